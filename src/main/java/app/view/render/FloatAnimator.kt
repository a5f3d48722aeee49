/*
 * Animates one float from a start value to an end value over a fixed time, on an
 * accelerate-decelerate curve. start records the values and the clock. Nothing moves on its own,
 * so the owner calls update repeatedly, for example each frame, and reads value. update returns
 * true while the animation runs and false once it has finished, at which point value holds the end
 * value.
 */
package app.view.render

import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

class FloatAnimator {
    var duration: Long = DURATION_MS
    var startTime: Long = 0L
    var currentValue: Float = 0.0f
        get() {
            return field
        }
    var startValue: Float = 0.0f
    var endValue: Float = 0.0f
    
    val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    
    var finished: Boolean = true
        get() {
            return field
        }
    
    fun update(): Boolean {
        if (finished) {
            return false
        }
        // Measured on the elapsedRealtime clock, the same clock start reads.
        var elapsedTime: Long = SystemClock.elapsedRealtime() - startTime
        // With a duration of 0 the first update ends here, so the division below never divides by
        // zero.
        if (elapsedTime >= duration) {
            finished = true
            currentValue = endValue
            return false
        }
        var fraction: Float = elapsedTime.toFloat() / duration
        // Halfway through, at 125 ms of 250, the curve gives 0.5, so the value is the midpoint;
        // near either end it changes more slowly.
        fraction = interpolator.getInterpolation(fraction)
        currentValue = lerp(startValue, endValue, fraction)
        return true
    }
    
    /**
     * Leaves the current value where it stopped instead of jumping to the end value.
     */
    fun stop() {
        finished = true
    }
    
    fun value(): Float {
        return currentValue
    }
    
    fun finished(): Boolean {
        return finished
    }
    
    fun duration(newDuration: Long) {
        duration = newDuration
    }
    
    fun start(start: Float, end: Float) {
        finished = false
        startTime = SystemClock.elapsedRealtime()
        startValue = start
        endValue = end
        currentValue = start
    }
    
    companion object {
        private val DURATION_MS: Long = 250L
        
        private fun lerp(start: Float, end: Float, position: Float): Float {
            return start + (end - start) * position
        }
    }
}
