/*
 * Describes a GraphQL mutation that deletes a feed comment by id, together with the value types
 * that carry its variables and its parsed result. A caller builds the operation from a non-null
 * id, composes a request body from it, then turns the server's reply into a Response through the
 * parse overloads. Parsing runs Data.Mapper, which reads the nullable deleteFeedComment object and
 * hands its fields to DeleteFeedComment.Mapper. Result objects are immutable, and each caches its
 * own string form and hash code.
 */
package auth;

import auth.type.CustomType;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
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

public final class DeleteCommentMutation implements Mutation<DeleteCommentMutation.Data, DeleteCommentMutation.Data, DeleteCommentMutation.Variables> {
  /**
   * Returned unchanged by operationId(); composeRequestBody only uses it in place of the document
   * text when autoPersistQueries is passed as true.
   */
  public static final String OPERATION_ID = "bd456bece9c7f85271724e980818f62f2aee802ef1c438ae0b2caedcefeeca43";

  /**
   * The minified text declares one required String variable, $id, which must match the single
   * entry that Variables puts in its value map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteComment($id:String!) {\n"
        + "  deleteFeedComment(id:$id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}"
  );

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "DeleteComment";
    }
  };

  private final DeleteCommentMutation.Variables variables;

  public DeleteCommentMutation(String id) {
    // Rejects a null id at once, so a mutation object never exists without its one required
    // variable.
    Utils.checkNotNull(id, "id == null");
    variables = new DeleteCommentMutation.Variables(id);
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
  public DeleteCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<DeleteCommentMutation.Data> responseFieldMapper() {
    // A fresh mapper is built on each call, and each mapper holds its own nested DeleteFeedComment
    // mapper.
    return new DeleteCommentMutation.Data.Mapper();
  }

  @Override
  public DeleteCommentMutation.Data wrapData(DeleteCommentMutation.Data data) {
    // Data is both the raw and the wrapped result type, so there is nothing to unwrap and the same
    // object is returned.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This uses the same default adapter set, ScalarTypeAdapters.DEFAULT, as the parse overloads that take no adapters.
   */
  public ByteString composeRequestBody() {
    // Passes false for auto-persisting and true for including the document, so this body always
    // carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public Response<DeleteCommentMutation.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<DeleteCommentMutation.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<DeleteCommentMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<DeleteCommentMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload below does the
    // actual parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  /**
   * Fields stay unchecked until build(), so id may be set in any order or left unset; build() then
   * throws for a missing id.
   */
  public static final class Builder {
    private String id;

    public DeleteCommentMutation.Builder id(String id) {
      this.id = id;
      return this;
    }

    public DeleteCommentMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new DeleteCommentMutation(id);
    }
  }

  /**
   * This object defines all variables that can be passed to the query/mutation
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * A LinkedHashMap keeps keys in insertion order; transient leaves it out of Java
     * serialization, though the id field is still serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return this.id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map, so any attempt to modify it throws.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes the id as a plain string under the same name the document declares, even when
          // it is null.
          writer.writeString("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map {id: {kind: Variable, variableName: id}}, which ties the field's
      // id argument to the operation's $id variable rather than to a literal value.
      UnmodifiableMapBuilder argumentsBuilder = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder valueBuilder = new UnmodifiableMapBuilder<>(2);
      valueBuilder.put("kind", "Variable");
      valueBuilder.put("variableName", "id");
      argumentsBuilder.put("id", valueBuilder.build());
      // The fourth argument, true, marks deleteFeedComment as optional, which is why Data accepts
      // and handles a null field.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("deleteFeedComment", "deleteFeedComment", argumentsBuilder.build(), true, Collections.emptyList())
      };
    }

    public final DeleteFeedComment deleteFeedComment;

    public Data(DeleteFeedComment deleteFeedComment) {
      this.deleteFeedComment = deleteFeedComment;
    }

    public DeleteFeedComment deleteFeedComment() {
      return this.deleteFeedComment;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          ResponseField $responseField = $responseFields[0];
          // A null result is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseField, deleteFeedComment != null ? deleteFeedComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Racing threads may each build the string, but all produce the same text, and the volatile
      // write makes it visible to others.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteFeedComment=" + deleteFeedComment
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
        // Two Data values are equal when both fields are null or the nested objects are equal.
        return ((this.deleteFeedComment == null) ? (that.deleteFeedComment == null) : this.deleteFeedComment.equals(that.deleteFeedComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a null field the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (deleteFeedComment == null) ? 0 : deleteFeedComment.hashCode();
        $hashCode = h;
        // The flag is set after the hash is stored, so a thread that sees it as true also sees the
        // stored hash through the volatile fields.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .deleteFeedComment(this.deleteFeedComment);
    }

    public static final class Builder {
      private DeleteFeedComment deleteFeedComment;

      public Builder deleteFeedComment(DeleteFeedComment deleteFeedComment) {
        this.deleteFeedComment = deleteFeedComment;
        return this;
      }

      public Builder deleteFeedComment(
          com.apollographql.apollo.api.internal.Mutator<DeleteFeedComment.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits a copy of the current nested value if there is one, otherwise starts empty;
        // build() then throws unless the mutator set both __typename and id.
        DeleteFeedComment.Builder builder = this.deleteFeedComment != null ? this.deleteFeedComment.toBuilder() : DeleteFeedComment.builder();
        mutator.accept(builder);
        this.deleteFeedComment = builder.build();
        return this;
      }

      public Data build() {
        return new Data(deleteFeedComment);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every read.
       */
      public final DeleteFeedComment.Mapper deleteFeedCommentFieldMapper = new DeleteFeedComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader runs only when the response holds an object for this field; otherwise
        // the result stays null.
        final DeleteFeedComment deleteFeedComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteFeedComment>() {
          @Override
          public DeleteFeedComment read(ResponseReader reader) {
            return deleteFeedCommentFieldMapper.map(reader);
          }
        });

        return new Data(deleteFeedComment);
      }
    }
  }

  /**
   * The object returned by the delete mutation, carrying the type name the server reports and the
   * deleted comment's id.
   */
  public static class DeleteFeedComment {
    /**
     * Positions matter here. Index 0 is read as a plain string. Index 1 is cast to ResponseField.CustomTypeField in both
     * the marshaller and the Mapper, so reordering these entries breaks those casts.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public DeleteFeedComment(String __typename, String id) {
      // Both fields are required, so equals and hashCode below can call methods on them without
      // null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return (String) this.id;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writing through the custom-type field lets the scalar adapters serialize the ID value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteFeedComment{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteFeedComment) {
        DeleteFeedComment that = (DeleteFeedComment) o;
        // Compares __typename first, so two results with the same id but different type names are
        // not equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Mixes both fields in order: ((1 * 1000003) ^ typeHash) * 1000003 ^ idHash, so swapping
        // the two values changes the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies both current values, so a builder made here passes build() checks unless a value is
      // later set to null.
      return new Builder()
        .__typename(this.__typename)
        .id(this.id);
    }

    public static final class Builder {
      private String __typename;

      private String id;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public DeleteFeedComment build() {
        // These checks give clearer messages, though the constructor would reject the same nulls.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new DeleteFeedComment(__typename, id);
      }
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DeleteFeedComment> {
      @Override
      public DeleteFeedComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value decoded for the ID custom type is assigned to a String, so the adapter in use
        // for that type has to produce strings.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // A missing __typename or id in the response makes the constructor throw instead of
        // returning a half-filled object.
        return new DeleteFeedComment(__typename, id);
      }
    }
  }
}
