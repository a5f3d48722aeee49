/*
 * Six quality levels with fixed integer codes 0 to 5 in declaration order, exposed through
 * getValue.
 */
package media.codec;

public enum QualityLevel {
    Super(0),
    High(1),
    Meidan(2),
    Low(3),
    Poor(4),
    ExtraPoor(5);

    public int value;
    QualityLevel(int value) {
        this.value = value;
    }
    public int getValue()
    {
        return value;
    }
}
