/*
 * Describes one GraphQL mutation for the Apollo client that sends an error report as a required
 * error_json string plus an optional token, and reads back an object holding __typename and msg. A
 * caller builds an instance, usually through Builder, which fixes its Variables. The Apollo
 * runtime then composes the request body from the operation id, the query document and the
 * Variables marshaller. The server's JSON answer is parsed by Data.Mapper, which hands the nested
 * object to ClientLogMutation1.Mapper. Data and ClientLogMutation1 are immutable and cache their
 * hashCode and toString after the first call.
 */
package fenraNia;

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

public final class ClientLogMutation implements Mutation<ClientLogMutation.Data, ClientLogMutation.Data, ClientLogMutation.Variables> {
  /**
   * Identifier the runtime can send in place of the full document when persisted queries are
   * requested through the autoPersistQueries flag of composeRequestBody.
   */
  public static final String OPERATION_ID = "81743428e3cea2f543fd5964253b1bd552fa3d98a25e2a11ffe62fc947e648e2";

  /**
   * The document declares token as a nullable String and error_json as String!, so the server
   * requires error_json. Minifying once here removes layout whitespace before the text is sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ClientLogMutation($token:String, $error_json:String!) {\n  ClientLogMutation(token:$token, error_json:$error_json) {\n    __typename\n    msg\n  }\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ClientLogMutation";
    }
  };

  private final ClientLogMutation.Variables variables;

  /**
   * Both arguments are checked for null. A missing token must be passed as Input.absent(), not as
   * null.
   */
  public ClientLogMutation(Input<String> token, String error_json) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(error_json, "error_json == null");
    variables = new ClientLogMutation.Variables(token, error_json);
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
  public ClientLogMutation.Data wrapData(ClientLogMutation.Data data) {
    return data;
  }

  @Override
  public ClientLogMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ClientLogMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<ClientLogMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  public Response<ClientLogMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, which are enough here because every field is a plain String.
   */
  public Response<ClientLogMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<ClientLogMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the variables before construction; a missing error_json fails in build(), not in the
   * setters.
   */
  public static final class Builder {
    /**
     * Starting as absent means an untouched token is left out of the request entirely, not sent as
     * null.
     */
    private Input<String> token = Input.absent();

    private String error_json;

    /**
     * Input.optional marks the value as defined, so passing null here sends an explicit null
     * token, unlike the absent default.
     */
    public Builder token(String token) {
      this.token = Input.optional(token);
      return this;
    }

    /**
     * Lets a caller pass an Input directly, for example Input.absent() to drop a token set
     * earlier. Null is rejected.
     */
    public Builder tokenInput(Input<String> token) {
      this.token = Utils.checkNotNull(token, "token == null");
      return this;
    }

    public Builder error_json(String error_json) {
      this.error_json = error_json;
      return this;
    }

    public ClientLogMutation build() {
      Utils.checkNotNull(error_json, "error_json == null");
      return new ClientLogMutation(token, error_json);
    }
  }

  /**
   * Holds the request variables in two forms: valueMap for lookups and the marshaller for writing.
   * Both follow the same rules, so they must be changed together.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> token;

    private final String error_json;

    /**
     * Filled once in the constructor. LinkedHashMap keeps token before error_json, matching the
     * order the marshaller writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> token, String error_json) {
      this.token = token;
      this.error_json = error_json;
      // Only a defined token gets a key, so an absent token is missing from the map rather than
      // mapped to null.
      if (token.defined) {
        this.valueMap.put("token", token.value);
      }
      this.valueMap.put("error_json", error_json);
    }

    public Input<String> token() {
      return this.token;
    }

    public String error_json() {
      return this.error_json;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the valueMap rule: the token is written only when defined, and error_json is
          // always written.
          if (ClientLogMutation.Variables.this.token.defined) {
            writer.writeString("token", (String) ClientLogMutation.Variables.this.token.value);
          }
          writer.writeString("error_json", ClientLogMutation.Variables.this.error_json);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single nullable object field whose arguments point at the token and error_json variables
     * rather than literal values.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("ClientLogMutation", "ClientLogMutation", new UnmodifiableMapBuilder(2)
        .put("token", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("error_json", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "error_json")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final ClientLogMutation.ClientLogMutation1 ClientLogMutation;

    /**
     * These three fields cache derived values. They are volatile and lazily set, so threads that
     * race simply compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ClientLogMutation.ClientLogMutation1 ClientLogMutation) {
      this.ClientLogMutation = ClientLogMutation;
    }

    public ClientLogMutation.ClientLogMutation1 ClientLogMutation() {
      return this.ClientLogMutation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as a null value instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], ClientLogMutation != null ? ClientLogMutation.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ClientLogMutation.Data) {
        ClientLogMutation.Data that = (ClientLogMutation.Data) obj;
        return ((this.ClientLogMutation == null) ? (that.ClientLogMutation == null) : this.ClientLogMutation.equals(that.ClientLogMutation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. With a null nested object the result is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (ClientLogMutation == null) ? 0 : ClientLogMutation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "ClientLogMutation=" + ClientLogMutation
          + "}";
      }
      return $toString;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private ClientLogMutation.ClientLogMutation1 ClientLogMutation;

      public Builder ClientLogMutation(ClientLogMutation.ClientLogMutation1 ClientLogMutation) {
        this.ClientLogMutation = ClientLogMutation;
        return this;
      }

      /**
       * Starts from a copy of the current nested object, or from an empty builder when there is
       * none, applies the mutator, then rebuilds. It throws if __typename is still unset after
       * that.
       */
      public Builder ClientLogMutation(Mutator<ClientLogMutation.ClientLogMutation1.Builder> ClientLogMutationBuilderMutator) {
        Utils.checkNotNull(ClientLogMutationBuilderMutator, "mutator == null");
        ClientLogMutation.ClientLogMutation1.Builder builder = this.ClientLogMutation != null ? this.ClientLogMutation.toBuilder() : ClientLogMutation1.builder();
        ClientLogMutationBuilderMutator.accept(builder);
        this.ClientLogMutation = builder.build();
        return this;
      }

      public ClientLogMutation.Data build() {
        return new ClientLogMutation.Data(ClientLogMutation);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ClientLogMutation.Data> {
      /**
       * One nested mapper is created per Mapper and reused for every response it maps.
       */
      public final ClientLogMutation.ClientLogMutation1.Mapper clientLogMutation1FieldMapper = new ClientLogMutation.ClientLogMutation1.Mapper();

      @Override
      public ClientLogMutation.Data map(ResponseReader reader) {
        // Reads the single top-level field and hands its nested reader to the ClientLogMutation1
        // mapper to build the inner object.
        final ClientLogMutation.ClientLogMutation1 ClientLogMutation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ClientLogMutation.ClientLogMutation1>() {
          @Override
          public ClientLogMutation.ClientLogMutation1 read(ResponseReader reader) {
            return clientLogMutation1FieldMapper.map(reader);
          }
        });
        return new ClientLogMutation.Data(ClientLogMutation);
      }
    }
  }

  public static class ClientLogMutation1 {
    /**
     * __typename is declared non-nullable and msg nullable. The constructor and equals rely on
     * this order and these nullability flags.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String msg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ClientLogMutation1(String __typename, String msg) {
      // A response whose __typename is null fails here, because the mapper passes values through
      // without its own check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.msg = msg;
    }

    public String __typename() {
      return this.__typename;
    }

    public String msg() {
      return this.msg;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], msg);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ClientLogMutation.ClientLogMutation1) {
        ClientLogMutation.ClientLogMutation1 that = (ClientLogMutation.ClientLogMutation1) obj;
        // __typename can be compared directly because the constructor guarantees it is not null;
        // msg needs the null-aware branch.
        return this.__typename.equals(that.__typename)
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes __typename and then msg, multiplying by 1000003 before each XOR. The int product
      // wraps on overflow, and a null msg contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClientLogMutation1{"
          + "__typename=" + __typename + ", "
          + "msg=" + msg
          + "}";
      }
      return $toString;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies both current values, so a Data.Builder mutator edits a copy rather than starting from
     * blank fields.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .msg(msg);
    }

    public static final class Builder {
      private String __typename;

      private String msg;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder msg(String msg) {
        this.msg = msg;
        return this;
      }

      public ClientLogMutation.ClientLogMutation1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new ClientLogMutation.ClientLogMutation1(__typename, msg);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ClientLogMutation.ClientLogMutation1> {
      @Override
      public ClientLogMutation.ClientLogMutation1 map(ResponseReader reader) {
        // Reads the fields in $responseFields order, so index 0 must stay __typename and index 1
        // msg.
        final String __typename = reader.readString($responseFields[0]);
        final String msg = reader.readString($responseFields[1]);
        return new ClientLogMutation.ClientLogMutation1(__typename, msg);
      }
    }
  }
}
