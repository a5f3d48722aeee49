/*
 * Singleton WebView callback whose onReceiveValue ignores the delivered string.
 */
package app.job.notice

import android.webkit.ValueCallback

internal object NoOpValueCallbackSix: ValueCallback<String?> {
  override fun onReceiveValue(value: String?) {}
}
