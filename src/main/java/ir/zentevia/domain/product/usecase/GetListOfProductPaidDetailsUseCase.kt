/*
 * Fetches the payment detail rows for one paid product. The caller wraps the product's id, and the
 * use case unwraps it and forwards it to the repository's payment-details lookup.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class GetListOfProductPaidDetailsUseCase @Inject constructor(
    private val repository: ProductRepository
) : SingleUseCase<GetListOfProductPaidDetailsUseCaseParams, ResultState<ArrayList<ProductSellerModel.ItemPaidDetails>>> {

    /**
     * Only the Long id is passed on, and the repository's Single result comes back unchanged.
     */
    override fun invoke(params: GetListOfProductPaidDetailsUseCaseParams): Single<ResultState<ArrayList<ProductSellerModel.ItemPaidDetails>>> =
        repository.getListOfDetailsPayment(params.id)

}
