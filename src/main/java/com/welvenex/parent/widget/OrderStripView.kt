/*
 * Draws a filled trapezoid in one solid color: the top edge spans the full width and the bottom
 * edge is inset 4dp on each side. The path is rebuilt on every measure pass and filled in onDraw
 * with the current color.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import com.welvenex.parent.R

import app.common.UserPrefs

import app.time.dpToPxInt

class OrderStripView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val stripPath = Path()
    private val stripPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Defaults to P1; the three named setters choose among P1, P2 and P3.
     */
    private var stripColor = UserPrefs.getColor(R.color.P1)

    fun setStripColorPrimary() {
        setStripColor(UserPrefs.getColor(R.color.P1))
    }

    fun setStripColorSecondary() {
        setStripColor(UserPrefs.getColor(R.color.P2))
    }

    fun setStripColorTertiary() {
        setStripColor(UserPrefs.getColor(R.color.P3))
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        stripPaint.color = stripColor
        canvas?.drawPath(stripPath, stripPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        stripPath.reset()
        stripPath.moveTo(0f, 0f)
        stripPath.lineTo(measuredWidth.toFloat(), 0f)
        // For a 100px by 20px view where 4dp is 12px, the bottom edge runs from x 12 to x 88.
        stripPath.lineTo(measuredWidth.toFloat() - dpToPxInt(4), measuredHeight.toFloat())
        stripPath.lineTo(dpToPxInt(4).toFloat(), measuredHeight.toFloat())
        stripPath.close()
    }

    fun setStripColor(
        @ColorInt colorInt: Int
    ) {
        stripColor = colorInt
        // invalidate redraws with the new color; the shape itself only changes on measure.
        invalidate()
    }
}
