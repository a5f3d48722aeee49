/*
 * Defines a GraphQL query with no variables that fetches one optional AppParentRemind object: a
 * required type name, an optional integer category and an optional list of Reward_remind entries,
 * each with a student name and four optional integers. The outer query class supplies what the
 * Apollo runtime needs to send a request (minified text, operation id, name, empty variables) and
 * turns response bytes into a Response<Data> through SimpleOperationResponseParser. Parsing runs a
 * chain of mappers: Data.Mapper reads the top field and hands the nested object to
 * AppParentRemind.Mapper, which hands each list element to Reward_remind.Mapper. Each data class
 * also has a marshaller that writes its fields back with the same ResponseField descriptors, a
 * Builder with toBuilder for edited copies, and equals, hashCode and toString, the last two cached
 * on first call.
 */
package miveria;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is used as both the raw and the wrapped result type, which is why wrapData returns its
 * argument unchanged. The only field is the shared empty variables, so one instance can serve
 * every request.
 */
public final class AppParentRemindQuery implements Query<AppParentRemindQuery.Data, AppParentRemindQuery.Data,
        Operation.Variables> {
    /**
     * Fixed identifier returned by operationId(); the request composer uses it when a body is
     * built with autoPersistQuery set.
     */
    public static final String OPERATION_ID = "61675b4399972a3983791dcc9d8106f5ff9f10ca65413b60221a06b202b41be9";

    /**
     * Query text with whitespace collapsed once at class load. Its selection set must stay in step
     * with the $responseFields arrays below: a field the mappers read but the query does not
     * request will be absent from the response.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query AppParentRemind {\n"
                    + "  AppParentRemind {\n"
                    + "    __typename\n"
                    + "    category\n"
                    + "    reward_remind {\n"
                    + "      __typename\n"
                    + "      student_name\n"
                    + "      year\n"
                    + "      month\n"
                    + "      quarter\n"
                    + "      date_type\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Name returned by name(); it matches the operation name inside QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override public String name() {
            return "AppParentRemind";
        }
    };

    /**
     * The query declares no arguments, so the shared empty instance is used and the Builder has
     * nothing to set.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override public Operation.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call; that mapper creates its nested mappers once and
     * reuses them for everything it reads.
     */
    @Override public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override public Data wrapData(Data data) {
        return data;
    }

    @Override public String operationId() {
        return OPERATION_ID;
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Convenience form equal to composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT): no
     * persisted-query hash, query text included.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Both flags go straight to OperationRequestBodyComposer: autoPersistQuery adds OPERATION_ID
     * as a persisted-query hash, and withQueryDocument decides whether QUERY_DOCUMENT is included
     * in the body.
     */
    @Override public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
                                           ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarAdapters);
    }

    /**
     * Same choices as the no-argument form, but with caller-supplied scalar adapters.
     */
    @Override public ByteString composeRequestBody(
            final ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
    }

    @Override public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Default adapters are enough because the query reads only strings and ints, no custom
     * scalars.
     */
    public Response<Data> parse(
            BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The parser reads the JSON response and runs responseFieldMapper() to build the Data inside
     * the returned Response; read failures surface as IOException.
     */
    public Response<Data> parse(
            BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
    }

    public Response<Data> parse(
            ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * okio's Buffer is a BufferedSource, so copying the bytes into one lets this overload reuse
     * the stream-based parser.
     */
    public Response<Data> parse(
            ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder() {
        }

        public AppParentRemindQuery build() {
            return new AppParentRemindQuery();
        }
    }

    /**
     * Root of the response. Its one field may be null, because forObject is given true for the
     * optional flag.
     */
    public static class Data implements Operation.Data {
        /**
         * Single descriptor shared by Mapper and marshaller at index 0.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("AppParentRemind", "AppParentRemind", null, true, Collections.emptyList())
        };

        public final AppParentRemind AppParentRemind;

        /**
         * Cached toString result; volatile so a value written by one thread is seen by others, and
         * recomputing it in a race produces the same string because the field is final.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Separate flag because 0 is a legal hash value and cannot mean "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(AppParentRemind AppParentRemind) {
            this.AppParentRemind = AppParentRemind;
        }

        public AppParentRemind AppParentRemind() {
            return this.AppParentRemind;
        }

        @Override public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // A null child is written as null rather than calling marshaller() on it.
                    writer.writeObject($responseFields[0], AppParentRemind != null ? AppParentRemind.marshaller() : null);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "AppParentRemind=" + AppParentRemind
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.AppParentRemind == null) ? (that.AppParentRemind == null) : this.AppParentRemind.equals(that.AppParentRemind));
            }
            return false;
        }

        /**
         * Worked example: with a null child h = 1 * 1000003 ^ 0 = 1000003; otherwise the child's
         * hash is XORed into 1000003. The hash is stored before the volatile flag is set, so a
         * thread that sees the flag also sees the hash.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (AppParentRemind == null) ? 0 : AppParentRemind.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            public final AppParentRemind.Mapper appParentRemindFieldMapper = new AppParentRemind.Mapper();

            @Override public Data map(ResponseReader reader) {
                // Descriptor 0 locates the field; the ObjectReader only delegates the nested
                // object's own fields to the reusable child mapper.
                final AppParentRemind AppParentRemind = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AppParentRemind>() {
                    @Override public AppParentRemind read(ResponseReader reader) {
                        return appParentRemindFieldMapper.map(reader);
                    }
                });
                return new Data(AppParentRemind);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * The child object is shared with the new builder, not copied.
         */
        public Builder toBuilder() {
            return new Builder().AppParentRemind(AppParentRemind);
        }

        public static final class Builder {
            private AppParentRemind AppParentRemind;

            public Builder AppParentRemind(AppParentRemind AppParentRemind) {
                this.AppParentRemind = AppParentRemind;
                return this;
            }

            /**
             * Edits the child rather than replacing it: starts from the current child's builder,
             * or a blank one when there is no child, lets the mutator change it, then rebuilds.
             * From a blank builder the mutator must set __typename or build() fails. A null
             * mutator is rejected at once.
             */
            public Builder AppParentRemind(com.apollographql.apollo.api.internal.Mutator<AppParentRemind.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                AppParentRemind.Builder AppParentRemindbuilder = this.AppParentRemind != null ? this.AppParentRemind.toBuilder() : AppParentRemind.builder();
                mutator.accept(AppParentRemindbuilder);
                this.AppParentRemind = AppParentRemindbuilder.build();
                return this;
            }

            public Data build() {
                return new Data(AppParentRemind);
            }
        }
    }

    /**
     * Payload of the AppParentRemind field. The list is stored as passed, not copied, and toString
     * and hashCode cache their first result, so the list must not be changed after construction or
     * those cached values no longer match it.
     */
    public static class AppParentRemind {
        /**
         * Only __typename is non-optional; indexes 0 to 2 are the ones the mapper and marshaller
         * use.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("category", "category", null, true, Collections.emptyList()),
                ResponseField.forList("reward_remind", "reward_remind", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Integer category;

        public final List<Reward_remind> reward_remind;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AppParentRemind(String __typename, Integer category, List<Reward_remind> reward_remind) {
            // Enforces the one required field; equals and hashCode rely on it and dereference it
            // without a null check.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.category = category;
            this.reward_remind = reward_remind;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer category() {
            return this.category;
        }

        public List<Reward_remind> reward_remind() {
            return this.reward_remind;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], category);
                    // The ListWriter receives the list and writes each element through that
                    // element's own marshaller, so nested entries use Reward_remind's descriptors.
                    writer.writeList($responseFields[2], reward_remind, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, final com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (Reward_remind item : (List<Reward_remind>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                this.$toString = "AppParentRemind{__typename=" + this.__typename + ", category=" + this.category + ", reward_remind=" + this.reward_remind + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof AppParentRemind) {
                AppParentRemind that = (AppParentRemind)o;
                // __typename needs no null check because the constructor guarantees it; each
                // nullable field counts as equal when both sides are null.
                return this.__typename.equals(that.__typename) && (this.category == null?that.category == null:this.category.equals(that.category)) && (this.reward_remind == null?that.reward_remind == null:this.reward_remind.equals(that.reward_remind));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 then XORs in one field's hash (0 for null), so field
            // order matters. Example with category 2 and a null list: h = 1000003 ^ t for the type
            // name hash t, then h = h * 1000003 ^ 2, then h = h * 1000003 ^ 0, with int overflow
            // wrapping.
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.category == null?0:this.category.hashCode();
                h *= 1000003;
                h ^= this.reward_remind == null?0:this.reward_remind.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AppParentRemind> {
            /**
             * One element mapper shared by every list element read through this Mapper.
             */
            public final Reward_remind.Mapper reward_remindFieldMapper = new Reward_remind.Mapper();

            public Mapper() {
            }

            @Override
            public AppParentRemind map(ResponseReader reader) {
                String __typename = reader.readString(AppParentRemind.$responseFields[0]);
                Integer category = reader.readInt(AppParentRemind.$responseFields[1]);
                // readList calls the ListReader once per element; each element is read as an
                // object and mapped by reward_remindFieldMapper, and the resulting list goes
                // straight to the constructor.
                List reward_remind = reader.readList(AppParentRemind.$responseFields[2], new ResponseReader.ListReader<Reward_remind>() {
                    @Override
                    public Reward_remind read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Reward_remind>() {
                            @Override
                            public Reward_remind read(ResponseReader reader) {
                                return reward_remindFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new AppParentRemind(__typename, category, reward_remind);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // The list reference is shared with the new builder, not copied.
            return (new Builder()).__typename(this.__typename).category(this.category).reward_remind(this.reward_remind);
        }

        public static final class Builder {
            private String __typename;
            private Integer category;
            private List<Reward_remind> reward_remind;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder category(Integer category) {
                this.category = category;
                return this;
            }

            public Builder reward_remind(List<Reward_remind> reward_remind) {
                this.reward_remind = reward_remind;
                return this;
            }

            /**
             * Lets the caller edit elements as builders: each current element becomes a builder
             * (null slots stay null), the mutator may change, add or drop builders, then each is
             * rebuilt into a new ArrayList, leaving the old list unchanged. If reward_remind was
             * null the mutator starts from an empty list and the result is empty, not null.
             * Example: two elements in, mutator removes one, one element out.
             */
            public Builder reward_remind(com.apollographql.apollo.api.internal.Mutator<List<Reward_remind.Builder>> reward_remindbuilderMutator) {
                Utils.checkNotNull(reward_remindbuilderMutator, "mutator == null");

                List<Reward_remind.Builder> reward_remindbuilder = new ArrayList<>();
                if (reward_remind != null) {
                    for (Reward_remind item : this.reward_remind) {
                        reward_remindbuilder.add(item != null ? item.toBuilder() : null);
                    }
                }

                reward_remindbuilderMutator.accept(reward_remindbuilder);
                List<Reward_remind> reward_remind = new ArrayList<>();

                for (Reward_remind.Builder item : reward_remindbuilder) {
                    reward_remind.add(item != null ? item.build() : null);
                }

                this.reward_remind = reward_remind;
                return this;
            }

            public AppParentRemind build() {
                // Rejects a missing __typename here, before the constructor would.
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new AppParentRemind(this.__typename, this.category, this.reward_remind);
            }
        }
    }

    /**
     * One reminder entry read for each element of the parent's list: a required __typename plus a
     * student name and four integers, all nullable.
     */
    public static class Reward_remind {
        /**
         * Index order is shared by Mapper.map and the marshaller; indexes 2 to 5 are the integer
         * fields.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("student_name", "student_name", null, true, Collections.emptyList()),
                ResponseField.forInt("year", "year", null, true, Collections.emptyList()),
                ResponseField.forInt("month", "month", null, true, Collections.emptyList()),
                ResponseField.forInt("quarter", "quarter", null, true, Collections.emptyList()),
                ResponseField.forInt("date_type", "date_type", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String student_name;

        public final Integer year;

        public final Integer month;

        public final Integer quarter;

        public final Integer date_type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Reward_remind(String __typename, String student_name, Integer year, Integer month, Integer quarter, Integer date_type) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.student_name = student_name;
            this.year = year;
            this.month = month;
            this.quarter = quarter;
            this.date_type = date_type;
        }

        public String __typename() {
            return this.__typename;
        }

        public String student_name() {
            return this.student_name;
        }

        public Integer year() {
            return this.year;
        }

        public Integer month() {
            return this.month;
        }

        public Integer quarter() {
            return this.quarter;
        }

        public Integer date_type() {
            return this.date_type;
        }

        /**
         * Writes all six fields in descriptor order, nulls included, matching Mapper.map index for
         * index.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], student_name);
                    writer.writeInt($responseFields[2], year);
                    writer.writeInt($responseFields[3], month);
                    writer.writeInt($responseFields[4], quarter);
                    writer.writeInt($responseFields[5], date_type);
                }
            };
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Reward_remind{__typename=" + this.__typename + ", student_name=" + this.student_name + ", year=" + this.year + ", month=" + this.month + ", quarter=" + this.quarter + ", date_type=" + this.date_type + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Reward_remind) {
                Reward_remind that = (Reward_remind)o;
                // Same rule as the parent class: __typename compared directly, every other field
                // equal when both are null.
                return this.__typename.equals(that.__typename) && (this.student_name == null?that.student_name == null:this.student_name.equals(that.student_name)) && (this.year == null?that.year == null:this.year.equals(that.year)) && (this.month == null?that.month == null:this.month.equals(that.month)) && (this.quarter == null?that.quarter == null:this.quarter.equals(that.quarter)) && (this.date_type == null?that.date_type == null:this.date_type.equals(that.date_type));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Same multiply-then-XOR scheme over six fields; with every optional field null, each
            // of the last five steps only multiplies by 1000003.
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.student_name == null?0:this.student_name.hashCode();
                h *= 1000003;
                h ^= this.year == null?0:this.year.hashCode();
                h *= 1000003;
                h ^= this.month == null?0:this.month.hashCode();
                h *= 1000003;
                h ^= this.quarter == null?0:this.quarter.hashCode();
                h *= 1000003;
                h ^= this.date_type == null?0:this.date_type.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Reward_remind> {
            public Mapper() {
            }

            @Override
            public Reward_remind map(ResponseReader reader) {
                // Each read uses the index the marshaller writes with; the constructor then
                // rejects a null __typename.
                String __typename = reader.readString(Reward_remind.$responseFields[0]);
                String student_name = reader.readString(Reward_remind.$responseFields[1]);
                Integer year = reader.readInt(Reward_remind.$responseFields[2]);
                Integer month = reader.readInt(Reward_remind.$responseFields[3]);
                Integer quarter = reader.readInt(Reward_remind.$responseFields[4]);
                Integer date_type = reader.readInt(Reward_remind.$responseFields[5]);
                return new Reward_remind(__typename, student_name, year, month, quarter, date_type);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies all six fields into a fresh builder so one entry can be changed without touching
         * the original.
         */
        public Builder toBuilder() {
            return (new Reward_remind.Builder()).__typename(this.__typename).student_name(this.student_name).year(this.year)
                    .month(this.month).quarter(this.quarter).date_type(this.date_type);
        }

        /**
         * Fields stay unchecked until build(), where only __typename is required.
         */
        public static final class Builder {
            private String __typename;
            private String student_name;
            private Integer year;
            private Integer month;
            private Integer quarter;
            private Integer date_type;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }
            public Builder student_name(String student_name) {
                this.student_name = student_name;
                return this;
            }
            public Builder year(Integer year) {
                this.year = year;
                return this;
            }
            public Builder month(Integer month) {
                this.month = month;
                return this;
            }
            public Builder quarter(Integer quarter) {
                this.quarter = quarter;
                return this;
            }
            public Builder date_type(Integer date_type) {
                this.date_type = date_type;
                return this;
            }

            public Reward_remind build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new Reward_remind(__typename, student_name, year, month, quarter, date_type);
            }
        }
    }
}
