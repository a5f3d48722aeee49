package auth;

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
 * Request and response model for the UpdateUserPassword mutation. Both variables are declared
 * String! in the document, so neither is optional here.
 */
public final class UpdateUserPasswordMutation implements j_2<UpdateUserPasswordMutation.Data, UpdateUserPasswordMutation.Data, UpdateUserPasswordMutation.Variables> {
  /**
   * Fixed value returned by operationId(). Nothing here derives it from QUERY_DOCUMENT, so editing
   * the document does not change it.
   */
  public static final String OPERATION_ID = "b4b19da5ab03de1b5398cc2afd8f772f0b99c22c42e7040a195d6cbc1b5c5f92";

  /**
   * Variable names (oldPwd, newPwd) differ from the field argument names (old_password, password).
   * The mapping between them is set in Data's static block.
   */
  public static final String QUERY_DOCUMENT = l_2.a("mutation UpdateUserPassword($oldPwd: String!, $newPwd: String!) {\n"
      + "  updateUserPassword(old_password: $oldPwd, password: $newPwd) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "UpdateUserPassword";
    }
  };

  private final UpdateUserPasswordMutation.Variables variables;

  /**
   * Both passwords are required, matching the String! declarations in QUERY_DOCUMENT.
   */
  public UpdateUserPasswordMutation(String oldPwd, String newPwd) {
    u_2.b(oldPwd, "oldPwd == null");
    u_2.b(newPwd, "newPwd == null");
    variables = new UpdateUserPasswordMutation.Variables(oldPwd, newPwd);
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
  public UpdateUserPasswordMutation.Data wrapData(UpdateUserPasswordMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserPasswordMutation.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<UpdateUserPasswordMutation.Data> responseFieldMapper() {
    return new UpdateUserPasswordMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public n_2<UpdateUserPasswordMutation.Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<UpdateUserPasswordMutation.Data> parse(h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  public h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public h_2 composeRequestBody(q_2 scalarAdapters) {
    return i_2.a(this, false, true, scalarAdapters);
  }

  public n_2<UpdateUserPasswordMutation.Data> parse(g_2 source,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  public n_2<UpdateUserPasswordMutation.Data> parse(h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    // Copies byteString into a new buffer and reuses the source-based overload, so both inputs go
    // through one parse path.
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private String oldPwd;

    private String newPwd;

    public Builder oldPwd(String oldPwd) {
      this.oldPwd = oldPwd;
      return this;
    }

    public Builder newPwd(String newPwd) {
      this.newPwd = newPwd;
      return this;
    }

    /**
     * Repeats the constructor's checks before building.
     */
    public UpdateUserPasswordMutation build() {
      u_2.b(oldPwd, "oldPwd == null");
      u_2.b(newPwd, "newPwd == null");
      return new UpdateUserPasswordMutation(oldPwd, newPwd);
    }
  }

  public static final class Variables extends k_2.b {
    private final String oldPwd;

    private final String newPwd;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String oldPwd, String newPwd) {
      this.oldPwd = oldPwd;
      this.newPwd = newPwd;
      // Both keys are always present, in the order oldPwd then newPwd. Unlike an optional
      // variable, there is no condition gating them.
      this.valueMap.put("oldPwd", oldPwd);
      this.valueMap.put("newPwd", newPwd);
    }

    public String oldPwd() {
      return this.oldPwd;
    }

    public String newPwd() {
      return this.newPwd;
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // Writes the same two names as valueMap. Keep the two in step when adding a variable.
          writer.g("oldPwd", oldPwd);
          writer.g("newPwd", newPwd);
        }
      };
    }
  }

  public static class Data implements k_2.a {

    public static final o_2[] $responseFields;

    static {
      // Maps old_password -> $oldPwd and password -> $newPwd. Each variableName must equal a key
      // in Variables, or that argument will not bind.
      t_2 arguments = new t_2<>(2);
      t_2 oldPasswordArgument = new t_2<>(2);
      oldPasswordArgument.b("kind", "Variable");
      oldPasswordArgument.b("variableName", "oldPwd");
      arguments.b("old_password", oldPasswordArgument.a());
      t_2 passwordArgument = new t_2<>(2);
      passwordArgument.b("kind", "Variable");
      passwordArgument.b("variableName", "newPwd");
      arguments.b("password", passwordArgument.a());
      // The operation has a single top-level field, so Data has exactly one entry and marshals and
      // reads it as index 0.
      $responseFields = new o_2[] {
        o_2.g("updateUserPassword", "updateUserPassword", arguments.a(), true, Collections.emptyList())
      };
    }

    public final UpdateUserPassword updateUserPassword;

    /**
     * The caches are valid because all fields are final. $hashCodeMemoized is written after
     * $hashCode, so a reader that sees true also sees the hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserPassword updateUserPassword) {
      this.updateUserPassword = updateUserPassword;
    }

    public UpdateUserPassword updateUserPassword() {
      return this.updateUserPassword;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override public void marshal(j.d.a.h.s.q_2 writer) {
          writer.e($responseFields[0], updateUserPassword != null ? updateUserPassword.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserPassword=" + updateUserPassword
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
        return this.updateUserPassword == null ? that.updateUserPassword == null : this.updateUserPassword.equals(that.updateUserPassword);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With updateUserPassword null the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (updateUserPassword == null) ? 0 : updateUserPassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .updateUserPassword(updateUserPassword);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UpdateUserPassword updateUserPassword;

      public Builder updateUserPassword(UpdateUserPassword updateUserPassword) {
        this.updateUserPassword = updateUserPassword;
        return this;
      }

      /**
       * Edits a copy from toBuilder(), or from a fresh builder when the field is null. A fresh
       * builder needs __typename set by the mutator, while id stays 0 unless set.
       */
      public Builder updateUserPassword(
          j.d.a.h.s.h_2<UpdateUserPassword.Builder> updateUserPasswordBuilderMutator) {
        u_2.b(updateUserPasswordBuilderMutator, "mutator == null");
        UpdateUserPassword.Builder builder = this.updateUserPassword != null ? this.updateUserPassword.toBuilder() : UpdateUserPassword.builder();
        updateUserPasswordBuilderMutator.accept(builder);
        this.updateUserPassword = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateUserPassword);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final UpdateUserPassword.Mapper updateUserPasswordFieldMapper = new UpdateUserPassword.Mapper();

      @Override
      public Data map(p_2 reader) {
        final UpdateUserPassword updateUserPassword = reader.b($responseFields[0], new p_2.c<UpdateUserPassword>() {
          @Override
          public UpdateUserPassword read(p_2 reader) {
            return updateUserPasswordFieldMapper.map(reader);
          }
        });
        return new Data(updateUserPassword);
      }
    }
  }

  public static class UpdateUserPassword {

    /**
     * Index 0 is __typename and index 1 is id. The marshaller and Mapper depend on this order.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.e("id", "id", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * A primitive, so it is never null and defaults to 0 in the Builder.
     */
    public final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateUserPassword(String __typename, int id) {
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.d($responseFields[1], id);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserPassword{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserPassword) {
        UpdateUserPassword that = (UpdateUserPassword) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id;
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // id is xored in directly. For example, with __typename hashing to 5 and id 7: (1000003 ^
        // 5) = 1000006, * 1000003 = 1000009000018 wrapped to int, then ^ 7.
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private int id;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      /**
       * Only __typename is checked. An unset id builds as 0.
       */
      public UpdateUserPassword build() {
        u_2.b(__typename, "__typename == null");
        return new UpdateUserPassword(__typename, id);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<UpdateUserPassword> {
      @Override public UpdateUserPassword map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final int id = reader.a($responseFields[1]);
        return new UpdateUserPassword(__typename, id);
      }
    }
  }
}
