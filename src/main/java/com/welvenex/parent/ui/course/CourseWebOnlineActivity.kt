/*
 * Hosts a full-screen web page whose URL comes from the "url" intent extra, with a load overlay
 * covering it until the page reports its state. The web view's start and error events drive that
 * overlay. Page script calls methods exposed under the name "android" to show toasts, close the
 * screen, open image previews, end loading and request user details. Methods that touch views post
 * their work with runOnUiThread, because these calls do not arrive on the main thread. Views are
 * looked up by id on each use, so initBundle relies on the layout from initLayout already being
 * set.
 */
package com.welvenex.parent.ui.course

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import app.common.UserPrefs
import app.statistics.hasFtFeature
import app.statistics.hasNotch
import app.time.getStatusBarHeight

import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class CourseWebOnlineActivity : RiseActivity() {
    @SuppressLint("JavascriptInterface")
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        window.setFormat(PixelFormat.TRANSLUCENT)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // When either check is true, the black root background shows behind the status-bar-height
        // top padding, so the page starts below the status bar.
        if (hasNotch(this) || hasFtFeature(this)) {
            // The safe calls mean a missing view or a parent of another type only skips the colour
            // change.
            val rootLayout = findViewById<ConstraintLayout>(R.id.web_main)?.parent as? FrameLayout
            rootLayout?.setBackgroundColor(Color.parseColor("#000000"))
            findViewById<ConstraintLayout>(R.id.web_main)
                .setPadding(0, getStatusBarHeight(), 0, 0)
        }
        // The overlay is shown before the URL loads and stays until finishLoading hides it or an
        // error view replaces it.
        findViewById<JobPageLoadView>(R.id.pageLoadView).showLoadingBackground(R.drawable.bg_job_load_online, 1)
        // The same extra is read again in getIdentity as the origin to compare the current page
        // against.
        val url = intent.getStringExtra("url")
        findViewById<RiseWebView>(R.id.webView).let {
            it.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(it,url);
            // Exposes the methods marked @JavascriptInterface below to page script under the name
            // android.
            it.addJavascriptInterface(this, "android")
            it.setPageEventListener(object : RiseWebView.PageEventListener {
                override fun onStart() {
                    findViewById<JobPageLoadView>(R.id.pageLoadView).startLoading()
                }

                // Retry reloads the current page and back closes the screen.
                override fun onLoadError() {
                    findViewById<JobPageLoadView>(R.id.pageLoadView).showError(
                        onRetry = { findViewById<RiseWebView>(R.id.webView).reload() },
                        onBack = { finish() })
                }


            })
        }
    }

    override fun initLayout() {
        // The full-screen flag is set before setContentView, so the layout is inflated into a
        // window without the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_course_web_online)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<RiseWebView>(R.id.webView).let {
            it.destroyWebView()
            it?.removeAllViews()
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<RiseWebView>(R.id.webView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<RiseWebView>(R.id.webView).onResume()
    }

    @JavascriptInterface
    fun toast(json: String?) {
        if (json == null) return
        runOnUiThread {
            try {
                Toast.makeText(this, JSONObject(json)["content"].toString(), Toast.LENGTH_SHORT).show()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun back(json: Any?) {
        finish()
    }

    @JavascriptInterface
    fun clickImage(resource: String) {
        try {
            val jsonObject = JSONObject(resource)
            val data = jsonObject.getString("src")
            runOnUiThread {
                ImagePreviewActivity.startPreviewSingle(
                    this,
                    data
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun clickImages(content: String) {
        try {
            val jsonObject = JSONObject(content)
            val index = jsonObject.getInt("index")
            val jsonArray = jsonObject.getJSONArray("data")
            val data: MutableList<String> = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val image = jsonArray.getString(i)
                data.add(image)
            }
            runOnUiThread {
                ImagePreviewActivity.startPreviewAt(
                    this,
                    data,
                    index
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun finishLoading(type: String) {
        runOnUiThread {
            val success: Boolean = try {
                JSONObject(type).getBoolean("success")
            } catch (e: JSONException) {
                e.printStackTrace()
                false
            }

            if (success) {
                findViewById<JobPageLoadView>(R.id.pageLoadView)?.hide()
            } else {
                // When the type key is missing, the catch block yields Unit, which matches no
                // string and so falls to the else branch.
                val errorType = try {
                    JSONObject(type).getString("type")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                when (errorType) {
                    "net" -> {
                        findViewById<JobPageLoadView>(R.id.pageLoadView).showNetworkError(
                            {
                                findViewById<RiseWebView>(R.id.webView).reload()
                            },
                            {
                                finish()
                            }
                        )
                    }
                    else -> {
                        findViewById<JobPageLoadView>(R.id.pageLoadView).showLoadFailed(
                            {
                                findViewById<RiseWebView>(R.id.webView).reload()
                            },
                            {
                                finish()
                            }
                        )
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun getIdentity(json: Any?) {
        runOnUiThread {
            // A null URL becomes an empty string, whose parsed host is null, so it fails the check
            // below.
            val current = Uri.parse(findViewById<RiseWebView>(R.id.webView).url ?: "")
            val start = Uri.parse(intent.getStringExtra("url") ?: "")
            if (current.host == null || current.host != start.host || current.scheme != start.scheme) return@runOnUiThread
            val data = com.alibaba.fastjson.JSONObject()
            data["token"] = UserPrefs.getToken()
            data["id"] = UserPrefs.getChildId()
            data["appName"] = "PARENT"
            data["deviceType"] = "mobile"
            data["childName"] = UserPrefs.getChildName()
            data["appVersion"] = UserPrefs.getVersionName()
            data["sysModel"] = Build.MODEL
            // sysVersion first holds the bare release string, and the next line prefixes it, so
            // "13" becomes "Android 13".
            data["sysVersion"] = Build.VERSION.RELEASE
            data["sysVersion"] = "Android " + data["sysVersion"]
            data["extraData"] = UserPrefs.getSensorsExtraData()
            // The object's JSON text is inlined as the argument to the page's _native_callback
            // function. The result callback does nothing.
            findViewById<RiseWebView>(R.id.webView).evaluateJavascript(
                "_native_callback($data)"
            ) {}
        }
    }
}
