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
 * The selected child's unfinished homework count, honours and bought course types, stored as
 * ChildExtra by the home pages.
 */
public final class ChildExtraInfoQuery implements Query<ChildExtraInfoQuery.Data, ChildExtraInfoQuery.Data, ChildExtraInfoQuery.Variables> {
  public static final String OPERATION_ID = "3773d32e6a1f4d21e99ff226adacf7a807f69795a09ff29d56a7cd676de80278";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ChildExtraInfo($child_id: ID) {\n"
    + "  user(id: $child_id) {\n"
    + "    __typename\n"
    + "    profile {\n"
    + "      __typename\n"
    + "      ... on StudentProfile {\n"
    + "        unfinishedTotal\n"
    + "        honor {\n"
    + "          __typename\n"
    + "          type\n"
    + "          title\n"
    + "          count\n"
    + "        }\n"
    + "        buyed_type {\n"
    + "          __typename\n"
    + "          id\n"
    + "          title\n"
    + "          is_get\n"
    + "          is_buy\n"
    + "        }\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChildExtraInfo";
    }
  };

  private final ChildExtraInfoQuery.Variables variables;

  public ChildExtraInfoQuery(Input<String> child_id) {
    Utils.checkNotNull(child_id, "child_id == null");
    variables = new ChildExtraInfoQuery.Variables(child_id);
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
  public ChildExtraInfoQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<ChildExtraInfoQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public ChildExtraInfoQuery.Data wrapData(ChildExtraInfoQuery.Data data) {
    return data;
  }

  @Override
  public Response<ChildExtraInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChildExtraInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChildExtraInfoQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChildExtraInfoQuery.Data> parse(ByteString byteString) throws IOException {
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

    public ChildExtraInfoQuery build() {
      return new ChildExtraInfoQuery(child_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> child_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> child_id) {
      this.child_id = child_id;
      if (child_id.defined) {
        this.valueMap.put("child_id", child_id.value);
      }
    }

    public Input<String> child_id() {
      return child_id;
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
      ResponseField.forInt("unfinishedTotal", "unfinishedTotal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("honor", "honor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("buyed_type", "buyed_type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer unfinishedTotal;

    final List<Honor> honor;

    final List<Buyed_type> buyed_type;

    public AsStudentProfile(String __typename, Integer unfinishedTotal, List<Honor> honor, List<Buyed_type> buyed_type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unfinishedTotal = unfinishedTotal;
      this.honor = honor;
      this.buyed_type = buyed_type;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer unfinishedTotal() {
      return this.unfinishedTotal;
    }

    public List<Honor> honor() {
      return this.honor;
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
          writer.writeInt($responseFields[1], unfinishedTotal);
          writer.writeList($responseFields[2], honor, new ResponseWriter.ListWriter<Honor>() {
            @Override
            public void write(List<? extends Honor> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Honor item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], buyed_type, new ResponseWriter.ListWriter<Buyed_type>() {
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
        + "unfinishedTotal=" + unfinishedTotal + ", "
        + "honor=" + honor + ", "
        + "buyed_type=" + buyed_type
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsStudentProfile> {
      final Honor.Mapper honorFieldMapper = new Honor.Mapper();
      final Buyed_type.Mapper buyed_typeFieldMapper = new Buyed_type.Mapper();

      @Override
      public AsStudentProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer unfinishedTotal = reader.readInt($responseFields[1]);
        final List<Honor> honor = reader.readList($responseFields[2], new ResponseReader.ListReader<Honor>() {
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
        final List<Buyed_type> buyed_type = reader.readList($responseFields[3], new ResponseReader.ListReader<Buyed_type>() {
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
        return new AsStudentProfile(__typename, unfinishedTotal, honor, buyed_type);
      }
    }
  }

  public static class Honor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer type;

    final String title;

    final Integer count;

    public Honor(String __typename, Integer type, String title, Integer count) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], type);
          writer.writeString($responseFields[2], title);
          writer.writeInt($responseFields[3], count);
        }
      };
    }

    @Override
    public String toString() {
      return "Honor{"
        + "__typename=" + __typename + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "count=" + count
        + "}";
    }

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

  public static class Buyed_type {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_get", "is_get", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_buy", "is_buy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String title;

    final Boolean is_get;

    final Boolean is_buy;

    public Buyed_type(String __typename, Integer id, String title, Boolean is_get, Boolean is_buy) {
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

    public String title() {
      return this.title;
    }

    public Boolean is_get() {
      return this.is_get;
    }

    public Boolean is_buy() {
      return this.is_buy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], is_get);
          writer.writeBoolean($responseFields[4], is_buy);
        }
      };
    }

    @Override
    public String toString() {
      return "Buyed_type{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "is_get=" + is_get + ", "
        + "is_buy=" + is_buy
        + "}";
    }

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
