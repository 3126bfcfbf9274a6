/*
 * Pages through products awaiting payment. The typed page number is unwrapped and forwarded to the
 * repository, and the Single it returns is passed back unmodified.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class GetListProductsWaitingToPayUseCase @Inject constructor(
    private val repository: ProductRepository
) : SingleUseCase<GetListProductsWaitingToPayUseCaseParams, ResultState<ArrayList<ProductSellerModel.WaitToPay>>> {

    /**
     * The page value is not validated, so out-of-range pages are passed on as they are.
     */
    override fun invoke(params: GetListProductsWaitingToPayUseCaseParams): Single<ResultState<ArrayList<ProductSellerModel.WaitToPay>>> =
        repository.getListProductsWaitingToPay(params.pageNumber)

}
