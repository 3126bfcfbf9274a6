/*
 * Dispatches a click by its integer id; target and owner mean different things in each case and
 * are cast to the types that case needs.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.product.details.adapter.ProductItemDetailAdapter
import ir.zentevia.presentation.product.details.entity.ProductDetailSimilarEntity
import ir.zentevia.views.customviews.scrollToTop.ScrollToTopView

/** Lost click lambdas picked by their trailing number. 10: ScrollToTopView scrolls its list to the top.
 * 5: a similar product's card in ProductItemDetailAdapter opens that product. */
class FirstBannerClickListener(private val owner: Any, private val target: Any?, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            10 -> (target as RecyclerView).smoothScrollToPosition(0)
            // A tap while the row has no position (during a relayout or removal) is ignored.
            5 -> (target as ProductItemDetailAdapter).run {
                // The position is read at click time, not bind time, so rows moved since binding
                // still give the right item.
                val position = (owner as RecyclerView.ViewHolder).adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    // The item at that position must be a similar-product entity, or the cast
                    // throws.
                    listener.onSimilarProductClick(items[position] as ProductDetailSimilarEntity)
            }
        }
    }
}
