/*
 * Maps enum constants to small case numbers through two int tables indexed by ordinal(), one for
 * RegisterType and one for UserStatusType. The static block fills both once, when the class is
 * first initialized, and any constant it does not write reads as 0. For example, the RegisterType
 * table gives BIND_CHILD the value 2.
 */
package app.account;

import com.welvenex.parent.ui.account.RegisterType;

import fenraNia.type.UserStatusType;

/**
 * Ordinal lookup tables for switches over {@link RegisterType} and {@link UserStatusType}.
 */
public final class RegisterTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvenex$parent$ui$account$RegisterType = new int[RegisterType.values().length];
    public static final int[] $SwitchMap$fenraNia$type$UserStatusType;

    static {
        $SwitchMap$com$welvenex$parent$ui$account$RegisterType[RegisterType.NEW_CREATE.ordinal()] = 1;
        $SwitchMap$com$welvenex$parent$ui$account$RegisterType[RegisterType.BIND_CHILD.ordinal()] = 2;
        $SwitchMap$com$welvenex$parent$ui$account$RegisterType[RegisterType.RISE_ACCOUNT.ordinal()] = 3;
        // The second table is final with no initializer, so it must be assigned exactly once here,
        // before any of its elements is written.
        $SwitchMap$fenraNia$type$UserStatusType = new int[UserStatusType.values().length];
        $SwitchMap$fenraNia$type$UserStatusType[UserStatusType.ACTIVATED.ordinal()] = 1;
        $SwitchMap$fenraNia$type$UserStatusType[UserStatusType.NONACTIVATED.ordinal()] = 2;
        $SwitchMap$fenraNia$type$UserStatusType[UserStatusType.UNREGISTER.ordinal()] = 3;
    }
}
