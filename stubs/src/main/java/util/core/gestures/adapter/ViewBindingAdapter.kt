// Stand-in for GestureViews' RecyclePagerAdapter under the name the image preview uses: a pager
// adapter that builds each page from a holder, keeps the holder of every shown page by position,
// and reuses the holders of pages that left.
package util.core.gestures.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class ViewBindingAdapter<H : ViewBindingAdapter.ViewBindingHolder> : PagerAdapter() {

    open class ViewBindingHolder(val itemView: View)

    private val shown = HashMap<Int, H>()
    private val recycled = ArrayList<H>()

    abstract fun onCreateHolder(container: ViewGroup): H

    abstract fun onBindHolder(holder: H, position: Int)

    open fun onRecycleHolder(holder: H) {}

    /** The holder shown at that position, or null when that page is not built. */
    fun holderAt(position: Int): H? = shown[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = recycled.removeLastOrNull() ?: onCreateHolder(container)
        container.addView(holder.itemView)
        shown[position] = holder
        onBindHolder(holder, position)
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val holder = obj as H
        container.removeView(holder.itemView)
        shown.remove(position)
        onRecycleHolder(holder)
        recycled.add(holder)
    }

    override fun isViewFromObject(view: View, obj: Any) = (obj as ViewBindingHolder).itemView === view
}
