/*
 * Describes one GraphQL query that fetches a user picked by an optional id variable, with the
 * user's profile type name and, when the profile is a StudentProfile, a no-class flag and four
 * integer totals. A caller makes the query through the constructor or Builder, which wraps the id
 * Input in Variables. The Apollo runtime then reads operationId, queryDocument, variables and
 * composeRequestBody to send the request, and uses parse or responseFieldMapper to read the reply
 * through Data.Mapper, User.Mapper and Profile.Mapper in turn. Each response model is immutable,
 * caches its toString and hashCode, offers Builder and toBuilder for altered copies, and has a
 * marshaller that writes its fields back in the order of its $responseFields array.
 */
package auth;

import auth.type.CustomType;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData below can hand back its
 * argument unchanged.
 */
public final class JobTotaTipNumQuery
        implements Query<JobTotaTipNumQuery.Data, JobTotaTipNumQuery.Data, JobTotaTipNumQuery.Variables> {
    /**
     * Identifies this exact query text when persisted queries are used, so it has to change
     * together with QUERY_DOCUMENT or the server would match the ID to a different document.
     */
    public static final String OPERATION_ID = "67b931e99c6fb747bb52dbcea67fdfed01579639595bff625d9e6612cefd9c54";

    /**
     * The fields selected here must stay in step with the $responseFields arrays of Data, User and
     * AsStudentProfile, because the mappers look up response values by those field names and in
     * that order.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query JobTotaTipNum($id:ID) {\n" +
                    "  user(id: $id) {\n" +
                    "    __typename\n" +
                    "    profile {\n" +
                    "      __typename\n" +
                    "      ... on StudentProfile {\n" +
                    "        is_no_class\n" +
                    "        unfinishedTotal\n" +
                    "        reviewedTotal\n" +
                    "        needRedoTotal\n" +
                    "        allStateTotal\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}");

    /**
     * Returns the same name as the operation declared in QUERY_DOCUMENT, so both name the same
     * operation.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "JobTotaTipNum";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() returns the same instance
     * on every call.
     */
    private final JobTotaTipNumQuery.Variables variables;

    /**
     * id must be a non-null Input. Input.absent() means "omit the variable", which is not the same
     * as a null Input; a null Input fails the check below with a NullPointerException.
     */
    public JobTotaTipNumQuery(Input<String> id) {
        Utils.checkNotNull(id, "id == null");
        variables = new JobTotaTipNumQuery.Variables(id);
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
    public JobTotaTipNumQuery.Data wrapData(JobTotaTipNumQuery.Data data) {
        return data;
    }

    /**
     * Each call creates a fresh mapper tree (Data, User, Profile, then the two profile variants).
     * The mappers keep no per-response state, so the tree could also be reused.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public JobTotaTipNumQuery.Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The runtime picks the two flags. With autoPersistQueries it can send OPERATION_ID in place
     * of, or next to, the document, and withQueryDocument decides whether the query text goes into
     * the body.
     */
    @Override
    public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
    }

    /**
     * Same as composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT): no automatic persisting, and the query
     * document is included.
     */
    public okio.ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * All parse overloads end here. The runtime parser reads the JSON envelope and calls
     * Data.Mapper for the data part.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
    }

    public Response<Data> parse(okio.ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
        // The bytes are copied into a buffer so that every overload ends in the single BufferedSource-based
        // parse path.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarAdapters);
    }

    /**
     * Same as composeRequestBody() but with caller-chosen scalar adapters. Those adapters decide
     * how the ID custom scalar in Variables is encoded.
     */
    @Override
    public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
    }

    public Response<JobTotaTipNumQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * id starts absent, so build() with no id setter call sends a request with no id variable at
     * all.
     */
    public static final class Builder {
        private Input<String> id = Input.absent();

        /**
         * Input.fromNullable marks the value as defined even when it is null. So id(null) sends an
         * explicit null id, unlike never calling this method.
         */
        public JobTotaTipNumQuery.Builder id(String id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        /**
         * Lets a caller pass Input.absent() or any other prepared Input directly, which id(String)
         * cannot express.
         */
        public JobTotaTipNumQuery.Builder idInput(Input<String> id) {
            Utils.checkNotNull(id, "id == null");
            this.id = (Input<String>) id;
            return this;
        }

        public JobTotaTipNumQuery build() {
            return new JobTotaTipNumQuery(id);
        }
    }

    /**
     * Common type for both profile variants. A caller tests for AsStudentProfile to reach the flag
     * and totals; AsUserProfile carries only the type name.
     */
    public interface Profile {

        String __typename();

        com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller();

        final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<JobTotaTipNumQuery.Profile> {
            /**
             * The single entry is a fragment guarded by a StudentProfile type condition, so the
             * reader hands the nested object to the fragment reader only when the profile's
             * __typename meets that condition.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
                            ResponseField.Condition.typeCondition(new String[]{"StudentProfile"})
                    })) };

            /**
             * Both variant mappers are created once per Profile.Mapper and reused for every
             * profile it maps.
             */
            public final AsStudentProfile.Mapper asStudentProfileFieldMapper = new AsStudentProfile.Mapper();

            public final AsUserProfile.Mapper asUserProfileFieldMapper = new AsUserProfile.Mapper();

            @Override
            public JobTotaTipNumQuery.Profile map(ResponseReader reader) {

                // Any profile that is not a StudentProfile is read as a plain user profile
                JobTotaTipNumQuery.AsStudentProfile asStudentProfile = reader.readFragment($responseFields[0],
                        new ResponseReader.ObjectReader<AsStudentProfile>() {
                            @Override
                            public JobTotaTipNumQuery.AsStudentProfile read(ResponseReader reader) {
                                return asStudentProfileFieldMapper.map(reader);
                            }
                        });
                // A non-null result means the type condition matched and the student fields were
                // read, so that object is returned as is.
                if (asStudentProfile != null) {
                    return asStudentProfile;
                }
                // Reads from the same reader positioned on the profile object, taking only
                // __typename, for any type that failed the condition above.
                return asUserProfileFieldMapper.map(reader);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Filled once in the static block below, because the user field needs an argument map that
         * cannot be written as a single expression.
         */
        public static final ResponseField[] $responseFields;

        static {
            // Builds the argument map {"id": {"kind": "Variable", "variableName": "id"}}. It tells
            // the reader that the user field's id argument comes from the id variable at run time,
            // not from a literal.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder idVariable = new UnmodifiableMapBuilder<>(2);
            idVariable.put("kind", "Variable");
            idVariable.put("variableName", "id");
            arguments.put("id", idVariable.build());
            // The true flag marks user as optional, so a null user in the response is accepted and
            // stored as null.
            $responseFields = new ResponseField[]{
                    ResponseField.forObject("user", "user", arguments.build(), true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        /**
         * May be null when the server returns no user for the given id.
         */
        public final User user;

        /**
         * Caches the string once built. Transient keeps the cache out of serialized form, and
         * volatile makes a value written by one thread visible to others. Two threads racing here
         * only build the same string twice.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Separate flag because a computed hash of 0 is valid and could not mark "not yet
         * computed" by itself.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(User user) {
            this.user = user;
        }

        public User user() {
            return this.user;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // A null user is written as a JSON null, not skipped.
                    writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "user=" + user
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
                // Compares users null-safely: two Data with null users are equal.
                return (this.user == null) ? (that.user == null) : this.user.equals(that.user);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with user null, h = 1 * 1000003 ^ 0 = 1000003, which is then cached.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            return new Builder()
                    .user(this.user);
        }

        public static final class Builder {

            private User user;

            public Builder user(User user) {
                this.user = user;
                return this;
            }

            /**
             * Edits a copy of the current user, or a blank one. Starting from a blank builder, the
             * mutator must set __typename, or User.Builder.build throws a NullPointerException.
             */
            public Builder user(com.apollographql.apollo.api.internal.Mutator<User.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                User.Builder builder = (this.user != null) ? this.user.toBuilder() : User.builder();
                mutator.accept(builder);
                this.user = builder.build();
                return this;
            }

            public Data build() {
                return new Data(user);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            public final User.Mapper userFieldMapper = new User.Mapper();

            @Override
            public Data map(ResponseReader reader) {

                // The ObjectReader is called with a reader over the nested user object, and
                // User.Mapper turns that object into a User.
                User user = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });

                return new Data(user);
            }
        }
    }

    /**
     * __typename is required (false optional flag) and profile is optional (true), which matches
     * the null checks in the constructor and builder.
     */
    public static class User {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("profile", "profile", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;
        public final Profile profile;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename with a NullPointerException, so a response missing that field
         * fails while mapping; a null profile is allowed.
         */
        public User(String __typename, Profile profile) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.profile = profile;
        }

        public String __typename() {
            return this.__typename;
        }

        public Profile profile() {
            return this.profile;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // Writes in $responseFields order: __typename first, then profile or null.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], profile != null ? profile.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "User{"
                        + "__typename=" + __typename + ", "
                        + "profile=" + profile
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                // __typename needs no null check because the constructor guarantees it is set.
                return this.__typename.equals(that.__typename)
                        && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: for __typename hash t and profile null, h = ((1000003 ^ t) * 1000003) ^ 0.
            // The int multiplications may overflow and wrap, which only mixes the bits.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (profile == null) ? 0 : profile.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies both fields, so build() on the result gives an object equal to this one until a
         * setter changes it.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .profile(this.profile);
        }

        public static final class Builder {
            private String __typename;
            private Profile profile;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder profile(Profile profile) {
                this.profile = profile;
                return this;
            }

            /**
             * The builder itself allows a null __typename until build(), which rejects it here.
             */
            public User build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new User(__typename, profile);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<User> {
            public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

            @Override
            public User map(ResponseReader reader) {

                // The field is declared non-optional, but a missing value still reaches the
                // constructor, which then throws.
                final String __typename = reader.readString($responseFields[0]);

                // A null profile in the response yields null here, and the User keeps it.
                final Profile profile = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Profile>() {
                    @Override
                    public Profile read(ResponseReader reader) {
                        return profileFieldMapper.map(reader);
                    }
                });

                return new User(__typename, profile);
            }
        }
    }

    /**
     * Fallback profile for any type that fails the StudentProfile condition. It holds only
     * __typename, so the totals of such a profile cannot be read.
     */
    public static class AsUserProfile implements Profile {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * As with User, a null __typename is rejected here.
         */
        public AsUserProfile(String __typename) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        }

        @Override
        public String __typename() {
            return this.__typename;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // Writes only __typename, since that is the only field this variant keeps.
                    writer.writeString($responseFields[0], __typename);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsUserProfile{"
                        + "__typename=" + __typename
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsUserProfile) {
                AsUserProfile that = (AsUserProfile) o;
                // Equality depends only on the type name, so two fallback profiles of the same
                // type are equal.
                return this.__typename.equals(that.__typename);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: for __typename hash t, h = 1000003 ^ t, cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename);
        }

        public static final class Builder {
            private String __typename;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public AsUserProfile build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new AsUserProfile(__typename);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AsUserProfile> {
            @Override
            public AsUserProfile map(ResponseReader reader) {

                // Reads from the reader that Profile.Mapper passed on, which is already positioned
                // on the profile object.
                final String __typename = reader.readString($responseFields[0]);

                return new AsUserProfile(__typename);
            }
        }
    }

    /**
     * Student variant of the profile. The flag and all four totals are declared optional, so each
     * may be null when the server leaves it out or returns null.
     */
    public static class AsStudentProfile implements Profile {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("is_no_class", "is_no_class", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("unfinishedTotal", "unfinishedTotal", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("reviewedTotal", "reviewedTotal", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("needRedoTotal", "needRedoTotal", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("allStateTotal", "allStateTotal", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;
        public final Boolean is_no_class;
        public final Integer unfinishedTotal;
        public final Integer reviewedTotal;
        public final Integer needRedoTotal;
        public final Integer allStateTotal;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. Null flags and totals are stored as given, so callers must
         * null-check them before unboxing.
         */
        public AsStudentProfile(String __typename, Boolean is_no_class,
                                Integer unfinishedTotal, Integer reviewedTotal,
                                Integer needRedoTotal, Integer allStateTotal) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.is_no_class = is_no_class;
            this.unfinishedTotal = unfinishedTotal;
            this.reviewedTotal = reviewedTotal;
            this.needRedoTotal = needRedoTotal;
            this.allStateTotal = allStateTotal;
        }

        @Override
        public String __typename() {
            return this.__typename;
        }

        public Boolean is_no_class() {
            return this.is_no_class;
        }

        public Integer unfinishedTotal() {
            return this.unfinishedTotal;
        }

        public Integer reviewedTotal() {
            return this.reviewedTotal;
        }

        public Integer needRedoTotal() {
            return this.needRedoTotal;
        }

        public Integer allStateTotal() {
            return this.allStateTotal;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // The six writes follow $responseFields order. A null Boolean or Integer is
                    // passed on as is for the writer to emit as null.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], is_no_class);
                    writer.writeInt($responseFields[2], unfinishedTotal);
                    writer.writeInt($responseFields[3], reviewedTotal);
                    writer.writeInt($responseFields[4], needRedoTotal);
                    writer.writeInt($responseFields[5], allStateTotal);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsStudentProfile{"
                        + "__typename=" + __typename + ", "
                        + "is_no_class=" + is_no_class + ", "
                        + "unfinishedTotal=" + unfinishedTotal + ", "
                        + "reviewedTotal=" + reviewedTotal + ", "
                        + "needRedoTotal=" + needRedoTotal + ", "
                        + "allStateTotal=" + allStateTotal
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsStudentProfile) {
                AsStudentProfile that = (AsStudentProfile) o;
                // Every nullable field is compared null-safely, so two profiles with null in the
                // same fields and the same other values are equal.
                return this.__typename.equals(that.__typename)
                        && ((this.is_no_class == null) ? (that.is_no_class == null) : this.is_no_class.equals(that.is_no_class))
                        && ((this.unfinishedTotal == null) ? (that.unfinishedTotal == null) : this.unfinishedTotal.equals(that.unfinishedTotal))
                        && ((this.reviewedTotal == null) ? (that.reviewedTotal == null) : this.reviewedTotal.equals(that.reviewedTotal))
                        && ((this.needRedoTotal == null) ? (that.needRedoTotal == null) : this.needRedoTotal.equals(that.needRedoTotal))
                        && ((this.allStateTotal == null) ? (that.allStateTotal == null) : this.allStateTotal.equals(that.allStateTotal));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds six fields in the same order as equals, with 0 for each null field. Example:
            // with every optional field null and __typename hash t, the result is (1000003 ^ t)
            // times 1000003 five more times, with int overflow wrapping at each step.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (is_no_class == null) ? 0 : is_no_class.hashCode();
                h *= 1000003;
                h ^= (unfinishedTotal == null) ? 0 : unfinishedTotal.hashCode();
                h *= 1000003;
                h ^= (reviewedTotal == null) ? 0 : reviewedTotal.hashCode();
                h *= 1000003;
                h ^= (needRedoTotal == null) ? 0 : needRedoTotal.hashCode();
                h *= 1000003;
                h ^= (allStateTotal == null) ? 0 : allStateTotal.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Copies all six fields, so only the fields set after this call differ in the rebuilt
         * profile.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .is_no_class(this.is_no_class)
                    .unfinishedTotal(this.unfinishedTotal)
                    .reviewedTotal(this.reviewedTotal)
                    .needRedoTotal(this.needRedoTotal)
                    .allStateTotal(this.allStateTotal);
        }

        public static final class Builder {
            private String __typename;
            private Boolean is_no_class;
            private Integer unfinishedTotal;
            private Integer reviewedTotal;
            private Integer needRedoTotal;
            private Integer allStateTotal;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder is_no_class(Boolean is_no_class) {
                this.is_no_class = is_no_class;
                return this;
            }

            public Builder unfinishedTotal(Integer unfinishedTotal) {
                this.unfinishedTotal = unfinishedTotal;
                return this;
            }

            public Builder reviewedTotal(Integer reviewedTotal) {
                this.reviewedTotal = reviewedTotal;
                return this;
            }

            public Builder needRedoTotal(Integer needRedoTotal) {
                this.needRedoTotal = needRedoTotal;
                return this;
            }

            public Builder allStateTotal(Integer allStateTotal) {
                this.allStateTotal = allStateTotal;
                return this;
            }

            /**
             * Only the type name is required; any total left unset stays null.
             */
            public AsStudentProfile build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new AsStudentProfile(__typename, is_no_class, unfinishedTotal, reviewedTotal, needRedoTotal, allStateTotal);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AsStudentProfile> {
            @Override
            public AsStudentProfile map(ResponseReader reader) {

                // Reads every field by its $responseFields entry. Integer and Boolean reads come
                // back null for absent or null values and go straight into the constructor.
                final String __typename = reader.readString($responseFields[0]);
                final Boolean is_no_class = reader.readBoolean($responseFields[1]);
                final Integer unfinishedTotal = reader.readInt($responseFields[2]);
                final Integer reviewedTotal = reader.readInt($responseFields[3]);
                final Integer needRedoTotal = reader.readInt($responseFields[4]);
                final Integer allStateTotal = reader.readInt($responseFields[5]);

                return new AsStudentProfile(__typename, is_no_class, unfinishedTotal, reviewedTotal, needRedoTotal, allStateTotal);
            }
        }
    }

    /**
     * Holds the request variables in two forms: valueMap for callers reading variable values, and
     * marshaller for writing the variables JSON.
     */
    public static final class Variables extends Operation.Variables {

        private final Input<String> id;

        /**
         * LinkedHashMap keeps insertion order; with at most one key here, that only matters if
         * more variables are added. Transient keeps the map out of serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<String> id) {
            this.id = id;
            // The id key is added only when id.defined is true, so an unset input leaves the key out of
            // the map entirely. When id.defined is true and id.value is null, the map holds "id" with a null
            // value, which is a different request.
            if (id.defined) {
                this.valueMap.put("id", id.value);
            }
        }

        /**
         * Returns the original Input, so a caller can tell "absent" from "defined as null" here,
         * which the valueMap can show only by the presence of the key.
         */
        public Input<String> id() {
            return this.id;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // Follows the same defined rule as the constructor. An absent id writes
                    // nothing, and a defined null id is written as an explicit null.
                    if (id.defined) {
                        // Writes the id through the ID custom scalar, so the ScalarTypeAdapters
                        // passed to composeRequestBody decide its encoding.
                        writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map so callers cannot change the variables behind the query's back.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
