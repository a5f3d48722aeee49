/*
 * Five constants whose raw strings equal their names. FeedInput writes rawValue(), and safeValueOf
 * maps raw strings back.
 */
package auth.type;

/**
 * 可见范围
 *
 */
public enum FeedScopeEnum {
    /**
     * 公开
     */
    PUBLIC("PUBLIC"),
    /**
     * 私有
     */
    PRIVATE("PRIVATE"),
    /**
     * 部分可见
     */
    PART_SHOW("PART_SHOW"),
    /**
     * 部分不可见
     */
    PART_UNSHOW("PART_UNSHOW"),
    /**
     * 未识别的值
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    FeedScopeEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Case-sensitive linear scan. Null or unmatched input, such as "public", yields $UNKNOWN
     * instead of throwing.
     */
    public static FeedScopeEnum safeValueOf(String rawValue) {
        for (FeedScopeEnum sourceEnum : values()) {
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
