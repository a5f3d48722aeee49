package com.welvenex.parent.ui.order

/** The course order screen under the name its callers use. */
typealias OrderDetailsActivity = OrderDetailActivity
