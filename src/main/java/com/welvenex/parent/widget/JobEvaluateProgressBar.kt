/*
 * Draws an audio waveform bar whose width grows with audioTime and whose played part is marked by
 * progress. onMeasure turns audioTime into a pixel width and caches the drawing rectangles, and
 * onDraw paints from those cached values. Setting progress triggers a redraw. Setting audioTime
 * triggers nothing, so a new value only affects the width at the next measure pass.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import com.netease.nim.uikit.R

import app.time.dpToPxInt
import app.common.getColor

/**
 * 作业评语播放进度条
 */
class JobEvaluateProgressBar(context: Context) : View(context) {

    /**
     * Expected range is 0 to 1; the value is multiplied by the measured width in onDraw.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var audioTime: Float = 0f

    /**
     * Any audioTime above 300 gives the full width.
     */
    private val maxAudioTime = 300.0f

    /** Setter forms the teacher's comment dialog calls. */
    @JvmName("updateProgress")
    fun setProgress(value: Float) {
        progress = value
    }

    @JvmName("updateAudioTime")
    fun setAudioTime(value: Float) {
        audioTime = value
    }
    private var fullWidth = dpToPxInt(160)
    private var minWidth = dpToPxInt(28)
    private val bitmapPaint = Paint()
    private val progressPaint = Paint()
    private var sourceRect: Rect? = null
    private var destRectF: RectF? = null
    private var progressRect: Rect? = null
    private val backgroundBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_audio_wave_bg)
    private val progressBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_audio_wave_progress)
    private var progressWidth = 0

    init {
        progressPaint.color = getColor(R.color.color_507ee2)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For audioTime 150 the width is (160 - 28) * 0.5 + 28 = 94 dp, in pixels. A time of 0
        // still gives the 28dp minimum.
        progressWidth = if (audioTime > maxAudioTime) {
            fullWidth
        } else {
            (fullWidth - minWidth) * (audioTime / maxAudioTime) + minWidth
        }.toInt()
        // This padding centres a 30dp-tall waveform band vertically inside the measured height.
        val verticalPadding = (measuredHeight - dpToPxInt(30)) / 2
        sourceRect = Rect(0, 0, progressWidth, measuredHeight - verticalPadding)
        destRectF = RectF(
                0f, verticalPadding.toFloat(),
                progressWidth.toFloat(), measuredHeight.toFloat()
        )
        progressRect = Rect(
                0, 0,
                progressWidth, measuredHeight
        )
        setMeasuredDimension(progressWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawBitmap(backgroundBitmap, sourceRect, destRectF, bitmapPaint)
        // For a 100px bar at progress 0.25 the offset is 25px. The progress bitmap is drawn
        // starting at that offset, and the solid rectangle covers the area from the offset to the
        // right edge.
        val offsetWidth = progressWidth * progress
        if (progress > 0) {
            canvas?.drawBitmap(progressBitmap, offsetWidth, 0f, bitmapPaint)
        }
        progressRect?.left = offsetWidth.toInt()
        canvas?.drawRect(progressRect, progressPaint)
    }
}
