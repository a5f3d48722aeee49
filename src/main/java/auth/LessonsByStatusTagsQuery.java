/*
 * Defines one GraphQL query that asks the server for a page of lessons, filtered by user, status,
 * product types and sort order, and turns the JSON answer into immutable Java objects. Callers set
 * up to six optional variables through the top-level Builder, which creates a Variables object.
 * composeRequestBody then combines QUERY_DOCUMENT with the Variables marshaller to build the
 * request body. parse feeds the reply through Data.Mapper, which descends through nested Mappers
 * into LessonsAggregate, its Item list, each Item's Course, Video, Class and User_job entries,
 * each User_job's Job, and the Cursor. Each response type keeps a static $responseFields array
 * whose positions its Mapper and its marshaller both index, and each offers a Builder and
 * toBuilder for making changed copies.
 */
package auth;

import auth.type.CustomType;
import auth.type.LessonStatusEnum;
import auth.type.PublicStatusTypeEnum;
import auth.type.StudentBuyStatusEnum;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The data type appears twice in the type parameters because wrapData hands back the parsed Data
 * unchanged, so the raw and the wrapped response share one class; Variables is the third parameter
 * and carries the six query variables.
 */
public final class LessonsByStatusTagsQuery implements Query<LessonsByStatusTagsQuery.Data, LessonsByStatusTagsQuery.Data, LessonsByStatusTagsQuery.Variables> {
    /**
     * Fixed identifier for this operation, returned through OPERATION_ID here and again as a
     * separate literal by operationId() further down; the two copies must be kept identical, or
     * the request would carry one identifier while code reading the constant sees another.
     */
    public static final String OPERATION_ID = "b2f73b41921ef51fa48da0cc291ce3cb44b3b9c26cedc1770c1217ea9a8ad36f";
    /**
     * Minified once, when the class loads, and reused for every request. Variables left out of
     * valueMap fall back to the defaults declared here: page 1, limit 10, sort 1. $userId is used
     * twice, as the user_id filter and as the id argument of user_job. Every field selected here
     * must have a matching entry, at the same position, in the $responseFields array of the nested
     * class that reads it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LessonsByStatusTags($userId: ID, $status: String, $product_types: [Int], $page: Int = 1, $limit: Int = 10, $sort:Int = 1) {\n  lessonsAggregate(filters: {user_id: $userId, status: $status, product_types: $product_types, sort: $sort}, page: $page, limit: $limit) {\n    __typename\n    items {\n      __typename\n      id\n      title\n      status\n      public_status\n      is_online\n      scheduled_at\n      scheduled_end_at\n      record_url\n      current_at\n      time\n      course_id\n      show_teaching_goal\n      show_home_suggestion\n      category_enum\n      category\n      playback\n      course {\n        __typename\n        id\n        title\n      }\n      room\n      record_at\n      started_at\n      finished_at\n      record_way\n      netless_room_uuid\n      netless_room_token\n      video {\n        __typename\n        student_path\n      }\n      class {\n        __typename\n        id\n        title\n      }\n      user_job(id: $userId) {\n        __typename\n        id\n        title\n        status\n        task_rejected\n        date_status\n        geo\n        job {\n          __typename\n          id\n          title\n        }\n      }\n    }\n    cursor {\n      __typename\n      total\n      currentPage\n      hasPages\n    }\n  }\n}");
    /**
     * Gives the library the operation's name; it must match the word after "query" in
     * QUERY_DOCUMENT, because the library uses this name when it composes the request.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "LessonsByStatusTags";
        }
    };
    /**
     * Built once in the constructor from the six Inputs; composeRequestBody and variables() both
     * read this same object, so the variables of a query never change after construction.
     */
    private final Variables variables;

    /**
     * Wraps the six query variables. Each is held as an Input whose defined flag tells a variable
     * that was left out apart from one that was set, even to null, so the request can either omit
     * the key or send an explicit null.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Marked transient, so it is left out of Java serialization. Being a LinkedHashMap, its
         * keys keep the insertion order used by the constructor below: userId, status,
         * product_types, page, limit, sort.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final Input<Integer> limit;
        private final Input<Integer> page;
        private final Input<List<Integer>> product_types;
        private final Input<Integer> sort;
        private final Input<String> status;
        private final Input<String> userId;

        /**
         * The parameters arrive in document order (userId, status, product_types, page, limit,
         * sort), not in the alphabetical order of the field declarations above. For example, with
         * page absent and limit defined as 20, valueMap holds only limit=20, and the server
         * applies the document default of 1 for page.
         */
        public Variables(Input<String> optionalInput, Input<String> optionalInput2, Input<List<Integer>> optionalInput3, Input<Integer> optionalInput4, Input<Integer> optionalInput5, Input<Integer> optionalInput6) {
            this.userId = optionalInput;
            this.status = optionalInput2;
            this.product_types = optionalInput3;
            this.page = optionalInput4;
            this.limit = optionalInput5;
            this.sort = optionalInput6;
            // only inputs that were explicitly set go into the value map
            if (optionalInput.defined) {
                // An Input that is defined but holds null still adds its key with a null value, so
                // the variable appears in the map as an explicit null instead of being omitted.
                this.valueMap.put("userId", optionalInput.value);
            }
            if (optionalInput2.defined) {
                this.valueMap.put("status", optionalInput2.value);
            }
            if (optionalInput3.defined) {
                this.valueMap.put("product_types", optionalInput3.value);
            }
            if (optionalInput4.defined) {
                this.valueMap.put("page", optionalInput4.value);
            }
            if (optionalInput5.defined) {
                this.valueMap.put("limit", optionalInput5.value);
            }
            if (optionalInput6.defined) {
                this.valueMap.put("sort", optionalInput6.value);
            }
        }

        /**
         * Returns the Input itself, not its value, so callers can check defined before reading
         * value.
         */
        public Input<Integer> limit() {
            return this.limit;
        }

        /**
         * Writes the same set of variables that valueMap holds, under the same six names, but with
         * types attached: userId goes out as the custom ID scalar, status as a string,
         * product_types as a list of ints, and page, limit and sort as ints.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Stays null unless product_types holds a list, so a product_types Input that
                    // is defined but null reaches writeList with a null writer and is written as
                    // an explicit null rather than skipped.
                    InputFieldWriter.ListWriter listWriter = null;
                    if (Variables.this.userId.defined) {
                        // Written through the custom ID scalar type, so the ScalarTypeAdapters
                        // passed to composeRequestBody decide how the value appears in the request
                        // JSON. Both branches of the conditional produce the same value.
                        inputFieldWriter.writeCustom("userId", CustomType.ID, Variables.this.userId.value != null ? Variables.this.userId.value : null);
                    }
                    if (Variables.this.status.defined) {
                        inputFieldWriter.writeString("status", (String) Variables.this.status.value);
                    }
                    // An absent product_types writes nothing at all, which leaves the server with
                    // no product_types variable; a defined one always produces a list entry,
                    // either the values or null.
                    if (Variables.this.product_types.defined) {
                        if (Variables.this.product_types.value != null) {
                            listWriter = new InputFieldWriter.ListWriter() {
                                @Override
                                public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                    // Each integer is written in list order, so a value of [3, 5]
                                    // goes out as [3, 5]; an empty list goes out as an empty JSON
                                    // list, not as null.
                                    for (Integer num : Variables.this.product_types.value) {
                                        listItemWriter.writeInt(num);
                                    }
                                }
                            };
                        }
                        inputFieldWriter.writeList("product_types", listWriter);
                    }
                    if (Variables.this.page.defined) {
                        // The cast matches the declared Input<Integer> type. A defined null page
                        // is written as null, which is not the same as omitting it and getting the
                        // default of 1.
                        inputFieldWriter.writeInt("page", (Integer) Variables.this.page.value);
                    }
                    if (Variables.this.limit.defined) {
                        inputFieldWriter.writeInt("limit", (Integer) Variables.this.limit.value);
                    }
                    if (Variables.this.sort.defined) {
                        inputFieldWriter.writeInt("sort", (Integer) Variables.this.sort.value);
                    }
                }
            };
        }

        public Input<Integer> page() {
            return this.page;
        }

        public Input<List<Integer>> product_types() {
            return this.product_types;
        }

        public Input<Integer> sort() {
            return this.sort;
        }

        public Input<String> status() {
            return this.status;
        }

        public Input<String> userId() {
            return this.userId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view backed by the map filled in the constructor; an attempt to
            // put into it throws UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the parsed response. It holds only the lessonsAggregate object, which may be null
     * because its response field is declared optional.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the single root field. Its arguments form a filters object whose four keys
         * each name a variable (user_id from userId, then status, product_types and sort), plus
         * page and limit as top-level arguments, all as kind Variable entries. They mirror the
         * arguments in QUERY_DOCUMENT so the library can resolve them from Variables when it needs
         * the field's arguments. The true flag marks the field optional.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forObject("lessonsAggregate", "lessonsAggregate", new UnmodifiableMapBuilder<String, Object>(3).put("filters", new UnmodifiableMapBuilder<String, Object>(4).put("user_id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).put("status", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "status").build()).put("product_types", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "product_types").build()).put("sort", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "sort").build()).build()).put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build()).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).build(), true, Collections.emptyList())};
        /**
         * Together with $hashCodeMemoized, caches hashCode after its first call. Both are
         * volatile. Two threads racing through hashCode both compute the same value from final
         * fields, so the second write changes nothing.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Caches the text built by toString; it can be reused because every field it reads is
         * final.
         */
        private transient volatile String $toString;
        public final LessonsAggregate lessonsAggregate;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once for each Data.Mapper and reused on every read, so parsing does not
             * create a child mapper for each object in the response.
             */
            public final LessonsAggregate.Mapper lessonsAggregateFieldMapper = new LessonsAggregate.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Reads position 0 of $responseFields and passes the nested reader to the
                // LessonsAggregate mapper. Because the Data constructor does no null check, a null
                // lessonsAggregate in the reply still produces a Data object.
                return new Data((LessonsAggregate) responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<LessonsAggregate>() {
                    @Override
                    public LessonsAggregate read(ResponseReader responseReader2) {
                        return Mapper.this.lessonsAggregateFieldMapper.map(responseReader2);
                    }
                }));
            }
        }

        public Data(LessonsAggregate lessonsAggregate) {
            this.lessonsAggregate = lessonsAggregate;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Two Data objects are equal when their lessonsAggregate values are both null or are equal
         * by LessonsAggregate.equals, which compares the whole nested tree.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            LessonsAggregate lessonsAggregate = this.lessonsAggregate;
            LessonsAggregate lessonsAggregate2 = ((Data) obj).lessonsAggregate;
            return lessonsAggregate == null ? lessonsAggregate2 == null : lessonsAggregate.equals(lessonsAggregate2);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                LessonsAggregate lessonsAggregate = this.lessonsAggregate;
                // With a null lessonsAggregate the result is 1000003 ^ 0, which is 1000003;
                // otherwise the nested hash is XORed into that same constant.
                this.$hashCode = 1000003 ^ (lessonsAggregate == null ? 0 : lessonsAggregate.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public LessonsAggregate lessonsAggregate() {
            return this.lessonsAggregate;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes through the same position-0 descriptor that the Mapper reads, so a
                    // Data written and then read back keeps its shape.
                    ResponseField responseField = Data.$responseFields[0];
                    LessonsAggregate lessonsAggregate = Data.this.lessonsAggregate;
                    // A null lessonsAggregate is written with a null marshaller, which matches the
                    // optional flag in $responseFields.
                    responseWriter.writeObject(responseField, lessonsAggregate != null ? lessonsAggregate.marshaller() : null);
                }
            };
        }

        /**
         * Copies the reference to lessonsAggregate rather than the object itself; sharing it is
         * harmless because every nested type has only final fields.
         */
        public Builder toBuilder() {
            return new Builder().lessonsAggregate(this.lessonsAggregate);
        }

        public String toString() {
            if (this.$toString == null) {
                // Built on the first call and returned from the cache after that; the nested
                // object's own toString supplies the inner text.
                this.$toString = "Data{lessonsAggregate=" + this.lessonsAggregate + "}";
            }
            return this.$toString;
        }

        /**
         * Holds a lessonsAggregate that starts as null; build() does no checks, so a Data built
         * from an empty Builder has a null lessonsAggregate.
         */
        public static final class Builder {
            private LessonsAggregate lessonsAggregate;

            public Data build() {
                return new Data(this.lessonsAggregate);
            }

            public Builder lessonsAggregate(LessonsAggregate lessonsAggregate) {
                this.lessonsAggregate = lessonsAggregate;
                return this;
            }

            /**
             * Starts from a builder of the current lessonsAggregate when one is set, and from an
             * empty builder otherwise. It hands that builder to the mutator, then stores the
             * rebuilt result. Starting empty, the mutator must set both __typename and cursor, or
             * build() throws a NullPointerException from checkNotNull. A null mutator is rejected
             * at once.
             */
            public Builder lessonsAggregate(Mutator<LessonsAggregate.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                LessonsAggregate lessonsAggregate = this.lessonsAggregate;
                LessonsAggregate.Builder builder = lessonsAggregate != null ? lessonsAggregate.toBuilder() : LessonsAggregate.builder();
                builderMutator.accept(builder);
                this.lessonsAggregate = builder.build();
                return this;
            }
        }
    }

    /**
     * One page of results: the list of lessons plus a cursor that describes paging. __typename and
     * cursor are required by the constructor, while items may be null because that field is
     * declared optional.
     */
    public static class LessonsAggregate {
        /**
         * Filled by the static block below; the mapper and the marshaller both use positions 0
         * (__typename), 1 (items) and 2 (cursor).
         */
        public static final ResponseField[] $responseFields;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        public final String __typename;
        public final Cursor cursor;
        public final List<Item> items;

        public static final class Mapper implements ResponseFieldMapper<LessonsAggregate> {
            /**
             * Shared by every LessonsAggregate this mapper reads, and passed each page's cursor
             * object.
             */
            public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();
            public final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public LessonsAggregate map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = LessonsAggregate.$responseFields;
                // Reads the three fields by position. For items, the list reader calls the Item
                // mapper once for each element, so the resulting list keeps the server's order.
                // For cursor, it calls the Cursor mapper. A missing __typename or cursor then
                // fails in the constructor's checkNotNull.
                return new LessonsAggregate(responseReader.readString(responseFieldArr[0]), responseReader.readList(responseFieldArr[1], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return (Item) listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader responseReader2) {
                                return Mapper.this.itemFieldMapper.map(responseReader2);
                            }
                        });
                    }
                }), (Cursor) responseReader.readObject(responseFieldArr[2], new ResponseReader.ObjectReader<Cursor>() {
                    @Override
                    public Cursor read(ResponseReader responseReader2) {
                        return Mapper.this.cursorFieldMapper.map(responseReader2);
                    }
                }));
            }
        }

        static {
            // The array has exactly three slots, and the indexes used by map and marshaller depend
            // on this order; inserting a field means updating all of them.
            ResponseField[] responseFieldArr = new ResponseField[3];
            responseFieldArr[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // Marked optional (true), which matches the constructor accepting a null items list.
            responseFieldArr[1] = ResponseField.forList("items", "items", null, true, Collections.emptyList());
            // Marked non-optional (false), which matches the checkNotNull on cursor in the
            // constructor and in Builder.build.
            responseFieldArr[2] = ResponseField.forObject("cursor", "cursor", null, false, Collections.emptyList());
            $responseFields = responseFieldArr;
        }

        /**
         * The argument order is __typename, items, cursor, the same order as the positions in
         * $responseFields; a null __typename or cursor throws a NullPointerException with the
         * field name in its message.
         */
        public LessonsAggregate(String str, List<Item> list, Cursor cursor) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            this.items = list;
            Utils.checkNotNull(cursor, "cursor == null");
            this.cursor = cursor;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public Cursor cursor() {
            return this.cursor;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LessonsAggregate)) {
                return false;
            }
            LessonsAggregate lessonsAggregate = (LessonsAggregate) obj;
            // __typename and cursor can be compared directly because the constructor guarantees
            // they are non-null; items uses a null-aware comparison, so two aggregates with null
            // items are equal if their other fields match.
            return this.__typename.equals(lessonsAggregate.__typename) && (this.items != null ? this.items.equals(lessonsAggregate.items) : lessonsAggregate.items == null) && this.cursor.equals(lessonsAggregate.cursor);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Follows the same pattern as the other types: start from __typename.hashCode() ^
                // 1000003, then repeatedly multiply by 1000003 and XOR in the next field. A null
                // items list contributes 0. All of this runs in int arithmetic, so products wrap
                // around silently.
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.items == null ? 0 : this.items.hashCode())) * 1000003;
                // cursor is XORed in last without a null check, which relies on the constructor
                // having rejected a null cursor.
                this.$hashCode = hashCode ^ this.cursor.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public List<Item> items() {
            return this.items;
        }

        /**
         * Writes the three fields in the same positions the Mapper reads, so data written by this
         * marshaller can be read back by LessonsAggregate.Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = LessonsAggregate.$responseFields;
                    responseWriter.writeString(responseFieldArr[0], LessonsAggregate.this.__typename);
                    // The list writer walks the items list and writes each Item's own marshaller
                    // as one list element, keeping the list order.
                    responseWriter.writeList(responseFieldArr[1], LessonsAggregate.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((Item) it.next()).marshaller());
                            }
                        }
                    });
                    // No null guard is needed here, because the constructor guarantees cursor is
                    // set.
                    responseWriter.writeObject(responseFieldArr[2], LessonsAggregate.this.cursor.marshaller());
                }
            };
        }

        public Builder toBuilder() {
            // Copies all three references, so calling build() on the returned builder gives an
            // object equal to this one.
            return new Builder().__typename(this.__typename).items(this.items).cursor(this.cursor);
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LessonsAggregate{__typename=" + this.__typename + ", items=" + this.items + ", cursor=" + this.cursor + "}";
            }
            return this.$toString;
        }

        /**
         * All three fields start as null; build() insists only on __typename and cursor, so
         * omitting items yields an aggregate with a null item list.
         */
        public static final class Builder {
            private String __typename;
            private Cursor cursor;
            private List<Item> items;

            public LessonsAggregate build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.cursor, "cursor == null");
                return new LessonsAggregate(this.__typename, this.items, this.cursor);
            }

            public Builder cursor(Cursor cursor) {
                this.cursor = cursor;
                return this;
            }

            public Builder items(List<Item> list) {
                this.items = list;
                return this;
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            /**
             * Turns each current Item into a builder (a null element stays null), lets the mutator
             * edit that list freely, then builds each builder back into an Item. When items was
             * null the mutator starts from an empty list, so, for example, adding one builder
             * produces a one-element list instead of null. Any builder missing __typename or id
             * makes build() throw. The rebuilt list replaces the old reference.
             */
            public Builder items(Mutator<List<Item.Builder>> builderMutator) {
                List<Item.Builder> arrayList;
                Utils.checkNotNull(builderMutator, "mutator == null");
                List<Item> list = this.items;
                if (list != null) {
                    arrayList = new ArrayList<>(this.items.size());
                    for (Item item : list) {
                        arrayList.add(item != null ? item.toBuilder() : null);
                    }
                } else {
                    arrayList = new ArrayList<>();
                }
                builderMutator.accept(arrayList);
                ArrayList arrayList2 = new ArrayList(arrayList.size());
                for (Item.Builder builder : arrayList) {
                    // A null builder left in the list becomes a null Item, so null elements
                    // survive a round trip through this method.
                    arrayList2.add(builder != null ? builder.build() : null);
                }
                this.items = arrayList2;
                return this;
            }

            /**
             * Works like the other Mutator setters: a fresh Cursor builder starts with total 0,
             * currentPage 0 and hasPages false, so the mutator only has to set __typename for
             * build() to succeed.
             */
            public Builder cursor(Mutator<Cursor.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                Cursor cursor = this.cursor;
                Cursor.Builder builder = cursor != null ? cursor.toBuilder() : Cursor.builder();
                builderMutator.accept(builder);
                this.cursor = builder.build();
                return this;
            }
        }
    }

    /**
     * One lesson row from the items list. Only __typename and id are required; the other 26
     * fields, including the nested Course, Video, Class and the user_job list, may be null because
     * their response fields are declared optional.
     */
    public static class Item {
        /**
         * Holds the 28 field descriptors built in the static block below. Positions 0 through 27
         * follow the selection order in QUERY_DOCUMENT, and both the Mapper and the marshaller
         * index them by number.
         */
        public static final ResponseField[] $responseFields;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        public final String __typename;
        public final String category;
        public final StudentBuyStatusEnum category_enum;
        public final Class class_;
        public final Course course;
        public final String course_id;
        public final String current_at;
        public final String finished_at;
        public final String id;
        public final Integer is_online;
        public final String netless_room_token;
        public final String netless_room_uuid;
        public final Boolean playback;
        public final PublicStatusTypeEnum public_status;
        public final String record_at;
        public final String record_url;
        public final Integer record_way;
        public final String room;
        public final String scheduled_at;
        public final String scheduled_end_at;
        public final Boolean show_home_suggestion;
        public final Boolean show_teaching_goal;
        public final String started_at;
        public final LessonStatusEnum status;
        public final String time;
        public final String title;
        public final List<User_job> user_job;
        public final Video video;

        public static final class Mapper implements ResponseFieldMapper<Item> {
            /**
             * The four child mappers are created once for each Item.Mapper and shared across every
             * Item in a page, which matters when a page holds many rows.
             */
            public final Course.Mapper courseFieldMapper = new Course.Mapper();
            public final Video.Mapper videoFieldMapper = new Video.Mapper();
            public final Class.Mapper classFieldMapper = new Class.Mapper();
            public final User_job.Mapper user_jobFieldMapper = new User_job.Mapper();

            @Override
            public Item map(ResponseReader responseReader) {
                // Reads every field by its fixed position, from 0 (__typename) to 27 (user_job).
                // Each local variable must be handed to the constructor in the same slot, because
                // many slots share a type and a swap would compile without error.
                ResponseField[] responseFieldArr = Item.$responseFields;
                String readString = responseReader.readString(responseFieldArr[0]);
                String readString2 = responseReader.readString(responseFieldArr[1]);
                String readString3 = responseReader.readString(responseFieldArr[2]);
                String readString4 = responseReader.readString(responseFieldArr[3]);
                // Converts the raw status string only when one is present, so a null status stays
                // null instead of being passed to safeValueOf.
                LessonStatusEnum safeValueOf = readString4 != null ? LessonStatusEnum.safeValueOf(readString4) : null;
                String readString5 = responseReader.readString(responseFieldArr[4]);
                PublicStatusTypeEnum safeValueOf2 = readString5 != null ? PublicStatusTypeEnum.safeValueOf(readString5) : null;
                Integer readInt = responseReader.readInt(responseFieldArr[5]);
                // Positions 6, 7, 9, 19, 20 and 21 are the CARBONDATETIME custom type; the value
                // is cast to String, so the adapter registered for that type must produce a
                // String, or this line throws ClassCastException.
                String str = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[6]);
                String str2 = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[7]);
                String readString6 = responseReader.readString(responseFieldArr[8]);
                String str3 = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[9]);
                String readString7 = responseReader.readString(responseFieldArr[10]);
                String readString8 = responseReader.readString(responseFieldArr[11]);
                Boolean bool = (Boolean) responseReader.readBoolean(responseFieldArr[12]);
                Boolean bool2 = (Boolean) responseReader.readBoolean(responseFieldArr[13]);
                String readString9 = responseReader.readString(responseFieldArr[14]);
                // category_enum arrives as a plain string and is converted here the same way as
                // status and public_status. The raw category string at position 15 is kept
                // separately.
                StudentBuyStatusEnum safeValueOf3 = readString9 != null ? StudentBuyStatusEnum.safeValueOf(readString9) : null;
                String readString10 = responseReader.readString(responseFieldArr[15]);
                Boolean bool3 = (Boolean) responseReader.readBoolean(responseFieldArr[16]);
                // The nested reader is handed to the Course mapper; the Item constructor accepts a
                // null course, matching the optional flag at position 17.
                Course course = (Course) responseReader.readObject(responseFieldArr[17], new ResponseReader.ObjectReader<Course>() {
                    @Override
                    public Course read(ResponseReader responseReader2) {
                        return Mapper.this.courseFieldMapper.map(responseReader2);
                    }
                });
                String readString11 = responseReader.readString(responseFieldArr[18]);
                String str4 = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[19]);
                String str5 = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[20]);
                String str6 = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[21]);
                // Positions 22 (record_way), 23 (netless_room_uuid) and 24 (netless_room_token)
                // are read inline in the argument list, followed by the nested video (25), class
                // (26) and the user_job list (27). The argument order here is exactly the order of
                // the Item constructor's parameters.
                return new Item(readString, readString2, readString3, safeValueOf, safeValueOf2, readInt, str, str2, readString6, str3, readString7, readString8, bool, bool2, safeValueOf3, readString10, bool3, course, readString11, str4, str5, str6, responseReader.readInt(responseFieldArr[22]), responseReader.readString(responseFieldArr[23]), responseReader.readString(responseFieldArr[24]), (Video) responseReader.readObject(responseFieldArr[25], new ResponseReader.ObjectReader<Video>() {
                    @Override
                    public Video read(ResponseReader responseReader2) {
                        return Mapper.this.videoFieldMapper.map(responseReader2);
                    }
                }), (Class) responseReader.readObject(responseFieldArr[26], new ResponseReader.ObjectReader<Class>() {
                    @Override
                    public Class read(ResponseReader responseReader2) {
                        return Mapper.this.classFieldMapper.map(responseReader2);
                    }
                }), responseReader.readList(responseFieldArr[27], new ResponseReader.ListReader<User_job>() {
                    @Override
                    public User_job read(ResponseReader.ListItemReader listItemReader) {
                        return (User_job) listItemReader.readObject(new ResponseReader.ObjectReader<User_job>() {
                            @Override
                            public User_job read(ResponseReader responseReader2) {
                                return Mapper.this.user_jobFieldMapper.map(responseReader2);
                            }
                        });
                    }
                }));
            }
        }

        static {
            // One custom-type value shared by the six date-time fields below, so all of them are
            // decoded through the same registered adapter.
            CustomType customType = CustomType.CARBONDATETIME;
            // Only __typename and id are non-optional (false). The user_job entry carries an id
            // argument that points at the userId variable, the same variable used by the
            // lessonsAggregate filter, so the user jobs returned belong to the same user the
            // lessons were filtered by.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList()), ResponseField.forString("public_status", "public_status", null, true, Collections.emptyList()), ResponseField.forInt("is_online", "is_online", null, true, Collections.emptyList()), ResponseField.forCustomType("scheduled_at", "scheduled_at", null, true, customType, Collections.emptyList()), ResponseField.forCustomType("scheduled_end_at", "scheduled_end_at", null, true, customType, Collections.emptyList()), ResponseField.forString("record_url", "record_url", null, true, Collections.emptyList()), ResponseField.forCustomType("current_at", "current_at", null, true, customType, Collections.emptyList()), ResponseField.forString("time", "time", null, true, Collections.emptyList()), ResponseField.forString("course_id", "course_id", null, true, Collections.emptyList()), ResponseField.forBoolean("show_teaching_goal", "show_teaching_goal", null, true, Collections.emptyList()), ResponseField.forBoolean("show_home_suggestion", "show_home_suggestion", null, true, Collections.emptyList()), ResponseField.forString("category_enum", "category_enum", null, true, Collections.emptyList()), ResponseField.forString("category", "category", null, true, Collections.emptyList()), ResponseField.forBoolean("playback", "playback", null, true, Collections.emptyList()), ResponseField.forObject("course", "course", null, true, Collections.emptyList()), ResponseField.forString("room", "room", null, true, Collections.emptyList()), ResponseField.forCustomType("record_at", "record_at", null, true, customType, Collections.emptyList()), ResponseField.forCustomType("started_at", "started_at", null, true, customType, Collections.emptyList()), ResponseField.forCustomType("finished_at", "finished_at", null, true, customType, Collections.emptyList()), ResponseField.forInt("record_way", "record_way", null, true, Collections.emptyList()), ResponseField.forString("netless_room_uuid", "netless_room_uuid", null, true, Collections.emptyList()), ResponseField.forString("netless_room_token", "netless_room_token", null, true, Collections.emptyList()), ResponseField.forObject("video", "video", null, true, Collections.emptyList()), ResponseField.forObject("class", "class", null, true, Collections.emptyList()), ResponseField.forList("user_job", "user_job", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).build(), true, Collections.emptyList())};
        }

        /**
         * Only __typename and id are checked for null; every other argument, including the
         * collections and nested objects, is stored as given, so a list passed in stays shared
         * with the caller.
         */
        public Item(String __typename, String id, String title, LessonStatusEnum status, PublicStatusTypeEnum public_status, Integer is_online, String scheduled_at, String scheduled_end_at, String record_url, String current_at, String time, String course_id, Boolean show_teaching_goal, Boolean show_home_suggestion, StudentBuyStatusEnum category_enum, String category, Boolean playback, Course course, String room, String record_at, String started_at, String finished_at, Integer record_way, String netless_room_uuid, String netless_room_token, Video video, Class class_, List<User_job> user_job) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            this.title = title;
            this.status = status;
            this.public_status = public_status;
            this.is_online = is_online;
            this.scheduled_at = scheduled_at;
            this.scheduled_end_at = scheduled_end_at;
            this.record_url = record_url;
            this.current_at = current_at;
            this.time = time;
            this.course_id = course_id;
            this.show_teaching_goal = show_teaching_goal;
            this.show_home_suggestion = show_home_suggestion;
            this.category_enum = category_enum;
            this.category = category;
            this.playback = playback;
            this.course = course;
            this.room = room;
            this.record_at = record_at;
            this.started_at = started_at;
            this.finished_at = finished_at;
            this.record_way = record_way;
            this.netless_room_uuid = netless_room_uuid;
            this.netless_room_token = netless_room_token;
            this.video = video;
            this.class_ = class_;
            this.user_job = user_job;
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

        public StudentBuyStatusEnum category_enum() {
            return this.category_enum;
        }

        public Class class_() {
            return this.class_;
        }

        public Course course() {
            return this.course;
        }

        public String course_id() {
            return this.course_id;
        }

        public String current_at() {
            return this.current_at;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            // Compares __typename and id directly, since both are guaranteed non-null. The
            // remaining 26 fields use a null-aware comparison, in the same order as the
            // constructor, so two Items are equal only if every field matches, nested objects and
            // the user_job list included.
            return this.__typename.equals(item.__typename) && this.id.equals(item.id) && (this.title != null ? this.title.equals(item.title) : item.title == null) && (this.status != null ? this.status.equals(item.status) : item.status == null) && (this.public_status != null ? this.public_status.equals(item.public_status) : item.public_status == null) && (this.is_online != null ? this.is_online.equals(item.is_online) : item.is_online == null) && (this.scheduled_at != null ? this.scheduled_at.equals(item.scheduled_at) : item.scheduled_at == null) && (this.scheduled_end_at != null ? this.scheduled_end_at.equals(item.scheduled_end_at) : item.scheduled_end_at == null) && (this.record_url != null ? this.record_url.equals(item.record_url) : item.record_url == null) && (this.current_at != null ? this.current_at.equals(item.current_at) : item.current_at == null) && (this.time != null ? this.time.equals(item.time) : item.time == null) && (this.course_id != null ? this.course_id.equals(item.course_id) : item.course_id == null) && (this.show_teaching_goal != null ? this.show_teaching_goal.equals(item.show_teaching_goal) : item.show_teaching_goal == null) && (this.show_home_suggestion != null ? this.show_home_suggestion.equals(item.show_home_suggestion) : item.show_home_suggestion == null) && (this.category_enum != null ? this.category_enum.equals(item.category_enum) : item.category_enum == null) && (this.category != null ? this.category.equals(item.category) : item.category == null) && (this.playback != null ? this.playback.equals(item.playback) : item.playback == null) && (this.course != null ? this.course.equals(item.course) : item.course == null) && (this.room != null ? this.room.equals(item.room) : item.room == null) && (this.record_at != null ? this.record_at.equals(item.record_at) : item.record_at == null) && (this.started_at != null ? this.started_at.equals(item.started_at) : item.started_at == null) && (this.finished_at != null ? this.finished_at.equals(item.finished_at) : item.finished_at == null) && (this.record_way != null ? this.record_way.equals(item.record_way) : item.record_way == null) && (this.netless_room_uuid != null ? this.netless_room_uuid.equals(item.netless_room_uuid) : item.netless_room_uuid == null) && (this.netless_room_token != null ? this.netless_room_token.equals(item.netless_room_token) : item.netless_room_token == null) && (this.video != null ? this.video.equals(item.video) : item.video == null) && (this.class_ != null ? this.class_.equals(item.class_) : item.class_ == null) && (this.user_job != null ? this.user_job.equals(item.user_job) : item.user_job == null);
        }

        public String finished_at() {
            return this.finished_at;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The hash starts from __typename and id, which are never null, and then folds in
                // each remaining field in constructor order. Each step XORs in the field's hash,
                // or 0 for a null field, and multiplies by 1000003, letting the int wrap on
                // overflow.
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                String str = this.title;
                // The hash of user_job is kept apart in i because it is folded in last without a
                // trailing multiply; i stays 0 when the list is null.
                int i = 0;
                int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                LessonStatusEnum lessonStatusEnum = this.status;
                int hashCode3 = (hashCode2 ^ (lessonStatusEnum == null ? 0 : lessonStatusEnum.hashCode())) * 1000003;
                PublicStatusTypeEnum publicStatusTypeEnum = this.public_status;
                int hashCode4 = (hashCode3 ^ (publicStatusTypeEnum == null ? 0 : publicStatusTypeEnum.hashCode())) * 1000003;
                Integer num = this.is_online;
                int hashCode5 = (hashCode4 ^ (num == null ? 0 : num.hashCode())) * 1000003;
                String str2 = this.scheduled_at;
                int hashCode6 = (hashCode5 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                String str3 = this.scheduled_end_at;
                int hashCode7 = (hashCode6 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
                String str4 = this.record_url;
                int hashCode8 = (hashCode7 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
                String str5 = this.current_at;
                int hashCode9 = (hashCode8 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
                String str6 = this.time;
                int hashCode10 = (hashCode9 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
                String str7 = this.course_id;
                int hashCode11 = (hashCode10 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
                Boolean bool = this.show_teaching_goal;
                int hashCode12 = (hashCode11 ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
                Boolean bool2 = this.show_home_suggestion;
                int hashCode13 = (hashCode12 ^ (bool2 == null ? 0 : bool2.hashCode())) * 1000003;
                StudentBuyStatusEnum studentBuyStatusEnum = this.category_enum;
                int hashCode14 = (hashCode13 ^ (studentBuyStatusEnum == null ? 0 : studentBuyStatusEnum.hashCode())) * 1000003;
                String str8 = this.category;
                int hashCode15 = (hashCode14 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
                Boolean bool3 = this.playback;
                int hashCode16 = (hashCode15 ^ (bool3 == null ? 0 : bool3.hashCode())) * 1000003;
                Course course = this.course;
                int hashCode17 = (hashCode16 ^ (course == null ? 0 : course.hashCode())) * 1000003;
                String str9 = this.room;
                int hashCode18 = (hashCode17 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
                String str10 = this.record_at;
                int hashCode19 = (hashCode18 ^ (str10 == null ? 0 : str10.hashCode())) * 1000003;
                String str11 = this.started_at;
                int hashCode20 = (hashCode19 ^ (str11 == null ? 0 : str11.hashCode())) * 1000003;
                String str12 = this.finished_at;
                int hashCode21 = (hashCode20 ^ (str12 == null ? 0 : str12.hashCode())) * 1000003;
                Integer num2 = this.record_way;
                int hashCode22 = (hashCode21 ^ (num2 == null ? 0 : num2.hashCode())) * 1000003;
                String str13 = this.netless_room_uuid;
                int hashCode23 = (hashCode22 ^ (str13 == null ? 0 : str13.hashCode())) * 1000003;
                String str14 = this.netless_room_token;
                int hashCode24 = (hashCode23 ^ (str14 == null ? 0 : str14.hashCode())) * 1000003;
                Video video = this.video;
                int hashCode25 = (hashCode24 ^ (video == null ? 0 : video.hashCode())) * 1000003;
                Class class_ = this.class_;
                int hashCode26 = (hashCode25 ^ (class_ == null ? 0 : class_.hashCode())) * 1000003;
                List<User_job> list = this.user_job;
                if (list != null) {
                    i = list.hashCode();
                }
                // Combining the last field with a bare XOR matches every other type here, so Items
                // equal under equals always produce the same hash.
                this.$hashCode = hashCode26 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String id() {
            return this.id;
        }

        public Integer is_online() {
            return this.is_online;
        }

        /**
         * Writes all 28 fields at the same positions the Mapper reads. Enums go out as their
         * rawValue strings, so a value read in and written back produces the same string. Nested
         * objects that are null are written with a null marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = Item.$responseFields;
                    responseWriter.writeString(responseFieldArr[0], Item.this.__typename);
                    responseWriter.writeString(responseFieldArr[1], Item.this.id);
                    responseWriter.writeString(responseFieldArr[2], Item.this.title);
                    ResponseField responseField = responseFieldArr[3];
                    LessonStatusEnum lessonStatusEnum = Item.this.status;
                    // A null status is written as a JSON null instead of being converted, so it
                    // round-trips to null through the Mapper's null check.
                    responseWriter.writeString(responseField, lessonStatusEnum != null ? lessonStatusEnum.rawValue() : null);
                    ResponseField responseField2 = responseFieldArr[4];
                    PublicStatusTypeEnum publicStatusTypeEnum = Item.this.public_status;
                    responseWriter.writeString(responseField2, publicStatusTypeEnum != null ? publicStatusTypeEnum.rawValue() : null);
                    responseWriter.writeInt(responseFieldArr[5], Item.this.is_online);
                    // Date-time fields pass through writeCustom, so the CARBONDATETIME adapter
                    // formats them again on the way out.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[6], Item.this.scheduled_at);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[7], Item.this.scheduled_end_at);
                    responseWriter.writeString(responseFieldArr[8], Item.this.record_url);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[9], Item.this.current_at);
                    responseWriter.writeString(responseFieldArr[10], Item.this.time);
                    responseWriter.writeString(responseFieldArr[11], Item.this.course_id);
                    responseWriter.writeBoolean(responseFieldArr[12], Item.this.show_teaching_goal);
                    responseWriter.writeBoolean(responseFieldArr[13], Item.this.show_home_suggestion);
                    ResponseField responseField3 = responseFieldArr[14];
                    StudentBuyStatusEnum studentBuyStatusEnum = Item.this.category_enum;
                    responseWriter.writeString(responseField3, studentBuyStatusEnum != null ? studentBuyStatusEnum.rawValue() : null);
                    responseWriter.writeString(responseFieldArr[15], Item.this.category);
                    responseWriter.writeBoolean(responseFieldArr[16], Item.this.playback);
                    ResponseField responseField4 = responseFieldArr[17];
                    Course course = Item.this.course;
                    responseWriter.writeObject(responseField4, course != null ? course.marshaller() : null);
                    responseWriter.writeString(responseFieldArr[18], Item.this.room);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[19], Item.this.record_at);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[20], Item.this.started_at);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[21], Item.this.finished_at);
                    responseWriter.writeInt(responseFieldArr[22], Item.this.record_way);
                    responseWriter.writeString(responseFieldArr[23], Item.this.netless_room_uuid);
                    responseWriter.writeString(responseFieldArr[24], Item.this.netless_room_token);
                    ResponseField responseField5 = responseFieldArr[25];
                    Video video = Item.this.video;
                    responseWriter.writeObject(responseField5, video != null ? video.marshaller() : null);
                    ResponseField responseField6 = responseFieldArr[26];
                    Class class_ = Item.this.class_;
                    responseWriter.writeObject(responseField6, class_ != null ? class_.marshaller() : null);
                    // Each User_job in the list is written through its own marshaller, keeping the
                    // list order that the Mapper produced.
                    responseWriter.writeList(responseFieldArr[27], Item.this.user_job, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((User_job) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String netless_room_token() {
            return this.netless_room_token;
        }

        public String netless_room_uuid() {
            return this.netless_room_uuid;
        }

        public Boolean playback() {
            return this.playback;
        }

        public PublicStatusTypeEnum public_status() {
            return this.public_status;
        }

        public String record_at() {
            return this.record_at;
        }

        public String record_url() {
            return this.record_url;
        }

        public Integer record_way() {
            return this.record_way;
        }

        public String room() {
            return this.room;
        }

        public String scheduled_at() {
            return this.scheduled_at;
        }

        public String scheduled_end_at() {
            return this.scheduled_end_at;
        }

        public Boolean show_home_suggestion() {
            return this.show_home_suggestion;
        }

        public Boolean show_teaching_goal() {
            return this.show_teaching_goal;
        }

        public String started_at() {
            return this.started_at;
        }

        public LessonStatusEnum status() {
            return this.status;
        }

        public String time() {
            return this.time;
        }

        public String title() {
            return this.title;
        }

        public Builder toBuilder() {
            // Chains all 28 setters so that the returned builder rebuilds an Item equal to this
            // one; the nested objects and the user_job list are shared, not copied.
            return new Builder().__typename(this.__typename).id(this.id).title(this.title).status(this.status).public_status(this.public_status).is_online(this.is_online).scheduled_at(this.scheduled_at).scheduled_end_at(this.scheduled_end_at).record_url(this.record_url).current_at(this.current_at).time(this.time).course_id(this.course_id).show_teaching_goal(this.show_teaching_goal).show_home_suggestion(this.show_home_suggestion).category_enum(this.category_enum).category(this.category).playback(this.playback).course(this.course).room(this.room).record_at(this.record_at).started_at(this.started_at).finished_at(this.finished_at).record_way(this.record_way).netless_room_uuid(this.netless_room_uuid).netless_room_token(this.netless_room_token).video(this.video).class_(this.class_).user_job(this.user_job);
        }

        /**
         * Builds the text with a StringBuilder once and caches it; nested objects contribute their
         * own cached toString text.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Item{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", title=");
                sb.append(this.title);
                sb.append(", status=");
                sb.append(this.status);
                sb.append(", public_status=");
                sb.append(this.public_status);
                sb.append(", is_online=");
                sb.append(this.is_online);
                sb.append(", scheduled_at=");
                sb.append(this.scheduled_at);
                sb.append(", scheduled_end_at=");
                sb.append(this.scheduled_end_at);
                sb.append(", record_url=");
                sb.append(this.record_url);
                sb.append(", current_at=");
                sb.append(this.current_at);
                sb.append(", time=");
                sb.append(this.time);
                sb.append(", course_id=");
                sb.append(this.course_id);
                sb.append(", show_teaching_goal=");
                sb.append(this.show_teaching_goal);
                sb.append(", show_home_suggestion=");
                sb.append(this.show_home_suggestion);
                sb.append(", category_enum=");
                sb.append(this.category_enum);
                sb.append(", category=");
                sb.append(this.category);
                sb.append(", playback=");
                sb.append(this.playback);
                sb.append(", course=");
                sb.append(this.course);
                sb.append(", room=");
                sb.append(this.room);
                sb.append(", record_at=");
                sb.append(this.record_at);
                sb.append(", started_at=");
                sb.append(this.started_at);
                sb.append(", finished_at=");
                sb.append(this.finished_at);
                sb.append(", record_way=");
                sb.append(this.record_way);
                sb.append(", netless_room_uuid=");
                sb.append(this.netless_room_uuid);
                sb.append(", netless_room_token=");
                sb.append(this.netless_room_token);
                sb.append(", video=");
                sb.append(this.video);
                sb.append(", class_=");
                sb.append(this.class_);
                sb.append(", user_job=");
                sb.append(this.user_job);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public List<User_job> user_job() {
            return this.user_job;
        }

        public Video video() {
            return this.video;
        }

        /**
         * Every field starts as null; build() rejects only a missing __typename or id, so a
         * builder with just those two set yields an Item with 26 null fields.
         */
        public static final class Builder {
            private String __typename;
            private String category;
            private StudentBuyStatusEnum category_enum;
            private Class class_;
            private Course course;
            private String course_id;
            private String current_at;
            private String finished_at;
            private String id;
            private Integer is_online;
            private String netless_room_token;
            private String netless_room_uuid;
            private Boolean playback;
            private PublicStatusTypeEnum public_status;
            private String record_at;
            private String record_url;
            private Integer record_way;
            private String room;
            private String scheduled_at;
            private String scheduled_end_at;
            private Boolean show_home_suggestion;
            private Boolean show_teaching_goal;
            private String started_at;
            private LessonStatusEnum status;
            private String time;
            private String title;
            private List<User_job> user_job;
            private Video video;

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            /**
             * Checks __typename and id here, before the constructor checks them again, so a
             * missing field is reported with its name as soon as build() is called.
             */
            public Item build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.id, "id == null");
                return new Item(this.__typename, this.id, this.title, this.status, this.public_status, this.is_online, this.scheduled_at, this.scheduled_end_at, this.record_url, this.current_at, this.time, this.course_id, this.show_teaching_goal, this.show_home_suggestion, this.category_enum, this.category, this.playback, this.course, this.room, this.record_at, this.started_at, this.finished_at, this.record_way, this.netless_room_uuid, this.netless_room_token, this.video, this.class_, this.user_job);
            }

            public Builder category(String str) {
                this.category = str;
                return this;
            }

            public Builder category_enum(StudentBuyStatusEnum studentBuyStatusEnum) {
                this.category_enum = studentBuyStatusEnum;
                return this;
            }

            public Builder class_(Class class_) {
                this.class_ = class_;
                return this;
            }

            public Builder course(Course course) {
                this.course = course;
                return this;
            }

            public Builder course_id(String str) {
                this.course_id = str;
                return this;
            }

            public Builder current_at(String str) {
                this.current_at = str;
                return this;
            }

            public Builder finished_at(String str) {
                this.finished_at = str;
                return this;
            }

            public Builder id(String str) {
                this.id = str;
                return this;
            }

            public Builder is_online(Integer num) {
                this.is_online = num;
                return this;
            }

            public Builder netless_room_token(String str) {
                this.netless_room_token = str;
                return this;
            }

            public Builder netless_room_uuid(String str) {
                this.netless_room_uuid = str;
                return this;
            }

            public Builder playback(Boolean bool) {
                this.playback = bool;
                return this;
            }

            public Builder public_status(PublicStatusTypeEnum publicStatusTypeEnum) {
                this.public_status = publicStatusTypeEnum;
                return this;
            }

            public Builder record_at(String str) {
                this.record_at = str;
                return this;
            }

            public Builder record_url(String str) {
                this.record_url = str;
                return this;
            }

            public Builder record_way(Integer num) {
                this.record_way = num;
                return this;
            }

            public Builder room(String str) {
                this.room = str;
                return this;
            }

            public Builder scheduled_at(String str) {
                this.scheduled_at = str;
                return this;
            }

            public Builder scheduled_end_at(String str) {
                this.scheduled_end_at = str;
                return this;
            }

            public Builder show_home_suggestion(Boolean bool) {
                this.show_home_suggestion = bool;
                return this;
            }

            public Builder show_teaching_goal(Boolean bool) {
                this.show_teaching_goal = bool;
                return this;
            }

            public Builder started_at(String str) {
                this.started_at = str;
                return this;
            }

            public Builder status(LessonStatusEnum lessonStatusEnum) {
                this.status = lessonStatusEnum;
                return this;
            }

            public Builder time(String str) {
                this.time = str;
                return this;
            }

            public Builder title(String str) {
                this.title = str;
                return this;
            }

            /**
             * Stores the caller's list reference directly; use the Mutator overload below to edit
             * the list as builders.
             */
            public Builder user_job(List<User_job> list) {
                this.user_job = list;
                return this;
            }

            public Builder video(Video video) {
                this.video = video;
                return this;
            }

            /**
             * Converts the current list into User_job builders (a null element stays null), lets
             * the mutator add, remove or edit them, then builds them back in order. When user_job
             * was null the mutator starts from an empty list, so, for example, appending one
             * builder with __typename and id set produces a one-element list. A builder lacking
             * either field makes build() throw.
             */
            public Builder user_job(Mutator<List<User_job.Builder>> builderMutator) {
                List<User_job.Builder> arrayList;
                Utils.checkNotNull(builderMutator, "mutator == null");
                List<User_job> list = this.user_job;
                if (list != null) {
                    arrayList = new ArrayList<>(this.user_job.size());
                    for (User_job user_job : list) {
                        arrayList.add(user_job != null ? user_job.toBuilder() : null);
                    }
                } else {
                    arrayList = new ArrayList<>();
                }
                builderMutator.accept(arrayList);
                ArrayList arrayList2 = new ArrayList(arrayList.size());
                for (User_job.Builder builder : arrayList) {
                    arrayList2.add(builder != null ? builder.build() : null);
                }
                this.user_job = arrayList2;
                return this;
            }

            /**
             * Starts from a builder of the existing video when there is one, and from an empty
             * builder otherwise; an empty Video builder only needs __typename set for build() to
             * succeed, since student_path may be null.
             */
            public Builder video(Mutator<Video.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                Video video = this.video;
                Video.Builder builder = video != null ? video.toBuilder() : Video.builder();
                builderMutator.accept(builder);
                this.video = builder.build();
                return this;
            }

            /**
             * Same pattern as video, but a fresh Class builder needs both __typename and id before
             * build() will succeed.
             */
            public Builder class_(Mutator<Class.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                Class class_ = this.class_;
                Class.Builder builder = class_ != null ? class_.toBuilder() : Class.builder();
                builderMutator.accept(builder);
                this.class_ = builder.build();
                return this;
            }

            /**
             * Same pattern again for course; a fresh Course builder also needs __typename and id
             * set.
             */
            public Builder course(Mutator<Course.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                Course course = this.course;
                Course.Builder builder = course != null ? course.toBuilder() : Course.builder();
                builderMutator.accept(builder);
                this.course = builder.build();
                return this;
            }
        }
    }

    /**
     * One user job entry returned for the lesson through the user_job field. Only __typename and
     * id are required; title, status, task_rejected, date_status, geo and job may be null.
     */
    public static class User_job {
        public static final ResponseField[] $responseFields;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        public final String __typename;
        public final UserJobDateStatusEnum date_status;
        public final String geo;
        public final String id;
        public final Job job;
        public final UserJobStatusEnum status;
        public final Boolean task_rejected;
        public final String title;

        public static final class Mapper implements ResponseFieldMapper<User_job> {
            /**
             * Created once for each User_job.Mapper and reused for every job object nested under
             * it.
             */
            public final Job.Mapper jobFieldMapper = new Job.Mapper();

            @Override
            public User_job map(ResponseReader responseReader) {
                // Reads positions 0 through 7 in the order of $responseFields. status (position 3)
                // and date_status (position 5) arrive as strings and are converted to their enums
                // only when present, so a null raw value stays null.
                ResponseField[] responseFieldArr = User_job.$responseFields;
                String readString = responseReader.readString(responseFieldArr[0]);
                String readString2 = responseReader.readString(responseFieldArr[1]);
                String readString3 = responseReader.readString(responseFieldArr[2]);
                String readString4 = responseReader.readString(responseFieldArr[3]);
                UserJobStatusEnum safeValueOf = readString4 != null ? UserJobStatusEnum.safeValueOf(readString4) : null;
                Boolean readBoolean = responseReader.readBoolean(responseFieldArr[4]);
                String readString5 = responseReader.readString(responseFieldArr[5]);
                // The argument order is __typename, id, title, status, task_rejected, date_status,
                // geo, job, matching the constructor; geo and the nested job are read inline.
                return new User_job(readString, readString2, readString3, safeValueOf, readBoolean, readString5 != null ? UserJobDateStatusEnum.safeValueOf(readString5) : null, responseReader.readString(responseFieldArr[6]), (Job) responseReader.readObject(responseFieldArr[7], new ResponseReader.ObjectReader<Job>() {
                    @Override
                    public Job read(ResponseReader responseReader2) {
                        return Mapper.this.jobFieldMapper.map(responseReader2);
                    }
                }));
            }
        }

        static {
            // Eight slots whose order fixes the indexes used by map and by the marshaller;
            // __typename and id are the only non-optional ones.
            ResponseField[] responseFieldArr = new ResponseField[8];
            responseFieldArr[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            responseFieldArr[1] = ResponseField.forString("id", "id", null, false, Collections.emptyList());
            responseFieldArr[2] = ResponseField.forString("title", "title", null, true, Collections.emptyList());
            responseFieldArr[3] = ResponseField.forString("status", "status", null, true, Collections.emptyList());
            responseFieldArr[4] = ResponseField.forBoolean("task_rejected", "task_rejected", null, true, Collections.emptyList());
            responseFieldArr[5] = ResponseField.forString("date_status", "date_status", null, true, Collections.emptyList());
            responseFieldArr[6] = ResponseField.forString("geo", "geo", null, true, Collections.emptyList());
            responseFieldArr[7] = ResponseField.forObject("job", "job", null, true, Collections.emptyList());
            $responseFields = responseFieldArr;
        }

        /**
         * Parameters follow the $responseFields order. A null __typename or id throws a
         * NullPointerException naming the field, while the other six may be null.
         */
        public User_job(String str, String str2, String str3, UserJobStatusEnum userJobStatusEnum, Boolean bool, UserJobDateStatusEnum userJobDateStatusEnum, String str4, Job job) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            Utils.checkNotNull(str2, "id == null");
            this.id = str2;
            this.title = str3;
            this.status = userJobStatusEnum;
            this.task_rejected = bool;
            this.date_status = userJobDateStatusEnum;
            this.geo = str4;
            this.job = job;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public UserJobDateStatusEnum date_status() {
            return this.date_status;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof User_job)) {
                return false;
            }
            User_job user_job = (User_job) obj;
            // __typename and id are compared directly because the constructor rules out nulls; the
            // other six fields use null-aware comparisons, and job is compared through Job.equals.
            return this.__typename.equals(user_job.__typename) && this.id.equals(user_job.id) && (this.title != null ? this.title.equals(user_job.title) : user_job.title == null) && (this.status != null ? this.status.equals(user_job.status) : user_job.status == null) && (this.task_rejected != null ? this.task_rejected.equals(user_job.task_rejected) : user_job.task_rejected == null) && (this.date_status != null ? this.date_status.equals(user_job.date_status) : user_job.date_status == null) && (this.geo != null ? this.geo.equals(user_job.geo) : user_job.geo == null) && (this.job != null ? this.job.equals(user_job.job) : user_job.job == null);
        }

        public String geo() {
            return this.geo;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same folding scheme as Item: __typename and id first, then each optional field
                // XORed in (0 when null) and multiplied by 1000003; job goes last through i
                // without a trailing multiply.
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                String str = this.title;
                int i = 0;
                int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                UserJobStatusEnum userJobStatusEnum = this.status;
                int hashCode3 = (hashCode2 ^ (userJobStatusEnum == null ? 0 : userJobStatusEnum.hashCode())) * 1000003;
                Boolean bool = this.task_rejected;
                int hashCode4 = (hashCode3 ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
                UserJobDateStatusEnum userJobDateStatusEnum = this.date_status;
                int hashCode5 = (hashCode4 ^ (userJobDateStatusEnum == null ? 0 : userJobDateStatusEnum.hashCode())) * 1000003;
                String str2 = this.geo;
                int hashCode6 = (hashCode5 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                Job job = this.job;
                if (job != null) {
                    i = job.hashCode();
                }
                this.$hashCode = hashCode6 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String id() {
            return this.id;
        }

        public Job job() {
            return this.job;
        }

        /**
         * Writes the eight fields at the same positions the Mapper reads; both enums go out as
         * their rawValue strings, or as null when unset.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = User_job.$responseFields;
                    responseWriter.writeString(responseFieldArr[0], User_job.this.__typename);
                    responseWriter.writeString(responseFieldArr[1], User_job.this.id);
                    responseWriter.writeString(responseFieldArr[2], User_job.this.title);
                    ResponseField responseField = responseFieldArr[3];
                    UserJobStatusEnum userJobStatusEnum = User_job.this.status;
                    responseWriter.writeString(responseField, userJobStatusEnum != null ? userJobStatusEnum.rawValue() : null);
                    responseWriter.writeBoolean(responseFieldArr[4], User_job.this.task_rejected);
                    ResponseField responseField2 = responseFieldArr[5];
                    UserJobDateStatusEnum userJobDateStatusEnum = User_job.this.date_status;
                    responseWriter.writeString(responseField2, userJobDateStatusEnum != null ? userJobDateStatusEnum.rawValue() : null);
                    responseWriter.writeString(responseFieldArr[6], User_job.this.geo);
                    ResponseField responseField3 = responseFieldArr[7];
                    Job job = User_job.this.job;
                    // A null job is written with a null marshaller, so it reads back as null
                    // through the optional field at position 7.
                    responseWriter.writeObject(responseField3, job != null ? job.marshaller() : null);
                }
            };
        }

        public UserJobStatusEnum status() {
            return this.status;
        }

        public Boolean task_rejected() {
            return this.task_rejected;
        }

        public String title() {
            return this.title;
        }

        /**
         * Copies every field into a new builder, so build() on it returns a User_job equal to this
         * one.
         */
        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).id(this.id).title(this.title).status(this.status).task_rejected(this.task_rejected).date_status(this.date_status).geo(this.geo).job(this.job);
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("User_job{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", title=");
                sb.append(this.title);
                sb.append(", status=");
                sb.append(this.status);
                sb.append(", task_rejected=");
                sb.append(this.task_rejected);
                sb.append(", date_status=");
                sb.append(this.date_status);
                sb.append(", geo=");
                sb.append(this.geo);
                sb.append(", job=");
                sb.append(this.job);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public static final class Builder {
            private UserJobDateStatusEnum date_status;
            private String geo;
            private String id;
            private Job job;
            private UserJobStatusEnum status;
            private Boolean task_rejected;
            private String title;
            private String __typename;

            /**
             * Requires __typename and id; the remaining fields default to null when their setters
             * are never called.
             */
            public User_job build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.id, "id == null");
                return new User_job(this.__typename, this.id, this.title, this.status, this.task_rejected, this.date_status, this.geo, this.job);
            }

            public Builder date_status(UserJobDateStatusEnum userJobDateStatusEnum) {
                this.date_status = userJobDateStatusEnum;
                return this;
            }

            public Builder geo(String str) {
                this.geo = str;
                return this;
            }

            public Builder id(String str) {
                this.id = str;
                return this;
            }

            public Builder job(Job job) {
                this.job = job;
                return this;
            }

            public Builder status(UserJobStatusEnum userJobStatusEnum) {
                this.status = userJobStatusEnum;
                return this;
            }

            public Builder task_rejected(Boolean bool) {
                this.task_rejected = bool;
                return this;
            }

            public Builder title(String str) {
                this.title = str;
                return this;
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            /**
             * Rebuilds job from its current value or from an empty builder; starting empty, the
             * mutator must set __typename and id, or Job.Builder.build throws.
             */
            public Builder job(Mutator<Job.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                Job job = this.job;
                Job.Builder builder = job != null ? job.toBuilder() : Job.builder();
                builderMutator.accept(builder);
                this.job = builder.build();
                return this;
            }
        }
    }

    /**
     * A small object with a required __typename and id and an optional title, nested inside a
     * User_job.
     */
    public static class Job {
        /**
         * Three positions: __typename (0), id (1), title (2); only title is optional, matching the
         * checks in the constructor and in Builder.build.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        public final String __typename;
        public final String id;
        public final String title;

        public static final class Mapper implements ResponseFieldMapper<Job> {
            @Override
            public Job map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = Job.$responseFields;
                // Reads the three positions directly into the constructor; a missing __typename or
                // id then throws a NullPointerException there.
                return new Job(responseReader.readString(responseFieldArr[0]), responseReader.readString(responseFieldArr[1]), responseReader.readString(responseFieldArr[2]));
            }
        }

        public Job(String str, String str2, String str3) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            Utils.checkNotNull(str2, "id == null");
            this.id = str2;
            this.title = str3;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Job)) {
                return false;
            }
            Job job = (Job) obj;
            // __typename and id are compared directly; title uses a null-aware comparison, so two
            // Jobs with null titles and matching ids are equal.
            return this.__typename.equals(job.__typename) && this.id.equals(job.id) && (this.title != null ? this.title.equals(job.title) : job.title == null);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, a null title leaves the hash at ((__typename hash ^ 1000003) *
                // 1000003 ^ id hash) * 1000003, with int overflow wrapping.
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                String str = this.title;
                this.$hashCode = hashCode ^ (str == null ? 0 : str.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String id() {
            return this.id;
        }

        /**
         * Writes the same three positions that the Mapper reads, so a Job round-trips unchanged.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = Job.$responseFields;
                    responseWriter.writeString(responseFieldArr[0], Job.this.__typename);
                    responseWriter.writeString(responseFieldArr[1], Job.this.id);
                    responseWriter.writeString(responseFieldArr[2], Job.this.title);
                }
            };
        }

        public String title() {
            return this.title;
        }

        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).id(this.id).title(this.title);
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Job{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", title=");
                sb.append(this.title);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * build() rejects a missing __typename or id; title may be left unset and stays null.
         */
        public static final class Builder {
            private String __typename;
            private String id;
            private String title;

            public Job build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.id, "id == null");
                return new Job(this.__typename, this.id, this.title);
            }

            public Builder id(String str) {
                this.id = str;
                return this;
            }

            public Builder title(String str) {
                this.title = str;
                return this;
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }
        }
    }

    /**
     * Inside this outer class, the simple name Class refers to this nested type rather than
     * java.lang.Class, which is why the Item field and its accessor are spelled class_ while the
     * response field is named class.
     */
    public static class Class {
        /**
         * Same three-position layout as Job: __typename, id, title, with title the only optional
         * entry.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        public final String __typename;
        public final String id;
        public final String title;

        public static final class Mapper implements ResponseFieldMapper<Class> {
            @Override
            public Class map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = Class.$responseFields;
                // Reads positions 0 to 2 straight into the constructor, which rejects a missing
                // __typename or id.
                return new Class(responseReader.readString(responseFieldArr[0]), responseReader.readString(responseFieldArr[1]), responseReader.readString(responseFieldArr[2]));
            }
        }

        public Class(String str, String str2, String str3) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            Utils.checkNotNull(str2, "id == null");
            this.id = str2;
            this.title = str3;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Class)) {
                return false;
            }
            Class other = (Class) obj;
            // Compared on the same terms as Job: __typename and id directly, title with a null
            // check.
            return this.__typename.equals(other.__typename) && this.id.equals(other.id) && (this.title != null ? this.title.equals(other.title) : other.title == null);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same hash scheme as Job and Course, so a Class and a Job with identical fields
                // hash to the same number, although equals tells them apart through the instanceof
                // check.
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                String str = this.title;
                this.$hashCode = hashCode ^ (str == null ? 0 : str.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = Class.$responseFields;
                    responseWriter.writeString(responseFieldArr[0], Class.this.__typename);
                    responseWriter.writeString(responseFieldArr[1], Class.this.id);
                    responseWriter.writeString(responseFieldArr[2], Class.this.title);
                }
            };
        }

        public String title() {
            return this.title;
        }

        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).id(this.id).title(this.title);
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Class{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", title=");
                sb.append(this.title);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public static final class Builder {
            private String __typename;
            private String id;
            private String title;

            /**
             * Checks __typename and id before constructing, matching the constructor's own checks.
             */
            public Class build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.id, "id == null");
                return new Class(this.__typename, this.id, this.title);
            }

            public Builder id(String str) {
                this.id = str;
                return this;
            }

            public Builder title(String str) {
                this.title = str;
                return this;
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }
        }
    }

    /**
     * Holds only a required __typename and an optional student_path string.
     */
    public static class Video {
        /**
         * Two positions: __typename (0, required) and student_path (1, optional).
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("student_path", "student_path", null, true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        public final String __typename;
        public final String student_path;

        public static final class Mapper implements ResponseFieldMapper<Video> {
            @Override
            public Video map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = Video.$responseFields;
                // Reads both positions in order; a null student_path is stored as null.
                return new Video(responseReader.readString(responseFieldArr[0]), responseReader.readString(responseFieldArr[1]));
            }
        }

        public Video(String str, String str2) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            this.student_path = str2;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Video)) {
                return false;
            }
            Video video = (Video) obj;
            // Returns early on a different __typename, so student_path is compared only when the
            // type names match.
            if (!this.__typename.equals(video.__typename)) {
                return false;
            }
            String str = this.student_path;
            String str2 = video.student_path;
            return str == null ? str2 == null : str.equals(str2);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With only two fields there is one multiply: for example, __typename "A" (hash
                // 65) and a null student_path give (65 ^ 1000003) * 1000003 = 999938 * 1000003,
                // which wraps in int to -786380154.
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                String str = this.student_path;
                this.$hashCode = hashCode ^ (str == null ? 0 : str.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = Video.$responseFields;
                    responseWriter.writeString(responseFieldArr[0], Video.this.__typename);
                    // Writes student_path as a plain string at position 1, or null when unset.
                    responseWriter.writeString(responseFieldArr[1], Video.this.student_path);
                }
            };
        }

        public String student_path() {
            return this.student_path;
        }

        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).student_path(this.student_path);
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Video{__typename=");
                sb.append(this.__typename);
                sb.append(", student_path=");
                sb.append(this.student_path);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public static final class Builder {
            private String __typename;
            private String student_path;

            /**
             * Only __typename is required, so a builder with student_path never set still builds.
             */
            public Video build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new Video(this.__typename, this.student_path);
            }

            public Builder student_path(String str) {
                this.student_path = str;
                return this;
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }
        }
    }

    /**
     * Same shape as Job and Class: required __typename and id, optional title, read from the
     * course object of an Item.
     */
    public static class Course {
        /**
         * Positions 0 to 2 follow the course selection in QUERY_DOCUMENT: __typename, id, title.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        public final String __typename;
        public final String id;
        public final String title;

        public static final class Mapper implements ResponseFieldMapper<Course> {
            @Override
            public Course map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = Course.$responseFields;
                // Reads the three positions in order and lets the constructor reject a missing
                // __typename or id.
                return new Course(responseReader.readString(responseFieldArr[0]), responseReader.readString(responseFieldArr[1]), responseReader.readString(responseFieldArr[2]));
            }
        }

        public Course(String str, String str2, String str3) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            Utils.checkNotNull(str2, "id == null");
            this.id = str2;
            this.title = str3;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Course)) {
                return false;
            }
            Course course = (Course) obj;
            // Compares __typename and id directly and title with a null check.
            return this.__typename.equals(course.__typename) && this.id.equals(course.id) && (this.title != null ? this.title.equals(course.title) : course.title == null);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same folding as Job, so equal Course objects always produce equal hashes.
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                String str = this.title;
                this.$hashCode = hashCode ^ (str == null ? 0 : str.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = Course.$responseFields;
                    responseWriter.writeString(responseFieldArr[0], Course.this.__typename);
                    responseWriter.writeString(responseFieldArr[1], Course.this.id);
                    responseWriter.writeString(responseFieldArr[2], Course.this.title);
                }
            };
        }

        public String title() {
            return this.title;
        }

        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).id(this.id).title(this.title);
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Course{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", title=");
                sb.append(this.title);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public static final class Builder {
            private String __typename;
            private String id;
            private String title;

            /**
             * Rejects a missing __typename or id before construction.
             */
            public Course build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.id, "id == null");
                return new Course(this.__typename, this.id, this.title);
            }

            public Builder id(String str) {
                this.id = str;
                return this;
            }

            public Builder title(String str) {
                this.title = str;
                return this;
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }
        }
    }

    /**
     * Paging information for the lessons page. Unlike the other types, total, currentPage and
     * hasPages are Java primitives, so they can never be null once built.
     */
    public static class Cursor {
        /**
         * All four positions are non-optional (false), which is what lets the Mapper unbox them
         * without a null check.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("total", "total", null, false, Collections.emptyList()), ResponseField.forInt("currentPage", "currentPage", null, false, Collections.emptyList()), ResponseField.forBoolean("hasPages", "hasPages", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        public final String __typename;
        public final int currentPage;
        public final boolean hasPages;
        public final int total;

        public static final class Mapper implements ResponseFieldMapper<Cursor> {
            @Override
            public Cursor map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = Cursor.$responseFields;
                // Each number and the boolean are unboxed at once with intValue or booleanValue,
                // so a reply that has null for total, currentPage or hasPages throws a
                // NullPointerException here instead of producing a Cursor.
                return new Cursor(responseReader.readString(responseFieldArr[0]), responseReader.readInt(responseFieldArr[1]).intValue(), responseReader.readInt(responseFieldArr[2]).intValue(), responseReader.readBoolean(responseFieldArr[3]).booleanValue());
            }
        }

        /**
         * Parameters come in the order __typename, total, currentPage, hasPages, matching
         * $responseFields; only __typename needs a null check, since the other three are
         * primitives.
         */
        public Cursor(String str, int i, int i2, boolean z) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            this.total = i;
            this.currentPage = i2;
            this.hasPages = z;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public int currentPage() {
            return this.currentPage;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Cursor)) {
                return false;
            }
            Cursor cursor = (Cursor) obj;
            // Primitives are compared with ==, so, for example, two cursors with total 42 on page
            // 3 and hasPages true are equal when their __typename values also match.
            return this.__typename.equals(cursor.__typename) && this.total == cursor.total && this.currentPage == cursor.currentPage && this.hasPages == cursor.hasPages;
        }

        public boolean hasPages() {
            return this.hasPages;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // total and currentPage are XORed in as their raw int values, and hasPages through
                // Boolean.hashCode, which is 1231 for true and 1237 for false, each step
                // multiplied by 1000003 with int overflow wrapping.
                this.$hashCode = (((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.total) * 1000003) ^ this.currentPage) * 1000003) ^ Boolean.valueOf(this.hasPages).hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = Cursor.$responseFields;
                    responseWriter.writeString(responseFieldArr[0], Cursor.this.__typename);
                    // The primitives are boxed again for writing, so the writer never sees a null
                    // for these three fields.
                    responseWriter.writeInt(responseFieldArr[1], Integer.valueOf(Cursor.this.total));
                    responseWriter.writeInt(responseFieldArr[2], Integer.valueOf(Cursor.this.currentPage));
                    responseWriter.writeBoolean(responseFieldArr[3], Boolean.valueOf(Cursor.this.hasPages));
                }
            };
        }

        public Builder toBuilder() {
            // Copies all four values into a new builder, so build() on it returns an equal Cursor.
            return new Builder().__typename(this.__typename).total(this.total).currentPage(this.currentPage).hasPages(this.hasPages);
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Cursor{__typename=");
                sb.append(this.__typename);
                sb.append(", total=");
                sb.append(this.total);
                sb.append(", currentPage=");
                sb.append(this.currentPage);
                sb.append(", hasPages=");
                sb.append(this.hasPages);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public int total() {
            return this.total;
        }

        /**
         * Primitive fields start at 0, 0 and false, so a builder with only __typename set builds a
         * Cursor with total 0, currentPage 0 and hasPages false.
         */
        public static final class Builder {
            private String __typename;
            private int currentPage;
            private boolean hasPages;
            private int total;

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            /**
             * Only __typename is checked, because the primitive fields always hold a value.
             */
            public Cursor build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new Cursor(this.__typename, this.total, this.currentPage, this.hasPages);
            }

            public Builder currentPage(int i) {
                this.currentPage = i;
                return this;
            }

            public Builder hasPages(boolean z) {
                this.hasPages = z;
                return this;
            }

            public Builder total(int i) {
                this.total = i;
                return this;
            }
        }
    }

    /**
     * Each argument must be a non-null Input, though it may be absent; a null Input throws a
     * NullPointerException naming the variable. Absent or defined, the Inputs then go unchanged
     * into the Variables object.
     */
    public LessonsByStatusTagsQuery(Input<String> optionalInput, Input<String> optionalInput2, Input<List<Integer>> optionalInput3, Input<Integer> optionalInput4, Input<Integer> optionalInput5, Input<Integer> optionalInput6) {
        Utils.checkNotNull(optionalInput, "userId == null");
        Utils.checkNotNull(optionalInput2, "status == null");
        Utils.checkNotNull(optionalInput3, "product_types == null");
        Utils.checkNotNull(optionalInput4, "page == null");
        Utils.checkNotNull(optionalInput5, "limit == null");
        Utils.checkNotNull(optionalInput6, "sort == null");
        this.variables = new Variables(optionalInput, optionalInput2, optionalInput3, optionalInput4, optionalInput5, optionalInput6);
    }

    /**
     * Entry point for building a query; every variable starts absent, so build() on a fresh
     * builder sends no variables and the server uses only the document's defaults.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false for automatic persisted queries and true for including the query document,
        // so this overload always sends the full QUERY_DOCUMENT text together with the marshalled
        // variables.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Reads the whole reply from the source and maps its data through the mapper returned by
     * responseFieldMapper, using the given adapters for the ID and date-time custom types.
     */
    public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; its child mappers are created with it and reused for
        // all the nested objects of that one parse.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // The query's data needs no wrapping, so the parsed Data is returned as it is, which is
        // why the first two type parameters of the class are the same.
        return data;
    }

    public ByteString composeRequestBody() {
        // Same body as the one-argument overload, but with the library's default adapters instead
        // of ones supplied by the caller.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so the parse overload
        // that takes a source does the actual work.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        // Exposes both flags to the caller; passing true for the first asks the composer to use
        // automatic persisted queries, and false for the second leaves the document text out of
        // the body.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    /**
     * Uses the library's default adapters, so custom scalar types such as ID and the date-time
     * fields are handled by whatever those defaults provide.
     */
    public Response<Data> parse(BufferedSource bufferedSource) throws IOException {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        // Must stay identical to OPERATION_ID above, since this method returns its own copy of the
        // literal rather than reading the constant.
        return "b2f73b41921ef51fa48da0cc291ce3cb44b3b9c26cedc1770c1217ea9a8ad36f";
    }

    /**
     * Collects the six variables before a query is created. Each has a plain setter that wraps its
     * value with Input.fromNullable and an Input setter that takes an Input directly, so callers
     * choose between sending a value, sending an explicit null, or leaving the variable out.
     */
    public static final class Builder {
        /**
         * Every variable starts as Input.absent(), so any variable never set is left out of
         * valueMap and out of the written variables.
         */
        private Input<String> userId = Input.absent();
        private Input<String> status = Input.absent();
        private Input<List<Integer>> product_types = Input.absent();
        private Input<Integer> page = Input.absent();
        private Input<Integer> limit = Input.absent();
        private Input<Integer> sort = Input.absent();

        /**
         * Passes the Inputs in the constructor's parameter order; because each field was
         * initialized to absent and the Input setters reject null, none of them can be null here.
         */
        public LessonsByStatusTagsQuery build() {
            return new LessonsByStatusTagsQuery(this.userId, this.status, this.product_types, this.page, this.limit, this.sort);
        }

        /**
         * Input.fromNullable marks the variable as defined even when num is null, so limit(null)
         * sends an explicit null; under GraphQL rules that replaces the document default of 10
         * with null rather than leaving it to apply.
         */
        public Builder limit(Integer num) {
            this.limit = Input.fromNullable(num);
            return this;
        }

        /**
         * Takes the Input as given, so passing Input.absent() undoes an earlier limit(...) call
         * and lets the default of 10 apply again; a null Input is rejected at once.
         */
        public Builder limitInput(Input<Integer> optionalInput) {
            Utils.checkNotNull(optionalInput, "limit == null");
            this.limit = optionalInput;
            return this;
        }

        /**
         * As with limit, a null argument still defines the variable, so page(null) sends null
         * instead of falling back to the default page of 1.
         */
        public Builder page(Integer num) {
            this.page = Input.fromNullable(num);
            return this;
        }

        /**
         * Input.absent() removes page from the request; any other Input is stored unchanged.
         */
        public Builder pageInput(Input<Integer> optionalInput) {
            Utils.checkNotNull(optionalInput, "page == null");
            this.page = optionalInput;
            return this;
        }

        /**
         * The list reference is wrapped as it is; an empty list is written as an empty JSON list
         * and a null one as an explicit null.
         */
        public Builder product_types(List<Integer> list) {
            this.product_types = Input.fromNullable(list);
            return this;
        }

        public Builder product_typesInput(Input<List<Integer>> optionalInput) {
            Utils.checkNotNull(optionalInput, "product_types == null");
            this.product_types = optionalInput;
            return this;
        }

        /**
         * A null sort still defines the variable, so the server receives null instead of the
         * document default of 1.
         */
        public Builder sort(Integer num) {
            this.sort = Input.fromNullable(num);
            return this;
        }

        public Builder sortInput(Input<Integer> optionalInput) {
            Utils.checkNotNull(optionalInput, "sort == null");
            this.sort = optionalInput;
            return this;
        }

        /**
         * status has no default in the document, so leaving it absent and setting it to null both
         * give the server no status value, but only the second sends the key.
         */
        public Builder status(String str) {
            this.status = Input.fromNullable(str);
            return this;
        }

        public Builder statusInput(Input<String> optionalInput) {
            Utils.checkNotNull(optionalInput, "status == null");
            this.status = optionalInput;
            return this;
        }

        /**
         * The same userId value feeds both the user_id filter and the user_job id argument, so
         * setting it here affects both parts of the reply.
         */
        public Builder userId(String str) {
            this.userId = Input.fromNullable(str);
            return this;
        }

        /**
         * Passing Input.absent() drops userId from the request, which leaves both the lessons
         * filter and the user_job argument without a value.
         */
        public Builder userIdInput(Input<String> optionalInput) {
            Utils.checkNotNull(optionalInput, "userId == null");
            this.userId = optionalInput;
            return this;
        }
    }
}
