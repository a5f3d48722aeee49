package com.welvenex.parent.ui.order

import auth.OrderDetailsQuery

internal object CouponIdMapper : (OrderDetailsQuery.Coupon) -> String {
    override fun invoke(coupon: OrderDetailsQuery.Coupon): String {
        return coupon.couponId().toString()
    }
}
