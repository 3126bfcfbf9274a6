/*
 * Fetches the seller's products that have no details yet. It wraps the repository's parameterless
 * lookup behind the same SingleUseCase contract the other use cases use.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class GetListProductWithoutDetailsUseCase @Inject constructor(
    private val repository: ProductRepository
) : SingleUseCase<GetListProductWithoutDetailsUseCaseParams, ResultState<ArrayList<ProductSellerModel.WithoutDetails>>> {

    /**
     * The repository's Single is returned directly, with no transformation.
     */
    override fun invoke(params: GetListProductWithoutDetailsUseCaseParams): Single<ResultState<ArrayList<ProductSellerModel.WithoutDetails>>> =
        repository.getListProductWithoutDetails()

}
