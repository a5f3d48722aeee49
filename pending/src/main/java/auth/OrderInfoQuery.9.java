package auth;

import j.d.a.h.h_2;
import j.d.a.h.k_2;
import j.d.a.h.m_2;
import j.d.a.h.o_2;
import j.d.a.h.s.f_2;
import j.d.a.h.s.p_2;
import j.d.a.h.s.t_2;
import j.d.a.h.s.u_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderInfoQuery implements m_2<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {

    public static class Data implements k_2.a {
        // The orderinfo field takes the query variables as arguments, plus a fixed sourceIn.
        public static final o_2[] $responseFields = {
                o_2.g("orderinfo", "orderinfo",
                        new t_2<String, Object>(7)
                                .b("id", new t_2<String, Object>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "id")
                                        .a())
                                .b("classTypeId", new t_2<String, Object>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "classTypeId")
                                        .a())
                                .b("child_id", new t_2<String, Object>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "child_id")
                                        .a())
                                .b("coupon_ids", new t_2<String, Object>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "coupon_ids")
                                        .a())
                                .b("sourceIn", "android")
                                .b("campperiodId", new t_2<String, Object>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "campperiodId")
                                        .a())
                                .b("filter", new t_2<String, Object>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "filter")
                                        .a())
                                .a(), true, Collections.emptyList())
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
        public j.d.a.h.s.o_2 marshaller() {
            return new j.d.a.h.s.o_2() {
                @Override
                public void marshal(j.d.a.h.s.q_2 writer) {
                    // A null orderinfo is passed on as null rather than being left out of the
                    // written fields.
                    writer.e($responseFields[0], orderinfo != null ? orderinfo.marshaller() : null);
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
            public Builder orderinfo(final j.d.a.h.s.h_2<Orderinfo.Builder> builderMutator) {
                u_2.b(builderMutator, "mutator == null");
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

        public static final class Mapper implements j.d.a.h.s.n_2<Data> {
            /**
             * One field mapper is created per Mapper and reused on every call to map.
             */
            public final Orderinfo.Mapper orderinfoFieldMapper = new Orderinfo.Mapper();

            @Override
            public Data map(p_2 reader) {
                // The nested orderinfo object is read through its own reader and handed to
                // orderinfoFieldMapper.
                final Orderinfo orderinfo = reader.b($responseFields[0], new p_2.c<Orderinfo>() {
                    @Override
                    public Orderinfo read(p_2 reader) {
                        return orderinfoFieldMapper.map(reader);
                    }
                });
                return new Data(orderinfo);
            }
        }
    }

    public static final class Variables extends k_2.b {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final h_2<String> id;

        private final h_2<String> classTypeId;

        private final h_2<Integer> child_id;

        private final h_2<String> coupon_ids;

        private final h_2<Integer> campperiodId;

        private final h_2<String> filter;

        /**
         * All six arguments must be non-null, because the constructor reads b on each of them.
         * Four of them have the same String type, so swapping them still compiles.
         */
        public Variables(h_2<String> id, h_2<String> classTypeId, h_2<Integer> child_id, h_2<String> coupon_ids, h_2<Integer> campperiodId, h_2<String> filter) {
            this.id = id;
            this.classTypeId = classTypeId;
            this.child_id = child_id;
            this.coupon_ids = coupon_ids;
            this.campperiodId = campperiodId;
            this.filter = filter;
            // A variable enters valueMap only when its b flag is true, in the fixed order id,
            // classTypeId, child_id, coupon_ids, campperiodId, filter. The LinkedHashMap keeps
            // that order.
            if (id.b) {
                this.valueMap.put("id", id.a);
            }
            if (classTypeId.b) {
                this.valueMap.put("classTypeId", classTypeId.a);
            }
            if (child_id.b) {
                this.valueMap.put("child_id", child_id.a);
            }
            if (coupon_ids.b) {
                this.valueMap.put("coupon_ids", coupon_ids.a);
            }
            if (campperiodId.b) {
                this.valueMap.put("campperiodId", campperiodId.a);
            }
            if (filter.b) {
                this.valueMap.put("filter", filter.a);
            }
        }

        public h_2<String> id() {
            return id;
        }

        public h_2<String> classTypeId() {
            return classTypeId;
        }

        public h_2<Integer> child_id() {
            return child_id;
        }

        public h_2<String> coupon_ids() {
            return coupon_ids;
        }

        public h_2<Integer> campperiodId() {
            return campperiodId;
        }

        public h_2<String> filter() {
            return filter;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of valueMap, so they cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f_2 marshaller() {
            return new f_2() {
                @Override
                public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
                    // This repeats the flag checks in the constructor rather than reading
                    // valueMap. A variable added to one place must be added to the other, with
                    // Integer values going through writer.e and String values through writer.g.
                    if (id.b) {
                        writer.g("id", (String) id.a);
                    }
                    if (classTypeId.b) {
                        writer.g("classTypeId", (String) classTypeId.a);
                    }
                    if (child_id.b) {
                        writer.e("child_id", (Integer) child_id.a);
                    }
                    if (coupon_ids.b) {
                        writer.g("coupon_ids", (String) coupon_ids.a);
                    }
                    if (campperiodId.b) {
                        writer.e("campperiodId", (Integer) campperiodId.a);
                    }
                    if (filter.b) {
                        writer.g("filter", (String) filter.a);
                    }
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Each variable starts as h_2.a(), so a variable that is never set still passes a non-null
         * holder into Variables.
         */
        private h_2<String> id = h_2.a();

        private h_2<String> classTypeId = h_2.a();

        private h_2<Integer> child_id = h_2.a();

        private h_2<String> coupon_ids = h_2.a();

        private h_2<Integer> campperiodId = h_2.a();

        private h_2<String> filter = h_2.a();

        public Builder id(String id) {
            this.id = h_2.b(id);
            return this;
        }

        public Builder idInput(h_2<String> id) {
            u_2.b(id, "id == null");
            this.id = id;
            return this;
        }

        public Builder classTypeId(String classTypeId) {
            this.classTypeId = h_2.b(classTypeId);
            return this;
        }

        public Builder classTypeIdInput(h_2<String> classTypeId) {
            u_2.b(classTypeId, "classTypeId == null");
            this.classTypeId = classTypeId;
            return this;
        }

        public Builder child_id(Integer child_id) {
            this.child_id = h_2.b(child_id);
            return this;
        }

        public Builder child_idInput(h_2<Integer> child_id) {
            u_2.b(child_id, "child_id == null");
            this.child_id = child_id;
            return this;
        }

        public Builder coupon_ids(String coupon_ids) {
            this.coupon_ids = h_2.b(coupon_ids);
            return this;
        }

        public Builder coupon_idsInput(h_2<String> coupon_ids) {
            u_2.b(coupon_ids, "coupon_ids == null");
            this.coupon_ids = coupon_ids;
            return this;
        }

        public Builder campperiodId(Integer campperiodId) {
            this.campperiodId = h_2.b(campperiodId);
            return this;
        }

        public Builder campperiodIdInput(h_2<Integer> campperiodId) {
            u_2.b(campperiodId, "campperiodId == null");
            this.campperiodId = campperiodId;
            return this;
        }

        public Builder filter(String filter) {
            this.filter = h_2.b(filter);
            return this;
        }

        public Builder filterInput(h_2<String> filter) {
            u_2.b(filter, "filter == null");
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
