package app.ext.binding

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A PagerAdapter built from holders: each page is a holder made by onCreate and filled by onBind.
 */
abstract class ViewBindingAdapter<VH : ViewBindingAdapter.ViewBindingHolder> : PagerAdapter() {

    open class ViewBindingHolder(val itemView: View)

    abstract fun onCreate(container: ViewGroup): VH

    abstract fun onBind(holder: VH, position: Int)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = onCreate(container)
        onBind(holder, position)
        container.addView(holder.itemView)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView((item as ViewBindingHolder).itemView)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = (item as ViewBindingHolder).itemView === view
}
