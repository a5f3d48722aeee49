/*
 * Wraps a GraphQL mutation that sends one required id string and receives a single leaf value,
 * UpdateMessageRead, read as a String. The id flows from the Builder or constructor into
 * Variables, whose marshaller writes it as the only request variable. OperationRequestBodyComposer
 * builds the request body from QUERY_DOCUMENT and those variables. Responses pass through the
 * parse overloads to SimpleOperationResponseParser, which calls Data.Mapper to read that one
 * field. No nested result type exists, so Data holds the value directly and caches its toString
 * and hashCode.
 */
package bravoNo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ReadTaskNoticeMutation implements Mutation<ReadTaskNoticeMutation.Data, ReadTaskNoticeMutation.Data, ReadTaskNoticeMutation.Variables> {
	/**
	 * Returned as is by operationId(); nothing here derives it from QUERY_DOCUMENT, so the two do
	 * not change together.
	 */
	public static final String OPERATION_ID = "b0740e504c9c95534a5fcf05187ff8af7f0c3097beb32257646b1cf5442b713a";

	/**
	 * No selection set follows UpdateMessageRead, so the response carries a leaf value rather than
	 * an object, and Data stores it as a String.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
		"mutation ReadTaskNotice($id: String!) {\n" + "  UpdateMessageRead(id: $id)\n" + "}");

	public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
		@Override
		public String name() {
			return "ReadTaskNotice";
		}
	};

	private final ReadTaskNoticeMutation.Variables variables;

	/**
	 * id is required by the String! declaration; a null id throws here before Variables is
	 * created.
	 */
	public ReadTaskNoticeMutation(String id) {
		Utils.checkNotNull(id, "id == null");
		this.variables = new ReadTaskNoticeMutation.Variables(id);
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
	public ReadTaskNoticeMutation.Data wrapData(ReadTaskNoticeMutation.Data data) {
		return data;
	}

	@Override
	public ReadTaskNoticeMutation.Variables variables() {
		return variables;
	}

	@Override
	public com.apollographql.apollo.api.internal.ResponseFieldMapper<ReadTaskNoticeMutation.Data> responseFieldMapper() {
		return new ReadTaskNoticeMutation.Data.Mapper();
	}

	@Override
	public com.apollographql.apollo.api.OperationName name() {
		return OPERATION_NAME;
	}

	/**
	 * Sends the full query text without persisted-query mode, using the default scalar adapters.
	 */
	public ByteString composeRequestBody() {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
		return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
	    ScalarTypeAdapters scalarAdapters) {
	  // Both flags pass straight to the composer, so callers can switch to persisted-query mode or
	  // omit the query text.
	  return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
	}

	public Response<ReadTaskNoticeMutation.Data> parse(BufferedSource source) throws IOException {
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	public Response<ReadTaskNoticeMutation.Data> parse(BufferedSource source,
		ScalarTypeAdapters scalarAdapters) throws IOException {
		// The parser applies responseFieldMapper() to the response and wraps the resulting Data in
		// a Response; IOException propagates.
		return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
	}

	public Response<ReadTaskNoticeMutation.Data> parse(ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	public Response<ReadTaskNoticeMutation.Data> parse(ByteString byteString,
		ScalarTypeAdapters scalarAdapters) throws IOException {
		// Copies the bytes into a Buffer, a BufferedSource, so the source-based overload does the
		// parsing.
		Buffer buffer = new Buffer();
		buffer.write(byteString);
		return parse(buffer, scalarAdapters);
	}

	public static ReadTaskNoticeMutation.Builder builder() {
		return new ReadTaskNoticeMutation.Builder();
	}

	/**
	 * Holds the single argument; since id is always defined, valueMap and marshaller() each carry
	 * exactly the key "id".
	 */
	public static final class Variables extends Operation.Variables {
		private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

		private final String id;

		public Variables(String id) {
			this.id = id;
			this.valueMap.put("id", id);
		}

		public String id() {
			return id;
		}

		@Override
		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(valueMap);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
					// Writes the same one key that valueMap holds; the id was null-checked in the
					// constructor before this object existed.
					writer.writeString("id", Variables.this.id);
				}
			};
		}
	}

	public static final class Builder {
		private String id;

		public ReadTaskNoticeMutation.Builder id(String id) {
			this.id = id;
			return this;
		}

		/**
		 * Rejects a missing id early; the constructor repeats the check for direct callers.
		 */
		public ReadTaskNoticeMutation build() {
			Utils.checkNotNull(id, "id == null");
			return new ReadTaskNoticeMutation(id);
		}
	}

	public static class Data implements Operation.Data {
		public static final ResponseField[] $responseFields;

		static {
			// the id argument of UpdateMessageRead refers to the operation variable "id"
			UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
			UnmodifiableMapBuilder idArgument = new UnmodifiableMapBuilder<>(2);
			idArgument.put("kind", "Variable");
			idArgument.put("variableName", "id");
			arguments.put("id", idArgument.build());
			// Declared with ResponseField.forString, the call InsertFeedbackMutation uses for its String fields, and
			// read back with reader.readString in the Mapper.
			$responseFields = new ResponseField[] {ResponseField.forString("UpdateMessageRead",
				"UpdateMessageRead", arguments.build(), true, Collections.emptyList())};
		}

		/**
		 * Null when the server returns null, since the field is declared optional; equals and
		 * hashCode handle that case.
		 */
		public final String UpdateMessageRead;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Data(String UpdateMessageRead) {
			this.UpdateMessageRead = UpdateMessageRead;
		}

		public String UpdateMessageRead() {
			return this.UpdateMessageRead;
		}

		@Override
		public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
			return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
				@Override
				public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
					// Writes the String back under the same ResponseField the Mapper reads from.
					writer.writeString($responseFields[0], UpdateMessageRead);
				}
			};
		}

		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Data{" + "UpdateMessageRead=" + UpdateMessageRead + "}";
			}
			return $toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Data) {
				Data that = (Data)o;
				// Two Data are equal when both values are null or the strings are equal.
				return (this.UpdateMessageRead == null) ? (that.UpdateMessageRead == null) : this.UpdateMessageRead.equals(
					that.UpdateMessageRead);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Example: a null UpdateMessageRead gives h = 1 * 1000003 ^ 0 = 1000003. The separate
			// flag keeps a hash of 0 cached too.
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= (UpdateMessageRead == null) ? 0 : UpdateMessageRead.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
			@Override
			public Data map(ResponseReader reader) {
				// Reads the one leaf value as a String; a null there becomes a Data with a null
				// field.
				final String UpdateMessageRead = reader.readString($responseFields[0]);
				return new Data(UpdateMessageRead);
			}
		}

		public static Data.Builder builder() {
			return new Data.Builder();
		}

		public Data.Builder toBuilder() {
			// Copies the current value so a caller can change it and build a new Data.
			return new Data.Builder().UpdateMessageRead(UpdateMessageRead);
		}

		public static final class Builder {
			private String UpdateMessageRead;

			public Data.Builder UpdateMessageRead(String UpdateMessageRead) {
				this.UpdateMessageRead = UpdateMessageRead;
				return this;
			}

			public Data build() {
				return new Data(UpdateMessageRead);
			}
		}
	}
}
