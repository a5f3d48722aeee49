/*
 * Formats a coupon's id as a string through string interpolation.
 */
package com.welvenex.parent.module.order

import auth.OrderInfoQuery

object CouponIdToString : (OrderInfoQuery.Use_couponId) -> String {
    override fun invoke(id: OrderInfoQuery.Use_couponId) = "${id.couponId()}"
}
