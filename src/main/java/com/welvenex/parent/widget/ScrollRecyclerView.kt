/*
 * Keeps horizontal swipes inside this RecyclerView when it is nested in a vertically scrolling
 * parent. The down position is recorded, and on each move the list claims the gesture once
 * horizontal travel beats vertical, asking its parents not to intercept. Vertical moves keep
 * RecyclerView's own decision, and lifting the finger stops interception.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ScrollRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set on ACTION_DOWN and used as the origin for every move in the same gesture.
     */
    var downX = 0f
    var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        var intercept = super.onInterceptTouchEvent(e)
        val action = e?.action ?: return intercept
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = Math.abs(e.x - downX)
                val moveY = Math.abs(e.y - downY)
                // Horizontal must strictly exceed vertical, e.g. 30px across and 10px down claims
                // the gesture, while an exact diagonal does not.
                if ((moveX > 0 || moveY > 0) && moveX > moveY) { // 这里拦截横向滑动
                    // keep the parent from intercepting the touch events
                    requestDisallowInterceptTouchEvent(true)
                    intercept = true
                }
            }
            MotionEvent.ACTION_UP -> {
                // Release ends interception, so a tap on a child still reaches it.
                intercept = false
            }
        }
        return intercept
    }
}
