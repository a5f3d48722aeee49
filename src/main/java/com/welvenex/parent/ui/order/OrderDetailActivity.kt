/*
 * Shows one course order passed in as JSON and lets the parent go on to pay for it. initBundle
 * parses the "info" extra into courseInfo, and bindCourseInfo picks the offline or online detail
 * layout by the order flag, inflates it once and fills it. The online path wires the agreement
 * checkbox, payment plan group and coupon rows to updatePayButton, which recomputes the pay button
 * state and the summed amount. State shared between these steps is courseInfo, the schedule
 * comment JSON and the agreement time string. The coupon, notice and schedule screens report back
 * through onActivityResult, which updates that state and then rebinds or refreshes the pay button.
 */
package com.welvenex.parent.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.gridlayout.widget.GridLayout

import auth.CheckOrderMutation
import auth.OrderDetailsQuery
import auth.SaveOrderMutation
import auth.type.FlagEnum
import auth.type.OrderInvoiceStatusEnum
import auth.type.OrderStatusEnum

import com.google.gson.Gson
import com.netease.nim.uikit.R as UiR
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.invoice.InvoiceActivity
import com.welvenex.parent.widget.OrderPaymentPlanGroup

import app.common.UserPrefs
import app.graphql.requestAuthSuccessFailure
import app.order.list.LoadingDialog
import app.order.list.TipDialogFragment
import app.statistics.BehaviorTracker
import app.time.LogUtils
import app.time.dpToPxInt
import app.time.getNowTimeString
import app.time.getStatusBarHeight
import app.time.newIntent
import app.time.spToPx
import app.lifecycle.ToastUtils
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.keyboard.KeyboardHelper

import java.math.BigDecimal

import org.json.JSONException
import org.json.JSONObject

/** @brief 订单详情页面 */
class OrderDetailActivity : RiseActivity() {

    /**
     * Guards the one-time inflation of the offline or online detail layout into constraint_detail,
     * so rebinding after a coupon result reuses the existing views instead of adding a second
     * copy.
     */
    private var layoutInflated = false
    /**
     * Order being shown: set from the "info" extra in initBundle, replaced by the coupon screen's
     * result, and read by every binding, pay-button and submit path below.
     */
    private var courseInfo: OrderDetailsQuery.CourseHighInfo? = null
    /**
     * Both dialogs are created on first use and then reused for every tip, message and loading
     * display on this screen.
     */
    private val tipDialog by lazy { TipDialogFragment() }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    /** 绑定课程订单数据 */
    private fun bindCourseInfo() {
        // Dispatches on the order flag. The higher-grade and online flags share the online layout,
        // and the offline flags use the offline layout. Any other flag, or a null courseInfo,
        // inflates nothing and leaves only the title set below.
        when (courseInfo?.flag()) {
            FlagEnum.HIGHERGRADE,
            FlagEnum.HIGHERGRADE_DIVIDE -> bindOnlineView()

            FlagEnum.ONLINE,
            FlagEnum.ONLINE_DIVIDE -> {
                bindOnlineView()
                // Online orders start with the agreement ticked. This programmatic change does not
                // pass the isPressed check in the checkbox listener, so no toast appears and no
                // time string is stored.
                findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked = true
            }

            FlagEnum.OFFLINE,
            FlagEnum.OFFLINE_DIVIDE -> bindOfflineView()

            else -> {

            }
        }
        val textViewTitle = findViewById<TextView>(R.id.text_title)
        // When brand_id is "4" the title comes from swimmingTitle; every other brand uses
        // order_title.
        if (courseInfo?.brand_id() == "4") {
            textViewTitle.text = courseInfo?.swimmingTitle()
        } else {
            textViewTitle.text = courseInfo?.order_title()
        }
    }

    /** 绑定课程订单到线下视图 */
    private fun bindOfflineView() {
        // The first bind inflates the offline layout; later binds (after a coupon result) only
        // refill the views already attached.
        if (!layoutInflated) {
            layoutInflated = true
            View.inflate(this, R.layout.layout_order_detail_offline, findViewById(R.id.constraint_detail))
        }

        // Pushes the detail block below the title bar by 50dp plus the status bar height. For
        // example, on a 3x screen with a 72px status bar, that is 150 + 72 = 222px.
        val linearLayoutDetail = findViewById<LinearLayout>(R.id.lin_detail_offline)
        val layoutParamsDetail = linearLayoutDetail.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsDetail.topMargin = 50.dpToPxInt() + getStatusBarHeight()
        linearLayoutDetail.layoutParams = layoutParamsDetail


        when {
            // The discount section label depends only on whether serviceCenter is present: the
            // promotion label when it is non-empty, the campus label otherwise.
            !courseInfo?.serviceCenter().isNullOrEmpty() -> {
                findViewById<TextView>(R.id.text_discount_center_offline).text = "促销优惠"
            }

            else -> {
                findViewById<TextView>(R.id.text_discount_center_offline).text = "校区优惠"
            }
        }

        findViewById<TextView>(R.id.text_student_offline).text = courseInfo?.child_name()
        findViewById<TextView>(R.id.text_center_offline).text = courseInfo?.centerName()
        findViewById<TextView>(R.id.text_class_offline).text = courseInfo?.className()

        // The strikethrough runs from index 1 to the end of the text. For "¥ 1200" (length 6) the
        // span is 1..6, so it covers the space and the amount but not the currency sign.
        val spannableTotalPrice = SpannableString("¥ ${courseInfo?.sumTotalAmt()}")
        val spanTotalPrice = StrikethroughSpan()
        spannableTotalPrice.setSpan(spanTotalPrice, 1, 2 + (courseInfo?.sumTotalAmt()?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.text_totalAmt_offline).text = spannableTotalPrice
        findViewById<TextView>(R.id.text_paidAmt_offline).text = "¥ ${courseInfo?.paidAmt()}"
        // Opens the coupon picker with the whole order as JSON. Request code 2019 brings the
        // updated order back into onActivityResult, which rebinds.
        findViewById<LinearLayout>(R.id.btn_coupon_offline).setIntervalClickListener {
            startActivityForResult(
                this.newIntent(
                    CouponActivity::class.java,
                    "type" to 1,
                    "info" to Gson().toJson(courseInfo)
                ),
                2019
            )
        }
        findViewById<LinearLayout>(R.id.lin_discount_offline).apply {
            // Keeps the first child (the section header) and clears previously added promotion
            // rows, so repeated binds do not stack duplicate rows.
            removeViews(1, this.childCount - 1)
            if (courseInfo?.promotionList().isNullOrEmpty()) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                // Each promotion becomes one grey row: its name is pinned to the left and its
                // discount amount to the right, inside a FrameLayout.
                courseInfo?.promotionList()?.forEach {
                    val frameLayout = FrameLayout(this@OrderDetailActivity).apply {
                        setPadding(38.dpToPxInt(), 0, 20.dpToPxInt(), 0)
                        setBackgroundColor(Color.parseColor("#F9F9F9"))
                    }
                    frameLayout.addView(TextView(this@OrderDetailActivity).apply {
                        textSize = 12f
                        setTextColor(UserPrefs.getColor(R.color.order_discount_text))
                        text = it.onlineName()
                    }, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_VERTICAL
                    ))
                    frameLayout.addView(TextView(this@OrderDetailActivity).apply {
                        textSize = 12f
                        text = it.discountAmt()
                        setTextColor(UserPrefs.getColor(R.color.order_discount_text))
                    }, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.END or Gravity.CENTER_VERTICAL
                    ))
                    // Each row is added at full width with a fixed height of 38dp.
                    this@OrderDetailActivity.findViewById<LinearLayout>(R.id.lin_discount_offline).addView(frameLayout,
                        ViewGroup.LayoutParams.MATCH_PARENT,38.dpToPxInt())
                }
            }
        }

        findViewById<LinearLayout>(R.id.lin_coupon_offline).apply {
            removeViews(1, this.childCount - 1)
            // isNullOrEmpty returns true for an empty list, and the safe call returns null for a
            // missing list; "!= false" treats both as "no coupon selected". For example, null
            // gives null, which is not false, so this branch is taken.
            if (courseInfo?.coupon()?.isNullOrEmpty() != false) {
                this@OrderDetailActivity.findViewById<View>(R.id.line_coupon_offline).visibility = View.VISIBLE
                this@OrderDetailActivity.findViewById<TextView>(R.id.text_coupon_offline).apply {
                    // With nothing selected, the row shows how many coupons are available, using 0
                    // when couponNum is null, in grey with a grey arrow.
                    text = "${courseInfo?.couponNum() ?: 0}张可用"
                    setTextColor(UserPrefs.getColor(UiR.color.color_cdcdcd))
                    val drawable =
                        ContextCompat.getDrawable(this@OrderDetailActivity, R.drawable.ic_order_arrow_gray)
                    drawable?.setBounds(0, 0, 16.dpToPxInt(), 16.dpToPxInt())
                    setCompoundDrawables(null, null, drawable, null)
                }
                // On the offline layout the coupon button stays enabled in both branches, so
                // coupons can always be changed here.
                this@OrderDetailActivity.findViewById<LinearLayout>(R.id.btn_coupon_offline).isEnabled =
                    true
            } else {
                this@OrderDetailActivity.findViewById<View>(R.id.line_coupon_offline).visibility = View.GONE
                this@OrderDetailActivity.findViewById<TextView>(R.id.text_coupon_offline).apply {
                    // With coupons selected, the row shows the selected count in the highlight
                    // colour, hides the divider line and lists each coupon below.
                    text = "${courseInfo?.coupon()?.size.toString()}张已选"
                    setTextColor(UserPrefs.getColor(R.color.order_coupon_selected_text))
                    val drawable = ContextCompat.getDrawable(
                        this@OrderDetailActivity,
                        R.drawable.ic_order_arrow_orange
                    )
                    drawable?.setBounds(0, 0, 16.dpToPxInt(), 16.dpToPxInt())
                    setCompoundDrawables(null, null, drawable, null)
                }
                this@OrderDetailActivity.findViewById<LinearLayout>(R.id.btn_coupon_offline).isEnabled =
                    true
                courseInfo?.coupon()?.forEach {
                    val frameLayout = FrameLayout(this@OrderDetailActivity).apply {
                        setPadding(38.dpToPxInt(), 0, 20.dpToPxInt(), 0)
                        setBackgroundColor(Color.parseColor("#F9F9F9"))
                    }
                    frameLayout.addView(TextView(this@OrderDetailActivity).apply {
                        textSize = 12f
                        setTextColor(UserPrefs.getColor(R.color.order_discount_text))
                        text = it.couponName()
                    }, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_VERTICAL
                    ))
                    frameLayout.addView(TextView(this@OrderDetailActivity).apply {
                        textSize = 12f
                        setTextColor(UserPrefs.getColor(R.color.order_discount_text))
                        // A discountType of 1 shows a fixed deduction such as "-¥20"; every other
                        // value shows the discountRatio followed by the discount suffix.
                        when (it.discountType()) {
                            1 -> {
                                text = "-¥${it.discountAmt()}"
                            }

                            else -> {
                                text = "${it.discountRatio().toString()}折"
                            }
                        }
                    }, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.END or Gravity.CENTER_VERTICAL
                    ))
                    this@OrderDetailActivity.findViewById<LinearLayout>(R.id.lin_coupon_offline).addView(
                        frameLayout,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        38.dpToPxInt()
                    )
                }
            }
        }


        // Shows the summed discount as a negative amount.
        findViewById<TextView>(R.id.text_discountAmt_offline).text =
            "-¥ ${courseInfo?.sumDiscountAmt()}"


        // The payable amount comes from the first payment plan entry only. The 16sp size span
        // covers index 0..1, enlarging just the currency sign.
        val spannableActualAmtPrice =
            SpannableString("¥ ${courseInfo?.computed_price()?.firstOrNull()?.payableAmt()}")
        val spanActualAmtPrice = AbsoluteSizeSpan(16.spToPx())
        spannableActualAmtPrice.setSpan(spanActualAmtPrice, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.text_actualAmt_offline).text = spannableActualAmtPrice
        findViewById<TextView>(R.id.text_contract_offline).text = courseInfo?.contractCode()


        // The same payable text is repeated in the bottom pay bar.
        val spannableAmountPrice = SpannableString("¥ ${courseInfo?.computed_price()?.firstOrNull()?.payableAmt()}")
        val spanAmountPrice = AbsoluteSizeSpan(16.spToPx())
        spannableAmountPrice.setSpan(spanAmountPrice, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.text_amount).text = spannableAmountPrice
        // Offline payment is enabled only when the first plan entry reports is_pay true.
        // updatePayButton has no offline branch that changes this, so the enabled state comes from
        // here alone.
        findViewById<LinearLayout>(R.id.btn_pay).isEnabled = courseInfo?.computed_price()?.firstOrNull()?.is_pay() == true
    }


    /**
     * Holds the time string captured when the user ticks the agreement by hand; it is sent with
     * trackAgreement after a successful save.
     */
    private var userId: String? = null
    /** 绑定课程订单到线上视图 */
    private fun bindOnlineView() {
        // Inflates the online layout once, in the same way as the offline path.
        if (!layoutInflated) {
            layoutInflated = true
            View.inflate(this, R.layout.layout_order_detail_online, findViewById(R.id.constraint_detail))
        }

        val linearLayoutDetail = findViewById<LinearLayout>(R.id.lin_detail_online)
        val layoutParamsDetail = linearLayoutDetail.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsDetail.topMargin= 50.dpToPxInt() + getStatusBarHeight()
        linearLayoutDetail.layoutParams = layoutParamsDetail


        findViewById<TextView>(R.id.text_student_online).text = courseInfo?.child_name()
        // serviceCenter takes priority over centerName, and each sets its own label pair. When
        // both are empty, the center row and its divider are hidden.
        when {
           !courseInfo?.serviceCenter().isNullOrEmpty() -> {
               findViewById<LinearLayout>(R.id.lin_center).visibility = View.VISIBLE
               findViewById<View>(R.id.line_center).visibility = View.VISIBLE
               findViewById<TextView>(R.id.text_center_label_online).text = "服务中心"
               findViewById<TextView>(R.id.text_discount_center).text = "促销优惠"
               findViewById<TextView>(R.id.text_center_online).text = courseInfo?.serviceCenter()
           }

            !courseInfo?.centerName().isNullOrEmpty() -> {
                findViewById<LinearLayout>(R.id.lin_center).visibility = View.VISIBLE
                findViewById<View>(R.id.line_center).visibility = View.VISIBLE
                findViewById<TextView>(R.id.text_center_label_online).text = "校区"
                findViewById<TextView>(R.id.text_discount_center).text = "校区优惠"
                findViewById<TextView>(R.id.text_center_online).text = courseInfo?.centerName()

            }

            else -> {
                findViewById<LinearLayout>(R.id.lin_center).visibility = View.GONE
                findViewById<View>(R.id.line_center).visibility = View.GONE
            }
        }


        // For brand_id "4", the course-count row is swapped for the date and standard rows. The
        // standard row reuses order_title, because the page title came from swimmingTitle in
        // bindCourseInfo.
        if (courseInfo?.brand_id() == "4") {
            findViewById<LinearLayout>(R.id.lin_course_count).visibility = View.GONE
            findViewById<View>(R.id.line_course_count).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_swimming_date).visibility = View.VISIBLE
            findViewById<View>(R.id.line_swimming_date).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lin_swimming_standard).visibility = View.VISIBLE
            findViewById<View>(R.id.line_swimming_standard).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_swimming_date).text = courseInfo?.swimmingCampperiod()
            findViewById<TextView>(R.id.text_swimming_standard).text = courseInfo?.order_title()
        } else {
            findViewById<LinearLayout>(R.id.lin_course_count).visibility = View.VISIBLE
            findViewById<View>(R.id.line_course_count).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lin_swimming_date).visibility = View.GONE
            findViewById<View>(R.id.line_swimming_date).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_swimming_standard).visibility = View.GONE
            findViewById<View>(R.id.line_swimming_standard).visibility = View.GONE
            findViewById<TextView>(R.id.text_course_count_online).text =
                courseInfo?.periods()?.let { "${it}课时" }
        }

        // Tapping the payment plan group shows the installment plan explanation dialog.
        findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).setClickListener {
            tipDialog.showInstallmentPlan(this@OrderDetailActivity)
        }
        // The group is filled with the full computed_price list. Its selectedPositions index into
        // this same list in updatePayButton and in the pay handlers.
        findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).setPaymentPlanData(courseInfo?.computed_price())
        // The agreement link opens the notice page with the notice URL and a flag for brand "4". A
        // RESULT_OK under request code 2020 ticks the checkbox in onActivityResult.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                startActivityForResult(
                    this@OrderDetailActivity.newIntent(
                        OrderPaymentNoticeActivity::class.java,
                        "notice_url" to courseInfo?.notice_url(),
                        "swimming" to (courseInfo?.brand_id() == "4")
                    ),
                    2020
                )
            }

            // Keeps the default link styling, then overrides the background and text colours of
            // the linked part.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.bgColor = UserPrefs.getColor(UiR.color.color_f8f8f8)
                ds.color = UserPrefs.getColor(R.color.order_link_text)
            }
        }

        // The span ranges cover the bracketed title, counting from index 0. In the first text,
        // 本人已阅读 fills 0..4, 《 is at 5 and 》 at 14, so 5..15 ends just after 》. In the second, 》
        // sits at 12, so 5..13 covers 《示例入学须知》 and leaves the rest plain.
        val spannableString :SpannableString = if (courseInfo?.brand_id() == "4"){
            SpannableString("本人已阅读《示例研学服务协议》")
            .apply {
            this.setSpan(
                clickableSpan, 5, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }} else {
            SpannableString("本人已阅读《示例入学须知》，已充分了解入学相关内容。")
            .apply {
                this.setSpan(
                    clickableSpan, 5, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        findViewById<TextView>(R.id.text_agreement).let {
            it.text = spannableString
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            it.movementMethod = LinkMovementMethod.getInstance()
        }


        // The isPressed check limits this handler to taps by the user. Programmatic isChecked
        // changes (bindCourseInfo, the 2020 result) skip the toast and the time capture.
        findViewById<AppCompatCheckBox>(R.id.check_agreement)?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                updatePayButton()
                if (!isChecked) {
                    ToastUtils.showLong("购买请同意示例入学须知")
                }else{
                    // Records the current time string when the user agrees. Unticking leaves the
                    // previous value in place.
                    userId = getNowTimeString()
                }
            }
        }

        // Any change in the selected installments recomputes the pay button state and the
        // displayed total.
        findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).setOnSelectedChangeListener {
            updatePayButton()
        }

        // An installment in WAIT_APPLY opens the invoice screen with type 0; any other invoice
        // status opens it with type 1. Both pass that installment's order_id.
        findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).setOnInvoiceClickListener {
            when (it.invoice_status()) {
                OrderInvoiceStatusEnum.WAIT_APPLY -> {
                    this@OrderDetailActivity.startActivity(
                        this@OrderDetailActivity.newIntent(
                            InvoiceActivity::class.java,
                            "type" to 0,
                            "id" to it.order_id()
                        )
                    )
                }

                else -> {
                    this@OrderDetailActivity.startActivity(
                        this@OrderDetailActivity.newIntent(
                            InvoiceActivity::class.java,
                            "type" to 1,
                            "id" to it.order_id()
                        )
                    )
                }
            }
        }


        // Online coupon entry, using the same request code 2019 and payload as the offline button.
        findViewById<LinearLayout>(R.id.btn_coupon).setOnClickListener {
            startActivityForResult(
                this.newIntent(
                    CouponActivity::class.java,
                    "type" to 1,
                    "info" to Gson().toJson(courseInfo)
                ),
                2019
            )
        }

        // The class time block is shown only for ONLINE or ONLINE_DIVIDE orders with non-empty
        // course_start and course_des, and only when brand_id is not "4".
        if ((courseInfo?.flag() == FlagEnum.ONLINE || courseInfo?.flag() == FlagEnum.ONLINE_DIVIDE) && !courseInfo?.course_start().isNullOrEmpty() && !courseInfo?.course_des().isNullOrEmpty()&& courseInfo?.brand_id() != "4") {
            findViewById<RelativeLayout>(R.id.rel_time_online).visibility = View.VISIBLE
            findViewById<GridLayout>(R.id.grid_time).removeAllViews()
            findViewById<TextView>(R.id.text_start_date).apply {
                text = courseInfo?.course_start()
            }
            // course_des is split on commas into a two-column grid. For example, "Mon 9:00,Wed
            // 9:00,Fri 9:00" puts Mon left and Wed right on row one, and Fri left on row two.
            courseInfo?.course_des()?.split(",")?.forEachIndexed { index, it ->
                val textView = TextView(this@OrderDetailActivity).apply {
                    textSize = 12f
                    text = it
                    setTextColor(UserPrefs.getColor(R.color.color_accent_text))
                }
                // The view is added first so that GridLayout assigns it GridLayout.LayoutParams;
                // the cast below depends on that.
                findViewById<GridLayout>(R.id.grid_time).addView(textView)
                if (index % 2 != 0) {
                    textView.gravity = Gravity.END
                }
                val layoutParams = textView.layoutParams as GridLayout.LayoutParams
                layoutParams.let {
                    it.topMargin = 12.dpToPxInt()
                    // The column is index % 2 with weight 1, so both columns share the width
                    // equally. Odd indices were right-aligned above.
                    it.columnSpec = GridLayout.spec(index%2,1f)
                }
                textView.layoutParams = layoutParams
            }
        } else {
            findViewById<RelativeLayout>(R.id.rel_time_online).visibility = View.GONE
        }

        // Single-payment flags (ONLINE, HIGHERGRADE) show whole-order labels and hide the payment
        // plan group. Divided flags show per-stage labels and the group.
        when (courseInfo?.flag()) {
            FlagEnum.ONLINE,
            FlagEnum.HIGHERGRADE -> {
                findViewById<TextView>(R.id.text_totalAmt_online_label).text = "原价"
                findViewById<TextView>(R.id.text_payableAmt_online_label).text = "总金额"
                findViewById<TextView>(R.id.text_payableAmt_online_label).setTextColor(
                    UserPrefs.getColor(R.color.order_coupon_selected_text)
                )
                findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).visibility = (View.GONE)
            }
            else -> {
                findViewById<TextView>(R.id.text_totalAmt_online_label).text = "本阶段原价"
                findViewById<TextView>(R.id.text_payableAmt_online_label).text = "本阶段总金额"
                findViewById<TextView>(R.id.text_payableAmt_online_label).setTextColor(
                    UserPrefs.getColor(R.color.order_discount_text)
                )
                findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).visibility = (View.VISIBLE)
            }
        }

        findViewById<TextView>(R.id.text_totalAmt_online).apply {
            // The currency sign gets a 10sp size span on 0..1 and the amount is struck through.
            // For "¥1200", the strikethrough span is 1..5 and covers only "1200".
            val spannable = SpannableString("¥${courseInfo?.sumTotalAmt()}")
            spannable.setSpan(AbsoluteSizeSpan(10.spToPx()),0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val spanTotalPrice = StrikethroughSpan()
            spannable.setSpan(spanTotalPrice, 1, 1 + (courseInfo?.sumTotalAmt()?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannable
        }

        findViewById<TextView>(R.id.text_payableAmt_online).apply {
            // The payable line uses sumPayableAmt, with a 16sp currency sign.
            val spannable = SpannableString("¥${courseInfo?.sumPayableAmt()}")
            spannable.setSpan(AbsoluteSizeSpan(16.spToPx()),0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text = spannable
        }

        // The schedule row applies only when product_type is "998"; for every other product it and
        // its divider are hidden.
        if (courseInfo?.product_type() == "998"){
            findViewById<LinearLayout>(R.id.lin_schedule_reserved).visibility = View.VISIBLE
            findViewById<View>(R.id.line_schedule_reserved).visibility = View.VISIBLE
             findViewById<TextView>(R.id.text_schedule_reserved).apply {
                 // Fills the shared comment from the order. A null or malformed comment string
                 // leaves it null, so the row falls through to the hidden case unless the order is
                 // higher grade.
                 comment = try {
                      JSONObject(courseInfo?.comment())
                } catch (e: JSONException) {
                     null
                 }catch (e: NullPointerException){
                     null
                 }
                 text = getScheduleSummary(comment)
                 // Higher-grade orders get an orange arrow and a clickable row. Other orders with
                 // a summary show it read-only and disabled. Otherwise the row is hidden.
                 if (courseInfo?.flag() == FlagEnum.HIGHERGRADE ||courseInfo?.flag() == FlagEnum.HIGHERGRADE_DIVIDE){
                     setTextColor(UserPrefs.getColor(R.color.order_coupon_selected_text))
                     val drawable =
                         ContextCompat.getDrawable(this@OrderDetailActivity, R.drawable.ic_order_arrow_orange)
                     drawable?.setBounds(0, 0, 16.dpToPxInt(), 16.dpToPxInt())
                     setCompoundDrawables(null, null, drawable, null)
                     this@OrderDetailActivity.findViewById<LinearLayout>(R.id.lin_schedule_reserved).isEnabled =
                         true
                 } else if(getScheduleSummary(comment)?.isNotEmpty() == true){
                     setTextColor(UserPrefs.getColor(R.color.color_accent_text))
                     setCompoundDrawables(null, null, null, null)
                     this@OrderDetailActivity.findViewById<LinearLayout>(R.id.lin_schedule_reserved).isEnabled =
                         false
                 } else {
                     this@OrderDetailActivity.findViewById<LinearLayout>(R.id.lin_schedule_reserved).visibility = View.GONE
                     this@OrderDetailActivity.findViewById<View>(R.id.line_schedule_reserved).visibility = View.GONE
                 }

            }
        } else {
            findViewById<LinearLayout>(R.id.lin_schedule_reserved).visibility = View.GONE
            findViewById<View>(R.id.line_schedule_reserved).visibility = View.GONE
        }


        // Opens the schedule picker with the current comment JSON. Request code 2021 returns a new
        // comment to onActivityResult.
        findViewById<LinearLayout>(R.id.lin_schedule_reserved).setIntervalClickListener {
            startActivityForResult(
                this.newIntent(
                    ScheduleReservedActivity::class.java,
                    "comment" to comment?.toString()
                ),
                2021
            )
        }



        findViewById<LinearLayout>(R.id.lin_discount).apply {
            // Same clear-and-rebuild promotion list as on the offline layout, applied to the
            // online section.
            removeViews(1, this.childCount - 1)
            if (courseInfo?.promotionList().isNullOrEmpty()) {
                this@OrderDetailActivity.findViewById<LinearLayout>(R.id.lin_discount).visibility = (View.GONE)
            } else {
                this@OrderDetailActivity.findViewById<LinearLayout>(R.id.lin_discount).visibility = (View.VISIBLE)
                courseInfo?.promotionList()?.forEach {
                    val frameLayout = FrameLayout(this@OrderDetailActivity).apply {
                        setPadding(38.dpToPxInt(), 0, 20.dpToPxInt(), 0)
                        setBackgroundColor(Color.parseColor("#F9F9F9"))
                    }
                    frameLayout.addView(TextView(this@OrderDetailActivity).apply {
                        textSize = 12f
                        setTextColor(UserPrefs.getColor(R.color.order_discount_text))
                        text = it.onlineName()
                    }, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_VERTICAL
                    ))
                    frameLayout.addView(TextView(this@OrderDetailActivity).apply {
                        textSize = 12f
                        text = it.discountAmt()
                        setTextColor(UserPrefs.getColor(R.color.order_discount_text))
                    }, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.END or Gravity.CENTER_VERTICAL
                    ))
                    this@OrderDetailActivity.findViewById<LinearLayout>(R.id.lin_discount).addView(frameLayout,
                        ViewGroup.LayoutParams.MATCH_PARENT,38.dpToPxInt())
                }
            }
        }


        findViewById<LinearLayout>(R.id.lin_coupon).apply {
            removeViews(1, this.childCount - 1)
            // Same null-or-empty test as the offline coupon section.
            if (courseInfo?.coupon()?.isNullOrEmpty() != false) {
                this@OrderDetailActivity.findViewById<View>(R.id.line_coupon).visibility = View.VISIBLE
                this@OrderDetailActivity.findViewById<TextView>(R.id.text_coupon).apply {
                    text = "${courseInfo?.couponNum() ?: 0}张可用"
                    setTextColor(UserPrefs.getColor(UiR.color.color_cdcdcd))
                    // Only higher-grade orders can open the coupon picker. For the online flags,
                    // the button is disabled and the arrow is removed.
                    if (courseInfo?.flag() == FlagEnum.HIGHERGRADE || courseInfo?.flag() == FlagEnum.HIGHERGRADE_DIVIDE){
                        val drawable =
                            ContextCompat.getDrawable(this@OrderDetailActivity, R.drawable.ic_order_arrow_gray)
                        drawable?.setBounds(0, 0, 16.dpToPxInt(), 16.dpToPxInt())
                        setCompoundDrawables(null, null, drawable, null)
                        this@OrderDetailActivity.findViewById<LinearLayout>(R.id.btn_coupon).isEnabled =
                            true
                    }else {
                        setCompoundDrawables(null,null,null,null)
                        this@OrderDetailActivity.findViewById<LinearLayout>(R.id.btn_coupon).isEnabled =
                            false
                        updatePayButton()
                        // Returns from bindOnlineView itself, not just from apply. The pay button
                        // is refreshed first because the final updatePayButton call is skipped.
                        return
                    }
                    }

            } else {
                this@OrderDetailActivity.findViewById<View>(R.id.line_coupon).visibility = View.GONE
                this@OrderDetailActivity.findViewById<TextView>(R.id.text_coupon).apply {
                    text = "${courseInfo?.coupon()?.size.toString()}张已选"
                    setTextColor(UserPrefs.getColor(R.color.order_coupon_selected_text))
                    // With coupons already selected, the same flag rule decides whether the picker
                    // can still be opened.
                    if (courseInfo?.flag() == FlagEnum.HIGHERGRADE || courseInfo?.flag() == FlagEnum.HIGHERGRADE_DIVIDE){
                        val drawable = ContextCompat.getDrawable(
                            this@OrderDetailActivity,
                            R.drawable.ic_order_arrow_orange
                        )
                        drawable?.setBounds(0, 0, 16.dpToPxInt(), 16.dpToPxInt())
                        setCompoundDrawables(null, null, drawable, null)
                        this@OrderDetailActivity.findViewById<LinearLayout>(R.id.btn_coupon).isEnabled =
                            true
                    }else {
                        setCompoundDrawables(null,null,null,null)
                        this@OrderDetailActivity.findViewById<LinearLayout>(R.id.btn_coupon).isEnabled =
                            false
                    }


                }

                // Lists each selected coupon as a row, formatted the same way as on the offline
                // layout.
                courseInfo?.coupon()?.forEach {
                    val frameLayout = FrameLayout(this@OrderDetailActivity).apply {
                        setPadding(38.dpToPxInt(), 0, 20.dpToPxInt(), 0)
                        setBackgroundColor(Color.parseColor("#F9F9F9"))
                    }
                    frameLayout.addView(TextView(this@OrderDetailActivity).apply {
                        textSize = 12f
                        setTextColor(UserPrefs.getColor(R.color.order_discount_text))
                        text = it.couponName()
                    }, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_VERTICAL
                    ))
                    frameLayout.addView(TextView(this@OrderDetailActivity).apply {
                        textSize = 12f
                        setTextColor(UserPrefs.getColor(R.color.order_discount_text))
                        when (it.discountType()) {
                            1 -> {
                                text = "-¥${it.discountAmt()}"
                            }

                            else -> {
                                text = "${it.discountRatio().toString()}折"
                            }
                        }
                    }, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.END or Gravity.CENTER_VERTICAL
                    ))
                    this@OrderDetailActivity.findViewById<LinearLayout>(R.id.lin_coupon).addView(
                        frameLayout,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        38.dpToPxInt()
                    )
                }
            }
        }
        // Final refresh, after every view the pay button logic reads has been filled.
        updatePayButton()
    }

    /**
     * Parsed schedule comment, shared by the schedule row, the pay button rule, the schedule
     * picker and the save mutation for product "998".
     */
    private var comment: JSONObject? = null

    /**
     * Prefers the "class" key, shown as "班号:" plus its value; otherwise it uses time.message. It
     * returns null for a null object, when neither key is present, or on any JSONException (for
     * example, "time" not being an object).
     */
    private fun getScheduleSummary(comment: JSONObject?) = try {
        if (comment != null && comment.has("class")) {
            "班号:${comment.getString("class")}"
        } else if (comment != null && comment.has("time")) {
            comment.getJSONObject("time").getString("message")
        } else {
            null
        }
    } catch (e: JSONException) {
        null
    }

    /**
     * Recomputes the pay bar from the current flag, the agreement checkbox, the selected
     * installments and the comment. The button is made visible first, so only the ONLINE branches
     * can hide it again.
     */
    private fun updatePayButton() {
        findViewById<LinearLayout>(R.id.btn_pay).visibility = View.VISIBLE
        when (courseInfo?.flag()) {
            FlagEnum.HIGHERGRADE -> {
                // Higher grade needs the agreement ticked, the first plan entry payable and, for
                // product "998", a comment whose "class" or "time" is present and not JSON null.
                // isNull is also true for a missing key.
                findViewById<LinearLayout>(R.id.btn_pay).isEnabled =
                    findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked && courseInfo?.computed_price()?.firstOrNull()?.is_pay() == true && (courseInfo?.product_type() != "998" || (comment?.let { !it.isNull("class") || !it.isNull("time") } == true))
                // Sums payableAmt over the selected positions with BigDecimal, which keeps
                // decimals exact. For example, selected entries "100.00" and "50.50" show "¥
                // 150.50", and no selection shows "¥ 0".
                val spannable = SpannableString("¥ ${findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).selectedPositions.fold(BigDecimal(0)) { acc, position ->
                    acc.add(BigDecimal(courseInfo?.computed_price()?.get(position)?.payableAmt()))
                }}")
                spannable.setSpan(AbsoluteSizeSpan(16.spToPx()),0,1,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                findViewById<TextView>(R.id.text_amount).text = spannable
            }

            FlagEnum.HIGHERGRADE_DIVIDE -> {
                val selectedPositions = findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).selectedPositions
                // Divided higher grade replaces the is_pay check with "at least one installment
                // selected"; the agreement and "998" comment rules are the same.
                findViewById<LinearLayout>(R.id.btn_pay).isEnabled = findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked && selectedPositions.isNotEmpty() && (courseInfo?.product_type() != "998" || (comment?.let { !it.isNull("class") || !it.isNull("time") } == true))
                val spannable = SpannableString("¥ ${selectedPositions.fold(BigDecimal(0)) { acc, position ->
                    acc.add(BigDecimal(courseInfo?.computed_price()?.get(position)?.payableAmt()))
                }}")
                spannable.setSpan(AbsoluteSizeSpan(16.spToPx()),0,1,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                findViewById<TextView>(R.id.text_amount).text = spannable
            }

            // A single online order has no pay button, and its agreement can no longer be changed.
            FlagEnum.ONLINE -> {
                findViewById<LinearLayout>(R.id.btn_pay).visibility = View.GONE
                findViewById<AppCompatCheckBox>(R.id.check_agreement).isEnabled = false
            }

            FlagEnum.ONLINE_DIVIDE -> {
                // Once every installment is PAYSUCCESS or OFFPAYSUCCESS, the bar is hidden as for
                // ONLINE. all returns true for an empty list, so an empty plan is treated the same
                // way.
                if (courseInfo?.computed_price()?.all { it.order_status() == OrderStatusEnum.PAYSUCCESS || it.order_status() == OrderStatusEnum.OFFPAYSUCCESS } == true) {
                    findViewById<LinearLayout>(R.id.btn_pay).visibility = View.GONE
                    findViewById<AppCompatCheckBox>(R.id.check_agreement).isEnabled = false
                } else{
                    val selectedPositions = findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).selectedPositions
                    val spannable = SpannableString("¥ ${selectedPositions.fold(BigDecimal(0)) { acc, position ->
                        acc.add(BigDecimal(courseInfo?.computed_price()?.get(position)?.payableAmt()))
                    }}")
                    spannable.setSpan(AbsoluteSizeSpan(16.spToPx()),0,1,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    findViewById<TextView>(R.id.text_amount).text = spannable
                    // Otherwise it shows the sum of the selected installments and enables paying
                    // only with the agreement ticked and at least one selection.
                    findViewById<LinearLayout>(R.id.btn_pay).isEnabled = findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked &&  selectedPositions.isNotEmpty()
                }
            }

            else -> {

            }
        }

    }

    /**
     * Wires the header buttons, the title fade and the pay action; these handlers read courseInfo
     * when tapped, not when registered.
     */
    override fun afterCreate() {
        findViewById<TextView>(R.id.btn_invoice).setIntervalClickListener { }
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.btn_help).setOnClickListener {
            // The help button shows the tip dialog for brand "4" and the warning dialog for every
            // other brand.
            when (courseInfo?.brand_id()) {
                "4" -> {
                    tipDialog.showTip(this@OrderDetailActivity)
                }

                else -> {
                    tipDialog.showWarning(this@OrderDetailActivity)
                }
            }

        }
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // 标题栏随滚动距离渐显
            val fadeDistance:Float = 70.dpToPxInt().toFloat()
            // The title bar's alpha rises linearly over the first 70dp of scroll and is then
            // clamped at 1. For example, with 70dp = 210px, scrollY 105 gives alpha 0.5, and 300
            // gives 1.
            val scale: Float = scrollY / fadeDistance

            val alpha: Float = Math.min(scale, 1f)
            findViewById<View>(R.id.view_title).alpha = alpha
        }
        findViewById<LinearLayout>(R.id.btn_pay).setIntervalClickListener {
            // Higher-grade orders are saved on the server before paying. Online orders go straight
            // to payment, and offline orders are checked first.
            when (courseInfo?.flag()) {
                FlagEnum.HIGHERGRADE,
                FlagEnum.HIGHERGRADE_DIVIDE -> {
                    loadingDialog.selfShow(this@OrderDetailActivity)
                    requestAuthSuccessFailure(
                        SaveOrderMutation.builder()
                            .id(findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan)
                                .selectedPositions.joinToString {
                                    courseInfo?.computed_price()?.get(it.toInt())?.id() ?: ""
                                }.ifEmpty {
                                    courseInfo?.id() ?: ""
                                }
                            )
                            .coupon_id(courseInfo?.coupon()?.joinToString {
                                CouponIdMapper(it)
                            })
                            .child_id(courseInfo?.child_id())
                            .installmentNum(findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).selectedPositions.joinToString {
                                courseInfo?.computed_price()?.get(it.toInt())?.installmentNum()
                                    .toString()
                            })
                            .total(courseInfo?.sumTotalAmt())
                            .paymentPlan(Gson().toJson(courseInfo?.computed_price()))
                            .run {
                                if (courseInfo?.brand_id() == "4") {
                                    BehaviorTracker.getInstance().trackTravelGoodsPay(courseInfo?._id())
                                    campperiodId(courseInfo?.campperiodId())
                                } else this
                            }
                            .run { 
                                // For product "998", the schedule comment chosen on this screen
                                // goes into the mutation as a JSON string.
                                when (courseInfo?.product_type()) {
                                     "998" -> {
                                        comment(comment?.toString())
                                    }
                                    else -> this
                                }
                            }
                            .build(), {
                            loadingDialog.selfDismiss()
                            // Code "1" opens the payment screen with the returned order id and the
                            // current selection. Any other code shows the server message followed
                            // by the code.
                            when (it?.saveOrder()?.code()) {
                                "1" -> {
                                    this@OrderDetailActivity.startActivity(
                                        this@OrderDetailActivity.newIntent(
                                            OrderPaymentActivity::class.java,
                                            "info" to Gson().toJson(courseInfo),
                                            "id" to it?.saveOrder()?.id(),
                                            "selectedPositions" to findViewById<OrderPaymentPlanGroup>(
                                                R.id.group_payment_plan
                                            ).selectedPositions,
                                            "installmentNum" to findViewById<OrderPaymentPlanGroup>(
                                                R.id.group_payment_plan
                                            ).selectedPositions.firstOrNull()
                                        )
                                    )
                                    // Tracks the agreement using the saved order id and the time
                                    // string captured when the box was ticked.
                                    BehaviorTracker.getInstance().trackAgreement(it?.saveOrder()?.id(),userId)
                                }


                                else -> {
                                    tipDialog.showMessage(this@OrderDetailActivity,it?.saveOrder()?.message() + it?.saveOrder()?.code())
                                }
                            }
                        }, {
                            // Network or request failure only closes the loading dialog.
                            loadingDialog.selfDismiss()
                            false
                        })
                }

                FlagEnum.ONLINE,
                FlagEnum.ONLINE_DIVIDE -> {
                    // Online orders skip the mutation. The payment screen gets the selected plan
                    // ids, or the order id when nothing is selected, and the first selected
                    // position as installmentNum.
                    this@OrderDetailActivity.startActivity(
                        this@OrderDetailActivity.newIntent(
                            OrderPaymentActivity::class.java,
                            "info" to Gson().toJson(courseInfo),
                            "id" to findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan)
                                .selectedPositions.joinToString {
                                    courseInfo?.computed_price()?.get(it.toInt())?.id()?:""
                                }.ifEmpty {
                                    courseInfo?.id()?:""
                                },
                            "selectedPositions" to findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).selectedPositions,
                            "installmentNum" to findViewById<OrderPaymentPlanGroup>(R.id.group_payment_plan).selectedPositions.first()
                        )
                    )
                }

                FlagEnum.OFFLINE,
                FlagEnum.OFFLINE_DIVIDE -> {
                    // Offline orders are first checked with the order id, the mapped coupons and
                    // the payment plan. On code "1", the returned id opens the payment screen.
                    loadingDialog.selfShow(this@OrderDetailActivity)
                    requestAuthSuccessFailure(
                        CheckOrderMutation.builder()
                            .id(courseInfo?.id())
                            .couponIds(courseInfo?.coupon()?.joinToString { 
                                CouponIdMapper(it)
                            })
                            .child_id(courseInfo?.child_id())
                            .paymentPlan(Gson().toJson(courseInfo?.computed_price()))
                            .build(), {
                            loadingDialog.selfDismiss()
                            when (it?.checkOrder()?.code()) {
                                "1" -> {
                                    this@OrderDetailActivity.startActivity(
                                        this@OrderDetailActivity.newIntent(
                                            OrderPaymentActivity::class.java,
                                            "info" to Gson().toJson(courseInfo),
                                            "id" to it?.checkOrder()?.id(),
                                        )
                                    )
                                }

                                else -> {
                                    tipDialog.showMessage(this@OrderDetailActivity, it?.checkOrder()?.message() + it?.checkOrder()?.code())
                                }
                            }
                        }, {
                            loadingDialog.selfDismiss()
                            false
                        })
                }


                else -> {}
            }
        }
    }

    /**
     * Sizes the title bar, loads the order from the intent and binds it. It needs the views from
     * initLayout to exist already.
     */
    override fun initBundle(savedInstanceState: Bundle?) {
        KeyboardHelper.attach(this,null)
        val viewTitle = findViewById<View>(R.id.view_title)
        val layoutParamsTitle = viewTitle.layoutParams
        // The title bar is 44dp plus the status bar height, so its content sits below the status
        // bar.
        layoutParamsTitle.height =
            44.dpToPxInt() + getStatusBarHeight()
        viewTitle.layoutParams = layoutParamsTitle
        val stringInfo = intent.getStringExtra("info")
        // A missing or blank "info" extra shows a toast and closes the screen without binding.
        if (stringInfo.isNullOrBlank()) {
            ToastUtils.showLong("未查询到订单信息")
            finish()
        } else {
            courseInfo = Gson().fromJson(stringInfo, OrderDetailsQuery.CourseHighInfo::class.java)
            bindCourseInfo()
        }
        findViewById<TextView>(R.id.btn_invoice).setBoldTypeface()
    }

    /**
     * Sets the root layout whose views every other method looks up.
     */
    override fun initLayout() {
        setContentView(R.layout.activity_order_detail)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Coupon result. The returned order replaces courseInfo and is rebound only if its
            // flag matches the current one. A different flag shows an error toast and closes the
            // screen.
            requestCode == 2019 && resultCode == Activity.RESULT_OK -> {
                try {
                    val courseHighInfo = Gson().fromJson(data?.getStringExtra("info"), OrderDetailsQuery.CourseHighInfo::class.java)
                    if (courseInfo?.flag() == courseHighInfo.flag()) {
                        courseInfo = courseHighInfo
                        bindCourseInfo()
                    } else {
                        ToastUtils.showLong("订单数据错误")
                        finish()
                    }
                } catch (e: Exception) {
                    // A parse failure or a missing "info" extra, which makes courseHighInfo null,
                    // is caught here and only logged, so the screen stays as it was.
                    e.printStackTrace()
                }
            }

            requestCode == 2020 && resultCode == Activity.RESULT_OK -> {
                // Returning from the notice page ticks the agreement and recomputes the pay
                // button.
                findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked = true
                updatePayButton()
            }

            requestCode == 2021 && resultCode == Activity.RESULT_OK -> {
                LogUtils.info("信息 :${data?.getStringExtra("comment")}")
                // Replaces the shared comment with the one chosen on the schedule screen, then
                // updates the summary text and the pay button rule that depends on it.
                comment = JSONObject(data?.getStringExtra("comment"))
                findViewById<TextView>(R.id.text_schedule_reserved).text = getScheduleSummary(comment)
                updatePayButton()
            }
            else -> {}
        }
    }
}
