package auth.type;

/**
 * Raw values are lowercase, so the case-sensitive lookup maps "OPEN" to $UNKNOWN; only "open"
 * yields OPEN.
 */
public enum AdvertTypeEnum {
  /**
   * 插屏
   */
  INTERSTITIAL("interstitial"),
  /**
   * 插屏币广告
   */
  INTERSTITIAL_CURRENCY("interstitial_currency"),
  /**
   * 轮播
   */
  ROTATION("rotation"),
  /**
   * 开屏
   */
  OPEN("open"),
  // Values the parent home page (app.home3) names.
  MINI_PROGRAM("MINI_PROGRAM"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private AdvertTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link AdvertTypeEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static AdvertTypeEnum safeValueOf(String rawValue) {
    // Null or unmatched input returns $UNKNOWN and never throws.
    for (AdvertTypeEnum value: values()) {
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
