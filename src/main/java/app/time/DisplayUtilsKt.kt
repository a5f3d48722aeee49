/*
 * Screen-size and pixel-conversion helpers built on a shared DisplayMetrics, which starts as the
 * system metrics and is replaced by setDisplayMetrics. The dp and sp converters read the current
 * metrics on each call. The screen and bar sizes are read only once, when the file's values are
 * first initialized.
 */
package app.time

import android.content.res.Resources
import android.util.DisplayMetrics

@JvmField
internal var displayMetrics = Resources.getSystem().displayMetrics

@JvmField
val screenWidth = displayMetrics.widthPixels

@JvmField
val screenHeight = displayMetrics.heightPixels

/**
 * Looks up the platform dimension by name in the android package and reads it in whole pixels.
 */
@JvmField
val statusBarHeight = Resources.getSystem()
        .getDimensionPixelSize(
                Resources.getSystem()
                        .getIdentifier("status_bar_height", "dimen", "android")
        )

@JvmField
val navigationBarHeight: Int = Resources.getSystem()
        .getDimensionPixelSize(
                Resources.getSystem()
                        .getIdentifier("navigation_bar_height", "dimen", "android")
        )

@Suppress("unused")
fun getScreenHeight(): Int {
    return screenHeight
}

@Suppress("unused")
fun getNavigationBarHeight(): Int {
    return navigationBarHeight
}

@Suppress("unused")
fun getScreenWidth(): Int {
    return screenWidth
}

fun dpToPx(dp: Float): Int {
    // The result is truncated toward zero, so 10 dp at density 2.75 gives 27.5, which is returned
    // as 27.
    return (dp * displayMetrics.density).toInt()
}

@Suppress("unused")
fun Int.dpToPx(): Int = (this * displayMetrics.density).toInt()

/**
 * Uses scaledDensity, so the result follows the user's font scale as well as the screen density.
 */
fun Int.spToPx(): Int = (this * displayMetrics.scaledDensity).toInt()

@Suppress("unused")
fun getStatusBarHeight(): Int = statusBarHeight

internal fun setDisplayMetrics(metrics: DisplayMetrics) {
    // The converters use this value from the next call on, but the screen sizes read earlier stay
    // as they were.
    displayMetrics = metrics
}

fun noopInt(value: Int) {}

fun noopBoolean(value: Boolean) {}

/** Set by Activity.hasNavBar(). */
var realScreenHeight: Int = 0

var hasNavigationBar: Boolean = false

fun screenWidth(): Int = screenWidth

fun statusBarHeight(): Int = statusBarHeight

/**
 * dp to whole pixels, in the call shapes used: dpToPxInt(n), n.dpToPxInt(), n.dpToPxInt.
 */
fun dpToPxInt(dp: Number): Int = dpToPx(dp.toFloat())

@JvmName("dpToPxIntOf")
fun Number.dpToPxInt(): Int = dpToPx(toFloat())

val Number.dpToPxInt: Int get() = dpToPx(toFloat())

fun dp2px(dp: Number): Int = dpToPx(dp.toFloat())

@JvmName("dp2pxOf")
fun Number.dp2px(): Int = dpToPx(toFloat())

fun spToPx(sp: Number): Int = (sp.toFloat() * displayMetrics.scaledDensity).toInt()

val Number.pxInt: Int get() = dpToPx(toFloat())

val Number.dp: Int get() = dpToPx(toFloat())
