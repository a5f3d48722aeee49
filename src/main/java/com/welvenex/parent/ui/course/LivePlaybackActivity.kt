package com.welvenex.parent.ui.course

import android.os.Bundle
import com.google.android.exoplayer2.ui.PlayerView
import com.welvenex.parent.app.RiseActivity
import schedule.lesson.viewmodel.ExoNativePlayer

/** Plays the recording of a live lesson ("record_url") under its "title". */
class LivePlaybackActivity : RiseActivity() {
    private lateinit var playerView: PlayerView
    private lateinit var player: ExoNativePlayer

    override fun initLayout() {
        playerView = PlayerView(this)
        setContentView(playerView)
    }

    override fun initBundle(bundle: Bundle?) {
        title = intent.getStringExtra("title")
        player = ExoNativePlayer(this)
        player.attachView(playerView)
        player.loadUrl(intent.getStringExtra("record_url"))
        player.play()
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }
}
