/*
 * Sends one GraphQL query that asks for the chat room events of a lesson, filtered by a list of
 * event types, and turns the JSON reply into immutable Java objects. A caller builds the query
 * from a msg_type list and a lesson_id, either directly or through Builder. Both values go into
 * Variables, whose marshaller writes them into the request body that composeRequestBody produces.
 * On the way back, parse hands the reply to the Apollo parser, which drives Data.Mapper; that
 * mapper calls ChatRoomEvent.Mapper for each list item, which calls FromUser.Mapper for each
 * nested sender. Each response class keeps its wire fields in a static $responseFields array, and
 * its mapper and marshaller both depend on that array's index order.
 */
package open_lesson;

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

import open_lesson.type.RoomEventTypeEnum;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ChatRoomEventQuery implements Query<ChatRoomEventQuery.Data, ChatRoomEventQuery.Data, ChatRoomEventQuery.Variables> {
    /**
     * Returned unchanged by operationId(). The Apollo runtime can use it to identify this
     * operation without the query text, for example when composeRequestBody is called with
     * autoPersistQueries set.
     */
    public static final String OPERATION_ID = "bc0da5df8c4d9bb0caa25ef197359aac31cc8bf643c0852b490e34cbfa29c541";

    /**
     * Minified once, when the class loads. The fields selected here must match the $responseFields
     * arrays below one for one, because the mappers read only the fields listed there. Both
     * variables are marked non-null with "!", which matches the null checks in the constructor and
     * in Builder.build. Items inside the msg_type list are not marked "!", so the list may hold
     * null items.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ChatRoomEvent($msg_type:[RoomEventTypeEnum]!, $lesson_id:String!) {\n  ChatRoomEvents(msg_type:$msg_type, lesson_id:$lesson_id) {\n    __typename\n    attach\n    event\n    eventType\n    fromAvator\n    fromClientType\n    fromUser {\n      __typename\n      avatar\n      gender\n      id\n      name\n      name_en\n    }\n    fromNick\n    id\n    msgType\n    msgTimestamp\n  }\n}");

    /**
     * One shared instance. Its name must match the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChatRoomEvent";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns this
     * same object.
     */
    private final ChatRoomEventQuery.Variables variables;

    /**
     * Utils.checkNotNull throws, with the given message, before Variables is built, so a query can
     * never hold a null argument. An empty msg_type list passes the check. The list is stored by
     * reference, so later changes the caller makes to it show up in the request.
     */
    public ChatRoomEventQuery(List<RoomEventTypeEnum> msg_type, String lesson_id) {
        Utils.checkNotNull(msg_type, "msg_type == null");
        Utils.checkNotNull(lesson_id, "lesson_id == null");
        variables = new ChatRoomEventQuery.Variables(msg_type, lesson_id);
    }

    /**
     * Lets the two arguments be set one at a time. Builder.build runs the same null checks as the
     * constructor.
     */
    public static ChatRoomEventQuery.Builder builder() {
        return new ChatRoomEventQuery.Builder();
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data serves as both the raw and the wrapped result type, so the parsed value passes through
     * unchanged.
     */
    @Override
    public ChatRoomEventQuery.Data wrapData(ChatRoomEventQuery.Data data) {
        return data;
    }

    @Override
    public ChatRoomEventQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a new mapper on each call. Each mapper creates and reuses its own
     * ChatRoomEvent.Mapper, so mappers share no state with each other.
     */
    @Override
    public ResponseFieldMapper<ChatRoomEventQuery.Data> responseFieldMapper() {
        return new ChatRoomEventQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Reads a complete JSON reply from source. SimpleOperationResponseParser calls
     * responseFieldMapper() to build Data, and uses scalarTypeAdapters to convert any custom
     * scalar values. The returned Response carries both the data and any GraphQL errors.
     */
    public Response<ChatRoomEventQuery.Data> parse(BufferedSource source,
                                        ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<ChatRoomEventQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into a fresh okio Buffer, so the BufferedSource overload can read them as a
     * stream.
     */
    public Response<ChatRoomEventQuery.Data> parse(ByteString byteString,
                                        ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public Response<ChatRoomEventQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Uses the defaults: no automatic persisted query, the query text included, and the default
     * scalar adapters.
     */
    public ByteString composeRequestBody() {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    /**
     * Every composeRequestBody overload ends up here. The composer writes the operation and its
     * variables, which it gets through Variables.marshaller. When withQueryDocument is false, the
     * query text is left out.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Root of the reply. It holds only the ChatRoomEvents list, which Data.Mapper reads from the
     * response and marshaller writes back out.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the single root field. The argument map marks both arguments as references to
         * the operation variables of the same names, not as literal values. The true flag marks
         * the field optional, so the list may come back null.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forList("ChatRoomEvents", "ChatRoomEvents",  new UnmodifiableMapBuilder<String, Object>(2).
                        put("msg_type", new UnmodifiableMapBuilder<String, Object>(2)
                         .put("kind", "Variable")
                         .put("variableName", "msg_type").build())
                        .put("lesson_id", new UnmodifiableMapBuilder<String, Object>(2)
                         .put("kind", "Variable")
                         .put("variableName", "lesson_id").build())
                        .build(), true,
                        Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the reply has no list. Items may also be null, since the mutator-based Builder
         * keeps null slots.
         */
        public final List<ChatRoomEvent> ChatRoomEvents;

        /**
         * The $ fields are lazy caches filled on first use. They are transient so they are never
         * serialized, and volatile so a value one thread writes is seen by others. Two threads may
         * both compute a cache at once, but they store equal values.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(List<ChatRoomEvent> ChatRoomEvents) {
            this.ChatRoomEvents = ChatRoomEvents;
        }

        public static Builder builder() {
            return new Builder();
        }

        public List<ChatRoomEvent> ChatRoomEvents() {
            return this.ChatRoomEvents;
        }

        /**
         * Writes the list back through a ResponseWriter. Each item is written as a nested object
         * using that item's own marshaller, in list order.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList($responseFields[0], ChatRoomEvents,
                            new ResponseWriter.ListWriter() {
                                @Override
                                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                    for (Object item : items) {
                                        listItemWriter.writeObject(((ChatRoomEvent) item).marshaller());
                                    }
                                }
                            });
                }
            };
        }

        /**
         * Built on first call and cached. Each element prints through its own cached
         * ChatRoomEvent.toString.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "ChatRoomEvents=" + ChatRoomEvents
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal only to another Data with an equal list, and a null list equals a null list.
         * List.equals compares element by element, using ChatRoomEvent.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChatRoomEventQuery.Data) {
                ChatRoomEventQuery.Data that = (ChatRoomEventQuery.Data) o;
                return ((this.ChatRoomEvents == null) ? (that.ChatRoomEvents == null) : this.ChatRoomEvents.equals(that.ChatRoomEvents));
            }
            return false;
        }

        /**
         * Starts with h = 1, multiplies by 1000003, then XORs in the list hash. A null list
         * therefore gives 1000003. The flag is written after $hashCode, and both are volatile, so
         * a thread that sees the flag set also sees the stored hash.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (ChatRoomEvents == null) ? 0 : ChatRoomEvents.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies the list reference, not the events. The events are immutable, so sharing them is
         * fine.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.ChatRoomEvents = ChatRoomEvents;
            return builder;
        }

        public static final class Builder {
            private List<ChatRoomEvent> ChatRoomEvents;

            public Builder ChatRoomEvents(List<ChatRoomEvent> ChatRoomEvents) {
                this.ChatRoomEvents = ChatRoomEvents;
                return this;
            }

            /**
             * Turns each current event into a Builder, keeping null slots as null. The mutator may
             * then add, remove or edit builders, and each builder is built back in order. If no
             * list was set before, the mutator starts from an empty list, and the result is a new
             * non-null list even when nothing is added. Any builder left without __typename makes
             * build throw here.
             */
            public Builder ChatRoomEvents(Mutator<List<ChatRoomEvent.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<ChatRoomEvent.Builder> builders = new ArrayList<>();
                if (this.ChatRoomEvents != null) {
                    for (ChatRoomEvent item : this.ChatRoomEvents) {
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<ChatRoomEvent> events = new ArrayList<>();
                for (ChatRoomEvent.Builder item : builders) {
                    events.add(item != null ? item.build() : null);
                }
                this.ChatRoomEvents = events;
                return this;
            }

            /**
             * Runs no checks, so a Data with a null list can be built.
             */
            public Data build() {
                return new Data(ChatRoomEvents);
            }
        }

        /**
         * Holds one ChatRoomEvent.Mapper and reuses it for every item in the list.
         */
        public static final class Mapper implements ResponseFieldMapper<ChatRoomEventQuery.Data> {
            public final ChatRoomEvent.Mapper chatRoomEventFieldMapper = new ChatRoomEvent.Mapper();

            @Override
            public ChatRoomEventQuery.Data map(ResponseReader reader) {
                // readList reads the array named in field 0. For each item, readObject opens that
                // nested JSON object and passes a reader limited to it on to the event mapper.
                final List<ChatRoomEvent> ChatRoomEvents = reader.readList($responseFields[0], new ResponseReader.ListReader<ChatRoomEvent>() {
                    @Override
                    public ChatRoomEvent read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ChatRoomEvent>() {
                            @Override
                            public ChatRoomEvent read(ResponseReader reader) {
                                return chatRoomEventFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new ChatRoomEventQuery.Data(ChatRoomEvents);
            }
        }
    }

    /**
     * One event from the list. Every field is a String except fromUser, and only __typename is
     * required.
     */
    public static class ChatRoomEvent {
        /**
         * The index order here is shared by Mapper.map and marshaller, which use indexes 0 to 10.
         * Adding or reordering an entry means changing both. The false flag marks __typename as
         * required; every other field is optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("attach", "attach", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("event", "event", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("eventType", "eventType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("fromAvator", "fromAvator", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("fromClientType", "fromClientType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("fromUser", "fromUser", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("fromNick", "fromNick", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("msgType", "msgType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("msgTimestamp", "msgTimestamp", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String attach;

        public final String event;

        public final String eventType;

        public final String fromAvator;

        public final String fromClientType;

        public final FromUser fromUser;

        public final String fromNick;

        public final String id;

        public final String msgType;

        public final String msgTimestamp;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parameters follow $responseFields order. A null __typename makes checkNotNull throw with
         * "__typename == null". Every other field may be null.
         */
        public ChatRoomEvent(String __typename, String attach, String event,
                             String eventType, String fromAvator, String fromClientType,
                             FromUser fromUser, String fromNick, String id,
                             String msgType, String msgTimestamp) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.attach = attach;
            this.event = event;
            this.eventType = eventType;
            this.fromAvator = fromAvator;
            this.fromClientType = fromClientType;
            this.fromUser = fromUser;
            this.fromNick = fromNick;
            this.id = id;
            this.msgType = msgType;
            this.msgTimestamp = msgTimestamp;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public String attach() {
            return this.attach;
        }

        public String event() {
            return this.event;
        }

        public String eventType() {
            return this.eventType;
        }

        public String fromAvator() {
            return this.fromAvator;
        }

        public String fromClientType() {
            return this.fromClientType;
        }

        public FromUser fromUser() {
            return this.fromUser;
        }

        public String fromNick() {
            return this.fromNick;
        }

        public String id() {
            return this.id;
        }

        public String msgType() {
            return this.msgType;
        }

        public String msgTimestamp() {
            return this.msgTimestamp;
        }

        /**
         * Writes the fields in index order. An absent fromUser is written as a null object;
         * otherwise it is written through FromUser's own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], attach);
                    writer.writeString($responseFields[2], event);
                    writer.writeString($responseFields[3], eventType);
                    writer.writeString($responseFields[4], fromAvator);
                    writer.writeString($responseFields[5], fromClientType);
                    writer.writeObject($responseFields[6], fromUser != null ? fromUser.marshaller() : null);
                    writer.writeString($responseFields[7], fromNick);
                    writer.writeString($responseFields[8], id);
                    writer.writeString($responseFields[9], msgType);
                    writer.writeString($responseFields[10], msgTimestamp);
                }
            };
        }

        /**
         * Built once and cached. Null fields print as "null", and fromUser prints through its own
         * toString.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ChatRoomEvent{"
                        + "__typename=" + __typename + ", "
                        + "attach=" + attach + ", "
                        + "event=" + event + ", "
                        + "eventType=" + eventType + ", "
                        + "fromAvator=" + fromAvator + ", "
                        + "fromClientType=" + fromClientType + ", "
                        + "fromUser=" + fromUser + ", "
                        + "fromNick=" + fromNick + ", "
                        + "id=" + id + ", "
                        + "msgType=" + msgType + ", "
                        + "msgTimestamp=" + msgTimestamp
                        + "}";
            }
            return $toString;
        }

        /**
         * __typename is compared directly because the constructor ensures it is never null. The
         * other fields are compared null-safely, and fromUser uses FromUser.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChatRoomEvent) {
                ChatRoomEvent that = (ChatRoomEvent) o;
                return this.__typename.equals(that.__typename)
                        && ((this.attach == null) ? (that.attach == null) : this.attach.equals(that.attach))
                        && ((this.event == null) ? (that.event == null) : this.event.equals(that.event))
                        && ((this.eventType == null) ? (that.eventType == null) : this.eventType.equals(that.eventType))
                        && ((this.fromAvator == null) ? (that.fromAvator == null) : this.fromAvator.equals(that.fromAvator))
                        && ((this.fromClientType == null) ? (that.fromClientType == null) : this.fromClientType.equals(that.fromClientType))
                        && ((this.fromUser == null) ? (that.fromUser == null) : this.fromUser.equals(that.fromUser))
                        && ((this.fromNick == null) ? (that.fromNick == null) : this.fromNick.equals(that.fromNick))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.msgType == null) ? (that.msgType == null) : this.msgType.equals(that.msgType))
                        && ((this.msgTimestamp == null) ? (that.msgTimestamp == null) : this.msgTimestamp.equals(that.msgTimestamp));
            }
            return false;
        }

        /**
         * For each field in declaration order, h is multiplied by 1000003 and then XORed with the
         * field's hash, using 0 for null. int overflow wraps silently, which is expected here.
         * Example: with __typename hash t and every other field null, h becomes 1000003 ^ t, and
         * each later step only multiplies by 1000003. This keeps the hash consistent with equals,
         * since it uses the same fields.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (attach == null) ? 0 : attach.hashCode();
                h *= 1000003;
                h ^= (event == null) ? 0 : event.hashCode();
                h *= 1000003;
                h ^= (eventType == null) ? 0 : eventType.hashCode();
                h *= 1000003;
                h ^= (fromAvator == null) ? 0 : fromAvator.hashCode();
                h *= 1000003;
                h ^= (fromClientType == null) ? 0 : fromClientType.hashCode();
                h *= 1000003;
                h ^= (fromUser == null) ? 0 : fromUser.hashCode();
                h *= 1000003;
                h ^= (fromNick == null) ? 0 : fromNick.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (msgType == null) ? 0 : msgType.hashCode();
                h *= 1000003;
                h ^= (msgTimestamp == null) ? 0 : msgTimestamp.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies all eleven values into a new Builder. fromUser is shared, not copied, because
         * FromUser has only final fields of immutable types.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = __typename;
            builder.attach = attach;
            builder.event = event;
            builder.eventType = eventType;
            builder.fromAvator = fromAvator;
            builder.fromClientType = fromClientType;
            builder.fromUser = fromUser;
            builder.fromNick = fromNick;
            builder.id = id;
            builder.msgType = msgType;
            builder.msgTimestamp = msgTimestamp;
            return builder;
        }

        /**
         * Mutable and unchecked until build, so fields may be set in any order.
         */
        public static final class Builder {
            private String __typename;

            private String attach;

            private String event;

            private String eventType;

            private String fromAvator;

            private String fromClientType;

            private FromUser fromUser;

            private String fromNick;

            private String id;

            private String msgType;

            private String msgTimestamp;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder attach(String attach) {
                this.attach = attach;
                return this;
            }

            public Builder event(String event) {
                this.event = event;
                return this;
            }

            public Builder eventType(String eventType) {
                this.eventType = eventType;
                return this;
            }

            public Builder fromAvator(String fromAvator) {
                this.fromAvator = fromAvator;
                return this;
            }

            public Builder fromClientType(String fromClientType) {
                this.fromClientType = fromClientType;
                return this;
            }

            public Builder fromUser(FromUser fromUser) {
                this.fromUser = fromUser;
                return this;
            }

            public Builder fromNick(String fromNick) {
                this.fromNick = fromNick;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder msgType(String msgType) {
                this.msgType = msgType;
                return this;
            }

            public Builder msgTimestamp(String msgTimestamp) {
                this.msgTimestamp = msgTimestamp;
                return this;
            }

            /**
             * Edits a copy of the current sender, or a fresh empty builder if there is none, then
             * stores the built result. When it starts from an empty builder, the mutator must set
             * __typename, or FromUser.build throws.
             */
            public Builder fromUser(Mutator<FromUser.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                FromUser.Builder builder = this.fromUser != null ? this.fromUser.toBuilder() : FromUser.builder();
                mutator.accept(builder);
                this.fromUser = builder.build();
                return this;
            }

            /**
             * Checks __typename here so a missing value fails with the same message as the
             * constructor, before any object is created.
             */
            public ChatRoomEvent build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new ChatRoomEvent(__typename, attach, event, eventType, fromAvator, fromClientType, fromUser,
                        fromNick, id, msgType, msgTimestamp);
            }
        }

        /**
         * Holds one FromUser.Mapper for the nested sender and reuses it for every event this
         * mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<ChatRoomEvent> {
            public final FromUser.Mapper fromUserFieldMapper = new FromUser.Mapper();

            @Override
            public ChatRoomEvent map(ResponseReader reader) {
                // Java evaluates arguments left to right, so the reader is asked for fields in
                // $responseFields index order. Each read goes to the matching constructor
                // parameter. The nested fromUser object is read through a reader limited to that
                // object.
                return new ChatRoomEvent(reader.readString($responseFields[0]), reader.readString($responseFields[1]),
                        reader.readString($responseFields[2]), reader.readString($responseFields[3]),
                        reader.readString($responseFields[4]), reader.readString($responseFields[5]),
                        reader.readObject($responseFields[6], new ResponseReader.ObjectReader<FromUser>() {
                            @Override
                            public FromUser read(ResponseReader reader) {
                                return fromUserFieldMapper.map(reader);
                            }
                        }), reader.readString($responseFields[7]), reader.readString($responseFields[8]),
                        reader.readString($responseFields[9]), reader.readString($responseFields[10]));
            }
        }
    }

    /**
     * The sender of an event. Its id is an Integer, unlike ChatRoomEvent.id, which is a String.
     */
    public static class FromUser {
        /**
         * Index 3 is declared with forInt, so the mapper reads it with readInt and the marshaller
         * writes it with writeInt. Changing the type of id means changing all three.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name_en", "name_en", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String avatar;

        public final String gender;

        /**
         * Boxed so it can be null when the reply omits it.
         */
        public final Integer id;

        public final String name;

        public final String name_en;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. Every other value may be null.
         */
        public FromUser(String __typename, String avatar, String gender, Integer id,
                        String name, String name_en) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.avatar = avatar;
            this.gender = gender;
            this.id = id;
            this.name = name;
            this.name_en = name_en;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String __typename() {
            return this.__typename;
        }

        public String avatar() {
            return this.avatar;
        }

        public String gender() {
            return this.gender;
        }

        public Integer id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String name_en() {
            return this.name_en;
        }

        /**
         * Writes the six fields in index order, using writeInt for id.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], avatar);
                    writer.writeString($responseFields[2], gender);
                    writer.writeInt($responseFields[3], id);
                    writer.writeString($responseFields[4], name);
                    writer.writeString($responseFields[5], name_en);
                }
            };
        }

        /**
         * Built once and cached. A null id prints as "null".
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "FromUser{"
                        + "__typename=" + __typename + ", "
                        + "avatar=" + avatar + ", "
                        + "gender=" + gender + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "name_en=" + name_en
                        + "}";
            }
            return $toString;
        }

        /**
         * id is compared with Integer.equals, which compares values, so two separate Integer
         * objects holding the same number are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FromUser) {
                FromUser that = (FromUser) o;
                return this.__typename.equals(that.__typename)
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
                        && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.name_en == null) ? (that.name_en == null) : this.name_en.equals(that.name_en));
            }
            return false;
        }

        /**
         * Uses the same multiply-XOR scheme as ChatRoomEvent. Integer.hashCode is the int value
         * itself, so an id of 5 XORs in 5 at its step.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                h *= 1000003;
                h ^= (gender == null) ? 0 : gender.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (name_en == null) ? 0 : name_en.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies all six values. Strings and Integer are immutable, so the copy shares nothing
         * that can change.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = __typename;
            builder.avatar = avatar;
            builder.gender = gender;
            builder.id = id;
            builder.name = name;
            builder.name_en = name_en;
            return builder;
        }

        public static final class Builder {
            private String __typename;

            private String avatar;

            private String gender;

            private Integer id;

            private String name;

            private String name_en;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder avatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            public Builder gender(String gender) {
                this.gender = gender;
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

            public Builder name_en(String name_en) {
                this.name_en = name_en;
                return this;
            }

            /**
             * Fails early with the same message the constructor would use when __typename is
             * missing.
             */
            public FromUser build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new FromUser(__typename, avatar, gender, id, name, name_en);
            }
        }

        /**
         * Has no nested objects, so it needs no sub-mapper and can read every field directly.
         */
        public static final class Mapper implements ResponseFieldMapper<FromUser> {
            @Override
            public FromUser map(ResponseReader reader) {
                // Arguments are evaluated left to right, so fields are read in index order. Index
                // 3 uses readInt to match its forInt declaration.
                return new FromUser(reader.readString($responseFields[0]),
                        reader.readString($responseFields[1]), reader.readString($responseFields[2]),
                        reader.readInt($responseFields[3]), reader.readString($responseFields[4]),
                        reader.readString($responseFields[5]));
            }
        }
    }

    /**
     * The two query inputs. valueMap exposes them by name, and marshaller writes them into the
     * request body.
     */
    public static final class Variables extends Operation.Variables {
        private final List<RoomEventTypeEnum> msg_type;

        private final String lesson_id;

        /**
         * LinkedHashMap keeps insertion order, so valueMap lists msg_type before lesson_id. It is
         * filled once in the constructor and never changed afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Does no null checks itself; the query constructor checks both arguments before calling
         * it.
         */
        public Variables(List<RoomEventTypeEnum> msg_type, String lesson_id) {
            this.msg_type = msg_type;
            this.lesson_id = lesson_id;
            valueMap.put("msg_type", msg_type);
            valueMap.put("lesson_id", lesson_id);
        }

        public List<RoomEventTypeEnum> msg_type() {
            return this.msg_type;
        }

        public String lesson_id() {
            return this.lesson_id;
        }

        /**
         * Returns a read-only view of the map, not a copy, so callers cannot add or remove
         * entries.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Expects msg_type to be non-null, since it is iterated directly. Each enum value is
         * written as its rawValue string, and a null item is written as null. Example: the list
         * [X, null] writes two items, X.rawValue() and then null. lesson_id is written after the
         * list.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeList("msg_type", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (RoomEventTypeEnum $item : msg_type) {
                                listItemWriter.writeString($item != null ? $item.rawValue() : null);
                            }
                        }
                    });
                    writer.writeString("lesson_id", lesson_id);
                }
            };
        }
    }

    /**
     * Both fields start as null, and build rejects either one if it is still null, so both must be
     * set before building.
     */
    public static final class Builder {
        private List<RoomEventTypeEnum> msg_type;

        private String lesson_id;

        public ChatRoomEventQuery.Builder msg_type(List<RoomEventTypeEnum> msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public ChatRoomEventQuery.Builder lesson_id(String lesson_id) {
            this.lesson_id = lesson_id;
            return this;
        }

        /**
         * These checks repeat the constructor's, so a missing argument fails with the same message
         * whichever way the query is created.
         */
        public ChatRoomEventQuery build() {
            Utils.checkNotNull(msg_type, "msg_type == null");
            Utils.checkNotNull(lesson_id, "lesson_id == null");
            return new ChatRoomEventQuery(msg_type, lesson_id);
        }
    }
}
