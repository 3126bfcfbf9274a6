// Replaces FragNav com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy (not served): back at a tab's root goes to the tab visited before.
package com.ncapdevi.fragnav.tabhistory

import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions

class UniqueTabHistoryStrategy(private val fragNavSwitchController: FragNavSwitchController) {
    private val history = mutableListOf<Int>()

    internal fun onTabSwitched(index: Int) {
        history.remove(index)
        history.add(index)
    }

    internal fun popTab(transactionOptions: FragNavTransactionOptions?): Boolean {
        if (history.size < 2) return false
        history.removeAt(history.lastIndex)
        fragNavSwitchController.switchTab(history.last(), transactionOptions)
        return true
    }
}
