/*
 * Handles a tap on a slider product: it registers a "select_item" e-commerce event carrying the
 * tapped item and its position, then pushes the product detail page for that item.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.utility.extension.addEcommersEvent
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment

internal class SliderFragmentOnCreateViewClosure2(val fragment: SliderFragment) : Function2<Int, ProductListResponse, Unit> {
    override fun invoke(position: Int, item: ProductListResponse) {
        fragment.addEcommersEvent("select_item", SliderFragmentOnCreateViewClosure2x1(this, item, position))
        // Only item.id is passed to the detail page, and only after the event call has returned.
        fragment.push(ProductItemDetailFragment.newInstance(item.id))
    }

}
