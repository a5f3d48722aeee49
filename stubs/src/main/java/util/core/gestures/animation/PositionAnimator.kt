// GestureViews' ViewPositionAnimator listener under the name the image preview uses; the served
// class (com.alexvasilkov:gesture-views) calls onPositionUpdate, handed on to onPositionChanged.
package util.core.gestures.animation

import com.alexvasilkov.gestures.animation.ViewPositionAnimator

object PositionAnimator {

    /** progress 1 is fully shown, 0 fully hidden; isFinished is true while leaving. */
    interface Listener : ViewPositionAnimator.PositionUpdateListener {
        fun onPositionChanged(progress: Float, isFinished: Boolean)

        override fun onPositionUpdate(position: Float, isLeaving: Boolean) = onPositionChanged(position, isLeaving)
    }
}
