/*
 * Describes one GraphQL read operation that fetches a page of public lessons for a user and turns
 * the JSON reply into immutable value objects. A caller builds the query through Builder, which
 * wraps the optional arguments in Input and hands them to Variables; the client library then sends
 * QUERY_DOCUMENT or OPERATION_ID with the variables that Variables.marshaller writes. On the way
 * back, responseFieldMapper hands a Data.Mapper to the reader, and each Mapper reads its
 * $responseFields in array order and calls the mapper of the nested type, from PublicLessons down
 * through Cursor, Item, Lesson and Tencent to Record. Every value type can write itself back out
 * through marshaller, using the same field tables, and can be copied and edited through toBuilder.
 */
package open_lesson;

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

import open_lesson.type.PublicLessonChangeMode;
import open_lesson.type.PublicLessonStatus;
import open_lesson.type.PublicLessonTypeEnum;
import open_lesson.type.Public_lesson_type;

/**
 * Implements Query with Data as both the raw and the wrapped result type, because wrapData returns
 * its argument unchanged. The only per-instance state is the Variables object built in the
 * constructor; everything else is static and shared by all instances.
 */
public final class PublicLessonsQuery implements Query<PublicLessonsQuery.Data, PublicLessonsQuery.Data, PublicLessonsQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); OperationRequestBodyComposer reads it
   * from this query object when it builds a request body.
   */
  public static final String OPERATION_ID = "099a83c1103649dc5ad92189e0a2f29a8af95c64b9b1ce6032ed077597059fb8";

  /**
   * Minified once, when the class is loaded. The selection set here has to match the
   * $responseFields tables below field for field, because each Mapper reads the reply by those
   * response names. Of the five variables, only user_id is declared Int!, and the other four may
   * be left out of a request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PublicLessons($limit: Int, $page: Int, $user_id: Int!, $is_booked: Boolean, $public_lesson_type: public_lesson_type) {\n"
      + "  PublicLessons(limit: $limit, page: $page, user_id: $user_id, is_booked: $is_booked, public_lesson_type: $public_lesson_type) {\n"
      + "    __typename\n"
      + "    cursor {\n"
      + "      __typename\n"
      + "      limit\n"
      + "      page\n"
      + "      total\n"
      + "    }\n"
      + "    items {\n"
      + "      __typename\n"
      + "      is_booked\n"
      + "      capacity\n"
      + "      current_at\n"
      + "      scheduled_end_at\n"
      + "      charge_mode\n"
      + "      detail_h5_url\n"
      + "      have_booked_num\n"
      + "      join_num(group_by_user: true)\n"
      + "      record_watch_num(group_by_user: false)\n"
      + "      lesson {\n"
      + "        __typename\n"
      + "        finished_at\n"
      + "        id\n"
      + "        room\n"
      + "        started_at\n"
      + "        status\n"
      + "        tencent {\n"
      + "          __typename\n"
      + "          record {\n"
      + "            __typename\n"
      + "            mix_url\n"
      + "          }\n"
      + "          room_id\n"
      + "        }\n"
      + "        user_sig\n"
      + "      }\n"
      + "      id\n"
      + "      playback\n"
      + "      scheduled_at\n"
      + "      stages\n"
      + "      status\n"
      + "      thumbnail\n"
      + "      title\n"
      + "      type\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName whose name() always returns PublicLessons, the same operation name
   * that QUERY_DOCUMENT declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublicLessons";
    }
  };

  /**
   * Set once in the constructor and never replaced; variables() returns this same object, and the
   * request composer takes the argument values from it.
   */
  private final PublicLessonsQuery.Variables variables;

  /**
   * Each Input wrapper must be non-null, although a wrapper may itself be absent or may carry a
   * null value. user_id is a plain int, so it has no absent state and every request built from
   * this query carries it.
   */
  public PublicLessonsQuery(Input<Integer> limit,
      Input<Integer> page, int user_id,
      Input<Boolean> is_booked,
      Input<Public_lesson_type> public_lesson_type) {
    // checkNotNull throws with the given message when a wrapper is null. Builder never triggers
    // these checks, because its Input fields start as Input.absent() and its Input setters check
    // their arguments before storing them.
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(is_booked, "is_booked == null");
    Utils.checkNotNull(public_lesson_type, "public_lesson_type == null");
    // Variables fills its value map inside its own constructor, so the argument set is fixed at
    // this point and cannot change for the lifetime of the query.
    variables = new PublicLessonsQuery.Variables(limit, page, user_id, is_booked, public_lesson_type);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped type, so the parsed data is handed back as is,
   * with no conversion.
   */
  @Override public PublicLessonsQuery.Data wrapData(PublicLessonsQuery.Data data) {
    return data;
  }

  @Override public PublicLessonsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on every call. Each Mapper creates its nested mappers as fields, so
   * every parse builds the whole mapper tree again, from the root down to Record.Mapper.
   */
  @Override public ResponseFieldMapper<PublicLessonsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reads the whole response from the stream and uses this query's
   * responseFieldMapper to build Data. scalarTypeAdapters is passed through unchanged.
   */
  public Response<PublicLessonsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing; both ByteString overloads end up in that method.
   */
  public Response<PublicLessonsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form, using ScalarTypeAdapters.DEFAULT.
   */
  public Response<PublicLessonsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<PublicLessonsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes the body with autoPersistQueries false and withQueryDocument true, so the full query
   * text goes into the body; the no-argument overload below uses the same two flags with the
   * default adapters.
   */
  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags straight to OperationRequestBodyComposer, which reads operationId,
   * queryDocument and the variables from this object.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Starting point for building a query. Call user_id before build(), because nothing else sets
   * that value.
   */
  public static PublicLessonsQuery.Builder builder() {
    return new PublicLessonsQuery.Builder();
  }

  /**
   * Collects the arguments before a query is built. Each optional argument starts as
   * Input.absent(), so a setter that is never called leaves that variable out of the request.
   * user_id starts at Java's default of 0 and is sent as 0 if it is never set.
   */
  public static final class Builder {
    private Input<Integer> limit = Input.absent();

    private Input<Integer> page = Input.absent();

    private int user_id;

    private Input<Boolean> is_booked = Input.absent();

    private Input<Public_lesson_type> public_lesson_type = Input.absent();

    /**
     * Input.fromNullable marks the value as defined even when it is null, so limit(null) sends an
     * explicit null for the variable instead of leaving it out. To leave limit out again, call
     * limitInput(Input.absent()).
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Stores the Input exactly as given, so a caller can pass an absent wrapper or a defined one
     * directly. A null wrapper throws here, at the call, instead of later in the query
     * constructor.
     */
    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Same rule as limit: page(null) becomes a defined null and is sent as an explicit null.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    /**
     * Null-checked setter for the raw wrapper. Passing Input.absent() here removes page from both
     * the value map and the marshalled variables.
     */
    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    /**
     * A plain int with no absent state, so a later call simply replaces an earlier value.
     */
    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * A null here becomes a defined null. Variables then puts is_booked=null into its map, and
     * marshal passes null to writeBoolean.
     */
    public Builder is_booked(Boolean is_booked) {
      this.is_booked = Input.fromNullable(is_booked);
      return this;
    }

    /**
     * Stores the wrapper as given after the null check; an absent wrapper leaves is_booked out of
     * the request.
     */
    public Builder is_bookedInput(Input<Boolean> is_booked) {
      this.is_booked = Utils.checkNotNull(is_booked, "is_booked == null");
      return this;
    }

    /**
     * The enum is stored as it is. Variables converts it to its rawValue only when it marshals the
     * arguments.
     */
    public Builder public_lesson_type(Public_lesson_type public_lesson_type) {
      this.public_lesson_type = Input.fromNullable(public_lesson_type);
      return this;
    }

    public Builder public_lesson_typeInput(
        Input<Public_lesson_type> public_lesson_type) {
      // The null check runs before the field is replaced, so a failed call leaves the previous
      // wrapper in place.
      this.public_lesson_type = Utils.checkNotNull(public_lesson_type, "public_lesson_type == null");
      return this;
    }

    /**
     * Creates a new query from the current field values. The setters replace the fields instead of
     * changing them, so a query that has already been built keeps its own Input references when
     * the builder is used again.
     */
    public PublicLessonsQuery build() {
      return new PublicLessonsQuery(limit, page, user_id, is_booked, public_lesson_type);
    }
  }

  /**
   * Holds the operation arguments in two forms: the Input fields, which the accessors expose and
   * marshaller reads, and a value map that the constructor fills once with only the defined
   * entries.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> limit;

    private final Input<Integer> page;

    private final int user_id;

    private final Input<Boolean> is_booked;

    private final Input<Public_lesson_type> public_lesson_type;

    /**
     * A LinkedHashMap keeps insertion order, so iteration runs limit, page, user_id, is_booked,
     * public_lesson_type for whichever of them are present. Because the field is transient, Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Assumes every Input is non-null. The query constructor checks that before calling here; a
     * null wrapper passed directly would throw NullPointerException at its first .defined access.
     */
    public Variables(Input<Integer> limit, Input<Integer> page,
        int user_id, Input<Boolean> is_booked,
        Input<Public_lesson_type> public_lesson_type) {
      this.limit = limit;
      this.page = page;
      this.user_id = user_id;
      this.is_booked = is_booked;
      this.public_lesson_type = public_lesson_type;
      // Only defined inputs enter the map. For example, builder().user_id(7).limit(20).build()
      // gives {limit=20, user_id=7}; adding page(null) gives {limit=20, page=null, user_id=7}.
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      // user_id has no Input wrapper and always enters the map, boxed to Integer.
      this.valueMap.put("user_id", user_id);
      if (is_booked.defined) {
        this.valueMap.put("is_booked", is_booked.value);
      }
      // The map stores the enum object itself, not its rawValue; only marshal below turns it into
      // a string.
      if (public_lesson_type.defined) {
        this.valueMap.put("public_lesson_type", public_lesson_type.value);
      }
    }

    public Input<Integer> limit() {
      return limit;
    }

    public Input<Integer> page() {
      return page;
    }

    public int user_id() {
      return user_id;
    }

    public Input<Boolean> is_booked() {
      return is_booked;
    }

    public Input<Public_lesson_type> public_lesson_type() {
      return public_lesson_type;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove entries, though the view shows the
     * same entries as the stored map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same entries as the value map, in the same order, using typed writer calls. If an
     * argument is added or removed, update both this method and the constructor's checks together.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // The anonymous class has no fields of its own, so it reaches the outer Variables fields
          // through the qualified this.
          if (PublicLessonsQuery.Variables.this.limit.defined) {
            writer.writeInt("limit", PublicLessonsQuery.Variables.this.limit.value);
          }
          if (PublicLessonsQuery.Variables.this.page.defined) {
            writer.writeInt("page", PublicLessonsQuery.Variables.this.page.value);
          }
          // Written without a check, so the request always carries user_id; with the builder's
          // default this value is 0.
          writer.writeInt("user_id", PublicLessonsQuery.Variables.this.user_id);
          if (PublicLessonsQuery.Variables.this.is_booked.defined) {
            writer.writeBoolean("is_booked", PublicLessonsQuery.Variables.this.is_booked.value);
          }
          // A defined null enum is written as a null string; otherwise its rawValue string is sent
          // for the public_lesson_type variable.
          if (PublicLessonsQuery.Variables.this.public_lesson_type.defined) {
            writer.writeString("public_lesson_type", PublicLessonsQuery.Variables.this.public_lesson_type.value != null ? PublicLessonsQuery.Variables.this.public_lesson_type.value.rawValue() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the reply. It holds the single PublicLessons field, which is declared optional and so
   * may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * A single root field whose arguments all refer to operation variables. Each entry maps an
     * argument name to a kind of Variable and the name of the variable it reads, instead of a
     * literal value. Mapper reads and marshaller writes in the order of this table.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("PublicLessons", "PublicLessons", new UnmodifiableMapBuilder<String, Object>(5)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user_id")
        .build())
        .put("is_booked", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "is_booked")
        .build())
        .put("public_lesson_type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "public_lesson_type")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Public and final, and also returned by PublicLessons(); it is null when the reply carries no
     * PublicLessons object.
     */
    public final PublicLessonsQuery.PublicLessons PublicLessons;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache the results of toString and hashCode. They
     * are transient, so serialization skips them, and volatile, so a value cached by one thread is
     * seen by others. Every value type below repeats this pattern.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(PublicLessonsQuery.PublicLessons PublicLessons) {
      this.PublicLessons = PublicLessons;
    }

    public static Builder builder() {
      return new Builder();
    }

    public PublicLessonsQuery.PublicLessons PublicLessons() {
      return this.PublicLessons;
    }

    /**
     * Writes the one root field. A null PublicLessons is passed to writeObject as a null
     * marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], PublicLessons != null ? PublicLessons.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused afterwards. The fields are final, so the cached text
     * keeps matching them as long as the nested objects do not change.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("PublicLessons=").append(PublicLessons);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublicLessonsQuery.Data) {
        PublicLessonsQuery.Data that = (PublicLessonsQuery.Data) o;
        return (this.PublicLessons == null) ? (that.PublicLessons == null) : this.PublicLessons.equals(that.PublicLessons);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (PublicLessons == null) ? 0 : PublicLessons.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object and hands the nested reading to publicLessonsFieldMapper through an
     * ObjectReader callback, then wraps the result in Data.
     */
    public static final class Mapper implements ResponseFieldMapper<PublicLessonsQuery.Data> {
      /**
       * Created once per Mapper and reused for every nested read this Mapper performs.
       */
      public final PublicLessonsQuery.PublicLessons.Mapper publicLessonsFieldMapper = new PublicLessonsQuery.PublicLessons.Mapper();
      @Override
      public PublicLessonsQuery.Data map(ResponseReader reader) {
        final PublicLessonsQuery.PublicLessons PublicLessons = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublicLessonsQuery.PublicLessons>() {
          @Override public PublicLessonsQuery.PublicLessons read(ResponseReader reader) {
            return publicLessonsFieldMapper.map(reader);
          }
        });
        return new PublicLessonsQuery.Data(PublicLessons);
      }
    }

    public static final class Builder {
      private PublicLessonsQuery.PublicLessons PublicLessons;

      /**
       * Replaces the field directly; passing null builds a Data with no PublicLessons.
       */
      public Builder PublicLessons(PublicLessonsQuery.PublicLessons PublicLessons) {
        this.PublicLessons = PublicLessons;
        return this;
      }

      /**
       * Edits the current PublicLessons instead of replacing it. It starts from a copy made by
       * toBuilder when a value is set, or from an empty builder when none is, lets the mutator
       * change that builder, and then rebuilds. If nothing was set and the mutator never sets
       * __typename, build() throws.
       */
      public Builder PublicLessons(Mutator<PublicLessonsQuery.PublicLessons.Builder> PublicLessonsBuilderMutator) {
        Utils.checkNotNull(PublicLessonsBuilderMutator, "mutator == null");
        final PublicLessonsQuery.PublicLessons.Builder builder1 = this.PublicLessons != null ? this.PublicLessons.toBuilder() : PublicLessonsQuery.PublicLessons.builder();
        PublicLessonsBuilderMutator.accept(builder1);
        this.PublicLessons = builder1.build();
        return this;
      }

      /**
       * No checks here; Data accepts a null PublicLessons.
       */
      public PublicLessonsQuery.Data build() {
        return new PublicLessonsQuery.Data(PublicLessons);
      }
    }

    /**
     * Copies the reference to PublicLessons into a new builder; the nested object is not
     * duplicated.
     */
    public Builder toBuilder() {
      return new Builder()
        .PublicLessons(this.PublicLessons);
    }
  }

  /**
   * One page of results: a cursor with paging numbers and a list of items. Only __typename is
   * required; cursor and items may each be null.
   */
  public static class PublicLessons {
    /**
     * Response names match the PublicLessons selection in QUERY_DOCUMENT. __typename is the only
     * field with the optional flag set to false; cursor and items pass true.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PublicLessonsQuery.Cursor cursor;

    public final List<PublicLessonsQuery.Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename through checkNotNull. items is stored as given, so the list object
     * is shared with whoever passed it in.
     */
    public PublicLessons(String __typename, PublicLessonsQuery.Cursor cursor,
        List<PublicLessonsQuery.Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cursor = cursor;
      this.items = items;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public PublicLessonsQuery.Cursor cursor() {
      return this.cursor;
    }

    public List<PublicLessonsQuery.Item> items() {
      return this.items;
    }

    /**
     * Writes the fields in table order. The item list goes through a ListWriter that hands each
     * Item's own marshaller to the list item writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], cursor != null ? cursor.marshaller() : null);
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to Item elements. It receives the items field
              // that was handed to writeList above.
              for (PublicLessonsQuery.Item $item : (List<PublicLessonsQuery.Item>) items) {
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
        StringBuilder builder = new StringBuilder("PublicLessons{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("cursor=").append(cursor).append(", ");
        builder.append("items=").append(items);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    /**
     * __typename is compared directly because the constructor guarantees it is non-null. cursor
     * and items use null-aware comparison, and items is compared element by element through
     * List.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublicLessonsQuery.PublicLessons) {
        PublicLessonsQuery.PublicLessons that = (PublicLessonsQuery.PublicLessons) o;
        return this.__typename.equals(that.__typename)
         && (this.cursor == null ? that.cursor == null : this.cursor.equals(that.cursor))
         && (this.items == null ? that.items == null : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XORing, so the order of fields
      // matters: swapping the values of cursor and items would give a different hash. Null fields
      // contribute 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cursor == null) ? 0 : cursor.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one child mapper for each nested type, so every read made by this Mapper reuses them.
     */
    public static final class Mapper implements ResponseFieldMapper<PublicLessonsQuery.PublicLessons> {
      public final PublicLessonsQuery.Cursor.Mapper cursorFieldMapper = new PublicLessonsQuery.Cursor.Mapper();

      public final PublicLessonsQuery.Item.Mapper itemFieldMapper = new PublicLessonsQuery.Item.Mapper();

      @Override
      public PublicLessonsQuery.PublicLessons map(ResponseReader reader) {
        // Reads run in the order of $responseFields. __typename is passed straight to the
        // constructor, which throws if the reply lacked it.
        final String __typename = reader.readString($responseFields[0]);
        final PublicLessonsQuery.Cursor cursor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PublicLessonsQuery.Cursor>() {
          @Override public PublicLessonsQuery.Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and mapped through itemFieldMapper, giving one
        // Item per element in list order.
        final List<PublicLessonsQuery.Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<PublicLessonsQuery.Item>() {
          @Override
          public PublicLessonsQuery.Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<PublicLessonsQuery.Item>() {
              @Override
              public PublicLessonsQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new PublicLessonsQuery.PublicLessons(__typename, cursor, items);
      }
    }

    /**
     * Mutable holder with no checks until build(), which requires __typename.
     */
    public static final class Builder {
      private String __typename;

      private PublicLessonsQuery.Cursor cursor;

      private List<PublicLessonsQuery.Item> items;

      public PublicLessonsQuery.PublicLessons.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public PublicLessonsQuery.PublicLessons.Builder cursor(PublicLessonsQuery.Cursor cursor) {
        this.cursor = cursor;
        return this;
      }

      /**
       * Starts from a copy of the current cursor, or from an empty Cursor builder when none is
       * set, applies the mutator, and then rebuilds. An unset limit, page or total in that empty
       * builder builds as 0.
       */
      public PublicLessonsQuery.PublicLessons.Builder cursor(Mutator<PublicLessonsQuery.Cursor.Builder> cursorBuilderMutator) {
        Utils.checkNotNull(cursorBuilderMutator, "mutator == null");
        final PublicLessonsQuery.Cursor.Builder builder1 = this.cursor != null ? this.cursor.toBuilder() : PublicLessonsQuery.Cursor.builder();
        cursorBuilderMutator.accept(builder1);
        this.cursor = builder1.build();
        return this;
      }

      /**
       * Stores the given list reference; passing null clears items.
       */
      public PublicLessonsQuery.PublicLessons.Builder items(List<PublicLessonsQuery.Item> items) {
        this.items = items;
        return this;
      }

      /**
       * Turns each current Item into a builder, keeping null entries as null, lets the mutator
       * edit, add or remove builders in that list, and then builds each one back. Example: items
       * [A, null] becomes builders [bA, null]; if the mutator appends bC, the result is [A', null,
       * C']. With no current items the mutator starts from an empty list, so the resulting list is
       * never null.
       */
      public PublicLessonsQuery.PublicLessons.Builder items(Mutator<List<PublicLessonsQuery.Item.Builder>> itemsBuilderMutator) {
        Utils.checkNotNull(itemsBuilderMutator, "mutator == null");
        final List<PublicLessonsQuery.Item.Builder> builder1 = new ArrayList<>();
        if (this.items != null) {
          for (PublicLessonsQuery.Item $item : this.items) {
            builder1.add($item != null ? $item.toBuilder() : null);
          }
        }
        itemsBuilderMutator.accept(builder1);
        final List<PublicLessonsQuery.Item> userBuilder2 = new ArrayList<>();
        // Null builders stay null so list positions are kept. Every non-null builder needs
        // __typename, or its build() throws.
        for (PublicLessonsQuery.Item.Builder $item : builder1) {
            userBuilder2.add($item != null ? $item.build() : null);
        }
        this.items = userBuilder2;
        return this;
      }

      /**
       * Throws when __typename was never set, before the constructor would check it again.
       */
      public PublicLessonsQuery.PublicLessons build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PublicLessonsQuery.PublicLessons(__typename, cursor, items);
      }
    }

    /**
     * Passes the same items list reference, so the new builder and this object share one list
     * until items is replaced.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .cursor(this.cursor)
        .items(this.items);
    }
  }

  /**
   * Paging numbers for the reply. All four fields are declared non-optional, and limit, page and
   * total are stored as primitive int.
   */
  public static class Cursor {
    /**
     * Each entry passes false as the optional flag, so none of these four fields is treated as
     * nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("limit", "limit", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("page", "page", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int limit;

    public final int page;

    public final int total;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The ints have no range check, so a negative page or total is
     * stored exactly as received.
     */
    public Cursor(String __typename, int limit, int page, int total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.limit = limit;
      this.page = page;
      this.total = total;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public int limit() {
      return this.limit;
    }

    public int page() {
      return this.page;
    }

    public int total() {
      return this.total;
    }

    /**
     * Writes the three ints, boxed to Integer, in table order after __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], limit);
          writer.writeInt($responseFields[2], page);
          writer.writeInt($responseFields[3], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Cursor{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("limit=").append(limit).append(", ");
        builder.append("page=").append(page).append(", ");
        builder.append("total=").append(total);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublicLessonsQuery.Cursor) {
        PublicLessonsQuery.Cursor that = (PublicLessonsQuery.Cursor) o;
        // The primitive ints are compared with ==, the string with equals.
        return this.__typename.equals(that.__typename)
         && this.limit == that.limit
         && this.page == that.page
         && this.total == that.total;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The ints are XORed in directly, with no hash step of their own; for an int this is the
      // same value Integer.hashCode would give. Null handling is not needed, because none of the
      // four fields can be null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= limit;
        h *= 1000003;
        h ^= page;
        h *= 1000003;
        h ^= total;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * readInt returns a boxed Integer that is unboxed into int here, so a null returned for limit,
     * page or total would throw NullPointerException in this method.
     */
    public static final class Mapper implements ResponseFieldMapper<PublicLessonsQuery.Cursor> {
      @Override
      public PublicLessonsQuery.Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int limit = reader.readInt($responseFields[1]);
        final int page = reader.readInt($responseFields[2]);
        final int total = reader.readInt($responseFields[3]);
        return new PublicLessonsQuery.Cursor(__typename, limit, page, total);
      }
    }

    /**
     * The int fields default to 0, so an unset limit, page or total builds as 0 instead of
     * failing.
     */
    public static final class Builder {
      private String __typename;

      private int limit;

      private int page;

      private int total;

      public PublicLessonsQuery.Cursor.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public PublicLessonsQuery.Cursor.Builder limit(int limit) {
        this.limit = limit;
        return this;
      }

      public PublicLessonsQuery.Cursor.Builder page(int page) {
        this.page = page;
        return this;
      }

      public PublicLessonsQuery.Cursor.Builder total(int total) {
        this.total = total;
        return this;
      }

      /**
       * Only __typename is checked; the ints are passed through exactly as they were set.
       */
      public PublicLessonsQuery.Cursor build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PublicLessonsQuery.Cursor(__typename, limit, page, total);
      }
    }

    /**
     * Copies all four values; the primitive ints are copied by value, so later builder changes
     * never affect this Cursor.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .limit(this.limit)
        .page(this.page)
        .total(this.total);
    }
  }

  /**
   * One lesson entry in the page. Apart from the required __typename, every field may be null.
   * Three string fields from the reply are converted to enums (charge_mode, status, type), and two
   * are lists of strings (stages, thumbnail).
   */
  public static class Item {
    /**
     * join_num and record_watch_num carry literal group_by_user arguments, true and false,
     * matching the arguments in QUERY_DOCUMENT. The mapper and the marshaller both use index
     * positions in this array, so inserting a field shifts every later index in both places.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_booked", "is_booked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("capacity", "capacity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("current_at", "current_at", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("scheduled_end_at", "scheduled_end_at", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("charge_mode", "charge_mode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("detail_h5_url", "detail_h5_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("have_booked_num", "have_booked_num", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("join_num", "join_num", new UnmodifiableMapBuilder<String, Object>(1)
        .put("group_by_user", true)
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("record_watch_num", "record_watch_num", new UnmodifiableMapBuilder<String, Object>(1)
        .put("group_by_user", false)
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("lesson", "lesson", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("playback", "playback", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("scheduled_at", "scheduled_at", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("stages", "stages", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Boolean is_booked;

    public final Integer capacity;

    public final String current_at;

    public final String scheduled_end_at;

    /**
     * Held as the enum type. The reply carries it as a string, which Mapper converts before
     * construction.
     */
    public final PublicLessonChangeMode charge_mode;

    public final String detail_h5_url;

    public final Integer have_booked_num;

    public final Integer join_num;

    public final Integer record_watch_num;

    /**
     * Nested object; it is null when the reply has no lesson.
     */
    public final Lesson lesson;

    public final String id;

    public final Boolean playback;

    public final String scheduled_at;

    /**
     * The list that the mapper or a builder passed in, kept by reference.
     */
    public final List<String> stages;

    public final PublicLessonStatus status;

    public final List<String> thumbnail;

    public final String title;

    public final PublicLessonTypeEnum type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Every other argument, including the two lists and the nested
     * lesson, is stored as given.
     */
    public Item(String __typename, Boolean is_booked, Integer capacity,
        String current_at, String scheduled_end_at,
        PublicLessonChangeMode charge_mode, String detail_h5_url,
        Integer have_booked_num, Integer join_num,
        Integer record_watch_num, Lesson lesson, String id,
        Boolean playback, String scheduled_at, List<String> stages,
        PublicLessonStatus status, List<String> thumbnail,
        String title, PublicLessonTypeEnum type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.is_booked = is_booked;
      this.capacity = capacity;
      this.current_at = current_at;
      this.scheduled_end_at = scheduled_end_at;
      this.charge_mode = charge_mode;
      this.detail_h5_url = detail_h5_url;
      this.have_booked_num = have_booked_num;
      this.join_num = join_num;
      this.record_watch_num = record_watch_num;
      this.lesson = lesson;
      this.id = id;
      this.playback = playback;
      this.scheduled_at = scheduled_at;
      this.stages = stages;
      this.status = status;
      this.thumbnail = thumbnail;
      this.title = title;
      this.type = type;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean is_booked() {
      return this.is_booked;
    }

    public Integer capacity() {
      return this.capacity;
    }

    public String current_at() {
      return this.current_at;
    }

    public String scheduled_end_at() {
      return this.scheduled_end_at;
    }

    public PublicLessonChangeMode charge_mode() {
      return this.charge_mode;
    }

    public String detail_h5_url() {
      return this.detail_h5_url;
    }

    public Integer have_booked_num() {
      return this.have_booked_num;
    }

    public Integer join_num() {
      return this.join_num;
    }

    public Integer record_watch_num() {
      return this.record_watch_num;
    }

    public Lesson lesson() {
      return this.lesson;
    }

    public String id() {
      return this.id;
    }

    public Boolean playback() {
      return this.playback;
    }

    public String scheduled_at() {
      return this.scheduled_at;
    }

    public List<String> stages() {
      return this.stages;
    }

    public PublicLessonStatus status() {
      return this.status;
    }

    public List<String> thumbnail() {
      return this.thumbnail;
    }

    public String title() {
      return this.title;
    }

    public PublicLessonTypeEnum type() {
      return this.type;
    }

    /**
     * Enums go back out as their rawValue strings, and null enums as null, so the written output
     * carries strings in the same places where Mapper read strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], is_booked);
          writer.writeInt($responseFields[2], capacity);
          writer.writeString($responseFields[3], current_at);
          writer.writeString($responseFields[4], scheduled_end_at);
          writer.writeString($responseFields[5], charge_mode != null ? charge_mode.rawValue() : null);
          writer.writeString($responseFields[6], detail_h5_url);
          writer.writeInt($responseFields[7], have_booked_num);
          writer.writeInt($responseFields[8], join_num);
          writer.writeInt($responseFields[9], record_watch_num);
          writer.writeObject($responseFields[10], lesson != null ? lesson.marshaller() : null);
          writer.writeString($responseFields[11], id);
          writer.writeBoolean($responseFields[12], playback);
          writer.writeString($responseFields[13], scheduled_at);
          // Each string element is written in list order. The cast restores the element type that
          // the raw ListWriter signature loses.
          writer.writeList($responseFields[14], stages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          // Same enum-to-string step as charge_mode, applied to status.
          writer.writeString($responseFields[15], status != null ? status.rawValue() : null);
          // Writes thumbnail the same way as stages, one string per element.
          writer.writeList($responseFields[16], thumbnail, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[17], title);
          // The last entry of the table, index 18; the type enum is sent as its rawValue, or as
          // null.
          writer.writeString($responseFields[18], type != null ? type.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The nested lesson and both lists are appended through their own toString, so this call can
      // build a long string. It is cached after the first call.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Item{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("is_booked=").append(is_booked).append(", ");
        builder.append("capacity=").append(capacity).append(", ");
        builder.append("current_at=").append(current_at).append(", ");
        builder.append("scheduled_end_at=").append(scheduled_end_at).append(", ");
        builder.append("charge_mode=").append(charge_mode).append(", ");
        builder.append("detail_h5_url=").append(detail_h5_url).append(", ");
        builder.append("have_booked_num=").append(have_booked_num).append(", ");
        builder.append("join_num=").append(join_num).append(", ");
        builder.append("record_watch_num=").append(record_watch_num).append(", ");
        builder.append("lesson=").append(lesson).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("playback=").append(playback).append(", ");
        builder.append("scheduled_at=").append(scheduled_at).append(", ");
        builder.append("stages=").append(stages).append(", ");
        builder.append("status=").append(status).append(", ");
        builder.append("thumbnail=").append(thumbnail).append(", ");
        builder.append("title=").append(title).append(", ");
        builder.append("type=").append(type);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublicLessonsQuery.Item) {
        PublicLessonsQuery.Item that = (PublicLessonsQuery.Item) o;
        // Compares all nineteen fields in declaration order and stops at the first mismatch. Every
        // field except __typename goes through a null-aware check.
        return this.__typename.equals(that.__typename)
         && (this.is_booked == null ? that.is_booked == null : this.is_booked.equals(that.is_booked))
         && (this.capacity == null ? that.capacity == null : this.capacity.equals(that.capacity))
         && (this.current_at == null ? that.current_at == null : this.current_at.equals(that.current_at))
         && (this.scheduled_end_at == null ? that.scheduled_end_at == null : this.scheduled_end_at.equals(that.scheduled_end_at))
         && (this.charge_mode == null ? that.charge_mode == null : this.charge_mode.equals(that.charge_mode))
         && (this.detail_h5_url == null ? that.detail_h5_url == null : this.detail_h5_url.equals(that.detail_h5_url))
         && (this.have_booked_num == null ? that.have_booked_num == null : this.have_booked_num.equals(that.have_booked_num))
         && (this.join_num == null ? that.join_num == null : this.join_num.equals(that.join_num))
         && (this.record_watch_num == null ? that.record_watch_num == null : this.record_watch_num.equals(that.record_watch_num))
         && (this.lesson == null ? that.lesson == null : this.lesson.equals(that.lesson))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.playback == null ? that.playback == null : this.playback.equals(that.playback))
         && (this.scheduled_at == null ? that.scheduled_at == null : this.scheduled_at.equals(that.scheduled_at))
         && (this.stages == null ? that.stages == null : this.stages.equals(that.stages))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.type == null ? that.type == null : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the same nineteen fields in the same order that equals compares them, so equal items
      // give equal hashes. lesson contributes its own memoized hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (is_booked == null) ? 0 : is_booked.hashCode();
        h *= 1000003;
        h ^= (capacity == null) ? 0 : capacity.hashCode();
        h *= 1000003;
        h ^= (current_at == null) ? 0 : current_at.hashCode();
        h *= 1000003;
        h ^= (scheduled_end_at == null) ? 0 : scheduled_end_at.hashCode();
        h *= 1000003;
        h ^= (charge_mode == null) ? 0 : charge_mode.hashCode();
        h *= 1000003;
        h ^= (detail_h5_url == null) ? 0 : detail_h5_url.hashCode();
        h *= 1000003;
        h ^= (have_booked_num == null) ? 0 : have_booked_num.hashCode();
        h *= 1000003;
        h ^= (join_num == null) ? 0 : join_num.hashCode();
        h *= 1000003;
        h ^= (record_watch_num == null) ? 0 : record_watch_num.hashCode();
        h *= 1000003;
        h ^= (lesson == null) ? 0 : lesson.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (playback == null) ? 0 : playback.hashCode();
        h *= 1000003;
        h ^= (scheduled_at == null) ? 0 : scheduled_at.hashCode();
        h *= 1000003;
        h ^= (stages == null) ? 0 : stages.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads fields in table order; only the lesson object needs a child mapper, because the lists
     * hold plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<PublicLessonsQuery.Item> {
      public final PublicLessonsQuery.Lesson.Mapper lessonFieldMapper = new PublicLessonsQuery.Lesson.Mapper();

      @Override
      public PublicLessonsQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean is_booked = reader.readBoolean($responseFields[1]);
        final Integer capacity = reader.readInt($responseFields[2]);
        final String current_at = reader.readString($responseFields[3]);
        final String scheduled_end_at = reader.readString($responseFields[4]);
        // Enum fields are read as strings first. A null string stays null, and only a non-null one
        // goes through safeValueOf, so that method is never called with null.
        final PublicLessonChangeMode charge_mode;
        String charge_modeStr = reader.readString($responseFields[5]);
        charge_mode = charge_modeStr != null ? PublicLessonChangeMode.safeValueOf(charge_modeStr) : null;
        final String detail_h5_url = reader.readString($responseFields[6]);
        final Integer have_booked_num = reader.readInt($responseFields[7]);
        final Integer join_num = reader.readInt($responseFields[8]);
        final Integer record_watch_num = reader.readInt($responseFields[9]);
        // The nested lesson is read through lessonFieldMapper at index 10, between
        // record_watch_num and id, matching the table.
        final PublicLessonsQuery.Lesson lesson = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<PublicLessonsQuery.Lesson>() {
          @Override public PublicLessonsQuery.Lesson read(ResponseReader reader) {
            return lessonFieldMapper.map(reader);
          }
        });
        final String id = reader.readString($responseFields[11]);
        final Boolean playback = reader.readBoolean($responseFields[12]);
        final String scheduled_at = reader.readString($responseFields[13]);
        // Each list element is read as a plain string.
        final List<String> stages = reader.readList($responseFields[14], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final PublicLessonStatus status;
        String statusStr = reader.readString($responseFields[15]);
        // Same null-guarded conversion as charge_mode, for the status string at index 15.
        status = statusStr != null ? PublicLessonStatus.safeValueOf(statusStr) : null;
        // thumbnail is read the same way as stages, one string per element.
        final List<String> thumbnail = reader.readList($responseFields[16], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final String title = reader.readString($responseFields[17]);
        final PublicLessonTypeEnum type;
        String typeStr = reader.readString($responseFields[18]);
        // Last enum conversion; typeStr comes from index 18, the final entry in the table.
        type = typeStr != null ? PublicLessonTypeEnum.safeValueOf(typeStr) : null;
        // The argument order must match the constructor's parameter order exactly. Many
        // neighbouring parameters share a type, so a swap would still compile and would quietly
        // put values in the wrong fields.
        return new PublicLessonsQuery.Item(__typename, is_booked, capacity, current_at, scheduled_end_at, charge_mode, detail_h5_url, have_booked_num, join_num, record_watch_num, lesson, id, playback, scheduled_at, stages, status, thumbnail, title, type);
      }
    }

    /**
     * Mutable holder with one setter per field and no checks until build(), which requires
     * __typename.
     */
    public static final class Builder {
      private String __typename;

      private Boolean is_booked;

      private Integer capacity;

      private String current_at;

      private String scheduled_end_at;

      private PublicLessonChangeMode charge_mode;

      private String detail_h5_url;

      private Integer have_booked_num;

      private Integer join_num;

      private Integer record_watch_num;

      private PublicLessonsQuery.Lesson lesson;

      private String id;

      private Boolean playback;

      private String scheduled_at;

      private List<String> stages;

      private PublicLessonStatus status;

      private List<String> thumbnail;

      private String title;

      private PublicLessonTypeEnum type;

      public PublicLessonsQuery.Item.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public PublicLessonsQuery.Item.Builder is_booked(Boolean is_booked) {
        this.is_booked = is_booked;
        return this;
      }

      public PublicLessonsQuery.Item.Builder capacity(Integer capacity) {
        this.capacity = capacity;
        return this;
      }

      public PublicLessonsQuery.Item.Builder current_at(String current_at) {
        this.current_at = current_at;
        return this;
      }

      public PublicLessonsQuery.Item.Builder scheduled_end_at(String scheduled_end_at) {
        this.scheduled_end_at = scheduled_end_at;
        return this;
      }

      public PublicLessonsQuery.Item.Builder charge_mode(
          PublicLessonChangeMode charge_mode) {
        this.charge_mode = charge_mode;
        return this;
      }

      public PublicLessonsQuery.Item.Builder detail_h5_url(String detail_h5_url) {
        this.detail_h5_url = detail_h5_url;
        return this;
      }

      public PublicLessonsQuery.Item.Builder have_booked_num(Integer have_booked_num) {
        this.have_booked_num = have_booked_num;
        return this;
      }

      public PublicLessonsQuery.Item.Builder join_num(Integer join_num) {
        this.join_num = join_num;
        return this;
      }

      public PublicLessonsQuery.Item.Builder record_watch_num(Integer record_watch_num) {
        this.record_watch_num = record_watch_num;
        return this;
      }

      public PublicLessonsQuery.Item.Builder lesson(PublicLessonsQuery.Lesson lesson) {
        this.lesson = lesson;
        return this;
      }

      /**
       * Starts from a copy of the current lesson, or from an empty Lesson builder when none is
       * set, applies the mutator, and then rebuilds. If the mutator leaves a new builder without
       * __typename, the rebuild throws.
       */
      public PublicLessonsQuery.Item.Builder lesson(
          Mutator<PublicLessonsQuery.Lesson.Builder> lessonBuilderMutator) {
        Utils.checkNotNull(lessonBuilderMutator, "mutator == null");
        final PublicLessonsQuery.Lesson.Builder builder1 = this.lesson != null ? this.lesson.toBuilder() : PublicLessonsQuery.Lesson.builder();
        lessonBuilderMutator.accept(builder1);
        this.lesson = builder1.build();
        return this;
      }

      public PublicLessonsQuery.Item.Builder id(String id) {
        this.id = id;
        return this;
      }

      public PublicLessonsQuery.Item.Builder playback(Boolean playback) {
        this.playback = playback;
        return this;
      }

      public PublicLessonsQuery.Item.Builder scheduled_at(String scheduled_at) {
        this.scheduled_at = scheduled_at;
        return this;
      }

      public PublicLessonsQuery.Item.Builder stages(List<String> stages) {
        this.stages = stages;
        return this;
      }

      public PublicLessonsQuery.Item.Builder status(PublicLessonStatus status) {
        this.status = status;
        return this;
      }

      public PublicLessonsQuery.Item.Builder thumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
        return this;
      }

      public PublicLessonsQuery.Item.Builder title(String title) {
        this.title = title;
        return this;
      }

      public PublicLessonsQuery.Item.Builder type(PublicLessonTypeEnum type) {
        this.type = type;
        return this;
      }

      /**
       * Throws when __typename was never set. Every other field may be left null.
       */
      public PublicLessonsQuery.Item build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PublicLessonsQuery.Item(__typename, is_booked, capacity, current_at, scheduled_end_at, charge_mode, detail_h5_url, have_booked_num, join_num, record_watch_num, lesson, id, playback, scheduled_at, stages, status, thumbnail, title, type);
      }
    }

    /**
     * Copies every field, including the stages and thumbnail list references and the lesson
     * object, so the new builder starts out describing an item equal to this one.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .is_booked(this.is_booked)
        .capacity(this.capacity)
        .current_at(this.current_at)
        .scheduled_end_at(this.scheduled_end_at)
        .charge_mode(this.charge_mode)
        .detail_h5_url(this.detail_h5_url)
        .have_booked_num(this.have_booked_num)
        .join_num(this.join_num)
        .record_watch_num(this.record_watch_num)
        .lesson(this.lesson)
        .id(this.id)
        .playback(this.playback)
        .scheduled_at(this.scheduled_at)
        .stages(this.stages)
        .status(this.status)
        .thumbnail(this.thumbnail)
        .title(this.title)
        .type(this.type);
    }
  }

  /**
   * Session details for an item: times and status as plain strings, a room, the nested tencent
   * object and user_sig. Unlike Item.status, status here is not converted to an enum.
   */
  public static class Lesson {
    /**
     * __typename is the only entry with false as the optional flag; tencent at index 6 is the only
     * nested object in this table.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("finished_at", "finished_at", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("room", "room", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("started_at", "started_at", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tencent", "tencent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_sig", "user_sig", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String finished_at;

    public final String id;

    public final String room;

    public final String started_at;

    public final String status;

    public final Tencent tencent;

    public final String user_sig;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other seven values may be null and are stored as given.
     */
    public Lesson(String __typename, String finished_at, String id,
        String room, String started_at, String status,
        Tencent tencent, String user_sig) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.finished_at = finished_at;
      this.id = id;
      this.room = room;
      this.started_at = started_at;
      this.status = status;
      this.tencent = tencent;
      this.user_sig = user_sig;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String finished_at() {
      return this.finished_at;
    }

    public String id() {
      return this.id;
    }

    public String room() {
      return this.room;
    }

    public String started_at() {
      return this.started_at;
    }

    public String status() {
      return this.status;
    }

    public Tencent tencent() {
      return this.tencent;
    }

    public String user_sig() {
      return this.user_sig;
    }

    /**
     * Writes the strings in table order, with the nested tencent object written through its own
     * marshaller, or as null when it is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], finished_at);
          writer.writeString($responseFields[2], id);
          writer.writeString($responseFields[3], room);
          writer.writeString($responseFields[4], started_at);
          writer.writeString($responseFields[5], status);
          writer.writeObject($responseFields[6], tencent != null ? tencent.marshaller() : null);
          writer.writeString($responseFields[7], user_sig);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Lesson{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("finished_at=").append(finished_at).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("room=").append(room).append(", ");
        builder.append("started_at=").append(started_at).append(", ");
        builder.append("status=").append(status).append(", ");
        builder.append("tencent=").append(tencent).append(", ");
        builder.append("user_sig=").append(user_sig);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublicLessonsQuery.Lesson) {
        PublicLessonsQuery.Lesson that = (PublicLessonsQuery.Lesson) o;
        // Null-aware comparison of every field except __typename, which the constructor guarantees
        // is non-null.
        return this.__typename.equals(that.__typename)
         && (this.finished_at == null ? that.finished_at == null : this.finished_at.equals(that.finished_at))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.room == null ? that.room == null : this.room.equals(that.room))
         && (this.started_at == null ? that.started_at == null : this.started_at.equals(that.started_at))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.tencent == null ? that.tencent == null : this.tencent.equals(that.tencent))
         && (this.user_sig == null ? that.user_sig == null : this.user_sig.equals(that.user_sig));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight fields folded in table order with the same multiply-then-XOR step; null fields
      // contribute 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (finished_at == null) ? 0 : finished_at.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (room == null) ? 0 : room.hashCode();
        h *= 1000003;
        h ^= (started_at == null) ? 0 : started_at.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (tencent == null) ? 0 : tencent.hashCode();
        h *= 1000003;
        h ^= (user_sig == null) ? 0 : user_sig.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the nested tencent object through tencentFieldMapper between status and user_sig,
     * matching the table order.
     */
    public static final class Mapper implements ResponseFieldMapper<PublicLessonsQuery.Lesson> {
      public final PublicLessonsQuery.Tencent.Mapper tencentFieldMapper = new PublicLessonsQuery.Tencent.Mapper();

      @Override
      public PublicLessonsQuery.Lesson map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String finished_at = reader.readString($responseFields[1]);
        final String id = reader.readString($responseFields[2]);
        final String room = reader.readString($responseFields[3]);
        final String started_at = reader.readString($responseFields[4]);
        final String status = reader.readString($responseFields[5]);
        final PublicLessonsQuery.Tencent tencent = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<PublicLessonsQuery.Tencent>() {
          @Override public PublicLessonsQuery.Tencent read(ResponseReader reader) {
            return tencentFieldMapper.map(reader);
          }
        });
        final String user_sig = reader.readString($responseFields[7]);
        return new PublicLessonsQuery.Lesson(__typename, finished_at, id, room, started_at, status, tencent, user_sig);
      }
    }

    public static final class Builder {
      private String __typename;

      private String finished_at;

      private String id;

      private String room;

      private String started_at;

      private String status;

      private PublicLessonsQuery.Tencent tencent;

      private String user_sig;

      public PublicLessonsQuery.Lesson.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public PublicLessonsQuery.Lesson.Builder finished_at(String finished_at) {
        this.finished_at = finished_at;
        return this;
      }

      public PublicLessonsQuery.Lesson.Builder id(String id) {
        this.id = id;
        return this;
      }

      public PublicLessonsQuery.Lesson.Builder room(String room) {
        this.room = room;
        return this;
      }

      public PublicLessonsQuery.Lesson.Builder started_at(String started_at) {
        this.started_at = started_at;
        return this;
      }

      public PublicLessonsQuery.Lesson.Builder status(String status) {
        this.status = status;
        return this;
      }

      public PublicLessonsQuery.Lesson.Builder tencent(PublicLessonsQuery.Tencent tencent) {
        this.tencent = tencent;
        return this;
      }

      /**
       * Starts from a copy of the current tencent, or from an empty builder when none is set,
       * applies the mutator, and then rebuilds through Tencent.Builder.build.
       */
      public PublicLessonsQuery.Lesson.Builder tencent(
          Mutator<PublicLessonsQuery.Tencent.Builder> tencentBuilderMutator) {
        Utils.checkNotNull(tencentBuilderMutator, "mutator == null");
        final PublicLessonsQuery.Tencent.Builder builder1 = this.tencent != null ? this.tencent.toBuilder() : PublicLessonsQuery.Tencent.builder();
        tencentBuilderMutator.accept(builder1);
        this.tencent = builder1.build();
        return this;
      }

      public PublicLessonsQuery.Lesson.Builder user_sig(String user_sig) {
        this.user_sig = user_sig;
        return this;
      }

      /**
       * Throws when __typename was never set.
       */
      public PublicLessonsQuery.Lesson build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PublicLessonsQuery.Lesson(__typename, finished_at, id, room, started_at, status, tencent, user_sig);
      }
    }

    /**
     * Copies the tencent reference along with the strings; the nested object is not rebuilt.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .finished_at(this.finished_at)
        .id(this.id)
        .room(this.room)
        .started_at(this.started_at)
        .status(this.status)
        .tencent(this.tencent)
        .user_sig(this.user_sig);
    }
  }

  /**
   * Holds a nested record object and an Integer room_id, both optional, alongside the required
   * __typename.
   */
  public static class Tencent {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("record", "record", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("room_id", "room_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Record record;

    public final Integer room_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; record and room_id may be null.
     */
    public Tencent(String __typename, Record record, Integer room_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.record = record;
      this.room_id = room_id;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Record record() {
      return this.record;
    }

    public Integer room_id() {
      return this.room_id;
    }

    /**
     * room_id is an Integer and is passed as is, so a null room_id is written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], record != null ? record.marshaller() : null);
          writer.writeInt($responseFields[2], room_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Tencent{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("record=").append(record).append(", ");
        builder.append("room_id=").append(room_id);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublicLessonsQuery.Tencent) {
        PublicLessonsQuery.Tencent that = (PublicLessonsQuery.Tencent) o;
        // Compares __typename directly, then record and room_id with null checks; room_id uses
        // Integer.equals, which compares the numeric values.
        return this.__typename.equals(that.__typename)
         && (this.record == null ? that.record == null : this.record.equals(that.record))
         && (this.room_id == null ? that.room_id == null : this.room_id.equals(that.room_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a Tencent with record and room_id both null, the result is ((1000003 ^ t) * 1000003) *
      // 1000003 with int overflow wrapping, where t is __typename.hashCode(), because both XORs
      // with 0 leave the value unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (record == null) ? 0 : record.hashCode();
        h *= 1000003;
        h ^= (room_id == null) ? 0 : room_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads record through recordFieldMapper and then room_id as an Integer, so a missing room_id
     * stays null and is never unboxed.
     */
    public static final class Mapper implements ResponseFieldMapper<PublicLessonsQuery.Tencent> {
      public final PublicLessonsQuery.Record.Mapper recordFieldMapper = new PublicLessonsQuery.Record.Mapper();

      @Override
      public PublicLessonsQuery.Tencent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PublicLessonsQuery.Record record = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PublicLessonsQuery.Record>() {
          @Override public PublicLessonsQuery.Record read(ResponseReader reader) {
            return recordFieldMapper.map(reader);
          }
        });
        final Integer room_id = reader.readInt($responseFields[2]);
        return new PublicLessonsQuery.Tencent(__typename, record, room_id);
      }
    }

    public static final class Builder {
      private String __typename;

      private PublicLessonsQuery.Record record;

      private Integer room_id;

      public PublicLessonsQuery.Tencent.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public PublicLessonsQuery.Tencent.Builder record(PublicLessonsQuery.Record record) {
        this.record = record;
        return this;
      }

      /**
       * Starts from a copy of the current record, or from an empty Record builder when none is
       * set, applies the mutator, and then rebuilds.
       */
      public PublicLessonsQuery.Tencent.Builder record(
          Mutator<PublicLessonsQuery.Record.Builder> recordBuilderMutator) {
        Utils.checkNotNull(recordBuilderMutator, "mutator == null");
        final PublicLessonsQuery.Record.Builder builder1 = this.record != null ? this.record.toBuilder() : PublicLessonsQuery.Record.builder();
        recordBuilderMutator.accept(builder1);
        this.record = builder1.build();
        return this;
      }

      public PublicLessonsQuery.Tencent.Builder room_id(Integer room_id) {
        this.room_id = room_id;
        return this;
      }

      /**
       * Throws when __typename was never set.
       */
      public PublicLessonsQuery.Tencent build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PublicLessonsQuery.Tencent(__typename, record, room_id);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .record(this.record)
        .room_id(this.room_id);
    }
  }

  /**
   * Leaf object with a required __typename and an optional mix_url string. It has no nested types,
   * so its Mapper and marshaller handle just two strings.
   */
  public static class Record {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mix_url", "mix_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String mix_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; mix_url may be null.
     */
    public Record(String __typename, String mix_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mix_url = mix_url;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String mix_url() {
      return this.mix_url;
    }

    /**
     * Writes __typename and then mix_url, matching table indexes 0 and 1.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], mix_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Record{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("mix_url=").append(mix_url);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublicLessonsQuery.Record) {
        PublicLessonsQuery.Record that = (PublicLessonsQuery.Record) o;
        // Null-aware comparison of mix_url after the direct comparison of __typename.
        return this.__typename.equals(that.__typename)
         && (this.mix_url == null ? that.mix_url == null : this.mix_url.equals(that.mix_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With mix_url null the result is (1000003 ^ t) * 1000003 with int overflow wrapping,
      // followed by XOR with 0, where t is __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (mix_url == null) ? 0 : mix_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mappers, since both fields are read as plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<PublicLessonsQuery.Record> {
      @Override
      public PublicLessonsQuery.Record map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String mix_url = reader.readString($responseFields[1]);
        return new PublicLessonsQuery.Record(__typename, mix_url);
      }
    }

    public static final class Builder {
      private String __typename;

      private String mix_url;

      public PublicLessonsQuery.Record.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public PublicLessonsQuery.Record.Builder mix_url(String mix_url) {
        this.mix_url = mix_url;
        return this;
      }

      /**
       * Throws when __typename was never set; mix_url may stay null.
       */
      public PublicLessonsQuery.Record build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PublicLessonsQuery.Record(__typename, mix_url);
      }
    }

    /**
     * Copies both strings into a new builder, so editing the builder leaves this Record unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .mix_url(this.mix_url);
    }
  }
}
