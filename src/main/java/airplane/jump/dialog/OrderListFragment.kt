/*
 * Shows one tab of a paged order list whose filter, TOBEPAID, PAID or INVALID, comes from the
 * "position" argument and is passed to both the view model and the adapter. View model LiveData
 * drives the page-load view, the refresh spinner, the load-more footer, the row contents and a
 * blocking wait dialog. Tapping a row asks the view model for order info. When that info arrives,
 * the matching row is rebuilt from it and the details screen opens with the info as JSON. Reloads
 * come from initData, pull-to-refresh, the retry button, resumes after the first one and bus event
 * 701.
 */
package airplane.jump.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.advert.LoadingState
import app.common.BaseFragment
import app.databinding.RefreshListBinding
import app.order.SpacingItemDecoration
import app.order.list.OrderLoadMoreView
import app.order.list.TipDialogFragment
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.time.dpToPxInt
import app.time.newIntent
import auth.OrderlistQuery
import com.google.gson.Gson
import com.welvenex.parent.module.order.OrderDetailsActivity
import com.welvenex.parent.module.order.OrderListAdapter

class OrderListFragment : BaseFragment() {

    private lateinit var viewModel: OrderListViewModel
    private var adapter: OrderListAdapter? = null

    private lateinit var binding: RefreshListBinding

    private val dialogHelper: TipDialogFragment by lazy {
        TipDialogFragment()
    }

    private val jumpDialog = AirplaneJumpDialog()

    /**
     * Tab index taken from the arguments, also used as the event bus registration key, so
     * onDestroy must unregister with the same value.
     */
    private var position = 0

    /**
     * initData already calls reload, so this flag makes the first onResume skip reloading; every
     * later resume reloads.
     */
    private var skipNextResume = true

    override fun onCreateContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(layoutInflater, container, false)
        return binding.rootLayout
    }

    override fun initListener() {
        binding.refreshLayout.setKRefreshListener { viewModel.reload() }
        adapter?.setOnLoadMoreListener(
                { viewModel.loadNextPage() },
                binding.recyclerView)
        // The last argument tells the jump dialog the target kind: 0 for a mini program with user
        // name and path, 1 for an H5 link with a null user name.
        adapter?.setMiniProgramListener { userName, path ->
            jumpDialog.jump(this, userName, path, 0)
        }
        adapter?.setH5JumpListener {
            jumpDialog.jump(this, null, it, 1)
        }

        // 失效订单只提示原因，其它订单加载详情
        adapter?.setOnItemClickListener { _, item ->
            if (viewModel.getFilter() == "INVALID") {
                // Only these two reason texts show a dialog; an invalid order with any other text,
                // or a null item, does nothing on click.
                when (item?.text_des()) {
                    "合同终止" -> dialogHelper.showTerminated(this)
                    "已超时" -> dialogHelper.showTimeout(this)
                }
            } else {
                item?.let { viewModel.loadOrderInfo(it) }
            }
        }
        adapter?.setOnGoClickListener { _, item ->
            item?.let { viewModel.loadOrderInfo(it) }
        }
        binding.pageLoadView.setRefreshListener {
            viewModel.reload()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument gives 0, which falls into the else branch and maps to TOBEPAID.
        position = arguments?.getInt("position") ?: 0
        EventBus.instance.register(this, position)
        // For example, position 1 gives PAID, 2 gives INVALID, and 0 or any other number gives
        // TOBEPAID.
        val filter = when (position) {
            1 -> {
                "PAID"
            }
            2 -> {
                "INVALID"
            }
            else -> {
                "TOBEPAID"
            }
        }
        // The filter is handed to the view model through its factory, so each tab's view model
        // loads only its own order kind.
        viewModel = OrderListViewModel.OrderListViewModelFactory(filter).create(OrderListViewModel::class.java)
        adapter = OrderListAdapter(filter, viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(12.dpToPxInt(), true))
        adapter?.setLoadMoreView(OrderLoadMoreView())
        // 页面状态与数据加载观察
        viewModel.getState().observe(this) { state ->
            when (state) {
                LoadingState.LOADING -> binding.pageLoadView.showLoading()
                LoadingState.EMPTY_DATA -> binding.pageLoadView.showEmpty()
                LoadingState.NO_NETWORK -> binding.pageLoadView.showNoNetwork()
                LoadingState.LOADING_ERROR -> binding.pageLoadView.showError()
                LoadingState.LOADING_SUCCESS -> binding.pageLoadView.showContent()
                else -> {}
            }
        }
        // 是否显示进入详情页时的等待状态观察
        viewModel.isPendingLoadObserved().observe(this) { pendingLoad ->
            if (pendingLoad) {
                // Dismissing this wait dialog calls cancelDetail, and a later false value from the
                // same LiveData closes it through selfDismiss.
                dialogHelper.showWaitFrom(this, "付款计算中,如等待时间过长,请重新操作") {
                    viewModel.cancelDetail()
                }
            } else {
                dialogHelper.selfDismiss()
            }
        }
        // 列表刷新状态观察（SilkyRefreshLayout）
        viewModel.getLoadingLiveData().observe(this) {
            binding.refreshLayout.setRefreshing(it)
        }
        // 列表加载更多事件观察（加载失败）
        viewModel.getLoadMoreEvent().observe(this) {
            adapter?.loadMoreFail()
        }
        // 列表数据观察
        viewModel.getPagedItems().observe(this) {
            // The first value is the page number: page 1 replaces the whole list, and later pages
            // append, with a null list skipped.
            if (it.first == 1) {
                adapter?.setNewData(it.second)
            } else {
                it.second?.let { addList -> adapter?.addData(addList) }
            }
            // The footer state is set after every page, so when the last page arrives, loadMoreEnd
            // stops further loadNextPage calls from the adapter.
            if (viewModel.isHasNextPage()) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd()
            }
        }

        // 只有未支付页面才进行倒计时
        if (filter == "TOBEPAID") {
            // 倒计时信息监听
            CountdownCache.instance.observeTexts().observe(viewLifecycleOwner) {
                // Each countdown update is stored in the view model and redraws every row. It is
                // observed with viewLifecycleOwner, while the other observers use the fragment
                // itself.
                viewModel.setExtraMap(it)
                adapter?.notifyDataSetChanged()
            }
        }

        // 获取到订单详情跳转并更新当前行的数据
        viewModel.getOrderInfo().observe(this) { orderInfo ->
            var position = adapter?.data?.indexOfFirst { listItem ->
                orderInfo._id() == listItem._id() && orderInfo.child_id() == listItem.child_id()
            }
            // indexOfFirst returns -1 when no row has both the same _id and child_id; position is
            // null only when the adapter is null, and the let then skips.
            if (position != -1) {
                position?.let {position ->
                    adapter?.data?.getOrNull(position)?.let {

                        // Rebuilds the row from its current value with toBuilder, overwriting the
                        // top-level fields with those from orderInfo and setting each __typename
                        // string explicitly.
                        val item = it.toBuilder()
                            .__typename("item")
                            ._id(orderInfo._id())
                            .child_id(orderInfo.child_id())
                            .child_name(orderInfo.child_name())
                            .child_avatar(orderInfo.child_avatar())
                            .child_gender(orderInfo.child_gender())
                            .amount(orderInfo.amount())
                            .total(orderInfo.total())
                            .discount(orderInfo.discount())
                            .activate_date(orderInfo.activate_date())
                            .expired_date(orderInfo.expired_date())
                            .current_at(orderInfo.current_at())
                            .text_des(orderInfo.text_des())
                            .orderType(orderInfo.orderType())
                        // Each detail entry is converted to the list query's types. Several
                        // nullable string fields fall back to "", and if planDetail is null, those
                        // strings are "" while the other fields are null.
                        item.detail(orderInfo.detail()?.map {
                            OrderlistQuery.Detail.builder()
                                .__typename("detail")
                                .paymentPlanId(it.paymentPlanId())
                                .planDetail(OrderlistQuery.PlanDetail.builder()
                                    .__typename("planDetail")
                                    ._id(it?.planDetail()?._id() ?: "")
                                    .free_flag(it?.planDetail()?.free_flag())
                                    .free_flag_title(it?.planDetail()?.free_flag_title())
                                    .free_paid_amt(it?.planDetail()?.free_paid_amt())
                                    .free_paid_hour_total(it?.planDetail()?.free_paid_hour_total())
                                    .expirationDate(it?.planDetail()?.expirationDate() ?: "")
                                    .category_des(it?.planDetail()?.category_des() ?: "")
                                    .category_enum(it?.planDetail()?.category_enum())
                                    .sumTotalAmt(it?.planDetail()?.sumTotalAmt() ?: "")
                                    .sumPayableAmt(it?.planDetail()?.sumPayableAmt() ?: "")
                                    .sumDiscountAmt(it?.planDetail()?.sumDiscountAmt() ?: "")
                                    .contractCode(it?.planDetail()?.contractCode() ?: "")
                                    .order_title(it?.planDetail()?.order_title() ?: "")
                                    .totalAmt(it?.planDetail()?.totalAmt())
                                    .discountAmt(it?.planDetail()?.discountAmt())
                                    .payableAmt(it?.planDetail()?.payableAmt())
                                    .course_start(it?.planDetail()?.course_start() ?: "")
                                    .course_des(it?.planDetail()?.course_des() ?: "")
                                    .flag(it?.planDetail()?.flag())
                                    .sumInstallmentHours(it?.planDetail()?.sumInstallmentHours())
                                    .computed_price(it?.planDetail()?.computed_price()?.map {
                                        // The !! on each computed_price element throws if the list
                                        // holds a null entry.
                                        OrderlistQuery.Computed_price.builder()
                                            .__typename("Computed_price")
                                            .id(it!!.id())
                                            .order_id(it.order_id())
                                            .order_status(it.order_status())
                                            .totalAmt(it.totalAmt())
                                            .discountAmt(it.discountAmt())
                                            .payableAmt(it.payableAmt())
                                            .is_pay(it.is_pay())
                                            .installmentNum(it.installmentNum())
                                            .invoice_status(it.invoice_status())
                                            .invoice_underline(it.invoice_underline())
                                            .installmentHours(it.installmentHours())
                                            .pay_way_des(it.pay_way_des())
                                            .originPayableAmt(it.originPayableAmt())
                                            .build()
                                    })
                                    .build())
                                .build()
                        })

                        // Replaces the row at the matched index so the list shows the refreshed
                        // order without a full reload.
                        adapter?.setData(position, item.build())
                    }
                }
            }
            // Runs whether or not a row matched. The order info goes to the details screen as a
            // Gson JSON string, and the filter goes as "from".
            startActivity(newIntent(activity, OrderDetailsActivity::class.java, arrayOf(
                    // 要传递的参数
                    "orderInfo" to Gson().toJson(orderInfo),
                    // from 标记为 TOBEPAID 说明当前页面为待支付页面
                    "from" to filter)), null)
        }

        // The initial load of page 1, which also drives the LOADING state shown by pageLoadView.
        viewModel.reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must use the same position key as the register call in initData so this tab's
        // subscription is removed.
        EventBus.instance.unregister(this, position)
    }

    override fun onResume() {
        super.onResume()
        if (!skipNextResume) {
            viewModel.reload()
        }
        skipNextResume = false
    }

    /**
     * Any bus event with code 701 delivered to this tab reloads the list from page 1.
     */
    @Subscribe(code = 701)
    fun orderStatusChange() {
        viewModel.reload()
    }

    fun scrollToTop() {
        // The binding is lateinit, so this check lets callers request a scroll before the view is
        // created without an exception.
        if (::binding.isInitialized) {
            binding.refreshLayout.scrollToTop()
            binding.recyclerView.scrollToPosition(0)
        }
    }
}
