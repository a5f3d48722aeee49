/*
 * Maps lesson status strings to constants. safeValueOf checks every constant's rawValue and falls
 * back to $UNKNOWN, so an unlisted or null status never throws.
 */
package auth.type;

/**
 * 当前课时的状态:CANCELED:已取消,NORMAL:正常,PROGRESS:进行中,FINISHED:已结
 * 束,ABNORMAL:丢单,RESERVED:保留
 */
public enum LessonStatusEnum {
  CANCELED("CANCELED"),

  NORMAL("NORMAL"),

  PROGRESS("PROGRESS"),

  FINISHED("FINISHED"),

  ABNORMAL("ABNORMAL"),

  RESERVED("RESERVED"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LessonStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * A lowercase "normal" matches nothing and returns $UNKNOWN.
   */
  public static LessonStatusEnum safeValueOf(String rawValue) {
    for (LessonStatusEnum e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
