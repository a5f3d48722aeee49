/*
 * Drives the home screen by issuing GraphQL requests for carousel banners and home page data,
 * picking guest or logged-in queries from the id it is given. Banners are written to the Room
 * database, and `banners` re-reads them through a switchMap on `parentIdLive`, so the screen shows
 * the stored list while a fresh request runs. `refreshCallStatus` records each request as failed
 * (0), done (1) or running (2), and `updateLoadingState` turns that map into `loadingLive`.
 * `pendingCalls` keeps the latest call per key, which lets the refresh methods cancel the older
 * call before starting a new one. `fetchUnfinishedJobs` works apart from the others and reports
 * through its callback.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.advert.LoadingState
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.graphql.requestNoAuthSuccessFailure
import app.navigation.NetworkUtils
import app.rxbus.EventBus
import app.time.LogUtils
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.createLiveDataWith
import app.time.postOrSet
import app.time.updateIfChanged
import auth.HomePageInfoQuery
import auth.UnfinishedJobClassQuery
import auth.type.AdvertAppLinkTypeEnum
import auth.type.AdvertLinkTypeEnum
import auth.type.AdvertTypeEnum
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.BannerInfo
import noauth.AdvertListQuery

/**
 *
 * 首页 ViewModel
 *
 */
class HomeViewModel : BaseViewModel2() {

    /**
     * Holds the latest unfinished-jobs call so that the next `fetchUnfinishedJobs` can cancel it
     * before sending a new one.
     */
    private var profileCall: com.apollographql.apollo.ApolloCall<*>? = null

    // 家长 id，-1 为游客
    val parentIdLive = createLiveData<String>()

    //学生ID
    val childIdLive = createLiveData<String>()

    //所有请求是否都已成功完成
    val loadingLive = createLiveData<Boolean>()

    //是否首次加载Banner，用于决定是否展示弹窗Banner
    private var firstBannerLoad = true

    /*
     *展示背景Banner页面
     */
    /**
     * 请求保存轮播BannerList
     * @param parentId String
     */
    private fun loadBanners(parentId: String) {
        // A parent id of "-1" marks a guest, who gets the unauthenticated `noauth` query; any
        // other id uses the `auth.AdvertListQuery`.
        if (parentId == "-1") {
            val query = AdvertListQuery.builder().build()
            val call = requestNoAuthSuccessFailure(
                query,
                { data ->
                    refreshCallStatus["bannerList"] = 1
                    // The status is marked done before the list is built, so `loadingLive` can
                    // turn true even if the response holds no adverts.
                    updateLoadingState()
                    // The list index becomes each banner's position; a missing `_id` falls back to
                    // "-1", and the enum fields are built from the raw server values with
                    // `safeValueOf`.
                    val list = data?.advertList()?.mapIndexed { index, advertList ->
                        BannerInfo(
                            parentId,
                            advertList._id() ?: "-1",
                            advertList.name(),
                            index,
                            advertList.jump_link(),
                            AdvertTypeEnum.safeValueOf(advertList.type()?.rawValue()),
                            advertList.cover_address(),
                            advertList.info_cover_address(),
                            AdvertLinkTypeEnum.safeValueOf(advertList.use_link_type()?.rawValue()),
                            AdvertAppLinkTypeEnum.safeValueOf(advertList.app_link()?.rawValue())
                        )
                    }
                    // The list is stored under this parent id, and `banners` observes the same DAO
                    // for that id, so the carousel refreshes from the database and not from this
                    // callback.
                    RiseDatabase.getInstance(RiseApp.getInstance()).bannerDao()
                        .insertBannersById(parentId, list)
                    LogUtils.log("查询到游客相关广告数据：$list")
                    //第一次加载Banner 插入数据后展示弹窗
                    if (firstBannerLoad) {
                        // The flag is cleared before the popup is chosen, so only the first
                        // successful load posts one; if no banner is interstitial, null is posted.
                        firstBannerLoad = false
                        val popupBanner =
                            list?.firstOrNull { it.type == AdvertTypeEnum.INTERSTITIAL || it.type == AdvertTypeEnum.INTERSTITIAL_CURRENCY }
                        postOrSet(popupBannerLive, popupBanner)
                    }
                },
                {
                    refreshCallStatus["bannerList"] = 0
                    updateLoadingState()
                    true
                }
            )
            // The call is stored under "bannerList" so that `refreshBanners` can cancel it if
            // another refresh starts before it ends.
            bindToLifecycle(call, this)
            pendingCalls["bannerList"] = call
        } else {
            // Same flow as the guest branch, but with the authenticated query and no log line.
            val query = auth.AdvertListQuery.builder().build()
            val call = requestAuthSuccessFailure(
                query,
                { data ->
                    refreshCallStatus["bannerList"] = 1
                    updateLoadingState()
                    val list = data?.advertList()?.mapIndexed { index, advertList ->
                        BannerInfo(
                            parentId,
                            advertList._id() ?: "-1",
                            advertList.name(),
                            index,
                            advertList.jump_link(),
                            AdvertTypeEnum.safeValueOf(advertList.type()?.rawValue()),
                            advertList.cover_address(),
                            advertList.info_cover_address(),
                            AdvertLinkTypeEnum.safeValueOf(advertList.use_link_type()?.rawValue()),
                            AdvertAppLinkTypeEnum.safeValueOf(advertList.app_link()?.rawValue())
                        )
                    }
                    RiseDatabase.getInstance(RiseApp.getInstance()).bannerDao()
                        .insertBannersById(parentId, list)
                    //第一次加载Banner 插入数据后展示弹窗
                    if (firstBannerLoad) {
                        firstBannerLoad = false
                        val popupBanner =
                            list?.firstOrNull { it.type == AdvertTypeEnum.INTERSTITIAL || it.type == AdvertTypeEnum.INTERSTITIAL_CURRENCY }
                        postOrSet(popupBannerLive, popupBanner)
                    }
                },
                {
                    refreshCallStatus["bannerList"] = 0
                    updateLoadingState()
                    true
                }
            )
            bindToLifecycle(call, this)
            pendingCalls["bannerList"] = call
        }

    }

    // 是否有弹窗Banner
    val popupBannerLive = MutableLiveData<BannerInfo>()

    // 背景轮播Banner
    val banners: LiveData<List<BannerInfo>> = Transformations.switchMap(parentIdLive) {
        // 非游客时重新允许展示弹窗Banner
        if (it != "-1")
            firstBannerLoad = true
        // Each new parent id sends a network request and then returns the stored banners for that
        // id. For a guest id the popup flag is left as it was, so guests see the popup once per
        // ViewModel.
        refreshBanners(it)
        RiseDatabase.getInstance(RiseApp.getInstance()).bannerDao().carouselBanners(it)
    }

    /*
     *展示首页数据
     */
    /**
     * 请求首页相关数据
     * @param id String
     */
    fun loadHomePageInfo(id: String) {
        // An id that is not a number makes this return without any request. A negative id such as
        // "-1" selects the guest query; "42" sends the auth query with id "42" and child_id 42.
        val childId = id.toIntOrNull() ?: return
        if (childId < 0) {
            val query = noauth.HomePageInfoQuery.builder().build()
            pendingCalls["queryHomePageInfo"] = requestNoAuthSuccessFailure(query, {
                refreshCallStatus["queryHomePageInfo"] = 1
                updateLoadingState()
                // Guests get no home page data, so null is posted; their tags are rebuilt as the
                // auth `RecommendTag` type so that `recommendTagsLive` holds one type for both
                // branches.
                postOrSet(homePageInfoLive, null)
                val tags = it?.recommendTag()?.map { tag: noauth.HomePageInfoQuery.RecommendTag ->
                    HomePageInfoQuery.RecommendTag.builder()
                        .__typename(tag.__typename())
                        .title(tag.title())
                        .category(tag.category())
                        .is_show(tag.is_show())
                        .jump_url(tag.jump_url())
                        .progress_name(tag.progress_name())
                        .build()
                }
                // When the new tags equal the current ones, `refreshEvent` fires, so observers
                // still get a signal that this load finished.
                if (recommendTagsLive.value == tags) {
                    refreshEvent.call()
                    LogUtils.log("标签没有任何变化")
                } else {
                    LogUtils.log("标签已经更新了")
                }
                updateIfChanged(recommendTagsLive, tags)
                // Only a screen still in LOADING moves to success; a later refresh does not touch
                // a state that was already settled.
                if (loadStatusLive.value == LoadingState.LOADING) {
                    postOrSet(loadStatusLive, LoadingState.LOADING_SUCCESS)
                }

            }, {
                refreshCallStatus["queryHomePageInfo"] = 0
                updateLoadingState()
                // As on success, a failure changes the state only while it is LOADING; it shows an
                // error if a network is available and no-network otherwise.
                if (loadStatusLive.value == LoadingState.LOADING) {
                    //这里要区分网络状况
                    if (NetworkUtils.isAvailable(RiseApp.getInstance())) {
                        postOrSet(loadStatusLive, LoadingState.LOADING_ERROR)
                    } else {
                        postOrSet(loadStatusLive, LoadingState.NO_NETWORK)
                    }
                }
                true
            })
        } else {
            // The same id is sent twice: as the string `id` and as the parsed integer `child_id`.
            val query =
                HomePageInfoQuery.builder()
                    .id(id)
                    .child_id(childId)
                    .build()
            pendingCalls["queryHomePageInfo"] = requestAuthSuccessFailure(query, {
                refreshCallStatus["queryHomePageInfo"] = 1
                updateLoadingState()
                postOrSet(homePageInfoLive, it)
                if (recommendTagsLive.value == it?.recommendTag()) {
                    refreshEvent.call()
                    LogUtils.log("标签没有任何变化")
                } else {
                    LogUtils.log("标签已经更新了")
                }
                updateIfChanged(recommendTagsLive, it?.recommendTag())
                if (loadStatusLive.value == LoadingState.LOADING) {
                    postOrSet(loadStatusLive, LoadingState.LOADING_SUCCESS)
                }
            }, {
                refreshCallStatus["queryHomePageInfo"] = 0
                updateLoadingState()
                if (loadStatusLive.value == LoadingState.LOADING) {
                    //这里要区分网络状况
                    if (NetworkUtils.isAvailable(RiseApp.getInstance())) {
                        postOrSet(loadStatusLive, LoadingState.LOADING_ERROR)
                    } else {
                        postOrSet(loadStatusLive, LoadingState.NO_NETWORK)
                    }
                }
                true
            })
        }
    }

    val homePageInfoLive = createLiveData<HomePageInfoQuery.Data?>()
    val recommendTagsLive = createLiveData<List<HomePageInfoQuery.RecommendTag>?>()
    /**
     * Starts at -1 until a child is selected.
     */
    val selectedChildLive = createLiveDataWith(-1)

    /** The function form the recommendation page observes. */
    fun selectedChildLive() = selectedChildLive

    //loading界面展示管理
    val loadStatusLive = createLiveData<LoadingState>()
    /**
     * Fires when a home page load returns tags equal to the ones already shown.
     */
    val refreshEvent = SingleLiveEvent<Unit>()

    //记录每一次网络请求：0失败 1成功 2正在请求
    private val refreshCallStatus = hashMapOf<String, Int>()
    /**
     * Holds only the latest call per key; a new entry replaces the old one.
     */
    private val pendingCalls = hashMapOf<String, com.apollographql.apollo.ApolloCall<*>>()

    fun fetchUnfinishedJobs(result: (UnfinishedJobClassQuery.AsStudentProfile?) -> Unit) {
        profileCall?.cancel()
        // The child id is read when the call starts and reused in the callback, so the database
        // count goes to the child that was asked for.
        val cid = UserPrefs.getChildId()
        profileCall = requestAuthSuccessFailure(
            UnfinishedJobClassQuery.builder().id(cid).build(),
            {
                // A profile that is not a student profile casts to null, so 0 is stored as the
                // unfinished total and null is passed to `result`.
                val student = it?.user()?.profile() as? UnfinishedJobClassQuery.AsStudentProfile
                val unfinishedTotal = student?.unfinishedTotal() ?: 0
                RiseDatabase.getInstance(RiseApp.getInstance()).userDao()
                    .updateUnfinishedTotal(cid.toInt(), unfinishedTotal)
                result(student)
            },
            {
                // 请求失败时发送事件 10001
                EventBus.post(10001, false)
                false
            }
        ).also { call ->
            bindToLifecycle(call, this)
        }
    }

    //刷新时的处理，记录刷新状态：2代表正在刷新
    fun refreshHomePageInfo(childId: String) {
        // The older call is cancelled first, so a late response from it cannot overwrite the new
        // status.
        pendingCalls["queryHomePageInfo"]?.cancel()
        // Marking the key as running makes `updateLoadingState` hold back `loadingLive` until this
        // request ends.
        refreshCallStatus["queryHomePageInfo"] = 2
        loadHomePageInfo(childId)
    }

    fun refreshBanners(parentId: String) {
        // Same pattern as `refreshHomePageInfo`, used for banners and called again on each
        // `parentIdLive` change.
        pendingCalls["bannerList"]?.cancel()
        refreshCallStatus["bannerList"] = 2
        loadBanners(parentId)
    }

    /**
     * Posts nothing while any request is running. For example, {bannerList=1, queryHomePageInfo=2}
     * returns early, {1, 0} posts false, {1, 1} posts true, and an empty map posts true.
     */
    private fun updateLoadingState() {
        var loadDone = true
        for (value in refreshCallStatus.values) {
            //正在请求 不做处理
            if (value == 2) {
                return
            }
            //有请求失败
            if (value == 0) {
                loadDone = false
            }
        }
        postOrSet(loadingLive, loadDone)
    }


}
