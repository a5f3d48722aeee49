package com.welvenex.parent.module.order

import android.view.View

import app.time.newIntent

import airplane.jump.dialog.OrderMiscSwitchMap

import auth.OrderInfoQuery

import com.welvenex.parent.ui.order.ScheduleReservedActivity
import com.welvenex.parent.ui.order.ScheduleReservedStageActivity

class CommentClickHandler(
    private val detail: OrderInfoQuery.PlanDetail,
    private val activity: OrderDetailsActivity,
    flag: Boolean
) : (View) -> Unit {

    override fun invoke(view: View) {
        val cte = detail.comment_time()

        // Staged comment times open the stage screen; everything else the plain one
        if (cte != null) when (OrderMiscSwitchMap.`$SwitchMap$auth$type$CommentTimeEnum$`[cte.ordinal]) {
            1, 2, 3 -> {
                activity.startActivityForResult(
                    newIntent(
                        activity, ScheduleReservedStageActivity::class.java,
                        "timeEnum" to detail.comment_time()?.rawValue(),
                        "comment" to activity.commentJson?.toString()
                    ), 2021, null
                )

                return
            }
            else -> {}
        }

        activity.startActivityForResult(
            newIntent(
                activity, ScheduleReservedActivity::class.java,
                "comment" to activity.commentJson?.toString()
            ), 2021, null
        )
    }
}
