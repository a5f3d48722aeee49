package auth.type;

public enum AssignmentTypeEnum {
  /**
   * 课前作业
   */
  PRECLASS("PRECLASS"),
  /**
   * 课后作业.
   */
  AFTERCLASS("AFTERCLASS"),
  /**
   * 课中作业
   */
  INCLASS("INCLASS"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private AssignmentTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link AssignmentTypeEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static AssignmentTypeEnum safeValueOf(String rawValue) {
    // Exact, case-sensitive match on rawValue. Null or an unlisted string returns $UNKNOWN, so
    // callers never see an exception here.
    for (AssignmentTypeEnum value: values()) {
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
