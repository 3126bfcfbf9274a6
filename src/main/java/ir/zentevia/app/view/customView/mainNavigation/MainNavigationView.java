/*
 * NavigationView for the main drawer that adds a MainNavHeader, attaches hidden counter badges to
 * several menu items and applies a custom font to all menu titles. inflateMenu must run after
 * initialize, because it uses the counters created there. Clicking the header's username row calls
 * updateMenuItems(true). That call swaps the basic, info and other groups for the account and
 * logout groups, and keeps isAccountShowing and the header arrow in step.
 */
package ir.zentevia.app.view.customView.mainNavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.google.android.material.navigation.NavigationView;

import ir.zentevia.app.R;
import ir.zentevia.esamviewslibrary.EsCounter;
import ir.zentevia.esamviewslibrary.span.CustomTypefaceSpan;

public class MainNavigationView extends NavigationView implements MainNavHeader.OnUsernameClickListener {

    private EsCounter messageCounter;
    private EsCounter cartCounter;
    private EsCounter reListHistoryCounter;
    private EsCounter myEsamCounter;
    private EsCounter favoriteProductCounter;
    private EsCounter followingAuctionCounter;
    private MainNavHeader header;

    /**
     * Only userLoggedOut writes this flag, and it writes false. updateMenuItems does nothing while
     * the flag is false.
     */
    private boolean isUserLeggedIn;
    private boolean isAccountShowing;

    public MainNavigationView(Context context) {
        super(context);
        initialize();
    }

    public MainNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MainNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void applyTypeFace(MenuItem item) {
        // The typeface is loaded from the app's assets on every call, once per menu item.
        final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "iran_yekan_medium.ttf");
        SpannableString string = new SpannableString(item.getTitle());
        // The span covers the whole title, from 0 to its length.
        string.setSpan(new CustomTypefaceSpan("", typeface), 0, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(string);
    }

    private void changeFontFace() {
        final Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            final SubMenu subMenu = item.getSubMenu();
            // Submenu items are styled before their parent item. Items without a submenu get only
            // their own title styled.
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++)
                    applyTypeFace(subMenu.getItem(j));
            }
            applyTypeFace(item);
        }
    }

    private void initialize() {
        header = new MainNavHeader(getContext());
        header.setOnUsernameClickListener(this);
        // The view registers itself as the username listener before adding the header, so username
        // clicks reach updateMenuItems.
        addHeaderView(header);

        header.setVersion("1.5.5");

        messageCounter = new EsCounter(getContext());
        cartCounter = new EsCounter(getContext());
        reListHistoryCounter = new EsCounter(getContext());
        myEsamCounter = new EsCounter(getContext());
        favoriteProductCounter = new EsCounter(getContext());
        followingAuctionCounter = new EsCounter(getContext());

        // INVISIBLE rather than GONE keeps each badge's space reserved, so the menu item layout
        // does not shift when a count appears.
        messageCounter.setVisibility(INVISIBLE);
        cartCounter.setVisibility(INVISIBLE);
        reListHistoryCounter.setVisibility(INVISIBLE);
        myEsamCounter.setVisibility(INVISIBLE);
        favoriteProductCounter.setVisibility(INVISIBLE);
        followingAuctionCounter.setVisibility(INVISIBLE);
    }

    private void setGroupVisible(int groupId, boolean show) {
        getMenu().setGroupVisible(groupId, show);
    }

    @Override
    public void inflateMenu(int resId) {
        super.inflateMenu(resId);
        // findItem returns null for an id missing from the inflated menu, so the menu resource
        // must contain these items.
        getMenu().findItem(R.id.item_home).setChecked(true);

        getMenu().findItem(R.id.item_message).setActionView(messageCounter);
        getMenu().findItem(R.id.item_re_list_history).setActionView(reListHistoryCounter);
        getMenu().findItem(R.id.item_my_esam).setActionView(myEsamCounter);
        getMenu().findItem(R.id.item_favorite_products).setActionView(favoriteProductCounter);
        getMenu().findItem(R.id.item_follow_auction).setActionView(followingAuctionCounter);

        changeFontFace();
    }

    @Override
    public void onUsernameClick() {
        updateMenuItems(true);
    }

    public void setFavoriteProductCount(int count) {
        favoriteProductCounter.setValue(count);
        // A count of 0 or less hides the badge, but the value is still stored.
        favoriteProductCounter.setVisibility(count <= 0 ? INVISIBLE : VISIBLE);
    }

    public void setFollowingAuctionCount(int count) {
        followingAuctionCounter.setValue(count);
        followingAuctionCounter.setVisibility(count <= 0 ? INVISIBLE : VISIBLE);
    }

    public void setMyEsamCount(int count) {
        myEsamCounter.setValue(count);
        myEsamCounter.setVisibility(count <= 0 ? INVISIBLE : VISIBLE);
    }

    public void setOnHeaderClickListener(MainNavHeader.OnHeaderClickListener clickListener) {
        header.setOnClickListener(clickListener);
    }

    public void setReListHistoryCount(int count) {
        reListHistoryCounter.setValue(count);
        reListHistoryCounter.setVisibility(count <= 0 ? INVISIBLE : VISIBLE);
    }

    public void setShoppingCartCount(int count) {
        cartCounter.setValue(count);
        cartCounter.setVisibility(count <= 0 ? INVISIBLE : VISIBLE);
    }

    public void setUnreadMessageCount(int count) {
        // Here the badge is visible for any nonzero count, including a negative one.
        messageCounter.setVisibility(count != 0 ? VISIBLE : INVISIBLE);
        messageCounter.setValue(count);
    }

    public void updateMenuItems(boolean isAccountClicked) {

        if (!isUserLeggedIn)
            return;

        // Trace with isAccountClicked true and isAccountShowing false: the basic, info and other
        // groups are hidden, account and logout are shown, the flag becomes true and the arrow
        // turns. A second click reverses all of this.
        setGroupVisible(R.id.gp_basic, !isAccountClicked || isAccountShowing);
        setGroupVisible(R.id.gp_info, !isAccountClicked || isAccountShowing);
        setGroupVisible(R.id.gp_other, !isAccountClicked || isAccountShowing);
        setGroupVisible(R.id.gp_account, isAccountClicked && !isAccountShowing);
        setGroupVisible(R.id.gp_logout, isAccountClicked && !isAccountShowing);

        // When this is not an account click, the main groups come back, and the arrow turns back
        // only if the account groups were showing, so the arrow and flag stay in step.
        if (!isAccountClicked) {
            if (isAccountShowing)
                header.rotateArrow();
            isAccountShowing = false;
        } else {
            isAccountShowing = !isAccountShowing;
            header.rotateArrow();
        }
    }

    public void userLoggedOut() {
        isUserLeggedIn = false;
        header.showLogin();
        // Only the info group and the my_esam item are hidden here; the other groups keep their
        // current visibility.
        getMenu().setGroupVisible(R.id.gp_info, false);
        getMenu().findItem(R.id.item_my_esam).setVisible(false);
    }
}
