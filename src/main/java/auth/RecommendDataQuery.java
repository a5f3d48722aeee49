/*
 * Defines one GraphQL query for an Apollo client: it fetches a recommendCollect object for a
 * student id and turns the response into immutable Java objects. RecommendDataQuery holds the
 * query text, its name and id, and a Variables object built from the child_id input. The
 * composeRequestBody overloads hand all of these to OperationRequestBodyComposer. The parse
 * overloads hand the response to SimpleOperationResponseParser along with this operation, whose
 * responseFieldMapper() supplies Data.Mapper. Each nested class mirrors one selection set of
 * QUERY_DOCUMENT with a $responseFields array, a Mapper that reads those fields by index, a
 * marshaller that writes them back by the same indices, and a Builder for edited copies. Mapping
 * nests from Data to RecommendCollect to the three list item types and their picture or content
 * objects, so the document, the field arrays and the mappers must change together.
 */
package auth;

import auth.type.BrandNewEnum;
import auth.type.CustomType;
import auth.type.ProductLineEnum;
import auth.type.TrialCurriculumSellMaxEnum;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Implements Query with Data as both the parsed type and the wrapped type, so callers receive Data
 * directly. After construction an instance never changes: its only per-instance state is the
 * Variables built once in the constructor, and the other accessors return static constants shared
 * by every instance.
 */
public final class RecommendDataQuery implements Query<RecommendDataQuery.Data, RecommendDataQuery.Data, RecommendDataQuery.Variables> {

    /**
     * Returned unchanged by operationId(). It is a literal and is not derived from QUERY_DOCUMENT
     * here, so editing the query text does not change it.
     */
    public static final String OPERATION_ID = "264e2699cc490a03ebf161bc8a6778d71a2220562ca365d59b0891f1e9e0b669";
    /**
     * The text is minified once, at class initialization, and queryDocument() returns the same
     * string on every call. Only student_id takes the $child_id variable; product_type: 2 and
     * trial_limit: 2 are literals in the text and appear again as values in the static block of
     * Data, so a change to these arguments must be made in both places. Every selection set
     * requests __typename, which each nested class requires to be non-null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query RecommendData($child_id:Int) {\n" +
                    "  recommendCollect(student_id: $child_id, product_type: 2, trial_limit: 2) {\n" +
                    "    __typename\n" +
                    "    sort_list\n" +
                    "    trial_list {\n" +
                    "      __typename\n" +
                    "      _id\n" +
                    "      title\n" +
                    "      is_get\n" +
                    "      price_show\n" +
                    "      price_sell\n" +
                    "      content_pics\n" +
                    "      brand_id\n" +
                    "      org_id\n" +
                    "      brand_enum\n" +
                    "      product_line\n" +
                    "      product_line_name\n" +
                    "      description_pics {\n" +
                    "        __typename\n" +
                    "        img_url\n" +
                    "      }\n" +
                    "      jump_url\n" +
                    "    }\n" +
                    "    recommend_list {\n" +
                    "      __typename\n" +
                    "      title\n" +
                    "      short_title\n" +
                    "      periods\n" +
                    "      brand_name\n" +
                    "      product_line\n" +
                    "      product_line_name\n" +
                    "      cms_content {\n" +
                    "        __typename\n" +
                    "        cover_img_url\n" +
                    "      }\n" +
                    "      cms_detail_path\n" +
                    "    }\n" +
                    "    recommend_order {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      periods\n" +
                    "      brand_id\n" +
                    "      brand_name\n" +
                    "      brand_enum\n" +
                    "      product_line\n" +
                    "      product_line_name\n" +
                    "      order_title\n" +
                    "      class_type\n" +
                    "      cms_content {\n" +
                    "        __typename\n" +
                    "        cover_img_url\n" +
                    "      }\n" +
                    "      cms_detail_path\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * A single anonymous OperationName shared by all instances and returned by name(); its name()
     * matches the name written after query in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "RecommendData";
        }
    };
    /**
     * Created once in the constructor and never replaced, so a query built with a given child_id
     * Input keeps sending that Input for its whole life.
     */
    private final Variables variables;

    /**
     * child_id goes through Utils.checkNotNull before Variables reads its b flag.
     */
    public RecommendDataQuery(Input<Integer> child_id) {
        // An absent Input is a real, non-null object and passes this check; that is how a query
        // without child_id is expressed, while a null reference fails here with the message
        // child_id == null.
        Utils.checkNotNull(child_id, "child_id == null");
        // Variables decides from the Input alone whether child_id goes into the request, so no
        // further checks on the value happen in this class.
        variables = new Variables(child_id);
    }

    @Override
    public String operationId() {
        // The same constant for every instance, regardless of the child_id value; the variable
        // travels separately from the id.
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        // The minified text from class initialization, shared by every instance and not affected
        // by the variables.
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    public okio.ByteString composeRequestBody() {
        // This is the same as composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT): autoPersistQueries is off,
        // withQueryDocument is on, and ScalarTypeAdapters.DEFAULT supplies the scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarAdapters) {
        // Same fixed flags as the no-argument form, automatic persisted queries off and the query
        // document included, but the caller chooses the scalar adapters used while composing.
        return OperationRequestBodyComposer.compose(this, false, true, scalarAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody(
            boolean autoPersistQueries,
            boolean withQueryDocument,
            ScalarTypeAdapters scalarAdapters
    ) {
        // All composeRequestBody overloads end in this one composer call; this operation supplies
        // the document, the name and the variables through its own accessors.
        return OperationRequestBodyComposer.compose(
                this,
                autoPersistQueries,
                withQueryDocument,
                scalarAdapters
        );
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the raw response type and the wrapped type of this operation (Query<Data,
        // Data, Variables>), so the object passes through unchanged.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Data.Mapper is built on each call. Each Mapper creates its nested mappers once as
        // final fields, so within one mapping pass the same nested mapper handles every list item.
        return new Data.Mapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        // Returns the shared OPERATION_NAME instance rather than a new object per call.
        return OPERATION_NAME;
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        // The parse overloads without an adapter argument use ScalarTypeAdapters.DEFAULT, the same adapters as
        // composeRequestBody(). Changing one without the other makes requests and responses use
        // different scalar handling.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarAdapters) throws IOException {
        // All four parse overloads end here; the parser reads the response from the source using
        // this operation and the adapters passed in.
        return SimpleOperationResponseParser.parse(source, this, scalarAdapters);
    }

    public Response<Data> parse(okio.ByteString byteString) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, matching parse(BufferedSource), so both entry points
        // decode custom scalars the same way.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarAdapters) throws IOException {
        // The byte string is loaded into a new Buffer through I0, and parsing continues through the
        // two-argument overload with the given adapters.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarAdapters);
    }

    public static Builder builder() {
        // The returned Builder holds an absent child_id until one of its two setters is called.
        return new Builder();
    }

    public static final class Builder {
        /**
         * The field starts as Input.absent(), and build() passes on whatever is held here. A Builder that
         * never sets child_id still produces a query.
         */
        private Input<Integer> child_id = Input.absent();

        /**
         * Example: child_id(7) sends child_id with value 7. child_id(null) still marks the
         * variable as defined, so it is sent with a null value instead of being left out, which is
         * the difference from a Builder that never calls this setter.
         */
        public Builder child_id(Integer child_id) {
            // child_id(Integer) always wraps the value through Input.fromNullable, including a null Integer.
            // child_idInput instead takes an Input exactly as given.
            this.child_id = Input.fromNullable(child_id);
            return this;
        }

        /**
         * Passing Input.absent() here resets the Builder so the variable is left out again, while
         * a null reference is rejected at once with child_id == null.
         */
        public Builder child_idInput(Input<Integer> child_id) {
            Utils.checkNotNull(child_id, "child_id == null");
            this.child_id = child_id;
            return this;
        }

        /**
         * Each call builds a new query from the Input held at that moment; setter calls made
         * afterwards do not affect queries already built.
         */
        public RecommendDataQuery build() {
            return new RecommendDataQuery(child_id);
        }
    }

    /**
     * Immutable value for the recommendCollect object: a non-null __typename plus four nullable
     * lists, one of plain strings and three of nested objects. Instances come from the Mapper when
     * parsing or from the Builder, and marshaller() writes them back using the indices of
     * $responseFields.
     */
    public static class RecommendCollect {
        /**
         * Index 0 is the only entry declared non-null, matching the constructor check. Indices 1
         * to 4 are the lists, and the marshaller and Mapper address them only by index, so
         * reordering this array without changing both methods would pair values with the wrong
         * field names.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("sort_list", "sort_list", null, true, Collections.emptyList()),
                ResponseField.forList("trial_list", "trial_list", null, true, Collections.emptyList()),
                ResponseField.forList("recommend_list", "recommend_list", null, true, Collections.emptyList()),
                ResponseField.forList("recommend_order", "recommend_order", null, true, Collections.emptyList())};

        public final String __typename;

        public final List<String> sort_list;

        /**
         * Each element is a full Trial_list parsed by Trial_list.Mapper; the list is stored as
         * received and may be null.
         */
        public final List<Trial_list> trial_list;

        public final List<Recommend_list> recommend_list;

        public final List<Recommend_order> recommend_order;

        /**
         * Caches the toString() text after the first call. Every field is final, so the cached
         * text stays correct for the life of the object.
         */
        private transient volatile String $toString;

        /**
         * Meaningful only once $hashCodeMemoized is true; hashCode() stores this value before it
         * sets the flag.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public RecommendCollect(String __typename, List<String> sort_list,
                                List<Trial_list> trial_list, List<Recommend_list> recommend_list,
                                List<Recommend_order> recommend_order) {
            // Only __typename is checked; the four lists may be null and are stored as the same
            // list objects passed in, not copied.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.sort_list = sort_list;
            this.trial_list = trial_list;
            this.recommend_list = recommend_list;
            this.recommend_order = recommend_order;
        }

        public String __typename() {
            return __typename;
        }

        public List<String> sort_list() {
            return sort_list;
        }

        public List<Trial_list> trial_list() {
            return trial_list;
        }

        public List<Recommend_list> recommend_list() {
            return recommend_list;
        }

        public List<Recommend_order> recommend_order() {
            return recommend_order;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // __typename is written at index 0; every later write uses the index of the
                    // matching field in $responseFields, the same index the Mapper reads.
                    writer.writeString($responseFields[0], __typename);
                    // sort_list items are written as plain strings through listItemWriter.writeString. The
                    // three object lists below write each item through its own marshaller().
                    writer.writeList($responseFields[1], sort_list, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            // The ListWriter callback receives a raw List, so the cast restores
                            // the element type; the list is the same sort_list passed to writeList
                            // above.
                            for (String $item : (List<String>) items) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeList($responseFields[2], trial_list, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (Trial_list $item : (List<Trial_list>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeList($responseFields[3], recommend_list, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (Recommend_list $item : (List<Recommend_list>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeList($responseFields[4], recommend_order, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (Recommend_order $item : (List<Recommend_order>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The text nests the toString() output of each list and of its elements, so nested
            // items appear through their own cached strings.
            if ($toString == null) {
                $toString = "RecommendCollect{"
                        + "__typename=" + __typename + ", "
                        + "sort_list=" + sort_list + ", "
                        + "trial_list=" + trial_list + ", "
                        + "recommend_list=" + recommend_list + ", "
                        + "recommend_order=" + recommend_order
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RecommendCollect) {
                RecommendCollect that = (RecommendCollect) o;
                // __typename is compared without a null check because the constructor rules out
                // null; the lists may be null, and two null lists count as equal. List equality
                // compares elements in order, so the same items in a different order make two
                // values unequal.
                return this.__typename.equals(that.__typename)
                        && (this.sort_list == null ? that.sort_list == null : this.sort_list.equals(that.sort_list))
                        && (this.trial_list == null ? that.trial_list == null : this.trial_list.equals(that.trial_list))
                        && (this.recommend_list == null ? that.recommend_list == null : this.recommend_list.equals(that.recommend_list))
                        && (this.recommend_order == null ? that.recommend_order == null : this.recommend_order.equals(that.recommend_order));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starting from h = 1, each of the five fields multiplies h by 1000003 and then XORs
            // in that field's hash, or 0 for a null field. Example with all four lists null: h
            // ends as (1000003 ^ T) multiplied by 1000003 four more times, where T is the
            // __typename hash, with each product wrapping around in int arithmetic.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (sort_list == null) ? 0 : sort_list.hashCode();
                h *= 1000003;
                h ^= (trial_list == null) ? 0 : trial_list.hashCode();
                h *= 1000003;
                h ^= (recommend_list == null) ? 0 : recommend_list.hashCode();
                h *= 1000003;
                h ^= (recommend_order == null) ? 0 : recommend_order.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // Copies field references, so the new Builder starts from the very list objects this
            // instance holds.
            return new Builder()
                    .__typename(__typename)
                    .sort_list(sort_list)
                    .trial_list(trial_list)
                    .recommend_list(recommend_list)
                    .recommend_order(recommend_order);
        }

        /**
         * Mutable collector for RecommendCollect fields. Setters only store references and return
         * this for chaining; no check happens until build().
         */
        public static final class Builder {
            private String __typename;

            private List<String> sort_list;

            private List<Trial_list> trial_list;

            private List<Recommend_list> recommend_list;

            private List<Recommend_order> recommend_order;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder sort_list(List<String> sort_list) {
                this.sort_list = sort_list;
                return this;
            }

            public Builder trial_list(List<Trial_list> trial_list) {
                this.trial_list = trial_list;
                return this;
            }

            public Builder recommend_list(List<Recommend_list> recommend_list) {
                this.recommend_list = recommend_list;
                return this;
            }

            public Builder recommend_order(List<Recommend_order> recommend_order) {
                this.recommend_order = recommend_order;
                return this;
            }

            /**
             * Replaces recommend_list through a builder round trip: each current item becomes a
             * Builder through toBuilder(), the mutator edits that list in place, and each Builder
             * is built again. Null items stay null on both passes, and a null field turns into an
             * empty list, so after this call recommend_list is never null. Example: with
             * recommend_list null and a mutator that adds one Builder with __typename set, the
             * field becomes a one-item list.
             */
            public Builder recommend_list(com.apollographql.apollo.api.internal.Mutator<List<Recommend_list.Builder>> recommend_listBuilderMutator) {
                Utils.checkNotNull(recommend_listBuilderMutator, "mutator == null");
                ArrayList<Recommend_list.Builder> builderList = new ArrayList<>();
                if (recommend_list != null) {
                    for (Recommend_list $item : recommend_list) {
                        builderList.add($item != null ? $item.toBuilder() : null);
                    }
                }
                // The mutator may add, remove or reorder builders; only the state of the list
                // after accept returns is used.
                recommend_listBuilderMutator.accept(builderList);
                // A new list is built instead of reusing the old one, so the list held by the
                // source RecommendCollect is left untouched.
                List<Recommend_list> mutatorList = new ArrayList<>();
                for (Recommend_list.Builder $item : builderList) {
                    // A Builder added without __typename makes build() throw here, and the
                    // exception leaves recommend_list as it was because the assignment below never
                    // runs.
                    mutatorList.add($item != null ? $item.build() : null);
                }
                recommend_list = mutatorList;
                return this;
            }

            /**
             * Same round trip for recommend_order, but each item's build() also requires a
             * non-null id, so every Builder the mutator adds needs both __typename and id.
             */
            public Builder recommend_order(com.apollographql.apollo.api.internal.Mutator<List<Recommend_order.Builder>> recommend_orderBuilderMutator) {
                Utils.checkNotNull(recommend_orderBuilderMutator, "mutator == null");
                ArrayList<Recommend_order.Builder> builderList = new ArrayList<>();
                if (recommend_order != null) {
                    for (Recommend_order $item : recommend_order) {
                        builderList.add($item != null ? $item.toBuilder() : null);
                    }
                }
                recommend_orderBuilderMutator.accept(builderList);
                List<Recommend_order> mutatorList = new ArrayList<>();
                for (Recommend_order.Builder $item : builderList) {
                    mutatorList.add($item != null ? $item.build() : null);
                }
                recommend_order = mutatorList;
                return this;
            }

            /**
             * Same round trip for trial_list; rebuilt items keep the same nested description_pics
             * and content_pics list objects, because toBuilder() copies references.
             */
            public Builder trial_list(com.apollographql.apollo.api.internal.Mutator<List<Trial_list.Builder>> trial_listBuilderMutator) {
                Utils.checkNotNull(trial_listBuilderMutator, "mutator == null");
                ArrayList<Trial_list.Builder> builderList = new ArrayList<>();
                if (trial_list != null) {
                    for (Trial_list $item : trial_list) {
                        builderList.add($item != null ? $item.toBuilder() : null);
                    }
                }
                trial_listBuilderMutator.accept(builderList);
                List<Trial_list> mutatorList = new ArrayList<>();
                for (Trial_list.Builder $item : builderList) {
                    mutatorList.add($item != null ? $item.build() : null);
                }
                trial_list = mutatorList;
                return this;
            }

            public RecommendCollect build() {
                // Fails before construction with the same message the constructor uses, so a
                // Builder without __typename can never produce a value.
                Utils.checkNotNull(__typename, "__typename == null");
                return new RecommendCollect(__typename, sort_list, trial_list, recommend_list, recommend_order);
            }
        }

        /**
         * Turns one recommendCollect response object into a RecommendCollect. It holds one mapper
         * per object list, so a single instance maps every item of that list in a pass.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<RecommendCollect> {
            public final Trial_list.Mapper trial_listFieldMapper = new Trial_list.Mapper();

            public final Recommend_list.Mapper recommend_listFieldMapper = new Recommend_list.Mapper();

            public final Recommend_order.Mapper recommend_orderFieldMapper = new Recommend_order.Mapper();

            @Override
            public RecommendCollect map(ResponseReader reader) {
                // A null __typename from the reader is passed on and makes the constructor below
                // throw rather than produce a partial value.
                final String __typename = reader.readString($responseFields[0]);
                // Lists are read through reader.readList with a per-item reader. sort_list items come
                // back as plain strings through listItemReader.readString, and object items go through
                // listItemReader.readObject into the matching field mapper.
                final List<String> sort_list = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Each trial_list element is read as an object and handed to the shared
                // trial_listFieldMapper, which applies the same Trial_list field array to every
                // element.
                final List<Trial_list> trial_list = reader.readList($responseFields[2], new ResponseReader.ListReader<Trial_list>() {
                    @Override
                    public Trial_list read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Trial_list>() {
                            @Override
                            public Trial_list read(ResponseReader reader) {
                                return trial_listFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // recommend_list elements go through recommend_listFieldMapper, which maps any
                // nested cms_content with its own Cms_content.Mapper.
                final List<Recommend_list> recommend_list = reader.readList($responseFields[3], new ResponseReader.ListReader<Recommend_list>() {
                    @Override
                    public Recommend_list read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Recommend_list>() {
                            @Override
                            public Recommend_list read(ResponseReader reader) {
                                return recommend_listFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // recommend_order elements go through recommend_orderFieldMapper, which also reads
                // the ID custom type fields and a nested Cms_content1.
                final List<Recommend_order> recommend_order = reader.readList($responseFields[4], new ResponseReader.ListReader<Recommend_order>() {
                    @Override
                    public Recommend_order read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Recommend_order>() {
                            @Override
                            public Recommend_order read(ResponseReader reader) {
                                return recommend_orderFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The lists are passed on as the reader produced them, and the constructor stores
                // them without copying.
                return new RecommendCollect(__typename, sort_list, trial_list, recommend_list, recommend_order);
            }
        }
    }

    /**
     * Root of the parsed result, holding the single nullable recommendCollect field. It implements
     * Operation.Data, so the client can write it back through marshaller().
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;

        static {
            // Builds the argument map for the recommendCollect field, sized for its three entries.
            // student_id maps to a two-entry marker map with kind Variable and variableName
            // child_id, which refers to the operation variable rather than a fixed value, while
            // product_type and trial_limit hold the same literal 2 that QUERY_DOCUMENT uses.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(3);
            UnmodifiableMapBuilder studentIdVariable = new UnmodifiableMapBuilder<>(2);
            studentIdVariable.put("kind", "Variable");
            studentIdVariable.put("variableName", "child_id");
            arguments.put("student_id", studentIdVariable.build());
            arguments.put("product_type", 2);
            arguments.put("trial_limit", 2);
            // The field is declared nullable, so a response with a null recommendCollect still
            // produces Data, and callers of recommendCollect() have to handle null.
            $responseFields = new ResponseField[]{ResponseField.forObject("recommendCollect", "recommendCollect", arguments.build(), true, Collections.emptyList())};
        }

        public final RecommendCollect recommendCollect;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(RecommendCollect recommendCollect) {
            // No null check here, unlike the nested classes, because the only field is optional.
            this.recommendCollect = recommendCollect;
        }

        public RecommendCollect recommendCollect() {
            return recommendCollect;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // A null recommendCollect is written as a null object instead of being
                    // skipped; otherwise the nested marshaller writes its fields.
                    writer.writeObject($responseFields[0], recommendCollect != null ? recommendCollect.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "recommendCollect=" + recommendCollect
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
                // Two Data values are equal when both fields are null or the RecommendCollect
                // values are equal, which compares the whole nested tree.
                return (this.recommendCollect == null ? that.recommendCollect == null : this.recommendCollect.equals(that.recommendCollect));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with recommendCollect null, h = 1 * 1000003 ^ 0 = 1000003, so every Data
            // without a recommendCollect hashes to 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (recommendCollect == null) ? 0 : recommendCollect.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // The new Builder holds the same RecommendCollect reference, so build() on it without
            // changes returns a Data equal to this one.
            return new Builder()
                    .recommendCollect(recommendCollect);
        }

        /**
         * Holds a nullable recommendCollect; build() cannot fail because Data has no required
         * field.
         */
        public static final class Builder {
            private RecommendCollect recommendCollect;

            public Builder recommendCollect(RecommendCollect recommendCollect) {
                this.recommendCollect = recommendCollect;
                return this;
            }

            /**
             * Unlike the list mutators, this edits one builder: an existing value is copied into a
             * Builder through toBuilder(), the mutator changes it, and the result replaces
             * recommendCollect.
             */
            public Builder recommendCollect(com.apollographql.apollo.api.internal.Mutator<RecommendCollect.Builder> recommendCollectBuilderMutator) {
                Utils.checkNotNull(recommendCollectBuilderMutator, "mutator == null");
                RecommendCollect.Builder recommendCollectBuilder;
                // If no RecommendCollect is set yet, the mutator starts from a fresh builder whose
                // __typename is null. build() below hands that value to the same Utils.checkNotNull check the
                // constructor uses, with the "__typename == null" message.
                recommendCollectBuilder = this.recommendCollect != null ? this.recommendCollect.toBuilder() : RecommendCollect.builder();
                recommendCollectBuilderMutator.accept(recommendCollectBuilder);
                // build() runs after the mutator returns, so a failed check throws here and leaves
                // the previous recommendCollect in place.
                recommendCollect = recommendCollectBuilder.build();
                return this;
            }

            public Data build() {
                return new Data(recommendCollect);
            }
        }

        /**
         * Entry point of parsing: it reads the recommendCollect object and passes its contents to
         * RecommendCollect.Mapper, which in turn passes each list element to the item mappers.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            public final RecommendCollect.Mapper recommendCollectFieldMapper = new RecommendCollect.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The callback maps the fields of the recommendCollect object with the mapper
                // created once in this Mapper, and the result goes straight into the new Data.
                final RecommendCollect recommendCollect = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RecommendCollect>() {
                    @Override
                    public RecommendCollect read(ResponseReader reader) {
                        return recommendCollectFieldMapper.map(reader);
                    }
                });
                return new Data(recommendCollect);
            }
        }
    }

    /**
     * Value for the cms_content object of each recommend_list item: a required __typename and a
     * nullable cover_img_url. It has the same shape as Cms_content1 but is a separate type, used
     * only by Recommend_list.
     */
    public static class Cms_content {
        /**
         * Index 0 is non-null and index 1 nullable, matching the constructor, which checks only
         * __typename.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("cover_img_url", "cover_img_url", null, true, Collections.emptyList())};

        public final String __typename;

        public final String cover_img_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Cms_content(String __typename, String cover_img_url) {
            // Rejects a null __typename with __typename == null; cover_img_url may be null.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.cover_img_url = cover_img_url;
        }

        public String __typename() {
            return __typename;
        }

        public String cover_img_url() {
            return cover_img_url;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // Writes both fields by index in the same order the Mapper reads them.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], cover_img_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Cms_content{"
                        + "__typename=" + __typename + ", "
                        + "cover_img_url=" + cover_img_url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Cms_content) {
                Cms_content that = (Cms_content) o;
                // equals checks instanceof Cms_content, so a Cms_content1 with the same values is
                // never equal to a Cms_content.
                return this.__typename.equals(that.__typename)
                        && (this.cover_img_url == null ? that.cover_img_url == null : this.cover_img_url.equals(that.cover_img_url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with cover_img_url null, h = (1000003 ^ H) * 1000003 ^ 0, where H is
            // __typename.hashCode(), and the product wraps around in int arithmetic.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (cover_img_url == null) ? 0 : cover_img_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .cover_img_url(cover_img_url);
        }

        /**
         * Both fields start null; build() fails until __typename has been set.
         */
        public static final class Builder {
            private String __typename;

            private String cover_img_url;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder cover_img_url(String cover_img_url) {
                this.cover_img_url = cover_img_url;
                return this;
            }

            public Cms_content build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Cms_content(__typename, cover_img_url);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Cms_content> {
            @Override
            public Cms_content map(ResponseReader reader) {
                // A null __typename from the reader makes the constructor throw; a null
                // cover_img_url is stored as is.
                final String __typename = reader.readString($responseFields[0]);
                final String cover_img_url = reader.readString($responseFields[1]);
                return new Cms_content(__typename, cover_img_url);
            }
        }
    }

    /**
     * Value for one trial_list item with a required __typename and thirteen nullable fields: plain
     * strings, two Double prices, an Integer brand_id, two lists, and three enum fields converted
     * from their string form.
     */
    public static class Trial_list {
        /**
         * There are 14 entries, indexed 0 to 13 in the order of the trial_list selection in
         * QUERY_DOCUMENT. The marshaller and Mapper address them only by these indices, so the
         * array order and both methods must change together. For example, brand_id is index 7 and
         * is read as an Integer through reader.readInt.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("_id", "_id", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("is_get", "is_get", null, true, Collections.emptyList()),
                ResponseField.forDouble("price_show", "price_show", null, true, Collections.emptyList()),
                ResponseField.forDouble("price_sell", "price_sell", null, true, Collections.emptyList()),
                ResponseField.forList("content_pics", "content_pics", null, true, Collections.emptyList()),
                ResponseField.forInt("brand_id", "brand_id", null, true, Collections.emptyList()),
                ResponseField.forString("org_id", "org_id", null, true, Collections.emptyList()),
                ResponseField.forString("brand_enum", "brand_enum", null, true, Collections.emptyList()),
                ResponseField.forString("product_line", "product_line", null, true, Collections.emptyList()),
                ResponseField.forString("product_line_name", "product_line_name", null, true, Collections.emptyList()),
                ResponseField.forList("description_pics", "description_pics", null, true, Collections.emptyList()),
                ResponseField.forString("jump_url", "jump_url", null, true, Collections.emptyList())};

        public final String __typename;

        public final String _id;

        public final String title;

        /**
         * Stored as an enum although index 3 of $responseFields is declared as a string; the
         * Mapper converts the string with safeValueOf and the marshaller writes rawValue() back.
         */
        public final TrialCurriculumSellMaxEnum is_get;

        /**
         * The two prices are separate nullable Double values; either may be null without the
         * other.
         */
        public final Double price_show;

        public final Double price_sell;

        /**
         * A list of plain strings, written and read item by item as strings, unlike
         * description_pics, whose items are objects.
         */
        public final List<String> content_pics;

        /**
         * Integer here, read with readInt, while Recommend_order holds its brand_id as an ID
         * string.
         */
        public final Integer brand_id;

        public final String org_id;

        /**
         * Same string-to-enum conversion as is_get, read from index 9.
         */
        public final BrandNewEnum brand_enum;

        public final ProductLineEnum product_line;

        public final String product_line_name;

        /**
         * Each element is a Description_pic with its own required __typename, mapped by
         * Description_pic.Mapper.
         */
        public final List<Description_pic> description_pics;

        public final String jump_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Trial_list(String __typename, String _id, String title,
                          TrialCurriculumSellMaxEnum is_get, Double price_show, Double price_sell,
                          List<String> content_pics, Integer brand_id, String org_id,
                          BrandNewEnum brand_enum, ProductLineEnum product_line,
                          String product_line_name, List<Description_pic> description_pics,
                          String jump_url) {
            // Only __typename is checked; every other field, the enums included, may be null.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this._id = _id;
            this.title = title;
            this.is_get = is_get;
            this.price_show = price_show;
            this.price_sell = price_sell;
            this.content_pics = content_pics;
            this.brand_id = brand_id;
            this.org_id = org_id;
            this.brand_enum = brand_enum;
            this.product_line = product_line;
            this.product_line_name = product_line_name;
            this.description_pics = description_pics;
            this.jump_url = jump_url;
        }

        public String __typename() {
            return __typename;
        }

        public String _id() {
            return _id;
        }

        public String title() {
            return title;
        }

        public TrialCurriculumSellMaxEnum is_get() {
            return is_get;
        }

        public Double price_show() {
            return price_show;
        }

        public Double price_sell() {
            return price_sell;
        }

        public List<String> content_pics() {
            return content_pics;
        }

        public Integer brand_id() {
            return brand_id;
        }

        public String org_id() {
            return org_id;
        }

        public BrandNewEnum brand_enum() {
            return brand_enum;
        }

        public ProductLineEnum product_line() {
            return product_line;
        }

        public String product_line_name() {
            return product_line_name;
        }

        public List<Description_pic> description_pics() {
            return description_pics;
        }

        public String jump_url() {
            return jump_url;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], _id);
                    writer.writeString($responseFields[2], title);
                    // Enum fields go back out as their raw string, and a null enum is written as a
                    // null string rather than omitted.
                    writer.writeString($responseFields[3], is_get != null ? is_get.rawValue() : null);
                    writer.writeDouble($responseFields[4], price_show);
                    writer.writeDouble($responseFields[5], price_sell);
                    // content_pics items are written one by one as strings through the list item
                    // writer.
                    writer.writeList($responseFields[6], content_pics, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item : (List<String>) items) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    // writeInt takes the boxed Integer, so a null brand_id is passed through as
                    // null.
                    writer.writeInt($responseFields[7], brand_id);
                    writer.writeString($responseFields[8], org_id);
                    writer.writeString($responseFields[9], brand_enum != null ? brand_enum.rawValue() : null);
                    writer.writeString($responseFields[10], product_line != null ? product_line.rawValue() : null);
                    writer.writeString($responseFields[11], product_line_name);
                    // Each Description_pic element is written through its own marshaller(),
                    // producing a nested object per item.
                    writer.writeList($responseFields[12], description_pics, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (Description_pic $item : (List<Description_pic>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeString($responseFields[13], jump_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Trial_list{"
                        + "__typename=" + __typename + ", "
                        + "_id=" + _id + ", "
                        + "title=" + title + ", "
                        + "is_get=" + is_get + ", "
                        + "price_show=" + price_show + ", "
                        + "price_sell=" + price_sell + ", "
                        + "content_pics=" + content_pics + ", "
                        + "brand_id=" + brand_id + ", "
                        + "org_id=" + org_id + ", "
                        + "brand_enum=" + brand_enum + ", "
                        + "product_line=" + product_line + ", "
                        + "product_line_name=" + product_line_name + ", "
                        + "description_pics=" + description_pics + ", "
                        + "jump_url=" + jump_url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Trial_list) {
                Trial_list that = (Trial_list) o;
                // __typename is compared directly since it cannot be null. The Double fields use
                // Double.equals, which compares bit patterns, so 0.0 and -0.0 count as different
                // while NaN equals NaN.
                return this.__typename.equals(that.__typename)
                        && (this._id == null ? that._id == null : this._id.equals(that._id))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && (this.is_get == null ? that.is_get == null : this.is_get.equals(that.is_get))
                        && (this.price_show == null ? that.price_show == null : this.price_show.equals(that.price_show))
                        && (this.price_sell == null ? that.price_sell == null : this.price_sell.equals(that.price_sell))
                        && (this.content_pics == null ? that.content_pics == null : this.content_pics.equals(that.content_pics))
                        && (this.brand_id == null ? that.brand_id == null : this.brand_id.equals(that.brand_id))
                        && (this.org_id == null ? that.org_id == null : this.org_id.equals(that.org_id))
                        && (this.brand_enum == null ? that.brand_enum == null : this.brand_enum.equals(that.brand_enum))
                        && (this.product_line == null ? that.product_line == null : this.product_line.equals(that.product_line))
                        && (this.product_line_name == null ? that.product_line_name == null : this.product_line_name.equals(that.product_line_name))
                        && (this.description_pics == null ? that.description_pics == null : this.description_pics.equals(that.description_pics))
                        && (this.jump_url == null ? that.jump_url == null : this.jump_url.equals(that.jump_url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR scheme over all fourteen fields in declaration order, with 0
            // for each null field; changing the order changes every hash value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (_id == null) ? 0 : _id.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (is_get == null) ? 0 : is_get.hashCode();
                h *= 1000003;
                h ^= (price_show == null) ? 0 : price_show.hashCode();
                h *= 1000003;
                h ^= (price_sell == null) ? 0 : price_sell.hashCode();
                h *= 1000003;
                h ^= (content_pics == null) ? 0 : content_pics.hashCode();
                h *= 1000003;
                h ^= (brand_id == null) ? 0 : brand_id.hashCode();
                h *= 1000003;
                h ^= (org_id == null) ? 0 : org_id.hashCode();
                h *= 1000003;
                h ^= (brand_enum == null) ? 0 : brand_enum.hashCode();
                h *= 1000003;
                h ^= (product_line == null) ? 0 : product_line.hashCode();
                h *= 1000003;
                h ^= (product_line_name == null) ? 0 : product_line_name.hashCode();
                h *= 1000003;
                h ^= (description_pics == null) ? 0 : description_pics.hashCode();
                h *= 1000003;
                h ^= (jump_url == null) ? 0 : jump_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // Copies every field reference, including both lists, into a new Builder.
            return new Builder()
                    .__typename(__typename)
                    ._id(_id)
                    .title(title)
                    .is_get(is_get)
                    .price_show(price_show)
                    .price_sell(price_sell)
                    .content_pics(content_pics)
                    .brand_id(brand_id)
                    .org_id(org_id)
                    .brand_enum(brand_enum)
                    .product_line(product_line)
                    .product_line_name(product_line_name)
                    .description_pics(description_pics)
                    .jump_url(jump_url);
        }

        /**
         * All fourteen fields start null; build() fails only while __typename is still null.
         */
        public static final class Builder {
            private String __typename;

            private String _id;

            private String title;

            private TrialCurriculumSellMaxEnum is_get;

            private Double price_show;

            private Double price_sell;

            private List<String> content_pics;

            private Integer brand_id;

            private String org_id;

            private BrandNewEnum brand_enum;

            private ProductLineEnum product_line;

            private String product_line_name;

            private List<Description_pic> description_pics;

            private String jump_url;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder _id(String _id) {
                this._id = _id;
                return this;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Builder is_get(TrialCurriculumSellMaxEnum is_get) {
                this.is_get = is_get;
                return this;
            }

            public Builder price_show(Double price_show) {
                this.price_show = price_show;
                return this;
            }

            public Builder price_sell(Double price_sell) {
                this.price_sell = price_sell;
                return this;
            }

            public Builder content_pics(List<String> content_pics) {
                this.content_pics = content_pics;
                return this;
            }

            public Builder brand_id(Integer brand_id) {
                this.brand_id = brand_id;
                return this;
            }

            public Builder org_id(String org_id) {
                this.org_id = org_id;
                return this;
            }

            public Builder brand_enum(BrandNewEnum brand_enum) {
                this.brand_enum = brand_enum;
                return this;
            }

            public Builder product_line(ProductLineEnum product_line) {
                this.product_line = product_line;
                return this;
            }

            public Builder product_line_name(String product_line_name) {
                this.product_line_name = product_line_name;
                return this;
            }

            public Builder description_pics(List<Description_pic> description_pics) {
                this.description_pics = description_pics;
                return this;
            }

            public Builder jump_url(String jump_url) {
                this.jump_url = jump_url;
                return this;
            }

            /**
             * Same builder round trip as the RecommendCollect list mutators, applied to
             * description_pics; afterwards the field holds a new non-null list even if it was null
             * before.
             */
            public Builder description_pics(com.apollographql.apollo.api.internal.Mutator<List<Description_pic.Builder>> description_picsBuilderMutator) {
                Utils.checkNotNull(description_picsBuilderMutator, "mutator == null");
                ArrayList<Description_pic.Builder> builderList = new ArrayList<>();
                if (description_pics != null) {
                    for (Description_pic $item : description_pics) {
                        builderList.add($item != null ? $item.toBuilder() : null);
                    }
                }
                // Builders added by the mutator must have __typename set, because each one is
                // built right after this call.
                description_picsBuilderMutator.accept(builderList);
                List<Description_pic> mutatorList = new ArrayList<>();
                for (Description_pic.Builder $item : builderList) {
                    mutatorList.add($item != null ? $item.build() : null);
                }
                description_pics = mutatorList;
                return this;
            }

            /**
             * Checks __typename before construction; every other field goes through unchecked.
             */
            public Trial_list build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Trial_list(__typename, _id, title, is_get, price_show,
                        price_sell, content_pics, brand_id, org_id, brand_enum, product_line,
                        product_line_name, description_pics, jump_url);
            }
        }

        /**
         * Maps one trial_list element; its Description_pic.Mapper is created once per Mapper and
         * reused for every picture entry.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Trial_list> {
            public final Description_pic.Mapper description_picFieldMapper = new Description_pic.Mapper();

            @Override
            public Trial_list map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String _id = reader.readString($responseFields[1]);
                final String title = reader.readString($responseFields[2]);
                final TrialCurriculumSellMaxEnum is_get;
                // The enum arrives as a string; a null string leaves the field null, and only a
                // non-null string reaches safeValueOf.
                String is_getStr = reader.readString($responseFields[3]);
                is_get = is_getStr != null ? TrialCurriculumSellMaxEnum.safeValueOf(is_getStr) : null;
                // Prices are read as Double values and kept boxed, so a missing price stays null
                // instead of becoming 0.0.
                final Double price_show = reader.readDouble($responseFields[4]);
                final Double price_sell = reader.readDouble($responseFields[5]);
                final List<String> content_pics = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Read as an Integer, matching the forInt declaration at index 7.
                final Integer brand_id = reader.readInt($responseFields[7]);
                final String org_id = reader.readString($responseFields[8]);
                final BrandNewEnum brand_enum;
                String brand_enumStr = reader.readString($responseFields[9]);
                // brand_enum follows the same null-or-convert pattern as is_get, with
                // BrandNewEnum.
                brand_enum = brand_enumStr != null ? BrandNewEnum.safeValueOf(brand_enumStr) : null;
                final ProductLineEnum product_line;
                String product_lineStr = reader.readString($responseFields[10]);
                // product_line uses ProductLineEnum, the same enum Recommend_list and
                // Recommend_order use for their product_line fields.
                product_line = product_lineStr != null ? ProductLineEnum.safeValueOf(product_lineStr) : null;
                final String product_line_name = reader.readString($responseFields[11]);
                // Each description_pics element is read as an object and mapped by the single
                // description_picFieldMapper of this Mapper.
                final List<Description_pic> description_pics = reader.readList($responseFields[12], new ResponseReader.ListReader<Description_pic>() {
                    @Override
                    public Description_pic read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Description_pic>() {
                            @Override
                            public Description_pic read(ResponseReader reader) {
                                return description_picFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String jump_url = reader.readString($responseFields[13]);
                // Arguments follow the constructor's parameter order, which matches the field
                // declaration order, not the read order.
                return new Trial_list(__typename, _id, title, is_get, price_show,
                        price_sell, content_pics, brand_id, org_id, brand_enum, product_line,
                        product_line_name, description_pics, jump_url);
            }
        }
    }

    /**
     * Value for one description_pics entry of a trial item: a required __typename and a nullable
     * img_url, read by its Mapper and written by marshaller() in index order.
     */
    public static class Description_pic {
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("img_url", "img_url", null, true, Collections.emptyList())};

        public final String __typename;

        public final String img_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Description_pic(String __typename, String img_url) {
            // Rejects a null __typename; img_url may be null.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.img_url = img_url;
        }

        public String __typename() {
            return __typename;
        }

        public String img_url() {
            return img_url;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], img_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Description_pic{"
                        + "__typename=" + __typename + ", "
                        + "img_url=" + img_url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Description_pic) {
                Description_pic that = (Description_pic) o;
                // Only values of this exact class can be equal; two null img_url values count as
                // equal.
                return this.__typename.equals(that.__typename)
                        && (this.img_url == null ? that.img_url == null : this.img_url.equals(that.img_url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with img_url null, h = (1000003 ^ H) * 1000003, where H is the __typename
            // hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (img_url == null) ? 0 : img_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .img_url(img_url);
        }

        /**
         * Both fields start null; build() needs __typename.
         */
        public static final class Builder {
            private String __typename;

            private String img_url;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder img_url(String img_url) {
                this.img_url = img_url;
                return this;
            }

            public Description_pic build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Description_pic(__typename, img_url);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Description_pic> {
            @Override
            public Description_pic map(ResponseReader reader) {
                // A null __typename from the reader makes the constructor throw.
                final String __typename = reader.readString($responseFields[0]);
                final String img_url = reader.readString($responseFields[1]);
                return new Description_pic(__typename, img_url);
            }
        }
    }

    /**
     * Value for one recommend_list item: a required __typename, text fields, an Integer periods, a
     * product_line enum and one nested Cms_content object. Its nested content is a single object,
     * so its Builder mutator edits one builder rather than a list.
     */
    public static class Recommend_list {
        /**
         * periods here is declared with ResponseField.forInt and read as an Integer through reader.readInt.
         * Recommend_order.periods is instead an ID read as a String, so values from the two lists
         * are not interchangeable.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("short_title", "short_title", null, true, Collections.emptyList()),
                ResponseField.forInt("periods", "periods", null, true, Collections.emptyList()),
                ResponseField.forString("brand_name", "brand_name", null, true, Collections.emptyList()),
                ResponseField.forString("product_line", "product_line", null, true, Collections.emptyList()),
                ResponseField.forString("product_line_name", "product_line_name", null, true, Collections.emptyList()),
                ResponseField.forObject("cms_content", "cms_content", null, true, Collections.emptyList()),
                ResponseField.forString("cms_detail_path", "cms_detail_path", null, true, Collections.emptyList())};

        public final String __typename;

        public final String title;

        public final String short_title;

        public final Integer periods;

        public final String brand_name;

        /**
         * Read as a string at index 5 and converted to ProductLineEnum.
         */
        public final ProductLineEnum product_line;

        public final String product_line_name;

        /**
         * The only object-valued field; written with writeObject and read with readObject through
         * Cms_content.Mapper.
         */
        public final Cms_content cms_content;

        public final String cms_detail_path;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Recommend_list(String __typename, String title,
                              String short_title, Integer periods,
                              String brand_name, ProductLineEnum product_line,
                              String product_line_name, Cms_content cms_content,
                              String cms_detail_path) {
            // Only __typename is checked; cms_content and every other field may be null.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.title = title;
            this.short_title = short_title;
            this.periods = periods;
            this.brand_name = brand_name;
            this.product_line = product_line;
            this.product_line_name = product_line_name;
            this.cms_content = cms_content;
            this.cms_detail_path = cms_detail_path;
        }

        public String __typename() {
            return __typename;
        }

        public String title() {
            return title;
        }

        public String short_title() {
            return short_title;
        }

        public Integer periods() {
            return periods;
        }

        public String brand_name() {
            return brand_name;
        }

        public ProductLineEnum product_line() {
            return product_line;
        }

        public String product_line_name() {
            return product_line_name;
        }

        public Cms_content cms_content() {
            return cms_content;
        }

        public String cms_detail_path() {
            return cms_detail_path;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], title);
                    writer.writeString($responseFields[2], short_title);
                    // periods is written as an Int, and the Mapper reads it back with readInt.
                    writer.writeInt($responseFields[3], periods);
                    writer.writeString($responseFields[4], brand_name);
                    // A null product_line is written as a null string; otherwise its raw value is
                    // written.
                    writer.writeString($responseFields[5], product_line != null ? product_line.rawValue() : null);
                    writer.writeString($responseFields[6], product_line_name);
                    // A null cms_content is written as a null object; otherwise its own marshaller
                    // writes the nested fields.
                    writer.writeObject($responseFields[7], cms_content != null ? cms_content.marshaller() : null);
                    writer.writeString($responseFields[8], cms_detail_path);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Recommend_list{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title + ", "
                        + "short_title=" + short_title + ", "
                        + "periods=" + periods + ", "
                        + "brand_name=" + brand_name + ", "
                        + "product_line=" + product_line + ", "
                        + "product_line_name=" + product_line_name + ", "
                        + "cms_content=" + cms_content + ", "
                        + "cms_detail_path=" + cms_detail_path
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Recommend_list) {
                Recommend_list that = (Recommend_list) o;
                // Compares all nine fields, the nested cms_content included, so two items differ
                // if their content objects differ.
                return this.__typename.equals(that.__typename)
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && (this.short_title == null ? that.short_title == null : this.short_title.equals(that.short_title))
                        && (this.periods == null ? that.periods == null : this.periods.equals(that.periods))
                        && (this.brand_name == null ? that.brand_name == null : this.brand_name.equals(that.brand_name))
                        && (this.product_line == null ? that.product_line == null : this.product_line.equals(that.product_line))
                        && (this.product_line_name == null ? that.product_line_name == null : this.product_line_name.equals(that.product_line_name))
                        && (this.cms_content == null ? that.cms_content == null : this.cms_content.equals(that.cms_content))
                        && (this.cms_detail_path == null ? that.cms_detail_path == null : this.cms_detail_path.equals(that.cms_detail_path));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme over nine fields; cms_content contributes its own memoized hash, or 0
            // when null.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (short_title == null) ? 0 : short_title.hashCode();
                h *= 1000003;
                h ^= (periods == null) ? 0 : periods.hashCode();
                h *= 1000003;
                h ^= (brand_name == null) ? 0 : brand_name.hashCode();
                h *= 1000003;
                h ^= (product_line == null) ? 0 : product_line.hashCode();
                h *= 1000003;
                h ^= (product_line_name == null) ? 0 : product_line_name.hashCode();
                h *= 1000003;
                h ^= (cms_content == null) ? 0 : cms_content.hashCode();
                h *= 1000003;
                h ^= (cms_detail_path == null) ? 0 : cms_detail_path.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // The new Builder shares the same Cms_content reference, which is safe to share
            // because Cms_content has only final fields.
            return new Builder()
                    .__typename(__typename)
                    .title(title)
                    .short_title(short_title)
                    .periods(periods)
                    .brand_name(brand_name)
                    .product_line(product_line)
                    .product_line_name(product_line_name)
                    .cms_content(cms_content)
                    .cms_detail_path(cms_detail_path);
        }

        /**
         * All nine fields start null; build() fails only while __typename is unset.
         */
        public static final class Builder {
            private String __typename;

            private String title;

            private String short_title;

            private Integer periods;

            private String brand_name;

            private ProductLineEnum product_line;

            private String product_line_name;

            private Cms_content cms_content;

            private String cms_detail_path;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Builder short_title(String short_title) {
                this.short_title = short_title;
                return this;
            }

            public Builder periods(Integer periods) {
                this.periods = periods;
                return this;
            }

            public Builder brand_name(String brand_name) {
                this.brand_name = brand_name;
                return this;
            }

            public Builder product_line(ProductLineEnum product_line) {
                this.product_line = product_line;
                return this;
            }

            public Builder product_line_name(String product_line_name) {
                this.product_line_name = product_line_name;
                return this;
            }

            public Builder cms_content(Cms_content cms_content) {
                this.cms_content = cms_content;
                return this;
            }

            public Builder cms_detail_path(String cms_detail_path) {
                this.cms_detail_path = cms_detail_path;
                return this;
            }

            /**
             * Edits cms_content through a builder; the mutator receives a Builder filled from the
             * current value, and the built result replaces the field only after build() succeeds.
             */
            public Builder cms_content(com.apollographql.apollo.api.internal.Mutator<Cms_content.Builder> cms_contentBuilderMutator) {
                Utils.checkNotNull(cms_contentBuilderMutator, "mutator == null");
                Cms_content.Builder cms_contentBuilder;
                // With no current cms_content, the mutator receives a fresh Cms_content.Builder
                // with __typename unset. build() passes that to Utils.checkNotNull as well.
                cms_contentBuilder = this.cms_content != null ? this.cms_content.toBuilder() : Cms_content.builder();
                cms_contentBuilderMutator.accept(cms_contentBuilder);
                cms_content = cms_contentBuilder.build();
                return this;
            }

            /**
             * Checks __typename before construction; the other fields go through unchecked.
             */
            public Recommend_list build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Recommend_list(__typename, title, short_title, periods, brand_name, product_line, product_line_name, cms_content, cms_detail_path);
            }
        }

        /**
         * Maps one recommend_list element; its Cms_content.Mapper is created once per Mapper and
         * reused for every element.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Recommend_list> {
            public final Cms_content.Mapper cms_contentFieldMapper = new Cms_content.Mapper();

            @Override
            public Recommend_list map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String title = reader.readString($responseFields[1]);
                final String short_title = reader.readString($responseFields[2]);
                // Read as an Integer to match the forInt declaration at index 3.
                final Integer periods = reader.readInt($responseFields[3]);
                final String brand_name = reader.readString($responseFields[4]);
                final ProductLineEnum product_line;
                String product_lineStr = reader.readString($responseFields[5]);
                // A null string leaves product_line null; only a non-null string is converted.
                product_line = product_lineStr != null ? ProductLineEnum.safeValueOf(product_lineStr) : null;
                final String product_line_name = reader.readString($responseFields[6]);
                // The nested cms_content object is mapped by the shared cms_contentFieldMapper.
                final Cms_content cms_content = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Cms_content>() {
                    @Override
                    public Cms_content read(ResponseReader reader) {
                        return cms_contentFieldMapper.map(reader);
                    }
                });
                final String cms_detail_path = reader.readString($responseFields[8]);
                return new Recommend_list(__typename, title, short_title, periods, brand_name, product_line, product_line_name, cms_content, cms_detail_path);
            }
        }
    }

    /**
     * Value for one recommend_order item. It is the only item type with a required id besides
     * __typename, it holds three ID-typed fields as strings, and it nests a Cms_content1 object.
     */
    public static class Recommend_order {
        /**
         * Only entries 0 and 1 (__typename and id) are declared non-null, and the constructor
         * passes both to Utils.checkNotNull. Entries 2, 3 and 9 are the CustomType.ID kind that the marshaller
         * and Mapper cast to ResponseField.CustomTypeField.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList()),
                ResponseField.forCustomType("periods", "periods", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("brand_id", "brand_id", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("brand_name", "brand_name", null, true, Collections.emptyList()),
                ResponseField.forString("brand_enum", "brand_enum", null, true, Collections.emptyList()),
                ResponseField.forString("product_line", "product_line", null, true, Collections.emptyList()),
                ResponseField.forString("product_line_name", "product_line_name", null, true, Collections.emptyList()),
                ResponseField.forString("order_title", "order_title", null, true, Collections.emptyList()),
                ResponseField.forCustomType("class_type", "class_type", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forObject("cms_content", "cms_content", null, true, Collections.emptyList()),
                ResponseField.forString("cms_detail_path", "cms_detail_path", null, true, Collections.emptyList())};

        public final String __typename;

        /**
         * Required: the constructor and build() reject null, and equals and hashCode use it
         * without a null check.
         */
        public final String id;

        public final String periods;

        public final String brand_id;

        public final String brand_name;

        public final BrandNewEnum brand_enum;

        public final ProductLineEnum product_line;

        public final String product_line_name;

        public final String order_title;

        public final String class_type;

        /**
         * Typed as Cms_content1, not Cms_content, so a content value from a recommend_list item
         * cannot be assigned here directly.
         */
        public final Cms_content1 cms_content;

        public final String cms_detail_path;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Recommend_order(String __typename, String id, String periods,
                               String brand_id, String brand_name,
                               BrandNewEnum brand_enum,
                               ProductLineEnum product_line,
                               String product_line_name,
                               String order_title,
                               String class_type,
                               Cms_content1 cms_content,
                               String cms_detail_path) {
            // Both required fields are checked in the order __typename then id, so a value missing
            // both reports __typename == null first.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            this.periods = periods;
            this.brand_id = brand_id;
            this.brand_name = brand_name;
            this.brand_enum = brand_enum;
            this.product_line = product_line;
            this.product_line_name = product_line_name;
            this.order_title = order_title;
            this.class_type = class_type;
            this.cms_content = cms_content;
            this.cms_detail_path = cms_detail_path;
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        public String periods() {
            return periods;
        }

        public String brand_id() {
            return brand_id;
        }

        public String brand_name() {
            return brand_name;
        }

        public BrandNewEnum brand_enum() {
            return brand_enum;
        }

        public ProductLineEnum product_line() {
            return product_line;
        }

        public String product_line_name() {
            return product_line_name;
        }

        public String order_title() {
            return order_title;
        }

        public String class_type() {
            return class_type;
        }

        public Cms_content1 cms_content() {
            return cms_content;
        }

        public String cms_detail_path() {
            return cms_detail_path;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    // periods, brand_id and class_type are written through writer.writeCustom with a cast to
                    // ResponseField.CustomTypeField. Entries 2, 3 and 9 of $responseFields must therefore stay the ResponseField.forCustomType
                    // kind declared with CustomType.ID. Any other kind of entry at those positions
                    // fails the cast with ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], periods);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], brand_id);
                    writer.writeString($responseFields[4], brand_name);
                    // brand_enum and product_line go back out as raw strings, or as null strings
                    // when unset.
                    writer.writeString($responseFields[5], brand_enum != null ? brand_enum.rawValue() : null);
                    writer.writeString($responseFields[6], product_line != null ? product_line.rawValue() : null);
                    writer.writeString($responseFields[7], product_line_name);
                    writer.writeString($responseFields[8], order_title);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], class_type);
                    // A null cms_content is written as a null object; otherwise the Cms_content1
                    // marshaller writes its two fields.
                    writer.writeObject($responseFields[10], cms_content != null ? cms_content.marshaller() : null);
                    writer.writeString($responseFields[11], cms_detail_path);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Recommend_order{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "periods=" + periods + ", "
                        + "brand_id=" + brand_id + ", "
                        + "brand_name=" + brand_name + ", "
                        + "brand_enum=" + brand_enum + ", "
                        + "product_line=" + product_line + ", "
                        + "product_line_name=" + product_line_name + ", "
                        + "order_title=" + order_title + ", "
                        + "class_type=" + class_type + ", "
                        + "cms_content=" + cms_content + ", "
                        + "cms_detail_path=" + cms_detail_path
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Recommend_order) {
                Recommend_order that = (Recommend_order) o;
                // id is compared directly, like __typename, since the constructor rejects null;
                // the remaining ten fields use the null-tolerant comparison.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && (this.periods == null ? that.periods == null : this.periods.equals(that.periods))
                        && (this.brand_id == null ? that.brand_id == null : this.brand_id.equals(that.brand_id))
                        && (this.brand_name == null ? that.brand_name == null : this.brand_name.equals(that.brand_name))
                        && (this.brand_enum == null ? that.brand_enum == null : this.brand_enum.equals(that.brand_enum))
                        && (this.product_line == null ? that.product_line == null : this.product_line.equals(that.product_line))
                        && (this.product_line_name == null ? that.product_line_name == null : this.product_line_name.equals(that.product_line_name))
                        && (this.order_title == null ? that.order_title == null : this.order_title.equals(that.order_title))
                        && (this.class_type == null ? that.class_type == null : this.class_type.equals(that.class_type))
                        && (this.cms_content == null ? that.cms_content == null : this.cms_content.equals(that.cms_content))
                        && (this.cms_detail_path == null ? that.cms_detail_path == null : this.cms_detail_path.equals(that.cms_detail_path));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme over twelve fields; __typename and id are hashed without null checks.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (periods == null) ? 0 : periods.hashCode();
                h *= 1000003;
                h ^= (brand_id == null) ? 0 : brand_id.hashCode();
                h *= 1000003;
                h ^= (brand_name == null) ? 0 : brand_name.hashCode();
                h *= 1000003;
                h ^= (brand_enum == null) ? 0 : brand_enum.hashCode();
                h *= 1000003;
                h ^= (product_line == null) ? 0 : product_line.hashCode();
                h *= 1000003;
                h ^= (product_line_name == null) ? 0 : product_line_name.hashCode();
                h *= 1000003;
                h ^= (order_title == null) ? 0 : order_title.hashCode();
                h *= 1000003;
                h ^= (class_type == null) ? 0 : class_type.hashCode();
                h *= 1000003;
                h ^= (cms_content == null) ? 0 : cms_content.hashCode();
                h *= 1000003;
                h ^= (cms_detail_path == null) ? 0 : cms_detail_path.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            // Copies all twelve references, the nested Cms_content1 included, into a new Builder.
            return new Builder()
                    .__typename(__typename)
                    .id(id)
                    .periods(periods)
                    .brand_id(brand_id)
                    .brand_name(brand_name)
                    .brand_enum(brand_enum)
                    .product_line(product_line)
                    .product_line_name(product_line_name)
                    .order_title(order_title)
                    .class_type(class_type)
                    .cms_content(cms_content)
                    .cms_detail_path(cms_detail_path);
        }

        /**
         * All twelve fields start null; build() fails until both __typename and id are set.
         */
        public static final class Builder {
            private String __typename;

            private String id;

            private String periods;

            private String brand_id;

            private String brand_name;

            private BrandNewEnum brand_enum;

            private ProductLineEnum product_line;

            private String product_line_name;

            private String order_title;

            private String class_type;

            private Cms_content1 cms_content;

            private String cms_detail_path;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder periods(String periods) {
                this.periods = periods;
                return this;
            }

            public Builder brand_id(String brand_id) {
                this.brand_id = brand_id;
                return this;
            }

            public Builder brand_name(String brand_name) {
                this.brand_name = brand_name;
                return this;
            }

            public Builder brand_enum(BrandNewEnum brand_enum) {
                this.brand_enum = brand_enum;
                return this;
            }

            public Builder product_line(ProductLineEnum product_line) {
                this.product_line = product_line;
                return this;
            }

            public Builder product_line_name(String product_line_name) {
                this.product_line_name = product_line_name;
                return this;
            }

            public Builder order_title(String order_title) {
                this.order_title = order_title;
                return this;
            }

            public Builder class_type(String class_type) {
                this.class_type = class_type;
                return this;
            }

            public Builder cms_content(Cms_content1 cms_content) {
                this.cms_content = cms_content;
                return this;
            }

            public Builder cms_detail_path(String cms_detail_path) {
                this.cms_detail_path = cms_detail_path;
                return this;
            }

            /**
             * Single-object mutator built on Cms_content1. A fresh Cms_content1.Builder has no
             * __typename, so the mutator has to set one or build() throws and cms_content keeps
             * its old value.
             */
            public Builder cms_content(
                    com.apollographql.apollo.api.internal.Mutator<Cms_content1.Builder> cms_contentBuilderMutator) {
                Utils.checkNotNull(cms_contentBuilderMutator, "mutator == null");
                Cms_content1.Builder cms_contentBuilder;
                cms_contentBuilder =
                        this.cms_content != null ? this.cms_content.toBuilder() : Cms_content1.builder();
                cms_contentBuilderMutator.accept(cms_contentBuilder);
                cms_content = cms_contentBuilder.build();
                return this;
            }

            public Recommend_order build() {
                Utils.checkNotNull(__typename, "__typename == null");
                // Checks both required fields before construction, in the same order as the
                // constructor.
                Utils.checkNotNull(id, "id == null");
                return new Recommend_order(__typename, id, periods, brand_id, brand_name, brand_enum,
                        product_line, product_line_name, order_title, class_type, cms_content, cms_detail_path);
            }
        }

        /**
         * Maps one recommend_order element; its Cms_content1.Mapper is created once per Mapper and
         * reused for every element.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Recommend_order> {
            public final Cms_content1.Mapper cms_content1FieldMapper = new Cms_content1.Mapper();

            @Override
            public Recommend_order map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // id is read as a plain string and, like __typename, makes the constructor throw
                // when null.
                final String id = reader.readString($responseFields[1]);
                // The same three entries are read back through reader.readCustomType and the result is cast to
                // String. If the ID scalar ever yields something other than a String, this cast
                // throws ClassCastException before the object is built.
                final String periods = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final String brand_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String brand_name = reader.readString($responseFields[4]);
                final BrandNewEnum brand_enum;
                String brand_enumStr = reader.readString($responseFields[5]);
                // brand_enum is read as a string from index 5 and converted only when non-null.
                brand_enum = brand_enumStr != null ? BrandNewEnum.safeValueOf(brand_enumStr) : null;
                final ProductLineEnum product_line;
                String product_lineStr = reader.readString($responseFields[6]);
                product_line = product_lineStr != null ? ProductLineEnum.safeValueOf(product_lineStr) : null;
                final String product_line_name = reader.readString($responseFields[7]);
                final String order_title = reader.readString($responseFields[8]);
                final String class_type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
                // The nested content object is mapped by cms_content1FieldMapper into a
                // Cms_content1.
                final Cms_content1 cms_content = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Cms_content1>() {
                    @Override
                    public Cms_content1 read(ResponseReader reader) {
                        return cms_content1FieldMapper.map(reader);
                    }
                });
                final String cms_detail_path = reader.readString($responseFields[11]);
                // Arguments follow the constructor's parameter order, which matches the order of
                // $responseFields.
                return new Recommend_order(__typename, id, periods, brand_id, brand_name, brand_enum, product_line, product_line_name, order_title, class_type, cms_content, cms_detail_path);
            }
        }
    }

    /**
     * Same shape as Cms_content, a required __typename and a nullable cover_img_url, but a
     * distinct class used only by Recommend_order.
     */
    public static class Cms_content1 {
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("cover_img_url", "cover_img_url", null, true, Collections.emptyList())};

        public final String __typename;

        public final String cover_img_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Cms_content1(String __typename, String cover_img_url) {
            // Rejects a null __typename; cover_img_url may be null.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.cover_img_url = cover_img_url;
        }

        public String __typename() {
            return __typename;
        }

        public String cover_img_url() {
            return cover_img_url;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], cover_img_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Cms_content1{"
                        + "__typename=" + __typename + ", "
                        + "cover_img_url=" + cover_img_url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Cms_content1) {
                Cms_content1 that = (Cms_content1) o;
                // equals checks instanceof Cms_content1, so a Cms_content with the same values is
                // never equal to it even though both hash the same way.
                return this.__typename.equals(that.__typename)
                        && (this.cover_img_url == null ? that.cover_img_url == null : this.cover_img_url.equals(that.cover_img_url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: with cover_img_url null, h = (1000003 ^ H) * 1000003, the same value a
                // Cms_content with that __typename gets.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (cover_img_url == null) ? 0 : cover_img_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .cover_img_url(cover_img_url);
        }

        /**
         * Both fields start null; build() needs __typename.
         */
        public static final class Builder {
            private String __typename;

            private String cover_img_url;

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder cover_img_url(String cover_img_url) {
                this.cover_img_url = cover_img_url;
                return this;
            }

            public Cms_content1 build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Cms_content1(__typename, cover_img_url);
            }
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Cms_content1> {
            @Override
            public Cms_content1 map(ResponseReader reader) {
                // A null __typename from the reader makes the constructor throw.
                final String __typename = reader.readString($responseFields[0]);
                final String cover_img_url = reader.readString($responseFields[1]);
                return new Cms_content1(__typename, cover_img_url);
            }
        }
    }

    /**
     * Holds the single child_id variable of the query. The variable is sent only when the Input
     * wrapper's b flag is set.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map of the variables that go into the request, holding at most the one
         * child_id entry; valueMap() exposes it read-only.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Kept as the Input itself, not the unwrapped value, so the marshaller can still tell
         * absent from explicitly null.
         */
        private final Input<Integer> child_id;

        /**
         * child_id.defined is read in this constructor, so a null Input fails here with
         * NullPointerException. RecommendDataQuery passes its argument to Utils.checkNotNull before reaching
         * this point.
         */
        public Variables(Input<Integer> child_id) {
            this.child_id = child_id;

            // child_id is added to valueMap only when child_id.defined is true. Otherwise the key is
            // left out entirely, not stored with a null value.
            if (child_id.defined) {
                // child_id.value is null when the Input came from fromNullable(null), so the map
                // can hold child_id mapped to null.
                this.valueMap.put("child_id", child_id.value);
            }
        }

        /**
         * Returns the same Input the query was built with.
         */
        public Input<Integer> child_id() {
            return this.child_id;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the variables into the request body; an absent child_id writes nothing, so
            // the server sees no child_id at all.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // This repeats the child_id.defined test from the constructor, so valueMap and the
                    // marshalled variables always carry the same keys.
                    if (child_id.defined) {
                        // writeInt receives the boxed value, so a defined Input holding null is
                        // written as a null child_id.
                        writer.writeInt("child_id", child_id.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the map itself, not a copy; the map is filled only in the
            // constructor, so the view does not change afterwards.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
