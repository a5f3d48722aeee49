/*
 * Describes the GraphQL mutation taskCommit, which sends up to five optional string variables and
 * reads back one object holding __typename, code, message and a list of strings. A caller fills
 * the Builder, whose build() passes Input wrappers to the constructor; the constructor null-checks
 * them and freezes them in Variables, which records only the defined ones. composeRequestBody
 * hands this operation to OperationRequestBodyComposer, and parse hands response bytes to
 * SimpleOperationResponseParser. The parser walks Data.Mapper and then TaskCommit.Mapper, reading
 * each field through the fixed $responseFields arrays by index. Data and TaskCommit are immutable
 * values that build toString and hashCode lazily and then keep them.
 */
package auth;

import com.apollographql.apollo.api.Input;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

public final class TaskCommitMutation implements Mutation<TaskCommitMutation.Data, TaskCommitMutation.Data, TaskCommitMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(); no code here derives it from QUERY_DOCUMENT, so
     * editing the document text leaves this value unchanged.
     */
    public static final String OPERATION_ID = "c6feaea370e2961b1678ec69944b1f2a7bfb6b360392f77c1b8c13115516bcc2";
    /**
     * Minified once at class load. The document's variables are camelCase ($taskId, $subId) but
     * feed the snake_case server arguments task_id and sub_id; the Variables keys must match the
     * $-names, and the selection set must match TaskCommit.$responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation taskCommit($id:String, $taskId:String, $subId:String, $type:String, $content:String) {\n"
            + "  taskCommit(id:$id, task_id:$taskId, sub_id:$subId, type:$type, content:$content) {\n"
            + "    __typename\n"
            + "    code\n"
            + "    message\n"
            + "    data\n"
            + "  }\n"
            + "}");

    /**
     * A single shared instance, returned by name() for every TaskCommitMutation.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "taskCommit";
        }
    };

    /**
     * Built once in the constructor and never replaced, so the variables of a built operation
     * cannot change.
     */
    private final Variables variables;

    public static final class Builder {
        /**
         * Each input starts as Input.absent(), so an input the caller never sets still reaches the
         * constructor as a non-null wrapper.
         */
        private Input<String> id = Input.absent();

        private Input<String> taskId = Input.absent();

        private Input<String> subId = Input.absent();

        private Input<String> type = Input.absent();

        private Input<String> content = Input.absent();

        /**
         * Input.fromNullable marks the input as defined even when the value is null, so id(null)
         * sends an explicit null, while never calling id keeps it absent and leaves it out of the
         * request.
         */
        public Builder id(String id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        /**
         * Takes a ready-made wrapper, for example Input.absent() to undo an earlier id(...) call;
         * a null wrapper is rejected at once rather than at build time.
         */
        public Builder idInput(Input<String> id) {
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = Input.fromNullable(taskId);
            return this;
        }

        public Builder taskIdInput(Input<String> taskId) {
            Utils.checkNotNull(taskId, "taskId == null");
            this.taskId = taskId;
            return this;
        }

        public Builder subId(String subId) {
            this.subId = Input.fromNullable(subId);
            return this;
        }

        public Builder subIdInput(Input<String> subId) {
            Utils.checkNotNull(subId, "subId == null");
            this.subId = subId;
            return this;
        }

        public Builder type(String type) {
            this.type = Input.fromNullable(type);
            return this;
        }

        public Builder typeInput(Input<String> type) {
            Utils.checkNotNull(type, "type == null");
            this.type = type;
            return this;
        }

        public Builder content(String content) {
            this.content = Input.fromNullable(content);
            return this;
        }

        public Builder contentInput(Input<String> content) {
            Utils.checkNotNull(content, "content == null");
            this.content = content;
            return this;
        }

        /**
         * With the absent defaults and the null checks in the *Input setters, all five wrappers
         * are non-null here, so the constructor's own checks pass.
         */
        public TaskCommitMutation build() {
            return new TaskCommitMutation(id, taskId, subId, type, content);
        }
    }

    /**
     * Root of the response: holds the one top-level taskCommit object, which may be null because
     * its ResponseField is declared optional.
     */
    public static class Data implements Operation.Data {
        public final TaskCommit taskCommit;

        /**
         * Cached text from toString(); transient volatile, so it is left out of serialization and
         * a value one thread writes is seen by the others.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Separate flag because 0 is a possible hash value and so cannot mark "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public static final ResponseField[] $responseFields;

        static {
            // Arguments of the taskCommit field, each bound to a variable of the operation
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(5);
            // Each argument map pairs the server argument name (the key put into arguments, such
            // as task_id) with the operation variable it reads (variableName, such as taskId).
            UnmodifiableMapBuilder idArgument = new UnmodifiableMapBuilder<>(2);
            idArgument.put("kind", "Variable");
            idArgument.put("variableName", "id");
            arguments.put("id", idArgument.build());
            UnmodifiableMapBuilder taskIdArgument = new UnmodifiableMapBuilder<>(2);
            taskIdArgument.put("kind", "Variable");
            taskIdArgument.put("variableName", "taskId");
            arguments.put("task_id", taskIdArgument.build());
            UnmodifiableMapBuilder subIdArgument = new UnmodifiableMapBuilder<>(2);
            subIdArgument.put("kind", "Variable");
            subIdArgument.put("variableName", "subId");
            arguments.put("sub_id", subIdArgument.build());
            UnmodifiableMapBuilder typeArgument = new UnmodifiableMapBuilder<>(2);
            typeArgument.put("kind", "Variable");
            typeArgument.put("variableName", "type");
            arguments.put("type", typeArgument.build());
            UnmodifiableMapBuilder contentArgument = new UnmodifiableMapBuilder<>(2);
            contentArgument.put("kind", "Variable");
            contentArgument.put("variableName", "content");
            arguments.put("content", contentArgument.build());
            // Exactly one field at index 0, declared optional; the marshaller and Mapper both look
            // it up by that index.
            $responseFields = new ResponseField[] {
                    ResponseField.forObject("taskCommit", "taskCommit", arguments.build(), true, Collections.emptyList())
            };
        }

        public Data(TaskCommit taskCommit) {
            this.taskCommit = taskCommit;
        }

        public TaskCommit taskCommit() {
            return this.taskCommit;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // A null taskCommit is written as a null object instead of calling
                    // marshaller() on a null reference.
                    writer.writeObject($responseFields[0], (TaskCommitMutation.Data.this.taskCommit != null) ? TaskCommitMutation.Data.this.taskCommit.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Two threads may both build the string at once; they produce the same text, so the
            // race only costs duplicate work.
            if (this.$toString == null) {
                this.$toString = "Data{taskCommit=" + this.taskCommit + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Data) {
                Data that = (Data)o;
                // Equality rests only on taskCommit, compared null-safely, matching the single
                // input to hashCode.
                return ((this.taskCommit == null) ? (that.taskCommit == null) : this.taskCommit.equals(that.taskCommit));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Start at 1, multiply by 1000003, then XOR the field's hash; with a null
                // taskCommit the result is 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= ((this.taskCommit == null) ? 0 : this.taskCommit.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // Copies the taskCommit reference, so the new builder shares the same immutable
            // TaskCommit.
            return (new Builder()).taskCommit(this.taskCommit);
        }

        public static final class Builder {
            private TaskCommit taskCommit;

            public Builder taskCommit(TaskCommit taskCommit) {
                this.taskCommit = taskCommit;
                return this;
            }

            /**
             * Edits a builder seeded from the current taskCommit, or a fresh one when none is set,
             * then rebuilds. When it starts fresh and the mutator never sets __typename,
             * builder1.build() throws.
             */
            public Builder taskCommit(com.apollographql.apollo.api.internal.Mutator<TaskCommit.Builder> taskCommitBuilderMutator) {
                TaskCommit.Builder builder1;
                Utils.checkNotNull(taskCommitBuilderMutator, "mutator == null");
                if (this.taskCommit != null) {
                    builder1 = this.taskCommit.toBuilder();
                } else {
                    builder1 = TaskCommit.builder();
                }
                taskCommitBuilderMutator.accept(builder1);
                this.taskCommit = builder1.build();
                return this;
            }

            public Data build() {
                return new Data(this.taskCommit);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * One TaskCommit mapper, created with this Mapper and reused for every map call.
             */
            public final TaskCommit.Mapper taskCommitFieldMapper = new TaskCommit.Mapper();

            @Override
            public TaskCommitMutation.Data map(ResponseReader reader) {
                // The nested reader is scoped to the taskCommit object's fields; whatever
                // readObject returns, including null, is passed to Data unchanged.
                TaskCommit taskCommit = reader.readObject(TaskCommitMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<TaskCommit>() {
                    @Override
                    public TaskCommit read(ResponseReader reader) {
                        return taskCommitFieldMapper.map(reader);
                    }
                });
                return new TaskCommitMutation.Data(taskCommit);
            }
        }
    }

    /**
     * Payload of the mutation result. __typename is required and enforced in the constructor;
     * code, message and data may each be null.
     */
    public static class TaskCommit {
        public final String __typename;

        public final Integer code;

        public final String message;

        public final List<String> data;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Index order is a contract: marshaller() and Mapper read the fields as 0 __typename, 1
         * code, 2 message and 3 data. The false flag makes __typename the only required field.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("code", "code", null, true, Collections.emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.emptyList()),
                ResponseField.forList("data", "data", null, true, Collections.emptyList())
        };

        public TaskCommit(String __typename, Integer code, String message, List<String> data) {
            // Rejects a missing __typename, so a response lacking it fails here when the Mapper
            // builds the object.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.code = code;
            this.message = message;
            this.data = data;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer code() {
            return this.code;
        }

        public String message() {
            return this.message;
        }

        public List<String> data() {
            return this.data;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString($responseFields[0], TaskCommitMutation.TaskCommit.this.__typename);
                    writer.writeInt($responseFields[1], TaskCommitMutation.TaskCommit.this.code);
                    writer.writeString($responseFields[2], TaskCommitMutation.TaskCommit.this.message);
                    // The list writer receives a raw List and casts it back to List<String>,
                    // writing each element as a string in list order.
                    writer.writeList($responseFields[3], TaskCommitMutation.TaskCommit.this.data, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : (List<String>) items)
                                listItemWriter.writeString(item);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TaskCommit{__typename=" + this.__typename + ", code=" + this.code + ", message=" + this.message + ", data=" + this.data + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof TaskCommit) {
                TaskCommit that = (TaskCommit)o;
                // __typename is compared without a null check because the constructor guarantees
                // it is non-null; the other three fields are compared null-safely.
                return (this.__typename.equals(that.__typename) && ((this.code == null) ? (that.code == null) : this.code.equals(that.code)) && ((this.message == null) ? (that.message == null) : this.message.equals(that.message)) && ((this.data == null) ? (that.data == null) : this.data.equals(that.data)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The same multiply-then-XOR step is applied per field in declaration order, with
                // null counting as 0. With all three optional fields null, the result is
                // ((((1000003 ^ typenameHash) * 1000003) * 1000003) * 1000003), with int overflow
                // wrapping silently.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= ((this.code == null) ? 0 : this.code.hashCode());
                h *= 1000003;
                h ^= ((this.message == null) ? 0 : this.message.hashCode());
                h *= 1000003;
                h ^= ((this.data == null) ? 0 : this.data.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Passes the data list reference straight through, so the copy and the original share one
         * list.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .code(this.code)
                    .message(this.message)
                    .data(this.data);
        }

        public static final class Builder {
            private String __typename;

            private Integer code;

            private String message;

            private List<String> data;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder code(Integer code) {
                this.code = code;
                return this;
            }

            public Builder message(String message) {
                this.message = message;
                return this;
            }

            public Builder data(List<String> data) {
                this.data = data;
                return this;
            }

            public TaskCommitMutation.TaskCommit build() {
                // Checked here so a missing __typename is reported from build(); the constructor
                // repeats the same check for direct callers.
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new TaskCommitMutation.TaskCommit(this.__typename, this.code, this.message, this.data);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<TaskCommit> {
            @Override
            public TaskCommitMutation.TaskCommit map(ResponseReader reader) {
                // Java evaluates the arguments left to right, so the fields are read in
                // $responseFields order 0 to 3, with each data element read as a string.
                return new TaskCommitMutation.TaskCommit(reader
                        .readString(TaskCommitMutation.TaskCommit.$responseFields[0]),
                        reader.readInt(TaskCommitMutation.TaskCommit.$responseFields[1]),
                        reader.readString(TaskCommitMutation.TaskCommit.$responseFields[2]),
                        reader.readList(TaskCommitMutation.TaskCommit.$responseFields[3], new ResponseReader.ListReader<String>() {
                            @Override
                            public String read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readString();
                            }
                        }));
            }
        }
    }

    /**
     * Keeps all five wrappers for the accessors, plus an insertion-ordered map of only the defined
     * ones. For example, taskId("7") and content(null) with the rest unset give {taskId=7,
     * content=null}.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<String> id;

        private final Input<String> taskId;

        private final Input<String> subId;

        private final Input<String> type;

        private final Input<String> content;

        /**
         * Filled only in the constructor; transient keeps it out of serialization, and valueMap()
         * exposes it read-only.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        /**
         * Reads .defined on every wrapper, so a null wrapper would fail here; TaskCommitMutation's
         * constructor rejects nulls before calling this.
         */
        public Variables(Input<String> id, Input<String> taskId, Input<String> subId, Input<String> type, Input<String> content) {
            this.id = id;
            this.taskId = taskId;
            this.subId = subId;
            this.type = type;
            this.content = content;
            if (id.defined)
                this.valueMap.put("id", id.value);
            if (taskId.defined)
                this.valueMap.put("taskId", taskId.value);
            if (subId.defined)
                this.valueMap.put("subId", subId.value);
            if (type.defined)
                this.valueMap.put("type", type.value);
            if (content.defined)
                this.valueMap.put("content", content.value);
        }

        public Input<String> id() {
            return this.id;
        }

        public Input<String> taskId() {
            return this.taskId;
        }

        public Input<String> subId() {
            return this.subId;
        }

        public Input<String> type() {
            return this.type;
        }

        public Input<String> content() {
            return this.content;
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map; since the map is filled only during
            // construction, the view never changes after that.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // Writes the same defined subset under the same keys as valueMap, so the two
                    // views of the variables stay consistent; a new variable must be added to
                    // both.
                    if (TaskCommitMutation.Variables.this.id.defined)
                        writer.writeString("id", (String)TaskCommitMutation.Variables.this.id.value);
                    if (TaskCommitMutation.Variables.this.taskId.defined)
                        writer.writeString("taskId", (String)TaskCommitMutation.Variables.this.taskId.value);
                    if (TaskCommitMutation.Variables.this.subId.defined)
                        writer.writeString("subId", (String)TaskCommitMutation.Variables.this.subId.value);
                    if (TaskCommitMutation.Variables.this.type.defined)
                        writer.writeString("type", (String)TaskCommitMutation.Variables.this.type.value);
                    if (TaskCommitMutation.Variables.this.content.defined)
                        writer.writeString("content", (String)TaskCommitMutation.Variables.this.content.value);
                }
            };
        }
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
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Data.Mapper per call; it builds its own TaskCommit.Mapper.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Returns its argument unchanged because the operation's data type and its wrapped type
        // are both Data.
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    public okio.ByteString composeRequestBody() {
        // Uses the library's default scalar adapters, as no custom scalar appears in this
        // operation.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Always includes the full query document and turns automatic persisted queries off.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
        ScalarTypeAdapters scalarAdapters) {
      // Leaves both choices to the caller: whether to use automatic persisted queries and whether
      // to include the document text.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        // Every parse overload ends in the two-argument BufferedSource version, which hands this
        // operation to SimpleOperationResponseParser so Data.Mapper drives field reading.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(okio.ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are copied into a buffer so that the BufferedSource-based parse path can read them.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse((BufferedSource)buffer, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Each wrapper must be non-null: pass Input.absent(), not null, to leave a variable out. The
     * checks run before Variables dereferences the wrappers.
     */
    public TaskCommitMutation(Input<String> id, Input<String> taskId, Input<String> subId, Input<String> type, Input<String> content) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(taskId, "taskId == null");
        Utils.checkNotNull(subId, "subId == null");
        Utils.checkNotNull(type, "type == null");
        Utils.checkNotNull(content, "content == null");
        this.variables = new Variables(id, taskId, subId, type, content);
    }

    public static Builder builder() {
        // Entry point for callers; every input starts absent until a setter is called.
        return new Builder();
    }
}
