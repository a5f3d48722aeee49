/*
 * Maps one GraphQL fragment over a User into immutable Java value objects and back, through the
 * Apollo response reader and writer interfaces. Parent.Mapper reads the top-level keys in
 * $responseFields order and hands nested objects to the Mapper of Nim, Token, Setting and Profile.
 * Profile.Mapper picks AsParentProfile, whose Child list carries a Profile1 with further lists, or
 * else falls back to AsUserProfile. marshaller() walks the same tree out to a ResponseWriter by
 * the same array indexes. Each class keeps __typename non-null, offers Builder and toBuilder for
 * changed copies, and caches toString and hashCode in transient volatile fields.
 */
package auth.fragment;

import auth.type.CustomType;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Value object for the whole fragment. It is made either by Parent.Mapper from a response or by
 * Builder.build. The constructor sets the public final fields once, and the three transient fields
 * further down hold only cached toString and hashCode results derived from them.
 */
public class Parent {
  /**
   * Query text for the fragment. Its selections and arguments, such as avatar(size: THUMBNAIL) and
   * readClasses(limit: 10), are mirrored by the ResponseField arrays in Parent and in the nested
   * classes. A key added or renamed here needs the same change in the matching array, marshaller
   * and Mapper. Otherwise the reader looks for data under a key the query never asked for.
   */
  public static final String FRAGMENT_DEFINITION = "fragment Parent on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  uuid\n"
      + "  mobile\n"
      + "  name\n"
      + "  name_en\n"
      + "  nickname\n"
      + "  gender\n"
      + "  created_at\n"
      + "  is_attendance\n"
      + "  appeal_num\n"
      + "  avatar(size: THUMBNAIL)\n"
      + "  avatar_original\n"
      + "  nim {\n"
      + "    __typename\n"
      + "    accid\n"
      + "    token\n"
      + "  }\n"
      + "  token {\n"
      + "    __typename\n"
      + "    token\n"
      + "    expired_at\n"
      + "    refresh_expired_at\n"
      + "  }\n"
      + "  setting {\n"
      + "    __typename\n"
      + "    privacy\n"
      + "    notification {\n"
      + "      __typename\n"
      + "      lesson15min\n"
      + "      lesson60min\n"
      + "    }\n"
      + "  }\n"
      + "  profile {\n"
      + "    __typename\n"
      + "    ... on ParentProfile {\n"
      + "      children {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        name_en\n"
      + "        avatar(size: THUMBNAIL)\n"
      + "        avatar_original\n"
      + "        gender\n"
      + "        profile {\n"
      + "          __typename\n"
      + "          is_no_class\n"
      + "          classesTitle {\n"
      + "            __typename\n"
      + "            id\n"
      + "            title\n"
      + "          }\n"
      + "          readClasses(limit: 10) {\n"
      + "            __typename\n"
      + "            id\n"
      + "            title\n"
      + "            orgName\n"
      + "          }\n"
      + "          org_name\n"
      + "          school\n"
      + "          title\n"
      + "          honor {\n"
      + "            __typename\n"
      + "            type\n"
      + "            title\n"
      + "            count\n"
      + "          }\n"
      + "          product_list\n"
      + "          date_of_birth\n"
      + "          cos_id_as_student\n"
      + "          cos_id_as_students\n"
      + "          stageList {\n"
      + "            __typename\n"
      + "            stage_name\n"
      + "            status\n"
      + "          }\n"
      + "          unfinishedTotal\n"
      + "          buyed_type {\n"
      + "            __typename\n"
      + "            id\n"
      + "            title\n"
      + "            is_get\n"
      + "            is_buy\n"
      + "          }\n"
      + "          org_ids {\n"
      + "            __typename\n"
      + "            cos_id\n"
      + "            org_name\n"
      + "          }\n"
      + "          company_ids {\n"
      + "            __typename\n"
      + "            cos_id\n"
      + "            org_name\n"
      + "          }\n"
      + "          cos_brand_ids {\n"
      + "            __typename\n"
      + "            cos_brand_id\n"
      + "            cos_brand_name\n"
      + "          }\n"
      + "          org_associate_list {\n"
      + "            __typename\n"
      + "            id\n"
      + "            name\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The 17 top-level response keys, indexed from 0 (__typename) to 16 (profile). marshaller() and
   * Mapper.map address them by these indexes, so inserting or reordering an entry shifts every
   * later index in both. Only __typename and id pass false as the fourth argument, which marks
   * them non-optional; entries 2 to 16 pass true.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
    ResponseField.forString("uuid", "uuid", null, true, Collections.emptyList()),
    ResponseField.forString("mobile", "mobile", null, true, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forString("name_en", "name_en", null, true, Collections.emptyList()),
    ResponseField.forString("nickname", "nickname", null, true, Collections.emptyList()),
    ResponseField.forString("gender", "gender", null, true, Collections.emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.CARBONDATETIME, Collections.emptyList()),
    ResponseField.forBoolean("is_attendance", "is_attendance", null, true, Collections.emptyList()),
    ResponseField.forInt("appeal_num", "appeal_num", null, true, Collections.emptyList()),
    ResponseField.forString("avatar", "avatar",
        new UnmodifiableMapBuilder<String, Object>(1)
          .put("size", "THUMBNAIL")
        .build()
    , true, Collections.emptyList()),
    ResponseField.forString("avatar_original", "avatar_original", null, true, Collections.emptyList()),
    ResponseField.forObject("nim", "nim", null, true, Collections.emptyList()),
    ResponseField.forObject("token", "token", null, true, Collections.emptyList()),
    ResponseField.forObject("setting", "setting", null, true, Collections.emptyList()),
    ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
  };

  /**
   * This must never be null. The constructor passes it to Utils.checkNotNull with the message "__typename ==
   * null". equals and hashCode then call methods on it with no null test.
   */
  public final String __typename;

  /**
   * Primitive int, unlike the boxed appeal_num, so it cannot hold null. A Parent built from a
   * Builder whose id was never set gets 0 here.
   */
  public final int id;

  /**
   * Optional String read with readString; it may be null and is compared and hashed null-safely.
   */
  public final String uuid;

  public final String mobile;

  public final String name;

  public final String name_en;

  public final String nickname;

  public final String gender;

  /**
   * Declared as a String although its ResponseField uses CustomType.CARBONDATETIME. Mapper casts
   * the custom-type result to String, so the adapter serving that custom type has to yield a
   * String or the cast throws ClassCastException.
   */
  public final String created_at;

  /**
   * Boxed so that true, false and null stay three distinct states; equals treats null and false as
   * different values.
   */
  public final Boolean is_attendance;

  /**
   * Boxed Integer, unlike id, so a null from reader.readInt is stored as is instead of being
   * unboxed.
   */
  public final Integer appeal_num;

  /**
   * Requested with the argument size THUMBNAIL, which the ResponseField at index 11 repeats in its
   * argument map; avatar_original below carries no argument.
   */
  public final String avatar;

  public final String avatar_original;

  /**
   * Nested object built by Nim.Mapper and may be null; marshaller then writes null for key 13
   * instead of calling a nested marshaller.
   */
  public final Nim nim;

  /**
   * Nested Token object, distinct from the String field named token inside Nim.
   */
  public final Token token;

  /**
   * Nested Setting, which may in turn hold a Notification; both levels are optional.
   */
  public final Setting setting;

  /**
   * Typed as the Profile interface. When Mapper fills it, the runtime class is AsParentProfile or
   * AsUserProfile, so reading children needs a cast to AsParentProfile.
   */
  public final Profile profile;

  /**
   * Cache for toString(). It stays null until the first call builds the string, and that String is
   * returned from then on.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. Its value counts only after $hashCodeMemoized becomes true, because a real hash
   * of 0 would look the same as the unset default.
   */
  private transient volatile int $hashCode;

  /**
   * Flag set once hashCode() has stored $hashCode. It is kept apart from the hash so that a
   * computed hash of 0 is still cached.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores each argument as given. Nested objects and lists are kept by reference, not copied, and
   * only __typename is checked.
   */
  public Parent(String __typename, int id, String uuid, String mobile,
      String name, String name_en, String nickname,
      String gender, String created_at, Boolean is_attendance,
      Integer appeal_num, String avatar, String avatar_original,
      Nim nim, Token token, Setting setting,
      Profile profile) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // The primitive id is copied by value with no range check, so 0 and negative numbers are
    // accepted.
    this.id = id;
    this.uuid = uuid;
    this.mobile = mobile;
    this.name = name;
    this.name_en = name_en;
    this.nickname = nickname;
    this.gender = gender;
    this.created_at = created_at;
    this.is_attendance = is_attendance;
    this.appeal_num = appeal_num;
    this.avatar = avatar;
    this.avatar_original = avatar_original;
    this.nim = nim;
    this.token = token;
    this.setting = setting;
    this.profile = profile;
  }

  /**
   * Accessor methods return the same references as the public fields; neither path makes a copy.
   */
  public String __typename() {
    return this.__typename;
  }

  public int id() {
    return this.id;
  }

  public String uuid() {
    return this.uuid;
  }

  public String mobile() {
    return this.mobile;
  }

  public String name() {
    return this.name;
  }

  public String name_en() {
    return this.name_en;
  }

  public String nickname() {
    return this.nickname;
  }

  public String gender() {
    return this.gender;
  }

  /**
   * 生成时间
   */
  public String created_at() {
    return this.created_at;
  }

  /**
   * 是否出勤上岗
   */
  public Boolean is_attendance() {
    return this.is_attendance;
  }

  public Integer appeal_num() {
    return this.appeal_num;
  }

  /**
   * 头像
   */
  public String avatar() {
    return this.avatar;
  }

  /**
   * 原始头像
   */
  public String avatar_original() {
    return this.avatar_original;
  }

  /**
   * nim 账号
   */
  public Nim nim() {
    return this.nim;
  }

  /**
   * token
   */
  public Token token() {
    return this.token;
  }

  /**
   * setting
   */
  public Setting setting() {
    return this.setting;
  }

  /**
   * 详情
   */
  public Profile profile() {
    return this.profile;
  }

  /**
   * Returns a new writer callback bound to this instance through Parent.this. Nothing is written
   * until the caller invokes marshal with a ResponseWriter.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes keys in index order 0 to 16, the order Mapper.map reads them. It passes the
        // ResponseField objects from $responseFields so that names and arguments match the query.
        writer.writeString($responseFields[0], Parent.this.__typename);
        // id goes through writeInt; the primitive is boxed into an Integer for the call.
        writer.writeInt($responseFields[1], Parent.this.id);
        writer.writeString($responseFields[2], Parent.this.uuid);
        writer.writeString($responseFields[3], Parent.this.mobile);
        writer.writeString($responseFields[4], Parent.this.name);
        writer.writeString($responseFields[5], Parent.this.name_en);
        writer.writeString($responseFields[6], Parent.this.nickname);
        writer.writeString($responseFields[7], Parent.this.gender);
        // Entry 8 must stay the entry built with CustomType.CARBONDATETIME, because it is cast to
        // ResponseField.CustomTypeField here and again in Mapper.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], Parent.this.created_at);
        writer.writeBoolean($responseFields[9], Parent.this.is_attendance);
        // appeal_num may be null here and is passed to writeInt unchanged.
        writer.writeInt($responseFields[10], Parent.this.appeal_num);
        writer.writeString($responseFields[11], Parent.this.avatar);
        writer.writeString($responseFields[12], Parent.this.avatar_original);
        // Each nested object contributes its own marshaller, so writing recurses down through Nim,
        // Token, Setting with its Notification, and Profile with its children. A null nested field
        // passes null instead of a marshaller.
        writer.writeObject($responseFields[13], Parent.this.nim != null ? Parent.this.nim.marshaller() : null);
        writer.writeObject($responseFields[14], Parent.this.token != null ? Parent.this.token.marshaller() : null);
        writer.writeObject($responseFields[15], Parent.this.setting != null ? Parent.this.setting.marshaller() : null);
        // profile is written through whichever Profile implementation it holds. AsUserProfile
        // writes only __typename, while AsParentProfile also writes children.
        writer.writeObject($responseFields[16], Parent.this.profile != null ? Parent.this.profile.marshaller() : null);
      }
    };
  }

  /**
   * Fresh Builder whose references are null and whose id is 0, so build() fails until __typename
   * is set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies every field into a new Builder, with nested objects shared by reference. A later call
   * such as nim(mutator) on the result starts from this Parent's current Nim via nim.toBuilder().
   * Changes made through the Builder leave this Parent untouched.
   */
  public Builder toBuilder() {
    return builder()
      .__typename(this.__typename)
      .id(this.id)
      .uuid(this.uuid)
      .mobile(this.mobile)
      .name(this.name)
      .name_en(this.name_en)
      .nickname(this.nickname)
      .gender(this.gender)
      .created_at(this.created_at)
      .is_attendance(this.is_attendance)
      .appeal_num(this.appeal_num)
      .avatar(this.avatar)
      .avatar_original(this.avatar_original)
      .nim(this.nim)
      .token(this.token)
      .setting(this.setting)
      .profile(this.profile);
  }

  /**
   * Builds a one-line dump of all 17 fields and caches it. Nested fields print through their own
   * cached toString, and null fields print as null.
   */
  @Override
  public String toString() {
    // The string is built only while the cache is still null; later calls skip straight to the
    // return.
    if ($toString == null) {
      $toString = "Parent{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "uuid=" + uuid + ", "
        + "mobile=" + mobile + ", "
        + "name=" + name + ", "
        + "name_en=" + name_en + ", "
        + "nickname=" + nickname + ", "
        + "gender=" + gender + ", "
        + "created_at=" + created_at + ", "
        + "is_attendance=" + is_attendance + ", "
        + "appeal_num=" + appeal_num + ", "
        + "avatar=" + avatar + ", "
        + "avatar_original=" + avatar_original + ", "
        + "nim=" + nim + ", "
        + "token=" + token + ", "
        + "setting=" + setting + ", "
        + "profile=" + profile
        + "}";
    }
    return $toString;
  }

  /**
   * Value equality over all 17 fields. instanceof rejects null and non-Parent arguments, and it
   * also accepts subclasses because Parent is not final.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Parent) {
      Parent that = (Parent) o;
      // __typename is compared without a null test because the constructor forbids null there, and
      // id uses == because it is a primitive. Each remaining field treats two nulls as equal and
      // null against non-null as unequal. Nim, Token, Setting and Profile compare through their
      // own equals, so the comparison descends into the children lists.
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid))
       && ((this.mobile == null) ? (that.mobile == null) : this.mobile.equals(that.mobile))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.name_en == null) ? (that.name_en == null) : this.name_en.equals(that.name_en))
       && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
       && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.is_attendance == null) ? (that.is_attendance == null) : this.is_attendance.equals(that.is_attendance))
       && ((this.appeal_num == null) ? (that.appeal_num == null) : this.appeal_num.equals(that.appeal_num))
       && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
       && ((this.avatar_original == null) ? (that.avatar_original == null) : this.avatar_original.equals(that.avatar_original))
       && ((this.nim == null) ? (that.nim == null) : this.nim.equals(that.nim))
       && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
       && ((this.setting == null) ? (that.setting == null) : this.setting.equals(that.setting))
       && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
    }
    // Reached for a null argument and for any object that is not a Parent.
    return false;
  }

  /**
   * Computes the hash once and reuses it. Fields feed in the same order and with the same null
   * handling as equals, so two equal Parents get equal hashes.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. int
      // multiplication wraps silently; for example 1000003 * 1000003 gives -721379959 rather than
      // 1000006000009.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // id is XORed in as its raw value, so with id 0 this step leaves the product unchanged.
      h ^= this.id;
      h *= 1000003;
      // A null field XORs in 0, so for that field only the preceding multiply changes h.
      h ^= (uuid == null) ? 0 : uuid.hashCode();
      h *= 1000003;
      h ^= (mobile == null) ? 0 : mobile.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (name_en == null) ? 0 : name_en.hashCode();
      h *= 1000003;
      h ^= (nickname == null) ? 0 : nickname.hashCode();
      h *= 1000003;
      h ^= (gender == null) ? 0 : gender.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (is_attendance == null) ? 0 : is_attendance.hashCode();
      h *= 1000003;
      h ^= (appeal_num == null) ? 0 : appeal_num.hashCode();
      h *= 1000003;
      h ^= (avatar == null) ? 0 : avatar.hashCode();
      h *= 1000003;
      h ^= (avatar_original == null) ? 0 : avatar_original.hashCode();
      h *= 1000003;
      h ^= (nim == null) ? 0 : nim.hashCode();
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      h *= 1000003;
      h ^= (setting == null) ? 0 : setting.hashCode();
      h *= 1000003;
      h ^= (profile == null) ? 0 : profile.hashCode();
      // The hash is stored before the flag is set. Both fields are volatile, so a thread that
      // reads $hashCodeMemoized as true also sees the $hashCode written before it. Swapping these
      // two lines could let a reader return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Mutable staging object for Parent. Setters accept any value, nulls included, and return this
   * for chaining. build() is the one place that checks anything, and it checks only __typename.
   */
  public static final class Builder {
    private String __typename;

    /**
     * Stays 0 when id(int) is never called, since a primitive cannot be null.
     */
    private int id;

    private String uuid;

    private String mobile;

    private String name;

    private String name_en;

    private String nickname;

    private String gender;

    private String created_at;

    private Boolean is_attendance;

    private Integer appeal_num;

    private String avatar;

    private String avatar_original;

    private Nim nim;

    private Token token;

    private Setting setting;

    private Profile profile;

    /**
     * No validation happens here. A null __typename is accepted now and rejected later by build().
     */
    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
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

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder gender(String gender) {
      this.gender = gender;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder is_attendance(Boolean is_attendance) {
      this.is_attendance = is_attendance;
      return this;
    }

    public Builder appeal_num(Integer appeal_num) {
      this.appeal_num = appeal_num;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder avatar_original(String avatar_original) {
      this.avatar_original = avatar_original;
      return this;
    }

    /**
     * Replaces nim outright with the given object, which may be null. The Mutator overload below
     * edits a copy of the current value instead.
     */
    public Builder nim(Nim nim) {
      this.nim = nim;
      return this;
    }

    public Builder nim(Mutator<Nim.Builder> nimMutator) {
      // The mutator is passed to Utils.checkNotNull with the message "mutator == null" before any builder is
      // created.
      Utils.checkNotNull(nimMutator, "mutator == null");
      // Starts from the current nim's values when one is set, otherwise from an empty Nim.Builder
      // whose __typename is null. In the second case the mutator has to set __typename, or
      // nimBuilder.build() rejects it.
      Nim.Builder nimBuilder = (nim != null) ? nim.toBuilder() : Nim.builder();
      // The mutator edits nimBuilder in place; nothing reaches this Builder until the build on the
      // next line.
      nimMutator.accept(nimBuilder);
      // Stores a newly built Nim. A Nim set earlier, or held by the Parent this Builder came from,
      // is not modified.
      this.nim = nimBuilder.build();
      return this;
    }

    public Builder token(Token token) {
      this.token = token;
      return this;
    }

    /**
     * Same edit-a-copy pattern as nim(Mutator): start from token.toBuilder() or an empty
     * Token.Builder, let the mutator change it, then rebuild. With no prior token the mutator must
     * supply __typename.
     */
    public Builder token(Mutator<Token.Builder> tokenMutator) {
      Utils.checkNotNull(tokenMutator, "mutator == null");
      Token.Builder tokenBuilder = (token != null) ? token.toBuilder() : Token.builder();
      tokenMutator.accept(tokenBuilder);
      this.token = tokenBuilder.build();
      return this;
    }

    public Builder setting(Setting setting) {
      this.setting = setting;
      return this;
    }

    /**
     * Edits Setting through a copy as nim(Mutator) does. The Notification inside the current
     * Setting carries over by reference into the builder unless the mutator replaces or edits it.
     */
    public Builder setting(Mutator<Setting.Builder> settingMutator) {
      Utils.checkNotNull(settingMutator, "mutator == null");
      Setting.Builder settingBuilder = (setting != null) ? setting.toBuilder() : Setting.builder();
      settingMutator.accept(settingBuilder);
      this.setting = settingBuilder.build();
      return this;
    }

    /**
     * This direct setter is the one way to set profile. Profile is an interface with no Builder,
     * so there is no Mutator overload as there is for nim, token and setting.
     */
    public Builder profile(Profile profile) {
      this.profile = profile;
      return this;
    }

    /**
     * Checks __typename, then passes all 17 values to the constructor. For example,
     * builder().__typename("User").build() yields a Parent with id 0 and every other field null.
     */
    public Parent build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new Parent(__typename, id, uuid, mobile, name, name_en, nickname, gender, created_at, is_attendance, appeal_num, avatar, avatar_original, nim, token, setting, profile);
    }
  }

  /**
   * Common type for the two shapes the profile key can take. Both implementations expose
   * __typename and marshaller(), which is all Parent.marshaller needs to write the field without
   * knowing which shape it holds.
   */
  public interface Profile {
    String __typename();

    com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller();

    /**
     * Chooses between AsParentProfile and AsUserProfile for one profile object read from the
     * response.
     */
    final class Mapper implements ResponseFieldMapper<Profile> {
      /**
       * One fragment entry keyed on __typename. Its type condition lists only ParentProfile, and
       * the reader receives it as that condition in readFragment below.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {
          "ParentProfile"
          })
        }))
      };

      /**
       * The two sub-mappers are created once per Profile.Mapper and reused for every profile it
       * maps.
       */
      public final AsParentProfile.Mapper asParentProfileFieldMapper = new AsParentProfile.Mapper();

      public final AsUserProfile.Mapper asUserProfileFieldMapper = new AsUserProfile.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        // Tries the ParentProfile reading first, through readFragment with the type condition
        // above. Inside the callback, asParentProfileFieldMapper reads __typename and children
        // from the same reader.
        AsParentProfile asParentProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsParentProfile>() {
          @Override
          public AsParentProfile read(ResponseReader reader) {
            return asParentProfileFieldMapper.map(reader);
          }
        });
        // A non-null result is returned as the Profile, and the fallback below is skipped.
        if (asParentProfile != null) {
          return asParentProfile;
        }
        // Fallback when readFragment gave null. AsUserProfile reads just __typename from the same
        // object, so the result is still a non-null Profile, provided __typename is present.
        return asUserProfileFieldMapper.map(reader);
      }
    }
  }

  /**
   * Profile shape with no ParentProfile data. It records only __typename, and it is what
   * Profile.Mapper returns when the ParentProfile fragment yields nothing.
   */
  public static class AsUserProfile implements Profile {
    /**
     * Single required key; index 0 is shared by marshaller and Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename through Utils.checkNotNull; equals and hashCode below rely on
     * that.
     */
    public AsUserProfile(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and nothing else; this shape has no children key.
          writer.writeString($responseFields[0], AsUserProfile.this.__typename);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the one field, so building the result gives an equal AsUserProfile.
     */
    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename);
    }

    /**
     * Cached string of the form AsUserProfile{__typename=...}.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsUserProfile{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    /**
     * Equal only to another AsUserProfile with the same __typename. An AsParentProfile with the
     * same __typename is unequal because the instanceof test fails.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUserProfile) {
        AsUserProfile that = (AsUserProfile) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    /**
     * With one field the cached hash is (1 * 1000003) ^ __typename.hashCode(), that is 1000003 XOR
     * the string hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds __typename until build(), which rejects a null value.
     */
    public static final class Builder {
      private String __typename;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public AsUserProfile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new AsUserProfile(__typename);
      }
    }

    /**
     * Reads __typename at index 0 and constructs directly; a null there fails in the constructor's
     * check.
     */
    public static final class Mapper implements ResponseFieldMapper<AsUserProfile> {
      @Override
      public AsUserProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsUserProfile(__typename);
      }
    }
  }

  /**
   * Profile shape for the ParentProfile type condition. It carries the list of Child objects
   * requested under children.
   */
  public static class AsParentProfile implements Profile {
    /**
     * Index 0 is __typename and index 1 is the optional children list; marshaller and Mapper use
     * these same indexes.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("children", "children", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * May be null when set through the plain setter or the constructor. A list produced by
     * Builder.children(Mutator) is not null but can hold null entries where the mutator left null
     * builders.
     */
    public final List<Child> children;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Keeps the given list reference as is; it is neither copied nor wrapped.
     */
    public AsParentProfile(String __typename, List<Child> children) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.children = children;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public List<Child> children() {
      return this.children;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsParentProfile.this.__typename);
          // Writes the list key through a ListWriter callback. Each element is cast to Child and
          // written as an object through its own marshaller, so nested profiles are written
          // recursively.
          writer.writeList($responseFields[1], AsParentProfile.this.children, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Child) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The new Builder shares this instance's children list reference. children(Mutator) on it
     * builds a fresh list rather than editing the shared one.
     */
    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .children(this.children);
    }

    /**
     * children prints through List.toString, which calls toString on each Child in order.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsParentProfile{"
          + "__typename=" + __typename + ", "
          + "children=" + children
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsParentProfile) {
        AsParentProfile that = (AsParentProfile) o;
        // children compare with List.equals, so order matters: the same two Child objects in
        // swapped positions make two profiles unequal.
        return this.__typename.equals(that.__typename)
         && ((this.children == null) ? (that.children == null) : this.children.equals(that.children));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // List.hashCode folds in each Child hash in order, which in turn computes and caches each
        // Child's own hashCode.
        h ^= (children == null) ? 0 : children.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder for AsParentProfile; build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private List<Child> children;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder children(List<Child> children) {
        this.children = children;
        return this;
      }

      /**
       * Lets a mutator edit the children as builders. Existing children become builders, the
       * mutator may add, remove, reorder or change them, and each builder is then rebuilt into a
       * new list. For example, with children null and a mutator that adds one Child.Builder with
       * __typename set and id 7, the field becomes a one-element list holding a Child with id 7.
       */
      public Builder children(Mutator<List<Child.Builder>> childrenMutator) {
        Utils.checkNotNull(childrenMutator, "mutator == null");
        List<Child.Builder> builders = new ArrayList<Child.Builder>();
        // With no current list, the mutator receives an empty list instead of null.
        if (this.children != null) {
          for (Child item : this.children) {
            // A null Child becomes a null builder in the same position, so the indexes the mutator
            // sees match the original list.
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        // Runs the caller's edits on a new ArrayList, so the previous children list is untouched.
        childrenMutator.accept(builders);
        List<Child> newChildren = new ArrayList<Child>();
        for (Child.Builder builder : builders) {
          // Each non-null builder is built here, and Child.Builder.build() rejects one whose
          // __typename is unset. A null builder stays a null entry.
          newChildren.add(builder != null ? builder.build() : null);
        }
        // After this call children is a non-null list, possibly empty, even if it was null before.
        this.children = newChildren;
        return this;
      }

      public AsParentProfile build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new AsParentProfile(__typename, children);
      }
    }

    /**
     * Reads one AsParentProfile. childFieldMapper is created once and reused for each list
     * element.
     */
    public static final class Mapper implements ResponseFieldMapper<AsParentProfile> {
      public final Child.Mapper childFieldMapper = new Child.Mapper();

      @Override
      public AsParentProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element. Each element is read as a nested object
        // and mapped by childFieldMapper, giving a List<Child> in response order.
        final List<Child> children = reader.readList($responseFields[1], new ResponseReader.ListReader<Child>() {
          @Override
          public Child read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child>() {
              @Override
              public Child read(ResponseReader reader) {
                return childFieldMapper.map(reader);
              }
            });
          }
        });
        // Constructs with the mapped list; a null __typename from the response fails in the
        // constructor.
        return new AsParentProfile(__typename, children);
      }
    }
  }

  /**
   * Holds the privacy flag and an optional Notification object for the setting key.
   */
  public static class Setting {
    /**
     * Three keys: __typename at 0, privacy at 1 and notification at 2. Only __typename is
     * non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("privacy", "privacy", null, true, Collections.emptyList()),
      ResponseField.forObject("notification", "notification", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed Boolean; null is kept distinct from false.
     */
    public final Boolean privacy;

    public final Notification notification;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Notification is stored by reference, and only __typename is checked.
     */
    public Setting(String __typename, Boolean privacy,
        Notification notification) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.privacy = privacy;
      this.notification = notification;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean privacy() {
      return this.privacy;
    }

    public Notification notification() {
      return this.notification;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Setting.this.__typename);
          writer.writeBoolean($responseFields[1], Setting.this.privacy);
          // A present notification is written through its own marshaller; a null one is written as
          // null.
          writer.writeObject($responseFields[2], Setting.this.notification != null ? Setting.this.notification.marshaller() : null);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the three fields; the Notification reference is shared with this Setting.
     */
    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .privacy(this.privacy)
        .notification(this.notification);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Setting{"
          + "__typename=" + __typename + ", "
          + "privacy=" + privacy + ", "
          + "notification=" + notification
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Setting) {
        Setting that = (Setting) o;
        // __typename is compared directly, since the constructor forbids null. privacy and
        // notification follow with the null-safe pattern, and notification recurses into
        // Notification.equals.
        return this.__typename.equals(that.__typename)
         && ((this.privacy == null) ? (that.privacy == null) : this.privacy.equals(that.privacy))
         && ((this.notification == null) ? (that.notification == null) : this.notification.equals(that.notification));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash over the three fields in equals order, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (privacy == null) ? 0 : privacy.hashCode();
        h *= 1000003;
        h ^= (notification == null) ? 0 : notification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder for Setting; build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private Boolean privacy;

      private Notification notification;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder privacy(Boolean privacy) {
        this.privacy = privacy;
        return this;
      }

      public Builder notification(Notification notification) {
        this.notification = notification;
        return this;
      }

      /**
       * Edits notification through a copy. It starts from notification.toBuilder() or an empty
       * Notification.Builder, applies the mutator and stores a newly built Notification. With no
       * prior notification the mutator must set __typename.
       */
      public Builder notification(Mutator<Notification.Builder> notificationMutator) {
        Utils.checkNotNull(notificationMutator, "mutator == null");
        Notification.Builder notificationBuilder = (notification != null) ? notification.toBuilder() : Notification.builder();
        notificationMutator.accept(notificationBuilder);
        this.notification = notificationBuilder.build();
        return this;
      }

      /**
       * privacy and notification pass through unchecked, and either may be null.
       */
      public Setting build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Setting(__typename, privacy, notification);
      }
    }

    /**
     * Reads one Setting; notificationFieldMapper is created once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Setting> {
      public final Notification.Mapper notificationFieldMapper = new Notification.Mapper();

      @Override
      public Setting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean yields a Boolean, kept boxed so that a null stays null.
        final Boolean privacy = reader.readBoolean($responseFields[1]);
        // The nested notification object is read through notificationFieldMapper inside an
        // ObjectReader callback.
        final Notification notification = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Notification>() {
          @Override
          public Notification read(ResponseReader reader) {
            return notificationFieldMapper.map(reader);
          }
        });
        return new Setting(__typename, privacy, notification);
      }
    }
  }

  /**
   * Per-child profile record with 19 keys. It is reached through Parent.profile (as
   * AsParentProfile), then children, then each Child.profile. Many of its keys are lists of small
   * nested records defined further down.
   */
  public static class Profile1 {
    /**
     * 19 entries indexed from 0 (__typename) to 18 (org_associate_list), addressed by index in
     * marshaller and Mapper. Index 3 carries the limit argument 10 from the query, and index 10 is
     * declared with CustomType.ID.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_no_class", "is_no_class", null, true, Collections.emptyList()),
      ResponseField.forList("classesTitle", "classesTitle", null, true, Collections.emptyList()),
      ResponseField.forList("readClasses", "readClasses", new UnmodifiableMapBuilder<String, Object>(1)
          .put("limit", 10)
        .build()
      , true, Collections.emptyList()),
      ResponseField.forString("org_name", "org_name", null, true, Collections.emptyList()),
      ResponseField.forString("school", "school", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forList("honor", "honor", null, true, Collections.emptyList()),
      ResponseField.forList("product_list", "product_list", null, true, Collections.emptyList()),
      ResponseField.forString("date_of_birth", "date_of_birth", null, true, Collections.emptyList()),
      ResponseField.forCustomType("cos_id_as_student", "cos_id_as_student", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forList("cos_id_as_students", "cos_id_as_students", null, true, Collections.emptyList()),
      ResponseField.forList("stageList", "stageList", null, true, Collections.emptyList()),
      ResponseField.forInt("unfinishedTotal", "unfinishedTotal", null, true, Collections.emptyList()),
      ResponseField.forList("buyed_type", "buyed_type", null, true, Collections.emptyList()),
      ResponseField.forList("org_ids", "org_ids", null, true, Collections.emptyList()),
      ResponseField.forList("company_ids", "company_ids", null, true, Collections.emptyList()),
      ResponseField.forList("cos_brand_ids", "cos_brand_ids", null, true, Collections.emptyList()),
      ResponseField.forList("org_associate_list", "org_associate_list", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed Boolean; null, true and false are three distinct states.
     */
    public final Boolean is_no_class;

    /**
     * List of ClassesTitle records; each element requires a non-null id.
     */
    public final List<ClassesTitle> classesTitle;

    /**
     * Requested with limit 10 through the argument map at index 3. Nothing in this class checks
     * the list length, so the stored list holds whatever the response gives.
     */
    public final List<ReadClass> readClasses;

    /**
     * 组织结构名称
     */
    public final String org_name;

    /**
     * 组织学校
     */
    public final String school;

    public final String title;

    /**
     * List of Honor records, each with an optional type, title and count.
     */
    public final List<Honor> honor;

    /**
     * Plain list of strings, read and written item by item with readString and writeString, with
     * no nested records.
     */
    public final List<String> product_list;

    /**
     * 生日
     */
    public final String date_of_birth;

    /**
     * 当前孩子的 cos_id
     */
    public final String cos_id_as_student;

    /**
     * 当前孩子的 cos_id s
     */
    public final List<String> cos_id_as_students;

    /**
     * List of StageList records with stage_name and status strings.
     */
    public final List<StageList> stageList;

    /**
     * Boxed Integer; a null from reader.readInt is stored as is.
     */
    public final Integer unfinishedTotal;

    /**
     * List of Buyed_type records carrying id, title and the is_get and is_buy flags.
     */
    public final List<Buyed_type> buyed_type;

    /**
     * Elements of org_ids and company_ids have the same keys, cos_id and org_name, but are
     * distinct classes. An Org_id never equals a Company_id, because each equals checks instanceof
     * against its own class.
     */
    public final List<Org_id> org_ids;

    public final List<Company_id> company_ids;

    /**
     * List of Cos_brand_id records, each with a brand id and name.
     */
    public final List<Cos_brand_id> cos_brand_ids;

    /**
     * List of Org_associate_list records; each element is one id and name pair.
     */
    public final List<Org_associate_list> org_associate_list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the 19 arguments by reference. Lists are not copied, and only __typename is checked
     * for null.
     */
    public Profile1(String __typename, Boolean is_no_class,
        List<ClassesTitle> classesTitle, List<ReadClass> readClasses,
        String org_name, String school, String title,
        List<Honor> honor, List<String> product_list,
        String date_of_birth, String cos_id_as_student,
        List<String> cos_id_as_students, List<StageList> stageList,
        Integer unfinishedTotal, List<Buyed_type> buyed_type,
        List<Org_id> org_ids, List<Company_id> company_ids,
        List<Cos_brand_id> cos_brand_ids,
        List<Org_associate_list> org_associate_list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.is_no_class = is_no_class;
      this.classesTitle = classesTitle;
      this.readClasses = readClasses;
      this.org_name = org_name;
      this.school = school;
      this.title = title;
      this.honor = honor;
      this.product_list = product_list;
      this.date_of_birth = date_of_birth;
      this.cos_id_as_student = cos_id_as_student;
      this.cos_id_as_students = cos_id_as_students;
      this.stageList = stageList;
      this.unfinishedTotal = unfinishedTotal;
      this.buyed_type = buyed_type;
      this.org_ids = org_ids;
      this.company_ids = company_ids;
      this.cos_brand_ids = cos_brand_ids;
      this.org_associate_list = org_associate_list;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean is_no_class() {
      return this.is_no_class;
    }

    public List<ClassesTitle> classesTitle() {
      return this.classesTitle;
    }

    public List<ReadClass> readClasses() {
      return this.readClasses;
    }

    public String org_name() {
      return this.org_name;
    }

    public String school() {
      return this.school;
    }

    public String title() {
      return this.title;
    }

    public List<Honor> honor() {
      return this.honor;
    }

    public List<String> product_list() {
      return this.product_list;
    }

    public String date_of_birth() {
      return this.date_of_birth;
    }

    public String cos_id_as_student() {
      return this.cos_id_as_student;
    }

    public List<String> cos_id_as_students() {
      return this.cos_id_as_students;
    }

    public List<StageList> stageList() {
      return this.stageList;
    }

    public Integer unfinishedTotal() {
      return this.unfinishedTotal;
    }

    public List<Buyed_type> buyed_type() {
      return this.buyed_type;
    }

    public List<Org_id> org_ids() {
      return this.org_ids;
    }

    public List<Company_id> company_ids() {
      return this.company_ids;
    }

    public List<Cos_brand_id> cos_brand_ids() {
      return this.cos_brand_ids;
    }

    public List<Org_associate_list> org_associate_list() {
      return this.org_associate_list;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes keys 0 to 18 in array order, matching the read order in Mapper.map.
          writer.writeString($responseFields[0], Profile1.this.__typename);
          writer.writeBoolean($responseFields[1], Profile1.this.is_no_class);
          // Object lists are written through a ListWriter that casts each item to its record class
          // and hands that item's marshaller to listItemWriter.
          writer.writeList($responseFields[2], Profile1.this.classesTitle, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((ClassesTitle) item).marshaller());
              }
            }
          });
          // readClasses is written like classesTitle; the limit argument travels with the
          // ResponseField at index 3.
          writer.writeList($responseFields[3], Profile1.this.readClasses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((ReadClass) item).marshaller());
              }
            }
          });
          writer.writeString($responseFields[4], Profile1.this.org_name);
          writer.writeString($responseFields[5], Profile1.this.school);
          writer.writeString($responseFields[6], Profile1.this.title);
          writer.writeList($responseFields[7], Profile1.this.honor, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Honor) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[8], Profile1.this.product_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // product_list elements are strings and go through writeString directly, with no
                // nested marshaller.
                listItemWriter.writeString(((String) item));
              }
            }
          });
          writer.writeString($responseFields[9], Profile1.this.date_of_birth);
          // Entry 10 must stay the CustomType.ID entry, because it is cast to ResponseField.CustomTypeField here and in
          // Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], Profile1.this.cos_id_as_student);
          writer.writeList($responseFields[11], Profile1.this.cos_id_as_students, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each cos_id_as_students item is written with CustomType.ID, the same custom type
                // as the single cos_id_as_student at index 10.
                listItemWriter.writeCustom(CustomType.ID, item);
              }
            }
          });
          writer.writeList($responseFields[12], Profile1.this.stageList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((StageList) item).marshaller());
              }
            }
          });
          // unfinishedTotal may be null and is passed to writeInt unchanged.
          writer.writeInt($responseFields[13], Profile1.this.unfinishedTotal);
          writer.writeList($responseFields[14], Profile1.this.buyed_type, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Buyed_type) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[15], Profile1.this.org_ids, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Org_id) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[16], Profile1.this.company_ids, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Company_id) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[17], Profile1.this.cos_brand_ids, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Cos_brand_id) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[18], Profile1.this.org_associate_list, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Org_associate_list) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all 19 fields into a new Builder. Lists are shared by reference, and the list Mutator
     * overloads on Builder build fresh lists instead of editing them.
     */
    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .is_no_class(this.is_no_class)
        .classesTitle(this.classesTitle)
        .readClasses(this.readClasses)
        .org_name(this.org_name)
        .school(this.school)
        .title(this.title)
        .honor(this.honor)
        .product_list(this.product_list)
        .date_of_birth(this.date_of_birth)
        .cos_id_as_student(this.cos_id_as_student)
        .cos_id_as_students(this.cos_id_as_students)
        .stageList(this.stageList)
        .unfinishedTotal(this.unfinishedTotal)
        .buyed_type(this.buyed_type)
        .org_ids(this.org_ids)
        .company_ids(this.company_ids)
        .cos_brand_ids(this.cos_brand_ids)
        .org_associate_list(this.org_associate_list);
    }

    /**
     * Caches a dump of all 19 fields. Lists print via List.toString and nested records via their
     * own cached toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile1{"
          + "__typename=" + __typename + ", "
          + "is_no_class=" + is_no_class + ", "
          + "classesTitle=" + classesTitle + ", "
          + "readClasses=" + readClasses + ", "
          + "org_name=" + org_name + ", "
          + "school=" + school + ", "
          + "title=" + title + ", "
          + "honor=" + honor + ", "
          + "product_list=" + product_list + ", "
          + "date_of_birth=" + date_of_birth + ", "
          + "cos_id_as_student=" + cos_id_as_student + ", "
          + "cos_id_as_students=" + cos_id_as_students + ", "
          + "stageList=" + stageList + ", "
          + "unfinishedTotal=" + unfinishedTotal + ", "
          + "buyed_type=" + buyed_type + ", "
          + "org_ids=" + org_ids + ", "
          + "company_ids=" + company_ids + ", "
          + "cos_brand_ids=" + cos_brand_ids + ", "
          + "org_associate_list=" + org_associate_list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile1) {
        Profile1 that = (Profile1) o;
        // Compares __typename first with no null test, then the 18 optional fields null-safely.
        // Lists compare element by element, in order, with List.equals.
        return this.__typename.equals(that.__typename)
         && ((this.is_no_class == null) ? (that.is_no_class == null) : this.is_no_class.equals(that.is_no_class))
         && ((this.classesTitle == null) ? (that.classesTitle == null) : this.classesTitle.equals(that.classesTitle))
         && ((this.readClasses == null) ? (that.readClasses == null) : this.readClasses.equals(that.readClasses))
         && ((this.org_name == null) ? (that.org_name == null) : this.org_name.equals(that.org_name))
         && ((this.school == null) ? (that.school == null) : this.school.equals(that.school))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.honor == null) ? (that.honor == null) : this.honor.equals(that.honor))
         && ((this.product_list == null) ? (that.product_list == null) : this.product_list.equals(that.product_list))
         && ((this.date_of_birth == null) ? (that.date_of_birth == null) : this.date_of_birth.equals(that.date_of_birth))
         && ((this.cos_id_as_student == null) ? (that.cos_id_as_student == null) : this.cos_id_as_student.equals(that.cos_id_as_student))
         && ((this.cos_id_as_students == null) ? (that.cos_id_as_students == null) : this.cos_id_as_students.equals(that.cos_id_as_students))
         && ((this.stageList == null) ? (that.stageList == null) : this.stageList.equals(that.stageList))
         && ((this.unfinishedTotal == null) ? (that.unfinishedTotal == null) : this.unfinishedTotal.equals(that.unfinishedTotal))
         && ((this.buyed_type == null) ? (that.buyed_type == null) : this.buyed_type.equals(that.buyed_type))
         && ((this.org_ids == null) ? (that.org_ids == null) : this.org_ids.equals(that.org_ids))
         && ((this.company_ids == null) ? (that.company_ids == null) : this.company_ids.equals(that.company_ids))
         && ((this.cos_brand_ids == null) ? (that.cos_brand_ids == null) : this.cos_brand_ids.equals(that.cos_brand_ids))
         && ((this.org_associate_list == null) ? (that.org_associate_list == null) : this.org_associate_list.equals(that.org_associate_list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash over all 19 fields in the same order as equals, computed once and cached. Each list
      // contributes List.hashCode, which visits its elements.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (is_no_class == null) ? 0 : is_no_class.hashCode();
        h *= 1000003;
        h ^= (classesTitle == null) ? 0 : classesTitle.hashCode();
        h *= 1000003;
        h ^= (readClasses == null) ? 0 : readClasses.hashCode();
        h *= 1000003;
        h ^= (org_name == null) ? 0 : org_name.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (honor == null) ? 0 : honor.hashCode();
        h *= 1000003;
        h ^= (product_list == null) ? 0 : product_list.hashCode();
        h *= 1000003;
        h ^= (date_of_birth == null) ? 0 : date_of_birth.hashCode();
        h *= 1000003;
        h ^= (cos_id_as_student == null) ? 0 : cos_id_as_student.hashCode();
        h *= 1000003;
        h ^= (cos_id_as_students == null) ? 0 : cos_id_as_students.hashCode();
        h *= 1000003;
        h ^= (stageList == null) ? 0 : stageList.hashCode();
        h *= 1000003;
        h ^= (unfinishedTotal == null) ? 0 : unfinishedTotal.hashCode();
        h *= 1000003;
        h ^= (buyed_type == null) ? 0 : buyed_type.hashCode();
        h *= 1000003;
        h ^= (org_ids == null) ? 0 : org_ids.hashCode();
        h *= 1000003;
        h ^= (company_ids == null) ? 0 : company_ids.hashCode();
        h *= 1000003;
        h ^= (cos_brand_ids == null) ? 0 : cos_brand_ids.hashCode();
        h *= 1000003;
        h ^= (org_associate_list == null) ? 0 : org_associate_list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder for Profile1, with plain setters for every field plus Mutator overloads for the nine
     * lists of records. product_list and cos_id_as_students hold strings and have plain setters
     * alone.
     */
    public static final class Builder {
      private String __typename;

      private Boolean is_no_class;

      private List<ClassesTitle> classesTitle;

      private List<ReadClass> readClasses;

      private String org_name;

      private String school;

      private String title;

      private List<Honor> honor;

      private List<String> product_list;

      private String date_of_birth;

      private String cos_id_as_student;

      private List<String> cos_id_as_students;

      private List<StageList> stageList;

      private Integer unfinishedTotal;

      private List<Buyed_type> buyed_type;

      private List<Org_id> org_ids;

      private List<Company_id> company_ids;

      private List<Cos_brand_id> cos_brand_ids;

      private List<Org_associate_list> org_associate_list;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder is_no_class(Boolean is_no_class) {
        this.is_no_class = is_no_class;
        return this;
      }

      public Builder classesTitle(List<ClassesTitle> classesTitle) {
        this.classesTitle = classesTitle;
        return this;
      }

      /**
       * Edits classesTitle as builders, like AsParentProfile.Builder.children(Mutator). Nulls keep
       * their slots, a null list starts the mutator from an empty list, and the result is a new
       * non-null list. ClassesTitle.Builder.build() checks both __typename and id, so a builder
       * added by the mutator needs both set.
       */
      public Builder classesTitle(Mutator<List<ClassesTitle.Builder>> classesTitleMutator) {
        Utils.checkNotNull(classesTitleMutator, "mutator == null");
        List<ClassesTitle.Builder> builders = new ArrayList<ClassesTitle.Builder>();
        if (this.classesTitle != null) {
          for (ClassesTitle item : this.classesTitle) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        classesTitleMutator.accept(builders);
        List<ClassesTitle> newClassesTitle = new ArrayList<ClassesTitle>();
        for (ClassesTitle.Builder builder : builders) {
          newClassesTitle.add(builder != null ? builder.build() : null);
        }
        this.classesTitle = newClassesTitle;
        return this;
      }

      public Builder readClasses(List<ReadClass> readClasses) {
        this.readClasses = readClasses;
        return this;
      }

      /**
       * Same rebuild-through-builders pattern for readClasses, where ReadClass.Builder.build()
       * also requires a non-null id. The query's limit of 10 is not applied here, so the mutator
       * can leave more than 10 entries.
       */
      public Builder readClasses(Mutator<List<ReadClass.Builder>> readClassesMutator) {
        Utils.checkNotNull(readClassesMutator, "mutator == null");
        List<ReadClass.Builder> builders = new ArrayList<ReadClass.Builder>();
        if (this.readClasses != null) {
          for (ReadClass item : this.readClasses) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        readClassesMutator.accept(builders);
        List<ReadClass> newReadClasses = new ArrayList<ReadClass>();
        for (ReadClass.Builder builder : builders) {
          newReadClasses.add(builder != null ? builder.build() : null);
        }
        this.readClasses = newReadClasses;
        return this;
      }

      public Builder org_name(String org_name) {
        this.org_name = org_name;
        return this;
      }

      public Builder school(String school) {
        this.school = school;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder honor(List<Honor> honor) {
        this.honor = honor;
        return this;
      }

      /**
       * Honor entries are rebuilt through builders; Honor.Builder.build() checks only __typename.
       */
      public Builder honor(Mutator<List<Honor.Builder>> honorMutator) {
        Utils.checkNotNull(honorMutator, "mutator == null");
        List<Honor.Builder> builders = new ArrayList<Honor.Builder>();
        if (this.honor != null) {
          for (Honor item : this.honor) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        honorMutator.accept(builders);
        List<Honor> newHonor = new ArrayList<Honor>();
        for (Honor.Builder builder : builders) {
          newHonor.add(builder != null ? builder.build() : null);
        }
        this.honor = newHonor;
        return this;
      }

      /**
       * String list set directly; it has no Mutator overload.
       */
      public Builder product_list(List<String> product_list) {
        this.product_list = product_list;
        return this;
      }

      public Builder date_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
        return this;
      }

      public Builder cos_id_as_student(String cos_id_as_student) {
        this.cos_id_as_student = cos_id_as_student;
        return this;
      }

      public Builder cos_id_as_students(List<String> cos_id_as_students) {
        this.cos_id_as_students = cos_id_as_students;
        return this;
      }

      public Builder stageList(List<StageList> stageList) {
        this.stageList = stageList;
        return this;
      }

      /**
       * StageList entries are rebuilt through builders; a builder whose __typename is unset fails
       * at build.
       */
      public Builder stageList(Mutator<List<StageList.Builder>> stageListMutator) {
        Utils.checkNotNull(stageListMutator, "mutator == null");
        List<StageList.Builder> builders = new ArrayList<StageList.Builder>();
        if (this.stageList != null) {
          for (StageList item : this.stageList) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        stageListMutator.accept(builders);
        List<StageList> newStageList = new ArrayList<StageList>();
        for (StageList.Builder builder : builders) {
          newStageList.add(builder != null ? builder.build() : null);
        }
        this.stageList = newStageList;
        return this;
      }

      public Builder unfinishedTotal(Integer unfinishedTotal) {
        this.unfinishedTotal = unfinishedTotal;
        return this;
      }

      public Builder buyed_type(List<Buyed_type> buyed_type) {
        this.buyed_type = buyed_type;
        return this;
      }

      /**
       * Buyed_type entries are rebuilt through builders the same way.
       */
      public Builder buyed_type(Mutator<List<Buyed_type.Builder>> buyed_typeMutator) {
        Utils.checkNotNull(buyed_typeMutator, "mutator == null");
        List<Buyed_type.Builder> builders = new ArrayList<Buyed_type.Builder>();
        if (this.buyed_type != null) {
          for (Buyed_type item : this.buyed_type) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        buyed_typeMutator.accept(builders);
        List<Buyed_type> newBuyed_type = new ArrayList<Buyed_type>();
        for (Buyed_type.Builder builder : builders) {
          newBuyed_type.add(builder != null ? builder.build() : null);
        }
        this.buyed_type = newBuyed_type;
        return this;
      }

      public Builder org_ids(List<Org_id> org_ids) {
        this.org_ids = org_ids;
        return this;
      }

      /**
       * Org_id entries are rebuilt through builders; the previous list object is replaced, not
       * edited.
       */
      public Builder org_ids(Mutator<List<Org_id.Builder>> org_idsMutator) {
        Utils.checkNotNull(org_idsMutator, "mutator == null");
        List<Org_id.Builder> builders = new ArrayList<Org_id.Builder>();
        if (this.org_ids != null) {
          for (Org_id item : this.org_ids) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        org_idsMutator.accept(builders);
        List<Org_id> newOrg_ids = new ArrayList<Org_id>();
        for (Org_id.Builder builder : builders) {
          newOrg_ids.add(builder != null ? builder.build() : null);
        }
        this.org_ids = newOrg_ids;
        return this;
      }

      public Builder company_ids(List<Company_id> company_ids) {
        this.company_ids = company_ids;
        return this;
      }

      /**
       * Company_id entries are rebuilt as for org_ids, but with Company_id.Builder.
       */
      public Builder company_ids(Mutator<List<Company_id.Builder>> company_idsMutator) {
        Utils.checkNotNull(company_idsMutator, "mutator == null");
        List<Company_id.Builder> builders = new ArrayList<Company_id.Builder>();
        if (this.company_ids != null) {
          for (Company_id item : this.company_ids) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        company_idsMutator.accept(builders);
        List<Company_id> newCompany_ids = new ArrayList<Company_id>();
        for (Company_id.Builder builder : builders) {
          newCompany_ids.add(builder != null ? builder.build() : null);
        }
        this.company_ids = newCompany_ids;
        return this;
      }

      public Builder cos_brand_ids(List<Cos_brand_id> cos_brand_ids) {
        this.cos_brand_ids = cos_brand_ids;
        return this;
      }

      /**
       * Cos_brand_id entries are rebuilt through builders, with null entries kept in place.
       */
      public Builder cos_brand_ids(Mutator<List<Cos_brand_id.Builder>> cos_brand_idsMutator) {
        Utils.checkNotNull(cos_brand_idsMutator, "mutator == null");
        List<Cos_brand_id.Builder> builders = new ArrayList<Cos_brand_id.Builder>();
        if (this.cos_brand_ids != null) {
          for (Cos_brand_id item : this.cos_brand_ids) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        cos_brand_idsMutator.accept(builders);
        List<Cos_brand_id> newCos_brand_ids = new ArrayList<Cos_brand_id>();
        for (Cos_brand_id.Builder builder : builders) {
          newCos_brand_ids.add(builder != null ? builder.build() : null);
        }
        this.cos_brand_ids = newCos_brand_ids;
        return this;
      }

      public Builder org_associate_list(
          List<Org_associate_list> org_associate_list) {
        this.org_associate_list = org_associate_list;
        return this;
      }

      /**
       * Org_associate_list entries are rebuilt through builders, and after the call the field is a
       * non-null list.
       */
      public Builder org_associate_list(
          Mutator<List<Org_associate_list.Builder>> org_associate_listMutator) {
        Utils.checkNotNull(org_associate_listMutator, "mutator == null");
        List<Org_associate_list.Builder> builders = new ArrayList<Org_associate_list.Builder>();
        if (this.org_associate_list != null) {
          for (Org_associate_list item : this.org_associate_list) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        org_associate_listMutator.accept(builders);
        List<Org_associate_list> newOrg_associate_list = new ArrayList<Org_associate_list>();
        for (Org_associate_list.Builder builder : builders) {
          newOrg_associate_list.add(builder != null ? builder.build() : null);
        }
        this.org_associate_list = newOrg_associate_list;
        return this;
      }

      /**
       * Checks __typename and passes all 19 values through; list fields that were never set stay
       * null.
       */
      public Profile1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Profile1(__typename, is_no_class, classesTitle, readClasses, org_name, school, title, honor, product_list, date_of_birth, cos_id_as_student, cos_id_as_students, stageList, unfinishedTotal, buyed_type, org_ids, company_ids, cos_brand_ids, org_associate_list);
      }
    }

    /**
     * Reads one Profile1. The nine sub-mappers are fields, so one instance of each serves every
     * element of its list and every Profile1 this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Profile1> {
      public final ClassesTitle.Mapper classesTitleFieldMapper = new ClassesTitle.Mapper();

      public final ReadClass.Mapper readClassFieldMapper = new ReadClass.Mapper();

      public final Honor.Mapper honorFieldMapper = new Honor.Mapper();

      public final StageList.Mapper stageListFieldMapper = new StageList.Mapper();

      public final Buyed_type.Mapper buyed_typeFieldMapper = new Buyed_type.Mapper();

      public final Org_id.Mapper org_idFieldMapper = new Org_id.Mapper();

      public final Company_id.Mapper company_idFieldMapper = new Company_id.Mapper();

      public final Cos_brand_id.Mapper cos_brand_idFieldMapper = new Cos_brand_id.Mapper();

      public final Org_associate_list.Mapper org_associate_listFieldMapper = new Org_associate_list.Mapper();

      @Override
      public Profile1 map(ResponseReader reader) {
        // Reads keys in index order 0 to 18, the order marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean is_no_class = reader.readBoolean($responseFields[1]);
        // Each object list uses a ListReader whose per-element callback reads a nested object and
        // maps it with the matching sub-mapper, keeping response order.
        final List<ClassesTitle> classesTitle = reader.readList($responseFields[2], new ResponseReader.ListReader<ClassesTitle>() {
          @Override
          public ClassesTitle read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ClassesTitle>() {
              @Override
              public ClassesTitle read(ResponseReader reader) {
                return classesTitleFieldMapper.map(reader);
              }
            });
          }
        });
        final List<ReadClass> readClasses = reader.readList($responseFields[3], new ResponseReader.ListReader<ReadClass>() {
          @Override
          public ReadClass read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ReadClass>() {
              @Override
              public ReadClass read(ResponseReader reader) {
                return readClassFieldMapper.map(reader);
              }
            });
          }
        });
        final String org_name = reader.readString($responseFields[4]);
        final String school = reader.readString($responseFields[5]);
        final String title = reader.readString($responseFields[6]);
        final List<Honor> honor = reader.readList($responseFields[7], new ResponseReader.ListReader<Honor>() {
          @Override
          public Honor read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Honor>() {
              @Override
              public Honor read(ResponseReader reader) {
                return honorFieldMapper.map(reader);
              }
            });
          }
        });
        // String list: each element comes straight from listItemReader.readString().
        final List<String> product_list = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String date_of_birth = reader.readString($responseFields[9]);
        // Custom type ID at index 10. The result is cast to String, so the ID adapter has to yield
        // a String.
        final String cos_id_as_student = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final List<String> cos_id_as_students = reader.readList($responseFields[11], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Elements use the same ID custom type and the same String cast as index 10.
            return (String) listItemReader.readCustomType(CustomType.ID);
          }
        });
        final List<StageList> stageList = reader.readList($responseFields[12], new ResponseReader.ListReader<StageList>() {
          @Override
          public StageList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StageList>() {
              @Override
              public StageList read(ResponseReader reader) {
                return stageListFieldMapper.map(reader);
              }
            });
          }
        });
        // Assigned to a boxed Integer without unboxing, so null is allowed.
        final Integer unfinishedTotal = reader.readInt($responseFields[13]);
        final List<Buyed_type> buyed_type = reader.readList($responseFields[14], new ResponseReader.ListReader<Buyed_type>() {
          @Override
          public Buyed_type read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Buyed_type>() {
              @Override
              public Buyed_type read(ResponseReader reader) {
                return buyed_typeFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Org_id> org_ids = reader.readList($responseFields[15], new ResponseReader.ListReader<Org_id>() {
          @Override
          public Org_id read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Org_id>() {
              @Override
              public Org_id read(ResponseReader reader) {
                return org_idFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Company_id> company_ids = reader.readList($responseFields[16], new ResponseReader.ListReader<Company_id>() {
          @Override
          public Company_id read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Company_id>() {
              @Override
              public Company_id read(ResponseReader reader) {
                return company_idFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Cos_brand_id> cos_brand_ids = reader.readList($responseFields[17], new ResponseReader.ListReader<Cos_brand_id>() {
          @Override
          public Cos_brand_id read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Cos_brand_id>() {
              @Override
              public Cos_brand_id read(ResponseReader reader) {
                return cos_brand_idFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Org_associate_list> org_associate_list = reader.readList($responseFields[18], new ResponseReader.ListReader<Org_associate_list>() {
          @Override
          public Org_associate_list read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Org_associate_list>() {
              @Override
              public Org_associate_list read(ResponseReader reader) {
                return org_associate_listFieldMapper.map(reader);
              }
            });
          }
        });
        // Constructs from the 19 values; a missing __typename fails in the constructor.
        return new Profile1(__typename, is_no_class, classesTitle, readClasses, org_name, school, title, honor, product_list, date_of_birth, cos_id_as_student, cos_id_as_students, stageList, unfinishedTotal, buyed_type, org_ids, company_ids, cos_brand_ids, org_associate_list);
      }
    }
  }

  /**
   * One element of Profile1.cos_brand_ids, holding an optional brand id and brand name.
   */
  public static class Cos_brand_id {
    /**
     * Three keys: __typename (required), cos_brand_id as an int key and cos_brand_name as a string
     * key.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("cos_brand_id", "cos_brand_id", null, true, Collections.emptyList()),
      ResponseField.forString("cos_brand_name", "cos_brand_name", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed Integer, read with reader.readInt and written with writer.writeInt. Null is kept.
     */
    public final Integer cos_brand_id;

    public final String cos_brand_name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; cos_brand_id and cos_brand_name may be null.
     */
    public Cos_brand_id(String __typename, Integer cos_brand_id,
        String cos_brand_name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cos_brand_id = cos_brand_id;
      this.cos_brand_name = cos_brand_name;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer cos_brand_id() {
      return this.cos_brand_id;
    }

    public String cos_brand_name() {
      return this.cos_brand_name;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indexes 0 to 2 in array order, the order Mapper reads them.
          writer.writeString($responseFields[0], Cos_brand_id.this.__typename);
          writer.writeInt($responseFields[1], Cos_brand_id.this.cos_brand_id);
          writer.writeString($responseFields[2], Cos_brand_id.this.cos_brand_name);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the three fields into a new Builder.
     */
    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .cos_brand_id(this.cos_brand_id)
        .cos_brand_name(this.cos_brand_name);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cos_brand_id{"
          + "__typename=" + __typename + ", "
          + "cos_brand_id=" + cos_brand_id + ", "
          + "cos_brand_name=" + cos_brand_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cos_brand_id) {
        Cos_brand_id that = (Cos_brand_id) o;
        // Compares __typename directly and the two optional fields null-safely. Integer.equals
        // compares values, so two distinct Integer objects holding 5 are equal.
        return this.__typename.equals(that.__typename)
         && ((this.cos_brand_id == null) ? (that.cos_brand_id == null) : this.cos_brand_id.equals(that.cos_brand_id))
         && ((this.cos_brand_name == null) ? (that.cos_brand_name == null) : this.cos_brand_name.equals(that.cos_brand_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached three-field hash. Integer.hashCode is the int value itself, so a cos_brand_id of 5
      // XORs in 5.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (cos_brand_id == null) ? 0 : cos_brand_id.hashCode();
        h *= 1000003;
        h ^= (cos_brand_name == null) ? 0 : cos_brand_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder whose build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private Integer cos_brand_id;

      private String cos_brand_name;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder cos_brand_id(Integer cos_brand_id) {
        this.cos_brand_id = cos_brand_id;
        return this;
      }

      public Builder cos_brand_name(String cos_brand_name) {
        this.cos_brand_name = cos_brand_name;
        return this;
      }

      public Cos_brand_id build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Cos_brand_id(__typename, cos_brand_id, cos_brand_name);
      }
    }

    /**
     * Reads the three keys in order and constructs; a null __typename fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Cos_brand_id> {
      @Override
      public Cos_brand_id map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer cos_brand_id = reader.readInt($responseFields[1]);
        final String cos_brand_name = reader.readString($responseFields[2]);
        return new Cos_brand_id(__typename, cos_brand_id, cos_brand_name);
      }
    }
  }

  /**
   * Nested object under Parent.nim carrying the accid and token strings; only __typename is
   * required.
   */
  public static class Nim {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("accid", "accid", null, true, Collections.emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String accid;

    /**
     * A String here, while Parent has a field of the same name holding a Token object; the two are
     * unrelated types.
     */
    public final String token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename alone; accid and token may be null.
     */
    public Nim(String __typename, String accid, String token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accid = accid;
      this.token = token;
    }

    public String __typename() {
      return this.__typename;
    }

    public String accid() {
      return this.accid;
    }

    public String token() {
      return this.token;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indexes 0, 1 and 2 in the order Mapper reads them.
          writer.writeString($responseFields[0], Nim.this.__typename);
          writer.writeString($responseFields[1], Nim.this.accid);
          writer.writeString($responseFields[2], Nim.this.token);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Starting point for Parent.Builder.nim(Mutator) when a Nim is already set.
     */
    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .accid(this.accid)
        .token(this.token);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached dump of the three fields; null values print as null.
        $toString = "Nim{"
          + "__typename=" + __typename + ", "
          + "accid=" + accid + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Nim) {
        Nim that = (Nim) o;
        // Compares __typename directly, then accid and token null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.accid == null) ? (that.accid == null) : this.accid.equals(that.accid))
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field hash, cached on the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (accid == null) ? 0 : accid.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder. An empty Nim.Builder has a null __typename, which build() rejects.
     */
    public static final class Builder {
      private String __typename;

      private String accid;

      private String token;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder accid(String accid) {
        this.accid = accid;
        return this;
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      public Nim build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Nim(__typename, accid, token);
      }
    }

    /**
     * Reads the three strings in index order and constructs.
     */
    public static final class Mapper implements ResponseFieldMapper<Nim> {
      @Override
      public Nim map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String accid = reader.readString($responseFields[1]);
        final String token = reader.readString($responseFields[2]);
        return new Nim(__typename, accid, token);
      }
    }
  }

  /**
   * One element of Profile1.org_associate_list, holding an optional Integer id and a name. Despite
   * the class name, each instance is a single entry, not a list.
   */
  public static class Org_associate_list {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed Integer id, optional here, unlike the required String id of ReadClass and
     * ClassesTitle.
     */
    public final Integer id;

    public final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Org_associate_list(String __typename, Integer id,
        String name) {
      // Only __typename is checked; id and name may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, id through writeInt and name, in index order.
          writer.writeString($responseFields[0], Org_associate_list.this.__typename);
          writer.writeInt($responseFields[1], Org_associate_list.this.id);
          writer.writeString($responseFields[2], Org_associate_list.this.name);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Org_associate_list{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Org_associate_list) {
        Org_associate_list that = (Org_associate_list) o;
        // __typename directly, then id by Integer value and name null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field hash cached after the first call; a null id adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder whose build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String name;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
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

      public Org_associate_list build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Org_associate_list(__typename, id, name);
      }
    }

    /**
     * Reads __typename, then id via readInt, then name, and constructs.
     */
    public static final class Mapper implements ResponseFieldMapper<Org_associate_list> {
      @Override
      public Org_associate_list map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Org_associate_list(__typename, id, name);
      }
    }
  }

  /**
   * One element of Profile1.honor with an Integer type, a title and an Integer count, all three
   * optional.
   */
  public static class Honor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("type", "type", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Integer read with readInt; null is kept.
     */
    public final Integer type;

    public final String title;

    public final Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Honor(String __typename, Integer type, String title,
        Integer count) {
      // Only __typename is checked; type, title and count pass through as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.title = title;
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer type() {
      return this.type;
    }

    public String title() {
      return this.title;
    }

    public Integer count() {
      return this.count;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indexes 0 to 3: type and count through writeInt, and title through writeString.
          writer.writeString($responseFields[0], Honor.this.__typename);
          writer.writeInt($responseFields[1], Honor.this.type);
          writer.writeString($responseFields[2], Honor.this.title);
          writer.writeInt($responseFields[3], Honor.this.count);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the four fields into a new Builder.
     */
    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .type(this.type)
        .title(this.title)
        .count(this.count);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Honor{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "title=" + title + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Honor) {
        Honor that = (Honor) o;
        // Compares the three optional fields null-safely after __typename.
        return this.__typename.equals(that.__typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-field hash. When type and count are null, those steps only multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder whose build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private Integer type;

      private String title;

      private Integer count;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder type(Integer type) {
        this.type = type;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder count(Integer count) {
        this.count = count;
        return this;
      }

      public Honor build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Honor(__typename, type, title, count);
      }
    }

    /**
     * Reads type and count with readInt and title with readString, in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<Honor> {
      @Override
      public Honor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer type = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final Integer count = reader.readInt($responseFields[3]);
        return new Honor(__typename, type, title, count);
      }
    }
  }

  /**
   * One element of Profile1.readClasses. Unlike most records here, its id is a required String:
   * the ResponseField marks it non-optional, and both the constructor and build() reject null.
   */
  public static class ReadClass {
    /**
     * Four keys. Index 1 (id) passes false as the optional flag, like __typename.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("orgName", "orgName", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String title;

    public final String orgName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReadClass(String __typename, String id, String title,
        String orgName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Second invariant: id is non-null, which lets equals and hashCode use it without a null
      // test.
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
      this.orgName = orgName;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String orgName() {
      return this.orgName;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ReadClass.this.__typename);
          // id is written as a plain string, not as a custom type.
          writer.writeString($responseFields[1], ReadClass.this.id);
          writer.writeString($responseFields[2], ReadClass.this.title);
          writer.writeString($responseFields[3], ReadClass.this.orgName);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .id(this.id)
        .title(this.title)
        .orgName(this.orgName);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReadClass{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "orgName=" + orgName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReadClass) {
        ReadClass that = (ReadClass) o;
        // id is compared directly, relying on the constructor check; title and orgName are
        // compared null-safely.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.orgName == null) ? (that.orgName == null) : this.orgName.equals(that.orgName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // id is hashed without a null test for the same reason.
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (orgName == null) ? 0 : orgName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String title;

      private String orgName;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder orgName(String orgName) {
        this.orgName = orgName;
        return this;
      }

      /**
       * Checks __typename and then id, so when both are unset the error reports __typename.
       */
      public ReadClass build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new ReadClass(__typename, id, title, orgName);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ReadClass> {
      @Override
      public ReadClass map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null id from the response fails in the constructor with the message "id == null".
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String orgName = reader.readString($responseFields[3]);
        return new ReadClass(__typename, id, title, orgName);
      }
    }
  }

  /**
   * One element of Profile1.company_ids, with the same key shape as Org_id but as a separate
   * class.
   */
  public static class Company_id {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("cos_id", "cos_id", null, true, Collections.emptyList()),
      ResponseField.forString("org_name", "org_name", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Nullable Integer, read with reader.readInt and written with writer.writeInt.
     */
    public final Integer cos_id;

    public final String org_name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Company_id(String __typename, Integer cos_id,
        String org_name) {
      // Only __typename is checked; cos_id and org_name may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cos_id = cos_id;
      this.org_name = org_name;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer cos_id() {
      return this.cos_id;
    }

    public String org_name() {
      return this.org_name;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indexes 0 to 2; cos_id goes through writeInt.
          writer.writeString($responseFields[0], Company_id.this.__typename);
          writer.writeInt($responseFields[1], Company_id.this.cos_id);
          writer.writeString($responseFields[2], Company_id.this.org_name);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .cos_id(this.cos_id)
        .org_name(this.org_name);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Company_id{"
          + "__typename=" + __typename + ", "
          + "cos_id=" + cos_id + ", "
          + "org_name=" + org_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Company_id) {
        Company_id that = (Company_id) o;
        // Null-safe comparison of cos_id and org_name after a direct __typename comparison.
        return this.__typename.equals(that.__typename)
         && ((this.cos_id == null) ? (that.cos_id == null) : this.cos_id.equals(that.cos_id))
         && ((this.org_name == null) ? (that.org_name == null) : this.org_name.equals(that.org_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field hash, cached on the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (cos_id == null) ? 0 : cos_id.hashCode();
        h *= 1000003;
        h ^= (org_name == null) ? 0 : org_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder whose build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private Integer cos_id;

      private String org_name;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder cos_id(Integer cos_id) {
        this.cos_id = cos_id;
        return this;
      }

      public Builder org_name(String org_name) {
        this.org_name = org_name;
        return this;
      }

      public Company_id build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Company_id(__typename, cos_id, org_name);
      }
    }

    /**
     * Reads cos_id as a boxed Integer, so a null is kept.
     */
    public static final class Mapper implements ResponseFieldMapper<Company_id> {
      @Override
      public Company_id map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer cos_id = reader.readInt($responseFields[1]);
        final String org_name = reader.readString($responseFields[2]);
        return new Company_id(__typename, cos_id, org_name);
      }
    }
  }

  /**
   * One element of Profile1.stageList: stage_name and status, both optional strings.
   */
  public static class StageList {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("stage_name", "stage_name", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String stage_name;

    public final String status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StageList(String __typename, String stage_name,
        String status) {
      // Only __typename is checked; both strings may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.stage_name = stage_name;
      this.status = status;
    }

    public String __typename() {
      return this.__typename;
    }

    public String stage_name() {
      return this.stage_name;
    }

    public String status() {
      return this.status;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three strings in index order.
          writer.writeString($responseFields[0], StageList.this.__typename);
          writer.writeString($responseFields[1], StageList.this.stage_name);
          writer.writeString($responseFields[2], StageList.this.status);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .stage_name(this.stage_name)
        .status(this.status);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StageList{"
          + "__typename=" + __typename + ", "
          + "stage_name=" + stage_name + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StageList) {
        StageList that = (StageList) o;
        // Compares stage_name and status null-safely after __typename.
        return this.__typename.equals(that.__typename)
         && ((this.stage_name == null) ? (that.stage_name == null) : this.stage_name.equals(that.stage_name))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field hash cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (stage_name == null) ? 0 : stage_name.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder whose build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private String stage_name;

      private String status;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder stage_name(String stage_name) {
        this.stage_name = stage_name;
        return this;
      }

      public Builder status(String status) {
        this.status = status;
        return this;
      }

      public StageList build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new StageList(__typename, stage_name, status);
      }
    }

    /**
     * Reads the three strings in index order and constructs.
     */
    public static final class Mapper implements ResponseFieldMapper<StageList> {
      @Override
      public StageList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String stage_name = reader.readString($responseFields[1]);
        final String status = reader.readString($responseFields[2]);
        return new StageList(__typename, stage_name, status);
      }
    }
  }

  /**
   * One child of an AsParentProfile, with name, avatar and gender strings, a required int id, and
   * its own Profile1.
   */
  public static class Child {
    /**
     * Eight keys indexed 0 to 7. avatar at index 4 carries size THUMBNAIL as in Parent, and
     * profile at index 7 is a nested object.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("name_en", "name_en", null, true, Collections.emptyList()),
      ResponseField.forString("avatar", "avatar",
          new UnmodifiableMapBuilder<String, Object>(1)
            .put("size", "THUMBNAIL")
          .build()
      , true, Collections.emptyList()),
      ResponseField.forString("avatar_original", "avatar_original", null, true, Collections.emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.emptyList()),
      ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Primitive int. A Child.Builder that never sets id builds a Child with id 0.
     */
    public final int id;

    public final String name;

    public final String name_en;

    public final String avatar;

    public final String avatar_original;

    public final String gender;

    /**
     * A concrete Profile1 rather than an interface, so Builder offers a profile(Mutator) overload
     * here, unlike Parent.Builder.
     */
    public final Profile1 profile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Child(String __typename, int id, String name, String name_en,
        String avatar, String avatar_original, String gender,
        Profile1 profile) {
      // Only __typename is checked. The Profile1 reference is stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.name_en = name_en;
      this.avatar = avatar;
      this.avatar_original = avatar_original;
      this.gender = gender;
      this.profile = profile;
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

    public String name_en() {
      return this.name_en;
    }

    /**
     * 头像
     */
    public String avatar() {
      return this.avatar;
    }

    /**
     * 原始头像
     */
    public String avatar_original() {
      return this.avatar_original;
    }

    public String gender() {
      return this.gender;
    }

    /**
     * 孩子详情
     */
    public Profile1 profile() {
      return this.profile;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes keys 0 to 7 in order. The nested profile goes through Profile1's marshaller,
          // which writes its own lists in turn.
          writer.writeString($responseFields[0], Child.this.__typename);
          writer.writeInt($responseFields[1], Child.this.id);
          writer.writeString($responseFields[2], Child.this.name);
          writer.writeString($responseFields[3], Child.this.name_en);
          writer.writeString($responseFields[4], Child.this.avatar);
          writer.writeString($responseFields[5], Child.this.avatar_original);
          writer.writeString($responseFields[6], Child.this.gender);
          writer.writeObject($responseFields[7], Child.this.profile != null ? Child.this.profile.marshaller() : null);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Shares the Profile1 reference; profile(Mutator) on the result rebuilds from
     * profile.toBuilder().
     */
    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name)
        .name_en(this.name_en)
        .avatar(this.avatar)
        .avatar_original(this.avatar_original)
        .gender(this.gender)
        .profile(this.profile);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Child{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "name_en=" + name_en + ", "
          + "avatar=" + avatar + ", "
          + "avatar_original=" + avatar_original + ", "
          + "gender=" + gender + ", "
          + "profile=" + profile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Child) {
        Child that = (Child) o;
        // id is compared with == as a primitive, and profile recurses into Profile1.equals and its
        // lists.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.name_en == null) ? (that.name_en == null) : this.name_en.equals(that.name_en))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.avatar_original == null) ? (that.avatar_original == null) : this.avatar_original.equals(that.avatar_original))
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // id is XORed in as its raw int value, as in Parent.
        h ^= this.id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (name_en == null) ? 0 : name_en.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (avatar_original == null) ? 0 : avatar_original.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder for Child; id stays 0 unless set.
     */
    public static final class Builder {
      private String __typename;

      private int id;

      private String name;

      private String name_en;

      private String avatar;

      private String avatar_original;

      private String gender;

      private Profile1 profile;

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

      public Builder name_en(String name_en) {
        this.name_en = name_en;
        return this;
      }

      public Builder avatar(String avatar) {
        this.avatar = avatar;
        return this;
      }

      public Builder avatar_original(String avatar_original) {
        this.avatar_original = avatar_original;
        return this;
      }

      public Builder gender(String gender) {
        this.gender = gender;
        return this;
      }

      public Builder profile(Profile1 profile) {
        this.profile = profile;
        return this;
      }

      /**
       * Same edit-a-copy pattern as Parent.Builder.nim(Mutator). With no current profile, the
       * mutator starts from an empty Profile1.Builder and must set __typename.
       */
      public Builder profile(Mutator<Profile1.Builder> profileMutator) {
        Utils.checkNotNull(profileMutator, "mutator == null");
        Profile1.Builder profileBuilder = (profile != null) ? profile.toBuilder() : Profile1.builder();
        profileMutator.accept(profileBuilder);
        this.profile = profileBuilder.build();
        return this;
      }

      /**
       * Checks only __typename, so id defaults to 0 when unset.
       */
      public Child build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Child(__typename, id, name, name_en, avatar, avatar_original, gender, profile);
      }
    }

    /**
     * Reads one Child. profile1FieldMapper, and through it the nine list mappers of
     * Profile1.Mapper, are created once per Child.Mapper and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Child> {
      public final Profile1.Mapper profile1FieldMapper = new Profile1.Mapper();

      @Override
      public Child map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // reader.readInt yields an Integer, which is unboxed into int here. A null result throws
        // NullPointerException at this line.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String name_en = reader.readString($responseFields[3]);
        final String avatar = reader.readString($responseFields[4]);
        final String avatar_original = reader.readString($responseFields[5]);
        final String gender = reader.readString($responseFields[6]);
        // The nested profile object is read by profile1FieldMapper inside an ObjectReader
        // callback.
        final Profile1 profile = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Profile1>() {
          @Override
          public Profile1 read(ResponseReader reader) {
            return profile1FieldMapper.map(reader);
          }
        });
        // Constructs the Child; a null __typename fails in the constructor.
        return new Child(__typename, id, name, name_en, avatar, avatar_original, gender, profile);
      }
    }
  }

  /**
   * Holds the lesson15min and lesson60min flags inside Setting.notification; both are optional
   * Booleans.
   */
  public static class Notification {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("lesson15min", "lesson15min", null, true, Collections.emptyList()),
      ResponseField.forBoolean("lesson60min", "lesson60min", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Boolean lesson15min;

    public final Boolean lesson60min;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Notification(String __typename, Boolean lesson15min,
        Boolean lesson60min) {
      // Only __typename is checked; both flags may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lesson15min = lesson15min;
      this.lesson60min = lesson60min;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean lesson15min() {
      return this.lesson15min;
    }

    public Boolean lesson60min() {
      return this.lesson60min;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the two flags through writeBoolean, in index order.
          writer.writeString($responseFields[0], Notification.this.__typename);
          writer.writeBoolean($responseFields[1], Notification.this.lesson15min);
          writer.writeBoolean($responseFields[2], Notification.this.lesson60min);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Starting point for Setting.Builder.notification(Mutator) when a Notification already exists.
     */
    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .lesson15min(this.lesson15min)
        .lesson60min(this.lesson60min);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Notification{"
          + "__typename=" + __typename + ", "
          + "lesson15min=" + lesson15min + ", "
          + "lesson60min=" + lesson60min
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Notification) {
        Notification that = (Notification) o;
        // Both Booleans are compared null-safely, so null, true and false count as three distinct
        // values.
        return this.__typename.equals(that.__typename)
         && ((this.lesson15min == null) ? (that.lesson15min == null) : this.lesson15min.equals(that.lesson15min))
         && ((this.lesson60min == null) ? (that.lesson60min == null) : this.lesson60min.equals(that.lesson60min));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (lesson15min == null) ? 0 : lesson15min.hashCode();
        h *= 1000003;
        h ^= (lesson60min == null) ? 0 : lesson60min.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder whose build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private Boolean lesson15min;

      private Boolean lesson60min;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder lesson15min(Boolean lesson15min) {
        this.lesson15min = lesson15min;
        return this;
      }

      public Builder lesson60min(Boolean lesson60min) {
        this.lesson60min = lesson60min;
        return this;
      }

      public Notification build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Notification(__typename, lesson15min, lesson60min);
      }
    }

    /**
     * Reads both flags as boxed Booleans, in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Notification> {
      @Override
      public Notification map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean lesson15min = reader.readBoolean($responseFields[1]);
        final Boolean lesson60min = reader.readBoolean($responseFields[2]);
        return new Notification(__typename, lesson15min, lesson60min);
      }
    }
  }

  /**
   * Nested object under Parent.token holding a token string and two expiry values; all but
   * __typename are optional.
   */
  public static class Token {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.emptyList()),
      ResponseField.forString("expired_at", "expired_at", null, true, Collections.emptyList()),
      ResponseField.forString("refresh_expired_at", "refresh_expired_at", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String token;

    /**
     * Read as a plain String with readString, not through a custom type as Parent.created_at is.
     */
    public final String expired_at;

    public final String refresh_expired_at;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Token(String __typename, String token, String expired_at,
        String refresh_expired_at) {
      // Only __typename is checked; the three strings may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = token;
      this.expired_at = expired_at;
      this.refresh_expired_at = refresh_expired_at;
    }

    public String __typename() {
      return this.__typename;
    }

    public String token() {
      return this.token;
    }

    /**
     * token 过期时间
     */
    public String expired_at() {
      return this.expired_at;
    }

    /**
     * refresh_token 过期时间
     */
    public String refresh_expired_at() {
      return this.refresh_expired_at;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four strings in index order 0 to 3.
          writer.writeString($responseFields[0], Token.this.__typename);
          writer.writeString($responseFields[1], Token.this.token);
          writer.writeString($responseFields[2], Token.this.expired_at);
          writer.writeString($responseFields[3], Token.this.refresh_expired_at);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Starting point for Parent.Builder.token(Mutator) when a Token is already set.
     */
    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .token(this.token)
        .expired_at(this.expired_at)
        .refresh_expired_at(this.refresh_expired_at);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Token{"
          + "__typename=" + __typename + ", "
          + "token=" + token + ", "
          + "expired_at=" + expired_at + ", "
          + "refresh_expired_at=" + refresh_expired_at
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Token) {
        Token that = (Token) o;
        // Compares token, expired_at and refresh_expired_at null-safely after __typename.
        return this.__typename.equals(that.__typename)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
         && ((this.expired_at == null) ? (that.expired_at == null) : this.expired_at.equals(that.expired_at))
         && ((this.refresh_expired_at == null) ? (that.refresh_expired_at == null) : this.refresh_expired_at.equals(that.refresh_expired_at));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-field hash, cached on the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= (expired_at == null) ? 0 : expired_at.hashCode();
        h *= 1000003;
        h ^= (refresh_expired_at == null) ? 0 : refresh_expired_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder whose build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private String token;

      private String expired_at;

      private String refresh_expired_at;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      public Builder expired_at(String expired_at) {
        this.expired_at = expired_at;
        return this;
      }

      public Builder refresh_expired_at(String refresh_expired_at) {
        this.refresh_expired_at = refresh_expired_at;
        return this;
      }

      public Token build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Token(__typename, token, expired_at, refresh_expired_at);
      }
    }

    /**
     * Reads the four strings in index order and constructs.
     */
    public static final class Mapper implements ResponseFieldMapper<Token> {
      @Override
      public Token map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String token = reader.readString($responseFields[1]);
        final String expired_at = reader.readString($responseFields[2]);
        final String refresh_expired_at = reader.readString($responseFields[3]);
        return new Token(__typename, token, expired_at, refresh_expired_at);
      }
    }
  }

  /**
   * One element of Profile1.org_ids, holding an optional Integer cos_id and an org_name.
   */
  public static class Org_id {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("cos_id", "cos_id", null, true, Collections.emptyList()),
      ResponseField.forString("org_name", "org_name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer cos_id;

    public final String org_name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Org_id(String __typename, Integer cos_id, String org_name) {
      // Only __typename is checked; cos_id and org_name may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cos_id = cos_id;
      this.org_name = org_name;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer cos_id() {
      return this.cos_id;
    }

    public String org_name() {
      return this.org_name;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indexes 0 to 2; cos_id goes through writeInt.
          writer.writeString($responseFields[0], Org_id.this.__typename);
          writer.writeInt($responseFields[1], Org_id.this.cos_id);
          writer.writeString($responseFields[2], Org_id.this.org_name);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .cos_id(this.cos_id)
        .org_name(this.org_name);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Org_id{"
          + "__typename=" + __typename + ", "
          + "cos_id=" + cos_id + ", "
          + "org_name=" + org_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Org_id) {
        Org_id that = (Org_id) o;
        // Null-safe comparison of cos_id and org_name after __typename.
        return this.__typename.equals(that.__typename)
         && ((this.cos_id == null) ? (that.cos_id == null) : this.cos_id.equals(that.cos_id))
         && ((this.org_name == null) ? (that.org_name == null) : this.org_name.equals(that.org_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field hash cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (cos_id == null) ? 0 : cos_id.hashCode();
        h *= 1000003;
        h ^= (org_name == null) ? 0 : org_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder whose build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private Integer cos_id;

      private String org_name;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder cos_id(Integer cos_id) {
        this.cos_id = cos_id;
        return this;
      }

      public Builder org_name(String org_name) {
        this.org_name = org_name;
        return this;
      }

      public Org_id build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Org_id(__typename, cos_id, org_name);
      }
    }

    /**
     * Reads cos_id as a boxed Integer, so a null is kept.
     */
    public static final class Mapper implements ResponseFieldMapper<Org_id> {
      @Override
      public Org_id map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer cos_id = reader.readInt($responseFields[1]);
        final String org_name = reader.readString($responseFields[2]);
        return new Org_id(__typename, cos_id, org_name);
      }
    }
  }

  /**
   * One element of Profile1.buyed_type, holding an Integer id, a title, and the is_get and is_buy
   * flags, all optional.
   */
  public static class Buyed_type {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forBoolean("is_get", "is_get", null, true, Collections.emptyList()),
      ResponseField.forBoolean("is_buy", "is_buy", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed Integer id, optional, unlike ReadClass.id.
     */
    public final Integer id;

    /**
     * 字符串title
     */
    public final String title;

    /**
     * Boxed Boolean; null is kept distinct from false.
     */
    public final Boolean is_get;

    /**
     * 是否购买
     */
    public final Boolean is_buy;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Buyed_type(String __typename, Integer id, String title,
        Boolean is_get, Boolean is_buy) {
      // Only __typename is checked; the four other values pass through as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.is_get = is_get;
      this.is_buy = is_buy;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    /**
     * 字符串title
     */
    public String title() {
      return this.title;
    }

    public Boolean is_get() {
      return this.is_get;
    }

    /**
     * 是否购买
     */
    public Boolean is_buy() {
      return this.is_buy;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes five keys in order: id through writeInt, title through writeString and the
          // flags through writeBoolean.
          writer.writeString($responseFields[0], Buyed_type.this.__typename);
          writer.writeInt($responseFields[1], Buyed_type.this.id);
          writer.writeString($responseFields[2], Buyed_type.this.title);
          writer.writeBoolean($responseFields[3], Buyed_type.this.is_get);
          writer.writeBoolean($responseFields[4], Buyed_type.this.is_buy);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .id(this.id)
        .title(this.title)
        .is_get(this.is_get)
        .is_buy(this.is_buy);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Buyed_type{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "is_get=" + is_get + ", "
          + "is_buy=" + is_buy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Buyed_type) {
        Buyed_type that = (Buyed_type) o;
        // Compares the four optional fields null-safely after __typename.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.is_get == null) ? (that.is_get == null) : this.is_get.equals(that.is_get))
         && ((this.is_buy == null) ? (that.is_buy == null) : this.is_buy.equals(that.is_buy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five-field hash; a null field adds 0 after its multiply step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (is_get == null) ? 0 : is_get.hashCode();
        h *= 1000003;
        h ^= (is_buy == null) ? 0 : is_buy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builder whose build() checks only __typename.
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String title;

      private Boolean is_get;

      private Boolean is_buy;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder is_get(Boolean is_get) {
        this.is_get = is_get;
        return this;
      }

      public Builder is_buy(Boolean is_buy) {
        this.is_buy = is_buy;
        return this;
      }

      public Buyed_type build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Buyed_type(__typename, id, title, is_get, is_buy);
      }
    }

    /**
     * Reads id with readInt and the flags with readBoolean, all boxed, in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<Buyed_type> {
      @Override
      public Buyed_type map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final Boolean is_get = reader.readBoolean($responseFields[3]);
        final Boolean is_buy = reader.readBoolean($responseFields[4]);
        return new Buyed_type(__typename, id, title, is_get, is_buy);
      }
    }
  }

  /**
   * One element of Profile1.classesTitle, holding a required String id and an optional title.
   */
  public static class ClassesTitle {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ClassesTitle(String __typename, String id, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id must be non-null, the same invariant as ReadClass.id; equals and hashCode depend on it.
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ClassesTitle.this.__typename);
          // Writes __typename, id and title as plain strings, in index order.
          writer.writeString($responseFields[1], ClassesTitle.this.id);
          writer.writeString($responseFields[2], ClassesTitle.this.title);
        }
      };
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return builder()
        .__typename(this.__typename)
        .id(this.id)
        .title(this.title);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClassesTitle{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClassesTitle) {
        ClassesTitle that = (ClassesTitle) o;
        // id is compared directly, relying on the constructor check; title is compared
        // null-safely.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // id is hashed without a null test because the constructor rejects null.
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String title;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      /**
       * Checks __typename first, then id.
       */
      public ClassesTitle build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new ClassesTitle(__typename, id, title);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ClassesTitle> {
      @Override
      public ClassesTitle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null id from the response fails in the constructor with the message "id == null".
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new ClassesTitle(__typename, id, title);
      }
    }
  }

  /**
   * Entry point that reads one Parent from a ResponseReader. It holds one sub-mapper per nested
   * object key, created with this Mapper and reused across calls.
   */
  public static final class Mapper implements ResponseFieldMapper<Parent> {
    public final Nim.Mapper nimFieldMapper = new Nim.Mapper();

    public final Token.Mapper tokenFieldMapper = new Token.Mapper();

    public final Setting.Mapper settingFieldMapper = new Setting.Mapper();

    /**
     * Profile.Mapper makes the choice between AsParentProfile and AsUserProfile.
     */
    public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

    @Override
    public Parent map(ResponseReader reader) {
      // Reads keys in index order 0 to 16, mirroring marshaller().
      final String __typename = reader.readString($responseFields[0]);
      // reader.readInt yields an Integer, which is unboxed into int. A null result throws
      // NullPointerException here, before the constructor runs.
      final int id = reader.readInt($responseFields[1]);
      final String uuid = reader.readString($responseFields[2]);
      final String mobile = reader.readString($responseFields[3]);
      final String name = reader.readString($responseFields[4]);
      final String name_en = reader.readString($responseFields[5]);
      final String nickname = reader.readString($responseFields[6]);
      final String gender = reader.readString($responseFields[7]);
      // Index 8 is the CARBONDATETIME custom type, and the result is cast to String.
      final String created_at = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      final Boolean is_attendance = reader.readBoolean($responseFields[9]);
      // Boxed Integer kept as is, so a null appeal_num is allowed, unlike id above.
      final Integer appeal_num = reader.readInt($responseFields[10]);
      final String avatar = reader.readString($responseFields[11]);
      final String avatar_original = reader.readString($responseFields[12]);
      // Nested objects are read through ObjectReader callbacks that delegate to the sub-mappers
      // above.
      final Nim nim = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Nim>() {
        @Override
        public Nim read(ResponseReader reader) {
          return nimFieldMapper.map(reader);
        }
      });
      final Token token = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Token>() {
        @Override
        public Token read(ResponseReader reader) {
          return tokenFieldMapper.map(reader);
        }
      });
      final Setting setting = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Setting>() {
        @Override
        public Setting read(ResponseReader reader) {
          return settingFieldMapper.map(reader);
        }
      });
      // profile goes through Profile.Mapper, which may return either implementation of Profile.
      final Profile profile = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Profile>() {
        @Override
        public Profile read(ResponseReader reader) {
          return profileFieldMapper.map(reader);
        }
      });
      // Builds the Parent; a null __typename is rejected in the constructor.
      return new Parent(__typename, id, uuid, mobile, name, name_en, nickname, gender, created_at, is_attendance, appeal_num, avatar, avatar_original, nim, token, setting, profile);
    }
  }
}
