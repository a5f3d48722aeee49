/*
 * Plays media from a path string through one ExoPlayer and remembers, for each path, the last
 * position reached, in milliseconds. The expected order of calls is: open sets the media source
 * and callback, startPlayback prepares it, registers this listener and starts playback, and
 * play/resume then continue from the remembered position. While playback runs, a Handler loop
 * ticks every 100 ms. Each tick stores the position and reports progress. onPlayerStateChanged
 * starts and stops that loop and forwards ready, stop and error events to the callback.
 */
package app.job.notice

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

/**
 * context must not be null, because building the data source and the player both apply !! to it.
 */
open class MediaPlayerController(val context: Context?) : Player.EventListener {
    var callback: PlayerCallback? = null
    /**
     * The map is written on every progress tick and reset to 0 when playback ends. play and resume
     * read it to choose where to seek.
     */
    val playRecord = HashMap<String, Long>()//记录 path 的进度
    val trackSelector: DefaultTrackSelector = DefaultTrackSelector()
    var mediaSource: MediaSource? = null

    private val bandwidthMeter = DefaultBandwidthMeter()
    private val dataSourceFactory: DefaultDataSourceFactory =
        DefaultDataSourceFactory(context!!, "android", bandwidthMeter)

    private val player: SimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context!!, trackSelector)

    /**
     * Needs mediaSource to be set by open first; otherwise the !! throws.
     */
    fun prepareAndGetPosition(): Long {
        player.prepare(mediaSource!!)
        return player.currentPosition
    }

    fun open(
        path: String, callback: PlayerCallback
    ) {

        // Opening the same path again keeps the current source and playback, and only replaces the
        // callback. A new path stops current playback first, and the old callback receives onStop
        // before it is replaced.
        if (path != currentPath) {
            if (isPlaying()) {
                player.stop()
                this.callback?.onStop()
            }
            val mediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(path))
            this.mediaSource = mediaSource
            // The new source is not prepared here. startPlayback or prepareAndGetPosition has to
            // prepare it.
            player.playWhenReady = false
        }
        currentPath = path
        this.callback = callback
    }

    val isPlaying: Boolean @JvmName("isPlayingValue") get() = isPlaying()

    /**
     * Counts as playing only when playback is requested and the state is neither ENDED nor IDLE,
     * which leaves READY or BUFFERING.
     */
    fun isPlaying() = player.playbackState != Player.STATE_ENDED && player.playbackState != Player.STATE_IDLE && player.playWhenReady

    fun pause() {
        if (isPlaying()) {
            player.playWhenReady = false
        }
        // Removing the listener together with cancelling the ticks means that state changes after
        // a pause are not forwarded to the callback.
        player.removeListener(this)
        cancelProgress()
    }

    fun release() {
        cancelProgress()
        player.release()
    }

    fun play(path: String) {
        if (!isPlaying()) {
            player.playWhenReady = true
            // The seek happens only when not already playing. For example, a stored value of 12000
            // restarts at 12 s, and a path that was never recorded starts at 0.
            player.seekTo(playRecord[path]?:0)
        }
        // Unlike resume, this detaches the listener, so only the handler loop reports progress
        // afterwards.
        player.removeListener(this)
        scheduleProgress()
    }

    fun resume(path: String) {
        if (!isPlaying()) {
            player.playWhenReady = true
            player.seekTo(playRecord[path]?:0)

        }
        player.addListener(this)
        scheduleProgress()
    }


    var currentPath: String? = null


    fun seekTo(position: Long) {
        player.seekTo(position)
    }

    fun setSpeed(speed: Float) {
        val param = PlaybackParameters(speed)
        player.playbackParameters = param
    }

    @SuppressLint("HandlerLeak")
    val progressHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Every tick saves the position under currentPath. That saved value is the one play
            // and resume seek back to.
            val currentPosition: Long = player.currentPosition
            val duration = player.duration
            currentPath?.also {
                playRecord[it] = currentPosition
            }
            // When the duration is unknown, ExoPlayer reports C.TIME_UNSET, which is negative. The
            // check then fails, so the else branch re-prepares through startPlayback if the player
            // is idle, and otherwise keeps ticking.
            if (currentPosition < duration) {//还没完成播放
                // 更新当前的播放进度
                callback?.onProgress(currentPosition, duration)
                // Rescheduling from inside the handler is what keeps the 100 ms loop running until
                // the position reaches the duration.
                scheduleProgress()
            } else {
                cancelProgress()
                if (duration < 0) {
                    if (player.playbackState == Player.STATE_IDLE) startPlayback("") else scheduleProgress()
                } else
                    callback?.onStop()
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                if (playWhenReady) {//准备
                    callback?.onReady()
                    scheduleProgress()
                } else {
                    cancelProgress()
                    callback?.onStop()
                }
            }
            Player.STATE_ENDED -> {
                //播放结束
                cancelProgress()
                // At the end, playback rewinds to 0, the stored position is reset, playback is
                // paused, and a progress of 0 is reported so listeners see the start.
                // currentPath!! requires that open was called.
                player.seekTo(0)
                playRecord[currentPath!!] = 0
                player.playWhenReady = false
                callback?.onProgress(0, player.duration)
            }
            Player.STATE_BUFFERING -> {
            }
            else -> {
                // Every other state reaches this branch.
                callback?.onError("else")
                cancelProgress()
            }
        }
    }


    /**
     * After this call, READY with playWhenReady set leads to onReady and starts the progress loop
     * through onPlayerStateChanged.
     */
    fun startPlayback(path: String) {
        player.prepare(mediaSource!!)
        player.addListener(this)
        player.playWhenReady = true

    }

    private fun scheduleProgress() {
        // Removing pending messages first leaves at most one tick queued. For example, two calls
        // in a row still produce a single tick after 100 ms.
        progressHandler.removeMessages(0)
        progressHandler.sendEmptyMessageDelayed(0, 100)
    }

    private fun cancelProgress() {
        progressHandler.removeMessages(0)
    }

    interface PlayerCallback {
        fun onStop()
        /**
         * The default empty body means implementers only need to override onError if they want it.
         */
        fun onError(type: String) {
        }
        fun onReady()
        fun onProgress(cur: Long, total: Long)
    }
}
