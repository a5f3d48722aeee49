package bravoNo;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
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
 * Tells the online service that a notice (type, coupon) was shown to the parent.
 */
public final class AppNotifyQuery implements Query<AppNotifyQuery.Data, AppNotifyQuery.Data, AppNotifyQuery.Variables> {
  public static final String OPERATION_ID = "403c90f1776639cc0ac9e63fc5cd14ecf0047cbb47a0f778f47a579b522e97b9";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AppNotify($type: Int, $coupon_id: Int) {\n"
    + "  AppNotify(type: $type, coupon_id: $coupon_id) {\n"
    + "    __typename\n"
    + "    code\n"
    + "    message\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AppNotify";
    }
  };

  private final AppNotifyQuery.Variables variables;

  public AppNotifyQuery(Input<Integer> type, Input<Integer> coupon_id) {
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(coupon_id, "coupon_id == null");
    variables = new AppNotifyQuery.Variables(type, coupon_id);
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
  public AppNotifyQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<AppNotifyQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public AppNotifyQuery.Data wrapData(AppNotifyQuery.Data data) {
    return data;
  }

  @Override
  public Response<AppNotifyQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AppNotifyQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AppNotifyQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AppNotifyQuery.Data> parse(ByteString byteString) throws IOException {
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
    private Input<Integer> type = Input.absent();
    private Input<Integer> coupon_id = Input.absent();

    Builder() {
    }

    public Builder type(Integer type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(Input<Integer> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public Builder coupon_id(Integer coupon_id) {
      this.coupon_id = Input.fromNullable(coupon_id);
      return this;
    }

    public Builder coupon_idInput(Input<Integer> coupon_id) {
      this.coupon_id = Utils.checkNotNull(coupon_id, "coupon_id == null");
      return this;
    }

    public AppNotifyQuery build() {
      return new AppNotifyQuery(type, coupon_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> type;
    private final Input<Integer> coupon_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> type, Input<Integer> coupon_id) {
      this.type = type;
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      this.coupon_id = coupon_id;
      if (coupon_id.defined) {
        this.valueMap.put("coupon_id", coupon_id.value);
      }
    }

    public Input<Integer> type() {
      return type;
    }

    public Input<Integer> coupon_id() {
      return coupon_id;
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
          if (type.defined) {
            writer.writeInt("type", type.value);
          }
          if (coupon_id.defined) {
            writer.writeInt("coupon_id", coupon_id.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("AppNotify", "AppNotify", new UnmodifiableMapBuilder<String, Object>(2)
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
          .build())
        .put("coupon_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "coupon_id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final AppNotify AppNotify;

    public Data(AppNotify AppNotify) {
      this.AppNotify = AppNotify;
    }

    public AppNotify AppNotify() {
      return this.AppNotify;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], AppNotify != null ? AppNotify.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "AppNotify=" + AppNotify
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AppNotify.Mapper AppNotifyFieldMapper = new AppNotify.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final AppNotify AppNotify = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AppNotify>() {
          @Override
          public AppNotify read(ResponseReader reader) {
            return AppNotifyFieldMapper.map(reader);
          }
        });
        return new Data(AppNotify);
      }
    }
  }

  public static class AppNotify {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String code;

    final String message;

    public AppNotify(String __typename, String code, String message) {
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
      return "AppNotify{"
        + "__typename=" + __typename + ", "
        + "code=" + code + ", "
        + "message=" + message
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AppNotify> {

      @Override
      public AppNotify map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new AppNotify(__typename, code, message);
      }
    }
  }
}
