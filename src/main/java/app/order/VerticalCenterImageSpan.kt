/*
 * An ImageSpan that draws its drawable centred in the line box and enlarges the line's metrics to
 * hold it.
 */
package app.order

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

class VerticalCenterImageSpan(context: Context, @DrawableRes resourceId: Int) :
    ImageSpan(context, resourceId) {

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
        val d = getDrawable()
        canvas.save()
        // Example: top 0, bottom 50, drawable bottom 20 gives an offset of 15, so the image spans
        // 15..35.
        canvas.translate(
            x, ((bottom - top - d.bounds.bottom) / 2 + top).toFloat()
        )
        d.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        //这里需要手动把text和span的size统一
        val drawable = getDrawable()
        val rect = drawable.bounds
        if (fmi != null) {
            val metrics = paint.fontMetricsInt
            val fontHeight = metrics.bottom - metrics.top
            val drHeight = (rect.bottom - rect.top)
            // A quarter of the full font height shifts the box upward. Example: font 46 tall,
            // drawable 20: half 11, ascent/top -21, descent/bottom -1.
            val half = fontHeight / 4
            val bottom = (drHeight / 2 - half)
            fmi.ascent = -(drHeight / 2 + half)
            fmi.top = fmi.ascent
            fmi.bottom = bottom
            fmi.descent = fmi.bottom
        }
        return rect.right
    }
}
