/*
 * Describes one entry by resource IDs, a count that defaults to 0, display flags and an optional
 * click callback; every field is mutable.
 */
package ir.zentevia.presentation.myesam

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MyEsamModel(
    @StringRes var title: Int,
    var count: Int = 0,
    @DrawableRes var icon: Int? = null,
    var animateCounter: Boolean = false,
    var important: Boolean = true,
    var divider: Boolean = false,
    var action: (() -> Unit)? = null,
)
