// GestureViews' position-animator listener under the name the image preview uses; the app's
// stand-in animator (app.view.animation.PositionAnimator) reports to it.
package util.core.gestures.animation

object PositionAnimator {
    interface Listener : app.view.animation.PositionAnimator.Listener
}
