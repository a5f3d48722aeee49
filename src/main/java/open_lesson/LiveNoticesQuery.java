/*
 * Describes one GraphQL query that fetches the live notices of a lesson, and turns its JSON reply
 * into immutable Java objects and back. A LiveNoticesQuery holds a Variables object with the
 * lesson id, and the Apollo library reads the minified query text, the variables' marshaller and
 * responseFieldMapper() from it to build a request and parse the reply. Parsing runs top-down:
 * Data.Mapper reads the list and hands each element to LiveNotice.Mapper, which hands the creator
 * object to Creator.Mapper. Each model class keeps a static $responseFields array whose positions
 * its Mapper and marshaller index by number, so reading and writing visit fields in the same
 * order.
 */
package open_lesson;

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
import okio.ByteString;

public final class LiveNoticesQuery implements Query<LiveNoticesQuery.Data, LiveNoticesQuery.Data, LiveNoticesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), naming this operation to the library.
   */
  public static final String OPERATION_ID = "af957001381ea0efae50951861ccb053a51507da6fd892fe0d6d781a5393ed9a";

  /**
   * Minified once at class load. The $lessonid variable declared here is filled from the
   * "lessonid" key that Variables puts in its value map. The selection set must match the fields
   * the three Mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LiveNotices($lessonid:String!) {\n"
        + "  LiveNotices(lesson_id:$lessonid) {\n"
        + "    __typename\n"
        + "    content\n"
        + "    created_at\n"
        + "    creator {\n"
        + "      __typename\n"
        + "      id\n"
        + "      avatar\n"
        + "      name\n"
        + "      name_en\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  /**
   * One shared instance, returned by name(). Its string matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "LiveNotices";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null lesson id up front because the query declares the variable as String!, which is
   * non-null. The value is then wrapped once in Variables and never changes.
   */
  public LiveNoticesQuery(String lessonid) {

      Utils.checkNotNull(lessonid, "lessonid == null");

      variables = new Variables(lessonid);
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
   * Identity, because the query's data type and its wrapped type are both Data, so nothing needs
   * unwrapping.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call makes a new Data.Mapper, and with it fresh LiveNotice and Creator mappers. None of
    // them keeps per-response state.
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Sends the full query text without asking for persisted-query handling, and uses the caller's
    // scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  /**
   * Same defaults as the single-argument overload: autoPersistQueries false, withQueryDocument
   * true, with ScalarTypeAdapters.DEFAULT as the adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    // Passes both flags through unchanged. The other two overloads are shortcuts to this call with
    // false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    // The parser reads the JSON from source and drives responseFieldMapper() to build Data. An
    // IOException from the source reaches the caller.
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * The bytes go into a new Buffer and are parsed through the source overload, so both entry points
   * share one parsing path.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, as does the ByteString overload without adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder for the query. build() can be called again and makes a new query from the
   * current lessonid each time.
   */
  public static final class Builder {
    private String lessonid;

    public Builder lessonid(String lessonid) {
      this.lessonid = lessonid;
      return this;
    }

    public LiveNoticesQuery build() {
      // Throws if lessonid(...) was never called or was given null. The constructor repeats the
      // same check.
      Utils.checkNotNull(lessonid, "lessonid == null");
      return new LiveNoticesQuery(lessonid);
    }
  }

  /**
   * Root of the reply: the list under the LiveNotices field. It is null when the server returns
   * null there, since the field is marked optional.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    /**
     * Caches for toString and hashCode, filled on first call. They are transient, so they are no
     * part of any serialized form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored, so a thread that reads true from this volatile
     * flag also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public final List<LiveNotice> LiveNotices;

    static {
      // lesson_id argument bound to the $lessonid variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      // The kind/variableName pair marks the argument value as a reference to the query variable
      // lessonid, not a literal string, so the library takes it from the operation's variables.
      UnmodifiableMapBuilder variableRef = new UnmodifiableMapBuilder<>(2);
      variableRef.put("kind", "Variable");
      variableRef.put("variableName", "lessonid");
      arguments.put("lesson_id", variableRef.build());
      // Arguments in order: response name and field name (both LiveNotices), the argument map,
      // optional true (null allowed), and no conditions.
      $responseFields = new ResponseField[] { ResponseField.forList("LiveNotices", "LiveNotices", arguments.build(), true, Collections.emptyList()) };
    }

    public Data(List<LiveNotice> LiveNotices) {
      this.LiveNotices = LiveNotices;
    }

    public List<LiveNotice> LiveNotices() {
      return LiveNotices;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes the list through the same field descriptor the Mapper reads from. Each notice's
          // own marshaller is called, so nested creators are written too.
          writer.writeList($responseFields[0], LiveNotices, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked: the items are the list passed in just above. A null element
              // throws NullPointerException here, because marshaller() is called on it without a
              // check.
              for (LiveNotice $item : (List<LiveNotice>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the list's own toString. Later calls return the cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "LiveNotices=" + LiveNotices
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
        return ((this.LiveNotices == null) ? (that.LiveNotices == null) : this.LiveNotices.equals(that.LiveNotices));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed-and-multiply hash. With a null list h ends as 1 * 1000003 = 1000003. Otherwise that
        // value is XORed with the list's hash.
        int h = 1;
        h *= 1000003;
        h ^= (LiveNotices == null) ? 0 : LiveNotices.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Passes the same list reference to the builder. The list is not copied.
      return new Builder()
        .LiveNotices(LiveNotices);
    }

    public static final class Builder {
      private List<LiveNotice> LiveNotices;

      public Builder LiveNotices(List<LiveNotice> LiveNotices) {
        this.LiveNotices = LiveNotices;
        return this;
      }

      /**
       * Edits the notices through their builders. Each existing notice becomes a builder, and
       * nulls stay null. The mutator may change, add or remove entries, and then each builder is
       * rebuilt. If no list was set, the mutator starts from an empty list, so the result is
       * always a new non-null list.
       */
      public Builder LiveNotices(com.apollographql.apollo.api.internal.Mutator<List<LiveNotice.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final List<LiveNotice.Builder> builders = new ArrayList<>();
        if (this.LiveNotices != null) {
          for (LiveNotice $item : this.LiveNotices) {
            builders.add(($item != null) ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<LiveNotice> $item = new ArrayList<>();
        for (LiveNotice.Builder builder : builders) {
          // build() on each LiveNotice.Builder checks __typename, so a builder the mutator added
          // without one makes this throw.
          $item.add((builder != null) ? builder.build() : null);
        }
        this.LiveNotices = $item;
        return this;
      }

      public Data build() {
        return new Data(LiveNotices);
      }
    }

    /**
     * One LiveNotice.Mapper is made per Data.Mapper and reused for every element of the list.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final LiveNotice.Mapper liveNoticeFieldMapper = new LiveNotice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as an object and passed to liveNoticeFieldMapper. The resulting
        // list becomes the only field of Data.
        List<LiveNotice> LiveNotices = reader.readList($responseFields[0], new ResponseReader.ListReader<LiveNotice>() {
          @Override
          public LiveNotice read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LiveNotice>() {
              @Override
              public LiveNotice read(ResponseReader reader) {
                return liveNoticeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(LiveNotices);
      }
    }
  }

  /**
   * One notice in the list. __typename is required, while content, created_at and creator may be
   * null, because their response fields are marked optional.
   */
  public static class LiveNotice {
    public static final ResponseField[] $responseFields;
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final String content;

    public final String created_at;

    public final Creator creator;

    static {
      // Order matters: index 0 is __typename, 1 content, 2 created_at and 3 creator. Both the
      // Mapper and the marshaller use these indexes. Only __typename has optional false.
      $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("content", "content", null, true, Collections.emptyList()), ResponseField.forString("created_at", "created_at", null, true, Collections.emptyList()), ResponseField.forObject("creator", "creator", null, true, Collections.emptyList()) };
    }

    public LiveNotice(String __typename, String content, String created_at, Creator creator) {

        // A reply without __typename fails here instead of producing a notice.
        Utils.checkNotNull(__typename, "__typename == null");

        this.__typename = __typename;
        this.content = content;
        this.created_at = created_at;
        this.creator = creator;
    }

    public String __typename() {
      return this.__typename;
    }

    public String content() {
      return this.content;
    }

    public String created_at() {
      return this.created_at;
    }

    public Creator creator() {
      return this.creator;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], created_at);
          // A null creator is written as a null object and its marshaller is not called.
          writer.writeObject($responseFields[3], creator != null ? creator.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LiveNotice{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "created_at=" + created_at + ", "
          + "creator=" + creator
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LiveNotice) {
        LiveNotice that = (LiveNotice) o;
        // __typename is compared without a null guard. It is the only field passed through Utils.checkNotNull
        // in the constructor.
        return ((this.__typename.equals(that.__typename)) && ((this.content == null) ? (that.content == null) : this.content.equals(that.content)))
         && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
         && ((this.creator == null) ? (that.creator == null) : this.creator.equals(that.creator));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // No null check is needed, because the constructor guarantees __typename is non-null. Each
        // step multiplies by 1000003 and then XORs in the next field's hash, with null fields
        // adding 0.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (creator == null) ? 0 : creator.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Carries all four fields, including the same Creator instance, into a new builder.
      return new Builder()
        .__typename(__typename)
        .content(content)
        .created_at(created_at)
        .creator(creator);
    }

    public static final class Builder {
      private String __typename;

      private String content;

      private String created_at;

      private Creator creator;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder content(String content) {
        this.content = content;
        return this;
      }

      public Builder created_at(String created_at) {
        this.created_at = created_at;
        return this;
      }

      public Builder creator(Creator creator) {
        this.creator = creator;
        return this;
      }

      /**
       * Edits the creator through its builder. It starts from a copy of the current creator, or
       * from an empty Creator builder if there is none, and then rebuilds it. The rebuilt Creator
       * needs a __typename, so with no prior creator the mutator must set one or build() throws.
       */
      public Builder creator(com.apollographql.apollo.api.internal.Mutator<Creator.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Creator.Builder builder;

        if (this.creator != null) {
          builder = this.creator.toBuilder();
        } else {
          builder = Creator.builder();
        }
        mutator.accept(builder);
        this.creator = builder.build();
        return this;
      }

      public LiveNotice build() {
        // Same check as the constructor, made before the constructor is called.
        Utils.checkNotNull(__typename, "__typename == null");
        return new LiveNotice(__typename, content, created_at, creator);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<LiveNotice> {
      /**
       * Reused for every creator this mapper reads.
       */
      public final Creator.Mapper creatorFieldMapper = new Creator.Mapper();

      @Override
      public LiveNotice map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        String content = reader.readString($responseFields[1]);
        String created_at = reader.readString($responseFields[2]);
        // The nested creator object is mapped by the shared creatorFieldMapper.
        Creator creator = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Creator>() {
          @Override
          public Creator read(ResponseReader reader) {
            return creatorFieldMapper.map(reader);
          }
        });
        return new LiveNotice(__typename, content, created_at, creator);
      }
    }
  }

  /**
   * The notice's creator. id is held as an Integer so it can be null, and only __typename is
   * required.
   */
  public static class Creator {
    public static final ResponseField[] $responseFields;
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Integer id;

    public final String avatar;

    public final String name;

    public final String name_en;

    static {
      // Index order is 0 __typename, 1 id, 2 avatar, 3 name, 4 name_en, and it must match the
      // Mapper's reads and the marshaller's writes. id uses forInt and the rest use forString.
      $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("name_en", "name_en", null, true, Collections.emptyList()) };
    }

    public Creator(String __typename, Integer id, String avatar, String name, String name_en) {

        Utils.checkNotNull(__typename, "__typename == null");

        this.__typename = __typename;
        this.id = id;
        this.avatar = avatar;
        this.name = name;
        this.name_en = name_en;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String avatar() {
      return this.avatar;
    }

    public String name() {
      return this.name;
    }

    public String name_en() {
      return this.name_en;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], avatar);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], name_en);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Creator{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "avatar=" + avatar + ", "
          + "name=" + name + ", "
          + "name_en=" + name_en
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Creator) {
        Creator that = (Creator) o;
        return ((this.__typename.equals(that.__typename)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.name_en == null) ? (that.name_en == null) : this.name_en.equals(that.name_en));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of multiply-by-1000003 and XOR, one per field in declaration order, with null
      // fields adding 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (name_en == null) ? 0 : name_en.hashCode();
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
        .__typename(__typename)
        .id(id)
        .avatar(avatar)
        .name(name)
        .name_en(name_en);
    }

    public static final class Builder {
      private String __typename;

      private Integer id;

      private String avatar;

      private String name;

      private String name_en;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder name_en(String name_en) {
        this.name_en = name_en;
        return this;
      }

      public Creator build() {
        // Throws while __typename is unset, as it is on a builder from Creator.builder() until the
        // caller sets it.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Creator(__typename, id, avatar, name, name_en);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Creator> {
      @Override
      public Creator map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        // readInt gives an Integer, which is null when the reply holds null for id.
        Integer id = reader.readInt($responseFields[1]);
        String avatar = reader.readString($responseFields[2]);
        String name = reader.readString($responseFields[3]);
        String name_en = reader.readString($responseFields[4]);
        return new Creator(__typename, id, avatar, name, name_en);
      }
    }
  }

  /**
   * Request variables. The map key and the marshaller's field name are both "lessonid", matching
   * $lessonid in the query text.
   */
  public static final class Variables extends Operation.Variables {
    private final String lessonid;

    /**
     * Keeps insertion order and is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String lessonid) {
      this.lessonid = lessonid;
      // The null check happens in LiveNoticesQuery, not here, so a Variables built directly can
      // hold null.
      this.valueMap.put("lessonid", lessonid);
    }

    public String lessonid() {
      return lessonid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes the variable as a string under its declared name when the request body is
          // composed.
          writer.writeString("lessonid", lessonid);
        }
      };
    }
  }
}
