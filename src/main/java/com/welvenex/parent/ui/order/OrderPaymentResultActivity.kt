/*
 * Shows the result of an order payment. initBundle reads the order type, the installment index and
 * a JSON course record from the intent, then renderCourseInfo fills the status header,
 * recommendation card, course rows, payment rows and price breakdown. For type 13 the record is
 * fetched again by "id" and rendered a second time when the query succeeds. courseInfo is state
 * shared with the help and recommendation click handlers set up in afterCreate, so they read
 * whichever record was rendered last.
 */
package com.welvenex.parent.ui.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import auth.OrderDetailsQuery

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.widget.MaterialButton

import app.graphql.requestAuthSuccess
import app.order.list.TipDialogFragment
import app.keyboard.KeyboardHelper

import app.time.formatTime
import app.time.getStatusBarHeight
import app.navigation.ActivityStack
import app.time.newIntent
import app.time.spToPx
import app.lifecycle.ToastUtils
import app.ext.setIntervalClickListener

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class OrderPaymentResultActivity : RiseActivity() {

    /**
     * Index into computed_price() that selects the installment plan whose discount and total are
     * shown; it is 0 when the extra is absent.
     */
    private var installmentNum = 0
    private var courseInfo: OrderDetailsQuery.CourseHighInfo? = null
    /**
     * Order type from the "type" extra; it chooses the return label, the header drawables and time
     * format, and whether back navigation rebuilds the order list.
     */
    private var orderType = 13
    /**
     * Created on the first help tap and reused for every later tap.
     */
    private val tipDialog by lazy { TipDialogFragment() }

    override fun initLayout() {
        setContentView(R.layout.activity_order_pay_result)
    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.setTransparentStatusBar(this, null)
        // Moves the help button down by the status bar height so it sits below the transparent
        // status bar.
        findViewById<View>(R.id.btn_help).layoutParams =
            (findViewById<View>(R.id.btn_help).layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = getStatusBarHeight()
            }
        // Both "info" and "type" are required; if either is missing the screen shows a toast and
        // closes before anything is rendered.
        if (!intent.hasExtra("info") || !intent.hasExtra("type")) {
            ToastUtils.showLong("数据查询失败")
            finish()
        } else {
            orderType = intent.getIntExtra("type", 13)
            installmentNum = intent.getIntExtra("installmentNum", 0)
            // The sell list from the passed JSON is cleared here, so the recommendation card can
            // only be filled from the record that type 13 fetches.
            courseInfo = Gson().fromJson(
                intent.getStringExtra("info"),
                OrderDetailsQuery.CourseHighInfo::class.java
            )?.toBuilder()?.sell(null as List<OrderDetailsQuery.Sell>?)?.build()
            // Gson returns null for a null or empty string, and in that case the first render is
            // skipped.
            courseInfo?.let { renderCourseInfo(it) }
            // Types 12 and 13 get the same return label; every other type, 11 included, gets the
            // second label.
            when (orderType) {
                12 -> {
                    findViewById<MaterialButton>(R.id.btn_return).text = "返回";
                }
                13 -> {
                    findViewById<MaterialButton>(R.id.btn_return).text = "返回";
                    val query = OrderDetailsQuery
                        .builder()
                        .id(intent.getStringExtra("id"))
                        .build()
                    // The fetched record replaces courseInfo, so the click handlers then use its
                    // sell list; if the response has no courseHighInfo, the first render stays on
                    // screen.
                    requestAuthSuccess(query) {
                        it?.courseHighInfo()?.let {
                            courseInfo = it
                            renderCourseInfo(it)
                        }
                    }
                }
                else -> {
                    findViewById<MaterialButton>(R.id.btn_return).text = "返回重新支付";
                }
            }
        }
    }

    override fun afterCreate() {
        findViewById<MaterialButton>(R.id.btn_return).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.btn_help).setOnClickListener {
            // Brand id "4" shows the tip variant; every other value, and a null courseInfo, shows
            // the warning.
            if (courseInfo?.brand_id() == "4") {
                tipDialog.showTip(this)
            } else {
                tipDialog.showWarning(this)
            }
        }
        // Does nothing unless the first sell item has a detail path; when it does, the path opens
        // in the web view with "finishLoading" set.
        findViewById<CardView>(R.id.card_recommend).setIntervalClickListener {
            courseInfo
                ?.sell()
                ?.first()
                ?.cms_detail_path()
                ?.let {
                    startActivity(
                        newIntent(
                            this,
                            WebViewActivity::class.java,
                            arrayOf("url" to it, "finishLoading" to true)
                        ),
                        null
                    )
                }
        }
    }

    /**
     * Writes each field of the record into the views and can run twice, so every row's visibility
     * is set both ways except the recommendation group, which this code only ever makes visible.
     */
    @SuppressLint("SetTextI18n")
    private fun renderCourseInfo(courseInfo: OrderDetailsQuery.CourseHighInfo) {
        // Only types 11, 12 and 13 change the header image, the background and the response time;
        // other types keep the layout defaults.
        when (orderType) {
            11 -> {
                findViewById<ImageView>(R.id.img_status).setImageResource(R.drawable.img_order_bg)
                findViewById<View>(R.id.view_barrier).setBackgroundResource(R.drawable.square_r20_t_f4faff);
                // For type 11 the second argument is the current time already formatted as text,
                // not a pattern as in the branch below.
                findViewById<TextView>(R.id.text_time).text = formatTime(
                    courseInfo.responseTime(),
                    SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.getDefault()).format(System.currentTimeMillis())
                )
            }
            12, 13 -> {
                findViewById<ImageView>(R.id.img_status).setImageResource(R.drawable.img_order_bg2)
                findViewById<View>(R.id.view_barrier).setBackgroundResource(R.drawable.square_r20_t_ffffff);
                findViewById<TextView>(R.id.text_time).text =
                    formatTime(courseInfo.responseTime(), "yyyy年M月d日 HH:mm");
            }
        }
        // 渲染推荐内容
        if (!courseInfo.sell().isNullOrEmpty()) {
            findViewById<Group>(R.id.group_recommend).visibility = View.VISIBLE
            // The emptiness check above guarantees that first() has an element, so the !! passes.
            val sell = courseInfo.sell()?.first()!!
            Glide.with(this)
                .load(sell.cms_content()?.cover_img_url())
                .placeholder(ColorDrawable(Color.parseColor("#FFCECECE")))
                .into(findViewById<ImageView>(R.id.img_recommend))
            findViewById<TextView>(R.id.text_recommend_title).text = sell.order_title()
            // A null periods value leaves the button text null.
            findViewById<MaterialButton>(R.id.text_recommend_course).text = sell.periods()?.let {
                "${it}课时"
            }
            // The span covers index 0 to 1, which is just the currency sign: for "¥ 1999" only "¥"
            // is drawn at 16sp and the amount keeps the view's own size.
            val ssbPrice = SpannableString("¥ ${sell.sumTotalAmt()}")
            ssbPrice.setSpan(
                AbsoluteSizeSpan(spToPx(16)),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.text_recommend_price).text = ssbPrice
        }
        // 渲染课程信息
        findViewById<TextView>(R.id.text_student).text = courseInfo.child_name()
        if (courseInfo.brand_id() == "4") {
            findViewById<TextView>(R.id.text_order_title).text = courseInfo.swimmingTitle()
        } else {
            findViewById<TextView>(R.id.text_order_title).text = courseInfo.order_title()
        }
        findViewById<TextView>(R.id.text_contract).text = courseInfo.contractCode()
        // 渲染支付信息
        findViewById<TextView>(R.id.text_order_number).text = courseInfo.orderSn()
        findViewById<TextView>(R.id.text_serial_number).text = courseInfo.nowPayOrderNo()
        findViewById<TextView>(R.id.text_pay_method).text = courseInfo.paytype()
        findViewById<TextView>(R.id.text_time_create).text = formatTime(
            courseInfo.created_at(), "yyyy.MM.dd HH:mm:ss"
        )
        findViewById<TextView>(R.id.text_time_payment).text = formatTime(
            courseInfo.payTime(), "yyyy.MM.dd HH:mm:ss"
        )
        // Each optional row is hidden when its source value is null or blank; for example, an
        // empty paytype hides the payment method row.
        findViewById<LinearLayout>(R.id.lin_pay_method).visibility =
            if (courseInfo.paytype().isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        findViewById<LinearLayout>(R.id.lin_serial).visibility =
            if (courseInfo.nowPayOrderNo().isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        findViewById<LinearLayout>(R.id.lin_payment).visibility =
            if (courseInfo.payTime().isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // True only when the selected plan's discount is greater than zero. "5.00" compares as 1
        // and shows the breakdown, "0" compares as 0, and a null plan or null discount gives null,
        // which is not 1.
        val flag =
            (courseInfo.computed_price()
                ?.get(installmentNum)
                ?.discountAmt()
                ?.toBigDecimal()
                ?.compareTo(BigDecimal.valueOf(0)) == 1)
        val plan = courseInfo.computed_price()?.get(installmentNum)
        if (flag) {
            findViewById<LinearLayout>(R.id.lin_original).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lin_discount).visibility = View.VISIBLE
            findViewById<View>(R.id.line_original).visibility = View.VISIBLE
            findViewById<View>(R.id.line_discount).visibility = View.VISIBLE
            // OR-ing the flag keeps the existing paint flags and adds strikethrough to the
            // original amount.
            findViewById<TextView>(R.id.text_amount_original).paintFlags =
                findViewById<TextView>(R.id.text_amount_original).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            findViewById<TextView>(R.id.text_amount_original).text = "¥${plan?.totalAmt()}"
            findViewById<TextView>(R.id.text_amount_discount).text = "-¥${plan?.discountAmt()}"
            // In both branches the paid amount comes from actualAmt on the record, not from the
            // selected plan.
            findViewById<TextView>(R.id.text_amount).text = "¥${courseInfo.actualAmt()}"
        } else {
            findViewById<LinearLayout>(R.id.lin_original).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_discount).visibility = View.GONE
            findViewById<View>(R.id.line_original).visibility = View.GONE
            findViewById<View>(R.id.line_discount).visibility = View.GONE
            findViewById<TextView>(R.id.text_amount).text = "¥${courseInfo.actualAmt()}"
        }
    }

    override fun onBackPressed() {
        // Finishes any open payment and detail screens and opens the order list at position 1
        // before super closes this screen, so back lands on the list.
        if (orderType == 13) {
            ActivityStack.finishAllOfTypes(
                OrderPaymentActivity::class,
                OrderDetailsActivity::class
            )
            startActivity(
                newIntent(this, OrderListActivity::class.java, arrayOf("position" to 1)),
                null
            )
        }
        super.onBackPressed()
    }
}
