// Local replacement of the app's server, for the tests and the start command: submitting a product for sale: category
// suggestion, drafts (fields, photos, price rows), commission and post-price estimates, and the item made from a draft.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Call;
import stubs.server.State.User;

import java.util.Locale;

import static stubs.server.State.b;
import static stubs.server.State.l;
import static stubs.server.State.s;
import static stubs.server.StubServer.fail;

final class SubmitHandlers {
    static void register(StubServer s) {
        s.get("account/exists", c -> { User u = c.st.find(c.q("username")); if (u == null) throw fail(-1, "No such user"); return State.obj("user_uid", u.id, "username", u.username); });
        s.get("cats/{catCode}/attr", SubmitHandlers::attributes);
        s.get("cats/{catId}/GetConditionByCategory", c -> c.st.lists.get("conditions"));
        s.get("sell/{catId}/GetWeights", c -> c.st.lists.get("weights"));
        s.post("sell/{itemCategoryId}/GetDurationByCategory", c -> c.st.lists.get("durations"));
        s.get("sell/GetUnSelectedAvailablePost", c -> { JsonArray a = new JsonArray(); for (JsonElement w : (JsonArray) AccountHandlers.shippingWays(c)) if (!b(w.getAsJsonObject(), "isSelected")) a.add(State.obj("id", l(w.getAsJsonObject(), "posttypeid"), "title", s(w.getAsJsonObject(), "title"))); return a; });
        s.get("myesam/sell/{weight}/CalculatePostPrice", SubmitHandlers::postPrice);
        s.get("sell/checkprerequisites", SubmitHandlers::prerequisites);
        s.get("sell/lookupitemcategory", SubmitHandlers::lookup);
        s.get("sell/draftlist", SubmitHandlers::drafts);
        s.post("sell/{id}/DeleteRegisterItemDraft", c -> { c.st.t("drafts").remove(c.own("drafts", "id", "seller_id")); return c.done("The draft was deleted"); });
        s.post("sell/registeritemdraft", SubmitHandlers::saveDraft);
        s.post("sell/{itemId}/GetDraftItem", c -> draftJson(c, c.own("drafts", "itemId", "seller_id")));
        s.post("sell/createdraftfromsellitem", c -> String.valueOf(l(fromItem(c, OrderHandlers.myItem(c, c.bLong("orginal_id", -1)), "edit".equalsIgnoreCase(c.bStr("action_type")) || c.bLong("action_type", 0) == 1), "id")));
        s.post("sell/sellsimilaritem", SubmitHandlers::similar);
        s.post("sell/UploadImage", SubmitHandlers::upload);
        s.post("sell/deleteImagebyindex", c -> { JsonObject d = c.own("drafts", c.bLong("draftId", -1), "seller_id"); d.getAsJsonArray("images").set((int) c.bLong("imageIndex", 0), new com.google.gson.JsonPrimitive("")); return c.done("The photo was removed"); });
        s.post("sell/BarcodeCheck", c -> { String code = String.valueOf(c.bStr("barcode")); boolean ok = code.matches("[0-9]{8,14}"); if (ok) c.own("drafts", c.bLong("draftId", -1), "seller_id").addProperty("barcode", code); return State.obj("isSuccess", ok, "title", ok ? "The barcode was saved" : "The barcode is not valid"); });
        s.post("sell/calculatecommission", SubmitHandlers::commission);
        s.get("sell/{itemId}/GetDraftSellItemPrices", c -> prices(c, l(c.own("drafts", "itemId", "seller_id"), "id")));
        s.post("sell/AddSellItemPrice", SubmitHandlers::addPrice);
        s.get("sell/{id}/DeleteDraftSellItemPrice", c -> { JsonObject p = c.st.rec("draft_prices", c.varLong("id")); c.own("drafts", l(p, "draft_id"), "seller_id"); c.st.t("draft_prices").remove(p); return c.done("The price was removed"); });
        s.get("sell/{id}/SetDefaultDraftPrice", c -> { JsonObject p = c.st.rec("draft_prices", c.varLong("id")); c.own("drafts", l(p, "draft_id"), "seller_id"); c.st.where("draft_prices", "draft_id", l(p, "draft_id")).forEach(x -> x.addProperty("set_default", x == p)); return c.done("The default price was changed"); });
        s.post("sell/registeritemfromdraftid", SubmitHandlers::register);
    }

    static Object attributes(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject cat : c.st.path(CatalogHandlers.catOf(c, "catCode"))) if (cat.has("attrs")) for (JsonElement id : cat.getAsJsonArray("attrs")) {
            JsonObject at = c.st.attrs.get(id.getAsLong());
            a.add(State.obj("id", l(at, "id"), "name", s(at, "name"), "display_title", s(at, "title"), "display_type_code", l(at, "display_type_code"), "is_mandatory", b(at, "is_mandatory")));
        }
        return a;
    }

    /** Post by weight (grams): 40,000 plus 15,000 a kilo inside the province, double outside; the site's wage is 10%. */
    static Object postPrice(Call c) {
        long kg = Math.max(1, (c.varLong("weight") + 999) / 1000), in = 40000 + 15000 * kg, out = 2 * in;
        return State.obj("without_esam_wage_post_internal", in, "without_esam_wage_post_external", out, "post_internal", in * 110 / 100, "post_external", out * 110 / 100);
    }

    static Object prerequisites(Call c) {
        User u = c.auth();
        if (!u.mobileActive) throw fail(-1, "Activate your mobile number first");
        if (c.mine("penalties", "user_id").stream().anyMatch(p -> !b(p, "paid"))) throw fail(4001, "Pay your penalty to sell again");
        return null;
    }

    /** Leaf categories whose title or products share a word with the name. */
    static Object lookup(Call c) {
        String name = String.valueOf(c.q("itemName")).toLowerCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        for (JsonObject cat : c.st.cats.values()) {
            if (!c.st.children(l(cat, "id")).isEmpty()) continue;
            String text = s(cat, "title").toLowerCase(Locale.ROOT);
            for (JsonObject it : c.st.items.values()) if (l(it, "cat_code") == l(cat, "code")) text += " " + s(it, "item_name").toLowerCase(Locale.ROOT);
            for (String w : name.split("\\s+")) if (w.length() > 2 && text.contains(w)) { a.add(CatalogHandlers.catJson(c, cat)); break; }
        }
        return a;
    }

    static Object drafts(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject d : c.mine("drafts", "seller_id")) {
            String img = d.getAsJsonArray("images").get(0).getAsString();
            a.add(State.obj("id", l(d, "id"), "id_item_category", l(d.getAsJsonObject("f"), "id_item_category"), "id_seller", l(d, "seller_id"),
                    "item_name", s(d.getAsJsonObject("f"), "item_name"), "image1", img, "image1_url", img.isEmpty() ? "" : imageUrl(c, d, img)));
        }
        return a;
    }

    static String imageUrl(Call c, JsonObject d, String name) { return c.st.root + "/images/drafts/" + l(d, "id") + "/" + name; }

    static JsonObject newDraft(Call c, JsonObject fields) {
        JsonArray images = new JsonArray();
        for (int i = 0; i < 5; i++) images.add("");
        return c.st.insert("drafts", "seller_id", c.auth().id, "f", fields, "images", images);
    }

    /** registeritemdraft (the map RegisterItemDraftBodyUtility builds): creates or updates the draft; with_validation checks it is complete. */
    static Object saveDraft(Call c) {
        JsonObject body = c.body().deepCopy(), d = null;
        long id = c.bLong("id_item", c.bLong("id", 0));
        if (id > 0) d = c.own("drafts", id, "seller_id");
        if (d == null) d = newDraft(c, new JsonObject());
        for (String k : new String[]{"image1", "image2", "image3", "image4", "image5"}) body.remove(k);
        JsonObject f = d.getAsJsonObject("f");
        for (var e : body.entrySet()) f.add(e.getKey(), e.getValue());
        if (c.bBool("with_validation")) {
            if (s(f, "item_name").isBlank()) throw fail(-1, "Enter the product's name");
            if (l(f, "price_iffp") <= 0 && l(f, "start_priceifa") <= 0 && c.st.where("draft_prices", "draft_id", l(d, "id")).isEmpty()) throw fail(-1, "Enter a price");
            if (d.getAsJsonArray("images").get(0).getAsString().isEmpty()) throw fail(-1, "Add a main photo");
        }
        return State.obj("id_item", l(d, "id"), "item_name", s(f, "item_name"), "private_item_uid", l(f, "private_item_uid"), "id_auctionorfixprice", 0,
                "original_id", l(f, "orginal_id"), "mode", s(f, "mode"));
    }

    /** GetDraftItem: the draft with the keys SubmitProductEntity.Draft reads. */
    static JsonObject draftJson(Call c, JsonObject d) {
        JsonObject f = d.getAsJsonObject("f"), cat = c.st.cats.get(l(f, "id_item_category"));
        boolean auction = "auction".equals(s(f, "auctionorfixprice"));
        JsonObject o = State.obj("iditem", l(d, "id"), "itemname", s(f, "item_name"), "iditemcategory", l(f, "id_item_category"), "idcategory", l(f, "id_item_category"),
                "category_code", cat == null ? 0 : l(cat, "code"), "noorkohneh", s(f, "noorkohneh"), "idItemCondition", condition(c, f), "itemdetail", s(f, "item_detail"),
                "itemmoredetail", s(f, "item_more_detail"), "idseller", l(d, "seller_id"), "itemtype", l(f, "item_type"), "auctionorfixprice", s(f, "auctionorfixprice"),
                "startpriceifA", l(f, "start_priceifa"), "buynowpriceifa", l(f, "buy_now_priceifa"), "priceiffp", l(f, "price_iffp"), "bestofferiffp", b(f, "best_offeriffp"),
                "reserveprice", l(f, "reserveprice"), "duration", l(f, "duration"), "numberofremain", l(f, "number_of_remain"), "numberofitemiffp", l(f, "number_of_itemIffp"),
                "mode", s(f, "mode"), "orginalid", l(f, "orginal_id"), "begindate", s(f, "begin_date"), "passkerayeh", b(f, "passkerayeh"), "freeshipping", b(f, "free_shipping"),
                "free_shipping_citizen", b(f, "free_shipping_citizen"), "post_payment_type", l(f, "post_payment_type"), "privateitemuid", l(f, "private_item_uid"),
                "weight", l(f, "weight"), "editableweight", true, "isfake", s(f, "isfake").matches("true|1"), "links", f.has("links") && f.get("links").isJsonArray() ? f.get("links") : new JsonArray(), "attributetabletype", f.has("attribute_table_type") && f.get("attribute_table_type").isJsonArray() ? f.get("attribute_table_type") : new JsonArray(),
                "barcode_required", false, "fakeororginal_Mandatory", false, "isalopeykselectable", true, "price_details", prices(c, l(d, "id")));
        JsonArray im = d.getAsJsonArray("images");
        for (int i = 0; i < 5; i++) o.addProperty("image" + (i + 1), im.get(i).getAsString().isEmpty() ? "" : imageUrl(c, d, im.get(i).getAsString()));
        o.addProperty("auctionorfixprice", auction ? "auction" : s(f, "auctionorfixprice"));
        return o;
    }

    /** The condition id of a draft: the app sends the condition's text as noorkohneh, a copied item its id. */
    static long condition(Call c, JsonObject f) {
        for (JsonElement e : c.st.lists.getAsJsonArray("conditions"))
            if (s(e.getAsJsonObject(), "condition_text").equals(s(f, "noorkohneh"))) return l(e.getAsJsonObject(), "id_item_condition");
        return s(f, "noorkohneh").matches("[0-9]+") ? l(f, "noorkohneh") : 0;
    }

    /** A draft copied from an item: edit (the item is updated when the draft is registered) or a new similar item. */
    static JsonObject fromItem(Call c, JsonObject it, boolean edit) {
        JsonObject cat = c.st.cat(l(it, "cat_code"));
        boolean auction = b(it, "is_auction");
        JsonObject f = State.obj("item_name", s(it, "item_name"), "item_more_detail", s(it, "description"), "id_item_category", cat == null ? 0 : l(cat, "id"), "item_type", cat == null ? 0 : l(cat, "type"),
                "noorkohneh", CatalogHandlers.CONDITIONS[(int) l(it, "item_condition") % CatalogHandlers.CONDITIONS.length], "auctionorfixprice", auction ? "auction" : "fixprice", "price_iffp", auction ? 0 : l(it, "price"),
                "start_priceifa", l(it, "auction_start_price"), "buy_now_priceifa", l(it, "buy_now_price"), "reserveprice", l(it, "reserve_price"),
                "number_of_remain", l(it, "number_of_remain"), "weight", l(it, "weight"), "free_shipping", b(it, "is_free_shipping"), "mode", edit ? "edit" : "similar", "orginal_id", edit ? l(it, "id") : 0, "attrs", it.get("attrs"));
        JsonObject d = newDraft(c, f);
        JsonArray ph = it.getAsJsonArray("photos");
        for (int i = 0; ph != null && i < Math.min(5, ph.size()); i++) d.getAsJsonArray("images").set(i, ph.get(i));
        return d;
    }

    static Object similar(Call c) {
        JsonObject p = c.bLong("id_purpayitem", 0) > 0 ? OrderHandlers.purchase(c, c.bLong("id_purpayitem", 0)) : null;
        JsonObject it = c.st.items.get(p != null ? l(p, "item_id") : c.bLong("id_item", -1));
        if (it == null || l(it, "seller_id") != c.auth().id) throw fail(-1, "This product is not yours");
        return String.valueOf(l(fromItem(c, it, false), "id"));
    }

    /** UploadImage {id_item (the draft), index, file_name, image_file}: answers the stored names of the draft's photos. */
    static Object upload(Call c) {
        JsonObject d = c.own("drafts", c.bLong("id_item", -1), "seller_id");
        if (c.bStr("image_file") == null || c.bStr("image_file").isBlank()) throw fail(-1, "No picture was sent");
        int index = c.bBool("is_main") ? 0 : (int) Math.max(0, Math.min(4, c.bLong("index", 0)));
        d.getAsJsonArray("images").set(index, new com.google.gson.JsonPrimitive(c.st.newId() + "-" + c.bStr("file_name")));
        JsonArray a = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("images")) if (!e.getAsString().isEmpty()) a.add(e.getAsString());
        return a;
    }

    /** Wage 5% (less the power-seller discount), tax 9% of the wage; similarprice: the average price in the category. */
    static Object commission(Call c) {
        User u = c.auth();
        long price = c.bLong("price", 0), catId = c.bLong("category_id", 0);
        JsonObject cat = c.st.cats.get(catId);
        double avg = c.st.items.values().stream().filter(it -> cat != null && l(it, "cat_code") == l(cat, "code")).mapToLong(it -> l(it, "price")).average().orElse(0);
        long[] w = wage(c.st, u, price);
        return State.obj("wage", w[0], "tax", w[1], "seller_wage", price - w[0] - w[1], "reserveprice", c.bLong("reserveprice", 0), "similarprice", Math.round(avg), "discountprice", w[2]);
    }

    /** The market's wage on a price for the seller {@code u}: {wage less the level discount, tax, discount}. */
    static long[] wage(State st, User u, long price) {
        long level = l(u.seed, "power_level"), pct = 0;
        for (JsonElement lv : st.lists.getAsJsonArray("power_levels")) if (l(lv.getAsJsonObject(), "row_no") == level) pct = l(lv.getAsJsonObject(), "discount_percent");
        long wage = price * 5 / 100, discount = wage * pct / 100, tax = (wage - discount) * 9 / 100;
        return new long[]{wage - discount, tax, discount};
    }

    static JsonArray prices(Call c, long draftId) {
        JsonArray a = new JsonArray();
        for (JsonObject p : c.st.where("draft_prices", "draft_id", draftId)) {
            JsonObject o = p.deepCopy();
            o.addProperty("id_item", draftId);
            o.addProperty("color_title", title(c, l(p, "color_id")));
            o.addProperty("size_title", title(c, l(p, "size_id")));
            o.addProperty("garanty_title", title(c, l(p, "garanty_id")));
            a.add(o);
        }
        return a;
    }

    /** The title of a colour/size/warranty value id, from the attribute values of the seed. */
    static String title(Call c, long id) {
        for (JsonObject at : c.st.attrs.values()) for (JsonElement v : at.getAsJsonArray("values")) if (l(v.getAsJsonObject(), "id") == id) return s(v.getAsJsonObject(), "title");
        return "";
    }

    static Object addPrice(Call c) {
        JsonObject d = c.own("drafts", c.bLong("draft_id", -1), "seller_id");
        long price = c.bLong("price", 0), count = c.bLong("count", 0);
        if (price <= 0 || count <= 0) throw fail(-1, "Enter the price and the count");
        boolean first = c.st.where("draft_prices", "draft_id", l(d, "id")).isEmpty(), def = first || c.bBool("set_default");
        if (def) c.st.where("draft_prices", "draft_id", l(d, "id")).forEach(x -> x.addProperty("set_default", false));
        c.st.insert("draft_prices", "draft_id", l(d, "id"), "price", price, "count_of_item", count, "color_id", c.bLong("color_id", 0), "size_id", c.bLong("size_id", 0),
                "garanty_id", c.bLong("garanty_id", 0), "set_default", def);
        return prices(c, l(d, "id"));
    }

    /** registeritemfromdraftid {id}: the draft goes on sale (a new item, or the original one updated in edit mode). */
    static Object register(Call c) {
        User u = c.auth();
        JsonObject d = c.own("drafts", c.bLong("draft_item_id", c.bLong("id", c.bLong("id_item", c.bLong("draft_id", -1)))), "seller_id"), f = d.getAsJsonObject("f");
        JsonObject cat = c.st.cats.get(l(f, "id_item_category"));
        if (cat == null) throw fail(-1, "Pick a category");
        boolean auction = "auction".equals(s(f, "auctionorfixprice"));
        long orig = "edit".equalsIgnoreCase(s(f, "mode")) ? l(f, "orginal_id") : 0, id = orig > 0 && c.st.items.containsKey(orig) ? orig : c.st.newId();
        JsonObject it = orig == id ? OrderHandlers.myItem(c, id) : new JsonObject();
        long price = auction ? l(f, "start_priceifa") : l(f, "price_iffp");
        JsonArray rows = new JsonArray();
        for (JsonObject p : c.st.where("draft_prices", "draft_id", l(d, "id"))) {
            long pid = c.st.newId();
            rows.add(State.obj("id", pid, "price", l(p, "price"), "old_price", 0, "count_of_item", l(p, "count_of_item"), "color_title", title(c, l(p, "color_id")),
                    "size_title", title(c, l(p, "size_id")), "garanty_title", title(c, l(p, "garanty_id"))));
            if (b(p, "set_default") || price == 0) price = l(p, "price");
        }
        long remain = Math.max(1, auction ? 1 : l(f, "number_of_remain"));
        if (rows.isEmpty()) rows.add(State.obj("id", c.st.newId(), "price", price, "old_price", 0, "count_of_item", remain));
        if (price <= 0) throw fail(-1, "Enter a price");
        JsonArray photos = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("images")) if (!e.getAsString().isEmpty()) photos.add(e);
        for (var e : State.obj("id", id, "item_name", s(f, "item_name"), "cat_code", l(cat, "code"), "seller_id", u.id, "price", price, "old_price", 0, "is_auction", auction,
                "auction_start_price", auction ? price : 0, "buy_now_price", l(f, "buy_now_priceifa"), "reserve_price", l(f, "reserveprice"), "bid_count", 0,
                "post_price", 100000, "weight", l(f, "weight"), "is_free_shipping", b(f, "free_shipping"), "item_condition", Math.max(2, condition(c, f)), "number_of_remain", remain,
                "description", s(f, "item_more_detail"), "photos", photos, "prices", rows, "allow_best_offer", b(f, "best_offeriffp"), "is_sold", false,
                "end_at", System.currentTimeMillis() + Math.max(1, l(f, "duration")) * 86400_000L).entrySet()) it.add(e.getKey(), e.getValue());
        // The values the app sends (attribute_table_type: titleId, the attribute; valueId, its value) over those of a copied item.
        JsonObject attrs = f.has("attrs") && f.get("attrs").isJsonObject() ? f.getAsJsonObject("attrs").deepCopy() : new JsonObject();
        if (f.has("attribute_table_type") && f.get("attribute_table_type").isJsonArray()) for (JsonElement e : f.getAsJsonArray("attribute_table_type")) {
            JsonObject at = c.st.attrs.get(l(e.getAsJsonObject(), "titleId"));
            JsonArray v = new JsonArray();
            v.add(l(e.getAsJsonObject(), "valueId"));
            if (at != null) attrs.add(s(at, "name"), v);
        }
        if (attrs.size() > 0) it.add("attrs", attrs);
        for (JsonElement pe : rows) c.st.priceOwner.put(l(pe.getAsJsonObject(), "id"), id);
        c.st.items.put(id, it);
        c.st.t("drafts").remove(d);
        c.message = "Your product is on sale";
        return State.obj("id_item", id, "id_auctionorfixprice", id, "item_name", s(it, "item_name"), "private_item_uid", l(f, "private_item_uid"), "original_id", orig, "mode", s(f, "mode"));
    }

    private SubmitHandlers() {}
}
