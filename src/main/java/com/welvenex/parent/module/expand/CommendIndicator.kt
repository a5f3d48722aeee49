/*
 * Draws a page indicator: a row of dots along the bottom and a bold "current/total" counter in the
 * top-right corner, all white with a soft shadow. The paints are set up once in the constructer,
 * and onDraw reads currentPosition and pageSize from BaseIndicatorView on every draw. Nothing is
 * drawn when there is one page or none.
 */
package com.welvenex.parent.module.expand

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.time.dpToPxInt
import app.time.spToPx
import com.zhpan.indicator.base.BaseIndicatorView

class CommendIndicator(context: Context) : BaseIndicatorView(context, null, 0) {
    private val pageNumberPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val totalPagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint()

    init {
        pageNumberPaint.textSize = 16.spToPx().toFloat()
        pageNumberPaint.color = Color.WHITE
        pageNumberPaint.isFakeBoldText = true
        pageNumberPaint.textAlign = Paint.Align.LEFT
        pageNumberPaint.setShadowLayer(2.dpToPxInt().toFloat(), 0f, 1.dpToPxInt().toFloat(), Color.parseColor("#4D000000"))

        totalPagePaint.textSize = 12.spToPx().toFloat()
        totalPagePaint.color = Color.WHITE
        totalPagePaint.isFakeBoldText = true
        totalPagePaint.textAlign = Paint.Align.LEFT
        totalPagePaint.setShadowLayer(2.dpToPxInt().toFloat(), 0f, 1.dpToPxInt().toFloat(), Color.parseColor("#4D000000"))

        dotPaint.style = Paint.Style.FILL
        dotPaint.strokeWidth = 3.dpToPxInt().toFloat()
        dotPaint.color = Color.WHITE
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // currentPosition is zero-based, so the counter shows it plus one; for example, position 0
        // of 5 reads "1/5".
        val position = currentPosition + 1
        val firstTxtWidth = pageNumberPaint.measureText(position.toString())
        val secondTxtWidth = totalPagePaint.measureText("/$pageSize")


        // Right-aligns the two texts so the total ends 8dp from the right edge, and the total
        // starts where the current number ends.
        val txtStartX = measuredWidth - 8.dpToPxInt() - firstTxtWidth - secondTxtWidth//起始位置
        // Dot centres are 10dp apart with a 3dp radius, so for 3 pages this is 30dp - 4dp = 26dp;
        // half of the width left over gives the first dot's centre x.
        val itemsWidth = ( 10.dpToPxInt() * pageSize - 4.dpToPxInt()).toFloat()
        val dotStartCenterX = (measuredWidth - itemsWidth) / 2 //起始位置 左侧点的圆心x

        if (pageSize > 1) {
            for (i in 0 until pageSize) {
                dotPaint.color = if (i == currentPosition)  Color.WHITE else Color.parseColor("#50ffffff")//当前点亮
                //画圆
                canvas.drawCircle(
                    dotStartCenterX + 10.dpToPxInt() * i, //圆心x 间距10
                    measuredHeight - 8.dpToPxInt().toFloat(), //圆心y
                    3.dpToPxInt().toFloat(),//半径
                    dotPaint
                )
            }

            canvas.drawText(position.toString(), txtStartX, 13.dpToPxInt().toFloat(), pageNumberPaint)
            canvas.drawText("/$pageSize", txtStartX + firstTxtWidth, 14.dpToPxInt().toFloat(), totalPagePaint)
        }
    }


}
