/*
 * Saves a product price: the BodySavePrice request goes to SubmitProductRepository.submitPrice,
 * which answers with a list of SellMethodPrices wrapped in ResultState.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class SubmitPriceOfProductUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<SubmitProductModel.BodySavePrice, ResultState<ArrayList<SubmitProductModel.SellMethodPrices>>> {
    /**
     * The returned list is passed through as the repository built it; this use case neither
     * filters nor reorders it.
     */
    override fun invoke(params: SubmitProductModel.BodySavePrice): Single<ResultState<ArrayList<SubmitProductModel.SellMethodPrices>>> {
        return repository.submitPrice(params)
    }
}
