/*
 * Draws the inherited rect with the inherited paint as a rounded rectangle, with rx and ry as the
 * corner radii passed straight to Canvas.drawRoundRect.
 */
package app.indicator.drawer

import android.graphics.Canvas
import app.indicator.option.IndicatorOptions

/**
 * 角丸矩形描画。
 */
class RoundRectDrawer(indicatorOptions: IndicatorOptions) : BaseDrawer(indicatorOptions) {

    override fun draw(canvas: Canvas, rx: Float, ry: Float) {
        canvas.drawRoundRect(rect, rx, ry, paint)
    }

}
