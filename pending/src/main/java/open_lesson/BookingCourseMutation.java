package open_lesson;

import j.d.a.h.j_2;
import j.d.a.h.k_2;
import j.d.a.h.n_2;
import j.d.a.h.o_2;
import j.d.a.h.q_2;
import j.d.a.h.s.f_2;
import j.d.a.h.s.i_2;
import j.d.a.h.s.l_2;
import j.d.a.h.s.p_2;
import j.d.a.h.s.r_2;
import j.d.a.h.s.t_2;
import j.d.a.h.s.u_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import r.e_2;
import r.g_2;
import r.h_2;

public final class BookingCourseMutation implements j_2<BookingCourseMutation.Data, BookingCourseMutation.Data, BookingCourseMutation.Variables> {
    public static final String OPERATION_ID = "e6a394b97160f08eb71523bb53202149aab31edf272351db1da32d9ee25c3474";
    /**
     * The variable names $user_id and $lesson_id must match the keys in Variables.valueMap, its
     * marshaller, and the variableName entries in Data's static block. user_id is declared Int!
     * and lesson_id String!.
     */
    public static final String QUERY_DOCUMENT = l_2.a("mutation BookingCourse($user_id:Int!, $lesson_id:String!) {\n  BookingCourse(user_id: $user_id, lesson_id: $lesson_id)\n}");
    public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
        @Override
        public String name() {
            return "BookingCourse";
        }
    };
    private final Variables variables;

    public static class Data implements k_2.a {
        public static final o_2[] $responseFields;
        public final String BookingCourse;
        /**
         * A separate computed flag marks the cached hash as valid, because 0 cannot stand for "not
         * yet computed".
         */
        private transient volatile int memoizedHashCode;
        private transient volatile boolean memoizedHashCodeComputed;
        private transient volatile String memoizedToString;

        // The BookingCourse field takes its arguments from the operation's variables
        static {
            t_2 arguments = new t_2<>(2);
            t_2 userIdArgument = new t_2<>(2);
            userIdArgument.b("kind", "Variable");
            userIdArgument.b("variableName", "user_id");
            arguments.b("user_id", userIdArgument.a());
            t_2 lessonIdArgument = new t_2<>(2);
            lessonIdArgument.b("kind", "Variable");
            lessonIdArgument.b("variableName", "lesson_id");
            arguments.b("lesson_id", lessonIdArgument.a());
            // The whole response is this one field at index 0. Mapper reads that index and
            // marshaller writes it, so adding fields means keeping those indexes in step.
            $responseFields = new o_2[]{o_2.h("BookingCourse", "BookingCourse", arguments.a(), true, Collections.emptyList())};
        }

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

        public static final class Mapper implements j.d.a.h.s.n_2<Data> {
            @Override
            public Data map(p_2 responseReader) {
                return new Data(responseReader.h(Data.$responseFields[0]));
            }
        }

        public Data(String bookingCourse) {
            this.BookingCourse = bookingCourse;
        }

        public String BookingCourse() {
            return this.BookingCourse;
        }

        @Override
        public j.d.a.h.s.o_2 marshaller() {
            return new j.d.a.h.s.o_2() {
                @Override
                public void marshal(j.d.a.h.s.q_2 responseWriter) {
                    responseWriter.b(Data.$responseFields[0], Data.this.BookingCourse);
                }
            };
        }

        @Override
        public String toString() {
            if (this.memoizedToString == null) {
                // Caching is sound because BookingCourse is final and the text is built from it
                // alone.
                this.memoizedToString = "Data{BookingCourse=" + this.BookingCourse + "}";
            }
            return this.memoizedToString;
        }

        @Override
        public boolean equals(Object obj) {
            // Two Data objects that both hold a null BookingCourse compare equal. Objects of any
            // other type never do.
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
                // A null field gives 0 ^ 1000003 = 1000003. This matches equals, which treats two
                // nulls as equal.
                this.memoizedHashCode = (bookingCourse == null ? 0 : bookingCourse.hashCode()) ^ 1000003;
                this.memoizedHashCodeComputed = true;
            }
            return this.memoizedHashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            return new Builder().BookingCourse(this.BookingCourse);
        }
    }

    public static final class Variables extends k_2.b {
        private final String lesson_id;
        /**
         * LinkedHashMap keeps user_id ahead of lesson_id in insertion order. Being transient, the
         * map is left out of serialization.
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
            // Callers get a read-only view, so the stored variables cannot be changed through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public f_2 marshaller() {
            return new f_2() {
                @Override
                public void marshal(j.d.a.h.s.g_2 inputFieldWriter) throws IOException {
                    // The writer calls follow the declared types, an Int for user_id and a String
                    // for lesson_id.
                    inputFieldWriter.e("user_id", Variables.this.user_id);
                    inputFieldWriter.g("lesson_id", Variables.this.lesson_id);
                }
            };
        }
    }

    public static final class Builder {
        private String lesson_id;
        /**
         * user_id is an int, so it can never be null. If it is never set, it defaults to 0 and
         * build still goes through.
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
            u_2.b(this.lesson_id, "lesson_id == null");
            return new BookingCourseMutation(this.user_id, this.lesson_id);
        }
    }

    public BookingCourseMutation(int userId, String lessonId) {
        // The constructor repeats the builder's lesson_id check, so direct construction meets the
        // same rule.
        u_2.b(lessonId, "lesson_id == null");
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
        return data;
    }

    @Override
    public j.d.a.h.s.n_2<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public h_2 composeRequestBody(q_2 scalarAdapters) {
        return i_2.a(this, false, true, scalarAdapters);
    }

    /**
     * When no adapters are passed, the no-argument forms fall back to q_2.c_3.
     */
    public h_2 composeRequestBody() {
        return i_2.a(this, false, true, q_2.c_3);
    }

    public n_2<Data> parse(g_2 bufferedSource) throws IOException {
        return parse(bufferedSource, q_2.c_3);
    }

    public n_2<Data> parse(h_2 byteString) throws IOException {
        return parse(byteString, q_2.c_3);
    }

    public n_2<Data> parse(h_2 byteString, q_2 scalarAdapters) throws IOException {
        // The byte form is loaded into an e_2 buffer so that every parse overload ends in the
        // bufferedSource version.
        e_2 buffer = new e_2();
        buffer.I0(byteString);
        return parse(buffer, scalarAdapters);
    }

    public n_2<Data> parse(g_2 bufferedSource, q_2 scalarAdapters) throws IOException {
        return r_2.b(bufferedSource, this, scalarAdapters);
    }

    @Override
    public j.d.a.h.l_2 name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }
}
