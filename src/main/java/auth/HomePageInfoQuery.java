/*
 * Describes one GraphQL query, sent with an integer child_id and an optional id, that fetches
 * recent lessons, a user's profile, a course review summary, parent reminders and recommendation
 * tags in a single request. The outer class gives the Apollo runtime the query text, a fixed
 * identifier and the variables; the runtime composes the request body and hands the response to
 * Data.Mapper. Data.Mapper fans out to one nested Mapper per field, and each reads values by index
 * from its class's $responseFields array. Every result class is immutable, caches its hashCode and
 * toString, and can be written back through marshaller() or copied through toBuilder().
 */
package auth;

import auth.type.CourseReviewGetStatusEnum;
import auth.type.CustomType;
import auth.type.PublicStatusTypeEnum;
import auth.type.RemindCategoryEnum;
import auth.type.StudentBuyStatusEnum;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data fills both the raw-data and the wrapped-data type parameters of Query, so wrapData has
 * nothing to convert. Variables are fixed once in the constructor and cannot be changed on an
 * existing query object; a different child or user needs a new query.
 */
public final class HomePageInfoQuery
        implements Query<HomePageInfoQuery.Data, HomePageInfoQuery.Data, HomePageInfoQuery.Variables> {
    /**
     * Fixed identifier for this operation. operationId() returns an identical literal rather than
     * reading this constant, so any change here must be made there as well for the two to stay
     * equal.
     */
    public static final String OPERATION_ID = "9930b40a53d3040ed64a3f9658cacd002e885e0f9630c326a26bccdc2d9ce47f";
    /**
     * Minified once, at class load, and shared by every instance. Its field names and nesting must
     * line up with the $responseFields arrays and the Mapper classes below, because the response
     * is read field by field against those descriptors. Its variable names $child_id and $id must
     * also match the keys that Variables puts into its map and writes in its marshaller.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query HomePageInfo($child_id:Int!, $id:ID) {\n  lessonRecent(child_id: $child_id) {\n    __typename\n    id\n    time\n    category\n    is_online\n    current_at\n    scheduled_at\n    scheduled_end_at\n    public_status\n    category_enum\n  }\n  user(id: $id) {\n    __typename\n    profile {\n      __typename\n      ... on StudentProfile {\n        is_no_class\n        unfinishedTotal\n        reviewedTotal\n        needRedoTotal\n        allStateTotal\n      }\n    }\n  }\n  courseReview(user_id: $child_id) {\n    __typename\n    stage\n    status\n    jump_url\n    stage_name\n    advert_img\n    advert_type\n    unlock_date\n    course_total\n    course_title\n    open_entrance\n    week_course_num\n    open_course_date\n    finished_course_total\n    unfinished_course_total\n  }\n  remindToParent(child_id: $child_id) {\n    __typename\n    category\n    content\n    order_id\n    curriculum_id\n    classes {\n      __typename\n      id\n      title\n    }\n  }\n  recommendTag(child_id: $child_id) {\n    __typename\n    title\n    is_show\n    jump_url\n    category\n    progress_name\n  }\n}");
    /**
     * One anonymous OperationName shared by all instances; it reports the same name that the query
     * text declares after the query keyword.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "HomePageInfo";
        }
    };
    /**
     * Set only in the constructor and returned unchanged by variables(), so every request body
     * composed from this object carries the same child_id and id.
     */
    private final HomePageInfoQuery.Variables variables;

    /**
     * The id Input must not itself be a null reference. To leave id out of the request, pass
     * Input.absent(), which is also what the Builder uses when id is never set. child_id is a
     * primitive int, so it always has a value and is always sent.
     */
    public HomePageInfoQuery(int child_id, Input<String> id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new HomePageInfoQuery.Variables(child_id, id);
    }

    /**
     * Returns a new Builder whose child_id starts at 0 and whose id starts absent, so a query
     * built without any setter calls asks for child 0 and sends no id.
     */
    public static HomePageInfoQuery.Builder builder() {
        return new HomePageInfoQuery.Builder();
    }

    /**
     * Delegates to the shared composer with its two flags fixed at false and true and the caller's
     * scalar adapters; the three-argument overload further down lets a caller choose both flags.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The main parse path: the ByteString overload and both single-argument overloads all end
     * here. The response parser takes this query and uses its responseFieldMapper(), so reading
     * always starts at Data.Mapper and then descends into the nested mappers.
     */
    public Response<HomePageInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Each call makes a new Data.Mapper and, through its field initializers, a full new tree of
     * nested mappers; none of them keep values from one response to the next beyond those child
     * mappers.
     */
    public ResponseFieldMapper<HomePageInfoQuery.Data> responseFieldMapper() {
        return new HomePageInfoQuery.Data.Mapper();
    }

    /**
     * Same as the overload above, but uses ScalarTypeAdapters.DEFAULT, so the custom date-time
     * fields and the ID variable are handled by whatever the default adapters do with them.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into an okio Buffer, which is itself a BufferedSource, then reuses the
     * stream-based parse. The cast picks the BufferedSource overload; without it the call would
     * resolve back to a ByteString overload instead of the stream path.
     */
    public Response<HomePageInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return this.parse((BufferedSource)buffer, scalarTypeAdapters);
    }

    public HomePageInfoQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Passes the caller's two flags straight through, in the same argument positions that the
     * shorter overloads fill with false and true.
     */
    public ByteString composeRequestBody(boolean withNullValues, boolean prettyPrint, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withNullValues, prettyPrint, scalarTypeAdapters);
    }

    /**
     * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT and then share
     * the two-argument paths above.
     */
    public Response<HomePageInfoQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<HomePageInfoQuery.Data> parse(ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns a literal equal to OPERATION_ID; if one is changed the other must be changed to
     * match.
     */
    public String operationId() {
        return "9930b40a53d3040ed64a3f9658cacd002e885e0f9630c326a26bccdc2d9ce47f";
    }

    /**
     * Because Data is used for both type parameters of Query, the parsed data object is returned
     * as is.
     */
    public HomePageInfoQuery.Data wrapData(HomePageInfoQuery.Data data) {
        return data;
    }

    /**
     * One element of the recommendTag list. Only __typename is required; title, is_show, jump_url,
     * category and progress_name may each be null, both when read from a response and when built
     * by hand.
     */
    public static class RecommendTag {
        /**
         * Descriptors in the exact order the marshaller writes and the Mapper reads them: index 0
         * __typename, then title, is_show, jump_url, category and progress_name. Reordering this
         * array without changing both users would put each value into the wrong field.
         */
        public static final ResponseField[] $responseFields;
        /**
         * Lazily filled caches for toString and hashCode. Every data field is final, so a second
         * computation always yields the same string or number; the cache only spares repeated work
         * and the boolean flag tells an unset hash apart from a real hash of 0.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String title;
        /**
         * A boxed Boolean, so it has three states: true, false, or null when the response leaves
         * it out.
         */
        public final Boolean is_show;
        public final String jump_url;
        public final String category;
        public final String progress_name;

        /**
         * Rejects a null __typename at once; the other five fields are stored exactly as given,
         * null included.
         */
        public RecommendTag(String __typename, String title, Boolean is_show, String jump_url, String category, String progress_name) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.is_show = is_show;
            this.jump_url = jump_url;
            this.category = category;
            this.progress_name = progress_name;
        }

        /**
         * Returns an empty builder; build() on it fails until __typename is set.
         */
        public static HomePageInfoQuery.RecommendTag.Builder builder() {
            return new HomePageInfoQuery.RecommendTag.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public String category() {
            return this.category;
        }

        /**
         * Two tags are equal when __typename matches and each optional field is either null on
         * both sides or equal by equals. __typename needs no null guard because the constructor
         * never lets it be null.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof HomePageInfoQuery.RecommendTag) {
                    HomePageInfoQuery.RecommendTag that = (HomePageInfoQuery.RecommendTag)obj;
                    if (this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.is_show == null ? that.is_show == null : this.is_show.equals(that.is_show)) && (this.jump_url == null ? that.jump_url == null : this.jump_url.equals(that.jump_url)) && (this.category == null ? that.category == null : this.category.equals(that.category)) && (this.progress_name == null ? that.progress_name == null : this.progress_name.equals(that.progress_name))) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * Multiply-then-xor over the fields in declaration order, starting from 1 and multiplying
         * by 1000003 before each field. A null field xors in 0 but still receives the multiply, so
         * a value's position changes the result. The int arithmetic wraps on overflow. After the
         * first call the result and the flag are stored, and later calls return the stored value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.is_show == null ? 0 : this.is_show.hashCode();
                h *= 1000003;
                h ^= this.jump_url == null ? 0 : this.jump_url.hashCode();
                h *= 1000003;
                h ^= this.category == null ? 0 : this.category.hashCode();
                h *= 1000003;
                h ^= this.progress_name == null ? 0 : this.progress_name.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public Boolean is_show() {
            return this.is_show;
        }

        public String jump_url() {
            return this.jump_url;
        }

        /**
         * Writes the six fields at indexes 0 to 5, the same slots the Mapper reads, so a tag
         * written here is read back unchanged by the Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HomePageInfoQuery.RecommendTag.$responseFields[0], HomePageInfoQuery.RecommendTag.this.__typename);
                    writer.writeString(HomePageInfoQuery.RecommendTag.$responseFields[1], HomePageInfoQuery.RecommendTag.this.title);
                    writer.writeBoolean(HomePageInfoQuery.RecommendTag.$responseFields[2], HomePageInfoQuery.RecommendTag.this.is_show);
                    writer.writeString(HomePageInfoQuery.RecommendTag.$responseFields[3], HomePageInfoQuery.RecommendTag.this.jump_url);
                    writer.writeString(HomePageInfoQuery.RecommendTag.$responseFields[4], HomePageInfoQuery.RecommendTag.this.category);
                    writer.writeString(HomePageInfoQuery.RecommendTag.$responseFields[5], HomePageInfoQuery.RecommendTag.this.progress_name);
                }
            };
        }

        public String progress_name() {
            return this.progress_name;
        }

        public String title() {
            return this.title;
        }

        /**
         * Copies every field into a new Builder; since the fields are final, later changes to that
         * builder never alter this instance.
         */
        public HomePageInfoQuery.RecommendTag.Builder toBuilder() {
            return (new HomePageInfoQuery.RecommendTag.Builder()).__typename(this.__typename).title(this.title).is_show(this.is_show).jump_url(this.jump_url).category(this.category).progress_name(this.progress_name);
        }

        /**
         * Built on the first call and then reused; the fields are final, so the cached text always
         * matches the object.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RecommendTag{__typename=" + this.__typename + ", title=" + this.title + ", is_show=" + this.is_show + ", jump_url=" + this.jump_url + ", category=" + this.category + ", progress_name=" + this.progress_name + "}";
            }

            return this.$toString;
        }

        static {
            // The fourth argument to each factory marks whether the field is optional; only
            // __typename is passed false, matching the non-null check in the constructor.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forBoolean("is_show", "is_show", (Map)null, true, Collections.emptyList()), ResponseField.forString("jump_url", "jump_url", (Map)null, true, Collections.emptyList()), ResponseField.forString("category", "category", (Map)null, true, Collections.emptyList()), ResponseField.forString("progress_name", "progress_name", (Map)null, true, Collections.emptyList())};
        }

        /**
         * Mutable counterpart of RecommendTag. Each setter returns the builder so calls can be
         * chained, and no value is checked until build().
         */
        public static final class Builder {
            private String __typename;
            private String title;
            private Boolean is_show;
            private String jump_url;
            private String category;
            private String progress_name;

            public HomePageInfoQuery.RecommendTag.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public HomePageInfoQuery.RecommendTag.Builder title(String title) {
                this.title = title;
                return this;
            }

            public HomePageInfoQuery.RecommendTag.Builder is_show(Boolean is_show) {
                this.is_show = is_show;
                return this;
            }

            public HomePageInfoQuery.RecommendTag.Builder jump_url(String jump_url) {
                this.jump_url = jump_url;
                return this;
            }

            public HomePageInfoQuery.RecommendTag.Builder category(String category) {
                this.category = category;
                return this;
            }

            public HomePageInfoQuery.RecommendTag.Builder progress_name(String progress_name) {
                this.progress_name = progress_name;
                return this;
            }

            /**
             * Fails if __typename was never set; a builder from builder() starts with it null,
             * while one from toBuilder() already carries it.
             */
            public HomePageInfoQuery.RecommendTag build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new HomePageInfoQuery.RecommendTag(this.__typename, this.title, this.is_show, this.jump_url, this.category, this.progress_name);
            }
        }

        /**
         * Reads the six fields in array order. If the response lacks __typename it reaches the
         * constructor as null and the mapping fails there.
         */
        public static final class Mapper implements ResponseFieldMapper<HomePageInfoQuery.RecommendTag> {
            public HomePageInfoQuery.RecommendTag map(ResponseReader reader) {
                String __typename = reader.readString(HomePageInfoQuery.RecommendTag.$responseFields[0]);
                String title = reader.readString(HomePageInfoQuery.RecommendTag.$responseFields[1]);
                Boolean is_show = reader.readBoolean(HomePageInfoQuery.RecommendTag.$responseFields[2]);
                String jump_url = reader.readString(HomePageInfoQuery.RecommendTag.$responseFields[3]);
                String category = reader.readString(HomePageInfoQuery.RecommendTag.$responseFields[4]);
                String progress_name = reader.readString(HomePageInfoQuery.RecommendTag.$responseFields[5]);
                return new HomePageInfoQuery.RecommendTag(__typename, title, is_show, jump_url, category, progress_name);
            }
        }
    }

    /**
     * One entry in a reminder's classes list. Unlike most result classes here it has two required
     * fields, __typename and id, with only title optional.
     */
    public static class Class {
        public static final ResponseField[] $responseFields;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        public final String title;

        /**
         * Both __typename and id are checked, so a response item missing either fails while it is
         * being mapped rather than later, when some caller reads it.
         */
        public Class(String __typename, String id, String title) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
        }

        public static HomePageInfoQuery.Class.Builder builder() {
            return new HomePageInfoQuery.Class.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof HomePageInfoQuery.Class) {
                    HomePageInfoQuery.Class that = (HomePageInfoQuery.Class)obj;
                    // id, like __typename, is compared without a null guard because the
                    // constructor guarantees both are set; only title may be null on either side.
                    if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title))) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * Same hashing scheme as RecommendTag with three rounds; id is hashed directly because the
         * constructor rejects a null id.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String id() {
            return this.id;
        }

        /**
         * Writes __typename, id and title at indexes 0 to 2, the slots the Mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HomePageInfoQuery.Class.$responseFields[0], HomePageInfoQuery.Class.this.__typename);
                    writer.writeString(HomePageInfoQuery.Class.$responseFields[1], HomePageInfoQuery.Class.this.id);
                    writer.writeString(HomePageInfoQuery.Class.$responseFields[2], HomePageInfoQuery.Class.this.title);
                }
            };
        }

        public String title() {
            return this.title;
        }

        public HomePageInfoQuery.Class.Builder toBuilder() {
            // Copies all three fields, so a builder made here already satisfies both of build()'s
            // required checks.
            return (new HomePageInfoQuery.Class.Builder()).__typename(this.__typename).id(this.id).title(this.title);
        }

        /**
         * Cached after the first call; RemindToParent's toString includes this text through the
         * list's own toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Class{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
            }

            return this.$toString;
        }

        static {
            // id is declared with the optional flag false, matching the non-null check in the
            // constructor; title is the only optional field.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("id", "id", (Map)null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList())};
        }

        public static final class Builder {
            private String __typename;
            private String id;
            private String title;

            public HomePageInfoQuery.Class.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public HomePageInfoQuery.Class.Builder id(String id) {
                this.id = id;
                return this;
            }

            public HomePageInfoQuery.Class.Builder title(String title) {
                this.title = title;
                return this;
            }

            /**
             * Both required fields are checked before the constructor repeats the checks, so a
             * missing id is reported as "id == null" whichever way the object is built.
             */
            public HomePageInfoQuery.Class build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.id, "id == null");
                return new HomePageInfoQuery.Class(this.__typename, this.id, this.title);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<HomePageInfoQuery.Class> {
            /**
             * Reads the three fields in array order and relies on the constructor to reject a
             * missing __typename or id.
             */
            public HomePageInfoQuery.Class map(ResponseReader reader) {
                String __typename = reader.readString(HomePageInfoQuery.Class.$responseFields[0]);
                String id = reader.readString(HomePageInfoQuery.Class.$responseFields[1]);
                String title = reader.readString(HomePageInfoQuery.Class.$responseFields[2]);
                return new HomePageInfoQuery.Class(__typename, id, title);
            }
        }
    }

    /**
     * One element of the remindToParent list: a category held as an enum, three free-text or
     * identifier strings, and a nested list of Class entries.
     */
    public static class RemindToParent {
        public static final ResponseField[] $responseFields;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * Kept as an enum in Java. The response carries the raw string; Mapper converts it in, and
         * the marshaller converts it back out with rawValue().
         */
        public final RemindCategoryEnum category;
        public final String content;
        public final String order_id;
        public final String curriculum_id;
        /**
         * Stored as given, not copied, so this instance and whoever built it share one list. It is
         * null when the response has no value for classes.
         */
        public final List<HomePageInfoQuery.Class> classes;

        /**
         * Only __typename is checked; the list reference and all other fields are kept exactly as
         * passed.
         */
        public RemindToParent(String __typename, RemindCategoryEnum category, String content, String order_id, String curriculum_id, List<HomePageInfoQuery.Class> classes) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.category = category;
            this.content = content;
            this.order_id = order_id;
            this.curriculum_id = curriculum_id;
            this.classes = classes;
        }

        public static HomePageInfoQuery.RemindToParent.Builder builder() {
            return new HomePageInfoQuery.RemindToParent.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public RemindCategoryEnum category() {
            return this.category;
        }

        public List<HomePageInfoQuery.Class> classes() {
            return this.classes;
        }

        public String content() {
            return this.content;
        }

        public String curriculum_id() {
            return this.curriculum_id;
        }

        /**
         * Comparing classes uses List.equals, which walks both lists element by element with
         * Class.equals, so two reminders holding equal but distinct class lists compare equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof HomePageInfoQuery.RemindToParent) {
                    HomePageInfoQuery.RemindToParent that = (HomePageInfoQuery.RemindToParent)obj;
                    if (this.__typename.equals(that.__typename) && (this.category == null ? that.category == null : this.category.equals(that.category)) && (this.content == null ? that.content == null : this.content.equals(that.content)) && (this.order_id == null ? that.order_id == null : this.order_id.equals(that.order_id)) && (this.curriculum_id == null ? that.curriculum_id == null : this.curriculum_id.equals(that.curriculum_id)) && (this.classes == null ? that.classes == null : this.classes.equals(that.classes))) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * The classes list contributes List.hashCode, which is built from each element's hash, so
         * hashing a reminder also fills the cached hash of every nested Class.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.category == null ? 0 : this.category.hashCode();
                h *= 1000003;
                h ^= this.content == null ? 0 : this.content.hashCode();
                h *= 1000003;
                h ^= this.order_id == null ? 0 : this.order_id.hashCode();
                h *= 1000003;
                h ^= this.curriculum_id == null ? 0 : this.curriculum_id.hashCode();
                h *= 1000003;
                h ^= this.classes == null ? 0 : this.classes.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * The category enum goes out as its raw string, or null when unset; the classes list is
         * written one element at a time through each Class marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HomePageInfoQuery.RemindToParent.$responseFields[0], HomePageInfoQuery.RemindToParent.this.__typename);
                    writer.writeString(HomePageInfoQuery.RemindToParent.$responseFields[1], HomePageInfoQuery.RemindToParent.this.category != null ? HomePageInfoQuery.RemindToParent.this.category.rawValue() : null);
                    writer.writeString(HomePageInfoQuery.RemindToParent.$responseFields[2], HomePageInfoQuery.RemindToParent.this.content);
                    writer.writeString(HomePageInfoQuery.RemindToParent.$responseFields[3], HomePageInfoQuery.RemindToParent.this.order_id);
                    writer.writeString(HomePageInfoQuery.RemindToParent.$responseFields[4], HomePageInfoQuery.RemindToParent.this.curriculum_id);
                    // Iterates the given list and writes each element as a nested object. Each
                    // element must be non-null, because its marshaller() is called directly.
                    writer.writeList(HomePageInfoQuery.RemindToParent.$responseFields[5], HomePageInfoQuery.RemindToParent.this.classes, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = list.iterator();

                            while(iterator.hasNext()) {
                                HomePageInfoQuery.Class class_ = (HomePageInfoQuery.Class)iterator.next();
                                listItemWriter.writeObject(class_.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String order_id() {
            return this.order_id;
        }

        /**
         * Hands the same list reference to the builder, so builder and instance share it until the
         * builder's list mutator swaps in a new list.
         */
        public HomePageInfoQuery.RemindToParent.Builder toBuilder() {
            return (new HomePageInfoQuery.RemindToParent.Builder()).__typename(this.__typename).category(this.category).content(this.content).order_id(this.order_id).curriculum_id(this.curriculum_id).classes(this.classes);
        }

        /**
         * The classes part of the text comes from List.toString, which calls each Class's cached
         * toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RemindToParent{__typename=" + this.__typename + ", category=" + this.category + ", content=" + this.content + ", order_id=" + this.order_id + ", curriculum_id=" + this.curriculum_id + ", classes=" + this.classes + "}";
            }

            return this.$toString;
        }

        static {
            // Index 1 is declared as a plain string although the Java field is an enum, because
            // the wire value is the enum's raw string; index 5 is the only list field.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("category", "category", (Map)null, true, Collections.emptyList()), ResponseField.forString("content", "content", (Map)null, true, Collections.emptyList()), ResponseField.forString("order_id", "order_id", (Map)null, true, Collections.emptyList()), ResponseField.forString("curriculum_id", "curriculum_id", (Map)null, true, Collections.emptyList()), ResponseField.forList("classes", "classes", (Map)null, true, Collections.emptyList())};
        }

        /**
         * Plain setters store what they are given; the Mutator overload of classes rebuilds the
         * list from builders instead.
         */
        public static final class Builder {
            private String __typename;
            private RemindCategoryEnum category;
            private String content;
            private String order_id;
            private String curriculum_id;
            private List<HomePageInfoQuery.Class> classes;

            public HomePageInfoQuery.RemindToParent.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public HomePageInfoQuery.RemindToParent.Builder category(RemindCategoryEnum category) {
                this.category = category;
                return this;
            }

            public HomePageInfoQuery.RemindToParent.Builder content(String content) {
                this.content = content;
                return this;
            }

            public HomePageInfoQuery.RemindToParent.Builder order_id(String order_id) {
                this.order_id = order_id;
                return this;
            }

            public HomePageInfoQuery.RemindToParent.Builder curriculum_id(String curriculum_id) {
                this.curriculum_id = curriculum_id;
                return this;
            }

            public HomePageInfoQuery.RemindToParent.Builder classes(List<HomePageInfoQuery.Class> classes) {
                this.classes = classes;
                return this;
            }

            /**
             * Only __typename is checked; an unset classes list stays null in the built reminder.
             */
            public HomePageInfoQuery.RemindToParent build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new HomePageInfoQuery.RemindToParent(this.__typename, this.category, this.content, this.order_id, this.curriculum_id, this.classes);
            }

            /**
             * Edits the current classes through builders: each existing Class becomes a
             * Class.Builder, a null element stays null, the mutator may change, add or remove
             * builders, and the results are rebuilt into a new ArrayList. When classes was null
             * the mutator starts from an empty list, so afterwards classes is non-null. Any
             * builder still lacking __typename or id makes build() fail here. Example: two entries
             * plus a mutator appending a builder with __typename and id set gives a three-entry
             * list.
             */
            public HomePageInfoQuery.RemindToParent.Builder classes(Mutator<List<HomePageInfoQuery.Class.Builder>> classesBuilderMutator) {
                Utils.checkNotNull(classesBuilderMutator, "mutator == null");
                List<HomePageInfoQuery.Class.Builder> builder = new ArrayList();
                if (this.classes != null) {
                    Iterator iterator = this.classes.iterator();

                    while(iterator.hasNext()) {
                        HomePageInfoQuery.Class classesElement = (HomePageInfoQuery.Class)iterator.next();
                        builder.add(classesElement != null ? classesElement.toBuilder() : null);
                    }
                }

                classesBuilderMutator.accept(builder);
                List<HomePageInfoQuery.Class> built = new ArrayList();
                Iterator builderIterator = builder.iterator();

                while(builderIterator.hasNext()) {
                    HomePageInfoQuery.Class.Builder classesElement = (HomePageInfoQuery.Class.Builder)builderIterator.next();
                    built.add(classesElement != null ? classesElement.build() : null);
                }

                return this.classes(built);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<HomePageInfoQuery.RemindToParent> {
            /**
             * One Class mapper reused for every element of every classes list this mapper reads.
             */
            public final HomePageInfoQuery.Class.Mapper classFieldMapper = new HomePageInfoQuery.Class.Mapper();

            public HomePageInfoQuery.RemindToParent map(ResponseReader reader) {
                String __typename = reader.readString(HomePageInfoQuery.RemindToParent.$responseFields[0]);
                // Read as a string first; a null string gives a null category without calling
                // safeValueOf, otherwise the enum's own safeValueOf turns the text into a
                // constant.
                String categoryStr = reader.readString(HomePageInfoQuery.RemindToParent.$responseFields[1]);
                RemindCategoryEnum category = categoryStr != null ? RemindCategoryEnum.safeValueOf(categoryStr) : null;
                String content = reader.readString(HomePageInfoQuery.RemindToParent.$responseFields[2]);
                String order_id = reader.readString(HomePageInfoQuery.RemindToParent.$responseFields[3]);
                String curriculum_id = reader.readString(HomePageInfoQuery.RemindToParent.$responseFields[4]);
                // Each list item is read as a nested object and handed to the shared Class mapper;
                // the result keeps the response's item order.
                List<HomePageInfoQuery.Class> classes = reader.readList(HomePageInfoQuery.RemindToParent.$responseFields[5], new ResponseReader.ListReader<HomePageInfoQuery.Class>() {
                    public HomePageInfoQuery.Class read(ResponseReader.ListItemReader listItemReader) {
                        return (HomePageInfoQuery.Class)listItemReader.readObject(new ResponseReader.ObjectReader<HomePageInfoQuery.Class>() {
                            public HomePageInfoQuery.Class read(ResponseReader reader) {
                                return HomePageInfoQuery.RemindToParent.Mapper.this.classFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Builds the reminder from the mapped values; the constructor rejects only a
                // missing __typename.
                return new HomePageInfoQuery.RemindToParent(__typename, category, content, order_id, curriculum_id, classes);
            }
        }
    }

    /**
     * The course review summary, a single object rather than a list. Only __typename is required;
     * the other fourteen fields may each be null.
     */
    public static class CourseReview {
        public static final ResponseField[] $responseFields;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final Integer stage;
        /**
         * Enum kept in Java form; the response and the marshaller both carry its raw string.
         */
        public final CourseReviewGetStatusEnum status;
        public final String jump_url;
        public final String stage_name;
        public final String advert_img;
        public final Integer advert_type;
        public final String unlock_date;
        public final Integer course_total;
        public final String course_title;
        public final Boolean open_entrance;
        public final Integer week_course_num;
        public final String open_course_date;
        public final Integer finished_course_total;
        public final Integer unfinished_course_total;

        /**
         * Parameter order matches the $responseFields order, and Mapper, toBuilder and
         * Builder.build all pass fifteen positional values in that order. Several neighbouring
         * parameters share a type, so swapping two Integer or two String parameters would still
         * compile but would move values into the wrong fields.
         */
        public CourseReview(String __typename, Integer stage, CourseReviewGetStatusEnum status, String jump_url, String stage_name, String advert_img, Integer advert_type, String unlock_date, Integer course_total, String course_title, Boolean open_entrance, Integer week_course_num, String open_course_date, Integer finished_course_total, Integer unfinished_course_total) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.stage = stage;
            this.status = status;
            this.jump_url = jump_url;
            this.stage_name = stage_name;
            this.advert_img = advert_img;
            this.advert_type = advert_type;
            this.unlock_date = unlock_date;
            this.course_total = course_total;
            this.course_title = course_title;
            this.open_entrance = open_entrance;
            this.week_course_num = week_course_num;
            this.open_course_date = open_course_date;
            this.finished_course_total = finished_course_total;
            this.unfinished_course_total = unfinished_course_total;
        }

        public static HomePageInfoQuery.CourseReview.Builder builder() {
            return new HomePageInfoQuery.CourseReview.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public String advert_img() {
            return this.advert_img;
        }

        public Integer advert_type() {
            return this.advert_type;
        }

        public String course_title() {
            return this.course_title;
        }

        public Integer course_total() {
            return this.course_total;
        }

        /**
         * Compares all fifteen fields with the usual null-safe rule; __typename alone is compared
         * directly because it can never be null.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof HomePageInfoQuery.CourseReview) {
                    HomePageInfoQuery.CourseReview that = (HomePageInfoQuery.CourseReview)obj;
                    if (this.__typename.equals(that.__typename) && (this.stage == null ? that.stage == null : this.stage.equals(that.stage)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.jump_url == null ? that.jump_url == null : this.jump_url.equals(that.jump_url)) && (this.stage_name == null ? that.stage_name == null : this.stage_name.equals(that.stage_name)) && (this.advert_img == null ? that.advert_img == null : this.advert_img.equals(that.advert_img)) && (this.advert_type == null ? that.advert_type == null : this.advert_type.equals(that.advert_type)) && (this.unlock_date == null ? that.unlock_date == null : this.unlock_date.equals(that.unlock_date)) && (this.course_total == null ? that.course_total == null : this.course_total.equals(that.course_total)) && (this.course_title == null ? that.course_title == null : this.course_title.equals(that.course_title)) && (this.open_entrance == null ? that.open_entrance == null : this.open_entrance.equals(that.open_entrance)) && (this.week_course_num == null ? that.week_course_num == null : this.week_course_num.equals(that.week_course_num)) && (this.open_course_date == null ? that.open_course_date == null : this.open_course_date.equals(that.open_course_date)) && (this.finished_course_total == null ? that.finished_course_total == null : this.finished_course_total.equals(that.finished_course_total)) && (this.unfinished_course_total == null ? that.unfinished_course_total == null : this.unfinished_course_total.equals(that.unfinished_course_total))) {
                        return true;
                    }
                }

                return false;
            }
        }

        public Integer finished_course_total() {
            return this.finished_course_total;
        }

        /**
         * Fifteen multiply-then-xor rounds. Each null field still costs a multiply, so the same
         * number in course_total or in week_course_num gives different hashes.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.stage == null ? 0 : this.stage.hashCode();
                h *= 1000003;
                h ^= this.status == null ? 0 : this.status.hashCode();
                h *= 1000003;
                h ^= this.jump_url == null ? 0 : this.jump_url.hashCode();
                h *= 1000003;
                h ^= this.stage_name == null ? 0 : this.stage_name.hashCode();
                h *= 1000003;
                h ^= this.advert_img == null ? 0 : this.advert_img.hashCode();
                h *= 1000003;
                h ^= this.advert_type == null ? 0 : this.advert_type.hashCode();
                h *= 1000003;
                h ^= this.unlock_date == null ? 0 : this.unlock_date.hashCode();
                h *= 1000003;
                h ^= this.course_total == null ? 0 : this.course_total.hashCode();
                h *= 1000003;
                h ^= this.course_title == null ? 0 : this.course_title.hashCode();
                h *= 1000003;
                h ^= this.open_entrance == null ? 0 : this.open_entrance.hashCode();
                h *= 1000003;
                h ^= this.week_course_num == null ? 0 : this.week_course_num.hashCode();
                h *= 1000003;
                h ^= this.open_course_date == null ? 0 : this.open_course_date.hashCode();
                h *= 1000003;
                h ^= this.finished_course_total == null ? 0 : this.finished_course_total.hashCode();
                h *= 1000003;
                h ^= this.unfinished_course_total == null ? 0 : this.unfinished_course_total.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String jump_url() {
            return this.jump_url;
        }

        /**
         * Integer fields go through writeInt, the status enum through its raw string and
         * open_entrance through writeBoolean; indexes 0 to 14 match the Mapper's reads one for
         * one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HomePageInfoQuery.CourseReview.$responseFields[0], HomePageInfoQuery.CourseReview.this.__typename);
                    writer.writeInt(HomePageInfoQuery.CourseReview.$responseFields[1], HomePageInfoQuery.CourseReview.this.stage);
                    writer.writeString(HomePageInfoQuery.CourseReview.$responseFields[2], HomePageInfoQuery.CourseReview.this.status != null ? HomePageInfoQuery.CourseReview.this.status.rawValue() : null);
                    writer.writeString(HomePageInfoQuery.CourseReview.$responseFields[3], HomePageInfoQuery.CourseReview.this.jump_url);
                    writer.writeString(HomePageInfoQuery.CourseReview.$responseFields[4], HomePageInfoQuery.CourseReview.this.stage_name);
                    writer.writeString(HomePageInfoQuery.CourseReview.$responseFields[5], HomePageInfoQuery.CourseReview.this.advert_img);
                    writer.writeInt(HomePageInfoQuery.CourseReview.$responseFields[6], HomePageInfoQuery.CourseReview.this.advert_type);
                    writer.writeString(HomePageInfoQuery.CourseReview.$responseFields[7], HomePageInfoQuery.CourseReview.this.unlock_date);
                    writer.writeInt(HomePageInfoQuery.CourseReview.$responseFields[8], HomePageInfoQuery.CourseReview.this.course_total);
                    writer.writeString(HomePageInfoQuery.CourseReview.$responseFields[9], HomePageInfoQuery.CourseReview.this.course_title);
                    writer.writeBoolean(HomePageInfoQuery.CourseReview.$responseFields[10], HomePageInfoQuery.CourseReview.this.open_entrance);
                    writer.writeInt(HomePageInfoQuery.CourseReview.$responseFields[11], HomePageInfoQuery.CourseReview.this.week_course_num);
                    writer.writeString(HomePageInfoQuery.CourseReview.$responseFields[12], HomePageInfoQuery.CourseReview.this.open_course_date);
                    writer.writeInt(HomePageInfoQuery.CourseReview.$responseFields[13], HomePageInfoQuery.CourseReview.this.finished_course_total);
                    writer.writeInt(HomePageInfoQuery.CourseReview.$responseFields[14], HomePageInfoQuery.CourseReview.this.unfinished_course_total);
                }
            };
        }

        public String open_course_date() {
            return this.open_course_date;
        }

        public Boolean open_entrance() {
            return this.open_entrance;
        }

        public Integer stage() {
            return this.stage;
        }

        public String stage_name() {
            return this.stage_name;
        }

        public CourseReviewGetStatusEnum status() {
            return this.status;
        }

        /**
         * Copies all fifteen fields, so an edited copy can be built without touching this
         * instance.
         */
        public HomePageInfoQuery.CourseReview.Builder toBuilder() {
            return (new HomePageInfoQuery.CourseReview.Builder()).__typename(this.__typename).stage(this.stage).status(this.status).jump_url(this.jump_url).stage_name(this.stage_name).advert_img(this.advert_img).advert_type(this.advert_type).unlock_date(this.unlock_date).course_total(this.course_total).course_title(this.course_title).open_entrance(this.open_entrance).week_course_num(this.week_course_num).open_course_date(this.open_course_date).finished_course_total(this.finished_course_total).unfinished_course_total(this.unfinished_course_total);
        }

        /**
         * Cached after the first call; fields left null appear as the text null.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CourseReview{__typename=" + this.__typename + ", stage=" + this.stage + ", status=" + this.status + ", jump_url=" + this.jump_url + ", stage_name=" + this.stage_name + ", advert_img=" + this.advert_img + ", advert_type=" + this.advert_type + ", unlock_date=" + this.unlock_date + ", course_total=" + this.course_total + ", course_title=" + this.course_title + ", open_entrance=" + this.open_entrance + ", week_course_num=" + this.week_course_num + ", open_course_date=" + this.open_course_date + ", finished_course_total=" + this.finished_course_total + ", unfinished_course_total=" + this.unfinished_course_total + "}";
            }

            return this.$toString;
        }

        public Integer unfinished_course_total() {
            return this.unfinished_course_total;
        }

        public String unlock_date() {
            return this.unlock_date;
        }

        public Integer week_course_num() {
            return this.week_course_num;
        }

        static {
            // The kind of each descriptor decides the reader call in Mapper: forInt for stage,
            // advert_type and the course counts, forBoolean for open_entrance, and forString for
            // everything else including the status enum.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forInt("stage", "stage", (Map)null, true, Collections.emptyList()), ResponseField.forString("status", "status", (Map)null, true, Collections.emptyList()), ResponseField.forString("jump_url", "jump_url", (Map)null, true, Collections.emptyList()), ResponseField.forString("stage_name", "stage_name", (Map)null, true, Collections.emptyList()), ResponseField.forString("advert_img", "advert_img", (Map)null, true, Collections.emptyList()), ResponseField.forInt("advert_type", "advert_type", (Map)null, true, Collections.emptyList()), ResponseField.forString("unlock_date", "unlock_date", (Map)null, true, Collections.emptyList()), ResponseField.forInt("course_total", "course_total", (Map)null, true, Collections.emptyList()), ResponseField.forString("course_title", "course_title", (Map)null, true, Collections.emptyList()), ResponseField.forBoolean("open_entrance", "open_entrance", (Map)null, true, Collections.emptyList()), ResponseField.forInt("week_course_num", "week_course_num", (Map)null, true, Collections.emptyList()), ResponseField.forString("open_course_date", "open_course_date", (Map)null, true, Collections.emptyList()), ResponseField.forInt("finished_course_total", "finished_course_total", (Map)null, true, Collections.emptyList()), ResponseField.forInt("unfinished_course_total", "unfinished_course_total", (Map)null, true, Collections.emptyList())};
        }

        /**
         * Every field starts null; only __typename must be set before build().
         */
        public static final class Builder {
            private String __typename;
            private Integer stage;
            private CourseReviewGetStatusEnum status;
            private String jump_url;
            private String stage_name;
            private String advert_img;
            private Integer advert_type;
            private String unlock_date;
            private Integer course_total;
            private String course_title;
            private Boolean open_entrance;
            private Integer week_course_num;
            private String open_course_date;
            private Integer finished_course_total;
            private Integer unfinished_course_total;

            public HomePageInfoQuery.CourseReview.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder stage(Integer stage) {
                this.stage = stage;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder status(CourseReviewGetStatusEnum status) {
                this.status = status;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder jump_url(String jump_url) {
                this.jump_url = jump_url;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder stage_name(String stage_name) {
                this.stage_name = stage_name;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder advert_img(String advert_img) {
                this.advert_img = advert_img;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder advert_type(Integer advert_type) {
                this.advert_type = advert_type;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder unlock_date(String unlock_date) {
                this.unlock_date = unlock_date;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder course_total(Integer course_total) {
                this.course_total = course_total;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder course_title(String course_title) {
                this.course_title = course_title;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder open_entrance(Boolean open_entrance) {
                this.open_entrance = open_entrance;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder week_course_num(Integer week_course_num) {
                this.week_course_num = week_course_num;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder open_course_date(String open_course_date) {
                this.open_course_date = open_course_date;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder finished_course_total(Integer finished_course_total) {
                this.finished_course_total = finished_course_total;
                return this;
            }

            public HomePageInfoQuery.CourseReview.Builder unfinished_course_total(Integer unfinished_course_total) {
                this.unfinished_course_total = unfinished_course_total;
                return this;
            }

            /**
             * Fails on a missing __typename; a builder that Data.Builder's courseReview mutator
             * creates from scratch starts in exactly this state.
             */
            public HomePageInfoQuery.CourseReview build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new HomePageInfoQuery.CourseReview(this.__typename, this.stage, this.status, this.jump_url, this.stage_name, this.advert_img, this.advert_type, this.unlock_date, this.course_total, this.course_title, this.open_entrance, this.week_course_num, this.open_course_date, this.finished_course_total, this.unfinished_course_total);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<HomePageInfoQuery.CourseReview> {
            public Mapper() {
            }

            /**
             * Reads fields in index order; status arrives as text and is converted only when
             * present.
             */
            public HomePageInfoQuery.CourseReview map(ResponseReader reader) {
                String __typename = reader.readString(HomePageInfoQuery.CourseReview.$responseFields[0]);
                Integer stage = reader.readInt(HomePageInfoQuery.CourseReview.$responseFields[1]);
                String statusStr = reader.readString(HomePageInfoQuery.CourseReview.$responseFields[2]);
                CourseReviewGetStatusEnum status = statusStr != null ? CourseReviewGetStatusEnum.safeValueOf(statusStr) : null;
                String jump_url = reader.readString(HomePageInfoQuery.CourseReview.$responseFields[3]);
                String stage_name = reader.readString(HomePageInfoQuery.CourseReview.$responseFields[4]);
                String advert_img = reader.readString(HomePageInfoQuery.CourseReview.$responseFields[5]);
                Integer advert_type = reader.readInt(HomePageInfoQuery.CourseReview.$responseFields[6]);
                String unlock_date = reader.readString(HomePageInfoQuery.CourseReview.$responseFields[7]);
                Integer course_total = reader.readInt(HomePageInfoQuery.CourseReview.$responseFields[8]);
                String course_title = reader.readString(HomePageInfoQuery.CourseReview.$responseFields[9]);
                Boolean open_entrance = reader.readBoolean(HomePageInfoQuery.CourseReview.$responseFields[10]);
                Integer week_course_num = reader.readInt(HomePageInfoQuery.CourseReview.$responseFields[11]);
                String open_course_date = reader.readString(HomePageInfoQuery.CourseReview.$responseFields[12]);
                Integer finished_course_total = reader.readInt(HomePageInfoQuery.CourseReview.$responseFields[13]);
                Integer unfinished_course_total = reader.readInt(HomePageInfoQuery.CourseReview.$responseFields[14]);
                return new HomePageInfoQuery.CourseReview(__typename, stage, status, jump_url, stage_name, advert_img, advert_type, unlock_date, course_total, course_title, open_entrance, week_course_num, open_course_date, finished_course_total, unfinished_course_total);
            }
        }
    }

    /**
     * Profile variant carrying nothing but __typename, produced when the StudentProfile fragment
     * does not apply; AsStudentProfile is the other Profile implementation in this file.
     */
    public static class AsUserProfile implements HomePageInfoQuery.Profile {
        public static final ResponseField[] $responseFields;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public final String __typename;

        /**
         * Fails at once on a null __typename, which is how a profile object without a type name is
         * rejected on both mapping paths.
         */
        public AsUserProfile(String __typename) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
        }

        public static HomePageInfoQuery.AsUserProfile.Builder builder() {
            return new HomePageInfoQuery.AsUserProfile.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof HomePageInfoQuery.AsUserProfile) {
                    HomePageInfoQuery.AsUserProfile that = (HomePageInfoQuery.AsUserProfile)obj;
                    if (this.__typename.equals(that.__typename)) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * Worked example: for __typename "A", h = 1 × 1000003 = 1000003, then 1000003 xor 65 (the
         * hash of "A") = 999938, which is stored and returned on every later call.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Writes the single __typename value, which is all this variant holds.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HomePageInfoQuery.AsUserProfile.$responseFields[0], HomePageInfoQuery.AsUserProfile.this.__typename);
                }
            };
        }

        /**
         * The copy needs only __typename, so build() on it always succeeds.
         */
        public HomePageInfoQuery.AsUserProfile.Builder toBuilder() {
            return (new HomePageInfoQuery.AsUserProfile.Builder()).__typename(this.__typename);
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsUserProfile{__typename=" + this.__typename + "}";
            }

            return this.$toString;
        }

        static {
            // A single required string descriptor, read and written at index 0.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList())};
        }

        public static final class Builder {
            private String __typename;

            public HomePageInfoQuery.AsUserProfile.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public HomePageInfoQuery.AsUserProfile build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new HomePageInfoQuery.AsUserProfile(this.__typename);
            }
        }

        /**
         * Reads only __typename, using the same reader that the fragment check in Profile.Mapper
         * was given.
         */
        public static final class Mapper implements ResponseFieldMapper<HomePageInfoQuery.AsUserProfile> {
            public Mapper() {
            }

            public HomePageInfoQuery.AsUserProfile map(ResponseReader reader) {
                String __typename = reader.readString(HomePageInfoQuery.AsUserProfile.$responseFields[0]);
                return new HomePageInfoQuery.AsUserProfile(__typename);
            }
        }
    }

    /**
     * Profile variant for the StudentProfile fragment in the query: __typename plus one Boolean
     * flag and four Integer counters, any of which may be null.
     */
    public static class AsStudentProfile implements HomePageInfoQuery.Profile {
        public static final ResponseField[] $responseFields;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final Boolean is_no_class;
        public final Integer unfinishedTotal;
        public final Integer reviewedTotal;
        public final Integer needRedoTotal;
        public final Integer allStateTotal;

        /**
         * Only __typename is checked; the flag and the four counters are stored as given.
         */
        public AsStudentProfile(String __typename, Boolean is_no_class, Integer unfinishedTotal, Integer reviewedTotal, Integer needRedoTotal, Integer allStateTotal) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.is_no_class = is_no_class;
            this.unfinishedTotal = unfinishedTotal;
            this.reviewedTotal = reviewedTotal;
            this.needRedoTotal = needRedoTotal;
            this.allStateTotal = allStateTotal;
        }

        public static HomePageInfoQuery.AsStudentProfile.Builder builder() {
            return new HomePageInfoQuery.AsStudentProfile.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer allStateTotal() {
            return this.allStateTotal;
        }

        /**
         * The instanceof check means a student profile never equals a user profile, even when both
         * carry the same __typename.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof HomePageInfoQuery.AsStudentProfile) {
                    HomePageInfoQuery.AsStudentProfile that = (HomePageInfoQuery.AsStudentProfile)obj;
                    if (this.__typename.equals(that.__typename) && (this.is_no_class == null ? that.is_no_class == null : this.is_no_class.equals(that.is_no_class)) && (this.unfinishedTotal == null ? that.unfinishedTotal == null : this.unfinishedTotal.equals(that.unfinishedTotal)) && (this.reviewedTotal == null ? that.reviewedTotal == null : this.reviewedTotal.equals(that.reviewedTotal)) && (this.needRedoTotal == null ? that.needRedoTotal == null : this.needRedoTotal.equals(that.needRedoTotal)) && (this.allStateTotal == null ? that.allStateTotal == null : this.allStateTotal.equals(that.allStateTotal))) {
                        return true;
                    }
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.is_no_class == null ? 0 : this.is_no_class.hashCode();
                h *= 1000003;
                h ^= this.unfinishedTotal == null ? 0 : this.unfinishedTotal.hashCode();
                h *= 1000003;
                h ^= this.reviewedTotal == null ? 0 : this.reviewedTotal.hashCode();
                h *= 1000003;
                h ^= this.needRedoTotal == null ? 0 : this.needRedoTotal.hashCode();
                h *= 1000003;
                h ^= this.allStateTotal == null ? 0 : this.allStateTotal.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public Boolean is_no_class() {
            return this.is_no_class;
        }

        /**
         * Writes the flag through writeBoolean and the four counters through writeInt at indexes 1
         * to 5, matching the Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HomePageInfoQuery.AsStudentProfile.$responseFields[0], HomePageInfoQuery.AsStudentProfile.this.__typename);
                    writer.writeBoolean(HomePageInfoQuery.AsStudentProfile.$responseFields[1], HomePageInfoQuery.AsStudentProfile.this.is_no_class);
                    writer.writeInt(HomePageInfoQuery.AsStudentProfile.$responseFields[2], HomePageInfoQuery.AsStudentProfile.this.unfinishedTotal);
                    writer.writeInt(HomePageInfoQuery.AsStudentProfile.$responseFields[3], HomePageInfoQuery.AsStudentProfile.this.reviewedTotal);
                    writer.writeInt(HomePageInfoQuery.AsStudentProfile.$responseFields[4], HomePageInfoQuery.AsStudentProfile.this.needRedoTotal);
                    writer.writeInt(HomePageInfoQuery.AsStudentProfile.$responseFields[5], HomePageInfoQuery.AsStudentProfile.this.allStateTotal);
                }
            };
        }

        public Integer needRedoTotal() {
            return this.needRedoTotal;
        }

        public Integer reviewedTotal() {
            return this.reviewedTotal;
        }

        /**
         * Copies all six fields, so the copy builds without further setup.
         */
        public HomePageInfoQuery.AsStudentProfile.Builder toBuilder() {
            return (new HomePageInfoQuery.AsStudentProfile.Builder()).__typename(this.__typename).is_no_class(this.is_no_class).unfinishedTotal(this.unfinishedTotal).reviewedTotal(this.reviewedTotal).needRedoTotal(this.needRedoTotal).allStateTotal(this.allStateTotal);
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsStudentProfile{__typename=" + this.__typename + ", is_no_class=" + this.is_no_class + ", unfinishedTotal=" + this.unfinishedTotal + ", reviewedTotal=" + this.reviewedTotal + ", needRedoTotal=" + this.needRedoTotal + ", allStateTotal=" + this.allStateTotal + "}";
            }

            return this.$toString;
        }

        public Integer unfinishedTotal() {
            return this.unfinishedTotal;
        }

        static {
            // Describes the fields inside the fragment; whether the fragment is read at all is
            // decided by the descriptor in Profile.Mapper.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forBoolean("is_no_class", "is_no_class", (Map)null, true, Collections.emptyList()), ResponseField.forInt("unfinishedTotal", "unfinishedTotal", (Map)null, true, Collections.emptyList()), ResponseField.forInt("reviewedTotal", "reviewedTotal", (Map)null, true, Collections.emptyList()), ResponseField.forInt("needRedoTotal", "needRedoTotal", (Map)null, true, Collections.emptyList()), ResponseField.forInt("allStateTotal", "allStateTotal", (Map)null, true, Collections.emptyList())};
        }

        public static final class Builder {
            private String __typename;
            private Boolean is_no_class;
            private Integer unfinishedTotal;
            private Integer reviewedTotal;
            private Integer needRedoTotal;
            private Integer allStateTotal;

            public HomePageInfoQuery.AsStudentProfile.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public HomePageInfoQuery.AsStudentProfile.Builder is_no_class(Boolean is_no_class) {
                this.is_no_class = is_no_class;
                return this;
            }

            public HomePageInfoQuery.AsStudentProfile.Builder unfinishedTotal(Integer unfinishedTotal) {
                this.unfinishedTotal = unfinishedTotal;
                return this;
            }

            public HomePageInfoQuery.AsStudentProfile.Builder reviewedTotal(Integer reviewedTotal) {
                this.reviewedTotal = reviewedTotal;
                return this;
            }

            public HomePageInfoQuery.AsStudentProfile.Builder needRedoTotal(Integer needRedoTotal) {
                this.needRedoTotal = needRedoTotal;
                return this;
            }

            public HomePageInfoQuery.AsStudentProfile.Builder allStateTotal(Integer allStateTotal) {
                this.allStateTotal = allStateTotal;
                return this;
            }

            /**
             * Only __typename is required; counters left unset stay null.
             */
            public HomePageInfoQuery.AsStudentProfile build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new HomePageInfoQuery.AsStudentProfile(this.__typename, this.is_no_class, this.unfinishedTotal, this.reviewedTotal, this.needRedoTotal, this.allStateTotal);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<HomePageInfoQuery.AsStudentProfile> {
            public Mapper() {
            }

            /**
             * Reads the six fields in array order; Profile.Mapper calls this only through its
             * fragment reader.
             */
            public HomePageInfoQuery.AsStudentProfile map(ResponseReader reader) {
                String __typename = reader.readString(HomePageInfoQuery.AsStudentProfile.$responseFields[0]);
                Boolean is_no_class = reader.readBoolean(HomePageInfoQuery.AsStudentProfile.$responseFields[1]);
                Integer unfinishedTotal = reader.readInt(HomePageInfoQuery.AsStudentProfile.$responseFields[2]);
                Integer reviewedTotal = reader.readInt(HomePageInfoQuery.AsStudentProfile.$responseFields[3]);
                Integer needRedoTotal = reader.readInt(HomePageInfoQuery.AsStudentProfile.$responseFields[4]);
                Integer allStateTotal = reader.readInt(HomePageInfoQuery.AsStudentProfile.$responseFields[5]);
                return new HomePageInfoQuery.AsStudentProfile(__typename, is_no_class, unfinishedTotal, reviewedTotal, needRedoTotal, allStateTotal);
            }
        }
    }

    /**
     * Common type of the two profile variants; callers test the runtime type, AsStudentProfile or
     * AsUserProfile, to reach the student-only fields.
     */
    public interface Profile {
        String __typename();

        ResponseFieldMarshaller marshaller();

        final class Mapper implements ResponseFieldMapper<HomePageInfoQuery.Profile> {
            /**
             * A single fragment descriptor with a type condition on StudentProfile; the reader
             * compares it with the object's __typename to decide whether the fragment applies.
             */
            public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"StudentProfile"})}))};
            /**
             * Both variant mappers are created once per Profile.Mapper and reused for every
             * profile it reads.
             */
            public final HomePageInfoQuery.AsStudentProfile.Mapper asStudentProfileFieldMapper = new HomePageInfoQuery.AsStudentProfile.Mapper();
            public final HomePageInfoQuery.AsUserProfile.Mapper asUserProfileFieldMapper = new HomePageInfoQuery.AsUserProfile.Mapper();

            public Mapper() {
            }

            /**
             * Both return branches yield a non-null Profile: the student variant when the fragment
             * is read, otherwise a new AsUserProfile made from the same reader, whose constructor
             * fails only when __typename is missing.
             */
            public HomePageInfoQuery.Profile map(ResponseReader reader) {
                HomePageInfoQuery.AsStudentProfile asStudentProfile = (HomePageInfoQuery.AsStudentProfile)reader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader<HomePageInfoQuery.AsStudentProfile>() {
                    public HomePageInfoQuery.AsStudentProfile read(ResponseReader reader) {
                        return Mapper.this.asStudentProfileFieldMapper.map(reader);
                    }
                });
                // Profiles that are not a StudentProfile are read as the plain user profile.
                return (HomePageInfoQuery.Profile)(asStudentProfile != null ? asStudentProfile : Mapper.this.asUserProfileFieldMapper.map(reader));
            }
        }
    }

    /**
     * The user object, holding a required __typename and an optional profile of either variant.
     */
    public static class User {
        public static final ResponseField[] $responseFields;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * Typed as the Profile interface so either variant fits; null when the response has no
         * profile.
         */
        public final HomePageInfoQuery.Profile profile;

        /**
         * Only __typename is checked; a null profile is accepted.
         */
        public User(String __typename, HomePageInfoQuery.Profile profile) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.profile = profile;
        }

        public static HomePageInfoQuery.User.Builder builder() {
            return new HomePageInfoQuery.User.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof HomePageInfoQuery.User) {
                    HomePageInfoQuery.User that = (HomePageInfoQuery.User)obj;
                    // Profile equality goes to the variant's own equals, so a student and a user
                    // profile never compare equal.
                    if (this.__typename.equals(that.__typename) && (this.profile == null ? that.profile == null : this.profile.equals(that.profile))) {
                        return true;
                    }
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.profile == null ? 0 : this.profile.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HomePageInfoQuery.User.$responseFields[0], HomePageInfoQuery.User.this.__typename);
                    // A present profile writes itself through its own variant's marshaller; a null
                    // profile is written as a null object.
                    writer.writeObject(HomePageInfoQuery.User.$responseFields[1], HomePageInfoQuery.User.this.profile != null ? HomePageInfoQuery.User.this.profile.marshaller() : null);
                }
            };
        }

        public HomePageInfoQuery.Profile profile() {
            return this.profile;
        }

        /**
         * Shares the profile reference with the builder; profiles are immutable, so the sharing
         * cannot change this instance.
         */
        public HomePageInfoQuery.User.Builder toBuilder() {
            return (new HomePageInfoQuery.User.Builder()).__typename(this.__typename).profile(this.profile);
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{__typename=" + this.__typename + ", profile=" + this.profile + "}";
            }

            return this.$toString;
        }

        static {
            // profile is an object field with no arguments; which fields are read inside it is
            // settled by Profile.Mapper, not by this array.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("profile", "profile", (Map)null, true, Collections.emptyList())};
        }

        public static final class Builder {
            private String __typename;
            private HomePageInfoQuery.Profile profile;

            public HomePageInfoQuery.User.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public HomePageInfoQuery.User.Builder profile(HomePageInfoQuery.Profile profile) {
                this.profile = profile;
                return this;
            }

            /**
             * Only __typename is checked; profile may stay null.
             */
            public HomePageInfoQuery.User build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new HomePageInfoQuery.User(this.__typename, this.profile);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<HomePageInfoQuery.User> {
            /**
             * One Profile mapper per User mapper, shared by every user this mapper reads.
             */
            public final HomePageInfoQuery.Profile.Mapper profileFieldMapper = new HomePageInfoQuery.Profile.Mapper();

            public HomePageInfoQuery.User map(ResponseReader reader) {
                String __typename = reader.readString(HomePageInfoQuery.User.$responseFields[0]);
                // The nested ObjectReader is what turns the profile object into a Profile; when
                // the profile value is null the result stays null.
                HomePageInfoQuery.Profile profile = (HomePageInfoQuery.Profile)reader.readObject(HomePageInfoQuery.User.$responseFields[1], new ResponseReader.ObjectReader<HomePageInfoQuery.Profile>() {
                    public HomePageInfoQuery.Profile read(ResponseReader reader) {
                        return Mapper.this.profileFieldMapper.map(reader);
                    }
                });
                // The constructor rejects a missing __typename; everything else has been read by
                // this point.
                return new HomePageInfoQuery.User(__typename, profile);
            }
        }
    }

    /**
     * One element of the lessonRecent list. __typename and id are required; the three timestamps
     * are custom-scalar fields held as strings, and public_status and category_enum are enums.
     */
    public static class LessonRecent {
        public static final ResponseField[] $responseFields;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        public final String time;
        public final String category;
        /**
         * An Integer rather than a Boolean, because the descriptor is built with forInt and the
         * Mapper reads it with readInt.
         */
        public final Integer is_online;
        /**
         * Held as a String; the adapter for this custom type must return a String or the cast in
         * the Mapper fails.
         */
        public final String current_at;
        public final String scheduled_at;
        public final String scheduled_end_at;
        public final PublicStatusTypeEnum public_status;
        public final StudentBuyStatusEnum category_enum;

        /**
         * Checks __typename and id; the other eight fields are stored as given, null included.
         */
        public LessonRecent(String __typename, String id, String time, String category, Integer is_online, String current_at, String scheduled_at, String scheduled_end_at, PublicStatusTypeEnum public_status, StudentBuyStatusEnum category_enum) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.time = time;
            this.category = category;
            this.is_online = is_online;
            this.current_at = current_at;
            this.scheduled_at = scheduled_at;
            this.scheduled_end_at = scheduled_end_at;
            this.public_status = public_status;
            this.category_enum = category_enum;
        }

        public static HomePageInfoQuery.LessonRecent.Builder builder() {
            return new HomePageInfoQuery.LessonRecent.Builder();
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

        public String current_at() {
            return this.current_at;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof HomePageInfoQuery.LessonRecent) {
                    HomePageInfoQuery.LessonRecent that = (HomePageInfoQuery.LessonRecent)obj;
                    // id joins __typename as a field compared without a null guard, both being
                    // guaranteed by the constructor.
                    if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.time == null ? that.time == null : this.time.equals(that.time)) && (this.category == null ? that.category == null : this.category.equals(that.category)) && (this.is_online == null ? that.is_online == null : this.is_online.equals(that.is_online)) && (this.current_at == null ? that.current_at == null : this.current_at.equals(that.current_at)) && (this.scheduled_at == null ? that.scheduled_at == null : this.scheduled_at.equals(that.scheduled_at)) && (this.scheduled_end_at == null ? that.scheduled_end_at == null : this.scheduled_end_at.equals(that.scheduled_end_at)) && (this.public_status == null ? that.public_status == null : this.public_status.equals(that.public_status)) && (this.category_enum == null ? that.category_enum == null : this.category_enum.equals(that.category_enum))) {
                        return true;
                    }
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.time == null ? 0 : this.time.hashCode();
                h *= 1000003;
                h ^= this.category == null ? 0 : this.category.hashCode();
                h *= 1000003;
                h ^= this.is_online == null ? 0 : this.is_online.hashCode();
                h *= 1000003;
                h ^= this.current_at == null ? 0 : this.current_at.hashCode();
                h *= 1000003;
                h ^= this.scheduled_at == null ? 0 : this.scheduled_at.hashCode();
                h *= 1000003;
                h ^= this.scheduled_end_at == null ? 0 : this.scheduled_end_at.hashCode();
                h *= 1000003;
                h ^= this.public_status == null ? 0 : this.public_status.hashCode();
                h *= 1000003;
                h ^= this.category_enum == null ? 0 : this.category_enum.hashCode();
                this.$hashCode = h;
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
         * The three date-time fields go through writeCustom with their custom-type descriptors, so
         * the scalar adapters turn them back into wire values; the two enums are written as raw
         * strings.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HomePageInfoQuery.LessonRecent.$responseFields[0], HomePageInfoQuery.LessonRecent.this.__typename);
                    writer.writeString(HomePageInfoQuery.LessonRecent.$responseFields[1], HomePageInfoQuery.LessonRecent.this.id);
                    writer.writeString(HomePageInfoQuery.LessonRecent.$responseFields[2], HomePageInfoQuery.LessonRecent.this.time);
                    writer.writeString(HomePageInfoQuery.LessonRecent.$responseFields[3], HomePageInfoQuery.LessonRecent.this.category);
                    writer.writeInt(HomePageInfoQuery.LessonRecent.$responseFields[4], HomePageInfoQuery.LessonRecent.this.is_online);
                    // The cast is needed because writeCustom takes a CustomTypeField; it holds
                    // because indexes 5 to 7 are created with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField)HomePageInfoQuery.LessonRecent.$responseFields[5], HomePageInfoQuery.LessonRecent.this.current_at);
                    writer.writeCustom((ResponseField.CustomTypeField)HomePageInfoQuery.LessonRecent.$responseFields[6], HomePageInfoQuery.LessonRecent.this.scheduled_at);
                    writer.writeCustom((ResponseField.CustomTypeField)HomePageInfoQuery.LessonRecent.$responseFields[7], HomePageInfoQuery.LessonRecent.this.scheduled_end_at);
                    writer.writeString(HomePageInfoQuery.LessonRecent.$responseFields[8], HomePageInfoQuery.LessonRecent.this.public_status != null ? HomePageInfoQuery.LessonRecent.this.public_status.rawValue() : null);
                    writer.writeString(HomePageInfoQuery.LessonRecent.$responseFields[9], HomePageInfoQuery.LessonRecent.this.category_enum != null ? HomePageInfoQuery.LessonRecent.this.category_enum.rawValue() : null);
                }
            };
        }

        public PublicStatusTypeEnum public_status() {
            return this.public_status;
        }

        public String scheduled_at() {
            return this.scheduled_at;
        }

        public String scheduled_end_at() {
            return this.scheduled_end_at;
        }

        public String time() {
            return this.time;
        }

        /**
         * Copies all ten fields, enums included, so the copy satisfies both required checks in
         * build().
         */
        public HomePageInfoQuery.LessonRecent.Builder toBuilder() {
            return (new HomePageInfoQuery.LessonRecent.Builder()).__typename(this.__typename).id(this.id).time(this.time).category(this.category).is_online(this.is_online).current_at(this.current_at).scheduled_at(this.scheduled_at).scheduled_end_at(this.scheduled_end_at).public_status(this.public_status).category_enum(this.category_enum);
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LessonRecent{__typename=" + this.__typename + ", id=" + this.id + ", time=" + this.time + ", category=" + this.category + ", is_online=" + this.is_online + ", current_at=" + this.current_at + ", scheduled_at=" + this.scheduled_at + ", scheduled_end_at=" + this.scheduled_end_at + ", public_status=" + this.public_status + ", category_enum=" + this.category_enum + "}";
            }

            return this.$toString;
        }

        static {
            // Indexes 5 to 7 are custom-type fields tied to CustomType.CARBONDATETIME; the rest
            // are plain strings or one int. The casts in the marshaller and the Mapper depend on
            // these exact positions.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("id", "id", (Map)null, false, Collections.emptyList()), ResponseField.forString("time", "time", (Map)null, true, Collections.emptyList()), ResponseField.forString("category", "category", (Map)null, true, Collections.emptyList()), ResponseField.forInt("is_online", "is_online", (Map)null, true, Collections.emptyList()), ResponseField.forCustomType("current_at", "current_at", (Map)null, true, CustomType.CARBONDATETIME, Collections.emptyList()), ResponseField.forCustomType("scheduled_at", "scheduled_at", (Map)null, true, CustomType.CARBONDATETIME, Collections.emptyList()), ResponseField.forCustomType("scheduled_end_at", "scheduled_end_at", (Map)null, true, CustomType.CARBONDATETIME, Collections.emptyList()), ResponseField.forString("public_status", "public_status", (Map)null, true, Collections.emptyList()), ResponseField.forString("category_enum", "category_enum", (Map)null, true, Collections.emptyList())};
        }

        /**
         * Mirrors LessonRecent; __typename and id must both be set before build().
         */
        public static final class Builder {
            private String __typename;
            private String id;
            private String time;
            private String category;
            private Integer is_online;
            private String current_at;
            private String scheduled_at;
            private String scheduled_end_at;
            private PublicStatusTypeEnum public_status;
            private StudentBuyStatusEnum category_enum;

            public HomePageInfoQuery.LessonRecent.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public HomePageInfoQuery.LessonRecent.Builder id(String id) {
                this.id = id;
                return this;
            }

            public HomePageInfoQuery.LessonRecent.Builder time(String time) {
                this.time = time;
                return this;
            }

            public HomePageInfoQuery.LessonRecent.Builder category(String category) {
                this.category = category;
                return this;
            }

            public HomePageInfoQuery.LessonRecent.Builder is_online(Integer is_online) {
                this.is_online = is_online;
                return this;
            }

            public HomePageInfoQuery.LessonRecent.Builder current_at(String current_at) {
                this.current_at = current_at;
                return this;
            }

            public HomePageInfoQuery.LessonRecent.Builder scheduled_at(String scheduled_at) {
                this.scheduled_at = scheduled_at;
                return this;
            }

            public HomePageInfoQuery.LessonRecent.Builder scheduled_end_at(String scheduled_end_at) {
                this.scheduled_end_at = scheduled_end_at;
                return this;
            }

            public HomePageInfoQuery.LessonRecent.Builder public_status(PublicStatusTypeEnum public_status) {
                this.public_status = public_status;
                return this;
            }

            public HomePageInfoQuery.LessonRecent.Builder category_enum(StudentBuyStatusEnum category_enum) {
                this.category_enum = category_enum;
                return this;
            }

            /**
             * Checks both required fields before the constructor checks them again, so the failure
             * message names the missing one.
             */
            public HomePageInfoQuery.LessonRecent build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                Utils.checkNotNull(this.id, "id == null");
                return new HomePageInfoQuery.LessonRecent(this.__typename, this.id, this.time, this.category, this.is_online, this.current_at, this.scheduled_at, this.scheduled_end_at, this.public_status, this.category_enum);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<HomePageInfoQuery.LessonRecent> {
            public Mapper() {
            }

            public HomePageInfoQuery.LessonRecent map(ResponseReader reader) {
                String __typename = reader.readString(HomePageInfoQuery.LessonRecent.$responseFields[0]);
                String id = reader.readString(HomePageInfoQuery.LessonRecent.$responseFields[1]);
                String time = reader.readString(HomePageInfoQuery.LessonRecent.$responseFields[2]);
                String category = reader.readString(HomePageInfoQuery.LessonRecent.$responseFields[3]);
                Integer is_online = reader.readInt(HomePageInfoQuery.LessonRecent.$responseFields[4]);
                // readCustomType asks the configured scalar adapters to decode the value and the
                // result is cast to String, so the adapter for this custom type must yield a
                // String.
                String current_at = (String)reader.readCustomType((ResponseField.CustomTypeField)HomePageInfoQuery.LessonRecent.$responseFields[5]);
                String scheduled_at = (String)reader.readCustomType((ResponseField.CustomTypeField)HomePageInfoQuery.LessonRecent.$responseFields[6]);
                String scheduled_end_at = (String)reader.readCustomType((ResponseField.CustomTypeField)HomePageInfoQuery.LessonRecent.$responseFields[7]);
                String public_statusStr = reader.readString(HomePageInfoQuery.LessonRecent.$responseFields[8]);
                // Each enum is read as text and converted only when present; a null stays null
                // without calling safeValueOf.
                PublicStatusTypeEnum public_status = public_statusStr != null ? PublicStatusTypeEnum.safeValueOf(public_statusStr) : null;
                String category_enumStr = reader.readString(HomePageInfoQuery.LessonRecent.$responseFields[9]);
                StudentBuyStatusEnum category_enum = category_enumStr != null ? StudentBuyStatusEnum.safeValueOf(category_enumStr) : null;
                // Builds the lesson from the mapped values; a missing __typename or id fails in
                // the constructor.
                return new HomePageInfoQuery.LessonRecent(__typename, id, time, category, is_online, current_at, scheduled_at, scheduled_end_at, public_status, category_enum);
            }
        }
    }

    /**
     * Top-level result holding the five fields selected in the query; each may be null, and unlike
     * the nested types it has no __typename.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * The list as read from the response; null when the response holds no value for it.
         */
        public final List<HomePageInfoQuery.LessonRecent> lessonRecent;
        public final HomePageInfoQuery.User user;
        public final HomePageInfoQuery.CourseReview courseReview;
        public final List<HomePageInfoQuery.RemindToParent> remindToParent;
        public final List<HomePageInfoQuery.RecommendTag> recommendTag;

        /**
         * No field is checked, so a Data with every field null is valid.
         */
        public Data(List<HomePageInfoQuery.LessonRecent> lessonRecent, HomePageInfoQuery.User user, HomePageInfoQuery.CourseReview courseReview, List<HomePageInfoQuery.RemindToParent> remindToParent, List<HomePageInfoQuery.RecommendTag> recommendTag) {
            this.lessonRecent = lessonRecent;
            this.user = user;
            this.courseReview = courseReview;
            this.remindToParent = remindToParent;
            this.recommendTag = recommendTag;
        }

        public static HomePageInfoQuery.Data.Builder builder() {
            return new HomePageInfoQuery.Data.Builder();
        }

        public HomePageInfoQuery.CourseReview courseReview() {
            return this.courseReview;
        }

        /**
         * Lists compare element by element through List.equals, so comparing two results walks the
         * whole result tree.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof HomePageInfoQuery.Data) {
                    HomePageInfoQuery.Data that = (HomePageInfoQuery.Data)obj;
                    if ((this.lessonRecent == null ? that.lessonRecent == null : this.lessonRecent.equals(that.lessonRecent)) && (this.user == null ? that.user == null : this.user.equals(that.user)) && (this.courseReview == null ? that.courseReview == null : this.courseReview.equals(that.courseReview)) && (this.remindToParent == null ? that.remindToParent == null : this.remindToParent.equals(that.remindToParent)) && (this.recommendTag == null ? that.recommendTag == null : this.recommendTag.equals(that.recommendTag))) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * Hashing Data hashes every nested list and object, which fills their cached hashes too;
         * the first call walks the whole tree, later calls return the stored value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.lessonRecent == null ? 0 : this.lessonRecent.hashCode();
                h *= 1000003;
                h ^= this.user == null ? 0 : this.user.hashCode();
                h *= 1000003;
                h ^= this.courseReview == null ? 0 : this.courseReview.hashCode();
                h *= 1000003;
                h ^= this.remindToParent == null ? 0 : this.remindToParent.hashCode();
                h *= 1000003;
                h ^= this.recommendTag == null ? 0 : this.recommendTag.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public List<HomePageInfoQuery.LessonRecent> lessonRecent() {
            return this.lessonRecent;
        }

        /**
         * Writes the five fields in $responseFields order; null objects are written as null, and
         * each list writes its elements through their own marshallers.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Each element of these lists must be non-null, because its marshaller() is
                    // called directly.
                    writer.writeList(HomePageInfoQuery.Data.$responseFields[0], HomePageInfoQuery.Data.this.lessonRecent, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = list.iterator();

                            while(iterator.hasNext()) {
                                HomePageInfoQuery.LessonRecent lessonRecent = (HomePageInfoQuery.LessonRecent)iterator.next();
                                listItemWriter.writeObject(lessonRecent.marshaller());
                            }

                        }
                    });
                    writer.writeObject(HomePageInfoQuery.Data.$responseFields[1], HomePageInfoQuery.Data.this.user != null ? HomePageInfoQuery.Data.this.user.marshaller() : null);
                    writer.writeObject(HomePageInfoQuery.Data.$responseFields[2], HomePageInfoQuery.Data.this.courseReview != null ? HomePageInfoQuery.Data.this.courseReview.marshaller() : null);
                    writer.writeList(HomePageInfoQuery.Data.$responseFields[3], HomePageInfoQuery.Data.this.remindToParent, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = list.iterator();

                            while(iterator.hasNext()) {
                                HomePageInfoQuery.RemindToParent remindToParent = (HomePageInfoQuery.RemindToParent)iterator.next();
                                listItemWriter.writeObject(remindToParent.marshaller());
                            }

                        }
                    });
                    writer.writeList(HomePageInfoQuery.Data.$responseFields[4], HomePageInfoQuery.Data.this.recommendTag, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = list.iterator();

                            while(iterator.hasNext()) {
                                HomePageInfoQuery.RecommendTag recommendTag = (HomePageInfoQuery.RecommendTag)iterator.next();
                                listItemWriter.writeObject(recommendTag.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public List<HomePageInfoQuery.RecommendTag> recommendTag() {
            return this.recommendTag;
        }

        public List<HomePageInfoQuery.RemindToParent> remindToParent() {
            return this.remindToParent;
        }

        /**
         * Shares every list and object reference with the builder; the list mutators replace lists
         * with new ones instead of editing the shared ones.
         */
        public HomePageInfoQuery.Data.Builder toBuilder() {
            return (new HomePageInfoQuery.Data.Builder()).lessonRecent(this.lessonRecent).user(this.user).courseReview(this.courseReview).remindToParent(this.remindToParent).recommendTag(this.recommendTag);
        }

        /**
         * Built once and cached; it includes the cached text of every nested object.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{lessonRecent=" + this.lessonRecent + ", user=" + this.user + ", courseReview=" + this.courseReview + ", remindToParent=" + this.remindToParent + ", recommendTag=" + this.recommendTag + "}";
            }

            return this.$toString;
        }

        public HomePageInfoQuery.User user() {
            return this.user;
        }

        static {
            // Top-level descriptors. Each argument map binds an argument name to a query variable
            // through an inner map holding kind "Variable" and the variable's name, so the runtime
            // can resolve the argument from Variables. Four fields take child_id and user takes
            // id.
            ResponseField[] fields = new ResponseField[5];
            UnmodifiableMapBuilder<String, Object> lessonRecentArguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder<String, Object> lessonRecentVariable = new UnmodifiableMapBuilder<>(2);
            lessonRecentVariable.put("kind", "Variable");
            lessonRecentVariable.put("variableName", "child_id");
            lessonRecentArguments.put("child_id", lessonRecentVariable.build());
            // lessonRecent, remindToParent and recommendTag are list fields; user and courseReview
            // are single objects.
            fields[0] = ResponseField.forList("lessonRecent", "lessonRecent", lessonRecentArguments.build(), true, Collections.emptyList());
            UnmodifiableMapBuilder<String, Object> userArguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder<String, Object> userVariable = new UnmodifiableMapBuilder<>(2);
            userVariable.put("kind", "Variable");
            userVariable.put("variableName", "id");
            userArguments.put("id", userVariable.build());
            fields[1] = ResponseField.forObject("user", "user", userArguments.build(), true, Collections.emptyList());
            UnmodifiableMapBuilder<String, Object> courseReviewArguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder<String, Object> courseReviewVariable = new UnmodifiableMapBuilder<>(2);
            courseReviewVariable.put("kind", "Variable");
            courseReviewVariable.put("variableName", "child_id");
            // The argument key is user_id but it is bound to the child_id variable, matching
            // courseReview(user_id: $child_id) in the query text.
            courseReviewArguments.put("user_id", courseReviewVariable.build());
            fields[2] = ResponseField.forObject("courseReview", "courseReview", courseReviewArguments.build(), true, Collections.emptyList());
            UnmodifiableMapBuilder<String, Object> remindToParentArguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder<String, Object> remindToParentVariable = new UnmodifiableMapBuilder<>(2);
            remindToParentVariable.put("kind", "Variable");
            remindToParentVariable.put("variableName", "child_id");
            remindToParentArguments.put("child_id", remindToParentVariable.build());
            fields[3] = ResponseField.forList("remindToParent", "remindToParent", remindToParentArguments.build(), true, Collections.emptyList());
            UnmodifiableMapBuilder<String, Object> recommendTagArguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder<String, Object> recommendTagVariable = new UnmodifiableMapBuilder<>(2);
            recommendTagVariable.put("kind", "Variable");
            recommendTagVariable.put("variableName", "child_id");
            recommendTagArguments.put("child_id", recommendTagVariable.build());
            fields[4] = ResponseField.forList("recommendTag", "recommendTag", recommendTagArguments.build(), true, Collections.emptyList());
            // Published only after all five slots are filled.
            $responseFields = fields;
        }

        /**
         * The plain setters store references; the Mutator overloads below rebuild a field from
         * builders. build() checks nothing, since every Data field is optional.
         */
        public static final class Builder {
            private List<HomePageInfoQuery.LessonRecent> lessonRecent;
            private HomePageInfoQuery.User user;
            private HomePageInfoQuery.CourseReview courseReview;
            private List<HomePageInfoQuery.RemindToParent> remindToParent;
            private List<HomePageInfoQuery.RecommendTag> recommendTag;

            public HomePageInfoQuery.Data.Builder lessonRecent(List<HomePageInfoQuery.LessonRecent> lessonRecent) {
                this.lessonRecent = lessonRecent;
                return this;
            }

            public HomePageInfoQuery.Data.Builder user(HomePageInfoQuery.User user) {
                this.user = user;
                return this;
            }

            public HomePageInfoQuery.Data.Builder courseReview(HomePageInfoQuery.CourseReview courseReview) {
                this.courseReview = courseReview;
                return this;
            }

            public HomePageInfoQuery.Data.Builder remindToParent(List<HomePageInfoQuery.RemindToParent> remindToParent) {
                this.remindToParent = remindToParent;
                return this;
            }

            public HomePageInfoQuery.Data.Builder recommendTag(List<HomePageInfoQuery.RecommendTag> recommendTag) {
                this.recommendTag = recommendTag;
                return this;
            }

            /**
             * Never fails, because Data has no required field.
             */
            public HomePageInfoQuery.Data build() {
                return new HomePageInfoQuery.Data(this.lessonRecent, this.user, this.courseReview, this.remindToParent, this.recommendTag);
            }

            /**
             * Starts from a copy of the current courseReview, or an empty builder when there is
             * none, lets the mutator edit it, then builds and stores the result. Starting empty
             * means the mutator must set __typename or build() fails.
             */
            public HomePageInfoQuery.Data.Builder courseReview(Mutator<HomePageInfoQuery.CourseReview.Builder> courseReviewBuilderMutator) {
                Utils.checkNotNull(courseReviewBuilderMutator, "mutator == null");
                HomePageInfoQuery.CourseReview.Builder builder = this.courseReview != null ? this.courseReview.toBuilder() : HomePageInfoQuery.CourseReview.builder();
                courseReviewBuilderMutator.accept(builder);
                return this.courseReview(builder.build());
            }

            /**
             * Same round trip as the RemindToParent classes mutator: existing items become
             * builders, null items stay null, the mutator edits the list, and everything is
             * rebuilt into a new ArrayList. A null list gives the mutator an empty one, and any
             * builder lacking __typename or id fails on build().
             */
            public HomePageInfoQuery.Data.Builder lessonRecent(Mutator<List<HomePageInfoQuery.LessonRecent.Builder>> lessonRecentBuilderMutator) {
                Utils.checkNotNull(lessonRecentBuilderMutator, "mutator == null");
                List<HomePageInfoQuery.LessonRecent.Builder> builder = new ArrayList();
                if (this.lessonRecent != null) {
                    Iterator iterator = this.lessonRecent.iterator();

                    while(iterator.hasNext()) {
                        HomePageInfoQuery.LessonRecent lessonRecentElement = (HomePageInfoQuery.LessonRecent)iterator.next();
                        builder.add(lessonRecentElement != null ? lessonRecentElement.toBuilder() : null);
                    }
                }

                lessonRecentBuilderMutator.accept(builder);
                List<HomePageInfoQuery.LessonRecent> built = new ArrayList();
                Iterator builderIterator = builder.iterator();

                while(builderIterator.hasNext()) {
                    HomePageInfoQuery.LessonRecent.Builder lessonRecentElement = (HomePageInfoQuery.LessonRecent.Builder)builderIterator.next();
                    built.add(lessonRecentElement != null ? lessonRecentElement.build() : null);
                }

                return this.lessonRecent(built);
            }

            /**
             * Same rebuild pattern for recommendTag; here build() requires only __typename.
             * Example: two tags and a mutator that removes index 0 leave a new list holding the
             * former second tag.
             */
            public HomePageInfoQuery.Data.Builder recommendTag(Mutator<List<HomePageInfoQuery.RecommendTag.Builder>> recommendTagBuilderMutator) {
                Utils.checkNotNull(recommendTagBuilderMutator, "mutator == null");
                List<HomePageInfoQuery.RecommendTag.Builder> builder = new ArrayList();
                if (this.recommendTag != null) {
                    Iterator iterator = this.recommendTag.iterator();

                    while(iterator.hasNext()) {
                        HomePageInfoQuery.RecommendTag recommendTagElement = (HomePageInfoQuery.RecommendTag)iterator.next();
                        builder.add(recommendTagElement != null ? recommendTagElement.toBuilder() : null);
                    }
                }

                recommendTagBuilderMutator.accept(builder);
                List<HomePageInfoQuery.RecommendTag> built = new ArrayList();
                Iterator builderIterator = builder.iterator();

                while(builderIterator.hasNext()) {
                    HomePageInfoQuery.RecommendTag.Builder recommendTagElement = (HomePageInfoQuery.RecommendTag.Builder)builderIterator.next();
                    built.add(recommendTagElement != null ? recommendTagElement.build() : null);
                }

                return this.recommendTag(built);
            }

            /**
             * Same rebuild pattern for remindToParent; each RemindToParent builder keeps its own
             * classes list reference, so nested classes carry over unchanged unless that builder's
             * own classes mutator is used.
             */
            public HomePageInfoQuery.Data.Builder remindToParent(Mutator<List<HomePageInfoQuery.RemindToParent.Builder>> remindToParentBuilderMutator) {
                Utils.checkNotNull(remindToParentBuilderMutator, "mutator == null");
                List<HomePageInfoQuery.RemindToParent.Builder> builder = new ArrayList();
                if (this.remindToParent != null) {
                    Iterator iterator = this.remindToParent.iterator();

                    while(iterator.hasNext()) {
                        HomePageInfoQuery.RemindToParent remindToParentElement = (HomePageInfoQuery.RemindToParent)iterator.next();
                        builder.add(remindToParentElement != null ? remindToParentElement.toBuilder() : null);
                    }
                }

                remindToParentBuilderMutator.accept(builder);
                List<HomePageInfoQuery.RemindToParent> built = new ArrayList();
                Iterator builderIterator = builder.iterator();

                while(builderIterator.hasNext()) {
                    HomePageInfoQuery.RemindToParent.Builder remindToParentElement = (HomePageInfoQuery.RemindToParent.Builder)builderIterator.next();
                    built.add(remindToParentElement != null ? remindToParentElement.build() : null);
                }

                return this.remindToParent(built);
            }

            /**
             * Same copy, edit and build flow as the courseReview mutator; an empty start needs
             * __typename, while profile may stay null.
             */
            public HomePageInfoQuery.Data.Builder user(Mutator<HomePageInfoQuery.User.Builder> userBuilderMutator) {
                Utils.checkNotNull(userBuilderMutator, "mutator == null");
                HomePageInfoQuery.User.Builder builder = this.user != null ? this.user.toBuilder() : HomePageInfoQuery.User.builder();
                userBuilderMutator.accept(builder);
                return this.user(builder.build());
            }
        }

        /**
         * Holds one child mapper per top-level field, each reused for every element of its list;
         * those mappers in turn hold their own child mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<HomePageInfoQuery.Data> {
            public final HomePageInfoQuery.LessonRecent.Mapper lessonRecentFieldMapper = new HomePageInfoQuery.LessonRecent.Mapper();
            public final HomePageInfoQuery.User.Mapper userFieldMapper = new HomePageInfoQuery.User.Mapper();
            public final HomePageInfoQuery.CourseReview.Mapper courseReviewFieldMapper = new HomePageInfoQuery.CourseReview.Mapper();
            public final HomePageInfoQuery.RemindToParent.Mapper remindToParentFieldMapper = new HomePageInfoQuery.RemindToParent.Mapper();
            public final HomePageInfoQuery.RecommendTag.Mapper recommendTagFieldMapper = new HomePageInfoQuery.RecommendTag.Mapper();

            public Mapper() {
            }

            /**
             * Reads the five fields in $responseFields order. Object fields go through an
             * ObjectReader that hands the nested reader to the matching child mapper, and list
             * fields map each item the same way, keeping the response's order.
             */
            public HomePageInfoQuery.Data map(ResponseReader reader) {
                List<HomePageInfoQuery.LessonRecent> lessonRecent = reader.readList(HomePageInfoQuery.Data.$responseFields[0], new ResponseReader.ListReader<HomePageInfoQuery.LessonRecent>() {
                    public HomePageInfoQuery.LessonRecent read(ResponseReader.ListItemReader listItemReader) {
                        return (HomePageInfoQuery.LessonRecent)listItemReader.readObject(new ResponseReader.ObjectReader<HomePageInfoQuery.LessonRecent>() {
                            public HomePageInfoQuery.LessonRecent read(ResponseReader reader) {
                                return Mapper.this.lessonRecentFieldMapper.map(reader);
                            }
                        });
                    }
                });
                HomePageInfoQuery.User user = (HomePageInfoQuery.User)reader.readObject(HomePageInfoQuery.Data.$responseFields[1], new ResponseReader.ObjectReader<HomePageInfoQuery.User>() {
                    public HomePageInfoQuery.User read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                HomePageInfoQuery.CourseReview courseReview = (HomePageInfoQuery.CourseReview)reader.readObject(HomePageInfoQuery.Data.$responseFields[2], new ResponseReader.ObjectReader<HomePageInfoQuery.CourseReview>() {
                    public HomePageInfoQuery.CourseReview read(ResponseReader reader) {
                        return Mapper.this.courseReviewFieldMapper.map(reader);
                    }
                });
                List<HomePageInfoQuery.RemindToParent> remindToParent = reader.readList(HomePageInfoQuery.Data.$responseFields[3], new ResponseReader.ListReader<HomePageInfoQuery.RemindToParent>() {
                    public HomePageInfoQuery.RemindToParent read(ResponseReader.ListItemReader listItemReader) {
                        return (HomePageInfoQuery.RemindToParent)listItemReader.readObject(new ResponseReader.ObjectReader<HomePageInfoQuery.RemindToParent>() {
                            public HomePageInfoQuery.RemindToParent read(ResponseReader reader) {
                                return Mapper.this.remindToParentFieldMapper.map(reader);
                            }
                        });
                    }
                });
                List<HomePageInfoQuery.RecommendTag> recommendTag = reader.readList(HomePageInfoQuery.Data.$responseFields[4], new ResponseReader.ListReader<HomePageInfoQuery.RecommendTag>() {
                    public HomePageInfoQuery.RecommendTag read(ResponseReader.ListItemReader listItemReader) {
                        return (HomePageInfoQuery.RecommendTag)listItemReader.readObject(new ResponseReader.ObjectReader<HomePageInfoQuery.RecommendTag>() {
                            public HomePageInfoQuery.RecommendTag read(ResponseReader reader) {
                                return Mapper.this.recommendTagFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // No checks at this level; any required-field failure has already surfaced inside
                // a nested mapper.
                return new HomePageInfoQuery.Data(lessonRecent, user, courseReview, remindToParent, recommendTag);
            }
        }
    }

    /**
     * Holds the two query variables and exposes them both as a map and through a marshaller that
     * writes them into the request body.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered, so valueMap() lists child_id first and then id when present;
         * transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final int child_id;
        private final Input<String> id;

        /**
         * Assumes id is a non-null Input; the query constructor has already checked this.
         */
        public Variables(int child_id, Input<String> id) {
            this.child_id = child_id;
            this.id = id;
            // child_id is boxed and always included, even when it is the default 0.
            this.valueMap.put("child_id", child_id);
            // Only a defined Input is added; Input.absent() leaves id out entirely, while a
            // defined Input with a null value adds an explicit null entry.
            if (id.defined) {
                this.valueMap.put("id", id.value);
            }

        }

        /**
         * Returns the primitive as stored; a query built without child_id reports 0 here.
         */
        public int child_id() {
            return this.child_id;
        }

        /**
         * Returns the Input wrapper, so callers can tell an absent id from one set to null.
         */
        public Input<String> id() {
            return this.id;
        }

        /**
         * Writes the same variables valueMap holds: child_id always, id only when defined, using
         * the ID custom type.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("child_id", Variables.this.child_id);
                    // Mirrors the check in the constructor, so the written variables and
                    // valueMap() agree on whether id is present.
                    if (Variables.this.id.defined) {
                        writer.writeCustom("id", CustomType.ID, Variables.this.id.value != null ? Variables.this.id.value : null);
                    }

                }
            };
        }

        /**
         * Read-only view over the live map; callers cannot alter the variables through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Builds a HomePageInfoQuery; child_id defaults to 0 when never set and id defaults to absent.
     */
    public static final class Builder {
        private int child_id;
        /**
         * Starting absent means a query built without touching id sends no id variable at all.
         */
        private Input<String> id = Input.absent();

        public HomePageInfoQuery.Builder child_id(int child_id) {
            this.child_id = child_id;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null, so id(null) sends an
         * explicit null while never calling id leaves the variable out.
         */
        public HomePageInfoQuery.Builder id(String id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        /**
         * Accepts any Input, Input.absent() included, but not a null reference.
         */
        public HomePageInfoQuery.Builder idInput(Input<String> id) {
            this.id = (Input<String>)Utils.checkNotNull(id, "id == null");
            return this;
        }

        /**
         * Only the non-null id Input is checked, in the query constructor; a child_id that was
         * never set goes out as 0.
         */
        public HomePageInfoQuery build() {
            return new HomePageInfoQuery(this.child_id, this.id);
        }
    }
}
