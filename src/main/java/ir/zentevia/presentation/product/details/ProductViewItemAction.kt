/*
 * A callback that adds the product's event bundle to a given analytics Bundle.
 */
package ir.zentevia.presentation.product.details

import android.os.Bundle
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity
import ir.zentevia.presentation.product.details.entity.getEventBundle

/**
 * Lost lambda of ProductDetailsFragment: fills the "view_item" analytics event with the product's
 * bundle under "items".
 */
class ProductViewItemAction(private val product: ProductDetailsEntity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // putBundle replaces any existing "items" entry in the bundle passed in.
        bundle.putBundle("items", product.getEventBundle())
    }
}
