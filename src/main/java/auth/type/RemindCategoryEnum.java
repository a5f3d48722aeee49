/*
 * Maps reminder category strings to constants, falling back to $UNKNOWN so that an unlisted
 * category string does not throw.
 */
package auth.type;

/**
 * 提醒类型
 */
public enum RemindCategoryEnum {
  ORDER_UP_WAIT("ORDER_UP_WAIT"),

  ORDER_RENEW_WAIT("ORDER_RENEW_WAIT"),

  READ_CLASS("READ_CLASS"),

  READ_CLASS_WAIT("READ_CLASS_WAIT"),

  ABNORMAL_SYNCHRONOUS("ABNORMAL_SYNCHRONOUS"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RemindCategoryEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Strings are compared whole, so "READ_CLASS" never matches READ_CLASS_WAIT.
   */
  public static RemindCategoryEnum safeValueOf(String rawValue) {
    for (RemindCategoryEnum e : values()) {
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
