/*
 * Hosts a page in a RiseWebView whose URL comes from the app settings stored in the Room database,
 * and exposes this activity to page script under the name "android". Page events from the web view
 * switch a load view between loading, hidden and two network-error styles. The script-callable
 * methods answer by evaluating a named JavaScript callback with a JSON object built here. Bridge
 * calls arrive off the main thread, so each one moves its work onto the UI thread first. The
 * session token goes into the identity reply only while the web view's current URL shares scheme,
 * host and port with the configured page URL. The web view's pause, resume and destroy follow the
 * activity's lifecycle.
 */
package com.welvenex.parent.ui.mine

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import auth.VersionQuery
import com.alibaba.fastjson.JSONObject
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.data.AppVersion
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.widget.RiseWebView
import com.welvenex.parent.widget.SecondPageLoadView
import app.common.UserPrefs
import app.graphql.requestAuthSuccessFailure
import app.verifycode.UpdateDialog as VerifyCodeHelper
import app.navigation.NetworkUtils
import app.time.getStatusBarHeight
import app.lifecycle.showLong

class AboutActivity: RiseActivity() {
    /**
     * The configured page URL, kept as the reference origin for isPageOrigin; it is null when no
     * settings row exists, and then no URL matches.
     */
    private var pageUrl: String? = null

    override fun initBundle(bundle: Bundle?) {
        j.n.a.a.p(this,null)
        j.n.a.a.i(this)
        val webView = findViewById<RiseWebView>(R.id.webView)
        // Registered before loadUrl so the bridge is available to the first page load.
        webView.addJavascriptInterface(this,"android")
        val setting = RiseDatabase.getInstance(this).appSettingDao().get()
        val url = setting?.about_us_url
        pageUrl = url
        webView.loadUrl(url)
    }

    private fun isPageOrigin(url: String?): Boolean {
        // If either URL is null, the check fails. Scheme and host compare case-insensitively, but
        // ports compare as given: Uri.getPort returns -1 when the port is omitted, so a URL with
        // an explicit 443 does not match one that relies on the default.
        val expected = pageUrl?.let { Uri.parse(it) } ?: return false
        val actual = url?.let { Uri.parse(it) } ?: return false
        return expected.scheme.equals(actual.scheme, true) &&
            expected.host.equals(actual.host, true) &&
            expected.port == actual.port
    }

    override fun initLayout() {
        setContentView(R.layout.activity_about)
    }

    override fun afterCreate() {
        val webView = findViewById<RiseWebView>(R.id.webView)
        webView.setPageEventListener(object :RiseWebView.PageEventListener{
            override fun onStart() {
                findViewById<SecondPageLoadView>(R.id.pageLoadView).showLoading(color = "#BEBDC4")
            }
            override fun onLoadFinished() {
                // The status bar spacer is sized each time a page finishes loading, not at
                // creation.
                findViewById<View>(R.id.view_bg_state).updateLayoutParams<LinearLayout.LayoutParams>{
                    height = getStatusBarHeight()
                }
                findViewById<SecondPageLoadView>(R.id.pageLoadView).hide()
            }
            override fun onLoadError() {
                // The branch depends on the device's connectivity at the moment of the error, not
                // on the cause the web view reported.
                if (NetworkUtils.isNetworkAvailable(this@AboutActivity)) {
                    findViewById<SecondPageLoadView>(R.id.pageLoadView).showNetworkErrorIcon(color = "#BEBDC4")
                } else {
                    findViewById<SecondPageLoadView>(R.id.pageLoadView).showNetworkError(color = "#BEBDC4")
                }
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        findViewById<RiseWebView>(R.id.webView).destroyWebView()
    }
    override fun onPause() {
        super.onPause()
        findViewById<RiseWebView>(R.id.webView).onPause()
    }
    override fun onResume() {
        super.onResume()
        findViewById<RiseWebView>(R.id.webView).onResume()
    }
    private val helper by lazy { VerifyCodeHelper() }
    /***
     * 获取本地所保存的信息
     */
    @JavascriptInterface
    fun getIdentity(params: Any?){
        // webView.url must be read on the UI thread, which is why the origin check also sits
        // inside runOnUiThread.
        runOnUiThread {
            val webView = findViewById<RiseWebView>(R.id.webView)
            val map = JSONObject()
            if (isPageOrigin(webView.url)) {
                map["token"] = UserPrefs.getToken()
            }
            map["appVersion"] = UserPrefs.getVersionName()
            map["appName"] = "PARENT"
            map["id"] = UserPrefs.getChildId()
            map["deviceType"]= "mobile"
            map["childName"] = UserPrefs.getChildName()
            map["appVersion"] = UserPrefs.getVersionName()
            map["sysModel"] = Build.MODEL
            map["sysVersion"] = "Android ${Build.VERSION.RELEASE}"
            map["extraData"] = UserPrefs.getSensorsExtraData()
            // The fastjson object renders as JSON text, so the page receives an object literal as
            // the argument to _native_callback.
            webView.evaluateJavascript("_native_callback($map)") { }
        }
    }
    @JavascriptInterface
    fun needUpdate(params: Any?){
        runOnUiThread {
            val map = JSONObject()
            // Reflects the stored version state only; updateApp refreshes that state from the
            // server.
            map["needUpdate"] = AppVersion.needUpdate()
            findViewById<RiseWebView>(R.id.webView).evaluateJavascript("needUpdateCallback($map)") { }
        }
    }
    @JavascriptInterface
    fun updateApp(params: Any?){
        runOnUiThread {
            //检查更新
            val dataQuery = VersionQuery.builder()
                .version(UserPrefs.getVersionName())
                .os(Build.VERSION.RELEASE)
                .build()
            dataQuery.requestAuthSuccessFailure({
                val  newVersion = it?.version()?.version()
                // The fetched version is stored before needUpdate is asked, so the decision uses
                // the server's answer; a null response stores null.
                AppVersion.updateVersion(newVersion)
                if (AppVersion.needUpdate()) {
                    // This inner it is the version object passed to the dialog, shadowing the
                    // response.
                    it?.version()?.let {
                        helper.showUpdateDialog(this@AboutActivity, it)
                    }
                } else {
                    "已是最新版本".showLong()
                }
            },{
                false
            })
        }
    }
    @JavascriptInterface
    fun back(params: Any?){
        runOnUiThread {
            // Lets page script close the activity.
            finish()
        }
    }
}
