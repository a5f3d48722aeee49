package app.config

/** Where AudioRecordPresenter writes its segments: rootDir + name + voiceDir, the voice file suffix. */
object StorageUtil {
    val rootDir: String get() = VoiceStorage.rootDir
    val voiceDir: String get() = VoiceStorage.extension
}
