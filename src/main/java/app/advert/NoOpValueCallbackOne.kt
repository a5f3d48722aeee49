/*
 * Empty WebView value callback that ignores every result passed in.
 */
package app.advert

import android.webkit.ValueCallback

object NoOpValueCallbackOne : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {}
}
