/*
 * Describes a GraphQL query with one required integer variable, product_type, that fetches a
 * single lessonCategory object and maps the reply into immutable value objects. The constructor
 * wraps the integer in Variables, whose value map and marshaller supply it when
 * OperationRequestBodyComposer builds the request body. The Data field's argument table says that
 * the field's product_type argument comes from the variable of the same name, which ties the
 * response field to the value sent. Parsing runs through SimpleOperationResponseParser and
 * Data.Mapper, which reads the nested object with LessonCategory.Mapper; marshallers, Builders and
 * toBuilder all use the same field tables.
 */
package noauth;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LessonCategoryQuery implements Query<LessonCategoryQuery.Data, LessonCategoryQuery.Data, LessonCategoryQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId; it is not derived from anything in this class.
   */
  public static final String OPERATION_ID = "78c07e3a5911864aac0e127d5117bb7db843d8a65c001ed6ad7ce181cb0da811";

  /**
   * Declares $product_type as Int!, a non-null integer, which matches the primitive int stored in
   * Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LessonCategory($product_type:Int!) {\n  lessonCategory(product_type: $product_type) {\n    __typename\n    title\n    jump_url\n  }\n}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "LessonCategory";
    }
  };

  /**
   * Created once in the constructor and never replaced, so each query instance carries exactly one
   * product_type value.
   */
  private final LessonCategoryQuery.Variables variables;

  /**
   * No range check: any int, including 0 or a negative number, is stored and sent as given.
   */
  public LessonCategoryQuery(int product_type) {
    variables = new LessonCategoryQuery.Variables(product_type);
  }

  /**
   * Same role as in the other query classes: the composer and parser read this operation's
   * identity through these methods.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LessonCategoryQuery.Data wrapData(LessonCategoryQuery.Data data) {
    return data;
  }

  @Override
  public LessonCategoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<LessonCategoryQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public Response<LessonCategoryQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<LessonCategoryQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public Response<LessonCategoryQuery.Data> parse(BufferedSource source) throws IOException {
    // ByteString and default-adapter overloads all funnel into the stream parser above.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<LessonCategoryQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody() {
    // Defaults: no automatic persisted queries, include the full query document, default scalar
    // adapters.
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return composeRequestBody(false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays 0 if product_type is never called, so build then makes a query with product_type 0.
     */
    private int product_type;

    public Builder product_type(int product_type) {
      this.product_type = product_type;
      return this;
    }

    public LessonCategoryQuery build() {
      return new LessonCategoryQuery(product_type);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Filled in the static block below because the argument map takes several statements to build.
     */
    public static final ResponseField[] $responseFields;

    public final LessonCategoryQuery.LessonCategory lessonCategory;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static {
      ResponseField[] responseFields = new ResponseField[1];
      // Builds the argument table {product_type={kind=Variable, variableName=product_type}},
      // marking the argument as a reference to the operation's variable rather than a literal
      // value.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder productTypeArgument = new UnmodifiableMapBuilder<>(2);
      productTypeArgument.put("kind", "Variable");
      productTypeArgument.put("variableName", "product_type");
      arguments.put("product_type", productTypeArgument.build());
      // Object field marked optional, so lessonCategory may be null in a reply.
      responseFields[0] = ResponseField.forObject("lessonCategory", "lessonCategory", arguments.build(), true, Collections.emptyList());
      $responseFields = responseFields;
    }

    public Data(LessonCategoryQuery.LessonCategory lessonCategory) {
      this.lessonCategory = lessonCategory;
    }

    public LessonCategoryQuery.LessonCategory lessonCategory() {
      return this.lessonCategory;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null lessonCategory is written as null; otherwise the child's own marshaller writes
          // its fields.
          writer.writeObject($responseFields[0], lessonCategory != null ? lessonCategory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "lessonCategory=" + lessonCategory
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
        // Null-aware comparison that delegates to LessonCategory.equals when the field is present.
        return (this.lessonCategory == null) ? (that.lessonCategory == null) : this.lessonCategory.equals(that.lessonCategory);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts at 1 and multiplies by 1000003 before mixing; a null lessonCategory gives
        // 1000003.
        h *= 1000003;
        h ^= (lessonCategory == null) ? 0 : lessonCategory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .lessonCategory(this.lessonCategory);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private LessonCategoryQuery.LessonCategory lessonCategory;

      public Builder lessonCategory(LessonCategoryQuery.LessonCategory lessonCategory) {
        this.lessonCategory = lessonCategory;
        return this;
      }

      /**
       * Starts from a builder of the current value, or an empty builder when none is set, lets the
       * mutator edit it, then stores the built result. An empty builder whose __typename the
       * mutator never sets makes build fail.
       */
      public Builder lessonCategory(com.apollographql.apollo.api.internal.Mutator<LessonCategoryQuery.LessonCategory.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        LessonCategoryQuery.LessonCategory.Builder builder;
        if (this.lessonCategory != null) {
          builder = this.lessonCategory.toBuilder();
        } else {
          builder = LessonCategoryQuery.LessonCategory.builder();
        }
        mutator.accept(builder);
        this.lessonCategory = builder.build();
        return this;
      }

      public Data build() {
        return new Data(
          lessonCategory
        );
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * One child mapper per Data.Mapper, reused each time map is called.
       */
      public final LessonCategoryQuery.LessonCategory.Mapper lessonCategoryFieldMapper = new LessonCategory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested object's reader to lessonCategoryFieldMapper, which
        // reads its three fields.
        final LessonCategoryQuery.LessonCategory lessonCategory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LessonCategoryQuery.LessonCategory>() {
          @Override
          public LessonCategoryQuery.LessonCategory read(ResponseReader reader) {
            return lessonCategoryFieldMapper.map(reader);
          }
        });
        return new Data(lessonCategory);
      }
    }
  }

  public static class LessonCategory {
    /**
     * Positions 0 to 2 are shared by the marshaller and the Mapper; only __typename is
     * non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("jump_url", "jump_url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String title;

    public final String jump_url;

    /**
     * Lazily filled caches, computed once from the final fields; the boolean flag exists because 0
     * is a legal hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LessonCategory(String __typename, String title, String jump_url) {
      // Rejects a missing __typename at construction, so equals and hashCode can call it without a
      // null check.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.title = title;
      this.jump_url = jump_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String jump_url() {
      return this.jump_url;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], jump_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused; a race between threads only builds the same text
        // twice.
        $toString = "LessonCategory{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "jump_url=" + jump_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LessonCategory) {
        LessonCategory that = (LessonCategory) o;
        // __typename compared directly since it is never null; title and jump_url use null-aware
        // comparison.
        return this.__typename.equals(that.__typename)
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.jump_url == null ? that.jump_url == null : this.jump_url.equals(that.jump_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR mixing over three fields; with title and jump_url null, only
        // __typename's hash changes the result after the first step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (jump_url == null) ? 0 : jump_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies all three fields, so toBuilder().build() yields an equal object.
      return new Builder()
        .__typename(this.__typename)
        .title(this.title)
        .jump_url(this.jump_url);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String title;

      private String jump_url;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder jump_url(String jump_url) {
        this.jump_url = jump_url;
        return this;
      }

      public LessonCategory build() {
        // Checked before constructing so a missing __typename is reported from the builder.
        Utils.checkNotNull(__typename, "__typename == null");
        return new LessonCategory(
          __typename,
          title,
          jump_url
        );
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<LessonCategory> {
      @Override
      public LessonCategory map(ResponseReader reader) {
        // Reads in the same index order the marshaller writes; title and jump_url may come back
        // null.
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String jump_url = reader.readString($responseFields[2]);
        return new LessonCategory(__typename, title, jump_url);
      }
    }
  }

  /**
   * Holds product_type twice: as a field for the marshaller and in valueMap for code that reads
   * variables by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value, filled once in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int product_type;

    public Variables(int product_type) {
      this.product_type = product_type;
      // The key must match the $product_type name declared in the query document for the server to
      // bind it.
      this.valueMap.put("product_type", product_type);
    }

    public int product_type() {
      return product_type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the stored value through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Written as an int under the same name the document declares, giving the same value as
          // the one in valueMap.
          writer.writeInt("product_type", product_type);
        }
      };
    }
  }
}
