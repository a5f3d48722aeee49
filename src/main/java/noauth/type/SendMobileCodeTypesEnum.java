package noauth.type;

/**
 * Purpose of an SMS code sent by sendMobileCode.
 */
public enum SendMobileCodeTypesEnum {
  PARENTREGISTER("PARENTREGISTER"),

  RESETPASSWORD("RESETPASSWORD"),

  CHANGEMOBILE("CHANGEMOBILE"),

  PARENTLOGOUT("PARENTLOGOUT"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SendMobileCodeTypesEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static SendMobileCodeTypesEnum safeValueOf(String rawValue) {
    for (SendMobileCodeTypesEnum value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
