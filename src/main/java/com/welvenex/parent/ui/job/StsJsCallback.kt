/*
 * Receives the result of the getSTS script run on the web view and ignores it.
 */
package com.welvenex.parent.ui.job

import android.webkit.ValueCallback

class StsJsCallback : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        //不需要监听
    }
}
