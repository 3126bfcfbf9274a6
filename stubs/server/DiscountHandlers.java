// Local replacement of the app's server, for the tests and the start command: lower-price offers (the buyer asks,
// the seller accepts, rejects or counters, the buyer answers the counter), the seller's item discounts and post-price
// discounts.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Call;
import stubs.server.State.User;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.State.l;
import static stubs.server.State.s;
import static stubs.server.StubServer.fail;

final class DiscountHandlers {
    static final long DAY = 86400;

    static void register(StubServer s) {
        s.post("purchase/lowerpriceoffer", DiscountHandlers::offer);
        s.get("myesam/purchase/lowerprice", c -> offers(c, "buyer_id"));
        s.get("myesam/sell/lowerprice", c -> offers(c, "seller_id"));
        s.get("purchase/{lowerPriceOfferId}/DeleteLowerPriceRequest", c -> { c.st.t("offers").remove(c.own("offers", "lowerPriceOfferId", "buyer_id")); return c.done("Your offer was deleted"); });
        s.post("sell/lowerpriceresponce", DiscountHandlers::sellerAnswer);
        s.post("sell/RespondToSellerLowerPriceOffer", DiscountHandlers::buyerAnswer);
        s.post("sell/insertitemdiscount", DiscountHandlers::itemDiscount);
        s.get("sell/{productId}/removeitemdiscount", c -> { endDiscount(c, OrderHandlers.myItem(c, c.varLong("productId"))); return c.done("The discount was removed"); });
        s.get("sell/{productId}/getitemdiscounthistory", DiscountHandlers::history);
        s.get("sell/GetSellerPostPriceDiscount", c -> c.mine("post_discounts", "user_id"));
        s.post("sell/SaveSellerPostPriceDiscount", DiscountHandlers::savePostDiscount);
        s.get("sell/{id}/DeleteSellerPostPriceDiscount", c -> { c.st.t("post_discounts").remove(c.own("post_discounts", "id", "user_id")); return c.done("The post discount was deleted"); });
    }

    /** lowerpriceoffer {amount (the offer), price (the item's price), number_of_want, id_auction_or_fixprice, description}. */
    static Object offer(Call c) {
        User u = c.auth();
        JsonObject it = c.st.items.get(c.bLong("id_auction_or_fixprice", -1));
        if (it == null || State.b(it, "is_auction") || State.b(it, "is_sold")) throw fail(-1, "You can't make an offer on this product");
        if (l(it, "seller_id") == u.id) throw fail(-1, "You can't make an offer on your own product");
        long price = c.bLong("amount", 0), count = Math.max(1, c.bLong("number_of_want", 1));
        if (price <= 0 || price >= l(it, "price")) throw fail(-1, "Your offer must be below the price");
        if (count > l(it, "number_of_remain")) throw fail(-1, "Only " + l(it, "number_of_remain") + " are available");
        c.st.insert("offers", "buyer_id", u.id, "seller_id", l(it, "seller_id"), "item_id", l(it, "id"), "lower_price", price, "count", count,
                "description", c.bStr("description"), "status", 0, "seller_price", 0);
        c.st.notify(l(it, "seller_id"), "New price offer", u.username + " offers " + price + " for " + s(it, "item_name"), 2, l(it, "id"));
        return c.done("Your offer was sent to the seller");
    }

    /** The keys of DiscountEntity.Item (buyer) and DiscountSellerEntity.ItemSeller (seller); offers wait 2 days for an answer, then 2 days for payment. */
    static Object offers(Call c, String who) {
        List<JsonElement> r = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject of : c.mine("offers", who)) {
            JsonObject it = c.st.items.get(l(of, "item_id")), o = CatalogHandlers.card(c.st, it), cat = c.st.cat(l(it, "cat_code"));
            User buyer = c.st.users.get(l(of, "buyer_id")), seller = c.st.users.get(l(of, "seller_id"));
            long status = l(of, "status"), answerLeft = Math.max(0, l(of, "at") / 1000 + 2 * DAY - now), payLeft = Math.max(0, l(of, "answered_at") / 1000 + 2 * DAY - now);
            o.addProperty("id_lower_price_offer", l(of, "id"));
            o.addProperty("lower_price", l(of, "lower_price"));
            o.addProperty("seller_price", l(of, "seller_price"));
            o.addProperty("is_seller_request", l(of, "seller_price") > 0);
            for (String k : new String[]{"is_accepted", "status"}) o.addProperty(k, status);
            for (String k : new String[]{"number_of_want", "requested_count"}) o.addProperty(k, l(of, "count"));
            o.addProperty("description", s(of, "description"));
            o.addProperty("accepted_date", status == 1 ? State.date(State.obj("at", l(of, "answered_at"))) : "");
            o.addProperty("seller_username", seller.username);
            o.addProperty("purchaser_username", buyer.username);
            o.addProperty("purchaser_city", buyer.city);
            o.addProperty("category_code", l(it, "cat_code"));
            o.addProperty("category_name", cat == null ? "" : s(cat, "title"));
            o.addProperty("post_price", c.st.postPrice(it));
            o.addProperty("main_image_url", CatalogHandlers.thumb(c.st, it));
            o.addProperty("respond_remain_seconds", status == 0 ? answerLeft : 0);
            o.addProperty("pay_remain_seconds", status == 1 ? payLeft : 0);
            long left = status == 0 ? answerLeft : status == 1 ? payLeft : 0;
            o.addProperty("remain_time_second_lower_price", left);
            o.addProperty("remain_time_lower_price", left / 3600 + ":" + String.format("%02d", left % 3600 / 60));
            o.addProperty("remain_time_lower_price_title", status == 0 ? "Waiting for the seller" : status == 1 ? "Time left to pay" : "Rejected");
            r.add(o);
        }
        return c.page(r, 10);
    }

    /** lowerpriceresponce {id_lower_price_offer, is_accepted, seller_price}: accept, reject, or counter with seller_price. */
    static Object sellerAnswer(Call c) {
        JsonObject of = c.own("offers", c.bLong("id_lower_price_offer", -1), "seller_id");
        if (l(of, "status") != 0 || l(of, "seller_price") > 0) throw fail(-1, "This offer was already answered");
        long counter = c.bLong("seller_price", 0);
        boolean yes = c.bBool("is_accepted");
        if (!yes && counter > l(of, "lower_price")) of.addProperty("seller_price", counter);
        else of.addProperty("status", yes ? 1 : 2);
        of.addProperty("answered_at", System.currentTimeMillis());
        JsonObject it = c.st.items.get(l(of, "item_id"));
        c.st.notify(l(of, "buyer_id"), "Your price offer was answered", s(it, "item_name") + ": " + (yes ? "accepted" : counter > 0 ? "the seller offers " + counter : "rejected"), 2, l(it, "id"));
        return c.done("Your answer was sent to the buyer");
    }

    /** RespondToSellerLowerPriceOffer {id_lower_price_offer, is_accepted}: the buyer takes or leaves the seller's counter price. */
    static Object buyerAnswer(Call c) {
        JsonObject of = c.own("offers", c.bLong("id_lower_price_offer", -1), "buyer_id");
        if (l(of, "status") != 0 || l(of, "seller_price") == 0) throw fail(-1, "There is no counter offer to answer");
        boolean yes = c.bBool("is_accepted");
        of.addProperty("status", yes ? 1 : 2);
        if (yes) of.addProperty("lower_price", l(of, "seller_price"));
        of.addProperty("answered_at", System.currentTimeMillis());
        c.st.notify(l(of, "seller_id"), "The buyer answered your price", yes ? "accepted" : "rejected", 2, l(of, "item_id"));
        return c.done(yes ? "You accepted the seller's price" : "You rejected the seller's price");
    }

    /** insertitemdiscount {id_item: [ids], discount_percent, duration (days)}: the prices drop, the old prices show. */
    static Object itemDiscount(Call c) {
        long pct = c.bLong("discount_percent", 0), days = Math.max(1, c.bLong("duration", 1));
        if (pct <= 0 || pct >= 100) throw fail(-1, "The discount must be between 1 and 99 percent");
        for (long id : c.ids("id_item")) {
            JsonObject it = OrderHandlers.myItem(c, id);
            // The percent comes off the price the item sells at (a running discount's too), as the app's
            // discount dialog and ready-to-sell row work it out; the old price stays the undiscounted one.
            long now = l(it, "price");
            java.util.List<Long> nows = new java.util.ArrayList<>();
            for (JsonElement pe : it.getAsJsonArray("prices")) nows.add(l(pe.getAsJsonObject(), "price"));
            endDiscount(c, it);
            it.addProperty("old_price", l(it, "price"));
            int i = 0;
            for (JsonElement pe : it.getAsJsonArray("prices")) {
                JsonObject pr = pe.getAsJsonObject();
                pr.addProperty("old_price", l(pr, "price"));
                pr.addProperty("price", nows.get(i++) * (100 - pct) / 100);
            }
            it.addProperty("price", now * (100 - pct) / 100);
            c.st.insert("item_discounts", "id_item", l(it, "id"), "discount_percent", pct, "end_at", System.currentTimeMillis() + days * DAY * 1000, "discount_active", true);
        }
        return c.done("The discount is on");
    }

    static void endDiscount(Call c, JsonObject it) {
        for (JsonObject d : c.st.where("item_discounts", "id_item", l(it, "id"))) {
            if (!State.b(d, "discount_active")) continue;
            d.addProperty("discount_active", false);
            d.addProperty("end_at", System.currentTimeMillis());
            it.addProperty("price", l(it, "old_price"));
            it.addProperty("old_price", 0);
            for (JsonElement pe : it.getAsJsonArray("prices")) pe.getAsJsonObject().addProperty("price", l(pe.getAsJsonObject(), "old_price"));
        }
    }

    static Object history(Call c) {
        JsonObject it = OrderHandlers.myItem(c, c.varLong("productId"));
        JsonArray a = new JsonArray();
        for (JsonObject d : c.st.where("item_discounts", "id_item", l(it, "id"))) {
            JsonObject end = State.obj("at", l(d, "end_at"));
            a.add(State.obj("id", l(d, "id"), "id_item", l(it, "id"), "discount_percent", l(d, "discount_percent"), "discount_active", State.b(d, "discount_active"),
                    "start_date", State.date(d), "start_time", State.time(d), "end_date", State.date(end), "end_time", State.time(end)));
        }
        return a;
    }

    static Object savePostDiscount(Call c) {
        User u = c.auth();
        long max = c.bLong("max_price", 0);
        String from = c.bStr("start_date"), to = c.bStr("end_date");
        if (max <= 0 || from == null || to == null || date(from).after(date(to))) throw fail(-1, "The values are not valid");
        c.st.insert("post_discounts", "user_id", u.id, "max_price", max, "start_date", from, "end_date", to);
        return c.done("The post discount was saved");
    }

    /** The app's dates, "month/day/year hour:min". */
    static java.util.Date date(String d) {
        try { return new java.text.SimpleDateFormat("M/d/yyyy H:m").parse(d); } catch (java.text.ParseException e) { throw fail(-1, "The date is not valid"); }
    }

    private DiscountHandlers() {}
}
