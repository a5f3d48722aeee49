package noauth;

import j.d.a.h.k_2;
import j.d.a.h.m_2;
import j.d.a.h.n_2;
import j.d.a.h.o_2;
import j.d.a.h.q_2;
import j.d.a.h.s.i_2;
import j.d.a.h.s.l_2;
import j.d.a.h.s.p_2;
import j.d.a.h.s.r_2;
import j.d.a.h.s.u_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import r.e_2;
import r.g_2;
import r.h_2;

/**
 * Query with no variables that fetches the recommendTag list and maps each element to
 * RecommendTag.
 */
public final class HomePageInfoQuery implements m_2<HomePageInfoQuery.Data, HomePageInfoQuery.Data, k_2.b> {
  public static final String OPERATION_ID = "53c9345c1432ebed5d883edca92e9c99e62eb012cbc2554ba8c706e1c3f5163b";

  public static final String QUERY_DOCUMENT = l_2.a("query HomePageInfoQuery {\n  recommendTag {\n    __typename\n    title\n    is_show\n    jump_url\n    category\n    progress_name\n  }\n}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "HomePageInfoQuery";
    }
  };

  /**
   * The query document declares no variables, so one shared value serves every instance.
   */
  private final k_2.b variables = k_2.a_4;

  public HomePageInfoQuery() {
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
  public HomePageInfoQuery.Data wrapData(HomePageInfoQuery.Data data) {
    return data;
  }

  @Override
  public k_2.b variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<HomePageInfoQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public n_2<HomePageInfoQuery.Data> parse(g_2 source,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  public n_2<HomePageInfoQuery.Data> parse(h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    // The bytes are copied into a new buffer so the source-based overload can read them.
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  public n_2<HomePageInfoQuery.Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<HomePageInfoQuery.Data> parse(h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  public h_2 composeRequestBody() {
    // Defaults: autoPersistQueries false, withQueryDocument true, with the default scalar
    // adapters.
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
    /**
     * Nothing to set, because the query takes no variables.
     */
    public HomePageInfoQuery build() {
      return new HomePageInfoQuery();
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields = {
      o_2.f("recommendTag", "recommendTag", null, true, Collections.emptyList())
    };

    public final List<RecommendTag> recommendTag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The list is stored as given and not copied.
     */
    public Data(List<RecommendTag> recommendTag) {
      this.recommendTag = recommendTag;
    }

    public List<RecommendTag> recommendTag() {
      return this.recommendTag;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.h($responseFields[0], recommendTag, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List list, j.d.a.h.s.q_2.a listItemWriter) {
              for (RecommendTag item : (List<RecommendTag>) list) {
                listItemWriter.f(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and cached. The list is stored as given, so changes to its contents after
      // the first call do not show here or in hashCode.
      if ($toString == null) {
        $toString = "Data{"
          + "recommendTag=" + recommendTag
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
        return (this.recommendTag == null) ? (that.recommendTag == null) : this.recommendTag.equals(that.recommendTag);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: a null list gives 1 * 1000003 ^ 0 = 1000003. An empty list has hashCode
        // 1, giving 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= (recommendTag == null) ? 0 : recommendTag.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, and both are volatile, so a thread that sees the
        // flag true also sees the stored hash. Swapping these two lines could let a reader return
        // 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .recommendTag(this.recommendTag);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private List<RecommendTag> recommendTag;

      public Builder recommendTag(List<RecommendTag> recommendTag) {
        this.recommendTag = recommendTag;
        return this;
      }

      /**
       * Each element becomes a builder (null elements stay null), the mutator may edit, add or
       * remove entries, and every entry is built back in order. The result is always a new list,
       * so a null recommendTag becomes an empty list if the mutator adds nothing.
       */
      public Builder recommendTag(j.d.a.h.s.h_2<List<RecommendTag.Builder>> mutator) {
        u_2.b(mutator, "mutator == null");
        List<RecommendTag.Builder> builderList = new ArrayList<RecommendTag.Builder>();
        if (this.recommendTag != null) {
          for (RecommendTag item : this.recommendTag) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        List<RecommendTag> recommendTagList = new ArrayList<RecommendTag>();
        for (RecommendTag.Builder builderItem : builderList) {
          recommendTagList.add(builderItem != null ? builderItem.build() : null);
        }
        this.recommendTag = recommendTagList;
        return this;
      }

      public Data build() {
        return new Data(
          recommendTag
        );
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final RecommendTag.Mapper recommendTagFieldMapper = new RecommendTag.Mapper();

      @Override
      public Data map(p_2 reader) {
        // Each element is mapped by the shared recommendTagFieldMapper, one RecommendTag per
        // element, in response order.
        final List<RecommendTag> recommendTag = reader.d($responseFields[0], new p_2.b<RecommendTag>() {
          @Override
          public RecommendTag read(final p_2.a listItemReader) {
            return listItemReader.b(new p_2.c<RecommendTag>() {
              @Override
              public RecommendTag read(p_2 reader) {
                return recommendTagFieldMapper.map(reader);
              }
            });
          }
          });
        return new Data(recommendTag);
      }
    }
  }

  public static class RecommendTag {
    /**
     * marshaller and Mapper read these entries by index, so reordering this array without updating
     * those indexes moves values into the wrong fields.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("title", "title", null, true, Collections.emptyList()),
      o_2.a("is_show", "is_show", null, true, Collections.emptyList()),
      o_2.h("jump_url", "jump_url", null, true, Collections.emptyList()),
      o_2.h("category", "category", null, true, Collections.emptyList()),
      o_2.h("progress_name", "progress_name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String title;

    public final Boolean is_show;

    public final String jump_url;

    public final String category;

    public final String progress_name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename goes through u_2.b. The other fields are stored as given and may be null.
     */
    public RecommendTag(String __typename, String title, Boolean is_show, String jump_url,
        String category, String progress_name) {
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.title = title;
      this.is_show = is_show;
      this.jump_url = jump_url;
      this.category = category;
      this.progress_name = progress_name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public Boolean is_show() {
      return this.is_show;
    }

    public String jump_url() {
      return this.jump_url;
    }

    public String category() {
      return this.category;
    }

    public String progress_name() {
      return this.progress_name;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], title);
          writer.f($responseFields[2], is_show);
          writer.b($responseFields[3], jump_url);
          writer.b($responseFields[4], category);
          writer.b($responseFields[5], progress_name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecommendTag{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "is_show=" + is_show + ", "
          + "jump_url=" + jump_url + ", "
          + "category=" + category + ", "
          + "progress_name=" + progress_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendTag) {
        RecommendTag that = (RecommendTag) o;
        // __typename is dereferenced with no null test, unlike the other fields, so it must never
        // be null in a constructed instance.
        return this.__typename.equals(that.__typename)
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.is_show == null ? that.is_show == null : this.is_show.equals(that.is_show))
         && (this.jump_url == null ? that.jump_url == null : this.jump_url.equals(that.jump_url))
         && (this.category == null ? that.category == null : this.category.equals(that.category))
         && (this.progress_name == null ? that.progress_name == null : this.progress_name.equals(that.progress_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Fields are mixed in declaration order with the same multiplier, so reordering these
        // steps changes every hash. Keep the field set in step with equals.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (is_show == null) ? 0 : is_show.hashCode();
        h *= 1000003;
        h ^= (jump_url == null) ? 0 : jump_url.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (progress_name == null) ? 0 : progress_name.hashCode();
        $hashCode = h;
        // Set after $hashCode for the same visibility reason as in Data.hashCode.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .title(this.title)
        .is_show(this.is_show)
        .jump_url(this.jump_url)
        .category(this.category)
        .progress_name(this.progress_name);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String title;

      private Boolean is_show;

      private String jump_url;

      private String category;

      private String progress_name;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder is_show(Boolean is_show) {
        this.is_show = is_show;
        return this;
      }

      public Builder jump_url(String jump_url) {
        this.jump_url = jump_url;
        return this;
      }

      public Builder category(String category) {
        this.category = category;
        return this;
      }

      public Builder progress_name(String progress_name) {
        this.progress_name = progress_name;
        return this;
      }

      public RecommendTag build() {
        // Runs the same check as the constructor, before construction.
        u_2.b(__typename, "__typename == null");
        return new RecommendTag(
          __typename,
          title,
          is_show,
          jump_url,
          category,
          progress_name
        );
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<RecommendTag> {
      @Override
      public RecommendTag map(p_2 reader) {
        // Indexes match $responseFields. is_show is read as a Boolean and may be null.
        final String __typename = reader.h($responseFields[0]);
        final String title = reader.h($responseFields[1]);
        final Boolean is_show = reader.c($responseFields[2]);
        final String jump_url = reader.h($responseFields[3]);
        final String category = reader.h($responseFields[4]);
        final String progress_name = reader.h($responseFields[5]);
        return new RecommendTag(__typename, title, is_show, jump_url, category, progress_name);
      }
    }
  }
}
