/*
 * Singleton callback that accepts a script result and does nothing with it.
 */
package com.welvenex.parent.ui

import android.webkit.ValueCallback

object PermissionDeniedCallback : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {}
}
