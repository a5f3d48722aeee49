/*
 * Describes one GraphQL query that asks for the recommendation entries tied to an order id, and
 * turns the reply into value objects with final fields. The query object holds its Variables,
 * which carry only order_id and include it only when defined. It also supplies the query text and
 * name, and composes the request body through OperationRequestBodyComposer. Parsing goes through
 * SimpleOperationResponseParser, which hands a ResponseReader to Data.Mapper. That mapper reads
 * the list and passes each item to OrderPayedRecommend.Mapper, which passes the nested object to
 * Cms_content.Mapper. Each value class also has a marshaller that writes its fields in the order
 * of its $responseFields array, plus a Builder, toBuilder, and cached toString and hashCode.
 */
package auth;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, because wrapData hands its argument
 * back unchanged.
 */
public final class OrderPayedRecommendQuery implements Query<OrderPayedRecommendQuery.Data, OrderPayedRecommendQuery.Data, OrderPayedRecommendQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it reaches OperationRequestBodyComposer through
   * this query object.
   */
  public static final String OPERATION_ID = "9eaf9752f89801bb143e8d12a2404c348e65e058e7c5620f89491c70ffb06e54";

  /**
   * Minified once, when the class loads. The selected field names must match the $responseFields
   * arrays below, because the mappers read the reply by those names. $order_id is declared as a
   * nullable String, so the variable may be left out or sent as null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query OrderPayedRecommend($order_id:String) {\n"
      + "  orderPayedRecommend(id: $order_id) {\n"
      + "    __typename\n"
      + "    child_name\n"
      + "    child_avatar\n"
      + "    order_title\n"
      + "    sumTotalAmt\n"
      + "    category_des\n"
      + "    category_enum\n"
      + "    sumInstallmentHours\n"
      + "    cms_content {\n"
      + "      __typename\n"
      + "      cover_img_url\n"
      + "    }\n"
      + "    cms_detail_path\n"
      + "  }\n"
      + "}");

  /**
   * Must match the operation name that follows "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OrderPayedRecommend";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every body composed from this instance
   * carries the same variable values.
   */
  private final OrderPayedRecommendQuery.Variables variables;

  /**
   * Only a null Input wrapper is rejected. An absent Input, or one holding a null value, is
   * accepted, and that choice decides whether order_id is sent at all (see Variables).
   */
  public OrderPayedRecommendQuery(@NotNull Input<String> order_id) {
    Utils.checkNotNull(order_id, "order_id == null");
    variables = new OrderPayedRecommendQuery.Variables(order_id);
  }

  /**
   * The builder starts with order_id absent, so calling build() without setting it gives a query
   * with no variables.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public OrderPayedRecommendQuery.Data wrapData(@Nullable OrderPayedRecommendQuery.Data data) {
    // Identity mapping: the parsed Data is already the shape callers receive.
    return data;
  }

  @Override
  @NotNull
  public OrderPayedRecommendQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<OrderPayedRecommendQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds nested mapper instances but nothing tied to a
    // particular response.
    return new OrderPayedRecommendQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Uses auto-persisting off, the query document included, and the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarAdapters) {
    // Same flags as the no-argument overload, but with caller-supplied scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarAdapters) {
    // The other two overloads fix these flags at false and true; only this one lets the caller
    // choose them.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  @Override
  @NotNull
  public Response<OrderPayedRecommendQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters, then takes the same path as the two-argument
    // overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<OrderPayedRecommendQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarAdapters) throws IOException {
    // SimpleOperationResponseParser builds Data through this query's responseFieldMapper(); an
    // IOException from the source propagates to the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  @Override
  @NotNull
  public Response<OrderPayedRecommendQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<OrderPayedRecommendQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the source-based
    // overload does the actual parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public static final class Builder {
    /**
     * Absent by default. This differs from Input.fromNullable(null), which is defined but holds a
     * null value.
     */
    private Input<String> order_id = Input.absent();

    /**
     * A null argument still marks the variable as defined, so order_id is sent with a null value
     * rather than left out.
     */
    public Builder order_id(@Nullable String order_id) {
      this.order_id = Input.fromNullable(order_id);
      return this;
    }

    /**
     * Accepts a prepared Input, including Input.absent() to leave the variable out again; only a
     * null wrapper is refused.
     */
    public Builder order_idInput(@NotNull Input<String> order_id) {
      Utils.checkNotNull(order_id, "order_id == null");
      this.order_id = order_id;
      return this;
    }

    @NotNull
    public OrderPayedRecommendQuery build() {
      return new OrderPayedRecommendQuery(order_id);
    }
  }

  /**
   * Holds the single query variable, and exposes it both as a map and through a marshaller that
   * writes it.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> order_id;

    /**
     * Filled only in the constructor from order_id, with insertion order kept. Example:
     * Input.fromNullable("42") gives {order_id=42}, while Input.absent() gives an empty map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Input<String> order_id) {
      this.order_id = order_id;
      if (order_id.defined) {
        this.valueMap.put("order_id", order_id.value);
      }
    }

    @NotNull
    public Input<String> order_id() {
      return order_id;
    }

    @Override
    @NotNull
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or drop variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    @NotNull
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes order_id only when it is defined, which keeps the marshalled output consistent
          // with valueMap(). A defined null value is written as null rather than skipped.
          if (order_id.defined) {
            writer.writeString("order_id", order_id.value);
          }
        }
      };
    }
  }

  /**
   * Root of the reply: the single orderPayedRecommend list.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry for the list field. The true marks it as nullable, and its id argument refers
     * to the variable order_id rather than a literal value.
     */
    @NotNull
    public static final ResponseField[] $responseFields = {
        ResponseField.forList("orderPayedRecommend", "orderPayedRecommend", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "order_id")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply carries null for the list; the builder also keeps null entries inside
     * it.
     */
    @Nullable
    public final List<OrderPayedRecommend> orderPayedRecommend;

    /**
     * Built lazily by toString(). Being volatile, other threads see the finished string; a race
     * only causes repeated, identical work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because 0 is itself a valid hash and cannot mark "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<OrderPayedRecommend> orderPayedRecommend) {
      this.orderPayedRecommend = orderPayedRecommend;
    }

    @Nullable
    public List<OrderPayedRecommend> orderPayedRecommend() {
      return this.orderPayedRecommend;
    }

    @SuppressWarnings("Guava")
    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Each element is written through its own marshaller. Elements are cast to
          // OrderPayedRecommend, so the list must hold only that type.
          writer.writeList($responseFields[0], orderPayedRecommend, new ResponseWriter.ListWriter() {
            @Override
            public void write(@NotNull List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((OrderPayedRecommend) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call, which is sound because the list reference is final.
        $toString = "Data{"
          + "orderPayedRecommend=" + orderPayedRecommend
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
        // Compares null-safely; for two non-null lists, List.equals compares them element by
        // element in order.
        return ((this.orderPayedRecommend == null) ? (that.orderPayedRecommend == null) : this.orderPayedRecommend.equals(that.orderPayedRecommend));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the list's hash. Example: with a null
        // list the result is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (orderPayedRecommend == null) ? 0 : orderPayedRecommend.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public Builder toBuilder() {
      // The builder receives this same List instance, not a copy.
      return new Builder().orderPayedRecommend(orderPayedRecommend);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    @SuppressWarnings({"Guava", "NullableProblems"})
    public static final class Builder {
      @Nullable
      private List<OrderPayedRecommend> orderPayedRecommend;

      public Builder orderPayedRecommend(@Nullable List<OrderPayedRecommend> orderPayedRecommend) {
        this.orderPayedRecommend = orderPayedRecommend;
        return this;
      }

      // Turns each current item into its builder (a null item stays null) and lets the mutator
      // edit that builder list. Each builder is then built back into a new ArrayList. If no list
      // was set, the mutator starts from an empty list, so the result is non-null even if the
      // mutator adds nothing.
      public Builder orderPayedRecommend(@NotNull Mutator<List<OrderPayedRecommend.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<OrderPayedRecommend.Builder> builders;
        if (this.orderPayedRecommend == null) {
          builders = new ArrayList<>();
        } else {
          builders = new ArrayList<>();
          for (OrderPayedRecommend item : this.orderPayedRecommend) {
            // Keeps null positions, so indexes in the mutator's list line up with the original
            // items.
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<OrderPayedRecommend> items = new ArrayList<>();
        for (OrderPayedRecommend.Builder item : builders) {
          items.add(item != null ? item.build() : null);
        }
        this.orderPayedRecommend = items;
        return this;
      }

      @NotNull
      public Data build() {
        return new Data(orderPayedRecommend);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One instance is shared by every item read during a single map call.
       */
      public final OrderPayedRecommend.Mapper orderPayedRecommendFieldMapper = new OrderPayedRecommend.Mapper();

      @Override
      @NotNull
      public Data map(@NotNull ResponseReader reader) {
        // readList calls read once per element, and each element is read as an object and mapped
        // by the shared item mapper.
        final List<OrderPayedRecommend> orderPayedRecommend = reader.readList($responseFields[0], new ResponseReader.ListReader<OrderPayedRecommend>() {
          @Override
          @Nullable
          public OrderPayedRecommend read(@NotNull ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OrderPayedRecommend>() {
              @Override
              @Nullable
              public OrderPayedRecommend read(@NotNull ResponseReader reader) {
                return orderPayedRecommendFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(orderPayedRecommend);
      }
    }
  }

  /**
   * One entry of the list: fields about an order and a child, plus an optional nested content
   * object.
   */
  public static class OrderPayedRecommend {
    /**
     * The index order here is the order that map reads and marshaller writes. Only __typename is
     * marked non-nullable (false). Index 6 travels as a string but is held as an enum, and index 8
     * is a nested object.
     */
    @NotNull
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("child_name", "child_name", null, true, Collections.emptyList()),
        ResponseField.forString("child_avatar", "child_avatar", null, true, Collections.emptyList()),
        ResponseField.forString("order_title", "order_title", null, true, Collections.emptyList()),
        ResponseField.forString("sumTotalAmt", "sumTotalAmt", null, true, Collections.emptyList()),
        ResponseField.forString("category_des", "category_des", null, true, Collections.emptyList()),
        ResponseField.forString("category_enum", "category_enum", null, true, Collections.emptyList()),
        ResponseField.forInt("sumInstallmentHours", "sumInstallmentHours", null, true, Collections.emptyList()),
        ResponseField.forObject("cms_content", "cms_content", null, true, Collections.emptyList()),
        ResponseField.forString("cms_detail_path", "cms_detail_path", null, true, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final String child_name;

    @Nullable
    public final String child_avatar;

    @Nullable
    public final String order_title;

    /**
     * Kept as the text the reply carries; no numeric parsing happens here.
     */
    @Nullable
    public final String sumTotalAmt;

    @Nullable
    public final String category_des;

    /**
     * Converted from text in Mapper with safeValueOf, and written back as rawValue() by the
     * marshaller.
     */
    @Nullable
    public final StudentBuyedProductEnum category_enum;

    /**
     * Read through readInt, so it is an Integer and may be null.
     */
    @Nullable
    public final Integer sumInstallmentHours;

    @Nullable
    public final Cms_content cms_content;

    @Nullable
    public final String cms_detail_path;

    /**
     * Lazily built string cache; same threading behaviour as the caches in Data.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OrderPayedRecommend(@NotNull String __typename, @Nullable String child_name,
        @Nullable String child_avatar, @Nullable String order_title, @Nullable String sumTotalAmt,
        @Nullable String category_des, @Nullable StudentBuyedProductEnum category_enum,
        @Nullable Integer sumInstallmentHours, @Nullable Cms_content cms_content,
        @Nullable String cms_detail_path) {
      // The only constructor argument checked for null; all the others may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.child_name = child_name;
      this.child_avatar = child_avatar;
      this.order_title = order_title;
      this.sumTotalAmt = sumTotalAmt;
      this.category_des = category_des;
      this.category_enum = category_enum;
      this.sumInstallmentHours = sumInstallmentHours;
      this.cms_content = cms_content;
      this.cms_detail_path = cms_detail_path;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String child_name() {
      return this.child_name;
    }

    @Nullable
    public String child_avatar() {
      return this.child_avatar;
    }

    @Nullable
    public String order_title() {
      return this.order_title;
    }

    @Nullable
    public String sumTotalAmt() {
      return this.sumTotalAmt;
    }

    @Nullable
    public String category_des() {
      return this.category_des;
    }

    @Nullable
    public StudentBuyedProductEnum category_enum() {
      return this.category_enum;
    }

    @Nullable
    public Integer sumInstallmentHours() {
      return this.sumInstallmentHours;
    }

    @Nullable
    public Cms_content cms_content() {
      return this.cms_content;
    }

    @Nullable
    public String cms_detail_path() {
      return this.cms_detail_path;
    }

    @SuppressWarnings("Guava")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], child_name);
          writer.writeString($responseFields[2], child_avatar);
          writer.writeString($responseFields[3], order_title);
          writer.writeString($responseFields[4], sumTotalAmt);
          writer.writeString($responseFields[5], category_des);
          // Writes the enum's raw text, so the value goes out in the same string form it was read
          // from.
          writer.writeString($responseFields[6], category_enum != null ? category_enum.rawValue() : null);
          writer.writeInt($responseFields[7], sumInstallmentHours);
          // The nested object is written through its own marshaller, or as null when absent.
          writer.writeObject($responseFields[8], cms_content != null ? cms_content.marshaller() : null);
          writer.writeString($responseFields[9], cms_detail_path);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call, which is sound because all the fields are final.
        $toString = "OrderPayedRecommend{"
          + "__typename=" + __typename + ", "
          + "child_name=" + child_name + ", "
          + "child_avatar=" + child_avatar + ", "
          + "order_title=" + order_title + ", "
          + "sumTotalAmt=" + sumTotalAmt + ", "
          + "category_des=" + category_des + ", "
          + "category_enum=" + category_enum + ", "
          + "sumInstallmentHours=" + sumInstallmentHours + ", "
          + "cms_content=" + cms_content + ", "
          + "cms_detail_path=" + cms_detail_path
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderPayedRecommend) {
        OrderPayedRecommend that = (OrderPayedRecommend) o;
        // __typename is compared directly since the constructor guarantees it is non-null; every
        // other field is compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.child_name == null) ? (that.child_name == null) : this.child_name.equals(that.child_name))
         && ((this.child_avatar == null) ? (that.child_avatar == null) : this.child_avatar.equals(that.child_avatar))
         && ((this.order_title == null) ? (that.order_title == null) : this.order_title.equals(that.order_title))
         && ((this.sumTotalAmt == null) ? (that.sumTotalAmt == null) : this.sumTotalAmt.equals(that.sumTotalAmt))
         && ((this.category_des == null) ? (that.category_des == null) : this.category_des.equals(that.category_des))
         && ((this.category_enum == null) ? (that.category_enum == null) : this.category_enum.equals(that.category_enum))
         && ((this.sumInstallmentHours == null) ? (that.sumInstallmentHours == null) : this.sumInstallmentHours.equals(that.sumInstallmentHours))
         && ((this.cms_content == null) ? (that.cms_content == null) : this.cms_content.equals(that.cms_content))
         && ((this.cms_detail_path == null) ? (that.cms_detail_path == null) : this.cms_detail_path.equals(that.cms_detail_path));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same multiply-then-XOR step is applied over all ten fields in declaration order, so
        // reordering the steps changes the hash values.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (child_name == null) ? 0 : child_name.hashCode();
        h *= 1000003;
        h ^= (child_avatar == null) ? 0 : child_avatar.hashCode();
        h *= 1000003;
        h ^= (order_title == null) ? 0 : order_title.hashCode();
        h *= 1000003;
        h ^= (sumTotalAmt == null) ? 0 : sumTotalAmt.hashCode();
        h *= 1000003;
        h ^= (category_des == null) ? 0 : category_des.hashCode();
        h *= 1000003;
        h ^= (category_enum == null) ? 0 : category_enum.hashCode();
        h *= 1000003;
        h ^= (sumInstallmentHours == null) ? 0 : sumInstallmentHours.hashCode();
        h *= 1000003;
        h ^= (cms_content == null) ? 0 : cms_content.hashCode();
        h *= 1000003;
        h ^= (cms_detail_path == null) ? 0 : cms_detail_path.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public Builder toBuilder() {
      // Copies every field into a new builder; the nested cms_content instance is shared, not
      // copied.
      return new Builder().__typename(__typename)
          .child_name(child_name)
          .child_avatar(child_avatar)
          .order_title(order_title)
          .sumTotalAmt(sumTotalAmt)
          .category_des(category_des)
          .category_enum(category_enum)
          .sumInstallmentHours(sumInstallmentHours)
          .cms_content(cms_content)
          .cms_detail_path(cms_detail_path);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    @SuppressWarnings({"Guava", "NullableProblems"})
    public static final class Builder {
      // Nullable while building, even though the finished object requires it; build() enforces
      // that.
      @Nullable
      private String __typename;

      @Nullable
      private String child_name;

      @Nullable
      private String child_avatar;

      @Nullable
      private String order_title;

      @Nullable
      private String sumTotalAmt;

      @Nullable
      private String category_des;

      @Nullable
      private StudentBuyedProductEnum category_enum;

      @Nullable
      private Integer sumInstallmentHours;

      @Nullable
      private Cms_content cms_content;

      @Nullable
      private String cms_detail_path;

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder child_name(@Nullable String child_name) {
        this.child_name = child_name;
        return this;
      }

      public Builder child_avatar(@Nullable String child_avatar) {
        this.child_avatar = child_avatar;
        return this;
      }

      public Builder order_title(@Nullable String order_title) {
        this.order_title = order_title;
        return this;
      }

      public Builder sumTotalAmt(@Nullable String sumTotalAmt) {
        this.sumTotalAmt = sumTotalAmt;
        return this;
      }

      public Builder category_des(@Nullable String category_des) {
        this.category_des = category_des;
        return this;
      }

      public Builder category_enum(@Nullable StudentBuyedProductEnum category_enum) {
        this.category_enum = category_enum;
        return this;
      }

      public Builder sumInstallmentHours(@Nullable Integer sumInstallmentHours) {
        this.sumInstallmentHours = sumInstallmentHours;
        return this;
      }

      public Builder cms_content(@Nullable Cms_content cms_content) {
        this.cms_content = cms_content;
        return this;
      }

      // Starts from a builder of the current cms_content, or an empty one when none is set, then
      // stores the rebuilt result. Starting empty, the mutator must set __typename, or
      // Cms_content.build() fails its null check.
      public Builder cms_content(@NotNull Mutator<Cms_content.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Cms_content.Builder builder;
        if (this.cms_content != null) {
          builder = this.cms_content.toBuilder();
        } else {
          builder = Cms_content.builder();
        }
        mutator.accept(builder);
        this.cms_content = builder.build();
        return this;
      }

      public Builder cms_detail_path(@Nullable String cms_detail_path) {
        this.cms_detail_path = cms_detail_path;
        return this;
      }

      @NotNull
      public OrderPayedRecommend build() {
        // Fails at build time if __typename was never set; the other fields may stay null.
        return new OrderPayedRecommend(Utils.checkNotNull(__typename, "__typename == null"),
            child_name,
            child_avatar,
            order_title,
            sumTotalAmt,
            category_des,
            category_enum,
            sumInstallmentHours,
            cms_content,
            cms_detail_path);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<OrderPayedRecommend> {
      /**
       * One instance is reused for the nested object of each item this mapper reads.
       */
      public final Cms_content.Mapper cms_contentFieldMapper = new Cms_content.Mapper();

      @Override
      @NotNull
      public OrderPayedRecommend map(@NotNull ResponseReader reader) {
        // The field is declared non-nullable, and the constructor below rejects a null value here.
        final String __typename = reader.readString($responseFields[0]);
        final String child_name = reader.readString($responseFields[1]);
        final String child_avatar = reader.readString($responseFields[2]);
        final String order_title = reader.readString($responseFields[3]);
        final String sumTotalAmt = reader.readString($responseFields[4]);
        final String category_des = reader.readString($responseFields[5]);
        final StudentBuyedProductEnum category_enum;
        // Read as plain text first, because the enum is built from that text in the next step.
        String category_enum_$string = reader.readString($responseFields[6]);
        // A null string gives a null enum; otherwise StudentBuyedProductEnum.safeValueOf decides
        // how the text maps to a constant.
        category_enum = category_enum_$string != null ? StudentBuyedProductEnum.safeValueOf(category_enum_$string) : null;
        final Integer sumInstallmentHours = reader.readInt($responseFields[7]);
        // The nested object is handed to the shared cms_content mapper, which reads its two
        // fields.
        final Cms_content cms_content = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Cms_content>() {
          @Override
          @NotNull
          public Cms_content read(@NotNull ResponseReader reader) {
            return cms_contentFieldMapper.map(reader);
          }
        });
        final String cms_detail_path = reader.readString($responseFields[9]);
        // Arguments are passed in the same order as $responseFields and the constructor
        // parameters.
        return new OrderPayedRecommend(__typename, child_name, child_avatar, order_title, sumTotalAmt, category_des, category_enum, sumInstallmentHours, cms_content, cms_detail_path);
      }
    }
  }

  /**
   * Nested content object holding a cover image URL alongside its type name.
   */
  public static class Cms_content {
    @NotNull
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("cover_img_url", "cover_img_url", null, true, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final String cover_img_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cms_content(@NotNull String __typename, @Nullable String cover_img_url) {
      // Only __typename must be non-null; cover_img_url may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cover_img_url = cover_img_url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String cover_img_url() {
      return this.cover_img_url;
    }

    @SuppressWarnings("Guava")
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes fields in $responseFields order, matching the order Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], cover_img_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cms_content{"
          + "__typename=" + __typename + ", "
          + "cover_img_url=" + cover_img_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cms_content) {
        Cms_content that = (Cms_content) o;
        return this.__typename.equals(that.__typename)
         && ((this.cover_img_url == null) ? (that.cover_img_url == null) : this.cover_img_url.equals(that.cover_img_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same hash scheme as the outer classes, applied to two fields.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cover_img_url == null) ? 0 : cover_img_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public Builder toBuilder() {
      // Copies both fields into a fresh builder, so edits to it leave this object unchanged.
      return new Builder().__typename(__typename)
          .cover_img_url(cover_img_url);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    @SuppressWarnings({"Guava", "NullableProblems"})
    public static final class Builder {
      @Nullable
      private String __typename;

      @Nullable
      private String cover_img_url;

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder cover_img_url(@Nullable String cover_img_url) {
        this.cover_img_url = cover_img_url;
        return this;
      }

      @NotNull
      public Cms_content build() {
        // Fails if __typename was never set, for example when
        // OrderPayedRecommend.Builder.cms_content starts from an empty builder and the mutator
        // skips it.
        return new Cms_content(Utils.checkNotNull(__typename, "__typename == null"),
            cover_img_url);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Cms_content> {
      @Override
      @NotNull
      public Cms_content map(@NotNull ResponseReader reader) {
        // Reads both fields by index; a null __typename is rejected by the constructor below.
        final String __typename = reader.readString($responseFields[0]);
        final String cover_img_url = reader.readString($responseFields[1]);
        return new Cms_content(__typename, cover_img_url);
      }
    }
  }
}
