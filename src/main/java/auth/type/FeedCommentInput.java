/*
 * Builds the GraphQL input for a comment posted on a feed item, optionally as a private comment or
 * as a reply to another comment. Six fields are each wrapped in an Input so that unset and null
 * stay distinct. A Builder fills them, with is_private and reply starting as a defined false. Its
 * marshaller writes each defined field with the writer method matching its type. equals and
 * hashCode cover all six Inputs, and the hash is cached after the first call.
 */
package auth.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * 动态的评论input
 */
public final class FeedCommentInput implements InputType {
  private final Input<String> content;

  private final Input<String> fid;

  /**
   * Boolean rather than boolean, so a defined Input can still carry null.
   */
  private final Input<Boolean> is_private;

  private final Input<Boolean> reply;

  private final Input<String> reply_to;

  /**
   * Written as an int through writeInt, unlike reply_to, which is written as a string.
   */
  private final Input<Integer> reply_author;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each Input must be non-null for equals, hashCode and marshal to work. Only the Builder's
   * defaults and checkNotNull guarantee that.
   */
  public FeedCommentInput(Input<String> content, Input<String> fid,
      Input<Boolean> is_private, Input<Boolean> reply,
      Input<String> reply_to, Input<Integer> reply_author) {
    this.content = content;
    this.fid = fid;
    this.is_private = is_private;
    this.reply = reply;
    this.reply_to = reply_to;
    this.reply_author = reply_author;
  }

  /**
   * 评论内容
   */
  public String content() {  return this.content.value; }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All six Inputs must match in order. Two objects that differ only in a flag left at its
    // default false and one set explicitly to false compare through Input.equals alone.
    if (o instanceof FeedCommentInput) {
      FeedCommentInput that = (FeedCommentInput) o;
      return this.content.equals(that.content)
                      && this.fid.equals(that.fid)
                      && this.is_private.equals(that.is_private)
                      && this.reply.equals(that.reply)
                      && this.reply_to.equals(that.reply_to)
                      && this.reply_author.equals(that.reply_author);
    }
    return false;
  }

  /**
   * 动态id
   */
  public String fid() {  return this.fid.value; }

  @Override
  public int hashCode() {
    // Six rounds of multiply-by-1000003 then XOR. For example, h = 1 becomes 1000003, and a
    // content hash of 1 turns it into 1000002 before fid is mixed in. The int arithmetic wraps
    // silently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= content.hashCode();
      h *= 1000003;
      h ^= fid.hashCode();
      h *= 1000003;
      h ^= is_private.hashCode();
      h *= 1000003;
      h ^= reply.hashCode();
      h *= 1000003;
      h ^= reply_to.hashCode();
      h *= 1000003;
      h ^= reply_author.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * 是否私密
   */
  public Boolean is_private() {  return this.is_private.value; }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in a fixed order, and an undefined field is skipped entirely.
        if (FeedCommentInput.this.content.defined) {
          writer.writeString("content", FeedCommentInput.this.content.value);
        }
        if (FeedCommentInput.this.fid.defined) {
          writer.writeString("fid", FeedCommentInput.this.fid.value);
        }
        if (FeedCommentInput.this.is_private.defined) {
          // Because the Builder defaults is_private and reply to a defined FALSE, both booleans
          // are written on every marshal unless a caller sets them to Input.absent().
          writer.writeBoolean("is_private", FeedCommentInput.this.is_private.value);
        }
        if (FeedCommentInput.this.reply.defined) {
          writer.writeBoolean("reply", FeedCommentInput.this.reply.value);
        }
        if (FeedCommentInput.this.reply_to.defined) {
          writer.writeString("reply_to", FeedCommentInput.this.reply_to.value);
        }
        if (FeedCommentInput.this.reply_author.defined) {
          // reply_author is defined only when a setter was called, so top-level comments leave it
          // out.
          writer.writeInt("reply_author", FeedCommentInput.this.reply_author.value);
        }
      }
    };
  }

  /**
   * 是否回复
   */
  public Boolean reply() {  return this.reply.value; }

  /**
   * 回复评论用户id
   */
  public Integer reply_author() {  return this.reply_author.value; }

  /**
   * 回复id
   */
  public String reply_to() {  return this.reply_to.value; }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> content = Input.absent();

    private Input<String> fid = Input.absent();

    /**
     * Unlike the other fields, this starts defined as FALSE, so an unset is_private is sent as
     * false rather than omitted.
     */
    private Input<Boolean> is_private = Input.fromNullable(Boolean.FALSE);

    /**
     * Starts defined as FALSE for the same reason, so every comment states whether it is a reply.
     */
    private Input<Boolean> reply = Input.fromNullable(Boolean.FALSE);

    private Input<String> reply_to = Input.absent();

    private Input<Integer> reply_author = Input.absent();

    public Builder() {
    }

    public Builder content(String content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    public Builder contentInput(Input<String> content) {
      this.content = Utils.checkNotNull(content, "content == null");
      return this;
    }

    public Builder fid(String fid) {
      this.fid = Input.fromNullable(fid);
      return this;
    }

    public Builder fidInput(Input<String> fid) {
      this.fid = Utils.checkNotNull(fid, "fid == null");
      return this;
    }

    public Builder is_private(Boolean is_private) {
      // Passing null replaces the false default with an explicit null, not with an absent field.
      this.is_private = Input.fromNullable(is_private);
      return this;
    }

    public Builder is_privateInput(Input<Boolean> is_private) {
      // Passing Input.absent() is the only way to stop is_private from being written.
      this.is_private = Utils.checkNotNull(is_private, "is_private == null");
      return this;
    }

    public Builder reply(Boolean reply) {
      this.reply = Input.fromNullable(reply);
      return this;
    }

    public Builder replyInput(Input<Boolean> reply) {
      // Passing Input.absent() removes reply from the written object; a null Input throws at once.
      this.reply = Utils.checkNotNull(reply, "reply == null");
      return this;
    }

    public Builder reply_to(String reply_to) {
      this.reply_to = Input.fromNullable(reply_to);
      return this;
    }

    public Builder reply_toInput(Input<String> reply_to) {
      this.reply_to = Utils.checkNotNull(reply_to, "reply_to == null");
      return this;
    }

    public Builder reply_author(Integer reply_author) {
      this.reply_author = Input.fromNullable(reply_author);
      return this;
    }

    public Builder reply_authorInput(Input<Integer> reply_author) {
      this.reply_author = Utils.checkNotNull(reply_author, "reply_author == null");
      return this;
    }

    /**
     * The flags reply, reply_to and reply_author are not checked against each other, so any
     * combination the caller sets is sent as given.
     */
    public FeedCommentInput build() {
      return new FeedCommentInput(content, fid, is_private, reply, reply_to, reply_author);
    }
  }
}
