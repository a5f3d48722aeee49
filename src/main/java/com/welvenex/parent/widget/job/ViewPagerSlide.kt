/*
 * A ViewPager that can only be swiped after setSlide(true) is called; by default it ignores
 * touches.
 */
package com.welvenex.parent.widget.job

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class ViewPagerSlide(context: Context, attrs: AttributeSet) : ViewPager(
    context, attrs
) {
    private var slideEnabled = false
    fun setSlide(enabled: Boolean) {
        slideEnabled = enabled
    }

    // 开启时拦截所有触摸事件，关闭时不拦截
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true hands every event to onTouchEvent, which passes them on to ViewPager only
        // while enabled.
        return slideEnabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return slideEnabled && super.onTouchEvent(ev)
    }
}
