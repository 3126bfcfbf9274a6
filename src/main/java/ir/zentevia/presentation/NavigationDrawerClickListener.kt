/*
 * Runs each action in MainActivity's scope, so push, openURL, share and mainViewModel all resolve
 * on the activity.
 */
package ir.zentevia.presentation

import android.view.Gravity
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.presentation.navigation.latestChanges.LatestChangesFragment
import ir.zentevia.presentation.navigation.reportIssue.ReportErrorDialog
import ir.zentevia.presentation.support.TrackSupportFragment
import ir.zentevia.views.extensions.openURL
import ir.zentevia.views.extensions.share

/** MainActivity's drawer: each item opens its page, then the drawer closes. */
class NavigationDrawerClickListener(private val activity: MainActivity) :
    NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.run {
            // An id not listed does nothing, yet the drawer still closes and the item is still
            // reported as handled.
            when (item.itemId) {
                R.id.itemLatestChanges -> push(LatestChangesFragment())
                R.id.itemSupport -> push(TrackSupportFragment())
                R.id.itemReportIssue -> ReportErrorDialog().show(this)
                R.id.itemFAQ -> openURL("https://market.example/Service/help.aspx")
                R.id.itemShareApp -> share(BuildType.shareLink)
                // Logout sends the device's Android id taken from DeviceUtility.
                R.id.itemLogout -> mainViewModel.logout(DeviceUtility.getAndroidId(this))
            }
            // Closes at the fixed right edge, not the layout-direction-relative END.
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
        }
        // Returning true tells NavigationView the item was handled, so it shows as selected.
        return true
    }
}
