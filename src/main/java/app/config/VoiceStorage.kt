package app.config

import android.os.Environment

object VoiceStorage {

    /**
     * rootDir ends with a slash, so voiceDir becomes ".../StudyHome/voice/" and file names append
     * directly.
     */
    val rootDir = Environment.getExternalStorageDirectory().absolutePath + "/StudyHome/"
    val voiceDir = "${rootDir}voice/"

    var extension = ".wav"
}
