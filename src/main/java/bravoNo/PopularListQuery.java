/*
 * Defines a GraphQL query that fetches one page of activity adverts, together with typed models
 * for its response and for its page and limit variables. A caller builds the query through
 * Builder, whose Input values become Variables. composeRequestBody then serialises the query text
 * and variables. parse feeds a server response through the nested Mapper chain, from Data to
 * GetActivityAdverts to Activity_list and then to Cursor and Item. Each model mirrors one
 * selection set and keeps a $responseFields array, and its Mapper reads and its marshaller writes
 * in that array's index order; models are immutable once built, and their Builder and toBuilder
 * pairs produce edited copies.
 */
package bravoNo;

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

import bravoNo.type.AdvertAppLinkTypeEnum;
import bravoNo.type.AdvertLinkTypeEnum;
import bravoNo.type.ResourceTypeEnum;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Ties the three generic slots of Query together. Data is both the parsed type and the wrapped
 * type, so wrapData passes it through unchanged. Variables carries the page and limit inputs.
 */
public final class PopularListQuery implements Query<PopularListQuery.Data, PopularListQuery.Data, PopularListQuery.Variables> {
    /**
     * Returned by operationId(). It only enters a request body when composeRequestBody is called
     * with withOperationId set to true, which neither of the convenience overloads in this class
     * does.
     */
    public static final String OPERATION_ID = "5e2a92f7be98ced467900acbe7c684b12265597a451e54be698f3d02e1ac282c";

    /**
     * Compacted once at class load and shared by every instance. The declared defaults, page 1 and
     * limit 10, are what the server applies when a variable is left out of the request, which is
     * what happens with Builder's Input.absent() values. Every field selected here needs a
     * matching entry in the $responseFields arrays below, or the mappers will not read it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PopularList($page: Int = 1, $limit: Int = 10) {\n  GetActivityAdverts(page: $page, limit: $limit) {\n    __typename\n    activity_list {\n      __typename\n      cursor {\n        __typename\n        total\n        limit\n        page\n      }\n      items {\n        __typename\n        name\n        cover_address\n        info_cover_address\n        jump_link\n        app_link\n        use_link_type\n        app_link_id\n        cover_type\n        video_address\n        created_at\n      }\n    }\n  }\n}");

    /**
     * A single shared anonymous instance, so name() returns the same object for every query of
     * this type.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PopularList";
        }
    };

    /**
     * Set once in the constructor and never replaced, so a query object always sends the same
     * variables.
     */
    private final Variables variables;

    /**
     * Both arguments must be Input objects, never null; to leave a variable out, pass
     * Input.absent() instead. For example, new PopularListQuery(Input.absent(), Input.absent())
     * sends no variables, and the server falls back to page 1 and limit 10.
     */
    public PopularListQuery(Input<Integer> page, Input<Integer> limit) {
        Utils.checkNotNull(page, "page == null");
        Utils.checkNotNull(limit, "limit == null");
        variables = new Variables(page, limit);
    }

    /**
     * The usual entry point. The returned builder starts both variables as absent, so only the
     * ones you set are sent.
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

    /**
     * Returns its argument because Data is also the wrapped type; there is no conversion between
     * the parsed result and what callers receive.
     */
    @Override
    public PopularListQuery.Data wrapData(PopularListQuery.Data data) {
        return data;
    }

    /**
     * Returns a fresh mapper on each call. The mapper holds only child mappers and keeps no
     * per-response state.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Sends the full query document but not the operation id (the false, true pair), so the server
     * must accept the raw query text.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Lets a caller choose which parts go into the body, for example the id alone or both the id
     * and the query text.
     */
    @Override
    public ByteString composeRequestBody(boolean withOperationId, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withOperationId, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, which covers this response: no field in this query uses a
     * custom scalar, and created_at is read as a plain string.
     */
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Hands the whole source to SimpleOperationResponseParser. The parser drives Data.Mapper,
     * obtained through responseFieldMapper(), and returns a Response that wraps the mapped Data.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Produces the same body as composeRequestBody(ScalarTypeAdapters) with the default adapters:
     * the query text is included and the operation id is left out.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The parser reads from a BufferedSource, so the bytes are first written into a new okio
     * Buffer. The ByteString itself is left untouched.
     */
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the response tree. It holds the single GetActivityAdverts field, which is null when
     * the response carries no value for it.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments map binds the field's page and limit arguments to the query variables of
         * the same names, each as a "kind" Variable entry. The true flag marks the field as
         * nullable.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forObject("GetActivityAdverts", "GetActivityAdverts", new UnmodifiableMapBuilder<String, Object>(2).put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build()).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).build(), true, Collections.emptyList())};

        /**
         * Public and final, and also exposed through the GetActivityAdverts() accessor; it may be
         * null.
         */
        public final GetActivityAdverts getActivityAdverts;

        /**
         * Cache for toString. It is transient, so it is left out of any serialised form, and
         * volatile, so a string stored by one thread is visible to other threads.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash and could not mark the cache as
         * empty on its own.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(GetActivityAdverts getActivityAdverts) {
            this.getActivityAdverts = getActivityAdverts;
        }

        public GetActivityAdverts GetActivityAdverts() {
            return this.getActivityAdverts;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null child is written as null rather than marshalled, which matches the
                    // nullable field declaration.
                    writer.writeObject($responseFields[0], getActivityAdverts != null ? getActivityAdverts.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. If two threads race here, each builds
            // the same string, and either result is fine to keep.
            if ($toString == null) {
                $toString =
                        "Data{"
                                + "GetActivityAdverts=" + getActivityAdverts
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
                // Only the one field is compared, and two nulls count as equal, so Data objects
                // mapped from identical responses are equal.
                return ((this.getActivityAdverts == null) ? (that.getActivityAdverts == null) : this.getActivityAdverts.equals(that.getActivityAdverts));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // $hashCode is written before the flag. A thread that sees the flag set therefore also
            // sees the stored hash, through the ordering of volatile writes. Worked example with a
            // null child: h starts at 1, becomes 1000003 after the multiply, and XOR with 0 leaves
            // it at 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getActivityAdverts == null) ? 0 : getActivityAdverts.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every read, since the child mapper keeps
             * no per-read state.
             */
            public final GetActivityAdverts.Mapper getActivityAdvertsFieldMapper = new GetActivityAdverts.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // When the response holds null for this field, readObject returns null without
                // entering the child mapper; otherwise the ObjectReader hands the nested reader to
                // the child mapper.
                final GetActivityAdverts getActivityAdverts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetActivityAdverts>() {
                    @Override
                    public GetActivityAdverts read(ResponseReader reader) {
                        return getActivityAdvertsFieldMapper.map(reader);
                    }
                });
                return new Data(getActivityAdverts);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies the current field into a new builder. A caller can then change it and build a
         * separate Data while this one stays as it is.
         */
        public Builder toBuilder() {
            return new Builder()
                    .GetActivityAdverts(getActivityAdverts);
        }

        public static final class Builder {
            private GetActivityAdverts getActivityAdverts;

            public Builder GetActivityAdverts(GetActivityAdverts getActivityAdverts) {
                this.getActivityAdverts = getActivityAdverts;
                return this;
            }

            public Data build() {
                return new Data(getActivityAdverts);
            }

            /**
             * Edits the child rather than replacing it outright. The method starts from the
             * current child's builder when one is set, or from an empty builder otherwise; it lets
             * the mutator change it and then stores the rebuilt child. When starting empty, the
             * mutator must set __typename, or build() rejects the child.
             */
            public Builder GetActivityAdverts(Mutator<GetActivityAdverts.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                GetActivityAdverts.Builder getActivityAdvertsBuilder = this.getActivityAdverts != null ? this.getActivityAdverts.toBuilder() : GetActivityAdverts.builder();
                mutator.accept(getActivityAdvertsBuilder);
                this.getActivityAdverts = getActivityAdvertsBuilder.build();
                return this;
            }
        }
    }

    /**
     * Wrapper object returned by the GetActivityAdverts field. Its __typename is required, while
     * activity_list may be null.
     */
    public static class GetActivityAdverts {
        /**
         * The Mapper reads and the marshaller writes indexes 0 and 1 in this same order. The false
         * flag on __typename marks it as non-nullable, which the constructor enforces.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("activity_list", "activity_list", null, true, Collections.emptyList())};

        public final String __typename;

        public final Activity_list activity_list;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public GetActivityAdverts(
                String __typename,
                Activity_list activity_list) {
            // Rejects a null __typename. This is what lets equals and hashCode call methods on it
            // without a null check.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.activity_list = activity_list;
        }

        public String __typename() {
            return this.__typename;
        }

        public Activity_list activity_list() {
            return this.activity_list;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // A null activity_list is written as an explicit null.
                    writer.writeObject($responseFields[1], activity_list != null ? activity_list.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString =
                        "GetActivityAdverts{"
                                + "__typename=" + __typename + ", "
                                + "activity_list=" + activity_list
                                + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetActivityAdverts) {
                GetActivityAdverts that = (GetActivityAdverts) o;
                // __typename is compared directly, relying on the constructor's non-null rule;
                // activity_list is compared in a null-aware way.
                return this.__typename.equals(that.__typename)
                        && ((this.activity_list == null) ? (that.activity_list == null) : this.activity_list.equals(that.activity_list));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Applies the same multiply-by-1000003-and-XOR mix as Data to each field in
            // declaration order, so reordering the fields changes the resulting hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (activity_list == null) ? 0 : activity_list.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActivityAdverts> {
            public final Activity_list.Mapper activity_listFieldMapper = new Activity_list.Mapper();

            @Override
            public GetActivityAdverts map(ResponseReader reader) {
                // __typename must be present in the response, because the constructor throws on
                // null.
                final String __typename = reader.readString($responseFields[0]);
                final Activity_list activity_list = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Activity_list>() {
                    @Override
                    public Activity_list read(ResponseReader reader) {
                        return activity_listFieldMapper.map(reader);
                    }
                });
                return new GetActivityAdverts(__typename, activity_list);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies both fields, so toBuilder().build() yields an equal but distinct object.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .activity_list(activity_list);
        }

        public static final class Builder {
            private String __typename;

            private Activity_list activity_list;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder activity_list(Activity_list activity_list) {
                this.activity_list = activity_list;
                return this;
            }

            /**
             * Fails fast when __typename was never set, before the constructor would reject it.
             */
            public GetActivityAdverts build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new GetActivityAdverts(__typename, activity_list);
            }

            /**
             * Follows the same pattern as Data.Builder: it edits the existing activity_list when
             * one is set, and otherwise starts from an empty builder.
             */
            public Builder activity_list(Mutator<Activity_list.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Activity_list.Builder activity_listBuilder = this.activity_list != null ? this.activity_list.toBuilder() : Activity_list.builder();
                mutator.accept(activity_listBuilder);
                this.activity_list = activity_listBuilder.build();
                return this;
            }
        }
    }

    /**
     * Page payload holding one pagination cursor and a list of advert items; both may be null.
     */
    public static class Activity_list {
        /**
         * Three fields in a fixed index order. items is declared with forList, so the reader and
         * writer handle it element by element.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("cursor", "cursor", null, true, Collections.emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.emptyList())};

        public final String __typename;

        public final Cursor cursor;

        public final List<Item> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Activity_list(
                String __typename,
                Cursor cursor,
                List<Item> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.cursor = cursor;
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public Cursor cursor() {
            return this.cursor;
        }

        public List<Item> items() {
            return this.items;
        }

        /**
         * Writes __typename, then cursor, then items, in the order of $responseFields indexes 0, 1
         * and 2.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], cursor != null ? cursor.marshaller() : null);
                    // The ListWriter receives the items list and writes each element as an object
                    // through that element's own marshaller. Every element must be non-null here,
                    // because marshaller() is called on it directly.
                    writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Item item : (List<Item>) list) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString =
                        "Activity_list{"
                                + "__typename=" + __typename + ", "
                                + "cursor=" + cursor + ", "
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
            if (o instanceof Activity_list) {
                Activity_list that = (Activity_list) o;
                // All three fields take part in the comparison. items uses List.equals, so the
                // same items in a different order make two objects unequal.
                return this.__typename.equals(that.__typename)
                        && ((this.cursor == null) ? (that.cursor == null) : this.cursor.equals(that.cursor))
                        && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same mix as the other models, with three rounds. A null cursor or null items still
            // multiplies the running value by 1000003 but adds no bits through the XOR.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (cursor == null) ? 0 : cursor.hashCode();
                h *= 1000003;
                h ^= (items == null) ? 0 : items.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Activity_list> {
            /**
             * Both child mappers are created once and reused for every Activity_list and for every
             * element of items.
             */
            public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

            public final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public Activity_list map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Cursor cursor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Cursor>() {
                    @Override
                    public Cursor read(ResponseReader reader) {
                        return cursorFieldMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per element of the response array. Each
                // element is read as an object through the shared Item mapper.
                final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Activity_list(__typename, cursor, items);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * The new builder holds the same items list reference, so a plain items(List) call
         * replaces the list rather than changing the old one.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .cursor(cursor)
                    .items(items);
        }

        public static final class Builder {
            private String __typename;

            private Cursor cursor;

            private List<Item> items;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder cursor(Cursor cursor) {
                this.cursor = cursor;
                return this;
            }

            public Builder items(List<Item> items) {
                this.items = items;
                return this;
            }

            public Activity_list build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Activity_list(__typename, cursor, items);
            }

            public Builder cursor(Mutator<Cursor.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Cursor.Builder cursorBuilder = this.cursor != null ? this.cursor.toBuilder() : Cursor.builder();
                mutator.accept(cursorBuilder);
                this.cursor = cursorBuilder.build();
                return this;
            }

            /**
             * Hands the mutator one Item.Builder per current item, in order, with null entries
             * kept as null. The mutator may edit, add or remove builders, and each remaining one
             * is then built into a fresh list that replaces items. Example: with two items and a
             * mutator that removes index 0, a one-element list results. If items was null, the
             * mutator starts from an empty list, and with no additions the result is an empty list
             * rather than null.
             */
            public Builder items(Mutator<List<Item.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<Item.Builder> itemListBuilder = new ArrayList<>();
                if (this.items != null) {
                    for (Item itemItem : this.items) {
                        itemListBuilder.add(itemItem != null ? itemItem.toBuilder() : null);
                    }
                }
                mutator.accept(itemListBuilder);
                List<Item> itemListBuildersToList = new ArrayList<>();
                for (Item.Builder itemBuilder : itemListBuilder) {
                    // Null builders stay null, so each item keeps its position across the round
                    // trip.
                    itemListBuildersToList.add(itemBuilder != null ? itemBuilder.build() : null);
                }
                this.items = itemListBuildersToList;
                return this;
            }
        }
    }

    /**
     * Pagination data returned alongside the items: total, limit and page, all non-nullable ints.
     */
    public static class Cursor {
        /**
         * forInt with false marks these as required, which matches the primitive int fields that
         * cannot hold null.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
                ResponseField.forInt("limit", "limit", null, false, Collections.emptyList()),
                ResponseField.forInt("page", "page", null, false, Collections.emptyList())};

        public final String __typename;

        public final int total;

        public final int limit;

        public final int page;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Cursor(
                String __typename,
                int total,
                int limit,
                int page) {
            // Only __typename is checked. The int fields accept any value, including 0 and
            // negative numbers.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.total = total;
            this.limit = limit;
            this.page = page;
        }

        public String __typename() {
            return this.__typename;
        }

        public int total() {
            return this.total;
        }

        public int limit() {
            return this.limit;
        }

        public int page() {
            return this.page;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], total);
                    writer.writeInt($responseFields[2], limit);
                    writer.writeInt($responseFields[3], page);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString =
                        "Cursor{"
                                + "__typename=" + __typename + ", "
                                + "total=" + total + ", "
                                + "limit=" + limit + ", "
                                + "page=" + page
                                + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Cursor) {
                Cursor that = (Cursor) o;
                // The ints are compared with ==, so Cursor equality is exact on all four values.
                return this.__typename.equals(that.__typename)
                        && this.total == that.total
                        && this.limit == that.limit
                        && this.page == that.page;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The ints are XORed in directly, without hashing them first. Worked example of the
            // last step: if the running value before page is h, the result is (h * 1000003) ^
            // page, with the multiply wrapping on overflow as int arithmetic does.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= total;
                h *= 1000003;
                h ^= limit;
                h *= 1000003;
                h ^= page;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Cursor> {
            @Override
            public Cursor map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The result of each readInt call is unboxed into an int field here.
                final int total = reader.readInt($responseFields[1]);
                final int limit = reader.readInt($responseFields[2]);
                final int page = reader.readInt($responseFields[3]);
                return new Cursor(__typename, total, limit, page);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .total(total)
                    .limit(limit)
                    .page(page);
        }

        /**
         * The int fields default to 0 when not set, so a Cursor built without total, limit or page
         * carries zeros for them.
         */
        public static final class Builder {
            private String __typename;

            private int total;

            private int limit;

            private int page;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder total(int total) {
                this.total = total;
                return this;
            }

            public Builder limit(int limit) {
                this.limit = limit;
                return this;
            }

            public Builder page(int page) {
                this.page = page;
                return this;
            }

            public Cursor build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Cursor(__typename, total, limit, page);
            }
        }
    }

    /**
     * One advert entry. Every field except __typename may be null, and three of the fields are
     * enums that travel as plain strings in the response.
     */
    public static class Item {
        /**
         * Eleven fields, all declared as strings, including the three enum fields and created_at.
         * The Mapper converts the enum strings after reading them, and the marshaller converts
         * them back with rawValue().
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("cover_address", "cover_address", null, true, Collections.emptyList()),
                ResponseField.forString("info_cover_address", "info_cover_address", null, true, Collections.emptyList()),
                ResponseField.forString("jump_link", "jump_link", null, true, Collections.emptyList()),
                ResponseField.forString("app_link", "app_link", null, true, Collections.emptyList()),
                ResponseField.forString("use_link_type", "use_link_type", null, true, Collections.emptyList()),
                ResponseField.forString("app_link_id", "app_link_id", null, true, Collections.emptyList()),
                ResponseField.forString("cover_type", "cover_type", null, true, Collections.emptyList()),
                ResponseField.forString("video_address", "video_address", null, true, Collections.emptyList()),
                ResponseField.forString("created_at", "created_at", null, true, Collections.emptyList())};

        public final String __typename;

        public final String name;

        public final String cover_address;

        public final String info_cover_address;

        public final String jump_link;

        /**
         * Typed as AdvertAppLinkTypeEnum here, although $responseFields index 5 declares it as a
         * string field.
         */
        public final AdvertAppLinkTypeEnum app_link;

        public final AdvertLinkTypeEnum use_link_type;

        public final String app_link_id;

        public final ResourceTypeEnum cover_type;

        public final String video_address;

        /**
         * Kept as the raw string from the response; this class does no date parsing.
         */
        public final String created_at;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Item(
                String __typename,
                String name,
                String cover_address,
                String info_cover_address,
                String jump_link,
                AdvertAppLinkTypeEnum app_link,
                AdvertLinkTypeEnum use_link_type,
                String app_link_id,
                ResourceTypeEnum cover_type,
                String video_address,
                String created_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
            this.cover_address = cover_address;
            this.info_cover_address = info_cover_address;
            this.jump_link = jump_link;
            this.app_link = app_link;
            this.use_link_type = use_link_type;
            this.app_link_id = app_link_id;
            this.cover_type = cover_type;
            this.video_address = video_address;
            this.created_at = created_at;
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String cover_address() {
            return this.cover_address;
        }

        public String info_cover_address() {
            return this.info_cover_address;
        }

        public String jump_link() {
            return this.jump_link;
        }

        public AdvertAppLinkTypeEnum app_link() {
            return this.app_link;
        }

        public AdvertLinkTypeEnum use_link_type() {
            return this.use_link_type;
        }

        public String app_link_id() {
            return this.app_link_id;
        }

        public ResourceTypeEnum cover_type() {
            return this.cover_type;
        }

        public String video_address() {
            return this.video_address;
        }

        public String created_at() {
            return this.created_at;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeString($responseFields[2], cover_address);
                    writer.writeString($responseFields[3], info_cover_address);
                    writer.writeString($responseFields[4], jump_link);
                    // Enum fields are written through rawValue(), so the output carries a string
                    // form again, as the Mapper read it. A null enum is written as null.
                    writer.writeString($responseFields[5], app_link != null ? app_link.rawValue() : null);
                    writer.writeString($responseFields[6], use_link_type != null ? use_link_type.rawValue() : null);
                    writer.writeString($responseFields[7], app_link_id);
                    writer.writeString($responseFields[8], cover_type != null ? cover_type.rawValue() : null);
                    writer.writeString($responseFields[9], video_address);
                    writer.writeString($responseFields[10], created_at);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString =
                        "Item{"
                                + "__typename=" + __typename + ", "
                                + "name=" + name + ", "
                                + "cover_address=" + cover_address + ", "
                                + "info_cover_address=" + info_cover_address + ", "
                                + "jump_link=" + jump_link + ", "
                                + "app_link=" + app_link + ", "
                                + "use_link_type=" + use_link_type + ", "
                                + "app_link_id=" + app_link_id + ", "
                                + "cover_type=" + cover_type + ", "
                                + "video_address=" + video_address + ", "
                                + "created_at=" + created_at
                                + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                // Every field is compared in a null-aware way except __typename, which the
                // constructor keeps non-null.
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.cover_address == null) ? (that.cover_address == null) : this.cover_address.equals(that.cover_address))
                        && ((this.info_cover_address == null) ? (that.info_cover_address == null) : this.info_cover_address.equals(that.info_cover_address))
                        && ((this.jump_link == null) ? (that.jump_link == null) : this.jump_link.equals(that.jump_link))
                        && ((this.app_link == null) ? (that.app_link == null) : this.app_link.equals(that.app_link))
                        && ((this.use_link_type == null) ? (that.use_link_type == null) : this.use_link_type.equals(that.use_link_type))
                        && ((this.app_link_id == null) ? (that.app_link_id == null) : this.app_link_id.equals(that.app_link_id))
                        && ((this.cover_type == null) ? (that.cover_type == null) : this.cover_type.equals(that.cover_type))
                        && ((this.video_address == null) ? (that.video_address == null) : this.video_address.equals(that.video_address))
                        && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Eleven rounds of the same multiply-then-XOR mix. A null field contributes 0 to its
            // XOR but still shifts the value through the multiply before it.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (cover_address == null) ? 0 : cover_address.hashCode();
                h *= 1000003;
                h ^= (info_cover_address == null) ? 0 : info_cover_address.hashCode();
                h *= 1000003;
                h ^= (jump_link == null) ? 0 : jump_link.hashCode();
                h *= 1000003;
                h ^= (app_link == null) ? 0 : app_link.hashCode();
                h *= 1000003;
                h ^= (use_link_type == null) ? 0 : use_link_type.hashCode();
                h *= 1000003;
                h ^= (app_link_id == null) ? 0 : app_link_id.hashCode();
                h *= 1000003;
                h ^= (cover_type == null) ? 0 : cover_type.hashCode();
                h *= 1000003;
                h ^= (video_address == null) ? 0 : video_address.hashCode();
                h *= 1000003;
                h ^= (created_at == null) ? 0 : created_at.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Item> {
            @Override
            public Item map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                final String cover_address = reader.readString($responseFields[2]);
                final String info_cover_address = reader.readString($responseFields[3]);
                final String jump_link = reader.readString($responseFields[4]);
                // Enums are read as strings first. A null string stays null without calling
                // safeValueOf; any other string goes through safeValueOf rather than valueOf.
                final String appLinkStr = reader.readString($responseFields[5]);
                final AdvertAppLinkTypeEnum app_link = appLinkStr != null ? AdvertAppLinkTypeEnum.safeValueOf(appLinkStr) : null;
                final String useLinkTypeStr = reader.readString($responseFields[6]);
                final AdvertLinkTypeEnum use_link_type = useLinkTypeStr != null ? AdvertLinkTypeEnum.safeValueOf(useLinkTypeStr) : null;
                final String app_link_id = reader.readString($responseFields[7]);
                final String coverTypeStr = reader.readString($responseFields[8]);
                final ResourceTypeEnum cover_type = coverTypeStr != null ? ResourceTypeEnum.safeValueOf(coverTypeStr) : null;
                final String video_address = reader.readString($responseFields[9]);
                final String created_at = reader.readString($responseFields[10]);
                // The argument order must match the constructor's parameter order exactly. Most of
                // the parameters are Strings, so two swapped arguments would still compile.
                return new Item(__typename, name, cover_address, info_cover_address, jump_link, app_link, use_link_type, app_link_id, cover_type, video_address, created_at);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies all eleven fields. A caller can change one, for instance name, and build a new
         * Item while this one stays as it is.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .name(name)
                    .cover_address(cover_address)
                    .info_cover_address(info_cover_address)
                    .jump_link(jump_link)
                    .app_link(app_link)
                    .use_link_type(use_link_type)
                    .app_link_id(app_link_id)
                    .cover_type(cover_type)
                    .video_address(video_address)
                    .created_at(created_at);
        }

        public static final class Builder {
            private String __typename;

            private String name;

            private String cover_address;

            private String info_cover_address;

            private String jump_link;

            private AdvertAppLinkTypeEnum app_link;

            private AdvertLinkTypeEnum use_link_type;

            private String app_link_id;

            private ResourceTypeEnum cover_type;

            private String video_address;

            private String created_at;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder cover_address(String cover_address) {
                this.cover_address = cover_address;
                return this;
            }

            public Builder info_cover_address(String info_cover_address) {
                this.info_cover_address = info_cover_address;
                return this;
            }

            public Builder jump_link(String jump_link) {
                this.jump_link = jump_link;
                return this;
            }

            public Builder app_link(AdvertAppLinkTypeEnum app_link) {
                this.app_link = app_link;
                return this;
            }

            public Builder use_link_type(AdvertLinkTypeEnum use_link_type) {
                this.use_link_type = use_link_type;
                return this;
            }

            public Builder app_link_id(String app_link_id) {
                this.app_link_id = app_link_id;
                return this;
            }

            public Builder cover_type(ResourceTypeEnum cover_type) {
                this.cover_type = cover_type;
                return this;
            }

            public Builder video_address(String video_address) {
                this.video_address = video_address;
                return this;
            }

            public Builder created_at(String created_at) {
                this.created_at = created_at;
                return this;
            }

            /**
             * Only __typename is required; every other field may be left unset and is then null.
             */
            public Item build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Item(__typename, name, cover_address, info_cover_address, jump_link, app_link, use_link_type, app_link_id, cover_type, video_address, created_at);
            }
        }
    }

    /**
     * Holds the two inputs and a map of only the defined ones. Both the map and the marshaller
     * skip absent inputs, so an absent variable never reaches the request.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<Integer> page;

        private final Input<Integer> limit;

        /**
         * The LinkedHashMap keeps page ahead of limit in insertion order. The field is transient,
         * so it is not part of any serialised form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Both inputs must be non-null; only inputs whose defined flag is set go into valueMap.
         * Example: with page defined as 2 and limit absent, the map holds only page=2.
         */
        public Variables(Input<Integer> page, Input<Integer> limit) {
            this.page = page;
            this.limit = limit;
            if (page.defined) {
                this.valueMap.put("page", page.value);
            }
            if (limit.defined) {
                this.valueMap.put("limit", limit.value);
            }
        }

        public Input<Integer> page() {
            return this.page;
        }

        public Input<Integer> limit() {
            return this.limit;
        }

        /**
         * Returns a read-only view over the internal map, so callers cannot add or remove
         * variables through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public
        InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(
                        InputFieldWriter writer) throws IOException {
                    // Uses the same defined checks as the constructor's valueMap filling, so the
                    // written input and the map hold the same keys.
                    if (page.defined) {
                        writer.writeInt("page", page.value);
                    }
                    if (limit.defined) {
                        writer.writeInt("limit", limit.value);
                    }
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Both fields start absent, so build() with nothing set sends no variables and the query's
         * own defaults apply.
         */
        private Input<Integer> page = Input.absent();

        private Input<Integer> limit = Input.absent();

        /**
         * 页数
         */
        public Builder page(Integer page) {
            // Wraps the plain value with Input.fromNullable, replacing whatever Input was set
            // before.
            this.page = Input.fromNullable(page);
            return this;
        }

        /**
         * 页数
         */
        public Builder pageInput(Input<Integer> page) {
            // For callers that already hold an Input, such as Input.absent() to undo an earlier
            // page call. A null Input itself is rejected.
            this.page = Utils.checkNotNull(page, "page == null");
            return this;
        }

        /**
         * 条数
         */
        public Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        /**
         * 条数
         */
        public Builder limitInput(Input<Integer> limit) {
            // Works the same way as pageInput, but for limit; a null Input is rejected.
            this.limit = Utils.checkNotNull(limit, "limit == null");
            return this;
        }

        /**
         * Passes the current inputs to the constructor. Calling build() twice gives two separate
         * queries that share the same Input objects.
         */
        public PopularListQuery build() {
            return new PopularListQuery(page, limit);
        }
    }
}
