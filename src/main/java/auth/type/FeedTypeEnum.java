/*
 * Six constants whose raw strings equal their names. FeedInput's type field is written through
 * rawValue().
 */
package auth.type;

/**
 * 发表类型
 *
 */
public enum FeedTypeEnum {
    /**
     * 普通
     */
    NORMAL("NORMAL"),
    /**
     * 图片
     */
    PHOTO("PHOTO"),
    /**
     * 视频
     */
    VIDEO("VIDEO"),
    /**
     * 广告
     */
    AD("AD"),
    /**
     * 转发
     */
    REPOST("REPOST"),
    /**
     * 未识别的值
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    FeedTypeEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Case-sensitive scan: "video" or null yields $UNKNOWN, because each comparison calls equals
     * on the constant's non-null raw value.
     */
    public static FeedTypeEnum safeValueOf(String rawValue) {
        for (FeedTypeEnum sourceEnum : values()) {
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
