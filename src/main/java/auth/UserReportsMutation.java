/*
 * Builds the `userReports` GraphQL mutation for the Apollo client and turns its response back into
 * Java objects. A caller sets the optional `id`, `reason`, `content` and `type` values through
 * `Builder`, and `build()` wraps them into `Variables`. `Variables` keeps only the inputs that
 * were defined, both in its value map and in what its marshaller writes. `composeRequestBody`
 * hands this operation, the minified document and those variables to
 * `OperationRequestBodyComposer`. `parse` feeds the JSON reply through
 * `SimpleOperationResponseParser`, where `Data.Mapper` and `UserReports.Mapper` read it using
 * their `$responseFields` descriptors. `Data` and `UserReports` are value holders with final
 * fields, builders, and hash codes and strings that are computed once and then cached.
 */
package auth;

import auth.type.BlackListEnum;
import auth.type.CustomType;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

public final class UserReportsMutation implements Mutation<UserReportsMutation.Data, UserReportsMutation.Data, UserReportsMutation.Variables> {
    /**
     * Fixed identifier returned by `operationId()`; the request composer can use it when automatic
     * persisted queries are enabled.
     */
    public static final String OPERATION_ID = "48d81b8c3c2e7193630a85be249ece4f49f7029caa21ff63bce224d6ec71edb8";

    /**
     * Minified once, when the class loads. The document gives `$reason` a default of 0, so if
     * `reason` is left out of the variables the server applies that default. `$reason` is declared
     * as an ID, while the Java side carries it as a String.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation userReports($id: ID, $reason: ID = 0, $content: String, $type: BlackListEnum) {\n"
            + "  userReports(id: $id, reason: $reason, content: $content, type: $type) {\n"
            + "    __typename\n"
            + "    message\n"
            + "  }\n"
            + "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "userReports";
        }
    };

    private final Variables variables;

    /**
     * Every argument must be a non-null `Input`, and a missing one fails with the named message.
     * To leave a variable out, pass `Input.absent()`; the `Builder` does this for any field that
     * was never set.
     */
    public UserReportsMutation(Input<String> id,
                               Input<String> reason, Input<String> content,
                               Input<BlackListEnum> type) {
        checkNotNull(id, "id == null");
        checkNotNull(reason, "reason == null");
        checkNotNull(content, "content == null");
        checkNotNull(type, "type == null");
        this.variables = new Variables(id, reason, content, type);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
        // Sends the full query document (`withQueryDocument` true) with persisted queries turned
        // off, using the caller's scalar adapters.
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                scalarAdapters
        );
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
        ScalarTypeAdapters scalarAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
    }

    /**
     * The name of this GraphQL mutation.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public Response<Data> parse(ByteString byteString,
                                ScalarTypeAdapters scalarAdapters) throws IOException {
        // Copies the bytes into an okio `Buffer`, so every parse path ends in the `BufferedSource`
        // overload and the same parser.
        final Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarAdapters);
    }

    public Response<Data> parse(BufferedSource source,
                                ScalarTypeAdapters scalarAdapters) throws IOException {
        // Passes this operation to the parser, which gives it access to `responseFieldMapper()`
        // for building `Data` from the JSON reply.
        return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Behaves like the one-argument overload, but uses `ScalarTypeAdapters.DEFAULT` to encode the
     * custom ID scalars.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                ScalarTypeAdapters.DEFAULT
        );
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Unique operation id of the mutation.
     */
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Wrap the operation data with Mutation Data
     */
    @Override
    public Data wrapData(Data data) {
        // The operation's data type and its wrapped type are the same class, so the data is
        // returned unchanged.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;

        static {
            // Describes the single root field. Its argument map binds each GraphQL argument to the
            // variable of the same name. The `true` flag marks the field as optional, so
            // `userReports` may be null in a reply.
            $responseFields = new ResponseField[]{
                    ResponseField.forObject("userReports", "userReports", new UnmodifiableMapBuilder<String, Object>(4)
                            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "id")
                                    .build())
                            .put("reason", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "reason")
                                    .build())
                            .put("content", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "content")
                                    .build())
                            .put("type", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "type")
                                    .build())
                            .build(), true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        public final UserReports userReports;

        /**
         * The cache fields are volatile and excluded from serialization. Two threads may both
         * compute the hash, but they get the same value because the fields it uses are final.
         */
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;

        public Data(UserReports userReports) {
            this.userReports = userReports;
        }

        public static Builder builder() {
            return new Builder();
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                final Data that = (Data) o;
                return ((this.userReports == null) ? (that.userReports == null) : this.userReports.equals(that.userReports));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The hash starts as 1 × 1000003 = 1000003 and is then XOR-ed with the child's
                // hash. When `userReports` is null the result stays 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (userReports == null) ? 0 : userReports.hashCode();
                $hashCode = h;
                // The flag is set only after `$hashCode` is stored, so a reader that sees the flag
                // as true also sees the stored hash.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null child is written with a null marshaller, which produces a JSON null
                    // for `userReports`.
                    writer.writeObject($responseFields[0], userReports != null ? userReports.marshaller() : null);
                }
            };
        }

        public Builder toBuilder() {
            final Builder builder = new Builder();
            builder.userReports = this.userReports;
            return builder;
        }

        public String toString() {
            // Building the string twice in a race is harmless, because both threads produce the
            // same text.
            if ($toString == null) {
                StringBuilder sb = new StringBuilder("Data{");
                sb.append("userReports=").append(userReports);
                $toString = sb.append("}").toString();
            }
            return $toString;
        }

        public UserReports userReports() {
            return this.userReports;
        }

        public static final class Builder {
            private UserReports userReports;

            public Data build() {
                return new Data(userReports);
            }

            public Builder userReports(UserReports userReports) {
                this.userReports = userReports;
                return this;
            }

            /**
             * Set the value of the {@link Data#userReports()} field
             *
             * @param mutator A mutator function that accept the {@link UserReports.Builder}
             */
            public Builder userReports(Mutator<UserReports.Builder> mutator) {
                checkNotNull(mutator, "mutator == null");
                // Starts from a copy of the current value if one exists, otherwise from an empty
                // builder. With an empty builder, the mutator must set `__typename`, or `build()`
                // fails.
                UserReports.Builder builder = (this.userReports == null ? UserReports.builder() : this.userReports.toBuilder());
                mutator.accept(builder);
                this.userReports = builder.build();
                return this;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * A single child mapper is created per `Mapper` and reused on every `map` call.
             */
            public final UserReports.Mapper userReportsFieldMapper = new UserReports.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // `readObject` calls the reader only when the field holds an object, and passes
                // the nested reader to `UserReports.Mapper`.
                final UserReports userReports = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserReports>() {
                    @Override
                    public UserReports read(ResponseReader reader) {
                        return userReportsFieldMapper.map(reader);
                    }
                });
                return new Data(userReports);
            }
        }
    }

    /**
     * Mutation Result
     */
    public static class UserReports {
        /**
         * The `__typename` field is required (`false` means not optional), while `message` may be
         * missing or null.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String message;

        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;

        public UserReports(String __typename, String message) {
            // A missing `__typename` in the reply fails here during mapping; a null `message` is
            // accepted.
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.message = message;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserReports) {
                final UserReports that = (UserReports) o;
                // `__typename` is compared directly because the constructor guarantees it is
                // non-null; `message` is compared null-safely.
                return this.__typename.equals(that.__typename) && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // The hash folds in two fields in order: ((1000003 ^ typenameHash) × 1000003) ^
                // messageHash. A null message contributes 0.
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (message == null) ? 0 : message.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    final ResponseField[] fieldDescriptors = $responseFields;
                    writer.writeString(fieldDescriptors[0], __typename);
                    // Fields are written in the same order and at the same indices as
                    // `$responseFields`.
                    writer.writeString(fieldDescriptors[1], message);
                }
            };
        }

        public String message() {
            return this.message;
        }

        public Builder toBuilder() {
            final Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.message = this.message;
            return builder;
        }

        public String toString() {
            if ($toString == null) {
                StringBuilder sb = new StringBuilder("UserReports{");
                sb.append("__typename=").append(__typename).append(", ");
                sb.append("message=").append(message);
                $toString = sb.append("}").toString();
            }
            return $toString;
        }

        public static final class Builder {
            private String __typename;

            private String message;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public UserReports build() {
                // Checks `__typename` before construction so that the failure names the builder
                // field; the constructor repeats the same check.
                checkNotNull(__typename, "__typename == null");
                return new UserReports(__typename, message);
            }

            public Builder message(String message) {
                this.message = message;
                return this;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UserReports> {
            @Override
            public UserReports map(ResponseReader reader) {
                final ResponseField[] fieldDescriptors = $responseFields;
                // The arguments are read by index from the descriptors, in constructor order:
                // `__typename` first, then `message`.
                return new UserReports(
                        reader.readString(fieldDescriptors[0]),
                        reader.readString(fieldDescriptors[1])
                );
            }
        }
    }

    public static final class Builder {
        /**
         * All four inputs start out absent. Variables that are never set are left out of the
         * request, and for `reason` the server then uses the document default 0.
         */
        private Input<String> id = Input.absent();

        private Input<String> reason = Input.absent();

        private Input<String> content = Input.absent();

        private Input<BlackListEnum> type = Input.absent();

        /**
         * `Input.fromNullable` marks the value as defined even when it is null. Passing null
         * therefore sends an explicit JSON null instead of leaving the variable out, and for
         * `reason` this bypasses the default 0.
         */
        public Builder id(String id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        /**
         * Accepts a ready-made `Input`, such as `Input.absent()` to unset the value again, but
         * rejects a null `Input` itself.
         */
        public Builder idInput(Input<String> id) {
            this.id = checkNotNull(id, "id == null");
            return this;
        }

        public Builder reason(String reason) {
            this.reason = Input.fromNullable(reason);
            return this;
        }

        public Builder reasonInput(Input<String> reason) {
            this.reason = checkNotNull(reason, "reason == null");
            return this;
        }

        public Builder content(String content) {
            this.content = Input.fromNullable(content);
            return this;
        }

        public Builder contentInput(Input<String> content) {
            this.content = checkNotNull(content, "content == null");
            return this;
        }

        public Builder type(BlackListEnum type) {
            this.type = Input.fromNullable(type);
            return this;
        }

        public Builder typeInput(Input<BlackListEnum> type) {
            this.type = checkNotNull(type, "type == null");
            return this;
        }

        public UserReportsMutation build() {
            // Hands over the current inputs; the constructor checks them again and builds
            // `Variables` from them.
            return new UserReportsMutation(id, reason, content, type);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final Input<String> id;

        private final Input<String> reason;

        private final Input<String> content;

        private final Input<BlackListEnum> type;

        /**
         * Filled only in the constructor. Insertion order is `id`, `reason`, `content`, `type`,
         * which matches the document's variable order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<String> id, Input<String> reason,
                         Input<String> content, Input<BlackListEnum> type) {
            this.id = id;
            this.reason = reason;
            this.content = content;
            this.type = type;
            // Only defined inputs become entries. A defined input holding null is stored as a key
            // with a null value, which is different from having no key.
            if (id.defined) {
                this.valueMap.put("id", id.value);
            }
            if (reason.defined) {
                this.valueMap.put("reason", reason.value);
            }
            if (content.defined) {
                this.valueMap.put("content", content.value);
            }
            if (type.defined) {
                this.valueMap.put("type", type.value);
            }
        }

        public Input<String> id() {
            return id;
        }

        public Input<String> reason() {
            return reason;
        }

        public Input<String> content() {
            return content;
        }

        public Input<BlackListEnum> type() {
            return type;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the map cannot change after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the same defined-only rule as the value map, so absent variables
                    // never reach the JSON.
                    if (id.defined) {
                        // `id` and `reason` go through the ID custom-scalar adapter. A defined
                        // null is written as an explicit null.
                        writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
                    }
                    if (reason.defined) {
                        writer.writeCustom("reason", CustomType.ID, reason.value != null ? reason.value : null);
                    }
                    if (content.defined) {
                        // `content` is a plain GraphQL String, so no scalar adapter is needed.
                        writer.writeString("content", content.value);
                    }
                    if (type.defined) {
                        // The enum is sent as its `rawValue()` string, which is the GraphQL enum
                        // name; a defined null stays null.
                        writer.writeString("type", type.value != null ? type.value.rawValue() : null);
                    }
                }
            };
        }
    }
}
