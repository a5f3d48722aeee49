/*
 * List item for grouped coupons: one constructor wraps a single coupon, the other builds a header
 * row with a title.
 */
package com.welvenex.parent.data

import auth.CouponListQuery

import com.chad.library.adapter.base.entity.SectionEntity

class SectionCoupon : SectionEntity<CouponListQuery.CouponList> {
    constructor(couponList: CouponListQuery.CouponList) : super(couponList) {}
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header) {}
}
