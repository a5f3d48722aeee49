// GestureViews' GestureTransitions under the name the image preview uses: where the transition
// starts (a recycler, a group of thumbnails, or nowhere) and the pager it opens into; the
// app.view.identity resolvers serve as the library's trackers.
package util.core.gestures.transition

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.view.identity.BidirectionalViewIdResolver
import app.view.identity.ViewIdResolver
import com.alexvasilkov.gestures.transition.GestureTransitions
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator
import com.alexvasilkov.gestures.transition.tracker.FromTracker
import com.alexvasilkov.gestures.transition.tracker.IntoTracker

class TransitionBuilder<ID : Any> private constructor(private val from: GestureTransitions<ID>) {

    fun attach(pager: ViewPager, resolver: BidirectionalViewIdResolver<ID>): TransitionController<ID> =
        TransitionController(from.into(pager, object : IntoTracker<ID> {
            override fun getIdByPosition(position: Int): ID = resolver.idAt(position)
            override fun getPositionById(id: ID): Int = resolver.indexOf(id)
            override fun getViewById(id: ID): View? = resolver.viewFor(id)
        }))

    companion object {
        fun forRecycler(recycler: RecyclerView, resolver: ViewIdResolver<Int>): TransitionBuilder<Int> =
            TransitionBuilder(GestureTransitions.from(recycler, object : FromTracker<Int> {
                override fun getPositionById(id: Int): Int = resolver.indexOf(id)
                override fun getViewById(id: Int): View? = resolver.viewFor(id)
            }))

        /** The id is the index of the thumbnail among the group's children. */
        fun forGroup(group: ViewGroup): TransitionBuilder<Int> =
            TransitionBuilder(GestureTransitions.from(object : ViewsTransitionAnimator.RequestListener<Int>() {
                override fun onRequestView(id: Int) {
                    val child = group.getChildAt(id)
                    if (child != null) animator.setFromView(id, child) else animator.setFromNone(id)
                }
            }))

        fun createDefault(): TransitionBuilder<Int> = TransitionBuilder(GestureTransitions.fromNone())
    }
}
