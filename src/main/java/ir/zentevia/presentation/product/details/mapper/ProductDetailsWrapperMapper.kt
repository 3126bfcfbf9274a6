/*
 * Builds the screen-level details wrapper by running the nested detail and each similar product
 * through their own mappers, while breadcrumbs and the following-auction count carry over as they
 * are.
 */
package ir.zentevia.presentation.product.details.mapper

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.product.details.entity.ProductDetailsWrapper
import ir.zentevia.presentation.product.list.entity.ProductListMapper

class ProductDetailsWrapperMapper :
    Mapper<ProductModel.DetailsWrapper, ProductDetailsWrapper> {
    override fun map(obj: ProductModel.DetailsWrapper): ProductDetailsWrapper =
        ProductDetailsWrapper(
            details = ProductDetailsMapper().map(obj.details),
            listSimilar = obj.listSimilar.map { ProductListMapper().map(it) },
            listBreadCrumb = obj.listBreadCrumb,
            followingAuctionCount = obj.followingAuctionCount
        )
}
