/*
 * Maps student purchase status strings to constants. Only an exact raw-value match returns a
 * constant, so a lowercase "public" gives $UNKNOWN.
 */
package auth.type;

/**
 * 学生购买状态：PUBLIC公开课，TRIAL体验课
 */
public enum StudentBuyStatusEnum {
  RISE("RISE"),

  EXCELLENT("EXCELLENT"),

  MATH("MATH"),

  SWIMMING("SWIMMING"),

  CANTALK("CANTALK"),

  PUBLIC("PUBLIC"),

  TRIAL("TRIAL"),

  RANDIAN("RANDIAN"),

  HAIYA("HAIYA"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  StudentBuyStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public static StudentBuyStatusEnum safeValueOf(String rawValue) {
    for (StudentBuyStatusEnum e : values()) {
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
