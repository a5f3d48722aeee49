/*
 * Builds and runs one GraphQL query, userJobsPad, for the user id passed as child_id, with
 * optional class, status, page, limit and grouping arguments, and turns the JSON reply into an
 * immutable tree: Data holds UserJobsPad, which holds UserJobsGroup, whose Item list holds UserJob
 * entries, each with optional Job and Corrected objects. Callers fill Variables through Builder;
 * composeRequestBody serializes QUERY_DOCUMENT with those variables, and parse hands the reply to
 * SimpleOperationResponseParser together with this query, whose responseFieldMapper builds Data.
 * Each nested class pairs a $responseFields table with a Mapper that reads in that order and a
 * marshaller that writes back in the same order, so the table, the Mapper, the marshaller and the
 * query text must change together. Every node caches its toString and hashCode and offers Builder
 * and toBuilder for copying with changes.
 */
package auth;

import auth.type.AssignmentTypeEnum;
import auth.type.CustomType;
import auth.type.UserJobDateStatusEnum;
import auth.type.UserJobStatusEnum;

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
 * Data serves as both the raw response type and the wrapped result type, which is why wrapData can
 * return its argument unchanged. Instances are immutable once built, so one query object can be
 * composed and parsed many times.
 */
public final class UnfinishedJobQuery implements Query<UnfinishedJobQuery.Data, UnfinishedJobQuery.Data, UnfinishedJobQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal that is independent of
   * QUERY_DOCUMENT here, so editing the query text does not update it.
   */
  public static final String OPERATION_ID = "fc4c192f4d357ebe25a98c26f1785680a4e78b3e9b2fb586893c67037cf25a51";

  /**
   * The query text is minified once, when the class loads. Its selection set must match the field
   * names and nesting in the $responseFields tables below, or the mappers will look for keys the
   * server never sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query unfinishedJob($child_id: Int!, $class_id: ID, $status: String, $page: Int, $limit: Int, $group_by: String) {\n"
          + "  userJobsPad(user_id: $child_id, class_id: $class_id, status: $status, page: $page, limit: $limit, group_by: $group_by) {\n"
          + "    __typename\n"
          + "    unfinishedCount\n"
          + "    unfinishedTotal\n"
          + "    userJobsGroup {\n"
          + "      __typename\n"
          + "      items {\n"
          + "        __typename\n"
          + "        started_at\n"
          + "        finished_at\n"
          + "        class_index\n"
          + "        count\n"
          + "        date_status\n"
          + "        started_at_week\n"
          + "        userJobs {\n"
          + "          __typename\n"
          + "          id\n"
          + "          finished_at\n"
          + "          title\n"
          + "          status\n"
          + "          geo\n"
          + "          date_status\n"
          + "          task_rejected\n"
          + "          job {\n"
          + "            __typename\n"
          + "            id\n"
          + "            type\n"
          + "          }\n"
          + "          corrected {\n"
          + "            __typename\n"
          + "            is_new\n"
          + "            comments\n"
          + "            audio_url\n"
          + "            duration\n"
          + "            grade\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Anonymous OperationName whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "unfinishedJob";
    }
  };

  /**
   * Set once in the constructor and returned by variables() for request composition.
   */
  private final UnfinishedJobQuery.Variables variables;

  /**
   * child_id is a primitive and so is always present. Each other argument must be a non-null Input
   * wrapper: an absent Input leaves the variable out of the request, while a defined Input, even
   * one holding null, sends it. A null wrapper fails checkNotNull before Variables is built.
   */
  public UnfinishedJobQuery(int child_id, Input<String> class_id, Input<String> status,
      Input<Integer> page, Input<Integer> limit, Input<String> group_by) {
    Utils.checkNotNull(class_id, "class_id == null");
    Utils.checkNotNull(status, "status == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(group_by, "group_by == null");
    variables = new UnfinishedJobQuery.Variables(child_id, class_id, status, page, limit, group_by);
  }

  /**
   * Starts a Builder whose optional inputs are all absent and whose child_id is 0 until set.
   */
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

  @Override
  public UnfinishedJobQuery.Data wrapData(UnfinishedJobQuery.Data data) {
    return data;
  }

  @Override
  public UnfinishedJobQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; that mapper creates the nested mappers it needs for
   * the whole tree.
   */
  @Override
  public ResponseFieldMapper<UnfinishedJobQuery.Data> responseFieldMapper() {
    return new UnfinishedJobQuery.Data.Mapper();
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as the ID-typed class_id go through
   * the default adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for automatic persisted queries and true for including the query document, so
   * this overload sends the full QUERY_DOCUMENT text.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
  }

  /**
   * Lets the caller choose both flags; with autoPersistQueries true and withQueryDocument false,
   * the body can carry the operation id without the query text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
  }

  /**
   * Same as the two-argument parse, using the default scalar adapters.
   */
  @Override
  public Response<UnfinishedJobQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * SimpleOperationResponseParser reads the JSON from source and uses this query, including its
   * responseFieldMapper, to build the Response; parse errors surface as IOException.
   */
  @Override
  public Response<UnfinishedJobQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
  }

  @Override
  public Response<UnfinishedJobQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so both parse variants share
   * the same parser path.
   */
  @Override
  public Response<UnfinishedJobQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarAdapters) throws IOException {
    Buffer source = new Buffer();
    source.write(byteString);
    return parse(source, scalarAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response tree; it holds only the userJobsPad object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field passes six arguments, each bound to a query variable by name. The
     * user_id argument is bound to the child_id variable, matching userJobsPad(user_id: $child_id
     * ...) in QUERY_DOCUMENT. The true flag marks the field as optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("userJobsPad", "userJobsPad", new UnmodifiableMapBuilder<String, Object>(6)
        .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "child_id")
        .build())
        .put("class_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "class_id")
        .build())
        .put("status", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "status")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("group_by", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "group_by")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Cached hash; transient keeps it out of Java serialization, and volatile publishes it across
     * threads.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored, so a true value means the cached hash is ready.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Cached text form, built on first use. Because every field is final, a second build from a
     * race yields the same string.
     */
    private transient volatile String $toString;

    public final UnfinishedJobQuery.UserJobsPad userJobsPad;

    /**
     * Accepts null, which the marshaller and equals both treat as an absent object.
     */
    public Data(UnfinishedJobQuery.UserJobsPad userJobsPad) {
      this.userJobsPad = userJobsPad;
    }

    public UnfinishedJobQuery.UserJobsPad userJobsPad() {
      return this.userJobsPad;
    }

    /**
     * Writes this object back into the response-writer form, delegating the nested object to its
     * own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null userJobsPad is written with a null marshaller, so the field is emitted as null
          // rather than skipped.
          writer.writeObject($responseFields[0], userJobsPad != null ? userJobsPad.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string once; nested objects contribute their own cached toString results.
      if ($toString == null) {
        $toString = "Data{"
          + "userJobsPad=" + userJobsPad
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test also rejects null, so equals(null) falls through to false.
      if (o instanceof UnfinishedJobQuery.Data) {
        UnfinishedJobQuery.Data that = (UnfinishedJobQuery.Data) o;
        return ((this.userJobsPad == null) ? (that.userJobsPad == null) : this.userJobsPad.equals(that.userJobsPad));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a Data with null userJobsPad, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 =
      // 1000003. The hash is stored before the flag is set; since both are volatile, a thread that
      // sees the flag true also sees the stored value, and swapping the two writes could let it
      // return 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userJobsPad == null) ? 0 : userJobsPad.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one UserJobsPad.Mapper and reuses it for each parse done through this Data.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<UnfinishedJobQuery.Data> {
      public final UnfinishedJobQuery.UserJobsPad.Mapper userJobsPadFieldMapper = new UnfinishedJobQuery.UserJobsPad.Mapper();

      @Override
      public UnfinishedJobQuery.Data map(ResponseReader reader) {
        // Reads the object named by $responseFields[0] and hands its sub-reader to the nested
        // mapper, which reads the UserJobsPad fields in their table order.
        final UnfinishedJobQuery.UserJobsPad userJobsPad = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnfinishedJobQuery.UserJobsPad>() {
          @Override
          public UnfinishedJobQuery.UserJobsPad read(ResponseReader reader) {
            return userJobsPadFieldMapper.map(reader);
          }
        });
        return new UnfinishedJobQuery.Data(userJobsPad);
      }
    }

    /**
     * Starts an empty Data.Builder; build() then gives a Data with null userJobsPad unless one is
     * set.
     */
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UnfinishedJobQuery.UserJobsPad userJobsPad;

      public Builder userJobsPad(UnfinishedJobQuery.UserJobsPad userJobsPad) {
        this.userJobsPad = userJobsPad;
        return this;
      }

      /**
       * Edits the current userJobsPad in place of replacing it: it starts from toBuilder() if one
       * is set, or from a fresh builder otherwise. The mutator must leave __typename non-null,
       * because UserJobsPad.Builder.build() rejects null.
       */
      public Builder userJobsPad(Mutator<UnfinishedJobQuery.UserJobsPad.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UnfinishedJobQuery.UserJobsPad.Builder builder = this.userJobsPad != null ? this.userJobsPad.toBuilder() : UnfinishedJobQuery.UserJobsPad.builder();
        mutator.accept(builder);
        this.userJobsPad = builder.build();
        return this;
      }

      /**
       * Performs no checks, since userJobsPad may be null.
       */
      public Data build() {
        return new Data(userJobsPad);
      }
    }

    /**
     * Copies the reference to the same immutable userJobsPad rather than cloning it.
     */
    public Builder toBuilder() {
      return new Builder()
        .userJobsPad(userJobsPad);
    }
  }

  /**
   * The userJobsPad object: two optional counts and an optional userJobsGroup. Only __typename is
   * required.
   */
  public static class UserJobsPad {
    /**
     * Index order is shared by Mapper.map and marshaller: 0 __typename, 1 unfinishedCount, 2
     * unfinishedTotal, 3 userJobsGroup. The false flag makes only __typename non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("unfinishedCount", "unfinishedCount", null, true, Collections.emptyList()),
      ResponseField.forInt("unfinishedTotal", "unfinishedTotal", null, true, Collections.emptyList()),
      ResponseField.forObject("userJobsGroup", "userJobsGroup", null, true, Collections.emptyList())
    };

    /**
     * Same hash cache as Data: transient, volatile, and read only after $hashCodeMemoized is set.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String __typename;

    public final Integer unfinishedCount;

    public final Integer unfinishedTotal;

    public final UnfinishedJobQuery.UserJobsGroup userJobsGroup;

    public UserJobsPad(String __typename, Integer unfinishedCount, Integer unfinishedTotal,
        UnfinishedJobQuery.UserJobsGroup userJobsGroup) {
      // __typename is the one required field; null fails here with the given message, for both
      // parsed and hand-built objects.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unfinishedCount = unfinishedCount;
      this.unfinishedTotal = unfinishedTotal;
      this.userJobsGroup = userJobsGroup;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer unfinishedCount() {
      return this.unfinishedCount;
    }

    public Integer unfinishedTotal() {
      return this.unfinishedTotal;
    }

    public UnfinishedJobQuery.UserJobsGroup userJobsGroup() {
      return this.userJobsGroup;
    }

    /**
     * Writes the four fields in table order; the counts may be null and are written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], unfinishedCount);
          writer.writeInt($responseFields[2], unfinishedTotal);
          // A null userJobsGroup is written as null through a null marshaller.
          writer.writeObject($responseFields[3], userJobsGroup != null ? userJobsGroup.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserJobsPad{"
          + "__typename=" + __typename + ", "
          + "unfinishedCount=" + unfinishedCount + ", "
          + "unfinishedTotal=" + unfinishedTotal + ", "
          + "userJobsGroup=" + userJobsGroup
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfinishedJobQuery.UserJobsPad) {
        UnfinishedJobQuery.UserJobsPad that = (UnfinishedJobQuery.UserJobsPad) o;
        // __typename is compared without a null guard because the constructor guarantees it is
        // non-null; the nullable Integer and object fields match when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.unfinishedCount == null) ? (that.unfinishedCount == null) : this.unfinishedCount.equals(that.unfinishedCount))
         && ((this.unfinishedTotal == null) ? (that.unfinishedTotal == null) : this.unfinishedTotal.equals(that.unfinishedTotal))
         && ((this.userJobsGroup == null) ? (that.userJobsGroup == null) : this.userJobsGroup.equals(that.userJobsGroup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, with null fields
      // contributing 0; int overflow wraps silently, which is harmless for hashing. Field order
      // matters, so swapping two equal-typed fields changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unfinishedCount == null) ? 0 : unfinishedCount.hashCode();
        h *= 1000003;
        h ^= (unfinishedTotal == null) ? 0 : unfinishedTotal.hashCode();
        h *= 1000003;
        h ^= (userJobsGroup == null) ? 0 : userJobsGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single reusable UserJobsGroup.Mapper for the nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<UnfinishedJobQuery.UserJobsPad> {
      public final UnfinishedJobQuery.UserJobsGroup.Mapper userJobsGroupFieldMapper = new UnfinishedJobQuery.UserJobsGroup.Mapper();

      @Override
      public UnfinishedJobQuery.UserJobsPad map(ResponseReader reader) {
        // Reads in the same index order as $responseFields; the constructor then rejects a missing
        // __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Integer unfinishedCount = reader.readInt($responseFields[1]);
        final Integer unfinishedTotal = reader.readInt($responseFields[2]);
        final UnfinishedJobQuery.UserJobsGroup userJobsGroup = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UnfinishedJobQuery.UserJobsGroup>() {
          @Override
          public UnfinishedJobQuery.UserJobsGroup read(ResponseReader reader) {
            return userJobsGroupFieldMapper.map(reader);
          }
        });
        return new UnfinishedJobQuery.UserJobsPad(__typename, unfinishedCount, unfinishedTotal, userJobsGroup);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer unfinishedCount;

      private Integer unfinishedTotal;

      private UnfinishedJobQuery.UserJobsGroup userJobsGroup;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder unfinishedCount(Integer unfinishedCount) {
        this.unfinishedCount = unfinishedCount;
        return this;
      }

      public Builder unfinishedTotal(Integer unfinishedTotal) {
        this.unfinishedTotal = unfinishedTotal;
        return this;
      }

      public Builder userJobsGroup(UnfinishedJobQuery.UserJobsGroup userJobsGroup) {
        this.userJobsGroup = userJobsGroup;
        return this;
      }

      /**
       * Rebuilds userJobsGroup from its current value or from an empty builder, then stores the
       * new immutable result. The mutator must set __typename, or build() fails.
       */
      public Builder userJobsGroup(Mutator<UnfinishedJobQuery.UserJobsGroup.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UnfinishedJobQuery.UserJobsGroup.Builder builder = this.userJobsGroup != null ? this.userJobsGroup.toBuilder() : UnfinishedJobQuery.UserJobsGroup.builder();
        mutator.accept(builder);
        this.userJobsGroup = builder.build();
        return this;
      }

      /**
       * Checks __typename before construction so a missing value fails with its message here
       * rather than later.
       */
      public UserJobsPad build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UserJobsPad(__typename, unfinishedCount, unfinishedTotal, userJobsGroup);
      }
    }

    /**
     * Copies each field reference into a new builder; nested objects are shared, not cloned.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .unfinishedCount(unfinishedCount)
        .unfinishedTotal(unfinishedTotal)
        .userJobsGroup(userJobsGroup);
    }
  }

  /**
   * Holds the optional items list under userJobsGroup; only __typename is required.
   */
  public static class UserJobsGroup {
    /**
     * 0 __typename (required), 1 items (optional list).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String __typename;

    public final List<UnfinishedJobQuery.Item> items;

    /**
     * The list is stored as given, not copied, so a caller that keeps a mutable list can still
     * change it.
     */
    public UserJobsGroup(String __typename, List<UnfinishedJobQuery.Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<UnfinishedJobQuery.Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list entry is cast to Item and written through its own marshaller, in list order.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((UnfinishedJobQuery.Item) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserJobsGroup{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfinishedJobQuery.UserJobsGroup) {
        UnfinishedJobQuery.UserJobsGroup that = (UnfinishedJobQuery.UserJobsGroup) o;
        // List equality compares elements in order with Item.equals, so two groups with the same
        // items in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Item.Mapper, reused for every element of the items list.
     */
    public static final class Mapper implements ResponseFieldMapper<UnfinishedJobQuery.UserJobsGroup> {
      public final UnfinishedJobQuery.Item.Mapper itemFieldMapper = new UnfinishedJobQuery.Item.Mapper();

      @Override
      public UnfinishedJobQuery.UserJobsGroup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element, and each element is read as an object by
        // itemFieldMapper.
        final List<UnfinishedJobQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<UnfinishedJobQuery.Item>() {
          @Override
          public UnfinishedJobQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UnfinishedJobQuery.Item>() {
              @Override
              public UnfinishedJobQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new UnfinishedJobQuery.UserJobsGroup(__typename, items);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<UnfinishedJobQuery.Item> items;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder items(List<UnfinishedJobQuery.Item> items) {
        this.items = items;
        return this;
      }

      /**
       * Turns the current items into builders, keeping null entries as null placeholders; lets the
       * mutator add, remove or edit them; then builds a fresh list. For example, two items with
       * the second removed by the mutator give a new one-element list. Each remaining builder must
       * have __typename set or build() fails.
       */
      public Builder items(Mutator<List<UnfinishedJobQuery.Item.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts empty when items is null, so the mutator sees an empty list rather than null, and
        // the result is then a non-null list.
        List<UnfinishedJobQuery.Item.Builder> builder = new ArrayList<UnfinishedJobQuery.Item.Builder>();
        if (this.items != null) {
          for (UnfinishedJobQuery.Item item : this.items) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        // A new ArrayList, so the list passed to toBuilder or items(List) is never changed by this
        // method.
        List<UnfinishedJobQuery.Item> temp = new ArrayList<>();
        for (UnfinishedJobQuery.Item.Builder b : builder) {
          temp.add(b != null ? b.build() : null);
        }
        this.items = temp;
        return this;
      }

      /**
       * Rejects a missing __typename; items may stay null.
       */
      public UserJobsGroup build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UserJobsGroup(__typename, items);
      }
    }

    /**
     * Passes the same list reference into the builder; only items(Mutator) replaces it with a new
     * list.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .items(items);
    }
  }

  /**
   * One entry of the items list: optional time values, counts and a date status, plus the optional
   * userJobs list. Only __typename is required.
   */
  public static class Item {
    /**
     * Fields 1 and 2 use CustomType.CARBONDATETIME, so they are read and written through the
     * scalar adapter for that type rather than as plain strings. Field 5 is read as a String and
     * converted to UserJobDateStatusEnum in Mapper.map.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("started_at", "started_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("finished_at", "finished_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forInt("class_index", "class_index", null, true, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.emptyList()),
      ResponseField.forString("date_status", "date_status", null, true, Collections.emptyList()),
      ResponseField.forString("started_at_week", "started_at_week", null, true, Collections.emptyList()),
      ResponseField.forList("userJobs", "userJobs", null, true, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String __typename;

    public final String started_at;

    public final String finished_at;

    public final Integer class_index;

    public final Integer count;

    /**
     * Stored as an enum, while the response and the marshaller use its rawValue() string.
     */
    public final UserJobDateStatusEnum date_status;

    public final String started_at_week;

    public final List<UnfinishedJobQuery.UserJob> userJobs;

    public Item(String __typename, String started_at, String finished_at, Integer class_index,
        Integer count, UserJobDateStatusEnum date_status, String started_at_week,
        List<UnfinishedJobQuery.UserJob> userJobs) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.started_at = started_at;
      this.finished_at = finished_at;
      this.class_index = class_index;
      this.count = count;
      this.date_status = date_status;
      this.started_at_week = started_at_week;
      this.userJobs = userJobs;
    }

    public String __typename() {
      return this.__typename;
    }

    public String started_at() {
      return this.started_at;
    }

    public String finished_at() {
      return this.finished_at;
    }

    public Integer class_index() {
      return this.class_index;
    }

    public Integer count() {
      return this.count;
    }

    public UserJobDateStatusEnum date_status() {
      return this.date_status;
    }

    public String started_at_week() {
      return this.started_at_week;
    }

    public List<UnfinishedJobQuery.UserJob> userJobs() {
      return this.userJobs;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], started_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], finished_at);
          writer.writeInt($responseFields[3], class_index);
          writer.writeInt($responseFields[4], count);
          // Writes the enum's raw string so marshalled output uses the same form the Mapper reads;
          // null stays null.
          writer.writeString($responseFields[5], date_status != null ? date_status.rawValue() : null);
          writer.writeString($responseFields[6], started_at_week);
          writer.writeList($responseFields[7], userJobs, new ResponseWriter.ListWriter() {
            @Override
            public void write(List userJobs, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to UserJob and written through its own marshaller, keeping
              // list order.
              for (Object userJob : userJobs) {
                listItemWriter.writeObject(((UnfinishedJobQuery.UserJob) userJob).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "started_at=" + started_at + ", "
          + "finished_at=" + finished_at + ", "
          + "class_index=" + class_index + ", "
          + "count=" + count + ", "
          + "date_status=" + date_status + ", "
          + "started_at_week=" + started_at_week + ", "
          + "userJobs=" + userJobs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfinishedJobQuery.Item) {
        UnfinishedJobQuery.Item that = (UnfinishedJobQuery.Item) o;
        // Enum fields compare by identity through equals; the userJobs lists compare element by
        // element in order.
        return this.__typename.equals(that.__typename)
         && ((this.started_at == null) ? (that.started_at == null) : this.started_at.equals(that.started_at))
         && ((this.finished_at == null) ? (that.finished_at == null) : this.finished_at.equals(that.finished_at))
         && ((this.class_index == null) ? (that.class_index == null) : this.class_index.equals(that.class_index))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count))
         && ((this.date_status == null) ? (that.date_status == null) : this.date_status.equals(that.date_status))
         && ((this.started_at_week == null) ? (that.started_at_week == null) : this.started_at_week.equals(that.started_at_week))
         && ((this.userJobs == null) ? (that.userJobs == null) : this.userJobs.equals(that.userJobs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003 and XOR scheme over eight fields in declaration order; null
      // fields contribute 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (started_at == null) ? 0 : started_at.hashCode();
        h *= 1000003;
        h ^= (finished_at == null) ? 0 : finished_at.hashCode();
        h *= 1000003;
        h ^= (class_index == null) ? 0 : class_index.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        h ^= (date_status == null) ? 0 : date_status.hashCode();
        h *= 1000003;
        h ^= (started_at_week == null) ? 0 : started_at_week.hashCode();
        h *= 1000003;
        h ^= (userJobs == null) ? 0 : userJobs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one UserJob.Mapper, reused for every element of userJobs.
     */
    public static final class Mapper implements ResponseFieldMapper<UnfinishedJobQuery.Item> {
      public final UnfinishedJobQuery.UserJob.Mapper userJobFieldMapper = new UnfinishedJobQuery.UserJob.Mapper();

      @Override
      public UnfinishedJobQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast to String assumes the adapter for
        // CARBONDATETIME yields a String.
        final String started_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String finished_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer class_index = reader.readInt($responseFields[3]);
        final Integer count = reader.readInt($responseFields[4]);
        final String date_status = reader.readString($responseFields[5]);
        final String started_at_week = reader.readString($responseFields[6]);
        final List<UnfinishedJobQuery.UserJob> userJobs = reader.readList($responseFields[7], new ResponseReader.ListReader<UnfinishedJobQuery.UserJob>() {
          @Override
          public UnfinishedJobQuery.UserJob read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UnfinishedJobQuery.UserJob>() {
              @Override
              public UnfinishedJobQuery.UserJob read(ResponseReader reader) {
                return userJobFieldMapper.map(reader);
              }
            });
          }
        });
        // date_status goes through UserJobDateStatusEnum.safeValueOf only when the raw string is
        // non-null; a missing value stays null in the Item.
        return new UnfinishedJobQuery.Item(__typename, started_at, finished_at, class_index, count, date_status != null ? UserJobDateStatusEnum.safeValueOf(date_status) : null, started_at_week, userJobs);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String started_at;

      private String finished_at;

      private Integer class_index;

      private Integer count;

      private UserJobDateStatusEnum date_status;

      private String started_at_week;

      private List<UnfinishedJobQuery.UserJob> userJobs;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder started_at(String started_at) {
        this.started_at = started_at;
        return this;
      }

      public Builder finished_at(String finished_at) {
        this.finished_at = finished_at;
        return this;
      }

      public Builder class_index(Integer class_index) {
        this.class_index = class_index;
        return this;
      }

      public Builder count(Integer count) {
        this.count = count;
        return this;
      }

      public Builder date_status(UserJobDateStatusEnum date_status) {
        this.date_status = date_status;
        return this;
      }

      public Builder started_at_week(String started_at_week) {
        this.started_at_week = started_at_week;
        return this;
      }

      public Builder userJobs(List<UnfinishedJobQuery.UserJob> userJobs) {
        this.userJobs = userJobs;
        return this;
      }

      /**
       * Same rebuild pattern as UserJobsGroup.Builder.items: current entries become builders, null
       * entries stay null, the mutator edits the list, and a new list of built UserJob objects
       * replaces userJobs. Every remaining builder needs __typename and id, or build() fails.
       */
      public Builder userJobs(Mutator<List<UnfinishedJobQuery.UserJob.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<UnfinishedJobQuery.UserJob.Builder> builder = new ArrayList<UnfinishedJobQuery.UserJob.Builder>();
        if (this.userJobs != null) {
          for (UnfinishedJobQuery.UserJob userJob : this.userJobs) {
            builder.add(userJob != null ? userJob.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<UnfinishedJobQuery.UserJob> temp = new ArrayList<>();
        for (UnfinishedJobQuery.UserJob.Builder b : builder) {
          temp.add(b != null ? b.build() : null);
        }
        this.userJobs = temp;
        return this;
      }

      /**
       * Only __typename is checked; all other fields may be null.
       */
      public Item build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Item(__typename, started_at, finished_at, class_index, count, date_status, started_at_week, userJobs);
      }
    }

    /**
     * The userJobs list reference is shared with the new builder, not copied.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .started_at(started_at)
        .finished_at(finished_at)
        .class_index(class_index)
        .count(count)
        .date_status(date_status)
        .started_at_week(started_at_week)
        .userJobs(userJobs);
    }
  }

  /**
   * One job entry for the user: required __typename and id, optional status and date enums, a
   * rejection flag, and optional nested job and corrected objects.
   */
  public static class UserJob {
    /**
     * Two entries are non-optional: 0 __typename and 1 id. Index 2 is a CARBONDATETIME custom
     * scalar, and 4 and 6 are read as strings and converted to enums.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forCustomType("finished_at", "finished_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList()),
      ResponseField.forString("geo", "geo", null, true, Collections.emptyList()),
      ResponseField.forString("date_status", "date_status", null, true, Collections.emptyList()),
      ResponseField.forBoolean("task_rejected", "task_rejected", null, true, Collections.emptyList()),
      ResponseField.forObject("job", "job", null, true, Collections.emptyList()),
      ResponseField.forObject("corrected", "corrected", null, true, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String __typename;

    public final String id;

    public final String finished_at;

    public final String title;

    public final UserJobStatusEnum status;

    public final String geo;

    public final UserJobDateStatusEnum date_status;

    public final Boolean task_rejected;

    public final UnfinishedJobQuery.Job job;

    public final UnfinishedJobQuery.Corrected corrected;

    public UserJob(String __typename, String id, String finished_at, String title,
        UserJobStatusEnum status, String geo, UserJobDateStatusEnum date_status,
        Boolean task_rejected, UnfinishedJobQuery.Job job, UnfinishedJobQuery.Corrected corrected) {
      // Both __typename and id must be non-null; a null for either fails at construction with its
      // own message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.finished_at = finished_at;
      this.title = title;
      this.status = status;
      this.geo = geo;
      this.date_status = date_status;
      this.task_rejected = task_rejected;
      this.job = job;
      this.corrected = corrected;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String finished_at() {
      return this.finished_at;
    }

    public String title() {
      return this.title;
    }

    public UserJobStatusEnum status() {
      return this.status;
    }

    public String geo() {
      return this.geo;
    }

    public UserJobDateStatusEnum date_status() {
      return this.date_status;
    }

    public Boolean task_rejected() {
      return this.task_rejected;
    }

    public UnfinishedJobQuery.Job job() {
      return this.job;
    }

    public UnfinishedJobQuery.Corrected corrected() {
      return this.corrected;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], finished_at);
          writer.writeString($responseFields[3], title);
          // status and date_status are written as raw strings so the output matches what
          // Mapper.map reads back.
          writer.writeString($responseFields[4], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[5], geo);
          writer.writeString($responseFields[6], date_status != null ? date_status.rawValue() : null);
          writer.writeBoolean($responseFields[7], task_rejected);
          writer.writeObject($responseFields[8], job != null ? job.marshaller() : null);
          // A null corrected is emitted as null through a null marshaller, in the same way as job
          // at index 8.
          writer.writeObject($responseFields[9], corrected != null ? corrected.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserJob{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "finished_at=" + finished_at + ", "
          + "title=" + title + ", "
          + "status=" + status + ", "
          + "geo=" + geo + ", "
          + "date_status=" + date_status + ", "
          + "task_rejected=" + task_rejected + ", "
          + "job=" + job + ", "
          + "corrected=" + corrected
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfinishedJobQuery.UserJob) {
        UnfinishedJobQuery.UserJob that = (UnfinishedJobQuery.UserJob) o;
        // __typename and id are compared directly since the constructor guarantees both are
        // non-null; the other eight fields match when both are null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.finished_at == null) ? (that.finished_at == null) : this.finished_at.equals(that.finished_at))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.geo == null) ? (that.geo == null) : this.geo.equals(that.geo))
         && ((this.date_status == null) ? (that.date_status == null) : this.date_status.equals(that.date_status))
         && ((this.task_rejected == null) ? (that.task_rejected == null) : this.task_rejected.equals(that.task_rejected))
         && ((this.job == null) ? (that.job == null) : this.job.equals(that.job))
         && ((this.corrected == null) ? (that.corrected == null) : this.corrected.equals(that.corrected));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten fields are folded in declaration order; __typename and id are hashed without null
      // guards because they cannot be null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (finished_at == null) ? 0 : finished_at.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (geo == null) ? 0 : geo.hashCode();
        h *= 1000003;
        h ^= (date_status == null) ? 0 : date_status.hashCode();
        h *= 1000003;
        h ^= (task_rejected == null) ? 0 : task_rejected.hashCode();
        h *= 1000003;
        h ^= (job == null) ? 0 : job.hashCode();
        h *= 1000003;
        h ^= (corrected == null) ? 0 : corrected.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Two reusable nested mappers, one each for the job and corrected objects.
     */
    public static final class Mapper implements ResponseFieldMapper<UnfinishedJobQuery.UserJob> {
      public final UnfinishedJobQuery.Job.Mapper jobFieldMapper = new UnfinishedJobQuery.Job.Mapper();

      public final UnfinishedJobQuery.Corrected.Mapper correctedFieldMapper = new UnfinishedJobQuery.Corrected.Mapper();

      @Override
      public UnfinishedJobQuery.UserJob map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String finished_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String status = reader.readString($responseFields[4]);
        final String geo = reader.readString($responseFields[5]);
        final String date_status = reader.readString($responseFields[6]);
        final Boolean task_rejected = reader.readBoolean($responseFields[7]);
        final UnfinishedJobQuery.Job job = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<UnfinishedJobQuery.Job>() {
          @Override
          public UnfinishedJobQuery.Job read(ResponseReader reader) {
            return jobFieldMapper.map(reader);
          }
        });
        final UnfinishedJobQuery.Corrected corrected = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<UnfinishedJobQuery.Corrected>() {
          @Override
          public UnfinishedJobQuery.Corrected read(ResponseReader reader) {
            return correctedFieldMapper.map(reader);
          }
        });
        // The raw status and date_status strings go through safeValueOf on their enums only when
        // non-null. A missing id makes the constructor throw, so a reply without id fails parsing
        // here.
        return new UnfinishedJobQuery.UserJob(__typename, id, finished_at, title, status != null ? UserJobStatusEnum.safeValueOf(status) : null, geo, date_status != null ? UserJobDateStatusEnum.safeValueOf(date_status) : null, task_rejected, job, corrected);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String finished_at;

      private String title;

      private UserJobStatusEnum status;

      private String geo;

      private UserJobDateStatusEnum date_status;

      private Boolean task_rejected;

      private UnfinishedJobQuery.Job job;

      private UnfinishedJobQuery.Corrected corrected;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder finished_at(String finished_at) {
        this.finished_at = finished_at;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder status(UserJobStatusEnum status) {
        this.status = status;
        return this;
      }

      public Builder geo(String geo) {
        this.geo = geo;
        return this;
      }

      public Builder date_status(UserJobDateStatusEnum date_status) {
        this.date_status = date_status;
        return this;
      }

      public Builder task_rejected(Boolean task_rejected) {
        this.task_rejected = task_rejected;
        return this;
      }

      public Builder job(UnfinishedJobQuery.Job job) {
        this.job = job;
        return this;
      }

      /**
       * Starts from the current job's toBuilder or from a fresh builder, applies the mutator, and
       * stores the rebuilt Job. The mutator must leave both __typename and id set.
       */
      public Builder job(Mutator<UnfinishedJobQuery.Job.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UnfinishedJobQuery.Job.Builder builder = this.job != null ? this.job.toBuilder() : UnfinishedJobQuery.Job.builder();
        mutator.accept(builder);
        this.job = builder.build();
        return this;
      }

      public Builder corrected(UnfinishedJobQuery.Corrected corrected) {
        this.corrected = corrected;
        return this;
      }

      /**
       * Same pattern for corrected; the mutator must leave __typename set, or
       * Corrected.Builder.build() fails.
       */
      public Builder corrected(Mutator<UnfinishedJobQuery.Corrected.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UnfinishedJobQuery.Corrected.Builder builder = this.corrected != null ? this.corrected.toBuilder() : UnfinishedJobQuery.Corrected.builder();
        mutator.accept(builder);
        this.corrected = builder.build();
        return this;
      }

      /**
       * Checks both required fields in order, so when both are missing the message names
       * __typename.
       */
      public UserJob build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new UserJob(__typename, id, finished_at, title, status, geo, date_status, task_rejected, job, corrected);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .finished_at(finished_at)
        .title(title)
        .status(status)
        .geo(geo)
        .date_status(date_status)
        .task_rejected(task_rejected)
        .job(job)
        .corrected(corrected);
    }
  }

  /**
   * Nested job reference of a UserJob: required __typename and id, and an optional type enum.
   */
  public static class Job {
    /**
     * 0 __typename and 1 id are non-optional; 2 type is read as a string and converted to
     * AssignmentTypeEnum.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String __typename;

    public final String id;

    public final AssignmentTypeEnum type;

    /**
     * Rejects a null __typename or id; type may be null.
     */
    public Job(String __typename, String id, AssignmentTypeEnum type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.type = type;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public AssignmentTypeEnum type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // The enum is written as its raw string, and null stays null.
          writer.writeString($responseFields[2], type != null ? type.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Job{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfinishedJobQuery.Job) {
        UnfinishedJobQuery.Job that = (UnfinishedJobQuery.Job) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With type null, h = ((1000003 ^ typenameHash) * 1000003 ^ idHash) * 1000003 ^ 0, with int
      // overflow wrapping at each multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no nested mappers since Job holds only scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<UnfinishedJobQuery.Job> {
      @Override
      public UnfinishedJobQuery.Job map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        // Only a non-null type string goes through AssignmentTypeEnum.safeValueOf.
        return new UnfinishedJobQuery.Job(__typename, id, type != null ? AssignmentTypeEnum.safeValueOf(type) : null);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private AssignmentTypeEnum type;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder type(AssignmentTypeEnum type) {
        this.type = type;
        return this;
      }

      /**
       * Both checks run before construction, so a missing value fails here with its field's
       * message.
       */
      public Job build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Job(__typename, id, type);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .type(type);
    }
  }

  /**
   * Optional correction details of a UserJob: an is_new integer, comment and audio text, a
   * duration and a grade. Only __typename is required.
   */
  public static class Corrected {
    /**
     * Index order shared by Mapper and marshaller; is_new is an Int and duration a Double in the
     * schema reading.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("is_new", "is_new", null, true, Collections.emptyList()),
      ResponseField.forString("comments", "comments", null, true, Collections.emptyList()),
      ResponseField.forString("audio_url", "audio_url", null, true, Collections.emptyList()),
      ResponseField.forDouble("duration", "duration", null, true, Collections.emptyList()),
      ResponseField.forString("grade", "grade", null, true, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String __typename;

    public final Integer is_new;

    public final String comments;

    public final String audio_url;

    /**
     * Boxed Double; equals uses Double.equals, which treats NaN as equal to NaN and 0.0 as
     * different from -0.0.
     */
    public final Double duration;

    public final String grade;

    public Corrected(String __typename, Integer is_new, String comments, String audio_url,
        Double duration, String grade) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.is_new = is_new;
      this.comments = comments;
      this.audio_url = audio_url;
      this.duration = duration;
      this.grade = grade;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer is_new() {
      return this.is_new;
    }

    public String comments() {
      return this.comments;
    }

    public String audio_url() {
      return this.audio_url;
    }

    public Double duration() {
      return this.duration;
    }

    public String grade() {
      return this.grade;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], is_new);
          writer.writeString($responseFields[2], comments);
          writer.writeString($responseFields[3], audio_url);
          // writeDouble takes the boxed value, so a null duration is written as null.
          writer.writeDouble($responseFields[4], duration);
          writer.writeString($responseFields[5], grade);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Corrected{"
          + "__typename=" + __typename + ", "
          + "is_new=" + is_new + ", "
          + "comments=" + comments + ", "
          + "audio_url=" + audio_url + ", "
          + "duration=" + duration + ", "
          + "grade=" + grade
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfinishedJobQuery.Corrected) {
        UnfinishedJobQuery.Corrected that = (UnfinishedJobQuery.Corrected) o;
        // The duration comparison goes through Double.equals and so follows its bit-level rules,
        // unlike comparing with ==.
        return this.__typename.equals(that.__typename)
         && ((this.is_new == null) ? (that.is_new == null) : this.is_new.equals(that.is_new))
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
         && ((this.audio_url == null) ? (that.audio_url == null) : this.audio_url.equals(that.audio_url))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.grade == null) ? (that.grade == null) : this.grade.equals(that.grade));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six fields are folded in declaration order; a null optional field contributes 0 at its
      // step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (is_new == null) ? 0 : is_new.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        h ^= (audio_url == null) ? 0 : audio_url.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (grade == null) ? 0 : grade.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the six scalars in table order; the constructor then rejects a missing __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<UnfinishedJobQuery.Corrected> {
      @Override
      public UnfinishedJobQuery.Corrected map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer is_new = reader.readInt($responseFields[1]);
        final String comments = reader.readString($responseFields[2]);
        final String audio_url = reader.readString($responseFields[3]);
        final Double duration = reader.readDouble($responseFields[4]);
        final String grade = reader.readString($responseFields[5]);
        return new UnfinishedJobQuery.Corrected(__typename, is_new, comments, audio_url, duration, grade);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer is_new;

      private String comments;

      private String audio_url;

      private Double duration;

      private String grade;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder is_new(Integer is_new) {
        this.is_new = is_new;
        return this;
      }

      public Builder comments(String comments) {
        this.comments = comments;
        return this;
      }

      public Builder audio_url(String audio_url) {
        this.audio_url = audio_url;
        return this;
      }

      public Builder duration(Double duration) {
        this.duration = duration;
        return this;
      }

      public Builder grade(String grade) {
        this.grade = grade;
        return this;
      }

      /**
       * Only __typename is required; the other five may stay null.
       */
      public Corrected build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Corrected(__typename, is_new, comments, audio_url, duration, grade);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .is_new(is_new)
        .comments(comments)
        .audio_url(audio_url)
        .duration(duration)
        .grade(grade);
    }
  }

  /**
   * Collects the query arguments; each optional argument has a plain setter and an Input setter.
   */
  public static final class Builder {
    /**
     * A primitive with no null state, so a query built without calling child_id(int) sends 0.
     */
    private int child_id;

    /**
     * Starts absent, so class_id is left out of the request unless a setter is called.
     */
    private Input<String> class_id = Input.absent();

    private Input<String> status = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<String> group_by = Input.absent();

    public Builder child_id(int child_id) {
      this.child_id = child_id;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so class_id(null) sends
     * an explicit null, which is different from never calling the setter.
     */
    public Builder class_id(String class_id) {
      this.class_id = Input.fromNullable(class_id);
      return this;
    }

    /**
     * Accepts a prepared Input, such as Input.absent(), to clear an earlier setting; a null
     * wrapper is rejected.
     */
    public Builder class_idInput(Input<String> class_id) {
      this.class_id = Utils.checkNotNull(class_id, "class_id == null");
      return this;
    }

    /**
     * Same rule as class_id: status(null) sends an explicit null.
     */
    public Builder status(String status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder statusInput(Input<String> status) {
      this.status = Utils.checkNotNull(status, "status == null");
      return this;
    }

    /**
     * page(null) sends an explicit null page, while leaving it unset omits page from the request.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    /**
     * Same defined-versus-absent rule as page.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * group_by(null) sends an explicit null, while never calling it omits the variable.
     */
    public Builder group_by(String group_by) {
      this.group_by = Input.fromNullable(group_by);
      return this;
    }

    public Builder group_byInput(Input<String> group_by) {
      this.group_by = Utils.checkNotNull(group_by, "group_by == null");
      return this;
    }

    /**
     * The constructor re-checks every Input wrapper; they cannot be null here, since the Input
     * setters reject null and the plain setters always wrap.
     */
    public UnfinishedJobQuery build() {
      return new UnfinishedJobQuery(child_id, class_id, status, page, limit, group_by);
    }
  }

  /**
   * Immutable variable set for one query. It exposes the inputs both as a map and as a marshaller,
   * and both include child_id plus only the defined optional inputs.
   */
  public static final class Variables extends Operation.Variables {
    private final int child_id;

    private final Input<String> class_id;

    private final Input<String> status;

    private final Input<Integer> page;

    private final Input<Integer> limit;

    private final Input<String> group_by;

    /**
     * LinkedHashMap keeps insertion order, so the map lists child_id first and then class_id,
     * status, page, limit and group_by. transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int child_id, Input<String> class_id, Input<String> status,
        Input<Integer> page, Input<Integer> limit,
        Input<String> group_by) {
      this.child_id = child_id;
      this.class_id = class_id;
      this.status = status;
      this.page = page;
      this.limit = limit;
      this.group_by = group_by;
      // child_id is added unconditionally because it has no absent state. For child_id 7 with
      // page(2), the map is {child_id=7, page=2}; with page(null) instead, it is {child_id=7,
      // page=null}.
      this.valueMap.put("child_id", child_id);
      // Only defined inputs are added, so absent ones have no key at all, while defined nulls get
      // a key with a null value.
      if (class_id.defined) {
        this.valueMap.put("class_id", class_id.value);
      }
      if (status.defined) {
        this.valueMap.put("status", status.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (group_by.defined) {
        this.valueMap.put("group_by", group_by.value);
      }
    }

    public int child_id() {
      return this.child_id;
    }

    public Input<String> class_id() {
      return this.class_id;
    }

    public Input<String> status() {
      return this.status;
    }

    public Input<Integer> page() {
      return this.page;
    }

    public Input<Integer> limit() {
      return this.limit;
    }

    public Input<String> group_by() {
      return this.group_by;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables into the request JSON using the same defined-only rule as valueMap,
      // so both views always agree on which keys exist.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // Written first and unconditionally, as the required Int! variable.
          writer.writeInt("child_id", child_id);
          if (class_id.defined) {
            // class_id is written through the adapter for CustomType.ID instead of writeString,
            // matching its ID type in QUERY_DOCUMENT.
            writer.writeCustom("class_id", CustomType.ID, class_id.value != null ? class_id.value : null);
          }
          if (status.defined) {
            // Plain strings need no adapter; a defined null status is written as a JSON null.
            writer.writeString("status", status.value);
          }
          if (page.defined) {
            // page and limit are written as integers; a defined null is passed on as null.
            writer.writeInt("page", page.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (group_by.defined) {
            writer.writeString("group_by", group_by.value);
          }
        }
      };
    }
  }
}
