/*
 * A NestedScrollView whose scrolling can be switched off through touchEnabled.
 */
package com.welvenex.parent.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
    : NestedScrollView(context, attrs, defStyleAttr) {
    var touchEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When disabled, it neither intercepts nor consumes touches, so children still receive
        // them, the event passes back up, and no scroll starts.
        return if (this.touchEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if(this.touchEnabled) {
            super.onTouchEvent(ev)
        } else false
    }
}
