/*
 * Defines one GraphQL query that fetches a user by an optional id, plus a tree of immutable value
 * classes that the response is read into. A caller builds the query through Builder, which wraps
 * the id into Variables. OperationRequestBodyComposer then composes the request body from
 * QUERY_DOCUMENT, OPERATION_ID and those variables. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which drives Data.Mapper. Each mapper reads its own
 * $responseFields in array order and passes nested objects to child mappers, down through User,
 * Profile, AsStudentProfile, Buyed_type with Class, and Buyed_product with Class1. Every value
 * class pairs that mapper with a marshaller writing the same fields at the same indexes, a Builder
 * and toBuilder for copies with changes, and lazily cached toString and hashCode.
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

/**
 * Data is both the parsed and the wrapped type in Query<Data, Data, Variables>. The only instance
 * state is the final variables field, set once in the constructor.
 */
public final class CourseCategoryQuery implements Query<CourseCategoryQuery.Data, CourseCategoryQuery.Data, CourseCategoryQuery.Variables> {
  /**
   * Returned by operationId(). The flags passed to composeRequestBody decide, inside
   * OperationRequestBodyComposer, whether this id and the document go into the request body.
   */
  public static final String OPERATION_ID = "c0b2940456eef005c2af5a2645cc474d28e9ffd2a32a7609fe5ace2dc251e191";

  /**
   * Minified once when the class loads. Its selection must match the $responseFields arrays below:
   * user takes the $id variable, and the StudentProfile fragment selects org_associate, buyed_type
   * and buyed_product, which AsStudentProfile.Mapper reads in that order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CourseCategory($id: ID) {\n" +
      "  user(id: $id) {\n" +
      "    __typename\n" +
      "    id\n" +
      "    profile {\n" +
      "      __typename\n" +
      "      ... on StudentProfile {\n" +
      "        org_associate\n" +
      "        buyed_type {\n" +
      "          __typename\n" +
      "          id\n" +
      "          title\n" +
      "          is_get\n" +
      "          is_buy\n" +
      "          is_show\n" +
      "          product_types\n" +
      "          img_url\n" +
      "          jump_url\n" +
      "          classes {\n" +
      "            __typename\n" +
      "            id\n" +
      "            title\n" +
      "          }\n" +
      "          have_trial\n" +
      "          trial_name\n" +
      "        }\n" +
      "        buyed_product {\n" +
      "          __typename\n" +
      "          product_type\n" +
      "          title\n" +
      "          is_show\n" +
      "          classes {\n" +
      "            __typename\n" +
      "            id\n" +
      "            title\n" +
      "            is_show\n" +
      "          }\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * A single shared anonymous instance, so every call to name() returns the same object; the
   * string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CourseCategory";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables().
   */
  private final CourseCategoryQuery.Variables variables;

  /**
   * Takes the id already wrapped in Input, so an absent id and an explicit null stay different. A
   * null holder is rejected before Variables is built, because the Variables constructor reads
   * id.defined at once.
   */
  public CourseCategoryQuery(Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    variables = new CourseCategoryQuery.Variables(id);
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
   * Parsed and wrapped types are the same class, so no conversion is needed and the argument comes
   * back as is.
   */
  @Override
  public CourseCategoryQuery.Data wrapData(CourseCategoryQuery.Data data) {
    return data;
  }

  @Override
  public CourseCategoryQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Each mapper creates its child mappers in field
   * initializers, so one call yields the whole mapper chain for one parse.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the full document is
   * included in the body.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public okio.ByteString composeRequestBody() {
    // Same flags as above, with ScalarTypeAdapters.DEFAULT as the scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags; the two shorter overloads fix them at false and true.
   */
  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * SimpleOperationResponseParser uses this query's responseFieldMapper and the given adapters to
   * turn the JSON in source into a Response<Data>. An IOException from reading source reaches the
   * caller.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh Buffer so the BufferedSource overload can read them. The buffer lives only
    // for this call.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT as the scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(okio.ByteString byteString) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT as the scalar adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The new builder starts with an absent id, so build() with no setter gives a query whose
   * Variables hold no entries.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Input.absent() by default. If no setter is called, the variable is left out of both valueMap
     * and the marshalled request.
     */
    private Input<String> id = Input.absent();

    /**
     * Example: id(null) gives a defined input with a null value, so Variables puts id=null into
     * valueMap and the marshaller writes id as null. Never calling a setter sends no id at all.
     */
    public Builder id(String id) {
      // Wraps the plain value with Input.fromNullable, including a null value. Use idInput to supply a prepared
      // holder instead.
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Sets the optional input for {@code id}.
     */
    public Builder idInput(Input<String> id) {
      // Rejects a null holder here, before the query constructor repeats the same check.
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      return this;
    }

    /**
     * Each call makes a new query with its own Variables. The builder can be reused, and later
     * setter calls do not affect queries already built.
     */
    public CourseCategoryQuery build() {
      return new CourseCategoryQuery(id);
    }
  }

  /**
   * The two shapes the profile field can take: AsStudentProfile when the StudentProfile type
   * condition matches, and AsUserProfile for any other type. Callers tell them apart with
   * instanceof or __typename().
   */
  public interface Profile {
    /**
     * Output type definition name
     */
    String __typename();

    /**
     * Lets User's marshaller write a profile without knowing which implementation it holds.
     */
    com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller();

    final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Profile> {
      /**
       * A single fragment field whose type condition names StudentProfile; the reader tests it
       * against the __typename of the profile object.
       */
      public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"StudentProfile"}) }))
          };

      /**
       * Both child mappers are created once per Profile.Mapper and reused for every profile it
       * reads.
       */
      public final AsStudentProfile.Mapper asStudentProfileFieldMapper = new AsStudentProfile.Mapper();

      public final AsUserProfile.Mapper asUserProfileFieldMapper = new AsUserProfile.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        // readFragment runs the StudentProfile mapper only when the type condition matches;
        // otherwise it yields null.
        AsStudentProfile asStudentProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsStudentProfile>() {
          @Override
          public AsStudentProfile read(ResponseReader reader) {
            return asStudentProfileFieldMapper.map(reader);
          }
        });
        // A match returns the full student shape. For any other type, the fallback below reads
        // from the same reader and keeps only __typename, so a present profile object always maps
        // to a non-null Profile.
        if (asStudentProfile != null) {
          return asStudentProfile;
        }
        return asUserProfileFieldMapper.map(reader);
      }
    }
  }

  /**
   * Fallback profile holding only __typename, used whenever the StudentProfile fragment did not
   * match.
   */
  public static class AsUserProfile implements Profile {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Caches for toString and hashCode. They are transient so they are not serialized, and
     * volatile so a value one thread computes is seen by others. If two threads race, both compute
     * the same result from the final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is the only field and it is required; a null throws at construction.
     */
    public AsUserProfile(String __typename) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Output type definition name
     */
    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      // Writes the single field using the same ResponseField the Mapper reads, so reading the
      // output back yields an equal object.
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; the field it shows is final, so the cached text never goes
      // stale.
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
        // __typename is never null after construction, so it is compared without a null check.
        return (this.__typename.equals(that.__typename));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds h with 1, multiplies by 1000003 and XORs in the field's hash. Example: with a
      // __typename hash of H, the result is 1000003 ^ H. The flag is written after $hashCode, so a
      // thread that reads true also sees the stored hash.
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
          .__typename(this.__typename);
    }

    public static final class Builder {
      /**
       * Starts null; build() throws if it is never set.
       */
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
        final String __typename = reader.readString($responseFields[0]);
        return new AsUserProfile(__typename);
      }
    }
  }

  /**
   * Element type of Buyed_product.classes. It carries is_show in addition to the fields of Class,
   * which serves Buyed_type.classes.
   */
  public static class Class1 {
    /**
     * The fourth argument is false only for __typename and id, the two fields the constructor
     * guards with Utils.checkNotNull. The rest may be null and are compared and hashed null-safely.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.emptyList()),
        ResponseField.forBoolean("is_show", "is_show", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String title;

    public final Boolean is_show;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and id before storing them; title and is_show may be null. Example: new
     * Class1("T", null, "x", true) throws at the id check.
     */
    public Class1(String __typename, String id, String title, Boolean is_show) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.title = title;
      this.is_show = is_show;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Output type definition name
     */
    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public Boolean is_show() {
      return this.is_show;
    }

    /**
     * Writes the four fields in $responseFields order; a null title or is_show is handed to the
     * writer as is.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], is_show);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Class1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "is_show=" + is_show
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Class1) {
        Class1 that = (Class1) o;
        // __typename and id are compared directly because the constructor guarantees they are
        // non-null. title and is_show use the null-safe form, so two nulls compare equal.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.is_show == null) ? (that.is_show == null) : this.is_show.equals(that.is_show));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiplying by 1000003 and then XOR; a null title or is_show adds 0 in its
      // round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (is_show == null) ? 0 : is_show.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field into a new Builder, so editing the builder leaves this instance
     * untouched.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .id(this.id)
          .title(this.title)
          .is_show(this.is_show);
    }

    /**
     * All fields start null; only __typename and id must be set before build().
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private String title;

      private Boolean is_show;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder is_show(Boolean is_show) {
        this.is_show = is_show;
        return this;
      }

      /**
       * Throws on a missing __typename or id; title and is_show may be left unset and stay null.
       */
      public Class1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Class1(__typename, id, title, is_show);
      }
    }

    /**
     * Reads the fields in array order and passes them straight to the constructor, so a null
     * __typename or id in the response throws there.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Class1> {
      @Override
      public Class1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final Boolean is_show = reader.readBoolean($responseFields[3]);
        return new Class1(__typename, id, title, is_show);
      }
    }
  }

  /**
   * One purchased product with its own list of Class1 entries; only __typename is required.
   */
  public static class Buyed_product {
    /**
     * product_type is read and written as an int but kept boxed, so a missing value stays null
     * instead of becoming 0.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("product_type", "product_type", null, true, Collections.emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.emptyList()),
        ResponseField.forBoolean("is_show", "is_show", null, true, Collections.emptyList()),
        ResponseField.forList("classes", "classes", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer product_type;

    public final String title;

    public final Boolean is_show;

    /**
     * Stored exactly as the constructor receives it and returned directly by classes().
     */
    public final java.util.List<Class1> classes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other argument, including classes, may be null.
     */
    public Buyed_product(String __typename, Integer product_type, String title,
        Boolean is_show, java.util.List<Class1> classes) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.product_type = product_type;
      this.title = title;
      this.is_show = is_show;
      this.classes = classes;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Output type definition name
     */
    public String __typename() {
      return this.__typename;
    }

    public Integer product_type() {
      return this.product_type;
    }

    public String title() {
      return this.title;
    }

    public Boolean is_show() {
      return this.is_show;
    }

    public java.util.List<Class1> classes() {
      return this.classes;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], product_type);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], is_show);
          // writeList receives the list and a ListWriter callback. The callback casts the raw List
          // back to Class1 items and writes each one through its own marshaller.
          writer.writeList($responseFields[4], classes, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Class1 _item : (List<Class1>) value) {
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Buyed_product{"
          + "__typename=" + __typename + ", "
          + "product_type=" + product_type + ", "
          + "title=" + title + ", "
          + "is_show=" + is_show + ", "
          + "classes=" + classes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Buyed_product) {
        Buyed_product that = (Buyed_product) o;
        // Every field except __typename is compared null-safely. classes uses List.equals, which
        // compares element by element through Class1.equals.
        return (this.__typename.equals(that.__typename))
         && ((this.product_type == null) ? (that.product_type == null) : this.product_type.equals(that.product_type))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.is_show == null) ? (that.is_show == null) : this.is_show.equals(that.is_show))
         && ((this.classes == null) ? (that.classes == null) : this.classes.equals(that.classes));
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
        h ^= (product_type == null) ? 0 : product_type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (is_show == null) ? 0 : is_show.hashCode();
        h *= 1000003;
        // The list's hashCode folds in each element's memoized hash, so a product's hash depends
        // on every nested Class1.
        h ^= (classes == null) ? 0 : classes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The classes list is handed over by reference, so the builder and this instance share it
     * until one of the classes setters replaces it.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .product_type(this.product_type)
          .title(this.title)
          .is_show(this.is_show)
          .classes(this.classes);
    }

    public static final class Builder {
      private String __typename;

      private Integer product_type;

      private String title;

      private Boolean is_show;

      private java.util.List<Class1> classes;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder product_type(Integer product_type) {
        this.product_type = product_type;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder is_show(Boolean is_show) {
        this.is_show = is_show;
        return this;
      }

      public Builder classes(java.util.List<Class1> classes) {
        this.classes = classes;
        return this;
      }

      /**
       * Turns the current list into builders, lets the mutator edit that list, then builds each
       * entry back; null entries stay null both ways. If classes was null, the mutator gets an
       * empty list and classes ends up empty rather than null. equals and hashCode treat those two
       * states differently (hash 0 versus 1).
       */
      public Builder classes(com.apollographql.apollo.api.internal.Mutator<List<Class1.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Class1.Builder> builderList = new ArrayList<Class1.Builder>();
        if (this.classes != null) {
          for (Class1 classes$item : this.classes) {
            builderList.add(classes$item == null ? null : classes$item.toBuilder());
          }
        }
        // The mutator may add, remove or reorder builders and edit them in place; its changes take
        // effect only when the loop below builds them.
        builderMutator.accept(builderList);
        List<Class1> builtList = new ArrayList<Class1>();
        for (Class1.Builder classes$item : builderList) {
          // The Utils.checkNotNull guards in each item's build() run inside this call, not in
          // Buyed_product.build(). An incomplete item builder stops here.
          builtList.add(classes$item == null ? null : classes$item.build());
        }
        this.classes = builtList;
        return this;
      }

      /**
       * Only __typename is enforced; the nested list is taken as it stands.
       */
      public Buyed_product build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Buyed_product(__typename, product_type, title, is_show, classes);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Buyed_product> {
      /**
       * One Class1 mapper shared by every element of every list this mapper reads.
       */
      public final Class1.Mapper class1FieldMapper = new Class1.Mapper();

      @Override
      public Buyed_product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer product_type = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final Boolean is_show = reader.readBoolean($responseFields[3]);
        // readList calls the ListReader once per element, and each element is read as a nested
        // object through class1FieldMapper.
        final List<Class1> classes = reader.readList($responseFields[4], new ResponseReader.ListReader<Class1>() {
          @Override
          public Class1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Class1>() {
              @Override
              public Class1 read(ResponseReader reader) {
                return class1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Buyed_product(__typename, product_type, title, is_show, classes);
      }
    }
  }

  /**
   * Root of the response tree: a single user field that may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The user field needs arguments, so the array is filled in a static block. The argument map
      // records that the field's id argument comes from the operation variable named id rather
      // than from a literal.
      ResponseField[] responseFields = new ResponseField[1];
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder idArgument = new UnmodifiableMapBuilder<>(2);
      // A variable reference is written as a small map with the keys kind and variableName, which
      // the library reads to find the variable.
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "id");
      arguments.put("id", idArgument.build());
      // Marked optional, and the Data constructor accepts a null user.
      responseFields[0] = ResponseField.forObject("user", "user", arguments.build(), true, Collections.emptyList());
      $responseFields = responseFields;
    }

    public final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No checks, so user may be null.
     */
    public Data(User user) {
      this.user = user;
    }

    public static Builder builder() {
      return new Builder();
    }

    public User user() {
      return this.user;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null user is written as null instead of calling marshaller() on it.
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
        // user is the only field, so two Data objects that both hold a null user are equal.
        return (this.user == null) ? (that.user == null) : this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null user, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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
       * Edits the current user through its builder, or starts from an empty User.Builder when none
       * is set. build() then requires __typename, so a mutator working on an empty builder must
       * set it or checkNotNull throws; an id left unset becomes 0.
       */
      public Builder user(com.apollographql.apollo.api.internal.Mutator<User.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        User.Builder builder;
        if (this.user != null) {
          builder = this.user.toBuilder();
        } else {
          builder = User.builder();
        }
        builderMutator.accept(builder);
        this.user = builder.build();
        return this;
      }

      public Data build() {
        return new Data(user);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Holds the User mapper, which holds the Profile mapper and so on down, so the whole chain
       * is built once per Data.Mapper.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Passes a nested reader for the user object to userFieldMapper; the result, possibly
        // null, goes straight into Data.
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
   * Unlike the boxed ids elsewhere, id here is a primitive int, so it can never be null and is 0
   * when a Builder never sets it.
   */
  public static class User {
    /**
     * __typename and id are flagged as required and profile as optional. id is read as an int, and
     * profile's concrete class is chosen by Profile.Mapper.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
        ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final int id;

    public final Profile profile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is checked; id cannot be null because it is primitive, and profile may be null.
     */
    public User(String __typename, int id, Profile profile) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.profile = profile;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Output type definition name
     */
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
          // The profile's own marshaller decides which fields go out: a student profile writes its
          // lists, a plain profile only __typename.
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
        // id is compared with == because it is primitive. Profile equality goes to the
        // implementation's equals, so an AsUserProfile never equals an AsStudentProfile.
        return (this.__typename.equals(that.__typename))
         && (this.id == that.id)
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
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
        // The int id is XORed in directly, with no hashCode call. Example: for id 7, this round is
        // h ^= 7.
        h ^= id;
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .id(this.id)
          .profile(this.profile);
    }

    public static final class Builder {
      private String __typename;

      /**
       * Defaults to 0, and build() does not check it, so a User built without calling id() has id
       * 0.
       */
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
        Utils.checkNotNull(__typename, "__typename == null");
        return new User(__typename, id, profile);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<User> {
      public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // __typename, id and profile are read in $responseFields order.
        final String __typename = reader.readString($responseFields[0]);
        // Stored into a primitive int. The same reader.readInt call feeds nullable Integer fields
        // elsewhere, but here a value is always expected.
        final int id = reader.readInt($responseFields[1]);
        final Profile profile = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            // The Profile mapper picks the student or the plain shape for this object.
            return profileFieldMapper.map(reader);
          }
        });
        return new User(__typename, id, profile);
      }
    }
  }

  /**
   * Holds the single id input and a map of only the variables that are actually sent. The map is
   * filled once in the constructor and exposed read-only.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    /**
     * LinkedHashMap keeps insertion order; transient keeps the map out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Example: Input.absent() leaves the map empty, Input.fromNullable("42") gives {id=42}, and
     * Input.fromNullable(null) gives {id=null}.
     */
    public Variables(Input<String> id) {
      this.id = id;
      // only a defined input is sent as a variable
      if (id.defined) {
      valueMap.put("id", id.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Uses the same defined check as valueMap, so the marshalled request and valueMap carry
          // the same variable. The value is written as CustomType.ID, so the adapter the
          // ScalarTypeAdapters hold for that type converts it.
          if (id.defined) {
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view of the map the constructor filled, so callers cannot add or
      // remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Element type of Buyed_type.classes: __typename and id required, title optional, and no is_show
   * unlike Class1. Inside CourseCategoryQuery the simple name Class refers to this nested type,
   * not java.lang.Class.
   */
  public static class Class {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and then id; a null title is kept.
     */
    public Class(String __typename, String id, String title) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.title = title;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Output type definition name
     */
    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes the three fields in $responseFields order.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Class{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Class) {
        Class that = (Class) o;
        // Example: two Class objects with the same __typename and id and both titles null are
        // equal, and hashCode gives them the same value.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds; a null title adds 0 in the last one.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .id(this.id)
          .title(this.title);
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String title;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      /**
       * Throws on a missing __typename or id; title may stay null.
       */
      public Class build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Class(__typename, id, title);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Class> {
      @Override
      public Class map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new Class(__typename, id, title);
      }
    }
  }

  /**
   * One purchased type with title, flags, image and jump links, trial details, a list of Integer
   * product types and a list of Class entries.
   */
  public static class Buyed_type {
    /**
     * Only __typename is required; the eleven other fields, including both lists, are optional and
     * may be null.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.emptyList()),
        ResponseField.forBoolean("is_get", "is_get", null, true, Collections.emptyList()),
        ResponseField.forBoolean("is_buy", "is_buy", null, true, Collections.emptyList()),
        ResponseField.forBoolean("is_show", "is_show", null, true, Collections.emptyList()),
        ResponseField.forList("product_types", "product_types", null, true, Collections.emptyList()),
        ResponseField.forString("img_url", "img_url", null, true, Collections.emptyList()),
        ResponseField.forString("jump_url", "jump_url", null, true, Collections.emptyList()),
        ResponseField.forList("classes", "classes", null, true, Collections.emptyList()),
        ResponseField.forBoolean("have_trial", "have_trial", null, true, Collections.emptyList()),
        ResponseField.forString("trial_name", "trial_name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String title;

    public final Boolean is_get;

    public final Boolean is_buy;

    public final Boolean is_show;

    public final java.util.List<Integer> product_types;

    public final String img_url;

    public final String jump_url;

    public final java.util.List<Class> classes;

    public final Boolean have_trial;

    public final String trial_name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; both lists are stored as given.
     */
    public Buyed_type(String __typename, Integer id, String title,
        Boolean is_get, Boolean is_buy, Boolean is_show,
        java.util.List<Integer> product_types, String img_url,
        String jump_url, java.util.List<Class> classes,
        Boolean have_trial, String trial_name) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.title = title;
      this.is_get = is_get;
      this.is_buy = is_buy;
      this.is_show = is_show;
      this.product_types = product_types;
      this.img_url = img_url;
      this.jump_url = jump_url;
      this.classes = classes;
      this.have_trial = have_trial;
      this.trial_name = trial_name;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Output type definition name
     */
    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public Boolean is_get() {
      return this.is_get;
    }

    public Boolean is_buy() {
      return this.is_buy;
    }

    public Boolean is_show() {
      return this.is_show;
    }

    public java.util.List<Integer> product_types() {
      return this.product_types;
    }

    public String img_url() {
      return this.img_url;
    }

    public String jump_url() {
      return this.jump_url;
    }

    public java.util.List<Class> classes() {
      return this.classes;
    }

    public Boolean have_trial() {
      return this.have_trial;
    }

    public String trial_name() {
      return this.trial_name;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], is_get);
          writer.writeBoolean($responseFields[4], is_buy);
          writer.writeBoolean($responseFields[5], is_show);
          // product_types is written element by element with writeInt, while classes further down
          // uses each Class's own marshaller.
          writer.writeList($responseFields[6], product_types, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Integer _item : (List<Integer>) value) {
                listItemWriter.writeInt(_item);
              }
            }
          });
          writer.writeString($responseFields[7], img_url);
          writer.writeString($responseFields[8], jump_url);
          writer.writeList($responseFields[9], classes, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Class _item : (List<Class>) value) {
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
          writer.writeBoolean($responseFields[10], have_trial);
          writer.writeString($responseFields[11], trial_name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Buyed_type{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "is_get=" + is_get + ", "
          + "is_buy=" + is_buy + ", "
          + "is_show=" + is_show + ", "
          + "product_types=" + product_types + ", "
          + "img_url=" + img_url + ", "
          + "jump_url=" + jump_url + ", "
          + "classes=" + classes + ", "
          + "have_trial=" + have_trial + ", "
          + "trial_name=" + trial_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Buyed_type) {
        Buyed_type that = (Buyed_type) o;
        // Every field but __typename is compared null-safely; product_types and classes compare
        // through List.equals.
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.is_get == null) ? (that.is_get == null) : this.is_get.equals(that.is_get))
         && ((this.is_buy == null) ? (that.is_buy == null) : this.is_buy.equals(that.is_buy))
         && ((this.is_show == null) ? (that.is_show == null) : this.is_show.equals(that.is_show))
         && ((this.product_types == null) ? (that.product_types == null) : this.product_types.equals(that.product_types))
         && ((this.img_url == null) ? (that.img_url == null) : this.img_url.equals(that.img_url))
         && ((this.jump_url == null) ? (that.jump_url == null) : this.jump_url.equals(that.jump_url))
         && ((this.classes == null) ? (that.classes == null) : this.classes.equals(that.classes))
         && ((this.have_trial == null) ? (that.have_trial == null) : this.have_trial.equals(that.have_trial))
         && ((this.trial_name == null) ? (that.trial_name == null) : this.trial_name.equals(that.trial_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Twelve rounds, one per field in declaration order; a null field adds 0 in its round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (is_get == null) ? 0 : is_get.hashCode();
        h *= 1000003;
        h ^= (is_buy == null) ? 0 : is_buy.hashCode();
        h *= 1000003;
        h ^= (is_show == null) ? 0 : is_show.hashCode();
        h *= 1000003;
        h ^= (product_types == null) ? 0 : product_types.hashCode();
        h *= 1000003;
        h ^= (img_url == null) ? 0 : img_url.hashCode();
        h *= 1000003;
        h ^= (jump_url == null) ? 0 : jump_url.hashCode();
        h *= 1000003;
        h ^= (classes == null) ? 0 : classes.hashCode();
        h *= 1000003;
        h ^= (have_trial == null) ? 0 : have_trial.hashCode();
        h *= 1000003;
        h ^= (trial_name == null) ? 0 : trial_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Both lists are handed to the builder by reference, as in the other toBuilder methods.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .id(this.id)
          .title(this.title)
          .is_get(this.is_get)
          .is_buy(this.is_buy)
          .is_show(this.is_show)
          .product_types(this.product_types)
          .img_url(this.img_url)
          .jump_url(this.jump_url)
          .classes(this.classes)
          .have_trial(this.have_trial)
          .trial_name(this.trial_name);
    }

    public static final class Builder {
      private String __typename;

      private Integer id;

      private String title;

      private Boolean is_get;

      private Boolean is_buy;

      private Boolean is_show;

      private java.util.List<Integer> product_types;

      private String img_url;

      private String jump_url;

      private java.util.List<Class> classes;

      private Boolean have_trial;

      private String trial_name;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder is_get(Boolean is_get) {
        this.is_get = is_get;
        return this;
      }

      public Builder is_buy(Boolean is_buy) {
        this.is_buy = is_buy;
        return this;
      }

      public Builder is_show(Boolean is_show) {
        this.is_show = is_show;
        return this;
      }

      public Builder product_types(java.util.List<Integer> product_types) {
        this.product_types = product_types;
        return this;
      }

      public Builder img_url(String img_url) {
        this.img_url = img_url;
        return this;
      }

      public Builder jump_url(String jump_url) {
        this.jump_url = jump_url;
        return this;
      }

      public Builder classes(java.util.List<Class> classes) {
        this.classes = classes;
        return this;
      }

      /**
       * Same round trip as Buyed_product's classes mutator: existing items become builders, the
       * mutator edits them, and each is rebuilt. Class.Builder.build() throws if an item lacks
       * __typename or id, and a null list becomes an empty one.
       */
      public Builder classes(com.apollographql.apollo.api.internal.Mutator<List<Class.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Class.Builder> builderList = new ArrayList<Class.Builder>();
        if (this.classes != null) {
          for (Class classes$item : this.classes) {
            builderList.add(classes$item == null ? null : classes$item.toBuilder());
          }
        }
        builderMutator.accept(builderList);
        List<Class> builtList = new ArrayList<Class>();
        for (Class.Builder classes$item : builderList) {
          builtList.add(classes$item == null ? null : classes$item.build());
        }
        this.classes = builtList;
        return this;
      }

      public Builder have_trial(Boolean have_trial) {
        this.have_trial = have_trial;
        return this;
      }

      public Builder trial_name(String trial_name) {
        this.trial_name = trial_name;
        return this;
      }

      /**
       * Only __typename is checked here; Class items added through the mutator were already
       * checked when they were built.
       */
      public Buyed_type build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Buyed_type(__typename, id, title, is_get, is_buy, is_show, product_types, img_url, jump_url, classes, have_trial, trial_name);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Buyed_type> {
      /**
       * classFieldMapper serves every element of every classes list this mapper reads.
       */
      public final Class.Mapper classFieldMapper = new Class.Mapper();

      @Override
      public Buyed_type map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final Boolean is_get = reader.readBoolean($responseFields[3]);
        final Boolean is_buy = reader.readBoolean($responseFields[4]);
        final Boolean is_show = reader.readBoolean($responseFields[5]);
        // Each element is read with readInt, so the list holds boxed Integers.
        final List<Integer> product_types = reader.readList($responseFields[6], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String img_url = reader.readString($responseFields[7]);
        final String jump_url = reader.readString($responseFields[8]);
        // Each element is a nested object mapped by classFieldMapper.
        final List<Class> classes = reader.readList($responseFields[9], new ResponseReader.ListReader<Class>() {
          @Override
          public Class read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Class>() {
              @Override
              public Class read(ResponseReader reader) {
                return classFieldMapper.map(reader);
              }
            });
          }
        });
        final Boolean have_trial = reader.readBoolean($responseFields[10]);
        final String trial_name = reader.readString($responseFields[11]);
        return new Buyed_type(__typename, id, title, is_get, is_buy, is_show, product_types, img_url, jump_url, classes, have_trial, trial_name);
      }
    }
  }

  /**
   * Student shape of Profile, chosen when the StudentProfile condition matches; holds
   * org_associate and two lists of purchases.
   */
  public static class AsStudentProfile implements Profile {
    /**
     * Four fields, of which only __typename is required. The two list fields hold Buyed_type and
     * Buyed_product items and are read by the mapper in this order.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("org_associate", "org_associate", null, true, Collections.emptyList()),
        ResponseField.forList("buyed_type", "buyed_type", null, true, Collections.emptyList()),
        ResponseField.forList("buyed_product", "buyed_product", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String org_associate;

    public final java.util.List<Buyed_type> buyed_type;

    public final java.util.List<Buyed_product> buyed_product;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores both lists as given; only __typename is checked.
     */
    public AsStudentProfile(String __typename, String org_associate,
        java.util.List<Buyed_type> buyed_type,
        java.util.List<Buyed_product> buyed_product) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.org_associate = org_associate;
      this.buyed_type = buyed_type;
      this.buyed_product = buyed_product;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Output type definition name
     */
    @Override
    public String __typename() {
      return this.__typename;
    }

    public String org_associate() {
      return this.org_associate;
    }

    public java.util.List<Buyed_type> buyed_type() {
      return this.buyed_type;
    }

    public java.util.List<Buyed_product> buyed_product() {
      return this.buyed_product;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], org_associate);
          // Each list goes through a ListWriter that writes every element with its own marshaller,
          // so the nested Class and Class1 lists are written inside them.
          writer.writeList($responseFields[2], buyed_type, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Buyed_type _item : (List<Buyed_type>) value) {
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], buyed_product, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List value, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Buyed_product _item : (List<Buyed_product>) value) {
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsStudentProfile{"
          + "__typename=" + __typename + ", "
          + "org_associate=" + org_associate + ", "
          + "buyed_type=" + buyed_type + ", "
          + "buyed_product=" + buyed_product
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
        // org_associate and both lists are compared null-safely; nested lists compare through
        // Buyed_type.equals and Buyed_product.equals.
        return (this.__typename.equals(that.__typename))
         && ((this.org_associate == null) ? (that.org_associate == null) : this.org_associate.equals(that.org_associate))
         && ((this.buyed_type == null) ? (that.buyed_type == null) : this.buyed_type.equals(that.buyed_type))
         && ((this.buyed_product == null) ? (that.buyed_product == null) : this.buyed_product.equals(that.buyed_product));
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
        h ^= (org_associate == null) ? 0 : org_associate.hashCode();
        h *= 1000003;
        h ^= (buyed_type == null) ? 0 : buyed_type.hashCode();
        h *= 1000003;
        h ^= (buyed_product == null) ? 0 : buyed_product.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .org_associate(this.org_associate)
          .buyed_type(this.buyed_type)
          .buyed_product(this.buyed_product);
    }

    public static final class Builder {
      private String __typename;

      private String org_associate;

      private java.util.List<Buyed_type> buyed_type;

      private java.util.List<Buyed_product> buyed_product;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder org_associate(String org_associate) {
        this.org_associate = org_associate;
        return this;
      }

      public Builder buyed_type(java.util.List<Buyed_type> buyed_type) {
        this.buyed_type = buyed_type;
        return this;
      }

      /**
       * Mutator form for buyed_type: current items become builders, the mutator edits them, and
       * the rebuilt list replaces the field. A null list becomes an empty list after this call
       * even if the mutator does nothing.
       */
      public Builder buyed_type(com.apollographql.apollo.api.internal.Mutator<List<Buyed_type.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Buyed_type.Builder> builderList = new ArrayList<Buyed_type.Builder>();
        if (this.buyed_type != null) {
          for (Buyed_type buyed_type$item : this.buyed_type) {
            builderList.add(buyed_type$item == null ? null : buyed_type$item.toBuilder());
          }
        }
        builderMutator.accept(builderList);
        List<Buyed_type> builtList = new ArrayList<Buyed_type>();
        for (Buyed_type.Builder buyed_type$item : builderList) {
          builtList.add(buyed_type$item == null ? null : buyed_type$item.build());
        }
        this.buyed_type = builtList;
        return this;
      }

      public Builder buyed_product(java.util.List<Buyed_product> buyed_product) {
        this.buyed_product = buyed_product;
        return this;
      }

      /**
       * Same pattern for buyed_product; each Buyed_product.Builder.build() checks only __typename.
       */
      public Builder buyed_product(
          com.apollographql.apollo.api.internal.Mutator<List<Buyed_product.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Buyed_product.Builder> builderList = new ArrayList<Buyed_product.Builder>();
        if (this.buyed_product != null) {
          for (Buyed_product buyed_product$item : this.buyed_product) {
            builderList.add(buyed_product$item == null ? null : buyed_product$item.toBuilder());
          }
        }
        builderMutator.accept(builderList);
        List<Buyed_product> builtList = new ArrayList<Buyed_product>();
        for (Buyed_product.Builder buyed_product$item : builderList) {
          builtList.add(buyed_product$item == null ? null : buyed_product$item.build());
        }
        this.buyed_product = builtList;
        return this;
      }

      /**
       * Only __typename is enforced; both lists pass through as they stand.
       */
      public AsStudentProfile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new AsStudentProfile(__typename, org_associate, buyed_type, buyed_product);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AsStudentProfile> {
      /**
       * Created once with this mapper; each of the two child mappers holds its own Class or Class1
       * mapper.
       */
      public final Buyed_type.Mapper buyed_typeFieldMapper = new Buyed_type.Mapper();

      public final Buyed_product.Mapper buyed_productFieldMapper = new Buyed_product.Mapper();

      @Override
      public AsStudentProfile map(ResponseReader reader) {
        // Reads the fields in array order: the two strings first, then the buyed_type list and the
        // buyed_product list, each element mapped by the shared child mapper.
        final String __typename = reader.readString($responseFields[0]);
        final String org_associate = reader.readString($responseFields[1]);
        final List<Buyed_type> buyed_type = reader.readList($responseFields[2], new ResponseReader.ListReader<Buyed_type>() {
          @Override
          public Buyed_type read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Buyed_type>() {
              @Override
              public Buyed_type read(ResponseReader reader) {
                return buyed_typeFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Buyed_product> buyed_product = reader.readList($responseFields[3], new ResponseReader.ListReader<Buyed_product>() {
          @Override
          public Buyed_product read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Buyed_product>() {
              @Override
              public Buyed_product read(ResponseReader reader) {
                return buyed_productFieldMapper.map(reader);
              }
            });
          }
        });
        // Hands all four values to the constructor, so a null __typename in the response throws
        // there.
        return new AsStudentProfile(__typename, org_associate, buyed_type, buyed_product);
      }
    }
  }
}
