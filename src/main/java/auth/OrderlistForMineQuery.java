/*
 * Defines a GraphQL query that asks for a page of orders, each with an id, an order type and
 * nested plan details carrying a flag, plus a cursor with a total count. Callers build the query
 * through Builder, which wraps each of the four variables in an Input, and Variables keeps only
 * the defined inputs in both its value map and its marshaller. OperationRequestBodyComposer turns
 * the query, its variables and the minified document into a request body.
 * SimpleOperationResponseParser reads the reply through Data.Mapper, which hands each nested
 * object to the Mapper of Orderlist, Item, Detail, PlanDetail or Cursor in turn. Each response
 * class is immutable once built, caches its toString and hashCode, and offers a Builder and
 * toBuilder for making changed copies.
 */
package auth;

import auth.type.FlagEnum;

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
 * The data type and the wrapped type are both Data, so the parsed result reaches callers without
 * any conversion step.
 */
public final class OrderlistForMineQuery implements Query<OrderlistForMineQuery.Data, OrderlistForMineQuery.Data, OrderlistForMineQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer receives this whole query object and
   * reads the id from it.
   */
  public static final String OPERATION_ID = "974cf307212747e586cdcdcdc633a34d38a49d8c5735b3742506fdff5224c2f1";

  /**
   * The document declares defaults for client and limit, so when Variables leaves either key out
   * the server applies that default; filter and page have no default. The client variable is
   * passed to the orderlist field under the argument name sourceIn, not client. Minifying runs
   * once, when the class is initialised, and the result is shared by every instance.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query orderlistForMine($filter: String, $client:String=\"android\", $page: Int, $limit: Int = 10) {\n"
      + "  orderlist(filter: $filter, sourceIn:$client, page: $page, limit: $limit) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      _id\n"
      + "      orderType\n"
      + "      detail {\n"
      + "        __typename\n"
      + "        planDetail {\n"
      + "          __typename\n"
      + "          _id\n"
      + "          flag\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    cursor {\n"
      + "      __typename\n"
      + "      total\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance whose name matches the operation name written in QUERY_DOCUMENT, so both
   * identify the same operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "orderlistForMine";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * query carries the same variables.
   */
  private final OrderlistForMineQuery.Variables variables;

  /**
   * Each argument must be an Input object, absent or defined; a bare null fails the checks below
   * before Variables is built, because Variables reads the defined flag of every input.
   */
  public OrderlistForMineQuery(Input<String> filter,
      Input<String> client, Input<Integer> page,
      Input<Integer> limit) {
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(client, "client == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new OrderlistForMineQuery.Variables(filter, client, page, limit);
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Identity, since the query has no separate wrapper type for its data.
   */
  @Override
  public OrderlistForMineQuery.Data wrapData(OrderlistForMineQuery.Data data) {
    return data;
  }

  /**
   * Returns a new Mapper on each call; that Mapper creates and holds its own nested mappers for
   * the lifetime of one parse.
   */
  @Override
  public ResponseFieldMapper<OrderlistForMineQuery.Data> responseFieldMapper() {
    return new OrderlistForMineQuery.Data.Mapper();
  }

  @Override
  public OrderlistForMineQuery.Variables variables() {
    return variables;
  }

  /**
   * Fixes the flags at false for auto-persisted queries and true for including the document, so
   * this overload sends the full query text together with the variables.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Parses a complete response from the source, passing this query so the parser can use
   * responseFieldMapper() to build Data.
   */
  public Response<OrderlistForMineQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Same as the adapter overload above but with ScalarTypeAdapters.DEFAULT; the document only uses
   * built-in String and Int variables and fields, with the flag enum converted by hand.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is itself a BufferedSource, then reuses the source
   * overload so both entry points share one parsing path.
   */
  public Response<OrderlistForMineQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Lets the caller choose both flags, unlike the two overloads above that fix them at false and
   * true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Shortcut for callers with no custom scalar adapters; delegates with
   * ScalarTypeAdapters.DEFAULT.
   */
  public Response<OrderlistForMineQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Byte-string counterpart of the shortcut above; goes through the Buffer copy before parsing.
   */
  public Response<OrderlistForMineQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns a fresh Builder on each call, so settings from one builder never leak into another
   * query.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs and a map of the defined ones; the map and the marshaller both skip any
   * input whose defined flag is false, so they agree on which variables exist.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the keys in insertion order filter, client, page, limit for whichever
     * are present; transient leaves it out of Java serialization of the variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> filter;

    private final Input<String> client;

    private final Input<Integer> page;

    private final Input<Integer> limit;

    /**
     * The outer constructor has already rejected null Inputs, which matters because each defined
     * flag is read here. Example: page set to Input.fromNullable(2) and the rest absent gives a
     * map holding only page=2.
     */
    public Variables(Input<String> filter, Input<String> client,
        Input<Integer> page, Input<Integer> limit) {
      this.filter = filter;
      this.client = client;
      this.page = page;
      this.limit = limit;
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (client.defined) {
        this.valueMap.put("client", client.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public Input<String> filter() {
      return filter;
    }

    public Input<String> client() {
      return client;
    }

    public Input<Integer> page() {
      return page;
    }

    public Input<Integer> limit() {
      return limit;
    }

    /**
     * Returns a read-only view of the private map; since entries are added only in the
     * constructor, the contents never change after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each defined input with the writer method for its type, in the same order as the map;
     * a defined input whose value is null still passes that null on to the writer.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (OrderlistForMineQuery.Variables.this.filter.defined) {
            writer.writeString("filter", (String)OrderlistForMineQuery.Variables.this.filter.value);
          }
          if (OrderlistForMineQuery.Variables.this.client.defined) {
            writer.writeString("client", (String)OrderlistForMineQuery.Variables.this.client.value);
          }
          if (OrderlistForMineQuery.Variables.this.page.defined) {
            writer.writeInt("page", (Integer)OrderlistForMineQuery.Variables.this.page.value);
          }
          if (OrderlistForMineQuery.Variables.this.limit.defined) {
            writer.writeInt("limit", (Integer)OrderlistForMineQuery.Variables.this.limit.value);
          }
        }
      };
    }
  }

  /**
   * Mutable holder for the four inputs; each setter replaces one Input and returns this for
   * chaining, and build() can be called again to make further queries from the same settings.
   */
  public static final class Builder {
    /**
     * Every variable starts as Input.absent() and keeps it unless a setter replaces it. Variables adds
     * a key only for inputs whose defined flag is set.
     */
    private Input<String> filter = Input.absent();

    private Input<String> client = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<Integer> limit = Input.absent();

    /**
     * Input.fromNullable marks the input as defined even when the argument is null, so
     * filter(null) sends an explicit null instead of leaving the variable out.
     */
    public Builder filter(String filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * Takes a ready Input, which is how a caller restores Input.absent() after using the plain
     * setter; a null Input throws here rather than later at build time.
     */
    public Builder filterInput(Input<String> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
      return this;
    }

    /**
     * Because the value always counts as defined, client(null) sends an explicit null, and a
     * GraphQL variable given as null does not fall back to the document default.
     */
    public Builder client(String client) {
      this.client = Input.fromNullable(client);
      return this;
    }

    public Builder clientInput(Input<String> client) {
      this.client = Utils.checkNotNull(client, "client == null");
      return this;
    }

    /**
     * page has no default in the document, so the server only gets a page number when a setter
     * supplies one.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    /**
     * Leaving limit absent lets the document default of 10 apply; a value such as 25 is sent as
     * given.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Hands the four Inputs to the query constructor, which checks them again and builds Variables
     * from them.
     */
    public OrderlistForMineQuery build() {
      return new OrderlistForMineQuery(filter, client, page, limit);
    }
  }

  /**
   * Root of the response tree; its one field holds the orderlist result, which the class allows to
   * be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The orderlist field carries arguments that refer to query variables by name, mapping filter,
     * sourceIn, page and limit to the variables filter, client, page and limit; the true flag
     * marks the field as optional.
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

    public final Orderlist orderlist;

    /**
     * Lazily filled caches for toString and hashCode; volatile makes a written value visible to
     * other threads, and the values are computed only from final fields and never cleared.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    /**
     * Separate flag so that a hash that happens to equal 0 is still remembered instead of being
     * recomputed on each call.
     */
    private volatile transient boolean $hashCodeMemoized;

    public Data(Orderlist orderlist) {
      this.orderlist = orderlist;
    }

    public Orderlist orderlist() {
      return this.orderlist;
    }

    /**
     * Writes orderlist through its own marshaller, or a null object when it is null, matching the
     * optional flag on the field.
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
     * Built on the first call and reused; if two threads race, both build the same string from the
     * same final field.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.orderlist == null) ? (that.orderlist == null) : this.orderlist.equals(that.orderlist);
      }
      return false;
    }

    /**
     * Starts from 1, multiplies by 1000003 and XORs in the field hash, with null counting as 0;
     * for a null orderlist the result is 1 * 1000003 ^ 0 = 1000003. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (orderlist == null) ? 0 : orderlist.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Puts the current orderlist into a fresh builder so a changed Data can be built without
     * touching this one.
     */
    public Builder toBuilder() {
      return new Builder().orderlist(this.orderlist);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Orderlist orderlist;

      public Builder orderlist(Orderlist orderlist) {
        this.orderlist = orderlist;
        return this;
      }

      /**
       * Edits the current orderlist through its builder, or starts from an empty one when none is
       * set, then rebuilds it; the rebuild throws if the mutator leaves __typename or cursor
       * unset.
       */
      public Builder orderlist(Mutator<Orderlist.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Orderlist.Builder builder;
        if (this.orderlist != null) {
          builder = this.orderlist.toBuilder();
        } else {
          builder = Orderlist.builder();
        }
        mutator.accept(builder);
        this.orderlist = builder.build();
        return this;
      }

      public Data build() {
        return new Data(this.orderlist);
      }
    }

    /**
     * Reads the single orderlist field and hands its object to one Orderlist.Mapper, which is
     * reused for every call to map on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Orderlist.Mapper orderlistFieldMapper = new Orderlist.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader receives a reader positioned on the orderlist object; Data accepts a
        // null result, in line with the field being optional.
        final Orderlist orderlist = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Orderlist>() {
          @Override
          public Orderlist read(ResponseReader reader) {
            return orderlistFieldMapper.map(reader);
          }
        });
        return new Data(orderlist);
      }
    }
  }

  /**
   * One page of results, holding the list of items and the cursor with the total count; __typename
   * and cursor are required and checked in the constructor, while items may be null.
   */
  public static class Orderlist {
    /**
     * The array order is the order the Mapper reads and the marshaller writes; the booleans mark
     * items as optional and __typename and cursor as required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList()),
      ResponseField.forObject("cursor", "cursor", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final List<Item> items;

    public final Cursor cursor;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename or cursor, so a response lacking either fails while mapping; the
     * items list is stored as given.
     */
    public Orderlist(String __typename, List<Item> items,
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

    /**
     * Writes the three fields in declared order; each list element is written through its own
     * marshaller, and the cursor must be non-null, which the constructor ensures.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The writer hands the items list back in untyped, so it is cast to List<Item> before
          // each element is written.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item element: (List<Item>) items) {
                listItemWriter.writeObject(element.marshaller());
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
     * __typename and cursor are compared directly because the constructor forbids null there;
     * items uses a null-aware check and List.equals, which compares elements pairwise in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Orderlist) {
        Orderlist that = (Orderlist) o;
        return this.__typename.equals(that.__typename)
         && (this.items == null ? that.items == null : this.items.equals(that.items))
         && this.cursor.equals(that.cursor);
      }
      return false;
    }

    /**
     * Folds the three fields in the same order as equals, multiplying by 1000003 before each XOR,
     * so equal objects give equal hashes; a null items list adds 0.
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
     * The new builder holds the same items list and cursor objects as this instance.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).items(this.items).cursor(this.cursor);
    }

    public static Builder builder() {
      return new Builder();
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

      /**
       * Turns each current item into a builder, keeping null entries as null, lets the mutator
       * edit, add or remove builders, then builds a new list. Example: items [a, null] become
       * builders [bA, null]; if the mutator appends bC the result is [a', null, c]. A builder
       * missing __typename or _id makes build throw.
       */
      public Builder items(Mutator<List<Item.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Item.Builder> builders = new ArrayList<>();
        // A null list starts the mutator from an empty list, so after this call items is a list
        // even if it was null before.
        if (this.items != null) {
          for (Item element: this.items) {
            builders.add(element != null ? element.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Item> result = new ArrayList<>();
        for (Item.Builder element: builders) {
          result.add(element != null ? element.build() : null);
        }
        this.items = result;
        return this;
      }

      /**
       * Edits the current cursor, or a blank one when none is set; a blank builder that gets no
       * __typename throws on build.
       */
      public Builder cursor(Mutator<Cursor.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Cursor.Builder builder;
        if (this.cursor != null) {
          builder = this.cursor.toBuilder();
        } else {
          builder = Cursor.builder();
        }
        mutator.accept(builder);
        this.cursor = builder.build();
        return this;
      }

      /**
       * Checks the required fields first so a missing value fails with a named message; items may
       * stay null.
       */
      public Orderlist build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(cursor, "cursor == null");
        return new Orderlist(__typename, items, cursor);
      }
    }

    /**
     * Reads __typename, then items, then cursor, in the order of $responseFields; one Item.Mapper
     * and one Cursor.Mapper serve every element.
     */
    public static final class Mapper implements ResponseFieldMapper<Orderlist> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      @Override
      public Orderlist map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list entry is read as a nested object and handed to the shared itemFieldMapper.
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
        // If the cursor comes back null, the Orderlist constructor below throws on it.
        final Cursor cursor = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Cursor>() {
          @Override
          public Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        return new Orderlist(__typename, items, cursor);
      }
    }
  }

  /**
   * One order entry; __typename and _id are required, while orderType and the detail list may be
   * null.
   */
  public static class Item {
    /**
     * detail comes back as a list, and each of its entries is mapped to a separate Detail.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.emptyList()),
      ResponseField.forString("orderType", "orderType", null, true, Collections.emptyList()),
      ResponseField.forList("detail", "detail", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String _id;

    public final String orderType;

    public final List<Detail> detail;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename or _id; orderType and detail are stored as given, null included.
     */
    public Item(String __typename, String _id, String orderType,
        List<Detail> detail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.orderType = orderType;
      this.detail = detail;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public String orderType() {
      return this.orderType;
    }

    public List<Detail> detail() {
      return this.detail;
    }

    /**
     * Writes the four fields in declared order, each detail element through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], orderType);
          writer.writeList($responseFields[3], detail, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Detail element: (List<Detail>) items) {
                listItemWriter.writeObject(element.marshaller());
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
          + "orderType=" + orderType + ", "
          + "detail=" + detail
          + "}";
      }
      return $toString;
    }

    /**
     * Required fields are compared directly and the two optional ones with null-aware checks, so
     * two items with null orderType are equal if the rest match.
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
         && (this.orderType == null ? that.orderType == null : this.orderType.equals(that.orderType))
         && (this.detail == null ? that.detail == null : this.detail.equals(that.detail));
      }
      return false;
    }

    /**
     * Four rounds of multiply-by-1000003 then XOR, in the order of equals; a null orderType or
     * detail contributes 0 to its round.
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
        h ^= (orderType == null) ? 0 : orderType.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : detail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all four fields into a fresh builder, sharing the same detail list.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).
        _id(this._id).
        orderType(this.orderType).
        detail(this.detail);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String _id;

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

      public Builder orderType(String orderType) {
        this.orderType = orderType;
        return this;
      }

      public Builder detail(List<Detail> detail) {
        this.detail = detail;
        return this;
      }

      /**
       * Works like the items mutator on Orderlist.Builder: existing details become builders with
       * nulls kept, the mutator changes them, and a new list is built, throwing if any builder
       * lacks __typename.
       */
      public Builder detail(Mutator<List<Detail.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Detail.Builder> builders = new ArrayList<>();
        if (this.detail != null) {
          for (Detail element: this.detail) {
            builders.add(element != null ? element.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Detail> result = new ArrayList<>();
        for (Detail.Builder element: builders) {
          result.add(element != null ? element.build() : null);
        }
        this.detail = result;
        return this;
      }

      /**
       * Only __typename and _id are checked; orderType and detail may be left null.
       */
      public Item build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(_id, "_id == null");
        return new Item(__typename, _id, orderType, detail);
      }
    }

    /**
     * Reads the fields in declared order and maps each detail entry through one shared
     * Detail.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final Detail.Mapper detailFieldMapper = new Detail.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        // orderType is read as a plain string and may be null.
        final String orderType = reader.readString($responseFields[2]);
        final List<Detail> detail = reader.readList($responseFields[3], new ResponseReader.ListReader<Detail>() {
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
        return new Item(__typename, _id, orderType, detail);
      }
    }
  }

  /**
   * Wraps one optional planDetail together with the required __typename.
   */
  public static class Detail {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("planDetail", "planDetail", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final PlanDetail planDetail;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename; planDetail may be null.
     */
    public Detail(String __typename, PlanDetail planDetail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.planDetail = planDetail;
    }

    public String __typename() {
      return this.__typename;
    }

    public PlanDetail planDetail() {
      return this.planDetail;
    }

    /**
     * Writes a null object when planDetail is null, matching its optional response field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], planDetail != null ? planDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Detail{"
          + "__typename=" + __typename + ", "
          + "planDetail=" + planDetail
          + "}";
      }
      return $toString;
    }

    /**
     * The planDetail check is null-aware because the constructor allows null there.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Detail) {
        Detail that = (Detail) o;
        return this.__typename.equals(that.__typename)
         && (this.planDetail == null ? that.planDetail == null : this.planDetail.equals(that.planDetail));
      }
      return false;
    }

    /**
     * A null planDetail adds 0 in the second round; the first round uses __typename, which is
     * never null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (planDetail == null) ? 0 : planDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).planDetail(this.planDetail);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private PlanDetail planDetail;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder planDetail(PlanDetail planDetail) {
        this.planDetail = planDetail;
        return this;
      }

      /**
       * Edits the current planDetail, or a blank one when none is set; the rebuild throws if
       * __typename or _id is still unset.
       */
      public Builder planDetail(Mutator<PlanDetail.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        PlanDetail.Builder builder;
        if (this.planDetail != null) {
          builder = this.planDetail.toBuilder();
        } else {
          builder = PlanDetail.builder();
        }
        mutator.accept(builder);
        this.planDetail = builder.build();
        return this;
      }

      public Detail build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Detail(__typename, planDetail);
      }
    }

    /**
     * Reads __typename, then the optional planDetail object through one shared PlanDetail.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Detail> {
      public final PlanDetail.Mapper planDetailFieldMapper = new PlanDetail.Mapper();

      @Override
      public Detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PlanDetail planDetail = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PlanDetail>() {
          @Override
          public PlanDetail read(ResponseReader reader) {
            return planDetailFieldMapper.map(reader);
          }
        });
        return new Detail(__typename, planDetail);
      }
    }
  }

  /**
   * flag is held as a FlagEnum but travels as a string, converted in the Mapper and turned back
   * through rawValue() in the marshaller.
   */
  public static class PlanDetail {
    /**
     * flag is declared as an optional string field, so the enum conversion is done by hand on both
     * sides.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.emptyList()),
      ResponseField.forString("flag", "flag", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String _id;

    public final FlagEnum flag;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename or _id; flag may be null.
     */
    public PlanDetail(String __typename, String _id,
        FlagEnum flag) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.flag = flag;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public FlagEnum flag() {
      return this.flag;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          // A null flag is written as null; otherwise its raw string is written, mirroring how the
          // Mapper reads it.
          writer.writeString($responseFields[2], flag != null ? flag.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PlanDetail{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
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
      // flag is compared with a null-aware check, the other two directly.
      if (o instanceof PlanDetail) {
        PlanDetail that = (PlanDetail) o;
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && (this.flag == null ? that.flag == null : this.flag.equals(that.flag));
      }
      return false;
    }

    /**
     * Three rounds of multiply-by-1000003 then XOR; a null flag adds 0 in the last round.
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
        h ^= (flag == null) ? 0 : flag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).
        _id(this._id).
        flag(this.flag);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String _id;

      private FlagEnum flag;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder _id(String _id) {
        this._id = _id;
        return this;
      }

      public Builder flag(FlagEnum flag) {
        this.flag = flag;
        return this;
      }

      /**
       * Only __typename and _id are checked; flag may stay null.
       */
      public PlanDetail build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(_id, "_id == null");
        return new PlanDetail(__typename, _id, flag);
      }
    }

    /**
     * Reads the three fields as strings in declared order.
     */
    public static final class Mapper implements ResponseFieldMapper<PlanDetail> {
      @Override
      public PlanDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String flag = reader.readString($responseFields[2]);
        // A null flag stays null; any other string goes through FlagEnum.safeValueOf before
        // construction.
        return new PlanDetail(__typename, _id, flag != null ? FlagEnum.safeValueOf(flag) : null);
      }
    }
  }

  /**
   * Carries the total as a primitive int, so it has no null state once built.
   */
  public static class Cursor {
    /**
     * total is a required Int field read and written as an int.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int total;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename; total is taken as given.
     */
    public Cursor(String __typename, int total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    public String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cursor{"
          + "__typename=" + __typename + ", "
          + "total=" + total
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
        // total is a primitive, so it is compared with == instead of equals.
        return this.__typename.equals(that.__typename)
         && this.total == that.total;
      }
      return false;
    }

    /**
     * total is XORed in as its own int value. Example: with total 3, h = ((1 * 1000003) ^
     * typenameHash) * 1000003 ^ 3, wrapping on overflow.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).total(this.total);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Stays 0 when total() is never called, since build() only checks __typename.
       */
      private int total;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder total(int total) {
        this.total = total;
        return this;
      }

      public Cursor build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Cursor(__typename, total);
      }
    }

    /**
     * Reads __typename, then total, in declared order.
     */
    public static final class Mapper implements ResponseFieldMapper<Cursor> {
      @Override
      public Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer that is unboxed into the int here, so the response must carry
        // a non-null total for mapping to succeed.
        final int total = reader.readInt($responseFields[1]);
        return new Cursor(__typename, total);
      }
    }
  }
}
