/*
 * Removes resell products by unwrapping idProduct from its params and passing it to the
 * repository, returning its Single unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository

import java.util.ArrayList

import javax.inject.Inject

class RemoveResellProductsUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<RemoveResellProductsUseCaseParams, ResultState<ArrayList<ProductSellerModel.ItemResell>>> {
    override operator fun invoke(params: RemoveResellProductsUseCaseParams): Single<ResultState<ArrayList<ProductSellerModel.ItemResell>>> {
        // The removal call emits a list of ItemResell rather than a count or flag, so callers
        // receive items back after removing.
        return repository.removeResellProducts(params.idProduct)
    }
}
