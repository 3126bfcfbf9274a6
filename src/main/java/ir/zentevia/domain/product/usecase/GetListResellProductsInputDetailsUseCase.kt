/*
 * Fetches the input details for resell products under one id and returns the repository's Single
 * of InputDetailsResell items unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository

import java.util.ArrayList

import javax.inject.Inject

class GetListResellProductsInputDetailsUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<GetListResellProductsInputDetailsUseCaseParams, ResultState<ArrayList<ProductSellerModel.InputDetailsResell>>> {
    override operator fun invoke(params: GetListResellProductsInputDetailsUseCaseParams): Single<ResultState<ArrayList<ProductSellerModel.InputDetailsResell>>> {
        // The wrapper's id reaches the repository as catId, so callers must put that value in id,
        // not a product id.
        return repository.getListResellProductsInputDetails(catId = params.id)
    }
}
