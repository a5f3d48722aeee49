package app.job.notice

import android.content.Context

/** The player under the name AudioRecordPresenter uses; its callback's onStart is the player's onReady. */
class PlayerController(context: Context?) : MediaPlayerController(context) {
    interface PlayerCallback : MediaPlayerController.PlayerCallback {
        fun onStart()
        override fun onReady() = onStart()
    }
}
