/*
 * Maps FlagEnum and FeedTypeEnum constants to codes through their ordinals; any constant not
 * listed keeps the array default of 0.
 */
package app.home.child;

import auth.type.FeedTypeEnum;
import auth.type.FlagEnum;

public final class FlagFeedTypeSwitchMap {
    public static final int[] flagMap;
    public static final int[] feedTypeMap;

    static {
        // The array is sized from values().length, so every FlagEnum ordinal is a valid index.
        // ONLINE reads 2 here but 3 in FullFlagSwitchMap, so a code only has meaning within its
        // own table.
        flagMap = new int[FlagEnum.values().length];
        flagMap[FlagEnum.HIGHERGRADE.ordinal()] = 1;
        flagMap[FlagEnum.ONLINE.ordinal()] = 2;
        flagMap[FlagEnum.HIGHERGRADE_DIVIDE.ordinal()] = 3;
        flagMap[FlagEnum.ONLINE_DIVIDE.ordinal()] = 4;
        flagMap[FlagEnum.OFFLINE.ordinal()] = 5;
        flagMap[FlagEnum.OFFLINE_DIVIDE.ordinal()] = 6;
        feedTypeMap = new int[FeedTypeEnum.values().length];
        feedTypeMap[FeedTypeEnum.PHOTO.ordinal()] = 1;
        feedTypeMap[FeedTypeEnum.VIDEO.ordinal()] = 2;
    }
}
