/*
 * Defines the OrderDetails GraphQL query for the Apollo runtime. It holds five optional input
 * variables, builds a request body through OperationRequestBodyComposer, and parses the JSON reply
 * into value objects rooted at Data. Data's courseHighInfo child holds lists of Sell (each with an
 * optional Cms_content), Computed_price, Coupon and PromotionList. Each value class pairs a static
 * $responseFields table with a Mapper that reads by table index and a marshaller that writes by
 * the same indexes, so the table, constructor, Mapper and marshaller must change together.
 * Builders and toBuilder give edited copies, and toString and hashCode results are cached in
 * transient volatile fields.
 */
package auth;

import auth.type.CommentTimeEnum;
import auth.type.CustomType;
import auth.type.FlagEnum;
import auth.type.OrderInvoiceStatusEnum;
import auth.type.OrderStatusEnum;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Implements Query with Data as both the parsed type and the wrapped type, which is why wrapData
 * can return its argument. An instance does not change once built: its Variables object is made in
 * the constructor and every other answer comes from a static constant. One instance can therefore
 * be composed into a body and used to parse replies any number of times.
 */
public final class OrderDetailsQuery implements Query<OrderDetailsQuery.Data, OrderDetailsQuery.Data, OrderDetailsQuery.Variables> {

  /**
   * Returned unchanged by operationId(), which is how the runtime and OperationRequestBodyComposer
   * reach it through this query object. It is a fixed constant and is not computed from
   * QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "399405dea9e2c84b9e36cc991cb07d857800f8570a7606196af79d864fdb4142";

  /**
   * Minified once, when the class is loaded, and shared by every instance through queryDocument().
   * Its five variable names match the keys written by Variables and the variableName values in
   * Data.$responseFields. The selection under courseHighInfo names the fields that the nested
   * $responseFields tables read. Adding a field to this text alone does not get it parsed: it also
   * needs a table entry, a constructor argument, a Mapper read and a marshaller write.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query OrderDetails($id:String, $classTypeId:String, $child_id:Int, $coupon_ids:String, $campperiodId:Int) {\n"
      + "  courseHighInfo(classTypeId:$classTypeId, child_id:$child_id, id:$id, coupon_ids:$coupon_ids, campperiodId:$campperiodId) {\n"
      + "    __typename\n"
      + "    _id\n"
      + "    is_new_apply\n"
      + "    age_group\n"
      + "    cos_id\n"
      + "    product_type\n"
      + "    class_type\n"
      + "    periods\n"
      + "    installmentNums\n"
      + "    sell {\n"
      + "      __typename\n"
      + "      id\n"
      + "      order_title\n"
      + "      sumTotalAmt\n"
      + "      periods\n"
      + "      cms_content {\n"
      + "        __typename\n"
      + "        cover_img_url\n"
      + "      }\n"
      + "      cms_detail_path\n"
      + "    }\n"
      + "    stage\n"
      + "    stage_name\n"
      + "    brand_id\n"
      + "    brand_name\n"
      + "    comment\n"
      + "    comment_time\n"
      + "    computed_price {\n"
      + "      __typename\n"
      + "      id\n"
      + "      code\n"
      + "      is_pay\n"
      + "      message\n"
      + "      order_id\n"
      + "      installmentNum\n"
      + "      installmentHours\n"
      + "      totalAmt\n"
      + "      payableAmt\n"
      + "      discountAmt\n"
      + "      order_status\n"
      + "      sumPriceList\n"
      + "      sumCouponList\n"
      + "      invoice_status\n"
      + "      can_make_invoice\n"
      + "      can_make_invoice_message\n"
      + "      invoice_underline\n"
      + "    }\n"
      + "    course_start\n"
      + "    course_des\n"
      + "    campperiodId\n"
      + "    swimmingTitle\n"
      + "    swimmingCampperiod\n"
      + "    id\n"
      + "    contractCode\n"
      + "    orderSn\n"
      + "    paytype\n"
      + "    nowPayOrderNo\n"
      + "    child_id\n"
      + "    child_name\n"
      + "    child_avatar\n"
      + "    child_gender\n"
      + "    order_title\n"
      + "    qty\n"
      + "    couponNum\n"
      + "    coupon {\n"
      + "      __typename\n"
      + "      couponId\n"
      + "      couponName\n"
      + "      discountAmt\n"
      + "      discountRatio\n"
      + "      discountType\n"
      + "    }\n"
      + "    promotionList {\n"
      + "      __typename\n"
      + "      couponIds\n"
      + "      onlineName\n"
      + "      discountAmt\n"
      + "    }\n"
      + "    sumTotalAmt\n"
      + "    sumPayableAmt\n"
      + "    sumDiscountAmt\n"
      + "    sumReductionAmt\n"
      + "    payableAmt\n"
      + "    paidAmt\n"
      + "    actualAmt\n"
      + "    order_status\n"
      + "    created_at\n"
      + "    payTime\n"
      + "    paytypelist\n"
      + "    responseTime\n"
      + "    expirationDate\n"
      + "    brand_name\n"
      + "    stage_name\n"
      + "    centerName\n"
      + "    serviceCenter\n"
      + "    className\n"
      + "    is_gift\n"
      + "    is_change\n"
      + "    notice_url\n"
      + "    agreement_url\n"
      + "    installmentNum\n"
      + "    flag\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared anonymous OperationName, returned by name() for every instance. Its value matches
   * the word after "query" in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "OrderDetails";
    }
  };

  /**
   * Set once by the constructor and returned by variables(). valueMap() and the request marshaller
   * both read the inputs from this object.
   */
  private final OrderDetailsQuery.Variables variables;

  /**
   * Takes each variable as an Input wrapper so that an omitted variable (Input.absent()) can be
   * told apart from one sent with an explicit null. The wrappers must be non-null, but the values
   * inside them may be null. The Builder is the usual way to reach this constructor, and it starts
   * every wrapper at Input.absent().
   */
  public OrderDetailsQuery(Input<String> id, Input<String> classTypeId,
      Input<Integer> child_id, Input<String> coupon_ids,
      Input<Integer> campperiodId) {
    // Each check throws with its message when a wrapper is null, before Variables is built.
    // Without these checks, Variables would fail later at its first .defined read with a less
    // clear error.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(classTypeId, "classTypeId == null");
    Utils.checkNotNull(child_id, "child_id == null");
    Utils.checkNotNull(coupon_ids, "coupon_ids == null");
    Utils.checkNotNull(campperiodId, "campperiodId == null");
    // Variables fills its key map right here from each wrapper's defined flag, so valueMap()
    // reflects the inputs exactly as they were passed to this constructor.
    variables = new Variables(id, classTypeId, child_id, coupon_ids, campperiodId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because the raw and wrapped data types of this query are both Data.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on every call. Building it also builds a CourseHighInfo.Mapper and
   * the four nested mappers that one holds in fields, so each call allocates the whole mapper tree
   * instead of sharing one.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes false for auto-persisted queries and true for including the document, so a body
   * composed here carries the QUERY_DOCUMENT text. The third overload lets a caller choose other
   * values for these two flags.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above, but uses ScalarTypeAdapters.DEFAULT as the scalar adapters, so a caller with no
   * adapters of its own can still build a body.
   */
  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Forwards both flags unchanged. This lets the caller pick the pair that the other two overloads
   * fix at false and true.
   */
  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every other parse overload ends up here. Parsing is handed to SimpleOperationResponseParser.parse together with this query,
   * which supplies the response mapper.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The bytes are first put into a fresh Buffer buffer, and that buffer is then read through the
   * source-based overload. The caller's byteString is only read, never changed.
   */
  public Response<Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A new Buffer on each call means separate parses of the same ByteString share no read
    // position. The source-based overload then reads the bytes out of this buffer.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT as the adapters, the same default that composeRequestBody() uses.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Chains through parse(ByteString, adapters), which copies the bytes into a Buffer and then
   * calls parse(BufferedSource, adapters). All four parse overloads therefore end at
   * SimpleOperationResponseParser; this one supplies ScalarTypeAdapters.DEFAULT.
   */
  public Response<Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Prepares an instance of {@link OrderDetailsQuery.Builder} to build {@link OrderDetailsQuery}
   * instances
   */
  public static OrderDetailsQuery.Builder builder() {
    return new Builder();
  }

  /**
   * All five variables start from Input.absent(), so build() works even when no setter has been called.
   * The query constructor only checks that each wrapper is non-null.
   */
  public static final class Builder {
    /**
     * A variable left absent is omitted from both valueMap and the marshalled variables. This
     * differs from a defined null, which appears as a key whose value is null.
     */
    private Input<String> id = Input.absent();

    private Input<String> classTypeId = Input.absent();

    private Input<Integer> child_id = Input.absent();

    private Input<String> coupon_ids = Input.absent();

    private Input<Integer> campperiodId = Input.absent();

    /**
     * Input.fromNullable marks the variable defined even when the argument is null. So id(null)
     * produces an id key with a null value instead of leaving id out. To leave id out, do not call
     * this setter, or pass Input.absent() to idInput.
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Takes a ready-made wrapper. This is the way to reset a variable to Input.absent() after a
     * plain setter was used. A null wrapper is rejected here, at the call, rather than later at
     * build().
     */
    public Builder idInput(Input<String> id) {
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      return this;
    }

    /**
     * Same defined-even-when-null rule as id(String). The value later reaches writer.writeString
     * under the key classTypeId.
     */
    public Builder classTypeId(String classTypeId) {
      this.classTypeId = Input.fromNullable(classTypeId);
      return this;
    }

    public Builder classTypeIdInput(Input<String> classTypeId) {
      Utils.checkNotNull(classTypeId, "classTypeId == null");
      this.classTypeId = classTypeId;
      return this;
    }

    /**
     * Takes a boxed Integer so that null can be passed. As with the string setters, a null is
     * still marked defined, and child_id then reaches writer.writeInt with a null value instead of
     * being left out.
     */
    public Builder child_id(Integer child_id) {
      this.child_id = Input.fromNullable(child_id);
      return this;
    }

    public Builder child_idInput(Input<Integer> child_id) {
      Utils.checkNotNull(child_id, "child_id == null");
      this.child_id = child_id;
      return this;
    }

    /**
     * coupon_ids is held as one String, not a list. It is passed unchanged into valueMap and to
     * writer.writeString.
     */
    public Builder coupon_ids(String coupon_ids) {
      this.coupon_ids = Input.fromNullable(coupon_ids);
      return this;
    }

    public Builder coupon_idsInput(Input<String> coupon_ids) {
      Utils.checkNotNull(coupon_ids, "coupon_ids == null");
      this.coupon_ids = coupon_ids;
      return this;
    }

    /**
     * Same Integer handling as child_id(Integer). CourseHighInfo in the reply also has a
     * campperiodId field, but this class does not connect the two values.
     */
    public Builder campperiodId(Integer campperiodId) {
      this.campperiodId = Input.fromNullable(campperiodId);
      return this;
    }

    /**
     * Like the other Input setters, this keeps the given wrapper object itself. build() hands that
     * same wrapper to the query constructor.
     */
    public Builder campperiodIdInput(Input<Integer> campperiodId) {
      Utils.checkNotNull(campperiodId, "campperiodId == null");
      this.campperiodId = campperiodId;
      return this;
    }

    /**
     * Needs no checks of its own: every field starts at Input.absent() and each Input setter
     * rejects null, so the constructor's checks pass. Example: builder().child_id(7).build() gives
     * a query whose valueMap() is {child_id=7}, with the other four keys absent.
     */
    public OrderDetailsQuery build() {
      return new OrderDetailsQuery(id, classTypeId, child_id, coupon_ids, campperiodId);
    }
  }

  /**
   * Holds the five Input wrappers and exposes them two ways: as a map through valueMap() and as
   * writer calls through marshaller(). Both include exactly the variables whose wrapper is
   * defined.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<String> classTypeId;

    private final Input<Integer> child_id;

    private final Input<String> coupon_ids;

    private final Input<Integer> campperiodId;

    /**
     * LinkedHashMap keeps keys in the order the constructor inserts them: id, classTypeId,
     * child_id, coupon_ids, campperiodId. It is transient, so Java serialization skips it, and
     * only the constructor fills it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Makes no null checks of its own; the enclosing query constructor does them. If called
     * directly with a null wrapper, it throws a NullPointerException at the first .defined read.
     */
    public Variables(Input<String> id, Input<String> classTypeId,
        Input<Integer> child_id, Input<String> coupon_ids,
        Input<Integer> campperiodId) {
      this.id = id;
      this.classTypeId = classTypeId;
      this.child_id = child_id;
      this.coupon_ids = coupon_ids;
      this.campperiodId = campperiodId;
      // Only defined variables become keys, and a defined null is kept as a key with a null value.
      // Example: id(null) and child_id(7) with the rest untouched give {id=null, child_id=7}, and
      // the other three keys are missing.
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
    }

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

    /**
     * Returns a read-only view of the internal map, not a copy, so callers cannot add or remove
     * entries. Only the constructor writes the map, so the view does not change after
     * construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys under the same b conditions as valueMap, which keeps the request
     * payload and the map in agreement. Strings go through writer.writeString and Integers through writer.writeInt.
     * If one of the two is changed, the other must change with it.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a new marshaller object on each call. It reads the final Input fields when marshal
      // runs, so every run writes the same entries in the same order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (classTypeId.defined) {
            writer.writeString("classTypeId", classTypeId.value);
          }
          if (child_id.defined) {
            writer.writeInt("child_id", child_id.value);
          }
          if (coupon_ids.defined) {
            writer.writeString("coupon_ids", coupon_ids.value);
          }
          if (campperiodId.defined) {
            writer.writeInt("campperiodId", campperiodId.value);
          }
        }
      };
    }
  }

  /**
   * Value object for one element of the promotionList list in CourseHighInfo. Only __typename is
   * required. couponIds, onlineName and discountAmt are kept as the raw strings from the reply and
   * are not parsed into numbers or lists.
   */
  @SuppressWarnings("WeakerAccess")
  public static class PromotionList {
    /**
     * Index order here is shared with Mapper.map and the marshaller, which use positions 0 to 3
     * directly. The fourth argument of forString is the optional flag: false for __typename and
     * true for the other three.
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

    /**
     * Only __typename is checked. The other three may be null, which is how a null value in the
     * reply is held.
     */
    public PromotionList(String __typename, String couponIds,
        String onlineName, String discountAmt) {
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

    /**
     * Writes the four fields back by table index, the reverse of Mapper.map. The writer gets each
     * ResponseField entry, which carries the output key for that value.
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

    @Override
    public String toString() {
      // Built on the first call and cached in $toString. The fields are final, so the cached text
      // stays correct. Two threads racing here may each build the string, which only costs extra
      // work, since the content is identical.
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

    @Override
    public boolean equals(Object o) {
      // Checks identity first. __typename is compared with equals directly because the constructor
      // forbids null. Each optional field counts as equal when both sides are null or when equals
      // holds. Any object that is not a PromotionList, including null, gives false.
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionList) {
        PromotionList that = (PromotionList) o;
        return this.__typename.equals(that.__typename)
         && ((this.couponIds == null) ? (that.couponIds == null) : this.couponIds.equals(that.couponIds))
         && ((this.onlineName == null) ? (that.onlineName == null) : this.onlineName.equals(that.onlineName))
         && ((this.discountAmt == null) ? (that.discountAmt == null) : this.discountAmt.equals(that.discountAmt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. Starting from h = 1, each field multiplies h by 1000003 and
      // then XORs in the field's hash, using 0 for a null field. The first step gives h = 1000003
      // ^ __typename.hashCode(). Overflow wraps, as int arithmetic does in Java.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (couponIds == null) ? 0 : couponIds.hashCode();
        h *= 1000003;
        h ^= (onlineName == null) ? 0 : onlineName.hashCode();
        h *= 1000003;
        h ^= (discountAmt == null) ? 0 : discountAmt.hashCode();
        // $hash is stored before $hashCodeMemoized is set. Both are volatile, so a thread that
        // sees the flag as true also sees the stored hash and never returns the default 0 by
        // mistake.
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * The three cache fields are transient, so Java serialization drops them and a deserialized
     * copy recomputes them on first use. Volatile makes a value cached by one thread visible to
     * the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies field references into a new Builder, so changes made through the builder leave this
     * object untouched. Calling build() on the result gives an object equal to this one until a
     * setter is called.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.couponIds = couponIds;
      builder.onlineName = onlineName;
      builder.discountAmt = discountAmt;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String couponIds;

      private String onlineName;

      private String discountAmt;

      public OrderDetailsQuery.PromotionList.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public OrderDetailsQuery.PromotionList.Builder couponIds(String couponIds) {
        this.couponIds = couponIds;
        return this;
      }

      public OrderDetailsQuery.PromotionList.Builder onlineName(String onlineName) {
        this.onlineName = onlineName;
        return this;
      }

      public OrderDetailsQuery.PromotionList.Builder discountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
        return this;
      }

      /**
       * Checks __typename before calling the constructor, which checks it again. A Builder from
       * builder() without __typename set fails here.
       */
      public OrderDetailsQuery.PromotionList build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new OrderDetailsQuery.PromotionList(__typename, couponIds, onlineName, discountAmt);
      }
    }

    /**
     * Reads the four table entries through the ResponseReader and passes them to the constructor.
     * A null __typename in the reply makes that constructor throw.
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
   * Value object for one element of the coupon list. couponId and discountType are Integers, read
   * and written as ints. couponName, discountAmt and discountRatio stay as strings from the reply,
   * so no rounding or number parsing happens here.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Coupon {
    /**
     * Entries 1 and 5 are built with ResponseField.forInt and read and written as Integer. The rest are string
     * fields.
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

    /**
     * Boxed so that null can be held, since this entry is marked optional in the table. The same
     * applies to discountType.
     */
    public final Integer couponId;

    public final String couponName;

    public final String discountAmt;

    public final String discountRatio;

    public final Integer discountType;

    /**
     * As in PromotionList, only __typename is required, so both Integer fields and all three
     * string fields may be null.
     */
    public Coupon(String __typename, Integer couponId, String couponName,
        String discountAmt, String discountRatio,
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

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Integer fields use writer.writeInt, string fields writer.writeString. Each call has to match the kind
          // of its table entry.
          writer.writeInt($responseFields[1], couponId);
          writer.writeString($responseFields[2], couponName);
          writer.writeString($responseFields[3], discountAmt);
          writer.writeString($responseFields[4], discountRatio);
          writer.writeInt($responseFields[5], discountType);
        }
      };
    }

    /**
     * Integer fields print as their decimal value, or as "null", because string concatenation
     * turns a null reference into that text.
     */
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coupon) {
        Coupon that = (Coupon) o;
        // Integer fields are compared with Integer.equals, so two separately boxed 42 values are
        // equal even when they are different objects.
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
      // Same scheme as PromotionList.hashCode, over six fields. An Integer's hash is its own
      // value, so a couponId of 42 XORs 42 into h at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies all six references into a new Builder. Integer and String values cannot be changed,
     * so the copy and this object stay independent.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.couponId = couponId;
      builder.couponName = couponName;
      builder.discountAmt = discountAmt;
      builder.discountRatio = discountRatio;
      builder.discountType = discountType;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private Integer couponId;

      private String couponName;

      private String discountAmt;

      private String discountRatio;

      private Integer discountType;

      public OrderDetailsQuery.Coupon.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public OrderDetailsQuery.Coupon.Builder couponId(Integer couponId) {
        this.couponId = couponId;
        return this;
      }

      public OrderDetailsQuery.Coupon.Builder couponName(String couponName) {
        this.couponName = couponName;
        return this;
      }

      public OrderDetailsQuery.Coupon.Builder discountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
        return this;
      }

      public OrderDetailsQuery.Coupon.Builder discountRatio(String discountRatio) {
        this.discountRatio = discountRatio;
        return this;
      }

      public OrderDetailsQuery.Coupon.Builder discountType(Integer discountType) {
        this.discountType = discountType;
        return this;
      }

      /**
       * Only __typename is checked. A Coupon built with every other field null is accepted.
       */
      public OrderDetailsQuery.Coupon build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new OrderDetailsQuery.Coupon(__typename, couponId, couponName, discountAmt, discountRatio, discountType);
      }
    }

    /**
     * Reads entries 1 and 5 through reader.readInt as Integer, matching how the table declares them.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Coupon> {
      @Override
      public Coupon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The read call matches the kind of its table entry: index 1 is an int entry, so readInt
        // gives an Integer. Index 5 is read the same way below.
        final Integer couponId = reader.readInt($responseFields[1]);
        final String couponName = reader.readString($responseFields[2]);
        final String discountAmt = reader.readString($responseFields[3]);
        final String discountRatio = reader.readString($responseFields[4]);
        final Integer discountType = reader.readInt($responseFields[5]);
        return new Coupon(__typename, couponId, couponName, discountAmt, discountRatio, discountType);
      }
    }
  }

  /**
   * Value object for one element of the computed_price list. It has eighteen fields, and only
   * __typename is required. Two fields arrive as strings and are turned into enums, and two use
   * the ID custom type. is_pay, can_make_invoice and invoice_underline are its only Boolean or
   * Integer fields.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Computed_price {
    /**
     * Indexes 0 to 17 follow constructor argument order. Entries 6 and 7 use forCustomType with
     * CustomType.ID. Entries 11 and 14 are plain string fields, even though this class exposes
     * them as OrderStatusEnum and OrderInvoiceStatusEnum. Entry 15 is an int field.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forBoolean("is_pay", "is_pay", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList()),
      ResponseField.forString("order_id", "order_id", null, true, Collections.emptyList()),
      ResponseField.forCustomType("installmentNum", "installmentNum", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("installmentHours", "installmentHours", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("totalAmt", "totalAmt", null, true, Collections.emptyList()),
      ResponseField.forString("payableAmt", "payableAmt", null, true, Collections.emptyList()),
      ResponseField.forString("discountAmt", "discountAmt", null, true, Collections.emptyList()),
      ResponseField.forString("order_status", "order_status", null, true, Collections.emptyList()),
      ResponseField.forString("sumPriceList", "sumPriceList", null, true, Collections.emptyList()),
      ResponseField.forString("sumCouponList", "sumCouponList", null, true, Collections.emptyList()),
      ResponseField.forString("invoice_status", "invoice_status", null, true, Collections.emptyList()),
      ResponseField.forInt("can_make_invoice", "can_make_invoice", null, true, Collections.emptyList()),
      ResponseField.forString("can_make_invoice_message", "can_make_invoice_message", null, true, Collections.emptyList()),
      ResponseField.forBoolean("invoice_underline", "invoice_underline", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String code;

    public final Boolean is_pay;

    public final String message;

    public final String order_id;

    /**
     * Held as a String even though it is read through the ID custom type; the Mapper casts the
     * adapter's result to String. installmentHours below works the same way.
     */
    public final String installmentNum;

    public final String installmentHours;

    public final String totalAmt;

    public final String payableAmt;

    public final String discountAmt;

    /**
     * The Mapper builds this enum from the raw string at index 11, and the marshaller turns it
     * back into a string through rawValue().
     */
    public final OrderStatusEnum order_status;

    public final String sumPriceList;

    public final String sumCouponList;

    /**
     * Built from the raw string at index 14 the same way as order_status, with the same null
     * handling on read and write.
     */
    public final OrderInvoiceStatusEnum invoice_status;

    public final Integer can_make_invoice;

    public final String can_make_invoice_message;

    public final Boolean invoice_underline;

    /**
     * Stores the eighteen values in table order. Apart from the __typename check, nothing is
     * validated, so amounts such as totalAmt, payableAmt and discountAmt are kept as given and no
     * relation between them is enforced.
     */
    public Computed_price(String __typename, String id, String code,
        Boolean is_pay, String message, String order_id,
        String installmentNum, String installmentHours,
        String totalAmt, String payableAmt, String discountAmt,
        OrderStatusEnum order_status, String sumPriceList,
        String sumCouponList, OrderInvoiceStatusEnum invoice_status,
        Integer can_make_invoice, String can_make_invoice_message,
        Boolean invoice_underline) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.code = code;
      this.is_pay = is_pay;
      this.message = message;
      this.order_id = order_id;
      this.installmentNum = installmentNum;
      this.installmentHours = installmentHours;
      this.totalAmt = totalAmt;
      this.payableAmt = payableAmt;
      this.discountAmt = discountAmt;
      this.order_status = order_status;
      this.sumPriceList = sumPriceList;
      this.sumCouponList = sumCouponList;
      this.invoice_status = invoice_status;
      this.can_make_invoice = can_make_invoice;
      this.can_make_invoice_message = can_make_invoice_message;
      this.invoice_underline = invoice_underline;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String code() {
      return this.code;
    }

    public Boolean is_pay() {
      return this.is_pay;
    }

    public String message() {
      return this.message;
    }

    public String order_id() {
      return this.order_id;
    }

    public String installmentNum() {
      return this.installmentNum;
    }

    public String installmentHours() {
      return this.installmentHours;
    }

    public String totalAmt() {
      return this.totalAmt;
    }

    public String payableAmt() {
      return this.payableAmt;
    }

    public String discountAmt() {
      return this.discountAmt;
    }

    public OrderStatusEnum order_status() {
      return this.order_status;
    }

    public String sumPriceList() {
      return this.sumPriceList;
    }

    public String sumCouponList() {
      return this.sumCouponList;
    }

    public OrderInvoiceStatusEnum invoice_status() {
      return this.invoice_status;
    }

    public Integer can_make_invoice() {
      return this.can_make_invoice;
    }

    public String can_make_invoice_message() {
      return this.can_make_invoice_message;
    }

    public Boolean invoice_underline() {
      return this.invoice_underline;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], code);
          writer.writeBoolean($responseFields[3], is_pay);
          writer.writeString($responseFields[4], message);
          writer.writeString($responseFields[5], order_id);
          // The cast to ResponseField.CustomTypeField depends on entries 6 and 7 being built with ResponseField.forCustomType and a CustomType.
          // If either is changed to a plain string field, the cast fails here and in the Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], installmentNum);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], installmentHours);
          writer.writeString($responseFields[8], totalAmt);
          writer.writeString($responseFields[9], payableAmt);
          writer.writeString($responseFields[10], discountAmt);
          // A null enum is written as a null string; otherwise rawValue() supplies the string
          // form. invoice_status below is handled the same way.
          writer.writeString($responseFields[11], order_status != null ? order_status.rawValue() : null);
          writer.writeString($responseFields[12], sumPriceList);
          writer.writeString($responseFields[13], sumCouponList);
          writer.writeString($responseFields[14], invoice_status != null ? invoice_status.rawValue() : null);
          writer.writeInt($responseFields[15], can_make_invoice);
          writer.writeString($responseFields[16], can_make_invoice_message);
          writer.writeBoolean($responseFields[17], invoice_underline);
        }
      };
    }

    @Override
    public String toString() {
      // Enum fields print through the enum's own toString, not rawValue(), so this text may differ
      // from what the marshaller writes.
      if ($toString == null) {
        $toString = "Computed_price{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "code=" + code + ", "
          + "is_pay=" + is_pay + ", "
          + "message=" + message + ", "
          + "order_id=" + order_id + ", "
          + "installmentNum=" + installmentNum + ", "
          + "installmentHours=" + installmentHours + ", "
          + "totalAmt=" + totalAmt + ", "
          + "payableAmt=" + payableAmt + ", "
          + "discountAmt=" + discountAmt + ", "
          + "order_status=" + order_status + ", "
          + "sumPriceList=" + sumPriceList + ", "
          + "sumCouponList=" + sumCouponList + ", "
          + "invoice_status=" + invoice_status + ", "
          + "can_make_invoice=" + can_make_invoice + ", "
          + "can_make_invoice_message=" + can_make_invoice_message + ", "
          + "invoice_underline=" + invoice_underline
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Computed_price) {
        Computed_price that = (Computed_price) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.is_pay == null) ? (that.is_pay == null) : this.is_pay.equals(that.is_pay))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.order_id == null) ? (that.order_id == null) : this.order_id.equals(that.order_id))
         && ((this.installmentNum == null) ? (that.installmentNum == null) : this.installmentNum.equals(that.installmentNum))
         && ((this.installmentHours == null) ? (that.installmentHours == null) : this.installmentHours.equals(that.installmentHours))
         && ((this.totalAmt == null) ? (that.totalAmt == null) : this.totalAmt.equals(that.totalAmt))
         && ((this.payableAmt == null) ? (that.payableAmt == null) : this.payableAmt.equals(that.payableAmt))
         && ((this.discountAmt == null) ? (that.discountAmt == null) : this.discountAmt.equals(that.discountAmt))
         && ((this.order_status == null) ? (that.order_status == null) : this.order_status.equals(that.order_status))
         && ((this.sumPriceList == null) ? (that.sumPriceList == null) : this.sumPriceList.equals(that.sumPriceList))
         && ((this.sumCouponList == null) ? (that.sumCouponList == null) : this.sumCouponList.equals(that.sumCouponList))
         && ((this.invoice_status == null) ? (that.invoice_status == null) : this.invoice_status.equals(that.invoice_status))
         && ((this.can_make_invoice == null) ? (that.can_make_invoice == null) : this.can_make_invoice.equals(that.can_make_invoice))
         && ((this.can_make_invoice_message == null) ? (that.can_make_invoice_message == null) : this.can_make_invoice_message.equals(that.can_make_invoice_message))
         && ((this.invoice_underline == null) ? (that.invoice_underline == null) : this.invoice_underline.equals(that.invoice_underline));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eighteen multiply-and-XOR rounds, one per field in table order. The enum fields use the
      // Java enum hashCode, which is based on object identity, so this hash can differ between JVM
      // runs and should not be stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (is_pay == null) ? 0 : is_pay.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (order_id == null) ? 0 : order_id.hashCode();
        h *= 1000003;
        h ^= (installmentNum == null) ? 0 : installmentNum.hashCode();
        h *= 1000003;
        h ^= (installmentHours == null) ? 0 : installmentHours.hashCode();
        h *= 1000003;
        h ^= (totalAmt == null) ? 0 : totalAmt.hashCode();
        h *= 1000003;
        h ^= (payableAmt == null) ? 0 : payableAmt.hashCode();
        h *= 1000003;
        h ^= (discountAmt == null) ? 0 : discountAmt.hashCode();
        h *= 1000003;
        h ^= (order_status == null) ? 0 : order_status.hashCode();
        h *= 1000003;
        h ^= (sumPriceList == null) ? 0 : sumPriceList.hashCode();
        h *= 1000003;
        h ^= (sumCouponList == null) ? 0 : sumCouponList.hashCode();
        h *= 1000003;
        h ^= (invoice_status == null) ? 0 : invoice_status.hashCode();
        h *= 1000003;
        h ^= (can_make_invoice == null) ? 0 : can_make_invoice.hashCode();
        h *= 1000003;
        h ^= (can_make_invoice_message == null) ? 0 : can_make_invoice_message.hashCode();
        h *= 1000003;
        h ^= (invoice_underline == null) ? 0 : invoice_underline.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies all eighteen references, including the two enum values, into a new Builder that
     * build() can turn back into an equal object.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.code = code;
      builder.is_pay = is_pay;
      builder.message = message;
      builder.order_id = order_id;
      builder.installmentNum = installmentNum;
      builder.installmentHours = installmentHours;
      builder.totalAmt = totalAmt;
      builder.payableAmt = payableAmt;
      builder.discountAmt = discountAmt;
      builder.order_status = order_status;
      builder.sumPriceList = sumPriceList;
      builder.sumCouponList = sumCouponList;
      builder.invoice_status = invoice_status;
      builder.can_make_invoice = can_make_invoice;
      builder.can_make_invoice_message = can_make_invoice_message;
      builder.invoice_underline = invoice_underline;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String code;

      private Boolean is_pay;

      private String message;

      private String order_id;

      private String installmentNum;

      private String installmentHours;

      private String totalAmt;

      private String payableAmt;

      private String discountAmt;

      private OrderStatusEnum order_status;

      private String sumPriceList;

      private String sumCouponList;

      private OrderInvoiceStatusEnum invoice_status;

      private Integer can_make_invoice;

      private String can_make_invoice_message;

      private Boolean invoice_underline;

      public OrderDetailsQuery.Computed_price.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder id(String id) {
        this.id = id;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder code(String code) {
        this.code = code;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder is_pay(Boolean is_pay) {
        this.is_pay = is_pay;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder message(String message) {
        this.message = message;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder order_id(String order_id) {
        this.order_id = order_id;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder installmentNum(String installmentNum) {
        this.installmentNum = installmentNum;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder installmentHours(String installmentHours) {
        this.installmentHours = installmentHours;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder totalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder payableAmt(String payableAmt) {
        this.payableAmt = payableAmt;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder discountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder order_status(OrderStatusEnum order_status) {
        this.order_status = order_status;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder sumPriceList(String sumPriceList) {
        this.sumPriceList = sumPriceList;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder sumCouponList(String sumCouponList) {
        this.sumCouponList = sumCouponList;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder invoice_status(OrderInvoiceStatusEnum invoice_status) {
        this.invoice_status = invoice_status;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder can_make_invoice(Integer can_make_invoice) {
        this.can_make_invoice = can_make_invoice;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder can_make_invoice_message(String can_make_invoice_message) {
        this.can_make_invoice_message = can_make_invoice_message;
        return this;
      }

      public OrderDetailsQuery.Computed_price.Builder invoice_underline(Boolean invoice_underline) {
        this.invoice_underline = invoice_underline;
        return this;
      }

      /**
       * Only __typename is checked before all eighteen builder fields are passed to the
       * constructor in table order.
       */
      public OrderDetailsQuery.Computed_price build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new OrderDetailsQuery.Computed_price(__typename, id, code, is_pay, message, order_id, installmentNum, installmentHours, totalAmt, payableAmt, discountAmt, order_status, sumPriceList, sumCouponList, invoice_status, can_make_invoice, can_make_invoice_message, invoice_underline);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Computed_price> {
      @Override
      public Computed_price map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String code = reader.readString($responseFields[2]);
        final Boolean is_pay = reader.readBoolean($responseFields[3]);
        final String message = reader.readString($responseFields[4]);
        final String order_id = reader.readString($responseFields[5]);
        // The cast to String depends on the adapter for CustomType.ID returning a String. If the
        // configured adapter returns any other type, this cast throws a ClassCastException. The
        // same holds for installmentHours on the next line.
        final String installmentNum = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String installmentHours = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String totalAmt = reader.readString($responseFields[8]);
        final String payableAmt = reader.readString($responseFields[9]);
        final String discountAmt = reader.readString($responseFields[10]);
        final OrderStatusEnum order_status;
        String order_statusValue = reader.readString($responseFields[11]);
        // A null reply value stays null and is not passed to safeValueOf; any other string goes to
        // OrderStatusEnum.safeValueOf.
        order_status = order_statusValue != null ? OrderStatusEnum.safeValueOf(order_statusValue) : null;
        final String sumPriceList = reader.readString($responseFields[12]);
        final String sumCouponList = reader.readString($responseFields[13]);
        final OrderInvoiceStatusEnum invoice_status;
        String invoice_statusValue = reader.readString($responseFields[14]);
        // Same null handling as order_status, using OrderInvoiceStatusEnum.safeValueOf.
        invoice_status = invoice_statusValue != null ? OrderInvoiceStatusEnum.safeValueOf(invoice_statusValue) : null;
        final Integer can_make_invoice = reader.readInt($responseFields[15]);
        final String can_make_invoice_message = reader.readString($responseFields[16]);
        final Boolean invoice_underline = reader.readBoolean($responseFields[17]);
        return new Computed_price(__typename, id, code, is_pay, message, order_id, installmentNum, installmentHours, totalAmt, payableAmt, discountAmt, order_status, sumPriceList, sumCouponList, invoice_status, can_make_invoice, can_make_invoice_message, invoice_underline);
      }
    }
  }

  /**
   * Value object for the optional cms_content object nested in Sell. It holds only __typename and
   * cover_img_url, and the URL is kept as the reply string.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Cms_content {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("cover_img_url", "cover_img_url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String cover_img_url;

    public Cms_content(String __typename, String cover_img_url) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.cover_img_url = cover_img_url;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String cover_img_url() {
      return this.cover_img_url;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], cover_img_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cms_content{"
          + "__typename=" + __typename + ", "
          + "cover_img_url=" + cover_img_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cms_content) {
        Cms_content that = (Cms_content) o;
        return this.__typename.equals(that.__typename)
         && ((this.cover_img_url == null) ? (that.cover_img_url == null) : this.cover_img_url.equals(that.cover_img_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields, h = ((1 * 1000003) ^ __typename.hashCode()) * 1000003, then XOR with
      // cover_img_url's hash, or with 0 when cover_img_url is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (cover_img_url == null) ? 0 : cover_img_url.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies both references into a new Builder, so Sell's Mutator overload can start from the
     * current content.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.cover_img_url = cover_img_url;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String cover_img_url;

      public OrderDetailsQuery.Cms_content.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public OrderDetailsQuery.Cms_content.Builder cover_img_url(String cover_img_url) {
        this.cover_img_url = cover_img_url;
        return this;
      }

      public OrderDetailsQuery.Cms_content build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new OrderDetailsQuery.Cms_content(__typename, cover_img_url);
      }
    }

    /**
     * Reads both entries and builds the object. Sell.Mapper keeps one of these mappers and calls
     * it for every nested cms_content.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Cms_content> {
      @Override
      public Cms_content map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String cover_img_url = reader.readString($responseFields[1]);
        return new Cms_content(__typename, cover_img_url);
      }
    }
  }

  /**
   * Value object for one element of the sell list. Unlike the other list items, it requires id as
   * well as __typename. It nests an optional Cms_content object, which is read through its own
   * mapper.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Sell {
    /**
     * Entry 1 (id) is marked non-optional like __typename, matching the constructor check. Entry 4
     * uses the ID custom type, and entry 5 is an object field that the Mapper reads with an
     * ObjectReader.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("order_title", "order_title", null, true, Collections.emptyList()),
      ResponseField.forString("sumTotalAmt", "sumTotalAmt", null, true, Collections.emptyList()),
      ResponseField.forCustomType("periods", "periods", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("cms_content", "cms_content", null, true, Collections.emptyList()),
      ResponseField.forString("cms_detail_path", "cms_detail_path", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String order_title;

    public final String sumTotalAmt;

    public final String periods;

    public final Cms_content cms_content;

    public final String cms_detail_path;

    /**
     * Checks __typename and then id, each right before it is stored. A null in either throws
     * before the later fields are assigned.
     */
    public Sell(String __typename, String id, String order_title,
        String sumTotalAmt, String periods, Cms_content cms_content,
        String cms_detail_path) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.order_title = order_title;
      this.sumTotalAmt = sumTotalAmt;
      this.periods = periods;
      this.cms_content = cms_content;
      this.cms_detail_path = cms_detail_path;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String order_title() {
      return this.order_title;
    }

    public String sumTotalAmt() {
      return this.sumTotalAmt;
    }

    public String periods() {
      return this.periods;
    }

    public Cms_content cms_content() {
      return this.cms_content;
    }

    public String cms_detail_path() {
      return this.cms_detail_path;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], order_title);
          writer.writeString($responseFields[3], sumTotalAmt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], periods);
          // A null cms_content is written as a null object; otherwise the nested object's own
          // marshaller writes its two fields.
          writer.writeObject($responseFields[5], cms_content != null ? cms_content.marshaller() : null);
          writer.writeString($responseFields[6], cms_detail_path);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sell{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "order_title=" + order_title + ", "
          + "sumTotalAmt=" + sumTotalAmt + ", "
          + "periods=" + periods + ", "
          + "cms_content=" + cms_content + ", "
          + "cms_detail_path=" + cms_detail_path
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sell) {
        Sell that = (Sell) o;
        // Both required fields are compared directly. cms_content is compared through
        // Cms_content.equals, so two Sell objects holding equal but separate Cms_content objects
        // are equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.order_title == null) ? (that.order_title == null) : this.order_title.equals(that.order_title))
         && ((this.sumTotalAmt == null) ? (that.sumTotalAmt == null) : this.sumTotalAmt.equals(that.sumTotalAmt))
         && ((this.periods == null) ? (that.periods == null) : this.periods.equals(that.periods))
         && ((this.cms_content == null) ? (that.cms_content == null) : this.cms_content.equals(that.cms_content))
         && ((this.cms_detail_path == null) ? (that.cms_detail_path == null) : this.cms_detail_path.equals(that.cms_detail_path));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds of multiply and XOR. The cms_content step calls Cms_content.hashCode, which
      // is itself cached, so repeated hashing of a Sell does not recompute the nested hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (order_title == null) ? 0 : order_title.hashCode();
        h *= 1000003;
        h ^= (sumTotalAmt == null) ? 0 : sumTotalAmt.hashCode();
        h *= 1000003;
        h ^= (periods == null) ? 0 : periods.hashCode();
        h *= 1000003;
        h ^= (cms_content == null) ? 0 : cms_content.hashCode();
        h *= 1000003;
        h ^= (cms_detail_path == null) ? 0 : cms_detail_path.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.order_title = order_title;
      builder.sumTotalAmt = sumTotalAmt;
      builder.periods = periods;
      // Shares the same Cms_content object with the builder instead of copying it. Cms_content has
      // only final fields, so the builder cannot change it through this reference.
      builder.cms_content = this.cms_content;
      builder.cms_detail_path = cms_detail_path;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String order_title;

      private String sumTotalAmt;

      private String periods;

      private Cms_content cms_content;

      private String cms_detail_path;

      public OrderDetailsQuery.Sell.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public OrderDetailsQuery.Sell.Builder id(String id) {
        this.id = id;
        return this;
      }

      public OrderDetailsQuery.Sell.Builder order_title(String order_title) {
        this.order_title = order_title;
        return this;
      }

      public OrderDetailsQuery.Sell.Builder sumTotalAmt(String sumTotalAmt) {
        this.sumTotalAmt = sumTotalAmt;
        return this;
      }

      public OrderDetailsQuery.Sell.Builder periods(String periods) {
        this.periods = periods;
        return this;
      }

      public OrderDetailsQuery.Sell.Builder cms_content(Cms_content cms_content) {
        this.cms_content = cms_content;
        return this;
      }

      /**
       * Edits cms_content through its Builder. It starts from the current object's toBuilder(), or
       * from an empty Builder when cms_content is null, lets the mutator change it, then builds
       * it. On the empty path the mutator must set __typename, or build() throws.
       */
      public OrderDetailsQuery.Sell.Builder cms_content(com.apollographql.apollo.api.internal.Mutator<Cms_content.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        Cms_content.Builder builder2 = cms_content != null ? cms_content.toBuilder() : OrderDetailsQuery.Cms_content.builder();
        builderMutator.accept(builder2);
        this.cms_content = builder2.build();
        return this;
      }

      public OrderDetailsQuery.Sell.Builder cms_detail_path(String cms_detail_path) {
        this.cms_detail_path = cms_detail_path;
        return this;
      }

      /**
       * Requires both __typename and id, so a Builder from builder() needs both set before this
       * call.
       */
      public OrderDetailsQuery.Sell build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new OrderDetailsQuery.Sell(__typename, id, order_title, sumTotalAmt, periods, cms_content, cms_detail_path);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Sell> {
      /**
       * Created once per Sell.Mapper and reused for every cms_content that this mapper reads.
       */
      public final Cms_content.Mapper cms_contentFieldMapper = new Cms_content.Mapper();

      @Override
      public Sell map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String order_title = reader.readString($responseFields[2]);
        final String sumTotalAmt = reader.readString($responseFields[3]);
        final String periods = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // readObject passes a reader scoped to the cms_content object into this ObjectReader,
        // which hands it to cms_contentFieldMapper.
        final Cms_content cms_content = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Cms_content>() {
          @Override
          public Cms_content read(ResponseReader reader) {
            return cms_contentFieldMapper.map(reader);
          }
        });
        final String cms_detail_path = reader.readString($responseFields[6]);
        return new Sell(__typename, id, order_title, sumTotalAmt, periods, cms_content, cms_detail_path);
      }
    }
  }

  /**
   * Value object for the courseHighInfo field, the single object under Data. It requires
   * __typename, _id and id. It holds eight list fields: four of nested objects (sell,
   * computed_price, coupon, promotionList) and four of plain or enum values (payableAmt,
   * order_status, is_gift, installmentNum).
   */
  @SuppressWarnings("WeakerAccess")
  public static class CourseHighInfo {
    /**
     * 58 entries, indexes 0 to 57, in constructor order. Seven entries use CustomType.ID
     * (product_type, class_type, periods, installmentNums, stage, brand_id, qty) and three use
     * CustomType.CARBONDATETIME (created_at, responseTime, expirationDate); all ten are held as
     * Strings. Besides __typename, only _id and id, at indexes 1 and 22, are non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.emptyList()),
      ResponseField.forInt("is_new_apply", "is_new_apply", null, true, Collections.emptyList()),
      ResponseField.forString("age_group", "age_group", null, true, Collections.emptyList()),
      ResponseField.forInt("cos_id", "cos_id", null, true, Collections.emptyList()),
      ResponseField.forCustomType("product_type", "product_type", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("class_type", "class_type", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("periods", "periods", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("installmentNums", "installmentNums", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forList("sell", "sell", null, true, Collections.emptyList()),
      ResponseField.forCustomType("stage", "stage", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("stage_name", "stage_name", null, true, Collections.emptyList()),
      ResponseField.forCustomType("brand_id", "brand_id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("brand_name", "brand_name", null, true, Collections.emptyList()),
      ResponseField.forString("comment", "comment", null, true, Collections.emptyList()),
      ResponseField.forString("comment_time", "comment_time", null, true, Collections.emptyList()),
      ResponseField.forList("computed_price", "computed_price", null, true, Collections.emptyList()),
      ResponseField.forString("course_start", "course_start", null, true, Collections.emptyList()),
      ResponseField.forString("course_des", "course_des", null, true, Collections.emptyList()),
      ResponseField.forInt("campperiodId", "campperiodId", null, true, Collections.emptyList()),
      ResponseField.forString("swimmingTitle", "swimmingTitle", null, true, Collections.emptyList()),
      ResponseField.forString("swimmingCampperiod", "swimmingCampperiod", null, true, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("contractCode", "contractCode", null, true, Collections.emptyList()),
      ResponseField.forString("orderSn", "orderSn", null, true, Collections.emptyList()),
      ResponseField.forString("paytype", "paytype", null, true, Collections.emptyList()),
      ResponseField.forString("nowPayOrderNo", "nowPayOrderNo", null, true, Collections.emptyList()),
      ResponseField.forInt("child_id", "child_id", null, true, Collections.emptyList()),
      ResponseField.forString("child_name", "child_name", null, true, Collections.emptyList()),
      ResponseField.forString("child_avatar", "child_avatar", null, true, Collections.emptyList()),
      ResponseField.forString("child_gender", "child_gender", null, true, Collections.emptyList()),
      ResponseField.forString("order_title", "order_title", null, true, Collections.emptyList()),
      ResponseField.forCustomType("qty", "qty", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forInt("couponNum", "couponNum", null, true, Collections.emptyList()),
      ResponseField.forList("coupon", "coupon", null, true, Collections.emptyList()),
      ResponseField.forList("promotionList", "promotionList", null, true, Collections.emptyList()),
      ResponseField.forString("sumTotalAmt", "sumTotalAmt", null, true, Collections.emptyList()),
      ResponseField.forString("sumPayableAmt", "sumPayableAmt", null, true, Collections.emptyList()),
      ResponseField.forString("sumDiscountAmt", "sumDiscountAmt", null, true, Collections.emptyList()),
      ResponseField.forString("sumReductionAmt", "sumReductionAmt", null, true, Collections.emptyList()),
      ResponseField.forList("payableAmt", "payableAmt", null, true, Collections.emptyList()),
      ResponseField.forString("paidAmt", "paidAmt", null, true, Collections.emptyList()),
      ResponseField.forString("actualAmt", "actualAmt", null, true, Collections.emptyList()),
      ResponseField.forList("order_status", "order_status", null, true, Collections.emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forString("payTime", "payTime", null, true, Collections.emptyList()),
      ResponseField.forString("paytypelist", "paytypelist", null, true, Collections.emptyList()),
      ResponseField.forCustomType("responseTime", "responseTime", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forString("centerName", "centerName", null, true, Collections.emptyList()),
      ResponseField.forString("serviceCenter", "serviceCenter", null, true, Collections.emptyList()),
      ResponseField.forString("className", "className", null, true, Collections.emptyList()),
      ResponseField.forList("is_gift", "is_gift", null, true, Collections.emptyList()),
      ResponseField.forBoolean("is_change", "is_change", null, true, Collections.emptyList()),
      ResponseField.forString("notice_url", "notice_url", null, true, Collections.emptyList()),
      ResponseField.forString("agreement_url", "agreement_url", null, true, Collections.emptyList()),
      ResponseField.forList("installmentNum", "installmentNum", null, true, Collections.emptyList()),
      ResponseField.forString("flag", "flag", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String _id;

    public final Integer is_new_apply;

    public final String age_group;

    public final Integer cos_id;

    public final String product_type;

    public final String class_type;

    public final String periods;

    public final String installmentNums;

    /**
     * List fields keep whatever List object the Mapper or Builder supplied. The constructor
     * neither copies nor wraps them.
     */
    public final List<Sell> sell;

    public final String stage;

    public final String stage_name;

    public final String brand_id;

    public final String brand_name;

    public final String comment;

    /**
     * Enum built from the string at index 15. A null string gives a null field without calling
     * CommentTimeEnum.safeValueOf.
     */
    public final CommentTimeEnum comment_time;

    public final List<Computed_price> computed_price;

    public final String course_start;

    public final String course_des;

    public final Integer campperiodId;

    public final String swimmingTitle;

    public final String swimmingCampperiod;

    public final String id;

    public final String contractCode;

    public final String orderSn;

    public final String paytype;

    public final String nowPayOrderNo;

    public final Integer child_id;

    public final String child_name;

    public final String child_avatar;

    public final String child_gender;

    public final String order_title;

    /**
     * Held as a String even though it uses the ID custom type. Any count or number inside it is
     * not parsed in this class.
     */
    public final String qty;

    public final Integer couponNum;

    public final List<Coupon> coupon;

    public final List<PromotionList> promotionList;

    public final String sumTotalAmt;

    public final String sumPayableAmt;

    public final String sumDiscountAmt;

    public final String sumReductionAmt;

    /**
     * A list of strings, read item by item with listItemReader.readString and written back with
     * listItemWriter.writeString.
     */
    public final List<String> payableAmt;

    public final String paidAmt;

    public final String actualAmt;

    /**
     * List of enums. In the Mapper each reply string goes through OrderStatusEnum.safeValueOf, and
     * in the marshaller each item goes back to a string through rawValue().
     */
    public final List<OrderStatusEnum> order_status;

    /**
     * Held as a String even though its table entry uses CustomType.CARBONDATETIME. The Mapper only
     * casts the adapter's result to String, so no date parsing happens in this class; responseTime
     * and expirationDate work the same way.
     */
    public final String created_at;

    public final String payTime;

    public final String paytypelist;

    public final String responseTime;

    public final String expirationDate;

    public final String centerName;

    public final String serviceCenter;

    public final String className;

    public final List<Boolean> is_gift;

    public final Boolean is_change;

    public final String notice_url;

    public final String agreement_url;

    public final List<Integer> installmentNum;

    public final FlagEnum flag;

    /**
     * Checks the three required fields as it reaches them: __typename first, then _id, and, after
     * twenty other assignments, id.
     */
    public CourseHighInfo(String __typename, String _id,
        Integer is_new_apply, String age_group, Integer cos_id,
        String product_type, String class_type, String periods,
        String installmentNums, List<Sell> sell, String stage,
        String stage_name, String brand_id, String brand_name,
        String comment, CommentTimeEnum comment_time,
        List<Computed_price> computed_price, String course_start,
        String course_des, Integer campperiodId,
        String swimmingTitle, String swimmingCampperiod, String id,
        String contractCode, String orderSn, String paytype,
        String nowPayOrderNo, Integer child_id, String child_name,
        String child_avatar, String child_gender,
        String order_title, String qty, Integer couponNum,
        List<Coupon> coupon, List<PromotionList> promotionList,
        String sumTotalAmt, String sumPayableAmt,
        String sumDiscountAmt, String sumReductionAmt,
        List<String> payableAmt, String paidAmt,
        String actualAmt, List<OrderStatusEnum> order_status,
        String created_at, String payTime, String paytypelist,
        String responseTime, String expirationDate,
        String centerName, String serviceCenter, String className,
        List<Boolean> is_gift, Boolean is_change,
        String notice_url, String agreement_url,
        List<Integer> installmentNum, FlagEnum flag) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(_id, "_id == null");
      this._id = _id;
      this.is_new_apply = is_new_apply;
      this.age_group = age_group;
      this.cos_id = cos_id;
      this.product_type = product_type;
      this.class_type = class_type;
      this.periods = periods;
      this.installmentNums = installmentNums;
      this.sell = sell;
      this.stage = stage;
      this.stage_name = stage_name;
      this.brand_id = brand_id;
      this.brand_name = brand_name;
      this.comment = comment;
      this.comment_time = comment_time;
      this.computed_price = computed_price;
      this.course_start = course_start;
      this.course_des = course_des;
      this.campperiodId = campperiodId;
      this.swimmingTitle = swimmingTitle;
      this.swimmingCampperiod = swimmingCampperiod;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.contractCode = contractCode;
      this.orderSn = orderSn;
      this.paytype = paytype;
      this.nowPayOrderNo = nowPayOrderNo;
      this.child_id = child_id;
      this.child_name = child_name;
      this.child_avatar = child_avatar;
      this.child_gender = child_gender;
      this.order_title = order_title;
      this.qty = qty;
      this.couponNum = couponNum;
      this.coupon = coupon;
      this.promotionList = promotionList;
      this.sumTotalAmt = sumTotalAmt;
      this.sumPayableAmt = sumPayableAmt;
      this.sumDiscountAmt = sumDiscountAmt;
      this.sumReductionAmt = sumReductionAmt;
      this.payableAmt = payableAmt;
      this.paidAmt = paidAmt;
      this.actualAmt = actualAmt;
      this.order_status = order_status;
      this.created_at = created_at;
      this.payTime = payTime;
      this.paytypelist = paytypelist;
      this.responseTime = responseTime;
      this.expirationDate = expirationDate;
      this.centerName = centerName;
      this.serviceCenter = serviceCenter;
      this.className = className;
      this.is_gift = is_gift;
      this.is_change = is_change;
      this.notice_url = notice_url;
      this.agreement_url = agreement_url;
      this.installmentNum = installmentNum;
      this.flag = flag;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public Integer is_new_apply() {
      return this.is_new_apply;
    }

    public String age_group() {
      return this.age_group;
    }

    public Integer cos_id() {
      return this.cos_id;
    }

    public String product_type() {
      return this.product_type;
    }

    public String class_type() {
      return this.class_type;
    }

    public String periods() {
      return this.periods;
    }

    public String installmentNums() {
      return this.installmentNums;
    }

    public List<Sell> sell() {
      return this.sell;
    }

    public String stage() {
      return this.stage;
    }

    public String stage_name() {
      return this.stage_name;
    }

    public String brand_id() {
      return this.brand_id;
    }

    public String brand_name() {
      return this.brand_name;
    }

    public String comment() {
      return this.comment;
    }

    public CommentTimeEnum comment_time() {
      return this.comment_time;
    }

    public List<Computed_price> computed_price() {
      return this.computed_price;
    }

    public String course_start() {
      return this.course_start;
    }

    public String course_des() {
      return this.course_des;
    }

    public Integer campperiodId() {
      return this.campperiodId;
    }

    public String swimmingTitle() {
      return this.swimmingTitle;
    }

    public String swimmingCampperiod() {
      return this.swimmingCampperiod;
    }

    public String id() {
      return this.id;
    }

    public String contractCode() {
      return this.contractCode;
    }

    public String orderSn() {
      return this.orderSn;
    }

    public String paytype() {
      return this.paytype;
    }

    public String nowPayOrderNo() {
      return this.nowPayOrderNo;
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

    public String order_title() {
      return this.order_title;
    }

    public String qty() {
      return this.qty;
    }

    public Integer couponNum() {
      return this.couponNum;
    }

    public List<Coupon> coupon() {
      return this.coupon;
    }

    public List<PromotionList> promotionList() {
      return this.promotionList;
    }

    public String sumTotalAmt() {
      return this.sumTotalAmt;
    }

    public String sumPayableAmt() {
      return this.sumPayableAmt;
    }

    public String sumDiscountAmt() {
      return this.sumDiscountAmt;
    }

    public String sumReductionAmt() {
      return this.sumReductionAmt;
    }

    public List<String> payableAmt() {
      return this.payableAmt;
    }

    public String paidAmt() {
      return this.paidAmt;
    }

    public String actualAmt() {
      return this.actualAmt;
    }

    public List<OrderStatusEnum> order_status() {
      return this.order_status;
    }

    public String created_at() {
      return this.created_at;
    }

    public String payTime() {
      return this.payTime;
    }

    public String paytypelist() {
      return this.paytypelist;
    }

    public String responseTime() {
      return this.responseTime;
    }

    public String expirationDate() {
      return this.expirationDate;
    }

    public String centerName() {
      return this.centerName;
    }

    public String serviceCenter() {
      return this.serviceCenter;
    }

    public String className() {
      return this.className;
    }

    public List<Boolean> is_gift() {
      return this.is_gift;
    }

    public Boolean is_change() {
      return this.is_change;
    }

    public String notice_url() {
      return this.notice_url;
    }

    public String agreement_url() {
      return this.agreement_url;
    }

    public List<Integer> installmentNum() {
      return this.installmentNum;
    }

    public FlagEnum flag() {
      return this.flag;
    }

    /**
     * Writes all 58 entries by index. Each list field gets its own ListWriter, and a null list
     * field is passed to writeList as null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeInt($responseFields[2], is_new_apply);
          writer.writeString($responseFields[3], age_group);
          writer.writeInt($responseFields[4], cos_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], product_type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], class_type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], periods);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], installmentNums);
          // Each Sell is written as an object through its own marshaller. The ListWriter receives
          // an untyped List and casts it back to List<Sell>.
          writer.writeList($responseFields[9], sell, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Sell $item : (List<Sell>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], stage);
          writer.writeString($responseFields[11], stage_name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], brand_id);
          writer.writeString($responseFields[13], brand_name);
          writer.writeString($responseFields[14], comment);
          // comment_time is written as its rawValue() string, or as null when the enum is null.
          // flag near the end is handled the same way.
          writer.writeString($responseFields[15], comment_time != null ? comment_time.rawValue() : null);
          writer.writeList($responseFields[16], computed_price, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Computed_price $item : (List<Computed_price>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[17], course_start);
          writer.writeString($responseFields[18], course_des);
          writer.writeInt($responseFields[19], campperiodId);
          writer.writeString($responseFields[20], swimmingTitle);
          writer.writeString($responseFields[21], swimmingCampperiod);
          writer.writeString($responseFields[22], id);
          writer.writeString($responseFields[23], contractCode);
          writer.writeString($responseFields[24], orderSn);
          writer.writeString($responseFields[25], paytype);
          writer.writeString($responseFields[26], nowPayOrderNo);
          writer.writeInt($responseFields[27], child_id);
          writer.writeString($responseFields[28], child_name);
          writer.writeString($responseFields[29], child_avatar);
          writer.writeString($responseFields[30], child_gender);
          writer.writeString($responseFields[31], order_title);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[32], qty);
          writer.writeInt($responseFields[33], couponNum);
          writer.writeList($responseFields[34], coupon, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Coupon $item : (List<Coupon>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[35], promotionList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (PromotionList $item : (List<PromotionList>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[36], sumTotalAmt);
          writer.writeString($responseFields[37], sumPayableAmt);
          writer.writeString($responseFields[38], sumDiscountAmt);
          writer.writeString($responseFields[39], sumReductionAmt);
          // String items go through listItemWriter.writeString, the same call used for the enum raw values
          // below.
          writer.writeList($responseFields[40], payableAmt, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) value) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[41], paidAmt);
          writer.writeString($responseFields[42], actualAmt);
          writer.writeList($responseFields[43], order_status, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (OrderStatusEnum $item : (List<OrderStatusEnum>) value) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[44], created_at);
          writer.writeString($responseFields[45], payTime);
          writer.writeString($responseFields[46], paytypelist);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[47], responseTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[48], expirationDate);
          writer.writeString($responseFields[49], centerName);
          writer.writeString($responseFields[50], serviceCenter);
          writer.writeString($responseFields[51], className);
          // Booleans are written item by item with writeBoolean, and installmentNum below writes
          // its Integers with writeInt.
          writer.writeList($responseFields[52], is_gift, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Boolean $item : (List<Boolean>) value) {
                listItemWriter.writeBoolean($item);
              }
            }
          });
          writer.writeBoolean($responseFields[53], is_change);
          writer.writeString($responseFields[54], notice_url);
          writer.writeString($responseFields[55], agreement_url);
          writer.writeList($responseFields[56], installmentNum, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Integer $item : (List<Integer>) value) {
                listItemWriter.writeInt($item);
              }
            }
          });
          writer.writeString($responseFields[57], flag != null ? flag.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // List fields print through the list's own toString, which in turn uses each item's cached
        // toString.
        $toString = "CourseHighInfo{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "is_new_apply=" + is_new_apply + ", "
          + "age_group=" + age_group + ", "
          + "cos_id=" + cos_id + ", "
          + "product_type=" + product_type + ", "
          + "class_type=" + class_type + ", "
          + "periods=" + periods + ", "
          + "installmentNums=" + installmentNums + ", "
          + "sell=" + sell + ", "
          + "stage=" + stage + ", "
          + "stage_name=" + stage_name + ", "
          + "brand_id=" + brand_id + ", "
          + "brand_name=" + brand_name + ", "
          + "comment=" + comment + ", "
          + "comment_time=" + comment_time + ", "
          + "computed_price=" + computed_price + ", "
          + "course_start=" + course_start + ", "
          + "course_des=" + course_des + ", "
          + "campperiodId=" + campperiodId + ", "
          + "swimmingTitle=" + swimmingTitle + ", "
          + "swimmingCampperiod=" + swimmingCampperiod + ", "
          + "id=" + id + ", "
          + "contractCode=" + contractCode + ", "
          + "orderSn=" + orderSn + ", "
          + "paytype=" + paytype + ", "
          + "nowPayOrderNo=" + nowPayOrderNo + ", "
          + "child_id=" + child_id + ", "
          + "child_name=" + child_name + ", "
          + "child_avatar=" + child_avatar + ", "
          + "child_gender=" + child_gender + ", "
          + "order_title=" + order_title + ", "
          + "qty=" + qty + ", "
          + "couponNum=" + couponNum + ", "
          + "coupon=" + coupon + ", "
          + "promotionList=" + promotionList + ", "
          + "sumTotalAmt=" + sumTotalAmt + ", "
          + "sumPayableAmt=" + sumPayableAmt + ", "
          + "sumDiscountAmt=" + sumDiscountAmt + ", "
          + "sumReductionAmt=" + sumReductionAmt + ", "
          + "payableAmt=" + payableAmt + ", "
          + "paidAmt=" + paidAmt + ", "
          + "actualAmt=" + actualAmt + ", "
          + "order_status=" + order_status + ", "
          + "created_at=" + created_at + ", "
          + "payTime=" + payTime + ", "
          + "paytypelist=" + paytypelist + ", "
          + "responseTime=" + responseTime + ", "
          + "expirationDate=" + expirationDate + ", "
          + "centerName=" + centerName + ", "
          + "serviceCenter=" + serviceCenter + ", "
          + "className=" + className + ", "
          + "is_gift=" + is_gift + ", "
          + "is_change=" + is_change + ", "
          + "notice_url=" + notice_url + ", "
          + "agreement_url=" + agreement_url + ", "
          + "installmentNum=" + installmentNum + ", "
          + "flag=" + flag
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CourseHighInfo) {
        CourseHighInfo that = (CourseHighInfo) o;
        // List fields use List.equals, which compares element by element in order. Lists holding
        // the same items in a different order are therefore not equal.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.is_new_apply == null) ? (that.is_new_apply == null) : this.is_new_apply.equals(that.is_new_apply))
         && ((this.age_group == null) ? (that.age_group == null) : this.age_group.equals(that.age_group))
         && ((this.cos_id == null) ? (that.cos_id == null) : this.cos_id.equals(that.cos_id))
         && ((this.product_type == null) ? (that.product_type == null) : this.product_type.equals(that.product_type))
         && ((this.class_type == null) ? (that.class_type == null) : this.class_type.equals(that.class_type))
         && ((this.periods == null) ? (that.periods == null) : this.periods.equals(that.periods))
         && ((this.installmentNums == null) ? (that.installmentNums == null) : this.installmentNums.equals(that.installmentNums))
         && ((this.sell == null) ? (that.sell == null) : this.sell.equals(that.sell))
         && ((this.stage == null) ? (that.stage == null) : this.stage.equals(that.stage))
         && ((this.stage_name == null) ? (that.stage_name == null) : this.stage_name.equals(that.stage_name))
         && ((this.brand_id == null) ? (that.brand_id == null) : this.brand_id.equals(that.brand_id))
         && ((this.brand_name == null) ? (that.brand_name == null) : this.brand_name.equals(that.brand_name))
         && ((this.comment == null) ? (that.comment == null) : this.comment.equals(that.comment))
         && ((this.comment_time == null) ? (that.comment_time == null) : this.comment_time.equals(that.comment_time))
         && ((this.computed_price == null) ? (that.computed_price == null) : this.computed_price.equals(that.computed_price))
         && ((this.course_start == null) ? (that.course_start == null) : this.course_start.equals(that.course_start))
         && ((this.course_des == null) ? (that.course_des == null) : this.course_des.equals(that.course_des))
         && ((this.campperiodId == null) ? (that.campperiodId == null) : this.campperiodId.equals(that.campperiodId))
         && ((this.swimmingTitle == null) ? (that.swimmingTitle == null) : this.swimmingTitle.equals(that.swimmingTitle))
         && ((this.swimmingCampperiod == null) ? (that.swimmingCampperiod == null) : this.swimmingCampperiod.equals(that.swimmingCampperiod))
         && this.id.equals(that.id)
         && ((this.contractCode == null) ? (that.contractCode == null) : this.contractCode.equals(that.contractCode))
         && ((this.orderSn == null) ? (that.orderSn == null) : this.orderSn.equals(that.orderSn))
         && ((this.paytype == null) ? (that.paytype == null) : this.paytype.equals(that.paytype))
         && ((this.nowPayOrderNo == null) ? (that.nowPayOrderNo == null) : this.nowPayOrderNo.equals(that.nowPayOrderNo))
         && ((this.child_id == null) ? (that.child_id == null) : this.child_id.equals(that.child_id))
         && ((this.child_name == null) ? (that.child_name == null) : this.child_name.equals(that.child_name))
         && ((this.child_avatar == null) ? (that.child_avatar == null) : this.child_avatar.equals(that.child_avatar))
         && ((this.child_gender == null) ? (that.child_gender == null) : this.child_gender.equals(that.child_gender))
         && ((this.order_title == null) ? (that.order_title == null) : this.order_title.equals(that.order_title))
         && ((this.qty == null) ? (that.qty == null) : this.qty.equals(that.qty))
         && ((this.couponNum == null) ? (that.couponNum == null) : this.couponNum.equals(that.couponNum))
         && ((this.coupon == null) ? (that.coupon == null) : this.coupon.equals(that.coupon))
         && ((this.promotionList == null) ? (that.promotionList == null) : this.promotionList.equals(that.promotionList))
         && ((this.sumTotalAmt == null) ? (that.sumTotalAmt == null) : this.sumTotalAmt.equals(that.sumTotalAmt))
         && ((this.sumPayableAmt == null) ? (that.sumPayableAmt == null) : this.sumPayableAmt.equals(that.sumPayableAmt))
         && ((this.sumDiscountAmt == null) ? (that.sumDiscountAmt == null) : this.sumDiscountAmt.equals(that.sumDiscountAmt))
         && ((this.sumReductionAmt == null) ? (that.sumReductionAmt == null) : this.sumReductionAmt.equals(that.sumReductionAmt))
         && ((this.payableAmt == null) ? (that.payableAmt == null) : this.payableAmt.equals(that.payableAmt))
         && ((this.paidAmt == null) ? (that.paidAmt == null) : this.paidAmt.equals(that.paidAmt))
         && ((this.actualAmt == null) ? (that.actualAmt == null) : this.actualAmt.equals(that.actualAmt))
         && ((this.order_status == null) ? (that.order_status == null) : this.order_status.equals(that.order_status))
         && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
         && ((this.payTime == null) ? (that.payTime == null) : this.payTime.equals(that.payTime))
         && ((this.paytypelist == null) ? (that.paytypelist == null) : this.paytypelist.equals(that.paytypelist))
         && ((this.responseTime == null) ? (that.responseTime == null) : this.responseTime.equals(that.responseTime))
         && ((this.expirationDate == null) ? (that.expirationDate == null) : this.expirationDate.equals(that.expirationDate))
         && ((this.centerName == null) ? (that.centerName == null) : this.centerName.equals(that.centerName))
         && ((this.serviceCenter == null) ? (that.serviceCenter == null) : this.serviceCenter.equals(that.serviceCenter))
         && ((this.className == null) ? (that.className == null) : this.className.equals(that.className))
         && ((this.is_gift == null) ? (that.is_gift == null) : this.is_gift.equals(that.is_gift))
         && ((this.is_change == null) ? (that.is_change == null) : this.is_change.equals(that.is_change))
         && ((this.notice_url == null) ? (that.notice_url == null) : this.notice_url.equals(that.notice_url))
         && ((this.agreement_url == null) ? (that.agreement_url == null) : this.agreement_url.equals(that.agreement_url))
         && ((this.installmentNum == null) ? (that.installmentNum == null) : this.installmentNum.equals(that.installmentNum))
         && ((this.flag == null) ? (that.flag == null) : this.flag.equals(that.flag));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // 58 rounds of multiply and XOR in table order. List fields contribute List.hashCode, which
      // combines the items' cached hashes. Enum fields contribute identity-based hashes that can
      // change between JVM runs.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this._id.hashCode();
        h *= 1000003;
        h ^= (is_new_apply == null) ? 0 : is_new_apply.hashCode();
        h *= 1000003;
        h ^= (age_group == null) ? 0 : age_group.hashCode();
        h *= 1000003;
        h ^= (cos_id == null) ? 0 : cos_id.hashCode();
        h *= 1000003;
        h ^= (product_type == null) ? 0 : product_type.hashCode();
        h *= 1000003;
        h ^= (class_type == null) ? 0 : class_type.hashCode();
        h *= 1000003;
        h ^= (periods == null) ? 0 : periods.hashCode();
        h *= 1000003;
        h ^= (installmentNums == null) ? 0 : installmentNums.hashCode();
        h *= 1000003;
        h ^= (sell == null) ? 0 : sell.hashCode();
        h *= 1000003;
        h ^= (stage == null) ? 0 : stage.hashCode();
        h *= 1000003;
        h ^= (stage_name == null) ? 0 : stage_name.hashCode();
        h *= 1000003;
        h ^= (brand_id == null) ? 0 : brand_id.hashCode();
        h *= 1000003;
        h ^= (brand_name == null) ? 0 : brand_name.hashCode();
        h *= 1000003;
        h ^= (comment == null) ? 0 : comment.hashCode();
        h *= 1000003;
        h ^= (comment_time == null) ? 0 : comment_time.hashCode();
        h *= 1000003;
        h ^= (computed_price == null) ? 0 : computed_price.hashCode();
        h *= 1000003;
        h ^= (course_start == null) ? 0 : course_start.hashCode();
        h *= 1000003;
        h ^= (course_des == null) ? 0 : course_des.hashCode();
        h *= 1000003;
        h ^= (campperiodId == null) ? 0 : campperiodId.hashCode();
        h *= 1000003;
        h ^= (swimmingTitle == null) ? 0 : swimmingTitle.hashCode();
        h *= 1000003;
        h ^= (swimmingCampperiod == null) ? 0 : swimmingCampperiod.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (contractCode == null) ? 0 : contractCode.hashCode();
        h *= 1000003;
        h ^= (orderSn == null) ? 0 : orderSn.hashCode();
        h *= 1000003;
        h ^= (paytype == null) ? 0 : paytype.hashCode();
        h *= 1000003;
        h ^= (nowPayOrderNo == null) ? 0 : nowPayOrderNo.hashCode();
        h *= 1000003;
        h ^= (child_id == null) ? 0 : child_id.hashCode();
        h *= 1000003;
        h ^= (child_name == null) ? 0 : child_name.hashCode();
        h *= 1000003;
        h ^= (child_avatar == null) ? 0 : child_avatar.hashCode();
        h *= 1000003;
        h ^= (child_gender == null) ? 0 : child_gender.hashCode();
        h *= 1000003;
        h ^= (order_title == null) ? 0 : order_title.hashCode();
        h *= 1000003;
        h ^= (qty == null) ? 0 : qty.hashCode();
        h *= 1000003;
        h ^= (couponNum == null) ? 0 : couponNum.hashCode();
        h *= 1000003;
        h ^= (coupon == null) ? 0 : coupon.hashCode();
        h *= 1000003;
        h ^= (promotionList == null) ? 0 : promotionList.hashCode();
        h *= 1000003;
        h ^= (sumTotalAmt == null) ? 0 : sumTotalAmt.hashCode();
        h *= 1000003;
        h ^= (sumPayableAmt == null) ? 0 : sumPayableAmt.hashCode();
        h *= 1000003;
        h ^= (sumDiscountAmt == null) ? 0 : sumDiscountAmt.hashCode();
        h *= 1000003;
        h ^= (sumReductionAmt == null) ? 0 : sumReductionAmt.hashCode();
        h *= 1000003;
        h ^= (payableAmt == null) ? 0 : payableAmt.hashCode();
        h *= 1000003;
        h ^= (paidAmt == null) ? 0 : paidAmt.hashCode();
        h *= 1000003;
        h ^= (actualAmt == null) ? 0 : actualAmt.hashCode();
        h *= 1000003;
        h ^= (order_status == null) ? 0 : order_status.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (payTime == null) ? 0 : payTime.hashCode();
        h *= 1000003;
        h ^= (paytypelist == null) ? 0 : paytypelist.hashCode();
        h *= 1000003;
        h ^= (responseTime == null) ? 0 : responseTime.hashCode();
        h *= 1000003;
        h ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
        h *= 1000003;
        h ^= (centerName == null) ? 0 : centerName.hashCode();
        h *= 1000003;
        h ^= (serviceCenter == null) ? 0 : serviceCenter.hashCode();
        h *= 1000003;
        h ^= (className == null) ? 0 : className.hashCode();
        h *= 1000003;
        h ^= (is_gift == null) ? 0 : is_gift.hashCode();
        h *= 1000003;
        h ^= (is_change == null) ? 0 : is_change.hashCode();
        h *= 1000003;
        h ^= (notice_url == null) ? 0 : notice_url.hashCode();
        h *= 1000003;
        h ^= (agreement_url == null) ? 0 : agreement_url.hashCode();
        h *= 1000003;
        h ^= (installmentNum == null) ? 0 : installmentNum.hashCode();
        h *= 1000003;
        h ^= (flag == null) ? 0 : flag.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies every reference, including the List objects themselves, so the builder and this
     * instance share those lists. The Mutator setters replace a list with a new ArrayList and do
     * not edit the shared one.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder._id = _id;
      builder.is_new_apply = is_new_apply;
      builder.age_group = age_group;
      builder.cos_id = cos_id;
      builder.product_type = product_type;
      builder.class_type = class_type;
      builder.periods = periods;
      builder.installmentNums = installmentNums;
      builder.sell = sell;
      builder.stage = stage;
      builder.stage_name = stage_name;
      builder.brand_id = brand_id;
      builder.brand_name = brand_name;
      builder.comment = comment;
      builder.comment_time = comment_time;
      builder.computed_price = computed_price;
      builder.course_start = course_start;
      builder.course_des = course_des;
      builder.campperiodId = campperiodId;
      builder.swimmingTitle = swimmingTitle;
      builder.swimmingCampperiod = swimmingCampperiod;
      builder.id = id;
      builder.contractCode = contractCode;
      builder.orderSn = orderSn;
      builder.paytype = paytype;
      builder.nowPayOrderNo = nowPayOrderNo;
      builder.child_id = child_id;
      builder.child_name = child_name;
      builder.child_avatar = child_avatar;
      builder.child_gender = child_gender;
      builder.order_title = order_title;
      builder.qty = qty;
      builder.couponNum = couponNum;
      builder.coupon = coupon;
      builder.promotionList = promotionList;
      builder.sumTotalAmt = sumTotalAmt;
      builder.sumPayableAmt = sumPayableAmt;
      builder.sumDiscountAmt = sumDiscountAmt;
      builder.sumReductionAmt = sumReductionAmt;
      builder.payableAmt = payableAmt;
      builder.paidAmt = paidAmt;
      builder.actualAmt = actualAmt;
      builder.order_status = order_status;
      builder.created_at = created_at;
      builder.payTime = payTime;
      builder.paytypelist = paytypelist;
      builder.responseTime = responseTime;
      builder.expirationDate = expirationDate;
      builder.centerName = centerName;
      builder.serviceCenter = serviceCenter;
      builder.className = className;
      builder.is_gift = is_gift;
      builder.is_change = is_change;
      builder.notice_url = notice_url;
      builder.agreement_url = agreement_url;
      builder.installmentNum = installmentNum;
      builder.flag = flag;
      return builder;
    }

    /**
     * Collects all 58 values for build(), which checks only __typename, _id and id. The four
     * Mutator overloads at the end rebuild the nested object lists.
     */
    public static final class Builder {
      private String __typename;

      private String _id;

      private Integer is_new_apply;

      private String age_group;

      private Integer cos_id;

      private String product_type;

      private String class_type;

      private String periods;

      private String installmentNums;

      private List<Sell> sell;

      private String stage;

      private String stage_name;

      private String brand_id;

      private String brand_name;

      private String comment;

      private CommentTimeEnum comment_time;

      private List<Computed_price> computed_price;

      private String course_start;

      private String course_des;

      private Integer campperiodId;

      private String swimmingTitle;

      private String swimmingCampperiod;

      private String id;

      private String contractCode;

      private String orderSn;

      private String paytype;

      private String nowPayOrderNo;

      private Integer child_id;

      private String child_name;

      private String child_avatar;

      private String child_gender;

      private String order_title;

      private String qty;

      private Integer couponNum;

      private List<Coupon> coupon;

      private List<PromotionList> promotionList;

      private String sumTotalAmt;

      private String sumPayableAmt;

      private String sumDiscountAmt;

      private String sumReductionAmt;

      private List<String> payableAmt;

      private String paidAmt;

      private String actualAmt;

      private List<OrderStatusEnum> order_status;

      private String created_at;

      private String payTime;

      private String paytypelist;

      private String responseTime;

      private String expirationDate;

      private String centerName;

      private String serviceCenter;

      private String className;

      private List<Boolean> is_gift;

      private Boolean is_change;

      private String notice_url;

      private String agreement_url;

      private List<Integer> installmentNum;

      private FlagEnum flag;

      public OrderDetailsQuery.CourseHighInfo.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder _id(String _id) {
        this._id = _id;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder is_new_apply(Integer is_new_apply) {
        this.is_new_apply = is_new_apply;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder age_group(String age_group) {
        this.age_group = age_group;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder cos_id(Integer cos_id) {
        this.cos_id = cos_id;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder product_type(String product_type) {
        this.product_type = product_type;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder class_type(String class_type) {
        this.class_type = class_type;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder periods(String periods) {
        this.periods = periods;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder installmentNums(String installmentNums) {
        this.installmentNums = installmentNums;
        return this;
      }

      /**
       * Stores the list reference as given. The Mutator overload of the same name instead builds a
       * new list from builders.
       */
      public OrderDetailsQuery.CourseHighInfo.Builder sell(List<Sell> sell) {
        this.sell = sell;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder stage(String stage) {
        this.stage = stage;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder stage_name(String stage_name) {
        this.stage_name = stage_name;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder brand_id(String brand_id) {
        this.brand_id = brand_id;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder brand_name(String brand_name) {
        this.brand_name = brand_name;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder comment(String comment) {
        this.comment = comment;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder comment_time(CommentTimeEnum comment_time) {
        this.comment_time = comment_time;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder computed_price(List<Computed_price> computed_price) {
        this.computed_price = computed_price;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder course_start(String course_start) {
        this.course_start = course_start;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder course_des(String course_des) {
        this.course_des = course_des;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder campperiodId(Integer campperiodId) {
        this.campperiodId = campperiodId;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder swimmingTitle(String swimmingTitle) {
        this.swimmingTitle = swimmingTitle;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder swimmingCampperiod(String swimmingCampperiod) {
        this.swimmingCampperiod = swimmingCampperiod;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder id(String id) {
        this.id = id;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder contractCode(String contractCode) {
        this.contractCode = contractCode;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder orderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder paytype(String paytype) {
        this.paytype = paytype;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder nowPayOrderNo(String nowPayOrderNo) {
        this.nowPayOrderNo = nowPayOrderNo;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder child_id(Integer child_id) {
        this.child_id = child_id;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder child_name(String child_name) {
        this.child_name = child_name;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder child_avatar(String child_avatar) {
        this.child_avatar = child_avatar;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder child_gender(String child_gender) {
        this.child_gender = child_gender;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder order_title(String order_title) {
        this.order_title = order_title;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder qty(String qty) {
        this.qty = qty;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder couponNum(Integer couponNum) {
        this.couponNum = couponNum;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder coupon(List<Coupon> coupon) {
        this.coupon = coupon;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder promotionList(
          List<PromotionList> promotionList) {
        this.promotionList = promotionList;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder sumTotalAmt(String sumTotalAmt) {
        this.sumTotalAmt = sumTotalAmt;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder sumPayableAmt(String sumPayableAmt) {
        this.sumPayableAmt = sumPayableAmt;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder sumDiscountAmt(String sumDiscountAmt) {
        this.sumDiscountAmt = sumDiscountAmt;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder sumReductionAmt(String sumReductionAmt) {
        this.sumReductionAmt = sumReductionAmt;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder payableAmt(List<String> payableAmt) {
        this.payableAmt = payableAmt;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder paidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder actualAmt(String actualAmt) {
        this.actualAmt = actualAmt;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder order_status(
          List<OrderStatusEnum> order_status) {
        this.order_status = order_status;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder created_at(String created_at) {
        this.created_at = created_at;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder payTime(String payTime) {
        this.payTime = payTime;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder paytypelist(String paytypelist) {
        this.paytypelist = paytypelist;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder responseTime(String responseTime) {
        this.responseTime = responseTime;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder expirationDate(
          String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder centerName(String centerName) {
        this.centerName = centerName;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder serviceCenter(String serviceCenter) {
        this.serviceCenter = serviceCenter;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder className(String className) {
        this.className = className;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder is_gift(List<Boolean> is_gift) {
        this.is_gift = is_gift;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder is_change(Boolean is_change) {
        this.is_change = is_change;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder notice_url(String notice_url) {
        this.notice_url = notice_url;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder agreement_url(
          String agreement_url) {
        this.agreement_url = agreement_url;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder installmentNum(
          List<Integer> installmentNum) {
        this.installmentNum = installmentNum;
        return this;
      }

      public OrderDetailsQuery.CourseHighInfo.Builder flag(FlagEnum flag) {
        this.flag = flag;
        return this;
      }

      /**
       * Turns each current Sell into a Builder; a null element stays null, and a null list gives
       * an empty one. The mutator may then add, remove or edit builders, and each non-null builder
       * is built into a new ArrayList. Example: two sells and a mutator that removes index 0 leave
       * a one-element list.
       */
      public OrderDetailsQuery.CourseHighInfo.Builder sell(com.apollographql.apollo.api.internal.Mutator<List<Sell.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Sell.Builder> builder2s = new ArrayList<>();
        if (sell != null) {
          for (Sell $item : sell) {
            builder2s.add($item != null ? $item.toBuilder() : null);
          }
        }
        builderMutator.accept(builder2s);
        List<Sell> $result = new ArrayList<>();
        for ( Sell.Builder builder2 : builder2s) {
          $result.add(builder2 != null ? builder2.build() : null);
        }
        this.sell = $result;
        return this;
      }

      /**
       * Same rebuild as the sell Mutator, applied to Computed_price. Every builder is built again,
       * so the __typename check runs once per element.
       */
      public OrderDetailsQuery.CourseHighInfo.Builder computed_price(
          com.apollographql.apollo.api.internal.Mutator<List<Computed_price.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Computed_price.Builder> builder2s = new ArrayList<>();
        if (computed_price != null) {
          for (Computed_price $item : computed_price) {
            builder2s.add($item != null ? $item.toBuilder() : null);
          }
        }
        builderMutator.accept(builder2s);
        List<Computed_price> $result = new ArrayList<>();
        for ( Computed_price.Builder builder2 : builder2s) {
          $result.add(builder2 != null ? builder2.build() : null);
        }
        this.computed_price = $result;
        return this;
      }

      /**
       * Same pattern for coupons. The builders come from toBuilder(), so coupons the mutator does
       * not touch come back equal to the originals.
       */
      public OrderDetailsQuery.CourseHighInfo.Builder coupon(
          com.apollographql.apollo.api.internal.Mutator<List<Coupon.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Coupon.Builder> builder2s = new ArrayList<>();
        if (coupon != null) {
          for (Coupon $item : coupon) {
            builder2s.add($item != null ? $item.toBuilder() : null);
          }
        }
        builderMutator.accept(builder2s);
        List<Coupon> $result = new ArrayList<>();
        for ( Coupon.Builder builder2 : builder2s) {
          $result.add(builder2 != null ? builder2.build() : null);
        }
        this.coupon = $result;
        return this;
      }

      /**
       * Same pattern for promotionList. If the mutator leaves the builder list empty,
       * promotionList becomes an empty list, not null.
       */
      public OrderDetailsQuery.CourseHighInfo.Builder promotionList(
          com.apollographql.apollo.api.internal.Mutator<List<PromotionList.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<PromotionList.Builder> builder2s = new ArrayList<>();
        if (promotionList != null) {
          for (PromotionList $item : promotionList) {
            builder2s.add($item != null ? $item.toBuilder() : null);
          }
        }
        builderMutator.accept(builder2s);
        List<PromotionList> $result = new ArrayList<>();
        for ( PromotionList.Builder builder2 : builder2s) {
          $result.add(builder2 != null ? builder2.build() : null);
        }
        this.promotionList = $result;
        return this;
      }

      /**
       * Checks the three required fields in the same order as the constructor, so a missing value
       * fails here before the 58-argument call.
       */
      public OrderDetailsQuery.CourseHighInfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(_id, "_id == null");
        Utils.checkNotNull(id, "id == null");
        return new OrderDetailsQuery.CourseHighInfo(__typename, _id, is_new_apply, age_group, cos_id, product_type, class_type, periods, installmentNums, sell, stage, stage_name, brand_id, brand_name, comment, comment_time, computed_price, course_start, course_des, campperiodId, swimmingTitle, swimmingCampperiod, id, contractCode, orderSn, paytype, nowPayOrderNo, child_id, child_name, child_avatar, child_gender, order_title, qty, couponNum, coupon, promotionList, sumTotalAmt, sumPayableAmt, sumDiscountAmt, sumReductionAmt, payableAmt, paidAmt, actualAmt, order_status, created_at, payTime, paytypelist, responseTime, expirationDate, centerName, serviceCenter, className, is_gift, is_change, notice_url, agreement_url, installmentNum, flag);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CourseHighInfo> {
      /**
       * The four nested mappers are created along with this mapper and reused for every list
       * element it reads.
       */
      public final Sell.Mapper sellFieldMapper = new Sell.Mapper();

      public final Computed_price.Mapper computed_priceFieldMapper = new Computed_price.Mapper();

      public final Coupon.Mapper couponFieldMapper = new Coupon.Mapper();

      public final PromotionList.Mapper promotionListFieldMapper = new PromotionList.Mapper();

      @Override
      public CourseHighInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final Integer is_new_apply = reader.readInt($responseFields[2]);
        final String age_group = reader.readString($responseFields[3]);
        final Integer cos_id = reader.readInt($responseFields[4]);
        final String product_type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String class_type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String periods = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String installmentNums = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // readList calls the ListReader once per element. Each call asks listItemReader for an
        // object reader scoped to that element and passes it to sellFieldMapper.
        final List<Sell> sell = reader.readList($responseFields[9], new ResponseReader.ListReader<Sell>() {
          @Override
          public Sell read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Sell>() {
              @Override
              public Sell read(ResponseReader reader) {
                return sellFieldMapper.map(reader);
              }
            });
          }
        });
        final String stage = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String stage_name = reader.readString($responseFields[11]);
        final String brand_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final String brand_name = reader.readString($responseFields[13]);
        final String comment = reader.readString($responseFields[14]);
        final CommentTimeEnum comment_time;
        String comment_timeValue = reader.readString($responseFields[15]);
        // A null string stays null and is not passed to safeValueOf; any other string goes to
        // CommentTimeEnum.safeValueOf.
        comment_time = comment_timeValue != null ? CommentTimeEnum.safeValueOf(comment_timeValue) : null;
        final List<Computed_price> computed_price = reader.readList($responseFields[16], new ResponseReader.ListReader<Computed_price>() {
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
        final String course_start = reader.readString($responseFields[17]);
        final String course_des = reader.readString($responseFields[18]);
        final Integer campperiodId = reader.readInt($responseFields[19]);
        final String swimmingTitle = reader.readString($responseFields[20]);
        final String swimmingCampperiod = reader.readString($responseFields[21]);
        final String id = reader.readString($responseFields[22]);
        final String contractCode = reader.readString($responseFields[23]);
        final String orderSn = reader.readString($responseFields[24]);
        final String paytype = reader.readString($responseFields[25]);
        final String nowPayOrderNo = reader.readString($responseFields[26]);
        final Integer child_id = reader.readInt($responseFields[27]);
        final String child_name = reader.readString($responseFields[28]);
        final String child_avatar = reader.readString($responseFields[29]);
        final String child_gender = reader.readString($responseFields[30]);
        final String order_title = reader.readString($responseFields[31]);
        final String qty = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[32]);
        final Integer couponNum = reader.readInt($responseFields[33]);
        final List<Coupon> coupon = reader.readList($responseFields[34], new ResponseReader.ListReader<Coupon>() {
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
        final List<PromotionList> promotionList = reader.readList($responseFields[35], new ResponseReader.ListReader<PromotionList>() {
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
        final String sumTotalAmt = reader.readString($responseFields[36]);
        final String sumPayableAmt = reader.readString($responseFields[37]);
        final String sumDiscountAmt = reader.readString($responseFields[38]);
        final String sumReductionAmt = reader.readString($responseFields[39]);
        // Each element is read as a plain string; this list has no custom-type or enum conversion.
        final List<String> payableAmt = reader.readList($responseFields[40], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String paidAmt = reader.readString($responseFields[41]);
        final String actualAmt = reader.readString($responseFields[42]);
        final List<OrderStatusEnum> order_status = reader.readList($responseFields[43], new ResponseReader.ListReader<OrderStatusEnum>() {
          @Override
          public OrderStatusEnum read(ResponseReader.ListItemReader listItemReader) {
           // Each item is read as a string and passed straight to OrderStatusEnum.safeValueOf.
           return OrderStatusEnum.safeValueOf(listItemReader.readString());
          }
        });
        final String created_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[44]);
        final String payTime = reader.readString($responseFields[45]);
        final String paytypelist = reader.readString($responseFields[46]);
        final String responseTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[47]);
        final String expirationDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[48]);
        final String centerName = reader.readString($responseFields[49]);
        final String serviceCenter = reader.readString($responseFields[50]);
        final String className = reader.readString($responseFields[51]);
        final List<Boolean> is_gift = reader.readList($responseFields[52], new ResponseReader.ListReader<Boolean>() {
          @Override
          public Boolean read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readBoolean();
          }
        });
        final Boolean is_change = reader.readBoolean($responseFields[53]);
        final String notice_url = reader.readString($responseFields[54]);
        final String agreement_url = reader.readString($responseFields[55]);
        final List<Integer> installmentNum = reader.readList($responseFields[56], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final FlagEnum flag;
        String flagValue = reader.readString($responseFields[57]);
        flag = flagValue != null ? FlagEnum.safeValueOf(flagValue) : null;
        // Arguments follow $responseFields order. If a required field (__typename, _id or id) is
        // null in the reply, the constructor throws.
        return new CourseHighInfo(__typename, _id, is_new_apply, age_group, cos_id, product_type, class_type, periods, installmentNums, sell, stage, stage_name, brand_id, brand_name, comment, comment_time, computed_price, course_start, course_des, campperiodId, swimmingTitle, swimmingCampperiod, id, contractCode, orderSn, paytype, nowPayOrderNo, child_id, child_name, child_avatar, child_gender, order_title, qty, couponNum, coupon, promotionList, sumTotalAmt, sumPayableAmt, sumDiscountAmt, sumReductionAmt, payableAmt, paidAmt, actualAmt, order_status, created_at, payTime, paytypelist, responseTime, expirationDate, centerName, serviceCenter, className, is_gift, is_change, notice_url, agreement_url, installmentNum, flag);
      }
    }
  }

  /**
   * Root of the parsed reply, produced by the Mapper that responseFieldMapper returns and passed
   * through wrapData unchanged. It holds one optional CourseHighInfo and has no __typename field
   * of its own.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * A single object field whose argument map ties each of the five arguments to the query
     * variable of the same name. Each argument is stored as a {kind: Variable, variableName: ...}
     * entry rather than a literal value. The capacities 5 and 2 given to UnmodifiableMapBuilder
     * match the entry counts.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("courseHighInfo", "courseHighInfo", new UnmodifiableMapBuilder<String, Object>(5)
        .put("classTypeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "classTypeId")
        .build())
        .put("child_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "child_id")
        .build())
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("coupon_ids", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "coupon_ids")
        .build())
        .put("campperiodId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "campperiodId")
        .build())
      .build(), true, Collections.emptyList())
    };

    public final CourseHighInfo courseHighInfo;

    /**
     * Has no null check: a reply with courseHighInfo null gives a Data whose field is null, so
     * callers must check courseHighInfo() before using it.
     */
    public Data(CourseHighInfo courseHighInfo) {
      this.courseHighInfo = courseHighInfo;
    }

    public static Builder builder() {
      return new Builder();
    }

    public CourseHighInfo courseHighInfo() {
      return this.courseHighInfo;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null courseHighInfo is written as a null object; otherwise CourseHighInfo's own
          // marshaller writes its 58 entries.
          writer.writeObject($responseFields[0], courseHighInfo != null ? courseHighInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "courseHighInfo=" + courseHighInfo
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
        // Equality depends only on courseHighInfo, and two null fields count as equal.
        return ((this.courseHighInfo == null) ? (that.courseHighInfo == null) : this.courseHighInfo.equals(that.courseHighInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, h = 1000003 ^ courseHighInfo.hashCode(), or just 1000003 when
      // courseHighInfo is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (courseHighInfo == null) ? 0 : courseHighInfo.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies the courseHighInfo reference, so the Mutator overload of Builder can start from the
     * current object.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.courseHighInfo = courseHighInfo;
      return builder;
    }

    public static final class Builder {
      private CourseHighInfo courseHighInfo;

      public Builder courseHighInfo(CourseHighInfo courseHighInfo) {
        this.courseHighInfo = courseHighInfo;
        return this;
      }

      /**
       * A fresh CourseHighInfo.Builder has no __typename, _id or id. When courseHighInfo is null,
       * the mutator must set all three, or build() throws.
       */
      public Builder courseHighInfo(com.apollographql.apollo.api.internal.Mutator<CourseHighInfo.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        CourseHighInfo.Builder builder2 = courseHighInfo != null ? courseHighInfo.toBuilder() : OrderDetailsQuery.CourseHighInfo.builder();
        builderMutator.accept(builder2);
        this.courseHighInfo = builder2.build();
        return this;
      }

      /**
       * Performs no checks, since courseHighInfo is optional at this level.
       */
      public Data build() {
        return new Data(courseHighInfo);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper. Because responseFieldMapper builds a new Data.Mapper on
       * every call, each call also gets a new copy of this mapper.
       */
      public final CourseHighInfo.Mapper courseHighInfoFieldMapper = new CourseHighInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader scoped to courseHighInfo to courseHighInfoFieldMapper, which
        // reads the 58 entries and the nested lists from it.
        final CourseHighInfo courseHighInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CourseHighInfo>() {
          @Override
          public CourseHighInfo read(ResponseReader reader) {
            return courseHighInfoFieldMapper.map(reader);
          }
        });
        return new Data(courseHighInfo);
      }
    }
  }
}
