package app.time

import app.time.compress.CompressCallback
import java.io.File
import v.a.a.f_2

/**
 * Forwards each event to callback. With a null callback, every event is dropped.
 */
internal class CompressCallbackAdapter(private val callback: CompressCallback?) : f_2 {
    override fun onStart() {
        callback?.onStart()
    }

    override fun a(e: Throwable) {
        callback?.onError(e)
    }

    override fun b(file: File) {
        callback?.onSuccess(file)
    }
}
