/*
 * Renders what a drawable shows inside an ImageController's viewport into a new bitmap at the
 * image's own scale. snapshot first stops the controller's animations and refreshes its state.
 * render then takes the state matrix, undoes the zoom and moves the viewport's corner to the
 * origin before drawing.
 */
package app.view.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import app.view.ImageController
import app.view.ViewSettings
import app.view.ViewState
import kotlin.math.roundToInt

object DrawableSnapshotter {
    
    fun snapshot(drawable: Drawable, controller: ImageController): Bitmap? {
        controller.stopAllAnimations()
        controller.updateState()
        return render(drawable, controller.state(), controller.settings())
    }
    
    fun render(drawable: Drawable?, state: ViewState, settings: ViewSettings): Bitmap? {
        if (drawable == null) {
            return null
        }
        var scale: Float = state.zoom()
        // The bitmap size is the viewport measured in image pixels: a 1000x800 viewport at zoom 2
        // gives a 500x400 bitmap.
        var viewportWidth: Int = (settings.viewportWidth() / scale).roundToInt()
        var viewportHeight: Int = (settings.viewportHeight() / scale).roundToInt()
        var tmpRect: Rect = Rect()
        GravityLayout.computeLayout(settings, tmpRect)
        var localMatrix: Matrix = Matrix()
        state.get(localMatrix)
        var inverseScale: Float = (1f / scale)
        // Scaling by 1/zoom about the viewport's top-left keeps that corner fixed; the translate
        // then makes it (0,0) in the bitmap.
        localMatrix.postScale(inverseScale, inverseScale, tmpRect.left.toFloat(), tmpRect.top.toFloat())
        localMatrix.postTranslate(-tmpRect.left.toFloat(), -tmpRect.top.toFloat())
        try {
            var bitmap: Bitmap = Bitmap.createBitmap(viewportWidth, viewportHeight, Bitmap.Config.ARGB_8888)
            var canvas: Canvas = Canvas(bitmap)
            canvas.concat(localMatrix)
            drawable.draw(canvas)
            return bitmap
        } catch (e: OutOfMemoryError) {
            return null
        }
    }
}
