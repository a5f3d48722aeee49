/*
 * Describes one GraphQL mutation that sends two required integers, user_id and stage, to
 * courseReviewGet and reads back its __typename and an optional message. The mutation holds a
 * Variables object built from two ints, either directly or through Builder. The Apollo runtime
 * takes queryDocument, variables and operationId to compose the request. It then maps the reply
 * through Data.Mapper, which reads the single top-level object and passes it to
 * CourseReviewGet.Mapper. Data and CourseReviewGet are immutable holders that cache toString and
 * hashCode once computed, and their static $responseFields arrays are indexed by both mapping and
 * marshalling code.
 */
package auth;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CourseReviewGetMutation implements Mutation<CourseReviewGetMutation.Data, CourseReviewGetMutation.Data, CourseReviewGetMutation.Variables> {
  /**
   * Literal identifier returned by operationId(); it is not computed from QUERY_DOCUMENT, so edits
   * to the document do not change it.
   */
  public static final String OPERATION_ID = "22d727241f67c449545f47cc97a8929817e0e0999290bde687932804ec5e10c4";
  /**
   * Both variables are declared Int!, and the primitive int parameters below match that: neither
   * value can be null or left out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CourseReviewGet($user_id:Int!, $stage:Int!) {\n"
      + "  courseReviewGet(user_id: $user_id, stage: $stage) {\n"
      + "    __typename\n"
      + "    message\n"
      + "  }\n"
      + "}");
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CourseReviewGet";
    }
  };
  private final CourseReviewGetMutation.Variables variables;

  /**
   * No null checks are needed here, since ints cannot be null.
   */
  public CourseReviewGetMutation(int user_id, int stage) {
    variables = new CourseReviewGetMutation.Variables(user_id, stage);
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
  public CourseReviewGetMutation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<CourseReviewGetMutation.Data> responseFieldMapper() {
    return new CourseReviewGetMutation.Data.Mapper();
  }

  @Override
  public CourseReviewGetMutation.Data wrapData(CourseReviewGetMutation.Data data) {
    return data;
  }

  /**
   * Uses the defaults of no automatic query persistence and the query text included. The
   * no-argument overload passes the same flags with ScalarTypeAdapters.DEFAULT, so change them
   * together.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The other three parse overloads end here; the overloads without adapters pass
   * ScalarTypeAdapters.DEFAULT.
   */
  public Response<CourseReviewGetMutation.Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * Copies the bytes into a fresh buffer and reuses the source overload, so every parse path ends
   * in SimpleOperationResponseParser.parse.
   */
  public Response<CourseReviewGetMutation.Data> parse(ByteString bytes, ScalarTypeAdapters adapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(bytes);
    return parse(buffer, adapters);
  }

  public Response<CourseReviewGetMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<CourseReviewGetMutation.Data> parse(ByteString bytes) throws IOException {
    return parse(bytes, ScalarTypeAdapters.DEFAULT);
  }

  public static CourseReviewGetMutation.Builder builder() {
    return new CourseReviewGetMutation.Builder();
  }

  /**
   * The fields are primitive ints that start at 0, so a value whose setter is never called is sent
   * as 0 rather than omitted. For example, builder().user_id(7).build() sends user_id 7 and stage
   * 0.
   */
  public static final class Builder {
    private int user_id;

    private int stage;

    public CourseReviewGetMutation.Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public CourseReviewGetMutation.Builder stage(int stage) {
      this.stage = stage;
      return this;
    }

    public CourseReviewGetMutation build() {
      return new CourseReviewGetMutation(user_id, stage);
    }
  }

  /**
   * Top-level result holding one courseReviewGet object, which may be null. The field is final, so
   * the lazily cached string and hash stay valid once computed.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    public final CourseReviewGetMutation.CourseReviewGet courseReviewGet;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed because a computed hash may be 0, which $hashCode alone cannot tell apart from "not
     * yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CourseReviewGetMutation.CourseReviewGet courseReviewGet) {
      this.courseReviewGet = courseReviewGet;
    }

    public static CourseReviewGetMutation.Data.Builder builder() {
      return new CourseReviewGetMutation.Data.Builder();
    }

    public CourseReviewGetMutation.CourseReviewGet courseReviewGet() {
      return this.courseReviewGet;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null courseReviewGet is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], courseReviewGet != null ? courseReviewGet.marshaller() : null);
        }
      };
    }

    /**
     * Shares the CourseReviewGet reference instead of copying it. Its fields are final, so the
     * builder cannot alter this Data through it.
     */
    public CourseReviewGetMutation.Data.Builder toBuilder() {
      CourseReviewGetMutation.Data.Builder builder = new CourseReviewGetMutation.Data.Builder();
      builder.courseReviewGet = courseReviewGet;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "courseReviewGet=" + courseReviewGet
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CourseReviewGetMutation.Data) {
        CourseReviewGetMutation.Data that = (CourseReviewGetMutation.Data) o;
        // Two Data instances whose courseReviewGet is null compare equal.
        return ((this.courseReviewGet == null) ? (that.courseReviewGet == null) : this.courseReviewGet.equals(that.courseReviewGet));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with courseReviewGet null, the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (courseReviewGet == null) ? 0 : courseReviewGet.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private CourseReviewGetMutation.CourseReviewGet courseReviewGet;

      public CourseReviewGetMutation.Data.Builder courseReviewGet(CourseReviewGetMutation.CourseReviewGet courseReviewGet) {
        this.courseReviewGet = courseReviewGet;
        return this;
      }

      /**
       * Edits a copy of the current value, or a fresh builder whose __typename is null until the
       * mutator sets it. build() passes it through Utils.checkNotNull either way.
       */
      public CourseReviewGetMutation.Data.Builder courseReviewGet(com.apollographql.apollo.api.internal.Mutator<CourseReviewGetMutation.CourseReviewGet.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CourseReviewGetMutation.CourseReviewGet.Builder builder = this.courseReviewGet != null
            ? this.courseReviewGet.toBuilder()
            : CourseReviewGetMutation.CourseReviewGet.builder();
        mutator.accept(builder);
        this.courseReviewGet = builder.build();
        return this;
      }

      /**
       * Nothing is checked here, so a Data holding a null courseReviewGet can be built.
       */
      public CourseReviewGetMutation.Data build() {
        return new CourseReviewGetMutation.Data(courseReviewGet);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CourseReviewGetMutation.Data> {
      /**
       * Created once per Mapper and reused by every call to map.
       */
      public final CourseReviewGetMutation.CourseReviewGet.Mapper courseReviewGetFieldMapper = new CourseReviewGetMutation.CourseReviewGet.Mapper();

      @Override
      public CourseReviewGetMutation.Data map(ResponseReader reader) {
        // The nested object is handed to CourseReviewGet.Mapper, which reads __typename and then
        // message.
        final CourseReviewGetMutation.CourseReviewGet courseReviewGet = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CourseReviewGetMutation.CourseReviewGet>() {
          @Override
          public CourseReviewGetMutation.CourseReviewGet read(ResponseReader reader) {
            return courseReviewGetFieldMapper.map(reader);
          }
        });
        return new CourseReviewGetMutation.Data(courseReviewGet);
      }
    }

    static {
      // Each argument map marks its value as coming from a query variable. Here the GraphQL
      // argument names and the variable names are the same: user_id and stage.
      UnmodifiableMapBuilder userIdArgument = new UnmodifiableMapBuilder<>(2);
      userIdArgument.put("kind", "Variable");
      userIdArgument.put("variableName", "user_id");
      UnmodifiableMapBuilder stageArgument = new UnmodifiableMapBuilder<>(2);
      stageArgument.put("kind", "Variable");
      stageArgument.put("variableName", "stage");
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
      arguments.put("user_id", userIdArgument.build());
      arguments.put("stage", stageArgument.build());
      // The flag true marks courseReviewGet as optional, matching Data's acceptance of null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("courseReviewGet", "courseReviewGet", arguments.build(), true, Collections.emptyList())
      };
    }
  }

  /**
   * One courseReviewGet result. The constructor passes __typename through Utils.checkNotNull, while message may
   * be null.
   */
  public static class CourseReviewGet {
    /**
     * Index 0 is __typename and index 1 is message; marshaller() and Mapper both index by these
     * positions.
     */
    public static final ResponseField[] $responseFields;

    public final String __typename;

    public final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CourseReviewGet(String __typename, String message) {
      // A null __typename, whether from Mapper or from a caller, fails here with "__typename ==
      // null"; message is kept as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.message = message;
    }

    public static CourseReviewGetMutation.CourseReviewGet.Builder builder() {
      return new CourseReviewGetMutation.CourseReviewGet.Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String message() {
      return this.message;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], message);
        }
      };
    }

    /**
     * A builder taken from a valid instance already holds a non-null __typename, so build() passes
     * unless the caller sets it to null.
     */
    public CourseReviewGetMutation.CourseReviewGet.Builder toBuilder() {
      CourseReviewGetMutation.CourseReviewGet.Builder builder = new CourseReviewGetMutation.CourseReviewGet.Builder();
      builder.__typename = __typename;
      builder.message = message;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CourseReviewGet{"
          + "__typename=" + __typename + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CourseReviewGetMutation.CourseReviewGet) {
        CourseReviewGetMutation.CourseReviewGet that = (CourseReviewGetMutation.CourseReviewGet) o;
        // __typename can use equals directly because the constructor rejects null; message needs
        // the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for __typename t and message m, h becomes ((1000003 ^ t.hashCode()) * 1000003) ^
      // m.hashCode(), with ordinary int overflow on the multiply. A null message contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String message;

      public CourseReviewGetMutation.CourseReviewGet.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public CourseReviewGetMutation.CourseReviewGet.Builder message(String message) {
        this.message = message;
        return this;
      }

      public CourseReviewGetMutation.CourseReviewGet build() {
        // Checked here and again in the constructor, so a missing __typename fails before an
        // instance exists.
        Utils.checkNotNull(__typename, "__typename == null");
        return new CourseReviewGetMutation.CourseReviewGet(__typename, message);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CourseReviewGetMutation.CourseReviewGet> {
      @Override
      public CourseReviewGetMutation.CourseReviewGet map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        return new CourseReviewGetMutation.CourseReviewGet(__typename, message);
      }
    }

    static {
      // __typename is marked required (false) and message optional (true), matching the
      // constructor's null handling.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.emptyList())
      };
    }
  }

  /**
   * Both values always enter valueMap as boxed Integers, in the order user_id then stage; no key
   * is ever skipped.
   */
  public static final class Variables extends Operation.Variables {
    private final int user_id;

    private final int stage;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int user_id, int stage) {
      this.user_id = user_id;
      this.stage = stage;
      this.valueMap.put("user_id", user_id);
      this.valueMap.put("stage", stage);
    }

    public int user_id() {
      return this.user_id;
    }

    public int stage() {
      return this.stage;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Nothing writes to the map after construction, so this read-only view never changes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes the same two keys as valueMap, in the same order.
          writer.writeInt("user_id", Variables.this.user_id);
          writer.writeInt("stage", Variables.this.stage);
        }
      };
    }
  }
}
