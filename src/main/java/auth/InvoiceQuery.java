/*
 * Defines one GraphQL query that fetches the invoice details of an order, together with the
 * immutable value classes its response is read into and can be written back from. A caller builds
 * an InvoiceQuery with an optional orderId. composeRequestBody turns the query and its Variables
 * into a request body through OperationRequestBodyComposer. parse hands the response to
 * SimpleOperationResponseParser, which drives the mapper chain: Data.Mapper reads
 * orderInvoiceInfo, OrderInvoiceInfo.Mapper reads its scalars and the invoice_record list, and
 * Invoice_record.Mapper reads each list item. Each value class keeps a static $responseFields
 * array whose positions its mapper and marshaller index directly, and whose names must match the
 * fields selected in QUERY_DOCUMENT.
 */
package auth;

import auth.type.InvoiceTypeEnum;
import auth.type.OrderInvoiceStatusEnum;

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

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询发票详情
 */
public final class InvoiceQuery implements Query<InvoiceQuery.Data, InvoiceQuery.Data, InvoiceQuery.Variables> {
  /**
   * Returned unchanged by operationId(). It is kept next to QUERY_DOCUMENT so both identify the
   * same operation when the library builds a request.
   */
  public static final String OPERATION_ID = "85ad36bcc24d91d3ec955547de37694bc467443dc0c8ae8f8367557105b86e57";

  /**
   * Minified once, when the class loads. Every field selected here has an entry with the same
   * response name in a $responseFields array below. Adding or removing a field therefore means
   * changing the document, that array, the mapper, the marshaller and the constructor together.
   * The variable is declared as a nullable String, which matches the Input<String> that Variables
   * carries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Invoice($orderId: String) {\n"
      + "  orderInvoiceInfo(order_id: $orderId) {\n"
      + "    __typename\n"
      + "    type\n"
      + "    purchaser_name\n"
      + "    amount\n"
      + "    total\n"
      + "    email\n"
      + "    remarks\n"
      + "    application_date\n"
      + "    invoice_status\n"
      + "    goods_or_taxable_services\n"
      + "    invoice_paid_amt\n"
      + "    invoice_record {\n"
      + "      __typename\n"
      + "      sub_invoice_status\n"
      + "      sub_invoice_amt\n"
      + "      sub_invoice_date\n"
      + "      sub_invoice_type\n"
      + "      sub_remarks\n"
      + "      sub_email\n"
      + "      sub_purchaser_name\n"
      + "      sub_goods_or_taxable_services\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * The name returned here has to match the operation name written in QUERY_DOCUMENT, which is
   * "query Invoice".
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "Invoice";
    }
  };

  /**
   * Fixed in the constructor, so the variables of a query instance never change after it is built.
   */
  private final Variables variables;

  /**
   * Only the Input wrapper itself must be non-null. To leave the variable out, pass
   * Input.absent(). To send an explicit null, pass Input.fromNullable(null).
   */
  public InvoiceQuery(Input<String> orderId) {
    Utils.checkNotNull(orderId, "orderId == null");
    variables = new Variables(orderId);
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
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data serves as both the raw and the wrapped data type of this Query, so no conversion is
   * needed.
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
   * Returns a new Data.Mapper on each call. That mapper creates its own OrderInvoiceInfo.Mapper
   * and, through it, an Invoice_record.Mapper, so mappers are not shared between parses.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Uses the defaults false for autoPersistQueries and true for withQueryDocument, as in the
   * three-argument overload below. The full query text is therefore sent in the body.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public okio.ByteString composeRequestBody() {
    // Same flags as above, with the ScalarTypeAdapters.DEFAULT adapters that the parse overloads without an adapter
    // argument also use.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The parser reads the JSON envelope and builds the data through responseFieldMapper(). The
   * returned Response carries both the Data and any errors the server sent.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
    // Puts the bytes into a new Buffer buffer and hands it to the source-based overload, so both
    // input forms share one parsing path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public Response<Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Entry point for building a query without constructing the Input wrapper by hand.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as absent. build() without a call to orderId leaves the variable out of the request
     * completely, instead of sending null.
     */
    private Input<String> orderId = Input.absent();

    /**
     * Input.fromNullable marks the value as defined even when it is null. Passing null here
     * therefore still writes "orderId": null into the variables.
     */
    public Builder orderId(String orderId) {
      this.orderId = Input.fromNullable(orderId);
      return this;
    }

    /**
     * 订单ID
     */
    public Builder orderIdInput(Input<String> orderId) {
      // Use this overload to choose between absent and defined yourself. A null Input object is
      // rejected at once rather than at build().
      this.orderId = Utils.checkNotNull(orderId, "orderId == null");
      return this;
    }

    public InvoiceQuery build() {
      return new InvoiceQuery(orderId);
    }
  }

  /**
   * Holds the operation variables in two forms that stay in step: a map for library code that
   * reads variables by name, and a marshaller that writes them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps keys in insertion order. Being transient, the map is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> orderId;

    public Variables(Input<String> orderId) {
      this.orderId = orderId;
      // The key is added only when orderId.defined is set, and marshaller() writes it under the same
      // condition, so valueMap and the marshalled variables always hold the same keys.
      if (orderId.defined) {
        this.valueMap.put("orderId", orderId.value);
      }
    }

    /**
     * 订单ID
     */
    public Input<String> orderId() {
      return orderId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove keys behind the marshaller's
      // back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Example: with Input.absent() the marshaller writes nothing, and the variables object is
      // {}. With Input.fromNullable("A1") it writes "orderId":"A1". With Input.fromNullable(null)
      // it writes "orderId":null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          if (orderId.defined) {
            writer.writeString("orderId", orderId.value);
          }
        }
      };
    }
  }

  /**
   * 开票记录
   */
  public static class Invoice_record {
    /**
     * The position of each field is fixed. The mapper reads and the marshaller writes by index 0
     * to 8, so reordering this array without changing both would put values in the wrong fields.
     * Only __typename is declared non-nullable (false), and every other field is nullable (true).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("sub_invoice_status", "sub_invoice_status", null, true, Collections.emptyList()),
      ResponseField.forString("sub_invoice_amt", "sub_invoice_amt", null, true, Collections.emptyList()),
      ResponseField.forString("sub_invoice_date", "sub_invoice_date", null, true, Collections.emptyList()),
      ResponseField.forString("sub_invoice_type", "sub_invoice_type", null, true, Collections.emptyList()),
      ResponseField.forString("sub_remarks", "sub_remarks", null, true, Collections.emptyList()),
      ResponseField.forString("sub_email", "sub_email", null, true, Collections.emptyList()),
      ResponseField.forString("sub_purchaser_name", "sub_purchaser_name", null, true, Collections.emptyList()),
      ResponseField.forString("sub_goods_or_taxable_services", "sub_goods_or_taxable_services", null, true, Collections.emptyList())
    };

    /**
     * Always non-null, because the constructor checks it. The mapper therefore fails if a response
     * item has no __typename.
     */
    public final String __typename;

    /**
     * 开票状态
     */
    public final OrderInvoiceStatusEnum sub_invoice_status;

    /**
     * 开票金额
     */
    public final String sub_invoice_amt;

    /**
     * 开票日期
     */
    public final String sub_invoice_date;

    /**
     * 发票类型
     */
    public final InvoiceTypeEnum sub_invoice_type;

    /**
     * 发票备注
     */
    public final String sub_remarks;

    /**
     * 邮箱
     */
    public final String sub_email;

    /**
     * 购买方单位
     */
    public final String sub_purchaser_name;

    /**
     * 商品货物或应税服务名称
     */
    public final String sub_goods_or_taxable_services;

    /**
     * Lazily built cache of toString(). All fields are final, so once it is set the string never
     * goes stale. If two threads race, both build the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 is valid and could not be told apart
     * from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is the only value the constructor checks. The enums and strings may each be null,
     * which matches the nullable response fields.
     */
    public Invoice_record(String __typename, OrderInvoiceStatusEnum sub_invoice_status,
        String sub_invoice_amt, String sub_invoice_date,
        InvoiceTypeEnum sub_invoice_type, String sub_remarks,
        String sub_email, String sub_purchaser_name,
        String sub_goods_or_taxable_services) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sub_invoice_status = sub_invoice_status;
      this.sub_invoice_amt = sub_invoice_amt;
      this.sub_invoice_date = sub_invoice_date;
      this.sub_invoice_type = sub_invoice_type;
      this.sub_remarks = sub_remarks;
      this.sub_email = sub_email;
      this.sub_purchaser_name = sub_purchaser_name;
      this.sub_goods_or_taxable_services = sub_goods_or_taxable_services;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 开票状态
     */
    public OrderInvoiceStatusEnum sub_invoice_status() {
      return this.sub_invoice_status;
    }

    /**
     * 开票金额
     */
    public String sub_invoice_amt() {
      return this.sub_invoice_amt;
    }

    /**
     * 开票日期
     */
    public String sub_invoice_date() {
      return this.sub_invoice_date;
    }

    /**
     * 发票类型
     */
    public InvoiceTypeEnum sub_invoice_type() {
      return this.sub_invoice_type;
    }

    /**
     * 发票备注
     */
    public String sub_remarks() {
      return this.sub_remarks;
    }

    /**
     * 邮箱
     */
    public String sub_email() {
      return this.sub_email;
    }

    /**
     * 购买方单位
     */
    public String sub_purchaser_name() {
      return this.sub_purchaser_name;
    }

    /**
     * 商品货物或应税服务名称
     */
    public String sub_goods_or_taxable_services() {
      return this.sub_goods_or_taxable_services;
    }

    /**
     * Writes the fields back in the same index order that Mapper reads them. The response shape
     * can then be rebuilt from a value object, for example for a normalized cache or a test.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Enums are written as their raw string value, and a null enum is written as null
          // instead of throwing.
          writer.writeString($responseFields[1], sub_invoice_status != null ? sub_invoice_status.rawValue() : null);
          writer.writeString($responseFields[2], sub_invoice_amt);
          writer.writeString($responseFields[3], sub_invoice_date);
          writer.writeString($responseFields[4], sub_invoice_type != null ? sub_invoice_type.rawValue() : null);
          writer.writeString($responseFields[5], sub_remarks);
          writer.writeString($responseFields[6], sub_email);
          writer.writeString($responseFields[7], sub_purchaser_name);
          writer.writeString($responseFields[8], sub_goods_or_taxable_services);
        }
      };
    }

    /**
     * Built on the first call and then returned from $toString. Null fields print as "null"
     * through string concatenation.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Invoice_record{"
          + "__typename=" + __typename + ", "
          + "sub_invoice_status=" + sub_invoice_status + ", "
          + "sub_invoice_amt=" + sub_invoice_amt + ", "
          + "sub_invoice_date=" + sub_invoice_date + ", "
          + "sub_invoice_type=" + sub_invoice_type + ", "
          + "sub_remarks=" + sub_remarks + ", "
          + "sub_email=" + sub_email + ", "
          + "sub_purchaser_name=" + sub_purchaser_name + ", "
          + "sub_goods_or_taxable_services=" + sub_goods_or_taxable_services
          + "}";
      }
      return $toString;
    }

    /**
     * Compares __typename directly, because it is never null, and every other field with a
     * null-aware check. Two records are equal only when all nine fields match. instanceof also
     * admits subclasses, since the class is not final.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Invoice_record) {
        Invoice_record that = (Invoice_record) o;
        return this.__typename.equals(that.__typename)
         && ((this.sub_invoice_status == null) ? (that.sub_invoice_status == null) : this.sub_invoice_status.equals(that.sub_invoice_status))
         && ((this.sub_invoice_amt == null) ? (that.sub_invoice_amt == null) : this.sub_invoice_amt.equals(that.sub_invoice_amt))
         && ((this.sub_invoice_date == null) ? (that.sub_invoice_date == null) : this.sub_invoice_date.equals(that.sub_invoice_date))
         && ((this.sub_invoice_type == null) ? (that.sub_invoice_type == null) : this.sub_invoice_type.equals(that.sub_invoice_type))
         && ((this.sub_remarks == null) ? (that.sub_remarks == null) : this.sub_remarks.equals(that.sub_remarks))
         && ((this.sub_email == null) ? (that.sub_email == null) : this.sub_email.equals(that.sub_email))
         && ((this.sub_purchaser_name == null) ? (that.sub_purchaser_name == null) : this.sub_purchaser_name.equals(that.sub_purchaser_name))
         && ((this.sub_goods_or_taxable_services == null) ? (that.sub_goods_or_taxable_services == null) : this.sub_goods_or_taxable_services.equals(that.sub_goods_or_taxable_services));
      }
      return false;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in the
     * field's hash, with a null field counting as 0. The first step gives 1 * 1000003 = 1000003,
     * which is then XORed with the hash of __typename. Later multiplications overflow int and wrap
     * silently, which is harmless for a hash. Equal records give equal hashes because equals
     * compares exactly these fields.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (sub_invoice_status == null) ? 0 : sub_invoice_status.hashCode();
        h$ *= 1000003;
        h$ ^= (sub_invoice_amt == null) ? 0 : sub_invoice_amt.hashCode();
        h$ *= 1000003;
        h$ ^= (sub_invoice_date == null) ? 0 : sub_invoice_date.hashCode();
        h$ *= 1000003;
        h$ ^= (sub_invoice_type == null) ? 0 : sub_invoice_type.hashCode();
        h$ *= 1000003;
        h$ ^= (sub_remarks == null) ? 0 : sub_remarks.hashCode();
        h$ *= 1000003;
        h$ ^= (sub_email == null) ? 0 : sub_email.hashCode();
        h$ *= 1000003;
        h$ ^= (sub_purchaser_name == null) ? 0 : sub_purchaser_name.hashCode();
        h$ *= 1000003;
        h$ ^= (sub_goods_or_taxable_services == null) ? 0 : sub_goods_or_taxable_services.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so one instance can map any number of list items.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Invoice_record> {
      @Override
      public Invoice_record map(ResponseReader reader) {
        // Reads every field as a String, including the two enum fields. The enum fields are
        // converted only when the record is constructed.
        final String __typename = reader.readString($responseFields[0]);
        final String sub_invoice_status = reader.readString($responseFields[1]);
        final String sub_invoice_amt = reader.readString($responseFields[2]);
        final String sub_invoice_date = reader.readString($responseFields[3]);
        final String sub_invoice_type = reader.readString($responseFields[4]);
        final String sub_remarks = reader.readString($responseFields[5]);
        final String sub_email = reader.readString($responseFields[6]);
        final String sub_purchaser_name = reader.readString($responseFields[7]);
        final String sub_goods_or_taxable_services = reader.readString($responseFields[8]);
        // safeValueOf runs only on non-null raw values. A null status or type stays null instead
        // of being passed to the enum lookup.
        return new Invoice_record(__typename, sub_invoice_status != null ? OrderInvoiceStatusEnum.safeValueOf(sub_invoice_status) : null, sub_invoice_amt, sub_invoice_date, sub_invoice_type != null ? InvoiceTypeEnum.safeValueOf(sub_invoice_type) : null, sub_remarks, sub_email, sub_purchaser_name, sub_goods_or_taxable_services);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Holds values without checking them until build(). Setters can be called in any order and
     * repeated, and the last value wins.
     */
    public static final class Builder {
      private String __typename;

      private OrderInvoiceStatusEnum sub_invoice_status;

      private String sub_invoice_amt;

      private String sub_invoice_date;

      private InvoiceTypeEnum sub_invoice_type;

      private String sub_remarks;

      private String sub_email;

      private String sub_purchaser_name;

      private String sub_goods_or_taxable_services;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * 开票状态
       */
      public Builder sub_invoice_status(OrderInvoiceStatusEnum sub_invoice_status) {
        this.sub_invoice_status = sub_invoice_status;
        return this;
      }

      /**
       * 开票金额
       */
      public Builder sub_invoice_amt(String sub_invoice_amt) {
        this.sub_invoice_amt = sub_invoice_amt;
        return this;
      }

      /**
       * 开票日期
       */
      public Builder sub_invoice_date(String sub_invoice_date) {
        this.sub_invoice_date = sub_invoice_date;
        return this;
      }

      /**
       * 发票类型
       */
      public Builder sub_invoice_type(InvoiceTypeEnum sub_invoice_type) {
        this.sub_invoice_type = sub_invoice_type;
        return this;
      }

      /**
       * 发票备注
       */
      public Builder sub_remarks(String sub_remarks) {
        this.sub_remarks = sub_remarks;
        return this;
      }

      /**
       * 邮箱
       */
      public Builder sub_email(String sub_email) {
        this.sub_email = sub_email;
        return this;
      }

      /**
       * 购买方单位
       */
      public Builder sub_purchaser_name(String sub_purchaser_name) {
        this.sub_purchaser_name = sub_purchaser_name;
        return this;
      }

      /**
       * 商品货物或应税服务名称
       */
      public Builder sub_goods_or_taxable_services(String sub_goods_or_taxable_services) {
        this.sub_goods_or_taxable_services = sub_goods_or_taxable_services;
        return this;
      }

      public Invoice_record build() {
        // build() checks only __typename. A builder created with builder() that never sets it
        // fails here with "__typename == null".
        Utils.checkNotNull(__typename, "__typename == null");
        return new Invoice_record(__typename, sub_invoice_status, sub_invoice_amt, sub_invoice_date, sub_invoice_type, sub_remarks, sub_email, sub_purchaser_name, sub_goods_or_taxable_services);
      }
    }

    /**
     * Copies the current field references into a new Builder. Changes made through it produce a
     * new record and leave this one untouched.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .sub_invoice_status(sub_invoice_status)
        .sub_invoice_amt(sub_invoice_amt)
        .sub_invoice_date(sub_invoice_date)
        .sub_invoice_type(sub_invoice_type)
        .sub_remarks(sub_remarks)
        .sub_email(sub_email)
        .sub_purchaser_name(sub_purchaser_name)
        .sub_goods_or_taxable_services(sub_goods_or_taxable_services);
    }
  }

  /**
   * The top-level invoice object. Besides the scalar and enum fields it holds a nullable list of
   * Invoice_record values read from the nested invoice_record selection.
   */
  public static class OrderInvoiceInfo {
    /**
     * Indexes 0 to 10 are scalars read as strings. Index 11 is the only list, and the mapper and
     * marshaller use readList and writeList for it. As in Invoice_record, only __typename is
     * non-nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forString("purchaser_name", "purchaser_name", null, true, Collections.emptyList()),
      ResponseField.forString("amount", "amount", null, true, Collections.emptyList()),
      ResponseField.forString("total", "total", null, true, Collections.emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.emptyList()),
      ResponseField.forString("remarks", "remarks", null, true, Collections.emptyList()),
      ResponseField.forString("application_date", "application_date", null, true, Collections.emptyList()),
      ResponseField.forString("invoice_status", "invoice_status", null, true, Collections.emptyList()),
      ResponseField.forString("goods_or_taxable_services", "goods_or_taxable_services", null, true, Collections.emptyList()),
      ResponseField.forString("invoice_paid_amt", "invoice_paid_amt", null, true, Collections.emptyList()),
      ResponseField.forList("invoice_record", "invoice_record", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * 发票类型
     */
    public final InvoiceTypeEnum type;

    /**
     * 购买方单位
     */
    public final String purchaser_name;

    /**
     * 金额
     */
    public final String amount;

    /**
     * 总额
     */
    public final String total;

    /**
     * 邮箱
     */
    public final String email;

    /**
     * 发票备注
     */
    public final String remarks;

    /**
     * 申请日期
     */
    public final String application_date;

    /**
     * 开票状态
     */
    public final OrderInvoiceStatusEnum invoice_status;

    /**
     * 商品货物或应税服务名称
     */
    public final String goods_or_taxable_services;

    /**
     * 已开票金额
     */
    public final String invoice_paid_amt;

    /**
     * 开票记录
     */
    public final List<Invoice_record> invoice_record;

    /**
     * Same caching scheme as in Invoice_record. toString includes the list, so it also calls
     * toString on each Invoice_record.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the list reference as given, without copying it. Like the other fields,
     * invoice_record may be null.
     */
    public OrderInvoiceInfo(String __typename, InvoiceTypeEnum type,
        String purchaser_name, String amount, String total,
        String email, String remarks, String application_date,
        OrderInvoiceStatusEnum invoice_status, String goods_or_taxable_services,
        String invoice_paid_amt, List<Invoice_record> invoice_record) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.purchaser_name = purchaser_name;
      this.amount = amount;
      this.total = total;
      this.email = email;
      this.remarks = remarks;
      this.application_date = application_date;
      this.invoice_status = invoice_status;
      this.goods_or_taxable_services = goods_or_taxable_services;
      this.invoice_paid_amt = invoice_paid_amt;
      this.invoice_record = invoice_record;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 发票类型
     */
    public InvoiceTypeEnum type() {
      return this.type;
    }

    /**
     * 购买方单位
     */
    public String purchaser_name() {
      return this.purchaser_name;
    }

    /**
     * 金额
     */
    public String amount() {
      return this.amount;
    }

    /**
     * 总额
     */
    public String total() {
      return this.total;
    }

    /**
     * 邮箱
     */
    public String email() {
      return this.email;
    }

    /**
     * 发票备注
     */
    public String remarks() {
      return this.remarks;
    }

    /**
     * 申请日期
     */
    public String application_date() {
      return this.application_date;
    }

    /**
     * 开票状态
     */
    public OrderInvoiceStatusEnum invoice_status() {
      return this.invoice_status;
    }

    /**
     * 商品货物或应税服务名称
     */
    public String goods_or_taxable_services() {
      return this.goods_or_taxable_services;
    }

    /**
     * 已开票金额
     */
    public String invoice_paid_amt() {
      return this.invoice_paid_amt;
    }

    /**
     * 开票记录
     */
    public List<Invoice_record> invoice_record() {
      return this.invoice_record;
    }

    /**
     * Writes each field in the same index order that Mapper reads. The list is delegated item by
     * item to each Invoice_record's own marshaller.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // type and invoice_status are written as raw values, and a null enum becomes null.
          writer.writeString($responseFields[1], type != null ? type.rawValue() : null);
          writer.writeString($responseFields[2], purchaser_name);
          writer.writeString($responseFields[3], amount);
          writer.writeString($responseFields[4], total);
          writer.writeString($responseFields[5], email);
          writer.writeString($responseFields[6], remarks);
          writer.writeString($responseFields[7], application_date);
          writer.writeString($responseFields[8], invoice_status != null ? invoice_status.rawValue() : null);
          writer.writeString($responseFields[9], goods_or_taxable_services);
          writer.writeString($responseFields[10], invoice_paid_amt);
          writer.writeList($responseFields[11], invoice_record, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // items is the invoice_record list passed to writer.writeList just above, which is why the
              // raw List can be cast back to Invoice_record elements.
              for (Invoice_record $item : (List<Invoice_record>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderInvoiceInfo{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "purchaser_name=" + purchaser_name + ", "
          + "amount=" + amount + ", "
          + "total=" + total + ", "
          + "email=" + email + ", "
          + "remarks=" + remarks + ", "
          + "application_date=" + application_date + ", "
          + "invoice_status=" + invoice_status + ", "
          + "goods_or_taxable_services=" + goods_or_taxable_services + ", "
          + "invoice_paid_amt=" + invoice_paid_amt + ", "
          + "invoice_record=" + invoice_record
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderInvoiceInfo) {
        OrderInvoiceInfo that = (OrderInvoiceInfo) o;
        // The invoice_record comparison uses List.equals, which compares element by element
        // through Invoice_record.equals.
        return this.__typename.equals(that.__typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.purchaser_name == null) ? (that.purchaser_name == null) : this.purchaser_name.equals(that.purchaser_name))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.remarks == null) ? (that.remarks == null) : this.remarks.equals(that.remarks))
         && ((this.application_date == null) ? (that.application_date == null) : this.application_date.equals(that.application_date))
         && ((this.invoice_status == null) ? (that.invoice_status == null) : this.invoice_status.equals(that.invoice_status))
         && ((this.goods_or_taxable_services == null) ? (that.goods_or_taxable_services == null) : this.goods_or_taxable_services.equals(that.goods_or_taxable_services))
         && ((this.invoice_paid_amt == null) ? (that.invoice_paid_amt == null) : this.invoice_paid_amt.equals(that.invoice_paid_amt))
         && ((this.invoice_record == null) ? (that.invoice_record == null) : this.invoice_record.equals(that.invoice_record));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Invoice_record.hashCode, over twelve fields. The list's
      // hash is itself built from each record's memoized hashCode.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= (purchaser_name == null) ? 0 : purchaser_name.hashCode();
        h$ *= 1000003;
        h$ ^= (amount == null) ? 0 : amount.hashCode();
        h$ *= 1000003;
        h$ ^= (total == null) ? 0 : total.hashCode();
        h$ *= 1000003;
        h$ ^= (email == null) ? 0 : email.hashCode();
        h$ *= 1000003;
        h$ ^= (remarks == null) ? 0 : remarks.hashCode();
        h$ *= 1000003;
        h$ ^= (application_date == null) ? 0 : application_date.hashCode();
        h$ *= 1000003;
        h$ ^= (invoice_status == null) ? 0 : invoice_status.hashCode();
        h$ *= 1000003;
        h$ ^= (goods_or_taxable_services == null) ? 0 : goods_or_taxable_services.hashCode();
        h$ *= 1000003;
        h$ ^= (invoice_paid_amt == null) ? 0 : invoice_paid_amt.hashCode();
        h$ *= 1000003;
        h$ ^= (invoice_record == null) ? 0 : invoice_record.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Invoice_record.Mapper per OrderInvoiceInfo.Mapper, reused for every item of the list.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<OrderInvoiceInfo> {
      public final Invoice_record.Mapper invoice_recordFieldMapper = new Invoice_record.Mapper();

      @Override
      public OrderInvoiceInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final String purchaser_name = reader.readString($responseFields[2]);
        final String amount = reader.readString($responseFields[3]);
        final String total = reader.readString($responseFields[4]);
        final String email = reader.readString($responseFields[5]);
        final String remarks = reader.readString($responseFields[6]);
        final String application_date = reader.readString($responseFields[7]);
        final String invoice_status = reader.readString($responseFields[8]);
        final String goods_or_taxable_services = reader.readString($responseFields[9]);
        final String invoice_paid_amt = reader.readString($responseFields[10]);
        // For each list element the reader hands over a ListItemReader. readObject then opens that
        // element as an object and hands the nested reader to invoice_recordFieldMapper.
        final List<Invoice_record> invoice_record = reader.readList($responseFields[11], new ResponseReader.ListReader<Invoice_record>() {
          @Override
          public Invoice_record read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Invoice_record>() {
              @Override
              public Invoice_record read(ResponseReader reader) {
                return invoice_recordFieldMapper.map(reader);
              }
            });
          }
        });
        // As in Invoice_record.Mapper, enum strings go through safeValueOf only when they are
        // non-null. The list is passed on as the reader returned it.
        return new OrderInvoiceInfo(__typename, type != null ? InvoiceTypeEnum.safeValueOf(type) : null, purchaser_name, amount, total, email, remarks, application_date, invoice_status != null ? OrderInvoiceStatusEnum.safeValueOf(invoice_status) : null, goods_or_taxable_services, invoice_paid_amt, invoice_record);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Like Invoice_record.Builder, this builder checks nothing until build(), and only __typename
     * is checked then.
     */
    public static final class Builder {
      private String __typename;

      private InvoiceTypeEnum type;

      private String purchaser_name;

      private String amount;

      private String total;

      private String email;

      private String remarks;

      private String application_date;

      private OrderInvoiceStatusEnum invoice_status;

      private String goods_or_taxable_services;

      private String invoice_paid_amt;

      private List<Invoice_record> invoice_record;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * 发票类型
       */
      public Builder type(InvoiceTypeEnum type) {
        this.type = type;
        return this;
      }

      /**
       * 购买方单位
       */
      public Builder purchaser_name(String purchaser_name) {
        this.purchaser_name = purchaser_name;
        return this;
      }

      /**
       * 金额
       */
      public Builder amount(String amount) {
        this.amount = amount;
        return this;
      }

      /**
       * 总额
       */
      public Builder total(String total) {
        this.total = total;
        return this;
      }

      /**
       * 邮箱
       */
      public Builder email(String email) {
        this.email = email;
        return this;
      }

      /**
       * 发票备注
       */
      public Builder remarks(String remarks) {
        this.remarks = remarks;
        return this;
      }

      /**
       * 申请日期
       */
      public Builder application_date(String application_date) {
        this.application_date = application_date;
        return this;
      }

      /**
       * 开票状态
       */
      public Builder invoice_status(OrderInvoiceStatusEnum invoice_status) {
        this.invoice_status = invoice_status;
        return this;
      }

      /**
       * 商品货物或应税服务名称
       */
      public Builder goods_or_taxable_services(String goods_or_taxable_services) {
        this.goods_or_taxable_services = goods_or_taxable_services;
        return this;
      }

      /**
       * 已开票金额
       */
      public Builder invoice_paid_amt(String invoice_paid_amt) {
        this.invoice_paid_amt = invoice_paid_amt;
        return this;
      }

      /**
       * 开票记录
       */
      public Builder invoice_record(List<Invoice_record> invoice_record) {
        // Stores the given list reference directly. The Mutator overload below always replaces it
        // with a new list.
        this.invoice_record = invoice_record;
        return this;
      }

      /**
       * 开票记录
       */
      public Builder invoice_record(com.apollographql.apollo.api.internal.Mutator<List<Invoice_record.Builder>> mutator) {
        // Turns the current records into builders, lets the mutator edit that list, then builds
        // every entry again. Example: with two records and a mutator that removes the first and
        // calls sub_remarks on the second, the result is a new one-element list. When the current
        // list is null, the mutator starts from an empty list and the result is an empty, non-null
        // list.
        Utils.checkNotNull(mutator, "mutator == null");
        List<Invoice_record.Builder> tmp = new ArrayList<>();
        List<Invoice_record> invoice_recordValue = this.invoice_record;
        if (invoice_recordValue != null) {
          for (Invoice_record $item : invoice_recordValue) {
            // Null elements stay null as builders, and build() below turns them back into null
            // elements, so they survive the round trip.
            tmp.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(tmp);
        List<Invoice_record> mutatedValue = new ArrayList<>();
        for (Invoice_record.Builder $item : tmp) {
          // Each non-null builder runs Invoice_record.Builder.build(). A builder the mutator added
          // without setting __typename fails here.
          mutatedValue.add($item != null ? $item.build() : null);
        }
        // Replaces the builder's list with the new one. The list that was held before is not
        // modified.
        this.invoice_record = mutatedValue;
        return this;
      }

      /**
       * The same __typename check as Invoice_record.Builder. All other fields, including the list,
       * may stay null.
       */
      public OrderInvoiceInfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new OrderInvoiceInfo(__typename, type, purchaser_name, amount, total, email, remarks, application_date, invoice_status, goods_or_taxable_services, invoice_paid_amt, invoice_record);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .type(type)
        .purchaser_name(purchaser_name)
        .amount(amount)
        .total(total)
        .email(email)
        .remarks(remarks)
        .application_date(application_date)
        .invoice_status(invoice_status)
        .goods_or_taxable_services(goods_or_taxable_services)
        .invoice_paid_amt(invoice_paid_amt)
        .invoice_record(invoice_record);
    }
  }

  /**
   * The root of the response data. It holds the one nullable orderInvoiceInfo field selected by
   * the query.
   */
  public static class Data implements Operation.Data {
    /**
     * Assigned once, in the static block below, because the field's argument map has to be built
     * first.
     */
    public static final ResponseField[] $responseFields;

    static {
      // order_id argument bound to the $orderId variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      // Marks the argument as a reference to the operation variable named orderId rather than a
      // literal value. The library can then take its value from Variables at run time.
      UnmodifiableMapBuilder orderIdVariable = new UnmodifiableMapBuilder<>(2);
      orderIdVariable.put("kind", "Variable");
      orderIdVariable.put("variableName", "orderId");
      arguments.put("order_id", orderIdVariable.build());
      // The response field is declared nullable (true), so a response with null for
      // orderInvoiceInfo gives Data whose orderInvoiceInfo() returns null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("orderInvoiceInfo", "orderInvoiceInfo", arguments.build(), true, Collections.emptyList())
      };
    }

    public final OrderInvoiceInfo orderInvoiceInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * orderInvoiceInfo is not checked and may be null, which matches the nullable response field.
     */
    public Data(OrderInvoiceInfo orderInvoiceInfo) {
      this.orderInvoiceInfo = orderInvoiceInfo;
    }

    public OrderInvoiceInfo orderInvoiceInfo() {
      return this.orderInvoiceInfo;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes null for an absent invoice rather than calling marshaller() on null.
          writer.writeObject($responseFields[0], orderInvoiceInfo != null ? orderInvoiceInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "orderInvoiceInfo=" + orderInvoiceInfo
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
        return ((this.orderInvoiceInfo == null) ? (that.orderInvoiceInfo == null) : this.orderInvoiceInfo.equals(that.orderInvoiceInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With only one field the hash is 1000003 XOR the field's hash, or just 1000003 when
      // orderInvoiceInfo is null.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (orderInvoiceInfo == null) ? 0 : orderInvoiceInfo.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The entry point of the mapper chain that responseFieldMapper() returns for each parse.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final OrderInvoiceInfo.Mapper orderInvoiceInfoFieldMapper = new OrderInvoiceInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to orderInvoiceInfoFieldMapper, which then reads the
        // invoice_record list through its own mapper.
        final OrderInvoiceInfo orderInvoiceInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OrderInvoiceInfo>() {
          @Override
          public OrderInvoiceInfo read(ResponseReader reader) {
            return orderInvoiceInfoFieldMapper.map(reader);
          }
        });
        return new Data(orderInvoiceInfo);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private OrderInvoiceInfo orderInvoiceInfo;

      public Builder orderInvoiceInfo(OrderInvoiceInfo orderInvoiceInfo) {
        this.orderInvoiceInfo = orderInvoiceInfo;
        return this;
      }

      /**
       * Edits a builder copy of the current invoice and stores the rebuilt value, so the
       * OrderInvoiceInfo held before is left unchanged.
       */
      public Builder orderInvoiceInfo(com.apollographql.apollo.api.internal.Mutator<OrderInvoiceInfo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // A fresh OrderInvoiceInfo builder starts without __typename. On that path the mutator
        // must set one before build() passes it to Utils.checkNotNull with the "__typename == null" message.
        OrderInvoiceInfo.Builder $orderInvoiceInfo = this.orderInvoiceInfo != null ? this.orderInvoiceInfo.toBuilder() : OrderInvoiceInfo.builder();
        mutator.accept($orderInvoiceInfo);
        this.orderInvoiceInfo = $orderInvoiceInfo.build();
        return this;
      }

      /**
       * Performs no checks, so Data can be built with a null orderInvoiceInfo.
       */
      public Data build() {
        return new Data(orderInvoiceInfo);
      }
    }

    /**
     * Passes the current reference to the setter overload, not to the Mutator one, so nothing is
     * rebuilt.
     */
    public Builder toBuilder() {
      return new Builder()
        .orderInvoiceInfo(orderInvoiceInfo);
    }
  }
}
