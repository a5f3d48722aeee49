/*
 * A Lottie pull-to-refresh indicator driven by OldRiseRefreshLayout. Pulling scrubs frames 0–30 in
 * step with the drag, refreshing loops frames 30–95, and reset goes back to frame 0. The
 * composition loads asynchronously, so scale and progressFactor change only after it arrives.
 */
package com.welvenex.parent.widget.refresh

import android.annotation.SuppressLint
import android.content.Context
import app.time.dpToPxInt
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import kotlin.math.min

@SuppressLint("ViewConstructor")
class OldRiseRefreshHeader(context: Context, compositionId: Int) :
    LottieAnimationView(context) {

    /**
     * Maps pull percent to animation progress. Example: with 140 frames the factor is 35/140 =
     * 0.25, so a full pull sets progress 0.25.
     */
    private var progressFactor: Float = 1f

    init {
        LottieCompositionFactory.fromRawRes(context, compositionId).addListener {
            setComposition(it!!)
            // 循环播放
            repeatCount = LottieDrawable.INFINITE
            // Scales the animation so that it is drawn 80dp tall.
            scale = dpToPxInt(80) / it.bounds.height().toFloat()
            progressFactor = 35 / it.durationFrames.toFloat()
        }
    }

    fun onPullStart(refreshLayout: OldRiseRefreshLayout) {
        // STOP 前面的是从0开始算(包括0)
        setMinAndMaxFrame(0, 30)
        frame = 0
    }

    fun onRefreshing(refreshLayout: OldRiseRefreshLayout) {
        // DRAG 前面的是从0开始算(包括0)
        setMinAndMaxFrame(30, 95)
        playAnimation()
    }

    fun onRefreshReset(refreshLayout: OldRiseRefreshLayout) {
        // STOP 前面的是从0开始算(包括0)
        setMinAndMaxFrame(0, 30)
        frame = 0
    }

    fun onPullProgress(
        refreshLayout: OldRiseRefreshLayout,
        offset: Int,
        percent: Float,
        isRefreshing: Boolean
    ) {
        if (!isRefreshing) {
            progress = min(1f, percent) * progressFactor
            // At percent 0 this is 48dp − offset, and at a full pull 88dp − offset, the same value
            // used while refreshing, so the header does not jump.
            translationY = dpToPxInt(48) + min(1f, percent) * dpToPxInt(40) - offset
        } else {
            translationY = (dpToPxInt(88) - offset).toFloat()
        }
    }

    fun getTriggerHeight(): Int = dpToPxInt(40)

    fun getMaxDragHeight(): Int = dpToPxInt(110)
}
