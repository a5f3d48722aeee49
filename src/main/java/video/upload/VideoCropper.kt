package video.upload

import android.media.MediaMetadataRetriever
import app.config2.VideoDefaults
import app.media2.StorageDirs
import app.time.LogUtils
import com.aliyun.svideosdk.crop.AliyunICrop
import com.aliyun.svideosdk.crop.CropCallback
import com.aliyun.svideosdk.crop.CropParam
import com.aliyun.svideosdk.crop.impl.AliyunCropCreator
import com.welvenex.parent.app.RiseApp
import java.io.File

object VideoCropper {

    private var currentCrop: AliyunICrop? = null

    /**
     * Returns the running cropper so the caller can cancel it, or null when the file is skipped. A
     * missing metadata key makes the parse calls throw NumberFormatException.
     */
    fun cropVideo(path: String, callback: VideoCropCallback): AliyunICrop? {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(path)
        val width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
        val height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
        val rotate = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))
        val bitrate = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE))
        val duration = java.lang.Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
        mediaMetadataRetriever.release()
        val fileSize = File(path).length()
        LogUtils.log("视频信息 :$width / $height   $rotate   $bitrate  $duration")
        // 10 MiB is 10,485,760 bytes. Smaller files skip all further checks.
        if (fileSize < 10 * 1024 * 1024) { //文件小于10M，不压缩
            callback.onSkip(path)
            return null
        }
        // Both conditions must hold: a 480-wide clip at 8 Mbps is still compressed.
        if (Math.min(width, height) < 640 && bitrate < 5 * 1000 * 1000) { //短边小于640，且码率小于5M，不压缩
            callback.onSkip(path)
            return null
        }
        val cropParam = CropParam()
        // With rotation 90 or 270 the stored width and height are swapped on screen. The displayed
        // short side is pinned to 540 and the long side keeps the aspect ratio. For example,
        // 1920x1080 stored at rotate 90 gives 540x960.
        if (rotate == 90 || rotate == 270) {
            if (width <= height) {
                cropParam.outputWidth = (540f * height / width).toInt()
                cropParam.outputHeight = 540
            } else {
                cropParam.outputWidth = 540
                cropParam.outputHeight = (540f * width / height).toInt()
            }
        } else {
            // Unrotated 1280x720 gives 960x540 (540 * 1280 / 720).
            if (width <= height) {
                cropParam.outputWidth = 540
                cropParam.outputHeight = (540f * height / width).toInt()
            } else {
                cropParam.outputWidth = (540f * width / height).toInt()
                cropParam.outputHeight = 540
            }
        }
        cropParam.inputPath = path
        cropParam.quality = VideoDefaults.DEFAULT_QUALITY
        // Output name is derived only from the input file name, so the same name always maps to
        // the same output path.
        cropParam.outputPath = StorageDirs.getVideoDir().toString() + "/crop_" + File(path).name
        val cropper: AliyunICrop = AliyunCropCreator.createCropInstance(RiseApp.getInstance())
        cropper.setCropParam(cropParam)
        cropper.setCropCallback(object : CropCallback {
            override fun onProgress(progress: Int) {
                callback.onProgress(progress)
            }

            override fun onComplete(result: Long) {
                callback.onComplete(cropParam.outputPath)
                // The cropper is disposed only here, after completion has been reported.
                cropper.dispose()
            }

            override fun onError(errorCode: Int) {
                callback.onError(errorCode)
            }

            override fun onCancelComplete() {
                callback.onCancel()
            }
        })
        callback.onStart()
        cropper.startCrop()
        return cropper
    }

    fun cancelCrop() {
        currentCrop?.cancel()
    }
}
