/*
 * Ignores whatever the page's shareEnd() script returns after a cancelled share.
 */
package com.welvenex.parent.ui.main

import android.webkit.ValueCallback

object ShareEndCancelCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {

    }
}
