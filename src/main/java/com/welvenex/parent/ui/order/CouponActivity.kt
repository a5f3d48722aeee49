/*
 * Shows coupons in one of three modes held in the view model's filter type: 1 picks a coupon for
 * an order passed in as JSON, 2 lists usable coupons with an entry to invalid ones, and 3 lists
 * invalid ones. initBundle registers every observer first and sets the filter type from the "type"
 * extra last, so the first mode change finds all observers in place. Loaded data comes back
 * through LiveData: coupon lists replace the RecyclerView adapter, message codes switch the load
 * view state, and a non-null order JSON is returned as the activity result. A tab row built from
 * the Room child list scrolls the list to a matching brand header.
 */
package com.welvenex.parent.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs
import app.databinding.ActivityCouponBinding
import app.order.list.CouponSelectViewModel
import app.order.list.TipDialogFragment
import auth.OrderDetailsQuery
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import app.time.AppContext
import app.time.dpToPxInt
import app.ext.boldText
import app.ext.setIntervalClickListener
import app.lifecycle.ToastUtils

/**
 * Coupon selector
 */
class CouponActivity : RiseActivity() {
    private val viewModel by viewModels<CouponSelectViewModel>()
    private lateinit var binding: ActivityCouponBinding
    /**
     * Created lazily, on first use by the loading observer.
     */
    private val dialog by lazy { TipDialogFragment() }
    /**
     * Stays null until initBundle creates it, so every use goes through a safe call.
     */
    private var brandAdapter:CouponBrandAdapter? = null
    /**
     * Id of the highlighted child tab. It is set to the first child when tabs are built and
     * reapplied after each section list load.
     */
    private var selectedChildId = ""
    /**
     * Maps child id to (id, tab view). It stays null until the child list has at least two entries
     * outside mode 1.
     */
    private var childTabViews:java.util.HashMap<String,Pair<String,TextView>>? = null
    override fun afterCreate() {
        // In mode 3 the back arrow returns to mode 2 instead of closing, the same as
        // onBackPressed.
        binding.imageBack.setOnClickListener {
            if (viewModel.getFilterType().value == 3)
                viewModel.getFilterType().value = 2
            else
                finish()
        }
        // The mode 3 observer hides this entry and reloads the list.
        binding.constraintCouponInvalid.setOnClickListener { viewModel.getFilterType().value = 3 }
        binding.refreshLayout.setKRefreshListener {
            binding.refreshLayout.autoRefresh()
            // The refresh is ended later by the message code observer or the finish event.
            viewModel.loadCoupons(false)
        }
        // The load view lies over the list: a pull moves it down with the list, so the header shows in the gap.
        binding.refreshLayout.setKScrollListener { _, offset, _, _ -> binding.pageLoadView.translationY = offset.toFloat() }
        // Taps within 1000 ms are ignored. The order is only loaded when the button shows the
        // confirm text, which only mode 1 sets.
        binding.btnNext.setIntervalClickListener(1000L) {
            if (binding.btnNext.text == UserPrefs.getString(R.string.fragment_record_confirm)) {
                viewModel.loadOrderInfo()
            }
        }
        // The highlight moves even for a null brand, but only a non-null brand is passed to
        // selectBrand.
        brandAdapter?.setListener { position,brand->
            brandAdapter?.setSelectedPosition(position)
            brandAdapter?.notifyDataSetChanged()
            brand?:return@setListener
            viewModel.selectBrand(brand)
        }
        binding.pageLoadView.setRefreshListener {
            viewModel.reload()
        }
    }

    override fun initBundle(bundle: Bundle?) {
        j.n.a.a.p(this, binding.toolbar)
        j.n.a.a.i(this)
        binding.textTitle.boldText()
        binding.btnNext.boldText()
        // Each mode sets the empty message, title, invalid entry and button, then reloads.
        viewModel.getFilterType().observe(this) {
            when(it) {
                1->{
                    // Mode 1 needs an "info" JSON extra (the course). If it is null or blank, a toast is
                    // shown and the screen closes.
                    binding.pageLoadView.findViewById<TextView>(R.id.text_empty_message).text = "暂无可用优惠券哦~"
                    binding.textTitle.text = UserPrefs.getString(R.string.authentication_usable_coupon)
                    binding.constraintCouponInvalid.visibility = View.GONE
                    binding.btnNext.apply {
                        isClickable = true
                        setBackgroundResource(R.drawable.bg_default_fill)
                        text = UserPrefs.getString(R.string.fragment_record_confirm)
                    }
                    val orderJson = intent.getStringExtra("info")
                    if (orderJson.isNullOrBlank()){
                        ToastUtils.showLong("未查询到订单信息")
                        finish()
                    }else{
                        viewModel.setOrderDetail(Gson().fromJson(orderJson,OrderDetailsQuery.CourseHighInfo::class.java))
                        viewModel.loadOrderDetail()
                    }
                    viewModel.reload()
                }
                3->{
                    binding.pageLoadView.findViewById<TextView>(R.id.text_empty_message).text = "暂无失效优惠券哦~"
                    binding.textTitle.text = UserPrefs.getString(R.string.authentication_invalid_coupon)
                    binding.constraintCouponInvalid.visibility = View.GONE
                    // The coupon list observer makes the button visible again whenever
                    // getCouponList emits.
                    binding.btnNext.visibility = View.GONE
                    viewModel.reload()
                }
                2->{
                    binding.pageLoadView.findViewById<TextView>(R.id.text_empty_message).text = "暂无可用优惠券哦~"
                    binding.textTitle.text = UserPrefs.getString(R.string.authentication_usable_coupon)
                    binding.constraintCouponInvalid.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.GONE
                    viewModel.reload()
                }

            }
        }

        // Each emission builds a fresh CouponOrderAdapter rather than updating the old one.
        viewModel.getCouponList().observe(this) { couponList ->
            binding.btnNext.visibility = View.VISIBLE
            binding.recyclerView.adapter = CouponOrderAdapter(viewModel).apply {
                setNewData(couponList)
            }
        }

        viewModel.getSectionCoupons().observe(this) {
            binding.recyclerView.adapter = CouponMineAdapter(viewModel).apply {
                if ((it?.size?:0) > 1) setNewData(it)
            }
            // The highlight is reapplied here because scrollToBrandHeader searches this adapter's
            // data.
            highlightChildTab(selectedChildId)
        }

        // Each code maps to one load view state. Every listed code except 5224 also ends the pull
        // refresh, and any other code is ignored.
        viewModel.getMessageCode().observe(this) {
            when (it) {
                5224 -> {
                    binding.pageLoadView.showLoading()
                }
                5221 -> {
                    binding.refreshLayout.finishRefresh(true)
                    binding.pageLoadView.showContent()
                }
                5222 -> {
                    binding.refreshLayout.finishRefresh(true)
                    binding.pageLoadView.showEmpty()
                }
                5220 -> {
                    binding.refreshLayout.finishRefresh(true)
                    binding.pageLoadView.showError()
                }
                5223 -> {
                    binding.refreshLayout.finishRefresh(true)
                    binding.pageLoadView.showNetworkError()
                }
                else -> { }
            }
        }

        viewModel.getLoading().observe(this) {
            if (it){
                // Cancelling the wait dialog cancels the pending request. A false value dismisses
                // it.
                dialog.showWait(this, "付款计算中,如等待时间过长,请重新操作") {
                    viewModel.cancelRequest()
                }
            }else{
                dialog.selfDismiss()
            }
        }

        viewModel.getOrderJson().observe(this){
            // Null values are ignored. Only a real course JSON is returned as the "info"
            // result, which closes the screen.
            if (it != null){
                setResult(Activity.RESULT_OK, Intent().apply { putExtra("info",it) })
                finish()
            }
        }

        brandAdapter = CouponBrandAdapter()
        // Brand chips scroll horizontally.
        binding.recyclerBrand.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.recyclerBrand.adapter = brandAdapter
        viewModel.getBrandNames().observe(this) {
            binding.recyclerBrand.visibility = View.VISIBLE
            // The selection is reset to the first chip on every emission.
            brandAdapter?.setSelectedPosition(0)
            // With more than two names the list is shown as is. With exactly two, "全部" is removed,
            // so ["全部", "A"] shows only "A". With fewer, the row is hidden.
            if ((it?.size ?:0)>2){
                brandAdapter?.setNewData(it)
            }else if ((it?.size?:0)==2){
                it?.remove("全部")
                brandAdapter?.setNewData(it)
            }else{
                binding.recyclerBrand.visibility = View.GONE
            }
        }
        RiseDatabase.getInstance(AppContext.getApplication()).childInfoDao().loadChildList().observe(this) {
            // The mode is read when the child list emits, so the tabs hide for fewer than two
            // children or in mode 1.
            if((it?.size?:0)<2||viewModel.getFilterType().value==1){
                binding.scrollChild.visibility = View.GONE
            }else {
                binding.scrollChild.visibility = View.VISIBLE
                // Each emission rebuilds all tab views and the map.
                binding.linearChild.removeAllViews()
                childTabViews = HashMap()
                it?.forEachIndexed { index, child ->
                    TextView(AppContext.getApplication()).apply {
                        text = child.name
                        textSize = 14f
                        setTextColor(UserPrefs.getColor(R.color.text_common))
                        setPadding(14.dpToPxInt(), 11.dpToPxInt(), 14.dpToPxInt(), 11.dpToPxInt())
                        childTabViews?.put(child.id, Pair(child.id, this))
                        binding.linearChild.addView(this, LinearLayout.LayoutParams(-2, -2))
                    }
                    // A 1 dp by 10 dp divider goes between tabs but not after the last one: three
                    // children give two dividers.
                    if (index<it.size-1){
                        binding.linearChild.addView(View(AppContext.getApplication()).apply {
                            setBackgroundResource(R.color.black)
                        }, LinearLayout.LayoutParams(1.dpToPxInt(), 10.dpToPxInt()))
                    }
                    if(index==0){//标记第一个孩子
                        selectedChildId = child.id
                    }
                }
                //子tab点击事件
                childTabViews?.forEach { entry ->
                    entry.value.second.setIntervalClickListener {
                        highlightChildTab(entry.key)
                        scrollToBrandHeader(entry.value.second.text.toString())
                    }
                }
                highlightChildTab(selectedChildId)
            }
        }


        viewModel.getFinishEvent().observe(this){ binding.refreshLayout.finishRefresh(it) }
        // Defaults to mode 2 when the extra is absent.
        viewModel.getFilterType().value = intent.getIntExtra("type",2)
    }

    override fun initLayout() {
        window.navigationBarColor = UserPrefs.getColor(R.color.layout_background)
        // The lateinit binding is assigned here, and reading it before this runs throws.
        binding = ActivityCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The system back key follows the same mode 3 to mode 2 rule as the back arrow.
     */
    override fun onBackPressed() {
        if (viewModel.getFilterType().value == 3)
            viewModel.getFilterType().value = 2
        else
            super.onBackPressed()
    }

    /**
     * The matching tab gets text_common in bold sans serif, and all others get text_common_3 with
     * the default typeface. An unknown key leaves every tab plain, and a null map does nothing.
     */
    private fun highlightChildTab(key:String){
        childTabViews?.forEach { entry ->
            if (entry.key == key){
                entry.value.second.setTextColor(UserPrefs.getColor(R.color.text_common))
                entry.value.second.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            }else{
                entry.value.second.setTextColor(UserPrefs.getColor(R.color.text_common_3))
                entry.value.second.typeface = null
            }
        }
    }

    private fun scrollToBrandHeader(brandName:String){
        // The match is case sensitive: a tab named "Amy" finds a header such as "Amy coupons".
        // When the adapter is not a CouponMineAdapter, or nothing matches, the result is -1 and no
        // scroll happens.
        val brandHeaderPos = (binding.recyclerView.adapter as? CouponMineAdapter)?.data?.indexOfFirst { item ->
            item.isHeader&&item.header.contains(brandName,false)
        } ?: -1
        if(brandHeaderPos!=-1){
            findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(brandHeaderPos)
        }
    }
}
