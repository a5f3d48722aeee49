/*
 * Drives a month calendar screen for lessons through the shared view model's LiveData. Month
 * changes push a first-to-last-day range into dateRange, whose observer calls loadMonthDates; the
 * resulting monthDates are handed to the calendar with setPointWeekNum. A day selection is written
 * as a "yyyy-MM-dd" string into title, whose observer calls loadLessons, and the sections that
 * come back fill the adapter and the header text. Observers are registered in initBundle and
 * listeners in afterCreate, and loadState decides whether the lesson list or the page load view is
 * shown.
 */
package com.welvenex.parent.ui.learning_center

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import app.keyboard.KeyboardHelper
import app.enummap.LessonScheduleViewModel
import app.time.formatWithPattern
import app.time.getFirstDayOfMonth
import app.time.getLastDayOfMonth
import app.time.update
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import alvirix.calendar.CalendarView
import calendar.model.CalendarDate
import kotlinx.android.synthetic.main.activity_schedule_calendar.*

class ScheduleCalendarActivity : RiseActivity(), CalendarView.k_2 {

    // Obtained with viewModels(), so the instance is scoped to this activity and every observer
    // below shares the same LiveData.
    private val viewModel: LessonScheduleViewModel by viewModels()

    private val adapter = ScheduleInfoAdapter()



    override fun d(calendar: CalendarDate?) {}

    // A null date is ignored. Otherwise the value from i() is formatted for title, which triggers
    // loadLessons through its observer, and is also passed unformatted to setSelectedDate.
    override fun c(date: CalendarDate?, isClick: Boolean) {
        date?.let {
            val str = it.i().formatWithPattern("yyyy-MM-dd")
            viewModel.title.value = str
            viewModel.setSelectedDate(it.i())
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        monthView.setOnCalendarSelectListener(this)
        // month is 1-based, so month 3 reads months[2]. text_today is only hidden while the
        // calendar shows its current year and month. Updating dateRange triggers loadMonthDates
        // for that month.
        monthView.setOnMonthChangeListener { year, month ->
            text_date.text = "${year}.${viewModel.months[month - 1]}"
            if (monthView.curYear == year && monthView.curMonth == month) {
                text_today.visibility = View.INVISIBLE
            } else {
                text_today.visibility = View.VISIBLE
            }
            viewModel.dateRange update (year.getFirstDayOfMonth(month) to year.getLastDayOfMonth(month))
        }
        img_month_pre.setIntervalClickListener {
            monthView.p()
        }
        img_month_next.setIntervalClickListener {
            monthView.n()
        }
        text_today.setIntervalClickListener {
            monthView.l()
        }
        img_tips_close.setIntervalClickListener {
            // GONE removes the tips panel from layout, and nothing in this class makes it visible
            // again.
            constraint_tips.visibility = View.GONE
        }
        btn_back.setIntervalClickListener {
            finish()
        }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        super.initBundle(savedInstanceState)
        KeyboardHelper.setTitleBar(this, rel_title)
        KeyboardHelper.setStatusBar(this)
        pageLoadView.prepare()
        text_title.setBoldTypeface()
        text_date.setBoldTypeface()
        monthView.t()
        monthView.r()
        monthView.monthViewPager.n0()
        recyclerView.adapter = adapter

        // Each of these observers passes new values straight on to another view model call or
        // view, so a fresh title always reloads lessons and a fresh range reloads marked dates.
        viewModel.calendarRange.observe(this, {
            viewModel.bindCalendarView(monthView, it.first, it.second)
        })
        viewModel.sections.observe(this, {
            adapter.setNewData(it)
            text_course_tips.text = viewModel.buildHeaderText()
        })
        viewModel.monthDates.observe(this, {
            monthView.setPointWeekNum(it)
        })
        viewModel.title.observe(this, {
            viewModel.loadLessons(it)
        })
        viewModel.dateRange.observe(this, {
            viewModel.loadMonthDates(it.first, it.second)
        })
        // State codes posted by the view model
        viewModel.loadState.observe(this, {
            // Every listed code toggles lin_course_detail against pageLoadView, and any code not
            // listed leaves both untouched.
            when (it) {
                5224 -> {
                    lin_course_detail.visibility = View.GONE
                    pageLoadView.showLoading()
                }
                5221 -> {
                    lin_course_detail.visibility = View.VISIBLE
                    pageLoadView.hide()
                }
                5222 -> {
                    lin_course_detail.visibility = View.GONE
                    pageLoadView.showMessage()
                }
                5223 -> {
                    lin_course_detail.visibility = View.GONE
                    // Retry calls loadLessons with no argument rather than passing the current
                    // title.
                    pageLoadView.showNetworkError {
                        viewModel.loadLessons()
                    }
                }
                5220 -> {
                    lin_course_detail.visibility = View.GONE
                    pageLoadView.showDataError {
                        viewModel.loadLessons()
                    }
                }
            }
        })
    }

    override fun initLayout() {
        // The synthetic view properties used in this class resolve against this layout.
        setContentView(R.layout.activity_schedule_calendar)
    }
}
