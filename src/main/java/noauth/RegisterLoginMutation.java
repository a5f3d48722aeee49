/*
 * Builds and parses the RegisterLogin GraphQL mutation, which sends a mobile number, password and
 * code, plus optional rise_id, user_name and child inputs, and reads back one
 * changePasswordAndLogin user object. Callers create the operation through the constructor or
 * Builder, and Variables turns the inputs into an ordered value map and an input marshaller.
 * composeRequestBody hands the operation to Apollo's OperationRequestBodyComposer. The parse
 * methods run the response through SimpleOperationResponseParser, which calls Data.Mapper, then
 * ChangePasswordAndLogin.Mapper, then Fragments.Mapper and finally Parent.Mapper to build
 * immutable result objects. Each result class caches its toString and hashCode output in transient
 * volatile fields and offers Builder and toBuilder for changed copies.
 */
package noauth;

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

import auth.fragment.Parent;
import noauth.type.Child;
import noauth.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData needs no conversion. Each
 * instance carries one fixed set of Variables.
 */
public final class RegisterLoginMutation implements Mutation<RegisterLoginMutation.Data, RegisterLoginMutation.Data, RegisterLoginMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). Depending on the flags given to
   * composeRequestBody, the request composer sends it in place of the full document or alongside
   * it.
   */
  public static final String OPERATION_ID = "ee896a934acbe8f4742c49787e64e353ed3fd7a1fa1e2e2f0a750050446de06a";

  /**
   * The document is minified once, when the class loads. It carries the Parent fragment definition
   * because the mutation's ...Parent spread refers to it. is_attendance and appeal_num are
   * selected both directly and inside the fragment, and ChangePasswordAndLogin reads the direct
   * copies. rise_id is declared as ID, which is why the marshaller writes it through
   * CustomType.ID.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RegisterLogin($mobile:String!, $password: String!, $code:String!, $rise_id:ID, $user_name:String, $child:Child) {\n"
      + "  changePasswordAndLogin(mobile: $mobile, password: $password, code: $code, rise_id:$rise_id, user_name:$user_name, child: $child) {\n"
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
      + "}");

  /**
   * Constant name returned by name(). It is kept apart from the document so the operation can be
   * identified without parsing the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RegisterLogin";
    }
  };

  /**
   * Set once in the constructor and exposed through variables(). Both request composition and the
   * field argument bindings in Data rely on it.
   */
  private final RegisterLoginMutation.Variables variables;

  /**
   * Every argument must be non-null, including the three Input wrappers. A missing optional value
   * is expressed as Input.absent(), not as null. A null argument fails in Utils.checkNotNull
   * before Variables is built.
   */
  public RegisterLoginMutation(String mobile, String password,
      String code, Input<String> rise_id,
      Input<String> user_name, Input<Child> child) {
    Utils.checkNotNull(mobile, "mobile == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(code, "code == null");
    Utils.checkNotNull(rise_id, "rise_id == null");
    Utils.checkNotNull(user_name, "user_name == null");
    Utils.checkNotNull(child, "child == null");
    variables = new RegisterLoginMutation.Variables(mobile, password, code, rise_id, user_name, child);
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
   * Returns the same instance, because the declared raw and wrapped types are both Data.
   */
  @Override
  public RegisterLoginMutation.Data wrapData(RegisterLoginMutation.Data data) {
    return data;
  }

  @Override
  public RegisterLoginMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. That mapper builds its own nested mappers for
   * ChangePasswordAndLogin, Fragments and Parent.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Convenience overload. It does not auto-persist, it includes the full query document, and it
   * uses the default scalar adapters, so the ID value in rise_id is encoded by the default
   * adapter.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Full-control overload. It passes the caller's persisted-query and document flags straight to
   * the composer.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Parse entry points all lead to the BufferedSource overload that takes explicit adapters, which
   * hands this operation to SimpleOperationResponseParser. The parser then applies
   * responseFieldMapper() to the data object.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source,
                              ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString,
                              ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer because the parser reads only from a
    // BufferedSource.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Required fields start as null and are checked only in build(). The optional fields start as
   * Input.absent(), so any that are never set are left out of the request.
   */
  public static final class Builder {
    private String mobile;

    private String password;

    private String code;

    private Input<String> rise_id = Input.absent();

    private Input<String> user_name = Input.absent();

    private Input<Child> child = Input.absent();

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    /**
     * Wrapping with Input.fromNullable marks the value as defined even when it is null, so a null
     * passed here is sent as an explicit null rather than left out.
     */
    public Builder rise_id(String rise_id) {
      this.rise_id = Input.fromNullable(rise_id);
      return this;
    }

    /**
     * Sets {@link Input} field for caller to enter any custom value for rise_id.
     */
    public Builder rise_idInput(Input<String> rise_id) {
      // Takes a ready-made Input and rejects a null wrapper. To unset the field, pass
      // Input.absent() instead.
      this.rise_id = Utils.checkNotNull(rise_id, "rise_id == null");
      return this;
    }

    public Builder user_name(String user_name) {
      this.user_name = Input.fromNullable(user_name);
      return this;
    }

    /**
     * Sets {@link Input} field for caller to enter any custom value for user_name.
     */
    public Builder user_nameInput(Input<String> user_name) {
      this.user_name = Utils.checkNotNull(user_name, "user_name == null");
      return this;
    }

    public Builder child(Child child) {
      this.child = Input.fromNullable(child);
      return this;
    }

    /**
     * Sets {@link Input} field for caller to enter any custom value for child.
     */
    public Builder childInput(Input<Child> child) {
      this.child = Utils.checkNotNull(child, "child == null");
      return this;
    }

    /**
     * Only the three required strings are checked here. The optional Inputs cannot be null at this
     * point, because they default to absent and every setter either wraps the value or null-checks
     * it.
     */
    public RegisterLoginMutation build() {
      Utils.checkNotNull(mobile, "mobile == null");
      Utils.checkNotNull(password, "password == null");
      Utils.checkNotNull(code, "code == null");
      return new RegisterLoginMutation(mobile, password, code, rise_id, user_name, child);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs in two forms: the ordered valueMap and a marshaller that writes the JSON
   * variables object. Both include an optional input only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final String mobile;

    private final String password;

    private final String code;

    private final Input<String> rise_id;

    private final Input<String> user_name;

    private final Input<Child> child;

    /**
     * The LinkedHashMap keeps insertion order: mobile, password and code first, then whichever
     * optional inputs are present. It is transient, so it is not written out when the object is
     * serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String mobile, String password, String code,
        Input<String> rise_id, Input<String> user_name,
        Input<Child> child) {
      this.mobile = mobile;
      this.password = password;
      this.code = code;
      this.rise_id = rise_id;
      this.user_name = user_name;
      this.child = child;
      this.valueMap.put("mobile", mobile);
      this.valueMap.put("password", password);
      this.valueMap.put("code", code);
      // Absent optional inputs add no key at all. For example, if only child is set among the
      // optionals, the map holds four entries: mobile, password, code and child.
      if (rise_id.defined) {
        this.valueMap.put("rise_id", rise_id.value);
      }
      if (user_name.defined) {
        this.valueMap.put("user_name", user_name.value);
      }
      if (child.defined) {
        this.valueMap.put("child", child.value);
      }
    }

    public String mobile() {
      return mobile;
    }

    public String password() {
      return password;
    }

    public String code() {
      return code;
    }

    public Input<String> rise_id() {
      return rise_id;
    }

    public Input<String> user_name() {
      return user_name;
    }

    public Input<Child> child() {
      return child;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the backing map, so callers cannot change the variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order as valueMap. rise_id goes through the ID scalar
      // adapter from the ScalarTypeAdapters passed to the composer. child is written as a nested
      // object by its own marshaller, or as null when its defined value is null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("mobile", mobile);
          writer.writeString("password", password);
          writer.writeString("code", code);
          if (rise_id.defined) {
            writer.writeCustom("rise_id", CustomType.ID, rise_id.value != null ? rise_id.value : null);
          }
          if (user_name.defined) {
            writer.writeString("user_name", user_name.value);
          }
          if (child.defined) {
            writer.writeObject("child", child.value != null ? child.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response. Its single field, changePasswordAndLogin, is nullable.
   */
  public static class Data implements Operation.Data  {
    /**
     * Describes the one top-level field. The argument map binds each argument to the variable of
     * the same name, not to a literal. The true flag marks the field as optional, so a null result
     * is accepted.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("changePasswordAndLogin", "changePasswordAndLogin", new UnmodifiableMapBuilder<String, Object>(6)
        .put("mobile", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "mobile")
        .build())
        .put("password", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "password")
        .build())
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
        .build())
        .put("rise_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rise_id")
        .build())
        .put("user_name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user_name")
        .build())
        .put("child", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "child")
        .build())
      .build(), true, Collections.emptyList())
    };

    public final ChangePasswordAndLogin changePasswordAndLogin;

    /**
     * Caches filled on first use. Two threads calling at the same time may both compute a value,
     * but the results are equal, and volatile makes the stored value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ChangePasswordAndLogin changePasswordAndLogin) {
      this.changePasswordAndLogin = changePasswordAndLogin;
    }

    public ChangePasswordAndLogin changePasswordAndLogin() {
      return this.changePasswordAndLogin;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], changePasswordAndLogin != null ? changePasswordAndLogin.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changePasswordAndLogin=" + changePasswordAndLogin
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
        return ((this.changePasswordAndLogin == null) ? (that.changePasswordAndLogin == null) : this.changePasswordAndLogin.equals(that.changePasswordAndLogin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then reused. With a null field the result is 1 * 1000003 XOR
      // 0, which is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (changePasswordAndLogin == null) ? 0 : changePasswordAndLogin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private ChangePasswordAndLogin changePasswordAndLogin;

      public Builder changePasswordAndLogin(ChangePasswordAndLogin changePasswordAndLogin) {
        this.changePasswordAndLogin = changePasswordAndLogin;
        return this;
      }

      /**
       * Starts from a builder copy of the current value, or from an empty builder if there is
       * none, then applies the mutator and rebuilds. The rebuild runs ChangePasswordAndLogin's
       * build() checks, so if the mutator leaves __typename or fragments unset on an empty
       * builder, the call fails.
       */
      public Builder changePasswordAndLogin(
          Mutator<ChangePasswordAndLogin.Builder> changePasswordAndLoginBuilderMutator) {
        Utils.checkNotNull(changePasswordAndLoginBuilderMutator, "mutator == null");
        ChangePasswordAndLogin.Builder builder =
            changePasswordAndLogin != null ? changePasswordAndLogin.toBuilder() : ChangePasswordAndLogin.builder();
        changePasswordAndLoginBuilderMutator.accept(builder);
        this.changePasswordAndLogin = builder.build();
        return this;
      }

      public Data build() {
        return new Data(changePasswordAndLogin);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the reference rather than the object. This is sufficient because
     * ChangePasswordAndLogin exposes no setters.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.changePasswordAndLogin = changePasswordAndLogin;
      return builder;
    }

    /**
     * Keeps one nested mapper as a field, so each Data.Mapper reuses the same
     * ChangePasswordAndLogin.Mapper for every response it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ChangePasswordAndLogin.Mapper changePasswordAndLoginFieldMapper = new ChangePasswordAndLogin.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader receives a reader positioned on the changePasswordAndLogin
        // object and hands the work to the stored nested mapper.
        final ChangePasswordAndLogin changePasswordAndLogin = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangePasswordAndLogin>() {
          @Override
          public ChangePasswordAndLogin read(ResponseReader reader) {
            return changePasswordAndLoginFieldMapper.map(reader);
          }
        });
        return new Data(changePasswordAndLogin);
      }
    }
  }

  /**
   * The returned user object. It holds __typename, the directly selected is_attendance and
   * appeal_num, and the Parent fragment view of the same JSON object.
   */
  public static class ChangePasswordAndLogin {
    /**
     * The marshaller and mapper look fields up by index 0 to 2, so reordering these entries would
     * mix up the values that are read and written.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_attendance", "is_attendance", null, true, Collections.emptyList()),
      ResponseField.forInt("appeal_num", "appeal_num", null, true, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Boolean is_attendance;

    public final Integer appeal_num;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangePasswordAndLogin(String __typename, Boolean is_attendance,
        Integer appeal_num, Fragments fragments) {
      // __typename and fragments are mandatory and fail when null. is_attendance and appeal_num
      // may be null, which matches the optional flag in their descriptors.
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

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], is_attendance);
          writer.writeInt($responseFields[2], appeal_num);
          // The fragment is marshalled after the direct fields. writeFragment places Parent's
          // fields into this same object rather than under a separate key.
          ChangePasswordAndLogin.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangePasswordAndLogin{"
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
      if (o instanceof ChangePasswordAndLogin) {
        ChangePasswordAndLogin that = (ChangePasswordAndLogin) o;
        // Compares all four fields. The checks are null-aware only for the two nullable ones,
        // because __typename and fragments are guaranteed non-null by the constructor.
        return this.__typename.equals(that.__typename)
         && ((this.is_attendance == null) ? (that.is_attendance == null) : this.is_attendance.equals(that.is_attendance))
         && ((this.appeal_num == null) ? (that.appeal_num == null) : this.appeal_num.equals(that.appeal_num))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash. Because of
      // this fixed order, swapping two field values usually produces a different hash.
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
       * Same pattern as Data.Builder: the mutator edits a copy of the current Fragments, or an
       * empty builder, and Fragments.build() then requires parent.
       */
      public Builder fragments(
          Mutator<Fragments.Builder> fragmentsBuilderMutator) {
        Utils.checkNotNull(fragmentsBuilderMutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        fragmentsBuilderMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Checks the two mandatory fields before construction, so a missing value is reported here
       * by name.
       */
      public ChangePasswordAndLogin build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new ChangePasswordAndLogin(__typename, is_attendance, appeal_num, fragments);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.is_attendance = is_attendance;
      builder.appeal_num = appeal_num;
      builder.fragments = fragments;
      return builder;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangePasswordAndLogin> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ChangePasswordAndLogin map(ResponseReader reader) {
        // Fields are read by descriptor index. The same reader is then given to the fragments
        // mapper, so Parent reads its fields from the same JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean is_attendance = reader.readBoolean($responseFields[1]);
        final Integer appeal_num = reader.readInt($responseFields[2]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangePasswordAndLogin(__typename, is_attendance, appeal_num, fragments);
      }
    }

    /**
     * Holds the Parent fragment parsed from the enclosing object. parent is never null.
     */
    public static class Fragments {
      public final Parent parent;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(Parent parent) {
        this.parent = Utils.checkNotNull(parent, "parent == null");
      }

      public Parent parent() {
        return this.parent;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final Parent $parent = parent;
            // The field is copied into a local before its marshaller is called. Its fields are
            // written inline, into the enclosing object.
            writer.writeFragment($parent.marshaller());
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

      public static final class Builder {
        private Parent parent;

        public Builder parent(Parent parent) {
          this.parent = parent;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(parent, "parent == null");
          return new Fragments(parent);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor with no type conditions, so the Parent fragment is read for every
         * returned object whatever its __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Parent.Mapper parentFieldMapper = new Parent.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes the enclosing reader to the nested ObjectReader, which lets
          // Parent.Mapper read the fields already selected at this level.
          final Parent parent = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Parent>() {
            @Override
            public Parent read(ResponseReader reader) {
              return parentFieldMapper.map(reader);
            }
          });
          return new Fragments(parent);
        }
      }

      public static Builder builder() {
        return new Builder();
      }

      /**
       * Copies the Parent reference into a new builder. Setting a different parent on it leaves
       * this instance unchanged.
       */
      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.parent = parent;
        return builder;
      }
    }
  }
}
