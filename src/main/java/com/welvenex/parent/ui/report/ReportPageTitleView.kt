/*
 * A one-TextView tab title for a MagicIndicator CommonNavigator that restyles its text when the
 * selection changes. onSelected and onDeselected change the size, colour and typeface, but only
 * while selectable is true. setSelectAble(false) sets a fixed 17sp style that later selection
 * callbacks leave alone. applyAlternateColors only swaps the stored colours, so the change shows
 * at the next selection callback or setSelectAble call.
 */
package com.welvenex.parent.ui.report

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.common.UserPrefs
import app.time.dpToPxInt
import com.netease.nim.uikit.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ReportPageTitleView(context: Context?) : LinearLayout(context), IPagerTitleView {

    /**
     * Sizes are in sp, because the textSize setter takes sp: 16 when deselected, 20 when selected
     * and 17 for a non-selectable tab.
     */
    private val normalTextSize = 16f
    private val deselectedTextSize = 17f
    private val selectedTextSize = 20f

    private var selectable = true

    /**
     * Colours are read once at construction, and applyAlternateColors can replace both.
     */
    private var normalColor = UserPrefs.getColor(R.color.color_626262)
    private var selectedColor = UserPrefs.getColor(R.color.color_ffffff)

    private val titleView: TextView

    init {
        orientation = HORIZONTAL

        titleView = TextView(context).apply {
            setIncludeFontPadding(true)
            paint.isFakeBoldText = true
        }

        // An 18dp bottom padding with bottom gravity keeps the text 18dp above the view's bottom
        // edge.
        setPadding(9.dpToPxInt(), 0, 9.dpToPxInt() , 18.dpToPxInt())
        titleView.gravity = Gravity.CENTER_HORIZONTAL
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        addView(titleView)
    }

    // Page scroll progress callbacks, not used here
    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {}

    // Tab deselected
    override fun onDeselected(index: Int, totalCount: Int) {
        if (selectable) {
            titleView.textSize = normalTextSize
            titleView.setTextColor(normalColor)
            titleView.typeface = Typeface.DEFAULT
        }
    }

    // Tab selected
    override fun onSelected(index: Int, totalCount: Int) {
        if (selectable) {
            titleView.textSize = selectedTextSize
            titleView.setTextColor(selectedColor)
            titleView.typeface = Typeface.DEFAULT_BOLD
        }
    }


    fun applyAlternateColors() {
        normalColor = UserPrefs.getColor(R.color.color_4d4d4d)
        selectedColor = UserPrefs.getColor(R.color.color_545c68)
    }

    fun setSelectAble(selectable: Boolean) {
        this.selectable = selectable
        if (!selectable) {
            titleView.textSize = deselectedTextSize
            // A non-selectable tab uses selectedColor with the regular typeface. Because
            // selectable is now false, onSelected and onDeselected no longer change this style.
            titleView.setTextColor(selectedColor)
            titleView.typeface = Typeface.DEFAULT
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

}
