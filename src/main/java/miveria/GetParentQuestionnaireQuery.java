/*
 * Describes a single GraphQL query that fetches a parent questionnaire for an integer student_id
 * and turns the JSON answer into immutable value objects. A caller builds the query from a
 * student_id. The Apollo runtime then asks it for the operation id, the minified query text and
 * the Variables, which write student_id into the request body. The response is parsed back through
 * Data.Mapper, which hands the nested object to GetParentQuestionnaire.Mapper, which in turn hands
 * its data object to Data1.Mapper. Each of the three response classes pairs a $responseFields
 * array with a marshaller and a mapper that walk that array in the same index order, and offers a
 * Builder plus toBuilder for copying with changes.
 */
package miveria;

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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument
 * unchanged.
 */
public final class GetParentQuestionnaireQuery implements Query<GetParentQuestionnaireQuery.Data, GetParentQuestionnaireQuery.Data, GetParentQuestionnaireQuery.Variables> {
  /**
   * Opaque constant returned by operationId(); OperationRequestBodyComposer reaches it through
   * this query object when composing a request body.
   */
  public static final String OPERATION_ID = "63d42adfe23b51844ccedd9d4fe7c4b2fa4d620d1862677d8fc664d7c5533a90";

  /**
   * The selection names __typename, code, message and data with its fields. The ResponseField
   * arrays below list the same fields, so adding or removing a field here needs a matching change
   * in the array, marshaller, mapper, equals, hashCode and builder of the class that holds it.
   * Minification runs once, at class initialisation.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetParentQuestionnaire($student_id:Int!) {\n"
      + "  GetParentQuestionnaire(student_id:$student_id) {\n"
      + "    __typename\n"
      + "    code\n"
      + "    message\n"
      + "    data {\n"
      + "      __typename\n"
      + "      id\n"
      + "      cid\n"
      + "      sid\n"
      + "      picture\n"
      + "      questionnaire_type\n"
      + "      params\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Reported by name(); the string equals the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetParentQuestionnaire";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request composed from this instance
   * carries the same student_id.
   */
  private final Variables variables;

  /**
   * A primitive int matches the non-null Int! variable declared in the query, so a null student_id
   * cannot be passed.
   */
  public GetParentQuestionnaireQuery(int student_id) {
    variables = new Variables(student_id);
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public ByteString composeRequestBody() {
    // Defaults to no automatic persisted query and to sending the full query document, with the
    // default scalar adapters, the same as the one-argument overload.
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters. The parser is given this query object so it can take the
    // response mapper from responseFieldMapper().
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // The parser reads from a BufferedSource, so the ByteString is written into a fresh local okio
    // Buffer first.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If student_id() is never called, the field keeps the int default 0 and build() sends 0 rather
   * than failing.
   */
  public static final class Builder {
    private int student_id;

    public Builder student_id(int student_id) {
      this.student_id = student_id;
      return this;
    }

    public GetParentQuestionnaireQuery build() {
      return new GetParentQuestionnaireQuery(student_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int student_id;

    /**
     * LinkedHashMap keeps insertion order for the entries. transient excludes the map from Java
     * serialization. valueMap() hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int student_id) {
      this.student_id = student_id;
      // The key must equal the variable name $student_id in QUERY_DOCUMENT for the server to bind
      // it.
      this.valueMap.put("student_id", student_id);
    }

    public int student_id() {
      return student_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same key and value that valueMap holds, as an integer in the request's
          // variables object.
          writer.writeInt("student_id", student_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One root field. Its argument map says the student_id argument takes its value from the
     * operation variable named student_id (kind Variable). The true flag marks the field as
     * nullable, so a null answer gives a Data whose getParentQuestionnaire is null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("GetParentQuestionnaire", "GetParentQuestionnaire", new UnmodifiableMapBuilder<String, Object>(1)
        .put("student_id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "student_id")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetParentQuestionnaire getParentQuestionnaire;

    /**
     * Lazy caches for toString and hashCode. volatile makes a value written by one thread visible
     * to others. Two threads may both compute a cache, but they get equal results because every
     * field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value and cannot by itself mean not
     * yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetParentQuestionnaire getParentQuestionnaire) {
      this.getParentQuestionnaire = getParentQuestionnaire;
    }

    public static Builder builder() {
      return new Builder();
    }

    public GetParentQuestionnaire GetParentQuestionnaire() {
      return this.getParentQuestionnaire;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a nested marshaller when the field is absent, so the writer
          // records the field as null.
          writer.writeObject($responseFields[0], getParentQuestionnaire != null ? getParentQuestionnaire.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "GetParentQuestionnaire=" + getParentQuestionnaire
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
        // Null-safe comparison: two null fields count as equal, and one null against one non-null
        // does not.
        return ((this.getParentQuestionnaire == null) ? (that.getParentQuestionnaire == null) : this.getParentQuestionnaire.equals(that.getParentQuestionnaire));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. With a null field, h = 1 * 1000003 = 1000003, and xor with 0
      // leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getParentQuestionnaire == null) ? 0 : getParentQuestionnaire.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.getParentQuestionnaire = getParentQuestionnaire;
      return builder;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      public final GetParentQuestionnaire.Mapper getParentQuestionnaireFieldMapper = new GetParentQuestionnaire.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the GetParentQuestionnaire JSON object and passes the nested
        // reader to this callback, which delegates to the nested mapper.
        final GetParentQuestionnaire getParentQuestionnaire = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetParentQuestionnaire>() {
          @Override
          public GetParentQuestionnaire read(ResponseReader reader) {
            return getParentQuestionnaireFieldMapper.map(reader);
          }
        });
        return new Data(getParentQuestionnaire);
      }
    }

    public static final class Builder {
      private GetParentQuestionnaire getParentQuestionnaire;

      public Builder GetParentQuestionnaire(GetParentQuestionnaire getParentQuestionnaire) {
        this.getParentQuestionnaire = getParentQuestionnaire;
        return this;
      }

      /**
       * Edits a copy. It starts from the current value's builder, or from an empty one if none is
       * set, lets the mutator change it and then rebuilds. Because
       * GetParentQuestionnaire.Builder.build checks __typename, starting empty without the mutator
       * setting __typename fails at that call.
       */
      public Builder GetParentQuestionnaire(Mutator<GetParentQuestionnaire.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        GetParentQuestionnaire.Builder builder = this.getParentQuestionnaire != null ? this.getParentQuestionnaire.toBuilder() : GetParentQuestionnaire.builder();
        builderMutator.accept(builder);
        this.getParentQuestionnaire = builder.build();
        return this;
      }

      public Data build() {
        return new Data(getParentQuestionnaire);
      }
    }
  }

  public static class GetParentQuestionnaire {
    /**
     * Position matters: the marshaller and mapper address fields by index, from 0 (__typename) to
     * 3 (data). __typename is the only field flagged non-nullable (false).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer code;

    public final String message;

    public final Data1 data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetParentQuestionnaire(String __typename, Integer code, String message, Data1 data) {
      // Rejected when null because equals and hashCode call methods on __typename without a null
      // test; code, message and data may all be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.code = code;
      this.message = message;
      this.data = data;
    }

    public static Builder builder() {
      return new Builder();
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

    public Data1 data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four fields in array order; a null data is written as null rather than as a
          // nested object.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], code);
          writer.writeString($responseFields[2], message);
          writer.writeObject($responseFields[3], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetParentQuestionnaire{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "message=" + message + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetParentQuestionnaire) {
        GetParentQuestionnaire that = (GetParentQuestionnaire) o;
        // __typename is compared directly because the constructor refuses null; the other three
        // fields use null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each round multiplies the running value by 1000003 and xors in the next field's hash, or 0
      // for null, in fixed field order. The first round gives 1000003 ^ __typename.hashCode(). int
      // overflow simply wraps, which is fine for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.code = code;
      builder.message = message;
      builder.data = data;
      return builder;
    }

    public static final class Mapper implements ResponseFieldMapper<GetParentQuestionnaire> {
      /**
       * One Data1 mapper per instance, reused for every nested data object read.
       */
      public final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public GetParentQuestionnaire map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer code = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        // data is nullable, so a JSON null here yields a GetParentQuestionnaire whose data is
        // null.
        final Data1 data = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new GetParentQuestionnaire(__typename, code, message, data);
      }
    }

    public static final class Builder {
      private String __typename;

      private Integer code;

      private String message;

      private Data1 data;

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

      public Builder data(Data1 data) {
        this.data = data;
        return this;
      }

      /**
       * Same copy-and-rebuild pattern as the Data builder. Data1.Builder.build requires
       * __typename, so an empty start that the mutator leaves without __typename fails.
       */
      public Builder data(Mutator<Data1.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        Data1.Builder builder = this.data != null ? this.data.toBuilder() : Data1.builder();
        builderMutator.accept(builder);
        this.data = builder.build();
        return this;
      }

      public GetParentQuestionnaire build() {
        // Fails here, before construction, when __typename was never set; code, message and data
        // may stay unset as null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new GetParentQuestionnaire(__typename, code, message, data);
      }
    }
  }

  public static class Data1 {
    /**
     * Seven scalar fields at positions 0 to 6, read and written by index in the mapper and
     * marshaller, so all three must keep the same order. id and questionnaire_type are ints and
     * the rest are strings. Only __typename is non-nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cid", "cid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sid", "sid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("questionnaire_type", "questionnaire_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("params", "params", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String cid;

    public final String sid;

    public final String picture;

    public final Integer questionnaire_type;

    public final String params;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(String __typename, Integer id, String cid, String sid, String picture,
        Integer questionnaire_type, String params) {
      // Checked because equals and hashCode dereference __typename; every other field may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.cid = cid;
      this.sid = sid;
      this.picture = picture;
      this.questionnaire_type = questionnaire_type;
      this.params = params;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String cid() {
      return this.cid;
    }

    public String sid() {
      return this.sid;
    }

    public String picture() {
      return this.picture;
    }

    public Integer questionnaire_type() {
      return this.questionnaire_type;
    }

    public String params() {
      return this.params;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in array order, each optional one possibly as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], cid);
          writer.writeString($responseFields[3], sid);
          writer.writeString($responseFields[4], picture);
          writer.writeInt($responseFields[5], questionnaire_type);
          writer.writeString($responseFields[6], params);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "cid=" + cid + ", "
          + "sid=" + sid + ", "
          + "picture=" + picture + ", "
          + "questionnaire_type=" + questionnaire_type + ", "
          + "params=" + params
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        // __typename is compared directly since it cannot be null; the six optional fields count
        // as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.cid == null) ? (that.cid == null) : this.cid.equals(that.cid))
         && ((this.sid == null) ? (that.sid == null) : this.sid.equals(that.sid))
         && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
         && ((this.questionnaire_type == null) ? (that.questionnaire_type == null) : this.questionnaire_type.equals(that.questionnaire_type))
         && ((this.params == null) ? (that.params == null) : this.params.equals(that.params));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // When every optional field is null, the result is (1000003 ^ t) multiplied by 1000003 six
      // more times with wraparound, where t is __typename.hashCode(), since each later xor adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (cid == null) ? 0 : cid.hashCode();
        h *= 1000003;
        h ^= (sid == null) ? 0 : sid.hashCode();
        h *= 1000003;
        h ^= (picture == null) ? 0 : picture.hashCode();
        h *= 1000003;
        h ^= (questionnaire_type == null) ? 0 : questionnaire_type.hashCode();
        h *= 1000003;
        h ^= (params == null) ? 0 : params.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies every field reference, so building without changes gives an object equal to this
      // one.
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.cid = cid;
      builder.sid = sid;
      builder.picture = picture;
      builder.questionnaire_type = questionnaire_type;
      builder.params = params;
      return builder;
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      @Override
      public Data1 map(ResponseReader reader) {
        // Reads fields in the same index order the marshaller writes. A missing or null optional
        // field comes back as null and is stored as such.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String cid = reader.readString($responseFields[2]);
        final String sid = reader.readString($responseFields[3]);
        final String picture = reader.readString($responseFields[4]);
        final Integer questionnaire_type = reader.readInt($responseFields[5]);
        final String params = reader.readString($responseFields[6]);
        return new Data1(__typename, id, cid, sid, picture, questionnaire_type, params);
      }
    }

    public static final class Builder {
      private String __typename;

      private Integer id;

      private String cid;

      private String sid;

      private String picture;

      private Integer questionnaire_type;

      private String params;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder cid(String cid) {
        this.cid = cid;
        return this;
      }

      public Builder sid(String sid) {
        this.sid = sid;
        return this;
      }

      public Builder picture(String picture) {
        this.picture = picture;
        return this;
      }

      public Builder questionnaire_type(Integer questionnaire_type) {
        this.questionnaire_type = questionnaire_type;
        return this;
      }

      public Builder params(String params) {
        this.params = params;
        return this;
      }

      public Data1 build() {
        // Guards __typename before construction; unset optional fields are passed on as null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Data1(__typename, id, cid, sid, picture, questionnaire_type, params);
      }
    }
  }
}
