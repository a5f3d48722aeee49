/*
 * Maps the lowercase strings "unexpired" and "expired" to uppercase-named constants.
 * safeValueOf("EXPIRED") returns $UNKNOWN, and rawValue() gives back the lowercase form.
 */
package auth.type;

/**
 *  unexpired:未到期 expired:已到期
 */
public enum UserJobDateStatusEnum {
  UNEXPIRED("unexpired"),

  EXPIRED("expired"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserJobDateStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public static UserJobDateStatusEnum safeValueOf(String rawValue) {
    for (UserJobDateStatusEnum e : values()) {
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
