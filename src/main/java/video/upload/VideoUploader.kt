/*
 * Uploads a local video with a JPEG cover through the Alibaba VOD upload client, authorised by an
 * STS token kept in currentToken and persisted under STS_SECURITY. startUpload reuses a
 * still-valid token or fetches a new one first. prepareAndUpload then reads the video's metadata,
 * writes the cover, builds the session and maps the client's events onto the app callback. A token
 * that expires mid-upload is fetched again and handed to the running client.
 */
package video.upload

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.core.content.edit
import app.common.UserPrefs
import app.graphql.requestAuthSuccessFailure
import app.media2.StorageDirs
import app.time.LogUtils
import app.core.media.upload.listener.VideoUploadCallback as UploadCallback
import auth.STSSecurityQuery
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.media.video.SecurityTokenInfo
import java.io.File
import java.io.FileOutputStream

object VideoUploader {

    /**
     * Records cancel() so that a token response arriving later does not start an upload on a
     * client the caller has already cancelled.
     */
    private class CancellableUploadClient: VODSVideoUploadClientImpl(RiseApp.getInstance()) {
        var isCancelled = false
            private set

        override fun cancel() {
            super.cancel()
            isCancelled = true
        }
    }

    /**
     * Shared by every upload: two retries, and 15000 ms connect and socket timeouts.
     */
    private val CLIENT_CONFIG = VodHttpClientConfig.Builder()
        .setMaxRetryCount(2)
        .setConnectionTimeout(15 * 1000)
        .setSocketTimeout(15 * 1000)
        .build()

    /**
     * Loaded from preferences when the object is first used. Both token fetch paths overwrite it
     * and save the raw string back, so a fetched token outlives the process.
     */
    private var currentToken: SecurityTokenInfo? = SecurityTokenInfo.parse(UserPrefs.getPrefs().getString("STS_SECURITY",""))

    /**
     * Returns the client at once. When a token must be fetched, the upload starts only later
     * inside the success lambda, and fetch or parse errors go to callback.onFail.
     */
    fun startUpload(path: String, typeCompress: Pair<Int,Boolean>, callback: UploadCallback): VODSVideoUploadClient {
        val uploader = CancellableUploadClient()
        if (isTokenValid(currentToken)) {
            LogUtils.log("当前STS有效")
            prepareAndUpload(uploader, typeCompress, path, callback)
        } else {
            LogUtils.log("当前STS无效")
            requestAuthSuccessFailure(STSSecurityQuery.builder().build(),{
                if (it?.sts().isNullOrEmpty()) {
                    callback.onFail("获取STS Token失败")
                } else {
                    currentToken = SecurityTokenInfo.parse(it?.sts())
                    if (currentToken == null) {
                        callback.onFail("解析STS Token失败")
                    } else {
                        UserPrefs.getPrefs().edit {
                            putString("STS_SECURITY", it?.sts())
                        }
                        // Skips the upload if the returned client was cancelled while the token
                        // was being fetched.
                        if (!uploader.isCancelled) {
                            prepareAndUpload(uploader, typeCompress, path, callback)
                        }
                    }
                }
            },{
                callback.onFail(it)
                true
            })
        }
        return uploader
    }

    private fun prepareAndUpload(uploader: CancellableUploadClient, typeCompress: Pair<Int,Boolean>, path: String, callback: UploadCallback) {
        uploader.init()
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(path)
        // A missing metadata key yields null, and parseLong or parseInt then throws
        // NumberFormatException.
        val duration = java.lang.Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
        val width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
        val height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
        val rotation = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))
        // Ratio is width over height as displayed: 1920x1080 with rotation 90 gives 1080/1920 =
        // 0.5625, and with rotation 0 gives about 1.78.
        val videoRatio = if (rotation == 90 || rotation == 270) {
            height.toDouble() / width
        } else {
            width.toDouble() / height
        }
        // The cover is named after the video file, e.g. clip.mp4 becomes thumb_clip.jpg in the
        // video directory.
        val jpgFile = File(StorageDirs.getVideoDir(), "thumb_" + File(path).nameWithoutExtension + ".jpg")
        // the cover thumbnail is only extracted once per video
        if (!jpgFile.exists()) {
            val fos = FileOutputStream(jpgFile)
            val bitmap = mediaMetadataRetriever.frameAtTime
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            bitmap.recycle()
        }
        // Released only after frameAtTime, which needs the retriever still open.
        mediaMetadataRetriever.release()
        val svideoInfo = SvideoInfo().apply {
            // The title joins the compress flag as 1 or 0, the login id, the time in ms and the
            // app version with underscores, e.g. AP1_<id>_<millis>_<version>.
            title = "AP" + (if (typeCompress.second) 1 else 0) + "_" + UserPrefs.getLoginId() + "_" + System.currentTimeMillis() + "_" + UserPrefs.getVersionName()
            // The first element of typeCompress is the category id; the second only sets the flag
            // in the title.
            cateId = typeCompress.first
        }
        // Part size is 100 * 1024 = 102400 bytes. Credentials come from currentToken, which is
        // non-null on both paths that reach here.
        val info = VodSessionCreateInfo.Builder()
            .setImagePath(jpgFile.absolutePath)
            .setPartSize((100 * 1024).toLong())
            .setVideoPath(path)
            .setRequestID(currentToken?.requestID)
            .setAccessKeyId(currentToken?.accessKeyId)
            .setAccessKeySecret(currentToken?.accessKeySecret)
            .setSecurityToken(currentToken?.securityToken)
            .setExpriedTime(currentToken?.expiration)
            .setSvideoInfo(svideoInfo)
            .setVodHttpClientConfig(CLIENT_CONFIG)
            .build()
        LogUtils.log("分片大小  " + info.partSize)
        uploader.uploadWithVideoAndImg(info, object : VODSVideoUploadCallback{
            // The file size is read when the upload succeeds; duration is in ms as the retriever
            // reports it.
            override fun onUploadSucceed(videoId: String, imageUrl: String) {
                callback.onSuccess(MediaInfo2(videoId, imageUrl, videoRatio, duration,File(path).length()))
            }

            override fun onUploadFailed(code: String?, message: String?) {
                LogUtils.log("视频上传失败 $code $message")
                callback.onFail("视频上传失败")
            }

            override fun onUploadProgress(uploadedSize: Long, totalSize: Long) {
                callback.onProgress(uploadedSize, totalSize)
            }

            // Fetches a token the same way startUpload does, but passes it to refreshSTSToken on
            // the running client instead of starting over.
            override fun onSTSTokenExpried() {
                requestAuthSuccessFailure(STSSecurityQuery.builder().build(),{
                    if (it?.sts().isNullOrEmpty()) {
                        callback.onFail("刷新STS Token失败")
                    } else {
                        currentToken = SecurityTokenInfo.parse(it?.sts())
                        if (currentToken == null) {
                            callback.onFail("解析STS Token失败")
                        } else {
                            UserPrefs.getPrefs().edit {
                                putString("STS_SECURITY", it?.sts())
                            }
                            uploader.refreshSTSToken(currentToken?.accessKeyId,
                                currentToken?.accessKeySecret,
                                currentToken?.securityToken,
                                currentToken?.expiration)
                        }
                    }
                },{
                    callback.onFail(it)
                    true
                })
            }

            // Retry events are ignored, so the caller sees only progress, success or failure.
            override fun onUploadRetry(code: String?, message: String?) {}

            override fun onUploadRetryResume() {}

        })
    }

    /**
     * Result handed to callback.onSuccess: the service's video id and cover URL, plus the local
     * ratio, duration and size in bytes.
     */
    data class MediaInfo2(var videoId:String, val imageUrl:String, val videoRatio:Double, val duration:Long,val size:Long)
}
