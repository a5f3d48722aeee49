/*
 * Describes a GraphQL query that takes an integer user id and returns one string field, UserSig,
 * along with the code to compose its request and parse its reply. UserSigQuery holds a Variables
 * object with the id. The Apollo library uses its query text, the variables' marshaller and
 * Data.Mapper to build the request and read the reply. The reply has no nested objects, so Data
 * reads and writes one nullable string at index 0 of $responseFields.
 */
package open_lesson;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UserSigQuery implements Query<UserSigQuery.Data, UserSigQuery.Data, UserSigQuery.Variables> {
  public static final String OPERATION_ID = "7bdd6c97cc6ad053cfeb4d038ea87609e09d3d7395b337adbcd686185db40c35";

  /**
   * Declares $user_id as Int!, and Variables supplies it under the key "user_id".
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserSig($user_id:Int!) {\n"
        + "  UserSig(user_id: $user_id)\n"
        + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UserSig";
    }
  };

  private final Variables variables;

  /**
   * Takes a primitive int, so no null check is needed. The value is boxed once into Variables.
   */
  public UserSigQuery(int user_id) {
    variables = new Variables(user_id);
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
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Sends the full query text without persisted-query handling. The no-argument overload uses
    // the same flags with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * Copies the bytes into a Buffer, so parsing goes through the BufferedSource overload.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Primitive field: if user_id(...) is never called, build() makes a query for user id 0.
     */
    private int user_id;

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public UserSigQuery build() {
      return new UserSigQuery(user_id);
    }
  }

  /**
   * Holds a single nullable string. UserSig is null when the server returns null, since the field
   * is marked optional.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public final String UserSig;

    static {
      // user_id argument bound to the $user_id variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      // Marks the argument value as a reference to the variable user_id, not a literal.
      UnmodifiableMapBuilder variableRef = new UnmodifiableMapBuilder<>(2);
      variableRef.put("kind", "Variable");
      variableRef.put("variableName", "user_id");
      arguments.put("user_id", variableRef.build());
      $responseFields = new ResponseField[] { ResponseField.forString("UserSig", "UserSig", arguments.build(), true, Collections.emptyList()) };
    }

    public Data(String UserSig) {
      this.UserSig = UserSig;
    }

    public String UserSig() {
      return this.UserSig;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], UserSig);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "UserSig=" + UserSig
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
        return ((this.UserSig == null) ? (that.UserSig == null) : this.UserSig.equals(that.UserSig));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null UserSig, h ends as 1 * 1000003 = 1000003. Otherwise that value is XORed with
        // the string's hash.
        int h = 1;
        h *= 1000003;
        h ^= (UserSig == null) ? 0 : UserSig.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .UserSig(UserSig);
    }

    public static final class Builder {
      private String UserSig;

      public Builder UserSig(String UserSig) {
        this.UserSig = UserSig;
        return this;
      }

      public Data build() {
        return new Data(UserSig);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the one field through its descriptor. No type name or nested mapper is involved.
        String UserSig = reader.readString($responseFields[0]);
        return new Data(UserSig);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int user_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int user_id) {
      this.user_id = user_id;
      // Autoboxed to Integer for the map, while marshaller() writes the primitive with writeInt.
      this.valueMap.put("user_id", user_id);
    }

    public int user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, because the map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          writer.writeInt("user_id", user_id);
        }
      };
    }
  }
}
