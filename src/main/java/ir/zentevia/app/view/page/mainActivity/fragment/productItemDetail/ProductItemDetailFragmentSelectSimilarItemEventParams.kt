/*
 * Fills an analytics event bundle for an item picked from the similar-items list. It nests the
 * item's own event bundle under "items" and adds a fixed list name under "item_list_name".
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.os.Bundle

import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailSimilarItemModel
import ir.zentevia.app.model.wrapper.productItemDetail.getEventBundle

internal class ProductItemDetailFragmentSelectSimilarItemEventParams(
    private val item:ProductItemDetailSimilarItemModel
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // putBundle and putString replace any earlier value under the same key, and other keys
        // already in the bundle stay.
        bundle.putBundle("items",item.getEventBundle())
        // A fixed list name attached to the event for items opened from the similar list.
        bundle.putString("item_list_name","\u06a9\u0627\u0644\u0627\u0647\u0627\u06cc \u0645\u0634\u0627\u0628\u0647")
    }
}
