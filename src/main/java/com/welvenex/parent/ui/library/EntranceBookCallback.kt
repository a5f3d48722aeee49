/*
 * Receives the page's result of the entranceBook script call and discards it.
 */
package com.welvenex.parent.ui.library

import android.webkit.ValueCallback

internal object EntranceBookCallback : ValueCallback<String> {
    override fun onReceiveValue(text: String?) {
        // No operation
    }
}
