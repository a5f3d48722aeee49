/*
 * Defines the studyRank GraphQL query for Apollo: it carries a child_id and two optional date
 * strings, serializes them with the query into a request body, and parses the response into an
 * immutable tree of Data, one optional StudyPlan and a list of Top_list entries. Callers build the
 * query through Builder, which feeds the constructor and so the Variables object that both
 * valueMap() and the variables marshaller read. Parsing goes through SimpleOperationResponseParser
 * and one nested Mapper class per level. Each model's marshaller writes it back using the same
 * $responseFields array that its Mapper reads, addressed by index. Model objects cache toString()
 * and hashCode() on first use and offer toBuilder() for edited copies.
 */
package auth;

import auth.type.CustomType;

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

public final class StudyRankQuery implements Query<StudyRankQuery.Data, StudyRankQuery.Data, StudyRankQuery.Variables> {
  /**
   * Returned unchanged by operationId() for every instance, whatever the variables.
   */
  public static final String OPERATION_ID = "20a74998a340a839625aff70588f18f2a0f3ebb265968609b72c9d78992c6d13";

  /**
   * Minified once at class load. The document selects studyPlan with its three arguments and,
   * under it, top_list with four fields, plus __typename at each object level; that is exactly
   * what the $responseFields arrays of StudyPlan and Top_list expect to read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query studyRank($child_id:Int!, $begin_date:String, $end_date:String) {\n  studyPlan(child_id: $child_id, begin_date:$begin_date, end_date:$end_date) {\n    __typename\n    top_list {\n      __typename\n      user_id\n      user_name\n      finished_at\n      avatar\n    }\n  }\n}");

  /**
   * A single shared instance that name() returns; the name it reports matches the operation name
   * declared in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "studyRank";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() hands out the same object on
   * every call.
   */
  private final StudyRankQuery.Variables variables;

  public StudyRankQuery(int child_id, Input<String> begin_date,
      Input<String> end_date) {
    // Variables reads begin_date.defined and end_date.defined directly, so neither may be null. The Builder
    // starts each one at Input.absent().
    Utils.checkNotNull(begin_date, "begin_date == null");
    Utils.checkNotNull(end_date, "end_date == null");
    variables = new StudyRankQuery.Variables(child_id, begin_date, end_date);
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
  public StudyRankQuery.Data wrapData(StudyRankQuery.Data data) {
    // Data is both the raw and the wrapped data type in this Query's signature, so the parsed
    // object is passed through as is.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<StudyRankQuery.Data> responseFieldMapper() {
    // A new mapper per call. Data.Mapper holds a StudyPlan.Mapper, which holds a Top_list.Mapper,
    // mirroring the nesting of the response.
    return new StudyRankQuery.Data.Mapper();
  }

  @Override
  public StudyRankQuery.Variables variables() {
    return variables;
  }

  public okio.ByteString composeRequestBody() {
    // Passes autoPersistQueries false and withQueryDocument true, with ScalarTypeAdapters.DEFAULT as the scalar
    // adapters.
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return composeRequestBody(false, true, scalarAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // The three public overloads all end here. The flags and adapters go straight to
    // OperationRequestBodyComposer together with this operation, through which it can reach
    // queryDocument(), name(), operationId() and variables().
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Same as the two-argument form with ScalarTypeAdapters.DEFAULT as the scalar adapters.
   */
  public Response<Data> parse(BufferedSource response) throws IOException {
    return parse(response, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource response,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // The byte-string overloads also end here, so every response is mapped by the
    // responseFieldMapper() chain: Data.Mapper first, then StudyPlan.Mapper, then Top_list.Mapper
    // for each list item.
    return SimpleOperationResponseParser.parse(response, this, scalarAdapters);
  }

  public Response<Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a fresh Buffer buffer and reuses the stream overload, so every parse path
   * ends in SimpleOperationResponseParser.parse.
   */
  public Response<Data> parse(okio.ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static StudyRankQuery.Builder builder() {
    return new StudyRankQuery.Builder();
  }

  /**
   * Mutable and meant for one caller. Each setter overwrites the previous value, and build() can
   * be called more than once to get separate queries with the current values.
   */
  public static final class Builder {
    /**
     * No default is set, so an unset child_id reaches the query as 0, even though the document
     * declares it Int!.
     */
    private int child_id;

    /**
     * Used when begin_date is never set; begin_date(String) replaces it with Input.fromNullable(value).
     */
    private Input<String> begin_date = Input.absent();

    /**
     * Same default as begin_date. Left absent, the variable is omitted from both valueMap() and
     * the marshalled variables.
     */
    private Input<String> end_date = Input.absent();

    public Builder child_id(int child_id) {
      this.child_id = child_id;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. Calling this with null
     * therefore sends an explicit null, while never calling it leaves the variable out.
     */
    public Builder begin_date(String begin_date) {
      this.begin_date = Input.fromNullable(begin_date);
      return this;
    }

    /**
     * Takes the Input as given, so the caller chooses between absent and defined; only the wrapper
     * itself must be non-null.
     */
    public Builder begin_dateInput(Input<String> begin_date) {
      Utils.checkNotNull(begin_date, "begin_date == null");
      this.begin_date = begin_date;
      return this;
    }

    public Builder end_date(String end_date) {
      this.end_date = Input.fromNullable(end_date);
      return this;
    }

    public Builder end_dateInput(Input<String> end_date) {
      Utils.checkNotNull(end_date, "end_date == null");
      this.end_date = end_date;
      return this;
    }

    /**
     * Hands the current values to the public constructor, which wraps them into a new Variables
     * instance.
     */
    public StudyRankQuery build() {
      return new StudyRankQuery(child_id, begin_date, end_date);
    }
  }

  /**
   * Root of the parsed response. studyPlan is declared optional, so it holds null when the server
   * returns no studyPlan.
   */
  public static class Data implements Operation.Data {
    /**
     * Holds a single entry, which marshaller() and Mapper both reach as index 0.
     */
    public static final ResponseField[] $responseFields;

    // studyPlan's arguments are bound to the query variables of the same names
    static {
      // Each argument is a two-entry map marking its value as coming from the query variable of
      // that name rather than a literal. The builder sizes, 3 and 2, match the entry counts.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(3);
      UnmodifiableMapBuilder childIdArgument = new UnmodifiableMapBuilder<>(2);
      childIdArgument.put("kind", "Variable");
      childIdArgument.put("variableName", "child_id");
      arguments.put("child_id", childIdArgument.build());
      UnmodifiableMapBuilder beginDateArgument = new UnmodifiableMapBuilder<>(2);
      beginDateArgument.put("kind", "Variable");
      beginDateArgument.put("variableName", "begin_date");
      arguments.put("begin_date", beginDateArgument.build());
      UnmodifiableMapBuilder endDateArgument = new UnmodifiableMapBuilder<>(2);
      endDateArgument.put("kind", "Variable");
      endDateArgument.put("variableName", "end_date");
      arguments.put("end_date", endDateArgument.build());
      // The true flag marks studyPlan as optional, so a null studyPlan in the response is accepted
      // and stored as null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("studyPlan", "studyPlan", arguments.build(), true, Collections.emptyList())
      };
    }

    public final StudyRankQuery.StudyPlan studyPlan;

    /**
     * Filled on the first toString() call. All fields are final, so the cached text never goes
     * stale; transient keeps it out of the serialized form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Two threads may both compute the hash at once,
     * but they store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(StudyRankQuery.StudyPlan studyPlan) {
      this.studyPlan = studyPlan;
    }

    public StudyRankQuery.StudyPlan studyPlan() {
      return this.studyPlan;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null studyPlan is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], studyPlan != null ? studyPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof StudyRankQuery.Data) {
        StudyRankQuery.Data that = (StudyRankQuery.Data) o;
        return ((this.studyPlan == null) ? (that.studyPlan == null) : this.studyPlan.equals(that.studyPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1, multiplies by 1000003 and XORs in the field hash. With a null studyPlan
        // this gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (studyPlan == null) ? 0 : studyPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<StudyRankQuery.Data> {
      public final StudyRankQuery.StudyPlan.Mapper studyPlanFieldMapper = new StudyRankQuery.StudyPlan.Mapper();

      @Override
      public StudyRankQuery.Data map(ResponseReader reader) {
        final StudyRankQuery.StudyPlan studyPlan = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<StudyRankQuery.StudyPlan>() {
          @Override
          public StudyRankQuery.StudyPlan read(ResponseReader reader) {
            // Delegates to the one StudyPlan.Mapper this mapper holds, so nested mappers are
            // created once per Data.Mapper, not once per object.
            return studyPlanFieldMapper.map(reader);
          }
        });
        return new StudyRankQuery.Data(studyPlan);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the reference, not a deep copy, so the builder starts from the same StudyPlan object.
     */
    public Builder toBuilder() {
      return new Builder()
        .studyPlan(studyPlan);
    }

    public static final class Builder {
      private StudyRankQuery.StudyPlan studyPlan;

      public Builder studyPlan(StudyRankQuery.StudyPlan studyPlan) {
        this.studyPlan = studyPlan;
        return this;
      }

      /**
       * Edits a copy: the existing studyPlan's builder, or an empty one when there is none, goes
       * to the mutator, and the built result replaces the field. When starting empty, the mutator
       * must set __typename, or build() throws NullPointerException.
       */
      public Builder studyPlan(com.apollographql.apollo.api.internal.Mutator<StudyPlan.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        StudyRankQuery.StudyPlan.Builder builder;
        if (this.studyPlan != null) {
          builder = this.studyPlan.toBuilder();
        } else {
          builder = StudyRankQuery.StudyPlan.builder();
        }
        mutator.accept(builder);
        this.studyPlan = builder.build();
        return this;
      }

      public StudyRankQuery.Data build() {
        return new StudyRankQuery.Data(studyPlan);
      }
    }
  }

  public static class StudyPlan {
    /**
     * Order matters, because marshaller() and Mapper address these entries as index 0 and 1.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("top_list", "top_list", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final List<StudyRankQuery.Top_list> top_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StudyPlan(String __typename, List<StudyRankQuery.Top_list> top_list) {
      // Rejects a null __typename, so a response whose studyPlan lacks __typename fails in
      // Mapper.map when this constructor runs.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.top_list = top_list;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<StudyRankQuery.Top_list> top_list() {
      return this.top_list;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter gets the list back as a raw List, hence the unchecked cast. Each
          // element is then written through its own Top_list marshaller.
          writer.writeList($responseFields[1], top_list, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (StudyRankQuery.Top_list $item : (List<StudyRankQuery.Top_list>) items) {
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
        $toString = "StudyPlan{"
          + "__typename=" + __typename + ", "
          + "top_list=" + top_list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudyRankQuery.StudyPlan) {
        StudyRankQuery.StudyPlan that = (StudyRankQuery.StudyPlan) o;
        // __typename is dereferenced without a null test because the constructor rejects null.
        return this.__typename.equals(that.__typename)
         && ((this.top_list == null) ? (that.top_list == null) : this.top_list.equals(that.top_list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With t = __typename.hashCode() and a null top_list, the result is ((1000003 ^ t) *
        // 1000003) ^ 0. All of it is int arithmetic that wraps silently on overflow.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (top_list == null) ? 0 : top_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<StudyRankQuery.StudyPlan> {
      public final StudyRankQuery.Top_list.Mapper top_listFieldMapper = new StudyRankQuery.Top_list.Mapper();

      @Override
      public StudyRankQuery.StudyPlan map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element and collects the results in response order.
        // Each Top_list is built by the shared top_listFieldMapper.
        final List<StudyRankQuery.Top_list> top_list = reader.readList($responseFields[1], new ResponseReader.ListReader<StudyRankQuery.Top_list>() {
          @Override
          public StudyRankQuery.Top_list read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StudyRankQuery.Top_list>() {
              @Override
              public StudyRankQuery.Top_list read(ResponseReader reader) {
                return top_listFieldMapper.map(reader);
              }
            });
          }
        });
        return new StudyRankQuery.StudyPlan(__typename, top_list);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .top_list(top_list);
    }

    public static final class Builder {
      private String __typename;

      private List<StudyRankQuery.Top_list> top_list;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder top_list(List<StudyRankQuery.Top_list> top_list) {
        this.top_list = top_list;
        return this;
      }

      /**
       * Converts the current list to builders, lets the mutator add, remove, reorder or edit them,
       * then builds each one back. For example, [a, null] becomes [builder of a, null]; if the
       * mutator appends a builder for c, the result is [a', null, c].
       */
      public Builder top_list(com.apollographql.apollo.api.internal.Mutator<List<Top_list.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<StudyRankQuery.Top_list.Builder> builder = new ArrayList<StudyRankQuery.Top_list.Builder>();
        if (this.top_list != null) {
          for (StudyRankQuery.Top_list it : this.top_list) {
            // Null entries stay null so positions line up with the original list.
            builder.add(it != null ? it.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        // A fresh list is built, so the list held before, including one shared with the StudyPlan
        // this builder came from, is left unchanged.
        List<StudyRankQuery.Top_list> top_listResult = new ArrayList<StudyRankQuery.Top_list>();
        for (StudyRankQuery.Top_list.Builder item : builder) {
          top_listResult.add(item != null ? item.build() : null);
        }
        this.top_list = top_listResult;
        return this;
      }

      public StudyRankQuery.StudyPlan build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new StudyRankQuery.StudyPlan(__typename, top_list);
      }
    }
  }

  /**
   * One ranking entry. Only __typename must be present; every other field is optional and may be
   * null.
   */
  public static class Top_list {
    /**
     * The five entries are addressed by index in marshaller() and Mapper, so reordering them
     * breaks both; entry 3 is the custom-typed one.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("user_id", "user_id", null, true, Collections.emptyList()),
      ResponseField.forString("user_name", "user_name", null, true, Collections.emptyList()),
      ResponseField.forCustomType("finished_at", "finished_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed so that an absent user_id stays null instead of becoming 0.
     */
    public final Integer user_id;

    public final String user_name;

    /**
     * Stored as the String that Mapper casts the custom-type value to.
     */
    public final String finished_at;

    public final String avatar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_list(String __typename, Integer user_id,
        String user_name, String finished_at, String avatar) {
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

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], user_id);
          writer.writeString($responseFields[2], user_name);
          // This cast, and the one in Mapper, only hold while entry 3 is created through ResponseField.forCustomType
          // with CustomType.CARBONDATETIME.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], finished_at);
          writer.writeString($responseFields[4], avatar);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_list{"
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
      if (o instanceof StudyRankQuery.Top_list) {
        StudyRankQuery.Top_list that = (StudyRankQuery.Top_list) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field uses a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.user_name == null) ? (that.user_name == null) : this.user_name.equals(that.user_name))
         && ((this.finished_at == null) ? (that.finished_at == null) : this.finished_at.equals(that.finished_at))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // When every optional field is null, each later step only multiplies by 1000003 and XORs
        // in 0, so the result depends on __typename alone.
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

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<StudyRankQuery.Top_list> {
      @Override
      public StudyRankQuery.Top_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer user_id = reader.readInt($responseFields[1]);
        final String user_name = reader.readString($responseFields[2]);
        // The value comes from whatever adapter the ScalarTypeAdapters passed to parse uses for
        // CustomType.CARBONDATETIME. A result that is not a String makes this cast throw
        // ClassCastException.
        final String finished_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String avatar = reader.readString($responseFields[4]);
        return new StudyRankQuery.Top_list(__typename, user_id, user_name, finished_at, avatar);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all five values into a new builder, so changing the builder does not alter this
     * object.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .user_id(user_id)
        .user_name(user_name)
        .finished_at(finished_at)
        .avatar(avatar);
    }

    /**
     * Only __typename is checked, at build(); the other four fields may be left unset and stay
     * null.
     */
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

      public StudyRankQuery.Top_list build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new StudyRankQuery.Top_list(__typename, user_id, user_name, finished_at, avatar);
      }
    }
  }

  /**
   * Values sent for the query's three variables. Dates hold their Input wrapper so the b flag can be
   * tested when the map is built and when marshalling.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A primitive, so it always has a value and is always sent.
     */
    private final int child_id;

    private final Input<String> begin_date;

    private final Input<String> end_date;

    /**
     * LinkedHashMap keeps insertion order: child_id first, then each defined date in turn. It is
     * transient, so it stays out of the serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int child_id, Input<String> begin_date,
        Input<String> end_date) {
      this.child_id = child_id;
      this.begin_date = begin_date;
      this.end_date = end_date;
      this.valueMap.put("child_id", child_id);
      // Absent dates get no entry, while defined ones get an entry even when the value is null.
      // For example, child_id 5 with begin_date absent and end_date fromNullable(null) gives
      // {child_id=5, end_date=null}.
      if (begin_date.defined) {
        this.valueMap.put("begin_date", begin_date.value);
      }
      if (end_date.defined) {
        this.valueMap.put("end_date", end_date.value);
      }
    }

    public int child_id() {
      return child_id;
    }

    public Input<String> begin_date() {
      return begin_date;
    }

    public Input<String> end_date() {
      return end_date;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the same map. The map is filled only in the constructor, so the view
      // does not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Mirrors the constructor's tests, so the written variables match valueMap(): child_id
          // always, and each date only when defined.
          writer.writeInt("child_id", child_id);
          if (begin_date.defined) {
            writer.writeString("begin_date", begin_date.value);
          }
          if (end_date.defined) {
            writer.writeString("end_date", end_date.value);
          }
        }
      };
    }
  }
}
