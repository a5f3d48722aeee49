package app.recorder;

/**
 * Wav静态参数定义
 *
 */
public interface WavFormat {
    /**
     * 获取声道数
     */
    int getChannels();

    /**
     * 获取采样率
     */
    int getSampleRate();

    /**
     * 获取采样参数
     */
    int getBitsPerSample();

    /**
     * 获取采样位深
     */
    byte getBitDepth();

    /**
     * 获取音频格式
     */
    int getAudioFormat();

    /**
     * In AudioRecorder these values fill AudioRecord's source, channel-config and encoding
     * arguments: 1 is the microphone, 16 mono input, 2 16-bit PCM.
     */
    class DefaultWavFormat implements WavFormat {
        public final int audioFormat;
        public final int channels;
        public final int bitsPerSample;
        public final int sampleRate;

        public DefaultWavFormat() {
            audioFormat = 1;
            channels = 2;
            bitsPerSample = 16;
            sampleRate = 44100;
        }

        @Override
        public int getChannels() {
            return channels;
        }

        @Override
        public int getSampleRate() {
            return sampleRate;
        }

        @Override
        public int getBitsPerSample() {
            return bitsPerSample;
        }

        @Override
        public byte getBitDepth() {
            // channels carries an AudioFormat encoding constant here: 3 (8-bit PCM) gives 8,
            // anything else gives 16.
            if (channels == 2) {
                return 16;
            } else if (channels == 3) {
                return 8;
            } else {
                return 16;
            }
        }

        @Override
        public int getAudioFormat() {
            return audioFormat;
        }
    }
}
