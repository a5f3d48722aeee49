// Stand-in for the data behind the app's own servers: the in-memory store of the stub GraphQL
// server, seeded from stubserver/seed.json. Queries read it through one generic data fetcher
// (root values from "query", "@table", "@table#id" and "@me" references, filters by the field's
// arguments, paging); mutations change it (login, register, SMS codes, orders, feeds, children, ...).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherResult;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLFieldsContainer;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    /** Timestamps (`*_at`, the clock) carry their offset, the first form the app's parseTimeMillis reads. */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    /** Argument names that all name the child a question is about; seed rows carry child_id. */
    private static final List<String> CHILD_ARGS = List.of("child_id", "student_id", "user_id", "children_id", "userId", "childId");
    private static final List<String> NOT_FILTERS = List.of("page", "limit", "after", "sort", "pagination", "client",
            "platform", "project", "os", "version", "size", "trial_limit", "is_trial", "date_str", "group_by", "from", "to");
    /** Status enum arguments asked of rows that keep the status as a number (coupons: 1 usable, 0 not). */
    private static final Map<String, Long> STATUS_CODES = Map.of("USABLE", 1L, "DISABLED", 0L);

    final Map<String, Object> query;
    final Map<String, List<Object>> tables;
    /** The files the media hosts serve (Media); base is the server's address, answered for "$host/" in seed values. */
    final Map<String, Object> media;
    volatile String base;
    final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextId = 10000;

    @SuppressWarnings("unchecked")
    Store(Map<String, Object> seed) {
        query = (Map<String, Object>) seed.get("query");
        tables = (Map<String, List<Object>>) (Map<String, ?>) seed.get("tables");
        media = (Map<String, Object>) seed.get("media");
    }

    @SuppressWarnings("unchecked")
    public static Store seeded() {
        return new Store((Map<String, Object>) json(StubServer.resource("seed.json")));
    }

    /** Parses JSON into maps, lists, Strings, Longs/Doubles and Booleans. */
    public static Object json(String text) {
        return plain(JsonParser.parseString(text));
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(en -> m.put(en.getKey(), stamped(en.getKey(), plain(en.getValue()))));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(plain(x)));
            return l;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) {
            String s = e.getAsString();
            return s.contains(".") || s.contains("e") || s.contains("E") ? (Object) e.getAsDouble() : (Object) e.getAsLong();
        }
        return dated(e.getAsString());
    }

    /** Seed times relative to today: "$day+N HH:mm:ss", "$date+N" and "$ms+N HH:mm:ss" (epoch milliseconds). */
    private static String dated(String s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$(day|date|ms)([+-]\\d+)(.*)").matcher(s);
        if (!m.matches()) return s;
        if (m.group(1).equals("ms")) return String.valueOf(java.time.LocalDate.now().plusDays(Integer.parseInt(m.group(2)))
                .atTime(java.time.LocalTime.parse(m.group(3).trim())).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return java.time.LocalDate.now().plusDays(Integer.parseInt(m.group(2))) + m.group(3);
    }

    /** A "yyyy-MM-dd HH:mm:ss" value of a `*_at` field in the offset form; other fields keep theirs. */
    private static Object stamped(String key, Object v) {
        if (!key.endsWith("_at") || !(v instanceof String) || !((String) v).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) return v;
        return LocalDateTime.parse(((String) v).replace(' ', 'T')).atZone(ZoneId.systemDefault()).format(TIME);
    }

    GraphQLSchema buildSchema(String sdl) {
        Coercing<Object, Object> any = new Coercing<>() {
            @Override public Object serialize(Object o, GraphQLContext c, java.util.Locale l) { return o instanceof Map || o instanceof List ? o : String.valueOf(o); }
            @Override public Object parseValue(Object o, GraphQLContext c, java.util.Locale l) { return o; }
            @Override public Object parseLiteral(graphql.language.Value<?> v, graphql.execution.CoercedVariables vars, GraphQLContext c, java.util.Locale l) {
                return v instanceof StringValue ? ((StringValue) v).getValue() : v.toString();
            }
        };
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new WiringFactory() {
            @Override public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment env) {
                return Store.this::fetch;
            }
        });
        for (String s : List.of("CarbonDateTime", "FeedCommentInput", "FeedInput", "CommentTeacherInput", "Child")) {
            wiring.scalar(GraphQLScalarType.newScalar().name(s).coercing(any).build());
        }
        wiring.type("UserProfile", t -> t.typeResolver(env -> {
            Object name = env.getObject() instanceof Map ? ((Map<?, ?>) env.getObject()).get("__typename") : null;
            return env.getSchema().getObjectType(name == null ? "StudentProfile" : name.toString());
        }));
        return new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring.build());
    }

    /** The user a token was issued to, or null. */
    public Map<String, Object> session(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    synchronized boolean checkUploadToken(String key, String token) {
        return token != null && token.equals(uploadTokens.get(key));
    }

    // ---- reading -------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private Object fetch(DataFetchingEnvironment env) {
        String field = env.getField().getName();
        String parent = ((GraphQLObjectType) env.getParentType()).getName();
        Map<String, Object> me = env.getGraphQlContext().get("user");
        synchronized (this) {
            if (parent.equals("Mutation")) {
                try {
                    return Mutations.run(this, field, env.getArguments(), me);
                } catch (Mutations.Fail e) {
                    GraphqlErrorBuilder<?> error = GraphqlErrorBuilder.newError(env).message(e.code == null ? e.getMessage() : "custom_error_go");
                    if (e.code != null) error.extensions(Map.of("code", e.code, "detail", e.getMessage()));
                    return DataFetcherResult.newResult().error(error.build()).build();
                }
            }
            if (field.equals("AppNotify") && query.get("GetInviteRecordQuery") instanceof Map) { // a reward the app has announced is not reminded again
                Object invites = ((Map<String, Object>) query.get("GetInviteRecordQuery")).get("remind_app");
                if (invites instanceof List) ((List<Object>) invites).removeIf(r -> r instanceof Map && same(((Map<?, ?>) r).get("cos_id"), env.getArgument("coupon_id")));
            }
            if (parent.equals("Query") && field.equals("courseHighInfo") && env.getArgument("classTypeId") != null) { // a course offered to a child, not an order
                return Mutations.offer(this, env.getArgument("classTypeId"), env.getArgument("child_id"), env.getArgument("coupon_ids"));
            }
            Object src = env.getSource();
            Object raw = parent.equals("Query") ? query.get(field) : src instanceof Map ? ((Map<String, Object>) src).get(field) : null;
            if (raw == null && src instanceof Map) raw = derived(field, (Map<String, Object>) src, me, scope(env));
            if (parent.equals("Query") && field.equals("user") && env.getArgument("id") == null) raw = me;
            raw = deref(raw, me);
            if (parent.equals("Query") && List.of("orderlist", "courseSelection").contains(field) && raw instanceof List) // an account's orders: those of its own children
                raw = ((List<Object>) raw).stream().filter(o -> me != null && me.get("relations") instanceof List
                        && ((List<?>) me.get("relations")).contains("@users#" + ((Map<?, ?>) o).get("child_id"))).collect(java.util.stream.Collectors.toList());
            if (raw instanceof String && base != null) raw = ((String) raw).replace("$host/", base);
            if (raw instanceof String && ((String) raw).contains("$child")) raw = ((String) raw).replace("$child", String.valueOf(scope(env).get("child_id"))); // the child asked about (its home tags' pages)
            if (raw instanceof List && base != null) raw = ((List<Object>) raw).stream() // lists of addresses (pictures, thumbnails)
                    .map(o -> o instanceof String ? ((String) o).replace("$host/", base) : o).collect(java.util.stream.Collectors.toList());
            if (field.equals("lessonsWeekList")) return byWeek(shape(raw, env, me), env.getArgument("date_str"), me);
            if (parent.equals("UserJobsPadUserJobsGroup") && raw instanceof List && env.getExecutionStepInfo().getParent().getParent().getArguments().get("group_by") == null)
                raw = perJob((List<Object>) raw, me);
            Object shaped = shape(raw, env, me);
            if (field.equals("buyed_type") && env.getArgument("product_type") != null && (shaped == null || ((List<?>) shaped).isEmpty()))
                return category(env.getArgument("product_type"), ((Map<String, Object>) src).get("child_id"));
            if (field.equals("couponList") && env.getArgument("price") != null && shaped instanceof List) // for an order: what each coupon takes off its price
                return Mutations.priced((List<Object>) shaped, env.getArgument("price"));
            return shaped;
        }
    }

    /** date_str "d1;d2;…" asks for one entry per week date: the class's entry with that week's lessons and jobs (from the date, seven days) and its goals; "0" asks for all. */
    @SuppressWarnings("unchecked")
    private Object byWeek(Object rows, String dates, Map<String, Object> me) {
        if (dates == null || !dates.matches("\\d{4}-\\d\\d-\\d\\d(;\\d{4}-\\d\\d-\\d\\d)*") || !(rows instanceof List) || ((List<?>) rows).isEmpty()) return rows;
        Map<String, Object> entry = (Map<String, Object>) ((List<?>) rows).get(0);
        List<Object> out = new ArrayList<>();
        for (String from : dates.split(";")) {
            String to = java.time.LocalDate.parse(from).plusDays(7).toString();
            Map<String, Object> week = new LinkedHashMap<>(entry);
            for (String[] list : new String[][] {{"lessons", "scheduled_at"}, {"new_user_jobs", "started_date"}}) {
                if (!entry.containsKey(list[0])) continue;
                List<Object> kept = new ArrayList<>();
                Object all = deref(entry.get(list[0]), me);
                for (Object o : all instanceof List ? (List<Object>) all : List.of()) {
                    String at = String.valueOf(((Map<String, Object>) o).get(list[1]));
                    if (at.compareTo(from) >= 0 && at.compareTo(to) < 0) kept.add(o);
                }
                week.put(list[0], kept);
            }
            week.put("course_ids", null); // the week's teaching goals, as the weeks list gives them
            for (Object w : (List<Object>) query.get("lessonsWeek")) if (from.equals(((Map<String, Object>) w).get("date"))) week.put("course_ids", ((Map<String, Object>) w).get("course_ids"));
            out.add(week);
        }
        return out;
    }

    /** userJobsPad asked without group_by: one item per user job, with its group's fields, its one job in userJobs and that job's deadline. */
    @SuppressWarnings("unchecked")
    private List<Object> perJob(List<Object> groups, Map<String, Object> me) {
        List<Object> out = new ArrayList<>();
        for (Object g : groups) for (Object job : (List<Object>) deref(((Map<String, Object>) g).get("userJobs"), me)) {
            Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) g);
            item.putAll(Mutations.map("userJobs", List.of(job), "count", 1L, "finished_at", ((Map<String, Object>) job).get("finished_at")));
            out.add(item);
        }
        return out;
    }

    /** A product type the child keeps no entry for: its category (lessonCategory), bought once the child has a paid order of that type. */
    @SuppressWarnings("unchecked")
    private List<Object> category(Object type, Object child) {
        List<Object> out = new ArrayList<>();
        boolean bought = hasOrder(child, order -> same(order.get("product_type"), type) && matches(order.get("order_status"), "PAYSUCCESS"));
        for (Object c : filter((List<Object>) query.get("lessonCategory"), Map.of("product_type", type)))
            out.add(Mutations.map("id", type, "title", ((Map<String, Object>) c).get("title"), "jump_url", ((Map<String, Object>) c).get("jump_url"),
                    "is_get", bought, "is_buy", bought, "have_trial", false, "trial_name", "", "classes", List.of()));
        return out;
    }

    /** Whether the child already has an order for the trial. */
    boolean hasTrialOrder(Object child, Object trial) {
        return hasOrder(child, order -> same(order.get("trial_id"), trial));
    }

    /** Whether the child has an order that {@code which} takes. */
    @SuppressWarnings("unchecked")
    private boolean hasOrder(Object child, java.util.function.Predicate<Map<String, Object>> which) {
        for (Object o : table("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            if (same(order.get("child_id"), child) && which.test(order)) return true;
        }
        return false;
    }

    /** Fields the store does not keep: homework counts, list sizes, whether I liked it, unread notices, received trials, the clock. */
    @SuppressWarnings("unchecked")
    private Object derived(String field, Map<String, Object> src, Map<String, Object> me, Map<String, Object> scope) {
        List<String> jobStates = Map.of("unfinishedTotal", List.of("unfinished", "rejected"), "unfinishedCount", List.of("unfinished", "rejected"),
                "unfinishedJobCount", List.of("unfinished", "rejected"), "reviewedTotal", List.of("passed"), "needRedoTotal", List.of("rejected"),
                "allStateTotal", List.of("unfinished", "submitted", "rejected", "redone", "passed")).get(field);
        if (jobStates != null) {
            Object child = src.containsKey("child_id") ? src.get("child_id") : scope.get("child_id");
            long n = 0;
            for (Object o : table("userJobs")) {
                Map<String, Object> job = (Map<String, Object>) o;
                if ((child == null || same(job.get("child_id"), child)) && jobStates.contains(job.get("status"))
                        && (!field.equals("unfinishedJobCount") || same(job.get("class_id"), src.get("id")))
                        && (!field.equals("unfinishedCount") || scope.get("class_id") == null || same(job.get("class_id"), scope.get("class_id")))) n++;
            }
            return n;
        }
        if (field.endsWith("Count") && src.get(field.substring(0, field.length() - 5)) instanceof List) {
            return (long) ((List<?>) src.get(field.substring(0, field.length() - 5))).size();
        }
        if (field.equals("liked") && src.get("likes") instanceof List) {
            return me != null && ((List<?>) deref(src.get("likes"), me)).stream().anyMatch(u -> u == me);
        }
        if (field.equals("type_counter")) { // unread notices by type
            Map<Object, Long> byType = new LinkedHashMap<>();
            for (Object o : table("notices")) {
                Map<String, Object> n = (Map<String, Object>) o;
                if (!same(n.get("is_read"), 1)) byType.merge(n.get("type"), 1L, Long::sum);
            }
            List<Object> out = new ArrayList<>();
            byType.forEach((t, n) -> out.add(Mutations.map("type", t, "num", n)));
            return out;
        }
        if (field.equals("is_get") && src.containsKey("price_sell")) // a trial, received once the child has its order (trialBuy)
            return hasTrialOrder(scope.get("child_id"), src.get("_id")) ? "RECEIVED" : "NOT_RECEIVED";
        if (field.equals("current_at") || field.equals("server_time")) return now();
        return null;
    }

    static String now() {
        return ZonedDateTime.now().format(TIME);
    }

    /**
     * The child a question is about, from the arguments of this field or of its ancestors; and the class, status and page
     * asked of the objects the field sits in, up to the nearest list (userJobsPad(class_id, status, page) for its userJobsGroup.items).
     */
    private static Map<String, Object> scope(DataFetchingEnvironment env) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (graphql.execution.ExecutionStepInfo i = env.getExecutionStepInfo(); i != null; i = i.getParent()) {
            if (i.getArguments() == null) continue;
            for (String k : CHILD_ARGS) if (i.getArguments().get(k) != null) out.putIfAbsent("child_id", i.getArguments().get(k));
        }
        for (graphql.execution.ExecutionStepInfo i = env.getExecutionStepInfo().getParent(); i != null && !i.getPath().isListSegment(); i = i.getParent()) {
            for (String k : List.of("class_id", "status", "page", "limit")) if (i.getArguments() != null && i.getArguments().get(k) != null) out.putIfAbsent(k, i.getArguments().get(k));
        }
        return out;
    }

    /** "@me", "@me.a.b", "@table", "@table#id" and lists of them point into the store. */
    @SuppressWarnings("unchecked")
    Object deref(Object v, Map<String, Object> me) {
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(deref(o, me));
            return out;
        }
        if (!(v instanceof String) || !((String) v).startsWith("@")) return v;
        String ref = ((String) v).substring(1);
        if (ref.startsWith("me")) {
            Object o = me;
            for (String p : ref.split("\\.")) if (!p.equals("me")) o = o instanceof Map ? deref(((Map<String, Object>) o).get(p), me) : null;
            return o;
        }
        int hash = ref.indexOf('#');
        List<Object> table = tables.get(hash < 0 ? ref : ref.substring(0, hash));
        if (table == null || hash < 0) return table;
        return byId(table, ref.substring(hash + 1));
    }

    static Map<String, Object> byId(List<Object> table, Object id) {
        for (Object o : table) {
            if (o instanceof Map && id != null && same(((Map<?, ?>) o).get("id"), id)) return (Map<String, Object>) o;
        }
        return null;
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return false;
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return a.toString().equals(b.toString());
    }

    @SuppressWarnings("unchecked")
    private Object shape(Object raw, DataFetchingEnvironment env, Map<String, Object> me) {
        GraphQLOutputType type = env.getFieldType();
        GraphQLType t = GraphQLTypeUtil.unwrapNonNull(type);
        GraphQLType base = GraphQLTypeUtil.unwrapAll(type);
        if (!(raw instanceof List) || !(base instanceof GraphQLFieldsContainer)) return raw;
        Map<String, Object> scope = scope(env);
        Map<String, Object> args = new LinkedHashMap<>(scope);
        args.putAll(env.getArguments());
        Map<String, Object> paging = new LinkedHashMap<>(env.getArguments());
        if (env.getExecutionStepInfo().getParent() != null && env.getExecutionStepInfo().getParent().getArguments() != null) {
            env.getExecutionStepInfo().getParent().getArguments().forEach(paging::putIfAbsent);
        }
        scope.forEach(paging::putIfAbsent);
        for (String k : List.of("begin_date", "end_date")) if (paging.get(k) != null) args.putIfAbsent(k, paging.get(k));
        List<Object> rows = filter((List<Object>) raw, args);
        int limit = paging.get("limit") instanceof Number ? ((Number) paging.get("limit")).intValue() : 10;
        int page = paging.get("page") instanceof Number ? Math.max(1, ((Number) paging.get("page")).intValue()) : 1;
        if (t instanceof GraphQLList) {
            if (!paging.containsKey("limit") || env.getField().getName().equals("type_counter")) return rows; // counters are not paged
            if (((GraphQLFieldsContainer) env.getParentType()).getFieldDefinition("cursor") != null) return rows; // a cursor's items are its page already
            return rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit));
        }
        GraphQLFieldsContainer container = (GraphQLFieldsContainer) base;
        if (container.getFieldDefinition("items") != null && container.getFieldDefinition("cursor") != null) {
            Map<String, Object> cursor = new LinkedHashMap<>();
            cursor.put("total", (long) rows.size());
            cursor.put("perPage", (long) limit);
            cursor.put("limit", (long) limit);
            cursor.put("page", (long) page);
            cursor.put("currentPage", (long) page);
            cursor.put("hasPages", rows.size() > page * limit);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("items", rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit)));
            out.put("cursor", cursor);
            return out;
        }
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Keeps the rows whose fields match the arguments (child arguments match child_id, from/to scheduled_at, begin_date/end_date finished_at). */
    @SuppressWarnings("unchecked")
    static List<Object> filter(List<Object> rows, Map<String, Object> args) {
        Map<String, Object> flat = new LinkedHashMap<>();
        args.forEach((k, v) -> {
            if (v instanceof Map) flat.putAll((Map<String, Object>) v);
            else flat.put(k, v);
        });
        if (flat.get("id") != null) flat.keySet().retainAll(List.of("id")); // an id names one row
        List<Object> out = new ArrayList<>();
        for (Object row : rows) {
            boolean keep = true;
            Object at = row instanceof Map ? ((Map<String, Object>) row).get("scheduled_at") : null;
            if (at != null && flat.get("from") != null && at.toString().compareTo(flat.get("from").toString()) < 0) keep = false;
            if (at != null && flat.get("to") != null && at.toString().substring(0, 10).compareTo(flat.get("to").toString()) > 0) keep = false;
            Object fin = row instanceof Map ? ((Map<String, Object>) row).get("finished_at") : null; // a week's rank: begin_date..end_date
            if (fin != null && flat.get("begin_date") != null && fin.toString().compareTo(flat.get("begin_date").toString()) < 0) keep = false;
            if (fin != null && flat.get("end_date") != null && fin.toString().substring(0, 10).compareTo(flat.get("end_date").toString()) > 0) keep = false;
            for (Map.Entry<String, Object> a : flat.entrySet()) {
                if (a.getValue() == null || NOT_FILTERS.contains(a.getKey()) || !(row instanceof Map)) continue;
                Map<String, Object> r = (Map<String, Object>) row;
                String key = r.containsKey(a.getKey()) ? a.getKey() : CHILD_ARGS.contains(a.getKey()) && r.containsKey("child_id") ? "child_id" : null;
                Object want = r.get(key) instanceof Number && STATUS_CODES.containsKey(String.valueOf(a.getValue())) ? STATUS_CODES.get(String.valueOf(a.getValue())) : a.getValue();
                if (key != null) keep &= matches(r.get(key), want);
            }
            if (keep) out.add(row);
        }
        return out;
    }

    private static boolean matches(Object have, Object want) {
        if (want instanceof Collection) {
            for (Object w : (Collection<?>) want) if (matches(have, w)) return true;
            return ((Collection<?>) want).isEmpty();
        }
        if (have instanceof Collection) {
            for (Object h : (Collection<?>) have) if (same(h, want)) return true;
            return false;
        }
        return same(have, want) || Objects.equals(have, want);
    }

    // ---- writing helpers used by Mutations ----------------------------------------------------

    synchronized long newId() {
        return ++nextId;
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String newSmsCode() {
        return String.format("%04d", random.nextInt(10_000)); // the app's code fields take 4 digits
    }

    public List<Object> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }
}
