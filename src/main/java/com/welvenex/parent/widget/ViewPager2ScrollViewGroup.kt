/*
 * Wraps a ViewPager2, its first child, and decides whether ancestors may take its touch events. A
 * down event claims the gesture for the pager. A horizontal move keeps the claim unless the pager
 * is on its first or last page and the swipe points past that end. Vertical moves, up and cancel
 * hand the gesture back to the parent. The group never intercepts on its own: it only toggles the
 * parent's permission and returns FrameLayout's default result.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2ScrollViewGroup(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private var downX = 0
    private var downY = 0
    /**
     * Null when the first child is not a ViewPager2; every event then gets the default handling.
     */
    private var viewPager: ViewPager2? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Read after inflation so that the children exist; only index 0 is checked.
        viewPager = getChildAt(0) as? ViewPager2
    }

    /**
     * 拦截触摸事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val viewPager2 = this.viewPager ?: return super.onInterceptTouchEvent(ev)
        // With zero or one page there is nothing to swipe, so the parent is left alone.
        if ((viewPager2.adapter?.itemCount ?: 0) <= 1) {
            return super.onInterceptTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                //通知父控件，自己的ViewPager2需要滑动，不要阻止
                parent.requestDisallowInterceptTouchEvent(true)
            }


            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // Equal horizontal and vertical distance counts as horizontal.
                if (abs(moveX - downX) >= abs(moveY - downY)) { // 处理水平滑动
                    // 条件1：成立，说明ViewPager2正在首页并试图右滑动，此时把滑动事件交给父控件处理
                    // 条件2：成立，说明ViewPager2正在末页并试图左滑动，此时把滑动事件交给父控件处理
                    if (viewPager2.currentItem == 0 && moveX - downX > 0 || (viewPager2.currentItem == viewPager2.adapter!!.itemCount - 1) && moveX - downX < 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else parent.requestDisallowInterceptTouchEvent(true)
                } else {// 处理垂直滑动
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }


            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }


            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }


        }

        // The group itself never intercepts here; the parent decides with the permission set
        // above.
        return super.onInterceptTouchEvent(ev)
    }
}
