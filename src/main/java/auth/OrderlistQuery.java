/*
 * Builds and decodes the paged orderlist GraphQL query with the Apollo runtime. A caller sets
 * optional filter, client, page and limit inputs through the Builder, which yields a query whose
 * Variables keep only the inputs that were set; the request body composer then turns query text
 * and variables into bytes. On the way back, nested Mapper classes read the response tree
 * top-down, from Data through Orderlist, Item, Detail and PlanDetail to Computed_price,
 * Free_detail and Cursor, each giving an object with final fields. Each of those objects can write
 * itself back through its marshaller, and can be copied or edited through toBuilder and its
 * Builder.
 */
package auth;

import auth.type.CustomType;
import auth.type.FlagEnum;
import auth.type.OrderInvoiceStatusEnum;
import auth.type.OrderStatusEnum;
import auth.type.StudentBuyedProductEnum;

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
 * Both type parameters for the data are Data, so the runtime's wrapped result and the raw parsed
 * result are the same class. The query object itself holds only its Variables; query text, id and
 * name are class-level constants shared by every instance.
 */
public final class OrderlistQuery implements Query<OrderlistQuery.Data, OrderlistQuery.Data, OrderlistQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal, not computed from QUERY_DOCUMENT
   * at runtime, so editing the document text leaves this value exactly as it is.
   */
  public static final String OPERATION_ID = "f876bb5f1dc690a12fb20cedac7aa3fe9c1a5afbb2c15d29c4073701ad5cf5da";

  /**
   * Minified once, when the class loads. The document declares defaults of "android" for $client
   * and 10 for $limit, so when either input is absent from the variables the server falls back to
   * these values. The $client variable is passed to the field argument sourceIn, so the variable
   * name and the argument name differ. The field selection here has to match the $responseFields
   * arrays below, since the mappers only read the keys listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query orderlist($filter: String, $client:String=\"android\", $page: Int, $limit: Int = 10) {\n"
      + "  orderlist(filter: $filter, sourceIn:$client, page: $page, limit: $limit) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      _id\n"
      + "      child_id\n"
      + "      child_name\n"
      + "      child_avatar\n"
      + "      child_gender\n"
      + "      amount\n"
      + "      total\n"
      + "      discount\n"
      + "      activate_date\n"
      + "      expired_date\n"
      + "      current_at\n"
      + "      text_des\n"
      + "      orderType\n"
      + "      detail {\n"
      + "        __typename\n"
      + "        paymentPlanId\n"
      + "        planDetail {\n"
      + "          __typename\n"
      + "          _id\n"
      + "          expirationDate\n"
      + "          category_des\n"
      + "          category_enum\n"
      + "          sumTotalAmt\n"
      + "          sumPayableAmt\n"
      + "          sumDiscountAmt\n"
      + "          contractCode\n"
      + "          order_title\n"
      + "          totalAmt\n"
      + "          discountAmt\n"
      + "          payableAmt\n"
      + "          course_start\n"
      + "          course_des\n"
      + "          flag\n"
      + "          sumInstallmentHours\n"
      + "          computed_price {\n"
      + "            __typename\n"
      + "            id\n"
      + "            order_id\n"
      + "            order_status\n"
      + "            totalAmt\n"
      + "            discountAmt\n"
      + "            payableAmt\n"
      + "            originPayableAmt\n"
      + "            is_pay\n"
      + "            is_pay_des\n"
      + "            installmentNum\n"
      + "            invoice_status\n"
      + "            invoice_underline\n"
      + "            installmentHours\n"
      + "            pay_way_des\n"
      + "          }\n"
      + "          free_flag\n"
      + "          free_flag_title\n"
      + "          free_paid_hour_total\n"
      + "          free_paid_amt\n"
      + "          free_detail {\n"
      + "            __typename\n"
      + "            paid_hour\n"
      + "            paid_amt\n"
      + "            paid_date\n"
      + "            paid_method\n"
      + "          }\n"
      + "          paytypelist\n"
      + "          mini_app_id\n"
      + "          mini_jump_url\n"
      + "          h5_jump_url\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    cursor {\n"
      + "      __typename\n"
      + "      total\n"
      + "      page\n"
      + "      currentPage\n"
      + "      perPage\n"
      + "      hasPages\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName whose name() is the operation name written after the query keyword in
   * QUERY_DOCUMENT; it is returned by name() for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "orderlist";
    }
  };

  /**
   * Built once in the constructor from the four inputs and never replaced, so a query instance
   * always sends the same variables.
   */
  private final OrderlistQuery.Variables variables;

  /**
   * Each argument is an Input wrapper, not the raw value: an absent Input leaves the variable out
   * of the request, while a defined Input sends its value, even a null one. The Builder at the
   * bottom of the class starts all four as Input.absent().
   */
  public OrderlistQuery(Input<String> filter,
      Input<String> client, Input<Integer> page,
      Input<Integer> limit) {
    // The wrappers themselves must not be null, even though the values they hold may be; passing a
    // bare null instead of Input.absent() fails here before any Variables object exists.
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(client, "client == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(limit, "limit == null");
    // Variables copies the defined inputs into its value map right away, so the map is complete as
    // soon as the query is built.
    variables = new OrderlistQuery.Variables(filter, client, page, limit);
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
   * Identity, since the wrapped data type and the parsed data type are both Data.
   */
  @Override
  public OrderlistQuery.Data wrapData(Data data) {
    return data;
  }

  @Override
  public OrderlistQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper per call; that mapper creates its child mappers as fields, so the whole tree
   * of mappers is built once per call and reused for every list element inside one response.
   */
  @Override
  public ResponseFieldMapper<OrderlistQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Entry point for callers; the returned Builder is the usual way to set only some of the inputs.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Composes with automatic persisted queries off and the query document included, so the full
   * QUERY_DOCUMENT text goes into the body along with the variables.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same body as the overload above, but with the library's default scalar adapters, which matters
   * only for custom scalar types.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both switches, for example sending only the operation id without the
   * document text when persisted queries are in use.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Reads a whole response from the source and maps its data part through responseFieldMapper();
   * the scalar adapters are used for the custom types CARBONDATETIME and ID read in PlanDetail and
   * Computed_price.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can do the actual
   * parsing; the ByteString itself is not changed.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // A new buffer per call, so concurrent parses of the same bytes do not share read position.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Convenience form that uses ScalarTypeAdapters.DEFAULT for custom types.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Convenience form for in-memory bytes with default scalar adapters; it goes through the
   * ByteString overload above and then through the BufferedSource one.
   */
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the four inputs twice: as the original Input wrappers, returned by the getters, and as a
   * name-to-value map of only the defined ones. Both valueMap() and the marshaller test the same
   * defined flags, so they always agree on which variables exist.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> filter;

    private final Input<String> client;

    private final Input<Integer> page;

    private final Input<Integer> limit;

    /**
     * LinkedHashMap keeps insertion order filter, client, page, limit. It is transient, so it is
     * not part of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Example: filter absent, client absent, page defined as 2, limit absent gives a map holding
     * only page=2; the server then applies the document defaults, client "android" and limit 10,
     * for the two missing variables.
     */
    public Variables(Input<String> filter, Input<String> client,
        Input<Integer> page, Input<Integer> limit) {
      this.filter = filter;
      this.client = client;
      this.page = page;
      this.limit = limit;
      // Keyed by variable name, not by field argument name: the client input is stored under
      // "client" even though the query passes it to sourceIn.
      if (filter.defined) {
        valueMap.put("filter", filter.value);
      }
      if (client.defined) {
        valueMap.put("client", client.value);
      }
      if (page.defined) {
        valueMap.put("page", page.value);
      }
      if (limit.defined) {
        valueMap.put("limit", limit.value);
      }
    }

    public Input<String> filter() {
      return this.filter;
    }

    public Input<String> client() {
      return this.client;
    }

    public Input<Integer> page() {
      return this.page;
    }

    public Input<Integer> limit() {
      return this.limit;
    }

    /**
     * Read-only view of the internal map; callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same defined inputs as valueMap, in the same order, through the typed writer;
     * filter and client are written as strings, page and limit as ints.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An Input that is defined with a null value still passes this check, so a null is
          // written for that variable rather than the key being left out.
          if (filter.defined) {
            writer.writeString("filter", filter.value);
          }
          if (client.defined) {
            writer.writeString("client", client.value);
          }
          if (page.defined) {
            writer.writeInt("page", page.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  /**
   * Operation.Data implementation object for named query orderlist.
   */
  public static class Data implements Operation.Data {
    /**
     * Single root field. The argument map ties each GraphQL argument to a variable reference, and
     * sourceIn points at the variable named client; the reader resolves these against the
     * Variables at read time. The boolean true marks orderlist as a field that may be null.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("orderlist", "orderlist", new UnmodifiableMapBuilder<String, Object>(4)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "filter")
            .build())
          .put("sourceIn", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "client")
            .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
            .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
            .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * May be null, since the root field is declared optional; equals, hashCode and the marshaller
     * all handle the null case.
     */
    public final OrderlistQuery.Orderlist orderlist;

    /**
     * Cached toString result. It is computed once on first use and kept, because the fields are
     * final.
     */
    private transient volatile String $toString;

    /**
     * Cached hash; only valid once $hashCodeMemoized is true. Because both fields are volatile and
     * the flag is written after the hash, a thread that sees the flag set also sees the stored
     * hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, unlike the nested types, because the root field may be null.
     */
    public Data(OrderlistQuery.Orderlist orderlist) {
      this.orderlist = orderlist;
    }

    public OrderlistQuery.Orderlist orderlist() {
      return this.orderlist;
    }

    /**
     * Writes the single root field; a null orderlist is written as a null object rather than
     * calling a marshaller on it.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], orderlist != null ? orderlist.marshaller() : null);
        }
      };
    }

    /**
     * Two threads may both build the string the first time, but they compute the same text, so the
     * race only costs duplicated work.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "orderlist=" + orderlist
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when both orderlist values are null or when they are equal by Orderlist.equals, which
     * in turn compares the whole nested tree.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.orderlist == null) ? (that.orderlist == null) : this.orderlist.equals(that.orderlist));
      }
      return false;
    }

    /**
     * Starts from 1, multiplies by 1000003 and XORs in the field hash. Example: a null orderlist
     * gives 1 × 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (orderlist == null) ? 0 : orderlist.hashCode();
        $hashCode = h;
        // Set only after $hashCode, so a reader that sees the flag true never reads a stale zero
        // hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Top of the mapping chain: it reads the root object and hands its contents to the Orderlist
     * mapper. The child mapper is a field, so it is created once per Data.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final OrderlistQuery.Orderlist.Mapper orderlistFieldMapper = new OrderlistQuery.Orderlist.Mapper();

      @Override
      public OrderlistQuery.Data map(ResponseReader reader) {
        // The object reader callback is invoked only when the field is present and not null;
        // otherwise readObject returns null and the root data simply holds no orderlist.
        final OrderlistQuery.Orderlist orderlist = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OrderlistQuery.Orderlist>() {
          @Override
          public OrderlistQuery.Orderlist read(ResponseReader reader) {
            return orderlistFieldMapper.map(reader);
          }
        });
        return new OrderlistQuery.Data(orderlist);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the current orderlist reference into a new builder; the Orderlist object itself is
     * shared, not copied.
     */
    public Builder toBuilder() {
      return new Builder()
        .orderlist(this.orderlist);
    }

    /**
     * Mutable counterpart of Data; build() applies no null checks because orderlist may be null.
     */
    public static final class Builder {
      private OrderlistQuery.Orderlist orderlist;

      public Builder orderlist(OrderlistQuery.Orderlist orderlist) {
        this.orderlist = orderlist;
        return this;
      }

      /**
       * Edits the nested object in place through its own builder: it starts from the existing
       * value's toBuilder(), or from an empty Orderlist builder when none is set, lets the mutator
       * change it, then builds again. Starting from an empty builder, the mutator must set
       * __typename and cursor, or Orderlist.Builder.build() throws.
       */
      public Builder orderlist(Mutator<OrderlistQuery.Orderlist.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        OrderlistQuery.Orderlist.Builder orderlistBuilder = this.orderlist != null ? this.orderlist.toBuilder() : OrderlistQuery.Orderlist.builder();
        builderMutator.accept(orderlistBuilder);
        this.orderlist = orderlistBuilder.build();
        return this;
      }

      /**
       * Never fails, since a null orderlist is allowed.
       */
      public Data build() {
        return new Data(orderlist);
      }
    }
  }

  /**
   * Page of results: an optional list of items plus a required paging cursor. The mapper reads
   * fields in the order of $responseFields, and the marshaller writes them in that same order.
   */
  public static class Orderlist {
    /**
     * Index positions matter: the mapper and marshaller refer to these entries as 0, 1 and 2. The
     * false flags mark __typename and cursor as required; items may be null.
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

    /**
     * Required fields are checked here so that equals and hashCode can call them without null
     * tests; items is stored as given and may be null.
     */
    public Orderlist(String __typename, List<Item> items,
        Cursor cursor) {
      // Utils.checkNotNull returns its argument when it is not null, which lets the check and the
      // assignment share one line.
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

    /**
     * Writes the typename, then each item through its own marshaller, then the cursor. The cursor
     * needs no null test, since the constructor rejected a null cursor.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer callback receives the items list and writes every element as a nested
          // object, one after another in list order.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element's marshaller is called directly, so every element in the list is
              // expected to be an Item object.
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], cursor.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Orderlist{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "cursor=" + cursor
          + "}";
      }
      return $toString;
    }

    /**
     * __typename and cursor are compared with plain equals because the constructor guarantees they
     * are set; items needs the null-safe form. Item order counts, since List.equals compares
     * element by element.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Orderlist) {
        Orderlist that = (Orderlist) o;
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && this.cursor.equals(that.cursor);
      }
      return false;
    }

    /**
     * Same multiply-and-XOR scheme as Data over three fields; a null items list contributes 0, so
     * it hashes the same as a list whose hash is 0.
     */
    @Override
    public int hashCode() {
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
     * Holds one Item mapper and one Cursor mapper, reused for every element of the items list
     * within one response.
     */
    public static final class Mapper implements ResponseFieldMapper<Orderlist> {
      public final OrderlistQuery.Item.Mapper itemFieldMapper = new OrderlistQuery.Item.Mapper();

      public final OrderlistQuery.Cursor.Mapper cursorFieldMapper = new OrderlistQuery.Cursor.Mapper();

      @Override
      public OrderlistQuery.Orderlist map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the list reader once per element; each element is read as an object and
        // passed to the Item mapper, giving one Item per JSON entry in the same order.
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
        // If the cursor is missing or null in the response, readObject gives null and the
        // constructor below throws, because cursor is required.
        final OrderlistQuery.Cursor cursor = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<OrderlistQuery.Cursor>() {
          @Override
          public OrderlistQuery.Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        // All fields are read before the object is built, so a failure in any nested mapper stops
        // the whole Orderlist from being created.
        return new OrderlistQuery.Orderlist(__typename, items, cursor);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Shallow copy: the items list and cursor object are passed by reference to the new builder.
     */
    public Builder toBuilder() {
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

      /**
       * Lets a caller edit the items as builders. Existing items become builders, null entries
       * stay null, the mutator may add, remove or change entries, and each entry is then built
       * again into a new list. Example: two items in and a mutator that clears the list gives an
       * empty items list, not null.
       */
      public Builder items(Mutator<List<Item.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        // A fresh list even when no items are set yet, so the mutator always receives a list it
        // can add to.
        List<Item.Builder> itemsBuilder = new ArrayList<>();
        if (this.items != null) {
          for (Item item : this.items) {
            itemsBuilder.add(item != null ? item.toBuilder() : null);
          }
        }
        // The mutator works on the builder list in place; whatever it leaves there becomes the new
        // items.
        builderMutator.accept(itemsBuilder);
        // Each non-null builder is built, so an item builder without __typename or _id makes
        // Item.Builder.build() throw here.
        List<Item> itemsBuilderResult = new ArrayList<>();
        for (Item.Builder item : itemsBuilder) {
          itemsBuilderResult.add(item != null ? item.build() : null);
        }
        // The built list replaces the old one, so the list the builder held before is not
        // modified.
        this.items = itemsBuilderResult;
        return this;
      }

      public Builder cursor(Cursor cursor) {
        this.cursor = cursor;
        return this;
      }

      public Builder cursor(Mutator<Cursor.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        Cursor.Builder cursorBuilder = this.cursor != null ? this.cursor.toBuilder() : Cursor.builder();
        builderMutator.accept(cursorBuilder);
        this.cursor = cursorBuilder.build();
        return this;
      }

      /**
       * Checks the same two required fields as the constructor, giving the same error messages
       * before the object is created.
       */
      public Orderlist build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(cursor, "cursor == null");
        return new Orderlist(__typename, items, cursor);
      }
    }
  }

  /**
   * One order entry. Only __typename and _id are required; every other field may be null, and
   * detail is a list of nested Detail objects.
   */
  public static class Item {
    /**
     * Fifteen entries, indexed 0 to 14; the mapper reads them in this order and the marshaller
     * writes them in this order, so adding a field means adding it to both at the same index.
     * child_id is the only integer here; the money and date values are carried as strings.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("_id", "_id", null, false, Collections.emptyList()),
        ResponseField.forInt("child_id", "child_id", null, true, Collections.emptyList()),
        ResponseField.forString("child_name", "child_name", null, true, Collections.emptyList()),
        ResponseField.forString("child_avatar", "child_avatar", null, true, Collections.emptyList()),
        ResponseField.forString("child_gender", "child_gender", null, true, Collections.emptyList()),
        ResponseField.forString("amount", "amount", null, true, Collections.emptyList()),
        ResponseField.forString("total", "total", null, true, Collections.emptyList()),
        ResponseField.forString("discount", "discount", null, true, Collections.emptyList()),
        ResponseField.forString("activate_date", "activate_date", null, true, Collections.emptyList()),
        ResponseField.forString("expired_date", "expired_date", null, true, Collections.emptyList()),
        ResponseField.forString("current_at", "current_at", null, true, Collections.emptyList()),
        ResponseField.forString("text_des", "text_des", null, true, Collections.emptyList()),
        ResponseField.forString("orderType", "orderType", null, true, Collections.emptyList()),
        ResponseField.forList("detail", "detail", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String _id;

    public final Integer child_id;

    public final String child_name;

    public final String child_avatar;

    public final String child_gender;

    public final String amount;

    public final String total;

    public final String discount;

    public final String activate_date;

    public final String expired_date;

    public final String current_at;

    public final String text_des;

    public final String orderType;

    public final List<Detail> detail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameter order matches the $responseFields order, which the mapper also follows when it
     * calls this constructor.
     */
    public Item(String __typename, String _id, Integer child_id,
        String child_name, String child_avatar, String child_gender,
        String amount, String total, String discount,
        String activate_date, String expired_date, String current_at,
        String text_des, String orderType, List<Detail> detail) {
      // The two required fields are checked; the remaining thirteen are stored as given, including
      // nulls.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.child_id = child_id;
      this.child_name = child_name;
      this.child_avatar = child_avatar;
      this.child_gender = child_gender;
      this.amount = amount;
      this.total = total;
      this.discount = discount;
      this.activate_date = activate_date;
      this.expired_date = expired_date;
      this.current_at = current_at;
      this.text_des = text_des;
      this.orderType = orderType;
      this.detail = detail;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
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

    public String amount() {
      return this.amount;
    }

    public String total() {
      return this.total;
    }

    public String discount() {
      return this.discount;
    }

    public String activate_date() {
      return this.activate_date;
    }

    public String expired_date() {
      return this.expired_date;
    }

    public String current_at() {
      return this.current_at;
    }

    public String text_des() {
      return this.text_des;
    }

    public String orderType() {
      return this.orderType;
    }

    public List<Detail> detail() {
      return this.detail;
    }

    /**
     * Writes every field in array order; child_id goes through writeInt because it is declared as
     * an integer field, and detail is written as a list of nested objects.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeInt($responseFields[2], child_id);
          writer.writeString($responseFields[3], child_name);
          writer.writeString($responseFields[4], child_avatar);
          writer.writeString($responseFields[5], child_gender);
          writer.writeString($responseFields[6], amount);
          writer.writeString($responseFields[7], total);
          writer.writeString($responseFields[8], discount);
          writer.writeString($responseFields[9], activate_date);
          writer.writeString($responseFields[10], expired_date);
          writer.writeString($responseFields[11], current_at);
          writer.writeString($responseFields[12], text_des);
          writer.writeString($responseFields[13], orderType);
          // The list callback writes each Detail through its own marshaller, in list order.
          writer.writeList($responseFields[14], detail, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Detail detail : (List<Detail>) list) {
                listItemWriter.writeObject(detail.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "child_id=" + child_id + ", "
          + "child_name=" + child_name + ", "
          + "child_avatar=" + child_avatar + ", "
          + "child_gender=" + child_gender + ", "
          + "amount=" + amount + ", "
          + "total=" + total + ", "
          + "discount=" + discount + ", "
          + "activate_date=" + activate_date + ", "
          + "expired_date=" + expired_date + ", "
          + "current_at=" + current_at + ", "
          + "text_des=" + text_des + ", "
          + "orderType=" + orderType + ", "
          + "detail=" + detail
          + "}";
      }
      return $toString;
    }

    /**
     * The two required strings are compared directly; all other fields use the null-safe form, in
     * which two nulls count as equal and a null never equals a value.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.child_id == null) ? (that.child_id == null) : this.child_id.equals(that.child_id))
         && ((this.child_name == null) ? (that.child_name == null) : this.child_name.equals(that.child_name))
         && ((this.child_avatar == null) ? (that.child_avatar == null) : this.child_avatar.equals(that.child_avatar))
         && ((this.child_gender == null) ? (that.child_gender == null) : this.child_gender.equals(that.child_gender))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.discount == null) ? (that.discount == null) : this.discount.equals(that.discount))
         && ((this.activate_date == null) ? (that.activate_date == null) : this.activate_date.equals(that.activate_date))
         && ((this.expired_date == null) ? (that.expired_date == null) : this.expired_date.equals(that.expired_date))
         && ((this.current_at == null) ? (that.current_at == null) : this.current_at.equals(that.current_at))
         && ((this.text_des == null) ? (that.text_des == null) : this.text_des.equals(that.text_des))
         && ((this.orderType == null) ? (that.orderType == null) : this.orderType.equals(that.orderType))
         && ((this.detail == null) ? (that.detail == null) : this.detail.equals(that.detail));
      }
      return false;
    }

    /**
     * Fifteen rounds of multiply by 1000003 then XOR, one per field in declaration order, with 0
     * for each null field. Reordering the rounds changes the hash of every Item.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (child_id == null) ? 0 : child_id.hashCode();
        h *= 1000003;
        h ^= (child_name == null) ? 0 : child_name.hashCode();
        h *= 1000003;
        h ^= (child_avatar == null) ? 0 : child_avatar.hashCode();
        h *= 1000003;
        h ^= (child_gender == null) ? 0 : child_gender.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (discount == null) ? 0 : discount.hashCode();
        h *= 1000003;
        h ^= (activate_date == null) ? 0 : activate_date.hashCode();
        h *= 1000003;
        h ^= (expired_date == null) ? 0 : expired_date.hashCode();
        h *= 1000003;
        h ^= (current_at == null) ? 0 : current_at.hashCode();
        h *= 1000003;
        h ^= (text_des == null) ? 0 : text_des.hashCode();
        h *= 1000003;
        h ^= (orderType == null) ? 0 : orderType.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : detail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Detail mapper, reused for every element of each item's detail list.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final OrderlistQuery.Detail.Mapper detailFieldMapper = new OrderlistQuery.Detail.Mapper();

      @Override
      public OrderlistQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        // Read as a nullable Integer, so a missing child_id stays null instead of becoming 0.
        final Integer child_id = reader.readInt($responseFields[2]);
        final String child_name = reader.readString($responseFields[3]);
        final String child_avatar = reader.readString($responseFields[4]);
        final String child_gender = reader.readString($responseFields[5]);
        final String amount = reader.readString($responseFields[6]);
        final String total = reader.readString($responseFields[7]);
        final String discount = reader.readString($responseFields[8]);
        final String activate_date = reader.readString($responseFields[9]);
        final String expired_date = reader.readString($responseFields[10]);
        final String current_at = reader.readString($responseFields[11]);
        final String text_des = reader.readString($responseFields[12]);
        final String orderType = reader.readString($responseFields[13]);
        // Same list pattern as items: one Detail per JSON element, each read as an object and
        // handed to the Detail mapper.
        final List<Detail> detail = reader.readList($responseFields[14], new ResponseReader.ListReader<Detail>() {
          @Override
          public Detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Detail>() {
              @Override
              public Detail read(ResponseReader reader) {
                return detailFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor order, which is the same as the $responseFields order.
        return new OrderlistQuery.Item(__typename, _id, child_id, child_name, child_avatar, child_gender, amount, total, discount, activate_date, expired_date, current_at, text_des, orderType, detail);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all fifteen fields by reference; the detail list is shared with the new builder until
     * one of the detail setters replaces it.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        ._id(this._id)
        .child_id(this.child_id)
        .child_name(this.child_name)
        .child_avatar(this.child_avatar)
        .child_gender(this.child_gender)
        .amount(this.amount)
        .total(this.total)
        .discount(this.discount)
        .activate_date(this.activate_date)
        .expired_date(this.expired_date)
        .current_at(this.current_at)
        .text_des(this.text_des)
        .orderType(this.orderType)
        .detail(this.detail);
    }

    public static final class Builder {
      private String __typename;

      private String _id;

      private Integer child_id;

      private String child_name;

      private String child_avatar;

      private String child_gender;

      private String amount;

      private String total;

      private String discount;

      private String activate_date;

      private String expired_date;

      private String current_at;

      private String text_des;

      private String orderType;

      private List<Detail> detail;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder _id(String _id) {
        this._id = _id;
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

      public Builder amount(String amount) {
        this.amount = amount;
        return this;
      }

      public Builder total(String total) {
        this.total = total;
        return this;
      }

      public Builder discount(String discount) {
        this.discount = discount;
        return this;
      }

      public Builder activate_date(String activate_date) {
        this.activate_date = activate_date;
        return this;
      }

      public Builder expired_date(String expired_date) {
        this.expired_date = expired_date;
        return this;
      }

      public Builder current_at(String current_at) {
        this.current_at = current_at;
        return this;
      }

      public Builder text_des(String text_des) {
        this.text_des = text_des;
        return this;
      }

      public Builder orderType(String orderType) {
        this.orderType = orderType;
        return this;
      }

      public Builder detail(List<Detail> detail) {
        this.detail = detail;
        return this;
      }

      /**
       * Same edit pattern as Orderlist.Builder.items: existing details become builders with nulls
       * kept, the mutator edits the list, and each builder is built again into a new list. A
       * Detail builder without __typename makes the rebuild throw.
       */
      public Builder detail(Mutator<List<Detail.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Detail.Builder> detailBuilder = new ArrayList<>();
        if (this.detail != null) {
          for (Detail detail : this.detail) {
            detailBuilder.add(detail != null ? detail.toBuilder() : null);
          }
        }
        builderMutator.accept(detailBuilder);
        List<Detail> detailBuilderResult = new ArrayList<>();
        for (Detail.Builder detail : detailBuilder) {
          detailBuilderResult.add(detail != null ? detail.build() : null);
        }
        this.detail = detailBuilderResult;
        return this;
      }

      /**
       * Only the two required fields are checked; any other field left unset is passed on as null.
       */
      public Item build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(_id, "_id == null");
        return new Item(__typename, _id, child_id, child_name, child_avatar, child_gender, amount, total, discount, activate_date, expired_date, current_at, text_des, orderType, detail);
      }
    }
  }

  /**
   * Link between an order item and its payment plan: a nullable plan id and a nullable PlanDetail
   * object.
   */
  public static class Detail {
    /**
     * planDetail is a single object, not a list, and may be null; only __typename is required.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("paymentPlanId", "paymentPlanId", null, true, Collections.emptyList()),
        ResponseField.forObject("planDetail", "planDetail", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer paymentPlanId;

    public final PlanDetail planDetail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a Detail with no plan id and no plan detail is valid.
     */
    public Detail(String __typename, Integer paymentPlanId,
        PlanDetail planDetail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.paymentPlanId = paymentPlanId;
      this.planDetail = planDetail;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer paymentPlanId() {
      return this.paymentPlanId;
    }

    public PlanDetail planDetail() {
      return this.planDetail;
    }

    /**
     * Writes the typename, the id as an int, and the nested object; a null planDetail is written
     * as null without calling a marshaller on it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], paymentPlanId);
          // The null test is needed here because planDetail is optional, unlike the cursor in
          // Orderlist.
          writer.writeObject($responseFields[2], planDetail != null ? planDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Detail{"
          + "__typename=" + __typename + ", "
          + "paymentPlanId=" + paymentPlanId + ", "
          + "planDetail=" + planDetail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Detail) {
        Detail that = (Detail) o;
        return this.__typename.equals(that.__typename)
         && ((this.paymentPlanId == null) ? (that.paymentPlanId == null) : this.paymentPlanId.equals(that.paymentPlanId))
         && ((this.planDetail == null) ? (that.planDetail == null) : this.planDetail.equals(that.planDetail));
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
        h ^= (paymentPlanId == null) ? 0 : paymentPlanId.hashCode();
        h *= 1000003;
        h ^= (planDetail == null) ? 0 : planDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single PlanDetail mapper, created with this mapper and reused for each Detail read
     * through it.
     */
    public static final class Mapper implements ResponseFieldMapper<Detail> {
      public final OrderlistQuery.PlanDetail.Mapper planDetailFieldMapper = new OrderlistQuery.PlanDetail.Mapper();

      @Override
      public OrderlistQuery.Detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer paymentPlanId = reader.readInt($responseFields[1]);
        // Called only when planDetail is present and not null; otherwise the Detail gets a null
        // planDetail.
        final PlanDetail planDetail = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PlanDetail>() {
          @Override
          public PlanDetail read(ResponseReader reader) {
            return planDetailFieldMapper.map(reader);
          }
        });
        return new OrderlistQuery.Detail(__typename, paymentPlanId, planDetail);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .paymentPlanId(this.paymentPlanId)
        .planDetail(this.planDetail);
    }

    public static final class Builder {
      private String __typename;

      private Integer paymentPlanId;

      private PlanDetail planDetail;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder paymentPlanId(Integer paymentPlanId) {
        this.paymentPlanId = paymentPlanId;
        return this;
      }

      public Builder planDetail(PlanDetail planDetail) {
        this.planDetail = planDetail;
        return this;
      }

      /**
       * Edits the nested plan through its builder, starting from the current value or an empty
       * builder. Starting empty, the mutator must set __typename and _id, or
       * PlanDetail.Builder.build() throws.
       */
      public Builder planDetail(Mutator<PlanDetail.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        PlanDetail.Builder planDetailBuilder = this.planDetail != null ? this.planDetail.toBuilder() : PlanDetail.builder();
        builderMutator.accept(planDetailBuilder);
        this.planDetail = planDetailBuilder.build();
        return this;
      }

      /**
       * Same single check as the constructor, so build() fails only on a missing typename.
       */
      public Detail build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Detail(__typename, paymentPlanId, planDetail);
      }
    }
  }

  /**
   * The largest node: twenty-seven fields covering sums, per-installment amounts, enums, computed
   * price lines, voucher details and payment jump targets. Two of the fields are converted to
   * enums on read and back to raw strings on write.
   */
  public static class PlanDetail {
    /**
     * Twenty-seven entries, indexed 0 to 26, that the mapper and marshaller both address by
     * position. Entry 2 is a custom scalar of type CARBONDATETIME; entries 10, 11, 12 are string
     * lists; 17 and 22 are object lists; 4 and 15 hold enum raw values.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("_id", "_id", null, false, Collections.emptyList()),
        ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
        ResponseField.forString("category_des", "category_des", null, true, Collections.emptyList()),
        ResponseField.forString("category_enum", "category_enum", null, true, Collections.emptyList()),
        ResponseField.forString("sumTotalAmt", "sumTotalAmt", null, true, Collections.emptyList()),
        ResponseField.forString("sumPayableAmt", "sumPayableAmt", null, true, Collections.emptyList()),
        ResponseField.forString("sumDiscountAmt", "sumDiscountAmt", null, true, Collections.emptyList()),
        ResponseField.forString("contractCode", "contractCode", null, true, Collections.emptyList()),
        ResponseField.forString("order_title", "order_title", null, true, Collections.emptyList()),
        ResponseField.forList("totalAmt", "totalAmt", null, true, Collections.emptyList()),
        ResponseField.forList("discountAmt", "discountAmt", null, true, Collections.emptyList()),
        ResponseField.forList("payableAmt", "payableAmt", null, true, Collections.emptyList()),
        ResponseField.forString("course_start", "course_start", null, true, Collections.emptyList()),
        ResponseField.forString("course_des", "course_des", null, true, Collections.emptyList()),
        ResponseField.forString("flag", "flag", null, true, Collections.emptyList()),
        ResponseField.forInt("sumInstallmentHours", "sumInstallmentHours", null, true, Collections.emptyList()),
        ResponseField.forList("computed_price", "computed_price", null, true, Collections.emptyList()),
        ResponseField.forInt("free_flag", "free_flag", null, true, Collections.emptyList()),
        ResponseField.forString("free_flag_title", "free_flag_title", null, true, Collections.emptyList()),
        ResponseField.forString("free_paid_hour_total", "free_paid_hour_total", null, true, Collections.emptyList()),
        ResponseField.forString("free_paid_amt", "free_paid_amt", null, true, Collections.emptyList()),
        ResponseField.forList("free_detail", "free_detail", null, true, Collections.emptyList()),
        ResponseField.forString("paytypelist", "paytypelist", null, true, Collections.emptyList()),
        ResponseField.forString("mini_app_id", "mini_app_id", null, true, Collections.emptyList()),
        ResponseField.forString("mini_jump_url", "mini_jump_url", null, true, Collections.emptyList()),
        ResponseField.forString("h5_jump_url", "h5_jump_url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String _id;

    /**
     * Custom scalar held as a String; the mapper casts the adapter result to String.
     */
    public final String expirationDate;

    public final String category_des;

    /**
     * Converted from the response string by the mapper; a null string gives a null enum.
     */
    public final StudentBuyedProductEnum category_enum;

    public final String sumTotalAmt;

    public final String sumPayableAmt;

    public final String sumDiscountAmt;

    public final String contractCode;

    public final String order_title;

    /**
     * 原价
     */
    public final List<String> totalAmt;

    /**
     * 优惠
     */
    public final List<String> discountAmt;

    /**
     * 实际支付
     */
    public final List<String> payableAmt;

    public final String course_start;

    public final String course_des;

    /**
     * Converted like category_enum, from the raw string read at index 15.
     */
    public final FlagEnum flag;

    /**
     * 总的课时
     */
    public final Integer sumInstallmentHours;

    public final List<Computed_price> computed_price;

    public final Integer free_flag;

    public final String free_flag_title;

    /**
     * 劵兑换学时汇总
     */
    public final String free_paid_hour_total;

    public final String free_paid_amt;

    public final List<Free_detail> free_detail;

    /**
     * 支持的支付通道
     */
    public final String paytypelist;

    public final String mini_app_id;

    public final String mini_jump_url;

    public final String h5_jump_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameter order is the same as $responseFields, with the two enum types in place of the raw
     * strings.
     */
    public PlanDetail(String __typename, String _id, String expirationDate,
        String category_des, StudentBuyedProductEnum category_enum,
        String sumTotalAmt, String sumPayableAmt,
        String sumDiscountAmt, String contractCode,
        String order_title, List<String> totalAmt,
        List<String> discountAmt, List<String> payableAmt,
        String course_start, String course_des, FlagEnum flag,
        Integer sumInstallmentHours, List<Computed_price> computed_price,
        Integer free_flag, String free_flag_title,
        String free_paid_hour_total, String free_paid_amt,
        List<Free_detail> free_detail, String paytypelist,
        String mini_app_id, String mini_jump_url,
        String h5_jump_url) {
      // __typename and _id are the only required values; all others may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.expirationDate = expirationDate;
      this.category_des = category_des;
      this.category_enum = category_enum;
      this.sumTotalAmt = sumTotalAmt;
      this.sumPayableAmt = sumPayableAmt;
      this.sumDiscountAmt = sumDiscountAmt;
      this.contractCode = contractCode;
      this.order_title = order_title;
      this.totalAmt = totalAmt;
      this.discountAmt = discountAmt;
      this.payableAmt = payableAmt;
      this.course_start = course_start;
      this.course_des = course_des;
      this.flag = flag;
      this.sumInstallmentHours = sumInstallmentHours;
      this.computed_price = computed_price;
      this.free_flag = free_flag;
      this.free_flag_title = free_flag_title;
      this.free_paid_hour_total = free_paid_hour_total;
      this.free_paid_amt = free_paid_amt;
      this.free_detail = free_detail;
      this.paytypelist = paytypelist;
      this.mini_app_id = mini_app_id;
      this.mini_jump_url = mini_jump_url;
      this.h5_jump_url = h5_jump_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public String expirationDate() {
      return this.expirationDate;
    }

    public String category_des() {
      return this.category_des;
    }

    public StudentBuyedProductEnum category_enum() {
      return this.category_enum;
    }

    public String sumTotalAmt() {
      return this.sumTotalAmt;
    }

    public String sumPayableAmt() {
      return this.sumPayableAmt;
    }

    public String sumDiscountAmt() {
      return this.sumDiscountAmt;
    }

    public String contractCode() {
      return this.contractCode;
    }

    public String order_title() {
      return this.order_title;
    }

    /**
     * 原价
     */
    public List<String> totalAmt() {
      return this.totalAmt;
    }

    /**
     * 优惠
     */
    public List<String> discountAmt() {
      return this.discountAmt;
    }

    /**
     * 实际支付
     */
    public List<String> payableAmt() {
      return this.payableAmt;
    }

    public String course_start() {
      return this.course_start;
    }

    public String course_des() {
      return this.course_des;
    }

    public FlagEnum flag() {
      return this.flag;
    }

    /**
     * 总的课时
     */
    public Integer sumInstallmentHours() {
      return this.sumInstallmentHours;
    }

    public List<Computed_price> computed_price() {
      return this.computed_price;
    }

    public Integer free_flag() {
      return this.free_flag;
    }

    public String free_flag_title() {
      return this.free_flag_title;
    }

    /**
     * 劵兑换学时汇总
     */
    public String free_paid_hour_total() {
      return this.free_paid_hour_total;
    }

    public String free_paid_amt() {
      return this.free_paid_amt;
    }

    public List<Free_detail> free_detail() {
      return this.free_detail;
    }

    /**
     * 支持的支付通道
     */
    public String paytypelist() {
      return this.paytypelist;
    }

    public String mini_app_id() {
      return this.mini_app_id;
    }

    public String mini_jump_url() {
      return this.mini_jump_url;
    }

    public String h5_jump_url() {
      return this.h5_jump_url;
    }

    /**
     * Writes all twenty-seven fields in array order: plain strings and ints directly, the custom
     * scalar through writeCustom, the two enums as their raw strings, and each list through its
     * own callback.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          // The array entry is cast to CustomTypeField so the writer can pick the custom-type
          // adapter for it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], expirationDate);
          writer.writeString($responseFields[3], category_des);
          // Enums go back to the wire as their rawValue(); a null enum becomes a null string.
          writer.writeString($responseFields[4], category_enum != null ? category_enum.rawValue() : null);
          writer.writeString($responseFields[5], sumTotalAmt);
          writer.writeString($responseFields[6], sumPayableAmt);
          writer.writeString($responseFields[7], sumDiscountAmt);
          writer.writeString($responseFields[8], contractCode);
          writer.writeString($responseFields[9], order_title);
          // String lists are written element by element with writeString, preserving order.
          writer.writeList($responseFields[10], totalAmt, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (String totalAmt : (List<String>) list) {
                listItemWriter.writeString(totalAmt);
              }
            }
          });
          writer.writeList($responseFields[11], discountAmt, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (String discountAmt : (List<String>) list) {
                listItemWriter.writeString(discountAmt);
              }
            }
          });
          writer.writeList($responseFields[12], payableAmt, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (String payableAmt : (List<String>) list) {
                listItemWriter.writeString(payableAmt);
              }
            }
          });
          writer.writeString($responseFields[13], course_start);
          writer.writeString($responseFields[14], course_des);
          writer.writeString($responseFields[15], flag != null ? flag.rawValue() : null);
          writer.writeInt($responseFields[16], sumInstallmentHours);
          // Object lists are written with each element's own marshaller; the same pattern is used
          // for free_detail below.
          writer.writeList($responseFields[17], computed_price, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Computed_price computed_price : (List<Computed_price>) list) {
                listItemWriter.writeObject(computed_price.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[18], free_flag);
          writer.writeString($responseFields[19], free_flag_title);
          writer.writeString($responseFields[20], free_paid_hour_total);
          writer.writeString($responseFields[21], free_paid_amt);
          writer.writeList($responseFields[22], free_detail, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Free_detail free_detail : (List<Free_detail>) list) {
                listItemWriter.writeObject(free_detail.marshaller());
              }
            }
          });
          writer.writeString($responseFields[23], paytypelist);
          writer.writeString($responseFields[24], mini_app_id);
          writer.writeString($responseFields[25], mini_jump_url);
          writer.writeString($responseFields[26], h5_jump_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PlanDetail{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "expirationDate=" + expirationDate + ", "
          + "category_des=" + category_des + ", "
          + "category_enum=" + category_enum + ", "
          + "sumTotalAmt=" + sumTotalAmt + ", "
          + "sumPayableAmt=" + sumPayableAmt + ", "
          + "sumDiscountAmt=" + sumDiscountAmt + ", "
          + "contractCode=" + contractCode + ", "
          + "order_title=" + order_title + ", "
          + "totalAmt=" + totalAmt + ", "
          + "discountAmt=" + discountAmt + ", "
          + "payableAmt=" + payableAmt + ", "
          + "course_start=" + course_start + ", "
          + "course_des=" + course_des + ", "
          + "flag=" + flag + ", "
          + "sumInstallmentHours=" + sumInstallmentHours + ", "
          + "computed_price=" + computed_price + ", "
          + "free_flag=" + free_flag + ", "
          + "free_flag_title=" + free_flag_title + ", "
          + "free_paid_hour_total=" + free_paid_hour_total + ", "
          + "free_paid_amt=" + free_paid_amt + ", "
          + "free_detail=" + free_detail + ", "
          + "paytypelist=" + paytypelist + ", "
          + "mini_app_id=" + mini_app_id + ", "
          + "mini_jump_url=" + mini_jump_url + ", "
          + "h5_jump_url=" + h5_jump_url
          + "}";
      }
      return $toString;
    }

    /**
     * Required fields compared directly and the other twenty-five with the null-safe form; enum
     * fields compare by enum equals, and lists compare element by element.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlanDetail) {
        PlanDetail that = (PlanDetail) o;
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.expirationDate == null) ? (that.expirationDate == null) : this.expirationDate.equals(that.expirationDate))
         && ((this.category_des == null) ? (that.category_des == null) : this.category_des.equals(that.category_des))
         && ((this.category_enum == null) ? (that.category_enum == null) : this.category_enum.equals(that.category_enum))
         && ((this.sumTotalAmt == null) ? (that.sumTotalAmt == null) : this.sumTotalAmt.equals(that.sumTotalAmt))
         && ((this.sumPayableAmt == null) ? (that.sumPayableAmt == null) : this.sumPayableAmt.equals(that.sumPayableAmt))
         && ((this.sumDiscountAmt == null) ? (that.sumDiscountAmt == null) : this.sumDiscountAmt.equals(that.sumDiscountAmt))
         && ((this.contractCode == null) ? (that.contractCode == null) : this.contractCode.equals(that.contractCode))
         && ((this.order_title == null) ? (that.order_title == null) : this.order_title.equals(that.order_title))
         && ((this.totalAmt == null) ? (that.totalAmt == null) : this.totalAmt.equals(that.totalAmt))
         && ((this.discountAmt == null) ? (that.discountAmt == null) : this.discountAmt.equals(that.discountAmt))
         && ((this.payableAmt == null) ? (that.payableAmt == null) : this.payableAmt.equals(that.payableAmt))
         && ((this.course_start == null) ? (that.course_start == null) : this.course_start.equals(that.course_start))
         && ((this.course_des == null) ? (that.course_des == null) : this.course_des.equals(that.course_des))
         && ((this.flag == null) ? (that.flag == null) : this.flag.equals(that.flag))
         && ((this.sumInstallmentHours == null) ? (that.sumInstallmentHours == null) : this.sumInstallmentHours.equals(that.sumInstallmentHours))
         && ((this.computed_price == null) ? (that.computed_price == null) : this.computed_price.equals(that.computed_price))
         && ((this.free_flag == null) ? (that.free_flag == null) : this.free_flag.equals(that.free_flag))
         && ((this.free_flag_title == null) ? (that.free_flag_title == null) : this.free_flag_title.equals(that.free_flag_title))
         && ((this.free_paid_hour_total == null) ? (that.free_paid_hour_total == null) : this.free_paid_hour_total.equals(that.free_paid_hour_total))
         && ((this.free_paid_amt == null) ? (that.free_paid_amt == null) : this.free_paid_amt.equals(that.free_paid_amt))
         && ((this.free_detail == null) ? (that.free_detail == null) : this.free_detail.equals(that.free_detail))
         && ((this.paytypelist == null) ? (that.paytypelist == null) : this.paytypelist.equals(that.paytypelist))
         && ((this.mini_app_id == null) ? (that.mini_app_id == null) : this.mini_app_id.equals(that.mini_app_id))
         && ((this.mini_jump_url == null) ? (that.mini_jump_url == null) : this.mini_jump_url.equals(that.mini_jump_url))
         && ((this.h5_jump_url == null) ? (that.h5_jump_url == null) : this.h5_jump_url.equals(that.h5_jump_url));
      }
      return false;
    }

    /**
     * Twenty-seven multiply-and-XOR rounds in declaration order, with 0 for each null field. Since
     * the hash is cached after the first call, later changes inside a list field would not be
     * reflected.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
        h *= 1000003;
        h ^= (category_des == null) ? 0 : category_des.hashCode();
        h *= 1000003;
        h ^= (category_enum == null) ? 0 : category_enum.hashCode();
        h *= 1000003;
        h ^= (sumTotalAmt == null) ? 0 : sumTotalAmt.hashCode();
        h *= 1000003;
        h ^= (sumPayableAmt == null) ? 0 : sumPayableAmt.hashCode();
        h *= 1000003;
        h ^= (sumDiscountAmt == null) ? 0 : sumDiscountAmt.hashCode();
        h *= 1000003;
        h ^= (contractCode == null) ? 0 : contractCode.hashCode();
        h *= 1000003;
        h ^= (order_title == null) ? 0 : order_title.hashCode();
        h *= 1000003;
        h ^= (totalAmt == null) ? 0 : totalAmt.hashCode();
        h *= 1000003;
        h ^= (discountAmt == null) ? 0 : discountAmt.hashCode();
        h *= 1000003;
        h ^= (payableAmt == null) ? 0 : payableAmt.hashCode();
        h *= 1000003;
        h ^= (course_start == null) ? 0 : course_start.hashCode();
        h *= 1000003;
        h ^= (course_des == null) ? 0 : course_des.hashCode();
        h *= 1000003;
        h ^= (flag == null) ? 0 : flag.hashCode();
        h *= 1000003;
        h ^= (sumInstallmentHours == null) ? 0 : sumInstallmentHours.hashCode();
        h *= 1000003;
        h ^= (computed_price == null) ? 0 : computed_price.hashCode();
        h *= 1000003;
        h ^= (free_flag == null) ? 0 : free_flag.hashCode();
        h *= 1000003;
        h ^= (free_flag_title == null) ? 0 : free_flag_title.hashCode();
        h *= 1000003;
        h ^= (free_paid_hour_total == null) ? 0 : free_paid_hour_total.hashCode();
        h *= 1000003;
        h ^= (free_paid_amt == null) ? 0 : free_paid_amt.hashCode();
        h *= 1000003;
        h ^= (free_detail == null) ? 0 : free_detail.hashCode();
        h *= 1000003;
        h ^= (paytypelist == null) ? 0 : paytypelist.hashCode();
        h *= 1000003;
        h ^= (mini_app_id == null) ? 0 : mini_app_id.hashCode();
        h *= 1000003;
        h ^= (mini_jump_url == null) ? 0 : mini_jump_url.hashCode();
        h *= 1000003;
        h ^= (h5_jump_url == null) ? 0 : h5_jump_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the mappers for the two object lists, reused for every element of computed_price and
     * free_detail within this mapper's use.
     */
    public static final class Mapper implements ResponseFieldMapper<PlanDetail> {
      public final OrderlistQuery.Computed_price.Mapper computed_priceFieldMapper = new OrderlistQuery.Computed_price.Mapper();

      public final OrderlistQuery.Free_detail.Mapper free_detailFieldMapper = new OrderlistQuery.Free_detail.Mapper();

      @Override
      public OrderlistQuery.PlanDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        // The reader applies the adapter registered for the custom scalar, and the result is cast
        // to String, so that adapter must produce a String or the cast throws ClassCastException.
        final String expirationDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String category_des = reader.readString($responseFields[3]);
        // Read as a plain string first; the enum is derived on the next line.
        final String category_enum = reader.readString($responseFields[4]);
        // Conversion only when a value was present; a missing field stays null rather than being
        // passed to safeValueOf.
        final StudentBuyedProductEnum category_enum1 = category_enum != null ? StudentBuyedProductEnum.safeValueOf(category_enum) : null;
        final String sumTotalAmt = reader.readString($responseFields[5]);
        final String sumPayableAmt = reader.readString($responseFields[6]);
        final String sumDiscountAmt = reader.readString($responseFields[7]);
        final String contractCode = reader.readString($responseFields[8]);
        final String order_title = reader.readString($responseFields[9]);
        // Each element of the list is read as a plain string; a null list in the response gives a
        // null list here.
        final List<String> totalAmt = reader.readList($responseFields[10], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> discountAmt = reader.readList($responseFields[11], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> payableAmt = reader.readList($responseFields[12], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String course_start = reader.readString($responseFields[13]);
        final String course_des = reader.readString($responseFields[14]);
        // Raw flag string, converted to the enum on the next line in the same way as
        // category_enum.
        final String flag = reader.readString($responseFields[15]);
        // Null stays null; a non-null string goes through FlagEnum.safeValueOf.
        final FlagEnum flag1 = flag != null ? FlagEnum.safeValueOf(flag) : null;
        final Integer sumInstallmentHours = reader.readInt($responseFields[16]);
        // Each JSON element is read as an object and passed to the Computed_price mapper, giving
        // one Computed_price per element, in order.
        final List<Computed_price> computed_price = reader.readList($responseFields[17], new ResponseReader.ListReader<Computed_price>() {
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
        final Integer free_flag = reader.readInt($responseFields[18]);
        final String free_flag_title = reader.readString($responseFields[19]);
        final String free_paid_hour_total = reader.readString($responseFields[20]);
        final String free_paid_amt = reader.readString($responseFields[21]);
        // Same object-list pattern as computed_price, using the Free_detail mapper.
        final List<Free_detail> free_detail = reader.readList($responseFields[22], new ResponseReader.ListReader<Free_detail>() {
          @Override
          public Free_detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Free_detail>() {
              @Override
              public Free_detail read(ResponseReader reader) {
                return free_detailFieldMapper.map(reader);
              }
            });
          }
        });
        final String paytypelist = reader.readString($responseFields[23]);
        final String mini_app_id = reader.readString($responseFields[24]);
        final String mini_jump_url = reader.readString($responseFields[25]);
        final String h5_jump_url = reader.readString($responseFields[26]);
        // The converted enums, category_enum1 and flag1, are passed instead of their raw strings.
        return new OrderlistQuery.PlanDetail(__typename, _id, expirationDate, category_des, category_enum1, sumTotalAmt, sumPayableAmt, sumDiscountAmt, contractCode, order_title, totalAmt, discountAmt, payableAmt, course_start, course_des, flag1, sumInstallmentHours, computed_price, free_flag, free_flag_title, free_paid_hour_total, free_paid_amt, free_detail, paytypelist, mini_app_id, mini_jump_url, h5_jump_url);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all twenty-seven fields by reference, including the lists, into a new builder.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        ._id(this._id)
        .expirationDate(this.expirationDate)
        .category_des(this.category_des)
        .category_enum(this.category_enum)
        .sumTotalAmt(this.sumTotalAmt)
        .sumPayableAmt(this.sumPayableAmt)
        .sumDiscountAmt(this.sumDiscountAmt)
        .contractCode(this.contractCode)
        .order_title(this.order_title)
        .totalAmt(this.totalAmt)
        .discountAmt(this.discountAmt)
        .payableAmt(this.payableAmt)
        .course_start(this.course_start)
        .course_des(this.course_des)
        .flag(this.flag)
        .sumInstallmentHours(this.sumInstallmentHours)
        .computed_price(this.computed_price)
        .free_flag(this.free_flag)
        .free_flag_title(this.free_flag_title)
        .free_paid_hour_total(this.free_paid_hour_total)
        .free_paid_amt(this.free_paid_amt)
        .free_detail(this.free_detail)
        .paytypelist(this.paytypelist)
        .mini_app_id(this.mini_app_id)
        .mini_jump_url(this.mini_jump_url)
        .h5_jump_url(this.h5_jump_url);
    }

    public static final class Builder {
      private String __typename;

      private String _id;

      private String expirationDate;

      private String category_des;

      private StudentBuyedProductEnum category_enum;

      private String sumTotalAmt;

      private String sumPayableAmt;

      private String sumDiscountAmt;

      private String contractCode;

      private String order_title;

      private List<String> totalAmt;

      private List<String> discountAmt;

      private List<String> payableAmt;

      private String course_start;

      private String course_des;

      private FlagEnum flag;

      private Integer sumInstallmentHours;

      private List<Computed_price> computed_price;

      private Integer free_flag;

      private String free_flag_title;

      private String free_paid_hour_total;

      private String free_paid_amt;

      private List<Free_detail> free_detail;

      private String paytypelist;

      private String mini_app_id;

      private String mini_jump_url;

      private String h5_jump_url;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder _id(String _id) {
        this._id = _id;
        return this;
      }

      public Builder expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
      }

      public Builder category_des(String category_des) {
        this.category_des = category_des;
        return this;
      }

      public Builder category_enum(StudentBuyedProductEnum category_enum) {
        this.category_enum = category_enum;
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

      public Builder contractCode(String contractCode) {
        this.contractCode = contractCode;
        return this;
      }

      public Builder order_title(String order_title) {
        this.order_title = order_title;
        return this;
      }

      /**
       * 原价
       */
      public Builder totalAmt(List<String> totalAmt) {
        this.totalAmt = totalAmt;
        return this;
      }

      /**
       * 优惠
       */
      public Builder discountAmt(List<String> discountAmt) {
        this.discountAmt = discountAmt;
        return this;
      }

      /**
       * 实际支付
       */
      public Builder payableAmt(List<String> payableAmt) {
        this.payableAmt = payableAmt;
        return this;
      }

      public Builder course_start(String course_start) {
        this.course_start = course_start;
        return this;
      }

      public Builder course_des(String course_des) {
        this.course_des = course_des;
        return this;
      }

      public Builder flag(FlagEnum flag) {
        this.flag = flag;
        return this;
      }

      /**
       * 总的课时
       */
      public Builder sumInstallmentHours(Integer sumInstallmentHours) {
        this.sumInstallmentHours = sumInstallmentHours;
        return this;
      }

      public Builder computed_price(List<Computed_price> computed_price) {
        this.computed_price = computed_price;
        return this;
      }

      /**
       * Edit pattern for the computed_price list: current entries become builders, nulls are kept,
       * the mutator edits the list, and each builder is built into a new list. A builder without
       * __typename makes the rebuild throw.
       */
      public Builder computed_price(Mutator<List<Computed_price.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Computed_price.Builder> computed_priceBuilder = new ArrayList<>();
        if (this.computed_price != null) {
          for (Computed_price computed_price : this.computed_price) {
            computed_priceBuilder.add(computed_price != null ? computed_price.toBuilder() : null);
          }
        }
        builderMutator.accept(computed_priceBuilder);
        List<Computed_price> computed_priceBuilderResult = new ArrayList<>();
        for (Computed_price.Builder computed_price : computed_priceBuilder) {
          computed_priceBuilderResult.add(computed_price != null ? computed_price.build() : null);
        }
        this.computed_price = computed_priceBuilderResult;
        return this;
      }

      public Builder free_flag(Integer free_flag) {
        this.free_flag = free_flag;
        return this;
      }

      public Builder free_flag_title(String free_flag_title) {
        this.free_flag_title = free_flag_title;
        return this;
      }

      /**
       * 劵兑换学时汇总
       */
      public Builder free_paid_hour_total(String free_paid_hour_total) {
        this.free_paid_hour_total = free_paid_hour_total;
        return this;
      }

      public Builder free_paid_amt(String free_paid_amt) {
        this.free_paid_amt = free_paid_amt;
        return this;
      }

      public Builder free_detail(List<Free_detail> free_detail) {
        this.free_detail = free_detail;
        return this;
      }

      /**
       * Same edit pattern for the free_detail list; Free_detail.Builder.build() requires
       * __typename on each non-null entry.
       */
      public Builder free_detail(Mutator<List<Free_detail.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Free_detail.Builder> free_detailBuilder = new ArrayList<>();
        if (this.free_detail != null) {
          for (Free_detail free_detail : this.free_detail) {
            free_detailBuilder.add(free_detail != null ? free_detail.toBuilder() : null);
          }
        }
        builderMutator.accept(free_detailBuilder);
        List<Free_detail> free_detailBuilderResult = new ArrayList<>();
        for (Free_detail.Builder free_detail : free_detailBuilder) {
          free_detailBuilderResult.add(free_detail != null ? free_detail.build() : null);
        }
        this.free_detail = free_detailBuilderResult;
        return this;
      }

      /**
       * 支持的支付通道
       */
      public Builder paytypelist(String paytypelist) {
        this.paytypelist = paytypelist;
        return this;
      }

      public Builder mini_app_id(String mini_app_id) {
        this.mini_app_id = mini_app_id;
        return this;
      }

      public Builder mini_jump_url(String mini_jump_url) {
        this.mini_jump_url = mini_jump_url;
        return this;
      }

      public Builder h5_jump_url(String h5_jump_url) {
        this.h5_jump_url = h5_jump_url;
        return this;
      }

      /**
       * Checks the two required fields, then passes every other field, set or not, to the
       * constructor.
       */
      public PlanDetail build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(_id, "_id == null");
        return new PlanDetail(__typename, _id, expirationDate, category_des, category_enum, sumTotalAmt, sumPayableAmt, sumDiscountAmt, contractCode, order_title, totalAmt, discountAmt, payableAmt, course_start, course_des, flag, sumInstallmentHours, computed_price, free_flag, free_flag_title, free_paid_hour_total, free_paid_amt, free_detail, paytypelist, mini_app_id, mini_jump_url, h5_jump_url);
      }
    }
  }

  /**
   * One computed price line for a plan: amounts as strings, two Boolean flags, two enums and two
   * custom-scalar fields of type ID held as strings.
   */
  public static class Computed_price {
    /**
     * Fifteen entries, indexed 0 to 14. Entries 10 and 13 use the custom type ID; entries 3 and 11
     * hold enum raw values; entries 8 and 12 are Booleans. Only __typename is required.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("id", "id", null, true, Collections.emptyList()),
        ResponseField.forString("order_id", "order_id", null, true, Collections.emptyList()),
        ResponseField.forString("order_status", "order_status", null, true, Collections.emptyList()),
        ResponseField.forString("totalAmt", "totalAmt", null, true, Collections.emptyList()),
        ResponseField.forString("discountAmt", "discountAmt", null, true, Collections.emptyList()),
        ResponseField.forString("payableAmt", "payableAmt", null, true, Collections.emptyList()),
        ResponseField.forString("originPayableAmt", "originPayableAmt", null, true, Collections.emptyList()),
        ResponseField.forBoolean("is_pay", "is_pay", null, true, Collections.emptyList()),
        ResponseField.forString("is_pay_des", "is_pay_des", null, true, Collections.emptyList()),
        ResponseField.forCustomType("installmentNum", "installmentNum", null, true, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("invoice_status", "invoice_status", null, true, Collections.emptyList()),
        ResponseField.forBoolean("invoice_underline", "invoice_underline", null, true, Collections.emptyList()),
        ResponseField.forCustomType("installmentHours", "installmentHours", null, true, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("pay_way_des", "pay_way_des", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String order_id;

    /**
     * Derived from the raw string at index 3 by the mapper.
     */
    public final OrderStatusEnum order_status;

    public final String totalAmt;

    public final String discountAmt;

    public final String payableAmt;

    /**
     * 原始实际支付金额
     */
    public final String originPayableAmt;

    public final Boolean is_pay;

    public final String is_pay_des;

    /**
     * 分期期数
     */
    public final String installmentNum;

    /**
     * Derived from the raw string at index 11 by the mapper; null when the field is missing.
     */
    public final OrderInvoiceStatusEnum invoice_status;

    public final Boolean invoice_underline;

    /**
     * 每期的分期课时
     */
    public final String installmentHours;

    public final String pay_way_des;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameter order matches the $responseFields order, with enum types in place of the raw
     * strings at positions 3 and 11.
     */
    public Computed_price(String __typename, String id,
        String order_id, OrderStatusEnum order_status,
        String totalAmt, String discountAmt, String payableAmt,
        String originPayableAmt, Boolean is_pay, String is_pay_des,
        String installmentNum, OrderInvoiceStatusEnum invoice_status,
        Boolean invoice_underline, String installmentHours,
        String pay_way_des) {
      // Only the typename is checked; even id may be null here, unlike _id in Item and PlanDetail.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.order_id = order_id;
      this.order_status = order_status;
      this.totalAmt = totalAmt;
      this.discountAmt = discountAmt;
      this.payableAmt = payableAmt;
      this.originPayableAmt = originPayableAmt;
      this.is_pay = is_pay;
      this.is_pay_des = is_pay_des;
      this.installmentNum = installmentNum;
      this.invoice_status = invoice_status;
      this.invoice_underline = invoice_underline;
      this.installmentHours = installmentHours;
      this.pay_way_des = pay_way_des;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String order_id() {
      return this.order_id;
    }

    public OrderStatusEnum order_status() {
      return this.order_status;
    }

    public String totalAmt() {
      return this.totalAmt;
    }

    public String discountAmt() {
      return this.discountAmt;
    }

    public String payableAmt() {
      return this.payableAmt;
    }

    /**
     * 原始实际支付金额
     */
    public String originPayableAmt() {
      return this.originPayableAmt;
    }

    public Boolean is_pay() {
      return this.is_pay;
    }

    public String is_pay_des() {
      return this.is_pay_des;
    }

    /**
     * 分期期数
     */
    public String installmentNum() {
      return this.installmentNum;
    }

    public OrderInvoiceStatusEnum invoice_status() {
      return this.invoice_status;
    }

    public Boolean invoice_underline() {
      return this.invoice_underline;
    }

    /**
     * 每期的分期课时
     */
    public String installmentHours() {
      return this.installmentHours;
    }

    public String pay_way_des() {
      return this.pay_way_des;
    }

    /**
     * Writes fifteen fields in array order; the two ID custom scalars go through writeCustom and
     * the enums through rawValue().
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], order_id);
          // A null status is written as a null string instead of calling rawValue() on it.
          writer.writeString($responseFields[3], order_status != null ? order_status.rawValue() : null);
          writer.writeString($responseFields[4], totalAmt);
          writer.writeString($responseFields[5], discountAmt);
          writer.writeString($responseFields[6], payableAmt);
          writer.writeString($responseFields[7], originPayableAmt);
          writer.writeBoolean($responseFields[8], is_pay);
          writer.writeString($responseFields[9], is_pay_des);
          // The cast lets the writer use the custom-type adapter for ID; the same applies at index
          // 13.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], installmentNum);
          writer.writeString($responseFields[11], invoice_status != null ? invoice_status.rawValue() : null);
          writer.writeBoolean($responseFields[12], invoice_underline);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], installmentHours);
          writer.writeString($responseFields[14], pay_way_des);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Computed_price{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "order_id=" + order_id + ", "
          + "order_status=" + order_status + ", "
          + "totalAmt=" + totalAmt + ", "
          + "discountAmt=" + discountAmt + ", "
          + "payableAmt=" + payableAmt + ", "
          + "originPayableAmt=" + originPayableAmt + ", "
          + "is_pay=" + is_pay + ", "
          + "is_pay_des=" + is_pay_des + ", "
          + "installmentNum=" + installmentNum + ", "
          + "invoice_status=" + invoice_status + ", "
          + "invoice_underline=" + invoice_underline + ", "
          + "installmentHours=" + installmentHours + ", "
          + "pay_way_des=" + pay_way_des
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
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.order_id == null) ? (that.order_id == null) : this.order_id.equals(that.order_id))
         && ((this.order_status == null) ? (that.order_status == null) : this.order_status.equals(that.order_status))
         && ((this.totalAmt == null) ? (that.totalAmt == null) : this.totalAmt.equals(that.totalAmt))
         && ((this.discountAmt == null) ? (that.discountAmt == null) : this.discountAmt.equals(that.discountAmt))
         && ((this.payableAmt == null) ? (that.payableAmt == null) : this.payableAmt.equals(that.payableAmt))
         && ((this.originPayableAmt == null) ? (that.originPayableAmt == null) : this.originPayableAmt.equals(that.originPayableAmt))
         && ((this.is_pay == null) ? (that.is_pay == null) : this.is_pay.equals(that.is_pay))
         && ((this.is_pay_des == null) ? (that.is_pay_des == null) : this.is_pay_des.equals(that.is_pay_des))
         && ((this.installmentNum == null) ? (that.installmentNum == null) : this.installmentNum.equals(that.installmentNum))
         && ((this.invoice_status == null) ? (that.invoice_status == null) : this.invoice_status.equals(that.invoice_status))
         && ((this.invoice_underline == null) ? (that.invoice_underline == null) : this.invoice_underline.equals(that.invoice_underline))
         && ((this.installmentHours == null) ? (that.installmentHours == null) : this.installmentHours.equals(that.installmentHours))
         && ((this.pay_way_des == null) ? (that.pay_way_des == null) : this.pay_way_des.equals(that.pay_way_des));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (order_id == null) ? 0 : order_id.hashCode();
        h *= 1000003;
        h ^= (order_status == null) ? 0 : order_status.hashCode();
        h *= 1000003;
        h ^= (totalAmt == null) ? 0 : totalAmt.hashCode();
        h *= 1000003;
        h ^= (discountAmt == null) ? 0 : discountAmt.hashCode();
        h *= 1000003;
        h ^= (payableAmt == null) ? 0 : payableAmt.hashCode();
        h *= 1000003;
        h ^= (originPayableAmt == null) ? 0 : originPayableAmt.hashCode();
        h *= 1000003;
        h ^= (is_pay == null) ? 0 : is_pay.hashCode();
        h *= 1000003;
        h ^= (is_pay_des == null) ? 0 : is_pay_des.hashCode();
        h *= 1000003;
        h ^= (installmentNum == null) ? 0 : installmentNum.hashCode();
        h *= 1000003;
        h ^= (invoice_status == null) ? 0 : invoice_status.hashCode();
        h *= 1000003;
        h ^= (invoice_underline == null) ? 0 : invoice_underline.hashCode();
        h *= 1000003;
        h ^= (installmentHours == null) ? 0 : installmentHours.hashCode();
        h *= 1000003;
        h ^= (pay_way_des == null) ? 0 : pay_way_des.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers, since all its fields are scalars or enums.
     */
    public static final class Mapper implements ResponseFieldMapper<Computed_price> {
      @Override
      public OrderlistQuery.Computed_price map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String order_id = reader.readString($responseFields[2]);
        final String order_status = reader.readString($responseFields[3]);
        // Enum conversion only for a present value, the same as in PlanDetail.
        final OrderStatusEnum order_status1 = order_status != null ? OrderStatusEnum.safeValueOf(order_status) : null;
        final String totalAmt = reader.readString($responseFields[4]);
        final String discountAmt = reader.readString($responseFields[5]);
        final String payableAmt = reader.readString($responseFields[6]);
        final String originPayableAmt = reader.readString($responseFields[7]);
        final Boolean is_pay = reader.readBoolean($responseFields[8]);
        final String is_pay_des = reader.readString($responseFields[9]);
        // The ID adapter's result is cast to String, so the registered adapter has to return a
        // String for this cast to succeed.
        final String installmentNum = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String invoice_status = reader.readString($responseFields[11]);
        // Null stays null; otherwise OrderInvoiceStatusEnum.safeValueOf converts the raw string.
        final OrderInvoiceStatusEnum invoice_status1 = invoice_status != null ? OrderInvoiceStatusEnum.safeValueOf(invoice_status) : null;
        final Boolean invoice_underline = reader.readBoolean($responseFields[12]);
        final String installmentHours = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final String pay_way_des = reader.readString($responseFields[14]);
        // The two converted enums, order_status1 and invoice_status1, are passed in place of the
        // raw strings.
        return new OrderlistQuery.Computed_price(__typename, id, order_id, order_status1, totalAmt, discountAmt, payableAmt, originPayableAmt, is_pay, is_pay_des, installmentNum, invoice_status1, invoice_underline, installmentHours, pay_way_des);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .order_id(this.order_id)
        .order_status(this.order_status)
        .totalAmt(this.totalAmt)
        .discountAmt(this.discountAmt)
        .payableAmt(this.payableAmt)
        .originPayableAmt(this.originPayableAmt)
        .is_pay(this.is_pay)
        .is_pay_des(this.is_pay_des)
        .installmentNum(this.installmentNum)
        .invoice_status(this.invoice_status)
        .invoice_underline(this.invoice_underline)
        .installmentHours(this.installmentHours)
        .pay_way_des(this.pay_way_des);
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String order_id;

      private OrderStatusEnum order_status;

      private String totalAmt;

      private String discountAmt;

      private String payableAmt;

      private String originPayableAmt;

      private Boolean is_pay;

      private String is_pay_des;

      private String installmentNum;

      private OrderInvoiceStatusEnum invoice_status;

      private Boolean invoice_underline;

      private String installmentHours;

      private String pay_way_des;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder order_id(String order_id) {
        this.order_id = order_id;
        return this;
      }

      public Builder order_status(OrderStatusEnum order_status) {
        this.order_status = order_status;
        return this;
      }

      public Builder totalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
        return this;
      }

      public Builder discountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
        return this;
      }

      public Builder payableAmt(String payableAmt) {
        this.payableAmt = payableAmt;
        return this;
      }

      /**
       * 原始实际支付金额
       */
      public Builder originPayableAmt(String originPayableAmt) {
        this.originPayableAmt = originPayableAmt;
        return this;
      }

      public Builder is_pay(Boolean is_pay) {
        this.is_pay = is_pay;
        return this;
      }

      public Builder is_pay_des(String is_pay_des) {
        this.is_pay_des = is_pay_des;
        return this;
      }

      /**
       * 分期期数
       */
      public Builder installmentNum(String installmentNum) {
        this.installmentNum = installmentNum;
        return this;
      }

      public Builder invoice_status(OrderInvoiceStatusEnum invoice_status) {
        this.invoice_status = invoice_status;
        return this;
      }

      public Builder invoice_underline(Boolean invoice_underline) {
        this.invoice_underline = invoice_underline;
        return this;
      }

      /**
       * 每期的分期课时
       */
      public Builder installmentHours(String installmentHours) {
        this.installmentHours = installmentHours;
        return this;
      }

      public Builder pay_way_des(String pay_way_des) {
        this.pay_way_des = pay_way_des;
        return this;
      }

      /**
       * Only __typename is checked; every other field may be left unset and becomes null.
       */
      public Computed_price build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Computed_price(__typename, id, order_id, order_status, totalAmt, discountAmt, payableAmt, originPayableAmt, is_pay, is_pay_des, installmentNum, invoice_status, invoice_underline, installmentHours, pay_way_des);
      }
    }
  }

  /**
   * One voucher-redemption record: four optional string fields besides the typename.
   */
  public static class Free_detail {
    /**
     * Five entries, indexed 0 to 4; only __typename is required.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("paid_hour", "paid_hour", null, true, Collections.emptyList()),
        ResponseField.forString("paid_amt", "paid_amt", null, true, Collections.emptyList()),
        ResponseField.forString("paid_date", "paid_date", null, true, Collections.emptyList()),
        ResponseField.forString("paid_method", "paid_method", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String paid_hour;

    public final String paid_amt;

    public final String paid_date;

    public final String paid_method;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the typename is checked; all four other strings may be null.
     */
    public Free_detail(String __typename, String paid_hour,
        String paid_amt, String paid_date, String paid_method) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.paid_hour = paid_hour;
      this.paid_amt = paid_amt;
      this.paid_date = paid_date;
      this.paid_method = paid_method;
    }

    public String __typename() {
      return this.__typename;
    }

    public String paid_hour() {
      return this.paid_hour;
    }

    public String paid_amt() {
      return this.paid_amt;
    }

    public String paid_date() {
      return this.paid_date;
    }

    public String paid_method() {
      return this.paid_method;
    }

    /**
     * Writes the five strings in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], paid_hour);
          writer.writeString($responseFields[2], paid_amt);
          writer.writeString($responseFields[3], paid_date);
          writer.writeString($responseFields[4], paid_method);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Free_detail{"
          + "__typename=" + __typename + ", "
          + "paid_hour=" + paid_hour + ", "
          + "paid_amt=" + paid_amt + ", "
          + "paid_date=" + paid_date + ", "
          + "paid_method=" + paid_method
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Typename compared directly, the four optional strings with the null-safe form.
      if (o instanceof Free_detail) {
        Free_detail that = (Free_detail) o;
        return this.__typename.equals(that.__typename)
         && ((this.paid_hour == null) ? (that.paid_hour == null) : this.paid_hour.equals(that.paid_hour))
         && ((this.paid_amt == null) ? (that.paid_amt == null) : this.paid_amt.equals(that.paid_amt))
         && ((this.paid_date == null) ? (that.paid_date == null) : this.paid_date.equals(that.paid_date))
         && ((this.paid_method == null) ? (that.paid_method == null) : this.paid_method.equals(that.paid_method));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five multiply-and-XOR rounds in field order, each null field adding 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (paid_hour == null) ? 0 : paid_hour.hashCode();
        h *= 1000003;
        h ^= (paid_amt == null) ? 0 : paid_amt.hashCode();
        h *= 1000003;
        h ^= (paid_date == null) ? 0 : paid_date.hashCode();
        h *= 1000003;
        h ^= (paid_method == null) ? 0 : paid_method.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five string fields in array order and builds the record; it needs no child
     * mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Free_detail> {
      @Override
      public OrderlistQuery.Free_detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String paid_hour = reader.readString($responseFields[1]);
        final String paid_amt = reader.readString($responseFields[2]);
        final String paid_date = reader.readString($responseFields[3]);
        final String paid_method = reader.readString($responseFields[4]);
        return new OrderlistQuery.Free_detail(__typename, paid_hour, paid_amt, paid_date, paid_method);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .paid_hour(this.paid_hour)
        .paid_amt(this.paid_amt)
        .paid_date(this.paid_date)
        .paid_method(this.paid_method);
    }

    public static final class Builder {
      private String __typename;

      private String paid_hour;

      private String paid_amt;

      private String paid_date;

      private String paid_method;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder paid_hour(String paid_hour) {
        this.paid_hour = paid_hour;
        return this;
      }

      public Builder paid_amt(String paid_amt) {
        this.paid_amt = paid_amt;
        return this;
      }

      public Builder paid_date(String paid_date) {
        this.paid_date = paid_date;
        return this;
      }

      public Builder paid_method(String paid_method) {
        this.paid_method = paid_method;
        return this;
      }

      /**
       * Fails only when __typename is not set.
       */
      public Free_detail build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Free_detail(__typename, paid_hour, paid_amt, paid_date, paid_method);
      }
    }
  }

  /**
   * Paging information for the orderlist result. All six fields are required, and the numeric and
   * boolean ones are held as primitives.
   */
  public static class Cursor {
    /**
     * Every entry is marked required (false), which is why the class can use int and boolean
     * instead of wrapper types.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
        ResponseField.forInt("page", "page", null, false, Collections.emptyList()),
        ResponseField.forInt("currentPage", "currentPage", null, false, Collections.emptyList()),
        ResponseField.forInt("perPage", "perPage", null, false, Collections.emptyList()),
        ResponseField.forBoolean("hasPages", "hasPages", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Primitive, so it can never be null; Builder defaults are 0 and false when a setter is not
     * called.
     */
    public final int total;

    public final int page;

    public final int currentPage;

    public final int perPage;

    public final boolean hasPages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the typename needs a null check; the primitive arguments cannot be null.
     */
    public Cursor(String __typename, int total, int page, int currentPage, int perPage,
        boolean hasPages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.page = page;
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

    public int page() {
      return this.page;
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

    /**
     * Primitive values are autoboxed when passed to writeInt and writeBoolean.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeInt($responseFields[2], page);
          writer.writeInt($responseFields[3], currentPage);
          writer.writeInt($responseFields[4], perPage);
          writer.writeBoolean($responseFields[5], hasPages);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cursor{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "page=" + page + ", "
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
      // Primitives compared with ==, the typename with equals.
      if (o instanceof Cursor) {
        Cursor that = (Cursor) o;
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && this.page == that.page
         && this.currentPage == that.currentPage
         && this.perPage == that.perPage
         && this.hasPages == that.hasPages;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ints are XORed in directly without a hash call. Example with typename hash t, total 25,
      // page 3, currentPage 1, perPage 10: h = ((1 × 1000003) ^ t) × 1000003 ^ 25, then the same
      // step for 3, 1 and 10 in turn, then the boolean.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total;
        h *= 1000003;
        h ^= page;
        h *= 1000003;
        h ^= currentPage;
        h *= 1000003;
        h ^= perPage;
        h *= 1000003;
        // Boxes the boolean to get its standard hash, 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(hasPages).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads six required fields into primitives; it has no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Cursor> {
      @Override
      public OrderlistQuery.Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer that is unboxed here, so this relies on the field being
        // non-null: unboxing a null Integer throws NullPointerException.
        final int total = reader.readInt($responseFields[1]);
        final int page = reader.readInt($responseFields[2]);
        final int currentPage = reader.readInt($responseFields[3]);
        final int perPage = reader.readInt($responseFields[4]);
        // Unboxed like the ints above, so a null hasPages would throw at this line.
        final boolean hasPages = reader.readBoolean($responseFields[5]);
        return new OrderlistQuery.Cursor(__typename, total, page, currentPage, perPage, hasPages);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .total(this.total)
        .page(this.page)
        .currentPage(this.currentPage)
        .perPage(this.perPage)
        .hasPages(this.hasPages);
    }

    /**
     * Primitive fields start at 0 and false, so a cursor built without calling every setter
     * carries those values rather than failing.
     */
    public static final class Builder {
      private String __typename;

      private int total;

      private int page;

      private int currentPage;

      private int perPage;

      private boolean hasPages;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder total(int total) {
        this.total = total;
        return this;
      }

      public Builder page(int page) {
        this.page = page;
        return this;
      }

      public Builder currentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
      }

      public Builder perPage(int perPage) {
        this.perPage = perPage;
        return this;
      }

      public Builder hasPages(boolean hasPages) {
        this.hasPages = hasPages;
        return this;
      }

      /**
       * The typename is the only value build() can check; the primitive fields always have some
       * value.
       */
      public Cursor build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Cursor(__typename, total, page, currentPage, perPage, hasPages);
      }
    }
  }

  /**
   * Query builder. All four inputs start absent, so a plain builder().build() sends no variables
   * and the server uses the document defaults for client and limit.
   */
  public static final class Builder {
    /**
     * Absent, not null, so the query constructor's null checks pass when a setter is never called.
     */
    private Input<String> filter = Input.absent();

    private Input<String> client = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<Integer> limit = Input.absent();

    /**
     * Passes the current Input wrappers to the query constructor, which checks them and builds the
     * Variables.
     */
    public OrderlistQuery build() {
      return new OrderlistQuery(filter, client, page, limit);
    }

    /**
     * Input.fromNullable gives a defined input even for null, so client(null) sends an explicit
     * null for client instead of leaving it out; use clientInput(Input.absent()) to leave it out.
     */
    public Builder client(String client) {
      this.client = Input.fromNullable(client);
      return this;
    }

    /**
     * Takes the Input as given, which is how a caller can put back an absent client; the wrapper
     * itself must not be null.
     */
    public Builder clientInput(Input<String> client) {
      this.client = Utils.checkNotNull(client, "client == null");
      return this;
    }

    /**
     * Like client(), a null argument still gives a defined input, so filter is sent as null rather
     * than omitted.
     */
    public Builder filter(String filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * Accepts an absent or defined Input; a null wrapper fails immediately here rather than later
     * in build().
     */
    public Builder filterInput(Input<String> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
      return this;
    }

    /**
     * A null limit is sent as an explicit null and overrides the document default of 10; to keep
     * the default, leave limit unset.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Passing Input.absent() here removes a limit set earlier, so the server falls back to the
     * default of 10.
     */
    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Wrapped with fromNullable like the other setters; a null page is sent as an explicit null.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    /**
     * Replaces the page input as given; only the wrapper itself is checked for null.
     */
    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }
  }
}
