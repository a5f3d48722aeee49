/*
 * Draws one line of text that is centred when it fits and otherwise scrolls left in a seamless
 * loop. The scroll moves 2 px per posted step and pauses for one second each time it returns to
 * the start. The companion's weak reference holds the one marquee allowed to run: start stops the
 * previous holder, and a detached view stops and releases the reference if it is the holder.
 * setContent measures the text once for the fit test in onDraw.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import app.time.spToPx
import java.lang.ref.WeakReference

/**
 * @Description Banner 文字滚动展示
 */
class BannerMarquee(context: Context?) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fontMetrics: Paint.FontMetrics
    private var content: String? = null
    private var offset = 0f
    private var contentWidth = 0f
    private var running = false

    init {
        paint.textSize = 17.spToPx().toFloat()
        paint.color = Color.parseColor("#F597FF")
        paint.typeface = Typeface.createFromAsset(context?.assets, "font/happyzcool.ttf")
        fontMetrics = paint.fontMetrics
    }

    fun start() {
        // A call on the current holder does nothing, so a running marquee is not restarted from
        // offset 0.
        if (currentMarquee?.get() !== this) {
            currentMarquee?.get()?.stop()
            currentMarquee = WeakReference(this)
            offset = 0f
            running = true
            invalidate()
        }
    }

    fun stop() {
        offset = 0f
        running = false
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()

        if (currentMarquee?.get() === this) {
            currentMarquee?.clear()
            currentMarquee = null
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Subtracting the mean of the font's top and bottom centres the glyph box vertically.
        val baseLine = (height / 2).toFloat() - fontMetrics.top / 2 - fontMetrics.bottom / 2

        if (content == null || content?.isEmpty() == true) {
            return
        }
        if (contentWidth > measuredWidth) {
            paint.textAlign = Paint.Align.LEFT

            // The text is drawn twice with two spaces between. Once offset reaches the width of
            // the content plus that spacer, the second copy sits where the first began, so
            // resetting to 0 gives no visible jump.
            val text = "$content  $content"
            canvas?.drawText(text, -offset, baseLine, paint)

            if (running) {
                // Each draw schedules the next 2 px step, after a 1000 ms pause at offset 0 and on
                // the next message otherwise; the running check in each step ends the chain after
                // stop.
                if (offset == 0f) {
                    postDelayed({
                        if (!running) return@postDelayed
                        offset += 2
                        if (offset >= paint.measureText("$content  ")) {
                            offset = 0f
                        }
                        invalidate()
                    }, 1000)
                } else {
                    post {
                        if (!running) return@post
                        offset += 2
                        if (offset >= paint.measureText("$content  ")) {
                            offset = 0f
                        }
                        invalidate()
                    }
                }
            }
        } else {
            paint.textAlign = Paint.Align.CENTER
            canvas?.drawText(content!!, measuredWidth / 2f, baseLine, paint)
        }
    }

    fun setContent(content: String?) {
        this.content = content
        // The width is cached here for the fit test in onDraw.
        contentWidth = if (content == null || content.isEmpty()) 0f else paint.measureText(content)
    }

    companion object {
        private var currentMarquee: WeakReference<BannerMarquee>? = null
    }
}
