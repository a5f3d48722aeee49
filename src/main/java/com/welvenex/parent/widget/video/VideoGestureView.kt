/*
 * Turns raw touches into three high-level gestures (confirmed single tap, double tap and long
 * press) and passes each one to an optional listener. Touches go from onTouchEvent into a
 * GestureDetector, which calls back into this view's OnGestureListener methods and into a separate
 * double-tap listener. Only onDown, onLongPress and the two double-tap callbacks do anything.
 * Scroll, fling and show-press events are ignored.
 */
package com.welvenex.parent.widget.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class VideoGestureView @JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : View(
        context, attrs, defStyleAttr), GestureDetector.OnGestureListener {
    // Passing this view as the listener means gestureDetector.onTouchEvent invokes onDown,
    // onLongPress and the other overrides below.
    private val gestureDetector = GestureDetector(context, this)
    private var eventListener: GestureListener? = null

    init {
        // onSingleTapConfirmed fires only once the double-tap timeout passes with no second tap,
        // so a double tap is never also reported as a single tap.
        gestureDetector.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                eventListener?.onSingleTapConfirmed()
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                eventListener?.onDoubleTap()
                return false
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }
        })
    }

    fun setEventListener(listener: GestureListener) {
        eventListener = listener
    }

    // Returning true claims the gesture. With false, ACTION_DOWN would go unconsumed, later events
    // would not arrive, and no tap or long press could be detected.
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        eventListener?.onLongPress()
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view leaves every touch unconsumed, so no gestures are reported.
        return if (!isEnabled) {
            false
        } else gestureDetector.onTouchEvent(event)
    }

    // Empty default bodies let an implementer override only the gestures it needs.
    interface GestureListener {
        fun onDoubleTap() {}
        fun onSingleTapConfirmed() {}
        fun onLongPress() {}
    }

}
