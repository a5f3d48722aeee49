/*
 * Shows a web page given by the "url" and "title" intent extras. The WebView's page events drive
 * pageLoadView: it shows loading on start, hides on finish, and shows an error screen on failure.
 * The activity exposes itself to page script as "android" with bridge methods for closing,
 * identity, copying, dialling and opening an order. JavascriptInterface methods are called on a
 * WebView background thread, so UI work in them is posted with runOnUiThread.
 */
package com.welvenex.parent.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import app.time.LogUtils
import app.navigation.NetworkUtils
import app.time.newIntent
import app.lifecycle.ToastUtils
import auth.OrderDetailsQuery
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.order.OrderDetailsActivity
import com.welvenex.parent.widget.RiseWebView
import com.welvenex.parent.widget.isSameOrigin
import app.statistics.copyClipboardText
import app.common.UserPrefs
import app.keyboard.KeyboardHelper
import java.io.IOException
import kotlinx.android.synthetic.main.activity_banner_web_currency.*
import org.json.JSONException

/**
 * @Description 轮播页的链接跳转通用页
 */
class BannerWebCurrencyActivity: RiseActivity() {
    override fun afterCreate() {
        btn_back.setOnClickListener { onBackPressed() }
        webView.setPageEventListener(object : RiseWebView.PageEventListener {
            override fun onLoadError() {
                // The failure screen depends on connectivity; both variants get a reload callback
                // and a finish callback.
                if (NetworkUtils.isNetworkAvailable(this@BannerWebCurrencyActivity)) {
                    pageLoadView.showLoadFailed({ webView.reload() }, { finish() })
                } else {
                    pageLoadView.showNetworkError({ webView.reload() }, { finish() })
                }
            }

            override fun onLoadFinished() {
                pageLoadView.hide()
            }

            override fun onStart() {
                pageLoadView.startLoading()
            }
        })
    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.setupKeyboard(this)
        KeyboardHelper.adjustForKeyboard(this)
        pageLoadView.showLoadingBackground(R.drawable.loading_background, 0)
        // Exposes every @JavascriptInterface method to pages loaded here as window.android; of
        // these, only getIdentity checks the origin.
        webView.addJavascriptInterface(this, "android")
        text_title.text = intent.getStringExtra("title")
        webView.loadUrl(intent.getStringExtra("url"))
        webView.allowNavigation()

    }

    @JavascriptInterface
    fun back(any: Any?) {
        // The argument is ignored; any call closes the page.
        runOnUiThread {
            finish()
        }
    }

    /**
    * @Description 与webView交互
    *               获取身份信息
     */
    @JavascriptInterface
    fun getIdentity(any: Any?) {
        runOnUiThread {
            // Only a page with the scheme, host and port of the started url gets the identity.
            if (!isPageOrigin(webView.url)) return@runOnUiThread
            val jsonObject = JSONObject()
            jsonObject.put("token", UserPrefs.getToken())
            jsonObject.put("id", UserPrefs.getChildId())
            jsonObject.put("appVersion", UserPrefs.getVersionName())
            jsonObject.put("appName", "PARENT")
            jsonObject.put("sysVersion", "Android ${Build.VERSION.RELEASE}")
            jsonObject.put("sysModel", Build.MODEL)
            jsonObject.put("deviceType", "mobile")
            jsonObject.put("extraData",UserPrefs.getSensorsExtraData())
            // The object's JSON text is inserted as a literal argument to the page's
            // _native_callback, and the result is ignored.
            webView.evaluateJavascript("_native_callback($jsonObject)") { }
        }
    }

    private fun isPageOrigin(url: String?) = isSameOrigin(intent.getStringExtra("url"), url)

    /**
     * @Description 点击复制功能
     */
    @JavascriptInterface
    fun copyLink(link: String) {
        ToastUtils.showLong("复制成功!")
        copyClipboardText(link, this)
    }

    @JavascriptInterface
    @Throws(IOException::class)
    fun callPhone(phone: String?) {
        // Keeps only ASCII digits, so "(01) 234-5" becomes "012345" and a null phone gives an
        // empty number.
        val digits = phone?.filter {
            it in '0'..'9'
        } ?: ""
        val uri = Uri.parse("tel:$digits")
        // ACTION_DIAL only opens the dialer prefilled and places no call.
        val intent = Intent(Intent.ACTION_DIAL, uri)
        runOnUiThread { startActivity(intent) }
    }

    /*
    *@JavascriptInterface
    * JS调用APP原生Api，定义一个方法
    * JS:window.android.nativePay(orderInfo)
    * orderInfo:json字符串
    *           type 为 1 时读取 courseHighInfo 并跳转订单详情
    * */
    @JavascriptInterface
    fun nativePay(orderInfo: String?) {
        LogUtils.logInfo("orderInfo  $orderInfo")
        var type: Int
        // Invalid JSON or a missing "type" sets type to -1, which matches no branch, so nothing
        // happens.
        try {
            type = org.json.JSONObject(orderInfo).getInt("type")
        } catch (e: JSONException) {
            e.printStackTrace()
            type = -1
        }

        // Only type 1 is handled; every other value is ignored.
        when(type) {
            1 -> {
                try {
                    // Parses again to pull out courseHighInfo; its raw JSON text is what gets
                    // passed on.
                    val courseHighInfo = org.json.JSONObject(orderInfo).getJSONObject("courseHighInfo").toString()
                    // Gson parsing only checks the data; the activity receives the string under
                    // "info".
                    val courseInfo = Gson().fromJson(courseHighInfo, OrderDetailsQuery.CourseHighInfo::class.java)
                    if (null != courseInfo) {
                        startActivity(newIntent(this, OrderDetailsActivity::class.java, Pair("info", courseHighInfo)), null)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy.
        webView.destroyWebView()
    }

    override fun onPause() {
        super.onPause()
        // Calls the widget's own pause, then the standard WebView onPause.
        webView.pauseWebView()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun initLayout() {
        setContentView(R.layout.activity_banner_web_currency)
    }
}
