/*
 * Defines the GraphQL mutation `trialBuy` for the Apollo client: it sends four optional variables,
 * and the query text fixes a `type` argument of "normal"; the response carries the result object's
 * `__typename` and `order_id`. A caller fills the Builder, and its `Input` values become a
 * Variables object that records only the defined inputs. `composeRequestBody` hands the whole
 * operation to `OperationRequestBodyComposer`. On the way back, `parse` sends the response through
 * `SimpleOperationResponseParser`, which calls `Data.Mapper`, which calls `TrialBuy.Mapper` for
 * the nested object. Data and TrialBuy are immutable values described by their `$responseFields`
 * arrays, and each caches its `toString` and `hashCode` on first use.
 */
package auth;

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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class TrialBuyMutation implements Mutation<TrialBuyMutation.Data, TrialBuyMutation.Data, TrialBuyMutation.Variables> {
  /**
   * The argument `type: "normal"` is a literal in the query, not a variable, so callers cannot
   * change it. It must match the "type" entry in `Data.$responseFields`.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation trialBuy($student_id:Int, $trial_id: String, $brand_id: Int, $org_id: Int) {\n"
        + "  trialBuy(student_id: $student_id, trial_id: $trial_id, brand_id: $brand_id, org_id: $org_id, type: \"normal\") {\n"
        + "    __typename\n"
        + "    order_id\n"
        + "  }\n"
        + "}"
  );

  /**
   * A fixed identifier returned by `operationId()`. It is not computed from `QUERY_DOCUMENT` at
   * runtime, so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "ada5f064f7fe8b1bdb2a7d7497d3a07d5d4aa5d9f56d6f0852b265e5fde84e19";

  /**
   * Matches the operation name `trialBuy` in `QUERY_DOCUMENT`.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "trialBuy";
    }
  };

  private final Variables variables;

  /**
   * Each argument must be a non-null `Input`, and null is rejected here. An absent `Input` is
   * allowed and means that variable is left out of the request.
   */
  public TrialBuyMutation(Input<Integer> student_id, Input<String> trial_id,
      Input<Integer> brand_id, Input<Integer> org_id) {
    Utils.checkNotNull(student_id, "student_id == null");
    Utils.checkNotNull(trial_id, "trial_id == null");
    Utils.checkNotNull(brand_id, "brand_id == null");
    Utils.checkNotNull(org_id, "org_id == null");
    variables = new Variables(student_id, trial_id, brand_id, org_id);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // Uses the same flags as `composeRequestBody()` below: no automatic persisted queries, and the
    // query document is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource _source, ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(_source, this, scalarAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Equivalent to calling the `ScalarTypeAdapters` overload with `ScalarTypeAdapters.DEFAULT`.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString _source, ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the `BufferedSource` overload can read them.
    Buffer _buffer = new Buffer();
    _buffer.write(_source);
    return parse(_buffer, scalarAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Convenience overload that uses the default scalar adapters.
   */
  public Response<Data> parse(BufferedSource _source) throws IOException {
    return parse(_source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString _source) throws IOException {
    return parse(_source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single selected field. Each variable argument is a map of `kind` "Variable"
     * plus `variableName`, so its value is looked up in Variables rather than stored here. `type`
     * is the literal "normal". The `true` marks `trialBuy` as nullable, and the map capacity of 5
     * matches the five entries.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("trialBuy", "trialBuy", new UnmodifiableMapBuilder<String, Object>(5)
        .put("student_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "student_id")
        .build())
        .put("trial_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trial_id")
        .build())
        .put("brand_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "brand_id")
        .build())
        .put("org_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "org_id")
        .build())
        .put("type", "normal")
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final TrialBuy trialBuy;

    /**
     * Lazily filled caches. They are transient, so they are not serialized, and volatile, so other
     * threads see them once set.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(TrialBuy trialBuy) {
      this.trialBuy = trialBuy;
    }

    /**
     * 交易动作
     */
    public TrialBuy trialBuy() {
      return this.trialBuy;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When `trialBuy` is null, null is passed as the marshaller, so the field is written as
          // null.
          writer.writeObject($responseFields[0], trialBuy != null ? trialBuy.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // If two threads race here, both build the same string and one overwrites the other, which
      // gives the same result.
      if ($toString == null) {
        $toString = "Data{"
          + "trialBuy=" + trialBuy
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
        return ((this.trialBuy == null) ? (that.trialBuy == null) : this.trialBuy.equals(that.trialBuy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: when `trialBuy` is null, h = 1 × 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (trialBuy == null) ? 0 : trialBuy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .trialBuy(trialBuy);
    }

    public static final class Builder {
      private TrialBuy trialBuy;

      /**
       * 交易动作
       */
      public Builder trialBuy(TrialBuy trialBuy) {
        this.trialBuy = trialBuy;
        return this;
      }

      /**
       * Starts from a copy of the current `trialBuy`, or from an empty builder, and lets the
       * mutator edit it. `build()` then requires `__typename`, so on an empty builder the mutator
       * must set it.
       */
      public Builder trialBuy(Mutator<TrialBuy.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        TrialBuy.Builder builder;
        if (this.trialBuy != null) {
          builder = this.trialBuy.toBuilder();
        } else {
          builder = TrialBuy.builder();
        }
        mutator.accept(builder);
        this.trialBuy = builder.build();
        return this;
      }

      public Data build() {
        return new Data(trialBuy);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One `TrialBuy.Mapper` is kept and reused for every `map` call.
       */
      public final TrialBuy.Mapper trialBuyFieldMapper = new TrialBuy.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // `readObject` hands a nested reader for the `trialBuy` object to this callback.
        final TrialBuy trialBuy = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TrialBuy>() {
          @Override
          public TrialBuy read(ResponseReader reader) {
            return trialBuyFieldMapper.map(reader);
          }
        });

        return new Data(trialBuy);
      }
    }
  }

  /**
   * 交易之后的对象, 包含order_id
   */
  public static class TrialBuy {
    /**
     * `__typename` is declared non-nullable (false) and `order_id` nullable (true).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("order_id", "order_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String order_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TrialBuy(String __typename, String order_id) {
      // `__typename` is required, while `order_id` may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.order_id = order_id;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 这个就是订单的ID
     */
    public String order_id() {
      return this.order_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the same order as `$responseFields`.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], order_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TrialBuy{"
          + "__typename=" + __typename + ", "
          + "order_id=" + order_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrialBuy) {
        TrialBuy that = (TrialBuy) o;
        // `__typename` can be compared with `equals` directly because the constructor never lets
        // it be null. `order_id` needs the null check.
        return this.__typename.equals(that.__typename)
         && ((this.order_id == null) ? (that.order_id == null) : this.order_id.equals(that.order_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null `order_id`, h = ((1 × 1000003) XOR typenameHash) × 1000003 XOR 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (order_id == null) ? 0 : order_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies both fields, so `Data.Builder`'s mutator can edit a copy without changing this
     * instance.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .order_id(order_id);
    }

    public static final class Builder {
      private String __typename;

      private String order_id;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * 这个就是订单的ID
       */
      public Builder order_id(String order_id) {
        this.order_id = order_id;
        return this;
      }

      public TrialBuy build() {
        // The check is repeated here so that a missing `__typename` fails at `build()` rather than
        // later.
        Utils.checkNotNull(__typename, "__typename == null");
        return new TrialBuy(__typename, order_id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TrialBuy> {
      @Override
      public TrialBuy map(ResponseReader reader) {
        // If the response lacks `__typename`, the constructor rejects the null that comes back.
        final String __typename = reader.readString($responseFields[0]);
        final String order_id = reader.readString($responseFields[1]);
        return new TrialBuy(__typename, order_id);
      }
    }
  }

  /**
   * Holds the four inputs and exposes them two ways, as `valueMap` and as `marshaller`. Both
   * include only inputs whose `defined` flag is set.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> student_id;

    private final Input<String> trial_id;

    private final Input<Integer> brand_id;

    private final Input<Integer> org_id;

    /**
     * LinkedHashMap keeps the insertion order student_id, trial_id, brand_id, org_id. The map is
     * transient, so it is not serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Integer> student_id, Input<String> trial_id,
        Input<Integer> brand_id, Input<Integer> org_id) {
      this.student_id = student_id;
      this.trial_id = trial_id;
      this.brand_id = brand_id;
      this.org_id = org_id;
      // An absent input is skipped entirely. A defined input whose value is null is still stored,
      // as an explicit null.
      if (student_id.defined) {
        this.valueMap.put("student_id", student_id.value);
      }
      if (trial_id.defined) {
        this.valueMap.put("trial_id", trial_id.value);
      }
      if (brand_id.defined) {
        this.valueMap.put("brand_id", brand_id.value);
      }
      if (org_id.defined) {
        this.valueMap.put("org_id", org_id.value);
      }
    }

    public Input<Integer> student_id() {
      return this.student_id;
    }

    public Input<String> trial_id() {
      return this.trial_id;
    }

    public Input<Integer> brand_id() {
      return this.brand_id;
    }

    public Input<Integer> org_id() {
      return this.org_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same `defined` checks as the constructor, so the written JSON and `valueMap`
          // describe the same set of variables.
          if (student_id.defined) {
            writer.writeInt("student_id", student_id.value);
          }
          if (trial_id.defined) {
            writer.writeString("trial_id", trial_id.value);
          }
          if (brand_id.defined) {
            writer.writeInt("brand_id", brand_id.value);
          }
          if (org_id.defined) {
            writer.writeInt("org_id", org_id.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Every input starts absent, so `build()` with nothing set produces a mutation that sends no
     * variables.
     */
    private Input<Integer> student_id = Input.absent();

    private Input<String> trial_id = Input.absent();

    private Input<Integer> brand_id = Input.absent();

    private Input<Integer> org_id = Input.absent();

    public Builder student_id(Integer student_id) {
      // `Input.fromNullable` marks the value as defined even when it is null, so passing null
      // sends an explicit null instead of leaving the variable out.
      this.student_id = Input.fromNullable(student_id);
      return this;
    }

    /**
     * Accepts a prepared `Input`, such as `Input.absent()`, to drop a variable that was set
     * earlier. A null `Input` is rejected.
     */
    public Builder student_idInput(Input<Integer> student_id) {
      this.student_id = Utils.checkNotNull(student_id, "student_id == null");
      return this;
    }

    public Builder trial_id(String trial_id) {
      this.trial_id = Input.fromNullable(trial_id);
      return this;
    }

    public Builder trial_idInput(Input<String> trial_id) {
      this.trial_id = Utils.checkNotNull(trial_id, "trial_id == null");
      return this;
    }

    public Builder brand_id(Integer brand_id) {
      this.brand_id = Input.fromNullable(brand_id);
      return this;
    }

    public Builder brand_idInput(Input<Integer> brand_id) {
      this.brand_id = Utils.checkNotNull(brand_id, "brand_id == null");
      return this;
    }

    public Builder org_id(Integer org_id) {
      this.org_id = Input.fromNullable(org_id);
      return this;
    }

    public Builder org_idInput(Input<Integer> org_id) {
      this.org_id = Utils.checkNotNull(org_id, "org_id == null");
      return this;
    }

    /**
     * The constructor's null checks always pass here, since every field holds either an absent
     * default or a checked `Input`.
     */
    public TrialBuyMutation build() {
      return new TrialBuyMutation(student_id, trial_id, brand_id, org_id);
    }
  }
}
