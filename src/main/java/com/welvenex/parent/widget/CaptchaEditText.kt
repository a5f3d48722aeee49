/*
 * Draws a four-digit numeric entry as a row of filled circles, with each typed digit centred in
 * its circle, in place of the normal text drawing. onMeasure derives the circle radius and text
 * baseline from the measured height, and onDraw uses them. The three state setters only change the
 * circle colour. Once the text reaches maxLength, the entry is reported through a single listener
 * slot that all its setters share.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import app.time.dpToPxInt
import app.time.spToPx

class CaptchaEditText(context: Context?, attrs: AttributeSet?) : EditText(context, attrs) {
    /**
     * This value also feeds the LengthFilter in init, so the text can't grow longer than the
     * number of circles drawn.
     */
    private var maxLength = 4
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var spacing = dpToPxInt(12)

    private var baselineY = 0f
    private var radius = 0f
    private var state = STATE_NORMAL
    private var textChangedListener: ((String) -> Unit)? = null

    init {
        textPaint.color = Color.WHITE
        textPaint.textSize = spToPx(22).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Typeface.createFromAsset(resources.assets, "font/medal.ttf")
        strokePaint.color = Color.parseColor("#FF8B55DA")
        textSize = 0f
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setOnTextChangedListener(callback: (String) -> Unit) {
        textChangedListener = callback
    }

    /** Short forms the account screens call. */
    fun setOnInputCompleteListener(callback: (String) -> Unit) = setOnTextChangedListener(callback)
    fun showError() = setErrorState()
    fun showNormal() = setNormalState()
    fun showCorrect() = setSuccessState()

    fun setErrorState() {
        // Returning early when the state is unchanged avoids a needless redraw.
        if (state == STATE_ERROR) return
        state = STATE_ERROR
        strokePaint.color = Color.parseColor("#FFFB6B6B")
        invalidate()
    }

    fun setNormalState() {
        if (state == STATE_NORMAL) return
        state = STATE_NORMAL
        strokePaint.color = Color.parseColor("#FF8B55DA")
        invalidate()
    }

    fun setSuccessState() {
        if (state == STATE_SUCCESS) return
        state = STATE_SUCCESS
        strokePaint.color = Color.parseColor("#FF5FD01E")
        invalidate()
    }

    /**
     * super.onDraw is not called, so only these circles and digits appear. Circle centres sit at
     * i*(2r+spacing)+r: with a 48 px height and 36 px spacing, r is 24 and the centres fall at 24,
     * 108, 192 and 276.
     */
    override fun onDraw(canvas: Canvas?) {
        repeat(maxLength) {
            canvas?.drawCircle(it * (2 * radius + spacing) + radius, radius, radius, strokePaint)
        }
        text?.forEachIndexed { index, char ->
            canvas?.drawText(
                "$char",
                radius + index * (2 * radius + spacing),
                baselineY,
                textPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        radius = measuredHeight / 2f
        val fontMetrics = textPaint.fontMetrics
        // Subtracting half of top plus bottom centres the glyphs vertically on the circles' centre
        // line at y = radius.
        baselineY = radius - fontMetrics.top / 2 - fontMetrics.bottom / 2
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        text?.let {
            // Fires only at exactly four characters. Deleting one and typing it again fires it a
            // second time.
            if (it.length == maxLength) {
                textChangedListener?.invoke("$it")
            }
        }
    }

    companion object {
        private const val STATE_NORMAL = 0
        private const val STATE_ERROR = 1
        private const val STATE_SUCCESS = 2
    }
}
