/*
 * Holds the media fields selected by the media fragment on Feed as an immutable value, and
 * converts them to and from a GraphQL response. These fields are the feed type, picture lists and
 * ratios, video, cover and sizes. Mapper.map reads the ten entries of $responseFields through a
 * ResponseReader, turns the type string into a FeedTypeEnum, and passes everything to the
 * constructor. marshaller walks the same indices in the same order to write the value back out.
 * Builder and toBuilder make altered copies, and toString and hashCode cache their results because
 * every data field is final.
 */
package auth.fragment;

import auth.type.FeedTypeEnum;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class Media  {
  /**
   * Query text for this fragment; each selected field has a matching entry, in the same order, in
   * $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment media on Feed {\n"
      + "  __typename\n"
      + "  type\n"
      + "  pics\n"
      + "  pics_original\n"
      + "  pics_ratio\n"
      + "  vid\n"
      + "  cover\n"
      + "  cover_ratio\n"
      + "  size\n"
      + "  length\n"
      + "}";

  /**
   * marshaller and Mapper use indices 0 to 9 by position, so inserting or reordering an entry
   * means updating both. Only __typename is declared non-null and every other field is optional,
   * which is why the numeric fields below use boxed types that can hold null.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.emptyList()),
    ResponseField.forList("pics", "pics", null, true, Collections.emptyList()),
    ResponseField.forList("pics_original", "pics_original", null, true, Collections.emptyList()),
    ResponseField.forList("pics_ratio", "pics_ratio", null, true, Collections.emptyList()),
    ResponseField.forString("vid", "vid", null, true, Collections.emptyList()),
    ResponseField.forString("cover", "cover", null, true, Collections.emptyList()),
    ResponseField.forDouble("cover_ratio", "cover_ratio", null, true, Collections.emptyList()),
    ResponseField.forInt("size", "size", null, true, Collections.emptyList()),
    ResponseField.forInt("length", "length", null, true, Collections.emptyList())
  };

  public final String __typename;

  /**
   * Stored as the enum, while the response carries it as a string; Mapper and marshaller convert
   * between the two forms.
   */
  public final FeedTypeEnum type;

  public final List<String> pics;

  public final List<String> pics_original;

  /**
   * Read and written item by item as Double values.
   */
  public final List<Double> pics_ratio;

  public final String vid;

  public final String cover;

  /**
   * Boxed so that a value absent from the response stays null instead of becoming 0.
   */
  public final Double cover_ratio;

  public final Integer size;

  public final Integer length;

  /**
   * Lazily built description, filled in on the first toString call.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Marks $hashCode as valid. It is written after $hashCode, so under volatile ordering a reader
   * that sees true also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public Media(String __typename, FeedTypeEnum type, List<String> pics,
      List<String> pics_original, List<Double> pics_ratio, String vid,
      String cover, Double cover_ratio, Integer size,
      Integer length) {
    // Only __typename is checked, because equals and hashCode dereference it without a guard;
    // every other field may be null.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.type = type;
    this.pics = pics;
    this.pics_original = pics_original;
    this.pics_ratio = pics_ratio;
    this.vid = vid;
    this.cover = cover;
    this.cover_ratio = cover_ratio;
    this.size = size;
    this.length = length;
  }

  public String __typename() {
    return this.__typename;
  }

  public FeedTypeEnum type() {
    return this.type;
  }

  public List<String> pics() {
    return this.pics;
  }

  public List<String> pics_original() {
    return this.pics_original;
  }

  public List<Double> pics_ratio() {
    return this.pics_ratio;
  }

  public String vid() {
    return this.vid;
  }

  public String cover() {
    return this.cover;
  }

  public Double cover_ratio() {
    return this.cover_ratio;
  }

  public Integer size() {
    return this.size;
  }

  public Integer length() {
    return this.length;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], Media.this.__typename);
        // The enum is written as its rawValue string and a null type stays null, mirroring the
        // null check before safeValueOf in Mapper.
        writer.writeString($responseFields[1], Media.this.type != null ? Media.this.type.rawValue() : null);
        // Each list gets its own ListWriter whose item calls match the element type: strings for
        // the two picture lists, doubles for pics_ratio.
        writer.writeList($responseFields[2], Media.this.pics, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object items$item : items)
              listItemWriter.writeString((String) items$item);
          }
        });
        writer.writeList($responseFields[3], Media.this.pics_original, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object items$item : items)
              listItemWriter.writeString((String) items$item);
          }
        });
        writer.writeList($responseFields[4], Media.this.pics_ratio, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object items$item : items)
              listItemWriter.writeDouble((Double) items$item);
          }
        });
        writer.writeString($responseFields[5], Media.this.vid);
        writer.writeString($responseFields[6], Media.this.cover);
        // The boxed Double and Integer fields are passed as they are, so a null field reaches the
        // writer as null.
        writer.writeDouble($responseFields[7], Media.this.cover_ratio);
        writer.writeInt($responseFields[8], Media.this.size);
        writer.writeInt($responseFields[9], Media.this.length);
      }
    };
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "Media{__typename=" + this.__typename + ", "
          + "type=" + this.type + ", "
          + "pics=" + this.pics + ", "
          + "pics_original=" + this.pics_original + ", "
          + "pics_ratio=" + this.pics_ratio + ", "
          + "vid=" + this.vid + ", "
          + "cover=" + this.cover + ", "
          + "cover_ratio=" + this.cover_ratio + ", "
          + "size=" + this.size + ", "
          + "length=" + this.length
          + "}";
    }
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof Media) {
      Media that = (Media) o;
      // Reference fields are compared with equals, and two nulls count as equal; the lists compare
      // element by element through List.equals.
      return (this.__typename.equals(that.__typename))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.pics == null) ? (that.pics == null) : this.pics.equals(that.pics))
          && ((this.pics_original == null) ? (that.pics_original == null) : this.pics_original.equals(that.pics_original))
          && ((this.pics_ratio == null) ? (that.pics_ratio == null) : this.pics_ratio.equals(that.pics_ratio))
          && ((this.vid == null) ? (that.vid == null) : this.vid.equals(that.vid))
          && ((this.cover == null) ? (that.cover == null) : this.cover.equals(that.cover))
          && ((this.cover_ratio == null) ? (that.cover_ratio == null) : this.cover_ratio.equals(that.cover_ratio))
          && ((this.size == null) ? (that.size == null) : this.size.equals(that.size))
          && ((this.length == null) ? (that.length == null) : this.length.equals(that.length));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Same mixing as in Like: for each field in declaration order, multiply by 1000003 and XOR
      // in its hash, using 0 for null. Starting from 1, the first step gives 1000003 before the
      // __typename hash is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (this.type == null) ? 0 : this.type.hashCode();
      h *= 1000003;
      h ^= (this.pics == null) ? 0 : this.pics.hashCode();
      h *= 1000003;
      h ^= (this.pics_original == null) ? 0 : this.pics_original.hashCode();
      h *= 1000003;
      h ^= (this.pics_ratio == null) ? 0 : this.pics_ratio.hashCode();
      h *= 1000003;
      h ^= (this.vid == null) ? 0 : this.vid.hashCode();
      h *= 1000003;
      h ^= (this.cover == null) ? 0 : this.cover.hashCode();
      h *= 1000003;
      h ^= (this.cover_ratio == null) ? 0 : this.cover_ratio.hashCode();
      h *= 1000003;
      h ^= (this.size == null) ? 0 : this.size.hashCode();
      h *= 1000003;
      h ^= (this.length == null) ? 0 : this.length.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Carries every field, list references included, into a new Builder, so a caller can change a
   * few fields and build another Media.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .type(this.type)
      .pics(this.pics)
      .pics_original(this.pics_original)
      .pics_ratio(this.pics_ratio)
      .vid(this.vid)
      .cover(this.cover)
      .cover_ratio(this.cover_ratio)
      .size(this.size)
      .length(this.length);
  }

  public static final class Builder {
    private String __typename;

    private FeedTypeEnum type;

    private List<String> pics;

    private List<String> pics_original;

    private List<Double> pics_ratio;

    private String vid;

    private String cover;

    private Double cover_ratio;

    private Integer size;

    private Integer length;

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder type(FeedTypeEnum type) {
      this.type = type;
      return this;
    }

    public Builder pics(List<String> pics) {
      this.pics = pics;
      return this;
    }

    public Builder pics_original(List<String> pics_original) {
      this.pics_original = pics_original;
      return this;
    }

    public Builder pics_ratio(List<Double> pics_ratio) {
      this.pics_ratio = pics_ratio;
      return this;
    }

    public Builder vid(String vid) {
      this.vid = vid;
      return this;
    }

    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    public Builder cover_ratio(Double cover_ratio) {
      this.cover_ratio = cover_ratio;
      return this;
    }

    public Builder size(Integer size) {
      this.size = size;
      return this;
    }

    public Builder length(Integer length) {
      this.length = length;
      return this;
    }

    public Media build() {
      // Rejects a missing __typename here; any other field left unset stays null.
      Utils.checkNotNull(__typename, "__typename == null");
      return new Media(__typename, type, pics, pics_original, pics_ratio, vid, cover, cover_ratio, size, length);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<Media> {
    public Media map(ResponseReader reader) {
      String __typename = reader.readString($responseFields[0]);
      // type starts as null and is converted only when the raw string is present, so an absent
      // type never reaches safeValueOf.
      FeedTypeEnum type = null;
      String typeRawValue = reader.readString($responseFields[1]);
      if(typeRawValue != null)
        type = FeedTypeEnum.safeValueOf(typeRawValue);
      // The three list readers return one element per item: strings for pics and pics_original,
      // Double for pics_ratio. This keeps the list element types matching what marshaller writes.
      List<String> pics = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
        public String read(ResponseReader.ListItemReader reader) {
          return reader.readString();
        }
      });
      List<String> pics_original = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
        public String read(ResponseReader.ListItemReader reader) {
          return reader.readString();
        }
      });
      List<Double> pics_ratio = reader.readList($responseFields[4], new ResponseReader.ListReader<Double>() {
        public Double read(ResponseReader.ListItemReader reader) {
          return reader.readDouble();
        }
      });
      String vid = reader.readString($responseFields[5]);
      String cover = reader.readString($responseFields[6]);
      Double cover_ratio = reader.readDouble($responseFields[7]);
      // size and length are read as Integer and kept boxed, so a null survives the round trip,
      // unlike id in Like, which is unboxed.
      Integer size = reader.readInt($responseFields[8]);
      Integer length = reader.readInt($responseFields[9]);
      return new Media(__typename, type, pics, pics_original, pics_ratio, vid, cover, cover_ratio, size, length);
    }
  }
}
