package auth;

import j.d.a.h.h_2;
import j.d.a.h.j_2;
import j.d.a.h.k_2;
import j.d.a.h.n_2;
import j.d.a.h.o_2;
import j.d.a.h.q_2;
import j.d.a.h.s.f_2;
import j.d.a.h.s.i_2;
import j.d.a.h.s.l_2;
import j.d.a.h.s.p_2;
import j.d.a.h.s.r_2;
import j.d.a.h.s.t_2;
import j.d.a.h.s.u_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import r.e_2;
import r.g_2;

public final class TaskCommitMutation implements j_2<TaskCommitMutation.Data, TaskCommitMutation.Data, TaskCommitMutation.Variables> {
    public static final String OPERATION_ID = "c6feaea370e2961b1678ec69944b1f2a7bfb6b360392f77c1b8c13115516bcc2";
    /**
     * The $-variable names here (taskId, subId) must match the keys written by Variables and the
     * variableName entries in Data; the field arguments use snake case (task_id, sub_id).
     */
    public static final String QUERY_DOCUMENT = l_2.a("mutation taskCommit($id:String, $taskId:String, $subId:String, $type:String, $content:String) {\n"
            + "  taskCommit(id:$id, task_id:$taskId, sub_id:$subId, type:$type, content:$content) {\n"
            + "    __typename\n"
            + "    code\n"
            + "    message\n"
            + "    data\n"
            + "  }\n"
            + "}");

    public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
        @Override
        public String name() {
            return "taskCommit";
        }
    };

    private final Variables variables;

    public static final class Builder {
        /**
         * Each input starts as h_2.a(), so an input the caller never sets still reaches the
         * constructor as a non-null wrapper.
         */
        private h_2<String> id = h_2.a();

        private h_2<String> taskId = h_2.a();

        private h_2<String> subId = h_2.a();

        private h_2<String> type = h_2.a();

        private h_2<String> content = h_2.a();

        public Builder id(String id) {
            this.id = h_2.b(id);
            return this;
        }

        public Builder idInput(h_2<String> id) {
            // A null wrapper is rejected here so the failure points at this setter instead of at
            // build().
            u_2.b(id, "id == null");
            this.id = id;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = h_2.b(taskId);
            return this;
        }

        public Builder taskIdInput(h_2<String> taskId) {
            u_2.b(taskId, "taskId == null");
            this.taskId = taskId;
            return this;
        }

        public Builder subId(String subId) {
            this.subId = h_2.b(subId);
            return this;
        }

        public Builder subIdInput(h_2<String> subId) {
            u_2.b(subId, "subId == null");
            this.subId = subId;
            return this;
        }

        public Builder type(String type) {
            this.type = h_2.b(type);
            return this;
        }

        public Builder typeInput(h_2<String> type) {
            u_2.b(type, "type == null");
            this.type = type;
            return this;
        }

        public Builder content(String content) {
            this.content = h_2.b(content);
            return this;
        }

        public Builder contentInput(h_2<String> content) {
            u_2.b(content, "content == null");
            this.content = content;
            return this;
        }

        public TaskCommitMutation build() {
            return new TaskCommitMutation(id, taskId, subId, type, content);
        }
    }

    public static class Data implements k_2.a {
        public final TaskCommit taskCommit;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final o_2[] $responseFields;

        static {
            // Arguments of the taskCommit field, each bound to a variable of the operation
            t_2 arguments = new t_2<>(5);
            // Each argument maps to a variable by name, not to a literal value, so the server
            // reads the value from the request variables.
            t_2 idArgument = new t_2<>(2);
            idArgument.b("kind", "Variable");
            idArgument.b("variableName", "id");
            arguments.b("id", idArgument.a());
            t_2 taskIdArgument = new t_2<>(2);
            taskIdArgument.b("kind", "Variable");
            taskIdArgument.b("variableName", "taskId");
            // The argument is task_id but the variable is taskId; keep both in step with
            // QUERY_DOCUMENT when renaming.
            arguments.b("task_id", taskIdArgument.a());
            t_2 subIdArgument = new t_2<>(2);
            subIdArgument.b("kind", "Variable");
            subIdArgument.b("variableName", "subId");
            arguments.b("sub_id", subIdArgument.a());
            t_2 typeArgument = new t_2<>(2);
            typeArgument.b("kind", "Variable");
            typeArgument.b("variableName", "type");
            arguments.b("type", typeArgument.a());
            t_2 contentArgument = new t_2<>(2);
            contentArgument.b("kind", "Variable");
            contentArgument.b("variableName", "content");
            arguments.b("content", contentArgument.a());
            $responseFields = new o_2[] {
                    o_2.g("taskCommit", "taskCommit", arguments.a(), true, Collections.emptyList())
            };
        }

        public Data(TaskCommit taskCommit) {
            this.taskCommit = taskCommit;
        }

        public TaskCommit taskCommit() {
            return this.taskCommit;
        }

        @Override
        public j.d.a.h.s.o_2 marshaller() {
            return new j.d.a.h.s.o_2() {
                @Override
                public void marshal(j.d.a.h.s.q_2 writer) {
                    // A missing taskCommit is written as null instead of calling marshaller() on
                    // it.
                    writer.e($responseFields[0], (TaskCommitMutation.Data.this.taskCommit != null) ? TaskCommitMutation.Data.this.taskCommit.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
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
                return ((this.taskCommit == null) ? (that.taskCommit == null) : this.taskCommit.equals(that.taskCommit));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and cached; the flag is set after the value so a reader
            // that sees the flag also sees the hash. Racing threads compute the same value from
            // the final field. With a null taskCommit: h = 1 * 1000003 ^ 0 = 1000003.
            if (!this.$hashCodeMemoized) {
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
            return (new Builder()).taskCommit(this.taskCommit);
        }

        public static final class Builder {
            private TaskCommit taskCommit;

            public Builder taskCommit(TaskCommit taskCommit) {
                this.taskCommit = taskCommit;
                return this;
            }

            public Builder taskCommit(j.d.a.h.s.h_2<TaskCommit.Builder> taskCommitBuilderMutator) {
                TaskCommit.Builder builder1;
                // The existing value is edited through its own builder, or a fresh builder is used
                // when none is set. In the fresh case the mutator must set __typename, since
                // TaskCommit.Builder.build() checks it.
                u_2.b(taskCommitBuilderMutator, "mutator == null");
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

        public static final class Mapper implements j.d.a.h.s.n_2<Data> {
            public final TaskCommit.Mapper taskCommitFieldMapper = new TaskCommit.Mapper();

            @Override
            public TaskCommitMutation.Data map(p_2 reader) {
                // The nested object is read through TaskCommit.Mapper using the same field
                // descriptor that the marshaller writes with.
                TaskCommit taskCommit = reader.b(TaskCommitMutation.Data.$responseFields[0], new p_2.c<TaskCommit>() {
                    @Override
                    public TaskCommit read(p_2 reader) {
                        return taskCommitFieldMapper.map(reader);
                    }
                });
                return new TaskCommitMutation.Data(taskCommit);
            }
        }
    }

    public static class TaskCommit {
        public final String __typename;

        public final Integer code;

        public final String message;

        public final List<String> data;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both marshaller() and Mapper index this array by position (0 to 3), so reordering
         * entries changes which field is read or written.
         */
        public static final o_2[] $responseFields = {
                o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                o_2.e("code", "code", null, true, Collections.emptyList()),
                o_2.h("message", "message", null, true, Collections.emptyList()),
                o_2.f("data", "data", null, true, Collections.emptyList())
        };

        public TaskCommit(String __typename, Integer code, String message, List<String> data) {
            // __typename is required; equals() and hashCode() call it without a null check and
            // rely on this.
            u_2.b(__typename, "__typename == null");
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

        public j.d.a.h.s.o_2 marshaller() {
            return new j.d.a.h.s.o_2() {
                @Override
                public void marshal(j.d.a.h.s.q_2 writer) {
                    writer.b($responseFields[0], TaskCommitMutation.TaskCommit.this.__typename);
                    writer.d($responseFields[1], TaskCommitMutation.TaskCommit.this.code);
                    writer.b($responseFields[2], TaskCommitMutation.TaskCommit.this.message);
                    // Each list item is written as a single string in list order; a null list is
                    // passed through for the writer to handle.
                    writer.h($responseFields[3], TaskCommitMutation.TaskCommit.this.data, new j.d.a.h.s.q_2.b() {
                        @Override
                        public void write(List items, j.d.a.h.s.q_2.a listItemWriter) {
                            for (String item : (List<String>) items)
                                listItemWriter.c(item);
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
                // __typename is compared directly because the constructor guarantees it is
                // non-null; the other fields may be null and are compared null-safely.
                return (this.__typename.equals(that.__typename) && ((this.code == null) ? (that.code == null) : this.code.equals(that.code)) && ((this.message == null) ? (that.message == null) : this.message.equals(that.message)) && ((this.data == null) ? (that.data == null) : this.data.equals(that.data)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same cached hash scheme as Data: multiply by 1000003, then XOR in each field in
            // declaration order, with null fields contributing 0.
            if (!this.$hashCodeMemoized) {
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
                u_2.b(this.__typename, "__typename == null");
                return new TaskCommitMutation.TaskCommit(this.__typename, this.code, this.message, this.data);
            }
        }

        public static final class Mapper implements j.d.a.h.s.n_2<TaskCommit> {
            @Override
            public TaskCommitMutation.TaskCommit map(p_2 reader) {
                // The arguments must follow the constructor order (__typename, code, message,
                // data), matching $responseFields positions 0 to 3.
                return new TaskCommitMutation.TaskCommit(reader
                        .h(TaskCommitMutation.TaskCommit.$responseFields[0]),
                        reader.a(TaskCommitMutation.TaskCommit.$responseFields[1]),
                        reader.h(TaskCommitMutation.TaskCommit.$responseFields[2]),
                        reader.d(TaskCommitMutation.TaskCommit.$responseFields[3], new p_2.b<String>() {
                            @Override
                            public String read(p_2.a listItemReader) {
                                return listItemReader.c();
                            }
                        }));
            }
        }
    }

    public static final class Variables extends k_2.b {
        private final h_2<String> id;

        private final h_2<String> taskId;

        private final h_2<String> subId;

        private final h_2<String> type;

        private final h_2<String> content;

        /**
         * The map keeps insertion order, so valueMap() always lists variables in the order id,
         * taskId, subId, type, content.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        public Variables(h_2<String> id, h_2<String> taskId, h_2<String> subId, h_2<String> type, h_2<String> content) {
            this.id = id;
            this.taskId = taskId;
            this.subId = subId;
            this.type = type;
            this.content = content;
            // An input goes into the map only when its b flag is true; otherwise the variable is
            // left out entirely rather than mapped to null. The marshaller applies the same test,
            // so the two stay consistent.
            if (id.b)
                this.valueMap.put("id", id.a);
            if (taskId.b)
                this.valueMap.put("taskId", taskId.a);
            if (subId.b)
                this.valueMap.put("subId", subId.a);
            if (type.b)
                this.valueMap.put("type", type.a);
            if (content.b)
                this.valueMap.put("content", content.a);
        }

        public h_2<String> id() {
            return this.id;
        }

        public h_2<String> taskId() {
            return this.taskId;
        }

        public h_2<String> subId() {
            return this.subId;
        }

        public h_2<String> type() {
            return this.type;
        }

        public h_2<String> content() {
            return this.content;
        }

        @Override
        public Map<String, Object> valueMap() {
            // The read-only view keeps callers from adding or removing variables after
            // construction.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public f_2 marshaller() {
            return new f_2() {
                @Override
                public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
                    // This uses the same b test as the constructor, so the request body carries
                    // the same variables, in the same order, as valueMap().
                    if (TaskCommitMutation.Variables.this.id.b)
                        writer.g("id", (String)TaskCommitMutation.Variables.this.id.a);
                    if (TaskCommitMutation.Variables.this.taskId.b)
                        writer.g("taskId", (String)TaskCommitMutation.Variables.this.taskId.a);
                    if (TaskCommitMutation.Variables.this.subId.b)
                        writer.g("subId", (String)TaskCommitMutation.Variables.this.subId.a);
                    if (TaskCommitMutation.Variables.this.type.b)
                        writer.g("type", (String)TaskCommitMutation.Variables.this.type.a);
                    if (TaskCommitMutation.Variables.this.content.b)
                        writer.g("content", (String)TaskCommitMutation.Variables.this.content.a);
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
    public j.d.a.h.s.n_2<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    public r.h_2 composeRequestBody() {
        return composeRequestBody(q_2.c_3);
    }

    @Override
    public r.h_2 composeRequestBody(q_2 scalarTypeAdapters) {
        return i_2.a(this, false, true, scalarTypeAdapters);
    }

    public n_2<Data> parse(g_2 source) throws IOException {
        return parse(source, q_2.c_3);
    }

    public n_2<Data> parse(g_2 source, q_2 scalarTypeAdapters) throws IOException {
        return r_2.b(source, this, scalarTypeAdapters);
    }

    public n_2<Data> parse(r.h_2 byteString) throws IOException {
        return parse(byteString, q_2.c_3);
    }

    public n_2<Data> parse(r.h_2 byteString, q_2 scalarTypeAdapters) throws IOException {
        // The bytes are copied into a buffer so that the g_2-based parse path can read them.
        e_2 buffer = new e_2();
        buffer.I0(byteString);
        return parse((g_2)buffer, scalarTypeAdapters);
    }

    @Override
    public j.d.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public TaskCommitMutation(h_2<String> id, h_2<String> taskId, h_2<String> subId, h_2<String> type, h_2<String> content) {
        // Every wrapper must be non-null: Variables reads b on each one and would fail later
        // without naming the input.
        u_2.b(id, "id == null");
        u_2.b(taskId, "taskId == null");
        u_2.b(subId, "subId == null");
        u_2.b(type, "type == null");
        u_2.b(content, "content == null");
        this.variables = new Variables(id, taskId, subId, type, content);
    }

    public static Builder builder() {
        return new Builder();
    }
}
