/*
 * Lets FragNav change tabs through MainActivity.jumpToSpecificTab; the index passes unchanged, and
 * the transaction options are ignored.
 */
package ir.zentevia.presentation

import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions

/** FragNav's tab history goes back to a tab by selecting it in MainActivity's bottom navigation. */
class TabSwitchCallback(private val activity: MainActivity) : FragNavSwitchController {
    override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
        activity.jumpToSpecificTab(index)
    }
}
