/*
 * Draws a progress bar: a background bitmap stretched over the whole view, a rounded left-to-right
 * gradient fill whose right edge follows the progress, and a white percentage label placed just
 * inside that edge. setProgress and onMeasure compute the fill bounds the same way, so the fill is
 * right whether progress arrives before or after measuring. onMeasure also sets the destination
 * rectangle and the text baseline that onDraw reads. The background bitmap is recycled on detach
 * and decoded again on the next attach.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import app.time.dpToPxInt
import app.time.spToPx
import com.welvenex.parent.R
import app.common.UserPrefs

class UpdateProgressBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Stored as given; onDraw derives the percentage from progress and maxProgress, and both
     * bounds paths read them.
     */
    private var progress: Long = 0L
    private var maxProgress: Long = 100L
    /**
     * srcRect spans the whole bitmap and destRect the whole view, so drawBitmap scales the
     * background to fill the view.
     */
    private val srcRect = Rect()
    private val destRect = Rect()

    /**
     * Baseline for the label, recomputed in every onMeasure.
     */
    private var textY = 0F

    /**
     * Recycled in onDetachedFromWindow and decoded again in onAttachedToWindow.
     */
    private var backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_update_progress)
    private val progressDrawable = GradientDrawable()

    init {
        textPaint.color = Color.WHITE
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = spToPx(12).toFloat()
        textPaint.strokeWidth = dpToPxInt(2).toFloat()

        // A 9dp radius rounds each end into a half circle when the fill is 18dp tall.
        progressDrawable.cornerRadius = dpToPxInt(18) / 2F
        progressDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        progressDrawable.colors = intArrayOf(
            UserPrefs.getColor(R.color.pink),
            UserPrefs.getColor(R.color.colorPrimary)
        )

        // srcRect comes from the bitmap decoded here; onAttachedToWindow decodes the same resource
        // again.
        srcRect.set(0, 0, backgroundBitmap.width, backgroundBitmap.height)
    }

    fun setProgress(progress: Long, maxProgress: Long) {
        this.progress = progress
        this.maxProgress = maxProgress

        // With no usable maximum, the fill is a fixed stub running from 4dp to 34dp.
        if (maxProgress <= 0) {
            progressDrawable.setBounds(
                dpToPxInt(4),
                dpToPxInt(3),
                dpToPxInt(34),
                measuredHeight - dpToPxInt(3)
            )
        } else {
            // The right edge starts at 34dp and grows over the width minus 38dp, so full progress
            // ends 4dp from the right, matching the 4dp left inset. Example: width 338dp and
            // progress 50 of 100 give 34 + 0.5 × 300 = 184dp.
            val lastPosition =
                dpToPxInt(34) + (((progress.toFloat() / maxProgress) * (measuredWidth - dpToPxInt(38))).toInt())
            progressDrawable.setBounds(
                dpToPxInt(4),
                dpToPxInt(3),
                lastPosition,
                measuredHeight - dpToPxInt(3)
            )
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Decodes again only after a recycle; the first attach uses the bitmap decoded at
        // construction.
        if (backgroundBitmap.isRecycled) backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_update_progress)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this the bitmap cannot be drawn until onAttachedToWindow decodes a new one.
        backgroundBitmap.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawBitmap(backgroundBitmap, srcRect, destRect, null)

        progressDrawable.draw(canvas)

        // Integer division truncates: 2 of 3 shows 66%. A maximum of zero or less shows 0% and
        // avoids dividing by zero.
        val progressPercent = if (maxProgress <= 0) "0%" else "${progress * 100 / maxProgress}%"

        val textWidth = textPaint.measureText(progressPercent)
        // textAlign is CENTER, so posX is the label's centre; subtracting half the width makes the
        // label's right edge sit 4dp inside the fill's right edge.
        val posX = progressDrawable.bounds.right - dpToPxInt(4) - textWidth / 2

        canvas.drawText(progressPercent, posX, textY, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        destRect.set(0, 0, measuredWidth, measuredHeight)

        if (maxProgress <= 0) {
            progressDrawable.setBounds(
                dpToPxInt(4),
                dpToPxInt(3),
                dpToPxInt(34),
                measuredHeight - dpToPxInt(3)
            )
        } else {
            val lastPosition =
                dpToPxInt(34) + (((progress.toFloat() / maxProgress) * (measuredWidth - dpToPxInt(38))).toInt())
            progressDrawable.setBounds(
                dpToPxInt(4),
                dpToPxInt(3),
                lastPosition,
                measuredHeight - dpToPxInt(3)
            )
        }

        // 文字垂直居中的基线
        val metrics = textPaint.fontMetrics
        // fontMetrics.top is negative and bottom positive, so this shifts the baseline to centre
        // the glyphs. Example: height 24, top -11, bottom 3 give 12 - 1.5 + 5.5 = 16.
        textY = (measuredHeight / 2).toFloat() - metrics.bottom / 2 - metrics.top / 2
    }
}
