/*
 * Lays out children in a single row and cuts the row off with a "..." button once they no longer
 * fit. onMeasure measures children in order and collects the ones that fit into childViews. The
 * first child that overflows, which must be a MaterialButton, is turned into the ellipsis, and its
 * label is restored at the start of the next pass. onLayout then places only the collected views
 * left to right at the top padding, so it depends on the preceding onMeasure.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import app.time.dpToPxInt

import kotlin.math.max

class SingleLineFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Height of the tallest kept child. It becomes the measured height when the height spec is not
     * EXACTLY, with no vertical padding added.
     */
    private var maxLineHeight = 0                           // 每一行的最大高度
    /**
     * The children kept in the last measure pass, in child order. A kept child's position here
     * equals its child index, which the removal step relies on.
     */
    private val childViews = mutableListOf<View>()
    private val itemSpacing = dpToPxInt(8)                  // Item 之间 间隔
    private var ellipsized: Pair<MaterialButton, CharSequence>? = null  // 显示为“...”的按钮及其原文字

    var canLoadMore = true                                  //是否可以加载更多

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var childLeft = paddingLeft
        val childTop: Int = paddingTop

        for (childView in childViews) {
            childView.layout(
                childLeft,
                childTop,
                childLeft + childView.measuredWidth,
                childTop + childView.measuredHeight
            )
            // Spacing is added after every child, including the last.
            childLeft += childView.measuredWidth + itemSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        childViews.clear()
        // The button made the ellipsis by the last pass gets its own label back first.
        ellipsized?.let { (button, label) -> button.text = label }
        ellipsized = null

        var viewWidth = 0

        maxLineHeight = 0

        //最大能占用的宽度和高度
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val size = childCount
        // The range includes childCount itself, but getChildAt returns null past the end and the
        // loop breaks there.
        for (index in 0..size) {
            val child = getChildAt(index) ?: break
            val childLayoutParams = child.layoutParams

            // 子 View 需要的长和宽
            val childWidthMeasureSpec = getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight,
                childLayoutParams.width
            )
            val childHeightMeasureSpec = getChildMeasureSpec(
                heightMeasureSpec,
                paddingTop + paddingBottom,
                childLayoutParams.height
            )

            // 先测量当前子view的宽高
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)

            val childViewWidth = child.measuredWidth
            val childViewHeight = child.measuredHeight

            // The check also counts the spacing after this child. Example: with 300px available,
            // 8px spacing and three 100px children, the width runs 108, then 216, and the third
            // child overflows at 216+108=324.
            if (viewWidth + childViewWidth + itemSpacing > widthSize - paddingLeft - paddingRight) {
                // The overflowing child must be a MaterialButton. Its text is kept aside until the
                // next pass and it is reused as the ellipsis.
                val lastButton = (getChildAt(index) as MaterialButton).apply {
                    ellipsized = this to text
                    text = "..."
                }
                lastButton.measure(childWidthMeasureSpec, childHeightMeasureSpec)
                val lastButtonViewWidth = lastButton.measuredWidth
                val lastButtonViewHeight = lastButton.measuredHeight

                //如果大小不足以容纳“...”
                if (widthSize - paddingLeft - paddingRight - viewWidth < lastButtonViewWidth && index > 0) {
                    //删掉最后一个已添加的View，并将“...”添加到最后
                    val removedView = childViews.removeAt(index - 1)
                    viewWidth -= removedView.measuredWidth + itemSpacing

                }

                viewWidth += lastButtonViewWidth

                maxLineHeight = max(maxLineHeight, lastButtonViewHeight)

                childViews.add(lastButton)

                canLoadMore = false

                break
            }

            //如果放得下，则添加view
            viewWidth += childViewWidth + itemSpacing
            maxLineHeight = max(maxLineHeight, childViewHeight)
            childViews.add(child)
        }

        // Without an EXACTLY spec the view wraps its kept children: viewWidth for the width, which
        // includes the trailing spacing when nothing overflowed, and the tallest child for the
        // height.
        setMeasuredDimension(
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) widthSize else viewWidth,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightSize else maxLineHeight
        )

    }

}
