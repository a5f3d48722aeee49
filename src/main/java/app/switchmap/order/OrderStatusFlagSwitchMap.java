/*
 * Pairs an order status table with a flag table, each indexed by ordinal. PAYSUCCESS reads 1 and
 * OFFPAYSUCCESS reads 2, and any other status reads 0.
 */
package app.switchmap.order;

import auth.type.FlagEnum;
import auth.type.OrderStatusEnum;

public final class OrderStatusFlagSwitchMap {
    public static final int[] orderStatusMap;
    public static final int[] flagMap;

    static {
        orderStatusMap = new int[OrderStatusEnum.values().length];
        orderStatusMap[OrderStatusEnum.PAYSUCCESS.ordinal()] = 1;
        orderStatusMap[OrderStatusEnum.OFFPAYSUCCESS.ordinal()] = 2;
        // Only ONLINE_DIVIDE is coded, as 1; every other flag reads 0.
        flagMap = new int[FlagEnum.values().length];
        flagMap[FlagEnum.ONLINE_DIVIDE.ordinal()] = 1;
    }
}
