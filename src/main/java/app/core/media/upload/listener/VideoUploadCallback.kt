package app.core.media.upload.listener

import video.upload.VideoUploader

/**
 * What a video upload reports: byte progress, the uploaded video's info, or a message on failure.
 */
interface VideoUploadCallback {
    fun onProgress(current: Long, max: Long)
    fun onSuccess(info: VideoUploader.MediaInfo2)
    fun onFail(message: String)
    fun cancel() {}
}
