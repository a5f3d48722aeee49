/*
 * Describes a GraphQL query that asks a server for version details for a platform, project, OS and
 * version, and turns the reply into immutable objects. The Builder collects four optional string
 * variables as Input values, and the constructor stores them in Variables. Variables exposes only
 * the defined values, both as a map and through a marshaller. composeRequestBody passes the query
 * document, operation id and variables to OperationRequestBodyComposer. parse sends the response
 * through SimpleOperationResponseParser, which uses Data.Mapper and Version.Mapper with their
 * $responseFields arrays. Data and Version compute toString and hashCode lazily and cache the
 * results.
 */
package auth;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

public final class VersionQuery implements Query<VersionQuery.Data, VersionQuery.Data, VersionQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns; the request-body composer receives it through
   * this query object together with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "a549d7fcfff386d1150aab23d6454e2ed1aff44b417abbdee3783fc68bd715df";

  /**
   * In the document, platform and project default to "ANDROID" and "PARENT", so leaving those
   * variables absent lets the server use the defaults. os and version have no default, so leaving
   * them absent leaves them unset. The selected fields must match Version.$responseFields, since
   * the mappers read exactly those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Version($platform: String = \"ANDROID\", $project :String=\"PARENT\", $os:String, $version:String) {\n"
      + "  version(platform: $platform, project: $project, os: $os, version: $version) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    content\n"
      + "    force\n"
      + "    version\n"
      + "  }\n"
      + "}");

  /**
   * The name "Version" matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "Version";
    }
  };

  private final Variables variables;

  /**
   * Each argument must be an Input object, never null; an unused variable is passed as
   * Input.absent(). Null arguments are rejected before Variables is built, so Variables can read
   * .defined without null checks.
   */
  public VersionQuery(Input<String> platform, Input<String> project,
      Input<String> os, Input<String> version) {
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(project, "project == null");
    Utils.checkNotNull(os, "os == null");
    Utils.checkNotNull(version, "version == null");
    variables = new Variables(platform, project, os, version);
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
  public Data wrapData(Data data) {
    // Data serves as both the raw and the wrapped result type, so no conversion is needed.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a fresh mapper, and that mapper holds its own Version.Mapper for the
    // nested object.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // The parser reads the response JSON, maps the data through responseFieldMapper() using the
    // given scalar adapters, and returns the mapped Data inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // Passes autoPersistQueries=false and withQueryDocument=true, the same flags as the
    // no-argument overload, so only the adapters differ between the two.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  public Response<Data> parse(okio.ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // The bytes are loaded into a fresh Buffer so the BufferedSource overload does the actual parsing.
    final Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // Lets the caller pick both flags; the other composeRequestBody overloads are fixed cases of
    // this call.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT is the scalar adapter set used by every overload that takes no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Delegates through the ByteString overload, which buffers the bytes and then uses the
   * BufferedSource parser.
   */
  public Response<Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public okio.ByteString composeRequestBody() {
    // Equivalent to composeRequestBody(ScalarTypeAdapters.DEFAULT).
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every variable starts absent, meaning it is left out of the variables sent with the request.
     * A setter replaces this default, so to keep a variable absent, skip its setter.
     */
    private Input<String> platform = Input.absent();

    private Input<String> project = Input.absent();

    private Input<String> os = Input.absent();

    private Input<String> version = Input.absent();

    public Builder platform(String platform) {
      // Wraps the raw value with Input.fromNullable, so the stored field is always an Input
      // object, never null.
      this.platform = Input.fromNullable(platform);
      return this;
    }

    /**
     * Unlike platform(String), which wraps a raw value that may be null, this setter takes an Input
     * as given and first passes it to Utils.checkNotNull.
     */
    public Builder platformInput(Input<String> platform) {
      Utils.checkNotNull(platform, "platform == null");
      this.platform = platform;
      return this;
    }

    public Builder project(String project) {
      this.project = Input.fromNullable(project);
      return this;
    }

    public Builder projectInput(Input<String> project) {
      Utils.checkNotNull(project, "project == null");
      this.project = project;
      return this;
    }

    public Builder os(String os) {
      this.os = Input.fromNullable(os);
      return this;
    }

    public Builder osInput(Input<String> os) {
      Utils.checkNotNull(os, "os == null");
      this.os = os;
      return this;
    }

    public Builder version(String version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    public Builder versionInput(Input<String> version) {
      Utils.checkNotNull(version, "version == null");
      this.version = version;
      return this;
    }

    /**
     * The constructor's null checks cannot fail here, because every field starts as Input.absent()
     * and setters only store Input objects.
     */
    public VersionQuery build() {
      // Any variable never set keeps the Input.absent() value given at field initialisation.
      return new VersionQuery(platform, project, os, version);
    }
  }

  /**
   * Keeps the four Inputs and builds valueMap once, in the constructor. Changing an Input later is
   * not possible because the fields are final.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> platform;

    private final Input<String> project;

    private final Input<String> os;

    private final Input<String> version;

    private final transient Map<String, Object> valueMap;

    public Variables(Input<String> platform, Input<String> project, Input<String> os,
        Input<String> version) {
      // LinkedHashMap keeps insertion order, so entries come out in the order platform, project,
      // os, version.
      this.valueMap = new LinkedHashMap<>();
      this.platform = platform;
      this.project = project;
      this.os = os;
      this.version = version;
      // Only defined inputs get a key. For example, with platform defined as "IOS" and the rest
      // absent, the map is {platform=IOS}. A defined Input whose value is null still gets a key,
      // mapped to null.
      if (this.platform.defined) {
        this.valueMap.put("platform", this.platform.value);
      }
      if (this.project.defined) {
        this.valueMap.put("project", this.project.value);
      }
      if (this.os.defined) {
        this.valueMap.put("os", this.os.value);
      }
      if (this.version.defined) {
        this.valueMap.put("version", this.version.value);
      }
    }

    public Input<String> platform() {
      return this.platform;
    }

    public Input<String> project() {
      return this.project;
    }

    public Input<String> os() {
      return this.os;
    }

    public Input<String> version() {
      return this.version;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map built in the constructor, so they cannot add or
      // remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys, under the same defined checks and in the same order, as valueMap. A
      // new variable must be added in both places to keep them in step.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          if (Variables.this.platform.defined) {
            writer.writeString("platform", Variables.this.platform.value);
          }
          if (Variables.this.project.defined) {
            writer.writeString("project", Variables.this.project.value);
          }
          if (Variables.this.os.defined) {
            writer.writeString("os", Variables.this.os.value);
          }
          if (Variables.this.version.defined) {
            writer.writeString("version", Variables.this.version.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Has a single entry describing the nested "version" object; it is filled in by the static
     * block below.
     */
    public static final ResponseField[] $responseFields;

    public final Version version;

    /**
     * Computed on first use. Two threads may both compute it, but they produce equal strings,
     * because every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag marks the cached hash as set, because 0 could be a real hash value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Version version) {
      this.version = version;
    }

    static {
      // Arguments of the "version" field, each bound to the query variable of the same name
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(4);
      UnmodifiableMapBuilder platformArgument = new UnmodifiableMapBuilder<>(2);
      platformArgument.put("kind", "Variable");
      platformArgument.put("variableName", "platform");
      arguments.put("platform", platformArgument.build());
      UnmodifiableMapBuilder projectArgument = new UnmodifiableMapBuilder<>(2);
      projectArgument.put("kind", "Variable");
      projectArgument.put("variableName", "project");
      arguments.put("project", projectArgument.build());
      UnmodifiableMapBuilder osArgument = new UnmodifiableMapBuilder<>(2);
      osArgument.put("kind", "Variable");
      osArgument.put("variableName", "os");
      arguments.put("os", osArgument.build());
      UnmodifiableMapBuilder versionArgument = new UnmodifiableMapBuilder<>(2);
      versionArgument.put("kind", "Variable");
      versionArgument.put("variableName", "version");
      arguments.put("version", versionArgument.build());
      // Sets the response name and field name to "version", with the argument map above. The flag
      // true marks the field as optional (nullable), and there are no conditions.
      $responseFields = new ResponseField[] {ResponseField.forObject("version", "version", arguments.build(), true, Collections.emptyList())};
    }

    public Version version() {
      return this.version;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // When version is null, a null marshaller is passed, so the object is written as null.
          writer.writeObject($responseFields[0], version != null ? version.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "version=" + version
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
        return ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the child hash. With a null version the
        // result is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .version(this.version);
    }

    public static final class Builder {
      private Version version;

      public Builder version(Version version) {
        this.version = version;
        return this;
      }

      /**
       * The mutator edits a builder copied from the current version, or a fresh one if there is
       * none. A fresh builder's mutator must set __typename, or Version.Builder.build() rejects
       * it.
       */
      public Builder version(com.apollographql.apollo.api.internal.Mutator<Version.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Version.Builder builder = this.version != null ? this.version.toBuilder() : Version.builder();
        mutator.accept(builder);
        this.version = builder.build();
        return this;
      }

      public Data build() {
        return new Data(version);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      public final Version.Mapper versionFieldMapper = new Version.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader passed to this callback is handed to versionFieldMapper, which reads
        // the five Version fields from it.
        final Version version = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Version>() {
          @Override
          public Version read(final ResponseReader reader) {
            return versionFieldMapper.map(reader);
          }
        });
        return new Data(version);
      }
    }
  }

  public static class Version {
    /**
     * The marshaller and Mapper address these entries by position 0 to 4. Reordering the array
     * changes which value each index writes or reads. Only __typename is marked non-optional
     * (false).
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

    public Version(String __typename, String url, String content,
        Boolean force, String version) {
      // __typename is the one required field. Enforcing it here lets equals and hashCode use it
      // without null guards.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.url = url;
      this.content = content;
      this.force = force;
      this.version = version;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String content() {
      return this.content;
    }

    public Boolean force() {
      return this.force;
    }

    public String version() {
      return this.version;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes the fields in $responseFields order, using writeBoolean for the Boolean force
          // field at index 3.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], content);
          writer.writeBoolean($responseFields[3], force);
          writer.writeString($responseFields[4], version);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Version{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "content=" + content + ", "
          + "force=" + force + ", "
          + "version=" + version
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Version) {
        Version that = (Version) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // other four fields are nullable, so each is compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.force == null) ? (that.force == null) : this.force.equals(that.force))
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the five fields in order: multiply by 1000003, then XOR the field hash, using 0
        // for a null field. Reordering the steps changes the resulting hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (force == null) ? 0 : force.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // The copy starts with every field of this instance, so a mutator only needs to set the
      // fields it changes.
      return new Builder()
        .__typename(this.__typename)
        .url(this.url)
        .content(this.content)
        .force(this.force)
        .version(this.version);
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
        // Checks __typename before construction, so a builder without it fails here rather than
        // producing a partial Version.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Version(__typename, url, content, force, version);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Version> {
      @Override
      public Version map(ResponseReader reader) {
        // If the reader returns a null __typename, the Version constructor rejects the response.
        // The other four fields may be null.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        final Boolean force = reader.readBoolean($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        return new Version(__typename, url, content, force, version);
      }
    }
  }
}
