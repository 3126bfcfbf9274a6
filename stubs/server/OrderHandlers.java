// Local replacement of the app's server, for the tests and the start command: purchases (made when a test completes a
// basket payment) as the buyer tracks them and the seller's panel sees them; sending, delays, refunds, feedback.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubs.server.StubServer.Call;
import stubs.server.State.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubs.server.State.b;
import static stubs.server.State.l;
import static stubs.server.State.s;
import static stubs.server.StubServer.fail;

final class OrderHandlers {
    static final String[] STATUS = {"", "Paid, waiting to be sent", "Sent", "Received", "Refunded"};

    static void register(StubServer s) {
        s.get("myesam/purchase/payments", c -> list(c, "buyer_id", p -> l(p, "status") < 3));
        s.get("myesam/purchase/successful", c -> list(c, "buyer_id", p -> l(p, "status") < 4));
        s.get("myesam/purchase/unsuccessful", c -> list(c, "buyer_id", p -> l(p, "status") == 4));
        s.get("myesam/purchase/{purPayId}/GetPurchaseDetail", c -> json(c.st, purchase(c, c.varLong("purPayId"))));
        s.get("purchase/{id}/GetOrderDetails", OrderHandlers::orderDetails);
        s.post("myesam/purchase/extendposttime", c -> { JsonObject p = purchase(c, c.bLong("id_purpayitem", -1)); p.addProperty("extend_days", l(p, "extend_days") + c.bLong("extend_days", 0)); return c.done("The sending time was extended"); });
        s.post("myesam/purchase/SaveDelayPostAnswer", OrderHandlers::delayAnswer);
        s.post("sell/delaypostrequest", OrderHandlers::delayRequest);
        s.post("sell/savepostreceipt", OrderHandlers::postReceipt);
        s.get("purchase/getrefundreason", c -> c.st.lists.get("refund_reasons"));
        s.post("purchase/fullrefundtopurchasercreadit", OrderHandlers::fullRefund);
        s.post("sell/refundpost", OrderHandlers::refundPost);
        s.get("dsr/GetQuestion", c -> c.st.lists.get("dsr_questions"));
        s.post("myesam/purchase/feedback", OrderHandlers::feedback);
        s.get("account/GetFeedbackList", OrderHandlers::feedbackList);
        s.get("myesam/sell/readytosell", c -> c.page(mineItems(c, it -> !b(it, "is_sold") && l(it, "number_of_remain") > 0), 10));
        s.get("sell/unsuccessful", c -> c.page(mineItems(c, it -> !b(it, "is_sold") && it.has("end_at") && c.st.remainSeconds(it) == 0 && l(it, "bid_count") == 0), 10));
        s.get("sell/successful", c -> list(c, "seller_id", p -> l(p, "status") < 4));
        s.get("myesam/sell/paiddetail", c -> { List<JsonElement> r = new ArrayList<>(); c.mine("purchases", "seller_id").stream().filter(p -> l(p, "buyer_id") == c.qInt("idpurchaser", -1)).forEach(p -> r.add(json(c.st, p))); return r; });
        s.get("myesam/sell/paidmaster", OrderHandlers::paidMaster);
        s.get("account/getlockreport", OrderHandlers::lockReport);
        s.get("sell/{purPayItemId}/GetPaidItemInfo", OrderHandlers::paidItemInfo);
        s.post("sell/GetRequestsForPurchase", OrderHandlers::buyerMessages);
        s.post("sell/delete", c -> { for (long id : c.ids("id_item")) { JsonObject it = myItem(c, id); it.addProperty("is_sold", true); it.addProperty("number_of_remain", 0); } return c.done("The products were removed from sale"); });
        s.post("sell/updateitem", OrderHandlers::updateItem);
        s.post("myesam/sell/RequestPostService", OrderHandlers::courier);
        s.post("myesam/sell/{payId}/{postReceipt}/CancelAlopeykPostService", OrderHandlers::cancelCourier);
        s.post("sell/SaveRelistFaktorItems", c -> { for (JsonElement e : c.b("SaveFaktorItem").getAsJsonArray()) relistLine(c, l(e.getAsJsonObject(), "id_item")); return relistLines(c); });
        s.post("sell/UpdateRelistFaktorItems", OrderHandlers::updateRelist);
        s.get("sell/{reListId}/DeleteRelistItemFromFaktro", c -> { c.st.t("relist").remove(c.own("relist", "reListId", "user_id")); return relistLines(c); });
        s.get("sell/GetRelistWithNoAttributeItems", OrderHandlers::withoutAttributes);
        s.get("sell/IsValidItemsForRelist", c -> ((JsonArray) withoutAttributes(c)).isEmpty());
        s.get("sell/{catId}/GetRelisItemAttributes", OrderHandlers::relistAttributes);
        s.post("sell/SaveItemAttribute", OrderHandlers::saveAttributes);
        s.post("sell/GroupRelist", OrderHandlers::groupRelist);
    }

    /** A purchase of the signed-in user, as buyer or as seller. */
    static JsonObject purchase(Call c, long id) {
        JsonObject p = c.st.rec("purchases", id);
        User u = c.auth();
        if (p == null || l(p, "buyer_id") != u.id && l(p, "seller_id") != u.id) throw fail(-1, "No such purchase");
        return p;
    }

    static JsonObject myItem(Call c, long id) {
        JsonObject it = c.st.items.get(id);
        if (it == null || l(it, "seller_id") != c.auth().id) throw fail(-1, "This product is not yours");
        return it;
    }

    /** One purchase line: the keys of the buyer's and the seller's order rows (TrackItem, Successful, ItemPaidDetails, ItemSeller ...). */
    static JsonObject json(State st, JsonObject p) {
        JsonObject it = st.items.get(l(p, "item_id")), o = CatalogHandlers.card(st, it);
        User buyer = st.users.get(l(p, "buyer_id")), seller = st.users.get(l(p, "seller_id"));
        long id = l(p, "id"), count = l(p, "count"), status = l(p, "status"), sold = l(p, "price") * count;
        boolean fb = p.has("feedback_score"), delay = l(p, "delay_minutes") > 0 && !p.has("delay_accepted");
        for (String k : new String[]{"idpurpayitem", "id_purpayitem"}) o.addProperty(k, id);
        for (String k : new String[]{"count", "no_of_want_if_fp", "number_of_item"}) o.addProperty(k, count);
        for (String k : new String[]{"date", "purchase_date", "pay_date"}) o.addProperty(k, State.date(p));
        o.addProperty("time", State.time(p));
        o.addProperty("time_int", l(p, "at") / 1000);
        o.addProperty("price", l(p, "price"));
        o.addProperty("sold_price", sold);
        o.addProperty("post_price", l(p, "post_price"));
        o.addProperty("postPaymentType", l(p, "post_price") > 0 ? "Paid by the buyer" : "Free");
        o.addProperty("purchase_status_code", status);
        o.addProperty("purchaseStatusText", STATUS[(int) status]);
        o.addProperty("post_receipt_number", s(p, "post_receipt_number"));
        // A line waiting to be sent can go with the motor courier (post type 3) while it is among the seller's shipping ways.
        boolean courier = status == 1 && (!seller.seed.has("post_types") || seller.seed.getAsJsonArray("post_types").contains(new JsonPrimitive(3)));
        o.addProperty("post_type_title", courier ? "Motor courier" : s(p, "post_name"));
        o.addProperty("showRequestPost", courier);
        o.addProperty("post_type_id", courier ? 3 : 0);
        for (String k : new String[]{"has_feedback", "allow_to_update_feedback"}) o.addProperty(k, fb);
        o.addProperty("is_allowed_to_save_feedback", !fb && status >= 2 && status < 4);
        o.addProperty("feedback_score", l(p, "feedback_score"));
        o.addProperty("feedback_description", s(p, "feedback_desc"));
        // No dispute: dispute_id is null (the tracking row offers to register one), id_dispute is 0.
        o.addProperty("dispute_id", l(p, "dispute_id") > 0 ? (Long) l(p, "dispute_id") : null);
        o.addProperty("id_dispute", l(p, "dispute_id"));
        o.addProperty("ssdispute", l(p, "dispute_id") > 0);
        o.addProperty("ssrefunded", status == 4);
        o.addProperty("problem", status == 4 ? s(p, "refund_reason") : "");
        o.addProperty("has_delay_request", delay);
        o.addProperty("delayed_minutes", l(p, "delay_minutes"));
        o.addProperty("delayed_days", l(p, "delay_minutes") / 1440 + l(p, "extend_days"));
        o.addProperty("is_delayed_accepted", b(p, "delay_accepted"));
        o.addProperty("is_allowed_to_add_delay_time", status == 1);
        o.addProperty("ss_ready_to_ship", status >= 2);
        o.addProperty("showPostBySeller", status == 1);
        o.addProperty("seller_username", seller.username);
        for (String k : new String[]{"purchaser_username", "purchaser"}) o.addProperty(k, buyer.username);
        o.addProperty("id_purchaser", buyer.id);
        o.addProperty("sale_order_id", l(p, "pay_id"));
        long remain = Math.max(0, l(p, "at") / 1000 + (2 + l(p, "extend_days")) * 86400 + l(p, "delay_minutes") * 60 - System.currentTimeMillis() / 1000);
        for (String k : new String[]{"post_remain_second", "post_remain_time_second"}) o.addProperty(k, status == 1 ? remain : 0);
        o.addProperty("post_remain_time", status == 1 ? remain / 3600 + " hours" : "");
        return o;
    }

    static Object list(Call c, String who, Predicate<JsonObject> p) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject x : c.mine("purchases", who)) if (p.test(x)) r.add(json(c.st, x));
        return c.page(r, 10);
    }

    /** The seller's own items as the panel lists them (ItemReady / ItemSeller keys). */
    static List<JsonElement> mineItems(Call c, Predicate<JsonObject> p) {
        User u = c.auth();
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject it : c.st.items.values()) {
            if (l(it, "seller_id") != u.id || !p.test(it)) continue;
            JsonObject o = CatalogHandlers.card(c.st, it);
            // The seller's rows show old_price as the item's price before any discount, and send it back as the price (e.g. Not available).
            o.addProperty("old_price", Math.max(l(it, "old_price"), l(it, "price")));
            JsonObject note = c.st.where("notes", "item_id", l(it, "id")).stream().filter(n -> l(n, "user_id") == u.id).findFirst().orElse(null);
            o.addProperty("note_id", note == null ? 0 : l(note, "id"));
            for (String k : new String[]{"number_of_remain", "number_of_view", "buy_now_price", "reserve_price", "post_price"}) o.addProperty(k, l(it, k));
            o.addProperty("start_price", l(it, "auction_start_price"));
            o.addProperty("has_bid", l(it, "bid_count") > 0);
            o.addProperty("is_available", !b(it, "is_sold") && l(it, "number_of_remain") > 0);
            for (String k : new String[]{"is_editable", "is_started", "is_checked_by_admin"}) o.addProperty(k, true);
            o.addProperty("allow_best_offer", b(it, "allow_best_offer"));
            o.addProperty("lock", b(it, "lock"));
            o.addProperty("lock_reason", s(it, "lock_reason"));
            o.addProperty("allow_lock_check_request", b(it, "lock") && c.st.where("lock_checks", "item_id", l(it, "id")).isEmpty());
            o.addProperty("internal_post_price", c.st.postPrice(it));
            o.addProperty("postPaymentType", c.st.postType(it));
            o.addProperty("weight_text", c.st.weightText(it));
            r.add(o);
        }
        return r;
    }

    /** purchase/{id}/GetOrderDetails: one payment (the id GoToPaymentGateWay made) and its lines. */
    static Object orderDetails(Call c) {
        State.Order o = c.st.orders.get(c.varLong("id"));
        if (o == null || o.userId != c.auth().id) throw fail(-1, "No such order");
        JsonArray products = new JsonArray();
        o.lines.forEach((priceId, qty) -> {
            JsonObject it = c.st.items.get(c.st.priceOwner.get(priceId));
            products.add(State.obj("id_item", l(it, "id"), "price", l(c.st.priceRow(priceId), "price"), "item_name", s(it, "item_name"),
                    "category", l(it, "cat_code"), "no_of_want_if_fp", qty, "post_price", c.st.postPrice(it), "auction_or_fixprice", b(it, "is_auction") ? "auction" : "fixprice"));
        });
        return State.obj("id", o.id, "total_price", o.amount, "products", products);
    }

    static Object delayRequest(Call c) {
        JsonObject p = purchase(c, c.bLong("id_purpayitem", -1));
        if (l(p, "seller_id") != c.auth().id || l(p, "status") != 1) throw fail(-1, "You can't ask for a delay on this order");
        p.addProperty("delay_minutes", c.bLong("minutes", 0));
        p.remove("delay_accepted");
        c.st.notify(l(p, "buyer_id"), "Delay request", "The seller asks for more time to send your order", 6, l(p, "item_id"));
        return c.done("Your request was sent to the buyer");
    }

    static Object delayAnswer(Call c) {
        JsonObject p = purchase(c, c.bLong("id_purpayitem", -1));
        boolean yes = c.bBool("answer");
        p.addProperty("delay_accepted", yes);
        if (!yes) p.addProperty("delay_minutes", 0);
        p.addProperty("extend_days", l(p, "extend_days") + c.bLong("extend_days", 0));
        c.st.notify(l(p, "seller_id"), "Delay request answered", yes ? "The buyer accepted the delay" : "The buyer did not accept the delay", 6, l(p, "item_id"));
        return c.done("Your answer was saved");
    }

    /** savepostreceipt {id_purpayitem: [ids], post_reciept_number, post_name}: the orders are sent. */
    static Object postReceipt(Call c) {
        for (long id : c.ids("id_purpayitem")) {
            JsonObject p = purchase(c, id);
            if (l(p, "seller_id") != c.auth().id || l(p, "status") > 2) throw fail(-1, "This order can't be sent");
            p.addProperty("status", 2);
            p.addProperty("post_receipt_number", c.bStr("post_reciept_number"));
            p.addProperty("post_name", c.bStr("post_name"));
            c.st.notify(l(p, "buyer_id"), "Order sent", "Your order was sent, receipt " + c.bStr("post_reciept_number"), 4, l(p, "item_id"));
        }
        return c.done("The post receipt was saved");
    }

    /** The seller can't send: the buyer gets the whole amount back as credit. */
    static Object fullRefund(Call c) {
        JsonObject p = purchase(c, c.bLong("id_purpayitem", -1));
        if (l(p, "seller_id") != c.auth().id || l(p, "status") != 1) throw fail(-1, "This order can't be refunded");
        long reason = c.bLong("reason_id", 0);
        p.addProperty("status", 4);
        p.addProperty("refunded", l(p, "price") * l(p, "count") + l(p, "post_price"));
        p.addProperty("refund_at", System.currentTimeMillis());
        for (JsonElement e : c.st.lists.getAsJsonArray("refund_reasons")) if (l(e.getAsJsonObject(), "id") == reason) p.addProperty("refund_reason", s(e.getAsJsonObject(), "title"));
        c.st.users.get(l(p, "buyer_id")).credit += l(p, "refunded");
        JsonObject it = c.st.items.get(l(p, "item_id"));
        it.addProperty("number_of_remain", l(it, "number_of_remain") + l(p, "count"));
        return c.done("The buyer's money was returned to their credit");
    }

    static Object refundPost(Call c) {
        JsonObject p = purchase(c, c.bLong("id_purpayitem", -1));
        User seller = c.auth();
        long amount = c.bLong("amount", 0);
        if (l(p, "seller_id") != seller.id || amount <= 0 || amount > l(p, "post_price") - l(p, "post_refunded")) throw fail(-1, "The amount is not valid");
        p.addProperty("post_refunded", l(p, "post_refunded") + amount);
        p.addProperty("refund_at", System.currentTimeMillis());
        seller.credit -= amount;
        c.st.users.get(l(p, "buyer_id")).credit += amount;
        return c.done("The post cost was returned to the buyer");
    }

    /** Feedback {ItemId, PurPayItemId, FeedbackScore (-1, 0, 1), FeedbackDesc, DsrValues {questionId: rate}}: marks the order received and frees the seller's money. */
    static Object feedback(Call c) {
        JsonObject p = purchase(c, c.bLong("PurPayItemId", -1));
        if (l(p, "buyer_id") != c.auth().id || l(p, "status") == 4) throw fail(-1, "You can't rate this order");
        User seller = c.st.users.get(l(p, "seller_id"));
        long score = c.bLong("FeedbackScore", 0), old = p.has("feedback_score") ? l(p, "feedback_score") : 0;
        seller.seed.addProperty("fbscore_total", l(seller.seed, "fbscore_total") - old + Long.signum(score));
        p.addProperty("feedback_score", Long.signum(score));
        p.addProperty("feedback_desc", c.bStr("FeedbackDesc"));
        p.addProperty("feedback_at", System.currentTimeMillis());
        if (c.b("DsrValues") != null && c.b("DsrValues").isJsonObject()) p.add("dsr", c.b("DsrValues"));
        if (l(p, "status") < 3) { p.addProperty("status", 3); seller.credit += l(p, "price") * l(p, "count") + l(p, "post_price"); }
        c.st.notify(seller.id, "New feedback", c.auth().username + " rated your sale", 5, l(p, "item_id"));
        return c.done("Thank you, your feedback was saved");
    }

    /** account/GetFeedbackList?sellerId&feedbackType: the feedback on the user's sales (Seller), on their purchases (Purchaser) or both (All). */
    static Object feedbackList(Call c) {
        String type = String.valueOf(c.q("feedbackType"));
        long id = c.qInt("sellerId", -1);
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject p : c.st.t("purchases")) {
            if (!p.has("feedback_score") || !(l(p, "seller_id") == id && !type.equals("Purchaser") || l(p, "buyer_id") == id && !type.equals("Seller"))) continue;
            long sc = l(p, "feedback_score");
            User buyer = c.st.users.get(l(p, "buyer_id")), seller = c.st.users.get(l(p, "seller_id"));
            JsonObject it = c.st.items.get(l(p, "item_id"));
            r.add(0, State.obj("id", l(p, "id"), "id_item", l(it, "id"), "id_pur_pay_item", l(p, "id"), "item_name", s(it, "item_name"), "auction_or_fix_price", l(it, "id"),
                    "date", State.date(p), "purchase_date", State.date(p), "number_of_want", l(p, "count"), "price", l(p, "price"), "end_price", String.valueOf(l(p, "price")), "sold_price", l(p, "price") * l(p, "count"),
                    "total_price", l(p, "price") * l(p, "count") + l(p, "post_price"), "purchaser_id", buyer.id, "purchaser_username", buyer.username,
                    "purchaser_total_score", l(buyer.seed, "fbscore_total"), "seller_id", seller.id, "seller_username", seller.username,
                    "seller_total_score", l(seller.seed, "fbscore_total"), "seller_fb_score", sc, "seller_fb_desc", s(p, "feedback_desc"), "show_info", true));
        }
        return c.page(r, 10);
    }

    /** myesam/sell/paidmaster: the seller's paid orders, one row per payment. */
    static Object paidMaster(Call c) {
        Map<Long, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject p : c.mine("purchases", "seller_id")) {
            User buyer = c.st.users.get(l(p, "buyer_id"));
            JsonObject o = rows.computeIfAbsent(l(p, "pay_id"), k -> State.obj("id", k, "sale_order_id", k, "id_purchaser", buyer.id, "id_purpayitem", l(p, "id"),
                    "purchaser_username", buyer.username, "pay_date", State.date(p), "total_price", 0, "total_sent", 0, "total_not_sent", 0, "remain_seconds", 0));
            o.addProperty("total_price", l(o, "total_price") + l(p, "price") * l(p, "count") + l(p, "post_price"));
            String k = l(p, "status") == 1 ? "total_not_sent" : "total_sent";
            o.addProperty(k, l(o, k) + 1);
            o.addProperty("remain_seconds", Math.max(l(o, "remain_seconds"), l(json(c.st, p), "post_remain_second")));
        }
        return c.page(new ArrayList<>(rows.values()), 10);
    }

    /** account/getlockreport: the seller's money held until each buyer receives the order. */
    static Object lockReport(Call c) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject p : c.mine("purchases", "seller_id"))
            if (l(p, "status") < 3) r.add(State.obj("idpurpayitem", l(p, "id"), "itemname", s(c.st.items.get(l(p, "item_id")), "item_name"),
                    "amount", l(p, "price") * l(p, "count") + l(p, "post_price"), "locktitle", "Waiting for the buyer to receive", "locktype", 1, "rowcnt", r.size() + 1));
        return c.page(r, 50);
    }

    static Object paidItemInfo(Call c) {
        JsonObject p = purchase(c, c.varLong("purPayItemId"));
        User buyer = c.st.users.get(l(p, "buyer_id"));
        JsonObject addr = c.st.where("addresses", "uid", buyer.id).stream().filter(a -> b(a, "is_shipping_address")).findFirst().orElse(new JsonObject());
        return State.obj("id_purpayitem", l(p, "id"), "purchaser_id", buyer.id, "purchaser_username", buyer.username, "name", buyer.name, "family", buyer.family,
                "address", s(addr, "address"), "postal_code", s(addr, "postal_code"), "city", buyer.city, "province", "", "number_of_item", l(p, "count"),
                "is_sent", l(p, "status") >= 2, "is_allow_to_send", l(p, "status") == 1, "post_receipt_number", s(p, "post_receipt_number"),
                "post_type_title", s(p, "post_name"), "status", STATUS[(int) l(p, "status")], "post_remain_time_second", l(json(c.st, p), "post_remain_second"));
    }

    /** sell/GetRequestsForPurchase {id_purpayitems}: the buyers' messages about these orders. */
    static Object buyerMessages(Call c) {
        JsonArray r = new JsonArray();
        String ids = "," + c.bStr("id_purpayitems").replaceAll("[\\[\\] \"]", "") + ",";
        for (JsonObject m : c.mine("messages", "receiver_id"))
            if (ids.contains("," + l(m, "id_purpayitem") + ",")) r.add(State.obj("id", l(m, "id"), "id_purpayitem", l(m, "id_purpayitem"), "title", s(m, "title"),
                    "description", s(m, "description"), "sender_usernName", c.st.users.get(l(m, "sender_id")).username, "receiver_username", c.auth().username,
                    "send_date", State.date(m), "send_time", State.time(m)));
        return r;
    }

    static Object updateItem(Call c) {
        JsonObject it = myItem(c, c.bLong("id_item", -1));
        long price = c.bLong("price", l(it, "price"));
        it.addProperty("price", price);
        JsonObject pr = it.getAsJsonArray("prices").get(0).getAsJsonObject();
        pr.addProperty("price", price);
        if (c.b("number_of_remain") != null) { it.addProperty("number_of_remain", c.bLong("number_of_remain", 0)); pr.addProperty("count_of_item", c.bLong("number_of_remain", 0)); }
        if (c.b("buy_now_price") != null) it.addProperty("buy_now_price", c.bLong("buy_now_price", 0));
        if (c.b("ReservePrice") != null) it.addProperty("reserve_price", c.bLong("ReservePrice", 0));
        if (c.b("allow_best_offer") != null) it.addProperty("allow_best_offer", c.bBool("allow_best_offer"));
        if (c.b("is_available") != null) it.addProperty("is_sold", !c.bBool("is_available"));
        return c.done("The product was updated");
    }

    /** RequestPostService {PostType, ShoppingCardId}: a motor courier takes the payment's unsent lines. */
    static Object courier(Call c) {
        List<JsonObject> lines = c.mine("purchases", "seller_id").stream().filter(p -> l(p, "pay_id") == c.bLong("ShoppingCardId", -1) && l(p, "status") == 1).toList();
        if (lines.isEmpty()) throw fail(-1, "Nothing of this order waits to be sent");
        String receipt = "MC-" + c.st.newId();
        for (JsonObject p : lines) { p.addProperty("status", 2); p.addProperty("post_receipt_number", receipt); p.addProperty("post_name", "Motor courier"); }
        return c.done("A courier is on the way, receipt " + receipt);
    }

    static Object cancelCourier(Call c) {
        int n = 0;
        for (JsonObject p : c.mine("purchases", "seller_id"))
            if (l(p, "pay_id") == c.varLong("payId") && c.var("postReceipt").equals(s(p, "post_receipt_number")) && l(p, "status") == 2) { p.addProperty("status", 1); p.addProperty("post_receipt_number", ""); n++; }
        if (n == 0) throw fail(-1, "No such courier request");
        return c.done("The courier was cancelled");
    }

    /** An ended unsold item of the seller on the relist invoice (fee 1% of the price, at least 10,000). */
    static void relistLine(Call c, long itemId) {
        JsonObject it = myItem(c, itemId);
        if (b(it, "is_sold") || !it.has("end_at") || c.st.remainSeconds(it) > 0) throw fail(-1, s(it, "item_name") + " can't be relisted");
        if (c.mine("relist", "user_id").stream().noneMatch(r -> l(r, "item_id") == itemId))
            c.st.insert("relist", "user_id", c.auth().id, "item_id", itemId, "start_price", l(it, b(it, "is_auction") ? "auction_start_price" : "price"), "reserve_price", l(it, "reserve_price"), "is_auction", b(it, "is_auction"));
    }

    static JsonArray relistLines(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject r : c.mine("relist", "user_id")) {
            JsonObject it = c.st.items.get(l(r, "item_id")), o = CatalogHandlers.card(c.st, it);
            long fee = Math.max(10000, l(r, "start_price") / 100);
            o.addProperty("id_services_relist_faktor", l(r, "id"));
            o.addProperty("current_price", l(it, "price"));
            o.addProperty("relist_price", fee);
            o.addProperty("new_relist_price_change", fee);
            o.addProperty("new_relist_VAT", fee * 9 / 100);
            o.addProperty("relist_count", l(it, "relist_count"));
            o.addProperty("start_price_ifa", l(r, "start_price"));
            o.addProperty("start_price_ifa_change", l(r, "start_price"));
            o.addProperty("reserve_price", l(r, "reserve_price"));
            o.addProperty("old_reserve_price", l(it, "reserve_price"));
            o.addProperty("auction_or_fixPrice_Change", b(r, "is_auction") ? "auction" : "fixprice");
            a.add(o);
        }
        return a;
    }

    /** UpdateRelistFaktorItems {UpdateFaktorItem:[{id_service_relist_faktorItem, auction_or_fixprice, start_price_ifA, reserve_price}]}. */
    static Object updateRelist(Call c) {
        for (JsonElement e : c.b("UpdateFaktorItem").getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject(), r = c.own("relist", l(x, "id_service_relist_faktorItem"), "user_id");
            if (x.has("start_price_ifA")) r.addProperty("start_price", l(x, "start_price_ifA"));
            if (x.has("reserve_price")) r.addProperty("reserve_price", l(x, "reserve_price"));
            if (x.has("auction_or_fixprice")) r.addProperty("is_auction", s(x, "auction_or_fixprice").toLowerCase().startsWith("auction"));
        }
        return relistLines(c);
    }

    /** Attribute ids of the item's category path that the item has no value for. */
    static List<Long> missingAttrs(Call c, JsonObject it) {
        List<Long> r = new ArrayList<>();
        for (JsonObject cat : c.st.path(c.st.cat(l(it, "cat_code")))) if (cat.has("attrs")) for (JsonElement a : cat.getAsJsonArray("attrs"))
            if (!it.has("attrs") || !it.getAsJsonObject("attrs").has(s(c.st.attrs.get(a.getAsLong()), "name"))) r.add(a.getAsLong());
        return r;
    }

    static Object withoutAttributes(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject r : c.mine("relist", "user_id")) {
            JsonObject it = c.st.items.get(l(r, "item_id")), cat = c.st.cat(l(it, "cat_code"));
            if (!missingAttrs(c, it).isEmpty()) a.add(State.obj("id", l(r, "id"), "id_item", l(it, "id"), "item_name", s(it, "item_name"), "price", l(it, "price"), "id_seller", l(it, "seller_id"),
                    "id_purpayitem", 0, "id_item_category", l(cat, "id"), "image", CatalogHandlers.thumb(c.st, it), "image_link", CatalogHandlers.thumb(c.st, it)));
        }
        return a;
    }

    static Object relistAttributes(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject cat : c.st.path(CatalogHandlers.catOf(c, "catId"))) if (cat.has("attrs")) for (JsonElement id : cat.getAsJsonArray("attrs")) {
            JsonObject at = c.st.attrs.get(id.getAsLong());
            JsonArray values = new JsonArray();
            for (JsonElement v : at.getAsJsonArray("values")) values.add(State.obj("id", l(v.getAsJsonObject(), "id"), "attribute_id", l(at, "id"), "display_title", s(v.getAsJsonObject(), "title")));
            a.add(State.obj("id", l(at, "id"), "name", s(at, "name"), "display_title", s(at, "title"), "is_mandatory", true, "values", values));
        }
        return a;
    }

    /** SaveItemAttribute {iditem, attribute_value:[{attribute_id, attribute_value}]}: value ids stored on the item. */
    static Object saveAttributes(Call c) {
        JsonObject it = myItem(c, c.bLong("iditem", -1));
        if (!it.has("attrs")) it.add("attrs", new JsonObject());
        for (JsonElement e : c.b("attribute_value").getAsJsonArray()) {
            JsonObject at = c.st.attrs.get(l(e.getAsJsonObject(), "attribute_id"));
            if (at == null) throw fail(-1, "No such attribute");
            JsonArray v = new JsonArray();
            v.add(l(e.getAsJsonObject(), "attribute_value"));
            it.getAsJsonObject("attrs").add(s(at, "name"), v);
        }
        return c.done("The details were saved");
    }

    /** GroupRelist {items:[{iditem}]}: each item on the invoice with all its details goes on sale again for 7 days; the fee is taken from the credit. */
    static Object groupRelist(Call c) {
        User u = c.auth();
        JsonArray ok = new JsonArray(), notOk = new JsonArray();
        for (JsonElement e : c.b("items").getAsJsonArray()) {
            long id = l(e.getAsJsonObject(), "iditem");
            JsonObject r = c.mine("relist", "user_id").stream().filter(x -> l(x, "item_id") == id).findFirst().orElse(null), it = c.st.items.get(id);
            long fee = r == null ? 0 : Math.max(10000, l(r, "start_price") / 100) * 109 / 100;
            if (r == null || !missingAttrs(c, it).isEmpty() || fee > u.credit) { notOk.add(id); continue; }
            u.credit -= fee;
            it.addProperty("end_at", System.currentTimeMillis() + 7 * 86400_000L);
            it.addProperty("is_auction", b(r, "is_auction"));
            it.addProperty(b(r, "is_auction") ? "auction_start_price" : "price", l(r, "start_price"));
            if (b(r, "is_auction")) { it.addProperty("price", l(r, "start_price")); it.addProperty("bid_count", 0); c.st.t("bids").removeIf(x -> l(x, "item_id") == id); }
            it.addProperty("reserve_price", l(r, "reserve_price"));
            it.addProperty("relist_count", l(it, "relist_count") + 1);
            c.st.t("relist").remove(r);
            ok.add(id);
        }
        return State.obj("okItems", ok, "notOkItems", notOk);
    }

    private OrderHandlers() {}
}
