/*
 * Binds coupon rows for an order and keeps the selection rules in step with a shared
 * CouponSelectViewModel. Checked flags live in viewModel.checkedStates, keyed by adapter position.
 * A running discount total per coupon type lives in viewModel.priceByBrand. A tap on a row's check
 * box calls toggleChecked, which applies the one-at-a-time rule for type 1206, mutual exclusion
 * and per-order limits before it flips the flag, publishes it through checkedStateLive and redraws
 * every row. While selectAll is set, convert itself marks bound coupons whose id is in
 * viewModel.couponIds as checked and adds their discount to the totals.
 */
package com.welvenex.parent.ui.order

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView

import auth.CouponListQuery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R

import app.order.list.CouponSelectViewModel
import app.time.dpToPxInt
import app.time.formatTime
import app.time.postOrSet
import app.lifecycle.ToastUtils

class CouponOrderAdapter(val viewModel: CouponSelectViewModel) :
        BaseQuickAdapter<CouponListQuery.CouponList, BaseViewHolder>(R.layout.item_coupon) {

    /**
     * Id of the type 1206 coupon now held, or -1 when none is held.
     */
    var selectedCouponId = -1

    /**
     * Flips the checked flag of the row at position. When a rule refuses a new check, it shows a
     * toast and returns without changing the flag. Any manual toggle clears selectAll, so later
     * binds show checkedStates instead of re-marking coupons.
     */
    fun toggleChecked(position: Int) {
        viewModel.selectAll = false
        val couponType = data[position].couponType()

        // 1206 类型的会员券同时只能选中一张
        if ("1206" == couponType) {
            // Unchecking a type 1206 coupon frees the slot, while checking one is refused when
            // selectedCouponId already holds another.
            if (viewModel.checkedStates[position] == true) {
                selectedCouponId = -1
            } else {
                if (selectedCouponId != -1) {
                    ToastUtils.showLong("会员优惠一次只能使用一张")
                    return
                } else {
                    selectedCouponId = data[position].couponId() ?: -1
                }
            }
        }

        // Unchecking subtracts this coupon's discount from its type's total, but only while that
        // total is above zero.
        if (viewModel.checkedStates[position] == true) {
            val price = viewModel.priceByBrand[couponType] ?: 0f
            if (price > 0) {
                viewModel.priceByBrand[couponType] = (viewModel.priceByBrand[couponType] ?: 0f) - (data[position].discountAmt()?.toFloat() ?: 0f)
            }
        } else {
            // 判断是否与已选中的券互斥
            viewModel.checkedStateLive.value?.forEach {
                //存在配置限定规则且已选中
                if (it.value && data[position]?.couponTypeMutual()?.toString()?.contains(data[it.key]?.couponType()
                                ?: "") == true) {
                    // The test asks whether this coupon's couponTypeMutual text contains the
                    // checked coupon's type, so a checked coupon with a null type matches any
                    // non-null mutual text. The id just recorded for a type 1206 coupon is
                    // released because the check is refused.
                    if ("1206" == couponType) selectedCouponId = -1
                    ToastUtils.showLong("${data[position]?.couponName()}券 与 ${data[it.key]?.couponName()}券 不可同时使用，您已选择 ${data[it.key]?.couponName()}券")
                    return
                }
            }

            // 判断是否有单笔金额限定和超限额
            val couponLimit = data[position]?.couponLimitAmount() ?: 0
            // A limit of 0 means no limit, and then no total is added for this check. Example:
            // limit 100, total 80 and discount 30 give 110, which is above 100, so the check is
            // refused.
            if (couponLimit != 0) {
                if ((viewModel.priceByBrand[data[position].couponType()]
                                ?: 0f) + (data[position].discountAmt()?.toFloat()
                                ?: 0f) > couponLimit.toFloat()) {
                    if ("1206" == couponType) selectedCouponId = -1
                    ToastUtils.showLong("${data[position].couponName()}券每单限额 ¥ ${data[position].couponLimitAmount()}，已超限额，不能再添加")
                    return
                }
                // The total is rebuilt from every checked coupon of the same type instead of
                // trusting the running sum, and this coupon's discount is added after that.
                viewModel.priceByBrand[data[position].couponType()] = 0f
                viewModel.checkedStateLive.value?.forEach {
                    if (it.value && data[position].couponType() == data[it.key].couponType()) {

                        viewModel.priceByBrand[data[position].couponType()] = (viewModel.priceByBrand[data[position].couponType()]
                                ?: 0f) + (data[it.key].discountAmt()?.toFloat()
                                ?: 0f)
                    }
                }
                viewModel.priceByBrand[data[position].couponType()] = (viewModel.priceByBrand[data[position].couponType()]
                        ?: 0f) + (data[position].discountAmt()?.toFloat()
                        ?: 0f)
            }
        }
        // A null flag counts as unchecked, so the first toggle sets it to true.
        viewModel.checkedStates[position] = viewModel.checkedStates[position] == null || viewModel.checkedStates[position] == false
        viewModel.checkedStateLive.postOrSet(viewModel.checkedStates)
        // All rows are redrawn so each check box icon is rebound from checkedStates.
        notifyDataSetChanged()
    }

    /**
     * Rebinds every view of the row, including its selection icon. While selectAll is on, binding
     * also changes checkedStates and priceByBrand.
     */
    override fun convert(helper: BaseViewHolder, item: CouponListQuery.CouponList?) {
        helper.getView<TextView>(R.id.tv_money).typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        helper.getView<TextView>(R.id.tv_coupon_title).typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        // Type 1 shows a fixed amount and type 2 shows a ratio followed by 折. Any other value
        // leaves the text of tv_money as it was.
        when (item?.discountType()) {
            1 -> {
                val price = item?.discountAmt()
                if (price != null) {
                    val span = SpannableStringBuilder("¥$price")
                    // The yen sign at index 0 is drawn at 14dp.
                    span.setSpan(AbsoluteSizeSpan(14.dpToPxInt()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // For price "12.50" the text is "¥12.50" and this span covers ".50", the last
                    // three characters. A shorter price is spanned from the start of the text.
                    span.setSpan(AbsoluteSizeSpan(14.dpToPxInt()), (price.length - 2).coerceAtLeast(0), price.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.tv_money, span)
                }
            }
            2 -> helper.setText(R.id.tv_money, item?.discountRatio()?.let { it + "折" } ?: "")
        }

        // setGone shows the view when passed true and hides it otherwise, so an empty salesType
        // shows the lin_height view in place of the fit-type line.
        val salesType = item?.salesType() ?: ""
        if (TextUtils.isEmpty(salesType)) {
            helper.setGone(R.id.tv_fit_type, false)
            helper.setGone(R.id.lin_height, true)
        } else {
            helper.setGone(R.id.lin_height, false)
            helper.setGone(R.id.tv_fit_type, true)
            helper.getView<TextView>(R.id.tv_fit_type).text = "适用类型：" + item?.salesType()
        }

        // An empty product line name falls back to applyBrand, but a null one gives empty text,
        // because isEmpty() == true is then false.
        val applicableTo =
                if (item?.product_line_name()?.isEmpty() == true)
                    item?.applyBrand() ?: ""
                else item?.product_line_name() ?: ""
        helper.getView<TextView>(R.id.txt_brand).text = "适用：${applicableTo}"

        if (item?.applyInstallment() == null) {
            helper.setGone(R.id.tv_installment, false)
        } else {
            helper.setGone(R.id.tv_installment, true)
            // The value "0" shows 整期. Any other value lists its comma-separated periods, so
            // "3,6,12" becomes "3 6 12期".
            if (item.applyInstallment() == "0") {
                helper.getView<TextView>(R.id.tv_installment).text = "整期"
            } else {
                val installments = item.applyInstallment()?.replace(",", " ")
                if (installments == null) {
                    helper.setGone(R.id.tv_installment, false)
                } else {
                    helper.getView<TextView>(R.id.tv_installment).text = "${installments}期"
                }
            }
        }

        if (item?.isWillExpire() == true) {
            helper.setGone(R.id.jiao_bian_one, true)
        } else {
            helper.setGone(R.id.jiao_bian_one, false)
        }

        helper.setText(R.id.tv_coupon_title, item?.couponName() ?: "")
        helper.setText(R.id.text_order_id, item?.couponCode() ?: "")
        var validity = "有效期："
        validity += item?.effectiveDate().formatTime("yyyy.MM.dd") + "至"
        validity += item?.expiredDate().formatTime("yyyy.MM.dd")
        helper.setText(R.id.text_times, validity)


        // The line view is shown only on the last row.
        if (helper.position == itemCount - 1) {
            helper.setGone(R.id.line, true)
        } else {
            helper.setGone(R.id.line, false)
        }
        helper.setGone(R.id.check_box, true)

        helper.getView<ImageView>(R.id.check_box)?.setOnClickListener {
            // The position is read when the click happens, not when the row is bound.
            toggleChecked(helper.position)
        }

        //全选时，只勾选可用列表中的券
        if (viewModel.selectAll) {
            val couponId = viewModel.couponIds.find { it == item?.couponId() }

            if (couponId != null) {
                helper.setImageResource(R.id.check_box, R.drawable.ic_check_d)
                val position = helper.position
                val wasChecked = viewModel.checkedStates[position] == true
                // wasChecked keeps a rebind of an already checked row from adding its discount
                // twice. Coupons are marked only as their rows are bound.
                viewModel.checkedStates[position] = true
                viewModel.checkedStateLive.postOrSet(viewModel.checkedStates)
                if (!wasChecked) viewModel.priceByBrand[data[position].couponType()] =
                        (viewModel.priceByBrand[data[position].couponType()] ?: 0f) + (data[position].discountAmt()?.toFloat()
                                ?: 0f)
                if ("1206" == item?.couponType()) {
                    // When couponIds holds several type 1206 coupons, selectedCouponId ends up as
                    // the last one bound.
                    selectedCouponId = item?.couponId() ?: -1
                }
            } else {
                helper.setImageResource(R.id.check_box, R.drawable.ic_check_ll)
            }

        } else {
            if (viewModel.checkedStates[helper.position] == true) {
                helper.setImageResource(R.id.check_box, R.drawable.ic_check_d)
            } else {
                helper.setImageResource(R.id.check_box, R.drawable.ic_check_ll)
            }
        }
    }

}
