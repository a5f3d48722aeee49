/*
 * Defines a GraphQL mutation named CheckChild that sends a rise_id and a user_name as arguments to
 * the checkBindChildRiseId field and reads back that field's __typename and message. A caller
 * builds an instance with the constructor or the outer Builder, which stores both values in an
 * immutable Variables object. composeRequestBody hands the operation to
 * OperationRequestBodyComposer, and the parse methods feed response bytes to
 * SimpleOperationResponseParser, which maps them through Data.Mapper and then
 * CheckBindChildRiseId.Mapper. Data and CheckBindChildRiseId are immutable value objects with
 * lazily cached toString and hashCode and their own builders. Their static $responseFields arrays
 * are shared by mappers and marshallers, so the index order must stay fixed.
 */
package noauth;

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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import noauth.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckChildMutation implements Mutation<CheckChildMutation.Data, CheckChildMutation.Data, CheckChildMutation.Variables> {
    /**
     * Returned unchanged by operationId() as this operation's identifier; treat it as an opaque
     * value paired with QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "1912c3c02adb77d34eda124f726b6d833dba971a13bc4d9cd317e42f1291c996";

    /**
     * Minifying removes the layout whitespace from the document text. The field and argument names
     * here must match the keys in Data.$responseFields, CheckBindChildRiseId.$responseFields and
     * the Variables value map, or values will not line up when reading or writing.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CheckChild($rise_id:ID!, $user_name:String!) {\n" +
            "  checkBindChildRiseId(rise_id:$rise_id, user_name:$user_name) {\n" +
            "    __typename\n" +
            "    message\n" +
            "  }\n" +
            "}");

    /**
     * Shared single instance; the name it returns matches the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CheckChild";
        }
    };

    /**
     * Set once in the constructor, so the argument values cannot change for the life of this
     * operation.
     */
    @NotNull
    private final CheckChildMutation.Variables variables;


    /**
     * Both arguments are checked before Variables is built, so a null fails here with the given
     * message and Variables itself never sees null from this path.
     */
    public CheckChildMutation(@NotNull String rise_id, @NotNull String user_name) {
        Utils.checkNotNull(rise_id, "rise_id == null");
        Utils.checkNotNull(user_name, "user_name == null");
        variables = new CheckChildMutation.Variables(rise_id, user_name);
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
     * Identity, because this operation uses Data both as the parsed type and as the type handed
     * back to callers.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    @NotNull
    public ResponseFieldMapper<CheckChildMutation.Data> responseFieldMapper() {
        // A new mapper is created on each call; it builds its nested child mapper as a field when
        // constructed.
        return new CheckChildMutation.Data.Mapper();
    }

    @Override
    @NotNull
    public CheckChildMutation.Variables variables() {
        return variables;
    }

    @Override
    @NotNull
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Alternative to the constructor; the builder's build() repeats the same null checks.
     */
    public static CheckChildMutation.Builder builder() {
        return new Builder();
    }

    /**
     * false disables auto-persisted queries and true includes the full query document; default
     * scalar adapters are used for the ID custom scalar.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Every parse overload ends in the BufferedSource plus adapters variant, which delegates to
     * SimpleOperationResponseParser with this operation as the source of the mapper.
     */
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The ByteString is written into an okio Buffer because the parser reads from a
        // BufferedSource.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    /* data: properties */
    public static class Data implements Operation.Data {
        /**
         * Holds a single entry, and both Mapper.map and marshaller() reach it by index 0.
         */
        @NotNull
        public final static ResponseField[] $responseFields;

        static {
            // Builds the argument map for checkBindChildRiseId. Each argument maps to a small map
            // naming a variable instead of a literal, for example rise_id -> {kind=Variable,
            // variableName=rise_id}, so argument values are resolved from the operation's
            // variables.
            UnmodifiableMapBuilder checkBindChildRiseId$arguments = new UnmodifiableMapBuilder(2);
            UnmodifiableMapBuilder checkBindChildRiseId$riseId$value = new UnmodifiableMapBuilder(2);
            checkBindChildRiseId$riseId$value.put("kind", "Variable");
            checkBindChildRiseId$riseId$value.put("variableName", "rise_id");
            checkBindChildRiseId$arguments.put("rise_id", checkBindChildRiseId$riseId$value.build());
            UnmodifiableMapBuilder checkBindChildRiseId$userName$value = new UnmodifiableMapBuilder(2);
            checkBindChildRiseId$userName$value.put("kind", "Variable");
            checkBindChildRiseId$userName$value.put("variableName", "user_name");
            checkBindChildRiseId$arguments.put("user_name", checkBindChildRiseId$userName$value.build());
            // The true flag marks the field optional, matching the nullable checkBindChildRiseId
            // field, so a null object in the response is accepted.
            $responseFields = new ResponseField[]{ResponseField.forObject("checkBindChildRiseId", "checkBindChildRiseId", checkBindChildRiseId$arguments.build(), true, Collections.<ResponseField.Condition>emptyList())};
        }

        @Nullable
        public final CheckChildMutation.CheckBindChildRiseId checkBindChildRiseId;
        /**
         * Lazily filled caches; transient keeps them out of serialization, and volatile makes a
         * computed value visible to other threads. Two threads may both compute it, which yields
         * equal results because the fields are final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * A separate flag is needed because a computed hash of 0 would otherwise look uncomputed
         * and be recalculated on each call.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable CheckChildMutation.CheckBindChildRiseId checkBindChildRiseId) {
            this.checkBindChildRiseId = checkBindChildRiseId;
        }

        @Nullable
        public CheckChildMutation.CheckBindChildRiseId checkBindChildRiseId() {
            return this.checkBindChildRiseId;
        }

        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(@NotNull ResponseWriter writer) {
                    // A null child is written as a null object; otherwise writing is delegated to
                    // the child's own marshaller.
                    writer.writeObject(CheckChildMutation.Data.$responseFields[0], checkBindChildRiseId != null ? checkBindChildRiseId.marshaller() : null);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Data{" +
                        "checkBindChildRiseId=" + checkBindChildRiseId +
                        "}";
            }

            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                CheckChildMutation.Data that = (CheckChildMutation.Data) o;
                // Null-safe comparison: two Data objects with null children are equal.
                return this.checkBindChildRiseId == null ? that.checkBindChildRiseId == null : this.checkBindChildRiseId.equals(that.checkBindChildRiseId);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: with a null child h = 1 * 1000003 ^ 0 = 1000003; otherwise the child's
                // hash is XORed into 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.checkBindChildRiseId == null ? 0 : this.checkBindChildRiseId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        public CheckChildMutation.Data.Builder toBuilder() {
            return (new CheckChildMutation.Data.Builder()).checkBindChildRiseId(this.checkBindChildRiseId);
        }

        public static CheckChildMutation.Data.Builder builder() {
            return new CheckChildMutation.Data.Builder();
        }

        public static final class Mapper implements ResponseFieldMapper<CheckChildMutation.Data> {
            /**
             * Created once per Data.Mapper and reused on every map call.
             */
            public final CheckChildMutation.CheckBindChildRiseId.Mapper checkBindChildRiseIdFieldMapper = new CheckChildMutation.CheckBindChildRiseId.Mapper();

            public Mapper() {
            }

            @Override
            public CheckChildMutation.Data map(ResponseReader reader) {
                ResponseField field = CheckChildMutation.Data.$responseFields[0];
                // readObject supplies a reader scoped to the nested checkBindChildRiseId object,
                // which the child mapper then reads.
                CheckChildMutation.CheckBindChildRiseId checkBindChildRiseId = reader.readObject(field, new ResponseReader.ObjectReader<CheckChildMutation.CheckBindChildRiseId>() {
                    @Override
                    public CheckChildMutation.CheckBindChildRiseId read(ResponseReader reader) {
                        return checkBindChildRiseIdFieldMapper.map(reader);
                    }
                });
                return new CheckChildMutation.Data(checkBindChildRiseId);
            }
        }

        public static final class Builder {
            @Nullable
            private CheckChildMutation.CheckBindChildRiseId checkBindChildRiseId;

            public Builder() {
            }

            @NotNull
            public Builder checkBindChildRiseId(@Nullable CheckChildMutation.CheckBindChildRiseId checkBindChildRiseId) {
                this.checkBindChildRiseId = checkBindChildRiseId;
                return this;
            }

            @NotNull
            public Builder checkBindChildRiseId(@NotNull Mutator<CheckChildMutation.CheckBindChildRiseId.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                CheckChildMutation.CheckBindChildRiseId.Builder builder = this.checkBindChildRiseId != null ? this.checkBindChildRiseId.toBuilder() : CheckChildMutation.CheckBindChildRiseId.builder();
                mutator.accept(builder);
                this.checkBindChildRiseId = builder.build();
                return this;
            }

            @NotNull
            public CheckChildMutation.Data build() {
                return new CheckChildMutation.Data(this.checkBindChildRiseId);
            }
        }
    }

    public static class CheckBindChildRiseId {

        /**
         * __typename is required (optional flag false) and message is optional (true); the mapper
         * and marshaller rely on indices 0 and 1 in this order.
         */
        @NotNull
        public final static ResponseField[] $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        @NotNull
        public final String __typename;
        @Nullable
        public final String message;
        @Nullable
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public CheckBindChildRiseId(@NotNull String __typename, @Nullable String message) {
            // __typename must be present, so a response object lacking it makes mapping fail here;
            // message may be null.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.message = message;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String message() {
            return this.message;
        }

        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(CheckChildMutation.CheckBindChildRiseId.$responseFields[0], __typename);
                    writer.writeString(CheckChildMutation.CheckBindChildRiseId.$responseFields[1], message);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                // Cached on first call; safe to cache only because both fields are final.
                $toString = "CheckBindChildRiseId{" +
                        "__typename=" + __typename + ", " +
                        "message=" + message +
                        "}";
            }

            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof CheckBindChildRiseId) {
                CheckChildMutation.CheckBindChildRiseId that = (CheckChildMutation.CheckBindChildRiseId) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null; message is compared null-safely.
                return this.__typename.equals(that.__typename) && (this.message == null ? that.message == null : this.message.equals(that.message));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: h = 1000003 ^ typenameHash, then multiplied by 1000003 and XORed with
                // the message hash, or with 0 when message is null.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.message == null ? 0 : this.message.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        public CheckChildMutation.CheckBindChildRiseId.Builder toBuilder() {
            return (new CheckChildMutation.CheckBindChildRiseId.Builder())
                    .__typename(__typename)
                    .message(message);
        }

        public static CheckChildMutation.CheckBindChildRiseId.Builder builder() {
            return new CheckChildMutation.CheckBindChildRiseId.Builder();
        }

        public static final class Mapper implements ResponseFieldMapper<CheckChildMutation.CheckBindChildRiseId> {
            public Mapper() {
            }

            @Override
            public CheckChildMutation.CheckBindChildRiseId map(ResponseReader reader) {
                // Argument order follows both the constructor signature and the $responseFields
                // indices: __typename at 0, message at 1.
                return new CheckChildMutation.CheckBindChildRiseId(
                        reader.readString(CheckChildMutation.CheckBindChildRiseId.$responseFields[0]),
                        reader.readString(CheckChildMutation.CheckBindChildRiseId.$responseFields[1])
                );
            }
        }

        public static final class Builder {
            @NotNull
            private String __typename;

            @Nullable
            private String message;

            public Builder() {
            }

            @NotNull
            public CheckChildMutation.CheckBindChildRiseId.Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            @NotNull
            public CheckChildMutation.CheckBindChildRiseId.Builder message(@Nullable String message) {
                this.message = message;
                return this;
            }

            @NotNull
            public CheckChildMutation.CheckBindChildRiseId build() {
                // A builder used without a __typename call fails here before construction.
                Utils.checkNotNull(__typename, "__typename == null");
                return new CheckChildMutation.CheckBindChildRiseId(this.__typename, this.message);
            }
        }
    }

    /* builder */
    public static final class Builder {
        /**
         * Both fields stay null until their setters run; build() rejects any that remain null.
         */
        private String rise_id;

        private String user_name;

        public Builder() {
        }

        @NotNull
        public Builder rise_id(@NotNull String rise_id) {
            this.rise_id = rise_id;
            return this;
        }

        @NotNull
        public Builder user_name(@NotNull String user_name) {
            this.user_name = user_name;
            return this;
        }

        @NotNull
        public CheckChildMutation build() {
            Utils.checkNotNull(rise_id, "rise_id == null");
            Utils.checkNotNull(user_name, "user_name == null");
            return new CheckChildMutation(rise_id, user_name);
        }


    }


    /**
     * General form with caller-chosen flags; the two other composeRequestBody overloads fix them
     * to no auto-persist and with the query document.
     */
    @Override

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,

        ScalarTypeAdapters scalarAdapters) {

      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);

    }

    /* variables */
    public static final class Variables extends Operation.Variables {
        private final String rise_id;

        private final String user_name;

        /**
         * LinkedHashMap keeps insertion order, so valueMap lists rise_id then user_name; filled
         * only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * No null checks here; the outer constructor checks both values before creating this.
         */
        public Variables(String rise_id, String user_name) {
            this.rise_id = rise_id;
            this.user_name = user_name;
            valueMap.put("rise_id", rise_id);
            valueMap.put("user_name", user_name);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; since the backing map is filled only in the
            // constructor, the view's contents stay the same.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // rise_id is written as the ID custom scalar, so the configured scalar
                    // adapters control its encoding; user_name is written as a plain string.
                    writer.writeCustom("rise_id", CustomType.ID, rise_id);
                    writer.writeString("user_name", user_name);
                }
            };
        }

        @NotNull
        public String rise_id() {
            return rise_id;
        }

        @NotNull
        public String user_name() {
            return user_name;
        }
    }
}
