package com.welvenex.parent.ui.order

import app.order.list.CouponSelectViewModel
import auth.OrderDetailsQuery

// The accessor forms CouponActivity calls.
fun CouponSelectViewModel.getFilterType() = filterType
fun CouponSelectViewModel.getCouponList() = couponList
fun CouponSelectViewModel.getSectionCoupons() = sectionCoupons
fun CouponSelectViewModel.getMessageCode() = messageCode
fun CouponSelectViewModel.getLoading() = loading
fun CouponSelectViewModel.getOrderJson() = orderJson
fun CouponSelectViewModel.getBrandNames() = brandNames
fun CouponSelectViewModel.getFinishEvent() = finishEvent
fun CouponSelectViewModel.setOrderDetail(detail: OrderDetailsQuery.CourseHighInfo) {
    orderDetail = detail
}

fun CouponBrandAdapter.setListener(listener: (Int, String?) -> Unit) = setOnBrandSelectListener(listener)
fun CouponBrandAdapter.setSelectedPosition(position: Int) {
    selectedPosition = position
}

/** The image defaults of the order cards' child avatars: a circle crop. */
fun <T> com.bumptech.glide.RequestBuilder<T>.applyDefaults(): com.bumptech.glide.RequestBuilder<T> = circleCrop()
