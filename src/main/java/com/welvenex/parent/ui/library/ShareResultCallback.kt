/*
 * Receives the page's result of shareEnd() after a successful share, unused.
 */
package com.welvenex.parent.ui.library

import android.webkit.ValueCallback

internal object ShareResultCallback : ValueCallback<String> {
    override fun onReceiveValue(text: String?) {
        // No operation
    }
}
