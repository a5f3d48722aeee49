package app.support

import android.app.Activity
import app.keyboard.KeyboardHelper

/** Keeps the content above the soft keyboard, the job KeyboardHelper.adjustForInput does. */
object ActivityAssist {
    fun attach(activity: Activity) = KeyboardHelper.adjustForInput(activity)
}
