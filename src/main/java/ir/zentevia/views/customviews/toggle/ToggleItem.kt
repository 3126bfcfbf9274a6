/*
 * Describes one toggle option: its label and a color resource for its highlight.
 */
package ir.zentevia.views.customviews.toggle

import ir.zentevia.views.R

data class ToggleItem(
    var title: String,
    var activeColor: Int = R.color.colorAccent
)
