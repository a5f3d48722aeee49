/*
 * Shows one exam report page full-screen in a WebView, loading the URL carried in the JSON
 * "report" extra. The activity exposes itself to page scripts as "android", offering back and
 * getIdentity. getIdentity replies only when the current page shares scheme, host and port with
 * the report URL; it then calls the page's setToken with user and device details. Page events
 * switch between the loading view, the error view and the content. Lifecycle calls are forwarded
 * to the WebView, and web storage is cleared on destroy.
 */
package com.welvenex.parent.ui.report

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebStorage
import android.widget.FrameLayout
import app.common.UserPrefs
import app.ext.setBoldTypeface
import app.statistics.hasFtFeature
import app.statistics.hasNotch
import app.time.getStatusBarHeight
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.entity.ChildExamReport
import com.welvenex.parent.widget.RiseWebView
import kotlinx.android.synthetic.main.activity_exam_report_web.*

class ExamReportWebActivity : RiseActivity() {
    private var report: ChildExamReport.ExamReport? = null

    // Called from page script as android.back. The argument is ignored.
    @JavascriptInterface
    fun back(msg: Any?) {
        finish()
    }

    override fun afterCreate() {
        super.afterCreate()
        btn_back.setOnClickListener {
            finish()
        }
    }

    /**
     * 获取当前选择的身份id
     */
    @JavascriptInterface
    fun getIdentity(msg: Any?) {
        // JavascriptInterface calls arrive off the main thread, while webView.url and
        // evaluateJavascript must be used on the UI thread.
        runOnUiThread {
            // Nothing is sent when report failed to parse or when the page has navigated to
            // another origin.
            if (!isReportOrigin(webView.url)) {
                return@runOnUiThread
            }
            // fastjson's JSONObject is a Map whose toString is JSON text, which is spliced
            // directly into the script as a JS object literal.
            val json: MutableMap<String, Any?> = JSONObject()
            json["token"] = UserPrefs.getToken()
            json["id"] = UserPrefs.getChildId()
            json["appName"] = "PARENT"
            json["deviceType"] = "mobile"
            json["childName"] = UserPrefs.getChildName()
            json["appVersion"] = UserPrefs.getVersionName()
            json["sysModel"] = Build.MODEL
            json["sysVersion"] = "Android" + " " + Build.VERSION.RELEASE
            json["extraData"] = UserPrefs.getSensorsExtraData()
            webView.evaluateJavascript("setToken($json)") { }
        }
    }

    private fun isReportOrigin(pageUrl: String?): Boolean {
        // Any missing piece returns false. Uri.getPort is -1 when no port is written, so a URL
        // without a port and one with an explicit port never match.
        val reportUri = report?.url?.let { Uri.parse(it) } ?: return false
        val pageUri = pageUrl?.let { Uri.parse(it) } ?: return false
        val reportHost = reportUri.host ?: return false
        return reportHost.equals(pageUri.host, ignoreCase = true) &&
                reportUri.scheme.equals(pageUri.scheme, ignoreCase = true) &&
                reportUri.port == pageUri.port
    }

    override fun initBundle(icicle: Bundle?) {
        super.initBundle(icicle)
        // The window is fullscreen, so on notched devices the content is padded down by the status
        // bar height over a black parent.
        if (hasNotch(this) || hasFtFeature(this)) {
            val view = web_main?.parent as? FrameLayout
            view?.setBackgroundColor(Color.parseColor("#000000"))
            web_main.setPadding(0, getStatusBarHeight(), 0, 0)
        }
        // Shared by the three callbacks. onLoadError sets it so that a following onLoadFinished
        // leaves the error view up, and onStart clears it again.
        var pageLoaded = false
        try {
            // If the extra is absent, report stays null, no URL is loaded and getIdentity never
            // answers.
            report = Gson().fromJson(intent.getStringExtra("report"), ChildExamReport.ExamReport::class.java)
        } catch (e: JSONException) {
        }
        // Only that one pageType value selects the first title. Anything else, including null,
        // gets "课堂报告".
        txt_title.text = when (intent.getStringExtra("pageType")) {
            "统考报告" -> "阶段性成长报告"
            else -> "课堂报告"
        }
        txt_title.setBoldTypeface()
        pageLoadView.showLoading(R.drawable.pic_loading_parent)
        val reportUrl = report?.url
        if (reportUrl != null) {
            webView.loadUrl(reportUrl)
        }

        // Page script reaches this activity's JavascriptInterface methods through the name
        // "android".
        webView.addJavascriptInterface(this, "android")
        webView.setPageEventListener(object : RiseWebView.PageEventListener {
            override fun onStart() {
                pageLoaded = false
                pageLoadView.startLoading()
            }

            override fun onLoadError() {
                pageLoaded = true
                // The error view offers retry via reload, or closing the screen.
                pageLoadView.showError({webView.reload()}, { finish() })
            }

            override fun onLoadFinished() {
                super.onLoadFinished()
                if (!pageLoaded) {
                    pageLoadView.hide()
                }
            }
        })
    }

    override fun initLayout() {
        // requestWindowFeature must run before setContentView adds content, so this order is
        // required.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_exam_report_web)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears WebStorage data for all of the app's WebViews, not only this page.
        WebStorage.getInstance().deleteAllData()
        webView?.removeAllViews()
        webView?.destroy()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView.onResume()
        super.onResume()
    }
}
