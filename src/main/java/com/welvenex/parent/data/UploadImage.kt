/*
 * One upload entry; url is immutable, type defaults to task_image.
 */
package com.welvenex.parent.data

data class UploadImage(
    val url: String = "",
    var videoUrl: String = "",
    var type: String = "task_image",
    var isUpload: Boolean = false
)
