/*
 * Shows a lesson schedule on a calendar that switches between a week strip and a full month grid,
 * with a list of schedule entries below. Buttons and a vertical drag on the divider toggle which
 * view group is visible, and both calendar views report day selections here, which go on to
 * LessonPlanViewModel. A month change in the month view records the year and month, updates the
 * title and pushes that month's first-to-last-day range into the view model. View model observers
 * then feed marked dates, schedules, header text and load state back into the views. The binding
 * is created in initLayout and is read by every other callback.
 */
package com.welvenex.parent.module.study

import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.learning_center.ScheduleInfoAdapter

import alvirix.calendar.CalendarView

import app.databinding.ActivityScheduleCalendarBinding
import app.ext.setIntervalClickListener
import app.advert.LoadingState
import app.home2.LessonPlanViewModel
import app.lifecycle.ToastUtils
import app.common.getResColor
import app.time.LogUtils
import app.time.dpToPxInt
import app.time.getFirstDayOfMonth
import app.time.getLastDayOfMonth
import app.time.getStatusBarHeight
import app.time.updateIfChanged
import app.keyboard.KeyboardHelper
import calendar.model.CalendarDate

import java.util.Calendar
import kotlin.math.abs

class ScheduleCalendarActivity : RiseActivity(), CalendarView.OnCalendarSelectListener {
    /**
     * Wires the controls. The Today button is recomputed on each mode switch because the two modes
     * test for today differently: month mode compares year and month, while week mode checks
     * whether the shown week holds today.
     */
    override fun afterCreate() {
        binding.btnBack.setIntervalClickListener { onBackPressed() }
        binding.btnExpand.setIntervalClickListener {
            ToastUtils.showLong("已切换至月历模式")
            binding.groupMonth.visibility = View.VISIBLE
            binding.groupWeek.visibility = View.GONE
            val calendar = binding.monthView.currentDay
            // selectedYear and selectedMonth stay -1 until the month view first reports a month
            // change, so before that this always shows Today.
            binding.btnToday.visibility =
                if (calendar.year != selectedYear || calendar.month != selectedMonth) View.VISIBLE else View.GONE
        }
        binding.btnShrink.setIntervalClickListener {
            ToastUtils.showLong("已切换至周历模式")
            binding.groupWeek.visibility = View.VISIBLE
            binding.groupMonth.visibility = View.GONE
            binding.btnToday.visibility =
                if (binding.weekView.currentWeekCalendars.contains(binding.weekView.currentDay)
                ) View.GONE else View.VISIBLE
        }
        binding.btnPreviousWeek.setIntervalClickListener {
            binding.weekView.p()
        }
        binding.btnNextWeek.setIntervalClickListener {
            binding.weekView.n()
        }
        binding.btnPreviousMonth.setIntervalClickListener {
            binding.monthView.p()
        }
        binding.btnNextMonth.setIntervalClickListener {
            binding.monthView.n()
        }

        // Both views share one listener, so a pick in either reaches onCalendarSelect.
        binding.weekView.setOnCalendarSelectListener(this)
        binding.monthView.setOnCalendarSelectListener(this)

        // Hides itself first, then calls the same m(true) on both views.
        binding.btnToday.setIntervalClickListener {
            binding.btnToday.visibility = View.GONE
            binding.weekView.m(true)
            binding.monthView.m(true)
        }

        // The load view's retry reloads through loadDay, not loadMonth.
        binding.pageLoadView.setRefreshListener {
            viewModel.loadDay()
        }

        // 定义一个变量来保存手指按下时的Y坐标
        var downY = 0f
        // Every branch returns true, so the whole gesture is consumed. Returning true on
        // ACTION_DOWN is what lets this view receive the later MOVE and UP events. downY is
        // captured by the lambda and carried from down to up.
        binding.viewDivider.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 记录手指按下时的Y坐标
                    downY = event.y
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    true
                }

                // Only the net movement between down and up counts. With a slop of 8px, moving
                // from y=100 to y=130 gives dragY 30, which is downward and past the slop, so week
                // mode turns into month mode. Moving from 100 to 95 gives -5, which is within the
                // slop, so nothing happens.
                MotionEvent.ACTION_UP -> {
                    // 计算手指移动的距离
                    val dragY = event.y - downY
                    // 获取系统定义的最小滑动距离
                    val minDragY = ViewConfiguration.get(this).scaledTouchSlop
                    // 仅当拖动距离超过最小滑动距离时才触发拖动操作
                    if (abs(dragY) > minDragY) {
                        when {
                            // 向下拖动的情况
                            dragY > 0 -> {
                                // A downward drag while month mode is already showing is ignored,
                                // so the toast and visibility changes are not repeated.
                                if (!binding.groupWeek.isShown) return@setOnTouchListener true
                                ToastUtils.showLong("已切换至月历模式")
                                binding.groupMonth.visibility = View.VISIBLE
                                binding.groupWeek.visibility = View.GONE
                                val calendar = binding.monthView.currentDay
                                binding.btnToday.visibility =
                                    if (calendar.year != selectedYear || calendar.month != selectedMonth) View.VISIBLE else View.GONE
                            }
                            // 向上拖动的情况
                            dragY < 0 -> {
                                // Likewise, an upward drag while week mode is already showing does
                                // nothing.
                                if (!binding.groupMonth.isShown) return@setOnTouchListener true
                                ToastUtils.showLong("已切换至周历模式")
                                binding.groupWeek.visibility = View.VISIBLE
                                binding.groupMonth.visibility = View.GONE
                                binding.btnToday.visibility =
                                    if (binding.weekView.currentWeekCalendars.contains(binding.weekView.currentDay)
                                    ) View.GONE else View.VISIBLE
                            }
                        }
                    }
                    true
                }
                else -> {
                    true
                }
            }
        }
    }

    private lateinit var binding: ActivityScheduleCalendarBinding
    private val viewModel by viewModels<LessonPlanViewModel>()

    /**
     * Holds -1 until the month view's month-change listener first runs.
     */
    private var selectedYear = -1
    private var selectedMonth = -1

    override fun onCalendarOutOfRange(calendar: CalendarDate) {
    }

    /**
     * Every selection reaches the view model, but only a user click calls j with the picked date
     * on both views.
     */
    override fun onCalendarSelect(calendar: CalendarDate, isClick: Boolean) {
        if (isClick) {
            binding.weekView.j(calendar.year, calendar.month, calendar.day)
            binding.monthView.j(calendar.year, calendar.month, calendar.day)
        }

        viewModel.selectDate(calendar)
    }

    /**
     * Attached to recyclerView in initBundle. Its header and rows are replaced by the headerTitle
     * and schedules observers.
     */
    private val scheduleAdapter = ScheduleInfoAdapter()

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.setup(this, null)
        // Moves the back button below the status bar.
        binding.btnBack.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = getStatusBarHeight()
        }
        binding.recyclerView.adapter = scheduleAdapter
        // Each month listener forwards to the other pager only while its own group is the visible
        // one. The week view forwards here only in week mode, and the month view forwards at the
        // f0 call only when the week group is hidden.
        binding.weekView.setOnMonthChangeListener { year, month ->
            if (binding.groupMonth.isVisible) return@setOnMonthChangeListener
            binding.monthView.monthViewPager.j0(year, month)
        }
        binding.monthView.setOnMonthChangeListener { year, month ->
            binding.textDate.text = "${year}年${month}月"
            // Stored for the Today checks in the expand button and the downward drag.
            selectedYear = year
            selectedMonth = month
            if (!binding.groupWeek.isVisible) binding.weekView.weekViewPager.f0(year, month)
            if (binding.groupMonth.isVisible) {
                val calendar = binding.monthView.currentDay
                binding.btnToday.visibility =
                    if (calendar.year != year || calendar.month != month) View.VISIBLE else View.GONE
            }
            // Triggers the selectedRange observer below, which calls loadMonth for that month's
            // first and last day.
            viewModel.selectedRange.updateIfChanged(getFirstDayOfMonth(year, month) to getLastDayOfMonth(year, month))
            // The pager positions may have moved, so the button dimming is refreshed.
            updateNavigationButtons()
        }
        binding.weekView.setOnWeekChangeListener {
            if (binding.groupWeek.isVisible) {
                binding.btnToday.visibility =
                    if (binding.weekView.currentWeekCalendars.contains(binding.weekView.currentDay)
                    ) View.GONE else View.VISIBLE
            }
            updateNavigationButtons()
        }
        // The same bounds are applied to both views.
        viewModel.calendarRange.observe(this) { range ->
            viewModel.applyRangeToView(binding.weekView, range.first, range.second)
            viewModel.applyRangeToView(binding.monthView, range.first, range.second)
        }
        viewModel.selectedRange.observe(this) { range ->
            viewModel.loadMonth(range.first, range.second)
        }

        // Entries are keyed by CalendarDate.toString, so duplicate dates in the list collapse into
        // one entry.
        viewModel.markedDates.observe(this) { dateList ->
            val map = hashMapOf<String, CalendarDate>()
            dateList.forEach { date ->
                val calendar = Calendar.getInstance()
                calendar.time = viewModel.dateFormat.parse(date)
                val calendarDate = CalendarDate().apply {
                    year = calendar[Calendar.YEAR]
                    // Calendar.MONTH counts from 0, so a March date reads 2 and is stored as 3.
                    month = calendar[Calendar.MONTH] + 1
                    day = calendar[Calendar.DAY_OF_MONTH]
                }
                map[calendarDate.toString()] = calendarDate
            }
            LogUtils.log("本月标记信息 $map")

            // Both views get the same map of marked days.
            binding.weekView.setSchemeDate(map)
            binding.monthView.setSchemeDate(map)
        }

        // Any other state leaves the load view as it is.
        viewModel.loadState.observe(this) { state ->
            when (state) {
                LoadingState.LOADING -> binding.pageLoadView.showLoading()
                LoadingState.EMPTY_DATA -> binding.pageLoadView.showEmpty()
                LoadingState.NO_NETWORK -> binding.pageLoadView.showNoNetwork()
                LoadingState.LOADING_ERROR -> binding.pageLoadView.showError()
                LoadingState.LOADING_SUCCESS -> binding.pageLoadView.showSuccess()
                else -> Unit
            }
        }

        viewModel.headerTitle.observe(this) {
            // A null or blank title removes the header. Any other title builds a fresh TextView
            // that replaces the header on each emission.
            if (it.isNullOrBlank()) {
                scheduleAdapter.removeAllHeaderView()
            } else {
                val textView = TextView(this)
                textView.text = it
                textView.textSize = 14f
                textView.typeface = Typeface.DEFAULT_BOLD
                textView.setTextColor(getResColor(R.color.schedule_header_text))
                // Indents the text 46dp on the left with 5dp above and below and none on the
                // right.
                textView.setPadding(46.dpToPxInt(), 5.dpToPxInt(), 0, 5.dpToPxInt())
                scheduleAdapter.setHeaderView(textView)
            }
        }

        // Replaces the whole list with each emission.
        viewModel.schedules.observe(this) { schedules ->
            scheduleAdapter.setNewData(schedules)
        }
    }

    // 处于第一页或最后一页时将对应的翻页按钮置为半透明
    private fun updateNavigationButtons() {
        // Called after both week and month changes. A pager with no adapter counts 0 pages, so its
        // last index is -1; at index 0 only the previous button dims. With 10 weeks and the pager
        // on item 9, next goes to 0.5 and previous stays at 1.0.
        val weekPager = binding.weekView.weekViewPager
        val currentWeekIndex = weekPager.currentItem
        val totalWeeks = weekPager.adapter?.count ?: 0
        val lastWeekIndex = totalWeeks - 1
        
        binding.btnPreviousWeek.alpha = if (currentWeekIndex == 0) 0.5f else 1.0f
        binding.btnNextWeek.alpha = if (currentWeekIndex == lastWeekIndex) 0.5f else 1.0f


        val monthPager = binding.monthView.monthViewPager
        val currentMonthIndex = monthPager.currentItem
        val totalMonths = monthPager.adapter?.count ?: 0
        val lastMonthIndex = totalMonths - 1
        
        binding.btnPreviousMonth.alpha = if (currentMonthIndex == 0) 0.5f else 1.0f
        binding.btnNextMonth.alpha = if (currentMonthIndex == lastMonthIndex) 0.5f else 1.0f
    }

    override fun initLayout() {
        // binding is lateinit, so reading it before this line runs throws
        // UninitializedPropertyAccessException.
        binding = ActivityScheduleCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
