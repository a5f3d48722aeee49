package auth.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalars of the auth schema. Both are carried as strings: ID by the default String
 * adapter, CarbonDateTime by the adapter the clients register.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },

  CARBONDATETIME {
    @Override
    public String typeName() {
      return "CarbonDateTime";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
