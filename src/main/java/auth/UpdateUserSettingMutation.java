/*
 * Builds the GraphQL mutation that sets one user setting, named by a category and a key, to an
 * optional boolean, then reads back the updated privacy flag and the two lesson notification
 * flags. The outer class holds the query text, the request variables and the entry points the
 * Apollo runtime calls. composeRequestBody turns the variables into a request body. parse passes
 * the response to Data.Mapper, which calls UpdateUserSetting.Mapper, which in turn calls
 * Notification.Mapper. Each response class can also write itself back out through its marshaller
 * and be copied through its builder, and it caches its toString and hashCode results because every
 * field is final.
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

public final class UpdateUserSettingMutation implements Mutation<UpdateUserSettingMutation.Data, UpdateUserSettingMutation.Data, UpdateUserSettingMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer reads it from there when it
   * builds a request body.
   */
  public static final String OPERATION_ID = "447767f9ca1aff0435f6d6139fa5b750229c0dc6c6144fc2960c64834d70a676";

  /**
   * Minified once, when the class loads. The selected fields (__typename, privacy, and
   * notification with its two lesson flags) must stay in step with the $responseFields arrays
   * below, because the mappers read the response only through those definitions.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateUserSetting($category:String!, $key:String!, $value:Boolean) {\n"
      + "  updateUserSetting(category:$category, key:$key, value:$value) {\n"
      + "    __typename\n"
      + "    privacy\n"
      + "    notification {\n"
      + "      __typename\n"
      + "      lesson15min\n"
      + "      lesson60min\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Name returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserSetting";
    }
  };

  private final UpdateUserSettingMutation.Variables variables;

  /**
   * All three arguments must be non-null. value is an Input wrapper: passing Input.absent() leaves
   * the value out of the request, while a defined Input holding null sends an explicit null.
   */
  public UpdateUserSettingMutation(
      String category,
      String key,
      Input<Boolean> value) {
    Utils.checkNotNull(category, "category == null");
    Utils.checkNotNull(key, "key == null");
    Utils.checkNotNull(value, "value == null");
    variables = new UpdateUserSettingMutation.Variables(category, key, value);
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
  public UpdateUserSettingMutation.Data wrapData(UpdateUserSettingMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserSettingMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserSettingMutation.Data> responseFieldMapper() {
    // Builds a new mapper on each call; the nested mappers are created along with it as its
    // fields.
    return new UpdateUserSettingMutation.Data.Mapper();
  }

  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // Default request body: automatic persisted queries off and the full query document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<UpdateUserSettingMutation.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<UpdateUserSettingMutation.Data> parse(BufferedSource source,
                                                        ScalarTypeAdapters scalarAdapters)
      throws IOException {
    // Reads the whole response into a Response whose data comes from the mapper returned by
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<UpdateUserSettingMutation.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<UpdateUserSettingMutation.Data> parse(ByteString byteString,
                                                        ScalarTypeAdapters scalarAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so both ByteString
    // overloads end on the same parsing path as the BufferedSource ones.
    Buffer buffer = new Buffer().write(byteString);
    return parse(buffer, scalarAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the constructor arguments one at a time. category and key start as null, and build()
   * rejects them if they are still unset. value starts absent, so a builder that never sets it
   * produces a request with no value field.
   */
  public static final class Builder {
    private String category;

    private String key;

    private Input<Boolean> value = Input.absent();

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * A null argument here becomes a defined Input holding null, which Variables still puts into
     * the request as an explicit null. This differs from the absent default.
     */
    public Builder value(Boolean value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    /**
     * Takes the Input directly, so a caller can pass Input.absent() to cancel an earlier
     * value(...) call.
     */
    public Builder valueInput(Input<Boolean> value) {
      Utils.checkNotNull(value, "value == null");
      this.value = value;
      return this;
    }

    public UpdateUserSettingMutation build() {
      Utils.checkNotNull(category, "category == null");
      Utils.checkNotNull(key, "key == null");
      return new UpdateUserSettingMutation(category, key, value);
    }
  }

  /**
   * Holds the three arguments and two views of them: valueMap for the runtime's variable map, and
   * marshaller() for writing them as JSON input fields. Both views apply the same rule to value,
   * so they always agree on which fields are present.
   */
  public static final class Variables extends Operation.Variables {
    private final String category;

    private final String key;

    private final Input<Boolean> value;

    /**
     * A LinkedHashMap keeps insertion order, so the entries come out as category, key, then value.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String category, String key, Input<Boolean> value) {
      this.category = category;
      this.key = key;
      this.value = value;
      this.valueMap.put("category", category);
      this.valueMap.put("key", key);
      // an absent value is left out of the request
      if (value.defined) {
        // A defined Input may still hold null, which is stored as a key mapped to null rather than
        // skipped.
        this.valueMap.put("value", value.value);
      }
    }

    public String category() {
      return category;
    }

    public String key() {
      return key;
    }

    public Input<Boolean> value() {
      return value;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot change the entries through it, but it reflects the backing
      // map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("category", category);
          writer.writeString("key", key);
          // An absent value writes no field at all. Example: a builder given only a category and a
          // key produces two fields, while adding value(null) produces three, the last a JSON
          // null.
          if (value.defined) {
            writer.writeBoolean("value", value.value);
          }
        }
      };
    }
  }

  /**
   * 各種設定をまとめて返す
   */
  public static class Data implements Operation.Data {
    /**
     * The one field definition for the top-level updateUserSetting object. Its argument map binds
     * each of category, key and value to the variable of the same name, and the true flag marks
     * the field as optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUserSetting", "updateUserSetting", new UnmodifiableMapBuilder<String, Object>(3)
        .put("category", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "category")
        .build())
        .put("key", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "key")
        .build())
        .put("value", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "value")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns null for the mutation; the marshaller, equals and hashCode all
     * check for that case.
     */
    public final UpdateUserSetting updateUserSetting;

    /**
     * Lazy caches. Because the fields they depend on are final, a race between threads can at
     * worst compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserSetting updateUserSetting) {
      this.updateUserSetting = updateUserSetting;
    }

    /**
     * 各種設定をまとめて返す
     */
    public UpdateUserSetting updateUserSetting() {
      return this.updateUserSetting;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as a null field rather than left out.
          writer.writeObject($responseFields[0], updateUserSetting != null ? updateUserSetting.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; this is correct only because
      // updateUserSetting never changes.
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserSetting=" + updateUserSetting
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
        return ((this.updateUserSetting == null) ? (that.updateUserSetting == null) : this.updateUserSetting.equals(that.updateUserSetting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with updateUserSetting null, h = (1 * 1000003) ^ 0 = 1000003, and that value is
        // cached.
        int h = 1;
        h *= 1000003;
        h ^= (updateUserSetting == null) ? 0 : updateUserSetting.hashCode();
        // The hash is stored before the flag is set. With both fields volatile, a thread that sees
        // the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .updateUserSetting(updateUserSetting);
    }

    public static final class Builder {
      private UpdateUserSetting updateUserSetting;

      public Builder updateUserSetting(UpdateUserSetting updateUserSetting) {
        this.updateUserSetting = updateUserSetting;
        return this;
      }

      /**
       * Sets a field using a builder lambda for easy chaining.
       */
      public Builder updateUserSetting(Mutator<UpdateUserSetting.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        // Starts from a builder copy of the current value if one is set, so the mutator edits on
        // top of it rather than from scratch. The result replaces the field, and the earlier
        // object itself is left unchanged.
        UpdateUserSetting.Builder builder1 = this.updateUserSetting != null ? this.updateUserSetting.toBuilder() : UpdateUserSetting.builder();
        builderMutator.accept(builder1);
        this.updateUserSetting = builder1.build();
        return this;
      }

      public Data build() {
        return new Data(updateUserSetting);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read that this mapper makes.
       */
      public final UpdateUserSetting.Mapper updateUserSettingFieldMapper = new UpdateUserSetting.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the field holds an object, so a JSON null
        // here yields a Data whose updateUserSetting is null.
        final UpdateUserSetting updateUserSetting = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserSetting>() {
          @Override
          public UpdateUserSetting read(ResponseReader reader) {
            return updateUserSettingFieldMapper.map(reader);
          }
        });
        return new Data(updateUserSetting);
      }
    }
  }

  /**
   * 各種設定をまとめて返す
   */
  public static class UpdateUserSetting {
    /**
     * The marshaller and the mapper index this array by position: 0 for __typename, 1 for privacy,
     * 2 for notification. Only __typename is marked as required; the other two are optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("privacy", "privacy", null, true, Collections.emptyList()),
      ResponseField.forObject("notification", "notification", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * プライバシーにするか
     */
    public final Boolean privacy;

    /**
     * 通知
     */
    public final Notification notification;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateUserSetting(String __typename, Boolean privacy,
        Notification notification) {
      // A null __typename throws here at once. equals and hashCode call methods on it without a
      // null check, so they depend on this.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.privacy = privacy;
      this.notification = notification;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * プライバシーにするか
     */
    public Boolean privacy() {
      return this.privacy;
    }

    /**
     * 通知
     */
    public Notification notification() {
      return this.notification;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], privacy);
          writer.writeObject($responseFields[2], notification != null ? notification.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserSetting{"
          + "__typename=" + __typename + ", "
          + "privacy=" + privacy + ", "
          + "notification=" + notification
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserSetting) {
        UpdateUserSetting that = (UpdateUserSetting) o;
        // __typename is compared directly since it is never null; the two optional fields count as
        // equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.privacy == null) ? (that.privacy == null) : this.privacy.equals(that.privacy))
         && ((this.notification == null) ? (that.notification == null) : this.notification.equals(that.notification));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds each field in turn: multiply by 1000003, then XOR in the field's hash, with null
        // counting as 0. Example: with privacy and notification both null, the result is ((1000003
        // ^ t) * 1000003) * 1000003, where t is the hash of __typename, and int overflow simply
        // wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (privacy == null) ? 0 : privacy.hashCode();
        h *= 1000003;
        h ^= (notification == null) ? 0 : notification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .privacy(privacy)
        .notification(notification);
    }

    public static final class Builder {
      private String __typename;

      private Boolean privacy;

      private Notification notification;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * プライバシーにするか
       */
      public Builder privacy(Boolean privacy) {
        this.privacy = privacy;
        return this;
      }

      /**
       * 通知
       */
      public Builder notification(Notification notification) {
        this.notification = notification;
        return this;
      }

      /**
       * 通知
       * <p>
       * Sets a field using a builder lambda for easy chaining.
       */
      public Builder notification(Mutator<Notification.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        // As in Data.Builder, the mutator edits a copy of any current notification, or a fresh
        // builder if there is none.
        Notification.Builder builder1 = this.notification != null ? this.notification.toBuilder() : Notification.builder();
        builderMutator.accept(builder1);
        this.notification = builder1.build();
        return this;
      }

      public UpdateUserSetting build() {
        // Fails early with the same message the constructor would give; privacy and notification
        // may stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateUserSetting(__typename, privacy, notification);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserSetting> {
      /**
       * Reused for each nested notification that this mapper reads.
       */
      public final Notification.Mapper notificationFieldMapper = new Notification.Mapper();

      @Override
      public UpdateUserSetting map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields; a missing __typename makes the
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean privacy = reader.readBoolean($responseFields[1]);
        final Notification notification = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Notification>() {
          @Override
          public Notification read(ResponseReader reader) {
            return notificationFieldMapper.map(reader);
          }
        });
        return new UpdateUserSetting(__typename, privacy, notification);
      }
    }
  }

  /**
   * 通知
   */
  public static class Notification {
    /**
     * The marshaller and the mapper use indexes 0 to 2 by position; only __typename is required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("lesson15min", "lesson15min", null, true, Collections.emptyList()),
      ResponseField.forBoolean("lesson60min", "lesson60min", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * レッスン 15 分前のお知らせ
     */
    public final Boolean lesson15min;

    /**
     * レッスン 60 分前のお知らせ
     */
    public final Boolean lesson60min;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Notification(String __typename, Boolean lesson15min,
        Boolean lesson60min) {
      // Same rule as UpdateUserSetting: __typename must be non-null, and the lesson flags may be
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lesson15min = lesson15min;
      this.lesson60min = lesson60min;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * レッスン 15 分前のお知らせ
     */
    public Boolean lesson15min() {
      return this.lesson15min;
    }

    /**
     * レッスン 60 分前のお知らせ
     */
    public Boolean lesson60min() {
      return this.lesson60min;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Null flags are passed to the writer as null values rather than skipped.
          writer.writeBoolean($responseFields[1], lesson15min);
          writer.writeBoolean($responseFields[2], lesson60min);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Notification{"
          + "__typename=" + __typename + ", "
          + "lesson15min=" + lesson15min + ", "
          + "lesson60min=" + lesson60min
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Notification) {
        Notification that = (Notification) o;
        // Two notifications are equal when their type names match and each lesson flag is equal or
        // both are null.
        return this.__typename.equals(that.__typename)
         && ((this.lesson15min == null) ? (that.lesson15min == null) : this.lesson15min.equals(that.lesson15min))
         && ((this.lesson60min == null) ? (that.lesson60min == null) : this.lesson60min.equals(that.lesson60min));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as UpdateUserSetting.hashCode, applied to __typename and then the two lesson
        // flags in that order.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (lesson15min == null) ? 0 : lesson15min.hashCode();
        h *= 1000003;
        h ^= (lesson60min == null) ? 0 : lesson60min.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .lesson15min(lesson15min)
        .lesson60min(lesson60min);
    }

    public static final class Builder {
      private String __typename;

      private Boolean lesson15min;

      private Boolean lesson60min;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * レッスン 15 分前のお知らせ
       */
      public Builder lesson15min(Boolean lesson15min) {
        this.lesson15min = lesson15min;
        return this;
      }

      /**
       * レッスン 60 分前のお知らせ
       */
      public Builder lesson60min(Boolean lesson60min) {
        this.lesson60min = lesson60min;
        return this;
      }

      public Notification build() {
        // Only __typename is checked; leaving a lesson flag unset gives null, which means the
        // server sent no value for it.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Notification(__typename, lesson15min, lesson60min);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Notification> {
      @Override
      public Notification map(ResponseReader reader) {
        // Reads only scalars, so unlike the other two mappers it holds no nested mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean lesson15min = reader.readBoolean($responseFields[1]);
        final Boolean lesson60min = reader.readBoolean($responseFields[2]);
        return new Notification(__typename, lesson15min, lesson60min);
      }
    }
  }
}
