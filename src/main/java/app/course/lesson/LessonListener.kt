/*
 * Loads the public lesson lists, merges them into one sectioned list for the screen, and handles
 * detail loads and bookings for single lessons. refresh() resets to page 1 and sends one query
 * each for NOW_DAY, RECENT_LESSON and PLAYBACK. Each query is tracked in pendingRequests, and
 * processLessons calls buildDisplayList once the last of them leaves the map. buildDisplayList
 * posts the rows and a result code, and may arm the handler to call refresh() again shortly before
 * a lesson of the day starts. loadNextPage() then asks only for further PLAYBACK pages, and
 * loadLessonDetail and bookCourse share currentRequest, so starting one cancels the other.
 */
package app.course.lesson

import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import app.classroom.live.PublicLessonSection as LessonItem
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestOpenLesson
import app.graphql.requestOpenLessonAuthSuccess
import app.graphql.requestOpenLessonAuthSuccessFailure
import com.welvenex.parent.app.RiseApp
import com.apollographql.apollo.ApolloCall
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.time.parseTimeMillis
import app.time.postOrSet
import app.rxbus.EventBus
import app.time.warn
import open_lesson.BookingCourseMutation
import open_lesson.PublicLessonQuery
import open_lesson.PublicLessonsQuery
import open_lesson.type.Public_lesson_type

class LessonListener : BaseViewModel2() {
    /**
     * Position in the built list of the last RECENT_LESSON row that is shown; the rows after it
     * are kept in recentLessons.
     */
    var lastIndex: Int? = null
        private set
    private var currentRequest: ApolloCall<*>? = null
    var lessonId: String? = null
    /**
     * Holds only types whose page-1 answer was non-empty, so a type with no lessons gets no
     * section header.
     */
    private var lessonsByType = HashMap<Public_lesson_type, List<PublicLessonsQuery.Item>>()
    var displayList = MutableLiveData<List<LessonItem>>()
        private set
    /**
     * The page-1 queries still awaited; buildDisplayList runs only when this map becomes empty.
     */
    private val pendingRequests = HashMap<Public_lesson_type, ApolloCall<*>>()
    val resultCode = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    var recentLessons = ArrayList<LessonItem>()
        private set
    var page = 1
        private set
    val bookedOnly = MutableLiveData<Boolean>()
    var detail = MutableLiveData<Pair<Int, PublicLessonQuery.Data?>>()
        private set
    val refreshing = MutableLiveData<Boolean>()
    /**
     * 15 × 60 × 1000 = 900000 ms, that is, 15 minutes.
     */
    private val leadTimeMillis = (15 * 60 * 1000)//定时器提前量

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val lesson = (msg.obj as PublicLessonsQuery.Item)
            // Uses the device clock, while isOutsideLeadWindow compares against the server's
            // current_at.
            val waitTime = lesson.scheduled_at().parseTimeMillis() - System.currentTimeMillis()
            if (waitTime < leadTimeMillis) {
                refresh()
            } else {
                // Example: a lesson 40 minutes away is checked again after 25 minutes, when it is
                // 15 minutes away, and that run calls refresh(). The copied message keeps what =
                // 2020, so cancelReminder can still remove it.
                sendMessageDelayed(Message.obtain(msg), waitTime - leadTimeMillis)
            }
        }
    }

    // What the public lesson list asks: the row that gets the expand button, the rows it inserts,
    // and a tap on a lesson's action button.
    fun getExpandPosition() = lastIndex

    fun getHiddenItems() = recentLessons

    fun onNextClick(position: Int, id: String?, status: String?) = loadLessonDetail(position, id, status)

    fun cancelReminder() {
        handler.removeMessages(2020)
    }


    /**
     * 获取课程
     */
    fun fetchLessons(type: Public_lesson_type) {
        // COMING_SOON asks for up to 100 items and every other type for 10, all at the current
        // page.
        val builder = PublicLessonsQuery.builder()
                .limit(if (type == Public_lesson_type.COMING_SOON) 100 else 10)
                .page(page)
                .public_lesson_type(type)
        if (bookedOnly.value == true) {
            builder.is_booked(true)
        }
        // Without a child id the query is sent with user_id 0 through requestOpenLesson; otherwise
        // the id is parsed to Int and the other request helper is used.
        if (UserPrefs.childId.isEmpty()) {
            builder.user_id(0)
            pendingRequests.put(type, requestOpenLesson(builder.build(), { processLessons(it, type) }, {
                refreshNetworkState()
                false
            }))
        } else {
            builder.user_id(UserPrefs.childId.toInt())
            pendingRequests.put(type, requestOpenLessonAuthSuccessFailure(builder.build(), { processLessons(it, type) }, {
                refreshNetworkState()
                false
            }))
        }
    }


    /**
     * 从各列表中拿出所有数据构成即将展示的列表
     */
    private fun buildDisplayList() {
        // Clears the refresh indicator before the empty check, so it also stops when no data came
        // back.
        refreshing.postOrSet(false)
        if (lessonsByType.size == 0) {
            //没有数据
            resultCode.value = 5222
            return
        }
        val products = ArrayList<LessonItem>()
        //生成当日课堂列表
        val nowDayLessons = lessonsByType[Public_lesson_type.NOW_DAY]
        nowDayLessons?.let {
            products.add(LessonItem(true, "今日课堂"))
            var need: PublicLessonsQuery.Item? = null
            // Only the first lesson of the day that starts more than 15 minutes after the server's
            // current time gets a reminder.
            nowDayLessons.forEach { item ->
                products.add(LessonItem(item))
                if (need == null && isOutsideLeadWindow(item)) {
                    //记录需要定时刷新的课程
                    need = item
                }
            }
            //更新定时刷新的课程
            need?.apply {
                // Built with what = 2020 so that cancelReminder, which refresh() calls, removes a
                // pending reminder before a new one is set.
                val message = Message()
                message.what = 2020
                message.obj = need
                handler.sendMessage(message)
            }
        }
        val recentLessons = lessonsByType[Public_lesson_type.RECENT_LESSON]
        recentLessons?.let {
            this.recentLessons.clear()
            products.add(LessonItem(true, "即将开课"))
            // Indexes 0 to 3 are shown and the rest are hidden. Example: with a header and 2
            // lessons of the day, the recent header lands at 3 and its four rows at 4 to 7, so
            // lastIndex is 7.
            it.forEachIndexed { index, lesson ->
                if (index > 3) {
                    this.recentLessons.add(LessonItem(lesson))
                } else {
                    products.add(LessonItem(lesson))
                }
            }
            // Set only when RECENT_LESSON data exists, so otherwise it keeps its earlier value.
            lastIndex = products.size - 1
        }
        val playback = lessonsByType[Public_lesson_type.PLAYBACK]
        playback?.let {
            products.add(LessonItem(true, "往期回顾"))
            it.forEach {
                products.add(LessonItem(it))
            }
        }
        displayList.postOrSet(products)
        //加载成功
        resultCode.value = 5221
    }

    /**
     * 处理返回结果，并更新列表
     */
    private fun processLessons(data: PublicLessonsQuery.Data?, type: Public_lesson_type) {
        // A null answer or item list changes nothing, not even pendingRequests.
        data?.PublicLessons()?.items()?.let {
            if (page == 1) {
                if (it.isNotEmpty()) {
                    lessonsByType[type] = it
                }
                // Removed even for an empty list, so an empty type does not hold up the build.
                pendingRequests.remove(type)
                if (pendingRequests.isEmpty()) {
                    buildDisplayList()
                }
            } else {
                // Later pages only serve PLAYBACK: displayList then carries just the new page's
                // rows, not the whole list.
                if (it.isEmpty()) {
                    resultCode.value = 5222
                } else {
                    val list = ArrayList<LessonItem>()
                    it.forEach { item ->
                        list.add(LessonItem(item))
                    }
                    displayList.postOrSet(list)
                    resultCode.value = 5221
                }
            }
        }
    }


    /**
     * 根据lessonId加载课程信息
     */
    fun loadLessonDetail(position: Int, id: String?, status: String?) {
        // Resetting first means observers see loading end even when the id check below returns
        // early after cancelling the old request.
        loading.postOrSet(false)
        currentRequest?.cancel()
        if (id.isNullOrEmpty()) {
            warn("lesson_id不能为空")
            return
        }
        loading.postOrSet(true)
        currentRequest = requestOpenLessonAuthSuccessFailure(PublicLessonQuery.builder().lesson_id(id).build(),
                {
                    // The status string passed in is stored in lessonId.
                    lessonId = status
                    detail.postOrSet(Pair(position, it))
                    loading.postOrSet(false)
                },
                {
                    // The toast text depends on which action button the status names; any other
                    // status shows no toast.
                    when (status) {
                        "STATUS_UNBOOK" -> ToastUtils.showLong("预约失败")
                        "STATUS_PLAYBACK" -> ToastUtils.showLong("进入回放失败")
                        "STATUS_ENTER_LIVE" -> ToastUtils.showLong("进入直播失败")
                    }
                    loading.postOrSet(false)
                    true
                }).also { it.bindToLifecycle(this) }
    }

    /**
     * 预约课程
     */
    fun bookCourse(id: String?) {
        if (id.isNullOrEmpty()) {
            warn("lesson_id不能为空")
            return
        }
        // Shares currentRequest with loadLessonDetail, so a booking cancels a running detail load.
        currentRequest?.cancel()
        val request = BookingCourseMutation.builder().lesson_id(id).user_id(
                if (UserPrefs.childId.isEmpty()) 0 else UserPrefs.childId.toInt()
        ).build()
        currentRequest = requestOpenLessonAuthSuccess(request) {
            ToastUtils.showLong(it?.BookingCourse())
            // Event 2305 is posted only when the server's reply text equals this exact string; the
            // reply is shown as a toast either way.
            if (it?.BookingCourse() == "预约成功") {
                EventBus.instance.post(2305)
            }
        }
    }

    /**
     * 将publicLessonQuery.publicLesson转换为PublicLessonsQuery.Item
     */
    fun toLessonItem(item: PublicLessonQuery.PublicLesson?): PublicLessonsQuery.Item {
        // For a null item nothing is copied and the bare builder is built.
        val builder = PublicLessonsQuery.Item.builder()
        item?.let {
            val lessonBuilder = PublicLessonsQuery.Lesson.builder()
            // If the lesson is null, the empty lessonBuilder is still built and attached below.
            item.lesson()?.let {
                lessonBuilder
                        .finished_at(it.finished_at())
                        .__typename("LessonType")
                        .id(it.id())
                        .room(it.room())
                        .started_at(it.started_at())
                        .status(it.status())
                        .tencent(PublicLessonsQuery.Tencent.builder().__typename("TencentType").record(PublicLessonsQuery.Record.builder().__typename("TencentRecordType").mix_url(
                                item.lesson()?.tencent()?.record()?.mix_url()).build()).build())
            }
            // The __typename values are fixed strings, since the source object is of another
            // query's type.
            builder.is_booked(item.is_booked())
                    .__typename("PublicLessonType")
                    .capacity(item.capacity())
                    .current_at(item.current_at())
                    .charge_mode(item.charge_mode())
                    .detail_h5_url(item.detail_h5_url())
                    .have_booked_num(item.have_booked_num())
                    .id(item.id())
                    .playback(item.playback())
                    .scheduled_at(item.scheduled_at())
                    .stages(item.stages())
                    .status(item.status())
                    .thumbnail(item.thumbnail())
                    .title(item.title())
                    .type(item.type())
                    .lesson(lessonBuilder.build())
        }
        return builder.build()
    }

    /**
     * 判断课程开始时间是否晚于当前时间加上提前量leadTimeMillis
     */
    private fun isOutsideLeadWindow(item: PublicLessonsQuery.Item): Boolean {
        // Both times come from the item itself, so the device clock plays no part here.
        return item.scheduled_at().parseTimeMillis() - leadTimeMillis > item.current_at().parseTimeMillis()
    }

    /**
     * 加载下一页的回放列表
     */
    fun loadNextPage() {
        // refreshNetworkState lowers page again if this request fails.
        page++
        fetchLessons(Public_lesson_type.PLAYBACK)
    }


    /**
     * 请求失败时根据网络是否可用更新状态码
     */
    private fun refreshNetworkState() {
        if (NetworkUtils.isNetworkConnected(RiseApp.instance)) {
            // With the map emptied, a page-1 answer still on its way finds it empty and builds the
            // list from what lessonsByType holds.
            pendingRequests.clear()
            //请求异常
            resultCode.value = 5220
        } else {
            pendingRequests.clear()
            //网络不可用
            resultCode.value = 5223
        }
        // A failed next page is asked again on a retry, not skipped.
        if (page > 1) page--
        refreshing.postOrSet(false)
    }

    /**
     * 刷新所有课堂列表
     */
    fun refresh() {
        // Order matters: the old reminder and pending requests are dropped and lessonsByType
        // emptied before the three queries are sent, so only their answers form the new list.
        page = 1
        cancelReminder()
        refreshing.postOrSet(true)
        pendingRequests.clear()
        lessonsByType.clear()
        fetchLessons(Public_lesson_type.NOW_DAY)
        fetchLessons(Public_lesson_type.RECENT_LESSON)
        fetchLessons(Public_lesson_type.PLAYBACK)
    }

}
