/*
 * Five lesson-list category constants plus $UNKNOWN, each holding its raw string form, identical
 * to its name.
 */
package open_lesson.type;

/**
 * 公开课
 */
public enum Public_lesson_type {
  RECENT_LESSON("RECENT_LESSON"),

  /**
   * 即将开课
   */
  COMING_SOON("COMING_SOON"),

  /**
   * 精彩回放
   */
  PLAYBACK("PLAYBACK"),

  /**
   * 公开课列表
   */
  HOME_LIST("HOME_LIST"),

  NOW_DAY("NOW_DAY"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Public_lesson_type(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Compares the input with each constant's rawValue in declaration order. Anything unmatched,
   * including null, becomes $UNKNOWN rather than raising the exception that valueOf would throw.
   */
  public static Public_lesson_type safeValueOf(String rawValue) {
    for (Public_lesson_type enumValue : values()) {
      if (enumValue.rawValue().equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
