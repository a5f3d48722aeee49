/*
 * Builds and runs the "FeedList" GraphQL query, which asks for one page of feed items with their
 * likes, their first comments, their author and media, plus a pagination cursor. A caller fills
 * the top-level Builder, which creates the query and its Variables. composeRequestBody passes the
 * query to OperationRequestBodyComposer. parse passes it to SimpleOperationResponseParser, which
 * takes responseFieldMapper() and walks Data.Mapper down through the Feeds, Item, Like, Comment,
 * Author and Cursor mappers. Each data class has a static $responseFields array. Its Mapper reads
 * and its marshaller writes by index into that array, so the array and both users must change
 * together.
 */
package auth;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import auth.fragment.Media;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class FeedListQuery implements Query<FeedListQuery.Data, FeedListQuery.Data, FeedListQuery.Variables> {
  /**
   * Fixed identifier for this operation. operationId() returns it, and
   * OperationRequestBodyComposer reads it from this object when it composes a request body.
   */
  public static final String OPERATION_ID = "bbf4ed6655724b7ebd826df5b3e7d845e19241554a8bc586ce4d78cb9fa88c65";

  /**
   * The query text sent to the server, minified once when the class loads. The defaults declared
   * here ($limit = 10, $category = "class") apply only when a variable is left out of the request,
   * which is what an absent Input does in Variables. The inline arguments (likes sort desc,
   * comments limit 3, avatar size THUMBNAIL) and the fragment selections must match the
   * $responseFields arrays and mappers below, because those arrays decide which response keys are
   * read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FeedList($page: Int!, $limit: Int = 10, $category: String = \"class\") {\n" +
      "  feeds(page: $page, limit: $limit, filters: {category: $category}) {\n" +
      "    __typename\n" +
      "    items {\n" +
      "      __typename\n" +
      "      id\n" +
      "      content\n" +
      "      liked\n" +
      "      likesCount\n" +
      "      likes(sort: \"desc\") {\n" +
      "        __typename\n" +
      "        ...like\n" +
      "      }\n" +
      "      created_at\n" +
      "      current_at\n" +
      "      commentsCount\n" +
      "      comments(limit: 3) {\n" +
      "        __typename\n" +
      "        ...comment\n" +
      "      }\n" +
      "      author {\n" +
      "        __typename\n" +
      "        id\n" +
      "        nickname\n" +
      "        avatar_original\n" +
      "        avatar(size: THUMBNAIL)\n" +
      "      }\n" +
      "      share_title\n" +
      "      share_content\n" +
      "      share_cover\n" +
      "      share_url\n" +
      "      ...media\n" +
      "    }\n" +
      "    cursor {\n" +
      "      __typename\n" +
      "      ...Cursor\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment media on Feed {\n" +
      "  __typename\n" +
      "  type\n" +
      "  pics\n" +
      "  pics_original\n" +
      "  pics_ratio\n" +
      "  vid\n" +
      "  cover\n" +
      "  cover_ratio\n" +
      "  size\n" +
      "  length\n" +
      "}\n" +
      "fragment Cursor on PaginationCursor {\n" +
      "  __typename\n" +
      "  total\n" +
      "  perPage\n" +
      "  hasPages\n" +
      "  currentPage\n" +
      "}\n" +
      "fragment like on User {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  roles\n" +
      "  nickname\n" +
      "  avatar(size: THUMBNAIL)\n" +
      "}\n" +
      "fragment comment on FeedComment {\n" +
      "  __typename\n" +
      "  id\n" +
      "  content\n" +
      "  created_at\n" +
      "  author {\n" +
      "    __typename\n" +
      "    id\n" +
      "    name\n" +
      "    roles\n" +
      "    nickname\n" +
      "    avatar(size: THUMBNAIL)\n" +
      "  }\n" +
      "  replyauthor {\n" +
      "    __typename\n" +
      "    id\n" +
      "    nickname\n" +
      "  }\n" +
      "}");

  /**
   * Name reported by name(); it matches the operation name "FeedList" declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FeedList";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); it is the only per-request state
   * the query holds.
   */
  private final FeedListQuery.Variables variables;

  /**
   * page is a primitive and is always sent. limit and category are Input wrappers, so a caller can
   * leave a variable out (Input.absent()), send a value, or send an explicit null. The wrappers
   * themselves must not be null: checkNotNull fails with the given message before Variables is
   * built.
   */
  public FeedListQuery(int page, Input<Integer> limit,
      Input<String> category) {
    checkNotNull(limit, "limit == null");
    checkNotNull(category, "category == null");
    variables = new FeedListQuery.Variables(page, limit, category);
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
   * Data serves as both the raw and the wrapped result type, so nothing is wrapped and the parsed
   * object is returned as it is.
   */
  @Override
  public FeedListQuery.Data wrapData(FeedListQuery.Data data) {
    return data;
  }

  @Override
  public FeedListQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh root mapper on each call. The response parser uses it to turn the response's
   * data object into Data, and Data.Mapper then drives every nested Mapper.
   */
  @Override
  public ResponseFieldMapper<FeedListQuery.Data> responseFieldMapper() {
    return new FeedListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Convenience overload that uses the default scalar adapters; the three-argument form decides
   * what is sent.
   */
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full query document and does not request automatic persisted queries. Callers who
   * want other flags must use the three-argument overload.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return composeRequestBody(false, true, scalarAdapters);
  }

  /**
   * Both flags go straight to OperationRequestBodyComposer together with this query, from which it
   * reads the identifier, document and variables.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarAdapters
    );
  }

  /**
   * Reads a complete response with the default scalar adapters. All four parse overloads end in
   * the two-argument source form.
   */
  public Response<FeedListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * SimpleOperationResponseParser calls back into this object for responseFieldMapper() to map the
   * data part of the response.
   */
  public Response<FeedListQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<FeedListQuery.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the byte-string
   * form follows the same stream-based parsing path.
   */
  public Response<FeedListQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * Feeds data structure
   */
  public static class Feeds {
    /**
     * Field descriptors used by index in both marshaller() and Mapper.map(): 0 is __typename
     * (required), 1 is items (optional, hence true), and 2 is cursor (required). Reordering
     * entries without updating the index references in both places would read and write the wrong
     * fields.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList()),
      ResponseField.forObject("cursor", "cursor", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final List<Item> items;

    public final Cursor cursor;

    /**
     * Lazy caches for toString and hashCode. They are transient so serialization leaves them out,
     * and volatile so a value written by one thread is visible to others. Two threads racing on
     * the first call both compute the same result, and the cached values reflect the fields as
     * they were at that first call.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and cursor are required and are checked here. items may be null when the response
     * carried no list.
     */
    public Feeds(String __typename, List<Item> items,
        Cursor cursor) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.cursor = checkNotNull(cursor, "cursor == null");
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    public Cursor cursor() {
      return this.cursor;
    }

    /**
     * Writes the fields back in $responseFields order. Each Item writes itself through its own
     * marshaller, and cursor can be written without a null test because the constructor guarantees
     * it is present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Feeds.this.__typename);
          writer.writeList($responseFields[1], Feeds.this.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : (List<Item>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], Feeds.this.cursor.marshaller());
        }
      };
    }

    /**
     * Copies the references into a new Builder; the items list itself is shared, so changes are
     * safe only by reassigning through the builder.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.items = items;
      builder.cursor = cursor;
      return builder;
    }

    @Override
    public String toString() {
      // Built once from the nested objects' own toString results and cached; later calls return
      // the same string.
      if ($toString == null) {
        $toString = "Feeds{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "cursor=" + cursor
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feeds) {
        Feeds that = (Feeds) o;
        // __typename and cursor are compared directly because the constructor rejects null for
        // them; items is compared in a null-safe way.
        return this.__typename.equals(that.__typename)
         && (this.items == null ? that.items == null : this.items.equals(that.items))
         && this.cursor.equals(that.cursor);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-and-xor mixing: for each field, h is multiplied by 1000003 and then xored with
      // that field's hash, with null giving 0 and int overflow wrapping. The hash is stored before
      // the flag is set, so a thread that sees the flag also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mutable counterpart of Feeds. Nothing is checked until build(), which enforces the same
     * required fields as the constructor.
     */
    public static final class Builder {
      private String __typename;

      private List<Item> items;

      private Cursor cursor;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder items(List<Item> items) {
        this.items = items;
        return this;
      }

      public Builder cursor(Cursor cursor) {
        this.cursor = cursor;
        return this;
      }

      /**
       * Edits the list through builders. Each existing Item becomes an Item.Builder (null entries
       * stay null), the mutator may change, add, remove or reorder them, and then each one is
       * rebuilt. A missing list starts the mutator with an empty list, so items is non-null
       * afterwards. For example, null items plus a mutator that does nothing gives an empty list,
       * which no longer equals a Feeds whose items are null. A rebuilt Item that lacks __typename,
       * id or fragments makes this call fail.
       */
      public Builder items(Mutator<List<Item.Builder>> builderMutator) {
        checkNotNull(builderMutator, "mutator == null");
        List<Item.Builder> builderList = new ArrayList<>();
        List<Item> list = items;
        if (list != null) {
          for (Item $item : list) {
            builderList.add($item != null ? $item.toBuilder() : null);
          }
        }
        builderMutator.accept(builderList);
        List<Item> modifiedList = new ArrayList<>();
        for (Item.Builder builder : builderList) {
          modifiedList.add(builder != null ? builder.build() : null);
        }
        this.items = modifiedList;
        return this;
      }

      /**
       * Starts from the current cursor's values, or from an empty builder when none is set. In the
       * empty case the mutator must set both __typename and fragments, or Cursor.Builder.build()
       * fails.
       */
      public Builder cursor(Mutator<Cursor.Builder> builderMutator) {
        checkNotNull(builderMutator, "mutator == null");
        Cursor.Builder builder = cursor != null ? cursor.toBuilder() : Cursor.builder();
        builderMutator.accept(builder);
        this.cursor = builder.build();
        return this;
      }

      /**
       * Fails on a missing __typename or cursor before the constructor runs, so the error names
       * the builder field.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      public Feeds build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(cursor, "cursor == null");
        return new Feeds(__typename,
                  items,
                  cursor);
      }
    }

    /**
     * Turns the reader positioned on the feeds object into Feeds. The child mappers are created
     * once per Mapper and reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Feeds> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      @Override
      public Feeds map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and passed to the shared Item mapper; Feeds
        // accepts a null result for the whole list.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // cursor is declared required. If the reader yields null here, the Feeds constructor
        // rejects it.
        final Cursor cursor = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Cursor>() {
          @Override
          public Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        return new Feeds(__typename, items, cursor);
      }
    }
  }

  /**
   * Item data structure
   */
  public static class Item {
    /**
     * Descriptors read and written by index in Mapper.map() and marshaller(): 0 __typename, 1 id
     * (custom ID scalar, required), 2 content, 3 liked, 4 likesCount, 5 likes, 6 created_at, 7
     * current_at, 8 commentsCount, 9 comments, 10 author, 11 to 14 the share fields. The argument
     * maps on likes (sort desc) and comments (limit 3) repeat the values in QUERY_DOCUMENT and
     * must match them.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.emptyList()),
      ResponseField.forBoolean("liked", "liked", null, true, Collections.emptyList()),
      ResponseField.forInt("likesCount", "likesCount", null, true, Collections.emptyList()),
      ResponseField.forList("likes", "likes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("sort", "desc")
      .build(), true, Collections.emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("current_at", "current_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, true, Collections.emptyList()),
      ResponseField.forList("comments", "comments", new UnmodifiableMapBuilder<String, Object>(1)
        .put("limit", 3)
      .build(), true, Collections.emptyList()),
      ResponseField.forObject("author", "author", null, true, Collections.emptyList()),
      ResponseField.forString("share_title", "share_title", null, true, Collections.emptyList()),
      ResponseField.forString("share_content", "share_content", null, true, Collections.emptyList()),
      ResponseField.forString("share_cover", "share_cover", null, true, Collections.emptyList()),
      ResponseField.forString("share_url", "share_url", null, true, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String content;

    public final Boolean liked;

    public final Integer likesCount;

    public final List<Like> likes;

    /**
     * Stored as a String but read through the CARBONDATETIME custom scalar, so its exact form
     * depends on the scalar adapter in use; current_at works the same way.
     */
    public final String created_at;

    public final String current_at;

    public final Integer commentsCount;

    public final List<Comment> comments;

    public final Author author;

    public final String share_title;

    public final String share_content;

    public final String share_cover;

    public final String share_url;

    /**
     * Holds the media fragment. Its fields sit in the same response object as the item's own
     * fields, not under a nested key.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, id and fragments are required. Every other field may be null, matching the
     * optional flags in $responseFields.
     */
    public Item(String __typename, String id,
        String content, Boolean liked, Integer likesCount,
        List<Like> likes, String created_at, String current_at,
        Integer commentsCount, List<Comment> comments,
        Author author, String share_title, String share_content,
        String share_cover, String share_url, Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.content = content;
      this.liked = liked;
      this.likesCount = likesCount;
      this.likes = likes;
      this.created_at = created_at;
      this.current_at = current_at;
      this.commentsCount = commentsCount;
      this.comments = comments;
      this.author = author;
      this.share_title = share_title;
      this.share_content = share_content;
      this.share_cover = share_cover;
      this.share_url = share_url;
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return (String) this.id;
    }

    public String content() {
      return this.content;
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

    public String created_at() {
      return (String) this.created_at;
    }

    public String current_at() {
      return (String) this.current_at;
    }

    public Integer commentsCount() {
      return this.commentsCount;
    }

    public List<Comment> comments() {
      return this.comments;
    }

    public Author author() {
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

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes fields in $responseFields order. A null author is written as a null object. The media
     * fragment is written last, into the same writer, so its fields land beside the item's own
     * fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Item.this.__typename);
          // id goes through the custom-scalar path, so the configured ID adapter encodes it; the
          // two date fields below do the same.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Item.this.id);
          writer.writeString($responseFields[2], Item.this.content);
          writer.writeBoolean($responseFields[3], Item.this.liked);
          writer.writeInt($responseFields[4], Item.this.likesCount);
          writer.writeList($responseFields[5], Item.this.likes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Like $item : (List<Like>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], Item.this.created_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], Item.this.current_at);
          writer.writeInt($responseFields[8], Item.this.commentsCount);
          writer.writeList($responseFields[9], Item.this.comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Comment $item : (List<Comment>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[10], Item.this.author != null ? Item.this.author.marshaller() : null);
          writer.writeString($responseFields[11], Item.this.share_title);
          writer.writeString($responseFields[12], Item.this.share_content);
          writer.writeString($responseFields[13], Item.this.share_cover);
          writer.writeString($responseFields[14], Item.this.share_url);
          Item.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Shallow copy: lists and nested objects are shared with this Item, so this instance stays
     * unchanged only when the builder reassigns those fields rather than mutating them.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.content = content;
      builder.liked = liked;
      builder.likesCount = likesCount;
      builder.likes = likes;
      builder.created_at = created_at;
      builder.current_at = current_at;
      builder.commentsCount = commentsCount;
      builder.comments = comments;
      builder.author = author;
      builder.share_title = share_title;
      builder.share_content = share_content;
      builder.share_cover = share_cover;
      builder.share_url = share_url;
      builder.fragments = fragments;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "liked=" + liked + ", "
          + "likesCount=" + likesCount + ", "
          + "likes=" + likes + ", "
          + "created_at=" + created_at + ", "
          + "current_at=" + current_at + ", "
          + "commentsCount=" + commentsCount + ", "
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
      if (o instanceof Item) {
        Item that = (Item) o;
        // Required fields are compared directly and the rest in a null-safe way. Two items are
        // equal only when every field, including the media fragment, matches.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.liked == null ? that.liked == null : this.liked.equals(that.liked))
         && (this.likesCount == null ? that.likesCount == null : this.likesCount.equals(that.likesCount))
         && (this.likes == null ? that.likes == null : this.likes.equals(that.likes))
         && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
         && (this.current_at == null ? that.current_at == null : this.current_at.equals(that.current_at))
         && (this.commentsCount == null ? that.commentsCount == null : this.commentsCount.equals(that.commentsCount))
         && (this.comments == null ? that.comments == null : this.comments.equals(that.comments))
         && (this.author == null ? that.author == null : this.author.equals(that.author))
         && (this.share_title == null ? that.share_title == null : this.share_title.equals(that.share_title))
         && (this.share_content == null ? that.share_content == null : this.share_content.equals(that.share_content))
         && (this.share_cover == null ? that.share_cover == null : this.share_cover.equals(that.share_cover))
         && (this.share_url == null ? that.share_url == null : this.share_url.equals(that.share_url))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as Feeds, over all sixteen fields in declaration order. Reordering the steps
      // changes the resulting hash values but not equality.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (liked == null) ? 0 : liked.hashCode();
        h *= 1000003;
        h ^= (likesCount == null) ? 0 : likesCount.hashCode();
        h *= 1000003;
        h ^= (likes == null) ? 0 : likes.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (current_at == null) ? 0 : current_at.hashCode();
        h *= 1000003;
        h ^= (commentsCount == null) ? 0 : commentsCount.hashCode();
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mutable counterpart of Item. Unset fields stay null, and build() rejects only a missing
     * __typename, id or fragments.
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private String content;

      private Boolean liked;

      private Integer likesCount;

      private List<Like> likes;

      private String created_at;

      private String current_at;

      private Integer commentsCount;

      private List<Comment> comments;

      private Author author;

      private String share_title;

      private String share_content;

      private String share_cover;

      private String share_url;

      private Fragments fragments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder content(String content) {
        this.content = content;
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

      public Builder created_at(String created_at) {
        this.created_at = created_at;
        return this;
      }

      public Builder current_at(String current_at) {
        this.current_at = current_at;
        return this;
      }

      public Builder commentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
        return this;
      }

      public Builder comments(List<Comment> comments) {
        this.comments = comments;
        return this;
      }

      public Builder author(Author author) {
        this.author = author;
        return this;
      }

      public Builder share_title(String share_title) {
        this.share_title = share_title;
        return this;
      }

      public Builder share_content(String share_content) {
        this.share_content = share_content;
        return this;
      }

      public Builder share_cover(String share_cover) {
        this.share_cover = share_cover;
        return this;
      }

      public Builder share_url(String share_url) {
        this.share_url = share_url;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same convert, mutate and rebuild cycle as Feeds.Builder.items. Existing Likes become
       * builders, the mutator edits the list, and each builder is rebuilt, so each must end with
       * __typename and fragments set. A null likes list is non-null afterwards.
       */
      public Builder likes(Mutator<List<Like.Builder>> builderMutator) {
        checkNotNull(builderMutator, "mutator == null");
        List<Like.Builder> builderList = new ArrayList<>();
        List<Like> list = likes;
        if (list != null) {
          for (Like $item : list) {
            builderList.add($item != null ? $item.toBuilder() : null);
          }
        }
        builderMutator.accept(builderList);
        List<Like> modifiedList = new ArrayList<>();
        for (Like.Builder builder : builderList) {
          modifiedList.add(builder != null ? builder.build() : null);
        }
        this.likes = modifiedList;
        return this;
      }

      /**
       * Same cycle for comments. Each rebuilt Comment needs __typename and fragments, and the
       * result is always a new list, so this builder no longer refers to the previous list object.
       */
      public Builder comments(Mutator<List<Comment.Builder>> builderMutator) {
        checkNotNull(builderMutator, "mutator == null");
        List<Comment.Builder> builderList = new ArrayList<>();
        List<Comment> list = comments;
        if (list != null) {
          for (Comment $item : list) {
            builderList.add($item != null ? $item.toBuilder() : null);
          }
        }
        builderMutator.accept(builderList);
        List<Comment> modifiedList = new ArrayList<>();
        for (Comment.Builder builder : builderList) {
          modifiedList.add(builder != null ? builder.build() : null);
        }
        this.comments = modifiedList;
        return this;
      }

      /**
       * An unset author starts from an empty Author.Builder, whose id stays 0 if the mutator never
       * sets it. Only __typename is then required by build().
       */
      public Builder author(Mutator<Author.Builder> builderMutator) {
        checkNotNull(builderMutator, "mutator == null");
        Author.Builder builder = author != null ? author.toBuilder() : Author.builder();
        builderMutator.accept(builder);
        this.author = builder.build();
        return this;
      }

      /**
       * An unset fragments starts from an empty Fragments.Builder, so the mutator must supply a
       * Media or build() fails.
       */
      public Builder fragments(Mutator<Fragments.Builder> builderMutator) {
        checkNotNull(builderMutator, "mutator == null");
        Fragments.Builder builder = fragments != null ? fragments.toBuilder() : Fragments.builder();
        builderMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      public Item build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(id, "id == null");
        checkNotNull(fragments, "fragments == null");
        return new Item(__typename,
                  id,
                  content,
                  liked,
                  likesCount,
                  likes,
                  created_at,
                  current_at,
                  commentsCount,
                  comments,
                  author,
                  share_title,
                  share_content,
                  share_cover,
                  share_url,
                  fragments);
      }
    }

    /**
     * Each Item.Mapper has one set of child mappers, shared by every list entry read through it.
     * Fields are read in $responseFields order, and then the media fragment is mapped from the
     * same reader because its fields belong to the same object.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final Like.Mapper likeFieldMapper = new Like.Mapper();

      public final Comment.Mapper commentFieldMapper = new Comment.Mapper();

      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns whatever the registered ID adapter produces. The String cast
        // throws ClassCastException if that adapter yields another type.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        final Boolean liked = reader.readBoolean($responseFields[3]);
        final Integer likesCount = reader.readInt($responseFields[4]);
        final List<Like> likes = reader.readList($responseFields[5], new ResponseReader.ListReader<Like>() {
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
        // Same cast rule as for id, applied to the date-time custom scalar for both timestamps.
        final String created_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String current_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final Integer commentsCount = reader.readInt($responseFields[8]);
        final List<Comment> comments = reader.readList($responseFields[9], new ResponseReader.ListReader<Comment>() {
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
        final Author author = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        final String share_title = reader.readString($responseFields[11]);
        final String share_content = reader.readString($responseFields[12]);
        final String share_cover = reader.readString($responseFields[13]);
        final String share_url = reader.readString($responseFields[14]);
        // Not wrapped in readObject: the fragment mapper reads straight from the item's reader,
        // because the fragment adds no nesting level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(__typename, id, content, liked, likesCount, likes, created_at, current_at, commentsCount, comments, author, share_title, share_content, share_cover, share_url, fragments);
      }
    }

    /**
     * Groups the fragments spread into an item; here that is only media, which is required.
     */
    public static class Fragments {
      public final Media media;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(Media media) {
        this.media = checkNotNull(media, "media == null");
      }

      public static Builder builder() {
        return new Builder();
      }

      public Media media() {
        return this.media;
      }

      /**
       * Delegates to the fragment's own marshaller through writeFragment, so the media fields are
       * written into the enclosing item object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final Media $media = Fragments.this.media;
            writer.writeFragment($media.marshaller());
          }
        };
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.media = media;
        return builder;
      }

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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.media.equals(that.media);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the mix takes a single step: h = 1 * 1000003 ^ media.hashCode(). For a
        // media hash of 5 that gives 1000003 ^ 5 = 1000006.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= media.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Builder {
        private Media media;

        public Builder media(Media media) {
          this.media = media;
          return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Fragments build() {
          checkNotNull(media, "media == null");
          return new Fragments(media);
        }
      }

      /**
       * Reads the media fragment through a fragment field keyed by __typename, with an empty
       * condition list, then wraps it. A null result is rejected by the Fragments constructor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final auth.fragment.Media.Mapper mediaFieldMapper = new auth.fragment.Media.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final Media media = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Media>() {
            @Override
            public Media read(ResponseReader reader) {
              return mediaFieldMapper.map(reader);
            }
          });
          return new Fragments(media);
        }
      }
    }
  }

  /**
   * Like data structure
   */
  public static class Like {
    /**
     * __typename is read and written through index 0. The user fields selected by the like
     * fragment are handled by auth.fragment.Like's own mapper and marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required. A Like holds no user fields itself, only the fragment that carries
     * them.
     */
    public Like(String __typename, Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then lets the fragment write its fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Like.this.__typename);
          Like.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.fragments = fragments;
      return builder;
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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
       * Starts from the current fragments or from an empty builder. In the empty case the mutator
       * must set the like fragment, or build() fails.
       */
      public Builder fragments(Mutator<Fragments.Builder> builderMutator) {
        checkNotNull(builderMutator, "mutator == null");
        Fragments.Builder builder = fragments != null ? fragments.toBuilder() : Fragments.builder();
        builderMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      public Like build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(fragments, "fragments == null");
        return new Like(__typename,
                  fragments);
      }
    }

    /**
     * Reads __typename first, then maps the like fragment from the same reader, since both share
     * one response object.
     */
    public static final class Mapper implements ResponseFieldMapper<Like> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Like map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Like(__typename, fragments);
      }
    }

    /**
     * Wraps the required auth.fragment.Like value for one entry in an item's likes list.
     */
    public static class Fragments {
      public final auth.fragment.Like like;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(auth.fragment.Like like) {
        this.like = checkNotNull(like, "like == null");
      }

      public static Builder builder() {
        return new Builder();
      }

      public auth.fragment.Like like() {
        return this.like;
      }

      /**
       * writeFragment hands the writer to the fragment's marshaller, so the user fields are
       * written flat beside __typename.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final auth.fragment.Like $like = Fragments.this.like;
            writer.writeFragment($like.marshaller());
          }
        };
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.like = like;
        return builder;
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= like.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Builder {
        private auth.fragment.Like like;

        public Builder like(auth.fragment.Like like) {
          this.like = like;
          return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Fragments build() {
          checkNotNull(like, "like == null");
          return new Fragments(like);
        }
      }

      /**
       * Reads the like fragment through a fragment field with no conditions and wraps it. A null
       * fragment is rejected by the Fragments constructor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final auth.fragment.Like.Mapper likeFieldMapper = new auth.fragment.Like.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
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

  /**
   * Author data structure
   */
  public static class Author {
    /**
     * Indexes: 0 __typename, 1 id (a required int), 2 nickname, 3 avatar_original, 4 avatar, whose
     * size THUMBNAIL argument repeats QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("nickname", "nickname", null, true, Collections.emptyList()),
      ResponseField.forString("avatar_original", "avatar_original", null, true, Collections.emptyList()),
      ResponseField.forString("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1)
        .put("size", "THUMBNAIL")
      .build(), true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Primitive, so it can never be null; an Author built without setting id gets 0.
     */
    public final int id;

    public final String nickname;

    public final String avatar_original;

    public final String avatar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The id can't be null, and the three strings may be null.
     */
    public Author(String __typename, int id, String nickname,
        String avatar_original, String avatar) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.nickname = nickname;
      this.avatar_original = avatar_original;
      this.avatar = avatar;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Author.this.__typename);
          writer.writeInt($responseFields[1], Author.this.id);
          writer.writeString($responseFields[2], Author.this.nickname);
          writer.writeString($responseFields[3], Author.this.avatar_original);
          writer.writeString($responseFields[4], Author.this.avatar);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.nickname = nickname;
      builder.avatar_original = avatar_original;
      builder.avatar = avatar;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
      if (o instanceof Author) {
        Author that = (Author) o;
        // id is compared with == because it is a primitive; the nullable strings are compared in a
        // null-safe way.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname))
         && (this.avatar_original == null ? that.avatar_original == null : this.avatar_original.equals(that.avatar_original))
         && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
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
        // The int id is xored in directly rather than through a hash call, which gives the same
        // value Integer.hashCode would.
        h ^= id;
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

    /**
     * Mutable counterpart of Author; build() requires only __typename.
     */
    public static final class Builder {
      private String __typename;

      private int id;

      private String nickname;

      private String avatar_original;

      private String avatar;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      public Builder avatar_original(String avatar_original) {
        this.avatar_original = avatar_original;
        return this;
      }

      public Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      public Author build() {
        checkNotNull(__typename, "__typename == null");
        return new Author(__typename,
                  id,
                  nickname,
                  avatar_original,
                  avatar);
      }
    }

    /**
     * readInt yields an Integer that is unboxed into the int id, so a null id in the response
     * throws NullPointerException here, before the constructor is reached.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String nickname = reader.readString($responseFields[2]);
        final String avatar_original = reader.readString($responseFields[3]);
        final String avatar = reader.readString($responseFields[4]);
        return new Author(__typename, id, nickname, avatar_original, avatar);
      }
    }
  }

  /**
   * Comment data structure
   */
  public static class Comment {
    /**
     * __typename is read and written through index 0. The comment's own fields, including its
     * author and reply author, are handled by auth.fragment.Comment.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required. The comment's content lives entirely inside the fragment.
     */
    public Comment(String __typename, Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the comment fragment's fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Comment.this.__typename);
          Comment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.fragments = fragments;
      return builder;
    }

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
      if (o instanceof Comment) {
        Comment that = (Comment) o;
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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
       * Starts from the current fragments or from an empty builder. In the empty case the mutator
       * must supply a comment fragment, or build() fails.
       */
      public Builder fragments(Mutator<Fragments.Builder> builderMutator) {
        checkNotNull(builderMutator, "mutator == null");
        Fragments.Builder builder = fragments != null ? fragments.toBuilder() : Fragments.builder();
        builderMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      public Comment build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(fragments, "fragments == null");
        return new Comment(__typename,
                  fragments);
      }
    }

    /**
     * Reads __typename, then maps the comment fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Comment> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Comment(__typename, fragments);
      }
    }

    /**
     * Wraps the required auth.fragment.Comment value for one entry in an item's comments list.
     */
    public static class Fragments {
      public final auth.fragment.Comment comment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(auth.fragment.Comment comment) {
        this.comment = checkNotNull(comment, "comment == null");
      }

      public static Builder builder() {
        return new Builder();
      }

      public auth.fragment.Comment comment() {
        return this.comment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final auth.fragment.Comment $comment = Fragments.this.comment;
            writer.writeFragment($comment.marshaller());
          }
        };
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.comment = comment;
        return builder;
      }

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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.comment.equals(that.comment);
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

      public static final class Builder {
        private auth.fragment.Comment comment;

        public Builder comment(auth.fragment.Comment comment) {
          this.comment = comment;
          return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Fragments build() {
          checkNotNull(comment, "comment == null");
          return new Fragments(comment);
        }
      }

      /**
       * Reads the comment fragment through a fragment field with no conditions and wraps it. A
       * null fragment is rejected by the Fragments constructor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final auth.fragment.Comment.Mapper commentFieldMapper = new auth.fragment.Comment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final auth.fragment.Comment comment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<auth.fragment.Comment>() {
            @Override
            public auth.fragment.Comment read(ResponseReader reader) {
              return commentFieldMapper.map(reader);
            }
          });
          return new Fragments(comment);
        }
      }
    }
  }

  /**
   * Cursor data structure
   */
  public static class Cursor {
    /**
     * __typename is read and written through index 0. The pagination values selected by the Cursor
     * fragment (total, perPage, hasPages, currentPage) are handled by auth.fragment.Cursor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; the page numbers live only in the fragment.
     */
    public Cursor(String __typename, Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the cursor fragment's fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Cursor.this.__typename);
          Cursor.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.fragments = fragments;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cursor{"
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
      if (o instanceof Cursor) {
        Cursor that = (Cursor) o;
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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
       * Starts from the current fragments or from an empty builder. In the empty case the mutator
       * must set the cursor fragment, or build() fails.
       */
      public Builder fragments(Mutator<Fragments.Builder> builderMutator) {
        checkNotNull(builderMutator, "mutator == null");
        Fragments.Builder builder = fragments != null ? fragments.toBuilder() : Fragments.builder();
        builderMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      public Cursor build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(fragments, "fragments == null");
        return new Cursor(__typename,
                  fragments);
      }
    }

    /**
     * Reads __typename, then maps the cursor fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Cursor> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Cursor(__typename, fragments);
      }
    }

    /**
     * Wraps the required auth.fragment.Cursor value that holds the paging numbers for this page of
     * feeds.
     */
    public static class Fragments {
      public final auth.fragment.Cursor cursor;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(auth.fragment.Cursor cursor) {
        this.cursor = checkNotNull(cursor, "cursor == null");
      }

      public static Builder builder() {
        return new Builder();
      }

      public auth.fragment.Cursor cursor() {
        return this.cursor;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final auth.fragment.Cursor $cursor = Fragments.this.cursor;
            writer.writeFragment($cursor.marshaller());
          }
        };
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.cursor = cursor;
        return builder;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cursor=" + cursor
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
          return this.cursor.equals(that.cursor);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cursor.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Builder {
        private auth.fragment.Cursor cursor;

        public Builder cursor(auth.fragment.Cursor cursor) {
          this.cursor = cursor;
          return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Fragments build() {
          checkNotNull(cursor, "cursor == null");
          return new Fragments(cursor);
        }
      }

      /**
       * Reads the cursor fragment through a fragment field with no conditions and wraps it. A null
       * fragment is rejected by the Fragments constructor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final auth.fragment.Cursor.Mapper cursorFieldMapper = new auth.fragment.Cursor.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final auth.fragment.Cursor cursor = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<auth.fragment.Cursor>() {
            @Override
            public auth.fragment.Cursor read(ResponseReader reader) {
              return cursorFieldMapper.map(reader);
            }
          });
          return new Fragments(cursor);
        }
      }
    }
  }

  /**
   * Data data structure
   */
  public static class Data implements Operation.Data {
    /**
     * The root field feeds, marked optional. Its arguments are described as references to
     * operation variables by name, not as literal values: page and limit directly, and category
     * nested under filters. This mirrors feeds(page: $page, limit: $limit, filters: {category:
     * $category}) in QUERY_DOCUMENT. The outer map holds three entries and the filters map one,
     * matching the sizes given to each map builder.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("feeds", "feeds", new UnmodifiableMapBuilder<String, Object>(3)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "page")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "limit")
          .build())
          .put("filters", new UnmodifiableMapBuilder<String, Object>(1)
              .put("category", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "category")
              .build())
      .build())
      .build(), true, Collections.emptyList())
    };

    public final Feeds feeds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * feeds may be null. Unlike the nested classes, Data has no required field.
     */
    public Data(Feeds feeds) {
      this.feeds = feeds;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Feeds feeds() {
      return this.feeds;
    }

    /**
     * A null feeds is written as a null object rather than skipped.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.feeds != null ? Data.this.feeds.marshaller() : null);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.feeds = feeds;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "feeds=" + feeds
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
        // Null-safe comparison of the single field, since feeds is optional.
        return (this.feeds == null) ? (that.feeds == null) : this.feeds.equals(that.feeds);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (feeds == null) ? 0 : feeds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private Feeds feeds;

      public Builder feeds(Feeds feeds) {
        this.feeds = feeds;
        return this;
      }

      /**
       * When no feeds is set, the mutator starts from an empty Feeds.Builder and must set
       * __typename and cursor, or Feeds.Builder.build() fails.
       */
      public Builder feeds(Mutator<Feeds.Builder> builderMutator) {
        checkNotNull(builderMutator, "mutator == null");
        Feeds.Builder builder = feeds != null ? feeds.toBuilder() : Feeds.builder();
        builderMutator.accept(builder);
        this.feeds = builder.build();
        return this;
      }

      /**
       * Performs no checks, so a Data with null feeds can be built.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      public Data build() {
        return new Data(feeds);
      }
    }

    /**
     * Entry point of the mapping chain, returned by responseFieldMapper(). It reads the feeds
     * object and hands it to Feeds.Mapper, which in turn uses the Item and Cursor mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Feeds.Mapper feedsFieldMapper = new Feeds.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Feeds feeds = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Feeds>() {
          @Override
          public Feeds read(ResponseReader reader) {
            return feedsFieldMapper.map(reader);
          }
        });
        return new Data(feeds);
      }
    }
  }

  /**
   * Variables data structure
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Holds only the variables that will be sent, in insertion order page, limit, category. It is
     * transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final Input<Integer> limit;

    private final Input<String> category;

    /**
     * page is always added. limit and category are added only when their Input is defined, so an
     * absent Input leaves the key out and the default declared in QUERY_DOCUMENT applies. A
     * defined Input that holds null is added with a null value.
     */
    public Variables(int page, Input<Integer> limit,
        Input<String> category) {
      this.page = page;
      this.limit = limit;
      this.category = category;
      this.valueMap.put("page", page);
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (category.defined) {
        this.valueMap.put("category", category.value);
      }
    }

    public int page() {
      return this.page;
    }

    public Input<Integer> limit() {
      return this.limit;
    }

    public Input<String> category() {
      return this.category;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys as valueMap, in the same order: page always, limit and category only
     * when defined. Keeping the two in step keeps valueMap() an accurate picture of what marshal
     * writes.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (category.defined) {
            writer.writeString("category", category.value);
          }
        }
      };
    }
  }

  /**
   * Collects variables for a FeedListQuery. Left unset, page is 0 and limit and category are
   * absent, so a query built with no calls asks for page 0 and leaves limit and category to the
   * defaults of 10 and "class".
   */
  public static final class Builder {
    private int page;

    private Input<Integer> limit = Input.absent();

    private Input<String> category = Input.absent();

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so limit(null) sends an
     * explicit null instead of leaving the variable out. Use limitInput(Input.absent()) to leave
     * it out.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Rejects a null wrapper, so Variables can always read limit.defined.
     */
    public Builder limitInput(Input<Integer> limit) {
      this.limit = checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Same rule as limit: category(null) sends an explicit null, and only
     * categoryInput(Input.absent()) leaves the variable out so the "class" default applies.
     */
    public Builder category(String category) {
      this.category = Input.fromNullable(category);
      return this;
    }

    /**
     * Rejects a null wrapper, so Variables can always read category.defined.
     */
    public Builder categoryInput(Input<String> category) {
      this.category = checkNotNull(category, "category == null");
      return this;
    }

    /**
     * The FeedListQuery constructor checks the two Input wrappers again. page is passed on
     * unchecked, so any int, including 0 or a negative value, reaches the request.
     */
    public FeedListQuery build() {
      return new FeedListQuery(page, limit, category);
    }
  }
}
