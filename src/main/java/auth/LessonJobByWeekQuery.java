/*
 * Describes the lessonJobByWeek GraphQL query to the Apollo runtime: it holds the query text and
 * the variables, composes request bodies, and turns response JSON into a tree of immutable value
 * objects. Callers set variables through Builder, which feeds the constructor and then Variables;
 * Variables exposes them both as a map and as an InputFieldMarshaller that writes the same values
 * into the body. On the way back, SimpleOperationResponseParser drives Data.Mapper, which hands
 * each nested object to the Mapper of its class, reading fields by position in that class's
 * $responseFields. Each value class writes itself back in the same field order through
 * marshaller(), and toBuilder() gives an editable copy.
 */
package auth;

import auth.type.AssignmentTypeEnum;
import auth.type.CustomType;
import auth.type.ProductTypeEnum;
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
 * Data is both the parsed type and the wrapped type, which is why wrapData can return its argument
 * unchanged. Variables is the third type argument and is the only per-instance state, so two
 * queries built with equal variables behave the same.
 */
public final class LessonJobByWeekQuery implements Query<LessonJobByWeekQuery.Data, LessonJobByWeekQuery.Data, LessonJobByWeekQuery.Variables> {
    /**
     * Returned as-is by operationId(). When a body is composed with autoPersistQueries set, the
     * request composer reads the id from there and sends it in the persisted-query extension, with
     * or without the full query text depending on withQueryDocument.
     */
    public static final String OPERATION_ID = "112d3f628ef010e2626b713d52e787e71377afe863cef8d6f661c665eda41666";
    /**
     * Minified once, when the class loads, and sent as the query text whenever withQueryDocument
     * is true. The $user_id variable feeds four fields: lessonsWeekList, student_remark,
     * comment_teacher (under the argument name sid) and new_user_jobs. $is_trial has a document
     * default of false, so leaving it out of the variables makes the server use false. Each
     * selection set here must line up with the $responseFields array of the class that reads it,
     * or fields will be missing when mapped.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query lessonJobByWeek($user_id:Int!, $class_id:String!, $date_str:String, $is_trial:Boolean = false) {\n" +
        "  lessonsWeekList(user_id:$user_id, class_id:$class_id, date_str:$date_str, is_trial:$is_trial) {\n" +
        "    __typename\n" +
        "    course_ids\n" +
        "    show_home_suggestion\n" +
        "    show_teaching_goal\n" +
        "    lessons {\n" +
        "      __typename\n" +
        "      id\n" +
        "      is_online\n" +
        "      product_type\n" +
        "      force_online\n" +
        "      category\n" +
        "      scheduled_at\n" +
        "      scheduled_end_at\n" +
        "      record_expires\n" +
        "      record_expires_description\n" +
        "      teacher {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        avatar\n" +
        "      }\n" +
        "      assist_teacher {\n" +
        "        __typename\n" +
        "        name\n" +
        "        avatar\n" +
        "      }\n" +
        "      record_url\n" +
        "      course {\n" +
        "        __typename\n" +
        "        id\n" +
        "        title\n" +
        "      }\n" +
        "      student_remark(user_id:$user_id) {\n" +
        "        __typename\n" +
        "        created_at\n" +
        "        content\n" +
        "        teacher {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name_en\n" +
        "          avatar\n" +
        "        }\n" +
        "      }\n" +
        "      room\n" +
        "      trophy\n" +
        "      record_at\n" +
        "      started_at\n" +
        "      finished_at\n" +
        "      record_way\n" +
        "      netless_room_uuid\n" +
        "      netless_room_token\n" +
        "      video {\n" +
        "        __typename\n" +
        "        teacher_path\n" +
        "        student_path\n" +
        "      }\n" +
        "      comment_teacher(sid:$user_id)\n" +
        "      show_comment_teacher\n" +
        "      current_at\n" +
        "      course_id\n" +
        "      class {\n" +
        "        __typename\n" +
        "        id\n" +
        "      }\n" +
        "    }\n" +
        "    new_user_jobs(user_id: $user_id) {\n" +
        "      __typename\n" +
        "      started_date\n" +
        "      finished_date\n" +
        "      data {\n" +
        "        __typename\n" +
        "        id\n" +
        "        title\n" +
        "        status\n" +
        "        geo\n" +
        "        date_status\n" +
        "        task_rejected\n" +
        "        job {\n" +
        "          __typename\n" +
        "          id\n" +
        "          type\n" +
        "        }\n" +
        "        corrected {\n" +
        "          __typename\n" +
        "          comments\n" +
        "          audio_url\n" +
        "          duration\n" +
        "          grade\n" +
        "          is_new\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}");
    /**
     * One shared anonymous OperationName, handed out by name(), whose string matches the operation
     * declared in QUERY_DOCUMENT; the request composer writes it as the operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "lessonJobByWeek";
        }
    };
    /**
     * Set once in the constructor and never replaced, so a query instance always sends the same
     * variables; to change a variable, build a new query.
     */
    private final LessonJobByWeekQuery.Variables variables;

    /**
     * Takes Input wrappers, not bare values, for the two optional variables so that "not set"
     * (Input.absent()) stays distinct from a set value, including an explicit null. The wrappers
     * themselves must not be null. user_id is a primitive int and needs no check.
     */
    public LessonJobByWeekQuery(int user_id, String class_id, Input<String> date_str,
             Input<Boolean> is_trial) {
        // class_id is checked here because Variables would accept a null class_id without
        // complaint. date_str and is_trial are checked because the Variables constructor reads
        // their defined flags at once and would otherwise fail with a NullPointerException that
        // carries no message.
        Utils.checkNotNull(class_id, "class_id == null");
        Utils.checkNotNull(date_str, "date_str == null");
        Utils.checkNotNull(is_trial, "is_trial == null");
        variables = new LessonJobByWeekQuery.Variables(user_id, class_id, date_str, is_trial);
    }

    /**
     * A new builder starts with both optional variables absent, user_id at 0 and class_id null.
     * build() rejects the missing class_id but has no way to tell an unset user_id from 0.
     */
    public static LessonJobByWeekQuery.Builder builder() {
        return new LessonJobByWeekQuery.Builder();
    }

    /**
     * Default request shape: no persisted-query extension, the query text included, and
     * ScalarTypeAdapters.DEFAULT for writing any custom-scalar variables.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same shape as the no-argument form, but with adapters from the caller. These matter when
     * custom scalars have to be converted.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
    }

    /**
     * Exposes both flags. For example, autoPersistQueries true with withQueryDocument false yields
     * a body that carries the operation id but not the query text.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
             ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
    }

    /**
     * Convenience overload that fixes the adapters to ScalarTypeAdapters.DEFAULT. Whatever
     * adapters are used, the CARBONDATETIME and ID fields read by the Mapper classes must come
     * back as String values, because every one of them is stored as a String.
     */
    public Response<Data> parse(BufferedSource source) throws java.io.IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Goes through parse(ByteString, ScalarTypeAdapters), which copies the bytes into a Buffer
     * before the stream-based parser runs.
     */
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * All four parse overloads end here. The parser reads the JSON through this query's
     * responseFieldMapper(), so parsing always starts at Data.Mapper.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
    }

    /**
     * Identity, because the data type and the wrapped type are the same Data class; no conversion
     * is needed.
     */
    public Data wrapData(LessonJobByWeekQuery.Data data) {
        return data;
    }

    public LessonJobByWeekQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new Data.Mapper on each call. That mapper creates its chain of nested child
     * mappers once and reuses them for every element it reads.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new LessonJobByWeekQuery.Data.Mapper();
    }

    /**
     * okio's Buffer is a BufferedSource, so writing the ByteString into a new Buffer lets the
     * ByteString overloads share the stream-based parser. The Buffer is local and is consumed by
     * that one parse.
     */
    public Response<Data> parse(ByteString byteString,
             ScalarTypeAdapters scalarAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Mutable builder for the query. Each setter returns this for chaining, and build() may be
     * called again, each time creating a new query from the current fields.
     */
    public static final class Builder {
        /**
         * A primitive with default 0. Variables always writes user_id, so a builder that never
         * calls user_id(int) sends 0.
         */
        private int user_id;

        /**
         * The only field build() checks; it stays null until class_id(String) is called.
         */
        private String class_id;

        /**
         * Absent by default, which leaves date_str out of both the value map and the marshalled
         * variables.
         */
        private Input<String> date_str = Input.absent();

        /**
         * Absent by default. When it is omitted, the $is_trial = false default declared in
         * QUERY_DOCUMENT applies on the server side.
         */
        private Input<Boolean> is_trial = Input.absent();

        public LessonJobByWeekQuery.Builder user_id(int user_id) {
            this.user_id = user_id;
            return this;
        }

        public LessonJobByWeekQuery.Builder class_id(String class_id) {
            this.class_id = class_id;
            return this;
        }

        /**
         * Accepts a ready-made Input, so a caller can reset the variable to Input.absent() after
         * setting it. The bare-value setter below cannot do that, because it always marks the
         * value as defined.
         */
        public LessonJobByWeekQuery.Builder date_strInput(Input<String> date_str) {
            Utils.checkNotNull(date_str, "date_str == null");
            this.date_str = (Input<String>) date_str;
            return this;
        }

        /**
         * Takes a bare value and wraps it with Input.fromNullable. No null check is made here, unlike
         * date_strInput.
         */
        public LessonJobByWeekQuery.Builder date_str(String date_str) {
            // Input.fromNullable marks the Input as defined even for a null argument, so
            // date_str(null) makes Variables send date_str with a null value rather than leave it
            // out.
            this.date_str = Input.fromNullable(date_str);
            return this;
        }

        /**
         * Same pattern as date_strInput: passing Input.absent() restores the omitted state, so the
         * document default of false is used again.
         */
        public LessonJobByWeekQuery.Builder is_trialInput(Input<Boolean> is_trial) {
            Utils.checkNotNull(is_trial, "is_trial == null");
            this.is_trial = (Input<Boolean>) is_trial;
            return this;
        }

        /**
         * Bare value wrapped with Input.fromNullable. There is no null check, unlike is_trialInput.
         */
        public LessonJobByWeekQuery.Builder is_trial(Boolean is_trial) {
            // Because fromNullable marks the value as defined, is_trial(null) sends an explicit
            // null. Under GraphQL's variable rules, that null replaces the false default rather
            // than falling back to it.
            this.is_trial = Input.fromNullable(is_trial);
            return this;
        }

        /**
         * Only class_id can still be null here. date_str and is_trial start as Input.absent(), the
         * Input setters reject null, and the bare-value setters always wrap, so neither optional
         * field ever holds null.
         */
        public LessonJobByWeekQuery build() {
            Utils.checkNotNull(class_id, "class_id == null");
            return new LessonJobByWeekQuery (user_id, class_id, date_str, is_trial);
        }
    }

    /**
     * Immutable snapshot of the four variables, exposed in two ways that must agree: valueMap()
     * for map-based access and marshaller() for writing them into the request body.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps the keys in the order they are put: user_id, class_id, then any
         * optional ones that are defined. The field is transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int user_id;

        private final String class_id;

        private final Input<String> date_str;

        private final Input<Boolean> is_trial;

        /**
         * Public, so it can be called without the query constructor's checks. Here date_str and
         * is_trial must be non-null Input objects, because their defined flags are read straight
         * away.
         */
        public Variables(int user_id, String class_id, Input<String> date_str,
                Input<Boolean> is_trial) {
            this.user_id = user_id;
            this.class_id = class_id;
            this.date_str = date_str;
            this.is_trial = is_trial;
            // user_id and class_id go into the map unconditionally, so a directly constructed
            // Variables with a null class_id still has a class_id key that maps to null.
            this.valueMap.put("user_id", user_id);
            this.valueMap.put("class_id", class_id);
            // optional inputs are only sent when they were set
            if(date_str.defined) {
                // Example: a builder with date_str set and is_trial untouched gives a map with
                // three keys, user_id, class_id and date_str. is_trial is missing, so the server
                // applies the document default of false.
                this.valueMap.put("date_str", date_str.value);
            }
            if(is_trial.defined) {
                this.valueMap.put("is_trial", is_trial.value);
            }
        }

        /**
         * Wraps the map in an unmodifiable view instead of copying it. The map is written only in
         * the constructor, so the view's contents never change afterwards.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        public int user_id() {
            return user_id;
        }

        public String class_id() {
            return class_id;
        }

        public Input<String> date_str() {
            return date_str;
        }

        public Input<Boolean> is_trial() {
            return is_trial;
        }

        /**
         * Writes the same keys, under the same defined rules, that the constructor puts into
         * valueMap. Adding a variable means updating this method, the constructor, the query
         * constructor, the Builder and QUERY_DOCUMENT together.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("user_id", user_id);
                    writer.writeString("class_id", class_id);
                    // An Input that holds null still passes the defined test, so writeString is
                    // called with null, and the variable is sent with a null value instead of
                    // being left out.
                    if(date_str.defined) {
                        writer.writeString("date_str", date_str.value);
                    }
                    // Same rule as date_str: is_trial is skipped only when it is absent, not when
                    // it is defined as null.
                    if(is_trial.defined) {
                        writer.writeBoolean("is_trial", is_trial.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed response. It holds whatever came back for lessonsWeekList, read as a list
     * of LessonsWeekList objects.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments of the single field are stored as references of kind Variable that name
         * each variable, not as values, so one static definition serves every set of variables.
         * The trailing true marks the field as optional, so a null list is accepted.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forList("lessonsWeekList", "lessonsWeekList", new UnmodifiableMapBuilder<String, Object>(
            4)
                        .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "user_id")
                                .build())
                        .put("class_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "class_id")
                                .build())
                        .put("date_str", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "date_str")
                                .build())
                        .put("is_trial", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "is_trial")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * Null when the server returns null for the field; otherwise a list whose items were built
         * by LessonsWeekList.Mapper.
         */
        public final List<LessonsWeekList> lessonsWeekList;

        /**
         * Built lazily by toString() and then reused. volatile makes a string built by one thread
         * visible to others, and transient keeps it out of Java serialization.
         */
        private transient volatile String $toString;

        /**
         * The cached result of hashCode(); it is meaningful only once $hashCodeMemoized has been
         * set.
         */
        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash can itself be 0, so the $hashCode
         * value alone cannot signal that nothing has been computed yet.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check, because lessonsWeekList is optional in $responseFields. The list is
         * stored as given, not copied, so later changes the caller makes to it show through.
         */
        public Data(List<LessonsWeekList> lessonsWeekList) {
            this.lessonsWeekList = lessonsWeekList;
        }

        public static LessonJobByWeekQuery.Data.Builder builder() {
            return new LessonJobByWeekQuery.Data.Builder();
        }

        public List<LessonsWeekList> lessonsWeekList() {
            return lessonsWeekList;
        }

        /**
         * Writes the data back in response form through $responseFields[0]. Each list item is
         * written by its own marshaller, so the items must be non-null, because item.marshaller()
         * is called on every one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeList($responseFields[0], lessonsWeekList, new ResponseWriter.ListWriter() {
                        public void write(List list,
                                 ResponseWriter.ListItemWriter listItemWriter) {
                            // Indexed loop with the size read once. The raw List from the
                            // ListWriter callback is cast to LessonsWeekList one item at a time.
                            int i = 0;
                            for (int size = list.size(); i < size; ) {
                                LessonsWeekList lessonsWeekItem = (LessonsWeekList)list.get(i);
                                listItemWriter.writeObject(lessonsWeekItem.marshaller());
                                i++;
                            }
                        }
                    });
                }
            };
        }

        /**
         * Built on the first call and reused. If two threads race, both compute the same string
         * from final fields, so it does not matter which write wins.
         */
        public String toString() {
            if($toString == null) {
                $toString = "Data{"+"lessonsWeekList=" + lessonsWeekList + "}";
            }
            return $toString;
        }

        /**
         * Checks for the same instance first, then compares the field, with null on both sides
         * counting as equal. List.equals compares items in order, so the same entries in a
         * different order are not equal.
         */
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Data) {
                LessonJobByWeekQuery.Data that = (LessonJobByWeekQuery.Data) o;
                return (this.lessonsWeekList == null) ? (that.lessonsWeekList == null) : this.lessonsWeekList.equals(that.lessonsWeekList);
            }
            return false;
        }

        /**
         * Worked example: with lessonsWeekList null, h goes from 1 to 1 * 1000003 = 1000003 and is
         * then XORed with 0, so the hash is 1000003. Otherwise the list's own hash, built from the
         * hashCode of each item, is XORed in.
         */
        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (lessonsWeekList == null) ? 0 : lessonsWeekList.hashCode();
                // The value is stored before the flag is set. Because the flag is volatile, a
                // thread that reads it as true also sees the stored hash; swapping these two
                // writes could expose a stale 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies the list reference, not the list, so the new builder and this object share one
         * list until a mutator call swaps in a new one.
         */
        public LessonJobByWeekQuery.Data.Builder toBuilder() {
            return new LessonJobByWeekQuery.Data.Builder()
                    .lessonsWeekList(this.lessonsWeekList);
        }

        /**
         * Holds the single optional field until build(), which applies no checks.
         */
        public static final class Builder {
            private List<LessonsWeekList> lessonsWeekList;

            public LessonJobByWeekQuery.Data.Builder lessonsWeekList(List<LessonsWeekList> lessonsWeekList) {
                this.lessonsWeekList = lessonsWeekList;
                return this;
            }

            /**
             * Edit-in-place path. The existing items become builders, the mutator changes that
             * list of builders, and the result is rebuilt into a new list. When no list was set,
             * the mutator starts from an empty list, so afterwards lessonsWeekList is non-null
             * even if the mutator adds nothing.
             */
            public LessonJobByWeekQuery.Data.Builder lessonsWeekList(Mutator<List<LessonsWeekList.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<LessonsWeekList.Builder> builders = new ArrayList<>();
                if(this.lessonsWeekList != null) {
                    for(LessonsWeekList item : this.lessonsWeekList) {
                        // A null item stays null as a placeholder, which keeps positions intact,
                        // so the mutator sees the same indexes as the original list.
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                // The mutator may add, remove, reorder or edit builders; whatever remains in the
                // list is built, in that order.
                mutator.accept(builders);
                List<LessonsWeekList> built = new ArrayList<>();
                for(LessonsWeekList.Builder builder : builders) {
                    // Each builder's build() runs its own checks, so a newly added
                    // LessonsWeekList.Builder without a __typename makes this whole call throw.
                    built.add(builder != null ? builder.build() : null);
                }
                // Replaces the reference with the new list. The previous list, which may be shared
                // with an existing Data, is never modified.
                this.lessonsWeekList = built;
                return this;
            }

            /**
             * No checks, so an empty builder gives a Data whose list is null.
             */
            public LessonJobByWeekQuery.Data build() {
                return new LessonJobByWeekQuery.Data(lessonsWeekList);
            }
        }

        /**
         * Turns the reader positioned at the root into Data. It owns one LessonsWeekList.Mapper,
         * reused for every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final LessonJobByWeekQuery.LessonsWeekList.Mapper lessonsWeekListFieldMapper = new LessonJobByWeekQuery.LessonsWeekList.Mapper();

            /**
             * Nested callbacks: readList hands each element to the ListReader, which asks the item
             * reader for an object, which in turn delegates to the shared child mapper with a
             * reader scoped to that element.
             */
            public LessonJobByWeekQuery.Data map(ResponseReader reader) {
                final List<LessonsWeekList> lessonsWeekList = reader.readList($responseFields[0], new ResponseReader.ListReader<LessonsWeekList>() {
                    public LessonsWeekList read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<LessonsWeekList>() {
                            public LessonsWeekList read(
                                     ResponseReader reader) {
                                return lessonsWeekListFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // readList gives null when the field is null, and that null is stored as it is.
                return new LessonJobByWeekQuery.Data(lessonsWeekList);
            }
        }
    }

    /**
     * One entry of lessonsWeekList: two display flags, a course_ids string and two nested lists,
     * the lessons and the user's jobs. Only __typename is required; every other field may be null.
     */
    public static class LessonsWeekList {
        /**
         * Positions 0 to 5 are used by both marshaller() and Mapper.map(), so adding or reordering
         * an entry means updating both by index. new_user_jobs carries a user_id argument bound to
         * the user_id variable, matching new_user_jobs(user_id: $user_id) in the query.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("course_ids", "course_ids", null, true, Collections.emptyList()),
                ResponseField.forBoolean("show_home_suggestion", "show_home_suggestion", null, true, Collections.emptyList()),
                ResponseField.forBoolean("show_teaching_goal", "show_teaching_goal", null, true, Collections.emptyList()),
                ResponseField.forList("lessons", "lessons", null, true, Collections.emptyList()),
                ResponseField.forList("new_user_jobs", "new_user_jobs", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "user_id")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * Never null, because the constructor rejects null; that lets equals and hashCode use it
         * without guards.
         */
        public final String __typename;

        /**
         * Held as a single String and read with readString, not as a list.
         */
        public final String course_ids;

        public final Boolean show_home_suggestion;

        public final Boolean show_teaching_goal;

        public final List<Lesson> lessons;

        public final List<New_user_job> new_user_jobs;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks only __typename. The other five fields, lists included, are stored as given and
         * not copied.
         */
        public LessonsWeekList(String __typename, String course_ids, Boolean show_home_suggestion,
                 Boolean show_teaching_goal, List<Lesson> lessons,
                 List<New_user_job> new_user_jobs) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.course_ids = course_ids;
            this.show_home_suggestion = show_home_suggestion;
            this.show_teaching_goal = show_teaching_goal;
            this.lessons = lessons;
            this.new_user_jobs = new_user_jobs;
        }

        public static LessonJobByWeekQuery.LessonsWeekList.Builder builder() {
            return new LessonJobByWeekQuery.LessonsWeekList.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String course_ids() {
            return course_ids;
        }

        public Boolean show_home_suggestion() {
            return show_home_suggestion;
        }

        public Boolean show_teaching_goal() {
            return show_teaching_goal;
        }

        public List<Lesson> lessons() {
            return lessons;
        }

        public List<New_user_job> new_user_jobs() {
            return new_user_jobs;
        }

        /**
         * Writes the six fields back in $responseFields order; the nested lists go through each
         * item's own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], course_ids);
                    writer.writeBoolean($responseFields[2], show_home_suggestion);
                    writer.writeBoolean($responseFields[3], show_teaching_goal);
                    // Every Lesson in the list must be non-null, because lessonItem.marshaller()
                    // is called directly on each one.
                    writer.writeList($responseFields[4], lessons, new ResponseWriter.ListWriter() {
                        public void write(List list,
                                 ResponseWriter.ListItemWriter listItemWriter) {
                            int i = 0;
                            for (int size = list.size(); i < size; ) {
                                Lesson lessonItem = (Lesson)list.get(i);
                                listItemWriter.writeObject(lessonItem.marshaller());
                                i++;
                            }
                        }
                    });
                    // Same rule as lessons: each New_user_job must be non-null for its marshaller
                    // call.
                    writer.writeList($responseFields[5], new_user_jobs, new ResponseWriter.ListWriter() {
                        public void write(List list,
                                 ResponseWriter.ListItemWriter listItemWriter) {
                            int i = 0;
                            for (int size = list.size(); i < size; ) {
                                New_user_job newUserJob = (New_user_job)list.get(i);
                                listItemWriter.writeObject(newUserJob.marshaller());
                                i++;
                            }
                        }
                    });
                }
            };
        }

        /**
         * Includes both nested lists, so the first call costs as much as the toString of every
         * Lesson and New_user_job inside; later calls return the cached string.
         */
        public String toString() {
            if($toString == null) {
                $toString = "LessonsWeekList{"+"__typename=" + __typename + ", "+"course_ids=" + course_ids + ", "+"show_home_suggestion=" + show_home_suggestion + ", "+"show_teaching_goal=" + show_teaching_goal + ", "+"lessons=" + lessons + ", "+"new_user_jobs=" + new_user_jobs + "}";
            }
            return $toString;
        }

        /**
         * __typename is compared without a null guard because the constructor guarantees it. The
         * nullable fields count two nulls as equal, and the lists compare element by element in
         * order.
         */
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof LessonsWeekList) {
                LessonJobByWeekQuery.LessonsWeekList that = (LessonJobByWeekQuery.LessonsWeekList) o;
                return this.__typename.equals(that.__typename)
                        && ((this.course_ids == null) ? (that.course_ids == null) : this.course_ids.equals(that.course_ids))
                        && ((this.show_home_suggestion == null) ? (that.show_home_suggestion == null) : this.show_home_suggestion.equals(that.show_home_suggestion))
                        && ((this.show_teaching_goal == null) ? (that.show_teaching_goal == null) : this.show_teaching_goal.equals(that.show_teaching_goal))
                        && ((this.lessons == null) ? (that.lessons == null) : this.lessons.equals(that.lessons))
                        && ((this.new_user_jobs == null) ? (that.new_user_jobs == null) : this.new_user_jobs.equals(that.new_user_jobs));
            }
            return false;
        }

        /**
         * Six rounds of multiply-then-XOR. int products wrap silently; for example, 1000003 *
         * 1000003 alone wraps to -721379959. A non-null Boolean adds 1231 for true and 1237 for
         * false.
         */
        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (course_ids == null) ? 0 : course_ids.hashCode();
                h *= 1000003;
                h ^= (show_home_suggestion == null) ? 0 : show_home_suggestion.hashCode();
                h *= 1000003;
                h ^= (show_teaching_goal == null) ? 0 : show_teaching_goal.hashCode();
                h *= 1000003;
                h ^= (lessons == null) ? 0 : lessons.hashCode();
                h *= 1000003;
                h ^= (new_user_jobs == null) ? 0 : new_user_jobs.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Seeds a builder with every field; the nested lists are shared with this object by
         * reference.
         */
        public LessonJobByWeekQuery.LessonsWeekList.Builder toBuilder() {
            return new LessonJobByWeekQuery.LessonsWeekList.Builder()
                    .__typename(this.__typename)
                    .course_ids(this.course_ids)
                    .show_home_suggestion(this.show_home_suggestion)
                    .show_teaching_goal(this.show_teaching_goal)
                    .lessons(this.lessons)
                    .new_user_jobs(this.new_user_jobs);
        }

        /**
         * Collects fields until build(). Only __typename is enforced, and only when build() runs,
         * not when the value is set.
         */
        public static final class Builder {
            private String __typename;

            private String course_ids;

            private Boolean show_home_suggestion;

            private Boolean show_teaching_goal;

            private List<Lesson> lessons;

            private List<New_user_job> new_user_jobs;

            public LessonJobByWeekQuery.LessonsWeekList.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.LessonsWeekList.Builder course_ids(String course_ids) {
                this.course_ids = course_ids;
                return this;
            }

            public LessonJobByWeekQuery.LessonsWeekList.Builder show_home_suggestion(Boolean show_home_suggestion) {
                this.show_home_suggestion = show_home_suggestion;
                return this;
            }

            public LessonJobByWeekQuery.LessonsWeekList.Builder show_teaching_goal(Boolean show_teaching_goal) {
                this.show_teaching_goal = show_teaching_goal;
                return this;
            }

            public LessonJobByWeekQuery.LessonsWeekList.Builder lessons(List<Lesson> lessons) {
                this.lessons = lessons;
                return this;
            }

            /**
             * Mutator path for lessons, with the same flow as Data.Builder's list mutator: items
             * become builders (null stays null), the mutator edits that list, and each entry is
             * built into a new list. Every Lesson.Builder the mutator adds needs both __typename
             * and id, or the rebuild throws.
             */
            public LessonJobByWeekQuery.LessonsWeekList.Builder lessons(Mutator<List<Lesson.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<Lesson.Builder> builders = new ArrayList<>();
                if(this.lessons != null) {
                    for(Lesson item : this.lessons) {
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<Lesson> built = new ArrayList<>();
                for(Lesson.Builder builder : builders) {
                    built.add(builder != null ? builder.build() : null);
                }
                this.lessons = built;
                return this;
            }

            public LessonJobByWeekQuery.LessonsWeekList.Builder new_user_jobs(List<New_user_job> new_user_jobs) {
                this.new_user_jobs = new_user_jobs;
                return this;
            }

            /**
             * Same flow for new_user_jobs. Each New_user_job.Builder the mutator adds needs a
             * __typename, and its data list can be edited in turn with a nested mutator.
             */
            public LessonJobByWeekQuery.LessonsWeekList.Builder new_user_jobs(Mutator<List<New_user_job.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<New_user_job.Builder> builders = new ArrayList<>();
                if(this.new_user_jobs != null) {
                    for(New_user_job item : this.new_user_jobs) {
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<New_user_job> built = new ArrayList<>();
                for(New_user_job.Builder builder : builders) {
                    built.add(builder != null ? builder.build() : null);
                }
                this.new_user_jobs = built;
                return this;
            }

            /**
             * Fails with the same message the constructor would give, but before the constructor
             * is reached.
             */
            public LessonJobByWeekQuery.LessonsWeekList build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new LessonJobByWeekQuery.LessonsWeekList(__typename, course_ids, show_home_suggestion, show_teaching_goal, lessons, new_user_jobs);
            }
        }

        /**
         * Holds one mapper for each nested list type; both are created with this mapper and reused
         * for every entry it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<LessonsWeekList> {
            public final LessonJobByWeekQuery.Lesson.Mapper lessonFieldMapper = new LessonJobByWeekQuery.Lesson.Mapper();

            public final LessonJobByWeekQuery.New_user_job.Mapper new_user_jobFieldMapper = new LessonJobByWeekQuery.New_user_job.Mapper();

            /**
             * Reads each field by its $responseFields index. The two lists go through nested
             * ListReader and ObjectReader callbacks that hand each element to the matching child
             * mapper.
             */
            public LessonJobByWeekQuery.LessonsWeekList map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String course_ids = reader.readString($responseFields[1]);
                final Boolean show_home_suggestion = reader.readBoolean($responseFields[2]);
                final Boolean show_teaching_goal = reader.readBoolean($responseFields[3]);
                // Each lesson is read by lessonFieldMapper through a reader limited to that
                // element; a null list gives null.
                final List<Lesson> lessons = reader.readList($responseFields[4], new ResponseReader.ListReader<Lesson>() {
                    public Lesson read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Lesson>() {
                            public Lesson read(
                                     ResponseReader reader) {
                                return lessonFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // new_user_jobs is read the same way. The argument map in $responseFields[5] names
                // the user_id variable, mirroring the argument in the query text.
                final List<New_user_job> new_user_jobs = reader.readList($responseFields[5], new ResponseReader.ListReader<New_user_job>() {
                    public New_user_job read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<New_user_job>() {
                            public New_user_job read(
                                     ResponseReader reader) {
                                return new_user_jobFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // If __typename is missing from the response, the constructor's null check throws
                // here.
                return new LessonJobByWeekQuery.LessonsWeekList(__typename, course_ids, show_home_suggestion, show_teaching_goal, lessons, new_user_jobs);
            }
        }
    }

    /**
     * One scheduled lesson, with its timing, recording, room and review details, plus six nested
     * object fields. Only __typename and id are required. Some server types change on read:
     * product_type becomes ProductTypeEnum, and the CARBONDATETIME and ID custom scalars are kept
     * as Strings.
     */
    public static class Lesson {
        /**
         * 29 entries, indexes 0 to 28, shared by marshaller() and Mapper.map(). Custom-scalar
         * entries are made with forCustomType and are cast back to ResponseField.CustomTypeField
         * wherever they are read or written. student_remark takes user_id, and comment_teacher
         * passes the same user_id variable under the argument name sid.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList()),
                ResponseField.forInt("is_online", "is_online", null, true, Collections.emptyList()),
                ResponseField.forString("product_type", "product_type", null, true, Collections.emptyList()),
                ResponseField.forBoolean("force_online", "force_online", null, true, Collections.emptyList()),
                ResponseField.forString("category", "category", null, true, Collections.emptyList()),
                ResponseField.forCustomType("scheduled_at", "scheduled_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("scheduled_end_at", "scheduled_end_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
                ResponseField.forBoolean("record_expires", "record_expires", null, true, Collections.emptyList()),
                ResponseField.forString("record_expires_description", "record_expires_description", null, true, Collections.emptyList()),
                ResponseField.forObject("teacher", "teacher", null, true, Collections.emptyList()),
                ResponseField.forObject("assist_teacher", "assist_teacher", null, true, Collections.emptyList()),
                ResponseField.forString("record_url", "record_url", null, true, Collections.emptyList()),
                ResponseField.forObject("course", "course", null, true, Collections.emptyList()),
                ResponseField.forObject("student_remark", "student_remark", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "user_id")
                                .build())
                        .build(), true, Collections.emptyList()),
                ResponseField.forString("room", "room", null, true, Collections.emptyList()),
                ResponseField.forCustomType("trophy", "trophy", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("record_at", "record_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("started_at", "started_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("finished_at", "finished_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
                ResponseField.forInt("record_way", "record_way", null, true, Collections.emptyList()),
                ResponseField.forString("netless_room_uuid", "netless_room_uuid", null, true, Collections.emptyList()),
                ResponseField.forString("netless_room_token", "netless_room_token", null, true, Collections.emptyList()),
                ResponseField.forObject("video", "video", null, true, Collections.emptyList()),
                ResponseField.forString("comment_teacher", "comment_teacher", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("sid", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "user_id")
                                .build())
                        .build(), true, Collections.emptyList()),
                ResponseField.forBoolean("show_comment_teacher", "show_comment_teacher", null, true, Collections.emptyList()),
                ResponseField.forCustomType("current_at", "current_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
                ResponseField.forString("course_id", "course_id", null, true, Collections.emptyList()),
                ResponseField.forObject("class", "class", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        /**
         * is_online arrives as an Int, not a Boolean, and is kept as an Integer, so a missing
         * value stays null instead of becoming 0.
         */
        public final Integer is_online;

        /**
         * Stored as an enum but carried as its raw string: the Mapper converts with
         * ProductTypeEnum.safeValueOf, and the marshaller writes rawValue().
         */
        public final ProductTypeEnum product_type;

        public final Boolean force_online;

        public final String category;

        /**
         * A CARBONDATETIME custom scalar, held as the String the scalar adapter produced; no date
         * parsing happens in this class. The same holds for scheduled_end_at, record_at,
         * started_at, finished_at and current_at.
         */
        public final String scheduled_at;

        public final String scheduled_end_at;

        public final Boolean record_expires;

        public final String record_expires_description;

        public final Teacher teacher;

        public final Assist_teacher assist_teacher;

        public final String record_url;

        public final Course course;

        public final Student_remark student_remark;

        public final String room;

        /**
         * A CustomType.ID scalar, also held as a String.
         */
        public final String trophy;

        public final String record_at;

        public final String started_at;

        public final String finished_at;

        public final Integer record_way;

        public final String netless_room_uuid;

        public final String netless_room_token;

        public final Video video;

        /**
         * The value of comment_teacher(sid:$user_id), so two queries with different user_id values
         * can hold different values here for the same lesson.
         */
        public final String comment_teacher;

        public final Boolean show_comment_teacher;

        public final String current_at;

        public final String course_id;

        /**
         * Ends in an underscore because class is a Java keyword, while the response name is still
         * class. The type Class is the nested class below, and it shadows java.lang.Class
         * everywhere inside LessonJobByWeekQuery.
         */
        public final Class class_;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename and id. The other 27 values are stored as passed, nested objects by
         * reference.
         */
        public Lesson(String __typename, String id, Integer is_online, ProductTypeEnum product_type,
                 Boolean force_online, String category, String scheduled_at, String scheduled_end_at,
                 Boolean record_expires, String record_expires_description, Teacher teacher,
                 Assist_teacher assist_teacher, String record_url, Course course,
                 Student_remark student_remark, String room, String trophy, String record_at,
                 String started_at, String finished_at, Integer record_way,
                 String netless_room_uuid, String netless_room_token, Video video,
                 String comment_teacher, Boolean show_comment_teacher, String current_at,
                 String course_id, Class class_) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.is_online = is_online;
            this.product_type = product_type;
            this.force_online = force_online;
            this.category = category;
            this.scheduled_at = scheduled_at;
            this.scheduled_end_at = scheduled_end_at;
            this.record_expires = record_expires;
            this.record_expires_description = record_expires_description;
            this.teacher = teacher;
            this.assist_teacher = assist_teacher;
            this.record_url = record_url;
            this.course = course;
            this.student_remark = student_remark;
            this.room = room;
            this.trophy = trophy;
            this.record_at = record_at;
            this.started_at = started_at;
            this.finished_at = finished_at;
            this.record_way = record_way;
            this.netless_room_uuid = netless_room_uuid;
            this.netless_room_token = netless_room_token;
            this.video = video;
            this.comment_teacher = comment_teacher;
            this.show_comment_teacher = show_comment_teacher;
            this.current_at = current_at;
            this.course_id = course_id;
            this.class_ = class_;
        }

        public static LessonJobByWeekQuery.Lesson.Builder builder() {
            return new LessonJobByWeekQuery.Lesson.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        public Integer is_online() {
            return is_online;
        }

        public ProductTypeEnum product_type() {
            return product_type;
        }

        public Boolean force_online() {
            return force_online;
        }

        public String category() {
            return category;
        }

        public String scheduled_at() {
            return scheduled_at;
        }

        public String scheduled_end_at() {
            return scheduled_end_at;
        }

        public Boolean record_expires() {
            return record_expires;
        }

        public String record_expires_description() {
            return record_expires_description;
        }

        public Teacher teacher() {
            return teacher;
        }

        public Assist_teacher assist_teacher() {
            return assist_teacher;
        }

        public String record_url() {
            return record_url;
        }

        public Course course() {
            return course;
        }

        public Student_remark student_remark() {
            return student_remark;
        }

        public String room() {
            return room;
        }

        public String trophy() {
            return trophy;
        }

        public String record_at() {
            return record_at;
        }

        public String started_at() {
            return started_at;
        }

        public String finished_at() {
            return finished_at;
        }

        public Integer record_way() {
            return record_way;
        }

        public String netless_room_uuid() {
            return netless_room_uuid;
        }

        public String netless_room_token() {
            return netless_room_token;
        }

        public Video video() {
            return video;
        }

        public String comment_teacher() {
            return comment_teacher;
        }

        public Boolean show_comment_teacher() {
            return show_comment_teacher;
        }

        public String current_at() {
            return current_at;
        }

        public String course_id() {
            return course_id;
        }

        public Class class_() {
            return class_;
        }

        /**
         * Writes the fields in $responseFields order. The enum is turned back into its raw string,
         * and nested objects go to their own marshallers.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeInt($responseFields[2], is_online);
                    // rawValue() reverses the safeValueOf conversion done in the Mapper; null
                    // stays null.
                    writer.writeString($responseFields[3], (product_type != null ? product_type.rawValue() : null));
                    writer.writeBoolean($responseFields[4], force_online);
                    writer.writeString($responseFields[5], category);
                    // The cast is needed because the array is typed as ResponseField. It holds
                    // only while index 6 remains a forCustomType entry, and the same goes for
                    // indexes 7, 16 to 19 and 26.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], scheduled_at);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], scheduled_end_at);
                    writer.writeBoolean($responseFields[8], record_expires);
                    writer.writeString($responseFields[9], record_expires_description);
                    // A null nested object is passed as a null marshaller; the ternary keeps
                    // marshaller() from being called on null.
                    writer.writeObject($responseFields[10], (teacher != null ? teacher.marshaller() : null));
                    writer.writeObject($responseFields[11], (assist_teacher != null ? assist_teacher.marshaller() : null));
                    writer.writeString($responseFields[12], record_url);
                    writer.writeObject($responseFields[13], (course != null ? course.marshaller() : null));
                    writer.writeObject($responseFields[14], (student_remark != null ? student_remark.marshaller() : null));
                    writer.writeString($responseFields[15], room);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], trophy);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], record_at);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[18], started_at);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[19], finished_at);
                    writer.writeInt($responseFields[20], record_way);
                    writer.writeString($responseFields[21], netless_room_uuid);
                    writer.writeString($responseFields[22], netless_room_token);
                    writer.writeObject($responseFields[23], (video != null ? video.marshaller() : null));
                    writer.writeString($responseFields[24], comment_teacher);
                    writer.writeBoolean($responseFields[25], show_comment_teacher);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[26], current_at);
                    writer.writeString($responseFields[27], course_id);
                    writer.writeObject($responseFields[28], (class_ != null ? class_.marshaller() : null));
                }
            };
        }

        /**
         * Joins all 29 fields, calling toString on the nested objects, which cache their own
         * strings, and caches the result.
         */
        public String toString() {
            if($toString == null) {
                $toString = "Lesson{"+"__typename=" + __typename + ", "+"id=" + id + ", "+"is_online=" + is_online + ", "+"product_type=" + product_type + ", "+"force_online=" + force_online + ", "+"category=" + category + ", "+"scheduled_at=" + scheduled_at + ", "+"scheduled_end_at=" + scheduled_end_at + ", "+"record_expires=" + record_expires + ", "+"record_expires_description=" + record_expires_description + ", "+"teacher=" + teacher + ", "+"assist_teacher=" + assist_teacher + ", "+"record_url=" + record_url + ", "+"course=" + course + ", "+"student_remark=" + student_remark + ", "+"room=" + room + ", "+"trophy=" + trophy + ", "+"record_at=" + record_at + ", "+"started_at=" + started_at + ", "+"finished_at=" + finished_at + ", "+"record_way=" + record_way + ", "+"netless_room_uuid=" + netless_room_uuid + ", "+"netless_room_token=" + netless_room_token + ", "+"video=" + video + ", "+"comment_teacher=" + comment_teacher + ", "+"show_comment_teacher=" + show_comment_teacher + ", "+"current_at=" + current_at + ", "+"course_id=" + course_id + ", "+"class_=" + class_ + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Lesson) {
                LessonJobByWeekQuery.Lesson that = (LessonJobByWeekQuery.Lesson) o;
                // __typename and id are compared directly; every other field is compared
                // null-safely. Enum fields compare by identity, because each enum constant is a
                // single instance.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.is_online == null) ? (that.is_online == null) : this.is_online.equals(that.is_online))
                         && ((this.product_type == null) ? (that.product_type == null) : this.product_type.equals(that.product_type))
                         && ((this.force_online == null) ? (that.force_online == null) : this.force_online.equals(that.force_online))
                         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
                         && ((this.scheduled_at == null) ? (that.scheduled_at == null) : this.scheduled_at.equals(that.scheduled_at))
                         && ((this.scheduled_end_at == null) ? (that.scheduled_end_at == null) : this.scheduled_end_at.equals(that.scheduled_end_at))
                         && ((this.record_expires == null) ? (that.record_expires == null) : this.record_expires.equals(that.record_expires))
                         && ((this.record_expires_description == null) ? (that.record_expires_description == null) : this.record_expires_description.equals(that.record_expires_description))
                         && ((this.teacher == null) ? (that.teacher == null) : this.teacher.equals(that.teacher))
                         && ((this.assist_teacher == null) ? (that.assist_teacher == null) : this.assist_teacher.equals(that.assist_teacher))
                         && ((this.record_url == null) ? (that.record_url == null) : this.record_url.equals(that.record_url))
                         && ((this.course == null) ? (that.course == null) : this.course.equals(that.course))
                         && ((this.student_remark == null) ? (that.student_remark == null) : this.student_remark.equals(that.student_remark))
                         && ((this.room == null) ? (that.room == null) : this.room.equals(that.room))
                         && ((this.trophy == null) ? (that.trophy == null) : this.trophy.equals(that.trophy))
                         && ((this.record_at == null) ? (that.record_at == null) : this.record_at.equals(that.record_at))
                         && ((this.started_at == null) ? (that.started_at == null) : this.started_at.equals(that.started_at))
                         && ((this.finished_at == null) ? (that.finished_at == null) : this.finished_at.equals(that.finished_at))
                         && ((this.record_way == null) ? (that.record_way == null) : this.record_way.equals(that.record_way))
                         && ((this.netless_room_uuid == null) ? (that.netless_room_uuid == null) : this.netless_room_uuid.equals(that.netless_room_uuid))
                         && ((this.netless_room_token == null) ? (that.netless_room_token == null) : this.netless_room_token.equals(that.netless_room_token))
                         && ((this.video == null) ? (that.video == null) : this.video.equals(that.video))
                         && ((this.comment_teacher == null) ? (that.comment_teacher == null) : this.comment_teacher.equals(that.comment_teacher))
                         && ((this.show_comment_teacher == null) ? (that.show_comment_teacher == null) : this.show_comment_teacher.equals(that.show_comment_teacher))
                         && ((this.current_at == null) ? (that.current_at == null) : this.current_at.equals(that.current_at))
                         && ((this.course_id == null) ? (that.course_id == null) : this.course_id.equals(that.course_id))
                         && ((this.class_ == null) ? (that.class_ == null) : this.class_.equals(that.class_));
            }
            return false;
        }

        /**
         * 29 multiply-XOR rounds. product_type contributes the enum's identity hash, which the JVM
         * does not keep the same from one run to the next, so the hash of equal data can differ
         * between processes.
         */
        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                // Integer's hash is its own value, so is_online = 1 XORs in 1 at this step.
                h ^= (is_online == null) ? 0 : is_online.hashCode();
                h *= 1000003;
                h ^= (product_type == null) ? 0 : product_type.hashCode();
                h *= 1000003;
                h ^= (force_online == null) ? 0 : force_online.hashCode();
                h *= 1000003;
                h ^= (category == null) ? 0 : category.hashCode();
                h *= 1000003;
                h ^= (scheduled_at == null) ? 0 : scheduled_at.hashCode();
                h *= 1000003;
                h ^= (scheduled_end_at == null) ? 0 : scheduled_end_at.hashCode();
                h *= 1000003;
                h ^= (record_expires == null) ? 0 : record_expires.hashCode();
                h *= 1000003;
                h ^= (record_expires_description == null) ? 0 : record_expires_description.hashCode();
                h *= 1000003;
                h ^= (teacher == null) ? 0 : teacher.hashCode();
                h *= 1000003;
                h ^= (assist_teacher == null) ? 0 : assist_teacher.hashCode();
                h *= 1000003;
                h ^= (record_url == null) ? 0 : record_url.hashCode();
                h *= 1000003;
                h ^= (course == null) ? 0 : course.hashCode();
                h *= 1000003;
                h ^= (student_remark == null) ? 0 : student_remark.hashCode();
                h *= 1000003;
                h ^= (room == null) ? 0 : room.hashCode();
                h *= 1000003;
                h ^= (trophy == null) ? 0 : trophy.hashCode();
                h *= 1000003;
                h ^= (record_at == null) ? 0 : record_at.hashCode();
                h *= 1000003;
                h ^= (started_at == null) ? 0 : started_at.hashCode();
                h *= 1000003;
                h ^= (finished_at == null) ? 0 : finished_at.hashCode();
                h *= 1000003;
                h ^= (record_way == null) ? 0 : record_way.hashCode();
                h *= 1000003;
                h ^= (netless_room_uuid == null) ? 0 : netless_room_uuid.hashCode();
                h *= 1000003;
                h ^= (netless_room_token == null) ? 0 : netless_room_token.hashCode();
                h *= 1000003;
                h ^= (video == null) ? 0 : video.hashCode();
                h *= 1000003;
                h ^= (comment_teacher == null) ? 0 : comment_teacher.hashCode();
                h *= 1000003;
                h ^= (show_comment_teacher == null) ? 0 : show_comment_teacher.hashCode();
                h *= 1000003;
                h ^= (current_at == null) ? 0 : current_at.hashCode();
                h *= 1000003;
                h ^= (course_id == null) ? 0 : course_id.hashCode();
                h *= 1000003;
                h ^= (class_ == null) ? 0 : class_.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies every field into a new builder. The nested objects are immutable and the
         * builder's mutators rebuild them rather than change them, so sharing them is enough.
         */
        public LessonJobByWeekQuery.Lesson.Builder toBuilder() {
            return new LessonJobByWeekQuery.Lesson.Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .is_online(this.is_online)
                    .product_type(this.product_type)
                    .force_online(this.force_online)
                    .category(this.category)
                    .scheduled_at(this.scheduled_at)
                    .scheduled_end_at(this.scheduled_end_at)
                    .record_expires(this.record_expires)
                    .record_expires_description(this.record_expires_description)
                    .teacher(this.teacher)
                    .assist_teacher(this.assist_teacher)
                    .record_url(this.record_url)
                    .course(this.course)
                    .student_remark(this.student_remark)
                    .room(this.room)
                    .trophy(this.trophy)
                    .record_at(this.record_at)
                    .started_at(this.started_at)
                    .finished_at(this.finished_at)
                    .record_way(this.record_way)
                    .netless_room_uuid(this.netless_room_uuid)
                    .netless_room_token(this.netless_room_token)
                    .video(this.video)
                    .comment_teacher(this.comment_teacher)
                    .show_comment_teacher(this.show_comment_teacher)
                    .current_at(this.current_at)
                    .course_id(this.course_id)
                    .class_(this.class_);
        }

        /**
         * Holds all 29 fields until build(), which checks __typename and id.
         */
        public static final class Builder {
            private String __typename;

            private String id;

            private Integer is_online;

            private ProductTypeEnum product_type;

            private Boolean force_online;

            private String category;

            private String scheduled_at;

            private String scheduled_end_at;

            private Boolean record_expires;

            private String record_expires_description;

            private Teacher teacher;

            private Assist_teacher assist_teacher;

            private String record_url;

            private Course course;

            private Student_remark student_remark;

            private String room;

            private String trophy;

            private String record_at;

            private String started_at;

            private String finished_at;

            private Integer record_way;

            private String netless_room_uuid;

            private String netless_room_token;

            private Video video;

            private String comment_teacher;

            private Boolean show_comment_teacher;

            private String current_at;

            private String course_id;

            private Class class_;

            public LessonJobByWeekQuery.Lesson.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder id(String id) {
                this.id = id;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder is_online(Integer is_online) {
                this.is_online = is_online;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder product_type(ProductTypeEnum product_type) {
                this.product_type = product_type;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder force_online(Boolean force_online) {
                this.force_online = force_online;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder category(String category) {
                this.category = category;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder scheduled_at(String scheduled_at) {
                this.scheduled_at = scheduled_at;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder scheduled_end_at(String scheduled_end_at) {
                this.scheduled_end_at = scheduled_end_at;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder record_expires(Boolean record_expires) {
                this.record_expires = record_expires;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder record_expires_description(String record_expires_description) {
                this.record_expires_description = record_expires_description;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder teacher(Teacher teacher) {
                this.teacher = teacher;
                return this;
            }

            /**
             * Starts from the current teacher's builder, or from an empty one when none is set. In
             * the empty case the mutator must set __typename, or Teacher.Builder.build() throws.
             * Teacher's id is a primitive, so an id that is never set becomes 0.
             */
            public LessonJobByWeekQuery.Lesson.Builder teacher(Mutator<Teacher.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Teacher.Builder b = this.teacher != null ? this.teacher.toBuilder() : Teacher.builder();
                mutator.accept(b);
                this.teacher = b.build();
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder assist_teacher(Assist_teacher assist_teacher) {
                this.assist_teacher = assist_teacher;
                return this;
            }

            /**
             * Same pattern for assist_teacher; an empty Assist_teacher.Builder needs only
             * __typename before it can build.
             */
            public LessonJobByWeekQuery.Lesson.Builder assist_teacher(Mutator<Assist_teacher.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Assist_teacher.Builder b = this.assist_teacher != null ? this.assist_teacher.toBuilder() : Assist_teacher.builder();
                mutator.accept(b);
                this.assist_teacher = b.build();
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder record_url(String record_url) {
                this.record_url = record_url;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder course(Course course) {
                this.course = course;
                return this;
            }

            /**
             * For course, an empty builder needs both __typename and id, because
             * Course.Builder.build() checks each of them.
             */
            public LessonJobByWeekQuery.Lesson.Builder course(Mutator<Course.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Course.Builder b = this.course != null ? this.course.toBuilder() : Course.builder();
                mutator.accept(b);
                this.course = b.build();
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder student_remark(Student_remark student_remark) {
                this.student_remark = student_remark;
                return this;
            }

            /**
             * Student_remark needs only __typename, and its own teacher can be edited with a
             * nested mutator inside this one.
             */
            public LessonJobByWeekQuery.Lesson.Builder student_remark(Mutator<Student_remark.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Student_remark.Builder b = this.student_remark != null ? this.student_remark.toBuilder() : Student_remark.builder();
                mutator.accept(b);
                this.student_remark = b.build();
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder room(String room) {
                this.room = room;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder trophy(String trophy) {
                this.trophy = trophy;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder record_at(String record_at) {
                this.record_at = record_at;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder started_at(String started_at) {
                this.started_at = started_at;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder finished_at(String finished_at) {
                this.finished_at = finished_at;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder record_way(Integer record_way) {
                this.record_way = record_way;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder netless_room_uuid(String netless_room_uuid) {
                this.netless_room_uuid = netless_room_uuid;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder netless_room_token(String netless_room_token) {
                this.netless_room_token = netless_room_token;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder video(Video video) {
                this.video = video;
                return this;
            }

            /**
             * Video builds with only __typename; both path fields may stay null.
             */
            public LessonJobByWeekQuery.Lesson.Builder video(Mutator<Video.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Video.Builder b = this.video != null ? this.video.toBuilder() : Video.builder();
                mutator.accept(b);
                this.video = b.build();
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder comment_teacher(String comment_teacher) {
                this.comment_teacher = comment_teacher;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder show_comment_teacher(Boolean show_comment_teacher) {
                this.show_comment_teacher = show_comment_teacher;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder current_at(String current_at) {
                this.current_at = current_at;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder course_id(String course_id) {
                this.course_id = course_id;
                return this;
            }

            public LessonJobByWeekQuery.Lesson.Builder class_(Class class_) {
                this.class_ = class_;
                return this;
            }

            /**
             * Class.Builder checks both __typename and id, so a mutator that starts from an empty
             * builder has to set both.
             */
            public LessonJobByWeekQuery.Lesson.Builder class_(Mutator<Class.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Class.Builder b = this.class_ != null ? this.class_.toBuilder() : Class.builder();
                mutator.accept(b);
                this.class_ = b.build();
                return this;
            }

            /**
             * Mirrors the constructor's two checks, so a missing value fails before the
             * 29-argument constructor call.
             */
            public LessonJobByWeekQuery.Lesson build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(id, "id == null");
                return new LessonJobByWeekQuery.Lesson (__typename, id, is_online, product_type, force_online, category, scheduled_at, scheduled_end_at, record_expires, record_expires_description, teacher, assist_teacher, record_url, course, student_remark, room, trophy, record_at, started_at, finished_at, record_way, netless_room_uuid, netless_room_token, video, comment_teacher, show_comment_teacher, current_at, course_id, class_);
            }
        }

        /**
         * One mapper for each nested object type, all created with this Lesson mapper and reused
         * for every lesson it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Lesson> {
            public final LessonJobByWeekQuery.Teacher.Mapper teacherFieldMapper = new LessonJobByWeekQuery.Teacher.Mapper();

            public final LessonJobByWeekQuery.Assist_teacher.Mapper assist_teacherFieldMapper = new LessonJobByWeekQuery.Assist_teacher.Mapper();

            public final LessonJobByWeekQuery.Course.Mapper courseFieldMapper = new LessonJobByWeekQuery.Course.Mapper();

            public final LessonJobByWeekQuery.Student_remark.Mapper student_remarkFieldMapper = new LessonJobByWeekQuery.Student_remark.Mapper();

            public final LessonJobByWeekQuery.Video.Mapper videoFieldMapper = new LessonJobByWeekQuery.Video.Mapper();

            public final LessonJobByWeekQuery.Class.Mapper classFieldMapper = new LessonJobByWeekQuery.Class.Mapper();

            /**
             * Reads all 29 entries by index. Plain scalars use readString, readInt or readBoolean;
             * custom scalars use readCustomType; nested objects go through ObjectReader callbacks
             * to the child mappers.
             */
            public LessonJobByWeekQuery.Lesson map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final Integer is_online = reader.readInt($responseFields[2]);
                // Kept as a raw string here and converted to ProductTypeEnum only when the Lesson
                // is constructed.
                final String product_type = reader.readString($responseFields[3]);
                final Boolean force_online = reader.readBoolean($responseFields[4]);
                final String category = reader.readString($responseFields[5]);
                // readCustomType is generic, and String is inferred from this assignment. If the
                // adapter for CARBONDATETIME returns some other type, the assignment throws
                // ClassCastException.
                final String scheduled_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
                final String scheduled_end_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
                final Boolean record_expires = reader.readBoolean($responseFields[8]);
                final String record_expires_description = reader.readString($responseFields[9]);
                final Teacher teacher = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Teacher>() {
                    public Teacher read(ResponseReader reader) {
                        return teacherFieldMapper.map(reader);
                    }
                });
                final Assist_teacher assist_teacher = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Assist_teacher>() {
                    public Assist_teacher read(
                             ResponseReader reader) {
                        return assist_teacherFieldMapper.map(reader);
                    }
                });
                final String record_url = reader.readString($responseFields[12]);
                final Course course = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Course>() {
                    public Course read(ResponseReader reader) {
                        return courseFieldMapper.map(reader);
                    }
                });
                final Student_remark student_remark = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Student_remark>() {
                    public Student_remark read(
                             ResponseReader reader) {
                        return student_remarkFieldMapper.map(reader);
                    }
                });
                final String room = reader.readString($responseFields[15]);
                // The ID scalar is read the same way, and it too must come out as a String.
                final String trophy = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
                final String record_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[17]);
                final String started_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[18]);
                final String finished_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[19]);
                // record_way is an Int read into an Integer, so a null in the response stays null.
                final Integer record_way = reader.readInt($responseFields[20]);
                final String netless_room_uuid = reader.readString($responseFields[21]);
                final String netless_room_token = reader.readString($responseFields[22]);
                final Video video = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Video>() {
                    public Video read(ResponseReader reader) {
                        return videoFieldMapper.map(reader);
                    }
                });
                final String comment_teacher = reader.readString($responseFields[24]);
                final Boolean show_comment_teacher = reader.readBoolean($responseFields[25]);
                final String current_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[26]);
                final String course_id = reader.readString($responseFields[27]);
                final Class class_ = reader.readObject($responseFields[28], new ResponseReader.ObjectReader<Class>() {
                    public Class read(ResponseReader reader) {
                        return classFieldMapper.map(reader);
                    }
                });
                // The nullable enum conversion is done inline: a null product_type string stays
                // null, and anything else goes through safeValueOf. The constructor then checks
                // __typename and id.
                return new LessonJobByWeekQuery.Lesson(__typename, id, is_online, (product_type != null ? ProductTypeEnum.safeValueOf(product_type) : null), force_online, category, scheduled_at, scheduled_end_at, record_expires, record_expires_description, teacher, assist_teacher, record_url, course, student_remark, room, trophy, record_at, started_at, finished_at, record_way, netless_room_uuid, netless_room_token, video, comment_teacher, show_comment_teacher, current_at, course_id, class_);
            }
        }
    }

    /**
     * The lesson's teacher: a numeric id plus name and avatar. Teacher1 has the same shape, but it
     * selects name_en where this type selects name.
     */
    public static class Teacher {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * A primitive int, matching the non-optional Int in $responseFields, so it can never hold
         * null.
         */
        public final int id;

        public final String name;

        public final String avatar;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * id cannot be null, so only __typename needs a check.
         */
        public Teacher(String __typename, int id, String name, String avatar) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        public static LessonJobByWeekQuery.Teacher.Builder builder() {
            return new LessonJobByWeekQuery.Teacher.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public int id() {
            return id;
        }

        public String name() {
            return name;
        }

        public String avatar() {
            return avatar;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The int id is boxed for writeInt, so the value written can never be null.
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeString($responseFields[3], avatar);
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Teacher{"+"__typename=" + __typename + ", "+"id=" + id + ", "+"name=" + name + ", "+"avatar=" + avatar + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Teacher) {
                LessonJobByWeekQuery.Teacher that = (LessonJobByWeekQuery.Teacher) o;
                // id is compared with == because it is a primitive; the two optional strings are
                // compared null-safely.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
            }
            return false;
        }

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // The int id is XORed in directly; for example, id 7 flips the low three bits of
                // the running hash.
                h ^= id;
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public LessonJobByWeekQuery.Teacher.Builder toBuilder() {
            return new LessonJobByWeekQuery.Teacher.Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .name(this.name)
                    .avatar(this.avatar);
        }

        public static final class Builder {
            private String __typename;

            /**
             * Stays 0 if id(int) is never called, and build() cannot tell the difference.
             */
            private int id;

            private String name;

            private String avatar;

            public LessonJobByWeekQuery.Teacher.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.Teacher.Builder id(int id) {
                this.id = id;
                return this;
            }

            public LessonJobByWeekQuery.Teacher.Builder name(String name) {
                this.name = name;
                return this;
            }

            public LessonJobByWeekQuery.Teacher.Builder avatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            public LessonJobByWeekQuery.Teacher build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new LessonJobByWeekQuery.Teacher(__typename, id, name, avatar);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Teacher> {
            public LessonJobByWeekQuery.Teacher map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readInt returns an Integer that is unboxed into an int here, so a null id in the
                // response throws NullPointerException at this line.
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String avatar = reader.readString($responseFields[3]);
                return new LessonJobByWeekQuery.Teacher(__typename, id, name, avatar);
            }
        }
    }

    /**
     * A second teacher with only name and avatar. It has no id, so __typename is its only required
     * field.
     */
    public static class Assist_teacher {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        public final String avatar;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; a null name or avatar is stored as it is.
         */
        public Assist_teacher(String __typename, String name, String avatar) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
            this.avatar = avatar;
        }

        public static LessonJobByWeekQuery.Assist_teacher.Builder builder() {
            return new LessonJobByWeekQuery.Assist_teacher.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String name() {
            return name;
        }

        public String avatar() {
            return avatar;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeString($responseFields[2], avatar);
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Assist_teacher{"+"__typename=" + __typename + ", "+"name=" + name + ", "+"avatar=" + avatar + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Assist_teacher) {
                LessonJobByWeekQuery.Assist_teacher that = (LessonJobByWeekQuery.Assist_teacher) o;
                // __typename is compared directly; name and avatar are compared null-safely, so
                // two objects with a null name match on that field.
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
            }
            return false;
        }

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Three rounds: ((1000003 ^ T) * 1000003 ^ N) * 1000003 ^ A, where T, N and A are
                // the field hashes, with 0 for a null N or A, and every product wraps in int.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public LessonJobByWeekQuery.Assist_teacher.Builder toBuilder() {
            return new LessonJobByWeekQuery.Assist_teacher.Builder()
                    .__typename(this.__typename)
                    .name(this.name)
                    .avatar(this.avatar);
        }

        public static final class Builder {
            private String __typename;

            private String name;

            private String avatar;

            public LessonJobByWeekQuery.Assist_teacher.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.Assist_teacher.Builder name(String name) {
                this.name = name;
                return this;
            }

            public LessonJobByWeekQuery.Assist_teacher.Builder avatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            public LessonJobByWeekQuery.Assist_teacher build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new LessonJobByWeekQuery.Assist_teacher(__typename, name, avatar);
            }
        }

        /**
         * The response shape is flat, with no nested objects, so this mapper needs no child
         * mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<Assist_teacher> {
            public LessonJobByWeekQuery.Assist_teacher map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                final String avatar = reader.readString($responseFields[2]);
                return new LessonJobByWeekQuery.Assist_teacher(__typename, name, avatar);
            }
        }
    }

    /**
     * The course a lesson belongs to: a required String id and an optional title.
     */
    public static class Course {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        public final String title;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both __typename and id are checked, so equals and hashCode can use either without a null
         * guard.
         */
        public Course(String __typename, String id, String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.title = title;
        }

        public static LessonJobByWeekQuery.Course.Builder builder() {
            return new LessonJobByWeekQuery.Course.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        public String title() {
            return title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], title);
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Course{"+"__typename=" + __typename + ", "+"id=" + id + ", "+"title=" + title + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Course) {
                LessonJobByWeekQuery.Course that = (LessonJobByWeekQuery.Course) o;
                // id uses String.equals directly; only title needs the null-safe form.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies all three fields. Since id is required, editing a copy through the builder keeps
         * the id unless it is replaced.
         */
        public LessonJobByWeekQuery.Course.Builder toBuilder() {
            return new LessonJobByWeekQuery.Course.Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .title(this.title);
        }

        public static final class Builder {
            private String __typename;

            private String id;

            private String title;

            public LessonJobByWeekQuery.Course.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.Course.Builder id(String id) {
                this.id = id;
                return this;
            }

            public LessonJobByWeekQuery.Course.Builder title(String title) {
                this.title = title;
                return this;
            }

            /**
             * Both required fields are checked before construction, with the same messages the
             * constructor uses.
             */
            public LessonJobByWeekQuery.Course build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(id, "id == null");
                return new LessonJobByWeekQuery.Course(__typename, id, title);
            }
        }

        /**
         * Reads the three entries by index; a response whose id is null fails in the constructor's
         * check.
         */
        public static final class Mapper implements ResponseFieldMapper<Course> {
            public LessonJobByWeekQuery.Course map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String title = reader.readString($responseFields[2]);
                return new LessonJobByWeekQuery.Course(__typename, id, title);
            }
        }
    }

    /**
     * A remark for the student on a lesson, fetched with the query's user_id: a custom-scalar
     * creation time, the text content, and the teacher who wrote it, as a Teacher1.
     */
    public static class Student_remark {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
                ResponseField.forString("content", "content", null, true, Collections.emptyList()),
                ResponseField.forObject("teacher", "teacher", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String created_at;

        public final String content;

        /**
         * A Teacher1, not a Teacher, because this selection asks for name_en, where the lesson's
         * teacher selection asks for name.
         */
        public final Teacher1 teacher;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the nested teacher is stored by reference and may be null.
         */
        public Student_remark(String __typename, String created_at, String content,
                 Teacher1 teacher) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.created_at = created_at;
            this.content = content;
            this.teacher = teacher;
        }

        public static LessonJobByWeekQuery.Student_remark.Builder builder() {
            return new LessonJobByWeekQuery.Student_remark.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String created_at() {
            return created_at;
        }

        public String content() {
            return content;
        }

        public Teacher1 teacher() {
            return teacher;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // created_at is a CARBONDATETIME scalar and goes through writeCustom with the
                    // CustomTypeField cast, so index 1 must remain a forCustomType entry.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], created_at);
                    writer.writeString($responseFields[2], content);
                    // The teacher is written by its own marshaller, or as null when it is absent.
                    writer.writeObject($responseFields[3], (teacher != null ? teacher.marshaller() : null));
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Student_remark{"+"__typename=" + __typename + ", "+"created_at=" + created_at + ", "+"content=" + content + ", "+"teacher=" + teacher + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Student_remark) {
                LessonJobByWeekQuery.Student_remark that = (LessonJobByWeekQuery.Student_remark) o;
                // The nested teacher is compared with Teacher1.equals, which includes its int id
                // and name_en.
                return this.__typename.equals(that.__typename)
                        && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
                        && ((this.teacher == null) ? (that.teacher == null) : this.teacher.equals(that.teacher));
            }
            return false;
        }

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (created_at == null) ? 0 : created_at.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : content.hashCode();
                h *= 1000003;
                // The teacher's memoized hash is reused here, so hashing a remark does not
                // recompute the teacher's fields after the first time.
                h ^= (teacher == null) ? 0 : teacher.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public LessonJobByWeekQuery.Student_remark.Builder toBuilder() {
            return new LessonJobByWeekQuery.Student_remark.Builder()
                    .__typename(this.__typename)
                    .created_at(this.created_at)
                    .content(this.content)
                    .teacher(this.teacher);
        }

        public static final class Builder {
            private String __typename;

            private String created_at;

            private String content;

            private Teacher1 teacher;

            public LessonJobByWeekQuery.Student_remark.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.Student_remark.Builder created_at(String created_at) {
                this.created_at = created_at;
                return this;
            }

            public LessonJobByWeekQuery.Student_remark.Builder content(String content) {
                this.content = content;
                return this;
            }

            public LessonJobByWeekQuery.Student_remark.Builder teacher(Teacher1 teacher) {
                this.teacher = teacher;
                return this;
            }

            /**
             * An empty Teacher1.Builder needs a __typename, and its int id defaults to 0 when the
             * mutator leaves it unset.
             */
            public LessonJobByWeekQuery.Student_remark.Builder teacher(Mutator<Teacher1.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Teacher1.Builder b = this.teacher != null ? this.teacher.toBuilder() : Teacher1.builder();
                mutator.accept(b);
                this.teacher = b.build();
                return this;
            }

            public LessonJobByWeekQuery.Student_remark build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new LessonJobByWeekQuery.Student_remark(__typename, created_at, content, teacher);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Student_remark> {
            /**
             * A single child mapper for the remark's teacher, reused for every remark this mapper
             * reads.
             */
            public final LessonJobByWeekQuery.Teacher1.Mapper teacher1FieldMapper = new LessonJobByWeekQuery.Teacher1.Mapper();

            public LessonJobByWeekQuery.Student_remark map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Read as a custom scalar into a String, under the same adapter requirement as the
                // Lesson timestamps.
                final String created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String content = reader.readString($responseFields[2]);
                final Teacher1 teacher = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Teacher1>() {
                    public Teacher1 read(ResponseReader reader) {
                        return teacher1FieldMapper.map(reader);
                    }
                });
                return new LessonJobByWeekQuery.Student_remark(__typename, created_at, content, teacher);
            }
        }
    }

    /**
     * A teacher as seen from a student remark: an int id, name_en and avatar.
     */
    public static class Teacher1 {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("name_en", "name_en", null, true, Collections.emptyList()),
                ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final int id;

        public final String name_en;

        public final String avatar;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * id is a primitive, so only __typename can be checked for null.
         */
        public Teacher1(String __typename, int id, String name_en, String avatar) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name_en = name_en;
            this.avatar = avatar;
        }

        public static LessonJobByWeekQuery.Teacher1.Builder builder() {
            return new LessonJobByWeekQuery.Teacher1.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public int id() {
            return id;
        }

        public String name_en() {
            return name_en;
        }

        public String avatar() {
            return avatar;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name_en);
                    writer.writeString($responseFields[3], avatar);
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Teacher1{"+"__typename=" + __typename + ", "+"id=" + id + ", "+"name_en=" + name_en + ", "+"avatar=" + avatar + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Teacher1) {
                LessonJobByWeekQuery.Teacher1 that = (LessonJobByWeekQuery.Teacher1) o;
                // Same comparison as Teacher, but on name_en instead of name.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && ((this.name_en == null) ? (that.name_en == null) : this.name_en.equals(that.name_en))
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
            }
            return false;
        }

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // The int id is XORed in as it is, as in Teacher.hashCode.
                h ^= id;
                h *= 1000003;
                h ^= (name_en == null) ? 0 : name_en.hashCode();
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public LessonJobByWeekQuery.Teacher1.Builder toBuilder() {
            return new LessonJobByWeekQuery.Teacher1.Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .name_en(this.name_en)
                    .avatar(this.avatar);
        }

        public static final class Builder {
            private String __typename;

            private int id;

            private String name_en;

            private String avatar;

            public LessonJobByWeekQuery.Teacher1.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            /**
             * Sets the primitive id; if this is never called, build() uses 0.
             */
            public LessonJobByWeekQuery.Teacher1.Builder id(int id) {
                this.id = id;
                return this;
            }

            public LessonJobByWeekQuery.Teacher1.Builder name_en(String name_en) {
                this.name_en = name_en;
                return this;
            }

            public LessonJobByWeekQuery.Teacher1.Builder avatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            public LessonJobByWeekQuery.Teacher1 build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new LessonJobByWeekQuery.Teacher1(__typename, id, name_en, avatar);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Teacher1> {
            public LessonJobByWeekQuery.Teacher1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The same unboxing as in Teacher.Mapper: a null id here throws
                // NullPointerException.
                final int id = reader.readInt($responseFields[1]);
                final String name_en = reader.readString($responseFields[2]);
                final String avatar = reader.readString($responseFields[3]);
                return new LessonJobByWeekQuery.Teacher1(__typename, id, name_en, avatar);
            }
        }
    }

    /**
     * Video paths for the lesson's teacher and student, both optional strings.
     */
    public static class Video {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("teacher_path", "teacher_path", null, true, Collections.emptyList()),
                ResponseField.forString("student_path", "student_path", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String teacher_path;

        public final String student_path;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; either path may be null.
         */
        public Video(String __typename, String teacher_path, String student_path) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.teacher_path = teacher_path;
            this.student_path = student_path;
        }

        public static LessonJobByWeekQuery.Video.Builder builder() {
            return new LessonJobByWeekQuery.Video.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String teacher_path() {
            return teacher_path;
        }

        public String student_path() {
            return student_path;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], teacher_path);
                    writer.writeString($responseFields[2], student_path);
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Video{"+"__typename=" + __typename + ", "+"teacher_path=" + teacher_path + ", "+"student_path=" + student_path + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Video) {
                LessonJobByWeekQuery.Video that = (LessonJobByWeekQuery.Video) o;
                // Two videos are equal when their type name and both paths match, with two null
                // paths counting as equal.
                return this.__typename.equals(that.__typename)
                        && ((this.teacher_path == null) ? (that.teacher_path == null) : this.teacher_path.equals(that.teacher_path))
                        && ((this.student_path == null) ? (that.student_path == null) : this.student_path.equals(that.student_path));
            }
            return false;
        }

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (teacher_path == null) ? 0 : teacher_path.hashCode();
                h *= 1000003;
                h ^= (student_path == null) ? 0 : student_path.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies the three fields into a new builder so that one path can be changed and rebuilt.
         */
        public LessonJobByWeekQuery.Video.Builder toBuilder() {
            return new LessonJobByWeekQuery.Video.Builder()
                    .__typename(this.__typename)
                    .teacher_path(this.teacher_path)
                    .student_path(this.student_path);
        }

        public static final class Builder {
            private String __typename;

            private String teacher_path;

            private String student_path;

            public LessonJobByWeekQuery.Video.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.Video.Builder teacher_path(String teacher_path) {
                this.teacher_path = teacher_path;
                return this;
            }

            public LessonJobByWeekQuery.Video.Builder student_path(String student_path) {
                this.student_path = student_path;
                return this;
            }

            /**
             * Only __typename is enforced; a builder with no paths still builds.
             */
            public LessonJobByWeekQuery.Video build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new LessonJobByWeekQuery.Video(__typename, teacher_path, student_path);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Video> {
            /**
             * Reads the three string entries by index; there are no nested objects.
             */
            public LessonJobByWeekQuery.Video map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String teacher_path = reader.readString($responseFields[1]);
                final String student_path = reader.readString($responseFields[2]);
                return new LessonJobByWeekQuery.Video(__typename, teacher_path, student_path);
            }
        }
    }

    /**
     * Holds only the id of the class a lesson belongs to. Both fields are required, so equals and
     * hashCode need no null guards at all.
     */
    public static class Class {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are checked, so a Class always carries a non-null id.
         */
        public Class(String __typename, String id) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public static LessonJobByWeekQuery.Class.Builder builder() {
            return new LessonJobByWeekQuery.Class.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Class{"+"__typename=" + __typename + ", "+"id=" + id + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Class) {
                LessonJobByWeekQuery.Class that = (LessonJobByWeekQuery.Class) o;
                // Equality depends only on the type name and the id.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public LessonJobByWeekQuery.Class.Builder toBuilder() {
            return new LessonJobByWeekQuery.Class.Builder()
                    .__typename(this.__typename)
                    .id(this.id);
        }

        public static final class Builder {
            private String __typename;

            private String id;

            public LessonJobByWeekQuery.Class.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.Class.Builder id(String id) {
                this.id = id;
                return this;
            }

            /**
             * Both checks run here, so a Class.Builder used through Lesson's mutator must have
             * both fields set.
             */
            public LessonJobByWeekQuery.Class build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(id, "id == null");
                return new LessonJobByWeekQuery.Class(__typename, id);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Class> {
            /**
             * Reads the two entries by index; a null id in the response throws in the constructor.
             */
            public LessonJobByWeekQuery.Class map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                return new LessonJobByWeekQuery.Class(__typename, id);
            }
        }
    }

    /**
     * One block of the user's jobs for a date range: custom-scalar start and finish dates and a
     * list of Data1 entries.
     */
    public static class New_user_job {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("started_date", "started_date", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
                ResponseField.forCustomType("finished_date", "finished_date", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
                ResponseField.forList("data", "data", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * A CARBONDATETIME scalar held as a String, as is finished_date.
         */
        public final String started_date;

        public final String finished_date;

        /**
         * Items are Data1, a class separate from the top-level Data.
         */
        public final List<Data1> data;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the data list is stored by reference and not copied.
         */
        public New_user_job(String __typename, String started_date, String finished_date,
                 List<Data1> data) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.started_date = started_date;
            this.finished_date = finished_date;
            this.data = data;
        }

        public static LessonJobByWeekQuery.New_user_job.Builder builder() {
            return new LessonJobByWeekQuery.New_user_job.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String started_date() {
            return started_date;
        }

        public String finished_date() {
            return finished_date;
        }

        public List<Data1> data() {
            return data;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Both dates go through writeCustom, which relies on indexes 1 and 2 staying
                    // forCustomType entries.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], started_date);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], finished_date);
                    writer.writeList($responseFields[3], data, new ResponseWriter.ListWriter() {
                        public void write(List list,
                                 ResponseWriter.ListItemWriter listItemWriter) {
                            int i = 0;
                            // Each Data1 item must be non-null, because its marshaller is called
                            // directly.
                            for (int size = list.size(); i < size; ) {
                                Data1 dataItem = (Data1)list.get(i);
                                listItemWriter.writeObject(dataItem.marshaller());
                                i++;
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "New_user_job{"+"__typename=" + __typename + ", "+"started_date=" + started_date + ", "+"finished_date=" + finished_date + ", "+"data=" + data + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof New_user_job) {
                LessonJobByWeekQuery.New_user_job that = (LessonJobByWeekQuery.New_user_job) o;
                // The data lists compare element by element in order, so the same jobs in a
                // different order are not equal.
                return this.__typename.equals(that.__typename)
                        && ((this.started_date == null) ? (that.started_date == null) : this.started_date.equals(that.started_date))
                        && ((this.finished_date == null) ? (that.finished_date == null) : this.finished_date.equals(that.finished_date))
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
            }
            return false;
        }

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (started_date == null) ? 0 : started_date.hashCode();
                h *= 1000003;
                h ^= (finished_date == null) ? 0 : finished_date.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Shares the data list with this object by reference until a mutator call replaces it.
         */
        public LessonJobByWeekQuery.New_user_job.Builder toBuilder() {
            return new LessonJobByWeekQuery.New_user_job.Builder()
                    .__typename(this.__typename)
                    .started_date(this.started_date)
                    .finished_date(this.finished_date)
                    .data(this.data);
        }

        public static final class Builder {
            private String __typename;

            private String started_date;

            private String finished_date;

            private List<Data1> data;

            public LessonJobByWeekQuery.New_user_job.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.New_user_job.Builder started_date(String started_date) {
                this.started_date = started_date;
                return this;
            }

            public LessonJobByWeekQuery.New_user_job.Builder finished_date(String finished_date) {
                this.finished_date = finished_date;
                return this;
            }

            public LessonJobByWeekQuery.New_user_job.Builder data(List<Data1> data) {
                this.data = data;
                return this;
            }

            /**
             * Mutator path for data; each Data1.Builder the mutator adds needs __typename and id
             * before it can build.
             */
            public LessonJobByWeekQuery.New_user_job.Builder data(Mutator<List<Data1.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<Data1.Builder> builders = new ArrayList<>();
                if(this.data != null) {
                    for(Data1 item : this.data) {
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<Data1> built = new ArrayList<>();
                for(Data1.Builder builder : builders) {
                    built.add(builder != null ? builder.build() : null);
                }
                this.data = built;
                return this;
            }

            public LessonJobByWeekQuery.New_user_job build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new LessonJobByWeekQuery.New_user_job(__typename, started_date, finished_date, data);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<New_user_job> {
            /**
             * One Data1 mapper, reused for every item of every data list this mapper reads.
             */
            public final LessonJobByWeekQuery.Data1.Mapper data1FieldMapper = new LessonJobByWeekQuery.Data1.Mapper();

            public LessonJobByWeekQuery.New_user_job map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Read through readCustomType, under the same String requirement as the other
                // CARBONDATETIME fields.
                final String started_date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String finished_date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                // Each element is read through data1FieldMapper with a reader scoped to that
                // element; a null list stays null.
                final List<Data1> data = reader.readList($responseFields[3], new ResponseReader.ListReader<Data1>() {
                    public Data1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Data1>() {
                            public Data1 read(
                                     ResponseReader reader) {
                                return data1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new LessonJobByWeekQuery.New_user_job(__typename, started_date, finished_date, data);
            }
        }
    }

    /**
     * A single job entry: a required __typename and id, optional title and geo, two status enums
     * read from strings, a rejection flag, and nested job and corrected objects.
     */
    public static class Data1 {
        /**
         * Nine entries, indexes 0 to 8. status and date_status are declared as strings here even
         * though the class stores them as enums; the conversion happens in the Mapper and
         * marshaller.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("status", "status", null, true, Collections.emptyList()),
                ResponseField.forString("geo", "geo", null, true, Collections.emptyList()),
                ResponseField.forString("date_status", "date_status", null, true, Collections.emptyList()),
                ResponseField.forBoolean("task_rejected", "task_rejected", null, true, Collections.emptyList()),
                ResponseField.forObject("job", "job", null, true, Collections.emptyList()),
                ResponseField.forObject("corrected", "corrected", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        public final String title;

        /**
         * Read as a string and mapped with UserJobStatusEnum.safeValueOf; written back with
         * rawValue().
         */
        public final UserJobStatusEnum status;

        public final String geo;

        /**
         * The same conversion pattern, using UserJobDateStatusEnum.
         */
        public final UserJobDateStatusEnum date_status;

        public final Boolean task_rejected;

        public final Job job;

        public final Corrected corrected;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename and id; the enums and nested objects are stored as passed.
         */
        public Data1(String __typename, String id, String title, UserJobStatusEnum status,
                 String geo, UserJobDateStatusEnum date_status, Boolean task_rejected, Job job,
                 Corrected corrected) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.status = status;
            this.geo = geo;
            this.date_status = date_status;
            this.task_rejected = task_rejected;
            this.job = job;
            this.corrected = corrected;
        }

        public static LessonJobByWeekQuery.Data1.Builder builder() {
            return new LessonJobByWeekQuery.Data1.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        public String title() {
            return title;
        }

        public UserJobStatusEnum status() {
            return status;
        }

        public String geo() {
            return geo;
        }

        public UserJobDateStatusEnum date_status() {
            return date_status;
        }

        public Boolean task_rejected() {
            return task_rejected;
        }

        public Job job() {
            return job;
        }

        public Corrected corrected() {
            return corrected;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], title);
                    // rawValue() turns the enum back into the string the response carried; null
                    // stays null.
                    writer.writeString($responseFields[3], (status != null ? status.rawValue() : null));
                    writer.writeString($responseFields[4], geo);
                    // Same reverse conversion for date_status.
                    writer.writeString($responseFields[5], (date_status != null ? date_status.rawValue() : null));
                    writer.writeBoolean($responseFields[6], task_rejected);
                    writer.writeObject($responseFields[7], (job != null ? job.marshaller() : null));
                    writer.writeObject($responseFields[8], (corrected != null ? corrected.marshaller() : null));
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Data1{"+"__typename=" + __typename + ", "+"id=" + id + ", "+"title=" + title + ", "+"status=" + status + ", "+"geo=" + geo + ", "+"date_status=" + date_status + ", "+"task_rejected=" + task_rejected + ", "+"job=" + job + ", "+"corrected=" + corrected + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Data1) {
                LessonJobByWeekQuery.Data1 that = (LessonJobByWeekQuery.Data1) o;
                // Both enum fields compare by identity, and the nested job and corrected objects
                // use their own equals.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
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

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                // Enum hashes are identity-based, so, as with Lesson, this hash can differ between
                // JVM runs even for equal data.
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
         * Copies all nine fields; job and corrected are shared by reference.
         */
        public LessonJobByWeekQuery.Data1.Builder toBuilder() {
            return new LessonJobByWeekQuery.Data1.Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .title(this.title)
                    .status(this.status)
                    .geo(this.geo)
                    .date_status(this.date_status)
                    .task_rejected(this.task_rejected)
                    .job(this.job)
                    .corrected(this.corrected);
        }

        public static final class Builder {
            private String __typename;

            private String id;

            private String title;

            private UserJobStatusEnum status;

            private String geo;

            private UserJobDateStatusEnum date_status;

            private Boolean task_rejected;

            private Job job;

            private Corrected corrected;

            public LessonJobByWeekQuery.Data1.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.Data1.Builder id(String id) {
                this.id = id;
                return this;
            }

            public LessonJobByWeekQuery.Data1.Builder title(String title) {
                this.title = title;
                return this;
            }

            public LessonJobByWeekQuery.Data1.Builder status(UserJobStatusEnum status) {
                this.status = status;
                return this;
            }

            public LessonJobByWeekQuery.Data1.Builder geo(String geo) {
                this.geo = geo;
                return this;
            }

            public LessonJobByWeekQuery.Data1.Builder date_status(UserJobDateStatusEnum date_status) {
                this.date_status = date_status;
                return this;
            }

            public LessonJobByWeekQuery.Data1.Builder task_rejected(Boolean task_rejected) {
                this.task_rejected = task_rejected;
                return this;
            }

            public LessonJobByWeekQuery.Data1.Builder job(Job job) {
                this.job = job;
                return this;
            }

            /**
             * Starts from the current job or from an empty Job.Builder, which needs both
             * __typename and id, or build() throws.
             */
            public LessonJobByWeekQuery.Data1.Builder job(Mutator<Job.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Job.Builder b = this.job != null ? this.job.toBuilder() : Job.builder();
                mutator.accept(b);
                this.job = b.build();
                return this;
            }

            public LessonJobByWeekQuery.Data1.Builder corrected(Corrected corrected) {
                this.corrected = corrected;
                return this;
            }

            /**
             * An empty Corrected.Builder needs only __typename; its other five fields may stay
             * null.
             */
            public LessonJobByWeekQuery.Data1.Builder corrected(Mutator<Corrected.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Corrected.Builder b = this.corrected != null ? this.corrected.toBuilder() : Corrected.builder();
                mutator.accept(b);
                this.corrected = b.build();
                return this;
            }

            /**
             * Checks the two required fields before the nine-argument constructor runs.
             */
            public LessonJobByWeekQuery.Data1 build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(id, "id == null");
                return new LessonJobByWeekQuery.Data1 (__typename, id, title, status, geo, date_status, task_rejected, job, corrected);
            }
        }

        /**
         * Two child mappers, for job and corrected, reused for every Data1 this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Data1> {
            public final LessonJobByWeekQuery.Job.Mapper jobFieldMapper = new LessonJobByWeekQuery.Job.Mapper();

            public final LessonJobByWeekQuery.Corrected.Mapper correctedFieldMapper = new LessonJobByWeekQuery.Corrected.Mapper();

            public LessonJobByWeekQuery.Data1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String title = reader.readString($responseFields[2]);
                // Kept as a raw string until construction, where it is converted to the enum;
                // date_status is handled the same way two lines below.
                final String status = reader.readString($responseFields[3]);
                final String geo = reader.readString($responseFields[4]);
                final String date_status = reader.readString($responseFields[5]);
                final Boolean task_rejected = reader.readBoolean($responseFields[6]);
                final Job job = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Job>() {
                    public Job read(ResponseReader reader) {
                        return jobFieldMapper.map(reader);
                    }
                });
                final Corrected corrected = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Corrected>() {
                    public Corrected read(
                             ResponseReader reader) {
                        return correctedFieldMapper.map(reader);
                    }
                });
                // Both enum conversions are null-guarded inline, and the constructor then checks
                // __typename and id.
                return new LessonJobByWeekQuery.Data1(__typename, id, title, (status != null ? UserJobStatusEnum.safeValueOf(status) : null), geo, (date_status != null ? UserJobDateStatusEnum.safeValueOf(date_status) : null), task_rejected, job, corrected);
            }
        }
    }

    /**
     * A job reference inside a Data1: a required String id and an optional type converted to
     * AssignmentTypeEnum.
     */
    public static class Job {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        /**
         * Stored as an enum; the Mapper converts it from the response string, and the marshaller
         * converts it back.
         */
        public final AssignmentTypeEnum type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename and id; type may be null.
         */
        public Job(String __typename, String id, AssignmentTypeEnum type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.type = type;
        }

        public static LessonJobByWeekQuery.Job.Builder builder() {
            return new LessonJobByWeekQuery.Job.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        public AssignmentTypeEnum type() {
            return type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    // A null type is written as null; otherwise its raw value is written.
                    writer.writeString($responseFields[2], (type != null ? type.rawValue() : null));
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Job{"+"__typename=" + __typename + ", "+"id=" + id + ", "+"type=" + type + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Job) {
                LessonJobByWeekQuery.Job that = (LessonJobByWeekQuery.Job) o;
                // type compares by enum identity, with two nulls counting as equal.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
            }
            return false;
        }

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                // A null type adds 0, which leaves the running product unchanged at the last step.
                h ^= (type == null) ? 0 : type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public LessonJobByWeekQuery.Job.Builder toBuilder() {
            return new LessonJobByWeekQuery.Job.Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .type(this.type);
        }

        public static final class Builder {
            private String __typename;

            private String id;

            private AssignmentTypeEnum type;

            public LessonJobByWeekQuery.Job.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.Job.Builder id(String id) {
                this.id = id;
                return this;
            }

            public LessonJobByWeekQuery.Job.Builder type(AssignmentTypeEnum type) {
                this.type = type;
                return this;
            }

            /**
             * Both required fields are checked, matching the constructor.
             */
            public LessonJobByWeekQuery.Job build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(id, "id == null");
                return new LessonJobByWeekQuery.Job(__typename, id, type);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Job> {
            public LessonJobByWeekQuery.Job map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                // Read as a plain string so that a null can be tested before conversion.
                final String type = reader.readString($responseFields[2]);
                // Null stays null; any other string goes through AssignmentTypeEnum.safeValueOf.
                return new LessonJobByWeekQuery.Job(__typename, id, (type != null ? AssignmentTypeEnum.safeValueOf(type) : null));
            }
        }
    }

    /**
     * Correction feedback on a job: comments, an audio URL with a numeric duration, a grade string
     * and an is_new Int. Only __typename is required.
     */
    public static class Corrected {
        /**
         * Six entries, indexes 0 to 5; duration is the only Float-typed field in the whole query
         * and uses forDouble.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("comments", "comments", null, true, Collections.emptyList()),
                ResponseField.forString("audio_url", "audio_url", null, true, Collections.emptyList()),
                ResponseField.forDouble("duration", "duration", null, true, Collections.emptyList()),
                ResponseField.forString("grade", "grade", null, true, Collections.emptyList()),
                ResponseField.forInt("is_new", "is_new", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String comments;

        public final String audio_url;

        /**
         * Read with readDouble, so a fractional duration is kept as it is; it stays null when
         * absent.
         */
        public final Double duration;

        public final String grade;

        /**
         * An Int, not a Boolean; it is kept as an Integer, so a null stays distinct from 0.
         */
        public final Integer is_new;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; every other field may be null.
         */
        public Corrected(String __typename, String comments, String audio_url, Double duration,
                 String grade, Integer is_new) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.comments = comments;
            this.audio_url = audio_url;
            this.duration = duration;
            this.grade = grade;
            this.is_new = is_new;
        }

        public static LessonJobByWeekQuery.Corrected.Builder builder() {
            return new LessonJobByWeekQuery.Corrected.Builder();
        }

        public String __typename() {
            return __typename;
        }

        public String comments() {
            return comments;
        }

        public String audio_url() {
            return audio_url;
        }

        public Double duration() {
            return duration;
        }

        public String grade() {
            return grade;
        }

        public Integer is_new() {
            return is_new;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], comments);
                    writer.writeString($responseFields[2], audio_url);
                    // writeDouble receives the boxed Double, so a null duration is written as
                    // null.
                    writer.writeDouble($responseFields[3], duration);
                    writer.writeString($responseFields[4], grade);
                    // is_new is written back as an Int, so it comes back in the same numeric form
                    // on a later read.
                    writer.writeInt($responseFields[5], is_new);
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Corrected{"+"__typename=" + __typename + ", "+"comments=" + comments + ", "+"audio_url=" + audio_url + ", "+"duration=" + duration + ", "+"grade=" + grade + ", "+"is_new=" + is_new + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Corrected) {
                LessonJobByWeekQuery.Corrected that = (LessonJobByWeekQuery.Corrected) o;
                // duration uses Double.equals, which compares bit patterns: 0.0 and -0.0 are not
                // equal, while two NaN values are.
                return this.__typename.equals(that.__typename)
                        && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
                        && ((this.audio_url == null) ? (that.audio_url == null) : this.audio_url.equals(that.audio_url))
                         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
                         && ((this.grade == null) ? (that.grade == null) : this.grade.equals(that.grade))
                         && ((this.is_new == null) ? (that.is_new == null) : this.is_new.equals(that.is_new));
            }
            return false;
        }

        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (comments == null) ? 0 : comments.hashCode();
                h *= 1000003;
                h ^= (audio_url == null) ? 0 : audio_url.hashCode();
                h *= 1000003;
                // Double.hashCode mixes the upper and lower halves of the value's bits, which
                // agrees with Double.equals, so 0.0 and -0.0 usually hash differently.
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= (grade == null) ? 0 : grade.hashCode();
                h *= 1000003;
                h ^= (is_new == null) ? 0 : is_new.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public LessonJobByWeekQuery.Corrected.Builder toBuilder() {
            return new LessonJobByWeekQuery.Corrected.Builder()
                    .__typename(this.__typename)
                    .comments(this.comments)
                    .audio_url(this.audio_url)
                    .duration(this.duration)
                    .grade(this.grade)
                    .is_new(this.is_new);
        }

        public static final class Builder {
            private String __typename;

            private String comments;

            private String audio_url;

            private Double duration;

            private String grade;

            private Integer is_new;

            public LessonJobByWeekQuery.Corrected.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public LessonJobByWeekQuery.Corrected.Builder comments(String comments) {
                this.comments = comments;
                return this;
            }

            public LessonJobByWeekQuery.Corrected.Builder audio_url(String audio_url) {
                this.audio_url = audio_url;
                return this;
            }

            public LessonJobByWeekQuery.Corrected.Builder duration(Double duration) {
                this.duration = duration;
                return this;
            }

            public LessonJobByWeekQuery.Corrected.Builder grade(String grade) {
                this.grade = grade;
                return this;
            }

            public LessonJobByWeekQuery.Corrected.Builder is_new(Integer is_new) {
                this.is_new = is_new;
                return this;
            }

            /**
             * Only __typename is enforced, so an otherwise empty Corrected can be built.
             */
            public LessonJobByWeekQuery.Corrected build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new LessonJobByWeekQuery.Corrected(__typename, comments, audio_url, duration, grade, is_new);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Corrected> {
            public LessonJobByWeekQuery.Corrected map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String comments = reader.readString($responseFields[1]);
                final String audio_url = reader.readString($responseFields[2]);
                // readDouble gives a Double, or null when the response value is null.
                final Double duration = reader.readDouble($responseFields[3]);
                final String grade = reader.readString($responseFields[4]);
                // Read as an Integer, so 0 and null remain distinct.
                final Integer is_new = reader.readInt($responseFields[5]);
                return new LessonJobByWeekQuery.Corrected(__typename, comments, audio_url, duration, grade, is_new);
            }
        }
    }
}
