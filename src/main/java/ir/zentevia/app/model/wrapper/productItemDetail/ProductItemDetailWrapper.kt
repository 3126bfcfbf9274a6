/*
 * Groups a product detail response with an optional similar list and a following-auction count.
 * The response is lateinit, so reading it before it is assigned throws.
 */
package ir.zentevia.app.model.wrapper.productItemDetail

import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse

class ProductItemDetailWrapper {
    lateinit var productItemDetail: ProductItemDetailResponse
    var similar: List<ProductListResponse>? = null
    var followingAuctionCount: Int = 0
}
