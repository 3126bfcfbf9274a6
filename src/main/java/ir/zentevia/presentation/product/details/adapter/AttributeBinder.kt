/*
 * Fills the attribute section of an action row in the product detail list. It is invoked as a
 * plain function, so the holder must be a ProductItemDetailAdapter.ActionViewHolder and the entity
 * a ProductDetailActionEntity, or the casts throw ClassCastException. When attributes exist, it
 * shows the section with a fresh preview adapter. It wires the button to hand that adapter, the
 * entity and the holder to the product adapter's inflateAllAttribute.
 */
package ir.zentevia.presentation.product.details.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailAttributeEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailBaseEntity

class AttributeBinder(
    private val entity: ProductDetailBaseEntity,
    private val holder: RecyclerView.ViewHolder,
    private val productAdapter: ProductItemDetailAdapter
) : (() -> Unit) {
    override fun invoke() {
        val listAttribute = (entity as ProductDetailActionEntity).listAttribute

        // A null list and an empty list both hide the whole section.
        if (listAttribute.isNullOrEmpty()) {
            (holder as ProductItemDetailAdapter.ActionViewHolder).lneAttributes.visibility = View.GONE
        } else {
            (holder as ProductItemDetailAdapter.ActionViewHolder).lneAttributes.visibility = View.VISIBLE
            // A new adapter is attached on every invocation, so a recycled holder never keeps the
            // previous entity's attribute list.
            val attributeAdapter = ProductAttributeAdapter()
            holder.recyclerAttribute.adapter = attributeAdapter

            // Example: with five attributes, indices 0, 1 and 2 are copied here and the button
            // below is shown.
            val list = ArrayList<ProductDetailAttributeEntity>()

            // Preview only the first three attributes
            listAttribute.forEachIndexed { index, productDetailAttributeEntity ->
                if (index < 3) {
                    list.add(productDetailAttributeEntity)
                }
            }

            attributeAdapter.swapData(list)

            // The button is hidden when there are three or fewer attributes and shown otherwise,
            // so its visibility does not depend on what the holder showed before.
            if (entity.listAttribute.size <= 3) {
                holder.btnAttributes.visibility = View.GONE
            } else {
                holder.btnAttributes.visibility = View.VISIBLE
            }

            // The listener captures this invocation's adapter, entity and holder, so a later
            // rebind replaces it.
            holder.btnAttributes.setOnClickListener {
                productAdapter.inflateAllAttribute(attributeAdapter, entity, holder)
            }
        }
    }

}
