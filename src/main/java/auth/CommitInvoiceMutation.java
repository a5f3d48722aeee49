/*
 * Describes one GraphQL mutation that sends up to three optional strings to orderInvoice and reads
 * back its __typename and integer code. A CommitInvoiceMutation holds a Variables object built
 * from three Input wrappers, either directly or through Builder. The Apollo runtime takes
 * queryDocument, variables and operationId to compose the request body. It then maps the reply
 * through Data.Mapper, which reads the single top-level object and hands it to
 * OrderInvoice.Mapper. Data and OrderInvoice are immutable holders that cache toString and
 * hashCode after first use, and their static $responseFields arrays are indexed by both mapping
 * and marshalling code.
 */
package auth;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

public final class CommitInvoiceMutation implements Mutation<CommitInvoiceMutation.Data, CommitInvoiceMutation.Data, CommitInvoiceMutation.Variables> {
  /**
   * Literal identifier returned by operationId(); it is not computed from QUERY_DOCUMENT, so
   * editing the document text leaves it unchanged.
   */
  public static final String OPERATION_ID = "18dffe6b5e08d4d455f38842cc7f714c6201c57ac9f4d1d07620841d658047dc";
  /**
   * Minified once at class load. The three variables carry no "!", so each may be left out or
   * null. Their names must match the keys used in Variables and the variableName entries in Data's
   * static block.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CommitInvoice($orderId: String, $name: String, $email: String) {\n"
      + "  orderInvoice(order_id: $orderId, purchaser_name: $name, email: $email) {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "}");
  /**
   * Shared instance whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CommitInvoice";
    }
  };
  /**
   * Set once in the constructor and never replaced, so variables() returns the same object for the
   * mutation's lifetime.
   */
  private final CommitInvoiceMutation.Variables variables;

  /**
   * The wrappers themselves must be non-null, because Variables reads their defined flag at once.
   * These checks make a null wrapper fail with a named message before that read.
   */
  public CommitInvoiceMutation(Input<String> orderId, Input<String> name, Input<String> email) {
    Utils.checkNotNull(orderId, "orderId == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(email, "email == null");
    variables = new CommitInvoiceMutation.Variables(orderId, name, email);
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
  public CommitInvoiceMutation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each call creates a new Data.Mapper, which in turn creates its own OrderInvoice.Mapper.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<CommitInvoiceMutation.Data> responseFieldMapper() {
    return new CommitInvoiceMutation.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged.
   */
  @Override
  public CommitInvoiceMutation.Data wrapData(CommitInvoiceMutation.Data data) {
    return data;
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Both overloads pass the same two flags; the no-argument one only substitutes ScalarTypeAdapters.DEFAULT for the
    // adapters, so change them together.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  /**
   * Lets the caller choose whether to auto-persist and whether to include the query text; the
   * other two overloads call the composer with false and true.
   */
  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The other three parse overloads end here; the overloads without adapters pass
   * ScalarTypeAdapters.DEFAULT.
   */
  public Response<CommitInvoiceMutation.Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * Copies the bytes into a fresh buffer and delegates to the source overload, so every parse path
   * ends in SimpleOperationResponseParser.parse.
   */
  public Response<CommitInvoiceMutation.Data> parse(okio.ByteString bytes, ScalarTypeAdapters adapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(bytes);
    return parse(buffer, adapters);
  }

  public Response<CommitInvoiceMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<CommitInvoiceMutation.Data> parse(okio.ByteString bytes) throws IOException {
    return parse(bytes, ScalarTypeAdapters.DEFAULT);
  }

  public static CommitInvoiceMutation.Builder builder() {
    return new CommitInvoiceMutation.Builder();
  }

  /**
   * Every variable starts as Input.absent(), so a variable whose setter is never called stays out
   * of valueMap and out of the marshalled output. For example, builder().orderId("A1").build()
   * yields a valueMap holding only orderId.
   */
  public static final class Builder {
    private Input<String> orderId = Input.absent();

    private Input<String> name = Input.absent();

    private Input<String> email = Input.absent();

    /**
     * The plain setters wrap a bare value with Input.fromNullable. The *Input setters take a ready wrapper and
     * pass it through Utils.checkNotNull, as the constructor does.
     */
    public CommitInvoiceMutation.Builder orderId(String orderId) {
      this.orderId = Input.fromNullable(orderId);
      return this;
    }

    public CommitInvoiceMutation.Builder orderIdInput(Input<String> orderId) {
      this.orderId = Utils.checkNotNull(orderId, "orderId == null");
      return this;
    }

    public CommitInvoiceMutation.Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public CommitInvoiceMutation.Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public CommitInvoiceMutation.Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public CommitInvoiceMutation.Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    /**
     * Goes through the public constructor, so the same null checks apply. The setters never store
     * a null wrapper, so the checks pass for anything built here.
     */
    public CommitInvoiceMutation build() {
      return new CommitInvoiceMutation(orderId, name, email);
    }
  }

  /**
   * Top-level result holding one orderInvoice object, which may be null. The field is final, so
   * the lazily cached string and hash stay valid once computed.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry describing orderInvoice and its three arguments; marshaller() and Mapper both
     * read index 0.
     */
    public static final ResponseField[] $responseFields;

    public final CommitInvoiceMutation.OrderInvoice orderInvoice;

    /**
     * Filled by the first toString() call; threads that race here each compute the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot tell "not yet
     * computed" from a computed zero.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CommitInvoiceMutation.OrderInvoice orderInvoice) {
      this.orderInvoice = orderInvoice;
    }

    public static CommitInvoiceMutation.Data.Builder builder() {
      return new CommitInvoiceMutation.Data.Builder();
    }

    public CommitInvoiceMutation.OrderInvoice orderInvoice() {
      return this.orderInvoice;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null orderInvoice is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], orderInvoice != null ? orderInvoice.marshaller() : null);
        }
      };
    }

    /**
     * Copies the reference to the existing OrderInvoice rather than the object itself. That
     * object's fields are final, so the builder cannot alter this Data through it.
     */
    public CommitInvoiceMutation.Data.Builder toBuilder() {
      CommitInvoiceMutation.Data.Builder builder = new CommitInvoiceMutation.Data.Builder();
      builder.orderInvoice = orderInvoice;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "orderInvoice=" + orderInvoice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommitInvoiceMutation.Data) {
        CommitInvoiceMutation.Data that = (CommitInvoiceMutation.Data) o;
        // Null-safe comparison: two Data instances whose orderInvoice is null are equal.
        return ((this.orderInvoice == null) ? (that.orderInvoice == null) : this.orderInvoice.equals(that.orderInvoice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with orderInvoice null, h goes from 1 to 1000003 after the multiply. The XOR with
      // 0 leaves 1000003 as the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (orderInvoice == null) ? 0 : orderInvoice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Unlike OrderInvoice.Builder, build() here checks nothing, so a Data holding a null
     * orderInvoice can be built.
     */
    public static final class Builder {
      private CommitInvoiceMutation.OrderInvoice orderInvoice;

      public CommitInvoiceMutation.Data.Builder orderInvoice(CommitInvoiceMutation.OrderInvoice orderInvoice) {
        this.orderInvoice = orderInvoice;
        return this;
      }

      /**
       * Edits a copy of the current orderInvoice, or a fresh builder when there is none. A fresh
       * builder leaves __typename null, and build() hands that to the same Utils.checkNotNull call the
       * constructor uses.
       */
      public CommitInvoiceMutation.Data.Builder orderInvoice(com.apollographql.apollo.api.internal.Mutator<CommitInvoiceMutation.OrderInvoice.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CommitInvoiceMutation.OrderInvoice.Builder builder = this.orderInvoice != null
            ? this.orderInvoice.toBuilder()
            : CommitInvoiceMutation.OrderInvoice.builder();
        mutator.accept(builder);
        this.orderInvoice = builder.build();
        return this;
      }

      public CommitInvoiceMutation.Data build() {
        return new CommitInvoiceMutation.Data(orderInvoice);
      }
    }

    /**
     * orderInvoiceFieldMapper is created with this Mapper and reused by every call to map.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CommitInvoiceMutation.Data> {
      public final CommitInvoiceMutation.OrderInvoice.Mapper orderInvoiceFieldMapper = new CommitInvoiceMutation.OrderInvoice.Mapper();

      @Override
      public CommitInvoiceMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested object to OrderInvoice.Mapper, which reads
        // __typename and then code.
        final CommitInvoiceMutation.OrderInvoice orderInvoice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CommitInvoiceMutation.OrderInvoice>() {
          @Override
          public CommitInvoiceMutation.OrderInvoice read(ResponseReader reader) {
            return orderInvoiceFieldMapper.map(reader);
          }
        });
        return new CommitInvoiceMutation.Data(orderInvoice);
      }
    }

    static {
      // Each argument map says its value comes from a query variable: kind "Variable" plus the
      // variable's name. GraphQL argument names differ from variable names here: purchaser_name
      // reads variable name, and order_id reads orderId.
      UnmodifiableMapBuilder orderIdArgument = new UnmodifiableMapBuilder<>(2);
      orderIdArgument.put("kind", "Variable");
      orderIdArgument.put("variableName", "orderId");
      UnmodifiableMapBuilder purchaserNameArgument = new UnmodifiableMapBuilder<>(2);
      purchaserNameArgument.put("kind", "Variable");
      purchaserNameArgument.put("variableName", "name");
      UnmodifiableMapBuilder emailArgument = new UnmodifiableMapBuilder<>(2);
      emailArgument.put("kind", "Variable");
      emailArgument.put("variableName", "email");
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(3);
      arguments.put("order_id", orderIdArgument.build());
      arguments.put("purchaser_name", purchaserNameArgument.build());
      arguments.put("email", emailArgument.build());
      // The flag true marks orderInvoice as optional, matching Data's acceptance of null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("orderInvoice", "orderInvoice", arguments.build(), true, Collections.emptyList())
      };
    }
  }

  /**
   * One orderInvoice result. The constructor passes __typename through Utils.checkNotNull, while code is a
   * nullable Integer.
   */
  public static class OrderInvoice {
    /**
     * Index 0 is __typename and index 1 is code. marshaller() and Mapper both rely on that order,
     * so reordering the array alone would swap the values read and written.
     */
    public static final ResponseField[] $responseFields;

    public final String __typename;

    /**
     * Boxed so that a missing code can be held as null; equals and hashCode handle that case.
     */
    public final Integer code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OrderInvoice(String __typename, Integer code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
    }

    public static CommitInvoiceMutation.OrderInvoice.Builder builder() {
      return new CommitInvoiceMutation.OrderInvoice.Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer code() {
      return this.code;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // writeInt receives the Integer as is, null included.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], code);
        }
      };
    }

    /**
     * Copies both values. A builder taken from a valid instance already holds a non-null
     * __typename, so build() passes unless the caller sets it to null.
     */
    public CommitInvoiceMutation.OrderInvoice.Builder toBuilder() {
      CommitInvoiceMutation.OrderInvoice.Builder builder = new CommitInvoiceMutation.OrderInvoice.Builder();
      builder.__typename = __typename;
      builder.code = code;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderInvoice{"
          + "__typename=" + __typename + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommitInvoiceMutation.OrderInvoice) {
        CommitInvoiceMutation.OrderInvoice that = (CommitInvoiceMutation.OrderInvoice) o;
        // __typename can use equals directly because the constructor rejects null; code needs the
        // null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for __typename t and null code, h becomes 1000003, then 1000003 ^ t.hashCode(),
      // then that times 1000003 with ordinary int overflow. The final XOR with 0 leaves it
      // unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private Integer code;

      public CommitInvoiceMutation.OrderInvoice.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public CommitInvoiceMutation.OrderInvoice.Builder code(Integer code) {
        this.code = code;
        return this;
      }

      public CommitInvoiceMutation.OrderInvoice build() {
        // Checked here and again in the constructor; either way a missing __typename fails with
        // the message "__typename == null".
        Utils.checkNotNull(__typename, "__typename == null");
        return new CommitInvoiceMutation.OrderInvoice(__typename, code);
      }
    }

    /**
     * A null __typename from the reader is rejected by the constructor, while a null code is kept.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CommitInvoiceMutation.OrderInvoice> {
      @Override
      public CommitInvoiceMutation.OrderInvoice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer code = reader.readInt($responseFields[1]);
        return new CommitInvoiceMutation.OrderInvoice(__typename, code);
      }
    }

    static {
      // __typename is marked required (false) and code optional (true), matching the constructor's
      // null handling.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("code", "code", null, true, Collections.emptyList())
      };
    }
  }

  /**
   * Keeps the three Input wrappers for the accessors. It also keeps a valueMap holding only the
   * defined ones, in the order orderId, name, email that the LinkedHashMap preserves.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> orderId;

    private final Input<String> name;

    private final Input<String> email;

    /**
     * Filled only in the constructor; valueMap() exposes it as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> orderId, Input<String> name, Input<String> email) {
      this.orderId = orderId;
      this.name = name;
      this.email = email;
      // A defined input whose value is null is still added, as a null entry; only absent inputs
      // are skipped.
      if (orderId.defined) {
        this.valueMap.put("orderId", orderId.value);
      }
      if (name.defined) {
        this.valueMap.put("name", name.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
    }

    public Input<String> orderId() {
      return this.orderId;
    }

    public Input<String> name() {
      return this.name;
    }

    public Input<String> email() {
      return this.email;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Nothing writes to the map after construction, so this view never changes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor, so the marshalled variables and
          // valueMap hold the same keys.
          if (Variables.this.orderId.defined) {
            writer.writeString("orderId", Variables.this.orderId.value);
          }
          if (Variables.this.name.defined) {
            writer.writeString("name", Variables.this.name.value);
          }
          if (Variables.this.email.defined) {
            writer.writeString("email", Variables.this.email.value);
          }
        }
      };
    }
  }
}
