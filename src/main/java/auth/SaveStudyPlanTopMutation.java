/*
 * Describes the GraphQL mutation saveStudyPlanTop for the Apollo client runtime, sending a child
 * id and a category id and turning the reply into typed objects. A caller creates it with the
 * constructor or Builder, which wrap the two arguments in Variables. composeRequestBody passes the
 * operation to OperationRequestBodyComposer, which combines the query document with the variables'
 * marshaller. On the way back, parse sends the JSON through SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data and its nested SaveStudyPlanTop. Data and
 * SaveStudyPlanTop hold only final fields, offer toBuilder for edited copies, and cache toString
 * and hashCode on first use.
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

public final class SaveStudyPlanTopMutation implements Mutation<SaveStudyPlanTopMutation.Data, SaveStudyPlanTopMutation.Data, SaveStudyPlanTopMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request body composer can send it in place of
   * the full query text when persisted queries are requested.
   */
  public static final String OPERATION_ID = "5c6727d822ff79adb3c8b599d65600da99418a5115bb77ee5a3b20ca3b06f33a";

  /**
   * Minified once, at class load, so every request reuses the same compact text; the declared
   * types Int! and String! must stay in step with the writeInt and writeString calls in
   * Variables.marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation saveStudyPlanTop($child_id: Int!, $category_id: String!) {\n"
      + "  saveStudyPlanTop(child_id: $child_id, category_id: $category_id) {\n"
      + "    __typename\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "saveStudyPlanTop";
    }
  };

  private final Variables variables;

  @Override
  public Variables variables() {
    return this.variables;
  }

  /**
   * Only category_id can be missing, since child_id is a primitive; a null category is refused
   * here because the query declares it non-null, while a child_id of 0 is accepted as is.
   */
  public SaveStudyPlanTopMutation(int child_id, String category_id) {
    Utils.checkNotNull(category_id, "category_id == null");
    variables = new Variables(child_id, category_id);
  }


  /**
   * Raw and wrapped data share the type Data, so the value passes through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new SaveStudyPlanTopMutation.Data.Mapper();
  }

  /**
   * Uses the defaults of no persisted-query hash and the full query document; the overload below
   * lets the caller choose both flags.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Same defaults with ScalarTypeAdapters.DEFAULT, which is enough because the operation uses only
   * the built-in Int and String types.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so this overload can reuse the streaming parse above.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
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

  /**
   * Fields start at Java defaults, so an unset child_id is sent as 0; only category_id is checked,
   * in build(), so a missing category fails there rather than later when the request is sent.
   */
  public static final class Builder {
    private int child_id;

    private String category_id;

    Builder() {
    }

    public Builder child_id(int child_id) {
      this.child_id = child_id;
      return this;
    }

    public Builder category_id(String category_id) {
      this.category_id = category_id;
      return this;
    }

    public SaveStudyPlanTopMutation build() {
      Utils.checkNotNull(category_id, "category_id == null");
      return new SaveStudyPlanTopMutation(child_id, category_id);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, for the saveStudyPlanTop object; each argument is given as kind Variable with a
     * variable name, so it is resolved from the operation's variables instead of a literal. The
     * true flag marks the field as nullable, which is why Data accepts a null saveStudyPlanTop.
     */
    public static final ResponseField[] $responseFields = {
    ResponseField.forObject("saveStudyPlanTop", "saveStudyPlanTop", new UnmodifiableMapBuilder<String, Object>(2)
          .put("child_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "child_id")
          .build())
            .put("category_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "category_id")
          .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final SaveStudyPlanTop saveStudyPlanTop;

    /**
     * Lazily filled caches; volatile makes a value stored by one thread visible to others, and a
     * race only computes the same string or hash twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SaveStudyPlanTop saveStudyPlanTop) {
      this.saveStudyPlanTop = saveStudyPlanTop;
    }

    public static Builder builder() {
      return new Builder();
    }

    public SaveStudyPlanTop saveStudyPlanTop() {
      return this.saveStudyPlanTop;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the mutation returned no object, otherwise hands the nested object
          // its own marshaller.
          writer.writeObject($responseFields[0], saveStudyPlanTop != null ? saveStudyPlanTop.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "saveStudyPlanTop=" + saveStudyPlanTop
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
        return ((this.saveStudyPlanTop == null) ? (that.saveStudyPlanTop == null) : this.saveStudyPlanTop.equals(that.saveStudyPlanTop));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag is needed because a real hash of 0 could not be told apart from an unset
      // field. Example: with a null saveStudyPlanTop, h = 1 * 1000003 ^ 0 = 1000003, stored and
      // returned on later calls.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (saveStudyPlanTop == null) ? 0 : saveStudyPlanTop.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private SaveStudyPlanTop saveStudyPlanTop;

      Builder() {
      }

      public Builder saveStudyPlanTop(SaveStudyPlanTop saveStudyPlanTop) {
        this.saveStudyPlanTop = saveStudyPlanTop;
        return this;
      }

      /**
       * Edits a copy: starts from the current value's toBuilder, or a blank builder when none is
       * set, lets the mutator change it, then rebuilds, so build() still requires a __typename
       * afterwards.
       */
      public Builder saveStudyPlanTop(Mutator<SaveStudyPlanTop.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        SaveStudyPlanTop.Builder builder = this.saveStudyPlanTop != null ? this.saveStudyPlanTop.toBuilder() : SaveStudyPlanTop.builder();
        mutator.accept(builder);
        this.saveStudyPlanTop = builder.build();
        return this;
      }

      public Data build() {
        return new Data(saveStudyPlanTop);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for each nested read.
       */
      public final SaveStudyPlanTop.Mapper saveStudyPlanTopFieldMapper = new SaveStudyPlanTop.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only when the response holds an object for this field; otherwise
        // saveStudyPlanTop stays null.
        final SaveStudyPlanTop saveStudyPlanTop = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SaveStudyPlanTop>() {
          @Override
          public SaveStudyPlanTop read(ResponseReader reader) {
            return saveStudyPlanTopFieldMapper.map(reader);
          }
        });
        return new Data(saveStudyPlanTop);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .saveStudyPlanTop(saveStudyPlanTop);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order keeps child_id ahead of category_id, the order in which the query declares
     * them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int child_id;

    private final String category_id;

    public Variables(int child_id, String category_id) {
      this.child_id = child_id;
      this.category_id = category_id;
      // child_id is boxed to an Integer to fit the Object-valued map.
      this.valueMap.put("child_id", child_id);
      this.valueMap.put("category_id", category_id);
    }

    public int child_id() {
      return this.child_id;
    }

    public String category_id() {
      return this.category_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the values that go out with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Field names and types here must match $child_id and $category_id in QUERY_DOCUMENT,
          // since the server matches variables by name.
          writer.writeInt("child_id", child_id);
          writer.writeString("category_id", category_id);
        }
      };
    }
  }

  public static class SaveStudyPlanTop {
    /**
     * __typename is required (nullable false) while message may be null; the marshaller and Mapper
     * index this array by position, so its order must not change.
     */
    public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SaveStudyPlanTop(String __typename, String message) {
      // Refusing a null __typename lets equals and hashCode call its methods without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.message = message;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SaveStudyPlanTop{"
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
      if (o instanceof SaveStudyPlanTop) {
        SaveStudyPlanTop that = (SaveStudyPlanTop) o;
        // __typename compares directly because it is never null; message needs the null-safe form.
        return ((this.__typename.equals(that.__typename)))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes both fields in order. Example: with __typename hash t and a null message, h = ((1 *
      // 1000003) ^ t) * 1000003 ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String message;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      /**
       * Checks here so a missing __typename fails in build() rather than deeper in the
       * constructor.
       */
      public SaveStudyPlanTop build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new SaveStudyPlanTop(__typename, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SaveStudyPlanTop> {
      @Override
      public SaveStudyPlanTop map(ResponseReader reader) {
        // Reads both strings in declaration order; a missing __typename makes the constructor
        // throw, while a missing message stays null.
        final String __typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        return new SaveStudyPlanTop(__typename, message);
      }
    }

    /**
     * Copies both fields so a changed copy can be built without touching this instance.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .message(message);
    }
  }
}
