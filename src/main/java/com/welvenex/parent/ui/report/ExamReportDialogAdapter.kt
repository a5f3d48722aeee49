/*
 * Builds each row in code as a centred, full-width, 50dp-tall TextView and fills it with the exam
 * name, so layout id 0 is never inflated.
 */
package com.welvenex.parent.ui.report

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.time.dpToPxInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.room.entity.ChildExamReport
import app.common.UserPrefs

class ExamReportDialogAdapter protected constructor() : BaseQuickAdapter<ChildExamReport.ExamReport, BaseViewHolder>(0) {
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val view = TextView(parent?.context)
        view.gravity = Gravity.CENTER
        view.setTextColor(UserPrefs.getColor(2131099723))
        // -1 is MATCH_PARENT, so each row spans the parent's width.
        view.layoutParams = ViewGroup.LayoutParams(-1, 50.dpToPxInt())
        return BaseViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: ChildExamReport.ExamReport?) {
        (helper.itemView as? TextView)?.text = item?.examName
    }


}
