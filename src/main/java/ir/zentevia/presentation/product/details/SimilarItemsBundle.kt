/*
 * A callback that puts a similar product's event bundle and a fixed list name into a given
 * analytics Bundle.
 */
package ir.zentevia.presentation.product.details

import android.os.Bundle
import ir.zentevia.presentation.product.details.entity.ProductDetailSimilarEntity
import ir.zentevia.presentation.product.details.entity.getEventBundle

/**
 * Lost lambda of ProductDetailsFragment: fills the "select_item" analytics event of a similar
 * product with its bundle and the similar list's name.
 */
class SimilarItemsBundle(private val item: ProductDetailSimilarEntity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBundle("items", item.getEventBundle())
        // The list name is a constant string and is the same for every similar product.
        bundle.putString("item_list_name", "\u06a9\u0627\u0644\u0627\u0647\u0627\u06cc \u0645\u0634\u0627\u0628\u0647")
    }
}
