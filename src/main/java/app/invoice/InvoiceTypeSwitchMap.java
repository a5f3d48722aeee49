/*
 * Maps the three VAT invoice types to 1, 2 and 3 through their ordinals, using the same codes as
 * InvoiceTypeStatusSwitchMap; any other constant reads 0.
 */
package app.invoice;

import auth.type.InvoiceTypeEnum;

public final class InvoiceTypeSwitchMap {
    public static final int[] invoiceTypeMap;

    static {
        invoiceTypeMap = new int[InvoiceTypeEnum.values().length];
        invoiceTypeMap[InvoiceTypeEnum.VAT_GENERAL_INVOICE.ordinal()] = 1;
        invoiceTypeMap[InvoiceTypeEnum.VAT_SPECIAL_INVOICE.ordinal()] = 2;
        invoiceTypeMap[InvoiceTypeEnum.VAT_DIGITAL_INVOICE.ordinal()] = 3;
    }
}
