/*
 * Holds five lookup tables, filled once when the class is initialized, that turn a CommentTimeEnum
 * or OrderInvoiceStatusEnum constant's ordinal into a small branch number, with 0 left for any
 * constant not listed.
 */
package app.order.list;

import auth.type.CommentTimeEnum;
import auth.type.OrderInvoiceStatusEnum;

/**
 * CommentTimeEnum 与 OrderInvoiceStatusEnum 到 switch 分支序号的映射
 */
public final class CommentTimeInvoiceSwitchMap {

    /**
     * Each table is sized from values().length, so every constant's ordinal indexes within bounds.
     */
    public static final int[] commentOrdinals = new int[CommentTimeEnum.values().length];

    /**
     * This table and invoiceOrdinalsB hold the same single entry, so NOT_INVOICED reads 1 and any
     * other status reads 0 in both.
     */
    public static final int[] invoiceOrdinals = new int[OrderInvoiceStatusEnum.values().length];

    public static final int[] invoiceOrdinalsB = new int[OrderInvoiceStatusEnum.values().length];

    public static final int[] invoiceOrdinalsC = new int[OrderInvoiceStatusEnum.values().length];

    public static final int[] commentOrdinalsB = new int[CommentTimeEnum.values().length];

    static {
        commentOrdinals[CommentTimeEnum.KET.ordinal()] = 1;
        commentOrdinals[CommentTimeEnum.TIED_SALE.ordinal()] = 2;
        commentOrdinals[CommentTimeEnum.FOREIGN.ordinal()] = 3;
        invoiceOrdinals[OrderInvoiceStatusEnum.NOT_INVOICED.ordinal()] = 1;//未开
        invoiceOrdinalsB[OrderInvoiceStatusEnum.NOT_INVOICED.ordinal()] = 1;//未开
        invoiceOrdinalsC[OrderInvoiceStatusEnum.NOT_INVOICED.ordinal()] = 1;//未开
        // Only invoiceOrdinalsC separates all four invoice states; for example, SYSTEM_DELAY
        // yields 3.
        invoiceOrdinalsC[OrderInvoiceStatusEnum.INVOICING.ordinal()] = 2;//开票中
        invoiceOrdinalsC[OrderInvoiceStatusEnum.SYSTEM_DELAY.ordinal()] = 3;//系统延迟
        invoiceOrdinalsC[OrderInvoiceStatusEnum.INVOICED.ordinal()] = 4;//已开
        // These are the same constants as commentOrdinals in a different order: FOREIGN gets 2
        // here but 3 there, so the two tables are not interchangeable.
        commentOrdinalsB[CommentTimeEnum.KET.ordinal()] = 1;
        commentOrdinalsB[CommentTimeEnum.FOREIGN.ordinal()] = 2;
        commentOrdinalsB[CommentTimeEnum.TIED_SALE.ordinal()] = 3;
    }

}
