package app.recorder.mapping

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.navigation.ActivityStack
import app.core.media.upload.listener.VideoUploadCallback as UploadCallback
import video.upload.VideoCropCallback
import video.upload.VideoCropper
import video.upload.VideoUploader

/**
 * Error, skip and complete all upload through sendResult: error uses the original path, and the
 * Boolean is true only after compression. Cancel calls callback.cancel() and uploads nothing.
 */
object UploadHelper {

    // 延迟初始化压缩进度对话框，避免不必要的对象创建
    private val dialog by lazy {
        // UploadHelper is an object, so this single dialog is shared by every uploadFile call.
        CompressProgressDialog()
    }

    /**
     * 上传文件
     * @param uploadPath 待上传文件路径
     * @param callback 上传结果回调
     */
    fun uploadFile(uploadPath: String, callback: UploadCallback) {
        // 空路径直接返回失败
        if (uploadPath=="") {
            // An empty path fails at once. The cropper is never started, so no dialog is shown and
            // no progress is reported.
            callback.onFail("上传失败，请重试 ~")
            return
        }
        
        // 压缩回调监听器，处理视频压缩的各个阶段
        val cropCallback = object : VideoCropCallback {
            /**
             * 压缩失败时的处理
             * @param code 错误码
             */
            override fun onError(code: Int) {
                // 通过 Handler 投递隐藏对话框
                Handler().post {
                    // Handler() binds to the calling thread's Looper and throws if that thread has
                    // none. Only the error path posts the dismiss, and the skip path never
                    // dismisses.
                    dialog.selfDismiss()
                }
                // 使用原文件路径上传
                sendResult(uploadPath, Pair(944613019, false), callback)
            }

            /**
             * 压缩跳过时的处理
             * @param cropPath 跳过后的文件路径
             */
            override fun onSkip(cropPath: String) {
                // 使用跳过后的文件路径上传
                sendResult(cropPath, Pair(944613019, false), callback)
            }

            /**
             * 压缩完成时的处理
             * @param cropPath 压缩后的文件路径
             */
            override fun onComplete(cropPath: String) {
                // 隐藏压缩进度对话框
                dialog.selfDismiss()
                // 使用压缩后的文件路径上传
                sendResult(cropPath, Pair(944613019, true), callback)
            }

            /**
             * 压缩取消时的处理
             */
            override fun onCancel() {
                // 隐藏压缩进度对话框
                dialog.selfDismiss()
                // 调用原始回调的取消处理
                callback.cancel()
            }

            /**
             * 压缩进度更新
             * @param progress 压缩进度
             */
            override fun onProgress(progress: Int) {
                // 更新压缩进度对话框的显示
                dialog.setProgress(progress.toString())
            }

            /**
             * 压缩开始时的处理
             */
            override fun onStart() {
                // 显示压缩进度对话框
                dialog.selfShow(ActivityStack.previousActivity() as? AppCompatActivity)
            }
        }
        // 尝试压缩视频文件
        VideoCropper.cropVideo(uploadPath, cropCallback)
    }

    /**
     * 上传文件并转发结果
     * @param uploadPath 上传文件路径
     * @param result 上传参数
     * @param callback 原始上传回调
     */
    private fun sendResult(
        uploadPath: String,
        result: Pair<Int, Boolean>,
        callback: UploadCallback?
    ) {
        // 调用上传器开始上传文件
        VideoUploader.startUpload(uploadPath, result, object : UploadCallback {
            /**
             * 上传进度回调
             * @param uploaded 已上传字节数
             * @param total 总字节数
             */
            override fun onProgressBytes(uploaded: Long, total: Long) {
                // 传递进度信息
                callback?.onProgressBytes(uploaded, total)
            }

            /**
             * 上传结果回调
             * @param info 上传后的媒体信息
             */
            override fun onResult(info: VideoUploader.MediaInfo2) {
                // 传递上传结果
                callback?.onResult(info)
            }

            /**
             * 上传失败回调
             * @param msg 失败原因
             */
            override fun onFail(msg: String) {
                // 传递失败信息
                callback?.onFail(msg)
            }

            /**
             * 取消回调
             */
            override fun cancel() {
                // 调用接口默认的取消处理
                super.cancel()
                // 传递取消信息
                callback?.cancel()
            }
        })
    }
}
