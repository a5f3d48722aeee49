/*
 * Module-internal singleton callback that drops the script result it receives.
 */
package com.welvenex.parent.ui

import android.webkit.ValueCallback

internal object PauseStatusCallback : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {}
}
