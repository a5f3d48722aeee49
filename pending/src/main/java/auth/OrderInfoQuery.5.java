package auth;

import auth.type.CommentTimeEnum;
import auth.type.CustomType;
import auth.type.FlagEnum;
import auth.type.StudentBuyedProductEnum;
import j.d.a.h.m_2;
import j.d.a.h.o_2;
import j.d.a.h.s.u_2;
import java.util.Collections;
import java.util.List;

/**
 * Only the nested PlanDetail type is shown here. It is declared with the Data, Data, Variables
 * type arguments that m_2 takes.
 */
public final class OrderInfoQuery implements m_2<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {

    /**
     * Immutable holder for one plan/order record. Every field is final and set once in the
     * constructor. Lists are stored as the references passed in, so later changes by the caller to
     * those lists show through this object.
     */
    public static class PlanDetail {
        /**
         * Holds one descriptor per field, indexed 0..45 in field order. The static block fills it
         * before any instance can be built.
         */
        public static final o_2[] $responseFields;
        public final String __typename;
        public final Integer cos_id;
        public final Integer campperiodId;
        public final String _id;
        public final String periods;
        public final String org_name;
        public final String className;
        public final String course_des;
        public final String serviceCenter;
        public final String centerName;
        public final String paytypelist;
        public final String brand_id;
        public final String order_title;
        public final String swimmingTitle;
        public final String swimmingCampperiod;
        public final Integer sumInstallmentHours;
        public final String comment;
        public final CommentTimeEnum comment_time;
        public final String sumTotalAmt;
        public final Integer couponNum;
        public final List<Coupon> coupon;
        public final List<PromotionList> promotionList;
        public final String notice_url;
        public final String notice_name;
        public final String sumPayableAmt;
        public final String sumDiscountAmt;
        public final String expirationDate;
        public final String course_start;
        public final String contractCode;
        public final Integer child_id;
        public final String child_name;
        public final String child_avatar;
        public final String child_gender;
        public final List<String> totalAmt;
        public final List<String> discountAmt;
        public final List<String> payableAmt;
        public final String stage_name;
        public final String category_des;
        public final StudentBuyedProductEnum category_enum;
        public final FlagEnum flag;
        public final List<Computed_price> computed_price;
        public final Integer free_flag;
        public final String free_flag_title;
        public final String free_paid_hour_total;
        public final String free_paid_amt;
        public final List<Free_detail> free_detail;

        // Response field descriptors, in the same order as the fields above.
        static {
            // The length 46 must equal the number of entries filled below, since every index 0..45
            // is written. Adding a field means raising this size and appending its entry at the
            // matching position. A size that is too small fails with
            // ArrayIndexOutOfBoundsException when the class loads. A size that is too large leaves
            // trailing null slots.
            o_2[] responseFields = new o_2[46];
            // The fourth argument is false only here and for _id. Those are the same two fields
            // the constructor passes to u_2.b and that equals dereferences without a null guard.
            // The three places must change together.
            responseFields[0] = o_2.h("__typename", "__typename", null, false, Collections.emptyList());
            // The Integer fields (cos_id, campperiodId, sumInstallmentHours, couponNum, child_id,
            // free_flag) all use o_2.e. A new Integer field should follow the same pattern.
            responseFields[1] = o_2.e("cos_id", "cos_id", null, true, Collections.emptyList());
            responseFields[2] = o_2.e("campperiodId", "campperiodId", null, true, Collections.emptyList());
            responseFields[3] = o_2.h("_id", "_id", null, false, Collections.emptyList());
            // periods and brand_id use o_2.b with CustomType.ID, yet the Java fields are plain
            // Strings. The value is kept as text, and equals compares it character for character.
            responseFields[4] = o_2.b("periods", "periods", null, true, CustomType.ID, Collections.emptyList());
            responseFields[5] = o_2.h("org_name", "org_name", null, true, Collections.emptyList());
            responseFields[6] = o_2.h("className", "className", null, true, Collections.emptyList());
            responseFields[7] = o_2.h("course_des", "course_des", null, true, Collections.emptyList());
            responseFields[8] = o_2.h("serviceCenter", "serviceCenter", null, true, Collections.emptyList());
            responseFields[9] = o_2.h("centerName", "centerName", null, true, Collections.emptyList());
            responseFields[10] = o_2.h("paytypelist", "paytypelist", null, true, Collections.emptyList());
            responseFields[11] = o_2.b("brand_id", "brand_id", null, true, CustomType.ID, Collections.emptyList());
            responseFields[12] = o_2.h("order_title", "order_title", null, true, Collections.emptyList());
            responseFields[13] = o_2.h("swimmingTitle", "swimmingTitle", null, true, Collections.emptyList());
            responseFields[14] = o_2.h("swimmingCampperiod", "swimmingCampperiod", null, true, Collections.emptyList());
            responseFields[15] = o_2.e("sumInstallmentHours", "sumInstallmentHours", null, true, Collections.emptyList());
            responseFields[16] = o_2.h("comment", "comment", null, true, Collections.emptyList());
            // comment_time, category_enum and flag are declared with o_2.h, the same factory the
            // String fields use, although their Java fields are enum types.
            responseFields[17] = o_2.h("comment_time", "comment_time", null, true, Collections.emptyList());
            responseFields[18] = o_2.h("sumTotalAmt", "sumTotalAmt", null, true, Collections.emptyList());
            responseFields[19] = o_2.e("couponNum", "couponNum", null, true, Collections.emptyList());
            // The List-typed fields (coupon, promotionList, totalAmt, discountAmt, payableAmt,
            // computed_price, free_detail) all use o_2.f.
            responseFields[20] = o_2.f("coupon", "coupon", null, true, Collections.emptyList());
            responseFields[21] = o_2.f("promotionList", "promotionList", null, true, Collections.emptyList());
            responseFields[22] = o_2.h("notice_url", "notice_url", null, true, Collections.emptyList());
            responseFields[23] = o_2.h("notice_name", "notice_name", null, true, Collections.emptyList());
            responseFields[24] = o_2.h("sumPayableAmt", "sumPayableAmt", null, true, Collections.emptyList());
            responseFields[25] = o_2.h("sumDiscountAmt", "sumDiscountAmt", null, true, Collections.emptyList());
            // expirationDate is the only entry using CustomType.CARBONDATETIME. The Java field is
            // still a String, so no date parsing or comparison happens in this class.
            responseFields[26] = o_2.b("expirationDate", "expirationDate", null, true, CustomType.CARBONDATETIME, Collections.emptyList());
            responseFields[27] = o_2.h("course_start", "course_start", null, true, Collections.emptyList());
            responseFields[28] = o_2.h("contractCode", "contractCode", null, true, Collections.emptyList());
            responseFields[29] = o_2.e("child_id", "child_id", null, true, Collections.emptyList());
            responseFields[30] = o_2.h("child_name", "child_name", null, true, Collections.emptyList());
            responseFields[31] = o_2.h("child_avatar", "child_avatar", null, true, Collections.emptyList());
            responseFields[32] = o_2.h("child_gender", "child_gender", null, true, Collections.emptyList());
            responseFields[33] = o_2.f("totalAmt", "totalAmt", null, true, Collections.emptyList());
            responseFields[34] = o_2.f("discountAmt", "discountAmt", null, true, Collections.emptyList());
            responseFields[35] = o_2.f("payableAmt", "payableAmt", null, true, Collections.emptyList());
            responseFields[36] = o_2.h("stage_name", "stage_name", null, true, Collections.emptyList());
            responseFields[37] = o_2.h("category_des", "category_des", null, true, Collections.emptyList());
            responseFields[38] = o_2.h("category_enum", "category_enum", null, true, Collections.emptyList());
            responseFields[39] = o_2.h("flag", "flag", null, true, Collections.emptyList());
            responseFields[40] = o_2.f("computed_price", "computed_price", null, true, Collections.emptyList());
            responseFields[41] = o_2.e("free_flag", "free_flag", null, true, Collections.emptyList());
            responseFields[42] = o_2.h("free_flag_title", "free_flag_title", null, true, Collections.emptyList());
            responseFields[43] = o_2.h("free_paid_hour_total", "free_paid_hour_total", null, true, Collections.emptyList());
            responseFields[44] = o_2.h("free_paid_amt", "free_paid_amt", null, true, Collections.emptyList());
            responseFields[45] = o_2.f("free_detail", "free_detail", null, true, Collections.emptyList());
            $responseFields = responseFields;
        }

        /**
         * There are 46 positional parameters, and their order matches the field order and the
         * descriptor order. Many neighbours share the type String or Integer. Swapping two of
         * them, for example sumPayableAmt and sumDiscountAmt, still compiles and silently stores
         * the values in the wrong fields.
         */
        public PlanDetail(String __typename, Integer cos_id, Integer campperiodId, String _id, String periods, String org_name, String className, String course_des, String serviceCenter, String centerName, String paytypelist, String brand_id, String order_title, String swimmingTitle, String swimmingCampperiod, Integer sumInstallmentHours, String comment, CommentTimeEnum comment_time, String sumTotalAmt, Integer couponNum, List<Coupon> coupon, List<PromotionList> promotionList, String notice_url, String notice_name, String sumPayableAmt, String sumDiscountAmt, String expirationDate, String course_start, String contractCode, Integer child_id, String child_name, String child_avatar, String child_gender, List<String> totalAmt, List<String> discountAmt, List<String> payableAmt, String stage_name, String category_des, StudentBuyedProductEnum category_enum, FlagEnum flag, List<Computed_price> computed_price, Integer free_flag, String free_flag_title, String free_paid_hour_total, String free_paid_amt, List<Free_detail> free_detail) {
            // __typename and _id are the only arguments passed to u_2.b. Every other argument may
            // be null and is stored as given.
            u_2.b(__typename, "__typename == null");
            this.__typename = __typename;
            this.cos_id = cos_id;
            this.campperiodId = campperiodId;
            u_2.b(_id, "_id == null");
            this._id = _id;
            this.periods = periods;
            this.org_name = org_name;
            this.className = className;
            this.course_des = course_des;
            this.serviceCenter = serviceCenter;
            this.centerName = centerName;
            this.paytypelist = paytypelist;
            this.brand_id = brand_id;
            this.order_title = order_title;
            this.swimmingTitle = swimmingTitle;
            this.swimmingCampperiod = swimmingCampperiod;
            this.sumInstallmentHours = sumInstallmentHours;
            this.comment = comment;
            this.comment_time = comment_time;
            this.sumTotalAmt = sumTotalAmt;
            // couponNum is stored independently of the coupon list. Nothing here checks that it
            // matches coupon.size(), and either one may be null while the other is not.
            this.couponNum = couponNum;
            // The amount fields (sumTotalAmt, sumPayableAmt, sumDiscountAmt and the
            // totalAmt/discountAmt/payableAmt lists) are Strings. No arithmetic or consistency
            // check between them happens in this class.
            this.coupon = coupon;
            this.promotionList = promotionList;
            this.notice_url = notice_url;
            this.notice_name = notice_name;
            this.sumPayableAmt = sumPayableAmt;
            this.sumDiscountAmt = sumDiscountAmt;
            this.expirationDate = expirationDate;
            this.course_start = course_start;
            this.contractCode = contractCode;
            this.child_id = child_id;
            this.child_name = child_name;
            this.child_avatar = child_avatar;
            this.child_gender = child_gender;
            this.totalAmt = totalAmt;
            this.discountAmt = discountAmt;
            this.payableAmt = payableAmt;
            this.stage_name = stage_name;
            this.category_des = category_des;
            this.category_enum = category_enum;
            this.flag = flag;
            this.computed_price = computed_price;
            this.free_flag = free_flag;
            this.free_flag_title = free_flag_title;
            this.free_paid_hour_total = free_paid_hour_total;
            this.free_paid_amt = free_paid_amt;
            this.free_detail = free_detail;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer cos_id() {
            return this.cos_id;
        }

        public Integer campperiodId() {
            return this.campperiodId;
        }

        public String _id() {
            return this._id;
        }

        public String className() {
            return this.className;
        }

        public String course_des() {
            return this.course_des;
        }

        public String brand_id() {
            return this.brand_id;
        }

        public CommentTimeEnum comment_time() {
            return this.comment_time;
        }

        public Integer couponNum() {
            return this.couponNum;
        }

        public List<Coupon> coupon() {
            return this.coupon;
        }

        public String expirationDate() {
            return this.expirationDate;
        }

        public String course_start() {
            return this.course_start;
        }

        public Integer child_id() {
            return this.child_id;
        }

        public String child_name() {
            return this.child_name;
        }

        public List<String> discountAmt() {
            return this.discountAmt;
        }

        public StudentBuyedProductEnum category_enum() {
            return this.category_enum;
        }

        public FlagEnum flag() {
            return this.flag;
        }

        public List<Computed_price> computed_price() {
            return this.computed_price;
        }

        public Integer free_flag() {
            return this.free_flag;
        }

        public String free_flag_title() {
            return this.free_flag_title;
        }

        public String free_paid_hour_total() {
            return this.free_paid_hour_total;
        }

        public String free_paid_amt() {
            return this.free_paid_amt;
        }

        public List<Free_detail> free_detail() {
            return this.free_detail;
        }

        /**
         * equals is field-by-field over all 46 fields. Two instances are equal only if every field
         * matches, including the lists element by element and in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The instanceof test accepts subclasses, since PlanDetail is not final. Because of
            // that, a subclass instance can compare equal to a PlanDetail with the same field
            // values.
            if (!(o instanceof PlanDetail)) {
                return false;
            }
            PlanDetail that = (PlanDetail) o;
            // __typename and _id are dereferenced directly here, while every other field goes
            // through a null-safe ternary. Both fields must be non-null on this instance for
            // equals to return normally.
            return this.__typename.equals(that.__typename)
                    && (this.cos_id == null ? that.cos_id == null : this.cos_id.equals(that.cos_id))
                    && (this.campperiodId == null ? that.campperiodId == null : this.campperiodId.equals(that.campperiodId))
                    && this._id.equals(that._id)
                    && (this.periods == null ? that.periods == null : this.periods.equals(that.periods))
                    && (this.org_name == null ? that.org_name == null : this.org_name.equals(that.org_name))
                    && (this.className == null ? that.className == null : this.className.equals(that.className))
                    && (this.course_des == null ? that.course_des == null : this.course_des.equals(that.course_des))
                    && (this.serviceCenter == null ? that.serviceCenter == null : this.serviceCenter.equals(that.serviceCenter))
                    && (this.centerName == null ? that.centerName == null : this.centerName.equals(that.centerName))
                    && (this.paytypelist == null ? that.paytypelist == null : this.paytypelist.equals(that.paytypelist))
                    && (this.brand_id == null ? that.brand_id == null : this.brand_id.equals(that.brand_id))
                    && (this.order_title == null ? that.order_title == null : this.order_title.equals(that.order_title))
                    && (this.swimmingTitle == null ? that.swimmingTitle == null : this.swimmingTitle.equals(that.swimmingTitle))
                    && (this.swimmingCampperiod == null ? that.swimmingCampperiod == null : this.swimmingCampperiod.equals(that.swimmingCampperiod))
                    && (this.sumInstallmentHours == null ? that.sumInstallmentHours == null : this.sumInstallmentHours.equals(that.sumInstallmentHours))
                    && (this.comment == null ? that.comment == null : this.comment.equals(that.comment))
                    && (this.comment_time == null ? that.comment_time == null : this.comment_time.equals(that.comment_time))
                    && (this.sumTotalAmt == null ? that.sumTotalAmt == null : this.sumTotalAmt.equals(that.sumTotalAmt))
                    && (this.couponNum == null ? that.couponNum == null : this.couponNum.equals(that.couponNum))
                    && (this.coupon == null ? that.coupon == null : this.coupon.equals(that.coupon))
                    && (this.promotionList == null ? that.promotionList == null : this.promotionList.equals(that.promotionList))
                    && (this.notice_url == null ? that.notice_url == null : this.notice_url.equals(that.notice_url))
                    && (this.notice_name == null ? that.notice_name == null : this.notice_name.equals(that.notice_name))
                    && (this.sumPayableAmt == null ? that.sumPayableAmt == null : this.sumPayableAmt.equals(that.sumPayableAmt))
                    && (this.sumDiscountAmt == null ? that.sumDiscountAmt == null : this.sumDiscountAmt.equals(that.sumDiscountAmt))
                    && (this.expirationDate == null ? that.expirationDate == null : this.expirationDate.equals(that.expirationDate))
                    && (this.course_start == null ? that.course_start == null : this.course_start.equals(that.course_start))
                    && (this.contractCode == null ? that.contractCode == null : this.contractCode.equals(that.contractCode))
                    && (this.child_id == null ? that.child_id == null : this.child_id.equals(that.child_id))
                    && (this.child_name == null ? that.child_name == null : this.child_name.equals(that.child_name))
                    && (this.child_avatar == null ? that.child_avatar == null : this.child_avatar.equals(that.child_avatar))
                    && (this.child_gender == null ? that.child_gender == null : this.child_gender.equals(that.child_gender))
                    && (this.totalAmt == null ? that.totalAmt == null : this.totalAmt.equals(that.totalAmt))
                    && (this.discountAmt == null ? that.discountAmt == null : this.discountAmt.equals(that.discountAmt))
                    && (this.payableAmt == null ? that.payableAmt == null : this.payableAmt.equals(that.payableAmt))
                    && (this.stage_name == null ? that.stage_name == null : this.stage_name.equals(that.stage_name))
                    && (this.category_des == null ? that.category_des == null : this.category_des.equals(that.category_des))
                    && (this.category_enum == null ? that.category_enum == null : this.category_enum.equals(that.category_enum))
                    && (this.flag == null ? that.flag == null : this.flag.equals(that.flag))
                    && (this.computed_price == null ? that.computed_price == null : this.computed_price.equals(that.computed_price))
                    && (this.free_flag == null ? that.free_flag == null : this.free_flag.equals(that.free_flag))
                    && (this.free_flag_title == null ? that.free_flag_title == null : this.free_flag_title.equals(that.free_flag_title))
                    && (this.free_paid_hour_total == null ? that.free_paid_hour_total == null : this.free_paid_hour_total.equals(that.free_paid_hour_total))
                    && (this.free_paid_amt == null ? that.free_paid_amt == null : this.free_paid_amt.equals(that.free_paid_amt))
                    && (this.free_detail == null ? that.free_detail == null : this.free_detail.equals(that.free_detail));
        }

        public String centerName() {
            return this.centerName;
        }

        public String comment() {
            return this.comment;
        }

        public String contractCode() {
            return this.contractCode;
        }

        public String child_avatar() {
            return this.child_avatar;
        }

        public String child_gender() {
            return this.child_gender;
        }

        public String category_des() {
            return this.category_des;
        }

        public static Builder builder() {
            return new Builder();
        }
    }
}
