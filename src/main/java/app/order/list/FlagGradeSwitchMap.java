/*
 * Maps four FlagEnum constants to branch numbers 1 to 4 through an ordinal-indexed table; any
 * other flag, such as OFFLINE, reads the default 0.
 */
package app.order.list;

import auth.type.FlagEnum;

/**
 * FlagEnum 到 switch 分支序号的映射
 */
public final class FlagGradeSwitchMap {

    public static final int[] flagOrdinals = new int[FlagEnum.values().length];

    static {
        flagOrdinals[FlagEnum.HIGHERGRADE.ordinal()] = 1;
        flagOrdinals[FlagEnum.HIGHERGRADE_DIVIDE.ordinal()] = 2;
        flagOrdinals[FlagEnum.ONLINE.ordinal()] = 3;
        flagOrdinals[FlagEnum.ONLINE_DIVIDE.ordinal()] = 4;
    }

}
