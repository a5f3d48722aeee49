/*
 * Lesson change modes FREE and PAY, plus $UNKNOWN as the fallback, each keyed by a raw string
 * equal to its name.
 */
package open_lesson.type;

public enum PublicLessonChangeMode {
  FREE("FREE"),

  /**
   * 付费
   */
  PAY("PAY"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PublicLessonChangeMode(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in order; null or unrecognised input returns $UNKNOWN instead of throwing.
   */
  public static PublicLessonChangeMode safeValueOf(String rawValue) {
    for (PublicLessonChangeMode enumValue : values()) {
      if (enumValue.rawValue().equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
