// Local replacement of the app's server, for the tests and the start command: the server-side basket (shoppingcart/*),
// coupons, payment gateways and account recharge. An order is paid only when a test calls StubServer.completePayment.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Call;
import stubs.server.State.Order;
import stubs.server.State.User;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.server.State.b;
import static stubs.server.State.l;
import static stubs.server.State.s;
import static stubs.server.StubServer.fail;

final class BasketHandlers {
    static void register(StubServer s) {
        s.get("shoppingcart/getShoppingcart", c -> basket(c, c.auth(), c.qBool("UseUserCredit")));
        s.post("shoppingcart/CreateOnlineShoppingcartFromClient", BasketHandlers::add);
        s.post("shoppingcart/DeleteItem", BasketHandlers::delete);
        s.get("shoppingcart/GetGatewayList", BasketHandlers::gateways);
        s.post("shoppingcart/CheckCoupon", BasketHandlers::checkCoupon);
        s.get("shoppingcart/RemoveCouponCode", c -> { c.st.basketCoupon.remove(c.auth().id); c.message = "The coupon was removed"; return null; });
        s.get("shoppingcart/GetCloudAddress", c -> c.st.root);
        s.post("shoppingcart/GoToPaymentGateWay", BasketHandlers::pay);
        s.post("shoppingcart/creatshoppingcartservice", BasketHandlers::recharge);
        FavoriteHandlers.register(s);
    }

    static LinkedHashMap<Long, Integer> lines(Call c, User u) { return c.st.baskets.computeIfAbsent(u.id, k -> new LinkedHashMap<>()); }

    static JsonObject coupon(State st, String code, User u) {
        if (code == null) return null;
        for (JsonElement e : st.coupons) {
            JsonObject cp = e.getAsJsonObject();
            if (code.trim().equalsIgnoreCase(s(cp, "code")) && (!cp.has("user_id") || l(cp, "user_id") == u.id)) return cp;
        }
        return null;
    }

    /** shoppingcart/getShoppingcart: lines grouped by seller, totals computed (prices, discounts, post, coupon, credit), the shipping address. */
    static JsonObject basket(Call c, User u, boolean useCredit) {
        State st = c.st;
        JsonObject cp = coupon(st, st.basketCoupon.get(u.id), u);
        long percent = cp == null ? 0 : l(cp, "percent");
        Map<Long, JsonObject> sellers = new LinkedHashMap<>();
        JsonArray summary = new JsonArray();
        long total = 0, discount = 0, post = 0, couponOff = 0;
        int count = 0;
        for (Map.Entry<Long, Integer> line : lines(c, u).entrySet()) {
            JsonObject pr = st.priceRow(line.getKey());
            if (pr == null) continue;
            JsonObject it = st.items.get(st.priceOwner.get(line.getKey()));
            int qty = line.getValue();
            long price = l(pr, "price"), old = Math.max(price, l(pr, "old_price")), lineTotal = price * qty, lineCoupon = lineTotal * percent / 100;
            JsonObject seller = sellers.computeIfAbsent(l(it, "seller_id"), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("idSeller", id);
                o.addProperty("sellerUsername", st.users.containsKey(id) ? st.users.get(id).username : "");
                o.add("items", new JsonArray());
                return o;
            });
            JsonObject o = new JsonObject();
            o.addProperty("id", l(it, "id"));
            o.addProperty("sellItemDetailPriceId", line.getKey());
            o.addProperty("itemName", s(it, "item_name"));
            o.addProperty("shortTitle", String.join(" ", s(pr, "color_title"), s(pr, "size_title"), s(pr, "garanty_title")).trim());
            o.addProperty("productDescription", s(it, "description"));
            o.addProperty("sellerVacationDescription", "");
            o.addProperty("deadLineSellerPost", "2 working days");
            o.addProperty("couponCode", cp == null ? "" : s(cp, "code"));
            o.addProperty("couponDiscount", lineCoupon);
            o.addProperty("discountPercent", old > price ? Math.round((old - price) * 100.0 / old) : 0);
            o.addProperty("itemBigThumbUrl", CatalogHandlers.thumb(st, it));
            o.addProperty("price", price);
            o.addProperty("oldPrice", old);
            o.addProperty("postPrice", st.postPrice(it));
            o.addProperty("oldPostPrice", l(it, "post_price"));
            o.addProperty("postPriceTitle", b(it, "is_free_shipping") ? "Free shipping" : st.postPrice(it) + " Toman");
            o.addProperty("quantity", qty);
            o.addProperty("remainCount", l(pr, "count_of_item"));
            o.addProperty("totalPrice", lineTotal);
            o.addProperty("unsalable", b(it, "is_sold") || qty > l(pr, "count_of_item"));
            seller.getAsJsonArray("items").add(o);
            JsonObject sum = new JsonObject();
            sum.addProperty("detailprice_id", line.getKey());
            sum.addProperty("iditem", l(it, "id"));
            sum.addProperty("itemcount", qty);
            summary.add(sum);
            total += lineTotal; discount += (old - price) * qty; post += st.postPrice(it); couponOff += lineCoupon; count += qty;
        }
        long credit = useCredit ? Math.max(0, Math.min(u.credit, total + post - couponOff)) : 0;
        JsonObject sum = new JsonObject();
        sum.addProperty("totalPrice", total);
        sum.addProperty("totalDiscountPrice", discount);
        sum.addProperty("totalPostPrice", post);
        sum.addProperty("totalCouponDiscount", couponOff);
        sum.addProperty("totalItemCount", count);
        sum.addProperty("userCreditAmount", u.credit);
        sum.addProperty("amount", total + post - couponOff - credit);
        JsonObject o = new JsonObject();
        o.add("listOfItemSummery", summary);
        JsonArray sl = new JsonArray();
        sellers.values().forEach(sl::add);
        o.add("sellerList", sl);
        o.add("summery", sum);
        for (JsonObject a : st.where("addresses", "uid", u.id)) if (b(a, "is_shipping_address")) o.add("shippingAddress", a);
        return o;
    }

    /** CreateOnlineShoppingcartFromClient {os, Items:[{detailprice_id, iditem, itemcount}]}: sets each line to the client's count. */
    static Object add(Call c) {
        User u = c.auth();
        JsonElement arr = c.b("Items");
        if (arr == null || !arr.isJsonArray() || arr.getAsJsonArray().isEmpty()) throw fail(-1, "No items were sent");
        LinkedHashMap<Long, Integer> lines = lines(c, u);
        for (JsonElement e : arr.getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            long priceId = x.has("detailprice_id") ? l(x, "detailprice_id") : l(x, "detailPriceId");
            long itemId = x.has("iditem") ? l(x, "iditem") : l(x, "idItem");
            int qty = (int) (x.has("itemcount") ? l(x, "itemcount") : l(x, "itemCount"));
            JsonObject it = c.st.items.get(itemId);
            if (it == null && c.st.priceOwner.containsKey(priceId)) it = c.st.items.get(c.st.priceOwner.get(priceId));
            if (it == null) throw fail(-1, "This product does not exist");
            if (!c.st.priceOwner.containsKey(priceId) || c.st.priceOwner.get(priceId) != l(it, "id")) priceId = l(it.getAsJsonArray("prices").get(0).getAsJsonObject(), "id");
            if (b(it, "is_auction") && !AuctionHandlers.payable(c.st, it, u)) throw fail(-1, "Only the winner can buy an ended auction");
            if (l(it, "seller_id") == u.id) throw fail(-1, "You can't buy your own product");
            if (it.has("private_uid") && l(it, "private_uid") != u.id) throw fail(-1, "This offer is for another buyer");
            if (qty <= 0) { lines.remove(priceId); continue; }
            if (b(it, "is_sold") || qty > l(c.st.priceRow(priceId), "count_of_item")) throw fail(-1, "Only " + l(c.st.priceRow(priceId), "count_of_item") + " of " + s(it, "item_name") + " are available");
            lines.put(priceId, qty);
        }
        c.message = "Added to your basket";
        return null;
    }

    /** DeleteItem {iditem}: removes the lines of that product (or that price row). */
    static Object delete(Call c) {
        User u = c.auth();
        long id = c.bLong("iditem", -1);
        boolean removed = lines(c, u).keySet().removeIf(p -> p == id || c.st.priceOwner.get(p) == id);
        if (!removed) throw fail(-1, "This product is not in your basket");
        c.message = "Removed from your basket";
        return null;
    }

    static Object gateways(Call c) {
        c.auth();
        JsonArray a = new JsonArray();
        for (JsonElement e : c.st.gateways) {
            JsonObject g = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", l(g, "id"));
            o.addProperty("title", s(g, "title"));
            o.addProperty("logoUrl", c.st.root + "/images/banks/" + s(g, "logo"));
            a.add(o);
        }
        return a;
    }

    static Object checkCoupon(Call c) {
        User u = c.auth();
        JsonObject cp = coupon(c.st, c.bStr("couponcode"), u);
        if (cp == null) throw fail(-1, "The coupon code is not valid");
        if (lines(c, u).isEmpty()) throw fail(-1, "Your basket is empty");
        c.st.basketCoupon.put(u.id, s(cp, "code"));
        c.message = l(cp, "percent") + "% coupon applied";
        return null;
    }

    /** GoToPaymentGateWay {bankId, useCredit}: a pending order for the basket; answers the gateway URL. 102 empty basket, 103 a line not available. */
    static Object pay(Call c) {
        User u = c.auth();
        if (lines(c, u).isEmpty()) throw fail(102, "Your basket is empty");
        JsonObject basket = basket(c, u, c.bBool("useCredit"));
        for (JsonElement sel : basket.getAsJsonArray("sellerList"))
            for (JsonElement it : sel.getAsJsonObject().getAsJsonArray("items"))
                if (b(it.getAsJsonObject(), "unsalable")) throw fail(103, s(it.getAsJsonObject(), "itemName") + " is no longer available in that number");
        Order o = newOrder(c, u, "basket", l(basket.getAsJsonObject("summery"), "amount"));
        o.lines.putAll(lines(c, u));
        o.coupon = c.st.basketCoupon.get(u.id);
        JsonObject sum = basket.getAsJsonObject("summery");
        o.credit = l(sum, "totalPrice") + l(sum, "totalPostPrice") - l(sum, "totalCouponDiscount") - o.amount;
        return gatewayUrl(c, o);
    }

    /** creatshoppingcartservice {amount}: account recharge; the credit is added when the payment completes. */
    static Object recharge(Call c) {
        User u = c.auth();
        long amount = c.bLong("amount", 0);
        if (amount <= 0) throw fail(-1, "The amount is not valid");
        return gatewayUrl(c, newOrder(c, u, "charge", amount));
    }

    static Order newOrder(Call c, User u, String kind, long amount) {
        Order o = new Order();
        o.id = c.st.newId(); o.userId = u.id; o.kind = kind; o.amount = amount; o.bankId = c.bLong("bankId", 0);
        c.st.orders.put(o.id, o);
        return o;
    }

    static String gatewayUrl(Call c, Order o) { return c.st.root + "/gateway/pay?order=" + o.id + "&bank=" + o.bankId; }

    private BasketHandlers() {}
}
