package auth.type;

public enum AdvertLinkTypeEnum {
  JUMP_LINK("JUMP_LINK"),
  JUMP_PARAMS_LINK("JUMP_PARAMS_LINK"),
  APP_LINK("APP_LINK"),
  INFO_COVER_ADDRESS("INFO_COVER_ADDRESS"),
  NONE("NONE"),
  // Values the parent home page (app.home3) names.
  H5_LINK("H5_LINK"),
  APP_INSIDE_LINK("APP_INSIDE_LINK"),
  INFO_UPLOAD("INFO_UPLOAD"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private AdvertLinkTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link AdvertLinkTypeEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static AdvertLinkTypeEnum safeValueOf(String rawValue) {
    // Matches on the raw string, not on name(). A null, misspelt or lowercase value returns
    // $UNKNOWN rather than throwing.
    for (AdvertLinkTypeEnum value: values()) {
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
