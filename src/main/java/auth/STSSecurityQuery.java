/*
 * Describes a GraphQL query, STSSecurity, that takes no variables and selects one top-level field,
 * sts. The Apollo runtime composes the request through composeRequestBody with the shared empty
 * variables and reads the reply through Data.Mapper into a Data object holding one nullable
 * string. Data has a final field, caches its toString and hashCode, and can be copied or rebuilt
 * through its Builder.
 */
package auth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class STSSecurityQuery implements Query<STSSecurityQuery.Data, STSSecurityQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "2f6cc917478c99d7396bc5d77aef8e117791a42308cdc6eee1b8fc7a4f262a2a";

  /**
   * Minified once, when the class loads; the single field sts selected here is the one
   * Data.$responseFields reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query STSSecurity {\n"
      + "  sts\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "STSSecurity";
    }
  };

  /**
   * Operation.EMPTY_VARIABLES is shared, so every instance reports the same empty set of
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

  /**
   * Data is both the raw and the wrapped type, so the input comes back unchanged.
   */
  @Override
  public STSSecurityQuery.Data wrapData(STSSecurityQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<STSSecurityQuery.Data> responseFieldMapper() {
    return new STSSecurityQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the flags to no automatic persisted queries and including the query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<STSSecurityQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<STSSecurityQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a new okio Buffer so the BufferedSource overload can parse them.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<STSSecurityQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<STSSecurityQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to configure, so build() just returns a new query.
   */
  public static final class Builder {
    public STSSecurityQuery build() {
      return new STSSecurityQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * sts is declared nullable (true), so Data.sts may be null after mapping.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("sts", "sts", null, true, Collections.emptyList())
    };

    public final String sts;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(String sts) {
      this.sts = sts;
    }

    public String sts() {
      return this.sts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], sts);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "sts=" + sts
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
        // A null-safe comparison: two Data objects that both hold a null sts are equal.
        return ((this.sts == null) ? (that.sts == null) : this.sts.equals(that.sts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Worked example: for a null sts, h = 1 * 1000003 = 1000003 and XOR with 0 leaves 1000003.
        // The result is stored before the flag is set, so later calls skip the work.
        int h = 1;
        h *= 1000003;
        h ^= (sts == null) ? 0 : sts.hashCode();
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
          .sts(this.sts);
    }

    public static final class Builder {
      private String sts;

      public Builder sts(String sts) {
        this.sts = sts;
        return this;
      }

      public Data build() {
        return new Data(sts);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the single string field at index 0; a null value gives a Data with a null sts.
        final String sts = reader.readString($responseFields[0]);
        return new Data(sts);
      }
    }
  }
}
