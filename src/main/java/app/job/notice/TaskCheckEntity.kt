/*
 * Holds one check's content as nullable strings, one per text, picture, video, safflower and audio
 * field, with read-only camel-case aliases over the video and audio fields.
 */
package app.job.notice

data class TaskCheckEntity(
    var text: String?,
    var picture: String?,
    var picture_aspect_ratio: String?,
    var video_id: String?,
    var video_cover: String?,
    var video_duration: String?,
    var video_aspect_ratio: String?,
    var safflower: String?,
    var audio_duration: String?,
    var audio_path: String?,
) {
    // The camel-case names the check dialog and the detail page read.
    val videoId get() = video_id
    val videoCover get() = video_cover
    val videoDuration get() = video_duration
    val videoAspectRatio get() = video_aspect_ratio
    val audioDuration get() = audio_duration
    val audioPath get() = audio_path
}
