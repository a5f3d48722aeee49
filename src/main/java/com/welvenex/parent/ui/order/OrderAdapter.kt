/*
 * Binds course-selection order items into recycler list rows, choosing between a multi-installment
 * layout and a single-payment layout. convert first sets the shared header: child info in
 * childMode, then the brand badge and title. When computed_price has more than one entry it hands
 * off to bindMultiPeriod, otherwise to bindSinglePeriod. Both paths classify installments through
 * getPaymentState. The multi path can append built rows through addInstallmentRows, which stops
 * after the first unpaid installment. Because view holders are reused, each branch sets
 * visibility, text, strike-through and button colours itself rather than relying on layout
 * defaults.
 */
package com.welvenex.parent.ui.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import auth.CourseSelectionQuery
import auth.type.OrderStatusEnum

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.widget.MaterialButton

import app.common.ImageLoader
import app.common.getColor

import app.time.dpToPxInt
import app.time.spToPx
import app.time.formatChineseDate

import java.math.BigDecimal

/**
 * childMode is fixed for the adapter's lifetime and decides whether each row shows the child name,
 * avatar and remark link.
 */
class OrderAdapter(val childMode: Boolean) :
    BaseQuickAdapter<CourseSelectionQuery.Item, BaseViewHolder>(R.layout.holder_order_detail_item) {

    /**
     * Appends one horizontal row per installment to v_installment_rows in list order. It returns
     * true only when the row it stops on is payable now (state 0). Paid installments are drawn and
     * iteration continues; the first state 0 or -1 installment is drawn and ends drawing. Example:
     * states [1, 1, 0, 0] give three rows and return true, while [1, -1, 0] give two rows and
     * return false. The caller clears the container first.
     */
    @SuppressLint("SetTextI18n")
    fun addInstallmentRows(
        helper: BaseViewHolder,
        item: CourseSelectionQuery.Item
    ): Boolean {
        var isPayButtonShown = false
        var hasFoundUnpaid = false // 标记是否已经展示出了第一个“未支付”的账单

        // A null computed_price adds no rows and returns false; return@forEach only skips the
        // current element, so the flag turns every later element into a no-op.
        item.computed_price()?.forEach { price ->
            // 如果已经展示出了第一个未支付账单，跳过后续账单，不再渲染
            if (hasFoundUnpaid) return@forEach

            // 为每一行创建彻底独立的 LinearLayout 容器
            val rowContainer = LinearLayout(mContext).apply {
                gravity = Gravity.CENTER_VERTICAL
                orientation = LinearLayout.HORIZONTAL
            }

            val textTitle = TextView(mContext).apply {
                textSize = 14f
                setIncludeFontPadding(false)
                setTextColor(Color.parseColor("#4A4A4A"))
            }

            val btnPeriodStatus = MaterialButton(mContext).apply {
                textSize = 12f
                cornerRadius = dpToPxInt(2)
            }

            /// 0: 待支付；1: 已支付；-1：未到缴费时间
            when (getPaymentState(price)) {
                // Payable now: bold title, red badge and the payable amount, which only this state
                // shows in its row.
                0 -> { // 待支付状态 (对应 TOBEPAID 和 PAYTIMEOUT)
                    hasFoundUnpaid = true // 标记为已找到未支付账单，执行熔断
                    isPayButtonShown = true // 标记按钮已展示
                    textTitle.paint.isFakeBoldText = true
                    textTitle.text = "第${price.installmentNum()}期金额"
                    btnPeriodStatus.text = "待支付"
                    btnPeriodStatus.mSolidColor = Color.parseColor("#FFECEC")
                    btnPeriodStatus.setTextColor(Color.parseColor("#FB6B6B"))

                    // Fixed 100dp title width keeps badges at the same x position across rows; the
                    // not-yet-due badge below is widened to 82dp for its longer label.
                    rowContainer.addView(textTitle, dpToPxInt(100), LinearLayout.LayoutParams.WRAP_CONTENT)
                    rowContainer.addView(btnPeriodStatus, dpToPxInt(45), dpToPxInt(18))

                    val tvPrice = TextView(mContext).apply {
                        textSize = 20f
                        setIncludeFontPadding(false)
                        text = formatPrice(price.payableAmt())
                        setTextColor(getColor(R.color.color_e16767))
                    }
                    rowContainer.addView(tvPrice)
                    // layoutParams exists only after addView, so the margin is applied after
                    // attaching; addView without params assigns LinearLayout.LayoutParams, which
                    // is why the cast holds.
                    val params = tvPrice.layoutParams as LinearLayout.LayoutParams
                    params.marginStart = dpToPxInt(6)
                    tvPrice.layoutParams = params

                    // 挂载当前单独行
                    helper.getView<ViewGroup>(R.id.v_installment_rows).addView(rowContainer, LinearLayout.LayoutParams.WRAP_CONTENT, dpToPxInt(30))
                }
                -1 -> { // 未到缴费时间
                    // Not yet due: grey badge and no amount, yet it still stops any further rows
                    // from being drawn.
                    hasFoundUnpaid = true // 标记为已找到未支付账单，执行熔断
                    isPayButtonShown = false
                    textTitle.paint.isFakeBoldText = true
                    textTitle.text = "第${price.installmentNum()}期金额"
                    btnPeriodStatus.text = "未到缴费时间"
                    btnPeriodStatus.mSolidColor = Color.parseColor("#F3F3F3")
                    btnPeriodStatus.setTextColor(Color.parseColor("#787878"))

                    rowContainer.addView(textTitle, dpToPxInt(100), LinearLayout.LayoutParams.WRAP_CONTENT)
                    rowContainer.addView(btnPeriodStatus, dpToPxInt(82), dpToPxInt(18))

                    // 挂载当前单独行
                    helper.getView<ViewGroup>(R.id.v_installment_rows).addView(rowContainer, LinearLayout.LayoutParams.WRAP_CONTENT, dpToPxInt(30))
                }
                else -> {//已支付状态
                    // Paid rows use the shorter title without 金额, show no amount and let the loop
                    // continue.
                    textTitle.text = "第${price.installmentNum()}期"
                    btnPeriodStatus.text = "已支付"
                    btnPeriodStatus.mSolidColor = Color.parseColor("#E1FFE1")
                    btnPeriodStatus.setTextColor(Color.parseColor("#51C643"))

                    rowContainer.addView(textTitle, dpToPxInt(100), LinearLayout.LayoutParams.WRAP_CONTENT)
                    rowContainer.addView(btnPeriodStatus, dpToPxInt(45), dpToPxInt(18))

                    // 挂载当前单独行
                    helper.getView<ViewGroup>(R.id.v_installment_rows).addView(rowContainer, LinearLayout.LayoutParams.WRAP_CONTENT, dpToPxInt(30))
                }
            }
        }

        return isPayButtonShown
    }

    /**
     * Prefixes the amount with ¥ and sizes only that first character to 16sp, leaving the digits
     * at the TextView's own text size. Example: "1200" becomes ¥1200 with only index 0 resized.
     */
    fun formatPrice(s: String?): SpannableString {
        val span = SpannableString("¥${s}")
        span.setSpan(
            AbsoluteSizeSpan(spToPx(16)), 0, 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * Runs on every bind of a possibly reused holder. Registering btn_buy and text_remark routes
     * their taps to the adapter's item-child click listener.
     */
    override fun convert(helper: BaseViewHolder, item: CourseSelectionQuery.Item) {
        helper.addOnClickListener(R.id.btn_buy, R.id.text_remark)
        //要区分两种模式
        if (childMode) {
            // In this adapter library setGone(id, true) makes the view VISIBLE and false makes it
            // GONE; that meaning holds throughout this class.
            helper.setGone(R.id.layout_top_bar, true)
            helper.setText(R.id.text_child_name, item.child_name())
            ImageLoader.with(RiseApp.getInstance()).load(item.child_avatar()).applyDefaults()
                .placeholder(R.drawable.defalt_head).into(helper.getView<ImageView>(R.id.img_child))
            //针对两种品牌，展示处理
            if (item.brand_id() == "4") {
                // Brand "4" gets its own remark label; the label is hidden whenever notice_url is
                // null or blank.
                helper.setText(R.id.text_remark, "晨星研学服务协议")
            } else {
                helper.setText(R.id.text_remark, "入学须知")
            }
            if (item.notice_url().isNullOrBlank()) {
                helper.setVisible(R.id.text_remark, false)
            } else {
                helper.setVisible(R.id.text_remark, true)
            }
        } else {
            helper.setGone(R.id.layout_top_bar, false)
        }

        // Brand id picks the badge text and colour, and unknown or null ids fall into the else
        // branch. Only brand "4" takes its title from swimmingTitle instead of order_title.
        when (item.brand_id()) {
            "1" -> {
                helper.setText(R.id.text_title, item.order_title())
                helper.setText(R.id.btn_brand, "晨星外语")
                helper.getView<MaterialButton>(R.id.btn_brand).mSolidColor = getColor(R.color.color_c5e4ff)
            }

            "2" -> {
                helper.setText(R.id.text_title, item.order_title())
                helper.setText(R.id.btn_brand, "Dawnstar Plus")
                helper.getView<MaterialButton>(R.id.btn_brand).mSolidColor = getColor(R.color.color_b1e9ba)
            }
            "4"->{
                helper.setText(R.id.text_title, item.swimmingTitle())
                helper.setText(R.id.btn_brand, "研学")
                helper.getView<MaterialButton>(R.id.btn_brand).mSolidColor = getColor(R.color.color_c6d5ff)
            }

            "5" -> {
                helper.setText(R.id.text_title, item.order_title())
                helper.setText(R.id.btn_brand, "数理思维")
                helper.getView<MaterialButton>(R.id.btn_brand).mSolidColor = getColor(R.color.color_bbb1ff)
            }

            "6" -> {
                helper.setText(R.id.text_title, item.order_title())
                helper.setText(R.id.btn_brand, "中外小班")
                helper.getView<MaterialButton>(R.id.btn_brand).mSolidColor = getColor(R.color.color_FF9668)
            }

            else -> {
                helper.setText(R.id.text_title, item.order_title())
                helper.setText(R.id.btn_brand, "其它")
                helper.getView<MaterialButton>(R.id.btn_brand).mSolidColor = getColor(R.color.color_8f8f8f)
            }
        }

        // 多期与单期分别绑定
        if ((item.computed_price()?.size ?: 0) > 1) {
            // More than one installment goes to the multi layout; a null, empty or single-entry
            // list uses the single layout.
            bindMultiPeriod(helper, item)
        } else {
            bindSinglePeriod(helper, item)
        }
    }

    /**
     * Lays out an item with several installments, keyed on the first installment's state. When the
     * first is paid, per-installment rows replace the price blocks. Otherwise the row is shown
     * like a new purchase, with the total and the first installment's amount.
     */
    fun bindMultiPeriod(helper: BaseViewHolder, item: CourseSelectionQuery.Item) {
        val state = getPaymentState(item.computed_price()?.first())
        var showPayButton = false
        // isFullyPaid excludes PARTPAYSUCCESS although getPaymentState counts it as paid, so state
        // 1 with isFullyPaid false can occur.
        val isFullyPaid = isFullyPaid(item) // 全部是【支付成功，线下线上】任意
        if (state == 1) {
            helper.setGone(R.id.layout_lesson_period, false)
            helper.setGone(R.id.layout_price_sum, false)
            helper.setGone(R.id.layout_price_sale, false)
            // The reused holder may still carry rows from an earlier item, so the container is
            // emptied before addInstallmentRows appends fresh ones; otherwise rows would
            // accumulate on each bind.
            helper.setGone(R.id.v_installment_rows, true)

            ///清空子layout
            helper.getView<ViewGroup>(R.id.v_installment_rows).removeAllViews()
            ///添加子layout
            showPayButton = addInstallmentRows(helper, item)

            // Fully paid shows layout_top_status_text, hides the deadline notice and shows
            // sumPayableAmt as the stage total.
            if (isFullyPaid) {
                helper.setGone(R.id.layout_top_status_text, true)
                helper.setGone(R.id.text_total_switch, false)
                helper.setText(R.id.text_price_title, "本阶段总金额")
                helper.setText(R.id.text_price, formatPrice(item.sumPayableAmt()))
            } else {
                helper.setGone(R.id.layout_top_status_text, false)
                // The deadline notice appears only when expirationDate is non-blank, with the date
                // formatted by formatChineseDate.
                if (item.expirationDate().isNullOrBlank()) {
                    helper.setGone(R.id.text_total_switch, false)
                } else {
                    helper.setGone(R.id.text_total_switch, true)
                    helper.setText(R.id.text_total_switch, "请于" + formatChineseDate(item.expirationDate()) + "前完成付费")
                }

                val totalView = helper.getView<MaterialButton>(R.id.text_total_switch)
                // Colours follow the return of addInstallmentRows: red with white text when an
                // installment is payable now, and light grey when the stop row is not yet due.
                if (showPayButton) {
                    totalView.mSolidColor = getColor(R.color.color_e16767)
                    totalView.setTextColor(Color.WHITE)
                } else {
                    totalView.mSolidColor = getColor(R.color.color_f5f5f5)
                    totalView.setTextColor(getColor(R.color.color_4a4a4a))
                }
            }

            // btn_buy reads 查看 when fully paid; otherwise it reads 续费, darker grey when an
            // installment is payable now and lighter grey otherwise.
            if (isFullyPaid) {
                helper.setText(R.id.btn_buy, "查看")
                helper.getView<MaterialButton>(R.id.btn_buy).mSolidColor = getColor(R.color.salmon)
            } else {
                helper.setText(R.id.btn_buy, "续费")
                if (showPayButton) {
                    helper.getView<MaterialButton>(R.id.btn_buy).mSolidColor = getColor(R.color.color_b5b5b5)
                } else {
                    helper.getView<MaterialButton>(R.id.btn_buy).mSolidColor = getColor(R.color.color_e7e7e7)                }
            }

        } else {
            // First installment not paid (state 0 or -1): show the plain total and the first
            // installment's amount, with no installment rows.
            helper.setGone(R.id.layout_top_status_text, true)
            helper.setGone(R.id.layout_price_sum, true)
            helper.setGone(R.id.v_installment_rows, false)
            helper.setGone(R.id.text_total_switch, false)
            helper.setGone(R.id.layout_price_sale, false)
            ////首部分
            val periods = item.periods()?.toIntOrNull() ?: 0
            // periods is a string, so null or non-numeric values parse to 0 and hide the
            // lesson-period line.
            if (periods >= 1) {
                helper.setGone(R.id.layout_lesson_period, true)
                helper.setText(R.id.text_lesson_period, "${item.periods()}课时")
            } else {
                helper.setGone(R.id.layout_lesson_period, false)
            }

            ////中部分
            helper.setText(R.id.text_sum_price_title, "总金额")
            helper.setText(R.id.text_sum_price_prefix, "¥" + item.sumTotalAmt())

            val prefix = helper.getView<TextView>(R.id.text_sum_price_prefix)
            // Clears any strike-through that bindSinglePeriod set on this reused view, because
            // here the total is not a crossed-out original price.
            prefix.paintFlags = prefix.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            helper.setText(R.id.text_price_title, "第一期金额")
            helper.setText(R.id.text_price, formatPrice(item.computed_price()?.firstOrNull()?.payableAmt()))
            ////末部分
            if (item.brand_id() == "1" || item.brand_id() == "2") {//1、2代表学术品牌，有学术权益
                helper.setText(R.id.btn_buy, "升学")
            } else {
                helper.setText(R.id.btn_buy, "立即购买")
            }
            // State -1 (not due yet or an unrecognised status) gets the lighter grey button, and
            // state 0 the darker grey.
            if (state == -1) {//-1时展示灰色
                helper.getView<MaterialButton>(R.id.btn_buy).mSolidColor = getColor(R.color.color_e7e7e7)
            } else {
                helper.getView<MaterialButton>(R.id.btn_buy).mSolidColor = getColor(R.color.color_b5b5b5)
            }
        }
        // 修改间距
        helper.getView<View>(R.id.text_price_title).apply {
            // The multi layout always zeroes the title's top margin, undoing the 18dp that
            // bindSinglePeriod may have set on a reused holder.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            layoutParams = params
        }
    }

    ///   0：待支付；1：已支付；-1：未到缴费时间或其它状态
    fun getPaymentState(price: CourseSelectionQuery.Computed_price?): Int {
        // TOBEPAID or PAYTIMEOUT map to 0 only when is_pay() is true, else -1; PARTPAYSUCCESS
        // counts as paid. A null price or status, or any other enum value, gives -1. Example:
        // PAYTIMEOUT with is_pay false returns -1.
        return when (price?.order_status()) {
            OrderStatusEnum.TOBEPAID, OrderStatusEnum.PAYTIMEOUT -> if (price?.is_pay() == true) 0 else -1
            OrderStatusEnum.PAYSUCCESS, OrderStatusEnum.OFFPAYSUCCESS, OrderStatusEnum.PARTPAYSUCCESS -> 1
            else -> -1
        }
    }

    /**
     * Lays out an item with at most one installment. A running topMargin tally records which
     * optional blocks above the price title are visible: 1 for lesson period, 2 for discount. Only
     * whether the tally is zero matters. Price and button come from the first installment's state.
     */
    fun bindSinglePeriod(
        helper: BaseViewHolder,
        item: CourseSelectionQuery.Item
    ) {
        helper.setGone(R.id.layout_top_status_text, true)
        helper.setGone(R.id.v_installment_rows, false)
        helper.setGone(R.id.text_total_switch, false)
        ////首部分
        val periods = item.periods()?.toIntOrNull() ?: 0
        var topMargin: Int = 0
        if (periods >= 1) {
            helper.setGone(R.id.layout_lesson_period, true)
            helper.setText(R.id.text_lesson_period, "${item.periods()}课时")
            topMargin += 1
        } else {
            helper.setGone(R.id.layout_lesson_period, false)
        }

        ////中部分
        val price = item.sumDiscountAmt()?.toBigDecimalOrNull()
        // compareTo yields -1, 0 or 1, and a null or unparseable sumDiscountAmt counts as 0, so 1
        // > result means a discount of zero or less. Example: "50.00" gives 1, showing the
        // struck-through total and -¥50.00; "0" or "abc" hide both blocks.
        val result = price?.compareTo(BigDecimal.valueOf(0)) ?: 0
        if (1 > result) {//没有优惠
            helper.setGone(R.id.layout_price_sum, false)
            helper.setGone(R.id.layout_price_sale, false)
        } else {//有优惠的价格，多行展示
            topMargin += 2
            helper.setGone(R.id.layout_price_sum, true)
            helper.setGone(R.id.layout_price_sale, true)
            val sumPricePrefix = helper.getView<TextView>(R.id.text_sum_price_prefix)
            sumPricePrefix.paintFlags = sumPricePrefix.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            helper.setText(R.id.text_sum_price_prefix, "¥" + item.sumTotalAmt())
            helper.setText(R.id.text_sale_prefix, "-¥" + item.sumDiscountAmt())
        }

        helper.setText(R.id.text_price_title, "总金额")
        // 修改间距
        helper.getView<View>(R.id.text_price_title).apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Example: periods "0" and no discount leave the tally at 0, giving an 18dp margin;
            // periods "12" makes it 1 and the margin 0.
            params.topMargin = if (topMargin == 0) dpToPxInt(18) else 0
            layoutParams = params
        }

        ////末部分
        val state =  getPaymentState(item.computed_price()?.firstOrNull())
        if (state != -1) {
            if (state == 1) {

                // Offline-paid orders show paidAmt; the other paid states, PAYSUCCESS and
                // PARTPAYSUCCESS, show actualAmt.
                if(item.computed_price()?.firstOrNull()?.order_status() == OrderStatusEnum.OFFPAYSUCCESS){
                    helper.setText(R.id.text_price, formatPrice(item.paidAmt()))
                }else{
                    helper.setText(R.id.text_price, formatPrice(item.actualAmt()))
                }
                helper.setText(R.id.btn_buy, "查看")
                helper.getView<MaterialButton>(R.id.btn_buy).mSolidColor = getColor(R.color.salmon)
            } else if (state == 0) {
                helper.setText(R.id.text_price, formatPrice(item.computed_price()?.firstOrNull()?.payableAmt()))
                if (item.brand_id() == "1" || item.brand_id() == "2") {//1、2代表学术品牌，有学术权益
                    helper.setText(R.id.btn_buy, "升学")
                } else {
                    helper.setText(R.id.btn_buy, "立即购买")
                }
                helper.getView<MaterialButton>(R.id.btn_buy).mSolidColor = getColor(R.color.color_b5b5b5)
            }
        } else {
            // Not due yet, unknown status or no installments: same price and label logic as state
            // 0, but with the lighter grey button.
            helper.setText(R.id.text_price, formatPrice(item.computed_price()?.firstOrNull()?.payableAmt()))
            if (item.brand_id() == "1" || item.brand_id() == "2") {//1、2代表学术品牌，有学术权益
                helper.setText(R.id.btn_buy, "升学")
            } else {
                helper.setText(R.id.btn_buy, "立即购买")
            }
            helper.getView<MaterialButton>(R.id.btn_buy).mSolidColor = getColor(R.color.color_e7e7e7)
        }
    }

    /**
     * True only when every installment is PAYSUCCESS or OFFPAYSUCCESS, so one PARTPAYSUCCESS makes
     * it false. A null list gives false, while an empty list gives true because all() holds on no
     * elements.
     */
    fun isFullyPaid(item: CourseSelectionQuery.Item): Boolean {
        // 判断是否全期支付
        val allPaid = item.computed_price()?.all { p ->
            p.order_status() == OrderStatusEnum.PAYSUCCESS ||
                    p.order_status() == OrderStatusEnum.OFFPAYSUCCESS
        } ?: false
        return allPaid
    }
}
