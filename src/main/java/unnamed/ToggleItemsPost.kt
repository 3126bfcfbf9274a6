/*
 * Is run after layout so that label.x holds the label's real position. It tints the indicator
 * background, slides the indicator under the label and turns the label's text white.
 */
package unnamed

import androidx.core.content.ContextCompat
import ir.zentevia.views.R
import ir.zentevia.views.customviews.toggle.ToggleItem
import ir.zentevia.views.customviews.toggle.ToggleView

/**
 * Posted by ToggleView.setItems once the indicator is laid out: the indicator takes the selected
 * item's (one-based) place and active colour, and that item's label turns white.
 */
class ToggleItemsPost(
    private val view: ToggleView,
    private val selectedItem: Int,
    private val items: List<ToggleItem>,
) : Runnable {
    override fun run() {
        val label = if (selectedItem == 1) view.firstItemView else view.thirdItemView
        // selectedItem is one-based, so 1 reads items[0]. A value of 0 or one past the list size
        // throws an index error.
        view.indicatorBg.setTint(ContextCompat.getColor(view.context, items[selectedItem - 1].activeColor))
        view.indicator.translationX = label.x
        label.setTextColor(ContextCompat.getColor(view.context, R.color.white))
    }
}
