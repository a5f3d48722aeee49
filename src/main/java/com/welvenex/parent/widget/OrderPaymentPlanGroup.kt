/*
 * Builds an order's payment-plan list: a card with a clickable title, an installment count and the
 * first plan row, followed by the remaining plan rows below the card. setPaymentPlanData rebuilds
 * every row from a list of Computed_price entries, pre-checks one row and wires the rows so that
 * checking and unchecking cascade. Rows are indexed with the card's row as 0 and the rows below it
 * in order, matching positions in the data list. Selection changes, invoice clicks and title
 * clicks are passed to the callbacks the caller sets.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.common.UserPrefs
import app.time.dpToPxInt
import auth.OrderDetailsQuery
import auth.type.OrderStatusEnum
import com.netease.nim.uikit.R
import java.util.ArrayList

/**
 * Takes a non-null AttributeSet, so it is built the way layout inflation builds views.
 */
class OrderPaymentPlanGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Holds the installment-count label in the card, to the right of the title; setPaymentPlanData
     * sets its text.
     */
    private val countView = TextView(context)

    /**
     * Holds only the row for data index 0, inside the card.
     */
    private val firstPlanContainer = FrameLayout(context)

    /**
     * Holds the rows for data index 1 onward, stacked below the card.
     */
    private val otherPlansContainer = LinearLayout(context)

    private val cardView = CardView(context)

    /**
     * Called only when the title view is clicked.
     */
    private var clickListener: (() -> Unit)? = null

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /** The same as getSelectedPositions(), for callers that read it as a property. */
    val selectedPositions: ArrayList<Int>
        @JvmName("selectedPositionsOf") get() = getSelectedPositions()

    /**
     * Walks the card's row first and then the rows below it, so each index equals the plan's
     * position in the data. For example, with three plans where rows 0 and 1 are checked, it
     * returns [0, 1]. Every child is cast to OrderPaymentPlanView, so the containers must hold
     * nothing else.
     */
    fun getSelectedPositions(): ArrayList<Int> {
        val views = ArrayList<OrderPaymentPlanView>()
        views.addAll(firstPlanContainer.children.map { it as OrderPaymentPlanView })
        views.addAll(otherPlansContainer.children.map { it as OrderPaymentPlanView })
        return views.mapIndexedNotNull { index, orderPaymentPlanView ->
            if (orderPaymentPlanView.isChecked) {
                index
            } else {
                null
            }
        }
            .run {
                // Copies the mapped list into an ArrayList to match the declared return type.
                ArrayList(this)
            }
    }

    /**
     * Builds the fixed hierarchy once; setPaymentPlanData only refills the two containers.
     */
    init {
        orientation = VERTICAL

        cardView.cardElevation = dpToPxInt(4).toFloat()
        cardView.radius = dpToPxInt(12).toFloat()

        val cardContent = RelativeLayout(context).apply {
            id = View.generateViewId()
        }

        val titleView = TextView(context).apply {
            textSize = 18f
            setTextColor(Color.BLACK)
            paint.isFakeBoldText = true
            val drawable = ContextCompat.getDrawable(context, R.drawable.arrow_right)?.apply {
                setBounds(0, 0, dpToPxInt(16), dpToPxInt(16))
            }
            setCompoundDrawables(null, null, drawable, null)
            setPadding(dpToPxInt(14), paddingTop, paddingRight, paddingBottom)
            text = "付款计划"
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = dpToPxInt(8)
            // The generated id lets the count label and the divider position themselves relative
            // to the title with RelativeLayout rules.
            id = View.generateViewId()
            // The view has to be added before its layoutParams are cast, because they are null
            // until cardContent assigns RelativeLayout.LayoutParams.
            cardContent.addView(this)
            (layoutParams as RelativeLayout.LayoutParams).topMargin = dpToPxInt(18)
        }

        countView.apply {
            textSize = 14f
            setTextColor(UserPrefs.getColor(R.color.color_666))
            gravity = Gravity.CENTER_VERTICAL
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = dpToPxInt(20)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                // Aligning both the top and the bottom to the title, combined with the label's
                // centered gravity, centers the count against the title row's height.
                addRule(RelativeLayout.ALIGN_TOP, titleView.id)
                addRule(RelativeLayout.ALIGN_BOTTOM, titleView.id)
            }
            cardContent.addView(this, params)
        }

        val divider = View(context).apply {
            id = View.generateViewId()
            setBackgroundColor(UserPrefs.getColor(R.color.color_f3f3f3))
        }
        cardContent.addView(divider, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            dpToPxInt(1)
        ).apply {
            topMargin = dpToPxInt(12)
            marginEnd = dpToPxInt(16)
            marginStart = dpToPxInt(16)
            addRule(RelativeLayout.BELOW, titleView.id)
        })

        cardContent.addView(firstPlanContainer, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.BELOW, divider.id)
        })

        cardView.addView(cardContent, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(cardView)
        // Adding the card to this LinearLayout gave it LinearLayout.LayoutParams, so this cast
        // relies on the addView call above having run first.
        cardView.layoutParams = (cardView.layoutParams as LayoutParams).apply {
            topMargin = dpToPxInt(12)
            marginEnd = dpToPxInt(12)
            marginStart = dpToPxInt(12)
        }

        otherPlansContainer.orientation = VERTICAL
        addView(otherPlansContainer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        titleView.setOnClickListener {
            clickListener?.invoke()
        }
    }

    private var invoiceClickListener: ((computedPrice: OrderDetailsQuery.Computed_price) -> Unit)? = null

    private var selectedChangeListener: ((selected: List<Int>) -> Unit)? = null

    fun setOnInvoiceClickListener(listener: (OrderDetailsQuery.Computed_price) -> Unit) {
        invoiceClickListener = listener
    }

    fun setOnSelectedChangeListener(listener: (List<Int>) -> Unit) {
        selectedChangeListener = listener
    }

    fun setPaymentPlanData(data:List<OrderDetailsQuery.Computed_price>?) {
        // Null data leaves the label empty. An empty list still shows a count of 0.
        countView.text = data?.let { "分${it.size}期付款" } ?: ""

        // Both containers are cleared so that a repeated call replaces the rows instead of
        // appending to them.
        firstPlanContainer.removeAllViews()
        otherPlansContainer.removeAllViews()

        // Only the first unpaid, payable plan is pre-selected; every later unchecked plan hides its check box
        var hadUnselectedItem = true
        data?.forEachIndexed { index, paymentPlan ->
            val planView = OrderPaymentPlanView(context).apply {
                setData(paymentPlan)
            }

            val isEnabled =
                paymentPlan.order_status() == OrderStatusEnum.PAYSUCCESS || paymentPlan.order_status() == OrderStatusEnum.OFFPAYSUCCESS

            var isChecked = false
            // hadUnselectedItem stays true until a row is checked. For example, with statuses
            // [PAYSUCCESS, other, other] and is_pay true on both later rows, row 0 is skipped
            // because it is enabled, row 1 is checked, and row 2 stays unchecked.
            if (hadUnselectedItem && !isEnabled && paymentPlan.is_pay() == true) {
                hadUnselectedItem = false
                isChecked = true

                planView.setChecked(true)
            }

            // Once a row has been checked, every later unchecked row loses its check box, while
            // rows before the checked one keep theirs.
            if (hadUnselectedItem.not() && isChecked.not()) {
                planView.hideCheckBox()
            }

            // The card's row applies its checked state through setExpanded, and the other rows
            // apply it through initStyle.
            if (index == 0) {
                planView.setExpanded(isChecked)
                firstPlanContainer.addView(planView)
            } else {
                planView.initStyle(isChecked)
                otherPlansContainer.addView(planView)
                planView.layoutParams = (planView.layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = dpToPxInt(12)
                    marginStart = dpToPxInt(12)
                    marginEnd = dpToPxInt(12)
                    // Only the last row gets a bottom margin, which leaves space below the end of
                    // the list.
                    if (index == data.size - 1) {
                        bottomMargin = dpToPxInt(12)
                    }
                }
            }

        }

        // Collected in the same order as in getSelectedPositions, so each listener's index matches
        // the data index.
        val views = ArrayList<OrderPaymentPlanView>()
        views.addAll(firstPlanContainer.children.map { it as OrderPaymentPlanView })
        views.addAll(otherPlansContainer.children.map { it as OrderPaymentPlanView })

        views.forEachIndexed { index, orderPaymentPlanView ->
            orderPaymentPlanView.setOnCheckedChangeListener {
                // Checking a plan checks all earlier ones; unchecking it unchecks it and all later ones
                if (it) {
                    // For example, checking row 2 of four also checks rows 0 and 1, and unchecking
                    // row 1 unchecks rows 1, 2 and 3.
                    for (i in 0 until index) {
                        views[i].setChecked(true)
                    }
                } else {
                    for (i in index until views.size) {
                        views[i].setChecked(false)
                    }
                }

                // Runs after the cascade, so the reported positions include every row it changed.
                selectedChangeListener?.invoke(getSelectedPositions())
            }

            orderPaymentPlanView.setOnInvoiceClickListener {
                // Rows exist only when data was non-null, and a row's index equals its data
                // position, so each row passes its own Computed_price.
                invoiceClickListener?.invoke(data!![index])
            }
        }
    }
}
