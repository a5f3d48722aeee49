/*
 * Module-internal no-op callback for a script result, holding no state.
 */
package com.welvenex.parent.ui

import android.webkit.ValueCallback

internal object ResumeStatusCallback : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {}
}
