/*
 * Provides a pill-shaped text button that switches between a state-based background and a spinning
 * loading indicator. In normal mode a StateListDrawable picks the pressed, disabled or default
 * shape, and each measure sets their corner radii to half the height. showLoading hides the text
 * by making it transparent, swaps in the private LoadingDrawable and starts its rotation, and
 * hideLoading reverses those steps. The active flag is shared state that the attach, detach and
 * visibility callbacks consult, so the animator runs only while the button is loading and visible.
 */
package com.welvenex.parent.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatTextView

import com.welvenex.parent.R

import app.time.dpToPxInt

class AccountButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Separate shapes are needed because each state gets its own color, while onMeasure gives all
     * three the same radius.
     */
    private val disabledDrawable = GradientDrawable()
    private val normalDrawable = GradientDrawable()
    private val pressedDrawable = GradientDrawable()
    private val stateDrawable = StateListDrawable()
    private val loadingDrawable = LoadingDrawable(context)

    /**
     * True between showLoading and hideLoading; the lifecycle callbacks read it to decide whether
     * to restart the spinner.
     */
    private var active = false

    init {
        textSize = 16f
        isClickable = true
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)

        disabledDrawable.setColor(Color.parseColor("#7F8462E2"))
        normalDrawable.setColor(Color.parseColor("#FF8462E2"))
        pressedDrawable.setColor(Color.parseColor("#FF5333AA"))

        // 添加不同状态的背景样式
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), pressedDrawable)
        // StateListDrawable uses the first entry that matches. The pressed-and-enabled entry above
        // therefore wins over this disabled one, and the empty set below matches anything, so it
        // must stay last.
        stateDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
        stateDrawable.addState(intArrayOf(), normalDrawable)

        background = stateDrawable
    }

    /**
     * 此按鈕当前是否处于加载状态
     */
    /** The property form (button.isActive) some account screens use. */
    @get:JvmName("activeNow")
    val isActive: Boolean get() = isActive()

    /**
     * Returns the loading flag. The isActive property delegates here, and its getter is renamed
     * for the JVM so it does not clash with this method's signature.
     */
    fun isActive(): Boolean {
        return active
    }

    /**
     * 隐藏文本并显示加载动画
     */
    fun showLoading() {
        active = true

        // Transparent text keeps the button's measured size while only the spinner shows.
        setTextColor(Color.TRANSPARENT)
        background = loadingDrawable

        // 启动动画
        loadingDrawable.startAnimation()
    }

    /**
     * 恢复文本并停止加载动画
     */
    fun hideLoading() {
        active = false
        setTextColor(Color.WHITE)

        loadingDrawable.stopAnimation()
        background = stateDrawable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 设置圆角为高度的一半
        disabledDrawable.cornerRadius = measuredHeight / 2f
        // Example: a 48px tall button gets a radius of 24f on each shape, which gives fully
        // rounded ends.
        normalDrawable.cornerRadius = measuredHeight / 2f
        pressedDrawable.cornerRadius = measuredHeight / 2f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the spinner after reattachment, since onDetachedFromWindow cancels it; the
        // visibility check keeps it from running while hidden.
        if (active && visibility == View.VISIBLE) {
            loadingDrawable.startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so the infinitely repeating animator stops invalidating once the
        // view leaves the window.
        loadingDrawable.stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Only a loading button reacts, and an idle one leaves the animator alone. The callback
        // can also come from an ancestor's visibility change, which is reported through
        // changedView.
        if (active) {
            if (visibility == View.VISIBLE) {
                loadingDrawable.startAnimation()
            } else {
                loadingDrawable.stopAnimation()
            }
        }
    }

    /**
     * Draws a rounded filled background and a bitmap that turns about the center of the bounds
     * while its animator runs.
     */
    private class LoadingDrawable(context: Context?) : Drawable() {
        private val loadingBitmap: Bitmap

        private val circleBackground = GradientDrawable()
        private val rotateAnimator: ValueAnimator

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rotationMatrix = Matrix()

        init {
            circleBackground.cornerRadius = dpToPxInt(22).toFloat()
            circleBackground.setColor(Color.parseColor("#FF8462E2"))

            loadingBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.btn_loading)
            // One full turn every 1000 ms at constant speed, repeating until cancelled.
            rotateAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                duration = 1000L

                addUpdateListener { animator ->
                    rotationMatrix.reset()
                    // Scales the bitmap so its width becomes 21dp, using the width ratio on both
                    // axes to keep proportions. Example: a 63px-wide bitmap with 21dp equal to
                    // 42px gets a scale of about 0.667.
                    rotationMatrix.preScale(
                        dpToPxInt(21).toFloat() / loadingBitmap.width,
                        dpToPxInt(21).toFloat() / loadingBitmap.width,
                    )
                    // Centers the scaled bitmap on the bounds; the rotation below turns it about
                    // that same center point.
                    rotationMatrix.postTranslate(
                        bounds.centerX() - dpToPxInt(21) / 2f,
                        bounds.centerY() - loadingBitmap.height * dpToPxInt(21).toFloat() / loadingBitmap.width / 2f
                    )
                    rotationMatrix.postRotate(animator.animatedValue as Float, bounds.centerX().toFloat(), bounds.centerY().toFloat())
                    invalidateSelf()
                }
            }
        }

        fun startAnimation() {
            rotateAnimator.start()
        }

        fun stopAnimation() {
            rotateAnimator.cancel()
        }

        override fun draw(canvas: Canvas) {
            // 绘制圆角背景
            circleBackground.draw(canvas)

            // 绘制 Bitmap
            canvas.drawBitmap(loadingBitmap, rotationMatrix, paint)
        }

        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)

            circleBackground.bounds = bounds
            // The background radius follows the bounds, so it stays a pill at any height and
            // replaces the 22dp set in init.
            circleBackground.cornerRadius = bounds.height() / 2f
        }

        override fun setAlpha(alpha: Int) {
            // Alpha reaches only the bitmap paint, and the background keeps its own alpha.
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    }
}
