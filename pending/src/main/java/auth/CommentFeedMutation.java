package auth;

import auth.fragment.Comment;
import auth.type.FeedCommentInput;

import j.d.a.h.j_2;
import j.d.a.h.k_2;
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
 * Mutation that creates a feed comment from one FeedCommentInput and maps the reply into Data
 * through the comment fragment.
 */
public final class CommentFeedMutation implements j_2<CommentFeedMutation.Data, CommentFeedMutation.Data, CommentFeedMutation.Variables> {
  public static final String OPERATION_ID = "7e515584360ad4b13cc5cd25cfe06814e76bdacd99f0285bd4344c5d79534450";

  /**
   * The spread "...comment" must name the fragment defined below it, and the $comment variable
   * must match the key that Variables puts and marshals.
   */
  public static final String QUERY_DOCUMENT = l_2.a(
      "mutation CommentFeed($comment:FeedCommentInput!) {\n"
          + "  createFeedComment(feedcomment:$comment) {\n"
          + "    __typename\n"
          + "    ...comment\n"
          + "  }\n"
          + "}\n"
          + "fragment comment on FeedComment {\n"
          + "  __typename\n"
          + "  id\n"
          + "  content\n"
          + "  created_at\n"
          + "  author {\n"
          + "    __typename\n"
          + "    id\n"
          + "    name\n"
          + "    roles\n"
          + "    nickname\n"
          + "    avatar(size: THUMBNAIL)\n"
          + "  }\n"
          + "  replyauthor {\n"
          + "    __typename\n"
          + "    id\n"
          + "    nickname\n"
          + "  }\n"
          + "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      // Must equal the operation name written in QUERY_DOCUMENT.
      return "CommentFeed";
    }
  };

  private final CommentFeedMutation.Variables variables;

  public CommentFeedMutation(FeedCommentInput comment) {
    // Same u_2.b call as Builder.build(), so both ways of creating the mutation treat a missing
    // comment alike.
    u_2.b(comment, "comment == null");
    variables = new CommentFeedMutation.Variables(comment);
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
  public CommentFeedMutation.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public CommentFeedMutation.Data wrapData(CommentFeedMutation.Data data) {
    return data;
  }

  @Override
  public h_2 composeRequestBody(q_2 scalarAdapters) {
    // This overload and the no-argument one pass the same flags; only the scalar adapters differ,
    // so keep the two in step.
    return i_2.a(this, false, true, scalarAdapters);
  }

  public h_2 composeRequestBody() {
    // Uses q_2.c_3 as the scalar adapters when none are given.
    return i_2.a(this, false, true, q_2.c_3);
  }

  public n_2<Data> parse(g_2 source, q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  public n_2<Data> parse(g_2 source) throws IOException {
    // Parsing without adapters uses the same q_2.c_3 default as composeRequestBody().
    return parse(source, q_2.c_3);
  }

  public n_2<Data> parse(h_2 byteString, q_2 scalarAdapters) throws IOException {
    // Copy the bytes into a buffer so they can be read as a source
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  public n_2<Data> parse(h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FeedCommentInput comment;

    public Builder comment(FeedCommentInput comment) {
      this.comment = comment;
      return this;
    }

    public CommentFeedMutation build() {
      u_2.b(comment, "comment == null");
      return new CommentFeedMutation(comment);
    }
  }

  public static final class Variables extends k_2.b {
    /**
     * Insertion order is kept, and valueMap() hands out a read-only view so callers cannot change
     * the variables sent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final FeedCommentInput comment;

    public Variables(FeedCommentInput comment) {
      this.comment = comment;
      this.valueMap.put("comment", comment);
    }

    public FeedCommentInput comment() {
      return comment;
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // comment.marshaller() is called without a null test, so a Variables built directly with
          // null throws NullPointerException here.
          writer.f("comment", comment.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Response root; its only field, createFeedComment, may be null.
   */
  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    static {
      // Arguments of createFeedComment: feedcomment is bound to the $comment variable
      t_2 arguments = new t_2<>(1);
      t_2 variable = new t_2<>(2);
      variable.b("kind", "Variable");
      // "comment" here must match the $comment variable in QUERY_DOCUMENT and the key written by
      // Variables, and "feedcomment" must match the argument name used there.
      variable.b("variableName", "comment");
      arguments.b("feedcomment", variable.a());
      $responseFields = new o_2[]{
          o_2.g("createFeedComment", "createFeedComment", arguments.a(), true, Collections.emptyList())
      };
    }

    public final CommentFeedMutation.CreateFeedComment createFeedComment;

    private transient volatile String $toString;

    /**
     * The cached hash and string may be computed twice by racing threads; that is harmless because
     * the fields they read are final and give the same result each time.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CommentFeedMutation.CreateFeedComment createFeedComment) {
      this.createFeedComment = createFeedComment;
    }

    public static Builder builder() {
      return new Builder();
    }

    public CommentFeedMutation.CreateFeedComment createFeedComment() {
      return this.createFeedComment;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // createFeedComment may be null in Data, so null is written in place of a marshaller.
          writer.e($responseFields[0], createFeedComment != null ? createFeedComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createFeedComment=" + createFeedComment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentFeedMutation.Data) {
        CommentFeedMutation.Data that = (CommentFeedMutation.Data) o;
        // Compared null-safely because Data's constructor accepts a null createFeedComment.
        return ((this.createFeedComment == null) ? (that.createFeedComment == null) : this.createFeedComment.equals(that.createFeedComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Hash mixing multiplies by 1000003 before each XOR. With a null createFeedComment the
        // result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (createFeedComment == null) ? 0 : createFeedComment.hashCode();
        // $hashCode is written before the volatile flag, so a thread that sees $hashCodeMemoized
        // true also sees the finished value. A separate flag is needed because 0 is a legal hash
        // and cannot mean "not yet computed".
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final CommentFeedMutation.CreateFeedComment.Mapper createFeedCommentFieldMapper = new CommentFeedMutation.CreateFeedComment.Mapper();

      @Override
      public CommentFeedMutation.Data map(p_2 reader) {
        final CommentFeedMutation.CreateFeedComment createFeedComment = reader.b($responseFields[0], new p_2.c<CommentFeedMutation.CreateFeedComment>() {
          @Override
          public CommentFeedMutation.CreateFeedComment read(p_2 reader) {
            return createFeedCommentFieldMapper.map(reader);
          }
        });
        return new CommentFeedMutation.Data(createFeedComment);
      }
    }

    public static final class Builder {
      private CommentFeedMutation.CreateFeedComment createFeedComment;

      public Builder createFeedComment(CommentFeedMutation.CreateFeedComment createFeedComment) {
        this.createFeedComment = createFeedComment;
        return this;
      }

      public Builder createFeedComment(j.d.a.h.s.h_2<CommentFeedMutation.CreateFeedComment.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // Edits start from the current value when there is one; otherwise from an empty builder,
        // which leaves __typename and fragments for the mutator to set before build().
        CommentFeedMutation.CreateFeedComment.Builder builderObjectCreateFeedComment = this.createFeedComment != null ? this.createFeedComment.toBuilder() : null;
        if (builderObjectCreateFeedComment == null) {
          builderObjectCreateFeedComment = CommentFeedMutation.CreateFeedComment.builder();
        }
        mutator.accept(builderObjectCreateFeedComment);
        this.createFeedComment = builderObjectCreateFeedComment.build();
        return this;
      }

      public CommentFeedMutation.Data build() {
        return new CommentFeedMutation.Data(this.createFeedComment);
      }
    }

    /**
     * Copies the current field into a new builder so edits do not touch this instance.
     */
    public Builder toBuilder() {
      return new Builder().createFeedComment(this.createFeedComment);
    }
  }

  /**
   * Result object of createFeedComment: its __typename plus the fields of the comment fragment.
   */
  public static class CreateFeedComment {
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    private final CommentFeedMutation.CreateFeedComment.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateFeedComment(String __typename, CommentFeedMutation.CreateFeedComment.Fragments fragments) {
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      u_2.b(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public CommentFeedMutation.CreateFeedComment.Fragments fragments() {
      return this.fragments;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          // Fragment fields go to the same writer right after __typename, not to a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateFeedComment{"
          + "__typename=" + __typename
          + ", fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentFeedMutation.CreateFeedComment) {
        CommentFeedMutation.CreateFeedComment that = (CommentFeedMutation.CreateFeedComment) o;
        // No null tests here: both fields go through u_2.b in the constructor before they are
        // stored.
        return ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two rounds of mixing give ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int
        // overflow wrapping silently.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j.d.a.h.s.n_2<CommentFeedMutation.CreateFeedComment> {
      public final CommentFeedMutation.CreateFeedComment.Fragments.Mapper fragmentsFieldMapper = new CommentFeedMutation.CreateFeedComment.Fragments.Mapper();

      @Override
      public CommentFeedMutation.CreateFeedComment map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // The fragment is mapped from the same reader as __typename, so its fields are read from
        // this object's level.
        final CommentFeedMutation.CreateFeedComment.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CommentFeedMutation.CreateFeedComment(__typename, fragments);
      }
    }

    public static final class Builder {
      private String __typename;

      private CommentFeedMutation.CreateFeedComment.Fragments fragments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(CommentFeedMutation.CreateFeedComment.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      public Builder fragments(j.d.a.h.s.h_2<CommentFeedMutation.CreateFeedComment.Fragments.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // Same pattern as in Data.Builder: reuse the current fragments' builder, or start empty so
        // the mutator must supply comment before build().
        CommentFeedMutation.CreateFeedComment.Fragments.Builder builderObjectFragments = this.fragments != null ? this.fragments.toBuilder() : null;
        if (builderObjectFragments == null) {
          builderObjectFragments = CommentFeedMutation.CreateFeedComment.Fragments.builder();
        }
        mutator.accept(builderObjectFragments);
        this.fragments = builderObjectFragments.build();
        return this;
      }

      public CommentFeedMutation.CreateFeedComment build() {
        u_2.b(__typename, "__typename == null");
        u_2.b(fragments, "fragments == null");
        return new CommentFeedMutation.CreateFeedComment(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      // Copies both fields; the new builder's build() still runs the u_2.b checks on them.
      return new Builder().__typename(this.__typename).fragments(this.fragments);
    }

    public static class Fragments {
      public final Comment comment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(Comment comment) {
        u_2.b(comment, "comment == null");
        this.comment = comment;
      }

      public static Builder builder() {
        return new Builder();
      }

      public Comment comment() {
        return this.comment;
      }

      public j.d.a.h.s.o_2 marshaller() {
        return new j.d.a.h.s.o_2() {
          @Override
          public void marshal(j.d.a.h.s.q_2 writer) {
            writer.c(comment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "comment=" + comment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CommentFeedMutation.CreateFeedComment.Fragments) {
          CommentFeedMutation.CreateFeedComment.Fragments that = (CommentFeedMutation.CreateFeedComment.Fragments) o;
          return (this.comment.equals(that.comment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= comment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements j.d.a.h.s.n_2<CommentFeedMutation.CreateFeedComment.Fragments> {
        public static final o_2[] $responseFields = {
          o_2.d("__typename", "__typename", Collections.emptyList())
        };

        public final Comment.Mapper commentFieldMapper = new Comment.Mapper();

        @Override
        public CommentFeedMutation.CreateFeedComment.Fragments map(
            p_2 reader) {
          final Comment comment = reader.f($responseFields[0], new p_2.c<Comment>() {
            @Override
            public Comment read(p_2 reader) {
              return commentFieldMapper.map(reader);
            }
          });
          return new CommentFeedMutation.CreateFeedComment.Fragments(comment);
        }
      }

      public static final class Builder {
        private Comment comment;

        public Builder comment(Comment comment) {
          this.comment = comment;
          return this;
        }

        public CommentFeedMutation.CreateFeedComment.Fragments build() {
          u_2.b(comment, "comment == null");
          return new CommentFeedMutation.CreateFeedComment.Fragments(comment);
        }
      }

      public Builder toBuilder() {
        return new Builder().comment(this.comment);
      }
    }
  }
}
