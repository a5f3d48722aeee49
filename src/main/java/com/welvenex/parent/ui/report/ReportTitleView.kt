/*
 * A report header that combines a back button, a MagicIndicator tab strip built from a nullable
 * title list, and a horizontal year list placed under the back button. The inner navigator adapter
 * reads the titles, editMode and iconRes when it builds tabs, so setTitles, enterEditMode and
 * exitEditMode call notifyDataSetChanged to rebuild the tabs with the current values. Clicks leave
 * through three nullable callbacks: back, the tab index and the text of the tapped year. The year
 * callback is held on ReportYearAdapter.
 */
package com.welvenex.parent.ui.report

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import com.welvenex.parent.R
import com.welvenex.parent.module.home.TabPagerIndicator
import com.welvenex.parent.widget.ScrollRecyclerView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ReportTitleView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {

    private var titles: List<String>? = null

    private var menuClickListener: ((Int) -> Unit)? = null
    private var backClickListener: (() -> Unit)? = null

    private var editMode = false
    /**
     * The drawable handed to each TabPagerIndicator the adapter builds. It switches with edit
     * mode.
     */
    private var iconRes = R.drawable.ic_report_indicator

    private val navigatorAdapter = NewTitleNavigatorAdapter()

    private val yearAdapter = ReportYearAdapter()

    private var backButton: ImageView? = null

    val indicator = MagicIndicator(context)
    private val navigator = CommonNavigator(context)
    private val yearList = ScrollRecyclerView(context)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        backButton = ImageView(context).apply {
            // The id lets the year list be laid out BELOW the back button in this RelativeLayout.
            id = R.id.report_back_button
            setImageResource(R.drawable.ic_report_back)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setIntervalClickListener {
                backClickListener?.invoke()
            }
        }

        addView(backButton, LayoutParams(48.dpToPxInt(), 30.dpToPxInt()))

        navigator.adapter = navigatorAdapter

        indicator.navigator = navigator
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 45.dpToPxInt())
        // The tabs are centred horizontally with a 50dp start margin, beside the 48dp-wide back
        // button.
        layoutParams.marginStart = 50.dpToPxInt()
        layoutParams.addRule(CENTER_HORIZONTAL)
        addView(indicator, layoutParams)

        yearList.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        yearList.adapter = yearAdapter

        val yearParams = LayoutParams(LayoutParams.MATCH_PARENT, 46.dpToPxInt())
        // Margins are 14dp at the start and 10dp on top, with none at the end or bottom.
        yearParams.setMargins(14.dpToPxInt(), 10.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
        yearParams.addRule(BELOW, R.id.report_back_button)

        addView(yearList, yearParams)
    }

    fun enterEditMode() {
        editMode = true
        iconRes = R.drawable.ic_report_indicator_alt
        // Rebuilds the tabs
        navigatorAdapter.notifyDataSetChanged()
        backButton?.setImageResource(R.drawable.ic_report_back_alt)
    }

    fun exitEditMode() {
        editMode = false
        iconRes = R.drawable.ic_report_indicator
        navigatorAdapter.notifyDataSetChanged()
        backButton?.setImageResource(R.drawable.ic_report_back)
    }

    fun setTitles(list: List<String>?) {
        titles = list
        navigatorAdapter.notifyDataSetChanged()
    }

    fun setYearItems(list: List<String>?) {
        yearAdapter.setNewData(list)
        // New data always moves the selection back to the first row.
        yearAdapter.resetSelection()
        // The list is hidden when the data is either null or empty.
        yearList.visibility = if (!yearAdapter.data.isNullOrEmpty()) VISIBLE else GONE
    }

    fun setBackOnClickListener(listener: (() -> Unit)?) {
        backClickListener = listener
    }

    fun setMenuOnClickListener(listener: ((Int) -> Unit)?) {
        menuClickListener = listener
    }

    fun setYearOnClickListener(listener: ((String) -> Unit)?){
        yearAdapter.yearClickListener = listener
    }

    private inner class NewTitleNavigatorAdapter : CommonNavigatorAdapter() {

        // Number of tabs
        override fun getCount(): Int = titles?.size ?: 0

        // Indicator drawn under the tabs
        override fun getIndicator(context: Context?): IPagerIndicator {
            return TabPagerIndicator(context, iconRes).apply {
                // The indicator is hidden when there are zero or one tabs.
                visibility = if (this@NewTitleNavigatorAdapter.getCount() <= 1) GONE else VISIBLE
            }
        }

        // Title view of the tab at index
        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            return ReportPageTitleView(context).apply {
                // The alternate colours are set before any selection callback, so the tab's first
                // styled state already uses them.
                if (editMode) {
                    applyAlternateColors()
                }
                titles?.get(index)?.let { title ->
                    setTitle(title)
                }
                // A click only reports the tab index. Changing the selected tab is left to the
                // listener.
                setIntervalClickListener {
                    menuClickListener?.invoke(index)
                }
                // A lone tab is made non-selectable so it keeps a fixed style, and its indicator
                // is hidden as well.
                if (this@NewTitleNavigatorAdapter.getCount() == 1) {
                    setSelectAble(false)
                }
            }
        }
    }

}
