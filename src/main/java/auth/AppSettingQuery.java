/*
 * Defines a GraphQL query that fetches one optional appsetting object of string and boolean
 * settings, and turns the JSON response into Java values with final fields, using the Apollo
 * GraphQL runtime. The outer class supplies the query text, its identifier, empty variables and
 * the request body. Its parse methods hand a response source to Apollo's parser, which calls
 * Data.Mapper, which in turn calls Appsetting.Mapper to read each field by its position in a field
 * array. Data and Appsetting can write themselves back out through marshallers that walk the same
 * arrays in the same order, so the arrays, the readers and the writers must stay aligned. Both
 * value classes compute toString and hashCode on first call and cache them, and their builders
 * allow copy-and-modify editing, with __typename the only field checked for null.
 */
package auth;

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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The query's data type and wrapped data type are both Data, and it takes no input variables, so
 * Operation.Variables is used as the variables type.
 */
public final class AppSettingQuery implements Query<AppSettingQuery.Data, AppSettingQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is sent along with, or in place of, the query
   * text, depending on the flags passed to composeRequestBody.
   */
  public static final String OPERATION_ID = "cc372df51ae7b6d03f449bb4708d47a6c23adf3fdbe6d1f71cb618b9c356cf0c";

  /**
   * Query text as sent to the server, minified once when the class loads. The field names here
   * must match the names in Appsetting.$responseFields, or the mapper will read fields the server
   * never returned.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query AppSetting {\n"
        + "  appsetting {\n"
        + "    __typename\n"
        + "    cdn_url\n"
        + "    library_cdn_url\n"
        + "    web_domain\n"
        + "    ucloud_bucket\n"
        + "    library_web_domain\n"
        + "    grammar_web_domain\n"
        + "    rtunes_web_domain\n"
        + "    jphonics_web_domain\n"
        + "    micro_api_url\n"
        + "    spelling_star_url\n"
        + "    home_resource_url\n"
        + "    eaas_report_url\n"
        + "    lesson_tips_url\n"
        + "    open_user_guide\n"
        + "    signup_url\n"
        + "    about_us_url\n"
        + "    swimming_config\n"
        + "    about_us_url_new\n"
        + "    refund_url\n"
        + "    is_index_black\n"
        + "    invite_banner_url\n"
        + "    invite_banner_path\n"
        + "  }\n"
        + "}"
    );

  /**
   * Single shared name object for the operation; name() always returns this same instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AppSetting";
    }
  };

  /**
   * The query declares no variables, so the shared empty set is used and nothing is serialized for
   * variables.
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

  /**
   * A new Data.Mapper is made on each call, and that mapper holds its own Appsetting.Mapper for
   * the nested object.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The query's raw data type and wrapped data type are the same, so the parsed data is returned
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Main parse path: the other three parse overloads all end here, and Apollo's parser reads the
   * response and calls responseFieldMapper() to build Data.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  /**
   * Copies the bytes into an Okio Buffer so they can be read as a BufferedSource, then uses the
   * source-based overload.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * Convenience overload that uses Apollo's default scalar adapters; this query declares only
   * built-in String and Boolean fields.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, going by the parameter order of
   * the three-argument overload below, so the default body carries the full query text.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  /**
   * Same flags as the overload above, with the default scalar adapters filled in.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose whether to ask for a persisted query and whether to include the query
   * text. For example, passing true and false sends the identifier without the document.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * The builder has no settings because the query has no variables; build() simply makes a new
   * instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    public AppSettingQuery build() {
      return new AppSettingQuery();
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Single field descriptor for the top-level object. The fourth argument, true, marks
     * appsetting as optional, so a null value is allowed in the response.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("appsetting", "appsetting", null, true, Collections.emptyList())
    };

    /**
     * May be null when the server returns no appsetting object; marshaller, equals and hashCode
     * all handle that case.
     */
    public final Appsetting appsetting;

    /**
     * Cached result of toString(), filled on first call. Transient so it is left out of Java
     * serialization, volatile so other threads see the stored string.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true, because 0 can also be a real hash.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written. Because both fields are volatile, a thread that sees true
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, because the appsetting field is optional.
     */
    public Data(Appsetting appsetting) {
      this.appsetting = appsetting;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Appsetting appsetting() {
      return this.appsetting;
    }

    /**
     * Builds a writer that emits this object in the response shape, the reverse of Data.Mapper.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null appsetting is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], appsetting != null ? appsetting.marshaller() : null);
        }
      };
    }

    /**
     * Shares the same Appsetting instance rather than copying it. Its fields are final, so edits
     * made through the builder replace it instead of changing it.
     */
    public Builder toBuilder() {
      return new Builder().appsetting(appsetting);
    }

    /**
     * Builds the string once and reuses it. Two threads may both build it on first use, but they
     * store equal strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "appsetting=" + appsetting
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when both appsetting values are null, or both are non-null and equal field by field
     * under Appsetting.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.appsetting == null) ? (that.appsetting == null) : this.appsetting.equals(that.appsetting));
      }
      return false;
    }

    /**
     * Hash is computed once, then served from the cache. Overflow in the int multiplication wraps
     * silently, as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with a null appsetting, h goes 1, then 1 * 1000003 = 1000003, then
        // 1000003 ^ 0 = 1000003, which is the cached hash.
        h *= 1000003;
        h ^= (appsetting == null) ? 0 : appsetting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mutable holder for building a Data. A builder is not tied to any Data instance after
     * toBuilder returns it.
     */
    public static final class Builder {
      private Appsetting appsetting;

      public Builder() {
      }

      /**
       * Replaces the nested object outright, and accepts null.
       */
      public Builder appsetting(Appsetting appsetting) {
        this.appsetting = appsetting;
        return this;
      }


      /**
       * Edits the nested object in place of replacing it. It starts from a copy of the current
       * appsetting when there is one, or from an empty Appsetting builder otherwise, then
       * rebuilds. A null mutator is rejected before anything changes.
       */
      public Builder appsetting(Mutator<Appsetting.Builder> mutator) {
          Utils.checkNotNull(mutator, "mutator == null");
          // When starting from an empty builder, the mutator must set __typename, or the build()
          // below fails its null check.
          Appsetting.Builder builder = (appsetting != null) ? appsetting.toBuilder() : Appsetting.builder();
          mutator.accept(builder);
          // Stores a new Appsetting; the instance that was there before is not modified.
          this.appsetting = builder.build();
          return this;
      }


      /**
       * No validation here; a null appsetting is allowed.
       */
      public Data build() {
        return new Data(appsetting);
      }
    }

    /**
     * Maps response fields from data to the object for this GraphQL operation
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every map call, so one Data.Mapper can read many responses without making a new
       * nested mapper each time.
       */
      public final Appsetting.Mapper appsettingFieldMapper = new Appsetting.Mapper();

      /**
       * Reads the single top-level field and delegates the nested object to Appsetting.Mapper
       * through an object reader callback.
       */
      @Override
      public Data map(ResponseReader reader) {
        // The callback runs only when the reader descends into the appsetting object; the field is
        // optional, and a null response value leaves appsetting null.
        final Appsetting appsetting = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Appsetting>() {
          @Override
          public Appsetting read(ResponseReader reader) {
            return appsettingFieldMapper.map(reader);
          }
        });
        // Data accepts a null appsetting, so a response whose appsetting is null still produces a
        // Data.
        return new Data(appsetting);
      }
    }
  }

  /**
   * The appsetting object of the response
   */
  public static class Appsetting {
    /**
     * Field descriptors in a fixed order. Mapper reads and marshaller writes by index into this
     * array, so indexes 0 to 22 must match the field each one reads and writes. Every entry except
     * __typename is marked optional. Indexes 14 and 20 are Booleans; the rest are strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("cdn_url", "cdn_url", null, true, Collections.emptyList()),
      ResponseField.forString("library_cdn_url", "library_cdn_url", null, true, Collections.emptyList()),
      ResponseField.forString("web_domain", "web_domain", null, true, Collections.emptyList()),
      ResponseField.forString("ucloud_bucket", "ucloud_bucket", null, true, Collections.emptyList()),
      ResponseField.forString("library_web_domain", "library_web_domain", null, true, Collections.emptyList()),
      ResponseField.forString("grammar_web_domain", "grammar_web_domain", null, true, Collections.emptyList()),
      ResponseField.forString("rtunes_web_domain", "rtunes_web_domain", null, true, Collections.emptyList()),
      ResponseField.forString("jphonics_web_domain", "jphonics_web_domain", null, true, Collections.emptyList()),
      ResponseField.forString("micro_api_url", "micro_api_url", null, true, Collections.emptyList()),
      ResponseField.forString("spelling_star_url", "spelling_star_url", null, true, Collections.emptyList()),
      ResponseField.forString("home_resource_url", "home_resource_url", null, true, Collections.emptyList()),
      ResponseField.forString("eaas_report_url", "eaas_report_url", null, true, Collections.emptyList()),
      ResponseField.forString("lesson_tips_url", "lesson_tips_url", null, true, Collections.emptyList()),
      ResponseField.forBoolean("open_user_guide", "open_user_guide", null, true, Collections.emptyList()),
      ResponseField.forString("signup_url", "signup_url", null, true, Collections.emptyList()),
      ResponseField.forString("about_us_url", "about_us_url", null, true, Collections.emptyList()),
      ResponseField.forString("swimming_config", "swimming_config", null, true, Collections.emptyList()),
      ResponseField.forString("about_us_url_new", "about_us_url_new", null, true, Collections.emptyList()),
      ResponseField.forString("refund_url", "refund_url", null, true, Collections.emptyList()),
      ResponseField.forBoolean("is_index_black", "is_index_black", null, true, Collections.emptyList()),
      ResponseField.forString("invite_banner_url", "invite_banner_url", null, true, Collections.emptyList()),
      ResponseField.forString("invite_banner_path", "invite_banner_path", null, true, Collections.emptyList())
    };

    /**
     * GraphQL type name of the returned object, the only field that is required; the constructor
     * rejects null here.
     */
    public final String __typename;

    public final String cdn_url;

    public final String library_cdn_url;

    public final String web_domain;

    public final String ucloud_bucket;

    public final String library_web_domain;

    public final String grammar_web_domain;

    public final String rtunes_web_domain;

    public final String jphonics_web_domain;

    public final String micro_api_url;

    public final String spelling_star_url;

    public final String home_resource_url;

    public final String eaas_report_url;

    public final String lesson_tips_url;

    /**
     * Boxed Boolean rather than boolean so that a missing or null value can be kept as null,
     * distinct from false.
     */
    public final Boolean open_user_guide;

    public final String signup_url;

    public final String about_us_url;

    public final String swimming_config;

    public final String about_us_url_new;

    public final String refund_url;

    /**
     * Boxed for the same reason as open_user_guide: the response may leave it null.
     */
    public final Boolean is_index_black;

    public final String invite_banner_url;

    public final String invite_banner_path;

    /**
     * Cached toString result, filled lazily on first call, like the matching field in Data.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Takes all 23 values in the same order as $responseFields. Swapping two String arguments
     * compiles fine but stores values in the wrong fields, so keep the calls in the mapper and
     * builder aligned with this order.
     */
    public Appsetting(String __typename, String cdn_url,
                String library_cdn_url, String web_domain,
                String ucloud_bucket, String library_web_domain,
                String grammar_web_domain, String rtunes_web_domain,
                String jphonics_web_domain, String micro_api_url,
                String spelling_star_url, String home_resource_url,
                String eaas_report_url, String lesson_tips_url,
                Boolean open_user_guide, String signup_url,
                String about_us_url, String swimming_config,
                String about_us_url_new, String refund_url,
                Boolean is_index_black, String invite_banner_url,
                String invite_banner_path) {
      // The only check in the constructor; every other field may be null, matching the optional
      // flags in $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cdn_url = cdn_url;
      this.library_cdn_url = library_cdn_url;
      this.web_domain = web_domain;
      this.ucloud_bucket = ucloud_bucket;
      this.library_web_domain = library_web_domain;
      this.grammar_web_domain = grammar_web_domain;
      this.rtunes_web_domain = rtunes_web_domain;
      this.jphonics_web_domain = jphonics_web_domain;
      this.micro_api_url = micro_api_url;
      this.spelling_star_url = spelling_star_url;
      this.home_resource_url = home_resource_url;
      this.eaas_report_url = eaas_report_url;
      this.lesson_tips_url = lesson_tips_url;
      this.open_user_guide = open_user_guide;
      this.signup_url = signup_url;
      this.about_us_url = about_us_url;
      this.swimming_config = swimming_config;
      this.about_us_url_new = about_us_url_new;
      this.refund_url = refund_url;
      this.is_index_black = is_index_black;
      this.invite_banner_url = invite_banner_url;
      this.invite_banner_path = invite_banner_path;
    }

    public String __typename() {
      return this.__typename;
    }

    public String cdn_url() {
      return this.cdn_url;
    }

    public String library_cdn_url() {
      return this.library_cdn_url;
    }

    public String web_domain() {
      return this.web_domain;
    }

    public String ucloud_bucket() {
      return this.ucloud_bucket;
    }

    public String library_web_domain() {
      return this.library_web_domain;
    }

    public String grammar_web_domain() {
      return this.grammar_web_domain;
    }

    public String rtunes_web_domain() {
      return this.rtunes_web_domain;
    }

    public String jphonics_web_domain() {
      return this.jphonics_web_domain;
    }

    public String micro_api_url() {
      return this.micro_api_url;
    }

    public String spelling_star_url() {
      return this.spelling_star_url;
    }

    public String home_resource_url() {
      return this.home_resource_url;
    }

    public String eaas_report_url() {
      return this.eaas_report_url;
    }

    public String lesson_tips_url() {
      return this.lesson_tips_url;
    }

    public Boolean open_user_guide() {
      return this.open_user_guide;
    }

    public String signup_url() {
      return this.signup_url;
    }

    public String about_us_url() {
      return this.about_us_url;
    }

    public String swimming_config() {
      return this.swimming_config;
    }

    public String about_us_url_new() {
      return this.about_us_url_new;
    }

    public String refund_url() {
      return this.refund_url;
    }

    public Boolean is_index_black() {
      return this.is_index_black;
    }


    public String invite_banner_url() {
      return this.invite_banner_url;
    }

    public String invite_banner_path() {
      return this.invite_banner_path;
    }

    /**
     * Writes each field back under its descriptor, in array order; a new marshaller object is made
     * on each call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is __typename, matching the read at the same index in Mapper.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], cdn_url);
          writer.writeString($responseFields[2], library_cdn_url);
          writer.writeString($responseFields[3], web_domain);
          writer.writeString($responseFields[4], ucloud_bucket);
          writer.writeString($responseFields[5], library_web_domain);
          writer.writeString($responseFields[6], grammar_web_domain);
          writer.writeString($responseFields[7], rtunes_web_domain);
          writer.writeString($responseFields[8], jphonics_web_domain);
          writer.writeString($responseFields[9], micro_api_url);
          writer.writeString($responseFields[10], spelling_star_url);
          writer.writeString($responseFields[11], home_resource_url);
          writer.writeString($responseFields[12], eaas_report_url);
          writer.writeString($responseFields[13], lesson_tips_url);
          // Boolean fields use writeBoolean so that they are written as JSON booleans rather than
          // strings.
          writer.writeBoolean($responseFields[14], open_user_guide);
          writer.writeString($responseFields[15], signup_url);
          writer.writeString($responseFields[16], about_us_url);
          writer.writeString($responseFields[17], swimming_config);
          writer.writeString($responseFields[18], about_us_url_new);
          writer.writeString($responseFields[19], refund_url);
          writer.writeBoolean($responseFields[20], is_index_black);
          writer.writeString($responseFields[21], invite_banner_url);
          writer.writeString($responseFields[22], invite_banner_path);
        }
      };
    }

    /**
     * Builds the full field listing once and caches it; later calls return the same string even
     * when called from other threads.
     */
    @Override
    public String toString() {
      // A null cache means the string has not been built yet. Null fields print as the text null.
      if ($toString == null) {
        $toString = "Appsetting{"
          + "__typename=" + __typename + ", "
          + "cdn_url=" + cdn_url + ", "
          + "library_cdn_url=" + library_cdn_url + ", "
          + "web_domain=" + web_domain + ", "
          + "ucloud_bucket=" + ucloud_bucket + ", "
          + "library_web_domain=" + library_web_domain + ", "
          + "grammar_web_domain=" + grammar_web_domain + ", "
          + "rtunes_web_domain=" + rtunes_web_domain + ", "
          + "jphonics_web_domain=" + jphonics_web_domain + ", "
          + "micro_api_url=" + micro_api_url + ", "
          + "spelling_star_url=" + spelling_star_url + ", "
          + "home_resource_url=" + home_resource_url + ", "
          + "eaas_report_url=" + eaas_report_url + ", "
          + "lesson_tips_url=" + lesson_tips_url + ", "
          + "open_user_guide=" + open_user_guide + ", "
          + "signup_url=" + signup_url + ", "
          + "about_us_url=" + about_us_url + ", "
          + "swimming_config=" + swimming_config + ", "
          + "about_us_url_new=" + about_us_url_new + ", "
          + "refund_url=" + refund_url
          + ", is_index_black=" + is_index_black + ", "
          + "invite_banner_url=" + invite_banner_url + ", "
          + "invite_banner_path=" + invite_banner_path
          + "}";
      }
      return $toString;
    }

    /**
     * Compares every field in turn and stops at the first difference.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Appsetting) {
        Appsetting that = (Appsetting) o;
        // __typename is compared directly, without a null guard, because the constructor
        // guarantees it is non-null. Every other field counts as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.cdn_url == null) ? (that.cdn_url == null) : this.cdn_url.equals(that.cdn_url))
         && ((this.library_cdn_url == null) ? (that.library_cdn_url == null) : this.library_cdn_url.equals(that.library_cdn_url))
         && ((this.web_domain == null) ? (that.web_domain == null) : this.web_domain.equals(that.web_domain))
         && ((this.ucloud_bucket == null) ? (that.ucloud_bucket == null) : this.ucloud_bucket.equals(that.ucloud_bucket))
         && ((this.library_web_domain == null) ? (that.library_web_domain == null) : this.library_web_domain.equals(that.library_web_domain))
         && ((this.grammar_web_domain == null) ? (that.grammar_web_domain == null) : this.grammar_web_domain.equals(that.grammar_web_domain))
         && ((this.rtunes_web_domain == null) ? (that.rtunes_web_domain == null) : this.rtunes_web_domain.equals(that.rtunes_web_domain))
         && ((this.jphonics_web_domain == null) ? (that.jphonics_web_domain == null) : this.jphonics_web_domain.equals(that.jphonics_web_domain))
         && ((this.micro_api_url == null) ? (that.micro_api_url == null) : this.micro_api_url.equals(that.micro_api_url))
         && ((this.spelling_star_url == null) ? (that.spelling_star_url == null) : this.spelling_star_url.equals(that.spelling_star_url))
         && ((this.home_resource_url == null) ? (that.home_resource_url == null) : this.home_resource_url.equals(that.home_resource_url))
         && ((this.eaas_report_url == null) ? (that.eaas_report_url == null) : this.eaas_report_url.equals(that.eaas_report_url))
         && ((this.lesson_tips_url == null) ? (that.lesson_tips_url == null) : this.lesson_tips_url.equals(that.lesson_tips_url))
         && ((this.open_user_guide == null) ? (that.open_user_guide == null) : this.open_user_guide.equals(that.open_user_guide))
         && ((this.signup_url == null) ? (that.signup_url == null) : this.signup_url.equals(that.signup_url))
         && ((this.about_us_url == null) ? (that.about_us_url == null) : this.about_us_url.equals(that.about_us_url))
         && ((this.swimming_config == null) ? (that.swimming_config == null) : this.swimming_config.equals(that.swimming_config))
         && ((this.about_us_url_new == null) ? (that.about_us_url_new == null) : this.about_us_url_new.equals(that.about_us_url_new))
         && ((this.refund_url == null) ? (that.refund_url == null) : this.refund_url.equals(that.refund_url))
         && ((this.is_index_black == null) ? (that.is_index_black == null) : this.is_index_black.equals(that.is_index_black))
         && ((this.invite_banner_url == null) ? (that.invite_banner_url == null) : this.invite_banner_url.equals(that.invite_banner_url))
         && ((this.invite_banner_path == null) ? (that.invite_banner_path == null) : this.invite_banner_path.equals(that.invite_banner_path));
      }
      return false;
    }

    /**
     * Combines all 23 fields with the same multiply-then-xor step and caches the result, so
     * objects that are equal under equals always get the same hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies the running hash by 1000003 before folding in the next field, so
        // the order of fields changes the result. For example, h starts as 1 and becomes 1000003
        // before __typename is mixed in.
        h *= 1000003;
        // No null guard, for the same reason as in equals: __typename cannot be null.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (cdn_url == null) ? 0 : cdn_url.hashCode();
        h *= 1000003;
        h ^= (library_cdn_url == null) ? 0 : library_cdn_url.hashCode();
        h *= 1000003;
        h ^= (web_domain == null) ? 0 : web_domain.hashCode();
        h *= 1000003;
        h ^= (ucloud_bucket == null) ? 0 : ucloud_bucket.hashCode();
        h *= 1000003;
        h ^= (library_web_domain == null) ? 0 : library_web_domain.hashCode();
        h *= 1000003;
        h ^= (grammar_web_domain == null) ? 0 : grammar_web_domain.hashCode();
        h *= 1000003;
        h ^= (rtunes_web_domain == null) ? 0 : rtunes_web_domain.hashCode();
        h *= 1000003;
        h ^= (jphonics_web_domain == null) ? 0 : jphonics_web_domain.hashCode();
        h *= 1000003;
        h ^= (micro_api_url == null) ? 0 : micro_api_url.hashCode();
        h *= 1000003;
        h ^= (spelling_star_url == null) ? 0 : spelling_star_url.hashCode();
        h *= 1000003;
        h ^= (home_resource_url == null) ? 0 : home_resource_url.hashCode();
        h *= 1000003;
        h ^= (eaas_report_url == null) ? 0 : eaas_report_url.hashCode();
        h *= 1000003;
        h ^= (lesson_tips_url == null) ? 0 : lesson_tips_url.hashCode();
        h *= 1000003;
        h ^= (open_user_guide == null) ? 0 : open_user_guide.hashCode();
        h *= 1000003;
        h ^= (signup_url == null) ? 0 : signup_url.hashCode();
        h *= 1000003;
        h ^= (about_us_url == null) ? 0 : about_us_url.hashCode();
        h *= 1000003;
        h ^= (swimming_config == null) ? 0 : swimming_config.hashCode();
        h *= 1000003;
        h ^= (about_us_url_new == null) ? 0 : about_us_url_new.hashCode();
        h *= 1000003;
        h ^= (refund_url == null) ? 0 : refund_url.hashCode();
        h *= 1000003;
        h ^= (is_index_black == null) ? 0 : is_index_black.hashCode();
        h *= 1000003;
        h ^= (invite_banner_url == null) ? 0 : invite_banner_url.hashCode();
        h *= 1000003;
        h ^= (invite_banner_path == null) ? 0 : invite_banner_path.hashCode();
        // The hash is stored before the flag is set, so a reader that sees the flag also sees the
        // stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Starts with every field null; build() then fails unless __typename is set.
     */
    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all 23 current values into a new builder so that a caller can change a few and
     * rebuild, leaving this instance unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .cdn_url(cdn_url)
        .library_cdn_url(library_cdn_url)
        .web_domain(web_domain)
        .ucloud_bucket(ucloud_bucket)
        .library_web_domain(library_web_domain)
        .grammar_web_domain(grammar_web_domain)
        .rtunes_web_domain(rtunes_web_domain)
        .jphonics_web_domain(jphonics_web_domain)
        .micro_api_url(micro_api_url)
        .spelling_star_url(spelling_star_url)
        .home_resource_url(home_resource_url)
        .eaas_report_url(eaas_report_url)
        .lesson_tips_url(lesson_tips_url)
        .open_user_guide(open_user_guide)
        .signup_url(signup_url)
        .about_us_url(about_us_url)
        .swimming_config(swimming_config)
        .about_us_url_new(about_us_url_new)
        .refund_url(refund_url)
        .is_index_black(is_index_black)
        .invite_banner_url(invite_banner_url)
        .invite_banner_path(invite_banner_path);
    }

    /**
     * Mutable, chainable holder with one setter per field. Values are checked only when build()
     * runs.
     */
    public static final class Builder {
      /**
       * Must be set before build(). Every other builder field may stay null.
       */
      private String __typename;
      private String cdn_url;
      private String library_cdn_url;
      private String web_domain;
      private String ucloud_bucket;
      private String library_web_domain;
      private String grammar_web_domain;
      private String rtunes_web_domain;
      private String jphonics_web_domain;
      private String micro_api_url;
      private String spelling_star_url;
      private String home_resource_url;
      private String eaas_report_url;
      private String lesson_tips_url;
      private Boolean open_user_guide;
      private String signup_url;
      private String about_us_url;
      private String swimming_config;
      private String about_us_url_new;
      private String refund_url;
      private Boolean is_index_black;
      private String invite_banner_url;
      private String invite_banner_path;

      public Builder() {
      }

      /**
       * Each setter stores the value, including null, and returns this builder for chaining;
       * setting a field twice keeps the last value.
       */
      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder cdn_url(String cdn_url) {
        this.cdn_url = cdn_url;
        return this;
      }

      public Builder library_cdn_url(String library_cdn_url) {
        this.library_cdn_url = library_cdn_url;
        return this;
      }

      public Builder web_domain(String web_domain) {
        this.web_domain = web_domain;
        return this;
      }

      public Builder ucloud_bucket(String ucloud_bucket) {
        this.ucloud_bucket = ucloud_bucket;
        return this;
      }

      public Builder library_web_domain(String library_web_domain) {
        this.library_web_domain = library_web_domain;
        return this;
      }

      public Builder grammar_web_domain(String grammar_web_domain) {
        this.grammar_web_domain = grammar_web_domain;
        return this;
      }

      public Builder rtunes_web_domain(String rtunes_web_domain) {
        this.rtunes_web_domain = rtunes_web_domain;
        return this;
      }

      public Builder jphonics_web_domain(String jphonics_web_domain) {
        this.jphonics_web_domain = jphonics_web_domain;
        return this;
      }

      public Builder micro_api_url(String micro_api_url) {
        this.micro_api_url = micro_api_url;
        return this;
      }

      public Builder spelling_star_url(String spelling_star_url) {
        this.spelling_star_url = spelling_star_url;
        return this;
      }

      public Builder home_resource_url(String home_resource_url) {
        this.home_resource_url = home_resource_url;
        return this;
      }

      public Builder eaas_report_url(String eaas_report_url) {
        this.eaas_report_url = eaas_report_url;
        return this;
      }

      public Builder lesson_tips_url(String lesson_tips_url) {
        this.lesson_tips_url = lesson_tips_url;
        return this;
      }

      /**
       * Takes a boxed Boolean, so null can be passed to mean no value.
       */
      public Builder open_user_guide(Boolean open_user_guide) {
        this.open_user_guide = open_user_guide;
        return this;
      }

      public Builder signup_url(String signup_url) {
        this.signup_url = signup_url;
        return this;
      }

      public Builder about_us_url(String about_us_url) {
        this.about_us_url = about_us_url;
        return this;
      }

      public Builder swimming_config(String swimming_config) {
        this.swimming_config = swimming_config;
        return this;
      }

      public Builder about_us_url_new(String about_us_url_new) {
        this.about_us_url_new = about_us_url_new;
        return this;
      }

      public Builder refund_url(String refund_url) {
        this.refund_url = refund_url;
        return this;
      }

      public Builder is_index_black(Boolean is_index_black) {
        this.is_index_black = is_index_black;
        return this;
      }

      public Builder invite_banner_url(String invite_banner_url) {
        this.invite_banner_url = invite_banner_url;
        return this;
      }

      public Builder invite_banner_path(String invite_banner_path) {
        this.invite_banner_path = invite_banner_path;
        return this;
      }

      /**
       * Passes the fields in constructor order, so the Appsetting fields get the values from the
       * matching setters.
       */
      public Appsetting build() {
        // Fails early with the message below when __typename was never set, before the constructor
        // is reached.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Appsetting(__typename, cdn_url, library_cdn_url, web_domain, ucloud_bucket,
                library_web_domain, grammar_web_domain, rtunes_web_domain, jphonics_web_domain,
                micro_api_url, spelling_star_url, home_resource_url, eaas_report_url,
                lesson_tips_url, open_user_guide, signup_url, about_us_url, swimming_config,
                about_us_url_new, refund_url,is_index_black,
                invite_banner_url, invite_banner_path);
      }
    }

    /**
     * Maps the response object to an Appsetting
     */
    public static final class Mapper implements ResponseFieldMapper<Appsetting> {
      /**
       * Reads all 23 fields by descriptor index and passes them to the constructor. A null
       * __typename in the response makes the constructor throw.
       */
      @Override
      public  Appsetting map(ResponseReader reader) {
        // Index 0 is the one descriptor marked not optional; the remaining reads may return null.
        final String __typename = reader.readString($responseFields[0]);
        final String cdn_url = reader.readString($responseFields[1]);
        final String library_cdn_url = reader.readString($responseFields[2]);
        final String web_domain = reader.readString($responseFields[3]);
        final String ucloud_bucket = reader.readString($responseFields[4]);
        final String library_web_domain = reader.readString($responseFields[5]);
        final String grammar_web_domain = reader.readString($responseFields[6]);
        final String rtunes_web_domain = reader.readString($responseFields[7]);
        final String jphonics_web_domain = reader.readString($responseFields[8]);
        final String micro_api_url = reader.readString($responseFields[9]);
        final String spelling_star_url = reader.readString($responseFields[10]);
        final String home_resource_url = reader.readString($responseFields[11]);
        final String eaas_report_url = reader.readString($responseFields[12]);
        final String lesson_tips_url = reader.readString($responseFields[13]);
        // Indexes 14 and 20 are the only Boolean reads, matching the forBoolean entries in
        // $responseFields.
        final Boolean open_user_guide = reader.readBoolean($responseFields[14]);
        final String signup_url = reader.readString($responseFields[15]);
        final String about_us_url = reader.readString($responseFields[16]);
        final String swimming_config = reader.readString($responseFields[17]);
        final String about_us_url_new = reader.readString($responseFields[18]);
        final String refund_url = reader.readString($responseFields[19]);
        final Boolean is_index_black = reader.readBoolean($responseFields[20]);
        final String invite_banner_url = reader.readString($responseFields[21]);
        final String invite_banner_path = reader.readString($responseFields[22]);
        // Argument order must follow the constructor signature, not the order of these reads,
        // though in this case the two are the same.
        return new Appsetting(__typename, cdn_url, library_cdn_url, web_domain, ucloud_bucket,
                library_web_domain, grammar_web_domain, rtunes_web_domain, jphonics_web_domain,
                micro_api_url, spelling_star_url, home_resource_url, eaas_report_url,
                lesson_tips_url, open_user_guide, signup_url, about_us_url, swimming_config,
                about_us_url_new, refund_url,is_index_black,
                invite_banner_url, invite_banner_path);
      }
    }
  }
}
