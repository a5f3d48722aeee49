/*
 * Replacement span that draws its text shifted right by a fixed margin. It also reports a width
 * widened by that margin, so the text after it moves along.
 */
package com.welvenex.parent.utils.htmltext.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * 为文字设置左边距
 */
class TextMarginSpan(
    val size: Int,
    val textDecoration: Int,
    val fontWeight: Int,
    private val mLeftMargin: Int,
    private val mTopMargin: Int
) : ReplacementSpan() {

    private val mSize = -1

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.drawText(text, start, end, x + mLeftMargin, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Example: with a 10px margin and text measuring 40.6px, the reported width is 50, because
        // the sum is truncated by toInt.
        val content = text?.subSequence(start, end).toString()
        // mLeftMargin前面空格的间距
        return (mLeftMargin + paint.measureText(content)).toInt()
    }
}
