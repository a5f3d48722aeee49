/*
 * Binds the sectioned report list. Header rows put their header text into tv_time. Report rows get
 * the exam name and a background chosen from isExpanded and isHighlighted, so that adjacent rows
 * read as one rounded card. Each report row registers llReport as a clickable child for the
 * fragment's listener. The last row then overrides the background and the tvBelow visibility set
 * earlier.
 */
package com.welvenex.parent.ui.report

import app.report.home.ReportSectionItem
import app.report.home.YearReportViewModel
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R

class ExamReportNewAdapter(viewModel: YearReportViewModel) :
    BaseSectionQuickAdapter<ReportSectionItem, BaseViewHolder>(R.layout.item_report, R.layout.item_report_header, null) {

    override fun convertHead(helper: BaseViewHolder?, item: ReportSectionItem?) {
        helper?.setText(R.id.tv_time, item?.header)
    }

    override fun convert(helper: BaseViewHolder, item: ReportSectionItem?) {
        // Hidden first so that a recycled holder never keeps tvBelow visible from a previous
        // binding. Only the highlighted branches below show it again.
        helper.setGone(R.id.tvBelow, true)
        // Expanded and highlighted gives a top-rounded background. Expanded alone gives a square
        // background. Highlighted alone gives a bottom-rounded one. Neither gives a fully rounded
        // background.
        val resId: Int = if (item?.isExpanded == true && item.isHighlighted) {
            helper.setGone(R.id.tvBelow, false)
            R.drawable.bg_white_top_radius6
        } else if (item?.isExpanded == true) {
            R.drawable.bg_white
        } else if (item?.isHighlighted == true){
            helper.setGone(R.id.tvBelow, false)
            R.drawable.bg_white_bottom_radius6
        } else {
            R.drawable.bg_white_radius6
        }
        helper.setBackgroundRes(R.id.llReport, resId)
        helper.setText(R.id.tvName, item?.t?.examName)
        helper.addOnClickListener(R.id.llReport)
        // On the last row, for example row 4 when itemCount is 5, row 3 is checked. If row 3 is a
        // header, the last section holds one report and gets a top-rounded background; otherwise
        // it gets bottom-rounded. tvBelow is shown in both cases.
        if (helper.layoutPosition == itemCount - 1) {
            val lastOne = getItem(itemCount - 2)
            if (lastOne?.isHeader == true) {
                helper.setGone(R.id.tvBelow, false)
                helper.setBackgroundRes(R.id.llReport, R.drawable.bg_white_top_radius6)
            } else {
                helper.setGone(R.id.tvBelow, false)
                helper.setBackgroundRes(R.id.llReport, R.drawable.bg_white_bottom_radius6)
            }
        }
        // vTopRound is hidden on the last row and shown on every other report row.
        helper.setGone(R.id.vTopRound, helper.layoutPosition == itemCount - 1)
    }
}
