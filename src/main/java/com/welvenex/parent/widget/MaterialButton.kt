/*
 * Builds the button's background from shape and color settings: a rounded, stroked
 * GradientDrawable, wrapped in a StateListDrawable when a pressed or disabled color is given.
 * Every property setter calls updateBackground, so each change rebuilds the whole drawable. The
 * styled attributes read in the constructor go through the same setters. A pressed or disabled
 * color of 0 means that state has no drawable of its own.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.welvenex.parent.R

class MaterialButton : AppCompatButton {
    var cornerRadius: Int = 0
        set(value) {
            field =value
            updateBackground()
        }

    var strokeWidth: Int = 0
        set(value) {
            field = value
            updateBackground()
        }

    var strokeColor: Int = 0
        /**
         * The JVM setter is renamed so it does not clash with the explicit setStrokeColor below;
         * mSolidColor uses the same pattern.
         */
        @JvmName("updateStrokeColor") set(value) {
            field = value
            updateBackground()
        }

    /** The same as assigning strokeColor, for callers that use the setter form. */
    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    var mSolidColor: Int = 0
        @JvmName("updateSolidColor") set(value) {
            field = value
            updateBackground()
        }

    /** The same as assigning mSolidColor, for callers that use the setter form. */
    fun setMSolidColor(color: Int) {
        mSolidColor = color
    }
    var mPressedColor: Int = 0
        set(value) {
            field = value
            updateBackground()
        }

    var mDisabledColor: Int = 0
        set(value) {
            field = value
            updateBackground()
        }

    private var stateListDrawable: StateListDrawable? = null

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        // Each assignment below rebuilds the background on its own. A missing attribute leaves the
        // solid color white and everything else 0.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MaterialButton)
        strokeColor = attributes.getColor(R.styleable.MaterialButton_mbStrokeColor, 0)
        cornerRadius = attributes.getDimensionPixelSize(R.styleable.MaterialButton_mbCornerRadius, 0)
        strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialButton_mbStrokeWidth, 0)
        mSolidColor = attributes.getColor(R.styleable.MaterialButton_mbSolidColor, Color.WHITE)
        mPressedColor = attributes.getColor(R.styleable.MaterialButton_mbPressedColor, 0)
        mDisabledColor = attributes.getColor(R.styleable.MaterialButton_mbDisabledColor, 0)
        attributes.recycle()

        gravity = Gravity.CENTER
        updateBackground()
    }

    fun buildBackground(): Drawable {
        val defaultBackground = GradientDrawable().apply {
            setColor(mSolidColor)
            setCornerRadius(this@MaterialButton.cornerRadius.toFloat())
            setStroke(strokeWidth, strokeColor)
        }
        // A color of 0 counts as unset, so the pressed state then shows the default drawable.
        val pressedBackground = if (mPressedColor == 0) null else GradientDrawable().apply {
            setColor(mPressedColor)
            setCornerRadius(this@MaterialButton.cornerRadius.toFloat())
            setStroke(strokeWidth, strokeColor)
        }
        val disabledBackground = if (mDisabledColor == 0) null else GradientDrawable().apply {
            setColor(mDisabledColor)
            setCornerRadius(this@MaterialButton.cornerRadius.toFloat())
            setStroke(strokeWidth, strokeColor)
        }
        // With no state colors, the plain shape is returned and stateListDrawable keeps whatever
        // it held before.
        if (pressedBackground == null && disabledBackground == null) {
            return defaultBackground
        }
        // A fresh StateListDrawable is made on each rebuild; the enabled-and-pressed entry is
        // added before the not-enabled one.
        stateListDrawable = StateListDrawable()
        (if (pressedBackground != null) {
            stateListDrawable?.addState(intArrayOf(
                android.R.attr.state_enabled,
                android.R.attr.state_pressed
            ),
                pressedBackground)
        } else Unit)
        (if (disabledBackground != null) {
            stateListDrawable?.addState(intArrayOf(-android.R.attr.state_enabled),
                disabledBackground)
        } else Unit)
        return stateListDrawable?.apply {
            // The empty state set matches every state, so it must come last. StateListDrawable
            // uses the first matching entry, and adding this one first would hide the pressed and
            // disabled looks.
            addState(IntArray(0), defaultBackground)
        }!!
    }

    fun updateBackground() {
        background = buildBackground()
    }
}
