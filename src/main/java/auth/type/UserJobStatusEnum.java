/*
 * Maps lowercase job status strings to uppercase-named constants. safeValueOf matches the
 * lowercase raw value, so "passed" gives PASSED and "PASSED" gives $UNKNOWN.
 */
package auth.type;

/**
 *   unfinished:待提交 submitted:待审核 rejected:驳回 redone:重做 passed:通过
 */
public enum UserJobStatusEnum {
  UNFINISHED("unfinished"),

  SUBMITTED("submitted"),

  REJECTED("rejected"),

  REDONE("redone"),

  PASSED("passed"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserJobStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public static UserJobStatusEnum safeValueOf(String rawValue) {
    for (UserJobStatusEnum e : values()) {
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
