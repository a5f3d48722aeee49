/*
 * Downloads one URL into a folder under the library storage path and reports length, progress,
 * completion and errors through a Callback. startDownload stores the callback, file name and
 * target folder in fields. It then asks for storage write permission on the current activity's UI
 * thread, and only when permission is granted runs DownloadTask. DownloadTask streams the body on
 * a background thread and posts progress back to the main thread. The outer instance and the task
 * share these fields and the live OkHttp call, so each startDownload replaces the callback and
 * target used by the previous one.
 */
package app.download.media

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.AsyncTask
import app.common.StoragePaths
import app.config.ServerHost
import app.dialog2.PermissionDialog
import app.navigation.ActivityStack
import app.navigation.NetworkUtils
import app.permission.Permission
import app.permission.PermissionManager
import app.time.AppContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class BookDownloader2 {
    /**
     * Created only the first time storage permission turns out to be permanently denied.
     */
    private val permissionHelper: PermissionDialog by lazy { PermissionDialog() }

    private var callback: Callback? = null
    private var activity: Activity? = null
    private var bookDir: String? = null
    private var fileName: String? = null
    /**
     * Set by DownloadTask just before the request runs and left set afterwards, so cancel always
     * acts on the most recent call.
     */
    private var call: Call? = null

    /**
     * A cancelled call makes the blocking execute or body read throw IOException, which the task
     * reports through onError.
     */
    fun cancel() {
        call?.cancel()
    }

    /**
     *
     * @param url 下载的URL
     * @param bookName  将下载内容存储的文
     * @param fileName 存到本地后的文件名
     * @param callback 回调接口
     */
    fun download(url: String, bookName: String, fileName: String, callback: Callback) {
        // An empty childDir puts the file directly in the bookName folder.
        this.startDownload(url, bookName, "", fileName, callback)
    }

    /**
     *
     * @param url 下载的URL
     * @param bookName  将下载内容存储的文件夹名称，用于在libarary 目录内建立专属文件夹
     * @param childDir 文件夹内的子目录，为空时直接存到 bookName 文件夹
     * @property bookDir 存储文件夹路径
     * @param fileName 存到本地后的文件名
     * @param callback 回调接口
     */
    fun startDownload(url: String, bookName: String, childDir: String, fileName: String, callback: Callback) {
        this.callback = callback
        this.fileName = fileName
        this.activity = ActivityStack.currentActivity()
        // Example: bookName "abc" with childDir "p1" gives "abc/p1"; with an empty childDir it
        // gives "abc".
        bookDir = if (childDir.isEmpty()) bookName else "$bookName/$childDir"
        // The permission request needs an activity, so without one the method fails at once with
        // code -2000.
        if (activity === null) {
            callback.onError(-2000, "下载失败：activity 为 null ")
            return
        }
        // Permission requests run on the UI thread; a finishing activity gets no request and the
        // callback is not called.
        activity?.runOnUiThread {
            if (!activity!!.isFinishing) {
                PermissionManager.start(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE).request { permission: Permission ->
                    if (permission.granted) {
                        // Network and file I/O move to an AsyncTask background thread, and the URL
                        // is its only parameter.
                        DownloadTask().execute(url)
                    } else if (permission.rationale) {
                        // The user denied but can still be asked again: the cache is marked not
                        // ready and the current activity closes, without any onError.
                        LibraryManager.setCacheReady(false)
                        ActivityStack.finishCurrent()
                    } else {
                        // Permission is permanently denied: the cache is marked not ready and a
                        // dialog asks the user to enable storage access.
                        LibraryManager.setCacheReady(false)
                        if (activity !== null) {
                            permissionHelper.showFromActivity(activity!!, "存储权限已禁止，需打开存储权限完成图书下载")
                        }
                    }
                }
            }
        }
    }


    /**
     * 下载任务
     */
    @SuppressLint("StaticFieldLeak")
    private inner class DownloadTask : AsyncTask<String, Int?, Void?>() {
        /**
         * AsyncTask needs a Void result, so null is returned and every outcome reaches the caller
         * through callback.
         */
        override fun doInBackground(vararg params: String): Void? {
            download(params)
            return null
        }

        /**
         * Checks run in this order: network, HTTP status, target path, then streaming, and each
         * failure calls onError once and stops. Codes are -2 for no network, the HTTP code for a
         * non-200 reply, -1 for a bad file name or a failed read or write, and -1000 for a failed
         * request or file open.
         */
        fun download(params: Array<out String>) {
            if (!NetworkUtils.isNetworkAvailable(AppContext.getApplication())) {
                if (callback != null) callback!!.onError(-2, "网络错误，请重试~")
                return
            }
            // Accept-Encoding identity asks for an unencoded body, so contentLength matches the
            // bytes written and a percentage can be computed.
            val request = Request.Builder().url(params[0]).addHeader("Accept-Encoding", "identity").get().build()
            call = getClient().newCall(request)
            if (call == null) return
            try {
                val response = call!!.execute()
                if (response.code != 200) {
                    response.close()
                    if (callback != null) {
                        callback!!.onError(response.code, response.message+ ": 正在下载 $bookDir  $fileName")
                    }
                    return
                }
                // bookDir may hold a child path and fileName comes from the caller, so the
                // resolved file must sit inside the folder before anything is written.
                val baseDir = File(StoragePaths.getLibrarySubPath(bookDir.toString()))
                val file = File(baseDir, fileName)
                if (!isInside(baseDir, file)) {
                    response.close()
                    if (callback != null) callback!!.onError(-1, "文件名无效: $bookDir  $fileName")
                    return
                }
                val fos = FileOutputStream(file)
                var body: ResponseBody? = null
                var `in`: InputStream? = null
                try {
                    body = response.body
                    `in` = body!!.byteStream()
                    val buf = ByteArray(4096)
                    var len = 0
                    var fileBytes = 0L
                    // contentLength is -1 when the server does not send a length.
                    val length = body.contentLength()
                    if (callback != null) {
                        callback!!.onLength(length)
                    }
                    while ((`in`.read(buf)).also { len = it } != -1) {
                        fileBytes += len.toLong()
                        // Long math prevents overflow. Example: with length 8000, the first
                        // 4096-byte read gives 51 and the next 3904 bytes give 100. With an
                        // unknown length the value stays 0.
                        val p = if (length > 0) (fileBytes * 100 / length).toInt() else 0
                        fos.write(buf, 0, len)
                        publishProgress(p, fileBytes.toInt(), length.toInt())
                    }
                    // With an unknown length the loop never reaches 100, so a final 100 is posted,
                    // using the byte count as both size and total, to trigger onFileComplete.
                    if (length <= 0) {
                        publishProgress(100, fileBytes.toInt(), fileBytes.toInt())
                    }
                } catch (e: IOException) {
                    // A read or write failure reports -1 and leaves the partially written file on
                    // disk.
                    if (callback != null) callback!!.onError(-1, e.message ?: "")
                } finally {
                    if (`in` != null) `in`.close()
                    fos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                if (callback != null) callback!!.onError(-1000, e.message ?: "")
            }
        }

        /**
         * Canonical paths resolve ".." and links. The added separator keeps a sibling like "abc2"
         * from matching "abc", and the folder itself does not count as inside. For example, "../x"
         * fails.
         */
        @Throws(IOException::class)
        private fun isInside(baseDir: File, file: File): Boolean {
            val basePath = baseDir.canonicalPath
            return file.canonicalPath.startsWith(basePath + File.separator)
        }

        /**
         * Runs on the main thread with percent, bytes so far and total. A value of 100 also fires
         * onFileComplete with the third value: the content length, or the final byte count when
         * the length was unknown.
         */
        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            if (callback != null) callback!!.onProgress(values[0]!!, values[1]!!, values[2]!!)
            if (values[0]!! == 100) {
                callback?.onFileComplete(values[2]!!)
            }
        }
    }

    /**
     * onLength and most onError calls come from the background thread; onProgress and
     * onFileComplete come on the main thread.
     */
    interface Callback {
        fun onProgress(progress: Int, fileBytes: Int, length: Int)
        fun onLength(length:Long)
        /**
         *
         * @param code 错误码或响应码
         * @param content 信息与连带的响应信息
         */
        fun onError(code:Int?, content:String)
        fun onFileComplete(fileBytes: Int)
    }

    companion object {
        private var instance: BookDownloader2? = null
        /**
         * One OkHttpClient with the server-host interceptor is shared by every download.
         */
        private val client = OkHttpClient.Builder().addInterceptor(ServerHost.interceptor).build()

        @Synchronized
        fun getInstance(): BookDownloader2 {
            return getOrCreate()!!
        }

        fun getClient():OkHttpClient = client

        /**
         * Creates the shared instance on first use and returns that same instance afterwards.
         */
        fun getOrCreate():BookDownloader2?{
            if(instance == null) instance = BookDownloader2()
            return instance
        }
    }
}
