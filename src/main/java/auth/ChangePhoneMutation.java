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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Changes the parent's mobile number, confirmed by the SMS code sent for CHANGEMOBILE.
 */
public final class ChangePhoneMutation implements Mutation<ChangePhoneMutation.Data, ChangePhoneMutation.Data, ChangePhoneMutation.Variables> {
  public static final String OPERATION_ID = "0b7b639df5be2fb7294a2d4f83711d3beec47650642f2c25853973358f27b008";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ChangePhone($phone: String!, $code: String!) {\n"
    + "  changeMobile(mobile: $phone, code: $code) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    mobile\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangePhone";
    }
  };

  private final ChangePhoneMutation.Variables variables;

  public ChangePhoneMutation(String phone, String code) {
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(code, "code == null");
    variables = new ChangePhoneMutation.Variables(phone, code);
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
  public ChangePhoneMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<ChangePhoneMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public ChangePhoneMutation.Data wrapData(ChangePhoneMutation.Data data) {
    return data;
  }

  @Override
  public Response<ChangePhoneMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangePhoneMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangePhoneMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangePhoneMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String phone;
    private String code;

    Builder() {
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public ChangePhoneMutation build() {
      Utils.checkNotNull(phone, "phone == null");
      Utils.checkNotNull(code, "code == null");
      return new ChangePhoneMutation(phone, code);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String phone;
    private final String code;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String phone, String code) {
      this.phone = phone;
      this.valueMap.put("phone", phone);
      this.code = code;
      this.valueMap.put("code", code);
    }

    public String phone() {
      return phone;
    }

    public String code() {
      return code;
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
          writer.writeString("phone", phone);
          writer.writeString("code", code);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("changeMobile", "changeMobile", new UnmodifiableMapBuilder<String, Object>(2)
        .put("mobile", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phone")
          .build())
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ChangeMobile changeMobile;

    public Data(ChangeMobile changeMobile) {
      this.changeMobile = changeMobile;
    }

    public ChangeMobile changeMobile() {
      return this.changeMobile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], changeMobile != null ? changeMobile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "changeMobile=" + changeMobile
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ChangeMobile.Mapper changeMobileFieldMapper = new ChangeMobile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ChangeMobile changeMobile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeMobile>() {
          @Override
          public ChangeMobile read(ResponseReader reader) {
            return changeMobileFieldMapper.map(reader);
          }
        });
        return new Data(changeMobile);
      }
    }
  }

  public static class ChangeMobile {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mobile", "mobile", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String mobile;

    public ChangeMobile(String __typename, String id, String mobile) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.mobile = mobile;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String mobile() {
      return this.mobile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], mobile);
        }
      };
    }

    @Override
    public String toString() {
      return "ChangeMobile{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "mobile=" + mobile
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeMobile> {

      @Override
      public ChangeMobile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String mobile = reader.readString($responseFields[2]);
        return new ChangeMobile(__typename, id, mobile);
      }
    }
  }
}
