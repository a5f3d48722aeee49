/*
 * No-op singleton ValueCallback of String; the received value is never read.
 */
package com.welvenex.parent.ui

import android.webkit.ValueCallback

object PermissionGrantedCallback : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {}
}
