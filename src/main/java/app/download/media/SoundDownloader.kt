/*
 * Downloads a list of sound files one after another into the library's sounds folder through the
 * shared BookDownloader2 and reports an overall percentage to a Listener. start reads the
 * '^'-separated names and the expected total size from JSON. parseSoundList returns the list only
 * if some file is missing, and startDownloads walks index through it, with each onFileComplete
 * starting the next file. index and downloadedBytes carry state across files and are shared by
 * every batch run on this singleton.
 */
package app.download.media

import app.common.StoragePaths
import app.config.ApiUrls
import app.time.LogUtils
import com.netease.nim.uikit.common.util.log.sdk.util.FileUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class SoundDownloader {
    private var index = 0
    private var listener: Listener? = null
    /**
     * Expected byte size of the whole batch, taken from the JSON "size"; it starts at 1 until
     * start sets it.
     */
    private var total = 1
    /**
     * Bytes of files already finished in this batch, added to the current file's bytes to get
     * overall progress.
     */
    private var downloadedBytes = 0
    private val soundDir = "sounds"
    fun cancel() {
        // Cancels the shared downloader's latest call, which is the current sound file while a
        // batch runs.
        BookDownloader2.getInstance().cancel()
    }

    /**
     *
     * @param sounds 需要获取的音效文件列表，如：sound1^sound2，获取两个音效文件
     *               没有文件顺序要求。
     * @return  如果音效文件都已下载或列表为空，则返回null，否则返回完整的音效列表
     */
    fun parseSoundList(sounds:String):List<String>? {
        // Example: "a.mp3^^b.mp3" gives [a.mp3, b.mp3]; empty parts are dropped.
        val list = sounds.split("^").filter { it.isNotEmpty() }
        if (list.isNotEmpty()) {
            for (name in list) {
                if (name.isEmpty()) continue
                val file = File(StoragePaths.getLibrarySubPath(soundDir) + "/" + name)
                // One missing file returns the whole list, so files already present are downloaded
                // again as well.
                if (!file.exists()) {
                    return list
                }
            }
            LogUtils.logInfo("音效信息列表：已下载完整")
            // All files are present: onComplete receives 100 rather than a byte count, and null
            // tells start to skip downloading.
            listener?.onComplete(100)
            return null
        }else {
            LogUtils.logInfo("前端传的音效信息列表为空")
            listener?.onError("前端传的音效信息列表为空")
            return null
        }
    }

    fun startDownloads(sounds:List<String>) {
        index = 0
        downloadCurrent(sounds)
    }

    private fun downloadCurrent(sounds:List<String>) {
        // startDownloads resets index to 0 and onFileComplete stops at sounds.size, which keeps
        // index in range.
        val name = sounds[index]
        // A name that resolves outside the sounds folder, such as "../x", ends the batch with
        // onError before any request.
        if (soundFile(name) == null) {
            LogUtils.logInfo("音效文件名无效：" + name)
            listener?.onError("音效文件名无效：" + name)
            return
        }
        val url = ApiUrls.getInstance().soundsUrl + "/" + name
        // childDir is empty, so the file goes straight into the sounds folder under its own name.
        BookDownloader2.getInstance().startDownload(url, soundDir, "", name, object : BookDownloader2.Callback {
            override fun onProgress(progress:Int, fileBytes:Int, length:Int) {
                // Overall bytes = finished files + current file; for example, 3000 done plus 1000
                // now with total 8000 reports 50.
                notifyProgress(fileBytes + downloadedBytes)
            }

            override fun onLength(length:Long) {}
            override fun onFileComplete(fileBytes:Int) {
                downloadedBytes = downloadedBytes + fileBytes
                // Runs on the main thread; the next file's download starts from here, going
                // through the permission request again.
                index++
                if (index == sounds.size) {
                    index = 0
                    listener?.onComplete(downloadedBytes)
                } else {
                    downloadCurrent(sounds)
                }
            }

            override fun onError(code: Int?, content: String) {
                // The failed file is deleted so the next parseSoundList sees it as missing; the
                // batch stops and index stays at the failed entry.
                val file = soundFile(name)
                if (file != null && file.exists()) {
                    FileUtils.deleteFile(file)
                }
                LogUtils.logInfo("))))))))))))))))) 下载失败："+code+" "+content+" "+name+" (((((((((((((((((((((")
                listener?.onError(content)
            }
        })
    }

    private fun soundFile(name: String): File? {
        val dir = File(StoragePaths.getLibrarySubPath(soundDir)).canonicalFile
        val file = File(dir, name).canonicalFile
        // Same containment rule as in BookDownloader2: the canonical file must lie strictly under
        // the folder.
        return if (file.path.startsWith(dir.path + File.separator)) file else null
    }

    private fun notifyProgress(progress: Int) {
        // Long math keeps progress * 100 from overflowing Int; for example, 4000 of 8000 gives 50.
        listener?.onProgress((progress.toLong() * 100 / total).toInt())
    }

    @Throws(JSONException::class)
    fun start(jsonString:String, listener:Listener) {
        this.listener = listener
        downloadedBytes = 0
        val jObj = JSONObject(jsonString)
        val list = jObj["path"].toString()
        total = jObj["size"].toString().toInt()
        LogUtils.logInfo("前端传的音效信息："+list)
        val sounds = parseSoundList(list)
        if(sounds != null) startDownloads(sounds)
    }

    interface Listener {
        fun onError(content:String?)
        fun onComplete(total:Int)
        fun onProgress(progress:Int)
    }

    companion object {
        private var instance: SoundDownloader? = null

        @Synchronized
        fun getInstance(): SoundDownloader {
            return getOrCreate()!!
        }

        fun getOrCreate(): SoundDownloader? {
            if (instance == null) {
                instance = SoundDownloader()
            }
            return instance
        }
    }
}
