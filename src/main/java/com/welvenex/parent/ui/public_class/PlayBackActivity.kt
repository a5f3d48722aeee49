/*
 * Plays a recorded lesson from viewModel.recordUrl in an AliPlayer drawn onto a TextureView, with
 * a seekable timeline, a play button and tap gestures. It also replays the lesson's chat events in
 * a list as playback reaches the second each event was sent. initLayout sets the content view,
 * then initBundle parses the lesson data, wires the chat list and observers, loads the chat events
 * and creates the player. afterCreate then attaches listeners to that player. Player state flows
 * through viewModel.unreadCount: the player's state listener writes it, the play button writes
 * requested states, and an observer turns those states into player calls and icons.
 */
package com.welvenex.parent.ui.public_class

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.UrlSource
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.widget.video.VideoGestureView
import com.welvenex.parent.widget.video.VideoTimelineView
import kotlinx.android.synthetic.main.activity_play_back.*
import app.common.StoragePaths
import app.main.core.common.ResourceHelper
import app.classroom.live.PublicClassViewModel
import app.order.SpacingItemDecoration
import app.time.LogUtils
import app.time.dpToPxInt
import app.time.updateIfChanged
import app.lifecycle.ToastUtils
import app.ext.setIntervalClickListener

class PlayBackActivity : RiseActivity(), TextureView.SurfaceTextureListener {
    private lateinit var videoPlayer: AliPlayer
    private val viewModel by viewModels<PublicClassViewModel>()
    private var imAdapter: PlayBackIMAdapter? = null
    /**
     * Last playback time in formatTime form. The position listener calls refreshMessages only when
     * the new string differs, so chat events are checked once per displayed second.
     */
    private var currentTime = ""
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * True between onSeekStart and onSeekStop. While it is set, the handler drops MSG_HIDE so the
     * controls stay on screen during a drag.
     */
    private var isSeeking = false


    /**
     * Uses videoPlayer throughout, so setupPlayer, called from initBundle, must already have
     * assigned it, or the lateinit access throws.
     */
    override fun afterCreate() {
        videoView.setSurfaceTextureListener(this)
        val btnBack = findViewById<ImageView>(R.id.btn_back)
        btnBack.setIntervalClickListener { onBackPressed() }
        video_time_line.setOnSeekBarChangeListener(object : VideoTimelineView.ProgressChangedListenerBase() {

            override fun onSeekStart(timelineView: VideoTimelineView) {
                isSeeking = true
            }

            override fun onProgressChanged(
                timelineView: VideoTimelineView,
                progress: Long,
                fromUser: Boolean
            ) {
                // Only the label follows the drag; the player itself is not moved until
                // onSeekStop.
                text_play_time.text = formatTime(progress)
            }

            // Rebuilds the chat list for the new position. It keeps every event whose offset from
            // startTime falls in or before the seek target's second, and marks that second as
            // shown so refreshMessages() does not add it again. startTime!! throws if the lesson
            // data gave no start time.
            override fun onSeekStop(timelineView: VideoTimelineView) {
                isSeeking = false
                // Schedules the controls to hide 3000 ms after the drag ends.
                showControls(false, 3000)
                videoPlayer.seekTo(timelineView.getProgress(), IPlayer.SeekMode.Accurate)
                imAdapter?.data?.clear()
                imAdapter?.notifyDataSetChanged()
                currentTime = formatTime(timelineView.getProgress())
                viewModel.chatEvents.forEach {
                    val time = it.msgTimestamp()?.toLong()
                    if (time != null) {
                        // Offset is in the same milliseconds as progress. For example, timestamp
                        // 1_000_065_000 minus startTime 1_000_000_000 gives 65_000, which is shown
                        // once progress reaches 65 s.
                        if ((time - viewModel.startTime!!) / 1000 <= timelineView.getProgress() / 1000) {
                            imAdapter?.addData(it)
                        }
                        recycler_im.smoothScrollToPosition(imAdapter!!.itemCount)
                    }
                }
            }
        })
        val imgIMSet = findViewById<ImageView>(R.id.img_im_set)
        imgIMSet.setIntervalClickListener {
            if (recycler_im.visibility != View.GONE) {
                recycler_im.visibility = View.GONE
            } else {
                recycler_im.visibility = View.VISIBLE
            }
            recycler_im.smoothScrollToPosition(imAdapter!!.itemCount)
        }
        view_event.setEventListener(object : VideoGestureView.GestureListener {

            override fun onSingleTapConfirmed() {
                if (linearlayout_control.isShown) {
                    showControls(false)
                } else {
                    showControls(true)
                }

            }

            // Acts on the player directly rather than through unreadCount. From PLAY_END it clears
            // the chat list and prepares again with auto-play on, so refreshMessages refills the
            // list as playback advances.
            override fun onDoubleTap() {
                when (viewModel.unreadCount.value) {
                    PLAYING -> videoPlayer.pause()
                    PREPARED, PAUSED -> videoPlayer.start()
                    PLAY_END -> {
                        imAdapter?.data?.clear()
                        imAdapter?.notifyDataSetChanged()
                        videoPlayer.setAutoPlay(true)
                        videoPlayer.prepare()
                    }
                    else -> {}
                }
            }


            override fun onLongPress() {

            }

        })
        // Writes the requested state instead of calling the player; the unreadCount observer in
        // initBundle then starts or pauses it. INITIALIZED is ignored, and PLAY_END clears the
        // chat list and prepares again before requesting PLAYING.
        img_play.setIntervalClickListener {
            when (viewModel.unreadCount.value) {
                INITIALIZED -> {}
                PLAYING -> viewModel.unreadCount.updateIfChanged(PAUSED)
                PLAY_END -> {
                    imAdapter?.data?.clear()
                    imAdapter?.notifyDataSetChanged()
                    videoPlayer.setAutoPlay(true)
                    videoPlayer.prepare()
                    viewModel.unreadCount.updateIfChanged(PLAYING)
                }

                else -> viewModel.unreadCount.updateIfChanged(PLAYING)
            }
        }
        // Mirrors each player state into unreadCount, so the play button, gestures and onResume
        // can read it. PLAYING schedules the controls to hide after 3000 ms, and any other state
        // shows them. The loading animation starts on INITIALIZED and hides on PREPARED.
        videoPlayer.setOnStateChangedListener { newState: Int ->
            viewModel.unreadCount.updateIfChanged(newState)
            if (newState == PLAYING) {
                showControls(false, 3000)
            } else {
                showControls(true)
            }
            if (newState == INITIALIZED) {
                if (!loadingView_playback.isAnimating) loadingView_playback.playAnimation()
                loadingView_playback.visibility = View.VISIBLE

            } else if (newState == PREPARED) {
                loadingView_playback.visibility = View.GONE

            }
        }
        videoPlayer.setOnLoadingStatusListener(object :
            IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                if (!loadingView_playback.isAnimating) loadingView_playback.playAnimation()
                loadingView_playback.visibility = View.VISIBLE
            }

            override fun onLoadingProgress(percent: Int, kbps: Float) {

            }

            override fun onLoadingEnd() {
                loadingView_playback.visibility = View.GONE
            }
        })

        // Reads the duration once preparation is done, to set the timeline maximum and the
        // total-time label.
        videoPlayer.setOnPreparedListener {
            videoPlayer.start()
            video_time_line.max = videoPlayer.duration
            text_total_time.text = formatTime(videoPlayer.duration)
        }
        videoPlayer.setOnInfoListener {
            when (it.code) {
                // extraValue is the position in ms. Updates are dropped while the user drags the
                // timeline, so the thumb stays where the finger is. Otherwise refreshMessages runs
                // once each time the displayed second changes, for example from 01:04 to 01:05.
                InfoCode.CurrentPosition -> {
                    val playTime = formatTime(it.extraValue)
                    val isDragging = video_time_line.isDragging()
                    if (!isDragging) {
                        video_time_line.setProgress(it.extraValue)
                        text_play_time.text = playTime
                        if (playTime != currentTime) {
                            refreshMessages(playTime)
                        }
                        currentTime = playTime
                    }

                }

                // The buffered position drives the timeline's secondary progress bar.
                InfoCode.BufferedPosition -> {
                    val videoTimeLine = findViewById<VideoTimelineView>(R.id.video_time_line)
                    videoTimeLine.secondProgress = it.extraValue
                }

                InfoCode.NetworkRetry -> {
                    LogUtils.loge("视频网络连接失败，需要重试", "video_log")
                }

                else -> {

                }
            }
        }
        // Resets the timeline and label to zero and leaves the controls visible. The chat list
        // keeps its entries until a replay clears it.
        videoPlayer.setOnCompletionListener {
            video_time_line.setProgress(0)
            text_play_time.text = "00:00"
            group_control.visibility = View.VISIBLE
        }
    }

    /**
     * Parses the intent's "data" extra into the view model, which supplies lessonTitle, roomId,
     * recordUrl and startTime. If errorState becomes true, a toast is shown.
     */
    override fun initBundle(savedInstanceState: Bundle?) {
        viewModel.parseLessonData(intent.getStringExtra("data"))
        text_title.text = viewModel.lessonTitle
        text_room.text = "ROOM: ${viewModel.roomId}"
        video_time_line.setPointColor("#FCFDFC")
        video_time_line.setProgressColor("#98989D")
        imAdapter = PlayBackIMAdapter(viewModel)
        recycler_im.addItemDecoration(SpacingItemDecoration(6.dpToPxInt()))
        recycler_im.adapter = imAdapter
        recycler_im.isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        // stackFromEnd anchors a short chat list to the bottom of the view.
        layoutManager.stackFromEnd = true
        recycler_im.layoutManager = layoutManager
        viewModel.errorState.observe(this, Observer {
            if (it) {
                ToastUtils.showLong("房间参数错误!")
            }
        })
        // PLAYING starts the player, PAUSED pauses it and STOPPED stops it. Every other state only
        // shows the paused icon.
        viewModel.unreadCount.observe(this) {
            when (it) {
                PLAYING -> {
                    img_play.setImageResource(R.drawable.ic_play)
                    videoPlayer.start()
                }

                PAUSED -> {
                    img_play.setImageResource(R.drawable.ic_suspend)
                    videoPlayer.pause()

                }

                STOPPED -> {
                    img_play.setImageResource(R.drawable.ic_suspend)
                    videoPlayer.stop()
                }

                else -> {
                    img_play.setImageResource(R.drawable.ic_suspend)
                }
            }
        }
        //加载IM数据
        viewModel.loadChatRoomEvents()
        //播放视频
        setupPlayer()
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, and drops the hour field when it is
     * zero. For example, 65_000 gives "01:05", and 3_725_000 gives 3725 s, 62 min and 1 h, so
     * "01:02:05". Sub-second remainders are truncated, so every position within one second formats
     * the same.
     */
    private fun formatTime(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        val minutes = totalSeconds / 60
        val hours = minutes / 60
        val seconds = totalSeconds % 60
        return if (hours > 0)
            String.format("%02d:%02d:%02d", hours, minutes % 60, seconds)
        else
            String.format("%02d:%02d", minutes, seconds)
    }

    override fun initLayout() {
        window.navigationBarColor = ResourceHelper.getColor(R.color.bg_activity)
        setContentView(R.layout.activity_play_back)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Configures the player before its source is prepared. The disk cache goes in a video folder
     * under the external cache path, and mDir stays null if that path is null. It also turns on
     * auto-play and sets a 5000 ms network timeout with 2 retries. The config object is read,
     * changed and set back.
     */
    private fun setupPlayer() {
        videoView.keepScreenOn = true
        videoPlayer = AliPlayerFactory.createAliPlayer(this)

        val cacheConfig = CacheConfig().apply {
            mEnable = true
            mMaxDurationS = 100
            mMaxSizeMB = 300
            mDir = StoragePaths.getExternalCachePath()?.let { "$it/video" }
        }
        videoPlayer.setCacheConfig(cacheConfig)

        videoPlayer.setAutoPlay(true)

        val playerConfig = videoPlayer.config
        playerConfig.mNetworkTimeout = 5000
        playerConfig.mNetworkRetryCount = 2
        videoPlayer.config = playerConfig

        val urlSource = UrlSource()
        urlSource.uri = viewModel.recordUrl
        videoPlayer.setDataSource(urlSource)
        videoPlayer.prepare()
    }

    /**
     * Stops and releases the player, then removes pending MSG_HIDE messages so the handler does
     * not touch views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.stop()
        videoPlayer.release()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Resumes only from PAUSED or PREPARED, so a video that ended or was stopped stays as it is.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.unreadCount.value == PAUSED || viewModel.unreadCount.value == PREPARED) {
            videoPlayer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        videoPlayer.pause()
    }

    /**
     * The player renders into a Surface that wraps the TextureView's texture.
     * onSurfaceTextureDestroyed detaches it and returns true so the TextureView releases the
     * texture.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        videoPlayer.setSurface(Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        videoPlayer.redraw()
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        videoPlayer.setSurface(null)
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * Adds each chat event whose offset from startTime, formatted like the playback time, equals
     * currentTime, so only events in the second just reached are added. Events without a timestamp
     * are skipped, and startTime!! throws if the lesson has none.
     */
    private fun refreshMessages(currentTime: String) {
        viewModel.chatEvents.forEach { event ->
            val time = event.msgTimestamp()?.toLong()
            time?.let {
                LogUtils.logi("聊天记录时间戳：" + time + "  - 开始时间戳：" + viewModel.startTime + " = " + (time - viewModel.startTime!!))
                val recordTime = formatTime(time - viewModel.startTime!!)
                LogUtils.logi("聊天记录： $recordTime  ${event.attach()}")
                if (recordTime == currentTime) {
                    imAdapter?.addData(event)
                    recycler_im.smoothScrollToPosition(imAdapter!!.itemCount)
                }

            }
        }

    }

    /**
     * Handles only MSG_HIDE. It hides the control group and enters immersive full screen. During a
     * seek the message is dropped, and the controls stay until onSeekStop schedules a new hide.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = Handler {
        if (it.what == MSG_HIDE && !isSeeking) {
            group_control.visibility = View.INVISIBLE
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            true
        } else {
            false
        }
    }


    /**
     * Cancels any pending hide first, so each call restarts the timer. Showing restores the system
     * bars and, if playing, calls itself with show false to hide again after 3000 ms. Hiding posts
     * MSG_HIDE after delayMillis, where 0 posts it with no delay.
     */
    private fun showControls(show: Boolean, delayMillis: Long = 0) {
        handler.removeMessages(MSG_HIDE)
        if (show) {
            group_control.visibility = View.VISIBLE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (viewModel.unreadCount.value == PLAYING) {
                showControls(false, 3000)
            }
        } else {
            handler.removeMessages(MSG_HIDE)
            handler.sendEmptyMessageDelayed(MSG_HIDE, delayMillis)
        }
    }


    companion object {
        /**
         * Message code for the delayed hide, shared by showControls and handler.
         */
        const val MSG_HIDE = 99

        // Player states as reported by the player's state listener
        const val INITIALIZED = 1
        const val PREPARED = 2
        const val PLAYING = 3
        const val PAUSED = 4
        const val STOPPED = 5
        const val PLAY_END = 6
    }
}
