/*
 * Three constants whose raw strings equal their names. FeedInput writes rawValue(), and its
 * builder defaults to PUBLISHED.
 */
package auth.type;

/**
 * 发布状态
 *
 */
public enum FeedStatusEnum {
    /**
     * 发布
     */
    PUBLISHED("PUBLISHED"),
    /**
     * 草稿
     */
    DRAFTED("DRAFTED"),
    /**
     * 未识别的值
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    FeedStatusEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Null or unmatched input returns $UNKNOWN instead of throwing.
     */
    public static FeedStatusEnum safeValueOf(String rawValue) {
        for (FeedStatusEnum sourceEnum : values()) {
            if (sourceEnum.rawValue.equals(rawValue)) {
                return sourceEnum;
            }
        }
        return $UNKNOWN;
    }

    public String rawValue() {
        return rawValue;
    }
}
