/*
 * Maps product line strings to constants. Each rawValue equals its constant's name, so safeValueOf
 * agrees with valueOf for listed names but returns $UNKNOWN where valueOf would throw.
 */
package auth.type;

/**
 * 产品线：英语：ENGLISH，留学：OVERSEAS_STUDY，科创：STEAM，Growing:成长课程。
 */
public enum ProductLineEnum {
  ENGLISH("ENGLISH"),

  THINKING("THINKING"),

  HAIYA("HAIYA"),

  RISEUP("RISEUP"),

  CANTALK("CANTALK"),

  OVERSEAS_STUDY("OVERSEAS_STUDY"),

  STEAM("STEAM"),

  EXCELLENT("EXCELLENT"),

  MATH("MATH"),

  MATE("MATE"),

  TUOYU("TUOYU"),

  GROWING("GROWING"),

  // Product lines the trial-class card tells apart; the stand-in server's schema has none of them.
  KNOWLEDGE_TABLET("KNOWLEDGE_TABLET"),

  DESIGN_SAMPLES("DESIGN_SAMPLES"),

  ARTISTIC_ROBOT("ARTISTIC_ROBOT"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductLineEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * For example, "KNOWLEDGE_TABLET" returns KNOWLEDGE_TABLET, while "Steam" returns $UNKNOWN
   * because the comparison is case-sensitive.
   */
  public static ProductLineEnum safeValueOf(String rawValue) {
    for (ProductLineEnum e : values()) {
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
