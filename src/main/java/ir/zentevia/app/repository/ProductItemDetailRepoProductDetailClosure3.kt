package ir.zentevia.app.repository

import io.reactivex.functions.Consumer as d_2
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailWrapper
import kotlinx.coroutines.launch

// Updates the visit count of the product when the repo allows it.
internal class ProductItemDetailRepoProductDetailClosure3(private val repo: ProductItemDetailRepo, private val productId: Long) :
    d_2<ProductItemDetailWrapper> {

    override fun accept(wrapper: ProductItemDetailWrapper) {
        // The visit count update runs in the repo's coroutine scope, so accept returns before it
        // finishes and the wrapper is not changed.
        repo.launch(repo.coroutineContext) {
            // The visit count is updated only when canUpdateVisitCount allows it for this product.
            if (repo.canUpdateVisitCount(productId))
                repo.updateVisitCount(productId)
        }
    }
}
