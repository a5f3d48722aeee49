package auth;

import auth.type.CustomType;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import r.e_2;
import r.g_2;

public final class StudyRankQuery implements m_2<StudyRankQuery.Data, StudyRankQuery.Data, StudyRankQuery.Variables> {
  public static final String OPERATION_ID = "20a74998a340a839625aff70588f18f2a0f3ebb265968609b72c9d78992c6d13";

  /**
   * The names $child_id, $begin_date and $end_date must match the valueMap keys, the names the
   * Variables marshaller writes, and the "variableName" entries in Data. A rename has to be made
   * in all of them.
   */
  public static final String QUERY_DOCUMENT = l_2.a("query studyRank($child_id:Int!, $begin_date:String, $end_date:String) {\n  studyPlan(child_id: $child_id, begin_date:$begin_date, end_date:$end_date) {\n    __typename\n    top_list {\n      __typename\n      user_id\n      user_name\n      finished_at\n      avatar\n    }\n  }\n}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "studyRank";
    }
  };

  private final StudyRankQuery.Variables variables;

  public StudyRankQuery(int child_id, h_2<String> begin_date,
      h_2<String> end_date) {
    // Variables reads begin_date.b and end_date.b directly, so neither may be null. The Builder
    // starts each one at h_2.a().
    u_2.b(begin_date, "begin_date == null");
    u_2.b(end_date, "end_date == null");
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
    return data;
  }

  @Override
  public j.d.a.h.s.n_2<StudyRankQuery.Data> responseFieldMapper() {
    return new StudyRankQuery.Data.Mapper();
  }

  @Override
  public StudyRankQuery.Variables variables() {
    return variables;
  }

  public r.h_2 composeRequestBody() {
    // Passes autoPersistQueries false and withQueryDocument true, with q_2.c_3 as the scalar
    // adapters.
    return composeRequestBody(false, true, q_2.c_3);
  }

  @Override
  public r.h_2 composeRequestBody(q_2 scalarAdapters) {
    return composeRequestBody(false, true, scalarAdapters);
  }

  @Override
  public r.h_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      q_2 scalarAdapters) {
    return i_2.a(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Same as the two-argument form with q_2.c_3 as the scalar adapters.
   */
  public n_2<Data> parse(g_2 response) throws IOException {
    return parse(response, q_2.c_3);
  }

  public n_2<Data> parse(g_2 response,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(response, this, scalarAdapters);
  }

  public n_2<Data> parse(r.h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  /**
   * Copies the bytes into a fresh e_2 buffer and reuses the stream overload, so every parse path
   * ends in r_2.b.
   */
  public n_2<Data> parse(r.h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static StudyRankQuery.Builder builder() {
    return new StudyRankQuery.Builder();
  }

  public static final class Builder {
    /**
     * Primitive. If child_id(...) is never called, build() passes 0.
     */
    private int child_id;

    /**
     * Used when begin_date is never set; begin_date(String) replaces it with h_2.b(value).
     */
    private h_2<String> begin_date = h_2.a();

    private h_2<String> end_date = h_2.a();

    public Builder child_id(int child_id) {
      this.child_id = child_id;
      return this;
    }

    public Builder begin_date(String begin_date) {
      this.begin_date = h_2.b(begin_date);
      return this;
    }

    public Builder begin_dateInput(h_2<String> begin_date) {
      u_2.b(begin_date, "begin_date == null");
      this.begin_date = begin_date;
      return this;
    }

    public Builder end_date(String end_date) {
      this.end_date = h_2.b(end_date);
      return this;
    }

    public Builder end_dateInput(h_2<String> end_date) {
      u_2.b(end_date, "end_date == null");
      this.end_date = end_date;
      return this;
    }

    public StudyRankQuery build() {
      return new StudyRankQuery(child_id, begin_date, end_date);
    }
  }

  /**
   * Top-level result of the query; it holds the single studyPlan field, which may be null.
   */
  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    // studyPlan's arguments are bound to the query variables of the same names
    static {
      t_2 arguments = new t_2<>(3);
      t_2 childIdArgument = new t_2<>(2);
      childIdArgument.b("kind", "Variable");
      childIdArgument.b("variableName", "child_id");
      arguments.b("child_id", childIdArgument.a());
      t_2 beginDateArgument = new t_2<>(2);
      beginDateArgument.b("kind", "Variable");
      beginDateArgument.b("variableName", "begin_date");
      arguments.b("begin_date", beginDateArgument.a());
      t_2 endDateArgument = new t_2<>(2);
      endDateArgument.b("kind", "Variable");
      endDateArgument.b("variableName", "end_date");
      arguments.b("end_date", endDateArgument.a());
      $responseFields = new o_2[] {
        o_2.g("studyPlan", "studyPlan", arguments.a(), true, Collections.emptyList())
      };
    }

    public final StudyRankQuery.StudyPlan studyPlan;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(StudyRankQuery.StudyPlan studyPlan) {
      this.studyPlan = studyPlan;
    }

    public StudyRankQuery.StudyPlan studyPlan() {
      return this.studyPlan;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // Data never checks studyPlan for null, so a null is passed on as a null marshaller.
          writer.e($responseFields[0], studyPlan != null ? studyPlan.marshaller() : null);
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
      // Worked value: with studyPlan null, h = (1 * 1000003) ^ 0 = 1000003. The result is cached
      // on the first call. The field is final, but a later change inside a mutable top_list is not
      // picked up.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (studyPlan == null) ? 0 : studyPlan.hashCode();
        $hashCode = h;
        // Set only after $hashCode is written. Both are volatile, so a thread that sees the flag
        // true also sees the finished hash. Two threads may both compute it, but they get the same
        // value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j.d.a.h.s.n_2<StudyRankQuery.Data> {
      public final StudyRankQuery.StudyPlan.Mapper studyPlanFieldMapper = new StudyRankQuery.StudyPlan.Mapper();

      @Override
      public StudyRankQuery.Data map(p_2 reader) {
        final StudyRankQuery.StudyPlan studyPlan = reader.b($responseFields[0], new p_2.c<StudyRankQuery.StudyPlan>() {
          @Override
          public StudyRankQuery.StudyPlan read(p_2 reader) {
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
     * The new Builder starts from this studyPlan, so its build() returns an equal Data.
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
       * Edits the current studyPlan through its builder, or a fresh one if none is set. With a
       * fresh StudyPlan.Builder the mutator has to set __typename, since build() requires it.
       */
      public Builder studyPlan(j.d.a.h.s.h_2<StudyPlan.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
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

  /**
   * Holds the ranked entries. A null top_list and an empty one are not equal.
   */
  public static class StudyPlan {
    /**
     * The marshaller and Mapper use index 0 for __typename and 1 for top_list, so keep this order.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.f("top_list", "top_list", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final List<StudyRankQuery.Top_list> top_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StudyPlan(String __typename, List<StudyRankQuery.Top_list> top_list) {
      // equals and hashCode call methods on __typename without a null check, so it must not be
      // null.
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.top_list = top_list;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<StudyRankQuery.Top_list> top_list() {
      return this.top_list;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.h($responseFields[1], top_list, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List items, j.d.a.h.s.q_2.a listItemWriter) {
              // Every entry is dereferenced, so a top_list holding null entries (which the Builder
              // allows) cannot be marshalled.
              for (StudyRankQuery.Top_list $item : (List<StudyRankQuery.Top_list>) items) {
                listItemWriter.f($item.marshaller());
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (top_list == null) ? 0 : top_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j.d.a.h.s.n_2<StudyRankQuery.StudyPlan> {
      public final StudyRankQuery.Top_list.Mapper top_listFieldMapper = new StudyRankQuery.Top_list.Mapper();

      @Override
      public StudyRankQuery.StudyPlan map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Each list item is read through the shared top_listFieldMapper, one Top_list per entry.
        final List<StudyRankQuery.Top_list> top_list = reader.d($responseFields[1], new p_2.b<StudyRankQuery.Top_list>() {
          @Override
          public StudyRankQuery.Top_list read(p_2.a listItemReader) {
            return listItemReader.b(new p_2.c<StudyRankQuery.Top_list>() {
              @Override
              public StudyRankQuery.Top_list read(p_2 reader) {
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
      // Copies both fields as they stand; the top_list reference itself is shared, not copied.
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
       * If top_list was null, the builder list starts empty, so after this call top_list is a new
       * list and never null. Null entries come back as null. The result is a fresh ArrayList, so
       * later changes to the mutator's list do not reach it.
       */
      public Builder top_list(j.d.a.h.s.h_2<List<Top_list.Builder>> mutator) {
        u_2.b(mutator, "mutator == null");
        List<StudyRankQuery.Top_list.Builder> builder = new ArrayList<StudyRankQuery.Top_list.Builder>();
        if (this.top_list != null) {
          for (StudyRankQuery.Top_list it : this.top_list) {
            builder.add(it != null ? it.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<StudyRankQuery.Top_list> top_listResult = new ArrayList<StudyRankQuery.Top_list>();
        // Rebuilds in the same order as the builders, so list positions are kept.
        for (StudyRankQuery.Top_list.Builder item : builder) {
          top_listResult.add(item != null ? item.build() : null);
        }
        this.top_list = top_listResult;
        return this;
      }

      public StudyRankQuery.StudyPlan build() {
        u_2.b(__typename, "__typename == null");
        return new StudyRankQuery.StudyPlan(__typename, top_list);
      }
    }
  }

  /**
   * One ranking entry. Only __typename is required; every other field may be null.
   */
  public static class Top_list {
    /**
     * Order is a contract. The marshaller and Mapper address entries by index (0 = __typename
     * through 4 = avatar), so reordering or inserting here shifts every read and write.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.e("user_id", "user_id", null, true, Collections.emptyList()),
      o_2.h("user_name", "user_name", null, true, Collections.emptyList()),
      o_2.b("finished_at", "finished_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      o_2.h("avatar", "avatar", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer user_id;

    public final String user_name;

    public final String finished_at;

    public final String avatar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_list(String __typename, Integer user_id,
        String user_name, String finished_at, String avatar) {
      // Same rule as in StudyPlan: equals and hashCode dereference __typename.
      u_2.b(__typename, "__typename == null");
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

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.d($responseFields[1], user_id);
          writer.b($responseFields[2], user_name);
          // This cast, and the one in Mapper, only hold while entry 3 is created through o_2.b
          // with CustomType.CARBONDATETIME.
          writer.a((o_2.d) $responseFields[3], finished_at);
          writer.b($responseFields[4], avatar);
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

    public static final class Mapper implements j.d.a.h.s.n_2<StudyRankQuery.Top_list> {
      @Override
      public StudyRankQuery.Top_list map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final Integer user_id = reader.a($responseFields[1]);
        final String user_name = reader.h($responseFields[2]);
        // The value for a custom-type field comes back as Object and is cast to String. This
        // matches the String type of finished_at.
        final String finished_at = (String) reader.e((o_2.d) $responseFields[3]);
        final String avatar = reader.h($responseFields[4]);
        return new StudyRankQuery.Top_list(__typename, user_id, user_name, finished_at, avatar);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .user_id(user_id)
        .user_name(user_name)
        .finished_at(finished_at)
        .avatar(avatar);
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

      public StudyRankQuery.Top_list build() {
        u_2.b(__typename, "__typename == null");
        return new StudyRankQuery.Top_list(__typename, user_id, user_name, finished_at, avatar);
      }
    }
  }

  /**
   * Values sent for the query's three variables. Dates hold their h_2 wrapper so the b flag can be
   * tested when the map is built and when marshalling.
   */
  public static final class Variables extends k_2.b {
    private final int child_id;

    private final h_2<String> begin_date;

    private final h_2<String> end_date;

    /**
     * LinkedHashMap keeps child_id, begin_date, end_date in insertion order. valueMap() hands out
     * a read-only view of this map, not a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int child_id, h_2<String> begin_date,
        h_2<String> end_date) {
      this.child_id = child_id;
      this.begin_date = begin_date;
      this.end_date = end_date;
      // child_id is a primitive, so it is always present.
      this.valueMap.put("child_id", child_id);
      // Only dates whose b flag is set go into the map; otherwise the key is left out. The
      // marshaller applies the same test, and the two must stay in step.
      if (begin_date.b) {
        this.valueMap.put("begin_date", begin_date.a);
      }
      if (end_date.b) {
        this.valueMap.put("end_date", end_date.a);
      }
    }

    public int child_id() {
      return child_id;
    }

    public h_2<String> begin_date() {
      return begin_date;
    }

    public h_2<String> end_date() {
      return end_date;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          writer.e("child_id", child_id);
          // Same test as in the constructor. An unset date is not written at all.
          if (begin_date.b) {
            writer.g("begin_date", begin_date.a);
          }
          if (end_date.b) {
            writer.g("end_date", end_date.a);
          }
        }
      };
    }
  }
}
