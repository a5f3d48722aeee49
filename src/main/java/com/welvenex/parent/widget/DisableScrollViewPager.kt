/*
 * Extends ViewPager so paging by touch can be switched off at runtime with setScrollDisabled.
 */
package com.welvenex.parent.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class DisableScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var scrollDisabled = false

    fun setScrollDisabled(disabled: Boolean) {
        this.scrollDisabled = disabled
    }

    /**
     * While disabled both overrides return false without calling the superclass, so swipes neither
     * get intercepted nor move pages.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return !scrollDisabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return !scrollDisabled && super.onTouchEvent(ev)
    }
}
