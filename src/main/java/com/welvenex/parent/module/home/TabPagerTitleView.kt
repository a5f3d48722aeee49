/*
 * A tab title for a pager-title navigator: a horizontal row holding a text title, with an optional
 * icon placed before it. The navigator's onSelected and onDeselected callbacks switch the title
 * between a larger primary-coloured style and a smaller disabled-coloured one.
 * setSelectAble(false) pins the title in the normal style. The icon exists only after
 * setTitleWithIcon; until then the visibility methods do nothing.
 */
package com.welvenex.parent.module.home

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.time.dpToPxInt
import com.welvenex.parent.R
import app.common.UserPrefs
import androidx.core.view.isInvisible
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TabPagerTitleView(context: Context) : LinearLayout(context), IPagerTitleView {

    private val titleView = TextView(context)
    private var indicatorIcon: ImageView? = null

    /**
     * TextView's textSize setter takes scaled pixels, so these values are sp.
     */
    private val normalTextSize = 16f
    private val selectedTextSize = 20f
    /**
     * While false, the selection callbacks leave the title's style untouched.
     */
    private var selectable: Boolean = true

    private val normalColor = UserPrefs.getColor(R.color.disabled_color)
    private val selectedColor = UserPrefs.getColor(R.color.primary_color)

    init {
        orientation = HORIZONTAL

        titleView.includeFontPadding = true
        titleView.paint.isFakeBoldText = true
        // Padding sits on the row rather than on the text: 9dp on each side and 18dp below, with
        // the row's bottom gravity keeping the title against that bottom padding.
        setPadding(dpToPxInt(9), 0, dpToPxInt(9), dpToPxInt(18))
        titleView.gravity = Gravity.CENTER_HORIZONTAL

        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM

        addView(titleView)
    }

    /**
     * onLeave and onEnter are empty, so the style changes in one step at selection rather than
     * gradually during a swipe.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        if (selectable) {
            titleView.textSize = normalTextSize
            titleView.setTextColor(normalColor)
            titleView.typeface = Typeface.DEFAULT
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        if (selectable) {
            titleView.textSize = selectedTextSize
            titleView.setTextColor(selectedColor)
            titleView.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /** The name the home tab calls. */
    fun setIconVisible(visible: Boolean) = setIndicatorVisible(visible)

    /**
     * Hiding uses INVISIBLE, so the icon keeps its space and the title does not shift. Showing
     * resets alpha to 0 and fades in, so the fade replays even if the icon is already visible.
     */
    fun setIndicatorVisible(visible: Boolean) {
        indicatorIcon?.let { it.isInvisible = !visible }
        if (visible) {
            indicatorIcon?.alpha = 0f
            indicatorIcon?.animate()
                ?.alpha(1f)
                ?.start()
        }
    }

    /**
     * Creates the icon and inserts it at index 0, ahead of the title. It is 18 by 22dp, with a 6dp
     * gap before the text and a 2dp bottom margin.
     */
    fun setTitleWithIcon(title: String, @DrawableRes indicatorIconRes: Int) {
        titleView.text = title
        indicatorIcon = ImageView(context)
        indicatorIcon?.setImageResource(indicatorIconRes)

        val indicatorParams = LayoutParams(dpToPxInt(18), dpToPxInt(22))

        indicatorParams.marginEnd = dpToPxInt(6)
        indicatorParams.marginStart = dpToPxInt(1)
        indicatorParams.bottomMargin = dpToPxInt(2)

        addView(indicatorIcon, 0, indicatorParams)
    }

    fun setSelectAble(selectable: Boolean) {
        this.selectable = selectable
        // Turning selection off applies the normal style at once. Turning it back on does not
        // restyle the title until the next onDeselected or onSelected callback.
        if (!selectable) {
            titleView.textSize = normalTextSize
            titleView.setTextColor(normalColor)
            titleView.typeface = Typeface.DEFAULT
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
