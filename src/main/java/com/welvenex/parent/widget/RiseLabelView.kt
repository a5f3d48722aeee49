/*
 * Text label whose background is a single GradientDrawable configured from XML attributes: fill
 * color, stroke, and per-corner radii that override a shared radius. setBackground always puts
 * this same drawable back, and the setters change it in place.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatTextView
import com.welvenex.parent.R

class RiseLabelView : AppCompatTextView  {

    private val shapeDrawable = GradientDrawable()

    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left, as GradientDrawable.cornerRadii expects; both values of a pair
     * are always set together, so each corner is circular.
     */
    private val radii = FloatArray(8)

    init {
        gravity = Gravity.CENTER
        includeFontPadding = false
        background = shapeDrawable
    }

    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int): super(
        context, attributeSet, defStyle
    ){
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.RiseLabelView
        )
        // Dimensions come back in pixels. The stroke width is truncated to whole pixels, and with
        // neither stroke attribute set the stroke is 0 wide and transparent.
        typedArray?.run {
            // 背景色
            shapeDrawable.setColor(
                getColorStateList(R.styleable.RiseLabelView_rlv_background)
            )
            // 描边宽度与颜色
            shapeDrawable.setStroke(
                getDimension(
                    R.styleable.RiseLabelView_rlv_strokeWidth,
                    0f
                ).toInt(),
                getColor(R.styleable.RiseLabelView_rlv_strokeColor, 0)
            )
            // 四角统一圆角
            var radius = getDimension(
                R.styleable.RiseLabelView_rlv_radius, 0f
            )
            // Every corner starts at rlv_radius, or 0 if it is unset, and each corner attribute
            // that is present replaces only its own pair. Example: radius 8px with
            // radiusBottomLeft 0 leaves indices 6 and 7 at 0 and the rest at 8.
            radii.forEachIndexed { index, _ ->
                radii[index] = radius
            }
            // 左上角
            if (hasValue(R.styleable.RiseLabelView_rlv_radiusTopLeft)) {
                radius = getDimension(R.styleable.RiseLabelView_rlv_radiusTopLeft, 0f)
                radii[0] = radius
                radii[1] = radius
            }
            // 右上角
            if (hasValue(R.styleable.RiseLabelView_rlv_radiusTopRight)) {
                radius = getDimension(R.styleable.RiseLabelView_rlv_radiusTopRight, 0f)
                radii[2] = radius
                radii[3] = radius
            }
            // 左下角
            if (hasValue(R.styleable.RiseLabelView_rlv_radiusBottomLeft)) {
                // Indices 6 and 7 are bottom-left and 4 and 5 bottom-right, following the
                // GradientDrawable order rather than the order the attributes are read in.
                radius = getDimension(R.styleable.RiseLabelView_rlv_radiusBottomLeft, 0f)
                radii[6] = radius
                radii[7] = radius
            }
            // 右下角
            if (hasValue(R.styleable.RiseLabelView_rlv_radiusBottomRight)) {
                radius = getDimension(R.styleable.RiseLabelView_rlv_radiusBottomRight, 0f)
                radii[4] = radius
                radii[5] = radius
            }
            this.recycle()
        }
        // Assigned once after all overrides so the drawable gets the final set of eight radii.
        shapeDrawable.cornerRadii = radii
    }

    override fun setBackground(background: Drawable?) {
        // The drawable passed in is ignored and shapeDrawable is set again, so calls to
        // setBackground cannot replace the label's shape.
        super.setBackground(shapeDrawable)
    }

    fun setColor(@ColorInt color: Int){
        shapeDrawable.setColor(color)
    }

    /**
     * Overrides any per-corner radii from XML with one value for all four corners.
     */
    fun setRadius(radius: Float){
        radii.forEachIndexed { index, _ ->
            radii[index] = radius
        }
        shapeDrawable.cornerRadii = radii
    }

    fun setStroke(@Px width: Int, @ColorInt color: Int){
        shapeDrawable.setStroke(width, color)
    }
}
