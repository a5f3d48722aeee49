/*
 * Singleton result callback that discards whatever string a script evaluation returns.
 */
package com.welvenex.parent.ui

import android.webkit.ValueCallback

object AcceptPicCallback : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {}
}
