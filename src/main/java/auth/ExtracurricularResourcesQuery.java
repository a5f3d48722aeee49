/*
 * Defines a GraphQL query that fetches a list of extracurricular resource entries for one child,
 * with the extracurricular type fixed to Android in the query text. A caller builds the query with
 * an optional childId, which Variables turns into a value map and a marshaller that are used when
 * the request body is composed. The parse methods read the JSON response through Data.Mapper,
 * which hands each list element to Extracurricular.Mapper. Data and Extracurricular are immutable
 * value holders with builders, toString and hashCode results cached on first use, and marshallers
 * that write their fields back out in the order of their $responseFields arrays.
 */
package auth;

import auth.type.CustomType;
import auth.type.ExtracurricularCategoryEnum;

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
 * Data serves as both the raw and the wrapped result type, and Variables carries the single
 * optional input.
 */
public final class ExtracurricularResourcesQuery implements Query<ExtracurricularResourcesQuery.Data, ExtracurricularResourcesQuery.Data, ExtracurricularResourcesQuery.Variables> {
  /**
   * Fixed identifier for this operation, returned unchanged by operationId() and available to the
   * request composer along with the query text.
   */
  public static final String OPERATION_ID = "112581395138c54171442b9680b1dd1bfa304e1429e6e9347be98a07b1ea9119";

  /**
   * The text is minified once, when the class loads; $childId is declared as ID without !, so the
   * variable may be left out or sent as null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ExtracurricularResources($childId:ID) {\n  extracurricular(user_id: $childId, extracurricular_type: Android) {\n    __typename\n    url\n    icon\n    title\n    other\n    category\n  }\n}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "ExtracurricularResources";
    }
  };

  private final Variables variables;

  /**
   * The Input wrapper itself is required even when it holds no value, so callers pass
   * Input.absent() rather than null; a null Input fails checkNotNull here.
   */
  public ExtracurricularResourcesQuery(Input<String> childId) {
    Utils.checkNotNull(childId, "childId == null");
    variables = new Variables(childId);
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

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new mapper, and that mapper creates its own Extracurricular.Mapper for
    // the list items.
    return new Data.Mapper();
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the full query text goes into
    // the body; the three-argument overload lets callers choose both flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Reads the response JSON from source and maps its data section through responseFieldMapper();
   * the scalar adapters decide how custom scalars are converted.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  // Copies the bytes into a buffer and parses that buffer
  public Response<Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The default is Input.absent(), so build() works even if childId was never given.
     */
    private Input<String> childId = Input.absent();

    public Builder childId(String childId) {
      // Any value passed here, null included, is wrapped with Input.fromNullable, unlike childIdInput, which
      // stores the given Input as is.
      this.childId = Input.fromNullable(childId);
      return this;
    }

    /**
     * Use this to pass an Input built elsewhere, for example Input.absent(), which leaves childId
     * out of the request entirely.
     */
    public Builder childIdInput(Input<String> childId) {
      Utils.checkNotNull(childId, "childId == null");
      this.childId = childId;
      return this;
    }

    /**
     * For example, builder().build() yields Variables with an empty valueMap, while
     * builder().childId(null).build() yields a valueMap of {childId=null}, because fromNullable
     * marks the value as defined.
     */
    public ExtracurricularResourcesQuery build() {
      return new ExtracurricularResourcesQuery(childId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> childId;

    /**
     * Filled once in the constructor and exposed only through an unmodifiable view; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> childId) {
      this.childId = childId;
      // The key is added only when childId.defined is set, so an unset childId leaves no "childId" entry
      // at all, while a set one may still map to a null childId.value.
      if (childId.defined) {
        this.valueMap.put("childId", childId.value);
      }
    }

    public Input<String> childId() {
      return childId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same key as valueMap, under the same defined check, so the marshalled variables
      // and valueMap always agree on whether childId is present.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          if (childId.defined) {
            writer.writeCustom("childId", CustomType.ID, childId.value != null ? childId.value : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the one field description: a nullable list named extracurricular whose arguments
      // mirror the query text, with user_id given as a reference to the childId variable (kind
      // Variable) and extracurricular_type as the fixed value Android.
      ResponseField[] fields = new ResponseField[1];
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder userIdArgument = new UnmodifiableMapBuilder<>(2);
      userIdArgument.put("kind", "Variable");
      userIdArgument.put("variableName", "childId");
      arguments.put("user_id", userIdArgument.build());
      arguments.put("extracurricular_type", "Android");
      fields[0] = ResponseField.forList("extracurricular", "extracurricular", arguments.build(), true, Collections.emptyList());
      $responseFields = fields;
    }

    public final List<Extracurricular> extracurricular;

    /**
     * This field and the two below cache the toString and hashCode results, so each is built only
     * on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Extracurricular> extracurricular) {
      this.extracurricular = extracurricular;
    }

    public List<Extracurricular> extracurricular() {
      return this.extracurricular;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Each element is cast to Extracurricular and written through its own marshaller as a
          // nested object.
          writer.writeList($responseFields[0], extracurricular, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Extracurricular) item).marshaller());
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
          + "extracurricular=" + extracurricular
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
        // Equality depends only on the list and is decided by List.equals, so two Data objects
        // whose lists hold equal elements in the same order are equal.
        return ((this.extracurricular == null) ? (that.extracurricular == null) : this.extracurricular.equals(that.extracurricular));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: for a null list h is 1 * 1000003 ^ 0 = 1000003. The flag is written after
      // $hashCode, so a thread that sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (extracurricular == null) ? 0 : extracurricular.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      // The builder receives the same list reference, not a copy.
      builder.extracurricular = extracurricular;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private List<Extracurricular> extracurricular;

      public Builder extracurricular(List<Extracurricular> extracurricular) {
        this.extracurricular = extracurricular;
        return this;
      }

      /**
       * Turns each current item into a builder (null items stay null), lets the mutator add,
       * remove or edit builders, then builds each one back. If the list was null, the mutator
       * starts from an empty list and the result is an empty list, not null. Building throws if
       * any builder lacks __typename.
       */
      public Builder extracurricular(com.apollographql.apollo.api.internal.Mutator<List<Extracurricular.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Extracurricular.Builder> builder = new ArrayList<>();
        if (this.extracurricular != null) {
          for (Extracurricular item: this.extracurricular) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<Extracurricular> result = new ArrayList<>();
        for (Extracurricular.Builder item: builder) {
          result.add(item != null ? item.build() : null);
        }
        this.extracurricular = result;
        return this;
      }

      public Data build() {
        return new Data(extracurricular);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * A single Extracurricular.Mapper is reused for every list element read by this mapper.
       */
      public final Extracurricular.Mapper extracurricularFieldMapper = new Extracurricular.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each element of the list under $responseFields[0], the item reader opens a nested
        // object and passes that object's reader to the shared field mapper.
        final List<Extracurricular> extracurricular = reader.readList($responseFields[0], new ResponseReader.ListReader<Extracurricular>() {
          @Override
          public Extracurricular read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Extracurricular>() {
              @Override
              public Extracurricular read(ResponseReader reader) {
                return extracurricularFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(extracurricular);
      }
    }
  }

  public static class Extracurricular {
    /**
     * Reading in map() and writing in marshaller() both use this array order. Only __typename is
     * marked non-nullable (false), matching the null check in the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("other", "other", null, true, Collections.emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String url;

    public final String icon;

    public final String title;

    public final String other;

    public final ExtracurricularCategoryEnum category;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Extracurricular(String __typename, String url, String icon,
        String title, String other, ExtracurricularCategoryEnum category) {
      // A null __typename throws here, so a response object without it cannot be turned into an
      // Extracurricular.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.icon = icon;
      this.title = title;
      this.other = other;
      this.category = category;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String icon() {
      return this.icon;
    }

    public String title() {
      return this.title;
    }

    public String other() {
      return this.other;
    }

    public ExtracurricularCategoryEnum category() {
      return this.category;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], icon);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], other);
          // category is written as its rawValue string, the same form that map() reads back; a
          // null category stays null.
          writer.writeString($responseFields[5], category != null ? category.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Extracurricular{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "icon=" + icon + ", "
          + "title=" + title + ", "
          + "other=" + other + ", "
          + "category=" + category
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Extracurricular) {
        Extracurricular that = (Extracurricular) o;
        // __typename needs no null check because the constructor rejects null; each other field
        // counts two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.other == null) ? (that.other == null) : this.other.equals(that.other))
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field in turn multiplies h by 1000003 and then XORs in its own hash, using 0 for
      // null, so the same field values in a different position give a different result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (other == null) ? 0 : other.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      // The copy can be changed and rebuilt without affecting this instance, whose fields are
      // final.
      builder.__typename = __typename;
      builder.url = url;
      builder.icon = icon;
      builder.title = title;
      builder.other = other;
      builder.category = category;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String url;

      private String icon;

      private String title;

      private String other;

      private ExtracurricularCategoryEnum category;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Builder icon(String icon) {
        this.icon = icon;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder other(String other) {
        this.other = other;
        return this;
      }

      public Builder category(ExtracurricularCategoryEnum category) {
        this.category = category;
        return this;
      }

      public Extracurricular build() {
        // Fails at build() with the same message the constructor would give, before any object is
        // created.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Extracurricular(__typename, url, icon, title, other, category);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Extracurricular> {
      @Override
      public Extracurricular map(ResponseReader reader) {
        // Fields are read in $responseFields order; if __typename is missing, the constructor call
        // below throws.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String icon = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String other = reader.readString($responseFields[4]);
        final ExtracurricularCategoryEnum category;
        // category arrives as a string, and only a non-null string is passed to safeValueOf, so a
        // missing category becomes null.
        String categoryStr = reader.readString($responseFields[5]);
        category = categoryStr != null ? ExtracurricularCategoryEnum.safeValueOf(categoryStr) : null;
        return new Extracurricular(__typename, url, icon, title, other, category);
      }
    }
  }
}
