/*
 * Supplies the load-more footer layout and the ids of its loading, failed and ended subviews; the
 * adapter library's LoadMoreView switches among these subviews as loading progresses.
 */
package app.order.list

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.welvenex.parent.R

open class OrderLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int {
        return R.layout.layout_order_load_more
    }

    override fun getLoadingViewId(): Int {
        return R.id.load_more_loading_view
    }

    override fun getLoadFailViewId(): Int {
        return R.id.load_more_load_fail_view
    }

    override fun getLoadEndViewId(): Int {
        return R.id.load_more_load_end_view
    }
}
