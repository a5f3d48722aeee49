package noauth;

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

import noauth.type.CustomType;
import noauth.type.ExtracurricularCategoryEnum;

import r.e_2;
import r.g_2;

/**
 * Generated query for the extracurricular list of one child. The text in QUERY_DOCUMENT and the
 * argument map in Data.$responseFields describe the same field, so a change to one must be made to
 * the other.
 */
public final class ExtracurricularResourcesQuery implements m_2<ExtracurricularResourcesQuery.Data, ExtracurricularResourcesQuery.Data, ExtracurricularResourcesQuery.Variables> {
  public static final String OPERATION_ID = "112581395138c54171442b9680b1dd1bfa304e1429e6e9347be98a07b1ea9119";

  /**
   * The extracurricular_type argument is fixed to Android here and again in Data's static block.
   * Only childId varies per request.
   */
  public static final String QUERY_DOCUMENT = l_2.a("query ExtracurricularResources($childId:ID) {\n" +
      "  extracurricular(user_id: $childId, extracurricular_type: Android) {\n" +
      "    __typename\n" +
      "    url\n" +
      "    icon\n" +
      "    title\n" +
      "    other\n" +
      "    category\n" +
      "  }\n" +
      "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    public String name() {
      return "ExtracurricularResources";
    }
  };

  private final ExtracurricularResourcesQuery.Variables variables;

  /**
   * childId is wrapped rather than a plain String, so "not given" and "given as null" stay
   * distinct all the way into Variables.
   */
  public ExtracurricularResourcesQuery(final h_2<String> childId) {
    u_2.b(childId, "childId == null");
    variables = new ExtracurricularResourcesQuery.Variables(childId);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public ExtracurricularResourcesQuery.Data wrapData(ExtracurricularResourcesQuery.Data data) {
    return data;
  }

  public ExtracurricularResourcesQuery.Variables variables() {
    return variables;
  }

  public j.d.a.h.s.n_2<ExtracurricularResourcesQuery.Data> responseFieldMapper() {
    return new ExtracurricularResourcesQuery.Data.Mapper();
  }

  /**
   * Defaults are autoPersistQueries false and withQueryDocument true, matching the three-argument
   * overload below. Scalars go through q_2.c_3.
   */
  public r.h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  public r.h_2 composeRequestBody(final q_2 scalarAdapters) {
    return i_2.a(this, false, true, scalarAdapters);
  }

  public r.h_2 composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final q_2 scalarAdapters) {
    return i_2.a(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public n_2<ExtracurricularResourcesQuery.Data>  parse(final g_2 source) throws
      IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<ExtracurricularResourcesQuery.Data> parse(final r.h_2 byteString) throws
      IOException {
    return parse(byteString, q_2.c_3);

  }

  public n_2<ExtracurricularResourcesQuery.Data> parse(final g_2 source,
      final q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  /**
   * The bytes are copied into a fresh buffer and handed to the source-based parse, so both paths
   * share one parser.
   */
  public n_2<Data> parse(final r.h_2 byteString, final q_2 scalarAdapters)
      throws IOException {
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Starts as h_2.a(). If childId is never set, Variables leaves the key out of valueMap and the
     * marshaller writes nothing for it.
     */
    private h_2<String> childId = h_2.a();

    public Builder childId(String childId) {
      // The value is wrapped with h_2.b() even when it is null, unlike the default above.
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
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final h_2<String> childId;

    public Variables(final h_2<String> childId) {
      this.childId = childId;
      // The key is added only when the b flag of the input is set. A set input whose value a is
      // null is still put, as a null entry. Iteration order follows insertion because the map is a
      // LinkedHashMap.
      if (childId.b) {
        this.valueMap.put("childId", childId.a);
      }
    }

    public h_2<String> childId() {
      return childId;
    }

    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // Follows the same rule as valueMap: nothing is written unless the b flag is set, and
          // the value is passed through even when it is null.
          if (Variables.this.childId.b) {
            writer.a("childId", CustomType.ID, Variables.this.childId.a != null ? Variables.this.childId.a : null);
          }
        }
      };
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    static {
      // user_id is bound to the $childId variable of the query
      t_2 arguments = new t_2<>(2);
      t_2 variableArgument = new t_2<>(2);
      variableArgument.b("kind", "Variable");
      variableArgument.b("variableName", "childId");
      arguments.b("user_id", variableArgument.a());
      arguments.b("extracurricular_type", "Android");
      // The extracurricular field is marked with true, the same flag that Extracurricular uses for
      // every field except __typename.
      $responseFields = new o_2[] {
          o_2.f("extracurricular", "extracurricular", arguments.a(), true, Collections.emptyList())
      };
    }

    public final List<ExtracurricularResourcesQuery.Extracurricular> extracurricular;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<ExtracurricularResourcesQuery.Extracurricular> extracurricular) {
      this.extracurricular = extracurricular;
    }

    public List<ExtracurricularResourcesQuery.Extracurricular> extracurricular() {
      return this.extracurricular;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // Each list item is written with its own marshaller, in list order. A null item would
          // fail on the cast-and-call.
          writer.h($responseFields[0], extracurricular, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List items, j.d.a.h.s.q_2.a listItemWriter) {
              for (Object item : items ) {
                listItemWriter.f(((ExtracurricularResourcesQuery.Extracurricular) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and cached. Fields are final, but changes inside the list after the first
      // call do not show up in the cached string.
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
      if (o instanceof ExtracurricularResourcesQuery.Data) {
        ExtracurricularResourcesQuery.Data that = (ExtracurricularResourcesQuery.Data) o;
        return ((this.extracurricular == null) ? (that.extracurricular == null) : this.extracurricular.equals(that.extracurricular));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized after the first call. Example: with a null list, h = 1 * 1000003 = 1000003, XOR
      // 0, giving 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (extracurricular == null) ? 0 : extracurricular.hashCode();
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
          .extracurricular(this.extracurricular);
    }

    public static final class Builder {
      private List<ExtracurricularResourcesQuery.Extracurricular> extracurricular;

      public Builder extracurricular(List<ExtracurricularResourcesQuery.Extracurricular> extracurricular) {
        this.extracurricular = extracurricular;
        return this;
      }

      /**
       * Existing items become builders, with null items staying null. The mutator edits that list,
       * and it is then rebuilt. If the list was null, the mutator sees an empty list and the
       * result is an empty list, not null.
       */
      public Builder extracurricular(j.d.a.h.s.h_2<List<ExtracurricularResourcesQuery.Extracurricular.Builder>> mutator) {
        u_2.b(mutator, "mutator == null");
        List<ExtracurricularResourcesQuery.Extracurricular.Builder> extracurricularFields = new ArrayList<>();
        if (this.extracurricular != null) {
          for (ExtracurricularResourcesQuery.Extracurricular item : this.extracurricular) {
            extracurricularFields.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(extracurricularFields);
        List<ExtracurricularResourcesQuery.Extracurricular> extracularFields = new ArrayList<>();
        for (ExtracurricularResourcesQuery.Extracurricular.Builder item : extracurricularFields) {
          extracularFields.add(item != null ? item.build() : null);
        }
        this.extracurricular = extracularFields;
        return this;
      }

      public ExtracurricularResourcesQuery.Data build() {
        return new ExtracurricularResourcesQuery.Data(this.extracurricular);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<ExtracurricularResourcesQuery.Data> {
      public final ExtracurricularResourcesQuery.Extracurricular.Mapper extracurricularFieldMapper = new ExtracurricularResourcesQuery.Extracurricular.Mapper();

      @Override
      public ExtracurricularResourcesQuery.Data map(p_2 reader) {
        // Each element is read as a nested object and mapped by the shared Extracurricular mapper.
        final List<ExtracurricularResourcesQuery.Extracurricular> extracurricular = reader.d($responseFields[0], new p_2.b<ExtracurricularResourcesQuery.Extracurricular>() {
          @Override
          public ExtracurricularResourcesQuery.Extracurricular read(p_2.a reader) {
            return reader.b(new p_2.c<ExtracurricularResourcesQuery.Extracurricular>() {
              @Override
              public ExtracurricularResourcesQuery.Extracurricular read(p_2 reader) {
                return ExtracurricularResourcesQuery.Data.Mapper.this.extracurricularFieldMapper.map(reader);
              }
            });
          }
        });
        return new ExtracurricularResourcesQuery.Data(extracurricular);
      }
    }
  }

  public static class Extracurricular {
    /**
     * Index order here is relied on by marshaller() and Mapper.map(), which address fields by
     * position 0 to 5. Only __typename is passed false; the others are passed true.
     */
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
      // __typename must be present. equals() and hashCode() dereference it without a null check.
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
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
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], url);
          writer.b($responseFields[2], icon);
          writer.b($responseFields[3], title);
          writer.b($responseFields[4], other);
          // The enum is written as its raw value, and a null category is written as null.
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
      if (o instanceof ExtracurricularResourcesQuery.Extracurricular) {
        ExtracurricularResourcesQuery.Extracurricular that = (ExtracurricularResourcesQuery.Extracurricular) o;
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
        // Same scheme as Data.hashCode, repeated per field: multiply by 1000003, then XOR the
        // field's hash, with a null field contributing 0.
        h *= 1000003;
        h ^= __typename.hashCode();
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
          .icon(this.icon)
          .title(this.title)
          .other(this.other)
          .category(this.category);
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

      public ExtracurricularResourcesQuery.Extracurricular build() {
        // Checked here as well as in the constructor, so a builder without __typename fails at
        // build().
        u_2.b(__typename, "__typename == null");
        return new ExtracurricularResourcesQuery.Extracurricular(__typename, url, icon, title, other, category);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<ExtracurricularResourcesQuery.Extracurricular> {
      @Override
      public ExtracurricularResourcesQuery.Extracurricular map(p_2 reader) {
        // Reads must use the same indices as $responseFields.
        final String __typename = reader.h($responseFields[0]);
        final String url = reader.h($responseFields[1]);
        final String icon = reader.h($responseFields[2]);
        final String title = reader.h($responseFields[3]);
        final String other = reader.h($responseFields[4]);
        final String categoryValue = reader.h($responseFields[5]);
        // The category string is converted with safeValueOf. An absent value stays null rather
        // than being converted.
        return new ExtracurricularResourcesQuery.Extracurricular(__typename, url, icon, title, other, categoryValue != null ? ExtracurricularCategoryEnum.safeValueOf(categoryValue) : null);
      }
    }
  }
}
