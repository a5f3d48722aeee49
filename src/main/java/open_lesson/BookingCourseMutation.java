/*
 * Defines the BookingCourse GraphQL mutation, which takes a user_id Int and a lesson_id String and
 * returns a single nullable string. A caller creates it through the constructor or Builder, which
 * stores both ids in an immutable Variables object. composeRequestBody passes this operation, with
 * those variables, to the library's request composer. Parsing goes the other way: the response
 * parser uses the Mapper and the field descriptor in Data.$responseFields to read the string into
 * a Data instance. Data lazily caches its hash code and string form.
 */
package open_lesson;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class BookingCourseMutation implements Mutation<BookingCourseMutation.Data, BookingCourseMutation.Data, BookingCourseMutation.Variables> {
    /**
     * Returned unchanged by operationId(); composeRequestBody hands this operation to the composer
     * along with the persisted-query flag.
     */
    public static final String OPERATION_ID = "e6a394b97160f08eb71523bb53202149aab31edf272351db1da32d9ee25c3474";
    /**
     * Minified once at class load. The variable names declared here must match the keys written by
     * Variables and the names referenced in Data's argument map.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation BookingCourse($user_id:Int!, $lesson_id:String!) {\n  BookingCourse(user_id: $user_id, lesson_id: $lesson_id)\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "BookingCourse";
        }
    };
    /**
     * Set once in the constructor, so variables() always returns the same instance.
     */
    private final Variables variables;

    public static class Data implements Operation.Data {
        /**
         * Holds one descriptor: the BookingCourse string field, marked optional by the true flag,
         * with no conditions. Index 0 is shared by Mapper and the marshaller.
         */
        public static final ResponseField[] $responseFields;
        public final String BookingCourse;
        /**
         * The caches are transient so they are left out of serialization, and volatile so other
         * threads see stored values. Two threads racing here compute the same value because the
         * field is final.
         */
        private transient volatile int memoizedHashCode;
        private transient volatile boolean memoizedHashCodeComputed;
        private transient volatile String memoizedToString;

        // The BookingCourse field takes its arguments from the operation's variables
        static {
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
            UnmodifiableMapBuilder userIdArgument = new UnmodifiableMapBuilder<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "user_id");
            arguments.put("user_id", userIdArgument.build());
            UnmodifiableMapBuilder lessonIdArgument = new UnmodifiableMapBuilder<>(2);
            lessonIdArgument.put("kind", "Variable");
            lessonIdArgument.put("variableName", "lesson_id");
            arguments.put("lesson_id", lessonIdArgument.build());
            $responseFields = new ResponseField[]{ResponseField.forString("BookingCourse", "BookingCourse", arguments.build(), true, Collections.emptyList())};
        }

        /**
         * Mutable helper; build passes the current field, null included, to a new Data.
         */
        public static final class Builder {
            private String BookingCourse;

            public Builder() {
            }

            public Builder BookingCourse(String BookingCourse) {
                this.BookingCourse = BookingCourse;
                return this;
            }

            public Data build() {
                return new Data(this.BookingCourse);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader responseReader) {
                // The field is declared optional, so the value read here may be null.
                return new Data(responseReader.readString(Data.$responseFields[0]));
            }
        }

        public Data(String bookingCourse) {
            this.BookingCourse = bookingCourse;
        }

        public String BookingCourse() {
            return this.BookingCourse;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    responseWriter.writeString(Data.$responseFields[0], Data.this.BookingCourse);
                }
            };
        }

        @Override
        public String toString() {
            // A null cache means the string is not built yet. A null field renders as
            // Data{BookingCourse=null}.
            if (this.memoizedToString == null) {
                this.memoizedToString = "Data{BookingCourse=" + this.BookingCourse + "}";
            }
            return this.memoizedToString;
        }

        @Override
        public boolean equals(Object obj) {
            // Two Data objects are equal when both fields are null or both strings are equal. Any
            // non-Data argument, null included, gives false.
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                String bookingCourse = this.BookingCourse;
                String otherBookingCourse = ((Data) obj).BookingCourse;
                if (bookingCourse != null) {
                    result = bookingCourse.equals(otherBookingCourse);
                } else if (otherBookingCourse != null) {
                    result = false;
                }
                return result;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.memoizedHashCodeComputed) {
                String bookingCourse = this.BookingCourse;
                // Example: a null field gives 0 ^ 1000003 = 1000003. The separate flag is needed
                // because a computed hash of 0 could not be told apart from an unset one.
                this.memoizedHashCode = (bookingCourse == null ? 0 : bookingCourse.hashCode()) ^ 1000003;
                this.memoizedHashCodeComputed = true;
            }
            return this.memoizedHashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // Copies the field so the builder can produce a changed Data without touching this
            // one.
            return new Builder().BookingCourse(this.BookingCourse);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String lesson_id;
        /**
         * LinkedHashMap keeps insertion order, user_id then lesson_id.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final int user_id;

        public Variables(int user_id, String lesson_id) {
            this.user_id = user_id;
            this.lesson_id = lesson_id;
            this.valueMap.put("user_id", user_id);
            this.valueMap.put("lesson_id", lesson_id);
        }

        public int user_id() {
            return this.user_id;
        }

        public String lesson_id() {
            return this.lesson_id;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map, so callers cannot add, remove or replace
            // variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the same two values as valueMap, in the same order, as typed input
                    // fields.
                    inputFieldWriter.writeInt("user_id", Variables.this.user_id);
                    inputFieldWriter.writeString("lesson_id", Variables.this.lesson_id);
                }
            };
        }
    }

    public static final class Builder {
        private String lesson_id;
        /**
         * Defaults to 0 if user_id is never called; build checks only lesson_id.
         */
        private int user_id;

        public Builder() {
        }

        public Builder user_id(int user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder lesson_id(String lesson_id) {
            this.lesson_id = lesson_id;
            return this;
        }

        public BookingCourseMutation build() {
            // Fails before construction with the same message the constructor uses.
            Utils.checkNotNull(this.lesson_id, "lesson_id == null");
            return new BookingCourseMutation(this.user_id, this.lesson_id);
        }
    }

    public BookingCourseMutation(int userId, String lessonId) {
        // Rejects a null lesson_id before Variables is built, since the document declares it as a
        // non-null String!.
        Utils.checkNotNull(lessonId, "lesson_id == null");
        this.variables = new Variables(userId, lessonId);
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
    public Data wrapData(Data data) {
        // Data serves as both the raw and the wrapped data type, so it is returned unchanged.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // Creates a new Mapper on each call.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
        // Defaults to no automatic persisted queries, with the query document included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
        ScalarTypeAdapters scalarAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
    }

    /**
     * When no adapters are passed, the no-argument forms fall back to ScalarTypeAdapters.DEFAULT.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource bufferedSource) throws IOException {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
        // The byte form is loaded into an Buffer buffer so that every parse overload ends in the
        // bufferedSource version.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarAdapters);
    }

    public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarAdapters) throws IOException {
        // The parser uses this operation's responseFieldMapper to turn the response into Data.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarAdapters);
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Lets callers set each id by name instead of by position in the two-argument constructor.
     */
    public static Builder builder() {
        return new Builder();
    }
}
