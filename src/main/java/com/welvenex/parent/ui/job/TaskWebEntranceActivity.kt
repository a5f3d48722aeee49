/*
 * Hosts one job's web page full screen and bridges it to native code. initBundle builds the page
 * URL from the region extra, the job ids, the child id and a random query number, picks the
 * matching loading background, loads the page and registers this activity as the JavaScript object
 * "android". The page then calls the @JavascriptInterface methods, which arrive off the UI thread,
 * so those touching views post their work with runOnUiThread. Each time the screen resumes, the
 * page is asked for its latest data, and the activity's lifecycle events are forwarded to the
 * WebView.
 */
package com.welvenex.parent.ui.job

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import com.alibaba.fastjson.JSONObject as FastJsonObject
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.common.UserPrefs
import app.config.ApiUrls
import app.job.notice.SoundPoolManager
import app.time.IntentBuilder
import org.json.JSONException
import org.json.JSONObject
import java.util.Random

class TaskWebEntranceActivity : RiseActivity() {

    /**
     * Passed on to the next activity by toNextPage.
     */
    private var userJobId: String = ""
    private var jobId: String = ""
    /**
     * Region key that chooses both the URL base and the loading background.
     */
    private var userJobGeo: String = ""
    private var pageUrl: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Gives 0 to 999999 and is appended as the query string, so the URL usually differs
        // between openings.
        val randomNumber = Random().nextInt(1000000)
        userJobId = intent.getStringExtra("userJobId") ?: ""
        jobId = intent.getStringExtra("jobId") ?: ""
        // A missing extra falls back to "glaciers", which matches the else branches below.
        userJobGeo = intent.getStringExtra("UserJobGeo") ?: "glaciers"
        // Shape is base/jobId/childId/userJobId?random. For example, forests with jobId "7", child
        // "42", userJobId "9" and random 381 gives "<forestTaskUrl>/7/42/9?381". An unknown region
        // uses taskListUrl.
        var pageUrl = when (userJobGeo) {
            "glaciers" -> "${ApiUrls.getInstance().taskListUrl}/$jobId/${UserPrefs.childId}/$userJobId?$randomNumber"
            "forests" -> "${ApiUrls.getInstance().forestTaskUrl}/$jobId/${UserPrefs.childId}/$userJobId?$randomNumber"
            "deserts" -> "${ApiUrls.getInstance().desertTaskUrl}/$jobId/${UserPrefs.childId}/$userJobId?$randomNumber"
            "oceans" -> "${ApiUrls.getInstance().oceanTaskUrl}/$jobId/${UserPrefs.childId}/$userJobId?$randomNumber"

            else -> "${ApiUrls.getInstance().taskListUrl}/$jobId/${UserPrefs.childId}/$userJobId?$randomNumber"
        }

        // Loading background drawable for each region
        when (userJobGeo) {
            "glaciers" -> findViewById<JobPageLoadView>(R.id.pageLoadView).showLoadingBackground(R.drawable.bg_job_load_glaciers)
            "forests" -> findViewById<JobPageLoadView>(R.id.pageLoadView).showLoadingBackground(R.drawable.bg_job_load_forests)
            "deserts" -> findViewById<JobPageLoadView>(R.id.pageLoadView).showLoadingBackground(R.drawable.bg_job_load_deserts)
            "oceans" -> findViewById<JobPageLoadView>(R.id.pageLoadView).showLoadingBackground(R.drawable.bg_job_load_oceans)

            else -> findViewById<JobPageLoadView>(R.id.pageLoadView).showLoadingBackground(R.drawable.bg_job_load_glaciers)
        }


        // The local shadows the field, so it is copied across here.
        this.pageUrl = pageUrl
        val webView = findViewById<RiseWebView>(R.id.webView)
        webView.loadUrl(pageUrl)
        // Hands the same URL to the Sensors tracking helper.
        SensorsDataAutoTrackHelper.loadUrl2(webView, pageUrl)
        // Exposes this activity's @JavascriptInterface methods to page scripts as window.android.
        webView.addJavascriptInterface(this, "android")
        webView.setPageEventListener(object : RiseWebView.PageEventListener {
            override fun onStart() {
                findViewById<JobPageLoadView>(R.id.pageLoadView).startLoading()
            }

            // Both actions are offered: retry reloads the WebView, and the other closes the
            // screen.
            override fun onLoadError() {
                findViewById<JobPageLoadView>(R.id.pageLoadView).showError(
                    { findViewById<RiseWebView>(R.id.webView).reload() },
                    { finish() })
            }
        })
    }

    /**
     * Supplies the views that every findViewById in this class looks up.
     */
    override fun initLayout() {
        setContentView(R.layout.activity_task_web_entrance)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is torn down first, then its child views are removed.
        findViewById<RiseWebView>(R.id.webView).destroyWebView()
        findViewById<RiseWebView>(R.id.webView)?.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        findViewById<RiseWebView>(R.id.webView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<RiseWebView>(R.id.webView).onResume()
        // evaluateJavascript must run on the UI thread. The result of getLatestData() goes to
        // LatestDataCallback, which ignores it. This also runs on the first resume.
        runOnUiThread {
            findViewById<RiseWebView>(R.id.webView).evaluateJavascript(
                "getLatestData()",
                LatestDataCallback
            )
        }
    }

    @JavascriptInterface
    fun getIdentity(message: Any?) {
        runOnUiThread {

            val data = FastJsonObject()
            data.put("token", UserPrefs.token)
            data.put("id", UserPrefs.childId)
            data.put("appName", "PARENT")
            data.put("deviceType", "mobile")
            data.put("childName", UserPrefs.childName)
            data.put("appVersion", UserPrefs.versionName)
            data.put("sysModel", android.os.Build.MODEL)
            data.put("sysVersion", "Android" + " " + android.os.Build.VERSION.RELEASE)
            data.put("extraData", UserPrefs.sensorsExtraData)

            // $data is the JSON text of the object, so the call reads
            // _native_callback({"token":...}), which the page receives as an object literal.
            findViewById<RiseWebView>(R.id.webView).evaluateJavascript(
                "_native_callback($data)",
                GetIdentityCallback
            )
        }
    }

    @JavascriptInterface
    fun finishLoading(message: String) {
        runOnUiThread {
            val success = try {
                JSONObject(message).getBoolean("success")
            } catch (e: JSONException) {
                e.printStackTrace()
                false
            }
            if (success) findViewById<JobPageLoadView>(R.id.pageLoadView)?.hide()
            else {
                // On a parse error the catch yields Unit, so type is Any and fails the "net" check
                // below.
                val type = try {
                    JSONObject(message).getString("type")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Only "net" shows the network error. Any other type, including a parse failure,
                // shows the generic failure. Both screens offer reload or close.
                if (type == "net") findViewById<JobPageLoadView>(R.id.pageLoadView)
                    .showNetworkError(
                        { findViewById<RiseWebView>(R.id.webView).reload() },
                        { finish() })
                else findViewById<JobPageLoadView>(R.id.pageLoadView).showLoadFailed(
                    { findViewById<RiseWebView>(R.id.webView).reload() },
                    { finish() })
            }
        }
    }

    @JavascriptInterface
    fun back(message: Any?) {
        finish()
    }

    @JavascriptInterface
    fun toNextPage(message: String) {
        val type = try {
            // On failure type becomes false and brand becomes Unit, so neither matches any branch
            // and no screen opens.
            JSONObject(message).getString("type")
        } catch (e: JSONException) {
            e.printStackTrace()
            false
        }
        val brand = try {
            JSONObject(message).getString("brand")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // These types open the detail screen and pass the region along with the job ids.
        if (type == "STUDY" || type == "INTERACTION" || type == "SHARE" || type == "CHALLENGE" || type == "SHARE_TIME") {
            startActivity(IntentBuilder.createIntent(this, TaskDetailActivity::class.java, arrayOf<Pair<String, Any?>>("userJobId" to userJobId, "UserJobGeo" to userJobGeo, "task_type" to type)), null)
        } else if (type == "STUDY_TIME") {
            // For example, {"type":"STUDY_TIME","brand":"CAN_TALK"} adds job_mode 1, while any
            // other brand omits job_mode.
            if (brand == "CAN_TALK") {
                startActivity(IntentBuilder.createIntent(this, TaskWebObjectiveActivity::class.java, arrayOf<Pair<String, Any?>>(
                        "userJobId" to userJobId,
                        "jobId" to jobId,
                        "task_type" to type,
                        "job_mode" to 1
                    )
                ), null)
            } else {
                startActivity(IntentBuilder.createIntent(this, TaskWebObjectiveActivity::class.java, arrayOf<Pair<String, Any?>>(
                        "userJobId" to userJobId,
                        "jobId" to jobId,
                        "task_type" to type
                    )
                ), null)
            }
        } else if (type == "APPLY" || type == "VOCABULARY_TIME") {
            startActivity(IntentBuilder.createIntent(this, TaskWebObjectiveActivity::class.java, arrayOf<Pair<String, Any?>>(
                    "userJobId" to userJobId,
                    "jobId" to jobId,
                    "task_type" to type
                )
            ), null)
        } else if (type == "CANTALK_REPORT") {
            // Same screen as above, but with job_mode 2.
            startActivity(IntentBuilder.createIntent(this, TaskWebObjectiveActivity::class.java, arrayOf<Pair<String, Any?>>(
                    "userJobId" to userJobId,
                    "jobId" to jobId,
                    "task_type" to type,
                    "job_mode" to 2
                )
            ), null)
        }
    }

    @JavascriptInterface
    fun recallBack(message: Any?) {
        finish()
    }

    @JavascriptInterface
    fun playAudio(message: String) {
        val type = try {
            JSONObject(message).getString("type")
        } catch (e: JSONException) {
            e.printStackTrace()
            false
        }
        when (type) {
            "CLICK" -> SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
            "REWARD" -> SoundPoolManager.getInstance().playSound(SoundPoolManager.ONE_CLICK)
            else -> {}
        }
    }

}
