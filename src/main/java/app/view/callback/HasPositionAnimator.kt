/*
 * Exposes the PositionAnimator of whatever implements it.
 */
package app.view.callback

import app.view.animation.PositionAnimator

interface HasPositionAnimator {
    val positionAnimator: PositionAnimator
}
