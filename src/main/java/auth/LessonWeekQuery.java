/*
 * Defines a GraphQL query that fetches the weekly lesson entries for a class, and optionally for
 * one child, and maps the JSON reply into immutable value objects. A LessonWeekQuery holds a
 * Variables object built from class_id and an Input-wrapped children_id. That object supplies the
 * variable map and the marshaller that OperationRequestBodyComposer uses to build the request
 * body. Parsing goes through SimpleOperationResponseParser into Data.Mapper, which reads the
 * lessonsWeek list and hands each element to LessonsWeek.Mapper. Reading and writing share the
 * $responseFields arrays by index, and both value classes cache toString and hashCode lazily in
 * volatile fields.
 */
package auth;

import auth.type.CustomType;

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
 * The raw and wrapped data types are both Data, so wrapData has nothing to convert and returns its
 * argument unchanged.
 */
public final class LessonWeekQuery implements Query<LessonWeekQuery.Data, LessonWeekQuery.Data, LessonWeekQuery.Variables> {
    /**
     * Returned unchanged by operationId(). It is not computed here from QUERY_DOCUMENT, so editing
     * the query text does not change it.
     */
    public static final String OPERATION_ID = "bd0767d2a3c5f97be36b78e5cfb6b88382efded058809bca51136a9c10fcaf04";

    /**
     * Minified once, when the class loads. class_id is declared non-null (String!) and children_id
     * as a nullable ID. The selected fields must stay in step with LessonsWeek.$responseFields,
     * because the mappers read values by that array's positions.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query lessonWeek($class_id:String!, $children_id: ID) {\n" +
            "  lessonsWeek(class_id:$class_id, children_id:$children_id) {\n" +
            "    __typename\n" +
            "    index\n" +
            "    this_week\n" +
            "    date\n" +
            "  }\n" +
            "}");

    /**
     * The name matches the operation name declared inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "lessonWeek";
        }
    };

    private final Variables variables;

    /**
     * Neither argument may be null. A missing children_id is expressed as Input.absent(), not as
     * null, and an absent Input leaves the variable out of the request.
     */
    public LessonWeekQuery(String class_id, Input<String> children_id) {
        Utils.checkNotNull(class_id, "class_id == null");
        Utils.checkNotNull(children_id, "children_id == null");
        this.variables = new Variables(class_id, children_id);
    }

    /**
     * The builder starts with children_id absent, so callers that only set class_id send no
     * children_id variable.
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
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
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

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
        // Passing false and true means automatic persisted queries are off and the full query text
        // goes into the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
    }

    public ByteString composeRequestBody() {
        // Same as the overload above, but with ScalarTypeAdapters.DEFAULT for the custom scalar
        // adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
            boolean withQueryDocument, ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
    }

    public Response<Data> parse(BufferedSource source,
            ScalarTypeAdapters scalarAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so the stream-based
        // overload does the actual parsing.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarAdapters);
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static final class Builder {
        private String class_id;

        /**
         * Starting absent means that skipping both children_id setters omits the variable entirely
         * rather than sending null.
         */
        private Input<String> children_id = Input.absent();

        public Builder class_id(String class_id) {
            this.class_id = class_id;
            return this;
        }

        /**
         * Takes a plain value and converts it through Input.fromNullable. children_idInput takes an Input as
         * given and rejects null.
         */
        public Builder children_id(String children_id) {
            // In Apollo's Input, fromNullable marks the value as defined even when it is null. So
            // children_id(null) sends an explicit null, unlike never calling the setter.
            this.children_id = Input.fromNullable(children_id);
            return this;
        }

        public Builder children_idInput(Input<String> children_id) {
            Utils.checkNotNull(children_id, "children_id == null");
            this.children_id = children_id;
            return this;
        }

        public LessonWeekQuery build() {
            // class_id is only checked here, at build time, so the setter may be called in any
            // order or with null before a real value.
            Utils.checkNotNull(class_id, "class_id == null");
            return new LessonWeekQuery(class_id, children_id);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Holds the one top-level field. Its class_id and children_id arguments are bound to the
         * query variables of the same names, and the true flag marks the list as optional.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forList("lessonsWeek", "lessonsWeek", new UnmodifiableMapBuilder<String, Object>(2)
                .put("class_id", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "class_id")
                .build())
            .put("children_id", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "children_id")
                .build())
            .build(), true, Collections.emptyList())
        };

        /**
         * Null when the server returns no list. The mutator path in Builder also carries null
         * elements through unchanged.
         */
        public final List<LessonsWeek> lessonsWeek;

        /**
         * Built on the first toString call. If two threads race, each may build the string, but
         * both build equal strings, and volatile makes the stored reference visible to other
         * threads.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash of 0 is valid and cannot mark "not yet
         * computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<LessonsWeek> lessonsWeek) {
            this.lessonsWeek = lessonsWeek;
        }

        public List<LessonsWeek> lessonsWeek() {
            return this.lessonsWeek;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes through the same ResponseField that Mapper reads with, and each
                    // element serializes itself through its own marshaller.
                    writer.writeList($responseFields[0], lessonsWeek, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (LessonsWeek $item : (List<LessonsWeek>) items) {
                                listItemWriter.writeObject($item.marshaller());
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
                    + "lessonsWeek=" + lessonsWeek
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
                // Equality is null-safe: two Data objects with null lists are equal, and otherwise
                // List.equals compares the elements in order.
                return ((this.lessonsWeek == null) ? (that.lessonsWeek == null) : this.lessonsWeek.equals(that.lessonsWeek));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With a null list the result is 1 * 1000003 ^ 0 = 1000003, so every Data with a
                // null list hashes the same.
                int h = 1;
                h *= 1000003;
                h ^= (lessonsWeek == null) ? 0 : lessonsWeek.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Mapper and reused for every list element. LessonsWeek.Mapper keeps
             * no state between calls.
             */
            public final LessonsWeek.Mapper lessonsWeekFieldMapper = new LessonsWeek.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls the ListReader once for each element, and readObject opens a
                // nested reader scoped to that element's JSON object.
                final List<LessonsWeek> lessonsWeek = reader.readList($responseFields[0], new ResponseReader.ListReader<LessonsWeek>() {
                    @Override
                    public LessonsWeek read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<LessonsWeek>() {
                            @Override
                            public LessonsWeek read(ResponseReader reader) {
                                return lessonsWeekFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(lessonsWeek);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // Hands the builder the same list reference, not a copy.
            return new Builder()
                .lessonsWeek(lessonsWeek);
        }

        public static final class Builder {
            private List<LessonsWeek> lessonsWeek;

            public Builder lessonsWeek(List<LessonsWeek> lessonsWeek) {
                this.lessonsWeek = lessonsWeek;
                return this;
            }

            /**
             * Converts each current element to a builder and lets the mutator edit that list,
             * including adding or removing entries. It then builds a fresh ArrayList from the
             * result. Null entries stay null in both directions. If the list was null, the mutator
             * starts from an empty list, so the field ends up non-null.
             */
            public Builder lessonsWeek(Mutator<List<LessonsWeek.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<LessonsWeek.Builder> builders = new ArrayList<>();
                if (this.lessonsWeek != null) {
                    for (LessonsWeek item : this.lessonsWeek) {
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<LessonsWeek> copies = new ArrayList<>();
                for (LessonsWeek.Builder item: builders) {
                    // item.build() throws if the mutator left a builder without __typename.
                    copies.add(item != null ? item.build() : null);
                }
                this.lessonsWeek = copies;
                return this;
            }

            public Data build() {
                return new Data(lessonsWeek);
            }
        }
    }

    public static class LessonsWeek {
        /**
         * The order here is fixed: the marshaller and Mapper use indices 0 to 3 for __typename,
         * index, this_week and date. __typename is the one field marked non-optional (false). The
         * other three may be null.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("index", "index", null, true, Collections.emptyList()),
            ResponseField.forBoolean("this_week", "this_week", null, true, Collections.emptyList()),
            ResponseField.forString("date", "date", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Integer index;

        public final Boolean this_week;

        public final String date;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required. index, this_week and date are nullable wrappers, so a
         * missing JSON value becomes null instead of a default 0 or false.
         */
        public LessonsWeek(String __typename, Integer index,
                Boolean this_week, String date) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.index = index;
            this.this_week = this_week;
            this.date = date;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer index() {
            return this.index;
        }

        public Boolean this_week() {
            return this.this_week;
        }

        public String date() {
            return this.date;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // writeInt and writeBoolean take the boxed values, so a null index or
                    // this_week is passed to the writer as null.
                    writer.writeInt($responseFields[1], index);
                    writer.writeBoolean($responseFields[2], this_week);
                    writer.writeString($responseFields[3], date);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LessonsWeek{"
                    + "__typename=" + __typename + ", "
                    + "index=" + index + ", "
                    + "this_week=" + this_week + ", "
                    + "date=" + date
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LessonsWeek) {
                LessonsWeek that = (LessonsWeek) o;
                // __typename is compared directly because the constructor rejects null for it. The
                // other three fields need null-safe checks.
                return this.__typename.equals(that.__typename)
                    && ((this.index == null) ? (that.index == null) : this.index.equals(that.index))
                    && ((this.this_week == null) ? (that.this_week == null) : this.this_week.equals(that.this_week))
                    && ((this.date == null) ? (that.date == null) : this.date.equals(that.date));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order, multiplying by 1000003 before each XOR.
            // Reordering the steps would change every hash value, but objects that are equal would
            // still hash equally.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (index == null) ? 0 : index.hashCode();
                h *= 1000003;
                h ^= (this_week == null) ? 0 : this_week.hashCode();
                h *= 1000003;
                h ^= (date == null) ? 0 : date.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LessonsWeek> {
            @Override
            public LessonsWeek map(ResponseReader reader) {
                // If __typename is missing, readString yields null and the constructor call below
                // throws from its checkNotNull.
                final String __typename = reader.readString($responseFields[0]);
                final Integer index = reader.readInt($responseFields[1]);
                final Boolean this_week = reader.readBoolean($responseFields[2]);
                final String date = reader.readString($responseFields[3]);
                return new LessonsWeek(__typename, index, this_week, date);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // Copies all four fields, so build() on the result gives an object equal to this one.
            return new Builder()
                .__typename(__typename)
                .index(index)
                .this_week(this_week)
                .date(date);
        }

        public static final class Builder {
            private String __typename;

            private Integer index;

            private Boolean this_week;

            private String date;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder index(Integer index) {
                this.index = index;
                return this;
            }

            public Builder this_week(Boolean this_week) {
                this.this_week = this_week;
                return this;
            }

            public Builder date(String date) {
                this.date = date;
                return this;
            }

            public LessonsWeek build() {
                // Repeats the constructor's check so that a missing __typename fails with the same
                // message from either path.
                Utils.checkNotNull(__typename, "__typename == null");
                return new LessonsWeek(__typename, index, this_week, date);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String class_id;

        private final Input<String> children_id;

        /**
         * LinkedHashMap keeps the insertion order, class_id then children_id. The field is
         * transient, so it is not part of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String class_id, Input<String> children_id) {
            this.class_id = class_id;
            this.children_id = children_id;
            this.valueMap.put("class_id", class_id);
            // An absent children_id adds no key at all, while a defined one adds the key even when
            // its value is null. valueMap() therefore has either one or two entries.
            if (children_id.defined) {
                this.valueMap.put("children_id", children_id.value);
            }
        }

        public String class_id() {
            return this.class_id;
        }

        public Input<String> children_id() {
            return this.children_id;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map rather than a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // class_id is written as a plain string. children_id goes through the
                    // CustomType.ID adapter, matching the String! and ID types declared in the
                    // query.
                    writer.writeString("class_id", class_id);
                    // children_id is only written when it was explicitly set
                    if (children_id.defined) {
                        // For a defined Input whose value is null, null is handed to writeCustom
                        // under the children_id key.
                        writer.writeCustom("children_id", CustomType.ID,
                                children_id.value != null ? children_id.value : null);
                    }
                }
            };
        }
    }
}
