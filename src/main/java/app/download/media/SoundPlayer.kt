/*
 * Loads sound files from the library's sounds folder into one shared SoundPool and plays them by
 * key. preload stores each sample id under a key made of the library app URL, "/sounds/" and the
 * name, but reads the file from the local library path; play must be given that same URL key. The
 * pool, the id map and the last stream id live in the companion, so every instance shares them.
 * Only one stream is tracked, and each play stops the previous one.
 */
package app.download.media

import android.media.AudioManager
import android.media.SoundPool
import app.common.StoragePaths
import app.config.ApiUrls
import org.json.JSONObject

/**
 * 所有音效都从library文件夹内的sounds目录加载，若已加载，则不再重复加载
 */
class SoundPlayer {
    fun preload(content:String) {
        val jObj = JSONObject(content)
        val path = jObj["path"].toString()
        val sounds = path.split("^")
        if (sounds.isNotEmpty()) {
            for (sound in sounds) {
                if (sound.isEmpty()) continue
                // Names already in the map are skipped; load returns the id before decoding
                // finishes, so an immediate play may be silent.
                if (soundIds[ApiUrls.getInstance().libraryAppUrl + "/sounds/" + sound] == null) {
                    soundIds[ApiUrls.getInstance().libraryAppUrl + "/sounds/" + sound] = soundPool.load(StoragePaths.libraryPath + "/sounds/" + sound, 1)
                }
            }
        }
    }

    fun play(path:String) {
        if (path.isEmpty()) return
        // Unknown keys are ignored. A known key stops the previous stream, then plays once at full
        // volume, with no loop and normal rate.
        if (soundIds[path] != null) {
            soundPool.stop(streamId)
            val id = soundIds[path]!!
            streamId = soundPool.play(id, 1f, 1f, 0, 0, 1f)
        }
    }

    fun stop() {
        soundPool.stop(streamId)
    }

    companion object {
        private var instance: SoundPlayer? = null
        private var soundPool: SoundPool
        /**
         * Stream id of the latest play; stop and play act only on this stream.
         */
        private var streamId = 0

        /**
         * Keys are libraryAppUrl + "/sounds/" + name; values are SoundPool sample ids.
         */
        private var soundIds = HashMap<String, Int>()

        init {
            //允许同时播放37个音频，超过会停止最早的音频的播放
            soundPool = SoundPool(37, AudioManager.STREAM_MUSIC, 0)
        }

        @Synchronized
        fun getInstance(): SoundPlayer {
            return getOrCreate()!!
        }

        fun getOrCreate(): SoundPlayer? {
            if (instance == null) {
                instance = SoundPlayer()
            }
            return instance
        }
    }
}
