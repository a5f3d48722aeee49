/*
 * Ignores whatever the page's shareEnd() script returns after a successful share.
 */
package com.welvenex.parent.ui.main

import android.webkit.ValueCallback

object ShareEndResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {

    }
}
