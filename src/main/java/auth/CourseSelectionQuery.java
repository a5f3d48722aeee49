/*
 * Defines a GraphQL query operation, built on the Apollo API, that requests one page of course
 * selection entries using the optional page, order_status and limit variables, and turns the JSON
 * reply into immutable value objects. A caller builds the query with builder() or the constructor,
 * and Variables keeps the defined inputs both as valueMap and as a marshaller for the request body
 * that composeRequestBody builds. On the way back, parse hands the reply to
 * SimpleOperationResponseParser, whose mapping starts at Data.Mapper and descends through
 * CourseSelection, Item, Computed_price and Cursor mappers. Each value class shares its positional
 * $responseFields array between its Mapper and its marshaller, and caches toString and hashCode
 * after the first call.
 */
package auth;

import auth.type.CustomType;
import auth.type.FlagEnum;
import auth.type.OrderStatusEnum;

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

/**
 * Data is used both as the raw response data and as the wrapped result type, which is why wrapData
 * can return its argument unchanged; Variables is the third type parameter and carries the three
 * optional inputs.
 */
public final class CourseSelectionQuery implements Query<CourseSelectionQuery.Data, CourseSelectionQuery.Data, CourseSelectionQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant string, not computed from
   * QUERY_DOCUMENT at runtime, so editing the query text does not change it by itself.
   */
  public static final String OPERATION_ID = "83795a36c8905283c6603ca989a67a3c25022d6f5b6cc56b4d7385fffc518ea1";

  /**
   * Minified once at class load. The declared variables are all nullable GraphQL types (Int,
   * String, Int), so each may be omitted. The selection set must line up with the $responseFields
   * arrays below: courseSelection has items and cursor, each item lists 25 fields ending in
   * computed_price and expirationDate, computed_price lists five and cursor lists five, each
   * counting __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(""
      + "query CourseSelection($page:Int, $order_status:String, $limit:Int) {\n"
      + "  courseSelection(page: $page, order_status: $order_status, limit: $limit) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      flag\n"
      + "      notice_url\n"
      + "      periods\n"
      + "      child_id\n"
      + "      child_name\n"
      + "      child_avatar\n"
      + "      child_gender\n"
      + "      order_title\n"
      + "      product_type\n"
      + "      installmentNums\n"
      + "      className\n"
      + "      class_type\n"
      + "      centerName\n"
      + "      serviceCenter\n"
      + "      paidAmt\n"
      + "      actualAmt\n"
      + "      sumTotalAmt\n"
      + "      sumPayableAmt\n"
      + "      sumDiscountAmt\n"
      + "      brand_id\n"
      + "      swimmingTitle\n"
      + "      computed_price {\n"
      + "        __typename\n"
      + "        is_pay\n"
      + "        payableAmt\n"
      + "        order_status\n"
      + "        installmentNum\n"
      + "      }\n"
      + "      expirationDate\n"
      + "    }\n"
      + "    cursor {\n"
      + "      __typename\n"
      + "      total\n"
      + "      perPage\n"
      + "      currentPage\n"
      + "      hasPages\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Single shared anonymous OperationName whose name() gives the same operation name that
   * QUERY_DOCUMENT declares after the query keyword; name() below returns this instance every
   * time.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CourseSelection";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query object always reports the same
   * variables from variables(), valueMap() and the marshaller.
   */
  private final CourseSelectionQuery.Variables variables;

  /**
   * Variables reads page.defined, order_status.defined and limit.defined directly, so none of the three wrappers may
   * be null. The Utils.checkNotNull calls run before Variables is built.
   */
  public CourseSelectionQuery(Input<Integer> page, Input<String> order_status, Input<Integer> limit) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(order_status, "order_status == null");
    Utils.checkNotNull(limit, "limit == null");
    // Variables copies the defined values into its map immediately, so later changes to which
    // Input objects a Builder holds do not affect an already built query.
    variables = new CourseSelectionQuery.Variables(page, order_status, limit);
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
   * Identity mapping, possible only because the first two type parameters of Query are both Data.
   */
  @Override
  public CourseSelectionQuery.Data wrapData(CourseSelectionQuery.Data data) {
    return data;
  }

  @Override
  public CourseSelectionQuery.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<CourseSelectionQuery.Data> responseFieldMapper() {
    // A fresh Data.Mapper is created on every call, and it creates its own nested
    // CourseSelection.Mapper, so each parse works with its own mapper tree.
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public Response<CourseSelectionQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser receives this operation itself, so the mapping it applies
    // comes from responseFieldMapper() and the custom scalar conversion from the adapters passed
    // here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The byte-string overloads copy into a new Buffer buffer and hand it to the BufferedSource overload, so both
   * input forms share one parse path.
   */
  public Response<CourseSelectionQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Without adapters, parsing uses ScalarTypeAdapters.DEFAULT. composeRequestBody() with no arguments uses the same
   * default.
   */
  public Response<CourseSelectionQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<CourseSelectionQuery.Data> parse(okio.ByteString byteString) throws IOException {
    // Same default adapters as the BufferedSource overload, then down the byte-string path that
    // copies into a Buffer.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Full-control form: the caller decides whether the body is composed for automatic persisted
    // queries and whether it carries the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so this overload
    // composes a body with the full query document, using the caller's scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public okio.ByteString composeRequestBody() {
    // Same flags as the single-argument overload, with ScalarTypeAdapters.DEFAULT, matching the
    // adapters used by the no-adapter parse overloads.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static CourseSelectionQuery.Builder builder() {
    // A new Builder starts with all three inputs absent, so builder().build() produces a query
    // whose valueMap is empty.
    return new CourseSelectionQuery.Builder();
  }

  /**
   * Mutable helper that collects the three Input wrappers; build() can be called repeatedly and
   * each call produces an independent query from the current wrappers.
   */
  public static final class Builder {
    /**
     * Input.absent() leaves the variable out of the request altogether, while
     * Input.fromNullable(null) marks it defined with a null value, so the two send different
     * variables even though both carry no number.
     */
    private Input<Integer> page = Input.absent();

    private Input<String> order_status = Input.absent();

    private Input<Integer> limit = Input.absent();

    /**
     * Whatever is passed, null included, is wrapped with Input.fromNullable. The ...Input variants below take a
     * ready wrapper as given. A field never set keeps the Input.absent() value it starts with.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder order_status(String order_status) {
      this.order_status = Input.fromNullable(order_status);
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder pageInput(Input<Integer> page) {
      // Rejecting a null wrapper here keeps the Variables constructor from failing later when it
      // reads page.defined.
      Utils.checkNotNull(page, "page == null");
      this.page = page;
      return this;
    }

    public Builder order_statusInput(Input<String> order_status) {
      Utils.checkNotNull(order_status, "order_status == null");
      this.order_status = order_status;
      return this;
    }

    public Builder limitInput(Input<Integer> limit) {
      Utils.checkNotNull(limit, "limit == null");
      this.limit = limit;
      return this;
    }

    public CourseSelectionQuery build() {
      // The constructor repeats the null checks, but the Builder fields can never be null because
      // they start as Input.absent() and the setters either wrap with Input.fromNullable or refuse
      // null.
      return new CourseSelectionQuery(page, order_status, limit);
    }
  }

  /**
   * Holds the three inputs and exposes them two ways that must stay consistent: valueMap() for
   * callers and marshaller() for writing the request variables.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> page;

    private final Input<String> order_status;

    private final Input<Integer> limit;

    /**
     * LinkedHashMap keeps insertion order page, order_status, limit, so valueMap() lists keys in
     * that order; transient keeps the map out of Java serialization, and it is only filled in the
     * constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Integer> page, Input<String> order_status, Input<Integer> limit) {
      this.page = page;
      this.order_status = order_status;
      this.limit = limit;
      // Only defined inputs get a key. For example, builder().page(2).build() yields valueMap
      // {page=2}, while builder().page(null).build() yields {page=null}, since fromNullable(null)
      // is defined.
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (order_status.defined) {
        this.valueMap.put("order_status", order_status.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public Input<Integer> page() {
      return page;
    }

    public Input<String> order_status() {
      return order_status;
    }

    public Input<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map rather than a copy; since the map is only
      // written in the constructor, the view does not change after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new anonymous marshaller is returned on each call; it reads the final page, order_status
      // and limit fields, so all marshallers from one Variables write the same values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // These are the same three conditions used to fill valueMap, and the two must agree or
          // the written variables differ from valueMap(). page and limit go through writer.writeInt and
          // order_status through writer.writeString, matching their Integer and String types.
          if (page.defined) {
            // When page came from Input.fromNullable(null), page.value is null here and that null
            // is what writeInt receives.
            writer.writeInt("page", page.value);
          }
          if (order_status.defined) {
            writer.writeString("order_status", order_status.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response; its single field courseSelection is declared optional, so a Data
   * may hold null for it.
   */
  public static class Data implements Operation.Data {
    /**
     * Filled in the static block below because its one entry needs an arguments map built step by
     * step.
     */
    public static final ResponseField[] $responseFields;

    static {
      // courseSelection arguments are bound to the operation variables
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(3);
      // Each argument value is a map with kind Variable and variableName naming an operation
      // variable, the form Apollo uses to bind a field argument to a variable instead of a
      // literal; capacity 2 matches the two entries put into it.
      UnmodifiableMapBuilder pageArgument = new UnmodifiableMapBuilder<>(2);
      pageArgument.put("kind", "Variable");
      pageArgument.put("variableName", "page");
      // The key is the argument name in the courseSelection call and the value points at the
      // same-named variable, so page, order_status and limit flow straight from Variables into the
      // field.
      arguments.put("page", pageArgument.build());
      UnmodifiableMapBuilder orderStatusArgument = new UnmodifiableMapBuilder<>(2);
      orderStatusArgument.put("kind", "Variable");
      orderStatusArgument.put("variableName", "order_status");
      arguments.put("order_status", orderStatusArgument.build());
      UnmodifiableMapBuilder limitArgument = new UnmodifiableMapBuilder<>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", limitArgument.build());
      // forObject with optional set to true marks courseSelection as nullable in the response, and
      // the empty list means no conditions apply to the field.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("courseSelection", "courseSelection", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * May be null, following the optional response field; equals, hashCode and the marshaller all
     * check for null before use.
     */
    public final CourseSelection courseSelection;

    /**
     * Cache for toString. volatile makes a stored string visible to other threads; if two threads
     * race, both compute equal strings and either result may stay.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode in hashCode(); because both are volatile, a thread that reads true
     * here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CourseSelection courseSelection) {
      this.courseSelection = courseSelection;
    }

    public CourseSelection courseSelection() {
      return this.courseSelection;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null courseSelection is written as a null object; otherwise the nested marshaller
          // writes its fields.
          writer.writeObject($responseFields[0], courseSelection != null ? courseSelection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The cache never goes stale as long as the objects reachable from courseSelection are not
      // changed after the first call.
      if ($toString == null) {
        $toString = "Data{"
          + "courseSelection=" + courseSelection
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
        // Two Data objects are equal when both hold null or their courseSelection values are
        // equal.
        return ((this.courseSelection == null) ? (that.courseSelection == null) : this.courseSelection.equals(that.courseSelection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Hash scheme shared by every value class here: start at 1, then for each field multiply
        // by 1000003 and XOR in the field's hash, with 0 for null. With a null courseSelection the
        // result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (courseSelection == null) ? 0 : courseSelection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on this mapper.
       */
      public final CourseSelection.Mapper courseSelectionFieldMapper = new CourseSelection.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader to courseSelectionFieldMapper, so
        // the whole tree is built top down from this one field.
        final CourseSelection courseSelection = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CourseSelection>() {
          @Override
          public CourseSelection read(ResponseReader reader) {
            return courseSelectionFieldMapper.map(reader);
          }
        });
        // Data performs no null check, so whatever readObject returned for the optional field is
        // kept.
        return new Data(courseSelection);
      }
    }

    public static Builder builder() {
    return new Builder();
  }

    public Builder toBuilder() {
      // Copies the reference only; the CourseSelection object is shared between the original and
      // anything built from the Builder.
      return new Builder()
        .courseSelection(this.courseSelection);
    }

    public static final class Builder {
      private CourseSelection courseSelection;

      public Builder courseSelection(CourseSelection courseSelection) {
        this.courseSelection = courseSelection;
        return this;
      }

      /**
       * Lets a caller edit the nested object in place: start from the current value's toBuilder,
       * or an empty builder when none is set, apply the mutator, then rebuild.
       */
      public Builder courseSelection(com.apollographql.apollo.api.internal.Mutator<CourseSelection.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CourseSelection.Builder builder = courseSelection != null ? courseSelection.toBuilder() : CourseSelection.builder();
        mutator.accept(builder);
        // CourseSelection.Builder.build() fails when __typename or cursor are still unset, so a
        // mutator that starts from an empty builder must set both.
        this.courseSelection = builder.build();
        return this;
      }

      public Data build() {
        // No checks here, so an empty Data.Builder builds a Data with a null courseSelection.
        return new Data(courseSelection);
      }
    }
  }

  /**
   * One page of results: __typename and cursor are required, items is optional and may be null.
   */
  public static class CourseSelection {
    /**
     * The positions 0, 1 and 2 are shared by the marshaller and the Mapper below, so the three
     * entries must keep this order.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("items", "items", null, true, Collections.emptyList()),
        ResponseField.forObject("cursor", "cursor", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final List<Item> items;

    public final Cursor cursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CourseSelection(String __typename, List<Item> items,
        Cursor cursor) {
      this.__typename = __typename;
      // The check runs after the assignment, but it throws before the constructor returns, so no
      // CourseSelection exists with a null __typename or cursor; equals and hashCode rely on that.
      Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as given, not copied, and may be null.
      this.items = items;
      this.cursor = cursor;
      Utils.checkNotNull(cursor, "cursor == null");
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

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter writes each Item through that Item's own marshaller, keeping list
          // elements in their stored order.
          writer.writeList($responseFields[1], items, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Called without a null check because the constructor guarantees a non-null cursor.
          writer.writeObject($responseFields[2], cursor.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CourseSelection{"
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
      if (o instanceof CourseSelection) {
        CourseSelection that = (CourseSelection) o;
        // __typename and cursor are compared with equals directly since they are never null; items
        // allows null on both sides.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && this.cursor.equals(that.cursor);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-and-XOR scheme as Data, over __typename, items (0 when null) and cursor,
        // in that order.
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

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CourseSelection> {
      /**
       * Both nested mappers are created once per CourseSelection.Mapper and reused for every
       * element and call.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      @Override
      public CourseSelection map(ResponseReader reader) {
        // Fields are read in $responseFields order: __typename, then items, then cursor.
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader reads each element as an object and maps it with itemFieldMapper, so the
        // list holds one Item per element.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final Cursor cursor = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Cursor>() {
          @Override
          public Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        // The constructor enforces non-null __typename and cursor, so a reply missing either fails
        // here instead of producing a partial object.
        return new CourseSelection(__typename, items, cursor);
      }
    }

    public static Builder builder() {
    return new Builder();
  }

    public Builder toBuilder() {
      // Copies references; the items list and cursor object are shared with the new Builder.
      return new Builder()
        .__typename(this.__typename)
        .items(this.items)
        .cursor(this.cursor);
    }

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

      public Builder cursor(com.apollographql.apollo.api.internal.Mutator<Cursor.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from the current cursor's builder, or Cursor.builder() when none is set, then
        // replaces cursor with the rebuilt object.
        Cursor.Builder builder = cursor != null ? cursor.toBuilder() : Cursor.builder();
        mutator.accept(builder);
        this.cursor = builder.build();
        return this;
      }

      /**
       * Edits items through their builders: each current Item becomes a builder, null entries stay
       * null, the mutator may add, remove or reorder builders, then every builder is rebuilt into
       * a new list. For example [A, null] becomes [bA, null]; if the mutator appends bB, items
       * becomes [A', null, B]. A null items list gives the mutator an empty list, and items ends
       * up an empty list, not null.
       */
      public Builder items(com.apollographql.apollo.api.internal.Mutator<List<Item.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Item.Builder> builderList = new ArrayList<>();
        if (items != null) {
          for (Item item : items) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        List<Item> itemList = new ArrayList<>();
        for (Item.Builder itemBuilder : builderList) {
          itemList.add(itemBuilder != null ? itemBuilder.build() : null);
        }
        this.items = itemList;
        return this;
      }

      public CourseSelection build() {
        // Checked before the constructor, which checks the same two fields again.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(cursor, "cursor == null");
        return new CourseSelection(__typename, items, cursor);
      }
    }
  }

  /**
   * One course selection entry: only __typename and id are required, and every other field may be
   * null.
   */
  public static class Item {
    /**
     * 25 entries, one per field in the query. Six are custom scalars: five use CustomType.ID and
     * expirationDate uses CustomType.CARBONDATETIME. flag is declared as a plain string and
     * converted to FlagEnum by the Mapper, and computed_price is a list of objects.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.emptyList()),
        ResponseField.forString("flag", "flag", null, true, Collections.emptyList()),
        ResponseField.forString("notice_url", "notice_url", null, true, Collections.emptyList()),
        ResponseField.forCustomType("periods", "periods", null, true, CustomType.ID, Collections.emptyList()),
        ResponseField.forInt("child_id", "child_id", null, true, Collections.emptyList()),
        ResponseField.forString("child_name", "child_name", null, true, Collections.emptyList()),
        ResponseField.forString("child_avatar", "child_avatar", null, true, Collections.emptyList()),
        ResponseField.forString("child_gender", "child_gender", null, true, Collections.emptyList()),
        ResponseField.forString("order_title", "order_title", null, true, Collections.emptyList()),
        ResponseField.forCustomType("product_type", "product_type", null, true, CustomType.ID, Collections.emptyList()),
        ResponseField.forCustomType("installmentNums", "installmentNums", null, true, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("className", "className", null, true, Collections.emptyList()),
        ResponseField.forCustomType("class_type", "class_type", null, true, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("centerName", "centerName", null, true, Collections.emptyList()),
        ResponseField.forString("serviceCenter", "serviceCenter", null, true, Collections.emptyList()),
        ResponseField.forString("paidAmt", "paidAmt", null, true, Collections.emptyList()),
        ResponseField.forString("actualAmt", "actualAmt", null, true, Collections.emptyList()),
        ResponseField.forString("sumTotalAmt", "sumTotalAmt", null, true, Collections.emptyList()),
        ResponseField.forString("sumPayableAmt", "sumPayableAmt", null, true, Collections.emptyList()),
        ResponseField.forString("sumDiscountAmt", "sumDiscountAmt", null, true, Collections.emptyList()),
        ResponseField.forCustomType("brand_id", "brand_id", null, true, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("swimmingTitle", "swimmingTitle", null, true, Collections.emptyList()),
        ResponseField.forList("computed_price", "computed_price", null, true, Collections.emptyList()),
        ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.CARBONDATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    /**
     * Held as an enum but carried as a string on the wire: the Mapper converts with
     * FlagEnum.safeValueOf and the marshaller converts back with rawValue().
     */
    public final FlagEnum flag;

    public final String notice_url;

    /**
     * Declared as a CustomType.ID scalar but stored as String; the Mapper assigns the
     * readCustomType result to a String, so the adapter used for that scalar must yield a String.
     */
    public final String periods;

    /**
     * child_id is the only Integer field in Item. It is read with reader.readInt and written with
     * writer.writeInt, unlike the String fields.
     */
    public final Integer child_id;

    public final String child_name;

    public final String child_avatar;

    public final String child_gender;

    public final String order_title;

    public final String product_type;

    public final String installmentNums;

    public final String className;

    public final String class_type;

    public final String centerName;

    public final String serviceCenter;

    public final String paidAmt;

    public final String actualAmt;

    public final String sumTotalAmt;

    public final String sumPayableAmt;

    public final String sumDiscountAmt;

    public final String brand_id;

    public final String swimmingTitle;

    /**
     * May be null, and list elements are Computed_price objects built by the nested Mapper.
     */
    public final List<Computed_price> computed_price;

    /**
     * A CARBONDATETIME custom scalar kept as String, so no date parsing happens in this class.
     */
    public final String expirationDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, String id, FlagEnum flag,
        String notice_url, String periods, Integer child_id,
        String child_name, String child_avatar, String child_gender,
        String order_title, String product_type,
        String installmentNums, String className,
        String class_type, String centerName,
        String serviceCenter, String paidAmt,
        String actualAmt, String sumTotalAmt,
        String sumPayableAmt, String sumDiscountAmt,
        String brand_id, String swimmingTitle,
        List<Computed_price> computed_price, String expirationDate) {
      this.__typename = __typename;
      // As in CourseSelection, the checks follow the assignments but still throw before
      // construction completes, so every Item has non-null __typename and id.
      Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      Utils.checkNotNull(id, "id == null");
      this.flag = flag;
      this.notice_url = notice_url;
      this.periods = periods;
      this.child_id = child_id;
      this.child_name = child_name;
      this.child_avatar = child_avatar;
      this.child_gender = child_gender;
      this.order_title = order_title;
      this.product_type = product_type;
      this.installmentNums = installmentNums;
      this.className = className;
      this.class_type = class_type;
      this.centerName = centerName;
      this.serviceCenter = serviceCenter;
      this.paidAmt = paidAmt;
      this.actualAmt = actualAmt;
      this.sumTotalAmt = sumTotalAmt;
      this.sumPayableAmt = sumPayableAmt;
      this.sumDiscountAmt = sumDiscountAmt;
      this.brand_id = brand_id;
      this.swimmingTitle = swimmingTitle;
      this.computed_price = computed_price;
      // All lists and strings are stored as given; computed_price is not copied.
      this.expirationDate = expirationDate;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public FlagEnum flag() {
      return this.flag;
    }

    public String notice_url() {
      return this.notice_url;
    }

    public String periods() {
      return this.periods;
    }

    public Integer child_id() {
      return this.child_id;
    }

    public String child_name() {
      return this.child_name;
    }

    public String child_avatar() {
      return this.child_avatar;
    }

    public String child_gender() {
      return this.child_gender;
    }

    public String order_title() {
      return this.order_title;
    }

    public String product_type() {
      return this.product_type;
    }

    /**
     * 分期数量
     */
    public String installmentNums() {
      return this.installmentNums;
    }

    public String className() {
      return this.className;
    }

    public String class_type() {
      return this.class_type;
    }

    public String centerName() {
      return this.centerName;
    }

    public String serviceCenter() {
      return this.serviceCenter;
    }

    /**
     * 已经支付金额
     */
    public String paidAmt() {
      return this.paidAmt;
    }

    /**
     * 实际金额
     */
    public String actualAmt() {
      return this.actualAmt;
    }

    /**
     * 课程总金额
     */
    public String sumTotalAmt() {
      return this.sumTotalAmt;
    }

    /**
     * 课程应付款
     */
    public String sumPayableAmt() {
      return this.sumPayableAmt;
    }

    /**
     * 课程活动抵扣
     */
    public String sumDiscountAmt() {
      return this.sumDiscountAmt;
    }

    public String brand_id() {
      return this.brand_id;
    }

    public String swimmingTitle() {
      return this.swimmingTitle;
    }

    public List<Computed_price> computed_price() {
      return this.computed_price;
    }

    /**
     * 到期时间
     */
    public String expirationDate() {
      return this.expirationDate;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      // A new marshaller is returned each time; it writes all 25 fields in $responseFields order
      // using the type each entry was declared with.
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // A null flag stays null; otherwise its raw string is written, the inverse of the
          // conversion in the Mapper.
          writer.writeString($responseFields[2], flag != null ? flag.rawValue() : null);
          writer.writeString($responseFields[3], notice_url);
          // The ResponseField.CustomTypeField casts here and in the Mapper depend on indices 4, 10, 11, 13, 21 and 24
          // holding the entries built with ResponseField.forCustomType and a CustomType. Adding or moving a field shifts
          // these indices in three places: the array, this marshaller and the Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], periods);
          writer.writeInt($responseFields[5], child_id);
          writer.writeString($responseFields[6], child_name);
          writer.writeString($responseFields[7], child_avatar);
          writer.writeString($responseFields[8], child_gender);
          writer.writeString($responseFields[9], order_title);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], product_type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], installmentNums);
          writer.writeString($responseFields[12], className);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], class_type);
          writer.writeString($responseFields[14], centerName);
          writer.writeString($responseFields[15], serviceCenter);
          writer.writeString($responseFields[16], paidAmt);
          writer.writeString($responseFields[17], actualAmt);
          writer.writeString($responseFields[18], sumTotalAmt);
          writer.writeString($responseFields[19], sumPayableAmt);
          writer.writeString($responseFields[20], sumDiscountAmt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[21], brand_id);
          writer.writeString($responseFields[22], swimmingTitle);
          // The ListWriter writes each Computed_price through its own marshaller, in list order.
          writer.writeList($responseFields[23], computed_price, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Computed_price item : (List<Computed_price>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Uses the same custom writer as the ID scalars, with the CARBONDATETIME entry from the
          // array.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[24], expirationDate);
        }
      };
    }

    @Override
    public String toString() {
      // Lists all 25 fields in declaration order; nested computed_price entries appear through
      // their own toString.
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "flag=" + flag + ", "
          + "notice_url=" + notice_url + ", "
          + "periods=" + periods + ", "
          + "child_id=" + child_id + ", "
          + "child_name=" + child_name + ", "
          + "child_avatar=" + child_avatar + ", "
          + "child_gender=" + child_gender + ", "
          + "order_title=" + order_title + ", "
          + "product_type=" + product_type + ", "
          + "installmentNums=" + installmentNums + ", "
          + "className=" + className + ", "
          + "class_type=" + class_type + ", "
          + "centerName=" + centerName + ", "
          + "serviceCenter=" + serviceCenter + ", "
          + "paidAmt=" + paidAmt + ", "
          + "actualAmt=" + actualAmt + ", "
          + "sumTotalAmt=" + sumTotalAmt + ", "
          + "sumPayableAmt=" + sumPayableAmt + ", "
          + "sumDiscountAmt=" + sumDiscountAmt + ", "
          + "brand_id=" + brand_id + ", "
          + "swimmingTitle=" + swimmingTitle + ", "
          + "computed_price=" + computed_price + ", "
          + "expirationDate=" + expirationDate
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
        // __typename and id are compared with equals directly because they are never null; every
        // other field is compared null-tolerantly, so null equals only null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.flag == null) ? (that.flag == null) : this.flag.equals(that.flag))
         && ((this.notice_url == null) ? (that.notice_url == null) : this.notice_url.equals(that.notice_url))
         && ((this.periods == null) ? (that.periods == null) : this.periods.equals(that.periods))
         && ((this.child_id == null) ? (that.child_id == null) : this.child_id.equals(that.child_id))
         && ((this.child_name == null) ? (that.child_name == null) : this.child_name.equals(that.child_name))
         && ((this.child_avatar == null) ? (that.child_avatar == null) : this.child_avatar.equals(that.child_avatar))
         && ((this.child_gender == null) ? (that.child_gender == null) : this.child_gender.equals(that.child_gender))
         && ((this.order_title == null) ? (that.order_title == null) : this.order_title.equals(that.order_title))
         && ((this.product_type == null) ? (that.product_type == null) : this.product_type.equals(that.product_type))
         && ((this.installmentNums == null) ? (that.installmentNums == null) : this.installmentNums.equals(that.installmentNums))
         && ((this.className == null) ? (that.className == null) : this.className.equals(that.className))
         && ((this.class_type == null) ? (that.class_type == null) : this.class_type.equals(that.class_type))
         && ((this.centerName == null) ? (that.centerName == null) : this.centerName.equals(that.centerName))
         && ((this.serviceCenter == null) ? (that.serviceCenter == null) : this.serviceCenter.equals(that.serviceCenter))
         && ((this.paidAmt == null) ? (that.paidAmt == null) : this.paidAmt.equals(that.paidAmt))
         && ((this.actualAmt == null) ? (that.actualAmt == null) : this.actualAmt.equals(that.actualAmt))
         && ((this.sumTotalAmt == null) ? (that.sumTotalAmt == null) : this.sumTotalAmt.equals(that.sumTotalAmt))
         && ((this.sumPayableAmt == null) ? (that.sumPayableAmt == null) : this.sumPayableAmt.equals(that.sumPayableAmt))
         && ((this.sumDiscountAmt == null) ? (that.sumDiscountAmt == null) : this.sumDiscountAmt.equals(that.sumDiscountAmt))
         && ((this.brand_id == null) ? (that.brand_id == null) : this.brand_id.equals(that.brand_id))
         && ((this.swimmingTitle == null) ? (that.swimmingTitle == null) : this.swimmingTitle.equals(that.swimmingTitle))
         && ((this.computed_price == null) ? (that.computed_price == null) : this.computed_price.equals(that.computed_price))
         && ((this.expirationDate == null) ? (that.expirationDate == null) : this.expirationDate.equals(that.expirationDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // 25 rounds of multiply-by-1000003 and XOR, one per field in declaration order. The
        // products overflow int and wrap around, which Java defines, so the result is
        // deterministic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (flag == null) ? 0 : flag.hashCode();
        h *= 1000003;
        h ^= (notice_url == null) ? 0 : notice_url.hashCode();
        h *= 1000003;
        h ^= (periods == null) ? 0 : periods.hashCode();
        h *= 1000003;
        h ^= (child_id == null) ? 0 : child_id.hashCode();
        h *= 1000003;
        h ^= (child_name == null) ? 0 : child_name.hashCode();
        h *= 1000003;
        h ^= (child_avatar == null) ? 0 : child_avatar.hashCode();
        h *= 1000003;
        h ^= (child_gender == null) ? 0 : child_gender.hashCode();
        h *= 1000003;
        h ^= (order_title == null) ? 0 : order_title.hashCode();
        h *= 1000003;
        h ^= (product_type == null) ? 0 : product_type.hashCode();
        h *= 1000003;
        h ^= (installmentNums == null) ? 0 : installmentNums.hashCode();
        h *= 1000003;
        h ^= (className == null) ? 0 : className.hashCode();
        h *= 1000003;
        h ^= (class_type == null) ? 0 : class_type.hashCode();
        h *= 1000003;
        h ^= (centerName == null) ? 0 : centerName.hashCode();
        h *= 1000003;
        h ^= (serviceCenter == null) ? 0 : serviceCenter.hashCode();
        h *= 1000003;
        h ^= (paidAmt == null) ? 0 : paidAmt.hashCode();
        h *= 1000003;
        h ^= (actualAmt == null) ? 0 : actualAmt.hashCode();
        h *= 1000003;
        h ^= (sumTotalAmt == null) ? 0 : sumTotalAmt.hashCode();
        h *= 1000003;
        h ^= (sumPayableAmt == null) ? 0 : sumPayableAmt.hashCode();
        h *= 1000003;
        h ^= (sumDiscountAmt == null) ? 0 : sumDiscountAmt.hashCode();
        h *= 1000003;
        h ^= (brand_id == null) ? 0 : brand_id.hashCode();
        h *= 1000003;
        h ^= (swimmingTitle == null) ? 0 : swimmingTitle.hashCode();
        h *= 1000003;
        h ^= (computed_price == null) ? 0 : computed_price.hashCode();
        h *= 1000003;
        h ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Item> {
      /**
       * Created once per Item.Mapper and reused for every computed_price element it maps.
       */
      public final Computed_price.Mapper computed_priceFieldMapper = new Computed_price.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final FlagEnum flag;
        // The flag is read as its raw string first; a missing or null string gives a null flag
        // without calling FlagEnum.safeValueOf.
        String flagStr = reader.readString($responseFields[2]);
        flag = flagStr != null ? FlagEnum.safeValueOf(flagStr) : null;
        final String notice_url = reader.readString($responseFields[3]);
        // readCustomType is generic, and its result is taken as String here; the same holds for
        // every custom-type read in this method.
        final String periods = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Integer child_id = reader.readInt($responseFields[5]);
        final String child_name = reader.readString($responseFields[6]);
        final String child_avatar = reader.readString($responseFields[7]);
        final String child_gender = reader.readString($responseFields[8]);
        final String order_title = reader.readString($responseFields[9]);
        final String product_type = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String installmentNums = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final String className = reader.readString($responseFields[12]);
        final String class_type = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final String centerName = reader.readString($responseFields[14]);
        final String serviceCenter = reader.readString($responseFields[15]);
        final String paidAmt = reader.readString($responseFields[16]);
        final String actualAmt = reader.readString($responseFields[17]);
        final String sumTotalAmt = reader.readString($responseFields[18]);
        final String sumPayableAmt = reader.readString($responseFields[19]);
        final String sumDiscountAmt = reader.readString($responseFields[20]);
        final String brand_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[21]);
        final String swimmingTitle = reader.readString($responseFields[22]);
        // Each computed_price element is read as an object and mapped by
        // computed_priceFieldMapper.
        final List<Computed_price> computed_price = reader.readList($responseFields[23], new ResponseReader.ListReader<Computed_price>() {
          @Override
          public Computed_price read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Computed_price>() {
              @Override
              public Computed_price read(ResponseReader reader) {
                return computed_priceFieldMapper.map(reader);
              }
            });
          }
        });
        final String expirationDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[24]);
        // Arguments must follow the constructor's parameter order; most of them are String, so
        // swapping two would still compile but put values in the wrong fields.
        return new Item(__typename, id, flag, notice_url, periods, child_id, child_name, child_avatar, child_gender, order_title, product_type, installmentNums, className, class_type, centerName, serviceCenter, paidAmt, actualAmt, sumTotalAmt, sumPayableAmt, sumDiscountAmt, brand_id, swimmingTitle, computed_price, expirationDate);
      }
    }

    public static Builder builder() {
    return new Builder();
  }

    public Builder toBuilder() {
      // Copies every field reference, including the computed_price list, which is shared rather
      // than copied.
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .flag(this.flag)
        .notice_url(this.notice_url)
        .periods(this.periods)
        .child_id(this.child_id)
        .child_name(this.child_name)
        .child_avatar(this.child_avatar)
        .child_gender(this.child_gender)
        .order_title(this.order_title)
        .product_type(this.product_type)
        .installmentNums(this.installmentNums)
        .className(this.className)
        .class_type(this.class_type)
        .centerName(this.centerName)
        .serviceCenter(this.serviceCenter)
        .paidAmt(this.paidAmt)
        .actualAmt(this.actualAmt)
        .sumTotalAmt(this.sumTotalAmt)
        .sumPayableAmt(this.sumPayableAmt)
        .sumDiscountAmt(this.sumDiscountAmt)
        .brand_id(this.brand_id)
        .swimmingTitle(this.swimmingTitle)
        .computed_price(this.computed_price)
        .expirationDate(this.expirationDate);
    }

    /**
     * All fields start null, so only the ones set through the setters, plus the required
     * __typename and id, end up populated.
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private FlagEnum flag;

      private String notice_url;

      private String periods;

      private Integer child_id;

      private String child_name;

      private String child_avatar;

      private String child_gender;

      private String order_title;

      private String product_type;

      private String installmentNums;

      private String className;

      private String class_type;

      private String centerName;

      private String serviceCenter;

      private String paidAmt;

      private String actualAmt;

      private String sumTotalAmt;

      private String sumPayableAmt;

      private String sumDiscountAmt;

      private String brand_id;

      private String swimmingTitle;

      private List<Computed_price> computed_price;

      private String expirationDate;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder flag(FlagEnum flag) {
        this.flag = flag;
        return this;
      }

      public Builder notice_url(String notice_url) {
        this.notice_url = notice_url;
        return this;
      }

      public Builder periods(String periods) {
        this.periods = periods;
        return this;
      }

      public Builder child_id(Integer child_id) {
        this.child_id = child_id;
        return this;
      }

      public Builder child_name(String child_name) {
        this.child_name = child_name;
        return this;
      }

      public Builder child_avatar(String child_avatar) {
        this.child_avatar = child_avatar;
        return this;
      }

      public Builder child_gender(String child_gender) {
        this.child_gender = child_gender;
        return this;
      }

      public Builder order_title(String order_title) {
        this.order_title = order_title;
        return this;
      }

      public Builder product_type(String product_type) {
        this.product_type = product_type;
        return this;
      }

      public Builder installmentNums(String installmentNums) {
        this.installmentNums = installmentNums;
        return this;
      }

      public Builder className(String className) {
        this.className = className;
        return this;
      }

      public Builder class_type(String class_type) {
        this.class_type = class_type;
        return this;
      }

      public Builder centerName(String centerName) {
        this.centerName = centerName;
        return this;
      }

      public Builder serviceCenter(String serviceCenter) {
        this.serviceCenter = serviceCenter;
        return this;
      }

      public Builder paidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
        return this;
      }

      public Builder actualAmt(String actualAmt) {
        this.actualAmt = actualAmt;
        return this;
      }

      public Builder sumTotalAmt(String sumTotalAmt) {
        this.sumTotalAmt = sumTotalAmt;
        return this;
      }

      public Builder sumPayableAmt(String sumPayableAmt) {
        this.sumPayableAmt = sumPayableAmt;
        return this;
      }

      public Builder sumDiscountAmt(String sumDiscountAmt) {
        this.sumDiscountAmt = sumDiscountAmt;
        return this;
      }

      public Builder brand_id(String brand_id) {
        this.brand_id = brand_id;
        return this;
      }

      public Builder swimmingTitle(String swimmingTitle) {
        this.swimmingTitle = swimmingTitle;
        return this;
      }

      public Builder computed_price(List<Computed_price> computed_price) {
        this.computed_price = computed_price;
        return this;
      }

      public Builder expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
      }

      /**
       * Same pattern as CourseSelection.Builder.items(mutator): existing entries become builders,
       * nulls stay null, the mutator edits the list, and every builder is rebuilt into a fresh
       * ArrayList; a null list starts the mutator with an empty one.
       */
      public Builder computed_price(com.apollographql.apollo.api.internal.Mutator<List<Computed_price.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Computed_price.Builder> builderList = new ArrayList<>();
        if (computed_price != null) {
          for (Computed_price item : computed_price) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        List<Computed_price> itemList = new ArrayList<>();
        for (Computed_price.Builder itemBuilder : builderList) {
          itemList.add(itemBuilder != null ? itemBuilder.build() : null);
        }
        this.computed_price = itemList;
        return this;
      }

      /**
       * This requires __typename and id, the two fields the Item constructor also passes to Utils.checkNotNull
       * and that equals and hashCode dereference.
       */
      public Item build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Item(__typename, id, flag, notice_url, periods, child_id, child_name, child_avatar, child_gender, order_title, product_type, installmentNums, className, class_type, centerName, serviceCenter, paidAmt, actualAmt, sumTotalAmt, sumPayableAmt, sumDiscountAmt, brand_id, swimmingTitle, computed_price, expirationDate);
      }
    }
  }

  /**
   * One computed price entry inside an Item; only __typename is required, the other four fields
   * may be null.
   */
  public static class Computed_price {
    /**
     * Positions 0 to 4 are shared with the marshaller and the Mapper; order_status is declared as
     * a string and converted to OrderStatusEnum.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("is_pay", "is_pay", null, true, Collections.emptyList()),
        ResponseField.forString("payableAmt", "payableAmt", null, true, Collections.emptyList()),
        ResponseField.forString("order_status", "order_status", null, true, Collections.emptyList()),
        ResponseField.forCustomType("installmentNum", "installmentNum", null, true, CustomType.ID, Collections.emptyList())
    };

    public final String __typename;

    public final Boolean is_pay;

    public final String payableAmt;

    /**
     * Carried as a raw string in the response and converted with OrderStatusEnum.safeValueOf when
     * read, and with rawValue() when written.
     */
    public final OrderStatusEnum order_status;

    public final String installmentNum;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Computed_price(String __typename, Boolean is_pay,
        String payableAmt, OrderStatusEnum order_status,
        String installmentNum) {
      this.__typename = __typename;
      // Throws before construction completes when __typename is null, so equals and hashCode can
      // dereference it.
      Utils.checkNotNull(__typename, "__typename == null");
      this.is_pay = is_pay;
      this.payableAmt = payableAmt;
      this.order_status = order_status;
      this.installmentNum = installmentNum;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean is_pay() {
      return this.is_pay;
    }

    public String payableAmt() {
      return this.payableAmt;
    }

    public OrderStatusEnum order_status() {
      return this.order_status;
    }

    public String installmentNum() {
      return this.installmentNum;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Fields are written in $responseFields order. Index 4 is cast to ResponseField.CustomTypeField, so it must stay
          // the entry built with ResponseField.forCustomType and CustomType.ID.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], is_pay);
          writer.writeString($responseFields[2], payableAmt);
          // A null order_status stays null on output; otherwise its raw string is written.
          writer.writeString($responseFields[3], order_status != null ? order_status.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], installmentNum);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists the five fields in declaration order and caches the result like the other value
        // classes.
        $toString = "Computed_price{"
          + "__typename=" + __typename + ", "
          + "is_pay=" + is_pay + ", "
          + "payableAmt=" + payableAmt + ", "
          + "order_status=" + order_status + ", "
          + "installmentNum=" + installmentNum
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Computed_price) {
        Computed_price that = (Computed_price) o;
        // __typename is compared directly; the remaining four fields allow null on both sides.
        return this.__typename.equals(that.__typename)
         && ((this.is_pay == null) ? (that.is_pay == null) : this.is_pay.equals(that.is_pay))
         && ((this.payableAmt == null) ? (that.payableAmt == null) : this.payableAmt.equals(that.payableAmt))
         && ((this.order_status == null) ? (that.order_status == null) : this.order_status.equals(that.order_status))
         && ((this.installmentNum == null) ? (that.installmentNum == null) : this.installmentNum.equals(that.installmentNum));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Five rounds of the shared multiply-and-XOR scheme, with 0 standing in for each null
        // field.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (is_pay == null) ? 0 : is_pay.hashCode();
        h *= 1000003;
        h ^= (payableAmt == null) ? 0 : payableAmt.hashCode();
        h *= 1000003;
        h ^= (order_status == null) ? 0 : order_status.hashCode();
        h *= 1000003;
        h ^= (installmentNum == null) ? 0 : installmentNum.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no nested mappers because Computed_price has no object or list fields.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Computed_price> {
      @Override
      public Computed_price map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean is_pay = reader.readBoolean($responseFields[1]);
        final String payableAmt = reader.readString($responseFields[2]);
        final OrderStatusEnum order_status;
        String order_statusStr = reader.readString($responseFields[3]);
        // Mirrors the flag handling in Item.Mapper: null raw string gives a null enum, otherwise
        // OrderStatusEnum.safeValueOf converts it.
        order_status = order_statusStr != null ? OrderStatusEnum.safeValueOf(order_statusStr) : null;
        // Custom scalar read with the CustomType.ID entry and kept as String.
        final String installmentNum = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        return new Computed_price(__typename, is_pay, payableAmt, order_status, installmentNum);
      }
    }

    public static Builder builder() {
    return new Builder();
  }

    public Builder toBuilder() {
      // Copies all five fields into a new Builder, so a caller can change one field and rebuild.
      return new Builder()
        .__typename(this.__typename)
        .is_pay(this.is_pay)
        .payableAmt(this.payableAmt)
        .order_status(this.order_status)
        .installmentNum(this.installmentNum);
    }

    public static final class Builder {
      private String __typename;

      private Boolean is_pay;

      private String payableAmt;

      private OrderStatusEnum order_status;

      private String installmentNum;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder is_pay(Boolean is_pay) {
        this.is_pay = is_pay;
        return this;
      }

      public Builder payableAmt(String payableAmt) {
        this.payableAmt = payableAmt;
        return this;
      }

      public Builder order_status(OrderStatusEnum order_status) {
        this.order_status = order_status;
        return this;
      }

      public Builder installmentNum(String installmentNum) {
        this.installmentNum = installmentNum;
        return this;
      }

      public Computed_price build() {
        // Only __typename is enforced; the other four fields may stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Computed_price(__typename, is_pay, payableAmt, order_status, installmentNum);
      }
    }
  }

  /**
   * Paging information for the result page; all five response fields are declared non-optional,
   * and the four value fields are held as primitives.
   */
  public static class Cursor {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
        ResponseField.forInt("perPage", "perPage", null, false, Collections.emptyList()),
        ResponseField.forInt("currentPage", "currentPage", null, false, Collections.emptyList()),
        ResponseField.forBoolean("hasPages", "hasPages", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Primitive fields cannot be null, so a Cursor built from an empty Builder holds 0 for each
     * number and false for hasPages.
     */
    public final int total;

    public final int perPage;

    public final int currentPage;

    public final boolean hasPages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cursor(String __typename, int total, int perPage, int currentPage,
        boolean hasPages) {
      this.__typename = __typename;
      // Only __typename needs a null check because the other fields are primitives.
      Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.perPage = perPage;
      this.currentPage = currentPage;
      this.hasPages = hasPages;
    }

    public String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    public int perPage() {
      return this.perPage;
    }

    public int currentPage() {
      return this.currentPage;
    }

    public boolean hasPages() {
      return this.hasPages;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // total, perPage and currentPage go through writer.writeInt and hasPages through writer.writeBoolean,
          // matching their int and boolean types.
          writer.writeString($responseFields[0], __typename);
          // Values are written straight from the primitive fields, in $responseFields order.
          writer.writeInt($responseFields[1], total);
          writer.writeInt($responseFields[2], perPage);
          writer.writeInt($responseFields[3], currentPage);
          writer.writeBoolean($responseFields[4], hasPages);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints the primitives directly; the string is cached after the first call.
        $toString = "Cursor{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "perPage=" + perPage + ", "
          + "currentPage=" + currentPage + ", "
          + "hasPages=" + hasPages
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
        // Primitive fields are compared with ==, and only __typename needs equals.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && this.perPage == that.perPage
         && this.currentPage == that.currentPage
         && this.hasPages == that.hasPages;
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
        // int fields are XORed in as their own values instead of through a hash call.
        h ^= total;
        h *= 1000003;
        h ^= perPage;
        h *= 1000003;
        h ^= currentPage;
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hasPages changes the final
        // mix either way.
        h ^= Boolean.valueOf(hasPages).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Cursor> {
      @Override
      public Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer that is unboxed into int here, so a null from the reader
        // would throw NullPointerException at this point; the same holds for readBoolean below.
        final int total = reader.readInt($responseFields[1]);
        final int perPage = reader.readInt($responseFields[2]);
        final int currentPage = reader.readInt($responseFields[3]);
        final boolean hasPages = reader.readBoolean($responseFields[4]);
        return new Cursor(__typename, total, perPage, currentPage, hasPages);
      }
    }

    public static Builder builder() {
    return new Builder();
  }

    public Builder toBuilder() {
      // Copies all five values into a new Builder, so one field can be changed and the Cursor
      // rebuilt.
      return new Builder()
        .__typename(this.__typename)
        .total(this.total)
        .perPage(this.perPage)
        .currentPage(this.currentPage)
        .hasPages(this.hasPages);
    }

    /**
     * Primitive fields default to 0 and false, so values never set are not reported as missing.
     */
    public static final class Builder {
      private String __typename;

      private int total;

      private int perPage;

      private int currentPage;

      private boolean hasPages;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder total(int total) {
        this.total = total;
        return this;
      }

      public Builder perPage(int perPage) {
        this.perPage = perPage;
        return this;
      }

      public Builder currentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
      }

      public Builder hasPages(boolean hasPages) {
        this.hasPages = hasPages;
        return this;
      }

      public Cursor build() {
        // Only __typename is checked. For example, Cursor.builder().__typename(t).build() returns
        // total 0, perPage 0, currentPage 0 and hasPages false.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Cursor(__typename, total, perPage, currentPage, hasPages);
      }
    }
  }
}
