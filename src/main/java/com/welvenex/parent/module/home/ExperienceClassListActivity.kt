/*
 * Shows the trial-class list, lets the user open a trial's page or buy it, and reloads the list on
 * pull-to-refresh, on the load view's retry and on event-bus events. initLayout must run before
 * initBundle, because initBundle reads the lateinit binding before it attaches the adapter and
 * starts the first load. The buy button in each row goes through TrialListAdapter to the
 * item-child listener. That listener tracks the click, sends a guest to login, and then either
 * opens a web page or creates a trial order.
 */
package com.welvenex.parent.module.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs
import app.databinding.ActivityExperienceClassListBinding
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.graphql.requestNoAuthSuccessFailure
import app.statistics.SensorsTracker
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import app.navigation.NetworkUtils
import app.time.newIntent
import app.rxbus.EventBus
import app.rxbus.Subscribe
import auth.TrialBuyMutation
import auth.TrialListQuery
import auth.type.BrandNewEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.module.order.OrderPaymentActivity
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.account.AccountActivity
import app.keyboard.KeyboardHelper
import org.json.JSONObject

/**
 *@FileDescription: 体验课列表
 */
class ExperienceClassListActivity : RiseActivity() {
    private lateinit var binding: ActivityExperienceClassListBinding
    /**
     * Builds its own row views, so it is created with no layout id.
     */
    private val adapter: TrialListAdapter = TrialListAdapter()

    /**
     * Registers on the event bus here, and onDestroy unregisters, so refreshTrialList only runs
     * while the screen exists.
     */
    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.attach(this, binding.titleBar)
        KeyboardHelper.setup(this)
        EventBus.instance.register(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        loadTrialList()
    }

    override fun initLayout() {
        binding = ActivityExperienceClassListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun afterCreate() {
        binding.refreshLayout.setKRefreshListener {
            // 刷新
            loadTrialList()
        }
        binding.loadView.setRefreshListener {
            // 刷新
            loadTrialList()
        }

        adapter.setOnItemClickListener { _, _, position ->
            // 获取每一项
            val item = adapter.data[position]
            // 处理每一项点击事件
            startActivity(newIntent(this, WebViewActivity::class.java, arrayOf("url" to item.jump_url(), "finishLoading" to true)), null)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            val jsonObject = JSONObject()
            jsonObject.put("product_name", item?.product_line_name())
            jsonObject.put("demolesson_name", item?.title())
            // Logged in means a non-empty loginId; the same test below decides whether to open
            // AccountActivity.
            jsonObject.put("is_login", UserPrefs.loginId.isNullOrEmpty().not())
            jsonObject.put("demolesson_price", item?.price_sell())
            jsonObject.put("click_location", "列表")
            SensorsTracker.trackEvent("demolesson_buttonclick", jsonObject)
            // The click event is tracked before this check, so guests are counted too, but their
            // flow stops here.
            if (UserPrefs.loginId.isNullOrEmpty()) {
                AccountActivity.start(this)
                return@setOnItemChildClickListener
            }
            // The row itself is passed as the view, so the cast recovers it to show the received
            // state later; it is null if some other view is passed.
            val expView = view as? ExperienceClassView
            // BASE-brand trials skip the order mutation and open the jump_url with "/0/1"
            // appended.
            if (item.brand_enum() == BrandNewEnum.BASE){
                startActivity(newIntent(this, WebViewActivity::class.java, arrayOf("url" to (item.jump_url() + "/0/1"), "finishLoading" to true)), null)
            }else {
                // Other brands create the purchase; ids stored as strings are parsed with
                // toIntOrNull, so a non-numeric org or child id is sent as null.
                val buyRequest =
                    TrialBuyMutation.builder().trial_id(item._id())
                        .brand_id(item.brand_id())
                        .org_id(item.org_id()?.toIntOrNull())
                        .student_id(UserPrefs.childId.toIntOrNull()).build()
                        .requestAuthSuccessFailure({
                            val trial = it?.trialBuy()
                            // If the reply has no order id, the row is marked as received;
                            // otherwise the order opens for payment, carrying the trial's title,
                            // price and product line.
                            if (trial?.order_id().isNullOrBlank()) {
                                expView?.showReceivedState()
                            } else {
                                startActivity(
                                    newIntent(
                                        this, OrderPaymentActivity::class.java, arrayOf(
                                            "id" to it?.trialBuy()?.order_id(),
                                            "experience" to true,
                                            "childName" to UserPrefs.childName,
                                            "orderTitle" to item.title(),
                                            "orderPrice" to item.price_sell().toString(),
                                            "product_name" to item?.product_line_name()
                                        )
                                    ), null
                                )
                            }
                        }, { false })
                buyRequest.bindToLifecycle(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unregister(this)
    }

    /**
     * Reloads the list whenever an event with this code is posted to the bus.
     */
    @Subscribe(code = 703)
    fun refreshTrialList() {
        loadTrialList()
    }

    private fun loadTrialList() {
        // The full-screen loading state appears only on the first load; a refresh over existing
        // rows keeps them visible.
        if (adapter.data.isEmpty()) {
            binding.loadView.showLoading()
        }

        // Guests use the no-auth request, and both branches then handle the reply in the same way.
        if (UserPrefs.loginId.isNullOrEmpty()) {
            TrialListQuery.builder().student_id(UserPrefs.childId.toIntOrNull())
                .build()
                .requestNoAuthSuccessFailure({
                    val list = it?.recommendCollect()?.trial_list()
                    binding.refreshLayout.finishRefresh(true)
                    // A null or empty list shows the empty state but leaves the adapter's old rows
                    // in place.
                    if (list.isNullOrEmpty()) {
                        binding.loadView.showEmpty()
                    } else {
                        binding.loadView.showContent()
                        adapter.setNewData(list)
                    }
                }, {
                    binding.refreshLayout.finishRefresh(false)
                    // On failure the existing rows stay. Only an empty list switches to the error
                    // state, or to the no-network state when NetworkUtils reports no connection.
                    if (adapter.data.isEmpty()) {
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            binding.loadView.showError()
                        } else {
                            binding.loadView.showNoNetwork()
                        }
                    }
                    false
                }).bindToLifecycle(this)
        } else {
            TrialListQuery.builder().student_id(UserPrefs.childId.toIntOrNull())
                .build()
                .requestAuthSuccessFailure({
                    val list = it?.recommendCollect()?.trial_list()
                    binding.refreshLayout.finishRefresh(true)
                    if (list.isNullOrEmpty()) {
                        binding.loadView.showEmpty()
                    } else {
                        binding.loadView.showContent()
                        adapter.setNewData(list)
                    }
                }, {
                    binding.refreshLayout.finishRefresh(false)
                    if (adapter.data.isEmpty()) {
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            binding.loadView.showError()
                        } else {
                            binding.loadView.showNoNetwork()
                        }
                    }
                    false
                }).bindToLifecycle(this)
        }
    }

    internal class TrialListAdapter : BaseQuickAdapter<TrialListQuery.Trial_list, BaseViewHolder>(null) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Each row is an ExperienceClassView that spans the full width, with 14dp side margins
            // and a 12dp top margin.
            return BaseViewHolder(
                ExperienceClassView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = 12.dpToPxInt()
                        setMargins(14.dpToPxInt(), 12.dpToPxInt(), 14.dpToPxInt(), 0)
                    }
                }
            )
        }

        override fun convert(helper: BaseViewHolder, item: TrialListQuery.Trial_list) {
            val view = helper.itemView as ExperienceClassView
            view.setData(item)
            // The interval listener forwards buy taps to the item-child listener with the row as
            // the view, which the activity casts back to ExperienceClassView.
            view.btnReceive.setIntervalClickListener {
                // adapterPosition is read at tap time, so it follows any moves made after binding.
                onItemChildClickListener?.onItemChildClick(this, helper.itemView, helper.adapterPosition)
            }
        }
    }
}
