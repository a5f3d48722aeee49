/*
 * Draws a ring of twelve dots and spins it as a busy indicator: five dots are solid white and
 * seven use the set color with rising opacity. startSpin and stopSpin attach and remove an endless
 * one-second linear rotation about the view's center. onMeasure recomputes the dot and ring sizes
 * that onDraw uses.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import app.time.dpToPxInt
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class LoadingView : View {
    /**
     * This is the preferred side length, used when the parent leaves the size open.
     */
    private val size = dpToPxInt(30)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotRadius = size.toFloat() / 12
    private var ringRadius = size / 2 - dotRadius
    var color = 0xFF338DE3.toInt()
    private var center = (size / 2).toFloat()

    private val rotateAnim: RotateAnimation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    fun startSpin() {
        startAnimation(rotateAnim)
    }

    fun stopSpin() {
        rotateAnim.cancel()
        clearAnimation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Twelve dots on a ring: the first five white, the rest fading in with the set color
        for (i in 1..12) {
            // The angle is i times 30 degrees, measured clockwise from the top, because x uses sin
            // and y subtracts cos; i=3 lands at the right of the ring.
            val x = center + sin(Math.PI * i / 6) * ringRadius
            val y = center - cos(Math.PI * i / 6) * ringRadius

            if (i < 6) {
                paint.color = Color.WHITE
                paint.alpha = 255
            } else {
                paint.color = this.color
                // Alpha rises from 36 at i=6 to 255 at i=12, in steps of 255/7.
                paint.alpha = (255 * (i - 5).toFloat() / 7).toInt()
            }
            canvas?.drawCircle(x.toFloat(), y.toFloat(), dotRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSizeAndState(size, widthMeasureSpec, 0)
        val height = resolveSizeAndState(size, heightMeasureSpec, 0)
        // The mask strips the state bits, and the smaller side sizes the ring so it fits. For
        // example, 90 by 120 px gives dotRadius 5.625, ringRadius 39.375 and center 45.
        val dimension = min(width and MEASURED_SIZE_MASK, height and MEASURED_SIZE_MASK)
        setMeasuredDimension(width, height)
        dotRadius = dimension.toFloat() / 16
        ringRadius = dimension / 2 - dotRadius
        center = dimension.toFloat() / 2
    }

    constructor(context: Context) : super(context)
}
