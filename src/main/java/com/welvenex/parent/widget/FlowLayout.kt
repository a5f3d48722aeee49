/*
 * Arranges children left to right and wraps to a new row when the next child would pass the
 * available width, with optional gaps between children and rows and an optional cap on the row
 * count. onMeasure measures every child, groups them into rows and records each row's height.
 * onLayout then positions children from those lists alone, so it relies on a measure pass having
 * run first. Children beyond the row cap belong to no row and are never laid out.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.welvenex.parent.R
import kotlin.math.max

class FlowLayout(
    context: Context,
    attrs: AttributeSet
) : ViewGroup(context, attrs) {

    /**
     * Filled by onMeasure and read by onLayout; rowHeights[i] is the vertical advance for rows[i].
     */
    private val rows = arrayListOf<List<View>>()
    private val rowHeights = arrayListOf<Int>()

    /**
     * Any value below 1 means no limit.
     */
    var maxLine = -1
    var horizontalSpace = 0
    var verticalSpace = 0

    init {
        val styles = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)

        maxLine = styles.getInt(R.styleable.FlowLayout_maxLine, -1)
        horizontalSpace = styles.getDimensionPixelSize(R.styleable.FlowLayout_horizontal_spacing, 0)
        verticalSpace = styles.getDimensionPixelSize(R.styleable.FlowLayout_vertical_spacing, 0)

        styles.recycle()
    }

    fun clearRows() {
        rows.clear()
        rowHeights.clear()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        clearRows()

        // The spec size is used whatever the mode, so an UNSPECIFIED spec of 0 puts each child on
        // its own row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        var lineWidth = 0
        var rowHeight = 0

        var maxChildWidth = paddingLeft + paddingRight
        var maxChildHeight = paddingTop + paddingBottom

        var currentRow = arrayListOf<View>()

        for (index in 0 until childCount) {
            val childView = getChildAt(index)

            val childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                    paddingLeft + paddingRight,
                    childView.layoutParams.width)

            val childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                    paddingTop + paddingBottom, childView.layoutParams.height)

            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec)

            val childWidth = childView.measuredWidth +
                    if (childView.layoutParams is MarginLayoutParams) {
                        (childView.layoutParams as MarginLayoutParams).leftMargin + (childView.layoutParams as MarginLayoutParams).rightMargin
                    } else {
                        0
                    }

            val childHeight = childView.measuredHeight +
                    if (childView.layoutParams is MarginLayoutParams) {
                        (childView.layoutParams as MarginLayoutParams).topMargin + (childView.layoutParams as MarginLayoutParams).bottomMargin
                    } else {
                        0
                    }

            // A child wider than the row still goes onto an empty row, so no row is ever empty.
            if (currentRow.isNotEmpty() && lineWidth + childWidth > maxWidth) {
                rows.add(currentRow)
                // Closed rows store their height plus verticalSpace, so onLayout's advance
                // includes the gap; the final row stores its bare height.
                rowHeights.add(rowHeight + verticalSpace)
                maxChildWidth = max(maxChildWidth, lineWidth + paddingLeft + paddingRight)

                // With maxLine 2, the child that would open a third row triggers the break, and it
                // and all later children stay out of rows.
                if (1 <= maxLine && rows.size >= maxLine) {
                    maxChildHeight += rowHeight
                    break
                }

                maxChildHeight += rowHeight + verticalSpace
                lineWidth = 0
                rowHeight = 0
                currentRow = arrayListOf<View>()
            }

            // The gap is added after every child, trailing one included: with maxWidth 100, two
            // 45px children and horizontalSpace 10 give 55, then 45 more fits since 100 is not
            // over 100, ending at 110.
            lineWidth += childWidth + horizontalSpace
            rowHeight = max(rowHeight, childHeight)
            currentRow.add(childView)

            if (index == childCount - 1) {
                // The last child closes the final row; with no children the rows stay empty and
                // the size is just the padding.
                rows.add(currentRow)
                rowHeights.add(rowHeight)
                maxChildWidth = max(maxChildWidth, lineWidth + paddingLeft + paddingRight)
                maxChildHeight += rowHeight
            }
        }

        // Only an EXACTLY spec is obeyed; AT_MOST and UNSPECIFIED both report the content size.
        setMeasuredDimension(if (MeasureSpec.EXACTLY == MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            maxChildWidth
        }, if (MeasureSpec.EXACTLY == MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            maxChildHeight
        })

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop

        rows.forEachIndexed { index, views ->
            val rowHeight = rowHeights[index]
            var left = paddingLeft
            views.forEachIndexed { index, child ->
                left += if (child.layoutParams is MarginLayoutParams) {
                    (child.layoutParams as MarginLayoutParams).leftMargin
                } else {
                    0
                }
                // Unlike measuring, layout puts the gap only between children.
                if (index != 0) {
                    left += horizontalSpace
                }
                val childTop = top + if (child.layoutParams is MarginLayoutParams) {
                    (child.layoutParams as MarginLayoutParams).topMargin
                } else {
                    0
                }
                child.layout(left, childTop, left + child.measuredWidth, childTop + child.measuredHeight)
                left += child.measuredWidth + if (child.layoutParams is MarginLayoutParams) {
                    (child.layoutParams as MarginLayoutParams).rightMargin
                } else {
                    0
                }
            }
            top += rowHeight
        }
    }

}
