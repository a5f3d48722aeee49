package auth.type;

/**
 * Raw values are mixed case and differ from the constant names: AIRESOURCE is "AiResource" and
 * SCIENCE is "Science". Lookups must use the raw form.
 */
public enum ExtracurricularCategoryEnum {
  /**
   * 科学
   */
  SCIENCE("Science"),
  HOMERESOURCE("HomeResource"),
  /**
   * 拼写之星
   */
  SPELLINGSTAR("SpellingStar"),
  /**
   * 语法
   */
  GRAMMAR("Grammar"),
  /**
   * R tunes
   */
  RTUNES("RTunes"),
  JPHONICS("JPhonics"),
  /**
   * 阅读
   */
  LIBRARY("Library"),
  AIRESOURCE("AiResource"),
  // Values the parent home page (app.home3) names; its signed-in query reads them through this type.
  RTUNES_C("RTUNES_C"),
  LTUNE("LTUNE"),
  RISE_GAME("RISE_GAME"),
  READING("READING"),
  STUDY("STUDY"),
  E_BOOK("E_BOOK"),
  RANCH("RANCH"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private ExtracurricularCategoryEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link ExtracurricularCategoryEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static ExtracurricularCategoryEnum safeValueOf(String rawValue) {
    // Case-sensitive. "AIRESOURCE", "science" or null all return $UNKNOWN.
    for (ExtracurricularCategoryEnum value: values()) {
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
