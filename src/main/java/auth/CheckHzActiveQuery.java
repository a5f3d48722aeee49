/*
 * Builds and decodes one GraphQL query that fetches a user by an optional ID and, when the user's
 * profile is a StudentProfile, that profile's org_associate value. The outer class gives the
 * Apollo runtime the operation text, name and variables, composes request bodies and parses
 * responses. Parsing runs Data.Mapper, which calls User.Mapper, which calls Profile.Mapper to pick
 * either AsStudentProfile or AsUserProfile. Each result class is immutable and has a Builder for
 * copying and editing. Each also has a marshaller that writes its fields in the same order its
 * Mapper reads them, and lazily cached toString and hashCode values. The only state a query
 * instance holds is its Variables.
 */
package auth;

import auth.type.CustomType;

import com.apollographql.apollo.api.Input;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CheckHzActiveQuery implements Query<CheckHzActiveQuery.Data, CheckHzActiveQuery.Data, CheckHzActiveQuery.Variables> {
  /**
   * OPERATION DOCUMENT:
   * query checkHzActive($id:ID) {
   *   user(id: $id) {
   *     __typename
   *     profile {
   *       __typename
   *       ... on StudentProfile {
   *         org_associate
   *       }
   *     }
   *   }
   * }
   */
  public static final String OPERATION_ID = "b29a1b9512bec206b1b096f20dc9339d2c18935282b2041abc210d89a088a456";

  /**
   * The readable operation text is minified once, when the class loads, and queryDocument()
   * returns this stored copy. The field names and the StudentProfile condition here must stay in
   * step with the $responseFields arrays below, because those arrays, not this text, drive how the
   * response is read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query checkHzActive($id:ID) {\n"
          + "  user(id: $id) {\n"
          + "    __typename\n"
          + "    profile {\n"
          + "      __typename\n"
          + "      ... on StudentProfile {\n"
          + "        org_associate\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared name object returns the same operation name that appears after the query
   * keyword in the document above.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "checkHzActive";
    }
  };

  private final Variables variables;

  /**
   * The Input wrapper itself must be non-null, but it may be absent. Builder starts from
   * Input.absent(), so callers who never set an id get a query that sends no id variable at all.
   */
  public CheckHzActiveQuery(Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new Variables(id);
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
  public CheckHzActiveQuery.Data wrapData(CheckHzActiveQuery.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckHzActiveQuery.Data> responseFieldMapper() {
    return new CheckHzActiveQuery.Data.Mapper();
  }

  /**
   * Convenience overload that uses the library's default scalar adapters, since this operation
   * declares no custom scalar mapping of its own.
   */
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean streamCustomScalars, boolean compactJson,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, streamCustomScalars, compactJson, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return composeRequestBody(false, true, scalarAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  /**
   * The bytes are copied into an okio Buffer because the shared parser consumes a BufferedSource,
   * not a ByteString.
   */
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    final Buffer buffer = new Buffer();
    buffer.write(byteString);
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
   * The id starts absent, so build() with no setter called gives Variables whose valueMap is empty
   * and whose marshaller writes nothing.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    /**
     * Input.fromNullable marks the value as defined even when it is null, so id(null) sends an
     * explicit null, which differs from never calling this method.
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Use this setter to pass Input.absent() explicitly or to reuse an existing wrapper; only the
     * wrapper is checked for null.
     */
    public Builder idInput(Input<String> id) {
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      return this;
    }

    public CheckHzActiveQuery build() {
      return new CheckHzActiveQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    /**
     * LinkedHashMap keeps insertion order and holds at most the single "id" entry. The field is
     * transient, so it is not part of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> id) {
      this.id = id;
      // Only a defined input enters the map. For example, Input.absent() leaves the map empty,
      // while fromNullable(null) stores "id" with a null value.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables behind the
      // marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the valueMap rule, so an absent id is omitted from the request rather than
          // written as null. A defined value is written as the custom ID scalar that the query
          // declares.
          if (Variables.this.id.defined) {
            writer.writeCustom("id", CustomType.ID, Variables.this.id.value != null ? Variables.this.id.value : null);
          }
        }
      };
    }
  }

  /**
   * Common view of the two profile shapes. Only AsStudentProfile carries org_associate, so callers
   * must test for that class before reading it.
   */
  public interface Profile {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Profile> {
      /**
       * The single entry is a fragment read gated on the StudentProfile type condition. Mapping
       * begins with it so that the specific shape is tried first.
       */
      public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"StudentProfile"})})),
      };

      public final AsStudentProfile.Mapper asStudentProfileFieldMapper = new AsStudentProfile.Mapper();

      public final AsUserProfile.Mapper asUserProfileFieldMapper = new AsUserProfile.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        // When the response's __typename does not satisfy the StudentProfile condition, the reader
        // returns null instead of invoking this object reader.
        final AsStudentProfile asStudentProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsStudentProfile>() {
          @Override
          public AsStudentProfile read(ResponseReader reader) {
            return asStudentProfileFieldMapper.map(reader);
          }
        });
        if (asStudentProfile != null) {
          return asStudentProfile;
        }
        // Fallback for every other profile type. It reads only __typename, so profiles of unknown
        // types still map to a usable object.
        return asUserProfileFieldMapper.map(reader);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The user field takes argument id, bound to the query variable $id by the
     * Variable/variableName map. It is marked optional, so a null user in the response is
     * accepted.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
            .build()
          )
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final User user;

    /**
     * The three transient cache fields are never serialized. Because all other fields are final,
     * the cached values stay valid for the life of the object.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused. Two threads may race and both build it, but they
      // produce equal strings, so either copy is correct.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "user=" + this.user
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects with null users are equal, while a null user
        // never equals a non-null one.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // Worked value: with a null user, the result is 1 * 1000003 XOR 0 = 1000003.
        int h1 = 1;
        h1 *= 1000003;
        h1 ^= (this.user == null) ? 0 : this.user.hashCode();
        // The cached value is written before the volatile flag is set. A thread that sees
        // hashCodeMemoized as true is therefore guaranteed to see the stored hash, not the default
        // 0.
        this.cachedHashCode = h1;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The user reference is shared rather than copied, which is sound only because User is
     * immutable.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.user = this.user;
      return builder;
    }

    public static final class Builder {
      private User user;

      public Builder user(User user) {
        this.user = user;
        return this;
      }

      public Builder user(Mutator<User.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits start from the current user when one is set, so earlier values survive. Otherwise
        // they start from an empty builder, and build() then throws unless the mutator sets
        // __typename.
        User.Builder builder = this.user != null ? this.user.toBuilder() : User.builder();
        mutator.accept(builder);
        this.user = builder.build();
        return this;
      }

      public Data build() {
        return new Data(user);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Data.Mapper's nested reader runs only for a non-null user object. When the response has
        // null there, Data is built with a null user.
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  public static class User {
    /**
     * __typename is declared non-optional and profile optional, which matches the null check in
     * the constructor and the null handling in the marshaller below.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("profile", "profile", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Profile profile;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public User(String __typename, Profile profile) {
      // The Mapper passes readString's result straight in, so a response missing __typename fails
      // here with this message.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = (String) __typename;
      this.profile = profile;
    }

    public String __typename() {
      return this.__typename;
    }

    public Profile profile() {
      return this.profile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fields are written in the same order User.Mapper reads them, so marshalled output can
          // be parsed back by the same mappers.
          writer.writeObject($responseFields[1], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "User{"
          + "__typename=" + this.__typename + ", "
          + "profile=" + this.profile
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // __typename can be compared without a null check because the constructor forbids null
        // there. Only profile needs the null-aware branch.
        return (this.__typename.equals(that.__typename))
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h1 = 1;
        h1 *= 1000003;
        // Combined as ((1000003 XOR typename hash) * 1000003) XOR profile hash, with int overflow
        // wrapping silently. A null profile contributes 0 to the last step.
        h1 ^= this.__typename.hashCode();
        h1 *= 1000003;
        h1 ^= (this.profile == null) ? 0 : this.profile.hashCode();
        this.cachedHashCode = h1;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.profile = this.profile;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private Profile profile;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder profile(Profile profile) {
        this.profile = profile;
        return this;
      }

      /**
       * Repeats the constructor's check so that a missing __typename fails at build time with the
       * same message.
       */
      public User build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new User(__typename, profile);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // __typename is read before profile, in the order of $responseFields, and each read is
        // addressed by index into that array.
        final String __typename = reader.readString($responseFields[0]);
        final Profile profile = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });
        return new User(__typename, profile);
      }
    }
  }

  /**
   * The variant chosen when the profile's type is StudentProfile. org_associate is optional and
   * may be null even for this type.
   */
  public static class AsStudentProfile implements Profile {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("org_associate", "org_associate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String org_associate;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only __typename is required. A null org_associate is stored as is and is handled by equals,
     * hashCode and toString.
     */
    public AsStudentProfile(String __typename, String org_associate) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = (String) __typename;
      this.org_associate = org_associate;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String org_associate() {
      return this.org_associate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // org_associate is written even when it is null, so the field is present in the output
          // as a null value.
          writer.writeString($responseFields[1], org_associate);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AsStudentProfile{"
          + "__typename=" + this.__typename + ", "
          + "org_associate=" + this.org_associate
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsStudentProfile) {
        AsStudentProfile that = (AsStudentProfile) o;
        return (this.__typename.equals(that.__typename))
         && ((this.org_associate == null) ? (that.org_associate == null) : this.org_associate.equals(that.org_associate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h1 = 1;
        h1 *= 1000003;
        h1 ^= this.__typename.hashCode();
        h1 *= 1000003;
        // Same scheme as User.hashCode, except org_associate takes the place of profile. For
        // example, a null org_associate leaves the result as (1000003 XOR typename hash) *
        // 1000003.
        h1 ^= (this.org_associate == null) ? 0 : this.org_associate.hashCode();
        this.cachedHashCode = h1;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      // Both fields are Strings, which are immutable, so the new builder shares no mutable state
      // with this object.
      builder.org_associate = this.org_associate;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private String org_associate;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder org_associate(String org_associate) {
        this.org_associate = org_associate;
        return this;
      }

      public AsStudentProfile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new AsStudentProfile(__typename, org_associate);
      }
    }

    /**
     * Applied to the object that Profile.Mapper's fragment read yields, and reads the same two
     * fields that the marshaller above writes.
     */
    public static final class Mapper implements ResponseFieldMapper<AsStudentProfile> {
      @Override
      public AsStudentProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String org_associate = reader.readString($responseFields[1]);
        return new AsStudentProfile(__typename, org_associate);
      }
    }
  }

  /**
   * The fallback variant for any profile type other than StudentProfile. It keeps only __typename,
   * so the query's other fields are never available through it.
   */
  public static class AsUserProfile implements Profile {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * __typename is the only field, and it must be non-null, as in the other result classes.
     */
    public AsUserProfile(String __typename) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = (String) __typename;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AsUserProfile{"
          + "__typename=" + this.__typename
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUserProfile) {
        AsUserProfile that = (AsUserProfile) o;
        // Equality rests on __typename alone, so two fallback profiles of the same type name are
        // always equal.
        return (this.__typename.equals(that.__typename));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h1 = 1;
        h1 *= 1000003;
        // Worked form: the result is just 1000003 XOR the typename hash, since there is no second
        // field to mix in.
        h1 ^= this.__typename.hashCode();
        this.cachedHashCode = h1;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Fails if __typename was never set. This is the only way build() can throw here.
       */
      public AsUserProfile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new AsUserProfile(__typename);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsUserProfile> {
      @Override
      public AsUserProfile map(ResponseReader reader) {
        // Reads only __typename, which is all Profile.Mapper needs from the fallback path.
        final String __typename = reader.readString($responseFields[0]);
        return new AsUserProfile(__typename);
      }
    }
  }
}
