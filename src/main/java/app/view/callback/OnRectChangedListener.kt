/*
 * Callback taking a changed rectangle, which may be null.
 */
package app.view.callback

import android.graphics.RectF

interface OnRectChangedListener {
    
    fun onRectChanged(rect: RectF?)
}
