/*
 * Hosts the picture-book library web page in a full-screen WebView and exposes this activity to
 * its JavaScript as the object "android". Page scripts call the @JavascriptInterface methods to
 * download books and sound effects, play audio, video and recordings, run speech evaluation,
 * preview images and share. Results go back through evaluateJavascript calls such as
 * setDownloadBookProgress, audioStart, endedPlay or setReadingResult, mostly wrapped in
 * runOnUiThread because bridge calls and download callbacks arrive on other threads. Playback goes
 * through startPlayer, which keeps the current MediaPlayerController in audioPlayer, and
 * nativeStopped decides whether a stop is reported to the page. initBundle builds the url and
 * wires the WebView, and onDestroy tears down the player, downloads and web storage.
 */
package com.welvenex.parent.ui.library

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.ui.RiseVideoPlayer
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView
import com.welvenex.parent.widget.isSameOrigin
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.common.StoragePaths
import app.common.UserPrefs
import app.lifecycle.ToastUtils
import app.config.ApiUrls
import app.shared.core.media.library.AudioStartCallback
import app.download.media.BookDownloader
import app.shared.core.media.library.DownloadBookProgressCallback
import app.shared.core.media.library.EndedPlayCallback
import app.download.media.LibraryBookLoader
import app.download.media.LibraryManager
import app.download.media.NoopValueCallback
import app.download.media.PageCache
import app.shared.core.media.library.ReadingErrorCallback
import app.shared.core.media.library.ReadingResultCallback
import app.download.media.SoundDownloader
import app.download.media.SoundPlayer
import app.download.media.SpeechEvaluator
import app.shared.core.media.library.StartRecordingCallback
import app.shared.core.media.library.TimeUpdateCallback
import app.job.notice.MediaPlayerController
import app.navigation.ActivityStack
import app.rxbus.EventBus
import app.statistics.BehaviorTracker
import app.statistics.hasFtFeature
import app.statistics.hasNotch
import app.time.LogUtils
import app.time.statusBarHeight
import java.util.Random
import java.util.concurrent.FutureTask
import org.json.JSONException

/**
 * 点读书的主界面
 */
class LibraryWebEntranceActivity : RiseActivity() {

    /**
     * Read from the "library_type" extra; 1 selects the "library_url" extra as the page address,
     * and any other value selects "url".
     */
    private var libraryType: Int = 0
    /**
     * Address loaded at start, including the random query suffix; getIdentity compares the live
     * page url against it.
     */
    private var currentUrl: String? = ""
    /**
     * Created once in initBundle, started by downloadBook and stopped in onDestroy.
     */
    private var bookDownloader: BookDownloader? = null
    /**
     * Controller from the latest startPlayer call. Each player branch pauses it instead of
     * starting a new track while it is playing, so a second tap acts as pause.
     */
    private var audioPlayer: MediaPlayerController? = null

    /**
     * True after stopNativeAll, so that a player stop caused by it is not reported to the page as
     * endedPlay; playNativeAudio clears it before each play request.
     */
    private var nativeStopped = false

    /**
     * Set in onResume; onPause reports the span from this value to pauseTimeMillis as library
     * study time.
     */
    private var resumeTimeMillis = 0L
    private var pauseTimeMillis = 0L

    /**
     * Called by the page to close the screen; the argument is ignored.
     */
    @JavascriptInterface
    fun back(content: Any?) {
        finish()
    }

    /**
     * Reports the locally stored books to the page as setDownloaded({"list": ...}). The work runs
     * on the UI thread because WebView calls must happen there, while bridge calls come in on a
     * background thread.
     */
    @JavascriptInterface
    fun checkLocalData(content: Any?) {
        runOnUiThread {
            val jsonObject = JSONObject()
            jsonObject["list"] = LibraryManager.getInstance().joinBookList()
            findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                    "setDownloaded($jsonObject)",
                    CheckLocalDataCallback
            )
        }
    }

    @JavascriptInterface
    fun checkLocalSounds(content: String?) {
        // A null or empty list is only logged, and the page then gets no progress call at all.
        if (null == content || 0 == content.length) {
            LogUtils.i("前端传的音效列表：为空")
        } else {
            // The page's raw JSON string is handed to the downloader as is and later to
            // SoundPlayer.preload, so both read the same list.
            SoundDownloader.getInstance().start(
                    jsonString = content,
                    listener = object : SoundDownloader.Listener {
                        override fun onComplete(total: Int) {
                            LogUtils.i("下载音效列表完毕：总大小为 $total")
                            runOnUiThread {
                                val jsonObject = JSONObject()
                                // Completion is reported as progress 100, and preload runs only
                                // after the download has finished.
                                jsonObject["progress"] = 100
                                findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                        "setDownloadSoundsProgress($jsonObject)",
                                        DownloadSoundsDoneCallback
                                )
                                SoundPlayer.getInstance().preload(content)
                            }
                        }

                        override fun onError(error: String?) {
                            LogUtils.i("下载音效列表失败：$error")
                            runOnUiThread {
                                val jsonObject = JSONObject()
                                // Failure is signalled as progress -1 through the same page
                                // function rather than through a separate one.
                                jsonObject["progress"] = -1
                                findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                        "setDownloadSoundsProgress($jsonObject)",
                                        DownloadSoundsFailedCallback
                                )
                            }
                        }

                        override fun onProgress(progress: Int) {
                            LogUtils.i("正在下载音效列表：当前进度为 $progress")
                            runOnUiThread {
                                val jsonObject = JSONObject()
                                jsonObject["progress"] = progress
                                findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                        "setDownloadSoundsProgress($jsonObject)",
                                        DownloadSoundsProgressCallback
                                )
                            }
                        }
                    }
            )
        }

    }

    /**
     * Expects {"src": url}; on a JSON error the stack trace is printed and no preview opens.
     */
    @JavascriptInterface
    fun clickImage(resource: String) {
        try {
            val image = org.json.JSONObject(resource).getString("src")
            runOnUiThread {
                ImagePreviewActivity.startPreviewSingle(this, image)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Expects {"index": n, "data": [url, ...]}, and all image strings are copied before switching
     * to the UI thread. Example: index 2 with three urls opens the preview at the third image.
     */
    @JavascriptInterface
    fun clickImages(content: String) {
        try {
            val jsonObject = org.json.JSONObject(content)
            val position = jsonObject.getInt("index")
            val jsonArray = jsonObject.getJSONArray("data")
            val images = ArrayList<String>()
            for (i in 0 until jsonArray.length()) {
                val image = jsonArray.getString(i)
                images.add(image)
            }
            runOnUiThread {
                ImagePreviewActivity.startPreviewAt(this, images, position)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Starts downloading one book unless LibraryManager's flag is already set. The flag is set
     * before starting and cleared in onComplete and onPageDone, so a second call during a download
     * returns at once.
     */
    @JavascriptInterface
    fun downloadBook(bookId: String?) {
        if (LibraryManager.isReady()) return
        LibraryManager.setReady(true)
        bookId?.let {
            bookDownloader?.start(this, it, object : BookDownloader.DownloadCallback {
                override fun onComplete() {
                    LibraryManager.setReady(false)
                    LibraryManager.getInstance().joinBookList()
                }

                // Reports the end of a download. content is inserted as-is into
                // setDownloadBookProgress(...), so it must already be a JavaScript expression.
                override fun onPageDone(content: String, error: String?) {
                    runOnUiThread {
                        LibraryManager.setReady(false)
                        // The error toast is skipped when the error text contains "CANCEL" or
                        // "Canceled", and also when no activity is current; the page still
                        // receives content in every case.
                        if (error == null || !error.contains("CANCEL")) {
                            if (error == null || !error.contains("Canceled")) {
                                if (ActivityStack.currentActivity() != null) {// 这里加一个判断：即取消下载的时候不会收到错误提示
                                    ToastUtils.showLong("下载出现了错误，请重新下载！")
                                }
                            }
                        }
                        findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                "setDownloadBookProgress($content)",
                                NoopValueCallback
                        )
                    }
                }

                // Progress content is passed straight through to setDownloadBookProgress.
                override fun onProgress(content: String) {
                    findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                            "setDownloadBookProgress($content)",
                            DownloadBookProgressCallback
                    )
                }
            })
        }
    }

    /**
     * A new loader is made for each call. On success the content is inserted as-is into
     * entranceBook(...); on failure only a toast is shown and the page is not told.
     */
    @JavascriptInterface
    fun entranceBook(bookId: String?) {
        LibraryBookLoader().loadBook(bookId, object : LibraryBookLoader.LoadCallback {
            override fun onError() {
                runOnUiThread {
                    ToastUtils.showLong("网络连接错误，请重试")
                }
            }

            override fun onResult(content: String) {
                runOnUiThread {
                    findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                            "entranceBook($content)",
                            EntranceBookCallback
                    )
                }
            }
        })
    }

    /**
     * Page-driven end of loading, parsed from {"success": bool, "type": ...}. Unparsable input
     * counts as failure, and a missing type becomes Unit, which falls through to the generic
     * load-failed view; only type "net" shows the network error view. In both error views the
     * first action reloads the page and the second closes the activity.
     */
    @JavascriptInterface
    fun finishLoading(type: String) {
        runOnUiThread {
            val success = try {
                org.json.JSONObject(type).getBoolean("success")
            } catch (e: JSONException) {
                e.printStackTrace()
                false
            }
            if (success) {
                findViewById<JobPageLoadView>(R.id.pageLoadView)?.hide()
            } else {
                val errorType: Any = try {
                    org.json.JSONObject(type).getString("type")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Unit
                }
                if (errorType == "net") {
                    findViewById<JobPageLoadView>(R.id.pageLoadView).showNetworkError({
                        findViewById<RiseWebView>(R.id.webView).reload()
                    }, {
                        finish()
                    })
                } else {
                    findViewById<JobPageLoadView>(R.id.pageLoadView).showLoadFailed({
                        findViewById<RiseWebView>(R.id.webView).reload()
                    }, {
                        finish()
                    })
                }
            }
        }
    }

    /**
     * Answers synchronously with a JSON string; FutureTask.get blocks this bridge thread until the
     * UI thread has read the url.
     */
    @JavascriptInterface
    fun getIdentity(content: Any?): String {
        // Bridge calls arrive off the UI thread, where the page url must be read; only a page with
        // the scheme, host and port of the started url gets the identity.
        val pageUrl = FutureTask { findViewById<RiseWebView>(R.id.webView).url }.also { runOnUiThread(it) }.get()
        // Any other page gets an empty object instead of the token and device fields.
        if (!isPageOrigin(pageUrl)) return "{}"
        val jsonObject = JSONObject()
        jsonObject["token"] = UserPrefs.token
        jsonObject["id"] = UserPrefs.childId
        jsonObject["appVersion"] = UserPrefs.versionName
        jsonObject["appName"] = "PARENT"
        jsonObject["sysVersion"] = "Android ${Build.VERSION.RELEASE}"
        jsonObject["sysModel"] = Build.MODEL
        jsonObject["deviceType"] = "mobile"
        jsonObject["extraData"] = UserPrefs.sensorsExtraData
        return jsonObject.toString()
    }

    /**
     * currentUrl is the started address, not the live one, so navigating to another origin changes
     * the result.
     */
    private fun isPageOrigin(url: String?) = isSameOrigin(currentUrl, url)

    /**
     * Posts 403 on the event bus, on which this activity registers in initBundle; the subscribers
     * decide what happens next.
     */
    @JavascriptInterface
    fun logout(content: Any?) {
        EventBus.instance.post(403)
    }

    /**
     * Dispatches on "type". AUDIO, EXERCISE, RECORD and the "header" kind of SOUNDS go through
     * startPlayer and toggle: while the current player is playing, it is paused and nothing new
     * starts. Other SOUNDS go to SoundPlayer without that check. A missing key or a non-numeric
     * speed is caught and ignored, and an unknown type shows a toast.
     */
    @JavascriptInterface
    fun playNativeAudio(content: String?) {
        runOnUiThread {
            try {
                // Cleared first so that after an earlier stopNativeAll, the stop of this new
                // playback is reported to the page again.
                nativeStopped = false
                content?.let {
                    val jsonObject = org.json.JSONObject(it)
                    val type = jsonObject["type"].toString()
                    when (type) {
                        "AUDIO" -> {
                            val audioPlayer = audioPlayer
                            if (null != audioPlayer && audioPlayer.isPlaying()) {
                                audioPlayer.pause()
                                return@runOnUiThread
                            }
                            val playUrl =
                                    if (jsonObject.has("url") && null != jsonObject["url"]) {
                                        jsonObject["url"].toString()
                                    } else {
                                        null
                                    }
                            // Speed comes as text: "1.5" gives 1.5f, while "fast" throws
                            // NumberFormatException, which is caught below.
                            val speed = jsonObject["speed"].toString().toFloat()
                            // Urls containing libraryAppUrl are played from the local library
                            // folder. Every occurrence of libraryAppUrl is removed and the rest is
                            // appended to libraryPath, e.g. libraryAppUrl + "b1/p3.mp3" becomes
                            // libraryPath + "b1/p3.mp3". Other urls are passed on unchanged, and
                            // startPlayer returns on null.
                            if (playUrl != null && playUrl.contains(ApiUrls.getInstance().libraryAppUrl)) {
                                val downloadUrl = StoragePaths.libraryPath + playUrl.replace(
                                        ApiUrls.getInstance().libraryAppUrl,
                                        ""
                                )
                                startPlayer(
                                        downloadUrl,
                                        speed,
                                        type
                                )
                            } else {
                                startPlayer(
                                        playUrl,
                                        speed,
                                        type
                                )
                            }
                        }
                        "EXERCISE" -> {
                            val audioPlayer = audioPlayer
                            if (null != audioPlayer && audioPlayer.isPlaying()) {
                                audioPlayer.pause()
                                return@runOnUiThread
                            }
                            // playData is passed through so the page gets it back in audioStart.
                            val playData = jsonObject["playData"].toString()
                            val url = jsonObject["url"]?.toString()
                            val speed = jsonObject["speed"].toString().toFloat()
                            startPlayer(
                                    url,
                                    speed,
                                    type,
                                    playData
                            )
                        }
                        "SOUNDS" -> {// 这里要部分可以走本地音频库
                            // playData is itself a JSON string that is parsed again, and its
                            // "type" picks the route.
                            var playUrl = jsonObject["url"]?.toString()
                            val playData = jsonObject["playData"].toString()
                            val data = org.json.JSONObject(playData)
                            if (data["type"].toString() == "header") {
                                val audioPlayer = audioPlayer
                                if (null != audioPlayer && audioPlayer.isPlaying()) {
                                    audioPlayer.pause()
                                    return@runOnUiThread
                                }
                                val speed = jsonObject["speed"].toString().toFloat()
                                // Header sounds are mapped to the local library path without the
                                // containment check that AUDIO uses.
                                playUrl = StoragePaths.libraryPath + playUrl?.replace(ApiUrls.getInstance().libraryAppUrl, "")
                                startPlayer(playUrl, speed, type, playData)
                            } else if (playUrl != null) {
                                // Short effects go to SoundPlayer and do not touch audioPlayer.
                                SoundPlayer.getInstance().play(playUrl)
                            }
                        }
                        "RECORD" -> {
                            val audioPlayer = audioPlayer
                            if (null != audioPlayer && audioPlayer.isPlaying()) {
                                audioPlayer.pause()
                                return@runOnUiThread
                            }
                            val url = jsonObject["url"]?.toString()
                            // Uses the default speed 1.0 and empty playData, and startPlayer sends
                            // no audioStart for RECORD.
                            startPlayer(url, audioType = type)
                        }
                        else -> ToastUtils.showLong("未知播放类型")
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requires path, cover_url, aspect_ratio and duration. The last two are only read, so a
     * missing one aborts with a JSON error before the video starts. Any playing audio is paused
     * first.
     */
    @JavascriptInterface
    fun playVideo(resource: String) {
        try {
            val jsonObject = org.json.JSONObject(resource)
            val videoId: String = jsonObject.getString("path")
            val coverUrl: String = jsonObject.getString("cover_url")
            jsonObject.getString("aspect_ratio")
            jsonObject.getString("duration")
            runOnUiThread {
                val audioPlayer = audioPlayer
                if (null != audioPlayer && audioPlayer.isPlaying()) {
                    audioPlayer.pause()
                }
                RiseVideoPlayer.newBuilder()
                        .setVideoId(videoId)
                        .setThumb(coverUrl)
                        .start(this)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Starts speech evaluation of the "content" text through SpeechEvaluator's permission check.
     * The page is told startRecording() when recording begins and setReadingResult with result and
     * audio on success. When evaluation ends without a result, it gets setReadingResult({}) plus a
     * toast; cancel is only logged.
     */
    @JavascriptInterface
    fun speechUnderstand(content: String?) {
        runOnUiThread {
            try {
                content?.let {
                    val jsonObject = org.json.JSONObject(it)
                    val text = jsonObject["content"].toString()
                    SpeechEvaluator.getInstance().checkPermissionAndStart(this, text, object : SpeechEvaluator.EvaluationListener {
                        override fun start() {
                            runOnUiThread { findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript("startRecording()", StartRecordingCallback) }
                        }

                        override fun onEnd() {
                            LogUtils.i("error")
                            runOnUiThread {
                                val readingResult = JSONObject()
                                findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript("setReadingResult($readingResult)", ReadingErrorCallback)
                                ToastUtils.showLong("录音受损，请重新录音")
                            }
                        }

                        override fun cancel() {
                            LogUtils.i("cancel")
                        }

                        override fun onResult(result: String?, audio: String?) {
                            runOnUiThread {
                                val readingResult = JSONObject()
                                readingResult["result"] = result
                                readingResult["audio"] = audio
                                findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript("setReadingResult($readingResult)", ReadingResultCallback)
                            }
                        }
                    })
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops everything native: evaluation is cancelled, the player is paused and sound effects are
     * stopped. Setting nativeStopped first keeps the player's onStop from sending endedPlay.
     */
    @JavascriptInterface
    fun stopNativeAll(content: Any?) {
        runOnUiThread {
            nativeStopped = true
            SpeechEvaluator.getInstance().cancelEvaluation()
            val playerController = audioPlayer
            if (null != playerController && playerController.isPlaying()) {
                playerController.pause()
            }
            SoundPlayer.getInstance().stop()
        }
    }

    /**
     * Ends the current evaluation through StopSpeechRunnable. Unlike stopNativeAll it calls
     * stopEvaluation rather than cancelEvaluation, and it leaves audio alone.
     */
    @JavascriptInterface
    fun stopSpeechUnderstand(content: Any?) {
        runOnUiThread(StopSpeechRunnable)
    }

    /**
     * All five keys must be present or a JSON error ends the call. Only WEIXIN and WEIXIN_CIRCLE
     * are shared; other types do nothing.
     */
    @JavascriptInterface
    fun toShare(content: String?) {
        runOnUiThread {
            try {
                content?.let {
                    val jsonObject = org.json.JSONObject(it)
                    val type = jsonObject["type"].toString()
                    val url = jsonObject["url"].toString()
                    val title = jsonObject["title"].toString()
                    val description = jsonObject["description"].toString()
                    val thumb = jsonObject["thumb"].toString()
                    when (type) {
                        "WEIXIN" -> shareToPlatform(
                                SHARE_MEDIA.WEIXIN,
                                url,
                                title,
                                description,
                                thumb
                        )
                        "WEIXIN_CIRCLE" -> shareToPlatform(
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                url,
                                title,
                                description,
                                thumb
                        )
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the "content" field of {"content": text} as a long toast; null input is ignored.
     */
    @JavascriptInterface
    fun toast(content: String?) {
        content?.let {
            runOnUiThread {
                try {
                    val jsonObject = org.json.JSONObject(it)
                    val textContent = jsonObject["content"].toString()
                    ToastUtils.showLong(textContent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        super.initBundle(savedInstanceState)
        EventBus.instance.register(this)
        // On notched screens the surrounding frame turns black and the content is padded by the
        // status bar height, so the page begins below the cut-out.
        if (hasNotch(this) || hasFtFeature(this)) {
            val background = findViewById<ConstraintLayout>(R.id.web_main)?.parent as? FrameLayout
            background?.setBackgroundColor(Color.parseColor("#000000"))
            findViewById<ConstraintLayout>(R.id.web_main).setPadding(0, statusBarHeight, 0, 0)
        }

        // True after a load error so that onLoadFinished does not hide the error view; onStart
        // resets it for the next load.
        var isShowFirstCurrentPage = false
        libraryType = intent.getIntExtra("library_type", 0)
        bookDownloader = BookDownloader()
        // A random value from 0 to 999999 gives each opening its own url, e.g. "?48213".
        val suffix = "?" + Random().nextInt(1000000)

        currentUrl = if (libraryType != 1) {
            intent.getStringExtra("url") + suffix
        } else {
            intent.getStringExtra("library_url")?.plus(suffix)
        }

        findViewById<JobPageLoadView>(R.id.pageLoadView).showLoading(R.drawable.job_page_load_loading)
        val webView = findViewById<RiseWebView>(R.id.webView)
        webView.loadUrl(currentUrl)
        SensorsDataAutoTrackHelper.loadUrl2(webView, currentUrl)
        // Exposes this activity's @JavascriptInterface methods to the page as window.android.
        webView.addJavascriptInterface(this, "android")
        webView.setPageEventListener(object : RiseWebView.PageEventListener {
            override fun onLoadError() {
                isShowFirstCurrentPage = true
                findViewById<JobPageLoadView>(R.id.pageLoadView).showError({
                    findViewById<RiseWebView>(R.id.webView).reload()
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

            override fun onStart() {
                isShowFirstCurrentPage = false
                findViewById<JobPageLoadView>(R.id.pageLoadView).startLoading()
            }

            // Hides the loading view only when no error was shown since the last onStart.
            override fun onLoadFinished() {
                super.onLoadFinished()
                if (!isShowFirstCurrentPage) {
                    findViewById<JobPageLoadView>(R.id.pageLoadView).hide()
                }
            }
        })
    }

    /**
     * Full-screen flags are set before setContentView inflates the layout.
     */
    override fun initLayout() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_library_web_entrance)
    }

    /**
     * Releases the current player and all cached players, stops book and sound downloads, clears
     * web storage and destroys the WebView. It also clears the download flag so a later screen can
     * start a download again.
     */
    override fun onDestroy() {
        super.onDestroy()
        val playerController = audioPlayer
        if (null != playerController) {
            playerController.pause()
            playerController.release()
        }
        PageCache.getInstance().releaseAll()
        bookDownloader?.stopDownload()
        SoundDownloader.getInstance().cancel()
        WebStorage.getInstance().deleteAllData()
        findViewById<RiseWebView>(R.id.webView)?.removeAllViews()
        findViewById<RiseWebView>(R.id.webView)?.destroy()
        LibraryManager.setReady(false)
        EventBus.instance.unregister(this)
    }

    /**
     * The WebView is paused before super. Then the span since onResume is reported as library
     * study time.
     */
    override fun onPause() {
        findViewById<RiseWebView>(R.id.webView)?.onPause()
        super.onPause()
        audioPlayer?.pause()
        pauseTimeMillis = System.currentTimeMillis()
        BehaviorTracker.getInstance().trackStudyDuration("library", resumeTimeMillis, pauseTimeMillis)
    }

    /**
     * Starts the timing span that onPause reports.
     */
    override fun onResume() {
        findViewById<RiseWebView>(R.id.webView)?.onResume()
        resumeTimeMillis = System.currentTimeMillis()
        super.onResume()
    }

    /**
     * Plays one url. It returns on null, takes a controller from PageCache for the given speed,
     * opens the url with callbacks and then starts playback. audioPlayer is replaced with the new
     * controller on each call.
     */
    private fun startPlayer(
            playUrl: String?,
            speed: Float = 1.0f,
            audioType: String?,
            playData: String? = ""
    ) {
        if (playUrl == null) return
        audioPlayer = PageCache.getInstance().getOrCreate(speed)
        audioPlayer?.let {
            it.open(playUrl, object : MediaPlayerController.PlayerCallback {
                override fun onReady() {
                    // RECORD playback sends no audioStart; other types hand playData back to the
                    // page.
                    if (audioType != "RECORD") {
                        runOnUiThread {
                            val jsonObject = JSONObject()
                            jsonObject["playData"] = playData
                            findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                    "audioStart($jsonObject)",
                                    AudioStartCallback
                            )
                        }
                    }
                }

                override fun onStop() {
                    runOnUiThread {
                        // Suppressed after stopNativeAll; otherwise the page learns which type
                        // ended.
                        if (!nativeStopped) {
                            val jsonObject = JSONObject()
                            jsonObject["type"] = audioType
                            findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                    "endedPlay($jsonObject)",
                                    EndedPlayCallback
                            )
                        }
                    }
                }

                override fun onProgress(currentPosition: Long, totalDuration: Long) {
                    // Only AUDIO gets time updates, and position 0 is skipped. Milliseconds are
                    // sent as seconds, e.g. 2500 becomes 2.5.
                    if (audioType == "AUDIO" && 0L < currentPosition) {
                        val jsonObject = JSONObject()
                        jsonObject["time"] = currentPosition.toFloat() / 1000
                        runOnUiThread {
                            findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                    "setTimeUpdate($jsonObject)",
                                    TimeUpdateCallback
                            )
                        }
                    }
                }

                override fun onError(type: String) {
                    super.onError(type)
                }

            })
        }
        audioPlayer?.startPlayback(playUrl)
    }

    /**
     * Shares a web link with title, description and thumbnail through the share SDK.
     */
    private fun shareToPlatform(
            media: SHARE_MEDIA?,
            url: String?,
            title: String?,
            description: String?,
            thumb: String?
    ) {
        // An empty string in any field cancels the share, but a null field passes this check:
        // title "" returns, while title null continues.
        when {
            url?.isEmpty() == true -> return
            title?.isEmpty() == true -> return
            description?.isEmpty() == true -> return
            thumb?.isEmpty() == true -> return
        }
        val web = UMWeb(url)
        web.title = title
        web.description = description
        web.setThumb(UMImage(this, thumb))
        ShareAction(this).setPlatform(media)
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        runOnUiThread {
                            ToastUtils.showLong("转发成功")
                            findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                    "shareEnd()",
                                    ShareResultCallback
                            )
                        }
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                        runOnUiThread {
                            LogUtils.i(platform)
                            findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                    "shareEnd()",
                                    ShareCancelCallback
                            )
                        }
                    }

                    override fun onStart(platform: SHARE_MEDIA?) {
                        findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                "shareEnd()",
                                ShareStartCallback
                        )
                        LogUtils.i(platform.toString())
                    }

                    override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                        runOnUiThread {
                            if (throwable?.message?.contains("2008") == true) {
                                ToastUtils.showLong("您手机没有微信，请先安装~")
                            } else {
                                ToastUtils.showLong(throwable?.message)
                            }
                            findViewById<RiseWebView>(R.id.webView)?.evaluateJavascript(
                                    "shareEnd()",
                                    ShareErrorCallback
                            )
                        }
                        LogUtils.i("$platform,${throwable?.message}")
                    }
                }).withMedia(web).share()
    }

}
