/*
 * Holds a GraphQL input object whose cid, uid and is_all are each wrapped in Input, so a field can
 * be absent, explicitly null or set. The Builder starts all three absent, and build() passes them
 * to the constructor. marshaller() writes only the defined fields, and hashCode caches its result,
 * since the fields are final.
 */
package auth.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ScopeListObj implements InputType {
  private final Input<String> cid;

  private final Input<String> uid;

  private final Input<Boolean> is_all;

  /**
   * The hash is stored before hashCodeMemoized is set, and both are volatile, so a thread that
   * sees the flag true also sees the value. Two threads may both compute the hash, and they get
   * the same number.
   */
  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  public ScopeListObj(Input<String> cid, Input<String> uid,
      Input<Boolean> is_all) {
    this.cid = cid;
    this.uid = uid;
    this.is_all = is_all;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String cid() {
    return  this.cid.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The constructor expects non-null wrappers, because equals and hashCode call methods on all
    // three.
    if (o instanceof ScopeListObj) {
      ScopeListObj that = (ScopeListObj) o;
      return this.cid.equals(that.cid) && this.uid.equals(that.uid) && this.is_all.equals(that.is_all);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003, letting int overflow wrap, then XORs in one field's hash,
      // so the order of the fields changes the result.
      h *= 1000003;
      h ^= cid.hashCode();
      h *= 1000003;
      h ^= uid.hashCode();
      h *= 1000003;
      h ^= is_all.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public Boolean is_all() {
    return  this.is_all.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only an absent wrapper is skipped. A defined wrapper that holds null is still written,
        // as an explicit null.
        if (ScopeListObj.this.cid.defined) {
          writer.writeCustom("cid", CustomType.ID, ScopeListObj.this.cid.value != null ? ScopeListObj.this.cid.value : null);
        }
        if (ScopeListObj.this.uid.defined) {
          writer.writeString("uid", ScopeListObj.this.uid.value);
        }
        if (ScopeListObj.this.is_all.defined) {
          writer.writeBoolean("is_all", ScopeListObj.this.is_all.value);
        }
      }
    };
  }

  public String uid() {
    return  this.uid.value;
  }

  public static final class Builder {
    private Input<String> cid = Input.absent();

    private Input<String> uid = Input.absent();

    private Input<Boolean> is_all = Input.absent();

    public Builder cid(String cid) {
      // Input.fromNullable marks the field defined even for null, so cid(null) sends cid as null
      // instead of leaving it out.
      this.cid = Input.fromNullable(cid);
      return this;
    }

    /**
     * Takes the wrapper as given after passing it to Utils.checkNotNull, whereas the plain cid setter wraps its
     * value with Input.fromNullable.
     */
    public Builder cidInput(Input<String> cid) {
      Utils.checkNotNull(cid, "cid == null");
      this.cid = cid;
      return this;
    }

    public Builder is_all(Boolean is_all) {
      this.is_all = Input.fromNullable(is_all);
      return this;
    }

    public Builder is_allInput(Input<Boolean> is_all) {
      Utils.checkNotNull(is_all, "is_all == null");
      this.is_all = is_all;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }

    public Builder uidInput(Input<String> uid) {
      Utils.checkNotNull(uid, "uid == null");
      this.uid = uid;
      return this;
    }

    public ScopeListObj build() {
      return new ScopeListObj(cid, uid, is_all);
    }
  }
}
