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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import r.e_2;
import r.g_2;

public final class StudyExpandQuery implements m_2<StudyExpandQuery.Data, StudyExpandQuery.Data, StudyExpandQuery.Variables> {
  public static final String OPERATION_ID = "dc03c2a5e7aa0dd9d01216b0776cf85a9c211516d255ae7a296455142fe88b8b";

  /**
   * The ten fields selected here are the same names listed in StudyExpand.$responseFields. A field
   * added to only one side would either be requested and never read, or be read and never
   * requested.
   */
  public static final String QUERY_DOCUMENT = l_2.a("query StudyExpand($child_id:Int) {\n"
      + "  studyExpand(child_id: $child_id) {\n"
      + "    __typename\n"
      + "    category\n"
      + "    description\n"
      + "    stage\n"
      + "    stage_name\n"
      + "    is_show\n"
      + "    img_url\n"
      + "    jump_url\n"
      + "    json\n"
      + "    title\n"
      + "  }\n"
      + "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "StudyExpand";
    }
  };

  private final StudyExpandQuery.Variables variables;

  /**
   * child_id is checked before Variables reads its flag.
   */
  public StudyExpandQuery(h_2<Integer> child_id) {
    u_2.b(child_id, "child_id == null");
    variables = new StudyExpandQuery.Variables(child_id);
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
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public StudyExpandQuery.Data wrapData(StudyExpandQuery.Data data) {
    return data;
  }

  @Override
  public j.d.a.h.s.n_2<StudyExpandQuery.Data> responseFieldMapper() {
    return new StudyExpandQuery.Data.Mapper();
  }

  @Override
  public StudyExpandQuery.Variables variables() {
    return variables;
  }

  @Override
  public r.h_2 composeRequestBody(boolean z, boolean z2, q_2 scalarAdapters) {
    return i_2.a(this, z, z2, scalarAdapters);
  }

  @Override
  public r.h_2 composeRequestBody(q_2 scalarAdapters) {
    // These are the same flags as the no-argument overload. Keep them matching so both bodies come
    // out alike.
    return i_2.a(this, false, true, scalarAdapters);
  }

  public r.h_2 composeRequestBody() {
    // This uses the same flags as above, with q_2.c_3 as the adapters.
    return i_2.a(this, false, true, q_2.c_3);
  }

  public n_2<StudyExpandQuery.Data> parse(g_2 bufferedSource,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(bufferedSource, this, scalarAdapters);
  }

  public n_2<StudyExpandQuery.Data> parse(g_2 bufferedSource) throws IOException {
    return parse(bufferedSource, q_2.c_3);
  }

  /**
   * A fresh buffer is made on every call, and then parsing delegates to the source-based overload.
   */
  public n_2<StudyExpandQuery.Data> parse(r.h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  public n_2<StudyExpandQuery.Data> parse(r.h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  public static StudyExpandQuery.Builder builder() {
    return new StudyExpandQuery.Builder();
  }

  public static class StudyExpand {
    /**
     * Marshalling and Mapper index this array by position: 0 is __typename, 3 is the integer
     * stage, and 5 is the boolean is_show. Reordering entries means updating both places and the
     * selection in QUERY_DOCUMENT.
     */
    public static final o_2[] $responseFields = {
        o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        o_2.h("category", "category", null, true, Collections.emptyList()),
        o_2.h("description", "description", null, true, Collections.emptyList()),
        o_2.e("stage", "stage", null, true, Collections.emptyList()),
        o_2.h("stage_name", "stage_name", null, true, Collections.emptyList()),
        o_2.a("is_show", "is_show", null, true, Collections.emptyList()),
        o_2.h("img_url", "img_url", null, true, Collections.emptyList()),
        o_2.h("jump_url", "jump_url", null, true, Collections.emptyList()),
        o_2.h("json", "json", null, true, Collections.emptyList()),
        o_2.h("title", "title", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String category;

    public final String description;

    public final Integer stage;

    public final String stage_name;

    public final Boolean is_show;

    public final String img_url;

    public final String jump_url;

    public final String json;

    public final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StudyExpand(String __typename, String category,
        String description, Integer stage, String stage_name,
        Boolean is_show, String img_url, String jump_url,
        String json, String title) {
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.category = category;
      this.description = description;
      this.stage = stage;
      this.stage_name = stage_name;
      this.is_show = is_show;
      this.img_url = img_url;
      this.jump_url = jump_url;
      this.json = json;
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String category() {
      return this.category;
    }

    public String description() {
      return this.description;
    }

    public Integer stage() {
      return this.stage;
    }

    public String stage_name() {
      return this.stage_name;
    }

    public Boolean is_show() {
      return this.is_show;
    }

    public String img_url() {
      return this.img_url;
    }

    public String jump_url() {
      return this.jump_url;
    }

    public String json() {
      return this.json;
    }

    public String title() {
      return this.title;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], StudyExpand.this.__typename);
          writer.b($responseFields[1], StudyExpand.this.category);
          writer.b($responseFields[2], StudyExpand.this.description);
          writer.d($responseFields[3], StudyExpand.this.stage);
          writer.b($responseFields[4], StudyExpand.this.stage_name);
          writer.f($responseFields[5], StudyExpand.this.is_show);
          writer.b($responseFields[6], StudyExpand.this.img_url);
          writer.b($responseFields[7], StudyExpand.this.jump_url);
          writer.b($responseFields[8], StudyExpand.this.json);
          writer.b($responseFields[9], StudyExpand.this.title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StudyExpand{"
          + "__typename=" + __typename + ", "
          + "category=" + category + ", "
          + "description=" + description + ", "
          + "stage=" + stage + ", "
          + "stage_name=" + stage_name + ", "
          + "is_show=" + is_show + ", "
          + "img_url=" + img_url + ", "
          + "jump_url=" + jump_url + ", "
          + "json=" + json + ", "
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
      if (o instanceof StudyExpand) {
        StudyExpand that = (StudyExpand) o;
        // Only __typename is dereferenced without a null branch, in equals and in hashCode. Every
        // other field treats null as equal to null and hashes it as 0.
        return this.__typename.equals(that.__typename)
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.stage == null) ? (that.stage == null) : this.stage.equals(that.stage))
         && ((this.stage_name == null) ? (that.stage_name == null) : this.stage_name.equals(that.stage_name))
         && ((this.is_show == null) ? (that.is_show == null) : this.is_show.equals(that.is_show))
         && ((this.img_url == null) ? (that.img_url == null) : this.img_url.equals(that.img_url))
         && ((this.jump_url == null) ? (that.jump_url == null) : this.jump_url.equals(that.jump_url))
         && ((this.json == null) ? (that.json == null) : this.json.equals(that.json))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Caching is sound only because every field is final. Two threads may both compute the hash,
      // but they store the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (stage == null) ? 0 : stage.hashCode();
        h *= 1000003;
        h ^= (stage_name == null) ? 0 : stage_name.hashCode();
        h *= 1000003;
        h ^= (is_show == null) ? 0 : is_show.hashCode();
        h *= 1000003;
        h ^= (img_url == null) ? 0 : img_url.hashCode();
        h *= 1000003;
        h ^= (jump_url == null) ? 0 : jump_url.hashCode();
        h *= 1000003;
        h ^= (json == null) ? 0 : json.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        // $hashCode is written before $hashCodeMemoized, and both are volatile. A thread that sees
        // the flag set therefore also sees the hash. Swapping these two writes could let another
        // thread return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static StudyExpandQuery.StudyExpand.Builder builder() {
      return new StudyExpandQuery.StudyExpand.Builder();
    }

    public StudyExpandQuery.StudyExpand.Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .category(this.category)
        .description(this.description)
        .stage(this.stage)
        .stage_name(this.stage_name)
        .is_show(this.is_show)
        .img_url(this.img_url)
        .jump_url(this.jump_url)
        .json(this.json)
        .title(this.title);
    }

    public static final class Builder {
      private String __typename;

      private String category;

      private String description;

      private Integer stage;

      private String stage_name;

      private Boolean is_show;

      private String img_url;

      private String jump_url;

      private String json;

      private String title;

      public StudyExpandQuery.StudyExpand.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder category(String category) {
        this.category = category;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder description(String description) {
        this.description = description;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder stage(Integer stage) {
        this.stage = stage;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder stage_name(String stage_name) {
        this.stage_name = stage_name;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder is_show(Boolean is_show) {
        this.is_show = is_show;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder img_url(String img_url) {
        this.img_url = img_url;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder jump_url(String jump_url) {
        this.jump_url = jump_url;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder json(String json) {
        this.json = json;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder title(String title) {
        this.title = title;
        return this;
      }

      public StudyExpandQuery.StudyExpand build() {
        u_2.b(__typename, "__typename == null");
        return new StudyExpandQuery.StudyExpand(__typename, category, description, stage, stage_name, is_show, img_url, jump_url, json, title);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<StudyExpandQuery.StudyExpand> {
      @Override
      public StudyExpandQuery.StudyExpand map(p_2 reader) {
        String __typename = reader.h($responseFields[0]);
        String category = reader.h($responseFields[1]);
        String description = reader.h($responseFields[2]);
        Integer stage = reader.a($responseFields[3]);
        String stage_name = reader.h($responseFields[4]);
        // Each field is read with the accessor matching its declared type in $responseFields, so
        // only stage and is_show use a different reader call from the rest.
        Boolean is_show = reader.c($responseFields[5]);
        String img_url = reader.h($responseFields[6]);
        String jump_url = reader.h($responseFields[7]);
        String json = reader.h($responseFields[8]);
        String title = reader.h($responseFields[9]);
        return new StudyExpandQuery.StudyExpand(__typename, category, description, stage, stage_name, is_show, img_url, jump_url, json, title);
      }
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    static {
      // This binds the child_id argument to the query variable $child_id rather than to a literal
      // value. The name "child_id" must match both the variable in QUERY_DOCUMENT and the key used
      // in Variables.
      t_2 arguments = new t_2<>(1);
      t_2 childIdVariable = new t_2<>(2);
      childIdVariable.b("kind", "Variable");
      childIdVariable.b("variableName", "child_id");
      arguments.b("child_id", childIdVariable.a());
      $responseFields = new o_2[] {
          o_2.f("studyExpand", "studyExpand", arguments.a(), true, Collections.emptyList())
      };
    }

    public final List<StudyExpandQuery.StudyExpand> studyExpand;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The list is stored as given and is not copied. If a caller mutates it later, the cached
     * toString and hashCode go stale.
     */
    public Data(List<StudyExpandQuery.StudyExpand> studyExpand) {
      this.studyExpand = studyExpand;
    }

    public List<StudyExpandQuery.StudyExpand> studyExpand() {
      return this.studyExpand;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.h($responseFields[0], studyExpand, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List item, j.d.a.h.s.q_2.a listItemWriter) {
              // item is the studyExpand list passed just above, so the cast matches its element
              // type.
              for (StudyExpandQuery.StudyExpand $studyExpand : (List<StudyExpandQuery.StudyExpand>) item) {
                listItemWriter.f($studyExpand.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "studyExpand=" + studyExpand
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudyExpandQuery.Data) {
        StudyExpandQuery.Data that = (StudyExpandQuery.Data) o;
        return ((this.studyExpand == null) ? (that.studyExpand == null) : this.studyExpand.equals(that.studyExpand));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: a null list gives h = 1 * 1000003 = 1000003, then XOR 0, so the hash is
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (studyExpand == null) ? 0 : studyExpand.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static StudyExpandQuery.Data.Builder builder() {
      return new StudyExpandQuery.Data.Builder();
    }

    public StudyExpandQuery.Data.Builder toBuilder() {
      return builder()
        .studyExpand(this.studyExpand);
    }

    public static final class Builder {
      private List<StudyExpandQuery.StudyExpand> studyExpand;

      public StudyExpandQuery.Data.Builder studyExpand(List<StudyExpandQuery.StudyExpand> studyExpand) {
        this.studyExpand = studyExpand;
        return this;
      }

      /**
       * Each existing item becomes a builder, the mutator edits that list, and every builder is
       * built again. Null entries stay null in the same positions. If the list was null, the
       * result is a new empty list rather than null, unless the mutator adds items.
       */
      public StudyExpandQuery.Data.Builder studyExpand(
          j.d.a.h.s.h_2<List<StudyExpandQuery.StudyExpand.Builder>> mutator) {
        u_2.b(mutator, "mutator == null");
        List<StudyExpandQuery.StudyExpand.Builder> $studyExpandBuilder = new ArrayList<>();
        if (this.studyExpand != null) {
          for (StudyExpandQuery.StudyExpand $studyExpandItem : this.studyExpand) {
            $studyExpandBuilder.add($studyExpandItem != null ? $studyExpandItem.toBuilder() : null);
          }
        }
        mutator.accept($studyExpandBuilder);
        List<StudyExpandQuery.StudyExpand> $studyExpand = new ArrayList<>();
        for (StudyExpandQuery.StudyExpand.Builder $studyExpandItemBuilder : $studyExpandBuilder) {
          // A builder left without __typename goes through the same check as build() and fails
          // here, after the mutator has already run.
          $studyExpand.add($studyExpandItemBuilder != null ? $studyExpandItemBuilder.build() : null);
        }
        this.studyExpand = $studyExpand;
        return this;
      }

      public StudyExpandQuery.Data build() {
        return new StudyExpandQuery.Data(studyExpand);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<StudyExpandQuery.Data> {
      /**
       * The nested mapper holds no state, so one instance serves every element of the list.
       */
      public final StudyExpandQuery.StudyExpand.Mapper studyExpandFieldMapper = new StudyExpandQuery.StudyExpand.Mapper();

      @Override
      public StudyExpandQuery.Data map(p_2 reader) {
        List<StudyExpandQuery.StudyExpand> $studyExpand = reader.d($responseFields[0], new p_2.b<StudyExpandQuery.StudyExpand>() {
          @Override
          public StudyExpandQuery.StudyExpand read(p_2.a reader) {
            // Each list element is read as a nested object and mapped through StudyExpand.Mapper.
            return reader.b(new p_2.c<StudyExpandQuery.StudyExpand>() {
              @Override
              public StudyExpandQuery.StudyExpand read(p_2 reader) {
                return studyExpandFieldMapper.map(reader);
              }
            });
          }
        });
        return new StudyExpandQuery.Data($studyExpand);
      }
    }
  }

  public static final class Variables extends k_2.b {
    private final h_2<Integer> child_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * This reads child_id.b without its own null check, so a null wrapper throws a
     * NullPointerException here. The query constructor and child_idInput check the wrapper before
     * it gets this far.
     */
    public Variables(h_2<Integer> child_id) {
      this.child_id = child_id;
      // The value map and the marshaller below test the same child_id.b flag, so the variable is
      // either in both or in neither. Keep the two checks in step, or the map will disagree with
      // what gets serialized.
      if (child_id.b) {
        this.valueMap.put("child_id", child_id.a);
      }
    }

    public h_2<Integer> child_id() {
      return child_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. LinkedHashMap keeps the keys in insertion order.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          if (child_id.b) {
            writer.e("child_id", (Integer)child_id.a);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * The builder starts from h_2.a() so that build() works even when child_id is never set.
     */
    private h_2<Integer> child_id = h_2.a();

    /**
     * A null Integer is accepted here and wrapped by h_2.b. Only child_idInput checks the wrapper
     * itself.
     */
    public StudyExpandQuery.Builder child_id(Integer child_id) {
      this.child_id = h_2.b(child_id);
      return this;
    }

    public StudyExpandQuery.Builder child_idInput(h_2<Integer> child_id) {
      u_2.b(child_id, "child_id == null");
      this.child_id = child_id;
      return this;
    }

    public StudyExpandQuery build() {
      return new StudyExpandQuery(child_id);
    }
  }
}
