/*
 * Sets the spacing around each cell of the recommendation grid. It reads the section entry from
 * the RecommendListAdapter and the cell's grid span. Every cell gets the same top gap. The left
 * and right insets depend on whether the cell is a header, an order list, a half-width cell or a
 * full-width cell.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.time.dpToPx
import app.time.dpToPxInt
import com.welvenex.parent.module.home.RecommendListAdapter

class RecommendItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? RecommendListAdapter

        val itemData = adapter?.data?.run {
            // getOrNull gives null for a position outside the list, such as -1 for a view that is
            // being removed, so such a cell is styled as a non-header.
            getOrNull(pos) as RecommendSection?
        }
        val isHeader = itemData?.isHeader ?: false
        val spanIndex = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0
        // Without grid layout params the span size falls back to 2, so the cell takes the
        // full-width branch at the end.
        val spanSize = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanSize ?: 2

        outRect.top = dpToPxInt(12)

        if (isHeader) {
            outRect.left = dpToPxInt(16)
            outRect.right = dpToPxInt(10)
        } else if (itemData != null && itemData.itemType == 3) {
            // order list items span the full width
            outRect.left = 0
            outRect.right = 0
        } else if (spanSize == 1) {
            // Even span indexes are the left column: index 0 gets 16dp on the left and 7.5dp on
            // the right, and index 1 mirrors it. The two columns together leave 15dp between them.
            if (spanIndex % 2 == 0) {
                outRect.left = dpToPxInt(16)
                outRect.right = dpToPx(7.5f)
            } else {
                outRect.left = dpToPx(7.5f)
                outRect.right = dpToPxInt(16)
            }
        } else {
            outRect.left = dpToPxInt(16)
            outRect.right = dpToPxInt(16)
        }
    }
}
