/*
 * Exposes the post price calculation, turning a typed weight parameter into a CalculatePostPrice
 * result.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class GetCalculatePostPriceUseCase @Inject constructor(val repository: SubmitProductRepository) :
    SingleUseCase<GetCalculatePostPriceUseCaseParams, ResultState<SubmitProductModel.CalculatePostPrice>> {
    /**
     * Unwraps the Int weight from the value class; there is no range check here, so a zero or
     * negative weight reaches getCalculatePostPrice unchanged.
     */
    override fun invoke(params: GetCalculatePostPriceUseCaseParams): Single<ResultState<SubmitProductModel.CalculatePostPrice>> {
        return repository.getCalculatePostPrice(params.weight)
    }
}
