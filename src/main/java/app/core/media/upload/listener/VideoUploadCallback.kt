package app.core.media.upload.listener

import video.upload.VideoUploader

/**
 * What a video upload reports: byte progress, the uploaded video's info, or a message on failure.
 */
interface VideoUploadCallback {
    fun onProgress(current: Long, max: Long): Unit = onProgressBytes(current, max)
    fun onSuccess(info: VideoUploader.MediaInfo2): Unit = onResult(info)
    fun onFail(message: String)
    fun cancel() {}

    // UploadHelper's names (upload.api.UploadCallback) for the same two calls: an implementer
    // overrides one name of each pair, and the other hands on to it.
    fun onProgressBytes(uploaded: Long, total: Long): Unit = onProgress(uploaded, total)
    fun onResult(info: VideoUploader.MediaInfo2): Unit = onSuccess(info)
}
