/*
 * Extension helpers on Activity that check whether notifications are allowed, record the real
 * display height into shared values, and test for landscape orientation.
 */
package app.ext

import android.app.Activity
import android.content.res.Configuration
import android.util.DisplayMetrics
import androidx.core.app.NotificationManagerCompat
import app.time.hasNavigationBar
import app.time.realScreenHeight
import app.time.screenHeight

/**
 * 通知权限是否开启
 */
fun Activity.checkNotificationEnabled(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

/**
 * 获取当前底部Navigator的弹出状态
 */
fun Activity.hasNavBar() {
    val dm = DisplayMetrics()
    // Real metrics include the navigation bar area, so a height greater than screenHeight is taken
    // to mean the bar is shown.
    windowManager.defaultDisplay.getRealMetrics(dm)
    realScreenHeight = dm.heightPixels
    hasNavigationBar = dm.heightPixels > screenHeight
}

fun Activity.isOrientationLandscape() =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
