// Local replacement of the app's server, for the tests and the start command: disputes on a purchase (not received,
// not as described): list and statistics, detail, chat, photos, video links, partial refund agreement, return receipt,
// the seller's check of the returned item, referral to the site, solved.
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

final class DisputeHandlers {
    /** Status codes as ListDisputesFragment reads them. */
    static final int ACTIVE = 0, SOLVED = 1, AGREEMENT = 2, COMMISSION = 3, ENDED = 4;
    static final String[] STATUS = {"Active", "Solved", "Agreement", "Referred to the site", "Ended"};

    static void register(StubServer s) {
        s.post("dispute/notreceived", c -> open(c, c.bLong("ItemId", -1), "Not received"));
        s.post("dispute/mismatch", c -> open(c, c.bLong("id_purpayitem", -1), "Not as described"));
        s.get("dispute/GetUserDisputes", DisputeHandlers::list);
        s.get("dispute/GetUserDisputeInfo", DisputeHandlers::statistics);
        s.get("dispute/{disputeId}/GetDisputeDetail", c -> detail(c, dispute(c, c.varLong("disputeId"))));
        s.get("dispute/{disputeId}/GetDisputeReport", c -> sub(c, "dispute_reports"));
        s.get("dispute/{disputeId}/GetDisputeFileUpload", c -> sub(c, "dispute_files"));
        s.get("dispute/{disputeId}/GetDisputeVideoLinks", c -> sub(c, "dispute_videos"));
        s.post("dispute/SaveDisputeReport", c -> add(c, "dispute_reports", c.bLong("IdDispute", -1), "reportDesc", c.bStr("Description")));
        s.post("dispute/DisputeUploadImage", DisputeHandlers::image);
        s.post("dispute/DisputeSaveVideoLink", c -> add(c, "dispute_videos", c.bLong("id_dispute", -1), "link", c.bStr("link")));
        s.post("dispute/DisputeUpdateStatusAgreement", DisputeHandlers::agreement);
        s.post("dispute/DisputeUpdatesellerAcceptIFpartRef", DisputeHandlers::acceptAgreement);
        s.post("dispute/DisputeSaveResid", DisputeHandlers::returnReceipt);
        s.post("dispute/SaveRefundItemStatusBySeller", DisputeHandlers::returnChecked);
        s.post("dispute/DisputeUpdateStatusSoleved", c -> { JsonObject d = dispute(c, c.bLong("IdDispute", -1)); buyerOf(c, d); return close(c, d, SOLVED, "The dispute was closed as solved"); });
        s.get("dispute/{disputeId}/ReferToEsamFromSeller", c -> refer(c, "seller_id"));
        s.get("dispute/{disputeId}/DisputeUpdateStatusComission", c -> refer(c, "buyer_id"));
    }

    /** Opens a dispute on one of the buyer's purchases (by purchase id, or by item id). */
    static Object open(Call c, long id, String title) {
        User u = c.auth();
        JsonObject p = c.st.rec("purchases", id);
        if (p == null) p = c.mine("purchases", "buyer_id").stream().filter(x -> l(x, "item_id") == id).findFirst().orElse(null);
        if (p == null || l(p, "buyer_id") != u.id) throw fail(-1, "No such purchase");
        if (l(p, "dispute_id") > 0 && l(c.st.rec("disputes", l(p, "dispute_id")), "status") != ENDED) throw fail(-1, "This purchase already has a dispute");
        if (c.bStr("Desc") == null || c.bStr("Desc").isBlank()) throw fail(-1, "Describe the problem");
        JsonObject d = c.st.insert("disputes", "purchase_id", l(p, "id"), "buyer_id", u.id, "seller_id", l(p, "seller_id"), "title", title, "status", ACTIVE,
                "refund_amount", 0);
        p.addProperty("dispute_id", l(d, "id"));
        add(c, "dispute_reports", l(d, "id"), "reportDesc", c.bStr("Desc"));
        c.st.notify(l(p, "seller_id"), "New dispute", u.username + ": " + title, 7, l(p, "item_id"));
        return c.done("Your complaint was registered");
    }

    /** A dispute the signed-in user is a side of. */
    static JsonObject dispute(Call c, long id) {
        JsonObject d = c.st.rec("disputes", id);
        User u = c.auth();
        if (d == null || l(d, "buyer_id") != u.id && l(d, "seller_id") != u.id) throw fail(-1, "No such dispute");
        return d;
    }

    static void buyerOf(Call c, JsonObject d) { if (l(d, "buyer_id") != c.auth().id) throw fail(-1, "Only the buyer can do this"); }
    static void sellerOf(Call c, JsonObject d) { if (l(d, "seller_id") != c.auth().id) throw fail(-1, "Only the seller can do this"); }

    static void open(JsonObject d) { if (l(d, "status") == SOLVED || l(d, "status") == ENDED) throw fail(-1, "This dispute is closed"); }

    static Object close(Call c, JsonObject d, int status, String msg) {
        open(d);
        d.addProperty("status", status);
        User u = c.auth();
        c.st.notify(l(d, "buyer_id") == u.id ? l(d, "seller_id") : l(d, "buyer_id"), "Dispute " + l(d, "id"), STATUS[status], 7, l(c.st.rec("purchases", l(d, "purchase_id")), "item_id"));
        return c.done(msg);
    }

    /** Refunds the buyer (amount as credit); the seller gets the rest of the sale. Ends the dispute. */
    static void refund(Call c, JsonObject d, long amount) {
        JsonObject p = c.st.rec("purchases", l(d, "purchase_id"));
        long total = l(p, "price") * l(p, "count") + l(p, "post_price");
        c.st.users.get(l(d, "buyer_id")).credit += amount;
        if (l(p, "status") < 3) c.st.users.get(l(d, "seller_id")).credit += total - amount;
        else c.st.users.get(l(d, "seller_id")).credit -= amount;
        p.addProperty("status", amount >= total ? 4 : 3);
        d.addProperty("refund_amount", amount);
        p.addProperty("refunded", amount);
        p.addProperty("refund_at", System.currentTimeMillis());
    }

    static JsonObject row(Call c, JsonObject d) {
        JsonObject p = c.st.rec("purchases", l(d, "purchase_id")), it = c.st.items.get(l(p, "item_id"));
        User u = c.auth(), other = c.st.users.get(l(d, "buyer_id") == u.id ? l(d, "seller_id") : l(d, "buyer_id"));
        List<JsonObject> reports = c.st.where("dispute_reports", "id_dispute", l(d, "id"));
        JsonObject last = reports.isEmpty() ? d : reports.get(0);
        return State.obj("idDispute", l(d, "id"), "idPurPayItem", l(p, "id"), "itemId", l(it, "id"), "itemName", s(it, "item_name"), "numberOfWant", l(p, "count"),
                "soldPrice", l(p, "price"), "disputeTitle", s(d, "title"), "disputeStatus", l(d, "status"), "statusDescription", STATUS[(int) l(d, "status")],
                "otherOne", other.username, "disputeDate", State.date(d), "disputeTime", State.time(d), "reportDate", State.date(last), "reportTime", State.time(last),
                "id_seller-id_purchaser", l(d, "seller_id"), "id_purchaser", l(d, "buyer_id"));
    }

    /** filter: All, AllExceptEnded (default), AsPurchaser, AsSeller. */
    static Object list(Call c) {
        User u = c.auth();
        String f = String.valueOf(c.q("filter"));
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject d : c.st.t("disputes")) {
            boolean buyer = l(d, "buyer_id") == u.id, seller = l(d, "seller_id") == u.id;
            if (!buyer && !seller || f.equals("AsPurchaser") && !buyer || f.equals("AsSeller") && !seller) continue;
            if (!f.equals("All") && !f.startsWith("As") && (l(d, "status") == ENDED || l(d, "status") == SOLVED)) continue;
            r.add(0, row(c, d));
        }
        return c.page(r, 10);
    }

    static Object statistics(Call c) {
        User u = c.auth();
        JsonArray a = new JsonArray();
        for (int st = 0; st < STATUS.length; st++) {
            int code = st;
            a.add(State.obj("title", STATUS[st], "numberOfItem", c.st.t("disputes").stream().filter(d -> (l(d, "buyer_id") == u.id || l(d, "seller_id") == u.id) && l(d, "status") == code).count()));
        }
        return a;
    }

    static Object detail(Call c, JsonObject d) {
        JsonObject o = row(c, d), p = c.st.rec("purchases", l(d, "purchase_id"));
        User buyer = c.st.users.get(l(d, "buyer_id")), seller = c.st.users.get(l(d, "seller_id"));
        long remain = Math.max(0, l(d, "at") / 1000 + 7 * 86400 - System.currentTimeMillis() / 1000);
        o.addProperty("id", l(d, "id"));
        o.addProperty("idItem", l(p, "item_id"));
        o.addProperty("idPurchaser", buyer.id);
        o.addProperty("idSeller", seller.id);
        o.addProperty("disputePersianTitle", s(d, "title"));
        o.addProperty("disputeStatusTitle", STATUS[(int) l(d, "status")]);
        o.addProperty("purchaseDate", State.date(p));
        o.addProperty("postPrice", l(p, "post_price"));
        o.addProperty("postReceiptNo", s(p, "post_receipt_number"));
        o.addProperty("purchaserUsername", buyer.username);
        o.addProperty("purchaserFullName", buyer.name + " " + buyer.family);
        o.addProperty("purchaserMail", buyer.email);
        o.addProperty("sellerUsername", seller.username);
        o.addProperty("sellerFullName", seller.name + " " + seller.family);
        o.addProperty("sellerMail", seller.email);
        o.addProperty("refundAmountIFpartRef", l(d, "refund_amount"));
        // The return's check: none yet (null), 0 waiting for the seller once the buyer sent the receipt, then the seller's answer.
        o.addProperty("refundItemStatusCode", d.has("refund_item_status") ? (Long) l(d, "refund_item_status") : null);
        o.addProperty("refundPostName", s(d, "return_post_name"));
        o.addProperty("refundPostReception", s(d, "return_receipt"));
        o.addProperty("refundItemRecievedPersianDateTime", s(d, "return_checked_date"));
        // An item not as described goes back to the seller while the dispute is open.
        o.addProperty("showRefundField", l(d, "status") == ACTIVE && s(d, "title").equals("Not as described"));
        o.addProperty("waitingDisputeStatus", "Open: waiting for the two sides to agree");
        o.addProperty("remainSeconds", remain);
        o.addProperty("remainDateTimeDispute", remain / 86400 + " days");
        o.addProperty("bankName", "");
        return o;
    }

    /** The chat, photos or video links of a dispute, oldest first, with the reporter's name. */
    static Object sub(Call c, String table) {
        JsonObject d = dispute(c, c.varLong("disputeId"));
        JsonArray a = new JsonArray();
        List<JsonObject> all = c.st.where(table, "id_dispute", l(d, "id"));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject x = all.get(i).deepCopy();
            User who = c.st.users.get(l(x, "user_id"));
            x.addProperty("reporter", who.username);
            x.addProperty("sellerOrPurchaser", l(x, "user_id") == l(d, "seller_id") ? "Seller" : "Purchaser");
            x.addProperty("idDisReport", l(x, "id"));
            for (String k : new String[]{"reportDate", "report_date"}) x.addProperty(k, State.date(x));
            x.addProperty("reportTime", State.time(x));
            a.add(x);
        }
        return a;
    }

    static Object add(Call c, String table, long disputeId, String key, String value) {
        JsonObject d = dispute(c, disputeId);
        open(d);
        if (value == null || value.isBlank()) throw fail(-1, "Nothing was sent");
        c.st.insert(table, "id_dispute", l(d, "id"), "user_id", c.auth().id, key, value);
        return c.done("Saved");
    }

    static Object image(Call c) {
        if (c.bStr("ImageFile") == null || c.bStr("ImageFile").isBlank()) throw fail(-1, "No picture was sent");
        long id = c.bLong("IdDispute", -1);
        String name = c.st.newId() + "-" + c.bStr("FileName");
        add(c, "dispute_files", id, "fileName", name);
        List<JsonObject> files = c.st.where("dispute_files", "id_dispute", id);
        files.get(0).addProperty("file_Url", c.st.root + "/images/dispute/" + id + "/" + name);
        files.get(0).addProperty("peikReceiptFileName", "");
        return c.done("The picture was uploaded");
    }

    /** The buyer proposes keeping the item for a partial refund. */
    static Object agreement(Call c) {
        JsonObject d = dispute(c, c.bLong("IdDispute", -1)), p = c.st.rec("purchases", l(d, "purchase_id"));
        buyerOf(c, d);
        open(d);
        long amount = c.bLong("Amount", 0);
        if (amount <= 0 || amount > l(p, "price") * l(p, "count")) throw fail(-1, "The amount is not valid");
        d.addProperty("refund_amount", amount);
        return close(c, d, AGREEMENT, "Your proposal was sent to the seller");
    }

    static Object acceptAgreement(Call c) {
        JsonObject d = dispute(c, c.bLong("IdDispute", -1));
        sellerOf(c, d);
        if (l(d, "status") != AGREEMENT) throw fail(-1, "There is no proposal to answer");
        if (!c.bBool("Accepted")) return close(c, d, COMMISSION, "The proposal was rejected; the site will look into the dispute");
        refund(c, d, l(d, "refund_amount"));
        return close(c, d, ENDED, "The partial refund was paid to the buyer");
    }

    /** The buyer sent the item back: the post receipt. */
    static Object returnReceipt(Call c) {
        JsonObject d = dispute(c, c.bLong("IdDispute", -1));
        buyerOf(c, d);
        open(d);
        if (c.bStr("PostResidNumber") == null || c.bStr("PostResidNumber").isBlank()) throw fail(-1, "Enter the receipt number");
        d.addProperty("return_receipt", c.bStr("PostResidNumber"));
        d.addProperty("return_post_name", c.bStr("PostName"));
        d.addProperty("refund_item_status", 0);
        return c.done("The return receipt was saved");
    }

    /** SaveRefundItemStatusBySeller {ItemStatus 1 received in order, else damaged/not received}: in order refunds the buyer in full. */
    static Object returnChecked(Call c) {
        JsonObject d = dispute(c, c.bLong("IdDispute", -1)), p = c.st.rec("purchases", l(d, "purchase_id"));
        sellerOf(c, d);
        if (d.has("refund_item_status") && l(d, "refund_item_status") != 0) throw fail(-1, "The returned item was already checked");
        d.addProperty("return_checked_date", State.date(State.obj("at", System.currentTimeMillis())));
        if (c.bLong("ItemStatus", 0) != 1) { d.addProperty("refund_item_status", 3); return close(c, d, COMMISSION, "The site will look into the returned item"); }
        d.addProperty("refund_item_status", 2);
        refund(c, d, l(p, "price") * l(p, "count") + l(p, "post_price"));
        return close(c, d, ENDED, "The buyer was refunded");
    }

    static Object refer(Call c, String side) {
        JsonObject d = dispute(c, c.varLong("disputeId"));
        if (l(d, side) != c.auth().id) throw fail(-1, "You can't refer this dispute");
        if (l(d, "status") == COMMISSION) throw fail(-1, "This dispute is already with the site");
        return close(c, d, COMMISSION, "The dispute was referred to the site");
    }

    private DisputeHandlers() {}
}
