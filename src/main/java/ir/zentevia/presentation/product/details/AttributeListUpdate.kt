/*
 * A callback that runs when attributes load on ProductDetailsFragment. It maps them to display
 * entities, stores them on the fragment and pushes them into every action row of its adapter.
 */
package ir.zentevia.presentation.product.details

import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity
import ir.zentevia.presentation.product.details.mapper.ProductDetailAttributeMapper

/**
 * Lost lambda of ProductDetailsFragment's attribute observer: keeps the loaded attributes and
 * shows them in the action row.
 */
class AttributeListUpdate(
    private val fragment: ProductDetailsFragment,
    private val list: ArrayList<ProductModel.Attribute>?
) : () -> Unit {
    override fun invoke() {
        // A null list is treated as empty, so the rows receive an empty list instead of keeping
        // the old one.
        val attributes = ArrayList(list.orEmpty().map { ProductDetailAttributeMapper().map(it) })
        fragment.attributes = attributes
        // Every ProductDetailActionEntity gets the same list instance and is redrawn by its index.
        fragment.adapter.items.forEachIndexed { index, item ->
            if (item is ProductDetailActionEntity) {
                item.listAttribute = attributes
                fragment.adapter.notifyItemChanged(index)
            }
        }
    }
}
