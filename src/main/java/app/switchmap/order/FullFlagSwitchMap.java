/*
 * Codes the six listed FlagEnum constants as 1 to 6 through their ordinals. The order differs from
 * FlagFeedTypeSwitchMap: here HIGHERGRADE_DIVIDE is 2 and ONLINE is 3.
 */
package app.switchmap.order;

import auth.type.FlagEnum;

public final class FullFlagSwitchMap {
    public static final int[] flagMap;

    static {
        flagMap = new int[FlagEnum.values().length];
        flagMap[FlagEnum.HIGHERGRADE.ordinal()] = 1;
        flagMap[FlagEnum.HIGHERGRADE_DIVIDE.ordinal()] = 2;
        flagMap[FlagEnum.ONLINE.ordinal()] = 3;
        flagMap[FlagEnum.ONLINE_DIVIDE.ordinal()] = 4;
        flagMap[FlagEnum.OFFLINE.ordinal()] = 5;
        flagMap[FlagEnum.OFFLINE_DIVIDE.ordinal()] = 6;
    }
}
