/*
 * Defines the FeedDetail GraphQL query for the Apollo runtime, covering both directions of the
 * exchange. On the request side it holds the query text, the operation name and id, the single $id
 * variable, and the request-body composers. On the response side it holds an immutable tree, Data
 * → Feed → Like, Comment and Author, in which Feed, Like and Comment also carry named fragment
 * objects. Parsing runs from a parse overload into SimpleOperationResponseParser, which gets
 * Data.Mapper from responseFieldMapper(); each mapper reads fields by their index in its type's
 * $responseFields and hands nested objects to child mappers. Each marshaller() writes values back
 * by those same indexes, and each type's Builder and toBuilder() let callers make edited copies.
 */
package auth;

import auth.fragment.Media;
import auth.type.CustomType;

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

/**
 * Data serves as both the raw response type and the wrapped result type, which is why wrapData can
 * return its argument unchanged.
 */
public final class FeedDetailQuery implements Query<FeedDetailQuery.Data, FeedDetailQuery.Data, FeedDetailQuery.Variables> {
  /**
   * A literal returned as is by operationId(). It is not computed from QUERY_DOCUMENT, so editing
   * the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "7c67ce3b07b6f32b3f78c5f047e10e9f59670f8f6c38836881f67a70422ea62e";

  /**
   * Minified once when the class loads. The field names and literal arguments here must stay in
   * step with the $responseFields tables below: likes(limit: 10, sort: "desc") and comments(limit:
   * 10) match Feed's argument maps, and avatar(size: THUMBNAIL) matches Author's. The three
   * fragment blocks are read by Media.Mapper, auth.fragment.Like.Mapper and
   * auth.fragment.Comment.Mapper rather than by code in this file.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FeedDetail($id:ID!) {\n"
        + "  feed(id:$id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    content\n"
        + "    liked\n"
        + "    created_at\n"
        + "    likesCount\n"
        + "    commentsCount\n"
        + "    likes(limit: 10, sort: \"desc\") {\n"
        + "      __typename\n"
        + "      ...like\n"
        + "    }\n"
        + "    comments(limit: 10) {\n"
        + "      __typename\n"
        + "      ...comment\n"
        + "    }\n"
        + "    author {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      nickname\n"
        + "      avatar_original\n"
        + "      avatar(size: THUMBNAIL)\n"
        + "    }\n"
        + "    share_title\n"
        + "    share_content\n"
        + "    share_cover\n"
        + "    share_url\n"
        + "    ...media\n"
        + "  }\n"
        + "}\n"
        + "fragment media on Feed {\n"
        + "  __typename\n"
        + "  type\n"
        + "  pics\n"
        + "  pics_original\n"
        + "  pics_ratio\n"
        + "  vid\n"
        + "  cover\n"
        + "  cover_ratio\n"
        + "  size\n"
        + "  length\n"
        + "}\n"
        + "fragment like on User {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  roles\n"
        + "  nickname\n"
        + "  avatar(size: THUMBNAIL)\n"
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
        + "}"
    );

  /**
   * A single shared instance whose name() always returns the same operation name. The name()
   * override of the query returns this object rather than creating a new one on each call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FeedDetail";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance always carries the id it
   * was built with.
   */
  private final FeedDetailQuery.Variables variables;

  /**
   * id is the only variable. It is handed to Utils.checkNotNull and then wrapped in Variables for sending as
   * $id.
   */
  public FeedDetailQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    // Variables also records id under the key "id" in its value map, which is the same name as the
    // $id variable that QUERY_DOCUMENT declares.
    this.variables = new FeedDetailQuery.Variables(id);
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
  public FeedDetailQuery.Data wrapData(FeedDetailQuery.Data data) {
    return data;
  }

  @Override
  public FeedDetailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FeedDetailQuery.Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper. Through field initializers, that mapper creates its own
    // Feed.Mapper and the Like, Comment, Author and fragment mappers under it.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<FeedDetailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // All parse overloads end here. Those without adapters supply ScalarTypeAdapters.DEFAULT, and the
    // String casts in Feed.Mapper depend on those adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<FeedDetailQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copy the bytes into a buffer so they can be read as a source
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    // This delegates to the BufferedSource overload, so both input forms go through the same
    // parser with the same adapters.
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<FeedDetailQuery.Data> parse(BufferedSource source) throws IOException {
    // Passes ScalarTypeAdapters.DEFAULT, the adapter set that the String casts on custom scalars
    // in Feed.Mapper rely on.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<FeedDetailQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, in the same positions
    // where the three-argument overload passes its own parameters. By default, then, the full
    // query document is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Uses the same flag values as the overload above, but fixes the adapters to
    // ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // This is the only overload that lets the caller choose both flags. The other two pass false
    // and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The builder lets id be supplied after creation. The null check is deferred until build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the id in progress. It may stay null until build(), which rejects a null id before
   * calling the constructor.
   */
  public static final class Builder {
    private String id;

    public FeedDetailQuery.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * build() and the constructor both hand id to Utils.checkNotNull, so the same check runs whichever way
     * the query is created.
     */
    public FeedDetailQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new FeedDetailQuery(id);
    }
  }

  /**
   * Operation variables for the request. The id is kept twice, as a field for marshaller() and as
   * a map entry for valueMap(). Unlike the query constructor, this constructor does not pass id to
   * Utils.checkNotNull, so the null check happens only when the object is built through
   * FeedDetailQuery.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * A LinkedHashMap keeps insertion order. It is filled only in the constructor, so after
     * construction it holds exactly one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view. Callers cannot add or remove variables through it, and since
      // nothing writes to the map after the constructor, the view always shows the single "id"
      // entry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id as CustomType.ID rather than as a plain string, so the scalar adapters in
          // use decide how it is encoded. Variables.this.id refers to the enclosing Variables
          // instance from inside the anonymous class.
          writer.writeCustom("id", CustomType.ID, Variables.this.id);
        }
      };
    }
  }

  /**
   * The root of the response. Its one field, feed, is declared nullable in $responseFields[0], so
   * feed may be null, for example when the server returns no feed for the id.
   */
  public static class Data implements Operation.Data {
    public final FeedDetailQuery.Feed feed;

    public Data(FeedDetailQuery.Feed feed) {
      this.feed = feed;
    }

    /**
     * Cached toString text, built on first use. If two threads race, both build the same text,
     * because every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode == 0 cannot mean "not yet
     * computed". $hashCode is written before this flag, so a thread that sees the flag set also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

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
      if (o instanceof FeedDetailQuery.Data) {
        FeedDetailQuery.Data that = (FeedDetailQuery.Data) o;
        // A null feed equals only another null feed. Otherwise the comparison is delegated to
        // Feed.equals.
        return (this.feed == null) ? (that.feed == null) : this.feed.equals(that.feed);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the other types, with one step. Worked example: with feed
      // null, h = 1 * 1000003 ^ 0 = 1000003, and that value is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (feed == null) ? 0 : feed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When feed is null, a null marshaller is passed, and the feed field is written as null
          // instead of as an object.
          writer.writeObject($responseFields[0], feed != null ? feed.marshaller() : null);
        }
      };
    }

    public FeedDetailQuery.Feed feed() {
      return this.feed;
    }

    /**
     * The new builder holds the same Feed instance rather than a copy. This is harmless because
     * every Feed field is final.
     */
    public Builder toBuilder() {
      return new Builder().feed(feed);
    }

    /**
     * Starts empty. Data.build() accepts a null feed, because Data's constructor performs no null
     * check.
     */
    public static final class Builder {
      private FeedDetailQuery.Feed feed;

      public Builder() {
      }

      public FeedDetailQuery.Data.Builder feed(FeedDetailQuery.Feed feed) {
        this.feed = feed;
        return this;
      }

      /**
       * Starts from feed.toBuilder() when a feed is set, otherwise from an empty builder. In the
       * empty case the mutator must set __typename, id and fragments, because Feed.Builder.build()
       * passes all three to Utils.checkNotNull before constructing.
       */
      public FeedDetailQuery.Data.Builder feed(Mutator<FeedDetailQuery.Feed.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        FeedDetailQuery.Feed.Builder b = null;
        if (feed != null) {
          b = feed.toBuilder();
        } else {
          b = FeedDetailQuery.Feed.builder();
        }
        mutator.accept(b);
        this.feed = b.build();
        return this;
      }

      /**
       * Performs no validation. Any required-field checks on the nested Feed have already run when
       * that Feed was built.
       */
      public FeedDetailQuery.Data build() {
        return new FeedDetailQuery.Data(feed);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * There is one entry per response field of Data, read by index in Mapper.map and marshaller().
     * The order must match those uses.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Describes the feed argument as a reference to the operation variable named id, not as a
      // literal value, which matches feed(id:$id) in QUERY_DOCUMENT.
      final UnmodifiableMapBuilder<String, Object> argument0 = new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id");
      final UnmodifiableMapBuilder<String, Object> feedArguments = new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", argument0.build());
      $responseFields = new ResponseField[] {
        ResponseField.forObject("feed", "feed", feedArguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * The mapper for the root object. It keeps one Feed.Mapper and reuses it for every map() call
     * made on this Data.Mapper instance.
     */
    public static final class Mapper implements ResponseFieldMapper<FeedDetailQuery.Data> {
      public final FeedDetailQuery.Feed.Mapper feedFieldMapper = new FeedDetailQuery.Feed.Mapper();

      @Override
      public FeedDetailQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader for the feed object to
        // feedFieldMapper, so Feed.Mapper reads its fields relative to that object.
        final FeedDetailQuery.Feed feed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FeedDetailQuery.Feed>() {
          @Override
          public FeedDetailQuery.Feed read(ResponseReader reader) {
            return feedFieldMapper.map(reader);
          }
        });
        return new FeedDetailQuery.Data(feed);
      }
    }
  }

  /**
   * The immutable feed model. Only __typename, id and fragments are required: the constructor,
   * Builder.build(), equals and hashCode all treat those three as non-null. Every other field may
   * be null.
   */
  public static class Feed {
    public final String __typename;

    public final String id;

    public final String content;

    public final Boolean liked;

    public final String created_at;

    public final Integer likesCount;

    public final Integer commentsCount;

    public final List<FeedDetailQuery.Like> likes;

    public final List<FeedDetailQuery.Comment> comments;

    public final FeedDetailQuery.Author author;

    public final String share_title;

    public final String share_content;

    public final String share_cover;

    public final String share_url;

    /**
     * Holds the media fragment, which is read from the same JSON object as the feed's own fields
     * rather than from a nested one. It is private but exposed through fragments().
     */
    private final FeedDetailQuery.Feed.Fragments fragments;

    public Feed(String __typename, String id, String content, Boolean liked, String created_at,
        Integer likesCount, Integer commentsCount, List<Like> likes, List<Comment> comments,
        FeedDetailQuery.Author author, String share_title, String share_content, String share_cover,
        String share_url, FeedDetailQuery.Feed.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.content = content;
      this.liked = liked;
      this.created_at = created_at;
      this.likesCount = likesCount;
      this.commentsCount = commentsCount;
      this.likes = likes;
      this.comments = comments;
      this.author = author;
      this.share_title = share_title;
      this.share_content = share_content;
      this.share_cover = share_cover;
      this.share_url = share_url;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      // Each nested value's own toString is called once here. Because the result is then cached,
      // later changes in what those nested objects print would not show up.
      if ($toString == null) {
        $toString = "Feed{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "liked=" + liked + ", "
          + "created_at=" + created_at + ", "
          + "likesCount=" + likesCount + ", "
          + "commentsCount=" + commentsCount + ", "
          + "likes=" + likes + ", "
          + "comments=" + comments + ", "
          + "author=" + author + ", "
          + "share_title=" + share_title + ", "
          + "share_content=" + share_content + ", "
          + "share_cover=" + share_cover + ", "
          + "share_url=" + share_url + ", "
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
      if (o instanceof Feed) {
        Feed that = (Feed) o;
        // __typename, id and fragments are dereferenced here and in hashCode() without null
        // checks, so they must never be null. The constructor routes each of them through Utils.checkNotNull
        // before storing it. Every other field is compared null-safely.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.liked == null) ? (that.liked == null) : this.liked.equals(that.liked))
         && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
         && ((this.likesCount == null) ? (that.likesCount == null) : this.likesCount.equals(that.likesCount))
         && ((this.commentsCount == null) ? (that.commentsCount == null) : this.commentsCount.equals(that.commentsCount))
         && ((this.likes == null) ? (that.likes == null) : this.likes.equals(that.likes))
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
         && ((this.share_title == null) ? (that.share_title == null) : this.share_title.equals(that.share_title))
         && ((this.share_content == null) ? (that.share_content == null) : this.share_content.equals(that.share_content))
         && ((this.share_cover == null) ? (that.share_cover == null) : this.share_cover.equals(that.share_cover))
         && ((this.share_url == null) ? (that.share_url == null) : this.share_url.equals(that.share_url))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field adds one step: multiply the running value by 1000003, then XOR in the field's
        // hash, with 0 for a null field. Both the order of steps and the set of fields must match
        // equals(), so adding a field means adding it in both places.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (liked == null) ? 0 : liked.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (likesCount == null) ? 0 : likesCount.hashCode();
        h *= 1000003;
        h ^= (commentsCount == null) ? 0 : commentsCount.hashCode();
        h *= 1000003;
        h ^= (likes == null) ? 0 : likes.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= (share_title == null) ? 0 : share_title.hashCode();
        h *= 1000003;
        h ^= (share_content == null) ? 0 : share_content.hashCode();
        h *= 1000003;
        h ^= (share_cover == null) ? 0 : share_cover.hashCode();
        h *= 1000003;
        h ^= (share_url == null) ? 0 : share_url.hashCode();
        h *= 1000003;
        // fragments is hashed without a null guard for the same reason equals() dereferences it:
        // the constructor guarantees it is non-null.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes the values in $responseFields index order, 0 to 13, then lets fragments write the
     * media fields into the same writer. The media fields therefore end up in the feed object
     * itself, not under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds only because index 1 was created with forCustomType. The same applies
          // to index 4. Reordering $responseFields without updating these indexes breaks the
          // casts.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], content);
          writer.writeBoolean($responseFields[3], liked);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
          writer.writeInt($responseFields[5], likesCount);
          writer.writeInt($responseFields[6], commentsCount);
          // The ListWriter receives the raw list and casts it back to Like. Each element is
          // written as an object item through that Like's own marshaller.
          writer.writeList($responseFields[7], likes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FeedDetailQuery.Like item : (List<FeedDetailQuery.Like>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[8], comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FeedDetailQuery.Comment item : (List<FeedDetailQuery.Comment>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // A null author is written as a null object, as with feed in Data.
          writer.writeObject($responseFields[9], author != null ? author.marshaller() : null);
          writer.writeString($responseFields[10], share_title);
          writer.writeString($responseFields[11], share_content);
          writer.writeString($responseFields[12], share_cover);
          writer.writeString($responseFields[13], share_url);
          // The fragment fields are written last, after every plain field has been written.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String content() {
      return this.content;
    }

    public Boolean liked() {
      return this.liked;
    }

    public String created_at() {
      return this.created_at;
    }

    public Integer likesCount() {
      return this.likesCount;
    }

    public Integer commentsCount() {
      return this.commentsCount;
    }

    public List<FeedDetailQuery.Like> likes() {
      return this.likes;
    }

    public List<FeedDetailQuery.Comment> comments() {
      return this.comments;
    }

    public FeedDetailQuery.Author author() {
      return this.author;
    }

    public String share_title() {
      return this.share_title;
    }

    public String share_content() {
      return this.share_content;
    }

    public String share_cover() {
      return this.share_cover;
    }

    public String share_url() {
      return this.share_url;
    }

    public FeedDetailQuery.Feed.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Copies every field into a new builder. The likes and comments lists are passed by reference,
     * but likes(Mutator) and comments(Mutator) assign new lists instead of changing the old ones.
     */
    public Builder toBuilder() {
      return new Builder().__typename(__typename).id(id).content(content).liked(liked).created_at(created_at).likesCount(likesCount).commentsCount(commentsCount).likes(likes).comments(comments).author(author).share_title(share_title).share_content(share_content).share_cover(share_cover).share_url(share_url).fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Every setter accepts null. The three required fields are checked only in build(), so a
     * builder may pass through incomplete states.
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private String content;

      private Boolean liked;

      private String created_at;

      private Integer likesCount;

      private Integer commentsCount;

      private List<FeedDetailQuery.Like> likes;

      private List<FeedDetailQuery.Comment> comments;

      private FeedDetailQuery.Author author;

      private String share_title;

      private String share_content;

      private String share_cover;

      private String share_url;

      private FeedDetailQuery.Feed.Fragments fragments;

      public Builder() {
      }

      public FeedDetailQuery.Feed.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public FeedDetailQuery.Feed.Builder id(String id) {
        this.id = id;
        return this;
      }

      public FeedDetailQuery.Feed.Builder content(String content) {
        this.content = content;
        return this;
      }

      public FeedDetailQuery.Feed.Builder liked(Boolean liked) {
        this.liked = liked;
        return this;
      }

      public FeedDetailQuery.Feed.Builder created_at(String created_at) {
        this.created_at = created_at;
        return this;
      }

      public FeedDetailQuery.Feed.Builder likesCount(Integer likesCount) {
        this.likesCount = likesCount;
        return this;
      }

      public FeedDetailQuery.Feed.Builder commentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
        return this;
      }

      public FeedDetailQuery.Feed.Builder likes(List<FeedDetailQuery.Like> likes) {
        this.likes = likes;
        return this;
      }

      public FeedDetailQuery.Feed.Builder comments(List<FeedDetailQuery.Comment> comments) {
        this.comments = comments;
        return this;
      }

      public FeedDetailQuery.Feed.Builder author(FeedDetailQuery.Author author) {
        this.author = author;
        return this;
      }

      public FeedDetailQuery.Feed.Builder share_title(String share_title) {
        this.share_title = share_title;
        return this;
      }

      public FeedDetailQuery.Feed.Builder share_content(String share_content) {
        this.share_content = share_content;
        return this;
      }

      public FeedDetailQuery.Feed.Builder share_cover(String share_cover) {
        this.share_cover = share_cover;
        return this;
      }

      public FeedDetailQuery.Feed.Builder share_url(String share_url) {
        this.share_url = share_url;
        return this;
      }

      public FeedDetailQuery.Feed.Builder fragments(FeedDetailQuery.Feed.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Turns each current Like into a builder, lets the mutator add, remove or edit entries, then
       * builds each one back. Worked example: if likes = [L1, null] and the mutator appends B2,
       * the result is [L1', null, B2.build()]. Null slots stay null, and each non-null builder
       * must have __typename and fragments set before its build() runs.
       */
      public FeedDetailQuery.Feed.Builder likes(
          Mutator<List<FeedDetailQuery.Like.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<FeedDetailQuery.Like.Builder> builders =
          new ArrayList<FeedDetailQuery.Like.Builder>();
        // When likes is null, the mutator starts from an empty list. The field then becomes an
        // empty list rather than null, even if the mutator adds nothing.
        if (likes != null) {
          for (FeedDetailQuery.Like _item : likes) {
            builders.add(_item != null ? _item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        // A new list is always assigned, so a list shared with an earlier Feed through toBuilder()
        // is never changed.
        List<FeedDetailQuery.Like> _finalList = new ArrayList<FeedDetailQuery.Like>();
        for (FeedDetailQuery.Like.Builder _item : builders) {
          _finalList.add(_item != null ? _item.build() : null);
        }
        this.likes = _finalList;
        return this;
      }

      /**
       * Works the same way as likes(Mutator), with Comment builders: null entries are kept, a null
       * starting list gives an empty list, and new builders must set __typename and fragments.
       */
      public FeedDetailQuery.Feed.Builder comments(
          Mutator<List<FeedDetailQuery.Comment.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<FeedDetailQuery.Comment.Builder> builders =
          new ArrayList<FeedDetailQuery.Comment.Builder>();
        if (comments != null) {
          for (FeedDetailQuery.Comment _item : comments) {
            builders.add(_item != null ? _item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<FeedDetailQuery.Comment> _finalList = new ArrayList<FeedDetailQuery.Comment>();
        for (FeedDetailQuery.Comment.Builder _item : builders) {
          _finalList.add(_item != null ? _item.build() : null);
        }
        this.comments = _finalList;
        return this;
      }

      /**
       * Starts from the current author when set. Otherwise a fresh builder is used, and the
       * mutator must set __typename, the one value Author.Builder.build() passes to Utils.checkNotNull.
       */
      public FeedDetailQuery.Feed.Builder author(
          Mutator<FeedDetailQuery.Author.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        FeedDetailQuery.Author.Builder b = null;
        if (author != null) {
          b = author.toBuilder();
        } else {
          b = FeedDetailQuery.Author.builder();
        }
        mutator.accept(b);
        this.author = b.build();
        return this;
      }

      /**
       * Starts from the current fragments or from an empty builder. In the empty case the mutator
       * must set media, because Fragments.Builder.build() passes it to Utils.checkNotNull.
       */
      public FeedDetailQuery.Feed.Builder fragments(
          Mutator<FeedDetailQuery.Feed.Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        FeedDetailQuery.Feed.Fragments.Builder b = null;
        if (fragments != null) {
          b = fragments.toBuilder();
        } else {
          b = FeedDetailQuery.Feed.Fragments.builder();
        }
        mutator.accept(b);
        this.fragments = b.build();
        return this;
      }

      /**
       * The constructor repeats these three checks. Building here fails early with the same
       * messages, before any Feed object exists.
       */
      public FeedDetailQuery.Feed build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new FeedDetailQuery.Feed(__typename, id, content, liked, created_at, likesCount, commentsCount, likes, comments, author, share_title, share_content, share_cover, share_url, fragments);
      }
    }

    /**
     * Indexes 0 to 13 line up with the fields that Mapper.map reads and marshaller() writes. Any
     * change to this order must be made in both of those methods as well.
     */
    public static final ResponseField[] $responseFields;

    static {
      // argument0 is used for likes, with limit 10 and sort "desc", and argument1 for comments,
      // with limit 10. Both are literal values taken from the query text, not variables, so they
      // must be changed together with QUERY_DOCUMENT.
      final UnmodifiableMapBuilder<String, Object> argument0 = new UnmodifiableMapBuilder<String, Object>(2)
        .put("limit", 10)
        .put("sort", "desc");
      final UnmodifiableMapBuilder<String, Object> argument1 = new UnmodifiableMapBuilder<String, Object>(1)
        .put("limit", 10);
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("content", "content", null, true, Collections.emptyList()),
        ResponseField.forBoolean("liked", "liked", null, true, Collections.emptyList()),
        ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
        ResponseField.forInt("likesCount", "likesCount", null, true, Collections.emptyList()),
        ResponseField.forInt("commentsCount", "commentsCount", null, true, Collections.emptyList()),
        ResponseField.forList("likes", "likes", argument0.build(), true, Collections.emptyList()),
        ResponseField.forList("comments", "comments", argument1.build(), true, Collections.emptyList()),
        ResponseField.forObject("author", "author", null, true, Collections.emptyList()),
        ResponseField.forString("share_title", "share_title", null, true, Collections.emptyList()),
        ResponseField.forString("share_content", "share_content", null, true, Collections.emptyList()),
        ResponseField.forString("share_cover", "share_cover", null, true, Collections.emptyList()),
        ResponseField.forString("share_url", "share_url", null, true, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
    }

    /**
     * Each child mapper is created once per Feed.Mapper and reused for every like, comment, author
     * and fragment that this instance reads.
     */
    public static final class Mapper implements ResponseFieldMapper<FeedDetailQuery.Feed> {
      public final FeedDetailQuery.Like.Mapper likeFieldMapper = new FeedDetailQuery.Like.Mapper();

      public final FeedDetailQuery.Comment.Mapper commentFieldMapper = new FeedDetailQuery.Comment.Mapper();

      public final FeedDetailQuery.Author.Mapper authorFieldMapper = new FeedDetailQuery.Author.Mapper();

      public final FeedDetailQuery.Feed.Fragments.Mapper fragmentsFieldMapper = new FeedDetailQuery.Feed.Fragments.Mapper();

      /**
       * Fields are read in index order from the reader positioned on the feed object. Fragments
       * are read last, from that same reader, because the media fields belong to the same object.
       */
      @Override
      public FeedDetailQuery.Feed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Like created_at below, this cast assumes that the adapter for CustomType.ID yields a
        // String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        final Boolean liked = reader.readBoolean($responseFields[3]);
        // The cast assumes the adapter for CustomType.CARBONDATETIME yields a String. This holds
        // for the ScalarTypeAdapters.DEFAULT instance used by the parse overloads. An adapter that
        // produces another type makes this line throw ClassCastException.
        final String created_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Integer likesCount = reader.readInt($responseFields[5]);
        final Integer commentsCount = reader.readInt($responseFields[6]);
        // Each list element is read as an object and passed to the shared likeFieldMapper. The
        // comments list below follows the same pattern with commentFieldMapper.
        final List<FeedDetailQuery.Like> likes = reader.readList($responseFields[7], new ResponseReader.ListReader<FeedDetailQuery.Like>() {
          @Override
          public FeedDetailQuery.Like read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FeedDetailQuery.Like>() {
              @Override
              public FeedDetailQuery.Like read(ResponseReader reader) {
                return likeFieldMapper.map(reader);
              }
            });
          }
        });
        final List<FeedDetailQuery.Comment> comments = reader.readList($responseFields[8], new ResponseReader.ListReader<FeedDetailQuery.Comment>() {
          @Override
          public FeedDetailQuery.Comment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FeedDetailQuery.Comment>() {
              @Override
              public FeedDetailQuery.Comment read(ResponseReader reader) {
                return commentFieldMapper.map(reader);
              }
            });
          }
        });
        // author is read as a nested object through authorFieldMapper. Its avatar argument comes
        // from Author.$responseFields, not from this table.
        final FeedDetailQuery.Author author = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<FeedDetailQuery.Author>() {
          @Override
          public FeedDetailQuery.Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        final String share_title = reader.readString($responseFields[10]);
        final String share_content = reader.readString($responseFields[11]);
        final String share_cover = reader.readString($responseFields[12]);
        final String share_url = reader.readString($responseFields[13]);
        // No field entry is looked up here. The whole reader is handed over, and Fragments.Mapper
        // reads the fragment from the current object.
        final FeedDetailQuery.Feed.Fragments fragments = fragmentsFieldMapper.map(reader);
        // Reaching the constructor re-applies the null checks on __typename, id and fragments. A
        // response without them fails here rather than producing a partial Feed.
        return new FeedDetailQuery.Feed(__typename, id, content, liked, created_at, likesCount, commentsCount, likes, comments, author, share_title, share_content, share_cover, share_url, fragments);
      }
    }

    /**
     * Wraps the media fragment read from the feed object. media is required: both the constructor
     * and Builder.build() pass it to Utils.checkNotNull.
     */
    public static class Fragments {
      public final Media media;

      public Fragments(Media media) {
        Utils.checkNotNull(media, "media == null");
        this.media = media;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "media=" + media
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeedDetailQuery.Feed.Fragments) {
          FeedDetailQuery.Feed.Fragments that = (FeedDetailQuery.Feed.Fragments) o;
          // media is compared without a null guard, because the constructor guarantees it is
          // non-null.
          return (this.media.equals(that.media));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // A single hashing step. Worked example: h = (1 * 1000003) ^ media.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= media.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts Media's fields into the writer it was given, which is the feed's
            // writer. They become part of the feed object.
            writer.writeFragment(media.marshaller());
          }
        };
      }

      public Media media() {
        return this.media;
      }

      public Builder toBuilder() {
        return new Builder().media(media);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private Media media;

        public Builder() {
        }

        public FeedDetailQuery.Feed.Fragments.Builder media(Media media) {
          this.media = media;
          return this;
        }

        public FeedDetailQuery.Feed.Fragments build() {
          Utils.checkNotNull(media, "media == null");
          return new FeedDetailQuery.Feed.Fragments(media);
        }
      }

      /**
       * The single forFragment entry names __typename. That entry is handed to readFragment
       * together with the Media reader.
       */
      public static final class Mapper implements ResponseFieldMapper<FeedDetailQuery.Feed.Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Media.Mapper mediaFieldMapper = new Media.Mapper();

        @Override
        public FeedDetailQuery.Feed.Fragments map(ResponseReader reader) {
          final Media media = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Media>() {
            @Override
            public Media read(ResponseReader reader) {
              return mediaFieldMapper.map(reader);
            }
          });
          // If readFragment returns null, this constructor's null check on media fails. A
          // successful map therefore always yields a non-null media.
          return new FeedDetailQuery.Feed.Fragments(media);
        }
      }
    }
  }

  /**
   * A single element of Feed.likes: its own __typename plus a Fragments wrapper. The named
   * fragment inside is auth.fragment.Like, a different class that is always written with its full
   * name to keep it apart from this one.
   */
  public static class Like {
    public final String __typename;

    private final FeedDetailQuery.Like.Fragments fragments;

    public Like(String __typename, FeedDetailQuery.Like.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
      if (o instanceof FeedDetailQuery.Like) {
        FeedDetailQuery.Like that = (FeedDetailQuery.Like) o;
        // Both fields are guaranteed non-null by the constructor, so they are compared directly.
        return (this.__typename.equals(that.__typename))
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Only index 0 of $responseFields is used here and in Mapper.map.
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields follow __typename in the same writer, just as Feed writes its
          // media fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public FeedDetailQuery.Like.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Shares the same Fragments instance rather than copying it, which is harmless because its
     * only field is final.
     */
    public Builder toBuilder() {
      return new Builder().__typename(__typename).fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private FeedDetailQuery.Like.Fragments fragments;

      public Builder() {
      }

      public FeedDetailQuery.Like.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public FeedDetailQuery.Like.Builder fragments(FeedDetailQuery.Like.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Starts from the current fragments or from an empty builder. In the empty case the mutator
       * must set like, which Fragments.Builder.build() requires.
       */
      public FeedDetailQuery.Like.Builder fragments(
          Mutator<FeedDetailQuery.Like.Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        FeedDetailQuery.Like.Fragments.Builder b = null;
        if (fragments != null) {
          b = fragments.toBuilder();
        } else {
          b = FeedDetailQuery.Like.Fragments.builder();
        }
        mutator.accept(b);
        this.fragments = b.build();
        return this;
      }

      /**
       * Checks both required fields here, and the constructor checks them again.
       */
      public FeedDetailQuery.Like build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new FeedDetailQuery.Like(__typename, fragments);
      }
    }

    public static final ResponseField[] $responseFields;

    static {
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
    }

    /**
     * Reads __typename, then hands the same reader to the fragments mapper so that the like
     * fragment is read from this list item's object.
     */
    public static final class Mapper implements ResponseFieldMapper<FeedDetailQuery.Like> {
      public final FeedDetailQuery.Like.Fragments.Mapper fragmentsFieldMapper = new FeedDetailQuery.Like.Fragments.Mapper();

      @Override
      public FeedDetailQuery.Like map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final FeedDetailQuery.Like.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FeedDetailQuery.Like(__typename, fragments);
      }
    }

    /**
     * Wraps the auth.fragment.Like read from the list item. like is required by both the
     * constructor and Builder.build().
     */
    public static class Fragments {
      public final auth.fragment.Like like;

      public Fragments(auth.fragment.Like like) {
        Utils.checkNotNull(like, "like == null");
        this.like = like;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
        if (o instanceof FeedDetailQuery.Like.Fragments) {
          FeedDetailQuery.Like.Fragments that = (FeedDetailQuery.Like.Fragments) o;
          return (this.like.equals(that.like));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= like.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the like fragment's fields into the enclosing list item's writer.
            writer.writeFragment(like.marshaller());
          }
        };
      }

      public auth.fragment.Like like() {
        return this.like;
      }

      public Builder toBuilder() {
        return new Builder().like(like);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private auth.fragment.Like like;

        public Builder() {
        }

        public FeedDetailQuery.Like.Fragments.Builder like(auth.fragment.Like like) {
          this.like = like;
          return this;
        }

        public FeedDetailQuery.Like.Fragments build() {
          Utils.checkNotNull(like, "like == null");
          return new FeedDetailQuery.Like.Fragments(like);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<FeedDetailQuery.Like.Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final auth.fragment.Like.Mapper likeFieldMapper = new auth.fragment.Like.Mapper();

        @Override
        public FeedDetailQuery.Like.Fragments map(ResponseReader reader) {
          // The nested reader is passed to auth.fragment.Like.Mapper, which reads the fields
          // declared in the like fragment, such as roles and the avatar argument.
          final auth.fragment.Like like = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<auth.fragment.Like>() {
            @Override
            public auth.fragment.Like read(ResponseReader reader) {
              return likeFieldMapper.map(reader);
            }
          });
          return new FeedDetailQuery.Like.Fragments(like);
        }
      }
    }
  }

  /**
   * A single element of Feed.comments, built like Like. It holds __typename plus a Fragments
   * wrapper around auth.fragment.Comment, the class that reads the comment fragment, including its
   * nested author and replyauthor.
   */
  public static class Comment {
    public final String __typename;

    private final FeedDetailQuery.Comment.Fragments fragments;

    public Comment(String __typename, FeedDetailQuery.Comment.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comment{"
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
      if (o instanceof FeedDetailQuery.Comment) {
        FeedDetailQuery.Comment that = (FeedDetailQuery.Comment) o;
        return (this.__typename.equals(that.__typename))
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then the comment fragment's fields into the same writer, in
          // the same order as Like.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public FeedDetailQuery.Comment.Fragments fragments() {
      return this.fragments;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private FeedDetailQuery.Comment.Fragments fragments;

      public Builder() {
      }

      public FeedDetailQuery.Comment.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public FeedDetailQuery.Comment.Builder fragments(
          FeedDetailQuery.Comment.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Starts from the current fragments or from an empty builder. In the empty case the mutator
       * must set comment, which Fragments.Builder.build() requires.
       */
      public FeedDetailQuery.Comment.Builder fragments(
          Mutator<FeedDetailQuery.Comment.Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        FeedDetailQuery.Comment.Fragments.Builder b = null;
        if (fragments != null) {
          b = fragments.toBuilder();
        } else {
          b = FeedDetailQuery.Comment.Fragments.builder();
        }
        mutator.accept(b);
        this.fragments = b.build();
        return this;
      }

      public FeedDetailQuery.Comment build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new FeedDetailQuery.Comment(__typename, fragments);
      }
    }

    public static final ResponseField[] $responseFields;

    static {
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
    }

    /**
     * Reads __typename from index 0, then hands the reader on so that the comment fragment is read
     * from the same list item.
     */
    public static final class Mapper implements ResponseFieldMapper<FeedDetailQuery.Comment> {
      public final FeedDetailQuery.Comment.Fragments.Mapper fragmentsFieldMapper = new FeedDetailQuery.Comment.Fragments.Mapper();

      @Override
      public FeedDetailQuery.Comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final FeedDetailQuery.Comment.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FeedDetailQuery.Comment(__typename, fragments);
      }
    }

    /**
     * Wraps auth.fragment.Comment. comment is required by both the constructor and
     * Builder.build(), so equals and hashCode dereference it directly.
     */
    public static class Fragments {
      public final auth.fragment.Comment comment;

      public Fragments(auth.fragment.Comment comment) {
        Utils.checkNotNull(comment, "comment == null");
        this.comment = comment;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "comment=" + comment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeedDetailQuery.Comment.Fragments) {
          FeedDetailQuery.Comment.Fragments that = (FeedDetailQuery.Comment.Fragments) o;
          return (this.comment.equals(that.comment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= comment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(comment.marshaller());
          }
        };
      }

      public auth.fragment.Comment comment() {
        return this.comment;
      }

      public Builder toBuilder() {
        return new Builder().comment(comment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private auth.fragment.Comment comment;

        public Builder() {
        }

        public FeedDetailQuery.Comment.Fragments.Builder comment(auth.fragment.Comment comment) {
          this.comment = comment;
          return this;
        }

        public FeedDetailQuery.Comment.Fragments build() {
          Utils.checkNotNull(comment, "comment == null");
          return new FeedDetailQuery.Comment.Fragments(comment);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<FeedDetailQuery.Comment.Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final auth.fragment.Comment.Mapper commentFieldMapper = new auth.fragment.Comment.Mapper();

        @Override
        public FeedDetailQuery.Comment.Fragments map(ResponseReader reader) {
          // The nested reader goes to auth.fragment.Comment.Mapper. The constructor on the next
          // line rejects a null result.
          final auth.fragment.Comment comment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<auth.fragment.Comment>() {
            @Override
            public auth.fragment.Comment read(ResponseReader reader) {
              return commentFieldMapper.map(reader);
            }
          });
          return new FeedDetailQuery.Comment.Fragments(comment);
        }
      }
    }
  }

  /**
   * The feed author. Only __typename is required. Unlike Feed.id, which is a String read as
   * CustomType.ID, this id is a primitive int read with readInt.
   */
  public static class Author {
    public final String __typename;

    /**
     * A primitive, so it is never null. equals() compares it with ==, and hashCode() XORs it in
     * directly.
     */
    public final int id;

    public final String name;

    public final String nickname;

    public final String avatar_original;

    public final String avatar;

    /**
     * Only __typename is passed to Utils.checkNotNull. name, nickname, avatar_original and avatar
     * may all be null.
     */
    public Author(String __typename, int id, String name, String nickname, String avatar_original,
        String avatar) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.nickname = nickname;
      this.avatar_original = avatar_original;
      this.avatar = avatar;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "nickname=" + nickname + ", "
          + "avatar_original=" + avatar_original + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeedDetailQuery.Author) {
        FeedDetailQuery.Author that = (FeedDetailQuery.Author) o;
        // id is compared with == because it is an int. The other optional strings use the same
        // null-safe pattern as Feed.
        return (this.__typename.equals(that.__typename))
         && (this.id == that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
         && ((this.avatar_original == null) ? (that.avatar_original == null) : this.avatar_original.equals(that.avatar_original))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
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
        // An int needs no hashCode call, so its value is XORed in as is. Worked example: an id of
        // 0 leaves h unchanged at this step, before the next multiplication.
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (avatar_original == null) ? 0 : avatar_original.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The primitive id is boxed for writeInt, so this field is never written as null.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], nickname);
          writer.writeString($responseFields[4], avatar_original);
          writer.writeString($responseFields[5], avatar);
        }
      };
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String nickname() {
      return this.nickname;
    }

    public String avatar_original() {
      return this.avatar_original;
    }

    public String avatar() {
      return this.avatar;
    }

    /**
     * Copies all six values into a new builder, so a toBuilder().build() round trip yields an
     * equal Author.
     */
    public Builder toBuilder() {
      return new Builder().__typename(__typename).id(id).name(name).nickname(nickname).avatar_original(avatar_original).avatar(avatar);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * id defaults to 0 until id(int) is called. The three mutators on Feed.Builder start from
     * toBuilder() when a value is already present, so that value is preserved.
     */
    public static final class Builder {
      private String __typename;

      private int id;

      private String name;

      private String nickname;

      private String avatar_original;

      private String avatar;

      public Builder() {
      }

      public FeedDetailQuery.Author.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public FeedDetailQuery.Author.Builder id(int id) {
        this.id = id;
        return this;
      }

      public FeedDetailQuery.Author.Builder name(String name) {
        this.name = name;
        return this;
      }

      public FeedDetailQuery.Author.Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      public FeedDetailQuery.Author.Builder avatar_original(String avatar_original) {
        this.avatar_original = avatar_original;
        return this;
      }

      public FeedDetailQuery.Author.Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      /**
       * Only __typename is passed to Utils.checkNotNull here. id is a primitive that starts at 0, so a
       * builder that never calls id() produces an author with id 0.
       */
      public FeedDetailQuery.Author build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new FeedDetailQuery.Author(__typename, id, name, nickname, avatar_original, avatar);
      }
    }

    /**
     * The index order, 0 to 5, must match both Mapper.map and marshaller().
     */
    public static final ResponseField[] $responseFields;

    static {
      // A literal argument for avatar, matching avatar(size: THUMBNAIL) in the author block of
      // QUERY_DOCUMENT. The like and comment fragments request avatar with the same size, but
      // their own mappers handle those fields.
      final UnmodifiableMapBuilder<String, Object> argument0 = new UnmodifiableMapBuilder<String, Object>(1)
        .put("size", "THUMBNAIL");
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forString("nickname", "nickname", null, true, Collections.emptyList()),
        ResponseField.forString("avatar_original", "avatar_original", null, true, Collections.emptyList()),
        ResponseField.forString("avatar", "avatar", argument0.build(), true, Collections.emptyList())
      };
    }

    /**
     * Author has no nested objects or fragments, so this mapper keeps no child mappers and reads
     * every field directly.
     */
    public static final class Mapper implements ResponseFieldMapper<FeedDetailQuery.Author> {
      @Override
      public FeedDetailQuery.Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Index 1 is declared non-optional (false) in $responseFields, and the value is stored in
        // a primitive int.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String nickname = reader.readString($responseFields[3]);
        final String avatar_original = reader.readString($responseFields[4]);
        final String avatar = reader.readString($responseFields[5]);
        // The constructor checks only __typename, so a missing name, nickname or avatar simply
        // becomes null in the resulting Author.
        return new FeedDetailQuery.Author(__typename, id, name, nickname, avatar_original, avatar);
      }
    }
  }
}
