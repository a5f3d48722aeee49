/*
 * Defines the GraphQL login mutation for the Apollo client. It carries a username, a password and
 * an optional role as variables, and it supplies the minified query document and an operation id.
 * Request data flows from the constructor or Builder into Variables, whose valueMap and marshaller
 * feed OperationRequestBodyComposer. Responses flow from the parse overloads through
 * SimpleOperationResponseParser into Data.Mapper, which reads createUserToken through
 * CreateUserToken.Mapper and the Parent fragment through Fragments.Mapper. Data, CreateUserToken
 * and Fragments are immutable values that cache toString and hashCode lazily and can be copied and
 * changed through toBuilder and their Builders.
 */
package noauth;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import auth.fragment.Parent;
import noauth.type.UserRoleEnum;

import okio.Buffer;
import okio.BufferedSource;

public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {

  /**
   * Returned by operationId() and handed to the request body composer along with the rest of the
   * operation. When auto-persisted queries are requested, the composer can send this id instead of
   * the full document.
   */
  public static final String OPERATION_ID =
      "27e3efe15cfe605b4a0e4576434cf66733dda3736fbd9c719793f71166be7e6a";

  /**
   * Minified once, when the class loads. The role variable defaults to parent inside the document
   * itself, which is why Variables may leave role out. is_attendance and appeal_num are selected
   * both directly on createUserToken and inside the fragment. CreateUserToken reads the direct
   * copies, and every other fragment field is left to the Parent type.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation Login($username:String!, $password:String!, $role: UserRoleEnum = parent) {\n"
          + "  createUserToken(username: $username, password: $password, role: $role) {\n"
          + "    __typename\n"
          + "    ...Parent\n"
          + "    is_attendance\n"
          + "    appeal_num\n"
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
          + "}"
  );

  /**
   * One shared anonymous instance, returned by name(), whose name matches the mutation name in
   * QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "Login";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so the operation's variables
   * cannot change after construction.
   */
  private final LoginMutation.Variables variables;

  /**
   * role must not be null even though the query treats it as optional. An unset role is expressed
   * through the Input value itself, as Builder does with Input.absent().
   */
  public LoginMutation(String username, String password, Input<UserRoleEnum> role) {
    // All three arguments are checked before Variables is built. A null fails here rather than
    // later, when valueMap or the marshaller would read them.
    Utils.checkNotNull(username, "username == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(role, "role == null");
    variables = new Variables(username, password, role);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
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
   * Convenience overload that uses the default scalar adapters.
   */
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // Sends the full query document and turns automatic query persistence off, so the server
    // receives the document text rather than relying on the operation id alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // Passes both flags through unchanged, so the caller decides whether the document, the id or
    // both appear in the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * The operation's raw and wrapped data types are both Data, so no conversion is needed.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new mapper, together with its own child mappers.
    return new Data.Mapper();
  }

  @Override
  public LoginMutation.Variables variables() {
    return variables;
  }

  /**
   * Both BufferedSource overloads end in SimpleOperationResponseParser, which uses
   * responseFieldMapper() to build Data.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is itself a BufferedSource. This lets ByteString
   * input take the same parsing path as stream input.
   */
  public Response<Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public static LoginMutation.Builder builder() {
    return new LoginMutation.Builder();
  }

  /**
   * username and password must be set before build(). role is optional and keeps its absent
   * default unless role or roleInput is called.
   */
  public static final class Builder {
    private String username;

    private String password;

    /**
     * build() does not require role, so a builder that never sets it passes Input.absent() to the
     * constructor. Only a role whose b flag is set reaches the variables.
     */
    private Input<UserRoleEnum> role = Input.absent();

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable and replaces any Input set earlier through
     * roleInput, so whichever of the two setters runs last wins.
     */
    public Builder role(UserRoleEnum role) {
      this.role = Input.fromNullable(role);
      return this;
    }

    /**
     * Unlike role(UserRoleEnum), this takes the Input as given. This lets a caller pass a value that
     * either omits role or sends it explicitly.
     */
    public Builder roleInput(Input<UserRoleEnum> role) {
      Utils.checkNotNull(role, "role == null");
      this.role = role;
      return this;
    }

    /**
     * Only username and password are checked here. role cannot be null, because its field starts
     * as Input.absent() and roleInput rejects null.
     */
    public LoginMutation build() {
      Utils.checkNotNull(username, "username == null");
      Utils.checkNotNull(password, "password == null");
      return new LoginMutation(username, password, role);
    }
  }

  /**
   * The createUserToken result object. It holds three scalars read directly from the response,
   * plus the Parent fragment read from the same JSON object.
   */
  public static class CreateUserToken {
    /**
     * The marshaller and Mapper address entries 0 to 2 by position, in this order, so reordering
     * them would swap the values written and read.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_attendance", "is_attendance", null, true, Collections.emptyList()),
      ResponseField.forInt("appeal_num", "appeal_num", null, true, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Required, and checked in the constructor. is_attendance and appeal_num may be null, since
     * their response fields are declared optional and the constructor does not check them.
     */
    public final String __typename;

    public final Boolean is_attendance;

    public final Integer appeal_num;

    /**
     * Never null. Both the constructor and Builder.build() reject a missing fragments value.
     */
    private final Fragments fragments;

    /**
     * Lazily filled by toString(). volatile makes a stored value visible to other threads, and
     * transient keeps the cache out of serialized form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept separately from $hashCode, because a computed hash can legitimately be 0 and could not
     * then be told apart from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public CreateUserToken(String __typename, Boolean is_attendance,
        Integer appeal_num, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.is_attendance = is_attendance;
      this.appeal_num = appeal_num;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public static Builder builder() {
      return new Builder();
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

    public Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateUserToken.this.__typename);
          writer.writeBoolean($responseFields[1], CreateUserToken.this.is_attendance);
          writer.writeInt($responseFields[2], CreateUserToken.this.appeal_num);
          CreateUserToken.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Shallow copy: the new builder shares this object's Fragments instance, which is itself
     * immutable.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.is_attendance = is_attendance;
      builder.appeal_num = appeal_num;
      builder.fragments = fragments;
      return builder;
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards. Two threads racing here build the same string
      // from the final fields.
      if ($toString == null) {
        $toString = "CreateUserToken{"
          + "__typename=" + __typename + ", "
          + "is_attendance=" + is_attendance + ", "
          + "appeal_num=" + appeal_num + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateUserToken) {
        CreateUserToken that = (CreateUserToken) o;
        // __typename and fragments are dereferenced directly, matching the constructor's Utils.checkNotNull
        // checks. Only is_attendance and appeal_num are compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.is_attendance == null) ? (that.is_attendance == null) : this.is_attendance.equals(that.is_attendance))
         && ((this.appeal_num == null) ? (that.appeal_num == null) : this.appeal_num.equals(that.appeal_num))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in one field's hash, and a null field contributes
      // 0. For example, the first step turns h from 1 into 1000003, and only then is the hash of
      // __typename mixed in. The result is stored and the flag set, so later calls skip the loop.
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

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CreateUserToken> {
      /**
       * One Fragments.Mapper per CreateUserToken.Mapper, reused for every object this mapper
       * reads.
       */
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CreateUserToken map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean is_attendance = reader.readBoolean($responseFields[1]);
        final Integer appeal_num = reader.readInt($responseFields[2]);
        // The fragment mapper reads from the same reader as the scalars above. Parent's fields
        // therefore come from the createUserToken JSON object itself, not from a nested field.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // The constructor rejects a null __typename, so a response without a typename fails while
        // mapping.
        return new CreateUserToken(__typename, is_attendance, appeal_num, fragments);
      }
    }

    public static final class Builder {
      private String __typename;

      private Boolean is_attendance;

      private Integer appeal_num;

      private Fragments fragments;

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

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the current fragments through its toBuilder copy, or starts from an empty builder
       * when none is set. builder.build() fails if the mutator leaves parent unset.
       */
      public Builder fragments(com.apollographql.apollo.api.internal.Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Both required fields are checked here as well as in the constructor. The two nullable
       * scalars may stay unset.
       */
      public CreateUserToken build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new CreateUserToken(__typename, is_attendance, appeal_num, fragments);
      }
    }

    /**
     * Holds the Parent fragment that was spread into createUserToken. Parent's own fields are read
     * and written by the Parent type.
     */
    public static class Fragments {
      public final Parent parent;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(Parent parent) {
        Utils.checkNotNull(parent, "parent == null");
        this.parent = parent;
      }

      public static Builder builder() {
        return new Builder();
      }

      public Parent parent() {
        return this.parent;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment merges Parent's fields into the current object, which mirrors how the
            // Mapper reads them from that same object.
            writer.writeFragment(Fragments.this.parent.marshaller());
          }
        };
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.parent = parent;
        return builder;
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.parent.equals(that.parent);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= parent.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        /**
         * The only entry, which is passed to readFragment as the field describing the fragment.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Parent.Mapper parentFieldMapper = new Parent.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the object currently being mapped. If the reader yields no
          // Parent, the Fragments constructor rejects the null.
          final Parent parent = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Parent>() {
            @Override
            public Parent read(ResponseReader reader) {
              return parentFieldMapper.map(reader);
            }
          });
          return new Fragments(parent);
        }
      }

      public static final class Builder {
        private Parent parent;

        public Builder parent(Parent parent) {
          this.parent = parent;
          return this;
        }

        /**
         * parent is the only field and is required.
         */
        public Fragments build() {
          Utils.checkNotNull(parent, "parent == null");
          return new Fragments(parent);
        }
      }
    }
  }

  /**
   * Root of the mutation response. Its single field, createUserToken, may be null: the response
   * field is declared optional and neither the constructor nor build() checks it.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    // Each argument of createUserToken is bound to the operation variable of the same name
    static {
      // The map capacities match the entries put into them: three arguments, and two keys for each
      // argument description.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(3);
      UnmodifiableMapBuilder usernameArgument = new UnmodifiableMapBuilder<>(2);
      usernameArgument.put("kind", "Variable");
      usernameArgument.put("variableName", "username");
      arguments.put("username", usernameArgument.build());
      UnmodifiableMapBuilder passwordArgument = new UnmodifiableMapBuilder<>(2);
      passwordArgument.put("kind", "Variable");
      passwordArgument.put("variableName", "password");
      arguments.put("password", passwordArgument.build());
      UnmodifiableMapBuilder roleArgument = new UnmodifiableMapBuilder<>(2);
      roleArgument.put("kind", "Variable");
      roleArgument.put("variableName", "role");
      arguments.put("role", roleArgument.build());
      // The argument map is attached to the response field, so each argument is resolved from the
      // operation variables of the same name.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("createUserToken", "createUserToken", arguments.build(), true, Collections.emptyList())
      };
    }

    public final CreateUserToken createUserToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateUserToken createUserToken) {
      this.createUserToken = createUserToken;
    }

    public static Builder builder() {
      return new Builder();
    }

    public CreateUserToken createUserToken() {
      return this.createUserToken;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null createUserToken writes a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], Data.this.createUserToken != null ? Data.this.createUserToken.marshaller() : null);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.createUserToken = createUserToken;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createUserToken=" + createUserToken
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
        // Null-safe, because createUserToken is allowed to be null. Two Data objects that both
        // hold null are equal.
        return ((this.createUserToken == null) ? (that.createUserToken == null) : this.createUserToken.equals(that.createUserToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null createUserToken contributes 0, so for a Data holding null the cached hash is 1 ×
        // 1000003 = 1000003.
        h ^= (createUserToken == null) ? 0 : createUserToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final CreateUserToken.Mapper createUserTokenFieldMapper = new CreateUserToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is only the callback the reader uses to build the nested object. If
        // createUserToken comes back null, Data simply stores null.
        final CreateUserToken createUserToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateUserToken>() {
          @Override
          public CreateUserToken read(ResponseReader reader) {
            return createUserTokenFieldMapper.map(reader);
          }
        });
        return new Data(createUserToken);
      }
    }

    public static final class Builder {
      private CreateUserToken createUserToken;

      public Builder createUserToken(CreateUserToken createUserToken) {
        this.createUserToken = createUserToken;
        return this;
      }

      /**
       * Follows the same pattern as CreateUserToken.Builder.fragments(mutator): start from a copy
       * of the existing value or a fresh builder, then rebuild. The rebuild fails if __typename or
       * fragments is still missing.
       */
      public Builder createUserToken(com.apollographql.apollo.api.internal.Mutator<CreateUserToken.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CreateUserToken.Builder builder;
        if (this.createUserToken != null) {
          builder = this.createUserToken.toBuilder();
        } else {
          builder = CreateUserToken.builder();
        }
        mutator.accept(builder);
        this.createUserToken = builder.build();
        return this;
      }

      /**
       * No required fields here, so an untouched builder produces Data with a null
       * createUserToken.
       */
      public Data build() {
        return new Data(createUserToken);
      }
    }
  }

  /**
   * Exposes the same variables in two forms: valueMap, for callers that read values by name, and
   * the marshaller, which writes them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String username;

    private final String password;

    private final Input<UserRoleEnum> role;

    /**
     * A LinkedHashMap keeps the insertion order username, password, role. The map is transient, so
     * it is left out of serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String username, String password, Input<UserRoleEnum> role) {
      this.username = username;
      this.password = password;
      this.role = role;
      this.valueMap.put("username", username);
      this.valueMap.put("password", password);
      // role is added only when role.defined is set. Leaving it out lets the query default parent apply,
      // while a set flag with a null value passes an explicit null.
      if (role.defined) {
        this.valueMap.put("role", role.value);
      }
    }

    public String username() {
      return username;
    }

    public String password() {
      return password;
    }

    public Input<UserRoleEnum> role() {
      return role;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add, change or remove variables that the
      // marshaller would then disagree with.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes the same keys as valueMap under the same condition for role. The enum is sent
          // as its rawValue string, and an explicitly set null role is written as a JSON null.
          writer.writeString("username", username);
          writer.writeString("password", password);
          if (role.defined) {
            writer.writeString("role", role.value != null ? role.value.rawValue() : null);
          }
        }
      };
    }
  }
}
