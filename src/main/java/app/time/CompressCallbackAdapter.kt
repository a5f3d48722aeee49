/*
 * Forwards Luban's start, error and success events to an optional CompressCallback, and drops them
 * when no callback was given.
 */
package app.time

import app.time.compress.CompressCallback
import java.io.File
import top.zibin.luban.OnCompressListener

internal class CompressCallbackAdapter(private val callback: CompressCallback?) : OnCompressListener {
    override fun onStart() {
        callback?.onStart()
    }

    override fun onError(e: Throwable) {
        callback?.onError(e)
    }

    override fun onSuccess(file: File) {
        callback?.onSuccess(file)
    }
}
