package miveria;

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
import r.h_2;

public final class StudentGradReportQuery implements m_2<StudentGradReportQuery.Data, StudentGradReportQuery.Data, StudentGradReportQuery.Variables> {
  /**
   * operationId() returns this value unchanged. Nothing here derives it from QUERY_DOCUMENT, so
   * editing the document leaves this value as it is.
   */
  public static final String OPERATION_ID = "2cce352a2c24b92e2dbee55fc9fdf618482a0d06f87c7d4effdfc8910da43259";

  /**
   * The field names in this text are the same strings used in the $responseFields arrays below.
   * Rename them together.
   */
  public static final String QUERY_DOCUMENT = l_2.a("query StudentGradReport($student_id: Int!, $class_cos_id: Int!) {\n"
      + "  StudentGradReport(student_id: $student_id, class_cos_id: $class_cos_id) {\n"
      + "    __typename\n"
      + "    student_id\n"
      + "    cos_class_id\n"
      + "    cos_student_id\n"
      + "    content_json {\n"
      + "      __typename\n"
      + "      report_type\n"
      + "      content\n"
      + "      image_path\n"
      + "      small_image\n"
      + "      margin_top\n"
      + "    }\n"
      + "    qr_code\n"
      + "  }\n"
      + "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "StudentGradReport";
    }
  };

  private final StudentGradReportQuery.Variables variables;

  /**
   * The arguments are fixed here, and the query keeps one Variables instance for its whole
   * lifetime.
   */
  public StudentGradReportQuery(int student_id, int class_cos_id) {
    variables = new StudentGradReportQuery.Variables(student_id, class_cos_id);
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
  public StudentGradReportQuery.Data wrapData(StudentGradReportQuery.Data data) {
    return data;
  }

  @Override
  public StudentGradReportQuery.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public n_2<Data> parse(g_2 source, q_2 adapters) throws IOException {
    return r_2.b(source, this, adapters);
  }

  public n_2<Data> parse(h_2 bytes, q_2 adapters) throws IOException {
    // Hands the bytes to a new e_2 and parses that through the g_2 overload, so both kinds of
    // input share one parsing path.
    e_2 buffer = new e_2();
    buffer.I0(bytes);
    return parse(buffer, adapters);
  }

  public n_2<Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<Data> parse(h_2 bytes) throws IOException {
    return parse(bytes, q_2.c_3);
  }

  /**
   * Equivalent to composeRequestBody(false, true, q_2.c_3). The parse overloads without an adapter
   * argument default to q_2.c_3 as well.
   */
  public h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public h_2 composeRequestBody(q_2 adapters) {
    return i_2.a(this, false, true, adapters);
  }

  @Override
  public h_2 composeRequestBody(boolean persisted, boolean withDocument, q_2 adapters) {
    return i_2.a(this, persisted, withDocument, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends k_2.b {
    /**
     * transient keeps the map out of serialized state. LinkedHashMap keeps student_id before
     * class_cos_id, the same order in which marshaller() writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int student_id;

    private final int class_cos_id;

    public Variables(int student_id, int class_cos_id) {
      this.student_id = student_id;
      this.class_cos_id = class_cos_id;
      this.valueMap.put("student_id", student_id);
      this.valueMap.put("class_cos_id", class_cos_id);
    }

    public int student_id() {
      return student_id;
    }

    public int class_cos_id() {
      return class_cos_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. The backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // These keys must match the $ variable names in QUERY_DOCUMENT and the variableName
          // entries in Data's argument map.
          writer.e("student_id", student_id);
          writer.e("class_cos_id", class_cos_id);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * An id that is never set stays 0, and build() sends 0. Nothing here rejects it.
     */
    private int student_id;

    private int class_cos_id;

    public Builder student_id(int student_id) {
      this.student_id = student_id;
      return this;
    }

    public Builder class_cos_id(int class_cos_id) {
      this.class_cos_id = class_cos_id;
      return this;
    }

    public StudentGradReportQuery build() {
      return new StudentGradReportQuery(student_id, class_cos_id);
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    // The StudentGradReport field takes both query variables as arguments
    static {
      t_2 arguments = new t_2<>(2);
      t_2 studentIdArgument = new t_2<>(2);
      // The argument refers to a query variable by name instead of holding a literal value.
      // variableName must therefore equal a key that Variables writes.
      studentIdArgument.b("kind", "Variable");
      studentIdArgument.b("variableName", "student_id");
      arguments.b("student_id", studentIdArgument.a());
      t_2 classCosIdArgument = new t_2<>(2);
      classCosIdArgument.b("kind", "Variable");
      classCosIdArgument.b("variableName", "class_cos_id");
      arguments.b("class_cos_id", classCosIdArgument.a());
      $responseFields = new o_2[] {
        o_2.g("StudentGradReport", "StudentGradReport", arguments.a(), true, Collections.emptyList())
      };
    }

    public final StudentGradReportQuery.StudentGradReport StudentGradReport;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(StudentGradReportQuery.StudentGradReport StudentGradReport) {
      this.StudentGradReport = StudentGradReport;
    }

    public static Builder builder() {
      return new Builder();
    }

    public StudentGradReportQuery.StudentGradReport StudentGradReport() {
      return this.StudentGradReport;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // A null report is written as null rather than skipped.
          writer.e($responseFields[0], StudentGradReport != null ? StudentGradReport.marshaller() : null);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.StudentGradReport = StudentGradReport;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "StudentGradReport=" + StudentGradReport
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudentGradReportQuery.Data) {
        StudentGradReportQuery.Data that = (StudentGradReportQuery.Data) o;
        return ((this.StudentGradReport == null) ? (that.StudentGradReport == null) : this.StudentGradReport.equals(that.StudentGradReport));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached, which is valid only while the report it covers does
      // not change. Example: a null StudentGradReport gives 1 * 1000003 ^ 0 = 1000003. $hashCode
      // is written before the volatile flag, so a thread that sees the flag true also sees the
      // hash. Racing threads all compute the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (StudentGradReport == null) ? 0 : StudentGradReport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private StudentGradReportQuery.StudentGradReport StudentGradReport;

      public Builder StudentGradReport(StudentGradReportQuery.StudentGradReport StudentGradReport) {
        this.StudentGradReport = StudentGradReport;
        return this;
      }

      /**
       * Edits the current report through its builder, or through a fresh builder when none is set.
       * A fresh builder needs __typename set before build(), which checks it.
       */
      public Builder StudentGradReport(j.d.a.h.s.h_2<StudentGradReportQuery.StudentGradReport.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        StudentGradReportQuery.StudentGradReport.Builder builder = this.StudentGradReport != null
            ? this.StudentGradReport.toBuilder()
            : StudentGradReportQuery.StudentGradReport.builder();
        mutator.accept(builder);
        this.StudentGradReport = builder.build();
        return this;
      }

      public Data build() {
        return new Data(StudentGradReport);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final StudentGradReportQuery.StudentGradReport.Mapper studentGradReportFieldMapper = new StudentGradReportQuery.StudentGradReport.Mapper();

      @Override
      public Data map(p_2 reader) {
        final StudentGradReportQuery.StudentGradReport StudentGradReport = reader.b($responseFields[0], new p_2.c<StudentGradReportQuery.StudentGradReport>() {
          @Override
          public StudentGradReportQuery.StudentGradReport read(p_2 reader) {
            return studentGradReportFieldMapper.map(reader);
          }
        });
        return new Data(StudentGradReport);
      }
    }
  }

  public static class Content_json {
    /**
     * Order matters here, because the marshaller and the Mapper address these entries by position.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("report_type", "report_type", null, true, Collections.emptyList()),
      o_2.f("content", "content", null, true, Collections.emptyList()),
      o_2.h("image_path", "image_path", null, true, Collections.emptyList()),
      o_2.h("small_image", "small_image", null, true, Collections.emptyList()),
      o_2.f("margin_top", "margin_top", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String report_type;

    public final List<String> content;

    public final String image_path;

    public final String small_image;

    public final List<String> margin_top;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content_json(String __typename, String report_type, List<String> content,
        String image_path, String small_image, List<String> margin_top) {
      // __typename is the only field the constructor checks. All other fields may be null.
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.report_type = report_type;
      this.content = content;
      this.image_path = image_path;
      this.small_image = small_image;
      this.margin_top = margin_top;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String report_type() {
      return this.report_type;
    }

    public List<String> content() {
      return this.content;
    }

    public String image_path() {
      return this.image_path;
    }

    public String small_image() {
      return this.small_image;
    }

    public List<String> margin_top() {
      return this.margin_top;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], report_type);
          writer.h($responseFields[2], content, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List items, j.d.a.h.s.q_2.a listItemWriter) {
              for (Object item : items) {
                listItemWriter.c((String) item);
              }
            }
          });
          writer.b($responseFields[3], image_path);
          writer.b($responseFields[4], small_image);
          writer.h($responseFields[5], margin_top, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List items, j.d.a.h.s.q_2.a listItemWriter) {
              for (Object item : items) {
                listItemWriter.c((String) item);
              }
            }
          });
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.report_type = report_type;
      builder.content = content;
      builder.image_path = image_path;
      builder.small_image = small_image;
      builder.margin_top = margin_top;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on the first call. Like the hash, it assumes the lists are not changed later.
        $toString = "Content_json{"
          + "__typename=" + __typename + ", "
          + "report_type=" + report_type + ", "
          + "content=" + content + ", "
          + "image_path=" + image_path + ", "
          + "small_image=" + small_image + ", "
          + "margin_top=" + margin_top
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudentGradReportQuery.Content_json) {
        StudentGradReportQuery.Content_json that = (StudentGradReportQuery.Content_json) o;
        // __typename is dereferenced without a null guard. This relies on the constructor's
        // __typename check having run.
        return this.__typename.equals(that.__typename)
         && ((this.report_type == null) ? (that.report_type == null) : this.report_type.equals(that.report_type))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.image_path == null) ? (that.image_path == null) : this.image_path.equals(that.image_path))
         && ((this.small_image == null) ? (that.small_image == null) : this.small_image.equals(that.small_image))
         && ((this.margin_top == null) ? (that.margin_top == null) : this.margin_top.equals(that.margin_top));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the six fields in declaration order, multiplying by 1000003 before each XOR. Because
      // the result is cached, the content and margin_top lists must not be modified after
      // construction. Otherwise the cached hash and toString disagree with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (report_type == null) ? 0 : report_type.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (image_path == null) ? 0 : image_path.hashCode();
        h *= 1000003;
        h ^= (small_image == null) ? 0 : small_image.hashCode();
        h *= 1000003;
        h ^= (margin_top == null) ? 0 : margin_top.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String report_type;

      private List<String> content;

      private String image_path;

      private String small_image;

      private List<String> margin_top;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder report_type(String report_type) {
        this.report_type = report_type;
        return this;
      }

      public Builder content(List<String> content) {
        this.content = content;
        return this;
      }

      public Builder image_path(String image_path) {
        this.image_path = image_path;
        return this;
      }

      public Builder small_image(String small_image) {
        this.small_image = small_image;
        return this;
      }

      public Builder margin_top(List<String> margin_top) {
        this.margin_top = margin_top;
        return this;
      }

      public Content_json build() {
        // Applies the same __typename check as the constructor, before construction.
        u_2.b(__typename, "__typename == null");
        return new Content_json(__typename, report_type, content, image_path, small_image, margin_top);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Content_json> {
      /**
       * Same index rule as the other mapper. content and margin_top are read as lists of strings
       * at indexes 2 and 5.
       */
      @Override
      public Content_json map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String report_type = reader.h($responseFields[1]);
        final List<String> content = reader.d($responseFields[2], new p_2.b<String>() {
          @Override
          public String read(p_2.a listItemReader) {
            return listItemReader.c();
          }
        });
        final String image_path = reader.h($responseFields[3]);
        final String small_image = reader.h($responseFields[4]);
        final List<String> margin_top = reader.d($responseFields[5], new p_2.b<String>() {
          @Override
          public String read(p_2.a listItemReader) {
            return listItemReader.c();
          }
        });
        return new Content_json(__typename, report_type, content, image_path, small_image, margin_top);
      }
    }
  }

  public static class StudentGradReport {
    /**
     * Order matters here, because the marshaller and the Mapper address these entries by position.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.e("student_id", "student_id", null, true, Collections.emptyList()),
      o_2.e("cos_class_id", "cos_class_id", null, true, Collections.emptyList()),
      o_2.e("cos_student_id", "cos_student_id", null, true, Collections.emptyList()),
      o_2.f("content_json", "content_json", null, true, Collections.emptyList()),
      o_2.h("qr_code", "qr_code", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer student_id;

    public final Integer cos_class_id;

    public final Integer cos_student_id;

    public final List<StudentGradReportQuery.Content_json> content_json;

    public final String qr_code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StudentGradReport(String __typename, Integer student_id, Integer cos_class_id,
        Integer cos_student_id, List<StudentGradReportQuery.Content_json> content_json,
        String qr_code) {
      // __typename is the only field the constructor checks. All other fields may be null.
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.student_id = student_id;
      this.cos_class_id = cos_class_id;
      this.cos_student_id = cos_student_id;
      this.content_json = content_json;
      this.qr_code = qr_code;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer student_id() {
      return this.student_id;
    }

    public Integer cos_class_id() {
      return this.cos_class_id;
    }

    public Integer cos_student_id() {
      return this.cos_student_id;
    }

    public List<StudentGradReportQuery.Content_json> content_json() {
      return this.content_json;
    }

    public String qr_code() {
      return this.qr_code;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.d($responseFields[1], student_id);
          writer.d($responseFields[2], cos_class_id);
          writer.d($responseFields[3], cos_student_id);
          writer.h($responseFields[4], content_json, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List items, j.d.a.h.s.q_2.a listItemWriter) {
              for (Object item : items) {
                // Each item is cast and its marshaller() is called, so every entry must be a
                // non-null Content_json at marshalling time. The constructor and the list mutator
                // both accept null entries.
                listItemWriter.f(((StudentGradReportQuery.Content_json) item).marshaller());
              }
            }
          });
          writer.b($responseFields[5], qr_code);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.student_id = student_id;
      builder.cos_class_id = cos_class_id;
      builder.cos_student_id = cos_student_id;
      builder.content_json = content_json;
      builder.qr_code = qr_code;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StudentGradReport{"
          + "__typename=" + __typename + ", "
          + "student_id=" + student_id + ", "
          + "cos_class_id=" + cos_class_id + ", "
          + "cos_student_id=" + cos_student_id + ", "
          + "content_json=" + content_json + ", "
          + "qr_code=" + qr_code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudentGradReportQuery.StudentGradReport) {
        StudentGradReportQuery.StudentGradReport that = (StudentGradReportQuery.StudentGradReport) o;
        // __typename is dereferenced without a null guard. This relies on the constructor's
        // __typename check having run.
        return this.__typename.equals(that.__typename)
         && ((this.student_id == null) ? (that.student_id == null) : this.student_id.equals(that.student_id))
         && ((this.cos_class_id == null) ? (that.cos_class_id == null) : this.cos_class_id.equals(that.cos_class_id))
         && ((this.cos_student_id == null) ? (that.cos_student_id == null) : this.cos_student_id.equals(that.cos_student_id))
         && ((this.content_json == null) ? (that.content_json == null) : this.content_json.equals(that.content_json))
         && ((this.qr_code == null) ? (that.qr_code == null) : this.qr_code.equals(that.qr_code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Content_json. content_json is held by reference and not copied, so the list
      // must stay unchanged once this object exists.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (student_id == null) ? 0 : student_id.hashCode();
        h *= 1000003;
        h ^= (cos_class_id == null) ? 0 : cos_class_id.hashCode();
        h *= 1000003;
        h ^= (cos_student_id == null) ? 0 : cos_student_id.hashCode();
        h *= 1000003;
        h ^= (content_json == null) ? 0 : content_json.hashCode();
        h *= 1000003;
        h ^= (qr_code == null) ? 0 : qr_code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private Integer student_id;

      private Integer cos_class_id;

      private Integer cos_student_id;

      private List<StudentGradReportQuery.Content_json> content_json;

      private String qr_code;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder student_id(Integer student_id) {
        this.student_id = student_id;
        return this;
      }

      public Builder cos_class_id(Integer cos_class_id) {
        this.cos_class_id = cos_class_id;
        return this;
      }

      public Builder cos_student_id(Integer cos_student_id) {
        this.cos_student_id = cos_student_id;
        return this;
      }

      public Builder content_json(List<StudentGradReportQuery.Content_json> content_json) {
        this.content_json = content_json;
        return this;
      }

      public Builder qr_code(String qr_code) {
        this.qr_code = qr_code;
        return this;
      }

      /**
       * Rebuilds the whole list. Each existing entry becomes a builder at the same index, null
       * entries stay null, and the mutator may add, remove or reorder builders. The result is a
       * new ArrayList, so the list held before is never modified. When content_json was null, the
       * mutator receives an empty list and the field ends up an empty list rather than null.
       */
      public Builder content_json(j.d.a.h.s.h_2<List<StudentGradReportQuery.Content_json.Builder>> mutator) {
        u_2.b(mutator, "mutator == null");
        List<StudentGradReportQuery.Content_json.Builder> builders = new ArrayList<>();
        if (this.content_json != null) {
          for (StudentGradReportQuery.Content_json item : this.content_json) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<StudentGradReportQuery.Content_json> content_json = new ArrayList<>();
        // Null builders become null entries, so positions line up with the mutated builder list.
        for (StudentGradReportQuery.Content_json.Builder item : builders) {
          content_json.add(item != null ? item.build() : null);
        }
        this.content_json = content_json;
        return this;
      }

      public StudentGradReport build() {
        // Applies the same __typename check as the constructor, before construction.
        u_2.b(__typename, "__typename == null");
        return new StudentGradReport(__typename, student_id, cos_class_id, cos_student_id, content_json, qr_code);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<StudentGradReport> {
      public final StudentGradReportQuery.Content_json.Mapper content_jsonFieldMapper = new StudentGradReportQuery.Content_json.Mapper();

      /**
       * Every read addresses $responseFields by index, with __typename at 0 and qr_code at 5. The
       * array order and these indexes must change together.
       */
      @Override
      public StudentGradReport map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final Integer student_id = reader.a($responseFields[1]);
        final Integer cos_class_id = reader.a($responseFields[2]);
        final Integer cos_student_id = reader.a($responseFields[3]);
        final List<StudentGradReportQuery.Content_json> content_json = reader.d($responseFields[4], new p_2.b<StudentGradReportQuery.Content_json>() {
          @Override
          public StudentGradReportQuery.Content_json read(p_2.a listItemReader) {
            return listItemReader.b(new p_2.c<StudentGradReportQuery.Content_json>() {
              @Override
              public StudentGradReportQuery.Content_json read(p_2 reader) {
                return content_jsonFieldMapper.map(reader);
              }
            });
          }
        });
        final String qr_code = reader.h($responseFields[5]);
        return new StudentGradReport(__typename, student_id, cos_class_id, cos_student_id, content_json, qr_code);
      }
    }
  }
}
