package miveria;

import j.d.a.h.h_2;
import j.d.a.h.k_2;
import j.d.a.h.m_2;
import j.d.a.h.n_2;
import j.d.a.h.o_2;
import j.d.a.h.q_2;
import j.d.a.h.s.f_2;
import j.d.a.h.s.i_2;
import j.d.a.h.s.l_2;
import j.d.a.h.s.p_2;
import j.d.a.h.s.r_2;
import j.d.a.h.s.t_2;
import j.d.a.h.s.u_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import r.e_2;
import r.g_2;

/**
 *  Query pop-up message reminders
 */
@SuppressWarnings("all")
public final class GetAppPopUpReminderQuery implements m_2<GetAppPopUpReminderQuery.Data, GetAppPopUpReminderQuery.Data, GetAppPopUpReminderQuery.Variables> {
  /**
   * This is a fixed string that is not computed from QUERY_DOCUMENT in this class. Editing the
   * document leaves operationId() unchanged.
   */
  public static final String OPERATION_ID = "6346fce3120801e1d37990fe8b3cf8e0580c85730fea37ad21cff14247051081";

  /**
   * $student_id is declared as Int without !, so it is nullable and Variables may omit it. Each
   * selection set lists its fields in the same order as the matching $responseFields array.
   */
  public static final String QUERY_DOCUMENT = l_2.a(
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

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      // This is the same name as the operation and its root field in QUERY_DOCUMENT.
      return "GetAppPopUpReminder";
    }
  };

  private final GetAppPopUpReminderQuery.Variables variables;

  /**
   * The wrapper is checked here, not the Integer it carries. Variables reads student_id.b as soon
   * as it is built.
   */
  public GetAppPopUpReminderQuery(h_2<Integer> student_id) {
    u_2.b(student_id, "student_id == null");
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
    // Data is used as both the raw and the wrapped type parameter, so it is returned unchanged.
    return data;
  }

  @Override
  public GetAppPopUpReminderQuery.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<GetAppPopUpReminderQuery.Data> responseFieldMapper() {
    return new GetAppPopUpReminderQuery.Data.Mapper();
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Parses a buffered source containing a JSON response into a response.
   */
  public n_2<GetAppPopUpReminderQuery.Data> parse(g_2 source, q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  /**
   * Parses a buffered source containing a JSON response into a response,
   * using the default scalar adapters.
   */
  public n_2<GetAppPopUpReminderQuery.Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  /**
   * Parses a byte string containing a JSON response into a response.
   */
  public n_2<GetAppPopUpReminderQuery.Data> parse(r.h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    // The byte string is copied into a fresh buffer so it can go through the buffered-source
    // overload.
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * Parses a byte string containing a JSON response into a response, using the
   * default scalar adapters.
   */
  public n_2<GetAppPopUpReminderQuery.Data> parse(r.h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  @Override
  public r.h_2 composeRequestBody(q_2 scalarAdapters) {
    // false and true fill the autoPersistQueries and withQueryDocument slots of the three-argument
    // overload. The default body is therefore built with the full query document.
    return i_2.a(this, false, true, scalarAdapters);
  }

  public r.h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public r.h_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      q_2 scalarAdapters) {
    return i_2.a(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for the query's variables.
   */
  public static final class Builder {
    private h_2<Integer> student_id = h_2.a();

    /**
     * This wraps a plain Integer with h_2.b, while student_idInput below takes an already wrapped
     * value as it is.
     */
    public Builder student_id(Integer student_id) {
      this.student_id = h_2.b(student_id);
      return this;
    }

    public Builder student_idInput(h_2<Integer> student_id) {
      u_2.b(student_id, "student_id == null");
      this.student_id = student_id;
      return this;
    }

    public GetAppPopUpReminderQuery build() {
      return new GetAppPopUpReminderQuery(student_id);
    }
  }

  public static final class Variables extends k_2.b {
    /**
     * Insertion order is kept, and the map is transient, so it is not serialized with the object;
     * only student_id is.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final h_2<Integer> student_id;

    /**
     * student_id.b is read directly, so passing a null student_id throws NullPointerException
     * here.
     */
    public Variables(h_2<Integer> student_id) {
      this.student_id = student_id;
      // student_id goes into the map only when its b flag is true. When b is false the key is left
      // out entirely, which is not the same as sending a null value.
      if (student_id.b) {
        this.valueMap.put("student_id", student_id.a);
      }
    }

    public h_2<Integer> student_id() {
      return student_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. The map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // This follows the same rule as valueMap: a false b writes nothing, so the request body
          // and valueMap always agree on whether student_id is present.
          if (student_id.b) {
            writer.e("student_id", student_id.a);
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
     * The marshaller and Mapper pick entries by index: 0 is __typename, 1 is reminder_list and 2
     * is questionnaire_info. Reordering this array without updating every index pairs values with
     * the wrong fields. The fourth argument is false only for __typename, the one field the
     * constructor guards.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.f("reminder_list", "reminder_list", null, true, Collections.emptyList()),
      o_2.g("questionnaire_info", "questionnaire_info", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     *  Prompt information list 
     */
    public final List<String> reminder_list;

    public final Questionnaire_info questionnaire_info;

    /**
     * toString and hashCode are cached from the fields on first use. The constructor keeps the
     * given list reference, so changing reminder_list after construction leaves the cached hash
     * and string stale, and this can break hash-based collections.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(String __typename, List<String> reminder_list,
        Questionnaire_info questionnaire_info) {
      u_2.b(__typename, "__typename == null");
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

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.h($responseFields[1], reminder_list, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List items, j.d.a.h.s.q_2.a listItemWriter) {
              for (Object item: items) {
                // The callback receives a raw List, so each item is cast back to String. A
                // non-String element placed in reminder_list would throw ClassCastException here.
                listItemWriter.c((String) item);
              }
            }
          });
          // A missing questionnaire_info is passed as null instead of calling marshaller() on it,
          // which would throw NullPointerException.
          writer.e($responseFields[2], questionnaire_info != null ? questionnaire_info.marshaller() : null);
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
        // equals dereferences __typename without a null check and relies on the constructor guard.
        // The remaining fields are compared in a null-safe way.
        return this.__typename.equals(that.__typename)
         && ((this.reminder_list == null) ? (that.reminder_list == null) : this.reminder_list.equals(that.reminder_list))
         && ((this.questionnaire_info == null) ? (that.questionnaire_info == null) : this.questionnaire_info.equals(that.questionnaire_info));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is multiplied by 1000003 before the XOR, so swapping two fields changes the
        // result. Overflow wraps as normal int arithmetic, which does no harm for hashing.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (reminder_list == null) ? 0 : reminder_list.hashCode();
        h *= 1000003;
        h ^= (questionnaire_info == null) ? 0 : questionnaire_info.hashCode();
        // $hashCode is written before $hashCodeMemoized, and both are volatile, so a thread that
        // sees the flag true also sees the stored hash. Swapping these two lines could let another
        // thread return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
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

      public Builder questionnaire_info(j.d.a.h.s.h_2<Questionnaire_info.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // Starts from the current questionnaire_info when one is set, so the mutator edits the
        // existing values. Otherwise it starts from an empty builder, and the mutator must set
        // __typename, which build() checks.
        Questionnaire_info.Builder builder = questionnaire_info != null ? questionnaire_info.toBuilder() : Questionnaire_info.builder();
        mutator.accept(builder);
        this.questionnaire_info = builder.build();
        return this;
      }

      public GetAppPopUpReminderQuery.Data1 build() {
        u_2.b(__typename, "__typename == null");
        return new GetAppPopUpReminderQuery.Data1(__typename, reminder_list, questionnaire_info);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<GetAppPopUpReminderQuery.Data1> {
      /**
       * One child mapper is reused for every read. Questionnaire_info.Mapper holds no fields, so
       * sharing it between calls carries no state across reads.
       */
      public final Questionnaire_info.Mapper questionnaire_infoFieldMapper = new Questionnaire_info.Mapper();

      @Override
      public GetAppPopUpReminderQuery.Data1 map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final List<String> reminder_list = reader.d($responseFields[1], new p_2.b<String>() {
          @Override
          public String read(p_2.a listItemReader) {
            return listItemReader.c();
          }
        });
        final Questionnaire_info questionnaire_info = reader.b($responseFields[2], new p_2.c<Questionnaire_info>() {
          @Override
          public Questionnaire_info read(p_2 reader) {
            return questionnaire_infoFieldMapper.map(reader);
          }
        });
        return new GetAppPopUpReminderQuery.Data1(__typename, reminder_list, questionnaire_info);
      }
    }
  }

  public static class Data implements k_2.a {
    /**
     * Assigned in the static block because the root field carries an argument map that has to be
     * assembled first.
     */
    public static final o_2[] $responseFields;

    static {
      // Arguments of the GetAppPopUpReminder field: student_id bound to the query variable
      t_2 arguments = new t_2<>(1);
      t_2 studentIdArgument = new t_2<>(2);
      studentIdArgument.b("kind", "Variable");
      studentIdArgument.b("variableName", "student_id");
      // The field argument refers to the query variable named student_id rather than holding a
      // literal value. Renaming $student_id in QUERY_DOCUMENT needs the same change in
      // variableName here.
      arguments.b("student_id", studentIdArgument.a());
      $responseFields = new o_2[] {
        o_2.g("GetAppPopUpReminder", "GetAppPopUpReminder", arguments.a(), true, Collections.emptyList())
      };
    }

    public final GetAppPopUpReminderQuery.GetAppPopUpReminder GetAppPopUpReminder;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetAppPopUpReminderQuery.GetAppPopUpReminder GetAppPopUpReminder) {
      this.GetAppPopUpReminder = GetAppPopUpReminder;
    }

    /**
     *   Pop-up message reminders
     */
    public GetAppPopUpReminderQuery.GetAppPopUpReminder GetAppPopUpReminder() {
      return this.GetAppPopUpReminder;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // An absent root field is written as null rather than calling marshaller() on null.
          writer.e($responseFields[0], GetAppPopUpReminder != null ? GetAppPopUpReminder.marshaller() : null);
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
        return ((this.GetAppPopUpReminder == null) ? (that.GetAppPopUpReminder == null) : this.GetAppPopUpReminder.equals(that.GetAppPopUpReminder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // When GetAppPopUpReminder is null, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        int h = 1;
        h *= 1000003;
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

      public Builder GetAppPopUpReminder(j.d.a.h.s.h_2<GetAppPopUpReminderQuery.GetAppPopUpReminder.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // As with the other mutator overloads, an existing value is copied into the builder first.
        // A fresh builder needs __typename set before build().
        GetAppPopUpReminderQuery.GetAppPopUpReminder.Builder builder = GetAppPopUpReminder != null ? GetAppPopUpReminder.toBuilder() : GetAppPopUpReminderQuery.GetAppPopUpReminder.builder();
        mutator.accept(builder);
        this.GetAppPopUpReminder = builder.build();
        return this;
      }

      public GetAppPopUpReminderQuery.Data build() {
        return new GetAppPopUpReminderQuery.Data(GetAppPopUpReminder);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<GetAppPopUpReminderQuery.Data> {
      public final GetAppPopUpReminderQuery.GetAppPopUpReminder.Mapper getAppPopUpReminderFieldMapper = new GetAppPopUpReminderQuery.GetAppPopUpReminder.Mapper();

      @Override
      public GetAppPopUpReminderQuery.Data map(p_2 reader) {
        // The same GetAppPopUpReminder.Mapper instance handles every read of the root field.
        final GetAppPopUpReminderQuery.GetAppPopUpReminder GetAppPopUpReminder = reader.b($responseFields[0], new p_2.c<GetAppPopUpReminderQuery.GetAppPopUpReminder>() {
          @Override
          public GetAppPopUpReminderQuery.GetAppPopUpReminder read(p_2 reader) {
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
     * The indices are fixed at 0 __typename, 1 code, 2 message and 3 data. The marshaller and
     * Mapper below rely on this order.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.e("code", "code", null, true, Collections.emptyList()),
      o_2.h("message", "message", null, true, Collections.emptyList()),
      o_2.g("data", "data", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer code;

    public final String message;

    public final GetAppPopUpReminderQuery.Data1 data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetAppPopUpReminder(String __typename, Integer code,
        String message, GetAppPopUpReminderQuery.Data1 data) {
      u_2.b(__typename, "__typename == null");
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

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.d($responseFields[1], code);
          writer.b($responseFields[2], message);
          writer.e($responseFields[3], data != null ? data.marshaller() : null);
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

      public Builder data(j.d.a.h.s.h_2<GetAppPopUpReminderQuery.Data1.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // Starts from the current data when present. A fresh Data1 builder needs __typename, which
        // its build() checks.
        GetAppPopUpReminderQuery.Data1.Builder builder = data != null ? data.toBuilder() : GetAppPopUpReminderQuery.Data1.builder();
        mutator.accept(builder);
        this.data = builder.build();
        return this;
      }

      public GetAppPopUpReminderQuery.GetAppPopUpReminder build() {
        u_2.b(__typename, "__typename == null");
        return new GetAppPopUpReminderQuery.GetAppPopUpReminder(__typename, code, message, data);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<GetAppPopUpReminderQuery.GetAppPopUpReminder> {
      public final GetAppPopUpReminderQuery.Data1.Mapper data1FieldMapper = new GetAppPopUpReminderQuery.Data1.Mapper();

      @Override
      public GetAppPopUpReminderQuery.GetAppPopUpReminder map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // code is read as an Integer, so a missing code arrives as null rather than 0. Unboxing it
        // without a null check throws NullPointerException.
        final Integer code = reader.a($responseFields[1]);
        final String message = reader.h($responseFields[2]);
        final GetAppPopUpReminderQuery.Data1 data = reader.b($responseFields[3], new p_2.c<GetAppPopUpReminderQuery.Data1>() {
          @Override
          public GetAppPopUpReminderQuery.Data1 read(p_2 reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new GetAppPopUpReminderQuery.GetAppPopUpReminder(__typename, code, message, data);
      }
    }
  }

  /**
   *  Questionnaire information
   */
  public static class Questionnaire_info {
    /**
     * The indices run from 0 __typename to 6 params, in the order the marshaller and Mapper below
     * use them.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.e("id", "id", null, true, Collections.emptyList()),
      o_2.h("cid", "cid", null, true, Collections.emptyList()),
      o_2.h("sid", "sid", null, true, Collections.emptyList()),
      o_2.h("picture", "picture", null, true, Collections.emptyList()),
      o_2.e("questionnaire_type", "questionnaire_type", null, true, Collections.emptyList()),
      o_2.h("params", "params", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String cid;

    public final String sid;

    /**
     *   Pop-up picture
     */
    public final String picture;

    public final Integer questionnaire_type;

    public final String params;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Questionnaire_info(String __typename, Integer id, String cid,
        String sid, String picture, Integer questionnaire_type,
        String params) {
      u_2.b(__typename, "__typename == null");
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

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.d($responseFields[1], id);
          writer.b($responseFields[2], cid);
          writer.b($responseFields[3], sid);
          writer.b($responseFields[4], picture);
          writer.d($responseFields[5], questionnaire_type);
          writer.b($responseFields[6], params);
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
        u_2.b(__typename, "__typename == null");
        return new GetAppPopUpReminderQuery.Questionnaire_info(__typename, id, cid, sid, picture, questionnaire_type, params);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<GetAppPopUpReminderQuery.Questionnaire_info> {
      @Override
      public GetAppPopUpReminderQuery.Questionnaire_info map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // id and questionnaire_type are boxed Integers and can be null. Every field except
        // __typename can be null.
        final Integer id = reader.a($responseFields[1]);
        final String cid = reader.h($responseFields[2]);
        final String sid = reader.h($responseFields[3]);
        final String picture = reader.h($responseFields[4]);
        final Integer questionnaire_type = reader.a($responseFields[5]);
        final String params = reader.h($responseFields[6]);
        return new GetAppPopUpReminderQuery.Questionnaire_info(__typename, id, cid, sid, picture, questionnaire_type, params);
      }
    }
  }
}
