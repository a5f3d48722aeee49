/*
 * Compresses an image with Luban into an h5pic folder and reports the result through a
 * CompressCallback. compress gets that folder from getCacheDirPath, which creates it when it is
 * missing. Callback lets callers leave onStart empty.
 */
package app.time

import android.content.Context
import android.os.Environment
import app.time.compress.CompressCallback
import java.io.File
import top.zibin.luban.Luban

/**
 * A image compression tool
 */
object ImageCompressor {

    fun compress(context: Context, path: String, callback: CompressCallback?) {
        Luban.with(context).apply {
            load(path)
            ignoreBy(100)
            setTargetDir(getCacheDirPath(context))
            // Files the filter rejects, such as GIFs, are passed through without compression.
            filter(NonGifFilter)
            setCompressListener(CompressCallbackAdapter(callback))
            launch()
        }
    }

    fun getCacheDirPath(context: Context): String {
        // Uses external storage when it is mounted, and the app cache directory otherwise.
        val imagePath: File = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            Environment.getExternalStorageDirectory()
        } else {
            context.cacheDir
        }
        val fs = File(imagePath, "h5pic")
        if (!fs.exists()) {
            fs.mkdirs()
        }
        return fs.path
    }

    abstract class Callback : CompressCallback {
        abstract override fun onSuccess(file: File)
        override fun onStart() {}
        abstract override fun onError(e: Throwable)
    }
}
