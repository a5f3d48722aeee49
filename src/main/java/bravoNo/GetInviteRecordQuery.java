/*
 * Defines one GraphQL query taking three required Int arguments (page, children_id, flag), plus
 * the immutable models its JSON response is read into. A caller builds the query through the
 * constructor or Builder, which packs the arguments into Variables. composeRequestBody then
 * serializes those variables together with the minified document. On the way back, parse hands the
 * response to SimpleOperationResponseParser, which calls Data.Mapper; that mapper reads the single
 * top-level object with GetInviteRecordQuery1.Mapper, which reads each list entry with
 * Remind_app.Mapper. Each model's marshaller writes its fields back out in the order of its static
 * $responseFields array, and builders give modified copies.
 */
package bravoNo;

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

public final class GetInviteRecordQuery implements Query<GetInviteRecordQuery.Data, GetInviteRecordQuery.Data, GetInviteRecordQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(); the request composer sends it when
     * auto-persisted queries are requested, so it has to stay paired with QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "05e4116362d7a34821c20dbea76366e7d86225f095623da3debce9011c52d784";

    /**
     * Minified once at class load. The field names and nesting here must match the $responseFields
     * arrays below, because the mappers look up response values by those names. The shape is one
     * top-level field taking three variables, an object with __typename and a remind_app list, and
     * four fields per list entry.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetInviteRecordQuery($page: Int!, $children_id: Int!, $flag: Int!) {\n"
            + "  GetInviteRecordQuery(page: $page, children_id: $children_id, flag: $flag) {\n"
            + "    __typename\n"
            + "    remind_app {\n"
            + "      __typename\n"
            + "      invite_at\n"
            + "      invite_k\n"
            + "      cos_id\n"
            + "    }\n"
            + "  }\n"
            + "}");

    /**
     * A single shared instance, returned by name() on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetInviteRecordQuery";
        }
    };

    private final GetInviteRecordQuery.Variables variables;

    /**
     * All three arguments are primitives, so none can be null. No range is checked, so zero or
     * negative values go to the server unchanged.
     */
    public GetInviteRecordQuery(int page, int children_id, int flag) {
        this.variables = new GetInviteRecordQuery.Variables(page, children_id, flag);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public GetInviteRecordQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call; each mapper builds its own nested mappers.
     */
    @Override
    public ResponseFieldMapper<GetInviteRecordQuery.Data> responseFieldMapper() {
        return new GetInviteRecordQuery.Data.Mapper();
    }

    /**
     * Data is both the raw and the wrapped result type here, so wrapping is the identity.
     */
    @Override
    public GetInviteRecordQuery.Data wrapData(GetInviteRecordQuery.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text plus the variables rather than an identifier alone.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same as above, using the default scalar adapters; this query only uses built-in Int and
     * String scalars.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Reads a whole response, including data and errors, from the source. The data part is built
     * through responseFieldMapper. Read or JSON failures surface as IOException.
     */
    public Response<GetInviteRecordQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<GetInviteRecordQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // The bytes are copied into an okio Buffer because the parser reads from a BufferedSource,
        // not from a ByteString.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public Response<GetInviteRecordQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<GetInviteRecordQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Unset fields keep the int default of 0, so build() never fails, and an argument that was
     * never set is sent as 0 rather than being left out.
     */
    public static final class Builder {
        private int page;

        private int children_id;

        private int flag;

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder children_id(int children_id) {
            this.children_id = children_id;
            return this;
        }

        public Builder flag(int flag) {
            this.flag = flag;
            return this;
        }

        public GetInviteRecordQuery build() {
            return new GetInviteRecordQuery(page, children_id, flag);
        }
    }

    /**
     * Holds the arguments twice: as typed fields for marshaller(), and in valueMap for generic,
     * name-based access.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap iterates as page, children_id, flag.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int page;

        private final int children_id;

        private final int flag;

        public Variables(int page, int children_id, int flag) {
            this.page = page;
            this.children_id = children_id;
            this.flag = flag;
            // The ints are autoboxed to Integer as they are stored under the same names the query
            // document declares.
            this.valueMap.put("page", page);
            this.valueMap.put("children_id", children_id);
            this.valueMap.put("flag", flag);
        }

        public int page() {
            return page;
        }

        public int children_id() {
            return children_id;
        }

        public int flag() {
            return flag;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the backing map, so callers cannot change the variables
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Each name written here must equal a variable declared in QUERY_DOCUMENT
                    // ($page, $children_id, $flag), or the server cannot bind it.
                    writer.writeInt("page", page);
                    writer.writeInt("children_id", children_id);
                    writer.writeInt("flag", flag);
                }
            };
        }
    }

    /**
     * Root of the response model. It holds only the nullable top-level object of the same name.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;

        static {
            // Builds the argument map for the top-level field. Each argument is recorded as {kind:
            // Variable, variableName: X}, so the runtime takes its value from this operation's
            // variables instead of from a literal.
            UnmodifiableMapBuilder mapBuilder = new UnmodifiableMapBuilder<>(3);
            UnmodifiableMapBuilder mapBuilder1 = new UnmodifiableMapBuilder<>(2);
            mapBuilder1.put("kind", "Variable");
            mapBuilder1.put("variableName", "page");
            mapBuilder.put("page", mapBuilder1.build());
            UnmodifiableMapBuilder mapBuilder2 = new UnmodifiableMapBuilder<>(2);
            mapBuilder2.put("kind", "Variable");
            mapBuilder2.put("variableName", "children_id");
            mapBuilder.put("children_id", mapBuilder2.build());
            UnmodifiableMapBuilder mapBuilder3 = new UnmodifiableMapBuilder<>(2);
            mapBuilder3.put("kind", "Variable");
            mapBuilder3.put("variableName", "flag");
            mapBuilder.put("flag", mapBuilder3.build());
            // The field is declared optional (true), so a null top-level object in the response is
            // accepted.
            $responseFields = new ResponseField[]{
                    ResponseField.forObject("GetInviteRecordQuery", "GetInviteRecordQuery", mapBuilder.build(), true, Collections.emptyList())
            };
        }

        public final GetInviteRecordQuery1 GetInviteRecordQuery;

        /**
         * Lazily filled caches. The fields they derive from are final, so a racing second
         * computation just yields the same value.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(GetInviteRecordQuery1 GetInviteRecordQuery) {
            this.GetInviteRecordQuery = GetInviteRecordQuery;
        }

        public GetInviteRecordQuery1 GetInviteRecordQuery() {
            return this.GetInviteRecordQuery;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When the object is null, a null marshaller is passed, so the writer records
                    // an explicit null for the field.
                    writer.writeObject($responseFields[0], GetInviteRecordQuery != null ? GetInviteRecordQuery.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "GetInviteRecordQuery=" + GetInviteRecordQuery
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetInviteRecordQuery.Data) {
                GetInviteRecordQuery.Data that = (GetInviteRecordQuery.Data) o;
                return ((this.GetInviteRecordQuery == null) ? (that.GetInviteRecordQuery == null) : this.GetInviteRecordQuery.equals(that.GetInviteRecordQuery));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hash starts at 1 and multiplies by 1000003 before folding in the field. With a null
            // field the result is 1*1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (GetInviteRecordQuery == null) ? 0 : GetInviteRecordQuery.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * The copy shares the same nested object reference; that is sound only because
         * GetInviteRecordQuery1 exposes no setters.
         */
        public GetInviteRecordQuery.Data.Builder toBuilder() {
            return new GetInviteRecordQuery.Data.Builder()
                    .GetInviteRecordQuery(this.GetInviteRecordQuery);
        }

        public static final class Builder {
            private GetInviteRecordQuery1 GetInviteRecordQuery;

            public GetInviteRecordQuery.Data.Builder GetInviteRecordQuery(
                    GetInviteRecordQuery1 GetInviteRecordQuery) {
                this.GetInviteRecordQuery = GetInviteRecordQuery;
                return this;
            }

            /**
             * Starts from the current value's builder, or an empty one when the value is null,
             * lets the mutator edit it, then rebuilds. Starting empty and never setting __typename
             * makes build() fail its not-null check.
             */
            public GetInviteRecordQuery.Data.Builder GetInviteRecordQuery(
                    Mutator<GetInviteRecordQuery1.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                GetInviteRecordQuery1.Builder builder = this.GetInviteRecordQuery != null ? this.GetInviteRecordQuery.toBuilder() : GetInviteRecordQuery1.builder();
                mutator.accept(builder);
                this.GetInviteRecordQuery = builder.build();
                return this;
            }

            public GetInviteRecordQuery.Data build() {
                return new GetInviteRecordQuery.Data(GetInviteRecordQuery);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<GetInviteRecordQuery.Data> {
            /**
             * Kept as a field so one nested mapper instance serves every read done by this mapper.
             */
            public final GetInviteRecordQuery1.Mapper getInviteRecordQuery1FieldMapper = new GetInviteRecordQuery1.Mapper();

            @Override
            public GetInviteRecordQuery.Data map(ResponseReader reader) {
                // The object reader callback maps the nested JSON object. A null value for the
                // field gives a null here, which Data accepts.
                final GetInviteRecordQuery1 GetInviteRecordQuery = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetInviteRecordQuery1>() {
                    @Override
                    public GetInviteRecordQuery1 read(ResponseReader reader) {
                        return getInviteRecordQuery1FieldMapper.map(reader);
                    }
                });
                return new GetInviteRecordQuery.Data(GetInviteRecordQuery);
            }
        }
    }

    /**
     * The top-level result object: a required __typename and an optional list of Remind_app
     * entries.
     */
    public static class GetInviteRecordQuery1 {
        public static final ResponseField[] $responseFields;

        static {
            // __typename is marked non-optional (false) and remind_app optional (true); index 0
            // and 1 are used positionally by the marshaller and mapper.
            $responseFields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forList("remind_app", "remind_app", null, true, Collections.emptyList())
            };
        }

        public final String __typename;

        public final List<GetInviteRecordQuery.Remind_app> remind_app;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public GetInviteRecordQuery1(String __typename, List<GetInviteRecordQuery.Remind_app> remind_app) {
            // Rejects a null __typename at construction, which is why equals and hashCode below
            // can dereference it without checks.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.remind_app = remind_app;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<GetInviteRecordQuery.Remind_app> remind_app() {
            return this.remind_app;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The list is written element by element in its stored order, with each entry
                    // cast to Remind_app and written as a nested object through its own
                    // marshaller.
                    writer.writeList($responseFields[1], remind_app, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((GetInviteRecordQuery.Remind_app) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetInviteRecordQuery1{"
                        + "__typename=" + __typename + ", "
                        + "remind_app=" + remind_app
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetInviteRecordQuery1) {
                GetInviteRecordQuery1 that = (GetInviteRecordQuery1) o;
                // __typename is compared without a null check because the constructor guarantees
                // it; the list uses a null-aware comparison.
                return this.__typename.equals(that.__typename)
                        && ((this.remind_app == null) ? (that.remind_app == null) : this.remind_app.equals(that.remind_app));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is folded in as multiply by 1000003, then XOR. With a null list the
                // result is (1000003 ^ typenameHash) * 1000003, wrapping on int overflow.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (remind_app == null) ? 0 : remind_app.hashCode();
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
                    .__typename(this.__typename)
                    .remind_app(this.remind_app);
        }

        public static final class Builder {
            private String __typename;

            private List<GetInviteRecordQuery.Remind_app> remind_app;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder remind_app(List<GetInviteRecordQuery.Remind_app> remind_app) {
                this.remind_app = remind_app;
                return this;
            }

            /**
             * Converts each current entry to a builder, keeping null entries as null, and lets the
             * mutator add, remove or edit builders. It then rebuilds every entry into a new list.
             * For example, [a, null] becomes builders [ba, null], and appending builder c yields
             * [a', null, c']. A null starting list becomes an empty list, never null. A builder
             * left without __typename makes build() fail.
             */
            public Builder remind_app(Mutator<List<GetInviteRecordQuery.Remind_app.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<GetInviteRecordQuery.Remind_app.Builder> builders = new ArrayList<>();
                if (remind_app != null) {
                    for (GetInviteRecordQuery.Remind_app item : remind_app) {
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<GetInviteRecordQuery.Remind_app> list = new ArrayList<>();
                for (GetInviteRecordQuery.Remind_app.Builder item : builders) {
                    list.add(item != null ? item.build() : null);
                }
                // A new list replaces the field, so the list the builder held before is never
                // modified.
                remind_app = list;
                return this;
            }

            public GetInviteRecordQuery1 build() {
                // Checked here as well as in the constructor, so the failure is raised from
                // build() itself.
                Utils.checkNotNull(__typename, "__typename == null");
                return new GetInviteRecordQuery1(__typename, remind_app);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<GetInviteRecordQuery1> {
            /**
             * One element mapper is reused for every entry of the list.
             */
            public final GetInviteRecordQuery.Remind_app.Mapper remind_appFieldMapper = new GetInviteRecordQuery.Remind_app.Mapper();

            @Override
            public GetInviteRecordQuery1 map(ResponseReader reader) {
                // Reads the non-optional __typename first; the constructor below rejects it if it
                // comes back null.
                final String __typename = reader.readString($responseFields[0]);
                // Reads the remind_app array in order. Each element is read as a nested object and
                // mapped by remind_appFieldMapper.
                final List<GetInviteRecordQuery.Remind_app> remind_app = reader.readList($responseFields[1], new ResponseReader.ListReader<GetInviteRecordQuery.Remind_app>() {
                    @Override
                    public GetInviteRecordQuery.Remind_app read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetInviteRecordQuery.Remind_app>() {
                            @Override
                            public GetInviteRecordQuery.Remind_app read(ResponseReader reader) {
                                return remind_appFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetInviteRecordQuery1(__typename, remind_app);
            }
        }
    }

    /**
     * One entry of the remind_app list: a required __typename and three optional scalars.
     */
    public static class Remind_app {
        public static final ResponseField[] $responseFields;

        static {
            // Only __typename is non-optional. invite_at is read as a String, while invite_k and
            // cos_id are Ints held as boxed Integer so that null can be represented.
            $responseFields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forString("invite_at", "invite_at", null, true, Collections.emptyList()),
                    ResponseField.forInt("invite_k", "invite_k", null, true, Collections.emptyList()),
                    ResponseField.forInt("cos_id", "cos_id", null, true, Collections.emptyList())
            };
        }

        public final String __typename;

        public final String invite_at;

        public final Integer invite_k;

        public final Integer cos_id;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Remind_app(String __typename, String invite_at, Integer invite_k, Integer cos_id) {
            // Same rule as GetInviteRecordQuery1: __typename must not be null, and the other three
            // may be.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.invite_at = invite_at;
            this.invite_k = invite_k;
            this.cos_id = cos_id;
        }

        public String __typename() {
            return this.__typename;
        }

        public String invite_at() {
            return this.invite_at;
        }

        public Integer invite_k() {
            return this.invite_k;
        }

        public Integer cos_id() {
            return this.cos_id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], invite_at);
                    // The boxed Integer is passed straight to writeInt, so a null value is written
                    // as a JSON null.
                    writer.writeInt($responseFields[2], invite_k);
                    writer.writeInt($responseFields[3], cos_id);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Remind_app{"
                        + "__typename=" + __typename + ", "
                        + "invite_at=" + invite_at + ", "
                        + "invite_k=" + invite_k + ", "
                        + "cos_id=" + cos_id
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetInviteRecordQuery.Remind_app) {
                GetInviteRecordQuery.Remind_app that = (GetInviteRecordQuery.Remind_app) o;
                // __typename is compared directly because the constructor guarantees it; the three
                // optional fields each use a null-aware comparison.
                return this.__typename.equals(that.__typename)
                        && ((this.invite_at == null) ? (that.invite_at == null) : this.invite_at.equals(that.invite_at))
                        && ((this.invite_k == null) ? (that.invite_k == null) : this.invite_k.equals(that.invite_k))
                        && ((this.cos_id == null) ? (that.cos_id == null) : this.cos_id.equals(that.cos_id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same multiply-then-XOR scheme over four fields; each null optional contributes 0
                // after its multiply step.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (invite_at == null) ? 0 : invite_at.hashCode();
                h *= 1000003;
                h ^= (invite_k == null) ? 0 : invite_k.hashCode();
                h *= 1000003;
                h ^= (cos_id == null) ? 0 : cos_id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies every field into a new builder, so changing the builder leaves this entry
         * unchanged.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .invite_at(this.invite_at)
                    .invite_k(this.invite_k)
                    .cos_id(this.cos_id);
        }

        /**
         * Unlike the query Builder, build() here fails when __typename was never set.
         */
        public static final class Builder {
            private String __typename;

            private String invite_at;

            private Integer invite_k;

            private Integer cos_id;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder invite_at(String invite_at) {
                this.invite_at = invite_at;
                return this;
            }

            public Builder invite_k(Integer invite_k) {
                this.invite_k = invite_k;
                return this;
            }

            public Builder cos_id(Integer cos_id) {
                this.cos_id = cos_id;
                return this;
            }

            public Remind_app build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Remind_app(__typename, invite_at, invite_k, cos_id);
            }
        }

        /**
         * Reads the four fields by position in $responseFields, then builds the entry; the
         * constructor enforces the non-null __typename.
         */
        public static final class Mapper implements ResponseFieldMapper<GetInviteRecordQuery.Remind_app> {
            @Override
            public GetInviteRecordQuery.Remind_app map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String invite_at = reader.readString($responseFields[1]);
                final Integer invite_k = reader.readInt($responseFields[2]);
                final Integer cos_id = reader.readInt($responseFields[3]);
                return new GetInviteRecordQuery.Remind_app(__typename, invite_at, invite_k, cos_id);
            }
        }
    }

}
