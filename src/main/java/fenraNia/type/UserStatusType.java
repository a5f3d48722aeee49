/*
 * Maps raw status strings to enum constants: safeValueOf checks every constant for an exact,
 * case-sensitive match and returns $UNKNOWN for null or unrecognised input.
 */
package fenraNia.type;

public enum UserStatusType {
    ACTIVATED("activated"),
    UNREGISTER("unregister"),
    NONACTIVATED("nonactivated"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    UserStatusType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static UserStatusType safeValueOf(String rawValue) {
        for (UserStatusType e : values()) {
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
