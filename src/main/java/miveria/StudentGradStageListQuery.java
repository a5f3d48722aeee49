/*
 * Describes a single GraphQL query that sends an integer student_id and reads back an optional
 * StudentGradStageList object, which holds an optional list of stage entries. The query object
 * carries the minified document text, a fixed id, the operation name and a Variables holder.
 * composeRequestBody hands these to OperationRequestBodyComposer, and every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper. Reading flows from Data.Mapper to
 * StudentGradStageList.Mapper and then to Stage_list.Mapper once per list item, each reading by
 * index from its own $responseFields array, while each marshaller writes the same indexes back.
 * Result objects are immutable, and edited copies go through Builder and toBuilder.
 */
package miveria;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query whose raw and wrapped data types are both Data, so no conversion step sits between parsing
 * and the caller.
 */
public final class StudentGradStageListQuery implements Query<StudentGradStageListQuery.Data, StudentGradStageListQuery.Data, StudentGradStageListQuery.Variables> {
  /**
   * Set once in the constructor and returned by variables(), so every request composed from this
   * object sends the same student_id.
   */
  private final StudentGradStageListQuery.Variables variables;

  /**
   * Fixed literal returned by operationId() and reachable by the composer through this object;
   * nothing in this class derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "4e73d671cffffbf91ae995bef508716fbb98d472ce0bca0092f27dc79942440a";

  /**
   * Minified once when the class loads, so queryDocument() returns the compact form. The selected
   * field names must stay in step with the names in the $responseFields arrays below, since the
   * mappers and marshallers address response fields through those ResponseField entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query StudentGradStageList($student_id: Int!) {\n"
      + "  StudentGradStageList(student_id: $student_id) {\n"
      + "    __typename\n"
      + "    stage_list {\n"
      + "      __typename\n"
      + "      cos_class_id\n"
      + "      class_name\n"
      + "      stage_name\n"
      + "      stage_color\n"
      + "      bg_img\n"
      + "      is_remind\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared OperationName instance whose name() matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "StudentGradStageList";
    }
  };

  /**
   * The primitive int parameter cannot be null, which agrees with the Int! declaration of
   * $student_id; the value goes straight into a new Variables, which fills its value map at once.
   */
  public StudentGradStageListQuery(int student_id) {
    variables = new StudentGradStageListQuery.Variables(student_id);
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
   * Identity, because Data is used as both type arguments of Query.
   */
  @Override
  public StudentGradStageListQuery.Data wrapData(StudentGradStageListQuery.Data data) {
    return data;
  }

  @Override
  public StudentGradStageListQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on every call; each mapper creates its child mapper in a field
   * initializer, so no mapper state is shared across calls.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<StudentGradStageListQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Same as the one-argument overload with ScalarTypeAdapters.DEFAULT as the adapters: autoPersistQueries false,
   * withQueryDocument true.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Keeps the full document in the body and leaves automatic persisting off; only the scalar
   * adapters come from the caller.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  /**
   * The general form that the two fixed overloads reduce to, with both flags chosen by the caller.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT; the data in the returned Response is built by the mapper from
   * responseFieldMapper.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a new buffer and hands it to the two-argument parse, so every parse
   * overload ends in SimpleOperationResponseParser.parse.
   */
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * All parsing converges here, reading from the source and mapping through this query's
   * responseFieldMapper with the given adapters.
   */
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fluent builder for the query; because student_id is a primitive int, an unset value stays at 0
   * and build() sends 0 without complaint.
   */
  public static final class Builder {
    private int student_id;

    public Builder student_id(int student_id) {
      this.student_id = student_id;
      return this;
    }

    public StudentGradStageListQuery build() {
      return new StudentGradStageListQuery(student_id);
    }
  }

  /**
   * One entry of stage_list. Only __typename goes through Utils.checkNotNull, which matches the false flag in
   * its $responseFields entry. Every other field may be null.
   */
  public static class Stage_list {
    /**
     * Index order is the contract between Mapper and marshaller: both use indexes 0 to 6 in this
     * order, so adding, removing or reordering an entry means changing both. For example, index 6
     * is is_remind, read with readBoolean and written with writeBoolean. Only index 0 is marked
     * non-null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("cos_class_id", "cos_class_id", null, true, Collections.emptyList()),
      ResponseField.forString("class_name", "class_name", null, true, Collections.emptyList()),
      ResponseField.forString("stage_name", "stage_name", null, true, Collections.emptyList()),
      ResponseField.forString("stage_color", "stage_color", null, true, Collections.emptyList()),
      ResponseField.forString("bg_img", "bg_img", null, true, Collections.emptyList()),
      ResponseField.forBoolean("is_remind", "is_remind", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer cos_class_id;

    public final String class_name;

    public final String stage_name;

    public final String stage_color;

    public final String bg_img;

    public final Boolean is_remind;

    /**
     * Caches the text built by toString; every field is final and of an immutable type, so the
     * cached value stays correct for the life of the object.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value, so $hashCode alone could not
     * tell a computed 0 from the unset state.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Stage_list(String __typename, Integer cos_class_id,
        String class_name, String stage_name, String stage_color,
        String bg_img, Boolean is_remind) {
      // Rejects a null __typename by throwing from Utils.checkNotNull with this message; the other
      // six values are stored as given, nulls included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cos_class_id = cos_class_id;
      this.class_name = class_name;
      this.stage_name = stage_name;
      this.stage_color = stage_color;
      this.bg_img = bg_img;
      this.is_remind = is_remind;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer cos_class_id() {
      return this.cos_class_id;
    }

    public String class_name() {
      return this.class_name;
    }

    public String stage_name() {
      return this.stage_name;
    }

    public String stage_color() {
      return this.stage_color;
    }

    public String bg_img() {
      return this.bg_img;
    }

    public Boolean is_remind() {
      return this.is_remind;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      // Writes __typename first and then the six nullable fields in $responseFields order, passing
      // nulls to the writer unchanged.
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], Stage_list.this.cos_class_id);
          writer.writeString($responseFields[2], Stage_list.this.class_name);
          writer.writeString($responseFields[3], Stage_list.this.stage_name);
          writer.writeString($responseFields[4], Stage_list.this.stage_color);
          writer.writeString($responseFields[5], Stage_list.this.bg_img);
          writer.writeBoolean($responseFields[6], Stage_list.this.is_remind);
        }
      };
    }

    /**
     * Copies every field into a fresh Builder, so editing the builder never changes this instance.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.cos_class_id = cos_class_id;
      builder.class_name = class_name;
      builder.stage_name = stage_name;
      builder.stage_color = stage_color;
      builder.bg_img = bg_img;
      builder.is_remind = is_remind;
      return builder;
    }

    @Override
    public String toString() {
      // Built lazily on the first call; if two threads race, each builds the same text, and the
      // volatile field publishes the result.
      if ($toString == null) {
        $toString = "Stage_list{"
          + "__typename=" + __typename + ", "
          + "cos_class_id=" + cos_class_id + ", "
          + "class_name=" + class_name + ", "
          + "stage_name=" + stage_name + ", "
          + "stage_color=" + stage_color + ", "
          + "bg_img=" + bg_img + ", "
          + "is_remind=" + is_remind
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // __typename is compared without a null check because the constructor forbids null; every
      // other field treats null as equal only to null.
      if (o instanceof Stage_list) {
        Stage_list that = (Stage_list) o;
        return this.__typename.equals(that.__typename)
         && (this.cos_class_id == null ? that.cos_class_id == null : this.cos_class_id.equals(that.cos_class_id))
         && (this.class_name == null ? that.class_name == null : this.class_name.equals(that.class_name))
         && (this.stage_name == null ? that.stage_name == null : this.stage_name.equals(that.stage_name))
         && (this.stage_color == null ? that.stage_color == null : this.stage_color.equals(that.stage_color))
         && (this.bg_img == null ? that.bg_img == null : this.bg_img.equals(that.bg_img))
         && (this.is_remind == null ? that.is_remind == null : this.is_remind.equals(that.is_remind));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs
      // that field's hash, using 0 for null. For a Stage_list whose only value is __typename "A",
      // the first step gives 1000003 ^ 65 = 999938, followed by six more multiply steps with XOR
      // 0, wrapping on int overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cos_class_id == null) ? 0 : cos_class_id.hashCode();
        h *= 1000003;
        h ^= (class_name == null) ? 0 : class_name.hashCode();
        h *= 1000003;
        h ^= (stage_name == null) ? 0 : stage_name.hashCode();
        h *= 1000003;
        h ^= (stage_color == null) ? 0 : stage_color.hashCode();
        h *= 1000003;
        h ^= (bg_img == null) ? 0 : bg_img.hashCode();
        h *= 1000003;
        h ^= (is_remind == null) ? 0 : is_remind.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * All fields start null; build() enforces the same __typename rule as the constructor.
     */
    public static final class Builder {
      private String __typename;

      private Integer cos_class_id;

      private String class_name;

      private String stage_name;

      private String stage_color;

      private String bg_img;

      private Boolean is_remind;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder cos_class_id(Integer cos_class_id) {
        this.cos_class_id = cos_class_id;
        return this;
      }

      public Builder class_name(String class_name) {
        this.class_name = class_name;
        return this;
      }

      public Builder stage_name(String stage_name) {
        this.stage_name = stage_name;
        return this;
      }

      public Builder stage_color(String stage_color) {
        this.stage_color = stage_color;
        return this;
      }

      public Builder bg_img(String bg_img) {
        this.bg_img = bg_img;
        return this;
      }

      public Builder is_remind(Boolean is_remind) {
        this.is_remind = is_remind;
        return this;
      }

      public Stage_list build() {
        // Fails with the same message the constructor would use, before any object is created.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Stage_list(__typename, cos_class_id, class_name, stage_name, stage_color, bg_img, is_remind);
      }
    }

    /**
     * Reads the seven fields in $responseFields order and passes them unchanged to the
     * constructor, so a null __typename from the reader ends in the constructor's checkNotNull.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Stage_list> {
      @Override
      public Stage_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer cos_class_id = reader.readInt($responseFields[1]);
        final String class_name = reader.readString($responseFields[2]);
        final String stage_name = reader.readString($responseFields[3]);
        final String stage_color = reader.readString($responseFields[4]);
        final String bg_img = reader.readString($responseFields[5]);
        final Boolean is_remind = reader.readBoolean($responseFields[6]);
        return new Stage_list(__typename, cos_class_id, class_name, stage_name, stage_color, bg_img, is_remind);
      }
    }
  }

  /**
   * Object returned for the StudentGradStageList field: a required __typename and a nullable list
   * of Stage_list entries.
   */
  public static class StudentGradStageList {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("stage_list", "stage_list", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Held by reference, so callers must not change the list after construction, because toString
     * and hashCode cache their first results.
     */
    public final List<Stage_list> stage_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StudentGradStageList(String __typename,
        List<Stage_list> stage_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.stage_list = stage_list;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Stage_list> stage_list() {
      return this.stage_list;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the list through a ListWriter that casts each item to Stage_list and writes it
          // as a nested object with its own marshaller, keeping the field order that
          // Stage_list.Mapper reads.
          writer.writeList($responseFields[1], StudentGradStageList.this.stage_list, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Stage_list) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The new builder shares this instance's list reference; the mutator overload of stage_list
     * then replaces it with a new list instead of editing it.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.stage_list = stage_list;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StudentGradStageList{"
          + "__typename=" + __typename + ", "
          + "stage_list=" + stage_list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudentGradStageList) {
        StudentGradStageList that = (StudentGradStageList) o;
        return this.__typename.equals(that.__typename)
         && (this.stage_list == null ? that.stage_list == null : this.stage_list.equals(that.stage_list));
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
        h ^= (stage_list == null) ? 0 : stage_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private List<Stage_list> stage_list;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder stage_list(List<Stage_list> stage_list) {
        this.stage_list = stage_list;
        return this;
      }

      /**
       * Lets a caller edit the items as builders and then rebuilds them all. Example: with two
       * current items and a mutator that appends a builder whose __typename is "X", the result is
       * a new ArrayList of three Stage_list objects.
       */
      public Builder stage_list(
          com.apollographql.apollo.api.internal.Mutator<List<Stage_list.Builder>> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        List<Stage_list.Builder> builders = new ArrayList<>();
        // A null list starts the mutator with an empty builder list, and a null item becomes a
        // null builder so positions are kept.
        if (this.stage_list != null) {
          for (Stage_list item: this.stage_list) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        // The mutator may add, remove or reorder builders in place; only the list it leaves behind
        // is used.
        builderMutator.accept(builders);
        List<Stage_list> items = new ArrayList<>();
        for (Stage_list.Builder item: builders) {
          // Each non-null builder is built here, so a builder left without __typename makes the
          // whole call throw and leaves stage_list unchanged.
          items.add(item != null ? item.build() : null);
        }
        this.stage_list = items;
        return this;
      }

      /**
       * Only __typename is required; a null stage_list is allowed.
       */
      public StudentGradStageList build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new StudentGradStageList(__typename, stage_list);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<StudentGradStageList> {
      /**
       * One Stage_list.Mapper instance is reused for every list element that this mapper reads.
       */
      public final Stage_list.Mapper stage_listFieldMapper = new Stage_list.Mapper();

      @Override
      public StudentGradStageList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element, and readObject gives each element its
        // own nested reader, which is passed to the shared Stage_list mapper.
        final List<Stage_list> stage_list = reader.readList($responseFields[1],
          new ResponseReader.ListReader<Stage_list>() {
            @Override
            public Stage_list read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<Stage_list>() {
                @Override
                public Stage_list read(ResponseReader reader) {
                  return stage_listFieldMapper.map(reader);
                }
              });
            }
          });
        return new StudentGradStageList(__typename, stage_list);
      }
    }
  }

  /**
   * Root of the parsed result; its single field is nullable, so a Data without a
   * StudentGradStageList is valid.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map for the root field: student_id maps to a map with kind "Variable"
      // and variableName "student_id". This marks the argument as taken from the query variable
      // rather than a literal, matching StudentGradStageList(student_id: $student_id) in
      // QUERY_DOCUMENT.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder studentIdArgument = new UnmodifiableMapBuilder<>(2);
      studentIdArgument.put("kind", "Variable");
      studentIdArgument.put("variableName", "student_id");
      arguments.put("student_id", studentIdArgument.build());
      $responseFields = new ResponseField[] {
        ResponseField.forObject("StudentGradStageList", "StudentGradStageList", arguments.build(), true, Collections.emptyList())
      };
    }

    public final StudentGradStageList studentGradStageList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(StudentGradStageList studentGradStageList) {
      this.studentGradStageList = studentGradStageList;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Accessor named after the GraphQL field rather than the Java field, which differs in case.
     */
    public StudentGradStageList StudentGradStageList() {
      return this.studentGradStageList;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null value is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], studentGradStageList != null ? studentGradStageList.marshaller() : null);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.studentGradStageList = studentGradStageList;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "StudentGradStageList=" + studentGradStageList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on the single nullable field, with null equal only to null.
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.studentGradStageList == null ? that.studentGradStageList == null : this.studentGradStageList.equals(that.studentGradStageList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-and-XOR scheme as the nested types, over one field; a null field gives 1
      // * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (studentGradStageList == null) ? 0 : studentGradStageList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private StudentGradStageList studentGradStageList;

      public Builder StudentGradStageList(StudentGradStageList studentGradStageList) {
        this.studentGradStageList = studentGradStageList;
        return this;
      }

      /**
       * Starts from a copy of the current value, or from an empty builder when none is set. In the
       * empty case the mutator must set __typename, or the build() call that follows throws.
       */
      public Builder StudentGradStageList(com.apollographql.apollo.api.internal.Mutator<StudentGradStageList.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        StudentGradStageList.Builder builder = this.studentGradStageList != null ? this.studentGradStageList.toBuilder() : StudentGradStageList.builder();
        builderMutator.accept(builder);
        this.studentGradStageList = builder.build();
        return this;
      }

      public Data build() {
        return new Data(studentGradStageList);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final StudentGradStageList.Mapper studentGradStageListFieldMapper = new StudentGradStageList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root object through a nested reader and delegates to the shared
        // StudentGradStageList mapper; the field is declared nullable, so the result may be null.
        final StudentGradStageList studentGradStageList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<StudentGradStageList>() {
          @Override
          public StudentGradStageList read(ResponseReader reader) {
            return studentGradStageListFieldMapper.map(reader);
          }
        });
        return new Data(studentGradStageList);
      }
    }
  }

  /**
   * Holds the query variables: a plain int field for typed access and an ordered map for
   * valueMap(), both filled in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final int student_id;

    /**
     * LinkedHashMap keeps insertion order for valueMap(); it is transient, so Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int student_id) {
      this.student_id = student_id;
      this.valueMap.put("student_id", student_id);
    }

    public int student_id() {
      return student_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the backing map, so callers cannot change the values that
      // are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes student_id as an int under the same key used in valueMap and in $student_id of
          // QUERY_DOCUMENT.
          writer.writeInt("student_id", student_id);
        }
      };
    }
  }
}
