package auth;
import auth.type.OrderInvoiceStatusEnum;
import auth.type.OrderStatusEnum;

import j.d.a.h.m_2;
import j.d.a.h.o_2;
import j.d.a.h.s.p_2;
import j.d.a.h.s.u_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Nested classes here model parts of the order info response. Each has its own field table,
 * builder and mapper.
 */
public final class OrderInfoQuery implements m_2<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {

  /**
   * Unlike the other nested types, this class keeps no cached hash or string.
   */
  public static class Computed_price {
    public static final o_2[] $responseFields;

    public final String id;

    public final String order_id;

    public final OrderStatusEnum order_status;

    public final String pay_way_des;

    /**
     * Amounts are kept as the text received, and nothing here converts them. Arithmetic on them
     * needs parsing first.
     */
    public final String totalAmt;

    public final String paidAmt;

    public final String actualAmt;

    public final String discountAmt;

    public final String payableAmt;

    public final String originPayableAmt;

    public final Boolean is_pay;

    public final String is_pay_des;

    public final String installmentNum;

    public final OrderInvoiceStatusEnum invoice_status;

    public final String installmentHours;

    public final Integer can_make_invoice;

    public final String can_make_invoice_message;

    public final Boolean invoice_underline;

    public final String contractCode;

    public final String channelOrderNo;

    public final String paytype;

    public final String payTime;

    public final String nowPayOrderNo;

    public final Integer couponNum;

    public final List<Use_couponId> use_couponIds;

    public final List<Use_priceListId> use_priceListIds;

    /**
     * Setters accept null and can be called in any order. Checks happen only in build.
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private String order_id;

      private OrderStatusEnum order_status;

      private String pay_way_des;

      private String totalAmt;

      private String paidAmt;

      private String actualAmt;

      private String discountAmt;

      private String payableAmt;

      private String originPayableAmt;

      private Boolean is_pay;

      private String is_pay_des;

      private String installmentNum;

      private OrderInvoiceStatusEnum invoice_status;

      private String installmentHours;

      private Integer can_make_invoice;

      private String can_make_invoice_message;

      private Boolean invoice_underline;

      private String contractCode;

      private String channelOrderNo;

      private String paytype;

      private String payTime;

      private String nowPayOrderNo;

      private Integer couponNum;

      private List<Use_couponId> use_couponIds;

      private List<Use_priceListId> use_priceListIds;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder order_id(String order_id) {
        this.order_id = order_id;
        return this;
      }

      public Builder order_status(OrderStatusEnum order_status) {
        this.order_status = order_status;
        return this;
      }

      public Builder pay_way_des(String pay_way_des) {
        this.pay_way_des = pay_way_des;
        return this;
      }

      public Builder totalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
        return this;
      }

      public Builder paidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
        return this;
      }

      public Builder actualAmt(String actualAmt) {
        this.actualAmt = actualAmt;
        return this;
      }

      public Builder discountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
        return this;
      }

      public Builder payableAmt(String payableAmt) {
        this.payableAmt = payableAmt;
        return this;
      }

      public Builder originPayableAmt(String originPayableAmt) {
        this.originPayableAmt = originPayableAmt;
        return this;
      }

      public Builder is_pay(Boolean is_pay) {
        this.is_pay = is_pay;
        return this;
      }

      public Builder is_pay_des(String is_pay_des) {
        this.is_pay_des = is_pay_des;
        return this;
      }

      public Builder installmentNum(String installmentNum) {
        this.installmentNum = installmentNum;
        return this;
      }

      public Builder invoice_status(OrderInvoiceStatusEnum invoice_status) {
        this.invoice_status = invoice_status;
        return this;
      }

      public Builder installmentHours(String installmentHours) {
        this.installmentHours = installmentHours;
        return this;
      }

      public Builder can_make_invoice(Integer can_make_invoice) {
        this.can_make_invoice = can_make_invoice;
        return this;
      }

      public Builder can_make_invoice_message(String can_make_invoice_message) {
        this.can_make_invoice_message = can_make_invoice_message;
        return this;
      }

      public Builder invoice_underline(Boolean invoice_underline) {
        this.invoice_underline = invoice_underline;
        return this;
      }

      public Builder contractCode(String contractCode) {
        this.contractCode = contractCode;
        return this;
      }

      public Builder channelOrderNo(String channelOrderNo) {
        this.channelOrderNo = channelOrderNo;
        return this;
      }

      public Builder paytype(String paytype) {
        this.paytype = paytype;
        return this;
      }

      public Builder payTime(String payTime) {
        this.payTime = payTime;
        return this;
      }

      public Builder nowPayOrderNo(String nowPayOrderNo) {
        this.nowPayOrderNo = nowPayOrderNo;
        return this;
      }

      public Builder couponNum(Integer couponNum) {
        this.couponNum = couponNum;
        return this;
      }

      public Builder use_couponIds(List<Use_couponId> use_couponIds) {
        // The list is kept by reference. Later changes to it by the caller show through in the
        // built object.
        this.use_couponIds = use_couponIds;
        return this;
      }

      public Builder use_priceListIds(List<Use_priceListId> use_priceListIds) {
        this.use_priceListIds = use_priceListIds;
        return this;
      }

      // Lets the mutator edit the coupons as builders, then rebuilds the list from them
      public Builder use_couponIds(j.d.a.h.s.h_2<List<Use_couponId.Builder>> mutator) {
        u_2.b(mutator, "mutator == null");
        // If no coupon list was set, the mutator starts from an empty list. After this method the
        // field is always a non-null list, even when the mutator adds nothing.
        List<Use_couponId.Builder> builders = new ArrayList<>();
        List<Use_couponId> current = this.use_couponIds;
        if (current != null) {
          for (Use_couponId item : current) {
            // Null entries stay null at the same position, both in the builder list and in the
            // rebuilt list. The mutator must allow for them.
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        // The mutator works on a fresh list of builders. The list held before this call is only
        // read, never written, and the new list replaces it afterwards.
        mutator.accept(builders);
        List<Use_couponId> rebuilt = new ArrayList<>();
        for (Use_couponId.Builder item : builders) {
          rebuilt.add(item != null ? item.build() : null);
        }
        this.use_couponIds = rebuilt;
        return this;
      }

      // Lets the mutator edit the price list entries as builders, then rebuilds the list from them
      public Builder use_priceListIds(j.d.a.h.s.h_2<List<Use_priceListId.Builder>> mutator) {
        u_2.b(mutator, "mutator == null");
        List<Use_priceListId.Builder> builders = new ArrayList<>();
        List<Use_priceListId> current = this.use_priceListIds;
        if (current != null) {
          for (Use_priceListId item : current) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Use_priceListId> rebuilt = new ArrayList<>();
        for (Use_priceListId.Builder item : builders) {
          rebuilt.add(item != null ? item.build() : null);
        }
        this.use_priceListIds = rebuilt;
        return this;
      }

      /**
       * Only __typename is required. Every other field, including both lists, may stay null.
       */
      public Computed_price build() {
        u_2.b(__typename, "__typename == null");
        return new Computed_price(__typename, id, order_id, order_status, pay_way_des, totalAmt, paidAmt, actualAmt, discountAmt, payableAmt, originPayableAmt, is_pay, is_pay_des, installmentNum, invoice_status, installmentHours, can_make_invoice, can_make_invoice_message, invoice_underline, contractCode, channelOrderNo, paytype, payTime, nowPayOrderNo, couponNum, use_couponIds, use_priceListIds);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Computed_price> {
      /**
       * One field mapper per list type is created with this Mapper and reused for every item of
       * every response it maps.
       */
      public final Use_couponId.Mapper use_couponIdFieldMapper = new Use_couponId.Mapper();

      public final Use_priceListId.Mapper use_priceListIdFieldMapper = new Use_priceListId.Mapper();

      @Override
      public Computed_price map(p_2 reader) {
        // Every read picks its entry by position, so index n here must describe the field read
        // into slot n. Inserting or reordering an entry in $responseFields shifts every later
        // read.
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.h($responseFields[1]);
        final String order_id = reader.h($responseFields[2]);
        final String order_status = reader.h($responseFields[3]);
        final String pay_way_des = reader.h($responseFields[4]);
        final String totalAmt = reader.h($responseFields[5]);
        final String paidAmt = reader.h($responseFields[6]);
        final String actualAmt = reader.h($responseFields[7]);
        final String discountAmt = reader.h($responseFields[8]);
        final String payableAmt = reader.h($responseFields[9]);
        final String originPayableAmt = reader.h($responseFields[10]);
        final Boolean is_pay = reader.c($responseFields[11]);
        final String is_pay_des = reader.h($responseFields[12]);
        // The entry at index 13 must be an o_2.d, or this cast fails at runtime. The same holds
        // for index 15 below. Both values are read through reader.e rather than reader.h.
        final String installmentNum = (String) reader.e((o_2.d) $responseFields[13]);
        final String invoice_status = reader.h($responseFields[14]);
        final String installmentHours = (String) reader.e((o_2.d) $responseFields[15]);
        final Integer can_make_invoice = reader.a($responseFields[16]);
        final String can_make_invoice_message = reader.h($responseFields[17]);
        final Boolean invoice_underline = reader.c($responseFields[18]);
        final String contractCode = reader.h($responseFields[19]);
        final String channelOrderNo = reader.h($responseFields[20]);
        final String paytype = reader.h($responseFields[21]);
        final String payTime = reader.h($responseFields[22]);
        final String nowPayOrderNo = reader.h($responseFields[23]);
        final Integer couponNum = reader.a($responseFields[24]);
        // Each list element is read as a nested object and handed to the shared coupon mapper. An
        // element the reader yields as null is kept in the list as it comes.
        final List<Use_couponId> use_couponIds = reader.d($responseFields[25], new p_2.b<Use_couponId>() {
          @Override
          public Use_couponId read(p_2.a listItemReader) {
            return listItemReader.b(new p_2.c<Use_couponId>() {
              @Override
              public Use_couponId read(p_2 reader) {
                return use_couponIdFieldMapper.map(reader);
              }
            });
          }
        });

        final List<Use_priceListId> use_priceListIds = reader.d($responseFields[26], new p_2.b<Use_priceListId>() {
          @Override
          public Use_priceListId read(p_2.a listItemReader) {
            return listItemReader.b(new p_2.c<Use_priceListId>() {
              @Override
              public Use_priceListId read(p_2 reader) {
                return use_priceListIdFieldMapper.map(reader);
              }
            });
          }
        });

        // Status strings become enum values only when present, so a missing status stays null
        // rather than being passed to safeValueOf. The arguments follow the constructor's
        // parameter order, which differs from no field.
        return new Computed_price(__typename, id, order_id, order_status != null ? OrderStatusEnum.safeValueOf(order_status) : null, pay_way_des, totalAmt, paidAmt, actualAmt, discountAmt, payableAmt, originPayableAmt, is_pay, is_pay_des, installmentNum, invoice_status != null ? OrderInvoiceStatusEnum.safeValueOf(invoice_status) : null, installmentHours, can_make_invoice, can_make_invoice_message, invoice_underline, contractCode, channelOrderNo, paytype, payTime, nowPayOrderNo, couponNum, use_couponIds, use_priceListIds);
      }
    }
  }

  public static class PromotionList {
    /**
     * This one array drives both the Mapper reads and the marshaller writes by index. Only the
     * __typename entry passes false in the fourth argument, while the others pass true.
     */
    public static final o_2[] $responseFields = {o_2.h("__typename", "__typename", null, false, Collections.emptyList()),o_2.h("couponIds", "couponIds", null, true, Collections.emptyList()),o_2.h("onlineName", "onlineName", null, true, Collections.emptyList()),o_2.h("discountAmt", "discountAmt", null, true, Collections.emptyList())};

    /**
     * These caches are transient, so they are left out of Java serialization and rebuilt on first
     * use. Volatile makes a value cached by one thread visible to others.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String __typename;

    public final String couponIds;

    public final String onlineName;

    public final String discountAmt;

    /**
     * __typename is the only argument checked. The other three may be null.
     */
    public PromotionList(String __typename, String couponIds, String onlineName, String discountAmt) {
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.couponIds = couponIds;
      this.onlineName = onlineName;
      this.discountAmt = discountAmt;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String couponIds() {
      return this.couponIds;
    }

    public String onlineName() {
      return this.onlineName;
    }

    public String discountAmt() {
      return this.discountAmt;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionList) {
        PromotionList that = (PromotionList) o;
        // __typename is compared without a null check. It relies on every instance having it set,
        // which the constructor checks.
        return this.__typename.equals(that.__typename)
            && (this.couponIds == null ? that.couponIds == null : this.couponIds.equals(that.couponIds))
            && (this.onlineName == null ? that.onlineName == null : this.onlineName.equals(that.onlineName))
            && (this.discountAmt == null ? that.discountAmt == null : this.discountAmt.equals(that.discountAmt));
      }
      return false;
    }

    // Computed once and cached, as the object is immutable
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, and a null field adds 0. With
        // every optional field null and a typename hash t, the result is (1000003 ^ t) multiplied
        // by 1000003 three more times, wrapping silently in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (couponIds == null) ? 0 : couponIds.hashCode();
        h *= 1000003;
        h ^= (onlineName == null) ? 0 : onlineName.hashCode();
        h *= 1000003;
        h ^= (discountAmt == null) ? 0 : discountAmt.hashCode();
        // The hash is stored before the flag is set, and both are volatile. A thread that sees
        // $hashCodeMemoized as true therefore also sees the finished $hashCode. Swapping these two
        // writes could let a reader return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], couponIds);
          writer.b($responseFields[2], onlineName);
          writer.b($responseFields[3], discountAmt);
        }
      };
    }

    /**
     * The builder starts with this object's values. Changing it leaves this object untouched,
     * since fields are final.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.couponIds = this.couponIds;
      builder.onlineName = this.onlineName;
      builder.discountAmt = this.discountAmt;
      return builder;
    }

    @Override
    public String toString() {
      // Two threads may both build the string. The results are equal, so the later write replaces
      // an identical value.
      if ($toString == null) {
        $toString = "PromotionList{"
          + "__typename=" + __typename + ", "
          + "couponIds=" + couponIds + ", "
          + "onlineName=" + onlineName + ", "
          + "discountAmt=" + discountAmt
          + "}";
      }
      return $toString;
    }

    public static final class Builder {
      private String __typename;

      private String couponIds;

      private String onlineName;

      private String discountAmt;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder couponIds(String couponIds) {
        this.couponIds = couponIds;
        return this;
      }

      public Builder onlineName(String onlineName) {
        this.onlineName = onlineName;
        return this;
      }

      public Builder discountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
        return this;
      }

      public PromotionList build() {
        u_2.b(__typename, "__typename == null");
        return new PromotionList(__typename, couponIds, onlineName, discountAmt);
      }
    }

    /**
     * Reads in $responseFields order and hands the values straight to the constructor, so a
     * missing __typename meets the constructor's check.
     */
    public static final class Mapper implements j.d.a.h.s.n_2<PromotionList> {
      @Override
      public PromotionList map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String couponIds = reader.h($responseFields[1]);
        final String onlineName = reader.h($responseFields[2]);
        final String discountAmt = reader.h($responseFields[3]);
        return new PromotionList(__typename, couponIds, onlineName, discountAmt);
      }
    }
  }

  public static class Coupon {
    /**
     * couponId and discountType are built with o_2.e, read with reader.a and written with
     * writer.d. The other fields use o_2.h, reader.h and writer.b. Changing a field's type means
     * changing all three together.
     */
    public static final o_2[] $responseFields = {o_2.h("__typename", "__typename", null, false, Collections.emptyList()),o_2.e("couponId", "couponId", null, true, Collections.emptyList()),o_2.h("couponName", "couponName", null, true, Collections.emptyList()),o_2.h("discountAmt", "discountAmt", null, true, Collections.emptyList()),o_2.h("discountRatio", "discountRatio", null, true, Collections.emptyList()),o_2.e("discountType", "discountType", null, true, Collections.emptyList())};

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String __typename;

    public final Integer couponId;

    public final String couponName;

    public final String discountAmt;

    public final String discountRatio;

    public final Integer discountType;

    /**
     * Only __typename is checked. Coupon id, name, amounts, ratio and type may all be null.
     */
    public Coupon(String __typename, Integer couponId, String couponName, String discountAmt, String discountRatio,
        Integer discountType) {
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.couponId = couponId;
      this.couponName = couponName;
      this.discountAmt = discountAmt;
      this.discountRatio = discountRatio;
      this.discountType = discountType;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer couponId() {
      return this.couponId;
    }

    public String couponName() {
      return this.couponName;
    }

    public String discountAmt() {
      return this.discountAmt;
    }

    public String discountRatio() {
      return this.discountRatio;
    }

    public Integer discountType() {
      return this.discountType;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coupon) {
        Coupon that = (Coupon) o;
        // Optional fields count as equal when both are null or both are equal. A null on one side
        // only makes the objects differ.
        return this.__typename.equals(that.__typename)
            && (this.couponId == null ? that.couponId == null : this.couponId.equals(that.couponId))
            && (this.couponName == null ? that.couponName == null : this.couponName.equals(that.couponName))
            && (this.discountAmt == null ? that.discountAmt == null : this.discountAmt.equals(that.discountAmt))
            && (this.discountRatio == null ? that.discountRatio == null : this.discountRatio.equals(that.discountRatio))
            && (this.discountType == null ? that.discountType == null : this.discountType.equals(that.discountType));
      }
      return false;
    }

    // Computed once and cached, as the object is immutable
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (couponId == null) ? 0 : couponId.hashCode();
        h *= 1000003;
        h ^= (couponName == null) ? 0 : couponName.hashCode();
        h *= 1000003;
        h ^= (discountAmt == null) ? 0 : discountAmt.hashCode();
        h *= 1000003;
        h ^= (discountRatio == null) ? 0 : discountRatio.hashCode();
        h *= 1000003;
        h ^= (discountType == null) ? 0 : discountType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          // Integer fields go through writer.d, matching the o_2.e entries they are written under.
          writer.d($responseFields[1], couponId);
          writer.b($responseFields[2], couponName);
          writer.b($responseFields[3], discountAmt);
          writer.b($responseFields[4], discountRatio);
          writer.d($responseFields[5], discountType);
        }
      };
    }

    /**
     * Copies every field, including __typename, so building without changes gives an equal Coupon.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.couponId = this.couponId;
      builder.couponName = this.couponName;
      builder.discountAmt = this.discountAmt;
      builder.discountRatio = this.discountRatio;
      builder.discountType = this.discountType;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coupon{"
          + "__typename=" + __typename + ", "
          + "couponId=" + couponId + ", "
          + "couponName=" + couponName + ", "
          + "discountAmt=" + discountAmt + ", "
          + "discountRatio=" + discountRatio + ", "
          + "discountType=" + discountType
          + "}";
      }
      return $toString;
    }

    public static final class Builder {
      private String __typename;

      private Integer couponId;

      private String couponName;

      private String discountAmt;

      private String discountRatio;

      private Integer discountType;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder couponId(Integer couponId) {
        this.couponId = couponId;
        return this;
      }

      public Builder couponName(String couponName) {
        this.couponName = couponName;
        return this;
      }

      public Builder discountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
        return this;
      }

      public Builder discountRatio(String discountRatio) {
        this.discountRatio = discountRatio;
        return this;
      }

      public Builder discountType(Integer discountType) {
        this.discountType = discountType;
        return this;
      }

      public Coupon build() {
        u_2.b(__typename, "__typename == null");
        return new Coupon(__typename, couponId, couponName, discountAmt, discountRatio, discountType);
      }
    }

    /**
     * couponId and discountType come back as Integer through reader.a and stay null when absent.
     */
    public static final class Mapper implements j.d.a.h.s.n_2<Coupon> {
      @Override
      public Coupon map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final Integer couponId = reader.a($responseFields[1]);
        final String couponName = reader.h($responseFields[2]);
        final String discountAmt = reader.h($responseFields[3]);
        final String discountRatio = reader.h($responseFields[4]);
        final Integer discountType = reader.a($responseFields[5]);
        return new Coupon(__typename, couponId, couponName, discountAmt, discountRatio, discountType);
      }
    }
  }

  public static class PlanDetail {
    public static final o_2[] $responseFields;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String __typename;

    public final Integer cos_id;

    public final String _id;

    public final String className;

    public final String course_des;

    public final String order_title;

    public final String paytypelist;

    public final String swimmingTitle;

    public final String org_name;

    public final String centerName;

    public final Integer campperiodId;

    public final String brand_id;

    public final String serviceCenter;

    public final String periods;
  }
}
