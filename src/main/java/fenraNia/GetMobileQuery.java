/*
 * Defines a single GraphQL query that looks up one record by a token string and returns its
 * mobile, status, token and id fields, for use with the Apollo client runtime. A caller builds the
 * query with a non-null token, which is stored in Variables and written as the $token argument
 * when the request body is composed. The response JSON is parsed through Data.Mapper, which hands
 * the nested object to GetMobile.Mapper, so each field is read by its position in the
 * $responseFields arrays. Data and GetMobile are immutable value objects that cache their toString
 * and hashCode, and their builders and marshallers rebuild or re-serialize them.
 */
package fenraNia;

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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import fenraNia.type.UserStatusType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetMobileQuery implements Query<GetMobileQuery.Data, GetMobileQuery.Data, GetMobileQuery.Variables> {
  public static final String OPERATION_ID = "464046c55c021883053c648a60f55137498f49df1b42f25e8cc8998b884c1f6a";

  /**
   * Minified before use, so the text sent with a request is a compacted form of the query shown
   * here; its field list must stay in step with GetMobile.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMobile($token: String!) {\n"
      + "  GetMobile(token: $token) {\n"
      + "    __typename\n"
      + "    mobile\n"
      + "    status\n"
      + "    token\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMobile";
    }
  };

  private final GetMobileQuery.Variables variables;

  /**
   * Rejects a null token here, so Variables never holds a null value for this required String!
   * argument.
   */
  public GetMobileQuery(String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new GetMobileQuery.Variables(token);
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
  public GetMobileQuery.Data wrapData(GetMobileQuery.Data data) {
    return data;
  }

  @Override
  public GetMobileQuery.Variables variables() {
    return variables;
  }

  public Response<GetMobileQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<GetMobileQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer so it can be read as a BufferedSource by the
    // main parse overload.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public Response<GetMobileQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetMobileQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the full query text is
   * always sent along with the variables.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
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
  public ResponseFieldMapper<GetMobileQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String token;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * Checks token here, so a builder that was never given a token fails at build time rather than
     * producing a query.
     */
    public GetMobileQuery build() {
      Utils.checkNotNull(token, "token == null");
      return new GetMobileQuery(token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * A LinkedHashMap keeps variables in insertion order; with one entry this map always holds
     * exactly the key token. It is transient, so it is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String token) {
      this.token = token;
      this.valueMap.put("token", token);
    }

    public String token() {
      return token;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables behind the
      // marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Holds the single top-level field; its argument map ties the field's token argument to the
     * $token operation variable rather than a literal value.
     */
    public static final ResponseField[] $responseFields;

    static {
      final UnmodifiableMapBuilder mapBuilder = new UnmodifiableMapBuilder(1);
      final UnmodifiableMapBuilder mapBuilder1 = new UnmodifiableMapBuilder(2);
      mapBuilder1.put("kind", "Variable");
      mapBuilder1.put("variableName", "token");
      // The resulting structure is {token: {kind: Variable, variableName: token}}, which the
      // runtime resolves against Variables.valueMap when reading or writing the field.
      mapBuilder.put("token", mapBuilder1.build());
      // The true flag marks GetMobile as optional, so a null object in the response is accepted
      // and stored as null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("GetMobile", "GetMobile", mapBuilder.build(), true, Collections.emptyList())
      };
    }

    public final GetMobile GetMobile;

    /**
     * The caches below are volatile so a value computed by one thread is seen by others; a race
     * only recomputes the same value, as every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetMobile GetMobile) {
      this.GetMobile = GetMobile;
    }

    public GetMobile GetMobile() {
      return this.GetMobile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the result is absent instead of calling a marshaller on
          // null.
          writer.writeObject($responseFields[0], GetMobile != null ? GetMobile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "GetMobile=" + GetMobile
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
        return ((this.GetMobile == null) ? (that.GetMobile == null) : this.GetMobile.equals(that.GetMobile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate memoized flag is needed because 0 is a valid hash; with a null GetMobile the
      // result is 1 * 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (GetMobile == null) ? 0 : GetMobile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private GetMobile GetMobile;

      Builder() {
      }

      public Builder GetMobile(GetMobile GetMobile) {
        this.GetMobile = GetMobile;
        return this;
      }

      /**
       * Starts from a copy of the current GetMobile when one is set, so the mutator only changes
       * the fields it touches; otherwise it starts empty and the built value must still get a
       * __typename.
       */
      public GetMobileQuery.Data.Builder GetMobile(Mutator<GetMobile.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        GetMobile.Builder builder;
        if (this.GetMobile != null) {
          builder = this.GetMobile.toBuilder();
        } else {
          builder = GetMobile.builder();
        }
        mutator.accept(builder);
        this.GetMobile = builder.build();
        return this;
      }

      public Data build() {
        return new Data(GetMobile);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetMobileQuery.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every read of the GetMobile
       * object.
       */
      public final GetMobile.Mapper getMobileFieldMapper = new GetMobile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls this ObjectReader only when the field holds an object; for a null field
        // the result is null and Data stores null.
        final GetMobile GetMobile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMobile>() {
          @Override
          public GetMobile read(ResponseReader reader) {
            return getMobileFieldMapper.map(reader);
          }
        });
        return new Data(GetMobile);
      }
    }
  }

  public static class GetMobile {
    /**
     * Marshaller and Mapper address these entries by index 0 to 4, so the order here must not
     * change; only __typename is marked non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("mobile", "mobile", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String mobile;

    /**
     * Stored as an enum, while the wire form is a plain string converted in Mapper and written
     * back with rawValue in marshaller.
     */
    public final UserStatusType status;

    public final String token;

    public final Integer id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetMobile(String __typename, String mobile,
        UserStatusType status, String token, Integer id) {
      // __typename is the one required field, so a response or builder without it fails here; all
      // other fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mobile = mobile;
      this.status = status;
      this.token = token;
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String mobile() {
      return this.mobile;
    }

    public UserStatusType status() {
      return this.status;
    }

    public String token() {
      return this.token;
    }

    public Integer id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], mobile);
          // Serializes the enum back to its raw string, writing null when no status was read.
          writer.writeString($responseFields[2], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[3], token);
          writer.writeInt($responseFields[4], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetMobile{"
          + "__typename=" + __typename + ", "
          + "mobile=" + mobile + ", "
          + "status=" + status + ", "
          + "token=" + token + ", "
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
      if (o instanceof GetMobile) {
        GetMobile that = (GetMobile) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other fields use null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.mobile == null) ? (that.mobile == null) : this.mobile.equals(that.mobile))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with 0 for a null
      // field, so field order affects the result and int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (mobile == null) ? 0 : mobile.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field into a new builder, so changing the builder never alters this immutable
     * instance.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.mobile = mobile;
      builder.status = status;
      builder.token = token;
      builder.id = id;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String mobile;

      private UserStatusType status;

      private String token;

      private Integer id;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder mobile(String mobile) {
        this.mobile = mobile;
        return this;
      }

      public Builder status(UserStatusType status) {
        this.status = status;
        return this;
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      /**
       * Mirrors the constructor's check on __typename, which is the only field a built GetMobile
       * must have.
       */
      public GetMobile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new GetMobile(__typename, mobile, status, token, id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetMobile> {
      @Override
      public GetMobile map(ResponseReader reader) {
        // Fields are read in the same index order as $responseFields and the query's field list.
        final String __typename = reader.readString($responseFields[0]);
        final String mobile = reader.readString($responseFields[1]);
        final String statusValue = reader.readString($responseFields[2]);
        // A null status is kept as null; only a present raw string is converted with
        // UserStatusType.safeValueOf.
        final UserStatusType status = statusValue != null ? UserStatusType.safeValueOf(statusValue) : null;
        final String token = reader.readString($responseFields[3]);
        final Integer id = reader.readInt($responseFields[4]);
        return new GetMobile(__typename, mobile, status, token, id);
      }
    }
  }
}
