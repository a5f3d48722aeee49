package auth.type;

/**
 * Raw values mix lowercase ("parent_side", "other") and uppercase strings. safeValueOf matches
 * them exactly, so "PARENT_SIDE" or "OTHER" resolves to $UNKNOWN.
 */
public enum AdvertAppLinkTypeEnum {
  /**
   * 家长端
   */
  PARENT_SIDE("parent_side"),
  EASY_SHOPPING("easy_shopping"),
  /**
   * 家校圈
   */
  HOME_SCHOOL_CIRCLE("home_school_circle"),
  /**
   * 英语学科类别
   */
  SUBJECT_ENGLISH("SUBJECT_ENGLISH"),
  /**
   * 小班中外协同
   */
  SMALL_CLASS_AT_CHINESE_AND_FOREIGN("SMALL_CLASS_AT_CHINESE_AND_FOREIGN"),
  /**
   * 思维学科类别
   */
  MATHEMATICAL_THINKING("MATHEMATICAL_THINKING"),
  /**
   * 留学
   */
  STUDIES("STUDIES"),
  /**
   * 其他应用
   */
  OTHER("other"),
  /**
   * 英语应用
   */
  ENGLISH("ENGLISH"),
  HAIYA("HAIYA"),
  /**
   * 思维类应用
   */
  THINKING("THINKING"),
  /**
   * 卓越
   */
  EXCELLENT("EXCELLENT"),
  /**
   * 邀请
   */
  INVITE("INVITE"),
  // Values the parent home page (app.home3) names.
  DOWN_APP("DOWN_APP"),
  ALL_CARD_COURSE("ALL_CARD_COURSE"),
  APTITUDE_TEST("APTITUDE_TEST"),
  GET_FREE_COURSE("GET_FREE_COURSE"),
  APT_ASSESSMENT("APT_ASSESSMENT"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private AdvertAppLinkTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns {@link AdvertAppLinkTypeEnum} instance associated with the given {@code rawValue} if matching constant is found or {@link #$UNKNOWN} otherwise.
   */
  public static AdvertAppLinkTypeEnum safeValueOf(String rawValue) {
    // Linear scan over every constant. Null or unmatched input falls through to $UNKNOWN instead
    // of throwing as valueOf would.
    for (AdvertAppLinkTypeEnum value: values()) {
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
