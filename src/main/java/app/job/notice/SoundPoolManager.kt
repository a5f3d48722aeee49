/*
 * Loads five bundled sound effects into one SoundPool and plays them by the type constants below.
 * One shared instance is created lazily and reached through getInstance.
 */
package app.job.notice

import android.media.AudioManager
import android.media.SoundPool
import app.time.AppContext
import app.time.LogUtils
import com.welvenex.parent.R
import java.util.HashMap

class SoundPoolManager {
    /**
     * Up to five simultaneous streams on the music stream, default source quality.
     */
    private val soundPool = SoundPool(5, AudioManager.STREAM_MUSIC, 0)

    /**
     * 资源id与stream映射
     */
    private val sourcesMap = HashMap<Int, Int>()

    init {
        // If one load throws, it and the later types stay unmapped, and playSound ignores those
        // types.
        try {
            sourcesMap[NEW_MESSAGE] = this.soundPool.load(AppContext.getInstance(), R.raw.new_message, 1)
            sourcesMap[POP_INFO] = this.soundPool.load(AppContext.getInstance(), R.raw.pop_info, 1)
            sourcesMap[TIP_INFO] = this.soundPool.load(AppContext.getInstance(), R.raw.tip_info, 1)
            sourcesMap[ONE_CLICK] = this.soundPool.load(AppContext.getInstance(), R.raw.one_click, 1)
            sourcesMap[VOICE_PLAY] = this.soundPool.load(AppContext.getInstance(), R.raw.voice_play, 1)
        } catch (e: Exception) {
            LogUtils.error("SoundPoolManager 初始化音效资源失败")
        }
    }

    fun playSound(soundType: Int) {
        if (sourcesMap[soundType] != null) {
            // Plays at full left and right volume, priority 0, no loop, normal rate.
            soundPool.play(sourcesMap[soundType]!!, 1.0f, 1.0f, 0, 0, 1.0f)
        }
    }

    companion object {
        const val NEW_MESSAGE = 1
        const val POP_INFO = 2
        const val TIP_INFO = 3
        const val ONE_CLICK = 4
        const val VOICE_PLAY = 5

        @get:JvmName("instanceOrNew")
        private var instance: SoundPoolManager? = null
            /**
             * 获得引用
             */
            get() {
                // The first access creates the instance; getInstance is synchronized, so only one
                // is created.
                if (field == null) {
                    instance = SoundPoolManager()
                }
                return field
            }

        @Synchronized
        fun getInstance(): SoundPoolManager {
            // Never null, because the getter fills the field before returning it.
            return instance!!
        }
    }
}
