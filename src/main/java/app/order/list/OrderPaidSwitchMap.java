/*
 * Picks out the two paid statuses by ordinal, PAYSUCCESS as 1 and OFFPAYSUCCESS as 2; every other
 * OrderStatusEnum constant reads 0.
 */
package app.order.list;

import auth.type.OrderStatusEnum;

/**
 * 已支付状态到 switch 分支序号的映射
 */
public final class OrderPaidSwitchMap {

    public static final int[] statusOrdinals = new int[OrderStatusEnum.values().length];

    static {
        statusOrdinals[OrderStatusEnum.PAYSUCCESS.ordinal()] = 1;//支付成功
        statusOrdinals[OrderStatusEnum.OFFPAYSUCCESS.ordinal()] = 2;
    }

}
