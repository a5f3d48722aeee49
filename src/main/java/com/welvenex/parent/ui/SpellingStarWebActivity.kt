/*
 * Hosts a full-screen web page from the "url" extra and exposes this activity to its scripts as
 * the "android" object. The page drives the screen through that bridge: it reports load results,
 * shows toasts, opens image previews and the video player, and asks to log out or go back. It can
 * also read the user's identity once its origin matches the started url. Bridge methods run off
 * the UI thread, so each one that touches views hands that work to runOnUiThread.
 */
package com.welvenex.parent.ui

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.FrameLayout
import app.common.UserPrefs
import app.lifecycle.ToastUtils
import app.rxbus.AppEventBus
import app.statistics.hasFtFeature
import app.statistics.hasNotch
import app.time.getStatusBarHeight
import com.alibaba.fastjson.JSONObject as FastJSONObject
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.widget.RiseWebView
import com.welvenex.parent.widget.isSameOrigin
import kotlinx.android.synthetic.main.activity_spelling_star_web.*
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.FutureTask

class SpellingStarWebActivity : RiseActivity() {
    override fun initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Both calls come before setContentView, which the title request requires.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_spelling_star_web)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        AppEventBus.register(this)
        //解决刘海屏偏移问题
        if (hasNotch(this) ||  hasFtFeature(this)) {
            val parent = web_main?.parent as? FrameLayout //获取刘海屏底布局view
            parent?.setBackgroundColor(Color.parseColor("#000000")) //设置背景黑色
            web_main.setPadding(0, getStatusBarHeight(), 0, 0) //设置偏移
        }

        pageLoadView.setBackgroundRes(R.drawable.ic_spelling_star_load_bg)
        webView.apply {
            // getIdentity later compares the page's origin against this same extra.
            val url = intent.getStringExtra("url")
            loadUrl(url)

        }

        // Every @JavascriptInterface method below becomes callable from page script as
        // android.name(...), for whatever page the WebView shows.
        webView.addJavascriptInterface(this, "android")

        webView.setPageEventListener(object : RiseWebView.PageEventListener {
            override fun onStart() {
                pageLoadView.startLoading()
            }

            // The loader is not hidden here. The page hides it itself through finishLoading.
            override fun onLoadFinished() {
                super.onLoadFinished()

            }

            override fun onLoadError() {
                pageLoadView.showError({
                    webView.reload()
                }, {
                    finish()
                })
            }

            override fun onFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ) {
                super.onFileChooser(webView, filePathCallback, fileChooserParams)
            }

        })
    }



    override fun onDestroy() {
        super.onDestroy()
        // Web Storage is wiped for all origins before the WebView is destroyed. The bus
        // registration from initBundle is released last.
        WebStorage.getInstance().deleteAllData()
        webView?.removeAllViews()
        webView?.destroy()
        AppEventBus.unregister(this)

    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView?.onResume()
        super.onResume()
    }

    @JavascriptInterface
    fun toast(content: String?) {
        // Expects a string such as {"content":"Saved"}, and the value is shown via toString. A
        // missing key or bad JSON only logs, and a null argument does nothing.
        content?.let {
            try {
                val jsonObject = JSONObject(content)
                val value = jsonObject.get("content")
                runOnUiThread {
                    ToastUtils.showLong(value.toString())
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun getIdentity(finish: Any?): String {
        // Bridge calls arrive off the UI thread, where the page url must be read; only a page with
        // the scheme, host and port of the started url gets the identity.
        val pageUrl = FutureTask { webView.url }.also { runOnUiThread(it) }.get()
        // A page from any other origin gets an empty JSON object.
        if (!isPageOrigin(pageUrl)) return "{}"
        // The reply is a JSON string holding the token, the child id, the app and system versions,
        // the device model and the extra data from UserPrefs.
        val identity = FastJSONObject()
        identity.put("token", UserPrefs.getToken())
        identity.put("id", UserPrefs.getChildId())
        identity.put("appVersion", UserPrefs.getVersionName())
        identity.put("appName", "PARENT")
        identity.put("sysVersion", "Android" + " " + Build.VERSION.RELEASE)
        identity.put("sysModel", Build.MODEL)
        identity.put("deviceType", "mobile")
        identity.put("extraData", UserPrefs.getSensorsExtraData())
        return identity.toString()
    }

    private fun isPageOrigin(url: String?) = isSameOrigin(intent.getStringExtra("url"), url)

    @JavascriptInterface
    fun logout(value: Any?) {
        // Posts the code 403 on the app bus; what follows is up to the bus subscribers.
        AppEventBus.post(403)
    }

    @JavascriptInterface
    fun finishLoading(type: String) {
        // {"success":true} hides the loader, and bad JSON counts as failure. On failure,
        // {"type":"net"} shows the network error. Any other or missing type shows the generic
        // failure, because a parse error leaves a non-string value. Both views offer reload and
        // close.
        runOnUiThread {
            val success =
                try {
                    JSONObject(type).getBoolean("success")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    false
                }
            if (success) {
                pageLoadView?.hide()
            } else {
                val type =
                    try {
                        JSONObject(type).getString("type")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                if (type == "net")
                    pageLoadView.showNetworkError({
                        webView.reload()
                    }, {
                        finish()
                    })
                else pageLoadView.showLoadFailed({
                    webView.reload()
                }, {
                    finish()
                })
            }
        }
    }

    /**
     * 预览图片
     */
    @JavascriptInterface
    fun clickImage(resource: String) {
        // Expects {"src": url} and previews that one image. Bad JSON opens nothing.
        try {
            val imgJson = JSONObject(resource)
            val src = imgJson.getString("src")
            runOnUiThread {
                ImagePreviewActivity.startPreviewSingle(this, src)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun clickImages(content: String) {
        // For {"index":1,"data":["a.png","b.png"]}, the preview opens on b.png. A bad field aborts
        // the whole call, so no partial list is shown.
        try {
            val imgJson = JSONObject(content)
            val index = imgJson.getInt("index")
            val data = imgJson.getJSONArray("data")

            val imgList = ArrayList<String>()
            for (i in 0 until data.length()) {
                val src = data.getString(i)
                imgList.add(src)
            }
            runOnUiThread {
                ImagePreviewActivity.startPreviewAt(this, imgList, index)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 播放视频
     */
    @JavascriptInterface
    fun playVideo(resource: String) {
        // path and cover_url feed the player. aspect_ratio and duration must also be present,
        // because a missing key throws and the video never starts.
        try {
            val videoJson = JSONObject(resource)
            val videoId = videoJson.getString("path")
            val thumb = videoJson.getString("cover_url")
            videoJson.getString("aspect_ratio")
            videoJson.getString("duration")
            runOnUiThread {
                val builder = RiseVideoPlayer.newBuilder()
                builder.setVideoId(videoId)
                builder.setThumb(thumb)
                builder.start(this)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun back(finish: Any?) {
        finish()
    }
}
