/*
 * Defines a GraphQL query named evaluation and the typed model for its reply. The query asks for
 * users filtered by lesson and student, each with profile fields and a nested teacher comment that
 * carries tags. A caller sets up to three optional ID variables through Builder, which wraps them
 * in Variables; Variables exposes them both as a map and through an InputFieldMarshaller used when
 * the request body is composed. A reply is read by Data.Mapper, which hands each list item to
 * User.Mapper, which in turn uses Comment_teacher.Mapper and Tag.Mapper, so parsing follows the
 * nesting of the query text. Each model class also has a marshaller that writes the same fields
 * back in the same order, a Builder with toBuilder for altered copies, and lazily cached toString
 * and hashCode values.
 */
package auth;

import auth.type.CustomType;
import auth.type.UserRoleEnum;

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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Implements Query with Data as both the raw and the wrapped result type, so wrapData has nothing
 * to convert and returns its argument unchanged.
 */
public final class EvaluationQuery implements Query<EvaluationQuery.Data, EvaluationQuery.Data, EvaluationQuery.Variables> {

    /**
     * Minified once when the class loads, and sent whenever a request body is composed with
     * withQueryDocument set to true. The users field takes only lesson_id and student_id, while
     * comment_teacher takes all three variables, so course_id affects only the nested comment. The
     * fields selected here must stay in line with the $responseFields arrays below, because the
     * mappers read exactly the fields declared there and nothing else.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query evaluation($lesson_id: ID, $course_id: ID, $student_id: ID) {\n" +
            "  users(lesson_id: $lesson_id, student_id: $student_id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "    name_en\n" +
            "    roles\n" +
            "    avatar(size: THUMBNAIL)\n" +
            "    avatar_original\n" +
            "    comment_teacher(lesson_id:$lesson_id, course_id:$course_id, student_id:$student_id) {\n" +
            "      __typename\n" +
            "      satisfactions\n" +
            "      status\n" +
            "      tags {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "        status\n" +
            "      }\n" +
            "      content\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * Returned as is by operationId(). OperationRequestBodyComposer is handed this whole operation
     * and can use this id when autoPersistQueries is requested.
     */
    public static final String OPERATION_ID = "c39ebd55a61f955854aa8c7d37fd337f3908234b6ee9e9aaac6d5165e3f60ad6";

    /**
     * Anonymous OperationName returned by name(); its value is the same name that follows the
     * query keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "evaluation";
        }
    };

    private final Variables variables;

    /**
     * Each argument must be a non-null Input wrapper, and a null wrapper fails at once with the
     * given message. An absent Input is accepted and means that variable is left out of the
     * request. Builder passes Input.absent() for every variable that was never set.
     */
    public EvaluationQuery(Input<String> lesson_id, Input<String> course_id, Input<String> student_id) {
        Utils.checkNotNull(lesson_id, "lesson_id == null");
        Utils.checkNotNull(course_id, "course_id == null");
        Utils.checkNotNull(student_id, "student_id == null");
        variables = new EvaluationQuery.Variables( lesson_id, course_id, student_id);
    }

    /**
     * Starts with all three variables absent; see Builder for how plain values and Input values
     * are stored.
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

    @Override
    public EvaluationQuery.Data wrapData(EvaluationQuery.Data data) {
        return data;
    }

    /**
     * A new Data.Mapper is returned on each call, and with it a fresh chain of nested mappers.
     */
    @Override
    public ResponseFieldMapper<EvaluationQuery.Data> responseFieldMapper() {
        return new EvaluationQuery.Data.Mapper();
    }


    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body always carries the
     * full query text. The default scalar adapters are used to write the ID variables.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same body as the no-argument form, but the ID variables are written with the caller's scalar
     * adapters.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Lets the caller choose whether to send the persisted-query id, the query text or both; the
     * other two overloads fix these flags at false and true.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public EvaluationQuery.Variables variables() {
        return variables;
    }

    /**
     * Uses the default scalar adapters; pass adapters explicitly if custom scalars need their own
     * conversion.
     */
    public Response<EvaluationQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<EvaluationQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * An okio Buffer is a BufferedSource, so copying the bytes into one lets the ByteString form
     * reuse the stream overload below rather than parsing on its own.
     */
    public Response<EvaluationQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the reply and uses this
     * operation's responseFieldMapper to build Data.
     */
    public Response<EvaluationQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * All three Inputs start as Input.absent(), so a query built with no setters calls composes a
     * request with no variables at all.
     */
    public static final class Builder {
        private Input<String> lesson_id = Input.absent();

        private Input<String> course_id = Input.absent();

        private Input<String> student_id = Input.absent();

        /**
         * Stores the plain value via Input.fromNullable. The ...Input variant below takes an Input as is and
         * rejects only a null wrapper.
         */
        public Builder lesson_id(String lesson_id) {
            this.lesson_id = Input.fromNullable(lesson_id);
            return this;
        }

        /**
         * Passing Input.absent() here resets lesson_id, so a value set by an earlier call is
         * dropped from the request again.
         */
        public Builder lesson_idInput(Input<String> lesson_id) {
            this.lesson_id = Utils.checkNotNull(lesson_id, "lesson_id == null");
            return this;
        }

        /**
         * As with lesson_id, passing null here still counts as set: Input.fromNullable marks the
         * Input defined with a null value, so Variables writes an explicit null for course_id
         * instead of leaving it out.
         */
        public Builder course_id(String course_id) {
            this.course_id = Input.fromNullable(course_id);
            return this;
        }

        public Builder course_idInput(Input<String> course_id) {
            this.course_id = Utils.checkNotNull(course_id, "course_id == null");
            return this;
        }

        /**
         * student_id is sent to both users and comment_teacher, so setting it narrows the user
         * list and selects the comment.
         */
        public Builder student_id(String student_id) {
            this.student_id = Input.fromNullable(student_id);
            return this;
        }

        public Builder student_idInput(Input<String> student_id) {
            this.student_id = Utils.checkNotNull(student_id, "student_id == null");
            return this;
        }

        /**
         * Reads the builder's current Inputs without clearing them, so the same builder can
         * produce several equal queries or be changed and built again.
         */
        public EvaluationQuery build() {
            return new EvaluationQuery( lesson_id, course_id, student_id);
        }
    }

    /**
     * Holds the three Inputs and copies the defined ones into valueMap when constructed. The map
     * and the marshaller must agree, and they do because both skip a variable by the same defined
     * check.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<String> lesson_id;

        private final Input<String> course_id;

        private final Input<String> student_id;

        /**
         * A LinkedHashMap keeps insertion order, so keys come out as lesson_id, course_id,
         * student_id. Being transient, it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<String> lesson_id, Input<String> course_id, Input<String> student_id) {
            this.lesson_id = lesson_id;
            this.course_id = course_id;
            this.student_id = student_id;
            // Example: with lesson_id set to "7" and the other two absent, valueMap holds only
            // {lesson_id=7}. course_id and student_id are not keys at all, which differs from a
            // key mapped to null, since a defined null does get a key.
            if (lesson_id.defined) {
                this.valueMap.put("lesson_id", lesson_id.value);
            }
            if (course_id.defined) {
                this.valueMap.put("course_id", course_id.value);
            }
            if (student_id.defined) {
                this.valueMap.put("student_id", student_id.value);
            }
        }

        public Input<String> lesson_id() {
            return lesson_id;
        }

        public Input<String> course_id() {
            return course_id;
        }

        public Input<String> student_id() {
            return student_id;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the internal map, so callers cannot add or remove
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes each defined variable as the ID custom scalar, using the writer's scalar
            // adapters. A defined variable whose value is null is written as an explicit null; an
            // absent one is not written at all.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {
                    if (lesson_id.defined) {
                        writer.writeCustom("lesson_id", CustomType.ID, lesson_id.value != null ? lesson_id.value : null);
                    }
                    if (course_id.defined) {
                        writer.writeCustom("course_id", CustomType.ID, course_id.value != null ? course_id.value : null);
                    }
                    if (student_id.defined) {
                        writer.writeCustom("student_id", CustomType.ID, student_id.value != null ? student_id.value : null);
                    }
                }
            };
        }
    }

    /**
     * Root of the reply. It holds the users list as read, and that list may itself be null because
     * the field is declared optional.
     */
    public static class Data implements Operation.Data {
        /**
         * Index 0 is the only entry, and both the mapper and the marshaller read it by position.
         * Its argument map marks lesson_id and student_id as references to operation variables
         * (kind Variable) rather than literal values, matching the users(...) arguments in
         * QUERY_DOCUMENT. The true flag declares the field optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forList("users", "users", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("lesson_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "lesson_id")
                                .build())
                        .put("student_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "student_id")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Public and final, but the List itself is not copied, so the caller who passed it can
         * still change its contents.
         */
        public final List<EvaluationQuery.User> users;

        /**
         * These three fields cache toString and hashCode on first use. They are transient, so they
         * are not serialized, and volatile, so another thread sees a finished value once it is
         * stored.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(List<EvaluationQuery.User> users) {
            this.users = users;
        }

        public List<EvaluationQuery.User> users() {
            return this.users;
        }

        /**
         * Writes users back through each User's own marshaller, so the writer receives the same
         * nesting that the mappers read.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeList($responseFields[0], users, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
                            for (final Object $item : items) {
                                listItemWriter.writeObject(((EvaluationQuery.User) $item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built once and then reused. Because users is a mutable List reference, the cached
            // text shows the list contents as they were at the first call.
            if ($toString == null) {
                $toString = "Data{"
                        + "users=" + users
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Two Data objects are equal when their users lists are equal element by element, or
            // when both lists are null.
            if (o instanceof EvaluationQuery.Data) {
                EvaluationQuery.Data that = (EvaluationQuery.Data) o;
                return (this.users == null) ? (that.users == null) : this.users.equals(that.users);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts from 1, multiplies by 1000003, then XORs in the field's hash. With users null
            // the result is 1 * 1000003 ^ 0 = 1000003. $hashCode is written before
            // $hashCodeMemoized, so a thread that sees the flag as true also sees the stored hash,
            // thanks to volatile ordering.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (users == null) ? 0 : users.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One User.Mapper is created with each Data.Mapper and reused for every element of the
         * list.
         */
        public static final class Mapper implements ResponseFieldMapper<EvaluationQuery.Data> {
            public final EvaluationQuery.User.Mapper userFieldMapper = new EvaluationQuery.User.Mapper();

            @Override
            public EvaluationQuery.Data map(ResponseReader reader) {
                // readList calls the ListReader once per array element. Each element is opened as
                // an object whose fields userFieldMapper then reads.
                final List<EvaluationQuery.User> users = reader.readList($responseFields[0], new ResponseReader.ListReader<EvaluationQuery.User>() {
                    @Override
                    public EvaluationQuery.User read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<EvaluationQuery.User>() {
                            @Override
                            public EvaluationQuery.User read(ResponseReader reader) {
                                return userFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new EvaluationQuery.Data(users);
            }
        }

        /**
         * Copies the list reference, not the elements, so the builder and this Data share one list
         * until users(...) replaces it.
         */
        public EvaluationQuery.Data.Builder toBuilder() {
            EvaluationQuery.Data.Builder builder = new EvaluationQuery.Data.Builder();
            builder.users = users;
            return builder;
        }

        public static EvaluationQuery.Data.Builder builder() {
            return new EvaluationQuery.Data.Builder();
        }

        public static final class Builder {
            private List<EvaluationQuery.User> users;

            public Builder users(List<EvaluationQuery.User> users) {
                this.users = users;
                return this;
            }

            /**
             * Turns the current users into builders, lets the mutator change, add or remove them,
             * then builds a fresh list; null entries stay null in both passes. Example: with users
             * null, the mutator receives an empty list; if it adds one builder with __typename
             * "User" and id 5, users becomes a new one-element list. Any builder left without
             * __typename makes its build() call fail here.
             */
            public Builder users(Mutator<List<EvaluationQuery.User.Builder>> usersBuilderMutator) {
                Utils.checkNotNull(usersBuilderMutator, "mutator == null");
                List<EvaluationQuery.User.Builder> users_arr0 = new ArrayList<>();
                if (this.users != null) {
                    for (EvaluationQuery.User _item : this.users) {
                        users_arr0.add(_item != null ? _item.toBuilder() : null);
                    }
                }
                // The mutator works on this local list, so only what it holds after accept returns
                // is rebuilt and stored.
                usersBuilderMutator.accept(users_arr0);
                List<EvaluationQuery.User> users_arr1 = new ArrayList<>();
                for (EvaluationQuery.User.Builder _item : users_arr0) {
                    users_arr1.add(_item != null ? _item.build() : null);
                }
                this.users = users_arr1;
                return this;
            }

            /**
             * Unlike the other model builders, this one checks nothing, so a Data with a null
             * users list can be built.
             */
            public EvaluationQuery.Data build() {
                return new EvaluationQuery.Data(this.users);
            }
        }
    }

    /**
     * One element of users: profile fields plus the nested comment_teacher object. __typename is
     * the only field the constructor refuses as null. id is a primitive int, so it always has a
     * value.
     */
    public static class User {
        /**
         * Positions 0 to 7 are read by User.Mapper and written by the marshaller in this order, so
         * reordering entries means changing both. The false flag marks __typename and id as
         * required. avatar carries the literal argument size THUMBNAIL, while comment_teacher
         * refers to all three operation variables by name.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name_en", "name_en", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("size", "THUMBNAIL")
                        .build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("avatar_original", "avatar_original", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("comment_teacher", "comment_teacher", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("lesson_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "lesson_id")
                                .build())
                        .put("course_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "course_id")
                                .build())
                        .put("student_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "student_id")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final int id;

        public final String name;

        public final String name_en;

        /**
         * Elements come from UserRoleEnum.safeValueOf in the mapper and are written back as
         * rawValue() strings.
         */
        public final List<UserRoleEnum> roles;

        public final String avatar;

        public final String avatar_original;

        /**
         * Null when the reply has no comment for this user; the marshaller and equals both allow
         * for that.
         */
        public final EvaluationQuery.Comment_teacher comment_teacher;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * A null __typename fails here with the given message. Every other reference field is
         * stored as given, nulls included.
         */
        public User(String __typename, int id, String name, String name_en, List<UserRoleEnum> roles, String avatar, String avatar_original, EvaluationQuery.Comment_teacher comment_teacher) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.name_en = name_en;
            this.roles = roles;
            this.avatar = avatar;
            this.avatar_original = avatar_original;
            this.comment_teacher = comment_teacher;
        }

        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String name_en() {
            return this.name_en;
        }

        public List<UserRoleEnum> roles() {
            return this.roles;
        }

        public String avatar() {
            return this.avatar;
        }

        public String avatar_original() {
            return this.avatar_original;
        }

        public EvaluationQuery.Comment_teacher comment_teacher() {
            return this.comment_teacher;
        }

        /**
         * Writes fields in $responseFields order. roles are written as each enum's rawValue()
         * string, the form the mapper reads them from, and comment_teacher is written as null when
         * it is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeString($responseFields[3], name_en);
                    writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
                            for (final Object $item : items) {
                                listItemWriter.writeString(((UserRoleEnum) $item).rawValue());
                            }
                        }
                    });
                    writer.writeString($responseFields[5], avatar);
                    writer.writeString($responseFields[6], avatar_original);
                    writer.writeObject($responseFields[7], comment_teacher != null ? comment_teacher.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "User{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "name_en=" + name_en + ", "
                        + "roles=" + roles + ", "
                        + "avatar=" + avatar + ", "
                        + "avatar_original=" + avatar_original + ", "
                        + "comment_teacher=" + comment_teacher
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EvaluationQuery.User) {
                EvaluationQuery.User that = (EvaluationQuery.User) o;
                // Compares all eight fields and treats two nulls as equal. __typename needs no
                // null check because the constructor rejects null.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.name_en == null) ? (that.name_en == null) : this.name_en.equals(that.name_en))
                        && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
                        && ((this.avatar_original == null) ? (that.avatar_original == null) : this.avatar_original.equals(that.avatar_original))
                        && ((this.comment_teacher == null) ? (that.comment_teacher == null) : this.comment_teacher.equals(that.comment_teacher));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-by-1000003-then-XOR chain as Data, once per field in
            // declaration order, and int multiplication wraps on overflow. The primitive id is
            // XORed in directly rather than through a hashCode call, and every null field
            // contributes 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (name_en == null) ? 0 : name_en.hashCode();
                h *= 1000003;
                h ^= (roles == null) ? 0 : roles.hashCode();
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                h *= 1000003;
                h ^= (avatar_original == null) ? 0 : avatar_original.hashCode();
                h *= 1000003;
                h ^= (comment_teacher == null) ? 0 : comment_teacher.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one Comment_teacher.Mapper that is reused for every user this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<EvaluationQuery.User> {
            public final EvaluationQuery.Comment_teacher.Mapper comment_teacherFieldMapper = new EvaluationQuery.Comment_teacher.Mapper();

            @Override
            public EvaluationQuery.User map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // id is stored as a primitive int, so the value read here is unboxed. The field is
                // declared required at index 1.
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String name_en = reader.readString($responseFields[3]);
                final List<UserRoleEnum> roles = reader.readList($responseFields[4], new ResponseReader.ListReader<UserRoleEnum>() {
                    @Override
                    public UserRoleEnum read(ResponseReader.ListItemReader listItemReader) {
                        // Each roles element is read as a plain string and converted with
                        // UserRoleEnum.safeValueOf before it is stored in the list.
                        return UserRoleEnum.safeValueOf(listItemReader.readString());
                    }
                });
                final String avatar = reader.readString($responseFields[5]);
                final String avatar_original = reader.readString($responseFields[6]);
                // readObject calls the ObjectReader for the nested comment_teacher object, and the
                // result goes straight to the constructor; the field is declared optional at index
                // 7.
                final EvaluationQuery.Comment_teacher comment_teacher = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<EvaluationQuery.Comment_teacher>() {
                    @Override
                    public EvaluationQuery.Comment_teacher read(ResponseReader reader) {
                        return comment_teacherFieldMapper.map(reader);
                    }
                });
                return new EvaluationQuery.User(__typename, id, name, name_en, roles, avatar, avatar_original, comment_teacher);
            }
        }

        /**
         * Copies references, including the roles list and the comment_teacher object, so these are
         * shared with the new builder until they are replaced.
         */
        public EvaluationQuery.User.Builder toBuilder() {
            EvaluationQuery.User.Builder builder = new EvaluationQuery.User.Builder();
            builder.__typename = __typename;
            builder.id = id;
            builder.name = name;
            builder.name_en = name_en;
            builder.roles = roles;
            builder.avatar = avatar;
            builder.avatar_original = avatar_original;
            builder.comment_teacher = comment_teacher;
            return builder;
        }

        public static EvaluationQuery.User.Builder builder() {
            return new EvaluationQuery.User.Builder();
        }

        /**
         * Fields start as null, and id starts at 0 because it is an int; build() checks only
         * __typename.
         */
        public static final class Builder {
            private String __typename;

            private int id;

            private String name;

            private String name_en;

            private List<UserRoleEnum> roles;

            private String avatar;

            private String avatar_original;

            private EvaluationQuery.Comment_teacher comment_teacher;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder id(int id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder name_en(String name_en) {
                this.name_en = name_en;
                return this;
            }

            public Builder roles(List<UserRoleEnum> roles) {
                this.roles = roles;
                return this;
            }

            public Builder avatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            public Builder avatar_original(String avatar_original) {
                this.avatar_original = avatar_original;
                return this;
            }

            public Builder comment_teacher(EvaluationQuery.Comment_teacher comment_teacher) {
                this.comment_teacher = comment_teacher;
                return this;
            }

            /**
             * Edits the existing comment through its own builder, or through a blank builder when
             * none is set, then stores the rebuilt object. A blank builder needs its __typename
             * set by the mutator, or build() fails.
             */
            public Builder comment_teacher(Mutator<EvaluationQuery.Comment_teacher.Builder> comment_teacherBuilderMutator) {
                Utils.checkNotNull(comment_teacherBuilderMutator, "mutator == null");
                EvaluationQuery.Comment_teacher.Builder comment_teacherBuilder = this.comment_teacher != null ? this.comment_teacher.toBuilder() : EvaluationQuery.Comment_teacher.builder();
                comment_teacherBuilderMutator.accept(comment_teacherBuilder);
                this.comment_teacher = comment_teacherBuilder.build();
                return this;
            }

            /**
             * Repeats the constructor's __typename check, so an unset type name fails before any
             * object is created.
             */
            public EvaluationQuery.User build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new EvaluationQuery.User(this.__typename, this.id, this.name, this.name_en, this.roles, this.avatar, this.avatar_original, this.comment_teacher);
            }
        }
    }

    /**
     * Nested comment for the requested lesson, course and student. It holds an optional integer in
     * satisfactions, a status string, a tags list and free text in content. satisfactions is a
     * boxed Integer, so a missing value stays null, unlike User.id.
     */
    public static class Comment_teacher {
        /**
         * Indices 0 to 4 match the order used by this class's Mapper and marshaller. Only
         * __typename is required; all four other fields are declared optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("satisfactions", "satisfactions", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final Integer satisfactions;

        public final String status;

        public final List<EvaluationQuery.Tag> tags;

        public final String content;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Comment_teacher(String __typename, Integer satisfactions, String status, List<EvaluationQuery.Tag> tags, String content) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.satisfactions = satisfactions;
            this.status = status;
            this.tags = tags;
            this.content = content;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer satisfactions() {
            return this.satisfactions;
        }

        public String status() {
            return this.status;
        }

        public List<EvaluationQuery.Tag> tags() {
            return this.tags;
        }

        public String content() {
            return this.content;
        }

        /**
         * Writes each Tag through its own marshaller inside the tags list; the scalar fields are
         * written in $responseFields order around it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], satisfactions);
                    writer.writeString($responseFields[2], status);
                    writer.writeList($responseFields[3], tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
                            for (final Object $item : items) {
                                listItemWriter.writeObject(((EvaluationQuery.Tag) $item).marshaller());
                            }
                        }
                    });
                    writer.writeString($responseFields[4], content);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Comment_teacher{"
                        + "__typename=" + __typename + ", "
                        + "satisfactions=" + satisfactions + ", "
                        + "status=" + status + ", "
                        + "tags=" + tags + ", "
                        + "content=" + content
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EvaluationQuery.Comment_teacher) {
                EvaluationQuery.Comment_teacher that = (EvaluationQuery.Comment_teacher) o;
                // __typename is compared without a null check because the constructor guarantees
                // it; the other four fields treat two nulls as equal.
                return this.__typename.equals(that.__typename)
                        && ((this.satisfactions == null) ? (that.satisfactions == null) : this.satisfactions.equals(that.satisfactions))
                        && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                        && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same chain as User.hashCode over five fields; each null field XORs in 0 after its
            // multiply step.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (satisfactions == null) ? 0 : satisfactions.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (tags == null) ? 0 : tags.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : content.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one Tag.Mapper that is reused for every element of the tags list.
         */
        public static final class Mapper implements ResponseFieldMapper<EvaluationQuery.Comment_teacher> {
            public final EvaluationQuery.Tag.Mapper tagFieldMapper = new EvaluationQuery.Tag.Mapper();

            @Override
            public EvaluationQuery.Comment_teacher map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Read as a nullable Integer, matching the optional flag at index 1, so an absent
                // score stays null rather than failing on unboxing.
                final Integer satisfactions = reader.readInt($responseFields[1]);
                final String status = reader.readString($responseFields[2]);
                final List<EvaluationQuery.Tag> tags = reader.readList($responseFields[3], new ResponseReader.ListReader<EvaluationQuery.Tag>() {
                    @Override
                    public EvaluationQuery.Tag read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<EvaluationQuery.Tag>() {
                            @Override
                            public EvaluationQuery.Tag read(ResponseReader reader) {
                                return tagFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String content = reader.readString($responseFields[4]);
                return new EvaluationQuery.Comment_teacher(__typename, satisfactions, status, tags, content);
            }
        }

        /**
         * Shares the tags list reference with the new builder, the same way Data.toBuilder shares
         * users.
         */
        public EvaluationQuery.Comment_teacher.Builder toBuilder() {
            EvaluationQuery.Comment_teacher.Builder builder = new EvaluationQuery.Comment_teacher.Builder();
            builder.__typename = __typename;
            builder.satisfactions = satisfactions;
            builder.status = status;
            builder.tags = tags;
            builder.content = content;
            return builder;
        }

        public static EvaluationQuery.Comment_teacher.Builder builder() {
            return new EvaluationQuery.Comment_teacher.Builder();
        }

        public static final class Builder {
            private String __typename;

            private Integer satisfactions;

            private String status;

            private List<EvaluationQuery.Tag> tags;

            private String content;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder satisfactions(Integer satisfactions) {
                this.satisfactions = satisfactions;
                return this;
            }

            public Builder status(String status) {
                this.status = status;
                return this;
            }

            public Builder tags(List<EvaluationQuery.Tag> tags) {
                this.tags = tags;
                return this;
            }

            /**
             * Follows the same pattern as Data.Builder.users(Mutator): existing tags become
             * builders, the mutator edits the list, and a new list is built; a null tags list
             * starts the mutator with an empty list.
             */
            public Builder tags(Mutator<List<EvaluationQuery.Tag.Builder>> tagsBuilderMutator) {
                Utils.checkNotNull(tagsBuilderMutator, "mutator == null");
                List<EvaluationQuery.Tag.Builder> tags_arr0 = new ArrayList<>();
                if (this.tags != null) {
                    for (EvaluationQuery.Tag _item : this.tags) {
                        tags_arr0.add(_item != null ? _item.toBuilder() : null);
                    }
                }
                tagsBuilderMutator.accept(tags_arr0);
                List<EvaluationQuery.Tag> tags_arr1 = new ArrayList<>();
                for (EvaluationQuery.Tag.Builder _item : tags_arr0) {
                    tags_arr1.add(_item != null ? _item.build() : null);
                }
                this.tags = tags_arr1;
                return this;
            }

            public Builder content(String content) {
                this.content = content;
                return this;
            }

            /**
             * Repeats the constructor's __typename check before creating the object.
             */
            public EvaluationQuery.Comment_teacher build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new EvaluationQuery.Comment_teacher(this.__typename, this.satisfactions, this.status, this.tags, this.content);
            }
        }
    }

    /**
     * Leaf object under comment_teacher.tags with no nested objects, so its Mapper needs no child
     * mapper. Its status is a Boolean, unlike Comment_teacher.status, which is a String.
     */
    public static class Tag {
        /**
         * Only __typename is required; id, name and status may be null. Indices 0 to 3 are shared
         * by the Mapper and the marshaller.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final Integer id;

        public final String name;

        /**
         * A boxed Boolean, so it has three states: true, false, or null when the reply omits it.
         */
        public final Boolean status;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Tag(String __typename, Integer id, String name, Boolean status) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.status = status;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public Boolean status() {
            return this.status;
        }

        /**
         * Writes the four scalar fields in $responseFields order; there is no nested object to
         * delegate to.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeBoolean($responseFields[3], status);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Tag{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "status=" + status
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EvaluationQuery.Tag) {
                EvaluationQuery.Tag that = (EvaluationQuery.Tag) o;
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same chain as the other hashCode methods over four fields. The cache flag is set
            // last, so a half-computed hash is never reused.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state, so one instance can read any number of tags.
         */
        public static final class Mapper implements ResponseFieldMapper<EvaluationQuery.Tag> {
            @Override
            public EvaluationQuery.Tag map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Read as a nullable Integer, unlike User.id, so a missing tag id does not fail.
                final Integer id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final Boolean status = reader.readBoolean($responseFields[3]);
                return new EvaluationQuery.Tag(__typename, id, name, status);
            }
        }

        /**
         * Copies all four values into a new builder; all of them are immutable wrapper or String
         * values.
         */
        public EvaluationQuery.Tag.Builder toBuilder() {
            EvaluationQuery.Tag.Builder builder = new EvaluationQuery.Tag.Builder();
            builder.__typename = __typename;
            builder.id = id;
            builder.name = name;
            builder.status = status;
            return builder;
        }

        public static EvaluationQuery.Tag.Builder builder() {
            return new EvaluationQuery.Tag.Builder();
        }

        /**
         * All fields start as null, and only __typename must be set before build().
         */
        public static final class Builder {
            private String __typename;

            private Integer id;

            private String name;

            private Boolean status;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder id(Integer id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder status(Boolean status) {
                this.status = status;
                return this;
            }

            /**
             * Fails with the given message when __typename was never set, before the constructor
             * runs its own check.
             */
            public EvaluationQuery.Tag build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new EvaluationQuery.Tag(this.__typename, this.id, this.name, this.status);
            }
        }
    }

}
