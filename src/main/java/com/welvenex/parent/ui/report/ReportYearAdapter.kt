/*
 * A single-selection adapter for year strings. Each bound row is marked selected when its layout
 * position equals selectedPosition. A tap moves the selection, rebinds the previously selected row
 * and passes the row's text to yearClickListener. resetSelection returns the selection to the
 * first row and rebinds every row.
 */
package com.welvenex.parent.ui.report

import android.widget.TextView
import app.ext.setIntervalClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R

class ReportYearAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hybase_item_report_tab) {

    private var selectedPosition = 0
    private var previousPosition = -1

    var yearClickListener: ((String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String?) {
        // The selected state comes from binding, so rebinding the old row through
        // notifyItemChanged clears its highlight.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        val tvYear = holder.getView<TextView>(R.id.tv_report_year)
        tvYear.text = item
        tvYear.setIntervalClickListener {
            // For example, tapping row 2 while row 0 is selected sets previousPosition to 0 and
            // selectedPosition to 2. Row 2 is marked at once and row 0 is rebound as unselected.
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            holder.itemView.isSelected = true
            notifyItemChanged(previousPosition)
            yearClickListener?.invoke(tvYear.text.toString())
        }
    }

    fun resetSelection() {
        selectedPosition = 0
        previousPosition = -1
        notifyDataSetChanged()
    }

}
