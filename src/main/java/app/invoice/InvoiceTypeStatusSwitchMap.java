/*
 * Combines invoice type and order invoice status tables, each indexed by ordinal and filled once
 * in the static block. The two invoice type tables match entry for entry: general is 1, special is
 * 2 and digital is 3.
 */
package app.invoice;

import auth.type.InvoiceTypeEnum;
import auth.type.OrderInvoiceStatusEnum;

public final class InvoiceTypeStatusSwitchMap {
    public static final int[] invoiceTypeMap;
    public static final int[] invoiceTypeMap2;
    public static final int[] orderInvoiceStatusMap;

    static {
        invoiceTypeMap = new int[InvoiceTypeEnum.values().length];
        invoiceTypeMap[InvoiceTypeEnum.VAT_GENERAL_INVOICE.ordinal()] = 1;
        invoiceTypeMap[InvoiceTypeEnum.VAT_SPECIAL_INVOICE.ordinal()] = 2;
        invoiceTypeMap[InvoiceTypeEnum.VAT_DIGITAL_INVOICE.ordinal()] = 3;
        invoiceTypeMap2 = new int[InvoiceTypeEnum.values().length];
        invoiceTypeMap2[InvoiceTypeEnum.VAT_GENERAL_INVOICE.ordinal()] = 1;
        invoiceTypeMap2[InvoiceTypeEnum.VAT_SPECIAL_INVOICE.ordinal()] = 2;
        invoiceTypeMap2[InvoiceTypeEnum.VAT_DIGITAL_INVOICE.ordinal()] = 3;
        // Any status other than INVOICED reads 0, so a lookup only tells INVOICED apart from the
        // rest.
        orderInvoiceStatusMap = new int[OrderInvoiceStatusEnum.values().length];
        orderInvoiceStatusMap[OrderInvoiceStatusEnum.INVOICED.ordinal()] = 1;
    }
}
