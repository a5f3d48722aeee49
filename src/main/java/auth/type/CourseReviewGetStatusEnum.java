package auth.type;

/**
 * safeValueOf maps null or any status string not listed here to $UNKNOWN, so unmatched input does
 * not throw.
 */
public enum CourseReviewGetStatusEnum {
  NOT_RECEIVED("NOT_RECEIVED"),
  AUTO_RECEIVED("AUTO_RECEIVED"),
  RECEIVED("RECEIVED"),
  OPEN_CLASS("OPEN_CLASS"),
  // Values the parent home page (app.home3) names.
  NO_GET("NO_GET"),
  NO_OPEN("NO_OPEN"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private CourseReviewGetStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link CourseReviewGetStatusEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static CourseReviewGetStatusEnum safeValueOf(String rawValue) {
    for (CourseReviewGetStatusEnum value: values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
