package auth;

import auth.type.CommentTimeEnum;
import auth.type.FlagEnum;
import auth.type.StudentBuyedProductEnum;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Query typed with Data as both the response data and the value handed back, so callers get the
 * mapped Data unchanged.
 */
public final class OrderInfoQuery implements Query<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {

    /**
     * One plan's fields as read from a response. All fields are public and final; any list or enum
     * field may be null when the response left it out.
     */
    public static class PlanDetail {
        // Filled in a static initializer declared with the rest of this class.
        public static final ResponseField[] $responseFields;
        public final Integer cos_id;
        public final Integer campperiodId;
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

        /**
         * Chainable setters that each overwrite one value. Fields never set stay null, and list
         * setters keep the caller's list by reference rather than copying it.
         */
        public static final class Builder {

            private String _id;

            private String brand_id;

            private CommentTimeEnum comment_time;

            private Integer sumInstallmentHours;

            private String comment;

            private String sumTotalAmt;

            private Integer couponNum;

            private String periods;

            private String expirationDate;

            private Integer campperiodId;

            private String swimmingTitle;

            private String order_title;

            private String notice_url;

            private String sumPayableAmt;

            private String swimmingCampperiod;

            private String sumDiscountAmt;

            private String serviceCenter;

            private String child_avatar;

            private Integer cos_id;

            private String course_des;

            private List<Coupon> coupon;

            private String contractCode;

            private String org_name;

            private String course_start;

            private String notice_name;

            private StudentBuyedProductEnum category_enum;

            private String category_des;

            private String child_name;

            private List<PromotionList> promotionList;

            private String paytypelist;

            private Integer child_id;

            private String className;

            private String child_gender;

            private String centerName;

            private String __typename;

            private List<Computed_price> computed_price;

            private List<String> discountAmt;

            private FlagEnum flag;

            private List<Free_detail> free_detail;

            private Integer free_flag;

            private String free_flag_title;

            private String free_paid_amt;

            private String free_paid_hour_total;

            private List<String> payableAmt;

            private String stage_name;

            private List<String> totalAmt;

            /**
             * _id is checked by build() but has no matching public field above; it is passed to
             * the constructor by position.
             */
            public Builder _id(String _id) {
                this._id = _id;
                return this;
            }

            public Builder brand_id(String brand_id) {
                this.brand_id = brand_id;
                return this;
            }

            public Builder comment_time(CommentTimeEnum comment_time) {
                this.comment_time = comment_time;
                return this;
            }

            public Builder sumInstallmentHours(Integer sumInstallmentHours) {
                this.sumInstallmentHours = sumInstallmentHours;
                return this;
            }

            public Builder comment(String comment) {
                this.comment = comment;
                return this;
            }

            public Builder sumTotalAmt(String sumTotalAmt) {
                this.sumTotalAmt = sumTotalAmt;
                return this;
            }

            public Builder couponNum(Integer couponNum) {
                this.couponNum = couponNum;
                return this;
            }

            public Builder periods(String periods) {
                this.periods = periods;
                return this;
            }

            public Builder expirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
                return this;
            }

            public Builder campperiodId(Integer campperiodId) {
                this.campperiodId = campperiodId;
                return this;
            }

            public Builder swimmingTitle(String swimmingTitle) {
                this.swimmingTitle = swimmingTitle;
                return this;
            }

            public Builder order_title(String order_title) {
                this.order_title = order_title;
                return this;
            }

            public Builder notice_url(String notice_url) {
                this.notice_url = notice_url;
                return this;
            }

            public Builder sumPayableAmt(String sumPayableAmt) {
                this.sumPayableAmt = sumPayableAmt;
                return this;
            }

            public Builder swimmingCampperiod(String swimmingCampperiod) {
                this.swimmingCampperiod = swimmingCampperiod;
                return this;
            }

            public Builder sumDiscountAmt(String sumDiscountAmt) {
                this.sumDiscountAmt = sumDiscountAmt;
                return this;
            }

            public Builder serviceCenter(String serviceCenter) {
                this.serviceCenter = serviceCenter;
                return this;
            }

            public Builder child_avatar(String child_avatar) {
                this.child_avatar = child_avatar;
                return this;
            }

            public Builder cos_id(Integer cos_id) {
                this.cos_id = cos_id;
                return this;
            }

            public Builder course_des(String course_des) {
                this.course_des = course_des;
                return this;
            }

            /**
             * Keeps this exact list, so later changes to it by the caller show up in the built
             * PlanDetail. The Mutator overload below swaps it for a new list instead.
             */
            public Builder coupon(List<Coupon> coupon) {
                this.coupon = coupon;
                return this;
            }

            public Builder contractCode(String contractCode) {
                this.contractCode = contractCode;
                return this;
            }

            public Builder org_name(String org_name) {
                this.org_name = org_name;
                return this;
            }

            public Builder course_start(String course_start) {
                this.course_start = course_start;
                return this;
            }

            public Builder notice_name(String notice_name) {
                this.notice_name = notice_name;
                return this;
            }

            public Builder category_enum(StudentBuyedProductEnum category_enum) {
                this.category_enum = category_enum;
                return this;
            }

            public Builder category_des(String category_des) {
                this.category_des = category_des;
                return this;
            }

            public Builder child_name(String child_name) {
                this.child_name = child_name;
                return this;
            }

            public Builder promotionList(List<PromotionList> promotionList) {
                this.promotionList = promotionList;
                return this;
            }

            public Builder paytypelist(String paytypelist) {
                this.paytypelist = paytypelist;
                return this;
            }

            public Builder child_id(Integer child_id) {
                this.child_id = child_id;
                return this;
            }

            public Builder className(String className) {
                this.className = className;
                return this;
            }

            public Builder child_gender(String child_gender) {
                this.child_gender = child_gender;
                return this;
            }

            public Builder centerName(String centerName) {
                this.centerName = centerName;
                return this;
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder computed_price(List<Computed_price> computed_price) {
                this.computed_price = computed_price;
                return this;
            }

            public Builder discountAmt(List<String> discountAmt) {
                this.discountAmt = discountAmt;
                return this;
            }

            public Builder flag(FlagEnum flag) {
                this.flag = flag;
                return this;
            }

            public Builder free_detail(List<Free_detail> free_detail) {
                this.free_detail = free_detail;
                return this;
            }

            public Builder free_flag(Integer free_flag) {
                this.free_flag = free_flag;
                return this;
            }

            public Builder free_flag_title(String free_flag_title) {
                this.free_flag_title = free_flag_title;
                return this;
            }

            public Builder free_paid_amt(String free_paid_amt) {
                this.free_paid_amt = free_paid_amt;
                return this;
            }

            public Builder free_paid_hour_total(String free_paid_hour_total) {
                this.free_paid_hour_total = free_paid_hour_total;
                return this;
            }

            public Builder payableAmt(List<String> payableAmt) {
                this.payableAmt = payableAmt;
                return this;
            }

            public Builder stage_name(String stage_name) {
                this.stage_name = stage_name;
                return this;
            }

            public Builder totalAmt(List<String> totalAmt) {
                this.totalAmt = totalAmt;
                return this;
            }

            /**
             * Only __typename and _id are required; every other value may stay null. The arguments
             * are positional and must follow the PlanDetail constructor's parameter order, which
             * differs from the order the fields are declared in. Swapping two neighbours of the
             * same type still compiles but stores values in the wrong fields.
             */
            public PlanDetail build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(_id, "_id == null");
                return new PlanDetail(__typename,cos_id,campperiodId,_id,periods,org_name,className,course_des,serviceCenter,centerName,paytypelist,brand_id,order_title,swimmingTitle,swimmingCampperiod,sumInstallmentHours,comment,comment_time,sumTotalAmt,couponNum,coupon,promotionList,notice_url,notice_name,sumPayableAmt,sumDiscountAmt,expirationDate,course_start,contractCode,child_id,child_name,child_avatar,child_gender,totalAmt,discountAmt,payableAmt,stage_name,category_des,category_enum,flag,computed_price,free_flag,free_flag_title,free_paid_hour_total,free_paid_amt,free_detail);
            }

            // The list overloads below hand the items to the mutator as builders and rebuild the list afterwards.
            public Builder computed_price(Mutator<List<Computed_price.Builder>> computed_priceBuilderMutator) {
                // A null current list gives the mutator an empty list, so the result is never null
                // afterwards. Null items pass through as null in both directions. Each surviving
                // item is rebuilt, so an item builder left without its required values throws
                // here, not later.
                Utils.checkNotNull(computed_priceBuilderMutator, "mutator == null");
                List<Computed_price.Builder> computed_priceBuilders = new ArrayList<>();
                if (this.computed_price != null) {
                    for (Computed_price item : this.computed_price) {
                        computed_priceBuilders.add(item != null ? item.toBuilder() : null);
                    }
                }
                computed_priceBuilderMutator.accept(computed_priceBuilders);
                List<Computed_price> computed_price = new ArrayList<>();
                for (Computed_price.Builder item : computed_priceBuilders) {
                    computed_price.add(item != null ? item.build() : null);
                }
                // A new ArrayList replaces the old reference, so a list passed earlier to the
                // plain setter is never modified.
                this.computed_price = computed_price;
                return this;
            }

            /**
             * Same handling as computed_price: a null list starts empty, null items stay null, and
             * the result is a fresh list.
             */
            public Builder coupon(Mutator<List<Coupon.Builder>> couponBuilderMutator) {
                Utils.checkNotNull(couponBuilderMutator, "mutator == null");
                List<Coupon.Builder> couponBuilders = new ArrayList<>();
                if (this.coupon != null) {
                    for (Coupon item : this.coupon) {
                        couponBuilders.add(item != null ? item.toBuilder() : null);
                    }
                }
                couponBuilderMutator.accept(couponBuilders);
                List<Coupon> coupon = new ArrayList<>();
                for (Coupon.Builder item : couponBuilders) {
                    coupon.add(item != null ? item.build() : null);
                }
                this.coupon = coupon;
                return this;
            }

            /**
             * Same handling as computed_price: a null list starts empty, null items stay null, and
             * the result is a fresh list.
             */
            public Builder free_detail(Mutator<List<Free_detail.Builder>> free_detailBuilderMutator) {
                Utils.checkNotNull(free_detailBuilderMutator, "mutator == null");
                List<Free_detail.Builder> free_detailBuilders = new ArrayList<>();
                if (this.free_detail != null) {
                    for (Free_detail item : this.free_detail) {
                        free_detailBuilders.add(item != null ? item.toBuilder() : null);
                    }
                }
                free_detailBuilderMutator.accept(free_detailBuilders);
                List<Free_detail> free_detail = new ArrayList<>();
                for (Free_detail.Builder item : free_detailBuilders) {
                    free_detail.add(item != null ? item.build() : null);
                }
                this.free_detail = free_detail;
                return this;
            }

            /**
             * Same handling as computed_price: a null list starts empty, null items stay null, and
             * the result is a fresh list.
             */
            public Builder promotionList(Mutator<List<PromotionList.Builder>> promotionListBuilderMutator) {
                Utils.checkNotNull(promotionListBuilderMutator, "mutator == null");
                List<PromotionList.Builder> promotionListBuilders = new ArrayList<>();
                if (this.promotionList != null) {
                    for (PromotionList item : this.promotionList) {
                        promotionListBuilders.add(item != null ? item.toBuilder() : null);
                    }
                }
                promotionListBuilderMutator.accept(promotionListBuilders);
                List<PromotionList> promotionList = new ArrayList<>();
                for (PromotionList.Builder item : promotionListBuilders) {
                    promotionList.add(item != null ? item.build() : null);
                }
                this.promotionList = promotionList;
                return this;
            }
        }

        /**
         * Turns a reader positioned on one planDetail object into a PlanDetail. The four nested
         * mappers are created once per Mapper and reused for every list item.
         */
        public static final class Mapper implements ResponseFieldMapper<PlanDetail> {
            public final Coupon.Mapper couponFieldMapper = new Coupon.Mapper();

            public final PromotionList.Mapper promotionListFieldMapper = new PromotionList.Mapper();

            public final Computed_price.Mapper computed_priceFieldMapper = new Computed_price.Mapper();

            public final Free_detail.Mapper free_detailFieldMapper = new Free_detail.Mapper();

            @Override
            public PlanDetail map(ResponseReader reader) {
                // Each read uses a fixed index into $responseFields. Indices 0 to 45 must line up
                // with that array's layout, and reordering the array without renumbering these
                // reads puts values in the wrong fields.
                final String $__typename = reader.h($responseFields[0]);
                final Integer $cos_id = reader.a($responseFields[1]);
                final Integer $campperiodId = reader.a($responseFields[2]);
                final String $_id = reader.h($responseFields[3]);
                // The custom-type reads are cast to String. If the value produced for that field
                // is some other type, the cast throws ClassCastException.
                final String $periods = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final String $org_name = reader.h($responseFields[5]);
                final String $className = reader.h($responseFields[6]);
                final String $course_des = reader.h($responseFields[7]);
                final String $serviceCenter = reader.h($responseFields[8]);
                final String $centerName = reader.h($responseFields[9]);
                final String $paytypelist = reader.h($responseFields[10]);
                final String $brand_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
                final String $order_title = reader.h($responseFields[12]);
                final String $swimmingTitle = reader.h($responseFields[13]);
                final String $swimmingCampperiod = reader.h($responseFields[14]);
                final Integer $sumInstallmentHours = reader.a($responseFields[15]);
                final String $comment = reader.h($responseFields[16]);
                // The three enum-typed fields are kept as raw strings here and converted only when
                // the PlanDetail is built below.
                final String $comment_time = reader.h($responseFields[17]);
                final String $sumTotalAmt = reader.h($responseFields[18]);
                final Integer $couponNum = reader.a($responseFields[19]);
                // Each list item goes through couponFieldMapper. The same pattern applies to
                // promotionList, computed_price and free_detail.
                final List<Coupon> $coupon = reader.readList($responseFields[20], new ResponseReader.ListReader<Coupon>() {
                    @Override
                    public Coupon read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Coupon>() {
                            @Override
                            public Coupon read(ResponseReader reader) {
                                return couponFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<PromotionList> $promotionList = reader.readList($responseFields[21], new ResponseReader.ListReader<PromotionList>() {
                    @Override
                    public PromotionList read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PromotionList>() {
                            @Override
                            public PromotionList read(ResponseReader reader) {
                                return promotionListFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String $notice_url = reader.h($responseFields[22]);
                final String $notice_name = reader.h($responseFields[23]);
                final String $sumPayableAmt = reader.h($responseFields[24]);
                final String $sumDiscountAmt = reader.h($responseFields[25]);
                final String $expirationDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[26]);
                final String $course_start = reader.h($responseFields[27]);
                final String $contractCode = reader.h($responseFields[28]);
                final Integer $child_id = reader.a($responseFields[29]);
                final String $child_name = reader.h($responseFields[30]);
                final String $child_avatar = reader.h($responseFields[31]);
                final String $child_gender = reader.h($responseFields[32]);
                // The three amount lists hold one string per item, taken from listItemReader.c().
                final List<String> $totalAmt = reader.readList($responseFields[33], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.c();
                    }
                });
                final List<String> $discountAmt = reader.readList($responseFields[34], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.c();
                    }
                });
                final List<String> $payableAmt = reader.readList($responseFields[35], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.c();
                    }
                });
                final String $stage_name = reader.h($responseFields[36]);
                final String $category_des = reader.h($responseFields[37]);
                final String $category_enum = reader.h($responseFields[38]);
                final String $flag = reader.h($responseFields[39]);
                final List<Computed_price> $computed_price = reader.readList($responseFields[40], new ResponseReader.ListReader<Computed_price>() {
                    @Override
                    public Computed_price read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Computed_price>() {
                            @Override
                            public Computed_price read(ResponseReader reader) {
                                return computed_priceFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Integer $free_flag = reader.a($responseFields[41]);
                final String $free_flag_title = reader.h($responseFields[42]);
                final String $free_paid_hour_total = reader.h($responseFields[43]);
                final String $free_paid_amt = reader.h($responseFields[44]);
                final List<Free_detail> $free_detail = reader.readList($responseFields[45], new ResponseReader.ListReader<Free_detail>() {
                    @Override
                    public Free_detail read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Free_detail>() {
                            @Override
                            public Free_detail read(ResponseReader reader) {
                                return free_detailFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Enum conversion runs only for non-null strings, so a missing value stays null
                // rather than going through safeValueOf. The argument order matches the builder's
                // build() call.
                return new PlanDetail(
                    $__typename,$cos_id,$campperiodId,$_id,$periods,$org_name,$className,$course_des,$serviceCenter,$centerName,$paytypelist,$brand_id,$order_title,$swimmingTitle,$swimmingCampperiod,$sumInstallmentHours,$comment,$comment_time != null?CommentTimeEnum.safeValueOf($comment_time):null,$sumTotalAmt,$couponNum,$coupon,$promotionList,$notice_url,$notice_name,$sumPayableAmt,$sumDiscountAmt,$expirationDate,$course_start,$contractCode,$child_id,$child_name,$child_avatar,$child_gender,$totalAmt,$discountAmt,$payableAmt,$stage_name,$category_des,$category_enum != null?StudentBuyedProductEnum.safeValueOf($category_enum):null,$flag != null?FlagEnum.safeValueOf($flag):null,$computed_price,$free_flag,$free_flag_title,$free_paid_hour_total,$free_paid_amt,$free_detail);
            }
        }
    }

    /**
     * Wrapper pairing a payment plan id with its optional PlanDetail. Only __typename is required.
     */
    public static class Detail {
        /**
         * Mapper and marshaller both address these entries by index: 0 is __typename, 1 is
         * paymentPlanId, 2 is planDetail. __typename is the only entry given false in the fourth
         * position, and it is also the only value the constructor rejects when null.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.e("paymentPlanId", "paymentPlanId", null, true, Collections.emptyList()),
            ResponseField.g("planDetail", "planDetail", null, true, Collections.emptyList())
        };

        /**
         * Caches for hashCode and toString. They are transient so serialization leaves them out,
         * and volatile so another thread sees a value once it is stored.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        public final String __typename;

        public final Integer paymentPlanId;

        public final PlanDetail planDetail;

        /**
         * Rejects a null __typename up front. This lets equals and hashCode dereference it without
         * a null check.
         */
        public Detail(String __typename, Integer paymentPlanId, PlanDetail planDetail) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.paymentPlanId = paymentPlanId;
            this.planDetail = planDetail;
        }

        /**
         * Returns an empty builder. Its build() fails until __typename is set.
         */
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
            // Matches any Detail, including subclasses, because the class is not final.
            if (o instanceof Detail) {
                Detail that = (Detail) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. The two optional fields count as equal when both are null.
                return this.__typename.equals(that.__typename)
                    && ((this.paymentPlanId == null) ? (that.paymentPlanId == null) : this.paymentPlanId.equals(that.paymentPlanId))
                    && ((this.planDetail == null) ? (that.planDetail == null) : this.planDetail.equals(that.planDetail));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and reused, which is only correct because all three fields
            // are final. Two threads may both compute it at the same time, but they store the same
            // value. $hashCode is written before the flag, so a thread that sees the flag as true
            // also sees the stored hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                // Multiply-then-xor steps with int overflow wrapping silently. The first step
                // turns h = 1 into 1000003, and a null optional field adds 0 through the xor.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (paymentPlanId == null) ? 0 : paymentPlanId.hashCode();
                h *= 1000003;
                h ^= (planDetail == null) ? 0 : planDetail.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A new marshaller is made on each call. It reads this object's final fields, so it writes
         * the same values every time.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes follow the same index order as the Mapper's reads.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], paymentPlanId);
                    // A null planDetail is written as a null object rather than calling
                    // marshaller() on it.
                    writer.writeObject($responseFields[2], planDetail != null ? planDetail.marshaller() : null);
                }
            };
        }

        public Integer paymentPlanId() {
            return this.paymentPlanId;
        }

        public PlanDetail planDetail() {
            return this.planDetail;
        }

        /**
         * Copies the references only, so the new builder shares the same PlanDetail instance.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = __typename;
            builder.paymentPlanId = paymentPlanId;
            builder.planDetail = planDetail;
            return builder;
        }

        @Override
        public String toString() {
            // Built on first call and then reused. Any text produced by planDetail at that moment
            // stays fixed in the cached string.
            if ($toString == null) {
                $toString = "Detail{"
                    + "__typename=" + __typename + ", "
                    + "paymentPlanId=" + paymentPlanId + ", "
                    + "planDetail=" + planDetail
                    + "}";
            }
            return $toString;
        }

        public static final class Builder {

            private PlanDetail planDetail;

            private Integer paymentPlanId;

            private String __typename;

            public Builder planDetail(PlanDetail planDetail) {
                this.planDetail = planDetail;
                return this;
            }

            /**
             * Starts from the current planDetail's builder when one is set, otherwise from
             * PlanDetail.builder(). Either way the mutator must leave __typename and _id non-null,
             * or build() throws and planDetail keeps its old value.
             */
            public Builder planDetail(Mutator<PlanDetail.Builder> planDetailBuilderMutator) {
                Utils.checkNotNull(planDetailBuilderMutator, "mutator == null");
                PlanDetail.Builder planDetailBuilder = this.planDetail != null ? this.planDetail.toBuilder() : PlanDetail.builder();
                planDetailBuilderMutator.accept(planDetailBuilder);
                this.planDetail = planDetailBuilder.build();
                return this;
            }

            /**
             * Null is accepted and left as is, because paymentPlanId is optional.
             */
            public Builder paymentPlanId(Integer paymentPlanId) {
                this.paymentPlanId = paymentPlanId;
                return this;
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            /**
             * Checks __typename before construction, so the failure comes from the builder with
             * the same message the constructor would give.
             */
            public Detail build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Detail(__typename,paymentPlanId,planDetail);
            }
        }

        /**
         * Reads one Detail object in the order of $responseFields. The nested PlanDetail mapper is
         * created once per Mapper and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<Detail> {
            public final PlanDetail.Mapper planDetailFieldMapper = new PlanDetail.Mapper();

            @Override
            public Detail map(ResponseReader reader) {
                final String $__typename = reader.h($responseFields[0]);
                final Integer $paymentPlanId = reader.a($responseFields[1]);
                // A planDetail that is absent from the response is not mapped, and the Detail gets
                // a null planDetail.
                final PlanDetail $planDetail = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PlanDetail>() {
                    @Override
                    public PlanDetail read(ResponseReader reader) {
                        return planDetailFieldMapper.map(reader);
                    }
                });
                return new Detail(
                    $__typename,$paymentPlanId,$planDetail);
            }
        }
    }
}
