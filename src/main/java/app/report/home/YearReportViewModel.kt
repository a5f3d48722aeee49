/*
 * Loads a child's exam reports and grade stages and exposes them as LiveData for a screen to
 * observe. loadReports fetches the report for the id given to setExamId, groups its exams into
 * year sections through groupByYear and sets the loading state. loadStages runs a GraphQL query
 * for the child's stage list. Both read the child id from UserPrefs and use -1 when none is
 * stored.
 */
package app.report.home

import androidx.lifecycle.MutableLiveData
import android.annotation.SuppressLint
import android.text.TextUtils
import app.advert.LoadingState
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.GraphqlCallFactory
import app.graphql.OnlineUrlHolder
import app.graphql.createCall
import app.navigation.ActivityStack
import app.room.dao.ParentDao
import miveria.StudentGradStageListQuery
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildExamReport
import java.text.SimpleDateFormat
import java.util.Calendar

class YearReportViewModel : BaseViewModel2() {
    val count = MutableLiveData(0)
    var reportItems = MutableLiveData<List<ReportSectionItem>>()
    var displayItems = MutableLiveData<List<ReportSectionItem>>()
    val stages = MutableLiveData<List<StudentGradStageListQuery.Stage_list>?>()
    val state = MutableLiveData<LoadingState>()
    private val dao: ParentDao by lazy { RiseDatabase.getInstance(RiseApp.getInstance()).parentDao() }
    /**
     * Starts as an empty string rather than null, so loadReports runs even before setExamId is
     * called. Only setExamId(null) makes it do nothing.
     */
    private var examId: String? = ""

    fun loadReports() {
        val exId = examId
        if (exId != null) {
            state.value = LoadingState.LOADING
            // LiveData values are set on the main thread here, so the results are posted through
            // the current activity's runOnUiThread.
            ExamReportLoader.fetchExamReport(exId) { success , _, report ->
                ActivityStack.currentActivity()?.runOnUiThread {
                    // The success flag is not checked; a missing report shows as EMPTY_DATA.
                    val list = groupByYear(report?.listExam as MutableList<ChildExamReport.ExamReport>?)
                    reportItems.value = list
                    displayItems.value = list
                    if (displayItems.value.isNullOrEmpty()) {
                        state.value = LoadingState.EMPTY_DATA
                    } else {
                        state.value = LoadingState.LOADING_SUCCESS
                    }
                }
            }
        }

    }

    fun loadStages() {
        // Neither callback sets state, so it stays LOADING after this call, and an error leaves
        // stages null.
        state.value = LoadingState.LOADING
        val query = StudentGradStageListQuery.builder()
            .student_id(if (TextUtils.isEmpty(UserPrefs.childId)) -1 else UserPrefs.childId.toInt())
            .build()
        GraphqlCallFactory.instance.createCall(query, OnlineUrlHolder.instance.onlineBaseUrl, onSuccess = { res ->
            stages.value = res?.StudentGradStageList()?.stage_list()
        }, onError = { message ->
            stages.value = null
            false
        })
    }


    fun setExamId(id: String?){
        this.examId = id
    }

    @SuppressLint("SimpleDateFormat")
    private fun groupByYear(list: MutableList<ChildExamReport.ExamReport>?): List<ReportSectionItem> {
        if (list.isNullOrEmpty()) return emptyList()
        val results = mutableListOf<ReportSectionItem>()
        // Sorts the caller's list in place with the newest exam date first, so the year sections
        // come out in descending order.
        list.sortWith(ExamDateComparator)
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM")
        var lastYear = -1
        for (item in list) {
            // Only the leading yyyy-MM part of examDate is parsed. For example, dates 2023-05,
            // 2023-01 and 2022-11 give header 2023年, a first item and an item. Then the 2023-01
            // item is highlighted before header 2022年 and its first item.
            calendar.time = sdf.parse(item.examDate)
            val year = calendar.get(Calendar.YEAR)
            if (lastYear != year) {
                // Marks the item just before a new year's header, so nothing is marked before the
                // first header or after the final item.
                results.lastOrNull()?.highlighted = true
                results.add(ReportSectionItem(true, "${year}年"))
                results.add(ReportSectionItem(item, true))
                lastYear = year
            } else {
                results.add(ReportSectionItem(item))
            }
        }
        return results
    }


    // Sorts exam reports by exam date, newest first
    private object ExamDateComparator : Comparator<ChildExamReport.ExamReport> {
        override fun compare(o1: ChildExamReport.ExamReport?, o2: ChildExamReport.ExamReport?): Int {
            // The arguments are swapped so that larger examDate values sort first.
            return compareValues(o2!!.examDate, o1!!.examDate)
        }
    }

}
