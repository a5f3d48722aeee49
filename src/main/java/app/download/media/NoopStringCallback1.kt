/*
 * A shared string ValueCallback that ignores every value it receives.
 */
package app.download.media

import android.webkit.ValueCallback

object NoopStringCallback1 : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
