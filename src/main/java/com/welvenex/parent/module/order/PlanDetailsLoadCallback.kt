/*
 * Copies plan details from a loaded order query into the activity's planDetails map under one
 * fixed key. Each detail overwrites the entry, so the last non-null one wins.
 */
package com.welvenex.parent.module.order

import auth.OrderInfoQuery

class PlanDetailsLoadCallback(
    private val key: String,
    private val activity: OrderDetailsActivity
) : (OrderInfoQuery.Data?) -> Unit {
    override fun invoke(data: OrderInfoQuery.Data?) = onPlanDataLoaded(data)

    private fun onPlanDataLoaded(data: OrderInfoQuery.Data?) {
        data?.orderinfo()?.detail()?.forEach { item ->
            item.planDetail()?.also {
                activity.planDetails[key] = it
            }
        }
    }
}
