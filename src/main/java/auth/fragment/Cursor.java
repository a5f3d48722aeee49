/*
 * Immutable value holding pagination state (total, perPage, hasPages, currentPage), read from and
 * written to Apollo response data. Cursor.Mapper reads it through a ResponseReader and
 * marshaller() writes it through a ResponseWriter, both indexing the shared $responseFields array
 * by position. Changes are made through the Builder, using builder() or toBuilder(), and toString
 * and hashCode are cached after their first call.
 */
package auth.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class Cursor {
  public static final String FRAGMENT_DEFINITION = "fragment Cursor on PaginationCursor {\n"
      + "  __typename\n"
      + "  total\n"
      + "  perPage\n"
      + "  hasPages\n"
      + "  currentPage\n"
      + "}";

  /**
   * Every entry is flagged non-optional, which is why the scalars are primitives. Index order, 0
   * __typename, 1 total, 2 perPage, 3 hasPages, 4 currentPage, must match both marshal and map.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
    ResponseField.forInt("perPage", "perPage", null, false, Collections.emptyList()),
    ResponseField.forBoolean("hasPages", "hasPages", null, false, Collections.emptyList()),
    ResponseField.forInt("currentPage", "currentPage", null, false, Collections.emptyList())
  };

  public final String __typename;

  public final int total;

  public final int perPage;

  public final boolean hasPages;

  public final int currentPage;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename can be null and so is the only value checked; the primitives cannot be null.
   */
  public Cursor(String __typename, int total, int perPage, boolean hasPages,
      int currentPage) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.total = total;
    this.perPage = perPage;
    this.hasPages = hasPages;
    this.currentPage = currentPage;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String __typename() {
    return this.__typename;
  }

  public int total() {
    return this.total;
  }

  public int perPage() {
    return this.perPage;
  }

  public boolean hasPages() {
    return this.hasPages;
  }

  public int currentPage() {
    return this.currentPage;
  }

  /**
   * Writes each value at its fixed table index; a new marshaller object is returned on each call.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], total);
        writer.writeInt($responseFields[2], perPage);
        writer.writeBoolean($responseFields[3], hasPages);
        writer.writeInt($responseFields[4], currentPage);
      }
    };
  }

  /**
   * All values are primitives or a String, so the builder holds independent copies of everything
   * except the shared string reference.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.__typename = __typename;
    builder.total = total;
    builder.perPage = perPage;
    builder.hasPages = hasPages;
    builder.currentPage = currentPage;
    return builder;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Cursor{"
        + "__typename=" + __typename + ", "
        + "total=" + total + ", "
        + "perPage=" + perPage + ", "
        + "hasPages=" + hasPages + ", "
        + "currentPage=" + currentPage
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Cursor) {
      Cursor that = (Cursor) o;
      // Equal only when __typename and all four numeric or boolean values match exactly.
      return this.__typename.equals(that.__typename)
       && this.total == that.total
       && this.perPage == that.perPage
       && this.hasPages == that.hasPages
       && this.currentPage == that.currentPage;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as the fragment classes; the ints are mixed in
    // directly, and overflow wraps silently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= total;
      h *= 1000003;
      h ^= perPage;
      h *= 1000003;
      // Boolean.hashCode() gives 1231 for true and 1237 for false, so hasPages still changes the
      // hash.
      h ^= Boolean.valueOf(hasPages).hashCode();
      h *= 1000003;
      h ^= currentPage;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Unset values default to 0 or false, because build() checks nothing but __typename.
   */
  public static final class Builder {
    private String __typename;

    private int total;

    private int perPage;

    private boolean hasPages;

    private int currentPage;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder total(int total) {
      this.total = total;
      return this;
    }

    public Builder perPage(int perPage) {
      this.perPage = perPage;
      return this;
    }

    public Builder hasPages(boolean hasPages) {
      this.hasPages = hasPages;
      return this;
    }

    public Builder currentPage(int currentPage) {
      this.currentPage = currentPage;
      return this;
    }

    public Cursor build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new Cursor(__typename, total, perPage, hasPages, currentPage);
    }
  }

  /**
   * Holds no state, so one instance can be reused for every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<Cursor> {
    @Override
    public Cursor map(ResponseReader reader) {
      // Each read addresses the matching $responseFields entry, so the fields come back in the
      // order the marshaller writes them.
      final String __typename = reader.readString($responseFields[0]);
      final int total = reader.readInt($responseFields[1]);
      final int perPage = reader.readInt($responseFields[2]);
      final boolean hasPages = reader.readBoolean($responseFields[3]);
      final int currentPage = reader.readInt($responseFields[4]);
      return new Cursor(__typename, total, perPage, hasPages, currentPage);
    }
  }
}
