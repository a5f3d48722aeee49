/*
 * Holds one teacher comment as a GraphQL input object with four optional string fields. Each field
 * is wrapped in an Input, so a field that was never set can be told apart from one set to null.
 * Callers fill a Builder and call build(). The marshaller then writes only the defined fields, and
 * this is how each Comment is written inside the comment list of CommentTeacherInput. equals and
 * hashCode cover all four Inputs, and the hash is computed once and then cached.
 */
package auth.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * 注释input
 */
public final class Comment implements InputType {
  private final Input<String> satisfactions;

  private final Input<String> tags;

  private final Input<String> teacher_id;

  private final Input<String> content;

  /**
   * Cached hash value, valid only after $hashCodeMemoized is true; transient keeps both cache
   * fields out of Java serialization.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * No null checks here. Every Input must be non-null, or equals, hashCode and marshal throw
   * NullPointerException. The Builder keeps this rule through its absent defaults and
   * checkNotNull.
   */
  public Comment(Input<String> satisfactions, Input<String> tags,
      Input<String> teacher_id, Input<String> content) {
    this.satisfactions = satisfactions;
    this.tags = tags;
    this.teacher_id = teacher_id;
    this.content = content;
  }

  /**
   * 内容
   */
  public String content() {  return this.content.value; }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Fields are compared in declaration order, and the comparison stops at the first Input that
    // differs.
    if (o instanceof Comment) {
      Comment that = (Comment) o;
      return this.satisfactions.equals(that.satisfactions)
                      && this.tags.equals(that.tags)
                      && this.teacher_id.equals(that.teacher_id)
                      && this.content.equals(that.content);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over the four Inputs, with int overflow wrapping silently. For example, h
    // goes 1, then 1000003; if satisfactions hashes to 1, it becomes 1000003 ^ 1 = 1000002, which
    // is multiplied again before tags is mixed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= satisfactions.hashCode();
      h *= 1000003;
      h ^= tags.hashCode();
      h *= 1000003;
      h ^= teacher_id.hashCode();
      h *= 1000003;
      h ^= content.hashCode();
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
        // An absent field is left out of the written object. A field set through
        // satisfactions(null) is defined and is written with a null value.
        if (Comment.this.satisfactions.defined) {
          writer.writeString("satisfactions", Comment.this.satisfactions.value);
        }
        if (Comment.this.tags.defined) {
          writer.writeString("tags", Comment.this.tags.value);
        }
        if (Comment.this.teacher_id.defined) {
          // teacher_id is written with writeCustom as the ID custom scalar, not as a plain string.
          writer.writeCustom("teacher_id", CustomType.ID, Comment.this.teacher_id.value != null ? Comment.this.teacher_id.value : null);
        }
        if (Comment.this.content.defined) {
          writer.writeString("content", Comment.this.content.value);
        }
      }
    };
  }

  /**
   * 评论满意度
   */
  public String satisfactions() {  return this.satisfactions.value; }

  /**
   * 评论tags
   */
  public String tags() {  return this.tags.value; }

  /**
   * 老师id
   */
  public String teacher_id() {  return this.teacher_id.value; }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field starts absent, so build() with no setter calls gives a Comment whose marshaller
     * writes nothing.
     */
    private Input<String> satisfactions = Input.absent();

    private Input<String> tags = Input.absent();

    private Input<String> teacher_id = Input.absent();

    private Input<String> content = Input.absent();

    public Builder() {
    }

    public Builder satisfactions(String satisfactions) {
      // fromNullable marks the field defined even for null, so null here sends an explicit null
      // instead of leaving the field out.
      this.satisfactions = Input.fromNullable(satisfactions);
      return this;
    }

    public Builder satisfactionsInput(Input<String> satisfactions) {
      // The Input variant lets a caller pass Input.absent() to undo an earlier setter; a null
      // Input is rejected at once.
      this.satisfactions = Utils.checkNotNull(satisfactions, "satisfactions == null");
      return this;
    }

    public Builder tags(String tags) {
      this.tags = Input.fromNullable(tags);
      return this;
    }

    public Builder tagsInput(Input<String> tags) {
      this.tags = Utils.checkNotNull(tags, "tags == null");
      return this;
    }

    public Builder teacher_id(String teacher_id) {
      this.teacher_id = Input.fromNullable(teacher_id);
      return this;
    }

    public Builder teacher_idInput(Input<String> teacher_id) {
      this.teacher_id = Utils.checkNotNull(teacher_id, "teacher_id == null");
      return this;
    }

    public Builder content(String content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    public Builder contentInput(Input<String> content) {
      this.content = Utils.checkNotNull(content, "content == null");
      return this;
    }

    /**
     * Each call makes a new Comment from the builder's current Inputs, so one builder can produce
     * several objects.
     */
    public Comment build() {
      return new Comment(satisfactions, tags, teacher_id, content);
    }
  }
}
