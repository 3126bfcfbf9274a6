/*
 * Loads resell products from a BodyResell and returns the repository's Single unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository

import javax.inject.Inject

class GetListResellProductsUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<ProductSellerModel.BodyResell, ResultState<ProductSellerModel.ItemResellWrapper>> {
    override operator fun invoke(params: ProductSellerModel.BodyResell): Single<ResultState<ProductSellerModel.ItemResellWrapper>> {
        // The result is one ItemResellWrapper, not a list, so callers read the items through that
        // wrapper.
        return repository.getListResellProducts(body = params)
    }
}
