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
        val commentTime = detail.comment_time()

        // Staged comment times open the stage screen; everything else the plain one
        if (commentTime != null) when (OrderMiscSwitchMap.`$SwitchMap$auth$type$CommentTimeEnum$`[commentTime.ordinal]) {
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
