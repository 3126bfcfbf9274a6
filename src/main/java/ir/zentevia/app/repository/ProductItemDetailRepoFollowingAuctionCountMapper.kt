/*
 * An RxJava Function that writes the count carried by a response into the given
 * ProductItemDetailResponse and then returns the given wrapper unchanged. A map step can use it to
 * enrich the detail before the stream continues.
 */
package ir.zentevia.app.repository

import io.reactivex.functions.Function

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailWrapper

/**
 * Fills in the following-auction count on the product detail and passes the same wrapper along.
 */
internal class ProductItemDetailRepoFollowingAuctionCountMapper(
    private val productItemDetail: ProductItemDetailResponse,
    private val wrapper: ProductItemDetailWrapper
) : Function<BaseAPIResponse<Int>, ProductItemDetailWrapper> {

    /**
     * The detail is mutated in place, so the new count is seen by every holder of that response
     * object, not only through the returned wrapper.
     */
    override fun apply(followingAuctionCountResponse: BaseAPIResponse<Int>): ProductItemDetailWrapper {
        // A response without data throws here, which fails the stream and skips returning the
        // wrapper.
        productItemDetail.followingAuctionCount = followingAuctionCountResponse.data!!
        return wrapper
    }
}
