// GestureViews' ViewsTransitionAnimator under the name and member names the image preview uses;
// hands each call on to the served class (com.alexvasilkov:gesture-views).
package util.core.gestures.transition

import com.alexvasilkov.gestures.animation.ViewPositionAnimator
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator

class TransitionController<ID : Any>(private val animator: ViewsTransitionAnimator<ID>) {

    fun select(id: ID, withAnimation: Boolean) = animator.enter(id, withAnimation)

    fun dismiss(withAnimation: Boolean) = animator.exit(withAnimation)

    fun isAnimating(): Boolean = animator.isLeaving

    fun addListener(listener: ViewPositionAnimator.PositionUpdateListener) = animator.addPositionUpdateListener(listener)
}
