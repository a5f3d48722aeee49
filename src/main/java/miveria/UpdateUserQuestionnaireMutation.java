/*
 * Describes one GraphQL mutation that takes two integer variables, id and status, and reads back
 * an object with __typename, code and message. A caller builds the mutation from the constructor
 * or from Builder, which stores the two values in Variables. composeRequestBody passes this object
 * to OperationRequestBodyComposer to make the request. The parse overloads hand the reply to
 * SimpleOperationResponseParser, which reads it through responseFieldMapper: Data.Mapper reads the
 * top-level field, then UpdateUserQuestionnaire.Mapper reads the nested one. Each mapper and
 * marshaller reads or writes by index into its class's $responseFields, so array order and code
 * order must stay matched.
 */
package miveria;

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

public final class UpdateUserQuestionnaireMutation implements Mutation<UpdateUserQuestionnaireMutation.Data, UpdateUserQuestionnaireMutation.Data, UpdateUserQuestionnaireMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so any request body that carries an operation id carries
   * exactly this string.
   */
  public static final String OPERATION_ID = "0c7953772b8c1aefae4666f3c5c39dce949970f292fcb0bfc992db3e8bfb1cbb";

  /**
   * Minified once when the class loads. Both variables are declared Int!, non-null, which matches
   * the primitive int fields in Variables. The three selected fields appear in the same order as
   * UpdateUserQuestionnaire.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateUserQuestionnaire($id:Int!, $status:Int!) {\n"
        + "  UpdateUserQuestionnaire(id:$id, status:$status) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance; its name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserQuestionnaire";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final Variables variables;

  /**
   * Both arguments are primitives, so no null check is needed; the values pass straight into
   * Variables, which also records them in its value map.
   */
  public UpdateUserQuestionnaireMutation(int id, int status) {
    this.variables = new Variables(id, status);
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
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument (the parameter names of
    // the three-flag overload below), so the full query text is sent.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above but with ScalarTypeAdapters.DEFAULT, for callers with no custom
   * scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The parser uses this operation's responseFieldMapper to turn the JSON data into a Data
   * instance inside the Response.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the stream-based
    // overload can do the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Both one-argument parse methods fall back to ScalarTypeAdapters.DEFAULT.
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
   * The fields are ints that start at 0, and build() does no checks, so any setter that is not
   * called sends 0. For example, builder().id(5).build() gives id 5 and status 0.
   */
  public static final class Builder  {
    private int id;

    private int status;

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder status(int status) {
      this.status = status;
      return this;
    }

    public UpdateUserQuestionnaireMutation build() {
      return new UpdateUserQuestionnaireMutation(id, status);
    }

  }


  /**
   * General form that lets the caller choose both composer flags; the other two overloads fix them
   * at false and true.
   */
  @Override

  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,

      ScalarTypeAdapters scalarAdapters) {

    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);

  }

  /**
   * Root of the reply; holds the single top-level mutation field, which may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // One object field whose response name and field name are both UpdateUserQuestionnaire. Each
      // argument maps to a {kind: Variable, variableName: ...} entry, so the server takes id and
      // status from the request variables. The true flag marks the field as nullable.
      $responseFields = new ResponseField[] {ResponseField.forObject("UpdateUserQuestionnaire", "UpdateUserQuestionnaire", new UnmodifiableMapBuilder(2)
      .put("id", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "id").build())
      .put("status", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "status").build()).build(), true, Collections.emptyList())};
    }

    public final UpdateUserQuestionnaire updateUserQuestionnaire;

    /**
     * Built on the first toString call and reused afterwards; the fields it reads are final, so
     * the cached text stays correct.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    /**
     * A separate flag is needed because a computed hash of 0 would look the same as "not yet
     * computed" if hashCodeValue were tested alone.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(UpdateUserQuestionnaire updateUserQuestionnaire) {
      this.updateUserQuestionnaire = updateUserQuestionnaire;
    }

    public UpdateUserQuestionnaire UpdateUserQuestionnaire() {
      return this.updateUserQuestionnaire;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null rather than calling its marshaller.
          writer.writeObject($responseFields[0], updateUserQuestionnaire != null ? updateUserQuestionnaire.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        this.toStringValue = "Data{"
          + "UpdateUserQuestionnaire=" + updateUserQuestionnaire
          + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateUserQuestionnaire == null) ? (that.updateUserQuestionnaire == null) : this.updateUserQuestionnaire.equals(that.updateUserQuestionnaire));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field hash. With a null field, the
      // result is 1 × 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateUserQuestionnaire == null) ? 0 : updateUserQuestionnaire.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      public final UpdateUserQuestionnaire.Mapper updateUserQuestionnaireFieldMapper = new UpdateUserQuestionnaire.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the field at index 0 and lets the nested mapper read its inner fields from the
        // sub-reader.
        final UpdateUserQuestionnaire updateUserQuestionnaire = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserQuestionnaire>() {
          @Override
          public UpdateUserQuestionnaire read(ResponseReader reader) {
            return updateUserQuestionnaireFieldMapper.map(reader);
          }
        });

        return new Data(updateUserQuestionnaire);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .UpdateUserQuestionnaire(this.updateUserQuestionnaire);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder  {
      private UpdateUserQuestionnaire updateUserQuestionnaire;

      public Builder UpdateUserQuestionnaire(UpdateUserQuestionnaire updateUserQuestionnaire) {
        this.updateUserQuestionnaire = updateUserQuestionnaire;
        return this;
      }

      /**
       * Starts from a copy of the current value, or a fresh builder if there is none, lets the
       * mutator edit it, then rebuilds. The rebuild fails if __typename ends up null, and a null
       * mutator is rejected before anything changes.
       */
      public Builder UpdateUserQuestionnaire(Mutator<UpdateUserQuestionnaire.Builder> updateUserQuestionnaireBuilderMutator) {
        Utils.checkNotNull(updateUserQuestionnaireBuilderMutator, "mutator == null");
        UpdateUserQuestionnaire.Builder builder = (this.updateUserQuestionnaire != null) ? this.updateUserQuestionnaire.toBuilder() : UpdateUserQuestionnaire.builder();
        updateUserQuestionnaireBuilderMutator.accept(builder);
        this.updateUserQuestionnaire = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateUserQuestionnaire);
      }
    }
  }

  public static class UpdateUserQuestionnaire {
    public static final ResponseField[] $responseFields;

    static {
      // Index 0, __typename, is marked non-nullable (false); code and message are nullable. The
      // mapper and marshaller below address this array by position, so reordering it would swap
      // fields.
      $responseFields = new ResponseField[] {  ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("code", "code", null, true, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList()) };
    }

    public final String __typename;

    public final Integer code;

    public final String message;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public UpdateUserQuestionnaire(String __typename, Integer code, String message) {
      // __typename must be present, while code and message may be null. That is why equals and
      // hashCode call __typename directly and null-check the other two.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer code() {
      return this.code;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order that the Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], code);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        this.toStringValue = "UpdateUserQuestionnaire{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "message=" + message
          + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserQuestionnaire) {
        UpdateUserQuestionnaire that = (UpdateUserQuestionnaire) o;
        // __typename is compared directly because the constructor guarantees it is non-null; code
        // and message use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields in declaration order using the same multiply-then-XOR step as Data,
      // with 0 standing in for a null code or message.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserQuestionnaire> {
      @Override
      public UpdateUserQuestionnaire map(ResponseReader reader) {
        // Reads by position in $responseFields; a missing __typename makes the constructor call
        // below fail.
        final String __typename = reader.readString($responseFields[0]);
        final Integer code = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new UpdateUserQuestionnaire(__typename, code, message);
      }
    }

    /**
     * Copies all three fields, so building without changes gives an object equal to this one.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .code(this.code)
        .message(this.message);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder  {
      private String __typename;

      private Integer code;

      private String message;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder code(Integer code) {
        this.code = code;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public UpdateUserQuestionnaire build() {
        // Checks before constructing, so a missing __typename fails in build() with the same
        // message the constructor would give.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateUserQuestionnaire( __typename,  code,  message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int id;

    private final int status;

    /**
     * A LinkedHashMap keeps the insertion order, id then status, and holds the ints as boxed
     * Integer values; it is filled only in the constructor.
     */
    private transient final Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int id, int status) {
      this.id = id;
      this.status = status;
      this.valueMap.put("id", id);
      this.valueMap.put("status", status);
    }

    public int id() {
      return id;
    }

    public int status() {
      return status;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same two names used in valueMap and in the $id and $status variables of the
          // query document.
          writer.writeInt("id", id);
          writer.writeInt("status", status);
        }
      };
    }
  }
}
