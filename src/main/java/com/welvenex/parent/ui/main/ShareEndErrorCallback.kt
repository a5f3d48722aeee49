/*
 * Ignores whatever the page's shareEnd() script returns after a failed share.
 */
package com.welvenex.parent.ui.main

import android.webkit.ValueCallback

object ShareEndErrorCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {

    }
}
