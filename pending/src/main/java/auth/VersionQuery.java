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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import r.e_2;
import r.g_2;

public final class VersionQuery implements m_2<VersionQuery.Data, VersionQuery.Data, VersionQuery.Variables> {
  public static final String OPERATION_ID = "a549d7fcfff386d1150aab23d6454e2ed1aff44b417abbdee3783fc68bd715df";

  public static final String QUERY_DOCUMENT = l_2.a("query Version($platform: String = \"ANDROID\", $project :String=\"PARENT\", $os:String, $version:String) {\n"
      + "  version(platform: $platform, project: $project, os: $os, version: $version) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    content\n"
      + "    force\n"
      + "    version\n"
      + "  }\n"
      + "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "Version";
    }
  };

  private final Variables variables;

  public VersionQuery(h_2<String> platform, h_2<String> project,
      h_2<String> os, h_2<String> version) {
    u_2.b(platform, "platform == null");
    u_2.b(project, "project == null");
    u_2.b(os, "os == null");
    u_2.b(version, "version == null");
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
    // Data is returned unchanged; the operation's raw and wrapped result types are the same.
    return data;
  }

  @Override
  public j.d.a.h.s.n_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public n_2<Data> parse(g_2 source,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  @Override
  public r.h_2 composeRequestBody(q_2 scalarAdapters) {
    // Same as composeRequestBody(false, true, scalarAdapters): autoPersistQueries off, query
    // document included.
    return i_2.a(this, false, true, scalarAdapters);
  }

  public n_2<Data> parse(r.h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    // The bytes are loaded into a fresh e_2 so the g_2 overload does the actual parsing.
    final e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public r.h_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      q_2 scalarAdapters) {
    return i_2.a(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public n_2<Data> parse(g_2 source) throws IOException {
    // q_2.c_3 is the scalar adapter set used by every overload that takes no adapters.
    return parse(source, q_2.c_3);
  }

  public n_2<Data> parse(r.h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  public r.h_2 composeRequestBody() {
    // Equivalent to composeRequestBody(q_2.c_3).
    return i_2.a(this, false, true, q_2.c_3);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private h_2<String> platform = h_2.a();

    private h_2<String> project = h_2.a();

    private h_2<String> os = h_2.a();

    private h_2<String> version = h_2.a();

    public Builder platform(String platform) {
      this.platform = h_2.b(platform);
      return this;
    }

    /**
     * Unlike platform(String), which wraps a raw value that may be null, this setter takes an h_2
     * as given and first passes it to u_2.b.
     */
    public Builder platformInput(h_2<String> platform) {
      u_2.b(platform, "platform == null");
      this.platform = platform;
      return this;
    }

    public Builder project(String project) {
      this.project = h_2.b(project);
      return this;
    }

    public Builder projectInput(h_2<String> project) {
      u_2.b(project, "project == null");
      this.project = project;
      return this;
    }

    public Builder os(String os) {
      this.os = h_2.b(os);
      return this;
    }

    public Builder osInput(h_2<String> os) {
      u_2.b(os, "os == null");
      this.os = os;
      return this;
    }

    public Builder version(String version) {
      this.version = h_2.b(version);
      return this;
    }

    public Builder versionInput(h_2<String> version) {
      u_2.b(version, "version == null");
      this.version = version;
      return this;
    }

    public VersionQuery build() {
      // Any variable never set keeps the h_2.a() value given at field initialisation.
      return new VersionQuery(platform, project, os, version);
    }
  }

  public static final class Variables extends k_2.b {
    private final h_2<String> platform;

    private final h_2<String> project;

    private final h_2<String> os;

    private final h_2<String> version;

    private final transient Map<String, Object> valueMap;

    public Variables(h_2<String> platform, h_2<String> project, h_2<String> os,
        h_2<String> version) {
      // Insertion order is kept, so valueMap() always lists platform, project, os, version in that
      // order.
      this.valueMap = new LinkedHashMap<>();
      this.platform = platform;
      this.project = project;
      this.os = os;
      this.version = version;
      // Only inputs whose b flag is set are added, so an unset variable is left out of the map and
      // GraphQL then applies the document's default ("ANDROID" for platform, "PARENT" for
      // project).
      if (this.platform.b) {
        this.valueMap.put("platform", this.platform.a);
      }
      if (this.project.b) {
        this.valueMap.put("project", this.project.a);
      }
      if (this.os.b) {
        this.valueMap.put("os", this.os.a);
      }
      if (this.version.b) {
        this.valueMap.put("version", this.version.a);
      }
    }

    public h_2<String> platform() {
      return this.platform;
    }

    public h_2<String> project() {
      return this.project;
    }

    public h_2<String> os() {
      return this.os;
    }

    public h_2<String> version() {
      return this.version;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the map itself is transient and never sent through Java
      // serialization.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // Writes exactly the same variables, in the same order and under the same b checks, as
          // the value map built in the constructor; change both together.
          if (Variables.this.platform.b) {
            writer.g("platform", Variables.this.platform.a);
          }
          if (Variables.this.project.b) {
            writer.g("project", Variables.this.project.a);
          }
          if (Variables.this.os.b) {
            writer.g("os", Variables.this.os.a);
          }
          if (Variables.this.version.b) {
            writer.g("version", Variables.this.version.a);
          }
        }
      };
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    public final Version version;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Version version) {
      this.version = version;
    }

    static {
      // Arguments of the "version" field, each bound to the query variable of the same name
      t_2 arguments = new t_2<>(4);
      t_2 platformArgument = new t_2<>(2);
      platformArgument.b("kind", "Variable");
      platformArgument.b("variableName", "platform");
      arguments.b("platform", platformArgument.a());
      t_2 projectArgument = new t_2<>(2);
      projectArgument.b("kind", "Variable");
      projectArgument.b("variableName", "project");
      arguments.b("project", projectArgument.a());
      t_2 osArgument = new t_2<>(2);
      osArgument.b("kind", "Variable");
      osArgument.b("variableName", "os");
      arguments.b("os", osArgument.a());
      t_2 versionArgument = new t_2<>(2);
      versionArgument.b("kind", "Variable");
      versionArgument.b("variableName", "version");
      arguments.b("version", versionArgument.a());
      // The arguments map is shared by the single "version" response field, which is index 0 read
      // by Mapper and marshaller.
      $responseFields = new o_2[] {o_2.g("version", "version", arguments.a(), true, Collections.emptyList())};
    }

    public Version version() {
      return this.version;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // A missing version is written as null, not skipped.
          writer.e($responseFields[0], version != null ? version.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string; the fields are final, so both get the same text and
      // either result can be kept.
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
        int h = 1;
        // With version null the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        // The value is stored before the volatile flag is set, so a thread that sees the flag true
        // also sees the finished hash.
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

      public Builder version(j.d.a.h.s.h_2<Version.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // The mutator edits a builder seeded from the current Version's values or an empty one;
        // the existing Version has final fields and stays unchanged.
        Version.Builder builder = this.version != null ? this.version.toBuilder() : Version.builder();
        mutator.accept(builder);
        this.version = builder.build();
        return this;
      }

      public Data build() {
        return new Data(version);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final Version.Mapper versionFieldMapper = new Version.Mapper();

      @Override
      public Data map(p_2 reader) {
        final Version version = reader.b($responseFields[0], new p_2.c<Version>() {
          @Override
          public Version read(final p_2 reader) {
            return versionFieldMapper.map(reader);
          }
        });
        return new Data(version);
      }
    }
  }

  public static class Version {
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("url", "url", null, true, Collections.emptyList()),
      o_2.h("content", "content", null, true, Collections.emptyList()),
      o_2.a("force", "force", null, true, Collections.emptyList()),
      o_2.h("version", "version", null, true, Collections.emptyList())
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
      // equals and hashCode dereference __typename without a null guard, so every Version is
      // expected to carry one.
      u_2.b(__typename, "__typename == null");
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

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], url);
          writer.b($responseFields[2], content);
          writer.f($responseFields[3], force);
          writer.b($responseFields[4], version);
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
        int h = 1;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash; the int overflow wraps and is
        // harmless for hashing.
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
        // Also checked here, so a builder started from Version.builder() must have __typename set
        // before build().
        u_2.b(__typename, "__typename == null");
        return new Version(__typename, url, content, force, version);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Version> {
      @Override
      public Version map(p_2 reader) {
        // Reads follow the indices of $responseFields; reordering that array without updating
        // these lines would put values in the wrong fields.
        final String __typename = reader.h($responseFields[0]);
        final String url = reader.h($responseFields[1]);
        final String content = reader.h($responseFields[2]);
        final Boolean force = reader.c($responseFields[3]);
        final String version = reader.h($responseFields[4]);
        return new Version(__typename, url, content, force, version);
      }
    }
  }
}
