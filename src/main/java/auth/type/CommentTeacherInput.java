/*
 * Builds the GraphQL input that sends a student's comments on a teacher for one lesson and course.
 * It carries three ID fields and a list of Comment inputs, each wrapped in an Input to separate
 * unset from null. A Builder collects the values, and build() freezes them into the object. Its
 * marshaller writes the IDs as ID custom scalars and writes the list item by item, handing each
 * element to that Comment's own marshaller. equals and hashCode span all four Inputs, and the hash
 * is cached after the first call.
 */
package auth.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class CommentTeacherInput implements InputType {
  private final Input<String> lesson_id;

  private final Input<String> course_id;

  private final Input<String> student_id;

  /**
   * The list reference is held as given, so changes made to it after build() show up in what
   * marshal writes.
   */
  private final Input<List<Comment>> comment;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each Input must be non-null, or equals, hashCode and marshal throw NullPointerException. The
   * Builder never passes null.
   */
  public CommentTeacherInput(Input<String> lesson_id, Input<String> course_id,
      Input<String> student_id, Input<List<Comment>> comment) {
    this.lesson_id = lesson_id;
    this.course_id = course_id;
    this.student_id = student_id;
    this.comment = comment;
  }

  /**
   * 内容
   */
  public List<Comment> comment() {  return this.comment.value; }

  /**
   * Returns null both when course_id was never set and when it was set to null; only the Input's
   * defined flag separates the two cases.
   */
  public String course_id() {  return this.course_id.value; }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentTeacherInput) {
      CommentTeacherInput that = (CommentTeacherInput) o;
      return this.lesson_id.equals(that.lesson_id)
                      && this.course_id.equals(that.course_id)
                      && this.student_id.equals(that.student_id)
                      && this.comment.equals(that.comment);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme as Comment. The comment list's hash takes part once, on the
    // first call, and is then reused even if the list later changes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= lesson_id.hashCode();
      h *= 1000003;
      h ^= course_id.hashCode();
      h *= 1000003;
      h ^= student_id.hashCode();
      h *= 1000003;
      h ^= comment.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * 课程id
   */
  public String lesson_id() {  return this.lesson_id.value; }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each ID field is written with writeCustom as the ID scalar, and only when its Input is
        // defined.
        if (CommentTeacherInput.this.lesson_id.defined) {
          writer.writeCustom("lesson_id", CustomType.ID, CommentTeacherInput.this.lesson_id.value != null ? CommentTeacherInput.this.lesson_id.value : null);
        }
        if (CommentTeacherInput.this.course_id.defined) {
          writer.writeCustom("course_id", CustomType.ID, CommentTeacherInput.this.course_id.value != null ? CommentTeacherInput.this.course_id.value : null);
        }
        if (CommentTeacherInput.this.student_id.defined) {
          writer.writeCustom("student_id", CustomType.ID, CommentTeacherInput.this.student_id.value != null ? CommentTeacherInput.this.student_id.value : null);
        }
        if (CommentTeacherInput.this.comment.defined) {
          // A defined but null list is written as a null value. Otherwise a ListWriter walks the
          // list in order while marshal runs.
          writer.writeList("comment", CommentTeacherInput.this.comment.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final Comment $item : CommentTeacherInput.this.comment.value) {
                // A null element becomes a null object in the list. Any other element contributes
                // only its own defined fields.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * 学生id
   */
  public String student_id() {  return this.student_id.value; }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All four fields start absent, so build() with no setter calls makes marshal write an empty
     * object.
     */
    private Input<String> lesson_id = Input.absent();

    private Input<String> course_id = Input.absent();

    private Input<String> student_id = Input.absent();

    private Input<List<Comment>> comment = Input.absent();

    public Builder() {
    }

    public Builder lesson_id(String lesson_id) {
      this.lesson_id = Input.fromNullable(lesson_id);
      return this;
    }

    public Builder lesson_idInput(Input<String> lesson_id) {
      this.lesson_id = Utils.checkNotNull(lesson_id, "lesson_id == null");
      return this;
    }

    public Builder course_id(String course_id) {
      this.course_id = Input.fromNullable(course_id);
      return this;
    }

    public Builder course_idInput(Input<String> course_id) {
      this.course_id = Utils.checkNotNull(course_id, "course_id == null");
      return this;
    }

    public Builder student_id(String student_id) {
      this.student_id = Input.fromNullable(student_id);
      return this;
    }

    public Builder student_idInput(Input<String> student_id) {
      this.student_id = Utils.checkNotNull(student_id, "student_id == null");
      return this;
    }

    public Builder comment(List<Comment> comment) {
      // Passing null sends an explicit null list, while an empty list is written as an empty list;
      // only commentInput(Input.absent()) leaves the field out.
      this.comment = Input.fromNullable(comment);
      return this;
    }

    public Builder commentInput(Input<List<Comment>> comment) {
      this.comment = Utils.checkNotNull(comment, "comment == null");
      return this;
    }

    public CommentTeacherInput build() {
      return new CommentTeacherInput(lesson_id, course_id, student_id, comment);
    }
  }
}
