/*
 * Supplies folder paths under DCIM on external storage for images, audio and videos, creating a
 * folder on first use when it is missing, and holds a shared default selection mode.
 */
package app.media2

import android.os.Environment
import java.io.File

object StorageDirs {
    val defaultMode = Mode.SingleMode()
    /**
     * Computed on every read: each access reruns getImageDir, so it may touch the file system and
     * can return null.
     */
    val IMAGE_DIR get() = getImageDir()
    val VIDEO_DIR get() = getVideoDir()


    fun getImageDir(): String? {
        val file = File(
            Environment.getExternalStorageDirectory(),
            "${Environment.DIRECTORY_DCIM}/Rise/Images"
        )
        // Returns the path if something already exists there; otherwise it tries mkdirs, which
        // also creates missing parent folders, and gives null when that fails.
        return if (file.exists()) {
            file.absolutePath
        } else {
            if (file.mkdirs()) {
                file.absolutePath
            } else {
                null
            }
        }
    }

    fun getAudioDir(): String? {
        val file = File(
            Environment.getExternalStorageDirectory(),
            "${Environment.DIRECTORY_DCIM}/Rise/Audios"
        )
        return if (file.exists()) {
            file.absolutePath
        } else {
            if (file.mkdirs()) {
                file.absolutePath
            } else {
                null
            }
        }
    }

    fun getVideoDir(): String? {
        val file = File(
            Environment.getExternalStorageDirectory(),
            "${Environment.DIRECTORY_DCIM}/Rise/Videos"
        )
        return if (file.exists()) {
            file.absolutePath
        } else {
            if (file.mkdirs()) {
                file.absolutePath
            } else {
                null
            }
        }
    }

    // The resource page's short names for the three folders.
    fun imageDir() = getImageDir()
    fun audioDir() = getAudioDir()
    fun videoDir() = getVideoDir()
}
