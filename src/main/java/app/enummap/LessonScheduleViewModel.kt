/*
 * Backs a daily lesson schedule screen with two authenticated queries: one loads a single day's
 * lessons and the other loads the dated days and calendar bounds for a range. Each day's lessons
 * become ScheduleInfo rows, split into unfinished lessons first and then, after a header row,
 * finished ones. That split also sets the counts that buildHeaderText shows, together with
 * selectedDate. Call setSelectedDate and complete a successful loadLessons before buildHeaderText.
 * Each loader cancels its own earlier call and binds the new one to this ViewModel's lifecycle.
 */
package app.enummap

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.navigation.NetworkUtils
import app.time.AppContext
import app.time.dpToPxInt
import app.time.formatMonthDayWeek
import app.time.formatTimePeriod
import app.time.getDayPeriodIndex
import app.time.updateIfChanged
import auth.LessonPlanDayQuery
import auth.LessonPlanMonthQuery
import auth.type.LessonStatusEnum
import com.apollographql.apollo.ApolloCall
import com.welvenex.parent.data.ScheduleInfo
import com.welvenex.parent.data.SectionSchedule
import alvirix.calendar.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LessonScheduleViewModel : BaseViewModel2() {

    /**
     * Parses the bounds passed to bindCalendarView, and parse throws if a string is not in this
     * shape.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val months: ArrayList<String> = arrayListOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    private var selectedDate = 0L
    var pendingLessonsCall: ApolloCall<*>? = null
    var pendingMonthCall: ApolloCall<*>? = null

    var title: MutableLiveData<String> = MutableLiveData()
    var dateRange: MutableLiveData<Pair<String, String>> = MutableLiveData()
    var monthDates = MutableLiveData<ArrayList<String>>()
    var sections = MutableLiveData<List<SectionSchedule>>()
    var calendarRange = MutableLiveData<Pair<String, String>>()

    var loadState = MutableLiveData<Int>()

    /**
     * These counts are written only by groupSchedules, so an empty or failed day load leaves the
     * previous day's counts in place.
     */
    private var pendingCount = 0
    private var doneCount = 0

    /**
     * The text is the date, two spaces, and then the day's lesson and finished counts. The date is
     * drawn at 16dp in bold black, everything from the second space is drawn at 14dp in grey, and
     * the pending count is then recoloured green.
     */
    fun buildHeaderText(): SpannableString {
        val dateText = formatMonthDayWeek(selectedDate)
        val text = "$dateText  当日${pendingCount}次排课，已结束${doneCount}次"
        return SpannableString(text).apply {
            setSpan(AbsoluteSizeSpan(dpToPxInt(16)), 0, dateText.length , Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(ForegroundColorSpan(Color.BLACK), 0, dateText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, dateText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // Index dateText.length is the first of the two spaces, and the grey span starts at the
            // second. "当日" takes dateText.length+2 and +3, so the count starts at dateText.length+4. With dateText
            // of 10 chars and pendingCount 12, the green span covers 14 to 16.
            setSpan(AbsoluteSizeSpan(dpToPxInt(14)), dateText.length + 1, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(ForegroundColorSpan(UserPrefs.getColor(com.welvenex.parent.R.color.grey_99)), dateText.length + 1, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // highlights the pending lesson count that follows "当日"
            setSpan(ForegroundColorSpan(UserPrefs.getColor(com.welvenex.parent.R.color.c_3BC773)), dateText.length + 4, dateText.length + 4 + pendingCount.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Passing the same date as from and to limits the query to one day. With no argument it uses
     * the title, so a null title sends null for both.
     */
    fun loadLessons(date: String? = title.value) {

        // 5224: loading
        loadState.value = 5224
        pendingLessonsCall?.cancel()
        pendingLessonsCall = LessonPlanDayQuery.builder()
            .userId(UserPrefs.getChildId())
            .from(date).to(date)
            .build()
            .requestAuthSuccessFailure({ data ->

                val aggregate = data?.lessonsAggregate()
                val count = aggregate?.items()?.size ?: 0
                if (count > 0) {
                    // This check is needed only for smart casting, because a count above 0 already
                    // means aggregate was not null.
                    if (aggregate != null) {
                        applyLessonsAggregate(aggregate)
                    }
                    // 5221: loaded
                    loadState.value = 5221
                } else {
                    // 5222: empty
                    loadState.value = 5222
                }

            }, { ex ->

                if (NetworkUtils.isNetworkAvailable(AppContext.application)) {
                    // 5220: request failed while online
                    loadState.value = 5220
                } else {
                    // 5223: no network
                    loadState.value = 5223
                }

                true
            })
            .bindToLifecycle(this)
    }

    /**
     * Unlike loadLessons, this never touches loadState, and its failure handler only returns true.
     * A failed range load therefore leaves monthDates and calendarRange as they were. Here the
     * child id is sent as an Int.
     */
    fun loadMonthDates(from: String, to: String) {

        pendingMonthCall?.cancel()
        pendingMonthCall = LessonPlanMonthQuery.builder()
            .userId(UserPrefs.getChildId().toInt())
            .from(from).to(to)
            .build()
            .requestAuthSuccessFailure({ data ->

                val startData = data?.lessonDate()?.calendar_start_date() ?: "2019-02-02"
                val endDate = data?.lessonDate()?.calendar_end_date() ?: "2021-02-02"
                updateIfChanged(this.calendarRange, startData to endDate)

                val lessonDateList = arrayListOf<String>()
                data?.lessonDate()?.date()?.forEach { lessonDate ->
                    lessonDateList.add(lessonDate)
                }
                // A new list is posted on every success, even an empty one when the response
                // carries no dates.
                this.monthDates.value = lessonDateList

            }, { true })
            .bindToLifecycle(this)
    }

    /**
     * Calendar.MONTH counts from 0, so the +1 sends a March date as month 3. The start and end are
     * passed to s as year, month and day, start first.
     */
    fun bindCalendarView(calendarView: CalendarView, start: String, end: String) {

        val startDate = Calendar.getInstance().apply { time = dateFormat.parse(start) }
        val endDate = Calendar.getInstance().apply { time = dateFormat.parse(end) }

        calendarView.s(startDate.get(Calendar.YEAR),
                startDate.get(Calendar.MONTH) + 1,
                startDate.get(Calendar.DAY_OF_MONTH),
                endDate.get(Calendar.YEAR),
                endDate.get(Calendar.MONTH) + 1,
                endDate.get(Calendar.DAY_OF_MONTH)
        )
    }

    private fun applyLessonsAggregate(aggregate: LessonPlanDayQuery.LessonsAggregate) {

        val result: ArrayList<ScheduleInfo> = arrayListOf()
        aggregate.items()?.forEach { item ->

            val period = formatTimePeriod(item.scheduled_at(), item.scheduled_end_at(), item?.is_online() == 1)
            val index = getDayPeriodIndex(item.scheduled_at())
            val courseName = item.course()?.title() ?: ""
            val category = item?.lesson_category_enum()
            val status = item.status()
            val online = item?.is_online()

            // PUBLIC lessons get an empty class title. Other categories use the class title, or an
            // empty string when it is absent.
            val classType = when (item.category()) {
                "PUBLIC" -> ""
                else -> item?.class_()?.title() ?: ""
            }

            val categoryName = item?.category()

            val schedule = ScheduleInfo(
                period,
                courseName,
                index,
                category,
                status,
                online,
                classType, categoryName
            )
            result.add(schedule)
        }

        // Replaces the whole list. groupSchedules also updates doneCount and pendingCount as it
        // runs.
        sections.value = groupSchedules(result)
    }

    /**
     * Two separate passes keep the original order inside each group. For statuses FINISHED, A,
     * FINISHED, B, the rows are A, B, the header, and then both finished lessons, with doneCount 2
     * and pendingCount 2.
     */
    private fun groupSchedules(list: ArrayList<ScheduleInfo>): List<SectionSchedule> {

        val finished = mutableListOf<ScheduleInfo>()
        val other = mutableListOf<ScheduleInfo>()

        list.forEach {
            if (it.status == LessonStatusEnum.FINISHED) {
                finished.add(it)
            }
        }

        list.forEach {
            if (it.status != LessonStatusEnum.FINISHED) {
                other.add(it)
            }
        }

        doneCount = finished.size
        pendingCount = other.size

        val result = mutableListOf<SectionSchedule>()
        other.forEach {
            result.add(SectionSchedule(it))
        }
        // The header row appears only when at least one lesson is finished.
        if (!finished.isEmpty()) {
            result.add(SectionSchedule(true, "已结课"))
            finished.forEach {
                result.add(SectionSchedule(it))
            }
        }

        return result
    }

    fun setSelectedDate(selectedDate: Long) {
        this.selectedDate = selectedDate
    }
}
