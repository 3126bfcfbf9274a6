/*
 * Handles bottom-navigation selection by the id given at construction. For id 5 it hides the
 * keyboard, maps the menu item to a tab index, switches FragNav to that tab and records the index
 * on MainActivity.
 */
package unnamed

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ncapdevi.fragnav.FragNavTransactionOptions
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.views.extensions.hideKeyboard

/**
 * Lost bottom-navigation lambdas picked by their trailing number.
 * 5: MainActivity's tabs switch FragNav to the tab; a tab marked by a suspended login starts from its root.
 */
class TabSelectedListener(private val owner: Any, private val id: Int) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (id) {
            5 -> (owner as MainActivity).run {
                hideKeyboard()
                // Items not listed, including the first tab's own item, map to index 0.
                val index = when (item.itemId) {
                    R.id.category_nav_graph -> 1
                    R.id.submit_product_nav_graph -> 2
                    R.id.message_nav_graph -> 3
                    R.id.my_esam_nav_graph -> 4
                    else -> 0
                }
                // Allowing state loss lets the switch go through even after the activity has saved
                // its state.
                fragNavController.switchTab(index, FragNavTransactionOptions.newBuilder().allowStateLoss(true).build())
                // A set flag is used once: the tab's stack is cleared and the flag reset, so later
                // visits keep their stack.
                if (tabSelectionFlags[index]) {
                    fragNavController.clearStack()
                    tabSelectionFlags[index] = false
                }
                selectedTabIndex = index
            }
        }
        // Returning true shows the item as selected, for every id.
        return true
    }
}
