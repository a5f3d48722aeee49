/*
 * Title cell for a MagicIndicator pager navigator: a centered text label with a small optional
 * marker to its right. The navigator calls onSelected and onDeselected to switch the label between
 * bold dark and regular grey text. Owner code shows or hides the marker through
 * setIndicatorVisible and sets the text through setTitle.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.UserPrefs
import app.time.dpToPxInt
import com.welvenex.parent.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class OrderPagerTitleView(context: Context) : RelativeLayout(context), IPagerTitleView {

    private val titleView: TextView = TextView(context)
    private val indicator: View = View(context)


    init {



        val titleParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val indicatorParams = LayoutParams(5.dpToPxInt(), 5.dpToPxInt())

        titleParams.addRule(CENTER_IN_PARENT)
        addView(titleView, titleParams)

        // The id has to be set before the RIGHT_OF and ALIGN_TOP rules read it, or they would
        // point at no view.
        titleView.id = generateViewId()
        indicatorParams.addRule(RIGHT_OF, titleView.id)
        indicatorParams.addRule(ALIGN_TOP, titleView.id)
        addView(indicator, indicatorParams)

        titleView.textSize = 16f
        // The marker starts hidden; only setIndicatorVisible shows it.
        indicator.visibility = View.GONE
        indicator.setBackgroundResource(R.drawable.icon_old_user_order_indicator)
    }

    /**
     * Regular grey text; onSelected applies bold dark text instead.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        titleView.paint.isFakeBoldText = false
        titleView.setTextColor(UserPrefs.getColor(R.color.c_999999))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        titleView.paint.isFakeBoldText = true
        titleView.setTextColor(UserPrefs.getColor(R.color.c_212121))
    }

    /**
     * Empty scroll callbacks mean colors change all at once on selection, not gradually while
     * swiping.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    fun setIndicatorVisible(visible: Boolean) {
        indicator.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
