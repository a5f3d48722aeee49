/*
 * Result callback for the page's setDownloaded call; the returned value is ignored.
 */
package com.welvenex.parent.ui.library

import android.webkit.ValueCallback

internal object CheckLocalDataCallback : ValueCallback<String> {
    override fun onReceiveValue(text: String?) {
        // No operation
    }
}
