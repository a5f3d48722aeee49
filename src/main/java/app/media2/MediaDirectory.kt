/*
 * Holds one media folder with its name, path, cover item and items; equals and hashCode compare
 * only name and path, never the cover or the items.
 */
package app.media2

class MediaDirectory(var dirName: String, val dirPath: String, val coverMedia: MediaInfo2, val medias: MutableList<MediaInfo2>) {
    /**
     * Returns the same list object as medias, so edits made through either name are shared.
     */
    val mediaList get() = medias

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaDirectory

        if (dirName != other.dirName) return false
        if (dirPath != other.dirPath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dirName.hashCode()
        result = 31 * result + dirPath.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediaDirectory(dirName=$dirName, dirPath=$dirPath, coverMedia=$coverMedia, medias=$medias)"
    }
}
