/*
 * Dispatches a bottom-navigation reselect by the id given at construction. Only id 8 acts: it
 * casts owner to MainActivity and clears its FragNav stack, and any other id does nothing.
 */
package unnamed

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.zentevia.presentation.MainActivity

/**
 * Lost bottom-navigation reselect lambdas picked by their trailing number.
 * 8: reselecting MainActivity's current tab goes back to the tab's root.
 */
class TabReselectedListener(private val owner: Any, private val id: Int) :
    BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        when (id) {
            8 -> (owner as MainActivity).fragNavController.clearStack()
        }
    }
}
