/*
 * Builds a GraphQL query for a list of adverts, optionally filtered by advert types, and reads its
 * response using the Apollo runtime. A caller creates the query through Builder, which wraps the
 * chosen types in an Input held by Variables. Variables exposes that Input both as a value map and
 * as a marshaller that writes the request's variables. The request body is composed from the query
 * text, operation id and those variables. A response is parsed through Data.Mapper, which reads
 * the advertList field and hands each element to AdvertList.Mapper; Data and AdvertList can also
 * be written back out through their marshallers.
 */
package auth;

import auth.type.AdvertAppLinkTypeEnum;
import auth.type.AdvertLinkTypeEnum;
import auth.type.AdvertTypeEnum;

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

/**
 * 获取广告列表
 */
public final class AdvertListQuery implements Query<AdvertListQuery.Data, AdvertListQuery.Data, AdvertListQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is used as given and is not derived from
   * QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID = "e2568f30d37341b6a91494bf440d3128adc3a18d2c62b07c41debc119d33e6e5";

  /**
   * Minified once at class load, so every request body that includes the query text carries the
   * compacted form. The fields selected here are the ones AdvertList.$responseFields reads back by
   * name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AdvertList($types:[AdvertTypeEnum]) {\n"
        + "  advertList(types: $types) {\n"
        + "    __typename\n"
        + "    _id\n"
        + "    name\n"
        + "    category\n"
        + "    video_address\n"
        + "    type\n"
        + "    weight\n"
        + "    cover_address\n"
        + "    info_cover_address\n"
        + "    use_link_type\n"
        + "    jump_link\n"
        + "    app_link\n"
        + "  }\n"
        + "}"
  );

  /**
   * One anonymous OperationName shared by every instance, so name() always returns the same
   * object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AdvertList";
    }
  };

  private final AdvertListQuery.Variables variables;

  /**
   * Only the Input wrapper is checked. An absent Input is accepted and leaves the types variable
   * out of the request, while a defined Input holding a null list sends an explicit null.
   */
  public AdvertListQuery(Input<List<AdvertTypeEnum>> types) {
    Utils.checkNotNull(types, "types == null");
    variables = new Variables(types);
  }

  /**
   * The builder starts with types absent, so calling build() without a setter gives a query that
   * sends no types variable.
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

  /**
   * Passes autoPersistQueries false and withQueryDocument true with the default scalar adapters,
   * so the body includes the full query text.
   */
  public ByteString composeRequestBody() {
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return composeRequestBody(false, true, scalarAdapters);
  }

  /**
   * Data is both the response data type and the wrapped type of this Query, so no conversion is
   * needed and the argument is returned unchanged.
   */
  @Override
  public AdvertListQuery.Data wrapData(AdvertListQuery.Data data) {
    return data;
  }

  @Override
  public AdvertListQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Mapper, and with it a new AdvertList.Mapper, is created on each call.
   */
  @Override
  public ResponseFieldMapper<AdvertListQuery.Data> responseFieldMapper() {
    return new AdvertListQuery.Data.Mapper();
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The bytes are copied into an okio Buffer so the BufferedSource overload is reused; both
   * ByteString paths end in SimpleOperationResponseParser.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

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
   * Carries the single optional types variable. valueMap is transient, so Java serialization skips
   * it, and it is filled only by the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<List<AdvertTypeEnum>> types;

    public Variables(Input<List<AdvertTypeEnum>> types) {
      this.types = types;
      // The map gets a "types" key only when the Input is defined. A defined Input with a null
      // list stores the key with a null value, while an absent Input leaves the map empty.
      if (types.defined) {     this.valueMap.put("types", types.value);
      }
    }

    public Input<List<AdvertTypeEnum>> types() {
      return this.types;
    }

    /**
     * Callers get a read-only view of the map; trying to change it throws
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // As in the constructor, nothing is written when types is absent. A defined Input with a
          // null list passes a null ListWriter for "types". Otherwise each element is written as
          // its rawValue() string, and a null element as a null string; for example, a list of [X,
          // null] writes X.rawValue() and then null.
          if (types.defined) {     writer.writeList("types", types.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
                for (final AdvertTypeEnum $item : types.value) {
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only response field is a nullable list named advertList. Its types argument is bound to
     * the query variable "types" rather than to a literal, matching advertList(types: $types) in
     * the query text.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forList("advertList", "advertList", new UnmodifiableMapBuilder<String, Object>(1)
          .put("types", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "types")
          .build())
        .build(), true, Collections.emptyList())
    };

    public final List<AdvertList> advertList;

    /**
     * Filled on the first call to toString or hashCode and reused afterwards. $hashCodeMemoized
     * records that $hashCode holds a computed value, since 0 can be a real hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<AdvertList> advertList) {
      this.advertList = advertList;
    }

    public List<AdvertList> advertList() {
      return this.advertList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element writes itself as a nested object, through its own marshaller, under
          // the advertList field.
          writer.writeList($responseFields[0], advertList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List listItem, ResponseWriter.ListItemWriter listItemWriter) {
              for (AdvertList $item : (List<AdvertList>)listItem) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "advertList=" + advertList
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
        // Two Data are equal when both lists are null or the lists are equal, which List.equals
        // decides element by element through AdvertList.equals.
        return ((this.advertList == null) ? (that.advertList == null) : this.advertList.equals(that.advertList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the mix is a single multiply and then an XOR. For a null list, h = 1 *
        // 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (advertList == null) ? 0 : advertList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the list reference, not the list. The new builder and this Data share it until a
     * setter replaces it.
     */
    public Builder toBuilder() {
      return new Builder()
          .advertList(advertList);
    }

    public static final class Builder {
      private List<AdvertList> advertList;

      public Builder advertList(List<AdvertList> advertList) {
        this.advertList = advertList;
        return this;
      }

      /**
       * Turns the current list into element builders, keeping null entries as null and starting
       * empty when the list is null. The mutator then edits that builder list, and every element
       * is built back. An element builder without __typename makes build() throw. The result is a
       * new ArrayList, so the list held before is not changed.
       */
      public Builder advertList(Mutator<List<AdvertList.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<AdvertList.Builder> builder = new ArrayList<>();
        List<AdvertList> list = advertList;
        if (list != null) {
          for (AdvertList $item : list) {
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<AdvertList> list_ = new ArrayList<>();
        for (AdvertList.Builder $item : builder) {
          list_.add($item != null ? $item.build() : null);
        }
        this.advertList = list_;
        return this;
      }

      public Data build() {
        return new Data(advertList);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One AdvertList.Mapper is kept per Data.Mapper and reused for every element read.
       */
      public final AdvertList.Mapper advertListFieldMapper = new AdvertList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as a nested object and mapped by AdvertList.Mapper. The list may
        // come back null because the field is declared optional.
        final List<AdvertList> advertList = reader.readList($responseFields[0], new ResponseReader.ListReader<AdvertList>() {
          @Override
          public AdvertList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AdvertList>() {
              @Override
              public AdvertList read(ResponseReader reader) {
                return advertListFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(advertList);
      }
    }
  }

  /**
   * 广告对象
   */
  public static class AdvertList {
    /**
     * marshaller() and Mapper address these entries by position, from 0 for __typename to 11 for
     * app_link, so reordering or inserting entries means updating both. Only __typename is
     * declared non-optional.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("_id", "_id", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.emptyList()),
      ResponseField.forString("video_address", "video_address", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forInt("weight", "weight", null, true, Collections.emptyList()),
      ResponseField.forString("cover_address", "cover_address", null, true, Collections.emptyList()),
      ResponseField.forString("info_cover_address", "info_cover_address", null, true, Collections.emptyList()),
      ResponseField.forString("use_link_type", "use_link_type", null, true, Collections.emptyList()),
      ResponseField.forString("jump_link", "jump_link", null, true, Collections.emptyList()),
      ResponseField.forString("app_link", "app_link", null, true, Collections.emptyList())
    };

    /**
     * Holds the object's GraphQL type name; the constructor and Builder.build() both reject null
     * for it.
     */
    public final String __typename;

    public final String _id;

    public final String name;

    public final String category;

    public final String video_address;

    /**
     * type, use_link_type and app_link arrive as strings, are converted to enums by Mapper, and
     * are written back as their rawValue().
     */
    public final AdvertTypeEnum type;

    public final Integer weight;

    public final String cover_address;

    public final String info_cover_address;

    public final AdvertLinkTypeEnum use_link_type;

    public final String jump_link;

    public final AdvertAppLinkTypeEnum app_link;

    /**
     * Lazily filled caches for toString and hashCode. Every field is final and of an immutable
     * type, so once filled they stay consistent with the object.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AdvertList(String __typename, String _id, String name,
        String category, String video_address, AdvertTypeEnum type,
        Integer weight, String cover_address, String info_cover_address,
        AdvertLinkTypeEnum use_link_type, String jump_link,
        AdvertAppLinkTypeEnum app_link) {
      // equals and hashCode dereference __typename without a null guard. It is the one argument
      // passed through Utils.checkNotNull here; every other field may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this._id = _id;
      this.name = name;
      this.category = category;
      this.video_address = video_address;
      this.type = type;
      this.weight = weight;
      this.cover_address = cover_address;
      this.info_cover_address = info_cover_address;
      this.use_link_type = use_link_type;
      this.jump_link = jump_link;
      this.app_link = app_link;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public String name() {
      return this.name;
    }

    public String category() {
      return this.category;
    }

    public String video_address() {
      return this.video_address;
    }

    public AdvertTypeEnum type() {
      return this.type;
    }

    public Integer weight() {
      return this.weight;
    }

    public String cover_address() {
      return this.cover_address;
    }

    public String info_cover_address() {
      return this.info_cover_address;
    }

    public AdvertLinkTypeEnum use_link_type() {
      return this.use_link_type;
    }

    public String jump_link() {
      return this.jump_link;
    }

    public AdvertAppLinkTypeEnum app_link() {
      return this.app_link;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], category);
          writer.writeString($responseFields[4], video_address);
          // A present enum is written as its raw string and a null enum as a null string,
          // mirroring how Mapper reads these fields.
          writer.writeString($responseFields[5], type != null ? type.rawValue() : null);
          writer.writeInt($responseFields[6], weight);
          writer.writeString($responseFields[7], cover_address);
          writer.writeString($responseFields[8], info_cover_address);
          writer.writeString($responseFields[9], use_link_type != null ? use_link_type.rawValue() : null);
          writer.writeString($responseFields[10], jump_link);
          writer.writeString($responseFields[11], app_link != null ? app_link.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once on the first call. The enum fields are concatenated through their toString,
        // not through rawValue().
        $toString = "AdvertList{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "name=" + name + ", "
          + "category=" + category + ", "
          + "video_address=" + video_address + ", "
          + "type=" + type + ", "
          + "weight=" + weight + ", "
          + "cover_address=" + cover_address + ", "
          + "info_cover_address=" + info_cover_address + ", "
          + "use_link_type=" + use_link_type + ", "
          + "jump_link=" + jump_link + ", "
          + "app_link=" + app_link
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdvertList) {
        AdvertList that = (AdvertList) o;
        // Each nullable field counts as equal when both sides are null. weight compares Integer
        // values with equals, so separate boxes holding the same number match.
        return this.__typename.equals(that.__typename)
         && ((this._id == null) ? (that._id == null) : this._id.equals(that._id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
         && ((this.video_address == null) ? (that.video_address == null) : this.video_address.equals(that.video_address))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && ((this.cover_address == null) ? (that.cover_address == null) : this.cover_address.equals(that.cover_address))
         && ((this.info_cover_address == null) ? (that.info_cover_address == null) : this.info_cover_address.equals(that.info_cover_address))
         && ((this.use_link_type == null) ? (that.use_link_type == null) : this.use_link_type.equals(that.use_link_type))
         && ((this.jump_link == null) ? (that.jump_link == null) : this.jump_link.equals(that.jump_link))
         && ((this.app_link == null) ? (that.app_link == null) : this.app_link.equals(that.app_link));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the twelve fields is folded in by multiplying the running value by 1000003 and
      // XORing in the field's hash, with a null field contributing 0. The first step gives h = 1 *
      // 1000003 = 1000003, which is then XORed with __typename's hash. Int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (_id == null) ? 0 : _id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (video_address == null) ? 0 : video_address.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        h ^= (cover_address == null) ? 0 : cover_address.hashCode();
        h *= 1000003;
        h ^= (info_cover_address == null) ? 0 : info_cover_address.hashCode();
        h *= 1000003;
        h ^= (use_link_type == null) ? 0 : use_link_type.hashCode();
        h *= 1000003;
        h ^= (jump_link == null) ? 0 : jump_link.hashCode();
        h *= 1000003;
        h ^= (app_link == null) ? 0 : app_link.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies every field, so toBuilder().build() yields an object equal to this one.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          ._id(_id)
          .name(name)
          .category(category)
          .video_address(video_address)
          .type(type)
          .weight(weight)
          .cover_address(cover_address)
          .info_cover_address(info_cover_address)
          .use_link_type(use_link_type)
          .jump_link(jump_link)
          .app_link(app_link);
    }

    /**
     * Collects values with no checks until build(). Each setter overwrites the previous value and
     * returns the same builder for chaining.
     */
    public static final class Builder {
      private String __typename;

      private String _id;

      private String name;

      private String category;

      private String video_address;

      private AdvertTypeEnum type;

      private Integer weight;

      private String cover_address;

      private String info_cover_address;

      private AdvertLinkTypeEnum use_link_type;

      private String jump_link;

      private AdvertAppLinkTypeEnum app_link;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder _id(String _id) {
        this._id = _id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder category(String category) {
        this.category = category;
        return this;
      }

      public Builder video_address(String video_address) {
        this.video_address = video_address;
        return this;
      }

      public Builder type(AdvertTypeEnum type) {
        this.type = type;
        return this;
      }

      public Builder weight(Integer weight) {
        this.weight = weight;
        return this;
      }

      public Builder cover_address(String cover_address) {
        this.cover_address = cover_address;
        return this;
      }

      public Builder info_cover_address(String info_cover_address) {
        this.info_cover_address = info_cover_address;
        return this;
      }

      public Builder use_link_type(AdvertLinkTypeEnum use_link_type) {
        this.use_link_type = use_link_type;
        return this;
      }

      public Builder jump_link(String jump_link) {
        this.jump_link = jump_link;
        return this;
      }

      public Builder app_link(AdvertAppLinkTypeEnum app_link) {
        this.app_link = app_link;
        return this;
      }

      public AdvertList build() {
        // Fails here, before the constructor is reached, when __typename was never set; all other
        // fields may stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new AdvertList(__typename, _id, name, category, video_address, type, weight,
            cover_address, info_cover_address, use_link_type, jump_link, app_link);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AdvertList> {
      @Override
      public AdvertList map(ResponseReader reader) {
        // If the reader returns null for __typename, the constructor call at the end of this
        // method throws.
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String category = reader.readString($responseFields[3]);
        final String video_address = reader.readString($responseFields[4]);
        final AdvertTypeEnum type;

        String type1 = reader.readString($responseFields[5]);
        // A null string stays null; otherwise conversion is left to AdvertTypeEnum.safeValueOf.
        // use_link_type and app_link below follow the same pattern.
        type = type1 != null ? AdvertTypeEnum.safeValueOf(type1) : null;

        final Integer weight = reader.readInt($responseFields[6]);
        final String cover_address = reader.readString($responseFields[7]);
        final String info_cover_address = reader.readString($responseFields[8]);
        final AdvertLinkTypeEnum use_link_type;

        String use_link_type1 = reader.readString($responseFields[9]);
        use_link_type = use_link_type1 != null ? AdvertLinkTypeEnum.safeValueOf(use_link_type1) : null;

        final String jump_link = reader.readString($responseFields[10]);
        final AdvertAppLinkTypeEnum app_link;

        String app_link1 = reader.readString($responseFields[11]);
        app_link = app_link1 != null ? AdvertAppLinkTypeEnum.safeValueOf(app_link1) : null;

        return new AdvertList(__typename, _id, name, category, video_address, type, weight,
            cover_address, info_cover_address, use_link_type, jump_link, app_link);
      }
    }
  }

  public static final class Builder {
    /**
     * Absent by default, so an unset builder produces a query without the types variable. This
     * differs from types(null), which marks the variable defined with a null value.
     */
    private Input<List<AdvertTypeEnum>> types = Input.absent();

    public Builder types(List<AdvertTypeEnum> types) {
      this.types = Input.fromNullable(types);
      return this;
    }

    /**
     * Accepts a prebuilt Input, including Input.absent() to clear the variable; only a null
     * wrapper is rejected.
     */
    public Builder typesInput(Input<List<AdvertTypeEnum>> types) {
      Utils.checkNotNull(types, "types == null");
      this.types = types;
      return this;
    }

    /**
     * Each call creates a new query, and the builder keeps its state, so it can be reused.
     */
    public AdvertListQuery build() {
      return new AdvertListQuery(types);
    }
  }
}
