/*
 * Uploads an audio file through UploadTask under an "audios/" key, defaulting to wav; start uses
 * AsyncTask's default serial executor, so these uploads run one at a time.
 */
package app.upload.media

import android.os.AsyncTask
import java.util.UUID

class AudioUploadTask(callback: UploadCallback): UploadTask(callback) {

    override fun buildKeyName(fileName: String): String {
        var keyName = "${UUID.randomUUID()}."
        keyName += fileName.substringAfterLast('.', "wav")
        return "audios/$keyName"
    }


    companion object Factory {
        fun start(path: String, callback: UploadCallback): AsyncTask<*, *, *> {
            val task = AudioUploadTask(callback)
            task.execute(path)
            return task
        }
    }
}
