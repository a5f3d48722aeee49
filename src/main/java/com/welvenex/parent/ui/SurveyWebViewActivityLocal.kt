/*
 * Shows a survey page in a web view under a bold title bar, building the page URL from the "url"
 * extra plus pairs taken from a JSON "params" extra. The page calls back through postMessage,
 * which is exposed to JavaScript as surveyProxy. "load" and "size" messages drive the loading
 * overlay, "submit" posts event 10000 and closes the screen, and "close" just closes it. Load
 * failures and unreadable messages both show a data or network error whose retry reloads the page.
 */
package com.welvenex.parent.ui

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.rxbus.EventBus
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.widget.RisePageLoadView
import com.welvenex.parent.widget.RiseWebView
import app.config.QuestionnaireOp
import org.json.JSONObject

class SurveyWebViewActivityLocal : RiseActivity() {

    /**
     * Comes from the "index" extra, or -1 if that extra is absent, and is sent with event 10002
     * whenever the screen finishes.
     */
    var index: Int = -1

    override fun afterCreate() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener({
            onBackPressed()
        })
    }

    override fun initBundle(savedInstanceState: Bundle?) {

        j.n.a.a.p(this, findViewById<RelativeLayout>(R.id.rel_title))
        j.n.a.a.j(this)
        EventBus.register(this)
        findViewById<RelativeLayout>(R.id.rel_title).visibility = View.VISIBLE
        findViewById<View>(R.id.view_line).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_title).apply {
            paint.isFakeBoldText=true
        }.text = "调查问卷"

        findViewById<RisePageLoadView>(R.id.pageLoadView).showLoading()

        index = intent.getIntExtra("index", -1)
        // The interface is added before loadUrl so the page's script can reach surveyProxy as soon
        // as it runs.
        findViewById<RiseWebView>(R.id.webView).addJavascriptInterface(this, "surveyProxy");
        findViewById<RisePageLoadView>(R.id.pageLoadView).showLoading()

        findViewById<RiseWebView>(R.id.webView).setPageEventListener(object: RiseWebView.PageEventListener {
            override fun onStart() {

            }

            override fun onLoadFinished() {

            }

            // A connected device gets a data error, otherwise a network error; in both cases retry
            // reloads the web view.
            override fun onLoadError() {
                if (NetworkUtils.isNetworkConnected(this@SurveyWebViewActivityLocal)) {
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showDataError({
                        findViewById<RiseWebView>(R.id.webView).reload()
                    })
                } else {
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showNetworkError({
                        findViewById<RiseWebView>(R.id.webView).reload()
                    })
                }
            }

            override fun onFileChooser(webView: WebView?, uploadFile: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?) {
                    super.onFileChooser(webView, uploadFile, fileChooserParams)
            }
        })

        var url = intent.getStringExtra("url")

        //json string
        var jsonStr = if(TextUtils.isEmpty(intent.getStringExtra("params"))) "{}" else intent.getStringExtra("params")

        // Missing or empty params become "{}", which adds nothing to the URL. Each key is added as
        // "&key=value" in the order the JSONObject gives, so {"a":1,"b":"x"} adds "&a=1&b=x", and
        // the values are not encoded.
        var json = JSONObject(jsonStr)
        for (key in json.keys()) {
            url += "&" + key + "=" + json.get(key.toString())

        }

        url.substring(0, url.length - 1);
        findViewById<RiseWebView>(R.id.webView).loadUrl(url);
    }

    override fun initLayout() =  setContentView(R.layout.activity_web_view_local)

    /**
     * Unregistering pairs with the register call in initBundle, and the web view is destroyed
     * before the activity's own teardown.
     */
    override fun onDestroy() {
        EventBus.unregister(this)
        findViewById<RiseWebView>(R.id.webView).destroy();
        super.onDestroy()
    }

    /**
     * JavaScript calls arrive off the main thread, so the load, size and close branches post their
     * UI work to the web view.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            var json = JSONObject(message)
            val type = json.get("type");

            if (type == "load") {
                findViewById<RiseWebView>(R.id.webView).post {
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showLoading()
                }
            } else if (type == "size") {
                // Here "value" holds a nested JSON object with a height. The overlay is hidden
                // only when that height is a positive Int. Any other type fails the cast and falls
                // through to the catch.
                val height = JSONObject(json.get("value").toString()).get("height");
                if ((height as Int) > 0) {
                    findViewById<RiseWebView>(R.id.webView).post {
                        findViewById<RisePageLoadView>(R.id.pageLoadView).hide()
                    }
                }
            } else if (type == "submit") {
                ToastUtils.showLong("提交成功")
                // Event 10000 carries a QuestionnaireOp with type 2 and the "id" extra, which is
                // -1 when that extra is absent.
                EventBus.post(10000, QuestionnaireOp(
                    type = 2, id = intent.getIntExtra("id", -1)))
                this@SurveyWebViewActivityLocal.finish()
            } else if (type == "close") {
                findViewById<RiseWebView>(R.id.webView).post {
                    this.finish()
                }
            }
        } catch (e: Exception) {
            // A malformed message, a missing field or a wrong type gets the same error screens as
            // onLoadError.
            findViewById<RiseWebView>(R.id.webView).post {
            if (NetworkUtils.isNetworkConnected(this)) {
                findViewById<RisePageLoadView>(R.id.pageLoadView).showDataError({
                    findViewById<RiseWebView>(R.id.webView).reload()
                })
            } else {
                findViewById<RisePageLoadView>(R.id.pageLoadView).showNetworkError({
                    findViewById<RiseWebView>(R.id.webView).reload()
                })
            }
            }
        }
    }

    /**
     * Event 10002 is posted after super.finish, so both the submit and close paths report the
     * index.
     */
    override fun finish() {
        super.finish()
        EventBus.post(10002, index)
    }
}
