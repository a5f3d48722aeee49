/*
 * Defines one GraphQL query operation: a fixed, minified document asks recommendCollect for a
 * trial list, with one optional integer variable, student_id. A caller builds the query through
 * the constructor or Builder, and the variable ends up in an immutable Variables object. The
 * Apollo runtime then composes the request body from operationId, queryDocument and variables.
 * Parsing runs through SimpleOperationResponseParser into responseFieldMapper, which chains
 * Data.Mapper, RecommendCollect.Mapper, Trial_list.Mapper and Description_pic.Mapper, one per
 * nesting level. Each level's Mapper and marshaller index the same positional $responseFields
 * table, and every level is an immutable value with a Builder and cached hashCode and toString.
 */
package auth;

import auth.type.BrandNewEnum;
import auth.type.ProductLineEnum;
import auth.type.TrialCurriculumSellMaxEnum;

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

/**
 * Data fills both the raw-data and wrapped-data type parameters, which is why wrapData further
 * down can return its argument unchanged.
 */
public final class TrialListQuery implements Query<TrialListQuery.Data, TrialListQuery.Data, TrialListQuery.Variables> {
  /**
   * Opaque identifier that operationId() hands to OperationRequestBodyComposer; it is kept as a
   * constant next to QUERY_DOCUMENT and is never computed at runtime.
   */
  public static final String OPERATION_ID = "f2e43c50e48542add2aad99a5224b0f864d217eb6730cc9ec9ae6efd8974b77d";

  /**
   * Minified once, when the class loads. The literal arguments trial_limit 100 and product_type 2
   * are repeated by hand in Data.$responseFields. Every field selected under trial_list needs a
   * matching ResponseField entry in Trial_list, or the mapper never reads it. Change the document
   * and those tables together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query trialList($student_id:Int) {\n  recommendCollect(student_id: $student_id, trial_limit: 100, product_type: 2) {\n    __typename\n    trial_list {\n      __typename\n      _id\n      title\n      is_get\n      price_show\n      price_sell\n      content_pics\n      brand_id\n      org_id\n      brand_enum\n      product_line\n      product_line_name\n      description_pics {\n        __typename\n        img_url\n      }\n      jump_url\n    }\n  }\n}");

  /**
   * Returns the same name the document declares after the query keyword, so the name sent with a
   * request and the text stay in step.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "trialList";
    }
  };

  /**
   * Set once in the constructor and never replaced, so each query instance always sends the same
   * variables.
   */
  private final TrialListQuery.Variables variables;

  /**
   * The Input wrapper itself must be non-null, but it may be Input.absent(); in that case the
   * variable is left out of the request entirely.
   */
  public TrialListQuery(Input<Integer> student_id) {
    Utils.checkNotNull(student_id, "student_id == null");
    variables = new TrialListQuery.Variables(student_id);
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
  public TrialListQuery.Data wrapData(TrialListQuery.Data data) {
    return data;
  }

  @Override
  public TrialListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new TrialListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the defaults: no automatic persisted-query mode, and the full document text is included
    // in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Same defaults as above, but with ScalarTypeAdapters.DEFAULT. That is enough here because every
   * field in this query is an Int, String, Double, list or enum string, with no custom scalar.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser drives responseFieldMapper() over the JSON in source; a read failure from source
    // comes back as IOException.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the ByteString overload can reuse the
    // BufferedSource path instead of parsing a second way.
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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() with no setter call produces a query whose variables map is empty
     * and whose marshaller writes no student_id.
     */
    private Input<Integer> student_id = Input.absent();

    public Builder student_id(Integer student_id) {
      // Wraps the raw id with Input.fromNullable. Use student_idInput to pass an Input directly; it rejects a
      // null wrapper.
      this.student_id = Input.fromNullable(student_id);
      return this;
    }

    /**
     * Lets a caller choose the exact Input state, for example an explicit Input.absent() to reset
     * a value set earlier.
     */
    public Builder student_idInput(Input<Integer> student_id) {
      this.student_id = Utils.checkNotNull(student_id, "student_id == null");
      return this;
    }

    public TrialListQuery build() {
      return new TrialListQuery(student_id);
    }
  }

  /**
   * Holds the single query variable in two forms: the Input as given, and a name-to-value map that
   * holds it only when it is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> student_id;

    /**
     * Filled only in the constructor. It is transient, so Java serialization skips it, and
     * LinkedHashMap keeps insertion order for anyone who iterates it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Integer> student_id) {
      this.student_id = student_id;
      // Only a defined Input enters the map. Example: Input.absent() gives an empty valueMap,
      // while a builder call student_id(7) gives {student_id=7}.
      if (student_id.defined) {
        this.valueMap.put("student_id", student_id.value);
      }
    }

    public Input<Integer> student_id() {
      return this.student_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // An unmodifiable view, so callers cannot add or remove variables behind the query's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Repeats the constructor's defined check, so the serialized variables always agree with
          // valueMap; change both together.
          if (student_id.defined) {
            writer.writeInt("student_id", student_id.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single entry for the root field. Its arguments map stores student_id as a nested map of
     * kind Variable naming the variable, and stores trial_limit and product_type as the same
     * literals the document passes. The fourth argument, true, marks the field optional, so
     * recommendCollect may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("recommendCollect", "recommendCollect", new UnmodifiableMapBuilder<String, Object>(3)
        .put("student_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "student_id")
        .build())
        .put("trial_limit", 100)
        .put("product_type", 2)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final RecommendCollect recommendCollect;

    /**
     * Caches for toString and hashCode. They are volatile so that a value cached by one thread is
     * visible to others, and transient so serialization never carries them.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, matching the optional root field; nothing below assumes recommendCollect is
     * present.
     */
    public Data(RecommendCollect recommendCollect) {
      this.recommendCollect = recommendCollect;
    }

    public RecommendCollect recommendCollect() {
      return this.recommendCollect;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null recommendCollect is written as a null object rather than skipped, so a
          // serialized copy keeps the field's key.
          writer.writeObject($responseFields[0], recommendCollect != null ? recommendCollect.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused; all fields are final, so the cached text matches the
      // state. Two threads racing on the first call may each build it, but they produce equal
      // strings.
      if ($toString == null) {
        $toString = "Data{"
          + "recommendCollect=" + recommendCollect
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
        return ((this.recommendCollect == null) ? (that.recommendCollect == null) : this.recommendCollect.equals(that.recommendCollect));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With recommendCollect null, h = 1 * 1000003 ^ 0 = 1000003. $hashCode is
      // written before the volatile flag, so a thread that sees the flag set also sees the
      // finished hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (recommendCollect == null) ? 0 : recommendCollect.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the reference to the existing RecommendCollect; it does not deep-copy it, which is
     * fine because that object is immutable.
     */
    public Builder toBuilder() {
      return new Builder()
        .recommendCollect(recommendCollect);
    }

    public static final class Builder {
      private RecommendCollect recommendCollect;

      public Builder recommendCollect(RecommendCollect recommendCollect) {
        this.recommendCollect = recommendCollect;
        return this;
      }

      /**
       * Set the field value by transforming the current one
       * @param mutator accepts current value and allows to transform it
       * @return this builder
       */
      public Builder recommendCollect(Mutator<RecommendCollect.Builder> mutator) {
        // Edits the current value through its builder, or through an empty builder when there is
        // none yet. In the empty case the mutator must set __typename, or build() fails on the
        // null check.
        Utils.checkNotNull(mutator, "mutator == null");
        RecommendCollect.Builder builder = this.recommendCollect != null ?
          this.recommendCollect.toBuilder() : RecommendCollect.builder();
        mutator.accept(builder);
        this.recommendCollect = builder.build();
        return this;
      }

      public Data build() {
        return new Data(recommendCollect);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final RecommendCollect.Mapper recommendCollectFieldMapper = new RecommendCollect.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader handed to the callback is scoped to the recommendCollect object; the
        // shared RecommendCollect.Mapper turns it into a value.
        final RecommendCollect recommendCollect = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RecommendCollect>() {
          @Override
          public RecommendCollect read(ResponseReader reader) {
            return recommendCollectFieldMapper.map(reader);
          }
        });
        return new Data(recommendCollect);
      }
    }
  }

  public static class RecommendCollect {
    /**
     * __typename is declared non-optional (false) and trial_list optional (true); the constructor
     * and Builder enforce the same split.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("trial_list", "trial_list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<Trial_list> trial_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RecommendCollect(String __typename, List<Trial_list> trial_list) {
      // The mapper passes along whatever string the reader returned, so a response without
      // __typename fails here instead of producing a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trial_list = trial_list;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Trial_list> trial_list() {
      return this.trial_list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is written as a nested object through its own marshaller, keeping
          // the same field layout that Trial_list.Mapper reads back.
          writer.writeList($responseFields[1], trial_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Trial_list $item : (List<Trial_list>) value) {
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
        $toString = "RecommendCollect{"
          + "__typename=" + __typename + ", "
          + "trial_list=" + trial_list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendCollect) {
        RecommendCollect that = (RecommendCollect) o;
        // __typename is compared directly because the constructor guarantees it is non-null;
        // trial_list uses a null-aware comparison because it may be absent.
        return this.__typename.equals(that.__typename)
         && ((this.trial_list == null) ? (that.trial_list == null) : this.trial_list.equals(that.trial_list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds fields in declaration order. With __typename hashing to T and trial_list null, the
      // result is ((1000003 ^ T) * 1000003) ^ 0, with int overflow simply wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (trial_list == null) ? 0 : trial_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Hands the same list instance to the new builder, so a copy built without changes shares
      // the list with the original.
      return new Builder()
        .__typename(__typename)
        .trial_list(trial_list);
    }

    public static final class Builder {
      private String __typename;

      private List<Trial_list> trial_list;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder trial_list(List<Trial_list> trial_list) {
        this.trial_list = trial_list;
        return this;
      }

      /**
       * Set the field value by transforming the current one
       * @param mutator accepts current value and allows to transform it
       * @return this builder
       */
      public Builder trial_list(Mutator<List<Trial_list.Builder>> mutator) {
        // Turns every current element into a builder and keeps null elements as null, so positions
        // line up. The mutator may edit, add or remove builders, and each one is then rebuilt. A
        // null starting list becomes an empty ArrayList, so after this call trial_list is non-null
        // even if the mutator adds nothing.
        Utils.checkNotNull(mutator, "mutator == null");
        List<Trial_list.Builder> builder = new ArrayList<>();
        if (this.trial_list != null) {
          for (Trial_list item : this.trial_list) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<Trial_list> transformedValue = new ArrayList<>();
        for (Trial_list.Builder item : builder) {
          transformedValue.add(item != null ? item.build() : null);
        }
        this.trial_list = transformedValue;
        return this;
      }

      public RecommendCollect build() {
        // Checks __typename here with the same message the constructor uses, so a builder missing
        // it fails at build().
        Utils.checkNotNull(__typename, "__typename == null");
        return new RecommendCollect(__typename, trial_list);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RecommendCollect> {
      /**
       * One Trial_list.Mapper instance serves every element of trial_list; it keeps no per-element
       * state.
       */
      public final Trial_list.Mapper trial_listFieldMapper = new Trial_list.Mapper();

      @Override
      public RecommendCollect map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per JSON array element; each element is read as an
        // object and mapped with the shared trial_listFieldMapper.
        final List<Trial_list> trial_list = reader.readList($responseFields[1], new ResponseReader.ListReader<Trial_list>() {
          @Override
          public Trial_list read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Trial_list>() {
              @Override
              public Trial_list read(ResponseReader reader) {
                return trial_listFieldMapper.map(reader);
              }
            });
          }
        });
        return new RecommendCollect(__typename, trial_list);
      }
    }
  }

  public static class Trial_list {
    /**
     * Fourteen entries, in the order the marshaller and Mapper index them by position; inserting
     * or reordering one means updating both index sets. The three enum-typed fields are declared
     * with forString because they are sent as their raw strings. Only __typename is non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("is_get", "is_get", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price_show", "price_show", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price_sell", "price_sell", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("content_pics", "content_pics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("brand_id", "brand_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("org_id", "org_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brand_enum", "brand_enum", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("product_line", "product_line", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("product_line_name", "product_line_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("description_pics", "description_pics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("jump_url", "jump_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String _id;

    public final String title;

    /**
     * Enum-typed even though its ResponseField is a string; the conversion happens in Mapper.map
     * and in the marshaller.
     */
    public final TrialCurriculumSellMaxEnum is_get;

    public final Double price_show;

    public final Double price_sell;

    public final List<String> content_pics;

    public final Integer brand_id;

    public final String org_id;

    public final BrandNewEnum brand_enum;

    public final ProductLineEnum product_line;

    public final String product_line_name;

    public final List<Description_pic> description_pics;

    public final String jump_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Trial_list(String __typename, String _id, String title,
        TrialCurriculumSellMaxEnum is_get, Double price_show,
        Double price_sell, List<String> content_pics, Integer brand_id,
        String org_id, BrandNewEnum brand_enum, ProductLineEnum product_line,
        String product_line_name, List<Description_pic> description_pics,
        String jump_url) {
      // Only __typename is mandatory; every other field stays null when the response omits it or
      // sends null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = _id;
      this.title = title;
      this.is_get = is_get;
      this.price_show = price_show;
      this.price_sell = price_sell;
      this.content_pics = content_pics;
      this.brand_id = brand_id;
      this.org_id = org_id;
      this.brand_enum = brand_enum;
      this.product_line = product_line;
      this.product_line_name = product_line_name;
      this.description_pics = description_pics;
      this.jump_url = jump_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public String title() {
      return this.title;
    }

    public TrialCurriculumSellMaxEnum is_get() {
      return this.is_get;
    }

    public Double price_show() {
      return this.price_show;
    }

    public Double price_sell() {
      return this.price_sell;
    }

    public List<String> content_pics() {
      return this.content_pics;
    }

    public Integer brand_id() {
      return this.brand_id;
    }

    public String org_id() {
      return this.org_id;
    }

    public BrandNewEnum brand_enum() {
      return this.brand_enum;
    }

    public ProductLineEnum product_line() {
      return this.product_line;
    }

    public String product_line_name() {
      return this.product_line_name;
    }

    public List<Description_pic> description_pics() {
      return this.description_pics;
    }

    public String jump_url() {
      return this.jump_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], title);
          // Enums are written back as rawValue(), the same string form the Mapper converts from,
          // and a null enum is written as null.
          writer.writeString($responseFields[3], is_get != null ? is_get.rawValue() : null);
          writer.writeDouble($responseFields[4], price_show);
          writer.writeDouble($responseFields[5], price_sell);
          // Plain string list; each element is written as a scalar, unlike description_pics, whose
          // elements are nested objects.
          writer.writeList($responseFields[6], content_pics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) value) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeInt($responseFields[7], brand_id);
          writer.writeString($responseFields[8], org_id);
          writer.writeString($responseFields[9], brand_enum != null ? brand_enum.rawValue() : null);
          writer.writeString($responseFields[10], product_line != null ? product_line.rawValue() : null);
          writer.writeString($responseFields[11], product_line_name);
          writer.writeList($responseFields[12], description_pics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Description_pic $item : (List<Description_pic>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[13], jump_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trial_list{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "title=" + title + ", "
          + "is_get=" + is_get + ", "
          + "price_show=" + price_show + ", "
          + "price_sell=" + price_sell + ", "
          + "content_pics=" + content_pics + ", "
          + "brand_id=" + brand_id + ", "
          + "org_id=" + org_id + ", "
          + "brand_enum=" + brand_enum + ", "
          + "product_line=" + product_line + ", "
          + "product_line_name=" + product_line_name + ", "
          + "description_pics=" + description_pics + ", "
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
      if (o instanceof Trial_list) {
        Trial_list that = (Trial_list) o;
        // Compares all fourteen fields; each nullable field counts as equal only when both sides
        // are null or equals() holds.
        return this.__typename.equals(that.__typename)
         && ((this._id == null) ? (that._id == null) : this._id.equals(that._id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.is_get == null) ? (that.is_get == null) : this.is_get.equals(that.is_get))
         && ((this.price_show == null) ? (that.price_show == null) : this.price_show.equals(that.price_show))
         && ((this.price_sell == null) ? (that.price_sell == null) : this.price_sell.equals(that.price_sell))
         && ((this.content_pics == null) ? (that.content_pics == null) : this.content_pics.equals(that.content_pics))
         && ((this.brand_id == null) ? (that.brand_id == null) : this.brand_id.equals(that.brand_id))
         && ((this.org_id == null) ? (that.org_id == null) : this.org_id.equals(that.org_id))
         && ((this.brand_enum == null) ? (that.brand_enum == null) : this.brand_enum.equals(that.brand_enum))
         && ((this.product_line == null) ? (that.product_line == null) : this.product_line.equals(that.product_line))
         && ((this.product_line_name == null) ? (that.product_line_name == null) : this.product_line_name.equals(that.product_line_name))
         && ((this.description_pics == null) ? (that.description_pics == null) : this.description_pics.equals(that.description_pics))
         && ((this.jump_url == null) ? (that.jump_url == null) : this.jump_url.equals(that.jump_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Applies the same multiply-then-xor step for each of the fourteen fields in declaration
        // order. Reordering the steps changes the hash values but not which objects are equal, and
        // a null field contributes 0 at its step.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (_id == null) ? 0 : _id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (is_get == null) ? 0 : is_get.hashCode();
        h *= 1000003;
        h ^= (price_show == null) ? 0 : price_show.hashCode();
        h *= 1000003;
        h ^= (price_sell == null) ? 0 : price_sell.hashCode();
        h *= 1000003;
        h ^= (content_pics == null) ? 0 : content_pics.hashCode();
        h *= 1000003;
        h ^= (brand_id == null) ? 0 : brand_id.hashCode();
        h *= 1000003;
        h ^= (org_id == null) ? 0 : org_id.hashCode();
        h *= 1000003;
        h ^= (brand_enum == null) ? 0 : brand_enum.hashCode();
        h *= 1000003;
        h ^= (product_line == null) ? 0 : product_line.hashCode();
        h *= 1000003;
        h ^= (product_line_name == null) ? 0 : product_line_name.hashCode();
        h *= 1000003;
        h ^= (description_pics == null) ? 0 : description_pics.hashCode();
        h *= 1000003;
        h ^= (jump_url == null) ? 0 : jump_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Carries every field reference across, including both lists, so editing a list in place
      // would also change the original.
      return new Builder()
        .__typename(__typename)
        ._id(_id)
        .title(title)
        .is_get(is_get)
        .price_show(price_show)
        .price_sell(price_sell)
        .content_pics(content_pics)
        .brand_id(brand_id)
        .org_id(org_id)
        .brand_enum(brand_enum)
        .product_line(product_line)
        .product_line_name(product_line_name)
        .description_pics(description_pics)
        .jump_url(jump_url);
    }

    public static final class Builder {
      private String __typename;

      private String _id;

      private String title;

      private TrialCurriculumSellMaxEnum is_get;

      private Double price_show;

      private Double price_sell;

      private List<String> content_pics;

      private Integer brand_id;

      private String org_id;

      private BrandNewEnum brand_enum;

      private ProductLineEnum product_line;

      private String product_line_name;

      private List<Description_pic> description_pics;

      private String jump_url;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder _id(String _id) {
        this._id = _id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder is_get(TrialCurriculumSellMaxEnum is_get) {
        this.is_get = is_get;
        return this;
      }

      public Builder price_show(Double price_show) {
        this.price_show = price_show;
        return this;
      }

      public Builder price_sell(Double price_sell) {
        this.price_sell = price_sell;
        return this;
      }

      public Builder content_pics(List<String> content_pics) {
        this.content_pics = content_pics;
        return this;
      }

      public Builder brand_id(Integer brand_id) {
        this.brand_id = brand_id;
        return this;
      }

      public Builder org_id(String org_id) {
        this.org_id = org_id;
        return this;
      }

      public Builder brand_enum(BrandNewEnum brand_enum) {
        this.brand_enum = brand_enum;
        return this;
      }

      public Builder product_line(ProductLineEnum product_line) {
        this.product_line = product_line;
        return this;
      }

      public Builder product_line_name(String product_line_name) {
        this.product_line_name = product_line_name;
        return this;
      }

      public Builder description_pics(List<Description_pic> description_pics) {
        this.description_pics = description_pics;
        return this;
      }

      /**
       * Set the field value by transforming the current one
       * @param mutator accepts current value and allows to transform it
       * @return this builder
       */
      public Builder description_pics(Mutator<List<Description_pic.Builder>> mutator) {
        // Works like the trial_list mutator: current pictures become builders, null entries stay
        // null, and everything is rebuilt after the mutator runs. A null list becomes an empty
        // list, never null.
        Utils.checkNotNull(mutator, "mutator == null");
        List<Description_pic.Builder> builder = new ArrayList<>();
        if (this.description_pics != null) {
          for (Description_pic item : this.description_pics) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<Description_pic> transformedValue = new ArrayList<>();
        for (Description_pic.Builder item : builder) {
          transformedValue.add(item != null ? item.build() : null);
        }
        this.description_pics = transformedValue;
        return this;
      }

      public Builder jump_url(String jump_url) {
        this.jump_url = jump_url;
        return this;
      }

      public Trial_list build() {
        // Fails before construction when __typename was never set; no other field is required.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Trial_list(__typename, _id, title, is_get, price_show, price_sell, content_pics, brand_id, org_id, brand_enum, product_line, product_line_name, description_pics, jump_url);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Trial_list> {
      /**
       * Reused for every element of description_pics in every Trial_list this mapper reads.
       */
      public final Description_pic.Mapper description_picFieldMapper = new Description_pic.Mapper();

      @Override
      public Trial_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final TrialCurriculumSellMaxEnum is_get;
        // Reads the enum as a string first and calls safeValueOf only when it is non-null, so a
        // missing value stays null instead of being passed in for conversion.
        String is_getEnumValue = reader.readString($responseFields[3]);
        if (is_getEnumValue != null) {
          is_get = TrialCurriculumSellMaxEnum.safeValueOf(is_getEnumValue);
        } else {
          is_get = null;
        }
        final Double price_show = reader.readDouble($responseFields[4]);
        final Double price_sell = reader.readDouble($responseFields[5]);
        // Each array element is read as a plain string.
        final List<String> content_pics = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final Integer brand_id = reader.readInt($responseFields[7]);
        final String org_id = reader.readString($responseFields[8]);
        final BrandNewEnum brand_enum;
        String brand_enumEnumValue = reader.readString($responseFields[9]);
        if (brand_enumEnumValue != null) {
          brand_enum = BrandNewEnum.safeValueOf(brand_enumEnumValue);
        } else {
          brand_enum = null;
        }
        final ProductLineEnum product_line;
        String product_lineEnumValue = reader.readString($responseFields[10]);
        if (product_lineEnumValue != null) {
          product_line = ProductLineEnum.safeValueOf(product_lineEnumValue);
        } else {
          product_line = null;
        }
        final String product_line_name = reader.readString($responseFields[11]);
        // Each element is a nested object, mapped with the reused description_picFieldMapper.
        final List<Description_pic> description_pics = reader.readList($responseFields[12], new ResponseReader.ListReader<Description_pic>() {
          @Override
          public Description_pic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Description_pic>() {
              @Override
              public Description_pic read(ResponseReader reader) {
                return description_picFieldMapper.map(reader);
              }
            });
          }
        });
        final String jump_url = reader.readString($responseFields[13]);
        // Fields are read in table order and passed to the constructor, which rejects a null
        // __typename.
        return new Trial_list(__typename, _id, title, is_get, price_show, price_sell, content_pics, brand_id, org_id, brand_enum, product_line, product_line_name, description_pics, jump_url);
      }
    }
  }

  public static class Description_pic {
    /**
     * __typename is required and img_url optional, and the constructor and Builder enforce the
     * same split.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("img_url", "img_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String img_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Description_pic(String __typename, String img_url) {
      // Rejects a null __typename even when it comes straight from Mapper.map, so a malformed
      // picture entry fails the whole parse.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.img_url = img_url;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 描述图
     */
    public String img_url() {
      return this.img_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], img_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Description_pic{"
          + "__typename=" + __typename + ", "
          + "img_url=" + img_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Description_pic) {
        Description_pic that = (Description_pic) o;
        return this.__typename.equals(that.__typename)
         && ((this.img_url == null) ? (that.img_url == null) : this.img_url.equals(that.img_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (img_url == null) ? 0 : img_url.hashCode();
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
        .__typename(__typename)
        .img_url(img_url);
    }

    public static final class Builder {
      private String __typename;

      private String img_url;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder img_url(String img_url) {
        this.img_url = img_url;
        return this;
      }

      public Description_pic build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Description_pic(__typename, img_url);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Description_pic> {
      @Override
      public Description_pic map(ResponseReader reader) {
        // Reads both fields by their table entries; a missing img_url stays null, while a missing
        // __typename fails in the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String img_url = reader.readString($responseFields[1]);
        return new Description_pic(__typename, img_url);
      }
    }
  }
}
