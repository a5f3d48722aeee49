package app.base.core.ext

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/** Binds the adapter to the list, as DistinctAdapter.bindToRecycler does for its own adapter. */
fun BaseQuickAdapter<*, *>.bindToRecycler(recycler: RecyclerView) = bindToRecyclerView(recycler)
