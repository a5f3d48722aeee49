package auth;

import auth.type.CustomType;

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
 * Request and response model for the FeedLikes query. It holds the variables, builds request
 * bodies, parses responses and maps them into immutable Data, Feed and Like objects.
 */
public final class FeedLikesQuery implements m_2<FeedLikesQuery.Data, FeedLikesQuery.Data, FeedLikesQuery.Variables> {

  public static final String OPERATION_ID = "874a0c49c59545b6c71b80c14619d6560a03c57f306bc986f78317a0f70ba71d";

  /**
   * Returns one page of a feed's likes, newest first, starting after the given cursor. At most
   * limit items are returned, with 10 when limit is omitted.
   */
  public static final String QUERY_DOCUMENT = l_2.a("query FeedLikes($id:ID!, $after:ID, $limit:Int=10) {\n  feed(id:$id) {\n    __typename\n    id\n    liked\n    likesCount\n    likes(after:$after, limit:$limit, sort: \"desc\") {\n      __typename\n      ...like\n    }\n  }\n}\nfragment like on User {\n  __typename\n  id\n  name\n  roles\n  nickname\n  avatar(size: THUMBNAIL)\n}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "FeedLikes";
    }
  };

  private final FeedLikesQuery.Variables variables;

  public FeedLikesQuery(String id, h_2<String> after, h_2<Integer> limit) {
    // The wrappers themselves must not be null, even though the values inside them may be.
    u_2.b(id, "id == null");
    u_2.b(after, "after == null");
    u_2.b(limit, "limit == null");
    this.variables = new FeedLikesQuery.Variables(id, after, limit);
  }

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
  public r.h_2 composeRequestBody(q_2 scalarAdapters) {
    // Defaults are autoPersistQueries false and withQueryDocument true, so the body carries the
    // full query text.
    return i_2.a(this, false, true, scalarAdapters);
  }

  public r.h_2 composeRequestBody() {
    // Same as above, but with the default q_2.c_3 adapters.
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public r.h_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, q_2 scalarAdapters) {
    return i_2.a(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public n_2<Data> parse(g_2 source, q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  public n_2<Data> parse(r.h_2 byteString, q_2 scalarAdapters) throws IOException {
    // Copy the bytes into a buffer so they can be read as a source
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  public n_2<Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<Data> parse(r.h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the response data type and the wrapped type, so no wrapping is needed.
    return data;
  }

  @Override
  public FeedLikesQuery.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private String id;

    /**
     * Unless after()/afterInput() or limit()/limitInput() is called, both inputs stay h_2.a().
     */
    private h_2<String> after = h_2.a();

    private h_2<Integer> limit = h_2.a();

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * after(null) still wraps the value, so a null cursor is passed through explicitly.
     * afterInput() instead rejects a null wrapper.
     */
    public Builder after(String after) {
      this.after = h_2.b(after);
      return this;
    }

    public Builder afterInput(h_2<String> after) {
      this.after = u_2.b(after, "after == null");
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = h_2.b(limit);
      return this;
    }

    public Builder limitInput(h_2<Integer> limit) {
      this.limit = u_2.b(limit, "limit == null");
      return this;
    }

    public FeedLikesQuery build() {
      // Only id is required. after and limit fall back to the builder's defaults.
      u_2.b(id, "id == null");
      return new FeedLikesQuery(id, after, limit);
    }
  }

  public static final class Variables extends k_2.b {
    private final String id;

    private final h_2<String> after;

    private final h_2<Integer> limit;

    /**
     * Insertion order keeps id, after and limit in the order they are added. Transient, so it is
     * never serialized with the Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id, h_2<String> after, h_2<Integer> limit) {
      this.id = id;
      this.after = after;
      this.limit = limit;
      this.valueMap.put("id", id);
      // Only inputs whose .b flag is set go into the map. An input that is set but holds null is
      // put in as an explicit null. One that is not set is left out.
      if (after.b) {
        this.valueMap.put("after", after.a);
      }
      // If limit is left out, the query document's default of $limit:Int=10 applies on the server.
      if (limit.b) {
        this.valueMap.put("limit", limit.a);
      }
    }

    public String id() {
      return id;
    }

    public h_2<String> after() {
      return after;
    }

    public h_2<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. The map is only filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          writer.a("id", CustomType.ID, id);
          if (after.b) {
            writer.a("after", CustomType.ID, after.a != null ? after.a : null);
          }
          // A limit that is not set is not written, which leaves the server default of 10.
          if (limit.b) {
            writer.e("limit", limit.a);
          }
        }
      };
    }
  }

  public static class Data implements k_2.a {
    /**
     * The feed argument id is bound to the variable "id". The field is nullable, so feed may be
     * null.
     */
    public static final o_2[] $responseFields = {
        o_2.g("feed", "feed", new t_2<String, Object>(1)
          .b("id", new t_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "id")
          .a())
        .a(), true, Collections.emptyList())
    };

    public final Feed feed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Feed feed) {
      this.feed = feed;
    }

    public Feed feed() {
      return this.feed;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.e($responseFields[0], feed != null ? feed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and cached. It reflects nested values as they were at that moment.
      if ($toString == null) {
        $toString = "Data{"
          + "feed=" + feed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A null feed equals only another null feed.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.feed == null) ? (that.feed == null) : this.feed.equals(that.feed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached. $hashCode is stored before the volatile flag is set,
      // so a thread that sees the flag also sees the hash. A race only computes the same value
      // twice. With a null feed the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (feed == null) ? 0 : feed.hashCode();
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
        .feed(this.feed);
    }

    public static final class Builder {
      private Feed feed;

      public Builder feed(Feed feed) {
        this.feed = feed;
        return this;
      }

      /**
       * The mutator starts from the current feed's values, or from an empty builder. Feed.build()
       * requires __typename and id, so it must set them when there is no feed yet.
       */
      public Builder feed(j.d.a.h.s.h_2<Feed.Builder> builderMutator) {
        u_2.b(builderMutator, "mutator == null");
        auth.FeedLikesQuery.Feed.Builder builder;
        if (this.feed != null) {
          builder = this.feed.toBuilder();
        } else {
          builder = Feed.builder();
        }
        builderMutator.accept(builder);
        this.feed = builder.build();
        return this;
      }

      public Data build() {
        return new Data(feed);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final auth.FeedLikesQuery.Feed.Mapper feedFieldMapper = new auth.FeedLikesQuery.Feed.Mapper();

      @Override
      public Data map(p_2 reader) {
        return new Data(reader.b($responseFields[0], new p_2.c<Feed>() {
          @Override
          public Feed read(p_2 reader) {
            return feedFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  public static class Feed {
    /**
     * Arguments mirror the query document: after and limit come from the variables of the same
     * names, and sort is fixed to "desc".
     */
    public static final o_2[] $responseFields = {
        o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        o_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        o_2.a("liked", "liked", null, true, Collections.emptyList()),
        o_2.e("likesCount", "likesCount", null, true, Collections.emptyList()),
        o_2.f("likes", "likes", new t_2<String, Object>(3)
          .b("after", new t_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "after")
          .a())
          .b("limit", new t_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "limit")
          .a())
          .b("sort", "desc")
        .a(), true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final Boolean liked;

    public final Integer likesCount;

    public final List<Like> likes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Feed(String __typename, String id, Boolean liked,
        Integer likesCount, List<Like> likes) {
      // __typename and id are required. liked, likesCount and likes may be null, since those
      // fields are declared nullable.
      this.__typename = u_2.b(__typename, "__typename == null");
      this.id = u_2.b(id, "id == null");
      this.liked = liked;
      this.likesCount = likesCount;
      this.likes = likes;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Boolean liked() {
      return this.liked;
    }

    public Integer likesCount() {
      return this.likesCount;
    }

    public List<Like> likes() {
      return this.likes;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          // The id field is declared with CustomType.ID, so it is written through the o_2.d
          // overload. The Mapper reads it back through the same overload.
          writer.a((o_2.d) $responseFields[1], id);
          writer.f($responseFields[2], liked);
          writer.d($responseFields[3], likesCount);
          writer.h($responseFields[4], likes, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List value, j.d.a.h.s.q_2.a listItemWriter) {
              // Every Like is marshalled into the list in order.
              for (Like item : (List<Like>)value) {
                listItemWriter.f(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feed{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "liked=" + liked + ", "
          + "likesCount=" + likesCount + ", "
          + "likes=" + likes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feed) {
        Feed that = (Feed) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.liked == null) ? (that.liked == null) : this.liked.equals(that.liked))
         && ((this.likesCount == null) ? (that.likesCount == null) : this.likesCount.equals(that.likesCount))
         && ((this.likes == null) ? (that.likes == null) : this.likes.equals(that.likes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once from the fields. The likes list is kept as passed in, so it must not change
      // after construction or the cached hash and equals will disagree.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (liked == null) ? 0 : liked.hashCode();
        h *= 1000003;
        h ^= (likesCount == null) ? 0 : likesCount.hashCode();
        h *= 1000003;
        h ^= (likes == null) ? 0 : likes.hashCode();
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
        .id(this.id)
        .liked(this.liked)
        .likesCount(this.likesCount)
        .likes(this.likes);
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private Boolean liked;

      private Integer likesCount;

      private List<Like> likes;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder liked(Boolean liked) {
        this.liked = liked;
        return this;
      }

      public Builder likesCount(Integer likesCount) {
        this.likesCount = likesCount;
        return this;
      }

      public Builder likes(List<Like> likes) {
        this.likes = likes;
        return this;
      }

      /**
       * The mutator edits a list of builders made from the current likes. Null items stay null
       * both ways. If likes was null, the mutator starts from an empty list, so the result is
       * never null.
       */
      public Builder likes(j.d.a.h.s.h_2<List<auth.FeedLikesQuery.Like.Builder>> builderMutator) {
        u_2.b(builderMutator, "mutator == null");
        List<auth.FeedLikesQuery.Like.Builder> builder;
        if (this.likes != null) {
          builder = new ArrayList<>();
          for (Like item : likes) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        } else {
          builder = new ArrayList<>();
        }
        builderMutator.accept(builder);
        List<Like> likes = new ArrayList<>();
        for (auth.FeedLikesQuery.Like.Builder item : builder) {
          likes.add(item != null ? item.build() : null);
        }
        this.likes = likes;
        return this;
      }

      public Feed build() {
        // Checked here as well as in the constructor, so a missing field fails before
        // construction.
        u_2.b(__typename, "__typename == null");
        u_2.b(id, "id == null");
        return new Feed(__typename, id, liked, likesCount, likes);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Feed> {
      public final auth.FeedLikesQuery.Like.Mapper likeFieldMapper = new auth.FeedLikesQuery.Like.Mapper();

      @Override
      public Feed map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = (String) reader.e((o_2.d) $responseFields[1]);
        final Boolean liked = reader.c($responseFields[2]);
        final Integer likesCount = reader.a($responseFields[3]);
        // The liked users are read as a list. Each item is mapped through likeFieldMapper.
        final List<Like> likes = reader.d($responseFields[4], new p_2.b<Like>() {
          @Override
          public Like read(p_2.a listItemReader) {
            return listItemReader.b(new p_2.c<Like>() {
              @Override
              public Like read(p_2 reader) {
                return likeFieldMapper.map(reader);
              }
            });
          }
        });
        // Feed's constructor throws if __typename or id came back null.
        return new Feed(__typename, id, liked, likesCount, likes);
      }
    }
  }

  public static class Like {
    public static final o_2[] $responseFields = {
        o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        o_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Like(String __typename, Fragments fragments) {
      this.__typename = u_2.b(__typename, "__typename == null");
      this.fragments = u_2.b(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          // The fragment's fields are written into the same object right after __typename. This
          // matches how the Mapper reads both from one reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Like{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Like) {
        Like that = (Like) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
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
        .fragments(this.fragments);
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Fragments.build() rejects a null like, so a mutator starting from an empty builder must
       * set one.
       */
      public Builder fragments(j.d.a.h.s.h_2<Fragments.Builder> builderMutator) {
        u_2.b(builderMutator, "mutator == null");
        Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        builderMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Like build() {
        u_2.b(__typename, "__typename == null");
        u_2.b(fragments, "fragments == null");
        return new Like(__typename, fragments);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Like> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Like map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Fragments are mapped from the same reader as the Like, not from a nested object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Like(__typename, fragments);
      }
    }

    public static class Fragments {
      public final auth.fragment.Like like;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(auth.fragment.Like like) {
        this.like = u_2.b(like, "like == null");
      }

      public auth.fragment.Like like() {
        return this.like;
      }

      public j.d.a.h.s.o_2 marshaller() {
        return new j.d.a.h.s.o_2() {
          @Override
          public void marshal(j.d.a.h.s.q_2 writer) {
            // The fragment writes its fields into the current object rather than under a field of
            // its own.
            writer.c(like.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "like=" + like
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.like.equals(that.like);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= like.hashCode();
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
          .like(this.like);
      }

      public static final class Builder {
        private auth.fragment.Like like;

        public Builder like(auth.fragment.Like like) {
          this.like = like;
          return this;
        }

        public Fragments build() {
          u_2.b(like, "like == null");
          return new Fragments(like);
        }
      }

      public static final class Mapper implements j.d.a.h.s.n_2<Fragments> {
        public static final o_2[] $responseFields = {
            o_2.d("__typename", "__typename", Collections.emptyList())
        };

        public final auth.fragment.Like.Mapper likeFieldMapper = new auth.fragment.Like.Mapper();

        @Override
        public Fragments map(p_2 reader) {
          // Fragments rejects a null result here, so a list item the fragment cannot read fails
          // construction.
          final auth.fragment.Like like = reader.f($responseFields[0], new p_2.c<auth.fragment.Like>() {
            @Override
            public auth.fragment.Like read(p_2 reader) {
              return likeFieldMapper.map(reader);
            }
          });
          return new Fragments(like);
        }
      }
    }
  }
}
