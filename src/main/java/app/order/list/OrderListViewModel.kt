/*
 * Loads the paged order list for one order status through GraphQL queries and exposes the results
 * as LiveData for a list screen, along with a detail query for a chosen item. loadPage cancels any
 * page request still in flight, updates loadState, and on success publishes the page index with
 * its filtered items. On failure, refreshEvent and loadMoreEvent report the outcome.
 * loadCourseDetail shows the loading indicator only when the response takes longer than one
 * second, using a Handler and a token. Each request is bound to this ViewModel's lifecycle and
 * kept, so a newer call cancels the older one.
 */
package app.order.list

import android.os.Handler
import androidx.core.os.HandlerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.advert.LoadingState
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.updateValue
import auth.CourseSelectionQuery
import auth.OrderDetailsQuery
import auth.type.FlagEnum
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.PendingOrder

class OrderListViewModel(val orderStatus: String?) : BaseViewModel2() {
    private var loadRequest: com.apollographql.apollo.ApolloCall<*>? = null

    private var detailRequest: com.apollographql.apollo.ApolloCall<*>? = null

    /**
     * The no-argument Handler uses the Looper of the creating thread, so the ViewModel must be
     * built on a thread that has one, such as the main thread.
     */
    private val handler = Handler()

    /**
     * 加载详情loading状态
     */
    val loadingVisible = createLiveData<Boolean>()

    val courseHighInfo = createLiveData<OrderDetailsQuery.CourseHighInfo>()

    /**
     * The first value is the page the items belong to, so an observer can tell a first page (1)
     * from a page to append.
     */
    val pagedItems = createLiveData<Pair<Int, List<CourseSelectionQuery.Item>?>>()

    val loadState = MutableLiveData<LoadingState>()

    val refreshEvent = SingleLiveEvent<Boolean>()

    val loadMoreEvent = SingleLiveEvent<Boolean>()

    /**
     * Set true only when the last page returned items and its cursor reports more pages.
     */
    var hasPages = false

    /**
     * Taken from the server cursor, falling back to the requested index. For example, if page 3 is
     * requested and no cursor comes back, currentPage becomes 3 and loadNextPage asks for page 4.
     */
    private var currentPage = 1

    fun cancelDetail() {
        detailRequest?.cancel()
        // Removes only the pending show callback posted with the delayLoading token, so the
        // indicator cannot appear after the cancel.
        handler.removeCallbacksAndMessages(delayLoading)
        if (loadingVisible.value == true) {
            loadingVisible.updateValue(false)
        }
    }

    fun refresh() {
        loadPage(1)
    }

    fun loadPage(pageIndex: Int) {
        loadRequest?.cancel()
        // Once content has loaded, later loads keep LOADING_SUCCESS so that a full-screen loading
        // state does not cover the list.
        if (loadState.value != LoadingState.LOADING_SUCCESS) {
            loadState.value = LoadingState.LOADING
        }
        val pageQuery = CourseSelectionQuery.builder()
            .page(pageIndex)
            .order_status(orderStatus)
            .build()
        val request = requestAuthSuccessFailure(pageQuery, {
            val cursor = it?.courseSelection()?.cursor()
            currentPage = cursor?.currentPage() ?: pageIndex
            if (orderStatus == "TOBEPAID") {
                // 待付款订单，更新未支付数量
                PendingOrder.updateCount(cursor?.total() ?: 0)
            }
            val total = cursor?.total() ?: 0
            // A total of 0 switches to EMPTY_DATA even after an earlier success.
            if (total == 0) {
                loadState.value = LoadingState.EMPTY_DATA
            } else if (loadState.value != LoadingState.LOADING_SUCCESS) {
                loadState.value = LoadingState.LOADING_SUCCESS
            }
            if (pageIndex == 1) {
                refreshEvent.value = true
            }

            val selection = it?.courseSelection()

            hasPages = !selection?.items().isNullOrEmpty() && selection?.cursor()?.hasPages() == true

            // Drops items whose flag is null or not a recognised enum value. pagedItems still gets
            // the page index even if every item is dropped.
            val validItems = selection?.items()?.filter { item ->
                // 过滤订单状态无效数据
                item.flag() != null && item.flag() != FlagEnum.`$UNKNOWN`
            }
            pagedItems.updateValue(Pair(pageIndex, validItems))
        }, {
            // A failure changes loadState only when nothing has loaded yet; the connectivity check
            // picks between an error state and a no-network state.
            if (loadState.value != LoadingState.LOADING_SUCCESS) {
                if (NetworkUtils.isNetworkConnected(RiseApp.getInstance())) {
                    loadState.value = LoadingState.LOADING_ERROR
                } else {
                    loadState.value = LoadingState.NO_NETWORK
                }
            }
            if (pageIndex == 1) {
                refreshEvent.value = false
            }
            // loadMoreEvent is set only here, when a page after the first fails.
            if (pageIndex != 1) {
                loadMoreEvent.value = true
            }
            true
        })
        request.bindToLifecycle(this)
        loadRequest = request
    }

    fun loadNextPage() {
        loadPage(currentPage + 1)
    }

    fun loadCourseDetail(item: CourseSelectionQuery.Item) {
        // The delayed runnable and both callbacks share this local. A response within 1000 ms
        // clears it before the timer fires, so no indicator shows. At 1500 ms the indicator
        // appears at 1000 ms and is hidden by the callback.
        var showDelayed = true
        detailRequest?.cancel()
        handler.removeCallbacksAndMessages(delayLoading)
        HandlerCompat.postDelayed(handler, {
            if (showDelayed) {
                loadingVisible.updateValue(true)
            }
        }, delayLoading, 1000)

        // Items flagged HIGHERGRADE or HIGHERGRADE_DIVIDE are queried by classTypeId and child_id;
        // all other items are queried by id.
        val detailQuery = if (item.flag() == FlagEnum.HIGHERGRADE || item.flag() ==  FlagEnum.HIGHERGRADE_DIVIDE) {
            OrderDetailsQuery.builder()
                .classTypeId(item.id())
                .child_id(item.child_id())
                .build()
        } else {
            OrderDetailsQuery.builder()
                .id(item.id())
                .build()
        }
        val request = requestAuthSuccessFailure(detailQuery, {
            showDelayed = false
            if (loadingVisible.value == true) {
                loadingVisible.updateValue(false)
            }
            // A missing courseHighInfo shows a toast instead of publishing a value.
            it?.courseHighInfo()?.let {
                courseHighInfo.updateValue(it)
            } ?: run {
                ToastUtils.showLong("内容不存在,请刷新列表")
            }
        }, {
            showDelayed = false
            if (loadingVisible.value == true) {
                loadingVisible.updateValue(false)
            }
            false
        })
        request.bindToLifecycle(this)
        detailRequest = request
    }

    /**
     * Builds OrderListViewModel through its String constructor so it receives orderStatus; any
     * other class is built with its no-argument constructor.
     */
    class OrderListViewModelFactory(private val orderStatus: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(OrderListViewModel::class.java)) {
                modelClass.getConstructor(String::class.java)
                    .newInstance(orderStatus)
            } else {
                modelClass.newInstance()
            }
        }
    }
}

/**
 * The same String object is the token for both posting and removing the delayed show callback.
 */
private val delayLoading = "delayLoading"
