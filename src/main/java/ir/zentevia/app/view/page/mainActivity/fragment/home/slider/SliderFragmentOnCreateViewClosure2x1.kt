/*
 * Analytics callback for one clicked product: it stores the item's own event bundle, built from
 * its index and the fragment's page title, and names the list with that title.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.model.response.getEventBundle

internal class SliderFragmentOnCreateViewClosure2x1(
    private val owner: SliderFragmentOnCreateViewClosure2,
    private val item: ProductListResponse,
    private val index: Int
) : ((Bundle) -> Unit) {
    override fun invoke(it: Bundle) {
        it.putBundle(
            FirebaseAnalytics.Param.ITEMS,
            item.getEventBundle(index, owner.fragment.pageTitle)
        )
        it.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, owner.fragment.pageTitle)
    }
}
