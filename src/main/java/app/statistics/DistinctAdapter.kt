/*
 * Wraps a BaseQuickAdapter and keeps a set of keys, made by the selector, for the rows it holds,
 * so an item whose key is already present is not added again. The set stays in step with the
 * adapter only while rows are added, replaced and removed through this wrapper. observeCursorItems
 * drives paging: a first page replaces all rows, a later page is appended, and the load-more
 * footer state is set from the cursor.
 */
package app.statistics

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import app.order.widget.LoadMoreFooterView
import app.time.LogUtils
import auth.fragment.Cursor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class DistinctAdapter<T>(
    val adapter: BaseQuickAdapter<T, out BaseViewHolder>,
    private val selector: (T) -> Any
) {
    companion object {
        fun <T> create(
            adapter: BaseQuickAdapter<T, out BaseViewHolder>,
            selector: (T) -> Any
        ): DistinctAdapter<T> {
            return DistinctAdapter(adapter, selector)
        }
    }

    // keys of the items already in the adapter, used to drop duplicates
    private val keys = HashSet<Any>()

    fun addItem(item: T?, index: Int) {
        if (item == null) {
            return
        }
        // A null item is ignored. A known key drops the item without changing the adapter.
        if (keys.add(selector(item))) {
            adapter.addData(index, item)
        }
    }

    fun addItems(items: List<T>?) {
        appendItems(items)
    }

    /**
     * Filters against rows already held and within the batch itself. For a batch [a, b, a] where a
     * is already held, only b is added. An empty or null batch still calls addData with an empty
     * list.
     */
    open fun appendItems(items: List<T>?) {
        val list = ArrayList<T>()
        items?.forEach {
            if (keys.add(selector(it))) {
                list.add(it)
            } else {
                LogUtils.logDebug("repeat item ${selector(it)}")
            }
        }
        adapter.addData(list)
    }

    fun bindToRecycler(recycler: RecyclerView, loadMore: Boolean = true) {
        adapter.bindToRecyclerView(recycler)
        if (loadMore) {
            adapter.setLoadMoreView(LoadMoreFooterView())
        }
    }

    fun getLastItem(): T {
        // Throws NoSuchElementException when the adapter is empty; lastItem returns null instead.
        return adapter.data.last()
    }

    fun isDataEmpty(): Boolean {
        return adapter.data.isNullOrEmpty()
    }

    fun loadMoreFailed() {
        adapter.loadMoreFail()
    }

    fun observeCursorItems(owner: LifecycleOwner, items: LiveData<Pair<Cursor?, List<T>?>>) {
        items.observe(owner, Observer {
            val cursor = it.first
            // An emission with a null cursor is ignored, so neither rows nor footer state change.
            if (cursor != null) {
                LogUtils.logDebug("数据加载${it.second?.size} $cursor")
                if (cursor.currentPage() != 1) {
                    addItems(it.second)
                    // More pages remain while perPage × currentPage < total and the page was not
                    // empty. With perPage 20 and total 45, page 2 gives 40 < 45 (complete), and
                    // page 3 gives 60 ≥ 45 (end).
                    if (cursor.perPage() * cursor.currentPage() < cursor.total() && !it.second.isNullOrEmpty()) {
                        adapter.loadMoreComplete()
                    } else {
                        adapter.loadMoreEnd()
                    }
                } else {
                    replaceAll(it.second)
                    if (cursor.hasPages()) {
                        adapter.setEnableLoadMore(true)
                    } else {
                        adapter.loadMoreEnd()
                    }
                }
            }
        })
    }

    fun removeAt(index: Int) {
        // An index out of range throws here, before the key set is touched.
        val item = adapter.data[index]
        val key = selector(item)
        keys.remove(key)
        adapter.remove(index)
    }

    /**
     * Duplicates inside the given list are not filtered: all of them reach the adapter and share
     * one key. A null list clears both the keys and the rows.
     */
    fun replaceAll(items: List<T>?) {
        keys.clear()
        adapter.setNewData(items?.toMutableList())
        items?.forEach {
            keys.add(selector(it))
        }
    }

    fun setEmptyView(emptyView: View) {
        adapter.emptyView = emptyView
    }

    fun setOnItemChildClickListener(listener: (BaseQuickAdapter<T, BaseViewHolder>, View, Int) -> Unit) {
        // Unchecked cast from the adapter's out-projected holder type, so the listener can be
        // typed with BaseViewHolder.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            listener(adapter as BaseQuickAdapter<T, BaseViewHolder>, view, position)
        }
    }

    fun setOnItemClickListener(listener: (BaseQuickAdapter<T, BaseViewHolder>, View, Int) -> Unit) {
        adapter.setOnItemClickListener { adapter, view, position ->
            listener(adapter as BaseQuickAdapter<T, BaseViewHolder>, view, position)
        }
    }

    fun setOnLoadMoreListener(listener: () -> Unit) {
        adapter.setOnLoadMoreListener {
            listener()
        }
    }

    // The names the class-circle detail calls.
    var emptyView: View?
        get() = adapter.emptyView
        /**
         * The JVM name keeps this setter from clashing with the setEmptyView(View) function.
         */
        @JvmName("assignEmptyView") set(value) { adapter.emptyView = value }

    /**
     * Drops null items from each page before the normal paging logic sees it.
     */
    fun addItems(owner: LifecycleOwner, items: LiveData<Pair<Cursor?, List<T?>?>>) =
        observeCursorItems(owner, Transformations.map(items) { Pair(it.first, it.second?.filterNotNull()) })

    /** Rebuilds the keys from the rows the adapter holds. */
    fun clear() {
        // Leaves the rows in place and only rebuilds the key set from them.
        keys.clear()
        adapter.data.forEach { keys.add(selector(it)) }
    }

    fun indexOf(selector: (T) -> Boolean) = findIndex(selector)

    fun lastItem(): T? = adapter.data.lastOrNull()

    /** A tap on the failed footer asks for the page again. */
    fun onRetry(listener: () -> Unit) = setOnLoadMoreListener(listener)

    fun setOnItemLongClickListener(listener: (BaseQuickAdapter<T, BaseViewHolder>, View, Int) -> Unit) {
        adapter.setOnItemLongClickListener { adapter, view, position ->
            listener(adapter as BaseQuickAdapter<T, BaseViewHolder>, view, position)
            // Returning true consumes the long press, so the item click listener is not also
            // called.
            true
        }
    }

    fun findIndex(selector: (T) -> Boolean): Int {
        // Returns -1 when no row matches.
        return adapter.data.indexOfFirst(selector)
    }

}
