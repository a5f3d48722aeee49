package bravoNo;

import j.d.a.h.h_2;
import j.d.a.h.j_2;
import j.d.a.h.k_2;
import j.d.a.h.n_2;
import j.d.a.h.o_2;
import j.d.a.h.q_2;
import j.d.a.h.s.f_2;
import j.d.a.h.s.i_2;
import j.d.a.h.s.l_2;
import j.d.a.h.s.p_2;
import j.d.a.h.s.r_2;
import j.d.a.h.s.t_2;
import j.d.a.h.s.u_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import r.e_2;
import r.g_2;

public final class InsertFeedbackMutation implements j_2<InsertFeedbackMutation.Data, InsertFeedbackMutation.Data, InsertFeedbackMutation.Variables> {
  /**
   * Returned unchanged by operationId(); it is kept next to QUERY_DOCUMENT, the text of this
   * operation.
   */
  public static final String OPERATION_ID = "8bf87164f933a6cfc219bdcc5693b8555e5c48cd323e8ed3bf34e6d664e826bb";

  /**
   * Only $question_type (Int!) and $question (String!) are non-null here, which is why only
   * question is checked in the constructor and in build(); the three pictures may be left out.
   */
  public static final String QUERY_DOCUMENT = l_2.a("mutation InsertFeedback($picture_one: String, $picture_two: String, $picture_three: String, $question_type: Int!, $question:String!) {\n"
      + "  InsertFeedback(picture_one: $picture_one, picture_two: $picture_two, picture_three: $picture_three, question_type: $question_type, question: $question) {\n"
      + "    __typename\n"
      + "    msg\n"
      + "  }\n"
      + "}");

  public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
    @Override
    public String name() {
      return "InsertFeedback";
    }
  };

  private final InsertFeedbackMutation.Variables variables;

  /**
   * question_type is a primitive int, so it is always sent, and it is 0 when a caller never sets
   * it.
   */
  public InsertFeedbackMutation(h_2<String> picture_one,
      h_2<String> picture_two, h_2<String> picture_three,
      int question_type, String question) {
    u_2.b(picture_one, "picture_one == null");
    u_2.b(picture_two, "picture_two == null");
    u_2.b(picture_three, "picture_three == null");
    u_2.b(question, "question == null");
    // The pictures are checked as wrappers; the String inside a wrapper may still be null.
    this.variables = new InsertFeedbackMutation.Variables(picture_one, picture_two, picture_three, question_type, question);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public InsertFeedbackMutation.Data wrapData(InsertFeedbackMutation.Data data) {
    return data;
  }

  @Override
  public InsertFeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public j.d.a.h.s.n_2<InsertFeedbackMutation.Data> responseFieldMapper() {
    return new InsertFeedbackMutation.Data.Mapper();
  }

  @Override
  public j.d.a.h.l_2 name() {
    return OPERATION_NAME;
  }

  public r.h_2 composeRequestBody() {
    // Same as the overload below, with q_2.c_3 as the scalar adapters.
    return i_2.a(this, false, true, q_2.c_3);
  }

  @Override
  public r.h_2 composeRequestBody(q_2 scalarAdapters) {
    return i_2.a(this, false, true, scalarAdapters);
  }

  public n_2<InsertFeedbackMutation.Data> parse(g_2 source) throws IOException {
    return parse(source, q_2.c_3);
  }

  public n_2<InsertFeedbackMutation.Data> parse(g_2 source,
      q_2 scalarAdapters) throws IOException {
    return r_2.b(source, this, scalarAdapters);
  }

  public n_2<InsertFeedbackMutation.Data> parse(r.h_2 byteString) throws
      IOException {
    return parse(byteString, q_2.c_3);
  }

  public n_2<InsertFeedbackMutation.Data> parse(r.h_2 byteString,
      q_2 scalarAdapters) throws IOException {
    // The bytes are copied into a fresh buffer so that both parse paths end in the single
    // source-based overload.
    e_2 buffer = new e_2();
    buffer.I0(byteString);
    return parse(buffer, scalarAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the operation variables twice: as fields for the marshaller and as valueMap. Both must
   * apply the same rule for each picture, or the two views disagree.
   */
  public static final class Variables extends k_2.b {
    /**
     * Filled only in the constructor, and LinkedHashMap keeps the order pictures, question_type,
     * question; valueMap() hands out a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final h_2<String> picture_one;

    private final h_2<String> picture_two;

    private final h_2<String> picture_three;

    private final int question_type;

    private final String question;

    public Variables(h_2<String> picture_one, h_2<String> picture_two,
        h_2<String> picture_three, int question_type,
        String question) {
      this.picture_one = picture_one;
      this.picture_two = picture_two;
      this.picture_three = picture_three;
      this.question_type = question_type;
      this.question = question;
      // A picture is put into the map only when its wrapper's b flag is set; otherwise the key is
      // absent instead of mapping to null.
      if (picture_one.b) {
        this.valueMap.put("picture_one", picture_one.a);
      }
      if (picture_two.b) {
        this.valueMap.put("picture_two", picture_two.a);
      }
      if (picture_three.b) {
        this.valueMap.put("picture_three", picture_three.a);
      }
      this.valueMap.put("question_type", question_type);
      this.valueMap.put("question", question);
    }

    public h_2<String> picture_one() {
      return picture_one;
    }

    public h_2<String> picture_two() {
      return picture_two;
    }

    public h_2<String> picture_three() {
      return picture_three;
    }

    public int question_type() {
      return question_type;
    }

    public String question() {
      return question;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 marshaller() {
      return new f_2() {
        @Override
        public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
          // Mirrors the b checks in the constructor; question_type and question are written on
          // every call.
          if (Variables.this.picture_one.b) {
            writer.g("picture_one", Variables.this.picture_one.a);
          }
          if (Variables.this.picture_two.b) {
            writer.g("picture_two", Variables.this.picture_two.a);
          }
          if (Variables.this.picture_three.b) {
            writer.g("picture_three", Variables.this.picture_three.a);
          }
          writer.e("question_type", Variables.this.question_type);
          writer.g("question", Variables.this.question);
        }
      };
    }
  }

  /**
   * Pictures start as h_2.a() and question_type starts as 0, so only question has to be set before
   * build().
   */
  public static final class Builder {
    private h_2<String> picture_one = h_2.a();

    private h_2<String> picture_two = h_2.a();

    private h_2<String> picture_three = h_2.a();

    private int question_type;

    private String question;

    public Builder picture_one(String picture_one) {
      // The value is wrapped even when it is null, so the picture then goes into valueMap with a
      // null value.
      this.picture_one = h_2.b(picture_one);
      return this;
    }

    public Builder picture_oneInput(h_2<String> picture_one) {
      u_2.b(picture_one, "picture_one == null");
      this.picture_one = picture_one;
      return this;
    }

    public Builder picture_two(String picture_two) {
      this.picture_two = h_2.b(picture_two);
      return this;
    }

    public Builder picture_twoInput(h_2<String> picture_two) {
      u_2.b(picture_two, "picture_two == null");
      this.picture_two = picture_two;
      return this;
    }

    public Builder picture_three(String picture_three) {
      this.picture_three = h_2.b(picture_three);
      return this;
    }

    public Builder picture_threeInput(h_2<String> picture_three) {
      u_2.b(picture_three, "picture_three == null");
      this.picture_three = picture_three;
      return this;
    }

    public Builder question_type(int question_type) {
      this.question_type = question_type;
      return this;
    }

    public Builder question(String question) {
      this.question = question;
      return this;
    }

    public InsertFeedbackMutation build() {
      // Checked here as well as in the constructor, so the message names the missing field when it
      // comes from the builder.
      u_2.b(question, "question == null");
      return new InsertFeedbackMutation(picture_one, picture_two, picture_three, question_type, question);
    }
  }

  /**
   * Wraps the single root field InsertFeedback; it may be null, so equals, hashCode, toString and
   * the marshaller all allow for that.
   */
  public static class Data implements k_2.a {
    public static final o_2[] $responseFields;

    static {
      // every argument of the InsertFeedback field refers to the operation variable of the same name
      t_2 arguments = new t_2<>(5);
      t_2 pictureOneArgument = new t_2<>(2);
      pictureOneArgument.b("kind", "Variable");
      pictureOneArgument.b("variableName", "picture_one");
      arguments.b("picture_one", pictureOneArgument.a());
      t_2 pictureTwoArgument = new t_2<>(2);
      pictureTwoArgument.b("kind", "Variable");
      pictureTwoArgument.b("variableName", "picture_two");
      arguments.b("picture_two", pictureTwoArgument.a());
      t_2 pictureThreeArgument = new t_2<>(2);
      pictureThreeArgument.b("kind", "Variable");
      pictureThreeArgument.b("variableName", "picture_three");
      arguments.b("picture_three", pictureThreeArgument.a());
      t_2 questionTypeArgument = new t_2<>(2);
      questionTypeArgument.b("kind", "Variable");
      questionTypeArgument.b("variableName", "question_type");
      arguments.b("question_type", questionTypeArgument.a());
      t_2 questionArgument = new t_2<>(2);
      questionArgument.b("kind", "Variable");
      questionArgument.b("variableName", "question");
      arguments.b("question", questionArgument.a());
      // The true flag matches a root field that may be absent; the Mapper and the Data constructor
      // accept null for it.
      $responseFields = new o_2[] {
        o_2.g("InsertFeedback", "InsertFeedback", arguments.a(), true, Collections.emptyList())
      };
    }

    public final InsertFeedbackMutation.InsertFeedback InsertFeedback;

    /**
     * Fields are final, so the cached string and hash never go stale. A race can compute them
     * twice, with the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(InsertFeedbackMutation.InsertFeedback InsertFeedback) {
      this.InsertFeedback = InsertFeedback;
    }

    public InsertFeedbackMutation.InsertFeedback InsertFeedback() {
      return this.InsertFeedback;
    }

    @Override
    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          // Writes null for the field when there is no InsertFeedback object, instead of skipping
          // it.
          writer.e($responseFields[0], InsertFeedback != null ? InsertFeedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "InsertFeedback=" + InsertFeedback
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.InsertFeedback == null) ? (that.InsertFeedback == null) : this.InsertFeedback.equals(that.InsertFeedback);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set after $hashCode is stored, so a thread that sees it true also sees the
      // stored hash. With a null field the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (InsertFeedback == null) ? 0 : InsertFeedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j.d.a.h.s.n_2<Data> {
      /**
       * One field mapper is created per Mapper and reused on every map call.
       */
      public final InsertFeedbackMutation.InsertFeedback.Mapper insertFeedbackFieldMapper = new InsertFeedbackMutation.InsertFeedback.Mapper();

      @Override
      public Data map(p_2 reader) {
        final InsertFeedbackMutation.InsertFeedback InsertFeedback = reader.b($responseFields[0], new p_2.c<InsertFeedbackMutation.InsertFeedback>() {
          @Override
          public InsertFeedbackMutation.InsertFeedback read(p_2 reader) {
            return insertFeedbackFieldMapper.map(reader);
          }
        });
        return new Data(InsertFeedback);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder().InsertFeedback(InsertFeedback);
    }

    public static final class Builder {
      private InsertFeedbackMutation.InsertFeedback InsertFeedback;

      public Builder InsertFeedback(InsertFeedbackMutation.InsertFeedback InsertFeedback) {
        this.InsertFeedback = InsertFeedback;
        return this;
      }

      public Builder InsertFeedback(j.d.a.h.s.h_2<InsertFeedbackMutation.InsertFeedback.Builder> mutator) {
        u_2.b(mutator, "mutator == null");
        // Starts from a copy of the current value, or from an empty builder; in the empty case the
        // mutator must set __typename or build() fails its check.
        InsertFeedbackMutation.InsertFeedback.Builder builder = this.InsertFeedback != null ? this.InsertFeedback.toBuilder() : InsertFeedbackMutation.InsertFeedback.builder();
        mutator.accept(builder);
        this.InsertFeedback = builder.build();
        return this;
      }

      public Data build() {
        return new Data(InsertFeedback);
      }
    }
  }

  public static class InsertFeedback {
    /**
     * The boolean follows the constructor: __typename is false and is checked there, msg is true
     * and may be null.
     */
    public static final o_2[] $responseFields = {
      o_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.h("msg", "msg", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String msg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public InsertFeedback(String __typename, String msg) {
      u_2.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.msg = msg;
    }

    public String __typename() {
      return this.__typename;
    }

    public String msg() {
      return this.msg;
    }

    public j.d.a.h.s.o_2 marshaller() {
      return new j.d.a.h.s.o_2() {
        @Override
        public void marshal(j.d.a.h.s.q_2 writer) {
          writer.b($responseFields[0], __typename);
          writer.b($responseFields[1], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InsertFeedback{"
          + "__typename=" + __typename + ", "
          + "msg=" + msg
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InsertFeedback) {
        InsertFeedback that = (InsertFeedback) o;
        // __typename is compared without a null guard because the constructor checks it; msg is
        // compared null-safely.
        return (this.__typename.equals(that.__typename))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode: ((1000003 ^ typenameHash) * 1000003) ^ msgHash, with 0
        // standing for a null msg.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j.d.a.h.s.n_2<InsertFeedback> {
      @Override
      public InsertFeedback map(p_2 reader) {
        // Fields are read in the order of $responseFields.
        final String __typename = reader.h($responseFields[0]);
        final String msg = reader.h($responseFields[1]);
        return new InsertFeedback(__typename, msg);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
       .__typename(__typename)
       .msg(msg);
    }

    public static final class Builder {
      private String __typename;

      private String msg;

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder msg(String msg) {
        this.msg = msg;
        return this;
      }

      public InsertFeedback build() {
        u_2.b(__typename, "__typename == null");
        return new InsertFeedback(__typename, msg);
      }
    }
  }
}
