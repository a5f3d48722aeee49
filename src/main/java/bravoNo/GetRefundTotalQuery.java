/*
 * Defines a GraphQL query for Apollo's Java runtime that asks for a refund total, with an optional
 * client string as its one variable. The query object holds its Variables and composes request
 * bodies through OperationRequestBodyComposer. It parses responses through
 * SimpleOperationResponseParser, which calls Data.Mapper and, for the nested object,
 * GetRefundTotal.Mapper. Those mappers and the matching marshallers read and write by index into
 * the static $responseFields arrays, so the field order there must match the selection in
 * QUERY_DOCUMENT and every read and write site. Builders exist for the query, Data and the nested
 * object, and both value classes cache their toString and hashCode.
 */
package bravoNo;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

public final class GetRefundTotalQuery implements Query<GetRefundTotalQuery.Data, GetRefundTotalQuery.Data, GetRefundTotalQuery.Variables> {
  /**
   * Returned unchanged by operationId(). The request composer reaches it only through this
   * operation, so it must stay paired with QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "1577f71b8bf2f33500abc1488484e93d199ecd4438f68af7b33a04274a4b38d3";

  /**
   * Minified once, at class load. Its selected fields must line up with the names in
   * GetRefundTotal.$responseFields, because parsing looks up each value by those response names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetRefundTotal($client: String) {\n"
        + "  GetRefundTotal(client: $client) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    message\n"
        + "    total\n"
        + "    isShowRed\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance returned by name(). Its value matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "GetRefundTotal";
    }
  };

  private final GetRefundTotalQuery.Variables variables;

  /**
   * client must be a non-null Input. Input.absent() leaves the variable out of the request, while
   * a defined Input holding null is still sent, as an explicit null.
   */
  public GetRefundTotalQuery(Input<String> client) {
    Utils.checkNotNull(client, "client == null");
    variables = new GetRefundTotalQuery.Variables(client);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<GetRefundTotalQuery.Data> responseFieldMapper() {
    return new GetRefundTotalQuery.Data.Mapper();
  }

  @Override
  public GetRefundTotalQuery.Data wrapData(GetRefundTotalQuery.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Defaults to autoPersistQueries false, withQueryDocument true, and the ScalarTypeAdapters.DEFAULT adapters, which
   * is the same as the three-argument overload with those values.
   */
  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // Keeps the same defaults as the no-argument overload (no auto-persisting, document included)
    // but uses the caller's scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Uses the default ScalarTypeAdapters.DEFAULT adapters. Pass them explicitly when custom scalars are mapped.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws
      IOException {
    // The parser reads the JSON response and builds Data through responseFieldMapper(). It wraps
    // the result in a Response together with any errors the server returned.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarAdapters) throws
      IOException {
    // The parser reads from a BufferedSource, so the bytes are first copied into an okio Buffer.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * Immutable value for the single object the query returns. Only __typename is required to be
   * non-null; the other four fields may each be null.
   */
  public static class GetRefundTotal {
    /**
     * The index order is relied on by marshaller() and Mapper: 0 __typename, 1 code, 2 message, 3
     * total, 4 isShowRed. The boolean argument marks optionality, so false on __typename means it
     * must be present.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isShowRed", "isShowRed", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String code;

    public final String message;

    public final Integer total;

    public final Boolean isShowRed;

    /**
     * Built lazily on first toString(). All fields are final, so threads that race here compute
     * the same string and either write may be kept.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot signal "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public GetRefundTotal(String __typename, String code,
        String message, Integer total, Boolean isShowRed) {
      // Only __typename is checked, so null for any of the other four fields is accepted, matching
      // their nullable response fields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.message = message;
      this.total = total;
      this.isShowRed = isShowRed;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String code() {
      return this.code;
    }

    public String message() {
      return this.message;
    }

    public Integer total() {
      return this.total;
    }

    public Boolean isShowRed() {
      return this.isShowRed;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes fields in the same index order that Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeString($responseFields[2], message);
          writer.writeInt($responseFields[3], total);
          writer.writeBoolean($responseFields[4], isShowRed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetRefundTotal{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "message=" + message + ", "
          + "total=" + total + ", "
          + "isShowRed=" + isShowRed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetRefundTotal) {
        GetRefundTotal that = (GetRefundTotal) o;
        // __typename is compared with equals directly because the constructor guarantees it is
        // non-null. The other four fields use null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && (this.code == null ? that.code == null : this.code.equals(that.code))
         && (this.message == null ? that.message == null : this.message.equals(that.message))
         && (this.total == null ? that.total == null : this.total.equals(that.total))
         && (this.isShowRed == null ? that.isShowRed == null : this.isShowRed.equals(that.isShowRed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines the fields by multiplying and XOR-ing, with int overflow wrapping. When the
        // four nullable fields are all null and __typename hashes to t, each of them XORs in 0.
        // The result is (1000003 ^ t) multiplied four more times by 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (isShowRed == null) ? 0 : isShowRed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all five fields so callers can change some of them and rebuild. build() checks
     * __typename again.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.code = code;
      builder.message = message;
      builder.total = total;
      builder.isShowRed = isShowRed;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String code;

      private String message;

      private Integer total;

      private Boolean isShowRed;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder code(String code) {
        this.code = code;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public Builder total(Integer total) {
        this.total = total;
        return this;
      }

      public Builder isShowRed(Boolean isShowRed) {
        this.isShowRed = isShowRed;
        return this;
      }

      public GetRefundTotal build() {
        // Throws when __typename was never set. This happens for a fresh builder() that skipped
        // __typename(...).
        Utils.checkNotNull(__typename, "__typename == null");
        return new GetRefundTotal(__typename, code, message, total, isShowRed);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetRefundTotal> {
      @Override
      public GetRefundTotal map(ResponseReader reader) {
        // If the response lacks __typename, readString yields null and the constructor's check
        // rejects the object.
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        final Integer total = reader.readInt($responseFields[3]);
        final Boolean isShowRed = reader.readBoolean($responseFields[4]);
        return new GetRefundTotal(__typename, code, message, total, isShowRed);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds only the variables that were defined, in insertion order. It is exposed read-only
     * through valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> client;

    /**
     * client is dereferenced immediately, so a null Input fails here; the outer constructor checks
     * it first so the message is clear.
     */
    public Variables(Input<String> client) {
      this.client = client;
      // Only an input that was set is sent as a variable
      if (client.defined) {
        this.valueMap.put("client", client.value);
      }
    }

    public Input<String> client() {
      return client;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Mirrors valueMap: an absent input writes nothing, and a defined null input writes
          // client as null.
          if (client.defined) {
            writer.writeString("client", client.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view, so callers cannot add variables that the marshaller would not
      // send.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. getRefundTotal may be null, since its field is registered as optional.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    public final GetRefundTotal getRefundTotal;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static {
      // Records that the field's client argument is bound to the $client variable and is not a
      // literal value, using Apollo's kind/variableName map convention.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder clientArgument = new UnmodifiableMapBuilder<>(2);
      clientArgument.put("kind", "Variable");
      clientArgument.put("variableName", "client");
      arguments.put("client", clientArgument.build());
      $responseFields = new ResponseField[] {
        ResponseField.forObject("GetRefundTotal", "GetRefundTotal", arguments.build(), true, Collections.emptyList())
      };
    }

    public Data(GetRefundTotal getRefundTotal) {
      this.getRefundTotal = getRefundTotal;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The accessor keeps the capitalised response name, so it differs from the field name only in
     * case.
     */
    public GetRefundTotal GetRefundTotal() {
      return this.getRefundTotal;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null object is written as null rather than calling a marshaller on it.
          writer.writeObject($responseFields[0], getRefundTotal != null ? getRefundTotal.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "GetRefundTotal=" + getRefundTotal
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
        // Two Data are equal when both hold null or their nested objects are equal by
        // GetRefundTotal.equals.
        return (this.getRefundTotal == null ? that.getRefundTotal == null : this.getRefundTotal.equals(that.getRefundTotal));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null getRefundTotal the result is 1000003, since h is 1 × 1000003 XOR 0.
        h ^= (getRefundTotal == null) ? 0 : getRefundTotal.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().GetRefundTotal(getRefundTotal);
    }

    public static final class Builder {
      private GetRefundTotal getRefundTotal;

      public Builder GetRefundTotal(GetRefundTotal getRefundTotal) {
        this.getRefundTotal = getRefundTotal;
        return this;
      }

      /**
       * Edits the current nested object through a copy of it, or starts from an empty builder when
       * there is none. In that empty case the mutator must set __typename, or build() throws.
       */
      public Builder GetRefundTotal(com.apollographql.apollo.api.internal.Mutator<GetRefundTotal.Builder> getRefundTotalBuilderMutator) {
        Utils.checkNotNull(getRefundTotalBuilderMutator, "mutator == null");
        GetRefundTotal.Builder getRefundTotalBuilder = this.getRefundTotal != null ? this.getRefundTotal.toBuilder() : GetRefundTotal.builder();
        getRefundTotalBuilderMutator.accept(getRefundTotalBuilder);
        this.getRefundTotal = getRefundTotalBuilder.build();
        return this;
      }

      public Data build() {
        return new Data(getRefundTotal);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every object it reads.
       */
      public final GetRefundTotal.Mapper getRefundTotalFieldMapper = new GetRefundTotal.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a present object, the reader hands a nested reader to this callback, which delegates
        // to the shared field mapper. The resulting object, or null, goes straight into Data.
        final GetRefundTotal getRefundTotal = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetRefundTotal>() {
          @Override
          public GetRefundTotal read(ResponseReader reader) {
            return getRefundTotalFieldMapper.map(reader);
          }
        });

        return new Data(getRefundTotal);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a client call omits the variable entirely.
     */
    private Input<String> client = Input.absent();

    public Builder client(String client) {
      // Input.fromNullable turns null into a defined input holding null. That is sent explicitly,
      // unlike never calling this method.
      this.client = Input.fromNullable(client);
      return this;
    }

    public Builder clientInput(Input<String> client) {
      // Lets callers pass an Input directly, including Input.absent() to clear a value set
      // earlier. A null Input is rejected.
      this.client = Utils.checkNotNull(client, "client == null");
      return this;
    }

    public GetRefundTotalQuery build() {
      return new GetRefundTotalQuery(client);
    }
  }
}
