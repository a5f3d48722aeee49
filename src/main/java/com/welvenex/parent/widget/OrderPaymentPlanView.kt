/*
 * Shows one installment of an order's payment plan as a card that folds between a fixed header
 * height and a data-dependent full height, and styles its rows, status label, checkbox and invoice
 * button from a Computed_price record. The constructor inflates the layout and wires a single
 * ValueAnimator whose frames write the height of lin_root. toggle, expand and collapse drive that
 * animator, while setExpanded and initStyle set the height at once. The animator's target height
 * is updated only by setData, so an animated expand uses the height from the last setData call, or
 * 209dp before any. Checkbox and invoice taps leave the view only through the two lambda fields
 * filled by the listener setters.
 */
package com.welvenex.parent.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import auth.OrderDetailsQuery
import auth.type.OrderInvoiceStatusEnum
import auth.type.OrderStatusEnum

import com.welvenex.parent.R

import app.common.UserPrefs

import app.time.dpToPxInt
import app.time.spToPx

class OrderPaymentPlanView : CardView {
    /**
     * Starting full height in pixels; setData replaces it with 107dp, 156dp, 205dp or 254dp
     * depending on which rows are shown.
     */
    private var expandedHeight = dpToPxInt(209)
    private var collapsedHeight = dpToPxInt(54)
    /**
     * Tracks the state the card is heading to, not its current height: it flips before any
     * animation starts, so a second toggle during an animation already sees the new state.
     */
    private var expanded = true
    /**
     * Runs from collapsedHeight up to expandedHeight; start plays it forward to expand and reverse
     * plays it backward to collapse, so both directions share one value range.
     */
    private val heightAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The inflated root is added as a child of the card, and the findViewById calls in this
        // class search it.
        addView(LayoutInflater.from(context).inflate(R.layout.item_cell_order_payment_plans, this, false))

        // Each animation frame copies the animated pixel value into lin_root's layout params;
        // reassigning layoutParams is what requests a new layout with that height.
        heightAnimator.addUpdateListener {
            val rootLayout = findViewById<LinearLayout>(R.id.lin_root)
            val layoutParams = rootLayout.layoutParams
            layoutParams.height = (it.animatedValue as Int)
            rootLayout.layoutParams = layoutParams
        }

        findViewById<ConstraintLayout>(R.id.constraint_switch).setOnClickListener{
            toggle()
        }

        // isPressed is true only while the user is touching the box, so changes made through
        // setChecked are not reported to checkedChangeListener.
        findViewById<CheckBox>(R.id.check_box).setOnCheckedChangeListener { v, isChecked ->
            if (v.isPressed) {
                checkedChangeListener?.invoke(isChecked)
            }
        }

        // Forwards taps only; what the button shows and whether it is enabled is decided in
        // setData.
        findViewById<MaterialButton>(R.id.btn_invoice_item).setOnClickListener {
            invoiceClickListener?.invoke()
        }
    }

    private var checkedChangeListener: ((Boolean) -> Unit)? = null
    private var invoiceClickListener: (() -> Unit)? = null

    /**
     * Animated switch driven by clicks on constraint_switch; it consults the expanded flag, not
     * the measured height.
     */
    fun toggle() {
        if (expanded) {
            collapse(true)
        } else {
            expand(true)
        }
    }

    /**
     * Returns early when already collapsed, so repeated calls do not replay the animation
     * backward.
     */
    fun collapse(animate: Boolean) {
        if (!expanded) {
            return
        }
        expanded = false

        if (animate) {
            heightAnimator.reverse()
        } else {
            // Without animation the height is written directly and the animator is left untouched.
            val rootLayout = findViewById<LinearLayout>(R.id.lin_root)
            val layoutParams = rootLayout.layoutParams
            layoutParams.height = collapsedHeight
            rootLayout.layoutParams = layoutParams
        }
    }

    /**
     * Mirror of collapse: the guard stops an expand from restarting at the collapsed height when
     * the card is already open.
     */
    fun expand(animate: Boolean) {
        if (expanded) {
            return
        }
        expanded = true

        if (animate) {
            heightAnimator.start()
        } else {
            val rootLayout = findViewById<LinearLayout>(R.id.lin_root)
            val layoutParams = rootLayout.layoutParams
            layoutParams.height = expandedHeight
            rootLayout.layoutParams = layoutParams
        }
    }

    /**
     * Forces a state without animation; the guards in expand and collapse still make it a no-op
     * when the state already matches.
     */
    fun setExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            expand(false)
        } else {
            collapse(false)
        }
    }

    fun hideCheckBox() {
        findViewById<CheckBox>(R.id.check_box).visibility = View.GONE
    }

    /**
     * Applies a 12dp corner radius and 4dp elevation, then sets the height like setExpanded.
     * Because expanded starts true, calling this with true on a fresh view leaves lin_root at its
     * inflated height instead of writing expandedHeight.
     */
    fun initStyle(isExpanded: Boolean) {
        setRadius(dpToPxInt(12).toFloat())
        cardElevation = dpToPxInt(4).toFloat()

        if (isExpanded) {
            expand(false)
        } else {
            collapse(false)
        }
    }


    @SuppressLint("SetTextI18n")
    fun setData(data: OrderDetailsQuery.Computed_price) {
        // Picks the base full height from the discount: compareTo against zero gives -1, 0 or 1,
        // and a missing or unparsable discountAmt gives null. Anything but a positive discount
        // hides the original-price and discount rows and their dividers and uses 156dp; a positive
        // one shows them and uses 254dp.
        expandedHeight = when (data.discountAmt()?.toBigDecimalOrNull()?.compareTo(0.toBigDecimal())) {
            null, -1, 0 -> {
                findViewById<LinearLayout>(R.id.lin_original).visibility = View.GONE
                findViewById<View>(R.id.line_original).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lin_discount).visibility = View.GONE
                findViewById<View>(R.id.line_discount).visibility = View.GONE

                dpToPxInt(156)
            }
            else -> {
                findViewById<LinearLayout>(R.id.lin_original).visibility = View.VISIBLE
                findViewById<View>(R.id.line_original).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lin_discount).visibility = View.VISIBLE
                findViewById<View>(R.id.line_discount).visibility = View.VISIBLE

                dpToPxInt(254)
            }
        }

        when {
            (data.installmentHours()?.toIntOrNull() ?: 0) < 1 -> {
                // Hours that are missing, unparsable or below 1 remove the course-count row and
                // take another 49dp off. For example, discountAmt "0" with installmentHours null
                // ends at 156 - 49 = 107dp, while "20.5" with "12" stays at 254dp and shows
                // "12课时".
                expandedHeight -= dpToPxInt(49)

                findViewById<LinearLayout>(R.id.lin_course_count).visibility = View.GONE
                findViewById<View>(R.id.line_course_count).visibility = View.GONE
            }
            else -> {
                findViewById<LinearLayout>(R.id.lin_course_count).visibility = View.VISIBLE
                findViewById<View>(R.id.line_course_count).visibility = View.VISIBLE

                findViewById<TextView>(R.id.text_course).text = "${data.installmentHours()}课时"
            }
        }

        // lin_root's current height is not touched here; the new value only takes effect on the
        // next expand or collapse.
        heightAnimator.setIntValues(collapsedHeight, expandedHeight)

        findViewById<TextView>(R.id.text_period).apply {
            text = "第${data.installmentNum()}期"
            paint.isFakeBoldText = true
        }
        findViewById<TextView>(R.id.text_payableAmt_label).apply {
            paint.isFakeBoldText = true
        }
        findViewById<TextView>(R.id.text_payableAmt).apply {
            paint.isFakeBoldText = true
        }

        findViewById<TextView>(R.id.text_totalAmt).apply {
            // For totalAmt "120.00" the text is "¥120.00": the 10sp size span covers only the sign
            // at index 0, and the strikethrough end of length + 1 = 7 reaches the last character.
            text = SpannableString("¥${data.totalAmt()}").apply {
                setSpan(
                    AbsoluteSizeSpan(10.spToPx()),
                    0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // Strike through the currency sign and the whole amount
                setSpan(
                    StrikethroughSpan(),
                    0, data.totalAmt()?.let { it.length + 1 } ?: 0,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        findViewById<TextView>(R.id.text_discountAmt).apply {
            // Indices 0 to 3 cover the "- ¥" prefix (minus, space, sign), which is drawn at 10sp
            // while the amount keeps the view's text size.
            text = SpannableString("- ¥${data.discountAmt()}").apply {
                setSpan(
                    AbsoluteSizeSpan(10.spToPx()),
                    0, 3,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        findViewById<TextView>(R.id.text_payableAmt).apply {
            // Here the prefix is "¥ " with a space, so the 16sp span ends at index 2.
            text = SpannableString("¥ ${data.payableAmt()}").apply {
                setSpan(
                    AbsoluteSizeSpan(16.spToPx()),
                    0, 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        // A null is_pay counts as not payable.
        val isPayEnable = data.is_pay()?: false
        // Every branch ends with return. The checkbox is made visible only in the payable branch
        // and the invoice button is set only in the paid branch, so other branches keep whatever
        // those views showed before.
        when (data.order_status()) {
            OrderStatusEnum.TOBEPAID, OrderStatusEnum.PAYTIMEOUT -> {
                if (isPayEnable) {
                    // Payable state: the checkbox is enabled and shown, and the status label is
                    // moved to sit right after constraint_switch instead of against the parent's
                    // end.
                    setCheckable(true)

                    findViewById<MaterialButton>(R.id.text_status).apply {
                        text = "待支付"
                        setTextColor(Color.parseColor("#FB6B6B"))
                        setMSolidColor(Color.parseColor("#FFECEC"))
                    }

                    findViewById<CheckBox>(R.id.check_box).apply {
                        visibility = View.VISIBLE
                    }

                    findViewById<MaterialButton>(R.id.text_status).apply {
                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                        layoutParams.startToEnd = R.id.constraint_switch
                        this.layoutParams = layoutParams
                    }

                    return
                } else {
                    // Unpaid but not payable: the checkbox is disabled, which also makes isChecked
                    // false, and the label is anchored to the parent's end.
                    setCheckable(false)

                    findViewById<MaterialButton>(R.id.text_status).apply {
                        text = "未到缴费时间"
                        setTextColor(Color.parseColor("#FF787878"))
                        setMSolidColor(Color.parseColor("#FFF3F3F3"))

                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
                        this.layoutParams = layoutParams
                    }

                    return
                }
            }
            // Paid orders lock the checkbox and then pick the invoice button state from
            // invoice_status.
            OrderStatusEnum.PAYSUCCESS, OrderStatusEnum.OFFPAYSUCCESS -> {
                setCheckable(false)

                findViewById<MaterialButton>(R.id.text_status).apply {
                    text = "已支付"
                    setTextColor(Color.parseColor("#FF51C643"))
                    setMSolidColor(Color.parseColor("#FFE1FFE1"))

                    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.startToEnd = R.id.constraint_switch
                    this.layoutParams = layoutParams
                }

                // 设置发票状态
                when (data.invoice_status()) {
                    OrderInvoiceStatusEnum.INVOICED -> {
                        val invoiceUnderline = data.invoice_underline()
                        // A null invoiceUnderline is treated like false and gets the enabled button.
                        if (invoiceUnderline == true) {
                            // 查看发票
                            findViewById<MaterialButton>(R.id.btn_invoice_item).apply {
                                visibility = View.VISIBLE
                                // Disabled, so invoiceClickListener does not fire in this state.
                                isEnabled = false
                                text = UserPrefs.getStringById(R.string.invoice_button_check)
                                setTextColor(Color.WHITE)
                                setMSolidColor(UserPrefs.getColor(R.color.invoice_disabled))
                                strokeWidth = 0
                            }
                        } else {
                            findViewById<MaterialButton>(R.id.btn_invoice_item).apply {
                                visibility = View.VISIBLE
                                isEnabled = true
                                setTextColor(Color.WHITE)
                                text = UserPrefs.getStringById(R.string.invoice_button_making)
                                strokeWidth = 0
                                setMSolidColor(UserPrefs.getColor(R.color.C1))
                            }
                        }

                        return
                    }
                    // In-progress and delayed invoices get the same enabled filled button as an
                    // INVOICED order whose invoice_underline is not true.
                    OrderInvoiceStatusEnum.INVOICING, OrderInvoiceStatusEnum.SYSTEM_DELAY -> {
                        // 制作发票
                        findViewById<MaterialButton>(R.id.btn_invoice_item).apply {
                            visibility = View.VISIBLE
                            isEnabled = true
                            setTextColor(Color.WHITE)
                            text = UserPrefs.getStringById(R.string.invoice_button_making)
                            strokeWidth = 0
                            setMSolidColor(UserPrefs.getColor(R.color.C1))
                        }

                        return
                    }
                    OrderInvoiceStatusEnum.NOT_INVOICED -> {
                        // Only a can_make_invoice value of exactly 200 shows the outlined button
                        // with a 1dp stroke; any other value, including null, hides it.
                        if (data.can_make_invoice() == 200){
                            // 可以开发票
                            findViewById<MaterialButton>(R.id.btn_invoice_item).apply {
                                visibility = View.VISIBLE
                                isEnabled = true
                                strokeWidth = dpToPxInt(1)
                                text = UserPrefs.getStringById(R.string.invoice_button_oepn)
                                setTextColor(UserPrefs.getColor(R.color.C1))
                                setMSolidColor(UserPrefs.getColor(R.color.white_ff))
                            }
                        }
                        else{
                            // 无法开发票
                            findViewById<MaterialButton>(R.id.btn_invoice_item).apply {
                                visibility = View.GONE
                            }
                        }
                        return
                    }
                    else -> {
                        // 无法开发票
                        findViewById<MaterialButton>(R.id.btn_invoice_item).apply {
                            // Any other invoice status, including null, hides the button.
                            visibility = View.GONE
                        }
                        return
                    }
                }
            }
            else -> {
                // Every other order status, including null, gets the same not-yet-payable look as
                // the unpayable branch above.
                setCheckable(false)

                findViewById<MaterialButton>(R.id.text_status).apply {
                    text = "未到缴费时间"
                    setTextColor(Color.parseColor("#FF787878"))
                    setMSolidColor(Color.parseColor("#FFF3F3F3"))

                    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
                    this.layoutParams = layoutParams
                }

                return
            }
        }
    }

    val isChecked: Boolean
        get() {
            // True only when the box is both ticked and enabled, so a box left ticked before
            // setCheckable(false) reads as unchecked.
            return findViewById<CheckBox>(R.id.check_box).isChecked && findViewById<CheckBox>(R.id.check_box).isEnabled
        }

    /**
     * Changes only the enabled state; visibility is handled by setData and hideCheckBox.
     */
    fun setCheckable(isCheckable: Boolean) {
        findViewById<CheckBox>(R.id.check_box).apply {
            isEnabled = isCheckable
        }
    }

    fun setChecked(isChecked: Boolean) {
        // Because the box is not pressed during this call, checkedChangeListener is not called.
        findViewById<CheckBox>(R.id.check_box).isChecked = isChecked
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        checkedChangeListener = listener
    }

    fun setOnInvoiceClickListener(listener: () -> Unit) {
        invoiceClickListener = listener
    }
}
