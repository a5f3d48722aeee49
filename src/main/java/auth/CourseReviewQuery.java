/*
 * Describes one GraphQL query that fetches a course-review record for a given integer user id and
 * turns the JSON reply into immutable Java objects. A CourseReviewQuery holds its Variables, and
 * composeRequestBody hands the query, its document and those variables to Apollo's body composer.
 * The parse methods feed a reply through SimpleOperationResponseParser, which gets a Data.Mapper
 * from responseFieldMapper. That mapper reads the single nullable courseReview object and passes
 * it to CourseReview.Mapper, which reads each field by index into the static $responseFields
 * table. The marshallers walk the same tables by the same indices to write values back, so each
 * table, its mapper and its marshaller must stay aligned.
 */
package auth;

import auth.type.CourseReviewGetStatusEnum;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

/**
 * The three type arguments make the query's data, its wrapped data and its variables Data, Data
 * and Variables; wrapData below depends on the first two being the same class.
 */
public final class CourseReviewQuery implements Query<CourseReviewQuery.Data, CourseReviewQuery.Data, CourseReviewQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT or checks it against it.
   */
  public static final String OPERATION_ID = "d4bf16a602e65869c3c509704c48d89426556ce72c8e4ca51f0d951da6bf9212";

  /**
   * The query text is minified once, when the class loads, and queryDocument() returns that
   * result. It declares user_id as a non-null Int, which is why Variables writes it with writeInt
   * and holds it as a primitive int. The selected field names must match, one for one, the names
   * in CourseReview.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CourseReview($user_id:Int!) {\n  courseReview(user_id: $user_id) {\n    __typename\n    stage\n    status\n    jump_url\n    stage_name\n    advert_img\n    advert_type\n    unlock_date\n    course_total\n    course_title\n    open_entrance\n    week_course_num\n    open_course_date\n    finished_course_total\n    unfinished_course_total\n  }\n}");

  /**
   * A single anonymous constant, so name() returns the same instance on every call; its name
   * matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CourseReview";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a given query object always sends the
   * same user id.
   */
  private final CourseReviewQuery.Variables variables;

  /**
   * There is no setter for the id, so querying a different user needs a new query object.
   */
  public CourseReviewQuery(int user_id) {
    this.variables = new CourseReviewQuery.Variables(user_id);
  }

  /**
   * Alternative to the constructor; see Builder for what happens when user_id is never set.
   */
  public static CourseReviewQuery.Builder builder() {
    return new CourseReviewQuery.Builder();
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two literal flags fill the autoPersistQueries and withQueryDocument positions of the
    // three-argument overload further down. This body therefore never asks for a persisted query
    // and always carries the full query text.
    return OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters
    );
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here; the parser uses this query's responseFieldMapper to
   * build Data.
   */
  public Response<Data> parse(BufferedSource source,
                                               ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call. It holds a CourseReview.Mapper field but keeps no state from one
    // response to the next.
    return new CourseReviewQuery.Data.Mapper();
  }

  /**
   * Same flags as the overload above but with ScalarTypeAdapters.DEFAULT. That is enough here
   * because the query uses only the built-in Int, String and Boolean scalars.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            ScalarTypeAdapters.DEFAULT
    );
  }

  public Response<Data> parse(ByteString byteString,
                                               ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the source-based
    // parse can read them; the buffer is local to this call.
    Buffer buffer = new Buffer();

    buffer.write(byteString);

    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public CourseReviewQuery.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
                                               boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The one overload that lets the caller choose both flags; the two other composeRequestBody
    // methods fix them to false and true.
    return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
    );
  }

  /**
   * Convenience form for replies that use only built-in scalars.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns the argument unchanged because the data type and the wrapped type of this query are
   * the same class.
   */
  @Override
  public CourseReviewQuery.Data wrapData(CourseReviewQuery.Data data) {
    return data;
  }

  /**
   * 构建器
   */
  public static final class Builder {
    /**
     * A primitive field, so it starts at 0. If user_id(...) is never called, build() creates a
     * query for user id 0 rather than failing.
     */
    private int user_id;

    public Builder() {
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
  return this;
    }

    public CourseReviewQuery build() {
      return new CourseReviewQuery(user_id);
    }
  }

  /**
   * 变量
   */
  public static final class Variables extends Operation.Variables {
    private final int user_id;

    /**
     * Filled in the constructor with the same value as user_id, keyed by its GraphQL variable
     * name, and marked transient so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int user_id) {
      this.user_id = user_id;
      // The key must equal the variable name declared in QUERY_DOCUMENT ($user_id); the int is
      // autoboxed to Integer here.
      valueMap.put("user_id", user_id);
    }

    public int user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add, remove or replace entries in the backing
      // map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same name and value the map holds. Because the value is an int it can never
          // be null, which meets the Int! declaration.
          writer.writeInt("user_id", user_id);
        }
      };
    }
  }

  /**
   * 数据
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // A single entry: courseReview is read as an object and has one argument, user_id, given as
      // a reference to the variable named user_id rather than a literal value. The true flag marks
      // the field optional, so the reply may hold null there and courseReview below may then be
      // null.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("courseReview", "courseReview", new UnmodifiableMapBuilder<String, Object>(1)
            .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "user_id")
            .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Null when the reply has no course review; marshaller, equals and hashCode all handle that
     * case.
     */
    public final CourseReviewQuery.CourseReview courseReview;

    /**
     * Computed on the first toString() call and reused afterwards, which stays correct because
     * courseReview is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag marks the hash as computed, since a stored hash of 0 could not otherwise be
     * told apart from a hash that has not been computed yet.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CourseReviewQuery.CourseReview courseReview) {
      this.courseReview = courseReview;
    }

    public CourseReviewQuery.CourseReview courseReview() {
      return this.courseReview;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a nested marshaller for the object, or null when there is no courseReview so
          // the writer records the field as null.
          writer.writeObject($responseFields[0], courseReview != null ? courseReview.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "courseReview=" + courseReview
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CourseReviewQuery.Data) {
        CourseReviewQuery.Data that = (CourseReviewQuery.Data) o;
        // Null-aware comparison of the one field: two Data objects that both have a null
        // courseReview are equal.
        return ((this.courseReview == null) ? (that.courseReview == null) : this.courseReview.equals(that.courseReview));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with courseReview null, h becomes 1 * 1000003 = 1000003, and XOR with 0
        // leaves 1000003. With a value present, its hash is XORed in after the multiply.
        int h = 1;
        h *= 1000003;
        h ^= (courseReview == null) ? 0 : courseReview.hashCode();
        // The hash is written before the flag, and both fields are volatile. A thread that sees
        // the flag as true therefore also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created with the Data.Mapper and reused for every response that Data.Mapper reads.
       */
      public final CourseReviewQuery.CourseReview.Mapper courseReviewFieldMapper = new CourseReviewQuery.CourseReview.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback turns the nested courseReview object into a CourseReview through the shared
        // field mapper; whatever readObject returns, including null, becomes Data.courseReview.
        final CourseReviewQuery.CourseReview courseReview = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CourseReviewQuery.CourseReview>() {
          @Override
          public CourseReviewQuery.CourseReview read(ResponseReader reader) {
            return courseReviewFieldMapper.map(reader);
          }
        });
        return new Data(courseReview);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies the current value into a fresh builder so changes there leave this immutable
      // instance untouched.
      return new Builder()
        .courseReview(courseReview);
    }

    public static final class Builder {
      private CourseReviewQuery.CourseReview courseReview;

      public Builder() {
      }

      public Builder courseReview(CourseReviewQuery.CourseReview courseReview) {
        this.courseReview = courseReview;
        return this;
      }

      /**
       * Edits the nested CourseReview instead of replacing it outright. It starts from a copy of
       * the current one, or from an empty builder if none is set, lets the mutator change it, then
       * rebuilds. When starting empty, the mutator must set __typename or builder.build() rejects
       * the missing value.
       */
      public Builder courseReview(Mutator<CourseReviewQuery.CourseReview.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");

        CourseReviewQuery.CourseReview.Builder builder = this.courseReview != null ? this.courseReview.toBuilder() : CourseReviewQuery.CourseReview.builder();

        mutator.accept(builder);

        this.courseReview = builder.build();
        return this;
      }

      /**
       * No checks here: courseReview may be null, matching the optional response field.
       */
      public Data build() {
        return new Data(
          courseReview
        );
      }
    }
  }

  /**
   * Immutable value for the courseReview object, produced either by Mapper from a reply or by
   * Builder, and always carrying a non-null __typename.
   */
  public static class CourseReview {
    /**
     * Indices 0 to 14 are the contract between marshaller() and Mapper.map(), which both address
     * fields only by position. Inserting or reordering an entry must be mirrored in both. Only
     * __typename is marked non-optional (false); every other field may be null in the reply, which
     * is why those fields use boxed types. status is declared as a string field here and converted
     * to the enum separately.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("stage", "stage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("jump_url", "jump_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("stage_name", "stage_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("advert_img", "advert_img", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("advert_type", "advert_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unlock_date", "unlock_date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("course_total", "course_total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("course_title", "course_title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("open_entrance", "open_entrance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("week_course_num", "week_course_num", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("open_course_date", "open_course_date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("finished_course_total", "finished_course_total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unfinished_course_total", "unfinished_course_total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The one field the constructor requires to be non-null.
     */
    public final String __typename;

    /**
     * 用户阶段
     */
    public final Integer stage;

    /**
     * Held as the enum but read and written as a raw string; null when the reply had no status.
     */
    public final CourseReviewGetStatusEnum status;

    /**
     * 跳转地址
     */
    public final String jump_url;

    /**
     * 阶段名称
     */
    public final String stage_name;

    public final String advert_img;

    public final Integer advert_type;

    /**
     * 解锁时间
     */
    public final String unlock_date;

    /**
     * 课程总数
     */
    public final Integer course_total;

    /**
     * 课程标题
     */
    public final String course_title;

    /**
     * 打开
     */
    public final Boolean open_entrance;

    /**
     * 每周课程数量
     */
    public final Integer week_course_num;

    public final String open_course_date;

    /**
     * 学习课程数量
     */
    public final Integer finished_course_total;

    /**
     * 未学习课程数量
     */
    public final Integer unfinished_course_total;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CourseReview(String __typename, Integer stage, CourseReviewGetStatusEnum status,
        String jump_url, String stage_name, String advert_img, Integer advert_type,
        String unlock_date, Integer course_total, String course_title, Boolean open_entrance,
        Integer week_course_num, String open_course_date, Integer finished_course_total,
        Integer unfinished_course_total) {
      // checkNotNull rejects a null __typename. Every other argument is stored as given, nulls
      // included, with no range or consistency checks between the counts.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.stage = stage;
      this.status = status;
      this.jump_url = jump_url;
      this.stage_name = stage_name;
      this.advert_img = advert_img;
      this.advert_type = advert_type;
      this.unlock_date = unlock_date;
      this.course_total = course_total;
      this.course_title = course_title;
      this.open_entrance = open_entrance;
      this.week_course_num = week_course_num;
      this.open_course_date = open_course_date;
      this.finished_course_total = finished_course_total;
      this.unfinished_course_total = unfinished_course_total;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 用户阶段
     */
    public Integer stage() {
      return this.stage;
    }

    public CourseReviewGetStatusEnum status() {
      return this.status;
    }

    /**
     * 跳转地址
     */
    public String jump_url() {
      return this.jump_url;
    }

    /**
     * 阶段名称
     */
    public String stage_name() {
      return this.stage_name;
    }

    public String advert_img() {
      return this.advert_img;
    }

    public Integer advert_type() {
      return this.advert_type;
    }

    /**
     * 解锁时间
     */
    public String unlock_date() {
      return this.unlock_date;
    }

    /**
     * 课程总数
     */
    public Integer course_total() {
      return this.course_total;
    }

    /**
     * 课程标题
     */
    public String course_title() {
      return this.course_title;
    }

    /**
     * 打开
     */
    public Boolean open_entrance() {
      return this.open_entrance;
    }

    /**
     * 每周课程数量
     */
    public Integer week_course_num() {
      return this.week_course_num;
    }

    public String open_course_date() {
      return this.open_course_date;
    }

    /**
     * 学习课程数量
     */
    public Integer finished_course_total() {
      return this.finished_course_total;
    }

    /**
     * 未学习课程数量
     */
    public Integer unfinished_course_total() {
      return this.unfinished_course_total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], stage);
          // Writes the enum's raw string value, the reverse of the safeValueOf conversion in
          // Mapper.map, or null when status is unset.
          writer.writeString($responseFields[2], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[3], jump_url);
          writer.writeString($responseFields[4], stage_name);
          writer.writeString($responseFields[5], advert_img);
          writer.writeInt($responseFields[6], advert_type);
          writer.writeString($responseFields[7], unlock_date);
          writer.writeInt($responseFields[8], course_total);
          writer.writeString($responseFields[9], course_title);
          writer.writeBoolean($responseFields[10], open_entrance);
          writer.writeInt($responseFields[11], week_course_num);
          writer.writeString($responseFields[12], open_course_date);
          writer.writeInt($responseFields[13], finished_course_total);
          writer.writeInt($responseFields[14], unfinished_course_total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached. String concatenation prints null fields as the text null, and
        // status appears through the enum's own toString.
        $toString = "CourseReview{"
          + "__typename=" + __typename + ", "
          + "stage=" + stage + ", "
          + "status=" + status + ", "
          + "jump_url=" + jump_url + ", "
          + "stage_name=" + stage_name + ", "
          + "advert_img=" + advert_img + ", "
          + "advert_type=" + advert_type + ", "
          + "unlock_date=" + unlock_date + ", "
          + "course_total=" + course_total + ", "
          + "course_title=" + course_title + ", "
          + "open_entrance=" + open_entrance + ", "
          + "week_course_num=" + week_course_num + ", "
          + "open_course_date=" + open_course_date + ", "
          + "finished_course_total=" + finished_course_total + ", "
          + "unfinished_course_total=" + unfinished_course_total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CourseReviewQuery.CourseReview) {
        CourseReviewQuery.CourseReview that = (CourseReviewQuery.CourseReview) o;
        // __typename is compared without a null check because the constructor never lets it be
        // null. Every other field uses the null-aware pattern, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.stage == null) ? (that.stage == null) : this.stage.equals(that.stage))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.jump_url == null) ? (that.jump_url == null) : this.jump_url.equals(that.jump_url))
         && ((this.stage_name == null) ? (that.stage_name == null) : this.stage_name.equals(that.stage_name))
         && ((this.advert_img == null) ? (that.advert_img == null) : this.advert_img.equals(that.advert_img))
         && ((this.advert_type == null) ? (that.advert_type == null) : this.advert_type.equals(that.advert_type))
         && ((this.unlock_date == null) ? (that.unlock_date == null) : this.unlock_date.equals(that.unlock_date))
         && ((this.course_total == null) ? (that.course_total == null) : this.course_total.equals(that.course_total))
         && ((this.course_title == null) ? (that.course_title == null) : this.course_title.equals(that.course_title))
         && ((this.open_entrance == null) ? (that.open_entrance == null) : this.open_entrance.equals(that.open_entrance))
         && ((this.week_course_num == null) ? (that.week_course_num == null) : this.week_course_num.equals(that.week_course_num))
         && ((this.open_course_date == null) ? (that.open_course_date == null) : this.open_course_date.equals(that.open_course_date))
         && ((this.finished_course_total == null) ? (that.finished_course_total == null) : this.finished_course_total.equals(that.finished_course_total))
         && ((this.unfinished_course_total == null) ? (that.unfinished_course_total == null) : this.unfinished_course_total.equals(that.unfinished_course_total));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same fold as Data.hashCode, applied to all fifteen fields in declaration order:
        // multiply by 1000003, then XOR in the field's hash, or 0 for null. For example, the first
        // step gives 1000003 ^ t, where t is the hash of __typename. Overflow just wraps in int
        // arithmetic.
        int h = 1;
        h *= 1000003;
        // No null check is needed, for the same reason as in equals.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (stage == null) ? 0 : stage.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (jump_url == null) ? 0 : jump_url.hashCode();
        h *= 1000003;
        h ^= (stage_name == null) ? 0 : stage_name.hashCode();
        h *= 1000003;
        h ^= (advert_img == null) ? 0 : advert_img.hashCode();
        h *= 1000003;
        h ^= (advert_type == null) ? 0 : advert_type.hashCode();
        h *= 1000003;
        h ^= (unlock_date == null) ? 0 : unlock_date.hashCode();
        h *= 1000003;
        h ^= (course_total == null) ? 0 : course_total.hashCode();
        h *= 1000003;
        h ^= (course_title == null) ? 0 : course_title.hashCode();
        h *= 1000003;
        h ^= (open_entrance == null) ? 0 : open_entrance.hashCode();
        h *= 1000003;
        h ^= (week_course_num == null) ? 0 : week_course_num.hashCode();
        h *= 1000003;
        h ^= (open_course_date == null) ? 0 : open_course_date.hashCode();
        h *= 1000003;
        h ^= (finished_course_total == null) ? 0 : finished_course_total.hashCode();
        h *= 1000003;
        h ^= (unfinished_course_total == null) ? 0 : unfinished_course_total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps no fields, so one instance can be shared across responses, as Data.Mapper does.
     */
    public static final class Mapper implements ResponseFieldMapper<CourseReview> {
      @Override
      public CourseReviewQuery.CourseReview map(ResponseReader reader) {
        // Each read goes through the table entry at the matching index, so the values line up with
        // the constructor arguments.
        final String __typename = reader.readString($responseFields[0]);
        final Integer stage = reader.readInt($responseFields[1]);
        final CourseReviewGetStatusEnum status;
        // status arrives as a plain string and is converted only when present; a null raw value
        // stays null and safeValueOf is not called.
        String status$raw = reader.readString($responseFields[2]);
        if (status$raw != null) {
          status = CourseReviewGetStatusEnum.safeValueOf(status$raw);
        } else {
          status = null;
        }
        final String jump_url = reader.readString($responseFields[3]);
        final String stage_name = reader.readString($responseFields[4]);
        final String advert_img = reader.readString($responseFields[5]);
        final Integer advert_type = reader.readInt($responseFields[6]);
        final String unlock_date = reader.readString($responseFields[7]);
        final Integer course_total = reader.readInt($responseFields[8]);
        final String course_title = reader.readString($responseFields[9]);
        final Boolean open_entrance = reader.readBoolean($responseFields[10]);
        final Integer week_course_num = reader.readInt($responseFields[11]);
        final String open_course_date = reader.readString($responseFields[12]);
        final Integer finished_course_total = reader.readInt($responseFields[13]);
        final Integer unfinished_course_total = reader.readInt($responseFields[14]);

        // The constructor rejects a null __typename, so a reply without it fails here instead of
        // producing an object.
        return new CourseReviewQuery.CourseReview(__typename, stage, status, jump_url, stage_name, advert_img, advert_type, unlock_date, course_total, course_title, open_entrance, week_course_num, open_course_date, finished_course_total, unfinished_course_total);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies all fifteen fields, so building straight from the result gives an object equal to
      // this one.
      return new Builder()
        .__typename(__typename)
        .stage(stage)
        .status(status)
        .jump_url(jump_url)
        .stage_name(stage_name)
        .advert_img(advert_img)
        .advert_type(advert_type)
        .unlock_date(unlock_date)
        .course_total(course_total)
        .course_title(course_title)
        .open_entrance(open_entrance)
        .week_course_num(week_course_num)
        .open_course_date(open_course_date)
        .finished_course_total(finished_course_total)
        .unfinished_course_total(unfinished_course_total);
    }

    public static final class Builder {
      /**
       * Every field starts as null; only __typename must be set before build().
       */
      private String __typename;

      private Integer stage;

      private CourseReviewGetStatusEnum status;

      private String jump_url;

      private String stage_name;

      private String advert_img;

      private Integer advert_type;

      private String unlock_date;

      private Integer course_total;

      private String course_title;

      private Boolean open_entrance;

      private Integer week_course_num;

      private String open_course_date;

      private Integer finished_course_total;

      private Integer unfinished_course_total;

      public Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * 用户阶段
       */
      public Builder stage(Integer stage) {
        this.stage = stage;
        return this;
      }

      public Builder status(CourseReviewGetStatusEnum status) {
        this.status = status;
        return this;
      }

      /**
       * 跳转地址
       */
      public Builder jump_url(String jump_url) {
        this.jump_url = jump_url;
        return this;
      }

      /**
       * 阶段名称
       */
      public Builder stage_name(String stage_name) {
        this.stage_name = stage_name;
        return this;
      }

      public Builder advert_img(String advert_img) {
        this.advert_img = advert_img;
        return this;
      }

      public Builder advert_type(Integer advert_type) {
        this.advert_type = advert_type;
        return this;
      }

      /**
       * 解锁时间
       */
      public Builder unlock_date(String unlock_date) {
        this.unlock_date = unlock_date;
        return this;
      }

      /**
       * 课程总数
       */
      public Builder course_total(Integer course_total) {
        this.course_total = course_total;
        return this;
      }

      /**
       * 课程标题
       */
      public Builder course_title(String course_title) {
        this.course_title = course_title;
        return this;
      }

      /**
       * 打开
       */
      public Builder open_entrance(Boolean open_entrance) {
        this.open_entrance = open_entrance;
        return this;
      }

      /**
       * 每周课程数量
       */
      public Builder week_course_num(Integer week_course_num) {
        this.week_course_num = week_course_num;
        return this;
      }

      public Builder open_course_date(String open_course_date) {
        this.open_course_date = open_course_date;
        return this;
      }

      /**
       * 学习课程数量
       */
      public Builder finished_course_total(Integer finished_course_total) {
        this.finished_course_total = finished_course_total;
        return this;
      }

      /**
       * 未学习课程数量
       */
      public Builder unfinished_course_total(Integer unfinished_course_total) {
        this.unfinished_course_total = unfinished_course_total;
        return this;
      }

      public CourseReviewQuery.CourseReview build() {
        // Fails on a missing __typename. Any other field left unset becomes null in the result.
        checkNotNull(__typename, "__typename == null");
        return new CourseReviewQuery.CourseReview(__typename, stage, status, jump_url, stage_name, advert_img, advert_type, unlock_date, course_total, course_title, open_entrance, week_course_num, open_course_date, finished_course_total, unfinished_course_total);
      }
    }
  }
}
