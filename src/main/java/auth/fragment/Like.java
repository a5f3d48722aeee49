/*
 * Holds the user fields selected by the like fragment on User as an immutable value, and converts
 * them to and from a GraphQL response. Mapper.map reads each entry of $responseFields through a
 * ResponseReader and calls the constructor. marshaller writes the same entries back in the same
 * order, so the array index used for a field must agree in both places. Builder and toBuilder make
 * altered copies, while toString and hashCode cache their results in transient volatile fields,
 * since every data field is final.
 */
package auth.fragment;

import auth.type.UserRoleEnum;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class Like  {
  /**
   * Query text for this fragment; its selected fields line up one to one, and in the same order,
   * with the entries of $responseFields below.
   */
  public static final String FRAGMENT_DEFINITION = "fragment like on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  roles\n"
      + "  nickname\n"
      + "  avatar(size: THUMBNAIL)\n"
      + "}";

  /**
   * marshaller and Mapper use these entries by index: 0 __typename, 1 id, 2 name, 3 roles, 4
   * nickname, 5 avatar. The boolean marks optionality, so only __typename and id are declared
   * non-null; avatar carries the size argument THUMBNAIL, matching the fragment text.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forList("roles", "roles", null, true, Collections.emptyList()),
    ResponseField.forString("nickname", "nickname", null, true, Collections.emptyList()),
    ResponseField.forString("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", "THUMBNAIL")
    .build(), true, Collections.emptyList())
  };

  public final String __typename;

  public final int id;

  public final String name;

  public final List<UserRoleEnum> roles;

  public final String nickname;

  public final String avatar;

  /**
   * Cached description built on the first toString call; null means it has not been built yet.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a reader that sees true also sees the stored hash;
   * because every input is final, two threads racing here compute the same number.
   */
  private transient volatile boolean $hashCodeMemoized;

  public Like(String __typename, int id, String name,
      List<UserRoleEnum> roles, String nickname, String avatar) {
    // __typename is the only field rejected when null, because equals and hashCode call methods on
    // it without a guard.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.id = id;
    this.name = name;
    this.roles = roles;
    this.nickname = nickname;
    this.avatar = avatar;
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

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], Like.this.__typename);
        writer.writeInt($responseFields[1], Like.this.id);
        writer.writeString($responseFields[2], Like.this.name);
        // Each role is written as its rawValue string, the reverse of the safeValueOf call in
        // Mapper.
        writer.writeList($responseFields[3], Like.this.roles, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object items$item : items)
              listItemWriter.writeString(((UserRoleEnum) items$item).rawValue());
          }
        });
        writer.writeString($responseFields[4], Like.this.nickname);
        writer.writeString($responseFields[5], Like.this.avatar);
      }
    };
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "Like{__typename=" + this.__typename + ", "
          + "id=" + this.id + ", "
          + "name=" + this.name + ", "
          + "roles=" + this.roles + ", "
          + "nickname=" + this.nickname + ", "
          + "avatar=" + this.avatar
          + "}";
    }
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof Like) {
      Like that = (Like) o;
      // Two nulls count as equal for the optional fields; __typename needs no guard because the
      // constructor forbids null.
      return (this.__typename.equals(that.__typename))
          && (this.id == that.id)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
          && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
          && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Mixes the fields in declaration order: multiply by 1000003, then XOR in the next field's
      // hash, using 0 for a null field and the raw value for the int id. Starting from 1, the
      // first step gives 1000003 before the __typename hash is XORed in; overflow wraps as int
      // arithmetic.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id;
      h *= 1000003;
      h ^= (this.name == null) ? 0 : this.name.hashCode();
      h *= 1000003;
      h ^= (this.roles == null) ? 0 : this.roles.hashCode();
      h *= 1000003;
      h ^= (this.nickname == null) ? 0 : this.nickname.hashCode();
      h *= 1000003;
      h ^= (this.avatar == null) ? 0 : this.avatar.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies every field, including the roles list reference, into a fresh Builder, so a caller can
   * change a few fields and build a new Like.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .name(this.name)
      .roles(this.roles)
      .nickname(this.nickname)
      .avatar(this.avatar);
  }

  public static final class Builder {
    private String __typename;

    private int id;

    private String name;

    private List<UserRoleEnum> roles;

    private String nickname;

    private String avatar;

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

    public Like build() {
      // Fails here when __typename was never set; an unset id stays 0 and the other unset fields
      // stay null.
      Utils.checkNotNull(__typename, "__typename == null");
      return new Like(__typename, id, name, roles, nickname, avatar);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<Like> {
    public Like map(ResponseReader reader) {
      String __typename = reader.readString($responseFields[0]);
      // intValue unboxes the reader's result, in line with id being declared non-null in
      // $responseFields[1].
      int id = reader.readInt($responseFields[1]).intValue();
      String name = reader.readString($responseFields[2]);
      List<UserRoleEnum> roles = reader.readList($responseFields[3], new ResponseReader.ListReader<UserRoleEnum>() {
        public UserRoleEnum read(ResponseReader.ListItemReader reader) {
          // Each list item string becomes a UserRoleEnum through safeValueOf.
          return UserRoleEnum.safeValueOf(reader.readString());
        }
      });
      String nickname = reader.readString($responseFields[4]);
      String avatar = reader.readString($responseFields[5]);
      return new Like(__typename, id, name, roles, nickname, avatar);
    }
  }
}
