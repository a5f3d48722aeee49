/*
 * Backs a home screen: it fetches banners, extracurricular resources, child extra info, a course
 * review and public lessons over GraphQL, writes some of them to Room and exposes the results
 * through LiveData. Each tracked load records its outcome in refreshCallStatus under a TYPE_ key
 * and calls updateRefreshStatus, which posts refreshFinishedLiveData only once no tracked load is
 * still pending. refreshAll and refreshBanners cancel the previous call held in requestCalls, mark
 * the key as started and launch the load again. A new value in parentIdLiveData drives banner
 * loading through a switchMap. A Handler schedules a reload of the public lessons shortly before
 * an upcoming lesson starts.
 */
package app.home3

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.classroom.live.PublicLessonSection
import app.common.AppExecutors
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.Resource
import app.graphql.ResourceStatus
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccess
import app.graphql.requestAuthSuccessFailure
import app.graphql.requestNoAuthSuccess
import app.graphql.requestNoAuthSuccessFailure
import app.graphql.requestOpenLesson
import app.graphql.requestOpenLessonAuthSuccess
import app.graphql.requestOpenLessonAuthSuccessFailure
import app.lifecycle.showLong
import app.rxbus.EventBus
import app.time.createLiveData
import app.time.formatTime
import app.time.log
import app.time.parseTimeMillis
import app.time.postOrSet
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.ClassInfo
import com.welvenex.parent.data.HonorMedal
import com.welvenex.parent.data.IntroduceData
import com.welvenex.parent.data.LessonCategory
import com.welvenex.parent.data.LessonInfo
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.BannerInfo
import com.welvenex.parent.room.entity.ChildExtra
import com.welvenex.parent.room.entity.ChildInfo
import com.welvenex.parent.room.entity.ExtracurricularResources
import auth.ChildExtraInfoQuery
import auth.CourseReviewQuery
import auth.type.AdvertAppLinkTypeEnum
import auth.type.AdvertLinkTypeEnum
import auth.type.AdvertTypeEnum
import noauth.AdvertListQuery
import noauth.ExtracurricularResourcesQuery
import noauth.LessonCategoryQuery
import noauth.type.ExtracurricularCategoryEnum
import open_lesson.BookingCourseMutation
import open_lesson.PublicLessonQuery
import open_lesson.PublicLessonsQuery
import open_lesson.type.Public_lesson_type

class HomeViewModel : BaseViewModel2() {

    /**
     * "-1" marks a guest: banner loading then uses the unauthenticated query and does not set
     * firstLoad again.
     */
    val parentIdLiveData = createLiveData<String>()      // 家长ID

    /**
     * "-1" also marks a guest here; any other value must be numeric, because loadPublicLessons,
     * loadChildExtraInfo, loadCourseReview and bookCourse call toInt on it.
     */
    val childIdLiveData = createLiveData<String>()       // 学生ID

    /**
     * Receives loading with the cached list first, then success with fresh data, or error carrying
     * the cache when the cache is not empty.
     */
    @JvmField val extracurricularLiveData =                        // 课外资源
        MutableLiveData<Resource<List<ExtracurricularResources?>>>()

    /**
     * Assigned in the first init block; it always shows the Room carousel banners for the current
     * parent id, so a network refresh reaches it only through the database write.
     */
    @JvmField val bannerListLiveData: LiveData<List<BannerInfo>>   // 广告列表

    /**
     * Holds at most the first three lessons of the response, because handlePublicLessons stops at
     * index 2.
     */
    @JvmField val publicLessonsLiveData =                          // 公开课列表
        MutableLiveData<Resource<List<PublicLessonSection?>>>()

    /**
     * Lets only the first successful banner response after a reset post a popup; it is set true
     * again when a non-guest parent id arrives or through setFirstLoad.
     */
    private var firstLoad = true

    /**
     * Receives the first interstitial-type banner of a first load, or null when there is none.
     */
    @JvmField val popupBannerLiveData =   // 首页广告弹窗
        MutableLiveData<BannerInfo?>()

    @JvmField val courseReviewLiveData =
        createLiveData<CourseReviewQuery.CourseReview?>()

    /**
     * Posts true when every tracked load succeeded and false when any failed; nothing is posted
     * while any load is still in state 2.
     */
    @JvmField val refreshFinishedLiveData = createLiveData<Boolean>() // 刷新完成

    /**
     * Filled with four fixed entries by initIntroduces during construction.
     */
    @JvmField val introduceList = ArrayList<IntroduceData>()

    /**
     * The getters below return the same instances as the public fields, for callers that use
     * accessor syntax.
     */
    fun getParentId() = parentIdLiveData      // 家长ID

    fun getChildId() = childIdLiveData       // 学生ID

    fun getExtracurricularLiveData() = extracurricularLiveData

    fun getBannerListLiveData() = bannerListLiveData

    fun getPublicLessonsLiveData() = publicLessonsLiveData

    fun getPopupBannerLiveData() = popupBannerLiveData

    fun getCourseReviewLiveData() = courseReviewLiveData

    fun getRefreshFinishedLiveData() = refreshFinishedLiveData

    fun getIntroduceList() = introduceList

    fun getLessonDetailLiveData() = lessonDetailLiveData

    fun getBookingLoadingLiveData() = bookingLoadingLiveData

    /**
     * Delivers a LessonCategory through the callback: without a child id the unauthenticated query
     * supplies only the title and jump url, and with one the authenticated query also supplies
     * flags, trial info and classes; the callback is skipped when the response lacks the needed
     * data.
     */
    fun loadLessonCategory(
        productType: Int, childId: String?,
        result: (LessonCategory) -> Unit
    ) {
        // Keeps a single category request in flight, so the response to an older request is not
        // delivered after a newer request starts.
        categoryCall?.cancel()
        if (childId.isNullOrEmpty()) {
            val query = LessonCategoryQuery.builder()
                .product_type(productType)
                .build()

            val apolloCall = requestNoAuthSuccess(query) {
                // A missing lessonCategory ends the callback without calling result.
                val category = it?.lessonCategory() ?: return@requestNoAuthSuccess
                result(LessonCategory(category.title(), category.jump_url()))
            }
            apolloCall.bindToLifecycle(this)
            categoryCall = apolloCall
        } else {
            val query = auth.LessonCategoryQuery.builder()
                .child_id(childId)
                .product_type(productType)
                .build()
            val apolloCall = requestAuthSuccess(query) {
                // A profile that is not a student profile fails the safe cast and yields null, so
                // result is not called.
                val profile = it?.user()?.profile() as? auth.LessonCategoryQuery.AsStudentProfile
                // Only the first purchased type is used; an empty or missing list returns without
                // a result.
                val types = profile?.buyed_type()?.firstOrNull() ?: return@requestAuthSuccess
                val list = ArrayList<ClassInfo>()
                types.classes()?.forEach { classes ->
                    val classInfo = ClassInfo(
                        classes.id(), classes.title(), UserPrefs.getChildId()
                    )
                    list += classInfo
                }
                result(
                    LessonCategory(
                        types.title(), types.jump_url(),
                        types.is_get() ?: false, types.is_buy() ?: false,
                        types.have_trial(), types.trial_name(), list
                    )
                )
            }
            apolloCall.bindToLifecycle(this)
            categoryCall = apolloCall
        }
    }

    /**
     * A null ChildInfo is treated as the guest id "-1". A section is reloaded only when its last
     * status is not SUCCESS: if the public lessons succeeded and the extracurricular list failed,
     * only the extracurricular list loads again.
     */
    fun refreshForChild(info: ChildInfo?) {
        val childId = info?.id ?: "-1"

        val publicLessons = publicLessonsLiveData.value
        if (publicLessons?.status != ResourceStatus.SUCCESS) {
            loadPublicLessons(childId)
        }
        val extracurricular = extracurricularLiveData.value
        if (extracurricular?.status != ResourceStatus.SUCCESS) {
            loadExtracurricular(childId)
        }
    }

    /**
     * Marks the public lesson load as failed, so updateRefreshStatus can post false, and posts an
     * error with no data.
     */
    private fun publishPublicClassError(string: String?) {
        refreshCallStatus[TYPE_PUBLIC_CLASS] = 0
        updateRefreshStatus()
        postOrSet(publicLessonsLiveData, Resource.error(string, null))
    }

    /**
     * Builds sections for the first three items and sends the timer one message for the first of
     * them that isBookableSoon accepts. The refresh status is then marked as success and the list
     * is posted.
     */
    private fun handlePublicLessons(data: PublicLessonsQuery.Data?) {
        val itemList = ArrayList<PublicLessonSection?>()
        var item: PublicLessonsQuery.Item? = null
        data?.PublicLessons()?.items()
            ?.forEachIndexed { index, apiItem ->
                if (index > 2) return@forEachIndexed
                if (item == null && isBookableSoon(apiItem)) {
                    item = apiItem
                }
                val classItem = PublicLessonSection(apiItem)
                itemList += classItem
                // item stays fixed on the first match, so the identity check passes only on that
                // item's turn and at most one message is sent for each response.
                if (item != null && item === apiItem) {
                    val message = Message()
                    message.what = MSG_ID
                    message.obj = item
                    timerHandler.sendMessage(message)
                }
            }

        refreshCallStatus[TYPE_PUBLIC_CLASS] = 1
        updateRefreshStatus()
        postOrSet(publicLessonsLiveData, Resource.success(itemList))
    }

    /**
     * The guest id "-1" uses the unauthenticated advert query and any other id the authenticated
     * one; both branches map each advert to a BannerInfo ordered by its index, store the list in
     * Room under parentId and, on a first load, post a popup.
     */
    fun loadBanners(parentId: String) {
        if (parentId == "-1") {
            val query = AdvertListQuery.builder().build()
            requestCalls[TYPE_BANNER_LIST] = requestNoAuthSuccessFailure<AdvertListQuery.Data>(query, {
                // Success is recorded before mapping, so a refresh counts as finished even if the
                // list is empty or null.
                refreshCallStatus[TYPE_BANNER_LIST] = 1
                updateRefreshStatus()
                // A missing advert id becomes "-1", and the enum fields are converted from their
                // raw values through safeValueOf.
                val bannerList = it?.advertList()?.mapIndexed { index, apiValue ->
                    BannerInfo(
                        parentId, apiValue._id() ?: "-1",
                        apiValue.name(), index, apiValue.jump_link(),
                        AdvertTypeEnum.safeValueOf(
                            apiValue.type()?.rawValue()
                        ),
                        apiValue.cover_address(),
                        apiValue.info_cover_address(),
                        AdvertLinkTypeEnum.safeValueOf(
                            apiValue.use_link_type()?.rawValue()
                        ),
                        AdvertAppLinkTypeEnum.safeValueOf(
                            apiValue.app_link()?.rawValue()
                        )
                    )
                }
                RiseDatabase.databaseFor(RiseApp.instance)
                    .bannerDao.insertBannersById(parentId, bannerList)
                "查询到游客相关广告数据：$bannerList".log()
                // firstLoad is cleared even when no interstitial is found, in which case null is
                // posted. With types [other, INTERSTITIAL_CURRENCY, INTERSTITIAL], the second
                // banner is posted.
                if (firstLoad) {
                    firstLoad = false
                    val result = bannerList?.find {
                        it.type == AdvertTypeEnum.INTERSTITIAL ||
                                it.type == AdvertTypeEnum.INTERSTITIAL_CURRENCY
                    }
                    postOrSet(popupBannerLiveData, result)
                }
            }, {
                refreshCallStatus[TYPE_BANNER_LIST] = 0
                updateRefreshStatus()
                true
            }).also {
                it.bindToLifecycle(this)
            }
        } else {
            val query = auth.AdvertListQuery.builder().build()
            // Same mapping, storage and popup steps as the guest branch, using the authenticated
            // query.
            requestCalls[TYPE_BANNER_LIST] = requestAuthSuccessFailure<auth.AdvertListQuery.Data>(query, {
                refreshCallStatus[TYPE_BANNER_LIST] = 1
                updateRefreshStatus()
                val bannerList = it?.advertList()?.mapIndexed { index, apiValue ->
                    BannerInfo(
                        parentId, apiValue._id() ?: "-1",
                        apiValue.name(), index, apiValue.jump_link(),
                        AdvertTypeEnum.safeValueOf(
                            apiValue.type()?.rawValue()
                        ),
                        apiValue.cover_address(),
                        apiValue.info_cover_address(),
                        AdvertLinkTypeEnum.safeValueOf(
                            apiValue.use_link_type()?.rawValue()
                        ),
                        AdvertAppLinkTypeEnum.safeValueOf(
                            apiValue.app_link()?.rawValue()
                        )
                    )
                }
                RiseDatabase.databaseFor(RiseApp.instance)
                    .bannerDao.insertBannersById(parentId, bannerList)
                "查询到用户${parentId}相关广告数据：$bannerList".log()
                if (firstLoad) {
                    firstLoad = false
                    val result = bannerList?.find {
                        it.type == AdvertTypeEnum.INTERSTITIAL ||
                                it.type == AdvertTypeEnum.INTERSTITIAL_CURRENCY
                    }
                    postOrSet(popupBannerLiveData, result)
                }
            }, {
                refreshCallStatus[TYPE_BANNER_LIST] = 0
                updateRefreshStatus()
                true
            }).also {
                it.bindToLifecycle(this)
            }
        }
    }

    fun loadChildExtraInfo(childId: String) {
        // A guest is marked as a success at once, so this key does not hold
        // refreshFinishedLiveData back.
        if (childId == "-1") {                                    // 游客不需要查询
            refreshCallStatus[TYPE_CHILD_EXTRA_INFO] = 1
            updateRefreshStatus()
            return
        }
        val query = ChildExtraInfoQuery.builder().child_id(childId).build()
        // The result reaches the UI only through the Room insert of a ChildExtra; nothing is
        // posted to LiveData here.
        requestCalls[TYPE_CHILD_EXTRA_INFO] = requestAuthSuccessFailure<ChildExtraInfoQuery.Data>(query, {
            refreshCallStatus[TYPE_CHILD_EXTRA_INFO] = 1
            updateRefreshStatus()
            val profile = it?.user()?.profile() as? ChildExtraInfoQuery.AsStudentProfile
            // Each purchased type becomes a LessonInfo; a missing id becomes -1, a missing title
            // becomes empty and missing flags become false.
            val lessons = profile?.buyed_type()?.map { buyType ->
                LessonInfo(
                    buyType.id() ?: -1,
                    buyType.title() ?: "",
                    buyType.is_get() ?: false,
                    buyType.is_buy() ?: false
                )
            }
            val medals = profile?.honor()?.map { honor ->
                HonorMedal(
                    honor.type() ?: 0,
                    honor.title() ?: "",
                    honor.count() ?: 0
                )
            }
            // childId must be numeric here; a missing unfinished total is stored as 0.
            val extra = ChildExtra(
                childId.toInt(),
                profile?.unfinishedTotal() ?: 0,
                medals, lessons
            )
            RiseDatabase.databaseFor(RiseApp.instance).childExtraDao.insert(extra)

        }, {
            refreshCallStatus[TYPE_CHILD_EXTRA_INFO] = 0
            updateRefreshStatus()
            true
        }).also {
            it.bindToLifecycle(this)
        }
    }

    fun loadCourseReview(childId: String) {
        // Guests skip the request and count as a success so that refresh can finish.
        if (childId == "-1") {
            refreshCallStatus[TYPE_CURSE_REVIEW_INFO] = 1
            updateRefreshStatus()
            return
        }
        val query = CourseReviewQuery.builder()
            .user_id(childId.toInt())
            .build()
        requestCalls[TYPE_CURSE_REVIEW_INFO] = requestAuthSuccessFailure<CourseReviewQuery.Data>(query, {
            // The review is posted before the status is updated, so it is already set when
            // refreshFinishedLiveData can fire.
            postOrSet(courseReviewLiveData, it?.courseReview())
            refreshCallStatus[TYPE_CURSE_REVIEW_INFO] = 1
            updateRefreshStatus()
        }, {
            refreshCallStatus[TYPE_CURSE_REVIEW_INFO] = 0
            updateRefreshStatus()
            true
        }).also {
            it.bindToLifecycle(this)
        }
    }

    /**
     * Runs on AppExecutors because it first reads the Room cache synchronously and posts it as
     * loading. It then queries without auth for the guest id "-1" and with auth otherwise; success
     * replaces the cache and posts the fresh list.
     */
    fun loadExtracurricular(childId: String) {
        AppExecutors.execute {
            val cache = cacheDao.loadResources(childId)
            postOrSet(extracurricularLiveData, Resource.loading(cache))
            if (childId == "-1") {
                val query = ExtracurricularResourcesQuery.builder()
                    .childId(childId).build()
                requestNoAuthSuccessFailure<ExtracurricularResourcesQuery.Data>(query, {
                    // Guest items pass the category through unchanged, while the authenticated
                    // branch converts it with safeValueOf.
                    val resources = it?.extracurricular()?.mapIndexed { index, ext ->
                        ExtracurricularResources(
                            index, childId, ext.url(),
                            ext.icon(), ext.title(),
                            ext.other(), ext.category()
                        )
                    } ?: emptyList()
                    cacheDao.replaceResources(childId, resources)
                    postOrSet(extracurricularLiveData, Resource.success(resources))
                    refreshCallStatus[TYPE_EXTRACURRICULAR] = 1
                    updateRefreshStatus()
                }, {
                    // If four cached items exist and the request fails, the error carries those
                    // four, so a list already shown stays visible.
                    if (cache.isEmpty()) {
                        postOrSet(extracurricularLiveData, Resource.error(it, null))
                    } else {
                        postOrSet(extracurricularLiveData, Resource.error(it, cache))
                    }
                    refreshCallStatus[TYPE_EXTRACURRICULAR] = 0
                    updateRefreshStatus()
                    true
                }).also {
                    it.bindToLifecycle(this)
                    // requestCalls is a plain HashMap written on the thread of timerHandler's
                    // looper elsewhere, so this write is posted there instead of running on the
                    // executor thread.
                    timerHandler.post { requestCalls[TYPE_EXTRACURRICULAR] = it }
                }
            } else {
                val query = auth.ExtracurricularResourcesQuery.builder()
                    .childId(childId).build()
                requestAuthSuccessFailure<auth.ExtracurricularResourcesQuery.Data>(query, {
                        val resources = it?.extracurricular()?.mapIndexed { index, ext ->
                            ExtracurricularResources(
                                index, childId, ext.url(),
                                ext.icon(), ext.title(),
                                ext.other(), ExtracurricularCategoryEnum.safeValueOf(
                                    ext.category()?.rawValue()
                                )
                            )
                        } ?: emptyList()
                        cacheDao.replaceResources(childId, resources)
                        postOrSet(extracurricularLiveData, Resource.success(resources))
                        refreshCallStatus[TYPE_EXTRACURRICULAR] = 1
                        updateRefreshStatus()
                    },{
                        if (cache.isEmpty()) {
                            postOrSet(extracurricularLiveData, Resource.error(it, null))
                        } else {
                            postOrSet(extracurricularLiveData, Resource.error(it, cache))
                        }
                        refreshCallStatus[TYPE_EXTRACURRICULAR] = 0
                        updateRefreshStatus()
                        true
                    }).also {
                        it.bindToLifecycle(this)
                        timerHandler.post { requestCalls[TYPE_EXTRACURRICULAR] = it }
                    }
            }
        }
    }

    /**
     * Cancels any pending timer for the old list and posts loading. A non-negative numeric id
     * sends an authenticated open-lesson query with that id; an empty or negative id, such as
     * "-1", sends user_id 0 without auth.
     */
    fun loadPublicLessons(childId: String) {
        cancelTimer()
        postOrSet(publicLessonsLiveData, Resource.loading(null))
        // This variable holds the child id as an Int, or 0: "-1" gives 0 and "42" gives 42.
        val parentId = if (childId.isNotEmpty() && childId.toInt() >= 0) childId.toInt() else 0
        val query = PublicLessonsQuery.builder()
            .user_id(parentId)
            .public_lesson_type(Public_lesson_type.HOME_LIST)
            .build()
        if (childId.isNotEmpty() && childId.toInt() >= 0) {

            requestCalls[TYPE_PUBLIC_CLASS] = requestOpenLessonAuthSuccessFailure(query, {
                handlePublicLessons(it)
            }, {
                publishPublicClassError(it)
                false
            }).also {
                it.bindToLifecycle(this)
            }
        } else {

            requestCalls[TYPE_PUBLIC_CLASS] = requestOpenLesson(query, {
                handlePublicLessons(it)
            }, {
                publishPublicClassError(it)
                false
            }).also {
                it.bindToLifecycle(this)
            }
        }
    }

    /**
     * Every key is set to 2 before any load starts. This way a load that finishes at once, such as
     * the guest shortcuts in loadChildExtraInfo and loadCourseReview, cannot post a finished state
     * while the others are still pending. The banner key is not reset here, so its last recorded
     * status still counts.
     */
    fun refreshAll(childId: String) {
        requestCalls[TYPE_CHILD_EXTRA_INFO]?.cancel()
        requestCalls[TYPE_EXTRACURRICULAR]?.cancel()
        requestCalls[TYPE_CURSE_REVIEW_INFO]?.cancel()
        requestCalls[TYPE_PUBLIC_CLASS]?.cancel()
        refreshCallStatus[TYPE_CHILD_EXTRA_INFO] = 2
        refreshCallStatus[TYPE_EXTRACURRICULAR] = 2
        refreshCallStatus[TYPE_CURSE_REVIEW_INFO] = 2
        refreshCallStatus[TYPE_PUBLIC_CLASS] = 2
        loadExtracurricular(childId)
        loadChildExtraInfo(childId)
        loadCourseReview(childId)
        loadPublicLessons(childId)
    }

    /**
     * Cancels the pending banner call and marks the banner key as started before reloading.
     */
    fun refreshBanners(parentId: String) {
        requestCalls[TYPE_BANNER_LIST]?.cancel()
        refreshCallStatus[TYPE_BANNER_LIST] = 2
        loadBanners(parentId)
    }

    /**
     * Removes both immediate and delayed timer messages, so only the schedule set by the latest
     * list can fire.
     */
    fun cancelTimer() {
        timerHandler.removeMessages(MSG_ID)
    }

    /**
     * Drops every pending message, so no reload runs after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        timerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Clears the list first, so calling this again does not duplicate the four entries.
     */
    private fun initIntroduces() {
        introduceList.clear()
        introduceList += IntroduceData(
            R.mipmap.icon_home_introduce_1,
            "教育理念",
            "培养具备综合素养的国际化人才"
        )
        introduceList += IntroduceData(
            R.mipmap.icon_home_introduce_2,
            "师资力量",
            "师德和能力，用好老师让孩子爱上学习"
        )
        introduceList += IntroduceData(
            R.mipmap.icon_home_introduce_3,
            "教学成效",
            "助力孩子思维能力双效进阶"
        )
        introduceList += IntroduceData(
            R.mipmap.icon_home_introduce_4,
            "行业成就",
            "13年专业引领行业，做让家长放心的教育者"
        )
    }

    /**
     * Set to the status string passed to the last successful queryLessonStatus, or directly
     * through setSelectedId.
     */
    private var selectedId: String? = null

    /**
     * The pair holds the list position that asked for the detail and the query response.
     */
    @JvmField var lessonDetailLiveData =
        MutableLiveData<Pair<Int, PublicLessonQuery.Data?>>()        //  回看 带课详情
    private val bookingLoadingLiveData =
        MutableLiveData<Boolean>()      //  预约过程中loading状态

    /**
     * Shared by queryLessonStatus and bookCourse, so starting either one cancels any pending call
     * made by the other.
     */
    private var lessonCall: com.apollographql.apollo.ApolloCall<*>? = null                   //  预约课程call

    private var categoryCall: com.apollographql.apollo.ApolloCall<*>? = null                 //  课程分类call

    /**
     * The keys are the TYPE_ constants; a key that was never set does not block
     * updateRefreshStatus.
     */
    private val refreshCallStatus = HashMap<String, Int>()       // 刷新过程中0: 失败 1: 成功 2:开始

    private val requestCalls = HashMap<String, com.apollographql.apollo.ApolloCall<*>>()     //   请求集合

    private val cacheDao =
        RiseDatabase.databaseFor(RiseApp.instance).extracurricularResourcesDao

    /**
     * 15 * 60 * 1000 = 900000 ms, which is fifteen minutes.
     */
    private val refreshTime = 15 * 60 * 1000

    init {
        // For each parent id, a non-guest id sets firstLoad again, the network refresh starts, and
        // the Room query is returned. Cached banners therefore show at once and update when
        // insertBannersById completes.
        bannerListLiveData = Transformations.switchMap(parentIdLiveData) {
            if (it != "-1") firstLoad = true
            refreshBanners(it)
            RiseDatabase.databaseFor(RiseApp.instance)
                .bannerDao.carouselBanners(it)
        }
    }

    init {
        // Runs after the first init block, in declaration order; introduceList is already
        // initialised by then.
        initIntroduces()
    }

    // 上课前15分钟刷新公开课列表
    private val timerHandler = @SuppressLint("HandlerLeak") object : Handler() {
        // Computes the milliseconds until the lesson starts. Under fifteen minutes, it reloads the
        // list, which cancels the timer and may schedule a new one; otherwise it sends a copy
        // delayed until fifteen minutes before the start. A lesson 40 minutes away is checked
        // again after 2400000 - 900000 = 1500000 ms.
        override fun handleMessage(msg: Message) {
            "收到计时消息 ${msg.obj}".log()
            val publicLesson = msg.obj as PublicLessonsQuery.Item
            val startTime = parseTimeMillis(publicLesson.scheduled_at())
            val currentTime = System.currentTimeMillis()
            val time = startTime - currentTime
            if (time < refreshTime) {// 离上课不足15分钟
                "离上课不足15分钟 刷新数据".log()
                // A missing child id is sent as "0", which loadPublicLessons treats as a
                // non-negative id and queries with auth.
                loadPublicLessons(childIdLiveData.value ?: "0")
            } else {
                "未上课 等到上课前15分钟刷新数据".log()
                // A copy is obtained because the looper recycles the delivered message once
                // handleMessage returns.
                val message = Message.obtain(msg)
                sendMessageDelayed(message, time - refreshTime)
            }
        }
    }

    fun setSelectedId(selectedId: String?) {
        this.selectedId = selectedId
    }

    fun getSelectedId() = selectedId

    // The parent home page's names: the status of the queried lesson, the booking flag, the
    // one-time popup flag, and the reloads of the course review and the public lessons.
    val lessonStatus get() = selectedId
    val booking get() = bookingLoadingLiveData
    fun setFirstLoad(first: Boolean) { firstLoad = first }
    fun refreshCourseReview(childId: String) = loadCourseReview(childId)
    fun queryLessonStatusRefresh(childId: String) = loadPublicLessons(childId)

    /**
     * This is a no-op; visibility changes do not affect any state.
     */
    fun onVisibleChanged(visible: Boolean) {}

    /**
     * Compares against the server's current_at, not the device clock. It is true only when the
     * lesson is on the same day and starts more than fifteen minutes later. With current_at at
     * 10:00, a start at 10:20 gives 10:05 > 10:00, which is true; a start at 10:10 gives 09:55,
     * which is false.
     */
    private fun isBookableSoon(item: PublicLessonsQuery.Item): Boolean {
        if (formatTime(item.scheduled_at(), "yyyy-MM-dd") ==
            formatTime(item.current_at(), "yyyy-MM-dd") &&
            parseTimeMillis(item.scheduled_at()) - refreshTime > parseTimeMillis(item.current_at())
        ) {
            return true
        }
        return false
    }

    /**
     * Any value 2 returns without posting anything. Otherwise a single 0 posts false and all 1s
     * post true: {1, 0, 1} posts false, {1, 2, 0} posts nothing, and an empty map posts true.
     */
    private fun updateRefreshStatus() {
        var refreshFinished = true
        refreshCallStatus.values.forEach {
            when (it) {
                2 -> return                // 有个没刷新完
                0 -> refreshFinished = false               // 有个失败
                1 -> return@forEach        // 成功继续
            }
        }
        postOrSet(refreshFinishedLiveData, refreshFinished)
    }

    /**
     * Clears the loading flag and cancels the previous lesson call before checking the id. A null
     * or empty id therefore ends with loading off and nothing pending.
     */
    fun queryLessonStatus(position: Int, lessonId: String?, status: String?) {
        postOrSet(bookingLoadingLiveData, false)
        lessonCall?.cancel()
        if (lessonId.isNullOrEmpty()) return
        postOrSet(bookingLoadingLiveData, true)
        val query = PublicLessonQuery.builder()
            .lesson_id(lessonId)
            .build()
        // On success, the status becomes selectedId and the detail is posted with its position. On
        // failure, only the three known statuses show a toast, and loading is turned off either
        // way.
        lessonCall = requestOpenLessonAuthSuccessFailure<PublicLessonQuery.Data>(query, {
            setSelectedId(status)
            postOrSet(lessonDetailLiveData, position to it)
            postOrSet(bookingLoadingLiveData, false)
        }, {
            when (status) {
                "STATUS_UNBOOK" -> "预约失败".showLong()
                "STATUS_ENTER_LIVE" -> "进入直播失败".showLong()
                "STATUS_PLAYBACK" -> "进入回放失败".showLong()
            }
            postOrSet(bookingLoadingLiveData, false)
            true
        }).also {
            it.bindToLifecycle(this)
        }
    }

    /**
     * Uses the child id from childIdLiveData, or 0 when it is empty, and cancels any pending
     * lesson call. The response text is shown as a toast, and only that exact success text posts
     * 2305 on the EventBus.
     */
    fun bookCourse(lessonId: String?) {
        if (lessonId.isNullOrEmpty()) {
            "lesson_id不能为空".log()
            return
        }
        lessonCall?.cancel()
        val mutation = BookingCourseMutation.builder()
            .lesson_id(lessonId)
            .user_id(if (!childIdLiveData.value.isNullOrEmpty()) childIdLiveData.value!!.toInt() else 0)
            .build()
        lessonCall = requestOpenLessonAuthSuccess(mutation) {
            it?.BookingCourse().showLong()
            if (it?.BookingCourse() == "预约成功") {
                EventBus.instance.post(2305)
            }
        }
    }

    /**
     * Copies a single lesson detail into the list item type used by the public lesson list,
     * including the nested lesson and its record mix_url. A null lesson yields an item built from
     * an empty builder.
     */
    fun toPublicLessonItem(
        lesson: PublicLessonQuery.PublicLesson?
    ): PublicLessonsQuery.Item {
        val builder = PublicLessonsQuery.Item.builder()
        if (lesson != null) {
            val lessonBuilder = PublicLessonsQuery.Lesson.builder()
            val lessonD = lesson.lesson()
            if (lessonD != null) {
                // The record carries only the mix_url from the detail's tencent record, wrapped in
                // a TencentType built below.
                val record = PublicLessonsQuery.Record.builder()
                    .__typename("TencentRecordType")
                    .mix_url(lesson.lesson()?.tencent()?.record()?.mix_url())
                    .build()
                lessonBuilder.finished_at(lessonD.finished_at())
                    .__typename("LessonType")
                    .id(lessonD.id())
                    .room(lessonD.room())
                    .started_at(lessonD.started_at())
                    .status(lessonD.status())
                    .tencent(
                        PublicLessonsQuery.Tencent.builder()
                            .__typename("TencentType")
                            .record(record)
                            .build()
                    )
            }
            builder.is_booked(lesson.is_booked())
                .__typename("PublicLessonType")
                .capacity(lesson.capacity())
                .current_at(lesson.current_at())
                .charge_mode(lesson.charge_mode())
                .detail_h5_url(lesson.detail_h5_url())
                .have_booked_num(lesson.have_booked_num())
                .id(lesson.id())
                .playback(lesson.playback())
                .scheduled_at(lesson.scheduled_at())
                .stages(lesson.stages())
                .status(lesson.status())
                .thumbnail(lesson.thumbnail())
                .title(lesson.title())
                .type(lesson.type())
                .lesson(lessonBuilder.build())
        }
        return builder.build()
    }

    /**
     * MSG_ID tags the timer messages, and the TYPE_ strings are the shared keys of
     * refreshCallStatus and requestCalls.
     */
    companion object {
        private const val MSG_ID = 2020
        private const val TYPE_BANNER_LIST = "bannerList"
        private const val TYPE_PUBLIC_CLASS = "queryPublicClass"
        private const val TYPE_CHILD_EXTRA_INFO = "childExtraInfo"
        private const val TYPE_EXTRACURRICULAR = "extracurricular"
        private const val TYPE_CURSE_REVIEW_INFO = "curseReviewInfo"
    }
}
