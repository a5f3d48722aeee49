/*
 * Holds the default video quality, standard definition, and the default codec, hardware H.264, for
 * the video SDK.
 */
package app.config2

import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs

object VideoDefaults {
    val defaultQuality = VideoQuality.SD
    val DEFAULT_QUALITY get() = defaultQuality
    val defaultCodecs = VideoCodecs.H264_HARDWARE
}
