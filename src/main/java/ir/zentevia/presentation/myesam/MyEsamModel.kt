package ir.zentevia.presentation.myesam

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Title and icon are resource IDs, not text or drawables; icon and action may be null.
 */
data class MyEsamModel(
    @StringRes var title: Int,
    var count: Int,
    @DrawableRes var icon: Int? = null,
    var animateCounter: Boolean = false,
    var isImportant: Boolean = true,
    var action: (() -> Unit)? = null,
)
