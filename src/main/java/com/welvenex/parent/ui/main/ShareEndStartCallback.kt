/*
 * Ignores whatever the page's shareEnd() script returns when a share starts.
 */
package com.welvenex.parent.ui.main

import android.webkit.ValueCallback

object ShareEndStartCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {

    }
}
