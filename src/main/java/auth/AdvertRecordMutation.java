/*
 * Describes one GraphQL mutation that sends an advert view type and an advert id to
 * AddAdvertRecord and reads back a typename, a code and a message. Callers create it through the
 * constructor or the Builder. The two Input wrappers live in Variables, which puts only defined
 * inputs into its value map and marshaller, so absent inputs stay out of the request.
 * composeRequestBody passes the operation to OperationRequestBodyComposer, and parse passes the
 * response to SimpleOperationResponseParser, which reads AddAdvertRecord through Data.Mapper and
 * then AddAdvertRecord.Mapper. Data and AddAdvertRecord hold final fields, have builders and
 * marshallers that write fields in $responseFields order, and cache their toString and hashCode.
 */
package auth;

import auth.type.AdvertViewTypeEnum;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

public final class AdvertRecordMutation implements Mutation<AdvertRecordMutation.Data, AdvertRecordMutation.Data, AdvertRecordMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance of this operation reports the same
   * identifier.
   */
  public static final String OPERATION_ID = "4c70c220694ab7a5a2ab84f53ebb802bd09fbf63b33160278a652c0f0704855e";

  /**
   * Minified once at class load. The variable names $type and $advert_id must match the keys
   * written by Variables and the variableName entries built in Data's static block.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AdvertRecord($type:AdvertViewTypeEnum, $advert_id:String) {\n"
      + "  AddAdvertRecord(type: $type, advert_id: $advert_id) {\n"
      + "    __typename\n"
      + "    code\n"
      + "    message\n"
      + "  }\n"
      + "}");

  /**
   * Gives "AdvertRecord", the same name the mutation document declares.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AdvertRecord";
    }
  };

  private final AdvertRecordMutation.Variables variables;

  /**
   * Both wrappers must be non-null, though either may be absent or wrap a null value. Pass
   * Input.absent() to leave a variable out of the request.
   */
  public AdvertRecordMutation(Input<AdvertViewTypeEnum> type,
      Input<String> advert_id) {
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(advert_id, "advert_id == null");
    // Built once, so the variables and their value map are fixed for the life of this operation.
    variables = new AdvertRecordMutation.Variables(type, advert_id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AdvertRecordMutation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<AdvertRecordMutation.Data> responseFieldMapper() {
    return new AdvertRecordMutation.Data.Mapper();
  }

  @Override
  public AdvertRecordMutation.Data wrapData(AdvertRecordMutation.Data data) {
    return data;
  }

  /**
   * Reads the whole response with this operation's responseFieldMapper and the given scalar
   * adapters.
   */
  public Response<AdvertRecordMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<AdvertRecordMutation.Data> parse(okio.ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * Falls back to the default scalar adapters ScalarTypeAdapters.DEFAULT.
   */
  public Response<AdvertRecordMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<AdvertRecordMutation.Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * autoPersistQueries is false and withQueryDocument is true, so this body always carries the
   * full query text with the default scalar adapters.
   */
  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // Unlike the other overloads, here the caller chooses both flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Both inputs start as Input.absent(), and the builder only ever replaces them with wrappers, so
     * build() never passes null to the constructor.
     */
    private Input<AdvertViewTypeEnum> type = Input.absent();

    private Input<String> advert_id = Input.absent();

    /**
     * This wraps even a null argument with Input.fromNullable. Whether the variable is sent then depends on
     * that wrapper's b flag, not on the value.
     */
    public Builder type(AdvertViewTypeEnum type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    /**
     * Takes an Input directly, so a caller can pass Input.absent() or a prepared wrapper. A null
     * wrapper is rejected at once rather than at build time.
     */
    public Builder typeInput(
        Input<AdvertViewTypeEnum> type) {
      Utils.checkNotNull(type, "type == null");
      this.type = type;
      return this;
    }

    public Builder advert_id(String advert_id) {
      this.advert_id = Input.fromNullable(advert_id);
      return this;
    }

    public Builder advert_idInput(Input<String> advert_id) {
      Utils.checkNotNull(advert_id, "advert_id == null");
      this.advert_id = advert_id;
      return this;
    }

    /**
     * Each call creates a new mutation from the current inputs, so one builder can produce several
     * operations.
     */
    public AdvertRecordMutation build() {
      return new AdvertRecordMutation(type, advert_id);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single entry for AddAdvertRecord. Its argument map is assembled in the static block
     * below.
     */
    public static final ResponseField[] $responseFields;
    static {
      // Each argument map links a field argument to an operation variable rather than a literal.
      // For example, type becomes {kind: Variable, variableName: type}.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder typeArg = new UnmodifiableMapBuilder<>(2);
      typeArg.put("kind", "Variable");
      typeArg.put("variableName", "type");
      arguments.put("type", typeArg.build());
      UnmodifiableMapBuilder advertIdArg = new UnmodifiableMapBuilder<>(2);
      advertIdArg.put("kind", "Variable");
      advertIdArg.put("variableName", "advert_id");
      arguments.put("advert_id", advertIdArg.build());
      // The true flag marks AddAdvertRecord as nullable, and the empty list means the field has no
      // conditions.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("AddAdvertRecord", "AddAdvertRecord", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * Null when the response has no AddAdvertRecord object.
     */
    public final AdvertRecordMutation.AddAdvertRecord AddAdvertRecord;

    public Data(AdvertRecordMutation.AddAdvertRecord AddAdvertRecord) {
      this.AddAdvertRecord = AddAdvertRecord;
    }

    public AdvertRecordMutation.AddAdvertRecord AddAdvertRecord() {
      return this.AddAdvertRecord;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes null for a null field instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], AddAdvertRecord != null ? AddAdvertRecord.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Because the fields are final, two threads
      // racing here only build the same string twice.
      if ($toString == null) {
        $toString = "Data{"
          + "AddAdvertRecord=" + AddAdvertRecord
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdvertRecordMutation.Data) {
        AdvertRecordMutation.Data that = (AdvertRecordMutation.Data) o;
        // Compares null-safely: two Data objects with null AddAdvertRecord are equal.
        return ((this.AddAdvertRecord == null) ? (that.AddAdvertRecord == null) : this.AddAdvertRecord.equals(that.AddAdvertRecord));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash. With a null AddAdvertRecord, h is 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (AddAdvertRecord == null) ? 0 : AddAdvertRecord.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The cache fields are transient, so they are not serialized, and volatile, so a value written
     * by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Builder {
      private AdvertRecordMutation.AddAdvertRecord AddAdvertRecord;

      public Builder AddAdvertRecord(AdvertRecordMutation.AddAdvertRecord AddAdvertRecord) {
        this.AddAdvertRecord = AddAdvertRecord;
        return this;
      }

      /**
       * Sets AddAdvertRecord by applying the mutator to a builder of the current (or a new) value.
       */
      public Builder AddAdvertRecord(
          com.apollographql.apollo.api.internal.Mutator<AdvertRecordMutation.AddAdvertRecord.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starting from the current value's toBuilder keeps its fields, so the mutator only
        // changes what it sets. Starting from an empty builder means the mutator must set
        // __typename, or build() throws.
        AdvertRecordMutation.AddAdvertRecord.Builder builder = this.AddAdvertRecord != null ? this.AddAdvertRecord.toBuilder() : AdvertRecordMutation.AddAdvertRecord.builder();
        mutator.accept(builder);
        this.AddAdvertRecord = builder.build();
        return this;
      }

      public AdvertRecordMutation.Data build() {
        return new AdvertRecordMutation.Data(AddAdvertRecord);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AdvertRecordMutation.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused on every map call.
       */
      public final AdvertRecordMutation.AddAdvertRecord.Mapper addAdvertRecordFieldMapper = new AdvertRecordMutation.AddAdvertRecord.Mapper();

      @Override
      public AdvertRecordMutation.Data map(ResponseReader reader) {
        // The nested object is handed to addAdvertRecordFieldMapper through an ObjectReader.
        final AdvertRecordMutation.AddAdvertRecord AddAdvertRecord = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AdvertRecordMutation.AddAdvertRecord>() {
          @Override
          public AdvertRecordMutation.AddAdvertRecord read(ResponseReader reader) {
            return addAdvertRecordFieldMapper.map(reader);
          }
        });
        return new AdvertRecordMutation.Data(AddAdvertRecord);
      }
    }

    public Builder toBuilder() {
      // Copies the current reference, so the new builder starts from this object's value.
      return new Builder().AddAdvertRecord(this.AddAdvertRecord);
    }

    public static Builder builder() {
      return new Builder();
    }
  }

  public static class AddAdvertRecord {
    /**
     * Position matters: the marshaller and Mapper index this array as 0, 1 and 2. Only __typename
     * is non-nullable (false); code and message are nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer code;

    public final String message;

    public AddAdvertRecord(String __typename, Integer code,
        String message) {
      // __typename is required, while code and message may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.code = code;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer code() {
      return this.code;
    }

    public String message() {
      return this.message;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // code is an Integer and may be written as null.
          writer.writeInt($responseFields[1], code);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddAdvertRecord{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof AdvertRecordMutation.AddAdvertRecord) {
        AdvertRecordMutation.AddAdvertRecord that = (AdvertRecordMutation.AddAdvertRecord) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // other two fields are compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field adds a multiply-then-xor step. A null field contributes 0, so only the
        // multiply changes h for that step.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Builder {
      /**
       * All fields start null, and build() fails unless __typename has been set.
       */
      private String __typename;

      private Integer code;

      private String message;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder code(Integer code) {
        this.code = code;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public AdvertRecordMutation.AddAdvertRecord build() {
        // Fails with a clear message before the constructor repeats the same check.
        Utils.checkNotNull(__typename, "__typename == null");
        return new AdvertRecordMutation.AddAdvertRecord(__typename, code, message);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AdvertRecordMutation.AddAdvertRecord> {
      @Override
      public AdvertRecordMutation.AddAdvertRecord map(ResponseReader reader) {
        // Reads fields in $responseFields order. A null __typename makes the constructor throw, so
        // a malformed object fails the parse instead of producing a partial record.
        final String __typename = reader.readString($responseFields[0]);
        final Integer code = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new AdvertRecordMutation.AddAdvertRecord(__typename, code, message);
      }
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).code(this.code).message(this.message);
    }

    public static Builder builder() {
      return new Builder();
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<AdvertViewTypeEnum> type;

    private final Input<String> advert_id;

    /**
     * A LinkedHashMap keeps insertion order, type before advert_id. It is transient, so it is left
     * out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<AdvertViewTypeEnum> type,
        Input<String> advert_id) {
      this.type = type;
      this.advert_id = advert_id;
      // Only defined inputs are added. A defined input wrapping null still adds its key with a
      // null value. With Input.absent() for type, the map holds only advert_id.
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      if (advert_id.defined) {
        this.valueMap.put("advert_id", advert_id.value);
      }
    }

    public Input<AdvertViewTypeEnum> type() {
      return type;
    }

    public Input<String> advert_id() {
      return advert_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          if (type.defined) {
            // The enum is sent as its rawValue string. A defined input wrapping null writes an
            // explicit null, while an absent input writes nothing.
            writer.writeString("type", type.value != null ? type.value.rawValue() : null);
          }
          if (advert_id.defined) {
            // Follows the same rule as type: written only when defined, and may be an explicit
            // null.
            writer.writeString("advert_id", advert_id.value);
          }
        }
      };
    }
  }
}
