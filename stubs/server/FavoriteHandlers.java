// Local replacement of the app's server, for the tests and the start command: favourite products and sellers.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Call;
import stubs.server.State.User;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.State.l;
import static stubs.server.State.s;
import static stubs.server.StubServer.fail;

final class FavoriteHandlers {
    static void register(StubServer s) {
        s.get("account/GetUserFavoriteItemList", FavoriteHandlers::items);
        s.get("account/GetUserFavoriteSellerList", FavoriteHandlers::sellers);
        s.get("account/{productId}/addtofavoriteitems", c -> setItem(c, true));
        s.get("account/{productId}/removefavoriteitem", c -> setItem(c, false));
        s.get("account/{sellerId}/AddSellerToFavorite", c -> setSeller(c, true));
        s.get("account/{sellerId}/RemoveFavoriteSeller", c -> setSeller(c, false));
        s.get("account/{productId}/IsUserFavoriteItem", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("result", favItems(c, c.auth()).contains(c.varLong("productId")));
            return o;
        });
    }

    static Set<Long> favItems(Call c, User u) { return c.st.favItems.computeIfAbsent(u.id, k -> new LinkedHashSet<>()); }
    static Set<Long> favSellers(Call c, User u) { return c.st.favSellers.computeIfAbsent(u.id, k -> new LinkedHashSet<>()); }

    static Object setItem(Call c, boolean on) {
        User u = c.auth();
        long id = c.varLong("productId");
        if (!c.st.items.containsKey(id)) throw fail(-1, "This product does not exist");
        if (on) favItems(c, u).add(id); else favItems(c, u).remove(id);
        c.message = on ? "Added to your favourites" : "Removed from your favourites";
        return null;
    }

    static Object setSeller(Call c, boolean on) {
        User u = c.auth();
        long id = c.varLong("sellerId");
        if (!c.st.users.containsKey(id)) throw fail(-1, "This seller does not exist");
        if (on && id == u.id) throw fail(-1, "You can't follow yourself");
        if (on) favSellers(c, u).add(id); else favSellers(c, u).remove(id);
        c.message = on ? "Seller added to your favourites" : "Seller removed from your favourites";
        return null;
    }

    /** Newest favourite first. */
    static Object items(Call c) {
        List<JsonElement> r = new ArrayList<>();
        for (long id : favItems(c, c.auth())) {
            JsonObject it = c.st.items.get(id), o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("item_name", s(it, "item_name"));
            o.addProperty("price", l(it, "price"));
            o.addProperty("item_big_thumb_url", CatalogHandlers.thumb(c.st, it));
            r.add(0, o);
        }
        return c.page(r, 10);
    }

    static Object sellers(Call c) {
        List<JsonElement> r = new ArrayList<>();
        for (long id : favSellers(c, c.auth())) {
            User u = c.st.users.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("uid", id);
            o.addProperty("username", u.username);
            o.addProperty("fbscore_total", l(u.seed, "fbscore_total"));
            o.addProperty("star_icon", c.st.root + "/images/PowerSeller/Icon_" + l(u.seed, "power_level") + ".png");
            r.add(0, o);
        }
        return c.page(r, 10);
    }

    private FavoriteHandlers() {}
}
