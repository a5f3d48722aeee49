/*
 * Draws a single row of rounded label bubbles, one for each string in stages, from left to right
 * with an 8dp gap between them. Each bubble is its text width plus 14dp wide and fills the view's
 * full height. onDraw measures each label, and the one after it, before drawing. When the rest
 * cannot fit, it draws an ellipsis bubble and stops. Assigning stages triggers a redraw.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.common.getColor
import app.time.dpToPxInt
import app.time.spToPx
import com.welvenex.parent.R

class DynamicStageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var stages: List<String>? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        bubblePaint.color = getColor(R.color.main_light)
        bubblePaint.style = Paint.Style.FILL
        textPaint.textSize = spToPx(12).toFloat()
        textPaint.color = Color.BLACK
        textPaint.textAlign = Paint.Align.CENTER
    }

    fun drawStage(canvas: Canvas?, stage: String, left: Float): Float {
        // The text is centred in the bubble, so the extra 14dp gives 7dp of padding on each side.
        val totalWidth = textPaint.measureText(stage) + dpToPxInt(14)
        canvas?.drawRoundRect(
            left,
            0f,
            left + totalWidth,
            measuredHeight.toFloat(),
            dpToPxInt(2).toFloat(),
            dpToPxInt(2).toFloat(),
            bubblePaint
        )
        // Centres the glyph box vertically, since fontMetrics.top is negative. For example, with
        // height 40, top -12 and bottom 3, the baseline is 20 + 6 - 1.5 = 24.5.
        val baseline =
            measuredHeight / 2f - textPaint.fontMetrics.top / 2 - textPaint.fontMetrics.bottom / 2
        canvas?.drawText(stage, left + totalWidth / 2, baseline, textPaint)
        // Returns the bubble width so onDraw can move left past it.
        return totalWidth
    }

    fun drawEllipsis(canvas: Canvas?, left: Float): Float {
        val totalWidth = textPaint.measureText("...") + dpToPxInt(14)
        canvas?.drawRoundRect(
            left,
            0f,
            left + totalWidth,
            measuredHeight.toFloat(),
            dpToPxInt(2).toFloat(),
            dpToPxInt(2).toFloat(),
            bubblePaint
        )
        val baseline =
            measuredHeight / 2f - textPaint.fontMetrics.top / 2 - textPaint.fontMetrics.bottom / 2
        canvas?.drawText("...", left + totalWidth / 2, baseline, textPaint)
        return totalWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        stages?.let {
            var left = 0f
            it.forEachIndexed { index, stage ->
                val usedWidth = textPaint.measureText(stage) + dpToPxInt(14)

                // Every stage but the last must leave room for itself, the gap and the next
                // bubble. If it cannot, an ellipsis takes its place instead.
                if (index < it.size - 1) {
                    val nextWidth = textPaint.measureText(it[index + 1]) + dpToPxInt(14)
                    // Not enough room left: end the row with an ellipsis bubble
                    if (usedWidth + left + dpToPxInt(8) + nextWidth > measuredWidth) {
                        drawEllipsis(canvas, left)
                        // forEachIndexed is inline, so this return leaves onDraw itself and
                        // nothing more is drawn.
                        return
                    }
                    left += drawStage(canvas, stage, left) + dpToPxInt(8)
                } else {
                    // The last stage only needs room for its own bubble plus the gap.
                    if (usedWidth + left + dpToPxInt(8) > measuredWidth) {
                        drawEllipsis(canvas, left)
                        return
                    }
                    left += drawStage(canvas, stage, left) + dpToPxInt(8)
                }
            }
        }
    }
}
