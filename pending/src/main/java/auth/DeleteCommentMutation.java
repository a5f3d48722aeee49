package auth;

import auth.type.CustomType;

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

public final class DeleteCommentMutation implements j_2<DeleteCommentMutation.Data, DeleteCommentMutation.Data, DeleteCommentMutation.Variables> {
  /**
   * Returned by operationId() next to QUERY_DOCUMENT from queryDocument(); keep the two describing
   * the same operation.
   */
  public static final String OPERATION_ID = "bd456bece9c7f85271724e980818f62f2aee802ef1c438ae0b2caedcefeeca43";

  public static final String QUERY_DOCUMENT = l_2.a(
    "mutation DeleteComment($id:String!) {\n"
        + "  deleteFeedComment(id:$id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}"
  );

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "DeleteComment";
    }
  };

  private final DeleteCommentMutation.Variables variables;

  public DeleteCommentMutation(String id) {
    u_2.b(id, "id == null");
    variables = new DeleteCommentMutation.Variables(id);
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
  public DeleteCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<DeleteCommentMutation.Data> responseFieldMapper() {
    return new DeleteCommentMutation.Data.Mapper();
  }

  @Override
  public DeleteCommentMutation.Data wrapData(DeleteCommentMutation.Data data) {
    return data;
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This uses the same default adapter set, q_2.c_3, as the parse overloads that take no adapters.
   */
  public h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public h_2 composeRequestBody(q_2 scalarAdapters) {
    return i_2.a(this, false, true, scalarAdapters);
  }

  public n_2<DeleteCommentMutation.Data> parse(g_2 source) throws
      IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<DeleteCommentMutation.Data> parse(h_2 byteString) throws
      IOException {
    return parse(byteString, q_2.c_3);
  }

  public n_2<DeleteCommentMutation.Data> parse(g_2 source,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  /**
   * The bytes are copied into a fresh buffer, so both parse paths end in the same source-based
   * overload.
   */
  public n_2<DeleteCommentMutation.Data> parse(h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  public static final class Builder {
    private String id;

    public DeleteCommentMutation.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The builder may be left without an id until this point; the id is checked here, when the
     * mutation is created.
     */
    public DeleteCommentMutation build() {
      u_2.b(id, "id == null");
      return new DeleteCommentMutation(id);
    }
  }

  /**
   * This object defines all variables that can be passed to the query/mutation
   */
  public static final class Variables extends k_2.b {
    private final String id;

    /**
     * Insertion order is kept, and valueMap() hands out only an unmodifiable view of this map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return this.id;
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
          writer.g("id", id);
        }
      };
    }
  }

  public static class Data implements k_2.a {
    /**
     * The Mapper and the marshaller both read this array by position, so element 0 must stay the
     * deleteFeedComment field.
     */
    public static final o_2[] $responseFields;

    static {
      // Builds the argument map {"id": {"kind": "Variable", "variableName": "id"}}, which binds
      // the field argument to the $id variable rather than to a literal. "variableName" must match
      // the "id" key put into Variables.valueMap.
      t_2 argumentsBuilder = new t_2<>(1);
      t_2 valueBuilder = new t_2<>(2);
      valueBuilder.b("kind", "Variable");
      valueBuilder.b("variableName", "id");
      argumentsBuilder.b("id", valueBuilder.a());
      $responseFields = new o_2[] {
        o_2.g("deleteFeedComment", "deleteFeedComment", argumentsBuilder.a(), true, Collections.emptyList())
      };
    }

    public final DeleteFeedComment deleteFeedComment;

    public Data(DeleteFeedComment deleteFeedComment) {
      this.deleteFeedComment = deleteFeedComment;
    }

    public DeleteFeedComment deleteFeedComment() {
      return this.deleteFeedComment;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          o_2 $responseField = $responseFields[0];
          // A null deleteFeedComment is written as null rather than skipped.
          writer.e($responseField, deleteFeedComment != null ? deleteFeedComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteFeedComment=" + deleteFeedComment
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
        // deleteFeedComment may be null, so two Data objects that both lack it are equal.
        return ((this.deleteFeedComment == null) ? (that.deleteFeedComment == null) : this.deleteFeedComment.equals(that.deleteFeedComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The field is final, so the hash computed on first call stays valid. $hashCode is written
      // before the volatile flag, so a thread that sees the flag set also sees the hash. With a
      // null field, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteFeedComment == null) ? 0 : deleteFeedComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .deleteFeedComment(this.deleteFeedComment);
    }

    public static final class Builder {
      private DeleteFeedComment deleteFeedComment;

      public Builder deleteFeedComment(DeleteFeedComment deleteFeedComment) {
        this.deleteFeedComment = deleteFeedComment;
        return this;
      }

      public Builder deleteFeedComment(
          j.d.a.h.s.h_2<DeleteFeedComment.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // The mutator edits a builder copied from the current value, or an empty one if there is
        // none. The existing DeleteFeedComment object itself is never modified.
        DeleteFeedComment.Builder builder = this.deleteFeedComment != null ? this.deleteFeedComment.toBuilder() : DeleteFeedComment.builder();
        mutator.accept(builder);
        this.deleteFeedComment = builder.build();
        return this;
      }

      public Data build() {
        return new Data(deleteFeedComment);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final DeleteFeedComment.Mapper deleteFeedCommentFieldMapper = new DeleteFeedComment.Mapper();

      @Override
      public Data map(p_2 reader) {
        final DeleteFeedComment deleteFeedComment = reader.b($responseFields[0], new p_2.c<DeleteFeedComment>() {
          @Override
          public DeleteFeedComment read(p_2 reader) {
            return deleteFeedCommentFieldMapper.map(reader);
          }
        });

        return new Data(deleteFeedComment);
      }
    }
  }

  public static class DeleteFeedComment {
    /**
     * Positions matter here. Index 0 is read as a plain string. Index 1 is cast to o_2.d in both
     * the marshaller and the Mapper, so reordering these entries breaks those casts.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public DeleteFeedComment(String __typename, String id) {
      this.__typename = u_2.b(__typename, "__typename == null");
      this.id = u_2.b(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return (String) this.id;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.a((o_2.d) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteFeedComment{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteFeedComment) {
        DeleteFeedComment that = (DeleteFeedComment) o;
        // This compares __typename and id with no null checks, so it relies on both always being
        // set.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // This uses the same publish order as Data.hashCode: the hash is written before the volatile
      // flag.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id);
    }

    public static final class Builder {
      private String __typename;

      private String id;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public DeleteFeedComment build() {
        u_2.b(__typename, "__typename == null");
        u_2.b(id, "id == null");
        return new DeleteFeedComment(__typename, id);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<DeleteFeedComment> {
      @Override
      public DeleteFeedComment map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.e((o_2.d) $responseFields[1]);
        return new DeleteFeedComment(__typename, id);
      }
    }
  }
}
