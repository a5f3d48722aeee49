/*
 * Loads the current child's home-screen data through authenticated GraphQL requests and hands the
 * results to LiveData, callbacks or the Room database. Each loader cancels its own previous call
 * before starting another, and all but loadHomeData bind the new call to this view model's
 * lifecycle. Four loaders do nothing until setActive(true) has been called and a child id is
 * stored.
 */
package app.home2

import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.lifecycle.ToastUtils
import app.rxbus.EventBus
import app.time.createLiveData
import auth.ChildExtraInfoQuery
import auth.CourseCategoryQuery
import auth.FeedListQuery
import auth.StudyPlanQuery
import auth.UnfinishedJobClassQuery
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.HonorMedal
import com.welvenex.parent.data.LessonInfo
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildExtra

class HomeViewModel : BaseViewModel2() {
    /**
     * Gate set by setActive; while false, the child-scoped loaders return before sending any
     * request.
     */
    private var active: Boolean = false
    /**
     * One handle per request kind, so each loader can cancel its own pending call before starting
     * a new one.
     */
    private var homeJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var studyPlanJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var feedJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var unfinishedJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var courseCategoryJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var childExtraJob: com.apollographql.apollo.ApolloCall<*>? = null

    val homeFeedItem: MutableLiveData<FeedListQuery.Item> = MutableLiveData()
    val studyPlan: MutableLiveData<StudyPlanQuery.StudyPlan> = MutableLiveData()
    val showFeedItem: MutableLiveData<FeedListQuery.Item> = MutableLiveData<FeedListQuery.Item>()

    /**
     * Every path in loadHomeData sets this to true, whether the request succeeds, fails or is
     * skipped; this class never sets it to false.
     */
    val loading: MutableLiveData<Boolean> = createLiveData()

    /**
     * Posts bus event 10001 with false on both success and failure. Only products with is_show
     * true reach result; a missing or empty filtered list shows a toast instead, and result is not
     * called.
     */
    fun loadBuyedProducts(result:((List<CourseCategoryQuery.Buyed_product>?)->Unit)){
        courseCategoryJob?.cancel()

        val job = CourseCategoryQuery.builder().
            id(UserPrefs.getChildId()).
            build().let { query->
                this.requestAuthSuccessFailure(query,{data->
                    EventBus.get().post(10001,false)
                    // A null or non-student profile yields no products, so only the toast is shown.
                    val buyedProducts = (data?.user()?.profile() as? CourseCategoryQuery.AsStudentProfile)?.buyed_product()
                    val displayProducts = buyedProducts?.filter { it.is_show() == true }
                    if(displayProducts != null && displayProducts.isNotEmpty()){
                        result(displayProducts)
                    }else{
                        ToastUtils.showLong("暂无课程信息")
                    }
                },{e->
                    EventBus.get().post(10001,false)
                    false
                })
        }

        job.bindToLifecycle(this)
        courseCategoryJob = job
    }

    fun setActive(isActive:Boolean){
        this.active = isActive
    }

    /**
     * Reloads the home feed, study plan and show feed; each one is skipped on its own while
     * inactive or without a child id.
     */
    fun refresh(){
        this.loadHomeData()
        this.loadStudyPlan()
        this.loadShowFeed()
    }

    /**
     * On success, builds a ChildExtra row from the profile's lesson types and honor medals,
     * replacing null fields with -1, "", false or 0. It inserts that row, then calls cb; a
     * non-student profile gives null lists and a total of 0. On failure it posts event 10001 and
     * toasts the error.
     */
    fun loadChildExtraInfo(cb:(()->Unit)?){
        if (!active || UserPrefs.getChildId().isEmpty()) {
            return
        }

        childExtraJob?.cancel()
        val query = ChildExtraInfoQuery.builder()
            .child_id(UserPrefs.getChildId())
            .build()


        val job = this.requestAuthSuccessFailure(query,{data->

            val profile = data?.user()?.profile() as? ChildExtraInfoQuery.AsStudentProfile?

            val latestLesson = profile?.buyed_type()?.map {
                LessonInfo(
                    id = it.id() ?: -1,
                    title = it.title() ?: "",
                    isGet = it.is_get() ?: false,
                    isBuy = it.is_buy() ?: false
                )
            }

            // the four timing values keep their defaults
            val honorMedals = profile?.honor()?.map {
                HonorMedal(
                    type =it.type() ?: 0,
                    title =it.title() ?: "",
                    count = it.count() ?: 0
                )
            }

            // The stored child id must be numeric here, since only emptiness was checked before
            // toInt.
            val childId = UserPrefs.getChildId().toInt()
            val unfinishedTotal = profile?.unfinishedTotal() ?: 0

            val childExtra = ChildExtra(
                id = childId,
                unfinishedTotal = unfinishedTotal,
                honorList = honorMedals,
                lessonList = latestLesson,
            )

            RiseDatabase.getDatabase(RiseApp.getInstance()).childDao().insert(childExtra)
            cb?.invoke()
        },{e->
            EventBus.get().post(10001,false)
            ToastUtils.showLong(e)
            true
        })

        job.bindToLifecycle(this)
        childExtraJob = job
    }

    fun loadShowFeed(){
        if (!active || UserPrefs.getChildId().isEmpty()) {
            return
        }

        feedJob?.cancel()
        // Asks for page 1 with limit 1 in the "show" category, so at most the first item is
        // published; an empty or missing list publishes null.
        val feedListQuery = FeedListQuery
            .builder()
            .page(1)
            .limit(1)
            .category("show")
            .build()

        val job = this.requestAuthSuccessFailure(feedListQuery,{data->
            val feedItems = data?.feeds()?.items()
            showFeedItem.value = if((feedItems?.size ?: 0)>0) feedItems?.get(0) else null
        },{e->
            false
        })

        job.bindToLifecycle(this)
        feedJob = job
    }

    fun loadStudyPlan(){
        if (!active || UserPrefs.getChildId().isEmpty()) {
            return
        }

        studyPlanJob?.cancel()
        val studyPlanQuery = StudyPlanQuery.builder().child_id(UserPrefs.getChildId().toInt()).build()
        val job = this.requestAuthSuccessFailure(studyPlanQuery,{data->
            studyPlan.value = data?.studyPlan()
        },{e->
            false
        })

        job.bindToLifecycle(this)
        studyPlanJob = job
    }

    /**
     * Has no active or child-id gate. On success the unfinished total, 0 when absent, is written
     * to this child's database row before result gets the profile, which is null for a missing or
     * non-student profile.
     */
    fun loadUnfinishedJobClass(result:((UnfinishedJobClassQuery.AsStudentProfile?)->Unit)){
        unfinishedJob?.cancel()
        val id  = UserPrefs.getChildId()
        val job = UnfinishedJobClassQuery.builder().
            id(id).
            build().let { query->
                this.requestAuthSuccessFailure(query,{data->

                    val profile = data?.user()?.profile() as? UnfinishedJobClassQuery.AsStudentProfile

                    val unfinishedTotal = profile?.unfinishedTotal() ?: 0

                    RiseDatabase.getDatabase(RiseApp.getInstance())
                        .childDao()
                        .updateUnfinishedTotal(id.toInt(), unfinishedTotal)

                    result(profile)
                },{e->
                    EventBus.get().post(10001,false)
                    false
                })
            }

        job.bindToLifecycle(this)
        unfinishedJob = job
    }


    fun loadHomeData() {

        // Unlike the other gated loaders, the skip path still sets loading to true, so it reaches
        // true even when no request is sent.
        if (!active || UserPrefs.getChildId().isEmpty()) {
            loading.value = true
            return
        }

        homeJob?.cancel()

        val feedListQuery = FeedListQuery
            .builder()
            .page(1)
            .limit(1)
            .build()

        // Same feed query without a category; this handle is not bound to the lifecycle here,
        // though the next loadHomeData still cancels it.
        homeJob = this.requestAuthSuccessFailure(feedListQuery,{data->
            loading.value = true
            val feedItems = data?.feeds()?.items()
            homeFeedItem.value = if((feedItems?.size ?: 0)>0) feedItems?.get(0) else null
        },{e->
            loading.value = true
            false
        })
    }
}
