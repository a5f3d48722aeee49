/*
 * Maps public-class status strings to constants. safeValueOf returns $UNKNOWN for any string other
 * than the five raw values, including null.
 */
package auth.type;

/**
 * 公开课状态
 * OFFLINE ：线下课
 * ONLINE ：线上课
 * WAITING_ONLINE： "等待上线"
 * NONE：不是公开课
 */
public enum PublicStatusTypeEnum {
  OFFLINE("OFFLINE"),

  ONLINE("ONLINE"),

  WAITING_ONLINE("WAITING_ONLINE"),

  NONE("NONE"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PublicStatusTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * NONE is a real constant, so "NONE" yields NONE, while an unlisted string yields $UNKNOWN.
   */
  public static PublicStatusTypeEnum safeValueOf(String rawValue) {
    for (PublicStatusTypeEnum e : values()) {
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
