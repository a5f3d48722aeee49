/*
 * Keys for media format settings, each bound to a fixed integer code. Video keys take 0 through 11
 * and audio keys take 12 through 16, following declaration order. getValue returns this stored
 * code rather than the ordinal, so each constant keeps its number even if the list is reordered.
 */
package media.codec;

public enum MediaFormatKey {
    VideoCodecIdKey(0),
    VideoWidthKey(1),
    VideoHeightKey(2),
    VideoFormatKey(3),
    VideoStrategyKey(4),
    VideoQualityKey(5),
    VideoGopSizeKey(6),
    VideoBpsKey(7),
    VideoFpsKey(8),
    VideoAlignKey(9),
    VideoRotateKey(10),
    VideoCrfKey(11),
    AudioCodecIdKey(12),
    AudioSampleRateKey(13),
    AudioChannelsKey(14),
    AudioFormatKey(15),
    AudioBitRateKey(16);
    public int value;
    MediaFormatKey(int value) {
        this.value = value;
    }
    public int getValue()
    {
        return value;
    }
}
