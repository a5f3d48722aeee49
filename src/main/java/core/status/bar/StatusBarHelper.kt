package core.status.bar

import android.app.Activity
import android.view.View
import app.keyboard.KeyboardHelper

/** The status-bar helper under the name the trial lesson screen imports. */
object StatusBarHelper {
    fun PAdding(activity: Activity, titleBar: View) = KeyboardHelper.adjustTitleBar(activity, titleBar)

    fun keyboardIFNeed(activity: Activity) = KeyboardHelper.attach(activity)
}
