/*
 * Describes a GraphQL query for the Apollo Java runtime that fetches one StudentGradReport object
 * by two integer ids and turns the JSON reply into immutable value objects. A
 * StudentGradReportQuery is made from the two ids, either directly or through its Builder.
 * Variables keeps the ids both as an ordered map and as a marshaller that writes them as ints, and
 * composeRequestBody hands the query to OperationRequestBodyComposer. On the way back, each parse
 * overload reaches SimpleOperationResponseParser, which uses Data.Mapper; that delegates to
 * StudentGradReport.Mapper, which maps each content_json entry with Content_json.Mapper. Each
 * value class reads and writes by position in its static $responseFields array, and caches
 * toString and hashCode after first use.
 */
package miveria;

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
import okio.ByteString;

/**
 * The same Data type is used for both the raw and the wrapped result type parameters, which is why
 * wrapData can return its argument unchanged.
 */
public final class StudentGradReportQuery implements Query<StudentGradReportQuery.Data, StudentGradReportQuery.Data, StudentGradReportQuery.Variables> {
  /**
   * Returned by operationId(); as a static constant it is the same for every instance of this
   * query, whatever its variables.
   */
  public static final String OPERATION_ID = "2cce352a2c24b92e2dbee55fc9fdf618482a0d06f87c7d4effdfc8910da43259";

  /**
   * Minified once when the class loads. The field names selected here must match the names in the
   * $responseFields arrays below, because the mappers look up response values by those names.
   * __typename is requested at both object levels since both value classes reject a null
   * __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query StudentGradReport($student_id: Int!, $class_cos_id: Int!) {\n"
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

  /**
   * The name returned here matches the operation name in the query document.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "StudentGradReport";
    }
  };

  /**
   * Set once in the constructor, so a query instance never changes its variables after creation.
   */
  private final StudentGradReportQuery.Variables variables;

  /**
   * Both ids are primitive ints, so neither can be null, in line with the Int! declarations in the
   * document.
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
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper is returned on each call. That mapper creates its own nested
    // StudentGradReport.Mapper, which it reuses for every map call.
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here, so a change to response parsing only has to be made
   * in this method.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  public Response<Data> parse(ByteString bytes, ScalarTypeAdapters adapters) throws IOException {
    // Hands the bytes to a new Buffer and parses that through the BufferedSource overload, so both kinds of
    // input share one parsing path.
    Buffer buffer = new Buffer();
    buffer.write(bytes);
    return parse(buffer, adapters);
  }

  /**
   * Convenience overload that uses the default scalar adapters, matching the defaults used by the
   * overload taking a ByteString.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString bytes) throws IOException {
    return parse(bytes, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Equivalent to composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT). The parse overloads without an adapter
   * argument default to ScalarTypeAdapters.DEFAULT as well.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // persisted is false and withDocument is true, so this body always carries the full query
    // document alongside the variables.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody(boolean persisted, boolean withDocument, ScalarTypeAdapters adapters) {
    // The only overload that lets the caller choose both flags; the other two fix them at false
    // and true.
    return OperationRequestBodyComposer.compose(this, persisted, withDocument, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two query arguments. It offers them two ways: valueMap for callers that inspect
   * variables by name, and marshaller for writing them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists student_id before class_cos_id.
     * Marking it transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int student_id;

    private final int class_cos_id;

    /**
     * The ints are autoboxed to Integer when placed in the map, so the map and the fields always
     * hold the same two values.
     */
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
      // Callers get a read-only view, so they cannot add or remove variables behind the
      // marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The names written here must equal the $-variable names in the query document, or the
      // server will not bind them.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          writer.writeInt("student_id", student_id);
          writer.writeInt("class_cos_id", class_cos_id);
        }
      };
    }
  }

  /**
   * The int fields default to zero, so build() yields a query with id 0 for any setter not called;
   * nothing checks that both were set.
   */
  public static final class Builder {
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

  public static class Data implements Operation.Data {
    /**
     * Holds exactly one entry, which both marshaller() and Mapper.map address as index 0.
     */
    public static final ResponseField[] $responseFields;

    // The StudentGradReport field takes both query variables as arguments
    static {
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder studentIdArgument = new UnmodifiableMapBuilder<>(2);
      studentIdArgument.put("kind", "Variable");
      studentIdArgument.put("variableName", "student_id");
      arguments.put("student_id", studentIdArgument.build());
      UnmodifiableMapBuilder classCosIdArgument = new UnmodifiableMapBuilder<>(2);
      classCosIdArgument.put("kind", "Variable");
      classCosIdArgument.put("variableName", "class_cos_id");
      arguments.put("class_cos_id", classCosIdArgument.build());
      // The optional flag is true, so a missing or null StudentGradReport in the reply maps to a
      // null field instead of an error.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("StudentGradReport", "StudentGradReport", arguments.build(), true, Collections.emptyList())
      };
    }

    public final StudentGradReportQuery.StudentGradReport StudentGradReport;

    /**
     * These three caches are volatile so a value stored by one thread is visible to others. Two
     * threads may compute the same value at once, but they store identical results, which does no
     * harm.
     */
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
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // When the report is null a null marshaller is passed, and the field is written as a
          // JSON null.
          writer.writeObject($responseFields[0], StudentGradReport != null ? StudentGradReport.marshaller() : null);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      // Copies the reference only, so the new builder starts from the same StudentGradReport
      // object.
      builder.StudentGradReport = StudentGradReport;
      return builder;
    }

    @Override
    public String toString() {
      // All fields are final, so the string is built on the first call and the cached copy is
      // returned afterwards.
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
        // A null report is equal only to another null report; otherwise equality is delegated to
        // StudentGradReport.equals.
        return ((this.StudentGradReport == null) ? (that.StudentGradReport == null) : this.StudentGradReport.equals(that.StudentGradReport));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Trace for a null report: h starts at 1, becomes 1000003 after the multiply, and XOR with
        // 0 leaves 1000003. A non-null report XORs its own hash into that value.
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
       * Starts from a builder of the current report, or from a fresh one if there is none, lets
       * the mutator edit it, and then stores the built result. When starting fresh, the mutator
       * must set __typename, or build() fails its null check.
       */
      public Builder StudentGradReport(com.apollographql.apollo.api.internal.Mutator<StudentGradReportQuery.StudentGradReport.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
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

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * A single instance is created with the mapper and reused for every response it maps.
       */
      public final StudentGradReportQuery.StudentGradReport.Mapper studentGradReportFieldMapper = new StudentGradReportQuery.StudentGradReport.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is only invoked for a present object. Its reader parameter shadows the
        // outer one and is scoped to the nested StudentGradReport JSON object.
        final StudentGradReportQuery.StudentGradReport StudentGradReport = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<StudentGradReportQuery.StudentGradReport>() {
          @Override
          public StudentGradReportQuery.StudentGradReport read(ResponseReader reader) {
            return studentGradReportFieldMapper.map(reader);
          }
        });
        return new Data(StudentGradReport);
      }
    }
  }

  /**
   * Value object for one entry of the content_json list. Its Mapper builds it from a response, and
   * its marshaller writes it back in the same field order.
   */
  public static class Content_json {
    /**
     * Index order matters: marshaller() and Mapper.map both address these entries by position 0 to
     * 5. Only __typename is non-optional. content and margin_top are declared as lists, and both
     * are read and written as lists of strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("report_type", "report_type", null, true, Collections.emptyList()),
      ResponseField.forList("content", "content", null, true, Collections.emptyList()),
      ResponseField.forString("image_path", "image_path", null, true, Collections.emptyList()),
      ResponseField.forString("small_image", "small_image", null, true, Collections.emptyList()),
      ResponseField.forList("margin_top", "margin_top", null, true, Collections.emptyList())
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

    /**
     * Only __typename is checked; every other field may be null. The lists are stored as given,
     * with no copy made.
     */
    public Content_json(String __typename, String report_type, List<String> content,
        String image_path, String small_image, List<String> margin_top) {
      Utils.checkNotNull(__typename, "__typename == null");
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

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], report_type);
          writer.writeList($responseFields[2], content, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // Items are cast to String and written in list order; the writer is handed only the
              // items of this one field.
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeString($responseFields[3], image_path);
          writer.writeString($responseFields[4], small_image);
          // Same list-writing loop as content, applied to margin_top.
          writer.writeList($responseFields[5], margin_top, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    /**
     * Copies field references only, so the builder and this object share the same list instances
     * until a setter replaces them.
     */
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
      // __typename is compared without a null check because the constructor never lets it be null;
      // every other field uses a null-safe comparison.
      if (o instanceof StudentGradReportQuery.Content_json) {
        StudentGradReportQuery.Content_json that = (StudentGradReportQuery.Content_json) o;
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
      // Extends the Data hash scheme to six fields: each step multiplies by 1000003 and then XORs
      // in a field hash, using 0 for null. Field order therefore changes the result, and int
      // overflow simply wraps around.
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

      /**
       * The check here makes a missing __typename fail at build time, with the same message the
       * constructor would give.
       */
      public Content_json build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Content_json(__typename, report_type, content, image_path, small_image, margin_top);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Content_json> {
      @Override
      public Content_json map(ResponseReader reader) {
        // Reads follow the order of $responseFields, each by its own index, so the arguments
        // passed to the constructor line up with the declarations.
        final String __typename = reader.readString($responseFields[0]);
        final String report_type = reader.readString($responseFields[1]);
        // The ListReader is called once per element, and each element is read as a plain string.
        final List<String> content = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String image_path = reader.readString($responseFields[3]);
        final String small_image = reader.readString($responseFields[4]);
        // Same per-element string reading as content, applied to margin_top.
        final List<String> margin_top = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Content_json(__typename, report_type, content, image_path, small_image, margin_top);
      }
    }
  }

  /**
   * Value object for the top-level report. It holds three nullable Integer ids, the list of
   * content entries and the qr_code string, and nests Content_json for the list elements.
   */
  public static class StudentGradReport {
    /**
     * content_json is declared as a list here; its elements are objects that the Mapper reads one
     * by one through a nested object reader.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("student_id", "student_id", null, true, Collections.emptyList()),
      ResponseField.forInt("cos_class_id", "cos_class_id", null, true, Collections.emptyList()),
      ResponseField.forInt("cos_student_id", "cos_student_id", null, true, Collections.emptyList()),
      ResponseField.forList("content_json", "content_json", null, true, Collections.emptyList()),
      ResponseField.forString("qr_code", "qr_code", null, true, Collections.emptyList())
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

    /**
     * As in Content_json, only __typename must be non-null, and the list reference is stored
     * without copying.
     */
    public StudentGradReport(String __typename, Integer student_id, Integer cos_class_id,
        Integer cos_student_id, List<StudentGradReportQuery.Content_json> content_json,
        String qr_code) {
      Utils.checkNotNull(__typename, "__typename == null");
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

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ids are boxed Integers, so each may be null and is then written as a JSON null.
          writer.writeInt($responseFields[1], student_id);
          writer.writeInt($responseFields[2], cos_class_id);
          writer.writeInt($responseFields[3], cos_student_id);
          // Each element is cast to Content_json and written through its own marshaller, so the
          // nested objects keep their own field order.
          writer.writeList($responseFields[4], content_json, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((StudentGradReportQuery.Content_json) item).marshaller());
              }
            }
          });
          writer.writeString($responseFields[5], qr_code);
        }
      };
    }

    /**
     * Shares the content_json list reference with this object; the Mutator overload of
     * content_json replaces it with a new list.
     */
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
      // Same pattern as Content_json.equals: __typename is compared directly and the other five
      // fields null-safely. content_json relies on List.equals, which compares elements in order.
      if (o instanceof StudentGradReportQuery.StudentGradReport) {
        StudentGradReportQuery.StudentGradReport that = (StudentGradReportQuery.StudentGradReport) o;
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
      // Same multiply-then-XOR scheme over six fields. content_json contributes List.hashCode,
      // which combines the element hashes in list order.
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
       * Turns each current entry into a builder, lets the mutator edit, add or remove builders,
       * then rebuilds a new list. A null entry stays null in both directions. If content_json was
       * null, the mutator receives an empty list, and the result is an empty list rather than
       * null.
       */
      public Builder content_json(com.apollographql.apollo.api.internal.Mutator<List<StudentGradReportQuery.Content_json.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<StudentGradReportQuery.Content_json.Builder> builders = new ArrayList<>();
        if (this.content_json != null) {
          for (StudentGradReportQuery.Content_json item : this.content_json) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<StudentGradReportQuery.Content_json> content_json = new ArrayList<>();
        for (StudentGradReportQuery.Content_json.Builder item : builders) {
          // Each non-null builder's build() enforces the __typename check, so an entry added
          // without it makes this call fail.
          content_json.add(item != null ? item.build() : null);
        }
        this.content_json = content_json;
        return this;
      }

      /**
       * Fails before construction if __typename was never set, for example on a fresh builder
       * where only the ids were given.
       */
      public StudentGradReport build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new StudentGradReport(__typename, student_id, cos_class_id, cos_student_id, content_json, qr_code);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<StudentGradReport> {
      /**
       * Created once per StudentGradReport.Mapper and reused for every element of every
       * content_json list it maps.
       */
      public final StudentGradReportQuery.Content_json.Mapper content_jsonFieldMapper = new StudentGradReportQuery.Content_json.Mapper();

      @Override
      public StudentGradReport map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer student_id = reader.readInt($responseFields[1]);
        final Integer cos_class_id = reader.readInt($responseFields[2]);
        final Integer cos_student_id = reader.readInt($responseFields[3]);
        // The outer ListReader runs once per element. The inner readObject then gives
        // content_jsonFieldMapper a reader scoped to that element's JSON object.
        final List<StudentGradReportQuery.Content_json> content_json = reader.readList($responseFields[4], new ResponseReader.ListReader<StudentGradReportQuery.Content_json>() {
          @Override
          public StudentGradReportQuery.Content_json read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StudentGradReportQuery.Content_json>() {
              @Override
              public StudentGradReportQuery.Content_json read(ResponseReader reader) {
                return content_jsonFieldMapper.map(reader);
              }
            });
          }
        });
        final String qr_code = reader.readString($responseFields[5]);
        // A reply lacking __typename yields null at the first read, and this constructor then
        // rejects it through its null check.
        return new StudentGradReport(__typename, student_id, cos_class_id, cos_student_id, content_json, qr_code);
      }
    }
  }
}
