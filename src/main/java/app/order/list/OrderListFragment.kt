/*
 * Shows one tab of a paged order list and lets the user pay for or inspect each order. The
 * `position` argument picks both the status filter handed to `OrderListViewModel` and the tag
 * under which the fragment registers with `EventBus`. Pull-to-refresh, scrolling to the end and
 * the buy button call the view model. Its LiveData streams then drive the page-load overlay, the
 * wait dialog, the adapter's rows and paging footer, and the screen opened once course details
 * arrive. The listeners depend on `viewModel`, which is only assigned in `initData`.
 */
package app.order.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.advert.LoadingState
import app.common.BaseFragment
import app.order.SpacingItemDecoration
import app.ext.acceptIntervalEvent
import app.rxbus.Subscribe
import app.rxbus.EventBus
import app.time.dpToPxInt
import app.time.newIntent
import auth.CourseSelectionQuery
import auth.type.FlagEnum
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.ui.order.OrderAdapter
import com.welvenex.parent.ui.order.OrderDetailsActivity
import com.welvenex.parent.ui.order.OrderPaymentNoticeActivity
import com.welvenex.parent.ui.order.OrderPaymentResultActivity
import com.welvenex.parent.widget.RisePageLoadView
import com.welvenex.parent.widget.refresh.RiseRefreshLayout

class OrderListFragment : BaseFragment() {
    /**
     * Tab index read from the arguments in `initData`; it chooses the filter and is the tag used
     * for both `EventBus` register and unregister.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var position: Int = 0
    val orderAdapter = OrderAdapter(true)
    /**
     * The wait dialog is created on its first use, which can be the dismiss call if
     * `loadingVisible` first emits false.
     */
    val model by lazy {
        TipDialogFragment()
    }
    /**
     * Assigned in `initData` straight from the factory, so each `initData` call builds a new view
     * model owned by this fragment.
     */
    private lateinit var viewModel: OrderListViewModel
    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when no inflater is supplied.
        return inflater?.inflate(R.layout.fragment_order_list, container, false)
    }

    override fun initListener() {
        requireView().findViewById<RiseRefreshLayout>(R.id.refreshLayout)
            .setKRefreshListener {
                viewModel.refresh()
            }
        // The load-more callback is bound to the same RecyclerView that `initData` later gives
        // this adapter.
        orderAdapter.setOnLoadMoreListener({
            viewModel.loadNextPage()
        }, requireView().findViewById<RecyclerView>(R.id.recyclerView))
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_buy -> {
                    // Gated by `acceptIntervalEvent`, here with 1100 instead of the default used
                    // for the remark link below.
                    if (acceptIntervalEvent(view, 1100)) {
                        // Throws if the adapter has no item at the clicked position.
                        val item = orderAdapter.getItem(position)!!
                        viewModel.loadCourseDetail(item)
                    }
                }
                R.id.text_remark -> {
                    if (acceptIntervalEvent(view)) {
                        val item = orderAdapter.getItem(position)
                        // A missing item yields a null `notice_url` extra, and `swimming` is true
                        // only when `brand_id` equals "4".
                        startActivity(
                            newIntent<OrderPaymentNoticeActivity>(
                                "notice_url" to item?.notice_url(),
                                "swimming" to (item?.brand_id() == "4")
                            )
                        )
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument falls back to 0, the to-be-paid tab.
        position = arguments?.getInt("position") ?: 0
        EventBus.register(this, position)
        viewModel = OrderListViewModel.OrderListViewModelFactory(
            when (position) {
                0 -> "TOBEPAID"
                else -> null
            }
        ).create(
            OrderListViewModel::class.java
        )
        /*默认加载第一页*/
        viewModel.refresh()
        // The no-order state is shown first and is replaced once `loadState` emits.
        requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showNoOrder()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = orderAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(SpacingItemDecoration(spacing = dpToPxInt(12), includeStart = true))
        orderAdapter.setLoadMoreView(OrderLoadMoreView())
        // Load states not listed fall into the empty branch and leave the overlay as it is.
        viewModel.loadState.observe(this) {
            when (it) {
                LoadingState.LOADING -> {
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showLoading()
                }
                LoadingState.LOADING_SUCCESS -> {
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).hide()
                }
                LoadingState.EMPTY_DATA -> {
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showEmpty()
                }
                LoadingState.LOADING_ERROR -> {
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView)
                        .showDataError { viewModel.refresh() }
                }
                LoadingState.NO_NETWORK -> {
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView)
                        .showNetworkError {
                            /*直接刷新数据*/
                            viewModel.refresh()
                        }
                }
                else -> {
                }
            }
        }
        viewModel.loadingVisible.observe(this) {
            if (it) {
                // Cancelling the wait dialog calls `cancelDetail` on the view model.
                model.showWaitFrom(this, "付款计算中,如等待时间过长,请重新操作") {
                    viewModel.cancelDetail()
                }
            } else {
                model.selfDismiss()
            }
        }
        viewModel.refreshEvent.observe(this) {
            requireView().findViewById<RiseRefreshLayout>(R.id.refreshLayout).finishRefresh(it)
        }
        viewModel.loadMoreEvent.observe(this) {
            orderAdapter.loadMoreFail()
        }
        // Each emission pairs a page number with its rows. Page 1 replaces the list, and later
        // pages append, with a null list adding nothing. For example, page 1 with ten rows and
        // `hasPages` true gives `setNewData` then `loadMoreComplete`, while page 3 with `hasPages`
        // false gives `addData` then `loadMoreEnd`.
        viewModel.pagedItems.observe(this) {
            if (it.first == 1) {
                orderAdapter.setNewData(it.second)
            } else {
                it.second?.let { it1 -> orderAdapter.addData(it1) }
            }
            if (viewModel.hasPages) {
                orderAdapter.loadMoreComplete()
            } else {
                orderAdapter.loadMoreEnd()
            }
        }
        // The row is matched on both `id` and `child_id`, and a copy with the fetched fields
        // replaces it in place. `computed_price` entries are rebuilt one by one into the
        // `CourseSelectionQuery` type. When no row matches, the list is left unchanged but a
        // screen still opens.
        viewModel.courseHighInfo.observe(this) {
            val index =
                orderAdapter.data.indexOfFirst { item ->
                    it.id() == item.id() && it.child_id() == item.child_id()
                }
            if (index != -1) {
                val new = orderAdapter.data[index].toBuilder().flag(it.flag())
                    .order_title(it.order_title()).product_type(it.product_type())
                    .installmentNums(it.installmentNums()).className(it.className())
                    .centerName(it.centerName()).serviceCenter(it.serviceCenter())
                    .actualAmt(it.actualAmt()).sumTotalAmt(it.sumTotalAmt())
                    .sumDiscountAmt(it.sumDiscountAmt()).computed_price(it.computed_price()?.map {
                        CourseSelectionQuery.Computed_price.builder().__typename(it.__typename())
                            .is_pay(it.is_pay())
                            .order_status(it.order_status()).installmentNum(it.installmentNum())
                            .payableAmt(it.payableAmt()).build()
                    }).expirationDate(it.expirationDate()).build()
                orderAdapter.setData(index, new)
            }
            // Trial orders open the payment result screen with type 12, and all others open order
            // details; both get the fetched info serialised to JSON.
            if (it.flag() == FlagEnum.TRIAL) {
                startActivity(
                    newIntent<OrderPaymentResultActivity>(
                        "type" to 12,
                        "info" to (Gson().toJson(it))
                    )
                )
            } else {
                startActivity(
                    newIntent<OrderDetailsActivity>(
                        "info" to (Gson().toJson(it))
                    )
                )
            }
        }
    }

    /**
     * Uses null-safe lookups, so it does nothing while the fragment has no view.
     */
    fun refreshAndScrollToTop() {
        view?.findViewById<RiseRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters with the same `position` tag that `initData` registered with.
        EventBus.unregister(this, position)
    }

    /**
     * Called by `EventBus` for events with code 701 and reloads the list from page 1.
     */
    @Suppress("UNUSED", "UNUSED_PARAMETER")
    @Subscribe(code = 701)
    fun orderStatusChange() {
        viewModel.refresh()
    }
}
