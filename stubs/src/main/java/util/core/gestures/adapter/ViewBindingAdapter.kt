// GestureViews' RecyclePagerAdapter under the name and member names the image preview uses; hands
// each call on to the served class (com.alexvasilkov:gesture-views).
package util.core.gestures.adapter

import android.view.View
import android.view.ViewGroup
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter

abstract class ViewBindingAdapter<H : ViewBindingAdapter.ViewBindingHolder> : RecyclePagerAdapter<H>() {

    open class ViewBindingHolder(itemView: View) : RecyclePagerAdapter.ViewHolder(itemView)

    abstract fun onCreateHolder(container: ViewGroup): H

    abstract fun onBindHolder(holder: H, position: Int)

    open fun onRecycleHolder(holder: H) {}

    /** The holder shown at that position, or null when that page is not laid out. */
    fun holderAt(position: Int): H? = getViewHolder(position)

    final override fun onCreateViewHolder(container: ViewGroup): H = onCreateHolder(container)

    final override fun onBindViewHolder(holder: H, position: Int) = onBindHolder(holder, position)

    final override fun onRecycleViewHolder(holder: H) = onRecycleHolder(holder)
}
