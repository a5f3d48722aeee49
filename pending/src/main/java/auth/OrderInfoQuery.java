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
import r.BufferedSource;
import r.ByteString;

public final class OrderInfoQuery implements Query<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {
  /**
   * Identifies this operation when the request body leaves out the query text, so it must be
   * regenerated whenever QUERY_DOCUMENT changes; otherwise the server resolves a different or
   * unknown document.
   */
  public static final String OPERATION_ID = "9fd0fa54f1410fc0deabf4c29f727cb932b063bb7ce7984f4d0c19d34298697e";

  /**
   * Minified once, at class load. Every field selected here must match the ResponseField arrays
   * used by the nested mappers: a selection left out of the document makes the reader find no
   * value, and a selection with no ResponseField entry is never read. sourceIn is fixed in the
   * text rather than passed as a variable, so every request sends the same value.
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
   * Must equal the name after "query" in QUERY_DOCUMENT, because the request body sends it as the
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OrderInfo";
    }
  };

  private final Variables variables;

  /**
   * Each argument must be a non-null Input wrapper. An absent Input leaves the variable out of the
   * request, which is not the same as a present Input holding null.
   */
  public OrderInfoQuery(Input<String> id,
      Input<String> classTypeId, Input<Integer> child_id,
      Input<String> coupon_ids, Input<Integer> campperiodId,
      Input<String> filter) {
    checkNotNull(id, "id == null");
    checkNotNull(classTypeId, "classTypeId == null");
    checkNotNull(child_id, "child_id == null");
    checkNotNull(coupon_ids, "coupon_ids == null");
    checkNotNull(campperiodId, "campperiodId == null");
    checkNotNull(filter, "filter == null");
    // Built once here, so the variables of a query instance never change after construction.
    variables = new OrderInfoQuery.Variables(id, classTypeId, child_id, coupon_ids, campperiodId, filter);
  }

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
   * Data serves as both the raw and the wrapped result type, so no conversion is needed.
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

  /**
   * Leaves out the query document and keeps the operation name, so the server has to know the
   * document by OPERATION_ID.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer so this overload goes through the same stream parser as
   * the BufferedSource variants.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarAdapters);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * One "abnormal" entry of an order. Instances are immutable, and only __typename is required.
   */
  public static class Abnormal {
    /**
     * The index of each entry is the contract shared by marshaller() and Mapper.map(). Reordering,
     * inserting or removing an entry means updating both in step. The fourth argument marks the
     * field optional, and only __typename passes false. surplus_hours is the only Int; amount and
     * the dates come back as strings.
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

    public final Integer surplus_hours;

    /**
     * The cache fields are lazily filled and volatile. A race only makes two threads compute the
     * same value from final fields, so no lock is needed.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Abnormal(String __typename, String _id, String type,
        String leaveCenterId, String enterCenterId,
        String enterClassId, String leaveClassId, String amount,
        String leaveDate, String enterDate, String applicationDate,
        Integer surplus_hours) {
      // Rejects a null __typename, which is why equals() and hashCode() can dereference it without
      // a check.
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

    public ResponseFieldMarshaller marshaller() {
      // Writes the fields back in the same index order that Mapper reads them.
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
      // The cache is built on the first call. Concurrent first calls may each build an equal
      // string; the last write wins harmlessly.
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
      if (o == this) {
        return true;
      }
      if (o instanceof Abnormal) {
        Abnormal that = (Abnormal) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field treats two nulls as equal.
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
      // $hashCode is written before the volatile flag is set, so any thread that sees the flag set
      // also sees the finished hash. Swapping the order of the two writes could let a reader
      // return 0.
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in the next field, and int overflow simply
        // wraps. A null field adds 0, so with every optional field null the result is just the
        // __typename hash passed through the remaining multiplications. Two unequal objects can
        // still collide, which equals() resolves.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field into a new Builder, so a changed copy can be built while this instance
     * stays untouched.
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
     * Mutable and not thread-safe. Fields left unset stay null, which build() accepts for all
     * fields except __typename.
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

      public Abnormal build() {
        // Checked here so the failure names the missing field at build time. The constructor
        // repeats the same check.
        checkNotNull(__typename, "__typename == null");
        return new Abnormal(__typename, _id, type, leaveCenterId, enterCenterId, enterClassId, leaveClassId, amount, leaveDate, enterDate, applicationDate, surplus_hours);
      }
    }

    /**
     * Reads each field by its index in $responseFields. If the response lacks __typename, the
     * constructor throws instead of producing an entry without a type.
     */
    public static final class Mapper implements ResponseFieldMapper<Abnormal> {
      @Override
      public Abnormal map(ResponseReader reader) {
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
        final Integer surplus_hours = reader.readInt($responseFields[11]);
        return new Abnormal(__typename, _id, type, leaveCenterId, enterCenterId, enterClassId, leaveClassId, amount, leaveDate, enterDate, applicationDate, surplus_hours);
      }
    }
  }
}
