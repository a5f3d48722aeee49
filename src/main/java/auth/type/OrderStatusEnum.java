/*
 * Maps payment status strings to constants. PAID and PAID_DEPOSIT are separate from PAYSUCCESS and
 * DEPOSITPAYSUCCESS, so each string matches only its own entry.
 */
package auth.type;

/**
 * 支付状态：待支付TOBEPAID，支付成功PAYSUCCESS，支付超时PAYTIMEOUT，线
 * 下支付成功OFFPAYSUCCESS，暂停支付PAYSTOP，定金支付成功DEPOSITPAYSUCCESS，部分付定成
 * 功PARTPAYSUCCESS
 */
public enum OrderStatusEnum {
  TOBEPAID("TOBEPAID"),

  PAYSUCCESS("PAYSUCCESS"),

  PAYTIMEOUT("PAYTIMEOUT"),

  OFFPAYSUCCESS("OFFPAYSUCCESS"),

  PAYSTOP("PAYSTOP"),

  DEPOSITPAYSUCCESS("DEPOSITPAYSUCCESS"),

  PARTPAYSUCCESS("PARTPAYSUCCESS"),

  PAID("PAID"),

  PAID_DEPOSIT("PAID_DEPOSIT"),

  // $UNKNOWN 值用于对不兼容的枚举类型的兼容
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Equality is on the whole string, so "paid" or null returns $UNKNOWN rather than an exception.
   */
  public static OrderStatusEnum safeValueOf(String rawValue) {
    for (OrderStatusEnum e : values()) {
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
