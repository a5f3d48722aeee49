package com.welvenex.parent.ui.riseclub

import android.content.Context
import android.view.View
import com.welvenex.parent.ui.RiseVideoPlayer

/** Opens a class-circle video (by vid) in the app's player. */
object RiseClubVideoPlayer {

    fun newBuilder() = Builder()

    fun builder() = Builder()

    class Builder {
        var videoId: String? = null
        var videoThumb: String? = null
        /** The thumbnail the video opens from. */
        var viewPosition: View? = null

        @JvmName("videoId") fun setVideoId(id: String?) = apply { videoId = id }
        @JvmName("videoThumb") fun setVideoThumb(thumb: String?) = apply { videoThumb = thumb }
        @JvmName("viewPosition") fun setViewPosition(view: View?) = apply { viewPosition = view }

        fun start(context: Context) = RiseVideoPlayer.newBuilder().setVideoId(videoId).setThumb(videoThumb).start(context)
    }
}
