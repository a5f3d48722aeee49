/*
 * Spaces grid cells apart and paints the gaps in one fill color. getItemOffsets reserves a gap to
 * the right of every column but the last and below every row but the last, and onDraw paints bands
 * of that width along the edges of the children currently laid out. Both steps take the column
 * count from getSpanCount.
 */
package ui.media

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridDividerDecoration(color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        setColor(color)
        style = Paint.Style.FILL
    }

    /**
     * Gap width in raw pixels, not converted from dp.
     */
    private val spacing = 5

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = getSpanCount(parent)
        val childCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)

//        设置右边偏移距离
        if (position % spanCount < spanCount - 1) {
            // Columns 0 to spanCount-2 get the gap; with spanCount 3, positions 0 and 1 do,
            // position 2 does not.
            outRect.right = spacing
        }

//        设置底部偏移距离
        if ((position + 1) / spanCount + (if ((position + 1) % spanCount == 0) 0 else 1) < childCount / spanCount + if (childCount % spanCount == 0) 0 else 1) {
            // Both sides are ceiling divisions: the item's 1-based row against the total row
            // count. With spanCount 3 and 7 items there are 3 rows; position 5 is in row 2 and
            // gets a bottom gap, position 6 is in row 3 and does not.
            outRect.bottom = spacing
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawHorizontal(c, parent)
        drawVertical(c, parent)
    }

    fun drawHorizontal(c: Canvas?, parent: RecyclerView?) {
        val itemCount = parent?.adapter?.itemCount ?: 0
        val childCount = parent?.childCount ?: 0
        val spanCount = getSpanCount(parent)
        for (i in 0 until childCount) {
            val childView = parent?.getChildAt(i) ?: continue
            val position = parent?.getChildAdapterPosition(childView) ?: continue
            // Skips children that have no adapter position, such as items being removed.
            if (position == RecyclerView.NO_POSITION) continue
            //限制底部分割线仅绘制到除最后一行外的其他行
            if ((position + 1) / spanCount + (if ((position + 1) % spanCount == 0) 0 else 1) < (itemCount / spanCount + if (itemCount % spanCount == 0) 0 else 1)) {
                val left = childView?.left ?: 0
                val top = childView?.bottom ?: 0
                val right = (childView?.right ?: 0) + spacing
                val bottom = (childView?.bottom ?: 0) + spacing
                // The band runs spacing past the child's right edge, so it also fills the corner
                // where a horizontal and a vertical gap meet.
                c?.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
    }

    fun drawVertical(c: Canvas?, parent: RecyclerView?) {
        val spanCount = getSpanCount(parent)
        val childCount = parent?.childCount ?: 0
        repeat(childCount) { i ->
            val childView = parent?.getChildAt(i)
            //每行最后一列右侧不绘制分割线
            if (i % spanCount < spanCount - 1) {
                val left = childView?.right ?: 0
                val top = childView?.top ?: 0
                val right = (childView?.right ?: 0) + spacing
                val bottom = childView?.bottom ?: 0
                c?.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
    }

     fun getSpanCount(parent: RecyclerView?): Int {
                // Layout managers without spans count as one column, so no right gaps are
                // reserved.
                return when (parent?.getLayoutManager()) {
                    is GridLayoutManager -> {
                        (parent?.getLayoutManager() as GridLayoutManager).spanCount
                    }
                    is StaggeredGridLayoutManager -> {
                        (parent?.getLayoutManager() as StaggeredGridLayoutManager).spanCount
                    }
                    else -> {
                        1
                    }
                }
            }
}
