/*
 * Defines the resource kinds, each with a lowercase raw string, and a lookup from that string back
 * to a constant.
 */
package bravoNo.type;

public enum ResourceTypeEnum {
  AUDIO("audio"),
  VIDEO("video"),
  IMAGE("image"),
  DOCUMENT("document"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ResourceTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Because the raw values are lowercase, "video" gives VIDEO while "VIDEO" or null falls through
   * to $UNKNOWN.
   */
  public static ResourceTypeEnum safeValueOf(String rawValue) {
    for (ResourceTypeEnum value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
