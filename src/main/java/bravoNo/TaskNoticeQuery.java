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
 * One page of task notices (homework messages) with the paging cursor.
 */
public final class TaskNoticeQuery implements Query<TaskNoticeQuery.Data, TaskNoticeQuery.Data, TaskNoticeQuery.Variables> {
  public static final String OPERATION_ID = "a02b231e201ba060be5b2a6e41c875303598912dc8e8f675a73e08a2bcbfe5bd";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TaskNotice($page: Int = 1, $limit: Int = 10) {\n"
    + "  GetMessage(page: $page, limit: $limit) {\n"
    + "    __typename\n"
    + "    message_list {\n"
    + "      __typename\n"
    + "      cursor {\n"
    + "        __typename\n"
    + "        total\n"
    + "        limit\n"
    + "        page\n"
    + "      }\n"
    + "      items {\n"
    + "        __typename\n"
    + "        id\n"
    + "        type\n"
    + "        title\n"
    + "        content\n"
    + "        user_job_id\n"
    + "        is_read\n"
    + "        created_at\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TaskNotice";
    }
  };

  private final TaskNoticeQuery.Variables variables;

  public TaskNoticeQuery(Input<Integer> page, Input<Integer> limit) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new TaskNoticeQuery.Variables(page, limit);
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
  public TaskNoticeQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<TaskNoticeQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public TaskNoticeQuery.Data wrapData(TaskNoticeQuery.Data data) {
    return data;
  }

  @Override
  public Response<TaskNoticeQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TaskNoticeQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TaskNoticeQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TaskNoticeQuery.Data> parse(ByteString byteString) throws IOException {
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

    public TaskNoticeQuery build() {
      return new TaskNoticeQuery(page, limit);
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
      ResponseField.forObject("message_list", "message_list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Message_list message_list;

    public GetMessage(String __typename, Message_list message_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.message_list = message_list;
    }

    public String __typename() {
      return this.__typename;
    }

    public Message_list message_list() {
      return this.message_list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], message_list != null ? message_list.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "GetMessage{"
        + "__typename=" + __typename + ", "
        + "message_list=" + message_list
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<GetMessage> {
      final Message_list.Mapper message_listFieldMapper = new Message_list.Mapper();

      @Override
      public GetMessage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Message_list message_list = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Message_list>() {
          @Override
          public Message_list read(ResponseReader reader) {
            return message_listFieldMapper.map(reader);
          }
        });
        return new GetMessage(__typename, message_list);
      }
    }
  }

  public static class Message_list {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Cursor cursor;

    final List<Item> items;

    public Message_list(String __typename, Cursor cursor, List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cursor = cursor;
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public Cursor cursor() {
      return this.cursor;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], cursor != null ? cursor.marshaller() : null);
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter<Item>() {
            @Override
            public void write(List<? extends Item> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Message_list{"
        + "__typename=" + __typename + ", "
        + "cursor=" + cursor + ", "
        + "items=" + items
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Message_list> {
      final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();
      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public Message_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Cursor cursor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Cursor>() {
          @Override
          public Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Message_list(__typename, cursor, items);
      }
    }
  }

  public static class Cursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("limit", "limit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("page", "page", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    final Integer limit;

    final Integer page;

    public Cursor(String __typename, Integer total, Integer limit, Integer page) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.limit = limit;
      this.page = page;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public Integer limit() {
      return this.limit;
    }

    public Integer page() {
      return this.page;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeInt($responseFields[2], limit);
          writer.writeInt($responseFields[3], page);
        }
      };
    }

    @Override
    public String toString() {
      return "Cursor{"
        + "__typename=" + __typename + ", "
        + "total=" + total + ", "
        + "limit=" + limit + ", "
        + "page=" + page
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Cursor> {

      @Override
      public Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        final Integer limit = reader.readInt($responseFields[2]);
        final Integer page = reader.readInt($responseFields[3]);
        return new Cursor(__typename, total, limit, page);
      }
    }
  }

  public static class Item {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_job_id", "user_job_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("is_read", "is_read", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String type;

    final String title;

    final String content;

    final String user_job_id;

    final Integer is_read;

    final String created_at;

    public Item(String __typename, Integer id, String type, String title, String content, String user_job_id, Integer is_read, String created_at) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.type = type;
      this.title = title;
      this.content = content;
      this.user_job_id = user_job_id;
      this.is_read = is_read;
      this.created_at = created_at;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String type() {
      return this.type;
    }

    public String title() {
      return this.title;
    }

    public String content() {
      return this.content;
    }

    public String user_job_id() {
      return this.user_job_id;
    }

    public Integer is_read() {
      return this.is_read;
    }

    public String created_at() {
      return this.created_at;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], content);
          writer.writeString($responseFields[5], user_job_id);
          writer.writeInt($responseFields[6], is_read);
          writer.writeString($responseFields[7], created_at);
        }
      };
    }

    @Override
    public String toString() {
      return "Item{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "user_job_id=" + user_job_id + ", "
        + "is_read=" + is_read + ", "
        + "created_at=" + created_at
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String content = reader.readString($responseFields[4]);
        final String user_job_id = reader.readString($responseFields[5]);
        final Integer is_read = reader.readInt($responseFields[6]);
        final String created_at = reader.readString($responseFields[7]);
        return new Item(__typename, id, type, title, content, user_job_id, is_read, created_at);
      }
    }
  }
}
