package auth;

import auth.type.AdvertViewTypeEnum;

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

public final class AdvertRecordMutation implements j_2<AdvertRecordMutation.Data, AdvertRecordMutation.Data, AdvertRecordMutation.Variables> {
  public static final String OPERATION_ID = "4c70c220694ab7a5a2ab84f53ebb802bd09fbf63b33160278a652c0f0704855e";

  /**
   * The variable names $type and $advert_id must match the keys used in Variables and the
   * variableName entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = l_2.a("mutation AdvertRecord($type:AdvertViewTypeEnum, $advert_id:String) {\n"
      + "  AddAdvertRecord(type: $type, advert_id: $advert_id) {\n"
      + "    __typename\n"
      + "    code\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "AdvertRecord";
    }
  };

  private final AdvertRecordMutation.Variables variables;

  public AdvertRecordMutation(h_2<AdvertViewTypeEnum> type,
      h_2<String> advert_id) {
    u_2.b(type, "type == null");
    u_2.b(advert_id, "advert_id == null");
    variables = new AdvertRecordMutation.Variables(type, advert_id);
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
  public AdvertRecordMutation.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<AdvertRecordMutation.Data> responseFieldMapper() {
    return new AdvertRecordMutation.Data.Mapper();
  }

  @Override
  public AdvertRecordMutation.Data wrapData(AdvertRecordMutation.Data data) {
    return data;
  }

  public n_2<AdvertRecordMutation.Data> parse(g_2 source,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  /**
   * Copies the bytes into a fresh buffer so the source-based overload does the actual parsing.
   */
  public n_2<AdvertRecordMutation.Data> parse(r.h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * Falls back to the default scalar adapters q_2.c_3.
   */
  public n_2<AdvertRecordMutation.Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<AdvertRecordMutation.Data> parse(r.h_2 byteString) throws IOException {
    return parse(byteString, q_2.c_3);
  }

  /**
   * Uses the same flags as the overload below, with the default adapters. Keep the two in sync.
   */
  public r.h_2 composeRequestBody() {
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public r.h_2 composeRequestBody(q_2 scalarAdapters) {
    return i_2.a(this, false, true, scalarAdapters);
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Both inputs start as h_2.a(), and the builder only ever replaces them with wrappers, so
     * build() never passes null to the constructor.
     */
    private h_2<AdvertViewTypeEnum> type = h_2.a();

    private h_2<String> advert_id = h_2.a();

    /**
     * This wraps even a null argument with h_2.b. Whether the variable is sent then depends on
     * that wrapper's b flag, not on the value.
     */
    public Builder type(AdvertViewTypeEnum type) {
      this.type = h_2.b(type);
      return this;
    }

    public Builder typeInput(
        h_2<AdvertViewTypeEnum> type) {
      u_2.b(type, "type == null");
      this.type = type;
      return this;
    }

    public Builder advert_id(String advert_id) {
      this.advert_id = h_2.b(advert_id);
      return this;
    }

    public Builder advert_idInput(h_2<String> advert_id) {
      u_2.b(advert_id, "advert_id == null");
      this.advert_id = advert_id;
      return this;
    }

    public AdvertRecordMutation build() {
      return new AdvertRecordMutation(type, advert_id);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;
    static {
      // Builds the arguments of AddAdvertRecord as references to the operation variables. The keys
      // and variable names must match the query document.
      t_2 arguments = new t_2<>(2);
      t_2 typeArg = new t_2<>(2);
      typeArg.b("kind", "Variable");
      typeArg.b("variableName", "type");
      arguments.b("type", typeArg.a());
      t_2 advertIdArg = new t_2<>(2);
      advertIdArg.b("kind", "Variable");
      advertIdArg.b("variableName", "advert_id");
      arguments.b("advert_id", advertIdArg.a());
      $responseFields = new o_2[] {
        o_2.g("AddAdvertRecord", "AddAdvertRecord", arguments.a(), true, Collections.emptyList())
      };
    }

    public final AdvertRecordMutation.AddAdvertRecord AddAdvertRecord;

    public Data(AdvertRecordMutation.AddAdvertRecord AddAdvertRecord) {
      this.AddAdvertRecord = AddAdvertRecord;
    }

    public AdvertRecordMutation.AddAdvertRecord AddAdvertRecord() {
      return this.AddAdvertRecord;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // A null AddAdvertRecord is written with a null marshaller instead of failing.
          writer.e($responseFields[0], AddAdvertRecord != null ? AddAdvertRecord.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first call. The fields are final, so the cached string never goes stale. Racing
      // threads would only build equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "AddAdvertRecord=" + AddAdvertRecord
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdvertRecordMutation.Data) {
        AdvertRecordMutation.Data that = (AdvertRecordMutation.Data) o;
        return ((this.AddAdvertRecord == null) ? (that.AddAdvertRecord == null) : this.AddAdvertRecord.equals(that.AddAdvertRecord));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and memoized, which is safe because the field is final. With a
      // null AddAdvertRecord, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (AddAdvertRecord == null) ? 0 : AddAdvertRecord.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Builder {
      private AdvertRecordMutation.AddAdvertRecord AddAdvertRecord;

      public Builder AddAdvertRecord(AdvertRecordMutation.AddAdvertRecord AddAdvertRecord) {
        this.AddAdvertRecord = AddAdvertRecord;
        return this;
      }

      /**
       * Sets AddAdvertRecord by applying the mutator to a builder of the current (or a new) value.
       */
      public Builder AddAdvertRecord(
          j.d.a.h.s.h_2<AdvertRecordMutation.AddAdvertRecord.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // Edits the current value through toBuilder(), or a fresh builder when none is set. The
        // built result replaces the field.
        AdvertRecordMutation.AddAdvertRecord.Builder builder = this.AddAdvertRecord != null ? this.AddAdvertRecord.toBuilder() : AdvertRecordMutation.AddAdvertRecord.builder();
        mutator.accept(builder);
        this.AddAdvertRecord = builder.build();
        return this;
      }

      public AdvertRecordMutation.Data build() {
        return new AdvertRecordMutation.Data(AddAdvertRecord);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<AdvertRecordMutation.Data> {
      /**
       * One field mapper is created per Mapper and reused for every map() call.
       */
      public final AdvertRecordMutation.AddAdvertRecord.Mapper addAdvertRecordFieldMapper = new AdvertRecordMutation.AddAdvertRecord.Mapper();

      @Override
      public AdvertRecordMutation.Data map(p_2 reader) {
        final AdvertRecordMutation.AddAdvertRecord AddAdvertRecord = reader.b($responseFields[0], new p_2.c<AdvertRecordMutation.AddAdvertRecord>() {
          @Override
          public AdvertRecordMutation.AddAdvertRecord read(p_2 reader) {
            return addAdvertRecordFieldMapper.map(reader);
          }
        });
        return new AdvertRecordMutation.Data(AddAdvertRecord);
      }
    }

    public Builder toBuilder() {
      return new Builder().AddAdvertRecord(this.AddAdvertRecord);
    }

    public static Builder builder() {
      return new Builder();
    }
  }

  public static class AddAdvertRecord {
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.e("code", "code", null, true, Collections.emptyList()),
      o_2.h("message", "message", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer code;

    public final String message;

    public AddAdvertRecord(String __typename, Integer code,
        String message) {
      // __typename is mandatory. code and message may be absent in the response.
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.code = code;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer code() {
      return this.code;
    }

    public String message() {
      return this.message;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.d($responseFields[1], code);
          writer.b($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddAdvertRecord{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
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
      if (o instanceof AdvertRecordMutation.AddAdvertRecord) {
        AdvertRecordMutation.AddAdvertRecord that = (AdvertRecordMutation.AddAdvertRecord) o;
        // __typename is dereferenced without a null check because the constructor requires it.
        // code and message may be null and are compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fields are mixed in a fixed order: __typename, code, message. Reordering them changes
      // every hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Builder {
      private String __typename;

      private Integer code;

      private String message;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder code(Integer code) {
        this.code = code;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      /**
       * Checks __typename before construction, with the same message the constructor uses.
       */
      public AdvertRecordMutation.AddAdvertRecord build() {
        u_2.b(__typename, "__typename == null");
        return new AdvertRecordMutation.AddAdvertRecord(__typename, code, message);
      }
    }

    public static final class Mapper implements j.d.a.h.s.n_2<AdvertRecordMutation.AddAdvertRecord> {
      @Override
      public AdvertRecordMutation.AddAdvertRecord map(p_2 reader) {
        // Reads follow the $responseFields indices 0 to 2, the same indices the marshaller writes.
        // Keep both in step when fields change.
        final String __typename = reader.h($responseFields[0]);
        final Integer code = reader.a($responseFields[1]);
        final String message = reader.h($responseFields[2]);
        return new AdvertRecordMutation.AddAdvertRecord(__typename, code, message);
      }
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).code(this.code).message(this.message);
    }

    public static Builder builder() {
      return new Builder();
    }
  }

  public static final class Variables extends k_2.b {
    private final h_2<AdvertViewTypeEnum> type;

    private final h_2<String> advert_id;

    /**
     * LinkedHashMap keeps insertion order, so "type" always precedes "advert_id" when both are
     * set.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(h_2<AdvertViewTypeEnum> type,
        h_2<String> advert_id) {
      this.type = type;
      this.advert_id = advert_id;
      // Only inputs whose b flag is set go into the map, so an unset input is left out entirely
      // instead of being sent as null.
      if (type.b) {
        this.valueMap.put("type", type.a);
      }
      if (advert_id.b) {
        this.valueMap.put("advert_id", advert_id.a);
      }
    }

    public h_2<AdvertViewTypeEnum> type() {
      return type;
    }

    public h_2<String> advert_id() {
      return advert_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. The map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          if (type.b) {
            // An enum value is written by its rawValue(). A set input holding null is still
            // written, as an explicit null, unlike an unset one, which is skipped.
            writer.g("type", type.a != null ? type.a.rawValue() : null);
          }
          if (advert_id.b) {
            writer.g("advert_id", advert_id.a);
          }
        }
      };
    }
  }
}
