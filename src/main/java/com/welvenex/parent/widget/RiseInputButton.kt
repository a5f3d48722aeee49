/*
 * Draws a pill-shaped orange text button whose background follows the pressed and enabled state,
 * and carries a separate spinner drawable that rotates an icon over a rounded purple background.
 * The state backgrounds take their corner radius from the measured height in every onMeasure, so
 * the pill shape follows any height. When autoAnimate is true, visibility changes start or stop
 * the spinner's animator; with the default false the spinner is left alone.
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
import androidx.core.graphics.toColorInt
import app.time.dp2px
import com.welvenex.parent.R

class RiseInputButton : AppCompatTextView{

    val normalBackground = GradientDrawable()
    val pressedBackground = GradientDrawable()
    val disabledBackground = GradientDrawable()
    val stateBackground = StateListDrawable()

    /**
     * Created once per button from the view's context; its icon turns only between a startLoading
     * call and the next stopLoading call.
     */
    val loadingDrawable = LoadingDrawable(context)

    var autoAnimate = false

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        textSize = 16f
        isClickable = true
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)

        disabledBackground.setColor("#7FFF8E00".toColorInt())
        normalBackground.setColor("#FFFF8E00".toColorInt())
        pressedBackground.setColor("#FFD66902".toColorInt())
        // StateListDrawable uses the first entry that matches, so order matters: pressed and
        // enabled gives the darker color, any disabled state gives the half-transparent color, and
        // the empty set matches everything else. Example: a pressed but disabled button fails the
        // first entry and gets the disabled color.
        stateBackground.addState(
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
            pressedBackground
        )
        stateBackground.addState(intArrayOf(-android.R.attr.state_enabled), disabledBackground)
        stateBackground.addState(intArrayOf(), normalBackground)
        background = stateBackground
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Half the height rounds both ends fully; a button measured at 44px tall gets a 22px
        // radius on all three state drawables.
        disabledBackground.cornerRadius = measuredHeight.toFloat() / 2f
        normalBackground.cornerRadius = measuredHeight.toFloat() / 2f
        pressedBackground.cornerRadius = measuredHeight.toFloat() / 2f
    }

    /**
     * Called when this view or an ancestor changes visibility, with the new value for changedView,
     * so hiding a parent stops the spinner and showing it again restarts it.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (!autoAnimate) { // 不管控动画
            return
        }

        if (visibility == VISIBLE) {
            loadingDrawable.startLoading()
        } else {
            loadingDrawable.stopLoading()
        }
    }

    class LoadingDrawable(context: Context?) : Drawable() {

        private val backgroundDrawable = GradientDrawable().apply {
            cornerRadius = 22.dp2px().toFloat()
            setColor("#FF8462E2".toColorInt())
        }

        private val iconBitmap: Bitmap = BitmapFactory.decodeResource(
            context?.resources,
            R.drawable.btn_loading
        )

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        private val iconMatrix: Matrix = Matrix()

        /**
         * Each frame rebuilds the matrix from scratch. The pre steps act first on the bitmap,
         * moving its center to the origin and scaling both axes by 21dp over the bitmap width,
         * which keeps the aspect ratio. It is then moved to the bounds center and rotated there by
         * the current angle. Until the first frame the matrix is identity, so the icon draws
         * unscaled at the top-left.
         */
        private val rotateAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            duration = 1000
            addUpdateListener {
                val value = it.animatedValue as Float
                iconMatrix.reset()
                iconMatrix.preScale(
                    21.dp2px().toFloat() / iconBitmap.width,
                    21.dp2px().toFloat() / iconBitmap.width
                )
                iconMatrix.preTranslate(
                    -iconBitmap.width / 2f,
                    -iconBitmap.height / 2f
                )
                iconMatrix.postTranslate(bounds.centerX().toFloat(), bounds.centerY().toFloat())
                iconMatrix.postRotate(value, bounds.centerX().toFloat(), bounds.centerY().toFloat())
                invalidateSelf()
            }
        }


        fun startLoading() {
            rotateAnimator.start()
        }

        fun stopLoading() {
            // cancel leaves the icon at its last angle rather than resetting it.
            rotateAnimator.cancel()
        }

        override fun draw(canvas: Canvas) {
            // The background is drawn first so the icon sits on top of it.
            backgroundDrawable.draw(canvas)
            canvas.drawBitmap(iconBitmap, iconMatrix, paint)
        }

        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            backgroundDrawable.bounds = bounds
            // Replaces the fixed 22dp radius set at creation with half the height, giving the same
            // pill shape as the button.
            backgroundDrawable.cornerRadius = bounds.height() / 2f
        }

        override fun setAlpha(alpha: Int) {
            // Only the icon paint takes the alpha; the background keeps full opacity.
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

    }
}
