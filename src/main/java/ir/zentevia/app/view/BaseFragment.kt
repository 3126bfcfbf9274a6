/*
 * Provides an abstract fragment base that builds its root view through BaseFragmentCreateView,
 * ties it to an account view model shared across the host activity, and drives toolbar, loading,
 * error, empty-state and login-gate widgets. onCreate must run before onCreateView, because the
 * observers registered there read accountIfoVM. Login changes pushed by the view model update the
 * application-wide user id, toggle the login overlay and decide which options menu is inflated.
 * Subclasses adjust behaviour through the open flags and the empty hook methods.
 */
package ir.zentevia.app.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import ir.zentevia.app.Application
import ir.zentevia.app.R
import ir.zentevia.app.model.AccountInfoModel
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.response.NotifyCountResponse
import ir.zentevia.app.model.response.ResponseError
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.utility.extension.hideKeyboard
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.views.fragment.FragmentLayoutBuilder
import ir.zentevia.views.customviews.toolbar.CToolbar
import ir.zentevia.app.viewModel.AccountInfoVM
import ir.zentevia.app.viewModelFactory.AccountInfoVMFactory
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView

/**
 * Subclasses must supply layout and onCreateView(view, savedInstanceState); the refresh-listener
 * role is met by onRefresh, which swaps the swipe spinner for the opaque overlay.
 */
abstract class BaseFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, IBaseView {

    /**
     * These view fields are lateinit, so showLoading, hideLoading, showError and hideError throw
     * if called before view creation has assigned them.
     */
    internal lateinit var layoutBuilder: FragmentLayoutBuilder

    internal lateinit var frmDefaultLoading: FrameLayout
    internal lateinit var lneDefaultError: LinearLayout
    internal lateinit var imgDefaultError: ImageView
    internal lateinit var txtDefaultError: EsTextView
    internal lateinit var btnDefaultError: EsButton

    internal lateinit var lneDefaultLogin: LinearLayout
    /**
     * Nullable, so showEmptyState and hideEmptyState do nothing when no empty-state layout was
     * set.
     */
    internal var lneEmptyState: LinearLayout? = null
    internal var cToolbar: CToolbar? = null

    internal var toolbar: Toolbar? = null

    /**
     * Scoped to the activity, so every fragment of one activity sees the same user info, cart
     * count and notify counts.
     */
    private lateinit var accountIfoVM: AccountInfoVM

    open var titleRes: Int? = null

    private var loadingDialog: LoadingDialog? = null

    open var useDefaultToolbar: Boolean = true

    open var addSwipeRefresh: Boolean = false

    open var isTopLevel: Boolean = false

    open var useDefaultEmptyState: Boolean = true

    open val hideDefaultToolbarByScrolling: Boolean = false

    open val removeToolbarDefaultItems: Boolean = false

    var swipeRefresh: SwipeRefreshLayout? = null

    /**
     * Lazy and cast from requireActivity, so the first read throws if the fragment is not
     * attached.
     */
    val applicationContext: Application by lazy {
        baseActivity.applicationContext as Application
    }

    /**
     * Returns the same instance as applicationContext.
     */
    val esamApplication: Application by lazy {
        applicationContext
    }

    val baseActivity: ir.zentevia.views.activity.BaseActivity by lazy {
        requireActivity() as ir.zentevia.views.activity.BaseActivity
    }

    /**
     * The setter also writes the action bar title; if the activity has no support action bar yet,
     * only the field changes.
     */
    var title: String = ""
        set(value) {
            field = value
            baseActivity.supportActionBar?.title = value
        }

    abstract val layout: Int

    open val defaultToolbarMenu: Int? = null

    open val loginToolbarMenu: Int? = null

    open val toolbarStubLayout = -100

    /**
     * When true, rootView is built once and reused each time the fragment's view is recreated.
     */
    open var keepReferenceOfView: Boolean = true

    open fun mustAuthenticate(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A new repo and factory are made on each onCreate, but ViewModelProvider returns any view
        // model already stored for this activity, so they only matter on first creation.
        val accountInfoRepo = AccountInfoRepo()
        val accountInfoVMFactory = AccountInfoVMFactory(
            accountInfoRepo,
            activity!!.application
        )
        accountIfoVM = ViewModelProvider(activity!!, accountInfoVMFactory).get(
            AccountInfoVM::class.java
        )

        // Uses the runtime class name, so each subclass is logged as its own screen.
        Firebase.analytics.setCurrentScreen(activity!!,this::class.java.simpleName,this::class.java.simpleName)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the view once when the reference is kept, otherwise on every call
        val createView = BaseFragmentCreateView(this, savedInstanceState)

        if (keepReferenceOfView) {
            if (!::rootView.isInitialized) {
                createView()
            }
        } else
            createView()

        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again on each onCreateView, even when rootView is reused.
        observeUserInfoObservers()
        observeObservers()

        return rootView
    }

    private fun observeUserInfoObservers() {
        accountIfoVM.userInfo.observe(viewLifecycleOwner, Observer {
            // An AUTHENTICATED state that carries no userInfo is treated as a logout.
            if (it.authenticationState == UserInfoWrapper.AuthenticationState.AUTHENTICATED && it.userInfo != null)
                onUserLogin(it.userInfo!!)
            else
                onUserLogout()
        })

        accountIfoVM.shoppingCartCount.observe(viewLifecycleOwner, Observer {
            onShoppingCartCountChange(it)
        })

        // Null notify counts are ignored rather than passed to subclasses.
        accountIfoVM.notifyCount.observe(viewLifecycleOwner, Observer {
            if (it != null)
                onNotifyCountChange(it)
        })
    }

    abstract fun onCreateView(view: View, savedInstanceState: Bundle?)

    open fun observeObservers() {}

    open fun onNotifyCountChange(notifyCount: NotifyCountResponse) {}

    open fun onShoppingCartCountChange(shoppingCartCount: Int) {}

    /**
     * onCreateView returns this field, so the view builder invoked there must have assigned it.
     */
    lateinit var rootView: View

    /**
     * Each login state picks only its own menu; for example, a logged-in user with
     * loginToolbarMenu null falls through to super rather than getting defaultToolbarMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isLogin()) {
            if (loginToolbarMenu != null) {
                inflater.inflate(loginToolbarMenu!!, menu)
                return
            }
        }

        if (!isLogin()) {
            if (defaultToolbarMenu != null) {
                inflater.inflate(defaultToolbarMenu!!, menu)
                return
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Runs after whichever menu was inflated; an id absent from the menu is simply skipped by
        // removeItem.
        if (removeToolbarDefaultItems) {
            val removeItems = listOf(R.id.search, R.id.itemNotify, R.id.itemCart)

            for (item in removeItems)
                menu.removeItem(item)
        }
    }

    override val userId get() = applicationContext.userId

    override fun getNotifyCount(notifyType: BaseActivity.NotifyType) =
        accountIfoVM.getNotifyCount(notifyType)

    override fun isUserInfoComplete() = accountIfoVM.isUserInfoComplete()

    /**
     * Throws if the view model holds no user info response, so check isLogin first.
     */
    override val userInfo get() = accountIfoVM.getUserInfoResponse()!!

    override val username: String get() = accountIfoVM.getUsername()

    override fun isLogin(): Boolean = accountIfoVM.isLogin()
    override fun isMobileActive(): Boolean = accountIfoVM.isMobileActive()
    override fun hasAddress(): Boolean = accountIfoVM.hasAddress()

    open fun onUserLogin(userInfo: UserInfoResponse) {
        // The uid is kept in the application object, then passed to Crashlytics as a string.
        applicationContext.userId = userInfo.userUid

        if (mustAuthenticate())
            lneDefaultLogin.visibility = View.GONE

        FirebaseCrashlytics.getInstance().setUserId(userInfo.userUid.toString())
    }

    open fun onUserLogout() {
        applicationContext.userId = -100

        // The overlay is toggled only when mustAuthenticate is true, so lneDefaultLogin needs
        // initialising only in such fragments.
        if (mustAuthenticate())
            lneDefaultLogin.visibility = View.VISIBLE
    }

    open fun onMultiSelectToolbarAcceptClick(tag: String) {}

    open fun onMultiSelectToolbarCancel() {}

    override fun updateUserInfo(userInfo: UserInfoResponse) {
        accountIfoVM.updateUserInfo(userInfo)
    }

    open fun userIsLogin(accountInfo: AccountInfoModel) {
        hideLoading()
    }

    override fun updateShoppingCart(shoppingCart: Int) {
        accountIfoVM.updateShoppingCart(shoppingCart)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up/menu icon defers to the activity's back handling; all other items go to
            // super.
            android.R.id.home -> {
                baseActivity.onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns false after only closing multi-select mode and notifying the subclass; otherwise
     * hides the keyboard and returns true.
     */
    open fun onBackPressed(): Boolean {
        if (cToolbar?.isMultiSelectModeActive == true) {
            cToolbar?.deactivateMultiSelectMode()
            onMultiSelectToolbarCancel()
            return false
        }

        hideKeyboard()
        return true
    }

    override fun onRefresh() {
        swipeRefresh?.isRefreshing = false
        showLoading()
    }

    fun activateMultiSelectToolbar(tag: String) {
        cToolbar?.activateMultiSelectMode(tag)
    }

    fun deactivateMultiSelectToolbar() {
        cToolbar?.deactivateMultiSelectMode()
    }

    fun updateMultiSelectToolbarCount(count: Int) {
        cToolbar?.count = count
    }

    fun isMultiSelectToolbarActive(): Boolean {
        return cToolbar?.isMultiSelectModeActive ?: false
    }

    fun showLoading(responseLoading: ResponseLoading = ResponseLoading.OPAQUE) {
        // Locks on the fragment instance, the same lock hideLoading takes, so showing and hiding
        // do not interleave.
        synchronized(this) {
            when (responseLoading) {
                ResponseLoading.OPAQUE -> {
                    frmDefaultLoading.visibility = View.VISIBLE
                    // Swipe is disabled while the overlay shows, so no second pull-to-refresh
                    // starts mid-load.
                    swipeRefresh?.isEnabled = false
                }

                ResponseLoading.DIALOG -> {
                    val fragmentManager = parentFragmentManager
                    // A dialog is created only when none is tracked, so repeated DIALOG calls show
                    // one dialog until hideLoading clears it.
                    if (loadingDialog == null) {
                        val temp = LoadingDialog()
                        temp.dialog?.let {
                            if (!it.isShowing || temp.isRemoving)
                                temp.show(fragmentManager)
                        } ?: temp.show(fragmentManager)
                        // Kept so hideLoading can dismiss this exact instance.
                        this.loadingDialog = temp
                    }
                }

                else -> {
                    // Any other loading type hides the overlay as INVISIBLE and re-enables swipe,
                    // leaving any dialog untouched.
                    frmDefaultLoading.visibility = View.INVISIBLE
                    swipeRefresh?.isEnabled = true
                }
            }
        }
    }

    fun hideLoading() = synchronized(this) {
        frmDefaultLoading.visibility = View.GONE
        swipeRefresh?.isEnabled = true

        // Clearing the reference lets the next DIALOG request create a fresh dialog.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showEmptyState() {
        lneEmptyState?.visibility = View.VISIBLE
    }

    fun hideEmptyState() {
        lneEmptyState?.visibility = View.GONE
    }

    fun doLogout() = accountIfoVM.suspendAuthentication()

    /**
     * Called from every onResume, so the activity's action bar is rebound to this fragment's
     * toolbar each time it resumes; does nothing when toolbar is null.
     */
    open fun setupToolbar() {
        toolbar?.let {
            // Inside this listener, this is the lambda's String receiver, forwarded as the tag,
            // not the fragment.
            cToolbar?.onAcceptListener = {
                onMultiSelectToolbarAcceptClick(this)
            }

            cToolbar?.onCancelListener = {
                onMultiSelectToolbarCancel()
            }

            baseActivity.setSupportActionBar(it)
            baseActivity.supportActionBar?.setHomeAsUpIndicator(
                if (isTopLevel)
                    R.drawable.ic_white_menu
                else
                    R.drawable.ic_white_back
            )
            baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // titleRes wins when set; otherwise title is reassigned to itself, which still runs
            // the setter.
            title = titleRes?.let { getString(it) } ?: title
            baseActivity.supportActionBar?.title = title

            // Only fragments with a toolbar opt into options-menu callbacks.
            setHasOptionsMenu(true)
        }
    }

    fun changeStatusBarColor(@ColorRes colorRes: Int) {
        // Applies only on API 21 and above; on older devices the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = baseActivity.window
            // The window must draw system bar backgrounds for statusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor =
                ContextCompat.getColor(baseActivity, colorRes)
        }
    }

    fun showError(
        error: ResponseError,
        type: UIErrorType = UIErrorType.SNACK_BAR,
        onRetryClick: (() -> Unit)? = null
    ) {
        // Only TOAST uses a toast; every other type, including the default SNACK_BAR, fills the
        // inline error panel. A null message throws in either path.
        if (type == UIErrorType.TOAST)
            showToast(error.message!!, Toast.LENGTH_LONG)
        else {
            lneDefaultError.visibility = View.VISIBLE

            // error code 100 is shown with the no-connection icon
            val imageDrawable =
                if (error.code == ResponseError.CODE_NO_INTERNET_CONNECTION)
                    R.drawable.ic_wifi_off
                else
                    R.drawable.ic_error

            imgDefaultError.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    imageDrawable
                )
            )
            txtDefaultError.text = error.message!!
            // The listener is replaced on each call; without onRetryClick, retry falls back to
            // onRefresh, which shows the opaque loading overlay.
            btnDefaultError.setOnClickListener {
                if (onRetryClick != null)
                    onRetryClick()
                else
                    onRefresh()
            }
        }
    }

    fun hideError() {
        lneDefaultError.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        setupToolbar()

        // Resets the Crashlytics page key on each resume, so crash reports name the fragment last
        // resumed.
        FirebaseCrashlytics.getInstance().setCustomKey("page", this::class.java.simpleName)
    }

    override fun onPause() {
        super.onPause()
    }
}
