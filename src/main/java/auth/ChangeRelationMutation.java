/*
 * Builds the ChangeRelation GraphQL mutation for the Apollo runtime and turns its JSON reply into
 * immutable value objects. The caller supplies two ints, and Variables hands them to the request
 * composer as a value map and through a marshaller. The reply is read top-down: Data.Mapper reads
 * the optional changeRelation object, ChangeRelation.Mapper reads its __typename, and
 * Fragments.Mapper hands the same object to Parent.Mapper. Each response class caches its toString
 * and hashCode on first use. Each class also has a Builder and a marshaller that write the object
 * back out in the same shape.
 */
package auth;

import auth.fragment.Parent;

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

public final class ChangeRelationMutation implements Mutation<ChangeRelationMutation.Data, ChangeRelationMutation.Data, ChangeRelationMutation.Variables> {
  /**
   * Constant returned unchanged by operationId(). Nothing in this class computes it from
   * QUERY_DOCUMENT, so editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "77e4a1b07e92235e3bc2063c125350b071588fcf33abb86ee8d79b45728e6d60";

  /**
   * Declares two non-null Int variables and selects the returned user through the Parent fragment.
   * The mappers below read exactly the __typename and fragment fields listed here, so the
   * selections and the mappers must change together. minify runs once, at class initialisation.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ChangeRelation($user_id:Int!, $change_type:Int!) {\n"
      + "  changeRelation(user_id: $user_id, change_type: $change_type) {\n"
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
      + "}");

  /**
   * The name returned here must equal the operation name written after the mutation keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangeRelation";
    }
  };

  /**
   * Created once in the constructor and never replaced, so every request body built from this
   * instance carries the same two values.
   */
  private final Variables variables;

  public ChangeRelationMutation(int user_id, int change_type) {
    variables = new Variables(user_id, change_type);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, the same flags the
    // three-argument overload below names. The full query text is therefore always embedded in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the library parser, which uses responseFieldMapper() and so Data.Mapper to
    // build the Data inside the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the ByteString overload
    // can reuse the stream-based parse.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    // Both one-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields that are never set stay at the int default of 0. For example,
   * builder().user_id(5).build() sends change_type 0, with no error.
   */
  public static final class Builder {
    private int user_id;

    private int change_type;

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder change_type(int change_type) {
      this.change_type = change_type;
      return this;
    }

    public ChangeRelationMutation build() {
      return new ChangeRelationMutation(user_id, change_type);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int user_id;

    private final int change_type;

    /**
     * A LinkedHashMap keeps the insertion order, so valueMap() always lists user_id before
     * change_type. It is marked transient, so Java serialization skips it and keeps only the two
     * final ints.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int user_id, int change_type) {
      this.user_id = user_id;
      this.change_type = change_type;
      // The keys must match the $variable names in QUERY_DOCUMENT and the variableName entries in
      // Data.$responseFields.
      this.valueMap.put("user_id", user_id);
      this.valueMap.put("change_type", change_type);
    }

    public int user_id() {
      return user_id;
    }

    public int change_type() {
      return change_type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two keys and values as valueMap, in the same order. A new variable must be
      // added in both places.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("user_id", user_id);
          writer.writeInt("change_type", change_type);
        }
      };
    }
  }

  /**
   * Holds the changeRelation object from the reply: its __typename plus the Parent fragment data
   * read from that same JSON object.
   */
  public static class ChangeRelation {
    /**
     * Both the marshaller and the Mapper use entry 0 only, which is the required __typename
     * string.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    private final Fragments fragments;

    /**
     * Lazily filled caches. The fields they are built from are final, so a concurrent second
     * computation yields the same string or hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangeRelation(String __typename, Fragments fragments) {
      // Both values are required. A missing __typename or fragment fails here with a
      // NullPointerException, and build() and the Mapper both route through here.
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
          writer.writeString($responseFields[0], ChangeRelation.this.__typename);
          // The fragment marshaller writes the Parent fields into the same writer, so they come
          // out flattened beside __typename rather than nested under a key.
          ChangeRelation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call only. It includes Fragments.toString(), which is
      // itself cached.
      if ($toString == null) {
        $toString = "ChangeRelation{"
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
      if (o instanceof ChangeRelation) {
        ChangeRelation that = (ChangeRelation) o;
        // No null checks are needed here, because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Standard multiply-xor mix in 32-bit int arithmetic that wraps on overflow. For example, h
      // becomes 1 * 1000003 = 1000003, is xored with the typename hash, is multiplied by 1000003
      // again (wrapping), and is then xored with the fragments hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the current values into a new Builder, so a modified copy can be built without
     * touching this immutable instance.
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

      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from the fragments already set when there are any; otherwise it starts empty. The
        // mutator therefore edits rather than replaces, and the result is rebuilt immediately.
        Fragments.Builder builderT = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builderT);
        this.fragments = builderT.build();
        return this;
      }

      public ChangeRelation build() {
        // Checks before calling the constructor, so an unset field fails with a message naming the
        // field.
        Utils.checkNotNull(this.__typename, "__typename == null");
        Utils.checkNotNull(this.fragments, "fragments == null");
        return new ChangeRelation(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeRelation> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ChangeRelation map(ResponseReader reader) {
        // Reads __typename first, then lets the fragment mapper read the remaining fields of the
        // same object from the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangeRelation(__typename, fragments);
      }
    }

    /**
     * Wraps the Parent fragment. Parent is the only fragment spread on changeRelation in
     * QUERY_DOCUMENT.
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
            // writeFragment lets the Parent marshaller write its fields into the current object
            // instead of into a nested one.
            final ResponseFieldMarshaller $responseField = parent.marshaller();
            writer.writeFragment($responseField);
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
          // Equality rests entirely on Parent.equals, because the parent is the only field.
          return this.parent.equals(that.parent);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field, the hash is 1000003 xored with parent.hashCode(). For example, a
        // parent hash of 0 gives 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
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
          // A parent that was never set fails here instead of producing a Fragments with no data.
          Utils.checkNotNull(this.parent, "parent == null");
          return new Fragments(parent);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry with an empty condition list. The reader uses it to step into the
         * fragment and hand the current object to the ObjectReader below.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Parent.Mapper parentFieldMapper = new Parent.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback lets Parent.Mapper read the fragment fields from the same JSON object
          // that ChangeRelation.Mapper is reading.
          Parent parent = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Parent>() {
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

  /**
   * Root of the reply. It holds only the changeRelation field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument has kind Variable, so its value is taken from the operation's variables under
     * variableName. The true flag marks the field as optional in the reply.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("changeRelation", "changeRelation", new UnmodifiableMapBuilder<String, Object>(2)
        .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user_id")
        .build())
        .put("change_type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "change_type")
        .build())
      .build(), true, Collections.emptyList())
    };

    public final ChangeRelation changeRelation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null is accepted here, unlike in ChangeRelation, because the schema field is optional.
     */
    public Data(ChangeRelation changeRelation) {
      this.changeRelation = changeRelation;
    }

    public ChangeRelation changeRelation() {
      return this.changeRelation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null changeRelation is written as a null object instead of calling a marshaller on
          // it.
          writer.writeObject($responseFields[0], changeRelation != null ? changeRelation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changeRelation=" + changeRelation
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
        // Two Data objects with null changeRelation are equal. A null on only one side makes them
        // unequal.
        return this.changeRelation == null ? that.changeRelation == null : this.changeRelation.equals(that.changeRelation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null changeRelation contributes 0, giving a hash of 1000003.
        h ^= (changeRelation == null) ? 0 : changeRelation.hashCode();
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
        .changeRelation(this.changeRelation);
    }

    public static final class Builder {
      private ChangeRelation changeRelation;

      public Builder changeRelation(ChangeRelation changeRelation) {
        this.changeRelation = changeRelation;
        return this;
      }

      public Builder changeRelation(Mutator<ChangeRelation.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits the existing ChangeRelation through its toBuilder when one is set; otherwise it
        // starts from an empty builder. ChangeRelation.Builder.build then demands a __typename and
        // fragments from the mutator.
        ChangeRelation.Builder builderT = this.changeRelation != null ? this.changeRelation.toBuilder() : ChangeRelation.builder();
        mutator.accept(builderT);
        this.changeRelation = builderT.build();
        return this;
      }

      public Data build() {
        // No check is made here, so a Data with a null changeRelation is valid.
        return new Data(changeRelation);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ChangeRelation.Mapper changeRelationFieldMapper = new ChangeRelation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // When the reply holds null for changeRelation, the callback is not run and Data is built
        // with null.
        final ChangeRelation changeRelation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeRelation>() {
          @Override
          public ChangeRelation read(ResponseReader reader) {
            return changeRelationFieldMapper.map(reader);
          }
        });
        return new Data(changeRelation);
      }
    }
  }
}
