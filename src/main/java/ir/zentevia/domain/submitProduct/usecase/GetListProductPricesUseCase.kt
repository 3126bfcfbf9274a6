/*
 * Exposes an item's sell method prices as an injectable use case, yielding a list of
 * SellMethodPrices.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class GetListProductPricesUseCase @Inject constructor(val repository: SubmitProductRepository) :
    SingleUseCase<GetListProductPricesUseCaseParams, ResultState<ArrayList<SubmitProductModel.SellMethodPrices>>> {
    /**
     * Passes params.id to getListPrices, whose parameter is itemId, so the wrapped value must be
     * an item id rather than a category id.
     */
    override fun invoke(params: GetListProductPricesUseCaseParams): Single<ResultState<ArrayList<SubmitProductModel.SellMethodPrices>>> {
        return repository.getListPrices(params.id)
    }
}
