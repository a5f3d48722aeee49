package auth;

import auth.type.CommentTimeEnum;
import auth.type.FlagEnum;
import auth.type.StudentBuyedProductEnum;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

public final class OrderInfoQuery implements Query<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {

  /**
   * Holds one plan's order details as an immutable value. All data fields are final, which is what
   * lets hashCode and toString cache their results.
   */
  public static class PlanDetail {
    /**
     * The array order sets the indices used by marshal, so entry n must describe the field written
     * at position n.
     */
    public static final ResponseField[] $responseFields;

    /**
     * The cache fields are transient so they are left out of serialization, and volatile so a
     * write from one thread is seen by others.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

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

    @Override
    public int hashCode() {
      // The cached value stays correct only because every hashed field is final. Two threads may
      // compute it at the same time, but they get the same number, so the extra work does no harm.
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping
        // silently. Starting from 1, a __typename hash of 5 gives 1000003 ^ 5 = 1000006 before the
        // next multiply. Field order changes the result, so keep these lines in step with the
        // field list.
        int h = 1;
        h *= 1000003;
        // __typename is hashed without a null check, so it must be non-null or hashCode throws
        // NullPointerException. A null in any of the checked fields adds 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= cos_id == null ? 0 : cos_id.hashCode();
        h *= 1000003;
        h ^= campperiodId == null ? 0 : campperiodId.hashCode();
        h *= 1000003;
        // _id is also hashed without a null check and must be non-null for the same reason.
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= periods == null ? 0 : periods.hashCode();
        h *= 1000003;
        h ^= org_name == null ? 0 : org_name.hashCode();
        h *= 1000003;
        h ^= className == null ? 0 : className.hashCode();
        h *= 1000003;
        h ^= course_des == null ? 0 : course_des.hashCode();
        h *= 1000003;
        h ^= serviceCenter == null ? 0 : serviceCenter.hashCode();
        h *= 1000003;
        h ^= centerName == null ? 0 : centerName.hashCode();
        h *= 1000003;
        h ^= paytypelist == null ? 0 : paytypelist.hashCode();
        h *= 1000003;
        h ^= brand_id == null ? 0 : brand_id.hashCode();
        h *= 1000003;
        h ^= order_title == null ? 0 : order_title.hashCode();
        h *= 1000003;
        h ^= swimmingTitle == null ? 0 : swimmingTitle.hashCode();
        h *= 1000003;
        h ^= swimmingCampperiod == null ? 0 : swimmingCampperiod.hashCode();
        h *= 1000003;
        h ^= sumInstallmentHours == null ? 0 : sumInstallmentHours.hashCode();
        h *= 1000003;
        h ^= comment == null ? 0 : comment.hashCode();
        h *= 1000003;
        h ^= comment_time == null ? 0 : comment_time.hashCode();
        h *= 1000003;
        h ^= sumTotalAmt == null ? 0 : sumTotalAmt.hashCode();
        h *= 1000003;
        h ^= couponNum == null ? 0 : couponNum.hashCode();
        h *= 1000003;
        h ^= coupon == null ? 0 : coupon.hashCode();
        h *= 1000003;
        h ^= promotionList == null ? 0 : promotionList.hashCode();
        h *= 1000003;
        h ^= notice_url == null ? 0 : notice_url.hashCode();
        h *= 1000003;
        h ^= notice_name == null ? 0 : notice_name.hashCode();
        h *= 1000003;
        h ^= sumPayableAmt == null ? 0 : sumPayableAmt.hashCode();
        h *= 1000003;
        h ^= sumDiscountAmt == null ? 0 : sumDiscountAmt.hashCode();
        h *= 1000003;
        h ^= expirationDate == null ? 0 : expirationDate.hashCode();
        h *= 1000003;
        h ^= course_start == null ? 0 : course_start.hashCode();
        h *= 1000003;
        h ^= contractCode == null ? 0 : contractCode.hashCode();
        h *= 1000003;
        h ^= child_id == null ? 0 : child_id.hashCode();
        h *= 1000003;
        h ^= child_name == null ? 0 : child_name.hashCode();
        h *= 1000003;
        h ^= child_avatar == null ? 0 : child_avatar.hashCode();
        h *= 1000003;
        h ^= child_gender == null ? 0 : child_gender.hashCode();
        h *= 1000003;
        h ^= totalAmt == null ? 0 : totalAmt.hashCode();
        h *= 1000003;
        h ^= discountAmt == null ? 0 : discountAmt.hashCode();
        h *= 1000003;
        h ^= payableAmt == null ? 0 : payableAmt.hashCode();
        h *= 1000003;
        h ^= stage_name == null ? 0 : stage_name.hashCode();
        h *= 1000003;
        h ^= category_des == null ? 0 : category_des.hashCode();
        h *= 1000003;
        h ^= category_enum == null ? 0 : category_enum.hashCode();
        h *= 1000003;
        h ^= flag == null ? 0 : flag.hashCode();
        h *= 1000003;
        h ^= computed_price == null ? 0 : computed_price.hashCode();
        h *= 1000003;
        h ^= free_flag == null ? 0 : free_flag.hashCode();
        h *= 1000003;
        h ^= free_flag_title == null ? 0 : free_flag_title.hashCode();
        h *= 1000003;
        h ^= free_paid_hour_total == null ? 0 : free_paid_hour_total.hashCode();
        h *= 1000003;
        h ^= free_paid_amt == null ? 0 : free_paid_amt.hashCode();
        h *= 1000003;
        h ^= free_detail == null ? 0 : free_detail.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // reads the flag as true also sees the finished hash. If these two lines were swapped,
        // another thread could return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each index below names the slot in $responseFields for that field. Reordering or
          // inserting an entry in that array shifts every later write onto the wrong field.
          final ResponseField[] $responseFields = PlanDetail.$responseFields;
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], cos_id);
          writer.writeInt($responseFields[2], campperiodId);
          writer.writeString($responseFields[3], _id);
          // Slots 4, 11 and 26 are cast to CustomTypeField. If the entries there are not of that
          // type, the cast throws ClassCastException during marshalling.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], periods);
          writer.writeString($responseFields[5], org_name);
          writer.writeString($responseFields[6], className);
          writer.writeString($responseFields[7], course_des);
          writer.writeString($responseFields[8], serviceCenter);
          writer.writeString($responseFields[9], centerName);
          writer.writeString($responseFields[10], paytypelist);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], brand_id);
          writer.writeString($responseFields[12], order_title);
          writer.writeString($responseFields[13], swimmingTitle);
          writer.writeString($responseFields[14], swimmingCampperiod);
          writer.writeInt($responseFields[15], sumInstallmentHours);
          writer.writeString($responseFields[16], comment);
          // Enum fields are written as their raw string value, and a null enum writes null instead
          // of throwing.
          writer.writeString($responseFields[17], comment_time != null ? comment_time.rawValue() : null);
          writer.writeString($responseFields[18], sumTotalAmt);
          writer.writeInt($responseFields[19], couponNum);
          // The anonymous writer casts the raw list to List<Coupon>. An element of another type
          // fails with ClassCastException inside the loop.
          writer.writeList($responseFields[20], coupon, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // A null element in coupon throws NullPointerException on item.marshaller().
              for (Coupon item : (List<Coupon>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[21], promotionList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PromotionList item : (List<PromotionList>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[22], notice_url);
          writer.writeString($responseFields[23], notice_name);
          writer.writeString($responseFields[24], sumPayableAmt);
          writer.writeString($responseFields[25], sumDiscountAmt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[26], expirationDate);
          writer.writeString($responseFields[27], course_start);
          writer.writeString($responseFields[28], contractCode);
          writer.writeInt($responseFields[29], child_id);
          writer.writeString($responseFields[30], child_name);
          writer.writeString($responseFields[31], child_avatar);
          writer.writeString($responseFields[32], child_gender);
          writer.writeList($responseFields[33], totalAmt, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeList($responseFields[34], discountAmt, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeList($responseFields[35], payableAmt, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString($responseFields[36], stage_name);
          writer.writeString($responseFields[37], category_des);
          // category_enum and flag follow the same rawValue rule, so a null value writes null here
          // too.
          writer.writeString($responseFields[38], category_enum != null ? category_enum.rawValue() : null);
          writer.writeString($responseFields[39], flag != null ? flag.rawValue() : null);
          writer.writeList($responseFields[40], computed_price, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The same rule applies as for coupon: every element must be non-null, and its own
              // marshaller writes the nested fields.
              for (Computed_price item : (List<Computed_price>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[41], free_flag);
          writer.writeString($responseFields[42], free_flag_title);
          writer.writeString($responseFields[43], free_paid_hour_total);
          writer.writeString($responseFields[44], free_paid_amt);
          writer.writeList($responseFields[45], free_detail, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Free_detail item : (List<Free_detail>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public String notice_name() {
      return notice_name;
    }

    public String notice_url() {
      return notice_url;
    }

    public String order_title() {
      return order_title;
    }

    public String org_name() {
      return org_name;
    }

    public List<String> payableAmt() {
      return payableAmt;
    }

    public String paytypelist() {
      return paytypelist;
    }

    public String periods() {
      return periods;
    }

    public List<PromotionList> promotionList() {
      return promotionList;
    }

    public String serviceCenter() {
      return serviceCenter;
    }

    public String stage_name() {
      return stage_name;
    }

    public String sumDiscountAmt() {
      return sumDiscountAmt;
    }

    public Integer sumInstallmentHours() {
      return sumInstallmentHours;
    }

    public String sumPayableAmt() {
      return sumPayableAmt;
    }

    public String sumTotalAmt() {
      return sumTotalAmt;
    }

    public String swimmingCampperiod() {
      return swimmingCampperiod;
    }

    public String swimmingTitle() {
      return swimmingTitle;
    }

    /**
     * The builder receives the same references, lists included. A list changed through either the
     * builder or this object is seen by both.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.cos_id = cos_id;
      builder.campperiodId = campperiodId;
      builder._id = _id;
      builder.periods = periods;
      builder.org_name = org_name;
      builder.className = className;
      builder.course_des = course_des;
      builder.serviceCenter = serviceCenter;
      builder.centerName = centerName;
      builder.paytypelist = paytypelist;
      builder.brand_id = brand_id;
      builder.order_title = order_title;
      builder.swimmingTitle = swimmingTitle;
      builder.swimmingCampperiod = swimmingCampperiod;
      builder.sumInstallmentHours = sumInstallmentHours;
      builder.comment = comment;
      builder.comment_time = comment_time;
      builder.sumTotalAmt = sumTotalAmt;
      builder.couponNum = couponNum;
      builder.coupon = coupon;
      builder.promotionList = promotionList;
      builder.notice_url = notice_url;
      builder.notice_name = notice_name;
      builder.sumPayableAmt = sumPayableAmt;
      builder.sumDiscountAmt = sumDiscountAmt;
      builder.expirationDate = expirationDate;
      builder.course_start = course_start;
      builder.contractCode = contractCode;
      builder.child_id = child_id;
      builder.child_name = child_name;
      builder.child_avatar = child_avatar;
      builder.child_gender = child_gender;
      builder.totalAmt = totalAmt;
      builder.discountAmt = discountAmt;
      builder.payableAmt = payableAmt;
      builder.stage_name = stage_name;
      builder.category_des = category_des;
      builder.category_enum = category_enum;
      builder.flag = flag;
      builder.computed_price = computed_price;
      builder.free_flag = free_flag;
      builder.free_flag_title = free_flag_title;
      builder.free_paid_hour_total = free_paid_hour_total;
      builder.free_paid_amt = free_paid_amt;
      builder.free_detail = free_detail;
      return builder;
    }

    @Override
    public String toString() {
      // The text is built once and then cached, and since all fields are final it never goes
      // stale. A concurrent first call may build it twice with equal results. Nested lists print
      // through their elements' own toString.
      if ($toString == null) {
        $toString = "PlanDetail{"
                + "__typename=" + __typename + ", "
                + "cos_id=" + cos_id + ", "
                + "campperiodId=" + campperiodId + ", "
                + "_id=" + _id + ", "
                + "periods=" + periods + ", "
                + "org_name=" + org_name + ", "
                + "className=" + className + ", "
                + "course_des=" + course_des + ", "
                + "serviceCenter=" + serviceCenter + ", "
                + "centerName=" + centerName + ", "
                + "paytypelist=" + paytypelist + ", "
                + "brand_id=" + brand_id + ", "
                + "order_title=" + order_title + ", "
                + "swimmingTitle=" + swimmingTitle + ", "
                + "swimmingCampperiod=" + swimmingCampperiod + ", "
                + "sumInstallmentHours=" + sumInstallmentHours + ", "
                + "comment=" + comment + ", "
                + "comment_time=" + comment_time + ", "
                + "sumTotalAmt=" + sumTotalAmt + ", "
                + "couponNum=" + couponNum + ", "
                + "coupon=" + coupon + ", "
                + "promotionList=" + promotionList + ", "
                + "notice_url=" + notice_url + ", "
                + "notice_name=" + notice_name + ", "
                + "sumPayableAmt=" + sumPayableAmt + ", "
                + "sumDiscountAmt=" + sumDiscountAmt + ", "
                + "expirationDate=" + expirationDate + ", "
                + "course_start=" + course_start + ", "
                + "contractCode=" + contractCode + ", "
                + "child_id=" + child_id + ", "
                + "child_name=" + child_name + ", "
                + "child_avatar=" + child_avatar + ", "
                + "child_gender=" + child_gender + ", "
                + "totalAmt=" + totalAmt + ", "
                + "discountAmt=" + discountAmt + ", "
                + "payableAmt=" + payableAmt + ", "
                + "stage_name=" + stage_name + ", "
                + "category_des=" + category_des + ", "
                + "category_enum=" + category_enum + ", "
                + "flag=" + flag + ", "
                + "computed_price=" + computed_price + ", "
                + "free_flag=" + free_flag + ", "
                + "free_flag_title=" + free_flag_title + ", "
                + "free_paid_hour_total=" + free_paid_hour_total + ", "
                + "free_paid_amt=" + free_paid_amt + ", "
                + "free_detail=" + free_detail
                + "}";
      }
      return $toString;
    }

    public List<String> totalAmt() {
      return totalAmt;
    }
  }
}
