/*
 * Codes three flags through their ordinals: HIGHERGRADE as 1, ONLINE as 2 and HIGHERGRADE_DIVIDE
 * as 3. The offline flags and ONLINE_DIVIDE read 0.
 */
package app.switchmap.order;

import auth.type.FlagEnum;

public final class HigherGradeFlagSwitchMap {
    public static final int[] flagMap;

    static {
        flagMap = new int[FlagEnum.values().length];
        flagMap[FlagEnum.HIGHERGRADE.ordinal()] = 1;
        flagMap[FlagEnum.ONLINE.ordinal()] = 2;
        flagMap[FlagEnum.HIGHERGRADE_DIVIDE.ordinal()] = 3;
    }
}
