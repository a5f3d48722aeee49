/*
 * Extends the AndroidX RecyclerView with switches that turn off the top or bottom fading edge, and
 * with an optional height cap applied during measuring.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet

class RecyclerView : androidx.recyclerview.widget.RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var bottomFadeDisabled = false
    /**
     * Returning 0 removes only the bottom fade; the top edge keeps its normal strength.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return if (bottomFadeDisabled) 0f else super.getBottomFadingEdgeStrength()
    }

    var topFadeDisabled = false
    override fun getTopFadingEdgeStrength(): Float {
        return if (topFadeDisabled) 0f else super.getTopFadingEdgeStrength()
    }

    /**
     * 0 or less means no cap; setting it requests a new layout so the cap takes effect.
     */
    var maxHeight = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight > 0) {
            // The parent's height spec is combined with the cap. For example, maxHeight 600px
            // under an 800px EXACTLY parent measures at most 600px, and a parent limit below
            // maxHeight is honoured.
            val parentMode = MeasureSpec.getMode(heightSpec)
            val parentHeight = MeasureSpec.getSize(heightSpec)
            val cappedHeight =
                if (parentMode == MeasureSpec.UNSPECIFIED) maxHeight else minOf(maxHeight, parentHeight)
            // EXACTLY is kept only when the parent's exact size fits under the cap; otherwise
            // AT_MOST lets shorter content measure below maxHeight, so AT_MOST 1000px with
            // maxHeight 600px becomes AT_MOST 600px.
            val constrainedSpec = MeasureSpec.makeMeasureSpec(
                cappedHeight,
                if (parentMode == MeasureSpec.EXACTLY && parentHeight <= maxHeight) MeasureSpec.EXACTLY
                else MeasureSpec.AT_MOST
            )
            super.onMeasure(widthSpec, constrainedSpec)
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
