/*
 * Holds up to five optional GraphQL input fields (two string IDs and three integer counts) and
 * writes them out through Apollo's InputFieldMarshaller. Callers fill the nested Builder, call
 * build() to freeze the values into the immutable outer object, and hand marshaller() to a writer.
 * Each field is an Apollo Input, so a field that was never set is skipped on output, while one set
 * to null is passed to the writer as null. Equality and a lazily memoized hash cover all five
 * fields.
 */
package auth.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class FeedCountObj implements InputType {
    // The defined flag of each Input records whether the caller supplied the field at all,
    // possibly as null.
    private final Input<String> userId;

    private final Input<String> feedId;

    private final Input<Integer> clickCount;

    private final Input<Integer> browseCount;

    private final Input<Integer> shareCount;

    private transient volatile int $hashCode;

    // This flag is written after $hashCode, so a thread that reads true also sees the finished
    // hash. A race between first callers only means the same value is computed twice.
    private transient volatile boolean $hashCodeMemoized;

    // Nothing here is null-checked. A null Input passed in surfaces later as a
    // NullPointerException from the accessors, hashCode or marshal.
    public FeedCountObj(Input<String> userId, Input<String> feedId,
                        Input<Integer> clickCount,
                        Input<Integer> browseCount,
                        Input<Integer> shareCount) {
        this.userId = userId;
        this.feedId = feedId;
        this.clickCount = clickCount;
        this.browseCount = browseCount;
        this.shareCount = shareCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    // Accessors return only the wrapped value, so a field that was never set and one set to null
    // both read as null.
    public Integer browseCount() {
        return this.browseCount.value;
    }

    public Integer clickCount() {
        return this.clickCount.value;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeedCountObj) {
            FeedCountObj that = (FeedCountObj) o;
            // Compares all five Inputs with Input.equals and stops at the first mismatch. The
            // memoized hash plays no part.
            return this.userId.equals(that.userId) && this.feedId.equals(that.feedId) && this.clickCount.equals(that
                    .clickCount) && this
                    .browseCount.equals(that.browseCount) && this.shareCount.equals(that.shareCount);
        }
        return false;
    }

    public String feedId() {
        return this.feedId.value;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Multiplies by 1000003 and then XORs in each field's hash, in field order, and int
            // overflow wraps silently. After the first step h is 1000003. If userId hashes to 0,
            // the next multiply gives 1000006000009, which wraps to -721379959.
            int h = 1;
            h *= 1000003;
            h ^= userId.hashCode();
            h *= 1000003;
            h ^= feedId.hashCode();
            h *= 1000003;
            h ^= clickCount.hashCode();
            h *= 1000003;
            h ^= browseCount.hashCode();
            h *= 1000003;
            h ^= shareCount.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Only defined fields reach the writer, so unset fields leave no entry at all.
                if (userId.defined) {
                    // Both IDs go through writeCustom with CustomType.ID instead of writeString. A
                    // null value stays null.
                    writer.writeCustom("userId", CustomType.ID, userId.value != null ? userId.value : null);
                }
                if (feedId.defined) {
                    writer.writeCustom("feedId", CustomType.ID, feedId.value != null ? feedId.value : null);
                }
                if (clickCount.defined) {
                    writer.writeInt("clickCount", clickCount.value);
                }
                if (browseCount.defined) {
                    writer.writeInt("browseCount", browseCount.value);
                }
                if (shareCount.defined) {
                    writer.writeInt("shareCount", shareCount.value);
                }
            }
        };
    }

    public Integer shareCount() {
        return this.shareCount.value;
    }

    public String userId() {
        return this.userId.value;
    }

    public static final class Builder {
        private Input<String> userId = Input.absent();

        private Input<String> feedId = Input.absent();

        private Input<Integer> clickCount = Input.absent();

        private Input<Integer> browseCount = Input.absent();

        private Input<Integer> shareCount = Input.absent();

        /**
         * Plain setters wrap the argument with Input.fromNullable, so even null marks the field
         * defined. Pass Input.absent() to the matching Input setter to unset it.
         */
        public Builder browseCount(Integer browseCount) {
            this.browseCount = Input.fromNullable(browseCount);
            return this;
        }

        public Builder browseCountInput(Input<Integer> browseCount) {
            Utils.checkNotNull(browseCount, "browseCount == null");
            this.browseCount = browseCount;
            return this;
        }

        public FeedCountObj build() {
            // build() copies the current Input references. Later setter calls replace builder
            // fields rather than change them, so objects already built are unaffected.
            return new FeedCountObj(userId, feedId, clickCount, browseCount, shareCount);
        }

        public Builder clickCount(Integer clickCount) {
            this.clickCount = Input.fromNullable(clickCount);
            return this;
        }

        public Builder clickCountInput(Input<Integer> clickCount) {
            Utils.checkNotNull(clickCount, "clickCount == null");
            this.clickCount = clickCount;
            return this;
        }

        public Builder feedId(String feedId) {
            this.feedId = Input.fromNullable(feedId);
            return this;
        }

        public Builder feedIdInput(Input<String> feedId) {
            Utils.checkNotNull(feedId, "feedId == null");
            this.feedId = feedId;
            return this;
        }

        public Builder shareCount(Integer shareCount) {
            this.shareCount = Input.fromNullable(shareCount);
            return this;
        }

        public Builder shareCountInput(Input<Integer> shareCount) {
            Utils.checkNotNull(shareCount, "shareCount == null");
            this.shareCount = shareCount;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = Input.fromNullable(userId);
            return this;
        }

        public Builder userIdInput(Input<String> userId) {
            Utils.checkNotNull(userId, "userId == null");
            this.userId = userId;
            return this;
        }
    }
}
