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

import noauth.type.SendMobileCodeTypesEnum;

import r.e_2;
import r.g_2;
import r.h_2;

/**
 * Builds the Captcha mutation from mobile and type. The role argument is fixed to parent in
 * QUERY_DOCUMENT and is not a variable.
 */
public final class CaptchaMutation implements j_2<CaptchaMutation.Data, CaptchaMutation.Data, CaptchaMutation.Variables> {
    public static final String OPERATION_ID = "2284638cb1259fea59172a678b1b19cdb31e8e3cf454f47e68672288f1243e80";

    public static final String QUERY_DOCUMENT = l_2.a("mutation Captcha($mobile: String!, $type: SendMobileCodeTypesEnum!) {\n" + "  sendMobileCode(mobile: $mobile, type: $type, role: parent) {\n" + "    __typename\n" + "    message\n" + "    signature\n" + "  }\n" + "}");

    public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
        @Override
        public String name() {
            return "Captcha";
        }
    };

    private final Variables variables;

    public CaptchaMutation(String mobile, SendMobileCodeTypesEnum type) {
        u_2.b(mobile, "mobile == null");
        u_2.b(type, "type == null");
        variables = new CaptchaMutation.Variables(mobile, type);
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
    public CaptchaMutation.Data wrapData(final CaptchaMutation.Data data) {
        return data;
    }

    @Override
    public CaptchaMutation.Variables variables() {
        return variables;
    }

    @Override
    public j.d.a.h.s.n_2<CaptchaMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @SuppressWarnings("simplifiable")
    @Override
    public h_2 composeRequestBody(final q_2 scalarAdapters) {
        return i_2.a(this, false, true, scalarAdapters);
    }

    @SuppressWarnings({
        "NullableProblems", "simplifiable"
    })
    public h_2 composeRequestBody() {
        return i_2.a(this, false, true, q_2.c_3);
    }
    @Override
    public j.d.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public n_2<Data> parse(final g_2 source) throws IOException {
        return parse(source, q_2.c_3);
    }

    /**
     * Every parse overload ends here, so parsing changes belong in this one method.
     */
    public n_2<Data> parse(final g_2 source, final q_2 scalarAdapters) throws IOException {
        return r_2.b(source, this, scalarAdapters);
    }

    @SuppressWarnings("simplifiable")
    public n_2<Data> parse(final h_2 byteString, final q_2 scalarAdapters) throws IOException {
        // A new buffer per call keeps parses independent of each other.
        e_2 buffer = new e_2();
        buffer.I0(byteString);
        return parse(buffer, scalarAdapters);
    }

    @SuppressWarnings({
        "NullableProblems", "simplifiable"
    })
    public n_2<Data> parse(final h_2 byteString) throws IOException {
        return parse(byteString, q_2.c_3);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Variables extends k_2.b {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists mobile before type. Being
         * transient, the map is skipped if this object is serialized, while mobile and type are
         * kept.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String mobile;
        private final SendMobileCodeTypesEnum type;

        public Variables(String mobile, SendMobileCodeTypesEnum type) {
            this.mobile = mobile;
            this.type = type;
            this.valueMap.put("mobile", mobile);
            this.valueMap.put("type", type);
        }

        public String mobile() {
            return this.mobile;
        }

        public SendMobileCodeTypesEnum type() {
            return this.type;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the same map, not a copy. Writing through it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f_2 marshaller() {
            return new f_2() {
                @Override
                public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
                    writer.g("mobile", mobile);
                    // rawValue() is called on type, so marshalling a Variables built directly with
                    // a null type throws NullPointerException. The Variables constructor stores
                    // whatever it is given.
                    writer.g("type", type.rawValue());
                }
            };
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Data implements k_2.a {
        public static final o_2[] $responseFields;

        public final CaptchaMutation.SendMobileCode sendMobileCode;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        static {
            // sendMobileCode takes mobile and type from the variables, role is always parent
            t_2 arguments = new t_2<>(3);
            // Each variableName must match a $name in QUERY_DOCUMENT and a key put into
            // Variables.valueMap ("mobile", "type").
            t_2 mobileArgument = new t_2<>(2);
            mobileArgument.b("kind", "Variable");
            mobileArgument.b("variableName", "mobile");
            arguments.b("mobile", mobileArgument.a());
            t_2 typeArgument = new t_2<>(2);
            typeArgument.b("kind", "Variable");
            typeArgument.b("variableName", "type");
            arguments.b("type", typeArgument.a());
            // This literal repeats role: parent from QUERY_DOCUMENT; change both together.
            arguments.b("role", "parent");
            $responseFields = new o_2[] {
                o_2.g("sendMobileCode", "sendMobileCode", arguments.a(), true, Collections.emptyList())
            };
        }

        public Data(CaptchaMutation.SendMobileCode sendMobileCode) {
            this.sendMobileCode = sendMobileCode;
        }

        @Override
        public j.d.a.h.s.o_2 marshaller() {
            return new j.d.a.h.s.o_2() {
                @Override
                public void marshal(j.d.a.h.s.q_2 writer) {
                    // A null sendMobileCode is written as null instead of asking it for a
                    // marshaller.
                    writer.e($responseFields[0], sendMobileCode != null ? sendMobileCode.marshaller() : null);
                }
            };
        }

        public CaptchaMutation.SendMobileCode sendMobileCode() {
            return sendMobileCode;
        }

        @Override
        public String toString() {
            // Caching is valid because sendMobileCode is final and SendMobileCode has only final
            // fields. A race only builds the same string twice.
            if ($toString == null) {
                $toString = "Data{" + "sendMobileCode=" + sendMobileCode + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CaptchaMutation.Data) {
                CaptchaMutation.Data that = (CaptchaMutation.Data) o;
                return ((this.sendMobileCode == null) ? (that.sendMobileCode == null) : this.sendMobileCode.equals(that.sendMobileCode));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With sendMobileCode null the result is 1 * 1000003 ^ 0 = 1000003. The flag is set
            // last, as in SendMobileCode.hashCode.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((sendMobileCode == null) ? 0 : sendMobileCode.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public CaptchaMutation.Data.Builder toBuilder() {
            final Builder builder = builder();
            builder.sendMobileCode = this.sendMobileCode;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private CaptchaMutation.SendMobileCode sendMobileCode;

            @SuppressWarnings("simplifiable")
            public CaptchaMutation.Data.Builder sendMobileCode(CaptchaMutation.SendMobileCode sendMobileCode) {
                this.sendMobileCode = sendMobileCode;
                return this;
            }

            @SuppressWarnings("unchecked")
            public CaptchaMutation.Data.Builder sendMobileCode(final j.d.a.h.s.h_2<SendMobileCode.Builder> builderMutator) {
                u_2.b(builderMutator, "mutator == null");
                final SendMobileCode.Builder nestedBuilder;
                // Starting from toBuilder() keeps the current __typename, message and signature,
                // so the mutator only changes what differs. The earlier SendMobileCode is left as
                // it was because its fields are final. When nothing is set yet, the mutator starts
                // from an empty builder and has to supply __typename for build().
                nestedBuilder = sendMobileCode != null ? sendMobileCode.toBuilder() : SendMobileCode.builder();
                builderMutator.accept(nestedBuilder);
                sendMobileCode = nestedBuilder.build();
                return this;
            }

            public CaptchaMutation.Data build() {
                return new CaptchaMutation.Data(sendMobileCode);
            }
        }

        public static final class Mapper implements j.d.a.h.s.n_2<CaptchaMutation.Data> {
            public final SendMobileCode.Mapper sendMobileCodeFieldMapper = new SendMobileCode.Mapper();

            @SuppressWarnings("simplifiable")
            @Override
            public CaptchaMutation.Data map(p_2 reader) {
                // The nested object is read through the one SendMobileCode.Mapper held by this
                // Mapper, not a new one per read.
                return new CaptchaMutation.Data(reader.b($responseFields[0], new p_2.c<SendMobileCode>() {
                    @Override
                    public CaptchaMutation.SendMobileCode read(p_2 nestedReader) {
                        return sendMobileCodeFieldMapper.map(nestedReader);
                    }
                }));
            }
        }
    }

    public static class SendMobileCode {
        /**
         * The marshaller writes indices 0, 1 and 2, and the Mapper reads those same positions.
         * Reordering or inserting an entry here shifts every field.
         */
        public static final o_2[] $responseFields = {
            o_2.h("__typename", "__typename", null, false, Collections.emptyList()),

            o_2.h("message", "message", null, true, Collections.emptyList()),

            o_2.h("signature", "signature", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String message;

        public final String signature;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public SendMobileCode(String __typename, String message, String signature) {
            u_2.b(__typename, "__typename == null");
            this.__typename = __typename;
            this.message = message;
            this.signature = signature;
        }

        public j.d.a.h.s.o_2 marshaller() {
            return new j.d.a.h.s.o_2() {
                @Override
                public void marshal(j.d.a.h.s.q_2 writer) {
                    writer.b($responseFields[0], __typename);
                    writer.b($responseFields[1], message);
                    writer.b($responseFields[2], signature);
                }
            };
        }

        public String __typename() {
            return this.__typename;
        }

        public String message() {
            return this.message;
        }

        public String signature() {
            return this.signature;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SendMobileCode{" + "__typename=" + __typename + ", " + "message=" + message + ", " + "signature=" + signature + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CaptchaMutation.SendMobileCode) {
                CaptchaMutation.SendMobileCode that = (CaptchaMutation.SendMobileCode) o;
                // __typename is dereferenced without a null guard, so it must never be null.
                // message and signature may be null, and two nulls compare equal.
                return (this.__typename.equals(that.__typename)) && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
                        && ((this.signature == null) ? (that.signature == null) : this.signature.equals(that.signature));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and cached. $hashCode is written before the volatile flag,
            // so a thread that sees the flag set also sees the hash. Two threads racing here store
            // the same value because every field is final. Each multiply by 1000003 wraps on
            // overflow; the second step already exceeds the int range, which is harmless for a
            // hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (message == null) ? 0 : message.hashCode();
                h *= 1000003;
                h ^= (signature == null) ? 0 : signature.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public CaptchaMutation.SendMobileCode.Builder toBuilder() {
            final CaptchaMutation.SendMobileCode.Builder builder = builder();
            builder.__typename = this.__typename;
            builder.message = this.message;
            builder.signature = this.signature;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String message;

            private String signature;

            public CaptchaMutation.SendMobileCode.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            @SuppressWarnings("simplifiable")
            public CaptchaMutation.SendMobileCode.Builder message(String message) {
                this.message = message;
                return this;
            }

            public CaptchaMutation.SendMobileCode.Builder signature(String signature) {
                this.signature = signature;
                return this;
            }

            public CaptchaMutation.SendMobileCode build() {
                u_2.b(__typename, "__typename == null");
                return new CaptchaMutation.SendMobileCode(__typename, message, signature);
            }
        }

        public static final class Mapper implements j.d.a.h.s.n_2<CaptchaMutation.SendMobileCode> {
            @SuppressWarnings("simplifiable")
            @Override
            public CaptchaMutation.SendMobileCode map(p_2 reader) {
                return new CaptchaMutation.SendMobileCode(reader.h($responseFields[0]), reader.h($responseFields[1]), reader.h($responseFields[2]));
            }
        }
    }

    /**
     * Fields start as null and each setter overwrites the previous value. build() hands both to
     * u_2.b before calling the constructor, which makes the same two calls.
     */
    public static final class Builder {
        private String mobile;
        private SendMobileCodeTypesEnum type;

        public CaptchaMutation.Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder type(SendMobileCodeTypesEnum type) {
            this.type = type;
            return this;
        }

        public CaptchaMutation build() {
            u_2.b(mobile, "mobile == null");
            u_2.b(type, "type == null");
            return new CaptchaMutation(mobile, type);
        }
    }
}
