/*
 * Wraps one GraphQL mutation that sends an optional comment input object and reads back an object
 * holding a type name and an optional message. A caller builds the operation through Builder or
 * the constructor, and the input ends up in Variables. Variables exposes the set values as a map
 * and writes them through a marshaller when composeRequestBody hands the operation to
 * OperationRequestBodyComposer. Responses go the other way: parse gives the bytes to
 * SimpleOperationResponseParser, which uses Data.Mapper and then UpdateCommentTeacher.Mapper to
 * build result objects with final fields. Both result classes compute toString and hashCode on
 * first use and cache them.
 */
package auth;

import auth.type.CommentTeacherInput;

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

public final class UpdateCommentTeacherMutation implements Mutation<UpdateCommentTeacherMutation.Data, UpdateCommentTeacherMutation.Data, UpdateCommentTeacherMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance reports the same identifier.
   */
  public static final String OPERATION_ID = "639e1b34bd6b5315461202ff00822336b44afeea5849c06197f20e3b29889ba6";

  /**
   * The query text is minified once, when the class loads. It declares one variable, commentInput,
   * and that name must match the key written by Variables and the variableName in Data's argument
   * map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation updateCommentTeacher($commentInput: CommentTeacherInput) {\n"
      + "  updateCommentTeacher(commentInput: $commentInput) {\n"
      + "    __typename\n"
      + "    message\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance is returned by name() for every operation, and its string matches the
   * operation name inside QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "updateCommentTeacher";
    }
  };

  /**
   * Assigned only in the constructor, so an instance's variables cannot change after construction.
   */
  private final UpdateCommentTeacherMutation.Variables variables;

  /**
   * The wrapper itself is checked, not its content. Whether a value is sent is decided by
   * commentInput.defined in Variables.
   */
  public UpdateCommentTeacherMutation(Input<CommentTeacherInput> commentInput) {
    Utils.checkNotNull(commentInput, "commentInput == null");
    variables = new UpdateCommentTeacherMutation.Variables(commentInput);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are the same here, so the parsed object is passed through
   * unchanged.
   */
  @Override
  public UpdateCommentTeacherMutation.Data wrapData(UpdateCommentTeacherMutation.Data data) {
    return data;
  }

  @Override
  public UpdateCommentTeacherMutation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<UpdateCommentTeacherMutation.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call, and it holds its own nested
    // UpdateCommentTeacher.Mapper.
    return new UpdateCommentTeacherMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public Response<UpdateCommentTeacherMutation.Data> parse(BufferedSource source) throws IOException {
    // Both single-argument parse overloads delegate with ScalarTypeAdapters.DEFAULT, so no custom
    // scalar adapters are used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<UpdateCommentTeacherMutation.Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public okio.ByteString composeRequestBody() {
    // Passes false for autoPersistQueries and true for withQueryDocument, which are the same
    // defaults as the one-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // The only overload where the caller picks both flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<UpdateCommentTeacherMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<UpdateCommentTeacherMutation.Data> parse(okio.ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    // Copying the bytes into an okio Buffer, which is a BufferedSource, lets the ByteString path
    // reuse the stream parser above.
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the one optional variable. Each setter replaces the earlier value and returns the
   * builder for chaining.
   */
  public static final class Builder {
    /**
     * Starts from Input.absent() so that build() can be called even if neither setter was used.
     */
    private Input<CommentTeacherInput> commentInput = Input.absent();

    /**
     * Wraps a plain value with Input.fromNullable. Use commentInputInput to pass an already wrapped value
     * unchanged.
     */
    public Builder commentInput(CommentTeacherInput commentInput) {
      this.commentInput = Input.fromNullable(commentInput);
      return this;
    }

    public Builder commentInputInput(Input<CommentTeacherInput> commentInput) {
      // Unlike commentInput(value), this setter rejects a null wrapper. Passing Input.absent()
      // leaves the variable unsent.
      Utils.checkNotNull(commentInput, "commentInput == null");
      this.commentInput = commentInput;
      return this;
    }

    public UpdateCommentTeacherMutation build() {
      return new UpdateCommentTeacherMutation(commentInput);
    }
  }

  /**
   * Holds the input and offers two views of it, valueMap for lookups and marshaller for writing
   * the request variables. Both views skip the variable when commentInput.defined is false.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<CommentTeacherInput> commentInput;

    /**
     * Filled only in the constructor. Marked transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<CommentTeacherInput> commentInput) {
      this.commentInput = commentInput;
      // The key is added only when commentInput.defined is set, so an unset input leaves valueMap empty
      // rather than holding a null entry.
      if (commentInput.defined) {
        this.valueMap.put("commentInput", commentInput.value);
      }
    }

    public Input<CommentTeacherInput> commentInput() {
      return this.commentInput;
    }

    @Override public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          if (commentInput.defined) {
            // A defined input with a null value writes commentInput as an explicit null, while an
            // undefined input leaves the key out entirely.
            writer.writeObject("commentInput", commentInput.value != null ? commentInput.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response. Its single field is nullable, so a null result still gives a Data
   * instance.
   */
  public static class Data implements Operation.Data {

    public static final ResponseField[] $responseFields;

    static {
      // The static block builds $responseFields once. The argument map records that the field's
      // commentInput argument takes its value from the variable of the same name.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder commentInputArgument = new UnmodifiableMapBuilder<>(2);
      commentInputArgument.put("kind", "Variable");
      commentInputArgument.put("variableName", "commentInput");
      arguments.put("commentInput", commentInputArgument.build());
      // The fourth argument, true, marks the field as optional, so a null value is accepted. The
      // empty list means the field has no conditions.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("updateCommentTeacher", "updateCommentTeacher", arguments.build(), true, Collections.emptyList())
      };
    }

    public final UpdateCommentTeacher updateCommentTeacher;

    /**
     * The three cache fields are volatile so other threads see written values. A race at worst
     * computes the same value twice, because the data they are built from is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateCommentTeacher updateCommentTeacher) {
      this.updateCommentTeacher = updateCommentTeacher;
    }

    public UpdateCommentTeacher updateCommentTeacher() {
      return this.updateCommentTeacher;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null result is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], updateCommentTeacher != null ? updateCommentTeacher.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateCommentTeacher=" + updateCommentTeacher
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
        // The comparison handles null, so two Data objects that both hold null are equal.
        return this.updateCommentTeacher == null ? that.updateCommentTeacher == null : this.updateCommentTeacher.equals(that.updateCommentTeacher);
      }
      return false;
    }

    @Override public int hashCode() {
      // A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed".
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null field the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (updateCommentTeacher == null) ? 0 : updateCommentTeacher.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies the reference into a new builder, so the nested object is shared and not copied.
      return new Builder()
        .updateCommentTeacher(updateCommentTeacher);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UpdateCommentTeacher updateCommentTeacher;

      public Builder updateCommentTeacher(UpdateCommentTeacher updateCommentTeacher) {
        this.updateCommentTeacher = updateCommentTeacher;
        return this;
      }

      public Builder updateCommentTeacher(
          com.apollographql.apollo.api.internal.Mutator<UpdateCommentTeacher.Builder> updateCommentTeacherBuilderMutator) {
        Utils.checkNotNull(updateCommentTeacherBuilderMutator, "mutator == null");
        // Edits a copy of the existing nested value, or starts empty when there is none. The
        // nested build() below rejects a missing __typename.
        UpdateCommentTeacher.Builder builder = this.updateCommentTeacher != null ? this.updateCommentTeacher.toBuilder() : UpdateCommentTeacher.builder();
        updateCommentTeacherBuilderMutator.accept(builder);
        this.updateCommentTeacher = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateCommentTeacher);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final UpdateCommentTeacher.Mapper updateCommentTeacherFieldMapper = new UpdateCommentTeacher.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader delegates to the mapper held in the field, so nested reading reuses
        // one mapper instance.
        final UpdateCommentTeacher updateCommentTeacher = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCommentTeacher>() {
          @Override
          public UpdateCommentTeacher read(ResponseReader reader) {
            return updateCommentTeacherFieldMapper.map(reader);
          }
        });
        return new Data(updateCommentTeacher);
      }
    }
  }

  /**
   * Result object of the mutation: __typename is required and message may be null.
   */
  public static class UpdateCommentTeacher {

    /**
     * Order matters, because marshaller and Mapper index this array by position: 0 for __typename
     * and 1 for message. Only message is marked optional.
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

    public UpdateCommentTeacher(String __typename, String message) {
      // A response without __typename fails here, whether it comes through Mapper or Builder.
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
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], message);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "UpdateCommentTeacher{"
          + "__typename=" + __typename + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCommentTeacher) {
        UpdateCommentTeacher that = (UpdateCommentTeacher) o;
        // __typename is never null after the constructor check, so it is compared directly while
        // message needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && (this.message == null ? that.message == null : this.message.equals(that.message));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. A null
        // message adds 0, and int overflow wraps silently.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .message(message);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String message;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public UpdateCommentTeacher build() {
        // Repeats the constructor's check so the failure occurs in build().
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateCommentTeacher(__typename, message);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<UpdateCommentTeacher> {
      @Override public UpdateCommentTeacher map(ResponseReader reader) {
        // Fields are read in $responseFields order, __typename first and then message.
        final String __typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        return new UpdateCommentTeacher(__typename, message);
      }
    }
  }
}
