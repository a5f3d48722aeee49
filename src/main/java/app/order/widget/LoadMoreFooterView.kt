package app.order.widget

import app.order.list.OrderLoadMoreView

/** Load-more footer of plain lists; the three state views of layout_order_load_more. */
class LoadMoreFooterView : OrderLoadMoreView()
