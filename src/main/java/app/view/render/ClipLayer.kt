/*
 * Clips a view's drawing to a rectangle that may be rotated, driven by onRectTransform updates.
 * Each update stores the rectangle and angle, works out the axis-aligned box of the rotated
 * rectangle, and invalidates the area covering both the old and new boxes. During drawing,
 * saveClip and restoreClip bracket the content: saveClip saves the canvas and applies the clip,
 * and restoreClip undoes it. Both act only while clipping is on.
 */
package app.view.render

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import app.view.ViewState
import app.view.callback.OnRectTransformListener
import kotlin.math.max
import kotlin.math.min

class ClipLayer(val view: View) : OnRectTransformListener {
    var clipping: Boolean = false
    var rotation: Float = 0.0f
    /**
     * clipRect is the unrotated clip, targetRect is its axis-aligned bounds after rotation, and
     * lastRect holds the bounds from before the latest update.
     */
    val clipRect: RectF = RectF()
    val targetRect: RectF = RectF()
    val lastRect: RectF = RectF()
    
    fun restoreClip(canvas: Canvas) {
        if (clipping) {
            canvas.restore()
        }
    }
    
    override fun onRectTransform(rect: RectF?, angle: Float) {
        if (rect == null) {
            if (clipping) {
                clipping = false
                view.invalidate()
            }
        } else {
            if (clipping) {
                lastRect.set(targetRect)
            } else {
                // Clipping is being turned on, so the previously visible area was the whole view.
                lastRect.set(0f, 0f, view.getWidth().toFloat(), view.getHeight().toFloat())
            }
            clipping = true
            clipRect.set(rect)
            rotation = angle
            targetRect.set(clipRect)
            if (!(ViewState.isEqual(angle, 0f))) {
                var matrix: Matrix = scratchMatrix
                matrix.setRotate(angle, clipRect.centerX(), clipRect.centerY())
                matrix.mapRect(targetRect)
            }
            // Invalidate the union of the previous and the new clip area
            var left: Int = min(targetRect.left, lastRect.left).toInt()
            var top: Int = min(targetRect.top, lastRect.top).toInt()
            // toInt truncates, so the +1 covers a fractional edge: a right edge of 10.6 becomes
            // 11.
            var right: Int = max(targetRect.right, lastRect.right).toInt() + 1
            var bottom: Int = max(targetRect.bottom, lastRect.bottom).toInt() + 1
            view.invalidate(left, top, right, bottom)
        }
    }
    
    /**
     * Must be followed by restoreClip in the same draw, with clipping unchanged in between, so
     * that save and restore stay paired.
     */
    fun saveClip(canvas: Canvas) {
        if (clipping) {
            canvas.save()
            if (ViewState.isEqual(rotation, 0f)) {
                canvas.clipRect(clipRect)
            } else {
                canvas.rotate(rotation, clipRect.centerX(), clipRect.centerY())
                // Rotating, clipping and then rotating back leaves the clip turned about its
                // centre while the content still draws unrotated.
                canvas.clipRect(clipRect)
                canvas.rotate(-rotation, clipRect.centerX(), clipRect.centerY())
            }
        }
    }
    
    companion object {
        /**
         * Shared by every ClipLayer and overwritten on each rotated update.
         */
        val scratchMatrix: Matrix = Matrix()
    }
}
