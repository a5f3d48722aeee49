package app.shared.core.media.library

import android.webkit.ValueCallback

// Results of the scripts the library and player pages run on the native side's calls; the pages
// answer nothing the app reads, so each ignores its value (like ui.library.EntranceBookCallback).

object AudioStartCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}

object DownloadBookProgressCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}

object EndedPlayCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}

object ReadingErrorCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}

object ReadingResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}

object StartRecordingCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}

object TimeUpdateCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}
