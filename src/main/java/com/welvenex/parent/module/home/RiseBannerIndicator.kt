/*
 * Draws a page counter in place of dots for a banner. The 1-based current page is drawn in a 16 sp
 * bold white paint, followed by "/total" in 12 sp, both with a soft dark shadow. pageSize and
 * currentPosition come from BaseIndicatorView.
 */
package com.welvenex.parent.module.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.zhpan.indicator.base.BaseIndicatorView
import app.time.dpToPxInt
import app.time.spToPx

class RiseBannerIndicator(context: Context) : BaseIndicatorView(context, null, 0) {
    private val pageNumberPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val totalPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        pageNumberPaint.apply {
            textSize = 16.spToPx().toFloat()
            color = Color.WHITE
            isFakeBoldText = true
            textAlign = Paint.Align.LEFT
            setShadowLayer(2.dpToPxInt().toFloat(), 0f, 1.dpToPxInt().toFloat(), Color.parseColor("#4D000000"))
        }
        totalPaint.apply {
            textSize = 12.spToPx().toFloat()
            color = Color.WHITE
            isFakeBoldText = true
            textAlign = Paint.Align.LEFT
            setShadowLayer(2.dpToPxInt().toFloat(), 0f, 1.dpToPxInt().toFloat(), Color.parseColor("#4D000000"))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The counter is drawn only for two or more pages. Both texts are measured so the pair
        // ends 26 dp from the right edge. On page 3 of 5, "3" starts at startX and "/5" follows at
        // startX plus the width of "3", both on a baseline 10 dp above the bottom.
        if (pageSize > 1){
            val textWidth = pageNumberPaint.measureText((currentPosition + 1).toString())
            val slashWidth = totalPaint.measureText("/${pageSize}")
            val startX = measuredWidth - 26.dpToPxInt() - textWidth - slashWidth
            val startY = measuredHeight - 10.dpToPxInt().toFloat()
            canvas.drawText("${currentPosition + 1}", startX, startY, pageNumberPaint)
            canvas.drawText("/${pageSize}", startX + textWidth, startY, totalPaint)
        }

    }
}
