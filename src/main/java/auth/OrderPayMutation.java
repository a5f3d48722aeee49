/*
 * Defines the OrderPay GraphQL mutation for the Apollo client: the query text, the variables sent
 * with it, and the typed result read back from the server. A caller builds the operation through
 * Builder or the constructor, passing Input wrappers. Variables keeps only the defined inputs,
 * both in a value map and in a marshaller. composeRequestBody and parse hand the operation to
 * Apollo helpers, which write the variables and then map the reply through Data.Mapper and
 * OrderPay.Mapper. Data and OrderPay are immutable, memoize their hashCode and toString, and offer
 * builders for making changed copies.
 */
package auth;

import auth.type.CustomType;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderPayMutation implements Mutation<OrderPayMutation.Data, OrderPayMutation.Data, OrderPayMutation.Variables> {
  public static final String OPERATION_ID = "348dc568f264bc65031842f1bdff9bd3a3db1909c1f759a0378e6a6c60d6a385";

  /**
   * Minified once, when the class loads. The document gives $client a default of "android". If the
   * client input is left absent, Variables omits it and the server falls back to that default.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation OrderPay($id:String, $paytype:String, $client:String=\"android\", $versionCode:Int) {\n"
      + "  orderPay(id:$id, paytype:$paytype, client:$client, versionCode: $versionCode) {\n"
      + "    __typename\n"
      + "    num\n"
      + "    code\n"
      + "    message\n"
      + "    orderpay\n"
      + "    wx_appid\n"
      + "    wx_oid\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared anonymous instance; name() always returns this same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "OrderPay";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * instance.
   */
  private final Variables variables;

  /**
   * Only the Input wrappers must be non-null; a wrapper may still be absent or hold a null value.
   * Variables decides from each wrapper's defined flag whether the variable is sent at all.
   */
  public OrderPayMutation(@NotNull Input<String> id,
      @NotNull Input<String> paytype, @NotNull Input<String> client,
      @NotNull Input<Integer> versionCode) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(paytype, "paytype == null");
    Utils.checkNotNull(client, "client == null");
    Utils.checkNotNull(versionCode, "versionCode == null");
    variables = new Variables(id, paytype, client, versionCode);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper keeps no state between responses.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody() {
    // Sends the full query document and does not use automatic persisted queries, with the default
    // scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarAdapters) {
    // The caller chooses whether to use persisted queries and whether to include the document
    // text; the other two overloads fix these as false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that all parse overloads end in the single
    // BufferedSource path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarAdapters) throws IOException {
    // The parser reads the response envelope and fills Data through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  /**
   * Every input starts as Input.absent(). An input that is never set is not sent, which lets the
   * server's defaults apply, such as "android" for client.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<String> paytype = Input.absent();

    private Input<String> client = Input.absent();

    private Input<Integer> versionCode = Input.absent();

    /**
     * Wraps a plain value with Input.fromNullable. Use idInput to pass an explicitly absent or
     * prebuilt Input.
     */
    public Builder id(@Nullable String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Rejects a null wrapper right away, so the error surfaces here and not later in build().
     */
    public Builder idInput(@NotNull Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder paytype(@Nullable String paytype) {
      this.paytype = Input.fromNullable(paytype);
      return this;
    }

    public Builder paytypeInput(@NotNull Input<String> paytype) {
      this.paytype = Utils.checkNotNull(paytype, "paytype == null");
      return this;
    }

    public Builder client(@Nullable String client) {
      this.client = Input.fromNullable(client);
      return this;
    }

    public Builder clientInput(@NotNull Input<String> client) {
      this.client = Utils.checkNotNull(client, "client == null");
      return this;
    }

    public Builder versionCode(@Nullable Integer versionCode) {
      this.versionCode = Input.fromNullable(versionCode);
      return this;
    }

    public Builder versionCodeInput(@NotNull Input<Integer> versionCode) {
      this.versionCode = Utils.checkNotNull(versionCode, "versionCode == null");
      return this;
    }

    /**
     * The constructor checks the inputs again, though every setter here keeps them non-null.
     */
    public OrderPayMutation build() {
      return new OrderPayMutation(id, paytype, client, versionCode);
    }
  }

  public static OrderPayMutation.Builder builder() {
    return new OrderPayMutation.Builder();
  }

  /**
   * Root of the response: one nullable orderPay object.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single orderPay field and its four arguments. Each argument refers by name to
     * the variable of the same name, matching the argument list in QUERY_DOCUMENT. The true flag
     * marks the field as nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("orderPay", "orderPay", new UnmodifiableMapBuilder<String, Object>(4)
      	.put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
         .build())
      	.put("paytype", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paytype")
         .build())
      	.put("client", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "client")
         .build())
      	.put("versionCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "versionCode")
         .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable OrderPay orderPay;

    /**
     * The cached toString and hashCode are transient, so they are left out of serialization, and
     * volatile, so other threads see them. Two threads racing here would compute the same value,
     * so a duplicate computation does no harm.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable OrderPay orderPay) {
      this.orderPay = orderPay;
    }

    public static Builder builder() {
      return new Builder();
    }

    public @Nullable OrderPay orderPay() {
      return this.orderPay;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When orderPay is null, a null marshaller is written, which records the field as null.
          writer.writeObject($responseFields[0], orderPay != null ? orderPay.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.orderPay == null) ? (that.orderPay == null) : this.orderPay.equals(that.orderPay));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once. For a null orderPay it is 1 * 1000003 ^ 0 = 1000003. $hashCode
      // is written before the volatile flag, so any thread that sees the flag as true also sees
      // the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (orderPay == null) ? 0 : orderPay.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "orderPay=" + orderPay
          + "}";
      }
      return $toString;
    }

    public Builder toBuilder() {
      return new Builder().orderPay(orderPay);
    }

    public static final class Builder {
      private @Nullable OrderPay orderPay;

      public Builder orderPay(@Nullable OrderPay orderPay) {
        this.orderPay = orderPay;
        return this;
      }

      /**
       * Edits a copy of the current orderPay, or a fresh builder if none is set, and then stores
       * the rebuilt object. The original OrderPay instance is left unchanged.
       */
      public Builder orderPay(@NotNull Mutator<OrderPay.Builder> orderPayBuilderMutator) {
        Utils.checkNotNull(orderPayBuilderMutator, "mutator == null");
        OrderPay.Builder builder = this.orderPay != null ? this.orderPay.toBuilder() : OrderPay.builder();
        orderPayBuilderMutator.accept(builder);
        this.orderPay = builder.build();
        return this;
      }

      public Data build() {
        return new Data(orderPay);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every orderPay object this mapper reads.
       */
      public final OrderPay.Mapper orderPayFieldMapper = new OrderPay.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object's fields to OrderPay.Mapper, using the field description at
        // index 0.
        final OrderPay orderPay = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OrderPay>() {
          @Override
          public OrderPay read(ResponseReader reader) {
            return orderPayFieldMapper.map(reader);
          }
        });
        return new Data(orderPay);
      }
    }
  }

  public static class OrderPay {
    /**
     * Positions matter: the marshaller and Mapper below reach these fields by index 0 to 6, so
     * reordering this array means changing both. __typename is the only field marked non-nullable.
     * code is read through the custom scalar adapter for CustomType.ID, not as a plain string.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("num", "num", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("code", "code", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("orderpay", "orderpay", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("wx_appid", "wx_appid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("wx_oid", "wx_oid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable Integer num;

    public final @Nullable String code;

    public final @Nullable String message;

    public final @Nullable String orderpay;

    public final @Nullable String wx_appid;

    public final @Nullable String wx_oid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OrderPay(@NotNull String __typename, @Nullable Integer num, @Nullable String code,
        @Nullable String message, @Nullable String orderpay, @Nullable String wx_appid,
        @Nullable String wx_oid) {
      // __typename is the only required value; a missing __typename fails construction here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.num = num;
      this.code = code;
      this.message = message;
      this.orderpay = orderpay;
      this.wx_appid = wx_appid;
      this.wx_oid = wx_oid;
    }

    public static Builder builder() {
      return new Builder();
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer num() {
      return this.num;
    }

    public @Nullable String code() {
      return this.code;
    }

    public @Nullable String message() {
      return this.message;
    }

    public @Nullable String orderpay() {
      return this.orderpay;
    }

    public @Nullable String wx_appid() {
      return this.wx_appid;
    }

    public @Nullable String wx_oid() {
      return this.wx_oid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], num);
          // The cast holds because index 2 was built with forCustomType. Its value goes through
          // the scalar adapter registered for that custom type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], code);
          writer.writeString($responseFields[3], message);
          writer.writeString($responseFields[4], orderpay);
          writer.writeString($responseFields[5], wx_appid);
          writer.writeString($responseFields[6], wx_oid);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderPay) {
        OrderPay that = (OrderPay) o;
        // Compares all seven fields, treating two nulls as equal. __typename can be compared
        // directly because the constructor guarantees it is not null.
        return this.__typename.equals(that.__typename)
         && ((this.num == null) ? (that.num == null) : this.num.equals(that.num))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.orderpay == null) ? (that.orderpay == null) : this.orderpay.equals(that.orderpay))
         && ((this.wx_appid == null) ? (that.wx_appid == null) : this.wx_appid.equals(that.wx_appid))
         && ((this.wx_oid == null) ? (that.wx_oid == null) : this.wx_oid.equals(that.wx_oid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the seven fields is folded in by multiplying by 1000003 and then XORing the
      // field's hash, with 0 for null. The result is cached the same way as in Data.hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (num == null) ? 0 : num.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (orderpay == null) ? 0 : orderpay.hashCode();
        h *= 1000003;
        h ^= (wx_appid == null) ? 0 : wx_appid.hashCode();
        h *= 1000003;
        h ^= (wx_oid == null) ? 0 : wx_oid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderPay{"
          + "__typename=" + __typename + ", "
          + "num=" + num + ", "
          + "code=" + code + ", "
          + "message=" + message + ", "
          + "orderpay=" + orderpay + ", "
          + "wx_appid=" + wx_appid + ", "
          + "wx_oid=" + wx_oid
          + "}";
      }
      return $toString;
    }

    public Builder toBuilder() {
      // Copies every field, so build() on the result gives an object equal to this one.
      return new Builder().__typename(__typename).num(num).code(code).message(message).orderpay(orderpay).wx_appid(wx_appid).wx_oid(wx_oid);
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Integer num;

      private @Nullable String code;

      private @Nullable String message;

      private @Nullable String orderpay;

      private @Nullable String wx_appid;

      private @Nullable String wx_oid;

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder num(@Nullable Integer num) {
        this.num = num;
        return this;
      }

      public Builder code(@Nullable String code) {
        this.code = code;
        return this;
      }

      public Builder message(@Nullable String message) {
        this.message = message;
        return this;
      }

      public Builder orderpay(@Nullable String orderpay) {
        this.orderpay = orderpay;
        return this;
      }

      public Builder wx_appid(@Nullable String wx_appid) {
        this.wx_appid = wx_appid;
        return this;
      }

      public Builder wx_oid(@Nullable String wx_oid) {
        this.wx_oid = wx_oid;
        return this;
      }

      public OrderPay build() {
        // __typename is checked at build time, not in its setter, so setters may be called in any
        // order. It must be set before build().
        Utils.checkNotNull(__typename, "__typename == null");
        return new OrderPay(__typename, num, code, message, orderpay, wx_appid, wx_oid);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<OrderPay> {
      @Override
      public OrderPay map(ResponseReader reader) {
        // Reads the fields in the same order as $responseFields. If the response has no
        // __typename, the constructor call below fails.
        final String __typename = reader.readString($responseFields[0]);
        final Integer num = reader.readInt($responseFields[1]);
        final String code = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        final String orderpay = reader.readString($responseFields[4]);
        final String wx_appid = reader.readString($responseFields[5]);
        final String wx_oid = reader.readString($responseFields[6]);
        return new OrderPay(__typename, num, code, message, orderpay, wx_appid, wx_oid);
      }
    }
  }

  /**
   * Holds the four operation inputs and exposes them both as a map and as a marshaller that writes
   * the request variables.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the insertion order, so entries always appear as id, paytype, client,
     * versionCode, skipping any input that is absent. Being transient, it is left out of
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> id;

    private final Input<String> paytype;

    private final Input<String> client;

    private final Input<Integer> versionCode;

    public Variables(Input<String> id, Input<String> paytype,
        Input<String> client, Input<Integer> versionCode) {
      this.id = id;
      this.paytype = paytype;
      this.client = client;
      this.versionCode = versionCode;
      // Only defined inputs become entries. For example, if only id and versionCode were set, the
      // map holds just those two keys, and client is left for the server default.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (paytype.defined) {
        this.valueMap.put("paytype", paytype.value);
      }
      if (client.defined) {
        this.valueMap.put("client", client.value);
      }
      if (versionCode.defined) {
        this.valueMap.put("versionCode", versionCode.value);
      }
    }

    public Input<String> id() {
      return this.id;
    }

    public Input<String> paytype() {
      return this.paytype;
    }

    public Input<String> client() {
      return this.client;
    }

    public Input<Integer> versionCode() {
      return this.versionCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same defined checks as the constructor, so the written variables match
          // valueMap() key for key. It reads the Input fields at the time of marshalling, not the
          // map.
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (paytype.defined) {
            writer.writeString("paytype", paytype.value);
          }
          if (client.defined) {
            writer.writeString("client", client.value);
          }
          if (versionCode.defined) {
            // versionCode is the only integer variable, so it is written with writeInt; the other
            // three are strings.
            writer.writeInt("versionCode", versionCode.value);
          }
        }
      };
    }
  }
}
