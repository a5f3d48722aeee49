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
 * Unread task notice counters by type; the inbox sums num over all of them.
 */
public final class TaskNoticeUnreadQuery implements Query<TaskNoticeUnreadQuery.Data, TaskNoticeUnreadQuery.Data, TaskNoticeUnreadQuery.Variables> {
  public static final String OPERATION_ID = "307bb6491a04260bace8016309c6b03e206debd2da9dd7e65376d9e4b20cfe8e";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TaskNoticeUnread($page: Int = 1, $limit: Int = 10) {\n"
    + "  GetMessage(page: $page, limit: $limit) {\n"
    + "    __typename\n"
    + "    type_counter {\n"
    + "      __typename\n"
    + "      type\n"
    + "      num\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TaskNoticeUnread";
    }
  };

  private final TaskNoticeUnreadQuery.Variables variables;

  public TaskNoticeUnreadQuery(Input<Integer> page, Input<Integer> limit) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new TaskNoticeUnreadQuery.Variables(page, limit);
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
  public TaskNoticeUnreadQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<TaskNoticeUnreadQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public TaskNoticeUnreadQuery.Data wrapData(TaskNoticeUnreadQuery.Data data) {
    return data;
  }

  @Override
  public Response<TaskNoticeUnreadQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TaskNoticeUnreadQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TaskNoticeUnreadQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TaskNoticeUnreadQuery.Data> parse(ByteString byteString) throws IOException {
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
    private Input<Integer> page = Input.absent();
    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public TaskNoticeUnreadQuery build() {
      return new TaskNoticeUnreadQuery(page, limit);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> page;
    private final Input<Integer> limit;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> page, Input<Integer> limit) {
      this.page = page;
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      this.limit = limit;
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public Input<Integer> page() {
      return page;
    }

    public Input<Integer> limit() {
      return limit;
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
          if (page.defined) {
            writer.writeInt("page", page.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("GetMessage", "GetMessage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
          .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetMessage GetMessage;

    public Data(GetMessage GetMessage) {
      this.GetMessage = GetMessage;
    }

    public GetMessage GetMessage() {
      return this.GetMessage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], GetMessage != null ? GetMessage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "GetMessage=" + GetMessage
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetMessage.Mapper GetMessageFieldMapper = new GetMessage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetMessage GetMessage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMessage>() {
          @Override
          public GetMessage read(ResponseReader reader) {
            return GetMessageFieldMapper.map(reader);
          }
        });
        return new Data(GetMessage);
      }
    }
  }

  public static class GetMessage {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("type_counter", "type_counter", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Type_counter> type_counter;

    public GetMessage(String __typename, List<Type_counter> type_counter) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type_counter = type_counter;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Type_counter> type_counter() {
      return this.type_counter;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], type_counter, new ResponseWriter.ListWriter<Type_counter>() {
            @Override
            public void write(List<? extends Type_counter> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Type_counter item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "GetMessage{"
        + "__typename=" + __typename + ", "
        + "type_counter=" + type_counter
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<GetMessage> {
      final Type_counter.Mapper type_counterFieldMapper = new Type_counter.Mapper();

      @Override
      public GetMessage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Type_counter> type_counter = reader.readList($responseFields[1], new ResponseReader.ListReader<Type_counter>() {
          @Override
          public Type_counter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Type_counter>() {
              @Override
              public Type_counter read(ResponseReader reader) {
                return type_counterFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetMessage(__typename, type_counter);
      }
    }
  }

  public static class Type_counter {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("num", "num", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String type;

    final Integer num;

    public Type_counter(String __typename, String type, Integer num) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.num = num;
    }

    public String __typename() {
      return this.__typename;
    }

    public String type() {
      return this.type;
    }

    public Integer num() {
      return this.num;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          writer.writeInt($responseFields[2], num);
        }
      };
    }

    @Override
    public String toString() {
      return "Type_counter{"
        + "__typename=" + __typename + ", "
        + "type=" + type + ", "
        + "num=" + num
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Type_counter> {

      @Override
      public Type_counter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final Integer num = reader.readInt($responseFields[2]);
        return new Type_counter(__typename, type, num);
      }
    }
  }
}
