/*
 * Base for fragments hosted by MainActivity; navigation (push, replace, pop) and dialogs are
 * forwarded to that activity. Each time a fragment resumes or becomes visible again, its
 * removeBottomNavigation answer is sent to the activity. Toolbar setup is repeated when the
 * fragment is shown again.
 */
package ir.zentevia.app.view.page.mainActivity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import com.ncapdevi.fragnav.FragNavTransactionOptions
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.presentation.MainActivity

abstract class MainActivityBaseFragment : BaseFragment() {
    /**
     * The cast is lazy, so the hosting activity must be a MainActivity; otherwise the first access
     * throws ClassCastException.
     */
    val mainActivity: MainActivity by lazy { baseActivity as MainActivity }
    open fun push(
            fragment: Fragment,
            bundle: Bundle? = null,
            requestCode:Int? = null,
            options: FragNavTransactionOptions? = null
    ) {
        // Options with all four animations set to 0 are used only when the caller passes none.
        val defaultOptionBuilder = FragNavTransactionOptions.newBuilder()
        defaultOptionBuilder.customAnimations(0, 0, 0, 0)
        val defaultOption = defaultOptionBuilder.build()
        // A request code links the new fragment back to this one as its target.
        requestCode?.let {
            fragment.setTargetFragment(this,it)
        }
        mainActivity.push(fragment, bundle, options ?: defaultOption)
    }

    fun replace(
            fragment: Fragment,
            bundle: Bundle? = null,
            options: FragNavTransactionOptions? = null
    ) {
        // Unlike push, null options are passed through unchanged.
        mainActivity.replace(fragment, bundle, options)
    }

    fun pop(
            depth: Int = 1
    ) {
        mainActivity.pop(depth)
    }

    fun showDialog(dialog: DialogFragment) {
        mainActivity.showDialog(dialog)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mainActivity.removeBottomNavigation(removeBottomNavigation())
            setupToolbar()
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // For the home icon, top-level fragments open the drawer and all others go back;
            // returning true consumes the event.
            if (isTopLevel)
                mainActivity.findViewById<androidx.drawerlayout.widget.DrawerLayout>(ir.zentevia.app.R.id.drawerLayout).openDrawer(5, true)
            else
                mainActivity.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        mainActivity.removeBottomNavigation(removeBottomNavigation())
    }

    /**
     * Returns false by default; subclasses override it to change what MainActivity receives on
     * resume and when shown.
     */
    open fun removeBottomNavigation(): Boolean {
        return false
    }
}
