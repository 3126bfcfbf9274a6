/*
 * Sets the description text's colour from a colour resource id, resolved against the view's
 * context.
 */
package unnamed

import androidx.core.content.ContextCompat
import ir.zentevia.views.customviews.descView.DescriptionItemView

/** DescriptionItemView.color: paints the description text in the given colour resource. */
class DescriptionColorUpdate(private val view: DescriptionItemView, private val color: Int) : () -> Unit {
    override fun invoke() {
        // Does nothing while the text view is null.
        view.descTextView?.setTextColor(ContextCompat.getColor(view.context, color))
    }
}
