/*
 * Loads a notice page in RiseWebView from a URL passed in the intent, with the user's token filled
 * into it, and mirrors load progress in pageLoadView with a retry on failure. Intent extras also
 * choose whether the help button shows the tip or the warning dialog. They also decide whether a
 * return button is offered, which ends the screen with RESULT_OK for the caller.
 */
package com.welvenex.parent.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import app.time.log
import app.navigation.NetworkUtils
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.widget.RiseWebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.activity_store_notice.*
import app.keyboard.KeyboardHelper
import app.common.UserPrefs
import app.order.list.TipDialogFragment

class OrderPaymentNoticeActivity : RiseActivity() {

    private var isSwimming = false

    private val tipDialog = TipDialogFragment()

    override fun initLayout() {
        setContentView(R.layout.activity_store_notice)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initBundle(savedInstanceState: Bundle?) {

        KeyboardHelper.adjustLayout(this, rel_title)
        KeyboardHelper.hideOnTouch(this)

        text_title.paint.isFakeBoldText = true

        // notice_url is used as a format pattern with the token filled into its placeholder, and
        // without the extra the result is null.
        val url = intent?.getStringExtra("notice_url")?.format(UserPrefs.getToken())
        isSwimming = intent?.getBooleanExtra("swimming", false) ?: false
        val isReturn = intent?.getBooleanExtra("return", false) ?: false
        btn_return.visibility = if (isReturn) View.VISIBLE else View.GONE
        log("地址 $url")
        webView.loadUrl(url)

        // Passes the same URL to the Sensors Data tracking helper.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url)
    }

    override fun afterCreate() {

        webView.setPageEventListener(object : RiseWebView.PageEventListener {
            override fun onStart() {
                pageLoadView.showLoading()
            }

            override fun onLoadError() {
                // With a connection the failure is shown as a data error and otherwise as a
                // network error, and both retry by reloading the page.
                if (NetworkUtils.isNetworkAvailable(this@OrderPaymentNoticeActivity)) {
                    pageLoadView.showDataError {
                        webView.reload()
                    }
                } else {
                    pageLoadView.showNetworkError {
                        webView.reload()
                    }
                }
            }

            override fun onLoadFinished() {
                pageLoadView.hide()
            }

        })

        btn_back.setOnClickListener {
            onBackPressed()
        }

        btn_return.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        btn_help.setOnClickListener {
            if (isSwimming) {
                tipDialog.showTip(this@OrderPaymentNoticeActivity)
            } else {
                tipDialog.showWarning(this@OrderPaymentNoticeActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView's resources when the screen is destroyed.
        webView?.destroy()
    }

}
