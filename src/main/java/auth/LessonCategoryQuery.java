package auth;

import auth.type.CustomType;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The child's bought course type of one product line, with its classes; the noauth
 * LessonCategoryQuery gives only the title and link when no child is selected.
 */
public final class LessonCategoryQuery implements Query<LessonCategoryQuery.Data, LessonCategoryQuery.Data, LessonCategoryQuery.Variables> {
  public static final String OPERATION_ID = "34d47a78cf935aac75f75911576fee8d99461d9149dce39e80be0010dd2788ff";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LessonCategory($child_id: ID, $product_type: Int) {\n"
    + "  user(id: $child_id) {\n"
    + "    __typename\n"
    + "    profile {\n"
    + "      __typename\n"
    + "      ... on StudentProfile {\n"
    + "        buyed_type(product_type: $product_type) {\n"
    + "          __typename\n"
    + "          id\n"
    + "          title\n"
    + "          jump_url\n"
    + "          is_get\n"
    + "          is_buy\n"
    + "          have_trial\n"
    + "          trial_name\n"
    + "          classes {\n"
    + "            __typename\n"
    + "            id\n"
    + "            title\n"
    + "          }\n"
    + "        }\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LessonCategory";
    }
  };

  private final LessonCategoryQuery.Variables variables;

  public LessonCategoryQuery(Input<String> child_id, Input<Integer> product_type) {
    Utils.checkNotNull(child_id, "child_id == null");
    Utils.checkNotNull(product_type, "product_type == null");
    variables = new LessonCategoryQuery.Variables(child_id, product_type);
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
  public LessonCategoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<LessonCategoryQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public LessonCategoryQuery.Data wrapData(LessonCategoryQuery.Data data) {
    return data;
  }

  @Override
  public Response<LessonCategoryQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LessonCategoryQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LessonCategoryQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LessonCategoryQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> child_id = Input.absent();
    private Input<Integer> product_type = Input.absent();

    Builder() {
    }

    public Builder child_id(String child_id) {
      this.child_id = Input.fromNullable(child_id);
      return this;
    }

    public Builder child_idInput(Input<String> child_id) {
      this.child_id = Utils.checkNotNull(child_id, "child_id == null");
      return this;
    }

    public Builder product_type(Integer product_type) {
      this.product_type = Input.fromNullable(product_type);
      return this;
    }

    public Builder product_typeInput(Input<Integer> product_type) {
      this.product_type = Utils.checkNotNull(product_type, "product_type == null");
      return this;
    }

    public LessonCategoryQuery build() {
      return new LessonCategoryQuery(child_id, product_type);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> child_id;
    private final Input<Integer> product_type;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> child_id, Input<Integer> product_type) {
      this.child_id = child_id;
      if (child_id.defined) {
        this.valueMap.put("child_id", child_id.value);
      }
      this.product_type = product_type;
      if (product_type.defined) {
        this.valueMap.put("product_type", product_type.value);
      }
    }

    public Input<String> child_id() {
      return child_id;
    }

    public Input<Integer> product_type() {
      return product_type;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (child_id.defined) {
            writer.writeCustom("child_id", CustomType.ID, child_id.value);
          }
          if (product_type.defined) {
            writer.writeInt("product_type", product_type.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "child_id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "user=" + user
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  public static class User {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profile", "profile", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Profile profile;

    public User(String __typename, Profile profile) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profile = profile;
    }

    public String __typename() {
      return this.__typename;
    }

    public Profile profile() {
      return this.profile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "User{"
        + "__typename=" + __typename + ", "
        + "profile=" + profile
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Profile profile = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });
        return new User(__typename, profile);
      }
    }
  }

  public interface Profile {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Profile> {
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"StudentProfile"})
        }))
      };

      final AsStudentProfile.Mapper asStudentProfileFieldMapper = new AsStudentProfile.Mapper();
      final AsUserProfile.Mapper asUserProfileFieldMapper = new AsUserProfile.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        final AsStudentProfile asStudentProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsStudentProfile>() {
          @Override
          public AsStudentProfile read(ResponseReader reader) {
            return asStudentProfileFieldMapper.map(reader);
          }
        });
        if (asStudentProfile != null) {
          return asStudentProfile;
        }
        return asUserProfileFieldMapper.map(reader);
      }
    }
  }

  public static class AsStudentProfile implements Profile {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("buyed_type", "buyed_type", new UnmodifiableMapBuilder<String, Object>(1)
        .put("product_type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "product_type")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Buyed_type> buyed_type;

    public AsStudentProfile(String __typename, List<Buyed_type> buyed_type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.buyed_type = buyed_type;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Buyed_type> buyed_type() {
      return this.buyed_type;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], buyed_type, new ResponseWriter.ListWriter<Buyed_type>() {
            @Override
            public void write(List<? extends Buyed_type> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Buyed_type item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "AsStudentProfile{"
        + "__typename=" + __typename + ", "
        + "buyed_type=" + buyed_type
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsStudentProfile> {
      final Buyed_type.Mapper buyed_typeFieldMapper = new Buyed_type.Mapper();

      @Override
      public AsStudentProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Buyed_type> buyed_type = reader.readList($responseFields[1], new ResponseReader.ListReader<Buyed_type>() {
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
        return new AsStudentProfile(__typename, buyed_type);
      }
    }
  }

  public static class Buyed_type {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("jump_url", "jump_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_get", "is_get", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_buy", "is_buy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("have_trial", "have_trial", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("trial_name", "trial_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("classes", "classes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String title;

    final String jump_url;

    final Boolean is_get;

    final Boolean is_buy;

    final Boolean have_trial;

    final String trial_name;

    final List<Class> classes;

    public Buyed_type(String __typename, Integer id, String title, String jump_url, Boolean is_get, Boolean is_buy, Boolean have_trial, String trial_name, List<Class> classes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.jump_url = jump_url;
      this.is_get = is_get;
      this.is_buy = is_buy;
      this.have_trial = have_trial;
      this.trial_name = trial_name;
      this.classes = classes;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String jump_url() {
      return this.jump_url;
    }

    public Boolean is_get() {
      return this.is_get;
    }

    public Boolean is_buy() {
      return this.is_buy;
    }

    public Boolean have_trial() {
      return this.have_trial;
    }

    public String trial_name() {
      return this.trial_name;
    }

    public List<Class> classes() {
      return this.classes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], jump_url);
          writer.writeBoolean($responseFields[4], is_get);
          writer.writeBoolean($responseFields[5], is_buy);
          writer.writeBoolean($responseFields[6], have_trial);
          writer.writeString($responseFields[7], trial_name);
          writer.writeList($responseFields[8], classes, new ResponseWriter.ListWriter<Class>() {
            @Override
            public void write(List<? extends Class> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Class item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Buyed_type{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "jump_url=" + jump_url + ", "
        + "is_get=" + is_get + ", "
        + "is_buy=" + is_buy + ", "
        + "have_trial=" + have_trial + ", "
        + "trial_name=" + trial_name + ", "
        + "classes=" + classes
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Buyed_type> {
      final Class.Mapper classesFieldMapper = new Class.Mapper();

      @Override
      public Buyed_type map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String jump_url = reader.readString($responseFields[3]);
        final Boolean is_get = reader.readBoolean($responseFields[4]);
        final Boolean is_buy = reader.readBoolean($responseFields[5]);
        final Boolean have_trial = reader.readBoolean($responseFields[6]);
        final String trial_name = reader.readString($responseFields[7]);
        final List<Class> classes = reader.readList($responseFields[8], new ResponseReader.ListReader<Class>() {
          @Override
          public Class read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Class>() {
              @Override
              public Class read(ResponseReader reader) {
                return classesFieldMapper.map(reader);
              }
            });
          }
        });
        return new Buyed_type(__typename, id, title, jump_url, is_get, is_buy, have_trial, trial_name, classes);
      }
    }
  }

  public static class Class {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    public Class(String __typename, String id, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      return "Class{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Class> {

      @Override
      public Class map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new Class(__typename, id, title);
      }
    }
  }

  public static class AsUserProfile implements Profile {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsUserProfile(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      return "AsUserProfile{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsUserProfile> {

      @Override
      public AsUserProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsUserProfile(__typename);
      }
    }
  }
}
