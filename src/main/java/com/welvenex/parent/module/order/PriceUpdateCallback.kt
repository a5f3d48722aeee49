/*
 * Handles a computed-price result by first storing it on the activity, then asking the activity to
 * render payment with the captured group, bindings, plan detail, layout and flag. The counter's
 * value is read when the result arrives, not when the callback is built.
 */
package com.welvenex.parent.module.order

import android.widget.LinearLayout

import app.databinding.SettingsBinding

import auth.OrderInfoQuery

import kotlin.jvm.internal.Ref

class PriceUpdateCallback(
    private val group: InstallmentPlanGroup,
    private val settings: SettingsBinding,
    private val detail: OrderInfoQuery.PlanDetail,
    private val layout: LinearLayout,
    private val counter: Ref.IntRef,
    private val activity: OrderDetailsActivity,
    private val flag: Boolean
) : (OrderInfoQuery.Computed_price?, Boolean) -> Unit {
    override fun invoke(computedPrice: OrderInfoQuery.Computed_price?, ignored: Boolean) = onPriceResult(computedPrice, ignored)

    private fun onPriceResult(computedPrice: OrderInfoQuery.Computed_price?, ignored: Boolean) {
        activity.computedPrice = computedPrice

        // A missing price or a missing order id both fall back to "-1".
        val orderId = computedPrice?.order_id() ?: "-1"

        activity.renderPaymentFor(group, computedPrice, settings, detail, layout, counter.element, flag, orderId)
    }
}
