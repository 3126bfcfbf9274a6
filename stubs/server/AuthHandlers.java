// Local replacement of the app's server, for the tests and the start command: the start (version, account info,
// notification tokens, counters) and sign-in endpoints.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Call;
import stubs.server.StubServer.Raw;
import stubs.server.State.User;

import java.util.Set;

import static stubs.server.State.l;
import static stubs.server.StubServer.fail;

final class AuthHandlers {
    /** RegisterOrLogin's condition / method_login: the user has a password, or gets a one-time code. */
    static final int METHOD_PASSWORD = 1, METHOD_OTP = 2;

    static void register(StubServer s) {
        s.get("account/v2/android/checkapplicationversion", c -> c.st.version);
        s.get("account/info", c -> info(c, c.auth()));
        s.post("notification/CreateNotificationPublicToken", AuthHandlers::publicToken);
        s.get("notification/CreateNotificationToken", AuthHandlers::privateToken);
        s.get("account/GetUserNotifications/2", AuthHandlers::counts);
        s.post("account/RegisterOrLogin", AuthHandlers::registerOrLogin);
        s.post("login", AuthHandlers::login);
        s.post("account/ActivateRegisteredUserMobile", AuthHandlers::activateRegistered);
        s.post("account/SetRegisteredUserPassword", AuthHandlers::setPassword);
        s.get("account/{userId}/NewUserSendCodeForChangeMobile", AuthHandlers::sendCodeForMobile);
        s.get("account/SendActivationSmsForChangeMobile", AuthHandlers::sendCodeForMobile);
        s.post("account/SendRecoveryCode", c -> recoveryCode(c, "A recovery code was sent to 0"));
        s.post("account/SendRecoveryCodeVoiceOTP", c -> recoveryCode(c, "A voice call tells the code to 0"));
        s.post("account/RecoverPassword", AuthHandlers::recoverPassword);
        s.get("LogOutDevice", AuthHandlers::logout);
        s.post("account/LoginValidation", AuthHandlers::loginValidation);
        s.post("account/registeruser", AuthHandlers::registerUser);
        s.get("account/{userId}/sendactivationcode", AuthHandlers::sendActivationCode);
        s.post("account/ActivateEditedMobile", AuthHandlers::activateEditedMobile);
        s.post("account/ActivateNewUserEditedMobile", AuthHandlers::activateEditedMobile);
        s.get("account/CheckRegistrationCouponIsActive", c -> c.st.regCouponPercent > 0);
        s.get("account/CreateNewRegisterUserCoupon/{userId}", AuthHandlers::registrationCoupon);
        s.post("account/UpdateInvalidPassword", AuthHandlers::updateInvalidPassword);
    }

    /** account/info: the keys of the new UserInfo and the old UserInfoResponse. */
    static JsonObject info(Call c, User u) {
        JsonObject o = u.seed.deepCopy();
        o.remove("password"); o.remove("credit");
        o.addProperty("user_id", u.id);
        o.addProperty("user_uid", u.id);
        o.addProperty("username", u.username);
        o.addProperty("name", u.name);
        o.addProperty("family", u.family);
        o.addProperty("email", u.email);
        o.addProperty("mobile", u.mobile.isEmpty() ? "" : "0" + u.mobile);
        o.addProperty("active", true);
        o.addProperty("active_email", !u.email.isEmpty());
        o.addProperty("active_mobile", u.mobileActive);
        o.addProperty("is_mobile_active", u.mobileActive);
        o.addProperty("has_password", u.password != null);
        for (String k : new String[]{"lock", "bid_lock", "sell_lock", "dispute_lock"}) if (!o.has(k)) o.addProperty(k, false);
        // The billing and shipping city come from the user's address marked as such.
        for (String k : new String[]{"billing", "shipping"})
            for (JsonObject a : c.st.where("addresses", "uid", u.id)) if (State.b(a, "is_" + k + "_address")) o.addProperty(k + "cityid", l(a, "id_city_list"));
        for (String k : new String[]{"bid_score", "sell_score", "lower_price_score", "total_score", "billingcityid", "shippingcityid", "store_id", "melli_code"})
            if (!o.has(k)) o.addProperty(k, 0);
        o.addProperty("billingcityname", u.city);
        o.addProperty("shippingcityname", u.city);
        // The cities of the user's default billing and shipping addresses (none: 0 and the profile's city).
        for (JsonObject a : c.st.where("addresses", "uid", u.id))
            for (String k : new String[]{"billing", "shipping"})
                if (State.b(a, "is_" + k + "_address") && c.st.city(State.l(a, "id_city_list")) != null) {
                    o.addProperty(k + "cityid", State.l(a, "id_city_list"));
                    o.addProperty(k + "cityname", State.s(c.st.city(State.l(a, "id_city_list")), "name"));
                }
        String pic = o.has("profile_pic") ? State.s(o, "profile_pic") : "";
        o.addProperty("profile_pic", pic);
        o.addProperty("profile_pic_url", pic.isEmpty() ? "" : c.st.root + "/images/profiles/" + pic);
        for (String k : new String[]{"is_mobile_editable", "is_name_editable", "is_family_editable", "is_username_editable", "is_birthday_editable", "is_national_code_editable"})
            o.addProperty(k, true);
        return o;
    }

    static Object publicToken(Call c) {
        String serial = c.bStr("serialnumber"), key = c.bStr("newkey");
        if (key == null || key.isBlank()) throw fail(-1, "newkey is empty");
        c.st.publicTokens.put(serial == null ? "" : serial, key);
        c.message = "Token saved";
        return null;
    }

    static Object privateToken(Call c) {
        User u = c.auth();
        String key = c.q("key");
        if (key == null || key.isBlank()) throw fail(-1, "key is empty");
        c.st.deviceTokens.put(key, u.id);
        c.st.publicTokens.remove(String.valueOf(c.q("serialnumber")));
        return null;
    }

    /** account/GetUserNotifications/2: counters computed from the state. */
    static Object counts(Call c) {
        User u = c.auth();
        State st = c.st;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"active_auctions", "delay_post_request", "following_search", "lower_price_offer", "lower_price_request",
                "new_orders", "new_version_items", "not_sent", "notifications", "open_dispute", "payable_auction", "private_items",
                "requestable_and_payable_auctions", "unread_messages", "unsuccesfull_buy", "unsuccesfull_sell", "waiting_dispute",
                "waiting_feedback", "not_confirmed_auction"}) o.addProperty(k, 0);
        java.util.function.ToLongBiFunction<String, java.util.function.Predicate<JsonObject>> n = (key, p) -> c.mine(key.split(":")[0], key.split(":")[1]).stream().filter(p).count();
        o.addProperty("notifications", n.applyAsLong("notifications:user_id", x -> !State.b(x, "is_read")));
        o.addProperty("unread_messages", n.applyAsLong("messages:receiver_id", x -> !State.b(x, "is_read")));
        o.addProperty("not_sent", n.applyAsLong("purchases:seller_id", x -> l(x, "status") == 1));
        o.addProperty("new_orders", l(o, "not_sent"));
        o.addProperty("waiting_feedback", n.applyAsLong("purchases:buyer_id", x -> l(x, "status") == 2 && !x.has("feedback_score")));
        o.addProperty("delay_post_request", n.applyAsLong("purchases:buyer_id", x -> l(x, "delay_minutes") > 0 && !x.has("delay_accepted")));
        o.addProperty("lower_price_offer", n.applyAsLong("offers:buyer_id", x -> l(x, "status") < 2));
        o.addProperty("lower_price_request", n.applyAsLong("offers:seller_id", x -> l(x, "status") == 0));
        o.addProperty("private_items", n.applyAsLong("private_items:user_id", x -> !State.b(x, "hidden")));
        o.addProperty("open_dispute", st.t("disputes").stream().filter(d -> (l(d, "buyer_id") == u.id || l(d, "seller_id") == u.id) && l(d, "status") != 1 && l(d, "status") != 4).count());
        o.addProperty("payable_auction", st.items.values().stream().filter(it -> AuctionHandlers.payable(st, it, u)).count());
        o.addProperty("requestable_and_payable_auctions", l(o, "payable_auction"));
        o.addProperty("active_auctions", st.items.values().stream().filter(it -> st.remainSeconds(it) > 0 && st.where("bids", "item_id", l(it, "id")).stream().anyMatch(x -> l(x, "user_id") == u.id)).count());
        o.addProperty("unsuccesfull_sell", st.items.values().stream().filter(it -> l(it, "seller_id") == u.id && it.has("end_at") && st.remainSeconds(it) == 0 && l(it, "bid_count") == 0 && !State.b(it, "is_sold")).count());
        o.addProperty("favorite_items", st.favItems.getOrDefault(u.id, Set.of()).size());
        o.addProperty("favorite_sellers", st.favSellers.getOrDefault(u.id, Set.of()).size());
        int paid = 0, waiting = 0, sold = 0, selling = 0;
        for (State.Order o2 : st.orders.values()) if (o2.userId == u.id && "basket".equals(o2.kind)) { if (o2.paid) paid++; else waiting++; }
        for (JsonObject it : st.items.values()) if (l(it, "seller_id") == u.id) { if (State.b(it, "is_sold")) sold++; else selling++; }
        o.addProperty("orders", paid + waiting);
        o.addProperty("payed_items", paid);
        o.addProperty("succesfull_buy", paid);
        o.addProperty("waiting_for_pay", waiting);
        o.addProperty("selling_items", selling);
        o.addProperty("sold_items", sold);
        o.addProperty("succesfull_sell", sold);
        return o;
    }

    /** account/RegisterOrLogin: a known user with a password goes the password route; anyone else (a new mobile is registered) gets a code. */
    static Object registerOrLogin(Call c) {
        String mobile = State.normMobile(c.bStr("mobile"));
        if (mobile.length() != 10) throw fail(-1, "Mobile number is not valid");
        User u = c.st.byMobile(mobile);
        boolean isNew = u == null;
        if (isNew) u = c.st.newUser(mobile);
        int method = u.password != null ? METHOD_PASSWORD : METHOD_OTP;
        if (method == METHOD_OTP) c.st.newOtp(mobile);
        c.message = method == METHOD_PASSWORD ? "Enter your password" : "A code was sent to 0" + mobile;
        JsonObject o = new JsonObject();
        o.addProperty("mobile", mobile);
        o.addProperty("uidtr", Long.toHexString(u.id * 7919L));
        o.addProperty("uid", u.id);
        o.addProperty("username", u.username);
        o.addProperty("condition", method);
        o.addProperty("method_login", method);
        o.addProperty("is_new_user", isNew);
        o.addProperty("message", c.message);
        return o;
    }

    /** POST login (form): username=&lt;login_token&gt;&password=Android, or mobile|username|email + password. Not enveloped. */
    static Object login(Call c) {
        String password = c.bStr("password"), username = c.bStr("username"), serial = c.bStr("serialnumber");
        User u = null;
        Long viaToken = username == null ? null : c.st.loginTokens.get(username);
        if (viaToken != null && "Android".equals(password)) {
            c.st.loginTokens.remove(username);
            u = c.st.users.get(viaToken);
        } else {
            String id = c.bStr("mobile") != null ? c.bStr("mobile") : username != null ? username : c.bStr("email");
            User found = c.st.find(id);
            if (found != null && found.password != null && found.password.equals(password)) u = found;
        }
        if (u == null) {
            JsonObject e = new JsonObject();
            e.addProperty("error", "invalid_grant");
            e.addProperty("error_description", "The user name or password is incorrect.");
            e.addProperty("statusCode", -1);
            e.addProperty("message", "The user name or password is incorrect.");
            return new Raw(400, e);
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", c.st.openSession(u, serial));
        o.addProperty("expires_in", 1209599);
        o.addProperty("refresh_token", java.util.UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("token_type", "bearer");
        return new Raw(200, o);
    }

    private static User byIdOrMobile(Call c) {
        User u = c.st.users.get(c.bLong("user_id", -1));
        return u != null ? u : c.st.byMobile(c.bStr("mobile"));
    }

    /** account/ActivateRegisteredUserMobile: checks the code sent to the mobile; answers a one-time login_token. */
    static Object activateRegistered(Call c) {
        String mobile = c.bStr("mobile");
        User u = byIdOrMobile(c);
        if (u == null) throw fail(-1, "User not found");
        if (!c.st.checkOtp(mobile, c.bStr("activation_code"))) throw fail(-1, "The activation code is wrong");
        u.mobile = State.normMobile(mobile);
        u.mobileActive = true;
        String token = java.util.UUID.randomUUID().toString();
        c.st.loginTokens.put(token, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("login_token", token);
        o.addProperty("is_ok", true);
        return o;
    }

    /** account/SetRegisteredUserPassword {password, activation_code, user_id}: with the code last sent to the user, or the user's own token. */
    static Object setPassword(Call c) {
        User u = c.st.users.get(c.bLong("user_id", -1));
        User me = c.user();
        if (u == null) u = me;
        if (u == null) throw fail(-1, "User not found");
        if (me != u && !c.st.checkOtp(u.mobile, c.bStr("activation_code"))) throw fail(-1, "The activation code is wrong");
        String p = c.bStr("password");
        if (p == null || p.length() < 6) throw fail(-1, "The password must have at least 6 characters");
        u.password = p;
        c.message = "Password saved";
        return null;
    }

    /** account/{userId}/NewUserSendCodeForChangeMobile?mobile= and account/SendActivationSmsForChangeMobile?mobile=: a new code for that mobile. */
    static Object sendCodeForMobile(Call c) {
        User u = c.var("userId") != null ? c.st.users.get(c.varLong("userId")) : c.auth();
        if (u == null) throw fail(-1, "User not found");
        String mobile = c.q("mobile") == null || c.q("mobile").isBlank() ? u.mobile : State.normMobile(c.q("mobile"));
        User other = c.st.byMobile(mobile);
        if (other != null && other != u) throw fail(-1, "This mobile number belongs to another user");
        u.pendingMobile = mobile;
        c.st.newOtp(mobile);
        c.message = "A code was sent to 0" + mobile;
        return c.message; // the app shows the answer's data (ResponseExt.call)
    }

    static Object recoveryCode(Call c, String sent) {
        String input = c.bStr("input") != null && !c.bStr("input").isBlank() ? c.bStr("input") : c.bStr("mobile");
        User u = c.st.find(input);
        if (u == null) u = c.st.byMobile(c.bStr("mobile"));
        if (u == null) throw fail(-1, "No user was found with this mobile, email or username");
        c.st.newOtp(u.mobile);
        c.message = sent + u.mobile;
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("user_id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("mobile", u.mobile);
        o.addProperty("message", c.message);
        o.addProperty("sent_sms", true);
        o.addProperty("sent_email", false);
        return o;
    }

    /** account/RecoverPassword {user_id, retrieve_code, new_password}. */
    static Object recoverPassword(Call c) {
        User u = byIdOrMobile(c);
        if (u == null) throw fail(-1, "User not found");
        if (!c.st.checkOtp(u.mobile, c.bStr("retrieve_code"))) throw fail(-1, "The recovery code is wrong");
        String p = c.bStr("new_password");
        if (p == null || p.length() < 6) throw fail(-1, "The password must have at least 6 characters");
        u.password = p;
        u.mobileActive = true;
        c.st.otps.remove(u.mobile);
        c.message = "Your password was changed";
        return null;
    }

    static Object logout(Call c) {
        c.auth();
        State.Session s = c.st.sessions.remove(c.token());
        c.st.deviceTokens.values().removeIf(id -> id == s.userId && c.st.sessions.values().stream().noneMatch(x -> x.userId == id));
        c.message = "Signed out";
        return null;
    }

    /** account/LoginValidation: the dialog's check before POST login. */
    static Object loginValidation(Call c) {
        String id = first(c, "username", "mobile", "email");
        User u = c.st.find(id);
        if (u == null) throw fail(-1, "No user was found with this mobile, email or username");
        if (u.password == null || !u.password.equals(c.bStr("password"))) throw fail(-1, "The user name or password is incorrect.");
        return null;
    }

    private static String first(Call c, String... keys) {
        for (String k : keys) { String v = c.bStr(k); if (v != null && !v.isBlank()) return v; }
        return null;
    }

    /** account/registeruser {mobile_or_email, password, ...}: a mobile gets an activation code. */
    static Object registerUser(Call c) {
        String id = c.bStr("mobile_or_email");
        if (id == null || id.isBlank()) throw fail(-1, "Mobile or email is empty");
        if (c.st.find(id) != null) throw fail(-1, "A user with this mobile or email already exists");
        String p = c.bStr("password");
        if (p == null || p.length() < 6) throw fail(-1, "The password must have at least 6 characters");
        boolean email = id.contains("@");
        User u = c.st.newUser(email ? "" : id);
        if (email) u.email = id; else c.st.newOtp(u.mobile);
        u.password = p;
        JsonObject o = new JsonObject();
        o.addProperty("user_uid", u.id);
        o.addProperty("username", u.username);
        o.addProperty("email", u.email);
        o.addProperty("mobile", u.mobile);
        c.message = "Registered";
        return o;
    }

    static Object sendActivationCode(Call c) {
        User u = c.st.users.get(c.varLong("userId"));
        if (u == null || u.mobile.isEmpty()) throw fail(-1, "User not found");
        c.st.newOtp(u.mobile);
        c.message = "A code was sent to 0" + u.mobile;
        return null;
    }

    /** account/ActivateEditedMobile and ActivateNewUserEditedMobile {activation_code, mobile, user_id}. */
    static Object activateEditedMobile(Call c) {
        User u = c.st.users.get(c.bLong("user_id", -1));
        if (u == null) u = c.auth();
        String mobile = c.bStr("mobile") == null ? u.pendingMobile : c.bStr("mobile");
        if (!c.st.checkOtp(mobile, c.bStr("activation_code"))) throw fail(-1, "The activation code is wrong");
        u.mobile = State.normMobile(mobile);
        u.mobileActive = true;
        u.pendingMobile = null;
        c.st.otps.remove(u.mobile);
        c.message = "Your mobile number was confirmed";
        return null;
    }

    /** account/CreateNewRegisterUserCoupon/{userId}: a personal coupon, then usable in shoppingcart/CheckCoupon. */
    static Object registrationCoupon(Call c) {
        User u = c.st.users.get(c.varLong("userId"));
        if (u == null) throw fail(-1, "User not found");
        String code = "WELCOME" + u.id;
        boolean exists = false;
        for (JsonElement e : c.st.coupons) if (code.equals(State.s(e.getAsJsonObject(), "code"))) exists = true;
        int percent = c.st.regCouponPercent;
        if (!exists) {
            JsonObject cp = new JsonObject();
            cp.addProperty("code", code);
            cp.addProperty("percent", percent);
            cp.addProperty("user_id", u.id);
            c.st.coupons.add(cp);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("description", percent + "% off your first purchase");
        o.addProperty("remainSecond", 7 * 24 * 3600);
        return o;
    }

    /** account/UpdateInvalidPassword {retrieve_code, new_password, username|mobile|email}. */
    static Object updateInvalidPassword(Call c) {
        User u = c.st.find(first(c, "username", "mobile", "email"));
        if (u == null) throw fail(-1, "User not found");
        if (!c.st.checkOtp(u.mobile, c.bStr("retrieve_code"))) throw fail(-1, "The code is wrong");
        String p = c.bStr("new_password");
        if (p == null || p.length() < 6) throw fail(-1, "The password must have at least 6 characters");
        u.password = p;
        c.st.otps.remove(u.mobile);
        c.message = "Your password was changed";
        return null;
    }

    private AuthHandlers() {}
}
