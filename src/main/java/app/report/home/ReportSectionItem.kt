/*
 * Wraps either a header string or an ExamReport for a sectioned list, adding expansion and
 * highlight flags. isExpanded can only be set by the constructors. highlighted reads and writes
 * isHighlighted, and Java sees its setter under the name markHighlighted.
 */
package app.report.home

import com.chad.library.adapter.base.entity.SectionEntity
import com.welvenex.parent.room.entity.ChildExamReport

class ReportSectionItem : SectionEntity<ChildExamReport.ExamReport> {
    var isExpanded: Boolean = false
        private set

    var isHighlighted: Boolean = false // 高亮状态属性

    /** The name YearReportViewModel sets. */
    @set:JvmName("markHighlighted")
    var highlighted: Boolean
        get() = isHighlighted
        set(value) { isHighlighted = value }

    // 头部构造函数
    constructor(isHeader: Boolean, header: String?, isExpanded: Boolean = false, isHighlighted: Boolean = false) :
        super(isHeader, header) {
        this.isExpanded = isExpanded
        this.isHighlighted = isHighlighted
    }

    // 详情构造函数
    constructor(t: ChildExamReport.ExamReport, isExpanded: Boolean = false, isHighlighted: Boolean = false) :
        super(t) {
        this.isExpanded = isExpanded
        this.isHighlighted = isHighlighted
    }
}
