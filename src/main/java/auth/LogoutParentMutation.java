/*
 * Builds and parses a GraphQL mutation named logoutParent that takes one code string and returns a
 * logout object whose only data field is a Boolean status. Builder collects the code, and build
 * passes it to the constructor, which wraps it in Variables. composeRequestBody serializes the
 * operation with those variables, and parse hands the reply to Data.Mapper, which reads the nested
 * object through Logout.Mapper. Data and Logout share their $responseFields arrays between mapper
 * and marshaller by position, and they memoize toString and hashCode, which their final fields
 * keep valid.
 */
package auth;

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

public final class LogoutParentMutation implements Mutation<LogoutParentMutation.Data, LogoutParentMutation.Data, LogoutParentMutation.Variables> {
  /**
   * Returned unchanged by operationId so the request composer can identify this operation; the
   * value is opaque here.
   */
  public static final String OPERATION_ID = "40440461d87e6bb355e75be8cc01b47cfe32ad2aa2c6581b76cd6169f41c032e";

  /**
   * Minified once at class load. The code variable is declared non-null (String!), which the
   * constructor and Builder mirror with their null checks.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation logoutParent($code:String!) {\n"
      + "  logout(code:$code) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name declared in QUERY_DOCUMENT, including its lowercase first
      // letter.
      return "logoutParent";
    }
  };

  private final LogoutParentMutation.Variables variables;

  /**
   * The only precondition is a non-null code; an empty string passes and is sent as is.
   */
  public LogoutParentMutation(String code) {
    Utils.checkNotNull(code, "code == null");
    variables = new LogoutParentMutation.Variables(code);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Includes the query text and leaves automatic persisted queries off; the no-argument overload
    // below does the same with ScalarTypeAdapters.DEFAULT.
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

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<LogoutParentMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<LogoutParentMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that a single BufferedSource path does all the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<LogoutParentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<LogoutParentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public LogoutParentMutation.Variables variables() {
    return variables;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LogoutParentMutation.Data wrapData(LogoutParentMutation.Data data) {
    // Data serves as both the parsed and the returned type, so it is returned as is.
    return data;
  }

  @Override
  public ResponseFieldMapper<LogoutParentMutation.Data> responseFieldMapper() {
    // Returns a new mapper per call; besides its nested Logout.Mapper it keeps no state between
    // parses.
    return new LogoutParentMutation.Data.Mapper();
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static final class Variables extends Operation.Variables {
    private final String code;

    /**
     * Filled once in the constructor with the single code entry; LinkedHashMap keeps insertion
     * order, and transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String code) {
      this.code = code;
      this.valueMap.put("code", code);
    }

    public String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add variables the query does not declare.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Unlike an optional variable, code is always written; when Variables comes from the
          // mutation's constructor, a null code has already been rejected.
          writer.writeString("code", code);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the logout field. Its one argument, code, is bound to the variable of the same
     * name, and true marks the field optional, so the reply may hold null for it. Both the Mapper
     * and marshaller use index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("logout", "logout", new UnmodifiableMapBuilder<String, Object>(1)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
          .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final LogoutParentMutation.Logout logout;

    public Data(LogoutParentMutation.Logout logout) {
      this.logout = logout;
    }

    public LogoutParentMutation.Logout logout() {
      return this.logout;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null logout is written as an explicit null object.
          writer.writeObject($responseFields[0], logout != null ? logout.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "logout=" + logout
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LogoutParentMutation.Data) {
        LogoutParentMutation.Data that = (LogoutParentMutation.Data) o;
        // Uses a null-aware comparison because logout is optional.
        return ((this.logout == null) ? (that.logout == null) : this.logout.equals(that.logout));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: a null logout gives 1 * 1000003 ^ 0 = 1000003, the same value for every
        // such Data; otherwise the result is 1000003 XOR logout's hash. It is computed once and
        // cached.
        h *= 1000003;
        h ^= (logout == null) ? 0 : logout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.logout = this.logout;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private LogoutParentMutation.Logout logout;

      public Builder logout(LogoutParentMutation.Logout logout) {
        this.logout = logout;
        return this;
      }

      /**
       * Edits a copy of the current logout, or a fresh builder when none is set, then rebuilds it.
       * Logout.Builder.build needs __typename, so a mutator working on a fresh builder must set
       * it.
       */
      public Builder logout(final Mutator<LogoutParentMutation.Logout.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        LogoutParentMutation.Logout.Builder builder;
        if (this.logout != null) {
          builder = this.logout.toBuilder();
        } else {
          builder = LogoutParentMutation.Logout.builder();
        }
        mutator.accept(builder);
        this.logout = builder.build();
        return this;
      }

      public LogoutParentMutation.Data build() {
        return new LogoutParentMutation.Data(logout);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<LogoutParentMutation.Data> {
      public final LogoutParentMutation.Logout.Mapper logoutFieldMapper = new LogoutParentMutation.Logout.Mapper();

      @Override
      public LogoutParentMutation.Data map(ResponseReader reader) {
        // Delegates the nested object to this Mapper's own Logout.Mapper, passed to readObject
        // through an ObjectReader.
        final LogoutParentMutation.Logout logout = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LogoutParentMutation.Logout>() {
          @Override
          public LogoutParentMutation.Logout read(ResponseReader reader) {
            return logoutFieldMapper.map(reader);
          }
        });
        return new LogoutParentMutation.Data(logout);
      }
    }
  }

  public static class Logout {
    /**
     * The marshaller and Mapper rely on this index order: 0 is the required __typename and 1 is
     * the optional status, so status may be absent or null in the reply.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Boolean status;

    public Logout(String __typename, Boolean status) {
      // __typename is required and status is not, so a null status is kept as a third state
      // alongside true and false.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Logout{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LogoutParentMutation.Logout) {
        LogoutParentMutation.Logout that = (LogoutParentMutation.Logout) o;
        // __typename is never null after construction, so it is compared directly; status may be
        // null and gets a null-aware check.
        return this.__typename.equals(that.__typename)
          && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Trace: h starts at 1, becomes 1000003 and is XORed with __typename's hash. It is then
        // multiplied by 1000003 again, wrapping on int overflow, and XORed with status's hash, or
        // with 0 when status is null.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies both fields so a Mutator changes only what it sets.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.status = status;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Boolean status;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder status(Boolean status) {
        this.status = status;
        return this;
      }

      public LogoutParentMutation.Logout build() {
        // Fails early when __typename was never set, before the constructor would reject it.
        Utils.checkNotNull(__typename, "__typename == null");
        return new LogoutParentMutation.Logout(__typename, status);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<LogoutParentMutation.Logout> {
      @Override
      public LogoutParentMutation.Logout map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean status = reader.readBoolean($responseFields[1]);
        // A null __typename from the reader makes the constructor's check fail, so the mapping
        // fails rather than returning a Logout without a type name.
        return new LogoutParentMutation.Logout(__typename, status);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts as null; build rejects it if code was never called.
     */
    private String code;

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public LogoutParentMutation build() {
      // Checked here and again in the constructor, so the mutation is never built without a code.
      Utils.checkNotNull(code, "code == null");
      return new LogoutParentMutation(code);
    }
  }
}
