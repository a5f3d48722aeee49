/*
 * Paints a rounded-rectangle drop shadow into a bitmap and installs it as this frame's background.
 * Shadow offset, blur, corner radius and color come from XML attributes read once at construction.
 * The layout's own padding sets how far the rectangle is inset, which leaves room for the blur.
 * onSizeChanged rebuilds the bitmap whenever the view gets a positive size and rebuilding is
 * allowed, and onLayout rebuilds it after refreshShadow sets the pending flag. Whichever of the
 * two runs first clears the flag, so a pass that changes the size builds the bitmap once.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

import com.welvenex.parent.R

import kotlin.math.abs

class ShadowLayout : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private var shadowColor: Int = 0
    private var shadowDx: Float = 0f
    private var shadowDy: Float = 0f
    private var shadowRadius: Float = 0f
    private var cornerRadius: Float = 0f
    
    /**
     * Set by refreshShadow and cleared by whichever of onSizeChanged or onLayout rebuilds the
     * bitmap first. Within one layout pass, onSizeChanged runs before onLayout.
     */
    private var needsShadowUpdate:Boolean = false

    /**
     * 是否需要在尺寸发生变化的时候重新创建阴影，
     * 开启这个属性后，ShadowLayout将会在尺寸发生变化后重新创建阴影
     */
    private var invalidateShadowOnSizeChanged = true

    fun createShadowBitmap(
        width: Int,
        height: Int,
        cornerRadius: Float,
        shadowRadius: Float,
        dx: Float,
        dy: Float,
        shadowColor: Int,
        fillColor: Int
    ): Bitmap {
        // ARGB_4444 uses 16 bits per pixel, half the memory of ARGB_8888, at the cost of coarser
        // color steps. A new bitmap is allocated on every call.
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(output)

        val shadowRect = RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            width - paddingRight.toFloat(),
            height - paddingBottom.toFloat()
        )

        // Either sign of the offset shrinks the rectangle by the same amount on both sides, so the
        // shadow shifted by dx/dy stays inside the padded area. Example: a 200x100 view with 10px
        // padding on every side and dx=0, dy=4 gives the rect (10, 14, 190, 86); the shadow then
        // spans 18 to 90.
        if (dy > 0) {
            shadowRect.top += dy
            shadowRect.bottom -= dy
        } else if (dy < 0) {
            shadowRect.top += abs(dy)
            shadowRect.bottom -= abs(dy)
        }

        if (dx > 0) {
            shadowRect.left += dx
            shadowRect.right -= dx
        } else if (dx < 0) {
            shadowRect.left += abs(dx)
            shadowRect.right -= abs(dx)
        }
        val shadowPaint = Paint()
        shadowPaint.isAntiAlias = true
        shadowPaint.color = fillColor
        shadowPaint.style = Paint.Style.FILL

        //设置阴影
        if (!isInEditMode) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor)
        }
        //绘制圆角矩形
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)

        return output
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        context?.let {
            // A null context yields no TypedArray, which leaves every shadow field at its zero
            // default. Attributes missing from the XML read as 0 for all dimensions.
            it.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        }?.also { ta ->
            shadowDx = ta.getDimension(R.styleable.ShadowLayout_sl_shadowDx, 0.0f)
            shadowDy = ta.getDimension(R.styleable.ShadowLayout_sl_shadowDy, 0.0f)
            shadowRadius = ta.getDimension(R.styleable.ShadowLayout_sl_shadowRadius, 0.0f)
            cornerRadius = ta.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, 0.0f)
            shadowColor = ta.getColor(R.styleable.ShadowLayout_sl_shadowColor, 0x33000000)
        }?.also {
            it.recycle()
        }
    }

    /**
     * Only marks the shadow as stale. The bitmap itself is rebuilt in the next layout pass, using
     * the bounds at that time.
     */
    fun refreshShadow() {
        needsShadowUpdate = true
        requestLayout()
        invalidate()
    }

    private fun applyShadowBackground(width: Int, height: Int) {
        val shadowBitmap = createShadowBitmap(
            width, height, cornerRadius, shadowRadius,
            shadowDx, shadowDy, shadowColor, Color.TRANSPARENT
        )
        // Replaces any background set in XML or code.
        background = BitmapDrawable(resources, shadowBitmap)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (needsShadowUpdate) {
            needsShadowUpdate = false
            applyShadowBackground(right - left, bottom - top)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero width or height is skipped because Bitmap.createBitmap rejects it. When
        // invalidateShadowOnSizeChanged is false, only the first sizing (no background yet) or a
        // pending refresh triggers a rebuild.
        if (w > 0 && h > 0 && (background == null || invalidateShadowOnSizeChanged || needsShadowUpdate)) {
            needsShadowUpdate = false
            applyShadowBackground(w, h)
        }
    }
    
    /**
     * Turning this off keeps the first bitmap across size changes unless refreshShadow is called.
     * Meanwhile the BitmapDrawable background stretches with the view.
     */
    fun setInvalidateShadowOnSizeChanged(invalidateShadowOnSizeChanged: Boolean) {
        this.invalidateShadowOnSizeChanged = invalidateShadowOnSizeChanged
    }
}
