/*
 * Builds a GraphQL query that fetches one user, chosen by an optional id variable, along with the
 * user's profile. When that profile is a StudentProfile, it also fetches org_associate, an
 * unfinished total and a list of job classes, each with its own unfinished job count. The outer
 * class holds the query text, the operation id and name, and the variables, and passes
 * request-body composition and response parsing to Apollo helpers. Parsing runs downward:
 * Data.Mapper reads user, User.Mapper reads profile, Profile.Mapper picks a profile type by its
 * typename, and AsStudentProfile.Mapper reads each JobClass. Each response type is immutable and
 * has a Builder, a marshaller that writes its fields back in read order, and a cached hashCode and
 * toString.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, so wrapData hands back exactly what the mapper
 * produced.
 */
public final class UnfinishedJobClassQuery implements Query<UnfinishedJobClassQuery.Data, UnfinishedJobClassQuery.Data, UnfinishedJobClassQuery.Variables> {

    /**
     * Fixed identifier returned by operationId(); the request composer can send it instead of, or
     * next to, the query text when persisted queries are requested.
     */
    public static final String OPERATION_ID = "68c400e3ecd97f414beec5f4a9450e69753826ed9a2fa74c1e9e6887778f975d";

    /**
     * Minified once, when the class loads. The field names in this text must match the
     * $responseFields arrays below, because each mapper reads only the names listed there: a field
     * added here but not to its array and mapper is fetched and then ignored.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UnfinishedJobClass($id: ID) {\n  user(id: $id) {\n    __typename\n    id\n    profile {\n      __typename\n      ... on StudentProfile {\n        org_associate\n        unfinishedTotal\n        jobClasses {\n          __typename\n          id\n          title\n          unfinishedJobCount\n        }\n      }\n    }\n  }\n}");

    /**
     * Returned by name(); its value is the same as the operation name written in the query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UnfinishedJobClass";
        }
    };

    private final UnfinishedJobClassQuery.Variables variables;

    /**
     * The wrapper itself must not be null, but it may be absent. An absent Input leaves the id
     * variable out of the request, while a defined Input holding null sends an explicit null.
     */
    public UnfinishedJobClassQuery(Input<String> id) {
        Utils.checkNotNull(id, "id == null");
        variables = new UnfinishedJobClassQuery.Variables(id);
    }

    /**
     * The returned builder starts with id absent, so build() with no setter calls gives a query
     * whose variables are empty.
     */
    public static UnfinishedJobClassQuery.Builder builder() {
        return new UnfinishedJobClassQuery.Builder();
    }

    /**
     * @return An implementation of [Operation.Variables] that can marshall itself to JSON.
     */
    public Variables variables() {
        return variables;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public UnfinishedJobClassQuery.Data wrapData(UnfinishedJobClassQuery.Data data) {
        return data;
    }

    /**
     * Creates a new Data.Mapper on every call. Each mapper builds its own nested User, Profile and
     * JobClass mappers, so nothing is shared between parses.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Always includes the full query text and does not ask for persisted-query handling; only
        // the scalar adapters are up to the caller.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        // Same body as the overload above, using Apollo's default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose whether to request persisted queries and whether to include the
        // query text; the other two overloads fix these as false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Response<UnfinishedJobClassQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Parses the response JSON from the source, maps its data object through
        // responseFieldMapper(), and propagates any IOException from reading the source.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<UnfinishedJobClassQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an Okio Buffer, which is a BufferedSource, so the source-based
        // overload does the actual parsing.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public Response<UnfinishedJobClassQuery.Data> parse(BufferedSource source) throws IOException {
        // Parses with Apollo's default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<UnfinishedJobClassQuery.Data> parse(ByteString byteString) throws IOException {
        // Parses the bytes with Apollo's default scalar adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds the single optional id variable in two forms: as a map for valueMap() and as a
     * marshaller that writes it into the request body.
     */
    public static final class Variables extends Operation.Variables {

        /**
         * Insertion-ordered, and filled only in the constructor. It holds an entry only for inputs
         * that are defined, so an absent id leaves it empty.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        private final Input<String> id;

        public Variables(Input<String> id) {
            this.id = id;
            // Absent and null are kept apart here. Input.absent() adds no key, while
            // Input.fromNullable(null) adds the key "id" mapped to null.
            if (this.id.defined) {
                this.valueMap.put("id", this.id.value==null ? null : this.id.value);
            }
        }

        public Input<String> id() {
            return this.id;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the same defined check as the constructor, so the map and the JSON
                    // body always agree. The value is written as the custom ID scalar, which the
                    // supplied ScalarTypeAdapters convert.
                    if (Variables.this.id.defined) {
                        writer.writeCustom("id", CustomType.ID, Variables.this.id.value != null ? Variables.this.id.value : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * A user's profile in one of two shapes: AsStudentProfile when the type is StudentProfile, and
     * AsUserProfile otherwise. Both are chosen by Profile.Mapper.
     */
    public interface Profile {

        public ResponseFieldMarshaller marshaller();

        String __typename();

        final class Mapper implements ResponseFieldMapper<UnfinishedJobClassQuery.Profile> {

            /**
             * One fragment entry that is conditioned on the StudentProfile type. map() reads a
             * null result from readFragment as "this profile is some other type".
             */
            public static final ResponseField[] $responseFields = new ResponseField[] {
                     ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition( new String[] {"StudentProfile"})))
             };

            /**
             * Created once per Profile.Mapper and reused for every profile that mapper reads.
             */
            public final UnfinishedJobClassQuery.AsStudentProfile.Mapper asStudentProfileFieldMapper = new UnfinishedJobClassQuery.AsStudentProfile.Mapper();

            public final UnfinishedJobClassQuery.AsUserProfile.Mapper asUserProfileFieldMapper = new UnfinishedJobClassQuery.AsUserProfile.Mapper();

            public Mapper() {
            }

            @Override
            public UnfinishedJobClassQuery.Profile map(ResponseReader reader) {
                // Tries the StudentProfile shape first. The reader that is passed in is also
                // handed to the fallback below, which then reads __typename again from the same
                // object.
                UnfinishedJobClassQuery.AsStudentProfile asStudentProfile = reader.readFragment($responseFields[0],
                                                             new ResponseReader.ObjectReader<UnfinishedJobClassQuery.AsStudentProfile>() {
                                                                 @Override
                                                                 public UnfinishedJobClassQuery.AsStudentProfile read(ResponseReader reader) {
                                                                     return asStudentProfileFieldMapper.map(reader);
                                                                 }
                                                             });
                if (asStudentProfile != null) {
                    return asStudentProfile;
                }
                // Any profile that is not a StudentProfile is read as a plain profile.
                return asUserProfileFieldMapper.map(reader);
            }
        }

    }

    /**
     * The fallback profile shape; it keeps only __typename, because the query asks for no other
     * fields outside the StudentProfile fragment.
     */
    public static class AsUserProfile implements UnfinishedJobClassQuery.Profile {

        /**
         * __typename is the only field and is declared non-optional, which is the false flag.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
                 ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
         };

        public final String __typename;

        /**
         * Cache for toString(). It is volatile so another thread sees a fully built string; at
         * worst, two threads build the same string.
         */
        private transient volatile String $toString;

        /**
         * Cached hash value. It is valid only once $hashCodeMemoized is true, and this is safe
         * because every field it depends on is final.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsUserProfile(
                  String __typename) {
            // Throws NullPointerException with the message "__typename == null" when no typename
            // is given, for both the mapper and the Builder path.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        }

        public static UnfinishedJobClassQuery.AsUserProfile.Builder builder() {
            return new UnfinishedJobClassQuery.AsUserProfile.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the same field definition the mapper reads, so marshalling and
                    // re-reading round-trip the typename.
                    writer.writeString($responseFields[0], AsUserProfile.this.__typename);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equality depends only on the typename, so any two plain profiles of the same type
            // compare equal.
            if (o instanceof UnfinishedJobClassQuery.AsUserProfile) {

                UnfinishedJobClassQuery.AsUserProfile that = (UnfinishedJobClassQuery.AsUserProfile) o;
                return ((this.__typename.equals(that.__typename)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then reused. Racing threads compute the same number because the
            // inputs never change.
            if (!$hashCodeMemoized) {
                // Worked case: h starts at 1, becomes 1000003 after the multiply, and is then
                // XORed with the typename's String hash.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Built on first call and reused after that, which is safe because __typename is
            // final.
            if ($toString == null) {
                $toString = "AsUserProfile{"
                   + "__typename=" + this.__typename
                   + "}";
            }
            return $toString;
        }

        /**
         * Copies the current value into a new Builder, so a changed copy can be built without
         * touching this instance.
         */
        public UnfinishedJobClassQuery.AsUserProfile.Builder toBuilder() {
            return new UnfinishedJobClassQuery.AsUserProfile.Builder()
                   .__typename(this.__typename);
        }

        public static final class Builder {

            private String __typename;

            public Builder() {
            }

            public UnfinishedJobClassQuery.AsUserProfile.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public UnfinishedJobClassQuery.AsUserProfile build() {
                // Checks the typename here as well, so a missing value fails at build() with the
                // same message the constructor uses.
                Utils.checkNotNull(__typename, "__typename == null");
                return new UnfinishedJobClassQuery.AsUserProfile(
                               this.__typename);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UnfinishedJobClassQuery.AsUserProfile> {

            public Mapper() {
            }

            @Override
            public UnfinishedJobClassQuery.AsUserProfile map(ResponseReader reader) {
                // Reads the typename through the same field definition the marshaller writes with.
                String __typename = reader.readString($responseFields[0]);
                return new UnfinishedJobClassQuery.AsUserProfile(__typename);
            }
        }
    }

    /**
     * The profile shape returned when the profile's type matches the StudentProfile condition. It
     * carries the fragment's three fields along with the typename.
     */
    public static class AsStudentProfile implements UnfinishedJobClassQuery.Profile {

        /**
         * Mapper and marshaller both address these entries by position, 0 to 3, so reordering this
         * array means changing both. Only __typename is non-optional; the other three are
         * nullable, which is the true flag.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
                 ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                 ResponseField.forString("org_associate", "org_associate", null, true, Collections.<ResponseField.Condition>emptyList()),
                 ResponseField.forInt("unfinishedTotal", "unfinishedTotal", null, true, Collections.<ResponseField.Condition>emptyList()),
                 ResponseField.forList("jobClasses", "jobClasses", null, true, Collections.<ResponseField.Condition>emptyList())
         };

        public final String __typename;

        public final String org_associate;

        /**
         * Boxed so that a missing or null unfinishedTotal in the response can be held as null
         * rather than 0.
         */
        public final Integer unfinishedTotal;

        /**
         * May be null when the response has no list. Individual JobClass entries may also be null,
         * and toBuilder and the list mutator keep those null slots.
         */
        public final List<UnfinishedJobClassQuery.JobClass> jobClasses;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsStudentProfile(
                  String __typename,
                  String org_associate,
                  Integer unfinishedTotal,
                  List<UnfinishedJobClassQuery.JobClass> jobClasses) {
            // Only __typename is checked; the other three values are stored as given, including
            // null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.org_associate = org_associate;
            this.unfinishedTotal = unfinishedTotal;
            this.jobClasses = jobClasses;
        }

        public static UnfinishedJobClassQuery.AsStudentProfile.Builder builder() {
            return new UnfinishedJobClassQuery.AsStudentProfile.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public String org_associate() {
            return this.org_associate;
        }

        public Integer unfinishedTotal() {
            return this.unfinishedTotal;
        }

        public List<UnfinishedJobClassQuery.JobClass> jobClasses() {
            return this.jobClasses;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], AsStudentProfile.this.__typename);
                    writer.writeString($responseFields[1], AsStudentProfile.this.org_associate);
                    writer.writeInt($responseFields[2], AsStudentProfile.this.unfinishedTotal);
                    // Writes the job class list by asking each item for its own marshaller, so
                    // every item's fields go out in JobClass's field order.
                    writer.writeList($responseFields[3], AsStudentProfile.this.jobClasses,
                            new ResponseWriter.ListWriter() {
                                @Override
                                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                    // The ListWriter receives a raw List. The cast assumes the
                                    // items are the JobClass values passed in just above.
                                    for (UnfinishedJobClassQuery.JobClass item : (List<UnfinishedJobClassQuery.JobClass>) items) {
                                        listItemWriter.writeObject(item.marshaller());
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
            if (o instanceof UnfinishedJobClassQuery.AsStudentProfile) {

                UnfinishedJobClassQuery.AsStudentProfile that = (UnfinishedJobClassQuery.AsStudentProfile) o;
                // Null-safe field by field: two null values are equal, and a null value never
                // equals a non-null one. Lists are compared with List.equals, which compares
                // element by element in order.
                return ((this.__typename.equals(that.__typename))
                        && ((this.org_associate == that.org_associate) || (this.org_associate != null && this.org_associate.equals(that.org_associate)))
                        && ((this.unfinishedTotal == that.unfinishedTotal) || (this.unfinishedTotal != null && this.unfinishedTotal.equals(that.unfinishedTotal)))
                        && ((this.jobClasses == that.jobClasses) || (this.jobClasses != null && this.jobClasses.equals(that.jobClasses))));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Null fields add 0. Worked case: an unfinishedTotal of 3 is XORed in as
            // Integer.valueOf(3).hashCode(), which is 3, after the third multiply by 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (org_associate == null) ? 0 : this.org_associate.hashCode();
                h *= 1000003;
                h ^= (unfinishedTotal == null) ? 0 : this.unfinishedTotal.hashCode();
                h *= 1000003;
                h ^= (jobClasses == null) ? 0 : this.jobClasses.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The list part uses the list's own toString, which in turn calls
                // JobClass.toString for each item.
                $toString = "AsStudentProfile{"
                   + "__typename=" + this.__typename + ", "
                   + "org_associate=" + this.org_associate + ", "
                   + "unfinishedTotal=" + this.unfinishedTotal + ", "
                   + "jobClasses=" + this.jobClasses
                   + "}";
            }
            return $toString;
        }

        public UnfinishedJobClassQuery.AsStudentProfile.Builder toBuilder() {
            // Copies all four fields into a new Builder. The jobClasses list reference is shared
            // with this instance, not copied.
            return new UnfinishedJobClassQuery.AsStudentProfile.Builder()
                   .__typename(this.__typename)
                   .org_associate(this.org_associate)
                   .unfinishedTotal(this.unfinishedTotal)
                   .jobClasses(this.jobClasses);
        }

        public static final class Builder {

            private String __typename;

            private String org_associate;

            private Integer unfinishedTotal;

            private List<UnfinishedJobClassQuery.JobClass> jobClasses;

            public Builder() {
            }

            public UnfinishedJobClassQuery.AsStudentProfile.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public UnfinishedJobClassQuery.AsStudentProfile.Builder org_associate(String org_associate) {
                this.org_associate = org_associate;
                return this;
            }

            public UnfinishedJobClassQuery.AsStudentProfile.Builder unfinishedTotal(Integer unfinishedTotal) {
                this.unfinishedTotal = unfinishedTotal;
                return this;
            }

            public UnfinishedJobClassQuery.AsStudentProfile.Builder jobClasses(List<UnfinishedJobClassQuery.JobClass> jobClasses) {
                this.jobClasses = jobClasses;
                return this;
            }

            /**
             * Edits the job classes through their builders. The current list is turned into
             * builders, with null slots kept as null and a null list treated as empty. The mutator
             * may add, remove or change builders, and then each one is built again. The result is
             * always a new, non-null list. A builder left without __typename or id throws at
             * build().
             */
            public UnfinishedJobClassQuery.AsStudentProfile.Builder jobClasses(Mutator<List<UnfinishedJobClassQuery.JobClass.Builder>> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                List<UnfinishedJobClassQuery.JobClass.Builder> builders = new ArrayList<UnfinishedJobClassQuery.JobClass.Builder>();
                if (this.jobClasses != null) {
                    for (UnfinishedJobClassQuery.JobClass condition : this.jobClasses) {
                        builders.add(condition != null ? condition.toBuilder() : null);
                    }
                }
                builderMutator.accept(builders);
                List<UnfinishedJobClassQuery.JobClass> values = new ArrayList<UnfinishedJobClassQuery.JobClass>();
                for (UnfinishedJobClassQuery.JobClass.Builder builder : builders) {
                    values.add(builder != null ? builder.build() : null);
                }
                this.jobClasses = values;
                return this;
            }

            public UnfinishedJobClassQuery.AsStudentProfile build() {
                // Only __typename is required here; org_associate, unfinishedTotal and jobClasses
                // may stay null.
                Utils.checkNotNull(__typename, "__typename == null");
                return new UnfinishedJobClassQuery.AsStudentProfile(
                               this.__typename,
                               this.org_associate,
                               this.unfinishedTotal,
                               this.jobClasses);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UnfinishedJobClassQuery.AsStudentProfile> {

            /**
             * One JobClass mapper, shared by every list item this mapper reads.
             */
            public final UnfinishedJobClassQuery.JobClass.Mapper jobClassFieldMapper = new UnfinishedJobClassQuery.JobClass.Mapper();

            public Mapper() {
            }

            @Override
            public UnfinishedJobClassQuery.AsStudentProfile map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String org_associate = reader.readString($responseFields[1]);
                Integer unfinishedTotal = reader.readInt($responseFields[2]);
                // Reads the list item by item, mapping each item object through
                // jobClassFieldMapper. The result is null when the response carries no list.
                List<UnfinishedJobClassQuery.JobClass> jobClasses = reader.readList($responseFields[3],
                                            new ResponseReader.ListReader<UnfinishedJobClassQuery.JobClass>() {
                                                @Override
                                                public UnfinishedJobClassQuery.JobClass read(
                                                        ResponseReader.ListItemReader reader) {
                                                    return reader.readObject(new ResponseReader.ObjectReader<UnfinishedJobClassQuery.JobClass>() {
                                                        @Override
                                                        public UnfinishedJobClassQuery.JobClass read(
                                                                ResponseReader reader) {
                                                            return jobClassFieldMapper.map(reader);
                                                        }
                                                    });
                                                }
                                            });
                // Builds the result from the four values in the same order the constructor
                // declares them.
                return new UnfinishedJobClassQuery.AsStudentProfile(__typename,org_associate,unfinishedTotal,jobClasses);
            }
        }
    }

    /**
     * The root of the response; it holds the single user object the query selects.
     */
    public static class Data implements Operation.Data {

        /**
         * The single user field. Its argument map records that the user id argument is taken from
         * the variable named id, not from a fixed value.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
                 ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                 .put("kind", "Variable")
                                 .put("variableName", "id")
                                .build())
                       .build(), true, Collections.<ResponseField.Condition>emptyList())
         };

        /**
         * Nullable, because the user field is declared optional.
         */
        public final UnfinishedJobClassQuery.User user;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(
                  UnfinishedJobClassQuery.User user) {
            this.user = user;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null user is written as null, and no nested marshaller is asked for.
                    writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
                }
            };
        }

        public UnfinishedJobClassQuery.User user() {
            return this.user;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UnfinishedJobClassQuery.Data) {

                UnfinishedJobClassQuery.Data that = (UnfinishedJobClassQuery.Data) o;
                // Null-safe: two Data objects with no user are equal.
                return ((this.user == that.user) || (this.user != null && this.user.equals(that.user)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null user the result is 1000003 XORed with 0, which is 1000003.
                h ^= (user == null) ? 0 : this.user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                   + "user=" + this.user
                   + "}";
            }
            return $toString;
        }

        public UnfinishedJobClassQuery.Data.Builder toBuilder() {
            // The new builder shares the same User instance; a User is immutable, so sharing it is
            // harmless.
            return new UnfinishedJobClassQuery.Data.Builder()
                   .user(this.user);
        }

        public static UnfinishedJobClassQuery.Data.Builder builder() {
            return new UnfinishedJobClassQuery.Data.Builder();
        }

        public static final class Builder {

            private UnfinishedJobClassQuery.User user;

            public Builder() {
            }

            public UnfinishedJobClassQuery.Data.Builder user(UnfinishedJobClassQuery.User user) {
                this.user = user;
                return this;
            }

            /**
             * Edits the user through its builder. It starts from the existing user's builder, or
             * from an empty one when there is no user yet. An empty builder has no __typename, so
             * build() throws unless the mutator sets one.
             */
            public UnfinishedJobClassQuery.Data.Builder user(Mutator<UnfinishedJobClassQuery.User.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                UnfinishedJobClassQuery.User.Builder builder = this.user != null ? this.user.toBuilder() : UnfinishedJobClassQuery.User.builder();
                builderMutator.accept(builder);
                this.user = builder.build();
                return this;
            }

            public UnfinishedJobClassQuery.Data build() {
                // Applies no checks, so a Data with no user can be built.
                return new UnfinishedJobClassQuery.Data(
                               this.user);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UnfinishedJobClassQuery.Data> {

            /**
             * Reused for the single user this mapper reads.
             */
            public final UnfinishedJobClassQuery.User.Mapper userFieldMapper = new UnfinishedJobClassQuery.User.Mapper();

            public Mapper() {
            }

            @Override
            public UnfinishedJobClassQuery.Data map(ResponseReader reader) {
                // Gives a null user when the response's user field is null.
                UnfinishedJobClassQuery.User user = reader.readObject($responseFields[0],
                                     new ResponseReader.ObjectReader<UnfinishedJobClassQuery.User>() {
                                         @Override
                                         public UnfinishedJobClassQuery.User read(ResponseReader reader) {
                                             return userFieldMapper.map(reader);
                                         }
                                     });
                return new UnfinishedJobClassQuery.Data(user);
            }
        }
    }

    /**
     * The user object: its typename, a numeric id and an optional profile.
     */
    public static class User {

        /**
         * Here id is read and written as an int, unlike JobClass, which uses a string id. profile
         * is optional, and __typename and id are not.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
                 ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                 ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                 ResponseField.forObject("profile", "profile", null, true, Collections.<ResponseField.Condition>emptyList())
         };

        public final String __typename;

        /**
         * A primitive, so it can never be null; on the Builder path it defaults to 0 when it is
         * never set.
         */
        public final int id;

        public final UnfinishedJobClassQuery.Profile profile;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public User(
                  String __typename,
                  int id,
                  UnfinishedJobClassQuery.Profile profile) {
            // Only the typename is checked for null; a null profile is allowed.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.profile = profile;
        }

        public static UnfinishedJobClassQuery.User.Builder builder() {
            return new UnfinishedJobClassQuery.User.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public UnfinishedJobClassQuery.Profile profile() {
            return this.profile;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes the int id through the same field definition the mapper reads.
                    writer.writeInt($responseFields[1], id);
                    // A null profile is written as null. Otherwise the profile's own marshaller is
                    // used, whichever of the two profile shapes it is.
                    writer.writeObject($responseFields[2], profile != null ? profile.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UnfinishedJobClassQuery.User) {

                UnfinishedJobClassQuery.User that = (UnfinishedJobClassQuery.User) o;
                // id is compared with == because it is a primitive. profile equality is delegated
                // to whichever profile class is present.
                return ((this.__typename.equals(that.__typename))
                        && ((this.id == that.id))
                        && ((this.profile == that.profile) || (this.profile != null && this.profile.equals(that.profile))));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // The int id is XORed in directly, without calling any hashCode method.
                h ^= this.id;
                h *= 1000003;
                h ^= (profile == null) ? 0 : this.profile.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "User{"
                   + "__typename=" + this.__typename + ", "
                   + "id=" + this.id + ", "
                   + "profile=" + this.profile
                   + "}";
            }
            return $toString;
        }

        public UnfinishedJobClassQuery.User.Builder toBuilder() {
            // Copies all three fields into a new Builder; the profile reference is shared.
            return new UnfinishedJobClassQuery.User.Builder()
                   .__typename(this.__typename)
                   .id(this.id)
                   .profile(this.profile);
        }

        public static final class Builder {

            private String __typename;

            /**
             * Starts at 0, and build() does not check that it was ever set.
             */
            private int id;

            private UnfinishedJobClassQuery.Profile profile;

            public Builder() {
            }

            public UnfinishedJobClassQuery.User.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public UnfinishedJobClassQuery.User.Builder id(int id) {
                this.id = id;
                return this;
            }

            public UnfinishedJobClassQuery.User.Builder profile(UnfinishedJobClassQuery.Profile profile) {
                this.profile = profile;
                return this;
            }

            public UnfinishedJobClassQuery.User build() {
                // Only __typename is enforced; id and profile keep whatever the builder holds.
                Utils.checkNotNull(__typename, "__typename == null");
                return new UnfinishedJobClassQuery.User(
                               this.__typename,
                               this.id,
                               this.profile);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UnfinishedJobClassQuery.User> {

            /**
             * Reused for every profile this User mapper reads.
             */
            public final UnfinishedJobClassQuery.Profile.Mapper profileFieldMapper = new UnfinishedJobClassQuery.Profile.Mapper();

            public Mapper() {
            }

            @Override
            public UnfinishedJobClassQuery.User map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                // The field is declared non-optional, and the value is unboxed into an int, so the
                // response has to carry a number for it.
                int id = reader.readInt($responseFields[1]);
                // Passes the profile object to Profile.Mapper, which picks the StudentProfile
                // shape or the plain shape.
                UnfinishedJobClassQuery.Profile profile = reader.readObject($responseFields[2],
                                                             new ResponseReader.ObjectReader<UnfinishedJobClassQuery.Profile>() {
                                                                 @Override
                                                                 public UnfinishedJobClassQuery.Profile read(
                                                                         ResponseReader reader) {
                                                                     return profileFieldMapper.map(reader);
                                                                 }
                                                             });
                return new UnfinishedJobClassQuery.User(__typename,id,profile);
            }
        }
    }

    /**
     * One job class entry in a student profile's list: typename, string id, optional title and
     * optional unfinished job count.
     */
    public static class JobClass {

        /**
         * Entries 0 and 1 are non-optional, and 2 and 3 are nullable. Mapper and marshaller both
         * index them by position.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
                 ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                 ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                 ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                 ResponseField.forInt("unfinishedJobCount", "unfinishedJobCount", null, true, Collections.<ResponseField.Condition>emptyList())
         };

        public final String __typename;

        public final String id;

        public final String title;

        /**
         * Boxed, so a missing count stays null rather than becoming 0.
         */
        public final Integer unfinishedJobCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public JobClass(
                  String __typename,
                  String id,
                  String title,
                  Integer unfinishedJobCount) {
            // The typename and the id are both required; either one being null throws
            // NullPointerException with its field name in the message.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.unfinishedJobCount = unfinishedJobCount;
        }

        public static UnfinishedJobClassQuery.JobClass.Builder builder() {
            return new UnfinishedJobClassQuery.JobClass.Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String title() {
            return this.title;
        }

        public Integer unfinishedJobCount() {
            return this.unfinishedJobCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], title);
                    // A null count is handed to writeInt as null and is not replaced with 0.
                    writer.writeInt($responseFields[3], unfinishedJobCount);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UnfinishedJobClassQuery.JobClass) {

                UnfinishedJobClassQuery.JobClass that = (UnfinishedJobClassQuery.JobClass) o;
                // The required fields are compared directly. title and unfinishedJobCount use
                // null-safe checks, so two nulls are equal.
                return ((this.__typename.equals(that.__typename))
                        && ((this.id.equals(that.id)))
                        && ((this.title == that.title) || (this.title != null && this.title.equals(that.title)))
                        && ((this.unfinishedJobCount == that.unfinishedJobCount) || (this.unfinishedJobCount != null && this.unfinishedJobCount.equals(that.unfinishedJobCount))));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Safe to call hashCode on id without a check, because the constructor rejects a
                // null id.
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : this.title.hashCode();
                h *= 1000003;
                // A null count adds 0; a count of 5 adds 5, since that is an Integer's hash.
                h ^= (unfinishedJobCount == null) ? 0 : this.unfinishedJobCount.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "JobClass{"
                   + "__typename=" + this.__typename + ", "
                   + "id=" + this.id + ", "
                   + "title=" + this.title + ", "
                   + "unfinishedJobCount=" + this.unfinishedJobCount
                   + "}";
            }
            return $toString;
        }

        public UnfinishedJobClassQuery.JobClass.Builder toBuilder() {
            // Copies all four fields, so a changed copy can be built without touching this
            // instance.
            return new UnfinishedJobClassQuery.JobClass.Builder()
                   .__typename(this.__typename)
                   .id(this.id)
                   .title(this.title)
                   .unfinishedJobCount(this.unfinishedJobCount);
        }

        public static final class Builder {

            private String __typename;

            private String id;

            private String title;

            private Integer unfinishedJobCount;

            public Builder() {
            }

            public UnfinishedJobClassQuery.JobClass.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public UnfinishedJobClassQuery.JobClass.Builder id(String id) {
                this.id = id;
                return this;
            }

            public UnfinishedJobClassQuery.JobClass.Builder title(String title) {
                this.title = title;
                return this;
            }

            public UnfinishedJobClassQuery.JobClass.Builder unfinishedJobCount(Integer unfinishedJobCount) {
                this.unfinishedJobCount = unfinishedJobCount;
                return this;
            }

            public UnfinishedJobClassQuery.JobClass build() {
                Utils.checkNotNull(__typename, "__typename == null");
                // Both required fields are checked here, before the constructor checks them again,
                // with the same messages.
                Utils.checkNotNull(id, "id == null");
                return new UnfinishedJobClassQuery.JobClass(
                               this.__typename,
                               this.id,
                               this.title,
                               this.unfinishedJobCount);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UnfinishedJobClassQuery.JobClass> {

            /**
             * Stateless; the same instance can map any number of list items.
             */
            public Mapper() {
            }

            @Override
            public UnfinishedJobClassQuery.JobClass map(ResponseReader reader) {
                // Reads the four fields through the same definitions the marshaller writes with.
                String __typename = reader.readString($responseFields[0]);
                String id = reader.readString($responseFields[1]);
                String title = reader.readString($responseFields[2]);
                Integer unfinishedJobCount = reader.readInt($responseFields[3]);
                return new UnfinishedJobClassQuery.JobClass(__typename,id,title,unfinishedJobCount);
            }
        }
    }

    /**
     * Builds the query itself. Its only setting is the id variable, which stays absent unless set.
     */
    public static final class Builder {

        /**
         * Starts absent, so a query built without calling id() or idInput() sends no id variable
         * at all.
         */
        private Input<String> id = Input.absent();

        public Builder() {
        }

        public UnfinishedJobClassQuery build() {
            return new UnfinishedJobClassQuery(id);
        }

        /**
         * Wraps the value as defined even when it is null, so id(null) sends an explicit null,
         * while never calling this method sends nothing.
         */
        public UnfinishedJobClassQuery.Builder id(String id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        public UnfinishedJobClassQuery.Builder idInput(Input<String> idInput) {
            // Accepts any Input, including Input.absent(), which clears an id set earlier; only a
            // null wrapper is rejected.
            Utils.checkNotNull(idInput, "id == null");
            this.id = idInput;
            return this;
        }
    }
}
