/*
 * Drives a coupon-picking screen: it fetches coupons with CouponListQuery and reprices an order
 * with OrderDetailsQuery, then publishes results through LiveData fields for the UI.
 * loadOrderDetail copies price, installment, payment id, child id and coupon type ids out of
 * orderDetail, and loadCoupons builds its filterType 1 query from those fields, so it must run
 * first. For filterType 2 and 3, coupons are grouped per child into header and coupon rows and
 * cached per brand tag. loadOrderInfo sends the checked coupon positions back as ids to get a
 * recalculated order, shown as JSON.
 */
package app.order.list

import android.os.Handler
import androidx.core.os.HandlerCompat
import androidx.lifecycle.MutableLiveData
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.navigation.NetworkUtils
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.postOrSet
import auth.CouponListQuery
import auth.OrderDetailsQuery
import auth.type.CouponStatusEnum
import auth.type.FlagEnum
import auth.type.OrderStatusEnum
import com.google.gson.Gson
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.SectionCoupon

class CouponSelectViewModel : BaseViewModel2() {
    lateinit var query: CouponListQuery
    var children: List<CouponListQuery.Child>? = null
    private var orderQuery: OrderDetailsQuery? = null
    lateinit var orderDetail: OrderDetailsQuery.CourseHighInfo
    val filterType = MutableLiveData<Int>()
    val messageCode = MutableLiveData<Int>()
    val couponList = MutableLiveData<List<CouponListQuery.CouponList>>()
    val orderJson = MutableLiveData<String>()
    private var pendingRequest: com.apollographql.apollo.ApolloCall<*>? = null
    val sectionCoupons = MutableLiveData<List<SectionCoupon>>()
    /**
     * Keyed by row position in couponList; loadOrderInfo reads the copy in checkedStateLive, not
     * this map.
     */
    val checkedStates = HashMap<Int, Boolean>()
    val checkedStateLive = MutableLiveData<HashMap<Int, Boolean>>()
    val brandNames = MutableLiveData<ArrayList<String>>()
    /**
     * Built rows keyed by filterType text plus brand tag, for example "2" or "2" followed by a
     * tag; cleared only when a filterType 2 or 3 load succeeds.
     */
    private val sectionCache = HashMap<String, ArrayList<SectionCoupon>>()

    private var curriculumCosId = 0

    var couponTypeIds = ""
    var price = "0"
    var installment = "1"
    var paymentId = "0"
    var childId = "0"
    var flag:FlagEnum?=null
    private var usedCouponIds = arrayListOf<Int>()
    /**
     * Returns the live usedCouponIds list itself, so callers see ids added later by
     * loadOrderDetail.
     */
    val couponIds
        get(): ArrayList<Int> {
            return usedCouponIds
        }
    val loading = createLiveData<Boolean>()
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds this
     * view model.
     */
    private val handler = Handler()

    val finishEvent = SingleLiveEvent<Boolean>()

    /**
     * Emits, for each child, one header row and then that child's matching coupons. An empty
     * filterTag always rebuilds and overwrites the cache, while a non-empty tag reuses any cached
     * list for the same key.
     */
    private fun buildSections(childs: List<CouponListQuery.Child>, filterTag: String = ""): ArrayList<SectionCoupon> {
        var sections = arrayListOf<SectionCoupon>()
        val key = filterType.value?.toString()?.plus(filterTag) ?: ""
        if (sectionCache[key] == null || filterTag.isEmpty()) {
            for (child in childs) {
                // The "全部" tag is treated like no tag, so every coupon is kept; any other tag
                // keeps coupons whose applyBrand or product_line_name contains it.
                var couPons = if (filterTag.isNotEmpty() && filterTag != "全部") {
                    child.couponList()?.filter { cou ->
                        cou.applyBrand()?.contains(filterTag) == true || cou.product_line_name()?.contains(filterTag) == true
                    }
                } else {
                    child.couponList()
                }
                // Header text is the name plus the filtered count, e.g. a child "A" with 3
                // coupons, 1 matching, gives "A [1]". A null name makes the header text print as
                // "null".
                var headerstr = child.name()?.let { "$it [${couPons?.size ?: 0}]" }
                sections.add(SectionCoupon(true, "${headerstr},${child.avatar()}"))
                if (couPons != null && couPons.isNotEmpty()) {
                    for (couPon in couPons) {
                        sections.add(SectionCoupon(couPon))
                    }
                }
            }
            sectionCache[key] = sections
        } else {
            // Returns the same cached list instance, not a rebuilt one.
            sections = sectionCache[key]!!
        }
        return sections
    }

    fun selectBrand(brandName: String) {
        children?.let { sectionCoupons.value = buildSections(it, brandName) }
    }

    /**
     * Puts "全部" first and then the distinct tag names in first-seen order across all children.
     */
    private fun collectBrandNames(children: List<CouponListQuery.Child>?) {
        val brands = arrayListOf<String>()
        brands.add("全部")
        children?.forEach {
            it.coupon_tag()?.forEach { tag ->
                tag.name()?.let {
                    if (!brands.contains(it)) brands.add(it)
                }
            }
        }
        brandNames.value = brands
    }

    fun cancelRequest() {
        pendingRequest?.cancel()
    }

    var selectAll = true
    var priceByBrand = hashMapOf<String, Float>()
    /**
     * Requires orderDetail to be set. couponTypeIds is appended to rather than reset, so repeated
     * calls accumulate ids.
     */
    fun loadOrderDetail() {
        val planDetail = orderDetail
        val pendingPayment = planDetail?.computed_price()?.firstOrNull { it.order_status() == OrderStatusEnum.TOBEPAID }
        paymentId = orderDetail._id()
        flag = planDetail?.flag()
        price = pendingPayment?.totalAmt()?:"0"
        childId = orderDetail.child_id().toString()
        curriculumCosId = planDetail?.cos_id() ?: 0
        installment = pendingPayment?.installmentNum() ?: "1"
        planDetail?.promotionList()?.forEach {
            // Joins promotion coupon ids, e.g. "3" and "5,6" give "3,5,6" after the trailing comma
            // is dropped.
            if (it.couponIds()!=null && it.couponIds().length > 0) couponTypeIds += it.couponIds() + ","
        }
            if (couponTypeIds.endsWith(",")) {
                couponTypeIds = couponTypeIds.dropLast(1)
            }
        planDetail?.coupon()?.forEach {
            it.couponId()?.let { id -> usedCouponIds.add(id) }
        }
    }

    fun reload() {
        loadCoupons(true)
    }

    // Message codes: 5224 loading, 5221 has data, 5222 empty, 5220/5223 request failed
    fun loadCoupons(showLoading: Boolean) {
        if (showLoading) {
            messageCode.value = 5224
        }

        // For any value other than 1, 2 or 3, the query built by an earlier call is reused.
        when (filterType.value) {
            1 -> {
                priceByBrand.clear()
                selectAll = true
                checkedStates.clear()
                checkedStateLive.value?.clear()
                // Higher-grade orders are priced by course id; other orders are priced by payment
                // id.
                query = if(flag == FlagEnum.HIGHERGRADE ||  flag == FlagEnum.HIGHERGRADE_DIVIDE){
                    CouponListQuery.builder()
                            .curriculumCosId(curriculumCosId)
                            .couponTypeIds(couponTypeIds)
                            .price(price)
                            .installment(installment)
                            .build()
                }else{
                    CouponListQuery.builder()
                            .couponTypeIds(couponTypeIds)
                            .price(price)
                            .installment(installment)
                            .paymentId(paymentId)
                            .build()
                }
            }
            2 ->
                query = CouponListQuery.builder()
                        .status(CouponStatusEnum.USABLE)
                        .build()
            3 ->
                query = CouponListQuery.builder()
                        .status(CouponStatusEnum.DISABLED)
                        .build()
        }

        query.requestAuthSuccessFailure({ data ->
            val profile = data?.user()?.profile()
            val parentProfile = profile as? CouponListQuery.AsParentProfile
            finishEvent.value = true
            when (filterType.value) {
                1 -> {
                    // Picks the child whose brothers include the id matching childId, compared as
                    // text.
                    val child = parentProfile?.children()?.firstOrNull { child -> child?.brothers()?.any { it.id().toString() == childId } == true }
                    child?.let {
                        val couponList = it.couponList()
                        if (couponList != null && couponList.size > 0) {
                            this.couponList.postOrSet(couponList)
                            messageCode.value = 5221

                        } else {
                            messageCode.value = 5222
                        }
                    } ?: run {
                        messageCode.value = 5222
                    }
                }
                2, 3 -> {
                    parentProfile?.children()?.let {
                        if (it.isNotEmpty()) {
                            collectBrandNames(it)
                            children = it
                            sectionCache.clear()
                            sectionCoupons.value = buildSections(it)
                            // A list holding only one row is just a header with no coupons, so it
                            // counts as empty.
                            if (sectionCoupons.value?.isEmpty() != false || sectionCoupons.value?.size == 1) {
                                messageCode.value = 5222
                            } else messageCode.value = 5221
                        } else {
                            messageCode.value = 5222
                        }

                    } ?: run {
                        messageCode.value = 5222
                    }
                }
            }


        }, {
            // Picks between the two failure codes based on whether the device currently has a
            // network connection.
            messageCode.value = if (NetworkUtils.isNetworkConnected(RiseApp.getInstance())) 5220 else 5223
            finishEvent.value = true
            true
        })
    }

    fun loadOrderInfo() {
        // Captured by the delayed runnable, so the spinner appears only if no reply arrived within
        // 1000 ms.
        var isProgressShowing = true
        this.pendingRequest?.cancel()
        // The "delayLoading" token lets each new call drop the spinner runnable posted by the
        // previous call.
        handler.removeCallbacksAndMessages("delayLoading")
        HandlerCompat.postDelayed(handler, {
            if (isProgressShowing) {
                loading.postOrSet(true)
            }
        }, "delayLoading", 1000)

        var coupons = ""
        // Turns checked positions into coupon ids, e.g. positions 0 and 2 with ids 11 and 13 give
        // "11,13". The order follows HashMap iteration.
        checkedStateLive.value?.forEach {
            if (it.value) {
                val couponId = couponList.value?.get(it.key)?.couponId()
                coupons += "$couponId,"
            }
        }

        if (coupons.endsWith(",")) {
            coupons = coupons.dropLast(1)
        }
        val planDetail = orderDetail
        if(flag == FlagEnum.HIGHERGRADE ||  flag == FlagEnum.HIGHERGRADE_DIVIDE){
            // Orders with brand_id "4" also send campperiodId, using 0 when it is absent.
            orderQuery = if(planDetail?.brand_id() == "4") {
                OrderDetailsQuery.builder().campperiodId(planDetail?.campperiodId()?:0)
            }else{OrderDetailsQuery.builder() }
                            .child_id(childId.toInt())
                            .classTypeId(paymentId)
                            .coupon_ids(coupons)
                            .build()
        }else{
            orderQuery = if(planDetail?.brand_id() == "4") {
                OrderDetailsQuery.builder().campperiodId(planDetail?.campperiodId()?:0)
            }else{OrderDetailsQuery.builder() }
                            .id(paymentId)
                            .coupon_ids(coupons)
                            .build()
        }
        // Stored so that cancelRequest and the next loadOrderInfo call can cancel it. Both
        // callbacks hide the spinner only if it is showing.
        pendingRequest = orderQuery?.requestAuthSuccessFailure({
            isProgressShowing = false
            if (loading.value == true) loading.postOrSet(false)
            // A null courseHighInfo is serialized by Gson as the text "null".
            orderJson.value = Gson().toJson(it?.courseHighInfo())
        }, {
            isProgressShowing = false
            if (loading.value == true) loading.postOrSet(false)
            false
        })?.also { it.bindToLifecycle(this) }
    }

}
