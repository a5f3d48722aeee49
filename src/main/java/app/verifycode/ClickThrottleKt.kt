/*
 * Throttles clicks: a tap within the interval after the last accepted tap is logged and dropped.
 */
package app.verifycode

import android.view.View
import app.time.LogUtils

/**
 * Shared by all throttled views, so one view's accepted click also delays the others.
 */
private var lastClickTime: Long = -1

/**
 * 防止重复点击的监听
 *
 * @param view 设置监听的视图
 * @param interval 两次点击间允许的间隔时间 默认 300
 * @param listener 触发的监听事件
 */
fun setThrottledClickListener(view: View, interval: Long = 0, listener: () -> Unit) {
    view.setOnClickListener {
        val actualInterval = if (interval == 0L) 300L else interval
        //判断间隔是否小于允许值
        if (System.currentTimeMillis() - lastClickTime < actualInterval) {
            LogUtils.log("Click interval is too short to ignore this click event")
        } else {
            listener.invoke()
            lastClickTime = System.currentTimeMillis()
        }
    }
}
