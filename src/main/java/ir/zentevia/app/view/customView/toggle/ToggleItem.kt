/*
 * Pairs a toggle label with the color resource id its selected indicator uses.
 */
package ir.zentevia.app.view.customView.toggle

import ir.zentevia.app.R

data class ToggleItem(var title: String, var activeColor: Int = R.color.colorAccent)
