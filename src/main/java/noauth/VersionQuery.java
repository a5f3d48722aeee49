/*
 * Builds and parses a GraphQL query that fetches one nullable version object (url, content, force,
 * version) for four optional string variables, with platform and project given server-side
 * defaults in the query text. Callers fill a Builder whose inputs start absent; build() passes
 * them to the constructor, which wraps them in Variables. Variables records only defined inputs,
 * both in its value map and in the marshaller that writes the request variables. Request bodies
 * are composed by OperationRequestBodyComposer, and every parse overload ends in
 * SimpleOperationResponseParser, which uses Data.Mapper and, through it, Version.Mapper to turn
 * the response into immutable Data and Version objects.
 */
package noauth;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class VersionQuery implements Query<VersionQuery.Data, VersionQuery.Data, VersionQuery.Variables> {
  /**
   * Returned by operationId() and so attached to the operation as its identifier when the request
   * composer builds a body; it is kept as an opaque constant.
   */
  public static final String OPERATION_ID = "a549d7fcfff386d1150aab23d6454e2ed1aff44b417abbdee3783fc68bd715df";

  /**
   * Minified once at class load. By GraphQL rules, a variable with a default in the document that
   * is left out of the request takes that default, so an omitted platform becomes ANDROID and an
   * omitted project becomes PARENT, while os and version stay unset.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query Version($platform: String = \"ANDROID\", $project :String=\"PARENT\", $os:String, $version:String) {\n"
          + "  version(platform: $platform, project: $project, os: $os, version: $version) {\n"
          + "    __typename\n"
          + "    url\n"
          + "    content\n"
          + "    force\n"
          + "    version\n"
          + "  }\n"
          + "}");

  /**
   * The name must match the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Version";
    }
  };

  private final VersionQuery.Variables variables;

  /**
   * The Input wrappers themselves must be non-null; "no value" is expressed with Input.absent(),
   * and a null wrapper fails in Utils.checkNotNull before Variables is built.
   */
  public VersionQuery(Input<String> platform, Input<String> project,
      Input<String> os, Input<String> version) {
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(project, "project == null");
    Utils.checkNotNull(os, "os == null");
    Utils.checkNotNull(version, "version == null");
    variables = new VersionQuery.Variables(platform, project, os, version);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the document, so this
    // body always carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads the whole JSON response, using the mapper from responseFieldMapper() for the data part.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<VersionQuery.Data> responseFieldMapper() {
    return new VersionQuery.Data.Mapper();
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  public Response<VersionQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags come from the caller, unlike the two fixed-flag overloads above.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<VersionQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(VersionQuery.Data data) {
    return data;
  }

  /**
   * Root of the response, holding the single version field; the field is nullable, so version may
   * be null after parsing.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Arguments of the version field, each bound to the query variable of the same name.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(4);
      // Each argument is a two-entry map marking it as a reference to the query variable of that
      // name rather than a literal, to be resolved from Variables when the field is read or
      // written.
      UnmodifiableMapBuilder<String, Object> platformArgument = new UnmodifiableMapBuilder<>(2);
      platformArgument.put("kind", "Variable");
      platformArgument.put("variableName", "platform");
      arguments.put("platform", platformArgument.build());
      UnmodifiableMapBuilder<String, Object> projectArgument = new UnmodifiableMapBuilder<>(2);
      projectArgument.put("kind", "Variable");
      projectArgument.put("variableName", "project");
      arguments.put("project", projectArgument.build());
      UnmodifiableMapBuilder<String, Object> osArgument = new UnmodifiableMapBuilder<>(2);
      osArgument.put("kind", "Variable");
      osArgument.put("variableName", "os");
      arguments.put("os", osArgument.build());
      UnmodifiableMapBuilder<String, Object> versionArgument = new UnmodifiableMapBuilder<>(2);
      versionArgument.put("kind", "Variable");
      versionArgument.put("variableName", "version");
      arguments.put("version", versionArgument.build());
      // Only one response field exists, so index 0 is used by both marshaller() and Mapper; the
      // true flag marks the version object as optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("version", "version", arguments.build(), true, Collections.emptyList())
      };
    }

    public final Version version;

    /**
     * Cached text from toString(); transient keeps it out of serialized state and volatile makes a
     * value written by one thread visible to others, so racing first calls may each build the same
     * string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from "not
     * computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Version version) {
      this.version = version;
    }

    public static Builder builder() {
      return new Builder();
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null version, h = 1 * 1000003, then XOR 0, so the cached hash is 1000003.
      if ((!$hashCodeMemoized)) {
        int h = 1;
        h *= 1000003;
        h ^= ((version == null) ? 0 : version.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null version is written as a null object; otherwise the Version marshaller writes
          // its five fields.
          writer.writeObject($responseFields[0], version != null ? version.marshaller() : null);
        }
      };
    }

    public Builder toBuilder() {
      return new Builder().version(this.version);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder text = new StringBuilder();
        text.append("Data").append("{");
        text.append("version=").append(version).append("}");
        $toString = text.toString();
      }
      return $toString;
    }

    public Version version() {
      return this.version;
    }

    public static final class Builder {
      private Version version;

      public Builder version(Version version) {
        this.version = version;
        return this;
      }

      /**
       * The mutator edits a copy of the current version, or a fresh builder if there is none; in
       * the fresh case it must set __typename, or build() throws a NullPointerException.
       */
      public Builder version(Mutator<Version.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        Version.Builder builder = this.version != null ? this.version.toBuilder() : Version.builder();
        builderMutator.accept(builder);
        this.version = builder.build();
        return this;
      }

      public Data build() {
        return new Data(version);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Version.Mapper is created per Data.Mapper and reused for each read.
       */
      public final Version.Mapper versionFieldMapper = new Version.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader positioned on the version object is handed to Version.Mapper to read
        // its five fields.
        final Version version = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Version>() {
          @Override
          public Version read(ResponseReader reader) {
            return Mapper.this.versionFieldMapper.map(reader);
          }
        });
        return new Data(version);
      }
    }
  }

  public static class Version {
    /**
     * Array order sets the indexes that marshaller() and Mapper use; __typename is the only field
     * marked non-optional (false), and the other four may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.emptyList()),
      ResponseField.forBoolean("force", "force", null, true, Collections.emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String url;

    public final String content;

    public final Boolean force;

    public final String version;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Version(String __typename, String url, String content, Boolean force, String version) {
      // Only __typename is required; a null value throws a NullPointerException here, whether it
      // comes from the builder or from a parsed response.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.content = content;
      this.force = force;
      this.version = version;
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Version) {
        Version that = (Version) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other four fields use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.force == null) ? (that.force == null) : this.force.equals(that.force))
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
      }
      return false;
    }

    public Boolean force() {
      return this.force;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, with 0 for null fields. The
      // first step gives 1000003 ^ __typename.hashCode(), and each later field multiplies the
      // running value again before XOR.
      if ((!$hashCodeMemoized)) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ((this.url == null) ? 0 : this.url.hashCode());
        h *= 1000003;
        h ^= ((this.content == null) ? 0 : this.content.hashCode());
        h *= 1000003;
        h ^= ((this.force == null) ? 0 : this.force.hashCode());
        h *= 1000003;
        h ^= ((this.version == null) ? 0 : this.version.hashCode());
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Indexes 0 to 4 must line up with $responseFields; reordering one without the other
          // would write values under the wrong keys.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], content);
          writer.writeBoolean($responseFields[3], force);
          writer.writeString($responseFields[4], version);
        }
      };
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .url(this.url)
          .content(this.content)
          .force(this.force)
          .version(this.version);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder text = new StringBuilder();
        text.append("Version").append("{");
        text.append("__typename=").append(__typename).append(", ");
        text.append("url=").append(url).append(", ");
        text.append("content=").append(content).append(", ");
        text.append("force=").append(force).append(", ");
        text.append("version=").append(version).append("}");
        $toString = text.toString();
      }
      return $toString;
    }

    public String url() {
      return this.url;
    }

    public String version() {
      return this.version;
    }

    public static final class Builder {
      private String __typename;

      private String url;

      private String content;

      private Boolean force;

      private String version;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Builder content(String content) {
        this.content = content;
        return this;
      }

      public Builder force(Boolean force) {
        this.force = force;
        return this;
      }

      public Builder version(String version) {
        this.version = version;
        return this;
      }

      public Version build() {
        // Checks before construction so a missing __typename fails when build() is called, with
        // the same message the constructor uses.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Version(__typename, url, content, force, version);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Version> {
      @Override
      public Version map(ResponseReader reader) {
        // Fields are read in $responseFields order. If the response has no __typename or a null
        // one, the constructor throws, while the other four simply become null.
        String __typename = reader.readString($responseFields[0]);
        String url = reader.readString($responseFields[1]);
        String content = reader.readString($responseFields[2]);
        Boolean force = reader.readBoolean($responseFields[3]);
        String version = reader.readString($responseFields[4]);
        return new Version(__typename, url, content, force, version);
      }
    }
  }

  /**
   * Holds the four inputs and derives from them both the valueMap view and the request marshaller,
   * applying the same defined checks to each so the two agree.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> platform;

    private final Input<String> project;

    private final Input<String> os;

    private final Input<String> version;

    /**
     * LinkedHashMap keeps insertion order, so entries appear as platform, project, os, version
     * when present; transient keeps it out of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> platform, Input<String> project,
        Input<String> os, Input<String> version) {
      this.platform = platform;
      this.project = project;
      this.os = os;
      this.version = version;
      // Only defined inputs become entries. A defined input with a null value adds a key mapped to
      // null, which differs from leaving the key out.
      if (platform.defined) {
        this.valueMap.put("platform", platform.value);
      }
      if (project.defined) {
        this.valueMap.put("project", project.value);
      }
      if (os.defined) {
        this.valueMap.put("os", os.value);
      }
      if (version.defined) {
        this.valueMap.put("version", version.value);
      }
    }

    public Input<String> os() {
      return this.os;
    }

    public Input<String> platform() {
      return this.platform;
    }

    public Input<String> project() {
      return this.project;
    }

    public Input<String> version() {
      return this.version;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the map is filled only by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Absent inputs are skipped so the server can apply the document defaults, while a
          // defined null is written as an explicit null.
          if (platform.defined) {
            writer.writeString("platform", (String)platform.value);
          }
          if (project.defined) {
            writer.writeString("project", (String)project.value);
          }
          if (os.defined) {
            writer.writeString("os", (String)os.value);
          }
          if (version.defined) {
            writer.writeString("version", (String)version.value);
          }
        }
      };
    }
  }

  /**
   * Every input starts as Input.absent(), so any variable the caller never sets is left out of the
   * request.
   */
  public static final class Builder {
    private Input<String> platform = Input.absent();

    private Input<String> project = Input.absent();

    private Input<String> os = Input.absent();

    private Input<String> version = Input.absent();

    /**
     * Input.fromNullable marks the input defined even for null, so platform(null) sends an
     * explicit null instead of letting the ANDROID default apply.
     */
    public Builder platform(String platform) {
      this.platform = Input.fromNullable(platform);
      return this;
    }

    /**
     * Takes a ready-made Input, which lets the caller reset the variable to Input.absent(); a null
     * wrapper is rejected.
     */
    public Builder platformInput(Input<String> platform) {
      this.platform = Utils.checkNotNull(platform, "platform == null");
      return this;
    }

    public Builder project(String project) {
      this.project = Input.fromNullable(project);
      return this;
    }

    public Builder projectInput(Input<String> project) {
      this.project = Utils.checkNotNull(project, "project == null");
      return this;
    }

    public Builder os(String os) {
      this.os = Input.fromNullable(os);
      return this;
    }

    public Builder osInput(Input<String> os) {
      this.os = Utils.checkNotNull(os, "os == null");
      return this;
    }

    public Builder version(String version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    public Builder versionInput(Input<String> version) {
      this.version = Utils.checkNotNull(version, "version == null");
      return this;
    }

    /**
     * Hands the current inputs to the constructor; the builder can be changed and built again, and
     * later changes do not affect queries already built.
     */
    public VersionQuery build() {
      return new VersionQuery(platform, project, os, version);
    }
  }
}
