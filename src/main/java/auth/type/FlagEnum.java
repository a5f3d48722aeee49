/*
 * Maps lowercase flag strings to constants, and safeValueOf returns $UNKNOWN for any unmatched
 * string, where Enum.valueOf would throw.
 */
package auth.type;

/**
 * 高年级、高年级拆分、线上、线上拆分、线下、线下拆分、体验
 */
public enum FlagEnum {
  HIGHERGRADE("highergrade"),

  HIGHERGRADE_DIVIDE("highergrade_divide"),

  ONLINE("online"),

  ONLINE_DIVIDE("online_divide"),

  OFFLINE("offline"),

  OFFLINE_DIVIDE("offline_divide"),

  TRIAL("trial"),

  UPGRADE("upgrade"),

  UPGRADE_AT_CONVERTING("upgrade_at_converting"),

  CONTINUE("continue"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FlagEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Matching is exact and case-sensitive on rawValue. "ONLINE" yields $UNKNOWN, "online" yields
   * ONLINE, and null also ends at $UNKNOWN.
   */
  public static FlagEnum safeValueOf(String rawValue) {
    for (FlagEnum e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
