/*
 * Shows a just-captured media file full screen and lets the user keep, discard or pass it on. The
 * launch extras choose the branch in onCreate: type 201 loads the path as a zoomable image, and
 * type 202 builds a TextureView, a looping ExoPlayer, the timeline and the play button. For video,
 * the player's state listener drives the play icon and a 500 ms Handler loop that copies the
 * current position into the timeline, while onPause, onResume and back only toggle playWhenReady.
 * The isSaving flag, set by the save button, decides whether backing out deletes the file.
 */
package alvirix.library.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener

import app.navigation.ActivityStack
import app.rxbus.EventBus
import app.time.dpToPxInt
import app.time.getStatusBarHeight

import com.welvenex.parent.R
import alvirix.library.widget.MediaSaveStateView
import alvirix.library.widget.TimelineView

import java.io.File

import app.media.picker.MediaLauncher

import rise.common.gestures.views.GestureImageView

class MediaCameraPreviewActivity : AppCompatActivity() {
    companion object {
        /**
         * Alias for launch; both build the same intent.
         */
        fun start(activity: Activity, path: String, type: Int) = launch(activity, path, type)

        /**
         * Passes the path and type under the keys onCreate reads; a missing type later falls back
         * to 202.
         */
        fun launch(activity: Activity, path: String, type: Int) {
            activity.startActivity(Intent(activity, MediaCameraPreviewActivity::class.java).apply {
                putExtra("media_path", path)
                putExtra("media_type", type)
            })
        }
    }

    /** 媒体地址 */
    private lateinit var mediaPath: String

    /** 媒体类型 */
    private var mediaType = 202

    /** 是否已保存 */
    private var isSaving: Boolean = false

    /** 视频渲染器 */
    private var textureView: TextureView? = null

    /** 视频播放器 */
    private var player: SimpleExoPlayer? = null

    /** 视频进度更新 */
    @SuppressLint("HandlerLeak")
    private var progressHandler: Handler? = object : Handler() {
        // Each delivered message moves the timeline to the player's position and queues the next
        // one, so updates repeat every 500 ms until cancelProgressUpdate removes the pending
        // message.
        override fun handleMessage(msg: Message) {
            findViewById<TimelineView>(R.id.timeline).setProgress(player!!.currentPosition)
            scheduleProgressUpdate()
        }
    }

    /**
     * Backing out without having tapped save deletes the captured file, and the caller receives
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (!isSaving) deleteMediaFile()
        if (mediaType == 202) {
            player?.playWhenReady = false
        }
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.push(this)
        setContentView(R.layout.activity_media_camera_preview)
        j.n.a.a.p(this, findViewById<TimelineView>(R.id.timeline))
        j.n.a.a.j(this)
        // Keeps the display on while previewing, for example during a long video.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mediaPath = intent.getStringExtra("media_path")
        mediaType = intent.getIntExtra("media_type", 202)
        // Types other than 201 and 202 add no media view and create no player, so player stays
        // null and the player calls elsewhere do nothing.
        when (mediaType) {
            201 -> {
                val imageView = GestureImageView(this)
                findViewById<FrameLayout>(R.id.frame_media).addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                Glide.with(this).asBitmap().load(mediaPath).into(imageView)
            }
            202 -> {
                textureView = TextureView(this)
                findViewById<FrameLayout>(R.id.frame_media).addView(textureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                findViewById<TimelineView>(R.id.timeline).visibility = View.VISIBLE
                (findViewById<TimelineView>(R.id.timeline).layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Pushes the timeline below the status bar with a further 10 dp gap.
                    topMargin = getStatusBarHeight() + dpToPxInt(10)
                }
                findViewById<ImageButton>(R.id.btn_play).visibility = View.VISIBLE
                // textureView must be assigned before this call, since initPlayer binds the player
                // to it.
                initPlayer()
            }
        }
        findViewById<FrameLayout>(R.id.btn_return).setOnClickListener {
            onBackPressed()
        }
        findViewById<FrameLayout>(R.id.btn_save).setOnClickListener {
            // A repeat tap only shows the saved state again, so the media scan runs once per
            // screen.
            if (isSaving) {
                findViewById<MediaSaveStateView>(R.id.save_state).showSaveState(true)
            } else {
                // Setting the flag keeps onBackPressed from deleting the file afterwards.
                isSaving = true
                MediaLauncher.scanFiles(this, mediaPath)
                findViewById<MediaSaveStateView>(R.id.save_state).showSaveState(true)
            }
        }
        findViewById<FrameLayout>(R.id.btn_next).setOnClickListener {
            // finish() here skips onBackPressed, so the file is kept even if save was never
            // tapped; the path and type go out through the event bus rather than as an activity
            // result.
            MediaLauncher.scanFiles(this, mediaPath)
            val data = Intent().apply {
                putExtra("KEY_MEDIA_PATH", mediaPath)
                putExtra("KEY_MEDIA_TYPE", mediaType)
            }
            EventBus.post(71925, data)
            finish()
        }
        findViewById<ImageButton>(R.id.btn_play).setOnClickListener {
            player?.apply {
                // Writes the opposite of isPlaying, which is false with no player or when the
                // player is idle or ended; the state listener then swaps the icon and starts or
                // stops the progress loop.
                playWhenReady = !isPlaying
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the handler turns later schedule and cancel calls into no-ops.
        progressHandler = null
        if (mediaType == 202) {
            // The player is released before its TextureView is detached from the frame.
            player?.release()
            player = null
            findViewById<FrameLayout>(R.id.frame_media).removeView(textureView)
            textureView = null
        }
        ActivityStack.remove(this)
    }

    override fun onPause() {
        super.onPause()
        // Pausing only flips playWhenReady; the player listener reacts by cancelling progress
        // updates and showing the play icon.
        if (mediaType == 202) {
            player?.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (mediaType == 202) {
            player?.playWhenReady = true
        }
    }

    /** 删除媒体文件 */
    private fun deleteMediaFile() {
        // File removal runs off the main thread, and a missing file is skipped.
        Thread(Runnable {
            val file = File(mediaPath)
            if (file.exists()) file.delete()
        }).start()
    }

    /** 初始化视频播放器 */
    private fun initPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(
            this,
            DefaultTrackSelector()
        )
        player?.setVideoTextureView(textureView)
        // Looping is set both through REPEAT_MODE_ALL and by wrapping the source in
        // LoopingMediaSource, so playback restarts at the end.
        player?.repeatMode = Player.REPEAT_MODE_ALL
        // The path is parsed as a Uri and read by an extractor source built on a default data
        // source with the user agent string shown.
        val loopingMediaSource = ExtractorMediaSource.Factory(
            DefaultDataSourceFactory(this, "android")
        ).createMediaSource(Uri.parse(mediaPath)).let { LoopingMediaSource(it) }
        player?.prepare(loopingMediaSource)
        // Playback starts as soon as the prepared source is ready.
        player?.playWhenReady = true
        player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Once ready, the duration in ms sets the timeline range and a whole-second label;
                // for example 15800 ms shows as 15〃 because of integer division.
                if (playbackState == Player.STATE_READY) {
                    findViewById<TimelineView>(R.id.timeline).setMaxDuration(player!!.duration)
                    findViewById<TextView>(R.id.text_duration).text =
                        "${player!!.duration / 1000}〃"
                }
                // Every state change re-evaluates playWhenReady, so the icon and the update loop
                // follow pause and resume from any caller.
                if (playWhenReady) {
                    scheduleProgressUpdate()
                    findViewById<ImageButton>(R.id.btn_play).setImageResource(R.drawable.media_ic_pause)
                } else {
                    cancelProgressUpdate()
                    findViewById<ImageButton>(R.id.btn_play).setImageResource(R.drawable.media_ic_play)
                }
            }
        })
        player?.addVideoListener(object : VideoListener {
            override fun onRenderedFirstFrame() {
            }

            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                // Fits the video inside the frame at its own aspect ratio and centres it. Example:
                // a 1080x1920 frame (ratio 0.5625) with a 1920x1080 video (ratio 1.78) takes the
                // first branch and gets 1080x607; a 720x1440 video (ratio 0.5) takes the second
                // and gets 960x1920.
                val containerRatio = findViewById<FrameLayout>(R.id.frame_media).let {
                    return@let (it.width.toFloat() / it.height.toFloat())
                }
                val videoRatio = width.toFloat() / height
                if (videoRatio > containerRatio) {
                    val videoWidth = findViewById<FrameLayout>(R.id.frame_media).width
                    val videoHeight = videoWidth / videoRatio
                    textureView?.layoutParams =
                        FrameLayout.LayoutParams(videoWidth, videoHeight.toInt()).apply {
                            gravity = Gravity.CENTER
                        }
                } else if (videoRatio < containerRatio) {
                    val videoWidth = findViewById<FrameLayout>(R.id.frame_media).let {
                        it.height * videoRatio
                    }
                    val videoHeight = findViewById<FrameLayout>(R.id.frame_media).height
                    textureView?.layoutParams =
                        FrameLayout.LayoutParams(videoWidth.toInt(), videoHeight).apply {
                            gravity = Gravity.CENTER
                        }
                }
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
                super.onSurfaceSizeChanged(width, height)
            }

        })
    }

    /** 当前播放状态 */
    private val isPlaying: Boolean
        get() = player?.playbackState != Player.STATE_ENDED &&
                player?.playbackState != Player.STATE_IDLE &&
                player?.playWhenReady == true

    /** 延迟执行播放更新 */
    private fun scheduleProgressUpdate() {
        // Dropping any pending message first keeps a single update loop queued, however often this
        // is called.
        progressHandler?.removeMessages(0)
        progressHandler?.sendEmptyMessageDelayed(0, 500)
    }

    /** 取消播放更新 */
    private fun cancelProgressUpdate() {
        progressHandler?.removeMessages(0)
    }
}
