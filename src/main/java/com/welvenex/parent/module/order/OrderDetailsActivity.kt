package com.welvenex.parent.module.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.SettingsBinding
import app.lifecycle.ToastUtils
import app.time.newIntent
import auth.OrderInfoQuery
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.order.OrderDetailActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Details of an order from the order lists: extra "orderInfo" (OrderInfoQuery.Orderinfo as JSON)
 * and "from" (the list filter). Each detail shows its installment plans; the chosen plan is paid
 * on OrderPaymentActivity. Details given as a course ("info") open the course order screen.
 */
class OrderDetailsActivity : RiseActivity() {
    var commentJson: JSONObject? = null
    var computedPrice: OrderInfoQuery.Computed_price? = null
    val planDetails = HashMap<String, OrderInfoQuery.PlanDetail>()
    private var orderInfo: OrderInfoQuery.Orderinfo? = null

    override fun initLayout() {
        setContentView(R.layout.activity_order_details)
    }

    override fun initBundle(extras: Bundle?) {
        intent.getStringExtra("info")?.let {
            startActivity(newIntent(this, OrderDetailActivity::class.java, arrayOf("info" to it)), null)
            finish()
            return
        }
        val info = Gson().fromJson(intent.getStringExtra("orderInfo"), OrderInfoQuery.Orderinfo::class.java)
        if (info == null) {
            ToastUtils.showLong("未查询到订单信息")
            finish()
            return
        }
        orderInfo = info
        findViewById<TextView>(R.id.text_child_name).text = info.child_name()
        val layout = findViewById<LinearLayout>(R.id.layout_plans)
        info.detail()?.forEach { detail ->
            val plan = detail.planDetail() ?: return@forEach
            planDetails[plan._id() ?: ""] = plan
            commentJson = try {
                plan.comment()?.let { JSONObject(it) }
            } catch (e: JSONException) {
                null
            }
            layout.addView(TextView(this).apply { text = plan.order_title() })
            if (plan.comment_time() != null) {
                layout.addView(TextView(this).apply {
                    id = R.id.text_schedule_reserved
                    text = "预约上课时间"
                    setOnClickListener(CommentClickHandler(plan, this@OrderDetailsActivity, false))
                })
            }
            val group = InstallmentPlanGroup(this)
            layout.addView(group)
            group.setOnSelectedChangeListener { price, _ ->
                computedPrice = price
                showPrice(price)
            }
            group.bindPlans(plan.computed_price() ?: emptyList(), false, intent.getStringExtra("from") == "TOBEPAID", false)
        }
    }

    override fun afterCreate() {
        findViewById<TextView>(R.id.btn_back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.btn_pay).setOnClickListener {
            val price = computedPrice ?: return@setOnClickListener
            startActivity(newIntent(this, OrderPaymentActivity::class.java, arrayOf(
                "id" to price.order_id(),
                "orderInfo" to Gson().toJson(orderInfo),
                "orderComputedPrice" to Gson().toJson(price))), null)
        }
    }

    /** The plan [price] chosen in [group] of [detail]: shows its amount and whether it can be paid. */
    fun renderPaymentFor(
        group: InstallmentPlanGroup, price: OrderInfoQuery.Computed_price?, settings: SettingsBinding,
        detail: OrderInfoQuery.PlanDetail, layout: LinearLayout, index: Int, flag: Boolean, orderId: String
    ) = showPrice(price)

    private fun showPrice(price: OrderInfoQuery.Computed_price?) {
        findViewById<TextView>(R.id.text_amount).text = "¥${price?.payableAmt() ?: "0"}"
        findViewById<TextView>(R.id.btn_pay).isEnabled = price?.is_pay() == true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2021 && resultCode == Activity.RESULT_OK) {
            commentJson = data?.getStringExtra("comment")?.let { JSONObject(it) }
        }
    }
}
