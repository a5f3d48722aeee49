/*
 * Builds one invoice detail row in code from a Triple, where setContent reads the first value to
 * pick a layout and the row builders show the second value as a title and the third as the value
 * text. setContent clears old children on every call, so one view can be reused for different
 * items. Each builder also sets this view's own layout params to full width and a fixed height,
 * replacing whatever params it had.
 */
package com.welvenex.parent.ui.invoice

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.netease.nim.uikit.R

import app.common.getColor

import app.time.dpToPxInt
import app.ext.setBoldTypeface

class InvoiceInfoItemView(context: Context?, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Makes a 38dp-tall row with the title at the start, the value at the end and a divider along
     * the bottom; item.first is not read here.
     */
    fun addPlainRow(item: Triple<Int, String, String>) {
        // These params are RelativeLayout.LayoutParams set on this view itself, with full width
        // and a fixed 38dp height.
        this.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(38))
        val tvTitle = TextView(context)
        tvTitle.text = item.second
        tvTitle.textSize = 14f
        tvTitle.setTextColor(getColor(R.color.color_5c5c5c))
        // The title and value are both vertically centred and kept 6dp from their own edge, with
        // nothing keeping them apart, so a long title and a long value can overlap.
        val paramsTitle =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        paramsTitle.marginStart = dpToPxInt(6)
        paramsTitle.addRule(RelativeLayout.CENTER_VERTICAL)
        addView(tvTitle, paramsTitle)

        val tvMsg = TextView(context)
        tvMsg.text = item.third
        tvMsg.textSize = 14f
        tvMsg.setTextColor(getColor(R.color.color_333333))
        tvMsg.setBoldTypeface()
        val paramsMsg =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        paramsMsg.marginEnd = dpToPxInt(6)
        paramsMsg.addRule(RelativeLayout.CENTER_VERTICAL)
        paramsMsg.addRule(RelativeLayout.ALIGN_PARENT_END)
        addView(tvMsg, paramsMsg)

        val line = View(context)
        line.setBackgroundResource(R.color.color_f3f3f3)
        // Divider height is dpToPxInt(1) halved with integer division, so a result of 3 gives 1 px
        // and a result of 1 gives 0.
        val lineParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(1) / 2)
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        addView(line, lineParams)
    }

    /**
     * Same layout as addPlainRow, except that the value is prefixed with "¥" and drawn in the
     * color_fb7f00 colour, so item.third should be the bare amount.
     */
    fun addPriceRow(item: Triple<Int, String, String>) {
        this.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(38))
        val tvTitle = TextView(context)
        tvTitle.text = item.second
        tvTitle.textSize = 14f
        tvTitle.setTextColor(getColor(R.color.color_5c5c5c))
        val paramsTitle =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        paramsTitle.marginStart = dpToPxInt(6)
        paramsTitle.addRule(RelativeLayout.CENTER_VERTICAL)
        addView(tvTitle, paramsTitle)

        val tvMsg = TextView(context)
        // For an item.third of "12.50" this shows "¥12.50".
        tvMsg.text = "¥${item.third}"
        tvMsg.textSize = 14f
        tvMsg.setTextColor(getColor(R.color.color_fb7f00))
        tvMsg.setBoldTypeface()
        val paramsMsg =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        paramsMsg.marginEnd = dpToPxInt(6)
        paramsMsg.addRule(RelativeLayout.CENTER_VERTICAL)
        paramsMsg.addRule(RelativeLayout.ALIGN_PARENT_END)
        addView(tvMsg, paramsMsg)

        val line = View(context)
        line.setBackgroundResource(R.color.color_f3f3f3)
        val lineParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(1) / 2)
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        addView(line, lineParams)
    }


    /**
     * Makes a taller 58dp row with no divider, and its value text uses END gravity so that wrapped
     * lines stay right-aligned inside the text view.
     */
    fun addRightAlignedRow(item: Triple<Int, String, String>) {
        this.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(58))
        val tvTitle = TextView(context)
        tvTitle.text = item.second
        tvTitle.textSize = 14f
        tvTitle.setTextColor(getColor(R.color.color_5c5c5c))
        val paramsTitle =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        paramsTitle.marginStart = dpToPxInt(6)
        paramsTitle.addRule(RelativeLayout.CENTER_VERTICAL)
        addView(tvTitle, paramsTitle)

        val tvMsg = TextView(context)
        tvMsg.text = item.third
        tvMsg.textSize = 14f
        tvMsg.gravity = Gravity.END
        tvMsg.setTextColor(getColor(R.color.color_333333))
        tvMsg.setBoldTypeface()
        val paramsMsg =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        paramsMsg.marginEnd = dpToPxInt(6)
        paramsMsg.addRule(RelativeLayout.CENTER_VERTICAL)
        paramsMsg.addRule(RelativeLayout.ALIGN_PARENT_END)
        addView(tvMsg, paramsMsg)
    }

    // The first value selects the row type: 0 plain, 1 price, 2 right-aligned
    fun setContent(item: Triple<Int, String, String>?) {
        // Clearing first means any call, even with null or an unknown type, leaves no rows from an
        // earlier item behind.
        removeAllViews()
        item ?: return
        // A first value other than 0, 1 or 2 matches no branch and leaves the view empty.
        when (item.first) {
            0 -> {
                addPlainRow(item)
            }
            1 -> {
                addPriceRow(item)
            }
            2 -> {
                addRightAlignedRow(item)
            }
        }
    }
}
