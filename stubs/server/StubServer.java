// Local replacement of the app's server (the REST API under /api/), for the tests and the start command.
// In-memory state seeded from seed.json; answers in the app's envelope {statusCode, message, data}.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Start with {@code new StubServer(0).start()}; {@link #baseUrl()} is what the app's Retrofit base URL points at. */
public class StubServer {
    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    /** A handler returns the envelope's data (JsonElement, String, Number, Boolean, List, Map or null), or a {@link Raw}. */
    public interface Handler { Object handle(Call c) throws Exception; }

    /** A non-enveloped answer (e.g. the OAuth-style login response). */
    public static final class Raw {
        final int http; final JsonElement body;
        Raw(int http, JsonElement body) { this.http = http; this.body = body; }
    }

    /** Thrown by handlers: answers with HTTP {@code http} and {@code statusCode = code}. */
    public static final class Fail extends RuntimeException {
        final int http, code;
        Fail(int http, int code, String msg) { super(msg); this.http = http; this.code = code; }
    }
    static Fail fail(int code, String msg) { return new Fail(200, code, msg); }

    private record Route(String method, String[] parts, int literals, Handler h) {}

    private final List<Route> routes = new ArrayList<>();
    private final State state;
    private HttpServer http;
    private ExecutorService pool;
    private int port;

    public StubServer(int port) { this(port, null); }

    /** {@code seed} null: system property stub.seed, else stubs/server/seed.json, else the classpath resource. */
    public StubServer(int port, Path seed) {
        this.port = port;
        this.state = State.load(seed);
        AuthHandlers.register(this);
        CatalogHandlers.register(this);
        BasketHandlers.register(this);
    }

    public synchronized StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        port = http.getAddress().getPort();
        state.root = rootUrl();
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) { http.stop(0); pool.shutdownNow(); http = null; }
    }

    public int port() { return port; }
    /** "http://127.0.0.1:&lt;port&gt;/api/" */
    public String baseUrl() { return rootUrl() + "/api/"; }
    /** "http://127.0.0.1:&lt;port&gt;" (what shoppingcart/GetCloudAddress answers). */
    public String rootUrl() { return "http://127.0.0.1:" + port; }
    public State state() { return state; }
    /** Marks a payment order (from GoToPaymentGateWay / creatshoppingcartservice) paid; false if unknown or already paid. */
    public boolean completePayment(long orderId) { synchronized (state) { return state.completePayment(orderId); } }

    public void get(String path, Handler h) { add("GET", path, h); }
    public void post(String path, Handler h) { add("POST", path, h); }

    private void add(String method, String path, Handler h) {
        String[] parts = path.split("/");
        int lit = 0;
        for (String p : parts) if (!p.startsWith("{")) lit++;
        routes.add(new Route(method, parts, lit, h));
        routes.sort(Comparator.comparingInt((Route r) -> -r.literals));
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/images/")) { image(ex, path); return; }
            if (path.startsWith("/gateway/")) {
                send(ex, 200, "text/html", ("<html><body>Payment gateway (" + ex.getRequestURI().getQuery() + "): paid only when a test calls completePayment</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith("/api/")) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
            String rel = path.substring(5);
            while (rel.endsWith("/")) rel = rel.substring(0, rel.length() - 1);
            String[] segs = rel.split("/");
            Route found = null; boolean otherMethod = false;
            Map<String, String> vars = new LinkedHashMap<>();
            for (Route r : routes) {
                if (!match(r.parts, segs, vars)) continue;
                if (r.method.equals(ex.getRequestMethod())) { found = r; break; }
                otherMethod = true;
            }
            if (found == null) {
                envelope(ex, otherMethod ? 405 : 404, -1, "No such endpoint: " + ex.getRequestMethod() + " " + rel, null);
                return;
            }
            match(found.parts, segs, vars);
            byte[] raw = ex.getRequestBody().readAllBytes();
            Call c = new Call(this, ex, rel, vars, raw);
            Object result;
            try {
                synchronized (state) { result = found.h.handle(c); }
            } catch (Fail f) {
                envelope(ex, f.http, f.code, f.getMessage(), null);
                return;
            }
            if (result instanceof Raw r) { send(ex, r.http, "application/json; charset=utf-8", GSON.toJson(r.body).getBytes(StandardCharsets.UTF_8)); return; }
            envelope(ex, 200, 0, c.message, GSON.toJsonTree(result));
        } catch (Exception e) {
            e.printStackTrace();
            envelope(ex, 500, -1, "Server error: " + e, null);
        }
    }

    private static boolean match(String[] parts, String[] segs, Map<String, String> vars) {
        if (parts.length != segs.length) return false;
        vars.clear();
        for (int i = 0; i < parts.length; i++) {
            String seg = URLDecoder.decode(segs[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), seg);
            else if (!parts[i].equalsIgnoreCase(seg)) return false;
        }
        return true;
    }

    private static void envelope(HttpExchange ex, int http, int code, String msg, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("message", msg == null ? "" : msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        send(ex, http, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int http, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(http, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Any /images/... path: a small solid PNG whose colour follows the name, so different photos look different. */
    private static void image(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** One request: path variables, query, body (JSON or form), the caller's session. */
    public static final class Call {
        public final StubServer server;
        public final State st;
        public final String path;
        final Map<String, String> vars, query = new LinkedHashMap<>();
        final JsonObject body;
        final String token;
        /** The envelope's message on success. */
        String message = "Done";

        Call(StubServer server, HttpExchange ex, String path, Map<String, String> vars, byte[] raw) {
            this.server = server; this.st = server.state; this.path = path; this.vars = new LinkedHashMap<>(vars);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) parseForm(q, query);
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject b = new JsonObject();
            if (type.contains("form-urlencoded")) {
                Map<String, String> f = new LinkedHashMap<>();
                parseForm(text, f);
                f.forEach(b::addProperty);
            } else if (!text.isEmpty()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) b = e.getAsJsonObject(); else b.add("_", e);
            }
            this.body = b;
            this.token = State.stripBearer(ex.getRequestHeaders().getFirst("Authorization"));
        }

        private static void parseForm(String s, Map<String, String> into) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        public String var(String name) { return vars.get(name); }
        public long varLong(String name) { return Long.parseLong(vars.get(name).trim()); }

        /** Query value by name, case-insensitive; null if absent. */
        public String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            return null;
        }
        public int qInt(String name, int def) {
            String v = q(name);
            try { return v == null || v.isBlank() ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; }
        }
        public boolean qBool(String name) { return "true".equalsIgnoreCase(q(name)); }

        /** Body value by key; lenient: also matches ignoring case and underscores (old stack sends Kotlin names). */
        public JsonElement b(String key) {
            JsonElement e = body.get(key);
            if (e != null) return e;
            String k = key.replace("_", "");
            for (Map.Entry<String, JsonElement> en : body.entrySet()) if (en.getKey().replace("_", "").equalsIgnoreCase(k)) return en.getValue();
            return null;
        }
        public String bStr(String key) { JsonElement e = b(key); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        public long bLong(String key, long def) { String s = bStr(key); try { return s == null || s.isBlank() ? def : Long.parseLong(s.trim()); } catch (NumberFormatException e) { return def; } }
        public boolean bBool(String key) { String s = bStr(key); return "true".equalsIgnoreCase(s) || "1".equals(s); }
        public JsonObject body() { return body; }

        /** The signed-in user, or null (guest, unknown or expired token). */
        public State.User user() { return st.userOf(token); }

        /** The signed-in user; HTTP 401 (the app's error type 2000, expired session) when missing, unknown or expired. */
        public State.User auth() {
            State.User u = st.userOf(token);
            if (u == null) throw new Fail(401, 2000, "Authorization has been denied for this request.");
            return u;
        }
        public String token() { return token; }

        /** Paging as the app reads it: data{items,total_count,pageNumber}; 1-based pageNumber/page/pageNo; pageSize/rowOnPage or defSize. */
        public JsonObject page(List<? extends JsonElement> all, int defSize) {
            int page = Math.max(1, qInt("pageNumber", qInt("page", qInt("pageNo", 1))));
            int size = qInt("pageSize", qInt("rowOnPage", defSize));
            if (size <= 0) size = defSize;
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
            JsonObject d = new JsonObject();
            d.add("items", items);
            d.addProperty("total_count", all.size());
            d.addProperty("pageNumber", page);
            return d;
        }
    }

    /** Start command: {@code java stubs.server.StubServer [port] [seed.json]}; runs until killed. */
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Path.of(args[1]) : null).start();
        System.out.println("Stub server listening: " + s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
