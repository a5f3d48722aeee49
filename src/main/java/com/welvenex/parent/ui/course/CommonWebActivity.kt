/*
 * Shows a full-screen web page whose address comes from the intent extra "url" and registers this
 * activity with the page script under the name "android". Page load events and the page's own
 * finishLoading report drive pageLoadView between its loading, hidden and error states, and every
 * error state offers a reload or closing the activity. Script calls arrive on a background thread,
 * so all view work is posted with runOnUiThread. getIdentity answers by running _native_callback
 * in the page with a JSON object of user and device data.
 */
package com.welvenex.parent.ui.course

import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.Toast

import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.widget.RiseWebView.PageEventListener
import com.welvenex.parent.widget.isSameOrigin
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import app.common.UserPrefs
import app.statistics.hasFtFeature
import app.statistics.hasNotch
import app.time.getStatusBarHeight

import kotlinx.android.synthetic.main.activity_common_web.*

import org.json.JSONException
import org.json.JSONObject

class CommonWebActivity : RiseActivity() {
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        window.setFormat(PixelFormat.TRANSLUCENT)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        // On these devices the web container is padded down by the status bar height and its
        // parent is painted black; if the parent is not a FrameLayout, only the padding applies.
        if (hasNotch(this) || hasFtFeature(this)) {

            val parent = web_main?.parent as? FrameLayout
            parent?.setBackgroundColor(Color.parseColor("#000000"))
            web_main.setPadding(0, getStatusBarHeight(), 0, 0)
        }

        pageLoadView.showLoadingBackground(R.mipmap._notice_loading_bg, 1)

        webView.apply {
            val url = intent.getStringExtra("url")
            loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(this, url)
            // Only the methods below marked @JavascriptInterface can be called by page script
            // through this object.
            addJavascriptInterface(this@CommonWebActivity, "android")

            setPageEventListener(object : PageEventListener {
                override fun onStart() {
                    pageLoadView.startLoading()
                }

                override fun onLoadError() {
                    // The first action reloads the same web view and the second closes the
                    // activity; finishLoading offers the same pair.
                    pageLoadView.showError({
                        webView.reload()
                    }, {
                        finish()
                    })
                }
            })
        }
    }

    override fun initLayout() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_common_web)
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroyWebView()
        webView?.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded so the web view follows the activity's lifecycle.
        webView.onPause()
    }


    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    @JavascriptInterface
    fun back(param: Any?) {
        finish()
    }

    @JavascriptInterface
    fun toast(params: String?) {
        // A null argument shows nothing. A missing "content" key throws and is only logged, and
        // non-string values are shown as text, e.g. {"content":3} shows "3".
        params ?: return
        runOnUiThread {
            try {
                val json = JSONObject(params)
                val content = json["content"].toString()
                Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * H5 点击页面中的一张图片，全屏预览，仅仅预览一张图
     */
    @JavascriptInterface
    fun clickImage(resource: String) {
        // Parsing runs on the calling thread and only the preview start is posted. A missing "src"
        // logs and opens nothing.
        try {
            val json = JSONObject(resource)
            val image = json.getString("src")
            runOnUiThread {
                ImagePreviewActivity.startPreviewSingle(this, image)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * H5 点击页面中的一张图片，全屏预览可左右滚动的多张图片
     */
    @JavascriptInterface
    fun clickImages(content: String) {
        // For example, {"index":1,"data":["a.png","b.png"]} opens the preview at "b.png". The
        // index is passed on without a range check.
        try {
            val json = JSONObject(content)
            val index = json.getInt("index")
            val data = json.getJSONArray("data")
            val list = ArrayList<String>()
            for (i in 0 until data.length()) {
                val image = data.getString(i)
                list.add(image)
            }
            runOnUiThread {
                ImagePreviewActivity.startPreviewAt(this, list, index)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * H5 加载完成
     */
    @JavascriptInterface
    fun finishLoading(type: String) {
        runOnUiThread {
            // Defaults to false, so malformed JSON or a missing "success" key takes the failure
            // branch.
            var isSuccess = false
            try {
                isSuccess = JSONObject(type).getBoolean("success")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (isSuccess) {
                pageLoadView?.hide()
            } else {
                var errorType: String? = null
                try {
                    // The string is parsed again. A missing "type" leaves null, which gives the
                    // generic failure view, so only "net" shows the network error.
                    errorType = JSONObject(type).getString("type")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (errorType == "net") {
                    pageLoadView.showNetworkError({
                        webView.reload()
                    }, {
                        finish()
                    })
                } else {
                    pageLoadView.showLoadFailed({
                        webView.reload()
                    }, {
                        finish()
                    })
                }
            }
        }
    }

    @JavascriptInterface
    fun getIdentity(param: Any?) {
        // The web view's url is read on the UI thread, after the check, before anything is sent.
        runOnUiThread {
            // Only a page with the scheme, host and port of the started url gets the identity.
            if (!isPageOrigin(webView.url)) return@runOnUiThread
            // Its text form is inserted as an object literal, e.g.
            // _native_callback({"token":"…","appName":"PARENT",…}).
            val json = com.alibaba.fastjson.JSONObject().apply {
                put("token", UserPrefs.getToken())
                put("id", UserPrefs.getChildId())
                put("appName", "PARENT")
                put("deviceType", "mobile")
                put("childName", UserPrefs.getChildName())
                put("appVersion", UserPrefs.getVersionName())
                put("sysModel", Build.MODEL)
                put("sysVersion", "Android ${Build.VERSION.RELEASE}")
                put("extraData", UserPrefs.getSensorsExtraData())
            }
            webView.evaluateJavascript("_native_callback($json)", EmptyValueCallback)
        }
    }

    /**
     * Compares the url the activity was started with against the given one.
     */
    private fun isPageOrigin(url: String?) = isSameOrigin(intent.getStringExtra("url"), url)

}
