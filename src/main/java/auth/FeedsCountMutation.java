/*
 * Models the GraphQL mutation "FeedsCount" for an Apollo client: it takes one optional FeedInput
 * variable, builds the request body and parses the reply into a typed result. A caller gets an
 * instance from Builder or the constructor, which wraps the input in Variables. Variables feeds
 * both the variable map and the JSON marshaller. composeRequestBody hands the operation to
 * OperationRequestBodyComposer, and parse hands the reply to SimpleOperationResponseParser. The
 * parser uses Data.Mapper, which reads the nested object through FeedsCount.Mapper. Data and
 * FeedsCount are immutable values with builders, and each caches its toString and hashCode.
 */
package auth;

import auth.type.FeedInput;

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

public final class FeedsCountMutation implements Mutation<FeedsCountMutation.Data, FeedsCountMutation.Data, FeedsCountMutation.Variables> {
  public static final String OPERATION_ID = "ae37238f70224b424fe10c24499d35e4fdb448cb0a9c3cceeef22fed45602c5a";

  /**
   * The document is minified once, at class load. It declares $input as a nullable FeedInput and
   * passes it as the inputObj argument. The selected fields (__typename, message) must match the
   * $responseFields arrays below, because the mappers read by those definitions.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation FeedsCount($input:FeedInput) {\n"
      + "  feedsCount(inputObj: $input) {\n"
      + "    __typename\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FeedsCount";
    }
  };

  private final Variables variables;

  /**
   * Only the Input wrapper must be non-null. It may still be absent, which leaves the variable
   * out, or defined with a null value, which sends an explicit null.
   */
  public FeedsCountMutation(Input<FeedInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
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
   * The operation's data type and its wrapped type are both Data, so no conversion is needed.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted queries and to sending the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public ByteString composeRequestBody() {
    // Uses the same defaults as above, with the library's default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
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

  public static final class Builder {
    /**
     * Starts absent, so build() without a call to input or inputInput omits the variable entirely.
     */
    private Input<FeedInput> input = Input.absent();

    public Builder input(FeedInput input) {
      // Accepts a null FeedInput; how null is wrapped is left to Input.fromNullable.
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * Takes the Input as given, so a caller can choose absent or defined explicitly.
     */
    public Builder inputInput(Input<FeedInput> input) {
      Utils.checkNotNull(input, "input == null");
      this.input = input;
      return this;
    }

    public FeedsCountMutation build() {
      return new FeedsCountMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient insertion-ordered map holding only variables that were set. valueMap() exposes it
     * read-only.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final Input<FeedInput> input;

    public Variables(Input<FeedInput> input) {
      this.input = input;
      // only inputs that were set are sent as variables
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    public Input<FeedInput> input() {
      return this.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Applies the same defined check as the constructor, so the marshalled JSON and
          // valueMap() agree. A defined null writes an explicit null object instead of calling
          // marshaller() on null.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field feedsCount is nullable (true) and takes inputObj bound to the variable
     * named "input". Index 0 is shared by marshaller() and Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("feedsCount", "feedsCount", new UnmodifiableMapBuilder<String, Object>(1)
        .put("inputObj", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    public final FeedsCount feedsCount;

    /**
     * The toString and hashCode caches are volatile so other threads see them once written. The
     * fields they derive from are final, so a race only recomputes the same value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash of 0 would be indistinguishable from "not
     * yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public Data(FeedsCount feedsCount) {
      this.feedsCount = feedsCount;
    }

    public FeedsCount feedsCount() {
      return this.feedsCount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], feedsCount != null ? feedsCount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Safe to cache because feedsCount is final.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "feedsCount=" + feedsCount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.feedsCount == null) ? (that.feedsCount == null) : this.feedsCount.equals(that.feedsCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Multiply-then-XOR hashing. For example, a null feedsCount gives 1 * 1000003 ^ 0 =
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (feedsCount == null) ? 0 : feedsCount.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final FeedsCount.Mapper feedsCountFieldMapper = new FeedsCount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the nested reader only when the field is present. Otherwise feedsCount
        // stays null, which the nullable field allows.
        final FeedsCount feedsCount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FeedsCount>() {
          @Override
          public FeedsCount read(ResponseReader reader) {
            return feedsCountFieldMapper.map(reader);
          }
        });
        return new Data(feedsCount);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.feedsCount = this.feedsCount;
      return builder;
    }

    public static final class Builder {
      private FeedsCount feedsCount;

      public Builder feedsCount(FeedsCount feedsCount) {
        this.feedsCount = feedsCount;
        return this;
      }

      /**
       * The mutator edits a copy of the current feedsCount, or a fresh builder if none is set. The
       * built result then replaces the field, and the previous FeedsCount object is left
       * unchanged.
       */
      public Builder feedsCount(Mutator<FeedsCount.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        FeedsCount.Builder builder;
        if (feedsCount != null) {
          builder = feedsCount.toBuilder();
        } else {
          builder = FeedsCount.builder();
        }
        mutator.accept(builder);
        this.feedsCount = builder.build();
        return this;
      }

      public Data build() {
        return new Data(feedsCount);
      }
    }
  }

  public static class FeedsCount {
    /**
     * __typename is non-nullable (false) and message is nullable (true). The array order fixes the
     * indices 0 and 1 used by marshaller() and Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FeedsCount(String __typename, String message) {
      // __typename is enforced non-null here, so a reply whose __typename reads as null fails when
      // Mapper constructs the object.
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
      if (cachedToString == null) {
        cachedToString = "FeedsCount{"
          + "__typename=" + __typename + ", "
          + "message=" + message
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeedsCount) {
        FeedsCount that = (FeedsCount) o;
        // __typename can be compared directly because the constructor guarantees it is non-null;
        // message needs the null-aware branch.
        return this.__typename.equals(that.__typename)
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The multiply-then-XOR step repeats once per field. With a null message, the result is
        // ((1 * 1000003) ^ typenameHash) * 1000003 ^ 0.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FeedsCount> {
      @Override
      public FeedsCount map(ResponseReader reader) {
        // Reads follow the order of $responseFields, using the same field definitions that
        // marshaller() writes with.
        final String __typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        return new FeedsCount(__typename, message);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.message = this.message;
      return builder;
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

      public FeedsCount build() {
        // The check is repeated before construction, so a builder that never received __typename
        // fails here with the "__typename == null" message.
        Utils.checkNotNull(__typename, "__typename == null");
        return new FeedsCount(__typename, message);
      }
    }
  }
}
