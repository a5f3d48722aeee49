package auth.type;

public enum CommentTimeEnum {
  KET("KET"),
  TIED_SALE("TIED_SALE"),
  FOREIGN("FOREIGN"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private CommentTimeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link CommentTimeEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static CommentTimeEnum safeValueOf(String rawValue) {
    // Case-sensitive match on the raw value. Null or unlisted strings such as "ket" return
    // $UNKNOWN.
    for (CommentTimeEnum value: values()) {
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
