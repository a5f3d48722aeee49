/*
 * A ValueCallback whose onReceiveValue discards the evaluated script's result.
 */
package com.welvenex.parent.ui.job

import android.webkit.ValueCallback

object GetIdentityCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
