/*
 * Defines a GraphQL query operation for the Apollo runtime that fetches one user, optionally by
 * id, and maps the reply into immutable value objects. A caller builds the query through Builder,
 * which wraps the id in an Input; Variables turns that Input into the request's variable map and
 * its marshaller. OperationRequestBodyComposer builds the request body from the operation id, the
 * minified document and those variables. Parsing goes through SimpleOperationResponseParser, which
 * calls responseFieldMapper() and descends Data.Mapper, User.Mapper, Fragments.Mapper and
 * Parent.Mapper in turn. Each value class lazily caches its toString and hashCode, and its
 * marshaller writes fields back in the order the mapper read them.
 */
package auth;

import auth.fragment.Parent;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class RefreshParentInfoQuery implements Query<RefreshParentInfoQuery.Data, RefreshParentInfoQuery.Data, RefreshParentInfoQuery.Variables> {
  /**
   * Identifier returned by operationId(). The composer uses it when persisted queries are
   * requested, so it is paired with QUERY_DOCUMENT below and the two are changed together.
   */
  public static final String OPERATION_ID = "7a10fbe51ad09432ab18cb2e60b4a6afed83376920941de2bf92b7fc0940899b";

  /**
   * Minified once, at class load. The user selection asks for is_attendance and appeal_num
   * directly and again through the Parent fragment, so both readers see the same values in one
   * JSON object. Fields under children exist only when profile is a ParentProfile.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query RefreshParentInfo($id:ID) {\n"
      + "  user(id:$id) {\n"
      + "    __typename\n"
      + "    is_attendance\n"
      + "    appeal_num\n"
      + "    ...Parent\n"
      + "  }\n"
      + "}\n"
      + "fragment Parent on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  uuid\n"
      + "  mobile\n"
      + "  name\n"
      + "  name_en\n"
      + "  nickname\n"
      + "  gender\n"
      + "  created_at\n"
      + "  is_attendance\n"
      + "  appeal_num\n"
      + "  avatar(size: THUMBNAIL)\n"
      + "  avatar_original\n"
      + "  nim {\n"
      + "    __typename\n"
      + "    accid\n"
      + "    token\n"
      + "  }\n"
      + "  token {\n"
      + "    __typename\n"
      + "    token\n"
      + "    expired_at\n"
      + "    refresh_expired_at\n"
      + "  }\n"
      + "  setting {\n"
      + "    __typename\n"
      + "    privacy\n"
      + "    notification {\n"
      + "      __typename\n"
      + "      lesson15min\n"
      + "      lesson60min\n"
      + "    }\n"
      + "  }\n"
      + "  profile {\n"
      + "    __typename\n"
      + "    ... on ParentProfile {\n"
      + "      children {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        name_en\n"
      + "        avatar(size: THUMBNAIL)\n"
      + "        avatar_original\n"
      + "        gender\n"
      + "        profile {\n"
      + "          __typename\n"
      + "          is_no_class\n"
      + "          classesTitle {\n"
      + "            __typename\n"
      + "            id\n"
      + "            title\n"
      + "          }\n"
      + "          readClasses(limit: 10) {\n"
      + "            __typename\n"
      + "            id\n"
      + "            title\n"
      + "            orgName\n"
      + "          }\n"
      + "          org_name\n"
      + "          school\n"
      + "          title\n"
      + "          honor {\n"
      + "            __typename\n"
      + "            type\n"
      + "            title\n"
      + "            count\n"
      + "          }\n"
      + "          product_list\n"
      + "          date_of_birth\n"
      + "          cos_id_as_student\n"
      + "          cos_id_as_students\n"
      + "          stageList {\n"
      + "            __typename\n"
      + "            stage_name\n"
      + "            status\n"
      + "          }\n"
      + "          unfinishedTotal\n"
      + "          buyed_type {\n"
      + "            __typename\n"
      + "            id\n"
      + "            title\n"
      + "            is_get\n"
      + "            is_buy\n"
      + "          }\n"
      + "          org_ids {\n"
      + "            __typename\n"
      + "            cos_id\n"
      + "            org_name\n"
      + "          }\n"
      + "          company_ids {\n"
      + "            __typename\n"
      + "            cos_id\n"
      + "            org_name\n"
      + "          }\n"
      + "          cos_brand_ids {\n"
      + "            __typename\n"
      + "            cos_brand_id\n"
      + "            cos_brand_name\n"
      + "          }\n"
      + "          org_associate_list {\n"
      + "            __typename\n"
      + "            id\n"
      + "            name\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Shared anonymous instance, so every query object reports the same name without allocating a
   * new one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RefreshParentInfo";
    }
  };

  /**
   * Fixed at construction, so a query instance always sends the same id.
   */
  private final RefreshParentInfoQuery.Variables variables;

  /**
   * The Input itself must not be null. Input.absent() omits the variable, while a defined Input
   * with a null value sends an explicit null.
   */
  public RefreshParentInfoQuery(Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    variables = new RefreshParentInfoQuery.Variables(id);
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
  public RefreshParentInfoQuery.Data wrapData(RefreshParentInfoQuery.Data data) {
    return data;
  }

  @Override
  public RefreshParentInfoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RefreshParentInfoQuery.Data> responseFieldMapper() {
    return new RefreshParentInfoQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The supplied adapters decide how custom scalars such as ID are decoded while reading the body.
   */
  public Response<RefreshParentInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The parser reads from a BufferedSource, so the bytes are first copied into an in-memory
   * Buffer.
   */
  public Response<RefreshParentInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Uses the default adapters, with no custom scalar mappings registered.
   */
  public Response<RefreshParentInfoQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<RefreshParentInfoQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same choices as the overload above, but with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * id starts as absent, so calling build() without setting it produces a query that sends no id
   * variable at all.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    /**
     * Input.fromNullable(null) gives a defined Input with a null value, so passing null here sends
     * id: null. That differs from never calling this method.
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Takes a ready-made Input, so a caller can pass Input.absent() to clear an id set earlier. A
     * null Input is rejected at once.
     */
    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    /**
     * The constructor repeats the non-null check on id.
     */
    public RefreshParentInfoQuery build() {
      return new RefreshParentInfoQuery(id);
    }
  }

  /**
   * Holds the single id variable, both as a map for inspection and as a marshaller for the request
   * body.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    /**
     * A LinkedHashMap keeps insertion order. The field is transient, so it is skipped by Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(final Input<String> id) {
      this.id = id;
      // With an absent id the map stays empty. A defined id is stored even when its value is null.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
    }

    public Input<String> id() {
      return this.id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add variables that the marshaller would not
      // write.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor: an absent id is skipped entirely. A defined id goes through
          // the ID custom scalar type, so any adapter registered for ID handles it, including a
          // null value.
          if (id.defined) {
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable field, user, whose id argument points at the $id variable rather than a literal
     * value.
     */
    public static final ResponseField[] $responseFields;

    static {
      // The user field takes its id argument from the $id variable
      $responseFields = new ResponseField[] {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
            .build()
          )
          .build(), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * May be null when the server returns no user. equals, hashCode and the marshaller all allow
     * for this.
     */
    public final User user;

    /**
     * These three cached fields are volatile so that a value computed on one thread is seen by
     * others. Two threads racing may both compute it, but they get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
          // A null user is written as a JSON null rather than being skipped.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. This is sound only because user is final.
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs the user's hash. A null user hashes as 0, so
      // Data(null) gives 1000003. The memo flag is set after the value, so a reader that sees it
      // set also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the reference only; the User is immutable, so sharing it is sound.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.user = this.user;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private User user;

      public Builder user(User user) {
        this.user = user;
        return this;
      }

      /**
       * Starts from the current user's builder, or from an empty one if none is set yet. With an
       * empty one, the mutator must set __typename and fragments, or build() will throw.
       */
      public Builder user(Mutator<User.Builder> user) {
        Utils.checkNotNull(user, "mutator == null");
        User.Builder mutatorBuilder = this.user != null ? this.user.toBuilder() : User.builder();
        user.accept(mutatorBuilder);
        this.user = mutatorBuilder.build();
        return this;
      }

      public Data build() {
        return new Data(user);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested user object.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is positioned on the user object, so User.Mapper reads that object's
        // fields.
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
     * Indices 0 to 2 are what the mapper reads and the marshaller writes, in that order. The
     * fragment's fields are read by a separate mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_attendance", "is_attendance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("appeal_num", "appeal_num", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Always non-null; both the constructor and Builder.build() enforce this.
     */
    public final String __typename;

    public final Boolean is_attendance;

    public final Integer appeal_num;

    /**
     * Holds the Parent fragment, read from the same JSON object as the fields above.
     */
    private final User.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, Boolean is_attendance,
        Integer appeal_num, User.Fragments fragments) {
      // Throws if __typename or fragments is null. The two Boolean and Integer fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.is_attendance = is_attendance;
      this.appeal_num = appeal_num;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean is_attendance() {
      return this.is_attendance;
    }

    public Integer appeal_num() {
      return this.appeal_num;
    }

    public User.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the scalars and then the fragment into the same writer. The fragment's fields
     * therefore land in the same JSON object, matching how they were read.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], is_attendance);
          writer.writeInt($responseFields[2], appeal_num);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "is_attendance=" + is_attendance + ", "
          + "appeal_num=" + appeal_num + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof User) {
        User that = (User) obj;
        // __typename and fragments are compared directly, because the constructor guarantees
        // neither is null.
        return this.__typename.equals(that.__typename)
         && ((this.is_attendance == null) ? (that.is_attendance == null) : this.is_attendance.equals(that.is_attendance))
         && ((this.appeal_num == null) ? (that.appeal_num == null) : this.appeal_num.equals(that.appeal_num))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field in turn is folded in as h = h * 1000003 ^ fieldHash. A null Boolean or Integer
      // contributes 0. The field order here matters, because the multiplies make the hash depend
      // on it.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (is_attendance == null) ? 0 : is_attendance.hashCode();
        h *= 1000003;
        h ^= (appeal_num == null) ? 0 : appeal_num.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies references only; Fragments is immutable, so the copy shares it.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.is_attendance = is_attendance;
      builder.appeal_num = appeal_num;
      builder.fragments = this.fragments;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Boolean is_attendance;

      private Integer appeal_num;

      private User.Fragments fragments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder is_attendance(Boolean is_attendance) {
        this.is_attendance = is_attendance;
        return this;
      }

      public Builder appeal_num(Integer appeal_num) {
        this.appeal_num = appeal_num;
        return this;
      }

      public Builder fragments(User.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same pattern as Data.Builder.user(Mutator). A fresh Fragments builder needs parent set by
       * the mutator, or build() throws.
       */
      public Builder fragments(Mutator<User.Fragments.Builder> fragments) {
        Utils.checkNotNull(fragments, "mutator == null");
        User.Fragments.Builder mutatorBuilder = this.fragments != null ? this.fragments.toBuilder() : User.Fragments.builder();
        fragments.accept(mutatorBuilder);
        this.fragments = mutatorBuilder.build();
        return this;
      }

      /**
       * Checks are made here so a missing value fails with a clear message before construction.
       * The constructor would reject it anyway.
       */
      public User build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new User(__typename, is_attendance, appeal_num, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Reused for every user this mapper reads.
       */
      public final User.Fragments.Mapper fragmentsFieldMapper = new User.Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads the fields in the order of $responseFields. __typename is declared non-nullable,
        // and the constructor rejects a null value.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean is_attendance = reader.readBoolean($responseFields[1]);
        final Integer appeal_num = reader.readInt($responseFields[2]);
        // Reads the fragment from the same reader rather than from a nested field, because a
        // fragment spread shares its parent object's fields.
        final User.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new User(__typename, is_attendance, appeal_num, fragments);
      }
    }

    public static class Fragments {
      public final Parent parent;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(Parent parent) {
        // A Fragments object always carries its Parent; null is rejected.
        this.parent = Utils.checkNotNull(parent, "parent == null");
      }

      public Parent parent() {
        return this.parent;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the Parent's fields into the current object rather than under a
            // new key.
            final ResponseFieldMarshaller $parent = parent.marshaller();
            writer.writeFragment($parent);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "parent=" + parent
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          Fragments that = (Fragments) obj;
          // parent is never null, so no null guard is needed.
          return this.parent.equals(that.parent);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same scheme as the outer classes. The result is 1000003 XOR the parent's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= parent.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Copies the parent reference only.
       */
      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.parent = this.parent;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private Parent parent;

        public Builder parent(Parent parent) {
          this.parent = parent;
          return this;
        }

        /**
         * Fails here, before calling the constructor, if parent was never set.
         */
        public Fragments build() {
          Utils.checkNotNull(parent, "parent == null");
          return new Fragments(parent);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list. This means
         * readFragment is not gated on any type condition.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final Parent.Mapper parentFieldMapper = new Parent.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The nested reader sees this user object's own fields, which Parent.Mapper reads. The
          // result goes to the constructor, which rejects a null Parent.
          final Parent parent = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Parent>() {
            @Override
            public Parent read(ResponseReader reader) {
              return parentFieldMapper.map(reader);
            }
          });
          return new Fragments(parent);
        }
      }
    }
  }
}
