/*
 * Describes one GraphQL read, studyExpand, which takes an optional integer child_id and returns a
 * nullable list of records with ten scalar fields. It also turns that read into request bytes and
 * turns response bytes back into objects. A caller builds the query through Builder, which wraps
 * child_id in an Input and hands it to Variables. Variables exposes that value both as a map and
 * as a marshaller for the request body. Responses go from parse through
 * SimpleOperationResponseParser into Data.Mapper, which reads the list and passes each element to
 * StudyExpand.Mapper. Data and StudyExpand are immutable value objects, and their marshallers and
 * mappers read their $responseFields arrays by position.
 */
package auth;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Data serves as both the parsed and the wrapped result type, so wrapData is the identity.
 * Variables holds the single child_id argument, fixed when the query is constructed.
 */
public final class StudyExpandQuery implements Query<StudyExpandQuery.Data, StudyExpandQuery.Data, StudyExpandQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "dc03c2a5e7aa0dd9d01216b0776cf85a9c211516d255ae7a296455142fe88b8b";

  /**
   * Minified once at class load. The selected fields match the StudyExpand.$responseFields
   * entries, and $child_id is the variable that Data's argument map refers to. A field added here
   * but not to that array, the mapper and the marshaller is never read from the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query StudyExpand($child_id:Int) {\n"
      + "  studyExpand(child_id: $child_id) {\n"
      + "    __typename\n"
      + "    category\n"
      + "    description\n"
      + "    stage\n"
      + "    stage_name\n"
      + "    is_show\n"
      + "    img_url\n"
      + "    jump_url\n"
      + "    json\n"
      + "    title\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance returned by name(), carrying the operation name as written in
   * QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "StudyExpand";
    }
  };

  private final StudyExpandQuery.Variables variables;

  /**
   * Accepts Input.absent() and an Input holding null; only a null wrapper is refused.
   */
  public StudyExpandQuery(Input<Integer> child_id) {
    Utils.checkNotNull(child_id, "child_id == null");
    variables = new StudyExpandQuery.Variables(child_id);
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
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns its argument as is, because the wrapped and parsed data types are both Data.
   */
  @Override
  public StudyExpandQuery.Data wrapData(StudyExpandQuery.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<StudyExpandQuery.Data> responseFieldMapper() {
    return new StudyExpandQuery.Data.Mapper();
  }

  @Override
  public StudyExpandQuery.Variables variables() {
    return variables;
  }

  /**
   * Passes this whole operation and both flags unchanged to OperationRequestBodyComposer, so the
   * variables and document travel with the flags.
   */
  @Override
  public okio.ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, z, z2, scalarAdapters);
  }

  /**
   * Uses the fixed flags false and true in place of caller-chosen ones.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  public okio.ByteString composeRequestBody() {
    // This uses the same flags as above, with ScalarTypeAdapters.DEFAULT as the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every other parse overload ends here, and the parser uses responseFieldMapper() to build the
   * Data inside the returned Response.
   */
  public Response<StudyExpandQuery.Data> parse(BufferedSource bufferedSource,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarAdapters);
  }

  public Response<StudyExpandQuery.Data> parse(BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so byte input reuses the
   * stream-based path.
   */
  public Response<StudyExpandQuery.Data> parse(okio.ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public Response<StudyExpandQuery.Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The new builder starts with child_id absent, so builder().build() yields a query that leaves
   * the variable out.
   */
  public static StudyExpandQuery.Builder builder() {
    return new StudyExpandQuery.Builder();
  }

  /**
   * One element of the studyExpand list. Only __typename must be non-null; the other nine fields
   * may be null, matching the optional flag true on each of their entries.
   */
  public static class StudyExpand {
    /**
     * Mapper.map and marshaller() both index this array by number, so reordering entries without
     * updating both swaps values between fields. The fourth argument marks a field as optional,
     * and it is false only for __typename.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("category", "category", null, true, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forInt("stage", "stage", null, true, Collections.emptyList()),
        ResponseField.forString("stage_name", "stage_name", null, true, Collections.emptyList()),
        ResponseField.forBoolean("is_show", "is_show", null, true, Collections.emptyList()),
        ResponseField.forString("img_url", "img_url", null, true, Collections.emptyList()),
        ResponseField.forString("jump_url", "jump_url", null, true, Collections.emptyList()),
        ResponseField.forString("json", "json", null, true, Collections.emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String category;

    public final String description;

    public final Integer stage;

    public final String stage_name;

    public final Boolean is_show;

    public final String img_url;

    public final String jump_url;

    public final String json;

    public final String title;

    /**
     * Lazily cached toString result, volatile so that a string built by one thread is seen by
     * others. A race that computes it twice still yields equal strings, since every field is final
     * and of an immutable type.
     */
    private transient volatile String $toString;

    /**
     * A separate memoized flag guards this value because 0 is a legitimate hash and cannot also
     * mean "not yet computed".
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StudyExpand(String __typename, String category,
        String description, Integer stage, String stage_name,
        Boolean is_show, String img_url, String jump_url,
        String json, String title) {
      // The only null check, which keeps __typename non-null for the object's lifetime; equals and
      // hashCode dereference it without testing.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.category = category;
      this.description = description;
      this.stage = stage;
      this.stage_name = stage_name;
      this.is_show = is_show;
      this.img_url = img_url;
      this.jump_url = jump_url;
      this.json = json;
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String category() {
      return this.category;
    }

    public String description() {
      return this.description;
    }

    public Integer stage() {
      return this.stage;
    }

    public String stage_name() {
      return this.stage_name;
    }

    public Boolean is_show() {
      return this.is_show;
    }

    public String img_url() {
      return this.img_url;
    }

    public String jump_url() {
      return this.jump_url;
    }

    public String json() {
      return this.json;
    }

    public String title() {
      return this.title;
    }

    /**
     * Writes the fields in $responseFields order with the writer for each type: writeInt for
     * stage, writeBoolean for is_show and writeString for the rest. Null values are handed to the
     * writer as they are.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], StudyExpand.this.__typename);
          writer.writeString($responseFields[1], StudyExpand.this.category);
          writer.writeString($responseFields[2], StudyExpand.this.description);
          writer.writeInt($responseFields[3], StudyExpand.this.stage);
          writer.writeString($responseFields[4], StudyExpand.this.stage_name);
          writer.writeBoolean($responseFields[5], StudyExpand.this.is_show);
          writer.writeString($responseFields[6], StudyExpand.this.img_url);
          writer.writeString($responseFields[7], StudyExpand.this.jump_url);
          writer.writeString($responseFields[8], StudyExpand.this.json);
          writer.writeString($responseFields[9], StudyExpand.this.title);
        }
      };
    }

    /**
     * Fields are joined in declaration order, and a null field prints as the text null, for
     * example category=null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StudyExpand{"
          + "__typename=" + __typename + ", "
          + "category=" + category + ", "
          + "description=" + description + ", "
          + "stage=" + stage + ", "
          + "stage_name=" + stage_name + ", "
          + "is_show=" + is_show + ", "
          + "img_url=" + img_url + ", "
          + "jump_url=" + jump_url + ", "
          + "json=" + json + ", "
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
      if (o instanceof StudyExpand) {
        StudyExpand that = (StudyExpand) o;
        // __typename is compared directly because the constructor forbids null there. For every
        // other field, two nulls count as equal and a null against a value counts as unequal.
        return this.__typename.equals(that.__typename)
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.stage == null) ? (that.stage == null) : this.stage.equals(that.stage))
         && ((this.stage_name == null) ? (that.stage_name == null) : this.stage_name.equals(that.stage_name))
         && ((this.is_show == null) ? (that.is_show == null) : this.is_show.equals(that.is_show))
         && ((this.img_url == null) ? (that.img_url == null) : this.img_url.equals(that.img_url))
         && ((this.jump_url == null) ? (that.jump_url == null) : this.jump_url.equals(that.jump_url))
         && ((this.json == null) ? (that.json == null) : this.json.equals(that.json))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in the next field's hash, using 0 for null.
        // With every nullable field null, h goes from 1 to 1000003, takes the __typename hash by
        // XOR, and each later step only multiplies, since XOR with 0 changes nothing. Overflow
        // wraps as int arithmetic does.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (stage == null) ? 0 : stage.hashCode();
        h *= 1000003;
        h ^= (stage_name == null) ? 0 : stage_name.hashCode();
        h *= 1000003;
        h ^= (is_show == null) ? 0 : is_show.hashCode();
        h *= 1000003;
        h ^= (img_url == null) ? 0 : img_url.hashCode();
        h *= 1000003;
        h ^= (jump_url == null) ? 0 : jump_url.hashCode();
        h *= 1000003;
        h ^= (json == null) ? 0 : json.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static StudyExpandQuery.StudyExpand.Builder builder() {
      return new StudyExpandQuery.StudyExpand.Builder();
    }

    /**
     * Copies every field into a fresh builder, so edits to the builder leave this object
     * untouched. Data.Builder's mutator overload relies on this to edit list elements.
     */
    public StudyExpandQuery.StudyExpand.Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .category(this.category)
        .description(this.description)
        .stage(this.stage)
        .stage_name(this.stage_name)
        .is_show(this.is_show)
        .img_url(this.img_url)
        .jump_url(this.jump_url)
        .json(this.json)
        .title(this.title);
    }

    public static final class Builder {
      private String __typename;

      private String category;

      private String description;

      private Integer stage;

      private String stage_name;

      private Boolean is_show;

      private String img_url;

      private String jump_url;

      private String json;

      private String title;

      public StudyExpandQuery.StudyExpand.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder category(String category) {
        this.category = category;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder description(String description) {
        this.description = description;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder stage(Integer stage) {
        this.stage = stage;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder stage_name(String stage_name) {
        this.stage_name = stage_name;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder is_show(Boolean is_show) {
        this.is_show = is_show;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder img_url(String img_url) {
        this.img_url = img_url;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder jump_url(String jump_url) {
        this.jump_url = jump_url;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder json(String json) {
        this.json = json;
        return this;
      }

      public StudyExpandQuery.StudyExpand.Builder title(String title) {
        this.title = title;
        return this;
      }

      /**
       * A missing __typename fails here at build time; the other nine fields may stay unset and
       * become null.
       */
      public StudyExpandQuery.StudyExpand build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new StudyExpandQuery.StudyExpand(__typename, category, description, stage, stage_name, is_show, img_url, jump_url, json, title);
      }
    }

    /**
     * Reads the fields by position from $responseFields and passes them to the constructor, so a
     * null __typename from the reader makes the constructor's check fail.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<StudyExpandQuery.StudyExpand> {
      @Override
      public StudyExpandQuery.StudyExpand map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        String category = reader.readString($responseFields[1]);
        String description = reader.readString($responseFields[2]);
        Integer stage = reader.readInt($responseFields[3]);
        String stage_name = reader.readString($responseFields[4]);
        Boolean is_show = reader.readBoolean($responseFields[5]);
        String img_url = reader.readString($responseFields[6]);
        String jump_url = reader.readString($responseFields[7]);
        String json = reader.readString($responseFields[8]);
        String title = reader.readString($responseFields[9]);
        return new StudyExpandQuery.StudyExpand(__typename, category, description, stage, stage_name, is_show, img_url, jump_url, json, title);
      }
    }
  }

  /**
   * Root of the response: one nullable list under the studyExpand key, stored by reference without
   * copying.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds {child_id: {kind: Variable, variableName: child_id}}, which marks the field's
      // child_id argument as taken from the operation variable of that name rather than from a
      // literal. The capacities 1 and 2 match the number of entries put in each map.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder childIdVariable = new UnmodifiableMapBuilder<>(2);
      childIdVariable.put("kind", "Variable");
      childIdVariable.put("variableName", "child_id");
      arguments.put("child_id", childIdVariable.build());
      $responseFields = new ResponseField[] {
          ResponseField.forList("studyExpand", "studyExpand", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * May be null, and its elements may also be null, because the builder's mutator path keeps
     * null entries.
     */
    public final List<StudyExpandQuery.StudyExpand> studyExpand;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, since a null list is a valid value and equals and hashCode both handle it.
     */
    public Data(List<StudyExpandQuery.StudyExpand> studyExpand) {
      this.studyExpand = studyExpand;
    }

    public List<StudyExpandQuery.StudyExpand> studyExpand() {
      return this.studyExpand;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeList($responseFields[0], studyExpand, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List item, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // item is the same list passed to writeList, cast back to its element type; each
              // element writes itself through its own marshaller.
              for (StudyExpandQuery.StudyExpand $studyExpand : (List<StudyExpandQuery.StudyExpand>) item) {
                listItemWriter.writeObject($studyExpand.marshaller());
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
          + "studyExpand=" + studyExpand
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both lists are null, or when List.equals finds them equal,
     * which compares elements with StudyExpand.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudyExpandQuery.Data) {
        StudyExpandQuery.Data that = (StudyExpandQuery.Data) o;
        return ((this.studyExpand == null) ? (that.studyExpand == null) : this.studyExpand.equals(that.studyExpand));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null list the result is 1 * 1000003 XOR 0, which is 1000003; otherwise the list's
        // own hash, built from the element hashes, is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= (studyExpand == null) ? 0 : studyExpand.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static StudyExpandQuery.Data.Builder builder() {
      return new StudyExpandQuery.Data.Builder();
    }

    /**
     * Passes on the list reference itself, so the builder and this object share one list until a
     * mutator call replaces it.
     */
    public StudyExpandQuery.Data.Builder toBuilder() {
      return builder()
        .studyExpand(this.studyExpand);
    }

    public static final class Builder {
      private List<StudyExpandQuery.StudyExpand> studyExpand;

      public StudyExpandQuery.Data.Builder studyExpand(List<StudyExpandQuery.StudyExpand> studyExpand) {
        this.studyExpand = studyExpand;
        return this;
      }

      /**
       * Lets a caller edit the list through per-element builders. Existing elements become
       * builders through toBuilder, and null elements stay null. The mutator edits that list in
       * place, and every builder is then built into a new ArrayList that replaces the stored list.
       */
      public StudyExpandQuery.Data.Builder studyExpand(
          com.apollographql.apollo.api.internal.Mutator<List<StudyExpandQuery.StudyExpand.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<StudyExpandQuery.StudyExpand.Builder> $studyExpandBuilder = new ArrayList<>();
        // With no list set yet, the mutator starts from an empty list, so after this call
        // studyExpand is non-null even if the mutator adds nothing.
        if (this.studyExpand != null) {
          for (StudyExpandQuery.StudyExpand $studyExpandItem : this.studyExpand) {
            $studyExpandBuilder.add($studyExpandItem != null ? $studyExpandItem.toBuilder() : null);
          }
        }
        mutator.accept($studyExpandBuilder);
        // Each build() checks __typename again, so a builder added without one throws here and the
        // stored list is left unchanged, since it is assigned only after the loop.
        List<StudyExpandQuery.StudyExpand> $studyExpand = new ArrayList<>();
        for (StudyExpandQuery.StudyExpand.Builder $studyExpandItemBuilder : $studyExpandBuilder) {
          $studyExpand.add($studyExpandItemBuilder != null ? $studyExpandItemBuilder.build() : null);
        }
        this.studyExpand = $studyExpand;
        return this;
      }

      /**
       * Nothing is required here, unlike StudyExpand.Builder, so an unset list builds a Data whose
       * studyExpand is null.
       */
      public StudyExpandQuery.Data build() {
        return new StudyExpandQuery.Data(studyExpand);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<StudyExpandQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      public final StudyExpandQuery.StudyExpand.Mapper studyExpandFieldMapper = new StudyExpandQuery.StudyExpand.Mapper();

      @Override
      public StudyExpandQuery.Data map(ResponseReader reader) {
        // Reads the list field, opens each item as an object and maps it with
        // studyExpandFieldMapper. The resulting list, or null, goes straight into Data.
        List<StudyExpandQuery.StudyExpand> $studyExpand = reader.readList($responseFields[0], new ResponseReader.ListReader<StudyExpandQuery.StudyExpand>() {
          @Override
          public StudyExpandQuery.StudyExpand read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<StudyExpandQuery.StudyExpand>() {
              @Override
              public StudyExpandQuery.StudyExpand read(ResponseReader reader) {
                return studyExpandFieldMapper.map(reader);
              }
            });
          }
        });
        return new StudyExpandQuery.Data($studyExpand);
      }
    }
  }

  /**
   * Holds the query's only variable and offers it in two forms: a read-only map and a marshaller
   * for the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Input tells an unset variable (absent) apart from one set to null (defined, holding null).
     */
    private final Input<Integer> child_id;

    /**
     * Excluded from Java serialization by transient. LinkedHashMap keeps insertion order, so
     * valueMap() lists entries in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * This reads child_id.defined without its own null check, so a null wrapper throws a
     * NullPointerException here. The query constructor and child_idInput check the wrapper before
     * it gets this far.
     */
    public Variables(Input<Integer> child_id) {
      this.child_id = child_id;
      // The value map and the marshaller below test the same child_id.defined flag, so the variable is
      // either in both or in neither. Keep the two checks in step, or the map will disagree with
      // what gets serialized.
      if (child_id.defined) {
        this.valueMap.put("child_id", child_id.value);
      }
    }

    public Input<Integer> child_id() {
      return child_id;
    }

    /**
     * Returns a read-only view over the live map rather than a copy.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // A defined Input can still hold null, so the cast may pass null to writeInt; an absent
          // Input writes nothing at all.
          if (child_id.defined) {
            writer.writeInt("child_id", (Integer)child_id.value);
          }
        }
      };
    }
  }

  /**
   * Assembles a query setter by setter. Both setters write the same field, so the last one called
   * wins.
   */
  public static final class Builder {
    /**
     * The builder starts from Input.absent() so that build() works even when child_id is never set.
     */
    private Input<Integer> child_id = Input.absent();

    /**
     * A null Integer is accepted here and wrapped by Input.fromNullable. Only child_idInput checks the wrapper
     * itself.
     */
    public StudyExpandQuery.Builder child_id(Integer child_id) {
      this.child_id = Input.fromNullable(child_id);
      return this;
    }

    /**
     * Takes a ready-made Input, which is the way to put Input.absent() back after
     * child_id(Integer) has been called.
     */
    public StudyExpandQuery.Builder child_idInput(Input<Integer> child_id) {
      Utils.checkNotNull(child_id, "child_id == null");
      this.child_id = child_id;
      return this;
    }

    /**
     * Each call creates a new query with its own Variables, so one builder can produce several
     * queries.
     */
    public StudyExpandQuery build() {
      return new StudyExpandQuery(child_id);
    }
  }
}
