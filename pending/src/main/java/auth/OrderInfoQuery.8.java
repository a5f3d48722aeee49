package auth;

import j.d.a.h.m_2;
import j.d.a.h.o_2;
import j.d.a.h.s.p_2;
import j.d.a.h.s.u_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OrderInfoQuery implements m_2<OrderInfoQuery.Data, OrderInfoQuery.Data, OrderInfoQuery.Variables> {
  public static class Orderinfo {
    /**
     * Positions in this array are shared by marshaller() and Mapper.map(), which both address
     * fields by index (0 = __typename through 16 = is_transfer). Reordering, inserting or removing
     * an entry means updating both in step. The fourth argument is false only for __typename and
     * _id, the two values the constructor and build() check.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("_id", "_id", null, false, Collections.emptyList()),
      o_2.e("child_id", "child_id", null, true, Collections.emptyList()),
      o_2.h("child_name", "child_name", null, true, Collections.emptyList()),
      o_2.h("child_avatar", "child_avatar", null, true, Collections.emptyList()),
      o_2.h("child_gender", "child_gender", null, true, Collections.emptyList()),
      o_2.h("amount", "amount", null, true, Collections.emptyList()),
      o_2.h("orderType", "orderType", null, true, Collections.emptyList()),
      o_2.h("total", "total", null, true, Collections.emptyList()),
      o_2.h("discount", "discount", null, true, Collections.emptyList()),
      o_2.h("activate_date", "activate_date", null, true, Collections.emptyList()),
      o_2.h("expired_date", "expired_date", null, true, Collections.emptyList()),
      o_2.h("current_at", "current_at", null, true, Collections.emptyList()),
      o_2.h("text_des", "text_des", null, true, Collections.emptyList()),
      o_2.f("detail", "detail", null, true, Collections.emptyList()),
      o_2.g("abnormal", "abnormal", null, true, Collections.emptyList()),
      o_2.e("is_transfer", "is_transfer", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String _id;

    public final Integer child_id;

    public final String child_name;

    public final String child_avatar;

    public final String child_gender;

    public final String amount;

    public final String orderType;

    public final String total;

    public final String discount;

    public final String activate_date;

    public final String expired_date;

    public final String current_at;

    public final String text_des;

    public final List<Detail> detail;

    public final Abnormal abnormal;

    public final Integer is_transfer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Orderinfo(String __typename, String _id, Integer child_id,
        String child_name, String child_avatar, String child_gender,
        String amount, String orderType, String total,
        String discount, String activate_date, String expired_date,
        String current_at, String text_des, List<Detail> detail,
        Abnormal abnormal, Integer is_transfer) {
      // Only __typename and _id are passed through u_2.b. equals() and hashCode() call methods on
      // these two without a null guard, so they must never be null.
      this.__typename = u_2.b(__typename, "__typename == null");
      this._id = u_2.b(_id, "_id == null");
      this.child_id = child_id;
      this.child_name = child_name;
      this.child_avatar = child_avatar;
      this.child_gender = child_gender;
      this.amount = amount;
      this.orderType = orderType;
      this.total = total;
      this.discount = discount;
      this.activate_date = activate_date;
      this.expired_date = expired_date;
      this.current_at = current_at;
      this.text_des = text_des;
      // The list is stored as given and not copied here. Later changes to it by the caller would
      // not show in the cached toString() and hashCode() values.
      this.detail = detail;
      this.abnormal = abnormal;
      this.is_transfer = is_transfer;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public Integer child_id() {
      return this.child_id;
    }

    public String child_name() {
      return this.child_name;
    }

    public String child_avatar() {
      return this.child_avatar;
    }

    public String child_gender() {
      return this.child_gender;
    }

    public String amount() {
      return this.amount;
    }

    public String orderType() {
      return this.orderType;
    }

    public String total() {
      return this.total;
    }

    public String discount() {
      return this.discount;
    }

    public String activate_date() {
      return this.activate_date;
    }

    public String expired_date() {
      return this.expired_date;
    }

    public String current_at() {
      return this.current_at;
    }

    public String text_des() {
      return this.text_des;
    }

    public List<Detail> detail() {
      return this.detail;
    }

    public Abnormal abnormal() {
      return this.abnormal;
    }

    public Integer is_transfer() {
      return this.is_transfer;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], _id);
          writer.d($responseFields[2], child_id);
          writer.b($responseFields[3], child_name);
          writer.b($responseFields[4], child_avatar);
          writer.b($responseFields[5], child_gender);
          writer.b($responseFields[6], amount);
          writer.b($responseFields[7], orderType);
          writer.b($responseFields[8], total);
          writer.b($responseFields[9], discount);
          writer.b($responseFields[10], activate_date);
          writer.b($responseFields[11], expired_date);
          writer.b($responseFields[12], current_at);
          writer.b($responseFields[13], text_des);
          // Each Detail writes itself through its own marshaller, and items are written in list
          // order.
          writer.h($responseFields[14], detail, new j.d.a.h.s.q_2.b() {
            @Override
            public void write(List items, j.d.a.h.s.q_2.a listItemWriter) {
              for (Detail item : (List<Detail>) items) {
                listItemWriter.f(item.marshaller());
              }
            }
          });
          // A missing abnormal is passed on as null rather than as an empty marshaller.
          writer.e($responseFields[15], abnormal != null ? abnormal.marshaller() : null);
          writer.d($responseFields[16], is_transfer);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and cached. Two threads may both build it on first use, but the
      // fields are final, so both results are equal and either may be kept.
      if ($toString == null) {
        $toString = "Orderinfo{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "child_id=" + child_id + ", "
          + "child_name=" + child_name + ", "
          + "child_avatar=" + child_avatar + ", "
          + "child_gender=" + child_gender + ", "
          + "amount=" + amount + ", "
          + "orderType=" + orderType + ", "
          + "total=" + total + ", "
          + "discount=" + discount + ", "
          + "activate_date=" + activate_date + ", "
          + "expired_date=" + expired_date + ", "
          + "current_at=" + current_at + ", "
          + "text_des=" + text_des + ", "
          + "detail=" + detail + ", "
          + "abnormal=" + abnormal + ", "
          + "is_transfer=" + is_transfer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Orderinfo) {
        Orderinfo that = (Orderinfo) o;
        // The fields compared here are the same ones mixed into hashCode(), so equal objects get
        // equal hashes. A field added to one method must be added to the other. Null fields match
        // only null.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.child_id == null) ? (that.child_id == null) : this.child_id.equals(that.child_id))
         && ((this.child_name == null) ? (that.child_name == null) : this.child_name.equals(that.child_name))
         && ((this.child_avatar == null) ? (that.child_avatar == null) : this.child_avatar.equals(that.child_avatar))
         && ((this.child_gender == null) ? (that.child_gender == null) : this.child_gender.equals(that.child_gender))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.orderType == null) ? (that.orderType == null) : this.orderType.equals(that.orderType))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.discount == null) ? (that.discount == null) : this.discount.equals(that.discount))
         && ((this.activate_date == null) ? (that.activate_date == null) : this.activate_date.equals(that.activate_date))
         && ((this.expired_date == null) ? (that.expired_date == null) : this.expired_date.equals(that.expired_date))
         && ((this.current_at == null) ? (that.current_at == null) : this.current_at.equals(that.current_at))
         && ((this.text_des == null) ? (that.text_des == null) : this.text_des.equals(that.text_des))
         && ((this.detail == null) ? (that.detail == null) : this.detail.equals(that.detail))
         && ((this.abnormal == null) ? (that.abnormal == null) : this.abnormal.equals(that.abnormal))
         && ((this.is_transfer == null) ? (that.is_transfer == null) : this.is_transfer.equals(that.is_transfer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, with null
        // counting as 0. After the first step h is 1000003 ^ __typename.hashCode(). Overflow wraps
        // silently, which is expected. Changing the field order changes every hash value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (child_id == null) ? 0 : child_id.hashCode();
        h *= 1000003;
        h ^= (child_name == null) ? 0 : child_name.hashCode();
        h *= 1000003;
        h ^= (child_avatar == null) ? 0 : child_avatar.hashCode();
        h *= 1000003;
        h ^= (child_gender == null) ? 0 : child_gender.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (orderType == null) ? 0 : orderType.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (discount == null) ? 0 : discount.hashCode();
        h *= 1000003;
        h ^= (activate_date == null) ? 0 : activate_date.hashCode();
        h *= 1000003;
        h ^= (expired_date == null) ? 0 : expired_date.hashCode();
        h *= 1000003;
        h ^= (current_at == null) ? 0 : current_at.hashCode();
        h *= 1000003;
        h ^= (text_des == null) ? 0 : text_des.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : detail.hashCode();
        h *= 1000003;
        h ^= (abnormal == null) ? 0 : abnormal.hashCode();
        h *= 1000003;
        h ^= (is_transfer == null) ? 0 : is_transfer.hashCode();
        // $hashCode is written before the flag. Because both are volatile, a thread that sees the
        // flag as true also sees the finished hash. Swapping these two writes could expose the
        // default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies references only, so the builder shares the same detail list and abnormal instance as
     * this object.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder._id = _id;
      builder.child_id = child_id;
      builder.child_name = child_name;
      builder.child_avatar = child_avatar;
      builder.child_gender = child_gender;
      builder.amount = amount;
      builder.orderType = orderType;
      builder.total = total;
      builder.discount = discount;
      builder.activate_date = activate_date;
      builder.expired_date = expired_date;
      builder.current_at = current_at;
      builder.text_des = text_des;
      builder.detail = detail;
      builder.abnormal = abnormal;
      builder.is_transfer = is_transfer;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String _id;

      private Integer child_id;

      private String child_name;

      private String child_avatar;

      private String child_gender;

      private String amount;

      private String orderType;

      private String total;

      private String discount;

      private String activate_date;

      private String expired_date;

      private String current_at;

      private String text_des;

      private List<Detail> detail;

      private Abnormal abnormal;

      private Integer is_transfer;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder _id(String _id) {
        this._id = _id;
        return this;
      }

      public Builder child_id(Integer child_id) {
        this.child_id = child_id;
        return this;
      }

      public Builder child_name(String child_name) {
        this.child_name = child_name;
        return this;
      }

      public Builder child_avatar(String child_avatar) {
        this.child_avatar = child_avatar;
        return this;
      }

      public Builder child_gender(String child_gender) {
        this.child_gender = child_gender;
        return this;
      }

      public Builder amount(String amount) {
        this.amount = amount;
        return this;
      }

      public Builder orderType(String orderType) {
        this.orderType = orderType;
        return this;
      }

      public Builder total(String total) {
        this.total = total;
        return this;
      }

      public Builder discount(String discount) {
        this.discount = discount;
        return this;
      }

      public Builder activate_date(String activate_date) {
        this.activate_date = activate_date;
        return this;
      }

      public Builder expired_date(String expired_date) {
        this.expired_date = expired_date;
        return this;
      }

      public Builder current_at(String current_at) {
        this.current_at = current_at;
        return this;
      }

      public Builder text_des(String text_des) {
        this.text_des = text_des;
        return this;
      }

      public Builder detail(List<Detail> detail) {
        this.detail = detail;
        return this;
      }

      public Builder detail(
          j.d.a.h.s.h_2<List<Detail.Builder>> mutator) {
        // Existing entries are turned into builders at the same positions, and null entries stay
        // null. If detail was null, the mutator starts from an empty list. Once this call returns,
        // detail is a new non-null ArrayList, even if the mutator leaves it empty.
        u_2.b(mutator, "mutator == null");
        List<Detail.Builder> builders = new ArrayList<>();
        if(this.detail != null) {
          for(Detail item: detail) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Detail> result = new ArrayList<>();
        // The mutator may have added, removed or nulled entries. Each remaining builder is built
        // in order, and null builders become null items.
        for(Detail.Builder builder: builders) {
          result.add(builder != null ? builder.build() : null);
        }
        this.detail = result;
        return this;
      }

      public Builder abnormal(Abnormal abnormal) {
        this.abnormal = abnormal;
        return this;
      }

      public Builder abnormal(j.d.a.h.s.h_2<Abnormal.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // Starts from the current value when there is one, otherwise from a fresh builder. After
        // this call abnormal is never null.
        Abnormal.Builder builder = this.abnormal != null ? this.abnormal.toBuilder() : Abnormal.builder();
        mutator.accept(builder);
        this.abnormal = builder.build();
        return this;
      }

      public Builder is_transfer(Integer is_transfer) {
        this.is_transfer = is_transfer;
        return this;
      }

      public Orderinfo build() {
        // Repeats the constructor's checks on __typename and _id before anything is built.
        u_2.b(__typename, "__typename == null");
        u_2.b(_id, "_id == null");
        return new Orderinfo(__typename, _id, child_id, child_name, child_avatar, child_gender, amount, orderType, total, discount, activate_date, expired_date, current_at, text_des, detail, abnormal, is_transfer);
      }
    }

    /**
     * Builds one Orderinfo from a reader. The nested mappers are created once per Mapper and
     * reused for every list item and object read.
     */
    public static final class Mapper implements j.d.a.h.s.n_2<Orderinfo> {
      public final Detail.Mapper detailFieldMapper = new Detail.Mapper();

      public final Abnormal.Mapper abnormalFieldMapper = new Abnormal.Mapper();

      @Override
      public Orderinfo map(p_2 reader) {
        // Reads follow the order of $responseFields. Indexes 2 and 16 use the Integer read, and 14
        // and 15 use the list and object reads. Each must match the kind given for that index in
        // the array.
        final String __typename = reader.h($responseFields[0]);
        final String _id = reader.h($responseFields[1]);
        final Integer child_id = reader.a($responseFields[2]);
        final String child_name = reader.h($responseFields[3]);
        final String child_avatar = reader.h($responseFields[4]);
        final String child_gender = reader.h($responseFields[5]);
        final String amount = reader.h($responseFields[6]);
        final String orderType = reader.h($responseFields[7]);
        final String total = reader.h($responseFields[8]);
        final String discount = reader.h($responseFields[9]);
        final String activate_date = reader.h($responseFields[10]);
        final String expired_date = reader.h($responseFields[11]);
        final String current_at = reader.h($responseFields[12]);
        final String text_des = reader.h($responseFields[13]);
        // Each list element is read as a nested object and passed to the shared Detail mapper.
        final List<Detail> detail = reader.d($responseFields[14], new p_2.b<Detail>() {
          @Override
          public Detail read(p_2.a listItemReader) {
            return listItemReader.b(new p_2.c<Detail>() {
              @Override
              public Detail read(p_2 reader) {
                return detailFieldMapper.map(reader);
              }
            });
          }
        });
        final Abnormal abnormal = reader.b($responseFields[15], new p_2.c<Abnormal>() {
          @Override
          public Abnormal read(p_2 reader) {
            return abnormalFieldMapper.map(reader);
          }
        });
        final Integer is_transfer = reader.a($responseFields[16]);
        return new Orderinfo(__typename, _id, child_id, child_name, child_avatar, child_gender, amount, orderType, total, discount, activate_date, expired_date, current_at, text_des, detail, abnormal, is_transfer);
      }
    }
  }
}
