/*
 * A callback that writes a loaded description into every action row of ProductDetailsFragment's
 * adapter.
 */
package ir.zentevia.presentation.product.details

import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity

/**
 * Lost lambda of ProductDetailsFragment's description observer: shows the loaded description in
 * the action row.
 */
class DescriptionUpdate(private val fragment: ProductDetailsFragment, private val description: String) : () -> Unit {
    override fun invoke() {
        // Rows are changed in place and redrawn one at a time with notifyItemChanged, so the other
        // rows keep their state.
        fragment.adapter.items.forEachIndexed { index, item ->
            if (item is ProductDetailActionEntity) {
                item.description = description
                fragment.adapter.notifyItemChanged(index)
            }
        }
    }
}
