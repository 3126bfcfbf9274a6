// Local replacement of the app's server, for the tests and the start command: messages (inbox, threads, images),
// announcements and the to-do list, item notes, support tickets, release history, app problem reports, and the
// product page's extras (report, post price, the seller's other items).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Call;
import stubs.server.State.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.State.b;
import static stubs.server.State.l;
import static stubs.server.State.s;
import static stubs.server.StubServer.fail;

final class MessageHandlers {
    static void register(StubServer s) {
        s.get("messaging/inbox", MessageHandlers::inbox);
        s.get("messaging/{messageId}/GetMessageThreadWithAttach", MessageHandlers::thread);
        s.post("messaging/sendmessage", c -> { User to = c.st.find(c.bStr("receiver_username")); if (to == null) throw fail(-1, "No such user"); return send(c, to.id, c.bStr("title"), 0, 0, 0).get("id"); });
        s.post("messaging/reply", MessageHandlers::reply);
        s.post("messaging/deletemessage", MessageHandlers::delete);
        s.post("messaging/internalmessageimages/internalmessageimagesinsert", MessageHandlers::image);
        s.post("messaging/SendItemInquiryMessage", MessageHandlers::inquiry);
        s.get("notification/GetLatestNotifications/2", c -> notifications(c, 0, 7));
        s.get("notification/GetLastMonthtNotifications/2", c -> notifications(c, 7, 30));
        s.get("notification/{id}/UpdteNotifyIsRead", c -> { c.own("notifications", "id", "user_id").addProperty("is_read", true); return c.done("Read"); });
        s.post("notification/DeleteNotifications", c -> { for (JsonElement id : c.b("id").getAsJsonArray()) c.st.t("notifications").remove(c.own("notifications", id.getAsLong(), "user_id")); return c.done("Deleted"); });
        s.get("account/GetUserTodo/2", MessageHandlers::todo);
        s.get("sell/{auctionOrFixPriceId}/GetItemNote", c -> note(c, c.varLong("auctionOrFixPriceId")));
        s.post("sell/UpdateItemNote", MessageHandlers::saveNote);
        s.get("sell/{auctionOrFixPriceId}/RemoveItemNote", c -> { JsonObject n = note(c, c.varLong("auctionOrFixPriceId")); if (n == null) throw fail(-1, "This product has no note"); c.st.t("notes").remove(n); return c.done("The note was removed"); });
        s.get("form/GetUserTickets", c -> { List<JsonElement> r = new ArrayList<>(); for (JsonObject t : c.mine("tickets", "user_id")) if (c.qInt("status", 0) == 0 || l(t, "status_id") == c.qInt("status", 0)) r.add(ticket(c, t)); return c.page(r, 10); });
        s.get("form/{id}/GetTicketInfo", c -> ticket(c, c.own("tickets", "id", "user_id")));
        s.get("form/{id}/GetTicketComments", MessageHandlers::comments);
        s.post("form/SendComment", MessageHandlers::comment);
        s.post("form/SaveTicketRate", c -> { JsonObject t = c.own("tickets", c.bLong("ticket_id", -1), "user_id"); t.addProperty("rate", c.bLong("value", 0)); return c.done("Thank you for your rating"); });
        s.post("form/ticket/SaveTickets", MessageHandlers::newTicket);
        s.post("form/ticket/getItems", MessageHandlers::ticketItems);
        s.get("account/GetReleaseHistory/2", c -> c.page(AccountHandlers.list(c.st.lists.getAsJsonArray("releases")), 10));
        s.post("form/AppSuggestionType_Select", c -> c.st.lists.get("suggestion_types"));
        s.post("form/AppSuggestion_Insert", MessageHandlers::suggestion);
        s.post("item/reportabuse", MessageHandlers::reportAbuse);
        s.get("sell/{productId}/GetPostPrice", c -> c.st.postPrice(CatalogHandlers.item(c)));
        s.get("items/SellerAllItems", MessageHandlers::sellerItems);
    }

    /** Stores a message (root 0: a new thread) and tells the receiver. */
    static JsonObject send(Call c, long to, String title, long root, int type, long itemId) {
        User u = c.auth();
        String text = c.bStr("description");
        if (text == null || text.isBlank()) throw fail(-1, "The message is empty");
        if (to == u.id) throw fail(-1, "You can't send a message to yourself");
        JsonObject m = c.st.insert("messages", "sender_id", u.id, "receiver_id", to, "title", title, "description", text, "is_read", false, "type", type,
                "item_id", itemId, "id_purpayitem", c.bLong("id_purpayitem", 0), "images", new JsonArray(), "trashed", new JsonArray());
        m.addProperty("root_id", root == 0 ? l(m, "id") : root);
        c.st.notify(to, "New message", u.username + ": " + title, 8, itemId);
        c.message = "Your message was sent";
        return m;
    }

    /** The user's threads (not in their trash), newest activity first. */
    static Object inbox(Call c) {
        User u = c.auth();
        Map<Long, List<JsonObject>> threads = new LinkedHashMap<>();
        for (JsonObject m : c.st.t("messages"))
            if ((l(m, "sender_id") == u.id || l(m, "receiver_id") == u.id) && !m.getAsJsonArray("trashed").contains(new com.google.gson.JsonPrimitive(u.id)))
                threads.computeIfAbsent(l(m, "root_id"), k -> new ArrayList<>()).add(m);
        List<JsonElement> r = new ArrayList<>();
        threads.values().stream().sorted((a, b2) -> Long.compare(l(b2.get(b2.size() - 1), "id"), l(a.get(a.size() - 1), "id"))).forEach(t -> {
            JsonObject root = t.get(0), last = t.get(t.size() - 1);
            User sender = c.st.users.get(l(last, "sender_id"));
            r.add(State.obj("id", l(root, "id"), "title", s(root, "title"), "sender_uid", sender.id, "sender_username", sender.username, "threads_count", t.size(),
                    "is_read", t.stream().noneMatch(m -> l(m, "receiver_id") == u.id && !b(m, "is_read")), "sent_date_persian", State.date(last), "sent_time_persian", State.time(last)));
        });
        return c.page(r, 10);
    }

    static List<JsonObject> threadOf(Call c, long id) {
        User u = c.auth();
        List<JsonObject> t = new ArrayList<>();
        for (JsonObject m : c.st.t("messages")) if (l(m, "root_id") == id && (l(m, "sender_id") == u.id || l(m, "receiver_id") == u.id)) t.add(m);
        if (t.isEmpty()) throw fail(-1, "No such message");
        return t;
    }

    static Object thread(Call c) {
        User u = c.auth();
        JsonArray a = new JsonArray();
        for (JsonObject m : threadOf(c, c.varLong("messageId"))) {
            User from = c.st.users.get(l(m, "sender_id")), to = c.st.users.get(l(m, "receiver_id"));
            a.add(State.obj("id", l(m, "id"), "description", s(m, "description"), "internal_message_type_id", l(m, "type"), "is_read", b(m, "is_read"),
                    "sender_uid", from.id, "sender_username", from.username, "sender_profile_pic", AuthHandlers.info(c, from).get("profile_pic_url"),
                    "receiver_profile_pic", AuthHandlers.info(c, to).get("profile_pic_url"), "related_auction_or_fixprice_id", l(m, "item_id"), "related_id_item", l(m, "item_id"),
                    "sent_date_persian", State.date(m), "sent_time_persian", State.time(m), "visible_to_all", false, "attach_images", m.get("images")));
            if (l(m, "receiver_id") == u.id) m.addProperty("is_read", true);
        }
        return a;
    }

    static Object reply(Call c) {
        User u = c.auth();
        List<JsonObject> t = threadOf(c, c.st.rec("messages", c.bLong("parent_message_id", -1)) == null ? -1 : l(c.st.rec("messages", c.bLong("parent_message_id", -1)), "root_id"));
        JsonObject root = t.get(0);
        long to = l(root, "sender_id") == u.id ? l(root, "receiver_id") : l(root, "sender_id");
        return send(c, to, "Re: " + s(root, "title"), l(root, "id"), (int) l(root, "type"), l(root, "item_id")).get("id");
    }

    /** deletemessage {is_trash (the ids come from the trash), id_message: [ids]}: the threads leave the user's inbox. */
    static Object delete(Call c) {
        User u = c.auth();
        for (JsonElement id : c.b("id_message").getAsJsonArray())
            for (JsonObject m : threadOf(c, id.getAsLong())) if (!m.getAsJsonArray("trashed").contains(new com.google.gson.JsonPrimitive(u.id))) m.getAsJsonArray("trashed").add(u.id);
        return c.done(c.bBool("is_trash") ? "The messages were deleted" : "The messages were moved to the trash");
    }

    static Object image(Call c) {
        JsonObject m = c.st.rec("messages", c.bLong("internalmessageid", -1));
        if (m == null || l(m, "sender_id") != c.auth().id) throw fail(-1, "No such message");
        if (c.bStr("image_file") == null || c.bStr("image_file").isBlank()) throw fail(-1, "No picture was sent");
        String name = c.st.root + "/images/messages/" + l(m, "id") + "/" + c.st.newId() + "-" + c.bStr("imagename");
        m.getAsJsonArray("images").add(State.obj("id", c.st.newId(), "internalMessageid", l(m, "id"), "imageName", name, "imageUrl", name, "imageUrlTh", name));
        return name;
    }

    /** SendItemInquiryMessage {id_auction_or_fixprice, id_purpayitem}: asks the seller whether the product is in stock. */
    static Object inquiry(Call c) {
        JsonObject p = c.st.rec("purchases", c.bLong("id_purpayitem", -1)); // a sold item comes by the purchase that sold it
        JsonObject it = c.st.items.get(p != null ? l(p, "item_id") : c.bLong("id_auction_or_fixprice", -1));
        if (it == null) throw fail(-1, "This product does not exist");
        c.body().addProperty("description", "Is " + s(it, "item_name") + " available?");
        send(c, l(it, "seller_id"), "Stock inquiry: " + s(it, "item_name"), 0, 2, l(it, "id"));
        return c.done("Your question was sent to the seller");
    }

    /** Announcements between {@code fromDays} and {@code toDays} old. */
    static Object notifications(Call c, int fromDays, int toDays) {
        long now = System.currentTimeMillis(), day = 86400_000L;
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject n : c.mine("notifications", "user_id")) {
            long age = now - l(n, "at");
            if (age < fromDays * day || age >= toDays * day) continue;
            JsonObject o = n.deepCopy();
            JsonObject it = c.st.items.get(l(n, "id_item"));
            o.addProperty("date", State.date(n));
            o.addProperty("time", State.time(n));
            o.addProperty("time_text", age / 3600_000 + " hours ago");
            o.addProperty("refer_pic", it == null ? "" : CatalogHandlers.thumb(c.st, it));
            r.add(o);
        }
        return c.page(r, 20);
    }

    /** account/GetUserTodo/2: what waits for the user, counted from the state. */
    static Object todo(Call c) {
        User u = c.auth();
        JsonArray a = new JsonArray();
        long toSend = c.mine("purchases", "seller_id").stream().filter(p -> l(p, "status") == 1).count();
        long toRate = c.mine("purchases", "buyer_id").stream().filter(p -> l(p, "status") == 2 && !p.has("feedback_score")).count();
        long offers = c.mine("offers", "seller_id").stream().filter(o -> l(o, "status") == 0).count();
        long auctions = c.st.items.values().stream().filter(it -> AuctionHandlers.payable(c.st, it, u)).count();
        long unread = c.mine("messages", "receiver_id").stream().filter(m -> !b(m, "is_read")).count();
        // Each target is a list page the app opens from the row alone (title, target, count): the orders to rate are rated from the followed orders, the unread messages read in the inbox.
        String old = "ir.zentevia.app.ui.activity.";
        String[][] rows = {{"Orders to send", old + "paidActivity.PaidActivity", "" + toSend}, {"Orders to rate", old + "payActivity.PayActivity", "" + toRate},
                {"Price offers to answer", old + "sellLowPriceActivity.SellLowPriceActivity", "" + offers}, {"Auctions to pay", old + "payableAuctionActivity.PayableAuctionActivity", "" + auctions},
                {"Unread messages", "ir.zentevia.presentation.inbox.InboxFragment", "" + unread}};
        for (String[] r : rows) if (!r[2].equals("0")) a.add(State.obj("title", r[0], "target", r[1], "items_count", Long.parseLong(r[2])));
        return a;
    }

    static JsonObject note(Call c, long itemId) {
        return c.mine("notes", "user_id").stream().filter(n -> l(n, "item_id") == itemId).findFirst().orElse(null);
    }

    static Object saveNote(Call c) {
        long itemId = c.bLong("id_auction_or_fix_price", -1);
        if (!c.st.items.containsKey(itemId)) throw fail(-1, "This product does not exist");
        JsonObject n = note(c, itemId);
        if (n == null) n = c.st.insert("notes", "user_id", c.auth().id, "item_id", itemId);
        n.addProperty("description", c.bStr("Description"));
        return c.done("The note was saved");
    }

    static JsonObject ticket(Call c, JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("reg_date", State.date(t));
        o.addProperty("reg_time", State.time(t));
        o.addProperty("status", new String[]{"", "Open", "Answered", "Closed"}[(int) l(t, "status_id")]);
        if (l(t, "rate") == 0) o.add("rate", com.google.gson.JsonNull.INSTANCE); // not rated yet: the app offers the rating only then
        o.addProperty("unRead_count", c.st.where("ticket_comments", "ticket_id", l(t, "id")).stream().filter(x -> b(x, "is_admin") && !b(x, "is_read")).count());
        return o;
    }

    static Object comments(Call c) {
        JsonObject t = c.own("tickets", "id", "user_id");
        JsonArray a = new JsonArray();
        List<JsonObject> all = c.st.where("ticket_comments", "ticket_id", l(t, "id"));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject x = all.get(i);
            x.addProperty("is_read", true);
            a.add(State.obj("id", l(x, "id"), "forms_ticket_id", l(t, "id"), "comment", s(x, "comment"), "is_admin", b(x, "is_admin"), "reg_date", State.date(x),
                    "reg_date_persian", State.dateTime(l(x, "at")), "avatar", "", "avatar_url", b(x, "is_admin") ? c.st.root + "/images/profiles/support.png" : AuthHandlers.info(c, c.auth()).get("profile_pic_url")));
        }
        return a;
    }

    static Object comment(Call c) {
        JsonObject t = c.own("tickets", c.bLong("ticket_id", -1), "user_id");
        if (l(t, "status_id") == 3) throw fail(-1, "This ticket is closed");
        if (c.bStr("description") == null || c.bStr("description").isBlank()) throw fail(-1, "The comment is empty");
        c.st.insert("ticket_comments", "ticket_id", l(t, "id"), "comment", c.bStr("description"), "is_admin", false);
        t.addProperty("status_id", 1);
        return c.done("Your comment was sent");
    }

    static Object newTicket(Call c) {
        User u = c.auth();
        String text = c.bStr("TicketDescription");
        if (text == null || text.isBlank()) throw fail(-1, "Describe the problem");
        List<String> about = new ArrayList<>(); // what the ticket is about, as the user picked it: "Product 1003: Laptop Pro 14", "Order 601: Laptop Pro 14"
        if (c.b("IdItems") != null && c.b("IdItems").isJsonArray()) for (JsonElement e : c.b("IdItems").getAsJsonArray()) about.add("Product " + e.getAsLong() + ": " + s(c.st.items.getOrDefault(e.getAsLong(), new JsonObject()), "item_name"));
        if (c.b("IdPurchasePayItem") != null && c.b("IdPurchasePayItem").isJsonArray()) for (JsonElement e : c.b("IdPurchasePayItem").getAsJsonArray()) {
            JsonObject p = c.st.rec("purchases", e.getAsLong());
            if (p != null) about.add("Order " + l(p, "id") + ": " + s(c.st.items.get(l(p, "item_id")), "item_name"));
        }
        c.st.insert("tickets", "user_id", u.id, "form_id", 1, "description", text, "form_fields", String.join("; ", about),
                "status_id", 1, "rate", 0);
        return c.done("Your ticket was registered");
    }

    static Object ticketItems(Call c) {
        User u = c.auth();
        String q = c.bStr("SearchText") == null ? "" : c.bStr("SearchText").toLowerCase();
        JsonArray items = new JsonArray(), buys = new JsonArray(), sells = new JsonArray();
        for (JsonObject it : c.st.items.values())
            if (l(it, "seller_id") == u.id && s(it, "item_name").toLowerCase().contains(q)) items.add(supportItem(c, it, null));
        for (JsonObject p : c.st.t("purchases")) {
            JsonObject it = c.st.items.get(l(p, "item_id"));
            if (!s(it, "item_name").toLowerCase().contains(q)) continue;
            if (l(p, "buyer_id") == u.id) buys.add(supportItem(c, it, p));
            if (l(p, "seller_id") == u.id) sells.add(supportItem(c, it, p));
        }
        return State.obj("items", items, "purchases", buys, "sells", sells);
    }

    static JsonObject supportItem(Call c, JsonObject it, JsonObject p) {
        User seller = c.st.users.get(l(it, "seller_id")), buyer = p == null ? null : c.st.users.get(l(p, "buyer_id"));
        String name = s(it, "item_name");
        return State.obj("idItem", l(it, "id"), "idPurPayItem", p == null ? 0 : l(p, "id"), "idSeller", seller.id, "image1", CatalogHandlers.thumb(c.st, it),
                "itemSmallThumbUrl", CatalogHandlers.thumb(c.st, it), "itemName", name, "itemNameShort", name.length() > 20 ? name.substring(0, 20) : name,
                "payDate", p == null ? "" : State.date(p), "saleOrderId", p == null ? 0 : l(p, "pay_id"), "sellerName", seller.name + " " + seller.family, "sellerUserName", seller.username,
                "purchaserName", buyer == null ? "" : buyer.name + " " + buyer.family, "purchaserUserName", buyer == null ? "" : buyer.username);
    }

    static Object suggestion(Call c) {
        long type = c.bLong("appsuggestiontypeid", -1);
        if (AccountHandlers.list(c.st.lists.getAsJsonArray("suggestion_types")).stream().noneMatch(t -> l(t.getAsJsonObject(), "id") == type)) throw fail(-1, "Pick a subject");
        if (c.bStr("description") == null || c.bStr("description").isBlank()) throw fail(-1, "Describe the problem");
        User u = c.user();
        c.st.insert("app_suggestions", "type", type, "user_id", u == null ? 0 : u.id, "contact", c.bStr("EmailOrPhone"), "description", c.bStr("description"),
                "model", c.bStr("model"), "os", c.bStr("os"));
        return c.done("Thank you, your report was sent");
    }

    static Object reportAbuse(Call c) {
        JsonObject it = c.st.items.get(c.bLong("id_item", -1));
        if (it == null) throw fail(-1, "This product does not exist");
        if (c.bStr("abuse_title") == null || c.bStr("abuse_title").isBlank()) throw fail(-1, "Pick a reason");
        User u = c.user();
        c.st.insert("abuse_reports", "item_id", l(it, "id"), "user_id", u == null ? 0 : u.id, "abuse_title", c.bStr("abuse_title"), "description", c.bStr("description"),
                "sender_name", c.bStr("sender_name"), "sender_mail", c.bStr("sender_mail"));
        return c.done("Thank you, your report was sent");
    }

    /** items/SellerAllItems?user&page: the seller's items on sale (ProductSellerEntity.ItemSeller keys). */
    static Object sellerItems(Call c) {
        User seller = c.st.find(c.q("user"));
        if (seller == null) throw fail(-1, "No such seller");
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject it : CatalogHandlers.sorted(c, x -> l(x, "seller_id") == seller.id && !b(x, "is_sold"), 1)) {
            JsonObject o = CatalogHandlers.card(c.st, it);
            o.addProperty("seller_username", seller.username);
            o.addProperty("city", seller.city);
            o.addProperty("feedback_score_total", l(seller.seed, "fbscore_total"));
            o.addProperty("feedback_positive", seller.seed.has("feedback_positive") ? seller.seed.get("feedback_positive").getAsDouble() : 100);
            o.addProperty("categoryCode", l(it, "cat_code"));
            o.addProperty("idItem", l(it, "id"));
            o.addProperty("number_of_view", l(it, "number_of_view"));
            if (l(o, "old_price") == 0) o.addProperty("old_price", l(o, "price")); // no discount: the price itself, not 0
            r.add(o);
        }
        return c.page(r, 20);
    }

    private MessageHandlers() {}
}
