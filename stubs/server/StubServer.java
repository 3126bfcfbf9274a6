// Local replacement of the app's server (the REST API under /api/), for the tests and the start command.
// In-memory state seeded from seed.json; answers in the app's envelope {statusCode, message, data}.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@code new StubServer(0).start()}; {@link #baseUrl()} is what the app's Retrofit base URL points at.
 * HTTP/1.1 over a plain ServerSocket (keep-alive, Content-Length or chunked bodies): the JDK's HttpServer answers 400
 * to the raw '|' OkHttp leaves in items/query's encoded attributesString.
 * Test hooks: {@code state().lastOtp(mobile)}, {@link #completePayment(long)} with an id from {@code state().pendingOrders()},
 * {@code state().setAppVersion(code, lastForce)}, {@code state().expireSession(token)}, {@code state().tokenFor(mobile)}.
 */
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
    private ServerSocket socket;
    private ExecutorService pool;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private int port;

    public StubServer(int port) { this(port, null); }

    /** {@code seed} null: system property stub.seed, else stubs/server/seed.json, else the classpath resource. */
    public StubServer(int port, Path seed) {
        this.port = port;
        this.state = State.load(seed);
        AuthHandlers.register(this);
        CatalogHandlers.register(this);
        BasketHandlers.register(this);
        OrderHandlers.register(this);
        AuctionHandlers.register(this);
        AccountHandlers.register(this);
        MessageHandlers.register(this);
        DiscountHandlers.register(this);
        DisputeHandlers.register(this);
        SubmitHandlers.register(this);
    }

    public synchronized StubServer start() throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        port = socket.getLocalPort();
        state.root = rootUrl();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        ServerSocket ss = socket;
        pool.execute(() -> {
            while (!ss.isClosed()) try { Socket c = ss.accept(); open.add(c); pool.execute(() -> connection(c)); } catch (IOException e) { /* closed */ }
        });
        return this;
    }

    public synchronized void stop() {
        if (socket == null) return;
        try { socket.close(); } catch (IOException ignored) { }
        for (Socket c : open) try { c.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
        socket = null;
        // The app's threads may still be reading a last answer (or the refusal of a late call): give them a moment
        // to hand it to the app's main thread, so that it doesn't arrive in whatever runs next (the next test's app start).
        try { Thread.sleep(250); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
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

    /** One reply: HTTP status, content type, bytes. */
    private record Reply(int http, String type, byte[] body) {}

    /** One request as read off the socket; header names lower-case. */
    record Req(String method, String path, String query, Map<String, String> headers, byte[] body) {}

    private void connection(Socket s) {
        try (s; InputStream in = new BufferedInputStream(s.getInputStream()); OutputStream out = new BufferedOutputStream(s.getOutputStream())) {
            for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
                String[] rl = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h; (h = readLine(in)) != null && !h.isEmpty(); )
                    if (h.indexOf(':') > 0) headers.put(h.substring(0, h.indexOf(':')).trim().toLowerCase(Locale.ROOT), h.substring(h.indexOf(':') + 1).trim());
                byte[] body = headers.containsKey("content-length") ? in.readNBytes(Integer.parseInt(headers.get("content-length")))
                        : "chunked".equalsIgnoreCase(headers.get("transfer-encoding")) ? chunked(in) : new byte[0];
                String target = rl.length > 1 ? rl[1] : "/";
                int q = target.indexOf('?');
                Reply r = serve(new Req(rl[0], q < 0 ? target : target.substring(0, q), q < 0 ? null : target.substring(q + 1), headers, body));
                out.write(("HTTP/1.1 " + r.http + " " + reason(r.http) + "\r\nContent-Type: " + r.type + "\r\nContent-Length: " + r.body.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(r.body);
                out.flush();
                // The connection stays open for another request unless the client sends
                // Connection: close, even when the request line says HTTP/1.0, whose default is to
                // close after one response; every reply is also labelled HTTP/1.1 whatever version
                // the client used.
                if ("close".equalsIgnoreCase(headers.get("connection"))) break;
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            open.remove(s);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] chunked(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
        while (!readLine(in).isEmpty()) { /* trailers */ }
        return b.toByteArray();
    }

    private static String reason(int code) {
        return switch (code) { case 200 -> "OK"; case 400 -> "Bad Request"; case 401 -> "Unauthorized"; case 404 -> "Not Found"; case 405 -> "Method Not Allowed"; default -> "Error"; };
    }

    private Reply serve(Req rq) {
        try {
            String path = rq.path;
            if (path.startsWith("/images/")) return image(path);
            if (path.startsWith("/gateway/"))
                return new Reply(200, "text/html", ("<html><body>Payment gateway (" + rq.query + "): paid only when a test calls completePayment</body></html>").getBytes(StandardCharsets.UTF_8));
            if (!path.startsWith("/api/")) return new Reply(404, "text/plain", "not found".getBytes());
            String rel = path.substring(5);
            while (rel.endsWith("/")) rel = rel.substring(0, rel.length() - 1);
            String[] segs = rel.split("/");
            Route found = null; boolean otherMethod = false;
            Map<String, String> vars = new LinkedHashMap<>();
            for (Route r : routes) {
                if (!match(r.parts, segs, vars)) continue;
                if (r.method.equals(rq.method)) { found = r; break; }
                otherMethod = true;
            }
            if (found == null) return envelope(otherMethod ? 405 : 404, -1, "No such endpoint: " + rq.method + " " + rel, null);
            match(found.parts, segs, vars);
            Call c = new Call(this, rq, rel, vars);
            Object result;
            try {
                synchronized (state) { result = found.h.handle(c); }
            } catch (Fail f) {
                return envelope(f.http, f.code, f.getMessage(), null);
            }
            if (result instanceof Raw r) return new Reply(r.http, "application/json; charset=utf-8", GSON.toJson(r.body).getBytes(StandardCharsets.UTF_8));
            return envelope(200, 0, c.message, GSON.toJsonTree(result));
        } catch (Exception e) {
            e.printStackTrace();
            return envelope(500, -1, "Server error: " + e, null);
        }
    }

    private static boolean match(String[] parts, String[] segs, Map<String, String> vars) {
        if (parts.length != segs.length) return false;
        vars.clear();
        for (int i = 0; i < parts.length; i++) {
            String seg = Call.dec(segs[i].replace("+", "%2B"));
            if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), seg);
            else if (!parts[i].equalsIgnoreCase(seg)) return false;
        }
        return true;
    }

    private static Reply envelope(int http, int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("message", msg == null ? "" : msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Reply(http, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** Any /images/... path: a small solid PNG whose colour follows the name, so different photos look different. */
    private static Reply image(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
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

        Call(StubServer server, Req rq, String path, Map<String, String> vars) {
            this.server = server; this.st = server.state; this.path = path; this.vars = new LinkedHashMap<>(vars);
            if (rq.query != null) parseForm(rq.query, query);
            String text = new String(rq.body, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(rq.headers.get("content-type"));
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
            this.token = State.stripBearer(rq.headers.get("authorization"));
        }

        private static void parseForm(String s, Map<String, String> into) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                into.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) {
            try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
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
        /** A body value that the app sends as one id or as a list of ids. */
        public List<Long> ids(String key) {
            List<Long> r = new ArrayList<>();
            JsonElement e = b(key);
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> r.add(x.getAsLong())); else if (e != null && !e.isJsonNull()) r.add(e.getAsLong());
            return r;
        }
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

        /** Record {@code id} of {@code table} (path variable name or number) whose {@code ownerKey} is the signed-in user; fails otherwise. */
        public JsonObject own(String table, Object id, String ownerKey) {
            JsonObject r = st.rec(table, id instanceof String v ? varLong(v) : ((Number) id).longValue());
            if (r == null || ownerKey != null && State.l(r, ownerKey) != auth().id) throw fail(-1, "Not found");
            return r;
        }

        /** Records of {@code table} whose {@code ownerKey} is the signed-in user, newest first. */
        public List<JsonObject> mine(String table, String ownerKey) { return st.where(table, ownerKey, auth().id); }

        /** Sets the success message and answers no data. */
        public Object done(String msg) { message = msg; return null; }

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
