package auth.type;

public enum CouponStatusEnum {
  /**
   * 可用
   */
  USABLE("USABLE"),
  /**
   * 禁用
   */
  DISABLED("DISABLED"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private CouponStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link CouponStatusEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static CouponStatusEnum safeValueOf(String rawValue) {
    // Anything other than "USABLE", "DISABLED" or "$UNKNOWN", including null or lowercase forms,
    // maps to $UNKNOWN and never throws.
    for (CouponStatusEnum value: values()) {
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
