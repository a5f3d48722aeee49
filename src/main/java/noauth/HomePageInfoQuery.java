/*
 * Describes one fixed GraphQL query with no variables that fetches a list of recommendTag objects,
 * and turns the server's reply into immutable value objects. To send it, the query object itself
 * is handed to OperationRequestBodyComposer, which reads the document, name, id and empty
 * variables from the methods here. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper: Data.Mapper reads the list and
 * hands each element to RecommendTag.Mapper. Data and RecommendTag can be written back out through
 * marshallers that walk the same $responseFields tables in the same order, and copied or edited
 * through Builder and toBuilder.
 */
package noauth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class HomePageInfoQuery implements Query<HomePageInfoQuery.Data, HomePageInfoQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier handed out by operationId to whatever composes or caches the request; it is
   * not computed here.
   */
  public static final String OPERATION_ID = "53c9345c1432ebed5d883edca92e9c99e62eb012cbc2554ba8c706e1c3f5163b";

  /**
   * Minified once at class load; the field names selected here must match
   * RecommendTag.$responseFields, or the mapper will look up keys the server never sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query HomePageInfoQuery {\n  recommendTag {\n    __typename\n    title\n    is_show\n    jump_url\n    category\n    progress_name\n  }\n}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "HomePageInfoQuery";
    }
  };

  /**
   * The query declares no variables, so every instance shares the library's empty variable set and
   * the request carries nothing extra.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Nothing to configure, so Builder.build simply calls this constructor.
   */
  public HomePageInfoQuery() {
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
  public HomePageInfoQuery.Data wrapData(HomePageInfoQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<HomePageInfoQuery.Data> responseFieldMapper() {
    // A fresh mapper per call; it holds only its child mapper and no response state, so creating
    // one is cheap.
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads convert their input or fill in default adapters and end up
   * here.
   */
  public Response<HomePageInfoQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<HomePageInfoQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the ByteString
    // path reuses the stream parser.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public Response<HomePageInfoQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<HomePageInfoQuery.Data> parse(ByteString byteString) throws IOException {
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
    // Both shorter overloads route here; the two flags are passed to the composer unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public HomePageInfoQuery build() {
      return new HomePageInfoQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One top-level field, recommendTag, read as a list; the true argument marks it optional, so a
     * null list is accepted, and it takes no arguments or conditions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("recommendTag", "recommendTag", null, true, Collections.emptyList())
    };

    /**
     * May be null when the server sends null; elements may also be null, since both the mapper and
     * the builder keep null entries.
     */
    public final List<RecommendTag> recommendTag;

    /**
     * Cached text from the first toString call; transient so it is left out of serialization,
     * volatile so a write on one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash, so $hashCode alone cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<RecommendTag> recommendTag) {
      this.recommendTag = recommendTag;
    }

    public List<RecommendTag> recommendTag() {
      return this.recommendTag;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // The ListWriter emits each RecommendTag as a nested object through that tag's own
          // marshaller, so field order follows RecommendTag.$responseFields.
          writer.writeList($responseFields[0], recommendTag, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (RecommendTag item : (List<RecommendTag>) list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; two threads racing here may both build it, but they
      // produce the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "recommendTag=" + recommendTag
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
        // Null-aware list comparison; List.equals then compares element by element using
        // RecommendTag.equals.
        return (this.recommendTag == null) ? (that.recommendTag == null) : this.recommendTag.equals(that.recommendTag);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before mixing in the field; with a null list the
        // result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (recommendTag == null) ? 0 : recommendTag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .recommendTag(this.recommendTag);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private List<RecommendTag> recommendTag;

      public Builder recommendTag(List<RecommendTag> recommendTag) {
        this.recommendTag = recommendTag;
        return this;
      }

      /**
       * Turns the current list into builders, lets the mutator edit, add or remove them, then
       * builds each back into a new list. Example: two stored tags give two builders; if the
       * mutator appends a third builder with __typename set, the result holds three tags. A
       * builder left without __typename makes build fail.
       */
      public Builder recommendTag(com.apollographql.apollo.api.internal.Mutator<List<RecommendTag.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<RecommendTag.Builder> builderList = new ArrayList<RecommendTag.Builder>();
        // With no list set, the mutator starts from an empty builder list, and the field ends up
        // as an empty list rather than null.
        if (this.recommendTag != null) {
          for (RecommendTag item : this.recommendTag) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        List<RecommendTag> recommendTagList = new ArrayList<RecommendTag>();
        // Null builders stay null in the output, matching how null tags became null builders
        // above.
        for (RecommendTag.Builder builderItem : builderList) {
          recommendTagList.add(builderItem != null ? builderItem.build() : null);
        }
        this.recommendTag = recommendTagList;
        return this;
      }

      public Data build() {
        return new Data(
          recommendTag
        );
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every element of the list.
       */
      public final RecommendTag.Mapper recommendTagFieldMapper = new RecommendTag.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this ListReader once per element; each element is read as a nested object
        // and handed to recommendTagFieldMapper.
        final List<RecommendTag> recommendTag = reader.readList($responseFields[0], new ResponseReader.ListReader<RecommendTag>() {
          @Override
          public RecommendTag read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RecommendTag>() {
              @Override
              public RecommendTag read(ResponseReader reader) {
                return recommendTagFieldMapper.map(reader);
              }
            });
          }
          });
        return new Data(recommendTag);
      }
    }
  }

  public static class RecommendTag {
    /**
     * Index order matters: the marshaller writes and the Mapper reads by positions 0 to 5. Only
     * __typename is marked non-optional; the other five may be missing or null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forBoolean("is_show", "is_show", null, true, Collections.emptyList()),
      ResponseField.forString("jump_url", "jump_url", null, true, Collections.emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.emptyList()),
      ResponseField.forString("progress_name", "progress_name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String title;

    public final Boolean is_show;

    public final String jump_url;

    public final String category;

    public final String progress_name;

    /**
     * Same lazily filled toString and hashCode caches as in Data, computed once from the final
     * fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename goes through Utils.checkNotNull. The other fields are stored as given and may be null.
     */
    public RecommendTag(String __typename, String title, Boolean is_show, String jump_url,
        String category, String progress_name) {
      // Fails at construction, so a response lacking __typename is rejected here; equals and
      // hashCode depend on it being non-null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.title = title;
      this.is_show = is_show;
      this.jump_url = jump_url;
      this.category = category;
      this.progress_name = progress_name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public Boolean is_show() {
      return this.is_show;
    }

    public String jump_url() {
      return this.jump_url;
    }

    public String category() {
      return this.category;
    }

    public String progress_name() {
      return this.progress_name;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Written in the same index order that Mapper reads them, so a marshalled tag reads back
          // field for field.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeBoolean($responseFields[2], is_show);
          writer.writeString($responseFields[3], jump_url);
          writer.writeString($responseFields[4], category);
          writer.writeString($responseFields[5], progress_name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecommendTag{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "is_show=" + is_show + ", "
          + "jump_url=" + jump_url + ", "
          + "category=" + category + ", "
          + "progress_name=" + progress_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendTag) {
        RecommendTag that = (RecommendTag) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other five fields use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.is_show == null ? that.is_show == null : this.is_show.equals(that.is_show))
         && (this.jump_url == null ? that.jump_url == null : this.jump_url.equals(that.jump_url))
         && (this.category == null ? that.category == null : this.category.equals(that.category))
         && (this.progress_name == null ? that.progress_name == null : this.progress_name.equals(that.progress_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mixing as Data.hashCode, applied to six fields in declaration order; each null
        // field contributes 0 after its multiply step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (is_show == null) ? 0 : is_show.hashCode();
        h *= 1000003;
        h ^= (jump_url == null) ? 0 : jump_url.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (progress_name == null) ? 0 : progress_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies every field, so toBuilder().build() yields a tag equal to this one.
      return new Builder()
        .__typename(this.__typename)
        .title(this.title)
        .is_show(this.is_show)
        .jump_url(this.jump_url)
        .category(this.category)
        .progress_name(this.progress_name);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String title;

      private Boolean is_show;

      private String jump_url;

      private String category;

      private String progress_name;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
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

      public Builder jump_url(String jump_url) {
        this.jump_url = jump_url;
        return this;
      }

      public Builder category(String category) {
        this.category = category;
        return this;
      }

      public Builder progress_name(String progress_name) {
        this.progress_name = progress_name;
        return this;
      }

      public RecommendTag build() {
        // Checked before constructing so a missing __typename is reported from the builder; the
        // constructor checks it again.
        Utils.checkNotNull(__typename, "__typename == null");
        return new RecommendTag(
          __typename,
          title,
          is_show,
          jump_url,
          category,
          progress_name
        );
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<RecommendTag> {
      @Override
      public RecommendTag map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes; is_show comes back as a Boolean object
        // and may be null.
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final Boolean is_show = reader.readBoolean($responseFields[2]);
        final String jump_url = reader.readString($responseFields[3]);
        final String category = reader.readString($responseFields[4]);
        final String progress_name = reader.readString($responseFields[5]);
        return new RecommendTag(__typename, title, is_show, jump_url, category, progress_name);
      }
    }
  }
}
