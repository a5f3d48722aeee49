/*
 * Gives seven OrderStatusEnum constants branch numbers 1 to 7 through an ordinal-indexed table;
 * unlisted constants read 0.
 */
package app.order.list;

import auth.type.OrderStatusEnum;

/**
 * OrderStatusEnum 到 switch 分支序号的映射
 */
public final class OrderStatusSwitchMap {

    public static final int[] statusOrdinals = new int[OrderStatusEnum.values().length];

    static {
        statusOrdinals[OrderStatusEnum.TOBEPAID.ordinal()] = 1;
        statusOrdinals[OrderStatusEnum.PAYTIMEOUT.ordinal()] = 2;
        // Listing PARTPAYSUCCESS shifts PAYSUCCESS to 4 and $UNKNOWN to 7, so these numbers differ
        // from FlagOrderStatusSwitchMap.statusOrdinals.
        statusOrdinals[OrderStatusEnum.PARTPAYSUCCESS.ordinal()] = 3;
        statusOrdinals[OrderStatusEnum.PAYSUCCESS.ordinal()] = 4;
        statusOrdinals[OrderStatusEnum.OFFPAYSUCCESS.ordinal()] = 5;
        statusOrdinals[OrderStatusEnum.PAYSTOP.ordinal()] = 6;
        statusOrdinals[OrderStatusEnum.$UNKNOWN.ordinal()] = 7;
    }

}
