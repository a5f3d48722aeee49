package bravoNo;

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
import r.h_2;

public final class ReadTaskNoticeMutation implements j_2<ReadTaskNoticeMutation.Data, ReadTaskNoticeMutation.Data, ReadTaskNoticeMutation.Variables> {
	/**
	 * Returned unchanged by operationId(); it is kept next to QUERY_DOCUMENT, the text of this
	 * operation.
	 */
	public static final String OPERATION_ID = "b0740e504c9c95534a5fcf05187ff8af7f0c3097beb32257646b1cf5442b713a";

	/**
	 * The operation is named ReadTaskNotice, but its only root field is UpdateMessageRead, which
	 * returns a scalar with no selection set.
	 */
	public static final String QUERY_DOCUMENT = l_2.a(
		"mutation ReadTaskNotice($id: String!) {\n" + "  UpdateMessageRead(id: $id)\n" + "}");

	public static final j.d.a.h.l_2 OPERATION_NAME = new j.d.a.h.l_2() {
		@Override
		public String name() {
			return "ReadTaskNotice";
		}
	};

	private final ReadTaskNoticeMutation.Variables variables;

	public ReadTaskNoticeMutation(String id) {
		// The Variables constructor does not check id, so this is where a null id is caught.
		u_2.b(id, "id == null");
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
	public j.d.a.h.s.n_2<ReadTaskNoticeMutation.Data> responseFieldMapper() {
		return new ReadTaskNoticeMutation.Data.Mapper();
	}

	@Override
	public j.d.a.h.l_2 name() {
		return OPERATION_NAME;
	}

	public h_2 composeRequestBody() {
		return i_2.a(this, false, true, q_2.c_3);
	}

	@Override
	public h_2 composeRequestBody(q_2 scalarAdapters) {
		return i_2.a(this, false, true, scalarAdapters);
	}

	public n_2<ReadTaskNoticeMutation.Data> parse(g_2 source) throws IOException {
		return parse(source, q_2.c_3);
	}

	public n_2<ReadTaskNoticeMutation.Data> parse(g_2 source,
		q_2 scalarAdapters) throws IOException {
		return r_2.b(source, this, scalarAdapters);
	}

	public n_2<ReadTaskNoticeMutation.Data> parse(h_2 byteString) throws IOException {
		return parse(byteString, q_2.c_3);
	}

	public n_2<ReadTaskNoticeMutation.Data> parse(h_2 byteString,
		q_2 scalarAdapters) throws IOException {
		e_2 buffer = new e_2();
		buffer.I0(byteString);
		return parse(buffer, scalarAdapters);
	}

	public static ReadTaskNoticeMutation.Builder builder() {
		return new ReadTaskNoticeMutation.Builder();
	}

	/**
	 * Only one variable: id is always put into valueMap and always written by the marshaller,
	 * because the query declares it as String!.
	 */
	public static final class Variables extends k_2.b {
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
		public f_2 marshaller() {
			return new f_2() {
				@Override
				public void marshal(j.d.a.h.s.g_2 writer) throws IOException {
					writer.g("id", Variables.this.id);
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
		 * The id is checked here and again in the constructor, so a missing id is caught before
		 * the mutation is built.
		 */
		public ReadTaskNoticeMutation build() {
			u_2.b(id, "id == null");
			return new ReadTaskNoticeMutation(id);
		}
	}

	/**
	 * Holds the UpdateMessageRead value as a String; it may be null, matching the true flag below
	 * and the null-safe equals and hashCode.
	 */
	public static class Data implements k_2.a {
		public static final o_2[] $responseFields;

		static {
			// the id argument of UpdateMessageRead refers to the operation variable "id"
			t_2 arguments = new t_2<>(1);
			t_2 idArgument = new t_2<>(2);
			idArgument.b("kind", "Variable");
			idArgument.b("variableName", "id");
			arguments.b("id", idArgument.a());
			// Declared with o_2.h, the call InsertFeedbackMutation uses for its String fields, and
			// read back with reader.h in the Mapper.
			$responseFields = new o_2[] {o_2.h("UpdateMessageRead",
				"UpdateMessageRead", arguments.a(), true, Collections.emptyList())};
		}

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
		public j.d.a.h.s.o_2 marshaller() {
			return new j.d.a.h.s.o_2() {
				@Override
				public void marshal(j.d.a.h.s.q_2 writer) {
					writer.b($responseFields[0], UpdateMessageRead);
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
				return (this.UpdateMessageRead == null) ? (that.UpdateMessageRead == null) : this.UpdateMessageRead.equals(
					that.UpdateMessageRead);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// The flag is written after the hash, so a reader that sees it true also sees the
			// hash. With a null value the result is 1000003.
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= (UpdateMessageRead == null) ? 0 : UpdateMessageRead.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements j.d.a.h.s.n_2<Data> {
			@Override
			public Data map(p_2 reader) {
				final String UpdateMessageRead = reader.h($responseFields[0]);
				return new Data(UpdateMessageRead);
			}
		}

		public static Data.Builder builder() {
			return new Data.Builder();
		}

		public Data.Builder toBuilder() {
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
