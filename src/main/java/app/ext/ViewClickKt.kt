/*
 * Throttles clicks so that a click goes through only if at least interval milliseconds have passed
 * since the last accepted one. The first two helpers share one module-level timestamp across all
 * views, so a click on one view can block a click on another. The per-view variant keeps its own
 * timestamp in the listener's closure instead. Both click listeners report every click to the
 * analytics helper, whether it was accepted or ignored.
 */
package app.ext

import android.view.View
import app.time.LogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

//上一次点击时间（所有控件共用）
private var lastClickTime: Long = -1

/**
 * View的扩展函数 避免控件在短时间内被连续点击
 * @param interval 时间间隔
 * @param listener 点击事件
 */
fun View.intervalClickListener(interval: Long = 300, listener: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val currentTime: Long = System.currentTimeMillis()
            // The starting value of -1 lets the first click pass for any positive interval.
            if (currentTime - lastClickTime < interval) {
                //点击间隔时间太短，忽略此次点击事件
                LogUtils.log("Click interval is too short to ignore this click event")
            } else {
                listener(view)
                // The time is read after the listener returns, so the gap is counted from the end
                // of the handler.
                lastClickTime = System.currentTimeMillis()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    })
}

/**
 * 是否接受交互事件
 */
fun View.intervalResponseEvent(interval: Long = 300): Boolean {
    val currentTime: Long = System.currentTimeMillis()
    return if (currentTime - lastClickTime < interval) {
        //点击间隔时间太短，忽略此次点击事件
        false
    } else {
        lastClickTime = System.currentTimeMillis()
        true
    }
}


/**
 * View的扩展函数 避免控件在短时间内被连续点击，点击时间按控件单独记录
 * @param interval 时间间隔
 * @param listener 点击事件
 */
fun View.mIntervalClickListener(interval: Long = 300, listener: (View) -> Unit) {
    // A new value is captured on each call, so each view's listener throttles on its own.
    var lastClickTime: Long = -1
    this.setOnClickListener(object : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val currentTime: Long = System.currentTimeMillis()
            if (currentTime - lastClickTime < interval) {
                //点击间隔时间太短，忽略此次点击事件
                LogUtils.log("Click interval is too short to ignore this click event")
            } else {
                listener(view)
                lastClickTime = System.currentTimeMillis()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    })
}
