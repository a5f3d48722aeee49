package app.job.notice

import app.time.formatMillisAsSeconds
import video.upload.VideoUploader.MediaInfo2
import com.welvenex.parent.data.AudioRecordCommit
import com.welvenex.parent.data.DialogImageAndVideo
import com.welvenex.parent.data.UploadImage
import org.json.JSONObject

/**
 * JSON解析工具函数模块
 * 用于处理单图片、多图片、音频和视频的JSON解析
 */

object MediaJsonUtils {
// region 音频相关工具函数
/**
 * 从JSON字符串解析音频信息
 * @param jsonStr 包含音频信息的JSON字符串
 * @return 解析得到的AudioRecordCommit对象，字符串为空时返回null
 */
fun parseAudioRecord(jsonStr: String?): AudioRecordCommit? {
    // Null or empty input gives null. Malformed JSON or a missing key throws JSONException.
    if (jsonStr.isNullOrEmpty()) return null
    return JSONObject(jsonStr).run {
        AudioRecordCommit(
            url = getString("url"),
            duration = getString("duration")
        )
    }
}

/**
 * 将音频信息对象转换为JSON字符串
 * @param audio 音频信息对象
 * @return 转换得到的JSON字符串
 */
fun audioRecordToJson(audio: AudioRecordCommit): String {
        return JSONObject().apply {
        put("url", audio.url)
        put("duration", audio.duration)
    }.toString()
}

fun audioJson(url:String,duration:String):String{
    return audioRecordToJson(AudioRecordCommit(url,duration))
}
// endregion

// region 视频相关工具函数
/**
 * 将视频信息对象转换为JSON字符串
 * @param videoInfo 视频信息对象
 * @return 转换得到的JSON字符串
 */
fun videoInfoToJson(videoInfo: MediaInfo2): String {
    return JSONObject().apply {
        put("videoId", videoInfo.videoId)
        put("imageUrl", videoInfo.imageUrl)
        put("videoRatio", videoInfo.videoRatio)
        // Kept in seconds, as the server keeps durations; parseVideoInfo turns it back into ms.
        put("duration", videoInfo.duration.formatMillisAsSeconds())
    }.toString()
}

/**
 * 从JSON字符串解析视频信息
 * @param jsonStr 包含视频信息的JSON字符串
 * @return 解析得到的MediaInfo2对象，字符串为空时返回null
 */
fun parseVideoInfo(jsonStr: String?): MediaInfo2? {
    if (jsonStr.isNullOrEmpty()) return null
    return JSONObject(jsonStr).run {
        MediaInfo2(
            videoId = getString("videoId"),
            imageUrl = getString("imageUrl"),
            videoRatio = getDouble("videoRatio"),
            duration = Math.round(getDouble("duration") * 1000),
            size = 0
        )
    }
}
// endregion

// region 图片相关工具函数
/**
 * 从逗号分隔的字符串解析图片URL列表，跳过空项
 * @param content 逗号分隔的图片地址
 * @return 解析得到的URL对象列表
 */
fun parseDialogImages(content: String): ArrayList<DialogImageAndVideo> {
    val temp = arrayListOf<DialogImageAndVideo>()
    // Empty items are dropped, so "a,,b," gives two entries.
    content.split(",").forEach {
        if(it.isNotEmpty())temp.add(DialogImageAndVideo("task_image",it))
    }
    return temp
}

/**
 * 从逗号分隔的字符串解析图片信息列表
 * @param content 逗号分隔的图片地址字符串
 * @return 解析得到的图片信息对象列表
 */
fun parseUploadImages(content: String): ArrayList<UploadImage> {
    val temp = arrayListOf<UploadImage>()
    // Empty items are kept here, so "" gives one UploadImage with an empty url and "a,,b" gives
    // three.
    content.split(",").forEach {
        temp.add(UploadImage(it, type = "IMAGE"))
    }
    return temp
}

/**
 * 从逗号分隔的字符串拆分普通列表，跳过空项
 * @param content 逗号分隔的字符串
 * @return 拆分得到的字符串列表
 */
fun splitNonEmpty(content: String): ArrayList<String> {
    val temp = arrayListOf<String>()
    content.split(",").forEach {
        if(it.isNotEmpty()) temp.add(it)
    }
    return temp
}

/**
 * 从视频URL生成VIDEO图片列表
 * @param video 视频URL
 * @return 视频图片列表，视频URL为空时返回null
 */
fun videoUploadImages(video:String):ArrayList<UploadImage>?{
    // An empty URL gives null rather than an empty list.
    if(video.isEmpty()) return null
    val temp = arrayListOf<UploadImage>()
    temp.add(UploadImage().apply {
        this.videoUrl = video
        this.type = "VIDEO"
    })
    return temp
}
// endregion
}
