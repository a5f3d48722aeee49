/*
 * Drives a lesson schedule screen by sending GraphQL queries through requestAuthSuccessFailure, or
 * through its open-lesson variant for a single lesson's details, and posting each result or
 * failure into LiveData fields for the UI to observe. Most loaders cancel their previous call,
 * which is kept in a per-query job field, before starting a new one, so a newer request replaces
 * one still in flight. The category, feed, day-plan, month-plan and reload entry points do nothing
 * unless active is true and UserPrefs.childId is non-empty. Lesson lists are paged separately for
 * the NORMAL and FINISHED filters. Each filter has its own page counter, has-more flag, refresh
 * and more events, and toast code.
 */
package app.enummap

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.graphql.requestOpenLessonAuthSuccessFailure
import app.navigation.NetworkUtils
import app.time.AppContext
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.dpToPxInt
import app.time.formatDayHeader
import app.time.parseTimeMillis
import app.time.postOrSet
import app.verifycode.BoldSpan
import auth.ChildExtraInfoQuery
import auth.CourseCategoryQuery
import auth.FeedListQuery
import auth.LessonPlanDayQuery
import auth.LessonPlanMonthQuery
import auth.LessonsByStatusTagsQuery
import auth.type.LessonStatusEnum
import auth.type.PublicStatusTypeEnum
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.HonorMedal
import com.welvenex.parent.data.LessonInfo
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildExtra
import open_lesson.PublicLessonQuery
import open_lesson.type.PublicLessonStatus

/**
 * Holds screen state between requests. Nearly every loader writes its outcome into one of the
 * LiveData fields below instead of returning it.
 */
class LessonListViewModel : BaseViewModel2() {


    /**
     * 课程首页信息
     */
    var active = false
    /**
     * Assigned only when a NORMAL page loads. It takes the cursor's hasPages value when that page
     * returned items, and false otherwise.
     */
    var hasMoreFinished = false
    var allowRefresh = true
    /**
     * Assigned only when a FINISHED page loads. It takes the cursor's hasPages value when that
     * page had items, and false otherwise.
     */
    var hasMore = false
    //首节未听完课程是否在7天内
    var hasMoreNormal = true
    /**
     * Stays -1 until setUnfinishedTotal is called.
     */
    private var unfinishedRow = -1
    private var feedScrollState = 0
    // Accessor forms the schedule list and its fragment call.
    @JvmName("allowRefreshOf") fun getAllowRefresh() = allowRefresh
    @JvmName("allowRefreshTo") fun setAllowRefresh(allow: Boolean) { allowRefresh = allow }
    fun getUnfinishedTotal() = unfinishedRow
    fun setUnfinishedTotal(row: Int) { unfinishedRow = row }
    fun getNormalHasMore() = hasMoreNormal
    fun setFeedTotal(scrollState: Int) { feedScrollState = scrollState }
    val refreshFlags = MutableLiveData<Pair<Boolean, Boolean>>()
    var tabPosition = 0
    var listPosition = 0
    //最后一次拉取feed的时间
    private var feedJob: com.apollographql.apollo.ApolloCall<*>? = null
    /**
     * Advances only when the feed returns at least one item. An empty or failed feed therefore
     * leaves refreshIfStale free to refetch on its next call.
     */
    private var lastFetchTime = 0L
    val feedItem = MutableLiveData<FeedListQuery.Item>()
    private var lessonsJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var lessonDetailJob: com.apollographql.apollo.ApolloCall<*>? = null
    //@formatter:off
    fun loadNextPage() = if (statusFilter.value == "NORMAL") loadLessons(normalPage + 1) else loadLessons(finishedPage + 1)
    fun ignoreLong(timeMillis: Long) = Unit
    fun refreshIfStale(force: Boolean = false) {
        // The staleness window is 20 * 1000 = 20,000 ms. For example, a call 15 s after the last
        // successful feed fetch is skipped unless force is true, while a call 25 s after it
        // reloads everything.
        if (active && UserPrefs.childId.isNotEmpty() && (force || System.currentTimeMillis() - lastFetchTime > 20 * 1000)) {
            loadCourseCategories()
            loadFeed()
            // The month and day plans reload only after a date range or a day has been set.
            dateRange.value?.let { loadLessonPlanMonth(it.first, it.second) }
            if (selectedDate.value != null) loadLessonPlanDay()
        }
    }
    var loading = createLiveData<Boolean>()

    fun loadChildInfo(childId: String) {
        // A child id of "-1" issues no query.
        if (childId == "-1") return
        val query = ChildExtraInfoQuery.builder().child_id(childId).build()
        bindToLifecycle(requestAuthSuccessFailure(query, {
            val profile = it?.user()?.profile()
            val data = profile as? ChildExtraInfoQuery.AsStudentProfile
            // Missing fields fall back to -1 for the id, an empty title, false flags and zero
            // counts, so the stored row never holds nulls in those positions.
            val buyedType = data?.buyed_type()?.map { type -> LessonInfo(type.id()?:-1, type.title()?:"",type.is_get()?:false, type.is_buy()?:false)}
            val honor = data?.honor()?.map { hon -> HonorMedal(hon.type()?:0, hon.title()?:"", hon.count()?:0) }
            // The row is keyed by childId.toInt(). The unfinished total falls back to 0 when the
            // profile is not a student profile.
            val entity = ChildExtra(childId.toInt(), data?.unfinishedTotal()?:0,honor,buyedType )
            RiseDatabase.getDatabase(RiseApp.instance).childExtraDao().insert(entity)
        }, { true }), this)
    }

    private var categoriesJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var planDayJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var planMonthJob: com.apollographql.apollo.ApolloCall<*>? = null
    fun loadLessons(
        page: Int,
        status: String? = statusFilter.value,
        category: CourseCategoryQuery.Buyed_type? = selectedCategory.value?.second,
        showToast: Boolean = true
    ) {
        // FINISHED lists are requested with sort 2, while NORMAL and any other status use 1. On
        // page 1 with showToast set, code 5224 is posted before the request goes out.
        val order = when (status) {
            "FINISHED" -> {
                if (showToast) {
                    if (page == 1) {
                        finishedToast.value = 5224
                    }
                }
                2
            }
            "NORMAL" -> {
                if (showToast) {
                    if (page == 1) {
                        normalToast.value = 5224
                    }
                }
                1
            }
            else -> 1
        }
        // Cancelling the earlier list call stops it from posting after this one.
        lessonsJob?.cancel()
        val query = LessonsByStatusTagsQuery.builder()
                .page(page)
                .status(status)
                .sort(order)
                .product_types(category?.product_types()?: emptyList())
                .userId(UserPrefs.childId)
                .build()
        val job = requestAuthSuccessFailure(query, { data ->
            val lessons = ArrayList<LessonsByStatusTagsQuery.Item>()
            data?.lessonsAggregate()?.items()?.let { lessons.addAll(it) }
            when (status) {
                "NORMAL" -> {
                    // The has-more flag trusts the cursor only when items came back. An empty page
                    // forces false even if the cursor reports more pages.
                    hasMoreFinished = if (lessons.isNotEmpty()) {
                        data?.lessonsAggregate()?.cursor()?.hasPages() ?: false
                    } else {
                        false
                    }
                    // The counter takes the server cursor's currentPage, defaulting to 1.
                    // loadNextPage adds 1 to this value, so the next request follows what the
                    // server reported.
                    normalPage = data?.lessonsAggregate()?.cursor()?.currentPage() ?: 1
                    // Only page 1 fires the refresh event, rechecks the seven-day rule and posts a
                    // toast code: 5221 when items exist, 5222 when the list is empty.
                    if (page == 1) {
                        normalRefreshEvent.value = true
                        hasMoreNormal = hasRecentLessons(lessons)
                        normalToast.value =
                            if (lessons.size > 0) 5221 else 5222
                    }
                    // The requested page number, not the cursor's, is sent along with the items.
                    lessonPage.value = Pair(page, lessons)
                }
                "FINISHED" -> {
                    // Same rule as the NORMAL branch: an empty result always clears hasMore.
                    hasMore = if (lessons.isNotEmpty()){
                        data?.lessonsAggregate()?.cursor()?.hasPages()?:false
                    } else false
                    finishedPage = data?.lessonsAggregate()?.cursor()?.currentPage() ?: 1
                    if (page == 1) {
                        finishedRefreshEvent.value = true
                        finishedToast.value =
                            if (lessons.size > 0) 5221 else 5222
                    }
                    // Finished results go to lessonPageData, which is also exposed as
                    // finishedLessonPageData.
                    lessonPageData.value = Pair(page, lessons)
                }
                else -> {

                }
            }
        }, {
            // On failure, page 1 posts false to its refresh event, while later pages post true to
            // the more event. Both then post 5220 when a network is available and 5223 when it is
            // not.
            when (status) {
                "NORMAL" -> {
                    if (page == 1) {
                        normalRefreshEvent.value = false
                    }
                    if (page != 1) {
                        normalMoreEvent.value = true
                    }
                    normalToast.value = if (NetworkUtils.isNetworkAvailable(AppContext.application)) {
                        5220
                    } else {
                        5223
                    }
                }
                "FINISHED" -> {
                    if(page == 1) {
                        finishedRefreshEvent.value = false
                    }
                    if (page != 1) {
                        finishedMoreEvent.value = true
                    }
                    finishedToast.value = if (NetworkUtils.isNetworkAvailable(AppContext.application)) {
                        5220
                    } else {
                        5223
                    }
                }
                else -> {

                }
            }
            true
        })
        // The call is bound to this view model's lifecycle and also stored, so the next
        // loadLessons can cancel it.
        bindToLifecycle(job, this)

        lessonsJob = job
    }

    /** 有课无课 */
    fun loadLessonPlanDay(day: String? = selectedDate.value) {
        // The same day is sent as both from and to, so the query covers exactly one day. Success
        // posts (true, items), where items may be null; failure posts (false, null).
        if (active && UserPrefs.childId.isNotEmpty()) {
            planDayJob?.cancel()
            val query = LessonPlanDayQuery.builder()
                    .userId(UserPrefs.childId)
                    .from(day)
                    .to(day)
                    .build()
            val job = requestAuthSuccessFailure(query, { lessonDate ->
                val result = lessonDate?.lessonsAggregate()
                lessonPlanDay.value = Pair(true,result?.items())
            }, {
                lessonPlanDay.value = Pair(false,null)
                true
            })
            bindToLifecycle(job, this)

            planDayJob = job
        }
    }

    /**
     * Copies every field of the list item into a new one, with __typename set to "item". Status
     * becomes FINISHED only when the public lesson's status string is "FINISHED"; otherwise the
     * list item's status is kept. public_status comes from toPublicStatusType.
     */
    fun buildLessonItem(lesson: LessonsByStatusTagsQuery.Item, data: PublicLessonQuery.Data): LessonsByStatusTagsQuery.Item {
        return LessonsByStatusTagsQuery.Item.builder()
                .__typename("item")
                .category(lesson.category())
                .category_enum(lesson.category_enum())
                .class_(lesson.class_())
                .course(lesson.course())
                .course_id(lesson.course_id())
                .current_at(lesson.current_at())
                .id(lesson.id())
                .is_online(lesson.is_online())
                .playback(lesson.playback())
                .record_url(lesson.record_url())
                .scheduled_at(lesson.scheduled_at())
                .scheduled_end_at(lesson.scheduled_end_at())
                .show_home_suggestion(lesson.show_home_suggestion())
                .show_teaching_goal(lesson.show_teaching_goal())
                .status(if (data.PublicLesson()?.lesson()?.status() == "FINISHED") LessonStatusEnum.FINISHED else lesson.status())
                .public_status(toPublicStatusType(data.PublicLesson()?.status()))
                .time(lesson.time())
                .user_job(lesson.user_job())
                .video(lesson.video())
                .build()
    }

    /**
     * WILL_BE_STARTED maps to NONE, and ONLINE and OFFLINE map to their namesakes. A null status
     * falls through to else and becomes $UNKNOWN.
     */
    private fun toPublicStatusType(status: PublicLessonStatus?): PublicStatusTypeEnum {
        return when (status) {
            PublicLessonStatus.WILL_BE_STARTED -> PublicStatusTypeEnum.NONE
            PublicLessonStatus.ONLINE -> PublicStatusTypeEnum.ONLINE
            PublicLessonStatus.OFFLINE -> PublicStatusTypeEnum.OFFLINE
            PublicLessonStatus.`$UNKNOWN` -> PublicStatusTypeEnum.`$UNKNOWN`
            else -> PublicStatusTypeEnum.`$UNKNOWN`
        }
    }

    fun loadLessonDetail(lesson: LessonsByStatusTagsQuery.Item, status:String, page:Int) {
        // Clearing loading first means an early return for an empty id still leaves the indicator
        // off.
        postOrSet(loading, false)
        lessonDetailJob?.cancel()
        val lessonId = lesson.id()
        if (lessonId.isNullOrEmpty()) return
        postOrSet(loading, true)
        // The id is non-empty here, so the "" fallback is never used.
        val query = PublicLessonQuery.builder().lesson_id(lessonId?: "").build()
        val job = requestOpenLessonAuthSuccessFailure(query, { data ->
            data?.let { details ->
                when(status){
                    "NORMAL" -> {
                        postOrSet(normalLessonDetail, Triple(page, details, buildLessonItem(lesson, details)))
                    }else -> postOrSet(finishedLessonDetail, Triple(page, details, buildLessonItem(lesson, details)))
                }
            }
            postOrSet(loading, false)
        }, {
            postOrSet(loading, false)
            // Unlike the list loaders, this failure lambda returns false.
            false
        })
        bindToLifecycle(job, this)

        lessonDetailJob = job
    }

    /**
     * 选择日期状态，NORMAL or FINISHED
     * */
    var statusFilter = MutableLiveData<String>("NORMAL")
    var normalLoaded = MutableLiveData<Boolean>()
    var finishedLoaded = MutableLiveData<Boolean>()
    var pageScroll = MutableLiveData<Pair<Int, Float>>()
    /** The home page's scroll (offset, tab top) that the schedule lists fade their load views by. */
    val progress get() = pageScroll

    val feedLoaded = createLiveData<Boolean>()

    fun loadFeed() {
        if (active && UserPrefs.childId.isNotEmpty()) {
            feedJob?.cancel()

            // Requests one item from page 1, so only the first item of the response is ever shown.
            val query = FeedListQuery.builder().page(1).limit(1).build()
            val job = requestAuthSuccessFailure(query, { data ->
                feedLoaded.value = true
                val feeds = data?.feeds()?.items()
                if ((feeds?.size ?: 0) > 0) {
                    feedItem.value = feeds?.get(0)
                    lastFetchTime = System.currentTimeMillis()
                } else {
                    // An empty feed posts null, which clears any item shown before.
                    feedItem.value = null
                }
            }, { _ ->
                feedLoaded.value = true
                false
            })
            bindToLifecycle(job, this)

            feedJob = job
        }
    }
    val courseCategories = ArrayList<CourseCategoryQuery.Buyed_type?>()
    var courseCategoryList = MutableLiveData<List<CourseCategoryQuery.Buyed_type>>()
    var selectedCategory = MutableLiveData<Pair<Int, CourseCategoryQuery.Buyed_type?>>()
    // 课程类型
    fun loadCourseCategories() {
        if (active && UserPrefs.childId.isNotEmpty()) {
            categoriesJob?.cancel()

            val query = CourseCategoryQuery.builder().id(UserPrefs.childId).build()
            // The call is stored so the next refresh can cancel it, but unlike the other loaders
            // it is not passed to bindToLifecycle.
            categoriesJob = requestAuthSuccessFailure(query, { data ->
                val categories =  data?.user()?.profile() as? CourseCategoryQuery.AsStudentProfile
                val buyedTypes = categories?.buyed_type()?.filter {
                    // Elvis binds tighter than ==, so a null is_show counts as false and that
                    // category is dropped.
                    it.is_show() ?: false == true
                }
                // The list always starts with allCategory at index 0. Both success and failure
                // reset the selection to (0, allCategory), so any refresh drops the user's earlier
                // category choice.
                courseCategoryList.value = ArrayList<CourseCategoryQuery.Buyed_type>().apply {
                    add(allCategory)
                    buyedTypes?.let { addAll(it) }
                }
                selectedCategory.value = Pair(0, allCategory)
            }, { error ->
                courseCategoryList.value = ArrayList<CourseCategoryQuery.Buyed_type>().apply {
                    add(allCategory)
                }
                selectedCategory.value = Pair(0, allCategory)
                true
            })
        }
    }

    /**
     * Has null product_types. loadLessons turns that into an empty list, so choosing this entry
     * sends no product-type filter.
     */
    private val allCategory = CourseCategoryQuery.Buyed_type.builder()
        .__typename("all")
        .img_url("")
        .is_show(true)
        .title("全部")
        .product_types(null)
        .build()


    /** 未听完联动数据 */
    var lessonPage = MutableLiveData<Pair<Int, List<LessonsByStatusTagsQuery.Item>?>>()
    /**
     * Page counter for NORMAL results, overwritten from the server cursor on each success.
     */
    var normalPage = 1
    val normalRefreshEvent = SingleLiveEvent<Boolean>()
    //下拉翻页
    val normalMoreEvent = SingleLiveEvent<Boolean>()
    //提示文字
    var normalToast = MutableLiveData<Int>()


    /** 已听完联动数据 */
    var lessonPageData = MutableLiveData<Pair<Int, List<LessonsByStatusTagsQuery.Item>?>>()
    val finishedLessonPageData get() = lessonPageData
    /**
     * Page counter for FINISHED results, kept separately from normalPage so each tab pages on its
     * own.
     */
    var finishedPage = 1
    val finishedRefreshEvent = SingleLiveEvent<Boolean>()
    //下拉翻页
    val finishedMoreEvent = SingleLiveEvent<Boolean>()
    //提示文字
    var finishedToast = MutableLiveData<Int>()


    /** 选择某天数据状态 */
    var selectedDate = MutableLiveData<String>()
    var dateRange = MutableLiveData<Pair<String, String>>()
    var calendarDates = MutableLiveData<ArrayList<String>>()
    /**
     * userId is sent as childId.toInt() here, whereas the other queries send the string.
     */
    fun loadLessonPlanMonth(startDate: String, endDate: String) {
        if (active && UserPrefs.childId.isNotEmpty()) {
            planMonthJob?.cancel()
            val query = LessonPlanMonthQuery.builder()
                .userId(UserPrefs.childId.toInt())
                .from(startDate)
                .to(endDate)
                .build()
            val job = requestAuthSuccessFailure(query, { lessonDate ->
                val result = ArrayList<String>()
                // Missing dates yield an empty list rather than null. A failure leaves
                // calendarDates unchanged.
                lessonDate?.lessonDate()?.date()?.let { result.addAll(it) }
                calendarDates.value = result

            }, { true })
            bindToLifecycle(job, this)

            planMonthJob = job
        }
    }

    var lessonPlanDay = MutableLiveData<Pair<Boolean,List<LessonPlanDayQuery.Item>?>>()
    val normalLessonDetail = createLiveData<Triple<Int, PublicLessonQuery.Data, LessonsByStatusTagsQuery.Item>>()
    val finishedLessonDetail = createLiveData<Triple<Int, PublicLessonQuery.Data, LessonsByStatusTagsQuery.Item>>()
    var loadingLesson = MutableLiveData<Boolean>()
    var statePair = MutableLiveData<Pair<Boolean, Boolean>>()
    // 首节课程排在当前时间7天及以后则返回false
    private fun hasRecentLessons(lesson: List<LessonsByStatusTagsQuery.Item>?): Boolean {
        if ((lesson?.size ?: 0) > 0) {
            val scheduledTime = parseTimeMillis(lesson?.get(0)?.scheduled_at())
            val currentTime = parseTimeMillis(lesson?.get(0)?.current_at())
            if (scheduledTime >= (currentTime + 7 * 24 * 60 * 60 * 1000))
                return false
        }
        return true

    }

    fun reloadLessons(showToast: Boolean = true) {
        if (active && UserPrefs.childId.isNotEmpty()) {
            // Reloads page 1 of whichever status statusFilter currently holds, with the current
            // category.
            loadLessons(page = 1, showToast = showToast)
        }
    }

    /**
     * Styles the formatDayHeader output. The first two and last two characters are bold and
     * course_blue, at 21 dp and 14 dp respectively. With 5 characters the spans cover 0–2 and 3–5.
     * With exactly 3 characters they overlap on index 1. A result of 2 characters or fewer returns
     * an empty SpannableString.
     */
    fun buildTitleSpan(title: String?): SpannableString {
        val finalTitle = formatDayHeader(title)
        return if (finalTitle.length > 2) {
            val starSpan = SpannableString(finalTitle)
            starSpan.setSpan(ForegroundColorSpan(UserPrefs.getColor(R.color.course_blue)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            starSpan.setSpan(BoldSpan(),0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            starSpan.setSpan(AbsoluteSizeSpan(dpToPxInt(21)),0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            starSpan.setSpan(ForegroundColorSpan(UserPrefs.getColor(R.color.course_blue)), finalTitle.length-2, finalTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            starSpan.setSpan(BoldSpan(),finalTitle.length-2, finalTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            starSpan.setSpan(AbsoluteSizeSpan(dpToPxInt(14)),finalTitle.length-2, finalTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            starSpan
        } else {
            SpannableString("")
        }
    }
}
