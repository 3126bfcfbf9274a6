/*
 * Exposes loading a single draft by id as an injectable use case.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class GetDraftUseCase @Inject constructor(val repository: SubmitProductRepository) :
    SingleUseCase<GetDraftUseCaseParams, ResultState<SubmitProductModel.Draft>> {
    /**
     * Unwraps the Long id from GetDraftUseCaseParams and passes it to getDraft, which names it
     * itemId; the id is not checked for zero or negative values here.
     */
    override fun invoke(params: GetDraftUseCaseParams): Single<ResultState<SubmitProductModel.Draft>> {
        return repository.getDraft(params.id)
    }
}
