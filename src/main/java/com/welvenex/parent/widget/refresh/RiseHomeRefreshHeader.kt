/*
 * A Lottie header for SilkyRefreshLayout that loads splash3, scales it to 100dp tall and pads its
 * top by the status bar height. Pulling scrubs frames 0–40, refreshing loops frames 40–180,
 * complete stops on frame 40 and reset goes back to frame 0. It triggers at 100dp, allows a 180dp
 * drag and reports 200 for both complete and reset durations.
 */
package com.welvenex.parent.widget.refresh

import android.content.Context
import android.util.AttributeSet
import app.time.LogUtils
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.welvenex.parent.R
import core.shared.base.order.refresh.SilkyRefreshHeader
import kotlin.math.min

class RiseHomeRefreshHeader @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet?
) :
    LottieAnimationView(context, attributeSet), SilkyRefreshHeader {

    private var progressFactor: Float = 1F

    init {
        LottieCompositionFactory.fromRawRes(context, R.raw.splash3).addListener {
            setComposition(it!!)
            repeatCount = LottieDrawable.INFINITE
            scale = dpToPxInt(100) / it.bounds.height().toFloat()
            // Example: with 200 frames the factor is 40/200 = 0.2, so a full pull reaches progress
            // 0.2.
            progressFactor = 40 / it.durationFrames.toFloat()
            LogUtils.log("下拉刷新 $progressFactor  ${it.durationFrames}  ${it.bounds.height()}  ${dpToPxInt(100)}")
        }

        val statusBarHeight = getStatusBarHeight()
        // Top padding keeps the animation below the status bar.
        setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
    }

    override fun getTriggerHeight(): Int = dpToPxInt(100)

    override fun getMaxDragHeight(): Int = dpToPxInt(180)

    override fun onPullStart(refreshLayout: SilkyRefreshLayout) {
        setMinAndMaxFrame(0, 40)
        frame = 0
    }

    override fun onRefreshComplete(refreshLayout: SilkyRefreshLayout, isSuccess: Boolean) {
        cancelAnimation()
        setMinAndMaxFrame(0, 40)
        // Frame 40 is the last frame of the pull range, so the completed state shows the fully
        // pulled pose.
        frame = 40
    }

    override fun onRefreshing(refreshLayout: SilkyRefreshLayout) {
        setMinAndMaxFrame(40, 180)
        playAnimation()
    }

    override fun onRefreshReset(refreshLayout: SilkyRefreshLayout) {
        cancelAnimation()
        setMinAndMaxFrame(0, 40)
        // The loop count is set again before the next refresh.
        repeatCount = LottieDrawable.INFINITE
        frame = 0
    }

    override fun onPullProgress(
        refreshLayout: SilkyRefreshLayout,
        offset: Int,
        percent: Float,
        isRefreshing: Boolean
    ) {
        if (!isRefreshing) {
            progress = min(1f, percent) * progressFactor
        }
        // Slides from 10dp at no pull to 0 at a full pull; percent is capped at 1. This also runs
        // while refreshing, so the position keeps following the drag.
        translationY = dpToPxInt(10) - min(1f, percent) * dpToPxInt(10)
    }

    override fun getCompleteDuration(): Long = 200

    override fun getResetDuration(): Long = 200

}
