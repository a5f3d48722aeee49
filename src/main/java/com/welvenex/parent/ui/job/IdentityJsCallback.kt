/*
 * Receives the result of the _native_callback identity script run on the web view and ignores it.
 */
package com.welvenex.parent.ui.job

import android.webkit.ValueCallback

class IdentityJsCallback : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        //不需要监听
    }
}
