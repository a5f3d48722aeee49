/*
 * Audio codec choices, each carrying a fixed integer code from 0 to 2 that getValue exposes.
 */
package media.codec;

public enum AudioCodecType {
    SoftAAC(0),
    HardwareAAC(1),
    PCM(2);
    public int value;
    AudioCodecType(int value) {
        this.value = value;
    }
    public int getValue()
    {
        return value;
    }
}
