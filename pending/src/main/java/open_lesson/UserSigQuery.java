package open_lesson;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import r.e_2;
import r.g_2;
import r.h_2;

/**
 * Asks for one scalar UserSig for a given user. The response has no nested objects, so Data is the
 * only model class.
 */
public final class UserSigQuery implements m_2<UserSigQuery.Data, UserSigQuery.Data, UserSigQuery.Variables> {
  public static final String OPERATION_ID = "7bdd6c97cc6ad053cfeb4d038ea87609e09d3d7395b337adbcd686185db40c35";

  /**
   * $user_id must match the "variableName" in Data's static block and the key Variables uses in
   * its map and its marshaller.
   */
  public static final String QUERY_DOCUMENT = l_2.a(
    "query UserSig($user_id:Int!) {\n"
        + "  UserSig(user_id: $user_id)\n"
        + "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "UserSig";
    }
  };

  private final Variables variables;

  /**
   * user_id is a primitive int, so unlike the lesson query there is no null check here.
   */
  public UserSigQuery(int user_id) {
    variables = new Variables(user_id);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public h_2 composeRequestBody(q_2 adapters) {
    return i_2.a(this, false, true, adapters);
  }

  public h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public h_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, q_2 adapters) {
    return i_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public n_2<Data> parse(g_2 source, q_2 adapters) throws IOException {
    return r_2.b(source, this, adapters);
  }

  public n_2<Data> parse(h_2 byteString, q_2 adapters) throws IOException {
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, adapters);
  }

  public n_2<Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<Data> parse(h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Defaults to 0. Calling build() without user_id(...) produces a query for user 0 rather than
     * failing.
     */
    private int user_id;

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public UserSigQuery build() {
      return new UserSigQuery(user_id);
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public final String UserSig;

    static {
      // user_id argument bound to the $user_id variable
      t_2 arguments = new t_2<>(1);
      t_2 variableRef = new t_2<>(2);
      variableRef.b("kind", "Variable");
      variableRef.b("variableName", "user_id");
      arguments.b("user_id", variableRef.a());
      // Used as $responseFields[0] by the marshaller and Mapper. The argument map binds the
      // field's user_id argument to the request variable.
      $responseFields = new o_2[] { o_2.h("UserSig", "UserSig", arguments.a(), true, Collections.emptyList()) };
    }

    public Data(String UserSig) {
      this.UserSig = UserSig;
    }

    public String UserSig() {
      return this.UserSig;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], UserSig);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "UserSig=" + UserSig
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
        return ((this.UserSig == null) ? (that.UserSig == null) : this.UserSig.equals(that.UserSig));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null UserSig the hash is 1 * 1000003 ^ 0 = 1000003, cached after the first call.
        h ^= (UserSig == null) ? 0 : UserSig.hashCode();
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
        .UserSig(UserSig);
    }

    public static final class Builder {
      private String UserSig;

      public Builder UserSig(String UserSig) {
        this.UserSig = UserSig;
        return this;
      }

      public Data build() {
        return new Data(UserSig);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      @Override
      public Data map(p_2 reader) {
        String UserSig = reader.h($responseFields[0]);
        return new Data(UserSig);
      }
    }
  }

  public static final class Variables extends k_2.b {
    private final int user_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int user_id) {
      this.user_id = user_id;
      // The map stores the value boxed as an Integer, while the marshaller writes the primitive
      // under the same key.
      this.valueMap.put("user_id", user_id);
    }

    public int user_id() {
      return user_id;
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
          writer.e("user_id", user_id);
        }
      };
    }
  }
}
