/*
 * Defines the advert link types, each paired with its raw string, with a lookup that turns strings
 * that match no constant into $UNKNOWN.
 */
package bravoNo.type;

public enum AdvertLinkTypeEnum {
  JUMP_LINK("JUMP_LINK"),
  APP_LINK("APP_LINK"),
  INFO_COVER_ADDRESS("INFO_COVER_ADDRESS"),
  NONE("NONE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AdvertLinkTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The match is exact, so "jump_link" or null returns $UNKNOWN rather than throwing as valueOf
   * would.
   */
  public static AdvertLinkTypeEnum safeValueOf(String rawValue) {
    for (AdvertLinkTypeEnum value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
