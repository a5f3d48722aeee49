/*
 * Draws a row of page dots: the entry at currentIndex is a wider pill with a thin line through its
 * middle, and every other entry is a small round dot. count and currentIndex are plain fields read
 * during measure and draw. In the layout editor, the view previews as 3 dots with the second one
 * selected.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.time.dpToPxInt

/**
 * @Description Banner 点指示器
 */
class BannerIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorRect = RectF()
    var count = 0

    /**
     * 当前选中的位置
     */
    var currentIndex = -1

    init {
        // The stroke width matters only for the line drawn inside the selected pill.
        paint.strokeWidth = 1.dpToPxInt.toFloat()

        if (isInEditMode) {
            count = 3
            currentIndex = 1
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // A single page draws nothing, although onMeasure still reserves 15 by 5 dp for it.
        if (count > 1) {
            // Each dot spans the full measured height; left moves along the row while right is set
            // for each dot.
            indicatorRect.set(0f, 0f, 0f, measuredHeight.toFloat())

            repeat(count) { index ->
                if (currentIndex == index) {
                    paint.color = Color.parseColor("#FFFFB92E")
                    indicatorRect.right = indicatorRect.left + 15.dpToPxInt
                    // A radius of 2.5 dp, half of the 5 dp height, rounds the ends fully.
                    canvas?.drawRoundRect(indicatorRect, 5.dpToPxInt / 2f, 5.dpToPxInt / 2f, paint)

                    paint.color = Color.parseColor("#FFF4DCFF")
                    canvas?.drawLine(
                        indicatorRect.left + 2.dpToPxInt,
                        indicatorRect.centerY(),
                        indicatorRect.right - 2.dpToPxInt,
                        indicatorRect.centerY(),
                        paint
                    )
                } else {
                    paint.color = Color.parseColor("#4CFFFFFF")
                    indicatorRect.right = indicatorRect.left + 5.dpToPxInt
                    canvas?.drawRoundRect(indicatorRect, 5.dpToPxInt / 2f, 5.dpToPxInt / 2f, paint)
                }
                // Leaves a 6 dp gap after every dot.
                indicatorRect.left = indicatorRect.right + 6.dpToPxInt
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (count == 0) {
            setMeasuredDimension(0, 0)
        } else {
            // The width assumes one selected pill: 15 dp, plus 11 dp (a 5 dp dot and a 6 dp gap)
            // for each other page. For example, count 4 gives 15 + 3 × 11 = 48 dp. The parent's
            // measure specs are ignored.
            setMeasuredDimension(15.dpToPxInt + (count - 1) * 11.dpToPxInt, 5.dpToPxInt)
        }
    }
}
