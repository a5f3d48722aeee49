/*
 * Codes only HIGHERGRADE as 1 and HIGHERGRADE_DIVIDE as 2 through their ordinals; every other flag
 * reads 0.
 */
package app.switchmap.order;

import auth.type.FlagEnum;

public final class HigherGradeDivideFlagSwitchMap {
    public static final int[] flagMap;

    static {
        flagMap = new int[FlagEnum.values().length];
        flagMap[FlagEnum.HIGHERGRADE.ordinal()] = 1;
        flagMap[FlagEnum.HIGHERGRADE_DIVIDE.ordinal()] = 2;
    }
}
