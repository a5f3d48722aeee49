/*
 * Sends the OrderInfo GraphQL query with up to six optional variables and turns its response into
 * immutable Java objects. A caller sets variables on OrderInfoQuery.Builder, whose build passes
 * Input holders to the constructor, which wraps them in Variables; composeRequestBody hands the
 * query to OperationRequestBodyComposer. parse gives a response body to
 * SimpleOperationResponseParser together with this query, whose Data.Mapper reads orderinfo and
 * calls each nested type's Mapper in turn, down through Orderinfo, Detail, PlanDetail and the
 * coupon, price and payment types. Each response type keeps one index order across its
 * $responseFields table, Mapper and marshaller, and caches toString and hashCode after first use.
 */
package auth;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import auth.type.CommentTimeEnum;
import auth.type.CustomType;
import auth.type.FlagEnum;
import auth.type.OrderInvoiceStatusEnum;
import auth.type.OrderStatusEnum;
import auth.type.StudentBuyedProductEnum;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query whose raw response data and mapped result are the same Data type, parameterized by
 * Variables. Each nested class below is an immutable response object with its own field table,
 * mapper, marshaller and builder.
 * Nested classes here model parts of the order info response. Each has its own field table,
 * builder and mapper.
 * Query typed with Data as both the response data and the value handed back, so callers get the
 * mapped Data unchanged.
 */
public final class OrderInfoQuery implements Query<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {
  /**
   * Returned unchanged by operationId(). It is a literal constant, not computed from
   * QUERY_DOCUMENT at runtime, so editing the document text leaves this value exactly as it is.
   */
  public static final String OPERATION_ID = "9fd0fa54f1410fc0deabf4c29f727cb932b063bb7ce7984f4d0c19d34298697e";

  /**
   * QueryDocumentMinifier.minify runs once, during class initialization, and its result is what
   * queryDocument() returns on every call. The variable names declared in the header ($id,
   * $classTypeId, $child_id, $coupon_ids, $campperiodId, $filter) are the same keys that Variables
   * puts into valueMap and writes in its marshaller. The selection set decides which fields the
   * nested mappers can find in a response. The sourceIn argument is written as a literal here, and
   * Data.$responseFields repeats that literal, so the two places change together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query OrderInfo($id: String, $classTypeId: String, $child_id: Int, $coupon_ids: String, $campperiodId: Int, $filter:String) {\n"
      + "  orderinfo(id: $id, classTypeId: $classTypeId, child_id: $child_id, coupon_ids: $coupon_ids, sourceIn: \"android\", campperiodId:\n"
      + "      $campperiodId, filter: $filter) {\n"
      + "    __typename\n"
      + "    _id\n"
      + "    child_id\n"
      + "    child_name\n"
      + "    child_avatar\n"
      + "    child_gender\n"
      + "    amount\n"
      + "    orderType\n"
      + "    total\n"
      + "    discount\n"
      + "    activate_date\n"
      + "    expired_date\n"
      + "    current_at\n"
      + "    text_des\n"
      + "    orderType\n"
      + "    detail {\n"
      + "      __typename\n"
      + "      paymentPlanId\n"
      + "      planDetail {\n"
      + "        __typename\n"
      + "        cos_id\n"
      + "        campperiodId\n"
      + "        _id\n"
      + "        periods\n"
      + "        org_name\n"
      + "        className\n"
      + "        course_des\n"
      + "        serviceCenter\n"
      + "        centerName\n"
      + "        paytypelist\n"
      + "        brand_id\n"
      + "        order_title\n"
      + "        swimmingTitle\n"
      + "        swimmingCampperiod\n"
      + "        sumInstallmentHours\n"
      + "        comment\n"
      + "        comment_time\n"
      + "        sumTotalAmt\n"
      + "        couponNum\n"
      + "        coupon {\n"
      + "          __typename\n"
      + "          couponId\n"
      + "          couponName\n"
      + "          discountAmt\n"
      + "          discountRatio\n"
      + "          discountType\n"
      + "        }\n"
      + "        promotionList {\n"
      + "          __typename\n"
      + "          couponIds\n"
      + "          onlineName\n"
      + "          discountAmt\n"
      + "        }\n"
      + "        notice_url\n"
      + "        notice_name\n"
      + "        sumPayableAmt\n"
      + "        sumDiscountAmt\n"
      + "        expirationDate\n"
      + "        course_start\n"
      + "        contractCode\n"
      + "        child_id\n"
      + "        child_name\n"
      + "        child_avatar\n"
      + "        child_gender\n"
      + "        totalAmt\n"
      + "        discountAmt\n"
      + "        payableAmt\n"
      + "        stage_name\n"
      + "        centerName\n"
      + "        category_des\n"
      + "        category_enum\n"
      + "        flag\n"
      + "        computed_price {\n"
      + "          __typename\n"
      + "          id\n"
      + "          order_id\n"
      + "          order_status\n"
      + "          pay_way_des\n"
      + "          totalAmt\n"
      + "          paidAmt\n"
      + "          actualAmt\n"
      + "          discountAmt\n"
      + "          payableAmt\n"
      + "          originPayableAmt\n"
      + "          is_pay\n"
      + "          is_pay_des\n"
      + "          installmentNum\n"
      + "          invoice_status\n"
      + "          installmentHours\n"
      + "          can_make_invoice\n"
      + "          can_make_invoice_message\n"
      + "          invoice_underline\n"
      + "          contractCode\n"
      + "          channelOrderNo\n"
      + "          paytype\n"
      + "          payTime\n"
      + "          nowPayOrderNo\n"
      + "          couponNum\n"
      + "          use_couponIds {\n"
      + "            __typename\n"
      + "            couponId\n"
      + "            couponName\n"
      + "            discountAmt\n"
      + "            discountRatio\n"
      + "            discountType\n"
      + "          }\n"
      + "          use_priceListIds {\n"
      + "            __typename\n"
      + "            couponIds\n"
      + "            onlineName\n"
      + "            discountAmt\n"
      + "          }\n"
      + "        }\n"
      + "        free_flag\n"
      + "        free_flag_title\n"
      + "        free_paid_hour_total\n"
      + "        free_paid_amt\n"
      + "        free_detail {\n"
      + "          __typename\n"
      + "          paid_hour\n"
      + "          paid_amt\n"
      + "          paid_date\n"
      + "          paid_method\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    abnormal {\n"
      + "      __typename\n"
      + "      _id\n"
      + "      type\n"
      + "      leaveCenterId\n"
      + "      enterCenterId\n"
      + "      enterClassId\n"
      + "      leaveClassId\n"
      + "      amount\n"
      + "      leaveDate\n"
      + "      enterDate\n"
      + "      applicationDate\n"
      + "      surplus_hours\n"
      + "    }\n"
      + "    is_transfer\n"
      + "  }\n"
      + "}");

  /**
   * One shared anonymous OperationName. Its name() returns the same name that follows the query
   * keyword in QUERY_DOCUMENT, and name() below hands this single instance to every caller.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OrderInfo";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every variables() call returns the same
   * Variables object with the same valueMap.
   */
  private final Variables variables;

  /**
   * Each argument is an Input holder rather than a raw value. A holder may be absent or may wrap a
   * null value, but the holder itself must not be null. Builder.build always passes non-null
   * holders, because each builder field starts as Input.absent() and the ...Input setters reject a
   * null holder.
   */
  public OrderInfoQuery(Input<String> id,
      Input<String> classTypeId, Input<Integer> child_id,
      Input<String> coupon_ids, Input<Integer> campperiodId,
      Input<String> filter) {
    // A null holder fails here, with a message naming that argument. All six checks run before
    // Variables is constructed, so a Variables instance made through this constructor never holds
    // a null holder.
    checkNotNull(id, "id == null");
    checkNotNull(classTypeId, "classTypeId == null");
    checkNotNull(child_id, "child_id == null");
    checkNotNull(coupon_ids, "coupon_ids == null");
    checkNotNull(campperiodId, "campperiodId == null");
    checkNotNull(filter, "filter == null");
    // Variables reads the defined flag of each holder inside its own constructor. The state of the
    // holders at this moment is therefore what ends up in valueMap, and later changes to the
    // holders are not reflected in it.
    variables = new OrderInfoQuery.Variables(id, classTypeId, child_id, coupon_ids, campperiodId, filter);
  }

  /**
   * Returns a fresh builder with all six variables absent. Calling build() on it without any
   * setter gives a query whose valueMap is empty and whose marshaller writes nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The query declares Data both as its response data type and as its result type. The parsed data
   * is therefore returned as the result without being wrapped or copied.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OrderInfoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withOperationName,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationName, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // Uses fixed flags: no query document, operation name included. Only the adapters are chosen
    // by the caller.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  /**
   * Same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters for
   * custom scalars.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * All four parse overloads end in this method. SimpleOperationResponseParser reads the body from
   * source and is given this query, whose responseFieldMapper() supplies a new Data.Mapper. An
   * IOException thrown while reading source propagates to the caller unchanged.
   */
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  /**
   * Delegates to the overload above, passing ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters)
      throws IOException {
    // Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource. The Buffer is
    // local to this call and is consumed by the parser. The ByteString itself is left untouched.
    return parse(new Buffer().write(byteString), scalarAdapters);
  }

  /**
   * Convenience form that passes ScalarTypeAdapters.DEFAULT through to the ByteString overload
   * above.
   */
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Immutable object for the abnormal value nested in orderinfo. Only __typename is required; each
   * of the other eleven fields may be null. Its field table, Mapper and marshaller share one index
   * order. Position 11 is the single Integer field, surplus_hours, read with readInt and written
   * with writeInt; every other position is a String read with readString and written with
   * writeString.
   */
  public static class Abnormal {
    /**
     * The fourth argument of each factory is the optional flag. It is false only for __typename,
     * which matches the constructor's null check on that field, and true for every other entry.
     * The third argument is null because none of these fields takes arguments. The empty condition
     * list means no field here depends on a directive.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("leaveCenterId", "leaveCenterId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("enterCenterId", "enterCenterId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("enterClassId", "enterClassId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("leaveClassId", "leaveClassId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("leaveDate", "leaveDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("enterDate", "enterDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("applicationDate", "applicationDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("surplus_hours", "surplus_hours", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only field the constructor checks. equals and hashCode call methods on it without a null
     * guard, and they rely on that check.
     */
    public final String __typename;

    public final String _id;

    public final String type;

    public final String leaveCenterId;

    public final String enterCenterId;

    public final String enterClassId;

    public final String leaveClassId;

    public final String amount;

    public final String leaveDate;

    public final String enterDate;

    public final String applicationDate;

    /**
     * Declared as Integer rather than int, so a missing value stays null instead of turning into
     * 0. equals and hashCode treat null as a value of its own.
     */
    public final Integer surplus_hours;

    /**
     * Filled on the first toString call and reused afterwards. transient keeps it out of Java
     * serialization, and volatile lets other threads see the stored text once it is written.
     */
    private transient volatile String $toString;

    /**
     * Holds the memoized hash. It is valid only when $hashCodeMemoized is true, because 0 is
     * itself a possible hash and cannot act as the "not yet computed" marker.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both fields are volatile, a thread that reads
     * this flag as true also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores every value as given, with no copying and no validation beyond the __typename check.
     * A null __typename therefore fails at construction, instead of later inside equals or
     * hashCode.
     */
    public Abnormal(String __typename, String _id, String type,
        String leaveCenterId, String enterCenterId,
        String enterClassId, String leaveClassId, String amount,
        String leaveDate, String enterDate, String applicationDate,
        Integer surplus_hours) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this._id = _id;
      this.type = type;
      this.leaveCenterId = leaveCenterId;
      this.enterCenterId = enterCenterId;
      this.enterClassId = enterClassId;
      this.leaveClassId = leaveClassId;
      this.amount = amount;
      this.leaveDate = leaveDate;
      this.enterDate = enterDate;
      this.applicationDate = applicationDate;
      this.surplus_hours = surplus_hours;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public String type() {
      return this.type;
    }

    public String leaveCenterId() {
      return this.leaveCenterId;
    }

    public String enterCenterId() {
      return this.enterCenterId;
    }

    public String enterClassId() {
      return this.enterClassId;
    }

    public String leaveClassId() {
      return this.leaveClassId;
    }

    public String amount() {
      return this.amount;
    }

    public String leaveDate() {
      return this.leaveDate;
    }

    public String enterDate() {
      return this.enterDate;
    }

    public String applicationDate() {
      return this.applicationDate;
    }

    public Integer surplus_hours() {
      return this.surplus_hours;
    }

    /**
     * Returns a new marshaller on each call. It writes the twelve fields in table order, each
     * paired with the descriptor at the same index. If the table were reordered without reordering
     * these writes, values would be written under the wrong field names.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], leaveCenterId);
          writer.writeString($responseFields[4], enterCenterId);
          writer.writeString($responseFields[5], enterClassId);
          writer.writeString($responseFields[6], leaveClassId);
          writer.writeString($responseFields[7], amount);
          writer.writeString($responseFields[8], leaveDate);
          writer.writeString($responseFields[9], enterDate);
          writer.writeString($responseFields[10], applicationDate);
          writer.writeInt($responseFields[11], surplus_hours);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and then cached. Every field is final, so the cached text always
      // matches the object. Two threads racing here may both build it, but they produce identical
      // content and either stored result is correct.
      if ($toString == null) {
        $toString = "Abnormal{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "type=" + type + ", "
          + "leaveCenterId=" + leaveCenterId + ", "
          + "enterCenterId=" + enterCenterId + ", "
          + "enterClassId=" + enterClassId + ", "
          + "leaveClassId=" + leaveClassId + ", "
          + "amount=" + amount + ", "
          + "leaveDate=" + leaveDate + ", "
          + "enterDate=" + enterDate + ", "
          + "applicationDate=" + applicationDate + ", "
          + "surplus_hours=" + surplus_hours
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity check returns true at once, so an object is always equal to itself without
      // comparing any field.
      if (o == this) {
        return true;
      }
      // instanceof is false for null and for every other class, so those cases fall through and
      // return false.
      if (o instanceof Abnormal) {
        Abnormal that = (Abnormal) o;
        // __typename is compared directly because it is never null. Every other field uses a
        // null-aware check, so two nulls count as equal. Example: two Abnormal objects with
        // __typename "A" and all eleven other fields null are equal, and adding _id "1" to only
        // one of them makes them unequal.
        return this.__typename.equals(that.__typename)
         && ((this._id == null) ? (that._id == null) : this._id.equals(that._id))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.leaveCenterId == null) ? (that.leaveCenterId == null) : this.leaveCenterId.equals(that.leaveCenterId))
         && ((this.enterCenterId == null) ? (that.enterCenterId == null) : this.enterCenterId.equals(that.enterCenterId))
         && ((this.enterClassId == null) ? (that.enterClassId == null) : this.enterClassId.equals(that.enterClassId))
         && ((this.leaveClassId == null) ? (that.leaveClassId == null) : this.leaveClassId.equals(that.leaveClassId))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.leaveDate == null) ? (that.leaveDate == null) : this.leaveDate.equals(that.leaveDate))
         && ((this.enterDate == null) ? (that.enterDate == null) : this.enterDate.equals(that.enterDate))
         && ((this.applicationDate == null) ? (that.applicationDate == null) : this.applicationDate.equals(that.applicationDate))
         && ((this.surplus_hours == null) ? (that.surplus_hours == null) : this.surplus_hours.equals(that.surplus_hours));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash,
      // using 0 for null, in the same field order that equals uses. Java int multiplication wraps
      // on overflow without any error. Example: the first two steps give 1 * 1000003 = 1000003,
      // then 1000003 ^ __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (_id == null) ? 0 : _id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (leaveCenterId == null) ? 0 : leaveCenterId.hashCode();
        h *= 1000003;
        h ^= (enterCenterId == null) ? 0 : enterCenterId.hashCode();
        h *= 1000003;
        h ^= (enterClassId == null) ? 0 : enterClassId.hashCode();
        h *= 1000003;
        h ^= (leaveClassId == null) ? 0 : leaveClassId.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (leaveDate == null) ? 0 : leaveDate.hashCode();
        h *= 1000003;
        h ^= (enterDate == null) ? 0 : enterDate.hashCode();
        h *= 1000003;
        h ^= (applicationDate == null) ? 0 : applicationDate.hashCode();
        h *= 1000003;
        h ^= (surplus_hours == null) ? 0 : surplus_hours.hashCode();
        // The hash is stored before the flag is set. A concurrent caller therefore either
        // recomputes the same value or reads the finished one, and never sees a partial hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all twelve values into a new Builder through its fluent setters. Editing that builder
     * never changes this object; calling build() on it makes a new Abnormal.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          ._id(this._id)
          .type(this.type)
          .leaveCenterId(this.leaveCenterId)
          .enterCenterId(this.enterCenterId)
          .enterClassId(this.enterClassId)
          .leaveClassId(this.leaveClassId)
          .amount(this.amount)
          .leaveDate(this.leaveDate)
          .enterDate(this.enterDate)
          .applicationDate(this.applicationDate)
          .surplus_hours(this.surplus_hours);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Every field starts null. The setters accept any value, including null, and only build()
     * checks anything, and only __typename.
     */
    public static final class Builder {
      private String __typename;

      private String _id;

      private String type;

      private String leaveCenterId;

      private String enterCenterId;

      private String enterClassId;

      private String leaveClassId;

      private String amount;

      private String leaveDate;

      private String enterDate;

      private String applicationDate;

      private Integer surplus_hours;

      /**
       * Any value is accepted here, including null; a missing __typename is rejected only by
       * build().
       */
      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder _id(String _id) {
        this._id = _id;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder leaveCenterId(String leaveCenterId) {
        this.leaveCenterId = leaveCenterId;
        return this;
      }

      public Builder enterCenterId(String enterCenterId) {
        this.enterCenterId = enterCenterId;
        return this;
      }

      public Builder enterClassId(String enterClassId) {
        this.enterClassId = enterClassId;
        return this;
      }

      public Builder leaveClassId(String leaveClassId) {
        this.leaveClassId = leaveClassId;
        return this;
      }

      public Builder amount(String amount) {
        this.amount = amount;
        return this;
      }

      public Builder leaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
        return this;
      }

      public Builder enterDate(String enterDate) {
        this.enterDate = enterDate;
        return this;
      }

      public Builder applicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
        return this;
      }

      public Builder surplus_hours(Integer surplus_hours) {
        this.surplus_hours = surplus_hours;
        return this;
      }

      /**
       * Checks __typename before calling the constructor, which repeats the same check. A builder
       * from Abnormal.builder() that never had __typename set fails here, with the field's name in
       * the message.
       */
      public Abnormal build() {
        checkNotNull(__typename, "__typename == null");
        return new Abnormal(__typename, _id, type, leaveCenterId, enterCenterId, enterClassId, leaveClassId, amount, leaveDate, enterDate, applicationDate, surplus_hours);
      }
    }

    /**
     * A Mapper holds no state, so one instance can be reused for any number of objects. Each read
     * uses the descriptor at the field's own index, and the values are passed to the constructor
     * in the same order.
     */
    public static final class Mapper implements ResponseFieldMapper<Abnormal> {
      @Override
      public Abnormal map(ResponseReader reader) {
        // A response without __typename reaches the constructor as null and fails its check there.
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String leaveCenterId = reader.readString($responseFields[3]);
        final String enterCenterId = reader.readString($responseFields[4]);
        final String enterClassId = reader.readString($responseFields[5]);
        final String leaveClassId = reader.readString($responseFields[6]);
        final String amount = reader.readString($responseFields[7]);
        final String leaveDate = reader.readString($responseFields[8]);
        final String enterDate = reader.readString($responseFields[9]);
        final String applicationDate = reader.readString($responseFields[10]);
        // readInt returns an Integer, so a null surplus_hours in the response stays null.
        final Integer surplus_hours = reader.readInt($responseFields[11]);
        return new Abnormal(__typename, _id, type, leaveCenterId, enterCenterId, enterClassId, leaveClassId, amount, leaveDate, enterDate, applicationDate, surplus_hours);
      }
    }
  }

    /**
     * Top-level data of the response. It holds only the orderinfo object, which may be null
     * because its descriptor is marked optional. Unlike the nested types it has no __typename
     * field, so its constructor checks nothing.
     */
    public static class Data implements Operation.Data {
        // The orderinfo field takes the query variables as arguments, plus a fixed sourceIn.
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("orderinfo", "orderinfo",
                        new UnmodifiableMapBuilder<String, Object>(7)
                                .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "id")
                                        .build())
                                .put("classTypeId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "classTypeId")
                                        .build())
                                .put("child_id", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "child_id")
                                        .build())
                                .put("coupon_ids", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "coupon_ids")
                                        .build())
                                .put("sourceIn", "android")
                                .put("campperiodId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "campperiodId")
                                        .build())
                                .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "filter")
                                        .build())
                                .build(), true, Collections.emptyList())
        };

        /**
         * null when the response carries no orderinfo. The marshaller, equals and hashCode all
         * handle that case explicitly.
         */
        public final Orderinfo orderinfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores orderinfo as given. A null value is accepted and is a valid state for Data.
         */
        public Data(Orderinfo orderinfo) {
            this.orderinfo = orderinfo;
        }

        public Orderinfo orderinfo() {
            return this.orderinfo;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller on each call, with a single write for the single field in
            // the table.
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // A null orderinfo is written as a null object, instead of calling
                    // marshaller() on null. A non-null one writes its own fields through
                    // Orderinfo's marshaller.
                    writer.writeObject($responseFields[0], orderinfo != null ? orderinfo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Computed once and cached. The nested Orderinfo text comes from its own cached
                // toString.
                $toString = "Data{"
                        + "orderinfo=" + orderinfo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equal when both orderinfo values are null, or when Orderinfo.equals says they
                // match, which compares every field of the nested tree.
                return ((this.orderinfo == null) ? (that.orderinfo == null) : this.orderinfo.equals(that.orderinfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with orderinfo null the result is 1 * 1000003 ^ 0 = 1000003. Otherwise it
            // is 1000003 ^ orderinfo.hashCode(), and the nested object memoizes its own hash, so
            // later calls on either object cost one field read.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (orderinfo == null) ? 0 : orderinfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            // The new builder receives the same Orderinfo reference. Orderinfo is immutable, so
            // any change must go through the mutator overload or a replacement object rather than
            // through this reference.
            return new Builder().orderinfo(orderinfo);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private Orderinfo orderinfo;

            public Builder orderinfo(Orderinfo orderinfo) {
                this.orderinfo = orderinfo;
                return this;
            }

            /**
             * Edits orderinfo through a builder. It starts from the current value's toBuilder(),
             * or from an empty Orderinfo.builder() when nothing is set, lets the mutator change
             * that builder, and then builds the result. When it starts empty, the mutator must set
             * __typename and _id, or Orderinfo.Builder.build rejects the missing value.
             */
            public Builder orderinfo(final com.apollographql.apollo.api.internal.Mutator<Orderinfo.Builder> builderMutator) {
                // A null mutator is rejected before any builder is made, so orderinfo keeps its
                // current value.
                Utils.checkNotNull(builderMutator, "mutator == null");
                Orderinfo.Builder builderOrderinfo;
                if (this.orderinfo != null) {
                    builderOrderinfo = this.orderinfo.toBuilder();
                } else {
                    builderOrderinfo = Orderinfo.builder();
                }
                builderMutator.accept(builderOrderinfo);
                final Orderinfo.Builder finalBuilderOrderinfo = builderOrderinfo;
                // Replaces orderinfo with a newly built object. The previous Orderinfo, if any, is
                // left unchanged.
                this.orderinfo = finalBuilderOrderinfo.build();
                return this;
            }

            /**
             * Builds with whatever orderinfo is set, including null. Nothing is validated here.
             */
            public Data build() {
                return new Data(orderinfo);
            }
        }

        /**
         * One Orderinfo.Mapper is created together with this Mapper and reused by every call to
         * map.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            public final Orderinfo.Mapper orderinfoFieldMapper = new Orderinfo.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous ObjectReader passes the nested reader straight to
                // orderinfoFieldMapper. All Orderinfo fields are therefore read within the scope
                // of the orderinfo object, using Orderinfo's own table.
                final Orderinfo orderinfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Orderinfo>() {
                    @Override
                    public Orderinfo read(ResponseReader reader) {
                        return orderinfoFieldMapper.map(reader);
                    }
                });
                return new Data(orderinfo);
            }
        }
    }

    /**
     * Holds the six query variables as Input holders, plus a LinkedHashMap of only those that are
     * defined. Both the map and the marshaller follow the same fixed order: id, classTypeId,
     * child_id, coupon_ids, campperiodId, filter.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * transient excludes the map from Java serialization. It is written only in the
         * constructor and is handed out only as a read-only view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<String> id;

        private final Input<String> classTypeId;

        private final Input<Integer> child_id;

        private final Input<String> coupon_ids;

        private final Input<Integer> campperiodId;

        private final Input<String> filter;

        /**
         * Stores the holders as given and assumes each is non-null; OrderInfoQuery's constructor
         * checks that before calling here. Example: with only Builder.child_id(5) called, child_id
         * is the only defined holder, and valueMap holds a single entry, child_id -> 5.
         */
        public Variables(Input<String> id, Input<String> classTypeId, Input<Integer> child_id, Input<String> coupon_ids, Input<Integer> campperiodId, Input<String> filter) {
            this.id = id;
            this.classTypeId = classTypeId;
            this.child_id = child_id;
            this.coupon_ids = coupon_ids;
            this.campperiodId = campperiodId;
            this.filter = filter;
            // Only defined holders become map entries. An absent holder leaves its key out
            // entirely, which differs from a defined holder whose value is null: that one adds the
            // key with a null value, and LinkedHashMap accepts the null.
            if (id.defined) {
                this.valueMap.put("id", id.value);
            }
            if (classTypeId.defined) {
                this.valueMap.put("classTypeId", classTypeId.value);
            }
            if (child_id.defined) {
                this.valueMap.put("child_id", child_id.value);
            }
            if (coupon_ids.defined) {
                this.valueMap.put("coupon_ids", coupon_ids.value);
            }
            if (campperiodId.defined) {
                this.valueMap.put("campperiodId", campperiodId.value);
            }
            if (filter.defined) {
                this.valueMap.put("filter", filter.value);
            }
        }

        /**
         * Returns the holder itself, so callers can tell an absent variable from one set to null.
         */
        public Input<String> id() {
            return id;
        }

        public Input<String> classTypeId() {
            return classTypeId;
        }

        public Input<Integer> child_id() {
            return child_id;
        }

        public Input<String> coupon_ids() {
            return coupon_ids;
        }

        public Input<Integer> campperiodId() {
            return campperiodId;
        }

        public Input<String> filter() {
            return filter;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map rather than a copy. The map is written only
            // in the constructor, so the view never changes afterwards.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a new InputFieldMarshaller on each call. It writes the same defined
            // variables as valueMap holds, in the same order, and an IOException from the writer
            // propagates to the caller.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // This repeats the flag checks in the constructor rather than reading
                    // valueMap. A variable added to one place must be added to the other, with
                    // Integer values going through writer.writeInt and String values through writer.writeString.
                    if (id.defined) {
                        // The cast matches the holder's type parameter. A null value is passed to
                        // writeString unchanged.
                        writer.writeString("id", (String) id.value);
                    }
                    if (classTypeId.defined) {
                        writer.writeString("classTypeId", (String) classTypeId.value);
                    }
                    if (child_id.defined) {
                        // The Integer is passed as is, so a defined holder with a null value
                        // reaches writeInt as null.
                        writer.writeInt("child_id", (Integer) child_id.value);
                    }
                    if (coupon_ids.defined) {
                        writer.writeString("coupon_ids", (String) coupon_ids.value);
                    }
                    if (campperiodId.defined) {
                        writer.writeInt("campperiodId", (Integer) campperiodId.value);
                    }
                    if (filter.defined) {
                        writer.writeString("filter", (String) filter.value);
                    }
                }
            };
        }
    }

    /**
     * Collects the six optional variables for OrderInfoQuery. Each variable has a raw-value
     * setter, which wraps its argument with Input.fromNullable, and an ...Input setter, which
     * takes a ready-made holder. Any setter may be called again; the last call wins.
     */
    public static final class Builder {
        /**
         * Each variable starts as Input.absent(), so a variable that is never set still passes a non-null
         * holder into Variables.
         */
        private Input<String> id = Input.absent();

        /**
         * Starts absent, like the other five holders, so classTypeId is left out of valueMap
         * unless a setter replaces it.
         */
        private Input<String> classTypeId = Input.absent();

        private Input<Integer> child_id = Input.absent();

        private Input<String> coupon_ids = Input.absent();

        private Input<Integer> campperiodId = Input.absent();

        private Input<String> filter = Input.absent();

        /**
         * Wraps the raw value with Input.fromNullable, so any call here, even with null, replaces
         * the absent default. Whether a null value then counts as defined, and so reaches
         * valueMap, is decided by Input.fromNullable.
         */
        public Builder id(String id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        /**
         * Takes a caller-made holder, such as Input.absent() to undo an earlier id(...) call. A
         * null holder is rejected at once, instead of failing later in OrderInfoQuery's
         * constructor.
         */
        public Builder idInput(Input<String> id) {
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            return this;
        }

        /**
         * Same wrapping as id: the raw String goes through Input.fromNullable and replaces the
         * absent default.
         */
        public Builder classTypeId(String classTypeId) {
            this.classTypeId = Input.fromNullable(classTypeId);
            return this;
        }

        /**
         * Accepts any non-null holder, including an absent one, which leaves classTypeId out of
         * the request.
         */
        public Builder classTypeIdInput(Input<String> classTypeId) {
            Utils.checkNotNull(classTypeId, "classTypeId == null");
            this.classTypeId = classTypeId;
            return this;
        }

        /**
         * The value is an Integer, and Variables.marshaller later writes it with writeInt, not
         * writeString.
         */
        public Builder child_id(Integer child_id) {
            this.child_id = Input.fromNullable(child_id);
            return this;
        }

        /**
         * Rejects a null holder with a message naming child_id; an absent holder is accepted.
         */
        public Builder child_idInput(Input<Integer> child_id) {
            Utils.checkNotNull(child_id, "child_id == null");
            this.child_id = child_id;
            return this;
        }

        /**
         * coupon_ids is a single String, not a list; the builder stores whatever text is given,
         * without parsing it.
         */
        public Builder coupon_ids(String coupon_ids) {
            this.coupon_ids = Input.fromNullable(coupon_ids);
            return this;
        }

        /**
         * Replaces the coupon_ids holder as given; only a null holder is refused.
         */
        public Builder coupon_idsInput(Input<String> coupon_ids) {
            Utils.checkNotNull(coupon_ids, "coupon_ids == null");
            this.coupon_ids = coupon_ids;
            return this;
        }

        /**
         * Integer variable, written with writeInt like child_id.
         */
        public Builder campperiodId(Integer campperiodId) {
            this.campperiodId = Input.fromNullable(campperiodId);
            return this;
        }

        /**
         * Rejects a null holder; passing Input.absent() removes campperiodId from the request.
         */
        public Builder campperiodIdInput(Input<Integer> campperiodId) {
            Utils.checkNotNull(campperiodId, "campperiodId == null");
            this.campperiodId = campperiodId;
            return this;
        }

        /**
         * Wraps filter with Input.fromNullable; the builder does not check its content.
         */
        public Builder filter(String filter) {
            this.filter = Input.fromNullable(filter);
            return this;
        }

        /**
         * Null holders are refused here, so build() never meets a null filter holder.
         */
        public Builder filterInput(Input<String> filter) {
            Utils.checkNotNull(filter, "filter == null");
            this.filter = filter;
            return this;
        }

        /**
         * Passes the six current holders to OrderInfoQuery's constructor. None of them can be
         * null, so its checks always pass for a builder-made query. The builder can be reused:
         * each build makes a new query and a new Variables from the holders as they stand at that
         * moment.
         */
        public OrderInfoQuery build() {
            return new OrderInfoQuery(id, classTypeId, child_id, coupon_ids, campperiodId, filter);
        }
    }

  /**
   * The orderinfo object of the response: order-level values, a list of Detail entries and an
   * optional Abnormal. __typename and _id are required, and every other field may be null. Its
   * table, Mapper and marshaller agree index by index: 2 and 16 are the two Integer fields, 14 is
   * the detail list, 15 is the abnormal object, and the rest are Strings.
   */
  public static class Orderinfo {
    /**
     * Only the first two entries are marked non-optional, and they are the same two fields the
     * constructor and Builder.build check.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.emptyList()),
      ResponseField.forInt("child_id", "child_id", null, true, Collections.emptyList()),
      ResponseField.forString("child_name", "child_name", null, true, Collections.emptyList()),
      ResponseField.forString("child_avatar", "child_avatar", null, true, Collections.emptyList()),
      ResponseField.forString("child_gender", "child_gender", null, true, Collections.emptyList()),
      ResponseField.forString("amount", "amount", null, true, Collections.emptyList()),
      ResponseField.forString("orderType", "orderType", null, true, Collections.emptyList()),
      ResponseField.forString("total", "total", null, true, Collections.emptyList()),
      ResponseField.forString("discount", "discount", null, true, Collections.emptyList()),
      ResponseField.forString("activate_date", "activate_date", null, true, Collections.emptyList()),
      ResponseField.forString("expired_date", "expired_date", null, true, Collections.emptyList()),
      ResponseField.forString("current_at", "current_at", null, true, Collections.emptyList()),
      ResponseField.forString("text_des", "text_des", null, true, Collections.emptyList()),
      ResponseField.forList("detail", "detail", null, true, Collections.emptyList()),
      ResponseField.forObject("abnormal", "abnormal", null, true, Collections.emptyList()),
      ResponseField.forInt("is_transfer", "is_transfer", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String _id;

    public final Integer child_id;

    public final String child_name;

    public final String child_avatar;

    public final String child_gender;

    public final String amount;

    public final String orderType;

    public final String total;

    public final String discount;

    public final String activate_date;

    public final String expired_date;

    public final String current_at;

    public final String text_des;

    /**
     * Stored as the reference passed in. Items may be null, and equals compares two lists with
     * List.equals, item by item and in order.
     */
    public final List<Detail> detail;

    /**
     * May be null. The marshaller checks for null before calling abnormal.marshaller().
     */
    public final Abnormal abnormal;

    /**
     * Integer, read with readInt at index 16; a missing value stays null.
     */
    public final Integer is_transfer;

    /**
     * Caches for toString and hashCode. As in the other types, the hash flag is kept apart from
     * the value because 0 is a possible hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Orderinfo(String __typename, String _id, Integer child_id,
        String child_name, String child_avatar, String child_gender,
        String amount, String orderType, String total,
        String discount, String activate_date, String expired_date,
        String current_at, String text_des, List<Detail> detail,
        Abnormal abnormal, Integer is_transfer) {
      // Only __typename and _id are passed through Utils.checkNotNull. equals() and hashCode() call methods on
      // these two without a null guard, so they must never be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.child_id = child_id;
      this.child_name = child_name;
      this.child_avatar = child_avatar;
      this.child_gender = child_gender;
      this.amount = amount;
      this.orderType = orderType;
      this.total = total;
      this.discount = discount;
      this.activate_date = activate_date;
      this.expired_date = expired_date;
      this.current_at = current_at;
      this.text_des = text_des;
      this.detail = detail;
      this.abnormal = abnormal;
      this.is_transfer = is_transfer;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public Integer child_id() {
      return this.child_id;
    }

    public String child_name() {
      return this.child_name;
    }

    public String child_avatar() {
      return this.child_avatar;
    }

    public String child_gender() {
      return this.child_gender;
    }

    public String amount() {
      return this.amount;
    }

    public String orderType() {
      return this.orderType;
    }

    public String total() {
      return this.total;
    }

    public String discount() {
      return this.discount;
    }

    public String activate_date() {
      return this.activate_date;
    }

    public String expired_date() {
      return this.expired_date;
    }

    public String current_at() {
      return this.current_at;
    }

    public String text_des() {
      return this.text_des;
    }

    public List<Detail> detail() {
      return this.detail;
    }

    public Abnormal abnormal() {
      return this.abnormal;
    }

    public Integer is_transfer() {
      return this.is_transfer;
    }

    /**
     * Returns a new marshaller that writes the 17 fields in table order. Each field uses the write
     * method that matches its descriptor factory: writeInt at 2 and 16, writeList at 14,
     * writeObject at 15, writeString for the rest.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeInt($responseFields[2], child_id);
          writer.writeString($responseFields[3], child_name);
          writer.writeString($responseFields[4], child_avatar);
          writer.writeString($responseFields[5], child_gender);
          writer.writeString($responseFields[6], amount);
          writer.writeString($responseFields[7], orderType);
          writer.writeString($responseFields[8], total);
          writer.writeString($responseFields[9], discount);
          writer.writeString($responseFields[10], activate_date);
          writer.writeString($responseFields[11], expired_date);
          writer.writeString($responseFields[12], current_at);
          writer.writeString($responseFields[13], text_des);
          // The detail list goes through a ListWriter that calls each item's marshaller. Every
          // item must therefore be non-null at this point, while the list itself is handed to
          // writeList unchanged even when it is null.
          writer.writeList($responseFields[14], detail, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to List<Detail>. Its items are those of detail, so the
              // unchecked cast holds for lists built by this class.
              for (Detail item : (List<Detail>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // A null abnormal writes a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[15], abnormal != null ? abnormal.marshaller() : null);
          writer.writeInt($responseFields[16], is_transfer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached. detail and abnormal are rendered by their own toString methods,
        // which cache in turn, so later calls return the stored text at once.
        $toString = "Orderinfo{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "child_id=" + child_id + ", "
          + "child_name=" + child_name + ", "
          + "child_avatar=" + child_avatar + ", "
          + "child_gender=" + child_gender + ", "
          + "amount=" + amount + ", "
          + "orderType=" + orderType + ", "
          + "total=" + total + ", "
          + "discount=" + discount + ", "
          + "activate_date=" + activate_date + ", "
          + "expired_date=" + expired_date + ", "
          + "current_at=" + current_at + ", "
          + "text_des=" + text_des + ", "
          + "detail=" + detail + ", "
          + "abnormal=" + abnormal + ", "
          + "is_transfer=" + is_transfer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Orderinfo) {
        Orderinfo that = (Orderinfo) o;
        // __typename and _id are compared without a null guard because the constructor guarantees
        // both are non-null. detail is compared with List.equals, which checks Detail items in
        // order with Detail.equals; abnormal is compared with Abnormal.equals.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.child_id == null) ? (that.child_id == null) : this.child_id.equals(that.child_id))
         && ((this.child_name == null) ? (that.child_name == null) : this.child_name.equals(that.child_name))
         && ((this.child_avatar == null) ? (that.child_avatar == null) : this.child_avatar.equals(that.child_avatar))
         && ((this.child_gender == null) ? (that.child_gender == null) : this.child_gender.equals(that.child_gender))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.orderType == null) ? (that.orderType == null) : this.orderType.equals(that.orderType))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.discount == null) ? (that.discount == null) : this.discount.equals(that.discount))
         && ((this.activate_date == null) ? (that.activate_date == null) : this.activate_date.equals(that.activate_date))
         && ((this.expired_date == null) ? (that.expired_date == null) : this.expired_date.equals(that.expired_date))
         && ((this.current_at == null) ? (that.current_at == null) : this.current_at.equals(that.current_at))
         && ((this.text_des == null) ? (that.text_des == null) : this.text_des.equals(that.text_des))
         && ((this.detail == null) ? (that.detail == null) : this.detail.equals(that.detail))
         && ((this.abnormal == null) ? (that.abnormal == null) : this.abnormal.equals(that.abnormal))
         && ((this.is_transfer == null) ? (that.is_transfer == null) : this.is_transfer.equals(that.is_transfer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR chain as the other types, in equals' field order. The
      // detail term is List.hashCode, which combines every item's hash, so the whole nested tree
      // is visited once, on the first call only.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (child_id == null) ? 0 : child_id.hashCode();
        h *= 1000003;
        h ^= (child_name == null) ? 0 : child_name.hashCode();
        h *= 1000003;
        h ^= (child_avatar == null) ? 0 : child_avatar.hashCode();
        h *= 1000003;
        h ^= (child_gender == null) ? 0 : child_gender.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (orderType == null) ? 0 : orderType.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (discount == null) ? 0 : discount.hashCode();
        h *= 1000003;
        h ^= (activate_date == null) ? 0 : activate_date.hashCode();
        h *= 1000003;
        h ^= (expired_date == null) ? 0 : expired_date.hashCode();
        h *= 1000003;
        h ^= (current_at == null) ? 0 : current_at.hashCode();
        h *= 1000003;
        h ^= (text_des == null) ? 0 : text_des.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : detail.hashCode();
        h *= 1000003;
        h ^= (abnormal == null) ? 0 : abnormal.hashCode();
        h *= 1000003;
        h ^= (is_transfer == null) ? 0 : is_transfer.hashCode();
        // Stored before the flag is set, so a concurrent caller either recomputes the same value
        // or reads the finished one.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Sets the builder's private fields directly, which Java allows between a class and its nested
     * class. detail and abnormal are shared by reference; Builder.detail(Mutator) later builds a
     * new list instead of editing this one.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder._id = _id;
      builder.child_id = child_id;
      builder.child_name = child_name;
      builder.child_avatar = child_avatar;
      builder.child_gender = child_gender;
      builder.amount = amount;
      builder.orderType = orderType;
      builder.total = total;
      builder.discount = discount;
      builder.activate_date = activate_date;
      builder.expired_date = expired_date;
      builder.current_at = current_at;
      builder.text_des = text_des;
      builder.detail = detail;
      builder.abnormal = abnormal;
      builder.is_transfer = is_transfer;
      return builder;
    }

    /**
     * The setters store values without checks. build() enforces the two required fields,
     * __typename and _id.
     */
    public static final class Builder {
      private String __typename;

      private String _id;

      private Integer child_id;

      private String child_name;

      private String child_avatar;

      private String child_gender;

      private String amount;

      private String orderType;

      private String total;

      private String discount;

      private String activate_date;

      private String expired_date;

      private String current_at;

      private String text_des;

      private List<Detail> detail;

      private Abnormal abnormal;

      private Integer is_transfer;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder _id(String _id) {
        this._id = _id;
        return this;
      }

      public Builder child_id(Integer child_id) {
        this.child_id = child_id;
        return this;
      }

      public Builder child_name(String child_name) {
        this.child_name = child_name;
        return this;
      }

      public Builder child_avatar(String child_avatar) {
        this.child_avatar = child_avatar;
        return this;
      }

      public Builder child_gender(String child_gender) {
        this.child_gender = child_gender;
        return this;
      }

      public Builder amount(String amount) {
        this.amount = amount;
        return this;
      }

      public Builder orderType(String orderType) {
        this.orderType = orderType;
        return this;
      }

      public Builder total(String total) {
        this.total = total;
        return this;
      }

      public Builder discount(String discount) {
        this.discount = discount;
        return this;
      }

      public Builder activate_date(String activate_date) {
        this.activate_date = activate_date;
        return this;
      }

      public Builder expired_date(String expired_date) {
        this.expired_date = expired_date;
        return this;
      }

      public Builder current_at(String current_at) {
        this.current_at = current_at;
        return this;
      }

      public Builder text_des(String text_des) {
        this.text_des = text_des;
        return this;
      }

      /**
       * Stores the list reference as given. A later detail(Mutator) call replaces the reference
       * and never writes into this list.
       */
      public Builder detail(List<Detail> detail) {
        this.detail = detail;
        return this;
      }

      /**
       * Example: with detail [d1, null], the mutator receives [d1.toBuilder(), null]. If it
       * appends a builder b, the result is [copy of d1, null, b.build()]. A null entry stays null,
       * and any non-null builder must have __typename set, or Detail.Builder.build rejects it.
       * When detail was null, the mutator starts from an empty list, and the result is never null.
       */
      public Builder detail(
          com.apollographql.apollo.api.internal.Mutator<List<Detail.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Detail.Builder> builders = new ArrayList<>();
        if(this.detail != null) {
          for(Detail item: detail) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        // The mutator may add, remove or reorder entries in the list; the rebuild below follows
        // the list as the mutator leaves it.
        mutator.accept(builders);
        List<Detail> result = new ArrayList<>();
        for(Detail.Builder builder: builders) {
          result.add(builder != null ? builder.build() : null);
        }
        // A new ArrayList replaces detail. Any list the builder held before, including one shared
        // through toBuilder, is left unchanged.
        this.detail = result;
        return this;
      }

      public Builder abnormal(Abnormal abnormal) {
        this.abnormal = abnormal;
        return this;
      }

      /**
       * Starts from a copy of the current abnormal, or from an empty Abnormal.builder() when none
       * is set. With the empty start, the mutator must set __typename before the build step
       * accepts it.
       */
      public Builder abnormal(com.apollographql.apollo.api.internal.Mutator<Abnormal.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Abnormal.Builder builder = this.abnormal != null ? this.abnormal.toBuilder() : Abnormal.builder();
        mutator.accept(builder);
        this.abnormal = builder.build();
        return this;
      }

      public Builder is_transfer(Integer is_transfer) {
        this.is_transfer = is_transfer;
        return this;
      }

      /**
       * Both required fields are checked before the constructor runs, so a missing one fails with
       * its own name in the message.
       */
      public Orderinfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(_id, "_id == null");
        return new Orderinfo(__typename, _id, child_id, child_name, child_avatar, child_gender, amount, orderType, total, discount, activate_date, expired_date, current_at, text_des, detail, abnormal, is_transfer);
      }
    }

    /**
     * The two child mappers are created once per Orderinfo.Mapper and reused for every detail item
     * and for abnormal.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Orderinfo> {
      public final Detail.Mapper detailFieldMapper = new Detail.Mapper();

      public final Abnormal.Mapper abnormalFieldMapper = new Abnormal.Mapper();

      @Override
      public Orderinfo map(ResponseReader reader) {
        // A response without __typename or _id yields null here, and the constructor rejects it
        // below.
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final Integer child_id = reader.readInt($responseFields[2]);
        final String child_name = reader.readString($responseFields[3]);
        final String child_avatar = reader.readString($responseFields[4]);
        final String child_gender = reader.readString($responseFields[5]);
        final String amount = reader.readString($responseFields[6]);
        final String orderType = reader.readString($responseFields[7]);
        final String total = reader.readString($responseFields[8]);
        final String discount = reader.readString($responseFields[9]);
        final String activate_date = reader.readString($responseFields[10]);
        final String expired_date = reader.readString($responseFields[11]);
        final String current_at = reader.readString($responseFields[12]);
        final String text_des = reader.readString($responseFields[13]);
        // readList calls the ListReader once per element, and each element is read as an object
        // through detailFieldMapper. Example: a detail array of two objects yields a two-element
        // list in the same order as the response.
        final List<Detail> detail = reader.readList($responseFields[14], new ResponseReader.ListReader<Detail>() {
          @Override
          public Detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Detail>() {
              @Override
              public Detail read(ResponseReader reader) {
                return detailFieldMapper.map(reader);
              }
            });
          }
        });
        // The nested reader for the abnormal object is passed straight to abnormalFieldMapper, so
        // the Abnormal fields are read from that object's own table.
        final Abnormal abnormal = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Abnormal>() {
          @Override
          public Abnormal read(ResponseReader reader) {
            return abnormalFieldMapper.map(reader);
          }
        });
        final Integer is_transfer = reader.readInt($responseFields[16]);
        // Values go to the constructor in table order. The constructor rejects a response missing
        // __typename or _id.
        return new Orderinfo(__typename, _id, child_id, child_name, child_avatar, child_gender, amount, orderType, total, discount, activate_date, expired_date, current_at, text_des, detail, abnormal, is_transfer);
      }
    }
  }

    /**
     * One entry of orderinfo.detail: an optional Integer paymentPlanId and an optional nested
     * PlanDetail. Only __typename is required. Indices 0, 1 and 2 hold a String, an Integer and an
     * object, and the Mapper and marshaller use the same three indices.
     */
    public static class Detail {
        /**
         * Only __typename is marked non-optional, matching the single check in the constructor and
         * in build().
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("paymentPlanId", "paymentPlanId", null, true, Collections.emptyList()),
            ResponseField.forObject("planDetail", "planDetail", null, true, Collections.emptyList())
        };

        /**
         * Caches for hashCode and toString. The hash flag is separate from the value because 0 is
         * a possible hash.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        public final String __typename;

        public final Integer paymentPlanId;

        public final PlanDetail planDetail;

        /**
         * Checks __typename, then stores the values as given. planDetail may be null.
         */
        public Detail(String __typename, Integer paymentPlanId, PlanDetail planDetail) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.paymentPlanId = paymentPlanId;
            this.planDetail = planDetail;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Detail) {
                Detail that = (Detail) o;
                // planDetail is compared with PlanDetail.equals, which compares all 46 of its
                // fields, lists included.
                return this.__typename.equals(that.__typename)
                    && ((this.paymentPlanId == null) ? (that.paymentPlanId == null) : this.paymentPlanId.equals(that.paymentPlanId))
                    && ((this.planDetail == null) ? (that.planDetail == null) : this.planDetail.equals(that.planDetail));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same 1000003 chain as the other types: three steps, with 0 used for a null
            // paymentPlanId or planDetail.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (paymentPlanId == null) ? 0 : paymentPlanId.hashCode();
                h *= 1000003;
                h ^= (planDetail == null) ? 0 : planDetail.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], paymentPlanId);
                    // A null planDetail is written as a null object instead of calling its
                    // marshaller.
                    writer.writeObject($responseFields[2], planDetail != null ? planDetail.marshaller() : null);
                }
            };
        }

        public Integer paymentPlanId() {
            return this.paymentPlanId;
        }

        public PlanDetail planDetail() {
            return this.planDetail;
        }

        /**
         * Shares the planDetail reference with the new builder. PlanDetail is immutable, so edits
         * go through planDetail(Mutator) or a replacement object.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = __typename;
            builder.paymentPlanId = paymentPlanId;
            builder.planDetail = planDetail;
            return builder;
        }

        @Override
        public String toString() {
            // Built once; planDetail is rendered by its own cached toString.
            if ($toString == null) {
                $toString = "Detail{"
                    + "__typename=" + __typename + ", "
                    + "paymentPlanId=" + paymentPlanId + ", "
                    + "planDetail=" + planDetail
                    + "}";
            }
            return $toString;
        }

        /**
         * The field order here is not the constructor order, but build() passes the values in
         * constructor order.
         */
        public static final class Builder {

            private PlanDetail planDetail;

            private Integer paymentPlanId;

            private String __typename;

            public Builder planDetail(PlanDetail planDetail) {
                this.planDetail = planDetail;
                return this;
            }

            /**
             * Starts from planDetail.toBuilder(), or from an empty PlanDetail.builder() when none
             * is set. With the empty start, the mutator must set __typename and _id, both of which
             * PlanDetail.Builder.build checks.
             */
            public Builder planDetail(Mutator<PlanDetail.Builder> planDetailBuilderMutator) {
                Utils.checkNotNull(planDetailBuilderMutator, "mutator == null");
                PlanDetail.Builder planDetailBuilder = this.planDetail != null ? this.planDetail.toBuilder() : PlanDetail.builder();
                planDetailBuilderMutator.accept(planDetailBuilder);
                // The newly built PlanDetail replaces the old reference; the old object is left
                // unchanged.
                this.planDetail = planDetailBuilder.build();
                return this;
            }

            public Builder paymentPlanId(Integer paymentPlanId) {
                this.paymentPlanId = paymentPlanId;
                return this;
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            /**
             * The same check as the constructor, made before construction so that the failure
             * names the field.
             */
            public Detail build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Detail(__typename,paymentPlanId,planDetail);
            }
        }

        /**
         * One PlanDetail.Mapper is created per Detail.Mapper and reused for every Detail it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Detail> {
            public final PlanDetail.Mapper planDetailFieldMapper = new PlanDetail.Mapper();

            @Override
            public Detail map(ResponseReader reader) {
                // The locals carry a $ prefix, and the values reach the constructor in its
                // parameter order: __typename, paymentPlanId, planDetail.
                final String $__typename = reader.readString($responseFields[0]);
                final Integer $paymentPlanId = reader.readInt($responseFields[1]);
                // The nested reader for planDetail goes to planDetailFieldMapper, which reads all
                // 46 fields from PlanDetail's own table.
                final PlanDetail $planDetail = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PlanDetail>() {
                    @Override
                    public PlanDetail read(ResponseReader reader) {
                        return planDetailFieldMapper.map(reader);
                    }
                });
                return new Detail(
                    $__typename,$paymentPlanId,$planDetail);
            }
        }
    }


    /**
     * Immutable holder for one plan/order record. Every field is final and set once in the
     * constructor. Lists are stored as the references passed in, so later changes by the caller to
     * those lists show through this object.
     * Holds one plan's order details as an immutable value. All data fields are final, which is what
     * lets hashCode and toString cache their results.
     * One plan's fields as read from a response. All fields are public and final; any list or enum
     * field may be null when the response left it out.
     */
    public static class PlanDetail {
        /**
         * Holds one descriptor per field, indexed 0..45 in field order. The static block fills it
         * The array order sets the indices used by marshal, so entry n must describe the field written
         * at position n.
         * before any instance can be built.
         */
        public static final ResponseField[] $responseFields;
        /**
         * __typename and _id are the only fields guaranteed non-null once construction succeeds.
         */
        public final String __typename;
        /**
         * Integer, read with readInt at index 1; null when the response has no value.
         */
        public final Integer cos_id;
        public final Integer campperiodId;
        public final String _id;
        /**
         * Read through readCustomType with CustomType.ID and then cast to String, so this field
         * holds text even though its descriptor is a custom type.
         */
        public final String periods;
        public final String org_name;
        public final String className;
        public final String course_des;
        public final String serviceCenter;
        public final String centerName;
        /**
         * Plain String; the class stores and compares it as one text value, without splitting it.
         */
        public final String paytypelist;
        public final String brand_id;
        public final String order_title;
        public final String swimmingTitle;
        public final String swimmingCampperiod;
        public final Integer sumInstallmentHours;
        public final String comment;
        /**
         * Read from the response as text at index 17 and converted with
         * CommentTimeEnum.safeValueOf in Mapper. The marshaller writes it back as rawValue().
         */
        public final CommentTimeEnum comment_time;
        public final String sumTotalAmt;
        public final Integer couponNum;
        /**
         * List of Coupon objects read through couponFieldMapper. The marshaller calls marshaller()
         * on each item, so items must be non-null when written.
         */
        public final List<Coupon> coupon;
        public final List<PromotionList> promotionList;
        public final String notice_url;
        public final String notice_name;
        public final String sumPayableAmt;
        public final String sumDiscountAmt;
        /**
         * Read with readCustomType under CustomType.CARBONDATETIME and cast to String. The adapter
         * in use must therefore produce a String for that type.
         */
        public final String expirationDate;
        public final String course_start;
        public final String contractCode;
        public final Integer child_id;
        public final String child_name;
        public final String child_avatar;
        public final String child_gender;
        /**
         * Each item is read with readString and written back with writeString. The list may be
         * null; the three amount lists are held as Strings, not numbers.
         */
        public final List<String> totalAmt;
        public final List<String> discountAmt;
        public final List<String> payableAmt;
        public final String stage_name;
        public final String category_des;
        /**
         * Read as text at index 38 and converted with StudentBuyedProductEnum.safeValueOf only
         * when non-null.
         */
        public final StudentBuyedProductEnum category_enum;
        /**
         * Read as text at index 39 and converted with FlagEnum.safeValueOf only when non-null;
         * written back as rawValue().
         */
        public final FlagEnum flag;
        /**
         * List of Computed_price objects read through computed_priceFieldMapper. It may be null,
         * and its items are written through their own marshallers.
         */
        public final List<Computed_price> computed_price;
        public final Integer free_flag;
        public final String free_flag_title;
        public final String free_paid_hour_total;
        public final String free_paid_amt;
        /**
         * List of Free_detail objects at index 45, read through free_detailFieldMapper and written
         * through each item's marshaller.
         */
        public final List<Free_detail> free_detail;

        // Response field descriptors, in the same order as the fields above.
        static {
            // Sized to 46, so indices 0 to 45 each take exactly one entry. An index left unset
            // would stay null in the table.
            ResponseField[] responseFields = new ResponseField[46];
            // The fourth argument is false only here and for _id. Those are the same two fields
            // the constructor passes to Utils.checkNotNull and that equals dereferences without a null guard.
            // The three places must change together.
            responseFields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // The Integer fields (cos_id, campperiodId, sumInstallmentHours, couponNum, child_id,
            // free_flag) all use ResponseField.forInt. A new Integer field should follow the same pattern.
            responseFields[1] = ResponseField.forInt("cos_id", "cos_id", null, true, Collections.emptyList());
            // Index 2 is read with readInt and written with writeInt, in Mapper and marshal alike.
            responseFields[2] = ResponseField.forInt("campperiodId", "campperiodId", null, true, Collections.emptyList());
            responseFields[3] = ResponseField.forString("_id", "_id", null, false, Collections.emptyList());
            // periods and brand_id use ResponseField.forCustomType with CustomType.ID, yet the Java fields are plain
            // Strings. The value is kept as text, and equals compares it character for character.
            responseFields[4] = ResponseField.forCustomType("periods", "periods", null, true, CustomType.ID, Collections.emptyList());
            // From here to index 10, every entry is a plain forString field, read with readString
            // and written with writeString.
            responseFields[5] = ResponseField.forString("org_name", "org_name", null, true, Collections.emptyList());
            responseFields[6] = ResponseField.forString("className", "className", null, true, Collections.emptyList());
            responseFields[7] = ResponseField.forString("course_des", "course_des", null, true, Collections.emptyList());
            responseFields[8] = ResponseField.forString("serviceCenter", "serviceCenter", null, true, Collections.emptyList());
            responseFields[9] = ResponseField.forString("centerName", "centerName", null, true, Collections.emptyList());
            responseFields[10] = ResponseField.forString("paytypelist", "paytypelist", null, true, Collections.emptyList());
            // Like periods, brand_id is cast to CustomTypeField at index 11 in both Mapper and
            // marshaller.
            responseFields[11] = ResponseField.forCustomType("brand_id", "brand_id", null, true, CustomType.ID, Collections.emptyList());
            responseFields[12] = ResponseField.forString("order_title", "order_title", null, true, Collections.emptyList());
            responseFields[13] = ResponseField.forString("swimmingTitle", "swimmingTitle", null, true, Collections.emptyList());
            responseFields[14] = ResponseField.forString("swimmingCampperiod", "swimmingCampperiod", null, true, Collections.emptyList());
            responseFields[15] = ResponseField.forInt("sumInstallmentHours", "sumInstallmentHours", null, true, Collections.emptyList());
            responseFields[16] = ResponseField.forString("comment", "comment", null, true, Collections.emptyList());
            // comment_time, category_enum and flag are declared with ResponseField.forString, the same factory the
            // String fields use, although their Java fields are enum types.
            responseFields[17] = ResponseField.forString("comment_time", "comment_time", null, true, Collections.emptyList());
            responseFields[18] = ResponseField.forString("sumTotalAmt", "sumTotalAmt", null, true, Collections.emptyList());
            responseFields[19] = ResponseField.forInt("couponNum", "couponNum", null, true, Collections.emptyList());
            // The List-typed fields (coupon, promotionList, totalAmt, discountAmt, payableAmt,
            // computed_price, free_detail) all use ResponseField.forList.
            responseFields[20] = ResponseField.forList("coupon", "coupon", null, true, Collections.emptyList());
            responseFields[21] = ResponseField.forList("promotionList", "promotionList", null, true, Collections.emptyList());
            responseFields[22] = ResponseField.forString("notice_url", "notice_url", null, true, Collections.emptyList());
            responseFields[23] = ResponseField.forString("notice_name", "notice_name", null, true, Collections.emptyList());
            responseFields[24] = ResponseField.forString("sumPayableAmt", "sumPayableAmt", null, true, Collections.emptyList());
            responseFields[25] = ResponseField.forString("sumDiscountAmt", "sumDiscountAmt", null, true, Collections.emptyList());
            // CustomType.CARBONDATETIME is used only here in this class. Mapper casts the value
            // readCustomType returns to String, so the adapter for this type must give a String,
            // or the cast throws ClassCastException.
            responseFields[26] = ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.CARBONDATETIME, Collections.emptyList());
            responseFields[27] = ResponseField.forString("course_start", "course_start", null, true, Collections.emptyList());
            responseFields[28] = ResponseField.forString("contractCode", "contractCode", null, true, Collections.emptyList());
            // child_id here is the plan's own copy, separate from Orderinfo.child_id; each is read
            // from its own object.
            responseFields[29] = ResponseField.forInt("child_id", "child_id", null, true, Collections.emptyList());
            responseFields[30] = ResponseField.forString("child_name", "child_name", null, true, Collections.emptyList());
            responseFields[31] = ResponseField.forString("child_avatar", "child_avatar", null, true, Collections.emptyList());
            responseFields[32] = ResponseField.forString("child_gender", "child_gender", null, true, Collections.emptyList());
            responseFields[33] = ResponseField.forList("totalAmt", "totalAmt", null, true, Collections.emptyList());
            responseFields[34] = ResponseField.forList("discountAmt", "discountAmt", null, true, Collections.emptyList());
            responseFields[35] = ResponseField.forList("payableAmt", "payableAmt", null, true, Collections.emptyList());
            responseFields[36] = ResponseField.forString("stage_name", "stage_name", null, true, Collections.emptyList());
            responseFields[37] = ResponseField.forString("category_des", "category_des", null, true, Collections.emptyList());
            responseFields[38] = ResponseField.forString("category_enum", "category_enum", null, true, Collections.emptyList());
            // Because flag is declared with forString, marshal writes it with writeString using
            // flag.rawValue().
            responseFields[39] = ResponseField.forString("flag", "flag", null, true, Collections.emptyList());
            responseFields[40] = ResponseField.forList("computed_price", "computed_price", null, true, Collections.emptyList());
            responseFields[41] = ResponseField.forInt("free_flag", "free_flag", null, true, Collections.emptyList());
            responseFields[42] = ResponseField.forString("free_flag_title", "free_flag_title", null, true, Collections.emptyList());
            responseFields[43] = ResponseField.forString("free_paid_hour_total", "free_paid_hour_total", null, true, Collections.emptyList());
            responseFields[44] = ResponseField.forString("free_paid_amt", "free_paid_amt", null, true, Collections.emptyList());
            responseFields[45] = ResponseField.forList("free_detail", "free_detail", null, true, Collections.emptyList());
            // The field is assigned only after all 46 entries are set. A static initializer
            // completes before any PlanDetail instance can be built, so the table is complete when
            // Mapper or marshal reads it.
            $responseFields = responseFields;
        }

        public PlanDetail(String __typename, Integer cos_id, Integer campperiodId, String _id, String periods, String org_name, String className, String course_des, String serviceCenter, String centerName, String paytypelist, String brand_id, String order_title, String swimmingTitle, String swimmingCampperiod, Integer sumInstallmentHours, String comment, CommentTimeEnum comment_time, String sumTotalAmt, Integer couponNum, List<Coupon> coupon, List<PromotionList> promotionList, String notice_url, String notice_name, String sumPayableAmt, String sumDiscountAmt, String expirationDate, String course_start, String contractCode, Integer child_id, String child_name, String child_avatar, String child_gender, List<String> totalAmt, List<String> discountAmt, List<String> payableAmt, String stage_name, String category_des, StudentBuyedProductEnum category_enum, FlagEnum flag, List<Computed_price> computed_price, Integer free_flag, String free_flag_title, String free_paid_hour_total, String free_paid_amt, List<Free_detail> free_detail) {
            // __typename and _id are the only arguments passed to Utils.checkNotNull. Every other argument may
            // be null and is stored as given.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.cos_id = cos_id;
            this.campperiodId = campperiodId;
            // _id is checked after three fields are assigned, but a failed check still aborts the
            // constructor, so no partly built object is returned.
            Utils.checkNotNull(_id, "_id == null");
            this._id = _id;
            this.periods = periods;
            this.org_name = org_name;
            this.className = className;
            this.course_des = course_des;
            this.serviceCenter = serviceCenter;
            this.centerName = centerName;
            this.paytypelist = paytypelist;
            this.brand_id = brand_id;
            this.order_title = order_title;
            this.swimmingTitle = swimmingTitle;
            this.swimmingCampperiod = swimmingCampperiod;
            this.sumInstallmentHours = sumInstallmentHours;
            this.comment = comment;
            this.comment_time = comment_time;
            this.sumTotalAmt = sumTotalAmt;
            this.couponNum = couponNum;
            this.coupon = coupon;
            this.promotionList = promotionList;
            this.notice_url = notice_url;
            this.notice_name = notice_name;
            this.sumPayableAmt = sumPayableAmt;
            this.sumDiscountAmt = sumDiscountAmt;
            this.expirationDate = expirationDate;
            this.course_start = course_start;
            this.contractCode = contractCode;
            this.child_id = child_id;
            this.child_name = child_name;
            this.child_avatar = child_avatar;
            this.child_gender = child_gender;
            // The three String lists are stored by reference, not copied, like every other list
            // field.
            this.totalAmt = totalAmt;
            this.discountAmt = discountAmt;
            this.payableAmt = payableAmt;
            this.stage_name = stage_name;
            this.category_des = category_des;
            // Enum values arrive already converted; the constructor does not convert or check
            // them.
            this.category_enum = category_enum;
            this.flag = flag;
            this.computed_price = computed_price;
            this.free_flag = free_flag;
            this.free_flag_title = free_flag_title;
            this.free_paid_hour_total = free_paid_hour_total;
            this.free_paid_amt = free_paid_amt;
            this.free_detail = free_detail;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer cos_id() {
            return this.cos_id;
        }

        public Integer campperiodId() {
            return this.campperiodId;
        }

        public String _id() {
            return this._id;
        }

        public String className() {
            return this.className;
        }

        public String course_des() {
            return this.course_des;
        }

        public String brand_id() {
            return this.brand_id;
        }

        public CommentTimeEnum comment_time() {
            return this.comment_time;
        }

        public Integer couponNum() {
            return this.couponNum;
        }

        public List<Coupon> coupon() {
            return this.coupon;
        }

        public String expirationDate() {
            return this.expirationDate;
        }

        public String course_start() {
            return this.course_start;
        }

        public Integer child_id() {
            return this.child_id;
        }

        public String child_name() {
            return this.child_name;
        }

        public List<String> discountAmt() {
            return this.discountAmt;
        }

        public StudentBuyedProductEnum category_enum() {
            return this.category_enum;
        }

        public FlagEnum flag() {
            return this.flag;
        }

        public List<Computed_price> computed_price() {
            return this.computed_price;
        }

        public Integer free_flag() {
            return this.free_flag;
        }

        public String free_flag_title() {
            return this.free_flag_title;
        }

        public String free_paid_hour_total() {
            return this.free_paid_hour_total;
        }

        public String free_paid_amt() {
            return this.free_paid_amt;
        }

        public List<Free_detail> free_detail() {
            return this.free_detail;
        }

        /**
         * The identity check avoids comparing 46 fields when an object is compared with itself.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Returns false for null and for any other class before casting.
            if (!(o instanceof PlanDetail)) {
                return false;
            }
            PlanDetail that = (PlanDetail) o;
            // __typename and _id are compared without a null guard, while every other field is
            // compared null-aware. Lists are compared with List.equals, and enum fields with
            // Enum.equals, which is identity. Example: two objects differing only in flag, one
            // null and one set, are unequal.
            return this.__typename.equals(that.__typename)
                    && (this.cos_id == null ? that.cos_id == null : this.cos_id.equals(that.cos_id))
                    && (this.campperiodId == null ? that.campperiodId == null : this.campperiodId.equals(that.campperiodId))
                    && this._id.equals(that._id)
                    && (this.periods == null ? that.periods == null : this.periods.equals(that.periods))
                    && (this.org_name == null ? that.org_name == null : this.org_name.equals(that.org_name))
                    && (this.className == null ? that.className == null : this.className.equals(that.className))
                    && (this.course_des == null ? that.course_des == null : this.course_des.equals(that.course_des))
                    && (this.serviceCenter == null ? that.serviceCenter == null : this.serviceCenter.equals(that.serviceCenter))
                    && (this.centerName == null ? that.centerName == null : this.centerName.equals(that.centerName))
                    && (this.paytypelist == null ? that.paytypelist == null : this.paytypelist.equals(that.paytypelist))
                    && (this.brand_id == null ? that.brand_id == null : this.brand_id.equals(that.brand_id))
                    && (this.order_title == null ? that.order_title == null : this.order_title.equals(that.order_title))
                    && (this.swimmingTitle == null ? that.swimmingTitle == null : this.swimmingTitle.equals(that.swimmingTitle))
                    && (this.swimmingCampperiod == null ? that.swimmingCampperiod == null : this.swimmingCampperiod.equals(that.swimmingCampperiod))
                    && (this.sumInstallmentHours == null ? that.sumInstallmentHours == null : this.sumInstallmentHours.equals(that.sumInstallmentHours))
                    && (this.comment == null ? that.comment == null : this.comment.equals(that.comment))
                    && (this.comment_time == null ? that.comment_time == null : this.comment_time.equals(that.comment_time))
                    && (this.sumTotalAmt == null ? that.sumTotalAmt == null : this.sumTotalAmt.equals(that.sumTotalAmt))
                    && (this.couponNum == null ? that.couponNum == null : this.couponNum.equals(that.couponNum))
                    && (this.coupon == null ? that.coupon == null : this.coupon.equals(that.coupon))
                    && (this.promotionList == null ? that.promotionList == null : this.promotionList.equals(that.promotionList))
                    && (this.notice_url == null ? that.notice_url == null : this.notice_url.equals(that.notice_url))
                    && (this.notice_name == null ? that.notice_name == null : this.notice_name.equals(that.notice_name))
                    && (this.sumPayableAmt == null ? that.sumPayableAmt == null : this.sumPayableAmt.equals(that.sumPayableAmt))
                    && (this.sumDiscountAmt == null ? that.sumDiscountAmt == null : this.sumDiscountAmt.equals(that.sumDiscountAmt))
                    && (this.expirationDate == null ? that.expirationDate == null : this.expirationDate.equals(that.expirationDate))
                    && (this.course_start == null ? that.course_start == null : this.course_start.equals(that.course_start))
                    && (this.contractCode == null ? that.contractCode == null : this.contractCode.equals(that.contractCode))
                    && (this.child_id == null ? that.child_id == null : this.child_id.equals(that.child_id))
                    && (this.child_name == null ? that.child_name == null : this.child_name.equals(that.child_name))
                    && (this.child_avatar == null ? that.child_avatar == null : this.child_avatar.equals(that.child_avatar))
                    && (this.child_gender == null ? that.child_gender == null : this.child_gender.equals(that.child_gender))
                    && (this.totalAmt == null ? that.totalAmt == null : this.totalAmt.equals(that.totalAmt))
                    && (this.discountAmt == null ? that.discountAmt == null : this.discountAmt.equals(that.discountAmt))
                    && (this.payableAmt == null ? that.payableAmt == null : this.payableAmt.equals(that.payableAmt))
                    && (this.stage_name == null ? that.stage_name == null : this.stage_name.equals(that.stage_name))
                    && (this.category_des == null ? that.category_des == null : this.category_des.equals(that.category_des))
                    && (this.category_enum == null ? that.category_enum == null : this.category_enum.equals(that.category_enum))
                    && (this.flag == null ? that.flag == null : this.flag.equals(that.flag))
                    && (this.computed_price == null ? that.computed_price == null : this.computed_price.equals(that.computed_price))
                    && (this.free_flag == null ? that.free_flag == null : this.free_flag.equals(that.free_flag))
                    && (this.free_flag_title == null ? that.free_flag_title == null : this.free_flag_title.equals(that.free_flag_title))
                    && (this.free_paid_hour_total == null ? that.free_paid_hour_total == null : this.free_paid_hour_total.equals(that.free_paid_hour_total))
                    && (this.free_paid_amt == null ? that.free_paid_amt == null : this.free_paid_amt.equals(that.free_paid_amt))
                    && (this.free_detail == null ? that.free_detail == null : this.free_detail.equals(that.free_detail));
        }

        public String centerName() {
            return this.centerName;
        }

        public String comment() {
            return this.comment;
        }

        public String contractCode() {
            return this.contractCode;
        }

        public String child_avatar() {
            return this.child_avatar;
        }

        public String child_gender() {
            return this.child_gender;
        }

        public String category_des() {
            return this.category_des;
        }

        public static Builder builder() {
            return new Builder();
        }

    /**
     * Caches used only by hashCode and toString below. transient keeps them out of serialization,
     * and volatile makes a stored value visible to other threads.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @Override
    public int hashCode() {
      // Same chain as equals, over all 46 fields in table order. With every optional field null,
      // each step after _id is just a multiply by 1000003 followed by XOR 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= cos_id == null ? 0 : cos_id.hashCode();
        h *= 1000003;
        h ^= campperiodId == null ? 0 : campperiodId.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= periods == null ? 0 : periods.hashCode();
        h *= 1000003;
        h ^= org_name == null ? 0 : org_name.hashCode();
        h *= 1000003;
        h ^= className == null ? 0 : className.hashCode();
        h *= 1000003;
        h ^= course_des == null ? 0 : course_des.hashCode();
        h *= 1000003;
        h ^= serviceCenter == null ? 0 : serviceCenter.hashCode();
        h *= 1000003;
        h ^= centerName == null ? 0 : centerName.hashCode();
        h *= 1000003;
        h ^= paytypelist == null ? 0 : paytypelist.hashCode();
        h *= 1000003;
        h ^= brand_id == null ? 0 : brand_id.hashCode();
        h *= 1000003;
        h ^= order_title == null ? 0 : order_title.hashCode();
        h *= 1000003;
        h ^= swimmingTitle == null ? 0 : swimmingTitle.hashCode();
        h *= 1000003;
        h ^= swimmingCampperiod == null ? 0 : swimmingCampperiod.hashCode();
        h *= 1000003;
        h ^= sumInstallmentHours == null ? 0 : sumInstallmentHours.hashCode();
        h *= 1000003;
        h ^= comment == null ? 0 : comment.hashCode();
        h *= 1000003;
        h ^= comment_time == null ? 0 : comment_time.hashCode();
        h *= 1000003;
        h ^= sumTotalAmt == null ? 0 : sumTotalAmt.hashCode();
        h *= 1000003;
        h ^= couponNum == null ? 0 : couponNum.hashCode();
        h *= 1000003;
        h ^= coupon == null ? 0 : coupon.hashCode();
        h *= 1000003;
        h ^= promotionList == null ? 0 : promotionList.hashCode();
        h *= 1000003;
        h ^= notice_url == null ? 0 : notice_url.hashCode();
        h *= 1000003;
        h ^= notice_name == null ? 0 : notice_name.hashCode();
        h *= 1000003;
        h ^= sumPayableAmt == null ? 0 : sumPayableAmt.hashCode();
        h *= 1000003;
        h ^= sumDiscountAmt == null ? 0 : sumDiscountAmt.hashCode();
        h *= 1000003;
        h ^= expirationDate == null ? 0 : expirationDate.hashCode();
        h *= 1000003;
        h ^= course_start == null ? 0 : course_start.hashCode();
        h *= 1000003;
        h ^= contractCode == null ? 0 : contractCode.hashCode();
        h *= 1000003;
        h ^= child_id == null ? 0 : child_id.hashCode();
        h *= 1000003;
        h ^= child_name == null ? 0 : child_name.hashCode();
        h *= 1000003;
        h ^= child_avatar == null ? 0 : child_avatar.hashCode();
        h *= 1000003;
        h ^= child_gender == null ? 0 : child_gender.hashCode();
        h *= 1000003;
        h ^= totalAmt == null ? 0 : totalAmt.hashCode();
        h *= 1000003;
        h ^= discountAmt == null ? 0 : discountAmt.hashCode();
        h *= 1000003;
        h ^= payableAmt == null ? 0 : payableAmt.hashCode();
        h *= 1000003;
        h ^= stage_name == null ? 0 : stage_name.hashCode();
        h *= 1000003;
        h ^= category_des == null ? 0 : category_des.hashCode();
        h *= 1000003;
        h ^= category_enum == null ? 0 : category_enum.hashCode();
        h *= 1000003;
        h ^= flag == null ? 0 : flag.hashCode();
        h *= 1000003;
        h ^= computed_price == null ? 0 : computed_price.hashCode();
        h *= 1000003;
        h ^= free_flag == null ? 0 : free_flag.hashCode();
        h *= 1000003;
        h ^= free_flag_title == null ? 0 : free_flag_title.hashCode();
        h *= 1000003;
        h ^= free_paid_hour_total == null ? 0 : free_paid_hour_total.hashCode();
        h *= 1000003;
        h ^= free_paid_amt == null ? 0 : free_paid_amt.hashCode();
        h *= 1000003;
        h ^= free_detail == null ? 0 : free_detail.hashCode();
        $hashCode = h;
        // The flag is set only after the value is stored, so a caller that sees it as true always
        // reads the finished hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Returns a new marshaller on each call. Each write uses the method that matches the
     * descriptor factory: writeInt for forInt, writeCustom with a cast for forCustomType,
     * writeList for forList, and writeString for the rest, enums included.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Copies the static table into a local of the same name, so the writes below read it
          // under the short name.
          final ResponseField[] $responseFields = PlanDetail.$responseFields;
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], cos_id);
          writer.writeInt($responseFields[2], campperiodId);
          writer.writeString($responseFields[3], _id);
          // The cast is needed because writeCustom takes a CustomTypeField. Index 4 was made by
          // forCustomType, so the cast holds; the same applies at indices 11 and 26.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], periods);
          writer.writeString($responseFields[5], org_name);
          writer.writeString($responseFields[6], className);
          writer.writeString($responseFields[7], course_des);
          writer.writeString($responseFields[8], serviceCenter);
          writer.writeString($responseFields[9], centerName);
          writer.writeString($responseFields[10], paytypelist);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], brand_id);
          writer.writeString($responseFields[12], order_title);
          writer.writeString($responseFields[13], swimmingTitle);
          writer.writeString($responseFields[14], swimmingCampperiod);
          writer.writeInt($responseFields[15], sumInstallmentHours);
          writer.writeString($responseFields[16], comment);
          // Enums are written as their rawValue() text under a forString descriptor, and a null
          // enum writes null. Mapper reverses this with safeValueOf.
          writer.writeString($responseFields[17], comment_time != null ? comment_time.rawValue() : null);
          writer.writeString($responseFields[18], sumTotalAmt);
          writer.writeInt($responseFields[19], couponNum);
          // Object lists call marshaller() on each item, so every item must be non-null here; the
          // list itself is passed to writeList unchanged.
          writer.writeList($responseFields[20], coupon, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Coupon item : (List<Coupon>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[21], promotionList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PromotionList item : (List<PromotionList>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[22], notice_url);
          writer.writeString($responseFields[23], notice_name);
          writer.writeString($responseFields[24], sumPayableAmt);
          writer.writeString($responseFields[25], sumDiscountAmt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[26], expirationDate);
          writer.writeString($responseFields[27], course_start);
          writer.writeString($responseFields[28], contractCode);
          writer.writeInt($responseFields[29], child_id);
          writer.writeString($responseFields[30], child_name);
          writer.writeString($responseFields[31], child_avatar);
          writer.writeString($responseFields[32], child_gender);
          // The three String lists write each item with writeString, without converting the text.
          writer.writeList($responseFields[33], totalAmt, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeList($responseFields[34], discountAmt, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeList($responseFields[35], payableAmt, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString($responseFields[36], stage_name);
          writer.writeString($responseFields[37], category_des);
          // Same rawValue() pattern as comment_time, for the enums at indices 38 and 39.
          writer.writeString($responseFields[38], category_enum != null ? category_enum.rawValue() : null);
          writer.writeString($responseFields[39], flag != null ? flag.rawValue() : null);
          // Each Computed_price item writes its own 27 fields through its marshaller.
          writer.writeList($responseFields[40], computed_price, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Computed_price item : (List<Computed_price>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[41], free_flag);
          writer.writeString($responseFields[42], free_flag_title);
          writer.writeString($responseFields[43], free_paid_hour_total);
          writer.writeString($responseFields[44], free_paid_amt);
          writer.writeList($responseFields[45], free_detail, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Free_detail item : (List<Free_detail>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public String notice_name() {
      return notice_name;
    }

    public String notice_url() {
      return notice_url;
    }

    public String order_title() {
      return order_title;
    }

    public String org_name() {
      return org_name;
    }

    public List<String> payableAmt() {
      return payableAmt;
    }

    public String paytypelist() {
      return paytypelist;
    }

    public String periods() {
      return periods;
    }

    public List<PromotionList> promotionList() {
      return promotionList;
    }

    public String serviceCenter() {
      return serviceCenter;
    }

    public String stage_name() {
      return stage_name;
    }

    public String sumDiscountAmt() {
      return sumDiscountAmt;
    }

    public Integer sumInstallmentHours() {
      return sumInstallmentHours;
    }

    public String sumPayableAmt() {
      return sumPayableAmt;
    }

    public String sumTotalAmt() {
      return sumTotalAmt;
    }

    public String swimmingCampperiod() {
      return swimmingCampperiod;
    }

    public String swimmingTitle() {
      return swimmingTitle;
    }

    /**
     * Copies all 46 values. List fields are shared by reference, and the builder's list mutators
     * replace them with new lists instead of changing the shared ones.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.cos_id = cos_id;
      builder.campperiodId = campperiodId;
      builder._id = _id;
      builder.periods = periods;
      builder.org_name = org_name;
      builder.className = className;
      builder.course_des = course_des;
      builder.serviceCenter = serviceCenter;
      builder.centerName = centerName;
      builder.paytypelist = paytypelist;
      builder.brand_id = brand_id;
      builder.order_title = order_title;
      builder.swimmingTitle = swimmingTitle;
      builder.swimmingCampperiod = swimmingCampperiod;
      builder.sumInstallmentHours = sumInstallmentHours;
      builder.comment = comment;
      builder.comment_time = comment_time;
      builder.sumTotalAmt = sumTotalAmt;
      builder.couponNum = couponNum;
      builder.coupon = coupon;
      builder.promotionList = promotionList;
      builder.notice_url = notice_url;
      builder.notice_name = notice_name;
      builder.sumPayableAmt = sumPayableAmt;
      builder.sumDiscountAmt = sumDiscountAmt;
      builder.expirationDate = expirationDate;
      builder.course_start = course_start;
      builder.contractCode = contractCode;
      builder.child_id = child_id;
      builder.child_name = child_name;
      builder.child_avatar = child_avatar;
      builder.child_gender = child_gender;
      builder.totalAmt = totalAmt;
      builder.discountAmt = discountAmt;
      builder.payableAmt = payableAmt;
      builder.stage_name = stage_name;
      builder.category_des = category_des;
      builder.category_enum = category_enum;
      builder.flag = flag;
      builder.computed_price = computed_price;
      builder.free_flag = free_flag;
      builder.free_flag_title = free_flag_title;
      builder.free_paid_hour_total = free_paid_hour_total;
      builder.free_paid_amt = free_paid_amt;
      builder.free_detail = free_detail;
      return builder;
    }

    @Override
    public String toString() {
      // Built once and cached. Lists and nested objects are rendered through their own toString
      // methods.
      if ($toString == null) {
        $toString = "PlanDetail{"
                + "__typename=" + __typename + ", "
                + "cos_id=" + cos_id + ", "
                + "campperiodId=" + campperiodId + ", "
                + "_id=" + _id + ", "
                + "periods=" + periods + ", "
                + "org_name=" + org_name + ", "
                + "className=" + className + ", "
                + "course_des=" + course_des + ", "
                + "serviceCenter=" + serviceCenter + ", "
                + "centerName=" + centerName + ", "
                + "paytypelist=" + paytypelist + ", "
                + "brand_id=" + brand_id + ", "
                + "order_title=" + order_title + ", "
                + "swimmingTitle=" + swimmingTitle + ", "
                + "swimmingCampperiod=" + swimmingCampperiod + ", "
                + "sumInstallmentHours=" + sumInstallmentHours + ", "
                + "comment=" + comment + ", "
                + "comment_time=" + comment_time + ", "
                + "sumTotalAmt=" + sumTotalAmt + ", "
                + "couponNum=" + couponNum + ", "
                + "coupon=" + coupon + ", "
                + "promotionList=" + promotionList + ", "
                + "notice_url=" + notice_url + ", "
                + "notice_name=" + notice_name + ", "
                + "sumPayableAmt=" + sumPayableAmt + ", "
                + "sumDiscountAmt=" + sumDiscountAmt + ", "
                + "expirationDate=" + expirationDate + ", "
                + "course_start=" + course_start + ", "
                + "contractCode=" + contractCode + ", "
                + "child_id=" + child_id + ", "
                + "child_name=" + child_name + ", "
                + "child_avatar=" + child_avatar + ", "
                + "child_gender=" + child_gender + ", "
                + "totalAmt=" + totalAmt + ", "
                + "discountAmt=" + discountAmt + ", "
                + "payableAmt=" + payableAmt + ", "
                + "stage_name=" + stage_name + ", "
                + "category_des=" + category_des + ", "
                + "category_enum=" + category_enum + ", "
                + "flag=" + flag + ", "
                + "computed_price=" + computed_price + ", "
                + "free_flag=" + free_flag + ", "
                + "free_flag_title=" + free_flag_title + ", "
                + "free_paid_hour_total=" + free_paid_hour_total + ", "
                + "free_paid_amt=" + free_paid_amt + ", "
                + "free_detail=" + free_detail
                + "}";
      }
      return $toString;
    }

    public List<String> totalAmt() {
      return totalAmt;
    }

        /**
         * Fields are declared in a different order from the constructor, but build() passes them
         * in constructor order. A new field must be added to the build call at its constructor
         * position, not its position here.
         */
        public static final class Builder {

            private String _id;

            private String brand_id;

            private CommentTimeEnum comment_time;

            private Integer sumInstallmentHours;

            private String comment;

            private String sumTotalAmt;

            private Integer couponNum;

            private String periods;

            private String expirationDate;

            private Integer campperiodId;

            private String swimmingTitle;

            private String order_title;

            private String notice_url;

            private String sumPayableAmt;

            private String swimmingCampperiod;

            private String sumDiscountAmt;

            private String serviceCenter;

            private String child_avatar;

            private Integer cos_id;

            private String course_des;

            private List<Coupon> coupon;

            private String contractCode;

            private String org_name;

            private String course_start;

            private String notice_name;

            private StudentBuyedProductEnum category_enum;

            private String category_des;

            private String child_name;

            private List<PromotionList> promotionList;

            private String paytypelist;

            private Integer child_id;

            private String className;

            private String child_gender;

            private String centerName;

            private String __typename;

            private List<Computed_price> computed_price;

            private List<String> discountAmt;

            private FlagEnum flag;

            private List<Free_detail> free_detail;

            private Integer free_flag;

            private String free_flag_title;

            private String free_paid_amt;

            private String free_paid_hour_total;

            private List<String> payableAmt;

            private String stage_name;

            private List<String> totalAmt;

            /**
             * Any value is accepted here; build() rejects a null _id.
             */
            public Builder _id(String _id) {
                this._id = _id;
                return this;
            }

            public Builder brand_id(String brand_id) {
                this.brand_id = brand_id;
                return this;
            }

            public Builder comment_time(CommentTimeEnum comment_time) {
                this.comment_time = comment_time;
                return this;
            }

            public Builder sumInstallmentHours(Integer sumInstallmentHours) {
                this.sumInstallmentHours = sumInstallmentHours;
                return this;
            }

            public Builder comment(String comment) {
                this.comment = comment;
                return this;
            }

            public Builder sumTotalAmt(String sumTotalAmt) {
                this.sumTotalAmt = sumTotalAmt;
                return this;
            }

            public Builder couponNum(Integer couponNum) {
                this.couponNum = couponNum;
                return this;
            }

            public Builder periods(String periods) {
                this.periods = periods;
                return this;
            }

            public Builder expirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
                return this;
            }

            public Builder campperiodId(Integer campperiodId) {
                this.campperiodId = campperiodId;
                return this;
            }

            public Builder swimmingTitle(String swimmingTitle) {
                this.swimmingTitle = swimmingTitle;
                return this;
            }

            public Builder order_title(String order_title) {
                this.order_title = order_title;
                return this;
            }

            public Builder notice_url(String notice_url) {
                this.notice_url = notice_url;
                return this;
            }

            public Builder sumPayableAmt(String sumPayableAmt) {
                this.sumPayableAmt = sumPayableAmt;
                return this;
            }

            public Builder swimmingCampperiod(String swimmingCampperiod) {
                this.swimmingCampperiod = swimmingCampperiod;
                return this;
            }

            public Builder sumDiscountAmt(String sumDiscountAmt) {
                this.sumDiscountAmt = sumDiscountAmt;
                return this;
            }

            public Builder serviceCenter(String serviceCenter) {
                this.serviceCenter = serviceCenter;
                return this;
            }

            public Builder child_avatar(String child_avatar) {
                this.child_avatar = child_avatar;
                return this;
            }

            public Builder cos_id(Integer cos_id) {
                this.cos_id = cos_id;
                return this;
            }

            public Builder course_des(String course_des) {
                this.course_des = course_des;
                return this;
            }

            /**
             * Stores the list reference as given; coupon(Mutator) below replaces the reference
             * rather than editing this list.
             */
            public Builder coupon(List<Coupon> coupon) {
                this.coupon = coupon;
                return this;
            }

            public Builder contractCode(String contractCode) {
                this.contractCode = contractCode;
                return this;
            }

            public Builder org_name(String org_name) {
                this.org_name = org_name;
                return this;
            }

            public Builder course_start(String course_start) {
                this.course_start = course_start;
                return this;
            }

            public Builder notice_name(String notice_name) {
                this.notice_name = notice_name;
                return this;
            }

            public Builder category_enum(StudentBuyedProductEnum category_enum) {
                this.category_enum = category_enum;
                return this;
            }

            public Builder category_des(String category_des) {
                this.category_des = category_des;
                return this;
            }

            public Builder child_name(String child_name) {
                this.child_name = child_name;
                return this;
            }

            public Builder promotionList(List<PromotionList> promotionList) {
                this.promotionList = promotionList;
                return this;
            }

            public Builder paytypelist(String paytypelist) {
                this.paytypelist = paytypelist;
                return this;
            }

            public Builder child_id(Integer child_id) {
                this.child_id = child_id;
                return this;
            }

            public Builder className(String className) {
                this.className = className;
                return this;
            }

            public Builder child_gender(String child_gender) {
                this.child_gender = child_gender;
                return this;
            }

            public Builder centerName(String centerName) {
                this.centerName = centerName;
                return this;
            }

            /**
             * Required: build() fails when __typename is still null.
             */
            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder computed_price(List<Computed_price> computed_price) {
                this.computed_price = computed_price;
                return this;
            }

            public Builder discountAmt(List<String> discountAmt) {
                this.discountAmt = discountAmt;
                return this;
            }

            public Builder flag(FlagEnum flag) {
                this.flag = flag;
                return this;
            }

            public Builder free_detail(List<Free_detail> free_detail) {
                this.free_detail = free_detail;
                return this;
            }

            public Builder free_flag(Integer free_flag) {
                this.free_flag = free_flag;
                return this;
            }

            public Builder free_flag_title(String free_flag_title) {
                this.free_flag_title = free_flag_title;
                return this;
            }

            public Builder free_paid_amt(String free_paid_amt) {
                this.free_paid_amt = free_paid_amt;
                return this;
            }

            public Builder free_paid_hour_total(String free_paid_hour_total) {
                this.free_paid_hour_total = free_paid_hour_total;
                return this;
            }

            public Builder payableAmt(List<String> payableAmt) {
                this.payableAmt = payableAmt;
                return this;
            }

            public Builder stage_name(String stage_name) {
                this.stage_name = stage_name;
                return this;
            }

            public Builder totalAmt(List<String> totalAmt) {
                this.totalAmt = totalAmt;
                return this;
            }

            /**
             * Checks both required fields before constructing, and each failure names its field.
             * The constructor repeats the checks.
             */
            public PlanDetail build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(_id, "_id == null");
                return new PlanDetail(__typename,cos_id,campperiodId,_id,periods,org_name,className,course_des,serviceCenter,centerName,paytypelist,brand_id,order_title,swimmingTitle,swimmingCampperiod,sumInstallmentHours,comment,comment_time,sumTotalAmt,couponNum,coupon,promotionList,notice_url,notice_name,sumPayableAmt,sumDiscountAmt,expirationDate,course_start,contractCode,child_id,child_name,child_avatar,child_gender,totalAmt,discountAmt,payableAmt,stage_name,category_des,category_enum,flag,computed_price,free_flag,free_flag_title,free_paid_hour_total,free_paid_amt,free_detail);
            }

            // The list overloads below hand the items to the mutator as builders and rebuild the list afterwards.
            public Builder computed_price(Mutator<List<Computed_price.Builder>> computed_priceBuilderMutator) {
                Utils.checkNotNull(computed_priceBuilderMutator, "mutator == null");
                // Example: starting from [p1, p2], a mutator that removes index 0 leaves [copy of
                // p2]. The list held before the call, possibly shared with a PlanDetail through
                // toBuilder, stays [p1, p2].
                List<Computed_price.Builder> computed_priceBuilders = new ArrayList<>();
                if (this.computed_price != null) {
                    for (Computed_price item : this.computed_price) {
                        // A null item stays null, so positions line up between the old list and
                        // the builder list the mutator receives.
                        computed_priceBuilders.add(item != null ? item.toBuilder() : null);
                    }
                }
                computed_priceBuilderMutator.accept(computed_priceBuilders);
                List<Computed_price> computed_price = new ArrayList<>();
                for (Computed_price.Builder item : computed_priceBuilders) {
                    // Each non-null builder is built here and must have __typename set, or
                    // Computed_price.Builder.build rejects it.
                    computed_price.add(item != null ? item.build() : null);
                }
                this.computed_price = computed_price;
                return this;
            }

            /**
             * Same rebuild as computed_price. Each non-null Coupon builder must carry __typename
             * when rebuilt.
             */
            public Builder coupon(Mutator<List<Coupon.Builder>> couponBuilderMutator) {
                Utils.checkNotNull(couponBuilderMutator, "mutator == null");
                List<Coupon.Builder> couponBuilders = new ArrayList<>();
                if (this.coupon != null) {
                    for (Coupon item : this.coupon) {
                        couponBuilders.add(item != null ? item.toBuilder() : null);
                    }
                }
                couponBuilderMutator.accept(couponBuilders);
                List<Coupon> coupon = new ArrayList<>();
                for (Coupon.Builder item : couponBuilders) {
                    coupon.add(item != null ? item.build() : null);
                }
                this.coupon = coupon;
                return this;
            }

            /**
             * Same rebuild pattern for free_detail. When free_detail was null the mutator starts
             * from an empty list, and the result is always a new, non-null list.
             */
            public Builder free_detail(Mutator<List<Free_detail.Builder>> free_detailBuilderMutator) {
                Utils.checkNotNull(free_detailBuilderMutator, "mutator == null");
                List<Free_detail.Builder> free_detailBuilders = new ArrayList<>();
                if (this.free_detail != null) {
                    for (Free_detail item : this.free_detail) {
                        free_detailBuilders.add(item != null ? item.toBuilder() : null);
                    }
                }
                free_detailBuilderMutator.accept(free_detailBuilders);
                List<Free_detail> free_detail = new ArrayList<>();
                for (Free_detail.Builder item : free_detailBuilders) {
                    free_detail.add(item != null ? item.build() : null);
                }
                this.free_detail = free_detail;
                return this;
            }

            /**
             * Same rebuild pattern for promotionList; the mutator may add, remove or reorder
             * builders before the rebuild.
             */
            public Builder promotionList(Mutator<List<PromotionList.Builder>> promotionListBuilderMutator) {
                Utils.checkNotNull(promotionListBuilderMutator, "mutator == null");
                List<PromotionList.Builder> promotionListBuilders = new ArrayList<>();
                if (this.promotionList != null) {
                    for (PromotionList item : this.promotionList) {
                        promotionListBuilders.add(item != null ? item.toBuilder() : null);
                    }
                }
                promotionListBuilderMutator.accept(promotionListBuilders);
                List<PromotionList> promotionList = new ArrayList<>();
                for (PromotionList.Builder item : promotionListBuilders) {
                    promotionList.add(item != null ? item.build() : null);
                }
                this.promotionList = promotionList;
                return this;
            }
        }

        /**
         * Four child mappers are created once per PlanDetail.Mapper and reused for every list item
         * they read.
         */
        public static final class Mapper implements ResponseFieldMapper<PlanDetail> {
            public final Coupon.Mapper couponFieldMapper = new Coupon.Mapper();

            public final PromotionList.Mapper promotionListFieldMapper = new PromotionList.Mapper();

            public final Computed_price.Mapper computed_priceFieldMapper = new Computed_price.Mapper();

            public final Free_detail.Mapper free_detailFieldMapper = new Free_detail.Mapper();

            @Override
            public PlanDetail map(ResponseReader reader) {
                // Each local reads the descriptor at the index of its field, so Mapper order and
                // table order must stay aligned.
                final String $__typename = reader.readString($responseFields[0]);
                final Integer $cos_id = reader.readInt($responseFields[1]);
                final Integer $campperiodId = reader.readInt($responseFields[2]);
                final String $_id = reader.readString($responseFields[3]);
                // readCustomType returns whatever the adapter for CustomType.ID produces; the cast
                // to String assumes that adapter yields a String.
                final String $periods = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final String $org_name = reader.readString($responseFields[5]);
                final String $className = reader.readString($responseFields[6]);
                final String $course_des = reader.readString($responseFields[7]);
                final String $serviceCenter = reader.readString($responseFields[8]);
                final String $centerName = reader.readString($responseFields[9]);
                final String $paytypelist = reader.readString($responseFields[10]);
                final String $brand_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
                final String $order_title = reader.readString($responseFields[12]);
                final String $swimmingTitle = reader.readString($responseFields[13]);
                final String $swimmingCampperiod = reader.readString($responseFields[14]);
                final Integer $sumInstallmentHours = reader.readInt($responseFields[15]);
                final String $comment = reader.readString($responseFields[16]);
                // comment_time is read as a string here and converted to the enum only in the
                // constructor call at the end.
                final String $comment_time = reader.readString($responseFields[17]);
                final String $sumTotalAmt = reader.readString($responseFields[18]);
                final Integer $couponNum = reader.readInt($responseFields[19]);
                // One Coupon per array element, each read through the shared couponFieldMapper.
                final List<Coupon> $coupon = reader.readList($responseFields[20], new ResponseReader.ListReader<Coupon>() {
                    @Override
                    public Coupon read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Coupon>() {
                            @Override
                            public Coupon read(ResponseReader reader) {
                                return couponFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<PromotionList> $promotionList = reader.readList($responseFields[21], new ResponseReader.ListReader<PromotionList>() {
                    @Override
                    public PromotionList read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PromotionList>() {
                            @Override
                            public PromotionList read(ResponseReader reader) {
                                return promotionListFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String $notice_url = reader.readString($responseFields[22]);
                final String $notice_name = reader.readString($responseFields[23]);
                final String $sumPayableAmt = reader.readString($responseFields[24]);
                final String $sumDiscountAmt = reader.readString($responseFields[25]);
                // Same cast pattern as periods, but for CustomType.CARBONDATETIME.
                final String $expirationDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[26]);
                final String $course_start = reader.readString($responseFields[27]);
                final String $contractCode = reader.readString($responseFields[28]);
                final Integer $child_id = reader.readInt($responseFields[29]);
                final String $child_name = reader.readString($responseFields[30]);
                final String $child_avatar = reader.readString($responseFields[31]);
                final String $child_gender = reader.readString($responseFields[32]);
                // The three amount lists hold one string per item, taken from listItemReader.readString().
                final List<String> $totalAmt = reader.readList($responseFields[33], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final List<String> $discountAmt = reader.readList($responseFields[34], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final List<String> $payableAmt = reader.readList($responseFields[35], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String $stage_name = reader.readString($responseFields[36]);
                final String $category_des = reader.readString($responseFields[37]);
                // Held as raw text until the constructor call below, like flag on the next line.
                final String $category_enum = reader.readString($responseFields[38]);
                final String $flag = reader.readString($responseFields[39]);
                final List<Computed_price> $computed_price = reader.readList($responseFields[40], new ResponseReader.ListReader<Computed_price>() {
                    @Override
                    public Computed_price read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Computed_price>() {
                            @Override
                            public Computed_price read(ResponseReader reader) {
                                return computed_priceFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Integer $free_flag = reader.readInt($responseFields[41]);
                final String $free_flag_title = reader.readString($responseFields[42]);
                final String $free_paid_hour_total = reader.readString($responseFields[43]);
                final String $free_paid_amt = reader.readString($responseFields[44]);
                // The last field, index 45; its items are read through free_detailFieldMapper.
                final List<Free_detail> $free_detail = reader.readList($responseFields[45], new ResponseReader.ListReader<Free_detail>() {
                    @Override
                    public Free_detail read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Free_detail>() {
                            @Override
                            public Free_detail read(ResponseReader reader) {
                                return free_detailFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Enum strings are converted with safeValueOf only when non-null, and a null stays
                // null. What safeValueOf returns for text it does not recognize is decided by each
                // enum type.
                return new PlanDetail(
                    $__typename,$cos_id,$campperiodId,$_id,$periods,$org_name,$className,$course_des,$serviceCenter,$centerName,$paytypelist,$brand_id,$order_title,$swimmingTitle,$swimmingCampperiod,$sumInstallmentHours,$comment,$comment_time != null?CommentTimeEnum.safeValueOf($comment_time):null,$sumTotalAmt,$couponNum,$coupon,$promotionList,$notice_url,$notice_name,$sumPayableAmt,$sumDiscountAmt,$expirationDate,$course_start,$contractCode,$child_id,$child_name,$child_avatar,$child_gender,$totalAmt,$discountAmt,$payableAmt,$stage_name,$category_des,$category_enum != null?StudentBuyedProductEnum.safeValueOf($category_enum):null,$flag != null?FlagEnum.safeValueOf($flag):null,$computed_price,$free_flag,$free_flag_title,$free_paid_hour_total,$free_paid_amt,$free_detail);
            }
        }
    }

  /**
   * One promotion entry in PlanDetail.promotionList: four String fields, of which only __typename
   * is required. It has the same fields as Use_priceListId but is a separate class, so equals
   * never matches an object of the other type.
   */
  public static class PromotionList {
    /**
     * All four entries are forString; only __typename is marked non-optional.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),ResponseField.forString("couponIds", "couponIds", null, true, Collections.emptyList()),ResponseField.forString("onlineName", "onlineName", null, true, Collections.emptyList()),ResponseField.forString("discountAmt", "discountAmt", null, true, Collections.emptyList())};

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String __typename;

    public final String couponIds;

    public final String onlineName;

    public final String discountAmt;

    /**
     * Checks __typename, then stores the three optional Strings as given.
     */
    public PromotionList(String __typename, String couponIds, String onlineName, String discountAmt) {
      Utils.checkNotNull(__typename, "__typename == null");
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
        // __typename is compared without a null guard; the other three fields are compared
        // null-aware.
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
        // Example with only __typename set: h becomes 1000003 ^ __typename.hashCode(), and each of
        // the three later steps multiplies by 1000003 and XORs in 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (couponIds == null) ? 0 : couponIds.hashCode();
        h *= 1000003;
        h ^= (onlineName == null) ? 0 : onlineName.hashCode();
        h *= 1000003;
        h ^= (discountAmt == null) ? 0 : discountAmt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes the four Strings in table order with writeString.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], couponIds);
          writer.writeString($responseFields[2], onlineName);
          writer.writeString($responseFields[3], discountAmt);
        }
      };
    }

    /**
     * Copies the four values into a new builder; editing it never changes this object.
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
      if ($toString == null) {
        // Built once and cached; the fields are final, so the cached text stays accurate.
        $toString = "PromotionList{"
          + "__typename=" + __typename + ", "
          + "couponIds=" + couponIds + ", "
          + "onlineName=" + onlineName + ", "
          + "discountAmt=" + discountAmt
          + "}";
      }
      return $toString;
    }

    /**
     * The setters accept null; only build() checks, and only __typename.
     */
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

      /**
       * A builder without __typename fails here with the field's name in the message.
       */
      public PromotionList build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PromotionList(__typename, couponIds, onlineName, discountAmt);
      }
    }

    /**
     * A stateless Mapper: reads the four Strings in table order and constructs a new
     * PromotionList.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PromotionList> {
      @Override
      public PromotionList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String couponIds = reader.readString($responseFields[1]);
        final String onlineName = reader.readString($responseFields[2]);
        final String discountAmt = reader.readString($responseFields[3]);
        return new PromotionList(__typename, couponIds, onlineName, discountAmt);
      }
    }
  }

  /**
   * A coupon entry in PlanDetail.coupon. It has the same fields and field types as Use_couponId
   * but is a separate class, so equals never matches across the two.
   */
  public static class Coupon {
    /**
     * couponId and discountType are built with ResponseField.forInt, read with reader.readInt and written with
     * writer.writeInt. The other fields use ResponseField.forString, reader.readString and writer.writeString. Changing a field's type means
     * changing all three together.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),ResponseField.forInt("couponId", "couponId", null, true, Collections.emptyList()),ResponseField.forString("couponName", "couponName", null, true, Collections.emptyList()),ResponseField.forString("discountAmt", "discountAmt", null, true, Collections.emptyList()),ResponseField.forString("discountRatio", "discountRatio", null, true, Collections.emptyList()),ResponseField.forInt("discountType", "discountType", null, true, Collections.emptyList())};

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
     * Only __typename is checked; couponId and discountType are Integers that may be null.
     */
    public Coupon(String __typename, Integer couponId, String couponName, String discountAmt, String discountRatio,
        Integer discountType) {
      Utils.checkNotNull(__typename, "__typename == null");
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
        // The Integer fields are compared with Integer.equals, which compares values, not object
        // identity.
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
        // Same seed and multiplier as the other types: h starts at 1 and becomes 1000003 ^
        // __typename.hashCode() after the first step.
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

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Integer fields go through writer.writeInt, matching the ResponseField.forInt entries they are written under.
          writer.writeInt($responseFields[1], couponId);
          writer.writeString($responseFields[2], couponName);
          writer.writeString($responseFields[3], discountAmt);
          writer.writeString($responseFields[4], discountRatio);
          writer.writeInt($responseFields[5], discountType);
        }
      };
    }

    /**
     * Copies the six values directly into the builder's private fields.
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
        // Built once; Integer fields print as numbers, and null fields print as "null".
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

    /**
     * The setters accept null, including for __typename; only build() rejects a missing
     * __typename.
     */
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

      /**
       * Same check as the constructor, made before construction.
       */
      public Coupon build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Coupon(__typename, couponId, couponName, discountAmt, discountRatio, discountType);
      }
    }

    /**
     * couponId and discountType come back as Integer through reader.readInt and stay null when absent.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Coupon> {
      @Override
      public Coupon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer couponId = reader.readInt($responseFields[1]);
        final String couponName = reader.readString($responseFields[2]);
        final String discountAmt = reader.readString($responseFields[3]);
        final String discountRatio = reader.readString($responseFields[4]);
        final Integer discountType = reader.readInt($responseFields[5]);
        // Values go to the constructor in table order.
        return new Coupon(__typename, couponId, couponName, discountAmt, discountRatio, discountType);
      }
    }
  }


    /**
     * Response object for an order's computed price. The table below has 27 entries and lines up
     * one-to-one, in the same order, with the 27 public fields.
     * Immutable value holding the price and payment fields of one order. Every field except
     * __typename may be null. A new field must be added to the constructor, equals, hashCode,
     * toString, toBuilder, marshaller and $responseFields together, or these stop agreeing.
     */
    public static class Computed_price {

        /**
         * Descriptor kinds: forBoolean at 11 and 18; forCustomType with CustomType.ID at 13 and
         * 15; forInt at 16 and 24; forList at 25 and 26; forString for everything else, including
         * the two enum fields at 3 and 14.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.emptyList()),
                ResponseField.forString("order_id", "order_id", null, true, Collections.emptyList()),
                ResponseField.forString("order_status", "order_status", null, true, Collections.emptyList()),
                ResponseField.forString("pay_way_des", "pay_way_des", null, true, Collections.emptyList()),
                ResponseField.forString("totalAmt", "totalAmt", null, true, Collections.emptyList()),
                ResponseField.forString("paidAmt", "paidAmt", null, true, Collections.emptyList()),
                ResponseField.forString("actualAmt", "actualAmt", null, true, Collections.emptyList()),
                ResponseField.forString("discountAmt", "discountAmt", null, true, Collections.emptyList()),
                ResponseField.forString("payableAmt", "payableAmt", null, true, Collections.emptyList()),
                ResponseField.forString("originPayableAmt", "originPayableAmt", null, true, Collections.emptyList()),
                ResponseField.forBoolean("is_pay", "is_pay", null, true, Collections.emptyList()),
                ResponseField.forString("is_pay_des", "is_pay_des", null, true, Collections.emptyList()),
                ResponseField.forCustomType("installmentNum", "installmentNum", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("invoice_status", "invoice_status", null, true, Collections.emptyList()),
                ResponseField.forCustomType("installmentHours", "installmentHours", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forInt("can_make_invoice", "can_make_invoice", null, true, Collections.emptyList()),
                ResponseField.forString("can_make_invoice_message", "can_make_invoice_message", null, true, Collections.emptyList()),
                ResponseField.forBoolean("invoice_underline", "invoice_underline", null, true, Collections.emptyList()),
                ResponseField.forString("contractCode", "contractCode", null, true, Collections.emptyList()),
                ResponseField.forString("channelOrderNo", "channelOrderNo", null, true, Collections.emptyList()),
                ResponseField.forString("paytype", "paytype", null, true, Collections.emptyList()),
                ResponseField.forString("payTime", "payTime", null, true, Collections.emptyList()),
                ResponseField.forString("nowPayOrderNo", "nowPayOrderNo", null, true, Collections.emptyList()),
                ResponseField.forInt("couponNum", "couponNum", null, true, Collections.emptyList()),
                ResponseField.forList("use_couponIds", "use_couponIds", null, true, Collections.emptyList()),
                ResponseField.forList("use_priceListIds", "use_priceListIds", null, true, Collections.emptyList())
        };

        public final String __typename;
        public final String id;
        public final String order_id;
        /**
         * Read as text at index 3 and converted with OrderStatusEnum.safeValueOf only when
         * non-null; written back as rawValue().
         */
        public final OrderStatusEnum order_status;
        public final String pay_way_des;
        public final String totalAmt;
        public final String paidAmt;
        public final String actualAmt;
        public final String discountAmt;
        public final String payableAmt;
        public final String originPayableAmt;
        /**
         * Boolean rather than boolean, so a missing is_pay stays null instead of becoming false.
         */
        public final Boolean is_pay;
        public final String is_pay_des;
        /**
         * Read through readCustomType under CustomType.ID and cast to String, so it holds text
         * rather than a number.
         */
        public final String installmentNum;
        /**
         * Read as text at index 14 and converted with OrderInvoiceStatusEnum.safeValueOf only when
         * non-null.
         */
        public final OrderInvoiceStatusEnum invoice_status;
        public final String installmentHours;
        /**
         * Integer, read with readInt and written with writeInt; not a Boolean, unlike is_pay and
         * invoice_underline.
         */
        public final Integer can_make_invoice;
        public final String can_make_invoice_message;
        public final Boolean invoice_underline;
        public final String contractCode;
        public final String channelOrderNo;
        public final String paytype;
        public final String payTime;
        public final String nowPayOrderNo;
        public final Integer couponNum;
        /**
         * List of Use_couponId objects, stored by reference; the marshaller calls each item's
         * marshaller.
         */
        public final List<Use_couponId> use_couponIds;
        public final List<Use_priceListId> use_priceListIds;

        private transient volatile String $toString;

        /**
         * Caches for hashCode and toString. They are transient so they are not serialized, and
         * volatile so a value cached by one thread is seen by others. If two threads race, both
         * compute the same result, because the fields are final.
         * As in the other classes, the flag is kept apart from the value because 0 is a valid
         * hash.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked, and the 26 other values are stored as given, with lists kept
         * by reference.
         */
        public Computed_price(String __typename, String id, String order_id, OrderStatusEnum order_status, String pay_way_des, String totalAmt, String paidAmt, String actualAmt, String discountAmt, String payableAmt, String originPayableAmt, Boolean is_pay, String is_pay_des, String installmentNum, OrderInvoiceStatusEnum invoice_status, String installmentHours, Integer can_make_invoice, String can_make_invoice_message, Boolean invoice_underline, String contractCode, String channelOrderNo, String paytype, String payTime, String nowPayOrderNo, Integer couponNum, List<Use_couponId> use_couponIds, List<Use_priceListId> use_priceListIds) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.order_id = order_id;
            this.order_status = order_status;
            this.pay_way_des = pay_way_des;
            this.totalAmt = totalAmt;
            this.paidAmt = paidAmt;
            this.actualAmt = actualAmt;
            this.discountAmt = discountAmt;
            this.payableAmt = payableAmt;
            this.originPayableAmt = originPayableAmt;
            this.is_pay = is_pay;
            this.is_pay_des = is_pay_des;
            this.installmentNum = installmentNum;
            this.invoice_status = invoice_status;
            this.installmentHours = installmentHours;
            this.can_make_invoice = can_make_invoice;
            this.can_make_invoice_message = can_make_invoice_message;
            this.invoice_underline = invoice_underline;
            this.contractCode = contractCode;
            this.channelOrderNo = channelOrderNo;
            this.paytype = paytype;
            this.payTime = payTime;
            this.nowPayOrderNo = nowPayOrderNo;
            this.couponNum = couponNum;
            this.use_couponIds = use_couponIds;
            this.use_priceListIds = use_priceListIds;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public String actualAmt() {
            return this.actualAmt;
        }

        public Integer can_make_invoice() {
            return this.can_make_invoice;
        }

        public String can_make_invoice_message() {
            return this.can_make_invoice_message;
        }

        public String channelOrderNo() {
            return this.channelOrderNo;
        }

        public String contractCode() {
            return this.contractCode;
        }

        public Integer couponNum() {
            return this.couponNum;
        }

        public String discountAmt() {
            return this.discountAmt;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Computed_price) {
                Computed_price computed_price = (Computed_price) obj;
                // The same null-aware comparison as the other types, written with the ternary the
                // other way round: a non-null field is compared with equals, and a null one
                // requires the other side to be null too.
                return this.__typename.equals(computed_price.__typename) && (this.id != null ? this.id.equals(computed_price.id) : computed_price.id == null) && (this.order_id != null ? this.order_id.equals(computed_price.order_id) : computed_price.order_id == null) && (this.order_status != null ? this.order_status.equals(computed_price.order_status) : computed_price.order_status == null) && (this.pay_way_des != null ? this.pay_way_des.equals(computed_price.pay_way_des) : computed_price.pay_way_des == null) && (this.totalAmt != null ? this.totalAmt.equals(computed_price.totalAmt) : computed_price.totalAmt == null) && (this.paidAmt != null ? this.paidAmt.equals(computed_price.paidAmt) : computed_price.paidAmt == null) && (this.actualAmt != null ? this.actualAmt.equals(computed_price.actualAmt) : computed_price.actualAmt == null) && (this.discountAmt != null ? this.discountAmt.equals(computed_price.discountAmt) : computed_price.discountAmt == null) && (this.payableAmt != null ? this.payableAmt.equals(computed_price.payableAmt) : computed_price.payableAmt == null) && (this.originPayableAmt != null ? this.originPayableAmt.equals(computed_price.originPayableAmt) : computed_price.originPayableAmt == null) && (this.is_pay != null ? this.is_pay.equals(computed_price.is_pay) : computed_price.is_pay == null) && (this.is_pay_des != null ? this.is_pay_des.equals(computed_price.is_pay_des) : computed_price.is_pay_des == null) && (this.installmentNum != null ? this.installmentNum.equals(computed_price.installmentNum) : computed_price.installmentNum == null) && (this.invoice_status != null ? this.invoice_status.equals(computed_price.invoice_status) : computed_price.invoice_status == null) && (this.installmentHours != null ? this.installmentHours.equals(computed_price.installmentHours) : computed_price.installmentHours == null) && (this.can_make_invoice != null ? this.can_make_invoice.equals(computed_price.can_make_invoice) : computed_price.can_make_invoice == null) && (this.can_make_invoice_message != null ? this.can_make_invoice_message.equals(computed_price.can_make_invoice_message) : computed_price.can_make_invoice_message == null) && (this.invoice_underline != null ? this.invoice_underline.equals(computed_price.invoice_underline) : computed_price.invoice_underline == null) && (this.contractCode != null ? this.contractCode.equals(computed_price.contractCode) : computed_price.contractCode == null) && (this.channelOrderNo != null ? this.channelOrderNo.equals(computed_price.channelOrderNo) : computed_price.channelOrderNo == null) && (this.paytype != null ? this.paytype.equals(computed_price.paytype) : computed_price.paytype == null) && (this.payTime != null ? this.payTime.equals(computed_price.payTime) : computed_price.payTime == null) && (this.nowPayOrderNo != null ? this.nowPayOrderNo.equals(computed_price.nowPayOrderNo) : computed_price.nowPayOrderNo == null) && (this.couponNum != null ? this.couponNum.equals(computed_price.couponNum) : computed_price.couponNum == null) && (this.use_couponIds != null ? this.use_couponIds.equals(computed_price.use_couponIds) : computed_price.use_couponIds == null) && (this.use_priceListIds != null ? this.use_priceListIds.equals(computed_price.use_priceListIds) : computed_price.use_priceListIds == null);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same scheme as the other classes, folded into one expression.
            // (__typename.hashCode() ^ 1000003) * 1000003 equals the usual 1 * 1000003, then XOR,
            // then multiply, because XOR is commutative. The last field is XORed in after the
            // expression, through priceListIdsHash, which stays 0 when use_priceListIds is null.
            if (!this.$hashCodeMemoized) {
                int priceListIdsHash = 0;
                int hashCode = (((((((((((((((((((((((((((((((((((((((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003) ^ (this.order_id == null ? 0 : this.order_id.hashCode())) * 1000003) ^ (this.order_status == null ? 0 : this.order_status.hashCode())) * 1000003) ^ (this.pay_way_des == null ? 0 : this.pay_way_des.hashCode())) * 1000003) ^ (this.totalAmt == null ? 0 : this.totalAmt.hashCode())) * 1000003) ^ (this.paidAmt == null ? 0 : this.paidAmt.hashCode())) * 1000003) ^ (this.actualAmt == null ? 0 : this.actualAmt.hashCode())) * 1000003) ^ (this.discountAmt == null ? 0 : this.discountAmt.hashCode())) * 1000003) ^ (this.payableAmt == null ? 0 : this.payableAmt.hashCode())) * 1000003) ^ (this.originPayableAmt == null ? 0 : this.originPayableAmt.hashCode())) * 1000003) ^ (this.is_pay == null ? 0 : this.is_pay.hashCode())) * 1000003) ^ (this.is_pay_des == null ? 0 : this.is_pay_des.hashCode())) * 1000003) ^ (this.installmentNum == null ? 0 : this.installmentNum.hashCode())) * 1000003) ^ (this.invoice_status == null ? 0 : this.invoice_status.hashCode())) * 1000003) ^ (this.installmentHours == null ? 0 : this.installmentHours.hashCode())) * 1000003) ^ (this.can_make_invoice == null ? 0 : this.can_make_invoice.hashCode())) * 1000003) ^ (this.can_make_invoice_message == null ? 0 : this.can_make_invoice_message.hashCode())) * 1000003) ^ (this.invoice_underline == null ? 0 : this.invoice_underline.hashCode())) * 1000003) ^ (this.contractCode == null ? 0 : this.contractCode.hashCode())) * 1000003) ^ (this.channelOrderNo == null ? 0 : this.channelOrderNo.hashCode())) * 1000003) ^ (this.paytype == null ? 0 : this.paytype.hashCode())) * 1000003) ^ (this.payTime == null ? 0 : this.payTime.hashCode())) * 1000003) ^ (this.nowPayOrderNo == null ? 0 : this.nowPayOrderNo.hashCode())) * 1000003) ^ (this.couponNum == null ? 0 : this.couponNum.hashCode())) * 1000003) ^ (this.use_couponIds == null ? 0 : this.use_couponIds.hashCode())) * 1000003;
                if (this.use_priceListIds != null) {
                    priceListIdsHash = this.use_priceListIds.hashCode();
                }
                // Stored before the flag is set, so a concurrent reader that sees the flag as true
                // also sees this value.
                this.$hashCode = hashCode ^ priceListIdsHash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String id() {
            return this.id;
        }

        public String installmentHours() {
            return this.installmentHours;
        }

        public String installmentNum() {
            return this.installmentNum;
        }

        public OrderInvoiceStatusEnum invoice_status() {
            return this.invoice_status;
        }

        public Boolean invoice_underline() {
            return this.invoice_underline;
        }

        public Boolean is_pay() {
            return this.is_pay;
        }

        public String is_pay_des() {
            return this.is_pay_des;
        }

        // Writes each field against its entry in $responseFields; enums are written as their raw values.
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(Computed_price.$responseFields[0], Computed_price.this.__typename);
                    writer.writeString(Computed_price.$responseFields[1], Computed_price.this.id);
                    writer.writeString(Computed_price.$responseFields[2], Computed_price.this.order_id);
                    // A null order_status writes null; otherwise its rawValue() text, which Mapper
                    // turns back into the enum with safeValueOf.
                    writer.writeString(Computed_price.$responseFields[3], Computed_price.this.order_status != null ? Computed_price.this.order_status.rawValue() : null);
                    writer.writeString(Computed_price.$responseFields[4], Computed_price.this.pay_way_des);
                    writer.writeString(Computed_price.$responseFields[5], Computed_price.this.totalAmt);
                    writer.writeString(Computed_price.$responseFields[6], Computed_price.this.paidAmt);
                    writer.writeString(Computed_price.$responseFields[7], Computed_price.this.actualAmt);
                    writer.writeString(Computed_price.$responseFields[8], Computed_price.this.discountAmt);
                    writer.writeString(Computed_price.$responseFields[9], Computed_price.this.payableAmt);
                    writer.writeString(Computed_price.$responseFields[10], Computed_price.this.originPayableAmt);
                    // Booleans use writeBoolean, matching the forBoolean descriptors at indices 11
                    // and 18.
                    writer.writeBoolean(Computed_price.$responseFields[11], Computed_price.this.is_pay);
                    writer.writeString(Computed_price.$responseFields[12], Computed_price.this.is_pay_des);
                    // This entry is cast to ResponseField.CustomTypeField, so $responseFields[13] must be of that type, or
                    // marshal throws ClassCastException. The same applies to index 15.
                    writer.writeCustom((ResponseField.CustomTypeField) Computed_price.$responseFields[13], Computed_price.this.installmentNum);
                    writer.writeString(Computed_price.$responseFields[14], Computed_price.this.invoice_status != null ? Computed_price.this.invoice_status.rawValue() : null);
                    writer.writeCustom((ResponseField.CustomTypeField) Computed_price.$responseFields[15], Computed_price.this.installmentHours);
                    // Integer fields use writeInt, matching the forInt descriptors at 16 and 24.
                    writer.writeInt(Computed_price.$responseFields[16], Computed_price.this.can_make_invoice);
                    writer.writeString(Computed_price.$responseFields[17], Computed_price.this.can_make_invoice_message);
                    writer.writeBoolean(Computed_price.$responseFields[18], Computed_price.this.invoice_underline);
                    writer.writeString(Computed_price.$responseFields[19], Computed_price.this.contractCode);
                    writer.writeString(Computed_price.$responseFields[20], Computed_price.this.channelOrderNo);
                    writer.writeString(Computed_price.$responseFields[21], Computed_price.this.paytype);
                    writer.writeString(Computed_price.$responseFields[22], Computed_price.this.payTime);
                    writer.writeString(Computed_price.$responseFields[23], Computed_price.this.nowPayOrderNo);
                    writer.writeInt(Computed_price.$responseFields[24], Computed_price.this.couponNum);
                    // Each use_couponIds item writes itself through its own marshaller, so items
                    // must be non-null when marshalled.
                    writer.writeList(Computed_price.$responseFields[25], Computed_price.this.use_couponIds, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (Use_couponId use_couponId : (List<Use_couponId>) list) {
                                listItemWriter.writeObject(use_couponId.marshaller());
                            }
                        }
                    });
                    // Same list pattern for use_priceListIds at index 26.
                    writer.writeList(Computed_price.$responseFields[26], Computed_price.this.use_priceListIds, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (Use_priceListId use_priceListId : (List<Use_priceListId>) list) {
                                listItemWriter.writeObject(use_priceListId.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String nowPayOrderNo() {
            return this.nowPayOrderNo;
        }

        public String order_id() {
            return this.order_id;
        }

        public OrderStatusEnum order_status() {
            return this.order_status;
        }

        public String originPayableAmt() {
            return this.originPayableAmt;
        }

        public String paidAmt() {
            return this.paidAmt;
        }

        public String payTime() {
            return this.payTime;
        }

        public String pay_way_des() {
            return this.pay_way_des;
        }

        public String payableAmt() {
            return this.payableAmt;
        }

        public String paytype() {
            return this.paytype;
        }

        /**
         * Copies all 27 values. The two lists are shared with the builder by reference until a
         * mutator overload replaces them.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.id = this.id;
            builder.order_id = this.order_id;
            builder.order_status = this.order_status;
            builder.pay_way_des = this.pay_way_des;
            builder.totalAmt = this.totalAmt;
            builder.paidAmt = this.paidAmt;
            builder.actualAmt = this.actualAmt;
            builder.discountAmt = this.discountAmt;
            builder.payableAmt = this.payableAmt;
            builder.originPayableAmt = this.originPayableAmt;
            builder.is_pay = this.is_pay;
            builder.is_pay_des = this.is_pay_des;
            builder.installmentNum = this.installmentNum;
            builder.invoice_status = this.invoice_status;
            builder.installmentHours = this.installmentHours;
            builder.can_make_invoice = this.can_make_invoice;
            builder.can_make_invoice_message = this.can_make_invoice_message;
            builder.invoice_underline = this.invoice_underline;
            builder.contractCode = this.contractCode;
            builder.channelOrderNo = this.channelOrderNo;
            builder.paytype = this.paytype;
            builder.payTime = this.payTime;
            builder.nowPayOrderNo = this.nowPayOrderNo;
            builder.couponNum = this.couponNum;
            builder.use_couponIds = this.use_couponIds;
            builder.use_priceListIds = this.use_priceListIds;
            return builder;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once and cached; the lists print through their own toString methods.
                this.$toString = "Computed_price{__typename=" + this.__typename + ", id=" + this.id + ", order_id=" + this.order_id + ", order_status=" + this.order_status + ", pay_way_des=" + this.pay_way_des + ", totalAmt=" + this.totalAmt + ", paidAmt=" + this.paidAmt + ", actualAmt=" + this.actualAmt + ", discountAmt=" + this.discountAmt + ", payableAmt=" + this.payableAmt + ", originPayableAmt=" + this.originPayableAmt + ", is_pay=" + this.is_pay + ", is_pay_des=" + this.is_pay_des + ", installmentNum=" + this.installmentNum + ", invoice_status=" + this.invoice_status + ", installmentHours=" + this.installmentHours + ", can_make_invoice=" + this.can_make_invoice + ", can_make_invoice_message=" + this.can_make_invoice_message + ", invoice_underline=" + this.invoice_underline + ", contractCode=" + this.contractCode + ", channelOrderNo=" + this.channelOrderNo + ", paytype=" + this.paytype + ", payTime=" + this.payTime + ", nowPayOrderNo=" + this.nowPayOrderNo + ", couponNum=" + this.couponNum + ", use_couponIds=" + this.use_couponIds + ", use_priceListIds=" + this.use_priceListIds + "}";
            }
            return this.$toString;
        }

        public String totalAmt() {
            return this.totalAmt;
        }

        public List<Use_couponId> use_couponIds() {
            return this.use_couponIds;
        }

        public List<Use_priceListId> use_priceListIds() {
            return this.use_priceListIds;
        }

    /**
     * The setters store values without checks; build() rejects only a missing __typename.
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
        this.use_couponIds = use_couponIds;
        return this;
      }

      public Builder use_priceListIds(List<Use_priceListId> use_priceListIds) {
        this.use_priceListIds = use_priceListIds;
        return this;
      }

      // Lets the mutator edit the coupons as builders, then rebuilds the list from them
      public Builder use_couponIds(com.apollographql.apollo.api.internal.Mutator<List<Use_couponId.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // The mutator receives builders for the current items, with null items kept as null so
        // that positions match.
        List<Use_couponId.Builder> builders = new ArrayList<>();
        List<Use_couponId> current = this.use_couponIds;
        if (current != null) {
          for (Use_couponId item : current) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        // A new list replaces use_couponIds, so a list shared from toBuilder keeps its original
        // contents.
        List<Use_couponId> rebuilt = new ArrayList<>();
        for (Use_couponId.Builder item : builders) {
          rebuilt.add(item != null ? item.build() : null);
        }
        this.use_couponIds = rebuilt;
        return this;
      }

      // Lets the mutator edit the price list entries as builders, then rebuilds the list from them
      public Builder use_priceListIds(com.apollographql.apollo.api.internal.Mutator<List<Use_priceListId.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from an empty list when use_priceListIds is null, so the result is always a new,
        // non-null list.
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
          // Each non-null builder must have __typename set, or Use_priceListId.Builder.build
          // rejects it.
          rebuilt.add(item != null ? item.build() : null);
        }
        this.use_priceListIds = rebuilt;
        return this;
      }

      /**
       * Checks __typename before construction, so the failure names the missing field.
       */
      public Computed_price build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Computed_price(__typename, id, order_id, order_status, pay_way_des, totalAmt, paidAmt, actualAmt, discountAmt, payableAmt, originPayableAmt, is_pay, is_pay_des, installmentNum, invoice_status, installmentHours, can_make_invoice, can_make_invoice_message, invoice_underline, contractCode, channelOrderNo, paytype, payTime, nowPayOrderNo, couponNum, use_couponIds, use_priceListIds);
      }
    }

    /**
     * The two child mappers are created once per Computed_price.Mapper and reused for every list
     * item.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Computed_price> {
      public final Use_couponId.Mapper use_couponIdFieldMapper = new Use_couponId.Mapper();

      public final Use_priceListId.Mapper use_priceListIdFieldMapper = new Use_priceListId.Mapper();

      @Override
      public Computed_price map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String order_id = reader.readString($responseFields[2]);
        // Kept as raw text here and converted to OrderStatusEnum in the constructor call at the
        // end.
        final String order_status = reader.readString($responseFields[3]);
        final String pay_way_des = reader.readString($responseFields[4]);
        final String totalAmt = reader.readString($responseFields[5]);
        final String paidAmt = reader.readString($responseFields[6]);
        final String actualAmt = reader.readString($responseFields[7]);
        final String discountAmt = reader.readString($responseFields[8]);
        final String payableAmt = reader.readString($responseFields[9]);
        final String originPayableAmt = reader.readString($responseFields[10]);
        // readBoolean keeps a null is_pay as null.
        final Boolean is_pay = reader.readBoolean($responseFields[11]);
        final String is_pay_des = reader.readString($responseFields[12]);
        // The entry at index 13 must be an ResponseField.CustomTypeField, or this cast fails at runtime. The same holds
        // for index 15 below. Both values are read through reader.readCustomType rather than reader.readString.
        final String installmentNum = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final String invoice_status = reader.readString($responseFields[14]);
        final String installmentHours = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
        // Read with readInt to match the forInt descriptor at index 16.
        final Integer can_make_invoice = reader.readInt($responseFields[16]);
        final String can_make_invoice_message = reader.readString($responseFields[17]);
        final Boolean invoice_underline = reader.readBoolean($responseFields[18]);
        final String contractCode = reader.readString($responseFields[19]);
        final String channelOrderNo = reader.readString($responseFields[20]);
        final String paytype = reader.readString($responseFields[21]);
        final String payTime = reader.readString($responseFields[22]);
        final String nowPayOrderNo = reader.readString($responseFields[23]);
        final Integer couponNum = reader.readInt($responseFields[24]);
        // One Use_couponId per array element, read through the shared use_couponIdFieldMapper.
        final List<Use_couponId> use_couponIds = reader.readList($responseFields[25], new ResponseReader.ListReader<Use_couponId>() {
          @Override
          public Use_couponId read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Use_couponId>() {
              @Override
              public Use_couponId read(ResponseReader reader) {
                return use_couponIdFieldMapper.map(reader);
              }
            });
          }
        });

        final List<Use_priceListId> use_priceListIds = reader.readList($responseFields[26], new ResponseReader.ListReader<Use_priceListId>() {
          @Override
          public Use_priceListId read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Use_priceListId>() {
              @Override
              public Use_priceListId read(ResponseReader reader) {
                return use_priceListIdFieldMapper.map(reader);
              }
            });
          }
        });

        // Both enum strings are converted with safeValueOf only when non-null; a null stays null.
        // The other values pass through in table order.
        return new Computed_price(__typename, id, order_id, order_status != null ? OrderStatusEnum.safeValueOf(order_status) : null, pay_way_des, totalAmt, paidAmt, actualAmt, discountAmt, payableAmt, originPayableAmt, is_pay, is_pay_des, installmentNum, invoice_status != null ? OrderInvoiceStatusEnum.safeValueOf(invoice_status) : null, installmentHours, can_make_invoice, can_make_invoice_message, invoice_underline, contractCode, channelOrderNo, paytype, payTime, nowPayOrderNo, couponNum, use_couponIds, use_priceListIds);
      }
    }
    }


    /**
     * One record in PlanDetail.free_detail: four optional Strings and a required __typename. Its
     * table, Mapper and marshaller all use indices 0 to 4 in declaration order.
     */
    public static class Free_detail {

        /**
         * All five entries are forString; only __typename is marked non-optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("paid_hour", "paid_hour", null, true, Collections.emptyList()),
                ResponseField.forString("paid_amt", "paid_amt", null, true, Collections.emptyList()),
                ResponseField.forString("paid_date", "paid_date", null, true, Collections.emptyList()),
                ResponseField.forString("paid_method", "paid_method", null, true, Collections.emptyList())
        };

        public final String __typename;
        public final String paid_hour;
        public final String paid_amt;
        public final String paid_date;
        public final String paid_method;

        private transient volatile String $toString;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename, then stores the four optional Strings as given.
         */
        public Free_detail(
                String __typename,
                String paid_hour,
                String paid_amt,
                String paid_date,
                String paid_method
        ) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.paid_hour = paid_hour;
            this.paid_amt = paid_amt;
            this.paid_date = paid_date;
            this.paid_method = paid_method;
        }

        /**
         * The name of the current Object type at runtime.
         */
        public String __typename() {
            return this.__typename;
        }
        public String paid_hour() {
            return this.paid_hour;
        }
        public String paid_amt() {
            return this.paid_amt;
        }
        public String paid_date() {
            return this.paid_date;
        }
        public String paid_method() {
            return this.paid_method;
        }

        /**
         * Writes the five Strings in table order through the enclosing instance's fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Free_detail.this.__typename);
                    writer.writeString($responseFields[1], Free_detail.this.paid_hour);
                    writer.writeString($responseFields[2], Free_detail.this.paid_amt);
                    writer.writeString($responseFields[3], Free_detail.this.paid_date);
                    writer.writeString($responseFields[4], Free_detail.this.paid_method);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once and cached; null fields print as "null".
                $toString = "Free_detail{"
                        + "__typename=" + __typename + ", "
                        + "paid_hour=" + paid_hour + ", "
                        + "paid_amt=" + paid_amt + ", "
                        + "paid_date=" + paid_date + ", "
                        + "paid_method=" + paid_method
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Free_detail) {
                Free_detail that = (Free_detail) o;
                // __typename is compared directly because the constructor rejects null; the four
                // other fields are compared null-aware.
                return this.__typename.equals(that.__typename)
                        && ((this.paid_hour == null) ? (that.paid_hour == null) : this.paid_hour.equals(that.paid_hour))
                        && ((this.paid_amt == null) ? (that.paid_amt == null) : this.paid_amt.equals(that.paid_amt))
                        && ((this.paid_date == null) ? (that.paid_date == null) : this.paid_date.equals(that.paid_date))
                        && ((this.paid_method == null) ? (that.paid_method == null) : this.paid_method.equals(that.paid_method));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same 1000003 multiply-and-XOR chain as the other types, with 0 used for null fields.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (paid_hour == null) ? 0 : this.paid_hour.hashCode();
                h *= 1000003;
                h ^= (paid_amt == null) ? 0 : this.paid_amt.hashCode();
                h *= 1000003;
                h ^= (paid_date == null) ? 0 : this.paid_date.hashCode();
                h *= 1000003;
                h ^= (paid_method == null) ? 0 : this.paid_method.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A stateless Mapper that reads the five Strings in table order.
         */
        public static final class Mapper implements ResponseFieldMapper<Free_detail> {
            @Override
            public Free_detail map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String paid_hour = reader.readString($responseFields[1]);
                final String paid_amt = reader.readString($responseFields[2]);
                final String paid_date = reader.readString($responseFields[3]);
                final String paid_method = reader.readString($responseFields[4]);
                return new Free_detail(__typename, paid_hour, paid_amt, paid_date, paid_method);
            }
        }

        /**
         * The setters accept any value; build() checks only __typename.
         */
        public static final class Builder {
            private String __typename;
            private String paid_hour;
            private String paid_amt;
            private String paid_date;
            private String paid_method;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder paid_hour(String paid_hour) {
                this.paid_hour = paid_hour;
                return this;
            }

            public Builder paid_amt(String paid_amt) {
                this.paid_amt = paid_amt;
                return this;
            }

            public Builder paid_date(String paid_date) {
                this.paid_date = paid_date;
                return this;
            }

            public Builder paid_method(String paid_method) {
                this.paid_method = paid_method;
                return this;
            }

            /**
             * The same check as the constructor, made before construction.
             */
            public Free_detail build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Free_detail(__typename, paid_hour, paid_amt, paid_date, paid_method);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies through the fluent setters rather than by direct field assignment; the resulting
         * builder holds the same five values.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .paid_hour(paid_hour)
                    .paid_amt(paid_amt)
                    .paid_date(paid_date)
                    .paid_method(paid_method);
        }
    }

    /**
     * One entry of Computed_price.use_priceListIds. It has the same four String fields as
     * PromotionList but is a separate class, so equals never matches across the two.
     */
    public static class Use_priceListId {

        /**
         * Only __typename is marked non-optional, matching the constructor's single check.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("couponIds", "couponIds", null, true, Collections.emptyList()),
                ResponseField.forString("onlineName", "onlineName", null, true, Collections.emptyList()),
                ResponseField.forString("discountAmt", "discountAmt", null, true, Collections.emptyList())
        };

        public final String __typename;
        public final String couponIds;
        public final String onlineName;
        public final String discountAmt;

        private transient volatile String $toString;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename, then stores the three optional Strings.
         */
        public Use_priceListId(
                String __typename,
                String couponIds,
                String onlineName,
                String discountAmt
        ) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.couponIds = couponIds;
            this.onlineName = onlineName;
            this.discountAmt = discountAmt;
        }

        /**
         * The name of the current Object type at runtime.
         */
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

        /**
         * Writes the four Strings in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Use_priceListId.this.__typename);
                    writer.writeString($responseFields[1], Use_priceListId.this.couponIds);
                    writer.writeString($responseFields[2], Use_priceListId.this.onlineName);
                    writer.writeString($responseFields[3], Use_priceListId.this.discountAmt);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once and cached for later calls.
                $toString = "Use_priceListId{"
                        + "__typename=" + __typename + ", "
                        + "couponIds=" + couponIds + ", "
                        + "onlineName=" + onlineName + ", "
                        + "discountAmt=" + discountAmt
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Use_priceListId) {
                Use_priceListId that = (Use_priceListId) o;
                // __typename is compared without a null guard; the rest are compared null-aware.
                return this.__typename.equals(that.__typename)
                        && ((this.couponIds == null) ? (that.couponIds == null) : this.couponIds.equals(that.couponIds))
                        && ((this.onlineName == null) ? (that.onlineName == null) : this.onlineName.equals(that.onlineName))
                        && ((this.discountAmt == null) ? (that.discountAmt == null) : this.discountAmt.equals(that.discountAmt));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same chain as PromotionList.hashCode, so equal values in the two classes give equal
            // hashes, even though equals keeps them apart.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (couponIds == null) ? 0 : this.couponIds.hashCode();
                h *= 1000003;
                h ^= (onlineName == null) ? 0 : this.onlineName.hashCode();
                h *= 1000003;
                h ^= (discountAmt == null) ? 0 : this.discountAmt.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A stateless Mapper: four readString calls in table order.
         */
        public static final class Mapper implements ResponseFieldMapper<Use_priceListId> {
            @Override
            public Use_priceListId map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String couponIds = reader.readString($responseFields[1]);
                final String onlineName = reader.readString($responseFields[2]);
                final String discountAmt = reader.readString($responseFields[3]);
                return new Use_priceListId(__typename, couponIds, onlineName, discountAmt);
            }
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

            /**
             * Rejects a builder without __typename.
             */
            public Use_priceListId build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Use_priceListId(__typename, couponIds, onlineName, discountAmt);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies through the fluent setters into a new builder.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .couponIds(couponIds)
                    .onlineName(onlineName)
                    .discountAmt(discountAmt);
        }
    }

    /**
     * One entry of Computed_price.use_couponIds. It has the same six fields and types as Coupon
     * but is a separate class, so equals never matches across the two.
     */
    public static class Use_couponId {

        /**
         * couponId and discountType use the e factory here, are read with reader.readInt, and are
         * written with writeInt. Changing a field's type means changing all three together, at the
         * same index.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("couponId", "couponId", null, true, Collections.emptyList()),
                ResponseField.forString("couponName", "couponName", null, true, Collections.emptyList()),
                ResponseField.forString("discountAmt", "discountAmt", null, true, Collections.emptyList()),
                ResponseField.forString("discountRatio", "discountRatio", null, true, Collections.emptyList()),
                ResponseField.forInt("discountType", "discountType", null, true, Collections.emptyList())
        };

        public final String __typename;
        public final Integer couponId;
        public final String couponName;
        public final String discountAmt;
        public final String discountRatio;
        public final Integer discountType;

        private transient volatile String $toString;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the Integer fields couponId and discountType may be null.
         */
        public Use_couponId(
                String __typename,
                Integer couponId,
                String couponName,
                String discountAmt,
                String discountRatio,
                Integer discountType
        ) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.couponId = couponId;
            this.couponName = couponName;
            this.discountAmt = discountAmt;
            this.discountRatio = discountRatio;
            this.discountType = discountType;
        }

        /**
         * The name of the current Object type at runtime.
         */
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

        /**
         * Writes in table order: writeInt at indices 1 and 5, writeString elsewhere.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Use_couponId.this.__typename);
                    writer.writeInt($responseFields[1], Use_couponId.this.couponId);
                    writer.writeString($responseFields[2], Use_couponId.this.couponName);
                    writer.writeString($responseFields[3], Use_couponId.this.discountAmt);
                    writer.writeString($responseFields[4], Use_couponId.this.discountRatio);
                    writer.writeInt($responseFields[5], Use_couponId.this.discountType);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once and cached; Integer fields print as numbers or "null".
                $toString = "Use_couponId{"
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Use_couponId) {
                Use_couponId that = (Use_couponId) o;
                // Integers are compared with Integer.equals, which compares values, not
                // references.
                return this.__typename.equals(that.__typename)
                        && ((this.couponId == null) ? (that.couponId == null) : this.couponId.equals(that.couponId))
                        && ((this.couponName == null) ? (that.couponName == null) : this.couponName.equals(that.couponName))
                        && ((this.discountAmt == null) ? (that.discountAmt == null) : this.discountAmt.equals(that.discountAmt))
                        && ((this.discountRatio == null) ? (that.discountRatio == null) : this.discountRatio.equals(that.discountRatio))
                        && ((this.discountType == null) ? (that.discountType == null) : this.discountType.equals(that.discountType));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same chain as Coupon.hashCode, so a Coupon and a Use_couponId with the same values
            // hash alike, while equals still treats them as different.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (couponId == null) ? 0 : this.couponId.hashCode();
                h *= 1000003;
                h ^= (couponName == null) ? 0 : this.couponName.hashCode();
                h *= 1000003;
                h ^= (discountAmt == null) ? 0 : this.discountAmt.hashCode();
                h *= 1000003;
                h ^= (discountRatio == null) ? 0 : this.discountRatio.hashCode();
                h *= 1000003;
                h ^= (discountType == null) ? 0 : this.discountType.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Use_couponId> {
            @Override
            public Use_couponId map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Integer fields are read at index 1 and 5 with reader.readInt, matching their table
                // entries.
                final Integer couponId = reader.readInt($responseFields[1]);
                final String couponName = reader.readString($responseFields[2]);
                final String discountAmt = reader.readString($responseFields[3]);
                final String discountRatio = reader.readString($responseFields[4]);
                final Integer discountType = reader.readInt($responseFields[5]);
                // Values go to the constructor in table order.
                return new Use_couponId(__typename, couponId, couponName, discountAmt, discountRatio, discountType);
            }
        }

        /**
         * The setters store values without checks; build() enforces __typename.
         */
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

            /**
             * Same check as the constructor, made before construction.
             */
            public Use_couponId build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Use_couponId(__typename, couponId, couponName, discountAmt, discountRatio, discountType);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies all six values into a new builder through the fluent setters.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .couponId(couponId)
                    .couponName(couponName)
                    .discountAmt(discountAmt)
                    .discountRatio(discountRatio)
                    .discountType(discountType);
        }
    }
}
