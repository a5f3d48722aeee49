/*
 * Hosts a full-screen web page for a job exercise or report and exposes itself to that page's
 * JavaScript as the "android" object. initBundle builds the page URL from intent extras and the
 * job mode, loads it, and wires load progress and load errors to the JobPageLoadView. The page
 * then drives native features through the @JavascriptInterface methods: image preview, video,
 * sound effects, audio playback through a MediaPlayerController, speech evaluation, toasts and
 * exit. Native results go back to the page by evaluating global JavaScript functions such as
 * _native_callback, audioStart, setTimeUpdate, endedPlay and setReadingResult on the web view. The
 * audioPlayer and the stopped flag are shared by the playback bridge methods, the player callbacks
 * and the lifecycle methods.
 */
package com.welvenex.parent.ui.job

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.StoragePaths
import app.common.UserPrefs
import app.config.ApiUrls
import app.download.media.PageCache
import app.download.media.SpeechEvaluator
import app.shared.core.media.library.AudioStartCallback
import app.shared.core.media.library.EndedPlayCallback
import app.job.notice.MediaPlayerController
import app.shared.core.media.library.ReadingErrorCallback
import app.shared.core.media.library.ReadingResultCallback
import app.job.notice.SoundPoolManager
import app.shared.core.media.library.StartRecordingCallback
import app.shared.core.media.library.TimeUpdateCallback
import app.statistics.DeviceFeature as ScreenUtils
import app.statistics.StsManager
import app.statistics.TokenCallback
import com.alibaba.fastjson.JSONObject as FastJSONObject
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.ui.RiseVideoPlayer
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Random
import app.time.LogUtils
import app.rxbus.EventBus
import app.time.getStatusBarHeight
import org.json.JSONException
import org.json.JSONObject

class TaskWebObjectiveActivity : RiseActivity() {

    /**
     * Set by stopNativeAll and cleared by each playNativeAudio call; while it is true, a
     * playback's onStop does not report endedPlay to the page.
     */
    private var stopped = false
    /**
     * Player from the latest startPlayback call with a non-null url. It is paused on pause, on
     * page stop and when a video starts, and released in onDestroy.
     */
    private var audioPlayer: MediaPlayerController? = null
    /**
     * Holds the URL built in initBundle.
     */
    private var pageUrl = ""
    /**
     * Intent extras read in initBundle and spliced into the page URL.
     */
    private var jobId: String? = ""
    private var taskType: String? = ""
    private var userJobId: String? = ""

    // back主动退出
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun back(action: Any?) {
        // The page calls this to close the screen; the argument is ignored.
        finish()
    }

    // clickImage查看大图
    @JavascriptInterface
    fun clickImage(resource: String) {
        // The argument must be JSON with a string "src". Malformed input or a missing key is only
        // logged, and no preview opens.
        try {
            val jsonObject = JSONObject(resource)
            val url = jsonObject.getString("src")
            // Bridge calls arrive on a WebView background thread, so the preview activity is
            // started on the UI thread.
            runOnUiThread {
                ImagePreviewActivity.startPreviewSingle(this, url)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // clickImages查看大图
    @JavascriptInterface
    fun clickImages(content: String) {
        try {
            val jsonObject = JSONObject(content)
            // Expects {"index": n, "data": [urls]}. For example, index 1 with three URLs opens the
            // preview at the second image. The index is passed on as given.
            val index = jsonObject.getInt("index")
            val images = jsonObject.getJSONArray("data")

            // Copies the JSON array into a list because the preview takes a List<String>.
            val stringList: MutableList<String> = ArrayList()
            for (i in 0 until images.length()) {
                val item = images.getString(i)
                stringList.add(item)
            }
            runOnUiThread {
                ImagePreviewActivity.startPreviewAt(this, stringList, index)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // finishLoading页面加载结束
    @JavascriptInterface
    fun finishLoading(type: String) {
        // All view work runs on the UI thread because the bridge call comes from another thread.
        runOnUiThread {
            // A missing or unparseable "success" leaves this false, so the page counts as failed.
            var success = false
            try {
                val jsonObject = JSONObject(type)
                success = jsonObject.getBoolean("success")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (success) {
                findViewById<JobPageLoadView>(R.id.pageLoadView)?.hide()
            } else {
                val errorType = try {
                    val jsonObject = JSONObject(type)
                    jsonObject.getString("type")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Only the "net" type shows the network error view; every other value shows the
                // generic failure view. Both views offer a retry that reloads the web view and an
                // exit that finishes the activity.
                if (errorType == "net") {
                    findViewById<JobPageLoadView>(R.id.pageLoadView).showNetworkError({
                        findViewById<RiseWebView>(R.id.webView).reload()
                    }, {
                        finish()
                    })
                } else findViewById<JobPageLoadView>(R.id.pageLoadView).showLoadFailed({
                    findViewById<RiseWebView>(R.id.webView).reload()
                }, {
                    finish()
                })
            }
        }
    }

    // getIdentity获取用户身份
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun getIdentity(jsonString: Any?) {
        runOnUiThread {
            // Builds the identity object the page reads. It holds the token, child id and child
            // name from UserPrefs, a fixed app name and device type, the app version, the device
            // model and OS version, and extra analytics data.
            val jsonObject = FastJSONObject()
            jsonObject["token"] = UserPrefs.token
            jsonObject["id"] = UserPrefs.childId
            jsonObject["appName"] = "PARENT"
            jsonObject["deviceType"] = "mobile"
            jsonObject["childName"] = UserPrefs.childName
            jsonObject["appVersion"] = UserPrefs.versionName
            jsonObject["sysModel"] = Build.MODEL
            jsonObject["sysVersion"] = "Android" + " " + Build.VERSION.RELEASE
            jsonObject["extraData"] = UserPrefs.sensorsExtraData
            // Passes the object to the page's global _native_callback. The script's result is
            // ignored.
            findViewById<RiseWebView>(R.id.webView)
                .evaluateJavascript("_native_callback($jsonObject)", IdentityJsCallback())
        }
    }

    // getSTS获取sts授权
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun getSTS(jsonString: Any?) {
        // Fetches an STS token through StsManager and hands the resulting JSON to the page's
        // getSTS function once the token is ready.
        StsManager.fetchToken(object : TokenCallback {
            override fun onTokenReady(json: FastJSONObject) {
                findViewById<WebView>(R.id.webView)?.evaluateJavascript("getSTS($json)", StsJsCallback())
            }
        })
    }

    // jobFinished作业完成后调用
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun jobFinished(jsonString: Any?) {
        // Posts event code 3005 on the EventBus; the page's argument is ignored.
        EventBus.send(3005)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // Full-screen mode hides the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // When ScreenUtils reports a notch or hasFtFeature, the root's parent gets a black
        // background. The content is also padded down by the status bar height, so the page sits
        // below that strip.
        if (ScreenUtils.hasNotch(this) || ScreenUtils.hasFtFeature(this)) {
            val container = findViewById<ConstraintLayout>(R.id.web_main)?.parent as? FrameLayout
            container?.setBackgroundColor(Color.parseColor("#000000"))
            findViewById<ConstraintLayout>(R.id.web_main).setPadding(
                0, getStatusBarHeight(), 0, 0
            )
        }

        val url: String
        // This random value in 0..999999 becomes the query string of the default URL, so repeated
        // opens of the same job request different URLs.
        val randomNumber = Random().nextInt(1_000_000)
        userJobId = intent.getStringExtra("userJobId")
        jobId = intent.getStringExtra("jobId")
        taskType = intent.getStringExtra("task_type")
        // job_mode picks the page. Mode 1 opens the talk exercise for userJobId and taskType, and
        // mode 2 opens the talk report for userJobId. Any other value (the default is 0) opens the
        // standard path jobId/childId/taskType/userJobId?random. For example, mode 2 with
        // userJobId 42 gives canTalkReportUrl/42.
        val jobMode = intent.getIntExtra("job_mode", 0)
        when(jobMode){
            1 -> url = "${ApiUrls.acquireInstance().canTalkExerciseUrl}/$userJobId/$taskType"
            2 -> url  = "${ApiUrls.acquireInstance().canTalkReportUrl}/$userJobId"
            else -> url = "${ApiUrls.acquireInstance().exerciseUrl}/$jobId/${UserPrefs.childId}/$taskType/$userJobId?$randomNumber"
        }
        pageUrl = url
        // The loading animation stays until the page calls finishLoading with success or an error
        // is reported.
        findViewById<JobPageLoadView>(R.id.pageLoadView).showLoading(R.drawable.anim_job_img_loading)
        findViewById<RiseWebView>(R.id.webView).loadUrl(url)
        //sa统计
        SensorsDataAutoTrackHelper.loadUrl2(findViewById<WebView>(R.id.webView),url)
        // Exposes this activity to the page's JavaScript as window.android. Every
        // @JavascriptInterface method here is callable through that name.
        findViewById<RiseWebView>(R.id.webView).addJavascriptInterface(this, "android")
        findViewById<RiseWebView>(R.id.webView).setPageEventListener(object :
            RiseWebView.PageEventListener {
            override fun onStart() {
                // Restarts the loading view whenever a new page load begins, such as after a
                // reload.
                findViewById<JobPageLoadView>(R.id.pageLoadView).startLoading()
            }

            override fun onLoadError() {
                // Web view load errors show an error view with reload and exit actions, as in
                // finishLoading.
                findViewById<JobPageLoadView>(R.id.pageLoadView).showError({
                    findViewById<RiseWebView>(R.id.webView).reload()
                }, {
                    finish()
                })
            }
        })
    }

    override fun initLayout() {
        setContentView(R.layout.activity_task_web_objective)
    }

    override fun onDestroy() {
        // Pauses and releases the player, tears down the web view, then calls PageCache.releaseAll
        // for the players it holds.
        super.onDestroy()
        audioPlayer?.pause()
        audioPlayer?.release()
        findViewById<RiseWebView>(R.id.webView)?.removeAllViews()
        findViewById<RiseWebView>(R.id.webView)?.destroy()
        PageCache.instance.releaseAll()
    }

    override fun onPause() {
        // Pauses the web view and any audio. onResume resumes only the web view, so audio stays
        // paused until the page plays it again.
        super.onPause()
        findViewById<RiseWebView>(R.id.webView).onPause()
        audioPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<RiseWebView>(R.id.webView).onResume()
    }

    // playAudio播放icon音效
    @JavascriptInterface
    fun playAudio(type: String) {
        // A missing or malformed "type" yields false, which matches neither branch, so nothing
        // plays. Only "CLICK" and "REWARD" map to SoundPoolManager sounds.
        val audioType = try {
            val jsonObject = JSONObject(type)
             jsonObject.getString("type")
        } catch (e: JSONException) {
            e.printStackTrace()
            false
        }
        if (audioType == "CLICK") {
            SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
        } else if (audioType == "REWARD") {
            SoundPoolManager.getInstance().playSound(SoundPoolManager.ONE_CLICK)
        }

    }

    // playNativeAudio播放音频(录音和原声)
    @JavascriptInterface
    fun playNativeAudio(jsonString: String?) {
        try {
            runOnUiThread {
                try {
                // Each call clears stopped, so the end of this playback is reported again even
                // after an earlier stopNativeAll.
                stopped = false
                if (jsonString != null) {
                    //jsonString的类型有这几种。AUDIO原声音频播放；
                    // RECORD录音播放
                    // EXERCISE单词练习后播放
                    val jsonObject = JSONObject(jsonString)
                    val type = jsonObject["type"].toString()
                    // For all three types, a call while audioPlayer is playing only pauses it and
                    // returns, so the page can use the same call to toggle playback off. Unknown
                    // types and null input do nothing.
                    when (type) {
                        "AUDIO" -> {
                            if (audioPlayer != null && audioPlayer!!.isPlaying) {
                                audioPlayer?.pause()
                                return@runOnUiThread
                            } else {
                                var audioPath = jsonObject["url"]?.toString()
                                // A missing "speed" throws JSONException and a non-numeric one
                                // throws NumberFormatException. Both are caught below, and nothing
                                // plays.
                                val speed = jsonObject["speed"].toString().toFloat()
                                // Library URLs map to local files: the libraryAppUrl text is
                                // replaced by StoragePaths.libraryPath, so libraryAppUrl +
                                // "/a.mp3" becomes libraryPath + "/a.mp3". Other URLs play as
                                // given.
                                if (audioPath != null && audioPath.startsWith(ApiUrls.acquireInstance().libraryAppUrl)) {
                                    audioPath =
                                        StoragePaths.libraryPath + audioPath.replace(ApiUrls.acquireInstance().libraryAppUrl, "")
                                    startPlayback(audioPath, speed, type)
                                } else startPlayback(audioPath, speed, type)
                            }
                        }
                        "EXERCISE" -> {
                            if (audioPlayer != null && audioPlayer!!.isPlaying) {
                                audioPlayer?.pause()
                                return@runOnUiThread
                            } else {
                                // EXERCISE passes playData through startPlayback, so the page gets
                                // it back in audioStart.
                                val playData = jsonObject["playData"].toString()
                                val audioPath = jsonObject["url"]?.toString()
                                val speed = jsonObject["speed"].toString().toFloat()
                                startPlayback(audioPath, speed, type, playData)
                            }
                        }
                        "RECORD" -> {
                            if (audioPlayer != null && audioPlayer!!.isPlaying) {
                                audioPlayer?.pause()
                                return@runOnUiThread
                            } else {
                                // RECORD plays at the default speed 1. The page gets no audioStart
                                // or time updates for it, only endedPlay.
                                val audioPath = jsonObject["url"]?.toString()
                                startPlayback(url = audioPath, type = type)
                            }
                        }
                    }
                }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // playVideo播放视频
    @JavascriptInterface
    fun playVideo(resource: String) {
        try {
            // path, cover_url, aspect_ratio and duration must all be present. A missing key throws
            // JSONException, which is logged, and no video opens.
            val jsonObject = JSONObject(resource)
            val path = jsonObject.getString("path")
            val coverUrl = jsonObject.getString("cover_url")
            val aspectRatio = jsonObject.getString("aspect_ratio")
            val duration = jsonObject.getString("duration")

            runOnUiThread {
                // Pauses native audio before the video player starts. The player uses path as the
                // video id and cover_url as the thumbnail.
                if (audioPlayer != null && audioPlayer!!.isPlaying) {
                    audioPlayer?.pause()
                }
                    val builder = RiseVideoPlayer.newBuilder().apply {
                        setVideoId(path)
                        setThumb(coverUrl)
                    }
                builder.start(this@TaskWebObjectiveActivity)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // recallBack回到app之前
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun recallBack(jsonString: Any?) {
        // Closes the screen when the page asks to go back to the app.
        finish()
    }

    // speechUnderstand开始朗读
    @JavascriptInterface
    fun speechUnderstand(jsonString: String?) {
        try {
            runOnUiThread {
                try {
                if (jsonString != null) {
                    // Requires a "content" key. That text goes to SpeechEvaluator, which checks
                    // the recording permission before it starts.
                    val jsonObject = JSONObject(jsonString)
                    val content = jsonObject["content"].toString()
                    SpeechEvaluator.getInstance()
                        .checkPermissionAndStart(this, content, object : SpeechEvaluator.EvaluationListener {
                            // The result reaches the page as setReadingResult({result, audio}),
                            // where audio is the path passed with the result.
                            override fun onResult(result: String?, path: String?) {
                                runOnUiThread {
                                    val readingResult = FastJSONObject()
                                    readingResult["result"] = result
                                    readingResult["audio"] = path
                                    findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                        "setReadingResult($readingResult)", ReadingResultCallback
                                    )
                                }
                            }

                            // Tells the page through startRecording() when recording begins.
                            override fun start() {
                                runOnUiThread {
                                    findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                        "startRecording()",
                                        StartRecordingCallback
                                    )
                                }
                            }

                            // Cancellation is only logged; the page is not notified.
                            override fun cancel() {
                                LogUtils.debug("cancel")
                            }

                            override fun onEnd() {
                                // On this end, the page gets an empty setReadingResult({}) and the
                                // user sees a short toast.
                                LogUtils.debug("error")
                                runOnUiThread {
                                    val readingResult = FastJSONObject()
                                    findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                        "setReadingResult($readingResult)", ReadingErrorCallback
                                    )
                                    Toast.makeText(
                                        this@TaskWebObjectiveActivity,
                                        "\u5f55\u97f3\u53d7\u635f\uff0c\u8bf7\u91cd\u65b0\u5f55\u97f3",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        })
                }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // stopNativeAll页面退出或重置
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun stopNativeAll(jsonString: Any?) {
        runOnUiThread {
            // Sets stopped before pausing, so the current playback's onStop skips endedPlay;
            // stopped stays true until the next playNativeAudio. Speech evaluation is also
            // stopped.
            stopped = true
            SpeechEvaluator.getInstance().stopEvaluation()
            if (audioPlayer != null && audioPlayer!!.isPlaying) {
                audioPlayer?.pause()
            }
        }
    }

    // stopSpeechUnderstand停止录音
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun stopSpeechUnderstand(jsonString: Any?) {
        // Stops the SpeechEvaluator on the UI thread.
        runOnUiThread(StopSpeechRunnable())
    }

    // toast弹窗
    @JavascriptInterface
    fun toast(jsonString: String?) {
        // Null input is ignored. Otherwise the "content" value is shown as a short toast on the UI
        // thread, and malformed JSON is only logged.
        if (jsonString != null) {
            try {
                runOnUiThread {
                    try {
                    val jsonObject = JSONObject(jsonString)
                    val content = jsonObject["content"].toString()
                    Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens url in a player taken from PageCache for the given speed and forwards its events to
     * the page. A null url does nothing and leaves the previous audioPlayer in place. type decides
     * which events are sent, and playData is echoed back in audioStart.
     */
    private fun startPlayback(
        url: String?,
        speed: Float = 1f,
        type: String,
        playData: String = ""
    ) {
        if (url != null) {
            audioPlayer = PageCache.instance.getOrCreate(speed)
            audioPlayer?.open(url, object : MediaPlayerController.PlayerCallback {
                override fun onReady() {
                    // Every type except RECORD gets audioStart with playData, which is empty
                    // unless the caller is EXERCISE.
                    if (type != "RECORD"){
                        runOnUiThread {
                            val jsonObject = FastJSONObject()
                            jsonObject["playData"] = playData
                            findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                "audioStart($jsonObject)",
                                AudioStartCallback
                            )
                        }
                    }
                }

                override fun onProgress(position: Long, bufferedPosition: Long) {
                    // Only AUDIO playback reports time updates, and only once position passes 0.
                    // Position is in milliseconds and is sent in seconds, so 2500 becomes 2.5.
                    if (type == "AUDIO") {
                        if (position > 0) {
                            val jsonObject = FastJSONObject()
                            jsonObject["time"] = position.toFloat() / 1000
                            runOnUiThread {
                                findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                    "setTimeUpdate(${jsonObject.toString()})",
                                    TimeUpdateCallback
                                )
                            }
                        }
                    }
                }

                override fun onStop() {
                    runOnUiThread {
                        // endedPlay carries the playback type so the page knows which audio ended;
                        // it is skipped after stopNativeAll.
                        if (!stopped) {
                            val jsonObject = FastJSONObject()
                            jsonObject["type"] = type
                            findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                "endedPlay($jsonObject)",
                                EndedPlayCallback
                            )
                        }
                    }
                }

            })
            audioPlayer?.startPlayback(url)
        }
    }

}
