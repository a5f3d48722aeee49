/*
 * Shows the result of an order payment, picking success or failure UI from the "type" extra, and
 * on success fetches one recommended course to show as a card. initBundle reads the intent extras,
 * seeds the shared trackParams object and starts the recommendation request. Tracked clicks in
 * afterCreate add a button_name and send that same object, so keys put earlier, such as the
 * recommended course name, travel with later events. On success, back navigation clears the
 * payment and detail screens and opens the order list.
 */
package com.welvenex.parent.module.order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ImageLoader
import app.databinding.ActivityOrderPaymentResultBinding
import app.ext.setIntervalClickListener
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccess
import app.navigation.ActivityStack
import app.statistics.SensorsTracker
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.time.newIntent
import app.time.spToPx
import app.keyboard.KeyboardHelper
import auth.OrderInfoQuery
import auth.OrderPayedRecommendQuery
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.WebViewActivity
import org.json.JSONObject

class OrderPaymentResultActivity : RiseActivity() {
    private var orderId: String? = null
    private var orderTitle: String? = null

    private var detailUrl: String? = null

    // 12: 支付成功; 其他: 支付失败
    private var orderType = 11

    /**
     * Shared by the recommendation callback and every tracked click; a repeated key such as
     * button_name is overwritten, not appended.
     */
    private val trackParams = JSONObject()

    private lateinit var binding: ActivityOrderPaymentResultBinding

    override fun initLayout() {
        binding = ActivityOrderPaymentResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.setTranslucentStatusBar(this, null)
        // The status bar is made translucent in the line above, so content draws under it; the top
        // margin keeps the back button below the bar.
        binding.btnBack.layoutParams =
            (binding.btnBack.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topMargin = getStatusBarHeight()
            }

        orderId = intent.getStringExtra("orderId")
        orderTitle = intent.getStringExtra("orderTitle")
        // A missing "type" extra counts as 12, which is success; any other value shows the failure
        // UI.
        orderType = intent.getIntExtra("type", 12)

        trackParams.put("order_id", orderId)
        trackParams.put("lesson_name", orderTitle)

        if (orderType == 12) {
            // 支付成功
            binding.textTitle.text = "支付成功"
            binding.textStatus.text = "支付成功!"
            binding.imageTwo.setImageResource(R.drawable.icon_detail_pay_success)
            binding.btnRetry.visibility = View.GONE
            binding.btnList.visibility = View.VISIBLE
            binding.btnInfo.visibility = View.VISIBLE
        } else {
            // 支付失败
            binding.textTitle.text = "支付失败"
            binding.textStatus.text = "支付失败!"
            binding.imageTwo.setImageResource(R.drawable.icon_detail_pay_failure)
            binding.btnRetry.visibility = View.VISIBLE
            binding.btnList.visibility = View.GONE
            binding.btnInfo.visibility = View.GONE
        }

        // Stays hidden on failure, on a blank orderId, on a null response or on an empty
        // recommendation list.
        binding.constraintRecommend.visibility = View.GONE
        if (orderType == 12 && !orderId.isNullOrBlank()) {
            val orderPayedRecommendQuery =
                OrderPayedRecommendQuery
                    .builder()
                    .order_id(orderId)
                    .build()
            requestAuthSuccess(query = orderPayedRecommendQuery) {
                // Both early returns leave the card hidden, and detailUrl stays null.
                val orderPayedRecommendRes = it ?: return@requestAuthSuccess
                val orderPayedRecommendDto =
                    orderPayedRecommendRes.orderPayedRecommend()?.firstOrNull() ?: return@requestAuthSuccess
                binding.constraintRecommend.visibility = View.VISIBLE

                ImageLoader
                    .with(this)
                    .load(orderPayedRecommendDto.cms_content()?.cover_img_url())
                    .placeholder(ColorDrawable(Color.parseColor("#FFCECECE")))
                    .transform(RoundedCorners(dpToPxInt(12)))
                    .into(binding.imageOne)
                // Stored in trackParams so every later click event on this screen carries the
                // recommended course name.
                trackParams.put("recommendlesson_name", orderPayedRecommendDto.order_title())
                binding.textRecommendTitle.text = orderPayedRecommendDto.order_title()
                // Set only here, in the same callback that makes the card visible, so the card
                // cannot be clicked before the URL is known.
                detailUrl = orderPayedRecommendDto.cms_detail_path()
                // Example: an amount of 199.5 gives "¥199.5", in which the "¥" and ".5" drop to
                // 11sp while "199" keeps the view's size.
                binding.textRecommendAmount.text =
                    applyAmountSpans("¥${orderPayedRecommendDto.sumTotalAmt()}", 11)

                // A null hour count is shown as "0课时".
                binding.textRecommendCourse.text = "${orderPayedRecommendDto.sumInstallmentHours() ?: 0}课时"

            }.bindToLifecycle(this)
        }
    }

    override fun afterCreate() {
        binding.btnBack.setIntervalClickListener {
            // The event is still tracked after onBackPressed, because the rest of the lambda keeps
            // running while the activity finishes.
            onBackPressed()
            trackParams.put("button_name", "返回")
            SensorsTracker.trackEvent("payment_succeed_page", trackParams)
        }
        binding.btnRetry.setIntervalClickListener {
            onBackPressed()
        }
        binding.btnList.setIntervalClickListener {
            onBackPressed()
            trackParams.put("button_name", "返回订单列表")
            SensorsTracker.trackEvent("payment_succeed_page", trackParams)
        }
        binding.btnInfo.setIntervalClickListener {
            val orderInfoQuery =
                OrderInfoQuery
                    .builder()
                    .id(orderId)
                    .filter("PAID")
                    .build()
            requestAuthSuccess(orderInfoQuery) {
                // Finishing this screen and every OrderPaymentActivity first means back from the
                // details screen does not return into the payment flow.
                finish()
                ActivityStack.finishAllOf(OrderPaymentActivity::class)
                startActivity(
                    newIntent(
                        this,
                        OrderDetailsActivity::class.java,
                        arrayOf(
                            "from" to "PAID",
                            "orderInfo" to Gson().toJson(it?.orderinfo())
                        )
                    ),
                    null
                )
            }.bindToLifecycle(this)
            // Tracked as soon as the button is clicked, without waiting for the order query to
            // return.
            trackParams.put("button_name", "查看订单详情")
            SensorsTracker.trackEvent("payment_succeed_page", trackParams)
        }
        binding.constraintRecommend.setIntervalClickListener {
            startActivity(newIntent(this, WebViewActivity::class.java, arrayOf("url" to detailUrl)), null)
            trackParams.put("button_name", "推荐课程")
            SensorsTracker.trackEvent("payment_succeed_page", trackParams)
        }
    }

    override fun onBackPressed() {
        // Only on success does back reset the stack to the order list, opened with position 1; on
        // failure it simply returns to the previous screen.
        if (orderType == 12) {
            ActivityStack.finishAllOfTypes(OrderPaymentActivity::class, OrderDetailsActivity::class)
            startActivity(newIntent(this, OrderListActivity::class.java, arrayOf("position" to 1)), null)
        }
        super.onBackPressed()
    }

    // Shrinks the currency sign, the minus sign and the decimal part to the given text size
    private fun applyAmountSpans(sequence: CharSequence?, textSize: Int): SpannableString {
        // Only the first "¥" and the first "-" are shrunk, and every character from the first "."
        // to the end. Example: "¥-12.50" spans index 0, index 1, and indices 4 to 7. A null input
        // produces no spans.
        val string = SpannableString(sequence)
        if (sequence != null && sequence.contains("¥")) {
            val index = sequence.indexOf("¥")
            string.setSpan(AbsoluteSizeSpan(spToPx(textSize)), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (sequence != null && sequence.contains("-")) {
            val index = sequence.indexOf("-")
            string.setSpan(AbsoluteSizeSpan(spToPx(textSize)), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (sequence != null && sequence.contains(".")) {
            val index = sequence.indexOf(".")
            string.setSpan(AbsoluteSizeSpan(spToPx(textSize)), index, sequence.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return string
    }
}
