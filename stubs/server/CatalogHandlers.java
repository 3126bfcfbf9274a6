// Local replacement of the app's server, for the tests and the start command: home page, categories, attributes,
// product lists (items/query, items/GetItemList), search suggestions and product details.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Call;
import stubs.server.State.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

import static stubs.server.State.b;
import static stubs.server.State.l;
import static stubs.server.State.s;
import static stubs.server.StubServer.fail;

final class CatalogHandlers {
    static final String[] CONDITIONS = {"", "", "New", "Like new", "Second-hand", "Damaged"};

    static void register(StubServer s) {
        s.get("items/bannersnew/2/{type}", CatalogHandlers::banners);
        s.get("items/amaizingbanner", c -> c.page(cardList(c, sorted(c, it -> b(it, "is_amazing") && !b(it, "is_sold"), 1)), 10));
        s.post("items/GetHomePageTemplate/2", CatalogHandlers::templates);
        s.post("items/GetHomePageTemplateDetail/{id}", CatalogHandlers::templateDetail);
        s.post("items/GetItemList", CatalogHandlers::itemList);
        s.post("items/GetHomePageFilter/{type}", CatalogHandlers::homeFilter);
        s.post("items/GetLastViewItems", CatalogHandlers::lastVisited);
        s.get("cats", c -> catList(c, c.st.children(0), false));
        s.get("cats/{id}/childs", c -> catList(c, c.st.children(catOf(c, "id").get("id").getAsLong()), false));
        s.get("cats/{id}/childshasitem", c -> catList(c, c.st.children(catOf(c, "id").get("id").getAsLong()), true));
        s.get("cats/{catCode}/attrhasitem", CatalogHandlers::attrHasItem);
        s.get("attributes/{id}", CatalogHandlers::attributeValues);
        s.post("items/{catCode}/CheckCategoryIsVirtual", CatalogHandlers::isVirtual);
        s.get("items/{catId}/Breadcrumb", CatalogHandlers::breadcrumb);
        s.get("items/query", CatalogHandlers::query);
        s.get("items/SearchRecommendation/{phrase}", CatalogHandlers::suggest);
        s.get("items/SearchRecommendation", c -> new JsonArray());
        s.get("items/{productId}/details", CatalogHandlers::details);
        s.get("items/{productId}/relateditems", c -> cards(c, related(c)));
        s.get("items/v2/{productId}/relateditems", CatalogHandlers::relatedV2);
        s.get("items/{productId}/attributes", CatalogHandlers::itemAttributes);
        s.get("items/{productId}/moredetail", c -> "<div>" + s(item(c), "description") + "</div>");
        s.get("items/{productId}/updatenumberofview", c -> { JsonObject it = item(c); it.addProperty("number_of_view", l(it, "number_of_view") + 1); return null; });
        s.post("item/reportabuse", CatalogHandlers::reportAbuse);
        s.get("items/{auctionOrFixPriceId}/asktheseller", c -> c.st.questions.getOrDefault(l(item(c, "auctionOrFixPriceId"), "id"), new JsonArray()));
        s.post("messaging/sendasktheseller", CatalogHandlers::askSeller);
    }

    // ---- shapes -------------------------------------------------------------------------------------
    static JsonObject item(Call c) { return item(c, "productId"); }

    static JsonObject item(Call c, String var) {
        JsonObject it = c.st.items.get(c.varLong(var));
        if (it == null) throw fail(-1, "This product does not exist");
        return it;
    }

    static JsonObject catOf(Call c, String var) {
        JsonObject cat = c.st.cat(c.varLong(var));
        if (cat == null) throw fail(-1, "This category does not exist");
        return cat;
    }

    static int discount(JsonObject it) {
        long p = l(it, "price"), old = l(it, "old_price");
        return old > p && old > 0 ? (int) Math.round((old - p) * 100.0 / old) : 0;
    }

    static String thumb(State st, JsonObject it) {
        JsonArray ph = it.getAsJsonArray("photos");
        return ph == null || ph.size() == 0 ? "" : st.imageUrl(l(it, "id"), ph.get(0).getAsString());
    }

    /** One product in a list: the keys of ListItem, ItemListSlider, ProductListResponse and AmazingPriceResponse. */
    static JsonObject card(State st, JsonObject it) {
        JsonObject o = new JsonObject(), cat = st.cat(l(it, "cat_code"));
        long remain = st.remainSeconds(it);
        boolean auction = b(it, "is_auction"), amazing = b(it, "is_amazing");
        o.addProperty("id", l(it, "id"));
        o.addProperty("auction_or_fixprice_id", l(it, "id"));
        o.addProperty("item_name", s(it, "item_name"));
        o.addProperty("cat_id", cat == null ? 0 : l(cat, "id"));
        o.addProperty("category_name", cat == null ? "" : s(cat, "title"));
        o.addProperty("price", l(it, "price"));
        o.addProperty("old_price", auction || l(it, "old_price") > 0 ? l(it, "old_price") : l(it, "price")); // a listing without an old price: old = price, as the lists read no discount
        o.addProperty("discount_percent", discount(it));
        o.addProperty("is_auction", auction);
        o.addProperty("auction_bid_count", l(it, "bid_count"));
        o.addProperty("is_free_shipping", b(it, "is_free_shipping"));
        o.addProperty("is_paskerayeh", b(it, "is_paskerayeh"));
        o.addProperty("is_sold", b(it, "is_sold"));
        o.addProperty("item_big_thumb_url", thumb(st, it));
        o.addProperty("item_type", cat == null ? 0 : l(cat, "type"));
        o.addProperty("typeValue", cat == null ? 0 : l(cat, "type"));
        o.addProperty("remain_seconds", remain);
        o.addProperty("remain_seconds_discount", amazing ? remain : 0);
        o.addProperty("remain_second_amazing", amazing ? remain : 0);
        o.addProperty("remain_time_is_critical", remain > 0 && remain < 3600);
        o.addProperty("show_remain_time", remain > 0);
        o.addProperty("seller_id", l(it, "seller_id"));
        o.addProperty("item_condition_text", CONDITIONS[(int) l(it, "item_condition") % CONDITIONS.length]);
        o.addProperty("is_fake", false);
        return o;
    }

    static JsonArray cards(Call c, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(it -> a.add(card(c.st, it)));
        return a;
    }

    static List<JsonElement> cardList(Call c, List<JsonObject> items) {
        List<JsonElement> r = new ArrayList<>();
        items.forEach(it -> r.add(card(c.st, it)));
        return r;
    }

    static JsonObject catJson(Call c, JsonObject cat) {
        JsonObject o = new JsonObject();
        long id = l(cat, "id");
        o.addProperty("id", id);
        o.addProperty("code", l(cat, "code"));
        o.addProperty("title", s(cat, "title"));
        o.addProperty("parent_id", l(cat, "parent_id"));
        o.addProperty("level", c.st.path(cat).size());
        o.addProperty("index", c.st.children(l(cat, "parent_id")).indexOf(cat));
        o.addProperty("type", l(cat, "type"));
        o.addProperty("has_children", !c.st.children(id).isEmpty());
        o.addProperty("icon_url", c.st.root + "/images/categories/" + id + ".png");
        return o;
    }

    static JsonArray catList(Call c, List<JsonObject> cats, boolean onlyWithItems) {
        JsonArray a = new JsonArray();
        for (JsonObject cat : cats) {
            if (onlyWithItems) {
                Set<Long> codes = c.st.subtreeCodes(cat);
                if (c.st.items.values().stream().noneMatch(it -> codes.contains(l(it, "cat_code")) && !b(it, "is_sold"))) continue;
            }
            a.add(catJson(c, cat));
        }
        return a;
    }

    // ---- home ---------------------------------------------------------------------------------------
    static Object banners(Call c) {
        JsonArray a = new JsonArray();
        for (JsonElement e : c.st.banners) {
            JsonObject bn = e.getAsJsonObject();
            if (!c.var("type").equals(s(bn, "type"))) continue;
            a.add(banner(c, bn));
        }
        return a;
    }

    static JsonObject banner(Call c, JsonObject bn) {
        JsonObject o = bn.deepCopy();
        o.addProperty("imagename", c.st.root + "/images/Slide/" + s(bn, "imagename"));
        o.addProperty("imagenamemobile", c.st.root + "/images/Slide/" + s(bn, "imagename"));
        if (!o.has("extras")) o.add("extras", new JsonArray());
        return o;
    }

    static Object templates(Call c) {
        JsonArray a = new JsonArray();
        for (JsonElement e : c.st.templates) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.remove("banners");
            a.add(t);
        }
        return a;
    }

    static Object templateDetail(Call c) {
        long id = c.varLong("id");
        for (JsonElement e : c.st.templates) {
            JsonObject t = e.getAsJsonObject();
            if (l(t, "homepageitemid") != id && l(t, "id") != id) continue;
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            if (t.has("banners")) for (JsonElement bn : t.getAsJsonArray("banners")) a.add(banner(c, bn.getAsJsonObject()));
            o.addProperty("refrence_id", id);
            o.add("items", a);
            return o;
        }
        throw fail(-1, "No such home page item");
    }

    /**
     * items/GetItemList (home sliders and the slider screen): itemListType Newest|Discount|Amazing|Auction|FreeShipping|BestSelling,
     * filter = a category code (or anything else: no category), tyauctionBidType All|Auction|FixPrice,
     * sortOrder All|Newest|Cheapest|Expensive, exCats = category codes left out. Answers refrence_id plus the paging keys.
     */
    static Object itemList(Call c) {
        String type = String.valueOf(c.q("itemListType")).toLowerCase(Locale.ROOT), bid = String.valueOf(c.q("tyauctionBidType"));
        String filter = c.q("filter");
        Set<Long> inCats = null, exCats = new HashSet<>();
        if (filter != null && filter.matches("[0-9]+") && c.st.cat(Long.parseLong(filter)) != null) inCats = c.st.subtreeCodes(c.st.cat(Long.parseLong(filter)));
        if (c.q("exCats") != null) for (String x : c.q("exCats").split(",")) if (x.matches("[0-9]+") && c.st.cat(Long.parseLong(x)) != null) exCats.addAll(c.st.subtreeCodes(c.st.cat(Long.parseLong(x))));
        final Set<Long> in = inCats;
        Predicate<JsonObject> p = it -> !b(it, "is_sold") && (in == null || in.contains(l(it, "cat_code"))) && !exCats.contains(l(it, "cat_code"))
                && (!bid.equalsIgnoreCase("Auction") || b(it, "is_auction")) && (!bid.equalsIgnoreCase("FixPrice") || !b(it, "is_auction"))
                && switch (type) {
                    case "discount" -> discount(it) > 0;
                    case "amazing" -> b(it, "is_amazing");
                    case "auction" -> b(it, "is_auction");
                    case "freeshipping" -> b(it, "is_free_shipping");
                    default -> true;
                };
        int sort = switch (String.valueOf(c.q("sortOrder")).toLowerCase(Locale.ROOT)) {
            case "cheapest" -> 3;
            case "expensive" -> 4;
            default -> type.equals("bestselling") ? 6 : 1;
        };
        JsonObject d = c.page(cardList(c, sorted(c, p, sort)), 10);
        d.addProperty("refrence_id", c.qInt("filterId", 0));
        return d;
    }

    /** items/GetHomePageFilter/{type}: the slider screen's filters, from the state (top categories, sale type, sort). */
    static Object homeFilter(Call c) {
        JsonArray a = new JsonArray();
        List<String[]> catVals = new ArrayList<>();
        catVals.add(new String[]{"All", c.var("type")});
        for (JsonObject cat : c.st.children(0)) catVals.add(new String[]{s(cat, "title"), String.valueOf(l(cat, "code"))});
        a.add(filter("Category", "filter", catVals));
        a.add(filter("Sale type", "tyauctionBidType", List.of(new String[]{"All", "All"}, new String[]{"Auction", "Auction"}, new String[]{"Fixed price", "FixPrice"})));
        a.add(filter("Sort", "sortOrder", List.of(new String[]{"All", "All"}, new String[]{"Newest", "Newest"}, new String[]{"Cheapest", "Cheapest"}, new String[]{"Most expensive", "Expensive"})));
        return a;
    }

    static JsonObject filter(String title, String key, List<String[]> values) {
        JsonObject o = new JsonObject();
        o.addProperty("filter_title", title);
        o.addProperty("filter_titleen", key);
        o.addProperty("control_type", 1);
        JsonArray v = new JsonArray();
        for (String[] x : values) { JsonObject e = new JsonObject(); e.addProperty("titleData", x[0]); e.addProperty("valueData", x[1]); v.add(e); }
        o.add("filter_value", v);
        return o;
    }

    static Object lastVisited(Call c) {
        List<JsonObject> r = new ArrayList<>();
        String ids = c.bStr("idItemList");
        if (ids != null) for (String x : ids.split(",")) {
            JsonObject it = x.trim().matches("[0-9]+") ? c.st.items.get(Long.parseLong(x.trim())) : null;
            if (it != null) r.add(it);
        }
        return cards(c, r);
    }

    // ---- categories and attributes ------------------------------------------------------------------
    static Object attrHasItem(Call c) {
        JsonObject cat = catOf(c, "catCode");
        Set<Long> codes = c.st.subtreeCodes(cat);
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonObject x : c.st.path(cat)) if (x.has("attrs")) x.getAsJsonArray("attrs").forEach(e -> ids.add(e.getAsLong()));
        JsonArray a = new JsonArray();
        for (long id : ids) {
            JsonObject at = c.st.attrs.get(id);
            String name = s(at, "name");
            boolean used = c.st.items.values().stream().anyMatch(it -> codes.contains(l(it, "cat_code")) && it.has("attrs") && it.getAsJsonObject("attrs").has(name));
            if (!used) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", name);
            o.addProperty("display_title", s(at, "title"));
            o.addProperty("display_type_code", l(at, "display_type_code"));
            o.addProperty("is_mandatory", b(at, "is_mandatory"));
            a.add(o);
        }
        return a;
    }

    static Object attributeValues(Call c) {
        JsonObject at = c.st.attrs.get(c.varLong("id"));
        if (at == null) throw fail(-1, "No such attribute");
        JsonArray a = new JsonArray();
        for (JsonElement e : at.getAsJsonArray("values")) {
            JsonObject v = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", l(v, "id"));
            o.addProperty("attribute_id", l(at, "id"));
            o.addProperty("display_title", s(v, "title"));
            o.addProperty("attributeName", s(at, "name"));
            a.add(o);
        }
        return a;
    }

    /** True when every category code given (comma list) is a virtual one (type 1). */
    static Object isVirtual(Call c) {
        boolean all = true;
        for (String x : c.var("catCode").split(",")) {
            JsonObject cat = x.trim().matches("[0-9]+") ? c.st.cat(Long.parseLong(x.trim())) : null;
            if (cat == null || l(cat, "type") != 1) all = false;
        }
        return all;
    }

    static Object breadcrumb(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject x : c.st.path(catOf(c, "catId"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", l(x, "id"));
            o.addProperty("code", l(x, "code"));
            o.addProperty("title", s(x, "title"));
            a.add(o);
        }
        return a;
    }

    // ---- product lists ------------------------------------------------------------------------------
    /** Sort codes as the app's FilterEntity: 1 newest, 2 seller feedback, 3 cheapest, 4 most expensive, 5 ending soonest, 6 best selling, else best match. */
    static List<JsonObject> sorted(Call c, Predicate<JsonObject> p, int sort) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject it : c.st.items.values()) if (p.test(it) && !it.has("private_uid")) r.add(it);
        Comparator<JsonObject> cmp = switch (sort) {
            case 1 -> Comparator.comparingLong(it -> -l(it, "id"));
            case 2 -> Comparator.comparingLong(it -> -sellerScore(c.st, it));
            case 3 -> Comparator.comparingLong(it -> l(it, "price"));
            case 4 -> Comparator.comparingLong(it -> -l(it, "price"));
            case 5 -> Comparator.comparingLong(it -> it.has("end_at") ? c.st.remainSeconds(it) : Long.MAX_VALUE);
            case 6 -> Comparator.comparingLong(it -> -l(it, "sold_count"));
            default -> null;
        };
        if (cmp != null) r.sort(cmp);
        return r;
    }

    static long sellerScore(State st, JsonObject it) {
        User u = st.users.get(l(it, "seller_id"));
        return u == null ? 0 : l(u.seed, "fbscore_total");
    }

    /** items/query: the keys ProductListQueryBuilder writes (cats, searchPhrase, attributesString, prices, order, page, pageSize ...). */
    static Object query(Call c) {
        State st = c.st;
        Set<Long> codes = null;
        if (c.q("cats") != null && !c.q("cats").isBlank()) {
            codes = new HashSet<>();
            for (String x : c.q("cats").split(",")) {
                JsonObject cat = x.trim().matches("[0-9]+") ? st.cat(Long.parseLong(x.trim())) : null;
                if (cat != null) codes.addAll(st.subtreeCodes(cat));
            }
        }
        String phrase = c.q("searchPhrase") == null ? "" : c.q("searchPhrase").trim().toLowerCase(Locale.ROOT);
        boolean inDesc = c.qBool("includeDescription");
        List<String[]> attrFilter = new ArrayList<>();
        if (c.q("attributesString") != null) for (String part : c.q("attributesString").split("\\|"))
            if (part.contains(":")) attrFilter.add(new String[]{part.substring(0, part.indexOf(':')), part.substring(part.indexOf(':') + 1)});
        Set<Long> conditions = new HashSet<>();
        if (c.q("itemCondition") != null) for (String x : c.q("itemCondition").split(",")) if (x.trim().matches("[0-9]+")) conditions.add(Long.parseLong(x.trim()));
        int priceType = c.qInt("itemPriceType", 2), catType = c.qInt("categoryType", 2);
        long from = c.qInt("priceFrom", 0), to = c.qInt("priceTo", Integer.MAX_VALUE);
        String seller = c.q("seller") != null ? c.q("seller") : c.q("username");
        User me = c.user();
        boolean citizen = c.qBool("citizen") && me != null && !me.city.isEmpty();
        final Set<Long> inCats = codes;
        Predicate<JsonObject> p = it -> {
            if (b(it, "is_sold")) return false;
            if (inCats != null && !inCats.contains(l(it, "cat_code"))) return false;
            String text = (s(it, "item_name") + (inDesc ? " " + s(it, "description") : "")).toLowerCase(Locale.ROOT);
            if (!phrase.isEmpty() && Arrays.stream(phrase.split("\\s+")).anyMatch(w -> !text.contains(w))) return false;
            for (String[] af : attrFilter) {
                JsonObject ia = it.getAsJsonObject("attrs");
                if (ia == null || !ia.has(af[0])) return false;
                Set<String> have = new HashSet<>();
                ia.getAsJsonArray(af[0]).forEach(v -> have.add(v.getAsString()));
                if (Arrays.stream(af[1].split(",")).noneMatch(have::contains)) return false;
            }
            if (!conditions.isEmpty() && !conditions.contains(l(it, "item_condition"))) return false;
            if (c.qBool("shippingFree") && !b(it, "is_free_shipping")) return false;
            if (c.qBool("discount") && discount(it) == 0) return false;
            if (priceType == 0 && !b(it, "is_auction") || priceType == 1 && b(it, "is_auction")) return false;
            JsonObject cat = st.cat(l(it, "cat_code"));
            if (catType != 2 && (cat == null || l(cat, "type") != catType)) return false;
            User su = st.users.get(l(it, "seller_id"));
            if (seller != null && !seller.isBlank() && (su == null || !seller.equalsIgnoreCase(su.username))) return false;
            if (citizen && (su == null || !me.city.equalsIgnoreCase(su.city))) return false;
            return l(it, "price") >= from && l(it, "price") <= to;
        };
        int sort = c.qInt("order", 9);
        List<JsonObject> r = sorted(c, p, sort);
        if ((sort == 9 || sort == 10) && !phrase.isEmpty()) r.sort(Comparator.comparingInt(it -> s(it, "item_name").toLowerCase(Locale.ROOT).startsWith(phrase) ? 0 : 1));
        return c.page(cardList(c, r), 50);
    }

    /** items/SearchRecommendation/{phrase}: matching categories ("phrase in Category") and product names; the url is a product-list query. */
    static Object suggest(Call c) {
        String phrase = c.var("phrase").trim(), low = phrase.toLowerCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        if (low.isEmpty()) return a;
        Set<String> seen = new HashSet<>();
        for (JsonObject it : c.st.items.values()) {
            if (b(it, "is_sold") || !s(it, "item_name").toLowerCase(Locale.ROOT).contains(low)) continue;
            JsonObject cat = c.st.cat(l(it, "cat_code"));
            if (cat != null && seen.add("c" + l(cat, "code"))) a.add(suggestion(phrase + " in " + s(cat, "title"), "?searchPhrase=" + enc(phrase) + "&cats=" + l(cat, "code")));
        }
        for (JsonObject it : c.st.items.values()) {
            String name = s(it, "item_name");
            if (!b(it, "is_sold") && name.toLowerCase(Locale.ROOT).contains(low) && seen.add(name) && a.size() < 10) a.add(suggestion(name, "?searchPhrase=" + enc(name)));
        }
        return a;
    }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static JsonObject suggestion(String title, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("mobileformaturl", url);
        return o;
    }

    /** An abuse report on an item; guests give a name and an email, signed-in users are known. */
    static Object reportAbuse(Call c) {
        if (!c.st.items.containsKey(c.bLong("id_item", -1))) throw fail(-1, "This product does not exist");
        if (c.bStr("description") == null || c.bStr("description").isBlank()) throw fail(-1, "Describe the violation");
        State.User u = c.user();
        c.st.insert("item_reports", "item_id", c.bLong("id_item", -1), "user_id", u == null ? 0 : u.id, "title", c.bStr("abuse_title"),
                "description", c.bStr("description"), "sender_name", u == null ? c.bStr("sender_name") : u.username, "sender_mail", c.bStr("sender_mail"));
        c.message = "Your report was received";
        return null;
    }

    // ---- product details ----------------------------------------------------------------------------
    static Object details(Call c) {
        State st = c.st;
        JsonObject it = item(c), o = card(st, it), cat = st.cat(l(it, "cat_code"));
        User seller = st.users.get(l(it, "seller_id")), me = c.user();
        long id = l(it, "id"), remain = st.remainSeconds(it);
        boolean auction = b(it, "is_auction"), sold = b(it, "is_sold");
        o.addProperty("cat_code", l(it, "cat_code"));
        o.addProperty("seller_username", seller == null ? "" : seller.username);
        o.addProperty("seller_city", seller == null ? "" : seller.city);
        o.addProperty("item_detail", s(it, "description"));
        o.addProperty("item_more_detail", s(it, "description"));
        o.addProperty("item_condition", CONDITIONS[(int) l(it, "item_condition") % CONDITIONS.length]);
        o.addProperty("number_of_remain", l(it, "number_of_remain"));
        o.addProperty("number_of_view", l(it, "number_of_view"));
        o.addProperty("following_count", st.favItems.values().stream().filter(f -> f.contains(id)).count());
        o.addProperty("isfollowedbyuser", me != null && st.favItems.getOrDefault(me.id, Set.of()).contains(id));
        if (sold) st.where("purchases", "item_id", id).stream().findFirst().ifPresent(p -> { o.addProperty("purpayitem_id", l(p, "id")); o.addProperty("sold-date-persian", State.date(p)); }); // the purchase that sold it, and when
        if (it.has("end_at") && !sold) o.addProperty("end_date_persian", State.dateTime(l(it, "end_at"))); // the listing's end
        o.addProperty("is_available", !sold && l(it, "number_of_remain") > 0 && (!auction || remain > 0));
        o.addProperty("is_started", true);
        o.addProperty("has_winner", auction && remain == 0 && l(it, "bid_count") > 0);
        o.addProperty("fix_price", auction ? 0 : l(it, "price"));
        o.addProperty("buy_now_price", l(it, "buy_now_price"));
        o.addProperty("auction_start_price", l(it, "auction_start_price"));
        o.addProperty("max_bid_price", auction ? l(it, "price") : 0);
        o.addProperty("reserveprice", l(it, "reserve_price"));
        o.addProperty("post_price", st.postPrice(it));
        o.addProperty("free_shipping_citizen", false);
        o.addProperty("allow_best_offer", b(it, "allow_best_offer"));
        // Whether the market has checked the item (visitors can buy only checked items); items go on sale checked here.
        o.addProperty("check_item_in_manage", !b(it, "awaiting_check"));
        for (String k : new String[]{"is_lock", "is_seller_lock", "is_seller_sell_lock", "isfake", "is_partner", "has_buy_request"}) o.addProperty(k, false);
        o.addProperty("visitor_active_mobile", me != null && me.mobileActive);
        o.addProperty("visitor_city", me == null ? "" : me.city);
        o.addProperty("item_link", "/item/" + id);
        o.addProperty("category_name", cat == null ? "" : s(cat, "title"));
        o.addProperty("deadLineSellerPost", "2 working days");
        JsonArray ph = it.getAsJsonArray("photos");
        for (int i = 0; ph != null && i < Math.min(5, ph.size()); i++) {
            String key = i == 0 ? "main_image" : "image" + (i + 1);
            o.addProperty(key, ph.get(i).getAsString());
            o.addProperty(key + "_url", st.imageUrl(id, ph.get(i).getAsString()));
        }
        JsonArray prices = new JsonArray();
        boolean first = true;
        for (JsonElement pe : it.getAsJsonArray("prices")) {
            JsonObject p = pe.getAsJsonObject().deepCopy();
            p.addProperty("iditem", id);
            p.addProperty("set_default", first);
            p.addProperty("price_id", l(p, "id"));
            p.addProperty("price_value", l(p, "price"));
            for (String k : new String[]{"color_id", "size_id", "garanty_id"}) if (!p.has(k)) p.addProperty(k, -1);
            first = false;
            prices.add(p);
        }
        o.add("price_details", prices);
        JsonObject titles = new JsonObject();
        titles.addProperty("colorTitle", "Color");
        titles.addProperty("sizeTitle", "Size");
        titles.addProperty("garantyTitle", "Warranty");
        o.add("titles", titles);
        o.add("attributes", itemAttributes(c));
        return o;
    }

    static List<JsonObject> related(Call c) {
        JsonObject it = item(c), cat = c.st.cat(l(it, "cat_code"));
        JsonObject parent = cat == null ? null : c.st.cats.get(l(cat, "parent_id"));
        Set<Long> codes = parent != null ? c.st.subtreeCodes(parent) : cat != null ? c.st.subtreeCodes(cat) : Set.of();
        List<JsonObject> r = sorted(c, x -> x != it && !b(x, "is_sold") && codes.contains(l(x, "cat_code")), 1);
        int count = c.qInt("count", 50);
        return r.size() > count ? r.subList(0, count) : r;
    }

    static Object relatedV2(Call c) {
        JsonObject o = new JsonObject(), params = new JsonObject();
        o.addProperty("id", c.varLong("productId"));
        o.add("item_list", cards(c, related(c)));
        JsonArray codes = new JsonArray();
        codes.add(l(item(c), "cat_code"));
        params.add("catCodes", codes);
        params.addProperty("isRelated", true);
        params.addProperty("categoryType", 2);
        o.add("view_all_application_parameters", params);
        return o;
    }

    static JsonArray itemAttributes(Call c) {
        JsonObject it = item(c);
        JsonArray a = new JsonArray();
        JsonObject ia = it.getAsJsonObject("attrs");
        if (ia != null) for (String name : ia.keySet()) {
            JsonObject at = c.st.attrs.values().stream().filter(x -> name.equals(s(x, "name"))).findFirst().orElse(null);
            if (at == null) continue;
            List<String> titles = new ArrayList<>();
            for (JsonElement v : ia.getAsJsonArray(name))
                for (JsonElement av : at.getAsJsonArray("values")) if (l(av.getAsJsonObject(), "id") == v.getAsLong()) titles.add(s(av.getAsJsonObject(), "title"));
            JsonObject o = new JsonObject();
            o.addProperty("id_item", l(it, "id"));
            o.addProperty("detail_title", s(at, "title"));
            o.addProperty("value_title", String.join(", ", titles));
            a.add(o);
        }
        return a;
    }

    /** messaging/sendasktheseller {message_text, id_auction_or_fixprice}: a question shown under the product. */
    static Object askSeller(Call c) {
        User u = c.auth();
        long id = c.bLong("id_auction_or_fixprice", -1);
        JsonObject it = c.st.items.get(id);
        if (it == null) throw fail(-1, "This product does not exist");
        String text = c.bStr("message_text");
        if (text == null || text.isBlank()) throw fail(-1, "The question is empty");
        JsonObject q = new JsonObject();
        q.addProperty("id", c.st.newId());
        q.addProperty("description", text);
        q.addProperty("internal_message_type_id", 1);
        q.addProperty("is_read", false);
        q.addProperty("related_auction_or_fixprice_id", id);
        q.addProperty("related_id_item", id);
        q.addProperty("sender_uid", u.id);
        q.addProperty("sender_username", u.username);
        q.addProperty("sent_date_persian", java.time.LocalDate.now().toString());
        q.addProperty("sent_time_persian", java.time.LocalTime.now().withNano(0).toString());
        q.addProperty("visible_to_all", true);
        c.st.questions.computeIfAbsent(id, k -> new JsonArray()).add(q);
        c.message = "Your question was sent to the seller";
        return null;
    }

    private CatalogHandlers() {}
}
