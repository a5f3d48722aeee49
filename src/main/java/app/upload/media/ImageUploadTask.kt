/*
 * Uploads an image through UploadTask under an "images/" key with a random UUID name, optionally
 * shrinking it with Luban first. UploadTask calls toFile in the background, so the blocking
 * compression there stays off the main thread, and if compression throws, the original file is
 * uploaded. The factory starts tasks on the thread pool executor, so several image uploads can run
 * at once.
 */
package app.upload.media

import android.os.AsyncTask
import app.common.StoragePaths
import com.welvenex.parent.app.RiseApp
import app.time.LogUtils
import top.zibin.luban.Luban
import java.io.File
import java.util.UUID

class ImageUploadTask(callback: UploadCallback, val compress: Boolean = true) : UploadTask(callback) {


    override fun buildKeyName(fileName: String): String {

        var keyName = "${UUID.randomUUID()}."
        // Keeps the source extension; a name with no dot gets jpg, so "photo" becomes
        // images/<uuid>.jpg.
        keyName += fileName.substringAfterLast('.', "jpg")

        return "images/$keyName"
    }

    override fun toFile(path: String): File {
        if (compress) {
            try {
                // ignoreBy(150) makes Luban leave files under 150 KB unchanged; result[0] is the
                // single output for the single loaded path.
                val result = Luban.with(RiseApp.instance)
                        .load(path)
                        .ignoreBy(150)
                        .setTargetDir(StoragePaths.getImagesPath())
                        .get()
                LogUtils.info("压缩后文件 ${result[0].absolutePath}")
                return result[0]

            } catch (e: Exception) {
                LogUtils.error("Cannot compress image file: $path")
            }
        }
        return super.toFile(path)
    }


    companion object Factory {
        /** The forms the avatar uploads call: ImageUploadTask.factory.upload(path, callback). */
        val factory get() = this

        fun upload(path: String, callback: UploadCallback) = start(path, callback)

        fun start(path: String, callback: UploadCallback): AsyncTask<*, *, *> {
            val task = ImageUploadTask(callback)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path)
            return task
        }

        fun startNoCompress(path: String, callback: UploadCallback): UploadTask {
            val task = ImageUploadTask(callback, compress = false)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path)
            return task
        }
    }
}
