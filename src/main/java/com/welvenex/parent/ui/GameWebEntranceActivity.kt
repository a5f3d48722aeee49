/*
 * Hosts a full-screen web page whose address comes from the "url" intent extra. A loading view
 * stays up until the page finishes, and an error view offers reload or close. Page script reaches
 * this activity as "android": back closes it, logout posts 403 on the event bus, and getIdentity
 * hands token, child id and extra data to the page's setToken. The activity registers on the event
 * bus in initBundle and unregisters in onDestroy, which also wipes web storage and destroys the
 * web view.
 */
package com.welvenex.parent.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.FrameLayout
import com.alibaba.fastjson.JSONObject
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.widget.RiseWebView
import com.welvenex.parent.widget.isSameOrigin
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.activity_web.*
import app.common.UserPrefs
import app.statistics.DeviceFeature
import app.rxbus.EventBus
import app.time.getStatusBarHeight

class GameWebEntranceActivity : RiseActivity(){

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        EventBus.instance.register(this)

        // notch screens: black background, content kept below the status bar
        if(DeviceFeature.hasNotch(this) || DeviceFeature.hasFtFeature(this)){
            (web_main?.parent as? FrameLayout)?.setBackgroundColor(Color.parseColor("#000000"))
            web_main.setPadding(0,getStatusBarHeight(),0,0)
        }

        // Set true on error so that a finish callback arriving afterwards leaves the error view
        // showing instead of hiding it; onStart clears it for the next load.
        var pageLoaded : Boolean = false
        pageLoadView.showLoading(R.drawable.djr)

        val url = intent.getStringExtra("url")
        with(webView){
            loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(this, url);
            // Exposes the public @JavascriptInterface methods of this activity (back, getIdentity,
            // logout) to page script under the name "android".
            addJavascriptInterface(this@GameWebEntranceActivity, "android")
            setPageEventListener(object : RiseWebView.PageEventListener {
                override fun onStart() {
                    pageLoaded = false
                    pageLoadView.startLoading()
                }

                override fun onLoadFinished() {
                    super.onLoadError()
                    if(!pageLoaded) {
                        pageLoadView.hide()
                    }
                }

                override fun onLoadError() {
                    pageLoaded = true
                    pageLoadView.showError({ webView.reload() }, { finish() })
                }

                override fun onFileChooser(
                    webView: WebView?,
                    uploadFile: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?
                ) {
                    super.onFileChooser(webView, uploadFile, fileChooserParams)
                }
            })
        }
    }

    override fun initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_web)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes web storage for every origin, so page data does not carry over to the next
        // launch.
        WebStorage.getInstance().deleteAllData()
        webView?.removeAllViews()
        webView?.destroy()
        EventBus.instance.unregister(this)
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView.onResume()
        super.onResume()
    }

    @JavascriptInterface
    fun back(arg : Any?){
        finish()

    }

    @JavascriptInterface
    fun getIdentity(arg : Any?){
        // Interface calls arrive on a background thread, while webView.url and evaluateJavascript
        // must run on the main thread.
        runOnUiThread {
            // Only a page with the scheme, host and port of the started url gets the identity.
            if (!isPageOrigin(webView.url)) return@runOnUiThread
            val map = JSONObject()
            map["token"] = UserPrefs.getToken()
            map["id"] = UserPrefs.getChildId()
            map["extraData"] = UserPrefs.getSensorsExtraData()
            // The JSONObject's string form is JSON text, so the page receives an object literal as
            // setToken's argument; the return value is discarded.
            webView.evaluateJavascript("setToken($map)", NoopValueCallback)
        }
    }

    /**
     * Compares against the url the activity was started with, not the page currently shown.
     */
    private fun isPageOrigin(url: String?) = isSameOrigin(intent.getStringExtra("url"), url)

    @JavascriptInterface
    fun logout(arg:Any?){
        EventBus.instance.post(403)
    }
}
