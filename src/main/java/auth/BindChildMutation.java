/*
 * Describes one GraphQL mutation that takes a rise_id and a user_name, sends them to the server,
 * and reads back a User object through the Parent fragment. A caller builds the operation with
 * both values, which are kept in Variables and written into the request body by
 * OperationRequestBodyComposer. The parse overloads hand the response bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper to turn the JSON into Data, then
 * BindChildRiseId, then Fragments holding a Parent. Each response class is immutable, has a
 * Builder and toBuilder for edits, and caches its toString and hashCode results in volatile
 * fields.
 */
package auth;

import auth.fragment.Parent;
import auth.type.CustomType;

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

/**
 * 绑定孩子
 */
public final class BindChildMutation implements Mutation<BindChildMutation.Data, BindChildMutation.Data, BindChildMutation.Variables> {
  /**
   * Sent in place of the query text when persisted queries are used, so it has to stay paired with
   * QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "6df993066bbedd62c006bbd5b104934ee6e79f20a9a3d900b366447f3819f480";

  /**
   * Both variables are declared non-null here (ID! and String!), which is why the constructor and
   * Builder reject null for either one. The text is compacted once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation BindChild($rise_id:ID!, $user_name:String!) {\n"
        + "  bindChildRiseId(rise_id:$rise_id, user_name:$user_name) {\n"
        + "    __typename\n"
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
        + "}"
  );

  /**
   * The returned name must match the mutation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BindChild";
    }
  };

  /**
   * Set once in the constructor and returned as is by variables(), so every request body built
   * from this instance carries the same two values.
   */
  private final Variables variables;

  /**
   * Fails fast with a null-check error before any Variables object exists, so a request never goes
   * out with a missing required argument.
   */
  public BindChildMutation(String rise_id, String user_name) {
    Utils.checkNotNull(rise_id, "rise_id == null");
    Utils.checkNotNull(user_name, "user_name == null");
    variables = new Variables(rise_id, user_name);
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
   * Uses defaults: no persisted-query hash, the query text included, and the default scalar
   * adapters.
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
    // With autoPersistQueries true and withQueryDocument false, the body can carry OPERATION_ID
    // without the full query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    // The mutation's Data is already the type callers receive, so no wrapping is needed.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is made on each call, so a parse does not share mapper state with any other
    // parse.
    return new Data.Mapper();
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    // The cast picks the BufferedSource overload. Without it, the ByteString overload would not be
    // chosen and the call would not reach the shared parser.
    return parse((BufferedSource) buffer, scalarAdapters);
  }

  public Response<Data> parse(BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarAdapters) throws IOException {
    // The parser reads the JSON envelope and uses this operation's responseFieldMapper for the
    // data part.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters accept null, but build() rejects it, so a missing value is caught when the
   * mutation is built.
   */
  public static final class Builder {
    private String rise_id;

    private String user_name;

    public Builder rise_id(String rise_id) {
      this.rise_id = rise_id;
      return this;
    }

    public Builder user_name(String user_name) {
      this.user_name = user_name;
      return this;
    }

    public BindChildMutation build() {
      Utils.checkNotNull(rise_id, "rise_id == null");
      Utils.checkNotNull(user_name, "user_name == null");
      return new BindChildMutation(rise_id, user_name);
    }
  }

  /**
   * Holds the typed fields plus an ordered map of the same values. Serialization goes through
   * marshaller(), while valueMap() serves readers that want a map.
   */
  public static final class Variables extends Operation.Variables {
    private final String rise_id;

    private final String user_name;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists rise_id before user_name. Being
     * transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String rise_id, String user_name) {
      this.rise_id = rise_id;
      this.user_name = user_name;
      this.valueMap.put("rise_id", rise_id);
      this.valueMap.put("user_name", user_name);
    }

    public String rise_id() {
      return rise_id;
    }

    public String user_name() {
      return user_name;
    }

    /**
     * The returned view is read-only, so callers cannot change the variables sent with this
     * operation.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // rise_id is written through the ID custom-scalar adapter to match the ID! type in the
          // query, while user_name is written as a plain string.
          writer.writeCustom("rise_id", CustomType.ID, rise_id);
          writer.writeString("user_name", user_name);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * The single field's arguments point to the operation variables by name rather than holding
     * literal values. The true flag marks the field as optional, so a null bindChildRiseId is
     * allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("bindChildRiseId", "bindChildRiseId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("rise_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rise_id")
        .build())
        .put("user_name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user_name")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final BindChildRiseId bindChildRiseId;

    /**
     * The three transient caches are volatile, so once one thread stores a result, other threads
     * see it. If two threads race, each computes the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, because the bindChildRiseId field is optional in the response.
     */
    public Data(BindChildRiseId bindChildRiseId) {
      this.bindChildRiseId = bindChildRiseId;
    }

    /**
     * 绑定孩子
     */
    public BindChildRiseId bindChildRiseId() {
      return this.bindChildRiseId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], bindChildRiseId != null ? bindChildRiseId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built only on the first call. This is safe to cache because every field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "bindChildRiseId=" + bindChildRiseId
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
        // Two Data objects whose bindChildRiseId values are both null count as equal.
        return ((this.bindChildRiseId == null) ? (that.bindChildRiseId == null) : this.bindChildRiseId.equals(that.bindChildRiseId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCodeMemoized is set after $hashCode, so a thread that sees the flag as true also sees
      // the stored hash. For a null child, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (bindChildRiseId == null) ? 0 : bindChildRiseId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Returns a builder seeded with this object's value, so an edited copy can be made while this
     * instance stays unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
        .bindChildRiseId(this.bindChildRiseId);
    }

    public static final class Builder {
      private BindChildRiseId bindChildRiseId;

      /**
       * 绑定孩子
       */
      public Builder bindChildRiseId(BindChildRiseId bindChildRiseId) {
        this.bindChildRiseId = bindChildRiseId;
        return this;
      }

      /**
       * 绑定孩子
       */
      public Builder bindChildRiseId(Mutator<BindChildRiseId.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits the existing child through its own builder when there is one. Otherwise it starts
        // from an empty builder, and the mutator must then set __typename and fragments or
        // BindChildRiseId.build() will throw.
        BindChildRiseId.Builder bindChildRiseId_builder = (this.bindChildRiseId != null) ? this.bindChildRiseId.toBuilder() : BindChildRiseId.builder();
        mutator.accept(bindChildRiseId_builder);
        this.bindChildRiseId = bindChildRiseId_builder.build();
        return this;
      }

      public Data build() {
        return new Data(bindChildRiseId);
      }
    }

    /**
     * The child mapper is created once per Mapper and reused for each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final BindChildRiseId.Mapper bindChildRiseIdFieldMapper = new BindChildRiseId.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field holds an object, so a JSON null
        // leaves bindChildRiseId null.
        final BindChildRiseId bindChildRiseId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<BindChildRiseId>() {
          @Override
          public BindChildRiseId read(ResponseReader reader) {
            return bindChildRiseIdFieldMapper.map(reader);
          }
        });
        return new Data(bindChildRiseId);
      }
    }
  }

  /**
   * 绑定孩子
   */
  public static class BindChildRiseId {
    /**
     * Only the first entry is read or written by the code below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Holds the Parent fields that share this JSON object with __typename rather than sitting in a
     * nested object.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so mapping a response that lacks __typename or the Parent data
     * fails here with a null-check error.
     */
    public BindChildRiseId(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment's fields go into the same writer, which
          // rebuilds the flat object the server returned.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BindChildRiseId{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof BindChildRiseId) {
        BindChildRiseId that = (BindChildRiseId) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the two hashes in order, with int overflow wrapping: h = ((1 * 1000003) ^
      // __typename.hashCode()) * 1000003 ^ fragments.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies both fields by reference. They are immutable, so sharing them between the old object
     * and the new builder is harmless.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Follows the same pattern as Data.Builder: it edits the current Fragments if one is set, or
       * else starts from an empty builder, which then needs a parent before build() succeeds.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder fragments_builder = (this.fragments != null) ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(fragments_builder);
        this.fragments = fragments_builder.build();
        return this;
      }

      /**
       * Checks the same conditions as the constructor, so a missing field is reported here, named
       * in the error message, before construction.
       */
      public BindChildRiseId build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new BindChildRiseId(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<BindChildRiseId> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public BindChildRiseId map(ResponseReader reader) {
        // __typename is read before the fragment fields, from the same reader and at the same
        // object level.
        final String __typename = reader.readString($responseFields[0]);
        // Fragment fields are read from the same reader, not from a nested object, because the
        // Parent fields are spread directly into this selection.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BindChildRiseId(__typename, fragments);
      }
    }

    /**
     * Collects the named fragments applied to this selection. Here that is just Parent, which is
     * required.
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
            // writeFragment puts the Parent fields straight into the enclosing object rather than
            // under a nested key.
            writer.writeFragment(parent.marshaller());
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
          // Equality depends only on parent, since the caches are derived values.
          return this.parent.equals(that.parent);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // For a parent hash p, the result is (1 * 1000003) ^ p.
          h *= 1000003;
          h ^= parent.hashCode();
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
          .parent(this.parent);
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
         * Both names are __typename and no conditions are set, so the reader applies the Parent
         * fragment to the object unconditionally.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once and reused by every map call on this Mapper.
         */
        public final Parent.Mapper parentFieldMapper = new Parent.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads Parent from the enclosing object's fields. If it yields
          // null, the Fragments constructor below rejects it.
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
