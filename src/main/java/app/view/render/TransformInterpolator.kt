/*
 * Supports animation between two ViewStates with plain and rectangle interpolation, clamping, and
 * a state blend covering zoom, rotation and translation in that order. lerpState starts from a
 * copy of the start state, zooms and rotates about a pivot, then shifts by a fraction of the
 * pivot's move. mapPointBetween moves a point seen under one state to where the same image point
 * sits under another. The two scratch matrices are shared across calls.
 */
package app.view.render

import android.graphics.Matrix
import android.graphics.RectF
import app.view.ViewState

object TransformInterpolator {
    val tmpMatrix: Matrix = Matrix()
    val tmpInverse: Matrix = Matrix()
    
    /**
     * point holds x,y pairs and is changed in place. The inverted initial matrix gives image
     * coordinates, and the final matrix maps those back to the screen.
     */
    fun mapPointBetween(point: FloatArray, initialState: ViewState, finalState: ViewState) {
        var matrix: Matrix = tmpMatrix
        initialState.get(matrix)
        var inverse: Matrix = tmpInverse
        matrix.invert(inverse)
        inverse.mapPoints(point)
        // tmpMatrix is reused here because the inverse has already been taken.
        finalState.get(matrix)
        matrix.mapPoints(point)
    }
    
    fun lerp(start: Float, end: Float, position: Float): Float {
        return start + position * (end - start)
    }
    
    fun lerpRect(out: RectF, start: RectF, end: RectF, position: Float) {
        out.left = lerp(start.left, end.left, position)
        out.top = lerp(start.top, end.top, position)
        out.right = lerp(start.right, end.right, position)
        out.bottom = lerp(start.bottom, end.bottom, position)
    }
    
    fun clamp(value: Float, min: Float, max: Float): Float {
        // If min exceeds max, min wins; clamp(5, 0, 3) gives 3.
        return Math.max(min, Math.min(value, max))
    }
    
    fun lerpState(out: ViewState, start: ViewState, startX: Float, startY: Float, end: ViewState, endX: Float, endY: Float, position: Float) {
        var outScale: Float
        var outRotation: Float
        var outRotationX: Float
        var outRotationY: Float
        // Zoom and rotation are applied about the start pivot, which moves only through the
        // translation at the end.
        out.set(start)
        if (!(ViewState.isEqual(start.zoom(), end.zoom()))) {
            outScale = lerp(start.zoom(), end.zoom(), position)
            out.zoomTo(outScale, startX, startY)
        }
        var rotationStart: Float = start.rotation()
        var rotationEnd: Float = end.rotation()
        var rotationDiff: Float = Math.abs(rotationStart - rotationEnd)
        // From -170 to 170 the raw gap is 340 degrees. Shifted to 190 and 170, the halfway point
        // is 180, so the path is 20 degrees.
        if (rotationDiff > 180f) {
            // More than half a turn apart: bring both into 0..360 to turn the shorter way
            if (rotationStart < 0f) {
                rotationStart += 360f
            }
            if (rotationEnd < 0f) {
                rotationEnd += 360f
            }
            // NaN marks rotations that are equal after the shift, such as -180 and 180, so no
            // rotation is applied.
            outRotation = if (!(ViewState.isEqual(rotationStart, rotationEnd))) lerp(rotationStart, rotationEnd, position) else Float.NaN
        } else {
            outRotation = if (!(ViewState.isEqual(rotationStart, rotationEnd))) lerp(rotationStart, rotationEnd, position) else Float.NaN
        }
        if (!(outRotation.isNaN())) {
            out.rotateTo(outRotation, startX, startY)
        }
        // At position 0.5 the pivot moves half of the way from (startX,startY) to (endX,endY).
        outRotationX = lerp(0f, endX - startX, position)
        outRotationY = lerp(0f, endY - startY, position)
        out.translateBy(outRotationX, outRotationY)
    }
    
    fun interpolateState(out: ViewState, start: ViewState, end: ViewState, position: Float) {
        // Uses each state's own x and y as the pivots.
        lerpState(out, start, start.x(), start.y(), end, end.x(), end.y(), position)
    }
}
