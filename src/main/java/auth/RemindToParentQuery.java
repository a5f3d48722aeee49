/*
 * Describes one GraphQL query, RemindToParent, for the Apollo runtime: the query text and name,
 * one optional integer child_id variable, and the typed objects that the response maps into. The
 * runtime writes the variables through Variables.marshaller when composing the request body and
 * turns the reply into Data through responseFieldMapper. Data holds a nullable list of
 * RemindToParent items, and each item can hold a nullable list of Class items. Each model type has
 * final fields, caches its toString and hashCode, and reads through its Mapper and writes through
 * its marshaller by the positions in its own $responseFields array.
 */
package auth;

import auth.type.RemindCategoryEnum;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class RemindToParentQuery implements Query<RemindToParentQuery.Data, RemindToParentQuery.Data, RemindToParentQuery.Variables> {
  public static final String OPERATION_ID = "94d670fb99007813598356a532c6c6e5241a567a0c283c060affaee1f8e72024";

  /**
   * Minified once, when the class loads, so every request reuses the same compact string. The
   * fields selected here must match the names in each $responseFields array, because the mappers
   * read only those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query RemindToParent($child_id:Int) {\n"
      + "  remindToParent(child_id: $child_id) {\n"
      + "    __typename\n"
      + "    category\n"
      + "    content\n"
      + "    order_id\n"
      + "    curriculum_id\n"
      + "    classes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared anonymous instance, so name() always returns the same object; its name matches
   * the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemindToParent";
    }
  };

  private final RemindToParentQuery.Variables variables;

  /**
   * Takes an Input wrapper, never a raw null. Input.absent() leaves child_id out of the request
   * and Input.fromNullable sets it. A null wrapper makes Utils.checkNotNull throw with the message
   * child_id == null.
   */
  public RemindToParentQuery(Input<Integer> child_id) {
    Utils.checkNotNull(child_id, "child_id == null");
    variables = new RemindToParentQuery.Variables(child_id);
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
   * Data is both the raw and the wrapped type in this Query's type parameters, so nothing needs
   * wrapping and the same object is returned.
   */
  @Override
  public RemindToParentQuery.Data wrapData(RemindToParentQuery.Data data) {
    return data;
  }

  @Override
  public RemindToParentQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a new Data.Mapper, and through its field initializers a new
   * RemindToParent.Mapper and Class.Mapper as well.
   */
  @Override
  public ResponseFieldMapper<RemindToParentQuery.Data> responseFieldMapper() {
    return new RemindToParentQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fixes the flags to no automatic persisted queries and including the query document, and uses
   * the scalar adapters the caller supplies.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Passes both flags straight to the composer, unlike the other overloads, which fix them to
   * false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Same fixed flags as above, with ScalarTypeAdapters.DEFAULT.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Parses a whole response from source and maps its data through responseFieldMapper; each of the
   * other parse overloads ends up here.
   */
  public Response<RemindToParentQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<RemindToParentQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are copied into a new okio Buffer because the parser reads from a BufferedSource.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters are applied.
   */
  public Response<RemindToParentQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<RemindToParentQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() with no setter called produces a query whose variables leave
     * child_id out entirely.
     */
    private Input<Integer> child_id = Input.absent();

    /**
     * Goes through Input.fromNullable. The child_idInput setter below takes an Input directly and rejects a
     * null wrapper.
     */
    public Builder child_id(Integer child_id) {
      this.child_id = Input.fromNullable(child_id);
      return this;
    }

    public Builder child_idInput(Input<Integer> child_id) {
      this.child_id = Utils.checkNotNull(child_id, "child_id == null");
      return this;
    }

    public RemindToParentQuery build() {
      return new RemindToParentQuery(child_id);
    }
  }

  /**
   * Exposes the one optional variable in two ways: valueMap() for reading it and marshaller() for
   * writing the request. Both include child_id only when the Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> child_id;

    /**
     * Transient and filled only in the constructor; it holds at most one key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Integer> child_id) {
      this.child_id = child_id;
      // An absent Input adds nothing, so valueMap() is empty. A defined Input whose value is null
      // still adds the key, with a null value.
      if (child_id.defined) {
        valueMap.put("child_id", child_id.value);
      }
    }

    public Input<Integer> child_id() {
      return child_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap: an absent Input writes nothing at all, and a
          // defined one passes its value on even when that value is null.
          if (Variables.this.child_id.defined) {
            writer.writeInt("child_id", Variables.this.child_id.value);
          }
        }
      };
    }
  }

  /**
   * The top-level response, a single remindToParent list.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The child_id argument is bound to the query variable of the same name
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder<String, Object> childIdVariable = new UnmodifiableMapBuilder<>(2);
      childIdVariable.put("kind", "Variable");
      childIdVariable.put("variableName", "child_id");
      arguments.put("child_id", childIdVariable.build());
      // The list field is declared nullable (true), so after mapping, Data.remindToParent may be
      // null.
      $responseFields = new ResponseField[] {
        ResponseField.forList("remindToParent", "remindToParent", arguments.build(), true, Collections.emptyList())
      };
    }

    public final List<RemindToParent> remindToParent;

    /**
     * Cache for toString(). It is volatile so other threads see the written value; if two threads
     * race, each builds an equal string and either one is kept.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    /**
     * hashCodeValue is trusted only after this flag is true. The value is written before the
     * volatile flag, so a thread that sees the flag also sees the value.
     */
    private transient volatile boolean hashCodeMemoized;

    /**
     * Stores the list reference as given, without copying it.
     */
    public Data(List<RemindToParent> remindToParent) {
      this.remindToParent = remindToParent;
    }

    public List<RemindToParent> remindToParent() {
      return this.remindToParent;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Each element is cast to RemindToParent and written through its own marshaller, so
          // nested objects are written recursively down to Class.
          writer.writeList($responseFields[0], remindToParent, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Object $item: list) {
                listItemWriter.writeObject(((RemindToParent) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the text includes the list's own toString
      // output.
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "remindToParent=" + remindToParent
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // A null-safe comparison: two Data objects with null lists are equal, and a null list
        // never equals a non-null one, not even an empty one.
        return ((this.remindToParent == null) ? (that.remindToParent == null) : this.remindToParent.equals(that.remindToParent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Worked example: with a null list, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003. The nested types repeat this multiply-then-XOR step once for each field.
        int h = 1;
        h *= 1000003;
        h ^= (remindToParent == null) ? 0 : remindToParent.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // The new builder shares this object's list reference; the list is not copied.
      return new Builder()
          .remindToParent(this.remindToParent);
    }

    public static final class Builder {
      private List<RemindToParent> remindToParent;

      public Builder remindToParent(List<RemindToParent> remindToParent) {
        this.remindToParent = remindToParent;
        return this;
      }

      /**
      * Set the field value by transforming the current value with the given
      * {@link Mutator}.
      * 
      * @param mutator the transform function to apply on the field value
      * @return this builder
      * @see #remindToParent(List)
      */
      public Builder remindToParent(Mutator<List<RemindToParent.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // If the current list is null, the mutator receives an empty list and the field ends up as
        // an empty list rather than null. Null elements stay null in both conversions.
        List<RemindToParent.Builder> list = new ArrayList<>();
        if (remindToParent != null) {
          for (RemindToParent item : remindToParent) {
            list.add(item != null ? item.toBuilder() : null);
          }
        }
        // The mutator can add, remove or change builders in the list. Every builder left
        // afterwards is built below, so one that lacks __typename makes build() throw here.
        mutator.accept(list);
        List<RemindToParent> mutable = new ArrayList<>();
        for (RemindToParent.Builder item : list) {
          mutable.add(item != null ? item.build() : null);
        }
        // Always a new ArrayList; the previous list is only read, never changed.
        this.remindToParent = mutable;
        return this;
      }

      public Data build() {
        return new Data(remindToParent);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One RemindToParent.Mapper is created per Data.Mapper and reused for every item in the
       * list.
       */
      public final RemindToParent.Mapper remindToParentFieldMapper = new RemindToParent.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the list field. For each item, the anonymous readers open the nested
        // object and hand it to the shared item mapper.
        final List<RemindToParent> remindToParent = reader.readList($responseFields[0], new ResponseReader.ListReader<RemindToParent>() {
          @Override
          public RemindToParent read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RemindToParent>() {
              @Override
              public RemindToParent read(ResponseReader reader) {
                return remindToParentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(remindToParent);
      }
    }
  }

  /**
   * One reminder entry: __typename is required and every other field may be null.
   */
  public static class RemindToParent {
    /**
     * Position matters: marshaller() writes and Mapper.map() reads fields 0 to 5 by index, so
     * reordering this array without updating both breaks the mapping. Only __typename is declared
     * non-nullable (false).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.emptyList()),
      ResponseField.forString("order_id", "order_id", null, true, Collections.emptyList()),
      ResponseField.forString("curriculum_id", "curriculum_id", null, true, Collections.emptyList()),
      ResponseField.forList("classes", "classes", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Stored as RemindCategoryEnum but carried as a string: Mapper converts it with safeValueOf,
     * and marshaller writes rawValue().
     */
    public final RemindCategoryEnum category;

    public final String content;

    public final String order_id;

    public final String curriculum_id;

    /**
     * Inside RemindToParentQuery, the simple name Class refers to the nested Class type below, not
     * to java.lang.Class.
     */
    public final List<Class> classes;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public RemindToParent(String __typename, RemindCategoryEnum category,
        String content, String order_id, String curriculum_id,
        List<Class> classes) {
      // Throws with the message __typename == null when __typename is missing; every other field
      // accepts null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.category = category;
      this.content = content;
      this.order_id = order_id;
      this.curriculum_id = curriculum_id;
      this.classes = classes;
    }

    public String __typename() {
      return this.__typename;
    }

    public RemindCategoryEnum category() {
      return this.category;
    }

    public String content() {
      return this.content;
    }

    public String order_id() {
      return this.order_id;
    }

    public String curriculum_id() {
      return this.curriculum_id;
    }

    public List<Class> classes() {
      return this.classes;
    }

    /**
     * Writes the six fields in $responseFields order and writes each Class through that Class's
     * own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null category is written as a null string, so rawValue() is never called on null.
          writer.writeString($responseFields[1], category != null ? category.rawValue() : null);
          writer.writeString($responseFields[2], content);
          writer.writeString($responseFields[3], order_id);
          writer.writeString($responseFields[4], curriculum_id);
          writer.writeList($responseFields[5], classes, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Object $item: list) {
                listItemWriter.writeObject(((Class) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "RemindToParent{"
          + "__typename=" + __typename + ", "
          + "category=" + category + ", "
          + "content=" + content + ", "
          + "order_id=" + order_id + ", "
          + "curriculum_id=" + curriculum_id + ", "
          + "classes=" + classes
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemindToParent) {
        RemindToParent that = (RemindToParent) o;
        // __typename is compared directly because the constructor rejects null; every other field
        // uses a null-safe check.
        return this.__typename.equals(that.__typename)
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.order_id == null) ? (that.order_id == null) : this.order_id.equals(that.order_id))
         && ((this.curriculum_id == null) ? (that.curriculum_id == null) : this.curriculum_id.equals(that.curriculum_id))
         && ((this.classes == null) ? (that.classes == null) : this.classes.equals(that.classes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Uses the same multiply-by-1000003-then-XOR scheme as Data, over six fields in
        // declaration order; __typename needs no null check because it is never null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (order_id == null) ? 0 : order_id.hashCode();
        h *= 1000003;
        h ^= (curriculum_id == null) ? 0 : curriculum_id.hashCode();
        h *= 1000003;
        h ^= (classes == null) ? 0 : classes.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies every field, including the classes list reference, so a builder starts from this
      // object's values.
      return new Builder()
          .__typename(this.__typename)
          .category(this.category)
          .content(this.content)
          .order_id(this.order_id)
          .curriculum_id(this.curriculum_id)
          .classes(this.classes);
    }

    public static final class Builder {
      private String __typename;

      private RemindCategoryEnum category;

      private String content;

      private String order_id;

      private String curriculum_id;

      private List<Class> classes;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder category(RemindCategoryEnum category) {
        this.category = category;
        return this;
      }

      public Builder content(String content) {
        this.content = content;
        return this;
      }

      public Builder order_id(String order_id) {
        this.order_id = order_id;
        return this;
      }

      public Builder curriculum_id(String curriculum_id) {
        this.curriculum_id = curriculum_id;
        return this;
      }

      public Builder classes(List<Class> classes) {
        this.classes = classes;
        return this;
      }

      /**
      * Set the field value by transforming the current value with the given
      * {@link Mutator}.
      * 
      * @param mutator the transform function to apply on the field value
      * @return this builder
      * @see #classes(List)
      */
      public Builder classes(Mutator<List<Class.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same conversion as in the Data builder: a null classes list gives the mutator an empty
        // list and ends as an empty list, and null entries are kept.
        List<Class.Builder> list = new ArrayList<>();
        if (classes != null) {
          for (Class item : classes) {
            list.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(list);
        List<Class> mutable = new ArrayList<>();
        for (Class.Builder item : list) {
          mutable.add(item != null ? item.build() : null);
        }
        this.classes = mutable;
        return this;
      }

      public RemindToParent build() {
        // Checked before construction, with the same message the constructor would use.
        Utils.checkNotNull(__typename, "__typename == null");
        return new RemindToParent(__typename, category, content, order_id, curriculum_id, classes);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RemindToParent> {
      /**
       * One Class.Mapper per RemindToParent.Mapper, reused for every entry in classes.
       */
      public final Class.Mapper classFieldMapper = new Class.Mapper();

      @Override
      public RemindToParent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final RemindCategoryEnum category;
        // category is read as a raw string first, and a null string stays null instead of being
        // passed to safeValueOf.
        String categoryRawValue = reader.readString($responseFields[1]);
        category = categoryRawValue != null ? RemindCategoryEnum.safeValueOf(categoryRawValue) : null;
        final String content = reader.readString($responseFields[2]);
        final String order_id = reader.readString($responseFields[3]);
        final String curriculum_id = reader.readString($responseFields[4]);
        final List<Class> classes = reader.readList($responseFields[5], new ResponseReader.ListReader<Class>() {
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
        // A null __typename from the response makes this constructor throw, so no item is built
        // without one.
        return new RemindToParent(__typename, category, content, order_id, curriculum_id, classes);
      }
    }
  }

  /**
   * One class entry: __typename and id are required and title may be null.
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

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    /**
     * __typename and id are both required; if either is null, the constructor throws with that
     * field's name in the message.
     */
    public Class(String __typename, String id, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    /**
     * Writes the three fields in $responseFields order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Class{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Class) {
        Class that = (Class) o;
        // __typename and id are compared without null checks because the constructor guarantees
        // that both are set.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // The same hash scheme over three fields; only title can contribute 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static Builder builder() {
      return new Builder();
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

      public Class build() {
        // Fails before construction on a missing __typename or id, the two fields the constructor
        // also requires.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Class(__typename, id, title);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Class> {
      @Override
      public Class map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // A null __typename or id in the response makes the constructor throw instead of returning
        // a partial Class.
        return new Class(__typename, id, title);
      }
    }
  }
}
