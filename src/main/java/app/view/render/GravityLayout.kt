/*
 * Places rectangles inside the view according to the settings' gravity, using Android's
 * Gravity.apply. computeLayout positions the viewport, computeAnchor finds the gravity point
 * inside that viewport, and computeMappedBounds places the image's size after a matrix is applied.
 * Results go into the caller's out object. The scratch objects are shared, so calls must not run
 * at the same time on different threads.
 */
package app.view.render

import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import app.view.ViewSettings
import app.view.ViewState

object GravityLayout {
    val tmpMatrix: Matrix = Matrix()
    val tmpRectF: RectF = RectF()
    val tmpRect: Rect = Rect()
    val tmpBounds: Rect = Rect()
    
    fun computeAnchor(settings: ViewSettings, out: Point) {
        // tmpBounds is kept separate because computeLayout uses tmpRect as its container, and
        // tmpRect is overwritten below.
        var bounds: Rect = tmpBounds
        computeLayout(settings, bounds)
        var gravity: Int = settings.gravity()
        var result: Rect = tmpRect
        // Placing a zero-size box gives the anchor: CENTER within (100,200,500,600) yields
        // (300,400).
        Gravity.apply(gravity, 0, 0, bounds, result)
        out.set(result.left, result.top)
    }
    
    fun computeMappedBounds(matrix: Matrix, settings: ViewSettings, out: Rect) {
        var mappedRect: RectF = tmpRectF
        mappedRect.set(0f, 0f, settings.imageWidth().toFloat(), settings.imageHeight().toFloat())
        // Only the mapped size is kept. A 400x300 image scaled by 2 becomes 800x600, which centred
        // in a 1000x1000 view gives (100,200,900,800).
        matrix.mapRect(mappedRect)
        var mappedWidth: Int = Math.round(mappedRect.width())
        var mappedHeight: Int = Math.round(mappedRect.height())
        var tmpRect: Rect = GravityLayout.tmpRect
        tmpRect.set(0, 0, settings.viewWidth(), settings.viewHeight())
        Gravity.apply(settings.gravity(), mappedWidth, mappedHeight, tmpRect, out)
    }
    
    fun computeBounds(state: ViewState, settings: ViewSettings, out: Rect) {
        var matrix: Matrix = tmpMatrix
        state.get(matrix)
        computeMappedBounds(matrix, settings, out)
    }
    
    fun computeLayout(settings: ViewSettings, out: Rect) {
        var tmpRect: Rect = GravityLayout.tmpRect
        tmpRect.set(0, 0, settings.viewWidth(), settings.viewHeight())
        Gravity.apply(settings.gravity(), settings.viewportWidth(), settings.viewportHeight(), tmpRect, out)
    }
}
