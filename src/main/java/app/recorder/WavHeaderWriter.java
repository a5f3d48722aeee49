/*
 * Builds the 44-byte RIFF/WAVE header for PCM audio, treating dataSize as the whole file length
 * with 44 bytes of it counted as header. buildHeader derives the channel count, bit depth and byte
 * rate from the format. encodeHeader lays out every multi-byte field little-endian, lowest byte
 * first.
 */
package app.recorder;

import android.media.AudioFormat;

/**
 * WavHeaderWriter
 * <p>
 * 对Wav格式的PCM文件自动添加wav文件头
 */
public final class WavHeaderWriter {
    public final WavFormat format;
    public final long dataSize;
    public WavHeaderWriter(WavFormat format, long dataSize) {
        this.format = format;
        this.dataSize = dataSize;
    }

    /**
     * 构造Wav文件头
     */
    public byte[] buildHeader() {
        long rate = format.getSampleRate();

        // Any channel configuration other than CHANNEL_IN_MONO is counted as two channels.
        int channelNum = format.getChannelConfig() == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        byte bitDepth = format.getBitDepth();

        long data = (dataSize - 44);
        long longSampHz = rate;
        // For 16-bit mono at 44100 Hz: 16 * 44100 * 1 / 8 = 88200 bytes per second.
        long byteRate = bitDepth * rate * channelNum / 8;
        return encodeHeader(data, longSampHz, channelNum, byteRate, bitDepth);
    }

    public final byte[] encodeHeader(long data, long longSampHz, int channelNum, long byteRate, byte bitDepth) {
        // The RIFF size is dataSize - 8 and the data size is dataSize - 44. Block align is
        // channels times bytes per sample, which is 2 for 16-bit mono.
        return new byte[]{
                'R', 'I', 'F', 'F',
                (byte) ((dataSize - 8) & 0xff), (byte) (((dataSize - 8) >> 8) & 0xff),
                (byte) (((dataSize - 8) >> 16) & 0xff), (byte) (((dataSize - 8) >> 24) & 0xff),
                'W', 'A', 'V', 'E',
                'f', 'm', 't', ' ',
                16, 0, 0, 0,
                1, 0,
                (byte) channelNum, 0,
                (byte) (longSampHz & 0xff), (byte) ((longSampHz >> 8) & 0xff),
                (byte) ((longSampHz >> 16) & 0xff), (byte) ((longSampHz >> 24) & 0xff),
                (byte) (byteRate & 0xff), (byte) ((byteRate >> 8) & 0xff),
                (byte) ((byteRate >> 16) & 0xff), (byte) ((byteRate >> 24) & 0xff),
                (byte) (channelNum * (bitDepth / 8)), 0,
                bitDepth, 0,
                'd', 'a', 't', 'a',
                (byte) (data & 0xff), (byte) ((data >> 8) & 0xff),
                (byte) ((data >> 16) & 0xff), (byte) ((data >> 24) & 0xff)
        };
    }
}
