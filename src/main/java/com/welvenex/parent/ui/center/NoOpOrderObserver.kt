package com.welvenex.parent.ui.center

import androidx.lifecycle.Observer
import auth.OrderDetailsQuery

/**
 * Observer that accepts every CourseHighInfo value and does nothing with it.
 */
object NoOpOrderObserver : Observer<OrderDetailsQuery.CourseHighInfo> {
    override fun onChanged(value: OrderDetailsQuery.CourseHighInfo) {

    }

}
