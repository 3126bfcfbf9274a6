/*
 * Works as a bundle-filling function for a product view event: the caller supplies the bundle, and
 * this adds the product's data to it without returning anything.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.os.Bundle

import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse
import ir.zentevia.app.model.response.productItemDetail.getEventBundle

internal class ProductItemDetailFragmentViewItemEventParams(
    private val product: ProductItemDetailResponse
) : (Bundle) -> Unit {
    /**
     * Other keys in the bundle are kept, and an existing "items" entry is replaced.
     */
    override fun invoke(bundle: Bundle) {
        // Fills an analytics event bundle, nesting the product's own event bundle under "items".
        bundle.putBundle("items", product.getEventBundle())
    }
}
