/*
 * Defines the CommentFeed GraphQL mutation for the Apollo runtime: it carries one FeedCommentInput
 * as the $comment variable, builds the request body from a minified query document, and parses the
 * JSON reply into typed objects. Requests go from the constructor or Builder into Variables, whose
 * marshaller writes the input. Replies go through Data.Mapper, then CreateFeedComment.Mapper, then
 * Fragments.Mapper, which hands the same reader to Comment.Mapper. Each of the three response
 * classes pairs a Mapper for reading with a marshaller for writing, plus a Builder and toBuilder
 * for changed copies. They also cache toString and hashCode after the first call.
 */
package auth;

import auth.fragment.Comment;
import auth.type.FeedCommentInput;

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

public final class CommentFeedMutation implements Mutation<CommentFeedMutation.Data, CommentFeedMutation.Data, CommentFeedMutation.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer can use it to name the operation
   * without sending the full document.
   */
  public static final String OPERATION_ID = "7e515584360ad4b13cc5cd25cfe06814e76bdacd99f0285bd4344c5d79534450";

  /**
   * Minified once at class load. The mutation binds $comment to the feedcomment argument of
   * createFeedComment and selects every field through the comment fragment defined in the same
   * string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CommentFeed($comment:FeedCommentInput!) {\n"
          + "  createFeedComment(feedcomment:$comment) {\n"
          + "    __typename\n"
          + "    ...comment\n"
          + "  }\n"
          + "}\n"
          + "fragment comment on FeedComment {\n"
          + "  __typename\n"
          + "  id\n"
          + "  content\n"
          + "  created_at\n"
          + "  author {\n"
          + "    __typename\n"
          + "    id\n"
          + "    name\n"
          + "    roles\n"
          + "    nickname\n"
          + "    avatar(size: THUMBNAIL)\n"
          + "  }\n"
          + "  replyauthor {\n"
          + "    __typename\n"
          + "    id\n"
          + "    nickname\n"
          + "  }\n"
          + "}");

  /**
   * Name returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CommentFeed";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final CommentFeedMutation.Variables variables;

  public CommentFeedMutation(FeedCommentInput comment) {
    // Same Utils.checkNotNull call as Builder.build(), so both ways of creating the mutation treat a missing
    // comment alike.
    Utils.checkNotNull(comment, "comment == null");
    variables = new CommentFeedMutation.Variables(comment);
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
  public CommentFeedMutation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call; SimpleOperationResponseParser uses it to turn the reply's data
    // object into Data.
    return new Data.Mapper();
  }

  @Override
  public CommentFeedMutation.Data wrapData(CommentFeedMutation.Data data) {
    // Data is both the raw and the wrapped type in the Mutation generics, so no conversion is
    // needed.
    return data;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    // false and true map to autoPersistQueries and withQueryDocument in the overload below, so
    // this body always includes the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  public ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT as the scalar adapters when none are given.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
    // The parser reads the JSON from source and builds Data through responseFieldMapper(),
    // returning it inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    // Parsing without adapters uses the same ScalarTypeAdapters.DEFAULT default as composeRequestBody().
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
    // Copy the bytes into a buffer so they can be read as a source
    Buffer buffer = new Buffer();
    // Writing into a fresh okio Buffer lets the BufferedSource overload do the parsing, so both
    // input forms share one path.
    buffer.write(byteString);
    return parse(buffer, scalarAdapters);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lets the comment be set in steps; the null check is delayed until build().
   */
  public static final class Builder {
    private FeedCommentInput comment;

    public Builder comment(FeedCommentInput comment) {
      this.comment = comment;
      return this;
    }

    public CommentFeedMutation build() {
      // A builder whose comment() was never called fails here instead of producing a mutation
      // without its variable.
      Utils.checkNotNull(comment, "comment == null");
      return new CommentFeedMutation(comment);
    }
  }

  /**
   * Holds the one operation variable in two forms: the marshaller for writing the request body and
   * valueMap for lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keyed by the variable name used in QUERY_DOCUMENT; LinkedHashMap keeps insertion order,
     * though only one entry is ever stored.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final FeedCommentInput comment;

    public Variables(FeedCommentInput comment) {
      this.comment = comment;
      // Both creation paths check the comment before it reaches this constructor, so through them
      // the stored value is never null.
      this.valueMap.put("comment", comment);
    }

    public FeedCommentInput comment() {
      return comment;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // The key "comment" must match the $comment variable in QUERY_DOCUMENT; the input's own
          // marshaller writes its fields under it.
          writer.writeObject("comment", comment.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the reply: holds the single createFeedComment field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Shared by Mapper and marshaller so both read and write the field under the same name and
     * arguments.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Arguments of createFeedComment: feedcomment is bound to the $comment variable
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "comment");
      arguments.put("feedcomment", variable.build());
      // The true argument marks createFeedComment as optional, which is why the marshaller, equals
      // and hashCode all handle a null value.
      $responseFields = new ResponseField[]{
          ResponseField.forObject("createFeedComment", "createFeedComment", arguments.build(), true, Collections.emptyList())
      };
    }

    public final CommentFeedMutation.CreateFeedComment createFeedComment;

    /**
     * Filled on the first toString() call; volatile so other threads see the cached string once it
     * is written.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash could itself be 0, so $hashCode alone cannot tell
     * whether it was computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CommentFeedMutation.CreateFeedComment createFeedComment) {
      this.createFeedComment = createFeedComment;
    }

    public static Builder builder() {
      return new Builder();
    }

    public CommentFeedMutation.CreateFeedComment createFeedComment() {
      return this.createFeedComment;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null field is written as null instead of calling a marshaller on a missing object.
          writer.writeObject($responseFields[0], createFeedComment != null ? createFeedComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createFeedComment=" + createFeedComment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentFeedMutation.Data) {
        CommentFeedMutation.Data that = (CommentFeedMutation.Data) o;
        // Two Data objects are equal when both fields are null or the fields are equal.
        return ((this.createFeedComment == null) ? (that.createFeedComment == null) : this.createFeedComment.equals(that.createFeedComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with createFeedComment null, h = 1 * 1000003 = 1000003, then 1000003 ^ 0
        // leaves 1000003.
        h ^= (createFeedComment == null) ? 0 : createFeedComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for parsing; the nested mapper is created once per Mapper and reused for each
     * read.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final CommentFeedMutation.CreateFeedComment.Mapper createFeedCommentFieldMapper = new CommentFeedMutation.CreateFeedComment.Mapper();

      @Override
      public CommentFeedMutation.Data map(ResponseReader reader) {
        // readObject steps into the createFeedComment JSON object and runs the nested mapper on
        // it.
        final CommentFeedMutation.CreateFeedComment createFeedComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CommentFeedMutation.CreateFeedComment>() {
          @Override
          public CommentFeedMutation.CreateFeedComment read(ResponseReader reader) {
            return createFeedCommentFieldMapper.map(reader);
          }
        });
        // No null check here, since Data accepts a missing createFeedComment.
        return new CommentFeedMutation.Data(createFeedComment);
      }
    }

    public static final class Builder {
      private CommentFeedMutation.CreateFeedComment createFeedComment;

      public Builder createFeedComment(CommentFeedMutation.CreateFeedComment createFeedComment) {
        this.createFeedComment = createFeedComment;
        return this;
      }

      /**
       * Edits the current value in place of replacing it: an existing value is copied into a
       * builder, a missing one starts from an empty builder.
       */
      public Builder createFeedComment(com.apollographql.apollo.api.internal.Mutator<CommentFeedMutation.CreateFeedComment.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CommentFeedMutation.CreateFeedComment.Builder builderObjectCreateFeedComment = this.createFeedComment != null ? this.createFeedComment.toBuilder() : null;
        if (builderObjectCreateFeedComment == null) {
          builderObjectCreateFeedComment = CommentFeedMutation.CreateFeedComment.builder();
        }
        // When starting from an empty builder the mutator must set both __typename and fragments,
        // because build() below rejects either one left null.
        mutator.accept(builderObjectCreateFeedComment);
        this.createFeedComment = builderObjectCreateFeedComment.build();
        return this;
      }

      public CommentFeedMutation.Data build() {
        // Unlike the other builders, no check runs, matching Data's optional field.
        return new CommentFeedMutation.Data(this.createFeedComment);
      }
    }

    /**
     * Copies the one field, so build() on the result gives an equal Data.
     */
    public Builder toBuilder() {
      return new Builder().createFeedComment(this.createFeedComment);
    }
  }

  /**
   * The createFeedComment object; its own fields are just __typename, and the rest of its content
   * is read through the comment fragment.
   */
  public static class CreateFeedComment {
    /**
     * Only index 0 is read or written by this class's Mapper and marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Fragment data read from the same JSON object as __typename, not from a nested field.
     */
    private final CommentFeedMutation.CreateFeedComment.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; Utils.checkNotNull rejects null before anything is stored.
     */
    public CreateFeedComment(String __typename, CommentFeedMutation.CreateFeedComment.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public CommentFeedMutation.CreateFeedComment.Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // __typename goes first, then the fragment writes its fields into the same object
          // through the same writer.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateFeedComment{"
          + "__typename=" + __typename
          + ", fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentFeedMutation.CreateFeedComment) {
        CommentFeedMutation.CreateFeedComment that = (CommentFeedMutation.CreateFeedComment) o;
        // No null tests here: both fields go through Utils.checkNotNull in the constructor before they are
        // stored.
        return ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field adds one multiply-then-XOR round, so changing either field changes the hash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and the fragment from the same reader position, mirroring what marshaller
     * writes.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CommentFeedMutation.CreateFeedComment> {
      public final CommentFeedMutation.CreateFeedComment.Fragments.Mapper fragmentsFieldMapper = new CommentFeedMutation.CreateFeedComment.Fragments.Mapper();

      @Override
      public CommentFeedMutation.CreateFeedComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment mapper gets the same reader, so the comment fields come from the
        // createFeedComment object itself.
        final CommentFeedMutation.CreateFeedComment.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CommentFeedMutation.CreateFeedComment(__typename, fragments);
      }
    }

    public static final class Builder {
      private String __typename;

      private CommentFeedMutation.CreateFeedComment.Fragments fragments;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(CommentFeedMutation.CreateFeedComment.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same copy-or-start-empty pattern as Data.Builder; starting empty, the mutator must set
       * comment or Fragments build() fails.
       */
      public Builder fragments(com.apollographql.apollo.api.internal.Mutator<CommentFeedMutation.CreateFeedComment.Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CommentFeedMutation.CreateFeedComment.Fragments.Builder builderObjectFragments = this.fragments != null ? this.fragments.toBuilder() : null;
        if (builderObjectFragments == null) {
          builderObjectFragments = CommentFeedMutation.CreateFeedComment.Fragments.builder();
        }
        mutator.accept(builderObjectFragments);
        this.fragments = builderObjectFragments.build();
        return this;
      }

      /**
       * Both fields are checked here, so a half-filled builder fails at build time with the
       * field's name in the message.
       */
      public CommentFeedMutation.CreateFeedComment build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new CommentFeedMutation.CreateFeedComment(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      // Copies both fields; the new builder's build() still runs the Utils.checkNotNull checks on them.
      return new Builder().__typename(this.__typename).fragments(this.fragments);
    }

    /**
     * Wraps the comment fragment, the only fragment spread on createFeedComment in QUERY_DOCUMENT.
     */
    public static class Fragments {
      public final Comment comment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Requires a comment, so a Fragments object always holds one and equals and hashCode need no
       * null tests.
       */
      public Fragments(Comment comment) {
        Utils.checkNotNull(comment, "comment == null");
        this.comment = comment;
      }

      public static Builder builder() {
        return new Builder();
      }

      public Comment comment() {
        return this.comment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment lets the comment's marshaller write its fields into the surrounding
            // object, not under a new key.
            writer.writeFragment(comment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "comment=" + comment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CommentFeedMutation.CreateFeedComment.Fragments) {
          CommentFeedMutation.CreateFeedComment.Fragments that = (CommentFeedMutation.CreateFeedComment.Fragments) o;
          return (this.comment.equals(that.comment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked form: h = 1000003 ^ comment.hashCode(), one round for the single field.
          h ^= comment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CommentFeedMutation.CreateFeedComment.Fragments> {
        /**
         * Uses __typename as the field key because the fragment is read from the enclosing object
         * and not from a named child.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Comment.Mapper commentFieldMapper = new Comment.Mapper();

        @Override
        public CommentFeedMutation.CreateFeedComment.Fragments map(
            ResponseReader reader) {
          // readFragment passes the reader to Comment.Mapper, which reads the fragment's fields
          // from the current object.
          final Comment comment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Comment>() {
            @Override
            public Comment read(ResponseReader reader) {
              return commentFieldMapper.map(reader);
            }
          });
          // A null result from the read is rejected by the Fragments constructor.
          return new CommentFeedMutation.CreateFeedComment.Fragments(comment);
        }
      }

      public static final class Builder {
        private Comment comment;

        public Builder comment(Comment comment) {
          this.comment = comment;
          return this;
        }

        /**
         * Checks the comment before construction, so the error names the missing builder field.
         */
        public CommentFeedMutation.CreateFeedComment.Fragments build() {
          Utils.checkNotNull(comment, "comment == null");
          return new CommentFeedMutation.CreateFeedComment.Fragments(comment);
        }
      }

      /**
       * Copies the comment reference into a new builder, so build() on it yields an equal
       * Fragments.
       */
      public Builder toBuilder() {
        return new Builder().comment(this.comment);
      }
    }
  }
}
