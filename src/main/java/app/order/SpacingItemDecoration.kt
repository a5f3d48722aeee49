/*
 * Adds spacing between items of a RecyclerView with a LinearLayoutManager, along its orientation.
 * Other layout managers get no offsets.
 */
package app.order

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private val includeStart: Boolean = false,
    private val includeEnd: Boolean = false
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = parent.layoutManager as LinearLayoutManager
            val position = parent.getChildAdapterPosition(view)

            // Space goes before each item but the first, as top when vertical or left when
            // horizontal. includeStart adds it before the first item too.
            if (position > 0 || includeStart) {
                if (linearLayoutManager.orientation == RecyclerView.VERTICAL) {
                    outRect.top = spacing
                } else {
                    outRect.left = spacing
                }
            }

            // With includeEnd, only the last adapter item also gets trailing space. Example: 4
            // items, so position 3.
            if (includeEnd && position == (parent.adapter?.itemCount ?: 0) - 1) {
                if (linearLayoutManager.orientation == RecyclerView.VERTICAL) {
                    outRect.bottom = spacing
                } else {
                    outRect.right = spacing
                }
            }
        }
    }
}
