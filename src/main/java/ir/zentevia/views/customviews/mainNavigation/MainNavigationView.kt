/*
 * Navigation drawer that adds a custom header and count badges to its menu items. Every
 * constructor calls setupViews, which creates the header and six hidden EsCounter badges.
 * inflateMenu then attaches five of those badges as action views on specific menu items, checks
 * the home item and restyles every title with an asset font. Because the counters are lateinit,
 * setupViews must run before inflateMenu or any count setter. The setters store a count and show
 * the badge only when it is nonzero, and userLoggedOut hides account-related menu entries.
 */
package ir.zentevia.views.customviews.mainNavigation

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import com.google.android.material.navigation.NavigationView
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.utility.CustomTypefaceSpan

class MainNavigationView : NavigationView, MainNavHeader.OnUsernameClickListener {
    /**
     * Created in setupViews and registered with this view as its username-click listener, so
     * username taps reach onUsernameClick.
     */
    lateinit var header: MainNavHeader
    lateinit var messageCounter: EsCounter
    lateinit var cartCounter: EsCounter
    lateinit var myEsamCounter: EsCounter
    lateinit var reListHistoryCounter: EsCounter
    lateinit var favoriteProductCounter: EsCounter
    lateinit var followingAuctionCounter: EsCounter

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    override fun onUsernameClick() {
        updateMenuItems(true)
    }

    fun setOnHeaderClickListener(clickListener: MainNavHeader.OnHeaderClickListener) {
        header.setOnClickListener(clickListener)
    }

    fun updateMenuItems(isDrawerLayoutOpen: Boolean) {

    }

    /**
     * Loads the typeface from assets on each call and spans the whole title; for example, a
     * four-character title gets the span over 0..4. Being inclusive at both ends, text inserted at
     * either edge also takes the font.
     */
    fun applyCustomFont(item: MenuItem) {
        val customFont = Typeface.createFromAsset(context.assets, "iran_yekan_medium.ttf")
        val menuTitle = item.title
        val buffer = SpannableString(menuTitle)
        buffer.setSpan(CustomTypefaceSpan("", customFont), 0, buffer.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        item.title = buffer
    }

    /**
     * Called from every constructor; until it runs, reading the header or any counter throws
     * because they are lateinit.
     */
    fun setupViews() {
        header = MainNavHeader(context)
        header.setOnUsernameClickListener(this)
        addHeaderView(header)

        messageCounter = EsCounter(context)
        cartCounter = EsCounter(context)
        reListHistoryCounter = EsCounter(context)
        myEsamCounter = EsCounter(context)
        favoriteProductCounter = EsCounter(context)
        followingAuctionCounter = EsCounter(context)

        // Badges stay hidden until a setter reports a count that warrants showing them.
        messageCounter.visibility = View.INVISIBLE
        cartCounter.visibility = View.INVISIBLE
        reListHistoryCounter.visibility = View.INVISIBLE
        myEsamCounter.visibility = View.INVISIBLE
        favoriteProductCounter.visibility = View.INVISIBLE
        followingAuctionCounter.visibility = View.INVISIBLE
    }

    override fun inflateMenu(resId: Int) {
        super.inflateMenu(resId)
        // Assumes the inflated menu resource contains each of these item IDs.
        menu.findItem(R.id.item_home).isChecked = true
        menu.findItem(R.id.item_message).actionView = messageCounter
        menu.findItem(R.id.item_re_list_history).actionView = reListHistoryCounter
        menu.findItem(R.id.item_my_esam).actionView = myEsamCounter
        menu.findItem(R.id.item_favorite_products).actionView = favoriteProductCounter
        menu.findItem(R.id.item_follow_auction).actionView = followingAuctionCounter

        // Top-level items and one level of submenu items are restyled; submenu entries are handled
        // before their parent item.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val subMenu = item.subMenu
            if (subMenu != null && subMenu.size() > 0) {
                for (j in 0 until subMenu.size()) {
                    val subMenuItem = subMenu.getItem(j)
                    applyCustomFont(subMenuItem)
                }
            }

            applyCustomFont(item)
        }
    }

    fun setUnreadMessageCount(unreadMessageCount: Int) {
        // This badge hides only on exactly zero, so a negative count stays visible, whereas the
        // other setters hide on any count of zero or less.
        if (unreadMessageCount == 0) {
            messageCounter.visibility = View.INVISIBLE
        } else {
            messageCounter.visibility = View.VISIBLE
        }
        messageCounter.value = unreadMessageCount
    }
    fun setShoppingCartCount(count: Int) {
        cartCounter.value = count
        cartCounter.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
    }
    fun setReListHistoryCount(count: Int) {
        reListHistoryCounter.value = count
        reListHistoryCounter.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
    }
    fun setMyEsamCount(count: Int) {
        myEsamCounter.value = count
        myEsamCounter.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
    }
    fun setFavoriteProductCount(count: Int) {
        favoriteProductCounter.value = count
        favoriteProductCounter.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
    }
    fun setFollowingAuctionCount(count: Int) {
        followingAuctionCounter.value = count
        followingAuctionCounter.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Switches the header to its login state and hides the gp_info group and the item_my_esam
     * entry.
     */
    fun userLoggedOut() {
        header.showLogin()
        menu.setGroupVisible(R.id.gp_info, false)
        menu.findItem(R.id.item_my_esam).isVisible = false
    }
}
