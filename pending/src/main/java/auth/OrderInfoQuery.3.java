package auth;

import auth.type.OrderInvoiceStatusEnum;
import auth.type.OrderStatusEnum;
import j.d.a.h.m_2;
import j.d.a.h.o_2;
import j.d.a.h.s.u_2;
import java.util.List;

public final class OrderInfoQuery implements m_2<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {

    /**
     * Immutable value holding the price and payment fields of one order. Every field except
     * __typename may be null. A new field must be added to the constructor, equals, hashCode,
     * toString, toBuilder, marshaller and $responseFields together, or these stop agreeing.
     */
    public static class Computed_price {
        public final static o_2[] $responseFields;
        public final String __typename;
        public final String actualAmt;
        public final Integer can_make_invoice;
        public final String can_make_invoice_message;
        public final String channelOrderNo;
        public final String contractCode;
        public final Integer couponNum;
        public final String discountAmt;
        public final String id;
        public final String installmentHours;
        public final String installmentNum;
        public final OrderInvoiceStatusEnum invoice_status;
        public final Boolean invoice_underline;
        public final Boolean is_pay;
        public final String is_pay_des;
        public final String nowPayOrderNo;
        public final String order_id;
        public final OrderStatusEnum order_status;
        public final String originPayableAmt;
        public final String paidAmt;
        public final String payTime;
        public final String pay_way_des;
        public final String payableAmt;
        public final String paytype;
        public final String totalAmt;
        public final List<Use_couponId> use_couponIds;
        public final List<Use_priceListId> use_priceListIds;
        /**
         * Caches for hashCode and toString. They are transient so they are not serialized, and
         * volatile so a value cached by one thread is seen by others. If two threads race, both
         * compute the same result, because the fields are final.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Parameters follow the $responseFields index order used by marshaller, not the field
         * declaration order. Many adjacent String parameters share a type, so swapping two of them
         * still compiles.
         */
        public Computed_price(String __typename, String id, String order_id, OrderStatusEnum order_status, String pay_way_des, String totalAmt, String paidAmt, String actualAmt, String discountAmt, String payableAmt, String originPayableAmt, Boolean is_pay, String is_pay_des, String installmentNum, OrderInvoiceStatusEnum invoice_status, String installmentHours, Integer can_make_invoice, String can_make_invoice_message, Boolean invoice_underline, String contractCode, String channelOrderNo, String paytype, String payTime, String nowPayOrderNo, Integer couponNum, List<Use_couponId> use_couponIds, List<Use_priceListId> use_priceListIds) {
            // equals, hashCode and toString use __typename without a null check, so a null here
            // must never reach the fields.
            u_2.b(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.order_id = order_id;
            this.order_status = order_status;
            this.pay_way_des = pay_way_des;
            this.totalAmt = totalAmt;
            this.paidAmt = paidAmt;
            this.actualAmt = actualAmt;
            this.discountAmt = discountAmt;
            this.payableAmt = payableAmt;
            this.originPayableAmt = originPayableAmt;
            this.is_pay = is_pay;
            this.is_pay_des = is_pay_des;
            this.installmentNum = installmentNum;
            this.invoice_status = invoice_status;
            this.installmentHours = installmentHours;
            this.can_make_invoice = can_make_invoice;
            this.can_make_invoice_message = can_make_invoice_message;
            this.invoice_underline = invoice_underline;
            this.contractCode = contractCode;
            this.channelOrderNo = channelOrderNo;
            this.paytype = paytype;
            this.payTime = payTime;
            this.nowPayOrderNo = nowPayOrderNo;
            this.couponNum = couponNum;
            this.use_couponIds = use_couponIds;
            this.use_priceListIds = use_priceListIds;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public String actualAmt() {
            return this.actualAmt;
        }

        public Integer can_make_invoice() {
            return this.can_make_invoice;
        }

        public String can_make_invoice_message() {
            return this.can_make_invoice_message;
        }

        public String channelOrderNo() {
            return this.channelOrderNo;
        }

        public String contractCode() {
            return this.contractCode;
        }

        public Integer couponNum() {
            return this.couponNum;
        }

        public String discountAmt() {
            return this.discountAmt;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Computed_price) {
                Computed_price computed_price = (Computed_price) obj;
                // __typename is compared directly because it is never null. Every other field uses
                // the null-safe pattern, where two nulls are equal. The lists are compared with
                // List.equals, so the same elements in a different order make the objects unequal.
                return this.__typename.equals(computed_price.__typename) && (this.id != null ? this.id.equals(computed_price.id) : computed_price.id == null) && (this.order_id != null ? this.order_id.equals(computed_price.order_id) : computed_price.order_id == null) && (this.order_status != null ? this.order_status.equals(computed_price.order_status) : computed_price.order_status == null) && (this.pay_way_des != null ? this.pay_way_des.equals(computed_price.pay_way_des) : computed_price.pay_way_des == null) && (this.totalAmt != null ? this.totalAmt.equals(computed_price.totalAmt) : computed_price.totalAmt == null) && (this.paidAmt != null ? this.paidAmt.equals(computed_price.paidAmt) : computed_price.paidAmt == null) && (this.actualAmt != null ? this.actualAmt.equals(computed_price.actualAmt) : computed_price.actualAmt == null) && (this.discountAmt != null ? this.discountAmt.equals(computed_price.discountAmt) : computed_price.discountAmt == null) && (this.payableAmt != null ? this.payableAmt.equals(computed_price.payableAmt) : computed_price.payableAmt == null) && (this.originPayableAmt != null ? this.originPayableAmt.equals(computed_price.originPayableAmt) : computed_price.originPayableAmt == null) && (this.is_pay != null ? this.is_pay.equals(computed_price.is_pay) : computed_price.is_pay == null) && (this.is_pay_des != null ? this.is_pay_des.equals(computed_price.is_pay_des) : computed_price.is_pay_des == null) && (this.installmentNum != null ? this.installmentNum.equals(computed_price.installmentNum) : computed_price.installmentNum == null) && (this.invoice_status != null ? this.invoice_status.equals(computed_price.invoice_status) : computed_price.invoice_status == null) && (this.installmentHours != null ? this.installmentHours.equals(computed_price.installmentHours) : computed_price.installmentHours == null) && (this.can_make_invoice != null ? this.can_make_invoice.equals(computed_price.can_make_invoice) : computed_price.can_make_invoice == null) && (this.can_make_invoice_message != null ? this.can_make_invoice_message.equals(computed_price.can_make_invoice_message) : computed_price.can_make_invoice_message == null) && (this.invoice_underline != null ? this.invoice_underline.equals(computed_price.invoice_underline) : computed_price.invoice_underline == null) && (this.contractCode != null ? this.contractCode.equals(computed_price.contractCode) : computed_price.contractCode == null) && (this.channelOrderNo != null ? this.channelOrderNo.equals(computed_price.channelOrderNo) : computed_price.channelOrderNo == null) && (this.paytype != null ? this.paytype.equals(computed_price.paytype) : computed_price.paytype == null) && (this.payTime != null ? this.payTime.equals(computed_price.payTime) : computed_price.payTime == null) && (this.nowPayOrderNo != null ? this.nowPayOrderNo.equals(computed_price.nowPayOrderNo) : computed_price.nowPayOrderNo == null) && (this.couponNum != null ? this.couponNum.equals(computed_price.couponNum) : computed_price.couponNum == null) && (this.use_couponIds != null ? this.use_couponIds.equals(computed_price.use_couponIds) : computed_price.use_couponIds == null) && (this.use_priceListIds != null ? this.use_priceListIds.equals(computed_price.use_priceListIds) : computed_price.use_priceListIds == null);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and then reused. If either list is changed after
            // construction, the cached hash no longer matches equals.
            if (!this.$hashCodeMemoized) {
                // A null use_priceListIds contributes 0. This is the same rule the other nullable
                // fields follow.
                int priceListIdsHash = 0;
                // Each step multiplies by 1000003 and XORs in the next field's hash, in the same
                // order equals checks them, with int overflow wrapping. For example, if every
                // nullable field is null, the result is (__typename.hashCode() ^ 1000003)
                // multiplied by 1000003 twenty-six times.
                int hashCode = (((((((((((((((((((((((((((((((((((((((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003) ^ (this.order_id == null ? 0 : this.order_id.hashCode())) * 1000003) ^ (this.order_status == null ? 0 : this.order_status.hashCode())) * 1000003) ^ (this.pay_way_des == null ? 0 : this.pay_way_des.hashCode())) * 1000003) ^ (this.totalAmt == null ? 0 : this.totalAmt.hashCode())) * 1000003) ^ (this.paidAmt == null ? 0 : this.paidAmt.hashCode())) * 1000003) ^ (this.actualAmt == null ? 0 : this.actualAmt.hashCode())) * 1000003) ^ (this.discountAmt == null ? 0 : this.discountAmt.hashCode())) * 1000003) ^ (this.payableAmt == null ? 0 : this.payableAmt.hashCode())) * 1000003) ^ (this.originPayableAmt == null ? 0 : this.originPayableAmt.hashCode())) * 1000003) ^ (this.is_pay == null ? 0 : this.is_pay.hashCode())) * 1000003) ^ (this.is_pay_des == null ? 0 : this.is_pay_des.hashCode())) * 1000003) ^ (this.installmentNum == null ? 0 : this.installmentNum.hashCode())) * 1000003) ^ (this.invoice_status == null ? 0 : this.invoice_status.hashCode())) * 1000003) ^ (this.installmentHours == null ? 0 : this.installmentHours.hashCode())) * 1000003) ^ (this.can_make_invoice == null ? 0 : this.can_make_invoice.hashCode())) * 1000003) ^ (this.can_make_invoice_message == null ? 0 : this.can_make_invoice_message.hashCode())) * 1000003) ^ (this.invoice_underline == null ? 0 : this.invoice_underline.hashCode())) * 1000003) ^ (this.contractCode == null ? 0 : this.contractCode.hashCode())) * 1000003) ^ (this.channelOrderNo == null ? 0 : this.channelOrderNo.hashCode())) * 1000003) ^ (this.paytype == null ? 0 : this.paytype.hashCode())) * 1000003) ^ (this.payTime == null ? 0 : this.payTime.hashCode())) * 1000003) ^ (this.nowPayOrderNo == null ? 0 : this.nowPayOrderNo.hashCode())) * 1000003) ^ (this.couponNum == null ? 0 : this.couponNum.hashCode())) * 1000003) ^ (this.use_couponIds == null ? 0 : this.use_couponIds.hashCode())) * 1000003;
                if (this.use_priceListIds != null) {
                    priceListIdsHash = this.use_priceListIds.hashCode();
                }
                // The hash is stored before the flag is set. A thread that reads the volatile flag
                // as true is then guaranteed to see the stored hash, never the default 0.
                this.$hashCode = hashCode ^ priceListIdsHash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String id() {
            return this.id;
        }

        public String installmentHours() {
            return this.installmentHours;
        }

        public String installmentNum() {
            return this.installmentNum;
        }

        public OrderInvoiceStatusEnum invoice_status() {
            return this.invoice_status;
        }

        public Boolean invoice_underline() {
            return this.invoice_underline;
        }

        public Boolean is_pay() {
            return this.is_pay;
        }

        public String is_pay_des() {
            return this.is_pay_des;
        }

        // Writes each field against its entry in $responseFields; enums are written as their raw values.
        public j.d.a.h.s.o_2 marshaller() {
            return new j.d.a.h.s.o_2() {
                @Override
                public void marshal(j.d.a.h.s.q_2 writer) {
                    // Indices 0 to 26 follow the constructor's parameter order. Reordering
                    // $responseFields requires changing every index here.
                    writer.b(Computed_price.$responseFields[0], Computed_price.this.__typename);
                    writer.b(Computed_price.$responseFields[1], Computed_price.this.id);
                    writer.b(Computed_price.$responseFields[2], Computed_price.this.order_id);
                    // A null enum is written as null rather than calling rawValue, so a missing
                    // status is written the same way as a missing String.
                    writer.b(Computed_price.$responseFields[3], Computed_price.this.order_status != null ? Computed_price.this.order_status.rawValue() : null);
                    writer.b(Computed_price.$responseFields[4], Computed_price.this.pay_way_des);
                    writer.b(Computed_price.$responseFields[5], Computed_price.this.totalAmt);
                    writer.b(Computed_price.$responseFields[6], Computed_price.this.paidAmt);
                    writer.b(Computed_price.$responseFields[7], Computed_price.this.actualAmt);
                    writer.b(Computed_price.$responseFields[8], Computed_price.this.discountAmt);
                    writer.b(Computed_price.$responseFields[9], Computed_price.this.payableAmt);
                    writer.b(Computed_price.$responseFields[10], Computed_price.this.originPayableAmt);
                    writer.f(Computed_price.$responseFields[11], Computed_price.this.is_pay);
                    writer.b(Computed_price.$responseFields[12], Computed_price.this.is_pay_des);
                    // This entry is cast to o_2.d, so $responseFields[13] must be of that type, or
                    // marshal throws ClassCastException. The same applies to index 15.
                    writer.a((o_2.d) Computed_price.$responseFields[13], Computed_price.this.installmentNum);
                    writer.b(Computed_price.$responseFields[14], Computed_price.this.invoice_status != null ? Computed_price.this.invoice_status.rawValue() : null);
                    writer.a((o_2.d) Computed_price.$responseFields[15], Computed_price.this.installmentHours);
                    writer.d(Computed_price.$responseFields[16], Computed_price.this.can_make_invoice);
                    writer.b(Computed_price.$responseFields[17], Computed_price.this.can_make_invoice_message);
                    writer.f(Computed_price.$responseFields[18], Computed_price.this.invoice_underline);
                    writer.b(Computed_price.$responseFields[19], Computed_price.this.contractCode);
                    writer.b(Computed_price.$responseFields[20], Computed_price.this.channelOrderNo);
                    writer.b(Computed_price.$responseFields[21], Computed_price.this.paytype);
                    writer.b(Computed_price.$responseFields[22], Computed_price.this.payTime);
                    writer.b(Computed_price.$responseFields[23], Computed_price.this.nowPayOrderNo);
                    writer.d(Computed_price.$responseFields[24], Computed_price.this.couponNum);
                    writer.h(Computed_price.$responseFields[25], Computed_price.this.use_couponIds, new j.d.a.h.s.q_2.b() {
                        @Override
                        public void write(List list, j.d.a.h.s.q_2.a listItemWriter) {
                            // This is an unchecked cast. It relies on field 25 only ever holding
                            // use_couponIds, and field 26 only use_priceListIds.
                            for (Use_couponId use_couponId : (List<Use_couponId>) list) {
                                listItemWriter.f(use_couponId.marshaller());
                            }
                        }
                    });
                    writer.h(Computed_price.$responseFields[26], Computed_price.this.use_priceListIds, new j.d.a.h.s.q_2.b() {
                        @Override
                        public void write(List list, j.d.a.h.s.q_2.a listItemWriter) {
                            for (Use_priceListId use_priceListId : (List<Use_priceListId>) list) {
                                listItemWriter.f(use_priceListId.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String nowPayOrderNo() {
            return this.nowPayOrderNo;
        }

        public String order_id() {
            return this.order_id;
        }

        public OrderStatusEnum order_status() {
            return this.order_status;
        }

        public String originPayableAmt() {
            return this.originPayableAmt;
        }

        public String paidAmt() {
            return this.paidAmt;
        }

        public String payTime() {
            return this.payTime;
        }

        public String pay_way_des() {
            return this.pay_way_des;
        }

        public String payableAmt() {
            return this.payableAmt;
        }

        public String paytype() {
            return this.paytype;
        }

        /**
         * The lists are passed by reference, not copied, so the builder and this object share the
         * same list instances.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.id = this.id;
            builder.order_id = this.order_id;
            builder.order_status = this.order_status;
            builder.pay_way_des = this.pay_way_des;
            builder.totalAmt = this.totalAmt;
            builder.paidAmt = this.paidAmt;
            builder.actualAmt = this.actualAmt;
            builder.discountAmt = this.discountAmt;
            builder.payableAmt = this.payableAmt;
            builder.originPayableAmt = this.originPayableAmt;
            builder.is_pay = this.is_pay;
            builder.is_pay_des = this.is_pay_des;
            builder.installmentNum = this.installmentNum;
            builder.invoice_status = this.invoice_status;
            builder.installmentHours = this.installmentHours;
            builder.can_make_invoice = this.can_make_invoice;
            builder.can_make_invoice_message = this.can_make_invoice_message;
            builder.invoice_underline = this.invoice_underline;
            builder.contractCode = this.contractCode;
            builder.channelOrderNo = this.channelOrderNo;
            builder.paytype = this.paytype;
            builder.payTime = this.payTime;
            builder.nowPayOrderNo = this.nowPayOrderNo;
            builder.couponNum = this.couponNum;
            builder.use_couponIds = this.use_couponIds;
            builder.use_priceListIds = this.use_priceListIds;
            return builder;
        }

        @Override
        public String toString() {
            // The string is built on first use and then cached. Like the hash, it reflects list
            // contents only as they were at that time.
            if (this.$toString == null) {
                this.$toString = "Computed_price{__typename=" + this.__typename + ", id=" + this.id + ", order_id=" + this.order_id + ", order_status=" + this.order_status + ", pay_way_des=" + this.pay_way_des + ", totalAmt=" + this.totalAmt + ", paidAmt=" + this.paidAmt + ", actualAmt=" + this.actualAmt + ", discountAmt=" + this.discountAmt + ", payableAmt=" + this.payableAmt + ", originPayableAmt=" + this.originPayableAmt + ", is_pay=" + this.is_pay + ", is_pay_des=" + this.is_pay_des + ", installmentNum=" + this.installmentNum + ", invoice_status=" + this.invoice_status + ", installmentHours=" + this.installmentHours + ", can_make_invoice=" + this.can_make_invoice + ", can_make_invoice_message=" + this.can_make_invoice_message + ", invoice_underline=" + this.invoice_underline + ", contractCode=" + this.contractCode + ", channelOrderNo=" + this.channelOrderNo + ", paytype=" + this.paytype + ", payTime=" + this.payTime + ", nowPayOrderNo=" + this.nowPayOrderNo + ", couponNum=" + this.couponNum + ", use_couponIds=" + this.use_couponIds + ", use_priceListIds=" + this.use_priceListIds + "}";
            }
            return this.$toString;
        }

        public String totalAmt() {
            return this.totalAmt;
        }

        public List<Use_couponId> use_couponIds() {
            return this.use_couponIds;
        }

        public List<Use_priceListId> use_priceListIds() {
            return this.use_priceListIds;
        }
    }

}
