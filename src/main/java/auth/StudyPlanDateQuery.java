/*
 * Builds and decodes one Apollo GraphQL query that fetches the study-plan begin and end dates for
 * a single child id. The query object holds an immutable Variables instance. composeRequestBody
 * turns the query and those variables into a request body through OperationRequestBodyComposer.
 * parse hands a response to SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data; Data.Mapper reads the list field and passes each element to StudyPlanTopDate.Mapper. The
 * value classes are immutable, cache their toString and hashCode, and offer builders for making
 * edited copies.
 */
package auth;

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

public final class StudyPlanDateQuery implements Query<StudyPlanDateQuery.Data, StudyPlanDateQuery.Data, StudyPlanDateQuery.Variables> {
  /**
   * Fixed identifier for this operation, returned unchanged by operationId() and available to the
   * request composer alongside or instead of the document text.
   */
  public static final String OPERATION_ID = "fd9218856fa332f6c9df48eadedd3e446f82e7c105aaadbd5cd97f50931229ed";

  /**
   * Minified once at class load. $child_id is declared Int!, so the server expects a non-null
   * integer, which the primitive int field always supplies.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query studyPlanDate($child_id:Int!) {\n"
      + "  studyPlanTopDate(child_id: $child_id) {\n"
      + "    __typename\n"
      + "    begin_date\n"
      + "    end_date\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "studyPlanDate";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance always sends the same
   * child_id.
   */
  private final StudyPlanDateQuery.Variables variables;

  public StudyPlanDateQuery(int child_id) {
    variables = new StudyPlanDateQuery.Variables(child_id);
  }

  public static Builder builder() {
    return new Builder();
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
   * Data is both the raw and the wrapped result type, so the parsed data is returned as it is.
   */
  @Override
  public StudyPlanDateQuery.Data wrapData(StudyPlanDateQuery.Data data) {
    return data;
  }

  @Override
  public StudyPlanDateQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StudyPlanDateQuery.Data> responseFieldMapper() {
    return new StudyPlanDateQuery.Data.Mapper();
  }

  /**
   * Default request body: automatic persisted queries off, full query document included, default
   * scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    // Both flags go straight to the composer; passing withQueryDocument false omits the document
    // text from the body.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarAdapters
    );
  }

  public Response<StudyPlanDateQuery.Data> parse(
      BufferedSource source) throws IOException {
    // Same as the two-argument form with ScalarTypeAdapters.DEFAULT; the custom-adapter overload
    // does the work.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<StudyPlanDateQuery.Data> parse(
      BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // The parser reads the JSON response and builds Data through responseFieldMapper(). It returns
    // a Response carrying that data together with any errors the server reported.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<StudyPlanDateQuery.Data> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<StudyPlanDateQuery.Data> parse(
      ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so byte input takes the same stream-parsing path as
    // BufferedSource input.
    return parse(new Buffer().write(byteString), scalarAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single query variable in two forms: a name-to-value map for valueMap(), and a
   * marshaller that writes it as JSON input. Both are filled from the same child_id, so a new
   * variable must be added to both.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps variables in insertion order. Being transient, the map is left out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int child_id;

    public Variables(int child_id) {
      this.child_id = child_id;
      this.valueMap.put("child_id", child_id);
    }

    public int child_id() {
      return child_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the map that backs the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as an Int, matching the $child_id:Int! declaration in QUERY_DOCUMENT.
          writer.writeInt("child_id", child_id);
        }
      };
    }
  }

  /**
   * One element of the studyPlanTopDate list, with a type name and two date strings exactly as the
   * server sent them.
   */
  public static class StudyPlanTopDate {
    /**
     * The array positions are relied on by marshaller() and Mapper: index 0 is __typename, 1 is
     * begin_date, 2 is end_date. Only __typename is marked non-optional (false); both dates may be
     * null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("begin_date", "begin_date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("end_date", "end_date", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String begin_date;

    public final String end_date;

    /**
     * Caches fill lazily. Two threads racing would compute equal values from the final fields, so
     * volatile visibility is all that is needed.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public StudyPlanTopDate(String __typename, String begin_date, String end_date) {
      // A null type name is rejected here. The dates are stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.begin_date = begin_date;
      this.end_date = end_date;
    }

    public String __typename() {
      return this.__typename;
    }

    public String begin_date() {
      return this.begin_date;
    }

    public String end_date() {
      return this.end_date;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], StudyPlanTopDate.this.__typename);
          writer.writeString($responseFields[1], StudyPlanTopDate.this.begin_date);
          writer.writeString($responseFields[2], StudyPlanTopDate.this.end_date);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; since every field is final, the cached text
      // never goes stale.
      if ($toString == null) {
        $toString = "StudyPlanTopDate{"
          + "__typename=" + __typename + ", "
          + "begin_date=" + begin_date + ", "
          + "end_date=" + end_date
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudyPlanTopDate) {
        StudyPlanTopDate that = (StudyPlanTopDate) o;
        // __typename can be compared with equals directly because the constructor guarantees it is
        // non-null. The dates use null-safe comparison, so two null dates count as equal.
        return this.__typename.equals(that.__typename)
         && (this.begin_date == null ? that.begin_date == null : this.begin_date.equals(that.begin_date))
         && (this.end_date == null ? that.end_date == null : this.end_date.equals(that.end_date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: for each field, multiply by 1000003, then XOR in that field's hash, with
      // null counting as 0. Int overflow simply wraps around. The flag is set after the value is
      // stored, so a reader that sees true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (begin_date == null) ? 0 : begin_date.hashCode();
        h *= 1000003;
        h ^= (end_date == null) ? 0 : end_date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<StudyPlanTopDate> {
      @Override
      public StudyPlanTopDate map(ResponseReader reader) {
        // Fields are read in $responseFields order. Either date comes back null when the response
        // has it as null.
        final String __typename = reader.readString($responseFields[0]);
        final String begin_date = reader.readString($responseFields[1]);
        final String end_date = reader.readString($responseFields[2]);
        return new StudyPlanTopDate(__typename, begin_date, end_date);
      }
    }

    /**
     * Copies every field into a new Builder, so a caller can change one value and build a new
     * instance while this one stays unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .begin_date(begin_date)
        .end_date(end_date);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String begin_date;

      private String end_date;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder begin_date(String begin_date) {
        this.begin_date = begin_date;
        return this;
      }

      public Builder end_date(String end_date) {
        this.end_date = end_date;
        return this;
      }

      public StudyPlanTopDate build() {
        // Fails early on a missing type name. The other fields may stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new StudyPlanTopDate(__typename, begin_date, end_date);
      }
    }
  }

  /**
   * Root of the response: the studyPlanTopDate list, which is null when the server returns no
   * value for it.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map ties the field argument child_id to the query variable named child_id, in
     * the form {kind: Variable, variableName: child_id}. The trailing true marks the list as
     * optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("studyPlanTopDate", "studyPlanTopDate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("child_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "child_id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<StudyPlanTopDate> studyPlanTopDate;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * The list reference is stored as passed, with no copy made here.
     */
    public Data(List<StudyPlanTopDate> studyPlanTopDate) {
      this.studyPlanTopDate = studyPlanTopDate;
    }

    public List<StudyPlanTopDate> studyPlanTopDate() {
      return this.studyPlanTopDate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each element through that element's own marshaller, so nested objects come out
          // in the same field order their mapper reads.
          writer.writeList($responseFields[0], studyPlanTopDate, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((StudyPlanTopDate) item).marshaller());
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
          + "studyPlanTopDate=" + studyPlanTopDate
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
        // Equality depends only on the list; two Data objects with null lists are equal.
        return (this.studyPlanTopDate == null ? that.studyPlanTopDate == null : this.studyPlanTopDate.equals(that.studyPlanTopDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null list, h = 1 * 1000003, and XOR with 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (studyPlanTopDate == null) ? 0 : studyPlanTopDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One element mapper is created per Data.Mapper and reused for every list item.
       */
      public final StudyPlanTopDate.Mapper studyPlanTopDateFieldMapper = new StudyPlanTopDate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once for each array element. Each call reads the element
        // as a nested object and hands it to studyPlanTopDateFieldMapper.
        final List<StudyPlanTopDate> studyPlanTopDate = reader.readList($responseFields[0], new ResponseReader.ListReader<StudyPlanTopDate>() {
          @Override
          public StudyPlanTopDate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StudyPlanTopDate>() {
              @Override
              public StudyPlanTopDate read(ResponseReader reader) {
                return studyPlanTopDateFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(studyPlanTopDate);
      }
    }

    /**
     * Copies only the list reference, so the new builder shares the same list object.
     */
    public Builder toBuilder() {
      return new Builder()
        .studyPlanTopDate(studyPlanTopDate);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private List<StudyPlanTopDate> studyPlanTopDate;

      public Builder studyPlanTopDate(List<StudyPlanTopDate> studyPlanTopDate) {
        this.studyPlanTopDate = studyPlanTopDate;
        return this;
      }

      /**
       * Converts the current elements into builders, keeping null elements as null. The mutator
       * then edits that list, and each entry is rebuilt, which rechecks __typename. With no list
       * set yet, the mutator starts from an empty list. The result is a new ArrayList, so the
       * earlier list is not modified.
       */
      public Builder studyPlanTopDate(Mutator<List<StudyPlanTopDate.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final List<StudyPlanTopDate.Builder> items = new ArrayList<>();
        if (studyPlanTopDate != null) {
          for (StudyPlanTopDate item : studyPlanTopDate) {
            items.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(items);
        final List<StudyPlanTopDate> studyPlanTopDateFinalValue = new ArrayList<>();
        for (StudyPlanTopDate.Builder item : items) {
          studyPlanTopDateFinalValue.add(item != null ? item.build() : null);
        }
        this.studyPlanTopDate = studyPlanTopDateFinalValue;
        return this;
      }

      public Data build() {
        // No checks here: a null list is allowed and is passed on as-is.
        return new Data(studyPlanTopDate);
      }
    }
  }

  /**
   * child_id is a primitive int, so build() without calling child_id(...) sends 0.
   */
  public static final class Builder {
    private int child_id;

    public Builder child_id(int child_id) {
      this.child_id = child_id;
      return this;
    }

    public StudyPlanDateQuery build() {
      return new StudyPlanDateQuery(child_id);
    }
  }
}
