package auth.type;

/**
 * 发票类型：
 * VAT_GENERAL_INVOICE增值税普通电子发票
 * VAT_SPECIAL_INVOICE 增值税专用电子发票
 * VAT_DIGITAL_INVOICE 增值税数电票
 */
public enum InvoiceTypeEnum {
  VAT_GENERAL_INVOICE("VAT_GENERAL_INVOICE"),

  VAT_SPECIAL_INVOICE("VAT_SPECIAL_INVOICE"),

  VAT_DIGITAL_INVOICE("VAT_DIGITAL_INVOICE"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  // The names the invoice history list uses for the same values.
  public static final InvoiceTypeEnum invoice_type_electronic = VAT_GENERAL_INVOICE;
  public static final InvoiceTypeEnum invoice_special = VAT_SPECIAL_INVOICE;
  public static final InvoiceTypeEnum invoice_type_digital_uag = VAT_DIGITAL_INVOICE;

  private final String rawValue;

  InvoiceTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Unlike valueOf, this never throws: null, unmatched or differently cased input returns
   * $UNKNOWN, and the literal "$UNKNOWN" maps to it too.
   */
  public static InvoiceTypeEnum safeValueOf(String rawValue) {
    for (InvoiceTypeEnum e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
