/*
 * A ValueCallback that ignores every string it receives.
 */
package app.download.media

import android.webkit.ValueCallback

internal object NoopValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {}
}
