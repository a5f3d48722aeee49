/*
 * Maps trial curriculum status strings to constants. safeValueOf returns $UNKNOWN for unmatched or
 * null input instead of throwing.
 */
package auth.type;

/**
 * NOT_RECEIVED: 未领取，RECEIVED:已领取 ，NO_QUOTA:无名额，NO_OPENING:无开课
 */
public enum TrialCurriculumSellMaxEnum {
  NOT_RECEIVED("NOT_RECEIVED"),

  RECEIVED("RECEIVED"),

  NO_QUOTA("NO_QUOTA"),

  NO_OPENING("NO_OPENING"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TrialCurriculumSellMaxEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public static TrialCurriculumSellMaxEnum safeValueOf(String rawValue) {
    for (TrialCurriculumSellMaxEnum e : values()) {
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
