/*
 * Declares a single GraphQL query that asks for one page of course entries and their paging data,
 * together with typed classes for the answer. A caller fills five optional Input variables through
 * Builder or the constructor, and they end up in Variables. composeRequestBody hands the query and
 * those variables to OperationRequestBodyComposer, and each parse overload passes the response to
 * SimpleOperationResponseParser, which uses Data.Mapper to walk down through the CourseSelection,
 * Item, Computed_price and Cursor mappers. Each of those five model classes has three parts that
 * must change together: a $responseFields array, a Mapper that reads fields by array index, and a
 * marshaller that writes them back in the same index order. The models hold final fields and cache
 * toString and hashCode on first use. toBuilder and the Mutator overloads make changed copies
 * rather than editing an object in place.
 */
package auth;

import auth.type.CustomType;
import auth.type.FlagEnum;
import auth.type.OrderStatusEnum;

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
 * Data is both the raw and the wrapped data type in the Query signature, which is why wrapData
 * below can return its argument as it is. The one Variables instance is made in the constructor
 * and is never replaced afterwards.
 */
public final class NormalCourseListQuery implements Query<NormalCourseListQuery.Data, NormalCourseListQuery.Data, NormalCourseListQuery.Variables> {
  /**
   * This is a fixed constant returned as is by operationId(). Nothing computes it from
   * QUERY_DOCUMENT at runtime, so editing the document leaves this value exactly as written.
   */
  public static final String OPERATION_ID = "be6d5819e4fa28b5499adf3ae4038187fc06ca785da52b4392162bcdd60b663c";

  /**
   * The document is passed through QueryDocumentMinifier.minify once, when the class loads. Every field
   * selected here has a matching ResponseField in Data, CourseSelection, Item, Computed_price or
   * Cursor. Every variable declared here has a matching key in Variables. Add or remove a
   * selection or a variable in both places together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query NormalCourseList($page: Int, $brand: Int, $child_id: Int, $order_status:String, $applyfilter:Int) {\n"
      + "  courseSelection(page:$page, brand: $brand, child_id: $child_id, order_status: $order_status, applyflter: $applyfilter) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      is_new_apply\n"
      + "      stage_name\n"
      + "      age_group\n"
      + "      order_title\n"
      + "      product_type\n"
      + "      class_type\n"
      + "      periods\n"
      + "      sumTotalAmt\n"
      + "      sumDiscountAmt\n"
      + "      payableAmt\n"
      + "      order_status\n"
      + "      installmentNum\n"
      + "      installmentNums\n"
      + "      expirationDate\n"
      + "      centerName\n"
      + "      serviceCenter\n"
      + "      className\n"
      + "      actualAmt\n"
      + "      computed_price {\n"
      + "        __typename\n"
      + "        is_pay\n"
      + "        installmentNum\n"
      + "        totalAmt\n"
      + "        payableAmt\n"
      + "        discountAmt\n"
      + "        order_status\n"
      + "      }\n"
      + "      flag\n"
      + "    }\n"
      + "    cursor {\n"
      + "      __typename\n"
      + "      total\n"
      + "      currentPage\n"
      + "      perPage\n"
      + "      hasPages\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance whose name() gives the same operation name that QUERY_DOCUMENT
   * declares right after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NormalCourseList";
    }
  };

  /**
   * Built once by the constructor and returned by variables(). The composer gets the whole query
   * as its first argument, and the variables are reached through it.
   */
  private final NormalCourseListQuery.Variables variables;

  /**
   * Callers may use this constructor instead of Builder, but every argument must then be an Input.
   * To leave a variable out of the request, pass Input.absent(), never a plain null.
   */
  public NormalCourseListQuery(Input<Integer> page, Input<Integer> brand,
      Input<Integer> child_id, Input<String> order_status,
      Input<Integer> applyfilter) {
    // Each Input goes through Utils.checkNotNull with a "... == null" message before Variables is built. The
    // Variables constructor reads page.defined, brand.defined and the rest with no check of its own.
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(brand, "brand == null");
    Utils.checkNotNull(child_id, "child_id == null");
    Utils.checkNotNull(order_status, "order_status == null");
    Utils.checkNotNull(applyfilter, "applyfilter == null");
    // Example: passing Input.fromNullable(2) for page and Input.absent() for the other four gives
    // Variables whose valueMap holds only page=2. The request then carries that single variable.
    variables = new NormalCourseListQuery.Variables(page, brand, child_id, order_status, applyfilter);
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
   * The parser output is already the Data type, so there is nothing to unwrap or convert here.
   */
  @Override
  public NormalCourseListQuery.Data wrapData(NormalCourseListQuery.Data data) {
    return data;
  }

  @Override
  public NormalCourseListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NormalCourseListQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call. Its constructor in turn makes the CourseSelection
    // mapper, and the nested Item, Computed_price and Cursor mappers hang off that one.
    return new NormalCourseListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By the parameter order of the three-flag overload below, this passes autoPersistQueries
    // false and withQueryDocument true. The default body therefore includes the full
    // QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // This overload lets the caller choose both flags. The other overloads call the same composer
    // with the fixed values false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // ScalarTypeAdapters.DEFAULT is used for callers with no adapters of their own. The parse
    // overloads without an adapters argument use the same value.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<NormalCourseListQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the response from source and maps its data part through the mapper this query
    // supplies. An IOException from reading the source goes straight to the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<NormalCourseListQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a new okio Buffer. Since Buffer is a BufferedSource, the
    // ByteString form can reuse the source-based parse.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<NormalCourseListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<NormalCourseListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static NormalCourseListQuery.Builder builder() {
    // Entry point for building the query. Every variable the caller does not set stays absent and
    // is left out of both valueMap and the request body.
    return new NormalCourseListQuery.Builder();
  }

  /**
   * Builder for the query. Every variable starts as Input.absent() until set. The plain setters wrap a
   * value with Input.fromNullable. The ...Input setters take a ready Input and pass it through Utils.checkNotNull with a
   * "== null" message. build() returns a new query on each call.
   */
  public static final class Builder {
    /**
     * Absent and null are different here. An absent page adds no key at all, while page(null)
     * stores Input.fromNullable(null), which is a defined Input holding null. Variables then
     * records a page entry with a null value, and the marshaller writes that null out.
     */
    private Input<Integer> page = Input.absent();

    private Input<Integer> brand = Input.absent();

    private Input<Integer> child_id = Input.absent();

    private Input<String> order_status = Input.absent();

    private Input<Integer> applyfilter = Input.absent();

    public Builder page(Integer page) {
      // Input.fromNullable marks the Input as defined even when page is null. Calling this setter
      // with null therefore sends an explicit null instead of omitting the variable.
      this.page = Input.fromNullable(page);
      return this;
    }

    /**
     * Use this setter to put back an Input taken from another query's variables, or to reset a
     * variable to Input.absent() after a plain setter has set it.
     */
    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder brand(Integer brand) {
      this.brand = Input.fromNullable(brand);
      return this;
    }

    public Builder brandInput(Input<Integer> brand) {
      this.brand = Utils.checkNotNull(brand, "brand == null");
      return this;
    }

    public Builder child_id(Integer child_id) {
      this.child_id = Input.fromNullable(child_id);
      return this;
    }

    public Builder child_idInput(Input<Integer> child_id) {
      this.child_id = Utils.checkNotNull(child_id, "child_id == null");
      return this;
    }

    public Builder order_status(String order_status) {
      this.order_status = Input.fromNullable(order_status);
      return this;
    }

    public Builder order_statusInput(Input<String> order_status) {
      this.order_status = Utils.checkNotNull(order_status, "order_status == null");
      return this;
    }

    public Builder applyfilter(Integer applyfilter) {
      this.applyfilter = Input.fromNullable(applyfilter);
      return this;
    }

    public Builder applyfilterInput(Input<Integer> applyfilter) {
      this.applyfilter = Utils.checkNotNull(applyfilter, "applyfilter == null");
      return this;
    }

    public NormalCourseListQuery build() {
      // The builder keeps its state after build(), so one builder can produce several queries that
      // share most settings and differ in one variable.
      return new NormalCourseListQuery(page, brand, child_id, order_status, applyfilter);
    }
  }

  /**
   * Root of the parsed response. It holds one courseSelection object, which may be null, and it is
   * what the query's responseFieldMapper produces.
   */
  public static class Data implements Operation.Data {
    /**
     * courseSelection is marked optional (true), so a null value is accepted. Each argument entry
     * of kind Variable points through variableName at a Variables key. The entry keyed applyflter
     * matches the argument name written in QUERY_DOCUMENT, while its variableName is applyfilter,
     * the key Variables uses. When an argument or a variable is renamed, the key and the
     * variableName must follow the document and Variables respectively.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("courseSelection", "courseSelection", new UnmodifiableMapBuilder<String, Object>(5)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("brand", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "brand")
          .build())
          .put("child_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "child_id")
          .build())
          .put("order_status", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "order_status")
          .build())
          .put("applyflter", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "applyfilter")
          .build()).build(), true, Collections.emptyList())
    };

    /**
     * Null when the response has no courseSelection. The marshaller, equals and hashCode each
     * handle that case explicitly.
     */
    public final CourseSelection courseSelection;

    /**
     * Filled on the first toString call. Later calls return the cached text and do not build it
     * again.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * $hashCode counts only once this flag is true. A thread that still sees false recomputes the
     * value from the same final field, which gives the same result for Data.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CourseSelection courseSelection) {
      this.courseSelection = courseSelection;
    }

    public CourseSelection courseSelection() {
      return this.courseSelection;
    }

    /**
     * Returns a fresh marshaller on each call. It writes the single field at index 0 and either
     * delegates to the nested CourseSelection marshaller or writes null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], courseSelection != null ? courseSelection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
        // Two null courseSelection values count as equal. Any object that is not a Data gives
        // false on the next branch.
        return ((this.courseSelection == null) ? (that.courseSelection == null) : this.courseSelection.equals(that.courseSelection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with courseSelection null, h = 1 * 1000003 = 1000003. XOR with 0 leaves
      // 1000003, and that value is cached for later calls.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (courseSelection == null) ? 0 : courseSelection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // The new builder holds the same courseSelection reference, not a deep copy. Building from
      // it leaves this Data unchanged.
      return new Builder()
        .courseSelection(courseSelection);
    }

    public static final class Builder {
      private CourseSelection courseSelection;

      public NormalCourseListQuery.Data.Builder courseSelection(CourseSelection courseSelection) {
        // Replaces the stored value outright. Null is allowed because the Data constructor accepts
        // a null courseSelection.
        this.courseSelection = courseSelection;
        return this;
      }

      /**
       * Helper method to apply {@link #courseSelection} mutator if non-null. If {@link
       * #courseSelection} is null - new object will be created and passed
       * for update.
       *
       * @param mutator lambda to mutate {@link #courseSelection}.
       * @return same instance of builder.
       */
      public NormalCourseListQuery.Data.Builder courseSelection(Mutator<CourseSelection.Builder> mutator) {
        // When no courseSelection is set yet, the mutator receives a fresh
        // CourseSelection.Builder. That builder's build() passes __typename and cursor to Utils.checkNotNull
        // with "== null" messages, so the mutator must set both when starting fresh.
        Utils.checkNotNull(mutator, "mutator == null");
        // Starting from toBuilder means the mutator works on a copy of the current values. The old
        // CourseSelection stays as it is and is simply replaced by the rebuilt one.
        CourseSelection.Builder builder = this.courseSelection != null ? this.courseSelection.toBuilder() : CourseSelection.builder();
        mutator.accept(builder);
        this.courseSelection = builder.build();
        return this;
      }

      public NormalCourseListQuery.Data build() {
        return new NormalCourseListQuery.Data(courseSelection);
      }
    }

    /**
     * Creates one CourseSelection.Mapper per Data.Mapper and reuses it for the nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<NormalCourseListQuery.Data> {
      public final CourseSelection.Mapper courseSelectionFieldMapper = new CourseSelection.Mapper();

      @Override
      public NormalCourseListQuery.Data map(ResponseReader reader) {
        // The ObjectReader is used only to turn a present courseSelection into an object. A null
        // courseSelection in the response comes back as null, which Data accepts.
        final CourseSelection courseSelection = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CourseSelection>() {
          @Override
          public CourseSelection read(ResponseReader reader) {
            return courseSelectionFieldMapper.map(reader);
          }
        });
        return new NormalCourseListQuery.Data(courseSelection);
      }
    }
  }

  /**
   * One page of results: a list of Item that may be null, plus a required Cursor. The constructor
   * rejects a null __typename or cursor, so equals and hashCode use both without null checks.
   */
  public static class CourseSelection {
    /**
     * Indexes 0 __typename, 1 items and 2 cursor are what the marshaller and Mapper rely on. Only
     * items is optional; __typename and cursor are not.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList()),
      ResponseField.forObject("cursor", "cursor", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * The caller's list reference is stored as given. Null means the response carried no items
     * value, while an empty list means it carried zero items.
     */
    public final List<Item> items;

    public final Cursor cursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CourseSelection(String __typename, List<Item> items,
        Cursor cursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes follow the $responseFields index order, so the output lists fields in the same
          // order the Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          // The ListWriter receives the same items list back and writes each element through that
          // element's own marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $it : (List<Item>) items) {
                listItemWriter.writeObject($it.marshaller());
              }
            }
          });
          // This call relies on the constructor's Utils.checkNotNull check of cursor and has no null check of
          // its own.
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
        // __typename and cursor are compared directly because the constructor guarantees neither
        // is null. Only items needs the null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && this.cursor.equals(that.cursor);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fields are folded into the hash in declaration order. Two objects holding the same
      // values in different fields therefore hash differently, and a null items list adds 0.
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

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // The new builder shares this object's items list reference. The items Mutator overload then
      // replaces that list with a new one rather than changing it.
      return new Builder()
        .__typename(__typename)
        .items(items)
        .cursor(cursor);
    }

    public static final class Builder {
      private String __typename;

      private List<Item> items;

      private Cursor cursor;

      public NormalCourseListQuery.CourseSelection.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public NormalCourseListQuery.CourseSelection.Builder items(List<Item> items) {
        this.items = items;
        return this;
      }

      /**
       * Helper method to apply {@link #items} mutator if non-null. If {@link #items} is null - new
       * object will be created and passed for update.
       *
       * @param mutator lambda to mutate {@link #items}.
       * @return same instance of builder.
       */
      public NormalCourseListQuery.CourseSelection.Builder items(
          Mutator<List<Item.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Each existing Item becomes its own builder, and null entries stay null so every position
        // is kept. Example: items [a, null] gives builders [a', null]. If the mutator appends b,
        // the stored list becomes [a'.build(), null, b.build()].
        final List<Item.Builder> builders = new ArrayList<>();
        if (this.items != null) {
          for (Item $it : this.items) {
            builders.add($it != null ? $it.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        // A new list is always stored. After this call items is never null, even when it started
        // null and the mutator added nothing, in which case it is an empty list.
        final List<Item> list = new ArrayList<>();
        for (Item.Builder $it : builders) {
          list.add($it != null ? $it.build() : null);
        }
        this.items = list;
        return this;
      }

      public NormalCourseListQuery.CourseSelection.Builder cursor(Cursor cursor) {
        this.cursor = cursor;
        return this;
      }

      /**
       * Helper method to apply {@link #cursor} mutator if non-null. If {@link #cursor} is null - new
       * object will be created and passed for update.
       *
       * @param mutator lambda to mutate {@link #cursor}.
       * @return same instance of builder.
       */
      public NormalCourseListQuery.CourseSelection.Builder cursor(
          Mutator<Cursor.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // A missing cursor starts from an empty Cursor.Builder whose ints are 0 and hasPages
        // false. That builder's build() still needs __typename, so the mutator must set it.
        Cursor.Builder builder = this.cursor != null ? this.cursor.toBuilder() : Cursor.builder();
        mutator.accept(builder);
        this.cursor = builder.build();
        return this;
      }

      public NormalCourseListQuery.CourseSelection build() {
        // These checks match the constructor's own, so a missing required field is reported before
        // any object is made.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(cursor, "cursor == null");
        return new NormalCourseListQuery.CourseSelection(__typename, items, cursor);
      }
    }

    /**
     * Reads the three fields in $responseFields order and builds the CourseSelection. The Item and
     * Cursor mappers are created once per Mapper and reused for every element and for the cursor.
     */
    public static final class Mapper implements ResponseFieldMapper<CourseSelection> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      @Override
      public CourseSelection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object through itemFieldMapper, so every Item is mapped
        // by the same mapper instance.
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
        final Cursor cursor = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Cursor>() {
          @Override
          public Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null __typename or cursor, so a response lacking either fails
        // here at the latest with the matching "== null" message.
        return new CourseSelection(__typename, items, cursor);
      }
    }
  }

  /**
   * One entry of the result list, with 22 response fields. Only __typename and id are required;
   * every other field may be null.
   */
  public static class Item {
    /**
     * The marshaller and the Mapper address these entries by index, from 0 for __typename to 21
     * for flag, so inserting a field shifts every later index in both. payableAmt, order_status,
     * installmentNum and computed_price are lists. product_type, class_type, periods and
     * installmentNums use CustomType.ID, and expirationDate uses CustomType.CARBONDATETIME.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forInt("is_new_apply", "is_new_apply", null, true, Collections.emptyList()),
      ResponseField.forString("stage_name", "stage_name", null, true, Collections.emptyList()),
      ResponseField.forString("age_group", "age_group", null, true, Collections.emptyList()),
      ResponseField.forString("order_title", "order_title", null, true, Collections.emptyList()),
      ResponseField.forCustomType("product_type", "product_type", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("class_type", "class_type", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("periods", "periods", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("sumTotalAmt", "sumTotalAmt", null, true, Collections.emptyList()),
      ResponseField.forString("sumDiscountAmt", "sumDiscountAmt", null, true, Collections.emptyList()),
      ResponseField.forList("payableAmt", "payableAmt", null, true, Collections.emptyList()),
      ResponseField.forList("order_status", "order_status", null, true, Collections.emptyList()),
      ResponseField.forList("installmentNum", "installmentNum", null, true, Collections.emptyList()),
      ResponseField.forCustomType("installmentNums", "installmentNums", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forString("centerName", "centerName", null, true, Collections.emptyList()),
      ResponseField.forString("serviceCenter", "serviceCenter", null, true, Collections.emptyList()),
      ResponseField.forString("className", "className", null, true, Collections.emptyList()),
      ResponseField.forString("actualAmt", "actualAmt", null, true, Collections.emptyList()),
      ResponseField.forList("computed_price", "computed_price", null, true, Collections.emptyList()),
      ResponseField.forString("flag", "flag", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final Integer is_new_apply;

    public final String stage_name;

    public final String age_group;

    public final String order_title;

    /**
     * Filled through readCustomType with CustomType.ID and kept as a String, the same as
     * class_type, periods and installmentNums.
     */
    public final String product_type;

    public final String class_type;

    public final String periods;

    public final String sumTotalAmt;

    public final String sumDiscountAmt;

    /**
     * A list of plain strings, each element read with readString and written back with
     * writeString.
     */
    public final List<String> payableAmt;

    /**
     * Each element is converted from its string by OrderStatusEnum.safeValueOf when read and
     * written back as rawValue().
     */
    public final List<OrderStatusEnum> order_status;

    /**
     * Integer elements, read with readInt and written back with writeInt one by one.
     */
    public final List<Integer> installmentNum;

    public final String installmentNums;

    /**
     * Kept as the String that the CARBONDATETIME custom type is read into. No date parsing happens
     * in this class.
     */
    public final String expirationDate;

    public final String centerName;

    public final String serviceCenter;

    public final String className;

    public final String actualAmt;

    /**
     * Nested objects, each mapped by Computed_price.Mapper. The builder's Mutator overload
     * rebuilds the whole list.
     */
    public final List<Computed_price> computed_price;

    /**
     * Read as a string and converted with FlagEnum.safeValueOf only when the string is not null.
     * It is written back as rawValue().
     */
    public final FlagEnum flag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, String id, Integer is_new_apply,
        String stage_name, String age_group, String order_title,
        String product_type, String class_type, String periods,
        String sumTotalAmt, String sumDiscountAmt,
        List<String> payableAmt, List<OrderStatusEnum> order_status,
        List<Integer> installmentNum, String installmentNums,
        String expirationDate, String centerName,
        String serviceCenter, String className, String actualAmt,
        List<Computed_price> computed_price, FlagEnum flag) {
      // __typename and id are the only checked arguments, matching the only two Item fields marked
      // not optional in $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.is_new_apply = is_new_apply;
      this.stage_name = stage_name;
      this.age_group = age_group;
      this.order_title = order_title;
      this.product_type = product_type;
      this.class_type = class_type;
      this.periods = periods;
      this.sumTotalAmt = sumTotalAmt;
      this.sumDiscountAmt = sumDiscountAmt;
      this.payableAmt = payableAmt;
      this.order_status = order_status;
      this.installmentNum = installmentNum;
      this.installmentNums = installmentNums;
      this.expirationDate = expirationDate;
      this.centerName = centerName;
      this.serviceCenter = serviceCenter;
      this.className = className;
      this.actualAmt = actualAmt;
      this.computed_price = computed_price;
      this.flag = flag;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Integer is_new_apply() {
      return this.is_new_apply;
    }

    public String stage_name() {
      return this.stage_name;
    }

    public String age_group() {
      return this.age_group;
    }

    public String order_title() {
      return this.order_title;
    }

    public String product_type() {
      return this.product_type;
    }

    public String class_type() {
      return this.class_type;
    }

    public String periods() {
      return this.periods;
    }

    public String sumTotalAmt() {
      return this.sumTotalAmt;
    }

    public String sumDiscountAmt() {
      return this.sumDiscountAmt;
    }

    public List<String> payableAmt() {
      return this.payableAmt;
    }

    public List<OrderStatusEnum> order_status() {
      return this.order_status;
    }

    public List<Integer> installmentNum() {
      return this.installmentNum;
    }

    public String installmentNums() {
      return this.installmentNums;
    }

    public String expirationDate() {
      return this.expirationDate;
    }

    public String centerName() {
      return this.centerName;
    }

    public String serviceCenter() {
      return this.serviceCenter;
    }

    public String className() {
      return this.className;
    }

    public String actualAmt() {
      return this.actualAmt;
    }

    public List<Computed_price> computed_price() {
      return this.computed_price;
    }

    public FlagEnum flag() {
      return this.flag;
    }

    /**
     * Writes all 22 fields in index order. Custom-typed fields need the CustomTypeField cast
     * because the array holds plain ResponseField while writeCustom takes that subtype.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeInt($responseFields[2], is_new_apply);
          writer.writeString($responseFields[3], stage_name);
          writer.writeString($responseFields[4], age_group);
          writer.writeString($responseFields[5], order_title);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], product_type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], class_type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], periods);
          writer.writeString($responseFields[9], sumTotalAmt);
          writer.writeString($responseFields[10], sumDiscountAmt);
          // List fields pass their own value back into the ListWriter, which writes each element
          // with the item writer method for its type.
          writer.writeList($responseFields[11], payableAmt, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $it : (List<String>) items) {
                listItemWriter.writeString($it);
              }
            }
          });
          writer.writeList($responseFields[12], order_status, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OrderStatusEnum $it : (List<OrderStatusEnum>) items) {
                // Enums go out as their raw strings, which is the form safeValueOf reads them from
                // on the way in.
                listItemWriter.writeString($it.rawValue());
              }
            }
          });
          writer.writeList($responseFields[13], installmentNum, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Integer $it : (List<Integer>) items) {
                listItemWriter.writeInt($it);
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[14], installmentNums);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[15], expirationDate);
          writer.writeString($responseFields[16], centerName);
          writer.writeString($responseFields[17], serviceCenter);
          writer.writeString($responseFields[18], className);
          writer.writeString($responseFields[19], actualAmt);
          writer.writeList($responseFields[20], computed_price, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Computed_price $it : (List<Computed_price>) items) {
                listItemWriter.writeObject($it.marshaller());
              }
            }
          });
          // A null flag is written as null instead of calling rawValue() on it.
          writer.writeString($responseFields[21], flag != null ? flag.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "is_new_apply=" + is_new_apply + ", "
          + "stage_name=" + stage_name + ", "
          + "age_group=" + age_group + ", "
          + "order_title=" + order_title + ", "
          + "product_type=" + product_type + ", "
          + "class_type=" + class_type + ", "
          + "periods=" + periods + ", "
          + "sumTotalAmt=" + sumTotalAmt + ", "
          + "sumDiscountAmt=" + sumDiscountAmt + ", "
          + "payableAmt=" + payableAmt + ", "
          + "order_status=" + order_status + ", "
          + "installmentNum=" + installmentNum + ", "
          + "installmentNums=" + installmentNums + ", "
          + "expirationDate=" + expirationDate + ", "
          + "centerName=" + centerName + ", "
          + "serviceCenter=" + serviceCenter + ", "
          + "className=" + className + ", "
          + "actualAmt=" + actualAmt + ", "
          + "computed_price=" + computed_price + ", "
          + "flag=" + flag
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
        // __typename and id are compared directly since the constructor guarantees them non-null.
        // Every other field treats two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.is_new_apply == null) ? (that.is_new_apply == null) : this.is_new_apply.equals(that.is_new_apply))
         && ((this.stage_name == null) ? (that.stage_name == null) : this.stage_name.equals(that.stage_name))
         && ((this.age_group == null) ? (that.age_group == null) : this.age_group.equals(that.age_group))
         && ((this.order_title == null) ? (that.order_title == null) : this.order_title.equals(that.order_title))
         && ((this.product_type == null) ? (that.product_type == null) : this.product_type.equals(that.product_type))
         && ((this.class_type == null) ? (that.class_type == null) : this.class_type.equals(that.class_type))
         && ((this.periods == null) ? (that.periods == null) : this.periods.equals(that.periods))
         && ((this.sumTotalAmt == null) ? (that.sumTotalAmt == null) : this.sumTotalAmt.equals(that.sumTotalAmt))
         && ((this.sumDiscountAmt == null) ? (that.sumDiscountAmt == null) : this.sumDiscountAmt.equals(that.sumDiscountAmt))
         && ((this.payableAmt == null) ? (that.payableAmt == null) : this.payableAmt.equals(that.payableAmt))
         && ((this.order_status == null) ? (that.order_status == null) : this.order_status.equals(that.order_status))
         && ((this.installmentNum == null) ? (that.installmentNum == null) : this.installmentNum.equals(that.installmentNum))
         && ((this.installmentNums == null) ? (that.installmentNums == null) : this.installmentNums.equals(that.installmentNums))
         && ((this.expirationDate == null) ? (that.expirationDate == null) : this.expirationDate.equals(that.expirationDate))
         && ((this.centerName == null) ? (that.centerName == null) : this.centerName.equals(that.centerName))
         && ((this.serviceCenter == null) ? (that.serviceCenter == null) : this.serviceCenter.equals(that.serviceCenter))
         && ((this.className == null) ? (that.className == null) : this.className.equals(that.className))
         && ((this.actualAmt == null) ? (that.actualAmt == null) : this.actualAmt.equals(that.actualAmt))
         && ((this.computed_price == null) ? (that.computed_price == null) : this.computed_price.equals(that.computed_price))
         && ((this.flag == null) ? (that.flag == null) : this.flag.equals(that.flag));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the other models, applied over all 22 fields in
      // declaration order. A null field contributes 0, just as a value whose hashCode is 0 would.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (is_new_apply == null) ? 0 : is_new_apply.hashCode();
        h *= 1000003;
        h ^= (stage_name == null) ? 0 : stage_name.hashCode();
        h *= 1000003;
        h ^= (age_group == null) ? 0 : age_group.hashCode();
        h *= 1000003;
        h ^= (order_title == null) ? 0 : order_title.hashCode();
        h *= 1000003;
        h ^= (product_type == null) ? 0 : product_type.hashCode();
        h *= 1000003;
        h ^= (class_type == null) ? 0 : class_type.hashCode();
        h *= 1000003;
        h ^= (periods == null) ? 0 : periods.hashCode();
        h *= 1000003;
        h ^= (sumTotalAmt == null) ? 0 : sumTotalAmt.hashCode();
        h *= 1000003;
        h ^= (sumDiscountAmt == null) ? 0 : sumDiscountAmt.hashCode();
        h *= 1000003;
        h ^= (payableAmt == null) ? 0 : payableAmt.hashCode();
        h *= 1000003;
        h ^= (order_status == null) ? 0 : order_status.hashCode();
        h *= 1000003;
        h ^= (installmentNum == null) ? 0 : installmentNum.hashCode();
        h *= 1000003;
        h ^= (installmentNums == null) ? 0 : installmentNums.hashCode();
        h *= 1000003;
        h ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
        h *= 1000003;
        h ^= (centerName == null) ? 0 : centerName.hashCode();
        h *= 1000003;
        h ^= (serviceCenter == null) ? 0 : serviceCenter.hashCode();
        h *= 1000003;
        h ^= (className == null) ? 0 : className.hashCode();
        h *= 1000003;
        h ^= (actualAmt == null) ? 0 : actualAmt.hashCode();
        h *= 1000003;
        h ^= (computed_price == null) ? 0 : computed_price.hashCode();
        h *= 1000003;
        h ^= (flag == null) ? 0 : flag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies each value into a new Builder. The list fields share the same list objects with
      // this Item.
      return new Builder()
        .__typename(__typename)
        .id(id)
        .is_new_apply(is_new_apply)
        .stage_name(stage_name)
        .age_group(age_group)
        .order_title(order_title)
        .product_type(product_type)
        .class_type(class_type)
        .periods(periods)
        .sumTotalAmt(sumTotalAmt)
        .sumDiscountAmt(sumDiscountAmt)
        .payableAmt(payableAmt)
        .order_status(order_status)
        .installmentNum(installmentNum)
        .installmentNums(installmentNums)
        .expirationDate(expirationDate)
        .centerName(centerName)
        .serviceCenter(serviceCenter)
        .className(className)
        .actualAmt(actualAmt)
        .computed_price(computed_price)
        .flag(flag);
    }

    /**
     * Every field starts null. build() requires __typename and id and passes the other 20 through
     * unchanged, nulls included.
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private Integer is_new_apply;

      private String stage_name;

      private String age_group;

      private String order_title;

      private String product_type;

      private String class_type;

      private String periods;

      private String sumTotalAmt;

      private String sumDiscountAmt;

      private List<String> payableAmt;

      private List<OrderStatusEnum> order_status;

      private List<Integer> installmentNum;

      private String installmentNums;

      private String expirationDate;

      private String centerName;

      private String serviceCenter;

      private String className;

      private String actualAmt;

      private List<Computed_price> computed_price;

      private FlagEnum flag;

      public NormalCourseListQuery.Item.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public NormalCourseListQuery.Item.Builder id(String id) {
        this.id = id;
        return this;
      }

      public NormalCourseListQuery.Item.Builder is_new_apply(Integer is_new_apply) {
        this.is_new_apply = is_new_apply;
        return this;
      }

      public NormalCourseListQuery.Item.Builder stage_name(String stage_name) {
        this.stage_name = stage_name;
        return this;
      }

      public NormalCourseListQuery.Item.Builder age_group(String age_group) {
        this.age_group = age_group;
        return this;
      }

      public NormalCourseListQuery.Item.Builder order_title(String order_title) {
        this.order_title = order_title;
        return this;
      }

      public NormalCourseListQuery.Item.Builder product_type(String product_type) {
        this.product_type = product_type;
        return this;
      }

      public NormalCourseListQuery.Item.Builder class_type(String class_type) {
        this.class_type = class_type;
        return this;
      }

      public NormalCourseListQuery.Item.Builder periods(String periods) {
        this.periods = periods;
        return this;
      }

      public NormalCourseListQuery.Item.Builder sumTotalAmt(String sumTotalAmt) {
        this.sumTotalAmt = sumTotalAmt;
        return this;
      }

      public NormalCourseListQuery.Item.Builder sumDiscountAmt(String sumDiscountAmt) {
        this.sumDiscountAmt = sumDiscountAmt;
        return this;
      }

      public NormalCourseListQuery.Item.Builder payableAmt(List<String> payableAmt) {
        this.payableAmt = payableAmt;
        return this;
      }

      public NormalCourseListQuery.Item.Builder order_status(
          List<OrderStatusEnum> order_status) {
        this.order_status = order_status;
        return this;
      }

      public NormalCourseListQuery.Item.Builder installmentNum(
          List<Integer> installmentNum) {
        this.installmentNum = installmentNum;
        return this;
      }

      public NormalCourseListQuery.Item.Builder installmentNums(String installmentNums) {
        this.installmentNums = installmentNums;
        return this;
      }

      public NormalCourseListQuery.Item.Builder expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
      }

      public NormalCourseListQuery.Item.Builder centerName(String centerName) {
        this.centerName = centerName;
        return this;
      }

      public NormalCourseListQuery.Item.Builder serviceCenter(String serviceCenter) {
        this.serviceCenter = serviceCenter;
        return this;
      }

      public NormalCourseListQuery.Item.Builder className(String className) {
        this.className = className;
        return this;
      }

      public NormalCourseListQuery.Item.Builder actualAmt(String actualAmt) {
        this.actualAmt = actualAmt;
        return this;
      }

      public NormalCourseListQuery.Item.Builder computed_price(
          List<Computed_price> computed_price) {
        this.computed_price = computed_price;
        return this;
      }

      /**
       * Helper method to apply {@link #computed_price} mutator if non-null. If {@link
       * #computed_price} is null - new object will be created and passed for update.
       *
       * @param mutator lambda to mutate {@link #computed_price}.
       * @return same instance of builder.
       */
      public NormalCourseListQuery.Item.Builder computed_price(
          Mutator<List<Computed_price.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Works like CourseSelection.Builder.items: null entries stay null placeholders, and a new
        // list replaces the old one even when the mutator changes nothing.
        final List<Computed_price.Builder> builders = new ArrayList<>();
        if (this.computed_price != null) {
          for (Computed_price $it : this.computed_price) {
            builders.add($it != null ? $it.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        final List<Computed_price> list = new ArrayList<>();
        for (Computed_price.Builder $it : builders) {
          list.add($it != null ? $it.build() : null);
        }
        this.computed_price = list;
        return this;
      }

      public NormalCourseListQuery.Item.Builder flag(FlagEnum flag) {
        this.flag = flag;
        return this;
      }

      public NormalCourseListQuery.Item build() {
        // A missing __typename or id is reported here with its own message, before the constructor
        // repeats the same checks.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new NormalCourseListQuery.Item(__typename, id, is_new_apply, stage_name, age_group, order_title, product_type, class_type, periods, sumTotalAmt, sumDiscountAmt, payableAmt, order_status, installmentNum, installmentNums, expirationDate, centerName, serviceCenter, className, actualAmt, computed_price, flag);
      }
    }

    /**
     * One Computed_price.Mapper is made per Item.Mapper and used for every price element of every
     * item this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final Computed_price.Mapper computed_priceFieldMapper = new Computed_price.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // Each read uses the entry at the same index the marshaller writes, so the two must keep
        // the same index for each field.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // readInt gives an Integer, which is stored without unboxing, so a missing is_new_apply
        // stays null.
        final Integer is_new_apply = reader.readInt($responseFields[2]);
        final String stage_name = reader.readString($responseFields[3]);
        final String age_group = reader.readString($responseFields[4]);
        final String order_title = reader.readString($responseFields[5]);
        // Custom-typed fields of type ID and CARBONDATETIME are read through reader.readCustomType with the
        // CustomTypeField cast and kept as String.
        final String product_type = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String class_type = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String periods = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String sumTotalAmt = reader.readString($responseFields[9]);
        final String sumDiscountAmt = reader.readString($responseFields[10]);
        // A null list in the response stays null. Each present element becomes one String through
        // the ListItemReader.
        final List<String> payableAmt = reader.readList($responseFields[11], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Each element is read as a string and handed to OrderStatusEnum.safeValueOf, giving a
        // list of enum values in response order.
        final List<OrderStatusEnum> order_status = reader.readList($responseFields[12], new ResponseReader.ListReader<OrderStatusEnum>() {
          @Override
          public OrderStatusEnum read(ResponseReader.ListItemReader listItemReader) {
            return OrderStatusEnum.safeValueOf(listItemReader.readString());
          }
        });
        final List<Integer> installmentNum = reader.readList($responseFields[13], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String installmentNums = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
        final String expirationDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
        final String centerName = reader.readString($responseFields[16]);
        final String serviceCenter = reader.readString($responseFields[17]);
        final String className = reader.readString($responseFields[18]);
        final String actualAmt = reader.readString($responseFields[19]);
        // Each element is read as a nested object and mapped by the shared
        // computed_priceFieldMapper.
        final List<Computed_price> computed_price = reader.readList($responseFields[20], new ResponseReader.ListReader<Computed_price>() {
          @Override
          public Computed_price read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Computed_price>() {
              @Override
              public Computed_price read(ResponseReader reader) {
                return computed_priceFieldMapper.map(reader);
              }
            });
          }
        });
        // flag is read as a plain string here and is converted only when the Item is constructed
        // on the next line.
        final String flag = reader.readString($responseFields[21]);
        // Arguments must follow the constructor order exactly. With 22 positional parameters, most
        // of them String, two swapped arguments would still compile.
        return new Item(__typename, id, is_new_apply, stage_name, age_group, order_title, product_type, class_type, periods, sumTotalAmt, sumDiscountAmt, payableAmt, order_status, installmentNum, installmentNums, expirationDate, centerName, serviceCenter, className, actualAmt, computed_price, flag != null ? FlagEnum.safeValueOf(flag) : null);
      }
    }
  }

  /**
   * Price details nested in each Item's computed_price list. Only __typename is required.
   */
  public static class Computed_price {
    /**
     * installmentNum here is a single CustomType.ID value kept as a String, while Item has a list
     * of Integer under the same name. The two are read and written differently.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_pay", "is_pay", null, true, Collections.emptyList()),
      ResponseField.forCustomType("installmentNum", "installmentNum", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("totalAmt", "totalAmt", null, true, Collections.emptyList()),
      ResponseField.forString("payableAmt", "payableAmt", null, true, Collections.emptyList()),
      ResponseField.forString("discountAmt", "discountAmt", null, true, Collections.emptyList()),
      ResponseField.forString("order_status", "order_status", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Boolean is_pay;

    public final String installmentNum;

    public final String totalAmt;

    public final String payableAmt;

    public final String discountAmt;

    /**
     * Converted from its string when read, and written back as rawValue(). A null value stays null
     * in both directions.
     */
    public final OrderStatusEnum order_status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Computed_price(String __typename, Boolean is_pay,
        String installmentNum, String totalAmt, String payableAmt,
        String discountAmt, OrderStatusEnum order_status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.is_pay = is_pay;
      this.installmentNum = installmentNum;
      this.totalAmt = totalAmt;
      this.payableAmt = payableAmt;
      this.discountAmt = discountAmt;
      this.order_status = order_status;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean is_pay() {
      return this.is_pay;
    }

    public String installmentNum() {
      return this.installmentNum;
    }

    public String totalAmt() {
      return this.totalAmt;
    }

    public String payableAmt() {
      return this.payableAmt;
    }

    public String discountAmt() {
      return this.discountAmt;
    }

    public OrderStatusEnum order_status() {
      return this.order_status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // is_pay is a Boolean object, so a null value reaches the writer as it is.
          writer.writeBoolean($responseFields[1], is_pay);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], installmentNum);
          writer.writeString($responseFields[3], totalAmt);
          writer.writeString($responseFields[4], payableAmt);
          writer.writeString($responseFields[5], discountAmt);
          // The null check here means an unset order_status is written as null.
          writer.writeString($responseFields[6], order_status != null ? order_status.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Computed_price{"
          + "__typename=" + __typename + ", "
          + "is_pay=" + is_pay + ", "
          + "installmentNum=" + installmentNum + ", "
          + "totalAmt=" + totalAmt + ", "
          + "payableAmt=" + payableAmt + ", "
          + "discountAmt=" + discountAmt + ", "
          + "order_status=" + order_status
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
        // __typename is compared directly because the constructor rejects null. The six optional
        // fields treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.is_pay == null) ? (that.is_pay == null) : this.is_pay.equals(that.is_pay))
         && ((this.installmentNum == null) ? (that.installmentNum == null) : this.installmentNum.equals(that.installmentNum))
         && ((this.totalAmt == null) ? (that.totalAmt == null) : this.totalAmt.equals(that.totalAmt))
         && ((this.payableAmt == null) ? (that.payableAmt == null) : this.payableAmt.equals(that.payableAmt))
         && ((this.discountAmt == null) ? (that.discountAmt == null) : this.discountAmt.equals(that.discountAmt))
         && ((this.order_status == null) ? (that.order_status == null) : this.order_status.equals(that.order_status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the seven fields in declaration order, each null field adding 0, then caches the
      // result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (is_pay == null) ? 0 : is_pay.hashCode();
        h *= 1000003;
        h ^= (installmentNum == null) ? 0 : installmentNum.hashCode();
        h *= 1000003;
        h ^= (totalAmt == null) ? 0 : totalAmt.hashCode();
        h *= 1000003;
        h ^= (payableAmt == null) ? 0 : payableAmt.hashCode();
        h *= 1000003;
        h ^= (discountAmt == null) ? 0 : discountAmt.hashCode();
        h *= 1000003;
        h ^= (order_status == null) ? 0 : order_status.hashCode();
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
        .is_pay(is_pay)
        .installmentNum(installmentNum)
        .totalAmt(totalAmt)
        .payableAmt(payableAmt)
        .discountAmt(discountAmt)
        .order_status(order_status);
    }

    /**
     * Every field starts null. build() requires only __typename.
     */
    public static final class Builder {
      private String __typename;

      private Boolean is_pay;

      private String installmentNum;

      private String totalAmt;

      private String payableAmt;

      private String discountAmt;

      private OrderStatusEnum order_status;

      public NormalCourseListQuery.Computed_price.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public NormalCourseListQuery.Computed_price.Builder is_pay(Boolean is_pay) {
        this.is_pay = is_pay;
        return this;
      }

      public NormalCourseListQuery.Computed_price.Builder installmentNum(
          String installmentNum) {
        this.installmentNum = installmentNum;
        return this;
      }

      public NormalCourseListQuery.Computed_price.Builder totalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
        return this;
      }

      public NormalCourseListQuery.Computed_price.Builder payableAmt(
          String payableAmt) {
        this.payableAmt = payableAmt;
        return this;
      }

      public NormalCourseListQuery.Computed_price.Builder discountAmt(
          String discountAmt) {
        this.discountAmt = discountAmt;
        return this;
      }

      public NormalCourseListQuery.Computed_price.Builder order_status(
          OrderStatusEnum order_status) {
        this.order_status = order_status;
        return this;
      }

      public NormalCourseListQuery.Computed_price build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new NormalCourseListQuery.Computed_price(__typename, is_pay, installmentNum, totalAmt, payableAmt, discountAmt, order_status);
      }
    }

    /**
     * Has no nested mappers; it reads the seven scalar fields by index in one pass.
     */
    public static final class Mapper implements ResponseFieldMapper<Computed_price> {
      @Override
      public Computed_price map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean is_pay = reader.readBoolean($responseFields[1]);
        final String installmentNum = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String totalAmt = reader.readString($responseFields[3]);
        final String payableAmt = reader.readString($responseFields[4]);
        final String discountAmt = reader.readString($responseFields[5]);
        final String order_status = reader.readString($responseFields[6]);
        // The enum conversion runs only when order_status is not null. A null string passes null
        // to the constructor.
        return new Computed_price(__typename, is_pay, installmentNum, totalAmt, payableAmt, discountAmt, order_status != null ? OrderStatusEnum.safeValueOf(order_status) : null);
      }
    }
  }

  /**
   * Paging data; every field is marked required. The four values after __typename are primitives,
   * so none of them can be null once built.
   */
  public static class Cursor {
    /**
     * All five entries are marked not optional, and the Mapper stores four of them in primitives.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, false, Collections.emptyList()),
      ResponseField.forInt("perPage", "perPage", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasPages", "hasPages", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int total;

    public final int currentPage;

    public final int perPage;

    public final boolean hasPages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cursor(String __typename, int total, int currentPage, int perPage,
        boolean hasPages) {
      // Only __typename needs a check, since the primitive parameters cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.currentPage = currentPage;
      this.perPage = perPage;
      this.hasPages = hasPages;
    }

    public String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    public int currentPage() {
      return this.currentPage;
    }

    public int perPage() {
      return this.perPage;
    }

    public boolean hasPages() {
      return this.hasPages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The primitives are boxed for writeInt and writeBoolean and written in index order 0 to
          // 4.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeInt($responseFields[2], currentPage);
          writer.writeInt($responseFields[3], perPage);
          writer.writeBoolean($responseFields[4], hasPages);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cursor{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "currentPage=" + currentPage + ", "
          + "perPage=" + perPage + ", "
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
        // The primitive fields are compared with ==, and only __typename uses equals.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && this.currentPage == that.currentPage
         && this.perPage == that.perPage
         && this.hasPages == that.hasPages;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The ints are XORed in directly. hasPages goes through Boolean.hashCode, which is 1231 for
      // true and 1237 for false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total;
        h *= 1000003;
        h ^= currentPage;
        h *= 1000003;
        h ^= perPage;
        h *= 1000003;
        h ^= Boolean.valueOf(hasPages).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies all five values; since four are primitives, the new builder shares nothing that can
      // change later.
      return new Builder()
        .__typename(__typename)
        .total(total)
        .currentPage(currentPage)
        .perPage(perPage)
        .hasPages(hasPages);
    }

    /**
     * Primitives default to 0 and false. build() with only __typename set therefore yields total
     * 0, currentPage 0, perPage 0 and hasPages false.
     */
    public static final class Builder {
      private String __typename;

      private int total;

      private int currentPage;

      private int perPage;

      private boolean hasPages;

      public NormalCourseListQuery.Cursor.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public NormalCourseListQuery.Cursor.Builder total(int total) {
        this.total = total;
        return this;
      }

      public NormalCourseListQuery.Cursor.Builder currentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
      }

      public NormalCourseListQuery.Cursor.Builder perPage(int perPage) {
        this.perPage = perPage;
        return this;
      }

      public NormalCourseListQuery.Cursor.Builder hasPages(boolean hasPages) {
        this.hasPages = hasPages;
        return this;
      }

      public NormalCourseListQuery.Cursor build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new NormalCourseListQuery.Cursor(__typename, total, currentPage, perPage, hasPages);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Cursor> {
      @Override
      public Cursor map(ResponseReader reader) {
        // Fields are read in index order 0 to 4, which matches the order the marshaller writes
        // them.
        final String __typename = reader.readString($responseFields[0]);
        // The results are stored in primitives. reader.readInt also feeds the Integer is_new_apply of
        // Item, so if it yields null here, the assignment to int throws NullPointerException.
        final int total = reader.readInt($responseFields[1]);
        final int currentPage = reader.readInt($responseFields[2]);
        final int perPage = reader.readInt($responseFields[3]);
        // The Boolean result is unboxed into a primitive boolean in the same way as the ints
        // above.
        final boolean hasPages = reader.readBoolean($responseFields[4]);
        return new Cursor(__typename, total, currentPage, perPage, hasPages);
      }
    }
  }

  /**
   * Holds the five Input values and copies the defined ones into valueMap. The query builds one
   * Variables object and keeps it for its whole lifetime.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order: page, brand, child_id, order_status, applyfilter. Being
     * transient, the map is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> page;

    private final Input<Integer> brand;

    private final Input<Integer> child_id;

    private final Input<String> order_status;

    private final Input<Integer> applyfilter;

    public Variables(Input<Integer> page, Input<Integer> brand,
        Input<Integer> child_id, Input<String> order_status,
        Input<Integer> applyfilter) {
      this.page = page;
      this.brand = brand;
      this.child_id = child_id;
      this.order_status = order_status;
      this.applyfilter = applyfilter;
      // Only defined inputs add a key. Example: page from fromNullable(3) and brand from
      // fromNullable(null) give {page=3, brand=null}, and the three absent inputs add nothing.
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (brand.defined) {
        this.valueMap.put("brand", brand.value);
      }
      if (child_id.defined) {
        this.valueMap.put("child_id", child_id.value);
      }
      if (order_status.defined) {
        this.valueMap.put("order_status", order_status.value);
      }
      if (applyfilter.defined) {
        this.valueMap.put("applyfilter", applyfilter.value);
      }
    }

    public Input<Integer> page() {
      return page;
    }

    public Input<Integer> brand() {
      return brand;
    }

    public Input<Integer> child_id() {
      return child_id;
    }

    public Input<String> order_status() {
      return order_status;
    }

    public Input<Integer> applyfilter() {
      return applyfilter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view of the map. The map is written only in the constructor, so
      // the view does not change later.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These are written under the same b checks and key names as valueMap, in the same
          // order. Change both together so that the request body and valueMap() list the same
          // variables. page, brand, child_id and applyfilter go out through writer.writeInt as Integer,
          // and order_status goes out through writer.writeString as String.
          if (page.defined) {
            // The Input value is cast to Integer before writeInt; a defined Input holding null
            // passes null to the writer.
            writer.writeInt("page", (Integer) page.value);
          }
          if (brand.defined) {
            writer.writeInt("brand", (Integer) brand.value);
          }
          if (child_id.defined) {
            writer.writeInt("child_id", (Integer) child_id.value);
          }
          if (order_status.defined) {
            // order_status is the only String variable, so it alone goes through writeString.
            writer.writeString("order_status", (String) order_status.value);
          }
          if (applyfilter.defined) {
            writer.writeInt("applyfilter", (Integer) applyfilter.value);
          }
        }
      };
    }
  }
}
