package auth.type;

public enum BlackListEnum {
  /**
   * 动态
   */
  FEED("feed"),
  /**
   * 老师
   */
  TEACHER("teacher"),
  /**
   * 其它
   */
  OTHER("other"),
  /**
   * 云信聊天
   */
  NIMCHAT("nimchat"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private BlackListEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link BlackListEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static BlackListEnum safeValueOf(String rawValue) {
    // Raw values are lowercase. "FEED", "NimChat" or null do not match and yield $UNKNOWN.
    for (BlackListEnum value: values()) {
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
