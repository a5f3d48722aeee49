package auth;

import auth.type.CustomType;
import auth.type.OrderInvoiceStatusEnum;
import auth.type.OrderStatusEnum;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

/**
 * A query whose raw response data and mapped result are the same Data type, parameterized by
 * Variables. Each nested class below is an immutable response object with its own field table,
 * mapper, marshaller and builder.
 */
public final class OrderInfoQuery implements Query<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {

    /**
     * Immutable response object. Only __typename must be non-null; every other field may be null.
     */
    public static class Free_detail {

        /**
         * Field table shared by the marshaller and Mapper, which both address it by index.
         * Reordering, inserting or removing an entry without updating both shifts every later
         * field into the wrong slot.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("paid_hour", "paid_hour", null, true, Collections.emptyList()),
                ResponseField.h("paid_amt", "paid_amt", null, true, Collections.emptyList()),
                ResponseField.h("paid_date", "paid_date", null, true, Collections.emptyList()),
                ResponseField.h("paid_method", "paid_method", null, true, Collections.emptyList())
        };

        public final String __typename;
        public final String paid_hour;
        public final String paid_amt;
        public final String paid_date;
        public final String paid_method;

        /**
         * Caches below are filled lazily and skipped when the object is serialized. Caching is
         * sound only because every field is final.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename, so equals() and hashCode() can call methods on it without a
         * null check. The other arguments are stored as given, nulls included.
         */
        public Free_detail(
                String __typename,
                String paid_hour,
                String paid_amt,
                String paid_date,
                String paid_method
        ) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.paid_hour = paid_hour;
            this.paid_amt = paid_amt;
            this.paid_date = paid_date;
            this.paid_method = paid_method;
        }

        /**
         * The name of the current Object type at runtime.
         */
        public String __typename() {
            return this.__typename;
        }
        public String paid_hour() {
            return this.paid_hour;
        }
        public String paid_amt() {
            return this.paid_amt;
        }
        public String paid_date() {
            return this.paid_date;
        }
        public String paid_method() {
            return this.paid_method;
        }

        /**
         * Writes the fields in table order, index 0 to 4, each paired with its own descriptor.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Free_detail.this.__typename);
                    writer.writeString($responseFields[1], Free_detail.this.paid_hour);
                    writer.writeString($responseFields[2], Free_detail.this.paid_amt);
                    writer.writeString($responseFields[3], Free_detail.this.paid_date);
                    writer.writeString($responseFields[4], Free_detail.this.paid_method);
                }
            };
        }

        @Override
        public String toString() {
            // If two threads race here, both build the same string, so the duplicate work is
            // harmless. Volatile makes the finished string visible to other threads.
            if ($toString == null) {
                $toString = "Free_detail{"
                        + "__typename=" + __typename + ", "
                        + "paid_hour=" + paid_hour + ", "
                        + "paid_amt=" + paid_amt + ", "
                        + "paid_date=" + paid_date + ", "
                        + "paid_method=" + paid_method
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Free_detail) {
                Free_detail that = (Free_detail) o;
                // __typename is compared directly because the constructor forbids null. The
                // nullable fields count as equal when both sides are null.
                return this.__typename.equals(that.__typename)
                        && ((this.paid_hour == null) ? (that.paid_hour == null) : this.paid_hour.equals(that.paid_hour))
                        && ((this.paid_amt == null) ? (that.paid_amt == null) : this.paid_amt.equals(that.paid_amt))
                        && ((this.paid_date == null) ? (that.paid_date == null) : this.paid_date.equals(that.paid_date))
                        && ((this.paid_method == null) ? (that.paid_method == null) : this.paid_method.equals(that.paid_method));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A separate flag is needed because 0 is a legitimate hash and cannot mean "not yet
            // computed".
            if (!$hashCodeMemoized) {
                // Multiply-then-XOR over each field, with a null field contributing 0. Int
                // overflow wraps silently. For example, if __typename hashed to 5, the first two
                // steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (paid_hour == null) ? 0 : this.paid_hour.hashCode();
                h *= 1000003;
                h ^= (paid_amt == null) ? 0 : this.paid_amt.hashCode();
                h *= 1000003;
                h ^= (paid_date == null) ? 0 : this.paid_date.hashCode();
                h *= 1000003;
                h ^= (paid_method == null) ? 0 : this.paid_method.hashCode();
                // The hash is stored before the volatile flag is set. A thread that sees the flag
                // true therefore also sees the finished hash; swapping these two lines could
                // return a stale 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Free_detail> {
            @Override
            public Free_detail map(ResponseReader reader) {
                // Reads fields in table order. A response lacking __typename makes the constructor
                // throw instead of producing a partial object.
                final String __typename = reader.h($responseFields[0]);
                final String paid_hour = reader.h($responseFields[1]);
                final String paid_amt = reader.h($responseFields[2]);
                final String paid_date = reader.h($responseFields[3]);
                final String paid_method = reader.h($responseFields[4]);
                return new Free_detail(__typename, paid_hour, paid_amt, paid_date, paid_method);
            }
        }

        /**
         * Mutable and not thread-safe. Setters accept null, and only build() checks __typename.
         */
        public static final class Builder {
            private String __typename;
            private String paid_hour;
            private String paid_amt;
            private String paid_date;
            private String paid_method;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder paid_hour(String paid_hour) {
                this.paid_hour = paid_hour;
                return this;
            }

            public Builder paid_amt(String paid_amt) {
                this.paid_amt = paid_amt;
                return this;
            }

            public Builder paid_date(String paid_date) {
                this.paid_date = paid_date;
                return this;
            }

            public Builder paid_method(String paid_method) {
                this.paid_method = paid_method;
                return this;
            }

            public Free_detail build() {
                // Fails with the message "__typename == null" when __typename was never set. The
                // other fields may stay unset and become null.
                Utils.checkNotNull(__typename, "__typename == null");
                return new Free_detail(__typename, paid_hour, paid_amt, paid_date, paid_method);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies every field, so a single changed setter yields a modified copy with all other
         * values kept.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .paid_hour(paid_hour)
                    .paid_amt(paid_amt)
                    .paid_date(paid_date)
                    .paid_method(paid_method);
        }
    }

    /**
     * Immutable response object. Only __typename must be non-null.
     */
    public static class Use_priceListId {

        /**
         * Indices here must stay in step with the marshaller and Mapper below; both address fields
         * by position 0 to 3.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("couponIds", "couponIds", null, true, Collections.emptyList()),
                ResponseField.h("onlineName", "onlineName", null, true, Collections.emptyList()),
                ResponseField.h("discountAmt", "discountAmt", null, true, Collections.emptyList())
        };

        public final String __typename;
        public final String couponIds;
        public final String onlineName;
        public final String discountAmt;

        private transient volatile String $toString;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Use_priceListId(
                String __typename,
                String couponIds,
                String onlineName,
                String discountAmt
        ) {
            // A non-null __typename keeps equals() and hashCode() free of null checks on it. The
            // other fields may be null.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.couponIds = couponIds;
            this.onlineName = onlineName;
            this.discountAmt = discountAmt;
        }

        /**
         * The name of the current Object type at runtime.
         */
        public String __typename() {
            return this.__typename;
        }
        public String couponIds() {
            return this.couponIds;
        }
        public String onlineName() {
            return this.onlineName;
        }
        public String discountAmt() {
            return this.discountAmt;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Use_priceListId.this.__typename);
                    writer.writeString($responseFields[1], Use_priceListId.this.couponIds);
                    writer.writeString($responseFields[2], Use_priceListId.this.onlineName);
                    writer.writeString($responseFields[3], Use_priceListId.this.discountAmt);
                }
            };
        }

        @Override
        public String toString() {
            // A concurrent first call may build the string twice. Both results are equal, so
            // either may win.
            if ($toString == null) {
                $toString = "Use_priceListId{"
                        + "__typename=" + __typename + ", "
                        + "couponIds=" + couponIds + ", "
                        + "onlineName=" + onlineName + ", "
                        + "discountAmt=" + discountAmt
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Use_priceListId) {
                Use_priceListId that = (Use_priceListId) o;
                // The nullable fields match when both are null or when equals() holds.
                return this.__typename.equals(that.__typename)
                        && ((this.couponIds == null) ? (that.couponIds == null) : this.couponIds.equals(that.couponIds))
                        && ((this.onlineName == null) ? (that.onlineName == null) : this.onlineName.equals(that.onlineName))
                        && ((this.discountAmt == null) ? (that.discountAmt == null) : this.discountAmt.equals(that.discountAmt));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 0 can be a real hash, so the flag, not the value, marks whether it has been
            // computed.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (couponIds == null) ? 0 : this.couponIds.hashCode();
                h *= 1000003;
                h ^= (onlineName == null) ? 0 : this.onlineName.hashCode();
                h *= 1000003;
                h ^= (discountAmt == null) ? 0 : this.discountAmt.hashCode();
                // Written before the volatile flag so that other threads never see the flag set
                // with an unwritten hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Use_priceListId> {
            @Override
            public Use_priceListId map(ResponseReader reader) {
                // Reads in table order. A null __typename makes the constructor throw.
                final String __typename = reader.h($responseFields[0]);
                final String couponIds = reader.h($responseFields[1]);
                final String onlineName = reader.h($responseFields[2]);
                final String discountAmt = reader.h($responseFields[3]);
                return new Use_priceListId(__typename, couponIds, onlineName, discountAmt);
            }
        }

        public static final class Builder {
            private String __typename;
            private String couponIds;
            private String onlineName;
            private String discountAmt;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder couponIds(String couponIds) {
                this.couponIds = couponIds;
                return this;
            }

            public Builder onlineName(String onlineName) {
                this.onlineName = onlineName;
                return this;
            }

            public Builder discountAmt(String discountAmt) {
                this.discountAmt = discountAmt;
                return this;
            }

            public Use_priceListId build() {
                // Fails with "__typename == null" if __typename was never set.
                Utils.checkNotNull(__typename, "__typename == null");
                return new Use_priceListId(__typename, couponIds, onlineName, discountAmt);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Carries over all four fields, so callers can change one and keep the rest.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .couponIds(couponIds)
                    .onlineName(onlineName)
                    .discountAmt(discountAmt);
        }
    }

    /**
     * Immutable response object. couponId and discountType are Integer and nullable; the remaining
     * fields besides __typename are nullable strings.
     */
    public static class Use_couponId {

        /**
         * couponId and discountType use the e factory here, are read with reader.a, and are
         * written with writeInt. Changing a field's type means changing all three together, at the
         * same index.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.e("couponId", "couponId", null, true, Collections.emptyList()),
                ResponseField.h("couponName", "couponName", null, true, Collections.emptyList()),
                ResponseField.h("discountAmt", "discountAmt", null, true, Collections.emptyList()),
                ResponseField.h("discountRatio", "discountRatio", null, true, Collections.emptyList()),
                ResponseField.e("discountType", "discountType", null, true, Collections.emptyList())
        };

        public final String __typename;
        public final Integer couponId;
        public final String couponName;
        public final String discountAmt;
        public final String discountRatio;
        public final Integer discountType;

        private transient volatile String $toString;

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Use_couponId(
                String __typename,
                Integer couponId,
                String couponName,
                String discountAmt,
                String discountRatio,
                Integer discountType
        ) {
            // Only __typename is required; a null here throws before any field is assigned.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.couponId = couponId;
            this.couponName = couponName;
            this.discountAmt = discountAmt;
            this.discountRatio = discountRatio;
            this.discountType = discountType;
        }

        /**
         * The name of the current Object type at runtime.
         */
        public String __typename() {
            return this.__typename;
        }
        public Integer couponId() {
            return this.couponId;
        }
        public String couponName() {
            return this.couponName;
        }
        public String discountAmt() {
            return this.discountAmt;
        }
        public String discountRatio() {
            return this.discountRatio;
        }
        public Integer discountType() {
            return this.discountType;
        }

        /**
         * Indices 1 and 5 are the Integer fields and go through writeInt. The rest go through
         * writeString.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Use_couponId.this.__typename);
                    writer.writeInt($responseFields[1], Use_couponId.this.couponId);
                    writer.writeString($responseFields[2], Use_couponId.this.couponName);
                    writer.writeString($responseFields[3], Use_couponId.this.discountAmt);
                    writer.writeString($responseFields[4], Use_couponId.this.discountRatio);
                    writer.writeInt($responseFields[5], Use_couponId.this.discountType);
                }
            };
        }

        @Override
        public String toString() {
            // Integer fields print as "null" when absent, which keeps the cached string stable.
            if ($toString == null) {
                $toString = "Use_couponId{"
                        + "__typename=" + __typename + ", "
                        + "couponId=" + couponId + ", "
                        + "couponName=" + couponName + ", "
                        + "discountAmt=" + discountAmt + ", "
                        + "discountRatio=" + discountRatio + ", "
                        + "discountType=" + discountType
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Use_couponId) {
                Use_couponId that = (Use_couponId) o;
                // Boxed Integers are compared with equals(), never ==, so equal values outside the
                // small-integer cache still match.
                return this.__typename.equals(that.__typename)
                        && ((this.couponId == null) ? (that.couponId == null) : this.couponId.equals(that.couponId))
                        && ((this.couponName == null) ? (that.couponName == null) : this.couponName.equals(that.couponName))
                        && ((this.discountAmt == null) ? (that.discountAmt == null) : this.discountAmt.equals(that.discountAmt))
                        && ((this.discountRatio == null) ? (that.discountRatio == null) : this.discountRatio.equals(that.discountRatio))
                        && ((this.discountType == null) ? (that.discountType == null) : this.discountType.equals(that.discountType));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 0 is a possible hash, so memoization relies on the flag.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (couponId == null) ? 0 : this.couponId.hashCode();
                h *= 1000003;
                h ^= (couponName == null) ? 0 : this.couponName.hashCode();
                h *= 1000003;
                h ^= (discountAmt == null) ? 0 : this.discountAmt.hashCode();
                h *= 1000003;
                h ^= (discountRatio == null) ? 0 : this.discountRatio.hashCode();
                h *= 1000003;
                h ^= (discountType == null) ? 0 : this.discountType.hashCode();
                // The hash is stored before the flag; a reader that sees the flag true sees this
                // value.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Use_couponId> {
            @Override
            public Use_couponId map(ResponseReader reader) {
                final String __typename = reader.h($responseFields[0]);
                // Integer fields are read at index 1 and 5 with reader.a, matching their table
                // entries.
                final Integer couponId = reader.a($responseFields[1]);
                final String couponName = reader.h($responseFields[2]);
                final String discountAmt = reader.h($responseFields[3]);
                final String discountRatio = reader.h($responseFields[4]);
                final Integer discountType = reader.a($responseFields[5]);
                return new Use_couponId(__typename, couponId, couponName, discountAmt, discountRatio, discountType);
            }
        }

        public static final class Builder {
            private String __typename;
            private Integer couponId;
            private String couponName;
            private String discountAmt;
            private String discountRatio;
            private Integer discountType;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder couponId(Integer couponId) {
                this.couponId = couponId;
                return this;
            }

            public Builder couponName(String couponName) {
                this.couponName = couponName;
                return this;
            }

            public Builder discountAmt(String discountAmt) {
                this.discountAmt = discountAmt;
                return this;
            }

            public Builder discountRatio(String discountRatio) {
                this.discountRatio = discountRatio;
                return this;
            }

            public Builder discountType(Integer discountType) {
                this.discountType = discountType;
                return this;
            }

            /**
             * Throws with "__typename == null" if __typename is unset. Integer fields may remain
             * null.
             */
            public Use_couponId build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Use_couponId(__typename, couponId, couponName, discountAmt, discountRatio, discountType);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies all six fields, including both Integers, into a fresh builder.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .couponId(couponId)
                    .couponName(couponName)
                    .discountAmt(discountAmt)
                    .discountRatio(discountRatio)
                    .discountType(discountType);
        }
    }

    /**
     * Response object for an order's computed price. The table below has 27 entries and lines up
     * one-to-one, in the same order, with the 27 public fields.
     */
    public static class Computed_price {

        /**
         * Positions here must match the field order below. order_status and invoice_status hold
         * enum values, installmentNum and installmentHours map the custom ID type to String, and
         * the last two entries describe lists of Use_couponId and Use_priceListId.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("id", "id", null, true, Collections.emptyList()),
                ResponseField.h("order_id", "order_id", null, true, Collections.emptyList()),
                ResponseField.h("order_status", "order_status", null, true, Collections.emptyList()),
                ResponseField.h("pay_way_des", "pay_way_des", null, true, Collections.emptyList()),
                ResponseField.h("totalAmt", "totalAmt", null, true, Collections.emptyList()),
                ResponseField.h("paidAmt", "paidAmt", null, true, Collections.emptyList()),
                ResponseField.h("actualAmt", "actualAmt", null, true, Collections.emptyList()),
                ResponseField.h("discountAmt", "discountAmt", null, true, Collections.emptyList()),
                ResponseField.h("payableAmt", "payableAmt", null, true, Collections.emptyList()),
                ResponseField.h("originPayableAmt", "originPayableAmt", null, true, Collections.emptyList()),
                ResponseField.a("is_pay", "is_pay", null, true, Collections.emptyList()),
                ResponseField.h("is_pay_des", "is_pay_des", null, true, Collections.emptyList()),
                ResponseField.forCustomType("installmentNum", "installmentNum", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.h("invoice_status", "invoice_status", null, true, Collections.emptyList()),
                ResponseField.forCustomType("installmentHours", "installmentHours", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.e("can_make_invoice", "can_make_invoice", null, true, Collections.emptyList()),
                ResponseField.h("can_make_invoice_message", "can_make_invoice_message", null, true, Collections.emptyList()),
                ResponseField.a("invoice_underline", "invoice_underline", null, true, Collections.emptyList()),
                ResponseField.h("contractCode", "contractCode", null, true, Collections.emptyList()),
                ResponseField.h("channelOrderNo", "channelOrderNo", null, true, Collections.emptyList()),
                ResponseField.h("paytype", "paytype", null, true, Collections.emptyList()),
                ResponseField.h("payTime", "payTime", null, true, Collections.emptyList()),
                ResponseField.h("nowPayOrderNo", "nowPayOrderNo", null, true, Collections.emptyList()),
                ResponseField.e("couponNum", "couponNum", null, true, Collections.emptyList()),
                ResponseField.f("use_couponIds", "use_couponIds", null, true, Collections.emptyList()),
                ResponseField.f("use_priceListIds", "use_priceListIds", null, true, Collections.emptyList())
        };

        /**
         * Final fields, so the lazily cached string and hash below can never go out of date.
         */
        public final String __typename;
        public final String id;
        public final String order_id;
        public final OrderStatusEnum order_status;
        public final String pay_way_des;
        public final String totalAmt;
        public final String paidAmt;
        public final String actualAmt;
        public final String discountAmt;
        public final String payableAmt;
        public final String originPayableAmt;
        public final Boolean is_pay;
        public final String is_pay_des;
        public final String installmentNum;
        public final OrderInvoiceStatusEnum invoice_status;
        public final String installmentHours;
        public final Integer can_make_invoice;
        public final String can_make_invoice_message;
        public final Boolean invoice_underline;
        public final String contractCode;
        public final String channelOrderNo;
        public final String paytype;
        public final String payTime;
        public final String nowPayOrderNo;
        public final Integer couponNum;
        /**
         * Each element is a Use_couponId whose own table, mapper and marshaller govern its fields.
         */
        public final List<Use_couponId> use_couponIds;
        public final List<Use_priceListId> use_priceListIds;

        private transient volatile String $toString;

        /**
         * As in the other classes, the flag is kept apart from the value because 0 is a valid
         * hash.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
    }

}
