/*
 * Ignores every frame; it is used to replace an earlier listener on a view's animator.
 */
package app.media.picker3

import android.animation.ValueAnimator

object NoopAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
    }
}
