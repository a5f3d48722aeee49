/*
 * Maps purchased product type strings to constants with an exact-match lookup, and anything
 * unlisted becomes $UNKNOWN.
 */
package auth.type;

/**
 * 标记学生的上课产品类型：SHORT短期班，PUBLIC公开课，
 * TRIAL体验课，STEAM科创
 */
public enum StudentBuyedProductEnum {
  RISE("RISE"),

  SHORT("SHORT"),

  PUBLIC("PUBLIC"),

  EXCELLENT("EXCELLENT"),

  CANTALK("CANTALK"),

  TRIAL("TRIAL"),

  RANDIAN("RANDIAN"),

  HAIYA("HAIYA"),

  YOUXUE("YOUXUE"),

  RISEUP("RISEUP"),

  STEAM("STEAM"),

  MATH("MATH"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  StudentBuyedProductEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Some raw values, such as "TRIAL" or "STEAM", have the same spelling as constants in other
   * enums here. This method still returns only StudentBuyedProductEnum constants.
   */
  public static StudentBuyedProductEnum safeValueOf(String rawValue) {
    for (StudentBuyedProductEnum e : values()) {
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
