/*
 * Describes one GraphQL mutation that sends a mobile number and a code to the server's
 * checkSMSCode field and maps the reply into immutable value objects. A CheckCaptchaMutation is
 * built from two non-null strings, either directly or through Builder, and its Variables supply
 * both strings to the request composer. The reply flows through Data.Mapper, which reads the
 * single checkSMSCode object and passes its three fields to CheckSMSCode.Mapper. CheckSMSCode
 * carries a required __typename, an optional message and an optional Boolean toBindChild that can
 * be true, false or null. Data and CheckSMSCode cache toString and hashCode once they are
 * computed.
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CheckCaptchaMutation implements Mutation<CheckCaptchaMutation.Data, CheckCaptchaMutation.Data, CheckCaptchaMutation.Variables> {
    /**
     * Fixed identifier returned by operationId() for every instance. It is not computed from
     * QUERY_DOCUMENT here, so changing the query text leaves it as it is.
     */
    public static final String OPERATION_ID = "21821e092906fa78ce882105587034e9cf91b85be3ff9683e2f87fc05f94bbb2";

    /**
     * Minified once, at class load. Both checkSMSCode arguments are bound to variables, and the
     * three selected fields are the ones CheckSMSCode.$responseFields declares.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CheckCaptcha($mobile:String!, $code:String!) {\n" + "  checkSMSCode(mobile: $mobile, code: $code) {\n" + "    __typename\n" + "    message\n" + "    toBindChild\n" + "  }\n" + "}");

    /**
     * A single shared instance, so every CheckCaptchaMutation reports the same name, which matches
     * the operation name in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "CheckCaptcha";
        }
    };

    /**
     * Assigned once in the constructor, so variables() always returns the same object.
     */
    private final CheckCaptchaMutation.Variables variables;

    /**
     * Both values are checked before Variables is built, because Variables itself accepts nulls.
     */
    public CheckCaptchaMutation(String mobile, String code) {
        Utils.checkNotNull(mobile, "mobile == null");
        Utils.checkNotNull(code, "code == null");
        variables = new CheckCaptchaMutation.Variables(mobile, code);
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
     * Data is used both as the response data type and as the wrapped type, so the argument is
     * passed back as it is.
     */
    @Override
    public CheckCaptchaMutation.Data wrapData(final CheckCaptchaMutation.Data data) {
        return data;
    }

    @Override
    public CheckCaptchaMutation.Variables variables() {
        return variables;
    }

    /**
     * A new Data.Mapper on each call, and it brings its own nested CheckSMSCode.Mapper.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<CheckCaptchaMutation.Data> responseFieldMapper() {
        return new CheckCaptchaMutation.Data.Mapper();
    }

    /**
     * Equivalent to the three-argument form with autoPersistQueries false and withQueryDocument
     * true.
     */
    @SuppressWarnings("simplifiable")
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
    }

    /**
     * The only overload that leaves both flags to the caller. The others call the same composer
     * method with fixed flags.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
        ScalarTypeAdapters scalarAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, which is enough here because both variables are plain
     * strings.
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
     * Every parse overload ends in SimpleOperationResponseParser, which is given this operation
     * and so reads the body through responseFieldMapper().
     */
    public Response<Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
    }

    /**
     * Copies the ByteString into a new local Buffer, so the caller's bytes can be parsed again.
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
     * Returns a fresh Builder on each call.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both fields begin null and later setter calls replace earlier ones. build() passes both to
     * Utils.checkNotNull, then the constructor does it again.
     */
    public static final class Builder {
        private String mobile;
        private String code;

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public CheckCaptchaMutation build() {
            Utils.checkNotNull(mobile, "mobile == null");
            Utils.checkNotNull(code, "code == null");
            return new CheckCaptchaMutation(mobile, code);
        }
    }

    /**
     * Keeps mobile and code both as fields, for marshaller(), and in an ordered map, for
     * valueMap(). Unlike CaptchaMutation's variables, both values are plain strings, so no
     * conversion is needed when writing them.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap, so valueMap() lists mobile before code. transient keeps the map out of
         * Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String mobile;
        private final String code;

        /**
         * Nothing here rejects null. The non-null guarantee comes from CheckCaptchaMutation's
         * constructor, the only caller in this class.
         */
        public Variables(String mobile, String code) {
            this.mobile = mobile;
            this.code = code;
            this.valueMap.put("mobile", mobile);
            this.valueMap.put("code", code);
        }

        public String mobile() {
            return mobile;
        }

        public String code() {
            return code;
        }

        /**
         * Returns a read-only view on each call, so callers cannot change the variables through
         * it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes mobile first and then code, the same order as the query's variable list.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    writer.writeString("mobile", mobile);
                    writer.writeString("code", code);
                }
            };
        }
    }

    /**
     * Root of the response, holding one optional checkSMSCode object. The field is final, which is
     * why toString and hashCode can be cached.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Data implements Operation.Data {
        /**
         * Assigned in the static block below. marshaller() and Mapper both address its single
         * entry as index 0.
         */
        public static final ResponseField[] $responseFields;

        public final CheckCaptchaMutation.CheckSMSCode checkSMSCode;

        /**
         * Filled on the first toString call. The fields behind it are final, so threads racing on
         * that first call produce the same string.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Written after $hashCode. Both fields are volatile, so a thread that reads true is
         * guaranteed to see the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        static {
            // checkSMSCode takes mobile and code from the variables
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
            UnmodifiableMapBuilder mobileArgument = new UnmodifiableMapBuilder<>(2);
            mobileArgument.put("kind", "Variable");
            mobileArgument.put("variableName", "mobile");
            arguments.put("mobile", mobileArgument.build());
            UnmodifiableMapBuilder codeArgument = new UnmodifiableMapBuilder<>(2);
            codeArgument.put("kind", "Variable");
            codeArgument.put("variableName", "code");
            arguments.put("code", codeArgument.build());
            // The true argument makes checkSMSCode optional, so a reply without it still maps to a
            // Data whose field is null.
            $responseFields = new ResponseField[] {
                ResponseField.forObject("checkSMSCode", "checkSMSCode", arguments.build(), true, Collections.emptyList())
            };
        }

        public Data(CheckCaptchaMutation.CheckSMSCode checkSMSCode) {
            this.checkSMSCode = checkSMSCode;
        }

        /**
         * Writes null instead of calling marshaller() when checkSMSCode is absent, which matches
         * the optional field above.
         */
        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeObject($responseFields[0], checkSMSCode != null ? checkSMSCode.marshaller() : null);
                }
            };
        }

        public CheckCaptchaMutation.CheckSMSCode checkSMSCode() {
            return checkSMSCode;
        }

        /**
         * Cached after the first call. Example: with the field absent it returns
         * Data{checkSMSCode=null}.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{" + "checkSMSCode=" + checkSMSCode + "}";
            }
            return $toString;
        }

        /**
         * Equality depends only on checkSMSCode, with two nulls counting as equal. This matches
         * hashCode, which also uses only that field.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CheckCaptchaMutation.Data) {
                CheckCaptchaMutation.Data that = (CheckCaptchaMutation.Data) o;
                return ((this.checkSMSCode == null) ? (that.checkSMSCode == null) : this.checkSMSCode.equals(that.checkSMSCode));
            }
            return false;
        }

        /**
         * Example: with checkSMSCode null, h = 1 * 1000003 ^ 0 = 1000003. Otherwise the nested
         * hash is XORed into 1000003.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (checkSMSCode == null) ? 0 : checkSMSCode.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The builder receives the same CheckSMSCode reference. That object cannot change, so
         * later builder calls can only replace it.
         */
        public CheckCaptchaMutation.Data.Builder toBuilder() {
            final Builder builder = builder();
            builder.checkSMSCode = this.checkSMSCode;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private CheckCaptchaMutation.CheckSMSCode checkSMSCode;

            @SuppressWarnings("simplifiable")
            public CheckCaptchaMutation.Data.Builder checkSMSCode(CheckCaptchaMutation.CheckSMSCode checkSMSCode) {
                this.checkSMSCode = checkSMSCode;
                return this;
            }

            /**
             * Starts from the current value through toBuilder(), or from an empty builder when
             * none is set, applies the mutator and rebuilds. If the resulting builder has no
             * __typename, build() throws and checkSMSCode keeps its previous value.
             */
            @SuppressWarnings("unchecked")
            public CheckCaptchaMutation.Data.Builder checkSMSCode(final com.apollographql.apollo.api.internal.Mutator<CheckCaptchaMutation.CheckSMSCode.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                final CheckCaptchaMutation.CheckSMSCode.Builder nestedBuilder;
                nestedBuilder = checkSMSCode != null ? checkSMSCode.toBuilder() : CheckCaptchaMutation.CheckSMSCode.builder();
                builderMutator.accept(nestedBuilder);
                checkSMSCode = nestedBuilder.build();
                return this;
            }

            /**
             * Performs no validation, because a Data with a null checkSMSCode is valid.
             */
            public CheckCaptchaMutation.Data build() {
                return new CheckCaptchaMutation.Data(checkSMSCode);
            }
        }

        /**
         * Reads index 0 as a nested object and passes the nested reader to checkSMSCodeFieldMapper
         * for its fields.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CheckCaptchaMutation.Data> {
            /**
             * Holds no state, so one instance serves every map call made through this Data.Mapper.
             */
            public final CheckCaptchaMutation.CheckSMSCode.Mapper checkSMSCodeFieldMapper = new CheckCaptchaMutation.CheckSMSCode.Mapper();

            @SuppressWarnings("simplifiable")
            @Override
            public CheckCaptchaMutation.Data map(ResponseReader reader) {
                return new CheckCaptchaMutation.Data(reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CheckCaptchaMutation.CheckSMSCode>() {
                    @Override
                    public CheckCaptchaMutation.CheckSMSCode read(ResponseReader nestedReader) {
                        return checkSMSCodeFieldMapper.map(nestedReader);
                    }
                }));
            }
        }
    }

    /**
     * Payload of checkSMSCode. toBindChild is a boxed Boolean, so there are three states, true,
     * false and null, and each one is kept separately through equals, hashCode and toString.
     */
    public static class CheckSMSCode {
        /**
         * Positions are fixed: the marshaller and Mapper use indices 0 to 2. Index 2 is the
         * Boolean field. It is declared with ResponseField.forBoolean, written with writer.writeBoolean and read with reader.readBoolean,
         * unlike the two strings. Changing its type means changing all three places.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

            ResponseField.forString("message", "message", null, true, Collections.emptyList()),

            ResponseField.forBoolean("toBindChild", "toBindChild", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String message;

        /**
         * Boxed so that an absent value stays null instead of defaulting to false.
         */
        public final Boolean toBindChild;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required. equals and hashCode call methods on it without a null test
         * and depend on this check.
         */
        public CheckSMSCode(String __typename, String message, Boolean toBindChild) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.message = message;
            this.toBindChild = toBindChild;
        }

        /**
         * Writes the fields in array order. A null message or toBindChild is passed to the writer
         * as null.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], message);
                    writer.writeBoolean($responseFields[2], toBindChild);
                }
            };
        }

        public String __typename() {
            return this.__typename;
        }

        public String message() {
            return this.message;
        }

        public Boolean toBindChild() {
            return this.toBindChild;
        }

        /**
         * Cached after the first call. toBindChild appears as true, false or null, so the three
         * states stay distinct in the output.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CheckSMSCode{" + "__typename=" + __typename + ", " + "message=" + message + ", " + "toBindChild=" + toBindChild + "}";
            }
            return $toString;
        }

        /**
         * __typename is compared directly because it cannot be null. message and toBindChild treat
         * two nulls as equal, while null and false stay unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CheckCaptchaMutation.CheckSMSCode) {
                CheckCaptchaMutation.CheckSMSCode that = (CheckCaptchaMutation.CheckSMSCode) o;
                return (this.__typename.equals(that.__typename)) && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
                        && ((this.toBindChild == null) ? (that.toBindChild == null) : this.toBindChild.equals(that.toBindChild));
            }
            return false;
        }

        /**
         * Example: with t as __typename's hash, message null and toBindChild true, h = ((1000003 ^
         * t) * 1000003 * 1000003) ^ 1231 in wrapping int arithmetic. false XORs 1237 and null XORs
         * 0, so all three states hash differently for the same other fields.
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
                h ^= (toBindChild == null) ? 0 : toBindChild.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies all three fields into a new builder, so one field can be changed and a new
         * CheckSMSCode built, while this object stays as it is.
         */
        public CheckCaptchaMutation.CheckSMSCode.Builder toBuilder() {
            final CheckCaptchaMutation.CheckSMSCode.Builder builder = builder();
            builder.__typename = this.__typename;
            builder.message = this.message;
            builder.toBindChild = this.toBindChild;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String message;

            private Boolean toBindChild;

            public CheckCaptchaMutation.CheckSMSCode.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            @SuppressWarnings("simplifiable")
            public CheckCaptchaMutation.CheckSMSCode.Builder message(String message) {
                this.message = message;
                return this;
            }

            @SuppressWarnings("simplifiable")
            public CheckCaptchaMutation.CheckSMSCode.Builder toBindChild(Boolean toBindChild) {
                this.toBindChild = toBindChild;
                return this;
            }

            /**
             * Fails when __typename was never set. message and toBindChild may stay null.
             */
            public CheckCaptchaMutation.CheckSMSCode build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new CheckCaptchaMutation.CheckSMSCode(__typename, message, toBindChild);
            }
        }

        /**
         * Reads the three fields by index, using readBoolean for index 2, and hands them straight
         * to the constructor, so its non-null rule for __typename also applies to parsed replies.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CheckCaptchaMutation.CheckSMSCode> {
            @SuppressWarnings("simplifiable")
            @Override
            public CheckCaptchaMutation.CheckSMSCode map(ResponseReader reader) {
                return new CheckCaptchaMutation.CheckSMSCode(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readBoolean($responseFields[2]));
            }
        }
    }
}
