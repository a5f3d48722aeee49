/*
 * Builds a new RotateAnimation about the view's centre: 100 turns in 150 seconds (1.5 s per turn)
 * at constant speed, repeated forever.
 */
package app.order

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * 无限循环旋转animation
 */
object RotateAnimationProvider : () -> RotateAnimation {
    override fun invoke(): RotateAnimation {
        return RotateAnimation(
            0f,
            360f * 100f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            duration = 5 * 30 * 1000L
        }
    }

}
