/*
 * Describes one GraphQL query that takes no variables and reads an AttendanceReward object, its
 * list of classes, and each class's list of reward_date records. The query object hands the
 * operation id, name, document and empty variables to the Apollo runtime. parse sends the response
 * through SimpleOperationResponseParser, which reaches the Mapper chain Data, then
 * AttendanceReward, then Class, then Reward_date, and builds value objects with final fields. Each
 * marshaller walks the same tree back out in $responseFields order. Builders and toBuilder make
 * edited copies, and hashCode and toString are cached per instance in volatile fields.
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
import java.util.Iterator;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Both result type parameters are Data, so wrapData can return its argument unchanged.
 * Operation.Variables is the variables type because the document declares none.
 */
public final class QQJAttendanceRewardQuery implements Query<QQJAttendanceRewardQuery.Data, QQJAttendanceRewardQuery.Data, Operation.Variables> {
    /**
     * A single constant shared by every instance, which operationId() returns as it stands.
     */
    public static final String OPERATION_ID = "24b0a2b50e7f275a33508ed80f96dfd5a8396bb65ef21f6fcfa48ac9540f112c";
    /**
     * Minified once, when the class is initialised. The order of the selected fields matches the
     * $responseFields arrays below: __typename, class_title, reward_date for a class, and
     * __typename followed by eleven fields for reward_date. Each Mapper and marshaller addresses
     * those arrays by index, so a field added here must be added to the array, constructor, Mapper
     * and marshaller in the same position.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query QQJAttendanceReward {\n  AttendanceReward {\n    __typename\n    classes {\n      __typename\n      class_title\n      reward_date {\n        __typename\n        reward_per\n        student_name\n        total_detail\n        studying_num\n        full_class_num\n        full_student_month_num\n        full_student_quarter_num\n        reward_year\n        reward_month\n        child_name\n        is_have_reward\n      }\n    }\n  }\n}");
    /**
     * An anonymous OperationName whose name matches the word after "query" in QUERY_DOCUMENT.
     * name() returns this one shared object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        public String name() {
            return "QQJAttendanceReward";
        }
    };
    /**
     * QUERY_DOCUMENT declares no variables, so every instance holds the same shared Operation.EMPTY_VARIABLES.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Holds no state because the query has no arguments to collect.
     */
    public static final class Builder {
        /**
         * Each call returns a separate instance, and all of them share the same document, id, name
         * and empty variables.
         */
        public QQJAttendanceRewardQuery build() {
            return new QQJAttendanceRewardQuery();
        }
    }

    /**
     * Value object for the AttendanceReward field. __typename must be present, and classes may be
     * null when the response omits it or sends null.
     */
    public static class AttendanceReward {
        /**
         * The false argument on __typename marks it as not optional, and the true argument on
         * classes marks it as optional. Index 0 is __typename and index 1 is classes, which is how
         * the Mapper and marshaller below refer to them.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("classes", "classes", null, true, Collections.emptyList())};
        /**
         * Caches hashCode. It is written before $hashCodeMemoized is set, and both fields are
         * volatile, so a thread that sees the flag as true also sees the finished value. If two
         * threads race, both compute the same number.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * The text is built on the first toString call and reused afterwards. Because the list is
         * held by reference, changes made to it later do not appear in the cached text.
         */
        private transient volatile String $toString;
        public final String __typename;
        public final List<Class> classes;

        /**
         * A mutable counterpart of AttendanceReward. Setters only store values, and all checking
         * waits until build.
         */
        public static final class Builder {
            private String __typename;
            private List<Class> classes;

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            public Builder classes(List<Class> list) {
                this.classes = list;
                return this;
            }

            /**
             * Only __typename is required. A builder created through builder() with no __typename
             * set fails here through Utils.checkNotNull, while a missing classes list is accepted
             * as null.
             */
            public AttendanceReward build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new AttendanceReward(this.__typename, this.classes);
            }

            /**
             * Lets a caller edit the list as builders instead of finished objects. Each current
             * Class becomes a Builder (null entries stay null), the mutator adds, removes or edits
             * entries in that list, and each entry is built back. For example, classes [A, null]
             * becomes [bA, null]; if the mutator appends bC, the result is [A', null, C]. When
             * classes was null, the mutator starts from an empty list, so the field ends up as a
             * non-null list even if nothing is added.
             */
            public Builder classes(com.apollographql.apollo.api.internal.Mutator<List<Class.Builder>> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                ArrayList arrayList = new ArrayList();
                if (this.classes != null) {
                    for (Class clazz : this.classes) {
                        arrayList.add(clazz != null ? clazz.toBuilder() : null);
                    }
                }
                // The mutator works on the same list object that the loop below reads, so its
                // additions and removals carry over.
                builderMutator.accept(arrayList);
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Class.Builder builder = (Class.Builder) it.next();
                    // A builder without __typename fails in build here. That happens before
                    // this.classes is reassigned, so a failed conversion leaves the builder's
                    // earlier list in place.
                    arrayList2.add(builder != null ? builder.build() : null);
                }
                // Installs a new list, so the list the builder held before is not modified.
                this.classes = arrayList2;
                return this;
            }
        }

        /**
         * Only __typename is checked. The list is stored by reference, so the caller's later
         * changes to it show through classes() and can differ from the cached hashCode and
         * toString.
         */
        public AttendanceReward(String str, List<Class> list) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            this.classes = list;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Class> classes() {
            return this.classes;
        }

        /**
         * Returns a new marshaller on each call, and it reads this instance's fields when marshal
         * runs. Fields are written in $responseFields order: __typename first, then the classes
         * list.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], AttendanceReward.this.__typename);
                    // The ListWriter receives the classes list and writes each element as a nested
                    // object.
                    responseWriter.writeList($responseFields[1], AttendanceReward.this.classes, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            // Each Class writes itself through its own marshaller, which in turn
                            // writes its reward_date list, so a single call serialises the whole
                            // subtree.
                            for (Class clazz : (List<Class>) list) {
                                listItemWriter.writeObject(clazz.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies the field references, so the new builder shares this object's classes list. The
         * Mutator overload of classes builds a new list and leaves the shared one alone, while the
         * List setter replaces the reference.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.classes = this.classes;
            return builder;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AttendanceReward)) {
                return false;
            }
            AttendanceReward attendanceReward = (AttendanceReward) obj;
            // The constructor checks __typename through Utils.checkNotNull, so it is compared directly. Every
            // other field is compared null-safely.
            if (!this.__typename.equals(attendanceReward.__typename)) {
                return false;
            }
            // A null list equals only another null list. Otherwise List.equals compares the lists
            // element by element, which calls Class.equals and, through it, Reward_date.equals.
            List list = this.classes;
            List list2 = attendanceReward.classes;
            if (list == null) {
                if (list2 != null) {
                    z = false;
                }
                return z;
            }
            z = list.equals(list2);
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts from the __typename hash, XORs and multiplies by 1000003, then XORs the
                // classes hash (0 when null) without a final multiply. For a __typename of "A"
                // (hash 65) and null classes: 65 ^ 1000003 = 999938, and 999938 * 1000003 wraps in
                // int arithmetic to -786380154, which is the result.
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                List list = this.classes;
                this.$hashCode = hashCode ^ (list == null ? 0 : list.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // Built once and kept. Nested objects print through their own cached toString.
                this.$toString = "AttendanceReward{__typename=" + this.__typename + ", classes=" + this.classes + "}";
            }
            return this.$toString;
        }

        /**
         * One Class.Mapper is created per AttendanceReward.Mapper and reused for every element of
         * the classes list.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AttendanceReward> {
            public final Class.Mapper classFieldMapper = new Class.Mapper();

            public AttendanceReward map(ResponseReader responseReader) {
                // Reads __typename, then the list, in $responseFields order. Each list item is
                // read as an object and handed to classFieldMapper. A response without __typename
                // fails in the constructor's check.
                return new AttendanceReward(responseReader.readString($responseFields[0]), responseReader.readList($responseFields[1], new ResponseReader.ListReader<Class>() {
                    public Class read(ResponseReader.ListItemReader listItemReader) {
                        return (Class) listItemReader.readObject(new ResponseReader.ObjectReader<Class>() {
                            public Class read(ResponseReader responseReader) {
                                return Mapper.this.classFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Value object for one element of classes. Only __typename is required, and class_title and
     * reward_date may be null.
     */
    public static class Class {
        /**
         * Index 0 is __typename (not optional), index 1 is class_title and index 2 is reward_date
         * (both optional). The Mapper and marshaller read these by position.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("class_title", "class_title", null, true, Collections.emptyList()), ResponseField.forList("reward_date", "reward_date", null, true, Collections.emptyList())};
        /**
         * Same caching scheme as in AttendanceReward: the value is written before the volatile
         * flag is set.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        public final String __typename;
        public final String class_title;
        public final List<Reward_date> reward_date;

        /**
         * Mutable counterpart of Class, whose fields start as null and are checked only in build.
         */
        public static final class Builder {
            private String __typename;
            private String class_title;
            private List<Reward_date> reward_date;

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            public Builder class_title(String str) {
                this.class_title = str;
                return this;
            }

            public Builder reward_date(List<Reward_date> list) {
                this.reward_date = list;
                return this;
            }

            /**
             * Fails through Utils.checkNotNull when __typename was never set. class_title and
             * reward_date may stay null.
             */
            public Class build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new Class(this.__typename, this.class_title, this.reward_date);
            }

            /**
             * Works like the classes mutator in AttendanceReward. Existing entries become builders
             * with nulls kept, the mutator edits that list, and each entry is built back. A null
             * reward_date starts as an empty list and ends non-null.
             */
            public Builder reward_date(com.apollographql.apollo.api.internal.Mutator<List<Reward_date.Builder>> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                ArrayList arrayList = new ArrayList();
                if (this.reward_date != null) {
                    for (Reward_date reward_date2 : this.reward_date) {
                        arrayList.add(reward_date2 != null ? reward_date2.toBuilder() : null);
                    }
                }
                builderMutator.accept(arrayList);
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Reward_date.Builder builder = (Reward_date.Builder) it.next();
                    // A Reward_date.Builder without __typename fails here, before the field is
                    // reassigned below.
                    arrayList2.add(builder != null ? builder.build() : null);
                }
                this.reward_date = arrayList2;
                return this;
            }
        }

        /**
         * Stores the arguments as given, with the list kept by reference. Only __typename is
         * rejected when null.
         */
        public Class(String str, String str2, List<Reward_date> list) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            this.class_title = str2;
            this.reward_date = list;
        }

        public String __typename() {
            return this.__typename;
        }

        public String class_title() {
            return this.class_title;
        }

        /**
         * Writes __typename, class_title and reward_date in index order 0, 1, 2. A null
         * class_title or list is passed to the writer as null.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], Class.this.__typename);
                    responseWriter.writeString($responseFields[1], Class.this.class_title);
                    responseWriter.writeList($responseFields[2], Class.this.reward_date, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            // Each Reward_date writes its twelve fields through its own
                            // marshaller.
                            for (Reward_date reward_date : (List<Reward_date>) list) {
                                listItemWriter.writeObject(reward_date.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<Reward_date> reward_date() {
            return this.reward_date;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Shares this object's reward_date list with the new builder. It does not copy it.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.class_title = this.class_title;
            builder.reward_date = this.reward_date;
            return builder;
        }

        /**
         * Returns false at the first field that differs. __typename is compared directly because
         * the constructor rejects null, and class_title and reward_date are compared null-safely,
         * where null matches only null.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Class)) {
                return false;
            }
            Class classR = (Class) obj;
            if (this.__typename.equals(classR.__typename)) {
                String str = this.class_title;
                if (str == null ? classR.class_title == null : str.equals(classR.class_title)) {
                    List<Reward_date> list = this.reward_date;
                    List<Reward_date> list2 = classR.reward_date;
                    if (list == null) {
                        if (list2 != null) {
                            z = false;
                        }
                        return z;
                    }
                    // Element-wise comparison through Reward_date.equals.
                    z = list.equals(list2);
                    return z;
                }
            }
            return false;
        }

        /**
         * Folds fields in declaration order with the same XOR-then-multiply-by-1000003 step as
         * AttendanceReward, so h = ((typename ^ M) * M ^ title) * M ^ list, with M = 1000003 and a
         * null field counting as 0. The last field is not multiplied.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                String str = this.class_title;
                int i2 = 0;
                int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                List<Reward_date> list = this.reward_date;
                if (list != null) {
                    i2 = list.hashCode();
                }
                this.$hashCode = hashCode2 ^ i2;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // Built once and then reused. A later change to the reward_date list is not
                // reflected.
                StringBuilder sb = new StringBuilder();
                sb.append("Class{__typename=");
                sb.append(this.__typename);
                sb.append(", class_title=");
                sb.append(this.class_title);
                sb.append(", reward_date=");
                sb.append(this.reward_date);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Keeps one Reward_date.Mapper that is reused for every item of every reward_date list
         * this mapper reads.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Class> {
            public final Reward_date.Mapper reward_dateFieldMapper = new Reward_date.Mapper();

            public Class map(ResponseReader responseReader) {
                // Arguments are read in $responseFields order and passed positionally to the
                // constructor, so their order here must match the constructor's parameters.
                return new Class(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]), responseReader.readList($responseFields[2], new ResponseReader.ListReader<Reward_date>() {
                    public Reward_date read(ResponseReader.ListItemReader listItemReader) {
                        return (Reward_date) listItemReader.readObject(new ResponseReader.ObjectReader<Reward_date>() {
                            public Reward_date read(ResponseReader responseReader) {
                                return Mapper.this.reward_dateFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Root of the parsed response. Its single field may be null, for example when the server
     * returns null for AttendanceReward.
     */
    public static class Data implements Operation.Data {
        /**
         * forObject with optional set to true is why AttendanceReward may be null, unlike the
         * __typename fields elsewhere.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forObject("AttendanceReward", "AttendanceReward", null, true, Collections.emptyList())};
        public final AttendanceReward AttendanceReward;
        /**
         * Cached on the first hashCode call and reused afterwards.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Builds a Data. build performs no checks, because the only field is allowed to be null.
         */
        public static final class Builder {
            private AttendanceReward AttendanceReward;

            public Builder AttendanceReward(AttendanceReward attendanceReward) {
                this.AttendanceReward = attendanceReward;
                return this;
            }

            public Data build() {
                return new Data(this.AttendanceReward);
            }

            /**
             * Edits the nested object in place. It starts from a copy of the current
             * AttendanceReward, or from an empty builder when there is none. An empty builder has
             * no __typename, so the mutator must set one or the build call below fails.
             */
            public Builder AttendanceReward(com.apollographql.apollo.api.internal.Mutator<AttendanceReward.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                AttendanceReward.Builder builder = this.AttendanceReward != null ? this.AttendanceReward.toBuilder() : AttendanceReward.builder();
                builderMutator.accept(builder);
                // The built result replaces the field only after the mutator has finished.
                this.AttendanceReward = builder.build();
                return this;
            }
        }

        public Data(AttendanceReward attendanceReward) {
            this.AttendanceReward = attendanceReward;
        }

        public AttendanceReward AttendanceReward() {
            return this.AttendanceReward;
        }

        /**
         * Writes the single object field. When AttendanceReward is null, the writer gets a null
         * marshaller, which records the field as null.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    ResponseField responseField = $responseFields[0];
                    AttendanceReward attendanceReward = Data.this.AttendanceReward;
                    responseWriter.writeObject(responseField, attendanceReward != null ? attendanceReward.marshaller() : null);
                }
            };
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * The new builder shares the same AttendanceReward instance, which is fine because its
         * fields are final.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.AttendanceReward = this.AttendanceReward;
            return builder;
        }

        /**
         * Null matches only null. Otherwise the comparison is done by AttendanceReward.equals.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            AttendanceReward attendanceReward = this.AttendanceReward;
            AttendanceReward attendanceReward2 = ((Data) obj).AttendanceReward;
            if (attendanceReward == null) {
                if (attendanceReward2 != null) {
                    z = false;
                }
                return z;
            }
            z = attendanceReward.equals(attendanceReward2);
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                AttendanceReward attendanceReward = this.AttendanceReward;
                // With only one field there is no multiply step. A null AttendanceReward gives 0 ^
                // 1000003 = 1000003.
                this.$hashCode = (attendanceReward == null ? 0 : attendanceReward.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{AttendanceReward=");
                sb.append(this.AttendanceReward);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * The entry point of the mapper chain. responseFieldMapper() creates one, and it in turn
         * creates the mappers for the nested levels.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            public final AttendanceReward.Mapper attendanceRewardFieldMapper = new AttendanceReward.Mapper();

            public Data map(ResponseReader responseReader) {
                // The reader parses the AttendanceReward object with attendanceRewardFieldMapper,
                // and the result becomes the only constructor argument.
                return new Data((AttendanceReward) responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<AttendanceReward>() {
                    public AttendanceReward read(ResponseReader responseReader) {
                        return Mapper.this.attendanceRewardFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Value object for one reward_date entry, holding twelve fields. Only __typename is required.
     * Numbers and the flag are boxed, so a missing value is null, distinct from 0 or false.
     */
    public static class Reward_date {
        /**
         * Index order: 0 __typename, 1 reward_per, 2 student_name (a list of strings), 3
         * total_detail, 4 studying_num, 5 full_class_num, 6 full_student_month_num, 7
         * full_student_quarter_num, 8 reward_year, 9 reward_month, 10 child_name, 11
         * is_have_reward. Integers use forInt and the flag uses forBoolean, and all entries except
         * index 0 are optional.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("reward_per", "reward_per", null, true, Collections.emptyList()), ResponseField.forList("student_name", "student_name", null, true, Collections.emptyList()), ResponseField.forString("total_detail", "total_detail", null, true, Collections.emptyList()), ResponseField.forInt("studying_num", "studying_num", null, true, Collections.emptyList()), ResponseField.forInt("full_class_num", "full_class_num", null, true, Collections.emptyList()), ResponseField.forInt("full_student_month_num", "full_student_month_num", null, true, Collections.emptyList()), ResponseField.forInt("full_student_quarter_num", "full_student_quarter_num", null, true, Collections.emptyList()), ResponseField.forInt("reward_year", "reward_year", null, true, Collections.emptyList()), ResponseField.forInt("reward_month", "reward_month", null, true, Collections.emptyList()), ResponseField.forString("child_name", "child_name", null, true, Collections.emptyList()), ResponseField.forBoolean("is_have_reward", "is_have_reward", null, true, Collections.emptyList())};
        /**
         * Cached the same way as in the other types.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        public final String __typename;
        public final String child_name;
        public final Integer full_class_num;
        public final Integer full_student_month_num;
        public final Integer full_student_quarter_num;
        public final Boolean is_have_reward;
        public final Integer reward_month;
        public final Integer reward_per;
        public final Integer reward_year;
        public final List<String> student_name;
        public final Integer studying_num;
        public final String total_detail;

        /**
         * Mutable counterpart of Reward_date. Every field starts null, and only __typename is
         * checked when build runs.
         */
        public static final class Builder {
            private String __typename;
            private String child_name;
            private Integer full_class_num;
            private Integer full_student_month_num;
            private Integer full_student_quarter_num;
            private Boolean is_have_reward;
            private Integer reward_month;
            private Integer reward_per;
            private Integer reward_year;
            private List<String> student_name;
            private Integer studying_num;
            private String total_detail;

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            public Builder child_name(String str) {
                this.child_name = str;
                return this;
            }

            public Builder full_class_num(Integer num) {
                this.full_class_num = num;
                return this;
            }

            public Builder full_student_month_num(Integer num) {
                this.full_student_month_num = num;
                return this;
            }

            public Builder full_student_quarter_num(Integer num) {
                this.full_student_quarter_num = num;
                return this;
            }

            public Builder is_have_reward(Boolean bool) {
                this.is_have_reward = bool;
                return this;
            }

            public Builder reward_month(Integer num) {
                this.reward_month = num;
                return this;
            }

            public Builder reward_per(Integer num) {
                this.reward_per = num;
                return this;
            }

            public Builder reward_year(Integer num) {
                this.reward_year = num;
                return this;
            }

            public Builder student_name(List<String> list) {
                this.student_name = list;
                return this;
            }

            public Builder studying_num(Integer num) {
                this.studying_num = num;
                return this;
            }

            public Builder total_detail(String str) {
                this.total_detail = str;
                return this;
            }

            /**
             * The constructor takes its arguments in $responseFields order, not the alphabetical
             * order of the fields above. Seven of them are Integer, so swapping two compiles
             * without error and silently moves values between fields.
             */
            public Reward_date build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Reward_date reward_date = new Reward_date(this.__typename, this.reward_per, this.student_name, this.total_detail, this.studying_num, this.full_class_num, this.full_student_month_num, this.full_student_quarter_num, this.reward_year, this.reward_month, this.child_name, this.is_have_reward);
                return reward_date;
            }
        }

        /**
         * Positional: __typename, reward_per, student_name, total_detail, studying_num,
         * full_class_num, full_student_month_num, full_student_quarter_num, reward_year,
         * reward_month, child_name, is_have_reward. The list is kept by reference.
         */
        public Reward_date(String str, Integer num, List<String> list, String str2, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, String str3, Boolean bool) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            this.reward_per = num;
            this.student_name = list;
            this.total_detail = str2;
            this.studying_num = num2;
            this.full_class_num = num3;
            this.full_student_month_num = num4;
            this.full_student_quarter_num = num5;
            this.reward_year = num6;
            this.reward_month = num7;
            this.child_name = str3;
            this.is_have_reward = bool;
        }

        public String __typename() {
            return this.__typename;
        }

        public String child_name() {
            return this.child_name;
        }

        public Integer full_class_num() {
            return this.full_class_num;
        }

        public Integer full_student_month_num() {
            return this.full_student_month_num;
        }

        public Integer full_student_quarter_num() {
            return this.full_student_quarter_num;
        }

        public Boolean is_have_reward() {
            return this.is_have_reward;
        }

        /**
         * Writes all twelve fields in index order 0 to 11, each with the writer call that matches
         * its ResponseField type. Null values are handed to the writer as they are.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], Reward_date.this.__typename);
                    responseWriter.writeInt($responseFields[1], Reward_date.this.reward_per);
                    // student_name is written one string at a time through the item writer.
                    responseWriter.writeList($responseFields[2], Reward_date.this.student_name, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (String str : (List<String>) list) {
                                listItemWriter.writeString(str);
                            }
                        }
                    });
                    responseWriter.writeString($responseFields[3], Reward_date.this.total_detail);
                    responseWriter.writeInt($responseFields[4], Reward_date.this.studying_num);
                    responseWriter.writeInt($responseFields[5], Reward_date.this.full_class_num);
                    responseWriter.writeInt($responseFields[6], Reward_date.this.full_student_month_num);
                    responseWriter.writeInt($responseFields[7], Reward_date.this.full_student_quarter_num);
                    responseWriter.writeInt($responseFields[8], Reward_date.this.reward_year);
                    responseWriter.writeInt($responseFields[9], Reward_date.this.reward_month);
                    responseWriter.writeString($responseFields[10], Reward_date.this.child_name);
                    responseWriter.writeBoolean($responseFields[11], Reward_date.this.is_have_reward);
                }
            };
        }

        public Integer reward_month() {
            return this.reward_month;
        }

        public Integer reward_per() {
            return this.reward_per;
        }

        public Integer reward_year() {
            return this.reward_year;
        }

        public List<String> student_name() {
            return this.student_name;
        }

        public Integer studying_num() {
            return this.studying_num;
        }

        public String total_detail() {
            return this.total_detail;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies all twelve references, so the builder shares the student_name list with this
         * object.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.reward_per = this.reward_per;
            builder.student_name = this.student_name;
            builder.total_detail = this.total_detail;
            builder.studying_num = this.studying_num;
            builder.full_class_num = this.full_class_num;
            builder.full_student_month_num = this.full_student_month_num;
            builder.full_student_quarter_num = this.full_student_quarter_num;
            builder.reward_year = this.reward_year;
            builder.reward_month = this.reward_month;
            builder.child_name = this.child_name;
            builder.is_have_reward = this.is_have_reward;
            return builder;
        }

        /**
         * Compares fields in constructor order and returns false at the first difference. Apart
         * from __typename, every field is compared null-safely, so null matches only null, and
         * Integer, String, List and Boolean use their own equals.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Reward_date)) {
                return false;
            }
            Reward_date reward_date = (Reward_date) obj;
            if (this.__typename.equals(reward_date.__typename)) {
                Integer num = this.reward_per;
                if (num == null ? reward_date.reward_per == null : num.equals(reward_date.reward_per)) {
                    List<String> list = this.student_name;
                    if (list == null ? reward_date.student_name == null : list.equals(reward_date.student_name)) {
                        String str = this.total_detail;
                        if (str == null ? reward_date.total_detail == null : str.equals(reward_date.total_detail)) {
                            Integer num2 = this.studying_num;
                            if (num2 == null ? reward_date.studying_num == null : num2.equals(reward_date.studying_num)) {
                                Integer num3 = this.full_class_num;
                                if (num3 == null ? reward_date.full_class_num == null : num3.equals(reward_date.full_class_num)) {
                                    Integer num4 = this.full_student_month_num;
                                    if (num4 == null ? reward_date.full_student_month_num == null : num4.equals(reward_date.full_student_month_num)) {
                                        Integer num5 = this.full_student_quarter_num;
                                        if (num5 == null ? reward_date.full_student_quarter_num == null : num5.equals(reward_date.full_student_quarter_num)) {
                                            Integer num6 = this.reward_year;
                                            if (num6 == null ? reward_date.reward_year == null : num6.equals(reward_date.reward_year)) {
                                                Integer num7 = this.reward_month;
                                                if (num7 == null ? reward_date.reward_month == null : num7.equals(reward_date.reward_month)) {
                                                    String str2 = this.child_name;
                                                    if (str2 == null ? reward_date.child_name == null : str2.equals(reward_date.child_name)) {
                                                        Boolean bool = this.is_have_reward;
                                                        Boolean bool2 = reward_date.is_have_reward;
                                                        // The last field, is_have_reward: when it is null,
                                                        // the result depends only on whether the other value
                                                        // is also null.
                                                        if (bool == null) {
                                                            if (bool2 != null) {
                                                                z = false;
                                                            }
                                                            return z;
                                                        }
                                                        z = bool.equals(bool2);
                                                        return z;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Follows constructor order. Each of the first eleven fields is XORed in and then
         * multiplied by 1000003, and is_have_reward is XORed in last without a multiply. A null
         * field contributes 0, and the int arithmetic wraps on overflow.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                Integer num = this.reward_per;
                int i2 = 0;
                int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
                List<String> list = this.student_name;
                int hashCode3 = (hashCode2 ^ (list == null ? 0 : list.hashCode())) * 1000003;
                String str = this.total_detail;
                int hashCode4 = (hashCode3 ^ (str == null ? 0 : str.hashCode())) * 1000003;
                Integer num2 = this.studying_num;
                int hashCode5 = (hashCode4 ^ (num2 == null ? 0 : num2.hashCode())) * 1000003;
                Integer num3 = this.full_class_num;
                int hashCode6 = (hashCode5 ^ (num3 == null ? 0 : num3.hashCode())) * 1000003;
                Integer num4 = this.full_student_month_num;
                int hashCode7 = (hashCode6 ^ (num4 == null ? 0 : num4.hashCode())) * 1000003;
                Integer num5 = this.full_student_quarter_num;
                int hashCode8 = (hashCode7 ^ (num5 == null ? 0 : num5.hashCode())) * 1000003;
                Integer num6 = this.reward_year;
                int hashCode9 = (hashCode8 ^ (num6 == null ? 0 : num6.hashCode())) * 1000003;
                Integer num7 = this.reward_month;
                int hashCode10 = (hashCode9 ^ (num7 == null ? 0 : num7.hashCode())) * 1000003;
                String str2 = this.child_name;
                int hashCode11 = (hashCode10 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                Boolean bool = this.is_have_reward;
                if (bool != null) {
                    i2 = bool.hashCode();
                }
                this.$hashCode = hashCode11 ^ i2;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // Lists every field in constructor order. The text is built once, so a later
                // change to student_name is not reflected.
                StringBuilder sb = new StringBuilder();
                sb.append("Reward_date{__typename=");
                sb.append(this.__typename);
                sb.append(", reward_per=");
                sb.append(this.reward_per);
                sb.append(", student_name=");
                sb.append(this.student_name);
                sb.append(", total_detail=");
                sb.append(this.total_detail);
                sb.append(", studying_num=");
                sb.append(this.studying_num);
                sb.append(", full_class_num=");
                sb.append(this.full_class_num);
                sb.append(", full_student_month_num=");
                sb.append(this.full_student_month_num);
                sb.append(", full_student_quarter_num=");
                sb.append(this.full_student_quarter_num);
                sb.append(", reward_year=");
                sb.append(this.reward_year);
                sb.append(", reward_month=");
                sb.append(this.reward_month);
                sb.append(", child_name=");
                sb.append(this.child_name);
                sb.append(", is_have_reward=");
                sb.append(this.is_have_reward);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Has no nested mapper field because student_name holds plain strings that the ListReader
         * reads directly.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Reward_date> {
            public Reward_date map(ResponseReader responseReader) {
                // The reader calls follow $responseFields indices 0 to 11 and feed the constructor
                // positionally. __typename comes first so that its null check sees the value read
                // at index 0.
                return new Reward_date(responseReader.readString($responseFields[0]), responseReader.readInt($responseFields[1]), responseReader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                }), responseReader.readString($responseFields[3]), responseReader.readInt($responseFields[4]), responseReader.readInt($responseFields[5]), responseReader.readInt($responseFields[6]), responseReader.readInt($responseFields[7]), responseReader.readInt($responseFields[8]), responseReader.readInt($responseFields[9]), responseReader.readString($responseFields[10]), responseReader.readBoolean($responseFields[11]));
            }
        }
    }

    /**
     * Returns the shared constant, so every instance reports the same name.
     */
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Always the shared empty variables set in the field above.
     */
    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Each call creates a new Data.Mapper together with its nested AttendanceReward, Class and
     * Reward_date mappers, so separate parses share no mapper objects.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The same constant for every instance.
     */
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Equivalent to new Builder().build() for a single query object.
     */
    public static Builder builder() {
        return new Builder();
    }

    public ByteString composeRequestBody() {
        // The overloads that take no adapters all use ScalarTypeAdapters.DEFAULT.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns its argument, because the query's Data and wrapped data types are the same class.
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT and then follows the same path as the two-argument overload.
     */
    public Response<Data> parse(BufferedSource bufferedSource) throws IOException {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
        // The byte-based path is routed into the BufferedSource overload below, so all parsing ends in one
        // method.
        Buffer buffer2 = new Buffer();
        buffer2.write(byteString);
        // The Buffer now holds a copy of the bytes and is read as the BufferedSource.
        return parse(buffer2, scalarAdapters);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
        // Passes false and true, followed by the caller's adapters, to the three-argument
        // overload.
        return composeRequestBody(false, true, scalarAdapters);
    }

    public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarAdapters) throws IOException {
        // Passes this query, so the parser can obtain the Data.Mapper chain from
        // responseFieldMapper() and map the response body with the given adapters.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarAdapters);
    }

    /**
     * The shorter composeRequestBody overloads arrive here with false and true, and with ScalarTypeAdapters.DEFAULT
     * unless adapters are given.
     */
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarAdapters) {
        // The two flags and the adapters go to OperationRequestBodyComposer.compose unchanged,
        // together with this query object.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarAdapters);
    }
}
