/*
 * Hosts the app's main screen: five bottom-navigation tabs, each with its own fragment stack held
 * by FragNavController, plus a navigation drawer that opens from the right. onCreate finds the
 * views, sets up the tab controller, builds the view model, then requests version info. That
 * response either shows an update dialog and stops, or goes on to fetch user info when an access
 * token exists, or finishes loading as a guest. The login and notify-count callbacks rebuild the
 * drawer menu, header and badges, and route any pending deep link or notification. mustClearStack
 * and activeTabIndex are shared by the tab listener and onUserIsNotLogin, so that tabs left stale
 * by a suspended session reset when next opened.
 */
package ir.zentevia.app.view.page.mainActivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavLogger
import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy as h_2
import ir.zentevia.app.BuildConfig
import ir.zentevia.app.R
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.body.SavePublicNotificationBody
import ir.zentevia.app.model.response.NotifyCountResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.model.response.VersionResponse
import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.repository.MainActivityRepo
import ir.zentevia.app.utility.DestinationUtility
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.extension.addEvent
import ir.zentevia.app.utility.extension.hideKeyboard
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.global.DeviceUtility
import ir.zentevia.app.utility.global.getAccessToken
import ir.zentevia.app.utility.global.readStringFromCatch
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.UIErrorType
import ir.zentevia.app.view.VersionAlertDialog
import ir.zentevia.app.view.authentication.LoginDialog
import ir.zentevia.app.view.authentication.RegisterDialog
import ir.zentevia.app.view.page.mainActivity.fragment.aboutEsam.AboutEsamFragment
import ir.zentevia.app.view.page.mainActivity.fragment.category.CategoryFragment
import ir.zentevia.app.view.page.mainActivity.fragment.home.HomeFragment
import ir.zentevia.app.view.page.mainActivity.fragment.home.slider.SliderFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.MyEsamFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.privateProduct.PrivateProductFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.inbox.InboxFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.removedMessages.LatestChangesFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.profileSetting.ProfileSettingDialog
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.mainActivity.fragment.search.SearchFragment
import ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.TrackSupportFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.CreateNewProductFragment
import ir.zentevia.app.viewModel.MainActivityVM
import ir.zentevia.app.viewModelFactory.MainActivityVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsCircleImageView
import ir.zentevia.esamviewslibrary.EsCounter
import ir.zentevia.views.customviews.EsTextView
import ir.dorravo.sdk.Metrix
import ir.dorravo.sdk.MetrixCurrency
import kotlinx.android.synthetic.main.activity_main.*
import org.jetbrains.anko.find
import org.jetbrains.anko.share
import java.util.HashMap

class MainActivity : BaseActivity(), FragNavController.TransactionListener, FragNavController.RootFragmentListener {

    override var useDefaultToolbar: Boolean = false
    override var addSwipeRefresh: Boolean = false
    override val layout: Int
        get() = R.layout.activity_main

    /**
     * Holds the latest version response; it is set only in the version observer.
     */
    private var versionInfo: VersionResponse? = null
    /**
     * Index of the tab the user last picked in the bottom bar; onUserIsNotLogin uses it to decide
     * which stacks to flag for clearing.
     */
    private var activeTabIndex: Int = 0
    lateinit var viewModel: MainActivityVM
    lateinit var drawerLayout: DrawerLayout
    lateinit var navigationView: NavigationView
    lateinit var bottomNavigation: BottomNavigationView
    lateinit var lneLoading: LinearLayout
    /**
     * One-shot guard: the launch intent's destination is handled once, on the first non-forced
     * check, and later checks do nothing unless forced.
     */
    private var checkIntentHasDestination = true

    /**
     * Must match the branches of getRootFragment (indices 0 to 4); any other index makes that
     * method throw.
     */
    override val numberOfRootFragments = 5
    private val numberOfTabs = 5
    /**
     * Built when the field initializes, using this activity's fragment manager; all tab fragments
     * are placed in frmContainer.
     */
    val fragNavController = FragNavController(
        supportFragmentManager,
        R.id.frmContainer
    )

    // Tab indices: 0 home, 1 category, 2 submit product, 3 messages, 4 my esam.
    // A flag marks a tab whose stack is cleared the next time it is selected.
    private val mustClearStack = BooleanArray(numberOfTabs)

    /**
     * Saves the tab stacks so that initialize in setupNavController can restore them when the
     * activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragNavController.onSaveInstanceState(outState)
    }

    /**
     * The order matters: views must be found before setupNavController, because its listeners and
     * switch controller touch bottomNavigation, and the view model must exist before
     * observeObservers subscribes to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize and assign variable
        FirebaseAnalytics.getInstance(this)
        drawerLayout = find(R.id.drawerLayout)
        navigationView = find(R.id.navigationView)
        bottomNavigation = find(R.id.bottomNavigation)
        lneLoading = find(R.id.lneLoading)

        // Passing the saved bundle lets initialize restore every tab stack instead of rebuilding
        // the roots.
        setupNavController(savedInstanceState)

        val factory = MainActivityVMFactory(
            MainActivityRepo(), AccountInfoRepo()
        )
        viewModel = ViewModelProvider(this, factory)
            .get(MainActivityVM::class.java)

        setupNavigationDrawerClickEvent()
        observeObservers()

        // Shows the build's version name inside a fixed localized prefix.
        txtVersion.text = String.format("نسخه:\u200c %s", BuildConfig.VERSION_NAME)
        // Starts the startup chain: the version observer decides whether to show an update dialog,
        // fetch user info or finish as a guest.
        viewModel.version()

        // Runs on every create, whatever the login state.
        savePublicNotificationToken()
    }

    /**
     * force is true so the new intent is routed even after the one-shot flag was cleared by the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkIntentToOpenDestination(intent, true)
    }

    /**
     * Required by FragNavController.TransactionListener; no action is taken on fragment
     * transactions.
     */
    override fun onFragmentTransaction(
        fragment: Fragment?,
        transactionType: FragNavController.TransactionType
    ) {

    }

    /**
     * Required by the same listener; tab changes are tracked through activeTabIndex instead.
     */
    override fun onTabTransaction(fragment: Fragment?, index: Int) {

    }

    /**
     * Supplies the root fragment of each tab stack; with createEager set, all five are built when
     * the controller initializes.
     */
    override fun getRootFragment(index: Int): Fragment {
        when (index) {
            0 -> return HomeFragment.newInstance(0)
            1 -> return CategoryFragment()
            2 -> return CreateNewProductFragment()
            3 -> return InboxFragment()
            4 -> return MyEsamFragment.newInstance(0)
        }
        throw IllegalStateException("Need to send an index that we know")
    }


    ///handle deep link or notification navigation
    fun checkIntentToOpenDestination(
        intent: Intent = this.intent,
        force: Boolean = false
    ) {
        // Proceeds when forced, or when the guard is still set and the intent was not relaunched
        // from the recent-apps list, so an old deep link or notification is not replayed.
        if (force || (checkIntentHasDestination && !(intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0))) {
            var result = false

            intent.data?.let { uri ->

                val host = uri.host
                val path = uri.path

                // result becomes true for any URI with both a host and a path, even one from
                // another host, so notification extras are then skipped.
                if (!host.isNullOrEmpty() && !path.isNullOrEmpty()) {
                    if (host == "market.example" || host == "www.market.example") {
                        handleDeepLink(uri)
                    }
                    result = true
                }
            }

            // Notification payloads are handled only when no usable URI was found and the intent
            // has a "data" extra.
            if (result.not() && intent.hasExtra("data")) handleNotification(intent)

            // Cleared after the first check whatever the outcome, so later non-forced calls (for
            // example from onUserIsLogin) do nothing.
            checkIntentHasDestination = false
        }
    }

    /**
     * Routes a URI by its first path segment. The path starts with "/", so index 0 is empty:
     * "/item/12345" splits into ["", "item", "12345"] and opens ProductItemDetailFragment for
     * 12345.
     */
    private fun handleDeepLink(uri: Uri?) {
        if (uri == null) return
        val path = uri.path
        path?.let {
            val pathParts = it.split("/").toTypedArray()
            if (pathParts[1] == "item" && pathParts.size >= 3) {
                val id = "" + pathParts[2]
                pushFragment(ProductItemDetailFragment.newInstance(id.toLong()))
            } else if (pathParts[1] == "onlinepay") {
                // Return from online payment: the order id comes from the "oid" query parameter.
                val q1 = uri.getQueryParameter("oid")

                if (q1 != null) {
                    try {
                        // A broadcast whose action is the receiver class name notifies
                        // PrivateProductFragment's BuyProductReceiver that a payment came back.
                        val broadcastIntent = Intent()
                        broadcastIntent.action = PrivateProductFragment.BuyProductReceiver::class.java.name
                        sendBroadcast(broadcastIntent)

                        val query = uri.getQueryParameter("oid")!!
                        val orderId = query.toLong()
                        // Fetches the order; the orderDetail observer then logs the purchase
                        // events.
                        viewModel.orderDetail(getAccessToken(this), orderId)
                    } catch (e: ClassCastException) {
                    }
                }
            } else if (pathParts[1] == "selection" && pathParts.size >= 3) {
                // The second segment is passed as-is, so "/selection/abc" opens SliderFragment
                // with "abc".
                val args = pathParts[2]
                pushFragment(SliderFragment.newInstance(args))
            }
        }
    }


    /**
     * The "data" extra is a string map whose keys include "target_type", "target" and "extras"; a
     * missing target_type does nothing.
     */
    private fun handleNotification(intent: Intent) {
        val data: HashMap<String, String> =
            intent.getSerializableExtra("data") as HashMap<String, String>

        data["target_type"]?.let { targetType ->

            if (targetType == "page") {
                val target = data["target"]
                if (target == null) {
                    // With no target, MainActivity is restarted single-top. When it is already on
                    // top this gives onNewIntent an intent with no data or extras, which routes
                    // nowhere.
                    val newIntent = Intent(this, MainActivity::class.java)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(newIntent)
                } else {
                    // The converted target decides the route: names containing "fragment" are
                    // opened inside a tab, and anything else starts an activity built from it.
                    val tempTarget = DestinationUtility.convertOldTargetToNewOne(target)
                    try {
                        if (tempTarget.contains("fragment")) {

                            val bundle = data["extras"]
                            val fragment = DestinationUtility.createFragment(tempTarget, bundle)


                            // Inbox targets switch to the messages tab and push a new
                            // InboxFragment, not the fragment created above.
                            if (tempTarget.contains("myEsam.message.inbox.InboxFragment")) {
                                bottomNavigation.selectedItemId = R.id.message_nav_graph
                                fragNavController.pushFragment(InboxFragment())
                            } else if (tempTarget.contains("myEsam")) {
                                bottomNavigation.selectedItemId = R.id.my_esam_nav_graph
                                // Other my-esam targets switch tabs, but the fragment is pushed
                                // only for a logged-in user.
                                if (isLogin()) pushFragment(fragment)
                            } else {
                                // Any other fragment is pushed on the home tab.
                                bottomNavigation.selectedItemId = R.id.home_nav_graph
                                pushFragment(fragment)
                            }

                        } else {
                            startActivity(
                                DestinationUtility.createIntent(
                                    this, tempTarget,
                                    data["extras"]
                                )
                            )
                        }
                    } catch (e: ClassNotFoundException) {
                        // An unknown target class is logged and ignored.
                        e.printStackTrace()
                    }
                }

            } else if (targetType == "url") {
                val target = data["target"]
                // A "url" target is opened as a link; a missing target is skipped.
                target?.let { openURL(it) }
            }
        }
    }

    /**
     * Subscribes to the version, user info, logout and order-detail responses; each observer also
     * decides what happens next in the startup or purchase flow.
     */
    private fun observeObservers() {
        viewModel.version.observeResponse(this,
            onLoading = { lneLoading.visibility = View.VISIBLE },
            onErrorBody = { showError(it, UIErrorType.TOAST) },
            onSuccess = {
                versionInfo = it.data!!

                versionInfo?.let {
                    // forceUpdate1 holds when this build is below lastForceVersion, and an update
                    // is offered when it is below either that or versionCode. With build 40,
                    // lastForceVersion 38 and versionCode 42: forceUpdate1 is false, the dialog
                    // shows, and isForce equals the server's isForce flag.
                    val forceUpdate1 = BuildConfig.VERSION_CODE < it.lastForceVersion
                    val forceUpdate = forceUpdate1 || BuildConfig.VERSION_CODE < it.versionCode
                    val isForce = it.isForce || forceUpdate1

                    if (forceUpdate) {
                        VersionAlertDialog.newInstance(
                            it.versionName,
                            it.notes,
                            isForce
                        )
                            .show(
                                supportFragmentManager,
                                ""
                            )
                        // Returning here skips the user-info fetch and destination routing while
                        // the update dialog is shown.
                        lneLoading.visibility = View.GONE
                        return@observeResponse
                    }
                }

                val accessToken = getAccessToken()
                if (accessToken.isNotEmpty()) {
                    // The logged-in path goes on through fetchUserInfo; destination routing then
                    // happens in onUserIsLogin.
                    fetchUserInfo()
                } else {
                    lneLoading.visibility = View.GONE
                    // Guest path: marks the app as not fresh, shows the guest drawer header and
                    // routes any pending deep link or notification.
                    viewModel.setFreshApp(false)
                    hideLoading()
                    setupNavigationHeader(false)
                    checkIntentToOpenDestination()
                }
            })

        // On loading, the spinner shows only on a fresh app, since later launches already have
        // cached user info to display.
        viewModel.userInfo.observeResponse(this,
            onLoading = {
                //check to not show progressbar when user open app for second time
                //and user info set in catch
                if (viewModel.isFreshApp()) lneLoading.visibility = View.VISIBLE
            },
            onErrorBody = { showError(it, UIErrorType.TOAST) },
            onSuccess = {
                lneLoading.visibility = View.GONE
                Log.d("TAG", "DONE")
            }
        )

        // The logout request shows a dialog while loading. A 401 is reported as a successful exit,
        // but resetApplication runs only on success.
        viewModel.logout.observeResponse(this,
            ResponseLoading.DIALOG,
            onErrorBody = {
                if (it.code == 401) {
                    showToast(R.string.success_exit)
                } else showError(it, UIErrorType.TOAST)
            },
            onSuccess = {
                showToast(R.string.success_exit)
                resetApplication()
            }
        )

        // Turns a completed order into analytics: each product field is joined into a
        // comma-separated string and sent with the count and total.
        viewModel.orderDetail.observeResponse(this,
            onLoading = {},
            onErrorBody = {},
            onSuccess = { data ->
                val details = data.data!!
                val size = details.products.size
                val totalPrice = details.totalPrice
                val products = details.products
                val ids = StringBuilder()
                val prices = StringBuilder()
                val auctionStatus = StringBuilder()
                val categoryId = StringBuilder()
                for (i in products.indices) {
                    val product = products[i]
                    ids.append(product.itemId)
                    // Each product is marked "A" for auction and "F" for any other type. Two
                    // products with ids 5 and 9, of types "auction" and "fixed", give ITEM_ID
                    // "5,9" and item_type "A,F".
                    auctionStatus.append(if (product.type == "auction") "A" else "F")
                    prices.append(product.price)
                    categoryId.append(product.category)

                    // Commas go only between items, so the last entry has no trailing separator.
                    if (i < size - 1) {
                        ids.append(",")
                        auctionStatus.append(",")
                        prices.append(",")
                        categoryId.append(",")
                    }
                }

                val purchaseCompleteEvent = Bundle()
                purchaseCompleteEvent.putInt("item_count", size)
                purchaseCompleteEvent.putInt("price", totalPrice)
                purchaseCompleteEvent.putString("ITEM_ID", ids.toString())
                purchaseCompleteEvent.putString("PRICE", prices.toString())
                purchaseCompleteEvent.putString("item_type", auctionStatus.toString())
                purchaseCompleteEvent.putString("category_id", categoryId.toString())

                addEvent(
                    this,
                    "purchase_complete",
                    purchaseCompleteEvent
                )

                val metrixCurrency: MetrixCurrency = MetrixCurrency.IRR
                Metrix.getInstance()
                    .newRevenue("lpcbi", totalPrice.toDouble(), metrixCurrency)
            }
        )
    }

    /**
     * The user-info request waits for the Firebase instance token, since the token is sent with
     * it.
     */
    fun fetchUserInfo() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { instanceIdResult ->
                Log.d("VERSION_ONE_TAG", "Firebase: token received")

                viewModel.userInfo(applicationContext, getAccessToken(), instanceIdResult.token)
            }
    }

    /**
     * Registers the device for notifications whether or not a user is logged in, sending the
     * cached "notification_token" value, the new Firebase token and the Android id.
     */
    fun savePublicNotificationToken() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { instanceIdResult ->

                val key = readStringFromCatch(applicationContext, "notification_token")

                val token = instanceIdResult.token
                val androidId = DeviceUtility.getAndroidId(this)

                val publicNotificationToken = SavePublicNotificationBody(key, token, androidId)
                accountIfoVM.savePublicNotificationToken(applicationContext, publicNotificationToken)
            }
    }


    /**
     * All listeners and strategies must be set before initialize, which builds or restores the
     * stacks.
     */
    private fun setupNavController(savedInstanceState: Bundle?) {
        fragNavController.transactionListener = this
        fragNavController.rootFragmentListener = this
        // Creates every root fragment at initialize instead of on the first visit to a tab.
        fragNavController.createEager = true
        fragNavController.fragNavLogger = object : FragNavLogger {
            override fun error(message: String, throwable: Throwable) {
            }
        }
        fragNavController.fragmentHideStrategy = 0
        // With this unique tab-history strategy, back navigation can return to earlier tabs. The
        // library then calls switchTab here, and setting selectedItemId fires the item-selected
        // listener below, which does the actual switch.
        fragNavController.navigationStrategy = h_2(object : FragNavSwitchController {
            override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
                val b = when (index) {
                    0 -> R.id.home_nav_graph
                    1 -> R.id.category_nav_graph
                    2 -> R.id.submit_product_nav_graph
                    3 -> R.id.message_nav_graph
                    else -> R.id.my_esam_nav_graph
                }
                bottomNavigation.selectedItemId = b
            }
        })
        // Starts on the home tab (index 0) unless saved state restores another.
        fragNavController.initialize(0, savedInstanceState)

        // Each branch switches to its tab while allowing state loss, clears the stack if
        // onUserIsNotLogin flagged it, and records the tab as active. Returning true marks the
        // item selected.
        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            hideKeyboard(this)
            when (item.itemId) {
                R.id.category_nav_graph -> {
                    val transactionOptions = FragNavTransactionOptions
                        .newBuilder()
                        .allowStateLoss(true).build()
                    fragNavController.switchTab(1, transactionOptions)

                    if (mustClearStack[1]) {
                        fragNavController.clearStack()
                        mustClearStack[1] = false
                    }

                    activeTabIndex = 1
                }
                R.id.submit_product_nav_graph -> {
                    val transactionOptions = FragNavTransactionOptions
                        .newBuilder()
                        .allowStateLoss(true).build()
                    fragNavController.switchTab(2, transactionOptions)

                    if (mustClearStack[2]) {
                        fragNavController.clearStack()
                        mustClearStack[2] = false
                    }

                    activeTabIndex = 2
                }
                R.id.message_nav_graph -> {
                    val transactionOptions = FragNavTransactionOptions
                        .newBuilder()
                        .allowStateLoss(true).build()
                    fragNavController.switchTab(3, transactionOptions)

                    if (mustClearStack[3]) {
                        fragNavController.clearStack()
                        mustClearStack[3] = false
                    }

                    activeTabIndex = 3
                }
                R.id.my_esam_nav_graph -> {
                    val transactionOptions = FragNavTransactionOptions
                        .newBuilder()
                        .allowStateLoss(true).build()
                    fragNavController.switchTab(4, transactionOptions)

                    if (mustClearStack[4]) {
                        fragNavController.clearStack()
                        mustClearStack[4] = false
                    }

                    activeTabIndex = 4
                }
                R.id.home_nav_graph -> {
                    val transactionOptions = FragNavTransactionOptions
                        .newBuilder()
                        .allowStateLoss(true).build()
                    fragNavController.switchTab(0, transactionOptions)

                    if (mustClearStack[0]) {
                        fragNavController.clearStack()
                        mustClearStack[0] = false
                    }

                    activeTabIndex = 0
                }
            }
            true
        }
        // Tapping the current tab again pops its stack back to the root fragment.
        bottomNavigation.setOnNavigationItemReselectedListener {
            fragNavController.clearStack()
        }
    }


    /**
     * Handles drawer menu taps; every tapped item ends by closing the right-side drawer.
     */
    private fun setupNavigationDrawerClickEvent() {

        navigationView.setNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemReselectedListener,
            NavigationView.OnNavigationItemSelectedListener {

            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.itemAboutEsam -> {
                        pushFragment(AboutEsamFragment())
                    }
                    R.id.itemFAQ -> {
                        val url = "https://market.example/Service/help.aspx"
                        openURL(url)
                    }
                    R.id.itemLatestChanges -> {
                        pushFragment(LatestChangesFragment())
                    }
                    R.id.itemLogout -> {
                        // Logout result is handled by the logout observer, which resets the app on
                        // success.
                        viewModel.logOut(getAccessToken(application), DeviceUtility.getAndroidId(this@MainActivity))
                    }
                    R.id.itemShareApp -> {
                        // Shares the link exposed by the app's Application class.
                        share((applicationContext as ir.zentevia.app.Application).shareLink)
                    }
                    R.id.itemSupport -> {
                        pushFragment(TrackSupportFragment())
                    }
                }
                drawerLayout.closeDrawer(Gravity.RIGHT)
                return true
            }

            override fun onNavigationItemReselected(item: MenuItem) {
                drawerLayout.closeDrawer(Gravity.RIGHT)
            }
        })


    }

    /**
     * Shows account details in the drawer header for a logged-in user, or the login and register
     * buttons otherwise; a missing userInfo also gives the guest view.
     */
    private fun setupNavigationHeader(userExist: Boolean, userInfo: UserInfoResponse? = null) {
        val header = navigationView.getHeaderView(0)

        val lneAccountInfo = header.find<LinearLayout>(R.id.lenAccountInfo)
        val lneLogin = header.find<LinearLayout>(R.id.lneLogin)

        if (userExist && userInfo != null) {
            lneAccountInfo.visibility = View.VISIBLE
            lneLogin.visibility = View.GONE

            val imgAccountAvatar = header.find<EsCircleImageView>(R.id.imgAccountAvatar)
            val txtName = header.find<EsTextView>(R.id.txtName)
            val txtEmail = header.find<EsTextView>(R.id.txtEmail)
            val lneEditProfile = header.find<LinearLayout>(R.id.lneEditProfile)

            imgAccountAvatar.setImageFormUrl(UrlUtility.getAvatarUrl(userInfo.profilePic))
            // Falls back to the username when firstName is null or empty; otherwise shows first
            // and last name.
            txtName.text = if (userInfo.firstName.isNullOrEmpty()) {
                userInfo.username
            } else {
                "${userInfo.firstName} ${userInfo.lastName}"
            }

            // Without an email, the mobile number is shown with a leading "0": mobile 123 gives
            // "0123".
            txtEmail.text = if (userInfo.email.isNullOrEmpty()) {
                "0${userInfo.mobile}"
            } else {
                userInfo.email
            }

            lneEditProfile.setOnClickListener {
                ProfileSettingDialog.newInstance(true).show(supportFragmentManager)
                drawerLayout.closeDrawer(Gravity.RIGHT)
            }
        } else {
            lneAccountInfo.visibility = View.GONE
            lneLogin.visibility = View.VISIBLE

            // The register button opens RegisterDialog and the login button opens LoginDialog,
            // each closing the drawer.
            val btnLoginToAccountNew = header.find<EsButton>(R.id.btnRegister)
            val btnLoginToAccountOld = header.find<EsButton>(R.id.btnLogin)

            btnLoginToAccountOld.setOnClickListener {
                LoginDialog().show(supportFragmentManager, LoginDialog::class.java.simpleName)
                drawerLayout.closeDrawer(Gravity.RIGHT)
            }

            btnLoginToAccountNew.setOnClickListener {
                RegisterDialog().show(supportFragmentManager, RegisterDialog::class.java.simpleName)
                drawerLayout.closeDrawer(Gravity.RIGHT)
            }
        }
    }

    //-----------------------------------------------------------
    override fun onUserIsLogin(userInfo: UserInfoResponse) {
        // Swaps in the logged-in drawer menu and header, then routes any destination that waited
        // for the login state.
        super.onUserIsLogin(userInfo)
        showLatestChangesCount()

        navigationView.menu.clear()
        navigationView.inflateMenu(R.menu.login_main_navigation_drawer)

        setupNavigationHeader(true, userInfo)

        checkIntentToOpenDestination()
    }

    override fun onUserIsNotLogin(state: UserInfoWrapper.AuthenticationState) {
        super.onUserIsNotLogin(state)
        // On a suspended session, the current stack is cleared now and every other tab is flagged
        // to clear when next selected. With activeTabIndex 3 the flags become true, true, true,
        // false, true; then the home tab is selected.
        if (state == UserInfoWrapper.AuthenticationState.SUSPEND_AUTHENTICATION) {
            fragNavController.clearStack()
            for (i in mustClearStack.indices) {
                mustClearStack[i] = i != activeTabIndex
            }
            bottomNavigation.selectedItemId = R.id.home_nav_graph
        }

        navigationView.menu.clear()
        navigationView.inflateMenu(R.menu.default_main_navigation_drawer)

        // A guest has no messages, so the messages badge is hidden.
        showBottomNavigationBadge(R.id.message_nav_graph, 0)
        setupNavigationHeader(false)
    }

    override fun onNotifyCountChange(notifyCountResponse: NotifyCountResponse) {
        super.onNotifyCountChange(notifyCountResponse)
        showLatestChangesCount()

        showBottomNavigationBadge(R.id.message_nav_graph, notifyCountResponse.unreadMessages)
    }

    /**
     * Only the badge's visibility changes, with no number set: it shows while counter is above
     * zero.
     */
    private fun showBottomNavigationBadge(@IdRes itemId: Int, counter: Int) {
        val badge = bottomNavigation.getOrCreateBadge(itemId)
        badge.isVisible = counter > 0
    }

    fun removeBottomNavigation(remove: Boolean) {
        if (remove)
            bottomNavigation.visibility = View.GONE
        else
            bottomNavigation.visibility = View.VISIBLE
    }

    /**
     * Shows the latest-changes count on the drawer item's counter view. It returns early when the
     * item or its EsCounter action view is absent, and hides the counter for counts of zero or
     * less.
     */
    private fun showLatestChangesCount() {
        val item: MenuItem? =
            navigationView.menu.findItem(R.id.itemLatestChanges)

        val counter = (item?.actionView) as? EsCounter ?: return

        val latestCount = getNotifyCount(BaseActivity.NotifyType.LATEST_CHANGES)
        if (latestCount <= 0) counter.visibility = View.GONE
        else {
            counter.visibility = View.VISIBLE
            counter.setValue(latestCount)
        }
    }
    //-----------------------------------------------------------

    //- Handle back press
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawers()
        } else {
            if (fragNavController.currentStackSize == 0) {
                clearUserInfo()
                super.onBackPressed()
                return
            }
            val currentTabFragment = fragNavController.currentFrag
            currentTabFragment?.let {
                if ((currentTabFragment as MainActivityBaseFragment).onBackPressed()) {
                    if (!fragNavController.popFragment()) {
                        clearUserInfo()
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    //- Menu bar item click
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemLogout -> {
                viewModel.logOut(getAccessToken(), DeviceUtility.getAndroidId(this))
                return true
            }

            R.id.search -> {
                pushFragment(SearchFragment())
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Selecting the bar item switches tabs through the listener. force also calls switchTab
     * directly with the given index, while indices outside 0 to 3 select the my-esam item.
     */
    fun jumpToSpecificTab(tabIndex: Int, force: Boolean = false) {
        val b = when (tabIndex) {
            0 -> R.id.home_nav_graph
            1 -> R.id.category_nav_graph
            2 -> R.id.submit_product_nav_graph
            3 -> R.id.message_nav_graph
            else -> R.id.my_esam_nav_graph
        }
        bottomNavigation.selectedItemId = b

        if (force) fragNavController.switchTab(tabIndex)
    }

    /**
     * Selects the tab through the bottom bar, then pushes the fragment onto the current stack.
     */
    fun jumpToSpecificTab(tabIndex: Int, openFragment: Fragment) {
        val b = when (tabIndex) {
            0 -> R.id.home_nav_graph
            1 -> R.id.category_nav_graph
            2 -> R.id.submit_product_nav_graph
            3 -> R.id.message_nav_graph
            else -> R.id.my_esam_nav_graph
        }
        bottomNavigation.selectedItemId = b
        pushFragment(openFragment)
    }

    /**
     * Replaces the top fragment of the current tab's stack; arguments are set only when given, so
     * existing ones are kept.
     */
    fun replaceFragment(
        fragment: Fragment,
        arguments: Bundle? = null,
        transactionOptions: FragNavTransactionOptions? = fragNavController.defaultTransactionOptions
    ) {
        if (arguments != null) fragment.arguments = arguments
        fragNavController.replaceFragment(fragment, transactionOptions)
    }

    /**
     * Pushes onto the current tab's stack; null arguments leave the fragment's existing arguments
     * unchanged.
     */
    fun pushFragment(
        fragment: Fragment,
        arguments: Bundle? = null,
        transactionOptions: FragNavTransactionOptions? = fragNavController.defaultTransactionOptions
    ) {
        if (arguments != null) fragment.arguments = arguments
        fragNavController.pushFragment(fragment, transactionOptions)
    }

    /**
     * Pops popDepth fragments from the current tab's stack.
     */
    fun popFragment(popDepth: Int = 1) {
        fragNavController.popFragments(popDepth)
    }

    /**
     * Executes pending transactions so the dialog is shown right away, not on a later frame.
     */
    fun showDialog(dialog: DialogFragment) {
        fragNavController.showDialogFragment(dialog)
        fragNavController.executePendingTransactions()
    }

}
