/*
 * Shows exam reports grouped under year headers in a vertical list, with a horizontal strip of
 * year filters above it. Both lists are driven by the activity-scoped YearReportViewModel.
 * reportItems holds the full sectioned list, and displayItems holds what the report list shows.
 * Tapping a year writes a filtered copy of reportItems into displayItems; its observer then pushes
 * the copy to the adapter and updates the loading state. Tapping a report opens
 * ExamReportWebActivity with that report serialized to JSON.
 */
package com.welvenex.parent.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.advert.LoadingState
import app.common.BaseFragment
import app.report.home.ReportSectionItem
import app.report.home.YearReportViewModel
import app.time.newIntent
import com.google.gson.Gson
import com.welvenex.parent.R
import kotlinx.android.synthetic.main.fragment_exam_report.*
import java.text.SimpleDateFormat
import java.util.Calendar

class ExamReportFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity shares the same reportItems,
     * displayItems and state. It is also handed to the report adapter.
     */
    private val viewModel: YearReportViewModel by activityViewModels()
    private val yearAdapter = ReportYearAdapter()

    override fun onCreateContentView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_exam_report, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stays null until initData builds it, so initListener only attaches the click listener if
     * initData has already run.
     */
    private var adapter: ExamReportNewAdapter? = null
    override fun initListener() {
        super.initListener()
        // Child clicks arrive only from views registered with addOnClickListener in
        // ExamReportNewAdapter.convert, which is just llReport.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llReport -> {
                    // The item's t payload goes as Gson JSON under "report", which
                    // ExamReportWebActivity parses back. The fragment's "pageType" argument is
                    // forwarded there to pick the page title.
                    startActivity(
                        newIntent(
                            activity, ExamReportWebActivity::class.java, arrayOf(
                                "report" to Gson().toJson((adapter.data[position] as ReportSectionItem).t),
                                "pageType" to arguments?.getString("pageType")
                            )
                        ), null
                    )
                }
            }
        }
    }

    override fun initData(icicle: Bundle?) {
        super.initData(icicle)
        adapter = ExamReportNewAdapter(viewModel)
        // Overrides smooth scrolling so that a requested position ends aligned with the top of the
        // list, rather than being scrolled only until it becomes visible.
        val linearLayoutManager = object : LinearLayoutManager(activity) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView?,
                state: RecyclerView.State?,
                position: Int
            ) {
                val smoothScroller = object : LinearSmoothScroller(recyclerView?.context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START//关键是返回此常量
                    }
                }
                //设置目标位置，滚动后该项与顶部对齐
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        // Each emitted list replaces the adapter data wholesale. A null or empty list sets the
        // state to EMPTY_DATA, and anything else sets LOADING_SUCCESS.
        viewModel.displayItems.observe(this, {
            adapter?.setNewData(it)
            if (it.isNullOrEmpty()) {
                viewModel.state.value = LoadingState.EMPTY_DATA
            } else {
                viewModel.state.value = LoadingState.LOADING_SUCCESS
            }
        })

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvYear.layoutManager = manager
        rvYear.adapter = yearAdapter
        viewModel.reportItems.observe(this, {
            // The year labels are the header texts of the full list, in list order. With headers A
            // and B the strip shows ["全部", A, B]. With no headers the strip is hidden and emptied.
            val years = it?.filter { it.isHeader }?.map { it.header }
            if (years.isNullOrEmpty()) {
                rvYear.visibility = View.GONE
                yearAdapter.setNewData(mutableListOf())
            } else {
                rvYear.visibility = View.VISIBLE
                yearAdapter.setNewData(mutableListOf<String>().apply {
                    add("全部")
                    addAll(years)
                }
                )
            }
        })

        // Created once and reused by every later click, so each filter pass overwrites the same
        // Calendar.
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM")
        // "全部" restores the whole reportItems list. Any other label keeps its own header plus
        // every report whose examDate year appears in the label. Headers and reports of other
        // years are dropped.
        yearAdapter.yearClickListener = { header: String ->
            if (header == "全部") {
                viewModel.displayItems.value = viewModel.reportItems.value
            } else {
                // filterTo builds a new list, so reportItems itself is never changed and "全部" can
                // always restore it.
                viewModel.displayItems.value = viewModel.reportItems.value?.filterTo(mutableListOf()) {
                    if (it.isHeader)
                        it.header == header
                    else {
                        //  拿到课堂考额时间，匹配年份
                        calendar.time = format.parse(it.t.examDate)
                        // The match uses contains rather than equality, so the header text only
                        // needs to include the four year digits somewhere.
                        header.contains(calendar.get(Calendar.YEAR).toString())
                    }
                }
            }
        }
    }

}
