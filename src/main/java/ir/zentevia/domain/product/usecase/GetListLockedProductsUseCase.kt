/*
 * Loads one page of locked products. The caller's page-number wrapper is unwrapped and passed to
 * the repository, whose Single is returned as is.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class GetListLockedProductsUseCase @Inject constructor(
    private val repository: ProductRepository
) : SingleUseCase<GetListLockedProductsUseCaseParams, ResultState<ArrayList<ProductModel.ItemLocked>>> {

    /**
     * The page number is not checked here, so zero or negative values reach the repository exactly
     * as given.
     */
    override fun invoke(params: GetListLockedProductsUseCaseParams): Single<ResultState<ArrayList<ProductModel.ItemLocked>>> =
        repository.getListOfLockedProducts(params.pageNumber)

}
