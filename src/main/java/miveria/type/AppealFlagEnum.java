/*
 * Maps the raw strings OLD and NEW to constants, with $UNKNOWN as the fallback.
 */
package miveria.type;

public enum AppealFlagEnum {
  /**
   * 旧
   */
  OLD("OLD"),

  /**
   * 新
   */
  NEW("NEW"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AppealFlagEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static AppealFlagEnum safeValueOf(String rawValue) {
    for (AppealFlagEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    // Any unmatched input, including null, falls through to $UNKNOWN here.
    return $UNKNOWN;
  }
}
