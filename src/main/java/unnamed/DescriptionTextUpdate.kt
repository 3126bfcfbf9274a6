/*
 * Saves a description text and renders it.
 */
package unnamed

import ir.zentevia.views.customviews.descView.DescriptionItemView

/** DescriptionItemView.text: stores the text and shows it (as html) in the description. */
class DescriptionTextUpdate(private val view: DescriptionItemView, private val text: String?) : () -> Unit {
    override fun invoke() {
        view.attrTextValue = text
        // Null is stored as null but shown as empty text; a null text view skips the display.
        view.descTextView?.setHtmlText(text ?: "")
    }
}
