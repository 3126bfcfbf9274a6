/*
 * Dispatches a click by the id given at construction; only id 0 acts, and it forwards the click to
 * the adapter's listener.
 */
package unnamed

import android.view.View
import ir.zentevia.presentation.product.details.adapter.ProductItemDetailAdapter

/**
 * Lost click lambda picked by its trailing number.
 * 0: ProductItemDetailAdapter's post price text asks the screen to load the post price.
 */
class PostPriceClickListener(
    private val itemView: View,
    private val holder: Any,
    private val owner: Any,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any other id matches no branch, so the click is ignored.
        when (id) {
            // For id 0, owner must be a ProductItemDetailAdapter, or the cast throws
            // ClassCastException.
            0 -> (owner as ProductItemDetailAdapter).listener.onShowPostPrice()
        }
    }
}
