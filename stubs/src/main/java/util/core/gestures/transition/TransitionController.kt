// Stand-in for GestureViews' ViewsTransitionAnimator under the name the image preview uses: opens
// the pager at an item and closes it through the position animator of that item's view, and
// reports the position to the listeners added here.
package util.core.gestures.transition

import androidx.viewpager.widget.ViewPager
import app.view.animation.PositionAnimator
import app.view.callback.HasPositionAnimator
import app.view.identity.BidirectionalViewIdResolver

class TransitionController<ID>(private val pager: ViewPager, private val into: BidirectionalViewIdResolver<ID>) {

    private val listeners = ArrayList<PositionAnimator.Listener>()
    private var current: PositionAnimator? = null

    fun select(id: ID, withAnimation: Boolean) {
        pager.currentItem = into.indexOf(id)
        pager.post { animatorOf(id)?.enter(withAnimation) }
    }

    /** Closes from the item shown; with no view to animate, the listeners hear the end at once. */
    fun dismiss(withAnimation: Boolean) {
        animatorOf(into.idAt(pager.currentItem))?.exit(withAnimation)
            ?: ArrayList(listeners).forEach { it.onPositionChanged(0f, true) }
    }

    fun isAnimating(): Boolean = current?.isAnimating == true

    fun addListener(listener: PositionAnimator.Listener) {
        listeners.add(listener)
        current?.addListener(listener)
    }

    private fun animatorOf(id: ID): PositionAnimator? {
        val animator = (into.viewFor(id) as? HasPositionAnimator)?.positionAnimator ?: return null
        if (animator !== current) {
            current?.let { old -> listeners.forEach { old.removeListener(it) } }
            listeners.forEach { animator.addListener(it) }
            current = animator
        }
        return animator
    }
}
