// Local replacement of the app's server, for the tests and the start command: the user's account: profile, seller
// profile, addresses, black list, alarm settings, vacation and shipping settings, wallet, bills, bank accounts,
// partnership and levels, penalties.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Call;
import stubs.server.State.User;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.State.b;
import static stubs.server.State.l;
import static stubs.server.State.s;
import static stubs.server.StubServer.fail;

final class AccountHandlers {
    static void register(StubServer s) {
        s.get("city/GetProvinces", c -> c.st.lists.get("provinces"));
        s.get("city/{provinceId}/GetCities", c -> { JsonArray a = new JsonArray(); for (JsonElement e : c.st.lists.getAsJsonArray("cities")) if (l(e.getAsJsonObject(), "province_id") == c.varLong("provinceId")) a.add(e); return a; });
        s.post("account/getuseraddresses", AccountHandlers::addresses);
        s.post("account/addnewaddress", AccountHandlers::addAddress);
        s.post("account/updateaddress", c -> { JsonObject a = c.own("addresses", c.bLong("id", -1), "uid"); for (String k : new String[]{"address", "lng", "lat", "postal_code"}) if (c.b(k) != null) a.add(k, c.b(k)); return c.done("The address was updated"); });
        s.post("account/{addressId}/DeleteUserAddress", c -> { c.st.t("addresses").remove(c.own("addresses", "addressId", "uid")); return c.done("The address was deleted"); });
        s.post("account/{addressId}/setusershippingaddress", c -> setDefault(c, "is_shipping_address"));
        s.post("account/{addressId}/setuserbillingaddress", c -> setDefault(c, "is_billing_address"));
        s.get("account/UserProfileInfo", AccountHandlers::profile);
        s.post("account/UpdateUserProfileInfo", AccountHandlers::updateProfile);
        s.post("account/UpdatePassword", AccountHandlers::updatePassword);
        s.post("account/UpdateProfilePicture", AccountHandlers::avatar);
        s.get("account/GetSellerDetaildInfo", AccountHandlers::sellerProfile);
        s.get("blacklist/AddUserToBlackList", AccountHandlers::block);
        s.get("blacklist/GetUserBlackList", c -> c.page(c.mine("blacklist", "uid"), 50));
        s.get("blacklist/{blackListItemId}/DeleteFromBlackList", c -> { c.st.t("blacklist").remove(c.own("blacklist", "blackListItemId", "uid")); return c.done("The user was removed from your black list"); });
        s.get("account/GetUserAlarmsConfig", c -> alarms(c));
        s.post("account/UpdateAlarmCentralMessage", c -> { JsonObject a = alarms(c); c.body().entrySet().forEach(e -> { if (a.has(e.getKey()) && !e.getKey().endsWith("id")) a.add(e.getKey(), e.getValue()); }); return c.done("Your settings were saved"); });
        s.get("vacation/getuservacation", c -> c.mine("vacations", "user_uid").stream().findFirst().orElse(null));
        s.post("vacation/savevacation", AccountHandlers::saveVacation);
        s.get("vacation/deletevacation", c -> { if (!c.st.t("vacations").removeAll(c.mine("vacations", "user_uid"))) throw fail(-1, "You have no vacation"); return c.done("Your vacation was deleted"); });
        s.get("sell/DeadLinePostSellerDayList", c -> { JsonArray a = new JsonArray(); for (JsonElement e : c.st.lists.getAsJsonArray("post_days")) { JsonObject d = e.getAsJsonObject().deepCopy(); d.addProperty("title", l(d, "days") + " days"); a.add(d); } return a; });
        s.post("sell/DeadLinePostSellerInfo", AccountHandlers::currentDeadline);
        s.post("sell/DeadLinePostSellerHistory", c -> c.mine("post_deadlines", "user_id"));
        s.post("sell/DeadLinePostSellerInsert", AccountHandlers::postDeadline);
        s.get("sell/GetPostTypeSendWay", c -> c.page(list(c.st.lists.getAsJsonArray("post_types")), 50));
        s.post("myesam/sell/GetSellerShippingWays", AccountHandlers::shippingWays);
        s.post("sell/UpdateSellerShippingType/{shippingType}/{isActive}", AccountHandlers::setShippingWay);
        s.post("account/getallamount", AccountHandlers::balance);
        s.post("account/invoicepaymentrequest", AccountHandlers::withdraw);
        s.get("account/getinvoicefinancial", AccountHandlers::bills);
        s.get("bankinfo/getallbanknames", c -> c.st.lists.get("banks"));
        s.get("bankinfo/getuserbankaccounts", c -> c.mine("bank_accounts", "uid"));
        s.post("bankinfo/adduserbankaccount", AccountHandlers::addBankAccount);
        s.get("bankinfo/{bankAccountId}/setasprimary", c -> { JsonObject a = c.own("bank_accounts", "bankAccountId", "uid"); c.mine("bank_accounts", "uid").forEach(x -> x.addProperty("primary_bank", x == a)); return c.done("The primary account was changed"); });
        s.get("account/GetActiveCouponBanner", AccountHandlers::coupons);
        s.get("account/powersellerlevels", AccountHandlers::powerLevels);
        s.get("account/SellerPartnershipInfo", AccountHandlers::partnership);
        s.post("sell/v2/GetUserPenaltyList", AccountHandlers::penalties);
        s.post("sell/{id}/UsersPenaltyPaymentByPenaltyId", AccountHandlers::payPenalty);
        s.post("sell/{productId}/LockItemCheckRequest", c -> { OrderHandlers.myItem(c, c.varLong("productId")); c.st.insert("lock_checks", "user_id", c.auth().id, "item_id", c.varLong("productId")); return c.done("Your request was sent for review"); });
    }

    static List<JsonElement> list(JsonArray a) { List<JsonElement> r = new ArrayList<>(); a.forEach(r::add); return r; }

    /** The user's addresses, each with its city's and province's name (city_name, province_name) from the seed's lists. */
    static Object addresses(Call c) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject a : c.mine("addresses", "uid")) {
            JsonObject o = a.deepCopy(), city = c.st.city(l(a, "id_city_list"));
            if (city != null) {
                o.addProperty("city_name", s(city, "name"));
                for (JsonElement p : c.st.lists.getAsJsonArray("provinces"))
                    if (l(p.getAsJsonObject(), "province_id") == l(city, "province_id")) o.addProperty("province_name", s(p.getAsJsonObject(), "name"));
            }
            r.add(o);
        }
        return r;
    }

    static Object addAddress(Call c) {
        User u = c.auth();
        if (c.bStr("address") == null || c.bStr("address").isBlank()) throw fail(-1, "The address is empty");
        boolean first = c.mine("addresses", "uid").isEmpty();
        c.st.insert("addresses", "uid", u.id, "address", c.bStr("address"), "lat", c.bStr("lat"), "lng", c.bStr("lng"), "postal_code", c.bStr("postal_code"),
                "id_city_list", c.bLong("id_city_list", 0), "is_shipping_address", first, "is_billing_address", first);
        return c.done("The address was saved");
    }

    static Object setDefault(Call c, String key) {
        JsonObject a = c.own("addresses", "addressId", "uid");
        c.mine("addresses", "uid").forEach(x -> x.addProperty(key, x == a));
        return c.done("The default address was changed");
    }

    static Object profile(Call c) {
        User u = c.auth();
        JsonObject info = AuthHandlers.info(c, u), o = new JsonObject(), edit = new JsonObject();
        for (String k : new String[]{"is_mobile_editable", "is_birthday_editable", "is_family_editable", "is_name_editable", "is_national_code_editable", "is_username_editable"}) edit.add(k, info.remove(k));
        info.addProperty("mobile", Long.parseLong("0" + u.mobile));
        for (String k : new String[]{"tel", "gender", "birth_date_persian"}) info.addProperty(k, s(u.seed, k));
        info.addProperty("is_edited_info", u.seed.has("edited"));
        o.add("edit_info", edit);
        o.add("user_info", info);
        return o;
    }

    static Object updateProfile(Call c) {
        User u = c.auth();
        String username = c.bStr("username");
        if (username != null && !username.equals(u.username) && c.st.find(username) != null) throw fail(-1, "This username is taken");
        if (username != null && !username.isBlank()) u.username = username;
        if (c.bStr("name") != null) u.name = c.bStr("name");
        if (c.bStr("family") != null) u.family = c.bStr("family");
        if (c.bStr("email") != null) u.email = c.bStr("email");
        if (c.bStr("national_code") != null) u.seed.addProperty("melli_code", c.bLong("national_code", 0));
        if (c.bStr("birth_date") != null) u.seed.addProperty("birth_date_persian", c.bStr("birth_date"));
        for (String k : new String[]{"tel", "gender"}) if (c.bStr(k) != null) u.seed.addProperty(k, c.bStr(k));
        u.seed.addProperty("edited", true);
        return c.done("Your profile was saved");
    }

    /** UpdatePassword {retrieve_code, new_password}: the code the server last sent to the user's mobile. */
    static Object updatePassword(Call c) {
        User u = c.auth();
        if (!c.st.checkOtp(u.mobile, c.bStr("retrieve_code"))) throw fail(-1, "The code is not valid");
        String pw = c.bStr("new_password");
        if (pw == null || pw.length() < 6) throw fail(-1, "The password must have at least 6 characters");
        u.password = pw;
        c.st.otps.remove(u.mobile);
        return c.done("Your password was changed");
    }

    static Object avatar(Call c) {
        User u = c.auth();
        String img = c.bStr("image_file");
        if (img == null || img.isBlank()) throw fail(-1, "No picture was sent");
        String name = u.id + "-" + c.st.newId() + ".jpg";
        u.seed.addProperty("profile_pic", name);
        return List.of(c.st.root + "/images/profiles/" + name);
    }

    /** account/GetSellerDetaildInfo?username: the seller card, feedback counts by period and the DSR averages. */
    static Object sellerProfile(Call c) {
        User u = c.st.find(c.q("username"));
        if (u == null) throw fail(-1, "No such user");
        List<JsonObject> sales = c.st.where("purchases", "seller_id", u.id);
        JsonObject info = State.obj("uid", u.id, "username", u.username, "feedback_positive", u.seed.has("feedback_positive") ? u.seed.get("feedback_positive").getAsDouble() : 100,
                "registration_date", s(u.seed, "registration_date"), "city", u.city, "purchase_count", c.st.where("purchases", "buyer_id", u.id).size(),
                "items_freeSell_count", c.st.items.values().stream().filter(it -> l(it, "seller_id") == u.id && !b(it, "is_sold")).count(),
                "fbscore_total", l(u.seed, "fbscore_total"), "profilepic", s(u.seed, "profile_pic"), "profile_pic_url", AuthHandlers.info(c, u).get("profile_pic_url"),
                "partner_type", l(u.seed, "partner_type"), "star_icon", c.st.root + "/images/PowerSeller/Icon_" + l(u.seed, "power_level") + ".png");
        JsonArray fb = new JsonArray(), dsr = new JsonArray();
        long now = System.currentTimeMillis(), month = 30L * 86400 * 1000;
        String[] types = {"Negative", "Neutral", "Positive"};
        for (int t = 0; t < 3; t++) {
            JsonObject row = State.obj("id", t + 1, "type", types[t]);
            for (int m : new int[]{1, 3, 6, 12}) {
                int score = t - 1, months = m;
                row.addProperty("month" + m, sales.stream().filter(p -> p.has("feedback_score") && l(p, "feedback_score") == score && now - Math.max(l(p, "feedback_at"), l(p, "at")) < months * month).count());
            }
            int score = t - 1;
            row.addProperty("all", sales.stream().filter(p -> p.has("feedback_score") && l(p, "feedback_score") == score).count());
            fb.add(row);
        }
        for (JsonElement q : c.st.lists.getAsJsonArray("dsr_questions")) {
            long qid = l(q.getAsJsonObject(), "id");
            double sum = 0; int n = 0;
            for (JsonObject p : sales) if (p.has("dsr") && p.getAsJsonObject("dsr").has(String.valueOf(qid))) { sum += p.getAsJsonObject("dsr").get(String.valueOf(qid)).getAsDouble(); n++; }
            dsr.add(State.obj("titlemin", s(q.getAsJsonObject(), "title"), "countofvote", n, "avgvalue", n == 0 ? 0 : Math.round(sum / n), "dsravg", n == 0 ? 0 : sum / n));
        }
        return State.obj("seller_info", info, "feedback_info", fb, "dsr_info", dsr);
    }

    static Object block(Call c) {
        User u = c.auth(), other = c.st.find(c.q("username"));
        if (other == null) throw fail(-1, "No such user");
        if (other.id == u.id) throw fail(-1, "You can't block yourself");
        if (c.mine("blacklist", "uid").stream().anyMatch(x -> l(x, "blocked_id") == other.id)) throw fail(-1, "This user is already in your black list");
        JsonObject r = c.st.insert("blacklist", "uid", u.id, "blocked_id", other.id, "blocked_username", other.username);
        r.addProperty("id_black_list", l(r, "id"));
        return c.done("The user was added to your black list");
    }

    /** The user's alarm settings (every switch on until changed). */
    static JsonObject alarms(Call c) {
        User u = c.auth();
        List<JsonObject> mine = c.mine("alarms", "user_id");
        if (!mine.isEmpty()) return mine.get(0);
        JsonObject a = c.st.insert("alarms", "user_id", u.id);
        for (JsonElement k : c.st.lists.getAsJsonArray("alarm_keys")) a.addProperty(k.getAsString(), true);
        return a;
    }

    static Object saveVacation(Call c) {
        User u = c.auth();
        String from = c.bStr("start_date"), to = c.bStr("end_date");
        if (from == null || to == null || from.compareTo(to) > 0) throw fail(-1, "The dates are not valid");
        c.st.t("vacations").removeAll(c.mine("vacations", "user_uid"));
        JsonObject v = c.st.insert("vacations", "user_uid", u.id, "start_date", from, "end_date", to);
        v.addProperty("id_vacation_period", l(v, "id"));
        return c.done("Your vacation was saved");
    }

    static Object postDeadline(Call c) {
        User u = c.auth();
        long days = c.qInt("days", 0);
        if (list(c.st.lists.getAsJsonArray("post_days")).stream().noneMatch(d -> l(d.getAsJsonObject(), "days") == days)) throw fail(-1, "This sending time is not offered");
        List<JsonObject> old = c.mine("post_deadlines", "user_id");
        String today = State.date(State.obj("at", System.currentTimeMillis()));
        if (!old.isEmpty()) old.get(0).addProperty("toDate", today);
        c.st.insert("post_deadlines", "user_id", u.id, "days", days, "title", days + " days", "fromDate", today, "toDate", "");
        return c.done("Your sending time was saved");
    }

    /** The seller's sending time in force: the last one set, else the first one offered. */
    static Object currentDeadline(Call c) {
        List<JsonObject> mine = c.mine("post_deadlines", "user_id");
        if (!mine.isEmpty()) return mine.get(0);
        long days = l(c.st.lists.getAsJsonArray("post_days").get(0).getAsJsonObject(), "days");
        return State.obj("id", 0, "days", days, "title", days + " days", "fromDate", "", "toDate", "");
    }

    static Object shippingWays(Call c) {
        User u = c.auth();
        JsonArray a = new JsonArray();
        for (JsonElement e : c.st.lists.getAsJsonArray("post_types")) {
            long id = l(e.getAsJsonObject(), "id");
            a.add(State.obj("posttypeid", id, "title", s(e.getAsJsonObject(), "title"), "isSelected", !u.seed.has("post_types") || u.seed.getAsJsonArray("post_types").contains(e.getAsJsonObject().get("id"))));
        }
        return a;
    }

    static Object setShippingWay(Call c) {
        User u = c.auth();
        JsonArray on = new JsonArray();
        for (JsonElement w : (JsonArray) shippingWays(c)) {
            JsonObject o = w.getAsJsonObject();
            if (l(o, "posttypeid") == c.varLong("shippingType") ? Boolean.parseBoolean(c.var("isActive")) : b(o, "isSelected")) on.add(o.get("posttypeid"));
        }
        u.seed.add("post_types", on);
        return c.done("Your shipping ways were saved");
    }

    /** The user's ledger, computed: account charges, basket payments from credit, received sales, refunds, withdrawals. */
    static List<JsonObject> ledger(Call c) {
        User u = c.auth();
        List<JsonObject> r = new ArrayList<>();
        for (State.Order o : c.st.orders.values()) {
            if (o.userId != u.id || !o.paid) continue;
            if ("charge".equals(o.kind)) r.add(entry(State.obj("title", "Account charge", "credit", o.amount, "debit", 0, "track_id", o.id, "type", 1), o.paidAt, bank(c, o.bankId)));
            else if (o.credit > 0) r.add(entry(State.obj("title", "Paid from credit", "credit", 0, "debit", o.credit, "track_id", o.id, "type", 2), o.paidAt, MARKET));
        }
        for (JsonObject p : c.st.t("purchases")) {
            long amount = l(p, "price") * l(p, "count") + l(p, "post_price");
            long[] wage = SubmitHandlers.wage(c.st, u, l(p, "price") * l(p, "count")); // as sell/calculatecommission computes it on the sold price
            String buyer = c.st.users.get(l(p, "buyer_id")).username, seller = c.st.users.get(l(p, "seller_id")).username;
            if (l(p, "seller_id") == u.id && l(p, "status") == 3) r.add(entry(State.obj("title", "Sale " + l(p, "id"), "credit", amount - l(p, "refunded"), "debit", 0, "track_id", l(p, "id"), "type", "Sell",
                    "esamwagw", wage[0], "tax", wage[1], "power_seller_discount", level(c, u)), l(p, "at"), buyer));
            if (l(p, "seller_id") == u.id && l(p, "post_refunded") > 0) r.add(entry(State.obj("title", "Post refund " + l(p, "id"), "credit", 0, "debit", l(p, "post_refunded"), "track_id", l(p, "id"), "type", 4), l(p, "refund_at"), buyer));
            if (l(p, "buyer_id") == u.id && l(p, "refunded") + l(p, "post_refunded") > 0) r.add(entry(State.obj("title", "Refund " + l(p, "id"), "credit", l(p, "refunded") + l(p, "post_refunded"), "debit", 0, "track_id", l(p, "id"), "type", 4), l(p, "refund_at"), seller));
        }
        String account = c.mine("bank_accounts", "uid").stream().filter(a -> b(a, "primary_bank")).map(a -> s(a, "bank_name")).findFirst().orElse("");
        for (JsonObject w : c.mine("withdrawals", "user_id")) r.add(entry(State.obj("title", "Withdrawal", "credit", 0, "debit", l(w, "amount"), "track_id", l(w, "id"), "type", 5), l(w, "at"), account));
        for (JsonObject pen : c.mine("penalties", "user_id")) if (b(pen, "paid")) r.add(entry(State.obj("title", "Penalty", "credit", 0, "debit", l(pen, "price") + l(pen, "pricevat"), "track_id", l(pen, "id"), "type", 6), l(pen, "paid_at"), MARKET));
        return r;
    }

    static final String MARKET = "Marketplace";

    /** A ledger row with its date, written as the other answers write dates (yyyy/MM/dd HH:mm), and its other party. */
    static JsonObject entry(JsonObject row, long at, String party) {
        row.addProperty("datetime", State.dateTime(at));
        row.addProperty("tarafhesab", party);
        return row;
    }

    /** The title of the payment gateway (bank) with this id; the first one when the payment named none (an account charge). */
    static String bank(Call c, long id) {
        for (JsonElement g : c.st.gateways) if (l(g.getAsJsonObject(), "id") == id) return s(g.getAsJsonObject(), "title");
        return s(c.st.gateways.get(0).getAsJsonObject(), "title");
    }

    /** The discount percent of the user's power-seller level (0 without a level). */
    static long level(Call c, User u) {
        JsonArray levels = c.st.lists.getAsJsonArray("power_levels");
        int level = (int) l(u.seed, "power_level");
        return level > 0 && level <= levels.size() ? l(levels.get(level - 1).getAsJsonObject(), "discount_percent") : 0;
    }

    static Object balance(Call c) {
        User u = c.auth();
        long locked = 0, sold = 0, post = 0, paid = 0, wage = 0, tax = 0;
        for (JsonObject p : c.mine("purchases", "seller_id")) {
            if (l(p, "status") < 3) locked += l(p, "price") * l(p, "count") + l(p, "post_price");
            if (l(p, "status") < 4) {
                sold += l(p, "price") * l(p, "count"); post += l(p, "post_price");
                long[] w = SubmitHandlers.wage(c.st, u, l(p, "price") * l(p, "count")); // as the invoice's sale rows give it
                wage += w[0]; tax += w[1];
            }
        }
        for (JsonObject w : c.mine("withdrawals", "user_id")) paid += l(w, "amount");
        List<JsonObject> w = c.mine("withdrawals", "user_id");
        return State.obj("id", u.id, "all_amount", u.credit + locked, "available_charge", u.credit, "charge_azadnashodeh", locked, "gheire_ghabele_bardash", locked,
                "has_not_request", w.stream().noneMatch(x -> !b(x, "done")), "last_payment", w.isEmpty() ? 0 : l(w.get(0), "amount"), "sum_payment", paid,
                "pur_sold_price", sold, "pur_total_post_price", post, "pur_total_bimeh", 0, "pur_total_esamwage", wage, "pur_total_taxprice", tax,
                "ref_partrefund", 0, "ref_paskeraye", 0, "rer_sold_price", 0);
    }

    static Object withdraw(Call c) {
        User u = c.auth();
        long amount = c.bLong("reqamount", 0);
        if (amount <= 0 || amount > u.credit) throw fail(-1, "The amount is more than your available credit");
        if (c.mine("bank_accounts", "uid").isEmpty()) throw fail(-1, "Add a bank account first");
        u.credit -= amount;
        c.st.insert("withdrawals", "user_id", u.id, "amount", amount, "done", false);
        return c.done("Your request was registered");
    }

    static Object bills(Call c) {
        User u = c.auth();
        List<JsonObject> r = ledger(c);
        long remain = u.credit;
        for (JsonObject x : r) remain -= l(x, "credit") - l(x, "debit");
        r.sort(java.util.Comparator.comparing(x -> s(x, "datetime")));
        if (remain != 0) r.add(0, entry(State.obj("title", "Opening balance", "credit", Math.max(0, remain), "debit", Math.max(0, -remain), "track_id", 0, "type", 0), c.st.t0, MARKET));
        if (remain != 0 && r.size() > 1) r.get(0).add("datetime", r.get(1).get("datetime"));
        remain = 0;
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : r) {
            remain += l(x, "credit") - l(x, "debit");
            x.addProperty("remain", remain);
            x.addProperty("uid", u.id);
            x.addProperty("row_cnt", out.size() + 1);
            x.addProperty("saleRefrence_id", l(x, "track_id"));
            out.add(0, x);
        }
        return c.page(out, 10);
    }

    static Object addBankAccount(Call c) {
        User u = c.auth();
        String sheba = c.bStr("sheba_number");
        if (sheba == null || !sheba.replace("IR", "").matches("[0-9]{24}")) throw fail(-1, "The IBAN is not valid");
        boolean first = c.mine("bank_accounts", "uid").isEmpty();
        JsonObject a = c.st.insert("bank_accounts", "uid", u.id, "id_bank_name", c.bLong("bank_id", 0), "bank_name", c.bStr("bank_name"), "shaba", sheba, "primary_bank", first);
        a.addProperty("id_bank_info", l(a, "id"));
        a.addProperty("save_date", State.date(a));
        return c.done("The bank account was saved");
    }

    /** Level and sales of the last 90 days; the next levels' states. */
    static Object partnership(Call c) {
        User u = c.auth();
        long since = System.currentTimeMillis() - 90L * 86400 * 1000, amount = 0, count = 0, last = 0;
        for (JsonObject p : c.mine("purchases", "seller_id")) if (l(p, "at") > since && l(p, "status") < 4) { amount += l(p, "price") * l(p, "count"); count++; last = Math.max(last, l(p, "at")); }
        int level = (int) l(u.seed, "power_level");
        JsonArray levels = c.st.lists.getAsJsonArray("power_levels"), sit = new JsonArray();
        JsonObject cur = level > 0 && level <= levels.size() ? levels.get(level - 1).getAsJsonObject() : new JsonObject();
        for (JsonElement e : levels) {
            JsonObject lv = e.getAsJsonObject();
            long row = l(lv, "row_no");
            sit.add(State.obj("id", row, "title", s(lv, "parent_class_name_fa"), "state", row <= level ? "" : "Not reached yet",
                    "description", "Discount " + l(lv, "discount_percent") + "%", "nextLevelDesc", row > level ? "Sell more to reach this level" : "", "howToGetNextLevel", "Sell more with good feedback"));
        }
        return State.obj("partner_info", State.obj("id", u.id, "partner_type", l(u.seed, "partner_type"), "esam_wage", l(u.seed, "partner_type") > 0 ? 5 : null, "status", level > 0 ? 1 : 0, "start_date_for_new_wage", ""),
                "powerseller_info", State.obj("id", u.id, "amount", amount, "numberOfSold", count, "discountPercentage", l(cur, "discount_percent"), "feedbackPositive", u.seed.has("feedback_positive") ? Math.round(u.seed.get("feedback_positive").getAsDouble()) : 100,
                        "idPowerSellerGrade", level, "subClassCode", level, "parentClassNameFa", s(cur, "parent_class_name_fa"), "parentClassNameEn", s(cur, "parent_class_name_fa"),
                        "periodStartDate", State.date(State.obj("at", since)), "lastSellElapsedDays", count == 0 ? null : (System.currentTimeMillis() - last) / 86400000,
                        "regDaysToNow", u.seed.has("registration_date") ? java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(s(u.seed, "registration_date")), java.time.LocalDate.now()) : 0,
                        "numberOfSellingItem", c.st.items.values().stream().filter(it -> l(it, "seller_id") == u.id && !b(it, "is_sold")).count(),
                        "power_seller_icon", c.st.root + "/images/PowerSeller/Icon_" + level + ".png"),
                "powerseller_discount_info", sit);
    }

    /** account/powersellerlevels: the levels, each with its criteria met (and itself accepted) up to the user's level. */
    static Object powerLevels(Call c) {
        long level = l(c.auth().seed, "power_level");
        JsonArray a = c.st.lists.getAsJsonArray("power_levels").deepCopy();
        for (JsonElement e : a) for (String k : new String[]{"is_accept", "accept_SalesScoreInL3M", "accept_NumberOfDayWithAtLeastOneSaleInL30D", "accept_GoodPicturePerAllItemRate", "accept_SendRateinL3M", "accept_AvgHourToSubmitShipmentInL3M",
                "accept_NumberOfFreeShippedPerTotalSentInL3M", "accept_NegativeAndNeutralFeedbackPerAllInL3M", "accept_DisputeRateInL3M", "accept_AvgDSRInL3M", "accept_NumberOfMonthsWithEsam", "accept_FeedbackPositive"})
            e.getAsJsonObject().addProperty(k, l(e.getAsJsonObject(), "row_no") <= level);
        return a;
    }

    /** The coupons the user may use (general ones and their own). */
    static Object coupons(Call c) {
        User u = c.auth();
        JsonArray a = new JsonArray();
        for (JsonElement e : c.st.coupons) {
            JsonObject cp = e.getAsJsonObject();
            if (BasketHandlers.coupon(c.st, s(cp, "code"), u) != null) a.add(State.obj("id", a.size() + 1, "couponCode", s(cp, "code"), "couponType", 1,
                    "description", l(cp, "percent") + "% off your basket", "bannerImageUrl", c.st.root + "/images/Slide/coupon-" + s(cp, "code") + ".png", "remainSeconds", 0));
        }
        return a;
    }

    static Object penalties(Call c) {
        User u = c.auth();
        JsonArray a = new JsonArray();
        for (JsonObject p : c.mine("penalties", "user_id")) if (!b(p, "paid")) { JsonObject o = p.deepCopy(); o.addProperty("availableCharge", u.credit); a.add(o); }
        return a;
    }

    static Object payPenalty(Call c) {
        User u = c.auth();
        JsonObject p = c.own("penalties", "id", "user_id");
        long amount = l(p, "price") + l(p, "pricevat");
        if (b(p, "paid")) throw fail(-1, "This penalty is already paid");
        if (amount > u.credit) throw fail(-1, "Your credit is not enough, charge your account first");
        u.credit -= amount;
        p.addProperty("paid", true);
        p.addProperty("paid_at", System.currentTimeMillis());
        if (c.mine("penalties", "user_id").stream().allMatch(x -> b(x, "paid"))) { u.seed.addProperty("sell_lock", false); u.seed.addProperty("bid_lock", false); }
        return c.done("The penalty was paid; your account is open again");
    }

    private AccountHandlers() {}
}
