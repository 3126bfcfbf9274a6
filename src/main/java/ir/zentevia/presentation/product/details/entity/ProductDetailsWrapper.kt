/*
 * Groups one product's details with an optional list of similar products, its breadcrumb trail and
 * a following-auction count that defaults to zero.
 */
package ir.zentevia.presentation.product.details.entity

import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.product.list.entity.ProductListEntity

data class ProductDetailsWrapper(
    var details: ProductDetailsEntity,
    val listSimilar: List<ProductListEntity>? = null,
    var listBreadCrumb:List<ProductModel.BreadCrumb>,
    var followingAuctionCount:Int = 0
)
