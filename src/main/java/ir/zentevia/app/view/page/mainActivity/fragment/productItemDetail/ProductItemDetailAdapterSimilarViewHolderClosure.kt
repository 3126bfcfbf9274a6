package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.view.View

import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailSimilarItemModel

internal class ProductItemDetailAdapterSimilarViewHolderClosure(
    private val holder: ProductItemDetailAdapter.SimilarViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This skips the click only when the position equals -1 (no position); any other value is used
        // directly as an index into items.
        if (holder.adapterPosition != -1) {
            // The cast assumes the row at this position holds a similar-item model.
            val item = holder.adapter.items[holder.adapterPosition] as ProductItemDetailSimilarItemModel
            holder.adapter.listener.onSimilarProductClick(item)
        }
    }
}
