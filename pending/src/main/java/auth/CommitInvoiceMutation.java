package auth;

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
 * Mutation that sends orderId, name and email to orderInvoice and reads back __typename and code.
 * The same Data type fills both the raw and the wrapped result slot, so wrapData returns its input
 * unchanged.
 */
public final class CommitInvoiceMutation implements j_2<CommitInvoiceMutation.Data, CommitInvoiceMutation.Data, CommitInvoiceMutation.Variables> {
  /**
   * Fixed literal returned by operationId(). It is not computed from QUERY_DOCUMENT, so editing
   * the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "18dffe6b5e08d4d455f38842cc7f714c6201c57ac9f4d1d07620841d658047dc";
  /**
   * The variable names here ($orderId, $name, $email) must match the keys Variables writes and the
   * variableName entries in Data's static block. None is declared with "!", so each one may be
   * left out of the request.
   */
  public static final String QUERY_DOCUMENT = l_2.a("mutation CommitInvoice($orderId: String, $name: String, $email: String) {\n"
      + "  orderInvoice(order_id: $orderId, purchaser_name: $name, email: $email) {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "}");
  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "CommitInvoice";
    }
  };
  private final CommitInvoiceMutation.Variables variables;

  /**
   * Variables reads the b flag of every wrapper, so none of the three may be a null reference
   * here.
   */
  public CommitInvoiceMutation(h_2<String> orderId, h_2<String> name, h_2<String> email) {
    u_2.b(orderId, "orderId == null");
    u_2.b(name, "name == null");
    u_2.b(email, "email == null");
    variables = new CommitInvoiceMutation.Variables(orderId, name, email);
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
  public CommitInvoiceMutation.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public j.d.a.h.s.n_2<CommitInvoiceMutation.Data> responseFieldMapper() {
    return new CommitInvoiceMutation.Data.Mapper();
  }

  @Override
  public CommitInvoiceMutation.Data wrapData(CommitInvoiceMutation.Data data) {
    return data;
  }

  @Override
  public r.h_2 composeRequestBody(q_2 adapters) {
    // Both overloads pass the same two flags; the no-argument one only substitutes q_2.c_3 for the
    // adapters, so change them together.
    return i_2.a(this, false, true, adapters);
  }

  public r.h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  public n_2<CommitInvoiceMutation.Data> parse(g_2 source, q_2 adapters) throws IOException {
    return r_2.b(source, this, adapters);
  }

  /**
   * Copies the bytes into a fresh buffer and delegates to the source overload, so every parse path
   * ends in r_2.b.
   */
  public n_2<CommitInvoiceMutation.Data> parse(r.h_2 bytes, q_2 adapters) throws IOException {
    e_2 buffer = new e_2();
    buffer.I0(bytes);
    return parse(buffer, adapters);
  }

  public n_2<CommitInvoiceMutation.Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<CommitInvoiceMutation.Data> parse(r.h_2 bytes) throws IOException {
    return parse(bytes, q_2.c_3);
  }

  public static CommitInvoiceMutation.Builder builder() {
    return new CommitInvoiceMutation.Builder();
  }

  public static final class Builder {
    private h_2<String> orderId = h_2.a();

    private h_2<String> name = h_2.a();

    private h_2<String> email = h_2.a();

    /**
     * The plain setters wrap a bare value with h_2.b. The *Input setters take a ready wrapper and
     * pass it through u_2.b, as the constructor does.
     */
    public CommitInvoiceMutation.Builder orderId(String orderId) {
      this.orderId = h_2.b(orderId);
      return this;
    }

    public CommitInvoiceMutation.Builder orderIdInput(h_2<String> orderId) {
      this.orderId = u_2.b(orderId, "orderId == null");
      return this;
    }

    public CommitInvoiceMutation.Builder name(String name) {
      this.name = h_2.b(name);
      return this;
    }

    public CommitInvoiceMutation.Builder nameInput(h_2<String> name) {
      this.name = u_2.b(name, "name == null");
      return this;
    }

    public CommitInvoiceMutation.Builder email(String email) {
      this.email = h_2.b(email);
      return this;
    }

    public CommitInvoiceMutation.Builder emailInput(h_2<String> email) {
      this.email = u_2.b(email, "email == null");
      return this;
    }

    public CommitInvoiceMutation build() {
      return new CommitInvoiceMutation(orderId, name, email);
    }
  }

  /**
   * Response root holding the single orderInvoice field. Its field is final, so toString and
   * hashCode are cached after the first call. Two threads may both compute the value, but they get
   * the same result.
   */
  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    public final CommitInvoiceMutation.OrderInvoice orderInvoice;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CommitInvoiceMutation.OrderInvoice orderInvoice) {
      this.orderInvoice = orderInvoice;
    }

    public static CommitInvoiceMutation.Data.Builder builder() {
      return new CommitInvoiceMutation.Data.Builder();
    }

    public CommitInvoiceMutation.OrderInvoice orderInvoice() {
      return this.orderInvoice;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // A null orderInvoice is still written for field 0, as null, rather than skipped.
          writer.e($responseFields[0], orderInvoice != null ? orderInvoice.marshaller() : null);
        }
      };
    }

    public CommitInvoiceMutation.Data.Builder toBuilder() {
      CommitInvoiceMutation.Data.Builder builder = new CommitInvoiceMutation.Data.Builder();
      builder.orderInvoice = orderInvoice;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "orderInvoice=" + orderInvoice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommitInvoiceMutation.Data) {
        CommitInvoiceMutation.Data that = (CommitInvoiceMutation.Data) o;
        return ((this.orderInvoice == null) ? (that.orderInvoice == null) : this.orderInvoice.equals(that.orderInvoice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the flag and both are volatile, so a thread that sees the flag
      // set also sees the hash. With orderInvoice null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (orderInvoice == null) ? 0 : orderInvoice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private CommitInvoiceMutation.OrderInvoice orderInvoice;

      public CommitInvoiceMutation.Data.Builder orderInvoice(CommitInvoiceMutation.OrderInvoice orderInvoice) {
        this.orderInvoice = orderInvoice;
        return this;
      }

      /**
       * Edits a copy of the current orderInvoice, or a fresh builder when there is none. A fresh
       * builder leaves __typename null, and build() hands that to the same u_2.b call the
       * constructor uses.
       */
      public CommitInvoiceMutation.Data.Builder orderInvoice(j.d.a.h.s.h_2<CommitInvoiceMutation.OrderInvoice.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        CommitInvoiceMutation.OrderInvoice.Builder builder = this.orderInvoice != null
            ? this.orderInvoice.toBuilder()
            : CommitInvoiceMutation.OrderInvoice.builder();
        mutator.accept(builder);
        this.orderInvoice = builder.build();
        return this;
      }

      public CommitInvoiceMutation.Data build() {
        return new CommitInvoiceMutation.Data(orderInvoice);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<CommitInvoiceMutation.Data> {
      public final CommitInvoiceMutation.OrderInvoice.Mapper orderInvoiceFieldMapper = new CommitInvoiceMutation.OrderInvoice.Mapper();

      @Override
      public CommitInvoiceMutation.Data map(p_2 reader) {
        // Index 0 must stay the orderInvoice field; the marshaller writes the same index.
        final CommitInvoiceMutation.OrderInvoice orderInvoice = reader.b($responseFields[0], new p_2.c<CommitInvoiceMutation.OrderInvoice>() {
          @Override
          public CommitInvoiceMutation.OrderInvoice read(p_2 reader) {
            return orderInvoiceFieldMapper.map(reader);
          }
        });
        return new CommitInvoiceMutation.Data(orderInvoice);
      }
    }

    static {
      // Each entry links a server argument to a query variable: order_id to orderId,
      // purchaser_name to name, email to email. Renaming one side here without QUERY_DOCUMENT, or
      // the reverse, breaks that link.
      t_2 orderIdArgument = new t_2<>(2);
      orderIdArgument.b("kind", "Variable");
      orderIdArgument.b("variableName", "orderId");
      t_2 purchaserNameArgument = new t_2<>(2);
      purchaserNameArgument.b("kind", "Variable");
      purchaserNameArgument.b("variableName", "name");
      t_2 emailArgument = new t_2<>(2);
      emailArgument.b("kind", "Variable");
      emailArgument.b("variableName", "email");
      t_2 arguments = new t_2<>(3);
      arguments.b("order_id", orderIdArgument.a());
      arguments.b("purchaser_name", purchaserNameArgument.a());
      arguments.b("email", emailArgument.a());
      $responseFields = new o_2[] {
        o_2.g("orderInvoice", "orderInvoice", arguments.a(), true, Collections.emptyList())
      };
    }
  }

  /**
   * One orderInvoice result. The constructor passes __typename through u_2.b, while code is a
   * nullable Integer.
   */
  public static class OrderInvoice {
    public static final o_2[] $responseFields;

    public final String __typename;

    public final Integer code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OrderInvoice(String __typename, Integer code) {
      this.__typename = u_2.b(__typename, "__typename == null");
      this.code = code;
    }

    public static CommitInvoiceMutation.OrderInvoice.Builder builder() {
      return new CommitInvoiceMutation.OrderInvoice.Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer code() {
      return this.code;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // Index 0 is __typename and index 1 is code; the Mapper reads the same indexes.
          writer.b($responseFields[0], __typename);
          writer.d($responseFields[1], code);
        }
      };
    }

    public CommitInvoiceMutation.OrderInvoice.Builder toBuilder() {
      CommitInvoiceMutation.OrderInvoice.Builder builder = new CommitInvoiceMutation.OrderInvoice.Builder();
      builder.__typename = __typename;
      builder.code = code;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderInvoice{"
          + "__typename=" + __typename + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommitInvoiceMutation.OrderInvoice) {
        CommitInvoiceMutation.OrderInvoice that = (CommitInvoiceMutation.OrderInvoice) o;
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Int overflow wraps. With code null, h = (1000003 ^ __typename.hashCode()) * 1000003, then
      // ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private Integer code;

      public CommitInvoiceMutation.OrderInvoice.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public CommitInvoiceMutation.OrderInvoice.Builder code(Integer code) {
        this.code = code;
        return this;
      }

      public CommitInvoiceMutation.OrderInvoice build() {
        u_2.b(__typename, "__typename == null");
        return new CommitInvoiceMutation.OrderInvoice(__typename, code);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<CommitInvoiceMutation.OrderInvoice> {
      @Override
      public CommitInvoiceMutation.OrderInvoice map(p_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final Integer code = reader.a($responseFields[1]);
        return new CommitInvoiceMutation.OrderInvoice(__typename, code);
      }
    }

    static {
      // Order matters, because marshaller and Mapper address these entries by index.
      $responseFields = new o_2[] {
        o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        o_2.e("code", "code", null, true, Collections.emptyList())
      };
    }
  }

  /**
   * Holds the three wrapped inputs. valueMap is a LinkedHashMap, so entries keep the order
   * orderId, name, email. It is transient and handed out only as a read-only view.
   */
  public static final class Variables extends k_2.b {
    private final h_2<String> orderId;

    private final h_2<String> name;

    private final h_2<String> email;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(h_2<String> orderId, h_2<String> name, h_2<String> email) {
      this.orderId = orderId;
      this.name = name;
      this.email = email;
      // An input enters valueMap only when its b flag is set, so an unset input is absent rather
      // than mapped to null.
      if (orderId.b) {
        this.valueMap.put("orderId", orderId.a);
      }
      if (name.b) {
        this.valueMap.put("name", name.a);
      }
      if (email.b) {
        this.valueMap.put("email", email.a);
      }
    }

    public h_2<String> orderId() {
      return this.orderId;
    }

    public h_2<String> name() {
      return this.name;
    }

    public h_2<String> email() {
      return this.email;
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
          // Same conditions as the constructor; valueMap and the written variables must stay in
          // step.
          if (Variables.this.orderId.b) {
            writer.g("orderId", Variables.this.orderId.a);
          }
          if (Variables.this.name.b) {
            writer.g("name", Variables.this.name.a);
          }
          if (Variables.this.email.b) {
            writer.g("email", Variables.this.email.a);
          }
        }
      };
    }
  }
}
