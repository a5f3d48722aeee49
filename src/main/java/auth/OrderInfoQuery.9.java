package auth;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderInfoQuery implements Query<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {

    public static class Data implements Operation.Data {
        // The orderinfo field takes the query variables as arguments, plus a fixed sourceIn.
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("orderinfo", "orderinfo",
                        new UnmodifiableMapBuilder<String, Object>(7)
                                .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "id")
                                        .build())
                                .put("classTypeId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "classTypeId")
                                        .build())
                                .put("child_id", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "child_id")
                                        .build())
                                .put("coupon_ids", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "coupon_ids")
                                        .build())
                                .put("sourceIn", "android")
                                .put("campperiodId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "campperiodId")
                                        .build())
                                .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "filter")
                                        .build())
                                .build(), true, Collections.emptyList())
        };

        public final Orderinfo orderinfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(Orderinfo orderinfo) {
            this.orderinfo = orderinfo;
        }

        public Orderinfo orderinfo() {
            return this.orderinfo;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // A null orderinfo is passed on as null rather than being left out of the
                    // written fields.
                    writer.writeObject($responseFields[0], orderinfo != null ? orderinfo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The text is cached once and never rebuilt, which holds only because orderinfo is
            // final. Two threads may both build it, but they produce the same string.
            if ($toString == null) {
                $toString = "Data{"
                        + "orderinfo=" + orderinfo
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
                // Two Data objects with a null orderinfo are equal, which matches hashCode giving
                // both the same value, 1000003.
                return ((this.orderinfo == null) ? (that.orderinfo == null) : this.orderinfo.equals(that.orderinfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The volatile flag is written after $hashCode, so a thread that sees true also sees
            // the stored value. With a null orderinfo the result is 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (orderinfo == null) ? 0 : orderinfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The new builder starts with this instance's orderinfo, so calling build() without
         * changes gives an equal Data.
         */
        public Builder toBuilder() {
            return new Builder().orderinfo(orderinfo);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private Orderinfo orderinfo;

            public Builder orderinfo(Orderinfo orderinfo) {
                this.orderinfo = orderinfo;
                return this;
            }

            /**
             * Edits start from a builder copied from the current orderinfo, or from a new builder
             * when none is set. The result is then rebuilt, so earlier field values carry over
             * unless the mutator changes them.
             */
            public Builder orderinfo(final com.apollographql.apollo.api.internal.Mutator<Orderinfo.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                Orderinfo.Builder builderOrderinfo;
                if (this.orderinfo != null) {
                    builderOrderinfo = this.orderinfo.toBuilder();
                } else {
                    builderOrderinfo = Orderinfo.builder();
                }
                builderMutator.accept(builderOrderinfo);
                final Orderinfo.Builder finalBuilderOrderinfo = builderOrderinfo;
                this.orderinfo = finalBuilderOrderinfo.build();
                return this;
            }

            public Data build() {
                return new Data(orderinfo);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * One field mapper is created per Mapper and reused on every call to map.
             */
            public final Orderinfo.Mapper orderinfoFieldMapper = new Orderinfo.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested orderinfo object is read through its own reader and handed to
                // orderinfoFieldMapper.
                final Orderinfo orderinfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Orderinfo>() {
                    @Override
                    public Orderinfo read(ResponseReader reader) {
                        return orderinfoFieldMapper.map(reader);
                    }
                });
                return new Data(orderinfo);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<String> id;

        private final Input<String> classTypeId;

        private final Input<Integer> child_id;

        private final Input<String> coupon_ids;

        private final Input<Integer> campperiodId;

        private final Input<String> filter;

        /**
         * All six arguments must be non-null, because the constructor reads b on each of them.
         * Four of them have the same String type, so swapping them still compiles.
         */
        public Variables(Input<String> id, Input<String> classTypeId, Input<Integer> child_id, Input<String> coupon_ids, Input<Integer> campperiodId, Input<String> filter) {
            this.id = id;
            this.classTypeId = classTypeId;
            this.child_id = child_id;
            this.coupon_ids = coupon_ids;
            this.campperiodId = campperiodId;
            this.filter = filter;
            // A variable enters valueMap only when its b flag is true, in the fixed order id,
            // classTypeId, child_id, coupon_ids, campperiodId, filter. The LinkedHashMap keeps
            // that order.
            if (id.defined) {
                this.valueMap.put("id", id.value);
            }
            if (classTypeId.defined) {
                this.valueMap.put("classTypeId", classTypeId.value);
            }
            if (child_id.defined) {
                this.valueMap.put("child_id", child_id.value);
            }
            if (coupon_ids.defined) {
                this.valueMap.put("coupon_ids", coupon_ids.value);
            }
            if (campperiodId.defined) {
                this.valueMap.put("campperiodId", campperiodId.value);
            }
            if (filter.defined) {
                this.valueMap.put("filter", filter.value);
            }
        }

        public Input<String> id() {
            return id;
        }

        public Input<String> classTypeId() {
            return classTypeId;
        }

        public Input<Integer> child_id() {
            return child_id;
        }

        public Input<String> coupon_ids() {
            return coupon_ids;
        }

        public Input<Integer> campperiodId() {
            return campperiodId;
        }

        public Input<String> filter() {
            return filter;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of valueMap, so they cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // This repeats the flag checks in the constructor rather than reading
                    // valueMap. A variable added to one place must be added to the other, with
                    // Integer values going through writer.e and String values through writer.g.
                    if (id.defined) {
                        writer.writeString("id", (String) id.value);
                    }
                    if (classTypeId.defined) {
                        writer.writeString("classTypeId", (String) classTypeId.value);
                    }
                    if (child_id.defined) {
                        writer.writeInt("child_id", (Integer) child_id.value);
                    }
                    if (coupon_ids.defined) {
                        writer.writeString("coupon_ids", (String) coupon_ids.value);
                    }
                    if (campperiodId.defined) {
                        writer.writeInt("campperiodId", (Integer) campperiodId.value);
                    }
                    if (filter.defined) {
                        writer.writeString("filter", (String) filter.value);
                    }
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Each variable starts as Input.absent(), so a variable that is never set still passes a non-null
         * holder into Variables.
         */
        private Input<String> id = Input.absent();

        private Input<String> classTypeId = Input.absent();

        private Input<Integer> child_id = Input.absent();

        private Input<String> coupon_ids = Input.absent();

        private Input<Integer> campperiodId = Input.absent();

        private Input<String> filter = Input.absent();

        public Builder id(String id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        public Builder idInput(Input<String> id) {
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            return this;
        }

        public Builder classTypeId(String classTypeId) {
            this.classTypeId = Input.fromNullable(classTypeId);
            return this;
        }

        public Builder classTypeIdInput(Input<String> classTypeId) {
            Utils.checkNotNull(classTypeId, "classTypeId == null");
            this.classTypeId = classTypeId;
            return this;
        }

        public Builder child_id(Integer child_id) {
            this.child_id = Input.fromNullable(child_id);
            return this;
        }

        public Builder child_idInput(Input<Integer> child_id) {
            Utils.checkNotNull(child_id, "child_id == null");
            this.child_id = child_id;
            return this;
        }

        public Builder coupon_ids(String coupon_ids) {
            this.coupon_ids = Input.fromNullable(coupon_ids);
            return this;
        }

        public Builder coupon_idsInput(Input<String> coupon_ids) {
            Utils.checkNotNull(coupon_ids, "coupon_ids == null");
            this.coupon_ids = coupon_ids;
            return this;
        }

        public Builder campperiodId(Integer campperiodId) {
            this.campperiodId = Input.fromNullable(campperiodId);
            return this;
        }

        public Builder campperiodIdInput(Input<Integer> campperiodId) {
            Utils.checkNotNull(campperiodId, "campperiodId == null");
            this.campperiodId = campperiodId;
            return this;
        }

        public Builder filter(String filter) {
            this.filter = Input.fromNullable(filter);
            return this;
        }

        public Builder filterInput(Input<String> filter) {
            Utils.checkNotNull(filter, "filter == null");
            this.filter = filter;
            return this;
        }

        public OrderInfoQuery build() {
            // The order must match the OrderInfoQuery constructor. Swapping any of the
            // String-typed variables would still compile, so a mix-up would not be caught.
            return new OrderInfoQuery(id, classTypeId, child_id, coupon_ids, campperiodId, filter);
        }
    }
}
