/*
 * Defines a GraphQL query that fetches one feed by ID, with its comment count and a page of its
 * comments, where each comment carries the fields of a shared comment fragment. Callers build it
 * through Builder or the constructor, which packs id, after and limit into Variables.
 * composeRequestBody turns the query text and those variables into a request body. parse hands a
 * response to SimpleOperationResponseParser, which works through Data.Mapper, Feed.Mapper,
 * Comment.Mapper and Fragments.Mapper in turn. Each response type keeps a static $responseFields
 * array, and its mapper and its marshaller both address fields by the index order of that array.
 */
package auth;

import auth.type.CustomType;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class FeedCommentsQuery implements Query<FeedCommentsQuery.Data, FeedCommentsQuery.Data, FeedCommentsQuery.Variables> {
  /**
   * A fixed identifier for this operation, returned unchanged by operationId(); nothing here
   * derives it from QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "4727ef4d9698a63c8a4255518ae7c23c7949dd2c27ae8926f747a83d2a41bdfc";

  /**
   * The document declares id as required, after as optional and limit with a default of 10, so a
   * query whose limit Input stays absent leaves the page size to that default. The comment
   * fragment is appended to the same string, so one request carries both, and minify runs once,
   * when the class is initialised.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FeedComments($id:ID!, $after:ID, $limit:Int=10) {\n"
      + "  feed(id:$id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    commentsCount\n"
      + "    comments(after:$after, limit:$limit) {\n"
      + "      __typename\n"
      + "      ...comment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment comment on FeedComment {\n"
      + "  __typename\n"
      + "  id\n"
      + "  content\n"
      + "  created_at\n"
      + "  author {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    roles\n"
      + "    nickname\n"
      + "    avatar(size: THUMBNAIL)\n"
      + "  }\n"
      + "  replyauthor {\n"
      + "    __typename\n"
      + "    id\n"
      + "    nickname\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same operation name that QUERY_DOCUMENT declares, FeedComments.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FeedComments";
    }
  };

  private final FeedCommentsQuery.Variables variables;

  /**
   * All three arguments must be non-null. An optional variable is left out by passing
   * Input.absent(), because checkNotNull rejects a null Input outright.
   */
  public FeedCommentsQuery(String id, Input<String> after,
      Input<Integer> limit) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(limit, "limit == null");
    this.variables = new FeedCommentsQuery.Variables(id, after, limit);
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
   * Data is both the raw type and the wrapped type, so no conversion takes place.
   */
  @Override
  public FeedCommentsQuery.Data wrapData(FeedCommentsQuery.Data data) {
    return data;
  }

  @Override
  public FeedCommentsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FeedCommentsQuery.Data> responseFieldMapper() {
    // Each call creates a new mapper. The parser uses it to turn the response's data object into
    // Data, and the mapper in turn delegates to the Feed and Comment mappers.
    return new FeedCommentsQuery.Data.Mapper();
  }

  public ByteString composeRequestBody() {
    // Uses the default scalar adapters, turns off automatic persisted queries and includes the
    // full query text in the body.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarAdapters);
  }

  public Response<FeedCommentsQuery.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<FeedCommentsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<FeedCommentsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<FeedCommentsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so that the BufferedSource overload, and through it
    // SimpleOperationResponseParser, can read them; an IOException from parsing reaches the
    // caller.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static FeedCommentsQuery.Builder builder() {
    return new FeedCommentsQuery.Builder();
  }

  /**
   * id has no default and must be set before build. after and limit start as Input.absent() and
   * stay out of the variables unless they are set.
   */
  public static final class Builder {
    private String id;

    private Input<String> after = Input.absent();

    private Input<Integer> limit = Input.absent();

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Wraps the raw value with Input.fromNullable, so any call marks after as set, even
     * after(null), which sets it to a null value. Leaving both this and afterInput uncalled keeps
     * it absent and out of valueMap.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Sets the <b>optional</b> variables for the query under construction.
     */
    public Builder afterInput(Input<String> after) {
      // Takes an Input directly, so passing Input.absent() returns after to the unset state; a
      // null Input is rejected.
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder limit(Integer limit) {
      // Works like after. For example, limit(20) puts limit=20 into the variables, overriding the
      // document's default of 10.
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Sets the <b>optional</b> variables for the query under construction.
     */
    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public FeedCommentsQuery build() {
      // Only id needs a check here. after and limit always hold non-null Input objects in this
      // builder, so the constructor's checks on them pass when it is called from here.
      Utils.checkNotNull(id, "id == null");
      return new FeedCommentsQuery(id, after, limit);
    }
  }

  /**
   * Holds each variable twice: as typed fields for the marshaller and as entries in valueMap for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order id, after, limit, and transient keeps the map out of
     * Java serialization. For example, builder().id("f1").limit(20).build() yields {id=f1,
     * limit=20}, with no after key because after stayed absent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    private final Input<String> after;

    private final Input<Integer> limit;

    public Variables(String id, Input<String> after,
        Input<Integer> limit) {
      this.id = id;
      this.after = after;
      this.limit = limit;
      this.valueMap.put("id", id);
      // Only defined inputs enter the map. An absent Input is skipped entirely rather than stored
      // as null, while a defined Input with a null value is stored as a null entry.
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
      return this.after;
    }

    public Input<Integer> limit() {
      return this.limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same subset as valueMap: id always, after and limit only when defined. id and
      // after are both written with the ID custom type, matching their declared ID type in
      // QUERY_DOCUMENT, and limit is written as a plain int.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, id);
          if (after.defined) {
            writer.writeCustom("after", CustomType.ID, after.value != null ? (Object) after.value : null);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  /**
   * <p>Data class for the GraphQL Query response, see {@link Operation.Data}.</p>
   */
  public static class Data implements Operation.Data {
    /**
     * A single top-level field, feed, whose id argument is bound to the query variable id rather
     * than to a literal; the true flag marks the field as optional.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("feed", "feed",
          new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
              .build())
            .build(), true, Collections.emptyList())
    };

    public final Feed feed;

    /**
     * toString and hashCode are computed on first use and then reused.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * This flag is set only after cachedHashCode is written. Both fields are volatile, so a thread
     * that reads the flag as true also sees the stored hash. Concurrent first calls may each
     * compute the hash, but every one of them writes the same value.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(Feed feed) {
      this.feed = feed;
    }

    public Feed feed() {
      return this.feed;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null feed is written as a null object without calling a marshaller.
          writer.writeObject($responseFields[0], feed != null ? feed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null)  {
        cachedToString = "Data{"
          + "feed=" + feed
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
        // Two Data objects are equal when both feeds are null or when the feeds are equal.
        return ((this.feed == null) ? (that.feed == null) : this.feed.equals(that.feed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // The same mixing is used in every response type here: start at 1, multiply by 1000003,
        // then XOR in each field's hash. With a null feed the result is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (feed == null) ? 0 : feed.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * <p>Data factory class for the response fields of {@link Data}. 
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Feed.Mapper feedFieldMapper = new Feed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader receives the nested reader for the feed object and delegates
        // to this mapper's Feed mapper.
        final Feed feed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Feed>() {
          @Override
          public Feed read(ResponseReader reader) {
            return feedFieldMapper.map(reader);
          }
        });
        return new Data(feed);
      }
    }

    /**
     * <p>A builder to ease the data construction.</p>
     */
    public static final class Builder {
      private Feed feed;

      public Builder feed(Feed feed) {
        this.feed = feed;
        return this;
      }

      /**
       * <p>Information about the Feed.</p>
       */
      public Builder feed(Mutator<Feed.Builder> mutatorFactory) {
        // Edits the current feed instead of replacing it. The builder starts from the current
        // feed's values when one is set, or from an empty Feed builder otherwise, lets the mutator
        // change them and then rebuilds. When it starts empty, the mutator must set __typename and
        // id, or the Feed constructor's checks fail.
        Utils.checkNotNull(mutatorFactory, "mutator == null");
        Feed.Builder builder;
        if (feed != null) {
          builder = feed.toBuilder();
        } else {
          builder = Feed.builder();
        }
        mutatorFactory.accept(builder);
        this.feed = builder.build();
        return this;
      }

      public Data build() {
        return new Data(feed);
      }
    }

    /**
     * <p>Returns a Data builder that is pre-filled. Does not store this instance.</p>
     */
    public Builder toBuilder() {
      // Only the reference to feed is carried over, so the same Feed object is shared until the
      // builder replaces it.
      return new Builder().feed(feed);
    }

    public static Builder builder() {
      return new Builder();
    }
  }

  /**
   * <p>Information about the Feed.</p>
   * 
   * <p>Data class representing the GraphQL response object for <b>Feed</b> type.</p>
   */
  public static class Feed {
    /**
     * Index order is the contract: 0 is __typename, 1 is id, 2 is commentsCount and 3 is comments.
     * The marshaller and Feed.Mapper both address fields by these positions, so reordering the
     * entries breaks both. The comments field forwards the query's after and limit variables as
     * its arguments.
     */
    public static final  ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, true, Collections.emptyList()),
      ResponseField.forList("comments", "comments",
          new UnmodifiableMapBuilder<String, Object>(2)
            .put("after", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "after")
              .build())
            .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "limit")
              .build())
            .build(), true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * <p>The id of an object</p>
     */
    public final String id;

    /**
     * <p>The number of Comments associated with the Feed.</p>
     */
    public final Integer commentsCount;

    /**
     * <p>The comments associated with the feed.</p>
     */
    public final List<Comment> comments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Feed(String __typename, String id, Integer commentsCount,
        List<Comment> comments) {
      // __typename and id are required, which lets equals and hashCode call methods on them
      // without null checks; commentsCount and comments may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.commentsCount = commentsCount;
      this.comments = comments;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * <p>The id of an object</p>
     */
    public String id() {
      return this.id;
    }

    /**
     * <p>The number of Comments associated with the Feed.</p>
     */
    public Integer commentsCount() {
      return this.commentsCount;
    }

    /**
     * <p>The comments associated with the feed.</p>
     */
    public List<Comment> comments() {
      return this.comments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was
          // created by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], commentsCount);
          // Each comment is written as a nested object through its own marshaller, which in turn
          // writes the comment fragment.
          writer.writeList($responseFields[3], comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Comment $item : (List<Comment>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null)  {
        cachedToString = "Feed{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "commentsCount=" + commentsCount + ", "
          + "comments=" + comments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feed) {
        Feed that = (Feed) o;
        // Required fields are compared directly. Nullable fields are equal when both are null or
        // when they are equal by value; for comments this uses List.equals, so order matters.
        return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && ((this.commentsCount == null) ? (that.commentsCount == null) : this.commentsCount.equals(that.commentsCount))
          && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // A null count or a null list adds 0 at its step of the hash.
        h ^= (commentsCount == null) ? 0 : commentsCount.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * <p>Data factory class for the response fields of {@link Feed}. 
     */
    public static final class Mapper implements ResponseFieldMapper<Feed> {
      public final Comment.Mapper commentFieldMapper = new Comment.Mapper();

      @Override
      public Feed map(ResponseReader reader) {
        // Reads in the same order as $responseFields. The ID custom type comes back as an Object
        // and is cast to String.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer commentsCount = reader.readInt($responseFields[2]);
        // For each list entry, the item reader opens a nested object and hands it to this mapper's
        // Comment mapper.
        final List<Comment> comments = reader.readList($responseFields[3], new ResponseReader.ListReader<Comment>() {
          @Override
          public Comment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Comment>() {
              @Override
              public Comment read(ResponseReader reader) {
                return commentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Feed(__typename, id, commentsCount, comments);
      }
    }

    /**
     * <p>A builder to ease the data construction.</p>
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private Integer commentsCount;

      private List<Comment> comments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * <p>The id of an object</p>
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      /**
       * <p>The number of Comments associated with the Feed.</p>
       */
      public Builder commentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
        return this;
      }

      /**
       * <p>The comments associated with the feed.</p>
       */
      public Builder comments(List<Comment> comments) {
        this.comments = comments;
        return this;
      }

      /**
       * <p>The comments associated with the feed.</p>
       */
      public Builder comments(Mutator<List<Comment.Builder>> mutatorFactory) {
        // Turns the existing comments into builders, keeping null entries as null, so the mutator
        // sees the current list and can edit, add, remove or reorder entries. When no list is set,
        // the mutator receives an empty list.
        Utils.checkNotNull(mutatorFactory, "mutator == null");
        final List<Comment.Builder> builderList = new ArrayList<>();
        List<Comment> collection = comments;
        if (collection != null) {
          for (final Comment item : collection) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        mutatorFactory.accept(builderList);
        // A new ArrayList is built, so a list shared with an earlier Feed through toBuilder stays
        // unchanged, and null builders become null items. For example, starting from no list, a
        // mutator that adds one builder produces a one-element list.
        collection = new ArrayList<>();
        for (final Comment.Builder itemBuilder : builderList) {
          collection.add(itemBuilder != null ? itemBuilder.build() : null);
        }
        this.comments = collection;
        return this;
      }

      public Feed build() {
        // No checks here; the Feed constructor rejects a missing __typename or id.
        return new Feed(__typename, id, commentsCount, comments);
      }
    }

    /**
     * <p>Returns a Feed builder that is pre-filled. Does not store this instance.</p>
     */
    public Builder toBuilder() {
      // The comments list is passed on as the same reference, not as a copy.
      return new Builder().__typename(__typename).id(id).commentsCount(commentsCount).comments(comments);
    }

    public static Builder builder() {
      return new Builder();
    }
  }

  /**
   * <p>The comments associated with the feed.</p>
   * 
   * <p>Data class representing the GraphQL response object for <b>Comment</b> type.</p>
   */
  public static class Comment {
    /**
     * Only index 0 is read, by both the mapper and the marshaller below.
     */
    public static final  ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * <p>Fragments to be applied on this data model.</p>
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Comment(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are required, so every Comment carries its fragment data.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * <p>Fragments to be applied on this data model.</p>
     */
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then the fragment's fields. Because Fragments writes through
          // writeFragment, those fields go into this same object, not into a nested one.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null)  {
        cachedToString = "Comment{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Comment) {
        Comment that = (Comment) o;
        // No null checks are needed because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * <p>Fragments to be applied on this data model.</p>
     */
    public static class Fragments {
      /**
       * The comment fragment's data for this comment. It is never null and is the only field used
       * in equals and hashCode.
       */
      public final auth.fragment.Comment comment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(auth.fragment.Comment comment) {
        this.comment = Utils.checkNotNull(comment, "comment == null");
      }

      /**
       * <p>Fragment for Comment by key name.</p>
       */
      public auth.fragment.Comment comment() {
        return this.comment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields into the enclosing comment object.
            writer.writeFragment(comment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null)  {
          cachedToString = "Fragments{"
            + "comment=" + comment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.comment.equals(that.comment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= comment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      /**
       * <p>Data factory class for the response fields of {@link Fragments}. 
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment read is described by a __typename field entry, matching the __typename that
         * both the comment and its fragment select.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final auth.fragment.Comment.Mapper commentFieldMapper = new auth.fragment.Comment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads from the same reader as the enclosing Comment, so the fragment's fields come
          // from that comment's object rather than from a nested one.
          final auth.fragment.Comment comment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<auth.fragment.Comment>() {
            @Override
            public auth.fragment.Comment read(ResponseReader reader) {
              return commentFieldMapper.map(reader);
            }
          });
          return new Fragments(comment);
        }
      }

      /**
       * <p>A builder to ease the data construction.</p>
       */
      public static final class Builder {
        private auth.fragment.Comment comment;

        public Builder comment(auth.fragment.Comment comment) {
          this.comment = comment;
          return this;
        }

        public Fragments build() {
          // Fails when comment was never set, because the Fragments constructor requires it.
          return new Fragments(comment);
        }
      }

      /**
       * <p>Returns a Fragments builder that is pre-filled. Does not store this instance.</p>
       */
      public Builder toBuilder() {
        return new Builder().comment(comment);
      }

      public static Builder builder() {
        return new Builder();
      }
    }

    /**
     * <p>Data factory class for the response fields of {@link Comment}. 
     */
    public static final class Mapper implements ResponseFieldMapper<Comment> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on without opening a nested object, because the fragment's
        // fields sit beside __typename in the comment object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Comment(__typename, fragments);
      }
    }

    /**
     * <p>A builder to ease the data construction.</p>
     */
    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * <p>Fragments to be applied on this data model.</p>
       */
      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * <p>Fragments to be applied on this data model.</p>
       */
      public Builder fragments(Mutator<Fragments.Builder> mutatorFactory) {
        // Follows the same pattern as Data.Builder.feed: it reuses the current fragments when they
        // are set and starts empty otherwise. When it starts empty, the mutator must set comment
        // or the build fails.
        Utils.checkNotNull(mutatorFactory, "mutator == null");
        Fragments.Builder builder;
        if (fragments != null) {
          builder = fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutatorFactory.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Comment build() {
        return new Comment(__typename, fragments);
      }
    }

    /**
     * <p>Returns a Comment builder that is pre-filled. Does not store this instance.</p>
     */
    public Builder toBuilder() {
      // Shares the existing Fragments object; nothing is copied.
      return new Builder().__typename(__typename).fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }
  }
}
