/*
 * Builds and parses a GraphQL mutation that likes a feed item by id, or undoes the like when undo
 * is true, and maps the reply into immutable value objects. A caller sets id and optionally undo
 * through Builder, whose build feeds the constructor, which stores them in Variables.
 * composeRequestBody then serializes the operation with those variables, and parse hands the reply
 * to Data.Mapper, which reads the feedLike object through FeedLike.Mapper. Each type's mapper and
 * marshaller share its $responseFields array by position, and Data and FeedLike cache toString and
 * hashCode on first use.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LikeFeedMutation implements Mutation<LikeFeedMutation.Data, LikeFeedMutation.Data, LikeFeedMutation.Variables> {
  /**
   * Returned unchanged by operationId so the request composer can identify this operation; the
   * value is opaque here.
   */
  public static final String OPERATION_ID = "980e7bdb9db0b7c4899314614c127d2ff346b22e28eba61a552acb72276c2327";

  /**
   * Minified once at class load. The $undo default of false means the server treats an undo left
   * out of the variables as false.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation LikeFeed($id:String!, $undo:Boolean = false) {\n"
      + "  feedLike(id:$id, undo:$undo) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    liked\n"
      + "    likesCount\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LikeFeed";
    }
  };

  private final LikeFeedMutation.Variables variables;

  /**
   * Both arguments must be non-null; an unset undo is passed as an absent Input rather than null,
   * which is what Builder does by default.
   */
  public LikeFeedMutation(String id, Input<Boolean> undo) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(undo, "undo == null");
    variables = new LikeFeedMutation.Variables(id, undo);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves automatic persisted queries off and includes the query text, like the no-argument
    // overload below, but uses the caller's scalar adapters.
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

  public Response<LikeFeedMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<LikeFeedMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<LikeFeedMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<LikeFeedMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public LikeFeedMutation.Variables variables() {
    return variables;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LikeFeedMutation.Data wrapData(LikeFeedMutation.Data data) {
    // Data is both the raw and the wrapped result type, so no conversion is needed.
    return data;
  }

  @Override
  public ResponseFieldMapper<LikeFeedMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper per call; it holds only a FeedLike.Mapper and no parse state.
    return new LikeFeedMutation.Data.Mapper();
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    private final Input<Boolean> undo;

    /**
     * LinkedHashMap keeps keys in insertion order, with id first and then undo; transient keeps
     * the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id, Input<Boolean> undo) {
      this.id = id;
      this.undo = undo;
      this.valueMap.put("id", id);
      // undo is only sent when it was set explicitly
      if (undo.defined) {
        // Builder.undo(null) goes through Input.fromNullable, which marks the input as defined, so
        // a null value is stored here and sent as an explicit null rather than left out.
        this.valueMap.put("undo", undo.value);
      }
    }

    public String id() {
      return id;
    }

    public Input<Boolean> undo() {
      return undo;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map filled in the constructor, so callers cannot add or remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("id", id);
          // Follows the same rule as the value map: an absent undo writes no field, so the query's
          // default of false applies, while any defined value is written.
          if (undo.defined) {
            writer.writeBoolean("undo", undo.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one feedLike field. Its two arguments are bound by name to the id and undo
     * variables, and the true flag marks the field optional, so the reply may carry null for it.
     * Both the marshaller and Mapper read index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("feedLike", "feedLike", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .put("undo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "undo")
          .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final LikeFeedMutation.FeedLike feedLike;

    public Data(LikeFeedMutation.FeedLike feedLike) {
      this.feedLike = feedLike;
    }

    public LikeFeedMutation.FeedLike feedLike() {
      return this.feedLike;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null feedLike is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], feedLike != null ? feedLike.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The cached string stays valid because every field is final; concurrent first calls each
      // build an equal string.
      if ($toString == null) {
        $toString = "Data{"
          + "feedLike=" + feedLike
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LikeFeedMutation.Data) {
        LikeFeedMutation.Data that = (LikeFeedMutation.Data) o;
        // Uses a null-aware comparison because feedLike is optional and may be null.
        return ((this.feedLike == null) ? (that.feedLike == null) : this.feedLike.equals(that.feedLike));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with feedLike null, h is 1 * 1000003 ^ 0 = 1000003; otherwise it is
        // 1000003 XOR feedLike's hash. The result is memoized, which holds because feedLike is
        // final.
        h *= 1000003;
        h ^= (feedLike == null) ? 0 : feedLike.hashCode();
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
      builder.feedLike = feedLike;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private LikeFeedMutation.FeedLike feedLike;

      public Builder feedLike(LikeFeedMutation.FeedLike feedLike) {
        this.feedLike = feedLike;
        return this;
      }

      /**
       * Starts from a copy of the current feedLike, or from an empty builder when none is set,
       * lets the mutator edit it, then rebuilds it. FeedLike.Builder.build requires __typename and
       * id, so a mutator applied to an empty builder must set both or the build fails.
       */
      public Builder feedLike(final Mutator<LikeFeedMutation.FeedLike.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        LikeFeedMutation.FeedLike.Builder builder;
        if (this.feedLike != null) {
          builder = this.feedLike.toBuilder();
        } else {
          builder = LikeFeedMutation.FeedLike.builder();
        }
        mutator.accept(builder);
        this.feedLike = builder.build();
        return this;
      }

      public LikeFeedMutation.Data build() {
        return new LikeFeedMutation.Data(feedLike);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<LikeFeedMutation.Data> {
      public final LikeFeedMutation.FeedLike.Mapper feedLikeFieldMapper = new LikeFeedMutation.FeedLike.Mapper();

      @Override
      public LikeFeedMutation.Data map(ResponseReader reader) {
        // Delegates the nested object to the FeedLike.Mapper held in this Mapper, passed to
        // readObject through an ObjectReader.
        final LikeFeedMutation.FeedLike feedLike = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LikeFeedMutation.FeedLike>() {
          @Override
          public LikeFeedMutation.FeedLike read(ResponseReader reader) {
            return feedLikeFieldMapper.map(reader);
          }
        });
        return new LikeFeedMutation.Data(feedLike);
      }
    }
  }

  public static class FeedLike {
    /**
     * The order is fixed: the marshaller and Mapper address these entries by index 0 to 3, so
     * inserting or reordering entries shifts every read and write. __typename and id are declared
     * non-optional (false), while liked and likesCount are optional (true).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("liked", "liked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("likesCount", "likesCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final Boolean liked;

    public final Integer likesCount;

    public FeedLike(String __typename, String id, Boolean liked,
                    Integer likesCount) {
      // __typename and id must be non-null, matching their non-optional response fields; liked and
      // likesCount may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.liked = liked;
      this.likesCount = likesCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Boolean liked() {
      return this.liked;
    }

    public Integer likesCount() {
      return this.likesCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is the type
          // forCustomType built at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeBoolean($responseFields[2], liked);
          writer.writeInt($responseFields[3], likesCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FeedLike{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "liked=" + liked + ", "
          + "likesCount=" + likesCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LikeFeedMutation.FeedLike) {
        LikeFeedMutation.FeedLike that = (LikeFeedMutation.FeedLike) o;
        // __typename and id are compared directly because the constructor rules out null; the two
        // optional fields use null-aware checks.
        return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && ((this.liked == null) ? (that.liked == null) : this.liked.equals(that.liked))
          && ((this.likesCount == null) ? (that.likesCount == null) : this.likesCount.equals(that.likesCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field folds in as h = (h * 1000003) ^ fieldHash, with a null optional field
        // contributing 0, so FeedLike values that equals treats as equal get equal hashes.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (liked == null) ? 0 : liked.hashCode();
        h *= 1000003;
        h ^= (likesCount == null) ? 0 : likesCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies all four fields so a Mutator can change some of them and keep the rest.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.liked = liked;
      builder.likesCount = likesCount;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private Boolean liked;

      private Integer likesCount;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder liked(Boolean liked) {
        this.liked = liked;
        return this;
      }

      public Builder likesCount(Integer likesCount) {
        this.likesCount = likesCount;
        return this;
      }

      public LikeFeedMutation.FeedLike build() {
        // Makes the same non-null checks as the constructor, so a missing field is reported before
        // construction.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new LikeFeedMutation.FeedLike(__typename, id, liked, likesCount);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<LikeFeedMutation.FeedLike> {
      @Override
      public LikeFeedMutation.FeedLike map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean liked = reader.readBoolean($responseFields[2]);
        final Integer likesCount = reader.readInt($responseFields[3]);
        // A null __typename or id from the reader fails the constructor's check, so the whole
        // mapping fails instead of yielding a partial FeedLike.
        return new LikeFeedMutation.FeedLike(__typename, id, liked, likesCount);
      }
    }
  }

  public static final class Builder {
    private String id;

    /**
     * Defaults to absent, so a mutation built without calling undo or undoInput sends no undo
     * variable and the query's default of false applies.
     */
    private Input<Boolean> undo = Input.absent();

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder undo(Boolean undo) {
      // fromNullable marks the input as defined even for null, so undo(null) sends an explicit
      // null, whereas undoInput(Input.absent()) leaves the variable out.
      this.undo = Input.fromNullable(undo);
      return this;
    }

    public Builder undoInput(Input<Boolean> undo) {
      // Rejects a null Input, so undo is never null when build passes it to the constructor.
      this.undo = Utils.checkNotNull(undo, "undo == null");
      return this;
    }

    public LikeFeedMutation build() {
      // Only id is checked here, because undo cannot be null by this point.
      Utils.checkNotNull(id, "id == null");
      return new LikeFeedMutation(id, undo);
    }
  }
}
