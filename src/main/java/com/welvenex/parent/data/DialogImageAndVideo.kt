/*
 * Holds an image URL and video fields, with type defaulting to "task_image".
 */
package com.welvenex.parent.data

data class DialogImageAndVideo(
    var type:String = "task_image",
    val imgUrl: String = "",
    var videoId: String = "",
    var videoCover: String = "",
    var videoLength: String = "",
    var videoRatio: String = ""
)
