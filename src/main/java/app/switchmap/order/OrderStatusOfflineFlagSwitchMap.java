/*
 * Uses the same order status codes as OrderStatusFlagSwitchMap, PAYSUCCESS as 1 and OFFPAYSUCCESS
 * as 2, but its flag table codes the offline pair instead.
 */
package app.switchmap.order;

import auth.type.FlagEnum;
import auth.type.OrderStatusEnum;

public final class OrderStatusOfflineFlagSwitchMap {
    public static final int[] orderStatusMap;
    public static final int[] flagMap;

    static {
        orderStatusMap = new int[OrderStatusEnum.values().length];
        orderStatusMap[OrderStatusEnum.PAYSUCCESS.ordinal()] = 1;
        orderStatusMap[OrderStatusEnum.OFFPAYSUCCESS.ordinal()] = 2;
        // OFFLINE reads 1 and OFFLINE_DIVIDE reads 2, while the online and higher grade flags read
        // 0, so a lookup separates the two offline flags from the rest.
        flagMap = new int[FlagEnum.values().length];
        flagMap[FlagEnum.OFFLINE.ordinal()] = 1;
        flagMap[FlagEnum.OFFLINE_DIVIDE.ordinal()] = 2;
    }
}
