/*
 * Defines a GraphQL query that asks the server for pop-up reminders for an optional student_id,
 * together with the immutable model types its JSON response is read into. The query is built
 * through builder() or the constructor. Variables records student_id only when its Input is
 * defined, both in valueMap and in the marshaller that writes the request variables. A response
 * goes through parse into SimpleOperationResponseParser, which uses responseFieldMapper(). From
 * there Data.Mapper hands the root field to GetAppPopUpReminder.Mapper, then Data1.Mapper, then
 * Questionnaire_info.Mapper, each reading by position from its own $responseFields array. Each
 * model class also has a marshaller that writes the same fields in the same order, memoized
 * hashCode and toString, and a Builder; the three nested types reject a null __typename.
 */
package miveria;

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

/**
 *  Query pop-up message reminders
 */
@SuppressWarnings("all")
public final class GetAppPopUpReminderQuery implements Query<GetAppPopUpReminderQuery.Data, GetAppPopUpReminderQuery.Data, GetAppPopUpReminderQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); nothing here derives it from
   * QUERY_DOCUMENT, so editing the document text does not update it.
   */
  public static final String OPERATION_ID = "6346fce3120801e1d37990fe8b3cf8e0580c85730fea37ad21cff14247051081";

  /**
   * Minified once at class load and returned by queryDocument(). The selections here must stay in
   * step with the $responseFields arrays of the nested classes, because the mappers read exactly
   * those names, for example the seven fields of questionnaire_info including __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query GetAppPopUpReminder($student_id:Int) {\n"
      + "  GetAppPopUpReminder(student_id:$student_id) {\n"
      + "    __typename\n"
      + "    code\n"
      + "    message\n"
      + "    data {\n"
      + "      __typename\n"
      + "      reminder_list\n"
      + "      questionnaire_info {\n"
      + "        __typename\n"
      + "        id\n"
      + "        cid\n"
      + "        sid\n"
      + "        picture\n"
      + "        questionnaire_type\n"
      + "        params\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared anonymous OperationName, returned by the query's name(); its name matches the
   * operation name written in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "GetAppPopUpReminder";
    }
  };

  /**
   * Set once in the constructor and final, so variables() returns the same object for the life of
   * the query.
   */
  private final GetAppPopUpReminderQuery.Variables variables;

  /**
   * The wrapper is checked here, not the Integer it carries. Variables reads student_id.defined as soon
   * as it is built.
   */
  public GetAppPopUpReminderQuery(Input<Integer> student_id) {
    Utils.checkNotNull(student_id, "student_id == null");
    variables = new GetAppPopUpReminderQuery.Variables(student_id);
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
  public GetAppPopUpReminderQuery.Data wrapData(GetAppPopUpReminderQuery.Data data) {
    return data;
  }

  @Override
  public GetAppPopUpReminderQuery.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<GetAppPopUpReminderQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call, and each mapper creates its own chain of child
    // mappers in its fields.
    return new GetAppPopUpReminderQuery.Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Parses a buffered source containing a JSON response into a response.
   */
  public Response<GetAppPopUpReminderQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
    // Every parse overload ends here. The parser drives this query's responseFieldMapper() over
    // the JSON, and failures reading the source propagate as IOException.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  /**
   * Parses a buffered source containing a JSON response into a response,
   * using the default scalar adapters.
   */
  public Response<GetAppPopUpReminderQuery.Data> parse(BufferedSource source) throws IOException {
    // The fields read by the mappers are only ints, strings, a string list and objects, so the
    // default adapters cover them.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Parses a byte string containing a JSON response into a response.
   */
  public Response<GetAppPopUpReminderQuery.Data> parse(okio.ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, which is itself a BufferedSource, so the
    // byte-string overloads share the source-based parsing path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * Parses a byte string containing a JSON response into a response, using the
   * default scalar adapters.
   */
  public Response<GetAppPopUpReminderQuery.Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the composer is asked to
    // include the query document and the variables written by Variables.marshaller().
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  public okio.ByteString composeRequestBody() {
    // Uses the same two flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // Unlike the two overloads above, the caller picks both flags, and they are passed to the
    // composer unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public static Builder builder() {
    // Starts with student_id absent, so builder().build() yields a query whose valueMap() is empty
    // and whose marshaller writes nothing.
    return new Builder();
  }

  /**
   * Builder for the query's variables.
   */
  public static final class Builder {
    /**
     * Absent means the variable is left out. Input.fromNullable(null) is different: it is defined
     * with a null value, so the key is kept with a null value. For example, builder().build()
     * gives {} while builder().student_id(null).build() gives {student_id=null}.
     */
    private Input<Integer> student_id = Input.absent();

    /**
     * This wraps a plain Integer with Input.fromNullable, while student_idInput below takes an already wrapped
     * value as it is.
     */
    public Builder student_id(Integer student_id) {
      this.student_id = Input.fromNullable(student_id);
      return this;
    }

    /**
     * Takes an Input as is, so a caller can pass Input.absent() to undo an earlier student_id(...)
     * call; only the wrapper is null-checked, not the Integer inside it.
     */
    public Builder student_idInput(Input<Integer> student_id) {
      Utils.checkNotNull(student_id, "student_id == null");
      this.student_id = student_id;
      return this;
    }

    public GetAppPopUpReminderQuery build() {
      // Goes through the public constructor, so its null check and the Variables construction
      // apply here too.
      return new GetAppPopUpReminderQuery(student_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps keys in insertion order. It is filled only by the constructor and is
     * handed out read-only by valueMap(); being transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> student_id;

    /**
     * student_id.defined is read directly, so passing a null student_id throws NullPointerException
     * here.
     */
    public Variables(Input<Integer> student_id) {
      this.student_id = student_id;
      // Presence is decided by the defined flag, not the value: absent gives an empty map,
      // fromNullable(7) gives {student_id=7}, and fromNullable(null) gives {student_id=null}.
      if (student_id.defined) {
        this.valueMap.put("student_id", student_id.value);
      }
    }

    public Input<Integer> student_id() {
      return student_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map; because only the constructor writes to it, the view
      // stays the same after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads the final student_id field, so it agrees
      // with valueMap() on whether the key is written.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Same defined test as the constructor. writeInt receives the boxed Integer, which is
          // null when the Input was made from a null value.
          if (student_id.defined) {
            writer.writeInt("student_id", student_id.value);
          }
        }
      };
    }
  }

  /**
   *   Pop-up reminder data
   */
  public static class Data1 {
    /**
     * The marshaller and Mapper index this array by position, 0 to 2, so adding or reordering
     * entries means changing both. Only __typename is marked non-optional (false); the list and
     * the object may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("reminder_list", "reminder_list", null, true, Collections.emptyList()),
      ResponseField.forObject("questionnaire_info", "questionnaire_info", null, true, Collections.emptyList())
    };

    /**
     * Required. The constructor and Builder.build() reject null, and equals and hashCode call
     * methods on it without a null check.
     */
    public final String __typename;

    /**
     *  Prompt information list 
     */
    public final List<String> reminder_list;

    /**
     * Null when the response carries no questionnaire_info; the marshaller then writes a null
     * object for it.
     */
    public final Questionnaire_info questionnaire_info;

    /**
     * toString is cached lazily. Volatile makes a computed string visible to other threads, and
     * since every field it reads is final, two threads racing to compute it produce equal strings.
     */
    private transient volatile String $toString;

    /**
     * Holds the computed hash only once $hashCodeMemoized is true; until then its value is
     * meaningless.
     */
    private transient volatile int $hashCode;

    /**
     * Volatile flag written after $hashCode, so a thread that reads true here also sees the stored
     * hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data1(String __typename, List<String> reminder_list,
        Questionnaire_info questionnaire_info) {
      // This fails fast on a null __typename, which equals, hashCode and toString rely on being
      // set.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.reminder_list = reminder_list;
      this.questionnaire_info = questionnaire_info;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     *  Prompt information list 
     */
    public List<String> reminder_list() {
      return this.reminder_list;
    }

    public Questionnaire_info questionnaire_info() {
      return this.questionnaire_info;
    }

    /**
     * Writes the three fields in $responseFields order. The list writer casts each item to String
     * and writes it on its own, and a null questionnaire_info is written as a null object.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], reminder_list, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item: items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeObject($responseFields[2], questionnaire_info != null ? questionnaire_info.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppPopUpReminderQuery.Data1) {
        GetAppPopUpReminderQuery.Data1 that = (GetAppPopUpReminderQuery.Data1) o;
        // __typename is compared directly because it cannot be null; each optional field counts as
        // equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.reminder_list == null) ? (that.reminder_list == null) : this.reminder_list.equals(that.reminder_list))
         && ((this.questionnaire_info == null) ? (that.questionnaire_info == null) : this.questionnaire_info.equals(that.questionnaire_info));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with null counting as 0. For __typename "X" (hash 88) the first step gives 1000003 ^ 88
        // = 999963; later multiplications may overflow int, which only scrambles the bits further.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (reminder_list == null) ? 0 : reminder_list.hashCode();
        h *= 1000003;
        h ^= (questionnaire_info == null) ? 0 : questionnaire_info.hashCode();
        // The hash is stored before the flag is set, which is the order the memoization depends
        // on.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from the fields' own toString results; a nested questionnaire_info
        // contributes its own cached string.
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "reminder_list=" + reminder_list + ", "
          + "questionnaire_info=" + questionnaire_info
          + "}";
      }
      return $toString;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies the current field values into a new Builder, so changes made through that builder
      // leave this instance untouched.
      return new Builder()
        .__typename(__typename)
        .reminder_list(reminder_list)
        .questionnaire_info(questionnaire_info);
    }

    public static final class Builder {
      private String __typename;

      private List<String> reminder_list;

      private Questionnaire_info questionnaire_info;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder reminder_list(List<String> reminder_list) {
        this.reminder_list = reminder_list;
        return this;
      }

      public Builder questionnaire_info(Questionnaire_info questionnaire_info) {
        this.questionnaire_info = questionnaire_info;
        return this;
      }

      /**
       * Edits questionnaire_info instead of replacing it. It starts from a copy of the current
       * value, or from an empty builder if none is set, lets the mutator change it, then builds.
       * The nested build() throws if the mutator leaves __typename unset on an empty builder.
       */
      public Builder questionnaire_info(com.apollographql.apollo.api.internal.Mutator<Questionnaire_info.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Questionnaire_info.Builder builder = questionnaire_info != null ? questionnaire_info.toBuilder() : Questionnaire_info.builder();
        mutator.accept(builder);
        this.questionnaire_info = builder.build();
        return this;
      }

      public GetAppPopUpReminderQuery.Data1 build() {
        // __typename is the only field build() requires; the other two may stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new GetAppPopUpReminderQuery.Data1(__typename, reminder_list, questionnaire_info);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetAppPopUpReminderQuery.Data1> {
      /**
       * One child mapper per Data1.Mapper, reused for every questionnaire_info read through this
       * mapper.
       */
      public final Questionnaire_info.Mapper questionnaire_infoFieldMapper = new Questionnaire_info.Mapper();

      @Override
      public GetAppPopUpReminderQuery.Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per list element and reads each as a String.
        final List<String> reminder_list = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The ObjectReader gets a ResponseReader positioned on the questionnaire_info object and
        // hands it to the child mapper.
        final Questionnaire_info questionnaire_info = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Questionnaire_info>() {
          @Override
          public Questionnaire_info read(ResponseReader reader) {
            return questionnaire_infoFieldMapper.map(reader);
          }
        });
        // Fields are read in $responseFields order, and the constructor rejects a null __typename
        // read from the response.
        return new GetAppPopUpReminderQuery.Data1(__typename, reminder_list, questionnaire_info);
      }
    }
  }

  /**
   * Root of the parsed response: it holds the single top-level field and is what a Response from
   * parse carries.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Arguments of the GetAppPopUpReminder field: student_id bound to the query variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      // The "kind" and "variableName" entries mark the argument as bound to the student_id
      // variable rather than to a literal, so its value comes from Variables when the request is
      // sent.
      UnmodifiableMapBuilder studentIdArgument = new UnmodifiableMapBuilder<>(2);
      studentIdArgument.put("kind", "Variable");
      studentIdArgument.put("variableName", "student_id");
      arguments.put("student_id", studentIdArgument.build());
      // The single root field is marked optional (true), so GetAppPopUpReminder may be null in
      // Data.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("GetAppPopUpReminder", "GetAppPopUpReminder", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * Null when the server returns no GetAppPopUpReminder object.
     */
    public final GetAppPopUpReminderQuery.GetAppPopUpReminder GetAppPopUpReminder;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetAppPopUpReminderQuery.GetAppPopUpReminder GetAppPopUpReminder) {
      // Unlike the nested types, Data has no required field and accepts null here.
      this.GetAppPopUpReminder = GetAppPopUpReminder;
    }

    /**
     *   Pop-up message reminders
     */
    public GetAppPopUpReminderQuery.GetAppPopUpReminder GetAppPopUpReminder() {
      return this.GetAppPopUpReminder;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null field is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], GetAppPopUpReminder != null ? GetAppPopUpReminder.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppPopUpReminderQuery.Data) {
        GetAppPopUpReminderQuery.Data that = (GetAppPopUpReminderQuery.Data) o;
        // Equality depends only on the one field, with null equal to null.
        return ((this.GetAppPopUpReminder == null) ? (that.GetAppPopUpReminder == null) : this.GetAppPopUpReminder.equals(that.GetAppPopUpReminder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same scheme as the nested types, with one step: an absent field gives 1 * 1000003 ^ 0 =
        // 1000003.
        h ^= (GetAppPopUpReminder == null) ? 0 : GetAppPopUpReminder.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "GetAppPopUpReminder=" + GetAppPopUpReminder
          + "}";
      }
      return $toString;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .GetAppPopUpReminder(GetAppPopUpReminder);
    }

    public static final class Builder {
      private GetAppPopUpReminderQuery.GetAppPopUpReminder GetAppPopUpReminder;

      public Builder GetAppPopUpReminder(GetAppPopUpReminderQuery.GetAppPopUpReminder GetAppPopUpReminder) {
        this.GetAppPopUpReminder = GetAppPopUpReminder;
        return this;
      }

      /**
       * Same edit-in-place pattern as Data1.Builder: it starts from a copy of the current value or
       * from an empty builder; the nested build() throws if __typename ends up unset.
       */
      public Builder GetAppPopUpReminder(com.apollographql.apollo.api.internal.Mutator<GetAppPopUpReminderQuery.GetAppPopUpReminder.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        GetAppPopUpReminderQuery.GetAppPopUpReminder.Builder builder = GetAppPopUpReminder != null ? GetAppPopUpReminder.toBuilder() : GetAppPopUpReminderQuery.GetAppPopUpReminder.builder();
        mutator.accept(builder);
        this.GetAppPopUpReminder = builder.build();
        return this;
      }

      public GetAppPopUpReminderQuery.Data build() {
        // No check here, so build() on a new Builder gives a Data whose field is null.
        return new GetAppPopUpReminderQuery.Data(GetAppPopUpReminder);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetAppPopUpReminderQuery.Data> {
      /**
       * One child mapper per Data.Mapper, reused across reads.
       */
      public final GetAppPopUpReminderQuery.GetAppPopUpReminder.Mapper getAppPopUpReminderFieldMapper = new GetAppPopUpReminderQuery.GetAppPopUpReminder.Mapper();

      @Override
      public GetAppPopUpReminderQuery.Data map(ResponseReader reader) {
        // Delegates to the child mapper; the result may be null because the field is optional.
        final GetAppPopUpReminderQuery.GetAppPopUpReminder GetAppPopUpReminder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAppPopUpReminderQuery.GetAppPopUpReminder>() {
          @Override
          public GetAppPopUpReminderQuery.GetAppPopUpReminder read(ResponseReader reader) {
            return getAppPopUpReminderFieldMapper.map(reader);
          }
        });
        return new GetAppPopUpReminderQuery.Data(GetAppPopUpReminder);
      }
    }
  }

  /**
   *   Pop-up message reminders
   */
  public static class GetAppPopUpReminder {
    /**
     * Four fields indexed 0 to 3: code is read as Int, message as String and data as a nested
     * Data1. The marshaller and Mapper must follow this order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed so that an absent or null code in the response stays null instead of becoming 0.
     */
    public final Integer code;

    public final String message;

    /**
     * Typed Data1, the nested payload, which is a different type from the root Data despite the
     * field name.
     */
    public final GetAppPopUpReminderQuery.Data1 data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetAppPopUpReminder(String __typename, Integer code,
        String message, GetAppPopUpReminderQuery.Data1 data) {
      // Required here as in the other nested types; equals and hashCode use __typename without a
      // null check.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.code = code;
      this.message = message;
      this.data = data;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer code() {
      return this.code;
    }

    public String message() {
      return this.message;
    }

    public GetAppPopUpReminderQuery.Data1 data() {
      return this.data;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt receives the boxed code, which may be null.
          writer.writeInt($responseFields[1], code);
          writer.writeString($responseFields[2], message);
          // A null data is written as a null object; otherwise Data1 writes its own fields.
          writer.writeObject($responseFields[3], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppPopUpReminderQuery.GetAppPopUpReminder) {
        GetAppPopUpReminderQuery.GetAppPopUpReminder that = (GetAppPopUpReminderQuery.GetAppPopUpReminder) o;
        // __typename is compared directly; code, message and data each count as equal when both
        // sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four multiply-then-XOR steps, one per field in declaration order, with null fields
        // contributing 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAppPopUpReminder{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "message=" + message + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .code(code)
        .message(message)
        .data(data);
    }

    public static final class Builder {
      private String __typename;

      private Integer code;

      private String message;

      private GetAppPopUpReminderQuery.Data1 data;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       *   Returned status code
       */
      public Builder code(Integer code) {
        this.code = code;
        return this;
      }

      /**
       *   Returned status message
       */
      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public Builder data(GetAppPopUpReminderQuery.Data1 data) {
        this.data = data;
        return this;
      }

      public Builder data(com.apollographql.apollo.api.internal.Mutator<GetAppPopUpReminderQuery.Data1.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from data.toBuilder() or an empty Data1 builder, applies the mutator, then
        // builds; Data1.Builder.build() throws if __typename was never set.
        GetAppPopUpReminderQuery.Data1.Builder builder = data != null ? data.toBuilder() : GetAppPopUpReminderQuery.Data1.builder();
        mutator.accept(builder);
        this.data = builder.build();
        return this;
      }

      public GetAppPopUpReminderQuery.GetAppPopUpReminder build() {
        // Only __typename is required; code, message and data may stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new GetAppPopUpReminderQuery.GetAppPopUpReminder(__typename, code, message, data);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetAppPopUpReminderQuery.GetAppPopUpReminder> {
      /**
       * One Data1 mapper per instance, reused for each nested data object read here.
       */
      public final GetAppPopUpReminderQuery.Data1.Mapper data1FieldMapper = new GetAppPopUpReminderQuery.Data1.Mapper();

      @Override
      public GetAppPopUpReminderQuery.GetAppPopUpReminder map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields a boxed Integer, so an absent code maps to null.
        final Integer code = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        final GetAppPopUpReminderQuery.Data1 data = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<GetAppPopUpReminderQuery.Data1>() {
          @Override
          public GetAppPopUpReminderQuery.Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        // The constructor rejects a null __typename read from the response.
        return new GetAppPopUpReminderQuery.GetAppPopUpReminder(__typename, code, message, data);
      }
    }
  }

  /**
   *  Questionnaire information
   */
  public static class Questionnaire_info {
    /**
     * Seven fields indexed 0 to 6: id and questionnaire_type are read as Int and the rest as
     * String. Any reorder must be matched in the marshaller and Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("cid", "cid", null, true, Collections.emptyList()),
      ResponseField.forString("sid", "sid", null, true, Collections.emptyList()),
      ResponseField.forString("picture", "picture", null, true, Collections.emptyList()),
      ResponseField.forInt("questionnaire_type", "questionnaire_type", null, true, Collections.emptyList()),
      ResponseField.forString("params", "params", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed, so an absent id stays null instead of 0.
     */
    public final Integer id;

    public final String cid;

    public final String sid;

    /**
     *   Pop-up picture
     */
    public final String picture;

    /**
     * Boxed like id; a missing value stays null.
     */
    public final Integer questionnaire_type;

    /**
     * Held as the raw string from the response; nothing in this class parses it.
     */
    public final String params;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Questionnaire_info(String __typename, Integer id, String cid,
        String sid, String picture, Integer questionnaire_type,
        String params) {
      // The only field that cannot be null; the other six are optional.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.cid = cid;
      this.sid = sid;
      this.picture = picture;
      this.questionnaire_type = questionnaire_type;
      this.params = params;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String cid() {
      return this.cid;
    }

    public String sid() {
      return this.sid;
    }

    /**
     *   Pop-up picture
     */
    public String picture() {
      return this.picture;
    }

    public Integer questionnaire_type() {
      return this.questionnaire_type;
    }

    public String params() {
      return this.params;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes all seven fields in $responseFields order; the Int fields are passed as boxed
          // values that may be null.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], cid);
          writer.writeString($responseFields[3], sid);
          writer.writeString($responseFields[4], picture);
          writer.writeInt($responseFields[5], questionnaire_type);
          writer.writeString($responseFields[6], params);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppPopUpReminderQuery.Questionnaire_info) {
        GetAppPopUpReminderQuery.Questionnaire_info that = (GetAppPopUpReminderQuery.Questionnaire_info) o;
        // __typename is compared directly, and each of the six optional fields counts as equal
        // when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.cid == null) ? (that.cid == null) : this.cid.equals(that.cid))
         && ((this.sid == null) ? (that.sid == null) : this.sid.equals(that.sid))
         && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
         && ((this.questionnaire_type == null) ? (that.questionnaire_type == null) : this.questionnaire_type.equals(that.questionnaire_type))
         && ((this.params == null) ? (that.params == null) : this.params.equals(that.params));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seven multiply-then-XOR steps in declaration order, with null fields contributing 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (cid == null) ? 0 : cid.hashCode();
        h *= 1000003;
        h ^= (sid == null) ? 0 : sid.hashCode();
        h *= 1000003;
        h ^= (picture == null) ? 0 : picture.hashCode();
        h *= 1000003;
        h ^= (questionnaire_type == null) ? 0 : questionnaire_type.hashCode();
        h *= 1000003;
        h ^= (params == null) ? 0 : params.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Questionnaire_info{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "cid=" + cid + ", "
          + "sid=" + sid + ", "
          + "picture=" + picture + ", "
          + "questionnaire_type=" + questionnaire_type + ", "
          + "params=" + params
          + "}";
      }
      return $toString;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies all seven values into a new Builder; Data1.Builder uses this to edit a
      // questionnaire_info without changing the original.
      return new Builder()
        .__typename(__typename)
        .id(id)
        .cid(cid)
        .sid(sid)
        .picture(picture)
        .questionnaire_type(questionnaire_type)
        .params(params);
    }

    public static final class Builder {
      private String __typename;

      private Integer id;

      private String cid;

      private String sid;

      private String picture;

      private Integer questionnaire_type;

      private String params;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder cid(String cid) {
        this.cid = cid;
        return this;
      }

      public Builder sid(String sid) {
        this.sid = sid;
        return this;
      }

      /**
       *   Pop-up picture
       */
      public Builder picture(String picture) {
        this.picture = picture;
        return this;
      }

      public Builder questionnaire_type(Integer questionnaire_type) {
        this.questionnaire_type = questionnaire_type;
        return this;
      }

      public Builder params(String params) {
        this.params = params;
        return this;
      }

      public GetAppPopUpReminderQuery.Questionnaire_info build() {
        // Throws when __typename was never set, for example when build() is called on a new
        // Builder.
        Utils.checkNotNull(__typename, "__typename == null");
        return new GetAppPopUpReminderQuery.Questionnaire_info(__typename, id, cid, sid, picture, questionnaire_type, params);
      }
    }

    /**
     * Needs no child mappers, because every field of this type is a scalar.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetAppPopUpReminderQuery.Questionnaire_info> {
      @Override
      public GetAppPopUpReminderQuery.Questionnaire_info map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String cid = reader.readString($responseFields[2]);
        final String sid = reader.readString($responseFields[3]);
        final String picture = reader.readString($responseFields[4]);
        final Integer questionnaire_type = reader.readInt($responseFields[5]);
        final String params = reader.readString($responseFields[6]);
        // Values are read in $responseFields order and passed straight to the constructor, which
        // rejects a null __typename.
        return new GetAppPopUpReminderQuery.Questionnaire_info(__typename, id, cid, sid, picture, questionnaire_type, params);
      }
    }
  }
}
