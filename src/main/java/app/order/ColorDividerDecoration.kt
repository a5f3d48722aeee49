/*
 * Draws a solid-colour divider below RecyclerView items. getItemOffsets reserves dividerSize of
 * space, and onDraw paints a rectangle into that space under each visible child.
 */
package app.order

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs
import app.time.dpToPxInt
import com.netease.nim.uikit.R

/**
 * 1dp的间隔线
 */
class ColorDividerDecoration(
    @ColorInt color: Int,
    private val dividerSize: Int,
    private val includeFirst: Boolean = false,
) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply { setColor(color) }
    /**
     * Indents every divider from the left, after the parent's left padding.
     */
    var leftOffset: Int = 0

    /**
     * Default form: a 1dp divider in the color_f3f3f3 resource colour with no top gap.
     */
    constructor(leftOffset: Int = 0) : this(
        UserPrefs.getColor(R.color.color_f3f3f3),
        1.dpToPxInt(),
        false
    ) {
        this.leftOffset = leftOffset
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Example: with 5 items, positions 0 to 3 get bottom space and position 4 gets none.
        if (position < itemCount - 1)
            outRect.bottom = dividerSize
        if(includeFirst && position == 0)
            outRect.top = dividerSize

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // Works on the visible children only, so the last visible row stays undivided even when
        // more items follow.
        val count = parent.childCount
        val x0 = parent.paddingLeft.toFloat() + leftOffset
        val x1 = parent.width.toFloat()
        // the last child gets no divider
        (0 until count - 1)
            .mapNotNull { parent.getChildAt(it) }
            .forEach {
                canvas.drawRect(
                    RectF(x0, it.bottom.toFloat(), x1, it.bottom.toFloat() + dividerSize),
                    dividerPaint
                )
            }
    }
}
