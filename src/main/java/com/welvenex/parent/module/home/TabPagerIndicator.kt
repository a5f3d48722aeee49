/*
 * Draws a tab indicator bitmap for a pager-title navigator. It keeps the tab positions the
 * navigator provides, and on each scroll callback it recomputes a 19dp-wide target rectangle by
 * interpolating between the current tab and the next. The whole bitmap is then stretched into that
 * rectangle. Positions must arrive through onPositionDataProvide before scrolling can move the
 * indicator; until then targetRect stays zero-sized.
 */
package com.welvenex.parent.module.home

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.annotation.DrawableRes
import app.time.dpToPxInt
import com.welvenex.parent.R
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * The drawable defaults to the green indicator and is decoded once, when the view is constructed.
 */
class TabPagerIndicator(
    context: Context?,
    @DrawableRes indicatorRes: Int = R.drawable.ic_tab_indicator_green
) : View(context), IPagerIndicator {

    private val paint = Paint()
    private var pageItems: List<PositionData>? = null

    private val indicatorBitmap = BitmapFactory.decodeResource(resources, indicatorRes)
    private val sourceRect = Rect()
    private val targetRect = RectF()

    init {
        processIndicatorBitmap()
    }

    /**
     * The source rectangle covers the full bitmap, so the entire image is scaled into targetRect
     * whatever its own size.
     */
    private fun processIndicatorBitmap() {
        sourceRect.set(0, 0, indicatorBitmap.width, indicatorBitmap.height)
    }

    override fun onPositionDataProvide(items: MutableList<PositionData>?) {
        pageItems = items
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val items = pageItems
        if (items.isNullOrEmpty()) return

        // Both lookups go through the helper rather than indexing the list, since position + 1
        // lies past the end of the list when the last tab is current.
        val current: PositionData = FragmentContainerHelper.getImitativePositionData(items, position)
        val next: PositionData = FragmentContainerHelper.getImitativePositionData(items, position + 1)

        // Indicator is 19dp wide, centred under the tab and interpolated towards the next tab
        val leftX: Float = current.mLeft + (current.width() - dpToPxInt(19)) / 2f
        val nextLeftX = next.mLeft + (next.width() - dpToPxInt(19)) / 2f
        val rightX: Float = current.mLeft + (current.width() + dpToPxInt(19)) / 2f
        val nextRightX = next.mLeft + (next.width() + dpToPxInt(19)) / 2f

        // Worked example with 19dp = 57px: a current tab at left 100 with width 80 gives leftX =
        // 100 + (80 - 57) / 2 = 111.5. At offset 0.5 towards a next tab whose nextLeftX is 211.5,
        // the left edge lands at 161.5.
        targetRect.left = leftX + (nextLeftX - leftX) * positionOffset
        targetRect.right = rightX + (nextRightX - rightX) * positionOffset
        // Vertically the indicator is an 8dp band running from 14dp to 6dp above this view's
        // bottom, regardless of the bitmap's height.
        targetRect.top = (height - dpToPxInt(14)).toFloat()
        targetRect.bottom = (height - dpToPxInt(6)).toFloat()
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }


    /**
     * If no scroll callback has run yet, targetRect is all zeros and the bitmap is drawn into an
     * empty area.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.drawBitmap(indicatorBitmap, sourceRect, targetRect, paint)
    }
}
