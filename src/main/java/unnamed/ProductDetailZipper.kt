/*
 * Combines a detail reply and a similar-items reply, each converted to the domain, into one
 * wrapper. The similar items are optional; the detail is not.
 */
package unnamed

import io.reactivex.rxjava3.functions.BiFunction
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.product.entity.ProductEntity
import ir.zentevia.domain.product.entity.ProductModel

/**
 * Zips the product detail with its similar products into one DetailsWrapper; a detail reply
 * without data fails the chain.
 */
object ProductDetailZipper {
    /**
     * A similar-items reply without data yields an empty list and a parameters object whose
     * fifteen fields are all null.
     */
    @JvmField
    val combine = BiFunction<BaseResponse<ProductEntity.Detail>, BaseResponse<ProductEntity.RelatedItems>, ProductModel.DetailsWrapper> { detail, similar ->
        val related = similar.data?.toDomain()
        // detail.data!! throws NullPointerException on an empty detail reply, such as the one
        // ProductDetailFallbacks emits, and the zip delivers that as the stream's error.
        ProductModel.DetailsWrapper(
            details = detail.data!!.toDomain(),
            listSimilar = related?.itemList.orEmpty(),
            viewAllApplicationParameters = related?.viewAllApplicationParameters
                ?: ProductModel.ViewAllApplicationParameters(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        )
    }
}
