/*
 * Lesson states OFFLINE, ONLINE and WILL_BE_STARTED, plus an $UNKNOWN fallback, each holding a raw
 * string equal to its name.
 */
package open_lesson.type;

/**
 * 公开课状态
 */
public enum PublicLessonStatus {
  OFFLINE("OFFLINE"),

  /**
   * 已经上线
   */
  ONLINE("ONLINE"),

  WILL_BE_STARTED("WILL_BE_STARTED"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PublicLessonStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive, so "online" yields $UNKNOWN, and so does null.
   */
  public static PublicLessonStatus safeValueOf(String rawValue) {
    for (PublicLessonStatus enumValue : values()) {
      if (enumValue.rawValue().equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
