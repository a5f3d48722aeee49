package miveria;

import j.d.a.h.k_2;
import j.d.a.h.m_2;
import j.d.a.h.n_2;
import j.d.a.h.o_2;
import j.d.a.h.q_2;
import j.d.a.h.s.i_2;
import j.d.a.h.s.l_2;
import j.d.a.h.s.p_2;
import j.d.a.h.s.r_2;
import j.d.a.h.s.u_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import r.e_2;
import r.g_2;
import r.h_2;

public final class AppParentRemindQuery implements m_2<AppParentRemindQuery.Data, AppParentRemindQuery.Data,
        k_2.b> {
    /**
     * Sent as the operation's identifier, with or without QUERY_DOCUMENT depending on the flags
     * passed to composeRequestBody. It is tied to the exact query text, so it must be replaced
     * whenever QUERY_DOCUMENT changes.
     */
    public static final String OPERATION_ID = "61675b4399972a3983791dcc9d8106f5ff9f10ca65413b60221a06b202b41be9";

    /**
     * Field names and nesting here must match the $responseFields arrays below. The mappers read
     * by those entries, so a field added here without an entry there is never read. __typename is
     * asked for on each object because both object constructors reject a missing one.
     */
    public static final String QUERY_DOCUMENT = l_2.a(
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

    public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
        @Override public String name() {
            return "AppParentRemind";
        }
    };

    /**
     * The query declares no variables, so every instance shares the same empty variables value.
     */
    private final k_2.b variables = k_2.a_4;

    @Override public k_2.b variables() {
        return variables;
    }

    @Override public j.d.a.h.s.n_2<Data> responseFieldMapper() {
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
     * Defaults to no auto-persist and to sending the full document, with the default scalar
     * adapters.
     */
    public h_2 composeRequestBody() {
        return i_2.a(this, false, true, q_2.c_3);
    }

    @Override public h_2 composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
                                           q_2 scalarAdapters) {
        return i_2.a(this, autoPersistQuery, withQueryDocument, scalarAdapters);
    }

    @Override public h_2 composeRequestBody(
            final q_2 scalarAdapters) {
        return i_2.a(this, false, true, scalarAdapters);
    }

    @Override public j.d.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public n_2<Data> parse(
            g_2 source) throws IOException {
        return parse(source, q_2.c_3);
    }

    public n_2<Data> parse(
            g_2 source, q_2 scalarAdapters) throws IOException {
        return r_2.b(source, this, scalarAdapters);
    }

    public n_2<Data> parse(
            h_2 byteString) throws IOException {
        return parse(byteString, q_2.c_3);
    }

    /**
     * The bytes are copied into a new buffer so the source-based parse can consume them. The
     * caller's byteString is left as it was.
     */
    public n_2<Data> parse(
            h_2 byteString, q_2 scalarAdapters) throws IOException {
        e_2 buffer = new e_2();
        buffer.I0(byteString);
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
     * Root of the response. AppParentRemind is null when the server returns no such object.
     */
    public static class Data implements k_2.a {
        public static final o_2[] $responseFields = {
                o_2.g("AppParentRemind", "AppParentRemind", null, true, Collections.emptyList())
        };

        public final AppParentRemind AppParentRemind;

        /**
         * toString and the hash are cached lazily. A race between threads can only compute the
         * same value twice, because all fields are final. The cache assumes nested lists are not
         * changed after construction.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is kept because 0 is a valid hash and cannot mark "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(AppParentRemind AppParentRemind) {
            this.AppParentRemind = AppParentRemind;
        }

        public AppParentRemind AppParentRemind() {
            return this.AppParentRemind;
        }

        @Override public j.d.a.h.s.o_2 marshaller() {
            return new j.d.a.h.s.o_2() {
                @Override public void marshal(j.d.a.h.s.q_2 writer) {
                    // A null child is written as null rather than being skipped, so the field is
                    // always present in the output.
                    writer.e($responseFields[0], AppParentRemind != null ? AppParentRemind.marshaller() : null);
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

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is mixed in by multiplying by 1000003 and then XOR-ing, with int
                // overflow wrapping. A Data with a null child hashes to 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (AppParentRemind == null) ? 0 : AppParentRemind.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j.d.a.h.s.n_2<Data> {
            /**
             * One child mapper per Mapper is reused for every object it reads.
             */
            public final AppParentRemind.Mapper appParentRemindFieldMapper = new AppParentRemind.Mapper();

            @Override public Data map(p_2 reader) {
                final AppParentRemind AppParentRemind = reader.b($responseFields[0], new p_2.c<AppParentRemind>() {
                    @Override public AppParentRemind read(p_2 reader) {
                        return appParentRemindFieldMapper.map(reader);
                    }
                });
                return new Data(AppParentRemind);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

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
             * Starts from the current child's builder when one is set, otherwise from an empty
             * builder. Fields the mutator leaves alone therefore keep their values, and the result
             * is rebuilt into a new child.
             */
            public Builder AppParentRemind(j.d.a.h.s.h_2<AppParentRemind.Builder> mutator) {
                u_2.b(mutator, "mutator == null");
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
     * category and reward_remind may each be null. __typename may not.
     */
    public static class AppParentRemind {
        /**
         * Entries are used by index in map and marshal: 0 __typename, 1 category, 2 reward_remind.
         * Reordering or inserting entries shifts every reader and writer.
         */
        public static final o_2[] $responseFields = {
                o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                o_2.e("category", "category", null, true, Collections.emptyList()),
                o_2.f("reward_remind", "reward_remind", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Integer category;

        public final List<Reward_remind> reward_remind;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AppParentRemind(String __typename, Integer category, List<Reward_remind> reward_remind) {
            // Enforced here so equals and hashCode can call __typename directly without a null
            // test.
            u_2.b(__typename, "__typename == null");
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

        public j.d.a.h.s.o_2 marshaller() {
            return new j.d.a.h.s.o_2() {
                @Override
                public void marshal(final j.d.a.h.s.q_2 writer) {
                    writer.b($responseFields[0], __typename);
                    writer.d($responseFields[1], category);
                    // Items are written in list order, each through its own marshaller.
                    writer.h($responseFields[2], reward_remind, new j.d.a.h.s.q_2.b() {
                        @Override
                        public void write(List items, final j.d.a.h.s.q_2.a listItemWriter) {
                            for (Reward_remind item : (List<Reward_remind>) items) {
                                listItemWriter.f(item.marshaller());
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
                // The list is compared with List.equals, so the same items in a different order
                // are not equal.
                return this.__typename.equals(that.__typename) && (this.category == null?that.category == null:this.category.equals(that.category)) && (this.reward_remind == null?that.reward_remind == null:this.reward_remind.equals(that.reward_remind));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Same scheme as Data.hashCode, over three fields. Each step multiplies the running
            // value by 1000003 before XOR-ing in the next field's hash or 0.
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

        public static final class Mapper implements j.d.a.h.s.n_2<AppParentRemind> {
            public final Reward_remind.Mapper reward_remindFieldMapper = new Reward_remind.Mapper();

            public Mapper() {
            }

            @Override
            public AppParentRemind map(p_2 reader) {
                String __typename = reader.h(AppParentRemind.$responseFields[0]);
                Integer category = reader.a(AppParentRemind.$responseFields[1]);
                // The list reader builds each item through the shared reward_remind mapper, one
                // object per list element.
                List reward_remind = reader.d(AppParentRemind.$responseFields[2], new p_2.b<Reward_remind>() {
                    @Override
                    public Reward_remind read(p_2.a listItemReader) {
                        return listItemReader.b(new p_2.c<Reward_remind>() {
                            @Override
                            public Reward_remind read(p_2 reader) {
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
             * A null list is treated as empty before the mutator runs. Afterwards reward_remind is
             * always a new list, never null, even if the mutator adds nothing. Null entries keep
             * their positions: a null item becomes a null builder and then a null item again.
             */
            public Builder reward_remind(j.d.a.h.s.h_2<List<Reward_remind.Builder>> reward_remindbuilderMutator) {
                u_2.b(reward_remindbuilderMutator, "mutator == null");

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
                // Checked here as well as in the constructor, so a builder without __typename
                // fails at build time with the same message.
                u_2.b(this.__typename, "__typename == null");
                return new AppParentRemind(this.__typename, this.category, this.reward_remind);
            }
        }
    }

    /**
     * One reminder entry. Every field except __typename may be null.
     */
    public static class Reward_remind {
        /**
         * The mapper and marshaller read these entries by index 0 to 5, in the order shown. The
         * order must stay in step with both.
         */
        public static final o_2[] $responseFields = {
                o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                o_2.h("student_name", "student_name", null, true, Collections.emptyList()),
                o_2.e("year", "year", null, true, Collections.emptyList()),
                o_2.e("month", "month", null, true, Collections.emptyList()),
                o_2.e("quarter", "quarter", null, true, Collections.emptyList()),
                o_2.e("date_type", "date_type", null, true, Collections.emptyList())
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
            u_2.b(__typename, "__typename == null");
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

        public j.d.a.h.s.o_2 marshaller() {
            return new j.d.a.h.s.o_2() {
                @Override
                public void marshal(j.d.a.h.s.q_2 writer) {
                    writer.b($responseFields[0], __typename);
                    writer.b($responseFields[1], student_name);
                    writer.d($responseFields[2], year);
                    writer.d($responseFields[3], month);
                    writer.d($responseFields[4], quarter);
                    writer.d($responseFields[5], date_type);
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
                // Every nullable field is compared with a null guard. Two entries that are both
                // missing the same field count as equal on that field.
                return this.__typename.equals(that.__typename) && (this.student_name == null?that.student_name == null:this.student_name.equals(that.student_name)) && (this.year == null?that.year == null:this.year.equals(that.year)) && (this.month == null?that.month == null:this.month.equals(that.month)) && (this.quarter == null?that.quarter == null:this.quarter.equals(that.quarter)) && (this.date_type == null?that.date_type == null:this.date_type.equals(that.date_type));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Six fields are mixed in the same multiply-then-XOR order as the constructor
            // arguments. Changing the order changes every hash value.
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

        public static final class Mapper implements j.d.a.h.s.n_2<Reward_remind> {
            public Mapper() {
            }

            @Override
            public Reward_remind map(p_2 reader) {
                String __typename = reader.h(Reward_remind.$responseFields[0]);
                String student_name = reader.h(Reward_remind.$responseFields[1]);
                Integer year = reader.a(Reward_remind.$responseFields[2]);
                Integer month = reader.a(Reward_remind.$responseFields[3]);
                Integer quarter = reader.a(Reward_remind.$responseFields[4]);
                Integer date_type = reader.a(Reward_remind.$responseFields[5]);
                return new Reward_remind(__typename, student_name, year, month, quarter, date_type);
            }
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // Copies every field, so build() on the result gives an entry equal to this one.
            return (new Reward_remind.Builder()).__typename(this.__typename).student_name(this.student_name).year(this.year)
                    .month(this.month).quarter(this.quarter).date_type(this.date_type);
        }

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
                u_2.b(this.__typename, "__typename == null");
                return new Reward_remind(__typename, student_name, year, month, quarter, date_type);
            }
        }
    }
}
