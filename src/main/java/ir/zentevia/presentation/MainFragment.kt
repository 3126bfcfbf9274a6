/*
 * A base fragment for screens hosted by MainActivity, which sends its navigation, dialogs and
 * login launch through that activity. When the fragment resumes, and when it is shown again after
 * being hidden, it passes the overridable removeBottomNavigation flag to the activity. On being
 * shown again it also calls setupToolbar once more. push, pop, replace, showDialog and
 * clearBackStack all forward to the activity, and push can also set a target fragment and supply a
 * default with no animation.
 */
package ir.zentevia.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.FragNavTransactionOptions
import ir.zentevia.views.fragment.BaseFragment

open class MainFragment : BaseFragment() {
    /**
     * The cast waits until the first read of mainActivity, so baseActivity is not read while the
     * fragment is being constructed. lazy then caches the result. If the host is not a
     * MainActivity, that first read throws ClassCastException.
     */
    private val mainActivityLazy = lazy { baseActivity as MainActivity }
    val mainActivity: MainActivity
        get() = mainActivityLazy.value

    /**
     * Show and hide transactions do not run onResume, so this hook also applies the flag whenever
     * the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mainActivity.removeBottomNavigation(removeBottomNavigation)
            setupToolbar()
        }
    }

    /**
     * The value given to mainActivity.removeBottomNavigation. Subclasses override it, and the
     * default is false.
     */
    open val removeBottomNavigation = false
    override fun onOpenLogin() {
        super.onOpenLogin()
        startActivity(mainActivity.authenticationRouter.getIntent(requireContext()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // On a top-level screen the home button opens the drawer from the right edge with
                // animation. Elsewhere it acts as back. Returning true consumes the event.
                if (isTopLevel)
                    mainActivity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.RIGHT, true)
                else
                    mainActivity.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)

        }
    }

    override fun onResume() {
        super.onResume()
        mainActivity.removeBottomNavigation(removeBottomNavigation)
    }

    open fun push(
        fragment: Fragment,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        transactionOptions: FragNavTransactionOptions? = null
    ) {
        // All four animation ids are 0. This default is used only when the caller passes no
        // transactionOptions. replace does not apply it.
        val transition = FragNavTransactionOptions.newBuilder()
            .customAnimations(0, 0, 0, 0).build()
        // With a requestCode, the pushed fragment gets this fragment as its target, so a result
        // can come back here under that code.
        if (requestCode != null)
            fragment.setTargetFragment(this, requestCode)
        mainActivity.push(fragment, bundle, transactionOptions ?: transition)
    }

    fun pop(popDepth: Int = 1) {
        mainActivity.pop(popDepth)
    }

    fun replace(
        fragment: Fragment,
        bundle: Bundle? = null,
        transactionOptions: FragNavTransactionOptions? = null
    ) {
        mainActivity.replace(fragment, bundle, transactionOptions)
    }

    fun showDialog(dialog: DialogFragment) {
        mainActivity.showDialog(dialog)
    }

    open fun clearBackStack() {
        mainActivity.clearBackStack()
    }
}
