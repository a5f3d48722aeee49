/*
 * Describes one GraphQL query that fetches a single user job by an optional id variable, together
 * with its job, tasks, sub-tasks and their commit history, each task's material and resource, and
 * a check block of text, picture, video, safflower and audio parts. The outer class supplies the
 * query text, operation id and name to the Apollo runtime, composes request bodies, and parses
 * responses through the Data.Mapper returned by responseFieldMapper. Data.Mapper walks the
 * response top-down: each nested Mapper reads its fields in the order of its $responseFields array
 * and hands sub-objects and list items to the child mapper it holds. Every response type is
 * immutable, caches its toString and hashCode, offers a marshaller that writes the same fields
 * back in the same order, and has a Builder, with Mutator overloads wherever a field holds a
 * nested object or list. Variables holds the userJobId Input and adds it to the value map and the
 * request only when it is defined.
 */
package auth;

import auth.type.CustomType;
import auth.type.UserJobDateStatusEnum;
import auth.type.UserJobStatusEnum;
import auth.type.UserSubStatusEnum;

import com.apollographql.apollo.api.Input;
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

/**
 * The three type arguments are Data for the parsed data, Data again for the wrapped result, and
 * Variables; because the first two are the same type, no conversion step sits between parsing and
 * the caller.
 */
public final class SingleJobQuery implements Query<SingleJobQuery.Data, SingleJobQuery.Data, SingleJobQuery.Variables> {
  /**
   * Opaque identifier handed back unchanged by operationId; nothing in this class derives it,
   * checks it or compares it with the document text.
   */
  public static final String OPERATION_ID = "aac407483ee06ee6baa8c04b8dd4c4324e80a8a7eda14464f7cc3e229ac4876e";

  /**
   * Minified once when the class loads, so queryDocument and every request body reuse the same
   * compact string. The selection names and nesting match the $responseFields arrays of the nested
   * classes, and the mappers read only the fields listed in those arrays, so adding a field means
   * editing the selection here and the matching array, constructor, marshaller and Mapper
   * together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query singleJob($userJobId: ID) {\n"
          + "  userJob(id:$userJobId) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    finished_at\n"
          + "    started_at\n"
          + "    status\n"
          + "    task_rejected\n"
          + "    date_status\n"
          + "    title\n"
          + "    phase\n"
          + "    classroom_id\n"
          + "    geo\n"
          + "    job {\n"
          + "      __typename\n"
          + "      id\n"
          + "      title\n"
          + "      tasks {\n"
          + "        __typename\n"
          + "        id\n"
          + "        type\n"
          + "        type_name\n"
          + "        finished\n"
          + "        sub_tasks {\n"
          + "          __typename\n"
          + "          sub_id\n"
          + "          description\n"
          + "          method\n"
          + "          finished\n"
          + "          status\n"
          + "          history_commits {\n"
          + "            __typename\n"
          + "            content\n"
          + "            type\n"
          + "            submitted_at\n"
          + "          }\n"
          + "        }\n"
          + "        material {\n"
          + "          __typename\n"
          + "          resource_id\n"
          + "          description\n"
          + "          attachment\n"
          + "          resource {\n"
          + "            __typename\n"
          + "            id\n"
          + "            status\n"
          + "            resource_type\n"
          + "            cover_url\n"
          + "            path\n"
          + "            duration\n"
          + "            aspect_ratio\n"
          + "          }\n"
          + "        }\n"
          + "        check {\n"
          + "          __typename\n"
          + "          text {\n"
          + "            __typename\n"
          + "            content\n"
          + "          }\n"
          + "          picture {\n"
          + "            __typename\n"
          + "            path\n"
          + "          }\n"
          + "          video {\n"
          + "            __typename\n"
          + "            video_id\n"
          + "            cover_url\n"
          + "            duration\n"
          + "            aspect_ratio\n"
          + "          }\n"
          + "          safflower {\n"
          + "            __typename\n"
          + "            num\n"
          + "          }\n"
          + "          audio {\n"
          + "            __typename\n"
          + "            duration\n"
          + "            path\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single anonymous OperationName whose name is fixed to singleJob, the name given in the
   * document; name() hands out this shared instance on every call.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "singleJob";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); it is the only state a query
   * instance carries.
   */
  private final Variables variables;

  /**
   * Rejects a null Input wrapper through checkNotNull, which throws a NullPointerException with
   * the given message, but an absent Input or one that wraps null is accepted, so a query can be
   * built with no id at all.
   */
  public SingleJobQuery(Input<String> userJobId) {
    Utils.checkNotNull(userJobId, "userJobId == null");
    variables = new Variables(userJobId);
  }

  /**
   * The returned Builder starts with an absent userJobId, so calling build() without any setter
   * gives a query whose variable map is empty.
   */
  public static Builder builder() {
    return new Builder();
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
  public SingleJobQuery.Data wrapData(SingleJobQuery.Data data) {
    // Parsed data is already the result type, so wrapping is the identity and the runtime receives
    // the same object the mapper built.
    return data;
  }

  @Override
  public SingleJobQuery.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<SingleJobQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; its field initializer creates a UserJob.Mapper,
    // which in turn creates the whole chain of child mappers down to the media leaves.
    return new SingleJobQuery.Data.Mapper();
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // minified document alongside the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  public okio.ByteString composeRequestBody() {
    // This is the same as the one-argument overload, using the default adapters ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that lets the caller choose both flags; the other composeRequestBody
   * overloads pass fixed values into the same composer call with this query instance.
   */
  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<SingleJobQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // SimpleOperationResponseParser reads the JSON from the source and maps the data part through
    // responseFieldMapper, using scalarAdapters for custom scalars such as the date-time fields;
    // an IOException from the source propagates to the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<SingleJobQuery.Data> parse(BufferedSource source) throws
      IOException {
    // This uses the default adapters ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<SingleJobQuery.Data> parse(okio.ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // An okio Buffer is itself a BufferedSource, so copying the bytes into a fresh Buffer lets
    // this overload reuse the source-based parse above instead of duplicating it.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public Response<SingleJobQuery.Data> parse(okio.ByteString byteString) throws
      IOException {
    // Shortest entry point: a byte string with the default adapters, passing through the
    // ByteString and BufferedSource overloads in turn.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Leaf of the check block for an audio clip, holding its duration as a Double and its path as a
   * String; only __typename is required.
   */
  public static class Audio {
    /**
     * Array order is the contract for this class: the marshaller writes and the Mapper reads by
     * index 0 to 2, so inserting an entry shifts every later index in both. The fourth argument of
     * each forX call marks the field optional; __typename is the only entry with false.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("duration", "duration", null, true, Collections.emptyList()), ResponseField.forString("path", "path", null, true, Collections.emptyList())};

    public final String __typename;

    public final Double duration;

    public final String path;

    /**
     * Holds the toString text after the first call; transient keeps the cache out of Java
     * serialization, and volatile makes a string published by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * hashCode writes $hashCode before setting this flag, so a thread that reads the volatile flag
     * as true also sees the stored hash; two threads racing on the first call both compute the
     * same value from the final fields.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; duration and path may be null, matching their optional
     * entries in $responseFields.
     */
    public Audio(String __typename, Double duration, String path) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.duration = duration;
      this.path = path;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Double duration() {
      return this.duration;
    }

    public String path() {
      return this.path;
    }

    /**
     * Each call returns a new writer that emits the three fields in array order; duration goes
     * through writeDouble, matching the Double the Mapper reads with readDouble.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], duration);
          writer.writeString($responseFields[2], path);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after; since every field is final, the cached text
      // stays the text a fresh build would give.
      if ($toString == null) {
        $toString = "Audio{"
          + "__typename=" + __typename + ", "
          + "duration=" + duration + ", "
          + "path=" + path
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) falls through to return false without
      // touching any field.
      if (o instanceof Audio) {
        Audio that = (Audio) o;
        // __typename is compared without a null guard because the constructor forbids null there;
        // for the optional fields two nulls count as equal and a null never equals a value.
        return this.__typename.equals(that.__typename)
         && (this.duration == null ? that.duration == null : this.duration.equals(that.duration))
         && (this.path == null ? that.path == null : this.path.equals(that.path));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies the running value by 1000003 in int arithmetic, which may wrap, and
        // XORs in one field's hash, with null contributing 0, so field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field into a new Builder, so a caller can change one value and build a new
     * Audio while this instance stays as it is.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.duration = duration;
      builder.path = path;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private Double duration;

      private String path;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * build checks __typename itself before calling the constructor, so a Builder from builder()
       * whose __typename was never set fails here with the same message the constructor would
       * give.
       */
      public Audio build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Audio(__typename, duration, path);
      }

      public Builder duration(Double duration) {
        this.duration = duration;
        return this;
      }

      public Builder path(String path) {
        this.path = path;
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Audio> {
      @Override
      public Audio map(ResponseReader reader) {
        // Reads in the same order as the array; a null or absent __typename makes the constructor
        // throw, while a null duration or path passes straight through.
        final String __typename = reader.readString($responseFields[0]);
        final Double duration = reader.readDouble($responseFields[1]);
        final String path = reader.readString($responseFields[2]);
        return new Audio(__typename, duration, path);
      }
    }
  }

  /**
   * Leaf of the check block carrying a single optional Integer count named num.
   */
  public static class Safflower {
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("num", "num", null, true, Collections.emptyList())};

    public final String __typename;

    public final Integer num;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Safflower(String __typename, Integer num) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.num = num;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer num() {
      return this.num;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], num);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Safflower{"
          + "__typename=" + __typename + ", "
          + "num=" + num
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Safflower) {
        Safflower that = (Safflower) o;
        return this.__typename.equals(that.__typename)
         && (this.num == null ? that.num == null : this.num.equals(that.num));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked through for num = 5: h starts at 1 and becomes 1000003 after the first multiply,
        // then h ^= the __typename hash, then h *= 1000003 again, then h ^= 5, since
        // Integer.hashCode(5) is 5; a null num would XOR in 0 instead.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (num == null) ? 0 : num.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.num = num;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private Integer num;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Safflower build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Safflower(__typename, num);
      }

      public Builder num(Integer num) {
        this.num = num;
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Safflower> {
      @Override
      public Safflower map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields an Integer, so a null num in the response stays null instead of turning
        // into 0.
        final Integer num = reader.readInt($responseFields[1]);
        return new Safflower(__typename, num);
      }
    }
  }

  /**
   * Leaf of the check block for a video, holding its video id, cover URL and duration as strings
   * and its aspect ratio as a Double.
   */
  public static class Video {
    /**
     * Unlike Audio, duration is declared here with forString, while aspect_ratio uses forDouble;
     * the marshaller and Mapper pick writeString or writeDouble and readString or readDouble to
     * match each entry's declared type.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("video_id", "video_id", null, true, Collections.emptyList()), ResponseField.forString("cover_url", "cover_url", null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", null, true, Collections.emptyList()), ResponseField.forDouble("aspect_ratio", "aspect_ratio", null, true, Collections.emptyList())};

    public final String __typename;

    public final String video_id;

    public final String cover_url;

    public final String duration;

    public final Double aspect_ratio;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other four fields are optional and may each be null on their
     * own.
     */
    public Video(String __typename, String video_id, String cover_url,
        String duration, Double aspect_ratio) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.video_id = video_id;
      this.cover_url = cover_url;
      this.duration = duration;
      this.aspect_ratio = aspect_ratio;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String video_id() {
      return this.video_id;
    }

    public String cover_url() {
      return this.cover_url;
    }

    public String duration() {
      return this.duration;
    }

    public Double aspect_ratio() {
      return this.aspect_ratio;
    }

    /**
     * Writes the five fields in array order, with index 4 going through writeDouble because
     * aspect_ratio is the one Double in this class.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], video_id);
          writer.writeString($responseFields[2], cover_url);
          writer.writeString($responseFields[3], duration);
          writer.writeDouble($responseFields[4], aspect_ratio);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "video_id=" + video_id + ", "
          + "cover_url=" + cover_url + ", "
          + "duration=" + duration + ", "
          + "aspect_ratio=" + aspect_ratio
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        // All four optional fields use the same null-aware comparison, so a Video with every
        // optional field null equals another such Video with the same __typename.
        return this.__typename.equals(that.__typename)
         && (this.video_id == null ? that.video_id == null : this.video_id.equals(that.video_id))
         && (this.cover_url == null ? that.cover_url == null : this.cover_url.equals(that.cover_url))
         && (this.duration == null ? that.duration == null : this.duration.equals(that.duration))
         && (this.aspect_ratio == null ? that.aspect_ratio == null : this.aspect_ratio.equals(that.aspect_ratio));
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
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        h *= 1000003;
        h ^= (cover_url == null) ? 0 : cover_url.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (aspect_ratio == null) ? 0 : aspect_ratio.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.video_id = video_id;
      builder.cover_url = cover_url;
      builder.duration = duration;
      builder.aspect_ratio = aspect_ratio;
      return builder;
    }

    /**
     * Builder fields are declared alphabetically, not in constructor order; build passes them in
     * the constructor's order, and toBuilder copies them by name, so a new field must be added in
     * each of these places.
     */
    public static final class Builder {
      private String __typename;

      private Double aspect_ratio;

      private String cover_url;

      private String duration;

      private String video_id;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder aspect_ratio(Double aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
        return this;
      }

      /**
       * Only __typename is enforced at build time, so a Video with nothing but a type name set
       * builds successfully.
       */
      public Video build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Video(__typename, video_id, cover_url, duration, aspect_ratio);
      }

      public Builder cover_url(String cover_url) {
        this.cover_url = cover_url;
        return this;
      }

      public Builder duration(String duration) {
        this.duration = duration;
        return this;
      }

      public Builder video_id(String video_id) {
        this.video_id = video_id;
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Video> {
      @Override
      public Video map(ResponseReader reader) {
        // Reads the five entries in order and passes them to the constructor; a null __typename
        // from the response makes that constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String video_id = reader.readString($responseFields[1]);
        final String cover_url = reader.readString($responseFields[2]);
        final String duration = reader.readString($responseFields[3]);
        final Double aspect_ratio = reader.readDouble($responseFields[4]);
        return new Video(__typename, video_id, cover_url, duration, aspect_ratio);
      }
    }
  }

  /**
   * Leaf of the check block for a picture, holding only an optional path besides its type name.
   */
  public static class Picture {
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("path", "path", null, true, Collections.emptyList())};

    public final String __typename;

    public final String path;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A Picture needs only its __typename; path may be null.
     */
    public Picture(String __typename, String path) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.path = path;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String path() {
      return this.path;
    }

    /**
     * Writes __typename and then path, in the same order the Mapper reads them back.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], path);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Picture{"
          + "__typename=" + __typename + ", "
          + "path=" + path
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Picture) {
        Picture that = (Picture) o;
        return this.__typename.equals(that.__typename)
         && (this.path == null ? that.path == null : this.path.equals(that.path));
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
        h ^= (path == null) ? 0 : path.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.path = path;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String path;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Fails only when __typename is unset; path is optional here as in the constructor.
       */
      public Picture build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Picture(__typename, path);
      }

      public Builder path(String path) {
        this.path = path;
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Picture> {
      @Override
      public Picture map(ResponseReader reader) {
        // Two reads in array order; the result is a new Picture each time, with no caching between
        // calls.
        final String __typename = reader.readString($responseFields[0]);
        final String path = reader.readString($responseFields[1]);
        return new Picture(__typename, path);
      }
    }
  }

  /**
   * Leaf of the check block for a text answer, holding its optional content string.
   */
  public static class Text {
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("content", "content", null, true, Collections.emptyList())};

    public final String __typename;

    public final String content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; content may be null.
     */
    public Text(String __typename, String content) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.content = content;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String content() {
      return this.content;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Text{"
          + "__typename=" + __typename + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Text) {
        Text that = (Text) o;
        // Two Texts are equal when their type names match and their contents are both null or
        // equal strings.
        return this.__typename.equals(that.__typename)
         && (this.content == null ? that.content == null : this.content.equals(that.content));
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
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.content = content;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String content;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * build fails only when __typename is unset; content may stay null.
       */
      public Text build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Text(__typename, content);
      }

      public Builder content(String content) {
        this.content = content;
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Text> {
      @Override
      public Text map(ResponseReader reader) {
        // Reads __typename and content in array order and builds a new Text from them.
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        return new Text(__typename, content);
      }
    }
  }

  /**
   * Groups the parts of a task's check, namely text, picture, video, safflower and audio, each a
   * nested object that may be null independently of the others.
   */
  public static class Check {
    /**
     * Entries 1 to 5 are forObject fields; the Mapper reads each with readObject and the matching
     * child mapper, and the marshaller writes each through that child's own marshaller.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("text", "text", null, true, Collections.emptyList()), ResponseField.forObject("picture", "picture", null, true, Collections.emptyList()), ResponseField.forObject("video", "video", null, true, Collections.emptyList()), ResponseField.forObject("safflower", "safflower", null, true, Collections.emptyList()), ResponseField.forObject("audio", "audio", null, true, Collections.emptyList())};

    public final String __typename;

    public final Text text;

    public final Picture picture;

    public final Video video;

    public final Safflower safflower;

    public final Audio audio;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; any or all of the five parts may be null.
     */
    public Check(String __typename, Text text, Picture picture,
        Video video, Safflower safflower, Audio audio) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.text = text;
      this.picture = picture;
      this.video = video;
      this.safflower = safflower;
      this.audio = audio;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Text text() {
      return this.text;
    }

    public Picture picture() {
      return this.picture;
    }

    public Video video() {
      return this.video;
    }

    public Safflower safflower() {
      return this.safflower;
    }

    public Audio audio() {
      return this.audio;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null part is passed to writeObject as a null marshaller rather than skipped, so
          // every one of the six entries is handed to the writer in array order.
          writer.writeObject($responseFields[1], text != null ? text.marshaller() : null);
          writer.writeObject($responseFields[2], picture != null ? picture.marshaller() : null);
          writer.writeObject($responseFields[3], video != null ? video.marshaller() : null);
          writer.writeObject($responseFields[4], safflower != null ? safflower.marshaller() : null);
          writer.writeObject($responseFields[5], audio != null ? audio.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenating the children calls their toString, which fills each child's own cache as a
        // side effect.
        $toString = "Check{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "picture=" + picture + ", "
          + "video=" + video + ", "
          + "safflower=" + safflower + ", "
          + "audio=" + audio
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Check) {
        Check that = (Check) o;
        // Comparison recurses into each part's equals, so two Checks are equal only when every
        // present part matches field by field and the same parts are null in both.
        return this.__typename.equals(that.__typename)
         && (this.text == null ? that.text == null : this.text.equals(that.text))
         && (this.picture == null ? that.picture == null : this.picture.equals(that.picture))
         && (this.video == null ? that.video == null : this.video.equals(that.video))
         && (this.safflower == null ? that.safflower == null : this.safflower.equals(that.safflower))
         && (this.audio == null ? that.audio == null : this.audio.equals(that.audio));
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
        // Child hashes come from each child's memoized hashCode, so computing this hash also
        // caches those of every part that is present.
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (picture == null) ? 0 : picture.hashCode();
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        h *= 1000003;
        h ^= (safflower == null) ? 0 : safflower.hashCode();
        h *= 1000003;
        h ^= (audio == null) ? 0 : audio.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Parts are shared, not copied: the new Builder refers to the same immutable Text, Picture,
     * Video, Safflower and Audio objects as this Check.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.text = this.text;
      builder.picture = this.picture;
      builder.video = this.video;
      builder.safflower = this.safflower;
      builder.audio = this.audio;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private Audio audio;

      private Picture picture;

      private Safflower safflower;

      private Text text;

      private Video video;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder audio(Audio audio) {
        this.audio = audio;
        return this;
      }

      public Check build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // Parts set through any setter pass through unchanged; only __typename is enforced before
        // construction.
        return new Check(__typename, text, picture, video, safflower, audio);
      }

      public Builder picture(Picture picture) {
        this.picture = picture;
        return this;
      }

      public Builder safflower(Safflower safflower) {
        this.safflower = safflower;
        return this;
      }

      public Builder text(Text text) {
        this.text = text;
        return this;
      }

      public Builder video(Video video) {
        this.video = video;
        return this;
      }

      /**
       * Edits the audio part in place on this Builder: starts from the current Audio's builder
       * when one is set, otherwise from an empty one, lets the mutator change it, then stores the
       * built result. A mutator that leaves __typename unset on an empty builder makes Audio.build
       * throw.
       */
      public Builder audio(com.apollographql.apollo.api.internal.Mutator<Audio.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Audio audio = this.audio;
        Audio.Builder builder;
        if (audio != null) {
          builder = audio.toBuilder();
        } else {
          builder = Audio.builder();
        }
        mutator.accept(builder);
        this.audio = builder.build();
        return this;
      }

      /**
       * Same round trip as the audio overload, for picture; a Picture already set keeps its path
       * unless the mutator overwrites it.
       */
      public Builder picture(com.apollographql.apollo.api.internal.Mutator<Picture.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Picture picture = this.picture;
        Picture.Builder builder;
        if (picture != null) {
          builder = picture.toBuilder();
        } else {
          builder = Picture.builder();
        }
        mutator.accept(builder);
        this.picture = builder.build();
        return this;
      }

      /**
       * Same round trip for safflower; the mutator can change num while __typename carries over
       * from an existing Safflower.
       */
      public Builder safflower(com.apollographql.apollo.api.internal.Mutator<Safflower.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Safflower safflower = this.safflower;
        Safflower.Builder builder;
        if (safflower != null) {
          builder = safflower.toBuilder();
        } else {
          builder = Safflower.builder();
        }
        mutator.accept(builder);
        this.safflower = builder.build();
        return this;
      }

      /**
       * Same round trip for text; the result replaces any Text set earlier on this Builder.
       */
      public Builder text(com.apollographql.apollo.api.internal.Mutator<Text.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Text text = this.text;
        Text.Builder builder;
        if (text != null) {
          builder = text.toBuilder();
        } else {
          builder = Text.builder();
        }
        mutator.accept(builder);
        this.text = builder.build();
        return this;
      }

      /**
       * Same round trip for video; all five Video fields carry over from an existing part before
       * the mutator runs.
       */
      public Builder video(com.apollographql.apollo.api.internal.Mutator<Video.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Video video = this.video;
        Video.Builder builder;
        if (video != null) {
          builder = video.toBuilder();
        } else {
          builder = Video.builder();
        }
        mutator.accept(builder);
        this.video = builder.build();
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Check> {
      /**
       * Child mappers are created once per Check.Mapper and reused for every Check it maps; they
       * hold no per-call state.
       */
      public final Text.Mapper textFieldMapper = new Text.Mapper();

      public final Picture.Mapper pictureFieldMapper = new Picture.Mapper();

      public final Video.Mapper videoFieldMapper = new Video.Mapper();

      public final Safflower.Mapper safflowerFieldMapper = new Safflower.Mapper();

      public final Audio.Mapper audioFieldMapper = new Audio.Mapper();

      @Override
      public Check map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // When the text field's value is null, readObject returns null without running the object
        // reader, so text stays null; otherwise the reader passed to the callback is scoped to the
        // nested object.
        final Text text = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Text>() {
          @Override
          public Text read(ResponseReader reader) {
            return textFieldMapper.map(reader);
          }
        });
        final Picture picture = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Picture>() {
          @Override
          public Picture read(ResponseReader reader) {
            return pictureFieldMapper.map(reader);
          }
        });
        final Video video = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Video>() {
          @Override
          public Video read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        final Safflower safflower = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Safflower>() {
          @Override
          public Safflower read(ResponseReader reader) {
            return safflowerFieldMapper.map(reader);
          }
        });
        final Audio audio = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Audio>() {
          @Override
          public Audio read(ResponseReader reader) {
            return audioFieldMapper.map(reader);
          }
        });
        // The five parts are read in array order before construction, so a failure inside any
        // child mapper stops the whole Check from being built.
        return new Check(__typename, text, picture, video, safflower, audio);
      }
    }
  }

  /**
   * Media record behind a task's material: a required id, an Integer status, and the type, cover
   * URL, path, duration and aspect ratio, all as strings.
   */
  public static class Resource {
    /**
     * Two entries are required here, __typename and id; both carry false as the optional flag and
     * both are enforced by checkNotNull in the constructor and in build.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forInt("status", "status", null, true, Collections.emptyList()), ResponseField.forString("resource_type", "resource_type", null, true, Collections.emptyList()), ResponseField.forString("cover_url", "cover_url", null, true, Collections.emptyList()), ResponseField.forString("path", "path", null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", null, true, Collections.emptyList()), ResponseField.forString("aspect_ratio", "aspect_ratio", null, true, Collections.emptyList())};

    public final String __typename;

    public final String id;

    public final Integer status;

    public final String resource_type;

    public final String cover_url;

    public final String path;

    public final String duration;

    public final String aspect_ratio;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Resource(String __typename, String id, Integer status,
        String resource_type, String cover_url, String path,
        String duration, String aspect_ratio) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // id is checked after __typename, so a Resource missing both reports the __typename message
      // first.
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.status = status;
      this.resource_type = resource_type;
      this.cover_url = cover_url;
      this.path = path;
      this.duration = duration;
      this.aspect_ratio = aspect_ratio;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Integer status() {
      return this.status;
    }

    public String resource_type() {
      return this.resource_type;
    }

    public String cover_url() {
      return this.cover_url;
    }

    public String path() {
      return this.path;
    }

    public String duration() {
      return this.duration;
    }

    public String aspect_ratio() {
      return this.aspect_ratio;
    }

    /**
     * Writes all eight fields in array order, with status through writeInt and the rest as
     * strings, including duration and aspect_ratio.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeInt($responseFields[2], status);
          writer.writeString($responseFields[3], resource_type);
          writer.writeString($responseFields[4], cover_url);
          writer.writeString($responseFields[5], path);
          writer.writeString($responseFields[6], duration);
          writer.writeString($responseFields[7], aspect_ratio);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Resource{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "status=" + status + ", "
          + "resource_type=" + resource_type + ", "
          + "cover_url=" + cover_url + ", "
          + "path=" + path + ", "
          + "duration=" + duration + ", "
          + "aspect_ratio=" + aspect_ratio
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Resource) {
        Resource that = (Resource) o;
        // id joins __typename among the fields compared without a null guard, since the
        // constructor rejects null for both.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.resource_type == null ? that.resource_type == null : this.resource_type.equals(that.resource_type))
         && (this.cover_url == null ? that.cover_url == null : this.cover_url.equals(that.cover_url))
         && (this.path == null ? that.path == null : this.path.equals(that.path))
         && (this.duration == null ? that.duration == null : this.duration.equals(that.duration))
         && (this.aspect_ratio == null ? that.aspect_ratio == null : this.aspect_ratio.equals(that.aspect_ratio));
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
        // id is hashed directly for the same reason; the six optional fields each add 0 when null.
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (resource_type == null) ? 0 : resource_type.hashCode();
        h *= 1000003;
        h ^= (cover_url == null) ? 0 : cover_url.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (aspect_ratio == null) ? 0 : aspect_ratio.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.status = status;
      builder.resource_type = resource_type;
      builder.cover_url = cover_url;
      builder.path = path;
      builder.duration = duration;
      builder.aspect_ratio = aspect_ratio;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String aspect_ratio;

      private String cover_url;

      private String duration;

      private String id;

      private String path;

      private String resource_type;

      private Integer status;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder aspect_ratio(String aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
        return this;
      }

      /**
       * A fresh builder must have both __typename and id set before build succeeds; the other six
       * fields may stay null.
       */
      public Resource build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Resource(__typename, id, status, resource_type, cover_url, path, duration, aspect_ratio);
      }

      public Builder cover_url(String cover_url) {
        this.cover_url = cover_url;
        return this;
      }

      public Builder duration(String duration) {
        this.duration = duration;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder path(String path) {
        this.path = path;
        return this;
      }

      public Builder resource_type(String resource_type) {
        this.resource_type = resource_type;
        return this;
      }

      public Builder status(Integer status) {
        this.status = status;
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Resource> {
      @Override
      public Resource map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // status is read with readInt to match its forInt entry, so a numeric status in the
        // response becomes an Integer and a missing one stays null.
        final Integer status = reader.readInt($responseFields[2]);
        final String resource_type = reader.readString($responseFields[3]);
        final String cover_url = reader.readString($responseFields[4]);
        final String path = reader.readString($responseFields[5]);
        final String duration = reader.readString($responseFields[6]);
        final String aspect_ratio = reader.readString($responseFields[7]);
        return new Resource(__typename, id, status, resource_type, cover_url, path, duration, aspect_ratio);
      }
    }
  }

  /**
   * A task's learning material: an optional resource id, description, attachment and the nested
   * Resource record.
   */
  public static class Material {
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("resource_id", "resource_id", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("attachment", "attachment", null, true, Collections.emptyList()), ResponseField.forObject("resource", "resource", null, true, Collections.emptyList())};

    public final String __typename;

    public final String resource_id;

    public final String description;

    public final String attachment;

    public final Resource resource;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; resource may be null even when resource_id is set, as the
     * constructor relates neither to the other.
     */
    public Material(String __typename, String resource_id,
        String description, String attachment, Resource resource) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.resource_id = resource_id;
      this.description = description;
      this.attachment = attachment;
      this.resource = resource;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String resource_id() {
      return this.resource_id;
    }

    public String description() {
      return this.description;
    }

    public String attachment() {
      return this.attachment;
    }

    public Resource resource() {
      return this.resource;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], resource_id);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], attachment);
          // The nested Resource is written through its own marshaller when present and as a null
          // marshaller otherwise.
          writer.writeObject($responseFields[4], resource != null ? resource.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Material{"
          + "__typename=" + __typename + ", "
          + "resource_id=" + resource_id + ", "
          + "description=" + description + ", "
          + "attachment=" + attachment + ", "
          + "resource=" + resource
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Material) {
        Material that = (Material) o;
        return this.__typename.equals(that.__typename)
         && (this.resource_id == null ? that.resource_id == null : this.resource_id.equals(that.resource_id))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.attachment == null ? that.attachment == null : this.attachment.equals(that.attachment))
         && (this.resource == null ? that.resource == null : this.resource.equals(that.resource));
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
        h ^= (resource_id == null) ? 0 : resource_id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (attachment == null) ? 0 : attachment.hashCode();
        h *= 1000003;
        h ^= (resource == null) ? 0 : resource.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.resource_id = resource_id;
      builder.description = description;
      builder.attachment = attachment;
      // The Resource is shared with the new Builder rather than copied, which is possible because
      // Resource is immutable.
      builder.resource = this.resource;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String attachment;

      private String description;

      private Resource resource;

      private String resource_id;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder attachment(String attachment) {
        this.attachment = attachment;
        return this;
      }

      public Material build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Material(__typename, resource_id, description, attachment, resource);
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder resource(Resource resource) {
        this.resource = resource;
        return this;
      }

      public Builder resource_id(String resource_id) {
        this.resource_id = resource_id;
        return this;
      }

      /**
       * Because Resource requires id, a mutator working on a fresh Resource.Builder must set both
       * __typename and id, or Resource.build throws and this Builder keeps its previous resource.
       */
      public Builder resource(com.apollographql.apollo.api.internal.Mutator<Resource.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Resource resource = this.resource;
        Resource.Builder builder;
        if (resource != null) {
          builder = resource.toBuilder();
        } else {
          builder = Resource.builder();
        }
        mutator.accept(builder);
        this.resource = builder.build();
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Material> {
      /**
       * One Resource.Mapper per Material.Mapper, reused for each material that has a resource.
       */
      public final Resource.Mapper resourceFieldMapper = new Resource.Mapper();

      @Override
      public Material map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String resource_id = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String attachment = reader.readString($responseFields[3]);
        // A null resource in the response yields a null field here; otherwise the nested object
        // goes through the shared Resource mapper.
        final Resource resource = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Resource>() {
          @Override
          public Resource read(ResponseReader reader) {
            return resourceFieldMapper.map(reader);
          }
        });
        return new Material(__typename, resource_id, description, attachment, resource);
      }
    }
  }

  /**
   * One submitted commit of a sub-task, with its content, type and submission time.
   */
  public static class History_commit {
    /**
     * submitted_at is declared with forCustomType and CustomType.CARBONDATETIME, so reading and
     * writing it go through the scalar adapters given to parse or composeRequestBody, while this
     * class holds the value as a String.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("content", "content", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forCustomType("submitted_at", "submitted_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList())};

    public final String __typename;

    public final String content;

    public final String type;

    public final String submitted_at;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public History_commit(String __typename, String content,
        String type, String submitted_at) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.content = content;
      this.type = type;
      this.submitted_at = submitted_at;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String content() {
      return this.content;
    }

    public String type() {
      return this.type;
    }

    public String submitted_at() {
      return this.submitted_at;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], type);
          // writeCustom takes the CustomTypeField view of the entry, hence the cast; the cast
          // holds because index 3 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], submitted_at);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "History_commit{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "type=" + type + ", "
          + "submitted_at=" + submitted_at
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof History_commit) {
        History_commit that = (History_commit) o;
        // submitted_at is compared as a plain String, so two commits are equal only when their
        // timestamp strings match exactly.
        return this.__typename.equals(that.__typename)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.type == null ? that.type == null : this.type.equals(that.type))
         && (this.submitted_at == null ? that.submitted_at == null : this.submitted_at.equals(that.submitted_at));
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
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (submitted_at == null) ? 0 : submitted_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.content = content;
      builder.type = type;
      builder.submitted_at = submitted_at;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String content;

      private String submitted_at;

      private String type;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public History_commit build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // Only __typename is enforced; content, type and submitted_at may all be null.
        return new History_commit(__typename, content, type, submitted_at);
      }

      public Builder content(String content) {
        this.content = content;
        return this;
      }

      public Builder submitted_at(String submitted_at) {
        this.submitted_at = submitted_at;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<History_commit> {
      @Override
      public History_commit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        // readCustomType returns whatever the CARBONDATETIME adapter produces; the cast to String
        // throws ClassCastException if the adapters in use yield another type for that scalar.
        final String submitted_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new History_commit(__typename, content, type, submitted_at);
      }
    }
  }

  /**
   * A step inside a task: its sub id, description, method, finished flag, status and a list of
   * history commits.
   */
  public static class Sub_task {
    /**
     * history_commits is a list entry; its items are read and written as objects through
     * History_commit's mapper and marshaller.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("sub_id", "sub_id", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("method", "method", null, true, Collections.emptyList()), ResponseField.forBoolean("finished", "finished", null, true, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList()), ResponseField.forList("history_commits", "history_commits", null, true, Collections.emptyList())};

    public final String __typename;

    public final String sub_id;

    public final String description;

    public final String method;

    public final Boolean finished;

    /**
     * Held as UserSubStatusEnum here but carried in the response as a plain string, which is why
     * its entry is declared with forString.
     */
    public final UserSubStatusEnum status;

    public final List<History_commit> history_commits;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Sub_task(String __typename, String sub_id,
        String description, String method, Boolean finished,
        UserSubStatusEnum status, List<History_commit> history_commits) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.sub_id = sub_id;
      this.description = description;
      this.method = method;
      this.finished = finished;
      this.status = status;
      this.history_commits = history_commits;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String sub_id() {
      return this.sub_id;
    }

    public String description() {
      return this.description;
    }

    public String method() {
      return this.method;
    }

    public Boolean finished() {
      return this.finished;
    }

    public UserSubStatusEnum status() {
      return this.status;
    }

    public List<History_commit> history_commits() {
      return this.history_commits;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], sub_id);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], method);
          writer.writeBoolean($responseFields[4], finished);
          // Writes the enum's rawValue and keeps null as null; the Mapper turns that string back
          // into the enum on the way in.
          writer.writeString($responseFields[5], status != null ? status.rawValue() : null);
          // Each list item is cast to History_commit and written through its own marshaller, in
          // list order.
          writer.writeList($responseFields[6], history_commits, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((History_commit) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sub_task{"
          + "__typename=" + __typename + ", "
          + "sub_id=" + sub_id + ", "
          + "description=" + description + ", "
          + "method=" + method + ", "
          + "finished=" + finished + ", "
          + "status=" + status + ", "
          + "history_commits=" + history_commits
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sub_task) {
        Sub_task that = (Sub_task) o;
        // history_commits is compared with List.equals, so order matters: the same commits in
        // another order make two Sub_tasks unequal.
        return this.__typename.equals(that.__typename)
         && (this.sub_id == null ? that.sub_id == null : this.sub_id.equals(that.sub_id))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.method == null ? that.method == null : this.method.equals(that.method))
         && (this.finished == null ? that.finished == null : this.finished.equals(that.finished))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.history_commits == null ? that.history_commits == null : this.history_commits.equals(that.history_commits));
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
        h ^= (sub_id == null) ? 0 : sub_id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (method == null) ? 0 : method.hashCode();
        h *= 1000003;
        h ^= (finished == null) ? 0 : finished.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (history_commits == null) ? 0 : history_commits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.sub_id = sub_id;
      builder.description = description;
      builder.method = method;
      builder.finished = finished;
      builder.status = status;
      // The commit list is handed to the Builder by reference, so the Builder and this Sub_task
      // refer to the same list object.
      builder.history_commits = history_commits;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String description;

      private Boolean finished;

      private List<History_commit> history_commits;

      private String method;

      private UserSubStatusEnum status;

      private String sub_id;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Sub_task build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Sub_task(__typename, sub_id, description, method, finished, status, history_commits);
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder finished(Boolean finished) {
        this.finished = finished;
        return this;
      }

      public Builder history_commits(List<History_commit> history_commits) {
        this.history_commits = history_commits;
        return this;
      }

      public Builder method(String method) {
        this.method = method;
        return this;
      }

      public Builder status(UserSubStatusEnum status) {
        this.status = status;
        return this;
      }

      public Builder sub_id(String sub_id) {
        this.sub_id = sub_id;
        return this;
      }

      /**
       * Turns the current list into a list of builders, keeping null items as null, hands that
       * list to the mutator, which may edit, add or remove builders, then builds each into a new
       * ArrayList. Example: two commits and a mutator that removes index 0 give a one-item list;
       * with no list set, the mutator starts from an empty list, so the result is an empty list
       * rather than null.
       */
      public Builder history_commits(com.apollographql.apollo.api.internal.Mutator<List<History_commit.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<History_commit.Builder> builders = new ArrayList<>();
        List<History_commit> history_commits = this.history_commits;
        if (history_commits != null) {
          for (History_commit history_commit : history_commits) {
            builders.add(history_commit != null ? history_commit.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<History_commit> built = new ArrayList<>();
        for (History_commit.Builder builder : builders) {
          // A null builder becomes a null item, so positions the mutator left as null survive the
          // rebuild instead of being dropped.
          built.add(builder != null ? builder.build() : null);
        }
        this.history_commits = built;
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Sub_task> {
      public final History_commit.Mapper history_commitFieldMapper = new History_commit.Mapper();

      @Override
      public Sub_task map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String sub_id = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String method = reader.readString($responseFields[3]);
        final Boolean finished = reader.readBoolean($responseFields[4]);
        // The raw string is read first; only a non-null value goes through safeValueOf, so a null
        // status in the response leaves the field null without calling the enum at all.
        final String statusRawValue = reader.readString($responseFields[5]);
        final UserSubStatusEnum status = statusRawValue != null ? UserSubStatusEnum.safeValueOf(statusRawValue) : null;
        // readList calls this ListReader once per element, and each element is read as an object
        // with the shared history_commit mapper.
        final List<History_commit> history_commits = reader.readList($responseFields[6], new ResponseReader.ListReader<History_commit>() {
          @Override
          public History_commit read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<History_commit>() {
              @Override
              public History_commit read(ResponseReader reader) {
                return history_commitFieldMapper.map(reader);
              }
            });
          }
        });
        return new Sub_task(__typename, sub_id, description, method, finished, status, history_commits);
      }
    }
  }

  /**
   * One task within a job, with a required id, its type and type name, a finished flag, its
   * sub-task list, and the optional material and check objects.
   */
  public static class Task {
    /**
     * Eight entries: id at index 1 is required like __typename, sub_tasks at 5 is a list, and
     * material and check at 6 and 7 are nested objects.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forString("type_name", "type_name", null, true, Collections.emptyList()), ResponseField.forBoolean("finished", "finished", null, true, Collections.emptyList()), ResponseField.forList("sub_tasks", "sub_tasks", null, true, Collections.emptyList()), ResponseField.forObject("material", "material", null, true, Collections.emptyList()), ResponseField.forObject("check", "check", null, true, Collections.emptyList())};

    public final String __typename;

    public final String id;

    public final String type;

    public final String type_name;

    public final Boolean finished;

    public final List<Sub_task> sub_tasks;

    public final Material material;

    public final Check check;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and id are checked in that order; everything else, including the sub-task list,
     * may be null.
     */
    public Task(String __typename, String id, String type,
        String type_name, Boolean finished,
        List<Sub_task> sub_tasks, Material material, Check check) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.type = type;
      this.type_name = type_name;
      this.finished = finished;
      this.sub_tasks = sub_tasks;
      this.material = material;
      this.check = check;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String type() {
      return this.type;
    }

    public String type_name() {
      return this.type_name;
    }

    public Boolean finished() {
      return this.finished;
    }

    public List<Sub_task> sub_tasks() {
      return this.sub_tasks;
    }

    public Material material() {
      return this.material;
    }

    public Check check() {
      return this.check;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], type_name);
          writer.writeBoolean($responseFields[4], finished);
          // Sub-tasks are written one by one through each Sub_task's marshaller, which in turn
          // writes its own commit list, so the whole subtree goes out in a single pass.
          writer.writeList($responseFields[5], sub_tasks, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Sub_task) item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[6], material != null ? material.marshaller() : null);
          writer.writeObject($responseFields[7], check != null ? check.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Task{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
          + "type_name=" + type_name + ", "
          + "finished=" + finished + ", "
          + "sub_tasks=" + sub_tasks + ", "
          + "material=" + material + ", "
          + "check=" + check
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Task) {
        Task that = (Task) o;
        // The comparison descends through sub_tasks, material and check, so equality of two Tasks
        // covers the whole subtree under them.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.type == null ? that.type == null : this.type.equals(that.type))
         && (this.type_name == null ? that.type_name == null : this.type_name.equals(that.type_name))
         && (this.finished == null ? that.finished == null : this.finished.equals(that.finished))
         && (this.sub_tasks == null ? that.sub_tasks == null : this.sub_tasks.equals(that.sub_tasks))
         && (this.material == null ? that.material == null : this.material.equals(that.material))
         && (this.check == null ? that.check == null : this.check.equals(that.check));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (type_name == null) ? 0 : type_name.hashCode();
        h *= 1000003;
        h ^= (finished == null) ? 0 : finished.hashCode();
        h *= 1000003;
        h ^= (sub_tasks == null) ? 0 : sub_tasks.hashCode();
        h *= 1000003;
        h ^= (material == null) ? 0 : material.hashCode();
        h *= 1000003;
        h ^= (check == null) ? 0 : check.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.type = type;
      builder.type_name = type_name;
      builder.finished = finished;
      // sub_tasks is shared by reference with the new Builder; material and check are shared too,
      // as immutable objects.
      builder.sub_tasks = sub_tasks;
      builder.material = this.material;
      builder.check = this.check;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private Check check;

      private Boolean finished;

      private String id;

      private Material material;

      private List<Sub_task> sub_tasks;

      private String type;

      private String type_name;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Task build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // Both required fields are checked before construction, so a fresh builder needs
        // __typename and id set.
        Utils.checkNotNull(id, "id == null");
        return new Task(__typename, id, type, type_name, finished, sub_tasks, material, check);
      }

      public Builder check(Check check) {
        this.check = check;
        return this;
      }

      public Builder finished(Boolean finished) {
        this.finished = finished;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder material(Material material) {
        this.material = material;
        return this;
      }

      public Builder sub_tasks(List<Sub_task> sub_tasks) {
        this.sub_tasks = sub_tasks;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder type_name(String type_name) {
        this.type_name = type_name;
        return this;
      }

      /**
       * Check requires only __typename, so a mutator on a fresh Check.Builder needs to set just
       * that before the result is built.
       */
      public Builder check(com.apollographql.apollo.api.internal.Mutator<Check.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Check check = this.check;
        Check.Builder builder;
        if (check != null) {
          builder = check.toBuilder();
        } else {
          builder = Check.builder();
        }
        mutator.accept(builder);
        this.check = builder.build();
        return this;
      }

      /**
       * Same round trip for material; an existing Material, including its Resource, carries over
       * before the mutator runs.
       */
      public Builder material(com.apollographql.apollo.api.internal.Mutator<Material.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Material material = this.material;
        Material.Builder builder;
        if (material != null) {
          builder = material.toBuilder();
        } else {
          builder = Material.builder();
        }
        mutator.accept(builder);
        this.material = builder.build();
        return this;
      }

      /**
       * Same builder round trip as the commit list in Sub_task, one level up: each
       * Sub_task.Builder that comes back is built, and each build checks its __typename.
       */
      public Builder sub_tasks(com.apollographql.apollo.api.internal.Mutator<List<Sub_task.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Sub_task.Builder> builders = new ArrayList<>();
        List<Sub_task> sub_tasks = this.sub_tasks;
        if (sub_tasks != null) {
          for (Sub_task sub_task : sub_tasks) {
            builders.add(sub_task != null ? sub_task.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Sub_task> built = new ArrayList<>();
        for (Sub_task.Builder builder : builders) {
          built.add(builder != null ? builder.build() : null);
        }
        this.sub_tasks = built;
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Task> {
      /**
       * The three child mappers are created with this Mapper and shared by every task it reads.
       */
      public final Sub_task.Mapper sub_taskFieldMapper = new Sub_task.Mapper();

      public final Material.Mapper materialFieldMapper = new Material.Mapper();

      public final Check.Mapper checkFieldMapper = new Check.Mapper();

      @Override
      public Task map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String type_name = reader.readString($responseFields[3]);
        final Boolean finished = reader.readBoolean($responseFields[4]);
        // Each list element is read as an object through sub_taskFieldMapper, which itself reads
        // the element's commit list, so one readList call here covers two levels.
        final List<Sub_task> sub_tasks = reader.readList($responseFields[5], new ResponseReader.ListReader<Sub_task>() {
          @Override
          public Sub_task read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Sub_task>() {
              @Override
              public Sub_task read(ResponseReader reader) {
                return sub_taskFieldMapper.map(reader);
              }
            });
          }
        });
        final Material material = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Material>() {
          @Override
          public Material read(ResponseReader reader) {
            return materialFieldMapper.map(reader);
          }
        });
        final Check check = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Check>() {
          @Override
          public Check read(ResponseReader reader) {
            return checkFieldMapper.map(reader);
          }
        });
        // Required fields were read as plain strings; a null id reaches the constructor and fails
        // there.
        return new Task(__typename, id, type, type_name, finished, sub_tasks, material, check);
      }
    }
  }

  /**
   * The job a user job belongs to: a required id, an optional title and the list of tasks.
   */
  public static class Job {
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forList("tasks", "tasks", null, true, Collections.emptyList())};

    public final String __typename;

    public final String id;

    public final String title;

    public final List<Task> tasks;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and id are required; title and tasks may be null.
     */
    public Job(String __typename, String id, String title,
        List<Task> tasks) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.title = title;
      this.tasks = tasks;
    }

    public static Builder builder() {
      return new Builder();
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

    public List<Task> tasks() {
      return this.tasks;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          // Tasks are written in list order, each through its own marshaller.
          writer.writeList($responseFields[3], tasks, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Task) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Job{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "tasks=" + tasks
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Job) {
        Job that = (Job) o;
        // tasks is compared with List.equals, which calls each Task's equals position by position.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.tasks == null ? that.tasks == null : this.tasks.equals(that.tasks));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (tasks == null) ? 0 : tasks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.title = title;
      builder.tasks = tasks;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private List<Task> tasks;

      private String title;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Job build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Job(__typename, id, title, tasks);
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder tasks(List<Task> tasks) {
        this.tasks = tasks;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      /**
       * Same list round trip as for sub-tasks: existing Tasks become builders, the mutator edits
       * the list, and each surviving builder is built, which checks __typename and id.
       */
      public Builder tasks(com.apollographql.apollo.api.internal.Mutator<List<Task.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Task.Builder> builders = new ArrayList<>();
        List<Task> tasks = this.tasks;
        if (tasks != null) {
          for (Task task : tasks) {
            builders.add(task != null ? task.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Task> built = new ArrayList<>();
        for (Task.Builder builder : builders) {
          built.add(builder != null ? builder.build() : null);
        }
        this.tasks = built;
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Job> {
      /**
       * Holding one Task.Mapper means the whole chain of sub-task, material, check and media
       * mappers is created once per Job.Mapper.
       */
      public final Task.Mapper taskFieldMapper = new Task.Mapper();

      @Override
      public Job map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // Each task in the list is read as an object and mapped through the shared task mapper, in
        // response order.
        final List<Task> tasks = reader.readList($responseFields[3], new ResponseReader.ListReader<Task>() {
          @Override
          public Task read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Task>() {
              @Override
              public Task read(ResponseReader reader) {
                return taskFieldMapper.map(reader);
              }
            });
          }
        });
        return new Job(__typename, id, title, tasks);
      }
    }
  }

  /**
   * Root object of the response: a user's job assignment with start and finish timestamps, two
   * status enums, a rejection flag, title, phase, classroom id, geo text and the nested Job.
   */
  public static class UserJob {
    /**
     * Twelve entries: finished_at and started_at are date-time custom scalars at indexes 2 and 3,
     * status and date_status are enum strings at 4 and 6, and job is the nested object at 11.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forCustomType("finished_at", "finished_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()), ResponseField.forCustomType("started_at", "started_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList()), ResponseField.forBoolean("task_rejected", "task_rejected", null, true, Collections.emptyList()), ResponseField.forString("date_status", "date_status", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("phase", "phase", null, true, Collections.emptyList()), ResponseField.forString("classroom_id", "classroom_id", null, true, Collections.emptyList()), ResponseField.forString("geo", "geo", null, true, Collections.emptyList()), ResponseField.forObject("job", "job", null, true, Collections.emptyList())};

    public final String __typename;

    public final String id;

    public final String finished_at;

    public final String started_at;

    public final UserJobStatusEnum status;

    public final Boolean task_rejected;

    public final UserJobDateStatusEnum date_status;

    public final String title;

    public final String phase;

    public final String classroom_id;

    public final String geo;

    public final Job job;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Of the twelve parameters, only __typename and id are checked; the two enums and the nested
     * job may be null.
     */
    public UserJob(String __typename, String id, String finished_at,
        String started_at, UserJobStatusEnum status,
        Boolean task_rejected, UserJobDateStatusEnum date_status,
        String title, String phase, String classroom_id,
        String geo, Job job) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.finished_at = finished_at;
      this.started_at = started_at;
      this.status = status;
      this.task_rejected = task_rejected;
      this.date_status = date_status;
      this.title = title;
      this.phase = phase;
      this.classroom_id = classroom_id;
      this.geo = geo;
      this.job = job;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String finished_at() {
      return this.finished_at;
    }

    public String started_at() {
      return this.started_at;
    }

    public UserJobStatusEnum status() {
      return this.status;
    }

    public Boolean task_rejected() {
      return this.task_rejected;
    }

    public UserJobDateStatusEnum date_status() {
      return this.date_status;
    }

    public String title() {
      return this.title;
    }

    public String phase() {
      return this.phase;
    }

    public String classroom_id() {
      return this.classroom_id;
    }

    public String geo() {
      return this.geo;
    }

    public Job job() {
      return this.job;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // Both timestamps go through writeCustom with the CustomTypeField cast, so the scalar
          // adapters in use decide how they are written.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], finished_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], started_at);
          // Each enum is written as its rawValue, with null kept as null, mirroring how the Mapper
          // reads them back.
          writer.writeString($responseFields[4], status != null ? status.rawValue() : null);
          writer.writeBoolean($responseFields[5], task_rejected);
          writer.writeString($responseFields[6], date_status != null ? date_status.rawValue() : null);
          writer.writeString($responseFields[7], title);
          writer.writeString($responseFields[8], phase);
          writer.writeString($responseFields[9], classroom_id);
          writer.writeString($responseFields[10], geo);
          writer.writeObject($responseFields[11], job != null ? job.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserJob{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "finished_at=" + finished_at + ", "
          + "started_at=" + started_at + ", "
          + "status=" + status + ", "
          + "task_rejected=" + task_rejected + ", "
          + "date_status=" + date_status + ", "
          + "title=" + title + ", "
          + "phase=" + phase + ", "
          + "classroom_id=" + classroom_id + ", "
          + "geo=" + geo + ", "
          + "job=" + job
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserJob) {
        UserJob that = (UserJob) o;
        // Enum fields are compared with equals, which for enum constants amounts to identity.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.finished_at == null ? that.finished_at == null : this.finished_at.equals(that.finished_at))
         && (this.started_at == null ? that.started_at == null : this.started_at.equals(that.started_at))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.task_rejected == null ? that.task_rejected == null : this.task_rejected.equals(that.task_rejected))
         && (this.date_status == null ? that.date_status == null : this.date_status.equals(that.date_status))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.phase == null ? that.phase == null : this.phase.equals(that.phase))
         && (this.classroom_id == null ? that.classroom_id == null : this.classroom_id.equals(that.classroom_id))
         && (this.geo == null ? that.geo == null : this.geo.equals(that.geo))
         && (this.job == null ? that.job == null : this.job.equals(that.job));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (finished_at == null) ? 0 : finished_at.hashCode();
        h *= 1000003;
        h ^= (started_at == null) ? 0 : started_at.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (task_rejected == null) ? 0 : task_rejected.hashCode();
        h *= 1000003;
        h ^= (date_status == null) ? 0 : date_status.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (phase == null) ? 0 : phase.hashCode();
        h *= 1000003;
        h ^= (classroom_id == null) ? 0 : classroom_id.hashCode();
        h *= 1000003;
        h ^= (geo == null) ? 0 : geo.hashCode();
        h *= 1000003;
        h ^= (job == null) ? 0 : job.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.finished_at = finished_at;
      builder.started_at = started_at;
      builder.status = status;
      builder.task_rejected = task_rejected;
      builder.date_status = date_status;
      builder.title = title;
      builder.phase = phase;
      builder.classroom_id = classroom_id;
      builder.geo = geo;
      // The nested Job is shared with the new Builder; only the references are copied, not the Job
      // itself.
      builder.job = this.job;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String classroom_id;

      private UserJobDateStatusEnum date_status;

      private String finished_at;

      private String geo;

      private String id;

      private Job job;

      private String phase;

      private String started_at;

      private UserJobStatusEnum status;

      private Boolean task_rejected;

      private String title;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public UserJob build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        // Both required fields are checked before construction; the other ten may be left unset.
        return new UserJob(__typename, id, finished_at, started_at, status, task_rejected, date_status, title,
            phase, classroom_id, geo, job);
      }

      public Builder classroom_id(String classroom_id) {
        this.classroom_id = classroom_id;
        return this;
      }

      public Builder date_status(UserJobDateStatusEnum date_status) {
        this.date_status = date_status;
        return this;
      }

      public Builder finished_at(String finished_at) {
        this.finished_at = finished_at;
        return this;
      }

      public Builder geo(String geo) {
        this.geo = geo;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder job(Job job) {
        this.job = job;
        return this;
      }

      public Builder phase(String phase) {
        this.phase = phase;
        return this;
      }

      public Builder started_at(String started_at) {
        this.started_at = started_at;
        return this;
      }

      public Builder status(UserJobStatusEnum status) {
        this.status = status;
        return this;
      }

      public Builder task_rejected(Boolean task_rejected) {
        this.task_rejected = task_rejected;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      /**
       * A fresh Job.Builder needs __typename and id set by the mutator, since Job.build checks
       * both before this Builder stores the result.
       */
      public Builder job(com.apollographql.apollo.api.internal.Mutator<Job.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Job job = this.job;
        Job.Builder builder;
        if (job != null) {
          builder = job.toBuilder();
        } else {
          builder = Job.builder();
        }
        mutator.accept(builder);
        this.job = builder.build();
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<UserJob> {
      public final Job.Mapper jobFieldMapper = new Job.Mapper();

      @Override
      public UserJob map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // Both timestamps are read through the CARBONDATETIME adapter and cast to String, so an
        // adapter that yields another type fails here with ClassCastException.
        final String finished_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String started_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String statusRawValue = reader.readString($responseFields[4]);
        // A null raw string yields a null status; otherwise UserJobStatusEnum.safeValueOf converts
        // it.
        final UserJobStatusEnum status = statusRawValue != null ? UserJobStatusEnum.safeValueOf(statusRawValue) : null;
        final Boolean task_rejected = reader.readBoolean($responseFields[5]);
        final String date_statusRawValue = reader.readString($responseFields[6]);
        // date_status follows the same rule with its own enum type.
        final UserJobDateStatusEnum date_status = date_statusRawValue != null ? UserJobDateStatusEnum.safeValueOf(date_statusRawValue) : null;
        final String title = reader.readString($responseFields[7]);
        final String phase = reader.readString($responseFields[8]);
        final String classroom_id = reader.readString($responseFields[9]);
        final String geo = reader.readString($responseFields[10]);
        // A null job in the response leaves job null; otherwise the nested object is mapped
        // through the shared Job mapper.
        final Job job = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Job>() {
          @Override
          public Job read(ResponseReader reader) {
            return jobFieldMapper.map(reader);
          }
        });
        return new UserJob(__typename, id, finished_at, started_at, status, task_rejected, date_status, title, phase, classroom_id, geo, job);
      }
    }
  }

  /**
   * Top-level data holding one optional userJob; it has no __typename of its own.
   */
  public static class Data implements Operation.Data {
    /**
     * Assigned in the static block below because its single entry needs an arguments map assembled
     * step by step.
     */
    public static final ResponseField[] $responseFields;

    static {
      // userJob(id: $userJobId)
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      // The inner map with kind Variable and variableName userJobId marks the id argument as a
      // reference to the query variable rather than a literal value.
      UnmodifiableMapBuilder userJobIdVariable = new UnmodifiableMapBuilder<>(2);
      userJobIdVariable.put("kind", "Variable");
      userJobIdVariable.put("variableName", "userJobId");
      arguments.put("id", userJobIdVariable.build());
      // userJob is marked optional with true, so a null userJob in the response is accepted and
      // the Data simply holds null.
      $responseFields = new ResponseField[] {ResponseField.forObject("userJob", "userJob", arguments.build(), true, Collections.emptyList())};
    }

    public final UserJob userJob;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No checks here: a Data with a null userJob is valid.
     */
    public Data(UserJob userJob) {
      this.userJob = userJob;
    }

    public static Builder builder() {
      return new Builder();
    }

    public UserJob userJob() {
      return this.userJob;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeObject($responseFields[0], userJob != null ? userJob.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userJob=" + userJob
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
        // With no type name to compare, equality rests on userJob alone, so two Datas whose
        // userJob is null are equal.
        return (this.userJob == null ? that.userJob == null : this.userJob.equals(that.userJob));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userJob == null) ? 0 : userJob.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.userJob = userJob;
      return builder;
    }

    public static final class Builder {
      private UserJob userJob;

      /**
       * Data has no required field, so build always succeeds, even with nothing set.
       */
      public Data build() {
        return new Data(userJob);
      }

      public Builder userJob(UserJob userJob) {
        this.userJob = userJob;
        return this;
      }

      /**
       * A fresh UserJob.Builder needs __typename and id set by the mutator, or UserJob.build
       * throws and userJob keeps its previous value.
       */
      public Builder userJob(com.apollographql.apollo.api.internal.Mutator<UserJob.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UserJob userJob = this.userJob;
        UserJob.Builder builder;
        if (userJob != null) {
          builder = userJob.toBuilder();
        } else {
          builder = UserJob.builder();
        }
        mutator.accept(builder);
        this.userJob = builder.build();
        return this;
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final UserJob.Mapper userJobFieldMapper = new UserJob.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Entry point of mapping for the whole response: this readObject starts the chain that
        // ends in the media leaf mappers.
        final UserJob userJob = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserJob>() {
          @Override
          public UserJob read(ResponseReader reader) {
            return userJobFieldMapper.map(reader);
          }
        });
        return new Data(userJob);
      }
    }
  }

  /**
   * Builds the query itself; its only setting is the userJobId variable.
   */
  public static final class Builder {
    /**
     * Starts absent, so an untouched Builder builds a query that sends no userJobId at all.
     */
    private Input<String> userJobId = Input.absent();

    /**
     * This accepts a plain string, null included, and wraps it with Input.fromNullable. Use userJobIdInput to
     * pass an existing wrapper.
     */
    public Builder userJobId(String userJobId) {
      this.userJobId = Input.fromNullable(userJobId);
      return this;
    }

    /**
     * Takes the Input wrapper as-is, for example Input.absent() to reset the setting; a null
     * wrapper is rejected here rather than later in the query constructor.
     */
    public Builder userJobIdInput(Input<String> userJobId) {
      Utils.checkNotNull(userJobId, "userJobId == null");
      this.userJobId = userJobId;
      return this;
    }

    public SingleJobQuery build() {
      // Hands the current Input to the query constructor, which wraps it in a new Variables
      // instance.
      return new SingleJobQuery(userJobId);
    }
  }

  /**
   * Holds the single userJobId variable and exposes it both as a value map and as an input
   * marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> userJobId;

    /**
     * Filled only in the constructor and exposed only through an unmodifiable view; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> userJobId) {
      this.userJobId = userJobId;
      // Only a defined Input adds an entry. Example: Input.absent() leaves the map empty, while
      // userJobId(null) on the Builder goes through Input.fromNullable, which is defined with a
      // null value, so the map holds userJobId mapped to null.
      if (userJobId.defined) {
        this.valueMap.put("userJobId", userJobId.value);
      }
    }

    public Input<String> userJobId() {
      return this.userJobId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed from outside after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Skips the variable entirely when it is undefined, and otherwise writes it as the ID
          // custom scalar, null included, matching the value map entry for entry.
          if (userJobId.defined) {
            writer.writeCustom("userJobId", CustomType.ID, userJobId.value != null ? userJobId.value : null);
          }
        }
      };
    }
  }
}
