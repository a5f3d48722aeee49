package com.welvenex.parent.utils.htmltext.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Text size (px), decoration (1 underline, 2 line-through) and weight (bold from 600) of a span; -1 leaves one as it is. */
class TextFontSpan(val size: Int, val textDecoration: Int, val fontWeight: Int) : MetricAffectingSpan() {

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        if (size > 0) paint.textSize = size.toFloat()
        if (textDecoration == 1) paint.isUnderlineText = true
        if (textDecoration == 2) paint.isStrikeThruText = true
        if (fontWeight >= 600) paint.typeface = Typeface.create(paint.typeface, Typeface.BOLD)
    }
}
