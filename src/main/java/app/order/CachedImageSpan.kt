/*
 * An ImageSpan that centres its drawable on the text's ascent–descent middle. It keeps the
 * drawable weakly cached for drawing, while getSize reads getDrawable() directly.
 */
package app.order

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import java.lang.ref.WeakReference

class CachedImageSpan(
    context: Context,
    @DrawableRes resourceId: Int,
    verticalAlignment: Int
) : ImageSpan(context, resourceId, verticalAlignment) {

    /**
     * Weak, so the drawable can be collected and is then rebuilt by getCachedDrawable.
     */
    private var cachedDrawable: WeakReference<Drawable>? = null

    fun getCachedDrawable(): Drawable? {
        val drawable = cachedDrawable?.get()
        if (drawable == null) {
            val res = getDrawable()
            cachedDrawable = WeakReference(res)
            return res
        }
        return drawable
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
        getCachedDrawable()?.let {
            canvas.save()
            val metrics = paint.fontMetricsInt
            // Baseline y plus descent minus half the font height gives the text's centre, less
            // half the drawable height gives its top. Example: ascent -30, descent 8, drawable 20
            // tall: y + 8 - 19 - 10 = y - 21, so the image spans y-21..y-1 around y-11.
            var transY: Int =
                y + metrics.descent - (metrics.descent - metrics.ascent) / 2 - (it.bounds.bottom - it.bounds.top) / 2
            canvas.translate(x, transY.toFloat())
            it.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Widens the line's font metrics to fit the drawable around the same centre as draw. Example:
     * ascent -30, descent 8 gives centre -11; a 20px drawable sets ascent/top to -21 and
     * descent/bottom to -1.
     */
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
            val fontHeight = metrics.descent - metrics.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = metrics.ascent + fontHeight / 2
            fmi.ascent = centerY - drHeight / 2
            fmi.top = fmi.ascent
            fmi.bottom = centerY + drHeight / 2
            fmi.descent = fmi.bottom
        }
        // The width is taken from the bounds' right edge.
        return rect.right
    }
}
