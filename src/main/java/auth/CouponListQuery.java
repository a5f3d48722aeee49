/*
 * Defines one GraphQL query that fetches a user, the user's profile and, when that profile is a
 * parent profile, each child's coupon tags, sibling ids and filtered coupon list, then maps the
 * JSON reply into immutable Java objects. A caller sets up to seven optional variables through
 * Builder, whose values pass through the constructor into Variables; Variables keeps only the ones
 * that were set, and composeRequestBody joins them with QUERY_DOCUMENT. A reply goes through
 * parse, which lets the library drive Data.Mapper; each mapper reads its own fields and hands
 * nested objects and lists to the mapper of the nested type, down to the leaf types Coupon_tag,
 * Brother and CouponList. Each response class pairs a positional field table with a marshaller
 * that writes the fields back in the same order, a Builder for edited copies, and toString and
 * hashCode that are computed once and cached.
 */
package auth;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import auth.type.CouponStatusEnum;
import auth.type.CustomType;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * 我的优惠券
 */
public final class CouponListQuery implements Query<CouponListQuery.Data, CouponListQuery.Data, CouponListQuery.Variables> {
  /**
   * Fixed opaque identifier returned unchanged by operationId(); nothing in this class derives it
   * from or checks it against the document below.
   */
  public static final String OPERATION_ID = "094b27eb41de574d52e941e2d8713bc0a79e71995171966a1eba0f2e828b8df1";

  /**
   * Minified once, when the class loads. $status defaults to USABLE and $installment to "all"
   * inside the document itself, so those defaults take effect only when the variable is left out
   * of the request, which is what an absent Input does. The field order inside each selection
   * matches the $responseFields tables of User, AsParentProfile, Child, Coupon_tag, Brother and
   * CouponList. The couponList argument payment_id is fed from the variable $paymentId, so the
   * argument name and the variable name differ.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CouponList($id: ID, $status: CouponStatusEnum = USABLE, $couponTypeIds:String, $price: String, $curriculumCosId:Int, $installment:String = \"all\", $paymentId:String) {\n"
      + "  user(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    profile {\n"
      + "      __typename\n"
      + "      ... on ParentProfile {\n"
      + "        children {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "          avatar\n"
      + "          coupon_tag(status: $status) {\n"
      + "            __typename\n"
      + "            id\n"
      + "            name\n"
      + "          }\n"
      + "          brothers {\n"
      + "            __typename\n"
      + "            id\n"
      + "          }\n"
      + "          couponList(status:$status, couponTypeIds:$couponTypeIds, price:$price, curriculumCosId:$curriculumCosId, installment:$installment, payment_id:$paymentId) {\n"
      + "            __typename\n"
      + "            couponId\n"
      + "            discountType\n"
      + "            couponName\n"
      + "            couponCode\n"
      + "            effectiveDate\n"
      + "            expiredDate\n"
      + "            discountAmt\n"
      + "            discountRatio\n"
      + "            couponLimitAmount\n"
      + "            couponTypeMutual\n"
      + "            couponType\n"
      + "            status\n"
      + "            isWillExpire\n"
      + "            applyInstallment\n"
      + "            applyBrand\n"
      + "            product_line_name\n"
      + "            couponTips\n"
      + "            salesType\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous constant returned by name(); the string matches the operation name declared at the
   * start of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CouponList";
    }
  };

  /**
   * Created once in the constructor and never reassigned, so every call to variables() returns
   * this same object and its map.
   */
  private final CouponListQuery.Variables variables;

  /**
   * Each argument must be a non-null Input wrapper, though the wrapper itself may be absent or may
   * hold null. Builder meets this rule by starting every field at Input.absent(), so a query built
   * without any setter still passes the checks below.
   */
  public CouponListQuery(Input<String> id, Input<CouponStatusEnum> status,
      Input<String> couponTypeIds, Input<String> price,
      Input<Integer> curriculumCosId, Input<String> installment,
      Input<String> paymentId) {
    // checkNotNull throws a NullPointerException with the given message when a wrapper is null, so
    // a bad argument fails here before any Variables object is built.
    checkNotNull(id, "id == null");
    checkNotNull(status, "status == null");
    checkNotNull(couponTypeIds, "couponTypeIds == null");
    checkNotNull(price, "price == null");
    checkNotNull(curriculumCosId, "curriculumCosId == null");
    checkNotNull(installment, "installment == null");
    checkNotNull(paymentId, "paymentId == null");
    // Variables copies the defined values into its map while it is being constructed, so the
    // variables of this query are fixed from this point on.
    variables = new CouponListQuery.Variables(id, status, couponTypeIds, price, curriculumCosId, installment, paymentId);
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
   * Data serves as both the raw and the wrapped result type of this query, so the parsed object is
   * handed back unchanged.
   */
  @Override
  public CouponListQuery.Data wrapData(CouponListQuery.Data data) {
    return data;
  }

  @Override
  public CouponListQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper on each call; it holds only its nested mapper instances and keeps no per-reply
   * state, so sharing or discarding it carries no side effects.
   */
  @Override
  public ResponseFieldMapper<CouponListQuery.Data> responseFieldMapper() {
    return new CouponListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands the reply source, this query and the adapters to the library parser, which builds Data
   * through responseFieldMapper(); read failures and malformed input surface as IOException.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh Okio Buffer, which is itself a BufferedSource, and reuses the
   * source-based overload, so both overloads share one parsing path.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Both one-argument overloads fill in ScalarTypeAdapters.DEFAULT and then follow the same path
   * as the two-argument forms.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body built here always
   * carries the full document text; the three-argument overload lets a caller choose both flags.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT standing in for
   * caller-supplied adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this query as a whole, so the composer reaches the document, the operation identifier
    // and the variables marshaller through the query's own methods.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the seven variables; any variable never touched stays Input.absent() and is later
   * left out of the request. Each variable has two setters: the plain one wraps its value with
   * Input.fromNullable, which marks the variable defined even when the value is null, while the
   * ...Input form stores a wrapper the caller made after rejecting a null wrapper.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<CouponStatusEnum> status = Input.absent();

    private Input<String> couponTypeIds = Input.absent();

    private Input<String> price = Input.absent();

    private Input<Integer> curriculumCosId = Input.absent();

    private Input<String> installment = Input.absent();

    private Input<String> paymentId = Input.absent();

    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * The only way to take back an earlier id(...) call: passing Input.absent() here makes the
     * variable undefined again, which the plain setter cannot do because it always marks the
     * variable defined.
     */
    public Builder idInput(Input<String> id) {
      checkNotNull(id, "id == null");
      this.id = id;
      return this;
    }

    /**
     * Example: status(null) yields a defined Input that holds null, so the request carries
     * "status": null and the document's USABLE default does not apply; never calling a status
     * setter leaves the variable out and keeps USABLE.
     */
    public Builder status(CouponStatusEnum status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder statusInput(Input<CouponStatusEnum> status) {
      checkNotNull(status, "status == null");
      this.status = status;
      return this;
    }

    public Builder couponTypeIds(String couponTypeIds) {
      this.couponTypeIds = Input.fromNullable(couponTypeIds);
      return this;
    }

    public Builder couponTypeIdsInput(Input<String> couponTypeIds) {
      checkNotNull(couponTypeIds, "couponTypeIds == null");
      this.couponTypeIds = couponTypeIds;
      return this;
    }

    public Builder price(String price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder priceInput(Input<String> price) {
      checkNotNull(price, "price == null");
      this.price = price;
      return this;
    }

    /**
     * The only numeric variable; it travels as an Integer and is later written with writeInt
     * rather than writeString.
     */
    public Builder curriculumCosId(Integer curriculumCosId) {
      this.curriculumCosId = Input.fromNullable(curriculumCosId);
      return this;
    }

    public Builder curriculumCosIdInput(Input<Integer> curriculumCosId) {
      checkNotNull(curriculumCosId, "curriculumCosId == null");
      this.curriculumCosId = curriculumCosId;
      return this;
    }

    /**
     * Leaving installment unset keeps the document default "all"; installment(null) instead sends
     * an explicit null.
     */
    public Builder installment(String installment) {
      this.installment = Input.fromNullable(installment);
      return this;
    }

    public Builder installmentInput(Input<String> installment) {
      checkNotNull(installment, "installment == null");
      this.installment = installment;
      return this;
    }

    public Builder paymentId(String paymentId) {
      this.paymentId = Input.fromNullable(paymentId);
      return this;
    }

    public Builder paymentIdInput(Input<String> paymentId) {
      checkNotNull(paymentId, "paymentId == null");
      this.paymentId = paymentId;
      return this;
    }

    /**
     * May be called more than once; each call passes the current wrappers to a new query, and the
     * Input objects are shared between those queries rather than copied.
     */
    public CouponListQuery build() {
      return new CouponListQuery(id, status, couponTypeIds, price, curriculumCosId, installment, paymentId);
    }
  }

  /**
   * Holds the seven wrappers and two views of the defined ones: valueMap for lookup by variable
   * name and a marshaller that writes them into the request JSON. Both test the same defined flag,
   * so they always cover the same set of names.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<CouponStatusEnum> status;

    private final Input<String> couponTypeIds;

    private final Input<String> price;

    private final Input<Integer> curriculumCosId;

    private final Input<String> installment;

    private final Input<String> paymentId;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists defined variables in the fixed
     * order id, status, couponTypeIds, price, curriculumCosId, installment, paymentId, whatever
     * order the setters were called in. Being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> id, Input<CouponStatusEnum> status,
        Input<String> couponTypeIds, Input<String> price,
        Input<Integer> curriculumCosId, Input<String> installment,
        Input<String> paymentId) {
      this.id = id;
      this.status = status;
      this.couponTypeIds = couponTypeIds;
      this.price = price;
      this.curriculumCosId = curriculumCosId;
      this.installment = installment;
      this.paymentId = paymentId;
      // Only variables that were explicitly set end up in the map.
      if (id.defined) {
        // The raw value goes into the map, so status is stored here as the enum constant while the
        // marshaller writes its rawValue() string.
        valueMap.put("id", id.value);
      }
      if (status.defined) {
        valueMap.put("status", status.value);
      }
      if (couponTypeIds.defined) {
        valueMap.put("couponTypeIds", couponTypeIds.value);
      }
      // Example: builder().id("7").price(null).build() leaves a map of two entries, id to "7" and
      // price to null; status and installment are missing, so the server falls back to their
      // document defaults.
      if (price.defined) {
        valueMap.put("price", price.value);
      }
      if (curriculumCosId.defined) {
        valueMap.put("curriculumCosId", curriculumCosId.value);
      }
      if (installment.defined) {
        valueMap.put("installment", installment.value);
      }
      if (paymentId.defined) {
        valueMap.put("paymentId", paymentId.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    public Input<CouponStatusEnum> status() {
      return status;
    }

    public Input<String> couponTypeIds() {
      return couponTypeIds;
    }

    public Input<String> price() {
      return price;
    }

    public Input<Integer> curriculumCosId() {
      return curriculumCosId;
    }

    public Input<String> installment() {
      return installment;
    }

    public Input<String> paymentId() {
      return paymentId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A fresh marshaller on each call that reads the final wrappers, so writing twice produces
      // the same output. The names written are the $ variable names of QUERY_DOCUMENT, which is
      // why paymentId appears here even though the field argument it feeds is named payment_id.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            // Written through the custom-scalar path with CustomType.ID, matching the ID type the
            // document declares, so the adapters passed to composeRequestBody decide how the value
            // is encoded.
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
          if (status.defined) {
            // The enum goes out as its rawValue() string; an explicit null is written as null and
            // rawValue() is not called on it.
            writer.writeString("status", status.value != null ? status.value.rawValue() : null);
          }
          if (couponTypeIds.defined) {
            writer.writeString("couponTypeIds", couponTypeIds.value);
          }
          if (price.defined) {
            writer.writeString("price", price.value);
          }
          if (curriculumCosId.defined) {
            // Takes the Integer as is, so a defined null is sent as a JSON null.
            writer.writeInt("curriculumCosId", curriculumCosId.value);
          }
          if (installment.defined) {
            writer.writeString("installment", installment.value);
          }
          if (paymentId.defined) {
            writer.writeString("paymentId", paymentId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the reply tree, holding only the user field; Data.Mapper builds it, the marshaller
   * writes it back, and equals and hashCode depend on user alone.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that the user field's id argument comes from the variable named id
     * rather than from a literal value; the true flag marks the field as nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply's user is null.
     */
    public final User user;

    /**
     * Filled on the first toString() call and reused afterwards; volatile makes a finished string
     * visible to other threads, and transient keeps it out of Java serialization.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees this flag set also sees the stored hash
     * through the volatile ordering; if two threads race, both compute the same value from the
     * same final field.
     */
    private volatile transient boolean $hashCodeMemoized;

    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as a JSON null; otherwise the user's own marshaller writes its
          // fields.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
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
        // Null-aware comparison: two Data objects whose user is null are equal, and a null user
        // never equals a present one.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null user the loop gives h = (1 * 1000003) ^ 0 = 1000003, and later calls
      // return the cached value without recomputing it.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder shares this user object, so build() with no changes yields a Data equal to
     * this one.
     */
    public Builder toBuilder() {
      return new Builder()
        .user(user);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private User user;

      public Builder user(User user) {
        this.user = user;
        return this;
      }

      /**
       * Edits the current user through a builder: an existing user is copied with toBuilder(),
       * otherwise a blank User.Builder is used; the mutator changes it and the rebuilt user
       * replaces the old reference. A blank builder that the mutator leaves without __typename
       * makes build() throw.
       */
      public Builder user(Mutator<User.Builder> builderBase) {
        checkNotNull(builderBase, "mutator == null");
        User.Builder builder;
        if (this.user != null) {
          builder = this.user.toBuilder();
        } else {
          builder = User.builder();
        }
        builderBase.accept(builder);
        this.user = builder.build();
        return this;
      }

      public Data build() {
        return new Data(user);
      }
    }

    /**
     * Reads the single user field and passes the nested object to one User.Mapper, created
     * together with this mapper and reused on every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<CouponListQuery.Data> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // When the JSON value of user is null, readObject yields null and Data ends up with a null
        // user.
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * Holds the user's type name, a numeric id and an optional profile; __typename is checked on
   * construction and id is a primitive int, so neither can be null once an instance exists.
   */
  public static class User {
    /**
     * Shared by the mapper and the marshaller, which both index it by position, so entries 0 to 2
     * must stay in the order __typename, id, profile; only profile is marked nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profile", "profile", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int id;

    public final Profile profile;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public User(String __typename, int id, Profile profile) {
      // checkNotNull returns its argument after checking it, so this one line both validates and
      // stores __typename.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.profile = profile;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public Profile profile() {
      return this.profile;
    }

    /**
     * Writes the three fields in table order; a null profile becomes a JSON null, otherwise the
     * profile's own marshaller writes whichever of the two profile shapes it is.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeObject($responseFields[2], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "profile=" + profile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // __typename is compared without a null guard because the constructor has already rejected
        // null; profile is compared null-aware.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying the running value by 1000003 and XOR-ing the
      // field's hash, with int overflow wrapping. Example: for a type-name hash T, id 5 and a null
      // profile, h = ((((1000003 ^ T) * 1000003) ^ 5) * 1000003) ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three fields by reference, so build() on the result gives an equal User.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .profile(profile);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * id stays 0 when never set because it is a primitive int; build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private int id;

      private Profile profile;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder profile(Profile profile) {
        this.profile = profile;
        return this;
      }

      public User build() {
        checkNotNull(__typename, "__typename == null");
        return new User(__typename, id, profile);
      }
    }

    /**
     * Reads the fields in table order; readInt returns an Integer that is unboxed into the int id,
     * so the reply must carry a non-null id for this mapping to succeed.
     */
    public static final class Mapper implements ResponseFieldMapper<CouponListQuery.User> {
      public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        // The nested profile object goes to Profile.Mapper, which chooses between the two Profile
        // implementations.
        final Profile profile = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });
        return new User(__typename, id, profile);
      }
    }
  }

  /**
   * Common view of a user's profile, with two implementations: AsParentProfile, which carries
   * children, and AsUserProfile, which carries only the type name. The two can be told apart with
   * instanceof, since both expose __typename() and marshaller().
   */
  public interface Profile {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<CouponListQuery.Profile> {
      /**
       * The only entry carries a type condition naming ParentProfile, so the reader passes the
       * object to the fragment reader only when its __typename is ParentProfile, and otherwise
       * yields null.
       */
      public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                "ParentProfile"
              })
          }))};

      public final AsParentProfile.Mapper asParentProfileFieldMapper = new AsParentProfile.Mapper();

      public final AsUserProfile.Mapper asUserProfileFieldMapper = new AsUserProfile.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        // Example: a profile whose __typename is "ParentProfile" comes back as AsParentProfile
        // with its children; any other type name yields null here and control falls through to the
        // plain mapper below.
        final AsParentProfile asParentProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsParentProfile>() {
          @Override
          public AsParentProfile read(ResponseReader reader) {
            return asParentProfileFieldMapper.map(reader);
          }
        });
        if (asParentProfile != null) {
          return asParentProfile;
        }
        // Any profile that is not a ParentProfile is read as a plain profile.
        return asUserProfileFieldMapper.map(reader);
      }
    }
  }

  /**
   * Profile of a parent: its type name plus a nullable list of Child objects taken from the
   * children selection of the ParentProfile fragment.
   */
  public static class AsParentProfile implements Profile {
    /**
     * Positional table shared by mapper and marshaller: index 0 is __typename and index 1 is the
     * nullable children list.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("children", "children", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<Child> children;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public AsParentProfile(String __typename, List<Child> children) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.children = children;
    }

    /**
     * The name of the current Object type at runtime.
     */
    @Override
    public String __typename() {
      return this.__typename;
    }

    public List<Child> children() {
      return this.children;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each child is written through its own marshaller, one list item per child, in list
          // order.
          writer.writeList($responseFields[1], children, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked because ListWriter receives a raw List; the list holds Child
              // objects put there by the mapper or the builder.
              for (Child item : (List<Child>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsParentProfile{"
          + "__typename=" + __typename + ", "
          + "children=" + children
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsParentProfile) {
        AsParentProfile that = (AsParentProfile) o;
        // The lists are compared with List.equals, which checks element by element in order, so
        // the same children in a different order make two profiles unequal.
        return this.__typename.equals(that.__typename)
         && ((this.children == null) ? (that.children == null) : this.children.equals(that.children));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-by-1000003 and XOR, first the type name, then the children list,
      // whose hash is 0 when the list is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (children == null) ? 0 : children.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares the children list by reference with the new builder.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .children(children);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<Child> children;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder children(List<Child> children) {
        this.children = children;
        return this;
      }

      /**
       * Copies each child into a builder, lets the mutator edit that list of builders, then
       * rebuilds the children. Example: with two children and a mutator that removes the first
       * builder and edits the second, the result is a new one-element list. Null entries stay null
       * both ways, and a null list starts the mutator from an empty list and ends as an empty,
       * non-null list.
       */
      public Builder children(Mutator<List<Child.Builder>> builderBase) {
        checkNotNull(builderBase, "mutator == null");
        List<Child.Builder> builder = new ArrayList<Child.Builder>();
        if (this.children != null) {
          for(Child item : this.children) {
            builder.add(item == null ? null : item.toBuilder());
          }
        }
        builderBase.accept(builder);
        // A new ArrayList replaces the old reference, so lists already held by previously built
        // profiles keep their contents.
        this.children = new ArrayList<Child>();
        for(Child.Builder item : builder) {
          this.children.add(item == null ? null : item.build());
        }
        return this;
      }

      public AsParentProfile build() {
        checkNotNull(__typename, "__typename == null");
        return new AsParentProfile(__typename, children);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CouponListQuery.AsParentProfile> {
      public final Child.Mapper childFieldMapper = new Child.Mapper();

      @Override
      public AsParentProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per array element; each element is read as an object and
        // mapped by the one Child.Mapper held in childFieldMapper.
        final List<Child> children = reader.readList($responseFields[1], new ResponseReader.ListReader<Child>() {
          @Override
          public Child read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child>() {
              @Override
              public Child read(ResponseReader reader) {
                return childFieldMapper.map(reader);
              }
            });
          }
        });
        return new AsParentProfile(__typename, children);
      }
    }
  }

  /**
   * One child of the parent: scalar details, the coupon tags and the coupon list read with this
   * query's filter variables, and the ids of the child's siblings. Only __typename is checked for
   * null; name, avatar and the three lists may each be null.
   */
  public static class Child {
    /**
     * Entries 4 and 6 carry argument maps: coupon_tag takes status from the status variable, and
     * couponList takes six arguments, each from the variable of the same name except payment_id,
     * which reads paymentId. The mapper and the marshaller both rely on positions 0 to 6 in this
     * order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("coupon_tag", "coupon_tag", new UnmodifiableMapBuilder<String, Object>(1)
        .put("status", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "status")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("brothers", "brothers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("couponList", "couponList", new UnmodifiableMapBuilder<String, Object>(6)
        .put("status", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "status")
        .build())
        .put("couponTypeIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "couponTypeIds")
        .build())
        .put("price", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "price")
        .build())
        .put("curriculumCosId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "curriculumCosId")
        .build())
        .put("installment", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "installment")
        .build())
        .put("payment_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paymentId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int id;

    public final String name;

    public final String avatar;

    public final List<Coupon_tag> coupon_tag;

    public final List<Brother> brothers;

    public final List<CouponList> couponList;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * The lists are stored by reference, so the list that the mapper or the builder passed in is
     * the one the accessors return.
     */
    public Child(String __typename, int id, String name, String avatar,
        List<Coupon_tag> coupon_tag, List<Brother> brothers,
        List<CouponList> couponList) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.avatar = avatar;
      this.coupon_tag = coupon_tag;
      this.brothers = brothers;
      this.couponList = couponList;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String avatar() {
      return this.avatar;
    }

    public List<Coupon_tag> coupon_tag() {
      return this.coupon_tag;
    }

    public List<Brother> brothers() {
      return this.brothers;
    }

    public List<CouponList> couponList() {
      return this.couponList;
    }

    /**
     * Writes the seven fields in table order, each element of the three lists through that
     * element's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], avatar);
          writer.writeList($responseFields[4], coupon_tag, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Coupon_tag item : (List<Coupon_tag>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], brothers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Brother item : (List<Brother>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[6], couponList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CouponList item : (List<CouponList>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Relies on each list's toString, so nested tags, siblings and coupons appear in full; the
        // text is fixed at the first call and reused afterwards.
        $toString = "Child{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar + ", "
          + "coupon_tag=" + coupon_tag + ", "
          + "brothers=" + brothers + ", "
          + "couponList=" + couponList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Child) {
        Child that = (Child) o;
        // All seven fields must match, with the lists compared element by element in order, so the
        // same coupons in a different order make two children unequal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.coupon_tag == null) ? (that.coupon_tag == null) : this.coupon_tag.equals(that.coupon_tag))
         && ((this.brothers == null) ? (that.brothers == null) : this.brothers.equals(that.brothers))
         && ((this.couponList == null) ? (that.couponList == null) : this.couponList.equals(that.couponList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds of multiply-by-1000003 and XOR in field order; a null name, avatar or list
      // contributes 0 in its round, and id contributes its own int value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (coupon_tag == null) ? 0 : coupon_tag.hashCode();
        h *= 1000003;
        h ^= (brothers == null) ? 0 : brothers.hashCode();
        h *= 1000003;
        h ^= (couponList == null) ? 0 : couponList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Passes every field by reference, lists included, so a builder made here starts from the very
     * same list objects.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .name(name)
        .avatar(avatar)
        .coupon_tag(coupon_tag)
        .brothers(brothers)
        .couponList(couponList);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * id defaults to 0 and everything else to null; build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private int id;

      private String name;

      private String avatar;

      private List<Coupon_tag> coupon_tag;

      private List<Brother> brothers;

      private List<CouponList> couponList;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      public Builder coupon_tag(List<Coupon_tag> coupon_tag) {
        this.coupon_tag = coupon_tag;
        return this;
      }

      /**
       * Same copy, edit and rebuild cycle as AsParentProfile's children mutator: existing tags
       * become builders, the mutator edits that list, and a fresh ArrayList of rebuilt tags
       * replaces the old reference.
       */
      public Builder coupon_tag(Mutator<List<Coupon_tag.Builder>> builderBase) {
        checkNotNull(builderBase, "mutator == null");
        List<Coupon_tag.Builder> builder = new ArrayList<Coupon_tag.Builder>();
        if (this.coupon_tag != null) {
          for(Coupon_tag item : this.coupon_tag) {
            builder.add(item == null ? null : item.toBuilder());
          }
        }
        builderBase.accept(builder);
        this.coupon_tag = new ArrayList<Coupon_tag>();
        for(Coupon_tag.Builder item : builder) {
          this.coupon_tag.add(item == null ? null : item.build());
        }
        return this;
      }

      public Builder brothers(List<Brother> brothers) {
        this.brothers = brothers;
        return this;
      }

      /**
       * Siblings go through the same cycle; a sibling builder the mutator leaves without
       * __typename makes the rebuild loop throw when it reaches that item.
       */
      public Builder brothers(Mutator<List<Brother.Builder>> builderBase) {
        checkNotNull(builderBase, "mutator == null");
        List<Brother.Builder> builder = new ArrayList<Brother.Builder>();
        if (this.brothers != null) {
          for(Brother item : this.brothers) {
            builder.add(item == null ? null : item.toBuilder());
          }
        }
        builderBase.accept(builder);
        this.brothers = new ArrayList<Brother>();
        for(Brother.Builder item : builder) {
          this.brothers.add(item == null ? null : item.build());
        }
        return this;
      }

      public Builder couponList(List<CouponList> couponList) {
        this.couponList = couponList;
        return this;
      }

      /**
       * Coupons go through the same cycle. Example: appending CouponList.builder() without a type
       * name to the list makes build() throw during the rebuild, and the old list stays in place
       * because the assignment comes after the mutator but the failure stops the loop.
       */
      public Builder couponList(Mutator<List<CouponList.Builder>> builderBase) {
        checkNotNull(builderBase, "mutator == null");
        List<CouponList.Builder> builder = new ArrayList<CouponList.Builder>();
        if (this.couponList != null) {
          for(CouponList item : this.couponList) {
            builder.add(item == null ? null : item.toBuilder());
          }
        }
        builderBase.accept(builder);
        this.couponList = new ArrayList<CouponList>();
        for(CouponList.Builder item : builder) {
          this.couponList.add(item == null ? null : item.build());
        }
        return this;
      }

      /**
       * The lists are not checked, so a Child can be built with any of them left null.
       */
      public Child build() {
        checkNotNull(__typename, "__typename == null");
        return new Child(__typename, id, name, avatar, coupon_tag, brothers, couponList);
      }
    }

    /**
     * The three nested mappers are created together with this mapper and reused for every element
     * of their lists.
     */
    public static final class Mapper implements ResponseFieldMapper<CouponListQuery.Child> {
      public final Coupon_tag.Mapper coupon_tagFieldMapper = new Coupon_tag.Mapper();

      public final Brother.Mapper brotherFieldMapper = new Brother.Mapper();

      public final CouponList.Mapper couponListFieldMapper = new CouponList.Mapper();

      @Override
      public Child map(ResponseReader reader) {
        // Reads the fields in table order; id is unboxed into an int, so the reply must carry it,
        // while name and avatar may come back null.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String avatar = reader.readString($responseFields[3]);
        // Each tag is read as an object and mapped by the shared Coupon_tag mapper; the order of
        // the JSON array is kept.
        final List<Coupon_tag> coupon_tag = reader.readList($responseFields[4], new ResponseReader.ListReader<Coupon_tag>() {
          @Override
          public Coupon_tag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Coupon_tag>() {
              @Override
              public Coupon_tag read(ResponseReader reader) {
                return coupon_tagFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Brother> brothers = reader.readList($responseFields[5], new ResponseReader.ListReader<Brother>() {
          @Override
          public Brother read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Brother>() {
              @Override
              public Brother read(ResponseReader reader) {
                return brotherFieldMapper.map(reader);
              }
            });
          }
        });
        // The coupon list is read the same way, one CouponList per array element, in array order.
        final List<CouponList> couponList = reader.readList($responseFields[6], new ResponseReader.ListReader<CouponList>() {
          @Override
          public CouponList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CouponList>() {
              @Override
              public CouponList read(ResponseReader reader) {
                return couponListFieldMapper.map(reader);
              }
            });
          }
        });
        return new Child(__typename, id, name, avatar, coupon_tag, brothers, couponList);
      }
    }
  }

  /**
   * A tag attached to a child for the requested status; unlike Brother, its id is a nullable
   * Integer, so a missing id stays null instead of breaking the mapping.
   */
  public static class Coupon_tag {
    /**
     * Positional table for __typename, id and name; only __typename is non-nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String name;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Coupon_tag(String __typename, Integer id, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Passes the Integer as is, so a null id is written as a JSON null.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coupon_tag{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coupon_tag) {
        Coupon_tag that = (Coupon_tag) o;
        // The nullable id and name are compared null-aware, so two tags that both lack an id can
        // still be equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null id and null name, h = ((((1000003 ^ T) * 1000003) ^ 0) * 1000003) ^ 0
      // for a type-name hash T.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .name(name);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer id;

      private String name;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Coupon_tag build() {
        checkNotNull(__typename, "__typename == null");
        return new Coupon_tag(__typename, id, name);
      }
    }

    /**
     * Holds no nested mappers because every field of a tag is a scalar; fields are read in table
     * order and passed straight to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<CouponListQuery.Coupon_tag> {
      @Override
      public Coupon_tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Coupon_tag(__typename, id, name);
      }
    }
  }

  /**
   * A sibling reference made of the type name and a required int id.
   */
  public static class Brother {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int id;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Brother(String __typename, int id) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Brother{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Brother) {
        Brother that = (Brother) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: for a type-name hash T and id 9, h = ((1000003 ^ T) * 1000003) ^ 9 with int
        // overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Defaults to 0 when the builder never sets an id.
       */
      private int id;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Brother build() {
        checkNotNull(__typename, "__typename == null");
        return new Brother(__typename, id);
      }
    }

    /**
     * readInt returns an Integer that is unboxed into the int id, so each sibling in the reply
     * must carry an id.
     */
    public static final class Mapper implements ResponseFieldMapper<CouponListQuery.Brother> {
      @Override
      public Brother map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        return new Brother(__typename, id);
      }
    }
  }

  /**
   * One coupon row; every field except __typename may be null. Amounts, ratios and dates stay the
   * strings the server sent, and couponTypeMutual is a list of ints.
   */
  public static class CouponList {
    /**
     * Nineteen entries, indices 0 to 18, shared by position between the mapper and the marshaller;
     * adding a coupon field needs an entry here, a constructor parameter, and matching lines in
     * both the mapper and the marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("couponId", "couponId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("discountType", "discountType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("couponName", "couponName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("couponCode", "couponCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("effectiveDate", "effectiveDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("expiredDate", "expiredDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("discountAmt", "discountAmt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("discountRatio", "discountRatio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("couponLimitAmount", "couponLimitAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("couponTypeMutual", "couponTypeMutual", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("couponType", "couponType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isWillExpire", "isWillExpire", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("applyInstallment", "applyInstallment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("applyBrand", "applyBrand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("product_line_name", "product_line_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("couponTips", "couponTips", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("salesType", "salesType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer couponId;

    public final Integer discountType;

    public final String couponName;

    public final String couponCode;

    public final String effectiveDate;

    public final String expiredDate;

    public final String discountAmt;

    public final String discountRatio;

    public final Integer couponLimitAmount;

    public final List<Integer> couponTypeMutual;

    public final String couponType;

    public final Integer status;

    public final Boolean isWillExpire;

    public final String applyInstallment;

    public final String applyBrand;

    public final String product_line_name;

    public final String couponTips;

    public final String salesType;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public CouponList(String __typename, Integer couponId,
        Integer discountType, String couponName, String couponCode,
        String effectiveDate, String expiredDate, String discountAmt,
        String discountRatio, Integer couponLimitAmount,
        List<Integer> couponTypeMutual, String couponType,
        Integer status, Boolean isWillExpire, String applyInstallment,
        String applyBrand, String product_line_name,
        String couponTips, String salesType) {
      // Only __typename is validated; the other eighteen values are stored as given, nulls
      // included.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.couponId = couponId;
      this.discountType = discountType;
      this.couponName = couponName;
      this.couponCode = couponCode;
      this.effectiveDate = effectiveDate;
      this.expiredDate = expiredDate;
      this.discountAmt = discountAmt;
      this.discountRatio = discountRatio;
      this.couponLimitAmount = couponLimitAmount;
      this.couponTypeMutual = couponTypeMutual;
      this.couponType = couponType;
      this.status = status;
      this.isWillExpire = isWillExpire;
      this.applyInstallment = applyInstallment;
      this.applyBrand = applyBrand;
      this.product_line_name = product_line_name;
      this.couponTips = couponTips;
      this.salesType = salesType;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public String __typename() {
      return this.__typename;
    }

    /**
     * 优惠券ID
     */
    public Integer couponId() {
      return this.couponId;
    }

    /**
     * 优惠券折扣形式
     */
    public Integer discountType() {
      return this.discountType;
    }

    /**
     * 优惠券 名称
     */
    public String couponName() {
      return this.couponName;
    }

    /**
     * 券码
     */
    public String couponCode() {
      return this.couponCode;
    }

    /**
     * 生效日期
     */
    public String effectiveDate() {
      return this.effectiveDate;
    }

    /**
     * 过期日期
     */
    public String expiredDate() {
      return this.expiredDate;
    }

    /**
     * 优惠金额
     */
    public String discountAmt() {
      return this.discountAmt;
    }

    /**
     * 折扣比例
     */
    public String discountRatio() {
      return this.discountRatio;
    }

    /**
     * 最低消费额
     */
    public Integer couponLimitAmount() {
      return this.couponLimitAmount;
    }

    /**
     * 可与优惠券一起使用的券的类型
     */
    public List<Integer> couponTypeMutual() {
      return this.couponTypeMutual;
    }

    /**
     * 优惠券类型
     */
    public String couponType() {
      return this.couponType;
    }

    /**
     * 优惠券状态
     */
    public Integer status() {
      return this.status;
    }

    /**
     * 优惠券是否即将过期
     */
    public Boolean isWillExpire() {
      return this.isWillExpire;
    }

    /**
     * 可参与的分期方案
     */
    public String applyInstallment() {
      return this.applyInstallment;
    }

    /**
     * 优惠券适用品牌
     */
    public String applyBrand() {
      return this.applyBrand;
    }

    /**
     * 产品线名称
     */
    public String product_line_name() {
      return this.product_line_name;
    }

    /**
     * 使用限制
     */
    public String couponTips() {
      return this.couponTips;
    }

    /**
     * 销售类型
     */
    public String salesType() {
      return this.salesType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nineteen fields in table order, each through the writer method that matches
          // the field's entry type in the table.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], couponId);
          writer.writeInt($responseFields[2], discountType);
          writer.writeString($responseFields[3], couponName);
          writer.writeString($responseFields[4], couponCode);
          writer.writeString($responseFields[5], effectiveDate);
          writer.writeString($responseFields[6], expiredDate);
          writer.writeString($responseFields[7], discountAmt);
          writer.writeString($responseFields[8], discountRatio);
          writer.writeInt($responseFields[9], couponLimitAmount);
          writer.writeList($responseFields[10], couponTypeMutual, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Elements are cast to Integer one at a time because ListWriter receives a raw List.
              for (Object item : items) {
                listItemWriter.writeInt((Integer) item);
              }
            }
          });
          writer.writeString($responseFields[11], couponType);
          writer.writeInt($responseFields[12], status);
          writer.writeBoolean($responseFields[13], isWillExpire);
          writer.writeString($responseFields[14], applyInstallment);
          writer.writeString($responseFields[15], applyBrand);
          writer.writeString($responseFields[16], product_line_name);
          writer.writeString($responseFields[17], couponTips);
          writer.writeString($responseFields[18], salesType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CouponList{"
          + "__typename=" + __typename + ", "
          + "couponId=" + couponId + ", "
          + "discountType=" + discountType + ", "
          + "couponName=" + couponName + ", "
          + "couponCode=" + couponCode + ", "
          + "effectiveDate=" + effectiveDate + ", "
          + "expiredDate=" + expiredDate + ", "
          + "discountAmt=" + discountAmt + ", "
          + "discountRatio=" + discountRatio + ", "
          + "couponLimitAmount=" + couponLimitAmount + ", "
          + "couponTypeMutual=" + couponTypeMutual + ", "
          + "couponType=" + couponType + ", "
          + "status=" + status + ", "
          + "isWillExpire=" + isWillExpire + ", "
          + "applyInstallment=" + applyInstallment + ", "
          + "applyBrand=" + applyBrand + ", "
          + "product_line_name=" + product_line_name + ", "
          + "couponTips=" + couponTips + ", "
          + "salesType=" + salesType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CouponList) {
        CouponList that = (CouponList) o;
        // Every field must match, each nullable one compared null-aware; couponTypeMutual is
        // compared element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.couponId == null) ? (that.couponId == null) : this.couponId.equals(that.couponId))
         && ((this.discountType == null) ? (that.discountType == null) : this.discountType.equals(that.discountType))
         && ((this.couponName == null) ? (that.couponName == null) : this.couponName.equals(that.couponName))
         && ((this.couponCode == null) ? (that.couponCode == null) : this.couponCode.equals(that.couponCode))
         && ((this.effectiveDate == null) ? (that.effectiveDate == null) : this.effectiveDate.equals(that.effectiveDate))
         && ((this.expiredDate == null) ? (that.expiredDate == null) : this.expiredDate.equals(that.expiredDate))
         && ((this.discountAmt == null) ? (that.discountAmt == null) : this.discountAmt.equals(that.discountAmt))
         && ((this.discountRatio == null) ? (that.discountRatio == null) : this.discountRatio.equals(that.discountRatio))
         && ((this.couponLimitAmount == null) ? (that.couponLimitAmount == null) : this.couponLimitAmount.equals(that.couponLimitAmount))
         && ((this.couponTypeMutual == null) ? (that.couponTypeMutual == null) : this.couponTypeMutual.equals(that.couponTypeMutual))
         && ((this.couponType == null) ? (that.couponType == null) : this.couponType.equals(that.couponType))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.isWillExpire == null) ? (that.isWillExpire == null) : this.isWillExpire.equals(that.isWillExpire))
         && ((this.applyInstallment == null) ? (that.applyInstallment == null) : this.applyInstallment.equals(that.applyInstallment))
         && ((this.applyBrand == null) ? (that.applyBrand == null) : this.applyBrand.equals(that.applyBrand))
         && ((this.product_line_name == null) ? (that.product_line_name == null) : this.product_line_name.equals(that.product_line_name))
         && ((this.couponTips == null) ? (that.couponTips == null) : this.couponTips.equals(that.couponTips))
         && ((this.salesType == null) ? (that.salesType == null) : this.salesType.equals(that.salesType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nineteen rounds of multiply-by-1000003 and XOR in field order, with 0 for each null field,
      // so reordering the rounds would change every stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (couponId == null) ? 0 : couponId.hashCode();
        h *= 1000003;
        h ^= (discountType == null) ? 0 : discountType.hashCode();
        h *= 1000003;
        h ^= (couponName == null) ? 0 : couponName.hashCode();
        h *= 1000003;
        h ^= (couponCode == null) ? 0 : couponCode.hashCode();
        h *= 1000003;
        h ^= (effectiveDate == null) ? 0 : effectiveDate.hashCode();
        h *= 1000003;
        h ^= (expiredDate == null) ? 0 : expiredDate.hashCode();
        h *= 1000003;
        h ^= (discountAmt == null) ? 0 : discountAmt.hashCode();
        h *= 1000003;
        h ^= (discountRatio == null) ? 0 : discountRatio.hashCode();
        h *= 1000003;
        h ^= (couponLimitAmount == null) ? 0 : couponLimitAmount.hashCode();
        h *= 1000003;
        h ^= (couponTypeMutual == null) ? 0 : couponTypeMutual.hashCode();
        h *= 1000003;
        h ^= (couponType == null) ? 0 : couponType.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (isWillExpire == null) ? 0 : isWillExpire.hashCode();
        h *= 1000003;
        h ^= (applyInstallment == null) ? 0 : applyInstallment.hashCode();
        h *= 1000003;
        h ^= (applyBrand == null) ? 0 : applyBrand.hashCode();
        h *= 1000003;
        h ^= (product_line_name == null) ? 0 : product_line_name.hashCode();
        h *= 1000003;
        h ^= (couponTips == null) ? 0 : couponTips.hashCode();
        h *= 1000003;
        h ^= (salesType == null) ? 0 : salesType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field by reference, couponTypeMutual included, so the builder starts from the
     * same list object.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .couponId(couponId)
        .discountType(discountType)
        .couponName(couponName)
        .couponCode(couponCode)
        .effectiveDate(effectiveDate)
        .expiredDate(expiredDate)
        .discountAmt(discountAmt)
        .discountRatio(discountRatio)
        .couponLimitAmount(couponLimitAmount)
        .couponTypeMutual(couponTypeMutual)
        .couponType(couponType)
        .status(status)
        .isWillExpire(isWillExpire)
        .applyInstallment(applyInstallment)
        .applyBrand(applyBrand)
        .product_line_name(product_line_name)
        .couponTips(couponTips)
        .salesType(salesType);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * All fields start null; only __typename is checked by build().
     */
    public static final class Builder {
      private String __typename;

      private Integer couponId;

      private Integer discountType;

      private String couponName;

      private String couponCode;

      private String effectiveDate;

      private String expiredDate;

      private String discountAmt;

      private String discountRatio;

      private Integer couponLimitAmount;

      private List<Integer> couponTypeMutual;

      private String couponType;

      private Integer status;

      private Boolean isWillExpire;

      private String applyInstallment;

      private String applyBrand;

      private String product_line_name;

      private String couponTips;

      private String salesType;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder couponId(Integer couponId) {
        this.couponId = couponId;
        return this;
      }

      public Builder discountType(Integer discountType) {
        this.discountType = discountType;
        return this;
      }

      public Builder couponName(String couponName) {
        this.couponName = couponName;
        return this;
      }

      public Builder couponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
      }

      public Builder effectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
        return this;
      }

      public Builder expiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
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

      public Builder couponLimitAmount(Integer couponLimitAmount) {
        this.couponLimitAmount = couponLimitAmount;
        return this;
      }

      public Builder couponTypeMutual(List<Integer> couponTypeMutual) {
        this.couponTypeMutual = couponTypeMutual;
        return this;
      }

      public Builder couponType(String couponType) {
        this.couponType = couponType;
        return this;
      }

      public Builder status(Integer status) {
        this.status = status;
        return this;
      }

      public Builder isWillExpire(Boolean isWillExpire) {
        this.isWillExpire = isWillExpire;
        return this;
      }

      public Builder applyInstallment(String applyInstallment) {
        this.applyInstallment = applyInstallment;
        return this;
      }

      public Builder applyBrand(String applyBrand) {
        this.applyBrand = applyBrand;
        return this;
      }

      public Builder product_line_name(String product_line_name) {
        this.product_line_name = product_line_name;
        return this;
      }

      public Builder couponTips(String couponTips) {
        this.couponTips = couponTips;
        return this;
      }

      public Builder salesType(String salesType) {
        this.salesType = salesType;
        return this;
      }

      /**
       * The constructor arguments are positional, and several neighbouring ones share a type, so
       * swapping two strings here would compile but mix fields.
       */
      public CouponList build() {
        checkNotNull(__typename, "__typename == null");
        return new CouponList(__typename, couponId, discountType, couponName, couponCode, effectiveDate, expiredDate, discountAmt, discountRatio, couponLimitAmount, couponTypeMutual, couponType, status, isWillExpire, applyInstallment, applyBrand, product_line_name, couponTips, salesType);
      }
    }

    /**
     * Reads the nineteen fields in table order and passes them to the constructor in the same
     * order, which must match its parameter list one for one.
     */
    public static final class Mapper implements ResponseFieldMapper<CouponListQuery.CouponList> {
      @Override
      public CouponList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer couponId = reader.readInt($responseFields[1]);
        final Integer discountType = reader.readInt($responseFields[2]);
        final String couponName = reader.readString($responseFields[3]);
        final String couponCode = reader.readString($responseFields[4]);
        final String effectiveDate = reader.readString($responseFields[5]);
        final String expiredDate = reader.readString($responseFields[6]);
        final String discountAmt = reader.readString($responseFields[7]);
        final String discountRatio = reader.readString($responseFields[8]);
        final Integer couponLimitAmount = reader.readInt($responseFields[9]);
        // Each element of couponTypeMutual is read with readInt and kept as an Integer in array
        // order.
        final List<Integer> couponTypeMutual = reader.readList($responseFields[10], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String couponType = reader.readString($responseFields[11]);
        final Integer status = reader.readInt($responseFields[12]);
        // readBoolean returns a Boolean, so a missing flag stays null instead of becoming false.
        final Boolean isWillExpire = reader.readBoolean($responseFields[13]);
        final String applyInstallment = reader.readString($responseFields[14]);
        final String applyBrand = reader.readString($responseFields[15]);
        final String product_line_name = reader.readString($responseFields[16]);
        final String couponTips = reader.readString($responseFields[17]);
        final String salesType = reader.readString($responseFields[18]);
        return new CouponList(__typename, couponId, discountType, couponName, couponCode, effectiveDate, expiredDate, discountAmt, discountRatio, couponLimitAmount, couponTypeMutual, couponType, status, isWillExpire, applyInstallment, applyBrand, product_line_name, couponTips, salesType);
      }
    }
  }

  /**
   * Fallback profile that Profile.Mapper produces for any type name other than ParentProfile; it
   * keeps only __typename.
   */
  public static class AsUserProfile implements Profile {
    /**
     * A single entry, so any other fields of the profile object are not read into this class.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public AsUserProfile(String __typename) {
      this.__typename = checkNotNull(__typename, "__typename == null");
    }

    /**
     * The name of the current Object type at runtime.
     */
    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsUserProfile{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUserProfile) {
        AsUserProfile that = (AsUserProfile) o;
        // Equality depends on the type name alone, so two fallback profiles with the same
        // __typename are equal.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public AsUserProfile build() {
        checkNotNull(__typename, "__typename == null");
        return new AsUserProfile(__typename);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CouponListQuery.AsUserProfile> {
      @Override
      public AsUserProfile map(ResponseReader reader) {
        // Reads only the type name; the constructor then rejects a null one, the same rule every
        // other response class applies to __typename.
        final String __typename = reader.readString($responseFields[0]);
        return new AsUserProfile(__typename);
      }
    }
  }
}
