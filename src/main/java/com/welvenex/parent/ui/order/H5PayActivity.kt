/*
 * Shows a web page from the "url" extra in a WebView with JavaScript and DOM storage turned on,
 * and keeps every navigation inside that view. A link whose address passes isPayNotifyUrl closes
 * the screen with result code 2020. Any other link is loaded into the same WebView. start opens
 * the screen for a result with request code 2019, so the caller can match both codes in
 * onActivityResult.
 */
package com.welvenex.parent.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity

import kotlinx.android.synthetic.main.activity_h5.*

import app.time.logD
import app.time.newIntent

class H5PayActivity : RiseActivity() {
    override fun initLayout() {
        setContentView(R.layout.activity_h5)
    }

    override fun afterCreate() {
        btn_back.setOnClickListener {
            onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initBundle(extras: Bundle?) {
        j.n.a.a.p(this, rel_order)
        j.n.a.a.j(this)
        text_title.paint.isFakeBoldText = true

        web_view?.settings?.javaScriptEnabled = true
        web_view?.settings?.domStorageEnabled = true

        web_view?.webViewClient = object : WebViewClient() {
            // Returning true for every link stops the WebView's own handling, so other pages load
            // only through the loadUrl call below.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                logD("url 拦截  ${url}")
                // 支付结果回跳地址，结束页面并返回结果
                if (isPayNotifyUrl(url)) {
                    setResult(2020)
                    finish()
                } else {
                    web_view?.loadUrl(url)
                }
                return true
            }
        }

        web_view?.loadUrl(intent.getStringExtra("url"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the activity's own teardown.
        web_view?.destroy()
    }

    private fun isPayNotifyUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase() ?: return false
        if (host != "pay.example" && !host.endsWith(".pay.example")) return false
        return uri.path?.startsWith("/order/notify") == true
    }

    companion object {
        fun start(context: Activity, url: String) {
            context.startActivityForResult(newIntent(context, H5PayActivity::class.java, arrayOf("url" to url)),
                    2019, null)
        }
    }
}
