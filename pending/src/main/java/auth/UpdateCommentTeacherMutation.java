package auth;

import auth.type.CommentTeacherInput;

import j.d.a.h.h_2;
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

/**
 * Request and response model for the updateCommentTeacher mutation. Its only state is the
 * Variables built in the constructor, and no method replaces it afterwards.
 */
public final class UpdateCommentTeacherMutation implements j_2<UpdateCommentTeacherMutation.Data, UpdateCommentTeacherMutation.Data, UpdateCommentTeacherMutation.Variables> {
  /**
   * Fixed value returned by operationId(). Nothing here derives it from QUERY_DOCUMENT, so editing
   * the document does not change it.
   */
  public static final String OPERATION_ID = "639e1b34bd6b5315461202ff00822336b44afeea5849c06197f20e3b29889ba6";

  /**
   * The selection set here (__typename, message) must match UpdateCommentTeacher.$responseFields,
   * which the Mapper and marshaller read by index.
   */
  public static final String QUERY_DOCUMENT = l_2.a("mutation updateCommentTeacher($commentInput: CommentTeacherInput) {\n"
      + "  updateCommentTeacher(commentInput: $commentInput) {\n"
      + "    __typename\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "updateCommentTeacher";
    }
  };

  private final UpdateCommentTeacherMutation.Variables variables;

  /**
   * The wrapper itself is checked, not its content. Whether a value is sent is decided by
   * commentInput.b in Variables.
   */
  public UpdateCommentTeacherMutation(h_2<CommentTeacherInput> commentInput) {
    u_2.b(commentInput, "commentInput == null");
    variables = new UpdateCommentTeacherMutation.Variables(commentInput);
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
  public UpdateCommentTeacherMutation.Data wrapData(UpdateCommentTeacherMutation.Data data) {
    return data;
  }

  @Override
  public UpdateCommentTeacherMutation.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<UpdateCommentTeacherMutation.Data> responseFieldMapper() {
    return new UpdateCommentTeacherMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public n_2<UpdateCommentTeacherMutation.Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<UpdateCommentTeacherMutation.Data> parse(r.h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  public r.h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public r.h_2 composeRequestBody(q_2 scalarAdapters) {
    return i_2.a(this, false, true, scalarAdapters);
  }

  public n_2<UpdateCommentTeacherMutation.Data> parse(g_2 source,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  public n_2<UpdateCommentTeacherMutation.Data> parse(r.h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Starts from h_2.a() so that build() can be called even if neither setter was used.
     */
    private h_2<CommentTeacherInput> commentInput = h_2.a();

    /**
     * Wraps a plain value with h_2.b. Use commentInputInput to pass an already wrapped value
     * unchanged.
     */
    public Builder commentInput(CommentTeacherInput commentInput) {
      this.commentInput = h_2.b(commentInput);
      return this;
    }

    public Builder commentInputInput(h_2<CommentTeacherInput> commentInput) {
      u_2.b(commentInput, "commentInput == null");
      this.commentInput = commentInput;
      return this;
    }

    public UpdateCommentTeacherMutation build() {
      return new UpdateCommentTeacherMutation(commentInput);
    }
  }

  public static final class Variables extends k_2.b {
    private final h_2<CommentTeacherInput> commentInput;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(h_2<CommentTeacherInput> commentInput) {
      this.commentInput = commentInput;
      // The key is added only when commentInput.b is set, so an unset input leaves valueMap empty
      // rather than holding a null entry.
      if (commentInput.b) {
        this.valueMap.put("commentInput", commentInput.a);
      }
    }

    public h_2<CommentTeacherInput> commentInput() {
      return this.commentInput;
    }

    /**
     * Read-only view. The backing LinkedHashMap keeps insertion order.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // Same condition as in the constructor, so the written variables and valueMap always
          // agree. When b is set but the value is null, the field is still written, with a null
          // marshaller.
          if (commentInput.b) {
            writer.f("commentInput", commentInput.a != null ? commentInput.a.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements k_2.a {

    public static final o_2[] $responseFields;

    static {
      // Builds the argument map commentInput -> {kind: Variable, variableName: commentInput}. The
      // variableName must equal the key used in Variables, or the argument will not bind to the
      // sent value.
      t_2 arguments = new t_2<>(1);
      t_2 commentInputArgument = new t_2<>(2);
      commentInputArgument.b("kind", "Variable");
      commentInputArgument.b("variableName", "commentInput");
      arguments.b("commentInput", commentInputArgument.a());
      $responseFields = new o_2[] {
        o_2.g("updateCommentTeacher", "updateCommentTeacher", arguments.a(), true, Collections.emptyList())
      };
    }

    public final UpdateCommentTeacher updateCommentTeacher;

    /**
     * toString and hashCode are cached, which holds because every field is final.
     * $hashCodeMemoized is written after $hashCode, so a thread that sees the flag true also sees
     * the hash. Two threads may both compute it, and they get the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateCommentTeacher updateCommentTeacher) {
      this.updateCommentTeacher = updateCommentTeacher;
    }

    public UpdateCommentTeacher updateCommentTeacher() {
      return this.updateCommentTeacher;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override public void marshal(j.d.a.h.s.q_2 writer) {
          writer.e($responseFields[0], updateCommentTeacher != null ? updateCommentTeacher.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateCommentTeacher=" + updateCommentTeacher
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.updateCommentTeacher == null ? that.updateCommentTeacher == null : this.updateCommentTeacher.equals(that.updateCommentTeacher);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        // With updateCommentTeacher null: 1 * 1000003 = 1000003, xor 0, so the hash is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateCommentTeacher == null) ? 0 : updateCommentTeacher.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .updateCommentTeacher(updateCommentTeacher);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UpdateCommentTeacher updateCommentTeacher;

      public Builder updateCommentTeacher(UpdateCommentTeacher updateCommentTeacher) {
        this.updateCommentTeacher = updateCommentTeacher;
        return this;
      }

      /**
       * Edits a copy. It starts from the current value's toBuilder(), or from a fresh builder when
       * that is null, applies the mutator and rebuilds. On a fresh builder the mutator must set
       * __typename for build() to pass its check.
       */
      public Builder updateCommentTeacher(
          j.d.a.h.s.h_2<UpdateCommentTeacher.Builder> updateCommentTeacherBuilderMutator) {
        u_2.b(updateCommentTeacherBuilderMutator, "mutator == null");
        UpdateCommentTeacher.Builder builder = this.updateCommentTeacher != null ? this.updateCommentTeacher.toBuilder() : UpdateCommentTeacher.builder();
        updateCommentTeacherBuilderMutator.accept(builder);
        this.updateCommentTeacher = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateCommentTeacher);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final UpdateCommentTeacher.Mapper updateCommentTeacherFieldMapper = new UpdateCommentTeacher.Mapper();

      @Override
      public Data map(p_2 reader) {
        // The nested object is read through updateCommentTeacherFieldMapper against
        // $responseFields[0].
        final UpdateCommentTeacher updateCommentTeacher = reader.b($responseFields[0], new p_2.c<UpdateCommentTeacher>() {
          @Override
          public UpdateCommentTeacher read(p_2 reader) {
            return updateCommentTeacherFieldMapper.map(reader);
          }
        });
        return new Data(updateCommentTeacher);
      }
    }
  }

  public static class UpdateCommentTeacher {

    /**
     * Order matters: index 0 is __typename and index 1 is message, both in the marshaller and in
     * the Mapper.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("message", "message", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. message may be null, and equals and hashCode guard only message
     * against null.
     */
    public UpdateCommentTeacher(String __typename, String message) {
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public String message() {
      return this.message;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], message);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "UpdateCommentTeacher{"
          + "__typename=" + __typename + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCommentTeacher) {
        UpdateCommentTeacher that = (UpdateCommentTeacher) o;
        return this.__typename.equals(that.__typename)
         && (this.message == null ? that.message == null : this.message.equals(that.message));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        // With message null the hash is ((1000003 ^ __typename.hashCode()) * 1000003) ^ 0, with
        // int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .message(message);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String message;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public UpdateCommentTeacher build() {
        // Checked here as well as in the constructor.
        u_2.b(__typename, "__typename == null");
        return new UpdateCommentTeacher(__typename, message);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<UpdateCommentTeacher> {
      @Override public UpdateCommentTeacher map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String message = reader.h($responseFields[1]);
        return new UpdateCommentTeacher(__typename, message);
      }
    }
  }
}
