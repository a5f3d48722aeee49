package auth.type;

import j.d.a.h.h_2;
import j.d.a.h.i_2;
import j.d.a.h.s.f_2;
import j.d.a.h.s.g_2;
import j.d.a.h.s.u_2;

import java.io.IOException;

/**
 * Immutable holder for cid, uid and is_all, each kept wrapped; equality and hash cover all three
 * wrapped fields.
 */
public final class ScopeListObj implements i_2 {
  private final h_2<String> cid;

  private final h_2<String> uid;

  private final h_2<Boolean> is_all;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  public ScopeListObj(h_2<String> cid, h_2<String> uid,
      h_2<Boolean> is_all) {
    this.cid = cid;
    this.uid = uid;
    this.is_all = is_all;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String cid() {
    return  this.cid.a;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScopeListObj) {
      ScopeListObj that = (ScopeListObj) o;
      return this.cid.equals(that.cid) && this.uid.equals(that.uid) && this.is_all.equals(that.is_all);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Lazy memo; racing threads compute the same value from final fields. hashCode is stored
    // before the flag, so seeing the flag guarantees seeing the hash.
    if (!hashCodeMemoized) {
      int h = 1;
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
    return  this.is_all.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) throws IOException {
        // A field is written only when its b flag is set; cid goes out typed as CustomType.ID.
        if (ScopeListObj.this.cid.b) {
          writer.a("cid", CustomType.ID, ScopeListObj.this.cid.a != null ? ScopeListObj.this.cid.a : null);
        }
        if (ScopeListObj.this.uid.b) {
          writer.g("uid", ScopeListObj.this.uid.a);
        }
        if (ScopeListObj.this.is_all.b) {
          writer.d("is_all", ScopeListObj.this.is_all.a);
        }
      }
    };
  }

  public String uid() {
    return  this.uid.a;
  }

  public static final class Builder {
    private h_2<String> cid = h_2.a();

    private h_2<String> uid = h_2.a();

    private h_2<Boolean> is_all = h_2.a();

    public Builder cid(String cid) {
      this.cid = h_2.b(cid);
      return this;
    }

    /**
     * Takes the wrapper as given after passing it to u_2.b, whereas the plain cid setter wraps its
     * value with h_2.b.
     */
    public Builder cidInput(h_2<String> cid) {
      u_2.b(cid, "cid == null");
      this.cid = cid;
      return this;
    }

    public Builder is_all(Boolean is_all) {
      this.is_all = h_2.b(is_all);
      return this;
    }

    public Builder is_allInput(h_2<Boolean> is_all) {
      u_2.b(is_all, "is_all == null");
      this.is_all = is_all;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = h_2.b(uid);
      return this;
    }

    public Builder uidInput(h_2<String> uid) {
      u_2.b(uid, "uid == null");
      this.uid = uid;
      return this;
    }

    public ScopeListObj build() {
      return new ScopeListObj(cid, uid, is_all);
    }
  }
}
