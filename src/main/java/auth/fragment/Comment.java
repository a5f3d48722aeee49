/*
 * Immutable value objects for one comment record, with a nested author and reply author, converted
 * between Apollo response data and Java. Each Mapper reads fields through a ResponseReader, and
 * each marshaller() writes them through a ResponseWriter. Both sides index into the same static
 * $responseFields array, so the position of each entry is a contract shared by reading and
 * writing. The Builder and toBuilder() pair produces modified copies, because instances are never
 * changed after construction. toString and hashCode are computed on first use and cached in
 * transient volatile fields.
 */
package auth.fragment;

import auth.type.CustomType;
import auth.type.UserRoleEnum;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class Comment {
  /**
   * Query text for the fragment; its selections mirror the fields declared in $responseFields and
   * the nested classes below.
   */
  public static final String FRAGMENT_DEFINITION = "fragment comment on FeedComment {\n"
      + "  __typename\n"
      + "  id\n"
      + "  content\n"
      + "  created_at\n"
      + "  author {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    roles\n"
      + "    nickname\n"
      + "    avatar(size: THUMBNAIL)\n"
      + "  }\n"
      + "  replyauthor {\n"
      + "    __typename\n"
      + "    id\n"
      + "    nickname\n"
      + "  }\n"
      + "}";

  /**
   * Position matters: index 0 is __typename, 1 id, 2 content, 3 created_at, 4 author, 5
   * replyauthor, and both marshal and Mapper.map address entries by these indexes. The boolean
   * argument is the optional flag, so only __typename and id are declared non-null.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("content", "content", null, true, Collections.emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
    ResponseField.forObject("author", "author", null, true, Collections.emptyList()),
    ResponseField.forObject("replyauthor", "replyauthor", null, true, Collections.emptyList())
  };

  public final String __typename;

  public final String id;

  public final String content;

  /**
   * Holds the CARBONDATETIME custom value as a plain String; no parsing happens in this class.
   */
  public final String created_at;

  public final Author author;

  public final Replyauthor replyauthor;

  /**
   * Lazily built and cached, which is sound only because every field is final; a racing thread at
   * worst builds an identical string twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Separate flag because a computed hash of 0 cannot be told apart from "not computed yet" using
   * $hashCode alone.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are checked; the other four may be null, matching their optional flags
   * in $responseFields.
   */
  public Comment(String __typename, String id, String content,
      String created_at, Author author, Replyauthor replyauthor) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.content = content;
    this.created_at = created_at;
    this.author = author;
    this.replyauthor = replyauthor;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String content() {
    return this.content;
  }

  public String created_at() {
    return this.created_at;
  }

  public Author author() {
    return this.author;
  }

  public Replyauthor replyauthor() {
    return this.replyauthor;
  }

  /**
   * Returns a fresh marshaller on each call; it writes the fields in the same index order the
   * Mapper reads them.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because writeCustom takes a CustomTypeField, which is what
        // forCustomType built at index 1.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], content);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
        // A null author writes a null object instead of calling marshaller() on it, which would
        // throw a NullPointerException.
        writer.writeObject($responseFields[4], author != null ? author.marshaller() : null);
        writer.writeObject($responseFields[5], replyauthor != null ? replyauthor.marshaller() : null);
      }
    };
  }

  /**
   * Copies references only, so the nested author and replyauthor objects are shared with this
   * instance rather than duplicated.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.__typename = __typename;
    builder.id = id;
    builder.content = content;
    builder.created_at = created_at;
    builder.author = author;
    builder.replyauthor = replyauthor;
    return builder;
  }

  @Override
  public String toString() {
    // Example: with a null content, the text reads "content=null" because string concatenation
    // renders null that way.
    if ($toString == null) {
      $toString = "Comment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "content=" + content + ", "
        + "created_at=" + created_at + ", "
        + "author=" + author + ", "
        + "replyauthor=" + replyauthor
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Comment) {
      Comment that = (Comment) o;
      // __typename and id are compared directly because the constructor guarantees they are
      // non-null, while the other fields use null-safe comparisons where two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
       && ((this.replyauthor == null) ? (that.replyauthor == null) : this.replyauthor.equals(that.replyauthor));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and for each field it multiplies by 1000003 and then XORs in that
    // field's hash, with a null field contributing 0. The int multiplication wraps on overflow,
    // which is expected and harmless.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (content == null) ? 0 : content.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (author == null) ? 0 : author.hashCode();
      h *= 1000003;
      h ^= (replyauthor == null) ? 0 : replyauthor.hashCode();
      // The value is stored before the flag is raised, so a thread that sees the flag set also
      // reads the finished hash, since both fields are volatile.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Mutable staging area with no checks until build(); setters return this so calls can be
   * chained.
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private String content;

    private String created_at;

    private Author author;

    private Replyauthor replyauthor;

    /**
     * Package-private constructor, so outside code obtains builders through Comment.builder() or
     * toBuilder().
     */
    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder author(Author author) {
      this.author = author;
      return this;
    }

    /**
     * Edits the nested author in place: it starts from a copy of the current author, or from an
     * empty Author builder when none is set, lets the mutator change it, then rebuilds it.
     */
    public Builder author(Mutator<Author.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      // When starting from an empty builder, the mutator must set __typename, or
      // Author.Builder.build() rejects the null value.
      Author.Builder builder = this.author != null ? this.author.toBuilder() : Author.builder();
      mutator.accept(builder);
      this.author = builder.build();
      return this;
    }

    public Builder replyauthor(Replyauthor replyauthor) {
      this.replyauthor = replyauthor;
      return this;
    }

    public Builder replyauthor(Mutator<Replyauthor.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Replyauthor.Builder builder = this.replyauthor != null ? this.replyauthor.toBuilder() : Replyauthor.builder();
      mutator.accept(builder);
      this.replyauthor = builder.build();
      return this;
    }

    /**
     * Repeats the constructor's null checks so a missing __typename or id fails here with the same
     * message.
     */
    public Comment build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new Comment(__typename, id, content, created_at, author, replyauthor);
    }
  }

  /**
   * Turns one response object into a Comment by reading each field in $responseFields order.
   */
  public static final class Mapper implements ResponseFieldMapper<Comment> {
    /**
     * Nested mappers are created once per Mapper and reused for every call to map.
     */
    public final Author.Mapper authorFieldMapper = new Author.Mapper();

    public final Replyauthor.Mapper replyauthorFieldMapper = new Replyauthor.Mapper();

    @Override
    public Comment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Read through the custom-type path because index 1 was declared with
      // forCustomType(CustomType.ID); the result is kept as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String content = reader.readString($responseFields[2]);
      final String created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      // readObject hands a reader positioned on the nested author object to this callback, which
      // delegates to Author.Mapper.
      final Author author = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Author>() {
        @Override
        public Author read(ResponseReader reader) {
          return authorFieldMapper.map(reader);
        }
      });
      final Replyauthor replyauthor = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Replyauthor>() {
        @Override
        public Replyauthor read(ResponseReader reader) {
          return replyauthorFieldMapper.map(reader);
        }
      });
      // Goes through the constructor, so a null __typename or id from the response is rejected
      // here.
      return new Comment(__typename, id, content, created_at, author, replyauthor);
    }
  }

  /**
   * Author of the comment, carrying its own field table, value methods, Builder and Mapper, in the
   * same pattern as Comment.
   */
  public static class Author {
    /**
     * Assigned in the static block because the avatar entry needs an argument map built first.
     * Indexes are 0 __typename, 1 id, 2 name, 3 roles, 4 nickname, 5 avatar.
     */
    public static final ResponseField[] $responseFields;

    static {
      // avatar is requested with the argument size: THUMBNAIL
      UnmodifiableMapBuilder avatarArguments = new UnmodifiableMapBuilder<>(1);
      avatarArguments.put("size", "THUMBNAIL");
      // avatarArguments.build() is attached only to the avatar entry at index 5; every other field
      // has no arguments.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forList("roles", "roles", null, true, Collections.emptyList()),
        ResponseField.forString("nickname", "nickname", null, true, Collections.emptyList()),
        ResponseField.forString("avatar", "avatar", avatarArguments.build(), true, Collections.emptyList())
      };
    }

    public final String __typename;

    /**
     * Primitive int, read with forInt, unlike Comment.id, which is a String custom type, so no
     * null value is possible here.
     */
    public final int id;

    public final String name;

    /**
     * Held as given: the constructor, the builder and toBuilder() all pass the same list reference
     * along.
     */
    public final List<UserRoleEnum> roles;

    public final String nickname;

    public final String avatar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; id is a primitive and the rest are optional.
     */
    public Author(String __typename, int id, String name,
        List<UserRoleEnum> roles, String nickname, String avatar) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.roles = roles;
      this.nickname = nickname;
      this.avatar = avatar;
    }

    public static Builder builder() {
      return new Builder();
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

    public List<UserRoleEnum> roles() {
      return this.roles;
    }

    public String nickname() {
      return this.nickname;
    }

    public String avatar() {
      return this.avatar;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // Lists need a ListWriter callback that writes each element; here every role is written
          // as the string from rawValue().
          writer.writeList($responseFields[3], roles, new ResponseWriter.ListWriter() {
              @Override
              public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                for (UserRoleEnum $item : (List<UserRoleEnum>) list) {
                  listItemWriter.writeString($item.rawValue());
                }
              }
            });
          writer.writeString($responseFields[4], nickname);
          writer.writeString($responseFields[5], avatar);
        }
      };
    }

    /**
     * The roles list is shared between this instance and the new builder, not copied.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.name = name;
      builder.roles = roles;
      builder.nickname = nickname;
      builder.avatar = avatar;
      return builder;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "roles=" + roles + ", "
          + "nickname=" + nickname + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        // id is a primitive int, so it is compared with == instead of equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int id is XORed in directly as its own hash.
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : roles.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      /**
       * Defaults to 0, and build() does not check it, so a builder whose id was never set produces
       * an Author with id 0.
       */
      private int id;

      private String name;

      private List<UserRoleEnum> roles;

      private String nickname;

      private String avatar;

      Builder() {
      }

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

      public Builder roles(List<UserRoleEnum> roles) {
        this.roles = roles;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      public Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      /**
       * Only __typename is required; every other field may be left at its default of null or 0.
       */
      public Author build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Author(__typename, id, name, roles, nickname, avatar);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // The ListReader callback runs once per list element, reading it as a string and
        // converting it with UserRoleEnum.safeValueOf.
        final List<UserRoleEnum> roles = reader.readList($responseFields[3], new ResponseReader.ListReader<UserRoleEnum>() {
          @Override
          public UserRoleEnum read(ResponseReader.ListItemReader listItemReader) {
            return UserRoleEnum.safeValueOf(listItemReader.readString());
          }
        });
        final String nickname = reader.readString($responseFields[4]);
        final String avatar = reader.readString($responseFields[5]);
        return new Author(__typename, id, name, roles, nickname, avatar);
      }
    }
  }

  /**
   * Reply author of the comment: the same pattern as Author, reduced to three fields with indexes
   * 0 __typename, 1 id, 2 nickname.
   */
  public static class Replyauthor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("nickname", "nickname", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final int id;

    public final String nickname;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null; nickname may be null.
     */
    public Replyauthor(String __typename, int id, String nickname) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.nickname = nickname;
    }

    public static Builder builder() {
      return new Builder();
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String nickname() {
      return this.nickname;
    }

    /**
     * Writes the three fields in the same index order that Mapper.map reads them.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], nickname);
        }
      };
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.nickname = nickname;
      return builder;
    }

    @Override
    public String toString() {
      // Example: __typename "User", id 7 and a null nickname give "Replyauthor{__typename=User,
      // id=7, nickname=null}".
      if ($toString == null) {
        $toString = "Replyauthor{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "nickname=" + nickname
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Replyauthor) {
        Replyauthor that = (Replyauthor) o;
        // Two instances that differ only in nickname, null versus "a", are unequal, because the
        // null-safe check requires both to be null.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR scheme as in Comment, applied here over three fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private int id;

      private String nickname;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      /**
       * Only __typename is checked; an unset id becomes 0.
       */
      public Replyauthor build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Replyauthor(__typename, id, nickname);
      }
    }

    /**
     * Reads the three fields in table order and builds the value through the constructor's null
     * check.
     */
    public static final class Mapper implements ResponseFieldMapper<Replyauthor> {
      @Override
      public Replyauthor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String nickname = reader.readString($responseFields[2]);
        return new Replyauthor(__typename, id, nickname);
      }
    }
  }
}
