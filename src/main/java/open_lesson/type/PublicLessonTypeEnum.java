/*
 * Four lesson type constants plus $UNKNOWN, each keyed by a raw string identical to its name.
 */
package open_lesson.type;

public enum PublicLessonTypeEnum {
  RECORD("RECORD"),

  /**
   * 临时
   */
  TEMPORARY("TEMPORARY"),

  LIVE("LIVE"),

  LIVE_VIDEO("LIVE_VIDEO"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PublicLessonTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns the first constant whose raw value equals the input. Unmatched input, including null,
   * gives $UNKNOWN, which the literal "$UNKNOWN" also matches.
   */
  public static PublicLessonTypeEnum safeValueOf(String rawValue) {
    for (PublicLessonTypeEnum enumValue : values()) {
      if (enumValue.rawValue().equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
