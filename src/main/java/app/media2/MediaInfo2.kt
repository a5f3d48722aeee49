/*
 * Describes one media item on the device; two items are equal whenever their ids match, whatever
 * the other fields hold, and the video check reads only the mime type.
 */
package app.media2

class MediaInfo2(
        /**
         * 图片id
         */
        val id: String,
        /**
         * 文件名
         */
        val name: String?,
        /**
         * 文件的真实路径
         */
        val path: String,
        /**
         * 文件大小
         */
        val size: Long,

        /**
         * 文件mimeeType
         */
        val mineType: String,

        /**
         * 添加的时间
         */
        val addTime: Long,

        val thumb: String? = null
) {
    /**
     * The JVM getter is renamed because its default name, isVideo, would clash with the isVideo()
     * function below.
     */
    val isVideo @JvmName("videoKind") get() = isVideo()

    fun isVideo(): Boolean {
        // Substring test: "video/mp4" gives true, "image/jpeg" gives false.
        return mineType.contains("video")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaInfo2

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "MediaInfo(id=$id, name=$name, path=$path, size=$size, mineType=$mineType, addTime=$addTime, thumb=$thumb)"
    }


}
