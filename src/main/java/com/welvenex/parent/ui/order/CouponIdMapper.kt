/*
 * Function object returning an order-details coupon's coupon ID converted with toString.
 */
package com.welvenex.parent.ui.order

import auth.OrderDetailsQuery

object CouponIdMapper : (OrderDetailsQuery.Coupon) -> String {
    override fun invoke(item: OrderDetailsQuery.Coupon): String {
        return item.couponId().toString()
    }
}
