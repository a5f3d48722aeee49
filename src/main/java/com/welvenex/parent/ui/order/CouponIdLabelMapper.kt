/*
 * Function object turning an order-details coupon into its coupon ID as text.
 */
package com.welvenex.parent.ui.order

import auth.OrderDetailsQuery

object CouponIdLabelMapper : (OrderDetailsQuery.Coupon) -> String {
    override fun invoke(item: OrderDetailsQuery.Coupon): String {
        return item.couponId().toString()
    }
}
