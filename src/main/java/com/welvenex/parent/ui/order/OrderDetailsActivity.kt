package com.welvenex.parent.ui.order

/** The order detail page, under the name several callers import. */
typealias OrderDetailsActivity = OrderDetailActivity
