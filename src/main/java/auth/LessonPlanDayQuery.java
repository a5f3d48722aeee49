/*
 * Defines a GraphQL query that asks for a user's lessons between two date strings and turns the
 * JSON answer into immutable Java value objects. A caller builds the query from four optional
 * inputs (through the Builder or the constructor), and Variables records only the inputs that were
 * set. The request body is composed from the query text, the operation name and those variables. A
 * response is parsed through the Data mapper, which walks down the tree: Data holds
 * LessonsAggregate, LessonsAggregate holds a list of Item, and each Item holds a Course and a
 * Class. Every value type reads and writes its fields through its own $responseFields array, so
 * array indexes, mapper order and marshaller order must stay in step.
 */
package auth;

import auth.type.CustomType;
import auth.type.LessonStatusEnum;
import auth.type.StudentBuyStatusEnum;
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

public final class LessonPlanDayQuery implements
    Query<LessonPlanDayQuery.Data, LessonPlanDayQuery.Data, LessonPlanDayQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed string, and nothing in this class derives
   * it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "5e8e5919798f7086779ca8970b98e99c4e432cb58c73b570473a76976da466ad";

  /**
   * Minified once, when the class loads. The selection set here must match the field names in
   * every $responseFields array below, because the mappers read the response by those names. When
   * the request omits $pagination, the document's default of false applies.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LessonPlanDay($userId: ID, $from: String, $to: String, $pagination: Boolean = false) {\n"
      + "  lessonsAggregate(filters: {user_id: $userId, from: $from, to: $to}, pagination:$pagination) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      is_online\n"
      + "      status\n"
      + "      scheduled_at\n"
      + "      scheduled_end_at\n"
      + "      course {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "      }\n"
      + "      class {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "      }\n"
      + "      category_enum\n"
      + "      category\n"
      + "      lesson_category_enum\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * The name returned here must equal the operation name declared in QUERY_DOCUMENT,
   * LessonPlanDay, so that the request and the document agree.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LessonPlanDay";
    }
  };

  private final LessonPlanDayQuery.Variables variables;

  /**
   * Each wrapper must itself be non-null, or checkNotNull throws. An absent wrapper is different
   * from a wrapper holding null: only a defined wrapper reaches the variables map and the request.
   */
  public LessonPlanDayQuery(Input<String> userId,
      Input<String> from, Input<String> to,
      Input<Boolean> pagination) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    Utils.checkNotNull(pagination, "pagination == null");
    variables = new LessonPlanDayQuery.Variables(userId, from, to, pagination);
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
   * The query returns the same type it parses, so wrapping is the identity and the mapped Data
   * passes through untouched.
   */
  @Override
  public LessonPlanDayQuery.Data wrapData(LessonPlanDayQuery.Data data) {
    return data;
  }

  @Override
  public LessonPlanDayQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper tree is built on each call. The mappers keep only their child mappers, so one
   * instance could also be reused.
   */
  @Override
  public ResponseFieldMapper<LessonPlanDayQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false and true means automatic persisted queries are off and the full query text is
    // included, per the parameter order of the three-flag overload below.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same as the overload above, but uses the default scalar adapters, so any custom scalar must
    // be handled by those defaults.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves both flags to the caller. A request sent with withQueryDocument false leaves the
    // query text out of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON response from the source and builds Data through responseFieldMapper(),
    // decoding custom scalars such as the ID and date-time types with the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser takes a BufferedSource, so the bytes are first copied into an in-memory okio
    // Buffer.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every input starts as Input.absent(), so any setter the caller skips leaves that variable out
   * of the request entirely. An omitted pagination therefore falls back to the document default of
   * false.
   */
  public static final class Builder {
    private Input<String> userId = Input.absent();

    private Input<String> from = Input.absent();

    private Input<String> to = Input.absent();

    private Input<Boolean> pagination = Input.absent();

    public Builder userId(String userId) {
      // Input.fromNullable marks the input as defined even when the argument is null, so
      // userId(null) sends an explicit null instead of omitting the variable.
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public Builder from(String from) {
      this.from = Input.fromNullable(from);
      return this;
    }

    public Builder to(String to) {
      this.to = Input.fromNullable(to);
      return this;
    }

    public Builder pagination(Boolean pagination) {
      this.pagination = Input.fromNullable(pagination);
      return this;
    }

    /**
     * Sets the value for {@link LessonPlanDayQuery.Variables#userId} input field. The input value is interpreted as defined by the corresponding GraphQL input type.
     * @param userId Automatically mapped GraphQL type: `ID`
     */
    public Builder userIdInput(Input<String> userId) {
      // Takes the caller's wrapper as it is. This is the way to put an absent input back after a
      // plain setter has run; only a null wrapper is rejected.
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    /**
     * Sets the value for {@link LessonPlanDayQuery.Variables#from} input field. The input value is interpreted as defined by the corresponding GraphQL input type.
     */
    public Builder fromInput(Input<String> from) {
      this.from = Utils.checkNotNull(from, "from == null");
      return this;
    }

    /**
     * Sets the value for {@link LessonPlanDayQuery.Variables#to} input field. The input value is interpreted as defined by the corresponding GraphQL input type.
     */
    public Builder toInput(Input<String> to) {
      this.to = Utils.checkNotNull(to, "to == null");
      return this;
    }

    /**
     * Sets the value for {@link LessonPlanDayQuery.Variables#pagination} input field. The input value is interpreted as defined by the corresponding GraphQL input type.
     */
    public Builder paginationInput(Input<Boolean> pagination) {
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
      return this;
    }

    public LessonPlanDayQuery build() {
      // No cross-field checks run here. Any mix of defined and absent inputs is accepted, and the
      // server decides how to treat missing bounds.
      return new LessonPlanDayQuery(userId, from, to, pagination);
    }
  }

  /**
   * Holds the four inputs and mirrors the defined ones into a map for the client library. The map
   * is transient, so it is never serialized with the object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the map lists userId, from, to and pagination in
     * the order the constructor checks them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> userId;

    private final Input<String> from;

    private final Input<String> to;

    private final Input<Boolean> pagination;

    public Variables(Input<String> userId, Input<String> from,
        Input<String> to, Input<Boolean> pagination) {
      this.userId = userId;
      this.from = from;
      this.to = to;
      this.pagination = pagination;
      // Only defined inputs are recorded. For example, a builder that calls only userId("42")
      // gives the map {userId=42}, while userId(null) gives {userId=null}.
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
      if (from.defined) {
        this.valueMap.put("from", from.value);
      }
      if (to.defined) {
        this.valueMap.put("to", to.value);
      }
      if (pagination.defined) {
        this.valueMap.put("pagination", pagination.value);
      }
    }

    /**
     * Automatically mapped GraphQL type: `ID`
     */
    public Input<String> userId() {
      return userId;
    }

    public Input<String> from() {
      return from;
    }

    public Input<String> to() {
      return to;
    }

    public Input<Boolean> pagination() {
      return pagination;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view. The backing map is filled only in the constructor, so the view
      // does not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor, so the JSON variables and valueMap()
          // always cover the same keys. userId is written as the ID custom type, so the scalar
          // adapters decide its JSON form.
          if (userId.defined) {
            writer.writeCustom("userId", CustomType.ID, userId.value != null ? userId.value : null);
          }
          if (from.defined) {
            // The dates are sent as plain strings; no format is checked on the client side.
            writer.writeString("from", from.value);
          }
          if (to.defined) {
            writer.writeString("to", to.value);
          }
          if (pagination.defined) {
            // Writes a JSON boolean; a defined input holding null is written through the same
            // call.
            writer.writeBoolean("pagination", pagination.value);
          }
        }
      };
    }
  }

  /**
   * {
   * lessonsAggregate(filters: {user_id: $userId, from: $from, to: $to}, pagination: $pagination) {
   * __typename
   * items {
   * __typename
   * is_online
   * status
   * scheduled_at
   * scheduled_end_at
   * course {
   * __typename
   * id
   * title
   * }
   * class {
   * __typename
   * id
   * title
   * }
   * category_enum
   * category
   * lesson_category_enum
   * }
   * }
   * }
   */
  public static class LessonsAggregate {
    /**
     * The index order is a contract: the marshaller and the mapper both use index 0 for __typename
     * and index 1 for items. The fourth argument marks items as optional (nullable) and __typename
     * as required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<Item> items;

    /**
     * The toString and hashCode caches are transient and volatile. Two threads racing may both
     * compute a value, but they store equal results because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public LessonsAggregate(String __typename, List<Item> items) {
      // __typename is mandatory, while items may be null and is stored as given rather than copied
      // into a new list.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter Writer) {
          Writer.writeString($responseFields[0], __typename);
          // The list callback gets the raw list, casts it back to Item, and delegates each element
          // to that item's own marshaller, in list order.
          Writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
              for (Item $item : (List<Item>) list) {
                itemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused for every later call on this instance.
      if ($toString == null) {
        $toString = "LessonsAggregate{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LessonsAggregate) {
        LessonsAggregate that = (LessonsAggregate) o;
        // __typename is non-null by construction, so it is compared directly. The nullable items
        // list compares equal only when both sides are null or the lists are equal element by
        // element.
        return this.__typename.equals(that.__typename)
         && (this.items == null ? that.items == null : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same scheme is used throughout: start at 1, then for each field multiply by 1000003
      // and XOR in the field's hash, with null counting as 0. With items null, the result is
      // (1000003 ^ typenameHash) * 1000003 in int arithmetic, which wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LessonsAggregate> {
      /**
       * One child mapper is created per aggregate mapper and reused for every element of the items
       * list.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public LessonsAggregate map(ResponseReader reader) {
        // Fields are read by the same indexes the marshaller writes, so reordering $responseFields
        // changes both at once.
        final String __typename = reader.readString($responseFields[0]);
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                // Each list element is mapped through the shared Item mapper, giving one Item per
                // element in response order.
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // A missing __typename in the response fails in the constructor's checkNotNull.
        return new LessonsAggregate(__typename, items);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // The new builder shares the same items list reference; it is not a deep copy.
      return new Builder()
        .__typename(this.__typename)
        .items(this.items);
    }

    public static final class Builder {
      private String __typename;

      private List<Item> items;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder items(List<Item> items) {
        this.items = items;
        return this;
      }

      public LessonsAggregate build() {
        // Only __typename is required. Leaving items unset builds an aggregate with a null list.
        Utils.checkNotNull(__typename, "__typename == null");
        return new LessonsAggregate(__typename, items);
      }

      /**
       * Converts the current items into builders (null entries stay null), lets the mutator edit,
       * add or remove builders, then rebuilds every entry. When items was null, the mutator starts
       * from an empty list and the result is a non-null list.
       */
      public Builder items(Mutator<List<Item.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Item.Builder> builders = new ArrayList<>();
        if (items != null) {
          for (Item item : items) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        builderMutator.accept(builders);
        List<Item> items = new ArrayList<>();
        for (Item.Builder buildersItem : builders) {
          // Each non-null builder must have __typename set, or its build() throws, and that
          // exception stops this whole call.
          items.add(buildersItem != null ? buildersItem.build() : null);
        }
        this.items = items;
        return this;
      }
    }
  }

  public static class Item {
    /**
     * Ten fields, indexed 0 to 9 in query order. The two scheduled fields use the CARBONDATETIME
     * custom type but are held as Strings, and course and class are nested objects with their own
     * mappers. The three enum-like fields travel as strings and are converted into enum types on
     * read.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("is_online", "is_online", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("scheduled_at", "scheduled_at", null, true, CustomType.CARBONDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("scheduled_end_at", "scheduled_end_at", null, true, CustomType.CARBONDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("course", "course", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("class", "class", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category_enum", "category_enum", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lesson_category_enum", "lesson_category_enum", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * The response delivers this as an integer, not a boolean, so callers must interpret its
     * values themselves.
     */
    public final Integer is_online;

    /**
     * May be null when the response omits the field; the mapper converts only non-null strings.
     */
    public final LessonStatusEnum status;

    /**
     * Holds whatever String the CARBONDATETIME adapter returns; no parsing into a date type
     * happens in this class.
     */
    public final String scheduled_at;

    public final String scheduled_end_at;

    public final Course course;

    /**
     * The trailing underscore avoids the reserved word class. Throughout this outer class, the
     * simple name Class means the nested type declared below, not java.lang.Class, because the
     * member type shadows it.
     */
    public final Class class_;

    public final StudentBuyStatusEnum category_enum;

    public final String category;

    public final StudentBuyedProductEnum lesson_category_enum;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, Integer is_online,
        LessonStatusEnum status, String scheduled_at,
        String scheduled_end_at, Course course, Class class_,
        StudentBuyStatusEnum category_enum, String category,
        StudentBuyedProductEnum lesson_category_enum) {
      // Only __typename is required; every other field may be null, since they are all marked
      // optional in $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.is_online = is_online;
      this.status = status;
      this.scheduled_at = scheduled_at;
      this.scheduled_end_at = scheduled_end_at;
      this.course = course;
      this.class_ = class_;
      this.category_enum = category_enum;
      this.category = category;
      this.lesson_category_enum = lesson_category_enum;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer is_online() {
      return this.is_online;
    }

    public LessonStatusEnum status() {
      return this.status;
    }

    public String scheduled_at() {
      return (String) this.scheduled_at;
    }

    public String scheduled_end_at() {
      return (String) this.scheduled_end_at;
    }

    public Course course() {
      return this.course;
    }

    public Class class_() {
      return this.class_;
    }

    public StudentBuyStatusEnum category_enum() {
      return this.category_enum;
    }

    public String category() {
      return this.category;
    }

    public StudentBuyedProductEnum lesson_category_enum() {
      return this.lesson_category_enum;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter Writer) {
          Writer.writeString($responseFields[0], __typename);
          Writer.writeInt($responseFields[1], is_online);
          // Enums go back to the wire through rawValue(), so a re-marshalled Item carries the same
          // string form the mapper read, and null stays null.
          Writer.writeString($responseFields[2], status != null ? status.rawValue() : null);
          // writeCustom needs the CustomTypeField subtype so it can look up the adapter for
          // CARBONDATETIME; forCustomType creates entries of that subtype.
          Writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], scheduled_at);
          Writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], scheduled_end_at);
          // Nested objects are written through their own marshallers; a null course or class is
          // written as a JSON null.
          Writer.writeObject($responseFields[5], course != null ? course.marshaller() : null);
          Writer.writeObject($responseFields[6], class_ != null ? class_.marshaller() : null);
          Writer.writeString($responseFields[7], category_enum != null ? category_enum.rawValue() : null);
          Writer.writeString($responseFields[8], category);
          Writer.writeString($responseFields[9], lesson_category_enum != null ? lesson_category_enum.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Enum fields print through their toString, not rawValue, so this text can differ from the
        // JSON form.
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "is_online=" + is_online + ", "
          + "status=" + status + ", "
          + "scheduled_at=" + scheduled_at + ", "
          + "scheduled_end_at=" + scheduled_end_at + ", "
          + "course=" + course + ", "
          + "class_=" + class_ + ", "
          + "category_enum=" + category_enum + ", "
          + "category=" + category + ", "
          + "lesson_category_enum=" + lesson_category_enum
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
        // Compares all ten fields. Every one except __typename is null-safe, because only
        // __typename is guaranteed non-null.
        return this.__typename.equals(that.__typename)
         && (this.is_online == null ? that.is_online == null : this.is_online.equals(that.is_online))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.scheduled_at == null ? that.scheduled_at == null : this.scheduled_at.equals(that.scheduled_at))
         && (this.scheduled_end_at == null ? that.scheduled_end_at == null : this.scheduled_end_at.equals(that.scheduled_end_at))
         && (this.course == null ? that.course == null : this.course.equals(that.course))
         && (this.class_ == null ? that.class_ == null : this.class_.equals(that.class_))
         && (this.category_enum == null ? that.category_enum == null : this.category_enum.equals(that.category_enum))
         && (this.category == null ? that.category == null : this.category.equals(that.category))
         && (this.lesson_category_enum == null ? that.lesson_category_enum == null : this.lesson_category_enum.equals(that.lesson_category_enum));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other value types, over ten fields in declaration order. Changing the
      // field order changes the hash values but not equality.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (is_online == null) ? 0 : is_online.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (scheduled_at == null) ? 0 : scheduled_at.hashCode();
        h *= 1000003;
        h ^= (scheduled_end_at == null) ? 0 : scheduled_end_at.hashCode();
        h *= 1000003;
        h ^= (course == null) ? 0 : course.hashCode();
        h *= 1000003;
        h ^= (class_ == null) ? 0 : class_.hashCode();
        h *= 1000003;
        h ^= (category_enum == null) ? 0 : category_enum.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (lesson_category_enum == null) ? 0 : lesson_category_enum.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Both child mappers are created once per Item mapper and reused for every Item that mapper
       * reads.
       */
      public final Course.Mapper courseFieldMapper = new Course.Mapper();

      public final Class.Mapper classFieldMapper = new Class.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer is_online = reader.readInt($responseFields[1]);
        // The raw string is read first; the enum conversion below runs only when it is non-null,
        // so a null status stays null.
        final String status = reader.readString($responseFields[2]);
        final LessonStatusEnum status1;
        if (status != null) {
          // The conversion goes through the enum's safeValueOf. Its result for a string no
          // constant matches comes from that method, not from this mapper.
          status1 = LessonStatusEnum.safeValueOf(status);
        } else {
          status1 = null;
        }
        // The custom-type read passes the raw JSON value through the adapter registered for
        // CARBONDATETIME and assigns the result as a String.
        final String scheduled_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String scheduled_end_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // A null object in the response leaves course null; otherwise the nested reader hands the
        // sub-object to the Course mapper.
        final Course course = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Course>() {
          @Override
          public Course read(ResponseReader reader) {
            return courseFieldMapper.map(reader);
          }
        });
        final Class class_ = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Class>() {
          @Override
          public Class read(ResponseReader reader) {
            return classFieldMapper.map(reader);
          }
        });
        final String category_enum = reader.readString($responseFields[7]);
        final StudentBuyStatusEnum category_enum1;
        if (category_enum != null) {
          category_enum1 = StudentBuyStatusEnum.safeValueOf(category_enum);
        } else {
          category_enum1 = null;
        }
        // category stays a raw string, while category_enum and lesson_category_enum are converted
        // to enums.
        final String category = reader.readString($responseFields[8]);
        final String lesson_category_enum = reader.readString($responseFields[9]);
        final StudentBuyedProductEnum lesson_category_enum1;
        if (lesson_category_enum != null) {
          lesson_category_enum1 = StudentBuyedProductEnum.safeValueOf(lesson_category_enum);
        } else {
          lesson_category_enum1 = null;
        }
        // The argument order must match the constructor's parameter order exactly. status,
        // category and lesson_category_enum are all Strings or enums here, so a swap between
        // same-typed fields would compile without warning.
        return new Item(__typename, is_online, status1, scheduled_at, scheduled_end_at, course, class_, category_enum1, category, lesson_category_enum1);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // All values, including the nested Course and Class objects, are copied by reference into
      // the new builder.
      return new Builder()
        .__typename(this.__typename)
        .is_online(this.is_online)
        .status(this.status)
        .scheduled_at(this.scheduled_at)
        .scheduled_end_at(this.scheduled_end_at)
        .course(this.course)
        .class_(this.class_)
        .category_enum(this.category_enum)
        .category(this.category)
        .lesson_category_enum(this.lesson_category_enum);
    }

    public static final class Builder {
      private String __typename;

      private Integer is_online;

      private LessonStatusEnum status;

      private String scheduled_at;

      private String scheduled_end_at;

      private Course course;

      private Class class_;

      private StudentBuyStatusEnum category_enum;

      private String category;

      private StudentBuyedProductEnum lesson_category_enum;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder is_online(Integer is_online) {
        this.is_online = is_online;
        return this;
      }

      public Builder status(LessonStatusEnum status) {
        this.status = status;
        return this;
      }

      public Builder scheduled_at(String scheduled_at) {
        this.scheduled_at = scheduled_at;
        return this;
      }

      public Builder scheduled_end_at(String scheduled_end_at) {
        this.scheduled_end_at = scheduled_end_at;
        return this;
      }

      public Builder course(Course course) {
        this.course = course;
        return this;
      }

      public Builder class_(Class class_) {
        this.class_ = class_;
        return this;
      }

      public Builder category_enum(StudentBuyStatusEnum category_enum) {
        this.category_enum = category_enum;
        return this;
      }

      public Builder category(String category) {
        this.category = category;
        return this;
      }

      public Builder lesson_category_enum(StudentBuyedProductEnum lesson_category_enum) {
        this.lesson_category_enum = lesson_category_enum;
        return this;
      }

      public Item build() {
        // Only __typename is checked. The nested objects are taken as already-built values and are
        // not validated again.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Item(__typename, is_online, status, scheduled_at, scheduled_end_at, course, class_, category_enum, category, lesson_category_enum);
      }

      /**
       * Edits class_ in place of replacing it: the mutator starts from a builder for the current
       * value, or from an empty builder when class_ is null. An empty start must set both
       * __typename and id, or build() throws.
       */
      public Builder class_(Mutator<Class.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        Class.Builder builder = this.class_ != null ? this.class_.toBuilder() : Class.builder();
        builderMutator.accept(builder);
        this.class_ = builder.build();
        return this;
      }

      public Builder course(Mutator<Course.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        // Same pattern for course: the current course is copied into a builder, mutated, then
        // rebuilt, so Course's non-null checks apply to the result.
        Course.Builder builder = this.course != null ? this.course.toBuilder() : Course.builder();
        builderMutator.accept(builder);
        this.course = builder.build();
        return this;
      }
    }
  }

  /**
   * {
   * __typename
   * id
   * title
   * }
   */
  public static class Course {
    /**
     * Unlike the other nested types, id is required here (optional false) alongside __typename;
     * only title may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Course(String __typename, String id, String title) {
      // Both required fields are checked at construction, so a response missing either one fails
      // while mapping instead of later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter Writer) {
          // Writes in index order, matching the three reads in the mapper below.
          Writer.writeString($responseFields[0], __typename);
          Writer.writeString($responseFields[1], id);
          Writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Course{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        // id is guaranteed non-null, so it is compared directly; title is compared null-safely.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.title == null ? that.title == null : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three fields: (((1*1000003 ^ typenameHash) * 1000003 ^ idHash) * 1000003) ^ titleHash,
      // with a null title counting as 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps no state, so one instance can map any number of Course objects.
     */
    public static final class Mapper implements ResponseFieldMapper<Course> {
      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // Null __typename or id values coming from the response are rejected by the constructor's
        // checks.
        return new Course(__typename, id, title);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies references into the builder; since all three fields are immutable Strings, the copy
      // is independent of the original.
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .title(this.title);
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String title;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Course build() {
        // These checks repeat the constructor's, so they fail with the same messages before the
        // object is created.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Course(__typename, id, title);
      }
    }
  }

  /**
   * {
   * __typename
   * id
   * title
   * }
   */
  public static class Class {
    /**
     * Same shape and rules as Course: __typename and id are required and title is nullable. It
     * stays a separate type because the query selects it under the class field.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Class(String __typename, String id, String title) {
      // Null __typename or id throws here, whether the values come from the mapper or the builder.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter Writer) {
          // Writes in the same index order the mapper reads.
          Writer.writeString($responseFields[0], __typename);
          Writer.writeString($responseFields[1], id);
          Writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Class{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Class) {
        Class that = (Class) o;
        // Same field-by-field comparison as Course; a Course and a Class with equal fields are
        // still unequal, because the instanceof check fails.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.title == null ? that.title == null : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same three-field hash as Course. Equal Course and Class values therefore hash alike but do
      // not compare equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; the Item mapper reuses one instance for every Class it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Class> {
      @Override
      public Class map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new Class(__typename, id, title);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies the three String references into a new builder, used by
      // Item.Builder.class_(Mutator).
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .title(this.title);
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String title;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Class build() {
        // An empty builder that the mutator never fills fails here on __typename first.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Class(__typename, id, title);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument maps point the field at query variables by name. The names userId, from, to and
     * pagination must match the keys Variables puts in valueMap, and the nesting must follow the
     * filters object in QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("lessonsAggregate", "lessonsAggregate", new UnmodifiableMapBuilder<String, Object>(2)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(3)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("from", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "from")
          .build())
          .put("to", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "to")
          .build())
        .build())
        .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pagination")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Nullable: the field is marked optional, so a response whose lessonsAggregate is null still
     * maps to a Data object.
     */
    public final LessonsAggregate lessonsAggregate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(LessonsAggregate lessonsAggregate) {
      this.lessonsAggregate = lessonsAggregate;
    }

    public LessonsAggregate lessonsAggregate() {
      return this.lessonsAggregate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter Writer) {
          // A null aggregate is written as a JSON null instead of being skipped.
          Writer.writeObject($responseFields[0], lessonsAggregate != null ? lessonsAggregate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the aggregate's own cached string, so printing Data also prints every item.
        $toString = "Data{"
          + "lessonsAggregate=" + lessonsAggregate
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
        return (this.lessonsAggregate == null ? that.lessonsAggregate == null : this.lessonsAggregate.equals(that.lessonsAggregate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null aggregate the result is 1 * 1000003 ^ 0 = 1000003; otherwise the aggregate's
        // memoized hash is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= (lessonsAggregate == null) ? 0 : lessonsAggregate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One aggregate mapper serves the whole parse. Through it, the Item, Course and Class
       * mappers are also created once per Data mapper.
       */
      public final LessonsAggregate.Mapper lessonsAggregateFieldMapper = new LessonsAggregate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // This is where parsing starts: the root reader hands the lessonsAggregate sub-object to
        // the nested mappers, which build the tree from the bottom up.
        final LessonsAggregate lessonsAggregate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LessonsAggregate>() {
          @Override
          public LessonsAggregate read(ResponseReader reader) {
            return lessonsAggregateFieldMapper.map(reader);
          }
        });
        return new Data(lessonsAggregate);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .lessonsAggregate(this.lessonsAggregate);
    }

    public static final class Builder {
      private LessonsAggregate lessonsAggregate;

      public Builder lessonsAggregate(LessonsAggregate lessonsAggregate) {
        this.lessonsAggregate = lessonsAggregate;
        return this;
      }

      public Data build() {
        // No checks run, because lessonsAggregate is the only field and it is nullable.
        return new Data(lessonsAggregate);
      }

      public Builder lessonsAggregate(
          Mutator<LessonsAggregate.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        // Starts from the current aggregate or an empty builder. An empty start must set
        // __typename, or LessonsAggregate.Builder.build() throws and lessonsAggregate stays
        // unchanged.
        LessonsAggregate.Builder builder = this.lessonsAggregate != null ? this.lessonsAggregate.toBuilder() : LessonsAggregate.builder();
        builderMutator.accept(builder);
        this.lessonsAggregate = builder.build();
        return this;
      }
    }
  }
}
