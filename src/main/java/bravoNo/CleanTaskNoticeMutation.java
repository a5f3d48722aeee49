package bravoNo;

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
 * Clears every task notice of the parent.
 */
public final class CleanTaskNoticeMutation implements Mutation<CleanTaskNoticeMutation.Data, CleanTaskNoticeMutation.Data, CleanTaskNoticeMutation.Variables> {
  public static final String OPERATION_ID = "b6cb9c78f6be87513390b4c93bb1a2d639b508881c7991875f89678e839abe7d";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CleanTaskNotice {\n"
    + "  CleanMessage\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CleanTaskNotice";
    }
  };

  private final CleanTaskNoticeMutation.Variables variables;

  public CleanTaskNoticeMutation() {
    variables = new CleanTaskNoticeMutation.Variables();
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
  public CleanTaskNoticeMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<CleanTaskNoticeMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public CleanTaskNoticeMutation.Data wrapData(CleanTaskNoticeMutation.Data data) {
    return data;
  }

  @Override
  public Response<CleanTaskNoticeMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CleanTaskNoticeMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CleanTaskNoticeMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CleanTaskNoticeMutation.Data> parse(ByteString byteString) throws IOException {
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

    Builder() {
    }

    public CleanTaskNoticeMutation build() {
      return new CleanTaskNoticeMutation();
    }
  }

  public static final class Variables extends Operation.Variables {

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables() {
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
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("CleanMessage", "CleanMessage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String CleanMessage;

    public Data(String CleanMessage) {
      this.CleanMessage = CleanMessage;
    }

    public String CleanMessage() {
      return this.CleanMessage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CleanMessage);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "CleanMessage=" + CleanMessage
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {

      @Override
      public Data map(ResponseReader reader) {
        final String CleanMessage = reader.readString($responseFields[0]);
        return new Data(CleanMessage);
      }
    }
  }
}
