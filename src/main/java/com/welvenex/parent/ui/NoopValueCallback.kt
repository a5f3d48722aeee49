/*
 * Ignores the result of evaluateJavascript calls that do not need it.
 */
package com.welvenex.parent.ui

import android.webkit.ValueCallback

internal object NoopValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        //empty implement
    }

}
