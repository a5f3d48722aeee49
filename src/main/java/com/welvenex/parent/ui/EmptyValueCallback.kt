/*
 * Result callback that ignores its value; as a class, each call site builds a new instance.
 */
package com.welvenex.parent.ui

import android.webkit.ValueCallback

class EmptyValueCallback : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {}
}
