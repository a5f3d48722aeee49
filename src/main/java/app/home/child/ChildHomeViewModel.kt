/*
 * Holds the state behind a child home screen: which child is selected, the most recent to-be-paid
 * order and its details, the latest feed entry, and the result of an avatar upload. Each request
 * goes out through requestAuthSuccess or requestAuthSuccessFailure. Most returned calls are kept
 * in a field, so that repeating a request cancels the earlier one, and are then bound to this view
 * model's lifecycle. refreshRecentOrder and refreshChildInfo skip their requests if they ran
 * within the last 20000 ms. loadOrderDetail needs recentOrderLiveData to already hold an item,
 * which loadRecentOrder supplies.
 */
package app.home.child

import android.os.Handler
import androidx.core.os.HandlerCompat
import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccess
import app.graphql.requestAuthSuccessFailure
import app.account.AccountManager
import app.room.dao.ParentDao
import app.time.LogUtils
import app.time.createLiveData
import app.lifecycle.ToastUtils
import app.time.postOrSet
import app.upload.media.ImageUploadTask
import app.upload.media.UploadCallback
import auth.CourseSelectionQuery
import auth.FeedListQuery
import auth.OrderDetailsQuery
import auth.RefreshParentInfoQuery
import auth.RelationChildrensQuery
import auth.UpdateAvatarMutation
import auth.type.FlagEnum
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.RelationChild
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildInfo

class ChildHomeViewModel : BaseViewModel2() {

    /**
     * The no-argument Handler uses the creating thread's looper; here it only schedules the
     * delayed loading indicator in loadOrderDetail.
     */
    private val handler = Handler()

    // 加载指示器
    val loadingLiveData = createLiveData<Boolean>()

    // 当前选中订单的数据
    val orderDetailLiveData = createLiveData<OrderDetailsQuery.CourseHighInfo>()

    private var relationChildrenJob: com.apollographql.apollo.ApolloCall<*>? = null

    val dao: ParentDao by lazy {
        RiseDatabase.getDatabase(RiseApp.instance).parentDao()
    }

    /**
     * getValidChildIndex and getSelectedChild index into this list; a null list counts as size 0,
     * so no index is valid.
     */
    var children: List<ChildInfo>? = null

    var childInfoList: List<ChildInfo>? = null
    /**
     * Delegates to the childInfoList property reference, so both names read and write the same
     * value.
     */
    var cachedChildren: List<ChildInfo>? by this::childInfoList

    private var recentOrderJob: com.apollographql.apollo.ApolloCall<*>? = null

    /**
     * Set only when the recent order or the latest feed returns at least one item, so an empty
     * result leaves the window open and the next refreshRecentOrder fetches again.
     */
    private var lastRecentRefreshTime: Long = 0

    private var feedJob: com.apollographql.apollo.ApolloCall<*>? = null

    fun refreshRecentOrder(force: Boolean = false) {
        // Example: a refresh at t=0 returns an order; a call at t=15000 is skipped, and a call at
        // t=20001 runs. force bypasses the check.
        if (force || System.currentTimeMillis() - lastRecentRefreshTime > 20000) {
            loadRecentOrder()
            loadLatestFeed()
        }
    }

    private var lastChildRefreshTime: Long = 0

    fun refreshChildInfo(force: Boolean = false) {

        if (System.currentTimeMillis() - lastChildRefreshTime > 20000 || force) {
            // Stamped before the request is sent, so repeated calls while it is in flight are
            // skipped for 20 s.
            lastChildRefreshTime = System.currentTimeMillis()
            LogUtils.info("间隔时间超过20S  刷新孩子信息")

            val param = RefreshParentInfoQuery.builder()
                    .id(UserPrefs.loginId).build()
            requestAuthSuccessFailure(param, { data ->

                if (UserPrefs.nimAccount.isNullOrEmpty()) {
                    UserPrefs.nimToken = data?.user()?.fragments()?.parent()?.nim()?.token()
                    UserPrefs.nimAccount = data?.user()?.fragments()?.parent()?.nim()?.accid()
                }

                lastChildRefreshTime = System.currentTimeMillis()

                AccountManager.syncParentAsync(data?.user()?.fragments()?.parent())
            }, {
                // Resetting to 0 makes the next call pass the 20 s check even without force.
                lastChildRefreshTime = 0
                true
            }).bindToLifecycle(this)
        } else {
            LogUtils.info("间隔时间不超20S 不刷新孩子信息")
        }
    }

    fun uploadAvatar(avatar: String) {
        ImageUploadTask.factory.upload(avatar, object : UploadCallback {
            override fun onProgress(bytesToWrite: Long, totalBytes: Long) {

            }

            // Upload failure reports false with the uploader's message; progress is ignored.
            override fun onFailure(error: Int, message: String) {
                resultMessageLiveData.postOrSet(false to message)
            }

            override fun onSuccess(keyName: String) {
                // The child is read when the upload finishes, not when it starts, so a selection
                // change during the upload targets the newly selected child. With no valid
                // selection, a null childId is sent and the local update below is skipped.
                val childId = getSelectedChild()?.id
                val updateAvatarMutation = UpdateAvatarMutation.builder()
                        .avatar(keyName)
                        .childId(childId)
                        .build()

                requestAuthSuccessFailure(updateAvatarMutation, { data: UpdateAvatarMutation.Data? ->
                    if (childId != null) {
                        AccountManager.updateChildAsync(childId,
                                data?.updateUserProfile()?.avatar(),
                                data?.updateUserProfile()?.avatar_original())
                    }

                    resultMessageLiveData.postOrSet(true to "上传成功")
                }, {
                    resultMessageLiveData.postOrSet(false to it)
                    true
                })
            }
        })

    }

    /**
     * Starts from the persisted position. selectChild writes both copies so that the choice
     * carries over to new instances. The index is not checked on write, only on read.
     */
    private var selectedChildIndex = UserPrefs.childPosition

    val resultMessageLiveData = createLiveData<Pair<Boolean, String>>()

    fun selectChild(index: Int) {
        selectedChildIndex = index
        UserPrefs.childPosition = index
    }

    fun getValidChildIndex(): Int {
        // Example: with 3 children, index 2 gives 2, while index 3 or -5 gives -1; with children
        // null, every index gives -1.
        return if (selectedChildIndex < 0 || selectedChildIndex >= children?.size ?: 0) {
            -1
        } else {
            selectedChildIndex
        }
    }

    /**
     * The JvmName renames avoid JVM signature clashes with the getSelectedChild and
     * getValidChildIndex functions.
     */
    @get:JvmName("selectedChildValue") val selectedChild: ChildInfo? get() = getSelectedChild()
    @get:JvmName("validChildIndexValue") val validChildIndex: Int get() = getValidChildIndex()
    /**
     * Simply calls loadOrderDetail, so it has the same precondition that recentOrderLiveData holds
     * an item.
     */
    fun uploadAvatarPending() = loadOrderDetail()

    fun getSelectedChild(): ChildInfo? = if (getValidChildIndex() == -1) {
        null
    } else {
        // getValidChildIndex is called again here; a result other than -1 can only come from a
        // non-null children list.
        children!![getValidChildIndex()]
    }

    private var orderDetailJob: com.apollographql.apollo.ApolloCall<*>? = null

    /**
     * Assigned through value, which LiveData permits only on the main thread, unlike the postOrSet
     * calls elsewhere.
     */
    val recentOrderLiveData = MutableLiveData<CourseSelectionQuery.Item>()

    val latestFeedLiveData = MutableLiveData<FeedListQuery.Item>()

    fun loadRecentOrder() {
        recentOrderJob?.cancel()

        // Page 1 with limit 1 yields at most one to-be-paid order.
        val courseSelection = CourseSelectionQuery.builder().page(1).limit(1).order_status("TOBEPAID").build()

        recentOrderJob = requestAuthSuccessFailure(courseSelection, { data ->

            val items = data?.courseSelection()?.items()
            if ((items?.size ?: 0) > 0) {
                // The size check above guarantees that the list is non-null and non-empty.
                recentOrderLiveData.value = items!![0]
                lastRecentRefreshTime = System.currentTimeMillis()
            } else {
                recentOrderLiveData.value = null
            }


        }, {
            false
        })
        recentOrderJob?.bindToLifecycle(this)
    }

    fun cancelOrderDetailRequest() {
        orderDetailJob?.cancel()
    }

    fun loadOrderDetail() {
        val recentOrderItem = recentOrderLiveData.value

        if (recentOrderItem != null) {
            orderDetailJob?.cancel()

            // Captured by the delayed runnable and both callbacks. A response that arrives within
            // 1000 ms clears it first, so the indicator never appears; a slower response shows the
            // indicator at 1000 ms and hides it on arrival.
            var showLoading = true
            val job: com.apollographql.apollo.ApolloCall<*>?

            handler.removeCallbacksAndMessages("delayLoading")
            HandlerCompat.postDelayed(handler, {
                if (showLoading) {
                    loadingLiveData.postOrSet(true)
                }
            }, "delayLoading", 1000)

            // Orders flagged HIGHERGRADE or HIGHERGRADE_DIVIDE are looked up by class type and
            // child; all other orders are looked up by their own id.
            val param = if (recentOrderItem.flag() == FlagEnum.HIGHERGRADE || recentOrderItem.flag() == FlagEnum.HIGHERGRADE_DIVIDE) {
                OrderDetailsQuery.builder()
                        .classTypeId(recentOrderItem.id())
                        .child_id(recentOrderItem.child_id()).build()
            } else {
                OrderDetailsQuery.builder()
                        .id(recentOrderItem.id())
                        .build()
            }

            job = requestAuthSuccessFailure(param, { data ->
                showLoading = false
                // Hides the indicator only if the delayed runnable has already shown it.
                if (loadingLiveData.value == true) {
                    loadingLiveData.postOrSet(false)
                }
                val result = data?.courseHighInfo()

                if (result != null) {
                    orderDetailLiveData.postOrSet(result)
                    // Replaces the summary with one rebuilt from the details, so both LiveData
                    // values describe the same order.
                    recentOrderLiveData.value = result.toRecentOrderItem()
                } else {
                    // A null result leaves both LiveData values unchanged and only shows a toast.
                    ToastUtils.showLong("内容不存在,请点击重试")
                }
            }, {
                showLoading = false
                if (loadingLiveData.value == true) {
                    loadingLiveData.postOrSet(false)
                }
                false
            })

            job.bindToLifecycle(this)
            // Stored so that cancelOrderDetailRequest and the next loadOrderDetail can cancel this
            // call.
            orderDetailJob = job
        }
    }

    fun loadRelationChildren(listener: (List<RelationChild>?) -> Unit) {
        relationChildrenJob?.cancel()

        val relationChildren = RelationChildrensQuery.builder().build()

        relationChildrenJob = requestAuthSuccess(relationChildren, { data ->
            listener(data?.relationChildrens()?.map {
                // Children whose profile is not a student profile get a null riseId and a
                // relationType of 0.
                val asStudent = it.profile() as? RelationChildrensQuery.AsStudentProfile
                RelationChild(
                        id = it.id(),
                        name = it.name(),
                        avatar = it.avatar(),
                        riseId = asStudent?.cos_id_as_student(),
                        relationType = asStudent?.changeRelationType() ?: 0
                )
            })
        })
    }

    /**
     * Copies the detail fields one to one into the summary type, including each computed_price
     * entry; a null computed_price stays null.
     */
    private fun OrderDetailsQuery.CourseHighInfo.toRecentOrderItem(): CourseSelectionQuery.Item {
        return CourseSelectionQuery.Item.builder()
                .__typename(__typename())
                .id(id())
                .flag(flag())
                .child_id(child_id())
                .order_title(order_title())
                .product_type(product_type())
                .installmentNums(installmentNums())
                .className(className())
                .centerName(centerName())
                .actualAmt(actualAmt())
                .sumTotalAmt(sumTotalAmt())
                .sumDiscountAmt(sumDiscountAmt())
                .computed_price(computed_price()?.map {
                    CourseSelectionQuery.Computed_price.builder()
                            .__typename(it.__typename())
                            .is_pay(it.is_pay())
                            .order_status(it.order_status())
                            .installmentNum(it.installmentNum())
                            .payableAmt(it.payableAmt())
                            .build()
                })
                .expirationDate(expirationDate())
                .build()
    }

    /**
     * Reached only through refreshRecentOrder.
     */
    private fun loadLatestFeed() {
        feedJob?.cancel()

        val getFeedList = FeedListQuery.builder().page(1).limit(1).build()

        feedJob = requestAuthSuccessFailure(getFeedList, { data ->
            val items = data?.feeds()?.items()
            if ((items?.size ?: 0) > 0) {
                latestFeedLiveData.value = items!![0]
                // Shares the throttle timestamp with loadRecentOrder, so an item from either
                // request restarts the 20 s window.
                lastRecentRefreshTime = System.currentTimeMillis()
            } else {
                latestFeedLiveData.value = null
            }
        }, {
            false
        })
        feedJob?.bindToLifecycle(this)
    }
}
