/*
 * Models one fixed GraphQL query, RiseUrlConfig, that fetches a single appSetting object of URL
 * strings, one Boolean and a type name, using the Apollo Android runtime. The outer class supplies
 * the operation's identity (id, minified document, name, empty variables), builds request bodies
 * and parses responses by handing itself to Apollo's composer and parser. Parsing runs through
 * Data.Mapper and then AppSetting.Mapper, which read fields by their position in each class's
 * $responseFields array. Marshalling walks the same arrays in the other direction. Data and
 * AppSetting are immutable value objects with builders and lazily cached toString and hashCode
 * results.
 */
package noauth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class RiseUrlConfigQuery implements Query<RiseUrlConfigQuery.Data, RiseUrlConfigQuery.Data, Operation.Variables> {
    /**
     * Fixed identifier that operationId() returns for this operation; it is a constant and is
     * never derived from QUERY_DOCUMENT at runtime.
     */
    public static final String OPERATION_ID = "06184b8433f42269211ba3e9ca9f1e69ac21a25af393330c45c94997e2b32066";
    /**
     * Minified once, during class initialisation. The order of fields in the selection set matches
     * AppSetting.$responseFields, so editing one without the other breaks parsing and marshalling,
     * which both work by index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query RiseUrlConfig {\n  appSetting {\n    __typename\n    privacy_policy_url\n    about_rise_url\n    about_us_url_new\n    user_policy_url\n    recommend_course_url\n    is_index_black\n    invite_banner_url\n    invite_banner_path\n  }\n}");
    /**
     * Shared anonymous instance, so name() hands back the same object on every call instead of
     * allocating a new one.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RiseUrlConfig";
        }
    };
    /**
     * The query takes no arguments, so every instance shares Apollo's empty variables object, and
     * the outer Builder has nothing to set.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses autoPersistQueries = false and withQueryDocument = true, so the body carries the full
     * query text rather than relying on a persisted-query id; the no-argument overload below does
     * the same with the default scalar adapters.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets callers choose the persisted-query and document flags themselves; the other overloads
     * fix them to false and true.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * The parser is passed this operation, which supplies responseFieldMapper() for building Data;
     * the remaining parse overloads all end up here, with ScalarTypeAdapters.DEFAULT when no
     * adapters are given.
     */
    @Override
    public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public Response<Data> parse(BufferedSource bufferedSource) throws IOException {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The response parser reads from a BufferedSource, so the bytes are first copied into a fresh
     * okio Buffer and then parsed through the BufferedSource overload.
     */
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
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
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a new Data.Mapper on each call; each one holds its own AppSetting.Mapper for the
     * nested object.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Data is both the raw and the wrapped result type, so the parsed value is returned unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Has no setters because the query has no variables; build() always yields an equivalent
     * query.
     */
    public static final class Builder {
        public RiseUrlConfigQuery build() {
            return new RiseUrlConfigQuery();
        }
    }

    /**
     * Root of the response: holds the optional appSetting object, which may be null. Instances are
     * immutable, which is what allows toString and hashCode to be cached below.
     */
    public static class Data implements Operation.Data {
        /**
         * Declares appSetting as an optional object field with no arguments and no conditions; the
         * mapper and marshaller both look it up at index 0.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forObject("appSetting", "appSetting", null, true, Collections.emptyList())};
        public final AppSetting appSetting;
        /**
         * Cache for hashCode(). The flag is separate from the value, so a computed hash of 0 is
         * still recorded as cached.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public Data(AppSetting appSetting) {
            this.appSetting = appSetting;
        }

        public static Builder builder() {
            return new Builder();
        }

        public AppSetting appSetting() {
            return this.appSetting;
        }

        /**
         * Writes appSetting back out under its response field, delegating to the nested
         * marshaller; a null appSetting is written as a null object instead of calling a method on
         * null.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField responseField = Data.$responseFields[0];
                    AppSetting appSetting = Data.this.appSetting;
                    responseWriter.writeObject(responseField, appSetting != null ? appSetting.marshaller() : null);
                }
            };
        }

        /**
         * Builds the string on first use only; since appSetting is final, the cached text stays
         * valid, and a race merely builds an equal string twice.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{appSetting=" + this.appSetting + "}";
            }
            return this.$toString;
        }

        /**
         * Two Data objects are equal when both appSetting values are null, or when this one's
         * appSetting equals the other's; any non-Data argument gives false.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                AppSetting appSetting = this.appSetting;
                AppSetting otherAppSetting = data.appSetting;
                if (appSetting == null) {
                    if (otherAppSetting == null) {
                        return true;
                    }
                } else if (appSetting.equals(otherAppSetting)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * With a null appSetting the result is 1000003 ^ 0 = 1000003, so any two Data objects with
         * null settings agree, matching equals.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                AppSetting appSetting = this.appSetting;
                this.$hashCode = 1000003 ^ (appSetting == null ? 0 : appSetting.hashCode());
                // Set after $hashCode; because both fields are volatile, a thread that sees the
                // flag as true also sees the stored hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Copies the current appSetting reference into a new builder, so a rebuilt Data starts out
         * equal to this one.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.appSetting = this.appSetting;
            return builder;
        }

        public static final class Builder {
            private AppSetting appSetting;

            public Builder appSetting(AppSetting appSetting) {
                this.appSetting = appSetting;
                return this;
            }

            /**
             * Edits appSetting in place: it starts from a copy of the current value, or from an
             * empty builder when none is set, applies the mutator and rebuilds. With no prior
             * value, the mutator must set __typename or build() rejects it.
             */
            public Builder appSetting(Mutator<AppSetting.Builder> mutator) {
                AppSetting.Builder builder;
                Utils.checkNotNull(mutator, "mutator == null");
                AppSetting appSetting = this.appSetting;
                if (appSetting != null) {
                    builder = appSetting.toBuilder();
                } else {
                    builder = AppSetting.builder();
                }
                mutator.accept(builder);
                this.appSetting = builder.build();
                return this;
            }

            public Data build() {
                return new Data(this.appSetting);
            }
        }

        /**
         * Reads appSetting as a nested object and delegates its fields to the AppSetting mapper
         * held in the field below.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final AppSetting.Mapper appSettingFieldMapper = new AppSetting.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                return new Data((AppSetting) responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<AppSetting>() {
                    @Override
                    public AppSetting read(ResponseReader responseReader) {
                        return Mapper.this.appSettingFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Value object for the appSetting selection. __typename is mandatory, and every other field
     * may be null when the response leaves it out.
     */
    public static class AppSetting {
        /**
         * Position is meaningful: 0 is __typename, which is the only non-optional entry, 1 to 5
         * and 7 to 8 are strings, and 6 is the Boolean is_index_black. The mapper, the marshaller
         * and the constructor's parameter order all rely on this order, not on the declaration
         * order of the fields below.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("privacy_policy_url", "privacy_policy_url", null, true, Collections.emptyList()), ResponseField.forString("about_rise_url", "about_rise_url", null, true, Collections.emptyList()), ResponseField.forString("about_us_url_new", "about_us_url_new", null, true, Collections.emptyList()), ResponseField.forString("user_policy_url", "user_policy_url", null, true, Collections.emptyList()), ResponseField.forString("recommend_course_url", "recommend_course_url", null, true, Collections.emptyList()), ResponseField.forBoolean("is_index_black", "is_index_black", null, true, Collections.emptyList()), ResponseField.forString("invite_banner_url", "invite_banner_url", null, true, Collections.emptyList()), ResponseField.forString("invite_banner_path", "invite_banner_path", null, true, Collections.emptyList())};
        public final String __typename;
        public final String about_rise_url;
        public final String about_us_url_new;
        public final String invite_banner_path;
        public final String invite_banner_url;
        public final Boolean is_index_black;
        public final String privacy_policy_url;
        public final String recommend_course_url;
        public final String user_policy_url;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        /**
         * Parameters follow the $responseFields order. A null __typename is rejected through
         * Utils.checkNotNull with the message "__typename == null"; all other arguments are stored
         * as given.
         */
        public AppSetting(String __typename, String privacy_policy_url, String about_rise_url, String about_us_url_new, String user_policy_url, String recommend_course_url, Boolean is_index_black, String invite_banner_url, String invite_banner_path) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.privacy_policy_url = privacy_policy_url;
            this.about_rise_url = about_rise_url;
            this.about_us_url_new = about_us_url_new;
            this.user_policy_url = user_policy_url;
            this.recommend_course_url = recommend_course_url;
            this.is_index_black = is_index_black;
            this.invite_banner_url = invite_banner_url;
            this.invite_banner_path = invite_banner_path;
        }

        public String __typename() {
            return this.__typename;
        }

        public String privacy_policy_url() {
            return this.privacy_policy_url;
        }

        public String about_rise_url() {
            return this.about_rise_url;
        }

        public String about_us_url_new() {
            return this.about_us_url_new;
        }

        public String user_policy_url() {
            return this.user_policy_url;
        }

        public String recommend_course_url() {
            return this.recommend_course_url;
        }

        public Boolean is_index_black() {
            return this.is_index_black;
        }

        public String invite_banner_url() {
            return this.invite_banner_url;
        }

        public String invite_banner_path() {
            return this.invite_banner_path;
        }

        /**
         * Emits the fields in $responseFields order. Index 6 goes through writeBoolean and the
         * rest through writeString, mirroring how the mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFields = AppSetting.$responseFields;
                    responseWriter.writeString(responseFields[0], AppSetting.this.__typename);
                    responseWriter.writeString(responseFields[1], AppSetting.this.privacy_policy_url);
                    responseWriter.writeString(responseFields[2], AppSetting.this.about_rise_url);
                    responseWriter.writeString(responseFields[3], AppSetting.this.about_us_url_new);
                    responseWriter.writeString(responseFields[4], AppSetting.this.user_policy_url);
                    responseWriter.writeString(responseFields[5], AppSetting.this.recommend_course_url);
                    responseWriter.writeBoolean(responseFields[6], AppSetting.this.is_index_black);
                    responseWriter.writeString(responseFields[7], AppSetting.this.invite_banner_url);
                    responseWriter.writeString(responseFields[8], AppSetting.this.invite_banner_path);
                }
            };
        }

        /**
         * Cached on first call like Data.toString; a null field prints as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AppSetting{__typename=" + this.__typename + ", privacy_policy_url=" + this.privacy_policy_url + ", about_rise_url=" + this.about_rise_url + ", about_us_url_new=" + this.about_us_url_new + ", user_policy_url=" + this.user_policy_url + ", recommend_course_url=" + this.recommend_course_url + ", is_index_black=" + this.is_index_black + ", invite_banner_url=" + this.invite_banner_url + ", invite_banner_path=" + this.invite_banner_path + "}";
            }
            return this.$toString;
        }

        /**
         * Compares __typename with equals directly, which works because the constructor forbids
         * null there. Each optional field matches when both sides are null or the values are
         * equal, and the first mismatch ends the check with false.
         */
        public boolean equals(Object obj) {
            String privacyPolicyUrl;
            String aboutRiseUrl;
            String aboutUsUrlNew;
            String userPolicyUrl;
            String recommendCourseUrl;
            Boolean isIndexBlack;
            String inviteBannerUrl;
            if (obj == this) {
                return true;
            }
            if (obj instanceof AppSetting) {
                AppSetting appSetting = (AppSetting) obj;
                if (this.__typename.equals(appSetting.__typename) && ((privacyPolicyUrl = this.privacy_policy_url) != null ? privacyPolicyUrl.equals(appSetting.privacy_policy_url) : appSetting.privacy_policy_url == null) && ((aboutRiseUrl = this.about_rise_url) != null ? aboutRiseUrl.equals(appSetting.about_rise_url) : appSetting.about_rise_url == null) && ((aboutUsUrlNew = this.about_us_url_new) != null ? aboutUsUrlNew.equals(appSetting.about_us_url_new) : appSetting.about_us_url_new == null) && ((userPolicyUrl = this.user_policy_url) != null ? userPolicyUrl.equals(appSetting.user_policy_url) : appSetting.user_policy_url == null) && ((recommendCourseUrl = this.recommend_course_url) != null ? recommendCourseUrl.equals(appSetting.recommend_course_url) : appSetting.recommend_course_url == null) && ((isIndexBlack = this.is_index_black) != null ? isIndexBlack.equals(appSetting.is_index_black) : appSetting.is_index_black == null) && ((inviteBannerUrl = this.invite_banner_url) != null ? inviteBannerUrl.equals(appSetting.invite_banner_url) : appSetting.invite_banner_url == null)) {
                    // Reached only when every earlier field has matched, so the result now depends
                    // on invite_banner_path alone.
                    String inviteBannerPath = this.invite_banner_path;
                    String otherInviteBannerPath = appSetting.invite_banner_path;
                    if (inviteBannerPath == null) {
                        if (otherInviteBannerPath == null) {
                            return true;
                        }
                    } else if (inviteBannerPath.equals(otherInviteBannerPath)) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        /**
         * Folds the fields in $responseFields order, in the form h = (h ^ fieldHash) * 1000003,
         * where a null field contributes 0. Integer overflow simply wraps, which is harmless for
         * hashing.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked case: if __typename hashes to t and all eight optional fields are null,
                // the chain reduces to (t ^ 1000003) * 1000003^8, computed with int wraparound,
                // because each null adds ^ 0 followed by another multiply.
                int privacyHash = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.privacy_policy_url == null ? 0 : this.privacy_policy_url.hashCode())) * 1000003;
                String aboutRiseUrl = this.about_rise_url;
                int aboutRiseHash = (privacyHash ^ (aboutRiseUrl == null ? 0 : aboutRiseUrl.hashCode())) * 1000003;
                String aboutUsUrlNew = this.about_us_url_new;
                int aboutUsHash = (aboutRiseHash ^ (aboutUsUrlNew == null ? 0 : aboutUsUrlNew.hashCode())) * 1000003;
                String userPolicyUrl = this.user_policy_url;
                int userPolicyHash = (aboutUsHash ^ (userPolicyUrl == null ? 0 : userPolicyUrl.hashCode())) * 1000003;
                String recommendCourseUrl = this.recommend_course_url;
                int recommendCourseHash = (userPolicyHash ^ (recommendCourseUrl == null ? 0 : recommendCourseUrl.hashCode())) * 1000003;
                Boolean isIndexBlack = this.is_index_black;
                int indexBlackHash = (recommendCourseHash ^ (isIndexBlack == null ? 0 : isIndexBlack.hashCode())) * 1000003;
                String inviteBannerUrl = this.invite_banner_url;
                int inviteBannerUrlHash = (indexBlackHash ^ (inviteBannerUrl == null ? 0 : inviteBannerUrl.hashCode())) * 1000003;
                String inviteBannerPath = this.invite_banner_path;
                // The last field is mixed in with XOR only and gets no final multiply.
                this.$hashCode = inviteBannerUrlHash ^ (inviteBannerPath != null ? inviteBannerPath.hashCode() : 0);
                // Written after $hashCode so that, through the volatile fields, a reader that sees
                // true also sees the finished value; concurrent first calls just compute the same
                // number twice.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Copies all nine fields, so that toBuilder().build() produces an object equal to this
         * one.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.privacy_policy_url = this.privacy_policy_url;
            builder.about_rise_url = this.about_rise_url;
            builder.about_us_url_new = this.about_us_url_new;
            builder.user_policy_url = this.user_policy_url;
            builder.recommend_course_url = this.recommend_course_url;
            builder.is_index_black = this.is_index_black;
            builder.invite_banner_url = this.invite_banner_url;
            builder.invite_banner_path = this.invite_banner_path;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Mutable staging area with no checks in its setters; the required __typename is only
         * enforced when build() is called.
         */
        public static final class Builder {
            private String __typename;
            private String about_rise_url;
            private String about_us_url_new;
            private String invite_banner_path;
            private String invite_banner_url;
            private Boolean is_index_black;
            private String privacy_policy_url;
            private String recommend_course_url;
            private String user_policy_url;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder privacy_policy_url(String privacy_policy_url) {
                this.privacy_policy_url = privacy_policy_url;
                return this;
            }

            public Builder about_rise_url(String about_rise_url) {
                this.about_rise_url = about_rise_url;
                return this;
            }

            public Builder about_us_url_new(String about_us_url_new) {
                this.about_us_url_new = about_us_url_new;
                return this;
            }

            public Builder user_policy_url(String user_policy_url) {
                this.user_policy_url = user_policy_url;
                return this;
            }

            public Builder recommend_course_url(String recommend_course_url) {
                this.recommend_course_url = recommend_course_url;
                return this;
            }

            public Builder is_index_black(Boolean is_index_black) {
                this.is_index_black = is_index_black;
                return this;
            }

            public Builder invite_banner_url(String invite_banner_url) {
                this.invite_banner_url = invite_banner_url;
                return this;
            }

            public Builder invite_banner_path(String invite_banner_path) {
                this.invite_banner_path = invite_banner_path;
                return this;
            }

            /**
             * Checks __typename before constructing, and again inside the constructor; leaving
             * __typename unset makes build() fail even if every other field is filled in.
             */
            public AppSetting build() {
                return new AppSetting((String) Utils.checkNotNull(this.__typename, "__typename == null"), this.privacy_policy_url, this.about_rise_url, this.about_us_url_new, this.user_policy_url, this.recommend_course_url, this.is_index_black, this.invite_banner_url, this.invite_banner_path);
            }
        }

        /**
         * Stateless and positional: each value is read with the field descriptor at its index, and
         * the reader call that matches its type.
         */
        public static final class Mapper implements ResponseFieldMapper<AppSetting> {
            public AppSetting map(ResponseReader responseReader) {
                ResponseField[] responseFields = AppSetting.$responseFields;
                // Argument order must match both the constructor and $responseFields. A missing
                // __typename in the response reaches the constructor as null and is rejected
                // there.
                return new AppSetting(responseReader.readString(responseFields[0]), responseReader.readString(responseFields[1]), responseReader.readString(responseFields[2]), responseReader.readString(responseFields[3]), responseReader.readString(responseFields[4]), responseReader.readString(responseFields[5]), responseReader.readBoolean(responseFields[6]), responseReader.readString(responseFields[7]), responseReader.readString(responseFields[8]));
            }
        }
    }
}
