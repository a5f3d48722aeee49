/*
 * Describes one GraphQL mutation that asks the server to send a code to a mobile number, and turns
 * the reply into immutable value objects. A caller creates a CaptchaMutation from a mobile string
 * and a SendMobileCodeTypesEnum, either through the constructor or through Builder, and both paths
 * reject nulls. Its Variables hand those two values to the request composer, which serializes them
 * into the request body. On the way back, Data.Mapper reads the single sendMobileCode object and
 * passes its fields to SendMobileCode.Mapper, whose $responseFields indices must match the ones
 * the marshaller uses. Data and SendMobileCode cache their toString and hashCode after the first
 * call.
 */
package noauth;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import noauth.type.SendMobileCodeTypesEnum;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CaptchaMutation implements Mutation<CaptchaMutation.Data, CaptchaMutation.Data, CaptchaMutation.Variables> {
    /**
     * Fixed identifier that operationId() returns for every instance. Nothing in this class
     * derives it from QUERY_DOCUMENT, so editing the query text leaves it unchanged.
     */
    public static final String OPERATION_ID = "2284638cb1259fea59172a678b1b19cdb31e8e3cf454f47e68672288f1243e80";

    /**
     * Minified once, at class load. role is written into the text as the literal parent, so only
     * mobile and type become request variables, matching the two keys that Variables puts in its
     * map.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation Captcha($mobile: String!, $type: SendMobileCodeTypesEnum!) {\n" + "  sendMobileCode(mobile: $mobile, type: $type, role: parent) {\n" + "    __typename\n" + "    message\n" + "    signature\n" + "  }\n" + "}");

    /**
     * A single shared instance, so every CaptchaMutation reports the same name, which is also the
     * operation name inside QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "Captcha";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() returns the same object on
     * every call.
     */
    private final Variables variables;

    /**
     * Nulls are rejected here, before Variables is built. Variables itself stores whatever it is
     * given, and its marshaller calls type.rawValue().
     */
    public CaptchaMutation(String mobile, SendMobileCodeTypesEnum type) {
        Utils.checkNotNull(mobile, "mobile == null");
        Utils.checkNotNull(type, "type == null");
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

    /**
     * The data type and the wrapped type are both Data, so no conversion is needed and the
     * argument is returned unchanged.
     */
    @Override
    public CaptchaMutation.Data wrapData(final CaptchaMutation.Data data) {
        return data;
    }

    @Override
    public CaptchaMutation.Variables variables() {
        return variables;
    }

    /**
     * Returns a new Data.Mapper on each call, and each one creates its own SendMobileCode.Mapper
     * for the nested object.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<CaptchaMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Same as the three-argument form with autoPersistQueries false and withQueryDocument true.
     */
    @SuppressWarnings("simplifiable")
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
    }

    /**
     * Lets the caller choose both flags. The other composeRequestBody overloads make the same
     * composer call with fixed values.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
        ScalarTypeAdapters scalarAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
    }

    /**
     * Convenience form that uses ScalarTypeAdapters.DEFAULT. No variable here needs a custom
     * adapter, because the marshaller writes both of them as strings.
     */
    @SuppressWarnings({
        "NullableProblems", "simplifiable"
    })
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Both BufferedSource overloads end in SimpleOperationResponseParser, which is given this
     * operation and so reads the body through responseFieldMapper(). The ByteString overloads
     * reach it by first copying the bytes into a new Buffer.
     */
    public Response<Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
    }

    /**
     * The Buffer is local to this call and a ByteString is immutable, so the same bytes can be
     * parsed again.
     */
    @SuppressWarnings("simplifiable")
    public Response<Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarAdapters);
    }

    @SuppressWarnings({
        "NullableProblems", "simplifiable"
    })
    public Response<Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns a new Builder each time, so builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the two request variables twice, as typed fields and as a name-to-value map. The
     * fields feed marshaller() and the map feeds valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() always yields mobile before type.
         * transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String mobile;
        private final SendMobileCodeTypesEnum type;

        /**
         * This constructor checks nothing. marshaller() needs a non-null type because it calls
         * type.rawValue(), and CaptchaMutation's constructor checks for that before it gets here.
         */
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

        /**
         * Wraps the live map in a read-only view on each call, so callers cannot add or remove
         * variables.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes type as its rawValue() string, not as the enum object that the map holds. mobile
         * is written first, in the same order as the query's variable list.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    writer.writeString("mobile", mobile);
                    writer.writeString("type", type.rawValue());
                }
            };
        }
    }

    /**
     * Root of the response, made of one optional sendMobileCode object. Its only field is final,
     * which is what lets toString and hashCode be cached.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Data implements Operation.Data {
        /**
         * Filled in by the static block below. Index 0 is the only entry, and both marshaller()
         * and Mapper use it.
         */
        public static final ResponseField[] $responseFields;

        public final CaptchaMutation.SendMobileCode sendMobileCode;

        /**
         * Lazily filled cache. volatile publishes it to other threads. The fields behind it are
         * final, so two threads racing on the first call only compute the same string twice.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Set only after $hashCode has been written. Both fields are volatile, so a thread that
         * sees true also sees the stored hash, and no hash value, zero included, has to mean "not
         * computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        static {
            // sendMobileCode takes mobile and type from the variables, role is always parent
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(3);
            UnmodifiableMapBuilder mobileArgument = new UnmodifiableMapBuilder<>(2);
            mobileArgument.put("kind", "Variable");
            mobileArgument.put("variableName", "mobile");
            arguments.put("mobile", mobileArgument.build());
            UnmodifiableMapBuilder typeArgument = new UnmodifiableMapBuilder<>(2);
            typeArgument.put("kind", "Variable");
            typeArgument.put("variableName", "type");
            arguments.put("type", typeArgument.build());
            arguments.put("role", "parent");
            // The true argument marks the field as optional, so a null sendMobileCode is allowed
            // and Data simply holds null.
            $responseFields = new ResponseField[] {
                ResponseField.forObject("sendMobileCode", "sendMobileCode", arguments.build(), true, Collections.emptyList())
            };
        }

        public Data(CaptchaMutation.SendMobileCode sendMobileCode) {
            this.sendMobileCode = sendMobileCode;
        }

        /**
         * Writes null when sendMobileCode is absent rather than calling marshaller() on it, which
         * matches the optional field declared above.
         */
        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeObject($responseFields[0], sendMobileCode != null ? sendMobileCode.marshaller() : null);
                }
            };
        }

        public CaptchaMutation.SendMobileCode sendMobileCode() {
            return sendMobileCode;
        }

        /**
         * Built once from sendMobileCode's own cached toString. Example: when the field is absent
         * the result is Data{sendMobileCode=null}.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{" + "sendMobileCode=" + sendMobileCode + "}";
            }
            return $toString;
        }

        /**
         * Two Data objects are equal when their sendMobileCode values are equal or both null.
         * hashCode also uses only that field, so the two methods agree.
         */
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

        /**
         * Example: with sendMobileCode null, h = 1 * 1000003 ^ 0 = 1000003. Otherwise the nested
         * hash is XORed into 1000003.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((sendMobileCode == null) ? 0 : sendMobileCode.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The new builder shares the same SendMobileCode reference. That object has only final
         * fields, so the builder can replace it but cannot change it.
         */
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

            /**
             * Starts from the current value's fields, or from an empty builder when none is set,
             * lets the mutator change them, and then rebuilds. build() fails if __typename is
             * still null, for example when starting empty and the mutator never sets it.
             */
            @SuppressWarnings("unchecked")
            public CaptchaMutation.Data.Builder sendMobileCode(final com.apollographql.apollo.api.internal.Mutator<SendMobileCode.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                final SendMobileCode.Builder nestedBuilder;
                nestedBuilder = sendMobileCode != null ? sendMobileCode.toBuilder() : SendMobileCode.builder();
                builderMutator.accept(nestedBuilder);
                sendMobileCode = nestedBuilder.build();
                return this;
            }

            /**
             * No checks here, because a Data with a null sendMobileCode is a valid result.
             */
            public CaptchaMutation.Data build() {
                return new CaptchaMutation.Data(sendMobileCode);
            }
        }

        /**
         * Reads index 0 as a nested object and hands the nested reader to
         * sendMobileCodeFieldMapper for its fields.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CaptchaMutation.Data> {
            /**
             * Created once per Data.Mapper and reused on every map call, since it keeps no state
             * between calls.
             */
            public final SendMobileCode.Mapper sendMobileCodeFieldMapper = new SendMobileCode.Mapper();

            @SuppressWarnings("simplifiable")
            @Override
            public CaptchaMutation.Data map(ResponseReader reader) {
                return new CaptchaMutation.Data(reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SendMobileCode>() {
                    @Override
                    public CaptchaMutation.SendMobileCode read(ResponseReader nestedReader) {
                        return sendMobileCodeFieldMapper.map(nestedReader);
                    }
                }));
            }
        }
    }

    /**
     * Payload of sendMobileCode: a required __typename plus optional message and signature
     * strings.
     */
    public static class SendMobileCode {
        /**
         * marshaller() and Mapper use indices 0, 1 and 2 by position, so reordering this array
         * means changing both of them. Only __typename is declared non-optional (false).
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

            ResponseField.forString("message", "message", null, true, Collections.emptyList()),

            ResponseField.forString("signature", "signature", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String message;

        public final String signature;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename must be non-null, while message and signature may be null. equals and
         * hashCode rely on this rule and call methods on __typename without a null test.
         */
        public SendMobileCode(String __typename, String message, String signature) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.message = message;
            this.signature = signature;
        }

        /**
         * Writes the three fields in array order and passes a null message or signature through as
         * null.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], message);
                    writer.writeString($responseFields[2], signature);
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

        /**
         * __typename is compared with equals directly because the constructor guarantees it is
         * non-null. For the two optional fields, two nulls count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CaptchaMutation.SendMobileCode) {
                CaptchaMutation.SendMobileCode that = (CaptchaMutation.SendMobileCode) o;
                return (this.__typename.equals(that.__typename)) && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
                        && ((this.signature == null) ? (that.signature == null) : this.signature.equals(that.signature));
            }
            return false;
        }

        /**
         * Folds the three fields in a fixed order, multiplying by 1000003 before each XOR, and int
         * overflow simply wraps. Example: with message and signature null and t as __typename's
         * hash, h = ((1000003 ^ t) * 1000003) * 1000003 in wrapping int arithmetic.
         */
        @Override
        public int hashCode() {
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

        /**
         * Seeds a builder with all three fields, so a caller can change one of them and rebuild.
         * build() returns a new object and leaves this one as it is.
         */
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

            /**
             * Repeats the constructor's null check on __typename, so a builder left without a
             * __typename fails here.
             */
            public CaptchaMutation.SendMobileCode build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new CaptchaMutation.SendMobileCode(__typename, message, signature);
            }
        }

        /**
         * Reads the three fields in array order and passes them straight to the constructor, so
         * the constructor's non-null rule for __typename also applies to parsed responses.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CaptchaMutation.SendMobileCode> {
            @SuppressWarnings("simplifiable")
            @Override
            public CaptchaMutation.SendMobileCode map(ResponseReader reader) {
                return new CaptchaMutation.SendMobileCode(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readString($responseFields[2]));
            }
        }
    }

    /**
     * Fields start as null and each setter overwrites the previous value. build() hands both to
     * Utils.checkNotNull before calling the constructor, which makes the same two calls.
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
            Utils.checkNotNull(mobile, "mobile == null");
            Utils.checkNotNull(type, "type == null");
            return new CaptchaMutation(mobile, type);
        }
    }
}
