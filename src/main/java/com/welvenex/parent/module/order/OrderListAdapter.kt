/*
 * Binds each order-list item into a row whose header, per-plan rows, totals and go button depend
 * on the orderStatus string fixed at construction ("PAID", "TOBEPAID", "INVALID" or anything
 * else). convert reads the first plan's computed prices, sorts them with resolvePayState and
 * resolveRenewState, and uses the result to choose the go button's label, background and enabled
 * state. Views are reset or rebuilt on every bind because holders are recycled. Taps go to
 * listener lambdas the host sets beforehand, and a renewTip worked out during the bind can turn a
 * go tap into a toast.
 */
package com.welvenex.parent.module.order

import app.common.ImageLoader
import app.common.UserPrefs
import airplane.jump.dialog.OrderListViewModel
import app.time.AppContext
import app.time.dpToPxInt
import app.time.formatTime
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.lifecycle.ToastUtils
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import auth.OrderlistQuery
import auth.type.FlagEnum
import auth.type.OrderStatusEnum

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.welvenex.parent.R

/**
 * orderStatus picks which status branches run in convert for every row of this adapter; viewModel
 * is read only for its extraMap, which gives the wait-pay text of activate orders by item id.
 */
class OrderListAdapter(val orderStatus: String, private val viewModel: OrderListViewModel) : BaseQuickAdapter<OrderlistQuery.Item, BaseViewHolder>(R.layout.layout_order_list_item) {

    /**
     * Set through setItemClickListener and fired by a whole-row tap, but never while orderStatus
     * is "TOBEPAID".
     */
    private var itemClickListener: ((Int, OrderlistQuery.Item) -> Unit)? = null
    /**
     * Gets the adapter position and item when the go button is tapped while renewTip is empty.
     */
    private var goClickListener: ((Int, OrderlistQuery.Item) -> Unit)? = null
    /**
     * Gets the first plan's mini_app_id and mini_jump_url, either of which may be null, when the
     * WeChat pay option is tapped.
     */
    var miniProgramListener: ((String?, String?) -> Unit)? = null
    /**
     * Shared by the Alipay and UnionPay options; both pass the same h5_jump_url of the first plan.
     */
    var h5JumpListener: ((String?) -> Unit)? = null

    /**
     * Replaces any earlier listener; until it is called, go taps do nothing.
     */
    fun setGoClickListener(listener: (Int, OrderlistQuery.Item) -> Unit) {
        goClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: OrderlistQuery.Item) {
        // Only the first detail entry drives the price and button logic; later entries only add
        // rows to the container.
        val order = item.detail()?.firstOrNull()
        val planDetail = order?.planDetail()
        val computedPrice = planDetail?.computed_price()
        val firstPrice = computedPrice?.firstOrNull()
        // First price with is_pay true, since resolvePayState returns 0 only then; if one exists,
        // upgrade and continue plans get a disabled button.
        val payablePrice =
            computedPrice?.firstOrNull { resolvePayState(it) == 0 }
        // First price whose order_status is PAID, the only case where resolveRenewState returns 0;
        // its pay_way_des of "全款" switches the button label.
        val paidPrice = computedPrice?.firstOrNull { resolveRenewState(it) == 0 }

        helper.getView<TextView>(R.id.tvName).apply {
            text = item.child_name() ?: ""
            setBoldTypeface()
        }
        ImageLoader.with(AppContext.application).load(item.child_avatar()).circleCrop().placeholder(R.drawable.iv_my_avatar).into(helper.getView<ImageView>(R.id.ivAvatar))
        // Reset on every bind so that a recycled holder never keeps the renewal tips from another
        // row; the renewal branch below flips these two.
        helper.setGone(R.id.ll_xufei_tips, false)
        helper.setGone(R.id.tvWaitPay, true)
        // Captured by the go-button click lambda at the end of convert, so it has to exist before
        // any branch that may fill it.
        var renewTip = ""
        when (orderStatus) {
            "PAID" -> {
                helper.getView<TextView>(R.id.tvWaitPay).apply {
                    text = item.text_des()
                    // Text "线下付款" gets the income color; any other text, null included, gets the
                    // expenditure color.
                    setTextColor(
                        if (item.text_des() == "线下付款") UserPrefs.getColor(
                            R.color.color_state_income
                        ) else UserPrefs.getColor(R.color.color_state_expenditure)
                    )
                }
            }

            "TOBEPAID" -> {
                val tvWaitPay = helper.getView<TextView>(R.id.tvWaitPay)
                var sWaitPay = ""
                if (item.orderType() == "activate") {
                    // An empty string is used when extraMap is null or has no entry for this id.
                    sWaitPay = viewModel.extraMap?.get(item._id()) ?: ""
                } else {
                    val expirationDate = item.detail()?.firstOrNull()?.planDetail()?.expirationDate()
                    if (!expirationDate.isNullOrEmpty()) {
                        // The expiration date is formatted with the yyyy-MM-dd pattern and placed
                        // between "请于" and "前完成付费"; a null or empty date leaves the text empty.
                        sWaitPay = "请于" + expirationDate.formatTime("yyyy-MM-dd") + "前完成付费"
                    }
                }
                tvWaitPay.text = sWaitPay
            }

            "INVALID" -> {
                helper.getView<TextView>(R.id.tvWaitPay).apply {
                    text = item.text_des()
                    setTextColor(UserPrefs.getColor(R.color.color_state_expenditure))
                }
            }
        }

        val llOrderContainer = helper.getView<LinearLayout>(R.id.llOrderContainer)
        // Cleared first because a recycled holder still holds the previous item's rows.
        llOrderContainer.removeAllViews()
        item.detail()?.forEach { detail ->
            var sStatus: String? = null
            // The check below reads sStatus right after bindOrder returns, so only a value
            // reported during that call can skip the free-hours row.
            llOrderContainer.addView(OrderTitleView(AppContext.application).apply {
                // bindOrder reports the pay way only for deposit orders, so sStatus stays null for
                // the others; a status containing "订金" skips the free-hours row.
                bindOrder(orderStatus, item.orderType(), detail) {
                    sStatus = it
                }
            })

            //判断是否支付定金
            if (sStatus?.contains("订金") != true) {
                val priceDetail = detail.planDetail()
                // The free-hours row is added only when free_flag is exactly 0; a null or any
                // other value skips it.
                if (priceDetail?.free_flag() == 0) {
                    // Icon at the start, title 24dp in, hours 106dp in and price at the end, each
                    // centred vertically in this container.
                    val clFreeContainer = ConstraintLayout(llOrderContainer.context)

                    // q/h/k/s constraints set to 0 attach to the parent
                    //icon
                    clFreeContainer.addView(ImageView(llOrderContainer.context).apply {
                        setImageResource(R.drawable.iv_free_schedule)
                    }, ConstraintLayout.LayoutParams(dpToPxInt(18), dpToPxInt(18)).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    })
                    //自由课时
                    clFreeContainer.addView(TextView(llOrderContainer.context).apply {
                        text = priceDetail?.free_flag_title() ?: "自由课时"
                        textSize = 16f
                        setTextColor(UserPrefs.getColor(R.color.color_text_main))
                        gravity = Gravity.CENTER
                    }, ConstraintLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                    ).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        // 24dp leaves room for the 18dp icon that shares the same start edge.
                        leftMargin = dpToPxInt(24)
                    })
                    //课时
                    clFreeContainer.addView(TextView(llOrderContainer.context).apply {
                        text = priceDetail?.free_paid_hour_total() ?: "0课时"
                        textSize = 14f
                        setTextColor(UserPrefs.getColor(R.color.color_text_muted))
                        gravity = Gravity.CENTER
                    }, ConstraintLayout.LayoutParams(
                        WRAP_CONTENT,
                        dpToPxInt(20)
                    ).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        leftMargin = dpToPxInt(106)
                    })
                    //价格
                    clFreeContainer.addView(TextView(llOrderContainer.context).apply {
                        // For free_paid_amt "12.50" the text is "￥12.50", and
                        // getSpannableStringBuilder draws "￥" and the trailing "50" at 11dp.
                        text =
                            getSpannableStringBuilder("\uffe5" + (priceDetail?.free_paid_amt() ?: "0.00"))
                        textSize = 14f
                        setTextColor(UserPrefs.getColor(R.color.color_text_muted))
                        gravity = Gravity.CENTER
                    }, ConstraintLayout.LayoutParams(WRAP_CONTENT, dpToPxInt(20)).apply {
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    })

                    // Full width with 15dp above, so it sits below the title view just added.
                    llOrderContainer.addView(clFreeContainer, ConstraintLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        topMargin = dpToPxInt(15)
                    })
                }
            }

            // A 1dp divider ends every detail entry, whether or not a free-hours row was added.
            llOrderContainer.addView(View(llOrderContainer.context).apply {
                setBackgroundResource(R.drawable.shape_item_divider)
            }, LinearLayout.LayoutParams(MATCH_PARENT, dpToPxInt(1)).apply {
                topMargin = dpToPxInt(15)
            })
        }

        //总计
        val tvTotal: TextView = helper.getView(R.id.text_total)
        // For total "100.00" the text is "总计 ¥ 100.00"; index 3 is "¥", and it and the last two
        // digits "00" are drawn at 11dp.
        var sTotal = "总计" + " ¥ " + (item.total() ?: "0.00")
        tvTotal.text = SpannableStringBuilder(sTotal).apply {
            setSpan(AbsoluteSizeSpan(dpToPxInt(11)), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(dpToPxInt(11)), sTotal.length - 2, sTotal.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //优惠
        val tvPreferential: TextView = helper.getView(R.id.text_discount)
        var sPreferential = "优惠" + " ¥ " + (item.discount() ?: "0.00")
        tvPreferential.text = SpannableStringBuilder(sPreferential).apply {
            setSpan(AbsoluteSizeSpan(dpToPxInt(11)), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(dpToPxInt(11)), sPreferential.length - 2, sPreferential.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //实付
        val tvPaid: TextView = helper.getView(R.id.text_paid)
        var sPaid = "实付" + " ¥ " + (item.amount() ?: "0.00")
        tvPaid.text = SpannableStringBuilder(sPaid).apply {
            // Same layout as the two lines above, plus "实付" at 14dp and the whole string bold.
            setSpan(AbsoluteSizeSpan(dpToPxInt(14)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(dpToPxInt(11)), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(dpToPxInt(11)), sPaid.length - 2, sPaid.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, sPaid.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //设置加粗 SpannableStringBuilder
        }

        // Hidden by default; only the "TOBEPAID" branch shows the pay-way options.
        helper.getView<View>(R.id.llPayWayContainer).visibility = View.GONE
        when (orderStatus) {
            "PAID" -> {
                // Paid orders always get an enabled hollow "查看" button.
                helper.getView<TextView>(R.id.text_go).apply {
                    visibility = View.VISIBLE
                    isEnabled = true
                    text = "查看"
                    setTextColor(UserPrefs.getColor(R.color.color_state_upgrade))
                    setBackgroundResource(R.drawable.shape_action_btn_hollow)
                }
            }

            "TOBEPAID" -> {
                // set when the button got the active background
                var canPay = false
                // Starts invisible and disabled; the block at the end of this branch makes it
                // visible and sets isEnabled from canPay.
                helper.getView<TextView>(R.id.text_go).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.text_go).isEnabled = false
                helper.getView<View>(R.id.llPayWayContainer).visibility = View.VISIBLE

                // With no paytypelist the fallback JSON sets every flag false, so all three pay
                // options below are hidden.
                var payTypes = Gson().fromJson(
                    planDetail?.paytypelist() ?: "{\"weixin\":false,\"alipay\":false,\"unionpay\":false,\"chinaums_unionpay\":false,\"chinaums_alipay\":false,\"chinaums_weixin\":false}",
                    PayData::class.java
                )
                //微信
                helper.getView<View>(R.id.clPayForWX).apply {
                    if (payTypes.chinaums_weixin) {
                        setIntervalClickListener {
                            miniProgramListener?.invoke(planDetail?.mini_app_id(), planDetail?.mini_jump_url())
                        }
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                //支付宝
                helper.getView<View>(R.id.clPayForZFB).apply {
                    if (payTypes.chinaums_alipay) {
                        setIntervalClickListener {
                            h5JumpListener?.invoke(planDetail?.h5_jump_url())
                        }
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                //银联
                helper.getView<View>(R.id.clPayForUnionPay).apply {
                    if (payTypes.chinaums_unionpay) {
                        setIntervalClickListener {
                            h5JumpListener?.invoke(planDetail?.h5_jump_url())
                        }
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                //去支付
                helper.getView<TextView>(R.id.text_go).let {
                    it.setBoldTypeface()
                    // Non-activate orders keep "去支付" unless paidPrice's pay_way_des is "全款":
                    // upgrade flags then show "升学" and CONTINUE shows "续费".
                    var tvGoText = "去支付"
                    if (item.orderType() == "activate") {
                        it.text = "去支付"
                    } else {
                        when (planDetail?.flag()) {
                            FlagEnum.UPGRADE, FlagEnum.UPGRADE_AT_CONVERTING -> {
                                if (paidPrice?.pay_way_des() == "全款") {
                                    tvGoText = "升学"
                                }
                            }

                            FlagEnum.CONTINUE -> {
                                if (paidPrice?.pay_way_des() == "全款") {
                                    tvGoText = "续费"
                                }
                            }

                            else -> {}
                        }
                        it.text = tvGoText
                    }

                    // Upgrade and continue plans are disabled when any price has is_pay true.
                    // Other flags check only the first price: 0 disables, while 1 or -1 (a null
                    // price included) enables.
                    when (planDetail?.flag()) {
                        FlagEnum.UPGRADE, FlagEnum.UPGRADE_AT_CONVERTING, FlagEnum.CONTINUE -> {
                            if (payablePrice != null) {
                                it.setBackgroundResource(R.drawable.tv_for_disabled)
                            } else {
                                it.setBackgroundResource(R.drawable.selector_btn_shape_for_blue)
                                canPay = true
                            }
                        }

                        else -> {
                            if (resolvePayState(firstPrice) == 0) {
                                it.setBackgroundResource(R.drawable.tv_for_disabled)
                            } else {
                                it.setBackgroundResource(R.drawable.selector_btn_shape_for_blue)
                                canPay = true
                            }
                        }
                    }

                    it.setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
                    it.visibility = View.VISIBLE
                    // canPay is true only when the blue background was chosen above.
                    it.isEnabled = canPay
                }
                // The renewal tips show only when the label is "续费", the button is enabled, and
                // the first TOBEPAID price has is_pay exactly false, since null fails the
                // comparison.
                item.detail()
                    ?.firstOrNull()
                    ?.planDetail()
                    ?.computed_price()
                    ?.firstOrNull { price -> price.order_status() == OrderStatusEnum.TOBEPAID }
                    ?.let { unpaidPrice ->
                        helper.getView<TextView>(R.id.text_go).run {
                            if (text.toString() == "续费" && canPay && unpaidPrice.is_pay() == false) {
                                helper.setGone(R.id.ll_xufei_tips, true)
                                helper.setGone(R.id.tvWaitPay, false)
                                // A non-empty renewTip changes the go button so that it shows this
                                // toast instead of calling goClickListener.
                                renewTip = unpaidPrice.is_pay_des() ?: "未到续费期"
                                helper.setText(R.id.tv_xufei_tips, renewTip)
                                helper.getView<View>(R.id.ll_xufei_tips)
                                    .setIntervalClickListener {
                                        ToastUtils.show(renewTip)
                                    }
                            }
                        }
                    }
            }

            else -> {
                // Any other status, "INVALID" included, removes the button from the layout.
                helper.getView<TextView>(R.id.text_go).visibility = View.GONE
            }
        }

        // Pending-payment rows ignore whole-row taps; only the go button and pay options react.
        helper.getView<View>(R.id.constraint_item).setIntervalClickListener {
            if ("TOBEPAID" != orderStatus) {
                // adapterPosition is read at tap time, not bind time, so it follows later moves of
                // the row.
                itemClickListener?.invoke(helper.adapterPosition, item)
            }
        }
        helper.getView<View>(R.id.text_go).setIntervalClickListener {
            // renewTip stays empty unless the renewal-tips branch ran, so normally the tap goes to
            // goClickListener.
            if (TextUtils.isEmpty(renewTip)) {
                goClickListener?.invoke(helper.adapterPosition, item)
            } else {
                ToastUtils.show(renewTip)
            }
        }
    }

    /**
     * Draws the first character and the last two at 11dp, e.g. "￥0.00" shrinks "￥" and "00".
     * Strings of two characters or fewer, such as "￥5", return empty text.
     */
    fun getSpannableStringBuilder(s: String): SpannableStringBuilder {
        return if (s.length > 2) {
            SpannableStringBuilder(s).apply {
                setSpan(AbsoluteSizeSpan(dpToPxInt(11)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(dpToPxInt(11)), s.length - 2, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            SpannableStringBuilder("")
        }
    }

    /**
     * Returns 0 when is_pay is true, whatever the status. Otherwise it returns 1 for TOBEPAID or
     * PAID and -1 for anything else, including a null price; e.g. is_pay false with PAID gives 1.
     */
    fun resolvePayState(computedPrice: OrderlistQuery.Computed_price?): Int {
        var state = -1
        when (computedPrice?.is_pay() == true) {
            false -> {}
            true -> {
                state = 0
                return state
            }
        }
        when (computedPrice?.order_status()) {
            OrderStatusEnum.TOBEPAID, OrderStatusEnum.PAID -> state = 1
            else -> {}
        }
        return state
    }

    /**
     * Returns 0 for PAID, 1 for TOBEPAID or PAID_DEPOSIT, and -1 for any other status or a null
     * price; is_pay is ignored.
     */
    fun resolveRenewState(computedPrice: OrderlistQuery.Computed_price?): Int {
        return when (computedPrice?.order_status()) {
            OrderStatusEnum.PAID -> 0
            OrderStatusEnum.TOBEPAID, OrderStatusEnum.PAID_DEPOSIT -> 1
            else -> -1
        }
    }

    /**
     * Until this is called, whole-row taps do nothing.
     */
    fun setItemClickListener(listener: (Int, OrderlistQuery.Item) -> Unit) {
        itemClickListener = listener
    }

}
