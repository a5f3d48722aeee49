/*
 * Defines the CheckOrder GraphQL mutation for the Apollo client. A caller fills four optional
 * variables through the Builder. The request body is built from the minified query document and
 * the Variables marshaller, and the response JSON is parsed back through Data.Mapper and
 * CheckOrder.Mapper into immutable value objects. Variables only sends inputs that are defined, so
 * builder fields left unset never reach the server. The static $responseFields arrays are shared
 * by the readers and writers, which address entries by index, so each array's order is part of the
 * contract between mappers and marshallers.
 */
package auth;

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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Mutator;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CheckOrderMutation implements Mutation<CheckOrderMutation.Data, CheckOrderMutation.Data, CheckOrderMutation.Variables> {
    /**
     * Constant identifier exposed through operationId(); this class neither derives it from
     * QUERY_DOCUMENT nor checks it against that text.
     */
    public static final String OPERATION_ID = "1aaba03e7b41278a4a23cef89a9242b36e5545e464a8c27e83fc9f52b5d63ac4";
    /**
     * The query text is minified once, at class load. It selects __typename, id, code and message,
     * which are exactly the four entries of CheckOrder.$responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CheckOrder($id:String, $child_id:Int, $couponIds:String, $paymentPlan:String) {\n" +
            "  checkOrder(id: $id, child_id: $child_id, couponIds: $couponIds, paymentPlan: $paymentPlan) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    code\n" +
            "    message\n" +
            "  }\n" +
            "}");
    /**
     * Anonymous OperationName returning the fixed name CheckOrder; every instance shares it
     * through name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "CheckOrder";
        }
    };
    private final Variables variables;

    /**
     * Each Input must be a non-null reference, though any of them may be absent. Absent inputs are
     * later left out of both the variables map and the request body.
     */
    public CheckOrderMutation(Input<String> id, Input<Integer> child_id, Input<String> couponIds, Input<String> paymentPlan) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(child_id, "child_id == null");
        Utils.checkNotNull(couponIds, "couponIds == null");
        Utils.checkNotNull(paymentPlan, "paymentPlan == null");
        this.variables = new Variables(id, child_id, couponIds, paymentPlan);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is already the value type this mutation exposes, so no wrapping is done.
     */
    public CheckOrderMutation.Data wrapData(CheckOrderMutation.Data data) {
        return data;
    }

    /**
     * Uses fixed flags for the three-argument overload: no auto-persisted query, the query
     * document included, and the default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
    }

    /**
     * Passes the caller's flags straight to the composer; the two shorter overloads fix them at
     * false and true.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
        ScalarTypeAdapters scalarAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
    }

    public CheckOrderMutation.Variables variables() {
        return this.variables;
    }

    /**
     * Each call creates a new Data.Mapper, and with it a new CheckOrder.Mapper.
     */
    public ResponseFieldMapper<CheckOrderMutation.Data> responseFieldMapper() {
        return new CheckOrderMutation.Data.Mapper();
    }

    public static CheckOrderMutation.Builder builder() {
        return new CheckOrderMutation.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing. Every
     * parse overload ends in SimpleOperationResponseParser, and ScalarTypeAdapters.DEFAULT is used
     * when no adapters are given.
     */
    public Response<CheckOrderMutation.Data> parse(ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<CheckOrderMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return this.parse(buffer, scalarAdapters);
    }

    public Response<CheckOrderMutation.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<CheckOrderMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
    }

    /**
     * Immutable result of checkOrder. Only __typename is required; the other three fields may be
     * null.
     */
    public static class CheckOrder {
        public static final ResponseField[] $responseFields;
        public final String __typename;
        public final String id;
        public final String code;
        public final String message;
        /**
         * Lazily filled caches for toString and hashCode. They are transient, so they are not
         * serialized, and volatile, so a value written by one thread is seen by others. A race on
         * first use can compute a value twice, but every input is a final field, so both results
         * are equal.
         */
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        /**
         * __typename is the only field checked for null, matching the one field declared
         * non-optional in $responseFields.
         */
        public CheckOrder(String __typename, String id, String code, String message) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.code = code;
            this.message = message;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String code() {
            return this.code;
        }

        public String message() {
            return this.message;
        }

        /**
         * Writes the fields in $responseFields order. code goes through writeCustom because its
         * field is declared with CustomType.ID rather than as a plain string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], CheckOrder.this.__typename);
                    writer.writeString($responseFields[1], CheckOrder.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], CheckOrder.this.code);
                    writer.writeString($responseFields[3], CheckOrder.this.message);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CheckOrder{__typename=" + this.__typename + ", id=" + this.id + ", code=" + this.code + ", message=" + this.message + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CheckOrder)) {
                return false;
            } else {
                CheckOrder order = (CheckOrder)o;
                // __typename is compared with equals directly because the constructor never lets
                // it be null; the other three fields use null-safe comparison.
                return this.__typename.equals(order.__typename) && (this.id == null ? order.id == null : this.id.equals(order.id)) && (this.code == null ? order.code == null : this.code.equals(order.code)) && (this.message == null ? order.message == null : this.message.equals(order.message));
            }
        }

        /**
         * Multiplies by 1000003 and then XORs in each field's hash, with a null field contributing
         * 0. For example, with id, code and message all null, the value is ((((1000003 ^
         * h(__typename)) * 1000003) ^ 0) * 1000003 ^ 0) * 1000003 ^ 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.code == null ? 0 : this.code.hashCode();
                h *= 1000003;
                h ^= this.message == null ? 0 : this.message.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Copies all four fields into a fresh Builder, so a caller can change one of them and
         * build a new instance without touching this one.
         */
        public Builder toBuilder() {
            CheckOrder.Builder b = builder();
            b.__typename = this.__typename;
            b.id = this.id;
            b.code = this.code;
            b.message = this.message;
            return b;
        }

        public static Builder builder() {
            return new Builder();
        }

        static {
            // The index order here (0 __typename, 1 id, 2 code, 3 message) is relied on by
            // marshaller() and Mapper.map. Reordering the array without changing them would swap
            // fields. Only __typename is declared non-optional.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, true, Collections.emptyList()), ResponseField.forCustomType("code", "code", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<CheckOrder> {
            public Mapper() {
            }

            public CheckOrderMutation.CheckOrder map(ResponseReader reader) {
                String __typename = reader.readString(CheckOrderMutation.CheckOrder.$responseFields[0]);
                String id = reader.readString(CheckOrderMutation.CheckOrder.$responseFields[1]);
                // readCustomType returns whatever the adapter for CustomType.ID produces. The cast
                // requires that value to be a String, or it throws ClassCastException.
                String code = (String)reader.readCustomType((ResponseField.CustomTypeField) CheckOrderMutation.CheckOrder.$responseFields[2]);
                String message = reader.readString(CheckOrderMutation.CheckOrder.$responseFields[3]);
                return new CheckOrderMutation.CheckOrder(__typename, id, code, message);
            }
        }

        public static final class Builder {
            private String __typename;
            private String id;
            private String code;
            private String message;

            public Builder() {
            }

            public CheckOrderMutation.CheckOrder.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public CheckOrderMutation.CheckOrder.Builder id(String id) {
                this.id = id;
                return this;
            }

            public CheckOrderMutation.CheckOrder.Builder code(String code) {
                this.code = code;
                return this;
            }

            public CheckOrderMutation.CheckOrder.Builder message(String message) {
                this.message = message;
                return this;
            }

            /**
             * Only __typename is checked, matching the constructor; the other fields may stay
             * null.
             */
            public CheckOrderMutation.CheckOrder build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new CheckOrderMutation.CheckOrder(this.__typename, this.id, this.code, this.message);
            }
        }
    }

    /**
     * Holds the four inputs and mirrors the defined ones in valueMap, in the insertion order id,
     * child_id, couponIds, paymentPlan.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<String> id;
        private final Input<Integer> child_id;
        private final Input<String> couponIds;
        private final Input<String> paymentPlan;
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(Input<String> id, Input<Integer> child_id, Input<String> couponIds, Input<String> paymentPlan) {
            this.id = id;
            this.child_id = child_id;
            this.couponIds = couponIds;
            this.paymentPlan = paymentPlan;
            // An input that is defined with a null value still goes into the map, mapped to null.
            // An absent input gets no entry at all, so setting only couponIds gives a map with
            // just that key.
            if (id.defined) {
                this.valueMap.put("id", id.value);
            }

            if (child_id.defined) {
                this.valueMap.put("child_id", child_id.value);
            }

            if (couponIds.defined) {
                this.valueMap.put("couponIds", couponIds.value);
            }

            if (paymentPlan.defined) {
                this.valueMap.put("paymentPlan", paymentPlan.value);
            }

        }

        public Input<String> id() {
            return this.id;
        }

        public Input<Integer> child_id() {
            return this.child_id;
        }

        public Input<String> couponIds() {
            return this.couponIds;
        }

        public Input<String> paymentPlan() {
            return this.paymentPlan;
        }

        /**
         * Returns a read-only view, so callers cannot add variables, although the view reflects
         * the underlying map.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the same defined inputs as valueMap, in the same order. child_id is written as an
         * int and the rest as strings.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (Variables.this.id.defined) {
                        writer.writeString("id", (String)Variables.this.id.value);
                    }

                    if (Variables.this.child_id.defined) {
                        writer.writeInt("child_id", (Integer)Variables.this.child_id.value);
                    }

                    if (Variables.this.couponIds.defined) {
                        writer.writeString("couponIds", (String)Variables.this.couponIds.value);
                    }

                    if (Variables.this.paymentPlan.defined) {
                        writer.writeString("paymentPlan", (String)Variables.this.paymentPlan.value);
                    }

                }
            };
        }
    }

    /**
     * Root response object. checkOrder may be null because its field is declared optional.
     */
    public static class Data implements Operation.Data {
        public final CheckOrderMutation.CheckOrder checkOrder;
        public static final ResponseField[] $responseFields;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        public Data(CheckOrderMutation.CheckOrder checkOrder) {
            this.checkOrder = checkOrder;
        }

        public CheckOrderMutation.CheckOrder checkOrder() {
            return this.checkOrder;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null checkOrder is written as a null object instead of calling its
                    // marshaller.
                    writer.writeObject($responseFields[0], CheckOrderMutation.Data.this.checkOrder != null ? CheckOrderMutation.Data.this.checkOrder.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{checkOrder=" + this.checkOrder + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof CheckOrderMutation.Data) {
                CheckOrderMutation.Data data = (CheckOrderMutation.Data)o;
                return this.checkOrder == null ? data.checkOrder == null : this.checkOrder.equals(data.checkOrder);
            } else {
                return false;
            }
        }

        /**
         * Uses the same scheme as CheckOrder.hashCode with a single field, so a null checkOrder
         * gives 1 * 1000003 ^ 0 = 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.checkOrder == null ? 0 : this.checkOrder.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public Builder toBuilder() {
            CheckOrderMutation.Data.Builder b = builder();
            b.checkOrder = this.checkOrder;
            return b;
        }

        public static Builder builder() {
            return new Builder();
        }

        static {
            // Declares checkOrder with four arguments. Each is mapped, as kind Variable, to the
            // operation variable of the same name, so the field's arguments are resolved from the
            // Variables values.
            $responseFields = new ResponseField[]{ResponseField.forObject("checkOrder", "checkOrder", new UnmodifiableMapBuilder(4).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).put("child_id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "child_id").build()).put("couponIds", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "couponIds").build()).put("paymentPlan", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "paymentPlan").build()).build(), true, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<CheckOrderMutation.Data> {
            /**
             * One CheckOrder.Mapper is created per Data.Mapper and reused for the nested object.
             */
            public final CheckOrderMutation.CheckOrder.Mapper checkOrderFieldMapper = new CheckOrderMutation.CheckOrder.Mapper();

            public Mapper() {
            }

            public CheckOrderMutation.Data map(ResponseReader reader) {
                // readObject hands the nested response to the ObjectReader, which delegates to
                // checkOrderFieldMapper. The result may be null because the field is optional.
                CheckOrderMutation.CheckOrder checkOrder = (CheckOrderMutation.CheckOrder)reader.readObject(CheckOrderMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<CheckOrderMutation.CheckOrder>() {
                    public CheckOrderMutation.CheckOrder read(ResponseReader reader) {
                        return Mapper.this.checkOrderFieldMapper.map(reader);
                    }
                });
                return new CheckOrderMutation.Data(checkOrder);
            }
        }

        public static final class Builder {
            private CheckOrderMutation.CheckOrder checkOrder;

            public Builder() {
            }

            public CheckOrderMutation.Data.Builder checkOrder(CheckOrderMutation.CheckOrder checkOrder) {
                this.checkOrder = checkOrder;
                return this;
            }

            /**
             * Edits the current checkOrder through its builder, or starts from an empty builder if
             * none is set. build() then fails if __typename was never supplied.
             */
            public CheckOrderMutation.Data.Builder checkOrder(Mutator<CheckOrderMutation.CheckOrder.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                CheckOrderMutation.CheckOrder.Builder builder = this.checkOrder != null ? this.checkOrder.toBuilder() : CheckOrderMutation.CheckOrder.builder();
                builderMutator.accept(builder);
                this.checkOrder = builder.build();
                return this;
            }

            public CheckOrderMutation.Data build() {
                return new CheckOrderMutation.Data(this.checkOrder);
            }
        }
    }

    /**
     * Every variable starts absent, so a variable left unset is omitted from the request rather
     * than sent as null.
     */
    public static final class Builder {
        private Input<String> id = Input.absent();
        private Input<Integer> child_id = Input.absent();
        private Input<String> couponIds = Input.absent();
        private Input<String> paymentPlan = Input.absent();

        public Builder() {
        }

        /**
         * Plain-value setters wrap the argument with Input.fromNullable. The *Input variants take
         * an Input directly and reject only a null Input reference, which lets a caller pass
         * Input.absent() to unset a variable again.
         */
        public CheckOrderMutation.Builder id(String id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        public CheckOrderMutation.Builder idInput(Input<String> id) {
            this.id = (Input)Utils.checkNotNull(id, "id == null");
            return this;
        }

        public CheckOrderMutation.Builder child_id(Integer child_id) {
            this.child_id = Input.fromNullable(child_id);
            return this;
        }

        public CheckOrderMutation.Builder child_idInput(Input<Integer> child_id) {
            this.child_id = (Input)Utils.checkNotNull(child_id, "child_id == null");
            return this;
        }

        public CheckOrderMutation.Builder couponIds(String couponIds) {
            this.couponIds = Input.fromNullable(couponIds);
            return this;
        }

        public CheckOrderMutation.Builder couponIdsInput(Input<String> couponIds) {
            this.couponIds = (Input)Utils.checkNotNull(couponIds, "couponIds == null");
            return this;
        }

        public CheckOrderMutation.Builder paymentPlan(String paymentPlan) {
            this.paymentPlan = Input.fromNullable(paymentPlan);
            return this;
        }

        public CheckOrderMutation.Builder paymentPlanInput(Input<String> paymentPlan) {
            this.paymentPlan = (Input)Utils.checkNotNull(paymentPlan, "paymentPlan == null");
            return this;
        }

        /**
         * The constructor's null checks cannot fail here, because each field starts as
         * Input.absent() and every setter stores either a checked Input or the result of
         * Input.fromNullable.
         */
        public CheckOrderMutation build() {
            return new CheckOrderMutation(this.id, this.child_id, this.couponIds, this.paymentPlan);
        }
    }
}
