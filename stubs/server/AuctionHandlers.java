// Local replacement of the app's server, for the tests and the start command: auctions (bids, bid table, follows, the
// buyer's active/payable lists, the seller's waiting-to-pay and below-reserve lists) and exclusive offers to bidders.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Call;
import stubs.server.State.User;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

import static stubs.server.State.b;
import static stubs.server.State.l;
import static stubs.server.State.s;
import static stubs.server.StubServer.fail;

final class AuctionHandlers {
    static final long PAY_SECONDS = 3 * 86400;

    static void register(StubServer s) {
        s.post("auction/insertbid", AuctionHandlers::bid);
        s.get("purchase/{auctionOrFixPriceID}/getbidshistory", AuctionHandlers::bids);
        s.get("auction/{auctionOrFixPriceID}/addfollowingauction", c -> { User u = c.auth(); long id = l(auction(c, "auctionOrFixPriceID"), "id"); if (follow(c, u, id) == null) c.st.insert("follows", "user_id", u.id, "item_id", id); c.message = "You follow this auction"; return c.st.where("follows", "item_id", id).size(); });
        s.get("auction/{auctionOrFixPriceID}/getfollowingauctioncount", c -> c.st.where("follows", "item_id", l(auction(c, "auctionOrFixPriceID"), "id")).size());
        s.get("auction/{id}/removefollowingauctionById", c -> { JsonObject f = c.st.rec("follows", c.varLong("id")); if (f == null) f = follow(c, c.auth(), c.varLong("id")); if (f == null || l(f, "user_id") != c.auth().id) throw fail(-1, "You don't follow this auction"); c.st.t("follows").remove(f); return c.done("You no longer follow this auction"); });
        s.get("auction/getfollowingauction", AuctionHandlers::following);
        s.get("auction/{auctionOrFixPriceId}/getauctioninfo", c -> info(c, auction(c, "auctionOrFixPriceId")));
        s.get("myesam/purchase/activeauctions", c -> mine(c, (it, u) -> c.st.remainSeconds(it) > 0 || !payable(c.st, it, u)));
        s.get("myesam/purchase/payableauctions", c -> mine(c, (it, u) -> payable(c.st, it, u)));
        s.get("auction/{auctionOrFixPriceId}/setauctionvisibility", c -> { c.st.insert("hidden_auctions", "user_id", c.auth().id, "item_id", l(auction(c, "auctionOrFixPriceId"), "id")); return c.done("The auction was removed from your list"); });
        s.get("auction/{productId}/sendpayrequesttoseller", AuctionHandlers::payRequest);
        s.post("auction/BuyerPaymentRequestReply", AuctionHandlers::payRequestReply);
        s.get("myesam/sell/waitingforpay", c -> { JsonObject d = sellerList(c, it -> top(c.st, it) != null && !b(it, "is_sold") && l(it, "price") >= l(it, "reserve_price")); d.getAsJsonArray("items").forEach(x -> x.getAsJsonObject().addProperty("has_buyer_request", b(x.getAsJsonObject(), "has_buyer_request") ? 1 : 0)); return d; });
        s.get("myesam/sell/getReserveauctionitems", c -> sellerList(c, it -> top(c.st, it) != null && !b(it, "is_sold") && l(it, "price") < l(it, "reserve_price") && !it.has("reserve_confirmed")));
        s.post("myesam/sell/ReserveAuctionItemsConfirm", AuctionHandlers::reserveConfirm);
        s.post("auction/CreatePrivateItemForBidder", AuctionHandlers::privateOffer);
        s.get("myesam/account/PrivateItems", AuctionHandlers::privateItems);
        s.get("myesam/account/{productId}/HidePrivateItem", c -> { for (JsonObject p : c.mine("private_items", "user_id")) if (l(p, "item_id") == c.varLong("productId")) p.addProperty("hidden", true); return c.done("The offer was removed"); });
    }

    static JsonObject auction(Call c, String var) {
        JsonObject it = CatalogHandlers.item(c, var);
        if (!b(it, "is_auction")) throw fail(-1, "This product is not an auction");
        return it;
    }

    static JsonObject follow(Call c, User u, long itemId) {
        return c.st.where("follows", "item_id", itemId).stream().filter(f -> l(f, "user_id") == u.id).findFirst().orElse(null);
    }

    /** The highest bid of an auction, or null. */
    static JsonObject top(State st, JsonObject it) {
        List<JsonObject> b = st.where("bids", "item_id", l(it, "id"));
        return b.isEmpty() ? null : b.get(0);
    }

    static long minBid(JsonObject it) { return l(it, "bid_count") == 0 ? l(it, "auction_start_price") : l(it, "price") + Math.max(10000, l(it, "price") / 100); }

    /** The auction ended, this user won it and it is not paid yet (below the reserve only when the seller confirmed). */
    static boolean payable(State st, JsonObject it, User u) {
        JsonObject top = top(st, it);
        return b(it, "is_auction") && st.remainSeconds(it) == 0 && top != null && l(top, "user_id") == u.id && !b(it, "is_sold")
                && (l(it, "price") >= l(it, "reserve_price") || b(it, "reserve_confirmed"));
    }

    /** insertbid {bid_price, id_auction_or_fixprice, id_item, id_seller}: 2001 too low, 2008 the seller blocked the bidder. */
    static Object bid(Call c) {
        User u = c.auth();
        JsonObject it = c.st.items.get(c.bLong("id_auction_or_fixprice", c.bLong("id_item", -1)));
        if (it == null || !b(it, "is_auction")) throw fail(-1, "This auction does not exist");
        if (c.st.remainSeconds(it) == 0 || b(it, "is_sold")) throw fail(-1, "This auction has ended");
        if (l(it, "seller_id") == u.id) throw fail(-1, "You can't bid on your own auction");
        if (c.st.where("blacklist", "uid", l(it, "seller_id")).stream().anyMatch(x -> l(x, "blocked_id") == u.id)) throw fail(2008, "The seller does not accept your bids");
        long price = c.bLong("bid_price", 0), min = minBid(it);
        if (price < min) throw fail(2001, "Your bid must be at least " + min);
        JsonObject prev = top(c.st, it);
        c.st.insert("bids", "item_id", l(it, "id"), "user_id", u.id, "price", price);
        it.addProperty("price", price);
        it.addProperty("bid_count", l(it, "bid_count") + 1);
        it.getAsJsonArray("prices").get(0).getAsJsonObject().addProperty("price", price);
        if (follow(c, u, l(it, "id")) == null) c.st.insert("follows", "user_id", u.id, "item_id", l(it, "id"));
        if (prev != null && l(prev, "user_id") != u.id) c.st.notify(l(prev, "user_id"), "You were outbid", "A higher bid was placed on " + s(it, "item_name"), 1, l(it, "id"));
        c.st.notify(l(it, "seller_id"), "New bid", u.username + " bid " + price + " on " + s(it, "item_name"), 1, l(it, "id"));
        return c.done("Your bid was placed");
    }

    static Object bids(Call c) {
        JsonObject it = auction(c, "auctionOrFixPriceID");
        User seller = c.st.users.get(l(it, "seller_id"));
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject b : c.st.where("bids", "item_id", l(it, "id"))) {
            User u = c.st.users.get(l(b, "user_id"));
            r.add(State.obj("id", l(b, "id"), "id_bid", l(b, "id"), "iditem", l(it, "id"), "itemname", s(it, "item_name"), "biddate", State.date(b), "bidtime", State.time(b),
                    "bidderusername", u.username, "uid", u.id, "bidpriceshow", l(b, "price"), "fbscoretotal", l(u.seed, "fbscore_total"), "isautobidding", false,
                    "show_offer", c.user() != null && c.user().id == seller.id && b != top(c.st, it), "sellerusername", seller.username,
                    "transactionended", c.st.remainSeconds(it) == 0, "star_icon", c.st.root + "/images/PowerSeller/Icon_" + l(u.seed, "power_level") + ".png"));
        }
        return c.page(r, 50);
    }

    static Object following(Call c) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject f : c.mine("follows", "user_id")) {
            JsonObject it = c.st.items.get(l(f, "item_id"));
            r.add(State.obj("following_auction_id", l(f, "id"), "id", l(it, "id"), "auction_or_fixprice_id", l(it, "id"), "item_name", s(it, "item_name"), "price", l(it, "price"),
                    "auction_bid_count", l(it, "bid_count"), "number_of_view", l(it, "number_of_view"), "remain_seconds", c.st.remainSeconds(it), "item_big_thumb_url", CatalogHandlers.thumb(c.st, it)));
        }
        return c.page(r, 10);
    }

    /** The auction keys (AuctionEntity.Info/Item, AuctionSellerEntity.ItemReject, ProductSellerEntity.WaitForPay) for this viewer. */
    static JsonObject info(Call c, JsonObject it) {
        JsonObject o = CatalogHandlers.card(c.st, it), top = top(c.st, it);
        User u = c.user(), seller = c.st.users.get(l(it, "seller_id")), winner = top == null ? null : c.st.users.get(l(top, "user_id"));
        long myMax = u == null ? 0 : c.st.where("bids", "item_id", l(it, "id")).stream().filter(x -> l(x, "user_id") == u.id).mapToLong(x -> l(x, "price")).max().orElse(0);
        long end = l(it, "end_at"), remain = c.st.remainSeconds(it), payRemain = Math.max(0, (end / 1000 + PAY_SECONDS) - System.currentTimeMillis() / 1000);
        JsonObject start = new JsonObject();
        start.addProperty("at", end);
        o.addProperty("min_bid", minBid(it));
        for (String k : new String[]{"user_max_bid_price", "my_bid"}) o.addProperty(k, myMax);
        o.addProperty("user_bid_max", myMax > 0 && myMax == l(it, "price"));
        o.addProperty("top_bid", l(it, "price"));
        for (String k : new String[]{"bid_count", "bid_number"}) o.addProperty(k, l(it, "bid_count"));
        for (String k : new String[]{"reserveprice", "reserve_price"}) o.addProperty(k, l(it, "reserve_price"));
        o.addProperty("post_price", c.st.postPrice(it));
        o.addProperty("post_payment_type", c.st.postType(it));
        for (String k : new String[]{"end_date", "end_date_time"}) o.addProperty(k, State.date(start));
        o.addProperty("end_time", State.time(start));
        o.addProperty("is_user_allow_to_set_bid_amount", u != null && u.id != seller.id && remain > 0);
        for (String k : new String[]{"is_lock", "is_sell_lock", "seller_is_lock", "is_seller_lock"}) o.addProperty(k, false);
        o.addProperty("seller_username", seller.username);
        o.addProperty("auction_ended", remain == 0);
        o.addProperty("is_winner", u != null && winner != null && winner.id == u.id);
        o.addProperty("auction_is_payable", u != null && payable(c.st, it, u));
        o.addProperty("add_to_basket_req_visible", u != null && payable(c.st, it, u));
        o.addProperty("is_reqable", u != null && payable(c.st, it, u) && !it.has("pay_request"));
        for (String k : new String[]{"remain_seconds_for_pay", "remain_for_pay"}) o.addProperty(k, remain == 0 ? payRemain : 0);
        o.addProperty("winner_username", winner == null ? "" : winner.username);
        o.addProperty("winner_full_username", winner == null ? "" : winner.name + " " + winner.family);
        o.addProperty("has_buyer_request", it.has("pay_request"));
        o.addProperty("is_accepted", b(it, "reserve_confirmed"));
        o.addProperty("type", 1);
        return o;
    }

    /** The auctions this user bid on and did not hide. */
    static Object mine(Call c, BiPredicate<JsonObject, User> p) {
        User u = c.auth();
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject it : c.st.items.values()) {
            long id = l(it, "id");
            if (!b(it, "is_auction") || c.st.where("bids", "item_id", id).stream().noneMatch(x -> l(x, "user_id") == u.id)) continue;
            if (c.mine("hidden_auctions", "user_id").stream().anyMatch(h -> l(h, "item_id") == id) || !p.test(it, u)) continue;
            r.add(info(c, it));
        }
        return c.page(r, 10);
    }

    static JsonObject sellerList(Call c, java.util.function.Predicate<JsonObject> p) {
        User u = c.auth();
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject it : c.st.items.values())
            if (b(it, "is_auction") && l(it, "seller_id") == u.id && c.st.remainSeconds(it) == 0 && p.test(it)) r.add(info(c, it));
        return c.page(r, 10);
    }

    static Object payRequest(Call c) {
        User u = c.auth();
        JsonObject it = auction(c, "productId");
        if (!payable(c.st, it, u)) throw fail(-1, "You can't pay for this auction");
        it.addProperty("pay_request", u.id);
        c.st.notify(l(it, "seller_id"), "Payment request", u.username + " wants to pay for " + s(it, "item_name"), 1, l(it, "id"));
        return c.done("Your request was sent to the seller");
    }

    static Object payRequestReply(Call c) {
        JsonObject it = OrderHandlers.myItem(c, c.bLong("IdItem", -1));
        if (!it.has("pay_request")) throw fail(-1, "There is no request for this product");
        it.addProperty("pay_request_answer", c.bStr("Answer"));
        c.st.notify(l(it, "pay_request"), "The seller answered", c.bStr("Answer"), 1, l(it, "id"));
        return c.done("Your answer was sent");
    }

    static Object reserveConfirm(Call c) {
        JsonObject it = OrderHandlers.myItem(c, c.bLong("idAuctionOrFixPrice", -1));
        boolean yes = c.bBool("reserveConfirm");
        it.addProperty("reserve_confirmed", yes);
        JsonObject top = top(c.st, it);
        if (top != null) c.st.notify(l(top, "user_id"), yes ? "You can pay for your auction" : "The auction was not sold", s(it, "item_name"), 1, l(it, "id"));
        return c.done(yes ? "The winner can pay now" : "The auction was closed without a sale");
    }

    /** CreatePrivateItemForBidder {id_bid}: the seller offers a copy of the item to a bidder at that bid, as a fixed-price item only they see. */
    static Object privateOffer(Call c) {
        JsonObject bid = c.st.rec("bids", c.bLong("id_bid", -1));
        if (bid == null) throw fail(-1, "No such bid");
        JsonObject it = OrderHandlers.myItem(c, l(bid, "item_id")), copy = it.deepCopy();
        long id = c.st.newId(), priceId = c.st.newId();
        for (String k : new String[]{"is_auction", "end_at", "bid_count", "reserve_price", "is_sold", "pay_request"}) copy.remove(k);
        copy.addProperty("id", id);
        copy.addProperty("price", l(bid, "price"));
        copy.addProperty("number_of_remain", 1);
        copy.addProperty("private_uid", l(bid, "user_id"));
        JsonArray rows = new JsonArray();
        rows.add(State.obj("id", priceId, "price", l(bid, "price"), "old_price", 0, "count_of_item", 1));
        copy.add("prices", rows);
        c.st.items.put(id, copy);
        c.st.priceOwner.put(priceId, id);
        c.st.insert("private_items", "user_id", l(bid, "user_id"), "item_id", id, "price", l(bid, "price"), "hidden", false);
        c.st.notify(l(bid, "user_id"), "An exclusive offer", "The seller offers you " + s(it, "item_name") + " at your bid", 2, l(it, "id"));
        return c.done("The offer was sent to the bidder");
    }

    static Object privateItems(Call c) {
        boolean deleted = c.qBool("deleted");
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject p : c.mine("private_items", "user_id")) {
            if (b(p, "hidden") != deleted) continue;
            JsonObject it = c.st.items.get(l(p, "item_id")), o = CatalogHandlers.card(c.st, it);
            o.addProperty("price", l(p, "price"));
            o.addProperty("number_of_remain", l(it, "number_of_remain"));
            o.addProperty("post_price", c.st.postPrice(it));
            o.addProperty("seller_username", c.st.users.get(l(it, "seller_id")).username);
            r.add(o);
        }
        return c.page(r, 10);
    }

    private AuctionHandlers() {}
}
