/*
 * Shows the user guide web page in a WebView and lets that page call back into the activity.
 * initBundle builds the page address from the stored web domain, shows a loading background and
 * starts the load. The listener set in afterCreate then switches the load view between a spinner,
 * hidden, and a failure screen whose retry reloads the page. Lifecycle callbacks pause, resume and
 * destroy the WebView, and the page can close the screen, open the dialer or copy text through the
 * object registered as android.
 */
package com.welvenex.parent.ui.learning

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import app.statistics.copyClipboardText
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView
import app.keyboard.KeyboardHelper
import app.navigation.NetworkUtils
import app.lifecycle.ToastUtils

class UserGuideActivity : RiseActivity() {

    /**
     * Holds null for ids that were not found, and those ids are looked up again on each call,
     * since a stored null counts as a miss.
     */
    private val viewCache = HashMap<Int, View?>()

    // Looks a view up once by id and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> getCachedView(id: Int): T {
        var result = viewCache[id]
        if (result == null) {
            result = findViewById(id)
            viewCache[id] = result
        }
        return result as T
    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.setTransparent(this, null)
        KeyboardHelper.setLightMode(this)

        // Scripts in the page reach back, callPhone and copyLink under the name android.
        getCachedView<RiseWebView>(R.id.webView).addJavascriptInterface(this@UserGuideActivity, "android")
        // The setting's web_domain has useGuide appended with no separator, so the stored domain
        // must end where the path begins. url is null when there is no setting row or no domain.
        val url = RiseDatabase.getInstance(this).getAppSettingDao().getAppSetting()?.web_domain?.let { it + "useGuide" }
        getCachedView<JobPageLoadView>(R.id.pageLoadView).showLoadingBackground(R.drawable.bg_learning_loading)
        getCachedView<RiseWebView>(R.id.webView).loadUrl(url)
    }

    override fun initLayout() {
        setContentView(R.layout.activity_user_guide)
    }

    override fun afterCreate() {
        getCachedView<RiseWebView>(R.id.webView).setPageEventListener(object : RiseWebView.PageEventListener {
            override fun onLoadError() {
                // Offline failures get the network-error screen, and any other failure gets the
                // generic load-failed screen; both offer reload or finish.
                if (NetworkUtils.isNetConnected(this@UserGuideActivity)) {
                    getCachedView<JobPageLoadView>(R.id.pageLoadView).showLoadFailed(onRetry = { getCachedView<RiseWebView>(R.id.webView).reload() }, onBack = { finish() })
                } else {
                    getCachedView<JobPageLoadView>(R.id.pageLoadView).showNetworkError(onRetry = { getCachedView<RiseWebView>(R.id.webView).reload() }, onBack = { finish() })
                }
            }

            override fun onLoadFinished() {
                getCachedView<JobPageLoadView>(R.id.pageLoadView).hide()
            }

            override fun onStart() {
                getCachedView<JobPageLoadView>(R.id.pageLoadView).startLoading()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Media in the page is stopped before the WebView itself is paused.
        getCachedView<RiseWebView>(R.id.webView).stopMedia()
        getCachedView<RiseWebView>(R.id.webView).onPause()
    }

    override fun onResume() {
        super.onResume()
        getCachedView<RiseWebView>(R.id.webView).onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        getCachedView<RiseWebView>(R.id.webView).destroyWebView()
    }

    override fun onBackPressed() {
        // Back steps through the page's own history first and leaves the activity only when there
        // is none.
        if (getCachedView<RiseWebView>(R.id.webView).canGoBack()) {
            getCachedView<RiseWebView>(R.id.webView).goBack()
        } else {
            super.onBackPressed()
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun back(data: Any?) {
        // JavascriptInterface methods are called off the main thread, so finish is posted to the
        // UI thread.
        this.runOnUiThread(Runnable {
            finish()
        })
    }

    /**
     * 跳转到拨打号码的页面，但未拨打电话
     */
    @Suppress("unused")
    @JavascriptInterface
    fun callPhone(phonenumber: String?) {
        // Only ASCII digits survive, so "+1 (23) 4-5" becomes tel:12345 and a null number becomes
        // a bare tel:.
        val tel = "tel:" + (phonenumber?.filter { it in '0'..'9' } ?: "")
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(tel))
        this.runOnUiThread(Runnable {
            startActivity(intent)
        })
    }

    @Suppress("unused")
    @JavascriptInterface
    fun copyLink(link: String) {
        ToastUtils.showLong("复制成功!")
        copyClipboardText(link, this)
    }
}
