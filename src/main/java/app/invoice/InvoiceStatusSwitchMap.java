/*
 * Maps only OrderInvoiceStatusEnum.INVOICED to 1 through its ordinal; every other status reads 0.
 */
package app.invoice;

import auth.type.OrderInvoiceStatusEnum;

public final class InvoiceStatusSwitchMap {
    public static final int[] orderInvoiceStatusMap;

    static {
        orderInvoiceStatusMap = new int[OrderInvoiceStatusEnum.values().length];
        orderInvoiceStatusMap[OrderInvoiceStatusEnum.INVOICED.ordinal()] = 1;
    }
}
