package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend servers (account, light, statistics and file hosts), which can't be
 * reached here. It listens on 127.0.0.1 only and serves the paths that the app's Retrofit interfaces
 * call, with the shapes its beans read (the BaseEntity envelope: errcode, errmsg), keeping its state
 * in memory. Files it makes (verification codes, uploads, firmware and APK files) go to the folder
 * given by the system property "standin.dir" (the working directory when unset).
 * Start: java -cp "target/test-classes:$(cat target/cp.txt)" standin.server.BackendServer [port]
 */
public final class BackendServer {

    /** Team and share error codes (the app's TeamErrorCode). */
    public static final int USER_NOT_EXISTS = 211, VEGA_NO_PROMINENT = 60001, VEGA_INVITE_DUPLICATE = 60002,
            VEGA_INVITE_IN_TEAM = 60003, VEGA_SHARE_DUPLICATE = 60004, VEGA_SHARE_TEAM_DUPLICATE = 60005,
            VEGA_SHARE_CODE_NOT_FOUND = 60006, VEGA_CAN_NOT_QUIT_TEAM = 60008, VEGA_TEAM_NOT_FOUND = 60009,
            VEGA_SCENE_NOT_FOUND = 60010, VEGA_SHARE_EXPIRE = 60011, VEGA_TEAM_MEMBER_FULL = 60012,
            VEGA_TEAM_FULL = 60013;
    /** ErrorCode values of the app that this server answers. */
    static final int INVALIDATE_PARAMS = 10004, NO_PERMISSION = 10002, INVALIDATE_TOKEN = 10140,
            RECORD_NOT_EXIST = 10009;
    /** A share code (studio or team) lets others join for one hour. */
    static final long SHARE_CODE_MILLIS = 60 * 60 * 1000L;

    /** One request: its path, query and form parameters, JSON or raw body, and headers. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final HttpExchange exchange;
        int status = 200;
        byte[] body = new byte[0];
        JsonElement json;

        Call(HttpExchange exchange, String path) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
        }

        String param(String name) {
            String value = params.get(name);
            if (value == null && json != null && json.isJsonObject() && json.getAsJsonObject().has(name)
                    && !json.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement element = json.getAsJsonObject().get(name);
                value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            return value;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        long number(String name) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? 0 : (long) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw fail(INVALIDATE_PARAMS, "bad number: " + name);
            }
        }

        double decimal(String name) {
            String value = param(name);
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        }

        String required(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                throw fail(INVALIDATE_PARAMS, "missing " + name);
            }
            return value;
        }

        List<JsonElement> jsonList() {
            return json != null && json.isJsonArray() ? json.getAsJsonArray().asList() : List.of();
        }
    }

    /** An answer with a non-zero errcode. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Route {
        Object handle(Call call) throws Exception;
    }

    static Failure fail(int code, String message) {
        return new Failure(code, message);
    }

    static JsonObject ok() {
        JsonObject body = new JsonObject();
        body.addProperty("errcode", 0);
        body.addProperty("errmsg", "");
        return body;
    }

    static JsonObject ok(String field, JsonElement value) {
        JsonObject body = ok();
        body.add(field, value);
        return body;
    }

    /** Times as the app parses them: ISO 8601 with offset. */
    static String time(long millis) {
        return OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
                .truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final File dir;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> hits = new java.util.concurrent.ConcurrentHashMap<>();
    public final Accounts accounts;
    public final Studios studios;
    public final Teams teams;
    public final Messages messages;
    public final Prime prime;
    public final Releases releases;

    private BackendServer(int port, File dir) throws IOException {
        this.dir = dir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        accounts = new Accounts(this);
        studios = new Studios(this);
        teams = new Teams(this);
        messages = new Messages(this);
        prime = new Prime(this);
        releases = new Releases(this);
        http.createContext("/", this::dispatch);
    }

    /** Starts a server on the port (0: a free one), with its files under dir. */
    public static BackendServer start(int port, File dir) throws IOException {
        BackendServer server = new BackendServer(port, dir);
        server.http.start();
        return server;
    }

    private static BackendServer shared;

    /**
     * One server for the whole test JVM: every test of a run talks to the same server (each test
     * uses accounts of its own).
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start(0, java.nio.file.Files.createTempDirectory("standin").toFile());
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port, new File(System.getProperty("standin.dir", ".")));
        System.out.println("Backend stand-in on " + server.baseUrl());
    }

    /** The base URL the app's NetConfiguration host is pointed at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** How many requests the path (e.g. "scene/sharelist") has had. */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    File file(String name) {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        return file;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Call call = new Call(exchange, path);
        hits.merge(path, 1, Integer::sum);
        int status = 200;
        Object answer;
        try {
            call.body = exchange.getRequestBody().readAllBytes();
            parse(exchange.getRequestURI().getRawQuery(), call.params);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("x-www-form-urlencoded") && !path.startsWith("admin/")) {
                parse(new String(call.body, StandardCharsets.UTF_8), call.params);
            } else if (type.contains("json") && call.body.length > 0) {
                call.json = JsonParser.parseString(new String(call.body, StandardCharsets.UTF_8));
            }
            Route route = routes.get(path);
            if (route == null && path.startsWith("files/")) {
                route = releases::serveFile;
            } else if (route == null && "PUT".equals(call.method)) {
                route = accounts::ossPut;
            } else if (route == null && "POST".equals(call.method)
                    && (call.params.containsKey("uploads") || call.params.containsKey("uploadId"))) {
                route = accounts::ossPost;
            }
            if (route == null) {
                status = 404;
                answer = failure(404, "no such path: " + path);
            } else {
                synchronized (this) {
                    answer = route.handle(call);
                }
            }
        } catch (Failure f) {
            status = call.status;
            answer = failure(f.code, f.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = failure(1, String.valueOf(e));
        }
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer
                : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        if (answer instanceof byte[] && bytes.length > 0 && bytes[0] == '<') {
            xmlContentType(exchange);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The OSS SDK's answers are XML, and it reads their type under "Content-Type" exactly, where HttpServer
     * writes "Content-type": the name is put in its map as sent (needs jdk.httpserver opened, as pom.xml does).
     */
    @SuppressWarnings("unchecked")
    private static void xmlContentType(HttpExchange exchange) {
        try {
            java.lang.reflect.Field field = com.sun.net.httpserver.Headers.class.getDeclaredField("map");
            field.setAccessible(true);
            Map<String, List<String>> map = (Map<String, List<String>>) field.get(exchange.getResponseHeaders());
            map.remove("Content-type");
            map.put("Content-Type", new java.util.ArrayList<>(List.of("application/xml")));
        } catch (ReflectiveOperationException | RuntimeException e) {
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
        }
    }

    private static JsonObject failure(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errcode", code);
        body.addProperty("errmsg", message);
        return body;
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Appends a line to a file under the server's folder (what a run reads instead of a message). */
    void appendLine(String name, String line) throws IOException {
        Files.writeString(file(name).toPath(), line + System.lineSeparator(), StandardCharsets.UTF_8,
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
    }
}
