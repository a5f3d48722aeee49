/*
 * Events a video crop reports: start, progress, result path, error code or cancellation.
 */
package video.upload

interface VideoCropCallback {
    fun onStart()
    fun onProgress(progress:Int)
    fun onComplete(path: String)
    fun onSkip(path: String)
    fun onError(code:Int)
    fun onCancel()
}
