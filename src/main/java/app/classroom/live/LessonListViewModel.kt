package app.classroom.live

import android.os.Handler
import android.os.Looper
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestOpenLesson
import app.graphql.requestOpenLessonAuthSuccessFailure
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.rxbus.EventBus
import app.time.AppContext
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.parseTimeMillis
import app.time.postOrSet
import open_lesson.BookingCourseMutation
import open_lesson.PublicLessonQuery
import open_lesson.PublicLessonsQuery
import open_lesson.type.Public_lesson_type

/** The parents' class list: coming-soon lessons, then playback lessons paged, and booking. */
class LessonListViewModel : BaseViewModel2() {
    var pageNumber = 1
    var lessonId: String? = null
    val booked = createLiveData<Boolean>()
    val statusCode = createLiveData<Int>()
    val refreshing = createLiveData<Boolean>()
    val loading = createLiveData<Boolean>()
    val lessonPages = createLiveData<Pair<Int, List<PublicLessonSection>>>()
    val playbackResult = SingleLiveEvent<Pair<Int, PublicLessonQuery.Data?>>()
    /** Playback rows past the fifth, inserted when the fifth row's expand button is pressed. */
    val replayList = ArrayList<PublicLessonSection>()
    private var comingSoon: List<PublicLessonSection> = emptyList()
    private val reminder = Handler(Looper.getMainLooper())

    private val userId get() = UserPrefs.childId.toIntOrNull()?.coerceAtLeast(0) ?: 0

    private fun <T> send(op: com.apollographql.apollo.api.Operation<*, T, *>, ok: (T?) -> Unit, fail: (String) -> Boolean) =
        (if (userId == 0) requestOpenLesson(op, ok, fail) else requestOpenLessonAuthSuccessFailure(op, ok, fail)).bindToLifecycle(this)

    private val failed = { _: String ->
        statusCode.postOrSet(if (NetworkUtils.isNetworkAvailable(AppContext.application)) 5223 else 5220)
        true
    }

    fun restartComingSoon() {
        cancelReminder()
        pageNumber = 1
        replayList.clear()
        refreshing.postOrSet(true)
        loadLessons(Public_lesson_type.COMING_SOON)
    }

    fun loadLessons(type: Public_lesson_type) {
        if (type == Public_lesson_type.PLAYBACK) return loadPlaybackLessons()
        val query = PublicLessonsQuery.builder().user_id(userId).page(1).limit(50)
            .is_booked(if (booked.value == false) null else true).public_lesson_type(type).build()
        send(query, { data ->
            val items = data?.PublicLessons()?.items().orEmpty()
            comingSoon = if (items.isEmpty()) emptyList()
            else listOf(PublicLessonSection(true, "即将直播")) + items.map { PublicLessonSection(it) }
            // The list refreshes itself when the next lesson is due to start.
            items.firstOrNull()?.let { it.scheduled_at().parseTimeMillis() - it.current_at().parseTimeMillis() }
                ?.takeIf { it > 0 }?.let { reminder.postDelayed({ restartComingSoon() }, it) }
            pageNumber = 1
            loadPlaybackLessons()
        }, failed)
    }

    fun loadPlaybackLessons() {
        val page = pageNumber
        val query = PublicLessonsQuery.builder().user_id(userId).page(page).limit(10)
            .public_lesson_type(Public_lesson_type.PLAYBACK).build()
        send(query, { data ->
            val lessons = data?.PublicLessons()
            val items = lessons?.items().orEmpty().map { PublicLessonSection(it) }
            var rows = items
            if (page == 1) {
                rows = comingSoon + (if (items.isEmpty()) emptyList() else listOf(PublicLessonSection(true, "往期回放")) + items)
                replayList.clear()
                if (rows.size > 5) replayList.addAll(rows.subList(5, rows.size)).also { rows = rows.take(5) }
                refreshing.postOrSet(false)
            }
            lessonPages.postOrSet(page to rows)
            val more = lessons?.cursor()?.let { it.page * it.limit < it.total } ?: false
            if (more) pageNumber = page + 1
            statusCode.postOrSet(if (more) 5221 else 5222)
        }, failed)
    }

    fun loadLessonDetail(position: Int, lessonId: String?, status: String?) {
        if (lessonId.isNullOrEmpty()) return
        loading.postOrSet(true)
        send(PublicLessonQuery.builder().lesson_id(lessonId).build(), { data ->
            loading.postOrSet(false)
            this.lessonId = status
            playbackResult.postOrSet(position to data)
        }, {
            loading.postOrSet(false)
            when (status) {
                "STATUS_ENTER_LIVE" -> ToastUtils.showLong("进入直播失败")
                "STATUS_PLAYBACK" -> ToastUtils.showLong("进入回放失败")
                "STATUS_UNBOOK" -> ToastUtils.showLong("预约失败")
            }
            true
        })
    }

    fun bookLesson(lessonId: String?) {
        if (lessonId.isNullOrEmpty()) return
        send(BookingCourseMutation.builder().lesson_id(lessonId).user_id(userId).build(), { data ->
            ToastUtils.showLong(data?.BookingCourse())
            EventBus.instance.post(2305)
        }, { true })
    }

    /** The fresh detail of a lesson as a row of the list. */
    fun convertToItem(lesson: PublicLessonQuery.PublicLesson?): PublicLessonsQuery.Item? = lesson?.run {
        val l = lesson()?.let { PublicLessonsQuery.Lesson("Lesson", it.finished_at(), it.id(), it.room(), it.started_at(), it.status(), null, it.user_sig()) }
        PublicLessonsQuery.Item("Item", is_booked(), capacity(), current_at(), scheduled_end_at(), charge_mode(), detail_h5_url,
            have_booked_num(), null, null, l, id(), playback(), scheduled_at(), stages(), status(), thumbnail(), title(), type())
    }

    fun cancelReminder() = reminder.removeCallbacksAndMessages(null)
}
