/*
 * Keeps one MediaPlayerController per playback speed in a process-wide instance, so repeated
 * requests for a speed reuse the same player until releaseAll pauses, releases and forgets all of
 * them.
 */
package app.download.media

import app.job.notice.MediaPlayerController
import app.navigation.ActivityStack

class PageCache {
    private val cache = HashMap<Float, MediaPlayerController>()
    companion object{

        // Created lazily on first read, and only getInstance reads it, so creation happens under
        // its lock.
        private var current: PageCache? = null
            get() {
                if (field == null) {
                    field = PageCache()
                }
                return field
            }

        @Synchronized
        fun getInstance(): PageCache {
            return current!!
        }

        val instance: PageCache
            @JvmName("sharedInstance") get() = getInstance()
    }

    /**
     * Keys are exact Float values: 1.0f and 1.0001f get separate players, each built on the
     * activity current at creation.
     */
    fun getOrCreate(speed: Float): MediaPlayerController {
        var controller = cache[speed]
        if (controller == null) {
            controller = MediaPlayerController(ActivityStack.currentActivity())
            controller!!.setSpeed(speed)
            cache[speed] = controller
        }
        return controller
    }

    fun releaseAll() {
        for ((_, value) in cache) {
            value.pause()
            value.release()
        }
        cache.clear()
    }
}
