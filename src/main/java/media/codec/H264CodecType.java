/*
 * H.264 encoder choices, each mapped to a fixed integer code from 0 to 3. Code outside the enum
 * reads that code through getValue.
 */
package media.codec;

public enum H264CodecType {
    ALIVC_CODEC_H264_HARDWARE(0),
    ALIVC_CODEC_H264_OPENH264(1),
    ALIVC_CODEC_H264_FFMPEG(2),
    ALIVC_CODEC_H264_ADAPTIVE(3);
    public int value;
    H264CodecType(int value) {
        this.value = value;
    }
    public int getValue()
    {
        return value;
    }
}
