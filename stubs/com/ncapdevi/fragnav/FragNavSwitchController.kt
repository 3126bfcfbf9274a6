// Replaces FragNav com.ncapdevi.fragnav.FragNavSwitchController (not served).
package com.ncapdevi.fragnav

interface FragNavSwitchController {
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?)
}
