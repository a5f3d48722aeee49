/*
 * Holds the state of a course-order screen and loads the order details of a chosen course.
 * selectItem hands the course to loadCourse, which cancels any earlier request and builds an
 * OrderDetailsQuery from the course flag. It then starts the request, bound to this view model's
 * lifecycle. On success the details are published twice: raw in courseInfo, and converted back to
 * the list-item shape in item. A one-second delayed runnable, shared through a local flag, decides
 * whether the loading indicator appears at all.
 */
package app.switchmap.order

import android.os.Handler
import androidx.core.os.HandlerCompat
import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.postOrSet
import auth.NormalCourseListQuery
import auth.OrderDetailsQuery
import auth.type.FlagEnum
import com.welvenex.parent.R
import com.welvenex.parent.room.entity.ChildInfo

class CourseOrderViewModel : BaseViewModel2() {
    val selectedChildIndex = MutableLiveData<Int>()
    val tabItems = MutableLiveData<List<CountTabLayout.Item>>()
    val treeJsonString = MutableLiveData<String>()
    val courseInfo = MutableLiveData<OrderDetailsQuery.CourseHighInfo>()
    val item = MutableLiveData<NormalCourseListQuery.Item>()
    val firstPageOrders = MutableLiveData<List<NormalOrderInfoCard.ItemData>>()
    /**
     * Set true only by the delayed runnable in loadCourse; either request callback sets it back to
     * false, and only when it is true.
     */
    val loading = createLiveData<Boolean>()
    /**
     * Each entry pairs a numeric code with the label string of its tab.
     */
    var tabs = listOf(
        1 to UserPrefs.getStringById(R.string.text_aqdd_order_status),
        3 to UserPrefs.getStringById(R.string.order_tab_paid),
        2 to UserPrefs.getStringById(R.string.order_tab_closed),
        6 to UserPrefs.getStringById(R.string.order_tab_refund)
    )
    val selectedTabIndex = MutableLiveData<Int>()
    val openRefundDialogEvent = SingleLiveEvent<NormalCourseListQuery.Item>()
    val viewTreeEvent = SingleLiveEvent<NormalCourseListQuery.Item>()
    /**
     * Kept so that the next loadCourse call can cancel a request that is still running before it
     * starts a new one.
     */
    private var currentRequest: com.apollographql.apollo.ApolloCall<*>? = null
    /**
     * The query most recently built by loadCourse; it stays set even if that request fails.
     */
    var lastQuery: OrderDetailsQuery? = null
    /**
     * Read by loadCourse for higher-grade courses; when it is null, the query is sent with a null
     * child id.
     */
    var children: List<ChildInfo>? = null
    /**
     * Bound to the looper of the thread that builds the view model; it runs the delayed loading
     * check.
     */
    private val handler = Handler()

    fun loadCourse(item: NormalCourseListQuery.Item) {
        // Captured by the delayed runnable and by both callbacks. A reply at 300 ms sets it false
        // before the 1000 ms check, so loading never turns on. A reply at 1500 ms comes after
        // loading was set true and clears it.
        var showLoading = true
        currentRequest?.cancel()
        // The same literal is used as the token below, so this drops a pending check left by a
        // previous call.
        handler.removeCallbacksAndMessages("delayLoading")
        // Only show the loading indicator if the request takes longer than a second
        HandlerCompat.postDelayed(handler, {
            if (showLoading) loading.postOrSet(true)
        }, "delayLoading", 1000L)
        // Higher-grade flags query by the selected child and class type, and other flags query by
        // course id. With selectedChildIndex unset, index 0 is used, so children [A, B] send A's
        // id as an Int.
        lastQuery = when (item.flag()) {
            FlagEnum.HIGHERGRADE, FlagEnum.HIGHERGRADE_DIVIDE -> {
                OrderDetailsQuery.builder()
                    .child_id(children?.get(selectedChildIndex.value ?: 0)?.id?.toInt())
                    .classTypeId(item.id())
                    .build()
            }
            else -> {
                OrderDetailsQuery.builder()
                    .id(item.id())
                    .build()
            }
        }
        currentRequest = lastQuery?.let {
            requestAuthSuccessFailure(it, { data ->
                showLoading = false
                // Checked first so that a reply arriving before the delayed check does not post a
                // needless false.
                if (loading.value == true) loading.postOrSet(false)
                // Rebuilds the list-item form from the details so that observers of item receive
                // the same type the list supplies.
                this@CourseOrderViewModel.item.value = convertCourseInfo(data?.courseHighInfo())
                this@CourseOrderViewModel.courseInfo.value = data?.courseHighInfo()
            }, { err ->
                showLoading = false
                if (loading.value == true) loading.postOrSet(false)
                // Returns false after clearing loading; requestAuthSuccessFailure decides what
                // that result means.
                false
            })?.also { call -> call.bindToLifecycle(this) }
        }
    }

    fun onChildSelected(index: Int) {
    }

    /** The list row whose button was pressed last. */
    var selectedPosition = -1

    fun selectPosition(position: Int) {
        selectedPosition = position
    }

    /** Loads the order details of the chosen course. */
    fun selectItem(item: NormalCourseListQuery.Item?) {
        // A null item starts no request and leaves the current state as it is.
        item?.let { loadCourse(it) }
    }

    private fun convertCourseInfo(item: OrderDetailsQuery.CourseHighInfo?): NormalCourseListQuery.Item? {
        // Null details give a null item. Otherwise each listed field is copied across, and every
        // computed_price entry is rebuilt as the list query's type, with a null list staying null.
        if (item == null) return null
        return NormalCourseListQuery.Item.builder()
            .flag(item.flag())
            .id(item.id())
            .__typename(item.__typename())
            .order_title(item.order_title())
            .is_new_apply(item.is_new_apply())
            .stage_name(item.stage_name())
            .age_group(item.age_group())
            .sumTotalAmt(item.sumTotalAmt())
            .actualAmt(item.actualAmt())
            .sumDiscountAmt(item.sumDiscountAmt())
            .payableAmt(item.payableAmt())
            .serviceCenter(item.serviceCenter())
            .installmentNum(item.installmentNum())
            .installmentNums(item.installmentNums())
            .expirationDate(item.expirationDate())
            .order_status(item.order_status())
            .computed_price(
                item.computed_price()?.map { computedPrice ->
                    NormalCourseListQuery.Computed_price.builder()
                        .__typename(computedPrice.__typename())
                        .is_pay(computedPrice.is_pay())
                        .discountAmt(computedPrice.discountAmt())
                        .installmentNum(computedPrice.installmentNum())
                        .order_status(computedPrice.order_status())
                        .payableAmt(computedPrice.payableAmt())
                        .totalAmt(computedPrice.totalAmt())
                        .build()
                })
            .periods(item.periods())
            .product_type(item.product_type())
            .class_type(item.class_type())
            .centerName(item.centerName())
            .className(item.className())
            .build()
    }
}
