package auth.type;

public enum AdvertViewTypeEnum {
  VIEW_BROWSE("view_browse"),
  VIEW_DETAILS("view_details"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private AdvertViewTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link AdvertViewTypeEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static AdvertViewTypeEnum safeValueOf(String rawValue) {
    // Case-sensitive match on the lowercase raw value. "VIEW_BROWSE", null or any other string
    // yields $UNKNOWN.
    for (AdvertViewTypeEnum value: values()) {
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
