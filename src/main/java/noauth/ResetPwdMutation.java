/*
 * Builds and parses a GraphQL mutation that resets a user's password from a mobile number, a new
 * password and a code, with the role argument fixed to parent inside the query text. Callers build
 * it through the constructor or the Builder, and both reject null arguments. The values live in an
 * immutable Variables object, which gives both a name-to-value map and a marshaller that writes
 * the same three strings. composeRequestBody hands this operation to OperationRequestBodyComposer
 * to get the request bytes, and parse hands response bytes to SimpleOperationResponseParser.
 * Results come back as Data, which holds an optional ResetUserPassword with a required __typename
 * and an optional message.
 */
package noauth;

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
import okio.ByteString;

public final class ResetPwdMutation implements Mutation<ResetPwdMutation.Data, ResetPwdMutation.Data, ResetPwdMutation.Variables> {
  /**
   * A constant returned by operationId(); it is a literal and is not computed at run time from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "26df9b0102e241b529332f7c856e7398978134ef3505e696cf1800234247b3f2";

  /**
   * Minified once at class load. Role is a literal enum value in the text, so only mobile,
   * password and code are variables, and the selected fields (__typename, message) must stay in
   * step with ResetUserPassword.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ResetPwd($mobile:String!, $password: String!, $code:String!) {\n"
  +"  resetUserPassword(mobile: $mobile, password: $password, code: $code, role: parent) {\n"
  +"    __typename\n"
  +"    message\n"
  +"  }\n"
  +"}");

  /**
   * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "ResetPwd";
    }
  };

  private final Variables variables;

  /**
   * All three values are required, as the String! types in the document declare. A null fails here
   * with the given message before any Variables object is built.
   */
  public ResetPwdMutation(String mobile, String password, String code) {
    Utils.checkNotNull(mobile, "mobile == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(code, "code == null");
    variables = new Variables(mobile, password, code);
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
  public Data wrapData(Data data) {
    // Data is already the public result type, so wrapping returns the same object.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, and that mapper creates its own
    // ResetUserPassword.Mapper.
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: the two flags are autoPersistQueries=false and withQueryDocument=true, as the
    // next overload names them.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public ByteString composeRequestBody() {
    // Same as the one-argument overload above, but with default adapters. Every variable and field
    // here is a String, so no custom scalar adapter is needed.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the response bytes, this operation and the adapters to SimpleOperationResponseParser.
    // Any IOException from reading the source propagates to the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Same as parse(BufferedSource, ScalarTypeAdapters), after the bytes are put into a readable buffer.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copy the bytes into a buffer so they can be read as a source.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * The one-argument parse overloads and composeRequestBody() pass ScalarTypeAdapters.DEFAULT in place of
   * caller-supplied scalar adapters.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three input values twice: in final fields, which the accessors and marshaller read,
   * and in an insertion-ordered map for valueMap(). Both are filled once in the constructor and
   * never changed, so they cannot drift apart.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the order mobile, password, code. transient leaves the map out of Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String mobile;

    private final String password;

    private final String code;

    /**
     * Unlike the outer constructor and Builder, this constructor does not reject nulls. A null is
     * stored as-is in both the field and the map.
     */
    public Variables(String mobile, String password, String code) {
      this.mobile = mobile;
      this.password = password;
      this.code = code;
      this.valueMap.put("mobile", mobile);
      this.valueMap.put("password", password);
      this.valueMap.put("code", code);
    }

    public String mobile() {
      return mobile;
    }

    public String password() {
      return password;
    }

    public String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the internal map, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Names must match $mobile, $password and $code in QUERY_DOCUMENT. The write order
          // matches the map's order.
          writer.writeString("mobile", mobile);
          writer.writeString("password", password);
          writer.writeString("code", code);
        }
      };
    }
  }

  /**
   * The top-level result, with the single resetUserPassword field. That field may be null because
   * its ResponseField is declared optional.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Arguments of resetUserPassword: the three operation variables and a fixed role.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(4);
      // Each variable-bound argument is a two-entry map of kind "Variable" and the variable's
      // name. Role is stored as the plain value "parent", mirroring the document text.
      UnmodifiableMapBuilder mobileArgument = new UnmodifiableMapBuilder<>(2);
      mobileArgument.put("kind", "Variable");
      mobileArgument.put("variableName", "mobile");
      arguments.put("mobile", mobileArgument.build());
      UnmodifiableMapBuilder passwordArgument = new UnmodifiableMapBuilder<>(2);
      passwordArgument.put("kind", "Variable");
      passwordArgument.put("variableName", "password");
      arguments.put("password", passwordArgument.build());
      UnmodifiableMapBuilder codeArgument = new UnmodifiableMapBuilder<>(2);
      codeArgument.put("kind", "Variable");
      codeArgument.put("variableName", "code");
      arguments.put("code", codeArgument.build());
      arguments.put("role", "parent");
      // true marks resetUserPassword as optional, and the empty list means no conditions apply to
      // the field.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("resetUserPassword", "resetUserPassword", arguments.build(), true, Collections.emptyList())
      };
    }

    public final ResetUserPassword resetUserPassword;

    /**
     * Lazily filled caches. volatile makes a value written by one thread visible to others, and
     * because the source field is final, two threads racing to fill a cache compute the same
     * result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot stand for "not computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ResetUserPassword resetUserPassword) {
      this.resetUserPassword = resetUserPassword;
    }

    public ResetUserPassword resetUserPassword() {
      return resetUserPassword;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null resetUserPassword is written as a null object; the field is not skipped.
          writer.writeObject($responseFields[0], resetUserPassword != null ? resetUserPassword.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the same cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "resetUserPassword=" + resetUserPassword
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
        // Equal when both nested values are null or both are equal by ResetUserPassword.equals.
        return ((this.resetUserPassword == null) ? (that.resetUserPassword == null) : this.resetUserPassword.equals(that.resetUserPassword));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with resetUserPassword null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (resetUserPassword == null) ? 0 : resetUserPassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Starts a builder from this instance's value, so edits produce a new Data and leave this
      // one unchanged.
      return new Builder()
        .resetUserPassword(this.resetUserPassword);
    }

    public static final class Builder {
      private ResetUserPassword resetUserPassword;

      public Builder() {
      }

      public Builder resetUserPassword(ResetUserPassword resetUserPassword) {
        this.resetUserPassword = resetUserPassword;
        return this;
      }

      public Builder resetUserPassword(com.apollographql.apollo.api.internal.Mutator<ResetUserPassword.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits the nested object instead of replacing it. The builder starts from a copy of the
        // current value, or from an empty builder when there is none. The mutator then changes it,
        // and build() throws if __typename is still null.
        ResetUserPassword.Builder builder = this.resetUserPassword != null ? this.resetUserPassword.toBuilder() : ResetUserPassword.builder();
        mutator.accept(builder);
        this.resetUserPassword = builder.build();
        return this;
      }

      public Data build() {
        return new Data(resetUserPassword);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      public final ResetUserPassword.Mapper resetUserPasswordFieldMapper = new ResetUserPassword.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader adapts the nested mapper to the callback form that readObject
        // expects.
        final ResetUserPassword resetUserPassword = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ResetUserPassword>() {
          @Override
          public ResetUserPassword read(ResponseReader reader) {
            return resetUserPasswordFieldMapper.map(reader);
          }
        });
        return new Data(resetUserPassword);
      }
    }
  }

  public static class ResetUserPassword {
    /**
     * Index 0 is __typename (required) and index 1 is message (optional). The marshaller and
     * Mapper address fields by these indices, so the order must not change.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ResetUserPassword(String __typename, String message) {
      // Every path into this type passes through this check, including Mapper.map and
      // Builder.build.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public String message() {
      return this.message;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes fields in $responseFields order, matching the order Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ResetUserPassword{"
          + "__typename=" + __typename + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResetUserPassword) {
        ResetUserPassword that = (ResetUserPassword) o;
        // __typename cannot be null after construction, so it is compared directly; message may be
        // null and is checked for that first.
        return this.__typename.equals(that.__typename)
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: a __typename of "A" (hash 65) gives 1000003 ^ 65 = 999938 before the second
        // multiply. That product exceeds the int range and wraps.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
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
        .__typename(this.__typename)
        .message(this.message);
    }

    public static final class Builder {
      /**
       * Setters accept anything, including null, in any order; the null check for __typename
       * happens only in build().
       */
      private String __typename;

      private String message;

      public Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public ResetUserPassword build() {
        // Checked here so the failure names the builder's missing field; the constructor repeats
        // the check.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ResetUserPassword(__typename, message);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ResetUserPassword> {
      @Override
      public ResetUserPassword map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Both fields are read in declared order. The constructor then rejects a null __typename.
        final String message = reader.readString($responseFields[1]);
        return new ResetUserPassword(__typename, message);
      }
    }
  }

  /**
   * Setters keep the last value given for each field. Nothing is checked until build().
   */
  public static final class Builder {
    private String mobile;

    private String password;

    private String code;

    public Builder() {
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public ResetPwdMutation build() {
      // Checks run in order mobile, password, code. Example:
      // builder().mobile("m").password("p").build() throws with "code == null".
      Utils.checkNotNull(mobile, "mobile == null");
      Utils.checkNotNull(password, "password == null");
      Utils.checkNotNull(code, "code == null");
      return new ResetPwdMutation(mobile, password, code);
    }
  }
}
