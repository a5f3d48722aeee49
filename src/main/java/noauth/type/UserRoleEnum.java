package noauth.type;

/**
 * 用户角色：student：学生；teacher：老师（才艺老师、体验课老师）；supervisor：班主任；fteacher：学科老师；assistant：助教；parent：家长；user：普通用户，admin：系统管理员
 */
public enum UserRoleEnum {
  STUDENT("student"),

  TEACHER("teacher"),

  SUPERVISOR("supervisor"),

  FTEACHER("fteacher"),

  ASSISTANT("assistant"),

  PARENT("parent"),

  USER("user"),

  ADMIN("admin"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserRoleEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Roles parse from lowercase strings such as "admin"; an unlisted role or null becomes $UNKNOWN,
   * never a fallback to USER.
   */
  public static UserRoleEnum safeValueOf(String rawValue) {
    for (UserRoleEnum e : values()) {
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
