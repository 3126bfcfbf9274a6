/*
 * Hosts the app's main screen: a bottom navigation bar with five tabs, each backed by its own
 * fragment stack in FragNavController, plus a side drawer whose menu and header switch between
 * logged-in and guest layouts. onCreate configures and initializes the controller with this
 * activity as its root-fragment and transaction listener, attaches the navigation listeners and
 * the MainViewModel observers, then runs a startup action. onLogin, and onLogout for a suspended
 * session, rebuild the drawer and badges and then pass the launch intent to handleIntent, which
 * handles it at most once unless onNewIntent forces it. Other screens move through the stacks with
 * push, replace, pop and jumpToSpecificTab, while onBackPressed picks, by the current fragment,
 * whether to close the drawer, return to Home or leave.
 */
package ir.zentevia.presentation

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.core.BuildType
import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.enums.AuthenticationState
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.FireBaseAnalyticsUtils
import ir.zentevia.core.extensions.createShortcutLogin
import ir.zentevia.core.extensions.createShortcutLogout
import ir.zentevia.core.extensions.getFirebaseToken
import ir.zentevia.core.extensions.observe
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.model.AnnouncementCountEntity
import ir.zentevia.core.model.ResultWrapper
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.core.route.AuthenticationRoute
import ir.zentevia.core.route.Router
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.presentation.basket.BasketFragment
import ir.zentevia.presentation.category.CategoryFragment
import ir.zentevia.presentation.dialogs.VersionAlertDialog
import ir.zentevia.presentation.home.HomeFragment
import ir.zentevia.presentation.inbox.InboxFragment
import ir.zentevia.presentation.myesam.MyEsamFragment
import ir.zentevia.presentation.search.SearchFragment
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsCircleImageView
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.errorView.ErrorCustomView
import ir.zentevia.views.extensions.observeResult
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import javax.inject.Inject
import unnamed.AdapterClickListener
import unnamed.AnnouncementCountErrorCallback
import unnamed.AnnouncementCountLoadingCallback
import unnamed.AnnouncementCountSuccessCallback
import unnamed.BasketErrorCallback
import unnamed.BasketLoadingCallback
import unnamed.BasketSuccessCallback
import unnamed.BasketUpdateAction
import unnamed.CategoryClickListener
import unnamed.DeepLinkAction
import unnamed.FirebaseTokenCallback
import unnamed.FirebaseTokenErrorCallback
import unnamed.LockProductClickListener
import unnamed.LogoutErrorCallback
import unnamed.LogoutSuccessCallback
import unnamed.NotificationDataAction
import unnamed.OrderDetailErrorCallback
import unnamed.OrderDetailLoadingCallback
import unnamed.OrderDetailSuccessCallback
import unnamed.StartupAction
import unnamed.TabReselectedListener
import unnamed.TabSelectedListener
import unnamed.UserInfoErrorCallback
import unnamed.UserInfoLoadingCallback
import unnamed.UserInfoSuccessCallback

/**
 * Serves as FragNavController's source of root fragments and as its transaction listener;
 * addSwipeRefresh, useDefaultToolbar and the on* callbacks are overrides of members declared
 * higher in the hierarchy.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(R.layout.activity_main),
    FragNavController.RootFragmentListener,
    FragNavController.TransactionListener {

    /**
     * Hilt fills this during super.onCreate, so it cannot be read before that call.
     */
    @AuthenticationRoute @Inject lateinit var authenticationRouter: Router

    /**
     * Built when the activity is constructed, but it cannot be used until onCreate has configured
     * it and called initialize; every fragment it manages goes into R.id.frmContainer.
     */
    val fragNavController = FragNavController(supportFragmentManager, R.id.frmContainer)
    /**
     * Must match the five branches of getRootFragment, because the controller asks for one root
     * per index from 0 up to this count minus one.
     */
    private val rootFragmentCount = 5
    /**
     * onLogout reads it to decide which entry of tabSelectionFlags stays false.
     */
    var selectedTabIndex = defaultTabIndex
    /**
     * Holds one flag per tab, so its size must stay equal to rootFragmentCount.
     */
    val tabSelectionFlags = BooleanArray(5)
    val mainViewModel: MainViewModel by viewModels()

    /**
     * Stays true until handleIntent first runs unforced past its check; after that, only the
     * forced call from onNewIntent handles intents.
     */
    private var deepLinkPending = true

    override val addSwipeRefresh: Boolean
        get() = false

    override val useDefaultToolbar: Boolean
        get() = false

    override val numberOfRootFragments: Int
        get() = rootFragmentCount

    /**
     * Returns a new fragment for each call, and any index outside 0 to 4 throws. Because
     * createEager is set, the controller builds the roots when it initializes, not when a tab is
     * first opened.
     */
    override fun getRootFragment(index: Int): Fragment {
        return when (index) {
            0 -> HomeFragment() // FragNavController.TAB1 -->  0
            1 -> CategoryFragment() // FragNavController.TAB2 -->  1
            2 -> CreateNewProductFragment() // FragNavController.TAB3 -->  2
            3 -> InboxFragment() // FragNavController.TAB4 -->  3
            4 -> MyEsamFragment() // FragNavController.TAB5 -->  4
            else -> throw IllegalStateException("Need to send an index that we know")
        }
    }

    /**
     * The TransactionListener interface requires this; stack changes trigger no work here.
     */
    override fun onFragmentTransaction(
        fragment: Fragment?,
        transactionType: FragNavController.TransactionType,
    ) {
    }

    /**
     * Tab switches are reported here and likewise ignored.
     */
    override fun onTabTransaction(fragment: Fragment?, index: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch intent carrying version_name shows VersionAlertDialog, and it must also carry
        // version_notes, since the !! throws if that extra is absent.
        intent.getStringExtra("version_name")?.let {
            VersionAlertDialog.newInstance(
                it,
                intent.getStringExtra("version_notes")!!,
                false,
            ).show(supportFragmentManager)
        }
        // Firebase Analytics is obtained only for builds whose type is not HMS.
        if (BuildType.type != BuildType.Type.HMS) {
            FirebaseAnalytics.getInstance(this)
        }
        // Every setting here must be in place before initialize on the next line, because
        // initialize asks rootFragmentListener for the root fragments.
        fragNavController.apply {
            transactionListener = this@MainActivity
            rootFragmentListener = this@MainActivity
            createEager = true
            fragNavLogger = NavControllerLogger()
            fragmentHideStrategy = 0
            // With UniqueTabHistoryStrategy, each tab appears at most once in the back history,
            // and TabSwitchCallback is called when going back moves to another tab.
            navigationStrategy =
                UniqueTabHistoryStrategy(TabSwitchCallback(this@MainActivity))
        }
        // Opens tab 0 (Home) and, when the activity is recreated, restores the stacks that
        // onSaveInstanceState stored in the bundle.
        fragNavController.initialize(0, savedInstanceState)
        findViewById<BottomNavigationView>(R.id.bottomNavigation).setOnNavigationItemSelectedListener(
            TabSelectedListener(
                this,
                5,
            ),
        )
        findViewById<BottomNavigationView>(R.id.bottomNavigation).setOnNavigationItemReselectedListener(
            TabReselectedListener(
                this,
                8,
            ),
        )
        findViewById<ErrorCustomView>(R.id.errorView).fragmentManager = supportFragmentManager
        findViewById<ErrorCustomView>(R.id.errorView).error = getString(R.string.msgVpn)
        // The version shown is the literal in this format call, not a value read from the package.
        findViewById<EsTextView>(R.id.txtVersion).text =
            String.format("نسخه:\u200c %s", "2.0.6.881")
        findViewById<NavigationView>(R.id.navigationView).setNavigationItemSelectedListener(NavigationDrawerClickListener(this))
        getFirebaseToken(FirebaseTokenCallback(this), FirebaseTokenErrorCallback)
        // Starts the local basket load; the observer below hands each emitted list to
        // onUpdateBasket.
        mainViewModel.getBasketLocal()
        observe(mainViewModel.basketLocal) { onUpdateBasket(it) }
        observe(mainViewModel.savePublicFbNotificationToken) { observeTokenFireBase(it) }
        // observeResult sends each state of the wrapped result to its own callback, so every
        // stream below has separate success, error and loading handlers.
        mainViewModel.basket.observeResult(
            this,
            success = BasketSuccessCallback,
            error = BasketErrorCallback,
            loading = BasketLoadingCallback,
        )
        mainViewModel.announcementCount.observeResult(
            this,
            success = AnnouncementCountSuccessCallback,
            error = AnnouncementCountErrorCallback,
            loading = AnnouncementCountLoadingCallback(this),
        )
        // Logout shows its loading state as a dialog, and this is the observer for the request
        // that onOptionsItemSelected makes.
        mainViewModel.logout.observeResult(
            this,
            LoadingType.DIALOG,
            success = LogoutSuccessCallback(this),
            error = LogoutErrorCallback(this),
        )
        mainViewModel.userInfo.observeResult(
            this,
            success = UserInfoSuccessCallback,
            error = UserInfoErrorCallback(this),
            loading = UserInfoLoadingCallback(this),
        )
        mainViewModel.orderDetail.observeResult(
            this,
            success = OrderDetailSuccessCallback,
            error = OrderDetailErrorCallback,
            loading = OrderDetailLoadingCallback,
        )
        // Startup work runs only after all observers are registered, so results it triggers reach
        // their callbacks.
        tryCatch(StartupAction(this))
        FireBaseAnalyticsUtils.appOpenEvent()
    }

    private fun onUpdateBasket(list: List<*>?) {
        // The list can be null and is passed on unchanged.
        tryCatch(BasketUpdateAction(list, this))
    }

    private fun observeTokenFireBase(result: ResultWrapper<*>?) {
    }

    /**
     * Forced, so a new intent is handled even after deepLinkPending is cleared. setIntent is not
     * called, so handleCurrentIntent still reads the original launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent, true)
    }

    /**
     * Unforced, so it acts only on the first call for this launch and only if the activity was not
     * started from recents.
     */
    private fun handleCurrentIntent() {
        handleIntent(intent, false)
    }

    // Handles a deep link or notification payload once, unless forced; intents replayed from recents are skipped.
    fun handleIntent(intent: Intent, force: Boolean) {
        // An intent replayed from recents carries FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, so the
        // masked value is nonzero and the intent is skipped. deepLinkPending then stays true,
        // because it is cleared only inside this branch.
        if (force || (deepLinkPending && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0)) {
            val uri = intent.data
            // A URI needs both a host and a path to count as a deep link; with no data, or with a
            // host but an empty path, the notification extras are checked.
            if (uri != null && !uri.host.isNullOrEmpty() && !uri.path.isNullOrEmpty()) {
                // Links on any other host are ignored, yet still count as the single pending pass.
                if (uri.host == "market.example" || uri.host == "www.market.example" || uri.host == "market") {
                    tryCatch(DeepLinkAction(uri, this))
                }
            } else {
                if (intent.hasExtra("data")) {
                    tryCatch(NotificationDataAction(intent, this))
                }
            }
            // Cleared whether or not anything matched, so later unforced calls do nothing.
            deepLinkPending = false
        }
    }

    @Throws(UnsupportedEncodingException::class)
    fun splitQuery(url: URL): Map<String, String> {
        val queryPairs = LinkedHashMap<String, String>()
        val query = url.query
        val pairs = query.split("&")
            .toTypedArray()
        for (pair in pairs) {
            val idx = pair.indexOf("=")
            queryPairs[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] =
                URLDecoder.decode(pair.substring(
                    idx + 1),
                    "UTF-8")
        }
        return queryPairs
    }

    /**
     * Refreshes the drawer counter, then sets the message tab badge from the unread count.
     */
    override fun onAnnouncementCountChange(announcementCount: AnnouncementCountEntity) {
        super.onAnnouncementCountChange(announcementCount)
        updateLatestChangesCounter()
        updateTabBadge(R.id.message_nav_graph, announcementCount.unreadMessages)
    }

    override fun onLogin(userInfo: UserInfoEntity) {
        super.onLogin(userInfo)
        // inflateMenu adds items to those already present, so the menu is cleared first to avoid
        // duplicate entries.
        findViewById<NavigationView>(R.id.navigationView).menu.clear()
        findViewById<NavigationView>(R.id.navigationView).inflateMenu(R.menu.login_main_navigation_drawer)
        updateNavigationHeader(true, userInfo)
        // Runs after the logged-in menu is inflated, because it looks up itemLatestChanges in the
        // current menu.
        updateLatestChangesCounter()
        mainViewModel.getAnnouncementCount()
        mainViewModel.getBasket()
        // Deep links are handled once the user has logged in (a guest's in onLogout), and only on
        // the first unforced call for this launch intent.
        handleCurrentIntent()
        this.createShortcutLogin()
    }

    override fun onLogout(state: AuthenticationState) {
        super.onLogout(state)
        // Only a suspended session resets navigation: the current stack is cleared and Home is
        // selected. Every other state just swaps the drawer back to guest mode.
        if (state == AuthenticationState.SUSPEND_AUTHENTICATION) {
            fragNavController.clearStack()
            // Example: with selectedTabIndex 2 the flags become true, true, false, true, true.
            repeat(tabSelectionFlags.size) { i -> tabSelectionFlags[i] = i != selectedTabIndex }
            findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.home_nav_graph
            // A guest's launch link is handled once the stacks are cleared, so it stays open.
            handleCurrentIntent()
        }
        findViewById<NavigationView>(R.id.navigationView).menu.clear()
        findViewById<NavigationView>(R.id.navigationView).inflateMenu(R.menu.default_main_navigation_drawer)
        // A value of 0 hides the message badge.
        updateTabBadge(R.id.message_nav_graph, 0)
        updateNavigationHeader(false, null)
        this.createShortcutLogout()
    }

    private fun updateNavigationHeader(isLogin: Boolean, userInfo: UserInfoEntity?) {
        // Looks up the header views on every call, and rebinds the button listeners each time the
        // state changes.
        val header = findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)
        val displayName = header.findViewById<EsTextView>(R.id.txtName)
        val displayUsername = header.findViewById<EsTextView>(R.id.txtEmail)
        val accountInfoLayout = header.findViewById<LinearLayout>(R.id.lenAccountInfo)
        val loginLayout = header.findViewById<LinearLayout>(R.id.lneLogin)
        if (isLogin && userInfo != null) {
            accountInfoLayout.visibility = View.VISIBLE
            loginLayout.visibility = View.GONE
            val avatar = header.findViewById<EsCircleImageView>(R.id.imgAvatar)
            val btnEditProfile = header.findViewById<LinearLayout>(R.id.lneEditProfile)
            avatar.setImageFormUrl(userInfo.profilePicUrl)
            displayName.text =
                if (userInfo.firstName.isNullOrEmpty()) userInfo.username else "${userInfo.firstName} ${userInfo.lastName}"
            displayUsername.text =
                if (userInfo.email.isNullOrEmpty()) "0${userInfo.mobile}" else userInfo.email
            btnEditProfile.setOnClickListener(
                LockProductClickListener(
                    this,
                    4,
                ),
            )
        } else {
            accountInfoLayout.visibility = View.GONE
            loginLayout.visibility = View.VISIBLE
            val btnLogin = header.findViewById<EsButton>(R.id.btnLogin)
            val btnRegister = header.findViewById<EsButton>(R.id.btnRegister)
            btnLogin.setOnClickListener(AdapterClickListener(this, 2))
            btnRegister.setOnClickListener(
                CategoryClickListener(
                    this,
                    2,
                ),
            )
        }
    }

    override fun onOpenBasket() {
        super.onOpenBasket()
        // Adds the basket screen to the current tab's stack, not to a fixed tab.
        push(BasketFragment())
    }

    private fun updateLatestChangesCounter() {
        (findViewById<NavigationView>(R.id.navigationView).menu.findItem(R.id.itemLatestChanges)?.`actionView` as? EsCounter)?.run {
            val counts = getAnnouncementCount(AnnouncementType.LATEST_CHANGES)
            when {
                counts <= 0 -> visibility = View.GONE
                else -> {
                    visibility = View.VISIBLE
                    value = counts
                }
            }
        }
    }

    fun updateTabBadge(
        @IdRes itemId: Int,
        value: Int,
    ) {
        // Only visibility is set, so counts of 1 and 7 show the same badge; a count of 0 or less
        // hides it.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).getOrCreateBadge(itemId).isVisible =
            value > 0
    }

    override fun onBackPressed() {
        // Order matters: an open right drawer is closed first; the Create, top-level Category,
        // MyEsam and Inbox screens return to Home; Home or an empty stack clears user info and
        // leaves. Anything else asks the fragment, which must be a MainFragment for the cast to
        // succeed. A true result pops it, and if nothing can be popped the activity leaves.
        when {
            findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.RIGHT) -> {
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
            }
            fragNavController.currentFrag is CreateNewProductFragment -> {
                findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId =
                    R.id.home_nav_graph
            }
            // A CategoryFragment that is not top level falls through to the last branch and is
            // popped like any other screen.
            fragNavController.currentFrag is CategoryFragment && (fragNavController.currentFrag as CategoryFragment).isTopLevel -> {
                findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId =
                    R.id.home_nav_graph
            }
            fragNavController.currentFrag is MyEsamFragment -> {
                findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId =
                    R.id.home_nav_graph
            }
            fragNavController.currentFrag is InboxFragment -> {
                findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId =
                    R.id.home_nav_graph
            }
            fragNavController.currentFrag is HomeFragment || fragNavController.size == 0 -> {
                clearUserInfo()
                super.onBackPressed()
            }
            fragNavController.currentFrag != null -> {
                if ((fragNavController.currentFrag as MainFragment).onBackPressed()) {
                    if (!fragNavController.popFragment()) {
                        clearUserInfo()
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.search -> {
                push(SearchFragment())
                true
            }
            R.id.itemLogout -> {
                // The device's Android ID goes with the logout request, and its result arrives
                // through the logout observer set up in onCreate.
                mainViewModel.logout(DeviceUtility.getAndroidId(this))
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the controller's stacks into the same bundle that initialize reads on recreation.
        fragNavController.onSaveInstanceState(outState)
    }

    /**
     * A non-null bundle replaces the fragment's arguments; the fragment goes onto the stack of
     * whichever tab is current.
     */
    fun push(
        fragment: Fragment,
        bundle: Bundle? = null,
        transactionOptions: FragNavTransactionOptions? = fragNavController.defaultTransactionOptions,
    ) {
        bundle?.run {
            fragment.arguments = bundle
        }
        fragNavController.pushFragment(fragment, transactionOptions)
    }

    fun replace(
        fragment: Fragment,
        bundle: Bundle? = null,
        transactionOptions: FragNavTransactionOptions? = fragNavController.defaultTransactionOptions,
    ) {
        bundle?.run {
            fragment.arguments = bundle
        }
        // Swaps the top fragment of the current stack instead of adding a new entry.
        fragNavController.replaceFragment(fragment, transactionOptions)
    }

    fun showDialog(dialog: DialogFragment) {
        fragNavController.showDialogFragment(dialog)
    }

    fun jumpToSpecificTab(
        tabIndex: Int,
        clearStack: Boolean = false,
    ) {
        // Selecting the item triggers the item-selected listener, which is what switches tabs. Any
        // index other than 0 to 3 selects the MyEsam tab, so 7 behaves like 4.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = when (tabIndex) {
            0 -> R.id.home_nav_graph
            1 -> R.id.category_nav_graph
            2 -> R.id.submit_product_nav_graph
            3 -> R.id.message_nav_graph
            else -> R.id.my_esam_nav_graph
        }
        if (clearStack) {
            // Runs after the selection, clearing the stack at tabIndex.
            fragNavController.clearStack(tabIndex)
        }
    }

    fun jumpToSpecificTab(
        tabIndex: Int,
        fragment: Fragment,
    ) {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = when (tabIndex) {
            0 -> R.id.home_nav_graph
            1 -> R.id.category_nav_graph
            2 -> R.id.submit_product_nav_graph
            3 -> R.id.message_nav_graph
            else -> R.id.my_esam_nav_graph
        }
        // push targets the current tab, so this relies on the selection above having already
        // switched tabs.
        push(fragment)
    }

    fun pop(popDepth: Int = 1) {
        // Removes popDepth fragments from the current stack, 1 by default.
        fragNavController.popFragments(popDepth)
    }

    fun clearBackStack() {
        fragNavController.clearStack()
    }

    fun removeBottomNavigation(remove: Boolean) {
        // Passing true hides the bar, and false shows it.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).isVisible = remove.not()
    }

    companion object {
        /**
         * Index 0, the Home tab in getRootFragment.
         */
        const val defaultTabIndex = 0
    }
}
