/*
 * Wraps one GraphQL mutation that sends an old and a new password as two required string variables
 * and reads back an object holding a type name and an integer id. The constructor and Builder both
 * reject null values before Variables is built. Variables always holds both strings in a fixed
 * order and writes them through its marshaller when the request body is composed. The GraphQL
 * arguments are named old_password and password while the variables are oldPwd and newPwd, and the
 * argument map in Data records that mapping. Parsing runs through SimpleOperationResponseParser,
 * Data.Mapper and UpdateUserPassword.Mapper, and both result classes cache toString and hashCode.
 */
package auth;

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

public final class UpdateUserPasswordMutation implements Mutation<UpdateUserPasswordMutation.Data, UpdateUserPasswordMutation.Data, UpdateUserPasswordMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance reports the same identifier.
   */
  public static final String OPERATION_ID = "b4b19da5ab03de1b5398cc2afd8f772f0b99c22c42e7040a195d6cbc1b5c5f92";

  /**
   * Both variables are declared as String!, so the query requires them, and the constructor's null
   * checks match that.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateUserPassword($oldPwd: String!, $newPwd: String!) {\n"
      + "  updateUserPassword(old_password: $oldPwd, password: $newPwd) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * Matches the operation name in QUERY_DOCUMENT and is shared by every instance through name().
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UpdateUserPassword";
    }
  };

  private final UpdateUserPasswordMutation.Variables variables;

  /**
   * Null in either argument fails before any Variables object exists, so a built mutation always
   * carries two strings.
   */
  public UpdateUserPasswordMutation(String oldPwd, String newPwd) {
    Utils.checkNotNull(oldPwd, "oldPwd == null");
    Utils.checkNotNull(newPwd, "newPwd == null");
    variables = new UpdateUserPasswordMutation.Variables(oldPwd, newPwd);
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
  public UpdateUserPasswordMutation.Data wrapData(UpdateUserPasswordMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserPasswordMutation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<UpdateUserPasswordMutation.Data> responseFieldMapper() {
    return new UpdateUserPasswordMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public Response<UpdateUserPasswordMutation.Data> parse(BufferedSource source) throws IOException {
    // The single-argument parse overloads delegate with ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<UpdateUserPasswordMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody() {
    // Defaults are false for autoPersistQueries and true for withQueryDocument, the same as the
    // scalar-adapter overload below.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<UpdateUserPasswordMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<UpdateUserPasswordMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    // Copying the bytes into a Buffer lets the ByteString path reuse the stream parser.
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both fields start as null with no default value, so build() fails unless both setters were
   * called with non-null strings.
   */
  public static final class Builder {
    private String oldPwd;

    private String newPwd;

    public Builder oldPwd(String oldPwd) {
      this.oldPwd = oldPwd;
      return this;
    }

    public Builder newPwd(String newPwd) {
      this.newPwd = newPwd;
      return this;
    }

    public UpdateUserPasswordMutation build() {
      // Checking here makes a missing value fail in build() rather than later.
      Utils.checkNotNull(oldPwd, "oldPwd == null");
      Utils.checkNotNull(newPwd, "newPwd == null");
      return new UpdateUserPasswordMutation(oldPwd, newPwd);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String oldPwd;

    private final String newPwd;

    /**
     * Transient, so Java serialization skips it. LinkedHashMap keeps the order oldPwd then newPwd.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String oldPwd, String newPwd) {
      this.oldPwd = oldPwd;
      this.newPwd = newPwd;
      // Both keys are always added, unlike an optional variable, because the constructor has
      // already rejected null.
      this.valueMap.put("oldPwd", oldPwd);
      this.valueMap.put("newPwd", newPwd);
    }

    public String oldPwd() {
      return this.oldPwd;
    }

    public String newPwd() {
      return this.newPwd;
    }

    @Override public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Written in the same order as valueMap.
          writer.writeString("oldPwd", oldPwd);
          writer.writeString("newPwd", newPwd);
        }
      };
    }
  }

  public static class Data implements Operation.Data {

    public static final ResponseField[] $responseFields;

    static {
      // Sized for the two arguments of updateUserPassword.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder oldPasswordArgument = new UnmodifiableMapBuilder<>(2);
      oldPasswordArgument.put("kind", "Variable");
      oldPasswordArgument.put("variableName", "oldPwd");
      // The key is the argument name from the query and variableName is the variable that fills
      // it. For example, old_password takes oldPwd and password takes newPwd.
      arguments.put("old_password", oldPasswordArgument.build());
      UnmodifiableMapBuilder passwordArgument = new UnmodifiableMapBuilder<>(2);
      passwordArgument.put("kind", "Variable");
      passwordArgument.put("variableName", "newPwd");
      arguments.put("password", passwordArgument.build());
      $responseFields = new ResponseField[] {
        ResponseField.forObject("updateUserPassword", "updateUserPassword", arguments.build(), true, Collections.emptyList())
      };
    }

    public final UpdateUserPassword updateUserPassword;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserPassword updateUserPassword) {
      this.updateUserPassword = updateUserPassword;
    }

    public UpdateUserPassword updateUserPassword() {
      return this.updateUserPassword;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null result is written as a null object.
          writer.writeObject($responseFields[0], updateUserPassword != null ? updateUserPassword.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserPassword=" + updateUserPassword
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe, so two Data objects that both hold null are equal.
        return this.updateUserPassword == null ? that.updateUserPassword == null : this.updateUserPassword.equals(that.updateUserPassword);
      }
      return false;
    }

    @Override public int hashCode() {
      // The flag is kept apart from the value because 0 is a valid hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null field the hash is 1000003.
        h ^= (updateUserPassword == null) ? 0 : updateUserPassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The nested object is shared with the new builder, not copied.
      return new Builder()
        .updateUserPassword(updateUserPassword);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UpdateUserPassword updateUserPassword;

      public Builder updateUserPassword(UpdateUserPassword updateUserPassword) {
        this.updateUserPassword = updateUserPassword;
        return this;
      }

      public Builder updateUserPassword(
          com.apollographql.apollo.api.internal.Mutator<UpdateUserPassword.Builder> updateUserPasswordBuilderMutator) {
        Utils.checkNotNull(updateUserPasswordBuilderMutator, "mutator == null");
        // Starts from a copy of the current value or from an empty builder. The nested build()
        // below rejects a missing __typename.
        UpdateUserPassword.Builder builder = this.updateUserPassword != null ? this.updateUserPassword.toBuilder() : UpdateUserPassword.builder();
        updateUserPasswordBuilderMutator.accept(builder);
        this.updateUserPassword = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateUserPassword);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final UpdateUserPassword.Mapper updateUserPasswordFieldMapper = new UpdateUserPassword.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader reuses the mapper held in the field for the nested object.
        final UpdateUserPassword updateUserPassword = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserPassword>() {
          @Override
          public UpdateUserPassword read(ResponseReader reader) {
            return updateUserPasswordFieldMapper.map(reader);
          }
        });
        return new Data(updateUserPassword);
      }
    }
  }

  public static class UpdateUserPassword {

    /**
     * Neither field is optional. Position 0 is __typename and position 1 is id, and marshaller and
     * Mapper rely on that order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * A primitive int, so it can never be null.
     */
    public final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateUserPassword(String __typename, int id) {
      // A response without __typename fails here through either Mapper or Builder.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The id is written as an integer, matching forInt in $responseFields.
          writer.writeInt($responseFields[1], id);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserPassword{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserPassword) {
        UpdateUserPassword that = (UpdateUserPassword) o;
        // __typename is known to be non-null, and id is compared as a primitive.
        return this.__typename.equals(that.__typename)
         && this.id == that.id;
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Computed as h = 1000003, then h ^= typename hash, h *= 1000003, h ^= id. The id enters
        // directly without hashing, and int overflow wraps silently.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Defaults to 0, so build() does not reject a builder whose id() was never called.
       */
      private int id;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public UpdateUserPassword build() {
        // Only __typename is checked, because id always has a value.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateUserPassword(__typename, id);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<UpdateUserPassword> {
      @Override public UpdateUserPassword map(ResponseReader reader) {
        // Read in $responseFields order, __typename first and then id.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        return new UpdateUserPassword(__typename, id);
      }
    }
  }
}
