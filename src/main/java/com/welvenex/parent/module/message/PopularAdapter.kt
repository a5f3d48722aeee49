/*
 * Binds each promoted item to a row of the order_search_item layout, showing its name in bold and
 * its creation time. Items are nullable to match the base adapter's type, so a null item shows an
 * empty title.
 */
package com.welvenex.parent.module.message

import android.widget.TextView
import app.ext.setBoldTypeface
import app.messages.inbox.PopularListViewModel
import app.time.formatTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import bravoNo.PopularListQuery

/**
 * The view model's page list holds non-null items, so the setNewData overload below copies them
 * into a new nullable-item list before handing it to the base adapter.
 */
class PopularAdapter(viewModel: PopularListViewModel) : BaseQuickAdapter<PopularListQuery.Item?, BaseViewHolder>(R.layout.order_search_item) {

    /**
     * A null name shows an empty title. The time is formatted as MM/dd HH:mm, and formatTime is
     * called even when the item or its time is null.
     */
    override fun convert(helper: BaseViewHolder, item: PopularListQuery.Item?) {
        helper.getView<TextView>(R.id.text_title).run {
            setBoldTypeface()
            text = item?.name() ?: ""
        }
        helper.getView<TextView>(R.id.text_time).run {
            text = (item?.created_at()).formatTime("MM/dd HH:mm")
        }

    }


    /** PopularActivity hands over the view model's page list of non-null items. */
    fun setNewData(data: ArrayList<PopularListQuery.Item>) = setNewData(ArrayList<PopularListQuery.Item?>(data))
}
