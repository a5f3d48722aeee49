/*
 * Builds a fixed track once at construction and measures it: two downward quadratic curves joined
 * by a straight line. Each draw cuts a 22dp piece from that track at a distance set by progress
 * and strokes it. setState starts a 400ms slide together with a matching alpha pulse, and the new
 * state sets which way the piece slides.
 */
package com.welvenex.parent.ui.learning_center

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.common.UserPrefs
import com.welvenex.parent.R
import app.time.dpToPx

/**
 * Draws a short stroke segment that slides along a curved track when the state changes.
 */
class LearningIndicator(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private var state = -1
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorColor = UserPrefs.getColor(R.color.colorPrimary)
    private val trackPath = Path()
    private var pathMeasure = PathMeasure()
    private val segmentPath = Path()
    private var segmentLength = 22.dpToPx().toFloat()
    private var startX = 1.dpToPx().toFloat()
    private var curveHeight = 8.dpToPx().toFloat()
    private var lineLength = 60.dpToPx().toFloat()
    private var currentX = 0.dpToPx().toFloat()
    /**
     * Raw pixels, unlike the dp sizes around it, so the baseline sits 7px down at every screen
     * density.
     */
    private var baselineY = 7f
    /**
     * This is 1.5dp, half the 3dp stroke width. A round cap reaches that far past each end of a
     * segment, so onDraw pulls its distances in by this much to keep the caps inside the track.
     */
    private var strokeOffset = 1.dpToPx() + 1.dpToPx() / 2f
    private var totalLength = 0.dpToPx().toFloat()
    private var progress = 0f

    private val progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 400L
        addUpdateListener {
            val progress = it.animatedValue as Float

            // In state 1, progress runs from 0 to 1. In any other state it runs from 1 to 0, so an
            // animated value of 0.25 gives a progress of 0.75 in state 0.
            this@LearningIndicator.progress = if (state != 1) 1f - progress else progress
            invalidate()
        }
    }

    private var fadeAlpha = 1f
    private val pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.2f, 1.0f).apply {
        duration = 400
        // This listener does not invalidate. fadeAlpha is applied in onDraw, so the pulse shows
        // through the redraws that progressAnimator requests over the same 400ms.
        addUpdateListener {
            fadeAlpha = it.animatedValue as Float
        }
    }

    init {

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        trackPaint.apply {
            strokeWidth = 3.dpToPx().toFloat()
            color = indicatorColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        progressPaint.apply {
            strokeWidth = 3.dpToPx().toFloat()
            color = indicatorColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        trackPath.reset()
        currentX = startX
        trackPath.moveTo(currentX, baselineY)
        // The control point sits 8dp below the baseline, so each curve dips 4dp at its midpoint.
        // The whole track spans 1 + 22 + 60 + 22 = 105dp across.
        trackPath.quadTo(
            currentX + segmentLength / 2f,
            baselineY + curveHeight,
            currentX + segmentLength,
            baselineY
        )
        currentX += segmentLength
        trackPath.lineTo(currentX + lineLength, baselineY)
        currentX += lineLength
        trackPath.quadTo(
            currentX + segmentLength / 2f,
            baselineY + curveHeight,
            currentX + segmentLength,
            baselineY
        )
        // This is the arc length, a little over the 104dp covered from startX because of the
        // curves. Every distance in onDraw is measured against it.
        pathMeasure.setPath(trackPath, false)
        totalLength = pathMeasure.length
    }

    fun setState(state: Int) {
        val oldState = this.state
        this.state = state
        // Setting the current state again starts nothing. A first call with 0 or 1 always differs
        // from the initial -1.
        if (oldState != state) {
            progressAnimator.start()
            pulseAnimator.start()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        segmentPath.reset()
        when (state) {
            // The piece starts at progress times totalLength, so it slides back toward the start
            // as progress falls. At progress 1 it lies wholly past the end, and PathMeasure's
            // clamping leaves it empty.
            0 -> {
                // 右-->左
                pathMeasure.getSegment(
                    totalLength * progress + strokeOffset,
                    totalLength * progress + segmentLength + strokeOffset,
                    segmentPath,
                    true
                )
            }
            // The piece ends just behind the progress point. At progress 0 it lies wholly before
            // the start and is empty; at progress 1 its cap reaches the far end.
            1 -> {
                // 左-->右
                pathMeasure.getSegment(
                    totalLength * progress - segmentLength - strokeOffset,
                    totalLength * progress - strokeOffset,
                    segmentPath,
                    true
                )
            }
            else -> {
                // Any other state, including the initial -1, draws the piece at rest at the
                // track's start.
                pathMeasure.getSegment(
                    0f + strokeOffset,
                    0f + segmentLength + strokeOffset,
                    segmentPath,
                    true
                )
            }
        }

        canvas?.drawPath(segmentPath, progressPaint)

        alpha = fadeAlpha
    }
}
