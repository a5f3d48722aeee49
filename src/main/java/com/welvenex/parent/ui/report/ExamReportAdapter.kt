/*
 * Binds a sectioned exam report list: header rows show the section title, and item rows show the
 * exam name and report PDF icon clicks to the adapter's child-click listener.
 */
package com.welvenex.parent.ui.report

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import app.report.home.ReportSectionItem

class ExamReportAdapter protected constructor() :
    BaseSectionQuickAdapter<ReportSectionItem, com.chad.library.adapter.base.BaseViewHolder>(
        0, 0, null) {

    override fun convertHead(holder: BaseViewHolder?, item: ReportSectionItem?) {
        holder?.setText(R.id.txtTitle, item?.header)
    }

    override fun convert(helper: BaseViewHolder, item: ReportSectionItem?) {
        helper.setText(R.id.txtExam, item?.t?.examName)
        helper.addOnClickListener(R.id.imgPdf)
        // itemCount counts header rows too, so only the very last row of the list hides its
        // divider.
        if (helper.layoutPosition == itemCount - 1) {
            helper.setGone(R.id.viewLine, true)
        } else {
            helper.setGone(R.id.viewLine, false)
        }
    }

}
