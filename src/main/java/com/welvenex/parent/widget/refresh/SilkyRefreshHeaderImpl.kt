/*
 * A Lottie header for SilkyRefreshLayout whose animation is picked by the srh_style attribute: 1
 * picks splash4, and 0 or any other value picks splash3. Pulling scrubs frames 0–40 in step with
 * the drag, refreshing loops frames 40–180, complete stops on frame 40 and reset goes back to
 * frame 0. It triggers at 100dp, allows a 180dp drag and reports 200 for both complete and reset
 * durations, and unlike RiseHomeRefreshHeader it adds no status bar padding.
 */
package com.welvenex.parent.widget.refresh

import android.content.Context
import android.util.AttributeSet
import app.time.LogUtils
import app.time.dpToPxInt
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.welvenex.parent.R
import core.shared.base.order.refresh.SilkyRefreshHeader
import kotlin.math.min

class SilkyRefreshHeaderImpl @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet? = null
) : LottieAnimationView(context, attributeSet), SilkyRefreshHeader {

    /**
     * Stays 1 until a composition loads, so an early pull maps percent straight to progress.
     */
    private var progressFactor: Float = 1f

    init {
        // With a null context nothing is loaded and the view stays empty.
        context?.obtainStyledAttributes(attributeSet, R.styleable.SilkyRefreshHeaderImpl)?.also { typedArray ->
            val style = typedArray.getInt(R.styleable.SilkyRefreshHeaderImpl_srh_style, 0)
            when (style) {
                0 -> LottieCompositionFactory.fromRawRes(context, R.raw.splash3)
                1 -> LottieCompositionFactory.fromRawRes(context, R.raw.splash4)
                else -> LottieCompositionFactory.fromRawRes(context, R.raw.splash3)
            }.addListener {
                setComposition(it!!)
                repeatCount = LottieDrawable.INFINITE
                // Scales the animation so that it is drawn 100dp tall, whichever file was chosen.
                scale = dpToPxInt(100) / it.bounds.height().toFloat()
                progressFactor = 40 / it.durationFrames.toFloat()
                LogUtils.log("下拉刷新 $progressFactor  ${it.durationFrames}  ${it.bounds.height()}  ${dpToPxInt(100)}")
            }
            // Safe to recycle here because the listener reads only the loaded composition, not the
            // attributes.
            typedArray.recycle()
        }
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
        // Frame 40 ends the pull range, so the completed state shows the fully pulled pose.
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
        // Slides from 10dp at no pull to 0 at a full pull; percent is capped at 1, so a longer
        // drag stays at 0.
        translationY = dpToPxInt(10) - min(1f, percent) * dpToPxInt(10)
    }

    override fun getCompleteDuration(): Long = 200

    override fun getResetDuration(): Long = 200

}
