package app.time.compress

import java.io.File

/** Result of ImageCompressor.compress. */
interface CompressCallback {
    fun onStart() {}
    fun onSuccess(file: File)
    fun onError(e: Throwable)
}
