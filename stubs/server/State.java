// Local replacement of the app's server, for the tests and the start command: its in-memory state,
// loaded from the seed file (seed.json); the hooks tests use (OTP, payment, version, session expiry) are public here.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class State {
    public static final class User {
        public long id, credit;
        public String username, mobile, password, email = "", name = "", family = "", city = "";
        public boolean mobileActive;
        String pendingMobile;
        JsonObject seed = new JsonObject();
    }

    public static final class Session {
        public final long userId; public final String serial; public boolean expired;
        Session(long userId, String serial) { this.userId = userId; this.serial = serial; }
    }

    /** A payment: kind "basket" (lines priceId->qty) or "charge" (account recharge). */
    public static final class Order {
        public long id, userId, amount, credit, bankId, paidAt;
        public String kind, coupon;
        public boolean paid;
        public Map<Long, Integer> lines = new LinkedHashMap<>();
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, Long> loginTokens = new HashMap<>();
    final Map<String, String> publicTokens = new HashMap<>();
    final Map<String, Long> deviceTokens = new HashMap<>();
    final Map<Long, JsonObject> cats = new LinkedHashMap<>(), attrs = new LinkedHashMap<>(), items = new LinkedHashMap<>();
    /** price detail id -> item id */
    final Map<Long, Long> priceOwner = new HashMap<>();
    final Map<Long, LinkedHashMap<Long, Integer>> baskets = new HashMap<>();
    final Map<Long, String> basketCoupon = new HashMap<>();
    final Map<Long, Set<Long>> favItems = new HashMap<>(), favSellers = new HashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, JsonArray> questions = new HashMap<>();
    /** Other records by table (purchases, bids, follows, offers, addresses, messages, notifications, tickets ...), each with an "id"; seed.json "records" fills them. */
    final Map<String, List<JsonObject>> recs = new HashMap<>();
    /** Fixed lists of the seed (provinces, banks, dsr questions, release history ...). */
    JsonObject lists;
    JsonObject version;
    int regCouponPercent;
    JsonArray banners, templates, gateways, coupons;
    final Random rnd = new Random();
    final long t0 = System.currentTimeMillis();
    long nextId = 100000;
    /** "http://127.0.0.1:port", set on start. */
    volatile String root = "http://127.0.0.1";

    static State load(Path seed) {
        try {
            String prop = System.getProperty("stub.seed");
            Path p = seed != null ? seed : prop != null ? Path.of(prop) : Path.of("stubs/server/seed.json");
            JsonObject o;
            if (Files.exists(p)) o = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
            else try (InputStream in = State.class.getResourceAsStream("seed.json")) {
                if (in == null) throw new IOException("seed.json not found (looked at " + p.toAbsolutePath() + " and the classpath)");
                o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            State s = new State();
            s.seed(o);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void seed(JsonObject o) {
        version = o.getAsJsonObject("version");
        regCouponPercent = (int) l(o, "registration_coupon_percent");
        for (JsonElement e : o.getAsJsonArray("users")) {
            JsonObject j = e.getAsJsonObject();
            User u = new User();
            u.id = l(j, "id"); u.username = s(j, "username"); u.mobile = normMobile(s(j, "mobile"));
            u.password = j.has("password") ? s(j, "password") : null;
            u.email = s(j, "email"); u.name = s(j, "name"); u.family = s(j, "family"); u.city = s(j, "city");
            u.credit = l(j, "credit"); u.mobileActive = true; u.seed = j;
            users.put(u.id, u);
        }
        for (JsonElement e : o.getAsJsonArray("categories")) cats.put(l(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : o.getAsJsonArray("attributes")) attrs.put(l(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            long id = l(it, "id");
            if (it.has("remain_seconds")) it.addProperty("end_at", t0 + l(it, "remain_seconds") * 1000);
            if (!it.has("prices")) {
                JsonObject pr = new JsonObject();
                pr.addProperty("id", id * 10 + 1);
                pr.addProperty("price", l(it, "price"));
                pr.addProperty("old_price", l(it, "old_price"));
                pr.addProperty("count_of_item", l(it, "number_of_remain"));
                JsonArray a = new JsonArray(); a.add(pr); it.add("prices", a);
            }
            for (JsonElement pe : it.getAsJsonArray("prices")) priceOwner.put(l(pe.getAsJsonObject(), "id"), id);
            items.put(id, it);
        }
        banners = o.getAsJsonArray("banners");
        templates = o.getAsJsonArray("templates");
        gateways = o.getAsJsonArray("gateways");
        coupons = o.getAsJsonArray("coupons");
        lists = o.getAsJsonObject("lists");
        JsonObject r = o.getAsJsonObject("records");
        for (String k : r.keySet()) for (JsonElement e : r.getAsJsonArray(k)) {
            JsonObject x = e.getAsJsonObject();
            if (x.has("ago_seconds")) x.addProperty("at", t0 - l(x, "ago_seconds") * 1000);
            t(k).add(x);
        }
    }

    // ---- generic records ------------------------------------------------------------------------
    List<JsonObject> t(String table) { return recs.computeIfAbsent(table, k -> new ArrayList<>()); }

    JsonObject rec(String table, long id) {
        for (JsonObject r : t(table)) if (l(r, "id") == id) return r;
        return null;
    }

    /** Records of a table whose {@code key} is {@code value}, newest first. */
    List<JsonObject> where(String table, String key, long value) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : t(table)) if (l(x, key) == value) r.add(0, x);
        return r;
    }

    /** Adds a record with a new id and "at" (now) plus the given key/value pairs. */
    JsonObject insert(String table, Object... kv) {
        JsonObject r = obj(kv);
        r.addProperty("id", newId());
        r.addProperty("at", System.currentTimeMillis());
        t(table).add(r);
        return r;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String date(JsonObject r) { return new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(l(r, "at"))); }
    static String time(JsonObject r) { return new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(l(r, "at"))); }
    static String dateTime(long at) { JsonObject r = obj("at", at); return date(r) + " " + time(r); }

    /** An announcement for a user (shown by notification/GetLatestNotifications/2). */
    void notify(long userId, String title, String body, int type, long itemId) {
        String target = "ir.zentevia.app.ui.activity." + (type == 3 ? "paidActivity.PaidActivity" : type == 7 ? "showDisputeActivity.ShowDisputeActivity" : "productItemDetailActivity.ProductItemDetailActivity");
        insert("notifications", "user_id", userId, "title", title, "body", body, "notify_target_type_code", type, "id_item", itemId, "is_read", false, "target", target);
    }

    // ---- JSON helpers -------------------------------------------------------------------------
    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    static long l(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }
    static boolean b(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    /** "0912 123 4567", "+98912...", "98912..." and "912..." all become "9121234567". */
    public static String normMobile(String m) {
        if (m == null) return "";
        String d = m.replaceAll("[^0-9]", "");
        if (d.startsWith("98") && d.length() == 12) d = d.substring(2);
        while (d.startsWith("0")) d = d.substring(1);
        return d;
    }

    /** Accepts a token with 0, 1 or 2 "Bearer " prefixes. */
    static String stripBearer(String h) {
        if (h == null) return null;
        String t = h.trim();
        for (int i = 0; i < 2 && t.regionMatches(true, 0, "Bearer ", 0, 7); i++) t = t.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    long newId() { return ++nextId; }

    // ---- users and sessions -----------------------------------------------------------------------
    User userOf(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null || s.expired ? null : users.get(s.userId);
    }

    User byMobile(String mobile) {
        String m = normMobile(mobile);
        if (m.isEmpty()) return null;
        for (User u : users.values()) if (m.equals(u.mobile)) return u;
        return null;
    }

    /** By username, mobile or email. */
    User find(String input) {
        if (input == null || input.isBlank()) return null;
        for (User u : users.values()) if (input.equalsIgnoreCase(u.username) || input.equalsIgnoreCase(u.email)) return u;
        return input.matches("[+0-9 ]+") ? byMobile(input) : null;
    }

    User newUser(String mobile) {
        User u = new User();
        u.id = newId(); u.mobile = normMobile(mobile); u.username = "user" + u.id;
        users.put(u.id, u);
        return u;
    }

    String openSession(User u, String serial) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, new Session(u.id, serial));
        return t;
    }

    String newOtp(String mobile) {
        String code = String.valueOf(10000 + rnd.nextInt(90000));
        otps.put(normMobile(mobile), code);
        return code;
    }

    boolean checkOtp(String mobile, String code) {
        return code != null && code.trim().equals(otps.get(normMobile(mobile)));
    }

    // ---- hooks for tests ---------------------------------------------------------------------------
    /** The last OTP the server "sent" to this mobile (any format), or null. */
    public synchronized String lastOtp(String mobile) { return otps.get(normMobile(mobile)); }

    /** The user who has this mobile, or null. */
    public synchronized User user(String mobile) { return byMobile(mobile); }

    /** Changes the app-version record answered by account/v2/android/checkapplicationversion (the app blocks when lastForceVersion > 881). */
    public synchronized void setAppVersion(int versionCode, int lastForceVersion) {
        version.addProperty("versioncode", versionCode);
        version.addProperty("lastforceversion", lastForceVersion);
        version.addProperty("isforce", lastForceVersion > 881);
    }

    /** Expires a session: later calls with this token get HTTP 401 / statusCode 2000. */
    public synchronized void expireSession(String token) {
        Session s = sessions.get(stripBearer(token));
        if (s != null) s.expired = true;
    }

    /** Expires every session of the user with this mobile. */
    public synchronized void expireSessionsOf(String mobile) {
        User u = byMobile(mobile);
        if (u != null) sessions.values().forEach(s -> { if (s.userId == u.id) s.expired = true; });
    }

    /** Signs a user in without the HTTP flow; returns the access token. */
    public synchronized String tokenFor(String mobile) { return openSession(byMobile(mobile), "test"); }

    /** Whether this access token still opens a session (false once signed out or expired). */
    public synchronized boolean signedIn(String token) { return userOf(stripBearer(token)) != null; }

    /** Ids of the payment orders not yet paid, oldest first. */
    public synchronized List<Long> pendingOrders() {
        List<Long> r = new ArrayList<>();
        orders.values().forEach(o -> { if (!o.paid) r.add(o.id); });
        return r;
    }

    public synchronized Order order(long id) { return orders.get(id); }

    /** Abuse reports on items (item/reportabuse), oldest first. */
    public synchronized List<JsonObject> itemReports() { return new ArrayList<>(t("item_reports")); }

    /** The records of a table (vacations, addresses, bids, tickets ...), oldest first. */
    public synchronized List<JsonObject> rows(String table) { return new ArrayList<>(t(table)); }

    /** An item (product or auction) as the server keeps it, or null. */
    public synchronized JsonObject item(long id) { return items.get(id); }
    /** The items on sale (seed items and those registered from drafts), in insertion order. */
    public synchronized List<JsonObject> items() { return new ArrayList<>(items.values()); }

    /** Ids of the favourite items of the user with this mobile. */
    public synchronized Set<Long> favoriteItems(String mobile) { return new LinkedHashSet<>(favItems.getOrDefault(byMobile(mobile).id, Set.of())); }

    /** Quantity of items in the server-side basket of the user with this mobile. */
    public synchronized int basketCount(String mobile) {
        User u = byMobile(mobile);
        return u == null ? 0 : baskets.getOrDefault(u.id, new LinkedHashMap<>()).values().stream().mapToInt(Integer::intValue).sum();
    }

    /** See {@link StubServer#completePayment(long)}. A basket order takes the stock, clears the paid lines and the coupon. */
    synchronized boolean completePayment(long orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) return false;
        o.paid = true;
        o.paidAt = System.currentTimeMillis();
        User u = users.get(o.userId);
        if ("charge".equals(o.kind)) { u.credit += o.amount; return true; }
        u.credit -= o.credit;
        LinkedHashMap<Long, Integer> basket = baskets.getOrDefault(o.userId, new LinkedHashMap<>());
        o.lines.forEach((priceId, qty) -> {
            basket.remove(priceId);
            JsonObject it = items.get(priceOwner.get(priceId));
            insert("purchases", "pay_id", o.id, "buyer_id", o.userId, "seller_id", l(it, "seller_id"), "item_id", l(it, "id"), "count", qty,
                    "price", l(priceRow(priceId), "price"), "post_price", postPrice(it), "status", 1);
            notify(l(it, "seller_id"), "New order", u.username + " bought " + qty + " x " + s(it, "item_name"), 3, l(it, "id"));
            for (JsonElement pe : it.getAsJsonArray("prices")) {
                JsonObject pr = pe.getAsJsonObject();
                if (l(pr, "id") == priceId) pr.addProperty("count_of_item", Math.max(0, l(pr, "count_of_item") - qty));
            }
            it.addProperty("number_of_remain", Math.max(0, l(it, "number_of_remain") - qty));
            it.addProperty("sold_count", l(it, "sold_count") + qty);
            if (l(it, "number_of_remain") == 0) { it.addProperty("is_sold", true); it.addProperty("end_at", System.currentTimeMillis()); } // sold out: the listing ends
        });
        basketCoupon.remove(o.userId);
        return true;
    }

    // ---- catalogue helpers --------------------------------------------------------------------------
    JsonObject cat(long idOrCode) {
        JsonObject c = cats.get(idOrCode);
        if (c != null) return c;
        for (JsonObject x : cats.values()) if (l(x, "code") == idOrCode) return x;
        return null;
    }

    List<JsonObject> children(long id) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : cats.values()) if (l(x, "parent_id") == id) r.add(x);
        return r;
    }

    /** The category and all below it, as codes. */
    Set<Long> subtreeCodes(JsonObject c) {
        Set<Long> r = new LinkedHashSet<>();
        r.add(l(c, "code"));
        for (JsonObject ch : children(l(c, "id"))) r.addAll(subtreeCodes(ch));
        return r;
    }

    /** Root first. */
    List<JsonObject> path(JsonObject c) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x = c; x != null; x = l(x, "parent_id") == 0 ? null : cats.get(l(x, "parent_id"))) r.add(0, x);
        return r;
    }

    long remainSeconds(JsonObject it) {
        return it.has("end_at") ? Math.max(0, (l(it, "end_at") - System.currentTimeMillis()) / 1000) : 0;
    }

    /** The seed's city with this id (its name and province_id), or null. */
    JsonObject city(long id) {
        for (JsonElement e : lists.getAsJsonArray("cities")) if (l(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    long postPrice(JsonObject it) { return b(it, "is_free_shipping") ? 0 : l(it, "post_price"); }

    /** Who pays the post (post_payment_type): 1 the buyer, 2 free. */
    long postType(JsonObject it) { return b(it, "is_free_shipping") ? 2 : 1; }

    /** The title of the item's weight among the weights the submit form offers, or "". */
    String weightText(JsonObject it) {
        for (JsonElement w : lists.getAsJsonArray("weights")) if (l(w.getAsJsonObject(), "weight") == l(it, "weight")) return s(w.getAsJsonObject(), "title");
        return "";
    }

    JsonObject priceRow(long priceId) {
        Long itemId = priceOwner.get(priceId);
        if (itemId == null) return null;
        for (JsonElement pe : items.get(itemId).getAsJsonArray("prices")) if (l(pe.getAsJsonObject(), "id") == priceId) return pe.getAsJsonObject();
        return null;
    }

    String imageUrl(long itemId, String photo) { return root + "/images/items/" + itemId + "/" + photo; }
}
