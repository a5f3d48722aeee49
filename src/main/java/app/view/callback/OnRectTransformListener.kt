/*
 * Callback taking a possibly null rectangle plus a rotation; ClipLayer treats null as clipping
 * off.
 */
package app.view.callback

import android.graphics.RectF

interface OnRectTransformListener {
    
    fun onRectTransform(rect: RectF?, rotation: Float)
}
