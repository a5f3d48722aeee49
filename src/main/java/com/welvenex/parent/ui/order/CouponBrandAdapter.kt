/*
 * Shows a row of brand strings: the item at selectedPosition gets white bold text and a visible
 * indicator, and every other item gets grey default-weight text and an invisible indicator. A
 * click only reports the clicked position and its string to the listener set through
 * setOnBrandSelectListener. The adapter never changes selectedPosition itself, so the caller has
 * to set it and refresh the list for the highlight to move.
 */
package com.welvenex.parent.ui.order

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R

class CouponBrandAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recycler_coupon_brand) {

    /**
     * Defaults to 0, so the first item is highlighted until the caller sets another position. It
     * is compared with helper.adapterPosition on every bind.
     */
    var selectedPosition: Int = 0

    private var listener: ((selectedPosition: Int, data: String?) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: String?) {

        // 第一项左侧留出间距
        val adapterPosition = helper.adapterPosition
        // The else branch resets the margin because holders are recycled: a holder first bound at
        // position 0 would otherwise keep its 14 start margin at any later position.
        if (adapterPosition == 0) {
            val view = helper.getView<LinearLayout>(R.id.lin_item)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = 14.dpToPxInt()
            view.layoutParams = layoutParams
        } else {
            val view = helper.getView<LinearLayout>(R.id.lin_item)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = 0
            view.layoutParams = layoutParams
        }
        helper.getView<LinearLayout>(R.id.lin_item).setIntervalClickListener {
            // The position is read when the click happens, not when the row is bound.
            listener?.invoke(helper.adapterPosition , item)
        }

        val textView = helper.getView<TextView>(com.netease.nim.uikit.R.id.text_title)
        textView.text = item
        // A null typeface returns unselected rows to the default weight after a recycled holder
        // was bold.
        val typeface = if (selectedPosition != helper.adapterPosition) {
            textView.setTextColor(UserPrefs.getColor(R.color.color_666666))
            null
        } else {
            textView.setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
            Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        }
        textView.typeface = typeface

        val view = helper.getView<TextView>(R.id.image_indicator)
        view.visibility = if (selectedPosition != helper.adapterPosition) View.INVISIBLE else View.VISIBLE
    }

    fun setOnBrandSelectListener(listener: (selectedPosition: Int, data: String?) -> Unit) {
        this.listener = listener
    }
}
