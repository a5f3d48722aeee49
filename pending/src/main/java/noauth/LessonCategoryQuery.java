package noauth;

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
import r.h_2;

/**
 * Query taking one required Int variable, product_type, and returning a single nullable
 * lessonCategory object.
 */
public final class LessonCategoryQuery implements m_2<LessonCategoryQuery.Data, LessonCategoryQuery.Data, LessonCategoryQuery.Variables> {
  public static final String OPERATION_ID = "78c07e3a5911864aac0e127d5117bb7db843d8a65c001ed6ad7ce181cb0da811";

  public static final String QUERY_DOCUMENT = l_2.a("query LessonCategory($product_type:Int!) {\n  lessonCategory(product_type: $product_type) {\n    __typename\n    title\n    jump_url\n  }\n}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "LessonCategory";
    }
  };

  /**
   * Fixed at construction. The variable is an int, so it is always present and never null.
   */
  private final LessonCategoryQuery.Variables variables;

  public LessonCategoryQuery(int product_type) {
    variables = new LessonCategoryQuery.Variables(product_type);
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
  public LessonCategoryQuery.Data wrapData(LessonCategoryQuery.Data data) {
    return data;
  }

  @Override
  public LessonCategoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<LessonCategoryQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public n_2<LessonCategoryQuery.Data> parse(g_2 source,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  public n_2<LessonCategoryQuery.Data> parse(h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    e_2 buffer = new e_2();
    // The bytes are copied into a new buffer for the source-based overload.
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  public n_2<LessonCategoryQuery.Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<LessonCategoryQuery.Data> parse(h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  public h_2 composeRequestBody() {
    // Defaults: autoPersistQueries false, withQueryDocument true.
    return composeRequestBody(false, true, q_2.c_3);
  }

  @Override
  public h_2 composeRequestBody(q_2 scalarAdapters) {
    return composeRequestBody(false, true, scalarAdapters);
  }

  @Override
  public h_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      q_2 scalarAdapters) {
    return i_2.a(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int product_type;

    /**
     * If this is never called, product_type is 0 (the int default) and build uses that value.
     */
    public Builder product_type(int product_type) {
      this.product_type = product_type;
      return this;
    }

    public LessonCategoryQuery build() {
      return new LessonCategoryQuery(product_type);
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    public final LessonCategoryQuery.LessonCategory lessonCategory;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static {
      o_2[] responseFields = new o_2[1];
      t_2 arguments = new t_2<>(1);
      // Declares the field argument as a reference to the variable product_type. This name must
      // match $product_type in QUERY_DOCUMENT and the key used by Variables.
      t_2 productTypeArgument = new t_2<>(2);
      productTypeArgument.b("kind", "Variable");
      productTypeArgument.b("variableName", "product_type");
      arguments.b("product_type", productTypeArgument.a());
      responseFields[0] = o_2.g("lessonCategory", "lessonCategory", arguments.a(), true, Collections.emptyList());
      $responseFields = responseFields;
    }

    public Data(LessonCategoryQuery.LessonCategory lessonCategory) {
      this.lessonCategory = lessonCategory;
    }

    public LessonCategoryQuery.LessonCategory lessonCategory() {
      return this.lessonCategory;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // A null lessonCategory is passed to the writer as null rather than skipped.
          writer.e($responseFields[0], lessonCategory != null ? lessonCategory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and cached. The nested object is immutable, so the cached text stays
      // accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "lessonCategory=" + lessonCategory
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
        return (this.lessonCategory == null) ? (that.lessonCategory == null) : this.lessonCategory.equals(that.lessonCategory);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: a null lessonCategory gives 1 * 1000003 ^ 0 = 1000003. Otherwise it XORs
      // the nested hash into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (lessonCategory == null) ? 0 : lessonCategory.hashCode();
        $hashCode = h;
        // Written after $hashCode, so a reader that sees the flag true also sees the hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .lessonCategory(this.lessonCategory);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private LessonCategoryQuery.LessonCategory lessonCategory;

      public Builder lessonCategory(LessonCategoryQuery.LessonCategory lessonCategory) {
        this.lessonCategory = lessonCategory;
        return this;
      }

      /**
       * Starts from a copy of the current value, or from an empty builder when none is set. In the
       * empty case __typename stays null unless the mutator sets it.
       */
      public Builder lessonCategory(j.d.a.h.s.h_2<LessonCategoryQuery.LessonCategory.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        LessonCategoryQuery.LessonCategory.Builder builder;
        if (this.lessonCategory != null) {
          builder = this.lessonCategory.toBuilder();
        } else {
          builder = LessonCategoryQuery.LessonCategory.builder();
        }
        mutator.accept(builder);
        this.lessonCategory = builder.build();
        return this;
      }

      public Data build() {
        return new Data(
          lessonCategory
        );
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final LessonCategoryQuery.LessonCategory.Mapper lessonCategoryFieldMapper = new LessonCategory.Mapper();

      @Override
      public Data map(p_2 reader) {
        // The nested object is read through lessonCategoryFieldMapper, one instance per Mapper.
        final LessonCategoryQuery.LessonCategory lessonCategory = reader.b($responseFields[0], new p_2.c<LessonCategoryQuery.LessonCategory>() {
          @Override
          public LessonCategoryQuery.LessonCategory read(p_2 reader) {
            return lessonCategoryFieldMapper.map(reader);
          }
        });
        return new Data(lessonCategory);
      }
    }
  }

  public static class LessonCategory {
    /**
     * marshaller and Mapper read these entries by index, so the array order must stay aligned with
     * them.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("title", "title", null, true, Collections.emptyList()),
      o_2.h("jump_url", "jump_url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String title;

    public final String jump_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LessonCategory(String __typename, String title, String jump_url) {
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.title = title;
      this.jump_url = jump_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String jump_url() {
      return this.jump_url;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], title);
          writer.b($responseFields[2], jump_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LessonCategory{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "jump_url=" + jump_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LessonCategory) {
        LessonCategory that = (LessonCategory) o;
        // __typename is compared with no null test, so it must be non-null here.
        return this.__typename.equals(that.__typename)
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.jump_url == null ? that.jump_url == null : this.jump_url.equals(that.jump_url));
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
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (jump_url == null) ? 0 : jump_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .title(this.title)
        .jump_url(this.jump_url);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String title;

      private String jump_url;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder jump_url(String jump_url) {
        this.jump_url = jump_url;
        return this;
      }

      public LessonCategory build() {
        u_2.b(__typename, "__typename == null");
        return new LessonCategory(
          __typename,
          title,
          jump_url
        );
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<LessonCategory> {
      @Override
      public LessonCategory map(p_2 reader) {
        // Indexes match the order of $responseFields above.
        final String __typename = reader.h($responseFields[0]);
        final String title = reader.h($responseFields[1]);
        final String jump_url = reader.h($responseFields[2]);
        return new LessonCategory(__typename, title, jump_url);
      }
    }
  }

  public static final class Variables extends k_2.b {
    /**
     * Insertion-ordered. It holds only the product_type entry, boxed to Integer.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int product_type;

    public Variables(int product_type) {
      this.product_type = product_type;
      this.valueMap.put("product_type", product_type);
    }

    public int product_type() {
      return product_type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // Writes the same key as valueMap. The two must stay in sync with the query's
          // $product_type.
          writer.e("product_type", product_type);
        }
      };
    }
  }
}
