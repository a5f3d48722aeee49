package app.ext

import android.app.Activity
import android.view.View
import android.widget.TextView

/** Throttled click in the shapes callers use; clicks within duration ms of the last are dropped. */
fun View.setIntervalClickListener(duration: Long = 300, listener: (View) -> Unit) =
    intervalClickListener(duration, listener)

@JvmName("setIntervalClickListenerOn")
fun setIntervalClickListener(view: View, listener: (View) -> Unit) = view.intervalClickListener(300, listener)

/** Throttled per view instead of across all views. */
fun View.setIntervalClickListenerPerView(duration: Long = 300, listener: (View) -> Unit) =
    mIntervalClickListener(duration, listener)

fun View.clickLimit(listener: (View) -> Unit) = intervalClickListener(300, listener)

fun View.acceptIntervalEvent(interval: Long = 300): Boolean = intervalResponseEvent(interval)

@JvmName("acceptIntervalEventOf")
fun acceptIntervalEvent(view: View, interval: Long = 300): Boolean = view.intervalResponseEvent(interval)

fun View.singleClick(): Boolean = intervalResponseEvent()

fun View.singleClickIn(interval: Long): Boolean = intervalResponseEvent(interval)

fun TextView.setBoldTypeface() = riseBold()

@JvmName("setBoldTypefaceOf")
fun setBoldTypeface(view: TextView) = view.riseBold()

fun TextView.bold() = riseBold()

fun TextView.boldText() = riseBold()

fun TextView.applyFontStyle() = riseBold()

fun View.setShown(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}

fun View.visibilityChange(visible: Boolean) = setShown(visible)

fun isNotificationEnabled(activity: Activity): Boolean = activity.checkNotificationEnabled()
