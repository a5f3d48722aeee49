package app.shared.core.media

import app.statistics.BehaviorTracker

/** Reports a watched resource video (its path, the learning id and the resource id) as a behaviour event. */
class VideoRecordHelper private constructor() {
    fun record(videoPath: String?, learningId: String?, resourceId: String?) =
        BehaviorTracker.getInstance().trackVideoResource(videoPath, learningId, resourceId)

    companion object {
        private val instance = VideoRecordHelper()
        fun getInstance() = instance
    }
}
