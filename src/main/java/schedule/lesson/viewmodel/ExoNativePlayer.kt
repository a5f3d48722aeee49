/*
 * Adapts an ExoPlayer instance to the whiteboard SDK's NativePlayer interface, turning ExoPlayer
 * callbacks into NativePlayerPhase values and passing them to a PlayerSyncManager. The constructor
 * builds the player with playWhenReady false and registers this object as its listener, so a
 * loaded source is prepared but does not start until play is called. loadUri picks an HLS or
 * progressive source and prepares it. The phase field is written by loadUri and by the listener
 * callbacks, and read by getPhase and hasEnoughBuffer. A typical order is attachView or
 * bindControlView, then setSyncManager, then loadUrl, with release at the end.
 */
package schedule.lesson.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.time.log
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.herewhite.sdk.combinePlayer.NativePlayer
import com.herewhite.sdk.combinePlayer.PlayerSyncManager
import java.util.concurrent.TimeUnit

class ExoNativePlayer(private val context: Context) : NativePlayer, Player.EventListener {
    /**
     * Lets play and pause be called from any thread while the player is only touched on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var mediaSource: MediaSource? = null
    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    private var phase = NativePlayer.NativePlayerPhase.Idle

    /**
     * Kept apart from phase so hasEnoughBuffer can tell a player with nothing prepared from one
     * that has finished buffering.
     */
    private var playbackState: Int = Player.STATE_IDLE
    private val dataSourceFactory: DataSource.Factory

    override fun getPhase(): NativePlayer.NativePlayerPhase {
        return phase
    }


    init {
        player = SimpleExoPlayer.Builder(context).build().also {
            it.addListener(this)
            // Passing false means the player does not take or react to audio focus by itself.
            it.setAudioAttributes(AudioAttributes.DEFAULT, false)
            it.playWhenReady = false
        }
        // One factory serves both the HLS and the progressive sources built in createMediaSource.
        dataSourceFactory = DefaultDataSourceFactory(
            context,
            "rise"
        )
    }


    fun attachView(playerView: PlayerView) {
        this.playerView = playerView
        playerView.requestFocus()
        playerView.player = this.player
    }

    fun bindControlView(controlView: PlayerControlView) {
        controlView.player = this.player
    }

    /**
     * Right after loadUri the state is still idle and the result is false; after STATE_READY the
     * phase becomes Playing or Pause and the result is true; on STATE_BUFFERING it drops back to
     * false.
     */
    override fun hasEnoughBuffer(): Boolean {
        return if (playbackState == Player.STATE_IDLE) {
            false
        } else phase != NativePlayer.NativePlayerPhase.Buffering
    }

    private var syncManager: PlayerSyncManager? = null
    fun setSyncManager(syncManager: PlayerSyncManager?) {
        this.syncManager = syncManager
        // A newly set manager is told the current phase at once, so it does not wait for the next
        // state change.
        syncManager?.updateNativePhase(phase)
    }

    // report the position reached by a seek to the sync manager
    override fun onSeekProcessed() {
        syncManager?.seek(player!!.currentPosition, TimeUnit.MILLISECONDS)
    }

    override fun pause() {
        mainHandler.post {
            // isPlaying is read when the posted block runs, not when pause was called.
            if (!isPlaying) return@post
            player?.playWhenReady = false
        }
    }

    override fun play() {
        mainHandler.post {
            if (isPlaying) return@post
            player?.playWhenReady = true
        }
    }

    fun loadUrl(url: String?) {
        if (url == null) {
            return
        }
        loadUri(Uri.parse(url))
    }

    fun loadUri(uri: Uri?) {
        uri ?: return

        // The source is built before any field changes, so an unsupported type throws out of
        // loadUri and leaves the previous source and phase in place.
        val mediaSource = createMediaSource(uri)
        this.mediaSource = mediaSource
        // The phase changes here but is not passed to syncManager; that happens when ExoPlayer
        // reports STATE_BUFFERING.
        phase = NativePlayer.NativePlayerPhase.Buffering
        player?.setMediaSource(mediaSource)
        player?.prepare()
    }


    fun createMediaSource(uri: Uri): MediaSource {
        // The type is inferred from the uri, for example a path ending in .m3u8 gives HLS and one
        // ending in .mp4 gives TYPE_OTHER, while DASH or SmoothStreaming uris reach the else
        // branch.
        val type = Util.inferContentType(uri)
        val mediaItem = MediaItem.fromUri(uri)
        return when (type) {
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    val isPlaying: Boolean
        get() = player?.isPlaying ?: false

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The phase is updated without notifying syncManager; only playback state changes and
        // errors send it.
        phase = if (isPlaying) NativePlayer.NativePlayerPhase.Playing else NativePlayer.NativePlayerPhase.Pause
    }


    @SuppressLint("SwitchIntDef")
    override fun onPlaybackStateChanged(playbackState: Int) {
        this.playbackState = playbackState
        log("onPlaybackStateChanged = $playbackState")
        // STATE_IDLE has no branch and leaves the phase unchanged.
        when (playbackState) {
            Player.STATE_READY -> {
                // Once a source is first prepared, playWhenReady is still false, so the phase
                // becomes Pause.
                val newPhase =
                    if (isPlaying) NativePlayer.NativePlayerPhase.Playing else NativePlayer.NativePlayerPhase.Pause
                phase = newPhase
                syncManager?.updateNativePhase(newPhase)
            }
            Player.STATE_BUFFERING -> {
                phase = NativePlayer.NativePlayerPhase.Buffering
                syncManager?.updateNativePhase(phase)
            }
            Player.STATE_ENDED -> {
                // At the end of the media the sync manager is moved back to zero and paused, while
                // this player's phase is left as it was.
                syncManager?.seek(0, TimeUnit.MILLISECONDS)
                syncManager?.pause()
            }
        }
    }

    // player errors are reported to the sync manager as a pause
    override fun onPlayerError(error: ExoPlaybackException) {
        log("onPlayerError = ${error.type}")
        phase = NativePlayer.NativePlayerPhase.Pause
        syncManager?.updateNativePhase(phase)
        when (error.type) {
            ExoPlaybackException.TYPE_SOURCE,
            ExoPlaybackException.TYPE_RENDERER,
            ExoPlaybackException.TYPE_UNEXPECTED -> {
            }
            else -> {
            }
        }
    }

    fun release() {
        // A second call does nothing, and after release the calls that use player through ?. do
        // nothing.
        if (player != null) {
            player!!.release()
            player = null
            mediaSource = null
        }
    }

    fun seekTo(windowIndex: Int, positionMs: Long) {
        // After the seek, onSeekProcessed reports the reached position back to syncManager.
        player?.seekTo(windowIndex, positionMs)
    }

    fun pauseView(){
        // Does nothing when attachView has not been called.
        playerView?.onPause()
    }
    fun resumeView(){
        playerView?.onResume()
    }
}
