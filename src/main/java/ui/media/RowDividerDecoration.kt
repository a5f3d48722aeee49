/*
 * Separates list rows with a thin line: each item except the adapter's last gets one divider
 * height of space below it, and onDraw paints a rectangle into that space, inset 12dp on both
 * sides.
 */
package ui.media

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.time.dpToPxInt

class RowDividerDecoration: RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        color = Color.parseColor("#F3F3F3")
    }

    /**
     * One dp converted to pixels once, when the decoration is built.
     */
    private val dividerHeight = dpToPxInt(1)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position < (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.width
        // 最后一个可见子项下方不绘制分割线
        repeat(childCount - 1) {
            // Covers every laid-out child except the last one; with no children the repeat count
            // is negative and nothing is drawn.
            parent.getChildAt(it)?.let { view ->
                c.drawRect(
                    RectF(
                        left.toFloat() + dpToPxInt(12),
                        view.bottom.toFloat(),
                        right.toFloat() - dpToPxInt(12),
                        view.bottom.toFloat() + dividerHeight
                    ),
                    paint
                )
            }
        }
    }
}
