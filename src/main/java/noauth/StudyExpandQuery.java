/*
 * Describes one GraphQL query, StudyExpand, for the Apollo client: it holds the query text and its
 * id, carries the single optional child_id argument, turns server JSON into typed objects and
 * writes those objects back out. A caller builds the query through Builder, which wraps child_id
 * in Variables. Variables decides whether child_id appears in the request, and
 * OperationRequestBodyComposer turns the query and its variables into a request body. On the way
 * back, parse hands the response to SimpleOperationResponseParser, which runs Data.Mapper; that
 * mapper reads the studyExpand list and delegates each element to StudyExpand.Mapper. Both result
 * classes rely on the positional $responseFields arrays, so the reader, writer and field list must
 * stay in the same order.
 */
package noauth;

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

public final class StudyExpandQuery implements Query<StudyExpandQuery.Data, StudyExpandQuery.Data, StudyExpandQuery.Variables> {
    /**
     * Returned unchanged by operationId(); the request body composer can send it with or without
     * the document text, depending on the flags passed to composeRequestBody.
     */
    public static final String OPERATION_ID = "4dc9bd1f05da3c33e47ae60008a515ea4e4f54d631d6034cd712dbf51bf7f047";

    /**
     * Minified once, when the class loads. It declares one nullable Int argument and selects
     * eleven fields, and those fields must match StudyExpand.$responseFields, which the mapper
     * reads in that order.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query StudyExpand($child_id:Int) {\n  studyExpand(child_id: $child_id) {\n    __typename\n    category\n    description\n    stage\n    stage_name\n    is_show\n    img_url\n    jump_url\n    schma\n    json\n    title\n  }\n}"
    );

    /**
     * A single shared anonymous instance whose name matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "StudyExpand";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final StudyExpandQuery.Variables variables;

    /**
     * Only a null Input object is rejected here. An absent Input is allowed and means the argument
     * is left out of the request entirely.
     */
    public StudyExpandQuery(Input<Integer> child_id) {
        Utils.checkNotNull(child_id, "child_id == null");
        this.variables = new StudyExpandQuery.Variables(child_id);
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
    public StudyExpandQuery.Data wrapData(StudyExpandQuery.Data data) {
        return data;
    }

    @Override
    public StudyExpandQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Reads the full response from the source and maps its data section through
        // responseFieldMapper(), using the given adapters for scalar values.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the
        // source-based overload does the actual parsing.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        // The query uses only built-in scalars (String, Int, Boolean), so the default adapters are
        // enough.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The flags turn off automatic persisted queries and keep the full query text in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Starts as absent, so builder().build() with no setter call sends no child_id at all:
         * Variables leaves it out of both valueMap and the marshalled JSON.
         */
        private Input<Integer> child_id = Input.absent();

        public Builder child_id(Integer child_id) {
            // Input.fromNullable marks the value as defined even when it is null, so
            // child_id(null) sends an explicit JSON null, which is not the same as leaving the
            // argument out.
            this.child_id = Input.fromNullable(child_id);
            return this;
        }

        public Builder child_idInput(Input<Integer> child_id) {
            // Rejects a null Input object. To omit the argument, pass Input.absent() instead.
            this.child_id = Utils.checkNotNull(child_id, "child_id == null");
            return this;
        }

        public StudyExpandQuery build() {
            return new StudyExpandQuery(child_id);
        }
    }

    /**
     * Request variables for the operation. Only a defined child_id is ever written, and the same
     * rule drives both valueMap and marshaller.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<Integer> child_id;

        /**
         * LinkedHashMap keeps insertion order. The map is transient, so Java serialization skips
         * it, and it is filled only by the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<Integer> child_id) {
            this.child_id = child_id;
            // Examples: Input.fromNullable(7) gives {child_id=7}, Input.fromNullable(null) gives
            // {child_id=null}, and Input.absent() gives an empty map.
            if (child_id.defined) {
                this.valueMap.put("child_id", child_id.value);
            }
        }

        public Input<Integer> child_id() {
            return this.child_id;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or remove variables behind the
            // marshaller's back.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Uses the same defined check as the constructor. A defined null value is
                    // still passed to writeInt, so the variables JSON carries an explicit null.
                    if (child_id.defined) {
                        writer.writeInt("child_id", child_id.value);
                    }
                }
            };
        }
    }

    /**
     * One element of the studyExpand list. It is immutable, only __typename is required, and its
     * equality, hash and string form are value-based.
     */
    public static class StudyExpand {
        /**
         * Index order is fixed: the marshaller and Mapper both address fields by position, for
         * example index 3 is the Int stage and index 5 the Boolean is_show. The fourth argument
         * marks optionality; only __typename is false, which means required.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("stage", "stage", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("stage_name", "stage_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("is_show", "is_show", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("img_url", "img_url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("jump_url", "jump_url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("schma", "schma", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("json", "json", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String category;

        public final String description;

        public final Integer stage;

        public final String stage_name;

        public final Boolean is_show;

        public final String img_url;

        public final String jump_url;

        public final String schma;

        public final String json;

        public final String title;

        /**
         * The string, the hash and its flag are caches filled on first use. They are volatile so
         * other threads see the filled values; two threads may both compute them, but they produce
         * the same result.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked for null; every other field may be null, matching the
         * optional flags in $responseFields.
         */
        public StudyExpand(String __typename, String category, String description, Integer stage, String stage_name, Boolean is_show, String img_url, String jump_url, String schma, String json, String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.category = category;
            this.description = description;
            this.stage = stage;
            this.stage_name = stage_name;
            this.is_show = is_show;
            this.img_url = img_url;
            this.jump_url = jump_url;
            this.schma = schma;
            this.json = json;
            this.title = title;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public String category() {
            return this.category;
        }

        public String description() {
            return this.description;
        }

        public Integer stage() {
            return this.stage;
        }

        public String stage_name() {
            return this.stage_name;
        }

        public Boolean is_show() {
            return this.is_show;
        }

        public String img_url() {
            return this.img_url;
        }

        public String jump_url() {
            return this.jump_url;
        }

        public String schma() {
            return this.schma;
        }

        public String json() {
            return this.json;
        }

        public String title() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes fields in the same index order the Mapper reads them, so output from
                    // the marshaller can be read back into an equal object.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], category);
                    writer.writeString($responseFields[2], description);
                    writer.writeInt($responseFields[3], stage);
                    writer.writeString($responseFields[4], stage_name);
                    writer.writeBoolean($responseFields[5], is_show);
                    writer.writeString($responseFields[6], img_url);
                    writer.writeString($responseFields[7], jump_url);
                    writer.writeString($responseFields[8], schma);
                    writer.writeString($responseFields[9], json);
                    writer.writeString($responseFields[10], title);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StudyExpand) {
                StudyExpand that = (StudyExpand) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. Every other field uses a null-safe check, so two nulls count as equal.
                return (this.__typename.equals(that.__typename)) && ((this.category == null) ? (that.category == null) : this.category.equals(that.category)) && ((this.description == null) ? (that.description == null) : this.description.equals(that.description)) && ((this.stage == null) ? (that.stage == null) : this.stage.equals(that.stage)) && ((this.stage_name == null) ? (that.stage_name == null) : this.stage_name.equals(that.stage_name)) && ((this.is_show == null) ? (that.is_show == null) : this.is_show.equals(that.is_show)) && ((this.img_url == null) ? (that.img_url == null) : this.img_url.equals(that.img_url)) && ((this.jump_url == null) ? (that.jump_url == null) : this.jump_url.equals(that.jump_url)) && ((this.schma == null) ? (that.schma == null) : this.schma.equals(that.schma)) && ((this.json == null) ? (that.json == null) : this.json.equals(that.json)) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then cached. Fields are immutable, so the cached value cannot go
            // stale.
            if (!$hashCodeMemoized) {
                // Each step multiplies by 1000003 and then XORs in one field's hash, with null
                // fields adding 0. For example, __typename alone gives (1*1000003) ^
                // hash(__typename), then ten more multiply steps follow; int overflow simply wraps
                // around.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (category == null) ? 0 : this.category.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= (stage == null) ? 0 : this.stage.hashCode();
                h *= 1000003;
                h ^= (stage_name == null) ? 0 : this.stage_name.hashCode();
                h *= 1000003;
                h ^= (is_show == null) ? 0 : this.is_show.hashCode();
                h *= 1000003;
                h ^= (img_url == null) ? 0 : this.img_url.hashCode();
                h *= 1000003;
                h ^= (jump_url == null) ? 0 : this.jump_url.hashCode();
                h *= 1000003;
                h ^= (schma == null) ? 0 : this.schma.hashCode();
                h *= 1000003;
                h ^= (json == null) ? 0 : this.json.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : this.title.hashCode();
                // The hash is stored before the flag is set. Because both are volatile, a thread
                // that sees the flag as true also sees the finished hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Built once and cached. Null fields appear as the text null through string
            // concatenation.
            if ($toString == null) {
                $toString = "StudyExpand{"
                        + "__typename=" + __typename + ", "
                        + "category=" + category + ", "
                        + "description=" + description + ", "
                        + "stage=" + stage + ", "
                        + "stage_name=" + stage_name + ", "
                        + "is_show=" + is_show + ", "
                        + "img_url=" + img_url + ", "
                        + "jump_url=" + jump_url + ", "
                        + "schma=" + schma + ", "
                        + "json=" + json + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }

        /**
         * Copies every field into a new Builder, so a changed copy can be made without touching
         * this instance.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .category(category)
                    .description(description)
                    .stage(stage)
                    .stage_name(stage_name)
                    .is_show(is_show)
                    .img_url(img_url)
                    .jump_url(jump_url)
                    .schma(schma)
                    .json(json)
                    .title(title);
        }

        /**
         * Mutable, and not safe to share between threads. Setters take any value, including null;
         * the required field is checked only in build().
         */
        public static final class Builder {
            private String __typename;
            private String category;
            private String description;
            private Integer stage;
            private String stage_name;
            private Boolean is_show;
            private String img_url;
            private String jump_url;
            private String schma;
            private String json;
            private String title;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder category(String category) {
                this.category = category;
                return this;
            }

            public Builder description(String description) {
                this.description = description;
                return this;
            }

            public Builder stage(Integer stage) {
                this.stage = stage;
                return this;
            }

            public Builder stage_name(String stage_name) {
                this.stage_name = stage_name;
                return this;
            }

            public Builder is_show(Boolean is_show) {
                this.is_show = is_show;
                return this;
            }

            public Builder img_url(String img_url) {
                this.img_url = img_url;
                return this;
            }

            public Builder jump_url(String jump_url) {
                this.jump_url = jump_url;
                return this;
            }

            public Builder schma(String schma) {
                this.schma = schma;
                return this;
            }

            public Builder json(String json) {
                this.json = json;
                return this;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public StudyExpandQuery.StudyExpand build() {
                // Fails here with a clear message when __typename was never set, before the
                // constructor would reject it anyway.
                Utils.checkNotNull(__typename, "__typename == null");
                return new StudyExpandQuery.StudyExpand(__typename, category, description, stage, stage_name, is_show, img_url, jump_url, schma, json, title);
            }
        }

        /**
         * Turns one JSON object into a StudyExpand by reading each field in $responseFields order.
         */
        public static final class Mapper implements ResponseFieldMapper<StudyExpand> {
            @Override
            public StudyExpand map(ResponseReader reader) {
                // If the response lacks __typename, the null passes through to the constructor,
                // which rejects it, so the whole element fails to map.
                final String __typename = reader.readString($responseFields[0]);
                final String category = reader.readString($responseFields[1]);
                final String description = reader.readString($responseFields[2]);
                final Integer stage = reader.readInt($responseFields[3]);
                final String stage_name = reader.readString($responseFields[4]);
                final Boolean is_show = reader.readBoolean($responseFields[5]);
                final String img_url = reader.readString($responseFields[6]);
                final String jump_url = reader.readString($responseFields[7]);
                final String schma = reader.readString($responseFields[8]);
                final String json = reader.readString($responseFields[9]);
                final String title = reader.readString($responseFields[10]);
                // Fields are passed to the constructor in declaration order; swapping two String
                // values here would silently misassign them, so this call must match the parameter
                // list.
                return new StudyExpand(__typename, category, description, stage, stage_name, is_show, img_url, jump_url, schma, json, title);
            }
        }
    }

    /**
     * Root of the response. It holds the one selected field, studyExpand, as a list of
     * StudyExpand.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map ties the field's child_id argument to the operation variable named
         * child_id, with kind Variable, rather than to a literal value. The true flag marks the
         * list itself as optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forList("studyExpand", "studyExpand", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("child_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "child_id")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * May be null when the server returns no list. The constructor keeps the reference it is
         * given.
         */
        public final List<StudyExpand> studyExpand;

        /**
         * Same lazy, volatile caching scheme as in StudyExpand, covering only the single list
         * field.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(List<StudyExpand> studyExpand) {
            this.studyExpand = studyExpand;
        }

        public static Builder builder() {
            return new Builder();
        }

        public List<StudyExpand> studyExpand() {
            return this.studyExpand;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the list through a callback: each element is written as a nested
                    // object using that element's own marshaller.
                    writer.writeList($responseFields[0], studyExpand, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $item : items) {
                                listItemWriter.writeObject(((StudyExpand) $item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Delegates to List.equals, so lists match only when they have the same size and
                // equal elements in the same order; two null lists also count as equal.
                return (this.studyExpand == null) ? (that.studyExpand == null) : this.studyExpand.equals(that.studyExpand);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: a null list gives h = 1*1000003 ^ 0 = 1000003; otherwise the list's own
            // hash is XORed in.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (studyExpand == null) ? 0 : this.studyExpand.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // List.toString renders each element through StudyExpand.toString, so each
                // element's cached string is reused.
                $toString = "Data{"
                        + "studyExpand=" + studyExpand
                        + "}";
            }
            return $toString;
        }

        /**
         * The new builder shares the same list reference rather than a copy.
         */
        public Builder toBuilder() {
            return new Builder()
                    .studyExpand(studyExpand);
        }

        public static final class Builder {
            private List<StudyExpand> studyExpand;

            /**
             * Stores the list reference as given, with no copy or null check.
             */
            public Builder studyExpand(List<StudyExpand> studyExpand) {
                this.studyExpand = studyExpand;
                return this;
            }

            /**
             * Edits the list through builders. Each current element becomes a builder, with null
             * slots kept as null; the mutator can add, remove or change builders; then each
             * builder is rebuilt.
             */
            public Builder studyExpand(Mutator<List<StudyExpand.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                final List<StudyExpand.Builder> builders = new ArrayList<StudyExpand.Builder>();
                // When no list was set, the mutator starts from an empty list, so the result is a
                // non-null list even if the mutator adds nothing.
                if (this.studyExpand != null) {
                    for (Object $item : this.studyExpand) {
                        builders.add($item != null ? ((StudyExpand) $item).toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                final List<StudyExpand> studyExpand = new ArrayList<StudyExpand>();
                for (StudyExpand.Builder builder : builders) {
                    // A null builder becomes a null element. A builder with no __typename makes
                    // build() fail at this point, after the mutator has already run.
                    studyExpand.add((builder != null ? builder.build() : null));
                }
                // Replaces any earlier list with a fresh ArrayList, so the list the caller passed
                // in earlier is left unchanged.
                this.studyExpand = studyExpand;
                return this;
            }

            public StudyExpandQuery.Data build() {
                return new StudyExpandQuery.Data(studyExpand);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper, created with this Data.Mapper, is reused for every list item; it
             * holds no state between calls.
             */
            public final StudyExpandQuery.StudyExpand.Mapper studyExpandFieldMapper = new StudyExpandQuery.StudyExpand.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls the item reader once per JSON array element. Each element is read
                // as a nested object and mapped by studyExpandFieldMapper.
                final List<StudyExpand> studyExpand = reader.readList($responseFields[0], new ResponseReader.ListReader<StudyExpand>() {
                    @Override
                    public StudyExpand read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<StudyExpand>() {
                            @Override
                            public StudyExpand read(ResponseReader reader) {
                                return studyExpandFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The list from readList is wrapped as is, including a null list when the response
                // had no array.
                return new Data(studyExpand);
            }
        }
    }
}
