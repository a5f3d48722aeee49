package auth;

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

public final class LessonPlanMonthQuery implements m_2<LessonPlanMonthQuery.Data, LessonPlanMonthQuery.Data, LessonPlanMonthQuery.Variables> {
  public static final String OPERATION_ID = "c1f61a9c1297098daef5f94ed2da3e55c31ae5346714b9781370a053f7c8c9b5";

  public static final String QUERY_DOCUMENT = l_2.a("query LessonPlanMonth($userId: Int, $from: String, $to: String) {\n"
      + "  lessonDate(user_id: $userId, from: $from, to: $to) {\n"
      + "    __typename\n"
      + "    date\n"
      + "    calendar_start_date\n"
      + "    calendar_end_date\n"
      + "  }\n"
      + "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "LessonPlanMonth";
    }
  };

  private final LessonPlanMonthQuery.Variables variables;

  /**
   * Each argument is checked as a whole; an unset value should be passed as an input whose b flag
   * is false, not as null.
   */
  public LessonPlanMonthQuery(h_2<Integer> userId,
      h_2<String> from, h_2<String> to) {
    u_2.b(userId, "userId == null");
    u_2.b(from, "from == null");
    u_2.b(to, "to == null");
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
  public j.d.a.h.s.n_2<LessonPlanMonthQuery.Data> responseFieldMapper() {
    return new LessonPlanMonthQuery.Data.Mapper();
  }

  @Override
  public r.h_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      q_2 scalarAdapters) {
    return i_2.a(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Same request body as the q_2 overload, with q_2.c_3 as the scalar adapters: no persisted-query
   * mode, query document included.
   */
  public r.h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public r.h_2 composeRequestBody(q_2 scalarAdapters) {
    return i_2.a(this, false, true, scalarAdapters);
  }

  public n_2<LessonPlanMonthQuery.Data> parse(g_2 source,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  public n_2<LessonPlanMonthQuery.Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<LessonPlanMonthQuery.Data> parse(r.h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    // The bytes go into a new buffer so that byte input reaches the same parse(g_2, q_2) path as
    // stream input.
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  public n_2<LessonPlanMonthQuery.Data> parse(r.h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  @Override public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends k_2.b {
    /**
     * Holds only the variables whose b flag is set, in the order userId, from, to; the marshaller
     * below applies the same tests, so the value map and the written request always list the same
     * variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final h_2<Integer> userId;

    private final h_2<String> from;

    private final h_2<String> to;

    public Variables(h_2<Integer> userId, h_2<String> from,
        h_2<String> to) {
      this.userId = userId;
      this.from = from;
      this.to = to;
      if (userId.b) {
        valueMap.put("userId", userId.a);
      }
      if (from.b) {
        valueMap.put("from", from.a);
      }
      if (to.b) {
        valueMap.put("to", to.a);
      }
    }

    public h_2<Integer> userId() {
      return userId;
    }

    public h_2<String> from() {
      return from;
    }

    public h_2<String> to() {
      return to;
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // userId is written with e and the strings with g, so changing a variable's type means
          // changing this call as well as the map above.
          if (userId.b) {
            writer.e("userId", userId.a);
          }
          if (from.b) {
            writer.g("from", from.a);
          }
          if (to.b) {
            writer.g("to", to.a);
          }
        }
      };
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    static {
      o_2[] fields = new o_2[1];
      // Arguments of the lessonDate field, each bound to a query variable
      t_2 arguments = new t_2<>(3);
      t_2 userIdArgument = new t_2<>(2);
      userIdArgument.b("kind", "Variable");
      userIdArgument.b("variableName", "userId");
      arguments.b("user_id", userIdArgument.a());
      t_2 fromArgument = new t_2<>(2);
      fromArgument.b("kind", "Variable");
      fromArgument.b("variableName", "from");
      arguments.b("from", fromArgument.a());
      t_2 toArgument = new t_2<>(2);
      toArgument.b("kind", "Variable");
      toArgument.b("variableName", "to");
      arguments.b("to", toArgument.a());
      fields[0] = o_2.g("lessonDate", "lessonDate", arguments.a(), true, Collections.emptyList());
      $responseFields = fields;
    }

    public final LessonDate lessonDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(LessonDate lessonDate) {
      this.lessonDate = lessonDate;
    }

    public LessonDate lessonDate() {
      return this.lessonDate;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // A null lessonDate is written as null rather than skipped, matching how the mapper can
          // return null.
          writer.e($responseFields[0], lessonDate != null ? lessonDate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first call; the race between threads is harmless because every thread builds the
      // same string from final fields.
      if ($toString == null) {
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
        return ((this.lessonDate == null) ? (that.lessonDate == null) : this.lessonDate.equals(that.lessonDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // A null lessonDate hashes to 1 * 1000003 ^ 0 = 1000003. The result is cached once, which
        // holds because lessonDate is final.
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

      public Builder lessonDate(j.d.a.h.s.h_2<LessonDate.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // The mutator edits a copy of the current lessonDate, or a fresh builder when none is set;
        // build then runs the __typename check, so on a fresh builder the mutator must set
        // __typename.
        LessonDate.Builder builder = this.lessonDate != null ? this.lessonDate.toBuilder() : LessonDate.builder();
        mutator.accept(builder);
        this.lessonDate = builder.build();
        return this;
      }

      public Data build() {
        return new Data(lessonDate);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final LessonDate.Mapper lessonDateFieldMapper = new LessonDate.Mapper();

      @Override
      public Data map(p_2 reader) {
        // The nested object is read through lessonDateFieldMapper, which is created once per
        // Mapper and reused for each call.
        LessonDate lessonDate = reader.b($responseFields[0], new p_2.c<LessonDate>() {
          @Override
          public LessonDate read(p_2 reader) {
            return lessonDateFieldMapper.map(reader);
          }
        });
        return new Data(lessonDate);
      }
    }
  }

  public static class LessonDate {
    /**
     * Mapper and marshaller address these entries by position 0 to 3, so reordering, adding or
     * removing one means changing both index lists and the field order in QUERY_DOCUMENT.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.f("date", "date", null, true, Collections.emptyList()),
      o_2.h("calendar_start_date", "calendar_start_date", null, true, Collections.emptyList()),
      o_2.h("calendar_end_date", "calendar_end_date", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final List<String> date;

    public final String calendar_start_date;

    public final String calendar_end_date;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LessonDate(String __typename, List<String> date,
        String calendar_start_date, String calendar_end_date) {
      // Only __typename is checked here; equals and hashCode call methods on it directly, while
      // the other three fields may be null.
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      // The list is kept as passed in, not copied; the memoized toString and hashCode assume it is
      // not changed after construction.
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

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.h($responseFields[1], date, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List items, j.d.a.h.s.q_2.a listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.c(item);
              }
            }
          });
          writer.b($responseFields[2], calendar_start_date);
          writer.b($responseFields[3], calendar_end_date);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // Field-by-field comparison that treats two nulls as equal; it must cover the same fields
        // as hashCode to keep the two consistent.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.calendar_start_date == null) ? (that.calendar_start_date == null) : this.calendar_start_date.equals(that.calendar_start_date))
         && ((this.calendar_end_date == null) ? (that.calendar_end_date == null) : this.calendar_end_date.equals(that.calendar_end_date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are combined in declaration order, multiply then XOR, and int overflow simply
      // wraps. With every field null except __typename the result is 1000003 ^
      // __typename.hashCode().
      if (!$hashCodeMemoized) {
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
        u_2.b(__typename, "__typename == null");
        return new LessonDate(__typename, date, calendar_start_date, calendar_end_date);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<LessonDate> {
      @Override
      public LessonDate map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Each list element is read as a string in turn; the result keeps the order in which the
        // elements are read.
        final List<String> date = reader.d($responseFields[1], new p_2.b<String>() {
            @Override
            public String read(p_2.a listItemReader) {
              return listItemReader.c();
            }
          });
        final String calendar_start_date = reader.h($responseFields[2]);
        final String calendar_end_date = reader.h($responseFields[3]);
        return new LessonDate(__typename, date, calendar_start_date, calendar_end_date);
      }
    }
  }

  public static final class Builder {
    /**
     * Every variable starts as h_2.a(), so a builder with nothing set still satisfies the
     * constructor's checks.
     */
    private h_2<Integer> userId = h_2.a();

    private h_2<String> from = h_2.a();

    private h_2<String> to = h_2.a();

    /**
     * Wraps the value with h_2.b, even when the value is null; userIdInput instead takes a
     * ready-made input and rejects a null input object.
     */
    public Builder userId(Integer userId) {
      this.userId = h_2.b(userId);
      return this;
    }

    public Builder userIdInput(h_2<Integer> userId) {
      u_2.b(userId, "userId == null");
      this.userId = userId;
      return this;
    }

    public Builder from(String from) {
      this.from = h_2.b(from);
      return this;
    }

    public Builder fromInput(h_2<String> from) {
      u_2.b(from, "from == null");
      this.from = from;
      return this;
    }

    public Builder to(String to) {
      this.to = h_2.b(to);
      return this;
    }

    public Builder toInput(h_2<String> to) {
      u_2.b(to, "to == null");
      this.to = to;
      return this;
    }

    public LessonPlanMonthQuery build() {
      return new LessonPlanMonthQuery(userId, from, to);
    }
  }
}
