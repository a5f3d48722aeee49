package bravoNo;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import r.e_2;
import r.g_2;

public final class GetRefundTotalQuery implements m_2<GetRefundTotalQuery.Data, GetRefundTotalQuery.Data, GetRefundTotalQuery.Variables> {
  public static final String OPERATION_ID = "1577f71b8bf2f33500abc1488484e93d199ecd4438f68af7b33a04274a4b38d3";

  public static final String QUERY_DOCUMENT = l_2.a(
    "query GetRefundTotal($client: String) {\n"
        + "  GetRefundTotal(client: $client) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    message\n"
        + "    total\n"
        + "    isShowRed\n"
        + "  }\n"
        + "}"
  );

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "GetRefundTotal";
    }
  };

  private final GetRefundTotalQuery.Variables variables;

  /**
   * The wrapper itself must be non-null. Leaving the argument out is expressed through the
   * wrapper, not through null.
   */
  public GetRefundTotalQuery(h_2<String> client) {
    u_2.b(client, "client == null");
    variables = new GetRefundTotalQuery.Variables(client);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<GetRefundTotalQuery.Data> responseFieldMapper() {
    return new GetRefundTotalQuery.Data.Mapper();
  }

  @Override
  public GetRefundTotalQuery.Data wrapData(GetRefundTotalQuery.Data data) {
    return data;
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Defaults to autoPersistQueries false, withQueryDocument true, and the q_2.c_3 adapters, which
   * is the same as the three-argument overload with those values.
   */
  public r.h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public r.h_2 composeRequestBody(q_2 scalarAdapters) {
    return i_2.a(this, false, true, scalarAdapters);
  }

  @Override
  public r.h_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      q_2 scalarAdapters) {
    return i_2.a(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Uses the default q_2.c_3 adapters. Pass them explicitly when custom scalars are mapped.
   */
  public n_2<Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<Data> parse(g_2 source, q_2 scalarAdapters) throws
      IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  public n_2<Data> parse(r.h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  /**
   * The bytes are copied into a fresh buffer, so the source ByteString is left untouched.
   */
  public n_2<Data> parse(r.h_2 byteString, q_2 scalarAdapters) throws
      IOException {
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  public static class GetRefundTotal {
    /**
     * Marshaller and Mapper address these entries by position 0 to 4, so reordering this array
     * changes which value goes with which field. Only __typename is passed false, matching the
     * only field the constructor refuses as null.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("code", "code", null, true, Collections.emptyList()),
      o_2.h("message", "message", null, true, Collections.emptyList()),
      o_2.e("total", "total", null, true, Collections.emptyList()),
      o_2.a("isShowRed", "isShowRed", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String code;

    public final String message;

    public final Integer total;

    public final Boolean isShowRed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetRefundTotal(String __typename, String code,
        String message, Integer total, Boolean isShowRed) {
      // A response with no __typename fails here, during mapping, rather than later.
      this.__typename = u_2.b(__typename, "__typename == null");
      this.code = code;
      this.message = message;
      this.total = total;
      this.isShowRed = isShowRed;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public String code() {
      return this.code;
    }

    public String message() {
      return this.message;
    }

    public Integer total() {
      return this.total;
    }

    public Boolean isShowRed() {
      return this.isShowRed;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], code);
          writer.b($responseFields[2], message);
          writer.d($responseFields[3], total);
          writer.f($responseFields[4], isShowRed);
        }
      };
    }

    @Override
    public String toString() {
      // The fields are final, so a cached string can never go stale.
      if ($toString == null) {
        $toString = "GetRefundTotal{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "message=" + message + ", "
          + "total=" + total + ", "
          + "isShowRed=" + isShowRed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetRefundTotal) {
        GetRefundTotal that = (GetRefundTotal) o;
        // __typename can be compared directly because the constructor never lets it be null. Every
        // other field needs a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && (this.code == null ? that.code == null : this.code.equals(that.code))
         && (this.message == null ? that.message == null : this.message.equals(that.message))
         && (this.total == null ? that.total == null : this.total.equals(that.total))
         && (this.isShowRed == null ? that.isShowRed == null : this.isShowRed.equals(that.isShowRed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Both fields are final, so a race only computes the same value twice. $hashCode is written
      // before the volatile flag, so a thread that sees the flag set also sees the finished hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in one field, with 0 for a null field.
        // Overflow wraps silently, which is expected for an int hash.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (isShowRed == null) ? 0 : isShowRed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.code = code;
      builder.message = message;
      builder.total = total;
      builder.isShowRed = isShowRed;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String code;

      private String message;

      private Integer total;

      private Boolean isShowRed;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder code(String code) {
        this.code = code;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public Builder total(Integer total) {
        this.total = total;
        return this;
      }

      public Builder isShowRed(Boolean isShowRed) {
        this.isShowRed = isShowRed;
        return this;
      }

      /**
       * Rejects a missing __typename before construction, with the same message the constructor
       * uses.
       */
      public GetRefundTotal build() {
        u_2.b(__typename, "__typename == null");
        return new GetRefundTotal(__typename, code, message, total, isShowRed);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<GetRefundTotal> {
      @Override
      public GetRefundTotal map(p_2 reader) {
        // Reads use the same indices as $responseFields, so each value matches its declared type
        // reader.
        final String __typename = reader.h($responseFields[0]);
        final String code = reader.h($responseFields[1]);
        final String message = reader.h($responseFields[2]);
        final Integer total = reader.a($responseFields[3]);
        final Boolean isShowRed = reader.c($responseFields[4]);
        return new GetRefundTotal(__typename, code, message, total, isShowRed);
      }
    }
  }

  public static final class Variables extends k_2.b {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final h_2<String> client;

    public Variables(h_2<String> client) {
      this.client = client;
      // Only an input that was set is sent as a variable
      if (client.b) {
        this.valueMap.put("client", client.a);
      }
    }

    public h_2<String> client() {
      return client;
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // This must use the same check as the constructor's valueMap, so the written variables
          // and valueMap() always agree.
          if (client.b) {
            writer.g("client", client.a);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables sent cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    public final GetRefundTotal getRefundTotal;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static {
      // The argument refers to the query variable named client rather than a literal value. The
      // capacities, 1 and 2, match the number of entries put into each map.
      t_2 arguments = new t_2<>(1);
      t_2 clientArgument = new t_2<>(2);
      clientArgument.b("kind", "Variable");
      clientArgument.b("variableName", "client");
      arguments.b("client", clientArgument.a());
      $responseFields = new o_2[] {
        o_2.g("GetRefundTotal", "GetRefundTotal", arguments.a(), true, Collections.emptyList())
      };
    }

    public Data(GetRefundTotal getRefundTotal) {
      this.getRefundTotal = getRefundTotal;
    }

    public static Builder builder() {
      return new Builder();
    }

    public GetRefundTotal GetRefundTotal() {
      return this.getRefundTotal;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // A null GetRefundTotal is written as null rather than skipped, matching the nullable
          // field in $responseFields.
          writer.e($responseFields[0], getRefundTotal != null ? getRefundTotal.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "GetRefundTotal=" + getRefundTotal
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
        return (this.getRefundTotal == null ? that.getRefundTotal == null : this.getRefundTotal.equals(that.getRefundTotal));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getRefundTotal == null) ? 0 : getRefundTotal.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().GetRefundTotal(getRefundTotal);
    }

    public static final class Builder {
      private GetRefundTotal getRefundTotal;

      public Builder GetRefundTotal(GetRefundTotal getRefundTotal) {
        this.getRefundTotal = getRefundTotal;
        return this;
      }

      public Builder GetRefundTotal(j.d.a.h.s.h_2<GetRefundTotal.Builder> getRefundTotalBuilderMutator) {
        u_2.b(getRefundTotalBuilderMutator, "mutator == null");
        // The mutator starts from a copy of the current value, or from an empty builder. build()
        // still requires __typename, so starting from empty means the mutator must set it.
        GetRefundTotal.Builder getRefundTotalBuilder = this.getRefundTotal != null ? this.getRefundTotal.toBuilder() : GetRefundTotal.builder();
        getRefundTotalBuilderMutator.accept(getRefundTotalBuilder);
        this.getRefundTotal = getRefundTotalBuilder.build();
        return this;
      }

      public Data build() {
        return new Data(getRefundTotal);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      public final GetRefundTotal.Mapper getRefundTotalFieldMapper = new GetRefundTotal.Mapper();

      @Override
      public Data map(p_2 reader) {
        // The nested object is read through its own Mapper, which is created once per Data.Mapper.
        final GetRefundTotal getRefundTotal = reader.b($responseFields[0], new p_2.c<GetRefundTotal>() {
          @Override
          public GetRefundTotal read(p_2 reader) {
            return getRefundTotalFieldMapper.map(reader);
          }
        });

        return new Data(getRefundTotal);
      }
    }
  }

  public static final class Builder {
    /**
     * This default is kept unless client() or clientInput() replaces it.
     */
    private h_2<String> client = h_2.a();

    /**
     * A null string is accepted here and wrapped, whereas clientInput() rejects a null wrapper.
     */
    public Builder client(String client) {
      this.client = h_2.b(client);
      return this;
    }

    public Builder clientInput(h_2<String> client) {
      this.client = u_2.b(client, "client == null");
      return this;
    }

    public GetRefundTotalQuery build() {
      return new GetRefundTotalQuery(client);
    }
  }
}
