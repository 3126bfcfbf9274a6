/*
 * Base activity for screens: it builds the content view through ActivityLayoutBuilder from the
 * layout resource and the open flags, then binds the shared loading, error and empty-state views
 * that the IBasePage methods show and hide. User, basket and announcement state lives in
 * BaseActivityViewModel. Observers registered in onCreate turn each change into
 * invalidateOptionsMenu, and onPrepareOptionsMenu then reads the latest counts into the toolbar's
 * cart and notification badges. The access token is copied from default shared preferences into
 * InterceptorHelper at creation and cleared by logout, which resetApplication follows with a jump
 * to the startup route. The view methods need onCreate to have run first, because the views they
 * touch are lateinit.
 */
package ir.zentevia.views.activity

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.core.base.IBasePage
import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.enums.AuthenticationState
import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.clear
import ir.zentevia.core.extensions.getAccessToken
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putInt
import ir.zentevia.core.extensions.startTopActivity
import ir.zentevia.core.model.AnnouncementCountEntity
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.core.network.InterceptorHelper
import ir.zentevia.core.route.Router
import ir.zentevia.core.route.StartupRout
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.app.view.LoadingDialog
import ir.zentevia.views.extensions.changeDirectionToRtl
import ir.zentevia.views.extensions.showToast
import javax.inject.Inject

@AndroidEntryPoint
open class BaseActivity(@LayoutRes val layoutRes: Int) : Hilt_BaseActivity(), IBasePage {

    companion object {
        /**
         * Written to the notification token time preference on logout, which resets that stored
         * int to 0.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the token for network calls. onCreate fills it from preferences and logout sets it to
     * null.
     */
    @Inject
    lateinit var interceptorHelper: InterceptorHelper

    lateinit var layoutBuilder: ActivityLayoutBuilder

    lateinit var baseFrmLoading: FrameLayout
    lateinit var baseLneError: LinearLayout

    /**
     * Nullable because the built layout may have no emptyState view. The empty-state methods then
     * do nothing.
     */
    var emptyStateLayout: LinearLayout? = null
    lateinit var baseTxtError: EsTextView
    lateinit var baseImgError: ImageView
    lateinit var baseBtnError: EsButton
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Non-null only while a DIALOG-type loader is up. It guards against stacking a second dialog
     * and is released by hideLoading.
     */
    var loadingDialog: LoadingDialog? = null

    @Inject
    @StartupRout
    lateinit var startupRout: Router

    /**
     * Scoped to this activity, so the observers, the menu code and the user accessors below all
     * read the same state.
     */
    private val baseActivityViewModel: BaseActivityViewModel by viewModels()

    /**
     * The open configuration values below are read once in onCreate, so overrides must already be
     * valid during super.onCreate.
     */
    open val titleRes: Int? = null
    open val titleString: String = ""
    open val loginToolbarMenu: Int? = null
    open val defaultToolbarMenu: Int? = null
    open val addSwipeRefresh = false

    open val hideDefaultToolbarByScrolling = false

    open val useDefaultToolbar: Boolean = true

    override fun hideLoading() {
        baseFrmLoading.visibility = View.GONE
        swipeRefreshLayout?.isEnabled = true
        // Dismissing and nulling the dialog lets the next DIALOG request create a fresh instance
        // instead of returning early.
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

    override fun showLoading(type: LoadingType) {
        when (type) {
            LoadingType.NORMAL -> {
                baseFrmLoading.visibility = View.VISIBLE
                // Pull-to-refresh is disabled while the inline loader shows; hideLoading enables
                // it again.
                swipeRefreshLayout?.isEnabled = false
            }
            LoadingType.DIALOG -> {
                // A dialog already being tracked means one is showing, so a repeated request is
                // ignored.
                if (loadingDialog != null) return
                val dialog = LoadingDialog.newInstance()
                if (dialog.dialog == null || !dialog.dialog!!.isShowing || dialog.isRemoving) {
                    dialog.show(supportFragmentManager)
                }
                loadingDialog = dialog
            }
            else -> {}
        }
    }

    /**
     * Final, so every subclass gets the same rule: errors of type ResultError.AUTHORIZATION always
     * log out and restart at the startup route.
     */
    final override fun showError(
        error: ResultError,
        type: ErrorType,
        titleButtonRetry: String,
        onRetryClick: (() -> Unit)?
    ) {
        // Clears any earlier error panel first, so only the latest error is visible.
        hideError()
        if (error.type == ResultError.AUTHORIZATION) {
            // A type 2000 error without a message shows the generic error text before the reset.
            showToast(error.message ?: getString(R.string.err_unknown))
            resetApplication()
        }
        // This switch still runs after an authorization reset, so the chosen display type is
        // applied as well.
        when (type) {
            ErrorType.TOAST ->
                showToast(
                    error.message ?: getString(R.string.err_unknown),
                    Toast.LENGTH_LONG
                )
            ErrorType.NORMAL -> {
                baseLneError.visibility = View.VISIBLE
                baseImgError.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, if (error.code == ResultError.CODE_NO_INTERNET_CONNECTION) {
                            R.drawable.ic_wifi_off
                        } else {
                            R.drawable.ic_error
                        }
                    )
                )
                baseTxtError.text = error.message ?: getString(R.string.err_unknown)
                // The listener is replaced on each call. A null onRetryClick leaves a button whose
                // click does nothing.
                baseBtnError.setOnClickListener {
                    onRetryClick?.invoke()
                }
            }
            else -> {}
        }
    }

    open val stickToToolbarLayout: Int = -100

    open fun onOpenBasket() {
        // its overrides from subclasses
    }

    /**
     * Returning true without inflating anything keeps the menu displayed. Items such as itemCart
     * come from whatever menu a subclass adds.
     */
    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    /**
     * Clears the token and preferences through logout, then opens the startup route via
     * startTopActivity.
     */
    fun resetApplication() {
        logout()
        startTopActivity(startupRout)
    }

    /**
     * Top-level screens return true to keep the toolbar free of the back arrow that onCreate adds
     * otherwise.
     */
    open fun isTopLevel() = false

    @CallSuper
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // This function set some actions for the icons in the toolbar. like showing notification
        // and cart counter.
        synchronized(Any()) {
            // Either item may be absent from the current menu. Each badge block runs only when its
            // item exists.
            val cartItem = menu?.findItem(R.id.itemCart)
            val notifyItem = menu?.findItem(R.id.itemNotify)
            if (cartItem != null) {
                (cartItem.actionView as ConstraintLayout).let {
                    val cartCounter =
                        it.findViewById<EsCounter>(R.id.cart_counter)
                    // A missing basket value counts as 0 and hides the badge. A value of 3 makes
                    // it visible and shows 3.
                    val basketCount = baseActivityViewModel.basketCount.value ?: 0
                    if (basketCount == 0) cartCounter.visibility = View.GONE else {
                        cartCounter.visibility = View.VISIBLE
                        cartCounter.value = basketCount
                    }
                    it.setOnClickListener {
                        onOpenBasket()
                    }
                }
            }

            if (notifyItem != null) {
                (notifyItem.actionView as ConstraintLayout).let {
                    val notificationCounter =
                        it.findViewById<EsCounter>(R.id.notification_counter)
                    val notificationCount = baseActivityViewModel.announcementCount.value
                    // With no announcement data yet, the badge is left as it is.
                    if (notificationCount != null) {
                        val notify = notificationCount.notify
                        if (notify == 0) notificationCounter.visibility = View.GONE else {
                            notificationCounter.visibility = View.VISIBLE
                            notificationCounter.value = notify
                        }
                        it.setOnClickListener { }
                    }
                }
            }

            return super.onPrepareOptionsMenu(menu)
        }
    }


    /**
     * Read from default preferences on every access rather than from the interceptor, so it
     * reflects the stored value.
     */
    val accessToken: String
        get() {
            val preferences = getDefaultSharedPreferences()
            return preferences.getAccessToken()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interceptor gets the stored token before any layout work, so requests made by
        // subclasses after super.onCreate carry it.
        interceptorHelper.token = getDefaultSharedPreferences().getAccessToken()
        // -100 is the sentinel for a missing layout. The activity fails fast instead of building
        // an empty screen.
        if (layoutRes == -100)
            throw IllegalStateException(
                "You forgot to return the layout of the ${javaClass.name}, through the getLayout function :)"
            )
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        layoutBuilder = ActivityLayoutBuilder(this)
            .layoutRes(layoutRes)
            .addSwipeRefresh(addSwipeRefresh)
        // titleRes, when set, wins over titleString. With neither overridden, the toolbar gets an
        // empty title.
        if (useDefaultToolbar)
            layoutBuilder.useDefaultToolbar(
                titleRes?.let { getString(it) } ?: titleString,
                hideDefaultToolbarByScrolling
            )
        setContentView(layoutBuilder.build())
        changeDirectionToRtl()
        // The safe cast skips action-bar setup when the layout has no Toolbar with that id.
        if (useDefaultToolbar) (findViewById<View>(R.id.toolbar) as? Toolbar)?.also {
            setSupportActionBar(it)
            if (!isTopLevel()) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_white_back)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }

        // These views are expected in every layout the builder produces. The loading and error
        // methods use them without null checks.
        baseLneError = findViewById(R.id.error)
        baseTxtError = findViewById(R.id.textError)
        baseFrmLoading = findViewById(R.id.loading)
        baseBtnError = findViewById(R.id.buttonError)
        baseImgError = findViewById(R.id.imageError)
        // Pull-to-refresh exists only when the layout contains it, as with addSwipeRefresh set.
        swipeRefreshLayout = findViewById<View>(R.id.swipeRefresh) as? SwipeRefreshLayout
        swipeRefreshLayout?.setOnRefreshListener(::onRefresh)
        emptyStateLayout = findViewById<View>(R.id.emptyState) as? LinearLayout
        // Only an authenticated user logs in; any other state logs out with that state (a null user
        // as a suspended one), so the menu is rebuilt on both login and logout.
        baseActivityViewModel.userInfo.observe(this,
            { userInfo -> userInfo?.takeIf { it.authenticationState == AuthenticationState.AUTHENTICATED }?.let(::onLogin) ?: onLogout(userInfo?.authenticationState ?: AuthenticationState.SUSPEND_AUTHENTICATION) }
        )
        // Count changes only trigger a menu rebuild. The badges take their numbers from the view
        // model in onPrepareOptionsMenu.
        baseActivityViewModel.basketCount.observe(this,
            { count -> onBasketCountChange(count) }
        )
        baseActivityViewModel.announcementCount.observe(this,
            { count -> onAnnouncementCountChange(count) }
        )
    }

    override fun onLogin(userInfo: UserInfoEntity) {
        invalidateOptionsMenu()
    }

    /**
     * Also reached when the user becomes non-authenticated, as well as on an explicit logout,
     * because the userInfo observer calls it for every non-authenticated state.
     */
    override fun onLogout(state: AuthenticationState) {
        invalidateOptionsMenu()
        val preferences = getDefaultSharedPreferences()
        preferences.putInt("private_notification_token_catch_time", DEFAULT_VALUE)
    }

    // managing the basket counter in the toolbar
    override fun onBasketCountChange(count: Int) = invalidateOptionsMenu()

    // managing the announcement counter in the toolbar
    override fun onAnnouncementCountChange(announcementCount: AnnouncementCountEntity) =
        invalidateOptionsMenu()

    /**
     * Hides the loader first so the empty view is not shown under a spinner.
     */
    override fun showEmptyState() {
        hideLoading()
        emptyStateLayout?.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        emptyStateLayout?.visibility = View.GONE
    }

    override fun hideError() {
        baseLneError.visibility = View.GONE
    }

    /**
     * The user accessors below delegate to the view model, so they agree with the state the
     * observers react to.
     */
    override fun isLogin(): Boolean = baseActivityViewModel.isLogin()

    override val userId: Long
        get() = baseActivityViewModel.userId

    override fun getUsername(): String = baseActivityViewModel.username

    override fun isUserInfoComplete(): Boolean =
        baseActivityViewModel.isUserInfoComplete()


    override fun isMobileActive(): Boolean = baseActivityViewModel.isMobileActive()

    override fun hasAddress(): Boolean =
        baseActivityViewModel.hasAddress()


    override fun getUserInfo(): UserInfoEntity? = baseActivityViewModel.currentUserInfo()


    override fun updateAnnouncementCount(announcementCount: AnnouncementCountEntity) {
        baseActivityViewModel.updateAnnouncementCount(announcementCount)
    }

    override fun updateUserInfo(userInfo: UserInfoEntity) {
        baseActivityViewModel.updateUserInfo(userInfo)
    }

    fun clearUserInfo() {
        baseActivityViewModel.clearUserInfo()
    }

    override fun onUpdateBasketCount(count: Int) {
        baseActivityViewModel.updateBasketCount(count)
    }

    /**
     * Returns the updated entity from the view model, or null when it yields none.
     */
    override fun setAnnouncementCount(
        type: AnnouncementType,
        count: Int
    ): AnnouncementCountEntity? {
        return baseActivityViewModel.setAnnouncementCount(type, count)
    }

    /**
     * Final so the order stays fixed: drop the network token, suspend authentication in the view
     * model, then clear the named preference file.
     */
    final override fun logout() {
        interceptorHelper.token = null
        baseActivityViewModel.suspendAuthentication()
        val preferences = getSharedPreferences("esam_pref", Context.MODE_PRIVATE)
        preferences.clear()
    }

    override fun getAnnouncementCount(type: AnnouncementType): Int =
        baseActivityViewModel.getAnnouncementCount(type)

    /**
     * Target of the swipe-refresh listener set in onCreate. Its body is empty.
     */
    fun onRefresh() {}

}
