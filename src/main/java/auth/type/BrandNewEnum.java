package auth.type;

/**
 * Every raw value here equals its constant name. safeValueOf still compares rawValue, not name(),
 * so a constant whose raw value differed would only be found by that raw value.
 */
public enum BrandNewEnum {
  /**
   * 基础
   */
  BASE("BASE"),
  /**
   * 提升
   */
  RISE_UP("RISE_UP"),
  /**
   * 说话
   */
  CAN_TALK("CAN_TALK"),
  /**
   * 海外游学
   */
  OVERSEAS_STUDY("OVERSEAS_STUDY"),
  /**
   * steam
   */
  STEAM("STEAM"),
  /**
   * 卓越
   */
  EXCELLENT("EXCELLENT"),
  /**
   * 公校
   */
  PUBLIC("PUBLIC"),
  NOT_RISE("NOT_RISE"),
  /**
   * 直营
   */
  DIRECT_SALE("DIRECT_SALE"),
  /**
   * 合作
   */
  COOPERATE("COOPERATE"),
  /**
   * 所有
   */
  ALL("ALL"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private BrandNewEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link BrandNewEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static BrandNewEnum safeValueOf(String rawValue) {
    // Null or unlisted input, including lowercase forms such as "base", returns $UNKNOWN.
    for (BrandNewEnum value: values()) {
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
