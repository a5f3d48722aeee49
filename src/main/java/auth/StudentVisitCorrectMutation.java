/*
 * Defines one GraphQL mutation that sends a single optional string variable and parses a single
 * nested result object carrying a code, a message, a server time and a list of strings. Callers
 * create it through the builder or the constructor, and `Variables` holds the input and emits it
 * only when it is defined. `composeRequestBody` serializes the operation through
 * `OperationRequestBodyComposer`. `parse` feeds response bytes to `SimpleOperationResponseParser`,
 * which uses `responseFieldMapper` to run `Data.Mapper` and then `StudentVisitCorrect.Mapper` over
 * the positions in each `$responseFields` array. Both result types are immutable and cache their
 * `toString` and `hashCode`, and their builders and marshallers rebuild or write back the same
 * fields.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class StudentVisitCorrectMutation implements Mutation<StudentVisitCorrectMutation.Data, StudentVisitCorrectMutation.Data, StudentVisitCorrectMutation.Variables> {
  /**
   * Opaque constant returned unchanged by `operationId()`; it is kept exactly as given and never
   * derived from the query text.
   */
  public static final String OPERATION_ID = "977965299b65fe6f6328621da056a8f315a9fb9ec85bf1967d04b3bc2aa59df7";

  /**
   * Minified once at class load; the field names and the `user_job_id` argument here must stay in
   * step with the `ResponseField` entries below, because the mappers read the response by those
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation StudentVisitCorrect($user_job_id:String) {\n"
          + "  studentVisitCorrect(user_job_id: $user_job_id) {\n"
          + "    __typename\n"
          + "    code\n"
          + "    message\n"
          + "    server_time\n"
          + "    data\n"
          + "  }\n"
          + "}");

  /**
   * Shared anonymous instance, so every mutation object reports the same name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StudentVisitCorrect";
    }
  };

  private final StudentVisitCorrectMutation.Variables variables;

  /**
   * The `Input` wrapper itself must be non-null, while `Input.absent()` is accepted and means the
   * variable is left out of the request.
   */
  public StudentVisitCorrectMutation(Input<String> user_job_id) {
    Utils.checkNotNull(user_job_id, "user_job_id == null");
    variables = new StudentVisitCorrectMutation.Variables(user_job_id);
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
  public StudentVisitCorrectMutation.Data wrapData(StudentVisitCorrectMutation.Data data) {
    return data;
  }

  @Override
  public StudentVisitCorrectMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StudentVisitCorrectMutation.Data> responseFieldMapper() {
    return new StudentVisitCorrectMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static StudentVisitCorrectMutation.Builder builder() {
    return new StudentVisitCorrectMutation.Builder();
  }

  /**
   * Defaults to a request without automatic persisted queries, with the full query text, and with
   * the default scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // Lets the caller choose whether to send only the persisted identifier, the document, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<StudentVisitCorrectMutation.Data> parse(BufferedSource bufferedSource)
      throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  public Response<StudentVisitCorrectMutation.Data> parse(BufferedSource bufferedSource,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarAdapters);
  }

  public Response<StudentVisitCorrectMutation.Data> parse(ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<StudentVisitCorrectMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copies the bytes into an okio `Buffer` so the `BufferedSource` overload can do the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public static final class Builder {
    /**
     * Starts absent, so calling `build()` without a setter sends no `user_job_id` at all.
     */
    private Input<String> user_job_id = Input.absent();

    public Builder user_job_id(String user_job_id) {
      // `fromNullable` marks the input as defined even for null, so passing null here sends an
      // explicit JSON null rather than omitting the variable.
      this.user_job_id = Input.fromNullable(user_job_id);
      return this;
    }

    public Builder user_job_idInput(Input<String> user_job_id) {
      // Unlike the plain setter, this one takes the `Input` as is, so a caller can pass
      // `Input.absent()` to clear a value set earlier.
      Utils.checkNotNull(user_job_id, "user_job_id == null");
      this.user_job_id = user_job_id;
      return this;
    }

    public StudentVisitCorrectMutation build() {
      return new StudentVisitCorrectMutation(user_job_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> user_job_id;

    /**
     * Insertion-ordered and transient; it gets a key only when the input is defined, so an absent
     * input yields an empty map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> user_job_id) {
      this.user_job_id = user_job_id;
      if (user_job_id.defined) {
        this.valueMap.put("user_job_id", user_job_id.value);
      }
    }

    public Input<String> user_job_id() {
      return user_job_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; callers cannot add variables behind the marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same defined check as the constructor, keeping the written JSON consistent with
          // `valueMap`: absent writes nothing, and defined null writes a null value.
          if (user_job_id.defined) {
            writer.writeString("user_job_id", user_job_id.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map `{user_job_id: {kind: Variable, variableName: user_job_id}}`,
      // which tells the reader that the field's argument comes from the operation variable and not
      // from a literal.
      UnmodifiableMapBuilder mapBuilder1 = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder mapBuilder2 = new UnmodifiableMapBuilder<>(2);
      mapBuilder2.put("kind", "Variable");
      mapBuilder2.put("variableName", "user_job_id");
      mapBuilder1.put("user_job_id", mapBuilder2.build());
      // The `true` flag marks the top-level object as optional, so `studentVisitCorrect` may be
      // null after parsing.
      $responseFields =
              new ResponseField[] { ResponseField.forObject("studentVisitCorrect", "studentVisitCorrect",
                      mapBuilder1.build(), true, Collections.emptyList()) };
    }

    public final StudentVisitCorrect studentVisitCorrect;

    /**
     * Lazily built cache; `volatile` makes a finished value visible across threads, and a race
     * only recomputes an identical string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because zero is a legal hash and cannot double as the "not yet
     * computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(StudentVisitCorrect studentVisitCorrect) {
      this.studentVisitCorrect = studentVisitCorrect;
    }

    public static Builder builder() {
      return new Builder();
    }

    public StudentVisitCorrect studentVisitCorrect() {
      return studentVisitCorrect;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when the object is missing, so a null field is written back
          // as null.
          writer.writeObject($responseFields[0],
                  studentVisitCorrect != null ? studentVisitCorrect.marshaller() : null);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.studentVisitCorrect = studentVisitCorrect;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "studentVisitCorrect=" + studentVisitCorrect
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
        return ((this.studentVisitCorrect == null) ? (that.studentVisitCorrect == null) : this.studentVisitCorrect.equals(that.studentVisitCorrect));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null field the result is `1 * 1000003 ^ 0 = 1000003`; otherwise the field's hash
        // is XORed into that product.
        h *= 1000003;
        h ^= (studentVisitCorrect == null) ? 0 : studentVisitCorrect.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private StudentVisitCorrect studentVisitCorrect;

      public Builder studentVisitCorrect(StudentVisitCorrect studentVisitCorrect) {
        this.studentVisitCorrect = studentVisitCorrect;
        return this;
      }

      public Builder studentVisitCorrect(
          Mutator<StudentVisitCorrect.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        StudentVisitCorrect.Builder studentVisitCorrectBuilder;
        // The mutator edits a copy of the current value, or a fresh builder when there is none,
        // and the result replaces the stored object.
        if (this.studentVisitCorrect != null) {
          studentVisitCorrectBuilder = this.studentVisitCorrect.toBuilder();
        } else {
          studentVisitCorrectBuilder = StudentVisitCorrect.builder();
        }
        mutator.accept(studentVisitCorrectBuilder);
        // `build()` throws if the mutator left `__typename` unset on a fresh builder.
        this.studentVisitCorrect = studentVisitCorrectBuilder.build();
        return this;
      }

      public Data build() {
        return new Data(studentVisitCorrect);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per `Data.Mapper` and reused for every nested read.
       */
      public final StudentVisitCorrect.Mapper studentVisitCorrectFieldMapper = new StudentVisitCorrect.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is decoded by delegating to the child mapper with the reader
        // positioned inside it.
        final StudentVisitCorrect studentVisitCorrect = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<StudentVisitCorrect>() {
          @Override
          public StudentVisitCorrect read(ResponseReader reader) {
            return studentVisitCorrectFieldMapper.map(reader);
          }
        });
        return new Data(studentVisitCorrect);
      }
    }
  }

  public static class StudentVisitCorrect {
    public static final ResponseField[] $responseFields;

    static {
      // Array order is a contract: the marshaller and the `Mapper` index positions 0 to 4
      // directly. Only `__typename` is marked non-optional, and `server_time` is a custom scalar
      // that goes through the scalar adapters.
      $responseFields =
              new ResponseField[] {
                      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                      ResponseField.forInt("code", "code", null, true, Collections.emptyList()),
                      ResponseField.forString("message", "message", null, true, Collections.emptyList()),
                      ResponseField.forCustomType("server_time", "server_time", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
                      ResponseField.forList("data", "data", null, true, Collections.emptyList())
              };
    }

    public final String __typename;

    public final Integer code;

    public final String message;

    public final String server_time;

    public final List<String> data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StudentVisitCorrect(String __typename, Integer code, String message, String server_time, List<String> data) {
      // `__typename` is the only required field, so a null here fails construction immediately.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.code = code;
      this.message = message;
      this.server_time = server_time;
      this.data = data;
    }

    public static Builder builder() {
      return new Builder();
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

    public String server_time() {
      return this.server_time;
    }

    public List<String> data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], code);
          writer.writeString($responseFields[2], message);
          // The cast is valid because position 3 was created with `forCustomType`, and
          // `writeCustom` needs the custom-type field to look up its adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], server_time);
          writer.writeList($responseFields[4], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw `List` from the writer callback is cast back to strings, and each element
              // is written as a string item in its original order.
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.code = code;
      builder.message = message;
      builder.server_time = server_time;
      builder.data = data;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StudentVisitCorrect{"
            + "__typename=" + __typename + ", "
            + "code=" + code + ", "
            + "message=" + message + ", "
            + "server_time=" + server_time + ", "
            + "data=" + data
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudentVisitCorrect) {
        StudentVisitCorrect that = (StudentVisitCorrect) o;
        // `__typename` is compared without a null guard because the constructor rejects null; the
        // other four fields are equal when both are null or both are equal.
        return this.__typename.equals(that.__typename)
            && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
            && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
            && ((this.server_time == null) ? (that.server_time == null) : this.server_time.equals(that.server_time))
            && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the five fields in declaration order, multiplying by 1000003 and then XORing each
        // field's hash, with null fields contributing 0; for example, if every nullable field is
        // null, each later step is just a multiply.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (server_time == null) ? 0 : server_time.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private Integer code;

      private String message;

      private String server_time;

      /**
       * The list is stored by reference, so later changes to the caller's list show through the
       * built object.
       */
      private List<String> data;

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

      public Builder server_time(String server_time) {
        this.server_time = server_time;
        return this;
      }

      public Builder data(List<String> data) {
        this.data = data;
        return this;
      }

      public StudentVisitCorrect build() {
        // Checked here as well as in the constructor, so a builder used without `toBuilder()` must
        // set `__typename` first.
        Utils.checkNotNull(__typename, "__typename == null");
        return new StudentVisitCorrect(__typename, code, message, server_time, data);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<StudentVisitCorrect> {
      @Override
      public StudentVisitCorrect map(ResponseReader reader) {
        // Fields are read by the same positions the marshaller writes, and the server-sent
        // `__typename` must be present or construction throws.
        final String __typename = reader.readString($responseFields[0]);
        final Integer code = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        // The custom-type read converts `server_time` through the scalar adapters passed to
        // `parse` and types the result as a `String`.
        final String server_time = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Each list element is read as a string through the item reader.
        final List<String> data = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new StudentVisitCorrect(__typename, code, message, server_time, data);
      }
    }
  }
}
