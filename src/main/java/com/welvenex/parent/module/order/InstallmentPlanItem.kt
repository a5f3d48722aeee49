/*
 * Shows one installment, with its price, position, lesson hours and a payment status label. It is
 * a Checkable whose checked state is added to its drawable state. bind maps the order status to
 * the label text, color and icon, and disables plans that are not yet payable. A disabled item
 * ignores both setChecked and setCheckedSilent. setChecked notifies the listener on a real change,
 * while setCheckedSilent updates the state and drawable without notifying, which lets a group
 * clear other items without callbacks.
 */
package com.welvenex.parent.module.order

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welvenex.parent.R
import app.common.UserPrefs
import app.databinding.LayoutInstallmentPlanItemBinding
import app.time.dpToPxInt
import app.time.spToPx
import auth.OrderInfoQuery
import auth.type.OrderStatusEnum

class InstallmentPlanItem @JvmOverloads constructor(context: Context) : ConstraintLayout(context), Checkable {
    /**
     * Backing flag for isChecked. It changes only through setChecked and setCheckedSilent.
     */
    private var checked = false
    private val binding: LayoutInstallmentPlanItemBinding
    private var checkedChangeListener: ((Boolean) -> Unit)? = null

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
        private fun mergeStates(drawableState: IntArray, extraState: IntArray): IntArray {
            return ViewGroup.mergeDrawableStates(drawableState, extraState)
        }
    }

    init {
        inflate(context, R.layout.layout_installment_plan_item, this)
        binding = LayoutInstallmentPlanItemBinding.bind(this)
        setBackgroundResource(R.drawable.ic_status)
        minWidth = 75.dpToPxInt()
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so state_checked can be merged into the array.
        // mergeDrawableStates writes into the array it is given, so its return value does not need
        // to be kept.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Does nothing when the value is unchanged or the item is disabled. The listener fires
        // only after a real change, with the new value.
        if (this.checked != checked && isEnabled) {
            this.checked = checked
            refreshDrawableState()
            if (checkedChangeListener != null)
                checkedChangeListener!!.invoke(this.checked)
        }
    }


    /**
     * Follows the same rules as setChecked but never calls the listener.
     */
    fun setCheckedSilent(checked: Boolean) {
        if (this.checked != checked && isEnabled) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        checkedChangeListener = listener
    }

    /**
     * Sets the same absolute size, converted from sp to px, on the first "¥", the first "-", and
     * everything from the first "." to the end. For example, "¥1200.50" with 11 sizes "¥" and
     * ".50", while "1200" keeps the TextView's size.
     */
    fun applyPriceSpans(sequence: CharSequence?, sizeSp: Int): SpannableString {
        val spannableString = SpannableString(sequence)
        if (sequence != null && sequence.contains("¥")) {
            val symbolIndex = sequence.indexOf("¥")
            spannableString.setSpan(
                AbsoluteSizeSpan(sizeSp.spToPx()),
                symbolIndex,
                symbolIndex + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        if (sequence != null && sequence.contains("-")) {
            val symbolIndex = sequence.indexOf("-")
            spannableString.setSpan(
                AbsoluteSizeSpan(sizeSp.spToPx()),
                symbolIndex,
                symbolIndex + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        if (sequence != null && sequence.contains(".")) {
            val symbolIndex = sequence.indexOf(".")
            spannableString.setSpan(
                AbsoluteSizeSpan(sizeSp.spToPx()),
                symbolIndex,
                sequence.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * Goes through setChecked, so toggling notifies the listener and does nothing on a disabled
     * item.
     */
    override fun toggle() {
        isChecked = !checked
    }

    fun bind(data: OrderInfoQuery.Computed_price, showInsert: Boolean) {
        binding.textInsert.visibility = if (showInsert) View.VISIBLE else View.GONE
        // Shows the total amount, with the currency sign and the decimal part drawn at 11sp.
        binding.textAmount.text = applyPriceSpans("¥${data.totalAmt()}", 11)
        binding.textPosition.text = "第${data.installmentNum()}期"
        binding.textCourseCount.text = "${data.installmentHours()}课时"
        // Fully paid and offline paid share the paid label and icon, and part paid has its own.
        // Each icon gets 12dp bounds, which setCompoundDrawablesRelative needs in order to draw
        // it.
        when (data.order_status()) {
            OrderStatusEnum.PAYSUCCESS -> {
                binding.textStatus.text = "已支付"
                binding.textStatus.setTextColor(UserPrefs.getColor(R.color.c_5E6EFA))

                val drawable = UserPrefs.getDrawable(R.drawable.ic_already_pay)
                drawable.setBounds(
                    0, 0, 12.dpToPxInt(), 12.dpToPxInt()
                )
                binding.textStatus.setCompoundDrawablesRelative(drawable, null, null, null)

            }

            OrderStatusEnum.PARTPAYSUCCESS -> {
                binding.textStatus.text = "部分支付"
                binding.textStatus.setTextColor(UserPrefs.getColor(R.color.c_83ffc3))

                val drawable = UserPrefs.getDrawable(R.drawable.ic_part_pay)
                drawable.setBounds(
                    0, 0, 12.dpToPxInt(), 12.dpToPxInt()
                )
                binding.textStatus.setCompoundDrawablesRelative(drawable, null, null, null)

            }

            OrderStatusEnum.OFFPAYSUCCESS -> {
                binding.textStatus.text = "已支付"
                binding.textStatus.setTextColor(UserPrefs.getColor(R.color.c_5E6EFA))

                val drawable = UserPrefs.getDrawable(R.drawable.ic_already_pay)
                drawable.setBounds(
                    0, 0, 12.dpToPxInt(), 12.dpToPxInt()
                )
                binding.textStatus.setCompoundDrawablesRelative(drawable, null, null, null)

            }

            // Payable states show the due label only when is_pay is true. Otherwise the item is
            // disabled and shows the not-yet-due label, which also stops it from being checked.
            OrderStatusEnum.TOBEPAID, OrderStatusEnum.PAYTIMEOUT,OrderStatusEnum.DEPOSITPAYSUCCESS -> {
                if (data.is_pay() == true) {
                    binding.textStatus.text = "待支付"
                    binding.textStatus.setTextColor(ContextCompat.getColorStateList(context, R.color.a_status))

                } else {
                    isEnabled = false
                    binding.textStatus.text = "未到缴费期"
                    binding.textStatus.setTextColor(UserPrefs.getColor(R.color.a_status_d))

                }

            }


            else -> {
                // Every other status is disabled as well and shows the not-yet-due label.
                isEnabled = false
                binding.textStatus.text = "未到缴费期"
                binding.textStatus.setTextColor(UserPrefs.getColor(R.color.a_status_d))
            }
        }
    }

}
