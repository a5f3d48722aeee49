/*
 * Builds the header block of one order-list entry as a ConstraintLayout. bindOrder removes all
 * children, adds a title and an optional subject tag, then picks one payment term from the plan's
 * computed prices and draws summary, pay-way or installment rows for it. The choice depends on the
 * plan flag, the order status string and the term's pay_way_des compared with the three label
 * fields. Each row is placed by a fixed top margin from the parent's top (15, 44, 49 or 74 dp)
 * rather than being chained to the row above. addSummaryRow stores its amount label in amountView,
 * which a later addPayWayRow call reads, so within one bind the summary row comes first.
 */
package com.welvenex.parent.module.order

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.time.LogUtils
import app.time.dpToPxInt
import app.ext.setBoldTypeface
import auth.OrderlistQuery
import auth.type.FlagEnum
import auth.type.OrderStatusEnum
import com.welvenex.parent.R
import app.common.UserPrefs

/**
 * Width fills the parent and height wraps content, both set in init; the content is rebuilt on
 * every bindOrder call.
 */
class OrderTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * These three labels are matched against pay_way_des in bindOrder: a null value is handled
     * like the full-payment label, and any other text falls to the else branches, which draw a
     * single pay-way row.
     */
    private val fullPayLabel = "全款"
    private val depositLabel = "订金"
    private val supplementLabel = "补全款"
    /**
     * Fixed width shared by the title, period and lesson labels.
     */
    private val columnWidth = 240.dpToPxInt
    private val iconSize = 18.dpToPxInt

    /**
     * Amount label from the most recent addSummaryRow call, and null before any such call;
     * addPayWayRow clears its typeface.
     */
    private var amountView: TextView? = null

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Adds one row to a vertical LinearLayout for each term whose classifyPayStatus is 1, so
     * unpaid and unknown terms are skipped. The container sits 44 dp from the top, and a null or
     * empty list still adds an empty container.
     */
    fun addInstallmentViews(
        planDetail: auth.OrderlistQuery.PlanDetail?,
        computedList: List<auth.OrderlistQuery.Computed_price>?
    ) {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        computedList?.forEach { item ->
            if (classifyPayStatus(item) == 1) {
                val row = ConstraintLayout(context)

                val label = TextView(context).apply {
                    text = "第${item.installmentNum()}期"
                    textSize = 14f
                    setTextColor(UserPrefs.getColor(R.color.textNormal))
                    setBoldTypeface(this)
                }
                val labelLp = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 15.dpToPxInt
                }
                row.addView(label, labelLp)

                // A partly paid term gets a wider 72 dp "部分支付" tag. Fully paid and offline-paid
                // terms get a 54 dp "已付款" tag. Both use the same background and sit at the row's
                // end.
                if (item.order_status() == OrderStatusEnum.PARTPAYSUCCESS) {
                    val partialTag = TextView(context).apply {
                        text = "部分支付"
                        textSize = 14f
                        setTextColor(UserPrefs.getColor(R.color.textWarning))
                        setBackgroundResource(R.drawable.partial_pay_bg)
                        gravity = Gravity.CENTER
                    }
                    val tagLp = ConstraintLayout.LayoutParams(72.dpToPxInt, 20.dpToPxInt).apply {
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        topMargin = 15.dpToPxInt
                    }
                    row.addView(partialTag, tagLp)
                } else {
                    val paidTag = TextView(context).apply {
                        text = "已付款"
                        textSize = 14f
                        setTextColor(UserPrefs.getColor(R.color.textWarning))
                        setBackgroundResource(R.drawable.partial_pay_bg)
                        gravity = Gravity.CENTER
                    }
                    val tagLp = ConstraintLayout.LayoutParams(54.dpToPxInt, 20.dpToPxInt).apply {
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        topMargin = 15.dpToPxInt
                    }
                    row.addView(paidTag, tagLp)
                }

                // The LinearLayout converts these ConstraintLayout params to its own type and
                // keeps the full width and wrapped height.
                container.addView(
                    row, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }

        val containerLp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 44.dpToPxInt
        }
        this.addView(container, containerLp)
    }

    /**
     * Draws one row 49 dp from the top: an optional period label, an optional lesson label and a
     * right-aligned amount. When showPeriod is true, the lesson label moves 42 dp right so it
     * follows the period. A null or empty lessonText leaves it out. With no arguments the row
     * shows "第0期" and "¥ 0.00".
     */
    fun addSummaryRow(
        periodText: String? = "0",
        lessonText: String? = "",
        amountText: String = "¥ 0.00",
        showPeriod: Boolean = true
    ) {
        if (showPeriod) {
            val periodLabel = TextView(context).apply {
                text = "第${periodText}期"
                textSize = 14f
                setTextColor(UserPrefs.getColor(R.color.textTitle))
            }
            val periodLp = ConstraintLayout.LayoutParams(columnWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 49.dpToPxInt
            }
            this.addView(periodLabel, periodLp)
        }

        if ((lessonText?.length ?: 0) > 0) {
            val lessonLabel = TextView(context).apply {
                text = "$lessonText 课时"
                textSize = 14f
                setTextColor(UserPrefs.getColor(R.color.textWarning))
            }
            val lessonLp = ConstraintLayout.LayoutParams(columnWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 49.dpToPxInt
                marginStart = if (showPeriod) 42.dpToPxInt else 0
            }
            this.addView(lessonLabel, lessonLp)
        }

        val amountLabel = TextView(context).apply {
            text = styleAmountText(amountText)
            textSize = 14f
            setTextColor(UserPrefs.getColor(R.color.textNormal))
            setBoldTypeface(this)
        }
        // Kept so that a following addPayWayRow can reset this label's typeface.
        amountView = amountLabel
        val amountLabelLp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 49.dpToPxInt
        }
        this.addView(amountLabel, amountLabelLp)
    }

    /**
     * Draws a full-width row with a checked-box icon, a label, an optional hours count and the
     * original payable amount. Every child is centred vertically. compactMargin puts the row at 49
     * dp, the height of a summary row, which bindOrder uses when this row is drawn alone.
     * Otherwise the row sits at 74 dp, below a summary row drawn first.
     */
    fun addPayWayRow(
        priceInfo: auth.OrderlistQuery.Computed_price,
        showPeriod: Boolean,
        compactMargin: Boolean
    ) {
        val rowTopMargin = if (compactMargin) 49.dpToPxInt else 74.dpToPxInt

        val container = ConstraintLayout(context)

        val icon = ImageView(context).apply {
            setImageResource(R.drawable.ic_check_box_select)
        }
        val iconLp = ConstraintLayout.LayoutParams(iconSize, iconSize).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        container.addView(icon, iconLp)

        // With showPeriod the label becomes "第N期" and an hours label is added 74 dp from the
        // start. Otherwise the label is pay_way_des, and a null value shows as empty text.
        val primaryLabel = if (showPeriod) {
            "第${priceInfo.installmentNum()}期"
        } else {
            priceInfo.pay_way_des()
        }

        val primaryView = TextView(context).apply {
            text = primaryLabel ?: ""
            textSize = 16f
            setTextColor(UserPrefs.getColor(R.color.textTitle))
            setBoldTypeface(this)
        }
        val primaryLp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = 24.dpToPxInt
        }
        container.addView(primaryView, primaryLp)

        if (showPeriod) {
            val lessonLabel = TextView(context).apply {
                text = "${priceInfo.installmentHours()}课时"
                textSize = 14f
                setTextColor(UserPrefs.getColor(R.color.textWarning))
            }
            val lessonLp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = 74.dpToPxInt
            }
            container.addView(lessonLabel, lessonLp)
        }

        val amountLabel = TextView(context).apply {
            // This row uses originPayableAmt, while summary rows use totalAmt. A null amount shows
            // as "¥ 0.00".
            text = styleAmountText("¥ ${priceInfo.originPayableAmt() ?: "0.00"}")
            textSize = 14f
            setTextColor(UserPrefs.getColor(R.color.textNormal))
            setBoldTypeface(this)
        }
        val amountLp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        container.addView(amountLabel, amountLp)

        val containerLp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = rowTopMargin
        }
        this.addView(container, containerLp)

        // Resets the typeface of the amount label from the latest addSummaryRow call. When no
        // summary row has been drawn, amountView is null and nothing changes.
        amountView?.typeface = null
    }

    // Shrinks the currency sign and the last two digits of an amount.
    private fun styleAmountText(rawText: String): SpannableStringBuilder {
        // Example: "¥ 12.50" has length 7, so indices 0..1 (the "¥") and 5..7 (the "50") get 11
        // dp. Text of two characters or fewer is replaced by an empty builder and shows nothing.
        return if (rawText.length > 2) {
            SpannableStringBuilder(rawText).apply {
                setSpan(AbsoluteSizeSpan(11.dpToPxInt), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    AbsoluteSizeSpan(11.dpToPxInt),
                    rawText.length - 2,
                    rawText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            SpannableStringBuilder("")
        }
    }

    // 0 for an unpaid installment, 1 for a (partly) paid one, -1 otherwise.
    private fun classifyPayStatus(priceInfo: auth.OrderlistQuery.Computed_price?): Int {
        // A null priceInfo or any other status gives -1, so searches in bindOrder for 0 or 1 pass
        // over such terms.
        return when (priceInfo?.order_status()) {
            OrderStatusEnum.TOBEPAID -> 0
            OrderStatusEnum.OFFPAYSUCCESS, OrderStatusEnum.PAYSUCCESS, OrderStatusEnum.PARTPAYSUCCESS -> 1
            else -> -1
        }
    }

    /**
     * Rebuilds the view for one order. A missing term logs an error and returns early, which
     * leaves only the title and subject tag. Flags and order statuses not listed below add nothing
     * beyond those two views. statusText appears only in the log messages. payWayCallback is
     * invoked only for a PAID divided plan whose last paid term is a deposit or balance payment.
     */
    @SuppressLint("SetTextI18n")
    fun bindOrder(
        orderStatus: String,
        statusText: String?,
        item: auth.OrderlistQuery.Detail,
        payWayCallback: ((String) -> Unit)?
    ) {
        // Clearing first lets the same view be rebound. Without it, rows from the previous order
        // would stay at the same margins underneath the new ones.
        this.removeAllViews()

        val plan = item.planDetail()
        // Both values come from planDetail(); a null plan gives a null list, and the flag switch
        // then adds nothing.
        val priceList = item.planDetail()?.computed_price()

        val title = TextView(context).apply {
            text = plan?.order_title() ?: ""
            textSize = 18f
            setTextColor(UserPrefs.getColor(R.color.textTitle))
            setBoldTypeface(this)
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }
        // The title is one line, at most 240 dp wide, and ends in an ellipsis when it is longer.
        val titleLp = ConstraintLayout.LayoutParams(columnWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 15.dpToPxInt
        }
        this.addView(title, titleLp)

        val subjectText = plan?.category_des()
        // The subject tag is added only when category_des is non-empty, and it sits at the end of
        // the top line.
        if ((subjectText?.length ?: 0) > 0) {
            val subjectTag = TextView(context).apply {
                text = plan?.category_des() ?: ""
                textSize = 12f
                setTextColor(UserPrefs.getColor(R.color.textMarker))
                setBackgroundResource(R.drawable.subject_bg)
                setPadding(6.dpToPxInt, 2.dpToPxInt, 6.dpToPxInt, 2.dpToPxInt)
            }
            val subjectLp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 16.dpToPxInt
            }
            this.addView(subjectTag, subjectLp)
        }

        when (plan?.flag()) {
            // Plans that are not divided use only the first price entry. Example: with pay_way_des
            // "订金", a summary row is drawn at 49 dp and a pay-way row at 74 dp. An unmatched label
            // draws only a pay-way row at 49 dp.
            FlagEnum.HIGHERGRADE, FlagEnum.ONLINE, FlagEnum.OFFLINE, FlagEnum.TRIAL -> {
                val targetPrice = priceList?.firstOrNull()
                if (targetPrice == null) {
                    LogUtils.logError("订单列表数据错误 $orderStatus $statusText  ${item.paymentPlanId()}")
                    return
                }

                when (targetPrice.pay_way_des()) {
                    null, fullPayLabel -> {
                        addSummaryRow(
                            amountText = "¥ ${targetPrice.totalAmt() ?: "0.00"}",
                            lessonText = targetPrice.installmentHours(),
                            showPeriod = false
                        )
                    }
                    depositLabel, supplementLabel -> {
                        addSummaryRow(
                            amountText = "¥ ${targetPrice.totalAmt() ?: "0.00"}",
                            lessonText = targetPrice.installmentHours(),
                            showPeriod = false
                        )
                        addPayWayRow(targetPrice, false, false)
                    }
                    else -> {
                        addPayWayRow(targetPrice, false, true)
                    }
                }
            }
            // Divided plans pick a term by order status. PAID takes the last term that is paid or
            // partly paid. TOBEPAID and INVALID take the first unpaid term.
            FlagEnum.HIGHERGRADE_DIVIDE, FlagEnum.ONLINE_DIVIDE, FlagEnum.OFFLINE_DIVIDE -> {
                when (orderStatus) {
                    "PAID" -> {
                        val paidTerm = priceList?.findLast { classifyPayStatus(it) == 1 }
                        if (paidTerm == null) {
                            LogUtils.logError("订单列表数据错误 $orderStatus $statusText  ${item.paymentPlanId()}")
                            return
                        }

                        when (paidTerm.pay_way_des()) {
                            null, fullPayLabel -> {
                                // A paid full-payment term lists every paid term with its status
                                // tag, not a single summary.
                                addInstallmentViews(plan, priceList)
                            }
                            depositLabel, supplementLabel -> {
                                addSummaryRow(
                                    periodText = paidTerm.installmentNum(),
                                    lessonText = paidTerm.installmentHours(),
                                    amountText = "¥ ${paidTerm.totalAmt() ?: "0.00"}",
                                    showPeriod = true
                                )
                                addPayWayRow(paidTerm, false, false)
                                // pay_way_des matched one of the two labels for this branch, so it
                                // is not null at this point.
                                payWayCallback?.invoke(paidTerm.pay_way_des()!!)
                            }
                            else -> {
                                addPayWayRow(paidTerm, false, true)
                            }
                        }
                    }
                    "TOBEPAID", "INVALID" -> {
                        val pendingTerm = priceList?.find { classifyPayStatus(it) == 0 }
                        if (pendingTerm == null) {
                            LogUtils.logError("订单列表数据错误 $orderStatus $statusText  ${item.paymentPlanId()}")
                            return
                        }

                        when (pendingTerm.pay_way_des()) {
                            null, fullPayLabel -> {
                                // A pending full-payment term is shown alone, with its installment
                                // number and hours.
                                addPayWayRow(pendingTerm, true, true)
                            }
                            depositLabel, supplementLabel -> {
                                addSummaryRow(
                                    periodText = pendingTerm.installmentNum(),
                                    lessonText = pendingTerm.installmentHours(),
                                    amountText = "¥ ${pendingTerm.totalAmt() ?: "0.00"}",
                                    showPeriod = true
                                )
                                addPayWayRow(pendingTerm, false, false)
                            }
                            else -> {
                                addPayWayRow(pendingTerm, false, true)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }
}
