/*
 * Consumes each product-detail result and, only on success, stores the body's product id with the
 * current time in the local last-visited store.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.home.dao.LastVisitedProductDao
import ir.zentevia.data.product.repository.ProductRepositoryImpl
import ir.zentevia.domain.product.entity.ProductModel

/** Body 0 (ProductRepositoryImpl.getProductDetail): a shown product is stored as last visited. */
class ProductDetailSaver(
    private val repository: ProductRepositoryImpl,
    private val body: ProductModel.BodyDetail,
    private val id: Int
) : Consumer<ResultState<ProductModel.DetailsWrapper>> {
    override fun accept(result: ResultState<ProductModel.DetailsWrapper>) {
        // Loading and error states write nothing, so a failed detail is never recorded as visited.
        if (result.status == ResultState.Status.SUCCESS)
            // The time is in milliseconds since the epoch, and the product id comes from the
            // request body rather than from the result.
            repository.localDataSource.insert(LastVisitedProductDao.Dto.Item(productId = body.productId, time = System.currentTimeMillis()))
    }
}
