/*
 * Describes one GraphQL mutation for an Apollo client: the query text it sends, the four variables
 * it passes and the typed result it reads back. A caller creates the operation through the
 * constructor or the Builder, and both reject null strings. Variables offers two views of the
 * arguments: a read-only map and a marshaller that writes them by name. responseFieldMapper
 * supplies Data.Mapper, which reads the top-level object and passes its reader to
 * CreatePayMsg1.Mapper to read seven string fields by their position in FIELDS. Data and
 * CreatePayMsg1 are immutable and build their toString and hashCode results once, on first use.
 */
package app.graphql.mutation;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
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

public final class CreatePayMsgMutation implements Mutation<CreatePayMsgMutation.Data, CreatePayMsgMutation.Data, CreatePayMsgMutation.Variables> {
  /**
   * Minified once at class load. The selection lists the fields in the same order as
   * CreatePayMsg1.FIELDS, and the argument names match the keys that Variables writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreatePayMsgMutation($id:String!, $paytype:String!, $client:String!, $versionCode:Int!) {\n  CreatePayMsgMutation(id:$id, paytype:$paytype, client:$client, versionCode:$versionCode) {\n    __typename\n    code\n    message\n    openid\n    orderpay\n    wx_appid\n    wx_oid\n  }\n}");

  /**
   * Returned by name(), so every instance reports the same operation name whatever its variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "CreatePayMsgMutation";
    }
  };

  /**
   * Set once in the constructor and final, so an instance always sends the same argument values.
   */
  public final Variables variables;

  /**
   * The three strings are rejected here with the given messages when null; versionCode is a
   * primitive int, so it has no null case.
   */
  public CreatePayMsgMutation(String id, String paytype, String client,
      int versionCode) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(paytype, "paytype == null");
    Utils.checkNotNull(client, "client == null");
    variables = new Variables(id, paytype, client, versionCode);
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String operationId() {
    return "46e3fbc940f7a804737f09d78b6562e5a7a8093043beacfbf9251af548c44afb";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the result type, so no conversion happens and the same object is returned.
   */
  public Data adaptData(Data data) {
    return data;
  }

  /**
   * Each call creates a fresh Data.Mapper, which carries its own CreatePayMsg1.Mapper for the
   * nested object.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public Variables variables() {
    return variables;
  }

  /**
   * Same as calling the three-argument overload with autoPersistQueries false and
   * withQueryDocument true.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  /**
   * Like the overload above, but with ScalarTypeAdapters.DEFAULT, which is enough because the
   * variables and result use only String and Int.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Hands the parsed data on unchanged.
   */
  public Data wrapData(Data operationData) {
    return adaptData(operationData);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unchecked until build(), so setters can be called in any order. versionCode stays
   * 0 if it is never set, because it is a primitive int.
   */
  public static final class Builder {
    public String id;

    public String paytype;

    public String client;

    public int versionCode;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder paytype(String paytype) {
      this.paytype = paytype;
      return this;
    }

    public Builder client(String client) {
      this.client = client;
      return this;
    }

    public Builder versionCode(int versionCode) {
      this.versionCode = versionCode;
      return this;
    }

    /**
     * A missing string fails here, before construction, with the field name in its message; the
     * constructor then repeats the same checks.
     */
    public CreatePayMsgMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(paytype, "paytype == null");
      Utils.checkNotNull(client, "client == null");
      return new CreatePayMsgMutation(id, paytype, client, versionCode);
    }
  }

  /**
   * Each argument is kept twice: in a field, for the marshaller, and in valueMap, for map access.
   * Both must be updated together when an argument is added.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    public final String paytype;

    public final String client;

    public final int versionCode;

    /**
     * The LinkedHashMap keeps the insertion order id, paytype, client, versionCode, and
     * versionCode is stored boxed as an Integer. Being transient, the map is left out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap();

    public Variables(String id, String paytype, String client,
        int versionCode) {
      this.id = id;
      this.paytype = paytype;
      this.client = client;
      this.versionCode = versionCode;
      valueMap.put("id", id);
      valueMap.put("paytype", paytype);
      valueMap.put("client", client);
      valueMap.put("versionCode", versionCode);
    }

    /**
     * Returns a read-only view, so callers cannot change the map, while the map behind the view
     * stays private to this object.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each run writes the four arguments from the final fields rather than from valueMap.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("id", id);
          writer.writeString("paytype", paytype);
          writer.writeString("client", client);
          writer.writeInt("versionCode", versionCode);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one field, the mutation result. Each argument entry maps to a kind of Variable plus a
     * variableName, so the call refers to the operation's variables instead of to literal values.
     * The true flag marks the field optional, which is why createPayMsg may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("CreatePayMsgMutation", "CreatePayMsgMutation", new UnmodifiableMapBuilder<String, Object>(4)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
        .build())
        .put("paytype", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "paytype")
        .build())
        .put("client", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "client")
        .build())
        .put("versionCode", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "versionCode")
        .build())
        .build()
        , true, Collections.emptyList())
    };

    /**
     * Null when the response has no result object.
     */
    public final CreatePayMsg1 createPayMsg;

    /**
     * These three fields cache toString and hashCode. volatile makes a written value visible to
     * other threads, and because the data fields are final, a race between threads only recomputes
     * the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(CreatePayMsg1 createPayMsg) {
      this.createPayMsg = createPayMsg;
    }

    /**
     * The accessor is named after the GraphQL response field, not after the Java field.
     */
    public CreatePayMsg1 CreatePayMsgMutation() {
      return createPayMsg;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Passes null instead of calling marshaller() when there is no result, which avoids a
          // NullPointerException and writes the object back as null.
          writer.writeObject(FIELDS[0], createPayMsg != null ? createPayMsg.marshaller() : null);
        }
      };
    }

    public String toString() {
      // The string is built on the first call and returned from the cache on every later call.
      if ($toString == null) {
        $toString = "Data{"
          + "CreatePayMsgMutation=" + createPayMsg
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
        // Equality depends only on the nested result; two Data objects that both have a null
        // result are equal.
        return ((this.createPayMsg == null) ? (that.createPayMsg == null) : this.createPayMsg.equals(that.createPayMsg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed only once. With a null result, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0
      // = 1000003, and that value is cached. The flag is set after the value is stored, so a
      // thread that reads the flag as true also reads the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createPayMsg == null) ? 0 : createPayMsg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every call to map; CreatePayMsg1.Mapper has no fields, so sharing it carries no
       * state between calls.
       */
      public final CreatePayMsg1.Mapper createPayMsgFieldMapper = new CreatePayMsg1.Mapper();

      public Data map(ResponseReader reader) {
        // readObject gets a callback that hands the nested reader to the CreatePayMsg1 mapper for
        // the object's own fields.
        final CreatePayMsg1 createPayMsg = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreatePayMsg1>() {
          public CreatePayMsg1 read(ResponseReader reader) {
            return createPayMsgFieldMapper.map(reader);
          }
        });
        // createPayMsg may be null here, because FIELDS[0] is optional.
        return new Data(createPayMsg);
      }
    }
  }

  public static class CreatePayMsg1 {
    /**
     * The marshaller and the Mapper both address fields by index, so this order must change
     * together with both of them. __typename is the only field marked non-optional (false); the
     * other six are optional (true).
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList()),
      ResponseField.forString("openid", "openid", null, true, Collections.emptyList()),
      ResponseField.forString("orderpay", "orderpay", null, true, Collections.emptyList()),
      ResponseField.forString("wx_appid", "wx_appid", null, true, Collections.emptyList()),
      ResponseField.forString("wx_oid", "wx_oid", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String code;

    public final String message;

    public final String openid;

    public final String orderpay;

    public final String wxAppid;

    public final String wxOid;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must not be null; the other six may be null, matching their optional flags in
     * FIELDS.
     */
    public CreatePayMsg1(String typename, String code, String message,
        String openid, String orderpay, String wxAppid,
        String wxOid) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = code;
      this.message = message;
      this.openid = openid;
      this.orderpay = orderpay;
      this.wxAppid = wxAppid;
      this.wxOid = wxOid;
    }

    public String code() {
      return code;
    }

    public String message() {
      return message;
    }

    public String orderpay() {
      return orderpay;
    }

    /**
     * Returns wxAppid under the shorter name appid.
     */
    public String appid() {
      return wxAppid;
    }

    public String wxOid() {
      return wxOid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], code);
          writer.writeString(FIELDS[2], message);
          writer.writeString(FIELDS[3], openid);
          writer.writeString(FIELDS[4], orderpay);
          writer.writeString(FIELDS[5], wxAppid);
          writer.writeString(FIELDS[6], wxOid);
        }
      };
    }

    public String toString() {
      // Lists all seven values, built once; string concatenation prints a null value as the text
      // null.
      if ($toString == null) {
        $toString = "CreatePayMsgMutation1{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "message=" + message + ", "
          + "openid=" + openid + ", "
          + "orderpay=" + orderpay + ", "
          + "wx_appid=" + wxAppid + ", "
          + "wx_oid=" + wxOid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePayMsg1) {
        CreatePayMsg1 that = (CreatePayMsg1) o;
        // typename is compared directly, because the constructor guarantees it is not null; the
        // other six comparisons handle null.
        return this.typename.equals(that.typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.openid == null) ? (that.openid == null) : this.openid.equals(that.openid))
         && ((this.orderpay == null) ? (that.orderpay == null) : this.orderpay.equals(that.orderpay))
         && ((this.wxAppid == null) ? (that.wxAppid == null) : this.wxAppid.equals(that.wxAppid))
         && ((this.wxOid == null) ? (that.wxOid == null) : this.wxOid.equals(that.wxOid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-xor chain as Data, with one 1000003 step per field in FIELDS
      // order. Integer overflow wraps around silently, which does not matter for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (openid == null) ? 0 : openid.hashCode();
        h *= 1000003;
        h ^= (orderpay == null) ? 0 : orderpay.hashCode();
        h *= 1000003;
        h ^= (wxAppid == null) ? 0 : wxAppid.hashCode();
        h *= 1000003;
        h ^= (wxOid == null) ? 0 : wxOid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreatePayMsg1> {
      public CreatePayMsg1 map(ResponseReader reader) {
        // Reads fields at the same positions the marshaller writes. If the reader returns a null
        // typename, the constructor rejects the object.
        final String typename = reader.readString(FIELDS[0]);
        final String code = reader.readString(FIELDS[1]);
        final String message = reader.readString(FIELDS[2]);
        final String openid = reader.readString(FIELDS[3]);
        final String orderpay = reader.readString(FIELDS[4]);
        final String wxAppid = reader.readString(FIELDS[5]);
        final String wxOid = reader.readString(FIELDS[6]);
        // Argument order must follow the constructor signature, which matches the order of FIELDS.
        return new CreatePayMsg1(typename, code, message, openid, orderpay, wxAppid, wxOid);
      }
    }
  }
}
