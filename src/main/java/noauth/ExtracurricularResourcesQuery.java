/*
 * Defines a GraphQL query that fetches the extracurricular resource list for one optional child
 * ID, with the extracurricular type fixed to Android in the query text, and converts between that
 * operation and its wire form. A caller builds the query through the constructor or Builder, which
 * wraps childId in Variables. The request composer then reads the query document, operation ID and
 * the variables' marshaller to produce the request body. Responses flow through
 * SimpleOperationResponseParser into Data.Mapper, which reads the list field and hands each
 * element to Extracurricular.Mapper. The $responseFields arrays in Data and Extracurricular are
 * shared by the mappers and marshallers, so reading and writing use the same field order and
 * arguments.
 */
package noauth;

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

import noauth.type.CustomType;
import noauth.type.ExtracurricularCategoryEnum;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData returns its
 * argument unchanged.
 */
public final class ExtracurricularResourcesQuery implements Query<ExtracurricularResourcesQuery.Data, ExtracurricularResourcesQuery.Data, ExtracurricularResourcesQuery.Variables> {
  /**
   * Returned by operationId() and handed to the request composer alongside the query document.
   */
  public static final String OPERATION_ID = "112581395138c54171442b9680b1dd1bfa304e1429e6e9347be98a07b1ea9119";

  /**
   * Minified once at class load. The selected fields and arguments here must stay aligned with the
   * ResponseField arrays below, because the mappers read the response by those field names rather
   * than by parsing this text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ExtracurricularResources($childId:ID) {\n" +
      "  extracurricular(user_id: $childId, extracurricular_type: Android) {\n" +
      "    __typename\n" +
      "    url\n" +
      "    icon\n" +
      "    title\n" +
      "    other\n" +
      "    category\n" +
      "  }\n" +
      "}");

  /**
   * Shared single instance returned by name(), so every query of this class reports the same
   * operation name.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    public String name() {
      return "ExtracurricularResources";
    }
  };

  private final ExtracurricularResourcesQuery.Variables variables;

  /**
   * Requires a non-null Input; pass Input.absent() to omit the variable, since a plain null fails
   * the check.
   */
  public ExtracurricularResourcesQuery(final Input<String> childId) {
    Utils.checkNotNull(childId, "childId == null");
    variables = new ExtracurricularResourcesQuery.Variables(childId);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public ExtracurricularResourcesQuery.Data wrapData(ExtracurricularResourcesQuery.Data data) {
    return data;
  }

  public ExtracurricularResourcesQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh mapper, which SimpleOperationResponseParser uses to turn the
   * response's data object into Data.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<ExtracurricularResourcesQuery.Data> responseFieldMapper() {
    return new ExtracurricularResourcesQuery.Data.Mapper();
  }

  /**
   * Defaults are autoPersistQueries false and withQueryDocument true, matching the three-argument
   * overload below. Scalars go through ScalarTypeAdapters.DEFAULT.
   */
  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public okio.ByteString composeRequestBody(final ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  public okio.ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Delegates to the two-argument form with default scalar adapters, so no custom scalar mappings
   * are applied.
   */
  public Response<ExtracurricularResourcesQuery.Data>  parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<ExtracurricularResourcesQuery.Data> parse(final okio.ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);

  }

  public Response<ExtracurricularResourcesQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource path does all parsing; both
   * ByteString overloads end up there.
   */
  public Response<Data> parse(final okio.ByteString byteString, final ScalarTypeAdapters scalarAdapters)
      throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the one optional variable; build() may be called with no setter and then yields a
   * query whose variable map is empty.
   */
  public static final class Builder {
    /**
     * Starts as Input.absent(). If childId is never set, Variables leaves the key out of valueMap and the
     * marshaller writes nothing for it.
     */
    private Input<String> childId = Input.absent();

    public Builder childId(String childId) {
      // The value is wrapped with Input.fromNullable() even when it is null, unlike the default above.
      this.childId = Input.fromNullable(childId);
      return this;
    }

    /**
     * Takes an explicit Input, so a caller can pass Input.absent() to drop a value set earlier;
     * null itself is rejected.
     */
    public Builder childIdInput(Input<String> childId) {
      Utils.checkNotNull(childId, "childId == null");
      this.childId = childId;
      return this;
    }

    public ExtracurricularResourcesQuery build() {
      return new ExtracurricularResourcesQuery(childId);
    }
  }

  /**
   * Holds the query variables in two forms: the Input for the marshaller and a plain map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> childId;

    public Variables(final Input<String> childId) {
      this.childId = childId;
      // Only a defined Input adds the key, which gives three cases. Builder().build() yields an
      // empty map, Builder().childId(null) yields childId mapped to null, and childId("5") yields
      // childId mapped to "5".
      if (childId.defined) {
        this.valueMap.put("childId", childId.value);
      }
    }

    public Input<String> childId() {
      return childId;
    }

    /**
     * Returns a read-only view over the internal map; the map is transient, so Java serialization
     * skips it.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap: nothing is written when the input is absent, while
          // a defined value, including null, is written under the custom scalar type
          // CustomType.ID.
          if (Variables.this.childId.defined) {
            writer.writeCustom("childId", CustomType.ID, Variables.this.childId.value != null ? Variables.this.childId.value : null);
          }
        }
      };
    }
  }

  /**
   * Root result object holding the single extracurricular list; immutable, with builders for
   * modified copies.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry describing the nullable extracurricular list field and its two arguments; both
     * the Mapper and the marshaller index it at 0.
     */
    public static final ResponseField[] $responseFields;

    static {
      // user_id is bound to the $childId variable of the query
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder variableArgument = new UnmodifiableMapBuilder<>(2);
      variableArgument.put("kind", "Variable");
      variableArgument.put("variableName", "childId");
      arguments.put("user_id", variableArgument.build());
      // A plain string value, not a variable reference, matching the literal Android in
      // QUERY_DOCUMENT.
      arguments.put("extracurricular_type", "Android");
      $responseFields = new ResponseField[] {
          ResponseField.forList("extracurricular", "extracurricular", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * May be null because the field is declared optional, and individual elements may also be
     * null; the builder's mutator keeps null elements in place.
     */
    public final List<ExtracurricularResourcesQuery.Extracurricular> extracurricular;

    /**
     * Lazily filled caches for toString and hashCode. They never go stale because every field is
     * final; two threads racing may each compute a value, but both store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value and so cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<ExtracurricularResourcesQuery.Extracurricular> extracurricular) {
      this.extracurricular = extracurricular;
    }

    public List<ExtracurricularResourcesQuery.Extracurricular> extracurricular() {
      return this.extracurricular;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Each element is cast back to Extracurricular and written with its own marshaller, so
          // the nested field order comes from Extracurricular.$responseFields.
          writer.writeList($responseFields[0], extracurricular, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items ) {
                listItemWriter.writeObject(((ExtracurricularResourcesQuery.Extracurricular) item).marshaller());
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
      if (o instanceof ExtracurricularResourcesQuery.Data) {
        ExtracurricularResourcesQuery.Data that = (ExtracurricularResourcesQuery.Data) o;
        // Null-aware comparison: two instances with null lists are equal, and list equality
        // compares elements in order.
        return ((this.extracurricular == null) ? (that.extracurricular == null) : this.extracurricular.equals(that.extracurricular));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null list, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (extracurricular == null) ? 0 : extracurricular.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Passes the same list reference, so the builder and this instance share it until a mutator
     * call replaces it with a new list.
     */
    public Builder toBuilder() {
      return new Builder()
          .extracurricular(this.extracurricular);
    }

    public static final class Builder {
      private List<ExtracurricularResourcesQuery.Extracurricular> extracurricular;

      public Builder extracurricular(List<ExtracurricularResourcesQuery.Extracurricular> extracurricular) {
        this.extracurricular = extracurricular;
        return this;
      }

      /**
       * Converts the current items to builders, lets the mutator edit that list (add, remove or
       * change entries), then builds each one again. Null entries stay null in both directions. If
       * no list was set, the mutator starts from an empty list, and the result is an empty,
       * non-null list.
       */
      public Builder extracurricular(com.apollographql.apollo.api.internal.Mutator<List<ExtracurricularResourcesQuery.Extracurricular.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<ExtracurricularResourcesQuery.Extracurricular.Builder> extracurricularFields = new ArrayList<>();
        if (this.extracurricular != null) {
          for (ExtracurricularResourcesQuery.Extracurricular item : this.extracurricular) {
            extracurricularFields.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(extracurricularFields);
        List<ExtracurricularResourcesQuery.Extracurricular> extracularFields = new ArrayList<>();
        for (ExtracurricularResourcesQuery.Extracurricular.Builder item : extracurricularFields) {
          extracularFields.add(item != null ? item.build() : null);
        }
        this.extracurricular = extracularFields;
        return this;
      }

      public ExtracurricularResourcesQuery.Data build() {
        return new ExtracurricularResourcesQuery.Data(this.extracurricular);
      }
    }

    /**
     * Keeps one Extracurricular.Mapper and reuses it for every list element.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ExtracurricularResourcesQuery.Data> {
      public final ExtracurricularResourcesQuery.Extracurricular.Mapper extracurricularFieldMapper = new ExtracurricularResourcesQuery.Extracurricular.Mapper();

      @Override
      public ExtracurricularResourcesQuery.Data map(ResponseReader reader) {
        // readList calls back once per element; each element is read as an object and passed to
        // the nested mapper.
        final List<ExtracurricularResourcesQuery.Extracurricular> extracurricular = reader.readList($responseFields[0], new ResponseReader.ListReader<ExtracurricularResourcesQuery.Extracurricular>() {
          @Override
          public ExtracurricularResourcesQuery.Extracurricular read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ExtracurricularResourcesQuery.Extracurricular>() {
              @Override
              public ExtracurricularResourcesQuery.Extracurricular read(ResponseReader reader) {
                return ExtracurricularResourcesQuery.Data.Mapper.this.extracurricularFieldMapper.map(reader);
              }
            });
          }
        });
        return new ExtracurricularResourcesQuery.Data(extracurricular);
      }
    }
  }

  /**
   * One element of the list, with five optional text fields plus the required __typename.
   */
  public static class Extracurricular {
    /**
     * Order matters, because the marshaller and the Mapper use the fixed indexes 0 to 5. Category
     * is declared as a string here and converted to or from the enum at the edges. Only __typename
     * is non-optional.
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

    /**
     * Stored as the enum; the wire form is its raw string value.
     */
    public final ExtracurricularCategoryEnum category;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Extracurricular(String __typename, String url, String icon,
        String title, String other, ExtracurricularCategoryEnum category) {
      // __typename is the one required field. equals and hashCode call methods on it without null
      // checks and rely on this check.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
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
          // Converts the enum back to its raw string, so the written output uses the same form the
          // Mapper reads.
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
      if (o instanceof ExtracurricularResourcesQuery.Extracurricular) {
        ExtracurricularResourcesQuery.Extracurricular that = (ExtracurricularResourcesQuery.Extracurricular) o;
        // All six fields take part in the comparison; the five optional ones are compared
        // null-aware.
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
      if (!$hashCodeMemoized) {
        // Same scheme as Data, repeated per field in declaration order: multiply by 1000003, then
        // XOR with the field's hash, or with 0 for null. With __typename "A" (hash 65), the first
        // step gives 1000003 ^ 65 = 999938; later multiplications wrap around in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies every field, including __typename, so build() on the result passes its null check.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .url(this.url)
          .icon(this.icon)
          .title(this.title)
          .other(this.other)
          .category(this.category);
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

      public ExtracurricularResourcesQuery.Extracurricular build() {
        // Checked here too, so a builder that never received __typename fails with the same
        // message before construction.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ExtracurricularResourcesQuery.Extracurricular(__typename, url, icon, title, other, category);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ExtracurricularResourcesQuery.Extracurricular> {
      @Override
      public ExtracurricularResourcesQuery.Extracurricular map(ResponseReader reader) {
        // __typename must be present in the response, or the constructor check fails for this
        // element.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String icon = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String other = reader.readString($responseFields[4]);
        final String categoryValue = reader.readString($responseFields[5]);
        // A null category stays null; any non-null string goes through
        // ExtracurricularCategoryEnum.safeValueOf rather than the standard enum valueOf.
        return new ExtracurricularResourcesQuery.Extracurricular(__typename, url, icon, title, other, categoryValue != null ? ExtracurricularCategoryEnum.safeValueOf(categoryValue) : null);
      }
    }
  }
}
