/*
 * Requests or abandons transient audio focus on the music stream for one fixed listener. The same
 * listener object goes to both calls, so abandoning releases the request it made.
 */
package app.recorder.mapping

import android.content.Context
import android.media.AudioManager

class AudioFocusManager(
    private val context: Context,
    private val focusListener: AudioManager.OnAudioFocusChangeListener
) {

    /**
     * 请求或放弃音频焦点，成功时返回 true。
     */
    fun setFocus(focus: Boolean): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Returns true only when the system answers AUDIOFOCUS_REQUEST_GRANTED; any other result
        // gives false.
        return if (focus) {
            // 增益焦点
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            //放弃焦点
            audioManager.abandonAudioFocus(focusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }

    }
}
