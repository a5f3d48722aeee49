package com.welvenex.parent.ui.course

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welvenex.parent.ui.RiseVideoPlayer

/**
 * The recording of a finished lesson. Its "record_url" and "title" extras go to the app's video
 * player; the whiteboard replay of the netless room has no stand-in, so only the recording plays.
 */
class LivePlaybackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RiseVideoPlayer.newBuilder().setVideoUrl(intent.getStringExtra("record_url"))
            .setTitle(intent.getStringExtra("title")).start(this)
        finish()
    }
}
