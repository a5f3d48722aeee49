/*
 * Draws a single tab label over a hand-built light grey background whose outline depends on where
 * this tab sits relative to the selected one. setTabState stores the selected index, this tab's
 * position and the tab count, then redraws. onDraw picks one outline, fills it, and then lets
 * TextView draw the text on top. The selected tab gets no background. Its text colour comes from
 * the selected state in the ColorStateList, not from setTabState.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import app.time.dpToPxInt
import com.netease.nim.uikit.R
import app.common.UserPrefs

class ChildTab(context: Context?) : TextView(context) {
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path: Path = Path()
    private var position = 0
    private var selectedIndex = 0
    private var tabCount = 0

    init {
        textSize = 16F
        gravity = Gravity.CENTER
        setLines(1)
        ellipsize = TextUtils.TruncateAt.END
        setPadding(dpToPxInt(8), 0, dpToPxInt(8), 0)
        backgroundPaint.color = Color.parseColor("#FFF6F6F6")
        with(paint) {
            isFakeBoldText = true
        }
        val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
        )
        val colors = intArrayOf(
                UserPrefs.getColor(R.color.colorPrimary),
                UserPrefs.getColor(R.color.color_8f8f8f)
        )
        // Text colour follows the view's selected state, which setTabState leaves unchanged.
        setTextColor(ColorStateList(states, colors))
    }

    private fun toPx(dp: Int): Float {
        return dpToPxInt(dp).toFloat()
    }

    fun setTabState(selectedIndex: Int, position: Int, tabCount: Int) {
        this.tabCount = tabCount
        this.position = position
        this.selectedIndex = selectedIndex
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        // The shared path is reset on every draw. The selected branch leaves it empty, so drawPath
        // paints nothing for that tab.
        path.reset()
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        when {
            // The first and last tabs are checked before the plain neighbour cases so they keep
            // their 15 dp rounded outer top corner. Example with four tabs and index 2 selected:
            // tab 0 is a rectangle with a rounded top-left, tab 1 curves its bottom-right corner,
            // tab 3 has a rounded top-right and a curved bottom-left, and tab 2 stays transparent.
            position == selectedIndex -> {
                // to do nothing
                canvas?.drawColor(Color.TRANSPARENT)
            }
            position == 0 && selectedIndex - position == 1 -> {
                path.moveTo(0f, toPx(15))
                path.quadTo(0f, 0f, toPx(15), 0f)
                path.lineTo(w, 0f)
                // The right edge slants in to 9 dp from the side and 8 dp above the bottom, then
                // curves to 20 dp in along the bottom edge.
                path.lineTo(w - toPx(9), h - toPx(8))
                path.quadTo(w - toPx(12), h, w - toPx(20), h)
                path.lineTo(0f, h)
                path.close()
            }
            position == 0 && selectedIndex - position > 1 -> {
                path.moveTo(0f, toPx(15))
                path.quadTo(0f, 0f, toPx(15), 0f)
                path.lineTo(w, 0f)
                path.lineTo(w, h)
                path.lineTo(0f, h)
                path.close()
            }
            position == (tabCount - 1) && position - selectedIndex == 1 -> {
                path.moveTo(0f, 0f)
                path.lineTo(w - toPx(15), 0f)
                path.quadTo(w, 0f, w, toPx(15))
                path.lineTo(w, h)
                path.lineTo(toPx(20), h)
                // This mirrors the left-neighbour cut: the bottom-left corner curves from 20 dp in
                // along the bottom up to 9 dp in and 8 dp above it.
                path.quadTo(toPx(12), h, toPx(9), h - toPx(8))
                path.close()
            }
            position == (tabCount - 1) && position - selectedIndex > 1 -> {
                path.moveTo(0f, 0f)
                path.lineTo(w - toPx(15), 0f)
                path.quadTo(w, 0f, w, toPx(15))
                path.lineTo(w, h)
                path.lineTo(0f, h)
                path.close()
            }
            selectedIndex - position == 1 -> {
                path.moveTo(0f, 0f)
                path.lineTo(w, 0f)
                path.lineTo(w - toPx(9), h - toPx(8))
                path.quadTo(w - toPx(12), h, w - toPx(20), h)
                path.lineTo(0f, h)
                path.close()
            }
            position - selectedIndex == 1 -> {
                path.moveTo(0f, 0f)
                path.lineTo(w, 0f)
                path.lineTo(w, h)
                path.lineTo(toPx(20), h)
                path.quadTo(toPx(12), h, toPx(9), h - toPx(8))
                path.close()
            }
            else -> {
                // Every tab not matched above gets a plain rectangle.
                path.moveTo(0f, 0f)
                path.lineTo(w, 0f)
                path.lineTo(w, h)
                path.lineTo(0f, h)
                path.close()
            }
        }
        // The background is filled before super.onDraw so the label draws over it.
        canvas?.drawPath(path, backgroundPaint)
        super.onDraw(canvas)
    }
}
