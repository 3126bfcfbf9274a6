/*
 * Base fragment that builds its screen through FragmentLayoutBuilder and wraps the subclass layout
 * with shared loading, error, login, empty-state, toolbar and swipe-refresh views. In
 * onCreateView, buildLayout creates the root view, finds those shared views, sets up the toolbar
 * and calls the subclass hook onCreateView(rootView, bundle). It then observes LiveData on the
 * activity-scoped BaseActivityViewModel and forwards login, basket and announcement changes to
 * overridable hooks. Account queries are delegated to that same view model, so every fragment of
 * one activity reads the same state. The loading, error and empty-state methods use views assigned
 * in buildLayout, so they must not run before onCreateView. Firebase calls are skipped on HMS
 * builds.
 */
package ir.zentevia.views.fragment

import android.app.Application
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.core.BuildType
import ir.zentevia.core.base.IBasePage
import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.enums.AuthenticationState
import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.hideKeyboard
import ir.zentevia.core.model.AnnouncementCountEntity
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.core.route.AuthenticationRoute
import ir.zentevia.core.route.Router
import ir.zentevia.views.R
import ir.zentevia.views.activity.BaseActivity
import ir.zentevia.views.activity.BaseActivityViewModel
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.toolbar.CToolbar
import ir.zentevia.app.view.LoadingDialog
import ir.zentevia.views.extensions.showToast
import javax.inject.Inject

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment(), IBasePage {

    /**
     * Scoped to the host activity rather than this fragment, so user info, basket and announcement
     * counts are shared with sibling fragments.
     */
    val activityViewModel: BaseActivityViewModel by activityViewModels()

    /**
     * Lazily casts the host activity, so the first access needs an attached fragment whose host
     * extends BaseActivity, or the cast throws.
     */
    open val baseActivity: BaseActivity by lazy { (requireActivity() as BaseActivity) }

    /**
     * These lateinit views are assigned only in buildLayout; touching them before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBuilder: FragmentLayoutBuilder
    lateinit var baseFrmLoading: FrameLayout
    lateinit var baseLneError: LinearLayout
    lateinit var baseTxtError: EsTextView
    lateinit var baseImgError: ImageView
    lateinit var baseBtnError: EsButton
    lateinit var baseLneLogin: LinearLayout
    @Inject
    @AuthenticationRoute
    lateinit var authenticationRouter: Router
    /**
     * Nullable because the built layout may lack these views; buildLayout uses safe casts that
     * leave them null.
     */
    var emptyStateLayout: LinearLayout? = null
    var customToolbar: CToolbar? = null
    var toolbar: Toolbar? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var loadingDialog: LoadingDialog? = null
    open lateinit var rootView: View
    /**
     * The getter turns a stored null into an empty string, so readers never see null even though
     * null can be assigned.
     */
    open var titleString: String? = null
        get() = field ?: ""

    val applicationContext: Application by lazy { (baseActivity.applicationContext as Application) }

    open var isTopLevel = false
    open var useDefaultToolbar = true
    open var useDefaultEmptyState: Boolean = true
    open var hasActiveLoading = true
    /**
     * When true, the view is built once and reused when the fragment's view is recreated, so the
     * subclass onCreateView(rootView, bundle) hook runs only for the first build.
     */
    open var keepReferenceOfView: Boolean = true

    /**
     * -100 means that no sticky layout is requested, and buildLayout then skips
     * addStickToToolbarLayout.
     */
    open val stickToToolbarLayout: Int = -100

    @get:LayoutRes
    open val layout: Int
        get() = -100

    open val addSwipeRefresh: Boolean
        get() = false

    open val hideDefaultToolbarByScrolling: Boolean
        get() = false

    open val defaultToolbarMenu: Int?
        get() = null

    open val loginToolbarMenu: Int?
        get() = null

    open val titleRes: Int?
        get() = null

    open val mustBeLoggedIn: Boolean
        get() = false

    open val removeToolbarDefaultItems: Boolean
        get() = false




    /**
     * Order matters here: the builder must build before views can be looked up, and the subclass
     * hook runs last, so subclasses see every shared view already wired.
     */
    private fun buildLayout(bundle: Bundle?) {

        layoutBuilder = FragmentLayoutBuilder(requireContext())
            .layoutRes(layout)
            .addSwipeRefresh(addSwipeRefresh)
            .useDefaultEmptyState(useDefaultEmptyState)

        // The scroll-hiding flag is only used when the default toolbar is requested.
        if (useDefaultToolbar) {
            layoutBuilder.useDefaultToolbar(hideDefaultToolbarByScrolling)
        }

        if (stickToToolbarLayout != -100)
            layoutBuilder.addStickToToolbarLayout(stickToToolbarLayout)

        rootView = layoutBuilder.build()

        baseFrmLoading = rootView.findViewById(R.id.loading)
        baseLneError = rootView.findViewById(R.id.error)
        baseTxtError = rootView.findViewById(R.id.textError)
        baseImgError = rootView.findViewById(R.id.imageError)
        baseBtnError = rootView.findViewById(R.id.buttonError)
        baseLneLogin = rootView.findViewById(R.id.login)
        emptyStateLayout = rootView.findViewById<View>(R.id.emptyState) as? LinearLayout
        // Declared non-null, so every built layout must contain R.id.buttonLogin.
        val buttonLogin: EsButton = rootView.findViewById(R.id.buttonLogin)
        customToolbar = rootView.findViewById<View>(R.id.toolbar) as? CToolbar

        // R.id.toolbar may be a CToolbar wrapping a Toolbar or a plain Toolbar; if it is neither,
        // toolbar stays null and setupToolbar does nothing.
        toolbar = if (customToolbar != null) {
            customToolbar!!.toolbar
        }
        else {
            rootView.findViewById<View>(R.id.toolbar) as? Toolbar
        }

        setupToolbar()

        swipeRefresh = rootView.findViewById<View>(R.id.swipeRefresh) as? SwipeRefreshLayout

        // showLoading with NORMAL disables this and hideLoading enables it again.
        swipeRefresh?.isEnabled = true

        swipeRefresh?.setOnRefreshListener {
            onRefresh()
        }

        buttonLogin.setOnClickListener {
            onOpenLogin()
        }

        onCreateView(rootView, bundle)

    }

    /*
    Called once the base layout has been built
    */
    open fun onCreateView(rootView: View, savedInstanceState: Bundle?) {}

    /**
     * Records the concrete subclass name as the current screen, which gives one analytics screen
     * per fragment class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuildType.type != BuildType.Type.HMS) {
            Firebase.analytics.setCurrentScreen(
                requireActivity(),
                javaClass.simpleName,
                javaClass.simpleName
            )
        }
    }

    /**
     * Picks one menu. A logged-in user gets loginToolbarMenu, and a logged-out user gets
     * defaultToolbarMenu. If the matching menu is null, super is called. For example, a logged-in
     * user with a null loginToolbarMenu gets no default menu, because the second check requires
     * being logged out.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isLogin()) {
            loginToolbarMenu?.let {
                inflater.inflate(it, menu)
                return
            }
        }
        if (!isLogin()) {
            defaultToolbarMenu?.let {
                inflater.inflate(it, menu)
                return
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With keepReferenceOfView the existing rootView is returned as is; otherwise a fresh
        // layout is built on each view creation.
        if (keepReferenceOfView) {
            if (!this::rootView.isInitialized) {
                buildLayout(savedInstanceState)
            }
        } else {
            buildLayout(savedInstanceState)
        }

        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again on each onCreateView. A null user info is treated as NOT_AUTHENTICATED
        // and goes to onLogout.
        activityViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            if (it?.authenticationState == AuthenticationState.AUTHENTICATED) onLogin(it) else onLogout(
                it?.authenticationState ?: AuthenticationState.NOT_AUTHENTICATED
            )
        })

        // Null emissions are ignored, so the hooks only receive actual counts.
        activityViewModel.basketCount.observe(viewLifecycleOwner, Observer {
            it?.let {
                onBasketCountChange(it)
            }
        })

        activityViewModel.announcementCount.observe(viewLifecycleOwner, Observer {
            it?.let {
                onAnnouncementCountChange(it)
            }
        })

        observeObservers()

        return rootView
    }

    open fun observeObservers() {

    }

    /**
     * The login overlay is only managed when the page requires login; the user id is also attached
     * to crash reports on non-HMS builds.
     */
    override fun onLogin(userInfo: UserInfoEntity) {
        val userId = userInfo.userUid
        if (mustBeLoggedIn) {
            baseLneLogin.visibility = View.GONE
        }

        if (BuildType.type != BuildType.Type.HMS) {
            FirebaseCrashlytics.getInstance().setUserId(userId.toString())
        }
    }

    override fun onLogout(state: AuthenticationState) {
        if (mustBeLoggedIn) {
            baseLneLogin.visibility = View.VISIBLE
        }
    }

    /**
     * The toolbar home button, which is either the menu or the back icon, always triggers the
     * activity back handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                baseActivity.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Drops the three shared items when asked; removing an id that the menu lacks has no
        // effect.
        if (removeToolbarDefaultItems) {
            listOf(R.id.search, R.id.itemNotify, R.id.itemCart).map {
                menu.removeItem(it)
            }
        }
    }


    /**
     * Clears the swipe spinner right away and shows the page loading view instead; with NORMAL
     * loading the swipe gesture stays disabled until hideLoading.
     */
    open fun onRefresh() {
        swipeRefresh?.isRefreshing = false
        showLoading()
    }

    /**
     * Called by subclasses once refreshed data arrives, to stop the spinner.
     */
    fun swipeRefreshDataUpdated() {
        swipeRefresh?.isRefreshing = false
    }

    /**
     * The support action bar belongs to the activity, so each resumed fragment sets it up again
     * with its own toolbar, title and icons.
     */
    override fun onResume() {
        super.onResume()
        this.setupToolbar()

        // screenLog
        if (BuildType.type != BuildType.Type.HMS)
            FirebaseCrashlytics.getInstance().setCustomKey("page", javaClass.simpleName)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun onOpenLogin() {

    }

    open fun onMultiSelectToolbarAcceptClick(tag: String) {

    }

    open fun onMultiSelectToolbarCancel() {

    }

    /**
     * Returns false when back only closed multi-select mode; otherwise it hides the keyboard and
     * returns true.
     */
    open fun onBackPressed(): Boolean {
        if (customToolbar?.isMultiSelectModeActive == true) {
            customToolbar?.deactivateMultiSelectMode()
            onMultiSelectToolbarCancel()
        } else {
            hideKeyboard()
            return true
        }
        return false
    }

    /**
     * Makes this fragment's toolbar the activity action bar, wires the multi-select callbacks, and
     * applies a white background with black title and overflow icon.
     */
    fun setupToolbar() {

        toolbar?.apply {

            customToolbar?.onAcceptListener = {
                onMultiSelectToolbarAcceptClick(this)
            }

            customToolbar?.onCancelListener = {
                onMultiSelectToolbarCancel()
            }

            baseActivity.setSupportActionBar(this)

            // Top-level pages show a menu icon in place of the back arrow; both route to
            // android.R.id.home.
            baseActivity.supportActionBar?.setHomeAsUpIndicator(
                if (isTopLevel) R.drawable.ic_white_menu else R.drawable.ic_white_back
            )

            baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // titleRes takes priority; without it, the current titleString is kept, which is empty
            // when nothing was set.
            titleString = titleRes?.let {
                getString(it)
            } ?: run {
                titleString
            }
            baseActivity.supportActionBar?.title = titleString

            setHasOptionsMenu(true)

            baseActivity.supportActionBar?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            )
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            // SRC_ATOP tints the overflow icon's drawn pixels black while keeping its shape.
            overflowIcon?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.black), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * These multi-select helpers do nothing when there is no CToolbar, and the active check then
     * reports false.
     */
    fun activateMultiSelectToolbar(tag: String) {
        customToolbar?.activateMultiSelectMode(tag)
    }

    fun deactivateMultiSelectToolbar() {
        customToolbar?.deactivateMultiSelectMode()
    }

    fun updateMultiSelectToolbarCount(count: Int) {
        customToolbar?.count = count
    }

    fun isMultiSelectToolbarActive(): Boolean {
        return customToolbar?.isMultiSelectModeActive ?: false
    }




    /**
     * Undoes both loading forms. Clearing loadingDialog lets the next DIALOG request create a new
     * dialog.
     */
    override fun hideLoading() {
        baseFrmLoading.visibility = View.GONE
        swipeRefresh?.isEnabled = true
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

    /**
     * Hides the empty state first so it cannot overlap the error. An AUTHORIZATION error shows a
     * toast and resets the application, ignoring the requested type.
     */
    override fun showError(
        error: ResultError,
        type: ErrorType,
        titleButtonRetry: String,
        onRetryClick: (() -> Unit)?
    ) {
        hideEmptyState()
        // This error type requires the application to be reset
        if (error.type == ResultError.AUTHORIZATION) {
            showToast(error.message)
            baseActivity.resetApplication()
            return
        }

        when (type) {
            ErrorType.NORMAL -> {
                baseLneError.visibility = View.VISIBLE
                // An empty retry title keeps the button's current text.
                if (titleButtonRetry.isNotEmpty()) baseBtnError.text = titleButtonRetry
                // A no-connection code shows the wifi-off icon, and any other code shows the
                // generic error icon.
                baseImgError.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (error.code == ResultError.CODE_NO_INTERNET_CONNECTION) R.drawable.ic_wifi_off
                        else R.drawable.ic_error
                    )
                )
                baseTxtError.text = error.message ?: getString(R.string.err_unknown)

                baseBtnError.setOnClickListener {
                    onRetryClick?.invoke()
                }
            }
            ErrorType.TOAST -> showToast(
                message = error.message ?: getString(R.string.err_unknown),
                Toast.LENGTH_LONG
            )
            else -> {}
        }
    }

    /**
     * Does nothing when hasActiveLoading is false. The DIALOG branch only creates a dialog while
     * none is tracked, so repeated calls do not stack dialogs.
     */
    override fun showLoading(type: LoadingType) {
        if (hasActiveLoading) {
            when (type) {
                LoadingType.NORMAL -> {
                    baseFrmLoading.visibility = View.VISIBLE
                    swipeRefresh?.isEnabled = false
                }

                LoadingType.DIALOG -> {
                    val fragmentManager = parentFragmentManager
                    if (loadingDialog == null) {
                        val dialog = LoadingDialog.newInstance()
                        if (dialog.dialog == null || !dialog.dialog!!.isShowing || dialog.isRemoving) dialog.show(
                            fragmentManager
                        )
                        loadingDialog = dialog
                    }
                }

                else -> {}
            }
        }
    }

    override fun hideError() {
        baseLneError.visibility = View.GONE
    }

    /**
     * Hides loading first, so the empty state is never shown under a loading overlay.
     */
    override fun showEmptyState() {
        hideLoading()
        emptyStateLayout?.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        emptyStateLayout?.visibility = View.GONE
    }

    /**
     * These account and count methods delegate to the shared activity view model, so changes made
     * here reach every observing fragment.
     */
    override fun isLogin(): Boolean = activityViewModel.isLogin()

    override fun updateUserInfo(userInfo: UserInfoEntity) =
        activityViewModel.updateUserInfo(userInfo)

    override fun getUserInfo(): UserInfoEntity? = activityViewModel.currentUserInfo()

    override fun isMobileActive(): Boolean = activityViewModel.isMobileActive()

    override val userId: Long get() = activityViewModel.userId

    override fun getUsername(): String = activityViewModel.username

    override fun hasAddress(): Boolean = activityViewModel.hasAddress()

    override fun isUserInfoComplete(): Boolean = activityViewModel.isUserInfoComplete()

    override fun getAnnouncementCount(type: AnnouncementType): Int =
        activityViewModel.getAnnouncementCount(type)

    override fun setAnnouncementCount(
        type: AnnouncementType,
        count: Int
    ): AnnouncementCountEntity? = activityViewModel.setAnnouncementCount(type, count)

    override fun updateAnnouncementCount(announcementCount: AnnouncementCountEntity) =
        activityViewModel.updateAnnouncementCount(announcementCount)

    /**
     * The change hooks are empty by default and are overridden by subclasses that show counts.
     */
    override fun onAnnouncementCountChange(announcementCount: AnnouncementCountEntity) {}

    override fun onUpdateBasketCount(count: Int) = activityViewModel.updateBasketCount(count)

    override fun onBasketCountChange(count: Int) {

    }

    /**
     * Final, so logout always goes through the host activity.
     */
    final override fun logout() = baseActivity.logout()

    companion object {
        const val NONE = 0
    }
}
