// Stand-in for the app's own servers (the api and micro backends the GraphQL clients and the UFile
// uploader call): a GraphQL server on loopback built on graphql-java and the JDK HTTP server. It
// serves the six endpoint paths with one schema (stubserver/schema.graphqls, written from the
// operation documents of the app) and answers from the in-memory Store seeded from
// stubserver/seed.json. Start: new StubServer().start(0) returns the base URL; or run main.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.schema.GraphQLSchema;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {
    /** The GraphQL endpoint paths, relative to the base URL. Paths with "noauth" need no token. */
    public static final String[] GRAPHQL_PATHS = {"graphql/", "graphql/noauth/", "online/graphql/",
            "online/graphql/noauth/", "public_lesson/graphql/", "public_lesson/graphql/noauth/"};
    // Any other path is an upload key (the UFile host's URL with scheme, host and port replaced by
    // the setting rise.server): PUT stores the file with the token createUfileToken gave for
    // that key, GET reads it back (and the media files Media writes when the server is made).

    private final Store store;
    private final GraphQL graphQL;
    private final Path files;
    private HttpServer http;
    private String baseUrl;

    public StubServer() throws IOException {
        this(Store.seeded());
    }

    public StubServer(Store store) throws IOException {
        this.store = store;
        this.graphQL = GraphQL.newGraphQL(schema(store)).build();
        this.files = Files.createTempDirectory("stub-server-files");
        Media.write(files, store.media);
    }

    public static GraphQLSchema schema(Store store) {
        return store.buildSchema(resource("schema.graphqls"));
    }

    static String resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the base URL, ending in "/". */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store.base = baseUrl;
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /** Runs one operation as the endpoint path would; token may be null. */
    public Map<String, Object> execute(String path, String query, Map<String, Object> variables, String token) {
        Map<String, Object> user = store.session(token);
        if (!path.contains("noauth") && user == null) return null;
        Map<Object, Object> ctx = new HashMap<>();
        if (user != null) ctx.put("user", user);
        return graphQL.execute(ExecutionInput.newExecutionInput(query)
                .variables(variables == null ? Collections.emptyMap() : variables)
                .graphQLContext(ctx).build()).toSpecification();
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String method = ex.getRequestMethod();
            String key = path.endsWith("/") ? path : path + "/";
            boolean known = false;
            for (String p : GRAPHQL_PATHS) known |= p.equals(key);
            if (!known && "GET".equals(method) && path.matches("(api/)?report(/exam-info)?/[^/]+/1/?")) {
                examReport(ex, path.split("/")[path.split("/").length - 2]);
                return;
            }
            if (!known && "GET".equals(method) && path.matches("(schedule|job)/[^/]+\\.html")) {
                childPage(ex, path.split("/")[0], path.substring(path.indexOf('/') + 1, path.length() - 5));
                return;
            }
            if (!known) {
                upload(ex, path, method);
                return;
            }
            Map<String, Object> body = new HashMap<>();
            if ("GET".equals(method)) {
                String q = ex.getRequestURI().getRawQuery();
                for (String kv : q == null ? new String[0] : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) body.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
                if (body.get("variables") instanceof String) body.put("variables", Store.json((String) body.get("variables")));
            } else {
                body = (Map<String, Object>) Store.json(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.regionMatches(true, 0, "bearer ", 0, 7) ? auth.substring(7).trim() : null;
            Map<String, Object> result = execute(key, String.valueOf(body.get("query")),
                    (Map<String, Object>) body.get("variables"), token);
            if (result == null) send(ex, 401, "{\"errors\":[{\"message\":\"unauthenticated\"}]}");
            else send(ex, 200, toJson(result));
        } catch (RuntimeException e) {
            send(ex, 400, toJson(Map.of("errors", Collections.singletonList(Map.of("message", String.valueOf(e.getMessage()))))));
        }
    }

    /** The exam-report service (REST): {success, data: {lastExam, list}} from the examReports rows of the child. */
    private void examReport(HttpExchange ex, String childId) throws IOException {
        List<Object> list = new ArrayList<>();
        for (Object row : store.table("examReports")) {
            if (childId.equals(String.valueOf(((Map<?, ?>) row).get("child")))) list.add(row);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("list", list);
        if (!list.isEmpty()) data.put("lastExam", list.get(0));
        send(ex, 200, toJson(Map.of("success", true, "data", data)));
    }

    /** The home tab's 课程表 and 作业 pages (the recommend tags' jump_url): the child's lessons by time, or its homework and where each stands. */
    @SuppressWarnings("unchecked")
    private void childPage(HttpExchange ex, String kind, String childId) throws IOException {
        Map<String, Object> kid = Store.byId(store.table("users"), childId);
        String title = (kid == null ? "" : kid.get("name")) + (kind.equals("job") ? "的作业" : "的课程表");
        Map<String, String> states = Map.of("unfinished", "未完成", "submitted", "已提交", "rejected", "需重做", "redone", "已重做", "passed", "已批阅");
        List<String> rows = new ArrayList<>();
        List<Object> all = new ArrayList<>(store.table(kind.equals("job") ? "userJobs" : "lessons"));
        if (!kind.equals("job")) for (Object w : (List<Object>) store.query.get("lessonsWeekList")) // lessons a week list keeps alone (a trial's)
            if (((Map<?, ?>) w).get("lessons") instanceof List) all.addAll((List<Object>) ((Map<?, ?>) w).get("lessons"));
        for (Object o : all) {
            Map<?, ?> r = (Map<?, ?>) o;
            if (!childId.equals(String.valueOf(r.get("child_id")))) continue;
            rows.add(kind.equals("job") ? r.get("title") + "  " + states.getOrDefault(String.valueOf(r.get("status")), "")
                    : String.valueOf(r.get("scheduled_at")).substring(0, 10) + " " + r.get("time") + "  " + r.get("title"));
        }
        if (!kind.equals("job")) Collections.sort(rows);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>");
        for (String row : rows) html.append("<p>").append(row).append("</p>");
        send(ex, 200, html.append("</body></html>").toString(), "text/html; charset=utf-8");
    }

    private void upload(HttpExchange ex, String key, String method) throws IOException {
        Path file = files.resolve(key).normalize();
        if (!file.startsWith(files) || key.isEmpty()) {
            send(ex, 400, "{}");
        } else if ("GET".equals(method)) {
            if (!Files.isRegularFile(file)) {
                send(ex, 404, "{}");
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } else if (!store.checkUploadToken(key, ex.getRequestHeaders().getFirst("Authorization"))) {
            send(ex, 403, "{\"message\":\"bad upload token\"}");
        } else {
            Files.createDirectories(file.getParent());
            try (InputStream in = ex.getRequestBody()) {
                Files.copy(in, file, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            send(ex, 200, toJson(Map.of("url", baseUrl + key)));
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, json, "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int code, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Writes maps, lists, strings, numbers, booleans and nulls as JSON. */
    static String toJson(Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) return String.valueOf(o);
        StringBuilder b = new StringBuilder();
        if (o instanceof Map) {
            b.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (b.length() > 1) b.append(',');
                b.append(toJson(String.valueOf(e.getKey()))).append(':').append(toJson(e.getValue()));
            }
            return b.append('}').toString();
        }
        if (o instanceof Iterable) {
            b.append('[');
            for (Object x : (Iterable<?>) o) b.append(b.length() > 1 ? "," : "").append(toJson(x));
            return b.append(']').toString();
        }
        b.append('"');
        for (char c : o.toString().toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    /** Runs the server alone: args [port]; prints the base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        System.out.println("stub server at " + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
