/*
 * Two tables filled at class initialization map FlagEnum constants to 1 to 6 and OrderStatusEnum
 * constants to 1 to 6 by ordinal, leaving 0 for any constant not listed.
 */
package app.order.list;

import auth.type.FlagEnum;
import auth.type.OrderStatusEnum;

/**
 * FlagEnum 与 OrderStatusEnum 到 switch 分支序号的映射
 */
public final class FlagOrderStatusSwitchMap {

    public static final int[] flagOrdinals = new int[FlagEnum.values().length];

    public static final int[] statusOrdinals = new int[OrderStatusEnum.values().length];

    static {
        flagOrdinals[FlagEnum.HIGHERGRADE.ordinal()] = 1;
        flagOrdinals[FlagEnum.HIGHERGRADE_DIVIDE.ordinal()] = 2;
        flagOrdinals[FlagEnum.ONLINE.ordinal()] = 3;
        flagOrdinals[FlagEnum.ONLINE_DIVIDE.ordinal()] = 4;
        flagOrdinals[FlagEnum.OFFLINE.ordinal()] = 5;
        flagOrdinals[FlagEnum.OFFLINE_DIVIDE.ordinal()] = 6;
        // PARTPAYSUCCESS is not entered here, so it reads 0 like any unlisted status, while
        // $UNKNOWN is listed and takes 6.
        statusOrdinals[OrderStatusEnum.TOBEPAID.ordinal()] = 1;//待支付
        statusOrdinals[OrderStatusEnum.PAYTIMEOUT.ordinal()] = 2;//支付超时
        statusOrdinals[OrderStatusEnum.PAYSUCCESS.ordinal()] = 3;//支付成功
        statusOrdinals[OrderStatusEnum.OFFPAYSUCCESS.ordinal()] = 4;
        statusOrdinals[OrderStatusEnum.PAYSTOP.ordinal()] = 5;
        statusOrdinals[OrderStatusEnum.$UNKNOWN.ordinal()] = 6;
    }

}
