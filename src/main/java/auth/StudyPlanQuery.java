/*
 * Describes one GraphQL query, studyPlan, which takes a required integer child_id and returns a
 * nullable studyPlan object. That object holds two lists, plan_list and this_week_top, and an
 * integer show_txt_type. The outer class supplies the query text, a fixed operation id and name,
 * and the Variables carrying child_id, which the Apollo runtime needs to compose a request body.
 * Parsing goes the other way: Data.Mapper calls StudyPlan.Mapper, which calls Plan_list.Mapper and
 * This_week_top.Mapper for each list item. Each response type keeps a static $responseFields array
 * whose positions its Mapper reads and its marshaller writes in the same order, and each is an
 * immutable value with a builder, a toBuilder copy, field-by-field equality and a cached toString
 * and hashCode.
 */
package auth;

import auth.type.CustomType;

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
 * A query whose raw data type and wrapped data type are both Data. An instance holds only its
 * Variables and is built through the constructor or builder().
 */
public final class StudyPlanQuery implements Query<StudyPlanQuery.Data, StudyPlanQuery.Data, StudyPlanQuery.Variables> {
  /**
   * Returned by operationId(); it is a literal and is not derived from QUERY_DOCUMENT at run time,
   * so editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "11fcd69904543b031e5e01a8da2fbd8166572c558d642ffaa4f39d50ea5bc6e0";
      
  /**
   * Minified once when the class loads. The selections here must match the $responseFields arrays
   * below, because the mappers read exactly those fields and nothing else. Every object level asks
   * for __typename, which each response type requires to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query studyPlan($child_id: Int!) {\n"
      + "  studyPlan(child_id: $child_id) {\n"
      + "    __typename\n"
      + "    plan_list {\n"
      + "      __typename\n"
      + "      is_completed\n"
      + "      unfinished\n"
      + "      finished_percent\n"
      + "      category\n"
      + "      title\n"
      + "      jump_url\n"
      + "      other_id\n"
      + "    }\n"
      + "    this_week_top {\n"
      + "      __typename\n"
      + "      user_id\n"
      + "      user_name\n"
      + "      finished_at\n"
      + "      avatar\n"
      + "    }\n"
      + "    show_txt_type\n"
      + "  }\n"
      + "}");
      
  /**
   * Anonymous constant returned by name(); it is the same for every instance of the query.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "studyPlan";
    }
  };

  /**
   * The only per-instance state. It is final, so a query cannot be pointed at another child_id
   * after construction.
   */
  private final StudyPlanQuery.Variables variables;

  /**
   * child_id is a primitive int, matching the non-null Int! declared in the query text, so no null
   * check is needed.
   */
  public StudyPlanQuery(int child_id) {
    this.variables = new StudyPlanQuery.Variables(child_id);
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is already the type callers receive, so wrapping is the identity.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public StudyPlanQuery.Variables variables() {
    return variables;
  }

  /**
   * Shortcut that passes false for automatic persisted queries and true for including the query
   * text, with the default scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags and the adapters straight to the composer; callers choose whether the query
   * text is sent and whether persisted-query mode is used.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same flags as the no-argument form but the caller's adapters. Those adapters matter
    // for the ID and date-time custom scalars declared below.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Parses with ScalarTypeAdapters.DEFAULT; use the two-argument form when custom scalars need
   * other adapters.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the whole response to the library parser together with this query, so the data part is
    // built through responseFieldMapper(), i.e. Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser takes a BufferedSource, so the bytes are first copied into a fresh okio Buffer.
    // The buffer is local and is not reused after parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable helper. child_id starts at 0, so calling build() without child_id(...) yields a query
   * for child_id 0 rather than failing.
   */
  public static final class Builder {
    private int child_id;

    public Builder child_id(int child_id) {
      this.child_id = child_id;
      return this;
    }

    public StudyPlanQuery build() {
      return new StudyPlanQuery(child_id);
    }
  }

  /**
   * Holds child_id twice: as a field the marshaller writes and as an entry in valueMap for callers
   * that read variables by name.
   */
  public static final class Variables extends Operation.Variables {
    private final int child_id;

    /**
     * Transient, so Java serialization of the variables leaves it out. LinkedHashMap keeps
     * insertion order, which here means a single child_id entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int child_id) {
      this.child_id = child_id;
      // The int is autoboxed to Integer. The key must match the $child_id variable name used in
      // QUERY_DOCUMENT and in Data.$responseFields.
      this.valueMap.put("child_id", child_id);
    }

    public int child_id() {
      return child_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as an Int under the query variable's name; for example, child_id 42 becomes
          // the pair child_id: 42 in the variables object.
          writer.writeInt("child_id", child_id);
        }
      };
    }
  }

  /**
   * {
   *           "studyPlan": Object,
   * }
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, the studyPlan field. Its argument map tells the runtime to fill child_id from the
     * variable of that name rather than from a literal value, and the true flag marks the field as
     * optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("studyPlan", "studyPlan", new UnmodifiableMapBuilder<String, Object>(1)
        .put("child_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "child_id")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Cached text. It is volatile so one thread sees a string fully built by another, and a race
     * between threads only rebuilds the same text.
     */
    private transient volatile String $toString;

    /**
     * Cached hash; it is meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Both fields are volatile, so a thread that reads true
     * here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public final StudyPlan studyPlan;

    public Data(StudyPlan studyPlan) {
      this.studyPlan = studyPlan;
    }

    public StudyPlan studyPlan() {
      return this.studyPlan;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When studyPlan is null, null is passed in place of a nested marshaller, so there is no
          // object content to write for the field.
          writer.writeObject($responseFields[0], studyPlan != null ? studyPlan.marshaller() : null);
        }
      };
    }

    public Builder toBuilder() {
      // Copies the studyPlan reference, so build() on the result gives a Data equal to this one.
      return new Builder()
          .studyPlan(studyPlan);
    }

    public static Builder builder() {
      return new Builder();
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that. It embeds studyPlan's own toString as it
      // was at that moment.
      if ($toString == null) {
        $toString = "Data{"
          + "studyPlan=" + studyPlan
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
        // Null-safe comparison: two Data with a null studyPlan are equal, and a null on only one
        // side makes them unequal.
        return (this.studyPlan == null) ? (that.studyPlan == null) : this.studyPlan.equals(that.studyPlan);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example with studyPlan null: h starts at 1, becomes 1 * 1000003 = 1000003, then
        // 1000003 ^ 0 = 1000003, and that value is cached and returned from then on.
        int h = 1;
        h *= 1000003;
        h ^= (studyPlan == null) ? 0 : studyPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private StudyPlan studyPlan;

      public Builder studyPlan(StudyPlan studyPlan) {
        this.studyPlan = studyPlan;
        return this;
      }

      /**
       * Edits the current studyPlan instead of replacing it. It starts from a toBuilder copy when
       * one is set, else from an empty builder, lets the mutator change that builder, then
       * rebuilds.
       */
      public Builder studyPlan(Mutator<StudyPlan.Builder> studyPlanBuilderMutator) {
        // A null mutator fails here, before any state changes.
        Utils.checkNotNull(studyPlanBuilderMutator, "mutator == null");
        StudyPlan.Builder studyPlanBuilder = this.studyPlan != null ? this.studyPlan.toBuilder() : StudyPlan.builder();
        studyPlanBuilderMutator.accept(studyPlanBuilder);
        // StudyPlan's build() checks __typename, so if the mutator leaves a fresh builder without
        // one, build() throws here and this.studyPlan keeps its old value.
        this.studyPlan = studyPlanBuilder.build();
        return this;
      }

      public Data build() {
        return new Data(studyPlan);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data mapper and reused on every call to map.
       */
      public final StudyPlan.Mapper studyPlanFieldMapper = new StudyPlan.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader handed to the callback is scoped to the studyPlan object, so
        // StudyPlan.Mapper reads its fields relative to that object.
        final StudyPlan studyPlan = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<StudyPlan>() {
          @Override
          public StudyPlan read(ResponseReader reader) {
            return studyPlanFieldMapper.map(reader);
          }
        });
        return new Data(studyPlan);
      }
    }
  }

  /**
   * {
   *           "__typename": String,
   *           "plan_list": Object[],
   *           "this_week_top": Object[],
   *           "show_txt_type": Integer,
   * }
   */
  public static class StudyPlan {
    /**
     * The order is shared by map and the marshaller: index 0 is __typename, 1 plan_list, 2
     * this_week_top, 3 show_txt_type. Only __typename is marked non-null (false), matching the
     * constructor check, and both lists are read item by item through nested mappers.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("plan_list", "plan_list", null, true, Collections.emptyList()),
      ResponseField.forList("this_week_top", "this_week_top", null, true, Collections.emptyList()),
      ResponseField.forInt("show_txt_type", "show_txt_type", null, true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final List<Plan_list> plan_list;

    public final List<This_week_top> this_week_top;

    public final Integer show_txt_type;

    public StudyPlan(String __typename, List<Plan_list> plan_list,
        List<This_week_top> this_week_top, Integer show_txt_type) {
      // __typename is the one required field, so equals and hashCode call it without a null guard;
      // every other field may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.plan_list = plan_list;
      this.this_week_top = this_week_top;
      this.show_txt_type = show_txt_type;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Plan_list> plan_list() {
      return this.plan_list;
    }

    public List<This_week_top> this_week_top() {
      return this.this_week_top;
    }

    public Integer show_txt_type() {
      return this.show_txt_type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $responseFields order. Each list writer turns the items into nested
          // marshallers one at a time, so the output keeps the list's item order.
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], plan_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the writer is cast back to the element type; the items come from
              // this object's own plan_list, so the element type matches.
              for (Plan_list $item : (List<Plan_list>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], this_week_top, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (This_week_top $item : (List<This_week_top>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // writeInt takes the boxed Integer, so a null show_txt_type is passed through unchanged.
          writer.writeInt($responseFields[3], show_txt_type);
        }
      };
    }

    public Builder toBuilder() {
      // Copies references, not the lists themselves, so the new builder shares the same list
      // objects as this instance.
      return new Builder()
          .__typename(__typename)
          .plan_list(plan_list)
          .this_week_top(this_week_top)
          .show_txt_type(show_txt_type);
    }

    public static Builder builder() {
      return new Builder();
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StudyPlan{"
          + "__typename=" + __typename + ", "
          + "plan_list=" + plan_list + ", "
          + "this_week_top=" + this_week_top + ", "
          + "show_txt_type=" + show_txt_type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudyPlan) {
        StudyPlan that = (StudyPlan) o;
        // __typename is compared directly because the constructor rules out null. The lists
        // compare with List.equals, so both item order and item equality count.
        return this.__typename.equals(that.__typename)
         && (this.plan_list == null ? that.plan_list == null : this.plan_list.equals(that.plan_list))
         && (this.this_week_top == null ? that.this_week_top == null : this.this_week_top.equals(that.this_week_top))
         && (this.show_txt_type == null ? that.show_txt_type == null : this.show_txt_type.equals(that.show_txt_type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as in Data: multiply by 1000003, then XOR in the next field's hash, using 0
        // for a null field. Field order matters, so swapping the two lists' values changes the
        // result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (plan_list == null) ? 0 : plan_list.hashCode();
        h *= 1000003;
        h ^= (this_week_top == null) ? 0 : this_week_top.hashCode();
        h *= 1000003;
        h ^= (show_txt_type == null) ? 0 : show_txt_type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private List<Plan_list> plan_list;

      private List<This_week_top> this_week_top;

      private Integer show_txt_type;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder plan_list(List<Plan_list> plan_list) {
        this.plan_list = plan_list;
        return this;
      }

      /**
       * Works on a builder for each current item. Nulls in the existing list stay null, the
       * mutator may add, drop, reorder or edit builders, and each non-null builder is rebuilt into
       * a fresh ArrayList.
       */
      public Builder plan_list(Mutator<List<Plan_list.Builder>> plan_listBuilderMutator) {
        Utils.checkNotNull(plan_listBuilderMutator, "mutator == null");
        List<Plan_list.Builder> plan_listBuilders = new ArrayList<>();
        // With no list set, the mutator receives an empty list, so even a mutator that does
        // nothing turns a null plan_list into an empty one: null becomes [].
        if (this.plan_list != null) {
          for (Plan_list $item : this.plan_list) {
            plan_listBuilders.add($item != null ? $item.toBuilder() : null);
          }
        }
        plan_listBuilderMutator.accept(plan_listBuilders);
        List<Plan_list> plan_list = new ArrayList<>();
        for (Plan_list.Builder $item : plan_listBuilders) {
          // Plan_list's build() checks __typename, so a builder added without one throws here and
          // this.plan_list keeps its previous value.
          plan_list.add($item != null ? $item.build() : null);
        }
        this.plan_list = plan_list;
        return this;
      }

      public Builder this_week_top(List<This_week_top> this_week_top) {
        this.this_week_top = this_week_top;
        return this;
      }

      /**
       * Follows the same steps as the plan_list mutator: null items stay null, a null list becomes
       * an empty list, and build() rejects an item without __typename before the field is
       * replaced.
       */
      public Builder this_week_top(
          Mutator<List<This_week_top.Builder>> this_week_topBuilderMutator) {
        Utils.checkNotNull(this_week_topBuilderMutator, "mutator == null");
        List<This_week_top.Builder> this_week_topBuilders = new ArrayList<>();
        if (this.this_week_top != null) {
          for (This_week_top $item : this.this_week_top) {
            this_week_topBuilders.add($item != null ? $item.toBuilder() : null);
          }
        }
        this_week_topBuilderMutator.accept(this_week_topBuilders);
        List<This_week_top> this_week_top = new ArrayList<>();
        for (This_week_top.Builder $item : this_week_topBuilders) {
          this_week_top.add($item != null ? $item.build() : null);
        }
        this.this_week_top = this_week_top;
        return this;
      }

      public Builder show_txt_type(Integer show_txt_type) {
        this.show_txt_type = show_txt_type;
        return this;
      }

      public StudyPlan build() {
        // Checked before construction, so a builder that never received __typename cannot produce
        // a StudyPlan.
        Utils.checkNotNull(__typename, "__typename == null");
        return new StudyPlan(__typename, plan_list, this_week_top, show_txt_type);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<StudyPlan> {
      /**
       * Item mappers are created once per StudyPlan mapper and shared across every list item it
       * reads.
       */
      public final Plan_list.Mapper plan_listFieldMapper = new Plan_list.Mapper();

      public final This_week_top.Mapper this_week_topFieldMapper = new This_week_top.Mapper();

      @Override
      public StudyPlan map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        // Each list entry is read as an object and mapped by plan_listFieldMapper; the resulting
        // list keeps the response's item order.
        final List<Plan_list> plan_list = reader.readList($responseFields[1], new ResponseReader.ListReader<Plan_list>() {
          @Override
          public Plan_list read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Plan_list>() {
              @Override
              public Plan_list read(ResponseReader reader) {
                return plan_listFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as plan_list, using this_week_topFieldMapper on each entry of index 2.
        final List<This_week_top> this_week_top = reader.readList($responseFields[2], new ResponseReader.ListReader<This_week_top>() {
          @Override
          public This_week_top read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<This_week_top>() {
              @Override
              public This_week_top read(ResponseReader reader) {
                return this_week_topFieldMapper.map(reader);
              }
            });
          }
        });
        // Read into a boxed Integer, so a null in the response can be kept as null.
        final Integer show_txt_type = reader.readInt($responseFields[3]);
        return new StudyPlan($__typename, plan_list, this_week_top, show_txt_type);
      }
    }
  }

  /**
   * {
   *           "__typename": String,
   *           "is_completed": Boolean,
   *           "unfinished": Integer,
   *           "finished_percent": String,
   *           "category": String,
   *           "title": String,
   *           "jump_url": String,
   *           "other_id": String,
   * }
   */
  public static class Plan_list {
    /**
     * Eight fields in the order that map and the marshaller both use. other_id is a custom scalar
     * of type CustomType.ID, so it goes through the scalar adapters instead of a plain string
     * read; only __typename is non-null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_completed", "is_completed", null, true, Collections.emptyList()),
      ResponseField.forInt("unfinished", "unfinished", null, true, Collections.emptyList()),
      ResponseField.forString("finished_percent", "finished_percent", null, true, Collections.emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("jump_url", "jump_url", null, true, Collections.emptyList()),
      ResponseField.forCustomType("other_id", "other_id", null, true, CustomType.ID, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Boolean is_completed;

    public final Integer unfinished;

    public final String finished_percent;

    public final String category;

    public final String title;

    public final String jump_url;

    public final String other_id;

    public Plan_list(String __typename, Boolean is_completed, Integer unfinished,
        String finished_percent, String category, String title, String jump_url, String other_id) {
      // __typename is required; all seven other fields accept null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.is_completed = is_completed;
      this.unfinished = unfinished;
      this.finished_percent = finished_percent;
      this.category = category;
      this.title = title;
      this.jump_url = jump_url;
      this.other_id = other_id;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean is_completed() {
      return this.is_completed;
    }

    public Integer unfinished() {
      return this.unfinished;
    }

    public String finished_percent() {
      return this.finished_percent;
    }

    public String category() {
      return this.category;
    }

    public String title() {
      return this.title;
    }

    public String jump_url() {
      return this.jump_url;
    }

    public String other_id() {
      return this.other_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], is_completed);
          writer.writeInt($responseFields[2], unfinished);
          writer.writeString($responseFields[3], finished_percent);
          writer.writeString($responseFields[4], category);
          writer.writeString($responseFields[5], title);
          writer.writeString($responseFields[6], jump_url);
          // The entry is cast to CustomTypeField because writeCustom needs the scalar type it
          // carries. The cast holds only while index 7 is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], other_id);
        }
      };
    }

    public Builder toBuilder() {
      // Copies all eight values, so toBuilder().build() gives an instance equal to this one.
      return new Builder()
          .__typename(__typename)
          .is_completed(is_completed)
          .unfinished(unfinished)
          .finished_percent(finished_percent)
          .category(category)
          .title(title)
          .jump_url(jump_url)
          .other_id(other_id);
    }

    public static Builder builder() {
      return new Builder();
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call, like the other response types; nulls appear as the text
        // null.
        $toString = "Plan_list{"
          + "__typename=" + __typename + ", "
          + "is_completed=" + is_completed + ", "
          + "unfinished=" + unfinished + ", "
          + "finished_percent=" + finished_percent + ", "
          + "category=" + category + ", "
          + "title=" + title + ", "
          + "jump_url=" + jump_url + ", "
          + "other_id=" + other_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Plan_list) {
        Plan_list that = (Plan_list) o;
        // __typename needs no null guard; each of the other seven fields uses the same null-safe
        // pattern as Data.equals.
        return this.__typename.equals(that.__typename)
         && (this.is_completed == null ? that.is_completed == null : this.is_completed.equals(that.is_completed))
         && (this.unfinished == null ? that.unfinished == null : this.unfinished.equals(that.unfinished))
         && (this.finished_percent == null ? that.finished_percent == null : this.finished_percent.equals(that.finished_percent))
         && (this.category == null ? that.category == null : this.category.equals(that.category))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.jump_url == null ? that.jump_url == null : this.jump_url.equals(that.jump_url))
         && (this.other_id == null ? that.other_id == null : this.other_id.equals(that.other_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-by-1000003-and-XOR fold over all eight fields in declaration order. For
        // example, with only __typename set, each of the seven later steps multiplies by 1000003
        // and XORs in 0.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (is_completed == null) ? 0 : is_completed.hashCode();
        h *= 1000003;
        h ^= (unfinished == null) ? 0 : unfinished.hashCode();
        h *= 1000003;
        h ^= (finished_percent == null) ? 0 : finished_percent.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (jump_url == null) ? 0 : jump_url.hashCode();
        h *= 1000003;
        h ^= (other_id == null) ? 0 : other_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private Boolean is_completed;

      private Integer unfinished;

      private String finished_percent;

      private String category;

      private String title;

      private String jump_url;

      private String other_id;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder is_completed(Boolean is_completed) {
        this.is_completed = is_completed;
        return this;
      }

      public Builder unfinished(Integer unfinished) {
        this.unfinished = unfinished;
        return this;
      }

      public Builder finished_percent(String finished_percent) {
        this.finished_percent = finished_percent;
        return this;
      }

      public Builder category(String category) {
        this.category = category;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder jump_url(String jump_url) {
        this.jump_url = jump_url;
        return this;
      }

      public Builder other_id(String other_id) {
        this.other_id = other_id;
        return this;
      }

      public Plan_list build() {
        // A builder without __typename throws here instead of producing an instance.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Plan_list(__typename, is_completed, unfinished, finished_percent, category, title, jump_url, other_id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Plan_list> {
      @Override
      public Plan_list map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final Boolean is_completed = reader.readBoolean($responseFields[1]);
        final Integer unfinished = reader.readInt($responseFields[2]);
        final String finished_percent = reader.readString($responseFields[3]);
        final String category = reader.readString($responseFields[4]);
        final String title = reader.readString($responseFields[5]);
        final String jump_url = reader.readString($responseFields[6]);
        // The custom-type adapter's result is cast to String; an ID adapter that returns another
        // type makes this cast throw ClassCastException.
        final String other_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new Plan_list($__typename, is_completed, unfinished, finished_percent, category, title, jump_url, other_id);
      }
    }
  }

  /**
   * {
   *           "__typename": String,
   *           "user_id": Integer,
   *           "user_name": String,
   *           "finished_at": CustomType,
   *           "avatar": String,
   * }
   */
  public static class This_week_top {
    /**
     * finished_at is read as the CARBONDATETIME custom scalar but stored as a String, so the
     * adapter in use must produce a String. user_id is a plain Int, and only __typename is
     * required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("user_id", "user_id", null, true, Collections.emptyList()),
      ResponseField.forString("user_name", "user_name", null, true, Collections.emptyList()),
      ResponseField.forCustomType("finished_at", "finished_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Integer user_id;

    public final String user_name;

    public final String finished_at;

    public final String avatar;

    public This_week_top(String __typename, Integer user_id, String user_name,
        String finished_at, String avatar) {
      // As in the other response types, only __typename is checked; the remaining four values may
      // be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.user_id = user_id;
      this.user_name = user_name;
      this.finished_at = finished_at;
      this.avatar = avatar;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer user_id() {
      return this.user_id;
    }

    public String user_name() {
      return this.user_name;
    }

    public String finished_at() {
      return this.finished_at;
    }

    public String avatar() {
      return this.avatar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], user_id);
          writer.writeString($responseFields[2], user_name);
          // The cast is needed for writeCustom and holds only while index 3 is built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], finished_at);
          writer.writeString($responseFields[4], avatar);
        }
      };
    }

    /**
     * Copies all five values, so toBuilder().build() equals this instance.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .user_id(user_id)
          .user_name(user_name)
          .finished_at(finished_at)
          .avatar(avatar);
    }

    public static Builder builder() {
      return new Builder();
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "This_week_top{"
          + "__typename=" + __typename + ", "
          + "user_id=" + user_id + ", "
          + "user_name=" + user_name + ", "
          + "finished_at=" + finished_at + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof This_week_top) {
        This_week_top that = (This_week_top) o;
        // Compares all five fields; two entries that differ only in finished_at are unequal.
        return this.__typename.equals(that.__typename)
         && (this.user_id == null ? that.user_id == null : this.user_id.equals(that.user_id))
         && (this.user_name == null ? that.user_name == null : this.user_name.equals(that.user_name))
         && (this.finished_at == null ? that.finished_at == null : this.finished_at.equals(that.finished_at))
         && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as the other types over five fields. Two instances with all four optional
        // fields null and equal __typename get the same hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        h *= 1000003;
        h ^= (user_name == null) ? 0 : user_name.hashCode();
        h *= 1000003;
        h ^= (finished_at == null) ? 0 : finished_at.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private Integer user_id;

      private String user_name;

      private String finished_at;

      private String avatar;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder user_id(Integer user_id) {
        this.user_id = user_id;
        return this;
      }

      public Builder user_name(String user_name) {
        this.user_name = user_name;
        return this;
      }

      public Builder finished_at(String finished_at) {
        this.finished_at = finished_at;
        return this;
      }

      public Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      /**
       * A builder without __typename throws here.
       */
      public This_week_top build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new This_week_top(__typename, user_id, user_name, finished_at, avatar);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<This_week_top> {
      @Override
      public This_week_top map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final Integer user_id = reader.readInt($responseFields[1]);
        final String user_name = reader.readString($responseFields[2]);
        // Same cast as other_id in Plan_list: the value from the CARBONDATETIME adapter must
        // already be a String.
        final String finished_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String avatar = reader.readString($responseFields[4]);
        return new This_week_top($__typename, user_id, user_name, finished_at, avatar);
      }
    }
  }
}
