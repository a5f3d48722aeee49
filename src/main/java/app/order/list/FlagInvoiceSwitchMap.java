/*
 * Builds four ordinal-indexed tables at class initialization. Three of them translate FlagEnum
 * constants and one translates OrderInvoiceStatusEnum, each giving a positive branch number for
 * listed constants and 0 otherwise.
 */
package app.order.list;

import auth.type.FlagEnum;
import auth.type.OrderInvoiceStatusEnum;

/**
 * FlagEnum 与 OrderInvoiceStatusEnum 到 switch 分支序号的映射
 */
public final class FlagInvoiceSwitchMap {

    public static final int[] flagOrdinals = new int[FlagEnum.values().length];

    /**
     * Only NOT_INVOICED is entered, so a lookup here just separates it (1) from every other
     * invoice status (0).
     */
    public static final int[] invoiceOrdinals = new int[OrderInvoiceStatusEnum.values().length];

    public static final int[] flagOrdinalsB = new int[FlagEnum.values().length];

    /**
     * flagOrdinals and flagOrdinalsB carry identical entries 1 to 6, while this table stops at 4,
     * so OFFLINE and OFFLINE_DIVIDE read 0 here.
     */
    public static final int[] flagOrdinalsC = new int[FlagEnum.values().length];

    static {
        flagOrdinals[FlagEnum.HIGHERGRADE.ordinal()] = 1;
        flagOrdinals[FlagEnum.HIGHERGRADE_DIVIDE.ordinal()] = 2;
        flagOrdinals[FlagEnum.ONLINE.ordinal()] = 3;
        flagOrdinals[FlagEnum.ONLINE_DIVIDE.ordinal()] = 4;
        flagOrdinals[FlagEnum.OFFLINE.ordinal()] = 5;
        flagOrdinals[FlagEnum.OFFLINE_DIVIDE.ordinal()] = 6;
        invoiceOrdinals[OrderInvoiceStatusEnum.NOT_INVOICED.ordinal()] = 1;//未开
        flagOrdinalsB[FlagEnum.HIGHERGRADE.ordinal()] = 1;
        flagOrdinalsB[FlagEnum.HIGHERGRADE_DIVIDE.ordinal()] = 2;
        flagOrdinalsB[FlagEnum.ONLINE.ordinal()] = 3;
        flagOrdinalsB[FlagEnum.ONLINE_DIVIDE.ordinal()] = 4;
        flagOrdinalsB[FlagEnum.OFFLINE.ordinal()] = 5;
        flagOrdinalsB[FlagEnum.OFFLINE_DIVIDE.ordinal()] = 6;
        flagOrdinalsC[FlagEnum.HIGHERGRADE.ordinal()] = 1;
        flagOrdinalsC[FlagEnum.HIGHERGRADE_DIVIDE.ordinal()] = 2;
        flagOrdinalsC[FlagEnum.ONLINE.ordinal()] = 3;
        flagOrdinalsC[FlagEnum.ONLINE_DIVIDE.ordinal()] = 4;
    }

}
