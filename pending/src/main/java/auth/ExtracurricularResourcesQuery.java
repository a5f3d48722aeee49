package auth;

import auth.type.CustomType;
import auth.type.ExtracurricularCategoryEnum;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import r.e_2;
import r.g_2;

/**
 * Query for the extracurricular entries of the user given by childId. The request always uses the
 * Android extracurricular type.
 */
public final class ExtracurricularResourcesQuery implements m_2<ExtracurricularResourcesQuery.Data, ExtracurricularResourcesQuery.Data, ExtracurricularResourcesQuery.Variables> {
  public static final String OPERATION_ID = "112581395138c54171442b9680b1dd1bfa304e1429e6e9347be98a07b1ea9119";

  public static final String QUERY_DOCUMENT = l_2.a("query ExtracurricularResources($childId:ID) {\n  extracurricular(user_id: $childId, extracurricular_type: Android) {\n    __typename\n    url\n    icon\n    title\n    other\n    category\n  }\n}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "ExtracurricularResources";
    }
  };

  private final Variables variables;

  public ExtracurricularResourcesQuery(h_2<String> childId) {
    u_2.b(childId, "childId == null");
    variables = new Variables(childId);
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
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // Response and wrapped types are both Data, so the data is returned unchanged.
    return data;
  }

  @Override
  public j.d.a.h.s.n_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public r.h_2 composeRequestBody(q_2 scalarTypeAdapters) {
    // This uses the defaults from the three-argument form: autoPersistQueries is false and
    // withQueryDocument is true.
    return i_2.a(this, false, true, scalarTypeAdapters);
  }

  public r.h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public r.h_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, q_2 scalarTypeAdapters) {
    return i_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public n_2<Data> parse(g_2 source, q_2 scalarTypeAdapters) throws IOException {
    return r_2.b(source, this, scalarTypeAdapters);
  }

  // Copies the bytes into a buffer and parses that buffer
  public n_2<Data> parse(r.h_2 byteString, q_2 scalarTypeAdapters) throws IOException {
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public n_2<Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<Data> parse(r.h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The default is h_2.a(), so build() works even if childId was never given.
     */
    private h_2<String> childId = h_2.a();

    public Builder childId(String childId) {
      // Any value passed here, null included, is wrapped with h_2.b, unlike childIdInput, which
      // stores the given h_2 as is.
      this.childId = h_2.b(childId);
      return this;
    }

    public Builder childIdInput(h_2<String> childId) {
      u_2.b(childId, "childId == null");
      this.childId = childId;
      return this;
    }

    public ExtracurricularResourcesQuery build() {
      return new ExtracurricularResourcesQuery(childId);
    }
  }

  public static final class Variables extends k_2.b {
    private final h_2<String> childId;

    /**
     * This map is filled once in the constructor, and valueMap() hands out only a read-only view.
     * LinkedHashMap keeps the variables in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(h_2<String> childId) {
      this.childId = childId;
      // The key is added only when childId.b is set, so an unset childId leaves no "childId" entry
      // at all, while a set one may still map to a null childId.a.
      if (childId.b) {
        this.valueMap.put("childId", childId.a);
      }
    }

    public h_2<String> childId() {
      return childId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // This must test the same flag as the constructor so the written variables match
          // valueMap().
          if (childId.b) {
            writer.a("childId", CustomType.ID, childId.a != null ? childId.a : null);
          }
        }
      };
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    static {
      // These arguments repeat QUERY_DOCUMENT: user_id is bound to the childId variable and
      // extracurricular_type is the literal Android. Change both together.
      o_2[] fields = new o_2[1];
      t_2 arguments = new t_2<>(2);
      t_2 userIdArgument = new t_2<>(2);
      userIdArgument.b("kind", "Variable");
      userIdArgument.b("variableName", "childId");
      arguments.b("user_id", userIdArgument.a());
      arguments.b("extracurricular_type", "Android");
      fields[0] = o_2.f("extracurricular", "extracurricular", arguments.a(), true, Collections.emptyList());
      $responseFields = fields;
    }

    public final List<Extracurricular> extracurricular;

    /**
     * The cached string and hash are built from final fields. If two threads race, each stores the
     * same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Extracurricular> extracurricular) {
      this.extracurricular = extracurricular;
    }

    public List<Extracurricular> extracurricular() {
      return this.extracurricular;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.h($responseFields[0], extracurricular, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List items, j.d.a.h.s.q_2.a listItemWriter) {
              for (Object item : items) {
                listItemWriter.f(((Extracurricular) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "extracurricular=" + extracurricular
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
        return ((this.extracurricular == null) ? (that.extracurricular == null) : this.extracurricular.equals(that.extracurricular));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (extracurricular == null) ? 0 : extracurricular.hashCode();
        // The value is stored before the volatile flag is set, so a thread that sees the flag true
        // also sees the hash. With a null list this gives 1 * 1000003 ^ 0 = 1000003.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.extracurricular = extracurricular;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private List<Extracurricular> extracurricular;

      public Builder extracurricular(List<Extracurricular> extracurricular) {
        this.extracurricular = extracurricular;
        return this;
      }

      public Builder extracurricular(j.d.a.h.s.h_2<List<Extracurricular.Builder>> mutator) {
        u_2.b(mutator, "mutator == null");
        // Existing items become builders and null entries stay null. A null list is treated as
        // empty, and after this call the list is never null.
        List<Extracurricular.Builder> builder = new ArrayList<>();
        if (this.extracurricular != null) {
          for (Extracurricular item: this.extracurricular) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<Extracurricular> result = new ArrayList<>();
        for (Extracurricular.Builder item: builder) {
          // Each non-null builder must have __typename set, or build() rejects it.
          result.add(item != null ? item.build() : null);
        }
        this.extracurricular = result;
        return this;
      }

      public Data build() {
        return new Data(extracurricular);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final Extracurricular.Mapper extracurricularFieldMapper = new Extracurricular.Mapper();

      @Override
      public Data map(p_2 reader) {
        // Every list element is read as a nested object by the one shared
        // extracurricularFieldMapper.
        final List<Extracurricular> extracurricular = reader.d($responseFields[0], new p_2.b<Extracurricular>() {
          @Override
          public Extracurricular read(p_2.a reader) {
            return reader.b(new p_2.c<Extracurricular>() {
              @Override
              public Extracurricular read(p_2 reader) {
                return extracurricularFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(extracurricular);
      }
    }
  }

  /**
   * One entry of the extracurricular list. Fields map one to one onto $responseFields.
   */
  public static class Extracurricular {
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("url", "url", null, true, Collections.emptyList()),
      o_2.h("icon", "icon", null, true, Collections.emptyList()),
      o_2.h("title", "title", null, true, Collections.emptyList()),
      o_2.h("other", "other", null, true, Collections.emptyList()),
      o_2.h("category", "category", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String url;

    public final String icon;

    public final String title;

    public final String other;

    public final ExtracurricularCategoryEnum category;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Extracurricular(String __typename, String url, String icon,
        String title, String other, ExtracurricularCategoryEnum category) {
      // Only __typename is checked here; the other five fields may be null. equals and hashCode
      // call __typename directly and rely on this check.
      this.__typename = u_2.b(__typename, "__typename == null");
      this.url = url;
      this.icon = icon;
      this.title = title;
      this.other = other;
      this.category = category;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String icon() {
      return this.icon;
    }

    public String title() {
      return this.title;
    }

    public String other() {
      return this.other;
    }

    public ExtracurricularCategoryEnum category() {
      return this.category;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // The writes use the same $responseFields indices the Mapper reads, so the two orders
          // must stay in step.
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], url);
          writer.b($responseFields[2], icon);
          writer.b($responseFields[3], title);
          writer.b($responseFields[4], other);
          // The enum is written back through rawValue(), and a null category stays null.
          writer.b($responseFields[5], category != null ? category.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Extracurricular{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "icon=" + icon + ", "
          + "title=" + title + ", "
          + "other=" + other + ", "
          + "category=" + category
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Extracurricular) {
        Extracurricular that = (Extracurricular) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.other == null) ? (that.other == null) : this.other.equals(that.other))
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category));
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
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (other == null) ? 0 : other.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        $hashCode = h;
        // The flag is set last for the same reason as in Data.hashCode. Each field is folded in as
        // h = h * 1000003 ^ fieldHash, and a null field adds 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.url = url;
      builder.icon = icon;
      builder.title = title;
      builder.other = other;
      builder.category = category;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String url;

      private String icon;

      private String title;

      private String other;

      private ExtracurricularCategoryEnum category;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Builder icon(String icon) {
        this.icon = icon;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder other(String other) {
        this.other = other;
        return this;
      }

      public Builder category(ExtracurricularCategoryEnum category) {
        this.category = category;
        return this;
      }

      public Extracurricular build() {
        // This checks __typename before the constructor, which checks it again.
        u_2.b(__typename, "__typename == null");
        return new Extracurricular(__typename, url, icon, title, other, category);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Extracurricular> {
      @Override
      public Extracurricular map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String url = reader.h($responseFields[1]);
        final String icon = reader.h($responseFields[2]);
        final String title = reader.h($responseFields[3]);
        final String other = reader.h($responseFields[4]);
        final ExtracurricularCategoryEnum category;
        String categoryStr = reader.h($responseFields[5]);
        // A null category string gives a null category, and safeValueOf is called only for
        // non-null strings.
        category = categoryStr != null ? ExtracurricularCategoryEnum.safeValueOf(categoryStr) : null;
        return new Extracurricular(__typename, url, icon, title, other, category);
      }
    }
  }
}
