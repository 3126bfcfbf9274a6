/*
 * Used as an RxJava Function on a product-detail stream, it copies follow data from the nested
 * detail onto wrapper fields and returns that same wrapper.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import ir.zentevia.data.product.repository.ProductRepositoryImpl
import ir.zentevia.domain.product.entity.ProductModel

/**
 * Body 1 (ProductRepositoryImpl.getProductDetail): the zipped detail with its favourite state and
 * follower count taken from the detail.
 */
class ProductDetailsMapper(
    private val repository: ProductRepositoryImpl,
    private val id: Int
) : Function<ProductModel.DetailsWrapper, ProductModel.DetailsWrapper> {
    /**
     * apply changes the incoming wrapper in place, so anything else holding that instance sees the
     * new values.
     */
    override fun apply(wrapper: ProductModel.DetailsWrapper): ProductModel.DetailsWrapper = wrapper.apply {
        details.isFavorite = details.isFollowedByUser
        followingAuctionCount = details.followingCount
    }
}
