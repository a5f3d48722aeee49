/*
 * Stateless singleton callback whose only method ignores the string it is given.
 */
package com.welvenex.parent.ui

import android.webkit.ValueCallback

object PermissionDeniedWithRationaleCallback : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {}
}
