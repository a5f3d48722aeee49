/*
 * Holds an Apollo GraphQL fragment result with a required __typename and an optional nested Acc
 * object, which itself has an optional accid. Mapper reads a response through ResponseReader and
 * hands the nested object to Acc.Mapper; marshaller writes the same fields back through
 * ResponseWriter. Both address fields by index into $responseFields, so that array's order must
 * match every read and write call. Builder and toBuilder give a mutable route to new immutable
 * instances, and toString and hashCode are computed once and cached.
 */
package open_lesson.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class TeacherProfile {
  /**
   * The GraphQL text of the fragment; the fields it selects match the $responseFields arrays here
   * and in Acc.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TeacherProfile on TeacherProfile {\n"
      + "  __typename\n"
      + "  acc {\n"
      + "    __typename\n"
      + "    accid\n"
      + "  }\n"
      + "}";

  /**
   * Index 0 is the non-optional __typename and index 1 the optional acc object; the fourth
   * argument to each factory is the optional flag.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("acc", "acc", null, true, Collections.emptyList())
  };

  public final String __typename;

  public final Acc acc;

  public TeacherProfile(String __typename, Acc acc) {
    // A null __typename fails here immediately, while a null acc is stored as is.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.acc = acc;
  }

  public String __typename() {
    return this.__typename;
  }

  public Acc acc() {
    return this.acc;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // A missing acc is written as a null object rather than through its marshaller.
        writer.writeObject($responseFields[1], acc != null ? acc.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on first call and cached; concurrent first calls may each build it, giving equal
    // strings because the fields used are final.
    if ($toString == null) {
      $toString = "TeacherProfile{"
        + "__typename=" + __typename + ", "
          + "acc=" + acc
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeacherProfile) {
      TeacherProfile that = (TeacherProfile) o;
      // acc is compared null-safely, so two profiles that both lack acc are equal when their
      // __typename matches.
      return this.__typename.equals(that.__typename)
       && ((this.acc == null) ? (that.acc == null) : this.acc.equals(that.acc));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Memoized hash: starting from 1, for each field h is multiplied by 1000003 and then XORed
    // with that field's hash, with a null acc counting as 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (acc == null) ? 0 : acc.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Caches for toString and hashCode; transient keeps them out of Java serialization and volatile
   * makes a cached write visible to other threads.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Copies both fields into a fresh Builder, so edits to the builder never change this instance.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.__typename = __typename;
    builder.acc = acc;
    return builder;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    private Acc acc;

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder acc(Acc acc) {
      this.acc = acc;
      return this;
    }

    /**
     * Edits acc in place by starting from the current acc's builder, or an empty one when none is
     * set, letting the mutator change it, then rebuilding. If __typename is still unset
     * afterwards, build throws.
     */
    public Builder acc(Mutator<Acc.Builder> acc) {
      Utils.checkNotNull(acc, "mutator == null");
      Acc.Builder builder;
      if (this.acc != null) {
        builder = this.acc.toBuilder();
      } else {
        builder = Acc.builder();
      }
      acc.accept(builder);
      this.acc = builder.build();
      return this;
    }

    public TeacherProfile build() {
      // A missing __typename fails at build time, while acc may stay null.
      Utils.checkNotNull(__typename, "__typename == null");
      return new TeacherProfile(__typename, acc);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<TeacherProfile> {
    public final Acc.Mapper accFieldMapper = new Acc.Mapper();

    @Override
    public TeacherProfile map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The nested object is read through a callback that reuses the single accFieldMapper
      // instance.
      final Acc acc = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Acc>() {
        @Override
        public Acc read(ResponseReader reader) {
          return accFieldMapper.map(reader);
        }
      });
      // Nothing is checked before construction, so a response without __typename fails in the
      // constructor's check.
      return new TeacherProfile(__typename, acc);
    }
  }

  /**
   * Nested object of the fragment, following the outer class's pattern with two string fields:
   * required __typename and optional accid.
   */
  public static class Acc {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("accid", "accid", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String accid;

    public Acc(String __typename, String accid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accid = accid;
    }

    public String __typename() {
      return this.__typename;
    }

    public String accid() {
      return this.accid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], accid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Acc{"
          + "__typename=" + __typename + ", "
            + "accid=" + accid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Acc) {
        Acc that = (Acc) o;
        // accid is compared null-safely, so two entries without accid are equal if their
        // __typename matches.
        return this.__typename.equals(that.__typename)
         && ((this.accid == null) ? (that.accid == null) : this.accid.equals(that.accid));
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
        // Same hash scheme as the outer class, with a null accid counting as 0.
        h ^= (accid == null) ? 0 : accid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.accid = accid;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String accid;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder accid(String accid) {
        this.accid = accid;
        return this;
      }

      public Acc build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Acc(__typename, accid);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Acc> {
      @Override
      public Acc map(ResponseReader reader) {
        // Fields are read in $responseFields order, index 0 then 1, the same order the marshaller
        // writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String accid = reader.readString($responseFields[1]);
        return new Acc(__typename, accid);
      }
    }
  }
}
