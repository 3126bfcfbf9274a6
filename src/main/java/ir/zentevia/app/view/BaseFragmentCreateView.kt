/*
 * Implements Function0, so the setup runs when invoked like a plain callback; it returns nothing
 * and writes every result into fields of the given BaseFragment. The order is fixed.
 * FragmentLayoutBuilder is configured from the fragment's flags and built, the shared views are
 * looked up, the toolbar and swipe refresh are set up and login is wired. Only then does the
 * fragment's own onCreateView receive the finished root.
 */
package ir.zentevia.app.view

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.zentevia.app.R
import ir.zentevia.views.fragment.FragmentLayoutBuilder
import ir.zentevia.presentation.user.auth.LoginDialog
import ir.zentevia.views.customviews.toolbar.CToolbar
import ir.zentevia.views.customviews.EsButton

/**
 * Builds the fragment's root view from its flags, binds the shared loading, error, login and
 * empty-state views, then hands off to the fragment's own onCreateView.
 */
internal class BaseFragmentCreateView(private val fragment: BaseFragment, private val savedInstanceState: Bundle?) : Function0<Unit> {
    /**
     * fragment.context!! throws when the fragment has no context, so this must only be invoked
     * while the fragment is attached.
     */
    override fun invoke() {
        // create our layout builder to show default layout for our fragments
        fragment.layoutBuilder = FragmentLayoutBuilder(fragment.context!!)
                .layoutRes(fragment.layout)
                .addSwipeRefresh(fragment.addSwipeRefresh) // add swipe refresh layout
                .useDefaultEmptyState(fragment.useDefaultEmptyState) // we have a default layout for showing empty state of fragment
        // The default toolbar is added only when asked for; otherwise toolbar and cToolbar may
        // both end up null.
        if (fragment.useDefaultToolbar)
            // The hide-by-scrolling flag is passed on only together with the default toolbar;
            // otherwise it is ignored.
            fragment.layoutBuilder.useDefaultToolbar(fragment.hideDefaultToolbarByScrolling) // we have our custom layout for toolbar and we can use it if we want
        // -100 means no stub layout was set, so nothing is placed inside the toolbar.
        if (fragment.toolbarStubLayout != -100)
            // This check does not depend on useDefaultToolbar, so the stub layout request is made
            // whether or not the default toolbar was added.
            fragment.layoutBuilder.addStickToToolbarLayout(fragment.toolbarStubLayout) // add layout inside toolbar
        // go on with our builder :)
        fragment.rootView = fragment.layoutBuilder.build() //build it
        // These lookups have to run after build(), since rootView is null until then.
        fragment.frmDefaultLoading = fragment.rootView.findViewById(R.id.loading) // set our loading layout
        fragment.lneDefaultError = fragment.rootView.findViewById(R.id.error) // set our error layout
        fragment.txtDefaultError = fragment.rootView.findViewById(R.id.textError) // set our error layout
        fragment.imgDefaultError = fragment.rootView.findViewById(R.id.imageError) // set our error layout
        fragment.btnDefaultError = fragment.rootView.findViewById(R.id.buttonError) // set our error layout
        fragment.lneDefaultLogin = fragment.rootView.findViewById(R.id.login) // set our login layout
        // Safe casts leave these fields null when the built layout lacks the view, for example
        // with no empty state or custom toolbar.
        fragment.lneEmptyState = fragment.rootView.findViewById<android.view.View>(R.id.emptyState) as? LinearLayout // set our empty state layout
        // Not nullable, so the login layout with this button must always be part of the built
        // layout.
        val btnLogin: Button = fragment.rootView.findViewById<EsButton>(R.id.buttonLogin) // set our login button action
        fragment.cToolbar = fragment.rootView.findViewById<android.view.View>(R.id.toolbar) as? CToolbar // set our custom toolbar
        // Falls back to a plain Toolbar under the same id when the view is not a CToolbar.
        fragment.toolbar = if (fragment.cToolbar != null) fragment.cToolbar!!.toolbar else fragment.rootView.findViewById<android.view.View>(R.id.toolbar) as? Toolbar // set our toolbar
        // apply toolbar options
        fragment.setupToolbar()
        // set our swipe refresh
        fragment.swipeRefresh = fragment.rootView.findViewById<android.view.View>(R.id.swipeRefresh) as? SwipeRefreshLayout
        // Null-safe calls because swipe refresh exists only when addSwipeRefresh was requested;
        // the fragment itself is the refresh listener.
        fragment.swipeRefresh?.isEnabled = true
        // The fragment itself receives the pull-to-refresh callbacks; isEnabled is set first so
        // the gesture is active from creation.
        fragment.swipeRefresh?.setOnRefreshListener(fragment)
        // Each tap creates and shows a new LoginDialog, tagged with its simple class name.
        btnLogin.setOnClickListener {
            // parentFragmentManager is read when the button is tapped, not during setup, so it
            // reflects the fragment's state at that moment.
            LoginDialog().show(fragment.parentFragmentManager, LoginDialog::class.java.simpleName)
        }
        // now we need to init our fragment like exactly after inflating it's layout
        // we will use onCreateView instead of android onCreateView function
        // pass our rootView we created before and our savedInstanceState to child fragments
        fragment.onCreateView(fragment.rootView, savedInstanceState)
    }
}
