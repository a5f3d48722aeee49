/*
 * Shows one video full screen. It can play the video from a downloaded local file, from a URL or
 * local path, or from a video id with STS credentials, and it can save id-based videos to local
 * storage. A serializable Builder carries the inputs in the "builder" intent extra. initBundle
 * reads it, builds the UI, creates the player through initPlayer and creates the downloader.
 * afterCreate then wires views and player callbacks, and it needs videoPlayer to exist already.
 * The player's state, info and error callbacks keep playState, playPosition and errorCode current,
 * and the buttons, gestures, retry and lifecycle methods branch on those fields. STS credentials
 * come from fetchSecurityToken, which reuses a cached token from preferences while it is valid.
 */
package com.welvenex.parent.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import auth.STSSecurityQuery
import app.graphql.requestAuthSuccessFailure
import app.common.ImageLoader
import app.common.StoragePaths
import app.common.getPrefs
import app.common.stringForRes
import video.upload.SecurityTokenChecker
import app.verifycode.BottomMenuDialog
import app.media.QualityLabels
import app.media.MediaScan as MediaLauncher
import media.kit.storage.videosDir
import app.time.LogUtils
import app.time.newIntent
import app.time.postOrSet
import app.permission.PermissionManager
import app.lifecycle.ToastUtils
import com.aliyun.downloader.AliDownloaderFactory
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.media.video.SecurityTokenInfo
import com.welvenex.parent.widget.QualityView
import com.welvenex.parent.widget.video.VideoFrameLayout
import com.welvenex.parent.widget.video.VideoGestureView
import com.welvenex.parent.widget.video.VideoTimelineView
import alvirix.library.widget.MediaSaveStateView
import alvirix.library.widget.VideoProgress
import java.io.File
import java.io.Serializable

/**
 * Implements SurfaceTextureListener so the TextureView's surface is handed to the player when it
 * becomes available and detached when it is destroyed.
 */
class RiseVideoPlayer : RiseActivity(), TextureView.SurfaceTextureListener {
    companion object {
        fun newBuilder() = Builder()
        fun builder() = newBuilder()

        /**
         * Serializable so the whole builder can travel as the "builder" intent extra, which
         * initBundle casts back. Every setter returns this same instance for chaining.
         */
        class Builder : Serializable {
            private var videoId: String? = null
            private var videoUrl: String? = null
            private var title: String? = null
            private var thumb: String? = null

            private var qualitySwitchable: Boolean = false

            // Compared with Configuration.ORIENTATION_* in initBundle. The default 0 equals
            // ORIENTATION_UNDEFINED, which selects sensor-driven rotation.
            private var orientation: Int = 0

            fun getOrientation(): Int = orientation

            fun isQualitySwitchable(): Boolean = qualitySwitchable

            fun getVideoId(): String? = videoId

            fun getVideoUrl(): String? = videoUrl

            fun getThumb(): String? = thumb

            fun getTitle(): String? = title

            fun setQualitySwitchable(qualitySwitchable: Boolean): Builder {
                this.qualitySwitchable = qualitySwitchable
                return this
            }

            // Launches the player with this builder under the key "builder", the same key
            // initBundle reads. When the context is an Activity, the enter transition is replaced
            // by no animation. Other contexts skip that step.
            fun start(context: Context) {
                context.startActivity(
                    newIntent(
                        context,
                        RiseVideoPlayer::class.java,
                        arrayOf<Pair<String, Any?>>("builder" to this)
                    ),
                    null
                )
                if (context is Activity) {
                    context.overridePendingTransition(0, 0)
                }
            }

            fun videoId(videoId: String?) = setVideoId(videoId)

            fun thumb(thumb: String?) = setThumb(thumb)

            fun setVideoId(videoId: String?): Builder {
                this.videoId = videoId
                return this
            }

            fun setVideoUrl(videoUrl: String?): Builder {
                this.videoUrl = videoUrl
                return this
            }

            fun setThumb(thumb: String?): Builder {
                this.thumb = thumb
                return this
            }

            // The resource page's names: a local file or an online address both play from videoUrl,
            // and the cover is the thumb. Online needs no flag here.
            fun setLocalPath(path: String?) = setVideoUrl(path)
            fun setUrl(url: String?) = setVideoUrl(url)
            fun setCover(cover: String?) = setThumb(cover)
            fun setOnline(online: Boolean) = this

            fun setTitle(title: String?): Builder {
                this.title = title
                return this
            }

            override fun toString(): String {
                return "Video Builder ( videoId=$videoId, videoThumb=$thumb )"
            }
        }
    }

    /**
     * Message 99 hides the back button, title, control bar and quality list and puts the window
     * into immersive full screen. While the timeline is being dragged it does nothing, so the
     * controls stay up until onSeekStop schedules a new hide. setControlsVisible is the only
     * sender and clears pending copies before sending.
     */
    private val controlHandler = Handler(Handler.Callback {
        return@Callback when (it.what) {
            99 -> {
                if (seeking.not()) {
                    findViewById<View>(R.id.btn_back).visibility = View.GONE
                    findViewById<View>(R.id.text_title).visibility = View.GONE
                    findViewById<View>(R.id.lin_control).visibility = View.GONE
                    findViewById<View>(R.id.qualityView).visibility = View.GONE

                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE)
                    return@Callback true
                }
                return@Callback false
            }

            else -> return@Callback false
        }
    })

    private lateinit var builder: Builder
    private lateinit var videoPlayer: AliPlayer

    private var securityTokenInfo: SecurityTokenInfo? = null
    private var definition: String? = null
    /**
     * Last state reported by the player's state listener. Every play, pause and resume decision in
     * the click, gesture and lifecycle handlers branches on it.
     */
    private var playState = 0
    /**
     * Last CurrentPosition in ms from the info listener. Retry and download completion copy it
     * into position and seek back to it after loading a source.
     */
    private var playPosition = 0L
    /**
     * Set by the player error listener, and forced to ERROR_SERVER_POP_UNKNOWN when credentials
     * are missing. Retry treats that value as the cue to fetch a new STS token.
     */
    private var errorCode = ErrorCode.ERROR_UNKNOWN
    private var seeking = false
    /**
     * True from downloader prepared until completion or error. While set, player buffering events
     * leave the progress view alone, and onDestroy deletes the partial file.
     */
    private var downloading = false
    private lateinit var saveDialog: BottomMenuDialog
    private var downloader: AliMediaDownloader? = null
    /**
     * Set to true when a download finishes, and to false when it fails or no token is available.
     * The observer in initBundle shows the matching save state.
     */
    private val saveState = MutableLiveData<Boolean>()

    /**
     * Local copy of the video. When it is present, playback uses it instead of the network, and
     * retry deletes it.
     */
    private var videoFile: File? = null
    private var vidSts: VidSts? = null
    /**
     * Seek target copied from playPosition just before a source is reloaded.
     */
    private var position: Long = 0L

    override fun initLayout() {
        setContentView(R.layout.activity_video_player)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Reads the builder, fills in the cover and title, builds the save menu, applies orientation
     * and quality-button visibility, then creates the player and the downloader.
     */
    override fun initBundle(savedInstanceState: Bundle?) {
        builder = intent.getSerializableExtra("builder") as Builder

        ImageLoader.with(RiseApp.getInstance())
            .load(builder.getThumb())
            .placeholder(ColorDrawable(Color.parseColor("#F3F3F3")))
            .into(findViewById<ImageView>(R.id.img_thumb))

        findViewById<TextView>(R.id.text_title).text = builder.getTitle()

        val frameLayout = findViewById<VideoFrameLayout>(R.id.frame_video)
        frameLayout.controller
            .n()
            .b()

        frameLayout.positionAnimator
            .u(false)

        val menuBuilder = BottomMenuDialog.BottomMenuBuilder()
        menuBuilder.addText(stringForRes(R.string.save_to_album))
        menuBuilder.addMargin()
        menuBuilder.addCancel()

        this.saveDialog = menuBuilder.build()

        saveState.observe(this, Observer {
            if (it == true) {
                findViewById<MediaSaveStateView>(R.id.save_state)
                    .showSaveState(true)
            } else {
                findViewById<MediaSaveStateView>(R.id.save_state)
                    .showSaveState(false)
            }
        })

        // An orientation value outside these three cases leaves requestedOrientation as the
        // manifest or theme set it.
        when (builder.getOrientation()) {
            Configuration.ORIENTATION_PORTRAIT -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }

            Configuration.ORIENTATION_UNDEFINED -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }

        // The quality button appears only when switching is enabled and no URL or path was given,
        // so only vid-based playback can show it.
        if (builder.isQualitySwitchable() && builder.getVideoUrl().isNullOrEmpty()) {
            findViewById<TextView>(R.id.btn_quality).visibility = View.VISIBLE
        }

        initPlayer()
        initDownloader()
    }

    override fun afterCreate() {
        findViewById<TextureView>(R.id.surfaceView)
            .surfaceTextureListener = this

        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }

        // Toggles the quality list, highlighting the current definition, or FD before any track is
        // known. It then restarts the 3 s auto-hide if playing, or keeps the controls up
        // otherwise.
        findViewById<TextView>(R.id.btn_quality).setOnClickListener {
            if (findViewById<QualityView>(R.id.qualityView).isShown) {
                findViewById<QualityView>(R.id.qualityView)
                    .hide()
            } else {
                findViewById<QualityView>(R.id.qualityView)
                    .highlightQuality(definition ?: "FD")
            }

            if (playState == IPlayer.started) {
                setControlsVisible(visible = false, delay = 3000)
            } else {
                setControlsVisible(visible = true)
            }
        }

        findViewById<QualityView>(R.id.qualityView)
            .setOnQualityClickListener {
                // The button label is not changed here. It changes only when onChangedSuccess
                // reports the new definition.
                videoPlayer.selectTrack(it.index)
                if (playState == IPlayer.started) {
                    setControlsVisible(visible = false, delay = 3000)
                } else {
                    setControlsVisible(visible = true)
                }
            }

        // Clears the error panel and re-enables input, then reloads. An existing downloaded file
        // is deleted and errorCode is forced, so the branch below refetches STS credentials and
        // plays the vid from the network. Any other error just re-prepares the current source at
        // the last position.
        findViewById<TextView>(R.id.btn_retry).setOnClickListener {
            LogUtils.print("错误码 $errorCode")

            findViewById<LinearLayout>(R.id.lin_error).visibility = View.GONE
            findViewById<ImageView>(R.id.btn_play).isEnabled = true
            findViewById<VideoTimelineView>(R.id.timeline).setDragEnable(true)
            findViewById<VideoGestureView>(R.id.view_event).isEnabled = true

            if (videoFile != null && videoFile!!.exists()) {
                videoFile?.delete()
                videoFile = null

                errorCode = ErrorCode.ERROR_SERVER_POP_UNKNOWN
            }

            if (errorCode == ErrorCode.ERROR_SERVER_POP_UNKNOWN) {
                LogUtils.print("授权过期,重新获取STS授权码")

                fetchSecurityToken {
                    // A null token puts back the same disabled state and error panel that
                    // initPlayer shows, including the 500 code text.
                    if (it == null) {
                        findViewById<ImageView>(R.id.btn_play).isEnabled = false
                        findViewById<VideoTimelineView>(R.id.timeline).setDragEnable(false)
                        findViewById<VideoGestureView>(R.id.view_event).isEnabled = false
                        errorCode = ErrorCode.ERROR_SERVER_POP_UNKNOWN

                        findViewById<View>(R.id.lin_error).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.text_error_message).text = "Sts is Null"
                        findViewById<TextView>(R.id.text_error_code).text = "错误码:500"
                    } else {
                        vidSts = VidSts()
                        vidSts?.vid = builder.getVideoId()
                        vidSts?.accessKeyId = securityTokenInfo?.accessKeyId
                        vidSts?.accessKeySecret = securityTokenInfo?.accessKeySecret
                        vidSts?.securityToken = securityTokenInfo?.securityToken

                        // Resumes where the failed playback stopped; for example, a last
                        // CurrentPosition of 42000 ms seeks to 0:42 after prepare.
                        position = playPosition

                        videoPlayer.setDataSource(vidSts)
                        videoPlayer.prepare()
                        videoPlayer.isAutoPlay = true
                        videoPlayer.seekTo(
                            position,
                            IPlayer.SeekMode.Accurate
                        )
                    }
                }
            } else {
                position = playPosition

                videoPlayer.isAutoPlay = true
                videoPlayer.prepare()
                videoPlayer.seekTo(
                    position,
                    IPlayer.SeekMode.Accurate
                )
            }
        }

        // Double tap mirrors the play button. From completion it re-prepares with autoplay instead
        // of calling start. Other states such as idle or error are ignored.
        findViewById<VideoGestureView>(R.id.view_event)
            .setEventListener(object : VideoGestureView.GestureListener {
                override fun onDoubleTap() {
                    if (playState == IPlayer.completion) {
                        videoPlayer.isAutoPlay = true
                        videoPlayer.prepare()
                    } else if (playState == IPlayer.prepared || playState == IPlayer.paused) {
                        videoPlayer.start()
                    } else if (playState == IPlayer.started) {
                        videoPlayer.pause()
                    }
                }

                // Single tap toggles the chrome. Hiding uses delay 0, so message 99 runs on the
                // handler's next pass.
                override fun onSingleTapConfirmed() {
                    if (findViewById<LinearLayout>(R.id.lin_control).isShown) {
                        setControlsVisible(visible = false, delay = 0)
                    } else {
                        setControlsVisible(visible = true)
                    }
                }

                // Saving is offered only for vid-based playback without quality switching. The
                // dialog's callback requests storage permission before prepareDownload runs.
                override fun onLongPress() {
                    if (builder.getVideoUrl() != null) return
                    if (builder.isQualitySwitchable()) return

                    saveDialog.show(this@RiseVideoPlayer) {
                        PermissionManager.of(
                            this@RiseVideoPlayer,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).request {
                            if (it.granted) {
                                prepareDownload()
                            } else {
                                ToastUtils.showLong("没有存储权限")
                            }
                        }
                    }
                }

            })

        // Maps the current state to start, pause or re-prepare. In any other state the tap does
        // nothing.
        findViewById<ImageView>(R.id.btn_play).setOnClickListener {
            if (playState == IPlayer.prepared) {
                videoPlayer.start()
            } else if (playState == IPlayer.started) {
                videoPlayer.pause()
            } else if (playState == IPlayer.paused) {
                videoPlayer.start()
            } else if (playState == IPlayer.completion) {
                videoPlayer.isAutoPlay = true
                videoPlayer.prepare()
            }
        }

        val videoTimelineView = findViewById<VideoTimelineView>(R.id.timeline)
        // While dragging, auto-hide is frozen and player position updates skip the timeline, but
        // the time label follows the thumb. The real seek is issued once, on release.
        videoTimelineView.setOnSeekBarChangeListener(object : VideoTimelineView.SeekListener {
            override fun onSeekStart(seekBar: VideoTimelineView) {
                seeking = true
            }

            override fun onProgressChanged(
                seekBar: VideoTimelineView,
                progress: Long,
                fromUser: Boolean,
            ) {
                findViewById<TextView>(R.id.text_progress).text = formatTime(progress)
            }

            override fun onSeekStop(seekBar: VideoTimelineView) {
                seeking = false
                setControlsVisible(visible = false, delay = 3000)
                videoPlayer.seekTo(seekBar.progress, IPlayer.SeekMode.Accurate)
            }
        })

        // Timeline max and the duration label come from the prepared source, so they refresh on
        // every prepare, including after retry or download.
        videoPlayer.setOnPreparedListener {
            LogUtils.log("视频资源准备完成", tag = "video_log")
            videoTimelineView.setMax(videoPlayer.duration)

            findViewById<TextView>(R.id.text_duration).text = formatTime(videoPlayer.duration)
        }
        // Track listeners are registered only when quality switching is enabled.
        if (builder.isQualitySwitchable()) {
            // Lists every track the source reports and marks the current VOD definition,
            // defaulting to FD when no current track is returned.
            videoPlayer.setOnTrackReadyListener {
                val videoInfos = it.trackInfos
                val currentTrack = videoPlayer.currentTrack(TrackInfo.Type.TYPE_VOD)

                definition = "FD"
                if (currentTrack != null) {
                    definition = currentTrack.vodDefinition
                }

                findViewById<TextView>(R.id.btn_quality).text =
                    QualityLabels.getQualityLabel(this@RiseVideoPlayer, definition!!)

                findViewById<QualityView>(R.id.qualityView)
                    .showQualities(videoInfos, definition!!)
            }

            videoPlayer.setOnTrackChangedListener(object : IPlayer.OnTrackChangedListener {
                override fun onChangedSuccess(trackInfo: TrackInfo?) {
                    definition = trackInfo?.vodDefinition

                    findViewById<TextView>(R.id.btn_quality).text =
                        QualityLabels.getQualityLabel(this@RiseVideoPlayer, definition!!)

                    LogUtils.print("清晰度转化成功 ${trackInfo?.vodDefinition}")
                }

                override fun onChangedFail(trackInfo: TrackInfo?, errorInfo: ErrorInfo?) {
                    LogUtils.print("清新度转换失败 ${errorInfo?.msg}")
                }

            })
        }
        // Hides loading and shows the error panel with the code in decimal and hex; for example, a
        // value of 255 shows as 255 - ff. The code is kept for retry.
        videoPlayer.setOnErrorListener {
            findViewById<VideoProgress>(R.id.progressView).hideLoading()

            val code = it.code
            errorCode = code
            findViewById<TextView>(R.id.text_error_code).text =
                "错误码:${code.value} - ${Integer.toHexString(code.value)}"
            findViewById<TextView>(R.id.text_error_message).text = it.msg
            findViewById<LinearLayout>(R.id.lin_error).visibility = View.VISIBLE
        }

        // The cover image stays visible until the first frame renders, so the empty TextureView is
        // never shown during loading.
        videoPlayer.setOnRenderingStartListener {
            LogUtils.log("视频首帧渲染完成", tag = "video_log")

            findViewById<ImageView>(R.id.img_thumb).visibility = View.GONE
        }

        // Any state other than started shows the controls and the play icon. Started schedules the
        // 3 s auto-hide and shows the pause icon.
        videoPlayer.setOnStateChangedListener {
            playState = it

            LogUtils.log("播放器状态改变 $it", tag = "video_log")
            if (it != IPlayer.started) {
                setControlsVisible(visible = true)
                findViewById<ImageView>(R.id.btn_play)
                    .setImageResource(R.mipmap.video_ic_file_play)
            } else {
                setControlsVisible(visible = false, delay = 3000)

                findViewById<ImageView>(R.id.btn_play)
                    .setImageResource(R.mipmap.video_ic_file_pause)
            }
            if (it == 1) {
                findViewById<VideoProgress>(R.id.progressView)
                    .showLoading()
            } else if (it == IPlayer.prepared) {
                findViewById<VideoProgress>(R.id.progressView)
                    .hideLoading()
            }
        }

        // While a download runs, the progress view belongs to the downloader, so player buffering
        // events only log.
        videoPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                if (!downloading) {
                    findViewById<VideoProgress>(R.id.progressView)
                        .showLoading()
                }

                LogUtils.log("视频开始缓存", tag = "video_log")
            }

            override fun onLoadingEnd() {
                if (!downloading) {
                    findViewById<VideoProgress>(R.id.progressView)
                        .hideLoading()
                }

                LogUtils.log("视频缓存结束", tag = "video_log")
            }

            override fun onLoadingProgress(percent: Int, networkSpeed: Float) {
                if (!downloading) {
                    findViewById<VideoProgress>(R.id.progressView)
                        .showProgress(percent)
                }
                LogUtils.log(
                    "视频缓存中 $percent %  speed: $networkSpeed",
                    tag = "video_log"
                )
            }
        })

        // CurrentPosition always updates playPosition. The timeline and label change only when the
        // thumb is not being dragged, so updates don't pull it away from the user's finger.
        videoPlayer.setOnInfoListener {
            when (it.code) {
                InfoCode.CurrentPosition -> {
                    playPosition = it.extraValue
                    if (videoTimelineView.isDragging().not()) {
                        videoTimelineView.updateProgress(it.extraValue)
                        findViewById<TextView>(R.id.text_progress).text =
                            formatTime(it.extraValue)
                    }
                }
                InfoCode.BufferedPosition -> {
                    // Buffered position is drawn as the timeline's secondary progress.
                    videoTimelineView.secondProgress = it.extraValue
                }
                InfoCode.NetworkRetry -> {
                    LogUtils.log("视频网络连接失败，需要重试", tag = "video_log")
                }
                else -> {}
            }
        }

        // Resets the timeline and label to zero and shows the chrome. Pressing play afterwards
        // re-prepares from the start.
        videoPlayer.setOnCompletionListener {
            videoTimelineView.updateProgress(0)
            findViewById<TextView>(R.id.text_progress).text = "00:00"
            findViewById<LinearLayout>(R.id.lin_control).visibility = View.VISIBLE
            findViewById<View>(R.id.btn_back).visibility = View.VISIBLE
            findViewById<View>(R.id.text_title).visibility = View.VISIBLE
        }
    }

    /**
     * Hides a visible error panel before finishing. The exit transition is suppressed like the
     * enter one in Builder.start.
     */
    override fun onBackPressed() {
        if (findViewById<LinearLayout>(R.id.lin_error).isShown)
            findViewById<LinearLayout>(R.id.lin_error).visibility = View.GONE

        super.onBackPressed()
        overridePendingTransition(0, 0)
    }

    /**
     * Pending hide messages are removed first, so only the latest request counts. Showing restores
     * the normal system UI and, while playing, calls itself to schedule a hide 3000 ms later.
     * Hiding posts message 99 after delay ms.
     */
    private fun setControlsVisible(visible: Boolean, delay: Long = 0) {
        controlHandler.removeMessages(99)

        if (visible) {
            findViewById<View>(R.id.btn_back).visibility = View.VISIBLE
            findViewById<View>(R.id.text_title).visibility = View.VISIBLE
            findViewById<View>(R.id.lin_control).visibility = View.VISIBLE

            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            if (playState == IPlayer.started)
                setControlsVisible(visible = false, delay = 3000)
        } else {
            controlHandler.removeMessages(99)
            controlHandler.sendEmptyMessageDelayed(99, delay)
        }
    }

    /**
     * The cached token is parsed from preferences only while the field is null. A valid token is
     * passed back at once. Otherwise a new one is queried, its raw sts string is stored under
     * STS_SECURITY, and the parsed result is passed back. Query failures reach onResult as null
     * through StsErrorHandler. Callers check only whether the argument is null and read
     * credentials from securityTokenInfo.
     */
    private fun fetchSecurityToken(onResult: Function1<SecurityTokenInfo?, Unit>) {
        if (securityTokenInfo == null)
            securityTokenInfo = SecurityTokenInfo.parse(
                getPrefs()
                    .getString("STS_SECURITY", "")
            )

        if (SecurityTokenChecker.isTokenValid(securityTokenInfo)) {
            LogUtils.log("当前缓存的 STS 验证成功,授权可用${securityTokenInfo?.expiration}", "video_log")
            onResult(securityTokenInfo)
        } else {
            LogUtils.log("当前缓存的 STS 验证失败,开始重新获取", "video_log")

            STSSecurityQuery.builder()
                .build()
                .requestAuthSuccessFailure(onSuccess = {
                    securityTokenInfo = SecurityTokenInfo.parse(it?.sts())

                    getPrefs().edit {
                        putString("STS_SECURITY", it?.sts())
                    }

                    onResult(securityTokenInfo)
                }, onFailure = StsErrorHandler(onResult))
        }
    }

    /**
     * Re-enables autoplay that onStop turned off and resumes a paused video. A prepared video that
     * was never started also starts here.
     */
    override fun onResume() {
        super.onResume()
        videoPlayer.isAutoPlay = true

        if (playState == IPlayer.paused || playState == IPlayer.prepared)
            videoPlayer.start()
    }

    /**
     * Turning autoplay off stops a prepare that completes while the screen is stopped from
     * starting playback.
     */
    override fun onStop() {
        super.onStop()
        videoPlayer.pause()
        videoPlayer.isAutoPlay = false
    }

    /**
     * A download still in progress has its file deleted before the downloader is stopped and
     * released. Pending hide messages are dropped so the handler touches no views after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()

        videoPlayer.stop()
        videoPlayer.release()

        if (downloading) {
            downloader?.deleteFile()
        }

        downloader?.stop()
        downloader?.release()

        controlHandler.removeCallbacksAndMessages(null)
    }

    /**
     * An existing downloaded file ends the request with a toast. Otherwise the downloader is
     * prepared with the vid, and its prepared listener in initDownloader starts the actual
     * download. A missing token reports failure through saveState.
     */
    private fun prepareDownload() {
        if (videoFile != null && videoFile!!.exists()) {
            ToastUtils.showLong("视频已经下载")
        } else {
            // An existing vidSts is reused while its token is still valid. Otherwise a token is fetched.
            if (vidSts != null && SecurityTokenChecker.isTokenValid(securityTokenInfo)) {
                downloader?.prepare(vidSts)
            } else {
                fetchSecurityToken {
                    if (it == null) {
                        saveState.postOrSet(false)
                    } else {
                        vidSts = VidSts()

                        vidSts?.vid = builder.getVideoId()
                        vidSts?.accessKeyId = securityTokenInfo?.accessKeyId
                        vidSts?.accessKeySecret = securityTokenInfo?.accessKeySecret
                        vidSts?.securityToken = securityTokenInfo?.securityToken

                        downloader?.prepare(vidSts)
                    }
                }
            }
        }
    }

    /**
     * Each new SurfaceTexture is wrapped in a Surface for the player.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        videoPlayer.setSurface(Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        videoPlayer.redraw()
    }

    /**
     * Returning true lets the TextureView release the texture once the player has detached from
     * it.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        videoPlayer.setSurface(null)
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * Truncates to whole seconds and never wraps minutes into hours: 125000 ms gives 02:05, and
     * 3725000 ms gives 62:05.
     */
    fun formatTime(timeMs: Long): String {
        val totalSeconds = timeMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Source priority is a downloaded file first, then the builder's URL or path, then the vid
     * with STS credentials. The screen stays on while this activity's video frame is shown.
     */
    private fun initPlayer() {
        val frameLayout = findViewById<VideoFrameLayout>(R.id.frame_video)
        frameLayout.keepScreenOn = true

        videoPlayer = AliPlayerFactory.createAliPlayer(this, "")

        // Caching is enabled with mMaxDurationS 100 and mMaxSizeMB 300, under a video folder of
        // the external cache path. If that path is null, mDir stays null.
        val config = CacheConfig()
        config.mEnable = true
        config.mMaxDurationS = 100
        config.mMaxSizeMB = 300

        config.mDir = StoragePaths.getExternalCachePath()?.let { "$it/video" }

        videoPlayer.setCacheConfig(config)

        videoPlayer.isAutoPlay = true

        // The downloaded-file lookup runs only with storage permission and takes the first regular
        // file in videosDir whose name contains the video id.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            // Reuse a previously downloaded file whose name contains the video id
            videoFile = File(videosDir)
                .listFiles()
                ?.firstOrNull { it.isFile && it.name.contains(builder.getVideoId() ?: "NULL") }
        }

        if (videoFile != null) {
            val source = UrlSource()
            source.uri = videoFile?.absolutePath

            videoPlayer.setDataSource(source)
            videoPlayer.prepare()
        } else if (builder.getVideoUrl() != null) {
            val source = UrlSource()
            source.uri = builder.getVideoUrl()

            videoPlayer.setDataSource(source)
            videoPlayer.prepare()
        } else {
            // Without credentials, play, drag and gestures are disabled and the error panel
            // appears. errorCode is set so that retry fetches a token again.
            fetchSecurityToken {
                if (it == null) {
                    findViewById<ImageView>(R.id.btn_play).isEnabled = false
                    findViewById<VideoTimelineView>(R.id.timeline).setDragEnable(false)
                    findViewById<VideoGestureView>(R.id.view_event).isEnabled = false
                    errorCode = ErrorCode.ERROR_SERVER_POP_UNKNOWN

                    findViewById<View>(R.id.lin_error).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text_error_message).text = "Sts is Null"
                    findViewById<TextView>(R.id.text_error_code).text = "错误码:500"
                } else {
                    vidSts = VidSts()
                    vidSts?.vid = builder.getVideoId()
                    vidSts?.accessKeyId = securityTokenInfo?.accessKeyId
                    vidSts?.accessKeySecret = securityTokenInfo?.accessKeySecret
                    vidSts?.securityToken = securityTokenInfo?.securityToken

                    videoPlayer.setDataSource(vidSts)
                    videoPlayer.prepare()
                }
            }
        }
    }

    /**
     * The downloader saves into videosDir, the same folder initPlayer searches, so a finished
     * download is picked up on later launches.
     */
    private fun initDownloader() {
        downloader = AliDownloaderFactory.create(applicationContext)

        downloader?.setSaveDir(videosDir)
        // On prepare, the first track is selected, the source is refreshed with the current vidSts
        // and the download starts. Playback is paused and input disabled until completion or
        // error.
        downloader?.setOnPreparedListener {
            downloader?.selectItem(
                it.trackInfos[0]
                    .index
            )
            downloader?.updateSource(vidSts)
            downloader?.start()

            videoPlayer.pause()
            videoPlayer.isAutoPlay = false

            downloading = true

            findViewById<ImageView>(R.id.btn_play).isEnabled = false
            findViewById<VideoGestureView>(R.id.view_event).isEnabled = false
            findViewById<VideoTimelineView>(R.id.timeline).setDragEnable(false)
            findViewById<VideoProgress>(R.id.progressView).showLoading()
        }

        downloader?.setOnProgressListener(object : AliMediaDownloader.OnProgressListener {
            override fun onDownloadingProgress(progress: Int) {
                findViewById<VideoProgress>(R.id.progressView).showProgress(progress)
            }

            override fun onProcessingProgress(progress: Int) {
                findViewById<VideoProgress>(R.id.progressView).showProgress(progress)
            }
        })

        // On failure, the downloader stops, saveState reports false, and input and the progress
        // view return to normal playback use.
        downloader?.setOnErrorListener {
            downloader?.stop()
            saveState.postOrSet(false)

            downloading = false

            findViewById<ImageView>(R.id.btn_play).isEnabled = true
            findViewById<VideoGestureView>(R.id.view_event).isEnabled = true
            findViewById<VideoTimelineView>(R.id.timeline).setDragEnable(true)
            findViewById<VideoProgress>(R.id.progressView).hideLoading()
        }

        // Registers the finished file with the media scanner, switches the player to it and seeks
        // back to the last position, so playback continues from the local copy. It then restores
        // input and reports success.
        downloader?.setOnCompletionListener {
            downloader?.filePath?.let {
                MediaLauncher.scanFiles(this@RiseVideoPlayer, it)
            }

            videoFile = File(downloader!!.filePath)

            val source = UrlSource()
            source.uri = videoFile?.absolutePath

            position = playPosition

            videoPlayer.setDataSource(source)
            videoPlayer.prepare()
            videoPlayer.isAutoPlay = true

            videoPlayer.seekTo(position, IPlayer.SeekMode.Accurate)

            downloader?.stop()

            saveState.postOrSet(true)

            downloading = false

            findViewById<ImageView>(R.id.btn_play).isEnabled = true
            findViewById<VideoGestureView>(R.id.view_event).isEnabled = true
            findViewById<VideoTimelineView>(R.id.timeline).setDragEnable(true)
            findViewById<VideoProgress>(R.id.progressView).hideLoading()
        }
    }
}
