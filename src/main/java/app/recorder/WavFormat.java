/*
 * Supplies the capture parameters that AudioRecorder passes to AudioRecord and that
 * WavHeaderWriter writes into the header. DefaultWavFormat fixes microphone input, 16-bit PCM,
 * mono and 44100 Hz, and derives the bit depth from the encoding.
 */
package app.recorder;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * Wav静态参数定义
 *
 */
public interface WavFormat {
    /**
     * 获取音频编码
     */
    int getAudioEncoding();

    /**
     * 获取采样率
     */
    int getSampleRate();

    /**
     * 获取声道配置
     */
    int getChannelConfig();

    /**
     * 获取采样位深
     */
    byte getBitDepth();

    /**
     * 获取音频来源
     */
    int getAudioSource();

    class DefaultWavFormat implements WavFormat {
        /**
         * The fields are final and set only by the constructor, so a DefaultWavFormat always
         * reports the same values.
         */
        public final int audioSource;
        public final int audioEncoding;
        public final int channelConfig;
        public final int sampleRate;

        public DefaultWavFormat() {
            audioSource = MediaRecorder.AudioSource.MIC;
            audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
            channelConfig = AudioFormat.CHANNEL_IN_MONO;
            // At 16 bits mono this gives 16 * 44100 / 8 = 88200 bytes of audio per second.
            sampleRate = 44100;
        }

        @Override
        public int getAudioEncoding() {
            return audioEncoding;
        }

        @Override
        public int getSampleRate() {
            return sampleRate;
        }

        @Override
        public int getChannelConfig() {
            return channelConfig;
        }

        @Override
        public byte getBitDepth() {
            // 3 (8-bit PCM) gives 8, anything else gives 16.
            if (audioEncoding == AudioFormat.ENCODING_PCM_16BIT) {
                return 16;
            } else if (audioEncoding == AudioFormat.ENCODING_PCM_8BIT) {
                return 8;
            } else {
                return 16;
            }
        }

        @Override
        public int getAudioSource() {
            return audioSource;
        }
    }
}
