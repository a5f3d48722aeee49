/*
 * Maps lowercase submission status strings to constants. It shares spellings with
 * UserJobStatusEnum but has no "redone", so safeValueOf("redone") returns $UNKNOWN here.
 */
package auth.type;

/**
 *  提交状态：submitted 已提交，rejected 已驳回，
 *     passed 已通过，unfinished 未完成
 */
public enum UserSubStatusEnum {
  SUBMITTED("submitted"),

  REJECTED("rejected"),

  PASSED("passed"),

  UNFINISHED("unfinished"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserSubStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public static UserSubStatusEnum safeValueOf(String rawValue) {
    for (UserSubStatusEnum e : values()) {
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
