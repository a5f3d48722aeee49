/*
 * Opens the payment notice screen when the span is clicked, and draws the link in the accent
 * colour on a tinted background. On click it reads the order status from the activity's
 * computedPrice. It passes the pair's second element as the notice URL and starts the screen with
 * request code 2020.
 */
package com.welvenex.parent.module.order

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import app.common.UserPrefs
import app.time.newIntent

import auth.type.OrderStatusEnum

import com.welvenex.parent.R
import com.welvenex.parent.ui.order.OrderPaymentNoticeActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlin.jvm.internal.Ref

// 付款须知链接行
class PaymentNoticeSpan(
    private val pair: Pair<String, String>,
    private val activity: OrderDetailsActivity,
    sb: SpannableStringBuilder,
    sPayNoticeRange: Ref.IntRef
) : ClickableSpan() {

    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        val status = activity.computedPrice?.order_status()
        // Only PAYSUCCESS and OFFPAYSUCCESS count as paid; a null price or status sends "return"
        // as true.
        val allowMake = status == OrderStatusEnum.PAYSUCCESS || status == OrderStatusEnum.OFFPAYSUCCESS

        activity.startActivityForResult(
            newIntent(
                activity, OrderPaymentNoticeActivity::class.java,
                "return" to !allowMake,
                "notice_url" to pair.second
            ), 2020, null
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super runs first, so its default link styling applies and the colours set below then
        // replace it.
        super.updateDrawState(ds)
        ds.bgColor = Color.parseColor("#F2E9E2FD")
        ds.color = UserPrefs.getColor(R.color.rise_textColorAccent)
    }
}
