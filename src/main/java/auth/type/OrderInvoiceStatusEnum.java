package auth.type;

public enum OrderInvoiceStatusEnum {
  NOT_INVOICED("NOT_INVOICED"),

  INVOICING("INVOICING"),

  SYSTEM_DELAY("SYSTEM_DELAY"),

  INVOICED("INVOICED"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  // The name the invoice history list uses for INVOICED.
  public static final OrderInvoiceStatusEnum order_invoice_success = INVOICED;
  // The name the course order screen uses for NOT_INVOICED (an invoice may still be applied for).
  public static final OrderInvoiceStatusEnum WAIT_APPLY = NOT_INVOICED;

  private final String rawValue;

  OrderInvoiceStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Linear scan over values(); a null argument never matches because equals is called on the
   * stored raw value.
   */
  public static OrderInvoiceStatusEnum safeValueOf(String rawValue) {
    for (OrderInvoiceStatusEnum e : values()) {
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
