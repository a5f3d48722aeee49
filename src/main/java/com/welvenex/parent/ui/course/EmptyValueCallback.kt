/*
 * Discards the result of a script evaluation when none is needed.
 */
package com.welvenex.parent.ui.course

import android.webkit.ValueCallback

object EmptyValueCallback : ValueCallback<String> {

    override fun onReceiveValue(result: String?) = Unit
}
