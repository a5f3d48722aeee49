/*
 * Backs a lesson schedule screen that has a calendar. loadMonth asks for the dates in a range that
 * have lessons and for the calendar's visible range, then publishes them to markedDates and
 * calendarRange. selectDate records the chosen day and calls loadDay, which queries that day's
 * lessons. The result goes through forwardSchedules, which maps each item to ScheduleInfo, then
 * through toSectionSchedules, which builds a styled header and puts unfinished lessons before the
 * finished ones. Each loader keeps its last call in a field and cancels it before starting
 * another, and loadDay builds its query from selectedDate.
 */
package app.home2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import app.advert.LoadingState
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.navigation.NetworkUtils
import app.time.LogUtils
import app.time.createLiveData
import app.time.dpToPxInt
import app.time.formatTimePeriod
import app.time.getDayPeriodIndex
import app.time.updateIfChanged
import auth.LessonPlanDayQuery
import auth.LessonPlanMonthQuery
import auth.type.LessonStatusEnum
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.ScheduleInfo
import com.welvenex.parent.data.SectionSchedule
import calendar.model.CalendarDate
import alvirix.calendar.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate", "unused")
class LessonPlanViewModel : BaseViewModel2() {
    /**
     * Holds the in-flight month and day calls so that a new request for the same kind can cancel
     * the older one.
     */
    private var monthJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var dayJob: com.apollographql.apollo.ApolloCall<*>? = null

    /**
     * Used only by applyRangeToView to parse the range strings.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Index 0 is Sunday; toSectionSchedules picks an entry with selectedDate's j().
     */
    val weekDayNames =
        arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    //标记当月左右显示圆圈的数据
    val markedDates = MutableLiveData<ArrayList<String>>()

    //"开始时间-结束时间"
    val selectedRange = MutableLiveData<Pair<String, String>>()

    //calendarView显示的时间范围
    val calendarRange = MutableLiveData<Pair<String, String>>()

    val loadState = createLiveData<LoadingState>()
    val headerTitle = createLiveData<SpannableString?>()
    val schedules = createLiveData<List<SectionSchedule>?>()

    /**
     * Null until selectDate first runs; loadDay and the header text read it with safe calls.
     */
    private var selectedDate: CalendarDate? = null

    //选中的日期变化时重新加载当天的课
    fun selectDate(calendar: CalendarDate) {
        // Compared with equals, so picking the day that is already selected does not send a second
        // day query.
        if (selectedDate != calendar) {
            selectedDate = calendar
            loadDay()
        }
    }


    //加载某月有课的日期列表及日历显示范围
    fun loadMonth(from: String, to: String) {
        // Cancels an earlier month query before starting this one, so only the latest range
        // reports back.
        monthJob?.cancel()
        val job = LessonPlanMonthQuery.builder()
            .from(from)
            .to(to)
            .userId(Integer.parseInt(UserPrefs.getChildId()))
            .build()
        val jobRet = requestAuthSuccessFailure(
            job,
            { data ->
                val instance = Calendar.getInstance().apply {
                    // The fallback window runs from six months before now to six months after, and
                    // is used only for bounds the server leaves null.
                    add(Calendar.MONTH, -6)
                }
                // Calendar.MONTH is zero-based, hence the +1, and no field is zero-padded, so the
                // text reads like "Y-3-5" rather than "Y-03-05".
                val defaultStart = "${instance.get(Calendar.YEAR)}-${
                    instance.get(
                        Calendar.MONTH
                    ) + 1
                }-${instance.get(Calendar.DAY_OF_MONTH)}"
                // The instance was already moved back six months, so adding twelve lands six
                // months ahead of now.
                instance.add(Calendar.MONTH, +12)
                val defaultEnd = "${instance.get(Calendar.YEAR)}-${
                    instance.get(
                        Calendar.MONTH
                    ) + 1
                }-${instance.get(Calendar.DAY_OF_MONTH)}"
                //开始日期
                val start = data?.lessonDate()?.calendar_start_date() ?: defaultStart
                //结束日期
                val end = data?.lessonDate()?.calendar_end_date() ?: defaultEnd
                // Each bound falls back on its own, so a server start can pair with the default
                // end.
                updateIfChanged(calendarRange, start to end)
                val dates = ArrayList<String>()
                // When the server sends no date list, markedDates still receives a new empty list.
                data?.lessonDate()?.date()?.forEach { dates.add(it) }
                markedDates.value = dates
            }, {
                return@requestAuthSuccessFailure true
            })
        bindToLifecycle(jobRet, this)
        monthJob = jobRet
    }

    //加载某天的课
    fun loadDay() {
        LogUtils.log("查询$selectedDate 天的课程")
        // Clears the last day's lessons and header before the request, so the old day is not shown
        // under the loading state.
        schedules.value = null
        headerTitle.value = null
        updateIfChanged(loadState, LoadingState.LOADING)
        dayJob?.cancel()
        // Joins selectedDate's k(), e() and c() with hyphens and uses the same string for both
        // from and to, so the query covers one day.
        val date = "${selectedDate?.k()}-${selectedDate?.e()}-${selectedDate?.c()}"
        val job = LessonPlanDayQuery.builder()
            .from(date)
            .to(date)
            .userId(UserPrefs.getChildId())
            .build()
        dayJob = requestAuthSuccessFailure(
            job,
            { data ->
                val scheduleList = data?.lessonsAggregate()?.items()
                // Runs before the state update, so schedules and headerTitle are already set when
                // observers see EMPTY_DATA or LOADING_SUCCESS.
                forwardSchedules(scheduleList)
                if (scheduleList.isNullOrEmpty()) {
                    updateIfChanged(loadState, LoadingState.EMPTY_DATA)
                } else {
                    updateIfChanged(loadState, LoadingState.LOADING_SUCCESS)
                }
            }, {
                // Tells an offline device apart from a failed request by checking connectivity
                // when the failure arrives.
                if (NetworkUtils.isNetworkConnected(RiseApp.getInstance())) {
                    updateIfChanged(loadState, LoadingState.LOADING_ERROR)
                } else {
                    updateIfChanged(loadState, LoadingState.NO_NETWORK)
                }
                return@requestAuthSuccessFailure true
            }
        )

    }


    private fun forwardSchedules(
        scheduleList: List<LessonPlanDayQuery.Item>?
    ) {
        // A null item list stays null here, and toSectionSchedules then clears the header; an item
        // counts as online only when is_online() equals 1.
        val items = scheduleList?.map { item ->
            ScheduleInfo(
                formatTimePeriod(
                    item.scheduled_at(),
                    item.scheduled_end_at(),
                    item.is_online() == 1
                ),
                item.course()?.title() ?: "",
                getDayPeriodIndex(item.scheduled_at()),
                item.lesson_category_enum(),
                item.status(),
                item.is_online(),
                if (item.category() == "PUBLIC") //公开课没有班级设置
                    ""
                else
                    item.class_()?.title() ?: "",
                item.category()
            )
        }
        schedules.value = toSectionSchedules(items)
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns the unfinished lessons in their
     * input order, then, only if any exist, a "已结课" header row followed by the finished ones.
     */
    private fun toSectionSchedules(list: List<ScheduleInfo>?): List<SectionSchedule>? {
        if (list.isNullOrEmpty()) {
            headerTitle.value = null
            return null
        }
        //已结束的
        val finishedSchedules =
            list.filter { it.status == LessonStatusEnum.FINISHED }
        //未结束的
        val unfinishedSchedules =
            list.filter { it.status != LessonStatusEnum.FINISHED }
        // For example, e()=3, c()=5 and j()=1 give "3/5 周一". j() must be in 0..6, and a null date
        // falls back to index 0.
        val combine =
            "${selectedDate?.e()}/${selectedDate?.c()} ${weekDayNames[selectedDate?.j() ?: 0]}"
        val countAll = "${list.size}次"
        val countFinished = finishedSchedules.size
        // The text is combine, then " 本日有" (four characters), then countAll. That layout is why
        // the count span below starts at combine.length + 4.
        val content = SpannableString("$combine 本日有${countAll}排课 ${countFinished}次课已结束")
        // Sets the date prefix to 16dp, converted to pixels.
        content.setSpan(
            AbsoluteSizeSpan(16.dpToPxInt()),
            0,
            combine.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan(UserPrefs.getColor(R.color.riseYellow)),
            0,
            combine.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // With combine "3/5 周一" (length 6) and two lessons, countAll is "2次" and the span covers
        // indices 10 to 12.
        content.setSpan(
            ForegroundColorSpan(UserPrefs.getColor(R.color.riseYellow)),
            combine.length + 4, combine.length + 4 + countAll.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        headerTitle.value = content
        val sections = ArrayList<SectionSchedule>()
        unfinishedSchedules.forEach {
            sections.add(SectionSchedule(it))
        }
        if (finishedSchedules.isNotEmpty()) {
            sections.add(SectionSchedule(true, "已结课"))
            finishedSchedules.forEach {
                sections.add(SectionSchedule(it))
            }
        }
        return sections
    }

    /**
     * Parses both strings with dateFormat, which also reads unpadded months and days like
     * loadMonth's fallbacks. It then passes the start and end year, one-based month and day, in
     * that order, to the view's s.
     */
    fun applyRangeToView(calendarView: CalendarView, start: String, end: String) {
        val calStart = Calendar.getInstance().also { it.time = dateFormat.parse(start)!! }
        val calEnd = Calendar.getInstance().also { it.time = dateFormat.parse(end)!! }
        calendarView.s(
            calStart.get(Calendar.YEAR),
            calStart.get(Calendar.MONTH) + 1,
            calStart.get(Calendar.DAY_OF_MONTH),
            calEnd.get(Calendar.YEAR),
            calEnd.get(Calendar.MONTH) + 1,
            calEnd.get(Calendar.DAY_OF_MONTH)
        )
    }
}
