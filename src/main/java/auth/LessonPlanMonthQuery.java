/*
 * Builds a GraphQL query that asks the lessonDate field for one user over a from/to range, and
 * turns the JSON reply into typed objects holding a list of date strings and calendar start and
 * end strings. Callers make the query with the constructor or Builder from three Input values,
 * which Variables keeps and writes out only when defined, both as a map and through a marshaller.
 * composeRequestBody hands the query and its variables to OperationRequestBodyComposer, and every
 * parse overload ends in SimpleOperationResponseParser. That parser reads the reply through
 * responseFieldMapper, where Data.Mapper reads lessonDate and passes it to LessonDate.Mapper. Data
 * and LessonDate are immutable value objects with cached toString and hashCode and builders for
 * edited copies.
 */
package auth;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

public final class LessonPlanMonthQuery implements Query<LessonPlanMonthQuery.Data, LessonPlanMonthQuery.Data, LessonPlanMonthQuery.Variables> {
  /**
   * Fixed identifier for this operation, handed out unchanged by operationId().
   */
  public static final String OPERATION_ID = "c1f61a9c1297098daef5f94ed2da3e55c31ae5346714b9781370a053f7c8c9b5";

  /**
   * Minified once when the class loads; the variable names here match the keys Variables writes,
   * and the selected fields match LessonDate.$responseFields in the same order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LessonPlanMonth($userId: Int, $from: String, $to: String) {\n"
      + "  lessonDate(user_id: $userId, from: $from, to: $to) {\n"
      + "    __typename\n"
      + "    date\n"
      + "    calendar_start_date\n"
      + "    calendar_end_date\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance is returned by name(); its name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "LessonPlanMonth";
    }
  };

  private final LessonPlanMonthQuery.Variables variables;

  /**
   * Each argument must be a non-null Input object, but an absent Input is accepted and means that
   * variable is left out of the request.
   */
  public LessonPlanMonthQuery(Input<Integer> userId,
      Input<String> from, Input<String> to) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    // The checks run before Variables is built, because Variables reads the defined flag of all
    // three inputs and would fail on a null Input.
    variables = new LessonPlanMonthQuery.Variables(userId, from, to);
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
  public LessonPlanMonthQuery.Data wrapData(LessonPlanMonthQuery.Data data) {
    return data;
  }

  @Override
  public LessonPlanMonthQuery.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<LessonPlanMonthQuery.Data> responseFieldMapper() {
    return new LessonPlanMonthQuery.Data.Mapper();
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // Passes both flags and the adapters through as given; the two overloads below fix the flags
    // to false and true instead.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Same request body as the ScalarTypeAdapters overload, with ScalarTypeAdapters.DEFAULT as the scalar adapters: no persisted-query
   * mode, query document included.
   */
  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  public Response<LessonPlanMonthQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // The parser reads the JSON from the source and builds Data through responseFieldMapper(); an
    // IOException from the source reaches the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<LessonPlanMonthQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so only the built-in scalar handling applies.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<LessonPlanMonthQuery.Data> parse(okio.ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // The bytes go into a new buffer so that byte input reaches the same parse(BufferedSource, ScalarTypeAdapters) path as
    // stream input.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public Response<LessonPlanMonthQuery.Data> parse(okio.ByteString byteString) throws IOException {
    // Wraps the bytes and uses the default adapters; both steps end in the same parser call as
    // stream input.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a Builder whose three variables all start absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds only the defined inputs, under their GraphQL variable names; LinkedHashMap keeps the
     * order userId, from, to, so iteration matches the marshaller's write order. Transient, so
     * Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> userId;

    private final Input<String> from;

    private final Input<String> to;

    public Variables(Input<Integer> userId, Input<String> from,
        Input<String> to) {
      this.userId = userId;
      this.from = from;
      this.to = to;
      // An input that is defined with a null value is still stored, with null, and so differs from
      // an absent input, which leaves no key at all.
      if (userId.defined) {
        valueMap.put("userId", userId.value);
      }
      if (from.defined) {
        valueMap.put("from", from.value);
      }
      if (to.defined) {
        valueMap.put("to", to.value);
      }
    }

    public Input<Integer> userId() {
      return userId;
    }

    public Input<String> from() {
      return from;
    }

    public Input<String> to() {
      return to;
    }

    /**
     * Read-only view of the map; the map is filled only in the constructor, so the view does not
     * change afterwards.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      // Writes the same defined inputs as valueMap, in the same order, with writeInt for userId
      // and writeString for the two range strings; absent inputs are skipped, not written as null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          if (userId.defined) {
            writer.writeInt("userId", userId.value);
          }
          if (from.defined) {
            writer.writeString("from", from.value);
          }
          if (to.defined) {
            writer.writeString("to", to.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, lessonDate, filled by the static block below; marshaller and Mapper both
     * read it at index 0.
     */
    public static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[1];
      // Arguments of the lessonDate field, each bound to a query variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(3);
      UnmodifiableMapBuilder userIdArgument = new UnmodifiableMapBuilder<>(2);
      userIdArgument.put("kind", "Variable");
      userIdArgument.put("variableName", "userId");
      arguments.put("user_id", userIdArgument.build());
      UnmodifiableMapBuilder fromArgument = new UnmodifiableMapBuilder<>(2);
      fromArgument.put("kind", "Variable");
      fromArgument.put("variableName", "from");
      arguments.put("from", fromArgument.build());
      UnmodifiableMapBuilder toArgument = new UnmodifiableMapBuilder<>(2);
      toArgument.put("kind", "Variable");
      toArgument.put("variableName", "to");
      arguments.put("to", toArgument.build());
      // The fourth argument, true, marks the field optional, so a null lessonDate in the reply is
      // accepted and kept as null in Data.
      fields[0] = ResponseField.forObject("lessonDate", "lessonDate", arguments.build(), true, Collections.emptyList());
      $responseFields = fields;
    }

    /**
     * May be null when the reply held null for lessonDate.
     */
    public final LessonDate lessonDate;

    /**
     * Caches toString; volatile so other threads see the value once written, and a race only
     * builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag so that a hash that really is 0 is still cached instead of being recomputed on
     * every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(LessonDate lessonDate) {
      this.lessonDate = lessonDate;
    }

    public LessonDate lessonDate() {
      return this.lessonDate;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null lessonDate is written with a null marshaller, which lets the writer emit null
          // for the field.
          writer.writeObject($responseFields[0], lessonDate != null ? lessonDate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first call and reused; the fields are final, so the cached text stays correct.
        $toString = "Data{"
          + "lessonDate=" + lessonDate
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
        // Two Data objects are equal when both lessonDate values are null or the two are equal by
        // LessonDate.equals.
        return ((this.lessonDate == null) ? (that.lessonDate == null) : this.lessonDate.equals(that.lessonDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs the field hash; with lessonDate null the
        // result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (lessonDate == null) ? 0 : lessonDate.hashCode();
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
        .lessonDate(lessonDate);
    }

    public static final class Builder {
      private LessonDate lessonDate;

      public Builder lessonDate(LessonDate lessonDate) {
        this.lessonDate = lessonDate;
        return this;
      }

      /**
       * Edits a copy: starts from the current lessonDate's builder, or an empty one when there is
       * none, lets the mutator change it, then builds. Starting from an empty builder, build fails
       * unless the mutator sets __typename.
       */
      public Builder lessonDate(com.apollographql.apollo.api.internal.Mutator<LessonDate.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        LessonDate.Builder builder = this.lessonDate != null ? this.lessonDate.toBuilder() : LessonDate.builder();
        mutator.accept(builder);
        this.lessonDate = builder.build();
        return this;
      }

      public Data build() {
        return new Data(lessonDate);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each object it reads.
       */
      public final LessonDate.Mapper lessonDateFieldMapper = new LessonDate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader passes the nested object to LessonDate.Mapper through this callback; whatever
        // readObject returns is stored in Data as is.
        LessonDate lessonDate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LessonDate>() {
          @Override
          public LessonDate read(ResponseReader reader) {
            return lessonDateFieldMapper.map(reader);
          }
        });
        return new Data(lessonDate);
      }
    }
  }

  public static class LessonDate {
    /**
     * The order is fixed, as marshaller and Mapper use indexes 0 to 3. Only __typename is marked
     * not optional; date is a list, the other two are strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("date", "date", null, true, Collections.emptyList()),
      ResponseField.forString("calendar_start_date", "calendar_start_date", null, true, Collections.emptyList()),
      ResponseField.forString("calendar_end_date", "calendar_end_date", null, true, Collections.emptyList())
    };

    /**
     * Never null; the constructor and Builder.build both reject null.
     */
    public final String __typename;

    /**
     * Nullable list of strings; it is stored as given and the same reference is returned by
     * date().
     */
    public final List<String> date;

    public final String calendar_start_date;

    public final String calendar_end_date;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LessonDate(String __typename, List<String> date,
        String calendar_start_date, String calendar_end_date) {
      // __typename is the only field required here; the other three may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.date = date;
      this.calendar_start_date = calendar_start_date;
      this.calendar_end_date = calendar_end_date;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<String> date() {
      return this.date;
    }

    public String calendar_start_date() {
      return this.calendar_start_date;
    }

    public String calendar_end_date() {
      return this.calendar_end_date;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The writer passes the list back untyped, so it is cast to List<String> and each
          // element is written as a string, in list order.
          writer.writeList($responseFields[1], date, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString($responseFields[2], calendar_start_date);
          writer.writeString($responseFields[3], calendar_end_date);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once; fields are final, so the cached string stays correct.
        $toString = "LessonDate{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "calendar_start_date=" + calendar_start_date + ", "
          + "calendar_end_date=" + calendar_end_date
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LessonDate) {
        LessonDate that = (LessonDate) o;
        // __typename is compared without a null check because the constructor rules out null; each
        // other field counts as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.calendar_start_date == null) ? (that.calendar_start_date == null) : this.calendar_start_date.equals(that.calendar_start_date))
         && ((this.calendar_end_date == null) ? (that.calendar_end_date == null) : this.calendar_end_date.equals(that.calendar_end_date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode, repeated over four fields in order: multiply by 1000003,
        // then XOR the field hash, with null as 0. With int overflow the result wraps around
        // rather than failing, and field order changes the value.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (calendar_start_date == null) ? 0 : calendar_start_date.hashCode();
        h *= 1000003;
        h ^= (calendar_end_date == null) ? 0 : calendar_end_date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The copy gets the same date list reference; Builder.date stores what it is given.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .date(date)
        .calendar_start_date(calendar_start_date)
        .calendar_end_date(calendar_end_date);
    }

    public static final class Builder {
      private String __typename;

      private List<String> date;

      private String calendar_start_date;

      private String calendar_end_date;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder date(List<String> date) {
        this.date = date;
        return this;
      }

      public Builder calendar_start_date(String calendar_start_date) {
        this.calendar_start_date = calendar_start_date;
        return this;
      }

      public Builder calendar_end_date(String calendar_end_date) {
        this.calendar_end_date = calendar_end_date;
        return this;
      }

      public LessonDate build() {
        // Checked here so a missing __typename fails when build is called; the constructor checks
        // it again.
        Utils.checkNotNull(__typename, "__typename == null");
        return new LessonDate(__typename, date, calendar_start_date, calendar_end_date);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<LessonDate> {
      @Override
      public LessonDate map(ResponseReader reader) {
        // Fields are read in $responseFields order; a null __typename from the reply fails in the
        // LessonDate constructor.
        final String __typename = reader.readString($responseFields[0]);
        final List<String> date = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
            @Override
            public String read(ResponseReader.ListItemReader listItemReader) {
              // Each list item is read as a string, so the list keeps the reply's order.
              return listItemReader.readString();
            }
          });
        final String calendar_start_date = reader.readString($responseFields[2]);
        final String calendar_end_date = reader.readString($responseFields[3]);
        return new LessonDate(__typename, date, calendar_start_date, calendar_end_date);
      }
    }
  }

  /**
   * Collects the three variables and builds the query; each setter returns the builder for
   * chaining.
   */
  public static final class Builder {
    /**
     * Every variable starts as Input.absent(), so a builder with nothing set still satisfies the
     * constructor's checks.
     */
    private Input<Integer> userId = Input.absent();

    /**
     * Starts absent, so from is left out of the request unless set.
     */
    private Input<String> from = Input.absent();

    /**
     * Starts absent, so to is left out of the request unless set.
     */
    private Input<String> to = Input.absent();

    /**
     * Wraps the value with Input.fromNullable, even when the value is null; userIdInput instead takes a
     * ready-made input and rejects a null input object.
     */
    public Builder userId(Integer userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    /**
     * Takes the Input as it is, so Input.absent() can be passed to take userId back out of the
     * request.
     */
    public Builder userIdInput(Input<Integer> userId) {
      Utils.checkNotNull(userId, "userId == null");
      this.userId = userId;
      return this;
    }

    public Builder from(String from) {
      // Same wrapping as userId; fromInput below is the variant that takes an Input directly.
      this.from = Input.fromNullable(from);
      return this;
    }

    public Builder fromInput(Input<String> from) {
      Utils.checkNotNull(from, "from == null");
      this.from = from;
      return this;
    }

    public Builder to(String to) {
      // Same wrapping as userId; toInput below takes a ready-made Input.
      this.to = Input.fromNullable(to);
      return this;
    }

    public Builder toInput(Input<String> to) {
      Utils.checkNotNull(to, "to == null");
      this.to = to;
      return this;
    }

    /**
     * The three fields are never null here, because they start absent, the plain setters assign a
     * new Input, and the Input setters reject null, so the constructor's checks pass.
     */
    public LessonPlanMonthQuery build() {
      return new LessonPlanMonthQuery(userId, from, to);
    }
  }
}
