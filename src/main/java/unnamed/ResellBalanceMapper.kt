/*
 * Wraps an already zipped resell wrapper in a success ResultState inside a Single, so it fits a
 * flatMap step; no server call is made.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.product.repository.ProductRepositoryImpl
import ir.zentevia.domain.product.entity.ProductSellerModel

/** Body 2 (ProductRepositoryImpl.getListResellProducts): the zipped resell list as a success result. */
class ResellBalanceMapper(
    private val repository: ProductRepositoryImpl,
    private val id: Int
) : Function<ProductSellerModel.ItemResellWrapper, SingleSource<ResultState<ProductSellerModel.ItemResellWrapper>>> {
    /**
     * Single.just emits at once, so this step cannot fail, and any error comes from earlier in the
     * chain.
     */
    override fun apply(wrapper: ProductSellerModel.ItemResellWrapper): SingleSource<ResultState<ProductSellerModel.ItemResellWrapper>> =
        Single.just(ResultState.success(wrapper))
}
