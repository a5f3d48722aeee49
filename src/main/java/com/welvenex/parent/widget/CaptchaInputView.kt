/*
 * Draws a four-slot numeric code entry as underlines 50 dp apart. The digits, a blinking cursor
 * and a short underline animation are painted by hand over an EditText whose own text is sized to
 * zero. onTextChanged records which slot changed and in which direction, and onDraw advances the
 * animation a few pixels per frame from that state. The listener fires once all four digits are
 * in. The cursor blink is a self-reposting CursorBlinkTask created on first focus and paused or
 * resumed by focus, window focus, screen state and attach or detach, while showError turns lines
 * and digits red until the next edit.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.time.dpToPxInt
import app.time.spToPx
import com.welvenex.parent.R
import app.common.UserPrefs

class CaptchaInputView : AppCompatEditText {
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cursorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var maxLength = 4
    private var textChangedListener: ((String) -> Unit)? = null

    private var baselineY = 0f
    /**
     * Set in onTextChanged to start+lengthAfter, which is the slot just after the edit, where the
     * cursor now sits.
     */
    private var changedIndex = 0
    /**
     * Current animated line length in px. Each onDraw pass grows or shrinks it by 8 while the
     * animation runs.
     */
    private var animWidth = 0
    private var showError = false
    /**
     * 1 after an insertion and -1 after a deletion.
     */
    private var animDirection = 1

    private var blinkTask: CursorBlinkTask? = null
    private var cursorVisible = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With state saving off, the typed code is not restored when the view is recreated.
        isSaveEnabled = false
        textPaint.apply {
            color = Color.BLACK
            textSize = spToPx(21).toFloat()
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }
        linePaint.apply {
            strokeWidth = dpToPxInt(2).toFloat()
            color = Color.parseColor("#FFE2DDF0")
        }
        cursorPaint.apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dpToPxInt(2).toFloat()
            color = Color.parseColor("#FF206AFF")
        }
        // A zero text size and a hidden system cursor keep super.onDraw from showing the digits,
        // so textPaint draws them instead.
        textSize = 0f
        isCursorVisible = false
        isLongClickable = false
        setBackgroundColor(Color.TRANSPARENT)
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /** The names the account screens use for the all-digits-entered callback. */
    fun setOnCompleteListener(callback: (String) -> Unit) = setOnTextChangedListener(callback)
    fun setOnInputCompleteListener(callback: (String) -> Unit) = setOnTextChangedListener(callback)

    fun setOnTextChangedListener(callback: (String) -> Unit) {
        textChangedListener = callback
    }

    fun showError() {
        showError = true
        invalidate()
    }

    /** 控制光标闪烁的任务 */
    private inner class CursorBlinkTask : Runnable {
        private var paused = false

        /**
         * Each run removes any other queued copy of itself. While focused it toggles the cursor if
         * a layout exists and queues itself again after 500 ms, and once focus is gone it stops
         * requeueing.
         */
        override fun run() {
            if (paused) {
                return
            }

            removeCallbacks(this)

            if (isInputFocused()) {
                if (layout != null) {
                    cursorVisible = !cursorVisible
                    invalidate()
                }
                postDelayed(this, 500)
            }
        }

        /**
         * pause drops the queued run, but resume only clears the flag. Callers must also repost
         * the task, as resumeBlink does through startBlink.
         */
        fun pause() {
            if (!paused) {
                removeCallbacks(this)
                paused = true
            }
        }

        fun resume() {
            paused = false
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        repeat(maxLength) {
            val rate = dpToPxInt(50).toFloat()
            // Slot i's underline spans 32 dp starting at i*50 dp, drawn just above the bottom
            // edge.
            val startX: Float = rate * it
            val stopX: Float = startX + dpToPxInt(32).toFloat()
            val y: Float = measuredHeight.toFloat() - dpToPxInt(1).toFloat() / 2f
            // Lines are red in error, and otherwise filled slots and empty slots take different
            // colours.
            if (showError) {
                linePaint.color = UserPrefs.getColor(R.color.colorRedFB)
            } else if (it < text?.length ?: 0) {
                linePaint.color = UserPrefs.getColor(R.color.color_1d05e7)
            } else {
                linePaint.color = UserPrefs.getColor(R.color.color_8661f5)
            }
            canvas?.drawLine(startX, y, stopX, y, linePaint)
            // 绘制动画
            if (isFocused) {
                // Insertion example: typing the first digit gives start 0 and lengthAfter 1, so
                // changedIndex is 1 and slot 1 grows from 0 to 32 dp. After the fourth digit
                // changedIndex is 4, which matches no slot, so nothing animates.
                if (animDirection > 0 && changedIndex == it && !showError) {
                    animWidth += 8
                    linePaint.color = UserPrefs.getColor(R.color.color_1d05e7)
                    canvas?.drawLine(startX, y, startX + minOf(animWidth, dpToPxInt(32)), y, linePaint)
                    // Each frame requests the next one until the full 32 dp is reached, so any
                    // extra redraw also advances the animation.
                    if (animWidth < dpToPxInt(32)) {
                        this.postInvalidateOnAnimation()
                    }
                } else if (animDirection < 0 && !showError) {
                    linePaint.color = UserPrefs.getColor(R.color.color_1d05e7)
                    // Deletion example: removing the third digit gives start 2 and lengthAfter 0,
                    // so changedIndex is 2. Slot 3 then shrinks from 32 dp to 0 while slot 2 is
                    // drawn fully highlighted.
                    if (changedIndex + 1 == it) {
                        animWidth -= 8
                        canvas?.drawLine(startX, y, startX + minOf(maxOf(0, animWidth), dpToPxInt(32)), y, linePaint)
                        if (animWidth > 0) {
                            this.postInvalidateOnAnimation()
                        }
                    } else if (changedIndex == it) {
                        canvas?.drawLine(startX, y, stopX, y, linePaint)
                    }
                }
            }
        }

        //  绘制光标动画
        if (isFocused && cursorVisible && (text?.length ?: 0) < maxLength) {
            (maxOf(0, text?.length ?: 0)).let {
                // Using 50 dp per slot plus 16 dp places the 20 dp tall cursor over the middle of
                // the first empty slot's underline.
                canvas?.drawLine(dpToPxInt(50) * it.toFloat() + dpToPxInt(16).toFloat(), measuredHeight / 2f - dpToPxInt(10).toFloat(),
                        dpToPxInt(50) * it.toFloat() + dpToPxInt(16).toFloat(), measuredHeight / 2f + dpToPxInt(10).toFloat(), cursorPaint)
            }
        }

        if (showError) {
            textPaint.color = UserPrefs.getColor(R.color.colorRedFB)
        } else {
            textPaint.color = Color.BLACK
        }

        // Each digit is centred at 16 dp + index*50 dp, over the middle of its underline.
        text?.forEachIndexed { index, char ->
            val rate = dpToPxInt(50)
            canvas?.drawText(
                    "$char", 0f + dpToPxInt(16) + index * rate,
                    baselineY, textPaint)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Losing focus only needs a redraw, because the next blink run sees no focus and stops
        // requeueing.
        if (focused) {
            startBlink()
        } else {
            this.invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val fontMetrics = textPaint.fontMetrics
        baselineY = measuredHeight / 2f - fontMetrics.top / 2 - fontMetrics.bottom / 2
    }

    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        when (screenState) {
            SCREEN_STATE_ON -> resumeBlink()
            SCREEN_STATE_OFF -> pauseBlink()
            else -> {}
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        changedIndex = start + lengthAfter
        // An insertion starts the new slot's line at 0 so it can grow, and a deletion starts it
        // full so it can shrink.
        animWidth = if (lengthBefore <= 0) 0 else dpToPxInt(32)
        animDirection = if (lengthBefore <= 0) 1 else -1
        // Any edit clears the error look. resumeBlink then shows the cursor at once and restarts
        // its 500 ms timer, so the cursor stays solid while typing.
        showError = false
        resumeBlink()

        text?.let {
            if (it.length == maxLength) {
                textChangedListener?.invoke("$it")
            }
        }
   }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            resumeBlink()
        } else {
            pauseBlink()
        }
    }

    /**
     * The pending run is removed before posting, so repeated calls never stack two blink chains.
     */
    private fun startBlink() {
        if (isInputFocused()) {
            cursorVisible = true
            if (blinkTask == null) {
                blinkTask = CursorBlinkTask()
            }
            removeCallbacks(blinkTask)
            postDelayed(blinkTask, 500)
        } else if (blinkTask != null) {
            removeCallbacks(blinkTask)
        }
    }

    private fun resumeBlink() {
        // Does nothing before the first focus, because startBlink creates the task lazily.
        blinkTask?.let {
            it.resume()
            startBlink()
        }
    }

    private fun pauseBlink() {
        blinkTask?.pause()
    }

    private fun isInputFocused(): Boolean {
        return this.isFocused
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resumeBlink()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pauseBlink()
    }
}
