/*
 * Implements RxJava's Function so that each ProductItemDetailWrapper becomes an ObservableSource
 * yielding that same wrapper, sometimes after an API call fills in auction or favorite data on its
 * productItemDetail. The constructor supplies the API, the optional token and the product id used
 * for the favorite lookup.
 */
package ir.zentevia.app.repository

import io.reactivex.functions.Function as g_2
import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o
import io.reactivex.ObservableSource as r
import ir.zentevia.app.api.ProductItemDetailApi
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailWrapper
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.utility.extension.validate

// Auctions get their following count; other items get the user's favorite state when a token is present.
internal class ProductItemDetailRepoProductDetailClosure2(
    private val api: ProductItemDetailApi,
    private val accessToken: String?,
    private val productId: Long
) :
    g_2<ProductItemDetailWrapper, r<out ProductItemDetailWrapper>> {

    override fun apply(wrapper: ProductItemDetailWrapper): r<out ProductItemDetailWrapper> {
        val detail = wrapper.productItemDetail
        // Cases are checked in order: an auction item never reaches the favorite lookup even when
        // a token exists, and with neither case the wrapper passes through with no network call.
        return when {
            detail.isAuction -> {
                // The auction lookup is keyed by auctionOrFixPriceId, not by the productId given
                // to the constructor.
                api.followingAuctionCount(detail.auctionOrFixPriceId)
                    .N(a.b())
                    .validate()
                    .C(ProductItemDetailRepoFollowingAuctionCountMapper(detail, wrapper))
            }
            accessToken.isNotNullOrEmpty() -> {
                // The !! depends on the branch condition having found a token; productId here
                // comes from the constructor, not from the detail.
                api.isFavorite(accessToken!!, productId)
                    .N(a.b())
                    .validate()
                    .F(o.B(BaseAPIResponse()))
                    .C { response ->
                        response.data?.let { detail.isFavorite = it.isFavorite }
                        // The wrapper is returned mutated in place; detail.isFavorite changes only
                        // when the response carries non-null data.
                        wrapper
                    }
            }
            else -> {
                o.B(wrapper)
            }
        }
    }

}
