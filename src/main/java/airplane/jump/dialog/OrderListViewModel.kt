/*
 * Loads one filter's paged order list and single order details through GraphQL requests. It
 * exposes the results, the loading state and the refresh and load-more signals as LiveData.
 * loadPage stores the page the server reports, so that loadNextPage asks for the page after it.
 * For the TOBEPAID filter, each result also updates the pending count and feeds activate-type
 * orders into CountdownCache. loadOrderInfo chooses which id and query to send, and it raises the
 * loading flag only when the request takes over a second. A new load or detail request cancels the
 * previous one of its kind.
 */
package airplane.jump.dialog

import android.os.Handler
import androidx.core.os.HandlerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Transformations
import app.advert.LoadingState
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.postOrSet
import auth.OrderInfoQuery
import auth.OrderlistQuery
import auth.type.FlagEnum
import auth.type.OrderStatusEnum
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.PendingOrder
import com.welvenex.parent.module.order.OrderListAdapter
import com.apollographql.apollo.ApolloCall

/**
 * 订单列表
 */
class OrderListViewModel(val filter: String) : BaseViewModel2() {

    /**
     * Needed because this ViewModel takes a filter argument. Other classes fall back to their
     * no-argument constructor.
     */
    class OrderListViewModelFactory(private val filter:String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
           return if (modelClass.isAssignableFrom(OrderListViewModel::class.java)) {
                modelClass.getConstructor(String::class.java).newInstance(filter)
            } else {
                modelClass.newInstance()
            }
        }
    }
    
    var pendingLoad: ApolloCall<*>? = null

    var pendingDetail: ApolloCall<*>? = null

    /**
     * Holds the activate-type orders gathered across pages. It is used only to drive
     * CountdownCache.
     */
    private var items: ArrayList<OrderlistQuery.Item>? = null

    var hasNextPage:Boolean = false

    var extraMap: HashMap<String, String>? = null

    /**
     * The last page number the server reported, or the requested page when the cursor gives none.
     */
    private var page = 1

    /**
     * Runs the delayed loading flag. Its callbacks carry the "delayLoading" token, so they can be
     * removed together.
     */
    private val handler = Handler()

    val loadingLiveData: MutableLiveData<Boolean> = createLiveData()

    val orderInfo: MutableLiveData<OrderInfoQuery.Orderinfo> = createLiveData()
    val pagedItems: MutableLiveData<Pair<Int, ArrayList<OrderlistQuery.Item>>> = createLiveData()

    val state = MutableLiveData<LoadingState>()

    val refreshEvent = SingleLiveEvent<Boolean>()
    val loadMoreEvent = SingleLiveEvent<Boolean>()

    /**
     * 累积 activate 类型的订单并刷新倒计时，第一页时先清空
     */
    private fun updateItems(items: List<OrderlistQuery.Item>?) {
        // A page-1 result replaces the list, while later pages add to it. The countdown restarts
        // from the whole gathered list each time.
        val activated = items?.filterTo(ArrayList()) {
            it.orderType() == "activate"
        }
        if (this.items == null) {
            this.items = ArrayList()
        }
        if (page == 1) {
            this.items?.clear()
        }
        activated?.forEach {
            this.items?.add(it)
        }
        CountdownCache.startCountdown(this.items)
    }

    fun reload() {
        loadPage(1)
    }

    fun cancelDetail() {
        pendingDetail?.cancel()
        // Drops a delayed loading flag that has not fired yet, and clears the flag if it is
        // already shown.
        handler.removeCallbacksAndMessages("delayLoading")
        if (loadingLiveData.value == true) {
            loadingLiveData.postOrSet(false)
        }
    }

    fun loadPage(pageNum: Int) {

        pendingLoad?.cancel()

        // After the first success, the state stays LOADING_SUCCESS, so reloading does not swap the
        // shown list for a loading view.
        if (state.value != LoadingState.LOADING_SUCCESS) {
            state.value = LoadingState.LOADING
        }

        pendingLoad = requestAuthSuccessFailure(
            OrderlistQuery.builder().page(pageNum).filter(filter).build(),
            {
                page = it?.orderlist()?.cursor()?.currentPage() ?: pageNum
                // 更新待支付数量
                if (filter == "TOBEPAID") {
                    PendingOrder.updateCount(it?.orderlist()?.cursor()?.total() ?: 0)
                }
                // A total of zero, or a missing cursor, switches to the empty state even when a
                // later page is loading.
                if  ((it?.orderlist()?.cursor()?.total() ?: 0) == 0) {
                    state.value = LoadingState.EMPTY_DATA
                } else {
                    if (state.value != LoadingState.LOADING_SUCCESS) {
                        state.value = LoadingState.LOADING_SUCCESS
                    }
                }
                if (pageNum == 1) {
                    refreshEvent.value = true
                }
                // More pages exist only when this page returned items and the cursor reports that
                // there are pages.
                hasNextPage = !it?.orderlist()?.items().isNullOrEmpty() && it?.orderlist()?.cursor()?.hasPages() == true

                val items = arrayListOf<OrderlistQuery.Item>()
                it?.orderlist()?.items()?.forEach { item ->
                    items.add(item)
                }
                // Sends the page number along with the items, so observers can replace the list on
                // page 1 and append to it otherwise.
                pagedItems.postOrSet(pageNum to items)

                // 更新未支付列表
                if (filter == "TOBEPAID") {
                    updateItems(it?.orderlist()?.items())
                }

            },
            {
                // Error and no-network states appear only before the first success. After that, a
                // failure leaves the current list in place.
                if (state.value != LoadingState.LOADING_SUCCESS) {
                    if (NetworkUtils.isConnected(RiseApp.getInstance())) {
                        state.value = LoadingState.LOADING_ERROR
                    } else {
                        state.value = LoadingState.NO_NETWORK
                    }
                }
                if (pageNum == 1) {
                    refreshEvent.value = false
                }
                // A failed later page reports through loadMoreEvent, while a failed page 1 reports
                // through refreshEvent.
                if (pageNum != 1) {
                    loadMoreEvent.value = true
                }
                true
            })
        bindToLifecycle(pendingLoad!!, this)
    }

    fun loadNextPage() {
        loadPage(page + 1)
    }

    fun loadOrderInfo(item: OrderlistQuery.Item) {
        // The delayed runnable reads this flag. Both callbacks set it to false, so a response that
        // arrives within one second never shows the loading flag.
        var showLoading = true
        pendingDetail?.cancel()
        handler.removeCallbacksAndMessages("delayLoading")
        HandlerCompat.postDelayed(handler, {
            if (showLoading) {
                loadingLiveData.postOrSet(true)
            }
        }, "delayLoading", 1000)

        var realOrderId = item._id()

        val detail = item.detail()?.firstOrNull()

        // 已支付列表中按分期价格的支付状态选取订单 id，取不到时使用订单本身的 id
        if ("PAID" == filter) {
            val computedPrices = detail?.planDetail()?.computed_price()
            val size = computedPrices?.size ?: 0
            // Each entry is judged by the status of the entry after it. With [A paid, B unpaid],
            // index 0 sees B's status and picks A's order_id. With [A paid, B paid], index 1 sees
            // no next entry (null) and picks B. The item's own id is left only when the list is
            // empty or the order_id is null.
            for (index in 0 until size) {
                val status = computedPrices?.getOrNull(index + 1)?.order_status()
                if (status != OrderStatusEnum.PAYSUCCESS &&
                    status != OrderStatusEnum.OFFPAYSUCCESS &&
                    status != OrderStatusEnum.PARTPAYSUCCESS
                ) {
                    realOrderId = computedPrices?.get(index)?.order_id() ?: item._id()
                    break
                }
            }
        }
        // Activate orders and ordinary orders query by id. Higher-grade plans query by class type
        // id together with the child id.
        val query = if ("activate" == item.orderType()) {
            OrderInfoQuery.builder().id(realOrderId).filter(filter).build()
        } else {
            if (detail?.planDetail()?.flag() == FlagEnum.HIGHERGRADE ||
                detail?.planDetail()?.flag() == FlagEnum.HIGHERGRADE_DIVIDE
            ) {
                OrderInfoQuery.builder().classTypeId(realOrderId).child_id(item.child_id())
                    .filter(filter)
                    .build()
            } else {
                OrderInfoQuery.builder().id(realOrderId).filter(filter).build()
            }
        }
        pendingDetail = requestAuthSuccessFailure(query, {
            showLoading = false
            if (loadingLiveData.value == true) {
                loadingLiveData.postOrSet(false)
            }
            // A null orderinfo shows a toast saying the order no longer exists and asking the user
            // to refresh the list.
            it?.orderinfo()?.let { item ->
                orderInfo.postOrSet(item)
            } ?: ToastUtils.showLong("内容不存在,请刷新列表")
        }, {
            showLoading = false
            if (loadingLiveData.value == true) {
                loadingLiveData.postOrSet(false)
            }
            false
        })
        bindToLifecycle(pendingDetail!!, this)
    }

}

// The accessor forms OrderListFragment calls.
fun OrderListViewModel.getState() = state
fun OrderListViewModel.isPendingLoadObserved() = loadingLiveData
/** A page-1 load ending, either way, ends the pull-to-refresh. */
fun OrderListViewModel.getLoadingLiveData() = Transformations.map(refreshEvent) { false }
fun OrderListViewModel.getLoadMoreEvent() = loadMoreEvent
fun OrderListViewModel.getPagedItems() = pagedItems
/**
 * Returns the value at the time of the call. It is not observable and changes after every load.
 */
fun OrderListViewModel.isHasNextPage() = hasNextPage
fun OrderListViewModel.setExtraMap(map: HashMap<String, String>?) { extraMap = map }
fun OrderListViewModel.getOrderInfo() = orderInfo
fun OrderListViewModel.getFilter() = filter

fun OrderListAdapter.setMiniProgramListener(listener: (String?, String?) -> Unit) { miniProgramListener = listener }
fun OrderListAdapter.setH5JumpListener(listener: (String?) -> Unit) { h5JumpListener = listener }
fun OrderListAdapter.setOnItemClickListener(listener: (Int, OrderlistQuery.Item) -> Unit) = setItemClickListener(listener)
fun OrderListAdapter.setOnGoClickListener(listener: (Int, OrderlistQuery.Item) -> Unit) = setGoClickListener(listener)

