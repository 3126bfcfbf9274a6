/*
 * Base screen for the app's activities. In onCreate it builds the content view through
 * ActivityLayoutBuilder, binds the shared error, loading, toolbar and swipe-refresh views, and
 * starts observing the account view model. Login state, cart count and notification count then
 * arrive as LiveData updates and go to overridable callbacks. Each default callback invalidates
 * the options menu, and onPrepareOptionsMenu redraws the cart and notification badges from the
 * view model's current values. Hooks that need views or the view model work only after onCreate
 * has run.
 */
package ir.zentevia.app.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.zentevia.app.R
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.response.NotifyCountResponse
import ir.zentevia.app.model.response.ResponseError
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.views.extensions.changeDirectionToRtl
import ir.zentevia.views.extensions.showToast
import ir.zentevia.app.utility.global.PERMISSION_ACCESS_COARSE_LOCATION
import ir.zentevia.app.utility.global.PERMISSION_FINE_LOCATION
import ir.zentevia.app.utility.global.catchLogn
import ir.zentevia.app.utility.global.getAccessToken
import ir.zentevia.views.activity.ActivityLayoutBuilder
import ir.zentevia.presentation.MainActivity
import ir.zentevia.app.viewModel.AccountInfoVM
import ir.zentevia.app.viewModelFactory.AccountInfoVMFactory
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.customviews.EsTextView

abstract class BaseActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener,
    IBaseView {

    /**
     * These open flags are read once, inside onCreate. Subclasses must override the properties
     * themselves, because setting them after onCreate changes nothing.
     */
    open var addDefaultToolbarMenu: Boolean = true
    open var addSwipeRefresh: Boolean = true
    open var useDefaultToolbar: Boolean = true
    open var hideDefaultToolbarByScrolling = false
    /**
     * When false, setupToolbar shows the back arrow in the action bar.
     */
    open var isTopLevel: Boolean = false

    /**
     * A string resource id for the default toolbar title. Null gives an empty title.
     */
    open var toolbarTitle: Int? = null

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountIfoVM: AccountInfoVM

    @get:LayoutRes
    abstract val layout: Int

    /**
     * Bound by id in onCreate. Calling showError, hideError, showLoading or hideLoading before
     * that throws.
     */
    private lateinit var frmDefaultLoading: FrameLayout
    private lateinit var lneDefaultError: LinearLayout
    private lateinit var btnDefaultError: EsButton
    private lateinit var txtDefaultError: EsTextView
    private lateinit var imgDefaultError: ImageView
    private lateinit var layoutBuilder: ActivityLayoutBuilder
    /**
     * Non-null while a non-opaque loading dialog is shown. showLoading uses it to avoid opening a
     * second dialog, and hideLoading clears it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Null when the built layout has no SwipeRefreshLayout under R.id.swipeRefresh.
     */
    var swipeRefresh: SwipeRefreshLayout? = null

    fun clearUserInfo() {
        accountIfoVM.clearUserInfo()
    }

    fun doLogout() {
        accountIfoVM.suspendAuthentication()
    }

    val accessToken: String
        get() = getAccessToken(application)

    override fun getNotifyCount(type: NotifyType): Int = accountIfoVM.getNotifyCount(type)

    override val userId: Long
        get() = (applicationContext as ir.zentevia.app.Application).userId

    /**
     * The !! throws a NullPointerException whenever getUserInfoResponse returns null.
     */
    override val userInfo: UserInfoResponse
        get() = accountIfoVM.getUserInfoResponse()!!

    override val username: String
        get() = accountIfoVM.getUsername()

    override fun isLogin(): Boolean = accountIfoVM.isLogin()

    override fun hasAddress(): Boolean = accountIfoVM.hasAddress()

    override fun isMobileActive(): Boolean = accountIfoVM.isMobileActive()

    override fun isUserInfoComplete(): Boolean = accountIfoVM.isUserInfoComplete()

    /**
     * Returns true at once below API 23 or when the permission is already granted. Otherwise it
     * starts a request and returns false. The answer then arrives in onRequestPermissionsResult
     * with the same requestCode, which calls onGrantPermission(requestCode) if the user grants it.
     */
    fun hasPermission(permission: String, requestCode: Int): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                requestPermissions(arrayOf(permission), requestCode)
                false
            }
        } else {
            true
        }
    }

    fun hideError() {
        lneDefaultError.visibility = View.GONE
    }

    /**
     * Hides both loading kinds. Clearing loadingDialog lets the next non-opaque showLoading create
     * a new dialog.
     */
    fun hideLoading() {
        synchronized(this) {
            frmDefaultLoading.visibility = View.GONE
            loadingDialog?.run {
                dismiss()
                loadingDialog = null
            }

        }
    }

    /**
     * Order matters here. The content view must be set before setupToolbar and the findViewById
     * calls can find their views. The observers come last, and LiveData delivers values only once
     * the activity is started, so the callbacks always see bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        layoutBuilder = ActivityLayoutBuilder(this)
            .layoutRes(layout)
            .addSwipeRefresh(addSwipeRefresh)

        if (useDefaultToolbar) {
            val title = toolbarTitle?.let {
                getString(it)
            } ?: ""
            layoutBuilder.useDefaultToolbar(
                title,
                hideDefaultToolbarByScrolling
            )
        }
        setContentView(layoutBuilder.build())
        changeDirectionToRtl()

        if (useDefaultToolbar)
            setupToolbar(R.id.toolbar)

        lneDefaultError = findViewById(R.id.error)
        txtDefaultError = findViewById(R.id.textError)
        frmDefaultLoading = findViewById(R.id.loading)
        btnDefaultError = findViewById(R.id.buttonError)
        imgDefaultError = findViewById(R.id.imageError)
        // The safe cast gives null instead of throwing when the view is missing or of another
        // type.
        swipeRefresh = findViewById<View>(R.id.swipeRefresh) as? SwipeRefreshLayout

        swipeRefresh?.setOnRefreshListener(this)

        // Scoped to this activity, so the same view model survives configuration changes. The
        // factory is used only when no instance exists yet.
        accountIfoVM = ViewModelProvider(
            this, AccountInfoVMFactory(
                AccountInfoRepo(),
                application
            )
        )[AccountInfoVM::class.java]

        // A login counts only as AUTHENTICATED with non-null userInfo. An AUTHENTICATED state with
        // null info goes to onUserIsNotLogin, like every other state.
        accountIfoVM.userInfo.observe(this) {
            synchronized(Any()) {
                if (it.authenticationState == UserInfoWrapper.AuthenticationState.AUTHENTICATED && it.userInfo != null)
                    onUserIsLogin(it.userInfo!!)
                else onUserIsNotLogin(it.authenticationState)
            }
        }

        accountIfoVM.shoppingCartCount.observe(this) {
            onShoppingCartCountChange(it)
        }

        accountIfoVM.notifyCount.observe(this) {
            if (it != null)
                onNotifyCountChange(it)
        }
    }

    /**
     * Returns true so the menu is displayed. No menu is inflated here, so itemCart and itemNotify
     * exist only if a subclass inflates them.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (addDefaultToolbarMenu) {
            isLogin()
        }
        return true
    }

    open fun onGrantPermission(requestCode: Int) {}

    /**
     * The default triggers onPrepareOptionsMenu to refresh the badges. Overrides should call super
     * to keep the badges current.
     */
    open fun onNotifyCountChange(notifyCountResponse: NotifyCountResponse) {
        invalidateOptionsMenu()
    }

    /**
     * Each badge takes its value from the view model's latest LiveData value. For example, a cart
     * count of 3 shows a counter of 3, while 0 or no value hides it.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        synchronized(Any()) {
            menu?.findItem(R.id.itemCart)?.also {

                val viewCart = it.actionView as ConstraintLayout
                val shoppingCartCounter = viewCart.findViewById<EsCounter>(R.id.cart_counter)
                accountIfoVM.shoppingCartCount.value?.run {
                    if (this == 0) shoppingCartCounter.visibility = View.GONE
                    else {
                        shoppingCartCounter.visibility = View.VISIBLE
                        shoppingCartCounter.value = this
                    }
                } ?: run {
                    shoppingCartCounter.visibility = View.GONE
                }

                viewCart.setOnClickListener {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
            menu?.findItem(R.id.itemNotify)?.run {
                val viewNotify = this.actionView as ConstraintLayout
                val notifyCounter = viewNotify.findViewById<EsCounter>(R.id.notification_counter)
                // When notifyCount has no value yet, the notification counter and click listener
                // are left unchanged.
                accountIfoVM.notifyCount.value?.also {
                    val count = it.notify
                    if (count == 0) notifyCounter.visibility = View.GONE
                    else {
                        notifyCounter.visibility = View.VISIBLE
                        notifyCounter.value = count
                    }
                    viewNotify.setOnClickListener(BaseActivityIgnoredClick)
                }
            }
            return super.onPrepareOptionsMenu(menu)
        }
    }

    /**
     * Does nothing by default. It also serves as the retry action in showError when no
     * onRetryClick is given.
     */
    override fun onRefresh() {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Only the first permission is checked, so callers must request one at a time, as
        // hasPermission does. An empty result array, from an interrupted request, is ignored.
        if (grantResults.isEmpty() || permissions.isEmpty()) return
        // If permission is denied on API 23+ and no rationale is suggested, an explanatory dialog
        // is shown. If a rationale is suggested, the activity simply finishes. Below API 23 the
        // result goes to super.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) onGrantPermission(requestCode)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!shouldShowRequestPermissionRationale(permissions[0]!!)) {
                // request codes 200 and 300 ask for location, everything else for storage
                val rationalMessage =
                    if (requestCode == PERMISSION_FINE_LOCATION ||
                        requestCode == PERMISSION_ACCESS_COARSE_LOCATION
                    ) getString(
                        R.string.location_permission
                    ) else getString(R.string.storage_permission)
                PermissionAlertDialog.newInstance(rationalMessage).apply {
                    // Closing the dialog ends this screen as well.
                    closePermissionListener = { finish() }
                    show(supportFragmentManager)
                }
            } else {
                finish()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Overrides should call super so the cart badge is redrawn.
     */
    open fun onShoppingCartCountChange(count: Int) {
        invalidateOptionsMenu()
    }

    open fun onUserIsLogin(userInfo: UserInfoResponse) {
        invalidateOptionsMenu()
        Log.d("VERSION_ONE_TAG", userInfo.toString())
    }

    /**
     * Overrides should call super to keep the menu refresh and the catchLogn call with 0L under
     * that key.
     */
    open fun onUserIsNotLogin(state: UserInfoWrapper.AuthenticationState) {
        invalidateOptionsMenu()
        catchLogn(this, "private_notification_token_catch_time", 0L)
        Log.d("VERSION_ONE_TAG", "Logout")
    }

    /**
     * CLEAR_TOP with SINGLE_TOP closes the activities above an existing MainActivity in the task.
     * That existing instance receives the intent in onNewIntent instead of being recreated.
     */
    open fun resetApplication() {
        doLogout()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Only TOAST shows a toast. Every other type, including the default SNACK_BAR, shows the
     * inline error panel. A null error.message throws in both paths.
     */
    fun showError(
        error: ResponseError,
        type: UIErrorType = UIErrorType.SNACK_BAR,
        onRetryClick: (() -> Unit)? = null
    ) {
        if (type == UIErrorType.TOAST) {
            showToast(error.message!!)
        } else {
            lneDefaultError.visibility = View.VISIBLE
            // code 100 means no internet connection
            val errorIconRes =
                if (error.code == ResponseError.CODE_NO_INTERNET_CONNECTION)
                    R.drawable.ic_wifi_off
                else R.drawable.ic_error
            imgDefaultError.setImageDrawable(ContextCompat.getDrawable(this, errorIconRes))
            txtDefaultError.text = error.message!!
            // Each call replaces the previous listener. The panel stays visible after a retry
            // until hideError is called.
            btnDefaultError.setOnClickListener {
                onRetryClick?.invoke() ?: onRefresh()
            }
        }
    }

    /**
     * OPAQUE reveals the full-screen loading frame. Any other type shows one LoadingDialog, and
     * repeated calls while loadingDialog is set do nothing. A freshly created dialog has no dialog
     * yet, so it takes the show branch.
     */
    fun showLoading(type: ResponseLoading = ResponseLoading.OPAQUE) {
        synchronized(this) {
            if (type == ResponseLoading.OPAQUE) {
                if (frmDefaultLoading.visibility == View.GONE)
                    frmDefaultLoading.visibility = View.VISIBLE
            } else if (loadingDialog == null) {
                LoadingDialog().apply {
                    if (dialog != null) {
                        if (!dialog!!.isShowing || isRemoving)
                            show(supportFragmentManager)
                    } else {
                        show(supportFragmentManager)
                    }
                    loadingDialog = this
                }
            }
        }
    }

    /**
     * The view model's shoppingCartCount then notifies the observer set in onCreate, which
     * refreshes the badge.
     */
    override fun updateShoppingCart(count: Int) {
        accountIfoVM.updateShoppingCart(count)
    }

    override fun updateUserInfo(userInfo: UserInfoResponse) {
        accountIfoVM.updateUserInfo(userInfo)
    }

    /**
     * Keys passed to getNotifyCount to read one category's count from the view model.
     */
    enum class NotifyType {
        OPEN_DISPUTE,
        SOLD_ITEM,
        PAYABLE_AUCTION,
        ACTIVE_AUCTION,
        PAYED_ITEM,
        LOWER_PRICE_OFFER,
        PRIVATE_ITEMS,
        SUCCESSFUL_BUY,
        UNSUCCESSFUL_BUY,
        LOWER_PRICE_REQUEST,
        SELLING_ITEMS,
        WAITING_FOR_PAY,
        SUCCESSFUL_SELL,
        UNSUCCESSFUL_SELL,
        UNREAD_MESSAGE,
        FAVORITE,
        NOTIFY,
        LATEST_CHANGES,
        REFUSED_AUCTION,
        NOTE_SENT,
        FAVORITE_SELLER,
        SUPPORT_REQUESTS
    }

    /**
     * Does nothing unless the view with this id is a Toolbar. Back-arrow clicks are not handled
     * here.
     */
    private fun setupToolbar(id: Int) {
        val toolbar = findViewById<View>(id) as? Toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            if (!isTopLevel) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_white_back)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

}
