/*
 * Lays out one row of installment plans, with one checkable InstallmentPlanItem per plan.
 * bindPlans builds the items, preselects the first plan that qualifies and reports it with a false
 * flag. It then wires each item so that checking it silently unchecks the others, and later
 * changes are reported with a true flag. When locked is set, items get no click handler and later
 * changes are not reported.
 */
package com.welvenex.parent.module.order

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenex.parent.R
import app.databinding.LayoutInstallmentPlanGroupBinding
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import auth.OrderInfoQuery
import auth.type.OrderStatusEnum

class InstallmentPlanGroup @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {

    private val binding: LayoutInstallmentPlanGroupBinding
    private var imageClickListener: (() -> Unit)? = null
    /**
     * Receives the plan, or null when an item becomes unchecked. The flag is false for the
     * preselection and true for changes after binding.
     */
    private var selectedChangeListener: ((OrderInfoQuery.Computed_price?, Boolean) -> Unit)? = null

    init {
        inflate(context, R.layout.layout_installment_plan_group, this)
        binding = LayoutInstallmentPlanGroupBinding.bind(this)
        binding.imgMarvel.setIntervalClickListener {
            imageClickListener?.invoke()
        }
    }

    fun setOnSelectedChangeListener(listener: (OrderInfoQuery.Computed_price?, Boolean) -> Unit) {
        selectedChangeListener = listener
    }

    fun bindPlans(
        planData: List<OrderInfoQuery.Computed_price>,
        showInsert: Boolean,
        preferPaid: Boolean,
        locked: Boolean,
    ) {
        var selected = false
        // The label shows the plan count, for example "分3期" for three plans.
        binding.textCount.text = "分${planData.size}期"
        planData.forEachIndexed { index, plan ->
            val item = InstallmentPlanItem(context)
            // Only the first item can show the insert badge, and only when showInsert is set.
            item.bind(plan, showInsert && index == 0)
            // A click only checks an item and never unchecks it. Locked items get no click handler
            // at all.
            if (!locked) {
                item.setOnClickListener {
                    item.isChecked = true
                }
            }

            // Each item has a fixed 104dp height and a width taken from its content, with a 5dp
            // gap before every item but the first.
            val params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 104.dpToPxInt())
            if (index != 0)
                params.marginStart = 5.dpToPxInt()
            binding.planGroup.addView(item, params)
            // Preselect only the first plan that qualifies
            if (!selected) {
                // With preferPaid, the first plan in a payable state (to be paid, deposit paid,
                // part paid or timed out) whose is_pay is true is picked. Otherwise, the first
                // plan whose next plan is not fully paid, offline paid or part paid is picked; the
                // last plan passes this check because next is null. For example, statuses
                // PAYSUCCESS, PAYSUCCESS, TOBEPAID pick the second plan.
                when (preferPaid) {
                    true -> {
                        if (plan.order_status() == OrderStatusEnum.TOBEPAID ||
                            plan.order_status() == OrderStatusEnum.DEPOSITPAYSUCCESS ||
                            plan.order_status() == OrderStatusEnum.PARTPAYSUCCESS ||
                            plan.order_status() == OrderStatusEnum.PAYTIMEOUT
                        )
                            if (plan.is_pay() == true)
                                item.isChecked = true

                    }

                    else -> {
                        val next = planData.getOrNull(index + 1)
                        if (next?.order_status() != OrderStatusEnum.PAYSUCCESS && next?.order_status() != OrderStatusEnum.OFFPAYSUCCESS && next?.order_status() != OrderStatusEnum.PARTPAYSUCCESS) {
                            item.isChecked = true
                        }
                    }
                }

                // The state is read back from the item because setChecked is ignored on items that
                // bind disabled. The item's listener is not attached yet, so the only report of
                // the preselection is the explicit call below.
                selected = item.isChecked
                if (selected)
                    when (locked) {
                        true -> {
                            selectedChangeListener?.invoke(plan, false)
                        }

                        else -> {
                            selectedChangeListener?.invoke(plan, false)
                        }
                    }

            }
            // Attached after the preselection, so the preselection triggers no callback from here.
            item.setOnCheckedChangeListener {
                if (!locked)
                    when (it) {
                        true -> {
                            selectedChangeListener?.invoke(plan, true)
                        }

                        else -> {
                            selectedChangeListener?.invoke(null, true)
                        }
                    }

                // When this item becomes checked, every other item is unchecked silently, so no
                // extra null reports fire. Matching child position to plan index relies on
                // planGroup holding only the items added in this call.
                for (i in 0..<binding.planGroup.childCount) {
                    val child = binding.planGroup.getChildAt(i)
                    if (index != i && it) {
                        (child as? InstallmentPlanItem)?.setCheckedSilent(!it)
                    }


                }

            }
        }
    }

    fun setImageClickListener(listener: () -> Unit) {
        imageClickListener = listener
    }

    fun setLineVisible(visible: Boolean) {
        binding.viewLine.visibility = if (visible) View.VISIBLE else View.GONE


    }

}
