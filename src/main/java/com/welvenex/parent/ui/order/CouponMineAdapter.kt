/*
 * Binds a sectioned coupon list: header rows take a comma-separated title and image string, and
 * item rows read the coupon held in item.t. Every item row fills the same text fields: amount or
 * ratio, applicable brand, installments, sales type, name, code and validity. Its background,
 * status stamp, last-day badge and colours are then chosen from viewModel.filterType.value, and
 * values 2 and 3 each have their own branch. The adapter only reads the view model.
 */
package com.welvenex.parent.ui.order

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ImageLoader
import app.common.UserPrefs
import app.order.list.CouponSelectViewModel
import app.time.dpToPxInt
import app.time.formatTime
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.data.SectionCoupon

class CouponMineAdapter(private val viewModel: CouponSelectViewModel) :
    BaseSectionQuickAdapter<SectionCoupon, BaseViewHolder>(R.layout.item_recycler_coupon_vip , R.layout.item_recycler_coupon_hea_vip , null) {

    override fun convert(helper: BaseViewHolder, item: SectionCoupon) {
        val tvMoney = helper.getView<TextView>(R.id.tv_money)
        tvMoney.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        val tvCouponName = helper.getView<TextView>(R.id.tv_coupon_title)
        tvCouponName.typeface = Typeface.create(Typeface.SANS_SERIF , Typeface.BOLD)
        // A discountType of 1 shows a money amount and 2 shows a ratio. Any other value leaves
        // tv_money as it was.
        when (item.t?.discountType()) {
            //优惠类型(1=优惠金额, 2=优惠比例)
            1 -> {
                // For an amount text of "100.00" the built text is "¥100.00". The first span
                // shrinks the ¥ at index 0. The ¥ shifts everything by one, so the second span,
                // from 4 to 7, covers the last three characters ".00".
                item.t?.discountAmt()?.toString()?.let { amount ->
                    val amountText = SpannableStringBuilder("¥$amount")
                    // ¥ 符号和末尾小数部分缩小字号
                    amountText.setSpan(
                        AbsoluteSizeSpan(12.dpToPxInt()),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    amountText.setSpan(
                        AbsoluteSizeSpan(12.dpToPxInt()),
                        amount.length - 2,
                        amount.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    helper.setText(R.id.tv_money, amountText)
                }
            }
            2 -> {
                // A ratio of "8.5" shows as "8.5折", and a null ratio clears the field.
                helper.setText(R.id.tv_money, item.t?.discountRatio()?.plus("折") ?: "")
            }
        }
        // The product line name is used unless it is an empty string, in which case the brand is
        // used. A null product line name gives an empty text rather than the brand, because
        // null?.isEmpty() == true is false.
        val productType =
            if (item.t.product_line_name()?.isEmpty() == true) item.t.applyBrand() ?: "" else item.t.product_line_name() ?: ""
        helper.getView<TextView>(R.id.txt_brand).text = "适用：${productType}"

        // With this view holder, setGone(id, true) shows a view and setGone(id, false) hides it
        // with GONE.
        if (item.t.applyInstallment() == null) {
            helper.setGone(R.id.tv_installment, false)
        } else {
            helper.setGone(R.id.tv_installment, true)
            item.t.applyInstallment().let {
                // "0" shows 整期. Otherwise a comma list such as "3,6,12" becomes "3 6 12期".
                when (it) {
                    "0" -> {
                        helper.getView<TextView>(R.id.tv_installment).text = "整期"
                    }
                    else -> {
                        val installments = item.t.applyInstallment()?.replace(",", " ")
                        if (installments == null) {
                            helper.setGone(R.id.tv_installment, false)
                        } else {
                            helper.getView<TextView>(R.id.tv_installment).text = "${installments}期"
                        }

                    }
                }
            }
        }

        // An empty or null salesType hides tv_fit_type and shows tvFunsName. A non-empty one swaps
        // them and prefixes the type with 适用类型：.
        if (TextUtils.isEmpty(item.t.salesType())) {
            helper.setGone(R.id.tv_fit_type, false)
            helper.setGone(R.id.tvFunsName, true)

        } else {
            helper.setGone(R.id.tvFunsName, false)
            helper.setGone(R.id.tv_fit_type, true)
            helper.getView<TextView>(R.id.tv_fit_type).text = "适用类型：" + item.t.salesType()
        }
        helper.setText(R.id.tv_coupon_title, item.t.couponName() ?: "")
        helper.setText(R.id.tvCouponCode, item.t?.couponCode() ?: "")
        // Both dates go through formatTime with the yyyy.MM.dd pattern and are joined by 至 after
        // the 有效期： label.
        val validity = "有效期：".plus(formatTime(item.t.effectiveDate(), "yyyy.MM.dd"))
            .plus("至")
            .plus(formatTime(item.t.expiredDate(), "yyyy.MM.dd"))
        helper.setText(R.id.tvCouponTime,validity)
        // Only filter values 2 and 3 set the background, stamp, badge and colours. Any other value
        // leaves those views as they were last bound.
        when (viewModel.filterType.value) {
            2 -> {
                helper.getView<ConstraintLayout>(R.id.clAll)
                    .setBackgroundResource(R.drawable.qrgs_goods_ic_couponbg_usable)
                helper.setGone(R.id.iv_status, false)
                // The last-day badge is shown only when isWillExpire() is true.
                if (item.t?.isWillExpire() == true) {
                    helper.setGone(R.id.tvLastDay, true)
                } else {
                    helper.setGone(R.id.tvLastDay, false)
                }
            }
            3 -> {
                helper.setGone(R.id.iv_status, true)
                helper.setGone(R.id.tvLastDay, false)
                // Statuses 600, 800 and 700 each show their own stamp drawable, with the last-day
                // badge hidden. Any other status hides the stamp and shows the badge by the same
                // isWillExpire() rule as filter 2.
                when (item.t.status()) {
                    600 -> {
                        helper.setImageResource(
                            R.id.iv_status,
                            R.drawable.qrgs_goods_hdgzh_amount
                        )
                    }
                    800 -> {
                        helper.setImageResource(
                            R.id.iv_status,
                            R.drawable.qrgs_coupon_icon_used
                        )
                    }

                    700 -> {
                        helper.setImageResource(
                            R.id.iv_status,
                            R.drawable.qrgs_coupon_icon_expired
                        )
                    }
                    else -> {
                        helper.setGone(R.id.iv_status, false)
                        if (item.t?.isWillExpire() == true) {
                            helper.setGone(R.id.tvLastDay, true)
                        } else {
                            helper.setGone(R.id.tvLastDay, false)
                        }
                    }
                }

                // Only couponType "1206" shows txt_tip with couponTips(). Both branches set the
                // same background.
                if ("1206" == item.t.couponType()) {
                    helper.getView<TextView>(R.id.txt_tip).visibility = View.VISIBLE
                    helper.setText(R.id.txt_tip, item.t.couponTips() ?: "")
                    helper.getView<ConstraintLayout>(R.id.clAll)
                        .setBackgroundResource(R.drawable.qrgs_goods_ic_couponbg)
                } else {
                    helper.getView<TextView>(R.id.txt_tip).visibility = View.GONE
                    helper.getView<ConstraintLayout>(R.id.clAll)
                        .setBackgroundResource(R.drawable.qrgs_goods_ic_couponbg)
                }
                // This colour set is applied only in the filter 3 branch.
                helper.setTextColor(R.id.tv_money,UserPrefs.getColor(R.color.color_9c622e))
                helper.setTextColor(R.id.tv_coupon_title,UserPrefs.getColor(R.color.color_E6B378))
                helper.setTextColor(R.id.tvCouponCode,UserPrefs.getColor(R.color.color_E6B378))
                helper.setTextColor(R.id.tvCouponTime,UserPrefs.getColor(R.color.color_E6B378))
                helper.setTextColor(R.id.txt_brand,UserPrefs.getColor(R.color.color_E6B378))
                helper.setTextColor(R.id.tvLastDay,UserPrefs.getColor(R.color.color_E6B378))
                helper.setTextColor(R.id.tv_condition,UserPrefs.getColor(R.color.color_C88E53))
                helper.setTextColor(R.id.tv_installment,UserPrefs.getColor(R.color.color_C88E53))
                helper.setTextColor(R.id.tv_fit_type,UserPrefs.getColor(R.color.color_C88E53))
            }

        }

        // The divider is made visible only on the row whose adapter position equals itemCount - 1.
        // Every other item row hides it.
        if (helper.adapterPosition == itemCount - 1) {
            helper.setGone(R.id.divider, true)
        } else {
            helper.setGone(R.id.divider, false)
        }

    }

    override fun convertHead(helper: BaseViewHolder, item: SectionCoupon?) {
        // header 格式：名称,图片地址
        val list = item?.header?.split(",")
        val tvTotalHeader = helper.getView<TextView>(R.id.tv_coupon_child_name)
        tvTotalHeader.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        // With fewer than two comma parts, neither the title nor the image is set. Parts after the
        // second are ignored.
        if (list != null && list.size > 1) {
            helper.setText(R.id.tv_coupon_child_name, list[0])
            list[1].apply {
                // The image is center-cropped, and qrgs_coupon_ic_default is shown as the
                // placeholder until it loads.
                ImageLoader.with(mContext).load(this).centerCrop()
                    .placeholder(R.drawable.qrgs_coupon_ic_default).into(helper.getView<ImageView>(R.id.ivHeader))
            }

        }
    }
}
