/*
 * Describes one GraphQL read, AdvertList, that asks the server for a list of adverts, optionally
 * filtered by a list of advert types, and turns the JSON reply into immutable value objects. A
 * caller builds the query through Builder or the constructor, which wraps the filter in Variables;
 * Variables offers the filter both as a name-to-value map and as a marshaller that writes it into
 * the request. composeRequestBody hands the query to OperationRequestBodyComposer, and parse hands
 * a reply to SimpleOperationResponseParser, which runs Data.Mapper and AdvertList.Mapper over the
 * $responseFields arrays. Data and AdvertList cache toString and hashCode after first use, and
 * each has a Builder for copying with changes.
 */
package noauth;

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

import noauth.type.AdvertAppLinkTypeEnum;
import noauth.type.AdvertLinkTypeEnum;
import noauth.type.AdvertTypeEnum;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Data appears twice among the type parameters because the parsed data and the wrapped data are
 * the same type; wrapData returns its argument unchanged.
 */
@SuppressWarnings("ALL")
public final class AdvertListQuery implements Query<AdvertListQuery.Data, AdvertListQuery.Data, AdvertListQuery.Variables> {

  /**
   * Returned unchanged by operationId(); the request composer receives this query object and reads
   * the identifier through that method.
   */
  public static final String OPERATION_ID = "e2568f30d37341b6a91494bf440d3128adc3a18d2c62b07c41debc119d33e6e5";

  /**
   * Minified once, when the class loads. Each field selected under advertList has a matching entry
   * in AdvertList.$responseFields; a field added here but not there is never read into AdvertList.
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
   * name() returns the same operation name that the query document declares.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AdvertList";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body composed from this
   * instance carries the same types filter.
   */
  private final AdvertListQuery.Variables variables;

  public AdvertListQuery(Input<List<AdvertTypeEnum>> types) {
    // The Variables constructor reads types.defined right away, so a null holder could not be used past
    // this point.
    Utils.checkNotNull(types, "types == null");
    variables = new AdvertListQuery.Variables(types);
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
   * No conversion is needed because raw and wrapped data share one type.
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
   * Returns a new Data.Mapper on each call; the response parser uses it to read the top-level data
   * object.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both flags pass straight through to OperationRequestBodyComposer, along with this query and
   * the caller's scalar adapters.
   */
  @Override
  public okio.ByteString composeRequestBody(
      boolean autoPersistQueries,
      boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Fixes the flags to no automatic persisting and to including the query document, while keeping
   * the caller's adapters.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. No custom scalar appears in this query: every response field
   * is a String or an Int, and the enum values travel as strings.
   */
  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Reads a complete JSON reply from source, and the parser builds Data through
   * responseFieldMapper(). An IOException from the source propagates to the caller.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
   */
  public Response<AdvertListQuery.Data> parse(okio.ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public Response<AdvertListQuery.Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds a single Input. Both setters write the same field, so whichever is called last decides
   * what build() passes on.
   */
  public static final class Builder {
    /**
     * Starts from Input.absent(), which build() passes through unchanged when neither setter is called.
     */
    private Input<List<AdvertTypeEnum>> types = Input.absent();

    /**
     * Wraps the list with Input.fromNullable. Use typesInput to pass an Input as it is, for
     * example Input.absent() to drop a filter set earlier.
     */
    public Builder types(List<AdvertTypeEnum> types) {
      this.types = Input.fromNullable(types);
      return this;
    }

    /**
     * A null Input is rejected here by checkNotNull, at the call, rather than later in build().
     */
    public Builder typesInput(Input<List<AdvertTypeEnum>> types) {
      this.types = Utils.checkNotNull(types, "types == null");
      return this;
    }

    public AdvertListQuery build() {
      return new AdvertListQuery(types);
    }
  }

  /**
   * The top-level reply object. Its only field is the advertList selection, and that list may be
   * null because its ResponseField is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * A single list field whose argument map, types -> {kind: Variable, variableName: types},
     * records that advertList was queried with the value of the types variable. The true flag
     * marks the field optional, and the empty list means it has no conditions.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forList("advertList", "advertList", new UnmodifiableMapBuilder<String, Object>(1)
          .put("types", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "types")
            .build())
          .build(), true, Collections.emptyList())
      };

    public final List<AdvertListQuery.AdvertList> advertList;

    /**
     * These three caches are filled from the instance's fields on first use. Transient keeps them
     * out of serialization, and volatile makes a written value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored, so a hash that really is 0 is not mistaken for one
     * not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<AdvertListQuery.AdvertList> advertList) {
      this.advertList = advertList;
    }

    public List<AdvertListQuery.AdvertList> advertList() {
      return this.advertList;
    }

    /**
     * Writes advertList back under its response name and delegates each item to
     * AdvertList.marshaller(), so the output has the shape that Mapper.map reads.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeList($responseFields[0], advertList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject((((AdvertListQuery.AdvertList) item).marshaller()));
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; both build the same text, so either write
      // can stand.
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
      if (o instanceof AdvertListQuery.Data) {
        AdvertListQuery.Data that = (AdvertListQuery.Data) o;
        // A null advertList equals only another null advertList; otherwise List.equals compares
        // the two lists item by item.
        return ((this.advertList == null) ? (that.advertList == null) : this.advertList.equals(that.advertList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and xors in the list's hash, with null counting as 0.
        // Example: a null list gives 1 * 1000003 ^ 0 = 1000003.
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
     * Passes the same list reference to the builder, not a copy of it.
     */
    public Builder toBuilder() {
      return new Builder()
        .advertList(advertList);
    }

    public static final class Builder {
      private List<AdvertListQuery.AdvertList> advertList;

      public Builder advertList(List<AdvertListQuery.AdvertList> advertList) {
        this.advertList = advertList;
        return this;
      }

      public AdvertListQuery.Data build() {
        return new AdvertListQuery.Data(advertList);
      }

      /**
       * Turns each current item into its Builder, with a null item staying null and a null list
       * giving an empty builder list. The mutator then edits, adds or removes builders, and each
       * builder is built into a new ArrayList. Example: with two items, a mutator that removes the
       * first leaves a one-item list. After this call advertList is never null, even if it started
       * as null.
       */
      public AdvertListQuery.Data.Builder advertList(com.apollographql.apollo.api.internal.Mutator<List<AdvertListQuery.AdvertList.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<AdvertListQuery.AdvertList.Builder> builderList = new ArrayList<>();
        if (this.advertList != null) {
          for (AdvertListQuery.AdvertList item : this.advertList) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        List<AdvertListQuery.AdvertList> list = new ArrayList<>();
        for (AdvertListQuery.AdvertList.Builder builderItem : builderList) {
          list.add(builderItem != null ? builderItem.build() : null);
        }
        this.advertList = list;
        return this;
      }
    }

    /**
     * Holds one AdvertList.Mapper and reuses it for every item in the list.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final AdvertListQuery.AdvertList.Mapper advertListFieldMapper = new AdvertListQuery.AdvertList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the JSON array; each element is read as an object and passed to
        // advertListFieldMapper.
        return new Data(reader.readList($responseFields[0], new ResponseReader.ListReader<AdvertListQuery.AdvertList>() {
          @Override
          public AdvertListQuery.AdvertList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AdvertListQuery.AdvertList>() {
              @Override
              public AdvertListQuery.AdvertList read(ResponseReader reader) {
                return advertListFieldMapper.map(reader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * One advert from the reply. Only __typename is required; every other field may be null. type,
   * use_link_type and app_link are held as enums but travel as their raw string values.
   */
  public static class AdvertList {
    /**
     * marshaller and Mapper both address these entries by index, from [0] to [11], so inserting an
     * entry shifts every later index in both places. __typename is the only entry whose optional
     * flag is false.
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

    public final String __typename;

    public final String _id;

    public final String name;

    public final String category;

    public final String video_address;

    public final AdvertTypeEnum type;

    public final Integer weight;

    public final String cover_address;

    public final String info_cover_address;

    public final AdvertLinkTypeEnum use_link_type;

    public final String jump_link;

    public final AdvertAppLinkTypeEnum app_link;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AdvertList(String __typename, String _id, String name, String category,
        String video_address, AdvertTypeEnum type, Integer weight, String cover_address,
        String info_cover_address, AdvertLinkTypeEnum use_link_type, String jump_link,
        AdvertAppLinkTypeEnum app_link) {
      // Only __typename is checked, matching its non-optional entry in $responseFields; a reply
      // without it fails here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    /**
     * Enum fields are written as rawValue(), and a null enum is written as null, so that a later
     * Mapper pass reads back the same strings.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], category);
          writer.writeString($responseFields[4], video_address);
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
      if (o instanceof AdvertListQuery.AdvertList) {
        AdvertListQuery.AdvertList that = (AdvertListQuery.AdvertList) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field counts two nulls as equal.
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
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then xoring in its hash, with null
        // counting as 0, so the order of fields changes the result. Overflow of the int simply
        // wraps.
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
     * Copies all twelve fields, so build() on the unchanged builder gives an object equal to this
     * one.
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
     * All fields start as null. A builder made by builder() must have __typename set before
     * build(), or build() fails.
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

      public AdvertListQuery.AdvertList build() {
        // Fails with the same message the constructor would give, before any object is made.
        Utils.checkNotNull(__typename, "__typename == null");
        return new AdvertListQuery.AdvertList(__typename, _id, name, category, video_address, type, weight, cover_address, info_cover_address, use_link_type, jump_link, app_link);
      }
    }

    /**
     * Reads each field through its ResponseField entry. The enum fields are first read as strings
     * and converted only when non-null.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AdvertList> {
      @Override
      public AdvertListQuery.AdvertList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String category = reader.readString($responseFields[3]);
        final String video_address = reader.readString($responseFields[4]);
        final AdvertTypeEnum type;

        // A null string leaves type null; only a non-null string is passed to
        // AdvertTypeEnum.safeValueOf.
        String typeResult = reader.readString($responseFields[5]);
        if (typeResult != null) {
          type = AdvertTypeEnum.safeValueOf(typeResult);
        } else {
          type = null;
        }
        // Kept as a boxed Integer, so a missing weight stays null rather than becoming 0.
        final Integer weight = reader.readInt($responseFields[6]);
        final String cover_address = reader.readString($responseFields[7]);
        final String info_cover_address = reader.readString($responseFields[8]);
        final AdvertLinkTypeEnum use_link_type;

        String use_link_typeResult = reader.readString($responseFields[9]);
        if (use_link_typeResult != null) {
          use_link_type = AdvertLinkTypeEnum.safeValueOf(use_link_typeResult);
        } else {
          use_link_type = null;
        }
        final String jump_link = reader.readString($responseFields[10]);
        final AdvertAppLinkTypeEnum app_link;

        String app_linkResult = reader.readString($responseFields[11]);
        if (app_linkResult != null) {
          app_link = AdvertAppLinkTypeEnum.safeValueOf(app_linkResult);
        } else {
          app_link = null;
        }
        // Built through the constructor, which rejects a null __typename even when the other
        // fields are all present.
        return new AdvertListQuery.AdvertList(__typename, _id, name, category, video_address, type, weight, cover_address, info_cover_address, use_link_type, jump_link, app_link);
      }
    }
  }

  /**
   * Holds the one operation variable and exposes it two ways: valueMap for lookups, and marshaller
   * for writing the request.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<List<AdvertTypeEnum>> types;

    /**
     * A LinkedHashMap keeps insertion order, and transient keeps the map out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(Input<List<AdvertTypeEnum>> types) {
      this.types = types;
      // "types" is put in the map only when types.defined is true. When it is false the key is absent.
      // When it is true with a null list, the key is present with a null value.
      if (types.defined) {
        this.valueMap.put("types", types.value);
      }
    }

    public Input<List<AdvertTypeEnum>> types() {
      return this.types;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Uses the same types.defined gate as valueMap, so the written variables and the map always
          // agree on whether "types" is present.
          if (types.defined) {
            // A defined but null list is written as an explicit null, by passing a null
            // ListWriter. Otherwise each enum is written as its rawValue, and a null element as
            // null; for example, a two-item list whose second item is null writes one string and
            // then a null.
            writer.writeList("types", types.value != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
              @Override
              public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (AdvertTypeEnum $item : types.value) {
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }
}
