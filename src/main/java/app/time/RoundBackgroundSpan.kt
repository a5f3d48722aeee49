/*
 * Draws a span of text on a rounded, filled rectangle with horizontal padding on both sides.
 * getSize measures the text, adds the padding and stores the width. draw then uses that stored
 * width, so it relies on getSize having run first.
 */
package app.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundBackgroundSpan(
        private val color: Int,
        private val textColor: Int,
        private val cornerRadius: Int,
        private var horizontalPadding: Int
) : ReplacementSpan() {

    private var width: Int = 0

    override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
    ): Int {
        // For example, text measuring 40 px with padding 8 gives a width of 56.
        width = (paint.measureText(text, start, end) + 2 * horizontalPadding).toInt()
        return width
    }

    override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
    ) {
        paint.color = color
        paint.isAntiAlias = true
        // 创建一个RectF对象，存放绘制的矩形
        val rect = RectF(x, y + paint.ascent(), x + width, y + paint.descent())
        // 绘制圆角矩形
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        // 绘制文字
        paint.color = textColor
        // The text starts after the left padding, on the same baseline as the surrounding text.
        canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), paint)
    }
}
