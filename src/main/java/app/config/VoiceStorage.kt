/*
 * Builds voice storage paths under the external storage root, fixed when the object first loads.
 */
package app.config

import android.os.Environment

object VoiceStorage {

    @JvmField
    val rootDir = Environment.getExternalStorageDirectory().absolutePath + "/StudyHome/"

    fun getRootDir(): String = rootDir
    val voiceDir = "${rootDir}voice/"

    var extension = ".wav"
}
