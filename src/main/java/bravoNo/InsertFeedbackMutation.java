/*
 * Wraps one GraphQL mutation that submits a feedback question with up to three optional picture
 * strings, and reads back a typename and a message. Callers go through Builder or the constructor,
 * which pack the arguments into Variables. OperationRequestBodyComposer then turns the operation,
 * its QUERY_DOCUMENT and the variables' marshaller into a request body. A response goes through
 * the parse overloads to SimpleOperationResponseParser, which drives Data.Mapper and then
 * InsertFeedback.Mapper to rebuild the result objects. Data and InsertFeedback hold only final
 * fields and cache their toString and hashCode after first use.
 */
package bravoNo;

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

public final class InsertFeedbackMutation implements Mutation<InsertFeedbackMutation.Data, InsertFeedbackMutation.Data, InsertFeedbackMutation.Variables> {
  /**
   * Returned as is by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * changing one does not update the other.
   */
  public static final String OPERATION_ID = "8bf87164f933a6cfc219bdcc5693b8555e5c48cd323e8ed3bf34e6d664e826bb";

  /**
   * Minified once at class load. The variable declarations set the contract: the three pictures
   * are nullable Strings, while question_type (Int!) and question (String!) are required, which
   * the int parameter and the null check on question mirror.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation InsertFeedback($picture_one: String, $picture_two: String, $picture_three: String, $question_type: Int!, $question:String!) {\n"
      + "  InsertFeedback(picture_one: $picture_one, picture_two: $picture_two, picture_three: $picture_three, question_type: $question_type, question: $question) {\n"
      + "    __typename\n"
      + "    msg\n"
      + "  }\n"
      + "}");

  /**
   * A single anonymous instance, so name() hands back the same object on every call.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "InsertFeedback";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); it is the only per-instance state
   * of the operation.
   */
  private final InsertFeedbackMutation.Variables variables;

  /**
   * The pictures arrive as Input wrappers, not Strings, so "not sent" (Input.absent()) stays
   * distinct from "sent as null". The wrappers themselves and question must be non-null, or
   * Utils.checkNotNull throws before any Variables exist.
   */
  public InsertFeedbackMutation(Input<String> picture_one,
      Input<String> picture_two, Input<String> picture_three,
      int question_type, String question) {
    Utils.checkNotNull(picture_one, "picture_one == null");
    Utils.checkNotNull(picture_two, "picture_two == null");
    Utils.checkNotNull(picture_three, "picture_three == null");
    Utils.checkNotNull(question, "question == null");
    this.variables = new InsertFeedbackMutation.Variables(picture_one, picture_two, picture_three, question_type, question);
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
  public InsertFeedbackMutation.Data wrapData(InsertFeedbackMutation.Data data) {
    return data;
  }

  @Override
  public InsertFeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<InsertFeedbackMutation.Data> responseFieldMapper() {
    return new InsertFeedbackMutation.Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public okio.ByteString composeRequestBody() {
    // Same as the overload below, with ScalarTypeAdapters.DEFAULT as the scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text
    // always goes into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // Both flags go straight to the composer, letting callers choose persisted-query mode and
    // whether QUERY_DOCUMENT is included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Uses the default scalar adapters; every parse overload ends in the BufferedSource-and-adapters
   * version below.
   */
  public Response<InsertFeedbackMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<InsertFeedbackMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // The parser reads the JSON through this operation's responseFieldMapper() and wraps the
    // resulting Data in a Response; an IOException from the source propagates to the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<InsertFeedbackMutation.Data> parse(okio.ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<InsertFeedbackMutation.Data> parse(okio.ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the source-based
    // overload can do the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the arguments in two forms: valueMap for map access and marshaller() for writing the
   * variables object. Both leave out a picture whose Input is absent, and both always include
   * question_type and question.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the insertion order picture_one, picture_two, picture_three,
     * question_type, question, so iteration matches the order the marshaller writes.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final Input<String> picture_one;

    private final Input<String> picture_two;

    private final Input<String> picture_three;

    private final int question_type;

    private final String question;

    public Variables(Input<String> picture_one, Input<String> picture_two,
        Input<String> picture_three, int question_type,
        String question) {
      this.picture_one = picture_one;
      this.picture_two = picture_two;
      this.picture_three = picture_three;
      this.question_type = question_type;
      this.question = question;
      // An absent Input leaves the key out, while Input.fromNullable(null) is defined and adds the
      // key with a null value. Example: if only picture_two was set, the keys are picture_two,
      // question_type, question.
      if (picture_one.defined) {
        this.valueMap.put("picture_one", picture_one.value);
      }
      if (picture_two.defined) {
        this.valueMap.put("picture_two", picture_two.value);
      }
      if (picture_three.defined) {
        this.valueMap.put("picture_three", picture_three.value);
      }
      // question_type is a primitive int, so it is always present; if the Builder never sets it,
      // it is 0.
      this.valueMap.put("question_type", question_type);
      this.valueMap.put("question", question);
    }

    public Input<String> picture_one() {
      return picture_one;
    }

    public Input<String> picture_two() {
      return picture_two;
    }

    public Input<String> picture_three() {
      return picture_three;
    }

    public int question_type() {
      return question_type;
    }

    public String question() {
      return question;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped on each call so callers cannot alter the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order as valueMap, but reads from the fields rather than
      // the map. A defined picture's value goes to writeString even when that value is null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          if (Variables.this.picture_one.defined) {
            writer.writeString("picture_one", Variables.this.picture_one.value);
          }
          if (Variables.this.picture_two.defined) {
            writer.writeString("picture_two", Variables.this.picture_two.value);
          }
          if (Variables.this.picture_three.defined) {
            writer.writeString("picture_three", Variables.this.picture_three.value);
          }
          // writeInt matches the Int! declaration; question already passed a null check before
          // Variables was built.
          writer.writeInt("question_type", Variables.this.question_type);
          writer.writeString("question", Variables.this.question);
        }
      };
    }
  }

  /**
   * Pictures start as Input.absent() and question_type starts as 0, so only question has to be set before
   * build().
   */
  public static final class Builder {
    private Input<String> picture_one = Input.absent();

    private Input<String> picture_two = Input.absent();

    private Input<String> picture_three = Input.absent();

    private int question_type;

    private String question;

    /**
     * Input.fromNullable marks the picture as defined even for a null argument, so calling this
     * with null sends an explicit null, whereas never calling it sends nothing.
     */
    public Builder picture_one(String picture_one) {
      this.picture_one = Input.fromNullable(picture_one);
      return this;
    }

    /**
     * Takes a ready-made Input, e.g. Input.absent() to undo an earlier setter; only the wrapper
     * must be non-null.
     */
    public Builder picture_oneInput(Input<String> picture_one) {
      Utils.checkNotNull(picture_one, "picture_one == null");
      this.picture_one = picture_one;
      return this;
    }

    public Builder picture_two(String picture_two) {
      this.picture_two = Input.fromNullable(picture_two);
      return this;
    }

    public Builder picture_twoInput(Input<String> picture_two) {
      Utils.checkNotNull(picture_two, "picture_two == null");
      this.picture_two = picture_two;
      return this;
    }

    public Builder picture_three(String picture_three) {
      this.picture_three = Input.fromNullable(picture_three);
      return this;
    }

    public Builder picture_threeInput(Input<String> picture_three) {
      Utils.checkNotNull(picture_three, "picture_three == null");
      this.picture_three = picture_three;
      return this;
    }

    public Builder question_type(int question_type) {
      this.question_type = question_type;
      return this;
    }

    /**
     * Not validated here; a null question is rejected only when build() runs.
     */
    public Builder question(String question) {
      this.question = question;
      return this;
    }

    /**
     * Rejects a missing question before construction; the constructor repeats the check for
     * callers who bypass the Builder.
     */
    public InsertFeedbackMutation build() {
      Utils.checkNotNull(question, "question == null");
      return new InsertFeedbackMutation(picture_one, picture_two, picture_three, question_type, question);
    }
  }

  /**
   * Top-level result of the mutation, holding the single InsertFeedback object. That object may be
   * null because the field is declared optional below.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry describing the InsertFeedback field and its variable-bound arguments; both Mapper
     * and marshaller() index it at 0.
     */
    public static final ResponseField[] $responseFields;

    static {
      // every argument of the InsertFeedback field refers to the operation variable of the same name
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(5);
      UnmodifiableMapBuilder pictureOneArgument = new UnmodifiableMapBuilder<>(2);
      pictureOneArgument.put("kind", "Variable");
      pictureOneArgument.put("variableName", "picture_one");
      arguments.put("picture_one", pictureOneArgument.build());
      UnmodifiableMapBuilder pictureTwoArgument = new UnmodifiableMapBuilder<>(2);
      pictureTwoArgument.put("kind", "Variable");
      pictureTwoArgument.put("variableName", "picture_two");
      arguments.put("picture_two", pictureTwoArgument.build());
      UnmodifiableMapBuilder pictureThreeArgument = new UnmodifiableMapBuilder<>(2);
      pictureThreeArgument.put("kind", "Variable");
      pictureThreeArgument.put("variableName", "picture_three");
      arguments.put("picture_three", pictureThreeArgument.build());
      UnmodifiableMapBuilder questionTypeArgument = new UnmodifiableMapBuilder<>(2);
      questionTypeArgument.put("kind", "Variable");
      questionTypeArgument.put("variableName", "question_type");
      arguments.put("question_type", questionTypeArgument.build());
      UnmodifiableMapBuilder questionArgument = new UnmodifiableMapBuilder<>(2);
      questionArgument.put("kind", "Variable");
      questionArgument.put("variableName", "question");
      arguments.put("question", questionArgument.build());
      // The true argument declares InsertFeedback optional, which is why Data and its helpers
      // treat a null InsertFeedback as a normal case.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("InsertFeedback", "InsertFeedback", arguments.build(), true, Collections.emptyList())
      };
    }

    public final InsertFeedbackMutation.InsertFeedback InsertFeedback;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. Being volatile makes a
     * value cached by one thread visible to others, and a race between threads only recomputes the
     * same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(InsertFeedbackMutation.InsertFeedback InsertFeedback) {
      this.InsertFeedback = InsertFeedback;
    }

    public InsertFeedbackMutation.InsertFeedback InsertFeedback() {
      return this.InsertFeedback;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // The null test avoids calling marshaller() on a missing InsertFeedback and hands the
          // writer null instead.
          writer.writeObject($responseFields[0], InsertFeedback != null ? InsertFeedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call only, which works because InsertFeedback is final.
      if ($toString == null) {
        $toString = "Data{"
          + "InsertFeedback=" + InsertFeedback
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
        // Two Data are equal when both hold null or their InsertFeedback objects are equal.
        return (this.InsertFeedback == null) ? (that.InsertFeedback == null) : this.InsertFeedback.equals(that.InsertFeedback);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a zero test, marks the cache as filled, so a hash of 0 is still cached.
      // Example: with a null InsertFeedback, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (InsertFeedback == null) ? 0 : InsertFeedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Mapper and reused on every map() call.
       */
      public final InsertFeedbackMutation.InsertFeedback.Mapper insertFeedbackFieldMapper = new InsertFeedbackMutation.InsertFeedback.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a nested reader for the InsertFeedback object to this callback, which
        // delegates to insertFeedbackFieldMapper.
        final InsertFeedbackMutation.InsertFeedback InsertFeedback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<InsertFeedbackMutation.InsertFeedback>() {
          @Override
          public InsertFeedbackMutation.InsertFeedback read(ResponseReader reader) {
            return insertFeedbackFieldMapper.map(reader);
          }
        });
        return new Data(InsertFeedback);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder().InsertFeedback(InsertFeedback);
    }

    public static final class Builder {
      private InsertFeedbackMutation.InsertFeedback InsertFeedback;

      public Builder InsertFeedback(InsertFeedbackMutation.InsertFeedback InsertFeedback) {
        this.InsertFeedback = InsertFeedback;
        return this;
      }

      /**
       * Starts from the current InsertFeedback's Builder, or an empty one if none is set, lets the
       * mutator change it, and rebuilds it. build() throws if __typename is still null afterwards.
       */
      public Builder InsertFeedback(com.apollographql.apollo.api.internal.Mutator<InsertFeedbackMutation.InsertFeedback.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        InsertFeedbackMutation.InsertFeedback.Builder builder = this.InsertFeedback != null ? this.InsertFeedback.toBuilder() : InsertFeedbackMutation.InsertFeedback.builder();
        mutator.accept(builder);
        this.InsertFeedback = builder.build();
        return this;
      }

      public Data build() {
        return new Data(InsertFeedback);
      }
    }
  }

  /**
   * Payload returned by the mutation: a required __typename and an optional msg.
   */
  public static class InsertFeedback {
    /**
     * The false and true flags make __typename required and msg optional. The order matters
     * because marshaller() and Mapper use indexes 0 and 1.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("msg", "msg", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String msg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public InsertFeedback(String __typename, String msg) {
      // __typename must be non-null because equals and hashCode call its methods without a null
      // test.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.msg = msg;
    }

    public String __typename() {
      return this.__typename;
    }

    public String msg() {
      return this.msg;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InsertFeedback{"
          + "__typename=" + __typename + ", "
          + "msg=" + msg
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InsertFeedback) {
        InsertFeedback that = (InsertFeedback) o;
        // __typename is compared directly, since the constructor guarantees it is non-null; msg
        // needs the null-safe form.
        return (this.__typename.equals(that.__typename))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Combined as ((1 * 1000003) ^ typename hash) * 1000003 ^ msg hash, in int arithmetic that
        // may wrap; a null msg contributes 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<InsertFeedback> {
      @Override
      public InsertFeedback map(ResponseReader reader) {
        // Reads in the same order as $responseFields. A missing __typename reaches the constructor
        // as null and makes it throw.
        final String __typename = reader.readString($responseFields[0]);
        final String msg = reader.readString($responseFields[1]);
        return new InsertFeedback(__typename, msg);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies both fields so a caller can change one and rebuild, as Data.Builder's mutator
     * overload does.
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

      public InsertFeedback build() {
        // Same requirement as the constructor, checked early so the failure points at the Builder.
        Utils.checkNotNull(__typename, "__typename == null");
        return new InsertFeedback(__typename, msg);
      }
    }
  }
}
