/*
 * The same header layout as ReportTitleView, but with two fixed tab titles and no year list or
 * title setter. Back clicks and tab clicks are forwarded to nullable callbacks set through the two
 * setters. The inner adapter builds each tab from the fixed list and the current editMode and
 * iconRes.
 */
package com.welvenex.parent.ui.report

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import com.welvenex.parent.R
import com.welvenex.parent.module.home.TabPagerIndicator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ReportTitleViewNew(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {

    private var menuClickListener: ((Int) -> Unit)? = null
    private var backClickListener: (() -> Unit)? = null

    private var editMode = false
    private var iconRes = R.drawable.ic_report_indicator

    /**
     * A fixed two-entry list, so getCount returns 2, the indicator is shown and both tabs stay
     * selectable.
     */
    private val titles = arrayListOf<String>("学年报告", "统考报告")

    private val navigatorAdapter = NewTitleNavigatorAdapter()

    private val yearAdapter = ReportYearAdapter()

    private var backButton: ImageView? = null

    val indicator = MagicIndicator(context)
    private val navigator = CommonNavigator(context)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        backButton = ImageView(context).apply {
            id = R.id.report_back_button
            setImageResource(R.drawable.ic_report_back)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setIntervalClickListener {
                backClickListener?.invoke()
            }
        }

        addView(backButton, LayoutParams(48.dpToPxInt(), 30.dpToPxInt()))

        // The adapter must be set on the navigator before the navigator is set on the indicator.
        navigator.adapter = navigatorAdapter

        indicator.navigator = navigator
        // The indicator is 45dp tall and centred horizontally with a 50dp start margin, the same
        // as in ReportTitleView.
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 45.dpToPxInt())
        layoutParams.marginStart = 50.dpToPxInt()
        layoutParams.addRule(CENTER_HORIZONTAL)
        addView(indicator, layoutParams)
    }

    fun setBackOnClickListener(listener: (() -> Unit)?) {
        backClickListener = listener
    }

    fun setMenuOnClickListener(listener: ((Int) -> Unit)?) {
        menuClickListener = listener
    }

    private inner class NewTitleNavigatorAdapter : CommonNavigatorAdapter() {

        // Number of tabs
        override fun getCount(): Int = titles.size

        // Indicator drawn under the tabs
        override fun getIndicator(context: Context?): IPagerIndicator {
            return TabPagerIndicator(context, iconRes).apply {
                // With two titles this always sets VISIBLE.
                visibility = if (this@NewTitleNavigatorAdapter.getCount() <= 1) GONE else VISIBLE
            }
        }

        // Title view of the tab at index
        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            return ReportPageTitleView(context).apply {
                if (editMode) {
                    applyAlternateColors()
                }
                // The index comes from the navigator and runs from 0 to 1. Any index outside the
                // list would throw.
                setTitle(titles.get(index))
                setIntervalClickListener {
                    // A click reports only the index. Changing the selection is left to the
                    // listener.
                    menuClickListener?.invoke(index)
                }
                if (this@NewTitleNavigatorAdapter.getCount() == 1) {
                    setSelectAble(false)
                }
            }
        }
    }

}
