/*
 * Defines the advert app-link types, each with the exact string used for it in data, and turns
 * such a string back into a constant.
 */
package bravoNo.type;

public enum AdvertAppLinkTypeEnum {
  ENGLISH("ENGLISH"),
  HAIYA("HAIYA"),
  THINKING("THINKING"),
  EXCELLENT("EXCELLENT"),
  OTHER("other"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AdvertAppLinkTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Compares against each constant's raw value in order and is case-sensitive, so "other" gives
   * OTHER but "OTHER" gives $UNKNOWN, as does null.
   */
  public static AdvertAppLinkTypeEnum safeValueOf(String rawValue) {
    for (AdvertAppLinkTypeEnum value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
