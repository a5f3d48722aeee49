package miveria;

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
 * Files the parent's appeal against an attendance notice.
 */
public final class AttendanceAppealParentMutation implements Mutation<AttendanceAppealParentMutation.Data, AttendanceAppealParentMutation.Data, AttendanceAppealParentMutation.Variables> {
  public static final String OPERATION_ID = "ff9b5b00dd06230f1da33de5e2c14811f08f6259c622ccd3ca11344fda99f8ff";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AttendanceAppealParent($notice_id: String!) {\n"
    + "  AttendanceAppealParentMutation(notice_id: $notice_id) {\n"
    + "    __typename\n"
    + "    code\n"
    + "    message\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AttendanceAppealParent";
    }
  };

  private final AttendanceAppealParentMutation.Variables variables;

  public AttendanceAppealParentMutation(String notice_id) {
    Utils.checkNotNull(notice_id, "notice_id == null");
    variables = new AttendanceAppealParentMutation.Variables(notice_id);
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
  public AttendanceAppealParentMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<AttendanceAppealParentMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public AttendanceAppealParentMutation.Data wrapData(AttendanceAppealParentMutation.Data data) {
    return data;
  }

  @Override
  public Response<AttendanceAppealParentMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AttendanceAppealParentMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AttendanceAppealParentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AttendanceAppealParentMutation.Data> parse(ByteString byteString) throws IOException {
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
    private String notice_id;

    Builder() {
    }

    public Builder notice_id(String notice_id) {
      this.notice_id = notice_id;
      return this;
    }

    public AttendanceAppealParentMutation build() {
      Utils.checkNotNull(notice_id, "notice_id == null");
      return new AttendanceAppealParentMutation(notice_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String notice_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String notice_id) {
      this.notice_id = notice_id;
      this.valueMap.put("notice_id", notice_id);
    }

    public String notice_id() {
      return notice_id;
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
          writer.writeString("notice_id", notice_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("AttendanceAppealParentMutation", "AttendanceAppealParentMutation", new UnmodifiableMapBuilder<String, Object>(1)
        .put("notice_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "notice_id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final AttendanceAppealParentMutation1 AttendanceAppealParentMutation;

    public Data(AttendanceAppealParentMutation1 AttendanceAppealParentMutation) {
      this.AttendanceAppealParentMutation = AttendanceAppealParentMutation;
    }

    public AttendanceAppealParentMutation1 AttendanceAppealParentMutation() {
      return this.AttendanceAppealParentMutation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], AttendanceAppealParentMutation != null ? AttendanceAppealParentMutation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "AttendanceAppealParentMutation=" + AttendanceAppealParentMutation
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AttendanceAppealParentMutation1.Mapper AttendanceAppealParentMutationFieldMapper = new AttendanceAppealParentMutation1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final AttendanceAppealParentMutation1 AttendanceAppealParentMutation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AttendanceAppealParentMutation1>() {
          @Override
          public AttendanceAppealParentMutation1 read(ResponseReader reader) {
            return AttendanceAppealParentMutationFieldMapper.map(reader);
          }
        });
        return new Data(AttendanceAppealParentMutation);
      }
    }
  }

  public static class AttendanceAppealParentMutation1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String code;

    final String message;

    public AttendanceAppealParentMutation1(String __typename, String code, String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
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
          writer.writeString($responseFields[1], code);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      return "AttendanceAppealParentMutation1{"
        + "__typename=" + __typename + ", "
        + "code=" + code + ", "
        + "message=" + message
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AttendanceAppealParentMutation1> {

      @Override
      public AttendanceAppealParentMutation1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new AttendanceAppealParentMutation1(__typename, code, message);
      }
    }
  }
}
