/*
 * Collects twenty optional input fields and writes them out through Apollo's InputFieldMarshaller.
 * The fields are strings, boxed numbers, three enums, lists of scalars, and lists of nested
 * ScopeListObj and FeedCountObj inputs. Callers fill the nested Builder, call build() to get the
 * immutable outer object, and hand its marshaller() to a writer, which receives each defined field
 * in declaration order. Enums are written as their raw strings, lists through ListWriter
 * callbacks, and nested elements through each element's own marshaller. The builder pre-sets scope
 * to PUBLIC and status to PUBLISHED, and every other field starts unset and is left out of the
 * output.
 */
package auth.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class FeedInput implements InputType {
    // Every field is an Input. A defined Input means the caller supplied the field, possibly as
    // null, and only defined fields reach the writer.
    private final Input<String> content;

    private final Input<FeedTypeEnum> type;

    private final Input<List<String>> pics;

    private final Input<List<Double>> pics_ratio;

    private final Input<String> pid;

    private final Input<Double> longitude;

    private final Input<Double> latitude;

    private final Input<String> link;

    private final Input<String> vid;

    private final Input<String> cover;

    private final Input<Double> cover_ratio;

    private final Input<Integer> length;

    private final Input<Integer> size;

    private final Input<FeedScopeEnum> scope;

    private final Input<List<Integer>> scope_users;

    private final Input<FeedStatusEnum> status;

    private final Input<List<String>> class_ids;

    private final Input<String> feed_id;

    private final Input<List<ScopeListObj>> scope_list;

    private final Input<List<FeedCountObj>> feed_count;

    // This hash cache works as in FeedCountObj: transient, volatile, and filled on the first
    // hashCode() call.
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    // The twenty positional Inputs must appear in the same order as the call in Builder.build().
    // Several neighbours share a type, such as longitude and latitude or length and size, so a
    // swapped pair would compile and silently exchange values. No argument is null-checked.
    public FeedInput(Input<String> content, Input<FeedTypeEnum> type, Input<List<String>> pics,
                     Input<List<Double>> pics_ratio, Input<String> pid, Input<Double> longitude,
                     Input<Double> latitude, Input<String> link, Input<String> vid, Input<String> cover,
                     Input<Double> cover_ratio, Input<Integer> length, Input<Integer> size,
                     Input<FeedScopeEnum> scope, Input<List<Integer>> scope_users, Input<FeedStatusEnum> status,
                     Input<List<String>> class_ids, Input<String> feed_id,
                     Input<List<ScopeListObj>> scope_list, Input<List<FeedCountObj>> feed_count) {
        this.content = content;
        this.type = type;
        this.pics = pics;
        this.pics_ratio = pics_ratio;
        this.pid = pid;
        this.longitude = longitude;
        this.latitude = latitude;
        this.link = link;
        this.vid = vid;
        this.cover = cover;
        this.cover_ratio = cover_ratio;
        this.length = length;
        this.size = size;
        this.scope = scope;
        this.scope_users = scope_users;
        this.status = status;
        this.class_ids = class_ids;
        this.feed_id = feed_id;
        this.scope_list = scope_list;
        this.feed_count = feed_count;
    }

    public static Builder builder() {
        return new Builder();
    }

    // Accessors return only the value, so unset and explicitly null fields both read as null. The
    // Inputs are stored as given and nothing here copies the lists inside them. A list changed
    // after build() therefore changes what accessors return and what marshal writes, while an
    // already memoized hash keeps its old value.
    public List<String> class_ids() {
        return this.class_ids.value;
    }

    public String content() {
        return this.content.value;
    }

    public String cover() {
        return this.cover.value;
    }

    public Double cover_ratio() {
        return this.cover_ratio.value;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeedInput) {
            FeedInput that = (FeedInput) o;
            // Checks all twenty fields with Input.equals in declaration order and stops at the
            // first mismatch. List fields compare by their lists' own equals, element by element.
            return this.content.equals(that.content) && this.type.equals(that.type) && this.pics.equals(that.pics)
                    && this.pics_ratio.equals(that.pics_ratio) && this.pid.equals(that.pid)
                    && this.longitude.equals(that.longitude) && this.latitude.equals(that.latitude)
                    && this.link.equals(that.link) && this.vid.equals(that.vid) && this.cover.equals(that.cover)
                    && this.cover_ratio.equals(that.cover_ratio) && this.length.equals(that.length)
                    && this.size.equals(that.size) && this.scope.equals(that.scope)
                    && this.scope_users.equals(that.scope_users) && this.status.equals(that.status)
                    && this.class_ids.equals(that.class_ids) && this.feed_id.equals(that.feed_id)
                    && this.scope_list.equals(that.scope_list) && this.feed_count.equals(that.feed_count);
        }
        return false;
    }

    public List<FeedCountObj> feed_count() {
        return this.feed_count.value;
    }

    public String feed_id() {
        return this.feed_id.value;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // This is the same multiply-then-XOR scheme as FeedCountObj, over all twenty fields in
            // declaration order, so equal objects hash equally. For example, if content hashes to
            // 5, the first two steps give 1000003 ^ 5 = 1000006, and later multiplies wrap around
            // the int range.
            int h = 1;
            h *= 1000003;
            h ^= content.hashCode();
            h *= 1000003;
            h ^= type.hashCode();
            h *= 1000003;
            h ^= pics.hashCode();
            h *= 1000003;
            h ^= pics_ratio.hashCode();
            h *= 1000003;
            h ^= pid.hashCode();
            h *= 1000003;
            h ^= longitude.hashCode();
            h *= 1000003;
            h ^= latitude.hashCode();
            h *= 1000003;
            h ^= link.hashCode();
            h *= 1000003;
            h ^= vid.hashCode();
            h *= 1000003;
            h ^= cover.hashCode();
            h *= 1000003;
            h ^= cover_ratio.hashCode();
            h *= 1000003;
            h ^= length.hashCode();
            h *= 1000003;
            h ^= size.hashCode();
            h *= 1000003;
            h ^= scope.hashCode();
            h *= 1000003;
            h ^= scope_users.hashCode();
            h *= 1000003;
            h ^= status.hashCode();
            h *= 1000003;
            h ^= class_ids.hashCode();
            h *= 1000003;
            h ^= feed_id.hashCode();
            h *= 1000003;
            h ^= scope_list.hashCode();
            h *= 1000003;
            h ^= feed_count.hashCode();
            // $hashCode is stored before the volatile flag, so any reader that sees the flag true
            // also sees the hash. Concurrent first calls each compute the same result while the
            // field values are unchanged.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public Double latitude() {
        return this.latitude.value;
    }

    public Integer length() {
        return this.length.value;
    }

    public String link() {
        return this.link.value;
    }

    public Double longitude() {
        return this.longitude.value;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Fields are written in declaration order. A defined field holding null is still
                // written, as null, while absent fields produce nothing.
                if (content.defined) {
                    writer.writeString("content", content.value);
                }
                if (type.defined) {
                    // Enums are written with writeString using rawValue(), so a stored $UNKNOWN
                    // would go out as its raw text. A defined null enum is written as null.
                    writer.writeString("type", type.value != null ? type.value.rawValue() : null);
                }
                if (pics.defined) {
                    // writeList receives a ListWriter callback that iterates pics.value when the
                    // writer invokes it, or receives null when the list itself is null.
                    writer.writeList("pics", pics.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : pics.value) {
                                // Elements are passed through unchecked, so a null element reaches
                                // writeString as null.
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (pics_ratio.defined) {
                    writer.writeList("pics_ratio", pics_ratio.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Like every list callback here, this reads the field when the writer
                            // runs it, so the list's contents at that moment are what gets
                            // written.
                            for (Double $item : pics_ratio.value) {
                                listItemWriter.writeDouble($item);
                            }
                        }
                    } : null);
                }
                if (pid.defined) {
                    writer.writeString("pid", pid.value);
                }
                if (longitude.defined) {
                    // Coordinates are boxed Doubles, so a defined null reaches writeDouble as
                    // null.
                    writer.writeDouble("longitude", longitude.value);
                }
                if (latitude.defined) {
                    writer.writeDouble("latitude", latitude.value);
                }
                if (link.defined) {
                    writer.writeString("link", link.value);
                }
                if (vid.defined) {
                    writer.writeString("vid", vid.value);
                }
                if (cover.defined) {
                    writer.writeString("cover", cover.value);
                }
                if (cover_ratio.defined) {
                    writer.writeDouble("cover_ratio", cover_ratio.value);
                }
                if (length.defined) {
                    // length and size are boxed Integers written with writeInt, null included when
                    // defined.
                    writer.writeInt("length", length.value);
                }
                if (size.defined) {
                    writer.writeInt("size", size.value);
                }
                if (scope.defined) {
                    // With the builder's default left in place, this branch runs and writes
                    // PUBLIC.
                    writer.writeString("scope", scope.value != null ? scope.value.rawValue() : null);
                }
                if (scope_users.defined) {
                    writer.writeList("scope_users", scope_users.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (Integer $item : scope_users.value) {
                                // User entries are boxed Integers written one by one.
                                listItemWriter.writeInt($item);
                            }
                        }
                    } : null);
                }
                if (status.defined) {
                    // As with scope, the builder's default makes this write PUBLISHED unless
                    // status was replaced.
                    writer.writeString("status", status.value != null ? status.value.rawValue() : null);
                }
                if (class_ids.defined) {
                    writer.writeList("class_ids", class_ids.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : class_ids.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (feed_id.defined) {
                    writer.writeString("feed_id", feed_id.value);
                }
                if (scope_list.defined) {
                    writer.writeList("scope_list", scope_list.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (ScopeListObj $item : scope_list.value) {
                                // Each nested ScopeListObj is written by handing writeObject that
                                // element's own marshaller, which writes its own defined fields. A
                                // null element is passed on as a null marshaller.
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (feed_count.defined) {
                    writer.writeList("feed_count", feed_count.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (FeedCountObj $item : feed_count.value) {
                                // FeedCountObj elements take the same path, each writing only its
                                // defined userId, feedId and count fields.
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
            }
        };
    }

    public List<String> pics() {
        return this.pics.value;
    }

    public List<Double> pics_ratio() {
        return this.pics_ratio.value;
    }

    public String pid() {
        return this.pid.value;
    }

    public FeedScopeEnum scope() {
        return this.scope.value;
    }

    public List<ScopeListObj> scope_list() {
        return this.scope_list.value;
    }

    public List<Integer> scope_users() {
        return this.scope_users.value;
    }

    public Integer size() {
        return this.size.value;
    }

    public FeedStatusEnum status() {
        return this.status.value;
    }

    public FeedTypeEnum type() {
        return this.type.value;
    }

    public String vid() {
        return this.vid.value;
    }

    public static final class Builder {
        /**
         * Every field except scope and status starts absent. A field whose setter is never called
         * is left out of marshal's output.
         */
        private Input<String> content = Input.absent();

        private Input<FeedTypeEnum> type = Input.absent();

        private Input<List<String>> pics = Input.absent();

        private Input<List<Double>> pics_ratio = Input.absent();

        private Input<String> pid = Input.absent();

        private Input<Double> longitude = Input.absent();

        private Input<Double> latitude = Input.absent();

        private Input<String> link = Input.absent();

        private Input<String> vid = Input.absent();

        private Input<String> cover = Input.absent();

        private Input<Double> cover_ratio = Input.absent();

        private Input<Integer> length = Input.absent();

        private Input<Integer> size = Input.absent();

        /**
         * safeValueOf("PUBLIC") resolves to PUBLIC, and fromNullable marks it defined, so scope is
         * written as PUBLIC unless replaced. Calling scopeInput(Input.absent()) omits it entirely.
         */
        private Input<FeedScopeEnum> scope = Input.fromNullable(FeedScopeEnum.safeValueOf("PUBLIC"));

        private Input<List<Integer>> scope_users = Input.absent();

        /**
         * This default works the same way: PUBLISHED is defined from the start and written unless
         * replaced.
         */
        private Input<FeedStatusEnum> status = Input.fromNullable(FeedStatusEnum.safeValueOf
                ("PUBLISHED"));

        private Input<List<String>> class_ids = Input.absent();

        private Input<String> feed_id = Input.absent();

        private Input<List<ScopeListObj>> scope_list = Input.absent();

        private Input<List<FeedCountObj>> feed_count = Input.absent();

        public FeedInput build() {
            // Passes the builder's current Inputs in constructor order. Each call yields a new
            // object, and later setter calls replace builder fields without affecting objects
            // already built.
            return new FeedInput(content, type, pics, pics_ratio, pid, longitude, latitude, link, vid, cover,
                    cover_ratio, length, size, scope, scope_users, status, class_ids, feed_id, scope_list, feed_count);
        }

        /**
         * Plain setters wrap the argument with Input.fromNullable, so passing null still marks the
         * field defined and writes an explicit null.
         */
        public Builder class_ids(List<String> class_ids) {
            this.class_ids = Input.fromNullable(class_ids);
            return this;
        }

        public Builder class_idsInput(Input<List<String>> class_ids) {
            // Input setters take the Input as given and reject only a null Input reference, via
            // Utils.checkNotNull. Passing Input.absent() unsets the field.
            Utils.checkNotNull(class_ids, "class_ids == null");
            this.class_ids = class_ids;
            return this;
        }

        public Builder content(String content) {
            this.content = Input.fromNullable(content);
            return this;
        }

        public Builder contentInput(Input<String> content) {
            Utils.checkNotNull(content, "content == null");
            this.content = content;
            return this;
        }

        /**
         * 封面预览图
         */
        public Builder cover(String cover) {
            this.cover = Input.fromNullable(cover);
            return this;
        }

        /**
         * 封面预览图
         */
        public Builder coverInput(Input<String> cover) {
            Utils.checkNotNull(cover, "cover == null");
            this.cover = cover;
            return this;
        }

        /**
         * 封面预览图宽高比
         */
        public Builder cover_ratio(Double cover_ratio) {
            // The ratio is any Double. Nothing here checks that it is positive or finite.
            this.cover_ratio = Input.fromNullable(cover_ratio);
            return this;
        }

        /**
         * 封面预览图宽高比
         */
        public Builder cover_ratioInput(Input<Double> cover_ratio) {
            Utils.checkNotNull(cover_ratio, "cover_ratio == null");
            this.cover_ratio = cover_ratio;
            return this;
        }

        public Builder feed_count(List<FeedCountObj> feed_count) {
            // The list is wrapped, not copied, and each FeedCountObj in it is written later
            // through its own marshaller.
            this.feed_count = Input.fromNullable(feed_count);
            return this;
        }

        public Builder feed_countInput(Input<List<FeedCountObj>> feed_count) {
            Utils.checkNotNull(feed_count, "feed_count == null");
            this.feed_count = feed_count;
            return this;
        }

        public Builder feed_id(String feed_id) {
            this.feed_id = Input.fromNullable(feed_id);
            return this;
        }

        public Builder feed_idInput(Input<String> feed_id) {
            Utils.checkNotNull(feed_id, "feed_id == null");
            this.feed_id = feed_id;
            return this;
        }

        /**
         * 纬度
         */
        public Builder latitude(Double latitude) {
            // Neither coordinate is range-checked. Any Double, null included, is stored and
            // written.
            this.latitude = Input.fromNullable(latitude);
            return this;
        }

        /**
         * 纬度
         */
        public Builder latitudeInput(Input<Double> latitude) {
            Utils.checkNotNull(latitude, "latitude == null");
            this.latitude = latitude;
            return this;
        }

        public Builder length(Integer length) {
            this.length = Input.fromNullable(length);
            return this;
        }

        public Builder lengthInput(Input<Integer> length) {
            Utils.checkNotNull(length, "length == null");
            this.length = length;
            return this;
        }

        /**
         * URL
         */
        public Builder link(String link) {
            this.link = Input.fromNullable(link);
            return this;
        }

        /**
         * URL
         */
        public Builder linkInput(Input<String> link) {
            Utils.checkNotNull(link, "link == null");
            this.link = link;
            return this;
        }

        /**
         * 经度
         */
        public Builder longitude(Double longitude) {
            this.longitude = Input.fromNullable(longitude);
            return this;
        }

        /**
         * 经度
         */
        public Builder longitudeInput(Input<Double> longitude) {
            Utils.checkNotNull(longitude, "longitude == null");
            this.longitude = longitude;
            return this;
        }

        /**
         * 图片列表
         */
        public Builder pics(List<String> pics) {
            this.pics = Input.fromNullable(pics);
            return this;
        }

        /**
         * 图片列表
         */
        public Builder picsInput(Input<List<String>> pics) {
            Utils.checkNotNull(pics, "pics == null");
            this.pics = pics;
            return this;
        }

        /**
         * 图片宽高比
         */
        public Builder pics_ratio(List<Double> pics_ratio) {
            this.pics_ratio = Input.fromNullable(pics_ratio);
            return this;
        }

        /**
         * 图片宽高比
         */
        public Builder pics_ratioInput(Input<List<Double>> pics_ratio) {
            Utils.checkNotNull(pics_ratio, "pics_ratio == null");
            this.pics_ratio = pics_ratio;
            return this;
        }

        public Builder pid(String pid) {
            this.pid = Input.fromNullable(pid);
            return this;
        }

        public Builder pidInput(Input<String> pid) {
            Utils.checkNotNull(pid, "pid == null");
            this.pid = pid;
            return this;
        }

        /**
         * 可见范围
         */
        public Builder scope(FeedScopeEnum scope) {
            // Passing null replaces the PUBLIC default with a defined null, which marshal writes
            // as null instead of omitting the field.
            this.scope = Input.fromNullable(scope);
            return this;
        }

        /**
         * 可见范围
         */
        public Builder scopeInput(Input<FeedScopeEnum> scope) {
            // Pass Input.absent() here to drop the PUBLIC default so that no scope entry is
            // written.
            Utils.checkNotNull(scope, "scope == null");
            this.scope = scope;
            return this;
        }

        /**
         * 可见范围对象列表
         */
        public Builder scope_list(List<ScopeListObj> scope_list) {
            // Elements may be null. Each non-null ScopeListObj is written through its own
            // marshaller.
            this.scope_list = Input.fromNullable(scope_list);
            return this;
        }

        /**
         * 可见范围对象列表
         */
        public Builder scope_listInput(Input<List<ScopeListObj>> scope_list) {
            Utils.checkNotNull(scope_list, "scope_list == null");
            this.scope_list = scope_list;
            return this;
        }

        /**
         * 可见范围用户Id列表
         */
        public Builder scope_users(List<Integer> scope_users) {
            // No duplicate or null check is made on the entries.
            this.scope_users = Input.fromNullable(scope_users);
            return this;
        }

        /**
         * 可见范围用户Id列表
         */
        public Builder scope_usersInput(Input<List<Integer>> scope_users) {
            Utils.checkNotNull(scope_users, "scope_users == null");
            this.scope_users = scope_users;
            return this;
        }

        public Builder size(Integer size) {
            this.size = Input.fromNullable(size);
            return this;
        }

        public Builder sizeInput(Input<Integer> size) {
            Utils.checkNotNull(size, "size == null");
            this.size = size;
            return this;
        }

        /**
         * 发布状态
         */
        public Builder status(FeedStatusEnum status) {
            // Passing null swaps the PUBLISHED default for a defined null, so the field is still
            // written, as null.
            this.status = Input.fromNullable(status);
            return this;
        }

        /**
         * 发布状态
         */
        public Builder statusInput(Input<FeedStatusEnum> status) {
            // Pass Input.absent() here to remove the PUBLISHED default so that status is omitted.
            Utils.checkNotNull(status, "status == null");
            this.status = status;
            return this;
        }

        /**
         * 发表类型
         */
        public Builder type(FeedTypeEnum type) {
            // type has no default, so marshal omits it until it is set.
            this.type = Input.fromNullable(type);
            return this;
        }

        /**
         * 发表类型
         */
        public Builder typeInput(Input<FeedTypeEnum> type) {
            Utils.checkNotNull(type, "type == null");
            this.type = type;
            return this;
        }

        /**
         * vid is a plain string written with writeString, with no format check.
         */
        public Builder vid(String vid) {
            this.vid = Input.fromNullable(vid);
            return this;
        }

        public Builder vidInput(Input<String> vid) {
            Utils.checkNotNull(vid, "vid == null");
            this.vid = vid;
            return this;
        }
    }
}
