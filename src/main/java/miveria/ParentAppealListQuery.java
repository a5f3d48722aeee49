/*
 * Defines a GraphQL query that fetches a list of appeal records, filtered by an optional flag, and
 * turns the JSON reply into immutable value objects. Callers build the query through Builder or
 * the constructor, which wrap the flag in Variables. Variables then supplies the value map and
 * writes the flag's raw value when a request body is composed. A reply is parsed by
 * SimpleOperationResponseParser using Data.Mapper, which reads the top-level list and hands each
 * element to ParentAppealList.Mapper, reading fields in the order of the $responseFields arrays.
 * The value classes cache their toString and hashCode, can write themselves back out through
 * marshaller(), and can be copied and edited through toBuilder().
 */
package miveria;

import miveria.type.AppealFlagEnum;

import com.apollographql.apollo.api.Input;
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

public final class ParentAppealListQuery implements Query<ParentAppealListQuery.Data, ParentAppealListQuery.Data, ParentAppealListQuery.Variables> {
  /**
   * The document declares $flag with a default of NEW, so a request that leaves the variable out
   * lets the server use NEW; the text is minified once, when the class loads.
   */
  public static final String QUERY_DOCUMENT =
      QueryDocumentMinifier.minify(
          "query ParentAppealList($flag: AppealFlagEnum = NEW) {\n"
              + "  ParentAppealList(flag: $flag) {\n"
              + "    __typename\n"
              + "    class_id\n"
              + "    course_index\n"
              + "    sign_type\n"
              + "    opera_status\n"
              + "    created_at\n"
              + "    class_title\n"
              + "    show_status\n"
              + "    student_id\n"
              + "    student_name\n"
              + "    message_one\n"
              + "    message_two\n"
              + "    notice_id\n"
              + "  }\n"
              + "}"
      );

  /**
   * Reported as this operation's name; it matches the operation and root field named in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ParentAppealList";
    }
  };

  /**
   * Returned unchanged by operationId(); it is a fixed constant, not computed at runtime.
   */
  public static final String OPERATION_ID =
      "976378abbe75f8ab6be214290c5add2c334243e9dd64e0068816ae1f25cf2675";

  private final Variables variables;

  /**
   * The flag itself may be absent or hold null, but the Input wrapper must not be null; absent and
   * defined-null are serialized differently by Variables.
   */
  public ParentAppealListQuery(Input<AppealFlagEnum> flag) {
    Utils.checkNotNull(flag, "flag == null");
    variables = new Variables(flag);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type here, so the argument is returned as is.
   */
  @Override
  public ParentAppealListQuery.Data wrapData(ParentAppealListQuery.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh mapper, which carries its own child mapper for the list elements.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses defaults matching the three-argument overload below: no automatic persisted queries,
   * query text included, default scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  /**
   * Convenience overload that parses with the default scalar adapters.
   */
  public Response<ParentAppealListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Convenience overload that parses with the default scalar adapters.
   */
  public Response<ParentAppealListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<ParentAppealListQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the byte-string
   * path reuses the stream parser.
   */
  public Response<ParentAppealListQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * The flag starts absent, so building without setting it yields variables with no flag entry,
   * and the server's default NEW applies.
   */
  public static final class Builder {
    private Input<AppealFlagEnum> flag = Input.absent();

    /**
     * Input.fromNullable marks the input as defined even for null, so flag(null) sends an explicit
     * null rather than leaving the variable out.
     */
    public ParentAppealListQuery.Builder flag(AppealFlagEnum flag) {
      this.flag = Input.fromNullable(flag);
      return this;
    }

    /**
     * Lets a caller pass an Input directly, including Input.absent() to reset; a null wrapper is
     * rejected.
     */
    public ParentAppealListQuery.Builder flagInput(Input<AppealFlagEnum> flag) {
      Utils.checkNotNull(flag, "flag == null");
      this.flag = flag;
      return this;
    }

    public ParentAppealListQuery build() {
      return new ParentAppealListQuery(flag);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field: an optional list whose flag argument refers to the operation variable named flag
     * rather than a literal value.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forList("ParentAppealList", "ParentAppealList", new UnmodifiableMapBuilder<String, Object>(1)
          .put("flag", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "flag")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is optional; the list is stored by reference, not copied.
     */
    public final List<ParentAppealList> ParentAppealList;

    /**
     * Cached text from toString(); transient so it is not serialized. If the stored list is
     * changed later, this cache stays stale.
     */
    private transient volatile String $toString;

    /**
     * Cached hash; volatile so a value computed on one thread is visible to others, and a race
     * only recomputes the same result.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so a reader that sees true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<ParentAppealList> ParentAppealList) {
      this.ParentAppealList = ParentAppealList;
    }

    public List<ParentAppealList> ParentAppealList() {
      return this.ParentAppealList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under its response field, asking each element for its own marshaller.
          writer.writeList($responseFields[0], ParentAppealList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ParentAppealList $item : (List<ParentAppealList>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
            + "ParentAppealList=" + ParentAppealList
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
        // Null-safe: two Data objects that both hold a null list are equal; otherwise List.equals
        // compares the elements in order.
        return (this.ParentAppealList == null) ? (that.ParentAppealList == null) : this.ParentAppealList.equals(that.ParentAppealList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds with 1000003 and XORs in the list hash, so a null list gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (ParentAppealList == null) ? 0 : ParentAppealList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The new builder shares the same list reference rather than a copy.
     */
    public Builder toBuilder() {
      return new Builder()
        .ParentAppealList(ParentAppealList);
    }

    public static final class Builder {
      private List<ParentAppealList> ParentAppealList;

      public Builder ParentAppealList(List<ParentAppealList> ParentAppealList) {
        this.ParentAppealList = ParentAppealList;
        return this;
      }

      /**
       * Turns each current element into a builder, keeping null slots null, lets the mutator edit,
       * add or remove builders, then rebuilds into a new ArrayList. For example, with two items
       * and a mutator that removes index 0, the result holds one item rebuilt from the second
       * builder. With a null list, the mutator starts from an empty list, so the result is never
       * null. A builder added without __typename fails at its build().
       */
      public Builder ParentAppealList(Mutator<List<ParentAppealList.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<ParentAppealList.Builder> builder = new ArrayList<>();
        if (this.ParentAppealList != null) {
          for (ParentAppealList $item : this.ParentAppealList) {
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        builderMutator.accept(builder);
        List<ParentAppealList> ParentAppealList = new ArrayList<>();
        for (ParentAppealList.Builder $item : builder) {
          ParentAppealList.add($item != null ? $item.build() : null);
        }
        this.ParentAppealList = ParentAppealList;
        return this;
      }

      public Data build() {
        return new Data(ParentAppealList);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ParentAppealList.Mapper parentAppealListFieldMapper = new ParentAppealList.Mapper();

      @Override
      public Data map(final ResponseReader reader) {
        // Reads the list field; each item is read as an object and mapped by the one shared child
        // mapper.
        final Data result = new Data(reader.readList($responseFields[0], new ResponseReader.ListReader<ParentAppealList>() {
              @Override
              public ParentAppealList read(final ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<ParentAppealList>() {
                          @Override
                          public ParentAppealList read(ResponseReader reader) {
                            return parentAppealListFieldMapper.map(reader);
                          }
                        });
                    }
                  })
              );
        return result;
      }
    }
  }

  public static class ParentAppealList {
    /**
     * There are thirteen fields, and only __typename is non-optional. The marshaller and the
     * Mapper use these indices by position, so reordering this array means changing both.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("class_id", "class_id", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("course_index", "course_index", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("sign_type", "sign_type", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("opera_status", "opera_status", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("class_title", "class_title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("show_status", "show_status", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("student_id", "student_id", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("student_name", "student_name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message_one", "message_one", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message_two", "message_two", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("notice_id", "notice_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The one field that may never be null; the constructor and Builder.build() both enforce this.
     */
    public final String __typename;

    public final String class_id;

    public final Integer course_index;

    public final Integer sign_type;

    public final Integer opera_status;

    public final String created_at;

    public final String class_title;

    public final Integer show_status;

    public final Integer student_id;

    public final String student_name;

    public final String message_one;

    public final String message_two;

    public final String notice_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ParentAppealList(String __typename, String class_id,
        Integer course_index, Integer sign_type, Integer opera_status,
        String created_at, String class_title, Integer show_status,
        Integer student_id, String student_name, String message_one,
        String message_two, String notice_id) {
      // Null is rejected here, which lets equals and hashCode dereference __typename without a
      // null check.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.class_id = class_id;
      this.course_index = course_index;
      this.sign_type = sign_type;
      this.opera_status = opera_status;
      this.created_at = created_at;
      this.class_title = class_title;
      this.show_status = show_status;
      this.student_id = student_id;
      this.student_name = student_name;
      this.message_one = message_one;
      this.message_two = message_two;
      this.notice_id = notice_id;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 班级id
     */
    public String class_id() {
      return this.class_id;
    }

    public Integer course_index() {
      return this.course_index;
    }

    public Integer sign_type() {
      return this.sign_type;
    }

    public Integer opera_status() {
      return this.opera_status;
    }

    public String created_at() {
      return this.created_at;
    }

    /**
     * 班级name
     */
    public String class_title() {
      return this.class_title;
    }

    public Integer show_status() {
      return this.show_status;
    }

    /**
     * 学员id
     */
    public Integer student_id() {
      return this.student_id;
    }

    /**
     * 学员name
     */
    public String student_name() {
      return this.student_name;
    }

    public String message_one() {
      return this.message_one;
    }

    public String message_two() {
      return this.message_two;
    }

    public String notice_id() {
      return this.notice_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each value with the descriptor at the matching index, keeping strings and ints
          // to their declared field types.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], class_id);
          writer.writeInt($responseFields[2], course_index);
          writer.writeInt($responseFields[3], sign_type);
          writer.writeInt($responseFields[4], opera_status);
          writer.writeString($responseFields[5], created_at);
          writer.writeString($responseFields[6], class_title);
          writer.writeInt($responseFields[7], show_status);
          writer.writeInt($responseFields[8], student_id);
          writer.writeString($responseFields[9], student_name);
          writer.writeString($responseFields[10], message_one);
          writer.writeString($responseFields[11], message_two);
          writer.writeString($responseFields[12], notice_id);
        }
      };
    }

    /**
     * Built once on first call, listing all thirteen fields in declaration order.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentAppealList{"
            + "__typename=" + __typename + ", "
            + "class_id=" + class_id + ", "
            + "course_index=" + course_index + ", "
            + "sign_type=" + sign_type + ", "
            + "opera_status=" + opera_status + ", "
            + "created_at=" + created_at + ", "
            + "class_title=" + class_title + ", "
            + "show_status=" + show_status + ", "
            + "student_id=" + student_id + ", "
            + "student_name=" + student_name + ", "
            + "message_one=" + message_one + ", "
            + "message_two=" + message_two + ", "
            + "notice_id=" + notice_id
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentAppealList) {
        ParentAppealList that = (ParentAppealList) o;
        // __typename is compared directly because it is never null; every other field uses the
        // null-safe pattern, where null equals only null.
        return this.__typename.equals(that.__typename)
         && ((this.class_id == null) ? (that.class_id == null) : this.class_id.equals(that.class_id))
         && ((this.course_index == null) ? (that.course_index == null) : this.course_index.equals(that.course_index))
         && ((this.sign_type == null) ? (that.sign_type == null) : this.sign_type.equals(that.sign_type))
         && ((this.opera_status == null) ? (that.opera_status == null) : this.opera_status.equals(that.opera_status))
         && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
         && ((this.class_title == null) ? (that.class_title == null) : this.class_title.equals(that.class_title))
         && ((this.show_status == null) ? (that.show_status == null) : this.show_status.equals(that.show_status))
         && ((this.student_id == null) ? (that.student_id == null) : this.student_id.equals(that.student_id))
         && ((this.student_name == null) ? (that.student_name == null) : this.student_name.equals(that.student_name))
         && ((this.message_one == null) ? (that.message_one == null) : this.message_one.equals(that.message_one))
         && ((this.message_two == null) ? (that.message_two == null) : this.message_two.equals(that.message_two))
         && ((this.notice_id == null) ? (that.notice_id == null) : this.notice_id.equals(that.notice_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // A multiply-XOR chain: start at 1000003, XOR in a field's hash, multiply by 1000003, and
        // repeat. Overflow wraps silently. A null field contributes 0 but still passes through the
        // multiplications, so the same value in different fields gives different hashes. The last
        // field is XORed in without a final multiply.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (class_id == null) ? 0 : class_id.hashCode();
        h *= 1000003;
        h ^= (course_index == null) ? 0 : course_index.hashCode();
        h *= 1000003;
        h ^= (sign_type == null) ? 0 : sign_type.hashCode();
        h *= 1000003;
        h ^= (opera_status == null) ? 0 : opera_status.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (class_title == null) ? 0 : class_title.hashCode();
        h *= 1000003;
        h ^= (show_status == null) ? 0 : show_status.hashCode();
        h *= 1000003;
        h ^= (student_id == null) ? 0 : student_id.hashCode();
        h *= 1000003;
        h ^= (student_name == null) ? 0 : student_name.hashCode();
        h *= 1000003;
        h ^= (message_one == null) ? 0 : message_one.hashCode();
        h *= 1000003;
        h ^= (message_two == null) ? 0 : message_two.hashCode();
        h *= 1000003;
        h ^= (notice_id == null) ? 0 : notice_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all thirteen values, so build() on the result gives an object equal to this one.
     */
    public ParentAppealList.Builder toBuilder() {
      return new ParentAppealList.Builder()
        .__typename(__typename)
        .class_id(class_id)
        .course_index(course_index)
        .sign_type(sign_type)
        .opera_status(opera_status)
        .created_at(created_at)
        .class_title(class_title)
        .show_status(show_status)
        .student_id(student_id)
        .student_name(student_name)
        .message_one(message_one)
        .message_two(message_two)
        .notice_id(notice_id);
    }

    /**
     * All fields start null; only __typename is checked when building, and the others may stay
     * null.
     */
    public static final class Builder {
      private String __typename;

      private String class_id;

      private Integer course_index;

      private Integer sign_type;

      private Integer opera_status;

      private String created_at;

      private String class_title;

      private Integer show_status;

      private Integer student_id;

      private String student_name;

      private String message_one;

      private String message_two;

      private String notice_id;

      /**
       * Must be set before build(), which throws otherwise.
       */
      public ParentAppealList.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * 班级id
       */
      public ParentAppealList.Builder class_id(String class_id) {
        this.class_id = class_id;
        return this;
      }

      public ParentAppealList.Builder course_index(Integer course_index) {
        this.course_index = course_index;
        return this;
      }

      public ParentAppealList.Builder sign_type(Integer sign_type) {
        this.sign_type = sign_type;
        return this;
      }

      public ParentAppealList.Builder opera_status(Integer opera_status) {
        this.opera_status = opera_status;
        return this;
      }

      public ParentAppealList.Builder created_at(String created_at) {
        this.created_at = created_at;
        return this;
      }

      /**
       * 班级name
       */
      public ParentAppealList.Builder class_title(String class_title) {
        this.class_title = class_title;
        return this;
      }

      public ParentAppealList.Builder show_status(Integer show_status) {
        this.show_status = show_status;
        return this;
      }

      /**
       * 学员id
       */
      public ParentAppealList.Builder student_id(Integer student_id) {
        this.student_id = student_id;
        return this;
      }

      /**
       * 学员name
       */
      public ParentAppealList.Builder student_name(String student_name) {
        this.student_name = student_name;
        return this;
      }

      public ParentAppealList.Builder message_one(String message_one) {
        this.message_one = message_one;
        return this;
      }

      public ParentAppealList.Builder message_two(String message_two) {
        this.message_two = message_two;
        return this;
      }

      public ParentAppealList.Builder notice_id(String notice_id) {
        this.notice_id = notice_id;
        return this;
      }

      public ParentAppealList build() {
        // Fails at build time with the same message the constructor would give.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ParentAppealList(__typename, class_id, course_index, sign_type, opera_status, created_at, class_title, show_status, student_id, student_name, message_one, message_two, notice_id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ParentAppealList> {
      @Override
      public ParentAppealList map(ResponseReader reader) {
        // Reads each field by index with the reader method matching its type. Optional fields that
        // are missing or null come back as null, while a null __typename makes the constructor
        // throw.
        final String __typename = reader.readString($responseFields[0]);
        final String class_id = reader.readString($responseFields[1]);
        final Integer course_index = reader.readInt($responseFields[2]);
        final Integer sign_type = reader.readInt($responseFields[3]);
        final Integer opera_status = reader.readInt($responseFields[4]);
        final String created_at = reader.readString($responseFields[5]);
        final String class_title = reader.readString($responseFields[6]);
        final Integer show_status = reader.readInt($responseFields[7]);
        final Integer student_id = reader.readInt($responseFields[8]);
        final String student_name = reader.readString($responseFields[9]);
        final String message_one = reader.readString($responseFields[10]);
        final String message_two = reader.readString($responseFields[11]);
        final String notice_id = reader.readString($responseFields[12]);
        return new ParentAppealList(__typename, class_id, course_index, sign_type, opera_status, created_at, class_title, show_status, student_id, student_name, message_one, message_two, notice_id);
      }
    }
  }

  /**
   * Keeps the original Input for flag() along with a map of only the defined values.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<AppealFlagEnum> flag;

    /**
     * Not serialized; holds at most the single flag entry, in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<AppealFlagEnum> flag) {
      this.flag = flag;
      // A defined input adds an entry even when its value is null. For example, Builder.flag(null)
      // gives {flag=null}, while never setting the flag leaves the map empty.
      if (flag.defined) {
        this.valueMap.put("flag", flag.value);
      }
    }

    public Input<AppealFlagEnum> flag() {
      return this.flag;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the enum's rawValue string, not its Java constant name. A defined null writes
          // an explicit null, and an absent flag writes nothing, leaving the server default in
          // force.
          if (flag.defined) {
            writer.writeString("flag", flag.value != null ? flag.value.rawValue() : null);
          }
        }
      };
    }
  }
}
