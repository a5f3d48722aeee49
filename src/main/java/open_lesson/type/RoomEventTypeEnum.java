/*
 * Room event kinds CUSTOM and TEXT, with $UNKNOWN as the fallback, each carrying its raw string.
 */
package open_lesson.type;

public enum RoomEventTypeEnum {
  /**
   * 自定义
   */
  CUSTOM("CUSTOM"),

  /**
   * 文本消息
   */
  TEXT("TEXT"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RoomEventTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null or unrecognised strings map to $UNKNOWN, so an unexpected value never throws here.
   */
  public static RoomEventTypeEnum safeValueOf(String rawValue) {
    for (RoomEventTypeEnum enumValue : values()) {
      if (enumValue.rawValue().equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
