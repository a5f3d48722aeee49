// Stand-in for GestureViews' GestureTransitions under the name the image preview uses: where the
// preview opens from (a recycler item, a group of thumbnails, or nowhere) and the pager it opens
// into. The stand-in animates the pager's item only, so the source is kept but not animated.
package util.core.gestures.transition

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.view.identity.BidirectionalViewIdResolver
import app.view.identity.ViewIdResolver

class TransitionBuilder private constructor(val source: View?, val from: ViewIdResolver<Int>?) {

    fun attach(pager: ViewPager, resolver: BidirectionalViewIdResolver<Int>) = TransitionController(pager, resolver)

    companion object {
        fun forRecycler(recycler: RecyclerView, resolver: ViewIdResolver<Int>) = TransitionBuilder(recycler, resolver)

        fun forGroup(group: View) = TransitionBuilder(group, null)

        fun createDefault() = TransitionBuilder(null, null)
    }
}
