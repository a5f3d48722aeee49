/*
 * Singleton string callback whose onReceiveValue ignores the value, null included.
 */
package com.welvenex.parent.ui

import android.webkit.ValueCallback

object IdentityCallback : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {}
}
