package noauth;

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

public final class ResetPwdMutation implements j_2<ResetPwdMutation.Data, ResetPwdMutation.Data, ResetPwdMutation.Variables> {
  public static final String OPERATION_ID = "26df9b0102e241b529332f7c856e7398978134ef3505e696cf1800234247b3f2";

  public static final String QUERY_DOCUMENT = l_2.a("mutation ResetPwd($mobile:String!, $password: String!, $code:String!) {\n"
  +"  resetUserPassword(mobile: $mobile, password: $password, code: $code, role: parent) {\n"
  +"    __typename\n"
  +"    message\n"
  +"  }\n"
  +"}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override public String name() {
      return "ResetPwd";
    }
  };

  private final Variables variables;

  public ResetPwdMutation(String mobile, String password, String code) {
    u_2.b(mobile, "mobile == null");
    u_2.b(password, "password == null");
    u_2.b(code, "code == null");
    variables = new Variables(mobile, password, code);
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
    // The response data and the wrapped data are the same type, so nothing is converted.
    return data;
  }

  @Override
  public Variables variables() {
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

  @Override
  public h_2 composeRequestBody(q_2 scalarTypeAdapters) {
    return i_2.a(this, false, true, scalarTypeAdapters);
  }

  public h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  public n_2<Data> parse(g_2 source, q_2 scalarTypeAdapters) throws IOException {
    return r_2.b(source, this, scalarTypeAdapters);
  }

  /**
   * Same as parse(g_2, q_2), after the bytes are put into a readable buffer.
   */
  public n_2<Data> parse(h_2 byteString, q_2 scalarTypeAdapters) throws IOException {
    // Copy the bytes into a buffer so they can be read as a source.
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * The one-argument parse overloads and composeRequestBody() pass q_2.c_3 in place of
   * caller-supplied scalar adapters.
   */
  public n_2<Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<Data> parse(h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends k_2.b {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() always lists mobile, password, code, the
     * same order marshal() writes them. Transient keeps it out of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String mobile;

    private final String password;

    private final String code;

    public Variables(String mobile, String password, String code) {
      this.mobile = mobile;
      this.password = password;
      this.code = code;
      this.valueMap.put("mobile", mobile);
      this.valueMap.put("password", password);
      this.valueMap.put("code", code);
    }

    public String mobile() {
      return mobile;
    }

    public String password() {
      return password;
    }

    public String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored values cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // The keys must match the $mobile, $password and $code names declared in QUERY_DOCUMENT,
          // or the server will not bind them.
          writer.g("mobile", mobile);
          writer.g("password", password);
          writer.g("code", code);
        }
      };
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    static {
      // Arguments of resetUserPassword: the three operation variables and a fixed role.
      t_2 arguments = new t_2<>(4);
      t_2 mobileArgument = new t_2<>(2);
      mobileArgument.b("kind", "Variable");
      mobileArgument.b("variableName", "mobile");
      arguments.b("mobile", mobileArgument.a());
      t_2 passwordArgument = new t_2<>(2);
      passwordArgument.b("kind", "Variable");
      passwordArgument.b("variableName", "password");
      arguments.b("password", passwordArgument.a());
      t_2 codeArgument = new t_2<>(2);
      codeArgument.b("kind", "Variable");
      codeArgument.b("variableName", "code");
      arguments.b("code", codeArgument.a());
      // role is a literal "parent" rather than a variable, matching the fixed role in
      // QUERY_DOCUMENT; the two must be changed together, and callers cannot pick another role.
      arguments.b("role", "parent");
      $responseFields = new o_2[] {
        o_2.g("resetUserPassword", "resetUserPassword", arguments.a(), true, Collections.emptyList())
      };
    }

    public final ResetUserPassword resetUserPassword;

    private transient volatile String $toString;

    /**
     * hashCode and toString are cached after the first call. $hashCode is written before the
     * volatile $hashCodeMemoized flag, so a thread that sees the flag set also sees the hash. Two
     * threads racing may both compute it, but with final fields they get the same value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ResetUserPassword resetUserPassword) {
      this.resetUserPassword = resetUserPassword;
    }

    public ResetUserPassword resetUserPassword() {
      return resetUserPassword;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // A null resetUserPassword is written as a null object instead of being skipped.
          writer.e($responseFields[0], resetUserPassword != null ? resetUserPassword.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "resetUserPassword=" + resetUserPassword
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Data is not final, so a subclass instance with an equal resetUserPassword also compares
      // equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.resetUserPassword == null) ? (that.resetUserPassword == null) : this.resetUserPassword.equals(that.resetUserPassword));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null resetUserPassword this gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (resetUserPassword == null) ? 0 : resetUserPassword.hashCode();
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
        .resetUserPassword(this.resetUserPassword);
    }

    public static final class Builder {
      private ResetUserPassword resetUserPassword;

      public Builder() {
      }

      public Builder resetUserPassword(ResetUserPassword resetUserPassword) {
        this.resetUserPassword = resetUserPassword;
        return this;
      }

      public Builder resetUserPassword(j.d.a.h.s.h_2<ResetUserPassword.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // The mutator edits a builder copy, seeded from the current value if there is one. The
        // immutable ResetUserPassword it replaces is left untouched.
        ResetUserPassword.Builder builder = this.resetUserPassword != null ? this.resetUserPassword.toBuilder() : ResetUserPassword.builder();
        mutator.accept(builder);
        this.resetUserPassword = builder.build();
        return this;
      }

      public Data build() {
        return new Data(resetUserPassword);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final ResetUserPassword.Mapper resetUserPasswordFieldMapper = new ResetUserPassword.Mapper();

      @Override
      public Data map(p_2 reader) {
        // A null resetUserPassword from the response gives a Data holding null, not a failure.
        final ResetUserPassword resetUserPassword = reader.b($responseFields[0], new p_2.c<ResetUserPassword>() {
          @Override
          public ResetUserPassword read(p_2 reader) {
            return resetUserPasswordFieldMapper.map(reader);
          }
        });
        return new Data(resetUserPassword);
      }
    }
  }

  public static class ResetUserPassword {
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("message", "message", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ResetUserPassword(String __typename, String message) {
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
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ResetUserPassword{"
          + "__typename=" + __typename + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResetUserPassword) {
        ResetUserPassword that = (ResetUserPassword) o;
        // __typename.equals is called without a null guard, so __typename must never be null. Both
        // the constructor and build() check it. message may be null and is compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field folds in as h = (h * 1000003) ^ fieldHash, with 0 for a null message.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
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
        .message(this.message);
    }

    public static final class Builder {
      private String __typename;

      private String message;

      public Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public ResetUserPassword build() {
        u_2.b(__typename, "__typename == null");
        return new ResetUserPassword(__typename, message);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<ResetUserPassword> {
      @Override
      public ResetUserPassword map(p_2 reader) {
        // Fields are read by their $responseFields entries, so the two arrays must stay in the
        // same order as marshal() writes them.
        final String __typename = reader.h($responseFields[0]);
        final String message = reader.h($responseFields[1]);
        return new ResetUserPassword(__typename, message);
      }
    }
  }

  public static final class Builder {
    private String mobile;

    private String password;

    private String code;

    public Builder() {
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    /**
     * build() repeats the constructor's checks, so a builder with any of the three fields unset
     * fails at build time.
     */
    public ResetPwdMutation build() {
      u_2.b(mobile, "mobile == null");
      u_2.b(password, "password == null");
      u_2.b(code, "code == null");
      return new ResetPwdMutation(mobile, password, code);
    }
  }
}
