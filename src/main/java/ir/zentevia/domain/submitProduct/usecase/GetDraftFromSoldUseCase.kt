/*
 * Exposes the repository call that builds a draft from a sold item, yielding the same
 * ResumeItemWrapper as the ready-to-sell path.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class GetDraftFromSoldUseCase @Inject constructor(val repository: SubmitProductRepository) :
    SingleUseCase<SubmitProductModel.BodyCreateDraftFromSold, ResultState<SubmitProductModel.ResumeItemWrapper>> {
    /**
     * Forwards the BodyCreateDraftFromSold to getDraftFromSold without validation and returns that
     * Single unchanged, adding no mapping or error handling.
     */
    override fun invoke(params: SubmitProductModel.BodyCreateDraftFromSold): Single<ResultState<SubmitProductModel.ResumeItemWrapper>> {
        return repository.getDraftFromSold(params)
    }
}
