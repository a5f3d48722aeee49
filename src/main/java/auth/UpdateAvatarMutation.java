/*
 * Describes one GraphQL mutation that sends an avatar string and a child ID to updateUserProfile
 * and reads back the profile's typename, its thumbnail avatar and its original avatar. The Builder
 * collects the two arguments as Input values, and the constructor wraps them in Variables, which
 * records and marshals only the inputs marked defined. composeRequestBody hands this operation,
 * with its query text, identifier and variables, to OperationRequestBodyComposer. The parse
 * overloads feed response bytes to SimpleOperationResponseParser, which uses Data.Mapper and
 * UpdateUserProfile.Mapper to build immutable result objects. Those results can be copied through
 * their builders and written back out through their marshallers.
 */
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

public final class UpdateAvatarMutation implements Mutation<UpdateAvatarMutation.Data, UpdateAvatarMutation.Data, UpdateAvatarMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(), so every instance reports the same value to the
   * request composer.
   */
  public static final String OPERATION_ID = "134258898a331110ee09bf8e7cb93b7975395220cc037451c4ecce3f1aa43299";

  /**
   * Minified once, when the class loads. The field names and arguments here must match the
   * ResponseField entries in Data and UpdateUserProfile, because the mappers read the response by
   * those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier
      .minify("mutation UpdateAvatar($avatar:String, $childId:ID) {\n"
          + "  updateUserProfile(avatar:$avatar, id:$childId) {\n"
          + "    __typename\n"
          + "    avatar(size: THUMBNAIL)\n"
          + "    avatar_original\n"
          + "  }\n"
          + "}");

  /**
   * A single anonymous instance is shared by every mutation object through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateAvatar";
    }
  };

  private final UpdateAvatarMutation.Variables variables;

  /**
   * Both Input objects must be non-null, but either may be absent. Whether each one is actually
   * sent depends on its defined flag, which Variables checks.
   */
  public UpdateAvatarMutation(Input<String> avatar,
      Input<String> childId) {
    Utils.checkNotNull(avatar, "avatar == null");
    Utils.checkNotNull(childId, "childId == null");
    variables = new UpdateAvatarMutation.Variables(avatar, childId);
  }

  /**
   * A new builder starts with both inputs absent, so calling build() without any setters gives a
   * mutation with an empty variable map.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The operation data and the wrapped data are the same type, so the object is returned
   * unchanged.
   */
  @Override
  public UpdateAvatarMutation.Data wrapData(UpdateAvatarMutation.Data data) {
    return data;
  }

  @Override
  public UpdateAvatarMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateAvatarMutation.Data> responseFieldMapper() {
    return new UpdateAvatarMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Uses the default scalar adapters with autoPersistQueries false and withQueryDocument true, the
   * same flags as the overload below.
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

  public Response<UpdateAvatarMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<UpdateAvatarMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<UpdateAvatarMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so this path reuses the
   * stream parser.
   */
  public Response<UpdateAvatarMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Holds a single field, updateUserProfile, whose arguments avatar and id are bound to the
     * variables $avatar and $childId. The true flag marks the field optional, so a null profile is
     * allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUserProfile", "updateUserProfile", new UnmodifiableMapBuilder<String, Object>(2)
        .put("avatar", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "avatar")
        .build())
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "childId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response has no profile object.
     */
    public final UpdateUserProfile updateUserProfile;

    /**
     * Caches for toString and hashCode. They are transient so they are left out of serialization,
     * and volatile so a value computed by one thread is seen by others. Threads that race may both
     * compute the value, but they get the same result because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserProfile updateUserProfile) {
      this.updateUserProfile = updateUserProfile;
    }

    public UpdateUserProfile updateUserProfile() {
      return this.updateUserProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object rather than a nested marshaller when there is no profile.
          writer.writeObject($responseFields[0], updateUserProfile != null ? updateUserProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserProfile=" + updateUserProfile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateAvatarMutation.Data) {
        UpdateAvatarMutation.Data that = (UpdateAvatarMutation.Data) o;
        // Null-safe comparison: two Data objects whose profiles are both null count as equal.
        return ((this.updateUserProfile == null) ? (that.updateUserProfile == null) : this.updateUserProfile.equals(that.updateUserProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. With a null profile the result is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateUserProfile == null) ? 0 : updateUserProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private UpdateUserProfile updateUserProfile;

      public Builder updateUserProfile(UpdateUserProfile updateUserProfile) {
        this.updateUserProfile = updateUserProfile;
        return this;
      }

      public Data build() {
        return new Data(updateUserProfile);
      }

      /**
       * Edits the current profile instead of replacing it. It starts from a copy of the existing
       * profile, or from a fresh builder if there is none, lets the mutator change that builder,
       * then stores the rebuilt profile. build() throws if __typename is still null after the
       * mutator runs.
       */
      public Builder updateUserProfile(Mutator<UpdateUserProfile.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateAvatarMutation.UpdateUserProfile.Builder builder = this.updateUserProfile != null? this.updateUserProfile.toBuilder() : UpdateUserProfile.builder();
        mutator.accept(builder);
        this.updateUserProfile = builder.build();
        return this;
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Shares the same profile object, which is safe because all of its fields are final.
     */
    public Builder toBuilder() {
      return new Builder()
        .updateUserProfile(this.updateUserProfile);
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call, since the profile mapper keeps
       * no state.
       */
      public final UpdateAvatarMutation.UpdateUserProfile.Mapper updateUserProfileFieldMapper = new UpdateAvatarMutation.UpdateUserProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested profile object is read through an ObjectReader callback that delegates to the
        // profile mapper.
        final UpdateUserProfile updateUserProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserProfile>() {
          @Override
          public UpdateUserProfile read(ResponseReader reader) {
            return updateUserProfileFieldMapper.map(reader);
          }
        });
        return new Data(updateUserProfile);
      }
    }
  }

  public static class UpdateUserProfile {
    /**
     * Three string fields listed in query order. __typename is required (the false flag), avatar
     * carries the fixed argument size THUMBNAIL to match the query, and avatar_original takes no
     * arguments.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1)
        .put("size", "THUMBNAIL")
      .build(), true, Collections.emptyList()),
      ResponseField.forString("avatar_original", "avatar_original", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String avatar;

    public final String avatar_original;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateUserProfile(String __typename, String avatar,
        String avatar_original) {
      // Only __typename is enforced as non-null; either avatar value may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.avatar = avatar;
      this.avatar_original = avatar_original;
    }

    public String __typename() {
      return this.__typename;
    }

    public String avatar() {
      return this.avatar;
    }

    public String avatar_original() {
      return this.avatar_original;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The indices follow the order of $responseFields, so reordering that array would write
          // values under the wrong fields.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], avatar);
          writer.writeString($responseFields[2], avatar_original);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserProfile{"
          + "__typename=" + __typename + ", "
          + "avatar=" + avatar + ", "
          + "avatar_original=" + avatar_original
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateAvatarMutation.UpdateUserProfile) {
        UpdateAvatarMutation.UpdateUserProfile that = (UpdateAvatarMutation.UpdateUserProfile) o;
        // __typename is compared directly because the constructor guarantees it is not null.
        return this.__typename.equals(that.__typename)
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.avatar_original == null) ? (that.avatar_original == null) : this.avatar_original.equals(that.avatar_original));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields in order by multiplying by 1000003 and XORing in each field's hash, with
      // a null field adding 0. For example, with both avatars null the result is ((1000003 ^ t) *
      // 1000003) * 1000003, where t is the typename's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (avatar_original == null) ? 0 : avatar_original.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String avatar;

      private String avatar_original;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      public Builder avatar_original(String avatar_original) {
        this.avatar_original = avatar_original;
        return this;
      }

      public UpdateUserProfile build() {
        // Checked here so that a missing typename fails at build time with a clear message, before
        // the constructor is called.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateUserProfile(__typename, avatar, avatar_original);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .avatar(this.avatar)
        .avatar_original(this.avatar_original);
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserProfile> {
      @Override
      public UpdateUserProfile map(ResponseReader reader) {
        // If the reader yields a null __typename, the constructor call below throws.
        final String __typename = reader.readString($responseFields[0]);
        final String avatar = reader.readString($responseFields[1]);
        final String avatar_original = reader.readString($responseFields[2]);
        return new UpdateUserProfile(__typename, avatar, avatar_original);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> avatar;

    private final Input<String> childId;

    /**
     * Holds only the defined inputs, in insertion order (avatar, then childId). It is transient so
     * it is left out when Variables is serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> avatar, Input<String> childId) {
      this.avatar = avatar;
      this.childId = childId;
      // An absent input is left out of the map entirely, while a defined input is stored even when
      // its value is null.
      if (avatar.defined) {
        this.valueMap.put("avatar", avatar.value);
      }
      if (childId.defined) {
        this.valueMap.put("childId", childId.value);
      }
    }

    public Input<String> avatar() {
      return this.avatar;
    }

    public Input<String> childId() {
      return this.childId;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor, so the fields written always match
          // the keys in valueMap.
          if (avatar.defined) {
            writer.writeString("avatar", avatar.value != null ? avatar.value : null);
          }
          if (childId.defined) {
            // childId is written through CustomType.ID rather than as a plain string, so the
            // scalar adapters decide how an ID is encoded.
            writer.writeCustom("childId", CustomType.ID, childId.value != null ? childId.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the backing map; callers cannot change it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    /**
     * Both inputs start absent, so any variable that is never set is left out of the request.
     */
    private Input<String> avatar = Input.absent();

    private Input<String> childId = Input.absent();

    /**
     * Wraps the plain value with Input.fromNullable, so a null argument is still turned into an
     * Input object.
     */
    public UpdateAvatarMutation.Builder avatar(String avatar) {
      this.avatar = Input.fromNullable(avatar);
      return this;
    }

    /**
     * Takes a prepared Input, so a caller can pass Input.absent() to clear an earlier value; a
     * null Input is rejected at once.
     */
    public UpdateAvatarMutation.Builder avatarInput(Input<String> avatar) {
      this.avatar = Utils.checkNotNull(avatar, "avatar == null");
      return this;
    }

    public UpdateAvatarMutation.Builder childId(String childId) {
      this.childId = Input.fromNullable(childId);
      return this;
    }

    public UpdateAvatarMutation.Builder childIdInput(Input<String> childId) {
      this.childId = Utils.checkNotNull(childId, "childId == null");
      return this;
    }

    /**
     * Both fields are always non-null here, because they start absent and the setters never store
     * null, so the constructor's null checks pass.
     */
    public UpdateAvatarMutation build() {
      return new UpdateAvatarMutation(avatar, childId);
    }
  }
}
