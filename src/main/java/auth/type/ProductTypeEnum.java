/*
 * Maps sellable product type strings to constants with a $UNKNOWN fallback. rawValue() gives the
 * string form, and because all raw values differ, safeValueOf(x.rawValue()) returns x for every
 * constant.
 */
package auth.type;

/**
 * 可售卖产品类型
 * ONLINE_BASE：线上大课
 * ONLINE_SHORT：线上短期课
 * ONLINE_OVERSEAS_STUDY：线上留学课
 * ONLINE_OTHER：线上其他课
 * IS_ONLINE：云课包
 * ONLINE_HALF_DAY：线上半天课
 * EXCELLENT：尖端
 * OFFLINE_BASE：线下常规课
 * OFFLINE_SHORT：线下短期课
 * OFFLINE_OVERSEAS_STUDY：线下留学课
 * OFFLINE_OTHER：线下其他课
 * ONLY_ONLINE：直播课
 * INTERNATIONAL：国际课
 * INLAND：国内课
 * OTHER：其他
 */
public enum ProductTypeEnum {
  ONLINE_BASE("ONLINE_BASE"),

  ONLINE_SHORT("ONLINE_SHORT"),

  ONLINE_OVERSEAS_STUDY("ONLINE_OVERSEAS_STUDY"),

  ONLINE_OTHER("ONLINE_OTHER"),

  IS_ONLINE("IS_ONLINE"),

  ONLINE_HALF_DAY("ONLINE_HALF_DAY"),

  EXCELLENT("EXCELLENT"),

  OFFLINE_BASE("OFFLINE_BASE"),

  OFFLINE_SHORT("OFFLINE_SHORT"),

  OFFLINE_OVERSEAS_STUDY("OFFLINE_OVERSEAS_STUDY"),

  OFFLINE_OTHER("OFFLINE_OTHER"),

  ONLY_ONLINE("ONLY_ONLINE"),

  INTERNATIONAL("INTERNATIONAL"),

  INLAND("INLAND"),

  OTHER("OTHER"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * values() gives a fresh array of all sixteen constants on each call. Only an exact match
   * returns early, so "ONLINE" returns $UNKNOWN even though IS_ONLINE and ONLY_ONLINE contain that
   * text.
   */
  public static ProductTypeEnum safeValueOf(String rawValue) {
    for (ProductTypeEnum e : values()) {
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
