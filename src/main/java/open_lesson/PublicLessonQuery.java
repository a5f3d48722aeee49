/*
 * Defines a GraphQL query that fetches one public lesson by its lesson_id, together with the
 * immutable response model the Apollo runtime parses the reply into. PublicLessonQuery holds the
 * minified query text, the operation id and name, and a Variables object carrying lesson_id.
 * composeRequestBody and parse hand these to OperationRequestBodyComposer and
 * SimpleOperationResponseParser. Parsing goes through Data.Mapper, which passes each nested object
 * to its own Mapper, down to Record and to the TeacherProfile fragment read by each profile's
 * Fragments.Mapper. Each marshaller writes the same fields back in the same index order, and each
 * type has a Builder and toBuilder for changed copies.
 */
package open_lesson;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import open_lesson.fragment.TeacherProfile;
import open_lesson.type.PublicLessonChangeMode;
import open_lesson.type.PublicLessonStatus;
import open_lesson.type.PublicLessonTypeEnum;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class PublicLessonQuery implements Query<PublicLessonQuery.Data, PublicLessonQuery.Data, PublicLessonQuery.Variables> {
  /**
   * operationId() returns this constant unchanged. It is fixed when the class loads and does not
   * depend on lesson_id or on the scalar adapters used for a request.
   */
  public static final String OPERATION_ID = "5bc058d31f77a27e2715bf26e75d42ccc07aaeb24df6e40b90dbb485e6be46b0";

  /**
   * The text is minified once, during class initialisation, and queryDocument() returns that same
   * string on every call. Any field the mappers read has to be selected in this text, or the
   * response will not contain it. The TeacherProfile fragment at the end is the one spread inside
   * both profile selections, and Profile and Profile1 read it through their Fragments.Mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PublicLesson($lesson_id: String!) {\n"
      + "  PublicLesson(lesson_id: $lesson_id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    current_at\n"
      + "    scheduled_at\n"
      + "    charge_mode\n"
      + "    scheduled_end_at\n"
      + "    detail\n"
      + "    have_booked_num\n"
      + "    detail_h5_url\n"
      + "    playback\n"
      + "    is_booked\n"
      + "    status\n"
      + "    capacity\n"
      + "    playback\n"
      + "    stages\n"
      + "    thumbnail\n"
      + "    type\n"
      + "    lesson {\n"
      + "      __typename\n"
      + "      id\n"
      + "      room\n"
      + "      status\n"
      + "      flowers\n"
      + "      user_sig\n"
      + "      started_at\n"
      + "      finished_at\n"
      + "      tencent {\n"
      + "        __typename\n"
      + "        room_id\n"
      + "        group_id\n"
      + "        record {\n"
      + "          __typename\n"
      + "          mix_url\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    master_teachers {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name_en\n"
      + "      name\n"
      + "      avatar\n"
      + "      profile {\n"
      + "        __typename\n"
      + "        ...TeacherProfile\n"
      + "      }\n"
      + "    }\n"
      + "    assistant_teacher {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name_en\n"
      + "      name\n"
      + "      avatar\n"
      + "      profile {\n"
      + "        __typename\n"
      + "        ...TeacherProfile\n"
      + "      }\n"
      + "    }\n"
      + "    share {\n"
      + "      __typename\n"
      + "      share_title\n"
      + "      share_content\n"
      + "      share_cover\n"
      + "      share_url\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment TeacherProfile on TeacherProfile {\n"
      + "  __typename\n"
      + "  acc {\n"
      + "    __typename\n"
      + "    accid\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName whose name() returns "PublicLesson". That is the same name the query
   * text declares after the query keyword. name() on the query returns this one shared instance
   * rather than creating a new one per call.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "PublicLesson";
    }
  };

  /**
   * Assigned once in the constructor and never replaced. Every call to variables() therefore
   * returns the same object, whose valueMap holds lesson_id under the key "lesson_id".
   */
  private final PublicLessonQuery.Variables variables;

  /**
   * lesson_id goes to Utils.checkNotNull with the message "lesson_id == null" before Variables is built.
   * Variables does not check its argument itself, so this constructor and Builder.build() are the
   * two places where the check happens.
   */
  public PublicLessonQuery(String lesson_id) {
    Utils.checkNotNull(lesson_id, "lesson_id == null");
    variables = new PublicLessonQuery.Variables(lesson_id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // Returns the minified text computed at class load, not the multi-line source shown above it.
    return QUERY_DOCUMENT;
  }

  @Override
  public PublicLessonQuery.Data wrapData(PublicLessonQuery.Data data) {
    // Data is both the parsed type and the wrapped type in this query's Query type arguments. No
    // conversion is needed, so the parsed object is returned unchanged.
    return data;
  }

  @Override
  public PublicLessonQuery.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<PublicLessonQuery.Data> responseFieldMapper() {
    // Each call builds a new Data.Mapper. That mapper creates the nested mappers it holds as
    // fields, so every call yields a separate mapper tree.
    return new PublicLessonQuery.Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The defaults are autoPersistQueries = false and withQueryDocument = true, by position in the
   * three-argument overload below. This overload uses ScalarTypeAdapters.DEFAULT as the scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // Differs from the no-argument overload only in taking the scalar adapters from the caller.
    // The two boolean flags are the same literals in both.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // Passes every option through unchanged. The two overloads above call
    // OperationRequestBodyComposer.compose directly rather than through this method, so changing
    // this body does not change their behaviour.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, the same default adapters that composeRequestBody() uses.
   */
  public Response<PublicLessonQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<PublicLessonQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // Every parse overload ends here. The parser receives this query object together with the
    // adapters, and the result wraps the Data produced by the Data.Mapper tree.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<PublicLessonQuery.Data> parse(ByteString byteString) throws IOException {
    // Adds the default adapters and continues in the two-argument ByteString overload below. The
    // bytes are buffered there, not here.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the byte string into a fresh Buffer buffer and hands it to the BufferedSource overload. Both input
   * forms therefore go through SimpleOperationResponseParser.parse.
   */
  public Response<PublicLessonQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * lesson_id has no default. build() passes it to Utils.checkNotNull before creating the query, the same as
   * the public constructor does.
   */
  public static final class Builder {
    /**
     * The setter accepts null without complaint. The value is checked only when build() runs, so a
     * later call to the setter can still replace an earlier null.
     */
    private String lesson_id;

    public Builder lesson_id(String lesson_id) {
      this.lesson_id = lesson_id;
      return this;
    }

    public PublicLessonQuery build() {
      // A null lesson_id fails at this check, with the same message the constructor would give,
      // before the constructor is reached.
      Utils.checkNotNull(lesson_id, "lesson_id == null");
      return new PublicLessonQuery(lesson_id);
    }
  }

  public static Builder builder() {
    // Returns a new Builder on each call, so builders obtained here are never shared between
    // callers.
    return new Builder();
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the single root field PublicLesson. Both Mapper.map and the marshaller refer to it as
     * index 0, so that index must stay in step with this array.
     */
    public static final ResponseField[] $responseFields;

    static {
      // The argument is sent as a reference to a variable, not as a literal value. The inner map
      // marks kind as Variable and names the variable lesson_id, which is also the key that
      // Variables puts into valueMap. Renaming only one side would leave the argument pointing at
      // a variable that Variables does not supply.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder lessonIdVariable = new UnmodifiableMapBuilder<>(2);
      lessonIdVariable.put("kind", "Variable");
      lessonIdVariable.put("variableName", "lesson_id");
      arguments.put("lesson_id", lessonIdVariable.build());
      // The root field is built once with the argument map above. Its fourth argument is true,
      // like every field in this file except the __typename entries, and the Data constructor
      // accepts a null publicLesson.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("PublicLesson", "PublicLesson", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * May be null. toString concatenates it directly, while equals, hashCode and the marshaller
     * each test for null before calling methods on it.
     */
    public final PublicLesson publicLesson;

    /**
     * Cache for toString(), filled on the first call. Being transient, it is left out of Java
     * serialization. Being volatile, text stored by one thread is visible to others.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true. Its default 0 is not returned
     * before hashCode() has stored a computed value.
     */
    private transient volatile int $hashCode;

    /**
     * Raised only after $hashCode has been written. Because both fields are volatile, a thread
     * that reads true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PublicLesson publicLesson) {
      this.publicLesson = publicLesson;
    }

    /**
     * The accessor takes the GraphQL field's capitalised name, PublicLesson, rather than the Java
     * field name publicLesson.
     */
    public PublicLesson PublicLesson() {
      return this.publicLesson;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // When publicLesson is null, null is passed in place of a nested marshaller. Otherwise
          // the nested object writes its own fields under $responseFields[0].
          writer.writeObject($responseFields[0], publicLesson != null ? publicLesson.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the field and then reused. Two threads may both build the string before
      // either stores it. In that case the work is repeated, but the cache is not corrupted.
      if ($toString == null) {
        $toString = "Data{"
          + "PublicLesson=" + publicLesson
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
        // Two Data objects are equal when both hold null or when their PublicLesson objects are
        // equal. A null argument or any other type fails the instanceof test and returns false.
        return ((this.publicLesson == null) ? (that.publicLesson == null) : this.publicLesson.equals(that.publicLesson));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with publicLesson null, h goes 1, then 1 * 1000003 = 1000003, then
        // 1000003 ^ 0 = 1000003, so 1000003 is the hash of an empty Data. Otherwise the
        // PublicLesson hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (publicLesson == null) ? 0 : publicLesson.hashCode();
        // The hash is stored before the flag is raised. With the two lines swapped, another thread
        // could see the flag set while still reading the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Puts the current PublicLesson reference into a new builder. The nested object itself is
      // shared with the copy, not duplicated.
      return new Builder()
        .PublicLesson(publicLesson);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private PublicLesson publicLesson;

      public Builder PublicLesson(PublicLesson publicLesson) {
        this.publicLesson = publicLesson;
        return this;
      }

      public Builder PublicLesson(com.apollographql.apollo.api.internal.Mutator<PublicLesson.Builder> mutator) {
        // The mutator is passed to Utils.checkNotNull before any use, so a null mutator stops here before the
        // field changes.
        Utils.checkNotNull(mutator, "mutator == null");
        // With no current PublicLesson the mutator starts from an empty builder. It must then set
        // __typename, or the build() two lines below fails its null check.
        PublicLesson.Builder builder0 = this.publicLesson != null ? this.publicLesson.toBuilder() : PublicLesson.builder();
        mutator.accept(builder0);
        // The rebuilt object replaces the old reference. The old PublicLesson is not changed,
        // because toBuilder() copied its field values into a separate builder.
        this.publicLesson = builder0.build();
        return this;
      }

      public Data build() {
        // No check happens here. A Data built without setting PublicLesson holds null, which every
        // Data method handles.
        return new Data(publicLesson);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and used for the root object. It owns one mapper for each
       * nested object type below it.
       */
      public final PublicLesson.Mapper publicLessonFieldMapper = new PublicLesson.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback receives a reader for the PublicLesson object and passes it to
        // the shared PublicLesson.Mapper. Whatever readObject returns, null included, goes
        // straight to the Data constructor.
        final PublicLesson publicLesson = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublicLesson>() {
          @Override
          public PublicLesson read(ResponseReader reader) {
            return publicLessonFieldMapper.map(reader);
          }
        });
        return new Data(publicLesson);
      }
    }
  }

  public static class PublicLesson {
    /**
     * The marshaller writes and the Mapper reads each field by its position in this array: for
     * example, index 5 is charge_mode and index 20 is share. Inserting or removing an entry shifts
     * every later index used in both places. The fourth argument is false only for __typename,
     * matching the constructor's null check.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("current_at", "current_at", null, true, Collections.emptyList()),
      ResponseField.forString("scheduled_at", "scheduled_at", null, true, Collections.emptyList()),
      ResponseField.forString("charge_mode", "charge_mode", null, true, Collections.emptyList()),
      ResponseField.forString("scheduled_end_at", "scheduled_end_at", null, true, Collections.emptyList()),
      ResponseField.forString("detail", "detail", null, true, Collections.emptyList()),
      ResponseField.forInt("have_booked_num", "have_booked_num", null, true, Collections.emptyList()),
      ResponseField.forString("detail_h5_url", "detail_h5_url", null, true, Collections.emptyList()),
      ResponseField.forBoolean("playback", "playback", null, true, Collections.emptyList()),
      ResponseField.forBoolean("is_booked", "is_booked", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList()),
      ResponseField.forInt("capacity", "capacity", null, true, Collections.emptyList()),
      ResponseField.forList("stages", "stages", null, true, Collections.emptyList()),
      ResponseField.forList("thumbnail", "thumbnail", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forObject("lesson", "lesson", null, true, Collections.emptyList()),
      ResponseField.forList("master_teachers", "master_teachers", null, true, Collections.emptyList()),
      ResponseField.forList("assistant_teacher", "assistant_teacher", null, true, Collections.emptyList()),
      ResponseField.forObject("share", "share", null, true, Collections.emptyList())
    };

    /**
     * Never null after construction, because the constructor checks it. equals and hashCode call
     * methods on it without a null test.
     */
    public final String __typename;

    public final String id;

    public final String title;

    public final String current_at;

    public final String scheduled_at;

    /**
     * Held as a PublicLessonChangeMode value. The Mapper converts it from a string with
     * safeValueOf, and the marshaller writes it back with rawValue().
     */
    public final PublicLessonChangeMode charge_mode;

    public final String scheduled_end_at;

    public final String detail;

    /**
     * Boxed, so a count that is absent or null in the response stays null rather than becoming 0.
     */
    public final Integer have_booked_num;

    public final String detail_h5_url;

    /**
     * Boxed Boolean, so three states are possible: true, false and null when the response gives no
     * value. is_booked below behaves the same way.
     */
    public final Boolean playback;

    public final Boolean is_booked;

    public final PublicLessonStatus status;

    public final Integer capacity;

    /**
     * Filled by readList with one string per item, or null when there is no list. The constructor
     * stores the list reference it is given.
     */
    public final List<String> stages;

    public final List<String> thumbnail;

    public final PublicLessonTypeEnum type;

    /**
     * Nested object with its own Mapper and marshaller. It is null when the response or builder
     * supplies none.
     */
    public final Lesson lesson;

    /**
     * Each element is produced by Master_teacher.Mapper. A list built through the Builder's
     * mutator may also contain null entries.
     */
    public final List<Master_teacher> master_teachers;

    /**
     * A List of Assistant_teacher read with readList. Its reading, writing and building follow the
     * same steps as master_teachers.
     */
    public final List<Assistant_teacher> assistant_teacher;

    public final Share share;

    /**
     * Same lazy caches as in Data: filled on first use and reused afterwards.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor assigns every argument as given. Only __typename goes through Utils.checkNotNull.
     */
    public PublicLesson(String __typename, String id,
        String title, String current_at, String scheduled_at,
        PublicLessonChangeMode charge_mode, String scheduled_end_at,
        String detail, Integer have_booked_num,
        String detail_h5_url, Boolean playback, Boolean is_booked,
        PublicLessonStatus status, Integer capacity,
        List<String> stages, List<String> thumbnail,
        PublicLessonTypeEnum type, Lesson lesson,
        List<Master_teacher> master_teachers,
        List<Assistant_teacher> assistant_teacher, Share share) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.title = title;
      this.current_at = current_at;
      this.scheduled_at = scheduled_at;
      this.charge_mode = charge_mode;
      this.scheduled_end_at = scheduled_end_at;
      this.detail = detail;
      this.have_booked_num = have_booked_num;
      this.detail_h5_url = detail_h5_url;
      this.playback = playback;
      this.is_booked = is_booked;
      this.status = status;
      this.capacity = capacity;
      this.stages = stages;
      this.thumbnail = thumbnail;
      this.type = type;
      this.lesson = lesson;
      this.master_teachers = master_teachers;
      this.assistant_teacher = assistant_teacher;
      this.share = share;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String current_at() {
      return this.current_at;
    }

    public String scheduled_at() {
      return this.scheduled_at;
    }

    public PublicLessonChangeMode charge_mode() {
      return this.charge_mode;
    }

    public String scheduled_end_at() {
      return this.scheduled_end_at;
    }

    public String detail() {
      return this.detail;
    }

    public Integer have_booked_num() {
      return this.have_booked_num;
    }

    public String detail_h5_url() {
      return this.detail_h5_url;
    }

    public Boolean playback() {
      return this.playback;
    }

    public Boolean is_booked() {
      return this.is_booked;
    }

    public PublicLessonStatus status() {
      return this.status;
    }

    public Integer capacity() {
      return this.capacity;
    }

    public List<String> stages() {
      return this.stages;
    }

    public List<String> thumbnail() {
      return this.thumbnail;
    }

    public PublicLessonTypeEnum type() {
      return this.type;
    }

    public Lesson lesson() {
      return this.lesson;
    }

    public List<Master_teacher> master_teachers() {
      return this.master_teachers;
    }

    public List<Assistant_teacher> assistant_teacher() {
      return this.assistant_teacher;
    }

    public Share share() {
      return this.share;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], current_at);
          writer.writeString($responseFields[4], scheduled_at);
          // Enum fields are written as their rawValue() string. A null enum is written as null
          // rather than having rawValue() called on it, and status and type below follow the same
          // rule.
          writer.writeString($responseFields[5], charge_mode == null ? null : charge_mode.rawValue());
          writer.writeString($responseFields[6], scheduled_end_at);
          writer.writeString($responseFields[7], detail);
          // writeInt is given the boxed Integer, so a null have_booked_num is passed on as null.
          // capacity at index 13 is handled the same way.
          writer.writeInt($responseFields[8], have_booked_num);
          writer.writeString($responseFields[9], detail_h5_url);
          writer.writeBoolean($responseFields[10], playback);
          writer.writeBoolean($responseFields[11], is_booked);
          writer.writeString($responseFields[12], status == null ? null : status.rawValue());
          writer.writeInt($responseFields[13], capacity);
          // Each string list gets a ListWriter callback that walks the items and writes each one
          // as a string. The cast matches the List<String> type of stages and thumbnail.
          writer.writeList($responseFields[14], stages, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeList($responseFields[15], thumbnail, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeString($responseFields[16], type == null ? null : type.rawValue());
          // A null lesson passes null instead of a marshaller. A present one writes its fields
          // through Lesson's own marshaller.
          writer.writeObject($responseFields[17], lesson != null ? lesson.marshaller() : null);
          // Each teacher is written as a list item through its own marshaller. The cast relies on
          // the list holding Master_teacher objects, as the field's type declares.
          writer.writeList($responseFields[18], master_teachers, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Master_teacher) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[19], assistant_teacher, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Assistant_teacher) item).marshaller());
              }
            }
          });
          // Last index in the array. As with lesson, null is passed when share is absent.
          writer.writeObject($responseFields[20], share != null ? share.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes every field in declaration order. Nested objects and lists appear through their
        // own toString, so one call renders the whole lesson tree.
        $toString = "PublicLesson{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "current_at=" + current_at + ", "
          + "scheduled_at=" + scheduled_at + ", "
          + "charge_mode=" + charge_mode + ", "
          + "scheduled_end_at=" + scheduled_end_at + ", "
          + "detail=" + detail + ", "
          + "have_booked_num=" + have_booked_num + ", "
          + "detail_h5_url=" + detail_h5_url + ", "
          + "playback=" + playback + ", "
          + "is_booked=" + is_booked + ", "
          + "status=" + status + ", "
          + "capacity=" + capacity + ", "
          + "stages=" + stages + ", "
          + "thumbnail=" + thumbnail + ", "
          + "type=" + type + ", "
          + "lesson=" + lesson + ", "
          + "master_teachers=" + master_teachers + ", "
          + "assistant_teacher=" + assistant_teacher + ", "
          + "share=" + share
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublicLesson) {
        PublicLesson that = (PublicLesson) o;
        // __typename is compared with equals directly because the constructor guarantees it is
        // non-null. Every other field uses the null-safe pattern, in which two nulls count as
        // equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.current_at == null) ? (that.current_at == null) : this.current_at.equals(that.current_at))
         && ((this.scheduled_at == null) ? (that.scheduled_at == null) : this.scheduled_at.equals(that.scheduled_at))
         && ((this.charge_mode == null) ? (that.charge_mode == null) : this.charge_mode.equals(that.charge_mode))
         && ((this.scheduled_end_at == null) ? (that.scheduled_end_at == null) : this.scheduled_end_at.equals(that.scheduled_end_at))
         && ((this.detail == null) ? (that.detail == null) : this.detail.equals(that.detail))
         && ((this.have_booked_num == null) ? (that.have_booked_num == null) : this.have_booked_num.equals(that.have_booked_num))
         && ((this.detail_h5_url == null) ? (that.detail_h5_url == null) : this.detail_h5_url.equals(that.detail_h5_url))
         && ((this.playback == null) ? (that.playback == null) : this.playback.equals(that.playback))
         && ((this.is_booked == null) ? (that.is_booked == null) : this.is_booked.equals(that.is_booked))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.capacity == null) ? (that.capacity == null) : this.capacity.equals(that.capacity))
         && ((this.stages == null) ? (that.stages == null) : this.stages.equals(that.stages))
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.lesson == null) ? (that.lesson == null) : this.lesson.equals(that.lesson))
         && ((this.master_teachers == null) ? (that.master_teachers == null) : this.master_teachers.equals(that.master_teachers))
         && ((this.assistant_teacher == null) ? (that.assistant_teacher == null) : this.assistant_teacher.equals(that.assistant_teacher))
         && ((this.share == null) ? (that.share == null) : this.share.equals(that.share));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in one field's hash, or 0 for null, in the
        // same field order as equals. For example, after __typename the value is 1000003 ^
        // __typename.hashCode(), and the next step multiplies that by 1000003 before mixing in id.
        // The multiplications wrap around on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (current_at == null) ? 0 : current_at.hashCode();
        h *= 1000003;
        h ^= (scheduled_at == null) ? 0 : scheduled_at.hashCode();
        h *= 1000003;
        h ^= (charge_mode == null) ? 0 : charge_mode.hashCode();
        h *= 1000003;
        h ^= (scheduled_end_at == null) ? 0 : scheduled_end_at.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : detail.hashCode();
        h *= 1000003;
        h ^= (have_booked_num == null) ? 0 : have_booked_num.hashCode();
        h *= 1000003;
        h ^= (detail_h5_url == null) ? 0 : detail_h5_url.hashCode();
        h *= 1000003;
        h ^= (playback == null) ? 0 : playback.hashCode();
        h *= 1000003;
        h ^= (is_booked == null) ? 0 : is_booked.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (capacity == null) ? 0 : capacity.hashCode();
        h *= 1000003;
        h ^= (stages == null) ? 0 : stages.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (lesson == null) ? 0 : lesson.hashCode();
        h *= 1000003;
        h ^= (master_teachers == null) ? 0 : master_teachers.hashCode();
        h *= 1000003;
        h ^= (assistant_teacher == null) ? 0 : assistant_teacher.hashCode();
        h *= 1000003;
        h ^= (share == null) ? 0 : share.hashCode();
        // Stored before the flag, for the same visibility reason as in Data.hashCode.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies every field reference into a new Builder. After one setter is changed, build()
      // yields a new PublicLesson that shares all other values with this one.
      return new Builder()
        .__typename(__typename)
        .id(id)
        .title(title)
        .current_at(current_at)
        .scheduled_at(scheduled_at)
        .charge_mode(charge_mode)
        .scheduled_end_at(scheduled_end_at)
        .detail(detail)
        .have_booked_num(have_booked_num)
        .detail_h5_url(detail_h5_url)
        .playback(playback)
        .is_booked(is_booked)
        .status(status)
        .capacity(capacity)
        .stages(stages)
        .thumbnail(thumbnail)
        .type(type)
        .lesson(lesson)
        .master_teachers(master_teachers)
        .assistant_teacher(assistant_teacher)
        .share(share);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      /**
       * The Builder's fields mirror PublicLesson's and start as null. Only __typename has to be
       * set before build().
       */
      private String __typename;

      private String id;

      private String title;

      private String current_at;

      private String scheduled_at;

      private PublicLessonChangeMode charge_mode;

      private String scheduled_end_at;

      private String detail;

      private Integer have_booked_num;

      private String detail_h5_url;

      private Boolean playback;

      private Boolean is_booked;

      private PublicLessonStatus status;

      private Integer capacity;

      private List<String> stages;

      private List<String> thumbnail;

      private PublicLessonTypeEnum type;

      private Lesson lesson;

      private List<Master_teacher> master_teachers;

      private List<Assistant_teacher> assistant_teacher;

      private Share share;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder current_at(String current_at) {
        this.current_at = current_at;
        return this;
      }

      public Builder scheduled_at(String scheduled_at) {
        this.scheduled_at = scheduled_at;
        return this;
      }

      public Builder charge_mode(PublicLessonChangeMode charge_mode) {
        this.charge_mode = charge_mode;
        return this;
      }

      public Builder scheduled_end_at(String scheduled_end_at) {
        this.scheduled_end_at = scheduled_end_at;
        return this;
      }

      public Builder detail(String detail) {
        this.detail = detail;
        return this;
      }

      public Builder have_booked_num(Integer have_booked_num) {
        this.have_booked_num = have_booked_num;
        return this;
      }

      public Builder detail_h5_url(String detail_h5_url) {
        this.detail_h5_url = detail_h5_url;
        return this;
      }

      public Builder playback(Boolean playback) {
        this.playback = playback;
        return this;
      }

      public Builder is_booked(Boolean is_booked) {
        this.is_booked = is_booked;
        return this;
      }

      public Builder status(PublicLessonStatus status) {
        this.status = status;
        return this;
      }

      public Builder capacity(Integer capacity) {
        this.capacity = capacity;
        return this;
      }

      public Builder stages(List<String> stages) {
        this.stages = stages;
        return this;
      }

      public Builder thumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
        return this;
      }

      public Builder type(PublicLessonTypeEnum type) {
        this.type = type;
        return this;
      }

      public Builder lesson(Lesson lesson) {
        this.lesson = lesson;
        return this;
      }

      /**
       * Starts from lesson.toBuilder() when a lesson is set, otherwise from an empty Lesson
       * builder. The built result replaces the field. When starting empty, the mutator must supply
       * __typename or Lesson's build() throws.
       */
      public Builder lesson(com.apollographql.apollo.api.internal.Mutator<Lesson.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Lesson.Builder builder0 = this.lesson != null ? this.lesson.toBuilder() : Lesson.builder();
        mutator.accept(builder0);
        this.lesson = builder0.build();
        return this;
      }

      public Builder master_teachers(List<Master_teacher> master_teachers) {
        this.master_teachers = master_teachers;
        return this;
      }

      public Builder master_teachers(com.apollographql.apollo.api.internal.Mutator<List<Master_teacher.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // The builder list is sized to the current list, or to 0 when the field is null. Example:
        // with master_teachers null and a mutator that adds nothing, both lists end up empty and
        // the field becomes an empty list instead of null.
        List<Master_teacher.Builder> it = new ArrayList<>(this.master_teachers != null ? this.master_teachers.size() : 0);
        if (this.master_teachers != null) {
          for (Master_teacher item : this.master_teachers) {
            // A null teacher becomes a null builder slot. This keeps positions aligned, so the
            // mutator sees the same indices as the original list.
            it.add(item != null ? item.toBuilder() : null);
          }
        }
        // The mutator may add, remove, reorder or replace builders. Whatever the list holds
        // afterwards is built in that order.
        mutator.accept(it);
        List<Master_teacher> builderItems = new ArrayList<>(it.size());
        for (Master_teacher.Builder item : it) {
          // A null builder left in the list becomes a null entry. Any other builder is built,
          // which passes its __typename through Utils.checkNotNull.
          builderItems.add(item != null ? item.build() : null);
        }
        // A new list always replaces the old reference. The previous list object is left as it
        // was.
        this.master_teachers = builderItems;
        return this;
      }

      public Builder assistant_teacher(List<Assistant_teacher> assistant_teacher) {
        this.assistant_teacher = assistant_teacher;
        return this;
      }

      /**
       * Same copy, mutate and rebuild steps as the master_teachers mutator. A null field likewise
       * becomes an empty list when the mutator adds nothing.
       */
      public Builder assistant_teacher(com.apollographql.apollo.api.internal.Mutator<List<Assistant_teacher.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Assistant_teacher.Builder> it = new ArrayList<>(this.assistant_teacher != null ? this.assistant_teacher.size() : 0);
        if (this.assistant_teacher != null) {
          for (Assistant_teacher item : this.assistant_teacher) {
            it.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(it);
        List<Assistant_teacher> builderItems = new ArrayList<>(it.size());
        for (Assistant_teacher.Builder item : it) {
          // A null builder becomes a null entry. Any other builder is built, and that build checks
          // its __typename.
          builderItems.add(item != null ? item.build() : null);
        }
        this.assistant_teacher = builderItems;
        return this;
      }

      public Builder share(Share share) {
        this.share = share;
        return this;
      }

      /**
       * Starts from share.toBuilder() or from an empty Share builder. In the empty case the
       * mutator must set __typename before Share's build() accepts it.
       */
      public Builder share(com.apollographql.apollo.api.internal.Mutator<Share.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Share.Builder builder0 = this.share != null ? this.share.toBuilder() : Share.builder();
        mutator.accept(builder0);
        this.share = builder0.build();
        return this;
      }

      public PublicLesson build() {
        // The constructor repeats this check. Because the Builder and the Mapper both go through
        // that constructor, no PublicLesson can be created with a null __typename.
        Utils.checkNotNull(__typename, "__typename == null");
        return new PublicLesson(__typename, id, title, current_at, scheduled_at, charge_mode, scheduled_end_at, detail, have_booked_num, detail_h5_url, playback, is_booked, status, capacity, stages, thumbnail, type, lesson, master_teachers, assistant_teacher, share);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PublicLesson> {
      /**
       * One nested mapper per object-typed field, created with this Mapper and reused for every
       * object it maps.
       */
      public final Lesson.Mapper lessonFieldMapper = new Lesson.Mapper();

      public final Master_teacher.Mapper master_teacherFieldMapper = new Master_teacher.Mapper();

      public final Assistant_teacher.Mapper assistant_teacherFieldMapper = new Assistant_teacher.Mapper();

      public final Share.Mapper shareFieldMapper = new Share.Mapper();

      @Override
      public PublicLesson map(ResponseReader reader) {
        // Fields are read in the same index order in which the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String current_at = reader.readString($responseFields[3]);
        final String scheduled_at = reader.readString($responseFields[4]);
        final PublicLessonChangeMode charge_mode;
        // The enum arrives as a string. A null string stays null without calling safeValueOf, and
        // any other string is converted by safeValueOf.
        String charge_modeStr = reader.readString($responseFields[5]);
        charge_mode = charge_modeStr != null ? PublicLessonChangeMode.safeValueOf(charge_modeStr) : null;
        final String scheduled_end_at = reader.readString($responseFields[6]);
        final String detail = reader.readString($responseFields[7]);
        final Integer have_booked_num = reader.readInt($responseFields[8]);
        final String detail_h5_url = reader.readString($responseFields[9]);
        final Boolean playback = reader.readBoolean($responseFields[10]);
        final Boolean is_booked = reader.readBoolean($responseFields[11]);
        final PublicLessonStatus status;
        // Same string-to-enum step as charge_mode, here for PublicLessonStatus.
        String statusStr = reader.readString($responseFields[12]);
        status = statusStr != null ? PublicLessonStatus.safeValueOf(statusStr) : null;
        final Integer capacity = reader.readInt($responseFields[13]);
        // Each list item is read as a string through the ListItemReader passed to the callback.
        final List<String> stages = reader.readList($responseFields[14], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> thumbnail = reader.readList($responseFields[15], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final PublicLessonTypeEnum type;
        // Same string-to-enum step once more, for PublicLessonTypeEnum.
        String typeStr = reader.readString($responseFields[16]);
        type = typeStr != null ? PublicLessonTypeEnum.safeValueOf(typeStr) : null;
        final Lesson lesson = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Lesson>() {
          @Override
          public Lesson read(ResponseReader reader) {
            return lessonFieldMapper.map(reader);
          }
        });
        // Two levels of callback are used. The ListReader reads each item as an object, and the
        // inner ObjectReader hands that item's reader to the shared Master_teacher.Mapper.
        final List<Master_teacher> master_teachers = reader.readList($responseFields[18], new ResponseReader.ListReader<Master_teacher>() {
          @Override
          public Master_teacher read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Master_teacher>() {
              @Override
              public Master_teacher read(ResponseReader reader) {
                return master_teacherFieldMapper.map(reader);
              }
            });
          }
        });
        // Same two-level reading as master_teachers, using the Assistant_teacher mapper held by
        // this Mapper.
        final List<Assistant_teacher> assistant_teacher = reader.readList($responseFields[19], new ResponseReader.ListReader<Assistant_teacher>() {
          @Override
          public Assistant_teacher read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Assistant_teacher>() {
              @Override
              public Assistant_teacher read(ResponseReader reader) {
                return assistant_teacherFieldMapper.map(reader);
              }
            });
          }
        });
        // Last field read. The shared Share.Mapper turns the object into a Share.
        final Share share = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Share>() {
          @Override
          public Share read(ResponseReader reader) {
            return shareFieldMapper.map(reader);
          }
        });
        // The mapped values go straight to the constructor, so a response without __typename
        // reaches the Utils.checkNotNull check there.
        return new PublicLesson(__typename, id, title, current_at, scheduled_at, charge_mode, scheduled_end_at, detail, have_booked_num, detail_h5_url, playback, is_booked, status, capacity, stages, thumbnail, type, lesson, master_teachers, assistant_teacher, share);
      }
    }
  }

  /**
   * Object under PublicLesson.lesson. Its status is a plain String, unlike PublicLesson.status, so
   * neither its Mapper nor its marshaller performs any enum conversion.
   */
  public static class Lesson {
    /**
     * Nine entries, addressed by index 0 to 8 in both the marshaller and the Mapper. Index 8 is
     * the nested object handled by the next level's mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("room", "room", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList()),
      ResponseField.forInt("flowers", "flowers", null, true, Collections.emptyList()),
      ResponseField.forString("user_sig", "user_sig", null, true, Collections.emptyList()),
      ResponseField.forString("started_at", "started_at", null, true, Collections.emptyList()),
      ResponseField.forString("finished_at", "finished_at", null, true, Collections.emptyList()),
      ResponseField.forObject("tencent", "tencent", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String room;

    public final String status;

    /**
     * Boxed, so a missing count stays null instead of 0.
     */
    public final Integer flowers;

    public final String user_sig;

    public final String started_at;

    public final String finished_at;

    public final Tencent tencent;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Lesson(String __typename, String id, String room,
        String status, Integer flowers, String user_sig,
        String started_at, String finished_at, Tencent tencent) {
      // Only __typename is required. The remaining eight values may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.room = room;
      this.status = status;
      this.flowers = flowers;
      this.user_sig = user_sig;
      this.started_at = started_at;
      this.finished_at = finished_at;
      this.tencent = tencent;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String room() {
      return this.room;
    }

    public String status() {
      return this.status;
    }

    public Integer flowers() {
      return this.flowers;
    }

    public String user_sig() {
      return this.user_sig;
    }

    public String started_at() {
      return this.started_at;
    }

    public String finished_at() {
      return this.finished_at;
    }

    public Tencent tencent() {
      return this.tencent;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], room);
          writer.writeString($responseFields[3], status);
          writer.writeInt($responseFields[4], flowers);
          writer.writeString($responseFields[5], user_sig);
          writer.writeString($responseFields[6], started_at);
          writer.writeString($responseFields[7], finished_at);
          // The object at index 8 writes itself through its own marshaller, or null is passed when
          // it is absent.
          writer.writeObject($responseFields[8], tencent != null ? tencent.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Lesson{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "room=" + room + ", "
          + "status=" + status + ", "
          + "flowers=" + flowers + ", "
          + "user_sig=" + user_sig + ", "
          + "started_at=" + started_at + ", "
          + "finished_at=" + finished_at + ", "
          + "tencent=" + tencent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Lesson) {
        Lesson that = (Lesson) o;
        // Same comparison pattern as PublicLesson: a direct equals on __typename, then a null-safe
        // comparison for each other field.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.room == null) ? (that.room == null) : this.room.equals(that.room))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.flowers == null) ? (that.flowers == null) : this.flowers.equals(that.flowers))
         && ((this.user_sig == null) ? (that.user_sig == null) : this.user_sig.equals(that.user_sig))
         && ((this.started_at == null) ? (that.started_at == null) : this.started_at.equals(that.started_at))
         && ((this.finished_at == null) ? (that.finished_at == null) : this.finished_at.equals(that.finished_at))
         && ((this.tencent == null) ? (that.tencent == null) : this.tencent.equals(that.tencent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-then-XOR scheme as PublicLesson, over __typename and the eight other
        // fields in declaration order.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (room == null) ? 0 : room.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (flowers == null) ? 0 : flowers.hashCode();
        h *= 1000003;
        h ^= (user_sig == null) ? 0 : user_sig.hashCode();
        h *= 1000003;
        h ^= (started_at == null) ? 0 : started_at.hashCode();
        h *= 1000003;
        h ^= (finished_at == null) ? 0 : finished_at.hashCode();
        h *= 1000003;
        h ^= (tencent == null) ? 0 : tencent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies all nine references into a new Builder. The nested object at index 8 is shared with
      // the copy, not duplicated.
      return new Builder()
        .__typename(__typename)
        .id(id)
        .room(room)
        .status(status)
        .flowers(flowers)
        .user_sig(user_sig)
        .started_at(started_at)
        .finished_at(finished_at)
        .tencent(tencent);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String room;

      private String status;

      private Integer flowers;

      private String user_sig;

      private String started_at;

      private String finished_at;

      private Tencent tencent;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder room(String room) {
        this.room = room;
        return this;
      }

      public Builder status(String status) {
        this.status = status;
        return this;
      }

      public Builder flowers(Integer flowers) {
        this.flowers = flowers;
        return this;
      }

      public Builder user_sig(String user_sig) {
        this.user_sig = user_sig;
        return this;
      }

      public Builder started_at(String started_at) {
        this.started_at = started_at;
        return this;
      }

      public Builder finished_at(String finished_at) {
        this.finished_at = finished_at;
        return this;
      }

      public Builder tencent(Tencent tencent) {
        this.tencent = tencent;
        return this;
      }

      public Builder tencent(com.apollographql.apollo.api.internal.Mutator<Tencent.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits the nested object through its builder. When none is set, the mutator starts from
        // an empty builder and must set __typename for the build() below to succeed.
        Tencent.Builder builder0 = this.tencent != null ? this.tencent.toBuilder() : Tencent.builder();
        mutator.accept(builder0);
        this.tencent = builder0.build();
        return this;
      }

      public Lesson build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // Checked here and again in the constructor, with the same message in both places.
        return new Lesson(__typename, id, room, status, flowers, user_sig, started_at, finished_at, tencent);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Lesson> {
      /**
       * Owns the mapper for the object at index 8 and reuses it for every Lesson it maps.
       */
      public final Tencent.Mapper tencentFieldMapper = new Tencent.Mapper();

      @Override
      public Lesson map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String room = reader.readString($responseFields[2]);
        final String status = reader.readString($responseFields[3]);
        final Integer flowers = reader.readInt($responseFields[4]);
        final String user_sig = reader.readString($responseFields[5]);
        final String started_at = reader.readString($responseFields[6]);
        final String finished_at = reader.readString($responseFields[7]);
        // The callback passes the nested object's reader to the shared mapper, which returns the
        // built object.
        final Tencent tencent = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Tencent>() {
          @Override
          public Tencent read(ResponseReader reader) {
            return tencentFieldMapper.map(reader);
          }
        });
        // A response in which this object lacks __typename fails in the constructor's null check.
        return new Lesson(__typename, id, room, status, flowers, user_sig, started_at, finished_at, tencent);
      }
    }
  }

  /**
   * Object nested under Lesson, made of a numeric room_id, a string group_id and an optional
   * Record. Its Mapper and marshaller both use indices 0 to 3 of the array below.
   */
  public static class Tencent {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("room_id", "room_id", null, true, Collections.emptyList()),
      ResponseField.forString("group_id", "group_id", null, true, Collections.emptyList()),
      ResponseField.forObject("record", "record", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Read with readInt, so this id is an Integer, while Lesson's own room field is a String.
     */
    public final Integer room_id;

    public final String group_id;

    public final Record record;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tencent(String __typename, Integer room_id,
        String group_id, Record record) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.room_id = room_id;
      this.group_id = group_id;
      this.record = record;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer room_id() {
      return this.room_id;
    }

    public String group_id() {
      return this.group_id;
    }

    public Record record() {
      return this.record;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], room_id);
          writer.writeString($responseFields[2], group_id);
          // Record writes itself through its own marshaller, or null is passed when it is absent.
          writer.writeObject($responseFields[3], record != null ? record.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tencent{"
          + "__typename=" + __typename + ", "
          + "room_id=" + room_id + ", "
          + "group_id=" + group_id + ", "
          + "record=" + record
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tencent) {
        Tencent that = (Tencent) o;
        return this.__typename.equals(that.__typename)
         && ((this.room_id == null) ? (that.room_id == null) : this.room_id.equals(that.room_id))
         && ((this.group_id == null) ? (that.group_id == null) : this.group_id.equals(that.group_id))
         && ((this.record == null) ? (that.record == null) : this.record.equals(that.record));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same hash scheme as the other classes, over four fields.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (room_id == null) ? 0 : room_id.hashCode();
        h *= 1000003;
        h ^= (group_id == null) ? 0 : group_id.hashCode();
        h *= 1000003;
        h ^= (record == null) ? 0 : record.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .room_id(room_id)
        .group_id(group_id)
        .record(record);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer room_id;

      private String group_id;

      private Record record;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder room_id(Integer room_id) {
        this.room_id = room_id;
        return this;
      }

      public Builder group_id(String group_id) {
        this.group_id = group_id;
        return this;
      }

      public Builder record(Record record) {
        this.record = record;
        return this;
      }

      public Builder record(com.apollographql.apollo.api.internal.Mutator<Record.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // When no record is set, the mutator starts from an empty Record builder and must set
        // __typename, which Record's build() checks.
        Record.Builder builder0 = this.record != null ? this.record.toBuilder() : Record.builder();
        mutator.accept(builder0);
        this.record = builder0.build();
        return this;
      }

      public Tencent build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Tencent(__typename, room_id, group_id, record);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Tencent> {
      public final Record.Mapper recordFieldMapper = new Record.Mapper();

      @Override
      public Tencent map(ResponseReader reader) {
        // Read in index order 0 to 3, mirroring the marshaller above.
        final String __typename = reader.readString($responseFields[0]);
        final Integer room_id = reader.readInt($responseFields[1]);
        final String group_id = reader.readString($responseFields[2]);
        final Record record = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Record>() {
          @Override
          public Record read(ResponseReader reader) {
            return recordFieldMapper.map(reader);
          }
        });
        return new Tencent(__typename, room_id, group_id, record);
      }
    }
  }

  /**
   * Deepest object in the lesson branch, holding only __typename and mix_url. It has no nested
   * objects, so its Mapper holds no other mappers.
   */
  public static class Record {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("mix_url", "mix_url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String mix_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Record(String __typename, String mix_url) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.mix_url = mix_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String mix_url() {
      return this.mix_url;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], mix_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Record{"
          + "__typename=" + __typename + ", "
          + "mix_url=" + mix_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Record) {
        Record that = (Record) o;
        return this.__typename.equals(that.__typename)
         && ((this.mix_url == null) ? (that.mix_url == null) : this.mix_url.equals(that.mix_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked shape: h = 1000003 ^ __typename.hashCode(). Then h = h * 1000003, wrapping on
        // overflow, is XORed with mix_url's hash, or with 0 when mix_url is null.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (mix_url == null) ? 0 : mix_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies both values. A copy built without changes is equal to this Record.
      return new Builder()
        .__typename(__typename)
        .mix_url(mix_url);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String mix_url;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder mix_url(String mix_url) {
        this.mix_url = mix_url;
        return this;
      }

      public Record build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Record(__typename, mix_url);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Record> {
      @Override
      public Record map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String mix_url = reader.readString($responseFields[1]);
        return new Record(__typename, mix_url);
      }
    }
  }

  /**
   * One element of PublicLesson.master_teachers. Its id is an Integer read with readInt, unlike
   * PublicLesson.id, and its profile is a Profile carrying the TeacherProfile fragment.
   */
  public static class Master_teacher {
    /**
     * Same field layout as Assistant_teacher's array. The two classes differ only in their profile
     * type, Profile versus Profile1.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("name_en", "name_en", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList()),
      ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String name_en;

    public final String name;

    public final String avatar;

    public final Profile profile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Master_teacher(String __typename, Integer id,
        String name_en, String name, String avatar,
        Profile profile) {
      // Only __typename is checked. A teacher with a null profile is valid, and the marshaller
      // then passes null for index 5.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.name_en = name_en;
      this.name = name;
      this.avatar = avatar;
      this.profile = profile;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name_en() {
      return this.name_en;
    }

    public String name() {
      return this.name;
    }

    public String avatar() {
      return this.avatar;
    }

    public Profile profile() {
      return this.profile;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name_en);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], avatar);
          writer.writeObject($responseFields[5], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Master_teacher{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name_en=" + name_en + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar + ", "
          + "profile=" + profile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Master_teacher) {
        Master_teacher that = (Master_teacher) o;
        // A direct equals on __typename, then null-safe comparisons. profile is compared through
        // Profile.equals, which compares the fragment holders.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name_en == null) ? (that.name_en == null) : this.name_en.equals(that.name_en))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-then-XOR scheme, over six fields.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name_en == null) ? 0 : name_en.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .name_en(name_en)
        .name(name)
        .avatar(avatar)
        .profile(profile);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer id;

      private String name_en;

      private String name;

      private String avatar;

      private Profile profile;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder name_en(String name_en) {
        this.name_en = name_en;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      public Builder profile(Profile profile) {
        this.profile = profile;
        return this;
      }

      public Builder profile(com.apollographql.apollo.api.internal.Mutator<Profile.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Profile's build() requires both __typename and fragments. When starting from an empty
        // builder, the mutator must set both or build() throws.
        Profile.Builder builder0 = this.profile != null ? this.profile.toBuilder() : Profile.builder();
        mutator.accept(builder0);
        this.profile = builder0.build();
        return this;
      }

      public Master_teacher build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Master_teacher(__typename, id, name_en, name, avatar, profile);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Master_teacher> {
      /**
       * Reused for every teacher's profile this Mapper reads.
       */
      public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public Master_teacher map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name_en = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String avatar = reader.readString($responseFields[4]);
        final Profile profile = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });
        // The mapped values go straight to the constructor, so a missing __typename fails there.
        return new Master_teacher(__typename, id, name_en, name, avatar, profile);
      }
    }
  }

  /**
   * Holds only __typename and a Fragments holder. The profile's other fields come from the
   * TeacherProfile fragment, not from fields declared here. Its Mapper reads __typename and then
   * hands the same reader to Fragments.Mapper.
   */
  public static class Profile {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Private, exposed through fragments(). Guaranteed non-null by the constructor.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are passed to Utils.checkNotNull. equals, hashCode and the marshaller dereference
     * fragments without a null test.
     */
    public Profile(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer after __typename. They therefore
          // sit beside __typename in the profile object, not under a nested field.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        // Equal when both the __typename and the fragment holders match. The holders compare their
        // TeacherProfile values.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      public Builder fragments(com.apollographql.apollo.api.internal.Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // An empty Fragments.Builder builds without any check. The result may therefore hold a
        // null teacherProfile if the mutator does not set one.
        Fragments.Builder builder0 = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder0);
        this.fragments = builder0.build();
        return this;
      }

      public Profile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // Both values are checked before the constructor, which checks them again with the same
        // messages.
        Utils.checkNotNull(fragments, "fragments == null");
        return new Profile(__typename, fragments);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Profile> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from the same reader as __typename, not from a nested object. This
        // matches the spread of the fragment directly inside profile in the query text.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Profile(__typename, fragments);
      }
    }

    /**
     * Holder for the TeacherProfile fragment read for a Profile. Its constructor and builder
     * accept a null teacherProfile, and equals, hashCode and toString handle that value.
     */
    public static class Fragments {
      public final TeacherProfile teacherProfile;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(TeacherProfile teacherProfile) {
        this.teacherProfile = teacherProfile;
      }

      public TeacherProfile teacherProfile() {
        return this.teacherProfile;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeFragment(teacherProfile.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "teacherProfile=" + teacherProfile
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equal when both hold null or their TeacherProfile values are equal.
          return ((this.teacherProfile == null) ? (that.teacherProfile == null) : this.teacherProfile.equals(that.teacherProfile));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked example: with a null teacherProfile, h = 1 * 1000003 ^ 0 = 1000003.
          h ^= (teacherProfile == null) ? 0 : teacherProfile.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .teacherProfile(teacherProfile);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private TeacherProfile teacherProfile;

        public Builder teacherProfile(TeacherProfile teacherProfile) {
          this.teacherProfile = teacherProfile;
          return this;
        }

        public Fragments build() {
          return new Fragments(teacherProfile);
        }
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename, with one type condition naming TeacherProfile, the
         * type the fragment in QUERY_DOCUMENT is declared on. It is passed to readFragment below
         * together with the callback.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
              new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"TeacherProfile"})}))
        };

        /**
         * Created once per Fragments.Mapper and reused for every fragment read.
         */
        public final TeacherProfile.Mapper teacherProfileFieldMapper = new TeacherProfile.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment calls the callback with a reader for the current object. The
          // TeacherProfile mapper reads the fragment's fields from that reader, and its result,
          // null included, is passed to the Fragments constructor.
          TeacherProfile teacherProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TeacherProfile>() {
            @Override
            public TeacherProfile read(ResponseReader reader) {
              return teacherProfileFieldMapper.map(reader);
            }
          });
          return new Fragments(teacherProfile);
        }
      }
    }
  }

  /**
   * Element type of PublicLesson.assistant_teacher. It matches Master_teacher field for field,
   * except that its profile is a Profile1.
   */
  public static class Assistant_teacher {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("name_en", "name_en", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList()),
      ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String name_en;

    public final String name;

    public final String avatar;

    public final Profile1 profile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Assistant_teacher(String __typename, Integer id,
        String name_en, String name, String avatar,
        Profile1 profile) {
      // Only __typename is checked. profile may be null, and the marshaller then passes null for
      // index 5.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.name_en = name_en;
      this.name = name;
      this.avatar = avatar;
      this.profile = profile;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name_en() {
      return this.name_en;
    }

    public String name() {
      return this.name;
    }

    public String avatar() {
      return this.avatar;
    }

    public Profile1 profile() {
      return this.profile;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name_en);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], avatar);
          writer.writeObject($responseFields[5], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Assistant_teacher{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name_en=" + name_en + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar + ", "
          + "profile=" + profile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Assistant_teacher) {
        Assistant_teacher that = (Assistant_teacher) o;
        // Same comparisons as Master_teacher.equals, with profile compared through
        // Profile1.equals.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name_en == null) ? (that.name_en == null) : this.name_en.equals(that.name_en))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-then-XOR scheme as Master_teacher, over the same six fields.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name_en == null) ? 0 : name_en.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .name_en(name_en)
        .name(name)
        .avatar(avatar)
        .profile(profile);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer id;

      private String name_en;

      private String name;

      private String avatar;

      private Profile1 profile;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder name_en(String name_en) {
        this.name_en = name_en;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      public Builder profile(Profile1 profile) {
        this.profile = profile;
        return this;
      }

      public Builder profile(com.apollographql.apollo.api.internal.Mutator<Profile1.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Profile1's build() requires both __typename and fragments. When starting from an empty
        // builder, the mutator must set both.
        Profile1.Builder builder0 = this.profile != null ? this.profile.toBuilder() : Profile1.builder();
        mutator.accept(builder0);
        this.profile = builder0.build();
        return this;
      }

      public Assistant_teacher build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Assistant_teacher(__typename, id, name_en, name, avatar, profile);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Assistant_teacher> {
      /**
       * Maps the profile object of each assistant teacher.
       */
      public final Profile1.Mapper profile1FieldMapper = new Profile1.Mapper();

      @Override
      public Assistant_teacher map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name_en = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String avatar = reader.readString($responseFields[4]);
        final Profile1 profile = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Profile1>() {
          @Override
          public Profile1 read(ResponseReader reader) {
            return profile1FieldMapper.map(reader);
          }
        });
        // A missing __typename fails in the constructor.
        return new Assistant_teacher(__typename, id, name_en, name, avatar, profile);
      }
    }
  }

  /**
   * Same structure and behaviour as Profile, with its own nested Fragments class.
   * Assistant_teacher uses this type for its profile.
   */
  public static class Profile1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through Utils.checkNotNull, for the same reason as in Profile: later methods
     * dereference both without a null test.
     */
    public Profile1(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // As in Profile, the fragment's fields are written into the same writer right after
          // __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile1) {
        Profile1 that = (Profile1) o;
        // Equal when both __typename and the fragment holders match. fragments is non-null by the
        // constructor check.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Same two-field hash as Profile.
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      public Builder fragments(com.apollographql.apollo.api.internal.Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // An empty Fragments.Builder builds without checks, so the mutator decides whether
        // teacherProfile is set.
        Fragments.Builder builder0 = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder0);
        this.fragments = builder0.build();
        return this;
      }

      public Profile1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Profile1(__typename, fragments);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Profile1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Profile1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the fragment from the same reader that supplied __typename, as Profile.Mapper
        // does.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Profile1(__typename, fragments);
      }
    }

    /**
     * Has the same content as Profile.Fragments but is a separate class. Profile1 and its Builder
     * refer to this one, so the two holder types are not interchangeable.
     */
    public static class Fragments {
      public final TeacherProfile teacherProfile;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(TeacherProfile teacherProfile) {
        this.teacherProfile = teacherProfile;
      }

      public TeacherProfile teacherProfile() {
        return this.teacherProfile;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeFragment(teacherProfile.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "teacherProfile=" + teacherProfile
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equal when both hold null or their TeacherProfile values are equal.
          return ((this.teacherProfile == null) ? (that.teacherProfile == null) : this.teacherProfile.equals(that.teacherProfile));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a null teacherProfile the hash works out to 1000003, as in Profile.Fragments.
          h ^= (teacherProfile == null) ? 0 : teacherProfile.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .teacherProfile(teacherProfile);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private TeacherProfile teacherProfile;

        public Builder teacherProfile(TeacherProfile teacherProfile) {
          this.teacherProfile = teacherProfile;
          return this;
        }

        public Fragments build() {
          return new Fragments(teacherProfile);
        }
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        /**
         * Same type condition as Profile.Fragments.Mapper: a fragment keyed on __typename that
         * names TeacherProfile.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
              new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"TeacherProfile"})}))
        };

        public final TeacherProfile.Mapper teacherProfileFieldMapper = new TeacherProfile.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback gives the TeacherProfile mapper a reader for the current object, and the
          // result is wrapped in a new Fragments.
          TeacherProfile teacherProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TeacherProfile>() {
            @Override
            public TeacherProfile read(ResponseReader reader) {
              return teacherProfileFieldMapper.map(reader);
            }
          });
          return new Fragments(teacherProfile);
        }
      }
    }
  }

  /**
   * Flat object under PublicLesson.share, holding four optional strings besides __typename. It has
   * no nested objects, so its Mapper holds no other mappers.
   */
  public static class Share {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("share_title", "share_title", null, true, Collections.emptyList()),
      ResponseField.forString("share_content", "share_content", null, true, Collections.emptyList()),
      ResponseField.forString("share_cover", "share_cover", null, true, Collections.emptyList()),
      ResponseField.forString("share_url", "share_url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String share_title;

    public final String share_content;

    public final String share_cover;

    public final String share_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Share(String __typename, String share_title,
        String share_content, String share_cover,
        String share_url) {
      // Only __typename is required. Any of the four other strings may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.share_title = share_title;
      this.share_content = share_content;
      this.share_cover = share_cover;
      this.share_url = share_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String share_title() {
      return this.share_title;
    }

    public String share_content() {
      return this.share_content;
    }

    public String share_cover() {
      return this.share_cover;
    }

    public String share_url() {
      return this.share_url;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes the five strings in index order 0 to 4, the same order in which the Mapper
          // reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], share_title);
          writer.writeString($responseFields[2], share_content);
          writer.writeString($responseFields[3], share_cover);
          writer.writeString($responseFields[4], share_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Share{"
          + "__typename=" + __typename + ", "
          + "share_title=" + share_title + ", "
          + "share_content=" + share_content + ", "
          + "share_cover=" + share_cover + ", "
          + "share_url=" + share_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Share) {
        Share that = (Share) o;
        // A direct equals on __typename, then null-safe comparisons for the four strings.
        return this.__typename.equals(that.__typename)
         && ((this.share_title == null) ? (that.share_title == null) : this.share_title.equals(that.share_title))
         && ((this.share_content == null) ? (that.share_content == null) : this.share_content.equals(that.share_content))
         && ((this.share_cover == null) ? (that.share_cover == null) : this.share_cover.equals(that.share_cover))
         && ((this.share_url == null) ? (that.share_url == null) : this.share_url.equals(that.share_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-then-XOR scheme, over five fields.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (share_title == null) ? 0 : share_title.hashCode();
        h *= 1000003;
        h ^= (share_content == null) ? 0 : share_content.hashCode();
        h *= 1000003;
        h ^= (share_cover == null) ? 0 : share_cover.hashCode();
        h *= 1000003;
        h ^= (share_url == null) ? 0 : share_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies all five values. Building the copy unchanged gives a Share equal to this one.
      return new Builder()
        .__typename(__typename)
        .share_title(share_title)
        .share_content(share_content)
        .share_cover(share_cover)
        .share_url(share_url);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String share_title;

      private String share_content;

      private String share_cover;

      private String share_url;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder share_title(String share_title) {
        this.share_title = share_title;
        return this;
      }

      public Builder share_content(String share_content) {
        this.share_content = share_content;
        return this;
      }

      public Builder share_cover(String share_cover) {
        this.share_cover = share_cover;
        return this;
      }

      public Builder share_url(String share_url) {
        this.share_url = share_url;
        return this;
      }

      public Share build() {
        // Checked here and again in the constructor.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Share(__typename, share_title, share_content, share_cover, share_url);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Share> {
      @Override
      public Share map(ResponseReader reader) {
        // Reads the five fields by index and builds the Share. A missing __typename fails in the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String share_title = reader.readString($responseFields[1]);
        final String share_content = reader.readString($responseFields[2]);
        final String share_cover = reader.readString($responseFields[3]);
        final String share_url = reader.readString($responseFields[4]);
        return new Share(__typename, share_title, share_content, share_cover, share_url);
      }
    }
  }

  /**
   * Carries the single query variable in two forms: the lesson_id field used by the marshaller,
   * and valueMap, which valueMap() exposes read-only.
   */
  public static final class Variables extends Operation.Variables {
    private final String lesson_id;

    /**
     * A LinkedHashMap keeps keys in the order they were inserted, and here holds only lesson_id.
     * Being transient, the map is left out of Java serialization, while the lesson_id field is
     * not.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No null check here. The query constructor and Builder.build() pass lesson_id to Utils.checkNotNull before
     * this runs.
     */
    public Variables(String lesson_id) {
      this.lesson_id = lesson_id;
      // This key must match the variableName in Data's argument map, which is how the root field's
      // lesson_id argument is resolved.
      this.valueMap.put("lesson_id", lesson_id);
    }

    public String lesson_id() {
      return lesson_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the stored variable through it. A new
      // wrapper is created on each call.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes lesson_id under the same key that valueMap uses. Both the query constructor and
          // its Builder check the value for null before any Variables is created through them.
          writer.writeString("lesson_id", lesson_id);
        }
      };
    }
  }
}
