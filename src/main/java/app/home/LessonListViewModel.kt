/*
 * Holds the data for a lesson list screen: it loads home lessons and recommendation data for a
 * child, merges both into one sectioned list, tracks the combined loading state, and handles
 * lesson detail lookups and course booking. loadLessonsForChild starts two requests,
 * loadHomeLessons and loadRecommendData. Each completion stores its response, bumps loadCount and
 * calls updateLoadState. That method settles the loading state once both have finished, then
 * rebuilds listItems from whichever responses are present. Booking goes through a separate,
 * cancellable call whose result is handled by a stateless callback object.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import app.advert.LoadingState
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.graphql.requestNoAuthSuccessFailure
import app.graphql.requestOpenLesson
import app.graphql.requestOpenLessonAuthSuccess
import app.graphql.requestOpenLessonAuthSuccessFailure
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.rxbus.EventBus
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.dpToPxInt
import app.time.isNullOrEmpty
import app.time.postOrSet
import app.time.printLog
import app.time.requireValue
import app.time.updateIfChanged
import auth.RecommendDataQuery
import com.welvenex.parent.app.RiseApp
import open_lesson.BookingCourseMutation
import open_lesson.PublicLessonQuery
import open_lesson.PublicLessonsQuery
import open_lesson.type.Public_lesson_type
import app.home.RecommendSection as LessonItem

class LessonListViewModel : BaseViewModel2() {
    val refreshing = createLiveData<Boolean>()
    val lessonItems = createLiveData<List<PublicLessonsQuery.Item>>()
    /**
     * Last home-lesson response, kept so buildListItems can merge it with recommendData in
     * whichever order the two requests finish.
     */
    var lessonsData: PublicLessonsQuery.Data? = null
    var recommendData: RecommendDataQuery.Data? = null
    /**
     * Only the latest booking request is kept, so bookCourse can cancel a pending one before
     * issuing another.
     */
    private var bookingCall: com.apollographql.apollo.ApolloCall<*>? = null
    val trialLessons = createLiveData<List<RecommendDataQuery.Trial_list>>()
    val recommendLessons = createLiveData<List<RecommendDataQuery.Recommend_list>>()
    val recommendOrders = createLiveData<List<RecommendDataQuery.Recommend_order>>()
    val sortList = createLiveData<List<String>>()
    val listItems =createLiveData<List<LessonItem>>()
    var lessonId: String? = null
    /**
     * Summed pixel height of the recommendation sections, recomputed from zero on every successful
     * recommendation response.
     */
    var contentHeight: Int = 0
    val lessonDetailResult = SingleLiveEvent<Pair<Int, PublicLessonQuery.Data?>>()
    val loadState = createLiveData<LoadingState>() //Loading状态

    /** The function forms the recommendation page observes. */
    fun loadStateLiveData() = loadState
    fun listItems() = listItems
    fun refreshing() = refreshing
    fun lessonDetailResult() = lessonDetailResult
    /**
     * Number of the two requests of the current round that have completed, successful or not;
     * reset to 0 when a round starts.
     */
    private var loadCount = 0
    /**
     * True only while every completion so far in the round has succeeded: the first success sets
     * it, later successes keep it, and any failure clears it.
     */
    private var loadSucceeded = false

    /**
     * A singleton object, so the booking result handler holds no reference to the view model; it
     * shows the returned text as a toast.
     */
    private object BookingCallback : (BookingCourseMutation.Data?) -> Unit {
        override fun invoke(data: BookingCourseMutation.Data?) {
            handleBookingResult(data)
        }

        fun handleBookingResult(data: BookingCourseMutation.Data?) {
            ToastUtils.showLong(data?.BookingCourse())
            // The event code 2305 is posted only when the returned text equals this exact literal;
            // any other reply, or a null one, only shows the toast.
            if (data?.BookingCourse() == "预约成功") {
                EventBus.instance.post(2305)
            }
        }
    }


    /**
     * 刷新Loading状态
     */
    private fun updateLoadState() {
        // The state changes only after both requests have completed and only while it is still
        // LOADING, so a silent refresh that started in LOADING_SUCCESS keeps that state. For
        // example, a success followed by a failure leaves loadSucceeded false and gives
        // LOADING_ERROR or NO_NETWORK.
        if((loadCount==2) && loadState.value ==  LoadingState.LOADING){
            if(loadSucceeded){
                loadState.postOrSet( LoadingState.LOADING_SUCCESS )
            }
            else{
                // A failure is reported as NO_NETWORK when the device has no connection, otherwise
                // as LOADING_ERROR.
                val netIsOk = NetworkUtils.isNetworkAvailable(RiseApp.getInstance())
                if (netIsOk) {
                    loadState.postOrSet( LoadingState.LOADING_ERROR )
                } else {
                    loadState.postOrSet( LoadingState.NO_NETWORK )
                }
            }
        }
        // Runs on every completion, including the first, so the list shows partial data before the
        // second request returns.
        buildListItems()
    }

    /**
     * Order is: the recommend-order block with no header, then home lessons under header index 0,
     * then trial (index 1) and short-term (index 2) sections. Any empty or missing list is skipped
     * along with its header.
     */
    private fun buildListItems(){
        val list = arrayListOf<LessonItem>()
        recommendData?.let {
            //推荐单列表
            it.recommendCollect()?.recommend_order()?.takeIf { it.isNotEmpty() }?.let {
                list.add(LessonItem(LessonItem.LessonItemSource(it)))
            }
        }
        lessonsData?.let {
            //直播课
            it.PublicLessons()?.items()?.takeIf { it.isNotEmpty() }?.let {
                list.add(LessonItem(true, "家长课堂", 0))
                for (i in it) {
                    list.add(LessonItem(LessonItem.LessonItemSource(i)))
                }
            }
        }
        recommendData?.let {
            //体验课
            if (it.recommendCollect()?.sort_list()?.firstOrNull() == "trial_list") {
                //体验课在前面
                it.recommendCollect()?.trial_list()?.takeIf { it.isNotEmpty() }?.let {
                    list.add(LessonItem(true, "体验课", 1))
                    for (i in it) {
                        list.add(LessonItem(LessonItem.LessonItemSource(i)))
                    }
                }
                //短期班
                it.recommendCollect()?.recommend_list()?.takeIf { it.isNotEmpty() }?.let {
                    list.add(LessonItem(true, "短期班", 2))
                    for (i in it) {
                        list.add(LessonItem(LessonItem.LessonItemSource(i)))
                    }
                }
            } else {  //短期班在前面
                //短期班
                it.recommendCollect()?.recommend_list()?.takeIf { it.isNotEmpty() }?.let {
                    list.add(LessonItem(true, "短期班", 2))
                    for (i in it) {
                        list.add(LessonItem(LessonItem.LessonItemSource(i)))
                    }
                }
                //体验课
                it.recommendCollect()?.trial_list()?.takeIf { it.isNotEmpty() }?.let {
                    list.add(LessonItem(true, "体验课", 1))
                    for (i in it) {
                        list.add(LessonItem(LessonItem.LessonItemSource(i)))
                    }
                }
            }
        }
        listItems.updateIfChanged(list)
    }


    /**
     * 加载指定小孩的课程
     */
    fun loadLessonsForChild(childId: String, clearData: Boolean = false) {
        // A childId that does not parse as an integer starts nothing and leaves the loading state
        // unchanged.
        val child_id = childId.toIntOrNull()
        if (child_id != null) {
            // When clearData is set and the last round succeeded, data is reloaded without
            // switching back to LOADING, so the screen keeps its content instead of showing a
            // loader.
            if(clearData&&loadState.value == LoadingState.LOADING_SUCCESS){//清理数据
                loadCount = 0
                loadSucceeded=false
                loadHomeLessons(child_id)
                loadRecommendData(child_id)
            }
            else {
                loadState.postOrSet( LoadingState.LOADING )
                loadCount = 0
                loadSucceeded=false
                loadHomeLessons(child_id)
                loadRecommendData(child_id)
            }
        }
    }

    /**
     * 加载首页数据
     */
    fun loadHomeLessons(childId: Int) {
        var userId = childId
        // Negative ids are clamped to 0, and 0 selects the unauthenticated request below.
        if (userId<0) {
            userId = 0
        }
        val query = PublicLessonsQuery
                .builder()
                .user_id(userId)
                .limit(2)
                .public_lesson_type(Public_lesson_type.HOME_LIST)
                .build()
        val success = fun (data: PublicLessonsQuery.Data?) {
            loadCount++
            loadSucceeded = loadCount == 1 || loadSucceeded
            lessonsData = data
            lessonItems.updateIfChanged(data?.PublicLessons()?.items())
            val homeLessonCount = data?.PublicLessons()?.items()?.size ?: 0
            //更新高度
            onHeightChanged(
                    if (homeLessonCount > 0){
                        // Header plus one row per lesson plus bottom padding, with each dp term
                        // converted separately. For 2 lessons that is 16+8+20+8 + 2×(12+81+30) +
                        // 12 = 310 dp.
                        dpToPxInt(16)+ dpToPxInt(8) + dpToPxInt(20) + dpToPxInt(8) +
                        homeLessonCount * (dpToPxInt(12) + dpToPxInt(81) + dpToPxInt(30)) + dpToPxInt(12)
                    }
                    else 0
            )
            updateLoadState()//刷新Loading状态
        }
        val failed = fun (it: String): Boolean {
            loadCount++
            loadSucceeded = false
            updateLoadState()//刷新Loading状态
            // Returns false, as do the recommendation failure callbacks; the meaning of this value
            // is defined by the request helper.
            return false
        }
        if (userId == 0) { //未登录
            requestOpenLesson(query, success, failed).bindToLifecycle(this)
        } else { //已登录
            requestOpenLessonAuthSuccessFailure(query, success, failed).bindToLifecycle(this)
        }
    }

    /**
     * 加载课程详情
     */
    fun loadLessonDetail(position: Int, lessonId: String?, status: String?) {
        // A null or empty lessonId makes no request and produces no result event.
        if (lessonId.isNullOrEmpty()) return
        val query = PublicLessonQuery.builder()
                .lesson_id(lessonId)
                .build()
        val success = fun(data: PublicLessonQuery.Data?) {
            this.lessonId = status
            // The list position travels with the data so the observer can tell which row the
            // detail belongs to; a SingleLiveEvent is used so the result is delivered once.
            lessonDetailResult.postOrSet(position to data)
        }
        val failure = fun(it: String): Boolean {
            // Only these three status values show a failure toast; any other status fails
            // silently.
            when (status) {
                "STATUS_ENTER_LIVE" -> ToastUtils.showLong("进入直播失败")
                "STATUS_PLAYBACK" -> ToastUtils.showLong("进入回放失败")
                "STATUS_UNBOOK" -> ToastUtils.showLong("预约失败")
            }
            return true
        }
        requestOpenLessonAuthSuccessFailure(query, success, failure).bindToLifecycle(this)
    }

    /**
     * 加载推荐课程数据
     */
    fun loadRecommendData(childId: Int) {

        //未登录
        if (childId < 0) {
            // A negative childId sends the query without child_id through the unauthenticated
            // helper. Note that 0 takes the authenticated branch here, while loadHomeLessons
            // treats 0 as not logged in.
            val query = RecommendDataQuery.builder().build()
            val success = fun (data: RecommendDataQuery.Data?) {
                loadCount++
                loadSucceeded = loadCount == 1 || loadSucceeded
                recommendData = data
                trialLessons.updateIfChanged(data?.recommendCollect()?.trial_list())
                recommendLessons.updateIfChanged(data?.recommendCollect()?.recommend_list())
                recommendOrders.updateIfChanged(data?.recommendCollect()?.recommend_order())
                sortList.updateIfChanged(data?.recommendCollect()?.sort_list())

                contentHeight = 0
                // These checks read back the LiveData values just updated, not the response
                // itself.
                if(!recommendOrders.isNullOrEmpty()){
                //更新高度
                contentHeight += dpToPxInt(14) + dpToPxInt(192)
                }
                if(!trialLessons.isNullOrEmpty()){
                //更新高度
                contentHeight +=dpToPxInt(16) + dpToPxInt(8) + dpToPxInt(20) + dpToPxInt(8) +
                        ((trialLessons.requireValue().size)* (dpToPxInt(102) + dpToPxInt(12)))
                }
                if(!recommendLessons.isNullOrEmpty()) {
                    //更新高度
                    contentHeight += dpToPxInt(16) + dpToPxInt(4) + dpToPxInt(20) + dpToPxInt(8) +
                            ((recommendLessons.requireValue().size.let{if(it%2==0) it/2 else it/2 + 1}) * (dpToPxInt(12) + dpToPxInt(110) + dpToPxInt(8) + dpToPxInt(48))) + dpToPxInt(8)
                }
                updateLoadState()//刷新Loading状态
            }
            val failed = fun (it: String): Boolean {
                loadCount++
                loadSucceeded=false
                updateLoadState()//刷新Loading状态
                return false
            }
            requestNoAuthSuccessFailure(query, success, failed).bindToLifecycle(this)

        } else {
            // Logged-in branch: child_id is sent and the authenticated helper is used; its
            // callbacks follow the same counting and height rules as the branch above.
            val query = RecommendDataQuery.builder().child_id(childId).build()
            val success = fun (data: RecommendDataQuery.Data?) {
                loadCount++
                loadSucceeded = loadCount == 1 || loadSucceeded
                recommendData = data
                trialLessons.updateIfChanged(data?.recommendCollect()?.trial_list())
                recommendLessons.updateIfChanged(data?.recommendCollect()?.recommend_list())
                recommendOrders.updateIfChanged(data?.recommendCollect()?.recommend_order())
                sortList.updateIfChanged(data?.recommendCollect()?.sort_list())
                printLog("推荐课程信息 $data")

                contentHeight = 0
                if(!recommendOrders.isNullOrEmpty()){
                //更新高度
                contentHeight += dpToPxInt(14) + dpToPxInt(192)
                }
                if(!trialLessons.isNullOrEmpty()){
                //更新高度
                contentHeight +=dpToPxInt(16) + dpToPxInt(8) + dpToPxInt(20) + dpToPxInt(8) +
                        ((trialLessons.requireValue().size)* (dpToPxInt(102) + dpToPxInt(12)))
                }
                if(!recommendLessons.isNullOrEmpty()) {
                    //更新高度
                    contentHeight += dpToPxInt(16) + dpToPxInt(4) + dpToPxInt(20) + dpToPxInt(8) +
                            ((recommendLessons.requireValue().size.let{if(it%2==0) it/2 else it/2 + 1}) * (dpToPxInt(12) + dpToPxInt(110) + dpToPxInt(8) + dpToPxInt(48))) + dpToPxInt(8)
                }
                updateLoadState()//刷新Loading状态
            }
            val failed = fun (it: String): Boolean {
                loadCount++
                loadSucceeded=false
                updateLoadState()//刷新Loading状态
                return false
            }
            requestAuthSuccessFailure(query, success, failed).bindToLifecycle(this)
        }
    }

    /**
     * 预约课程
     */
    fun bookCourse(userId: Int, lessonId: String?) {
        if (lessonId.isNullOrEmpty()) {
            printLog("lesson_id不能为空")
            return
        }
        // Cancels any booking still pending, so only the latest request's result reaches
        // BookingCallback.
        bookingCall?.cancel()
        val mutation = BookingCourseMutation.builder().lesson_id(lessonId).user_id(userId).build()
        // The booking call is stored instead of being bound to the lifecycle, so it stays
        // cancellable through bookingCall.
        bookingCall = requestOpenLessonAuthSuccess(mutation, BookingCallback)
    }

    /**
     * 更新内容高度
     */
    fun onHeightChanged(homeHeight: Int) {}
}
