/*
 * Defines the client side of a GraphQL mutation that saves an order from eight optional arguments
 * and reads back one result object. Callers build it through Builder or the constructor, where
 * each argument is an Input that is either absent or defined, possibly with a null value.
 * Variables stores those inputs and lists only the defined ones, both in valueMap and in its
 * marshaller. composeRequestBody turns the operation into request bytes, and parse runs the reply
 * through Data.Mapper and SaveOrder.Mapper to yield a Data holding a SaveOrder with __typename,
 * id, code and message. Every object here is immutable once built, apart from lazily cached
 * toString and hashCode values.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

public final class SaveOrderMutation implements Mutation<SaveOrderMutation.Data, SaveOrderMutation.Data, SaveOrderMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(); the request body composer can send it when
   * automatic persisted queries are enabled.
   */
  public static final String OPERATION_ID = "a701cbaf040e446f9efdc04a03193fb86c878f66251c93e1769b83a5e6085ab6";
  
  /**
   * minify collapses the whitespace of the text below. Both child_id and campperiodId are declared
   * Int and the other six variables String, which matches the writeInt and writeString calls in
   * Variables.marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SaveOrder($id: String, $coupon_id: String, $installmentNum: String, $total: String, $child_id: Int, $paymentPlan:String, $comment:String, $campperiodId:Int) {\n"
        + "  saveOrder(id:$id, coupon_id:$coupon_id, installmentNum: $installmentNum, total:$total, child_id: $child_id, paymentPlan: $paymentPlan, comment: $comment, campperiodId:$campperiodId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    code\n"
        + "    message\n"
        + "  }\n"
        + "}");
  
  /**
   * Named "SaveOrder" to match the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SaveOrder";
    }
  };
  
  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same instance.
   */
  private final SaveOrderMutation.Variables variables;
  
  /**
   * Each argument must be a non-null Input; pass Input.absent() to leave a variable out of the
   * request. A null Input makes checkNotNull throw a NullPointerException carrying the given
   * message.
   */
  public SaveOrderMutation(Input<String> id, Input<String> coupon_id,
      Input<String> installmentNum, Input<String> total,
      Input<Integer> child_id, Input<String> paymentPlan,
      Input<String> comment, Input<Integer> campperiodId) {
    checkNotNull(id, "id == null");
    checkNotNull(coupon_id, "coupon_id == null");
    checkNotNull(installmentNum, "installmentNum == null");
    checkNotNull(total, "total == null");
    checkNotNull(child_id, "child_id == null");
    checkNotNull(paymentPlan, "paymentPlan == null");
    checkNotNull(comment, "comment == null");
    checkNotNull(campperiodId, "campperiodId == null");
    variables = new SaveOrderMutation.Variables(id, coupon_id, installmentNum, total, child_id, paymentPlan, comment, campperiodId);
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
   * Identity, because the raw and wrapped data types of this operation are both Data.
   */
  @Override
  public SaveOrderMutation.Data wrapData(SaveOrderMutation.Data data) {
    return data;
  }
  
  @Override
  public SaveOrderMutation.Variables variables() {
    return variables;
  }
  
  /**
   * Returns a fresh mapper on each call; the mapper builds its nested SaveOrder.Mapper once and
   * reuses it.
   */
  @Override
  public ResponseFieldMapper<SaveOrderMutation.Data> responseFieldMapper() {
    return new SaveOrderMutation.Data.Mapper();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * Uses autoPersistQueries false and withQueryDocument true, so the full query text is sent and
   * no persisted-query hash is tried first.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }
  
  /**
   * Same defaults as above, with the library's default scalar adapters, which leave no custom
   * scalar mapping configured.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  /**
   * Parses a full GraphQL response (data and errors) from the source, using responseFieldMapper()
   * to turn the data part into Data.
   */
  public Response<SaveOrderMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  public Response<SaveOrderMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
    // above.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }
  
  public Response<SaveOrderMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  public Response<SaveOrderMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  /**
   * Starts a Builder whose eight inputs all begin absent.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Unset fields stay absent and are left out of the variables. The plain setters wrap their value
   * with Input.fromNullable, which marks the input defined even for null. For example,
   * coupon_id(null) sends coupon_id as an explicit null instead of omitting it.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();
    
    private Input<String> coupon_id = Input.absent();
    
    private Input<String> installmentNum = Input.absent();
    
    private Input<String> total = Input.absent();
    
    private Input<Integer> child_id = Input.absent();
    
    private Input<String> paymentPlan = Input.absent();
    
    private Input<String> comment = Input.absent();
    
    private Input<Integer> campperiodId = Input.absent();
    
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }
    
    /**
     * Lets a caller pass a prepared Input, including Input.absent() to undo an earlier id(...)
     * call; a null Input is rejected at once.
     */
    public Builder idInput(Input<String> id) {
      this.id = checkNotNull(id, "id == null");
      return this;
    }
    
    public Builder coupon_id(String coupon_id) {
      this.coupon_id = Input.fromNullable(coupon_id);
      return this;
    }
    
    public Builder coupon_idInput(Input<String> coupon_id) {
      this.coupon_id = checkNotNull(coupon_id, "coupon_id == null");
      return this;
    }
    
    public Builder installmentNum(String installmentNum) {
      this.installmentNum = Input.fromNullable(installmentNum);
      return this;
    }
    
    public Builder installmentNumInput(Input<String> installmentNum) {
      this.installmentNum = checkNotNull(installmentNum, "installmentNum == null");
      return this;
    }
    
    public Builder total(String total) {
      this.total = Input.fromNullable(total);
      return this;
    }
    
    public Builder totalInput(Input<String> total) {
      this.total = checkNotNull(total, "total == null");
      return this;
    }
    
    /**
     * Integer rather than int, so a null can be passed to send an explicit null for this Int
     * variable.
     */
    public Builder child_id(Integer child_id) {
      this.child_id = Input.fromNullable(child_id);
      return this;
    }
    
    public Builder child_idInput(Input<Integer> child_id) {
      this.child_id = checkNotNull(child_id, "child_id == null");
      return this;
    }
    
    public Builder paymentPlan(String paymentPlan) {
      this.paymentPlan = Input.fromNullable(paymentPlan);
      return this;
    }
    
    public Builder paymentPlanInput(Input<String> paymentPlan) {
      this.paymentPlan = checkNotNull(paymentPlan, "paymentPlan == null");
      return this;
    }
    
    public Builder comment(String comment) {
      this.comment = Input.fromNullable(comment);
      return this;
    }
    
    public Builder commentInput(Input<String> comment) {
      this.comment = checkNotNull(comment, "comment == null");
      return this;
    }
    
    public Builder campperiodId(Integer campperiodId) {
      this.campperiodId = Input.fromNullable(campperiodId);
      return this;
    }
    
    public Builder campperiodIdInput(Input<Integer> campperiodId) {
      this.campperiodId = checkNotNull(campperiodId, "campperiodId == null");
      return this;
    }
    
    /**
     * Fields are never null here, because they start absent and the Input setters reject null. The
     * constructor's checks therefore always pass for a builder-made instance.
     */
    public SaveOrderMutation build() {
      return new SaveOrderMutation(id, coupon_id, installmentNum, total, child_id, paymentPlan, comment, campperiodId);
    }
  }

  /**
   * Root of the response data, holding the single saveOrder field selected by the mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field whose argument map binds each of the eight mutation arguments to the
     * variable of the same name, mirroring QUERY_DOCUMENT. The true flag marks the field as
     * optional, so a null saveOrder in the response is accepted.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("saveOrder", "saveOrder", new UnmodifiableMapBuilder<String, Object>(8)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
          .put("coupon_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "coupon_id")
          .build())
          .put("installmentNum", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "installmentNum")
          .build())
          .put("total", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "total")
          .build())
          .put("child_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "child_id")
          .build())
          .put("paymentPlan", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paymentPlan")
          .build())
          .put("comment", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "comment")
          .build())
          .put("campperiodId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "campperiodId")
          .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returned null for saveOrder.
     */
    public final SaveOrder saveOrder;

    /**
     * Lazily filled caches. They are transient so they are not serialized, and volatile so a
     * filled value is visible to other threads. Two threads calling at the same time may each
     * compute the same value, which is harmless because the fields it is built from are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SaveOrder saveOrder) {
      this.saveOrder = saveOrder;
    }

    public SaveOrder saveOrder() {
      return this.saveOrder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when saveOrder is null instead of asking a missing object for a
          // marshaller.
          writer.writeObject($responseFields[0], saveOrder != null ? saveOrder.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on first call and reused afterwards, which is valid only because saveOrder is
      // final.
      if ($toString == null) {
        $toString = "Data{"
          + "saveOrder=" + saveOrder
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
        return ((this.saveOrder == null) ? (that.saveOrder == null) : this.saveOrder.equals(that.saveOrder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the one field in the same multiply-then-xor style as SaveOrder.hashCode. With a null
      // saveOrder, h = 1 * 1000003 ^ 0 = 1000003. Because the flag is set after $hashCode is
      // written, a thread that sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (saveOrder == null) ? 0 : saveOrder.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the current saveOrder reference so it can be replaced without touching this instance.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.saveOrder = saveOrder;
      return builder;
    }

    public static final class Builder {
      private SaveOrder saveOrder;

      public Builder saveOrder(SaveOrder saveOrder) {
        this.saveOrder = saveOrder;
        return this;
      }

      /**
       * Edits the nested object in place. It starts from a copy of the current saveOrder or from
       * an empty builder, applies the mutator, then rebuilds. If the empty-builder case is taken
       * and the mutator never sets __typename, SaveOrder.Builder.build throws a
       * NullPointerException.
       */
      public Builder saveOrder(Mutator<SaveOrder.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        SaveOrder.Builder builder;
        if (this.saveOrder != null) {
          builder = this.saveOrder.toBuilder();
        } else {
          builder = SaveOrder.builder();
        }
        mutator.accept(builder);
        this.saveOrder = builder.build();
        return this;
      }

      public Data build() {
        return new Data(saveOrder);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested read.
       */
      public final SaveOrder.Mapper saveOrderFieldMapper = new SaveOrder.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the inner ObjectReader only for a non-null object, so saveOrder stays
        // null when the response field is null.
        final SaveOrder saveOrder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SaveOrder>() {
          @Override
          public SaveOrder read(ResponseReader reader) {
                  return saveOrderFieldMapper.map(reader);
                }
        });
        return new Data(saveOrder);
      }
    }
  }

  /**
   * Result object of the mutation. Only __typename is required; id, code and message may each be
   * null.
   */
  public static class SaveOrder {
    /**
     * Order matters, because marshaller and Mapper address these entries by index 0 to 3.
     * __typename is the only non-optional field (false). code is read through the ID custom type,
     * but it is held as a String.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("code", "code", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String code;

    public final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, so a response without it fails here with a NullPointerException,
     * while the other three fields may be null.
     */
    public SaveOrder(String __typename, String id, String code,
        String message) {
      this.__typename = checkNotNull(__typename, "__typename == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // The cast is needed because writeCustom takes a CustomTypeField, the kind of entry that
          // forCustomType creates at index 2.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], code);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call from the four final fields and reused afterwards; null fields appear
      // as the text null.
      if ($toString == null) {
        $toString = "SaveOrder{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "code=" + code + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SaveOrder) {
        SaveOrder that = (SaveOrder) o;
        // __typename can be compared directly because the constructor forbids null, while the
        // other three fields use null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then xors in one field's hash, with 0 standing for
      // null. For example, after __typename the value is 1000003 ^ __typename.hashCode(), and that
      // is multiplied again before id is mixed in. The result is cached like toString.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all four fields, so a Builder made this way passes build() without any further setter
     * calls.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.code = code;
      builder.message = message;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String code;

      private String message;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder code(String code) {
        this.code = code;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      /**
       * Checks __typename up front, so a missing one fails with the same message as the
       * constructor.
       */
      public SaveOrder build() {
        checkNotNull(__typename, "__typename == null");
        return new SaveOrder(__typename, id, code, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SaveOrder> {
      @Override
      public SaveOrder map(ResponseReader reader) {
        // Reads the fields in the same index order as $responseFields; each optional field yields
        // null when it is absent or null in the response.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // Converts the value through the adapter registered for the ID custom type; with the
        // default adapters it stays a String.
        final String code = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new SaveOrder(__typename, id, code, message);
      }
    }
  }

  /**
   * Holds the eight inputs and exposes them two ways, as a map for the library and as a
   * writer-driven marshaller for the request body. Both paths include exactly the inputs whose
   * defined flag is set.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<String> coupon_id;

    private final Input<String> installmentNum;

    private final Input<String> total;

    private final Input<Integer> child_id;

    private final Input<String> paymentPlan;

    private final Input<String> comment;

    private final Input<Integer> campperiodId;

    /**
     * LinkedHashMap keeps the insertion order below, so entries appear in declaration order. The
     * field is transient, so it is not serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(Input<String> id, Input<String> coupon_id,
        Input<String> installmentNum, Input<String> total,
        Input<Integer> child_id, Input<String> paymentPlan,
        Input<String> comment, Input<Integer> campperiodId) {
      this.id = id;
      this.coupon_id = coupon_id;
      this.installmentNum = installmentNum;
      this.total = total;
      this.child_id = child_id;
      this.paymentPlan = paymentPlan;
      this.comment = comment;
      this.campperiodId = campperiodId;
      // Absent inputs are skipped, while defined ones are stored even when their value is null.
      // For example, Input.absent() for comment leaves out the key, and Input.fromNullable(null)
      // stores comment mapped to null.
      if (id.defined) {
        valueMap.put("id", id.value);
      }
      if (coupon_id.defined) {
        valueMap.put("coupon_id", coupon_id.value);
      }
      if (installmentNum.defined) {
        valueMap.put("installmentNum", installmentNum.value);
      }
      if (total.defined) {
        valueMap.put("total", total.value);
      }
      if (child_id.defined) {
        valueMap.put("child_id", child_id.value);
      }
      if (paymentPlan.defined) {
        valueMap.put("paymentPlan", paymentPlan.value);
      }
      if (comment.defined) {
        valueMap.put("comment", comment.value);
      }
      if (campperiodId.defined) {
        valueMap.put("campperiodId", campperiodId.value);
      }
    }

    public Input<String> id() {
      return this.id;
    }

    public Input<String> coupon_id() {
      return this.coupon_id;
    }

    public Input<String> installmentNum() {
      return this.installmentNum;
    }

    public Input<String> total() {
      return this.total;
    }

    public Input<Integer> child_id() {
      return this.child_id;
    }

    public Input<String> paymentPlan() {
      return this.paymentPlan;
    }

    public Input<String> comment() {
      return this.comment;
    }

    public Input<Integer> campperiodId() {
      return this.campperiodId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Repeats the defined-only rule of the constructor, reading the final Input fields at
      // marshal time. child_id and campperiodId go through writeInt to match their Int declaration
      // in QUERY_DOCUMENT; the rest are written as strings.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (coupon_id.defined) {
            writer.writeString("coupon_id", coupon_id.value);
          }
          if (installmentNum.defined) {
            writer.writeString("installmentNum", installmentNum.value);
          }
          if (total.defined) {
            writer.writeString("total", total.value);
          }
          if (child_id.defined) {
            writer.writeInt("child_id", child_id.value);
          }
          if (paymentPlan.defined) {
            writer.writeString("paymentPlan", paymentPlan.value);
          }
          if (comment.defined) {
            writer.writeString("comment", comment.value);
          }
          if (campperiodId.defined) {
            writer.writeInt("campperiodId", campperiodId.value);
          }
        }
      };
    }
  }
}
