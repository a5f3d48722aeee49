/*
 * Describes a GraphQL query with no variables that fetches a list of linked child records, each
 * with an id, a name, a thumbnail avatar and a profile that is either a student profile or a
 * fallback profile. The query object gives the Apollo client its document, id and name, builds the
 * request body, and parses the reply through Data.Mapper. That mapper reads the list and passes
 * each element to RelationChildren.Mapper, which calls Profile.Mapper to pick AsStudentProfile or
 * AsUserProfile from the type condition. Every model can be written back out through its
 * marshaller, and each has a builder that toBuilder() fills from an existing instance.
 */
package auth;

import auth.type.CustomType;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

@SuppressWarnings("all")
public final class RelationChildrensQuery implements Query<RelationChildrensQuery.Data, RelationChildrensQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request composer receives it together with the
   * document.
   */
  public static final String OPERATION_ID = "3fe71dcc507f83e31bdf651177a598b524c07832a77439ae705aee924e702445";

  /**
   * Minified once at class load, so every request reuses the same compact text. The avatar size
   * THUMBNAIL is written literally here and must match the argument map built for the avatar field
   * below. Only StudentProfile gets extra fields, so any other profile type brings back just
   * __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query RelationChildrens {\n"
      + "  relationChildrens {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    avatar(size: THUMBNAIL)\n"
      + "    profile {\n"
      + "      __typename\n"
      + "      ... on StudentProfile {\n"
      + "        cos_id_as_student\n"
      + "        changeRelationType\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RelationChildrens";
    }
  };

  /**
   * The query declares no arguments, so it uses the library's shared empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. The parser uses it to turn the response's data
    // object into Data.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed type and the wrapped type are both Data, so the value is returned unchanged.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the document, so the
    // full query text goes into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same flags as the overload above, but it uses ScalarTypeAdapters.DEFAULT for custom scalars.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go through unchanged. The other overloads fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the response envelope and uses responseFieldMapper() for its data
    // part. Any errors are carried in the returned Response next to the data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the source-based
    // overload can do the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds no settings because the query takes no variables. The package-private constructor means
   * callers go through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public RelationChildrensQuery build() {
      return new RelationChildrensQuery();
    }
  }

  /**
   * Root of the parsed response. It wraps the single top-level list field.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks the list as nullable, so relationChildrens is null when the server sends
     * null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("relationChildrens", "relationChildrens", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null. The builder's mutator keeps null elements in their positions.
     */
    public final List<RelationChildren> relationChildrens;

    /**
     * Caches toString and hashCode on first use. Volatile makes a stored value visible to other
     * threads, and a race at worst computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<RelationChildren> relationChildrens) {
      this.relationChildrens = relationChildrens;
    }

    public List<RelationChildren> relationChildrens() {
      return this.relationChildrens;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list back field by field, handing each element to its own marshaller.
          writer.writeList($responseFields[0], relationChildrens, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((RelationChildren) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "relationChildrens=" + relationChildrens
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
        // A null list equals only another null list. Otherwise List.equals compares the elements
        // in order.
        return ((this.relationChildrens == null) ? (that.relationChildrens == null) : this.relationChildrens.equals(that.relationChildrens));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: start at 1, multiply by 1000003, then XOR with the list's hash, using 0 for
      // null. A null list gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (relationChildrens == null) ? 0 : relationChildrens.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .relationChildrens(relationChildrens);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private List<RelationChildren> relationChildrens;

      Builder() {
      }

      public Builder relationChildrens(List<RelationChildren> relationChildrens) {
        this.relationChildrens = relationChildrens;
        return this;
      }

      /**
       * Turns the current items into builders, keeping null positions as null, and lets the
       * mutator edit, add or remove them. Each builder is then built back into an item. For
       * example, [a, null] reaches the mutator as [a.toBuilder(), null]; if the mutator appends
       * builder b, the result is [a', null, b.build()]. A null list starts the mutator with an
       * empty list. An item whose __typename is unset makes build() throw.
       */
      public Builder relationChildrens(Mutator<List<RelationChildren.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<RelationChildren.Builder> mutatedBuilders = new ArrayList<>();
        if (relationChildrens != null) {
          for (RelationChildren item : relationChildrens) {
            mutatedBuilders.add((item != null) ? item.toBuilder() : null);
          }
        }
        mutator.accept(mutatedBuilders);
        List<RelationChildren> mutatedItems = new ArrayList<>();
        for (RelationChildren.Builder item : mutatedBuilders) {
          mutatedItems.add((item != null) ? item.build() : null);
        }
        this.relationChildrens = mutatedItems;
        return this;
      }

      /**
       * Does no checks, so a null or unset list is passed through as null.
       */
      public Data build() {
        return new Data(relationChildrens);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list element.
       */
      public final RelationChildren.Mapper relationChildrenFieldMapper = new RelationChildren.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once for each element. readObject gives each element's
        // JSON object its own reader for the child mapper.
        final List<RelationChildren> relationChildrens = reader.readList($responseFields[0], new ResponseReader.ListReader<RelationChildren>() {
          @Override
          public RelationChildren read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RelationChildren>() {
              @Override
              public RelationChildren read(ResponseReader reader) {
                return relationChildrenFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(relationChildrens);
      }
    }
  }

  /**
   * One entry of the list. The profile field holds one of the Profile variants.
   */
  public static class RelationChildren {
    /**
     * Filled in a static block because the avatar field needs an argument map. Indices 0 to 4 are
     * used by position in both marshaller() and Mapper.map, so the order must stay the same.
     */
    public static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[5];
      // The false flag makes __typename and id non-nullable. The true flag makes name, avatar and
      // profile nullable.
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList());
      fields[1] = ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList());
      fields[2] = ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList());
      // Capacity 1 for the single size argument. It must match the avatar argument written into
      // QUERY_DOCUMENT.
      UnmodifiableMapBuilder<String, Object> avatarArguments = new UnmodifiableMapBuilder<String, Object>(1);
      avatarArguments.put("size", "THUMBNAIL");
      fields[3] = ResponseField.forString("avatar", "avatar", avatarArguments.build(), true, Collections.<ResponseField.Condition>emptyList());
      fields[4] = ResponseField.forObject("profile", "profile", null, true, Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    public final String __typename;

    /**
     * A primitive int because the field is declared non-null. A value of 0 cannot be told apart
     * from one that was never set.
     */
    public final int id;

    public final String name;

    public final String avatar;

    public final Profile profile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RelationChildren(String __typename, int id, String name, String avatar,
        Profile profile) {
      // __typename is required, and Utils.checkNotNull rejects null with the given message. The
      // other fields accept null, and id cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.avatar = avatar;
      this.profile = profile;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    /**
     * Họ tên
     */
    public String name() {
      return this.name;
    }

    /**
     * Ảnh đại diện
     */
    public String avatar() {
      return this.avatar;
    }

    public Profile profile() {
      return this.profile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], avatar);
          // A null profile writes null. Otherwise the profile variant writes its own fields.
          writer.writeObject($responseFields[4], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelationChildren{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar + ", "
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
      if (o instanceof RelationChildren) {
        RelationChildren that = (RelationChildren) o;
        // __typename is compared directly because the constructor guarantees it is not null. Each
        // nullable field equals null only when the other side's field is null too.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as Data, multiplying then XORing once per field in declaration order.
      // id adds its int value directly, and null fields add 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field into a new builder. The profile object is shared, not copied.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .name(name)
        .avatar(avatar)
        .profile(profile);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Stays 0 unless id(...) is called, because build() checks only __typename.
       */
      private int id;

      private String name;

      private String avatar;

      private Profile profile;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      public Builder profile(Profile profile) {
        this.profile = profile;
        return this;
      }

      public RelationChildren build() {
        // __typename is the only field checked. Building without it throws before the constructor
        // runs.
        Utils.checkNotNull(__typename, "__typename == null");
        return new RelationChildren(__typename, id, name, avatar, profile);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RelationChildren> {
      /**
       * Created once per RelationChildren.Mapper and reused for every profile it reads.
       */
      public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public RelationChildren map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value read here is unboxed into an int, which relies on the field being non-null in
        // the response.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String avatar = reader.readString($responseFields[3]);
        // The inner reader runs only for a profile object and delegates to Profile.Mapper to pick
        // the variant.
        final Profile profile = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });
        return new RelationChildren(__typename, id, name, avatar, profile);
      }
    }
  }

  /**
   * Shared type for the profile variants. Callers check instanceof AsStudentProfile to reach the
   * student-only fields.
   */
  public interface Profile {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Profile> {
      /**
       * A single fragment field whose type condition lists only StudentProfile. readFragment gives
       * a value only when the object's __typename meets that condition.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"StudentProfile"}),
        }))
      };

      public final AsStudentProfile.Mapper asStudentProfileFieldMapper = new AsStudentProfile.Mapper();

      public final AsUserProfile.Mapper asUserProfileFieldMapper = new AsUserProfile.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        // Tries the student variant first. A non-matching __typename makes the reader return null
        // here.
        final AsStudentProfile asStudentProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsStudentProfile>() {
          @Override
          public AsStudentProfile read(ResponseReader reader) {
            return asStudentProfileFieldMapper.map(reader);
          }
        });
        if (asStudentProfile != null) {
          return asStudentProfile;
        }
        // Any __typename other than StudentProfile falls back to AsUserProfile, which reads only
        // __typename. So "StudentProfile" yields AsStudentProfile and every other name yields
        // AsUserProfile.
        return asUserProfileFieldMapper.map(reader);
      }
    }
  }

  /**
   * Student variant of Profile. It carries the two fields the query asks for only on
   * StudentProfile.
   */
  public static class AsStudentProfile implements Profile {
    /**
     * cos_id_as_student is a custom ID scalar, read and written through the scalar adapters.
     * changeRelationType is a nullable Int, so it is an Integer rather than an int.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("cos_id_as_student", "cos_id_as_student", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("changeRelationType", "changeRelationType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Mã học sinh
     */
    public final String cos_id_as_student;

    /**
     * Loại mối quan hệ
     */
    public final Integer changeRelationType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsStudentProfile(String __typename, String cos_id_as_student,
        Integer changeRelationType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cos_id_as_student = cos_id_as_student;
      this.changeRelationType = changeRelationType;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Mã học sinh
     */
    public String cos_id_as_student() {
      return this.cos_id_as_student;
    }

    /**
     * Loại mối quan hệ
     */
    public Integer changeRelationType() {
      return this.changeRelationType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, the kind forCustomType
          // creates at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], cos_id_as_student);
          // A null changeRelationType is passed as null, since this field is nullable.
          writer.writeInt($responseFields[2], changeRelationType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsStudentProfile{"
          + "__typename=" + __typename + ", "
          + "cos_id_as_student=" + cos_id_as_student + ", "
          + "changeRelationType=" + changeRelationType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsStudentProfile) {
        AsStudentProfile that = (AsStudentProfile) o;
        return this.__typename.equals(that.__typename)
         && ((this.cos_id_as_student == null) ? (that.cos_id_as_student == null) : this.cos_id_as_student.equals(that.cos_id_as_student))
         && ((this.changeRelationType == null) ? (that.changeRelationType == null) : this.changeRelationType.equals(that.changeRelationType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR chain over __typename and the two nullable fields, with
      // null adding 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cos_id_as_student == null) ? 0 : cos_id_as_student.hashCode();
        h *= 1000003;
        h ^= (changeRelationType == null) ? 0 : changeRelationType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .cos_id_as_student(cos_id_as_student)
        .changeRelationType(changeRelationType);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String cos_id_as_student;

      private Integer changeRelationType;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder cos_id_as_student(String cos_id_as_student) {
        this.cos_id_as_student = cos_id_as_student;
        return this;
      }

      public Builder changeRelationType(Integer changeRelationType) {
        this.changeRelationType = changeRelationType;
        return this;
      }

      public AsStudentProfile build() {
        // Only __typename is required. The student fields may stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new AsStudentProfile(__typename, cos_id_as_student, changeRelationType);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsStudentProfile> {
      @Override
      public AsStudentProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object through the adapter registered for CustomType.ID. The
        // value is cast to String, so that adapter must produce a String.
        final String cos_id_as_student = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer changeRelationType = reader.readInt($responseFields[2]);
        return new AsStudentProfile(__typename, cos_id_as_student, changeRelationType);
      }
    }
  }

  /**
   * Fallback Profile for any object not matching StudentProfile. It holds only the typename.
   */
  public static class AsUserProfile implements Profile {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsUserProfile(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public String __typename() {
      return this.__typename;
    }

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
        // Two instances are equal exactly when their __typename strings are equal.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With __typename "A", whose hash is 65, the result is 1000003 ^ 65 = 999938.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public AsUserProfile build() {
        // Throws if __typename was never set, the same rule the constructor enforces.
        Utils.checkNotNull(__typename, "__typename == null");
        return new AsUserProfile(__typename);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsUserProfile> {
      @Override
      public AsUserProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsUserProfile(__typename);
      }
    }
  }
}
