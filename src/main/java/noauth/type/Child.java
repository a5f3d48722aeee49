package noauth.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input type Child of the noauth schema: the child created on registration (age, name, area code).
 */
public final class Child implements InputType {
  private final Input<Integer> age;

  private final Input<String> name;

  private final Input<String> position;

  Child(Input<Integer> age, Input<String> name, Input<String> position) {
    this.age = age;
    this.name = name;
    this.position = position;
  }

  public Integer age() {
    return this.age.value;
  }

  public String name() {
    return this.name.value;
  }

  public String position() {
    return this.position.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (age.defined) {
          writer.writeInt("age", age.value);
        }
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (position.defined) {
          writer.writeString("position", position.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<Integer> age = Input.absent();

    private Input<String> name = Input.absent();

    private Input<String> position = Input.absent();

    Builder() {
    }

    public Builder age(Integer age) {
      this.age = Input.fromNullable(age);
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder position(String position) {
      this.position = Input.fromNullable(position);
      return this;
    }

    public Builder ageInput(Input<Integer> age) {
      this.age = Utils.checkNotNull(age, "age == null");
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder positionInput(Input<String> position) {
      this.position = Utils.checkNotNull(position, "position == null");
      return this;
    }

    public Child build() {
      return new Child(age, name, position);
    }
  }
}
