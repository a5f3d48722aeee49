/*
 * Defines the FeedLikes GraphQL query, which fetches one feed by id with its liked flag, like
 * count and a page of liking users, along with the typed model for the response. Callers build it
 * through Builder, which fills Variables. composeRequestBody serializes the document and those
 * variables. parse turns response JSON back into Data through a chain of mappers: Data.Mapper,
 * then Feed.Mapper, then Like.Mapper, then Fragments.Mapper, then the auth.fragment.Like mapper.
 * Each model class also has a marshaller that writes the same tree back out field by field. The
 * model classes are immutable and cache their toString and hashCode after the first call.
 */
package auth;

import auth.type.CustomType;

import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

public final class FeedLikesQuery implements Query<FeedLikesQuery.Data, FeedLikesQuery.Data, FeedLikesQuery.Variables> {

  /**
   * Fixed identifier returned by operationId(); the request composer can send it with or in place
   * of QUERY_DOCUMENT, depending on the flags passed to composeRequestBody.
   */
  public static final String OPERATION_ID = "874a0c49c59545b6c71b80c14619d6560a03c57f306bc986f78317a0f70ba71d";

  /**
   * Minified once, when the class loads. The variable names id, after and limit must match the
   * keys used in Variables and in the argument maps in the $responseFields arrays. Because $limit
   * defaults to 10, leaving limit absent lets the server use 10. The sort order "desc" is fixed in
   * the document and cannot be changed by a variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FeedLikes($id:ID!, $after:ID, $limit:Int=10) {\n  feed(id:$id) {\n    __typename\n    id\n    liked\n    likesCount\n    likes(after:$after, limit:$limit, sort: \"desc\") {\n      __typename\n      ...like\n    }\n  }\n}\nfragment like on User {\n  __typename\n  id\n  name\n  roles\n  nickname\n  avatar(size: THUMBNAIL)\n}");

  /**
   * Returns the same name as the query declared in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "FeedLikes";
    }
  };

  private final FeedLikesQuery.Variables variables;

  /**
   * None of the three arguments may be null. A missing optional value is expressed as
   * Input.absent(), not as null, so that Variables can tell an omitted input from an explicit
   * null.
   */
  public FeedLikesQuery(String id, Input<String> after, Input<Integer> limit) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(limit, "limit == null");
    this.variables = new FeedLikesQuery.Variables(id, after, limit);
  }

  /**
   * Usual way to create the query; only id has to be set before build().
   */
  public static Builder builder() {
    return new Builder();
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
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // With autoPersistQueries false and withQueryDocument true, the body always carries the full
    // document and the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  public okio.ByteString composeRequestBody() {
    // Same as above, but with the default ScalarTypeAdapters.DEFAULT adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarAdapters) {
    // Lets the caller choose both flags, for example to send only the operation id when the server
    // already knows the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
    // Reads the response JSON from the source and maps its data through this query's
    // responseFieldMapper, which makes a Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copy the bytes into a buffer so they can be read as a source
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * Uses the default adapters, which must be able to convert CustomType.ID for the id and after
   * values to map correctly.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The raw data type and the wrapped type are both Data, so there is nothing to unwrap and the
   * same object is returned.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public FeedLikesQuery.Variables variables() {
    // Returns the one instance built in the constructor, so repeated calls share the same
    // valueMap.
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // Creates a new mapper on each call; the mapper creates its child mappers when it is
    // constructed.
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the variables before the query is made; build() fails when id was never set.
   */
  public static final class Builder {
    private String id;

    /**
     * Unless after()/afterInput() or limit()/limitInput() is called, both inputs stay Input.absent().
     */
    private Input<String> after = Input.absent();

    private Input<Integer> limit = Input.absent();

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Input.fromNullable marks the input as defined even when after is null, so passing null sends
     * an explicit null. Never calling this method omits after entirely.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Takes an Input directly, so a caller can pass Input.absent() to undo an earlier after()
     * call. A null Input is rejected immediately.
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * As with after(), limit(null) sends an explicit null instead of leaving the input absent, so
     * the document's default of 10 does not apply.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Like afterInput, this rejects a null Input but accepts Input.absent() to clear a value set
     * earlier.
     */
    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public FeedLikesQuery build() {
      // Checked here as well as in the constructor so that the error surfaces at build().
      Utils.checkNotNull(id, "id == null");
      return new FeedLikesQuery(id, after, limit);
    }
  }

  /**
   * Keeps two views of the inputs that must agree: valueMap and the JSON written by marshaller().
   * Both skip any input that is not defined.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final Input<String> after;

    private final Input<Integer> limit;

    /**
     * Filled only by the constructor. LinkedHashMap keeps the order id, after, limit.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id, Input<String> after, Input<Integer> limit) {
      this.id = id;
      this.after = after;
      this.limit = limit;
      this.valueMap.put("id", id);
      // Example: with after absent and limit set to 20, the map becomes {id=…, limit=20} and has
      // no after key at all.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public String id() {
      return id;
    }

    public Input<String> after() {
      return after;
    }

    public Input<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map rather than a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // id and after are written as the custom ID type, so they go through the scalar adapters;
      // limit is written as a plain int. The defined checks here mirror the ones in the
      // constructor.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, id);
          if (after.defined) {
            writer.writeCustom("after", CustomType.ID, after.value != null ? after.value : null);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds only the feed object, which is resolved through the id
   * variable.
   */
  public static class Data implements Operation.Data {
    /**
     * The feed argument is recorded as a reference to the operation variable id, not as a literal
     * value. The true flag marks the field as nullable.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("feed", "feed", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response has no feed for the given id.
     */
    public final Feed feed;

    /**
     * The three fields hold the lazy toString/hashCode cache. They are transient, so they are not
     * serialized, and volatile, so that other threads see the result. Two threads may both compute
     * it, and because the fields feeding it are final they get the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Feed feed) {
      this.feed = feed;
    }

    public Feed feed() {
      return this.feed;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null feed is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], feed != null ? feed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "feed=" + feed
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
        return ((this.feed == null) ? (that.feed == null) : this.feed.equals(that.feed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used because a computed hash of 0 cannot mark "not yet computed".
      // Example: with a null feed, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (feed == null) ? 0 : feed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies the feed reference, not a deep copy of the feed.
      return new Builder()
        .feed(this.feed);
    }

    public static final class Builder {
      private Feed feed;

      public Builder feed(Feed feed) {
        this.feed = feed;
        return this;
      }

      /**
       * Starts from a builder of the current feed, or from an empty one, lets the mutator edit it,
       * and then rebuilds it. Feed.Builder.build() throws if the mutator leaves __typename or id
       * unset.
       */
      public Builder feed(com.apollographql.apollo.api.internal.Mutator<Feed.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        auth.FeedLikesQuery.Feed.Builder builder;
        if (this.feed != null) {
          builder = this.feed.toBuilder();
        } else {
          builder = Feed.builder();
        }
        builderMutator.accept(builder);
        this.feed = builder.build();
        return this;
      }

      public Data build() {
        return new Data(feed);
      }
    }

    /**
     * Reads the single feed field and hands its nested object to Feed.Mapper. One Feed.Mapper is
     * created per Data.Mapper and reused for every read.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final auth.FeedLikesQuery.Feed.Mapper feedFieldMapper = new auth.FeedLikesQuery.Feed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Feed>() {
          @Override
          public Feed read(ResponseReader reader) {
            return feedFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * The feed object: its id, whether it is liked, its like count and the requested page of likes.
   */
  public static class Feed {
    /**
     * The marshaller and the Mapper both refer to these entries by index 0 to 4, so the order must
     * stay as it is. __typename and id are non-null; the others are nullable. The likes arguments
     * bind after and limit to the variables and pass sort as the literal "desc".
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forBoolean("liked", "liked", null, true, Collections.emptyList()),
        ResponseField.forInt("likesCount", "likesCount", null, true, Collections.emptyList()),
        ResponseField.forList("likes", "likes", new UnmodifiableMapBuilder<String, Object>(3)
          .put("after", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "after")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
          .put("sort", "desc")
        .build(), true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final Boolean liked;

    public final Integer likesCount;

    /**
     * Null when the response has no likes value; a page with no likes maps to an empty list.
     */
    public final List<Like> likes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Feed(String __typename, String id, Boolean liked,
        Integer likesCount, List<Like> likes) {
      // A response that lacks __typename or id makes mapping throw at this point.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.liked = liked;
      this.likesCount = likesCount;
      this.likes = likes;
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

    public List<Like> likes() {
      return this.likes;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The id field is declared with CustomType.ID, so it is written through the ResponseField.CustomTypeField
          // overload. The Mapper reads it back through the same overload.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeBoolean($responseFields[2], liked);
          writer.writeInt($responseFields[3], likesCount);
          // Each list item is written as a nested object through its own Like marshaller.
          writer.writeList($responseFields[4], likes, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Like item : (List<Like>)value) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feed{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "liked=" + liked + ", "
          + "likesCount=" + likesCount + ", "
          + "likes=" + likes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feed) {
        Feed that = (Feed) o;
        // __typename and id are compared directly because the constructor guarantees they are not
        // null; the other fields use null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.liked == null) ? (that.liked == null) : this.liked.equals(that.liked))
         && ((this.likesCount == null) ? (that.likesCount == null) : this.likesCount.equals(that.likesCount))
         && ((this.likes == null) ? (that.likes == null) : this.likes.equals(that.likes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies by 1000003 and XORs in each field, in the same order equals compares them. A
        // null field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (liked == null) ? 0 : liked.hashCode();
        h *= 1000003;
        h ^= (likesCount == null) ? 0 : likesCount.hashCode();
        h *= 1000003;
        h ^= (likes == null) ? 0 : likes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies field references, so the new builder shares the same likes list instance.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .liked(this.liked)
        .likesCount(this.likesCount)
        .likes(this.likes);
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private Boolean liked;

      private Integer likesCount;

      private List<Like> likes;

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

      public Builder likes(List<Like> likes) {
        this.likes = likes;
        return this;
      }

      /**
       * Turns each existing Like into its builder, keeping null entries as null, and lets the
       * mutator add, remove or edit builders. It then builds each one into a new list. If likes
       * was null, the mutator starts from an empty list, so the result is a list even when the
       * mutator does nothing. Example: [A, null], with a builder C appended, becomes [A', null,
       * C].
       */
      public Builder likes(com.apollographql.apollo.api.internal.Mutator<List<auth.FeedLikesQuery.Like.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<auth.FeedLikesQuery.Like.Builder> builder;
        if (this.likes != null) {
          builder = new ArrayList<>();
          for (Like item : likes) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        } else {
          builder = new ArrayList<>();
        }
        builderMutator.accept(builder);
        List<Like> likes = new ArrayList<>();
        for (auth.FeedLikesQuery.Like.Builder item : builder) {
          likes.add(item != null ? item.build() : null);
        }
        this.likes = likes;
        return this;
      }

      public Feed build() {
        // These are the only required fields; the same checks are repeated in the constructor.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Feed(__typename, id, liked, likesCount, likes);
      }
    }

    /**
     * Reads the five fields in their declared order and maps each list item through Like.Mapper.
     * One Like.Mapper is created per Feed.Mapper and reused for every read.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Feed> {
      public final auth.FeedLikesQuery.Like.Mapper likeFieldMapper = new auth.FeedLikesQuery.Like.Mapper();

      @Override
      public Feed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast relies on the adapter for CustomType.ID returning a String; any other type
        // makes this line throw ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean liked = reader.readBoolean($responseFields[2]);
        final Integer likesCount = reader.readInt($responseFields[3]);
        final List<Like> likes = reader.readList($responseFields[4], new ResponseReader.ListReader<Like>() {
          @Override
          public Like read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Like>() {
              @Override
              public Like read(ResponseReader reader) {
                return likeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Feed(__typename, id, liked, likesCount, likes);
      }
    }
  }

  /**
   * One entry in the likes list. The user data itself lives in fragments.like rather than in
   * fields of this class.
   */
  public static class Like {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Never null; both the constructor and build() reject null.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Like(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment is written into the same writer, so its fields end up at the same level
          // as __typename instead of being nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Like{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Like) {
        Like that = (Like) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Same multiply-and-XOR scheme as Feed.hashCode; both fields are non-null, so there are no
        // null branches.
        h ^= fragments.hashCode();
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
        .fragments(this.fragments);
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the existing fragments through a builder, or starts a new one.
       * Fragments.Builder.build() throws if the mutator leaves like unset.
       */
      public Builder fragments(com.apollographql.apollo.api.internal.Mutator<Fragments.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        builderMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Like build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Like(__typename, fragments);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Like> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Like map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, because the fragment fields are siblings of __typename in
        // the response object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Like(__typename, fragments);
      }
    }

    /**
     * Wraps the user data selected by the like fragment in the query document.
     */
    public static class Fragments {
      public final auth.fragment.Like like;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(auth.fragment.Like like) {
        this.like = Utils.checkNotNull(like, "like == null");
      }

      public auth.fragment.Like like() {
        return this.like;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment writes the fragment's fields inline into the enclosing object.
            writer.writeFragment(like.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "like=" + like
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.like.equals(that.like);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same lazy cache as the outer classes; only like contributes to the hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= like.hashCode();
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
          .like(this.like);
      }

      public static final class Builder {
        private auth.fragment.Like like;

        public Builder like(auth.fragment.Like like) {
          this.like = like;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(like, "like == null");
          return new Fragments(like);
        }
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        /**
         * The fragment is read against the same object and keyed on __typename, with no
         * conditions, so mapping does not depend on any variable.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final auth.fragment.Like.Mapper likeFieldMapper = new auth.fragment.Like.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The result goes straight into the Fragments constructor, so a fragment that reads as
          // null makes mapping throw.
          final auth.fragment.Like like = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<auth.fragment.Like>() {
            @Override
            public auth.fragment.Like read(ResponseReader reader) {
              return likeFieldMapper.map(reader);
            }
          });
          return new Fragments(like);
        }
      }
    }
  }
}
