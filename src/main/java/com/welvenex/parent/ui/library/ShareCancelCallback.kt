/*
 * Receives the page's result of shareEnd() after a cancelled share, unused.
 */
package com.welvenex.parent.ui.library

import android.webkit.ValueCallback

internal object ShareCancelCallback : ValueCallback<String> {
    override fun onReceiveValue(text: String?) {
        // No operation
    }
}
