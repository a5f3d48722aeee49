/*
 * Adds 8 dp of space to the left of each list item, set after the default offsets so that it is
 * not overwritten.
 */
package app.home3

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.time.dpToPxInt

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = dpToPxInt(8)
    }
}
