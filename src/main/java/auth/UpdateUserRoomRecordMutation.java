/*
 * Defines one GraphQL mutation for the Apollo runtime. It carries five optional arguments, turns
 * them into a request body and parses the reply into immutable result objects. A caller builds it
 * through Builder or the constructor. Variables records which inputs are defined, both as a value
 * map and as a field marshaller. composeRequestBody passes this instance to
 * OperationRequestBodyComposer, and parse runs the reply through SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data and then its nested UpdateUserRoomRecord. Both
 * result classes cache toString and hashCode lazily in transient volatile fields.
 */
package auth;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class UpdateUserRoomRecordMutation implements Mutation<UpdateUserRoomRecordMutation.Data, UpdateUserRoomRecordMutation.Data, UpdateUserRoomRecordMutation.Variables> {
  /**
   * Returned unchanged by operationId(). The request composer receives this instance, so it can
   * read this value alongside the query document.
   */
  public static final String OPERATION_ID = "228bb13ac8b61666763d37ddd9f4cc32fedb6bfed8e025b5e6c416c36b7226bb";

  /**
   * Minified once, when the class loads. None of the five variables is declared with "!", which is
   * why every argument below is an Input that may be absent. The selection of __typename, code and
   * message matches UpdateUserRoomRecord.$responseFields in both order and nullability.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateUserRoomRecord($type:String, $room_id:String, $lesson_id:String, $send_uid:Int, $user_id:Int) {\n  updateUserRoomRecord(type: $type, room_id: $room_id, lesson_id: $lesson_id, send_uid: $send_uid, user_id: $user_id) {\n    __typename\n    code\n    message\n  }\n}");

  /**
   * A single shared anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserRoomRecord";
    }
  };

  private final Variables variables;

  /**
   * Each Input wrapper must be non-null, but the value inside it may be null or absent. Pass
   * Input.absent() to leave an argument out of the request entirely.
   */
  public UpdateUserRoomRecordMutation(Input<String> type, Input<String> room_id,
      Input<String> lesson_id, Input<Integer> send_uid,
      Input<Integer> user_id) {
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(room_id, "room_id == null");
    Utils.checkNotNull(lesson_id, "lesson_id == null");
    Utils.checkNotNull(send_uid, "send_uid == null");
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new UpdateUserRoomRecordMutation.Variables(type, room_id, lesson_id, send_uid, user_id);
  }

  public static UpdateUserRoomRecordMutation.Builder builder() {
    return new UpdateUserRoomRecordMutation.Builder();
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
  public UpdateUserRoomRecordMutation.Data wrapData(UpdateUserRoomRecordMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserRoomRecordMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserRoomRecordMutation.Data> responseFieldMapper() {
    return new UpdateUserRoomRecordMutation.Data.Mapper();
  }

  /**
   * Uses the default scalar adapters, with auto-persist off and the query document included, so
   * the full query text is sent.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // The general form that the two shorter overloads specialise. Both flags are forwarded
    // unchanged to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<UpdateUserRoomRecordMutation.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<UpdateUserRoomRecordMutation.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<UpdateUserRoomRecordMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Copies the bytes into an okio Buffer, so the ByteString overloads end in the same
   * BufferedSource parse as a stream.
   */
  public Response<UpdateUserRoomRecordMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer().write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Every argument starts as Input.absent(), so a setter that is never called leaves that key out
   * of the variables, instead of sending it as null.
   */
  public static final class Builder {
    private Input<String> type = Input.absent();

    private Input<String> room_id = Input.absent();

    private Input<String> lesson_id = Input.absent();

    private Input<Integer> send_uid = Input.absent();

    private Input<Integer> user_id = Input.absent();

    /**
     * Input.fromNullable marks the input as defined even for a null value. For example, type(null)
     * later yields a valueMap entry "type" -> null and an explicit null in the request, while
     * never calling type(...) yields no "type" key at all.
     */
    public UpdateUserRoomRecordMutation.Builder type(String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    /**
     * Lets the caller supply a ready-made Input, including Input.absent() to undo an earlier
     * setter. A null wrapper is rejected here rather than at build().
     */
    public UpdateUserRoomRecordMutation.Builder typeInput(Input<String> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public UpdateUserRoomRecordMutation.Builder room_id(String room_id) {
      this.room_id = Input.fromNullable(room_id);
      return this;
    }

    public UpdateUserRoomRecordMutation.Builder room_idInput(Input<String> room_id) {
      this.room_id = Utils.checkNotNull(room_id, "room_id == null");
      return this;
    }

    public UpdateUserRoomRecordMutation.Builder lesson_id(String lesson_id) {
      this.lesson_id = Input.fromNullable(lesson_id);
      return this;
    }

    public UpdateUserRoomRecordMutation.Builder lesson_idInput(Input<String> lesson_id) {
      this.lesson_id = Utils.checkNotNull(lesson_id, "lesson_id == null");
      return this;
    }

    public UpdateUserRoomRecordMutation.Builder send_uid(Integer send_uid) {
      this.send_uid = Input.fromNullable(send_uid);
      return this;
    }

    public UpdateUserRoomRecordMutation.Builder send_uidInput(Input<Integer> send_uid) {
      this.send_uid = Utils.checkNotNull(send_uid, "send_uid == null");
      return this;
    }

    public UpdateUserRoomRecordMutation.Builder user_id(Integer user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public UpdateUserRoomRecordMutation.Builder user_idInput(Input<Integer> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    /**
     * No further checks are needed: every field is either the initial absent Input or a wrapper
     * that has already been checked for null.
     */
    public UpdateUserRoomRecordMutation build() {
      return new UpdateUserRoomRecordMutation(type, room_id, lesson_id, send_uid, user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps keys in insertion order: type, room_id, lesson_id, send_uid, user_id.
     * Because the field is transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> type;

    private final Input<String> room_id;

    private final Input<String> lesson_id;

    private final Input<Integer> send_uid;

    private final Input<Integer> user_id;

    public Variables(Input<String> type, Input<String> room_id,
                      Input<String> lesson_id, Input<Integer> send_uid,
                      Input<Integer> user_id) {
      this.type = type;
      this.room_id = room_id;
      this.lesson_id = lesson_id;
      this.send_uid = send_uid;
      this.user_id = user_id;
      // Only defined inputs become keys. With type defined as "a" and user_id defined as null, and
      // the others absent, the map ends up as {type=a, user_id=null}.
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      if (room_id.defined) {
        this.valueMap.put("room_id", room_id.value);
      }
      if (lesson_id.defined) {
        this.valueMap.put("lesson_id", lesson_id.value);
      }
      if (send_uid.defined) {
        this.valueMap.put("send_uid", send_uid.value);
      }
      if (user_id.defined) {
        this.valueMap.put("user_id", user_id.value);
      }
    }

    public Input<String> type() {
      return type;
    }

    public Input<String> room_id() {
      return room_id;
    }

    public Input<String> lesson_id() {
      return lesson_id;
    }

    public Input<Integer> send_uid() {
      return send_uid;
    }

    public Input<Integer> user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Each call wraps the same backing map in a read-only view, so callers cannot add or remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes exactly the inputs that valueMap holds, in the same order. The strings go through
      // writeString and the two integers through writeInt, and a defined null value reaches the
      // writer as null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (type.defined) {
            writer.writeString("type", type.value);
          }
          if (room_id.defined) {
            writer.writeString("room_id", room_id.value);
          }
          if (lesson_id.defined) {
            writer.writeString("lesson_id", lesson_id.value);
          }
          if (send_uid.defined) {
            writer.writeInt("send_uid", send_uid.value);
          }
          if (user_id.defined) {
            writer.writeInt("user_id", user_id.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares one response field, the nullable object updateUserRoomRecord (the true argument).
     * Its argument map refers to each operation variable by name rather than holding literal
     * values. Mapper and marshaller both read and write it as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUserRoomRecord", "updateUserRoomRecord", new UnmodifiableMapBuilder<String, Object>(5)
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
            .build())
          .put("room_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "room_id")
            .build())
          .put("lesson_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "lesson_id")
            .build())
          .put("send_uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "send_uid")
            .build())
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * May be null, because the field is declared optional.
     */
    public final UpdateUserRoomRecordMutation.UpdateUserRoomRecord updateUserRoomRecord;

    /**
     * Filled on the first toString call. The fields it is built from are final, so two threads
     * that race compute the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserRoomRecordMutation.UpdateUserRoomRecord updateUserRoomRecord) {
      this.updateUserRoomRecord = updateUserRoomRecord;
    }

    public static UpdateUserRoomRecordMutation.Data.Builder builder() {
      return new UpdateUserRoomRecordMutation.Data.Builder();
    }

    public UpdateUserRoomRecordMutation.UpdateUserRoomRecord updateUserRoomRecord() {
      return this.updateUserRoomRecord;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object, rather than calling a marshaller on it.
          writer.writeObject($responseFields[0], updateUserRoomRecord != null ? updateUserRoomRecord.marshaller() : null);
        }
      };
    }

    /**
     * Copies the child reference rather than a deep copy, so the new builder starts with the same
     * UpdateUserRoomRecord instance.
     */
    public UpdateUserRoomRecordMutation.Data.Builder toBuilder() {
      UpdateUserRoomRecordMutation.Data.Builder builder = new UpdateUserRoomRecordMutation.Data.Builder();
      builder.updateUserRoomRecord = updateUserRoomRecord;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserRoomRecord=" + updateUserRoomRecord
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserRoomRecordMutation.Data) {
        UpdateUserRoomRecordMutation.Data that = (UpdateUserRoomRecordMutation.Data) o;
        // Two Data objects are equal exactly when their children are equal, or when both children
        // are null.
        return ((this.updateUserRoomRecord == null) ? (that.updateUserRoomRecord == null) : this.updateUserRoomRecord.equals(that.updateUserRoomRecord));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies 1 by 1000003 and then XORs in the child's hash, so a Data with a null child
        // hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateUserRoomRecord == null) ? 0 : updateUserRoomRecord.hashCode();
        // The hash is stored before the flag. Because both fields are volatile, a thread that sees
        // the flag set also sees the finished hash, never the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserRoomRecordMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every read through that mapper.
       */
      public final UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Mapper updateUserRoomRecordFieldMapper = new UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Mapper();

      @Override
      public UpdateUserRoomRecordMutation.Data map(ResponseReader reader) {
        // The nested ObjectReader hands the object's own reader to the shared child mapper, so the
        // fields of UpdateUserRoomRecord are read in its own field order.
        final UpdateUserRoomRecordMutation.UpdateUserRoomRecord updateUserRoomRecord = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserRoomRecordMutation.UpdateUserRoomRecord>() {
          @Override
          public UpdateUserRoomRecordMutation.UpdateUserRoomRecord read(ResponseReader reader) {
            return updateUserRoomRecordFieldMapper.map(reader);
          }
        });
        return new UpdateUserRoomRecordMutation.Data(updateUserRoomRecord);
      }
    }

    public static final class Builder {
      private UpdateUserRoomRecordMutation.UpdateUserRoomRecord updateUserRoomRecord;

      public UpdateUserRoomRecordMutation.Data.Builder updateUserRoomRecord(UpdateUserRoomRecordMutation.UpdateUserRoomRecord updateUserRoomRecord) {
        this.updateUserRoomRecord = updateUserRoomRecord;
        return this;
      }

      /**
       * Starts from a copy of the current child, or from an empty builder when there is none, and
       * then applies the mutator and rebuilds. On an empty Data builder, the mutator must set
       * __typename, or the child's build() throws.
       */
      public UpdateUserRoomRecordMutation.Data.Builder updateUserRoomRecord(
          Mutator<UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Builder builder = (this.updateUserRoomRecord != null) ? this.updateUserRoomRecord.toBuilder() : UpdateUserRoomRecordMutation.UpdateUserRoomRecord.builder();
        mutator.accept(builder);
        this.updateUserRoomRecord = builder.build();
        return this;
      }

      public UpdateUserRoomRecordMutation.Data build() {
        return new UpdateUserRoomRecordMutation.Data(updateUserRoomRecord);
      }
    }
  }

  public static class UpdateUserRoomRecord {
    /**
     * Position matters: the marshaller and Mapper address these as indexes 0, 1 and 2. Only
     * __typename is non-optional (false); code and message may be absent in the reply.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer code;

    public final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateUserRoomRecord(String __typename, Integer code,
        String message) {
      // Only __typename is enforced, so every instance can compare and hash it without a null
      // check. The code and message fields stay nullable.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.message = message;
    }

    public static UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Builder builder() {
      return new UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Builder();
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], code);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    /**
     * Copies all three fields, so build() on the result gives an object equal to this one unless a
     * setter changes a field.
     */
    public UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Builder toBuilder() {
      UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Builder builder = new UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Builder();
      builder.__typename = __typename;
      builder.code = code;
      builder.message = message;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserRoomRecord{"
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
      if (o instanceof UpdateUserRoomRecordMutation.UpdateUserRoomRecord) {
        UpdateUserRoomRecordMutation.UpdateUserRoomRecord that = (UpdateUserRoomRecordMutation.UpdateUserRoomRecord) o;
        // Compares __typename directly, because the constructor ensures it is non-null. The
        // nullable code and message fields count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field in turn by multiplying by 1000003 and then XORing its hash, with null
      // counting as 0. As a result, the order of the fields changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        // Written before the flag, for the same visibility reason as in Data.hashCode.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserRoomRecordMutation.UpdateUserRoomRecord> {
      @Override
      public UpdateUserRoomRecordMutation.UpdateUserRoomRecord map(ResponseReader reader) {
        // Reads the fields in the order of $responseFields. A null __typename from the reader
        // makes the constructor below throw, instead of producing a partly filled object.
        final String __typename = reader.readString($responseFields[0]);
        final Integer code = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new UpdateUserRoomRecordMutation.UpdateUserRoomRecord(__typename, code, message);
      }
    }

    /**
     * All three fields start as null. A builder from builder() must therefore receive __typename
     * before build().
     */
    public static final class Builder {
      private String __typename;

      private Integer code;

      private String message;

      public UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Builder __typename(
          String __typename) {
        this.__typename = __typename;
        return this;
      }

      public UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Builder code(Integer code) {
        this.code = code;
        return this;
      }

      public UpdateUserRoomRecordMutation.UpdateUserRoomRecord.Builder message(
          String message) {
        this.message = message;
        return this;
      }

      /**
       * Fails before construction when __typename was never set, for example on a fresh builder
       * used only for code and message.
       */
      public UpdateUserRoomRecordMutation.UpdateUserRoomRecord build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateUserRoomRecordMutation.UpdateUserRoomRecord(__typename, code, message);
      }
    }
  }
}
