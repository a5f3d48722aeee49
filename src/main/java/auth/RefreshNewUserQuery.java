/*
 * Defines the RefreshNewUser GraphQL query for the Apollo client runtime, plus the immutable Java
 * types that hold its result. A caller builds the query with an optional id and hands it to
 * Apollo, which takes the request body from composeRequestBody. The response comes back through
 * parse or responseFieldMapper, where Data.Mapper walks down a fixed chain of mappers: User,
 * Profile, AsParentProfile or AsUserProfile, Child, and Profile1. Each result type keeps its
 * fields in a $responseFields array, and its Mapper and marshaller both address those fields by
 * index. Each result type also caches its toString and hashCode on first use, and has a Builder
 * that recreates it through toBuilder.
 */
package auth;

import auth.type.CustomType;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

public final class RefreshNewUserQuery implements Query<RefreshNewUserQuery.Data, RefreshNewUserQuery.Data, RefreshNewUserQuery.Variables> {
  /**
   * Constant value returned unchanged by operationId(); nothing in this class computes or checks
   * it.
   */
  public static final String OPERATION_ID = "4145a67fccff8be3026f66586f4995e86f64b74bb83cf37a42c675950e3b8aa3";

  /**
   * Minified once when the class loads, so every queryDocument() call returns the same string. The
   * nesting of the query matches the Java types: user maps to User, its profile to Profile, the
   * ParentProfile fragment to AsParentProfile with Child entries, and each child profile to
   * Profile1.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query RefreshNewUser($id: ID) {\n" +
      "  user(id: $id) {\n" +
      "    __typename\n" +
      "    id\n" +
      "    profile {\n" +
      "      __typename\n" +
      "      ... on ParentProfile {\n" +
      "        children {\n" +
      "          __typename\n" +
      "          id\n" +
      "          profile {\n" +
      "            __typename\n" +
      "            ... on StudentProfile {\n" +
      "              newUser\n" +
      "              enrolmentNewUser\n" +
      "            }\n" +
      "            org_name\n" +
      "          }\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "RefreshNewUser";
    }
  };

  /**
   * Built once in the constructor and returned as the same object from each variables() call.
   */
  private final RefreshNewUserQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null. An absent Input means the id variable is left out
   * of the request entirely, and that is the default when the query comes from the Builder.
   */
  public RefreshNewUserQuery(Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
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
  public RefreshNewUserQuery.Data wrapData(RefreshNewUserQuery.Data data) {
    return data;
  }

  @Override
  public RefreshNewUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters typeAdapters) {
    // Fixes auto-persisting to false and including the query document to true, and uses the
    // caller's scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, typeAdapters);
  }

  /**
   * Equivalent to the three-argument form with autoPersistQueries false and withQueryDocument
   * true, using ScalarTypeAdapters.DEFAULT as the type adapters.
   */
  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters typeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, typeAdapters);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters typeAdapters) throws IOException {
    // Reads a complete response from the source and maps its data with this query's mapper, so any
    // scalar adapters the response needs must be in typeAdapters.
    return SimpleOperationResponseParser.parse(source, this, typeAdapters);
  }

  public Response<Data> parse(okio.ByteString bytes, ScalarTypeAdapters typeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer, which is a BufferedSource, so this overload reuses
    // the source-based parse.
    Buffer buffer = new Buffer();
    buffer.write(bytes);
    return parse(buffer, typeAdapters);
  }

  /**
   * This overload and the byte overload below pass ScalarTypeAdapters.DEFAULT as the type adapters.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(okio.ByteString bytes) throws IOException {
    return parse(bytes, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so a query built without calling id() or idInput() sends no id variable at
     * all.
     */
    private Input<String> id = Input.absent();

    public Builder id(String id) {
      // Input.fromNullable marks the value as defined even when it is null, so id(null) sends the
      // variable as an explicit null rather than leaving it out.
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<String> id) {
      // Only the wrapper is checked; pass Input.absent() to clear a value that was set earlier.
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      return this;
    }

    public RefreshNewUserQuery build() {
      // The Builder keeps its state, so it can be reused; each call creates a new query with the
      // id currently held.
      return new RefreshNewUserQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    /**
     * Holds only the variables that are sent, keyed by the name used in the query document ("id"
     * for $id). An absent id leaves the map empty.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> id) {
      this.id = id;
      // Only an id that was set is sent as a variable.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Follows the same rule as valueMap: an absent id writes nothing, while a defined id is
      // written even when its value is null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          if (id.defined) {
            // Written as the custom scalar CustomType.ID, so the adapter that ScalarTypeAdapters
            // holds for that type decides how the value is encoded.
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
        }
      };
    }
  }

  /**
   * Result used when the user's profile matches the ParentProfile type condition; unlike
   * AsUserProfile, it also carries the child list.
   */
  public static class AsParentProfile implements Profile {
    /**
     * The Mapper reads index 0 then index 1, and the marshaller writes the same indices, so the
     * order must match in all three places. The children field is nullable, so the list may be
     * null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("children", "children", null, true, Collections.emptyList())
    };

        public final String __typename;

        public final List<Child> children;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Kept apart from $hashCode because a computed hash can legitimately be 0, and a zero
         * cannot then be mistaken for "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public AsParentProfile(String __typename, List<Child> children) {
      // A non-null __typename is the invariant that lets equals and hashCode dereference it
      // without a check.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // The list is stored by reference, not copied, so the caller and this object share it.
      this.children = children;
    }

        @Override
        public String __typename() {
      return this.__typename;
    }

        public List<Child> children() {
      return this.children;
    }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each child is written as a nested object through its own marshaller, in list order.
          writer.writeList($responseFields[1], children, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Child $item : (List<Child>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

        @Override
        public String toString() {
      if ($toString == null) {
        // Built on first call and reused after that; the cache stays valid because the fields are
        // final.
        $toString = "AsParentProfile{"
          + "__typename=" + __typename + ", "
          + "children=" + children
          + "}";
      }
      return $toString;
    }

        @Override
        public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsParentProfile) {
        AsParentProfile that = (AsParentProfile) o;
        // __typename is compared directly because the constructor rules out null; children is
        // compared null-safely, so two null lists count as equal.
        return (this.__typename.equals(that.__typename))
         && (this.children == null ? that.children == null : this.children.equals(that.children));
      }
      return false;
    }

        @Override
        public int hashCode() {
      // Volatile fields with $hashCode written before the flag: a thread that sees the flag set
      // also sees the stored hash. Two threads may both compute it, but they get the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (children == null) ? 0 : children.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

        public static Builder builder() {
      return new Builder();
    }

        /**
         * The new Builder gets the same children list reference, not a copy.
         */
        public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .children(this.children);
    }

        public static final class Builder {
      private String __typename;

      private List<Child> children;

          public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

          public Builder children(List<Child> children) {
        this.children = children;
        return this;
      }

          /**
           * Converts the current children to builders, lets the mutator edit that list, then
           * rebuilds it. For example, children [c1, null], with a mutator that appends b2, becomes
           * [c1 rebuilt, null, b2 built]. The result is a new ArrayList, and the old list is not
           * changed.
           */
          public Builder children(final com.apollographql.apollo.api.internal.Mutator<List<Child.Builder>> listMutator) {
        Utils.checkNotNull(listMutator, "mutator == null");
        List<Child.Builder> $list = new ArrayList<>();
        if (this.children != null) {
          for (final Child $item : this.children) {
            // Null entries are kept in place so that indexes in the list the mutator sees match
            // the original.
            $list.add($item != null ? $item.toBuilder() : null);
          }
        }
        listMutator.accept($list);
        List<Child> $mutableChildren = new ArrayList<>();
        for (Child.Builder $item : $list) {
          // Building each entry throws if the mutator left that Child.Builder without a
          // __typename.
          $mutableChildren.add($item != null ? $item.build() : null);
        }
        this.children = $mutableChildren;
        return this;
      }

          public AsParentProfile build() {
        // The check happens here rather than in the setters, so the setters can be called in any
        // order.
        Utils.checkNotNull(__typename, "__typename == null");
        return new AsParentProfile(__typename,
          children);
      }
    }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AsParentProfile> {
      /**
       * One Child.Mapper is shared by every element of the list.
       */
      public final Child.Mapper childFieldMapper = new Child.Mapper();

          @Override
      public AsParentProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and handed to childFieldMapper; a null children
        // field in the response passes through as a null list.
        final List<Child> children = reader.readList($responseFields[1], new ResponseReader.ListReader<Child>() {
          @Override
          public Child read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child>() {
              @Override
              public Child read(ResponseReader reader) {
                return childFieldMapper.map(reader);
              }
            });
          }
        });
        return new AsParentProfile(__typename, children);
      }
    }
  }

  /**
   * Fallback for any profile that does not match ParentProfile; only __typename is kept, and any
   * other profile fields are not read.
   */
  public static class AsUserProfile implements Profile {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

        public final String __typename;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsUserProfile(String __typename) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
    }

        @Override
        public String __typename() {
      return this.__typename;
    }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

        @Override
        public String toString() {
      if ($toString == null) {
        $toString = "AsUserProfile{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

        @Override
        public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUserProfile) {
        AsUserProfile that = (AsUserProfile) o;
        return (this.__typename.equals(that.__typename));
      }
      return false;
    }

        @Override
        public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: for __typename "A", whose hashCode is 65, h becomes 1 * 1000003 = 1000003, then
        // 1000003 ^ 65 = 999938, which is stored and returned on later calls.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

        public static Builder builder() {
      return new Builder();
    }

        public Builder toBuilder() {
      // Only __typename exists to copy, so the rebuilt object equals this one.
      return new Builder()
        .__typename(this.__typename);
    }

        public static final class Builder {
      private String __typename;

          public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

          public AsUserProfile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new AsUserProfile(__typename);
      }
    }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AsUserProfile> {
      @Override
      public AsUserProfile map(ResponseReader reader) {
        // Reads __typename from the same reader that the ParentProfile fragment attempt used.
        final String __typename = reader.readString($responseFields[0]);
        return new AsUserProfile(__typename);
      }
    }
  }

  /**
   * Shared view of a user's profile; callers check for AsParentProfile to reach the children,
   * since this interface exposes only __typename and a marshaller.
   */
  public interface Profile {
    String __typename();

    com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller();

    final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Profile> {
      /**
       * One fragment field keyed on __typename, with a type condition naming ParentProfile; map
       * treats a null read result as "no match".
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ParentProfile"})}
        ))
      };

      /**
       * Both sub-mappers are created once per Profile.Mapper and reused for every profile it maps.
       */
      public final AsParentProfile.Mapper asParentProfileFieldMapper = new AsParentProfile.Mapper();

      public final AsUserProfile.Mapper asUserProfileFieldMapper = new AsUserProfile.Mapper();

      // Reads the ParentProfile fragment and falls back to the plain profile for other types.
      @Override
      public Profile map(ResponseReader reader) {
        AsParentProfile asParentProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsParentProfile>() {
          @Override
          public AsParentProfile read(ResponseReader reader) {
            return asParentProfileFieldMapper.map(reader);
          }
        });
        // A non-null result means the type condition matched, and the ParentProfile fields were
        // read.
        if (asParentProfile != null) {
          return asParentProfile;
        }
        // Any other type falls through to AsUserProfile, so map never returns null once it is
        // called.
        return asUserProfileFieldMapper.map(reader);
      }
    }
  }

  /**
   * Profile of one child. Although newUser and enrolmentNewUser sit inside a StudentProfile
   * fragment in the query, they are flat nullable fields here, with no subtype split and no type
   * check.
   */
  public static class Profile1 {
    /**
     * The order here (org_name second, then the two booleans) is what the Mapper and marshaller
     * indices rely on, not the order in the query text.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("org_name", "org_name", null, true, Collections.emptyList()),
      ResponseField.forBoolean("newUser", "newUser", null, true, Collections.emptyList()),
      ResponseField.forBoolean("enrolmentNewUser", "enrolmentNewUser", null, true, Collections.emptyList())
    };

        public final String __typename;

        public final String org_name;

        /**
         * Boxed Boolean so that a missing or null value stays null instead of becoming false.
         */
        public final Boolean newUser;

        public final Boolean enrolmentNewUser;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Profile1(String __typename, String org_name, Boolean newUser, Boolean enrolmentNewUser) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.org_name = org_name;
      this.newUser = newUser;
      this.enrolmentNewUser = enrolmentNewUser;
    }

        public String __typename() {
      return this.__typename;
    }

        public String org_name() {
      return this.org_name;
    }

        public Boolean newUser() {
      return this.newUser;
    }

        public Boolean enrolmentNewUser() {
      return this.enrolmentNewUser;
    }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], org_name);
          // Null Boolean values are passed straight to the writer, so nulls read in are written
          // back out as nulls.
          writer.writeBoolean($responseFields[2], newUser);
          writer.writeBoolean($responseFields[3], enrolmentNewUser);
        }
      };
    }

        @Override
        public String toString() {
      if ($toString == null) {
        $toString = "Profile1{"
          + "__typename=" + __typename + ", "
          + "org_name=" + org_name + ", "
          + "newUser=" + newUser + ", "
          + "enrolmentNewUser=" + enrolmentNewUser
          + "}";
      }
      return $toString;
    }

        @Override
        public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile1) {
        Profile1 that = (Profile1) o;
        // Every field except __typename may be null and is compared null-safely; Boolean.equals
        // compares the values, not the object identity.
        return (this.__typename.equals(that.__typename))
         && (this.org_name == null ? that.org_name == null : this.org_name.equals(that.org_name))
         && (this.newUser == null ? that.newUser == null : this.newUser.equals(that.newUser))
         && (this.enrolmentNewUser == null ? that.enrolmentNewUser == null : this.enrolmentNewUser.equals(that.enrolmentNewUser));
      }
      return false;
    }

        @Override
        public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (org_name == null) ? 0 : org_name.hashCode();
        h *= 1000003;
        h ^= (newUser == null) ? 0 : newUser.hashCode();
        h *= 1000003;
        // Null fields add 0 after the multiply, so a null and an object whose hashCode is 0 hash
        // the same, while equals still tells them apart.
        h ^= (enrolmentNewUser == null) ? 0 : enrolmentNewUser.hashCode();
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
        .__typename(this.__typename)
        .org_name(this.org_name)
        .newUser(this.newUser)
        .enrolmentNewUser(this.enrolmentNewUser);
    }

        public static final class Builder {
      private String __typename;

      private String org_name;

      private Boolean newUser;

      private Boolean enrolmentNewUser;

          public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

          public Builder org_name(String org_name) {
        this.org_name = org_name;
        return this;
      }

          public Builder newUser(Boolean newUser) {
        this.newUser = newUser;
        return this;
      }

          public Builder enrolmentNewUser(Boolean enrolmentNewUser) {
        this.enrolmentNewUser = enrolmentNewUser;
        return this;
      }

          public Profile1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // Only __typename is required; org_name and both flags may stay null.
        return new Profile1(__typename, org_name, newUser, enrolmentNewUser);
      }
    }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Profile1> {
      @Override
      public Profile1 map(ResponseReader reader) {
        // Fields are read in $responseFields order, which is also the argument order of the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String org_name = reader.readString($responseFields[1]);
        final Boolean newUser = reader.readBoolean($responseFields[2]);
        final Boolean enrolmentNewUser = reader.readBoolean($responseFields[3]);
        return new Profile1(__typename, org_name, newUser, enrolmentNewUser);
      }
    }
  }

  public static class Child {
    /**
     * id is declared with forInt and read with readInt, and profile is a nullable object.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
    };

        public final String __typename;

        /**
         * A primitive int, so the id can never be null; equals compares it with == and hashCode
         * XORs it in directly.
         */
        public final int id;

        public final Profile1 profile;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Child(String __typename, int id, Profile1 profile) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.profile = profile;
    }

        public String __typename() {
      return this.__typename;
    }

        public int id() {
      return this.id;
    }

        public Profile1 profile() {
      return this.profile;
    }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          // A null profile is written as a null object rather than being skipped.
          writer.writeObject($responseFields[2], profile != null ? profile.marshaller() : null);
        }
      };
    }

        @Override
        public String toString() {
      if ($toString == null) {
        $toString = "Child{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "profile=" + profile
          + "}";
      }
      return $toString;
    }

        @Override
        public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Child) {
        Child that = (Child) o;
        return (this.__typename.equals(that.__typename))
         && (this.id == that.id)
         && (this.profile == null ? that.profile == null : this.profile.equals(that.profile));
      }
      return false;
    }

        @Override
        public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int id is XORed in as its own hash value.
        h ^= id;
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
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
        .__typename(this.__typename)
        .id(this.id)
        .profile(this.profile);
    }

        public static final class Builder {
      private String __typename;

      private int id;

      private Profile1 profile;

          public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

          public Builder id(int id) {
        this.id = id;
        return this;
      }

          public Builder profile(Profile1 profile) {
        this.profile = profile;
        return this;
      }

          /**
           * Starts from a builder copy of the current profile, or an empty builder when there is
           * none. The mutator must leave __typename set, or build() throws.
           */
          public Builder profile(final com.apollographql.apollo.api.internal.Mutator<Profile1.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Profile1.Builder profileBuilder = profile != null ? profile.toBuilder() : Profile1.builder();
        mutator.accept(profileBuilder);
        this.profile = profileBuilder.build();
        return this;
      }

          public Child build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Child(__typename,
          id,
          profile);
      }
    }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Child> {
      public final Profile1.Mapper profile1FieldMapper = new Profile1.Mapper();

          @Override
      public Child map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read into a primitive int, so the response must supply a value here.
        final int id = reader.readInt($responseFields[1]);
        final Profile1 profile = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Profile1>() {
          @Override
          public Profile1 read(ResponseReader reader) {
            return profile1FieldMapper.map(reader);
          }
        });
        return new Child(__typename, id, profile);
      }
    }
  }

  /**
   * Root of the response; its only field is user, which may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Built in a static block because the user field's argument map has to be assembled with
      // builders before the field can be declared.
      ResponseField[] fields = new ResponseField[1];
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      // The "user" field takes the query's $id variable as its argument.
      UnmodifiableMapBuilder idArgument = new UnmodifiableMapBuilder<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "id");
      arguments.put("id", idArgument.build());
      // Declared nullable, so a missing user is allowed and Data holds null.
      fields[0] = ResponseField.forObject("user", "user", arguments.build(), true, Collections.emptyList());
      $responseFields = fields;
    }

        public final User user;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Unlike the other result types, this constructor makes no null check, since user is
         * optional.
         */
        public Data(User user) {
      this.user = user;
    }

        public User user() {
      return this.user;
    }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null user is written as a null object, which mirrors how the Mapper reads it.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

        @Override
        public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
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
        // Equality depends only on user, and two Data objects with null users are equal.
        return (this.user == null ? that.user == null : this.user.equals(that.user));
      }
      return false;
    }

        @Override
        public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null user, the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (user == null) ? 0 : user.hashCode();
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
        .user(this.user);
    }

        public static final class Builder {
      private User user;

          public Builder user(User user) {
        this.user = user;
        return this;
      }

          /**
           * Same copy-and-rebuild pattern as Child.profile: with no current user, the mutator gets
           * an empty builder and must set __typename before build() succeeds.
           */
          public Builder user(final com.apollographql.apollo.api.internal.Mutator<User.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        User.Builder userBuilder = user != null ? user.toBuilder() : User.builder();
        mutator.accept(userBuilder);
        this.user = userBuilder.build();
        return this;
      }

          public Data build() {
        // No checks, because every field of Data is optional.
        return new Data(user);
      }
    }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Entry point of the mapper chain: User.Mapper, then Profile.Mapper, then the ParentProfile
       * and Child mappers beneath it.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

          @Override
      public Data map(ResponseReader reader) {
        // A null user in the response skips the nested mappers and yields a Data with a null user.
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

  /**
   * The user returned by the query, with its id read as an int and a profile that is one of the
   * two Profile implementations.
   */
  public static class User {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
    };

        public final String __typename;

        public final int id;

        /**
         * Typed as the Profile interface, so it holds either an AsParentProfile or an
         * AsUserProfile, as chosen by Profile.Mapper.
         */
        public final Profile profile;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public User(String __typename, int id, Profile profile) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.profile = profile;
    }

        public String __typename() {
      return this.__typename;
    }

        public int id() {
      return this.id;
    }

        public Profile profile() {
      return this.profile;
    }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          // Delegates to whichever Profile implementation is held, so each subtype writes its own
          // fields.
          writer.writeObject($responseFields[2], profile != null ? profile.marshaller() : null);
        }
      };
    }

        @Override
        public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "profile=" + profile
          + "}";
      }
      return $toString;
    }

        @Override
        public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return (this.__typename.equals(that.__typename))
         && (this.id == that.id)
         && (this.profile == null ? that.profile == null : this.profile.equals(that.profile));
      }
      return false;
    }

        @Override
        public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        // Calls hashCode on the concrete profile, so the profile's own memoized hash is reused.
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

        public static Builder builder() {
      return new Builder();
    }

        public Builder toBuilder() {
      // The profile is passed by reference; the Builder has no mutator overload for it, so a
      // changed profile has to be built separately and set.
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .profile(this.profile);
    }

        public static final class Builder {
      private String __typename;

      private int id;

      private Profile profile;

          public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

          public Builder id(int id) {
        this.id = id;
        return this;
      }

          public Builder profile(Profile profile) {
        this.profile = profile;
        return this;
      }

          public User build() {
        // __typename must be set; id defaults to 0 and profile to null if never set.
        Utils.checkNotNull(__typename, "__typename == null");
        return new User(__typename,
          id,
          profile);
      }
    }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<User> {
      /**
       * A single Profile.Mapper, and so a single pair of subtype mappers, serves every user this
       * mapper reads.
       */
      public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

          @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        // A null profile in the response stays null; otherwise Profile.Mapper chooses the subtype
        // from the ParentProfile type condition.
        final Profile profile = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });
        return new User(__typename, id, profile);
      }
    }
  }
}
